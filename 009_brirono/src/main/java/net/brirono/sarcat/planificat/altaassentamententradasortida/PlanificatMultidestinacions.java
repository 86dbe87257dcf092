/*
 * Declares the get/set pairs of the PlanificatMultidestinacions complex type, which ObjectFactory
 * maps to PlanificatMultidestinacionsImpl and creates through createPlanificatMultidestinacions.
 */
package net.brirono.sarcat.planificat.altaassentamententradasortida;

/** Java content interface for the "PlanificatMultidestinacions" complexType.
  */

public interface PlanificatMultidestinacions {
    long getIdTipusTramesa ();

    void setIdTipusTramesa (long clv);

    String getCodiPoblacioDest ();

    void setCodiPoblacioDest (String clv);

    String getNom ();

    void setNom (String clv);

    String getDescripcioDestinacio ();

    void setDescripcioDestinacio (String clv);

    String getDescripcio ();

    void setDescripcio (String clv);

    String getPaisEstrangerDest ();

    void setPaisEstrangerDest (String clv);

    /**
     * Ordre is a primitive long, so each entry returns a value even when none was set, and the
     * interface itself enforces no ordering.
     */
    long getOrdre ();

    void setOrdre (long clv);

    String getPoblacioEstrangerDest ();

    void setPoblacioEstrangerDest (String clv);

    String getCognom1 ();

    void setCognom1 (String clv);

    String getCognom2 ();

    void setCognom2 (String clv);

    long getIdCentre ();

    void setIdCentre (long clv);
}
