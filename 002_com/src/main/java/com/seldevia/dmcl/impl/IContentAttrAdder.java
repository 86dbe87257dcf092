/*
 * Declares one operation on a sys object that takes four strings and an index and may throw
 * DfException.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;

public interface IContentAttrAdder
{

    public abstract void add(IDfSysObject sysObject, String first, String second, String third, int index, 
            String fourth)
        throws DfException;
}
