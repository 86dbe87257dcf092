/*
 * Declares a query holder. DQL text, a batch size, a currency-check string and a flush flag are
 * set on it, then execute runs it against a given IDfSession in an int mode and returns an
 * IDfCollection.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

public interface IDfQuery
{
    /**
     * Each mode from 0 to 5 is declared twice at the same value, with and without the DF_ prefix.
     * Being compile-time constants, they are inlined into callers, and two aliases cannot both
     * appear as case labels in one switch.
     */
    public static final int  DF_READ_QUERY    = 0;
    public static final int  READ_QUERY       = 0;
    public static final int  DF_QUERY         = 1;
    public static final int  QUERY            = 1;
    public static final int  DF_CACHE_QUERY   = 2;
    public static final int  CACHE_QUERY      = 2;
    public static final int  DF_EXEC_QUERY    = 3;
    public static final int  EXEC_QUERY       = 3;
    public static final int  DF_EXECREAD_QUERY = 4;
    public static final int  EXECREAD_QUERY    = 4;
    public static final int  DF_APPLY          = 5;
    public static final int  APPLY             = 5;
    public static final int  DF_GETEVENTS      = 1000;
    public static final int  DF_GETLASTCOLL    = 1001;
    public static final int  DF_GETCONTENT     = 1002;

    public IDfCollection execute(IDfSession session, int type)
        throws DfException;

    public void setDQL(String dql);

    public String getDQL();

    public void setBatchSize(int batchSize);

    public int getBatchSize();

    public String getCurrencyCheckValue();

    public void setCurrencyCheckValue(String strValue);

  public abstract void setFlushBatchOnQuery(boolean flushBatch);
}
