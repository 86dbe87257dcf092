/*
 * Declares one operation that turns an alias string into its resolution.
 */
package com.seldevia.fc.client.impl;

import com.seldevia.fc.common.DfException;

public interface IAliasResolution
{

    public abstract String resolveAlias(String alias)
        throws DfException;
}
