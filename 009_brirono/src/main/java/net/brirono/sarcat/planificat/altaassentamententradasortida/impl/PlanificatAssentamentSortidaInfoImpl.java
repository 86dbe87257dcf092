/*
 * Holds a raw list together with one PlanificatInfo, both reached through getters, with only info
 * having a setter.
 */
package net.brirono.sarcat.planificat.altaassentamententradasortida.impl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

import net.brirono.sarcat.planificat.altaassentamententradasortida.PlanificatAssentamentSortidaInfo;
import net.brirono.sarcat.planificat.altaassentamententradasortida.PlanificatInfo;

/**
 * Implementation of PlanificatAssentamentSortidaInfo: holds the values of the schema type's elements.
 * The element annotations give the JAXB 2 runtime the implementation classes of the properties
 * typed by an interface.
 */
public class PlanificatAssentamentSortidaInfoImpl implements PlanificatAssentamentSortidaInfo {
    /**
     * Starts empty and has no setter, so callers and JAXB add entries to the live list that the
     * getter returns.
     */
    private List multidestinacions = new ArrayList();
    /**
     * Null until setInfo is called.
     */
    private PlanificatInfo info;

    @XmlElement(type = PlanificatMultidestinacionsImpl.class)
    public List getMultidestinacions() {
        return multidestinacions;
    }

    @XmlElement(type = PlanificatInfoImpl.class)
    public PlanificatInfo getInfo() {
        return info;
    }

    public void setInfo(PlanificatInfo value) {
        this.info = value;
    }
}
