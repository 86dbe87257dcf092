package net.brirono.sarcat.planificat.altaassentamententradasortida;

import javax.xml.bind.Element;

/** Java content interface for the "PlanificatAltaAssentamentEntradaSortida" element.
  */

public interface PlanificatAltaAssentamentEntradaSortida
    extends PlanificatAltaAssentamentEntradaSortidaType, Element {
}
