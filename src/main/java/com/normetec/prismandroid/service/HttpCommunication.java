/*
 * Sends a visit report request to the server as JSON and parses the JSON reply into a response
 * object. Any failure, whether it comes from the connection, writing, reading or parsing, is
 * logged and turned into a null result, so callers must check for null.
 */
package com.normetec.prismandroid.service;

import android.util.Log;

import com.google.gson.Gson;
import com.normetec.prismandroid.model.echanges.RapportVisiteReponse;
import com.normetec.prismandroid.model.echanges.RapportVisiteRequete;

import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

public class HttpCommunication {

    // Logcat tag
    private static final String LOGCAT_TAG = "HTTP_COM";
    private final Gson gson = new Gson();

    public RapportVisiteReponse mailRapportVisite(RapportVisiteRequete requete) {
        try {
            URLConnection connexion = new URL(System.getProperty("serveur.url", "http://localhost:8048") + "/rapportVisite").openConnection();
            connexion.setRequestProperty("Content-Type", "application/json");
            // This must come before getOutputStream, which would otherwise throw; over HTTP it
            // also makes the request a POST.
            connexion.setDoOutput(true);
            connexion.getOutputStream().write(gson.toJson(requete).getBytes("UTF-8"));
            try (InputStreamReader in = new InputStreamReader(connexion.getInputStream(), "UTF-8")) {
                return gson.fromJson(in, RapportVisiteReponse.class);
            }
        } catch (Exception e) {
            Log.e(LOGCAT_TAG, e.toString());
            return null;
        }
    }
}
