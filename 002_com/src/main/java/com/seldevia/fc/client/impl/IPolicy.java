/*
 * Extends the public policy type with lookups keyed by state number: whether promote, demote or
 * suspend is allowed, and whether a state is an exception state. Further lookups give the names of
 * a state and of its exception, next and previous states. The contract also covers a save-as-new
 * flag and an indexed list of expression strings.
 */
package com.seldevia.fc.client.impl;

import com.seldevia.fc.client.IDfPolicy;
import com.seldevia.fc.common.DfException;

public interface IPolicy extends ISysObject, IDfPolicy
{

    public abstract boolean canPromote(int stateNo)
        throws DfException;

    public abstract boolean canDemote(int stateNo)
        throws DfException;

    public abstract boolean isExceptionState(int stateNo)
        throws DfException;

    public abstract boolean canSuspend(int stateNo)
        throws DfException;

    public abstract String getStateNameForStateNo(int stateNo)
        throws DfException;

    public abstract String getExceptionStateNameForStateNo(int stateNo)
        throws DfException;

    public abstract String getNextStateNameForStateNo(int stateNo)
        throws DfException;

    public abstract String getPreviousStateNameForStateNo(int stateNo)
        throws DfException;

    public abstract void setSaveForSaveAsNew(boolean save)
        throws DfException;

    public abstract boolean getSaveForSaveAsNew()
        throws DfException;

    /**
     * This member and the next five address one expression list: get, set, insert and remove work
     * by index, the count gives its size, and findDmExpr searches it by string.
     */
    public abstract String getDmExprString(int index)
        throws DfException;

    public abstract void setDmExprString(int index, String expression)
        throws DfException;

    public abstract void insertDmExprString(int index, String expression)
        throws DfException;

    public abstract void removeDmExprString(int index)
        throws DfException;

    public abstract int getDmExprValueCount()
        throws DfException;

    public abstract int findDmExpr(String expression)
        throws DfException;

    public abstract int getBaseStateIndex()
        throws DfException;
}
