/*
 * Declares one boolean test over any Object that may throw DfException.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

public interface IDfPredicate
{
    public boolean test(Object arg)
        throws DfException;
}
