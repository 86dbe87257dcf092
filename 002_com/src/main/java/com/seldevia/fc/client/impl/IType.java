/*
 * Extends the public type interface with persistent-object behaviour. It exposes a lightweight
 * type view, the storage allocation policy and attribute descriptions looked up by type id alone
 * or by type name plus id.
 */
package com.seldevia.fc.client.impl;

import com.seldevia.fc.client.IDfStorageAllocationPolicy;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

public interface IType
  extends IPersistentObject, IDfType
{
  ILiteType getTypeLiteType();

  IDfStorageAllocationPolicy getStorageAllocationPolicy()
    throws DfException;

  /**
   * Overload of the no-argument form that takes a vInherited flag, which implementers use when
   * choosing the policy.
   */
  IDfStorageAllocationPolicy getStorageAllocationPolicy(boolean vInherited)
    throws DfException;

  IDfTypedObject getTypeDescription(IDfId typeId, String attrName)
    throws DfException;

  IDfTypedObject getTypeDescription(String typeName, IDfId typeId, String attrName)
    throws DfException;
}
