package net.brirono.sarcat.planificat.altaassentamententradasortida;

import java.util.List;

/** Java content interface for the "PlanificatAssentamentSortidaInfo" complexType.
  */

public interface PlanificatAssentamentSortidaInfo {
    /**
     * There is no setter; the list is reached only through this getter, and its element type is
     * not declared.
     */
    List getMultidestinacions ();

    PlanificatInfo getInfo ();

    void setInfo (PlanificatInfo clv);
}
