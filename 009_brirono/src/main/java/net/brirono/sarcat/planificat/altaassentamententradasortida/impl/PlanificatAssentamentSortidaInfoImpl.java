package net.brirono.sarcat.planificat.altaassentamententradasortida.impl;

import java.util.ArrayList;
import java.util.List;

import net.brirono.sarcat.planificat.altaassentamententradasortida.PlanificatAssentamentSortidaInfo;
import net.brirono.sarcat.planificat.altaassentamententradasortida.PlanificatInfo;

/**
 * Implementation of PlanificatAssentamentSortidaInfo: holds the values of the schema type's elements.
 */
public class PlanificatAssentamentSortidaInfoImpl implements PlanificatAssentamentSortidaInfo {
    private List multidestinacions = new ArrayList();
    private PlanificatInfo info;

    public List getMultidestinacions() {
        return multidestinacions;
    }

    public PlanificatInfo getInfo() {
        return info;
    }

    public void setInfo(PlanificatInfo value) {
        this.info = value;
    }
}
