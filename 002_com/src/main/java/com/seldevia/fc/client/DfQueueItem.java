/*
 * Exposes a queue item's attributes through typed getters. Each getter reads one attribute through
 * the DfPersistentObject accessors getString, getId, getTime, getInt, getBoolean or getDouble, so
 * every value is fetched when asked for and nothing is cached here. Only getWorkitem does more: it
 * reads the stamp id, checks its type part, and only then fetches the work item through the object
 * session. Attribute names are string literals, so renaming a getter does not change which
 * attribute it reads.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;

/**
 * An item of a user's inbox (dmi_queue_item): an event or a workflow task queued for the user.
 * Each getter reads the attribute of the same name.
 */
@IntrinsicObject
public class DfQueueItem extends DfPersistentObject implements IDfQueueItem
{
    /**
     * @return the work item of a workflow task, which the stamp names; null for other items
     */
    @Override
    public IDfWorkitem getWorkitem() throws DfException
    {
        // Going through getStamp means a subclass override of it is used here too.
        IDfId stamp = getStamp();
        // Three guards, in order: a null reference, a null id, and an id whose type part is not
        // DM_WORKITEM all give null. So an item whose stamp names another type never reaches
        // getObject. The null check must come first, or isNull would be called on null.
        if (stamp == null || stamp.isNull() || stamp.getTypePart() != IDfId.DM_WORKITEM) {
            return null;
        }
        // The cast relies on the object session returning an IDfWorkitem for an id whose type part
        // is DM_WORKITEM. A failed fetch surfaces as a DfException.
        return (IDfWorkitem) getObjectSession().getObject(stamp);
    }

    @Override
    public String getName() throws DfException
    {
        return getString("name");
    }

    /**
     * Read as an id; getWorkitem tests its type part, so an empty stamp gives null there rather
     * than an error.
     */
    @Override
    public IDfId getStamp() throws DfException
    {
        return getId("stamp");
    }

    @Override
    public String getSentBy() throws DfException
    {
        return getString("sent_by");
    }

    @Override
    public IDfTime getDateSent() throws DfException
    {
        // Dates, here and in the other time getters, come back as IDfTime through getTime, not as
        // strings.
        return getTime("date_sent");
    }

    @Override
    public IDfTime getDueDate() throws DfException
    {
        return getTime("due_date");
    }

    @Override
    public String getEvent() throws DfException
    {
        return getString("event");
    }

    @Override
    public String getItemName() throws DfException
    {
        return getString("item_name");
    }

    @Override
    public IDfId getItemId() throws DfException
    {
        return getId("item_id");
    }

    @Override
    public String getItemType() throws DfException
    {
        return getString("item_type");
    }

    @Override
    public String getContentType() throws DfException
    {
        return getString("content_type");
    }

    @Override
    public String getMessage() throws DfException
    {
        return getString("message");
    }

    @Override
    public IDfId getRouterId() throws DfException
    {
        return getId("router_id");
    }

    @Override
    public String getSupervisorName() throws DfException
    {
        return getString("supervisor_name");
    }

    /**
     * Read as a String through getString, not as a number.
     */
    @Override
    public String getTaskNumber() throws DfException
    {
        return getString("task_number");
    }

    @Override
    public String getTaskName() throws DfException
    {
        return getString("task_name");
    }

    @Override
    public String getTaskType() throws DfException
    {
        return getString("task_type");
    }

    @Override
    public String getTaskState() throws DfException
    {
        return getString("task_state");
    }

    @Override
    public String getDependencyType() throws DfException
    {
        return getString("dependency_type");
    }

    @Override
    public String getNextTasksType() throws DfException
    {
        return getString("next_tasks_type");
    }

    @Override
    public int getInstructionPage() throws DfException
    {
        return getInt("instruction_page");
    }

    @Override
    public IDfTime getPlanStartDate() throws DfException
    {
        return getTime("plan_start_date");
    }

    @Override
    public IDfTime getActualStartDate() throws DfException
    {
        return getTime("actual_start_date");
    }

    /**
     * This flag and isDeleteFlag, isSignOffRequired and isRemotePending are all read through
     * getBoolean.
     */
    @Override
    public boolean isReadFlag() throws DfException
    {
        return getBoolean("read_flag");
    }

    @Override
    public boolean isDeleteFlag() throws DfException
    {
        return getBoolean("delete_flag");
    }

    @Override
    public int getPriority() throws DfException
    {
        return getInt("priority");
    }

    /**
     * The only attribute of the item read as a double.
     */
    @Override
    public double getPosition() throws DfException
    {
        return getDouble("position");
    }

    @Override
    public String getDequeuedBy() throws DfException
    {
        return getString("dequeued_by");
    }

    @Override
    public IDfTime getDequeuedDate() throws DfException
    {
        return getTime("dequeued_date");
    }

    @Override
    public boolean isSignOffRequired() throws DfException
    {
        return getBoolean("sign_off_required");
    }

    @Override
    public String getSignOffUser() throws DfException
    {
        return getString("sign_off_user");
    }

    @Override
    public IDfTime getSignOffDate() throws DfException
    {
        return getTime("sign_off_date");
    }

    /**
     * Reads a_content_type, a different attribute from the content_type that getContentType reads.
     */
    @Override
    public String getAContentType() throws DfException
    {
        return getString("a_content_type");
    }

    @Override
    public String getOperations() throws DfException
    {
        return getString("operations");
    }

    @Override
    public String getSourceDocbase() throws DfException
    {
        return getString("source_docbase");
    }

    @Override
    public String getTargetDocbase() throws DfException
    {
        return getString("target_docbase");
    }

    @Override
    public boolean isRemotePending() throws DfException
    {
        return getBoolean("remote_pending");
    }

    /**
     * An id attribute, separate from the int that getSourceStamp reads.
     */
    @Override
    public IDfId getSourceEvent() throws DfException
    {
        return getId("source_event");
    }

    /**
     * Read as an int, unlike getStamp, which reads an id from a different attribute.
     */
    @Override
    public int getSourceStamp() throws DfException
    {
        return getInt("source_stamp");
    }

    @Override
    public String getTaskSubject() throws DfException
    {
        return getString("task_subject");
    }
}
