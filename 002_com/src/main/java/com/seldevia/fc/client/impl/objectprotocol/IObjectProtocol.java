package com.seldevia.fc.client.impl.objectprotocol;

import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;

/**
 * Converts types and typed objects between their text wire form and ILiteType or ITypedData. For
 * deserializePersistentTypes, the int is how many types of the chain to read.
 */
public abstract interface IObjectProtocol
{
  public abstract ILiteType deserializeType(String paramString)
    throws DfException;

  public abstract ILiteType[] deserializePersistentTypes(String paramString, int paramInt)
    throws DfException;

  public abstract ITypedData deserializeObject(String paramString, ILiteType paramILiteType)
    throws DfException;

  public abstract ITypedData[] deserializeObjects(String paramString, ILiteType paramILiteType, int paramInt)
    throws DfException;

  public abstract ITypedData deserializeObjectWithPreamble(String paramString)
    throws DfException;

  public abstract void serializeObject(StringBuilder paramStringBuilder, ITypedData paramITypedData);

  public abstract void receiveOutOfBandData(int paramInt);

  public abstract ILiteType getType(String paramString)
    throws DfException;
}
