/*
 * Extends IStore and the public IDfCAStore with one query that returns a count of retention
 * attributes.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.IDfCAStore;
import com.seldevia.fc.common.DfException;

public abstract interface ICAStore extends IStore, IDfCAStore
{
    public abstract int getRetentionAttrCount()
        throws DfException;
}
