package com.seldevia.operations.impl;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.IDfOperationInternal;
import com.seldevia.operations.IDfOperationStep;
import com.seldevia.operations.nodes.impl.DfOperationNode;

public abstract class DfOperation extends DfObject implements IDfOperationInternal
{
    protected boolean getExportDescendentsFlag(DfOperationNode m_node)
            throws DfException
    {
        // The flag is read from the node's own operation, not necessarily from this one.
        IDfOperation operation = m_node.getOperation();
        boolean exportDescendents = operation.getProperties().getBoolean(
                "Export_Descendents");
        return exportDescendents;
    }

    public String getDTDSystemId(DfOperationNode m_node) throws DfException
    {
        IDfOperation operation = m_node.getOperation();
        return operation.getProperties().getString("Grammar");
    }

    public String getDescription() throws DfException 
    {
        String retval = getProperties().getString("Description");
        // A null or empty description falls back to the operation name.
        if (retval == null || retval.length() == 0)
            retval = getName();
        return retval;
     }

    // The object is looked up in the recorded failures by its object ids and file path.
    public boolean succeeded(Object object) throws DfException
    {
        // A null object counts as succeeded, and so does any object while no failure has been
        // recorded, because the failure map is only created on the first recorded failure.
        if(object == null)
            return true;
        IDfProperties objectFailures = (IDfProperties)getProperties().get("OperationFailedStepNamesByObject");
        if(objectFailures == null)
            return true;
        boolean retval = true;
        // An operation passed in is judged as a whole: one recorded failure for any object makes
        // it fail, and the key checks below can only turn the result to false, never back to true.
        if((object instanceof DfOperation) && objectFailures.getCount() > 0)
            retval = false;
        IDfList keyList = new DfList();
        // An object may match several of these type checks; each adds its own keys, and a hit on
        // any one key marks the object failed.
        if (object instanceof IDfId)
        {
        	if (!((IDfId) object).isNull())
        		keyList.appendString(((IDfId) object).toString());
        }
        if(object instanceof IDfSysObject)
        {
        	IDfId sysObjectId = ((IDfSysObject)object).getObjectId();
        	if(sysObjectId != null && !sysObjectId.isNull())
        		keyList.appendString(sysObjectId.toString());
        }
        if(object instanceof String)
        {
        		// Strings are used verbatim as keys, so a caller can look up an id string or a
        		// file path directly.
        		keyList.appendString((String)object);
        }
        if(object instanceof IDfFile)
        {
            String objectFilePath = ((IDfFile)object).getFullPath();
            if(objectFilePath != null && objectFilePath.length() > 0)
                keyList.appendString(objectFilePath);
        }
        if(object instanceof DfOperationNode)
        {
            DfOperationNode node = (DfOperationNode)object;
            IDfId nodeObjectId = node.getObjectId();
            IDfId nodeNewObjectId = node.getNewObjectId();
            IDfFile nodeFile = node.getFile();
            String nodeFilePath = null;
            if(nodeFile != null)
                nodeFilePath = nodeFile.getFullPath();
            if(nodeObjectId != null && !nodeObjectId.isNull())
                keyList.appendString(nodeObjectId.toString());
            if(nodeNewObjectId != null && !nodeNewObjectId.isNull())
                keyList.appendString(nodeNewObjectId.toString());
            if(nodeFilePath != null)
                keyList.appendString(nodeFilePath);
        }
        int keyCount = keyList.getCount();
        for(int i = 0; i < keyCount; i++)
        {
            String keyName = keyList.getString(i);
            if(objectFailures.containsProperty(keyName))
            {
                retval = false;
                break;
            }
        }

        return retval;
    }

    public void abort() throws DfException
    {
        String abortStepClassName = getProperties().getString("AbortStep");
        // When no abort step class is configured, abort does nothing.
        if(abortStepClassName != null && abortStepClassName.length() != 0)
        {
            DfObjectFactory factory = DfObjectFactory.getInstance();
            IDfOperationStep abortStep = factory.newStep(this, abortStepClassName);
            abortStep.execute();
        }
    }

    protected void setCanUndo(boolean canUndo)
            throws DfException
    {
        getProperties().putBoolean("CanUndo", canUndo);
    }

    public boolean canUndo() throws DfException
    {
        boolean canUndo = getProperties().getBoolean("CanUndo");
        return canUndo;
    }

    public boolean shouldGetFilePathFromRegistry() throws DfException
    {
        // When the property is absent the default is true; only an explicit false turns this off.
        boolean retval = true;
        if(getProperties().containsProperty("GetFilePathFromRegistry"))
            retval = getProperties().getBoolean("GetFilePathFromRegistry");
        return retval;
    }

    public boolean shouldImportReferencedFiles()
            throws DfException
    {
        // When the property is absent the default is true; only an explicit false turns this off.
        boolean retval = true;
        if(getProperties().containsProperty("ImportReferencedFiles"))
            retval = getProperties().getBoolean("ImportReferencedFiles");
        return retval;
    }

    // Records the failed step name under each of the node's object ids and its file path.
    public void recordStepFailure(DfOperationNode node, String failedStepName)
            throws DfException
    {
        // A null or empty step name records nothing and does not create the failure map.
        if(failedStepName == null || failedStepName.length() == 0)
            return;
        IDfProperties properties = getProperties();
        IDfProperties objectFailures = (IDfProperties)properties.get((new StringBuilder("OperationFailedStepNamesByObject")).toString());
        // The map is created lazily here, which is why succeeded treats a missing map as no
        // failures.
        if(objectFailures == null)
        {
            objectFailures = new DfProperties();
            properties.put("OperationFailedStepNamesByObject", objectFailures);
        }
        IDfId nodeObjectId = node.getObjectId();
        IDfId nodeNewObjectId = node.getNewObjectId();
        IDfFile nodeFile = node.getFile();
        String nodeFilePath = null;
        if(nodeFile != null)
            nodeFilePath = nodeFile.getFullPath();
        IDfList keyNames = new DfList();
        // Null ids and empty paths are skipped so that no failure is filed under a meaningless
        // key.
        if(nodeObjectId != null && !nodeObjectId.isNull())
            keyNames.appendString(nodeObjectId.toString());
        if(nodeNewObjectId != null && !nodeNewObjectId.isNull())
            keyNames.appendString(nodeNewObjectId.toString());
        if(nodeFilePath != null && nodeFilePath.length() > 0)
            keyNames.appendString(nodeFilePath);
        int keyCount = keyNames.getCount();
        for(int i = 0; i < keyCount; i++)
        {
            String keyName = keyNames.getString(i);
            IDfList stepNameList = objectFailures.getList(keyName);
            if(stepNameList == null)
            {
                stepNameList = new DfList();
                objectFailures.putList(keyName, stepNameList);
            }
            // A step that fails more than once for the same node is listed only once under each
            // key.
            if(stepNameList.findStringIndex(failedStepName) == -1)
                stepNameList.appendString(failedStepName);
        }

    }
}
