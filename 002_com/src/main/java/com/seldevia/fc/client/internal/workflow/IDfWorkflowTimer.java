/*
 * Declares calendar status and calendar id accessors for a workflow timer persistent object, each
 * able to throw DfException; DfWorkflowTimer implements them over stored attributes.
 */
package com.seldevia.fc.client.internal.workflow;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

public interface IDfWorkflowTimer extends IDfPersistentObject
{

    public abstract int getCalendarStatus()
        throws DfException;

    public abstract void setCalendarStatus(int status)
        throws DfException;

    public abstract IDfId getCalendarId()
        throws DfException;

    public abstract void setCalendarId(IDfId calendarId)
        throws DfException;
}
