/*
 * Holds the values of a PlanificatErrorType with no logic; the Strings read null until set.
 */
package net.brirono.sarcat.planificat.comu.impl;

import net.brirono.sarcat.planificat.comu.PlanificatErrorType;

/**
 * Implementation of PlanificatErrorType: holds the values of the schema type's elements.
 */
public class PlanificatErrorTypeImpl implements PlanificatErrorType {
    /**
     * codi is a primitive int: no range is checked, and 0 is also what an unset codi reads as.
     */
    private int codi;
    private String descripcio;
    private String descripcioExtesa;

    public int getCodi() {
        return codi;
    }

    public void setCodi(int value) {
        this.codi = value;
    }

    public String getDescripcio() {
        return descripcio;
    }

    public void setDescripcio(String value) {
        this.descripcio = value;
    }

    public String getDescripcioExtesa() {
        return descripcioExtesa;
    }

    public void setDescripcioExtesa(String value) {
        this.descripcioExtesa = value;
    }
}
