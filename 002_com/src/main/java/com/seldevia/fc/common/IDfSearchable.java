/*
 * Exposes a count of double keys, read by index, with a sort flag.
 */
package com.seldevia.fc.common;

public abstract interface IDfSearchable
{
  public abstract int getKeyCount();

  public abstract double getKeyAt(int index)
    throws DfException;

  public abstract boolean isInSortedOrder();
}
