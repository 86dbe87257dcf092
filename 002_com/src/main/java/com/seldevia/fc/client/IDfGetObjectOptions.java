/*
 * A mutable option holder. setPartition sets the partition id and type name together, while
 * setTypeName changes only the type name; the currency check value and the persistent caching flag
 * are set and read on their own.
 */
package com.seldevia.fc.client;

/**
 * Options for fetching an object: the partition and type it is looked up in, how its cached copy
 * is checked for currency, and whether it is cached persistently.
 */
public interface IDfGetObjectOptions
{
    public void setPartition(int partitionId, String typeName);

    public int getPartitionId();

    public String getTypeName();

    public void setTypeName(String typeName);

    public void setCurrencyCheckValue(String currencyCheckValue);

    public String getCurrencyCheckValue();

    public void setCachePersistently(boolean cachePersistently);

    public boolean getCachePersistently();
}
