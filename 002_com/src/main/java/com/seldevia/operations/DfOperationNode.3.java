package com.seldevia.operations;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.contentdetectors.IDfCDScanDocument;
import com.seldevia.tracing.tracer.DfTracer;

public class DfOperationNode extends DfObject implements IDfOperationNode
{
    /**
     * Falls back to the effective object's first folder when no primary folder is set, and stores
     * it on the operation object so later calls reuse it. With no effective object it returns null
     * and stores nothing.
     */
    public IDfId getDefaultPrimaryFolderIdForNewChild()
            throws DfException
    {
        DfOperationObject opObj = getOperationObject();
        IDfId thisNodeFolderId = opObj.getPrimaryFolderId();
        if (thisNodeFolderId == null)
        {
            IDfSysObject iSysObj = getEffectiveObject();
            if (iSysObj != null)
            {
                thisNodeFolderId = iSysObj.getFolderId(0);
                opObj.setPrimaryFolderId(thisNodeFolderId);
            }
        }

        return thisNodeFolderId;
    }

    protected String getNewObjectName()
            throws DfException
    {
        return null;
    }

    public String getDefaultFormat()
            throws DfException
    {
        String format = null;
        // The stored content type is read only for a node with a non-null id.
        IDfId id = getObjectId();
        if ((id != null) && (!id.isNull()))
        {
            DfOperationObject opObj = getOperationObject();
            format = opObj.getContentType();
        }

        if ((format == null) || (format.length() == 0))
        {
            DfFormatRecognizer formatRecognizer = getFileFormatRecognizer();
            String suggestedFormat = null;
            if (formatRecognizer != null)
            {
                suggestedFormat = formatRecognizer.getDefaultSuggestedFileFormat();
            }
            // Falls back to "unknown" when neither the stored content type nor the recognizer
            // gives a non-empty name, so the result is never null or empty.
            format = "unknown";
            if ((suggestedFormat != null) && (suggestedFormat.length() > 0))
            {
                format = new String(suggestedFormat);
            }
        }
        return format;
    }

    public void setFormat(String strFormatName)
    {
        try
        {
            DfOperationObject opObj = getOperationObject();
            opObj.setContentType(strFormatName);
        }
        catch (DfException dfe)
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.exceptionInfo(1, getClass(), this, dfe, "setFormat");
            }
        }
    }

    /**
     * Returns the first child, in child order, whose parent edge has this id, or null. Every child
     * is expected to have a parent edge.
     */
    public DfOperationNode getChildByEdgeId(IDfId edgeId)
            throws DfException
    {
        DfOperationNode resultNode = null;
        IDfList childList = getChildren();
        int count = childList.getCount();
        if (count == 0)
        {
            return resultNode;
        }
        DfOperationEdge opEdge;
        DfOperationNode opNode;
        for (int i = 0; i < count; i++)
        {
            opNode = (DfOperationNode) childList.get(i);
            opEdge = opNode.getParentEdge();
            if (opEdge.getEdgeId().equals(edgeId))
            {
                resultNode = opNode;
                break;
            }
        }
        return resultNode;
    }

    public boolean isLockedBySessionUserOnThisMachine()
            throws DfException
    {
        boolean isLockedBySessionUserOnThisMachine = true;
        DfOperationObject opObj = getOperationObject();
        // The persistent props are cast to DfBasicAttributes, so any other type throws
        // ClassCastException.
        Object propsPersistent = opObj.getOpProperties().getPersistentProps();
        isLockedBySessionUserOnThisMachine =
                ((DfBasicAttributes) propsPersistent).getIsLockedByCurrentUser();
        return isLockedBySessionUserOnThisMachine;
    }

    // This node keeps no scan document.
    public IDfCDScanDocument getCDScanDocument()
    {
        return null;
    }

    public void setCDScanDocument(IDfCDScanDocument scanDocument)
    {
    }

    /**
     * A node is compound when a compound architecture is set. Otherwise it is compound only where
     * XML applies and a category is set. No effective object id, or a traced DfException, gives
     * false.
     */
    public boolean isNodeCompound()
    {
        boolean result = false;
        try
        {
            IDfId id = getEffectiveObjectId();
            if (id != null)
            {
                String compoundArchitecture = getOperationObject().getCompoundArchitecture();
                if ((compoundArchitecture != null) && (compoundArchitecture.length() > 0))
                {
                    return true;
                }
                if (!DfOperation.shouldApplyXml(this))
                {
                    return false;
                }
                String aCategory = getOperationObject().getACategory();
                if ((aCategory != null) && (aCategory.length() > 0))
                {
                    result = true;
                }
            }
            else
            {
                return false;
            }
        }
        catch (DfException dfe)
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.exceptionInfo(1, getClass(), this, dfe, "isNodeCompound");
            }
        }
        return result;
    }

    public IDfSession getSession()
    {
        IDfSession session = getOperationObject().getSession();
        return session;
    }

    public DfOperation getOperationInternal()
    {
        return (DfOperation) getOperation();
    }

    public void throwException(int exceptionNumber)
            throws DfException
    {
        ((DfOperation) getOperation()).throwException(exceptionNumber);
    }
}
