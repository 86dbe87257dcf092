/*
 * Joins the public relation type to the persistent object contract and adds a server-defined
 * setter.
 */
package com.seldevia.fc.client.impl;

import com.seldevia.fc.client.IDfRelation;
import com.seldevia.fc.common.DfException;

public interface IRelation extends IPersistentObject, IDfRelation
{

    public abstract void setServerDefined(boolean serverDefined)
        throws DfException;
}
