/*
 * Iterator over zero typed-data items: hasNext always returns false, next always throws
 * NoSuchElementException, close does nothing, and isValid reports true.
 */
package com.seldevia.fc.client.impl.typeddata;

import com.seldevia.fc.common.DfException;

import java.util.NoSuchElementException;

public class EmptyTypedDataIterator implements ITypedDataIterator
{
	public EmptyTypedDataIterator()
	{
	}
	
	public boolean hasNext() throws DfException
	{
		return false;
	}
	
	public ITypedData next() throws DfException, NoSuchElementException
	{
		throw new NoSuchElementException();
	}

	public void close()
	{
	}

	public ILiteType getType()
	{
		// Builds a new LiteType on every call.
		return new LiteType();
	}
	
	public boolean isValid()
	{
	    return true;
	}

}
