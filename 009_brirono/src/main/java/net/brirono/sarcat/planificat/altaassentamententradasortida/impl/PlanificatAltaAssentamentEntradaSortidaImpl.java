package net.brirono.sarcat.planificat.altaassentamententradasortida.impl;

import net.brirono.sarcat.planificat.altaassentamententradasortida.PlanificatAltaAssentamentEntradaSortida;

/**
 * Implementation of PlanificatAltaAssentamentEntradaSortida: holds the values of the schema type's elements.
 */
public class PlanificatAltaAssentamentEntradaSortidaImpl extends PlanificatAltaAssentamentEntradaSortidaTypeImpl implements PlanificatAltaAssentamentEntradaSortida {
}
