/*
 * Gives typed access to the msg_ attributes of a queue message. Each getter and setter reads or
 * writes exactly one attribute through the inherited typed accessors, with no checks or
 * conversions of its own. The message id is the object id itself, not a stored attribute. The
 * @IntrinsicObject mark lets VersionedClass find the class at runtime.
 */
package com.seldevia.fc.client.impl.mq;

import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.internal.mq.IMessage;
import com.seldevia.fc.client.mq.IDfMessage;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;

/**
 * One message of a message queue: an object of the queue's type (dmc_mq_ and the queue name),
 * bound to every such type by DocbaseModuleRegistry. Its msg_ attributes hold the state, priority,
 * sender, recipient, times and delivery record of the message.
 */
@IntrinsicObject
public class DfMessage extends DfPersistentObject implements IDfMessage, IMessage
{
    /**
     * The time getters return whatever IDfTime the object holds for the attribute; nothing here
     * checks that creation comes before update or expiration.
     */
    public IDfTime getCreationTime() throws DfException
    {
        return getTime("msg_creation_time");
    }

    public IDfTime getUpdateTime() throws DfException
    {
        return getTime("msg_update_time");
    }

    public IDfTime getExpirationTime() throws DfException
    {
        return getTime("msg_expiration_time");
    }

    /**
     * msg_state and msg_priority are returned as the stored ints; nothing here maps them to named
     * states or levels.
     */
    public int getState() throws DfException
    {
        return getInt("msg_state");
    }

    public int getPriority() throws DfException
    {
        return getInt("msg_priority");
    }

    public String getAcquiredBy() throws DfException
    {
        return getString("msg_acquired_by");
    }

    public int getRedeliveryCount() throws DfException
    {
        return getInt("msg_redelivery_count");
    }

    public String getErrorDescription() throws DfException
    {
        return getString("msg_error_description");
    }

    public String getSender() throws DfException
    {
        return getString("msg_sender");
    }

    public String getRecipient() throws DfException
    {
        return getString("msg_recipient");
    }

    /**
     * Each setter writes its one attribute and adjusts no related one, so a caller that changes
     * the state must also set msg_update_time if that time should move.
     */
    public void setCreationTime(IDfTime creationTime) throws DfException
    {
        setTime("msg_creation_time", creationTime);
    }

    public void setUpdateTime(IDfTime updateTime) throws DfException
    {
        setTime("msg_update_time", updateTime);
    }

    public void setState(int state) throws DfException
    {
        setInt("msg_state", state);
    }

    public void setPriority(int priority) throws DfException
    {
        setInt("msg_priority", priority);
    }

    public void setExpirationTime(IDfTime expirationTime) throws DfException
    {
        setTime("msg_expiration_time", expirationTime);
    }

    public void setRedeliveryCount(int redeliveryCount) throws DfException
    {
        setInt("msg_redelivery_count", redeliveryCount);
    }

    public void setErrorDescription(String errorDescription) throws DfException
    {
        setString("msg_error_description", errorDescription);
    }

    public void setSender(String sender) throws DfException
    {
        setString("msg_sender", sender);
    }

    public void setRecipient(String recipient) throws DfException
    {
        setString("msg_recipient", recipient);
    }

    /**
     * Delegates to getObjectId, so a message's id is the id of its object.
     */
    public IDfId getMessageId() throws DfException
    {
        return getObjectId();
    }
}
