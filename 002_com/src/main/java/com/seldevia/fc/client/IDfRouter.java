/*
 * Declares control operations on a task router, and every method throws DfException. Most of them
 * address one task by an int taskNumber, while start, halt, end and validateRouter act without
 * one.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;

// Referenced classes of package com.seldevia.fc.client:
//            IDfSysObject

public interface IDfRouter extends IDfSysObject
{

    public abstract void acquire(int taskNumber)
        throws DfException;

    /**
     * Returns an int, the same type that the taskNumber parameters take.
     */
    public abstract int appendTask()
        throws DfException;

    public abstract void end()
        throws DfException;

    public abstract void force(int taskNumber, String message)
        throws DfException;

    /**
     * forward and reverse share one shape: a task number, an IDfList of users and a message.
     */
    public abstract void forward(int taskNumber, IDfList users, String message)
        throws DfException;

    public abstract void halt()
        throws DfException;

    /**
     * Takes a task number and returns nothing, unlike appendTask, which returns an int.
     */
    public abstract void insertTask(int taskNumber)
        throws DfException;

    public abstract void pause(int taskNumber)
        throws DfException;

    public abstract void reAssign(int taskNumber, String taskOwner, String message)
        throws DfException;

    public abstract void removeTask(int taskNumber)
        throws DfException;

    public abstract void resumeRouter(int taskNumber)
        throws DfException;

    public abstract void reverse(int taskNumber, IDfList users, String message)
        throws DfException;

    public abstract void signOffRouter(int taskNumber, String user, String password)
        throws DfException;

    public abstract void start(String message)
        throws DfException;

    public abstract void validateRouter(boolean checkTasks)
        throws DfException;
}
