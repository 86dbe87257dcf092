/*
 * A plain value holder with one field per schema element and a getter and setter for each. Setters
 * store the value as given, with no checks, conversions or copies, and getters return it
 * unchanged, so any rules on the values belong to the callers. Numeric elements are primitive long
 * or int and start at 0; text elements are String and start as null.
 */
package net.brirono.sarcat.planificat.altaassentamententradasortida.impl;

import net.brirono.sarcat.planificat.altaassentamententradasortida.PlanificatAltaAssentamentEntradaSortidaType;

/**
 * Implementation of PlanificatAltaAssentamentEntradaSortidaType: holds the values of the schema type's elements.
 */
public class PlanificatAltaAssentamentEntradaSortidaTypeImpl implements PlanificatAltaAssentamentEntradaSortidaType {
    /**
     * An element never set reads as 0, the same as one set to 0, so an absent numeric element
     * cannot be detected here.
     */
    private long idMotiuDiligencia;
    private long anySort;
    /**
     * Text fields stay null until set, and an empty string stays distinct from null.
     */
    private String nom;
    private long numPK;
    private String poblacioEstrangerDest;
    private String cognom1;
    /**
     * idPoblacioProc is text, unlike most id fields, so it keeps any leading zeros or letters as
     * given.
     */
    private String idPoblacioProc;
    /**
     * Dates are kept as text in whatever format the caller supplies; nothing parses or checks
     * them.
     */
    private String dataPresentacio;
    private String cognom2;
    private long idSubdivEspecifica;
    private String poblacioEstrangerProc;
    private long idCentreDestInterna;
    /**
     * idCentreDestInterna and idCentreDestExterna are separate fields; nothing stops both from
     * being set, and nothing requires either.
     */
    private long idCentreDestExterna;
    private String dataDocument;
    private long idCentreProcedencia;
    private String paisEstrangerDest;
    private long idSubdivUniforme;
    private long idCategoria;
    private long idTipusTramesa;
    /**
     * urgent is an int and takes any value, not only 0 and 1.
     */
    private int urgent;
    /**
     * The Proc and Dest text fields are independent; setting one never fills or clears its
     * counterpart.
     */
    private String paisEstrangerProc;
    private long idViaPresentacio;
    private long anyPK;
    private long numSort;
    /**
     * codiURPK and codiURSort are text, while anyPK, numPK, anySort and numSort are longs, so the
     * PK and Sort values of each kind have the same type.
     */
    private String codiURPK;
    private long numEmergencia;
    private String descripcio;
    private String dataAlta;
    private long idPlantilla;
    private long idVolum;
    /**
     * numExpedient is text, unlike the other num fields, so it is not limited to digits.
     */
    private String numExpedient;
    private long idDocument;
    private long idSuportFisic;
    private String codiURSort;
    /**
     * Like idPoblacioProc, idPoblacioDest is text.
     */
    private String idPoblacioDest;
    private String assumpte;
    private long idAnnex;
    /**
     * lda is an int, while most other numeric fields are long.
     */
    private int lda;

    public long getIdMotiuDiligencia() {
        return idMotiuDiligencia;
    }

    /**
     * Each setter replaces the value outright; a later set overwrites an earlier one and leaves no
     * trace.
     */
    public void setIdMotiuDiligencia(long value) {
        this.idMotiuDiligencia = value;
    }

    public long getAnySort() {
        return anySort;
    }

    public void setAnySort(long value) {
        this.anySort = value;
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

    /**
     * Returns the stored reference, which is null if setCognom1 was never called.
     */
    public String getCognom1() {
        return cognom1;
    }

    public void setCognom1(String value) {
        this.cognom1 = value;
    }

    public String getIdPoblacioProc() {
        return idPoblacioProc;
    }

    public void setIdPoblacioProc(String value) {
        this.idPoblacioProc = value;
    }

    /**
     * Returned exactly as stored, with no formatting.
     */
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

    public long getIdCentreDestInterna() {
        return idCentreDestInterna;
    }

    public void setIdCentreDestInterna(long value) {
        this.idCentreDestInterna = value;
    }

    public long getIdCentreDestExterna() {
        return idCentreDestExterna;
    }

    public void setIdCentreDestExterna(long value) {
        this.idCentreDestExterna = value;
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

    public long getIdViaPresentacio() {
        return idViaPresentacio;
    }

    public void setIdViaPresentacio(long value) {
        this.idViaPresentacio = value;
    }

    public long getAnyPK() {
        return anyPK;
    }

    public void setAnyPK(long value) {
        this.anyPK = value;
    }

    public long getNumSort() {
        return numSort;
    }

    public void setNumSort(long value) {
        this.numSort = value;
    }

    public String getCodiURPK() {
        return codiURPK;
    }

    public void setCodiURPK(String value) {
        this.codiURPK = value;
    }

    public long getNumEmergencia() {
        return numEmergencia;
    }

    public void setNumEmergencia(long value) {
        this.numEmergencia = value;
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

    public long getIdVolum() {
        return idVolum;
    }

    public void setIdVolum(long value) {
        this.idVolum = value;
    }

    public String getNumExpedient() {
        return numExpedient;
    }

    public void setNumExpedient(String value) {
        this.numExpedient = value;
    }

    public long getIdDocument() {
        return idDocument;
    }

    /**
     * Like every long field, idDocument accepts zero and negative values; no range is enforced.
     */
    public void setIdDocument(long value) {
        this.idDocument = value;
    }

    public long getIdSuportFisic() {
        return idSuportFisic;
    }

    public void setIdSuportFisic(long value) {
        this.idSuportFisic = value;
    }

    public String getCodiURSort() {
        return codiURSort;
    }

    public void setCodiURSort(String value) {
        this.codiURSort = value;
    }

    public String getIdPoblacioDest() {
        return idPoblacioDest;
    }

    public void setIdPoblacioDest(String value) {
        this.idPoblacioDest = value;
    }

    public String getAssumpte() {
        return assumpte;
    }

    /**
     * assumpte and descripcio are separate text fields with no length limit here.
     */
    public void setAssumpte(String value) {
        this.assumpte = value;
    }

    public long getIdAnnex() {
        return idAnnex;
    }

    public void setIdAnnex(long value) {
        this.idAnnex = value;
    }

    /**
     * Returns 0 until setLda is called.
     */
    public int getLda() {
        return lda;
    }

    public void setLda(int value) {
        this.lda = value;
    }
}
