/*
 * Iterator over relationship results that needs an explicit close, which may itself fail with
 * DfException.
 */
package com.seldevia.fc.client.relationship;

import com.seldevia.fc.common.DfException;

import java.util.Iterator;

/**
 * An iterator that may hold a repository resource, such as an open collection, until close.
 */
public interface IDfResourceIterator<T> extends Iterator<T>
{
  public abstract void close()
    throws DfException;
}
