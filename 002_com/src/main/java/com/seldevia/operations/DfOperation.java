package com.seldevia.operations;
import com.seldevia.fc.client.IDfModule;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.common.impl.DfNotSerializableProperties;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.impl.DfOperationPropertiesCache;
import com.seldevia.operations.impl.INodePopulatorContext;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.impl.IOperationDefinition;
import com.seldevia.operations.impl.IOperationExecutionEngine;
import com.seldevia.operations.impl.OperationExecutionEngine;
import com.seldevia.operations.impl.config.ConfigManager;
import com.seldevia.operations.impl.config.IOperationContext;
import com.seldevia.operations.internal.IOperationNodeFactory;
import com.seldevia.operations.internal.IOperationNodeTreeBuilder;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.operations.populators.impl.NodePopulatorContext;
import com.seldevia.operations.steps.impl.IOperationStep;
import com.seldevia.xml.XMLAppFactory;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

/**
 * DfOperation is the abstract base class of all operations. It exposes the IOperation
 * interface to client applications.
 */

@Visibility(visibility = VisibilityType.PUBLIC)
public abstract class DfOperation implements IOperation, IDfModule
{
    /**
     * Starts as null, which is different from both true and false.
     */
    private Boolean m_4_2CompatibiltyMode = null;

    protected byte m_macOption;

    private IOperationDefinition m_opDefinition;

    private IOperationContext m_operationContext;

    protected IOperationNodeTreeBuilder m_nodeTreeBuilder;

    protected IOperationNodeFactory m_nodeFactory;

    protected INodePopulatorContext m_populatorContext;

    private IOperationExecutionEngine m_engine;

    private boolean m_enableRegistryUpdatesForInlineDescendants;

    private boolean m_disableRegistryUpdates;

    private boolean m_shouldPopulateWithReferences;

    private boolean m_isAborted;

    protected IDfProperties m_properties;
    private DfOperationPropertiesCache m_oCache;

    private IDfList m_nodes;

    private Map<IDfId, IOperationNode> m_alreadyCreatedNodesForSysobjects;

    private Hashtable<String, Boolean> m_objectIdList = null;

    private int m_progressPercent = 1;

    private static final int NUMBER_OF_NODES_TO_REPORT_PROGRESS_DURING_ADD = 100;

    private static final int MAX_PROGRESS_PERCENT = 10;

    private IOperationStep m_populatorStep;

    private Map<String, IDfSession> m_sessionMap;

    private Map<String, IOperationDefinition> m_opDefinitionsMap;

    private static final String REMOTE_MODE_FLAG_KEY = "remote_mode_flag";

    private static final String REMOTE_DIRECTORY_KEY = "remote_directory";

    private static final String CLIENT_REG_FILE_KEY = "client_reg_file";

    public static final String RECORD_INLINE_DESCENDENTS = "RecordInlineDescendents";

    private Hashtable m_oWriteProtectedDirs;

    private Map<String, String> m_applicationSupportDocumentsCache;

    private XMLAppFactory m_xmlAppFactory;

    private IOperationSetupConfig m_operationSetupConfig;

    public DfOperation()
    {
        // The maps are created up front so the cache and definition methods never have to check
        // for null.
        m_sessionMap = new HashMap<String, IDfSession>();
        m_opDefinitionsMap = new HashMap<String, IOperationDefinition>();
        m_applicationSupportDocumentsCache = new HashMap<String, String>();
        m_xmlAppFactory = null;
        m_operationSetupConfig = null;
        m_nodes = null;
        m_oCache = new DfOperationPropertiesCache();
        m_properties = new DfNotSerializableProperties();
        m_alreadyCreatedNodesForSysobjects = new HashMap<IDfId, IOperationNode>();
        // Built last, after the fields above, because both receive this operation while it is
        // still being constructed; subclass fields are not initialized yet here.
        this.setNodePopulatorContext(new NodePopulatorContext(this));
        this.setOperationExecutionEngine(new OperationExecutionEngine(this));
    }

    /**
     * Adds a node to the cache of nodes for sysobjects.
     */
    @Override
    public void cacheNode(IDfId objectId, IOperationNode node)
    {
        // A second node for the same objectId replaces the first.
        m_alreadyCreatedNodesForSysobjects.put(objectId, node);
    }

    /**
     * Checks whether a node for a sysobject is in the cache.
     */
    @Override
    public boolean isCached(IDfId objectId)
    {
        // True even when the stored node is null, so this can disagree with
        // getCachedNode(objectId) != null.
        return m_alreadyCreatedNodesForSysobjects.containsKey(objectId);
    }

    /**
     * Retrieves a node for a sysobject from the cache.
     */
    @Override
    public IOperationNode getCachedNode(IDfId objectId)
    {
        // Null when no node was cached for objectId.
        return m_alreadyCreatedNodesForSysobjects.get(objectId);
    }

    /**
     * Sets the default definition to be used by this operation and caches it for the
     * docbase of the current session.
     * 
     * @param opDefinition IOperationDefinition The default definition associated with
     *            this operation.
     */
    @Override
    public void setDefaultDefinition(IOperationDefinition opDefinition)
    {
        m_opDefinition = opDefinition;
        try
        {
            // Storing under the current docbase makes getDefinition return this definition for
            // that docbase without a ConfigManager lookup.
            m_opDefinitionsMap.put(getDocbaseName(getSession()), opDefinition);
        }
        catch (DfException e)
        {// the default definition is kept even if it cannot be cached per docbase
        }
    }

    /**
     * Gets the default definition for this operation.
     * 
     * @return The default definition associated with this operation.
     */
    @Override
    public IOperationDefinition getDefaultDefinition()
    {
        return m_opDefinition;
    }
    
    /**
     * Returns the definition cached for the session's docbase, looking it up through ConfigManager
     * only on a miss. An entry stored by setDefaultDefinition wins over a lookup. A DfException
     * from the name or the lookup propagates and nothing is cached.
     */
    @Override
    public IOperationDefinition getDefinition(IDfSession session) throws DfException
    {
        String docbaseName = getDocbaseName(session);
        IOperationDefinition opDefinition = m_opDefinitionsMap.get(docbaseName);
        if (opDefinition == null)
        {
            // look up the operation definition and cache it per docbase
            opDefinition = ConfigManager.getInstance().lookupOperation(this.getName(), this.getContext(), session);
            // A null lookup result is stored, but get still returns null for it, so the next call
            // looks it up again.
            m_opDefinitionsMap.put(docbaseName, opDefinition);
        }
        
        return opDefinition;
    }
}
