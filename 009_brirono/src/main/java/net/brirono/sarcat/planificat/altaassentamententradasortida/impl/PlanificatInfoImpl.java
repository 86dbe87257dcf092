/*
 * Holds one set of values for PlanificatInfo as plain fields, with a getter and a setter for each
 * and no other logic. Nothing is checked or converted: each setter stores its argument as given
 * and each getter returns it unchanged, so values that look like dates or flags stay raw Strings
 * and ints. The class has no JAXB annotations, so under the JAXB 2 runtime's default access every
 * public get/set pair is read and written as one property.
 */
package net.brirono.sarcat.planificat.altaassentamententradasortida.impl;

import net.brirono.sarcat.planificat.altaassentamententradasortida.PlanificatInfo;

/**
 * Implementation of PlanificatInfo: holds the values of the schema type's elements.
 */
public class PlanificatInfoImpl implements PlanificatInfo {
    /**
     * The long fields hold 0 until their setter is called, so a value never set cannot be told
     * apart from an explicit 0.
     */
    private long idMotiuDiligencia;
    /**
     * The String fields hold null until set; a setter also accepts null or an empty string and
     * stores it unchanged.
     */
    private String codiPoblacioDest;
    private String nom;
    /**
     * numPK, anyPK and codiURPK are stored independently; nothing here keeps them consistent with
     * each other.
     */
    private long numPK;
    private String poblacioEstrangerDest;
    private String cognom1;
    /**
     * dataPresentacio, dataDocument and dataAlta are Strings, not date types: no format is parsed
     * or checked, so any text is kept and returned as given.
     */
    private String dataPresentacio;
    private String cognom2;
    private long idSubdivEspecifica;
    private String poblacioEstrangerProc;
    private String dataDocument;
    private long idCentreProcedencia;
    private String paisEstrangerDest;
    private long idSubdivUniforme;
    private long idCategoria;
    private long idTipusTramesa;
    private long idViaTramesa;
    /**
     * urgent and multidestinacio are ints with no range check, so any int value is kept and
     * returned.
     */
    private int urgent;
    private String paisEstrangerProc;
    private long anyPK;
    private String codiURPK;
    private String descripcio;
    private String dataAlta;
    private long idPlantilla;
    private int multidestinacio;
    private String numExpedient;
    private long idCentreDestinacio;
    private long idDocument;
    private long idSuportFisic;
    private String codiPoblacioProc;
    private String assumpte;
    private long idAnnex;

    /**
     * Getters return the field's current value with no copy or default; for String fields that is
     * the same reference the setter was given.
     */
    public long getIdMotiuDiligencia() {
        return idMotiuDiligencia;
    }

    /**
     * Setters overwrite the previous value, so the last call wins; no synchronization is done
     * here.
     */
    public void setIdMotiuDiligencia(long value) {
        this.idMotiuDiligencia = value;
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

    public long getNumPK() {
        return numPK;
    }

    public void setNumPK(long value) {
        this.numPK = value;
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

    public String getDataPresentacio() {
        return dataPresentacio;
    }

    public void setDataPresentacio(String value) {
        this.dataPresentacio = value;
    }

    public String getCognom2() {
        return cognom2;
    }

    public void setCognom2(String value) {
        this.cognom2 = value;
    }

    public long getIdSubdivEspecifica() {
        return idSubdivEspecifica;
    }

    public void setIdSubdivEspecifica(long value) {
        this.idSubdivEspecifica = value;
    }

    public String getPoblacioEstrangerProc() {
        return poblacioEstrangerProc;
    }

    public void setPoblacioEstrangerProc(String value) {
        this.poblacioEstrangerProc = value;
    }

    public String getDataDocument() {
        return dataDocument;
    }

    public void setDataDocument(String value) {
        this.dataDocument = value;
    }

    public long getIdCentreProcedencia() {
        return idCentreProcedencia;
    }

    public void setIdCentreProcedencia(long value) {
        this.idCentreProcedencia = value;
    }

    public String getPaisEstrangerDest() {
        return paisEstrangerDest;
    }

    public void setPaisEstrangerDest(String value) {
        this.paisEstrangerDest = value;
    }

    public long getIdSubdivUniforme() {
        return idSubdivUniforme;
    }

    public void setIdSubdivUniforme(long value) {
        this.idSubdivUniforme = value;
    }

    public long getIdCategoria() {
        return idCategoria;
    }

    public void setIdCategoria(long value) {
        this.idCategoria = value;
    }

    public long getIdTipusTramesa() {
        return idTipusTramesa;
    }

    public void setIdTipusTramesa(long value) {
        this.idTipusTramesa = value;
    }

    public long getIdViaTramesa() {
        return idViaTramesa;
    }

    public void setIdViaTramesa(long value) {
        this.idViaTramesa = value;
    }

    /**
     * Returns urgent exactly as stored, and 0 when it was never set.
     */
    public int getUrgent() {
        return urgent;
    }

    public void setUrgent(int value) {
        this.urgent = value;
    }

    public String getPaisEstrangerProc() {
        return paisEstrangerProc;
    }

    public void setPaisEstrangerProc(String value) {
        this.paisEstrangerProc = value;
    }

    public long getAnyPK() {
        return anyPK;
    }

    public void setAnyPK(long value) {
        this.anyPK = value;
    }

    public String getCodiURPK() {
        return codiURPK;
    }

    public void setCodiURPK(String value) {
        this.codiURPK = value;
    }

    public String getDescripcio() {
        return descripcio;
    }

    public void setDescripcio(String value) {
        this.descripcio = value;
    }

    public String getDataAlta() {
        return dataAlta;
    }

    public void setDataAlta(String value) {
        this.dataAlta = value;
    }

    public long getIdPlantilla() {
        return idPlantilla;
    }

    public void setIdPlantilla(long value) {
        this.idPlantilla = value;
    }

    /**
     * Returns multidestinacio exactly as stored, and 0 when it was never set.
     */
    public int getMultidestinacio() {
        return multidestinacio;
    }

    public void setMultidestinacio(int value) {
        this.multidestinacio = value;
    }

    public String getNumExpedient() {
        return numExpedient;
    }

    public void setNumExpedient(String value) {
        this.numExpedient = value;
    }

    public long getIdCentreDestinacio() {
        return idCentreDestinacio;
    }

    public void setIdCentreDestinacio(long value) {
        this.idCentreDestinacio = value;
    }

    public long getIdDocument() {
        return idDocument;
    }

    public void setIdDocument(long value) {
        this.idDocument = value;
    }

    public long getIdSuportFisic() {
        return idSuportFisic;
    }

    public void setIdSuportFisic(long value) {
        this.idSuportFisic = value;
    }

    public String getCodiPoblacioProc() {
        return codiPoblacioProc;
    }

    public void setCodiPoblacioProc(String value) {
        this.codiPoblacioProc = value;
    }

    public String getAssumpte() {
        return assumpte;
    }

    public void setAssumpte(String value) {
        this.assumpte = value;
    }

    /**
     * idAnnex, like the other id fields, is a primitive long, so it can never be null; an absent
     * id reads as 0.
     */
    public long getIdAnnex() {
        return idAnnex;
    }

    public void setIdAnnex(long value) {
        this.idAnnex = value;
    }
}
