package com.seldevia.fc.common;

public interface IDfInterProcessLock
{
    /**
     * Only acquire declares DfException. release and getLockCount report through their int results
     * without any checked exception.
     */
    int acquire() throws DfException;
    /**
     * Takes the lock only if no other process holds it; 1 means it was taken.
     */
    int tryAcquire() throws DfException;

    int release();

    int getLockCount();
}
