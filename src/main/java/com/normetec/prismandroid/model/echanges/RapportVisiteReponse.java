/*
 * Holds the PDF bytes that Gson fills from the report response JSON.
 */
package com.normetec.prismandroid.model.echanges;

public class RapportVisiteReponse {

    private byte[] pdf;

    public byte[] getPdf() {
        return pdf;
    }
}
