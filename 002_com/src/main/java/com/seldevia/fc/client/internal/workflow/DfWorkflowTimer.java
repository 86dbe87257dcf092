/*
 * Exposes a workflow timer's calendar status and calendar id as typed accessors over the
 * persistent object's stored attributes. Each getter and setter passes one of the two
 * attribute-name constants to the matching inherited getInt/setInt or getId/setId call.
 */
package com.seldevia.fc.client.internal.workflow;

import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

@IntrinsicObject
@ReplicaClassInfo(
    allowForwarding=false
)
public class DfWorkflowTimer extends DfPersistentObject implements IPersistentObject, IDfWorkflowTimer
{

    public DfWorkflowTimer()
    {
    }

    public int getCalendarStatus()
        throws DfException
    {
        return getInt(CALENDER_STATUS);
    }

    public void setCalendarStatus(int status)
        throws DfException
    {
        setInt(CALENDER_STATUS, status);
    }

    public IDfId getCalendarId()
        throws DfException
    {
        return getId(CALENDER_ID);
    }

    public void setCalendarId(IDfId calendarId)
        throws DfException
    {
        setId(CALENDER_ID, calendarId);
    }

    /**
     * Attribute keys used by the accessors above: the status methods use the first and the id
     * methods the second.
     */
    private static String CALENDER_STATUS = "i_calendar_status";
    private static String CALENDER_ID = "r_calendar_id";
}
