package com.seldevia.fc.lifecycle;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;

import java.util.Map;

/**
 * Implement this to be a lifecycle action
 */
public interface IDfLifecycleAction
{
    /**
     * This the code to execute when the lifecycle action is called
     * @param obj the object the action is performed on
     * @param stateName the name of the lifecycle state
     * @param taskName the name of the task
     * @param uarg0 the arguments passed to the action
     * @throws com.seldevia.fc.common.DfException
     */
    void action(IDfSysObject obj, String stateName, String taskName, Map uarg0) throws DfException;
}
