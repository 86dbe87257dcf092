/*
 * Declares the operations that turn text into types and typed objects and back. These cover
 * reading one type or a chain of typeCount types, reading one object or count objects of a given
 * type, and reading an object with a preamble. They also cover writing an object into a buffer,
 * taking out-of-band data, and looking up a type by name.
 */
package com.seldevia.fc.client.impl.objectprotocol;

import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;

public abstract interface IObjectProtocol
{
  public abstract ILiteType deserializeType(String text)
    throws DfException;

  public abstract ILiteType[] deserializePersistentTypes(String text, int typeCount)
    throws DfException;

  public abstract ITypedData deserializeObject(String text, ILiteType type)
    throws DfException;

  public abstract ITypedData[] deserializeObjects(String text, ILiteType type, int count)
    throws DfException;

  public abstract ITypedData deserializeObjectWithPreamble(String text)
    throws DfException;

  public abstract void serializeObject(StringBuilder buf, ITypedData object);

  public abstract void receiveOutOfBandData(int outOfBandData);

  public abstract ILiteType getType(String typeName)
    throws DfException;
}
