/*
 * Adds to the typed object one internal call that runs a query of a given type, scoped by a
 * docbase ID, and returns a collection.
 */
package com.seldevia.fc.client.internal;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

public abstract interface ITypedObjectInternal extends IDfTypedObject {

  public abstract IDfCollection executeDocbaseScopedQuery(IDfId scopeId, IDfQuery query, int queryType)
    throws DfException;
}
