/*
 * Carries the reading codes that Gson writes into the report request JSON body; an unset list is
 * left out.
 */
package com.normetec.prismandroid.model.echanges;

import java.util.List;

public class RapportVisiteRequete {

    private List<String> listeCodesReleves;

    public void setListeCodesReleves(List<String> listeCodesReleves) {
        this.listeCodesReleves = listeCodesReleves;
    }
}
