/*
 * Internal view of a typed object that ties it to sessions and to its underlying typed data. It
 * adds setters for the original and current object session, data access chosen by a writable flag,
 * the lite type and name, and per-attribute modification checks.
 */
package com.seldevia.fc.client.impl;

import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.internal.ITypedObjectInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.IUserIdentifyingObject;

public interface ITypedObject
  extends ITypedObjectInternal, IUserIdentifyingObject
{
  void setOriginalSession(ISession session);

  ITypedData getData(boolean writableData)
    throws DfException;

  ILiteType getLiteType();

  /**
   * Covariant override that narrows the returned session to the internal ISession type, so callers
   * need no cast.
   */
  @Override
  ISession getObjectSession();

  String getTypeName();

  @Override
  ISession getOriginalSession();

  void setObjectSession(ISession session);

  @Override
  IDfId getObjectId();

  boolean isModified(String attrName)
    throws DfException;

  /**
   * Redeclared here so clone can be called through the interface, since Object.clone is protected.
   */
  Object clone();
}
