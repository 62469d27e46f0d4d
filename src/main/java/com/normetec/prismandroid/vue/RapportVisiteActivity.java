/*
 * Reads the codesReleves list and the visite label from the launching intent, then runs the report
 * action with them on a new thread. The action is called with 0 and a null environment, and its
 * boolean result is ignored.
 */
package com.normetec.prismandroid.vue;

import android.app.Activity;
import android.os.Bundle;

import com.normetec.prismandroid.model.Visite;
import com.normetec.prismandroid.vue.util.ActionEnCoursRapportVisite;

public class RapportVisiteActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No network call on the main thread
        new Thread(() -> new ActionEnCoursRapportVisite(this, getIntent().getStringArrayListExtra("codesReleves"),
                new Visite(getIntent().getStringExtra("visite"))).action(0, null)).start();
    }
}
