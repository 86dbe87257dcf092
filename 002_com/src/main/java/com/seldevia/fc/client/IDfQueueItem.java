/*
 * Exposes a queued item through getters only, and this interface declares no setters of its own.
 * The getters cover the work item, sender, dates, task fields, sign-off data, docbase fields and
 * ordering values, and every one throws DfException.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;

// Referenced classes of package com.seldevia.fc.client:
//            IDfPersistentObject, IDfWorkitem

public interface IDfQueueItem extends IDfPersistentObject
{

    public abstract IDfWorkitem getWorkitem()
        throws DfException;

    public abstract String getName()
        throws DfException;

    /**
     * The stamp is returned as an IDfId, while getSourceStamp returns an int, so the two values
     * are not directly comparable.
     */
    public abstract IDfId getStamp()
        throws DfException;

    public abstract String getSentBy()
        throws DfException;

    public abstract IDfTime getDateSent()
        throws DfException;

    public abstract IDfTime getDueDate()
        throws DfException;

    public abstract String getEvent()
        throws DfException;

    public abstract String getItemName()
        throws DfException;

    public abstract IDfId getItemId()
        throws DfException;

    public abstract String getItemType()
        throws DfException;

    public abstract String getContentType()
        throws DfException;

    public abstract String getMessage()
        throws DfException;

    public abstract IDfId getRouterId()
        throws DfException;

    public abstract String getSupervisorName()
        throws DfException;

    /**
     * The task number is a String here, while IDfRouter takes taskNumber as an int. Code that
     * moves a value between them needs a parse such as Integer.parseInt, which throws
     * NumberFormatException on non-numeric text.
     */
    public abstract String getTaskNumber()
        throws DfException;

    public abstract String getTaskName()
        throws DfException;

    public abstract String getTaskType()
        throws DfException;

    public abstract String getTaskState()
        throws DfException;

    public abstract String getDependencyType()
        throws DfException;

    public abstract String getNextTasksType()
        throws DfException;

    public abstract int getInstructionPage()
        throws DfException;

    public abstract IDfTime getPlanStartDate()
        throws DfException;

    public abstract IDfTime getActualStartDate()
        throws DfException;

    public abstract boolean isReadFlag()
        throws DfException;

    public abstract boolean isDeleteFlag()
        throws DfException;

    public abstract int getPriority()
        throws DfException;

    /**
     * The position is a double, unlike the int priority, so it can hold fractional values such as
     * 1.5.
     */
    public abstract double getPosition()
        throws DfException;

    public abstract String getDequeuedBy()
        throws DfException;

    public abstract IDfTime getDequeuedDate()
        throws DfException;

    public abstract boolean isSignOffRequired()
        throws DfException;

    public abstract String getSignOffUser()
        throws DfException;

    public abstract IDfTime getSignOffDate()
        throws DfException;

    public abstract String getAContentType()
        throws DfException;

    public abstract String getOperations()
        throws DfException;

    public abstract String getSourceDocbase()
        throws DfException;

    public abstract String getTargetDocbase()
        throws DfException;

    public abstract boolean isRemotePending()
        throws DfException;

    public abstract IDfId getSourceEvent()
        throws DfException;

    public abstract int getSourceStamp()
        throws DfException;

    public abstract String getTaskSubject()
        throws DfException;
}
