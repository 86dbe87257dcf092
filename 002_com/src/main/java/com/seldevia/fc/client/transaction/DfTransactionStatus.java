/*
 * Holds only integer constants naming transaction states, numbered 0 to 9 with the same names and
 * values as javax.transaction.Status; instances carry no data of their own.
 */
package com.seldevia.fc.client.transaction;

public class DfTransactionStatus
{
    public static final int ACTIVE = 0;
    public static final int MARKED_ROLLBACK = 1;
    public static final int PREPARED = 2;
    public static final int COMMITTED = 3;
    public static final int ROLLEDBACK = 4;
    public static final int UNKNOWN = 5;
    public static final int NO_TRANSACTION = 6;
    public static final int PREPARING = 7;
    public static final int COMMITTING = 8;
    public static final int ROLLING_BACK = 9;

    public DfTransactionStatus()
    {
    }
}
