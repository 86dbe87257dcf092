/*
 * Declares the get/set pairs of the PlanificatInfo complex type, which ObjectFactory maps to
 * PlanificatInfoImpl. PlanificatAssentamentSortidaInfo holds it through getInfo and setInfo,
 * beside its multidestination list. Compared with PlanificatAltaAssentamentEntradaSortidaType, it
 * names towns by String codes instead of Id fields. It keeps one IdCentreDestinacio instead of
 * separate internal and external destination centres, adds IdViaTramesa and Multidestinacio, and
 * has no Sort, volume, emergency or Lda properties.
 */
package net.brirono.sarcat.planificat.altaassentamententradasortida;

/** Java content interface for the "PlanificatInfo" complexType.
  */

public interface PlanificatInfo {
    long getIdMotiuDiligencia ();

    void setIdMotiuDiligencia (long clv);

    String getCodiPoblacioDest ();

    void setCodiPoblacioDest (String clv);

    String getNom ();

    void setNom (String clv);

    long getNumPK ();

    void setNumPK (long clv);

    String getPoblacioEstrangerDest ();

    void setPoblacioEstrangerDest (String clv);

    String getCognom1 ();

    void setCognom1 (String clv);

    String getDataPresentacio ();

    void setDataPresentacio (String clv);

    String getCognom2 ();

    void setCognom2 (String clv);

    long getIdSubdivEspecifica ();

    void setIdSubdivEspecifica (long clv);

    String getPoblacioEstrangerProc ();

    void setPoblacioEstrangerProc (String clv);

    String getDataDocument ();

    void setDataDocument (String clv);

    long getIdCentreProcedencia ();

    void setIdCentreProcedencia (long clv);

    String getPaisEstrangerDest ();

    void setPaisEstrangerDest (String clv);

    long getIdSubdivUniforme ();

    void setIdSubdivUniforme (long clv);

    long getIdCategoria ();

    void setIdCategoria (long clv);

    long getIdTipusTramesa ();

    void setIdTipusTramesa (long clv);

    long getIdViaTramesa ();

    void setIdViaTramesa (long clv);

    int getUrgent ();

    void setUrgent (int clv);

    String getPaisEstrangerProc ();

    void setPaisEstrangerProc (String clv);

    long getAnyPK ();

    void setAnyPK (long clv);

    String getCodiURPK ();

    void setCodiURPK (String clv);

    String getDescripcio ();

    void setDescripcio (String clv);

    String getDataAlta ();

    void setDataAlta (String clv);

    long getIdPlantilla ();

    void setIdPlantilla (long clv);

    /**
     * Multidestinacio is an int rather than a boolean, so nothing here ties its value to the size
     * of the list returned by PlanificatAssentamentSortidaInfo.getMultidestinacions.
     */
    int getMultidestinacio ();

    void setMultidestinacio (int clv);

    String getNumExpedient ();

    void setNumExpedient (String clv);

    /**
     * A single destination centre id, held as a primitive long that cannot be null.
     */
    long getIdCentreDestinacio ();

    void setIdCentreDestinacio (long clv);

    long getIdDocument ();

    void setIdDocument (long clv);

    long getIdSuportFisic ();

    void setIdSuportFisic (long clv);

    String getCodiPoblacioProc ();

    void setCodiPoblacioProc (String clv);

    String getAssumpte ();

    void setAssumpte (String clv);

    long getIdAnnex ();

    void setIdAnnex (long clv);
}
