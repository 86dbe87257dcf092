/*
 * Holds one set of values for PlanificatMultidestinacions as plain fields with getters and setters
 * and no other logic. Each setter stores its argument unchanged and each getter returns it; long
 * fields read 0 and String fields read null until set.
 */
package net.brirono.sarcat.planificat.altaassentamententradasortida.impl;

import net.brirono.sarcat.planificat.altaassentamententradasortida.PlanificatMultidestinacions;

/**
 * Implementation of PlanificatMultidestinacions: holds the values of the schema type's elements.
 */
public class PlanificatMultidestinacionsImpl implements PlanificatMultidestinacions {
    private long idTipusTramesa;
    private String codiPoblacioDest;
    private String nom;
    /**
     * descripcioDestinacio and descripcio are separate fields; setting one leaves the other
     * unchanged.
     */
    private String descripcioDestinacio;
    private String descripcio;
    private String paisEstrangerDest;
    /**
     * ordre is a plain long: nothing here checks that it is positive or unique across instances.
     */
    private long ordre;
    private String poblacioEstrangerDest;
    private String cognom1;
    private String cognom2;
    /**
     * idCentre is a primitive long, so an unset value reads as 0 and is never null.
     */
    private long idCentre;

    public long getIdTipusTramesa() {
        return idTipusTramesa;
    }

    public void setIdTipusTramesa(long value) {
        this.idTipusTramesa = value;
    }

    public String getCodiPoblacioDest() {
        return codiPoblacioDest;
    }

    public void setCodiPoblacioDest(String value) {
        this.codiPoblacioDest = value;
    }

    public String getNom() {
        return nom;
    }

    public void setNom(String value) {
        this.nom = value;
    }

    public String getDescripcioDestinacio() {
        return descripcioDestinacio;
    }

    public void setDescripcioDestinacio(String value) {
        this.descripcioDestinacio = value;
    }

    public String getDescripcio() {
        return descripcio;
    }

    public void setDescripcio(String value) {
        this.descripcio = value;
    }

    public String getPaisEstrangerDest() {
        return paisEstrangerDest;
    }

    public void setPaisEstrangerDest(String value) {
        this.paisEstrangerDest = value;
    }

    public long getOrdre() {
        return ordre;
    }

    /**
     * Accepts any long value, zero and negative values included.
     */
    public void setOrdre(long value) {
        this.ordre = value;
    }

    public String getPoblacioEstrangerDest() {
        return poblacioEstrangerDest;
    }

    public void setPoblacioEstrangerDest(String value) {
        this.poblacioEstrangerDest = value;
    }

    public String getCognom1() {
        return cognom1;
    }

    public void setCognom1(String value) {
        this.cognom1 = value;
    }

    public String getCognom2() {
        return cognom2;
    }

    public void setCognom2(String value) {
        this.cognom2 = value;
    }

    public long getIdCentre() {
        return idCentre;
    }

    public void setIdCentre(long value) {
        this.idCentre = value;
    }
}
