package com.seldevia.fc.expr;

import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfTime;

/**
 * Allows the retrieval of arguments passed to the method represented by an
 * expression.
 * 
 */
public interface IDfInvocationArgs
{
    /**
     * Each getter returns the argument stored under the given attribute name, typed as the
     * getter's name states.
     */
    boolean getBoolean(String strAttrName);
    int getInt(String strAttrName);
    String getString(String strAttrName);
    IDfId getId(String strAttrName);
    IDfTime getTime(String strAttrName);
    double getDouble(String strAttrName);
    IDfList getList(String strAttrName);
}
