package com.seldevia.fc.common;

public interface IDfInterProcessLock
{
    /**
     * Only acquire declares DfException. release and getLockCount report through their int results
     * without any checked exception.
     */
    int acquire() throws DfException;

    int release();

    int getLockCount();
}
