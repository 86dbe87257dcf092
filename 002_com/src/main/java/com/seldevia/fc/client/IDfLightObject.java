/*
 * getSharingParent names the object whose attributes are shared, and isMaterialized reports
 * whether that parent is the object itself; every method may fail with a DfException.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * A light sysobject that shares the attributes of a parent until it is materialized.
 */
public interface IDfLightObject extends IDfSysObject
{
    /**
     * @return true when the object is its own sharing parent
     */
    public boolean isMaterialized() throws DfException;

    public IDfId getSharingParent() throws DfException;
}
