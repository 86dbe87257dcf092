/*
 * A package-private test of whether a given IContent matches; the test may throw DfException.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.common.DfException;

interface IContentSearchPredicate
{
    public abstract boolean isMatch(IContent content)
        throws DfException;
}
