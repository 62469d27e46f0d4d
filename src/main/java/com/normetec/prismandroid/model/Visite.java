/*
 * Wraps a visit label, and toString returns that label unchanged.
 */
package com.normetec.prismandroid.model;

public class Visite {

    private String libelle;

    public Visite(String libelle) {
        this.libelle = libelle;
    }

    @Override
    public String toString() {
        return libelle;
    }
}
