/*
 * Export operation that supplies export nodes and operation objects. It translates a small
 * record-in-registry option to and from the registry type and action pair, stored either
 * operation-wide in the operation cache or per operation object. The operation-level getter and
 * setter pass a null node while DfExportNode passes itself, so both paths share the same
 * translation. The remaining setters forward to OutboundOperation settings, plus one flag about
 * registry updates for application support documents.
 */
package com.seldevia.operations.outbound;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.DfOpConstants;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.DfOperationPropertiesCache;
import com.seldevia.operations.impl.IExportOperation;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.operations.nodes.outbound.impl.DfExportNode;
import com.seldevia.operations.outbound.impl.DfExportOperationObject;
import com.seldevia.operations.outbound.impl.OutboundOperation;

/**
 * An operation that copies the content of repository objects to local files.
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public class DfExportOperation extends OutboundOperation implements IExportOperation
{
    /**
     * False by default; only this class writes it, through
     * disableRegistryUpdatesForAppSupportDocs.
     */
    private boolean m_disableRegistryUpdatesForAppSupportDocs;

    public DfExportOperation()
    {
        super();
    }

    public IDfOperationNode createNode() throws DfException
    {
        return new DfExportNode(this);
    }

    public DfOperationObject createOperationObject() throws DfException
    {
        return new DfExportOperationObject(this);
    }

    /**
     * 0 when nothing is recorded in the registry, 1 or 2 for the registry types 1 and 4.
     */
    public int getRecordInRegistry() throws DfException
    {
        return getRecordInRegistryInternal(null);
    }

    public void setRecordInRegistry(int recordOption) throws DfException
    {
        setRecordInRegistryInternal(null, recordOption);
    }

    /**
     * The value of the node's operation object, or with no node the operation-wide one. Only a
     * registry type of 1 or 4 with the ADD action is recorded.
     */
    public int getRecordInRegistryInternal(IDfOperationNode node) throws DfException
    {
        int type;
        int action;
        // A null node selects the operation-wide values; any other node must be an IOperationNode,
        // or the cast throws ClassCastException.
        if (node == null)
        {
            DfOperationPropertiesCache cache = getOperationCache();
            type = cache.getUpdateRegistryType();
            action = cache.getUpdateRegistryAction();
        }
        else
        {
            DfOperationObject object = ((IOperationNode) node).getOperationObject();
            type = object.getUpdateRegistryType();
            action = object.getUpdateRegistryAction();
        }
        // Example: type 1 stored with an action other than ADD still reads back as 0.
        if (type == 0 || action != DfOpConstants.UPDATE_REGISTRY_ACTION_ADD)
            return 0;
        // Example: type 4 with ADD gives 2, and type 1 with ADD gives 1; any other non-zero type
        // with ADD gives 0.
        return type == 1 ? 1 : type == 4 ? 2 : 0;
    }

    /**
     * Any non-zero value records with the ADD action; 1 and 2 select the registry types 1 and 4.
     */
    public void setRecordInRegistryInternal(IDfOperationNode node, int recordOption) throws DfException
    {
        // Example: option 2 becomes action ADD with type 4, which getRecordInRegistryInternal maps
        // back to 2; option 0 becomes action NONE with type 0.
        int action = recordOption != 0 ? DfOpConstants.UPDATE_REGISTRY_ACTION_ADD : DfOpConstants.UPDATE_REGISTRY_ACTION_NONE;
        int type = recordOption == 1 ? 1 : recordOption == 2 ? 4 : 0;
        // The same null-node rule as in the getter decides whether the cache or the node's
        // operation object is written.
        if (node == null)
        {
            getOperationCache().setUpdateRegistryAction(action);
            getOperationCache().setUpdateRegistryType(type);
        }
        else
        {
            DfOperationObject object = ((IOperationNode) node).getOperationObject();
            object.setUpdateRegistryAction(action);
            object.setUpdateRegistryType(type);
        }
    }

    public void setBaseFolder(String folderPath, String directory)
    {
        setBaseFolderToDownloadExtRefs(folderPath, directory);
    }

    public void setIncludeDCTMAttrsInXML(boolean include)
    {
        // Operation-wide counterpart of DfExportNode.setIncludeDCTMAttrsInXML; a value stored
        // later on a node takes precedence for that node.
        enableDCTMAttrsInXML(include);
    }

    public void setXMLFileEncoding(String encoding)
    {
        setOutputFileEncoding(encoding);
    }

    /**
     * Object ids instead of object names as file names; the same setting as
     * enableI18NSafeFileName.
     */
    public void setUseObjectIdAsFileName(boolean useObjectId)
    {
        enableI18NSafeFileName(useObjectId);
    }

    public void disableRegistryUpdatesForAppSupportDocs(boolean disable)
    {
        m_disableRegistryUpdatesForAppSupportDocs = disable;
    }

    public boolean shouldDisableRegistryUpdatesForAppSupportDocs()
    {
        return m_disableRegistryUpdatesForAppSupportDocs;
    }
}
