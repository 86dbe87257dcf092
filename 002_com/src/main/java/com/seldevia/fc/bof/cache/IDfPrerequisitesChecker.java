/*
 * Declares one check of an IDfPrerequisites set, reporting problems through DfException.
 */
package com.seldevia.fc.bof.cache;

import com.seldevia.fc.common.DfException;

public interface IDfPrerequisitesChecker
{
    public abstract void verifyPrerequisites(IDfPrerequisites prerequisites)
        throws DfException;
}
