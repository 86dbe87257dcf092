package com.seldevia.operations;
import com.seldevia.fc.client.IDfModule;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.impl.IOperationDefinition;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.steps.impl.IOperationStep;

@Visibility(visibility = VisibilityType.PUBLIC)
public abstract class DfOperation implements IOperation, IDfModule
{
    private IOperationDefinition m_opDefinition;
    private boolean m_disableRegistryUpdates;
    private boolean m_shouldPopulateWithReferences;
    private boolean m_isAborted;

    protected IDfProperties m_properties;


/**
     * Returns false if the given object is recorded as failed in this
     * operation, or, for an operation, if any object has failed. Returns true
     * otherwise, including when the object is null or no failures are recorded.
     * 
     * @param object
     *        the object to check (IOperation, IDfId, IDfSysObject, String,
     *        IDfFile or DfOperationNode).
     * 
     * @throws DfException
     *         in the case of repository or connection errors
     */
    @Override
	public boolean succeeded(Object object) throws DfException
    {
        boolean result = true;

        if (object == null)
            return result;

        // Failures are keyed by object id string or full file path; merely having a key counts as
        // failure, whatever its value.
        IDfProperties failedObjects = (IDfProperties)getProperties().get("OperationFailedStepNamesByObject");
        if (failedObjects == null)
            return result;

        // Any recorded failure fails a whole operation. The checks below can only turn the result
        // from true to false, never back.
        if (object instanceof IOperation)
            result = (failedObjects.getCount() > 0) ? false : true;

        // One object can be recorded under several keys (old id, new id, file path), so every key
        // is collected and a single match fails it.
        IDfList objectsToCheck = new DfList();

        if (object instanceof IDfId)
        {
            IDfId objId = (IDfId)object;
            if (!objId.isNull())
                objectsToCheck.appendString(objId.toString());
        }

        if (object instanceof IDfSysObject)
        {
            IDfSysObject obj = (IDfSysObject)object;
            IDfId objId = obj.getObjectId();
            if (objId != null && !objId.isNull())
                objectsToCheck.appendString(objId.toString());
        }

        if (object instanceof String)
        {
            // Strings are looked up as given, with no null-id or empty check.
            objectsToCheck.appendString((String)object);
        }

        if (object instanceof IDfFile)
        {
            IDfFile objFile = (IDfFile)object;
            String objPath = objFile.getFullPath();
            if (objPath != null && objPath.length() > 0)
                objectsToCheck.appendString(objPath);
        }

        // A node is checked under its original id, its new id and its file path, because a failure
        // may be stored under any of them.
        if (object instanceof DfOperationNode)
        {
            DfOperationNode dfNode = (DfOperationNode)object;
            IDfId objectId = dfNode.getObjectId();
            IDfId newObjectId = dfNode.getNewObjectId();
            IDfFile file = dfNode.getFile();
            String filepath = null;
            if (file != null)
            {
                filepath = file.getFullPath();
            }

            if (objectId != null && !objectId.isNull())
                objectsToCheck.appendString(objectId.toString());

            if (newObjectId != null && !newObjectId.isNull())
                objectsToCheck.appendString(newObjectId.toString());

            // Unlike the IDfFile branch, an empty path is still looked up here.
            if (filepath != null)
                objectsToCheck.appendString(filepath);
        }

        int size = objectsToCheck.getCount();
        for (int i = 0; i < size; ++i)
        {
            String id = objectsToCheck.getString(i);
            if (failedObjects.containsProperty(id))
            {
                result = false;
                break;
            }
        }

        return result;
    }

    /**
     * Assigns a user defined monitor of type IDfOperationMonitor to the
     * operation. The previous monitor is returned.
     *
     * @param opMonitor
     *        the monitor to assign
     *
     * @return the previously assigned monitor
     *
     * @throws DfException
     *         in the case of repository or connection errors
     */
    @Override
	public IDfOperationMonitor setOperationMonitor(IDfOperationMonitor opMonitor) throws DfException
    {
        // Read the old monitor before the put, or the value returned would be the new one.
        IDfOperationMonitor oldMonitorObject = getOperationMonitor();

        m_properties.put("OperationMonitor", opMonitor);

        return oldMonitorObject;
    }

    /**
     * Aborts the current operation by running the abort step and then the
     * finally step.
     *
     * @throws DfException
     *         if the step execution fails or an internal error occurs
     */
    @Override
	public void abort() throws DfException
    {
        // Set the flag before any step runs so that the steps see the operation as aborted, both
        // through isAborted() and through the stored property.
        setIsAborted(true);

        // execute the abort step
        String abortStepName = m_opDefinition.getAbortStepName();
        // Whether a step is iterative is looked up per step name, so the abort and finally steps
        // may differ.
        boolean isIterative = m_opDefinition.isStepIterative(abortStepName);
        IOperationStep oStep = createOperationStep(abortStepName, isIterative);
        // If the abort step throws, the exception propagates and the finally step below does not
        // run.
        oStep.execute();

        // execute the finally step
        String finallyStepName = m_opDefinition.getFinallyStepName();
        isIterative = m_opDefinition.isStepIterative(finallyStepName);
        oStep = createOperationStep(finallyStepName, isIterative);
        oStep.execute();
    }

    /**
     * Turns updates to the registry off or on for this operation.
     *
     * @param disableRegistryUpdates
     *        if true then the updating the registry is turned off
     */
    @Override
	public void disableRegistryUpdates(boolean disableRegistryUpdates)
    {
        m_disableRegistryUpdates = disableRegistryUpdates;
    }

    /**
     * Returns true if the registry updates have been disabled for this
     * operation, returns false otherwise.
     */
    @Override
	public boolean areDisabledRegistryUpdates()
    {
        return m_disableRegistryUpdates;
    }

    /**
     * Sets whether the operation should populate its results with references.
     *
     * @param shouldPopulateWithReferences
     *            if true the populate with references flag is turned on
     */
    @Override
	public void enablePopulateWithReferences(boolean shouldPopulateWithReferences)
    {
        m_shouldPopulateWithReferences = shouldPopulateWithReferences;
    }

    /**
     * Returns true if the populate with references flag for this operation is
     * enabled, false otherwise.
     * 
     * @return true or false
     */
    @Override
	public boolean isEnabledPopulateWithReferences()
    {
        return m_shouldPopulateWithReferences;
    }

    /**
     * Returns true if this operation has been or is currently in the process of
     * being aborted, returns false otherwise.
     */
    @Override
	public boolean isAborted()
    {
        return m_isAborted;
    }

    /**
     * Internal method to set whether this operation has been or is currently in
     * the process of being aborted. The flag is also stored in the operation
     * properties.
     *
     * @param isAborted
     *        if true the abort flag is turned on
     */
    @Override
	public void setIsAborted(boolean isAborted)
    {
        m_isAborted = isAborted;
        // The flag is mirrored into the properties so that code holding only the properties sees
        // it. Change both together so they never disagree.
        m_properties.putBoolean("OperationIsBeingAborted", isAborted);
    }

    /**
     * Returns whether this operation can be undone. This base version always
     * returns false.
     *
     * @throws DfException
     *         in the case of errors
     */
    @Override
	public boolean canUndo() throws DfException
    {
        return false;
    }

    /**
     * Sets the session to be used by the operation.
     *
     * @param session
     *        the session to be used for the operation
     *
     * @throws DfException
     *         if the session is not connected
     */
    @Override
	public void setSession(IDfSession session) throws DfException
    {
        // This reduces to "null or connected": a null session is accepted and passed on to the
        // cache and to addSession. Only a non-null session that is disconnected is rejected.
        if (session == null
                || session != null
                && session.isConnected())
        {
            // The session is given to the shared properties cache as well as added to the
            // operation.
            DfOperationPropertiesCache opCache = getOperationCache();
            opCache.setSession(session);
            addSession(session);
        }
        else
        {
            throw new DfException("Session cannot be disconnected");
        }
    }

}
