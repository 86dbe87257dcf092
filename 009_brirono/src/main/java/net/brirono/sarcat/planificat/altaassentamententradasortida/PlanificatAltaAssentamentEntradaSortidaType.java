/*
 * Declares the get/set pairs of the PlanificatAltaAssentamentEntradaSortidaType complex type,
 * which PlanificatAltaAssentamentEntradaSortida extends as the root element and which
 * ObjectFactory maps to PlanificatAltaAssentamentEntradaSortidaTypeImpl. FTPMarshalImp turns these
 * objects into XML. An instance's class sits in the impl subpackage, so with removeLastsubpackage
 * true the package name net.brirono.sarcat.planificat.altaassentamententradasortida.impl is cut at
 * its last dot to net.brirono.sarcat.planificat.altaassentamententradasortida before a JAXBContext
 * is built.
 */
package net.brirono.sarcat.planificat.altaassentamententradasortida;

/** Java content interface for the "PlanificatAltaAssentamentEntradaSortidaType" complexType.
  */

public interface PlanificatAltaAssentamentEntradaSortidaType {
    /**
     * Identifiers such as this one are primitive long, so they can never be null; the only Id
     * properties typed as String are the two town identifiers below.
     */
    long getIdMotiuDiligencia ();

    void setIdMotiuDiligencia (long clv);

    long getAnySort ();

    void setAnySort (long clv);

    String getNom ();

    void setNom (String clv);

    long getNumPK ();

    void setNumPK (long clv);

    String getPoblacioEstrangerDest ();

    void setPoblacioEstrangerDest (String clv);

    String getCognom1 ();

    void setCognom1 (String clv);

    /**
     * Unlike the other Id properties, the town of origin is a String, as is IdPoblacioDest.
     */
    String getIdPoblacioProc ();

    void setIdPoblacioProc (String clv);

    /**
     * Dates are carried as plain Strings, so this interface imposes no date format.
     */
    String getDataPresentacio ();

    void setDataPresentacio (String clv);

    String getCognom2 ();

    void setCognom2 (String clv);

    long getIdSubdivEspecifica ();

    void setIdSubdivEspecifica (long clv);

    String getPoblacioEstrangerProc ();

    void setPoblacioEstrangerProc (String clv);

    long getIdCentreDestInterna ();

    void setIdCentreDestInterna (long clv);

    long getIdCentreDestExterna ();

    void setIdCentreDestExterna (long clv);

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

    /**
     * Urgent is an int, not a boolean, so the setter accepts any int value.
     */
    int getUrgent ();

    void setUrgent (int clv);

    String getPaisEstrangerProc ();

    void setPaisEstrangerProc (String clv);

    long getIdViaPresentacio ();

    void setIdViaPresentacio (long clv);

    long getAnyPK ();

    void setAnyPK (long clv);

    long getNumSort ();

    void setNumSort (long clv);

    String getCodiURPK ();

    void setCodiURPK (String clv);

    long getNumEmergencia ();

    void setNumEmergencia (long clv);

    String getDescripcio ();

    void setDescripcio (String clv);

    String getDataAlta ();

    void setDataAlta (String clv);

    long getIdPlantilla ();

    void setIdPlantilla (long clv);

    long getIdVolum ();

    void setIdVolum (long clv);

    String getNumExpedient ();

    void setNumExpedient (String clv);

    long getIdDocument ();

    void setIdDocument (long clv);

    long getIdSuportFisic ();

    void setIdSuportFisic (long clv);

    String getCodiURSort ();

    void setCodiURSort (String clv);

    String getIdPoblacioDest ();

    void setIdPoblacioDest (String clv);

    String getAssumpte ();

    void setAssumpte (String clv);

    long getIdAnnex ();

    void setIdAnnex (long clv);

    int getLda ();

    void setLda (int clv);
}
