/*
 * Checks that opening the report activity with two reading codes leads to a started activity whose
 * subject and text describe the export.
 */
package com.normetec.prismandroid.vue;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RapportVisiteActivityTest {

    @Test
    public void envoieLeRapportDesReleves() throws Exception {
        Intent intent = new Intent().putExtra("visite", "").putStringArrayListExtra("codesReleves", new ArrayList<>(List.of("R1", "R2")));
        RapportVisiteActivity activity = Robolectric.buildActivity(RapportVisiteActivity.class, intent).setup().get();
        Intent mail = null;
        // The work runs on a background thread, so the test polls every 100 ms for up to ten
        // seconds until an activity is started.
        for (int i = 0; i < 100 && mail == null; i++) {
            Thread.sleep(100);
            mail = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals("Export des relevés", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The two codes R1 and R2 give a count of 2 in the text.
        assertEquals("2 relevé(s)", mail.getStringExtra(Intent.EXTRA_TEXT));
    }
}
