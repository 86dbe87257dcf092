/*
 * Declares copying attribute values in either direction between an IDfTypedObject and a
 * String-keyed map, with any failure reported as a DfException.
 */
package com.seldevia.fc.client.relationship.internal;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

import java.util.Map;

public abstract interface ITypedObjectMapConverter
{
  public abstract Map<String, Object> copyToMap(IDfTypedObject typedObject)
    throws DfException;

  public abstract void copyFromMap(IDfTypedObject typedObject, Map<String, Object> values)
    throws DfException;
}
