package com.seldevia.operations;
import com.seldevia.fc.client.IDfModule;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfException;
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
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.contentpackage.IDfContentPackage;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.impl.DfFilePathResolver;
import com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode;
import com.seldevia.operations.outbound.impl.OutboundOperation;
import com.seldevia.registry.IDfClientRegistryInternal;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfList;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.steps.impl.OperationStep;
import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.registry.DfClientRegistry;
import com.seldevia.registry.DfRemoteRegistry;
import com.seldevia.xml.common.DfErrorHandler;
import com.seldevia.xml.common.DfParserFactory;
import java.io.IOException;
import javax.xml.parsers.DocumentBuilder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * DfOperation is the abstract base class of all operations. It exposes the IOperation
 * interface to client applications.
 */

@Visibility(visibility = VisibilityType.PUBLIC)
public abstract class DfOperation implements IOperation, IDfModule
{
    static {
        // Assigns every ajc$tjp_ descriptor of this class when the class is initialised, before
        // any instance exists. This way each traced method can hand a ready StaticPart to
        // Factory.makeJP the first time it runs.
        ajc$preClinit();
    }

    /**
     * Null means the mode has not been decided yet. get4_2CompatibiltyMode fills it once from the
     * session, and set4_2CompatibilityMode overrides it; after either, the session is no longer
     * consulted.
     */
    private Boolean m_4_2CompatibiltyMode = null;

    /**
     * Kept as a byte, so setMacOption keeps only the low eight bits and getMacOption widens them
     * back with sign. Only values from -128 to 127 round-trip: 200 is stored as -56 and read back
     * as -56.
     */
    protected byte m_macOption;

    /**
     * Set by setDefaultDefinition. getName, getOperationType and abort dereference it directly, so
     * any of those called before it is set throws NullPointerException. getDefinition uses the
     * per-repository map instead.
     */
    private IOperationDefinition m_opDefinition;

    /**
     * Handed to ConfigManager by getDefinition when a definition has to be looked up. getContext
     * returns it as an IDfOperationContext.
     */
    private IOperationContext m_operationContext;

    /**
     * Assigned together with m_nodeFactory and m_populatorContext in setNodePopulatorContext. add,
     * getNode, getNodes, getRootNodes, removeNode and the package methods all delegate to this
     * builder.
     */
    protected IOperationNodeTreeBuilder m_nodeTreeBuilder;

    protected IOperationNodeFactory m_nodeFactory;

    protected INodePopulatorContext m_populatorContext;

    /**
     * The engine that execute delegates to. The constructor creates an OperationExecutionEngine
     * bound to this operation, and setOperationExecutionEngine can replace it.
     */
    private IOperationExecutionEngine m_engine;

    /**
     * When true, isInlineRegistryProcessingRequired returns true before it looks at any property,
     * remote mode or preference.
     */
    private boolean m_enableRegistryUpdatesForInlineDescendants;

    private boolean m_disableRegistryUpdates;

    private boolean m_shouldPopulateWithReferences;

    /**
     * Read by isAborted. setIsAborted writes the same value to the "OperationIsBeingAborted"
     * property, which isBeingAborted reads, so the two agree only when changes go through
     * setIsAborted.
     */
    private boolean m_isAborted;

    /**
     * Property bag shared by the operation's parts. It holds entries under "remote_mode_flag",
     * "remote_directory", "client_reg_file", "FilePathResolver", "OperationClientRegistry",
     * "OperationMonitor", "OperationErrorList", "OperationIsBeingAborted", "OpResources" and
     * "DeleteTemporaryFiles". It is also read for "RecordInlineDescendents",
     * "GetFilePathFromRegistry", "Description" and "OperationFailedStepNamesByObject".
     */
    protected IDfProperties m_properties;
    /**
     * Holds the current session: setSession writes it and getSession reads it.
     */
    private DfOperationPropertiesCache m_oCache;

    private IDfList m_nodes;

    /**
     * Object id to node, filled through cacheNode. Emptied only by clearCachedNodes. A second
     * cacheNode with the same id replaces the earlier node.
     */
    private Map<IDfId, IOperationNode> m_alreadyCreatedNodesForSysobjects;

    /**
     * Built on the first getObjectIdList call from the nodes present at that time. No method shown
     * here sets it back to null.
     */
    private Hashtable<String, Boolean> m_objectIdList = null;

    /**
     * Percentage passed to the monitor by updateProgressReport. It starts at 1 and is raised by
     * one on each hundredth node until it reaches 10.
     */
    private int m_progressPercent = 1;

    private static final int NUMBER_OF_NODES_TO_REPORT_PROGRESS_DURING_ADD = 100;

    private static final int MAX_PROGRESS_PERCENT = 10;

    /**
     * Created on first use by getPopulatorStep and passed to every progress report.
     */
    private IOperationStep m_populatorStep;

    /**
     * Repository name to session. Filled by addSession, so a later session for the same repository
     * replaces the earlier one.
     */
    private Map<String, IDfSession> m_sessionMap;

    /**
     * Repository name to definition. setDefaultDefinition and getDefinition write to it; a null
     * session is keyed as "DEFAULT_DFC_JAR_REPO".
     */
    private Map<String, IOperationDefinition> m_opDefinitionsMap;

    /**
     * Key of the remote mode flag. The accessors below write the same text inline.
     */
    private static final String REMOTE_MODE_FLAG_KEY = "remote_mode_flag";

    private static final String REMOTE_DIRECTORY_KEY = "remote_directory";

    private static final String CLIENT_REG_FILE_KEY = "client_reg_file";

    /**
     * Public property name that isInlineRegistryProcessingRequired checks before remote mode and
     * preferences.
     */
    public static final String RECORD_INLINE_DESCENDENTS = "RecordInlineDescendents";

    /**
     * Lazily created cache of directory path to write-protection result, used by isWriteProtected.
     */
    private Hashtable m_oWriteProtectedDirs;

    /**
     * XML application name to directory path. A second add for the same name replaces the path.
     */
    private Map<String, String> m_applicationSupportDocumentsCache;

    /**
     * Null until getXMLAppFactory builds one or setXMLAppFactory supplies one.
     */
    private XMLAppFactory m_xmlAppFactory;

    private IOperationSetupConfig m_operationSetupConfig;

    public DfOperation()
    {
        m_sessionMap = new HashMap<String, IDfSession>();
        m_opDefinitionsMap = new HashMap<String, IOperationDefinition>();
        m_applicationSupportDocumentsCache = new HashMap<String, String>();
        m_xmlAppFactory = null;
        m_operationSetupConfig = null;
        m_nodes = null;
        // The properties cache is created before anything else can call getSession or setSession
        // on it.
        m_oCache = new DfOperationPropertiesCache();
        m_properties = new DfNotSerializableProperties();
        m_alreadyCreatedNodesForSysobjects = new HashMap<IDfId, IOperationNode>();
        // The context is built around this partly constructed operation. setNodePopulatorContext
        // pulls the node factory and tree builder out of it, so every node method works from the
        // moment construction ends.
        this.setNodePopulatorContext(new NodePopulatorContext(this));
        // The default engine gets this operation, and execute runs through it unless
        // setOperationExecutionEngine replaces it.
        this.setOperationExecutionEngine(new OperationExecutionEngine(this));
    }

    /**
     * Adds a node to the cache of nodes for sysobjects.
     */
    @Override
    public void cacheNode(IDfId objectId, IOperationNode node)
    {
        // A later call with the same id replaces the node. A null id key is passed straight to
        // HashMap, which accepts it.
        m_alreadyCreatedNodesForSysobjects.put(objectId, node);
    }

    /**
     * Checks whether a node for a sysobject is in the cache.
     */
    @Override
    public boolean isCached(IDfId objectId)
    {
        // Tests for the key, so an id that was cached with a null node still counts as cached.
        return m_alreadyCreatedNodesForSysobjects.containsKey(objectId);
    }

    /**
     * Retrieves a node for a sysobject from the cache.
     */
    @Override
    public IOperationNode getCachedNode(IDfId objectId)
    {
        // Returns null both for an id that was never cached and for one cached with a null node;
        // use isCached to tell them apart.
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
            // Keyed by the current session's repository name, so a later getDefinition for that
            // repository returns this definition without a ConfigManager lookup. With no session
            // set, the key is "DEFAULT_DFC_JAR_REPO".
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
     * Returns the definition for the session's repository, looking it up once per repository. For
     * example, sessions on repositories A and B cause two lookups by operation name and context,
     * and later calls for A or B read the map. A null session shares the "DEFAULT_DFC_JAR_REPO"
     * entry that setDefaultDefinition fills when no session is set.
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
            m_opDefinitionsMap.put(docbaseName, opDefinition);
        }
        
        return opDefinition;
    }


    /**
     * 
     * Sets the population policies on the operation. Note that that the previous node population 
     * policies registered on the operation will get overwritten. 
     * 
     * @param populatorContext  The interface pointer to the object acting as the context for all node population
     * policies to be used with the operation.
     * <br>
     */
    @Override
    public void setNodePopulatorContext(INodePopulatorContext populatorContext)
    {
        // The casts need the context's factory and tree builder to implement the internal
        // interfaces; otherwise ClassCastException is thrown here and none of the three fields
        // changes.
        m_nodeFactory = (IOperationNodeFactory) populatorContext.getNodeFactory();
        m_nodeTreeBuilder = (IOperationNodeTreeBuilder) populatorContext.getNodeTreeBuilder();
        m_populatorContext = populatorContext;
    }
    
	
    /**
     * Returns the node populator context object (if set)
     * 
     * <br>
     * 
     * @return The interface pointer that is currently set on the operation.
     * 
     */
    @Override
    public INodePopulatorContext getNodePopulatorContext()
    {
        return m_populatorContext;   
    }
    
	
    /**
     * Sets the engine object to be used with the operation. Note that the engine pointer 
     * set on the operation will get replaced by the engine provided.
     *
     * @param engine The interface pointer to the engine to be used
     * 
     * <br>
     */
	
    @Override
    public void setOperationExecutionEngine(IOperationExecutionEngine engine)
    {
        m_engine = engine;
    }


    /**
     * Returns the engine object set for the operation.
     * <br>
     * @return the engine set for the operation. 
     *  
     * <br>
     */
    @Override
    public IOperationExecutionEngine getOperationExecutionEngine()
    {
        return m_engine;
    }


    /**
     * Returns the object ids of the operation's nodes. On the first call the nodes are
     * obtained through getNodes and the list is filled in; later calls return the same list.
     * Nodes without an object id, or with a null id, are skipped.
     * <br>
     * @return A hash table with the object id as key and Boolean.TRUE as value.
     * 
     */
    @Override
    public Hashtable<String, Boolean> getObjectIdList() throws DfException
    {
        // The cached table is returned as it is, so nodes added or removed after the first call
        // are not reflected.
        if (m_objectIdList != null)
        {
            return m_objectIdList;
        }
        IDfList nodes = getNodes();
        int ncount = nodes.getCount();
        m_objectIdList = new Hashtable<>();
        for (int i = 0; i < ncount; i++)
        {
            IOperationNode node = (IOperationNode) nodes.get(i);
            IDfId id = node.getObjectId();
            // The id's string form is the key, so two nodes for the same object give a single
            // entry.
            if (id != null && !id.isNull())
            {
                m_objectIdList.put(id.getId(), Boolean.TRUE);
            }
        }
        return m_objectIdList;   
    }
    
	
    /**
     * <br>
     * A convenience method that enables remote mode for the operation
     * <br>
     * 
     * @param isModeremote Set to true to enable remote mode, false otherwise
     */
    @Override
    public void enableRemoteMode(boolean isModeremote)
    {
        // Stored as a property, so anything reading "remote_mode_flag" from getProperties sees the
        // same value.
        m_properties.putBoolean("remote_mode_flag", isModeremote);
    }

	
    /**
     * <br>
     * A convenience method that returns whether remote mode is
     * enabled for the operation or not.
     * <br>
     * 
     * @return true if remote mode is enabled, false otherwise
     */
    @Override
    public boolean isEnabledRemoteMode()
    {
        boolean bEnabled = false;
        try
        {
            // If reading the flag throws DfException, bEnabled keeps its default of false.
            bEnabled = m_properties
                    .getBoolean("remote_mode_flag");
        }
        catch (DfException df)
        {
            // Nothing to do here
        }
        return bEnabled;
    }

	
    /**
     * <br>
     * A convenience method that sets the remote location on the operation.
     * The full path of the given directory is stored; if it cannot be
     * determined, the given path is stored as it is.
     * <br>
     * 
     * @param dirPath the path of the remote directory
     */
    @Override
    public void setRemoteDirectory(String dirPath)
    {
        String value;

        try
        {
            // The path is resolved to its full form at the time of the call; if DfFile throws, the
            // text given is stored unchanged.
            DfFile file = new DfFile(dirPath);
            value = file.getFullPath();
        }
        catch (DfException df)
        {
            value = dirPath;
        }

        m_properties.putString("remote_directory", value);
    }

	
    /**
     * <br>
     * A convenience method that returns the path of the remote location
     * configured on the operation.
     * <br>
     * @return the remote location
     */
    @Override
    public String getRemoteDirectory()
    {
        String value = null;

        try
        {
            // Stays null if reading the property throws DfException.
            value = m_properties.getString("remote_directory");
        }
        catch (DfException df)
        {
            // Nothing to do here
        }

        return value;
    }

    /**
     * <br>
     * Sets the location of the client registry file.
     * <br>
     * 
     * @param filePath The path of the client registry file.
     */
    @Override
    public void setClientRegistryFile(String filePath)
    {
        // The helper's getClientRegistry reads this path, and only in remote mode, when no
        // registry has been registered.
        m_properties.putString("client_reg_file", filePath);
    }

	
    /**
     * <br>
     * Gets the location of the client registry file.
     * <br>
     * 
     * @return The path of the client registry file.
     */
    @Override
    public String getClientRegistryFile()
    {
        String value = null;

        try
        {
            // Stays null if reading the property throws DfException.
            value = m_properties.getString("client_reg_file");
        }
        catch (DfException df)
        {
            // Nothing to do here
        }

        return value;
    }

	
	/**
	 * Registers a file path resolver on the operation. A resolver that is
	 * already registered is kept.
	 * @param filePathResolver The path resolver  
	 * 
	 */
    @Override
	public void registerFilePathResolver(IDfFilePathResolver filePathResolver) {
	       // The first registered resolver stays in place; later calls with another resolver do
	       // nothing. getFilePathResolver falls back to DfFilePathResolver.getInstance() while
	       // none is registered.
	       IDfFilePathResolver retval = (IDfFilePathResolver)m_properties.get("FilePathResolver");
	       if (retval == null) {
	    	   m_properties.put("FilePathResolver",filePathResolver);
	       }
	}

    /**
     * Static join point descriptors for the traced methods below, assigned by ajc$preClinit. Each
     * method passes its own one to Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_29;

    /**
     * Returns the registered resolver or, when none is registered, the shared instance from
     * DfFilePathResolver.getInstance(). The fallback is not stored, so registerFilePathResolver
     * can still register one later.
     */
    @Override
    public IDfFilePathResolver getFilePathResolver() {
        // The JoinPoint is built only when tracing is on, and at most once per call; the before
        // call and the after-returning or after-throwing call share it.
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_18, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfFilePathResolver result = (IDfFilePathResolver) this.m_properties.get("FilePathResolver");
            if (result == null) {
                result = DfFilePathResolver.getInstance();
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_18, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable ex) {
            // The failure is passed to the tracing aspect, and the same exception is then
            // rethrown. Because the body throws no checked exception, Java's precise rethrow lets
            // a Throwable be rethrown from a method without a throws clause.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_18, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }

    /**
     * Delegates to the tree builder, which maps a content package item to the node created for it.
     */
    @Override
    public IDfOperationNode getNode(IDfContentPackageItem item)
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_19, this, this, item);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfOperationNode node = this.m_nodeTreeBuilder.getNode(item);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_19, this, this, item);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(node, joinPoint);
            }
            return node;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_19, this, this, item);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }

    /**
     * Stores the registry under "OperationClientRegistry", replacing any earlier one.
     * getClientRegistry then returns it instead of building a new one.
     */
    @Override
    public void registerClientRegistry(IDfClientRegistryInternal clientReg)
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_20, this, this, clientReg);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_properties.put("OperationClientRegistry", clientReg);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_20, this, this, clientReg);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_20, this, this, clientReg);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }

    /**
     * Returns the registered registry or asks a new helper to build one. The helper stores what it
     * builds under the same property, so only the first call without a registration builds and
     * loads a registry.
     */
    @Override
    public IDfClientRegistryInternal getClientRegistry()
            throws DfException
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_21, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfClientRegistryInternal clientReg = (IDfClientRegistryInternal) this.m_properties.get("OperationClientRegistry");
            if (clientReg == null) {
                clientReg = new DfOperationsClientRegistryHelper().getClientRegistry();
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_21, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(clientReg, joinPoint);
            }
            return clientReg;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_21, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }

    /**
     * Subclasses implement this. addPackage calls it before any of the package's root-level items
     * become nodes.
     */
    @Override
    public abstract void populateOperationFromPackage(IDfContentPackage contentPackage)
            throws DfException;

    /**
     * Sets the flag that makes isInlineRegistryProcessingRequired answer true whatever the
     * properties, remote mode or preferences say.
     */
    @Override
    public void enableRegistryUpdatesForInlineDescendants(boolean shouldEnableRegUpdates)
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_22, this, this, Conversions.booleanObject(shouldEnableRegUpdates));
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_enableRegistryUpdatesForInlineDescendants = shouldEnableRegUpdates;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_22, this, this, Conversions.booleanObject(shouldEnableRegUpdates));
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_22, this, this, Conversions.booleanObject(shouldEnableRegUpdates));
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }

    /**
     * Decides in a fixed order: the flag from enableRegistryUpdatesForInlineDescendants, then the
     * "RecordInlineDescendents" property, then remote mode, then DfPreferences. For example, with
     * the flag off, the property present and false, and remote mode on, the result is false,
     * because the property is checked before remote mode.
     */
    @Override
    public boolean isInlineRegistryProcessingRequired()
            throws DfException
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_23, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean required;
            if (this.m_enableRegistryUpdatesForInlineDescendants) {
                required = true;
            }
            else if (getProperties().containsProperty("RecordInlineDescendents")) {
                required = getProperties().getBoolean("RecordInlineDescendents");
            }
            else if (isEnabledRemoteMode()) {
                required = true;
            } else {
                required = DfPreferences.access().getRecordInlineDescendants();
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                Object returnObject = Conversions.booleanObject(required);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_23, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnObject, joinPoint);
            }
            return required;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_23, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }

    /**
     * The tree builder creates the node for the object and returns it; this class keeps no node
     * list of its own.
     */
    @Override
    public IDfOperationNode add(Object newObject)
            throws DfException
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_24, this, this, newObject);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfOperationNode node = this.m_nodeTreeBuilder.add(newObject);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_24, this, this, newObject);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(node, joinPoint);
            }
            return node;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_24, this, this, newObject);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }

    /**
     * Reads the name from the default definition, not from the per-repository definition that
     * getDefinition returns.
     */
    @Override
    public String getName()
            throws DfException
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_25, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String result = this.m_opDefinition.getName();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_25, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_25, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }

    /**
     * Returns the same value as getName: the default definition's name.
     */
    @Override
    public String getOperationType()
            throws DfException
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_26, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String result = this.m_opDefinition.getName();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_26, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_26, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }

    /**
     * The root list comes straight from the tree builder.
     */
    @Override
    public IDfList getRootNodes()
            throws DfException
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_27, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfList rootNodes = this.m_nodeTreeBuilder.getRootNodes();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_27, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(rootNodes, joinPoint);
            }
            return rootNodes;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_27, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }

    /**
     * Counts the tree builder's root nodes.
     */
    public int getRootCount()
            throws DfException
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_28, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int count = this.m_nodeTreeBuilder.getRootNodes().getCount();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                Object returnObject = Conversions.intObject(count);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_28, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnObject, joinPoint);
            }
            return count;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_28, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }

    /**
     * True when more than one root node counts. For an OutboundOperation, roots that are
     * application support documents are not counted; other operations count every root.
     */
    public boolean isBatchOperation()
            throws DfException
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_29, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean batch;

            // Every root of an OutboundOperation is cast to DfOutboundOperationNode, so a root of
            // another type throws ClassCastException. Example: three roots of which two are
            // support documents gives 3 - 2 = 1, which is not a batch.
            if (this instanceof OutboundOperation) {
                // Application support documents do not count towards a batch.
                IDfList rootNodes = this.m_nodeTreeBuilder.getRootNodes();
                int ASDNodeCount = 0;
                for (int i = 0; i < rootNodes.getCount(); i++) {
                    DfOutboundOperationNode dfOutboundOperationNode = (DfOutboundOperationNode) rootNodes.get(i);

                    if (dfOutboundOperationNode.isApplicationSupportDocument()) {
                        ASDNodeCount++;
                    }
                }
                batch = getRootCount() - ASDNodeCount > 1;
            } else {
                batch = getRootCount() > 1;
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                Object returnObject = Conversions.booleanObject(batch);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_29, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnObject, joinPoint);
            }
            return batch;
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_29, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }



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
        // The default is success, so a null object or a missing failure table returns true without
        // further checks.
        boolean result = true;

        if (object == null)
            return result;

        // A nested property table whose keys are object id strings or file paths. Having a key
        // means that object failed; the values are not read here.
        IDfProperties failedObjects = (IDfProperties)getProperties().get("OperationFailedStepNamesByObject");
        if (failedObjects == null)
            return result;

        // For an operation, any recorded failure makes the result false. The key checks below can
        // only turn a result to false, never back to true.
        if (object instanceof IOperation)
            result = (failedObjects.getCount() > 0) ? false : true;

        // Candidate keys gathered from every branch the object matches. A node, for example, can
        // add up to three keys: its object id, its new object id and its file path.
        IDfList objectsToCheck = new DfList();

        if (object instanceof IDfId)
        {
            IDfId objId = (IDfId)object;
            if (!objId.isNull())
                objectsToCheck.appendString(objId.toString());
        }

        if (object instanceof IDfSysObject)
        {
            IDfSysObject sysObject = (IDfSysObject)object;
            IDfId objId = sysObject.getObjectId();
            if (objId != null && !objId.isNull())
                objectsToCheck.appendString(objId.toString());
        }

        if (object instanceof String)
        {
            objectsToCheck.appendString((String)object);
        }

        if (object instanceof IDfFile)
        {
            IDfFile objFile = (IDfFile)object;
            String objPath = objFile.getFullPath();
            if (objPath != null && objPath.length() > 0)
                objectsToCheck.appendString(objPath);
        }

        // Example: a node with a null new id and file /tmp/a.txt adds its object id and
        // "/tmp/a.txt". If the failure table holds "/tmp/a.txt", the loop below returns false.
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

            if (filepath != null)
                objectsToCheck.appendString(filepath);
        }

        int size = objectsToCheck.getCount();
        // Stops at the first candidate found in the failure table; the order of the candidates
        // does not change the outcome.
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
        // getOperationMonitor creates and stores a default DfOperationMonitor when none is set, so
        // the first call returns that default rather than null.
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
        // The abort flag is raised first, so isBeingAborted reads true while the abort and finally
        // steps run, and reportError only logs their errors instead of asking the monitor.
        setIsAborted(true);

        // execute the abort step
        String abortStepName = m_opDefinition.getAbortStepName();
        boolean isIterative = m_opDefinition.isStepIterative(abortStepName);
        // The base createOperationStep ignores the iterative flag. If the abort step throws,
        // execution never reaches the finally step below.
        IOperationStep oStep = createOperationStep(abortStepName, isIterative);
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
        // Writes both the field read by isAborted and the property read by isBeingAborted.
        m_isAborted = isAborted;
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
        // Accepts a null session or a connected one and refuses a disconnected one. Example: null
        // is stored in the cache but skipped by addSession; a connected session is stored in both
        // the cache and the repository map.
        if (session == null
                || session != null
                && session.isConnected())
        {
            DfOperationPropertiesCache opCache = getOperationCache();
            opCache.setSession(session);
            addSession(session);
        }
        else
        {
            throw new DfException("Session cannot be disconnected");
        }
    }

    /**
     * Returns the session held by the properties cache, not one from the per-repository map.
     */
    @Override
    public IDfSession getSession()
    {
        return getOperationCache().getSession();
    }

    /**
     * Returns whatever setContext last set, or null; getDefinition passes this context to
     * ConfigManager.
     */
    @Override
    public IDfOperationContext getContext()
    {
        return m_operationContext;
    }

    @Override
    public void setContext(IOperationContext opContext)
    {
        m_operationContext = opContext;
    }

    /**
     * getErrors creates the list when it is missing, so resetting a fresh operation stores an
     * empty list.
     */
    @Override
    public void resetErrors() throws DfException {
        IDfList errors = getErrors();
        errors.removeAll();
    }

    /**
     * The new list is stored before it is returned, so errors appended by logError later appear in
     * the same list.
     */
    @Override
    public IDfList getErrors() throws DfException {
        IDfList ret = m_properties.getList("OperationErrorList");
        if (ret == null) {
            ret = new DfList();
            m_properties.putList("OperationErrorList", ret);
        }
        return ret;
    }

    @Override
    public void addRootNode(IDfOperationNode node) throws DfException
    {
        m_nodeTreeBuilder.addRootNode(node);
    }

    @Override
    public DfOperationPropertiesCache getOperationCache()
    {
        return m_oCache;
    }

    /**
     * Collects each node's effective object once, in the order the objects first appear. Objects
     * are keyed by their id string, so two nodes sharing an effective object give one entry. Every
     * node is cast to DfOperationNode.
     */
    public IDfList getObjects() throws DfException
    {
        IDfList ret = new DfList();
        Hashtable htObjects = new Hashtable();

        IDfList nodes = getNodes();
        for (int i = 0; i < nodes.getCount(); i++)
        {
            IDfOperationNode curNode = (IDfOperationNode)nodes.get(i);
            IDfSysObject curOb = ((DfOperationNode)curNode).getEffectiveObject();

            IDfId obId = curOb.getObjectId();
            if (!htObjects.containsKey(obId.toString()))
            {
                htObjects.put(obId.toString(), DfConstants.EMPTY_STRING);
                ret.append(curOb);
            }
        }
        return ret;
    }

    /**
     * Passes the populator step and the node to the monitor together with the current percentage.
     * A monitor answer of -1 aborts the operation.
     */
    @Override
    public void updateProgressReport(IDfOperationNode opn, int noOfNodesCreated) throws DfException
    {
        // Beyond 100 nodes, report only on every 100th node and advance the percentage until it reaches 10.
        int retVal = 1;
        // Trace from percentage 1: nodes 1 to 99 report 1. Node 100 reports 1 and raises it to 2,
        // node 150 reports nothing, and node 200 reports 2 and raises it to 3. After node 900
        // reports 9 and raises it to 10, every later node reports 10.
        if ((noOfNodesCreated < 100) || (m_progressPercent == 10))
            retVal = getOperationMonitor().progressReport(this, m_progressPercent, getPopulatorStep(), -1, opn);
        else if (noOfNodesCreated % 100 == 0) {
            retVal = getOperationMonitor().progressReport(this, m_progressPercent++, getPopulatorStep(), -1, opn);
        }

        // A monitor answer of -1 marks the operation aborted and throws the DfException numbered
        // 5000, whose message comes from getResources.
        if (retVal == -1) {
            setIsAborted(true);
            throwException(5000);
        }
    }

    /**
     * Creates a default monitor on first use and stores it, so later calls and setOperationMonitor
     * see the same instance.
     */
    @Override
    public IDfOperationMonitor getOperationMonitor()
    {
        IDfOperationMonitor retval = (IDfOperationMonitor)m_properties.get("OperationMonitor");
        if (retval == null) {
            retval = new DfOperationMonitor();
            m_properties.put("OperationMonitor", retval);
        }
        return retval;
    }

    /**
     * Order matters: the subclass first populates the operation from the package, then each
     * root-level item becomes a node, then nodes are filled from the items. The node of the last
     * root-level item is returned, or null when the package has none.
     */
    @Override
    public IDfOperationNode addPackage(IDfContentPackage contentPkg)
            throws DfException
    {
        populateOperationFromPackage(contentPkg);
        IDfOperationNode firstNode = null;
        IDfEnumeration en = contentPkg.getRootLevelItems();
        while (en.hasMoreElements()) {
            IDfContentPackageItem pkgItem = (IDfContentPackageItem)en.nextElement();
            firstNode = m_nodeTreeBuilder.addPackageItem(pkgItem);
        }
        populateNodesFromPkgItems();
        return firstNode;
    }

    /**
     * The base class cannot make nodes; subclasses override this. Calling it here throws
     * DfException with code 0.
     */
    @Override
    public IDfOperationNode createNode() throws DfException {
        throw new DfException(0, "Must implement method in derived class");
    }

    /**
     * As with createNode, subclasses override this; the base version throws DfException with code
     * 0.
     */
    @Override
    public DfOperationObject createOperationObject() throws DfException {
        throw new DfException(0, "Must implement method in derived class");
    }



	// Add session to sessionMap
	@Override
	public void addSession(IDfSession session) {
		try {
			if (session != null) {
				try {
					// One session per repository name; a later session for the same repository
					// replaces the earlier one. A null session is ignored, and so is one whose
					// repository name cannot be read.
					m_sessionMap.put(session.getDocbaseName(), session);
				} catch (DfException e) {
					// the session is not added if its repository name cannot be read
				}
			}
		} finally {
		}
	}

	// Get session for given repository name
	@Override
	public IDfSession getSession(String repositoryName) {
		// Null when no session for that repository was added.
		try {
			return m_sessionMap.get(repositoryName);
		} finally {
		}
	}

	// If the session is null return the default repository name
	private String getDocbaseName(IDfSession session) throws DfException {
		try {
			// A null session maps to the fixed key "DEFAULT_DFC_JAR_REPO", so definitions cached
			// without a session share one entry.
			return (session == null ? "DEFAULT_DFC_JAR_REPO"
					: session.getDocbaseName());
		} finally {
		}
	}

	/**
	 * Get the step used to populate the operation with objects.
	 * The step is created on first use.
	 */
	private IOperationStep getPopulatorStep() {
		try {
			// Created once and reused, so every progress report from updateProgressReport names
			// the same step object.
			if (m_populatorStep == null)
				m_populatorStep = new OperationStep(this,
						"Adding objects to the operation");
			return m_populatorStep;
		} finally {
		}
	}

	/*------------------------------------------------------------------------
	 * Protected methods
	 *------------------------------------------------------------------------*/

	/**
	 * For each of the nodes in the nodes list look up the content package
	 * items for the node's object id and take the first one not used yet.
	 * <p>
	 * If found, ask the DfOperationNode to populate itself with information
	 * in the content package item. Keep a HashSet to track which items have
	 * already been used thus far.
	 */
	protected void populateNodesFromPkgItems() throws DfException {
		try {
			IDfList nodes = getNodes();
			int count = nodes.getCount();
			DfOperationNode node = null;
			IDfId id = null;
			// Tracks items already given to a node, so several nodes for the same object id each
			// get a different item.
			HashSet pkgItemSeenSet = new HashSet(count);
			IDfContentPackageItem item = null;
			Iterator iterator;

			for (int i = 0; i < count; i++) {
				node = (DfOperationNode) nodes.get(i);
				id = node.getObjectId();
				// Nodes without an object id cannot be matched to package items and are skipped.
				if (id == null)
					continue;

				item = null;
				// Example: three nodes for object X and two items for X. The first node takes item
				// 1, the second skips item 1 and takes item 2, and the third finds both seen and
				// gets none.
				iterator = m_nodeTreeBuilder.getContentPackageItemMap()
						.getItems(id);
				while (iterator.hasNext()) {
					item = (IDfContentPackageItem) iterator.next();
					if (pkgItemSeenSet.contains(item)) {
						// Cleared so that an iterator that ends on an item already seen leaves
						// nothing to populate.
						item = null;
						continue;
					} else {
						break;
					}
				}
				if (item != null) {
					node.populateNodeFromPkgItem(item);
					pkgItemSeenSet.add(item);
				}
			}
		} finally {
		}
	}

	/**
	 * Return true if the operation is being aborted.
	 */
	protected boolean isBeingAborted() throws DfException {
		try {
			// Reads the property that setIsAborted writes. reportError uses it to decide between
			// logging and asking the monitor.
			return getProperties().getBoolean(
					"OperationIsBeingAborted");
		} finally {
		}
	}

	/*------------------------------------------------------------------------
	 * Public methods
	 *------------------------------------------------------------------------*/

	@Override
	public void throwException(int exceptionNumber) throws DfException {
		try {
			// Looks up the message for the number in the operation's resources; a missing message
			// gets the fallback text below. The method never returns normally.
			String msg = getResources().getString(exceptionNumber);

			if (msg == null) {
				msg = "Missing resource bundle for exceptionNumber "
						+ exceptionNumber;
			}

			DfException dfe = new DfException(exceptionNumber);
			dfe.setMessage(msg);

			throw dfe;
		} finally {
		}
	}

	@Override
	public DfOpResources getResources() throws DfException {
		try {
			// Created on first use and stored in the properties, so later lookups reuse one
			// resource object.
			DfOpResources res = (DfOpResources) m_properties.get(
					"OpResources");

			if (res == null) {
				res = new DfOpResources();
				m_properties.put("OpResources", res);
			}

			return res;
		} finally {
		}
	}

	/**
	 * Determines if the directory is write-protected.
	 * The result is cached per directory.
	 * 
	 * @param strDir
	 *            The directory path.
	 * @return true if the specified directory is write-protected;
	 *         false otherwise.
	 */
	@Override
	public boolean isWriteProtected(String strDir) {
		try {
			// Created on first call.
			if (m_oWriteProtectedDirs == null) {
				m_oWriteProtectedDirs = new Hashtable(101);
			}

			// The result is cached per path string and never refreshed, so a change in permissions
			// after the first check is not seen. Two spellings of the same directory are checked
			// separately.
			Boolean oIsWriteProtected = (Boolean) m_oWriteProtectedDirs
					.get(strDir);
			if (oIsWriteProtected == null) {
				File oFile = new File(strDir);
				// File.canWrite returns false for a path that does not exist, so a missing
				// directory is reported as write-protected.
				oIsWriteProtected = Boolean.valueOf(!oFile.canWrite());
				m_oWriteProtectedDirs.put(strDir, oIsWriteProtected);
			}

			return oIsWriteProtected.booleanValue();
		} finally {
		}
	}

	/**
	 * get4_2CompatibiltyMode() Returns whether the operation runs in the
	 * execution mode compatible with the DFC 4.2 release. Unless it was set
	 * explicitly, the mode is determined once from the session.
	 * 
	 * @param session
	 *            The DFC session object.
	 */
	@Override
	public boolean get4_2CompatibiltyMode(IDfSession session)
			throws DfException {
		try {
			// Asks DfOpUtils only while no value is known; after that, or after
			// set4_2CompatibilityMode, the session argument is ignored. The stored Boolean is
			// unboxed on return.
			if (m_4_2CompatibiltyMode == null)
				m_4_2CompatibiltyMode = DfOpUtils
						.get4_2CompatibilityMode(session);
			return m_4_2CompatibiltyMode;
		} finally {
		}
	}

	/**
	 * set4_2CompatibilityMode() sets whether the operation runs in the
	 * execution mode compatible with the DFC 4.2 release.
	 * 
	 * @param compatibilityMode
	 *            true to use the 4.2 compatible execution mode
	 */
	@Override
	public void set4_2CompatibilityMode(boolean compatibilityMode) {
		try {
			m_4_2CompatibiltyMode = compatibilityMode;
		} finally {
		}
	}

	/**
	 * getContentPackageItemMap() Returns the content package item map
	 * of the node tree builder
	 * 
	 * @return the internal content package map
	 */
	@Override
	public IDfContentPackageItemMapInternal getContentPackageItemMap() {
		// Gives callers the same map that populateNodesFromPkgItems reads from the tree builder.
		try {
			return m_nodeTreeBuilder
					.getContentPackageItemMap();
		} finally {
		}
	}


    /**
     * Records in the tree builder which node an item belongs to; getNode answers from this
     * mapping.
     */
    @Override
    public void addPkgItemToNodeMap(IDfContentPackageItem iDfContentPackageItem, IDfOperationNode iDfOperationNode) {
        m_nodeTreeBuilder.addPkgItemToNodeMap(iDfContentPackageItem, iDfOperationNode);
    }

    /**
     * The node must implement IOperationNode; otherwise the cast throws ClassCastException.
     */
    @Override
    public boolean isCompoundDocument(IDfOperationNode iDfOperationNode)
            throws DfException {
        IOperationNode operationNode = (IOperationNode) iDfOperationNode;

        return operationNode.isCompoundDocument();
    }

    /**
     * True unless the "GetFilePathFromRegistry" property is present and set to false.
     */
    @Override
    public boolean shouldGetFilePathFromRegistry() throws DfException {
        //by default, set it to true
        boolean retval = true;
        if (getProperties().containsProperty("GetFilePathFromRegistry"))
            retval = getProperties().getBoolean("GetFilePathFromRegistry");

        return retval;
    }

    /**
     * Narrowing to byte keeps only the low eight bits of the int.
     */
    @Override
    public void setMacOption(int macOption) {
        m_macOption = (byte) macOption;
    }

    @Override
    public int getMacOption() {
        return (int) m_macOption;
    }

    /**
     * Appends the file to the list stored under "DeleteTemporaryFiles", creating the list on first
     * use. A file registered twice is appended twice. If the property cannot be read, the file is
     * not registered and no error is raised.
     */
    @Override
    public void registerFileForCleanup(IDfFile iDfFile) {
        try {
            IDfList list = m_properties.getList("DeleteTemporaryFiles");
            if (list == null) {
                list = new DfList();
                m_properties.putList("DeleteTemporaryFiles", list);
            }
            list.append(iDfFile);
        } catch (DfException dfe) {
            // ignored: the file is simply not registered for cleanup
        }
    }


    /**
     * Runs the operation's steps through its execution engine.
     *
     * @return true when the operation ran without errors and was not aborted
     */
    @Override
    public boolean execute() throws DfException {
        // Runs whichever engine is set at the time of the call.
        return getOperationExecutionEngine().execute();
    }

    @Override
    public IDfProperties getProperties() {
        return m_properties;
    }

    /**
     * Returns the tree builder's node list, which getObjectIdList, getObjects and
     * populateNodesFromPkgItems all iterate.
     */
    @Override
    public IDfList getNodes() throws DfException {
        return m_nodeTreeBuilder.getNodes();
    }

    /**
     * Removes the node through the tree builder. A table already built by getObjectIdList keeps
     * the removed node's id.
     */
    @Override
    public void removeNode(IDfOperationNode nodeToRemove) throws DfException {
        m_nodeTreeBuilder.removeNode(nodeToRemove);
    }

    /**
     * Drops the nodes cached for repository objects, so the next population builds them again.
     */
    @Override
    public synchronized void clearCachedNodes() {
        // Synchronized on the operation; cacheNode, isCached and getCachedNode use the same map
        // without locking.
        m_alreadyCreatedNodesForSysobjects.clear();
    }

    /**
     * The steps of the operation's definition, in the order the definition lists them.
     */
    @Override
    public IDfList getSteps() throws DfException {
        // Uses the definition for the current session's repository, so the first call may trigger
        // a ConfigManager lookup.
        IOperationDefinition definition = getDefinition(getSession());
        IDfList steps = new DfList();
        for (String stepName : definition.getStepList()) {
            // Each step is made through createOperationStep, so a subclass that overrides it
            // decides how each step is built.
            steps.append(createOperationStep(stepName, definition.isStepIterative(stepName)));
        }
        return steps;
    }

    /**
     * Makes the step of that name. An iterative step is run again until it reports that it is
     * done; the base operation has no iterative steps of its own.
     */
    @Override
    public IOperationStep createOperationStep(String stepName, boolean isIterative) {
        // The iterative flag is not passed on here; only an overriding subclass can act on it.
        return new OperationStep(this, stepName);
    }

    @Override
    public String getDescription() throws DfException {
        // A missing or empty "Description" falls back to the definition name from getName.
        String description = getProperties().getString("Description");
        if (description == null || description.length() == 0)
            description = getName();
        return description;
    }

    @Override
    public void logError(IDfOperationError error) throws DfException {
        // Appends to the list from getErrors, which is created if absent, so logging never depends
        // on resetErrors having run.
        getErrors().append(error);
    }

    /**
     * Reports the error to the operation monitor, or only logs it while the operation is being
     * aborted. A monitor that answers -1 aborts the operation.
     */
    @Override
    public void reportError(IDfOperationNode node, int errorCode, String message, IDfException exception)
        throws DfException {
        // A null message is replaced by the standard text for the error code before substitutions
        // are applied.
        if (message == null)
            message = DfOperationError.getStringForErrorCode(errorCode);
        message = DfOperationError.doStandardErrorStringSubstitutions(message, this, node);
        IDfOperationError error = new DfOperationError(this, node, errorCode, message, exception);
        // While the operation is being aborted, errors are only logged and the monitor is not
        // asked. Otherwise a monitor answer of -1 aborts the operation and throws exception number
        // 5000.
        if (isBeingAborted()) {
            logError(error);
        } else if (getOperationMonitor().reportError(error) == -1) {
            setIsAborted(true);
            throwException(5000);
        }
    }

    /**
     * Decided by the runtime type alone, so any subclass that implements IDfCheckoutOperation
     * answers true.
     */
    public boolean isCheckoutOperation() {
        return this instanceof IDfCheckoutOperation;
    }

    public boolean isCheckinOperation() {
        return this instanceof IDfCheckinOperation;
    }

    public boolean isExportOperation() {
        return this instanceof IDfExportOperation;
    }

    /**
     * Whether XML processing applies to the node's operation.
     */
    public static boolean shouldApplyXml(IDfOperationNode node) throws DfException {
        // Written with the full package name because the simple name DfOperation refers to this
        // class.
        return com.seldevia.operations.impl.DfOperation.shouldApplyXml(node);
    }

    @Override
    public String getApplicationSupportDocumentDir(String XMLAppName) {
        // Null for an application name that was never added.
        return m_applicationSupportDocumentsCache.get(XMLAppName);
    }


    @Override
    public void addApplicationSupportDocumentDir(String XMLAppName, String dirPath) {
        m_applicationSupportDocumentsCache.put(XMLAppName, dirPath);
    }


    @Override
    public Iterator<String> getAllApplicationSupportDocumentDirs() {
        // Iterates the directories in HashMap order, which is not the order they were added.
        return m_applicationSupportDocumentsCache.values().iterator();
    }

    @Override
    public XMLAppFactory getXMLAppFactory() {
        // Built once with the session current at that moment; a session set later does not reach
        // an existing factory unless setXMLAppFactory replaces it.
        if (m_xmlAppFactory == null) {
            m_xmlAppFactory = new XMLAppFactory(getSession(), new DfXMLUtils());
        }
        return m_xmlAppFactory;
    }

    @Override
    public void setOperationSetupConfigObject(IOperationSetupConfig iOperationSetupConfig) {
        m_operationSetupConfig = iOperationSetupConfig;
    }

    @Override
    public IOperationSetupConfig getOperationSetupConfigObject() {
        return m_operationSetupConfig;
    }

    @Override
    public String createValidBaseFileName(String objName) throws DfException {
        // The operation itself is passed along with the name, so the helper can use the
        // operation's settings.
        return DfOpUtils.createValidBaseFileName(this, objName);
    }

    /**
     * Replaces any factory, including one getXMLAppFactory already built.
     */
    public void setXMLAppFactory(XMLAppFactory xmlAppFactory) {
        m_xmlAppFactory = xmlAppFactory;
    }

    /**
     * More static descriptors for this class; ajc$preClinit assigns all of them.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_39;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_53;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_55;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_59;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_61;
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_63;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_65;
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_67;
    private static JoinPoint.StaticPart ajc$tjp_68;
    private static JoinPoint.StaticPart ajc$tjp_69;
    private static JoinPoint.StaticPart ajc$tjp_70;
    private static JoinPoint.StaticPart ajc$tjp_71;
    private static JoinPoint.StaticPart ajc$tjp_72;
    private static JoinPoint.StaticPart ajc$tjp_73;
    private static JoinPoint.StaticPart ajc$tjp_74;
    private static JoinPoint.StaticPart ajc$tjp_75;

    // Builds the static join point descriptors for every traced method and the constructor.
    private static void ajc$preClinit()
    {
        // Each descriptor names the kind of join point ("method-execution" or "initialization")
        // and a signature built from modifiers, name, declaring type, colon-separated parameter
        // types and names, exception types and return type.
        Factory factory = new Factory("DfOperation.java", DfOperation.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "cacheNode", "com.seldevia.operations.DfOperation",
                "com.seldevia.fc.common.IDfId:com.seldevia.operations.nodes.impl.IOperationNode",
                "relationshipId:operNode", "", "void"), 57);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isCached", "com.seldevia.operations.DfOperation",
                "com.seldevia.fc.common.IDfId", "relationshipId", "", "boolean"), 62);
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getObjectIdList", "com.seldevia.operations.DfOperation", "", "",
                "com.seldevia.fc.common.DfException", "java.util.Hashtable"), 136);
        ajc$tjp_11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "enableRemoteMode", "com.seldevia.operations.DfOperation", "boolean",
                "isModeremote", "", "void"), 171);
        ajc$tjp_12 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isEnabledRemoteMode", "com.seldevia.operations.DfOperation", "", "", "",
                "boolean"), 178);
        ajc$tjp_13 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRemoteDirectory", "com.seldevia.operations.DfOperation",
                "java.lang.String", "dirPath", "", "void"), 192);
        ajc$tjp_14 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRemoteDirectory", "com.seldevia.operations.DfOperation", "", "", "",
                "java.lang.String"), 207);
        ajc$tjp_15 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setClientRegistryFile", "com.seldevia.operations.DfOperation",
                "java.lang.String", "filePath", "", "void"), 217);
        ajc$tjp_16 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getClientRegistryFile", "com.seldevia.operations.DfOperation", "", "", "",
                "java.lang.String"), 224);
        ajc$tjp_17 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "registerFilePathResolver", "com.seldevia.operations.DfOperation",
                "com.seldevia.operations.IDfFilePathResolver", "filePathResolver", "", "void"), 234);
        ajc$tjp_18 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFilePathResolver", "com.seldevia.operations.DfOperation", "", "", "",
                "com.seldevia.operations.IDfFilePathResolver"), 244);
        ajc$tjp_19 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getNode", "com.seldevia.operations.DfOperation",
                "com.seldevia.operations.contentpackage.IDfContentPackageItem", "item", "",
                "com.seldevia.operations.IDfOperationNode"), 255);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCachedNode", "com.seldevia.operations.DfOperation",
                "com.seldevia.fc.common.IDfId", "relationshipId", "",
                "com.seldevia.operations.nodes.impl.IOperationNode"), 67);
        ajc$tjp_20 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "registerClientRegistry", "com.seldevia.operations.DfOperation",
                "com.seldevia.registry.IDfClientRegistryInternal", "clientReg", "", "void"), 260);
        ajc$tjp_21 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getClientRegistry", "com.seldevia.operations.DfOperation", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.registry.IDfClientRegistryInternal"), 267);
        ajc$tjp_22 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "enableRegistryUpdatesForInlineDescendants",
                "com.seldevia.operations.DfOperation", "boolean", "shouldEnableRegUpdates", "", "void"), 282);
        ajc$tjp_23 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isInlineRegistryProcessingRequired",
                "com.seldevia.operations.DfOperation", "", "", "com.seldevia.fc.common.DfException", "boolean"),
                290);
        ajc$tjp_24 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "add", "com.seldevia.operations.DfOperation", "java.lang.Object",
                "newObject", "com.seldevia.fc.common.DfException", "com.seldevia.operations.IDfOperationNode"), 323);
        ajc$tjp_25 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getName", "com.seldevia.operations.DfOperation", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 328);
        ajc$tjp_26 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getOperationType", "com.seldevia.operations.DfOperation", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 333);
        ajc$tjp_27 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRootNodes", "com.seldevia.operations.DfOperation", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 338);
        ajc$tjp_28 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRootCount", "com.seldevia.operations.DfOperation", "", "",
                "com.seldevia.fc.common.DfException", "int"), 343);
        ajc$tjp_29 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isBatchOperation", "com.seldevia.operations.DfOperation", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 348);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDefaultDefinition", "com.seldevia.operations.DfOperation",
                "com.seldevia.operations.impl.IOperationDefinition", "opDefinition", "", "void"), 72);
        ajc$tjp_30 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isCheckoutOperation", "com.seldevia.operations.DfOperation", "", "", "",
                "boolean"), 367);
        ajc$tjp_31 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isCheckinOperation", "com.seldevia.operations.DfOperation", "", "", "",
                "boolean"), 372);
        ajc$tjp_32 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isExportOperation", "com.seldevia.operations.DfOperation", "", "", "",
                "boolean"), 377);
        ajc$tjp_33 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removeNode", "com.seldevia.operations.DfOperation",
                "com.seldevia.operations.IDfOperationNode", "nodeToRemove", "com.seldevia.fc.common.DfException",
                "void"), 382);
        // getNodes and clearCachedNodes are given modifier text "21", unlike the "1" of most other
        // public methods.
        ajc$tjp_34 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "getNodes", "com.seldevia.operations.DfOperation", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 387);
        ajc$tjp_35 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "clearCachedNodes", "com.seldevia.operations.DfOperation", "", "", "",
                "void"), 395);
        ajc$tjp_36 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "execute", "com.seldevia.operations.DfOperation", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 400);
        ajc$tjp_37 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "createOperationStep", "com.seldevia.operations.DfOperation",
                "java.lang.String:boolean", "stepName:isIterative", "",
                "com.seldevia.operations.steps.impl.IOperationStep"), 406);
        ajc$tjp_38 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSteps", "com.seldevia.operations.DfOperation", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 411);
        ajc$tjp_39 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getProperties", "com.seldevia.operations.DfOperation", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfProperties"), 429);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDefaultDefinition", "com.seldevia.operations.DfOperation", "", "", "",
                "com.seldevia.operations.impl.IOperationDefinition"), 86);
        ajc$tjp_40 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "logError", "com.seldevia.operations.DfOperation",
                "com.seldevia.operations.IDfOperationError", "error", "com.seldevia.fc.common.DfException", "void"),
                436);
        ajc$tjp_41 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "reportError", "com.seldevia.operations.DfOperation",
                "com.seldevia.operations.IDfOperationNode:int:java.lang.String:com.seldevia.fc.common.IDfException",
                "node:errorCode:message:dfException", "com.seldevia.fc.common.DfException", "void"), 448);
        ajc$tjp_42 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDescription", "com.seldevia.operations.DfOperation", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 500);
        ajc$tjp_43 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "succeeded", "com.seldevia.operations.DfOperation", "java.lang.Object",
                "object", "com.seldevia.fc.common.DfException", "boolean"), 507);
        ajc$tjp_44 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOperationMonitor", "com.seldevia.operations.DfOperation",
                "com.seldevia.operations.IDfOperationMonitor", "monitor", "com.seldevia.fc.common.DfException",
                "com.seldevia.operations.IDfOperationMonitor"), 647);
        ajc$tjp_45 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "abort", "com.seldevia.operations.DfOperation", "", "",
                "com.seldevia.fc.common.DfException", "void"), 670);
        ajc$tjp_46 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "disableRegistryUpdates", "com.seldevia.operations.DfOperation", "boolean",
                "disableRegistryUpdates", "", "void"), 683);
        ajc$tjp_47 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "areDisabledRegistryUpdates", "com.seldevia.operations.DfOperation", "",
                "", "", "boolean"), 688);
        ajc$tjp_48 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "enablePopulateWithReferences", "com.seldevia.operations.DfOperation",
                "boolean", "shouldPopulateWithReferences", "", "void"), 701);
        ajc$tjp_49 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isEnabledPopulateWithReferences", "com.seldevia.operations.DfOperation",
                "", "", "", "boolean"), 706);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDefinition", "com.seldevia.operations.DfOperation",
                "com.seldevia.fc.client.IDfSession", "session", "com.seldevia.fc.common.DfException",
                "com.seldevia.operations.impl.IOperationDefinition"), 98);
        ajc$tjp_50 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isAborted", "com.seldevia.operations.DfOperation", "", "", "", "boolean"),
                711);
        ajc$tjp_51 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIsAborted", "com.seldevia.operations.DfOperation", "boolean",
                "isAborted", "", "void"), 716);
        ajc$tjp_52 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "canUndo", "com.seldevia.operations.DfOperation", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 722);
        ajc$tjp_53 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSession", "com.seldevia.operations.DfOperation",
                "com.seldevia.fc.client.IDfSession", "session", "com.seldevia.fc.common.DfException", "void"), 727);
        ajc$tjp_54 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSession", "com.seldevia.operations.DfOperation", "", "", "",
                "com.seldevia.fc.client.IDfSession"), 736);
        ajc$tjp_55 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContext", "com.seldevia.operations.DfOperation", "", "", "",
                "com.seldevia.operations.IDfOperationContext"), 741);
        ajc$tjp_56 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContext", "com.seldevia.operations.DfOperation",
                "com.seldevia.operations.impl.config.IOperationContext", "opContext", "", "void"), 746);
        ajc$tjp_57 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "resetErrors", "com.seldevia.operations.DfOperation", "", "",
                "com.seldevia.fc.common.DfException", "void"), 753);
        ajc$tjp_58 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getErrors", "com.seldevia.operations.DfOperation", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 767);
        ajc$tjp_59 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addRootNode", "com.seldevia.operations.DfOperation",
                "com.seldevia.operations.IDfOperationNode", "node", "com.seldevia.fc.common.DfException", "void"),
                782);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setNodePopulatorContext", "com.seldevia.operations.DfOperation",
                "com.seldevia.operations.impl.INodePopulatorContext", "populatorContext", "", "void"), 112);
        ajc$tjp_60 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getOperationCache", "com.seldevia.operations.DfOperation", "", "", "",
                "com.seldevia.operations.impl.DfOperationPropertiesCache"), 787);
        ajc$tjp_61 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getObjects", "com.seldevia.operations.DfOperation", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 794);
        ajc$tjp_62 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateProgressReport", "com.seldevia.operations.DfOperation",
                "com.seldevia.operations.IDfOperationNode:int", "node:noOfNodesCreated",
                "com.seldevia.fc.common.DfException", "void"), 827);
        ajc$tjp_63 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getOperationMonitor", "com.seldevia.operations.DfOperation", "", "", "",
                "com.seldevia.operations.IDfOperationMonitor"), 859);
        ajc$tjp_64 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addPackage", "com.seldevia.operations.DfOperation",
                "com.seldevia.operations.contentpackage.IDfContentPackage", "contentPkg",
                "com.seldevia.fc.common.DfException", "com.seldevia.operations.IDfOperationNode"), 876);
        ajc$tjp_65 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "createNode", "com.seldevia.operations.DfOperation", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.operations.IDfOperationNode"), 894);
        ajc$tjp_66 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "createOperationObject", "com.seldevia.operations.DfOperation", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.operations.impl.DfOperationObject"), 900);
        ajc$tjp_67 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addSession", "com.seldevia.operations.DfOperation",
                "com.seldevia.fc.client.IDfSession", "session", "", "void"), 905);
        ajc$tjp_68 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSession", "com.seldevia.operations.DfOperation", "java.lang.String",
                "repositoryName", "", "com.seldevia.fc.client.IDfSession"), 926);
        ajc$tjp_69 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getDocbaseName", "com.seldevia.operations.DfOperation",
                "com.seldevia.fc.client.IDfSession", "session", "com.seldevia.fc.common.DfException",
                "java.lang.String"), 931);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getNodePopulatorContext", "com.seldevia.operations.DfOperation", "", "",
                "", "com.seldevia.operations.impl.INodePopulatorContext"), 119);
        ajc$tjp_70 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getPopulatorStep", "com.seldevia.operations.DfOperation", "", "", "",
                "com.seldevia.operations.steps.impl.IOperationStep"), 943);
        ajc$tjp_71 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "populateNodesFromPkgItems", "com.seldevia.operations.DfOperation", "", "",
                "com.seldevia.fc.common.DfException", "void"), 952);
        ajc$tjp_72 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "isBeingAborted", "com.seldevia.operations.DfOperation", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 987);
        ajc$tjp_73 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "throwException", "com.seldevia.operations.DfOperation", "int",
                "exceptionNumber", "com.seldevia.fc.common.DfException", "void"), 999);
        ajc$tjp_74 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getResources", "com.seldevia.operations.DfOperation", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.operations.impl.DfOpResources"), 1024);
        ajc$tjp_75 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isWriteProtected", "com.seldevia.operations.DfOperation",
                "java.lang.String", "strDir", "", "boolean"), 1043);
        ajc$tjp_76 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "get4_2CompatibiltyMode", "com.seldevia.operations.DfOperation",
                "com.seldevia.fc.client.IDfSession", "session", "com.seldevia.fc.common.DfException", "boolean"),
                1059);
        ajc$tjp_77 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "set4_2CompatibilityMode", "com.seldevia.operations.DfOperation",
                "boolean", "compatibilityMode", "", "void"), 1069);
        ajc$tjp_78 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContentPackageItemMap", "com.seldevia.operations.DfOperation", "", "",
                "", "com.seldevia.operations.IDfContentPackageItemMapInternal"), 1080);
        ajc$tjp_79 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addPkgItemToNodeMap", "com.seldevia.operations.DfOperation",
                "com.seldevia.operations.contentpackage.IDfContentPackageItem:com.seldevia.operations.IDfOperationNode",
                "item:node", "", "void"), 1085);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOperationExecutionEngine", "com.seldevia.operations.DfOperation",
                "com.seldevia.operations.impl.IOperationExecutionEngine", "engine", "", "void"), 124);
        ajc$tjp_80 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isCompoundDocument", "com.seldevia.operations.DfOperation",
                "com.seldevia.operations.IDfOperationNode", "node", "com.seldevia.fc.common.DfException", "boolean"),
                1090);
        ajc$tjp_81 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "shouldGetFilePathFromRegistry", "com.seldevia.operations.DfOperation", "",
                "", "com.seldevia.fc.common.DfException", "boolean"), 1102);
        ajc$tjp_82 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMacOption", "com.seldevia.operations.DfOperation", "int", "option", "",
                "void"), 1117);
        ajc$tjp_83 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMacOption", "com.seldevia.operations.DfOperation", "", "", "", "int"),
                1122);
        ajc$tjp_84 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "registerFileForCleanup", "com.seldevia.operations.DfOperation",
                "com.seldevia.operations.IDfFile", "file", "", "void"), 1129);
        ajc$tjp_85 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getApplicationSupportDocumentDir", "com.seldevia.operations.DfOperation",
                "java.lang.String", "XMLAppName", "", "java.lang.String"), 1145);
        ajc$tjp_86 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addApplicationSupportDocumentDir", "com.seldevia.operations.DfOperation",
                "java.lang.String:java.lang.String", "XMLAppName:dirPath", "", "void"), 1150);
        ajc$tjp_87 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAllApplicationSupportDocumentDirs",
                "com.seldevia.operations.DfOperation", "", "", "", "java.util.Iterator"), 1155);
        ajc$tjp_88 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getXMLAppFactory", "com.seldevia.operations.DfOperation", "", "", "",
                "com.seldevia.xml.XMLAppFactory"), 1160);
        ajc$tjp_89 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOperationSetupConfigObject", "com.seldevia.operations.DfOperation",
                "com.seldevia.operations.IOperationSetupConfig", "operationSetupConfig", "", "void"), 1168);
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getOperationExecutionEngine", "com.seldevia.operations.DfOperation", "",
                "", "", "com.seldevia.operations.impl.IOperationExecutionEngine"), 129);
        ajc$tjp_90 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getOperationSetupConfigObject", "com.seldevia.operations.DfOperation", "",
                "", "", "com.seldevia.operations.IOperationSetupConfig"), 1172);
        ajc$tjp_91 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setXMLAppFactory", "com.seldevia.operations.DfOperation",
                "com.seldevia.xml.XMLAppFactory", "xmlAppFactory", "", "void"), 1177);
        // Describes the no-argument constructor of this class rather than a method.
        ajc$tjp_92 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.operations.DfOperation", "", "", ""), 1181);
        }


    /**
     * Builds the operation's client registry when none has been registered. It reads remote mode,
     * the remote directory and the instruction file path from the enclosing operation's
     * properties.
     */
    private class DfOperationsClientRegistryHelper
    {

        /**
         * Reads an XML instruction file and writes its entries into the remote registry. A path
         * that cannot be read leaves the registry untouched and raises no error.
         */
        private void parseRegistryInstructionsAndLoadRegistry(String registryInstructions, DfRemoteRegistry registry, String remoteDirpath)
            throws DfException
        {
            JoinPoint joinPoint = null;
            try
            {
                // Same tracing pattern as the outer methods, written as a conditional: the
                // JoinPoint is made on first need and reused for the after-returning or
                // after-throwing call.
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {registryInstructions, registry, remoteDirpath})) : joinPoint);
                try
                {
                    IDfFile dirFile = new DfFile(registryInstructions);
                    if(dirFile.canRead())
                    {
                        DfErrorHandler errHandler = new DfErrorHandler();
                        DocumentBuilder parser = DfParserFactory.newDOMParser();
                        parser.setErrorHandler(errHandler);
                        IDfFile instructionsFile = new DfFile(registryInstructions);
                        // The file is parsed from its URI with the error handler set above, so
                        // parse problems reach the catch below as exceptions.
                        Document doc = parser.parse(instructionsFile.getURI());
                        Element rootElement = doc.getDocumentElement();
                        String tagName = rootElement.getTagName();
                        // The root tag must be "Instruction", in any case; otherwise the
                        // IOException below is turned into a DfException by the catch.
                        if(!tagName.equalsIgnoreCase("Instruction"))
                            throw new IOException("Client Registry Data File: Root element has to be Instruction");
                        NodeList childNodes = rootElement.getChildNodes();
                        if(childNodes != null)
                        {
                            int i = 0;
                            // Walks every child node, text nodes included; names not matched below
                            // are ignored.
                            do
                            {
                                if(i >= childNodes.getLength())
                                    break;
                                Node childNode = childNodes.item(i);
                                String ndName = childNode.getNodeName();
                                // checkedoutitems, vieweditems and localfiles go to the
                                // WorkingFiles, ViewFiles and LocalFiles keys; inlinedescendent
                                // goes to processInlineDescendants.
                                if(ndName.equalsIgnoreCase("checkedoutitems"))
                                    processRegistryData("Common\\WorkingFiles", registry, childNode, remoteDirpath);
                                else
                                if(ndName.equalsIgnoreCase("inlinedescendent"))
                                    processInlineDescendants(registry, childNode);
                                else
                                if(ndName.equalsIgnoreCase("vieweditems"))
                                    processRegistryData("Common\\ViewFiles", registry, childNode, remoteDirpath);
                                else
                                if(ndName.equalsIgnoreCase("localfiles"))
                                    processRegistryData("Common\\LocalFiles", registry, childNode, remoteDirpath);
                                i++;
                            } while(true);
                        }
                    }
                }
                catch(Exception e)
                {
                    // Any exception from parsing or from the process methods is passed to
                    // DfXMLUtils.generateDfException, and its result is thrown.
                    throw DfXMLUtils.generateDfException(e);
                }
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint == null ? (joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {registryInstructions, registry, remoteDirpath})) : joinPoint);
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint == null ? (joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {registryInstructions, registry, remoteDirpath})) : joinPoint);
                throw throwable;
            }
        }

        /**
         * For each "attributes" child, reads its "attribute" entries and writes them to the
         * registry under the given mode key. Each attributes block ends with closeKey.
         */
        void processRegistryData(String mode, DfRemoteRegistry registry, Node parentNode, String remoteDirPath)
            throws DfException
        {
            JoinPoint joinPoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[] {mode, registry, parentNode, remoteDirPath})) : joinPoint);
                NodeList attributesNodes = parentNode.getChildNodes();
                int j = 0;
                do
                {
                    if(j >= attributesNodes.getLength())
                        break;
                    Node attributesNode = attributesNodes.item(j);
                    if(attributesNode.getNodeName().equalsIgnoreCase("attributes"))
                    {
                        NodeList attrNodeList = attributesNode.getChildNodes();
                        int k = 0;
                        do
                        {
                            if(k >= attrNodeList.getLength())
                                break;
                            Node attrNode = attrNodeList.item(k);
                            if(attrNode.getNodeName().equalsIgnoreCase("attribute"))
                            {
                                NodeList namevalueNodes = attrNode.getChildNodes();
                                String attrName = null;
                                String attrValue = null;
                                for(int l = 0; l < namevalueNodes.getLength(); l++)
                                {
                                    Node nameValueNode = namevalueNodes.item(l);
                                    // Type 1 is the DOM element node type, so whitespace and
                                    // comment nodes are skipped. If "name" appears twice, the last
                                    // one wins.
                                    if(nameValueNode.getNodeType() == 1 && nameValueNode.getNodeName().equalsIgnoreCase("name"))
                                        try
                                        {
                                            // An element with no child makes getFirstChild return
                                            // null, and the resulting exception sets the name to
                                            // an empty string.
                                            attrName = nameValueNode.getFirstChild().getNodeValue();
                                        }
                                        catch(Exception e)
                                        {
                                            attrName = DfConstants.EMPTY_STRING;
                                        }
                                    if(nameValueNode.getNodeType() == 1 && nameValueNode.getNodeName().equalsIgnoreCase("value"))
                                        try
                                        {
                                            attrValue = nameValueNode.getFirstChild().getNodeValue();
                                        }
                                        catch(Exception e)
                                        {
                                            attrValue = DfConstants.EMPTY_STRING;
                                        }
                                }

                                // A non-empty name and a value that is not null are required.
                                // Values written before the block's objid attribute are written
                                // before that block's key is opened.
                                if(attrName != null && attrName.length() != 0 && attrValue != null)
                                    if(attrName.equalsIgnoreCase("objid"))
                                        registry.openKey(mode + "\\" + attrValue);
                                    else
                                    if(attrName.equalsIgnoreCase("filename"))
                                    {
                                        // Example: with remote directory /r and filename a.doc,
                                        // the value written is /r plus the platform separator plus
                                        // a.doc. With no remote directory, the filename attribute
                                        // is not written at all.
                                        if(remoteDirPath != null && remoteDirPath.length() != 0)
                                        {
                                            if(attrValue.length() != 0)
                                                attrValue = remoteDirPath + File.separator + attrValue;
                                            registry.setStringValue(attrName, attrValue);
                                        }
                                    } else
                                    {
                                        registry.setStringValue(attrName, attrValue);
                                    }
                            }
                            k++;
                        } while(true);
                        // Called once per attributes block, even when the block held no objid
                        // attribute.
                        registry.closeKey();
                    }
                    j++;
                } while(true);
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint == null ? (joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[] {mode, registry, parentNode, remoteDirPath})) : joinPoint);
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint == null ? (joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[] {mode, registry, parentNode, remoteDirPath})) : joinPoint);
                throw throwable;
            }
        }

        /**
         * For each "item" child, reads objectid and rootid and records the root under
         * Common\InlineDescendents. An item with an empty object id or no rootid element is
         * skipped.
         */
        void processInlineDescendants(DfRemoteRegistry registry, Node inlinedescendantNode)
            throws DfException
        {
            JoinPoint joinPoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = Factory.makeJP(ajc$tjp_3, this, this, registry, inlinedescendantNode)) : joinPoint);
                NodeList itemNodes = inlinedescendantNode.getChildNodes();
                int itemNodesCount = itemNodes.getLength();
                for(int j = 0; j < itemNodesCount; j++)
                {
                    Node itemNode = itemNodes.item(j);
                    if(!itemNode.getNodeName().equalsIgnoreCase("item"))
                        continue;
                    NodeList namevalueNodes = itemNode.getChildNodes();
                    String objectId = null;
                    String rootId = null;
                    int nameValueNodesCount = namevalueNodes.getLength();
                    for(int l = 0; l < nameValueNodesCount; l++)
                    {
                        Node nameValueNode = namevalueNodes.item(l);
                        if(nameValueNode.getNodeType() == 1 && nameValueNode.getNodeName().equalsIgnoreCase("objectid"))
                            try
                            {
                                objectId = nameValueNode.getFirstChild().getNodeValue();
                            }
                            catch(Exception e)
                            {
                                objectId = DfConstants.EMPTY_STRING;
                            }
                        if(nameValueNode.getNodeType() == 1 && nameValueNode.getNodeName().equalsIgnoreCase("rootid"))
                            try
                            {
                                rootId = nameValueNode.getFirstChild().getNodeValue();
                            }
                            catch(Exception e)
                            {
                                rootId = DfConstants.EMPTY_STRING;
                            }
                    }

                    if(objectId != null && objectId.length() != 0 && rootId != null)
                    {
                        // Example: objectid X and rootid R open key Common\InlineDescendents\X,
                        // set RootID to R and close the key.
                        registry.openKey("Common\\InlineDescendents\\" + objectId);
                        registry.setStringValue("RootID", rootId);
                        registry.closeKey();
                    }
                }
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint == null ? (joinPoint = Factory.makeJP(ajc$tjp_3, this, this, registry, inlinedescendantNode)) : joinPoint);
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint == null ? (joinPoint = Factory.makeJP(ajc$tjp_3, this, this, registry, inlinedescendantNode)) : joinPoint);
                throw throwable;
            }
        }

        /**
         * Returns the stored registry, or builds one: remote when remote mode is on, otherwise a
         * plain DfClientRegistry.
         */
        public IDfClientRegistryInternal getClientRegistry()
            throws DfException
        {
            JoinPoint joinPoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = Factory.makeJP(ajc$tjp_0, this, this)) : joinPoint);
                IDfClientRegistryInternal retval = (IDfClientRegistryInternal)m_properties.get("OperationClientRegistry");
                if(retval == null)
                {
                    if(isEnabledRemoteMode())
                    {
                        // The remote registry is wrapped by the client registry, so entries loaded
                        // from the instruction file are visible through the returned registry.
                        DfRemoteRegistry remoteRegistry = new DfRemoteRegistry("documentum");
                        retval = new DfClientRegistry(remoteRegistry);
                        String remoteDirPath = getRemoteDirectory();
                        String registryInstructions = getClientRegistryFile();
                        // The instruction file is parsed only when a path was set; otherwise the
                        // remote registry starts empty.
                        if(registryInstructions != null && registryInstructions.length() != 0)
                            parseRegistryInstructionsAndLoadRegistry(registryInstructions, remoteRegistry, remoteDirPath);
                    } else
                    {
                        retval = new DfClientRegistry();
                    }
                    // Stored before loading, so later calls on this operation return this instance
                    // and do not build or load another.
                    m_properties.put("OperationClientRegistry", retval);
                    retval.loadRegistry();
                }
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, joinPoint == null ? (joinPoint = Factory.makeJP(ajc$tjp_0, this, this)) : joinPoint);
                return retval;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint == null ? (joinPoint = Factory.makeJP(ajc$tjp_0, this, this)) : joinPoint);
                throw throwable;
            }
        }

        /**
         * Key paths matching the literals written by processRegistryData and
         * processInlineDescendants.
         */
        private static final String WORKING_FILES = "Common\\WorkingFiles";
        private static final String VIEWED_FILES = "Common\\ViewFiles";
        private static final String LOCAL_FILES = "Common\\LocalFiles";
        private static final String INLINE_DESCENDANTS = "Common\\InlineDescendents";
        /**
         * Descriptors for the helper's own traced members, assigned by the helper's ajc$preClinit.
         */
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;
        private static JoinPoint.StaticPart ajc$tjp_2;
        private static JoinPoint.StaticPart ajc$tjp_3;
        private static JoinPoint.StaticPart ajc$tjp_4;
        private static JoinPoint.StaticPart ajc$tjp_5;

        /**
         * Runs when the helper class is initialised, so its descriptors are ready before the first
         * helper is created.
         */
        static 
        {
            ajc$preClinit();
        }

        /* constructor */
        private DfOperationsClientRegistryHelper()
        {
            super();
            // The body is empty apart from tracing; the JoinPoint carries the enclosing operation
            // as its argument.
            JoinPoint joinPoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = Factory.makeJP(ajc$tjp_4, this, this, DfOperation.this)) : joinPoint);
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint == null ? (joinPoint = Factory.makeJP(ajc$tjp_4, this, this, DfOperation.this)) : joinPoint);
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint == null ? (joinPoint = Factory.makeJP(ajc$tjp_4, this, this, DfOperation.this)) : joinPoint);
                throw throwable;
            }
        }

        // Builds the static join point descriptors used by the tracing aspect
        private static void ajc$preClinit()
        {
            // The helper builds its own Factory, so its descriptors name the helper as the
            // declaring type.
            Factory factory = new Factory("DfOperation.java", DfOperationsClientRegistryHelper.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getClientRegistry",
                    "com.seldevia.operations.DfOperation$DfOperationsClientRegistryHelper", "", "",
                    "com.seldevia.fc.common.DfException", "com.seldevia.registry.IDfClientRegistryInternal"), 1241);
            ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "parseRegistryInstructionsAndLoadRegistry",
                    "com.seldevia.operations.DfOperation$DfOperationsClientRegistryHelper",
                    "java.lang.String:com.seldevia.registry.DfRemoteRegistry:java.lang.String",
                    "registryInstructions:registry:remoteDirpath", "com.seldevia.fc.common.DfException", "void"), 1293);
            ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "processRegistryData",
                    "com.seldevia.operations.DfOperation$DfOperationsClientRegistryHelper",
                    "java.lang.String:com.seldevia.registry.DfRemoteRegistry:org.w3c.dom.Node:java.lang.String",
                    "mode:registry:parentNode:remoteDirPath", "com.seldevia.fc.common.DfException", "void"), 1370);
            ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "processInlineDescendants",
                    "com.seldevia.operations.DfOperation$DfOperationsClientRegistryHelper",
                    "com.seldevia.registry.DfRemoteRegistry:org.w3c.dom.Node", "registry:inlinedescendantNode",
                    "com.seldevia.fc.common.DfException", "void"), 1484);
            // Describes the private constructor, whose only parameter is the enclosing operation.
            ajc$tjp_4 = factory.makeSJP("initialization",
                factory.makeConstructorSig("2",
                    "com.seldevia.operations.DfOperation$DfOperationsClientRegistryHelper",
                    "com.seldevia.operations.DfOperation", "arg0", ""), 1234);
            ajc$tjp_5 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1000",
                    "com.seldevia.operations.DfOperation$DfOperationsClientRegistryHelper",
                    "com.seldevia.operations.DfOperation:com.seldevia.operations.DfOperation$1", "x0:x1", ""), 1234);
        }

    }

    /**
     * Declarations of the remaining outer descriptors; ajc$preClinit assigns them during class
     * initialisation.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_76, ajc$tjp_77, ajc$tjp_78, ajc$tjp_79, ajc$tjp_80, ajc$tjp_81, ajc$tjp_82, ajc$tjp_83, ajc$tjp_84, ajc$tjp_85, ajc$tjp_86, ajc$tjp_87, ajc$tjp_88, ajc$tjp_89, ajc$tjp_90, ajc$tjp_91, ajc$tjp_92;
}
