/*
 * Fetches a PDF visit report from the server for a list of reading codes, writes it to a temporary
 * file in the app's external files directory and launches a send intent with that file attached.
 * The constructor stores the context, codes and visit; action() then runs the server call, the
 * file write and the intent launch in that order, with getLibelleRapport() supplying the subject.
 * If no PDF comes back or the write fails, no intent is started.
 */
package com.normetec.prismandroid.vue.util;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.normetec.prismandroid.model.Visite;
import com.normetec.prismandroid.model.echanges.RapportVisiteReponse;
import com.normetec.prismandroid.model.echanges.RapportVisiteRequete;
import com.normetec.prismandroid.service.HttpCommunication;
import com.normetec.prismandroid.vue.evenements.ActionEnCoursImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public class ActionEnCoursRapportVisite extends ActionEnCoursImpl {

    // Logcat tag
    private static final String LOGCAT_TAG = "ACT_RAP_VISIT";
    private List<String> codesReleves;
    private Visite visite;
    private Context context;

    public ActionEnCoursRapportVisite(Context context, List<String> listeCodesReleves, Visite visite) {
        this.visite = visite;
        this.codesReleves = listeCodesReleves;
        this.context = context;
    }

    @Override
    public boolean action(int how, Object environment) {
        // Appel serveur pour récupérer le rapport de visite
        HttpCommunication coMobile = new HttpCommunication();
        RapportVisiteRequete requete = new RapportVisiteRequete();
        requete.setListeCodesReleves(codesReleves);
        // Appel du serveur
        RapportVisiteReponse rapport = coMobile.mailRapportVisite(requete);

        // A null response or missing PDF bytes skips the file and the intent; the method still
        // returns false.
        if (rapport != null && rapport.getPdf() != null) {
            // stockage dans le répertoire externe de l'application
            File fpdf = null;
            try {
                // createTempFile adds a unique part to the name, so successive reports do not
                // overwrite each other.
                fpdf = File.createTempFile("prism-rapport-visite-tx-neuf", ".pdf", context.getExternalFilesDir(null));
                if (!fpdf.exists()) {
                    fpdf.createNewFile();
                }
                try (FileOutputStream output = new FileOutputStream(fpdf)) {
                    output.write(rapport.getPdf());
                }
            } catch (Exception e) {
                Log.e(LOGCAT_TAG, e.toString());
                // Resetting to null keeps a partly written file from being sent.
                fpdf = null;
            }

            if (fpdf != null) {
                Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                // The grants let the receiving app open the content URI attached below.
                emailIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getLibelleRapport());
                // For example, three codes give "3 relevé(s)".
                String texte = codesReleves.size() + " relevé(s)";
                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, texte);
                emailIntent.setType("application/pdf");
                // FileProvider turns the file into a content URI; the authority must match a
                // provider declared by the app, with this directory in its paths, or getUriForFile
                // throws.
                emailIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, "com.normetec.prismandroid.cd48.recette.provider", fpdf));
                this.context.startActivity(emailIntent);
            }
        }
        return false;
    }

    private String getLibelleRapport() {
        StringBuffer buf = new StringBuffer();
        // A missing visit or an empty toString falls back to the fixed export label.
        if (visite == null || visite.toString().isEmpty()) {
            buf.append("Export des relevés");
        } else {
            buf.append(visite.toString());
        }
        return buf.toString();
    }
}
