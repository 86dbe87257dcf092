/*
 * Contract for a named target list with a type code; DF_XMLSTORE and DF_FULLTEXT are the codes the
 * subclasses return.
 */
package com.seldevia.xml.xquery;

import com.seldevia.fc.common.DfException;

import java.util.List;

public interface IDfXQueryTargets
{

    public abstract void addName(String s)
        throws DfException;

    public abstract List<String> getNames();

    public abstract int getTargetType();

    public static final int DF_XMLSTORE = 0;
    public static final int DF_FULLTEXT = 1;
}
