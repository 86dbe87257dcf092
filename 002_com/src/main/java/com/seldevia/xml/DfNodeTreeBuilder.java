/*
 * Builds an operation node tree from an XML document as it is written out. Parser callbacks open
 * and close chunks, entities, base64 data and links, while the write overrides route text into a
 * stack of string writers. Each chunk becomes an inbound operation node whose content is the text
 * written while it was open. Callers refer to nodes through DfNodeMappingKey values kept in a
 * key-to-node mapping. Targets resolve to operation objects through a shared cache, the node
 * factory, the client registry and repository queries. Start and end calls must stay paired so the
 * writer and entity stacks balance; endDocument then adds the prolog, places chunks in folders and
 * applies queued repeating attributes.
 */
package com.seldevia.xml;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.internal.IOperationNodeFactory;
import com.seldevia.operations.internal.IOperationNodeTreeBuilder;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.xml.common.DfApplication;
import com.seldevia.xml.common.DfConfigOutputHandler;
import com.seldevia.xml.common.DfMapping;
import com.seldevia.xml.common.DfNodeMappingKey;
import com.seldevia.xml.common.DfRemoteModeFileMapping;
import com.seldevia.xml.common.IDfNodeTreeBuilder;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.StringTokenizer;
import java.util.Vector;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.operations.DfOpConstants;
import com.seldevia.operations.impl.INodeRelationship;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;
import java.io.IOException;
import java.util.Enumeration;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.common.DfDRL;
import com.seldevia.operations.contentpackage.IDfClientServerFile;
import com.seldevia.operations.contentpackage.IDfServerFile;
import com.seldevia.operations.contentpackage.impl.DfClientServerFile;
import com.seldevia.operations.contentpackage.impl.DfServerFile;
import com.seldevia.operations.DfFile;
import com.seldevia.registry.DfRegistryUtils;
import com.seldevia.registry.IDfClientRegistryInternal;
import com.seldevia.xml.common.DfXMLConfigHandlerBase;
import com.seldevia.xml.common.DfXMLEntitiesUtils;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStreamWriter;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import com.seldevia.operations.common.DfBase64Decoder;
import com.seldevia.operations.common.DfBase64FormatException;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.xml.common.DfChunkingAction;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.operations.common.DfResources;
import com.seldevia.operations.DfOperationError;
import com.seldevia.xml.common.DfContextStack;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.xml.common.DfLocationInfo;
import com.seldevia.xml.common.DfSetMetadata;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.operations.DfOperation;
import com.seldevia.operations.contentpackage.IDfInboundRemoteServerFile;
import com.seldevia.registry.IDfCheckedOutObject;
import com.seldevia.operations.impl.DfNodeRelationship;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import java.text.SimpleDateFormat;
import java.util.TimeZone;
import com.seldevia.operations.inbound.impl.IInboundOperation;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.operations.contentpackage.IDfClientFile;
import com.seldevia.operations.contentpackage.IDfInboundServerFile;
import com.seldevia.operations.contentpackage.impl.DfContentPackageFactory;
import com.seldevia.registry.IDfViewedObject;
import com.seldevia.operations.IDfFile;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.Set;

/**
 * Serves as the Writer that receives the serialized document. Every write override forwards to
 * m_currentWriter, the top of m_writerStack. The same parser output therefore lands in the prolog,
 * in a chunk's content or in base64 data, depending on which writer was pushed last. The
 * superclass supplies the encoding handling used when chunk text is turned into bytes.
 */
public class DfNodeTreeBuilder extends DfConfigOutputHandler implements IDfNodeTreeBuilder
{
    static {
        // Runs before the later static block and fills the join-point descriptors. Every traced
        // method passes these descriptors to Factory.makeJP, so they must exist before any
        // instance is used.
        ajc$preClinit();
    }

    /**
     * Node being currently managed.
     */
    protected IDfOperationNode m_currentNode;

    /**
     * Taken from the start node in nodeRelatedInitialization. Every other method gets the session,
     * the shared property tables, the client registry, the file path resolver and error reporting
     * through it.
     */
    protected IOperation m_operation;

    /**
     * Takes in the orphaned compound children of the start node. When m_isRootDocumentDirty is
     * false it also takes the chunk and leaf nodes that are added as roots instead of being linked
     * by edges.
     */
    protected IOperationNodeTreeBuilder m_nodeTreeBuilder;

    /**
     * Creates operation nodes, relationships and operation objects. The code also searches it by
     * file and by object id, so an operation object that already exists is reused rather than
     * built a second time.
     */
    protected IOperationNodeFactory m_nodeFactory;

    /**
     * Operation Object currently associated with the node being managed.
     */
    protected DfInboundOperationObject m_operationObject;

    /**
     * StringWriter on top of this stack is the one that's currently being
     * written to. The rest of the StringWriters are on hold.
     */
    protected Stack m_writerStack;

    /**
     * Reference to the StringWriter on top of the stack to avoid checking.
     */
    protected StringWriter m_currentWriter;

    /**
     * Used to store the entire prolog (everything until document root element).
     */
    protected StringWriter m_prolog;

    /**
     * Stack of the nodes of the entities being written.
     */
    protected Stack m_newEntityStack;

    /**
     * Used to create paths for file attributes
     */
    protected Stack m_parentPathStack;

    /**
     * Nodes created while building the tree.
     */
    protected Vector m_createdNodes;

    /**
     * Holds the target given to startBase64Data until endBase64Data creates the node. A second
     * startBase64Data before the matching end overwrites the value.
     */
    protected String m_target;

    /**
     * Contains the format of the node that's being currently unmarshalled.
     */
    protected String m_formatName;

    /**
     * Temporary list of the names of created relation objects.
     */
    protected Vector m_listOfEntityNames;

    /**
     * For retrieving child object id from an edge.
     */
    protected String m_relationType;

    /**
     * For retrieving child object id from an edge.
     */
    protected String m_relationName;

    /**
     * For retrieving child object id from an edge.
     */
    protected IDfId m_childChronId;

    /**
     * The binding_label to be added to the object ID of the edge.
     */
    protected String m_bindingLabel;

    /**
     * Parent id of the object being homed.
     */
    protected IDfId m_parentId;

    /**
     * Set by createOperationObject when a DRL resolves through a relation object. The next getEdge
     * call then uses m_relationType, m_relationName and m_bindingLabel instead of its own
     * arguments and clears the flag, so the saved values apply to exactly one edge.
     */
    protected boolean m_buildEdge;

    /**
     * Becomes true once this builder has appended xml_link to the operation's
     * CompoundRelationNames list. Later peer links then skip the lookup.
     */
    protected boolean m_compoundRelationNameAdded;

    /**
     * Starts true and is not reassigned in this class. While it is true, child entities, child
     * links and peer links create XML edges. When it is false, endChunk and addLeaf instead add
     * their nodes as roots and queue them in m_nodesToDelete.
     */
    protected boolean m_isRootDocumentDirty;

    /**
     * List of nodes to be deleted.
     */
    protected Vector m_nodesToDelete;

    /**
     * Next id to give to an edge.
     */
    protected static long m_nextEdgeId;

    /**
     * For formatting the next_edge_object value.
     */
    private static final String s_formatString;

    /**
     * Folder nodes table taken from the operation properties.
     */
    private Hashtable m_newFolderNodes;

    /**
     * Mapping of node mapping keys to nodes.
     */
    private DfMapping m_nodeMapping;

    protected String m_entityName;

    /**
     * A stack to store chunked nodes.
     */
    protected Stack m_readOnlyChunk;

    /**
     * Copied from the operation in handleRemoteModeSettings. Both createNode variants rename new
     * objects after their original files only when this is true and a mapping is present.
     */
    private boolean m_isModeRemote;

    /**
     * Loaded from the operation's LinkInstructionsFileMapping property, and only in remote mode.
     * It maps a target path back to its original file path, and in getFilePathForRemoteMode it
     * maps a reference to a target path.
     */
    private DfRemoteModeFileMapping m_remoteModeFileMapping;

    /**
     * Read by SetLocationForChunks, which casts each element to DfNodeMappingKey and looks up its
     * node. Elements of any other type would fail that cast.
     */
    protected Vector m_chunkList;

    /**
     * Answers whether a format name or a file path denotes XML. Its session is reset from the node
     * being examined before each such check.
     */
    protected DfXMLUtils m_xmlUtils;

    /**
     * Shared through the operation's XMLOperationObjectsList property, so builders for nested
     * documents see the same entries. Keys are raw target strings or full file paths, and values
     * are the operation objects made for them. addLeaf reads it to tell whether a file was already
     * processed.
     */
    protected Hashtable m_targetObjectOperationObject;

    private static final String SLASH = "/";
    private static final String DOT_SLASH = "./";
    private static final String DOT_DOT_SLASH = "../";

    /**
     * Session of the operation, set in the constructor once initialize has run. It is used for
     * alias resolution, type lookups and cabinet queries.
     */
    private IDfSession m_session;

    /**
     * Passed to DfChunkingAction, together with the original encoding and BOM flag, when a
     * processing instruction is written at the start of an entity chunk.
     */
    private String m_xmlConfigLocator;

    private String m_originalEncoding;

    private boolean m_hasBOM;

    /**
     * Read from the operation in the constructor. When false, startEntityChunk writes a processing
     * instruction at the head of every entity chunk.
     */
    private boolean m_isCompatibleWith4_2Clients;

    /**
     * Maps boolean text found in the document to the text to store, filled by
     * placeAppPatternInfoToMap. setProperty and appendRepeatingProperty consult it only for
     * attributes whose data type is 0. A value with no entry in the map becomes null.
     */
    private Hashtable m_booleanMap;

    /**
     * Collects repeating attribute values for each node key as a map from attribute name to an
     * IDfList in arrival order. The values wait there until endDocument applies them through
     * setRepeatingAttrsOnNodes.
     */
    private HashMap m_nodeMappingKeyRepAttrs;

    /**
     * Full path of the start node's file. Relative references are resolved against it first, and
     * addLeaf compares against it to recognise a reference back to the root file.
     */
    private String m_origNodeFilePath;

    /**
     * Taken from the application. When false, character references in incoming values are replaced
     * through DfXMLEntitiesUtils before the values are stored or resolved.
     */
    private boolean m_encodeReservedXMLChars;
    /**
     * Application settings, used for the WIP checks in addLeaf and setProperty. The constructor
     * rejects a null value before anything reads it.
     */
    private DfApplication.App m_app;

    /**
     * Only keeps track of DOCTYPE declarations which have internal subset.
     */
    private Hashtable m_internalDoctypeDeclHash;

    /**
     * Second static initializer. The edge counter starts at 1 and is shared by every builder
     * instance in the JVM.
     */
    static
    {
        s_formatString = "0000000000000000";
        m_nextEdgeId = 1L;
    }

    /**
     * Sets defaults, validates the application, runs initialize, then reads the session and the
     * compatibility mode, marks the start object as making a chunk object and records its encoding
     * details. It ends by detaching the qualifying compound children of the start node and making
     * them roots.
     */
    public DfNodeTreeBuilder(IOperationNode startNode, String encoding, String xmlConfigLocator,
            DfApplication.App application) throws DfException
    {
        // The superclass keeps the document encoding. endChunk later encodes chunk text with the
        // inherited getJavaEncoding.
        super(encoding);

        m_target = null;
        m_formatName = null;
        m_listOfEntityNames = null;
        m_relationType = null;
        m_relationName = null;
        m_childChronId = null;
        m_bindingLabel = null;
        m_parentId = null;
        m_buildEdge = false;

        m_compoundRelationNameAdded = false;
        m_isRootDocumentDirty = true;
        m_nodesToDelete = null;
        m_newFolderNodes = null;
        m_nodeMapping = null;
        m_entityName = null;

        m_isModeRemote = false;
        m_remoteModeFileMapping = null;
        m_xmlUtils = new DfXMLUtils();
        m_session = null;
        m_xmlConfigLocator = null;
        m_originalEncoding = null;
        m_hasBOM = false;
        // Default is to be compatible with 4.2 clients.
        m_isCompatibleWith4_2Clients = true;

        m_booleanMap = new Hashtable(2);
        m_nodeMappingKeyRepAttrs = new HashMap();

        m_origNodeFilePath = null;
        m_encodeReservedXMLChars = false;

        m_internalDoctypeDeclHash = null;

        // Checked before initialize because xmlAppRelatedInitialization dereferences the
        // application immediately.
        if (null == application)
        {
            throw new IllegalArgumentException("null DfApplication.App app parameter");
        }

        // Set the reference for the app object already at this stage.
        initialize(startNode, application);
        // m_operation is only assigned inside initialize, so these two reads cannot move above it.
        m_session = m_operation.getSession();
        m_isCompatibleWith4_2Clients = m_operation.get4_2CompatibiltyMode(m_session);

        // Chunked nodes are always marked to be saved.

        m_operationObject.setShouldMakeObjectForChunk(true);
        m_xmlConfigLocator = xmlConfigLocator;

        // The BOM flag comes from the start object's encoding info. Together with
        // m_originalEncoding it is repeated in every processing instruction written into entity
        // chunks.
        m_hasBOM = m_operationObject.getEncodingInfo().had_bom;
        m_originalEncoding = encoding;
        // Uses the tree builder assigned during initialize, so this call has to stay after it.
        orphanCompoundChildNodes(startNode, m_nodeTreeBuilder);
    }

    private void initialize(IOperationNode startNode, DfApplication.App application) throws DfException
    {
        // Order matters here. Application settings come first. nodeRelatedInitialization then sets
        // m_operation and m_operationObject, and both handleRemoteModeSettings and
        // handleXMLApplicationName read those fields.
        xmlAppRelatedInitialization(application);
        nodeRelatedInitialization(startNode);
        handleRemoteModeSettings();
        handleXMLApplicationName(startNode);
    }

    private void xmlAppRelatedInitialization(DfApplication.App application)
    {
        m_app = application;
        m_encodeReservedXMLChars = m_app.isEncodeXMLChars();
        placeAppPatternInfoToMap(application);
    }

    private void placeAppPatternInfoToMap(DfApplication.App application)
    {
        // A format such as "yes=T;no=F" is split at ';' and then at the first '=' of each token,
        // which gives the entries yes->T and no->F.
        String booleanFormat = application.getAppPattern().getBooleanFormat();
        if (booleanFormat != null)
        {
            StringTokenizer firstTokenizer = new StringTokenizer(booleanFormat, ";");
            while (firstTokenizer.hasMoreElements())
            {
                String format = firstTokenizer.nextToken();
                int pos = format.indexOf("=");
                // A token without '=' is skipped. A repeated key keeps the value from its last
                // token. "yes=" maps yes to an empty string.
                if (pos != -1)
                {
                    String key = format.substring(0, pos);
                    String value = format.substring(pos + 1);
                    m_booleanMap.put(key, value);
                }
            }
        }
    }

    private void nodeRelatedInitialization(IOperationNode startNode) throws DfException
    {
        m_writerStack = new Stack();
        m_newEntityStack = new Stack();
        m_createdNodes = new Vector();
        m_parentPathStack = new Stack();
        m_nodesToDelete = new Vector();
        m_nodeMapping = new DfMapping();
        m_readOnlyChunk = new Stack();
        m_listOfEntityNames = new Vector();
        m_chunkList = new Vector();
        // The start node is registered under a fresh key, so getNodeMappingKey works for it the
        // same way as for every node created later.
        m_nodeMapping.set(new DfNodeMappingKey(), startNode);
        m_currentNode = startNode;
        m_operation = (IOperation) startNode.getOperation();
        m_nodeTreeBuilder = (IOperationNodeTreeBuilder) m_operation.getNodePopulatorContext().getNodeTreeBuilder();
        m_nodeFactory = (IOperationNodeFactory)m_operation.getNodePopulatorContext().getNodeFactory();

        m_operationObject = (DfInboundOperationObject) startNode.getOperationObject();
        // The base writer pushed here stays at the bottom of m_writerStack. endChunk and
        // endBase64Data peek after popping, and peeking an empty Stack throws EmptyStackException.
        m_currentWriter = (StringWriter) m_writerStack.push(new StringWriter());
        m_prolog = new StringWriter();

        // The start node is the first created node and the bottom of the entity stack. Prolog text
        // therefore reaches it, and getEdge, setDestinationFolderId and getFilePathForRemoteMode
        // can reach it when searching the stack.
        m_createdNodes.addElement(m_currentNode);
        m_newEntityStack.push(m_currentNode);

        // Both tables come from the operation's properties and are shared with other builders of
        // the same operation. This class never creates them.
        m_newFolderNodes = (Hashtable) m_operation.getProperties().get("XMLFolderNodesTable");
        m_targetObjectOperationObject = (Hashtable) m_operation.getProperties().get("XMLOperationObjectsList");

        // path of the file is orig/path/of/imported/file.ext
        m_origNodeFilePath = startNode.getFilePath();
        // The parent path stack starts with the start file's directory. addLeaf pushes a nested
        // file's directory while that file is processed, and resolveReferenceFilePath falls back
        // to the top entry.
        String parentPath = startNode.getFile().getDirectory();
        m_parentPathStack.push(parentPath);
    }

    private void handleRemoteModeSettings() throws DfException
    {
        m_isModeRemote = m_operation.isEnabledRemoteMode();

        if (m_isModeRemote)
        {
            // The mapping is read only in remote mode; otherwise m_remoteModeFileMapping stays
            // null.
            m_remoteModeFileMapping = (DfRemoteModeFileMapping) m_operation.getProperties().get(
                    "LinkInstructionsFileMapping");
        }
    }



	private void handleXMLApplicationName(IOperationNode node) throws DfException {
		String xmlApplicationName = m_operationObject.getXMLApplicationName();
		// An object with no XML application name gets a default chosen from the node's format. An
		// XML format gives "Default XML Application"; any other format, including a null one,
		// gives "Default HTML Application".
		if (xmlApplicationName.length() == 0) {
			m_xmlUtils.setSession(node.getSession());
			String docFormat = node.getFormat();
			if (docFormat != null && m_xmlUtils.isXML(docFormat))
				xmlApplicationName = "Default XML Application";
			else
				xmlApplicationName = "Default HTML Application";
			m_operationObject.setXMLApplicationName(xmlApplicationName);
		}
		
		// The category is set from the application name in every case, including when a name was
		// already present.
		m_operationObject.setACategory(xmlApplicationName);
	}

	/**
	 * Returns the list of chunk nodes.
	 * @return nodes of the chunk which we have found.
	 */
	public Vector getChunkList() {
		return m_chunkList;
	}
	
    /**
     * Determine if document associated with current XML chunk
     * is NOT dirty AND is VD editable.  Always returns false here.
     */
    public boolean documentIsNotDirtyAndIsVDEditable()
	{
		return false;
	}

	/** maps nodes to their keys */
	public DfNodeMappingKey getNodeMappingKey(IDfOperationNode node) {
		// createNode(IDfClientServerFile) treats a null result from this reverse lookup as a node
		// that was never registered.
		return (DfNodeMappingKey) m_nodeMapping.getKey(node);
	}

	/** maps keys to their nodes */
	public IOperationNode getNodeMappingValue(DfNodeMappingKey nodeKey) {
		return (IOperationNode) m_nodeMapping.getValue(nodeKey);
	}


	/** Orphans the node so that it can be used for building chunks.
	*  This will remove the node from the parents 
	*  children and all its compound children.
	*
	* @param toNode the top node whose compound children is to be orphaned 
	* @param nodeTreeBuilder the tree builder instance calling this.
	* @exception DfException
	*/
	protected static void orphanCompoundChildNodes(IDfOperationNode toNode, IOperationNodeTreeBuilder nodeTreeBuilder)
		throws DfException
	{
		// Collects the whole subtree below toNode into a flat list before anything is detached, so
		// removing children inside the loop does not disturb the walk. The true flag is passed
		// straight through to getRecursiveChildren.
		IDfList childList = new DfList();
		DfOperationNode.getRecursiveChildren((DfOperationNode)toNode, childList, 
															true);
		int childCount = childList.getCount();
		// Only a root node of an operation named Checkin (compared ignoring case) makes orphaned
		// children read-only.
		boolean addChildAsRootNode = false;
		if(toNode.isRoot() && toNode.getOperation().getName().equalsIgnoreCase("Checkin"))
			addChildAsRootNode = true;
		
		for(int i=0;i<childCount;i++) {
			DfOperationNode child = (DfOperationNode)childList.get(i);
			// Children whose operation object already received a node from a builder are left
			// where they are.
			if(((DfInboundOperationObject)child.getOperationObject()).hasNewNode())
				continue;
			INodeRelationship pRelation = child.getParentNodeRelation();
			String edgedesc = pRelation.getDescription();
			String edgelinktype = pRelation.getLinkType();
			// A child is orphaned only when its parent edge is a non-XML containment edge with a
			// non-empty description and one of the four XML link types. Children under every other
			// kind of edge keep their place.
			if(pRelation.isXMLEdge() 
				|| pRelation.getType() != DfDocbaseConstants.DMR_CONTAINMENT 
				|| StringUtil.isEmptyOrNull(edgedesc) 
				|| (edgelinktype != DfOpConstants.CHILD_LINK 
					&& edgelinktype != DfOpConstants.NDATA_CHILD_LINK 
					&& edgelinktype != DfOpConstants.ENTITY 
					&& edgelinktype != DfOpConstants.INLINE_ENTITY))				
				continue;
			// For Checkin roots, a child that was not itself added as a root is made read-only
			// before it is detached.
			if(addChildAsRootNode && !child.checkIfAddedAsRoot())
				child.setIsReadOnly(true);
			orphanChildNode(nodeTreeBuilder, child);
		}
	}


	/**
	 * Orphans the node. Removes the specified node from the parent's children
	 * and adds it as a root node.
	 *
	 * @param nodeTreeBuilder the tree builder
	 * @param childNode child node to orphan
	 * @exception DfException
	 */
	private static void orphanChildNode(IOperationNodeTreeBuilder nodeTreeBuilder, IDfOperationNode childNode)
		throws DfException
	{
		// Removes the child from its parent's children and drops its ParentOperationNode property
		// before handing it to the tree builder as a root. A node without a parent is simply added
		// as a root.
		IDfOperationNode parent = childNode.getParent();
		if(parent != null)
			((DfOperationNode)parent).removeChild(childNode);
		childNode.getProperties().remove("ParentOperationNode");
		nodeTreeBuilder.addRootNode(childNode);
	}


	/** Start the prologue field */
	public void startProlog()
	{
		// Makes m_prolog the current writer so that everything written until endProlog collects in
		// it. If a chunk writer were pushed in between, endProlog would pop that writer instead.
		m_currentWriter = (StringWriter)m_writerStack.push(m_prolog);
	}


	/** End the prologue field */
	public void endProlog()
	{
		// Pops whatever writer is on top, which is the prolog only when the calls were paired, and
		// keeps it as m_prolog.
		m_prolog = (StringWriter)m_writerStack.pop();
		m_prolog.flush();
		try{
			// Closing a StringWriter has no effect on its buffer, so AddPrologToNodes can still
			// read the text afterwards.
			m_prolog.close();
		}
		catch(IOException ioe) {
			throw new RuntimeException(ioe);
		}
		// Writing continues into the writer that lay below the prolog.
		m_currentWriter = (StringWriter)m_writerStack.peek();
		// Nodes created so far receive the prolog now. endDocument calls AddPrologToNodes again,
		// so nodes created later receive it as well.
		AddPrologToNodes();
	}
	
	/**
	 * Hands the prolog text to every node in m_createdNodes, then removes the nodes queued for
	 * deletion from the operation. It is called both from endProlog and from endDocument.
	 */
	public void AddPrologToNodes()
	{
		if(m_prolog != null) {
			Enumeration penum = m_createdNodes.elements();
			IDfOperationNode root = null;
			// The prolog is turned into a string once, and that single string is set on every
			// node.
			String prolog = m_prolog.toString();
			while(penum.hasMoreElements()){
				root = (IDfOperationNode)penum.nextElement();
				((DfInboundOperationObject)((DfOperationNode)root).getOperationObject()).setXMLProlog(prolog);
			}
		}
		int sz = m_nodesToDelete.size();
		for (int i = 0; i < sz; i++) {
			IDfOperationNode node = (IDfOperationNode) m_nodesToDelete.elementAt(i);
			try {
				// Each queued node is removed on its own, so a failure for one does not stop the
				// others.
				m_operation.removeNode(node);
			} catch (DfException e) {
				// ignore
			}								
		}
		// The queue is emptied in every case. A vector whose capacity grew past 10 is replaced by
		// a fresh default-sized one so the larger storage is released.
		m_nodesToDelete.removeAllElements();
		if (m_nodesToDelete.capacity() > 10) {
			m_nodesToDelete = new Vector();
		}								
	}


	/**
	 * Start a new chunk.
	 *
	 * @param target the chunk target
	 * @exception Exception
	 * @exception DfException
	 * @exception IOException
	 */
	public void startChunk(String target) throws Exception, DfException, IOException
	{
		// isChunk and makeObject are both true, so createNode pushes a new writer and everything
		// written afterwards goes into this chunk.
		DfInboundOperationNode newNode = (DfInboundOperationNode)createNode(target, true, true);
		m_newEntityStack.push(newNode);		
		// Determine if the entity is in Read Only state.
		if(!m_readOnlyChunk.empty())
		{
			// A marker on top of m_readOnlyChunk that equals "Read-only" (ignoring case) lets the
			// new chunk inherit the current node's read-only state. The marker is pushed again so
			// the nested chunk has its own entry for endChunk to pop.
			String readEntityAccess = (String)m_readOnlyChunk.peek();
			if(readEntityAccess != null && readEntityAccess.equalsIgnoreCase("Read-only"))
			{
				checkAndAssignReadOnlyProperty(newNode, m_currentNode);
				//Pushing back the same chunk status in stack, in case of child chunks.
				m_readOnlyChunk.push(readEntityAccess);
			}
		}
		
		// The chunk takes the format of the enclosing node, or xml when that node has none.
		if(((DfOperationNode)m_currentNode).getFormat() != null)
			newNode.setFormat(((DfOperationNode)m_currentNode).getFormat());
		else
			newNode.setFormat("xml");
		// m_currentNode moves to the chunk only after the format has been read from the enclosing
		// node.
		m_currentNode = newNode;
	}

    /**
     * Static descriptors for the tracing join points of the methods below, filled in by
     * ajc$preClinit.
     */
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_23;

    /**
     * Closes the innermost chunk. It pops one read-only marker, turns the text written since the
     * chunk began into node content, restores the enclosing node and writer, and returns the
     * chunk's key. The tracing calls report entry, the result and any throwable; the join point is
     * created lazily when tracing was switched off on entry.
     */
    @Override
    public DfNodeMappingKey endChunk()
            throws IOException
    {
        JoinPoint joinpoint = null;
        DfNodeMappingKey result = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                joinpoint = Factory.makeJP(ajc$tjp_16, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Pops one read-only marker whenever the stack is not empty.
            if (!m_readOnlyChunk.empty()) {
                m_readOnlyChunk.pop();
            }
            DfInboundOperationObject inboundOpObj = (DfInboundOperationObject) ((DfOperationNode) m_currentNode).getOperationObject();
            // Only chunks that make an object own a writer, because createNode pushed one only
            // when makeObject was true. Chunks without an object wrote into the enclosing writer,
            // so nothing is popped for them.
            if (inboundOpObj.shouldMakeObjectForChunk()) {
                StringWriter currentStringWriter = (StringWriter) m_writerStack.pop();
                currentStringWriter.flush();
                String chunkData = currentStringWriter.toString();
                currentStringWriter.close();
                // The root element name comes from the last closing tag. For "<sec><p/></sec>",
                // lastIndexOf("</") points at "</sec>", the text after it is "sec>", and cutting
                // at the last '>' leaves "sec". Text with no "</" leaves the root element unset.
                int rootElemStartPos = chunkData.lastIndexOf("</");
                if (rootElemStartPos != -1) {
                    String rootElemString = chunkData.substring(rootElemStartPos + 2);
                    rootElemStartPos = rootElemString.lastIndexOf(">");
                    if (rootElemStartPos != -1) {
                        rootElemString = rootElemString.substring(0, rootElemStartPos);
                    }
                    inboundOpObj.setRootElementOfChunk(rootElemString);
                }
                try {
                    // Nodes marked DontSetContent by handleStatusForCheckout get no content.
                    // Otherwise the text is encoded with the inherited Java encoding into a byte
                    // buffer whose initial size is the character count.
                    if (m_currentNode.getProperties().getBoolean("DontSetContent") == false) {
                        ByteArrayOutputStream baos = new ByteArrayOutputStream(chunkData.length());
                        OutputStreamWriter out = new OutputStreamWriter(baos, getJavaEncoding());
                        out.write(chunkData);
                        out.flush();
                        out.close();
                        baos.close();
                        ((DfInboundOperationNode) m_currentNode).setContent(baos);
                    }
                }
                catch (DfException _ex) { }
            }
            IDfOperationNode chunkNode = null;
            // The chunk node is popped and the node beneath it becomes current again. If only the
            // start node was left on the stack, popping it leaves m_currentNode pointing at that
            // node.
            if (!m_newEntityStack.empty()) {
                m_currentNode = (IDfOperationNode) m_newEntityStack.pop();
                chunkNode = m_currentNode;
                if (!m_newEntityStack.empty()) {
                    m_currentNode = (IDfOperationNode) m_newEntityStack.peek();
                }
            }
            m_currentWriter = (StringWriter) m_writerStack.peek();
            // When the root document is not dirty, the chunk is queued for removal at the next
            // AddPrologToNodes and added as a root in the meantime. Failures of addRootNode are
            // ignored.
            if (!m_isRootDocumentDirty) {
                m_nodesToDelete.addElement(chunkNode);
                try {
                    m_nodeTreeBuilder.addRootNode((DfOperationNode) chunkNode);
                }
                catch (DfException _ex) { }
            }
            // The key of the closed chunk is returned, or null if the entity stack was already
            // empty.
            DfNodeMappingKey key = null;
            if (null != chunkNode) {
                key = getNodeMappingKey(chunkNode);
            }
            result = key;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_16, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
            return result;
        }
        catch (Throwable tracing_throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_16, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(tracing_throwable, joinpoint);
            }
            throw tracing_throwable;
        }
    }

    /**
     * Resolves a chunk reference to an object id string, trying three steps in order: the
     * reference as an object id, a valid DRL resolved through the session, and a file reference
     * looked up in the client registry. It returns null when none of them yields an id.
     */
    @Override
    public String getObjectIdFromChunk(String chunkId)
            throws DfException
    {
        JoinPoint joinpoint = null;
        String result = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                joinpoint = Factory.makeJP(ajc$tjp_17, this, this, chunkId);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            String id = null;
            if (DfUtil.isObjectId(chunkId)) {
                id = chunkId;
            } else {
                if (isDRL(chunkId)) {
                    DfDRL drl;
                    try {
                        // A DRL that fails to parse is handled the same way as one that is not
                        // valid.
                        drl = new DfDRL(chunkId);
                    }
                    catch (DfException de) {
                        drl = null;
                    }
                    if (drl != null && drl.isDRLValid()) {
                        // A lookup that resolves to a null id leaves id unset, so the file lookup
                        // below still runs.
                        IDfId expandObjId = DfXMLUtils.getObjectIdFromDRL(m_session, drl.toString());
                        if (expandObjId != null && !expandObjId.isNull()) {
                            id = expandObjId.toString();
                        }
                    }
                }
                // A DRL that does not resolve is treated as a file reference
                if (id == null) {
                    // The reference is resolved against the root file first and the current parent
                    // directory second. The file must exist before the registry is asked for its
                    // object.
                    IDfClientServerFile reference = resolveReferenceFilePath(chunkId, m_operation, m_origNodeFilePath, m_parentPathStack);
                    IDfServerFile serverFile = reference.getServerFile();
                    if (serverFile != null && serverFile.exists()) {
                        IDfClientRegistryInternal clientReg = m_operation.getClientRegistry();
                        IDfId childObjId = DfRegistryUtils.getObjectIdFromFilePath(clientReg, serverFile.getFullPath());
                        if (childObjId != null && !childObjId.isNull()) {
                            id = childObjId.toString();
                        }
                    }
                }
            }
            result = id;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_17, this, this, chunkId);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
            return result;
        }
        catch (Throwable tracing_throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_17, this, this, chunkId);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(tracing_throwable, joinpoint);
            }
            throw tracing_throwable;
        }
    }

    /**
     * Runs the same test as isChunkInDCTM without an entity name, so only the id, DRL and registry
     * checks apply.
     */
    public boolean isLinkInDCTM(String target)
            throws DfException
    {
        JoinPoint joinpoint = null;
        boolean result = false;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                joinpoint = Factory.makeJP(ajc$tjp_18, this, this, target);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            boolean _tracing_rv = isChunkInDCTM(null, target);
            result = _tracing_rv;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_18, this, this, target);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinpoint);
            }
            return result;
        }
        catch (Throwable tracing_throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_18, this, this, target);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(tracing_throwable, joinpoint);
            }
            throw tracing_throwable;
        }
    }

    /**
     * Unlike getObjectIdFromChunk, a valid DRL counts as present without asking the repository.
     * Any other reference must map to an object through the client registry, or its entity name
     * must have been recorded by an earlier startEntityChunk that found it absent.
     */
    @Override
    public boolean isChunkInDCTM(String entityName, String chunkId)
            throws DfException
    {
        JoinPoint joinpoint = null;
        boolean result = false;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                joinpoint = Factory.makeJP(ajc$tjp_19, this, this, entityName, chunkId);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            boolean found = false;
            if (DfUtil.isObjectId(chunkId)) {
                found = true;
            } else {
                if (isDRL(chunkId)) {
                    DfDRL drl;
                    try {
                        drl = new DfDRL(chunkId);
                    }
                    catch (DfException de) {
                        drl = null;
                    }
                    if (drl != null && drl.isDRLValid()) {
                        found = true;
                    }
                }
                // A DRL that is not valid is treated as a file reference
                if (!found) {
                    IDfClientServerFile reference = resolveReferenceFilePath(chunkId, m_operation, m_origNodeFilePath, m_parentPathStack);
                    IDfServerFile serverFile = reference.getServerFile();
                    if (serverFile != null && serverFile.exists()) {
                        IDfClientRegistryInternal clientReg = m_operation.getClientRegistry();
                        IDfId childObjId = DfRegistryUtils.getObjectIdFromFilePath(clientReg, serverFile.getFullPath());
                        if (childObjId != null && !childObjId.isNull()) {
                            found = true;
                        }
                    }
                    // For example, startEntityChunk("e1", "a.xml", ...) with no registry entry
                    // records e1. A later isChunkInDCTM("e1", "a.xml") then reports true through
                    // this check.
                    if (entityName != null && m_listOfEntityNames.contains(entityName)) {
                        found = true;
                    }
                }
            }
            result = found;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_19, this, this, entityName, chunkId);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinpoint);
            }
            return result;
        }
        catch (Throwable tracing_throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_19, this, this, entityName, chunkId);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(tracing_throwable, joinpoint);
            }
            throw tracing_throwable;
        }
    }

    /**
     * Turns an entity or link reference into a client/server file. The anchor is cut off, a URL
     * form is converted to a path, character references are replaced, and the operation's resolver
     * then tries the path relative to origNodeFilePath. Only when that gives null is the name
     * joined to the directory on top of parentPathStack and made canonical.
     */
    protected static IDfClientServerFile resolveReferenceFilePath(String name, IOperation operation, String origNodeFilePath, Stack parentPathStack)
            throws DfException
    {
        // The caller's value is kept for the tracing calls, which report the arguments as they
        // were received.
        String originalName = name;
        JoinPoint joinpoint = null;
        IDfClientServerFile result = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                joinpoint = Factory.makeJP(ajc$tjp_20, null, null, new Object[] { originalName, operation, origNodeFilePath, parentPathStack });
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            IDfClientServerFile retval = null;
            try {
                name = DfXMLConfigHandlerBase.getFilePathFromURL(removeAnchorTag(name));
                name = DfXMLEntitiesUtils.replaceCharReference(name);
                retval = createClientServerFile(operation.getFilePathResolver().resolvePathToFile(origNodeFilePath, name));
                if (retval == null) {
                    // File.getCanonicalPath can throw IOException, which is rethrown as a
                    // DfException carrying the same message.
                    retval = createClientServerFile(new File((String) parentPathStack.peek(), name).getCanonicalPath());
                }
            }
            catch (IOException ioe) {
                DfException de = new DfException();
                de.setMessage(ioe.getMessage());
                throw de;
            }
            result = retval;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_20, null, null, new Object[] { originalName, operation, origNodeFilePath, parentPathStack });
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
            return result;
        }
        catch (Throwable tracing_throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_20, null, null, new Object[] { originalName, operation, origNodeFilePath, parentPathStack });
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(tracing_throwable, joinpoint);
            }
            throw tracing_throwable;
        }
    }

    /**
     * Wraps an existing server file. A null server file gives null rather than an empty wrapper.
     */
    protected static IDfClientServerFile createClientServerFile(IDfServerFile serverFile)
    {
        JoinPoint joinpoint = null;
        IDfClientServerFile result = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                joinpoint = Factory.makeJP(ajc$tjp_21, null, null, serverFile);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            IDfClientServerFile csFile = null;
            if (serverFile != null) {
                csFile = new DfClientServerFile();
                csFile.setServerFile(serverFile);
            }
            result = csFile;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_21, null, null, serverFile);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
            return result;
        }
        catch (Throwable tracing_throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_21, null, null, serverFile);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(tracing_throwable, joinpoint);
            }
            throw tracing_throwable;
        }
    }

    /**
     * Builds a client/server file around a path. If constructing DfFile or DfServerFile throws
     * DfException the result is null; otherwise the server file's full path is set to the name
     * exactly as given.
     */
    protected static IDfClientServerFile createClientServerFile(String name)
    {
        JoinPoint joinpoint = null;
        IDfClientServerFile result = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                joinpoint = Factory.makeJP(ajc$tjp_22, null, null, name);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            IDfClientServerFile csFile = new DfClientServerFile();
            IDfServerFile serverFile = null;
            try {
                serverFile = new DfServerFile(new DfFile(name));
            }
            catch (DfException de) {
                csFile = null;
            }
            if (csFile != null) {
                serverFile.setFullPath(name);
                csFile.setServerFile(serverFile);
            }
            result = csFile;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_22, null, null, name);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
            return result;
        }
        catch (Throwable tracing_throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_22, null, null, name);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(tracing_throwable, joinpoint);
            }
            throw tracing_throwable;
        }
    }

    /**
     * Cuts the string at the first '#'. "ch1.xml#intro" gives "ch1.xml", "#top" gives an empty
     * string, and a name without '#' is returned unchanged.
     */
    protected static String removeAnchorTag(String str)
    {
        String originalStr = str;
        JoinPoint joinpoint = null;
        String result = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                joinpoint = Factory.makeJP(ajc$tjp_23, null, null, originalStr);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            int anchorTagPos = str.indexOf("#");
            if (anchorTagPos > -1) {
                str = str.substring(0, anchorTagPos);
            }
            result = str;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_23, null, null, originalStr);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
            return result;
        }
        catch (Throwable tracing_throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_23, null, null, originalStr);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(tracing_throwable, joinpoint);
            }
            throw tracing_throwable;
        }
    }


    /**
     * Starts a new chunk represented as an entity.
     *
     * @param entityName name of the entity holding the chunk
     * @param chunkId reference to the chunk; in remote mode it is
     * replaced by the original file path when one is known
     * @param virtualDocEditable whether the chunk is editable as a
     * virtual document
     * @param status status used for checkout when the chunk already
     * exists in the repository
     * @param makeObject whether an object is made for this chunk
     * @return whether the chunk already exists in the repository
     * @throws DfException from compound API
     */
    @Override
    public boolean startEntityChunk(
        String entityName,
        String chunkId,
        boolean virtualDocEditable,
        String status,
        boolean makeObject
    ) 
        throws DfException, IOException
    {
        // In remote mode a non-DRL chunk id is replaced by its mapped path. An empty or null
        // mapping keeps the id as given.
        if (m_operation.isEnabledRemoteMode()) 
        {
            if (!isDRL(chunkId)) 
            {
                String originalFilePath = getFilePathForRemoteMode(chunkId);
                if (originalFilePath != null && originalFilePath.length() != 0) 
                {
                    chunkId = originalFilePath;
                }               
            }
        }
        
        // Whether the chunk is already present is decided before the node exists. The name of an
        // absent entity is recorded, so a later call for the same entity counts it as present.
        boolean isChunkInDCTM = isChunkInDCTM(entityName, chunkId);
        if (!isChunkInDCTM) 
        {
            m_listOfEntityNames.addElement(entityName);
        }
        
        // isChunk is true, so with makeObject true createNode pushes a fresh writer and the
        // processing instruction below becomes the first text of this chunk. With makeObject false
        // the instruction goes into the enclosing writer instead.
        DfInboundOperationNode newNode = 
            (DfInboundOperationNode)createNode(chunkId, true, makeObject);
        DfInboundOperationObject operationObject = 
            (DfInboundOperationObject)newNode.getOperationObject();
        
        if (!m_isCompatibleWith4_2Clients) 
        {       
            //NOTE: writes the Documentum processing instruction into the chunk
            write
            (
                DfChunkingAction.generateDCTMprocessingInstruction
                (
                    m_originalEncoding, 
                    m_hasBOM, 
                    m_xmlConfigLocator
                )
            );      
        }
        
        // Checkout status applies only to chunks that already exist. It can make the object
        // read-only, push a Read-Only marker or set DontSetContent.
        if (isChunkInDCTM) 
        {
            handleStatusForCheckout
            (
                status, 
                operationObject, 
                newNode, 
                true, 
                chunkId
            );
        }
        
        // The compound architecture follows the editable flag: editable chunks get "XML 1.0/XDM
        // 4.1E" and all others get "XML 1.0/XDM 4.1".
        operationObject.setIsVDEditable(virtualDocEditable);
        if (!virtualDocEditable) 
        {
            newNode.getOperationObject().
                setCompoundArchitecture("XML 1.0/XDM 4.1");    
        }
        else 
        {       
            newNode.getOperationObject().
                setCompoundArchitecture("XML 1.0/XDM 4.1E");           
        }
        if (((DfOperationNode)m_currentNode).getFormat() != null)
        {   
            newNode.setFormat(((DfOperationNode)m_currentNode).getFormat());    
        }
        else
        {
            newNode.setFormat("xml");
        }

        // The node becomes current and is pushed onto the entity stack, so endChunk later pops it
        // and restores the enclosing node.
        m_currentNode = newNode;
        m_newEntityStack.push(m_currentNode);
        
        return isChunkInDCTM;
    }

    /**
     * Signals the start of base64-encoded binary data in an entity;
     * the data is collected in a new writer until endBase64Data.
     *
     * @param target reference to the file the data belongs to
     * @param formatName format to use for the node created from
     * this data
     */
    @Override
    public void startBase64Data(String target, String formatName)
    {
        // The new writer collects the encoded text the parser writes until endBase64Data pops it.
        // Target and format wait in fields meanwhile.
        StringWriter base64Data = new StringWriter();
        m_currentWriter = (StringWriter) m_writerStack.push(base64Data);
        m_target = target;  
        m_formatName = formatName;
    }

    /**
     * Ends the base64-encoded data started by startBase64Data,
     * decodes it and creates a node holding the decoded content.
     *
     * @return mapping key of the created node
     * @throws Exception, IOException from base64 decoder
     * @throws DfBase64FormatException from base64 decoder
     * @throws DfException from compound API
     */
    @Override
    public DfNodeMappingKey endBase64Data() 
        throws Exception, IOException, DfBase64FormatException, DfException
    {
        // Assumes the writer on top is the one startBase64Data pushed. After popping, writing
        // resumes in the enclosing writer.
        StringWriter base64Data = (StringWriter) m_writerStack.pop();        
        base64Data.flush();
        m_currentWriter = (StringWriter) m_writerStack.peek();
        String encodedData = base64Data.toString();        
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The whole encoded text is decoded in one pass, and any decoder exception is thrown
        // before a node is created.
        DfBase64Decoder decode = new DfBase64Decoder(encodedData);
        out = decode.processStream();
        // isChunk is false, so no writer is pushed and the node is not added to m_createdNodes. It
        // still receives a mapping key.
        IDfOperationNode newNode = createNode(m_target, false, true);
        // The node becomes read-only when the current node is read-only and its checkout cannot be
        // cancelled.
        checkAndAssignReadOnlyProperty((DfOperationNode)newNode, m_currentNode);
        
        // A null or empty format name leaves the node's format untouched.
        if (m_formatName != null && m_formatName.length() > 0)
        {
            ((DfOperationNode)newNode).setFormat(m_formatName);
        }
        base64Data.close();
        ((DfInboundOperationNode)newNode).setContent(out); 
        
        return getNodeMappingKey(newNode);
    }

    /**
     * Returns the node for the given operation object: an existing
     * root node for a read-only DRL object outside a chunk, otherwise
     * a new node. The node is registered in the node mapping.
     *
     * @param childOperationObject operation object of the node
     * @param isChunk whether the node is created for a chunk
     * @throws DfException
     * @throws IOException
     * @return IOperationNode
     */
    protected IOperationNode createNodeHelper(
        DfOperationObject childOperationObject,
        boolean isChunk
    ) 
        throws DfException, IOException
    {
        // A node whose operation object equals the current node's own object is a self-reference.
        // In that case the current node's NodeHasDoneStep flag is reset to false.
        DfOperationObject parentOpObj = ((IOperationNode)m_currentNode).getOperationObject();
        if (childOperationObject.equals(parentOpObj))
            m_currentNode.getProperties().putBoolean
            (
                "NodeHasDoneStep", 
                false
            );
        
        IOperationNode node = null;
        boolean isMapped = false;
        
        // For a read-only DRL object, an existing root node holding the very same operation object
        // is reused, except for chunks and self-references. That node is given a key if it had
        // none.
        if (childOperationObject.isDRL() && childOperationObject.isReadOnly()) 
        {      
            IDfList nodeList = m_operation.getRootNodes();
            for (int i = 0, nodeCount = nodeList.getCount(); i < nodeCount; i++) 
            {
                DfOperationNode node2 = (DfOperationNode) nodeList.get(i);
                DfOperationObject opObj = node2.getOperationObject();
                if (childOperationObject == opObj && parentOpObj != childOperationObject && !isChunk) 
                {
                    DfNodeMappingKey mappingKey = getNodeMappingKey(node2);
                    if (mappingKey == null) 
                    {
                        mappingKey = new DfNodeMappingKey();
                        m_nodeMapping.set(mappingKey, node2);
                    }
                    node = node2;
                    isMapped = true;
                    break;
                }
            }                   
        }
        
        if (!isMapped) 
        {
            // Otherwise a detached node without parent or edge is created. Edges are added by
            // getEdge and folder links by SetLocation.
            node = m_nodeFactory.newOperationNode(null, null, childOperationObject);
            // A DRL anchor is copied onto the node, where addPeerLink reads it back.
            if ( ( (DfInboundOperationObject) childOperationObject).isDRL()) 
            {
                String anchor = ( (DfInboundOperationObject) childOperationObject).
                    getAnchorInDRL();
                if (anchor != null) 
                {
                    ( (DfInboundOperationNode) node).setAnchor(anchor);
                }
            }
            ( (DfInboundOperationObject) childOperationObject).setHasNewNode(true);           
            // Marking hasNewNode makes orphanCompoundChildNodes skip this object's nodes in any
            // builder constructed afterwards. Every new node gets its own fresh key.
            DfNodeMappingKey mappingKey = new DfNodeMappingKey();
            m_nodeMapping.set(mappingKey, node);
        }
        
        return node;
    }
  
  

    /**
     * File-based variant used by addLeaf. It finds or makes the target's operation object, then
     * makes or reuses a node without chunk handling, and sets naming and read-only state. The
     * makeObject argument is not consulted.
     */
    protected IDfOperationNode createNode(
        IDfClientServerFile targetFile, 
        boolean makeObject
    ) 
        throws DfException, IOException
    {
        DfOperationObject childOperationObject = createOperationObject(m_currentNode, targetFile);
        IOperationNode newNode = createNodeHelper(childOperationObject, false);
        DfNodeMappingKey mappingKey = getNodeMappingKey(newNode);
        // Mapping normally happens in createNodeHelper. A node that ended up without a key is
        // returned as it is, and the steps below are skipped.
        if ( mappingKey == null ) 
        {
            return newNode;
        }
        IDfId objId = childOperationObject.getObjectId();
        // A real object id is recorded on the key. SetLocationForChunks skips keys that carry one,
        // and appendRepeatingProperty ignores version labels for them.
        boolean isObjectId = DfUtil.isObjectId(objId.toString());
        if (isObjectId) 
            mappingKey.setObjectId(objId.toString());
        
        // in remote mode, name a new object after its original file
        if (!isObjectId && m_isModeRemote && m_remoteModeFileMapping != null && targetFile.getServerFile() != null) 
        {
            // Failures of the mapping or of naming are ignored and leave the node's default name.
            try 
            {
                String originalFilePath = 
                    m_remoteModeFileMapping.getOriginalFilePath(targetFile.getServerFile().getFullPath());
                if (originalFilePath != null) 
                {
                    String newObjectName = 
                        DfOpUtils.getDefaultObjectName(new DfFile(originalFilePath), newNode);
                    newNode.setNewObjectName(newObjectName);
                }
            }
            catch (DfException ignore) {}        
        }
        
        // When both sides of the file are known, the client file also yields a default object
        // name, which is stored on the operation object rather than on the node.
        if ( (targetFile.getClientFile() != null) && (targetFile.getServerFile() != null)) 
        {
            String objname = DfOpUtils.getDefaultObjectName(targetFile.getClientFile(), newNode);
            ( (DfInboundOperationObject) childOperationObject).setNewObjectName(objname);
        }
        
        // The node copies the operation object's read-only flag.
        if (childOperationObject.isReadOnly()) 
        {
            newNode.setIsReadOnly(true);
        } else {
            newNode.setIsReadOnly(false);
        }
        
        return newNode;
    }

    /**
     * String variant. The target may be an object id, a file path, a cabinet path or a DRL, and
     * createOperationObject decides which.
     */
    protected IDfOperationNode createNode(String target, boolean isChunk, boolean makeObject) 
        throws DfException, IOException
    {
        DfOperationObject childOperationObject = createOperationObject(m_currentNode, target);
        IOperationNode newNode = createNodeHelper(childOperationObject, isChunk);
        IDfId objId = childOperationObject.getObjectId();
        boolean isObjectId = DfUtil.isObjectId(objId.toString());
        // Unlike the file variant, this branch expects the key to exist.
        if (isObjectId) 
        {
            DfNodeMappingKey mappingKey = getNodeMappingKey(newNode);
            mappingKey.setObjectId(objId.toString());
        }
        
        // in remote mode, name a new object after its original file
        if (!isObjectId && m_isModeRemote && m_remoteModeFileMapping != null) 
        {
            // Failures of the mapping or of naming are ignored and leave the node's default name.
            try {
                String originalFilePath = m_remoteModeFileMapping.getOriginalFilePath(target);
                if (originalFilePath != null) 
                {
                    String newObjectName = DfOpUtils.getDefaultObjectName(new DfFile(originalFilePath), newNode);
	                newNode.setNewObjectName(newObjectName);
                }
            }
            catch (DfException ignore) {}
        }
        
        // For chunks that make an object, the current writer is flushed and a fresh one pushed.
        // endChunk pops a writer only when the object's shouldMakeObjectForChunk flag is true, so
        // the flag set below has to match this push.
        if (isChunk) 
        {
            if (makeObject) 
            {
                m_currentWriter.flush();
                StringWriter newWriter = new StringWriter();
                m_currentWriter = (StringWriter) m_writerStack.push(newWriter);
            }
            ( (DfInboundOperationObject) childOperationObject).
                setShouldMakeObjectForChunk(makeObject);
            // Chunk nodes join m_createdNodes, which is why they receive the prolog. They also
            // take the start object's application name as their category.
            m_createdNodes.addElement(newNode);
            newNode.getOperationObject().setACategory(m_operationObject.
                getXMLApplicationName());
        }
        
        if (childOperationObject.isReadOnly()) 
        {
            newNode.setIsReadOnly(true);
        } else {
            newNode.setIsReadOnly(false);
        }
        
        return newNode;
    }


    /**
     * Gets the id of a folder
     * @param 	docbaseFolder  It can be a folder path or an obejct id.
     * @return	the Operation object representing the folder path or the folder Id
     *           if it exists in the docbase.
     */
    protected DfOperationObject getFolderOperationObject(String docbaseFolder)
            throws DfException, IOException {
        // Accepts a folder object id or a folder path. An operation object already registered for
        // that id is reused; otherwise a new one is built from the folder object and registered
        // with the factory.
        IDfId docbaseFolderId = null;
        IDfSession session = ((DfOperationNode) m_currentNode).getSession();
        DfOperationObject retval = null;

        IDfFolder folderObject = null;
        if (DfUtil.isObjectId(docbaseFolder)) {
            docbaseFolderId = new DfId(docbaseFolder);
            folderObject =
                    (IDfFolder) session.getObject(docbaseFolderId);
        } else {
            folderObject = session.getFolderByPath(docbaseFolder);
            if (folderObject != null) {
                docbaseFolderId = folderObject.getObjectId();
            }
        }

        // A path that names no folder leaves docbaseFolderId null, so the id lookup is skipped and
        // the factory receives a null folder object.
        if (docbaseFolderId != null) {
            retval =
                    m_nodeFactory.getOperationObjectById(docbaseFolderId);
        }
        if (retval == null) {
            retval =
                    m_nodeFactory.newOperationObject(
                            folderObject);
            m_nodeFactory.addOperationObject(retval);
        }

        return retval;
    }

    /**
     * Create a new folder node.
     *
     * @param typeForNewObject the type of the new docbase object
     * @return New operation node corresponding to the folder.
     */
    protected IOperationNode createFolderNode(String typeForNewObject,
                                              String docbaseFolder)
            throws DfException, IOException {
        // Returns the node for the deepest folder of docbaseFolder. An empty name gives null, an
        // existing folder gives a new root node, and a missing path gives a chain of new folder
        // nodes for its missing components.
        IOperation operation = m_operation;

        IDfId docbaseFolderId = null;
        IDfSession session = ((DfOperationNode) m_currentNode).getSession();
        IOperationNode rval = null;
        if (StringUtil.isEmptyOrNull(docbaseFolder)) {
            // invalid folder name. do not return exception. instead return
            // a null node
            rval = null;
        } else {
            // check if the folder exists

            // see if we have a valid object id.
            if (DfUtil.isObjectId(docbaseFolder)) {
                docbaseFolderId = new DfId(docbaseFolder);
            } else {
                // check if the docbase folder exists
                IDfFolder folderObject = session.getFolderByPath(docbaseFolder);
                if (folderObject != null) {
                    docbaseFolderId = folderObject.getObjectId();
                }
            }
            // An existing folder, given as id or path, gets a fresh node that is added directly as
            // a root of the operation.
            if (docbaseFolderId != null) {
                // if we got a valid folder id, it means that the folder already
                // exists. so create operation node
                DfOperationObject folderOperationObject =
                        getFolderOperationObject(docbaseFolder);
                IOperationNode newNode =
                        m_nodeFactory.newOperationNode(null, null,
                                folderOperationObject);
                newNode.setIsFileDirectory(true);

                operation.addRootNode(newNode);
                rval = newNode;
            } else {
                //  first parse the document folderstring to see if it already exists

                Vector pathsToBeCreated =
                        new Vector();  // docbase folder paths starting at the root everytime to create
                Vector folderNames =
                        new Vector();  // corresponding to the pathsToBeCreated Vector
                int numberOfSlashes = 0; // number of slashes of earlier path
                StringBuffer folderPath =
                        new StringBuffer();      // folder path so far
                StringBuffer parentFolder = new StringBuffer();       // parent folder
                String previousToken =
                        DfConstants.EMPTY_STRING; // previous token

                // parse the document folder path
                StringTokenizer tokenizer =
                        new StringTokenizer(docbaseFolder, "/", true);

                while (tokenizer.hasMoreElements()) {
                    String token = tokenizer.nextToken();

                    if (token.equals("/")) {
                        numberOfSlashes++;

                        // if it is not the first occurance of slash, append previous
                        // token to the parent
                        if (numberOfSlashes > 1) {
                            parentFolder.append(token);
                        }

                        parentFolder.append(previousToken);
                        folderPath.append(token);
                    } else {
                        // save the previous token of the parse stream
                        previousToken = token;

                        folderPath.append(token);
                        String folderPathStr = new String(folderPath);

                        // After one slash the prefix is looked up among cabinets, after more
                        // slashes among folders. Each missing prefix is queued with its last name,
                        // and each existing prefix overwrites docbaseFolderId. Example: with /Cab
                        // present and /Cab/A absent, docbaseFolderId ends as Cab's id and /Cab/A
                        // and /Cab/A/B are queued.
                        if (numberOfSlashes == 1) {
                            // hardcoded to look under dm_cabinet for path starting with
                            // only one forward slash

                            String queryStr =
                                    "dm_cabinet where any r_folder_path='" +
                                            DfUtil.escapeQuotedString(
                                                    folderPathStr) + "'";
                            IDfId folderId =
                                    session.getIdByQualification(queryStr);

                            if ((folderId == null) || folderId.isNull()) {
                                pathsToBeCreated.addElement(folderPathStr);
                                folderNames.addElement(token);
                            } else {
                                docbaseFolderId = folderId;
                            }
                        } else if (numberOfSlashes > 1) {
                            String queryStr =
                                    "dm_folder where any r_folder_path='" +
                                            DfUtil.escapeQuotedString(
                                                    folderPathStr) + "'";
                            IDfId folderId =
                                    session.getIdByQualification(queryStr);

                            if ((folderId == null) || folderId.isNull()) {
                                pathsToBeCreated.addElement(folderPathStr);
                                folderNames.addElement(token);
                            } else {
                                docbaseFolderId = folderId;
                            }
                        }
                    }
                }

                // create the components of the given path that do not exist yet
                IOperationNode currentNode = null;
                int cnt = pathsToBeCreated.size();
                // Queued paths are created from the top down. A path already in m_newFolderNodes
                // is reused and becomes the parent of the next one.
                for (int i = 0; i < cnt; i++) {
                    String pathToCreate =
                            (String) pathsToBeCreated.elementAt(i);

                    // if the node already exists, no need to create again
                    if (m_newFolderNodes.containsKey(pathToCreate)) {
                        currentNode =
                                (IOperationNode) m_newFolderNodes.get(pathToCreate);
                    } else {
                        DfInboundOperationObject folderOperationObject =
                                (DfInboundOperationObject) getFolderOperationObject(
                                        pathToCreate);

                        // set the folderType
                        if ((typeForNewObject != null) &&
                                (typeForNewObject.length() > 0)) {
                            folderOperationObject.setObjectType(
                                    typeForNewObject);
                        }
                        INodeRelationship relation = null;
                        // Only components after the first get a folder_link relation, with empty
                        // name and binding label, to their parent node.
                        if (i > 0) {
                            getNextEdgeId();

                            String relationType;

                            relationType = "folder_link";

                            relation =
                                    (INodeRelationship) m_nodeFactory.newNodeRelationship(
                                            null, null, relationType);
                            relation.setRelationshipName(
                                    DfConstants.EMPTY_STRING);
                            relation.setBindingLabel(
                                    DfConstants.EMPTY_STRING);
                        }
                        IOperationNode newNode =
                                m_nodeFactory.newOperationNode(currentNode,
                                        relation, folderOperationObject);


                        newNode.setIsFileDirectory(true);
                        newNode.setNewObjectName(
                                (String) folderNames.elementAt(i));
                        m_newFolderNodes.put(pathToCreate, newNode);

                        // The first created component becomes a root. Under an existing folder it
                        // takes that folder as primary and a cabinet type becomes dm_folder. With
                        // no existing ancestor it is forced to dm_cabinet unless the requested
                        // type already is a cabinet type.
                        if (i == 0) {
                            currentNode = newNode;

                            if (docbaseFolderId != null) {
                                folderOperationObject.setPrimaryFolderId(
                                        docbaseFolderId);
                                // a new folder under an existing container
                                // is created as dm_folder, not as a cabinet
                                if (DfOpUtils.isCabinet(typeForNewObject,
                                        session)) {
                                    folderOperationObject.setObjectType(
                                            DfDocbaseConstants.DM_FOLDER);
                                }
                            } else if (!DfOpUtils.isCabinet(typeForNewObject,
                                    session)) {
                                folderOperationObject.setObjectType(
                                        DfDocbaseConstants.DM_CABINET);
                            }
                            operation.addRootNode(currentNode);
                        } else {
                            // For deeper components a cabinet type is replaced by dm_folder. Their
                            // parent node and edge are stored as properties before they are
                            // appended.
                            if (DfOpUtils.isCabinet(typeForNewObject,
                                    session)) {
                                folderOperationObject.setObjectType(
                                        DfDocbaseConstants.DM_FOLDER);
                            }
                            newNode.getProperties().put(
                                    "ParentOperationNode",
                                    currentNode);
                            newNode.getProperties().put(
                                    "ParentOperationEdge",
                                    relation);
                            currentNode.appendChild(newNode);
                            currentNode = newNode;
                        }
                    }
                }
                // The last component handled is returned; it is the folder the caller's node
                // belongs in.
                rval = currentNode;
            }
        }

        return rval;
    }

    /**
     * Puts the node of newNodeKey under the folder docbaseFolder, creating folder nodes as needed.
     * Once the folder has a valid id, the node's object is linked to it. The folder node's key is
     * returned so that folder metadata can be set on it.
     */
    public DfNodeMappingKey SetLocation(DfNodeMappingKey newNodeKey,
                                        String docbaseFolder, String folderType)
            throws DfException {
        IOperationNode node = getNodeMappingValue(newNodeKey);
        IOperationNode folderNode = null;

        boolean isNewFolderNode = false;

        try {
            // A DRL folder reference is first reduced to an id or a path. Spec type 1 runs as a
            // query and the first r_object_id is used. Types 3 and 0 use the spec text directly.
            // Any other type is reported as error 1077, logged and thrown. A DRL that is not valid
            // is used unchanged.
            if (isDRL(docbaseFolder)) {
                // Need to resolve the DRL to a folder OID
                DfDRL drl = new DfDRL(docbaseFolder);
                if (drl.isDRLValid()) {
                    int objType = drl.typeOfObjSpec();

                    if (objType == 1) {
                        String predicate = drl.objSpec();
                        String queryStr =
                                "select r_object_id from " + predicate;

                        IDfQuery query = new DfQuery();
                        query.setDQL(queryStr);
                        IDfCollection coll =
                                query.execute(m_operation.getSession(),
                                        1003);
                        // The collection is closed even if reading the row fails.
                        try {
                            if (coll.next()) {
                                docbaseFolder =
                                        coll.getString("r_object_id");
                            }
                        } finally {
                            coll.close();
                        }
                    } else if (objType == 3 ||
                            objType == 0) {
                        docbaseFolder = drl.objSpec();

                    } else {   //   Not a Type we understand
                        //   create exception and return operation node with error property set
                        DfException excp = new DfException();
                        String resultString =
                                DfOperationError.getStringForErrorCode(1077);
                        resultString =
                                DfResources.doStringSubstitution(
                                        resultString, "%FOLDER_NAME%",
                                        docbaseFolder);
                        excp.setMessage(resultString);
                        node.getOperation().reportError(node, 1077,
                                resultString,
                                excp);
                        DfLogger.error(this, resultString, null, excp);
                        throw excp;
                    }
                }
            }
            // Folder nodes are cached in the shared table under the folder string as resolved
            // here, so repeated locations reuse one node.
            folderNode = (IOperationNode) m_newFolderNodes.get(docbaseFolder);

            if (folderNode == null) {
                folderNode = createFolderNode(folderType,
                        docbaseFolder);
                m_newFolderNodes.put(docbaseFolder, folderNode);
                isNewFolderNode = true;
            }
        } catch (IOException e) {
            // An IOException is reported to the operation with code 0 and logged, but not
            // rethrown, so processing continues below.
            DfException dfException;
            dfException = new DfException(e);
            String errMsg = "IOException: " + e.getMessage();
            dfException.setMessage(errMsg);
            node.getOperation().reportError(node,
                    0,
                    errMsg,
                    dfException);
            DfLogger.error(this, errMsg, null, dfException);

        }

        // The node is appended under the folder even when the folder is new and has no id yet. The
        // folder link on the object is made only for folders with a valid id.
        folderNode.appendChild(node);
        IDfId folderId = folderNode.getOperationObject().getObjectId();

        // once the folder has a valid object id, link the node to it as its
        // primary folder, or as a secondary one if a primary is already set
        DfBasicAttributes oBasicProps =
                (DfBasicAttributes) folderNode.getOperationObject().
                        getOpProperties().getPersistentProps();

        if (oBasicProps.isObjectIdValid()) {

            DfInboundOperationObject inOpObj = (DfInboundOperationObject) node.
                    getOperationObject();
            // The first folder found becomes the primary folder; every further location adds a
            // secondary folder.
            if (inOpObj.getPrimaryFolderId() == null) {
                inOpObj.setPrimaryFolderId(folderId);
            } else {
                inOpObj.addSecondaryFolderForNewObject(folderId);
            }
        }

        // An existing folder node keeps its key, which is removed and set again to rebind it. A
        // new folder node gets a fresh key.
        Object key = m_nodeMapping.getKey(folderNode);

        if (!isNewFolderNode && null != key) {
            m_nodeMapping.removeKey(key);
            m_nodeMapping.set(key, folderNode);
        } else {
            m_nodeMapping.set(new DfNodeMappingKey(), folderNode);
        }

        return getNodeMappingKey(folderNode);
    }

    /**
     * Order matters here. Nodes created after endProlog still need the prolog. Placing chunks can
     * add folder nodes. Queued repeating attributes are applied last, onto the final nodes.
     */
    @Override
    public void endDocument(DfContextStack c) throws Exception {
        // Add any prolog nodes.
        //
        AddPrologToNodes();


        // Position off-root chunks.
        //
        SetLocationForChunks(c);


        // Set repeating attributes on the right nodes.
        //
        setRepeatingAttrsOnNodes();
    }

    /**
     * Resolves an alias that starts at the first '%'. The whole rest of the value is tried first;
     * if it resolves, any text before '%' is kept except its last character, so "/%cab" with
     * "%cab" resolving to "/Docs" gives "/Docs". If not, only the part up to the next '/' is tried
     * and the remainder appended, so "%cab/sub" gives "/Docs/sub" and text before '%' is dropped.
     * An unresolved value is returned unchanged.
     */
    private String resolveAlias(String templateValue) throws DfException {
        int pos = templateValue.indexOf("%");
        String result = templateValue;

        if (pos == -1) {
            result = templateValue;
        } else {
            String alias = templateValue.substring(pos);
            String resolvedAlias = m_session.resolveAlias(null, alias);

            if (resolvedAlias != null && resolvedAlias.length() > 0) {
                if (pos == 0) {
                    result = resolvedAlias;
                } else {
                    result = templateValue.substring(0, pos - 1) +
                            resolvedAlias;
                }
            } else {
                int separatorPos = templateValue.indexOf("/", pos);

                if (separatorPos != -1) {
                    alias = templateValue.substring(pos, separatorPos);

                    resolvedAlias = m_session.resolveAlias(null, alias);

                    if (resolvedAlias != null && resolvedAlias.length() > 0) {
                        result = resolvedAlias + templateValue.substring(
                                separatorPos);
                    }
                }
            }
        }

        return result;
    }


    

    /**
     * Runs from endDocument for every key in the chunk list. Keys whose node is gone or which
     * carry an object id are skipped, and so are read-only chunks that make an object. Every other
     * chunk is placed in folders from its location entries.
     */
    public void SetLocationForChunks(DfContextStack contextStack) 
        throws Exception
    {
        Vector chunkList = getChunkList();
        int size = chunkList.size();
        for(int i = 0; i < size; i++)
        {
            DfNodeMappingKey nodeMappingKey = (DfNodeMappingKey)chunkList.elementAt(i);
            DfOperationNode node = (DfOperationNode)getNodeMappingValue(nodeMappingKey);
            if(node != null)
            {
                String objectId = nodeMappingKey.getObjectId();
                DfLocationInfo currLocationInfo = nodeMappingKey.getLocationInfo();
                DfInboundOperationObject object = (DfInboundOperationObject)node.getOperationObject();
                // A read-only chunk that does not make its own object is still placed, because
                // either half of the first test is enough.
                if((!node.isReadOnly() || !object.shouldMakeObjectForChunk()) && (objectId == null || objectId.length() == 0))
                {
                    DfLocationInfo parentLocationInfo = currLocationInfo.getParentLocationInfo();
                    String startFolder = currLocationInfo.getStartFolder();
                    // The start folder is used when the node already has a destination folder or
                    // there is no parent location to resolve against. A null start folder always
                    // falls back to the parent location.
                    if(isNodeStartFolderSet(startFolder) && (isDestFolderSet(node) || isParentLocationSet(parentLocationInfo)))
                    {
                        createFolderUsingNodeOrParentLocation(contextStack, nodeMappingKey, currLocationInfo, startFolder);
                    } else
                    {
                        createFolderUsingParentLocation(contextStack, nodeMappingKey, currLocationInfo, parentLocationInfo);
                    }
                }
            }
        }

    }

 

    
    
    /**
     * For each parent entry, a missing resolved path is filled from the first path of the first
     * folder of the node's parent object, and stored on that entry. The node's own entries are
     * then resolved against it, once for every parent entry. An empty template takes the parent
     * path unchanged; other templates are decoded, alias-resolved and made absolute. Each result
     * goes to SetLocation, and the entry's folder metadata is applied to the returned folder node.
     */
    private void createFolderUsingParentLocation(DfContextStack contextStack, DfNodeMappingKey nodeMappingKey, DfLocationInfo currLocationInfo, DfLocationInfo parentLocationInfo)
        throws Exception
    {
        Vector locationInfo = parentLocationInfo.getLocationInfo();
        if(locationInfo != null)
        {
            Enumeration parentLocationEntries = locationInfo.elements();
            while(parentLocationEntries.hasMoreElements()) 
            {
                DfLocationInfo.DfLocationInfoEntry parentEntry = (DfLocationInfo.DfLocationInfoEntry)parentLocationEntries.nextElement();
                String parentResolvedPath = parentEntry.getResolvedPath();
                if(StringUtil.isEmptyOrNull(parentResolvedPath))
                {
                    // Only a parent node with a valid object id can supply the path; otherwise the
                    // path stays empty.
                    IDfOperationNode toNode = getNodeMappingValue(nodeMappingKey);
                    DfOperationNode parentNode = (DfOperationNode)toNode.getParent();
                    if(parentNode != null)
                    {
                        IDfId objId = parentNode.getObjectId();
                        if(objId != null && !objId.isNull())
                        {
                            IDfSession session = parentNode.getSession();
                            IDfSysObject parentObject = (IDfSysObject)session.getObject(objId);
                            // Index 0 selects the object's first folder and then that folder's
                            // first path.
                            IDfId folderId = parentObject.getFolderId(0);
                            IDfFolder folder = (IDfFolder)session.getObject(folderId);
                            parentResolvedPath = folder.getFolderPath(0);
                            parentEntry.setResolvedPath(parentResolvedPath);
                        }
                    }
                }

                Vector locationInfoEntries = currLocationInfo.getLocationInfo();
                for(Enumeration entries = locationInfoEntries.elements(); entries.hasMoreElements();)
                {
                    DfLocationInfo.DfLocationInfoEntry entry = (DfLocationInfo.DfLocationInfoEntry)entries.nextElement();
                    String templateValue = entry.getTemplateValue();
                    String folderType = entry.getFolderType();
                    if(StringUtil.isEmptyOrNull(templateValue))
                    {
                        entry.setResolvedPath(parentResolvedPath);
                        // An empty template with no parent path leaves the node unplaced.
                        if(parentResolvedPath != null)
                        {
                            DfNodeMappingKey folderNodeKey = SetLocation(nodeMappingKey, entry.getResolvedPath(), folderType);
                            DfSetMetadata.setMetadata(folderNodeKey, entry.getFolderMetaData(), this, nodeMappingKey.getXMLChunk(), null, null, null, contextStack);
                        }
                    } else
                    {
                        // Here character references are replaced before alias resolution.
                        // createFolderUsingNodeOrParentLocation does the same two steps in the
                        // opposite order.
                        if(!m_encodeReservedXMLChars)
                        {
                            templateValue = DfXMLEntitiesUtils.replaceCharReference(templateValue);
                        }
                        templateValue = resolveAlias(templateValue);
                        String folderPath = getResolvedPath(templateValue, parentResolvedPath);
                        entry.setResolvedPath(folderPath);
                        DfNodeMappingKey folderNodeKey = SetLocation(nodeMappingKey, folderPath, folderType);
                        DfSetMetadata.setMetadata(folderNodeKey, entry.getFolderMetaData(), this, nodeMappingKey.getXMLChunk(), null, null, null, contextStack);
                    }
                }

            }
        }
    }

    
    /**
     * Resolves each of the node's location entries against its start folder. An empty template
     * only records the start folder as the resolved path and does not call SetLocation. Other
     * templates are alias-resolved, decoded when needed, made absolute, placed through SetLocation
     * and given their folder metadata.
     */
    private void createFolderUsingNodeOrParentLocation(DfContextStack contextStack, DfNodeMappingKey nodeMappingKey, DfLocationInfo currLocationInfo, String startFolder)
        throws Exception
    {
        Vector locationInfoEntries = currLocationInfo.getLocationInfo();
        for(Enumeration entries = locationInfoEntries.elements(); entries.hasMoreElements();)
        {
            DfLocationInfo.DfLocationInfoEntry entry = (DfLocationInfo.DfLocationInfoEntry)entries.nextElement();
            String templateValue = entry.getTemplateValue();
            String folderType = entry.getFolderType();
            if(StringUtil.isEmptyOrNull(templateValue))
            {
                entry.setResolvedPath(startFolder);
            } else
            {
                templateValue = resolveAlias(templateValue);
                if(!m_encodeReservedXMLChars)
                {
                    templateValue = DfXMLEntitiesUtils.replaceCharReference(templateValue);
                }
                String folderPath = getResolvedPath(templateValue, startFolder);
                entry.setResolvedPath(folderPath);
                DfNodeMappingKey folderNodeKey = SetLocation(nodeMappingKey, folderPath, folderType);
                DfSetMetadata.setMetadata(folderNodeKey, entry.getFolderMetaData(), this, nodeMappingKey.getXMLChunk(), null, null, null, contextStack);
            }
        }

    }

    private static boolean isNodeStartFolderSet(String startFolder)
    {
        return startFolder != null;
    }

    private static boolean isDestFolderSet(DfOperationNode node)
        throws DfException
    {
        return node.getDestinationFolderId() != null;
    }

    // True when there is no parent location to resolve against.
    private static boolean isParentLocationSet(DfLocationInfo parentLocationInfo)
        throws DfException
    {
        return parentLocationInfo == null || parentLocationInfo.getLocationInfo() == null;
    }

    /**
     * Makes a folder template absolute against parentAbsPath. DRLs pass through unchanged, a null
     * parent counts as empty, and one trailing '/' is trimmed from each side. "/X" is kept, "./X"
     * becomes parent + "/X", and a plain name is appended after '/': "sub/" under "/Cab/" gives
     * "/Cab/sub".
     */
    private String getResolvedPath(String pathToResolve, String parentAbsPath)
        throws DfException
    {
        if(isDRL(pathToResolve))
        {
            return pathToResolve;
        }
        if(parentAbsPath == null)
        {
            parentAbsPath = DfConstants.EMPTY_STRING;
        }
        if(parentAbsPath.endsWith("/"))
        {
            parentAbsPath = parentAbsPath.substring(0, parentAbsPath.length() - 1);
        }
        if(pathToResolve.endsWith("/"))
        {
            pathToResolve = pathToResolve.substring(0, pathToResolve.length() - 1);
        }
        String absPath;
        if(pathToResolve.startsWith("/"))
        {
            absPath = pathToResolve;
        } else
        if(pathToResolve.startsWith("./"))
        {
            absPath = parentAbsPath + pathToResolve.substring(1);
        } else
        if(pathToResolve.startsWith("../"))
        {
            // Walk up one parent folder per leading "../"
            int pathToResolveLen = pathToResolve.length();
            // Each leading "../" climbs one folder: the number n of "../" prefixes selects the
            // n-th '/' from the end of the parent path. Under "/Cab/A/B", "../C" cuts after the
            // '/' before B and gives "/Cab/A/C", while "../../C" gives "/Cab/C".
            int dotDotSlashCount = 1;
            int offset = 3;
            while(pathToResolve.startsWith("../", offset) && offset < pathToResolveLen) 
            {
                offset += 3;
                dotDotSlashCount++;
            }
            char charArray[] = parentAbsPath.toCharArray();
            int slashCount = 0;
            for(int i = charArray.length - 1; i >= 0; i--)
            {
                if(charArray[i] != '/')
                {
                    continue;
                }
                if(++slashCount != dotDotSlashCount)
                {
                    continue;
                }
                absPath = parentAbsPath.substring(0, i + 1) +
                    pathToResolve.substring(3 * dotDotSlashCount);
                return absPath;
            }            
            // When there are more "../" steps than the parent has slashes, error 1068 is reported
            // and logged and the parent path itself is returned, so "../../x" under "/Cab" gives
            // "/Cab".
            String errMsg = DfOperationError.getStringForErrorCode(1068);            
            errMsg = DfResources.doStringSubstitution(errMsg, "%PARENT_PATH%", parentAbsPath);            
            m_operation.reportError(null, 1068, errMsg, null);            
            DfLogger.error(this, errMsg, null, null);            
            absPath = parentAbsPath;                                                           
            return absPath;       
        } else
        {
            absPath = parentAbsPath + "/" + pathToResolve;
        }
        return absPath;
    }


        /**
         * Applies the document's status to an object that already exists. Changed, Default and
         * Changed_Inline require a lock. Without one, error 1084 naming the object id is reported
         * and the object made read-only; with one, the object becomes writable if its checkout was
         * cancellable or it had read-only XML status. In both cases checkout cancelling is
         * switched off and the node is recorded as the one with XML changes.
         */
        private void handleStatusForCheckout(String status,
                        DfInboundOperationObject operationObject,
                        DfInboundOperationNode newNode, boolean isChunk,
                        String chunkId) throws DfException
        {
                // Non-DRL references set the XML skip-node flag on the object; DRL references
                // leave it alone. A null status stops the method after this step.
                if (!(isDRL(chunkId)))
                {
                        operationObject.setXmlSkipNode(true);
                }
                if (status != null)
                {
                        if ((status.equalsIgnoreCase("Changed"))
                                        || (status.equalsIgnoreCase("Default"))
                                        || (status.equalsIgnoreCase("Changed_Inline")))
                        {
                                if (!(operationObject.getIsLocked()))
                                {
                                        String errorMsg = DfOperationError
                                                        .getStringForErrorCode(1084);
                                        errorMsg = DfResources.doStringSubstitution(errorMsg,
                                                        "%OBJECT_ID%", operationObject.getObjectId()
                                                                        .getId());
                                        this.m_operation.reportError(this.m_currentNode,
                                                        1084, errorMsg, null);
                                        DfLogger.error(this, errorMsg, null, null);
                                        operationObject.setIsReadOnly(true);
                                }
                                else if ((operationObject.canCancelCheckout())
                                                || (operationObject.isReadOnlyXMLStatus()))
                                {
                                        operationObject.setIsReadOnly(false);
                                }
                                operationObject.setCanCancelCheckout(false);
                                operationObject.setNodeWithXMLChanges(newNode);
                        }
                        // Until some node has claimed XML changes, Unchanged statuses make the
                        // object read-only but cancellable. Read-Only sets read-only XML status
                        // and, for chunks, pushes a marker that startChunk passes on to nested
                        // chunks. Once a node has changes, those same statuses set DontSetContent,
                        // which endChunk honours.
                        if (operationObject.getNodeWithXMLChanges() == null)
                        {
                                if ((status.equalsIgnoreCase("Unchanged"))
                                                || (status.equalsIgnoreCase("Unchanged_Inline")))
                                {
                                        operationObject.setIsReadOnly(true);
                                        operationObject.setCanCancelCheckout(true);
                                }
                                if (status.equalsIgnoreCase("Read-Only"))
                                {
                                        operationObject.setIsReadOnly(true);
                                        operationObject.setIsReadOnlyXMLStatus(true);
                                        if (isChunk)
                                                this.m_readOnlyChunk.push("Read-Only");
                                }
                        }
                        else if ((status.equalsIgnoreCase("Unchanged"))
                                        || (status.equalsIgnoreCase("Read-Only"))
                                        || (status.equalsIgnoreCase("Unchanged_Inline")))
                        {
                                newNode.getProperties().putBoolean("DontSetContent",
                                                true);
                        }
                        // Every status except Changed_Inline also inherits read-only state from
                        // the current node.
                        if (!(status.equalsIgnoreCase("Changed_Inline")))
                        {
                                checkAndAssignReadOnlyProperty(newNode,this.m_currentNode);
                        }
                        // For inline statuses, a local file the registry records for the object is
                        // marked for deletion and registered for cleanup on the node, provided the
                        // file exists.
                        if ((status.equalsIgnoreCase("Changed_Inline"))
                                        || (status.equalsIgnoreCase("Unchanged_Inline")))
                        {
                                IDfClientRegistryInternal clientReg = this.m_operation
                                                .getClientRegistry();
                                String chunkFilePath = DfRegistryUtils
                                                .getFilePathFromObjectId(clientReg, operationObject
                                                                .getObjectId());
                                if ((chunkFilePath != null) && (chunkFilePath.length() > 0))
                                {
                                        DfFile chunkFile = new DfFile(chunkFilePath);
                                        if (chunkFile.exists())
                                        {
                                                operationObject.setDeleteLocalFile(true);
                                                newNode.addLocalFileForCleanup(chunkFile);
                                        }
                                }
                        }
                }
        }

        /**
         * Adds a leaf reference (a file, cabinet path, object id or DRL) below the current chunk
         * and returns its node key. It returns null when the reference is skipped or reported as
         * an error. XML files reached this way are built recursively through
         * DfDetectAppAndBuildNodes.
         */
        public DfNodeMappingKey addLeaf(String target, String objectId, String status)
                        throws DfException, IOException
        {
                IDfClientServerFile csFile = null;
                IDfServerFile serverFile = null;
                DfInboundOperationNode newNode = null;
                boolean newNodeIsCreated = false;
                boolean isModeRemote = this.m_operation.isEnabledRemoteMode();
                // In remote mode a plain file reference is mapped through the remote file mapping;
                // other kinds of target leave csFile null.
                if (isModeRemote)
                {
                        if ((!(isDRL(target))) && (!(hasCabinetFolderPath(target))))
                        {
                                csFile = createClientServerFile(getFilePathForRemoteMode(target));
                        }
                }
                else if (isDRL(target))
                {
                        DfDRL drl = new DfDRL(target);
                        // A DRL that is not valid is reported as error 4098 and logged, and no
                        // node is made.
                        if (!(drl.isDRLValid()))
                        {
                                String resultString = DfOperationError
                                                .getStringForErrorCode(4098);
                                resultString = DfResources.doStringSubstitution(resultString,
                                                "%DRL_PATH%", target);
                                this.m_operation.reportError(null, 4098, resultString,
                                                null);
                                DfLogger.error(this, resultString, null, null);
                                return null;
                        }
                        newNode = (DfInboundOperationNode) createNode(target, false,
                                        true);
                        IDfProperties props = newNode.getProperties();
                        IDfId parentFileId = ((DfOperationNode) this.m_currentNode)
                                        .getObjectId();
                        IDfId newNodeId = newNode.getOperationObject().getObjectId();
                        // i stays 0, which keeps NodeIsDRL, when the parent has no real object id
                        // or both ids are equal. Otherwise the flag is removed for nodes that have
                        // a file.
                        int i = 0;
                        if (DfUtil.isObjectId(parentFileId.toString()))
                        {
                                i = parentFileId.compareTo(newNodeId);
                        }
                        props.putBoolean("NodeIsDRL", true);
                        if ((newNode.getFile() != null) && (i != 0))
                        {
                                props.remove("NodeIsDRL");
                        }
                        newNodeIsCreated = true;
                }
                else if (hasCabinetFolderPath(target))
                {
                        newNode = (DfInboundOperationNode) createNode(target, false,
                                        true);
                        newNodeIsCreated = true;
                }
                else
                {
                        // Any other target is a file reference, resolved relative to the root file
                        // or to the current directory.
                        csFile = resolveReferenceFilePath(target, this.m_operation,
                                        this.m_origNodeFilePath, this.m_parentPathStack);
                }
                if (!(newNodeIsCreated))
                {
                        if (csFile == null)
                        {
                                throw new DfException("DFC_XML_UNABLE_TO_DETERMINE_FILE",
                                                new Object[] { target });
                        }
                        serverFile = csFile.getServerFile();
                        // The existence checks apply only to server files that are not inbound
                        // remote ones.
                        if ((!(serverFile instanceof IDfInboundRemoteServerFile))
                                        && (serverFile != null))
                        {
                                if (!(serverFile.exists()))
                                {
                                        DfInboundOperationObject operationObj = (DfInboundOperationObject) ((DfOperationNode) this.m_currentNode)
                                                        .getOperationObject();
                                        // A missing file under a read-only chunk that makes an
                                        // object is skipped silently. Otherwise, unless WIP is
                                        // allowed, error 4097 is reported and the leaf dropped.
                                        // With WIP allowed, processing continues for the missing
                                        // file.
                                        if ((operationObj.isReadOnly())
                                                        && (operationObj.shouldMakeObjectForChunk()))
                                        {
                                                return null;
                                        }
                                        if ((null == this.m_app)
                                                        || (!(this.m_app.getWip().canAllowWip())))
                                        {
                                                String resultString = DfOperationError.getStringForErrorCode(4097);
                                                resultString = DfResources.doStringSubstitution(resultString,
                                                                "%FILE_PATH%", target);
                                                this.m_operation.reportError(null, 4097, resultString,
                                                                null);
                                                DfLogger.error(this, resultString, null, null);
                                                return null;
                                        }
                                }
                                else
                                {
                                        DfInboundOperationObject parentOpObj = (DfInboundOperationObject) ((DfOperationNode) this.m_currentNode)
                                                        .getOperationObject();
                                        // An existing file below a read-only chunk, with a status
                                        // given, gets no node. Its existing operation object, if
                                        // there is one, is only made read-only and given the
                                        // parent's cancel-checkout flag.
                                        if ((parentOpObj.isReadOnly())
                                                        && (parentOpObj.shouldMakeObjectForChunk())
                                                        && (status != null))
                                        {
                                                DfOperationObject operObj = this.m_nodeFactory
                                                                .getOperationObjectByFile(serverFile);
                                                if (operObj != null)
                                                {
                                                        operObj.setIsReadOnly(true);
                                                        operObj.setCanCancelCheckout(parentOpObj
                                                                        .canCancelCheckout());
                                                }
                                                return null;
                                        }
                                }
                        }
                }
                boolean isFileProcessed = false;
                // This is checked before createNode runs, because creating a new operation object
                // adds its file path to m_targetObjectOperationObject and the file would then look
                // processed.
                if (null != serverFile)
                {
                        String newFilePath = serverFile.getFullPath();
                        isFileProcessed = this.m_targetObjectOperationObject
                                        .containsKey(newFilePath);
                }
                if (!(newNodeIsCreated))
                {
                        // An explicit object id takes precedence over the resolved file.
                        if (objectId != null)
                        {
                                newNode = (DfInboundOperationNode) createNode(objectId,
                                                false, true);
                        }
                        else
                        {
                                newNode = (DfInboundOperationNode) createNode(csFile, true);
                        }
                }
                DfInboundOperationObject operationObject = (DfInboundOperationObject) newNode
                                .getOperationObject();
                // A DRL target without a status is treated as Read-Only when its read-only object
                // differs from the parent recorded by the last relation DRL.
                if ((status == null) && (isDRL(target)) && (this.m_parentId != null)
                                && (!(operationObject.getId().equals(this.m_parentId)))
                                && (operationObject.isReadOnly()))
                {
                        status = "Read-Only";
                }
                // Status rules apply only to operations named Checkin, compared ignoring case.
                if ((status != null)
                                && (this.m_operation.getName().equalsIgnoreCase("Checkin")))
                {
                        handleStatusForCheckout(status, operationObject, newNode, false, target);
                }
                // In a checkin, an unlocked and writable leaf becomes read-only unless the current
                // node's object is among the documents sharing its checkout.
                if ((((DfOperation) this.m_operation).isCheckinOperation())
                                && (!(operationObject.getIsLocked()))
                                && (!(newNode.isReadOnly())))
                {
                        handleObjectsCheckedOutWithReadOnlyDesc(newNode);
                }
                DfInboundOperationObject parentOpObj = (DfInboundOperationObject) ((DfOperationNode) this.m_currentNode)
                                .getOperationObject();
                // A self-reference stays writable while the current node is writable.
                if ((parentOpObj == operationObject) && (!(((DfOperationNode) this.m_currentNode)
                                .isReadOnly())))
                {
                        operationObject.setIsReadOnly(false);
                }
                this.m_xmlUtils.setSession(newNode.getSession());
                // Only existing files that count as XML by their path continue to recursive
                // processing.
                if ((serverFile != null) && (serverFile.exists())
                                && (this.m_xmlUtils.isXML(serverFile.getFullPath())))
                {
                        // A file already present in the operation-object table is only flagged as
                        // done, so it is not built twice.
                        if (isFileProcessed)
                        {
                                operationObject.setIsXMLProcessingDone(true);
                        }
                        else
                        {
                                ((DfOperationNode) this.m_currentNode).setHasDoneStep(true);
                                newNode.setFormat(newNode.getDefaultFormat());
                                // A different, writable file is attached to the node. Unless the
                                // node already did its step, it gets a destination folder and is
                                // built recursively with the application detected for it. Locally,
                                // the file's directory sits on the parent path stack during the
                                // nested build, and the leaf is flagged done when the build set an
                                // application category.
                                if ((!(this.m_origNodeFilePath.equals(serverFile
                                                .getFullPath())))
                                                && (!(newNode.isReadOnly())))
                                {
                                        if (isModeRemote)
                                        {
                                                newNode.setFile(serverFile);
                                                if (!(newNode.hasDoneStep()))
                                                {
                                                        newNode.setHasDoneStep(true);
                                                        IDfId newNodeId = newNode.getDestinationFolderId();
                                                        if ((newNodeId == null)
                                                                        || (newNodeId.isNull()))
                                                        {
                                                                setDestinationFolderId(newNode);
                                                        }
                                                        new DfDetectAppAndBuildNodes(this.m_operation
                                                                        .getXMLAppFactory()).execute(newNode);
                                                }
                                        }
                                        else
                                        {
                                                // The pushed directory is what
                                                // resolveReferenceFilePath falls back to for
                                                // references inside the nested file; the pop below
                                                // restores the previous directory.
                                                this.m_parentPathStack.push(serverFile
                                                                .getDirectory());
                                                newNode.setFile(serverFile);
                                                if (!(newNode.hasDoneStep()))
                                                {
                                                        newNode.setHasDoneStep(true);
                                                        IDfId newNodeId = newNode.getDestinationFolderId();
                                                        if ((newNodeId == null)
                                                                        || (newNodeId.isNull()))
                                                        {
                                                                setDestinationFolderId(newNode);
                                                        }
                                                        new DfDetectAppAndBuildNodes(this.m_operation
                                                                        .getXMLAppFactory()).execute(newNode);
                                                        DfInboundOperationObject opObj = (DfInboundOperationObject) newNode
                                                                        .getOperationObject();
                                                        String xmlAppName = opObj.getACategory();
                                                        if ((xmlAppName != null) && (xmlAppName.length() > 0))
                                                        {
                                                                operationObject.setIsXMLProcessingDone(true);
                                                        }
                                                }
                                                this.m_parentPathStack.pop();
                                        }
                                }
                                else
                                {
                                        // The root file itself, or a read-only file, is not
                                        // rebuilt. Its node is flagged NodeIsDRL and every node of
                                        // the object has NodeHasDoneStep reset.
                                        IDfProperties props = newNode.getProperties();
                                        props.putBoolean("NodeIsDRL", true);
                                        IDfList opNodes = operationObject.getOperationNodes();
                                        int len = opNodes.getCount();
                                        for (int i = 0; i < len; ++i)
                                        {
                                                IDfOperationNode currNode = (IDfOperationNode) opNodes
                                                                .get(i);
                                                currNode.getProperties().putBoolean("NodeHasDoneStep",
                                                                false);
                                        }
                                }
                        }
                }
                // As in endChunk, a root document that is not dirty turns the leaf into a queued
                // root.
                if (!(this.m_isRootDocumentDirty))
                {
                        this.m_nodesToDelete.addElement(newNode);
                        this.m_nodeTreeBuilder.addRootNode(newNode);
                }
                return getNodeMappingKey(newNode);
        }

        private void handleObjectsCheckedOutWithReadOnlyDesc(
                        DfInboundOperationNode newNode) throws DfException
        {
                // Only a real repository id is checked. The leaf becomes read-only when its
                // checkout entry does not list the current node's object among its shared
                // documents.
                if ((newNode.getObjectId().isObjectId())
                                && (!(isObjectCheckedOutWithAllDescendentsOption(newNode
                                                .getObjectId()))))
                {
                        newNode.setIsReadOnly(true);
                }
        }

        // True if the current node's object is among the documents sharing the checked-out object.
        private boolean isObjectCheckedOutWithAllDescendentsOption(IDfId objectId)
                        throws DfException
        {
                // Ids are compared as strings. A missing registry entry or a missing shared list
                // gives false.
                IDfClientRegistryInternal clientReg = this.m_operation
                                .getClientRegistry();
                IDfCheckedOutObject checkedOutObjectRegistryEntry = clientReg
                                .getCheckedOutObjectById(objectId);
                String parentId = ((DfInboundOperationNode) this.m_currentNode)
                                .getObjectId().toString();
                boolean found;
                found = false;
                IDfList sharedByList;
                if (checkedOutObjectRegistryEntry != null)
                {
                        sharedByList = checkedOutObjectRegistryEntry.getSharedDocuments();
                        if (sharedByList != null)
                        {
                                for (int i = 0; i < sharedByList.getCount(); ++i)
                                {
                                        if (!(parentId.equals(sharedByList.get(i).toString())))
                                                continue;
                                        found = true;
                                        break;
                                }
                        }
                }
                return found;
        }

	
	/**
	 * Acts only on new objects, and only when the current node has no destination folder. It
	 * searches the entity stack from the top, first for a destination folder and then for a
	 * parent's default primary folder for new children. The first one found is assigned; when none
	 * is found the node is left unchanged.
	 */
	private void setDestinationFolderId(DfInboundOperationNode node) throws DfException {
		DfOperationNode parentNode ;
		if(!DfUtil.isObjectId(node.getObjectId().toString())){ //not check in case.
			IDfId destinationFolderId = ((DfInboundOperationNode)m_currentNode).getDestinationFolderId();
			if(destinationFolderId==null) {
				parentNode = null;
				for(int i = m_newEntityStack.size()-1; i>=0 && destinationFolderId == null; i--){
					parentNode =  (DfOperationNode)m_newEntityStack.elementAt(i);
					destinationFolderId = ((DfInboundOperationNode)parentNode).getDestinationFolderId();
				}
				if(destinationFolderId==null){
					for(int i = m_newEntityStack.size()-1; i>=0 && destinationFolderId == null; i--){
						parentNode =  (DfOperationNode)m_newEntityStack.elementAt(i);
						destinationFolderId = parentNode.getDefaultPrimaryFolderIdForNewChild();
					}
				}
				if(destinationFolderId!=null){
					node.setDestinationFolderId(destinationFolderId);
				}
			}
		}
	}
	
	/**
	 * Read-only passes from parent to child only when the parent is read-only and its checkout
	 * cannot be cancelled. Otherwise the child's flag is left as it is, and a null child is
	 * ignored.
	 */
	protected static void checkAndAssignReadOnlyProperty( DfOperationNode inputOperationNode, IDfOperationNode mainParentNode) throws DfException{
		if(inputOperationNode != null) {
			DfOperationObject firstOperationObject = inputOperationNode.getOperationObject();
			DfOperationObject secondOperationObject = ((DfOperationNode)mainParentNode).getOperationObject();
			if(secondOperationObject.isReadOnly() && !secondOperationObject.canCancelCheckout()) {
	    		firstOperationObject.setIsReadOnly(true);
	    	}
		} 
	}
	
	/**
	 * Attaches node below the innermost entity on the stack whose object makes a chunk object,
	 * refreshing that parent's compound architecture from its editable flag. With no such entity
	 * the node becomes a root and pending relation data is dropped. Otherwise it builds an XML
	 * edge with copy behavior 0, no assembly following, and the given link type and description.
	 * The node is appended, and the parent's object records it as the node with XML changes.
	 */
	protected INodeRelationship getEdge(IDfOperationNode node, String type, String name, String descLoc, String label, String edgeType) throws DfException{
		IDfOperationNode currentParent = null;
		DfInboundOperationObject parentFirstOperationObject = null;

		for (int i= m_newEntityStack.size()-1;i >= 0; i--){
			IDfOperationNode tempCurrentParent = (IDfOperationNode)m_newEntityStack.elementAt(i);
			DfInboundOperationObject operationObject =  (DfInboundOperationObject) ((DfOperationNode)tempCurrentParent).getOperationObject();
			if(operationObject.shouldMakeObjectForChunk()){
				currentParent = tempCurrentParent;
				parentFirstOperationObject =  (DfInboundOperationObject) ((DfOperationNode)currentParent).getOperationObject();
				if(parentFirstOperationObject.isVDEditable()){
					parentFirstOperationObject.setCompoundArchitecture("XML 1.0/XDM 4.1E");
				}else{
					parentFirstOperationObject.setCompoundArchitecture("XML 1.0/XDM 4.1");
				}
				break;
			}
		}
		
		INodeRelationship edge = null;
		if(currentParent == null){
			m_nodeTreeBuilder.addRootNode(node); 
			m_buildEdge = false;
		} else {
			// create an edge to the parent operation node
			IDfId parentNodeId = ((DfOperationNode)currentParent).getObjectId();

			IDfId childChronicleId = null;
			// The child's chronicle id goes on the edge only when a label is given.
			if(label != null){
				childChronicleId = ((DfOperationNode)node).getChronicleId();
			}

			edge = new DfNodeRelationship();                
			edge.setRelationId(null);
			edge.setParentId(parentNodeId);
			edge.setChildChronicleId(childChronicleId);
			edge.setCopyBehavior(0);
			edge.setFollowAssembly(false);
			edge.setLinkType(edgeType); 
			edge.setDescription(descLoc);

			// Relation data left pending by createOperationObject overrides the type, name and
			// label for this one edge.
			if(m_buildEdge){
				m_buildEdge = false;
				edge.setType(m_relationType);
				edge.setRelationshipName(m_relationName);
				edge.setBindingLabel(m_bindingLabel);
			}else {
				edge.setType(type);
				edge.setRelationshipName(name);
				edge.setBindingLabel(label);
			}

			node.getProperties().put("ParentOperationNode", currentParent);
			node.getProperties().put("ParentOperationEdge", edge);
			edge.setIsXMLEdge(true);

			((DfOperationNode)currentParent).appendChild(node);
			parentFirstOperationObject.setNodeWithXMLChanges((DfOperationNode)currentParent);
		}
		return edge;
	}
	
	/**
	 * Creates a containment edge for an entity chunk. The entity name becomes the description and
	 * the version label the binding label; the link type is INLINE_ENTITY or ENTITY. Nothing
	 * happens when the root document is not dirty.
	 */
	@Override
	public void addChildEntity(DfNodeMappingKey newNodeKey, String entityName, String versionLabel, boolean makeInlineEntity) throws Exception, DfException{
		String entityType = "ENTITY";
		if(makeInlineEntity){
			entityType = "INLINE_ENTITY";
		}

		if(m_isRootDocumentDirty){
			// get the operation node that the compound chunk config attaches to
			IDfOperationNode chunkNode = getNodeMappingValue(newNodeKey);

			getEdge(chunkNode, DfDocbaseConstants.DMR_CONTAINMENT, null, entityName, versionLabel, entityType);
		}
	}

	/**
	 * Creates a containment edge for a link to a chunk node and returns the description used for
	 * it. An NDATA link uses the target itself. A plain link gets a unique id generated from
	 * "~DCTM~" followed by the target.
	 */
	@Override
	public String addChildLink(DfNodeMappingKey nodeKey, String target, String versionLabel, boolean ndataEntity) throws Exception, DfException {
		String ndataDescLoc = null;
		
		IDfOperationNode chunkNode = getNodeMappingValue(nodeKey);
		String linkType = null;
		if (ndataEntity) {
			linkType = "NDATA_CHILD_LINK";
			// description location = nData system id
			ndataDescLoc = target;
		} else {
			linkType = "CHILD_LINK";
			DfInboundOperationObject inBoundObj = (DfInboundOperationObject)((DfOperationNode)chunkNode).getOperationObject();
			String anchorInDRL = inBoundObj.getAnchorInDRL();
			boolean removed = false;
			// Only the escaped form "&amp;DMS_ANCHOR" is cut, together with everything after it.
			if(target.contains("DMS_ANCHOR")){	  // strip the escaped anchor from the target
				// For example, "a.xml&amp;DMS_ANCHOR=s1" becomes "a.xml", and the chunk's DRL
				// anchor, if any, is appended to the base of the id.
				int index = target.indexOf("&amp;DMS_ANCHOR");
				if(index > -1){
					target = target.substring(0, index);
					removed = true;
				}
			}
			if(removed){
				ndataDescLoc = generateChunkID("~DCTM~"+target+((anchorInDRL==null) ? "" : anchorInDRL),hashCode());
			} else {
			ndataDescLoc = generateChunkID("~DCTM~"+target,hashCode());
			}
		}        
		
		// Apostrophes are escaped, so "a'b" becomes "a&apos;b".
		if(ndataDescLoc.indexOf("'")>-1){
			ndataDescLoc = ndataDescLoc.replaceAll("'", "&apos;");
		}
		
		// A label carrying the "~DCTM~" marker is trimmed. It becomes empty when the target is
		// already in the repository; otherwise it becomes the text after the marker, so
		// "v~DCTM~CURRENT" gives "CURRENT".
		int index = versionLabel.indexOf("~DCTM~");
		if(index !=-1){
			if(isLinkInDCTM(target)){
				versionLabel = DfConstants.EMPTY_STRING;
			}else{
				versionLabel = versionLabel.substring(index+"~DCTM~".length());
			}
		}
		
		if(m_isRootDocumentDirty){
			getEdge(chunkNode, DfDocbaseConstants.DMR_CONTAINMENT, null, ndataDescLoc, versionLabel, linkType);
		}
		return ndataDescLoc;
	}
	
	/**
	 * Creates a relation edge for a peer link and returns its generated id, which is built from
	 * "~DCTM~", the target and the node's anchor.
	 */
	@Override
	public String addPeerLink(DfNodeMappingKey nodeKey, String relationName, String target,	String versionLabel, boolean permanentLink) throws Exception, DfException {
		IDfOperationNode node = getNodeMappingValue(nodeKey);
		// Only DRL targets have the escaped anchor suffix removed.
		if(isDRL(target) && target.contains("DMS_ANCHOR")){
			int index = target.indexOf("&amp;DMS_ANCHOR");
			if(index > -1){
				target = target.substring(0, index);
			}
		}
		
		IDfList nodes = ((DfOperationNode)node).getOperationObject().getOperationNodes();
		// When the object backs several nodes and one of them has a child under a containment
		// edge, the linked node is marked DoNotMarkNodeAsDone. break leaves only the inner loop,
		// so the outer scan continues.
		if(nodes.getCount() > 1){		
				for(int j=0;j < nodes.getCount();j++){ 
					IDfOperationNode tempNode = (IDfOperationNode)nodes.get(j);
					if(tempNode.getChildren().getCount()> 0){
						IDfList childNode =  tempNode.getChildren();
						for(int i=0;i<childNode.getCount();i++){
							IDfOperationNode tempChildNode = (IDfOperationNode)childNode.get(i);
							INodeRelationship parentEdge = (INodeRelationship)tempChildNode.getProperties().get("ParentOperationEdge");
							String typeCodeEdge = parentEdge.getType();
							if(typeCodeEdge.equals(DfDocbaseConstants.DMR_CONTAINMENT)){
								node.getProperties().putBoolean("DoNotMarkNodeAsDone",true);
								break;
							}
						}
					}
				} 
		}
		String anchorInDRL = null;
		anchorInDRL = ((DfInboundOperationNode)node).getAnchor();
		String peerLinkSystemId = generateChunkID("~DCTM~"+target+((anchorInDRL==null) ? "" : anchorInDRL), hashCode());
		// Label trimming and the edge happen only for a dirty root document; the id is returned in
		// either case.
		if(m_isRootDocumentDirty) {
			int index = versionLabel.indexOf("~DCTM~");
			if(index !=-1){
				if(isLinkInDCTM(target)){
					versionLabel = DfConstants.EMPTY_STRING;
				}else{
					versionLabel = versionLabel.substring(index+"~DCTM~".length());
				}
			}
			INodeRelationship edge = getEdge(node, DfDocbaseConstants.DM_RELATION, relationName, peerLinkSystemId, versionLabel, "CHILD_LINK");
			if(edge != null) {
				// getEdge returns null when the node became a root, so the flag is set only on a
				// real edge.
				edge.setIsPermanentLink(true);
			}
			
			IDfList compoundRelationNames = null;
			// xml_link is appended to the operation's CompoundRelationNames, creating the list
			// when needed. The flag is set only when this builder appended the name, so a name
			// listed elsewhere is looked up again on later links.
			if(!m_compoundRelationNameAdded){
				compoundRelationNames = m_operation.getProperties().getList("CompoundRelationNames");
				if(compoundRelationNames == null){
					compoundRelationNames = new DfList();
					m_operation.getProperties().putList("CompoundRelationNames", compoundRelationNames);
				}
				int indexValue = compoundRelationNames.findStringIndex("xml_link");
				if(indexValue == -1) {
					compoundRelationNames.appendString("xml_link");
					m_compoundRelationNameAdded =true;
				}
			}
			
		} 
		return peerLinkSystemId;
	}


    @Override
    public void appendRepeatingProperty(DfNodeMappingKey nodeKey, String attrName, String value)
        throws Exception, DfException
    {
        // Interning lets the name be compared by reference with the constant below.
        attrName = attrName.intern();
        // Version labels are ignored for nodes whose key carries an existing object id.
        if(attrName == DfDocbaseConstants.R_VERSION_LABEL && nodeKey.getObjectId() != null)
            return;
        IDfType type;
        IDfValue attrVal;
        DfOperationObject opObj = ((DfOperationNode)getNodeMappingValue(nodeKey)).getOperationObject();
        if(!m_encodeReservedXMLChars)
            value = DfXMLEntitiesUtils.replaceCharReference(value);
        // Values of boolean attributes are translated through m_booleanMap; a value missing from
        // the map becomes null.
        if(m_booleanMap != null && !m_booleanMap.isEmpty())
        {
            String objectType = opObj.getObjectType();
            if(objectType != null)
            {
                type = m_session.getType(objectType);
                int attrDataType = type.getTypeAttrDataType(attrName);
                // 0 is the boolean attribute data type
                if(attrDataType == 0)
                    value = (String)m_booleanMap.get(value);
            }
        }
        // The value is queued rather than set; endDocument applies all collected values of the
        // attribute in one step.
        attrVal = new DfValue(value, 2);
        handleRepeatingAttrs(nodeKey, attrName, attrVal);
    }

    /**
     * A format containing 'T' together with a non-empty value is parsed with SimpleDateFormat,
     * using the zone taken from the value. Otherwise DfTime parses the value with the format.
     * Either way the result is queued like other repeating values.
     */
    @Override
    public void appendRepeatingTime(DfNodeMappingKey nodeKey, String attrName, String value, String dateFormat)
        throws Exception
    {
        IDfTime attrDateVal;
        SimpleDateFormat simpleDF;
        String timeZone;
        if(!m_encodeReservedXMLChars)
            value = DfXMLEntitiesUtils.replaceCharReference(value);
        if(isTimeSpecified(dateFormat) && value != null && value.length() > 0)
        {
            timeZone = parseDate(value);
            simpleDF = constructSimpleDateFormat(dateFormat);
            if(timeZone != null)
                simpleDF.setTimeZone(TimeZone.getTimeZone(timeZone));
            IDfValue attrVal = new DfValue(new DfTime(simpleDF.parse(value)));
            handleRepeatingAttrs(nodeKey, attrName, attrVal);
        } else
        {
            attrDateVal = new DfTime(value, dateFormat);
            IDfValue attrVal = new DfValue(attrDateVal, 4);
            handleRepeatingAttrs(nodeKey, attrName, attrVal);
        }
    }

    /**
     * Replaces any earlier table. setProperty substitutes its keys in values through
     * replaceInternalEntity.
     */
    public void setInternalDoctypeEntity(Hashtable entiyHash)
    {
        m_internalDoctypeDeclHash = entiyHash;
    }

    /**
     * Routes one attribute of the node's object. Object name, doNotMakeObject, object type,
     * default ACL, ACL name and domain, and full-text indexing get special handling; every other
     * attribute is stored as a string persistent property. Values are decoded and have internal
     * entities replaced first.
     */
    @Override
    public void setProperty(DfNodeMappingKey nodeKey, String attributeName, String value)
        throws Exception, DfException
    {
        // Interned so the reference comparisons below match both the literal names and the
        // constants.
        attributeName = attributeName.intern();
        DfInboundOperationNode nodeVal = (DfInboundOperationNode)getNodeMappingValue(nodeKey);
        if(!m_encodeReservedXMLChars)
            value = DfXMLEntitiesUtils.replaceCharReference(value);
        value = replaceInternalEntity(value);
        DfInboundOperationObject operationObj = (DfInboundOperationObject)nodeVal.getOperationObject();
        if(attributeName == DfDocbaseConstants.OBJECT_NAME)
        {
            // An empty name keeps the earlier name. A name that differs from the object's current
            // one is also set on the repository object when the node has one.
            if(!value.equals(""))
                nodeVal.setNewObjectName(value);
            String objName = nodeVal.getNewObjectName();
            if(objName != null && !objName.equals(operationObj.getObjectName()))
            {
                IDfSysObject sobj = nodeVal.getObject();
                if(sobj != null)
                    sobj.setObjectName(objName);
            }
        } else
        if(attributeName == "doNotMakeObject")
        {
            // "true" makes the object read-only and stops an object being made for the chunk; any
            // other value does the reverse.
            boolean bvalue = value.equals("true");
            operationObj.setIsReadOnly(bvalue);
            operationObj.setShouldMakeObjectForChunk(!bvalue);
        } else
        if(attributeName == "object_type")
        {
            String currentObjectType;
            // The type is applied while XML processing is not yet done, or when no type is set
            // yet.
            if(!operationObj.isXMLProcessingDone()
                    || (currentObjectType = operationObj.getObjectType()) == null
                    || currentObjectType.length() <= 0)
            {
                if(value != null && value.length() > 0)
                {
                    // An object without a real id simply takes the type.
                    if(operationObj.getObjectId() == null || operationObj.getObjectId().isNull())
                    {
                        setObjectTypeFromXMLConfigFile(value, operationObj);
                    } else
                    {
                        // Read-only objects, and the object of the root file itself, keep their
                        // type.
                        if(operationObj.isReadOnly() || operationObj.getFileSpec() != null && operationObj.getFileSpec().getFullPath().equals(m_origNodeFilePath))
                            return;
                        String objectType = operationObj.getObjectType();
                        if(objectType != null)
                        {
                            if(!objectType.equals(value))
                            {
                                // With WIP enabled, a type change is only accepted on a WIP-labelled version
                                if(null != m_app && m_app.getWip().canAllowWip())
                                {
                                    IDfSysObject sysObj = operationObj.getObject();
                                    int labelCount = sysObj.getVersionLabelCount();
                                    String label = null;
                                    boolean foundWIPLabel = false;
                                    for(int i = 0; i < labelCount; i++)
                                    {
                                        label = sysObj.getVersionLabel(i);
                                        if(!label.equals(m_app.getWip().getWIPVersionLabel()))
                                            continue;
                                        foundWIPLabel = true;
                                        break;
                                    }

                                    if(!foundWIPLabel)
                                        throw new DfException("DFC_XML_INCONSISTENT_OBJECT_TYPE_ENCOUNTERED");
                                }
                                // Besides the WIP check above, the object's current type must be a
                                // subtype of the requested one; otherwise
                                // DFC_XML_INCONSISTENT_OBJECT_TYPE_ENCOUNTERED is thrown.
                                if(!nodeVal.getObject().getType().isSubTypeOf(value))
                                    throw new DfException("DFC_XML_INCONSISTENT_OBJECT_TYPE_ENCOUNTERED");
                            }
                            setObjectTypeFromXMLConfigFile(value, operationObj);
                        } else
                        {
                            setObjectTypeFromXMLConfigFile(value, operationObj);
                        }
                    }
                }
            }
        } else
        if(attributeName == "default_ACL")
            operationObj.setDefaultACL(value);
        else
        if(attributeName == DfDocbaseConstants.ACL_NAME)
            operationObj.setACLName(value);
        else
        if(attributeName == DfDocbaseConstants.ACL_DOMAIN)
            operationObj.setACLDomain(value);
        else
        if(attributeName == DfDocbaseConstants.A_FULL_TEXT)
            nodeVal.enableFullTextIndex(Boolean.valueOf(value));
        else
        {
            // All remaining attributes get the same boolean translation as appendRepeatingProperty
            // and are then stored as string persistent properties.
            if(m_booleanMap != null && !m_booleanMap.isEmpty())
            {
                String objectType = operationObj.getObjectType();
                if(objectType != null)
                {
                    IDfType type = m_session.getType(objectType);
                    int attrDataType = type.getTypeAttrDataType(attributeName);
                    // 0 is the boolean attribute data type
                    if(attrDataType == 0)
                        value = (String)m_booleanMap.get(value);
                }
            }
            ((DfBasicAttributes)operationObj.getOpProperties().getPersistentProps()).putString(attributeName, value);
        }
    }

    /**
     * When the object already has a type that differs from the configured one (ignoring case) and
     * is not a subtype of it, the persistent properties gathered so far are cleared with a
     * warning. The configured type is set in every case.
     */
    private void setObjectTypeFromXMLConfigFile(String typeNameSpecifiedInXMLConfigFile, DfInboundOperationObject operationObject)
        throws DfException
    {
        String objType = operationObject.getObjectType();
        if(objType != null && !objType.equalsIgnoreCase(typeNameSpecifiedInXMLConfigFile) && !isSubTypeOf(typeNameSpecifiedInXMLConfigFile, objType))
        {
            DfLogger.warn(this, "Ignoring attributes set via import prompt as object type is selected from xml application config file", null, null);
            DfBasicAttributes properties = (DfBasicAttributes)operationObject.getOpProperties().getPersistentProps();
            properties.clear();
        }
        operationObject.setObjectType(typeNameSpecifiedInXMLConfigFile);
    }

    /**
     * True when the type named by objType, lowercased, is a subtype of value.
     */
    private boolean isSubTypeOf(String value, String objType)
        throws DfException
    {
        return m_session.getType(objType.toLowerCase()).isSubTypeOf(value);
    }

    // Derives a GMT time zone id from the offset that follows the 'T' of the date, or null if none is given
    private String parseDate(String date)
        throws DfException
    {
        // Only text after 'T' is searched, so a '-' inside the date part is ignored. "…T10:00:00Z"
        // gives "GMT-0", "…T10:00+05:30" gives "GMT+05:30" and "…T10:00-03:00" gives "GMT-03:00".
        // A value without 'T' throws.
        int indexofT = date.indexOf("T");
        if(indexofT == -1)
            throw new DfException("Illegal syntax found in the date format ''{0}''", new Object[] {
                date
            });
        String timeZone;
        if(date.indexOf("Z", indexofT) > -1)
        {
            timeZone = "GMT-0";
        } else
        {
            int otherIndex = date.indexOf("+", indexofT);
            if(otherIndex > -1)
            {
                timeZone = "GMT+" + date.substring(otherIndex + 1, date.length());
            } else
            {
                // With no 'Z', '+' or '-' after 'T', null is returned and the formatter keeps its
                // default zone.
                otherIndex = date.indexOf("-", indexofT);
                if(otherIndex > -1)
                    timeZone = "GMT-" + date.substring(otherIndex + 1, date.length());
                else
                    timeZone = null;
            }
        }
        return timeZone;
    }

    private static JoinPoint.StaticPart ajc$tjp_59;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_61;
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_63;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_65;

    /**
     * Sets a time attribute on the node's object; when the format specifies a time,
     * the time zone parsed from the value is applied while parsing it
     */
    public void setTime(DfNodeMappingKey nodeKey, String attributeName, String value, String dateFormat)
            throws Exception, DfException {
        // the original value is reported to tracing even after it has been decoded
        String originalValue = value;
        // Follows the same parsing rules as appendRepeatingTime, but stores the time directly as a
        // single persistent attribute instead of queueing it.
        JoinPoint point = null;

        DfTime time;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                point = Factory.makeJP(ajc$tjp_59, this, this, new Object[]{nodeKey, attributeName, originalValue, dateFormat});
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            DfInboundOperationNode node = (DfInboundOperationNode) this.getNodeMappingValue(nodeKey);
            if (!this.m_encodeReservedXMLChars) {
                value = DfXMLEntitiesUtils.replaceCharReference(value);
            }

            DfInboundOperationObject operationObject = (DfInboundOperationObject) node.getOperationObject();
            if (this.isTimeSpecified(dateFormat) && value != null && value.length() > 0) {
                String timeZone = null;
                timeZone = this.parseDate(value);
                SimpleDateFormat timeFormatter = constructSimpleDateFormat(dateFormat);
                if (timeZone != null) {
                    timeFormatter.setTimeZone(TimeZone.getTimeZone(timeZone));
                }

                // SimpleDateFormat.parse(String) need not consume the whole text, so the zone
                // suffix that remains in the value after the pattern was cut is ignored.
                time = new DfTime(timeFormatter.parse(value));
                ((DfBasicAttributes) operationObject.getOpProperties().getPersistentProps())
                        .putTime(attributeName, time);
            } else {
                time = new DfTime(value, dateFormat);
                ((DfBasicAttributes) operationObject.getOpProperties().getPersistentProps())
                        .putTime(attributeName, time);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_59, this, this, new Object[]{nodeKey, attributeName, originalValue, dateFormat});
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_59, this, this, new Object[]{nodeKey, attributeName, originalValue, dateFormat});
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Whether the date format has a time part, which follows the 'T' separator, as in
     * yyyy-MM-dd'T'HH:mm:ss.
     */
    private boolean isTimeSpecified(String dateFormat) {
        // Any 'T' counts, including one inside a quoted literal of the pattern.
        return dateFormat != null && dateFormat.indexOf('T') != -1;
    }

    private SimpleDateFormat constructSimpleDateFormat(String dateFormat) {
        JoinPoint point = null;

        SimpleDateFormat result;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                point = Factory.makeJP(ajc$tjp_60, this, this, dateFormat);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // the zone designator is cut off; the zone is applied separately
            SimpleDateFormat timeFormatter;
            int index;
            // For example, "yyyy-MM-dd'T'HH:mm:ss'Z'" becomes "yyyy-MM-dd'T'HH:mm:ss". An unquoted
            // Z cuts the pattern at that letter.
            if ((index = dateFormat.indexOf("Z")) > -1) {
                if (dateFormat.indexOf("'Z'") > -1) {
                    timeFormatter = new SimpleDateFormat(dateFormat.substring(0, dateFormat.indexOf("'Z'")));
                } else {
                    timeFormatter = new SimpleDateFormat(dateFormat.substring(0, index));
                }
            } else {
                timeFormatter = new SimpleDateFormat(dateFormat);
            }

            result = timeFormatter;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_60, this, this, dateFormat);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }

            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_60, this, this, dateFormat);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * If the policy is found, sets policy id,
     * state and scope for the node's object. If the folder
     * or the policy is not found, reports an error
     *
     * @param nodeKey is the mapping key for creating operation nodes
     * @param policyName is the object id or the full path name of the policy
     * @param state is the name of the state within the policy
     * @param scope is the scope of the policy
     */
    public void attachBusinessPolicy(DfNodeMappingKey nodeKey, String policyName, String state, String scope)
            throws Exception, DfException {
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                point = Factory.makeJP(ajc$tjp_61, this, this, new Object[]{nodeKey, policyName, state, scope});
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // A policy path is split at its last '/', so "/Cab/Policies/Review" looks for a
            // dm_policy named Review in folder /Cab/Policies. A missing folder is reported as
            // error 1067 and a missing policy as error 1080; neither throws.
            IDfId policyID = null;
            DfInboundOperationNode node = (DfInboundOperationNode) this.getNodeMappingValue(nodeKey);
            if (DfUtil.isObjectId(policyName)) {
                policyID = new DfId(policyName);
            } else {
                String path = null;
                String name = null;
                int pos = policyName.lastIndexOf("/");
                name = policyName.substring(pos + 1, policyName.length());
                path = policyName.substring(0, pos);
                IDfFolder folder = node.getSession().getFolderByPath(path);
                if (folder == null) {
                    String message = null;
                    message = DfOperationError.getStringForErrorCode(1067);
                    message = DfResources.doStringSubstitution(message, "%FOLDER_PATH%", path);
                    node.getOperation().reportError(node, 1067, message, null);
                } else {
                    IDfId folderID = folder.getObjectId();
                    String qualification = "dm_policy where FOLDER(ID('" + folderID.toString()
                            + "')) and object_name='" + DfUtil.escapeQuotedString(name) + "'";
                    policyID = node.getSession().getIdByQualification(qualification);
                    if (policyID == null || policyID.isNull()) {
                        String message = null;
                        message = DfOperationError.getStringForErrorCode(1080);
                        message = DfResources.doStringSubstitution(message, "%POLICY%", name);
                        message = DfResources.doStringSubstitution(message, "%FOLDER_NAME%", path);
                        node.getOperation().reportError(node, 1080, message, null);
                    }
                }
            }

            if (policyID != null && !policyID.isNull()) {
                // The policy is recorded only with a non-empty state and a non-null scope;
                // otherwise nothing is stored even when the policy was found.
                if ((state != null) && state.length() > 0 && (scope != null)) {
                    node.getOperationObject().setXmlPolicyId(policyID);
                    node.getOperationObject().setXmlPolicyState(state);
                    node.getOperationObject().setXmlPolicyScope(scope);
                }
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_61, this, this, new Object[]{nodeKey, policyName, state, scope});
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_61, this, this, new Object[]{nodeKey, policyName, state, scope});
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Returns node mapping key for the node on top of the new entity stack
     */
    public DfNodeMappingKey getCurrentNodeMappingKey() {
        JoinPoint point = null;

        DfNodeMappingKey key;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                point = Factory.makeJP(ajc$tjp_62, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // Peeking an empty entity stack throws EmptyStackException. The start node stays at
            // the bottom unless endChunk calls outnumber the chunk starts.
            key = this.getNodeMappingKey((IDfOperationNode) this.m_newEntityStack.peek());
            if (!BaseTracingAspect.ajc$if$2baad72c()){
                return key;
            }

           if (point == null) {
               point = Factory.makeJP(ajc$tjp_62, this, this);
           }
           TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(key, point);
           return key;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_62, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Marks the object of the current node as an editable virtual document
     * and sets its compound architecture
     *
     * @param makeNodeVDocEditable whether the XML compound architecture for editable
     *                             documents is used when the node's format is XML
     */
    public void setVirtualDocumentEditable(boolean makeNodeVDocEditable) throws Exception, DfException {
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                point = Factory.makeJP(ajc$tjp_63, (Object)this, this, Conversions.booleanObject(makeNodeVDocEditable));
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // The object is marked editable whatever the flag says; the flag only chooses the
            // architecture. True with an XML format gives "XML 1.0/XDM 4.1E", true otherwise gives
            // an empty string, and false gives "XML 1.0/XDM 4.1".
            DfInboundOperationObject operationObject = (DfInboundOperationObject)((DfOperationNode)this.m_currentNode).getOperationObject();
            operationObject.setIsVDEditable(true);
            String format;
            if (makeNodeVDocEditable) {
                this.m_xmlUtils.setSession(((DfOperationNode)this.m_currentNode).getSession());
                format = ((DfOperationNode)this.m_currentNode).getFormat();
                if (format != null && this.m_xmlUtils.isXML(format)) {
                    operationObject.setCompoundArchitecture("XML 1.0/XDM 4.1E");
                } else {
                    operationObject.setCompoundArchitecture("");
                }
            } else {
                operationObject.setCompoundArchitecture("XML 1.0/XDM 4.1");
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_63, (Object)this, this, Conversions.booleanObject(makeNodeVDocEditable));
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_63, (Object)this, this, Conversions.booleanObject(makeNodeVDocEditable));
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    private boolean hasCabinetFolderPath(String absoluteName) {
        JoinPoint point = null;

        boolean result;
        try {
            boolean exists;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                point = Factory.makeJP(ajc$tjp_64, this, this, absoluteName);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // Absolute paths: "/" and single-segment paths such as "/Cab" count without a query.
            // "/Cab/x" counts only if a cabinet with path "/Cab" exists, and a failed query counts
            // as no. Relative paths count when they start with the operation's link base.
            if (absoluteName.startsWith("/")) {
                if (absoluteName.length() <= 1) {
                    result = true;
                } else {
                    int pos = absoluteName.indexOf("/", 1);
                    if (pos != -1) {
                        String cabinetName = absoluteName.substring(0, pos);
                        String qualification = "dm_cabinet where any r_folder_path='"
                                + DfUtil.escapeQuotedString(cabinetName) + "'";

                        try {
                            IDfId id = this.m_session.getIdByQualification(qualification);
                            if (id != null && !id.isNull()) {
                                exists = true;
                            } else {
                                exists = false;
                            }

                            result = exists;
                        } catch (DfException queryError) {
                            result = false;
                        }
                    } else {
                        result = true;
                    }
                }
            } else {
                String linkPath = ((IInboundOperation) this.m_operation).getLinkBase();
                if(linkPath != null) {
                    if (absoluteName.startsWith(linkPath)) {
                        result = true;
                    } else {
                        result = false;
                    }
                } else {
                    result = false;
                }
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                boolean traceValue = result;
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_64, this, this, absoluteName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(traceValue), point);
            }

            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_64, this, this, absoluteName);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    private IDfId getObjectIdFromCabinetFolderPath(IDfSession session, String path) throws DfException {
        // the original path is reported to tracing even after the link base is cut off
        String originalPath = path;
        JoinPoint point = null;

        IDfId id;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                point = Factory.makeJP(ajc$tjp_65, this, this, session, originalPath);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            resolve: {
                // A relative path is taken to begin with the link base, whose length is cut off.
                // Without a link base the result is null.
                if (!path.startsWith("/")) {
                    String linkPath = ((IInboundOperation) this.m_operation).getLinkBase();
                    if (linkPath == null) {
                        id = null;
                        break resolve;
                    }

                    path = path.substring(linkPath.length());
                }

                int parentSlash = path.lastIndexOf("/");
                // A path with no '/' after its first character names no folder and gives null.
                if (parentSlash > 0) {
                    String name = path.substring(parentSlash + 1);
                    // 46 is '.', so the name is split at its last dot. "/Cab/Folder/report.xml"
                    // gives folder "/Cab/Folder", docbaseName "report" and ext "xml". A name
                    // without a dot is used whole as docbaseName, with an empty ext.
                    int lastSlash = name.lastIndexOf(46);
                    String docbaseName = lastSlash == -1 ? name : name.substring(0, lastSlash);
                    String ext = lastSlash == -1 ? "" : name.substring(lastSlash + 1);
                    int initialBuffer = 128 + path.length();
                    StringBuffer queryBuffer = new StringBuffer(initialBuffer);
                    queryBuffer.append(
                            "select r_object_id, a_content_type, object_name from dm_sysobject where folder ('");
                    queryBuffer.append(DfUtil.escapeQuotedString(path.substring(0, parentSlash)));
                    queryBuffer.append("') and object_name IN('");
                    queryBuffer.append(DfUtil.escapeQuotedString(docbaseName));
                    queryBuffer.append("','");
                    queryBuffer.append(DfUtil.escapeQuotedString(name));
                    queryBuffer.append("')");
                    queryBuffer.append("order by object_name");
                    DfQuery query = new DfQuery();
                    query.setDQL(queryBuffer.toString());
                    IDfCollection collection = null;

                    try {
                        // Rows arrive in object_name order. The first row whose content type maps
                        // to the file's extension wins and leaves the labelled block with its id.
                        collection = query.execute(session, 0);

                        // the first object whose content type maps to the requested extension wins
                        while (collection.next()) {
                            String contentType = collection.getString(DfDocbaseConstants.A_CONTENT_TYPE);
                            String defaultExtension = DfOpUtils.getFileExtensionToUse(contentType, session);
                            if (defaultExtension.equals(ext)) {
                                id = collection.getId(DfDocbaseConstants.R_OBJECT_ID);
                                break resolve;
                            }
                        }
                    } finally {
                        if (collection != null) {
                            collection.close();
                        }

                    }
                }

                id = null;
            }

            IDfId traceValue = id;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_65, this, this, session, originalPath);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traceValue, point);
            }

            return id;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_65, this, this, session, originalPath);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }


    /**
     * Create a new operation object.
     * @return a new operation object.
     */
    protected DfOperationObject createOperationObjectHelper(IDfOperationNode parentNode,
                                                           IDfClientServerFile targetFile,
                                                           IDfSysObject childSysObject)
        throws DfException
    {
        // Builds and registers a new operation object for a file target, optionally backed by an
        // existing repository object, and caches it under the file's full path.
        DfOperationObject retval = null;

        retval = m_nodeFactory.newOperationObject(childSysObject);

        if (retval.canCancelCheckout()) {
        // an object that is already checked out is treated as readonly
            retval.setIsReadOnly(true);
        } else {
            retval.setIsReadOnly(false);
        }
        IDfServerFile serverFile = targetFile.getServerFile();
        IDfClientFile clientFile = targetFile.getClientFile();
		// At least one side of the file must be known, otherwise IllegalArgumentException is
		// thrown.
		if( null == clientFile && null == serverFile )
		{
            throw new IllegalArgumentException( "null targetFile.getServerFile() and targetFile.getClientFile()" );
		}
        // Without a server file, an inbound server file built from the client/server pair becomes
        // the file spec.
        if (serverFile == null) {
            IDfInboundServerFile inboundServerFile = DfContentPackageFactory.getInstance().newInboundServerFile(targetFile);
            retval.setFileSpec(inboundServerFile);
        } else {
            retval.setFileSpec(serverFile);
        }
        m_nodeFactory.addOperationObject(retval);
        retval.setSession(((DfOperationNode)parentNode).getSession());
        String operationName = m_operation.getName();
        // An import of an existing repository object makes the operation object read-only.
        if (operationName.equalsIgnoreCase("Import") && childSysObject!=null)
        {
            retval.setIsReadOnly(true);
        }
        // The cache key is the full path of whichever file is present, preferring the server file.
        if(serverFile == null)
        {
            m_targetObjectOperationObject.put(clientFile.getFullPath(), retval);
        }
        else
        {
            m_targetObjectOperationObject.put(serverFile.getFullPath(), retval);
        }
        return retval;
    }


    /**
     * Common method for building the sub-tree of an operation node.  This
     * implementation looks for in memory operation objects that can be
     * reused, then, looks for persistent operation objects that
     * represent the target path before creating a new transient
     * object.
     *
     * @param parentNode the parent node under which this operation
     *                   object will be attached during graph building
     * @param targetFile the client/server file of the target
     * @return a transient operation object that will be added into the
     *         graph
     */
    protected DfOperationObject createOperationObject(IDfOperationNode parentNode,
                                                    IDfClientServerFile targetFile)
        throws DfException
    {
        // Looks for a reusable operation object in this order: the shared cache, the factory by
        // file, the client registry, then the factory by id. Only if all of these fail is a new
        // one made through createOperationObjectHelper.
        DfOperationObject retval = null;
        IDfServerFile serverFile = targetFile.getServerFile();
		// Without a server file, a client file leads straight to a new object and nothing is
		// looked up. With neither, an exception is thrown.
		if( serverFile == null )
		{
		   IDfClientFile clientFile = targetFile.getClientFile();
		   if( clientFile != null )
	           return createOperationObjectHelper(parentNode, targetFile, null);
		   else
			   throw new DfException("could not resolve client/server file path for this target " + targetFile);
		}

        // Lookup transient registry
        // check hashtable
        retval = (DfOperationObject) m_targetObjectOperationObject.get(serverFile.getFullPath());
        // A cached object is reused, and its read-only flag is reset from whether its checkout can
        // be cancelled.
        if (retval != null)
        {
            if (retval.canCancelCheckout())
            {
                retval.setIsReadOnly(true);
            }
            else
            {
                retval.setIsReadOnly(false);
            }
            return  retval;
        } else {
            // Next, the factory is asked for an object already bound to this file.
            retval = m_nodeFactory.getOperationObjectByFile(serverFile);
        }
        if (retval != null)
        {
            if (retval.canCancelCheckout())
            {
                retval.setIsReadOnly(true);
            }
            else
            {
                retval.setIsReadOnly(false);
            }
        }
        else
        {
            IDfId childObjectId = null;
            boolean makeOperationObjectReadOnly = false;

            // Lookup client registry for a match
            IDfClientRegistryInternal clientReg = m_operation.getClientRegistry();
            // Then the client registry is consulted. The file's recorded object id is kept only if
            // the object still loads. A viewed-object entry makes the result read-only.
            childObjectId = DfRegistryUtils.getObjectIdFromFilePath(clientReg, serverFile.getFullPath());
            if (childObjectId !=null)
            {
                IDfViewedObject viewedObj = clientReg.getViewedObjectByPath(serverFile.getFullPath());
                if (viewedObj !=null)
                {
                    makeOperationObjectReadOnly = true;
                }
                try
                {
                    IDfPersistentObject objectSpecifiedInRegistry = ((DfOperationNode)parentNode).getSession().getObject(childObjectId);
                    if (objectSpecifiedInRegistry == null)
                    {
                        //obj has been deleted but the link is still in registry.
                        childObjectId = null;
                    }
                }
                catch (DfException de)
                {
                    // ignore if object has already been destroyed.
                    childObjectId = null;
                }
            }
            // An operation object already made for that id is reused.
            if (childObjectId != null) {
                // check nodefactory for an Id match
                retval = m_nodeFactory.getOperationObjectById(childObjectId);
                if (retval != null)
                {
                    // viewed or already checked out objects are treated as readonly
                    if (makeOperationObjectReadOnly || retval.canCancelCheckout())
                    {
                        retval.setIsReadOnly(true);
                    }
                    else
                    {
                        retval.setIsReadOnly(false);
                    }
                    return  retval;
                }
            }

            IDfSysObject childSysObject = null;
            // load the repository object the registry points to
            if (childObjectId != null)
            {
                childSysObject = (IDfSysObject) ((DfOperationNode)parentNode).getSession().getObject(childObjectId);
            }

            // Otherwise a new object is made, backed by the registry's repository object when one
            // was found.
            retval = createOperationObjectHelper(parentNode, targetFile, childSysObject);
            if (makeOperationObjectReadOnly || retval.canCancelCheckout())
            {
                retval.setIsReadOnly(true);
            }
            else
            {
                retval.setIsReadOnly(false);
            }
            //No link in registry or link is deleted.
            if (serverFile.exists())
            {
                // An existing file becomes the file spec. A missing file with no repository object
                // gets a valid base name derived from the file name as its new object name.
                retval.setFileSpec(serverFile);
            }
            else if (childSysObject == null)
            {
                // new object import - convert file name into a valid base object name
                String name = DfOpUtils.createValidBaseFileName(m_operation, serverFile.getName());
                ((DfInboundOperationObject) retval).setNewObjectName(name);
            }
        }

        return retval;
    }


    /**
     * Common method for building the sub-tree of an operation node.  This
     * implementation looks for in memory operation objects that can be
     * reused, then, looks for persistent operation objects that
     * represent the target path before creating a new transient
     * object.
     *
     * @param toNode the parent node under which this operation
     *                   object will be attached during graph building
     * @param target the target: an object id, a file path, a cabinet/folder path or a DRL
     * @return a transient operation object that will be added into the
     *         graph
     */
    protected DfOperationObject createOperationObject(IDfOperationNode toNode,
                                                    String target)
        throws DfException
    {
        // Resolves a raw target to an operation object in stages: the cache, classification of the
        // target, reuse by file, a registry lookup, reuse by id, and finally creation.
        // DRL-specific state such as the anchor and m_parentId is collected on the way.
        DfOperationObject retval = null;
        IDfId childObjectId = null;
        DfFile childFileSpec = null;
        String anchorInDRL = null;
        boolean targetIsDRL = false;
        boolean makeOperationObjectReadOnly = false;

        // Lookup transient registry
        // check hashtable
        retval = (DfOperationObject) m_targetObjectOperationObject.get(target);
        if (retval != null)
        {
            if (retval.canCancelCheckout() || retval.isReadOnly())
            {
                retval.setIsReadOnly(true);
            }
            else
            {
                retval.setIsReadOnly(false);
            }
            return  retval;
        }

        // Classification order: an object id is used directly, and an existing local file becomes
        // the file spec. Otherwise a cabinet path is queried, a DRL is parsed, or the target is
        // resolved as a path relative to the root file.
        if (DfUtil.isObjectId(target)) {
            //if the target is an object id.
                childObjectId = new DfId(target);
        } else {
            childFileSpec = new DfFile(target);
            if (!childFileSpec.exists())
            {
                childFileSpec = null;
                if (hasCabinetFolderPath(target))
                {
                    childObjectId = getObjectIdFromCabinetFolderPath(((DfOperationNode)m_currentNode).getSession(), target);
                }
                else
                {
                    DfDRL drl = null;
                    if(isDRL(target))
                    { 
                      try
                      {
                          drl = new DfDRL(target);
                      }
                      catch(DfException ex)
                      {
                          // not a usable DRL; fall back to resolving the target as a path
                          childObjectId = null;
                          drl  = null ;
                      }
                   }

                    if (drl!=null && drl.isDRLValid())
                    {
                        targetIsDRL = true;
                        int typeOfObj = drl.typeOfObjSpec() ;
                        if (typeOfObj == 4) // relation object id
                        {
                            String objIdStr = drl.objSpec();

                            IDfPersistentObject relationObj = ((DfOperationNode)m_currentNode).getSession().getObject(new DfId(objIdStr));
            		    	// m_parentId outlives this call; addLeaf reads it to infer a Read-Only
            		    	// status.
            		    	m_parentId = relationObj.getId(DfDocbaseConstants.PARENT_ID);
            		    	
               			    if (objIdStr.startsWith("05")) // for containment object
               			    {
               			        m_relationType = DfDocbaseConstants.DMR_CONTAINMENT;
               			        m_relationName = DfConstants.EMPTY_STRING;
           			            m_childChronId = relationObj.getId(DfDocbaseConstants.COMPONENT_ID);
			                    m_bindingLabel = relationObj.getString(DfDocbaseConstants.VERSION_LABEL);
          				    	anchorInDRL = DfXMLUtils.getAnchorFromDescription(relationObj.getString(DfDocbaseConstants.A_CONTAIN_DESC));
            	   		    }
            			    else //for any kind of relation data or binary relation object.
            			    {
               				    m_relationType = DfDocbaseConstants.DM_RELATION;
               				    m_relationName = relationObj.getString(DfDocbaseConstants.RELATION_NAME);
            			        m_childChronId = relationObj.getId(DfDocbaseConstants.CHILD_ID);
               			        m_bindingLabel = relationObj.getString(DfDocbaseConstants.CHILD_LABEL);
          				    	anchorInDRL = DfXMLUtils.getAnchorFromDescription(relationObj.getString(DfDocbaseConstants.DESCRIPTION));
            			    }

					        // An empty binding label falls back to the parent object's resolution
					        // label, or to CURRENT when that label is empty or there is no parent.
					        String bindingLabel = m_bindingLabel;
					        if(m_bindingLabel.length() == 0)
					        {
					            //if symbolic label defined use that for binding
						        IDfId parentId = relationObj.getId(DfDocbaseConstants.PARENT_ID);
						        if(null != parentId && !parentId.isNull())
						        {
						    	    IDfSysObject parObj =  (IDfSysObject)((DfOperationNode)toNode).getSession().getObject(parentId);
	                                bindingLabel = parObj.getResolutionLabel(); // we want to use symbolic label if exists
	                                if (StringUtil.isEmptyOrNull(bindingLabel))
						        	    bindingLabel = "CURRENT";
				    	    	}
				    	    	else
				    	    		bindingLabel = "CURRENT";
					        }

					        // The child is the version of the chronicle that carries the label.
					        // Single quotes in the label are doubled for the query, so v'1 becomes
					        // v''1.
					        String qualStr = "dm_sysobject(all) where i_chronicle_id='" +
					        					m_childChronId + "' and any r_version_label='"+bindingLabel.replace("'", "''")+"'";
					        IDfSysObject sysObj = (IDfSysObject)((DfOperationNode)toNode).getSession().getObjectByQualification(qualStr);
					        if (sysObj != null) {
					            childObjectId = sysObj.getObjectId();
					        }
					        // The saved relation type, name and label wait for the next getEdge
					        // call.
					        m_buildEdge = true;
			            }
			            else if (typeOfObj == 0)
			            {
					        // Spec type 0 lets the DRL load the object itself. Types 3 and 2
					        // derive the id from the spec or from the chronicle and keep the
					        // anchor. Type 1 runs the spec as a query.
					        IDfSysObject sysObj =  drl.getObject(((DfOperationNode)toNode).getSession());
					        if (sysObj != null) {
					            childObjectId = sysObj.getObjectId();
							}
			            }
			            else if (typeOfObj == 3)
			            {
                            String objId = drl.objSpec();
                            childObjectId = new DfId(objId);

            			    anchorInDRL = drl.anchor();
            		    }
			            else if (typeOfObj == 2)
			            {
                            childObjectId  = DfXMLUtils.getChildObjectIDFromChronicalID(m_session, drl);
                            anchorInDRL = drl.anchor();
            		    }
			            else if (typeOfObj == 1)
			            {
					        childObjectId = getChildObjectIdFromPredicate(toNode, drl);
			            }
                    }
                    else
                    { //not valid drl.
                    	// A target that is not a file, a cabinet path or a valid DRL is resolved
                    	// relative to the root file. A null result leaves no file spec.
                    	String serverPath = m_operation.getFilePathResolver().resolvePath(m_origNodeFilePath,target);
                    	if (serverPath != null)
                    		childFileSpec = new DfFile(serverPath);
                    }
                }
            }
        }

        // With only a file known, an object the factory already bound to that file is reused and
        // given the anchor.
        if ( (childObjectId == null) && (childFileSpec != null) )
        {
            if (target != null && target.length() >0)
            {
                retval = m_nodeFactory.getOperationObjectByFile(childFileSpec);
            }
            if (retval != null)
            {
                if (anchorInDRL != null)
                {
                    ((DfInboundOperationObject)retval).setAnchorInDRL(anchorInDRL);
                }

                if (retval.canCancelCheckout())
                {
                    retval.setIsReadOnly(true);
                }
                else
                {
                    retval.setIsReadOnly(false);
                }

                return retval;
            }
        }
        // Without an id, the registry is asked about the raw target string, and an id whose object
        // no longer loads is dropped.
        if ( (childObjectId == null) && (target != null && target.length() > 0) )
        {
            // Lookup client registry for a match
            IDfClientRegistryInternal clientReg = m_operation.getClientRegistry();
            IDfViewedObject viewedObj = clientReg.getViewedObjectByPath(target);
            if (viewedObj != null)
            {
                makeOperationObjectReadOnly = true;
            }

            childObjectId = DfRegistryUtils.getObjectIdFromFilePath(clientReg, target);
            if (childObjectId != null)
            {
                try
                {
                    IDfPersistentObject objectSpecifiedInRegistry = ((DfOperationNode)toNode).getSession().getObject(childObjectId);
                    if (objectSpecifiedInRegistry == null)
                    {
                        //obj has been deleted but the link is still in registry.
                        childObjectId = null;
                    }
                }
                catch (DfException de)
                {
                    // ignore if object has already been destroyed.
                    childObjectId = null;
                }
            }
        }


        if (childObjectId != null) {
            // When an operation object exists for the id, a new one is made for the same
            // repository object, copying id, attributes, flags and name, so each reference gets
            // its own operation object.
            DfOperationObject existingOperationObject = m_nodeFactory.getOperationObjectById(childObjectId);
            if (null != existingOperationObject)
            {
                //
                //  If an operation object has already been created for this objectId
                //  create a new operation object for the same
                //  docbase object, and copy its objectId and attributes
                //
                retval = m_nodeFactory.newOperationObject(existingOperationObject.getObject());
                retval.setObjectId(existingOperationObject.getObjectId());
                retval.setPersistPropsFromSysObject(existingOperationObject.getObject());
                retval.setIsReadOnly(existingOperationObject.isReadOnly());
                retval.setCanCancelCheckout(existingOperationObject.canCancelCheckout());
                retval.setObjectName(existingOperationObject.getObjectName());

                existingOperationObject = null;
            }
            // If none existed, retval is still null here and the code falls through to creation
            // below.
            if (retval != null)
            {
                if (targetIsDRL)
                {
                    ((DfInboundOperationObject)retval).setIsDRL(true);
                }

                if (anchorInDRL != null)
                {
                    ((DfInboundOperationObject)retval).setAnchorInDRL(anchorInDRL);
                }
                // viewed, DRL or already checked out objects are treated as readonly
                if (makeOperationObjectReadOnly || targetIsDRL || retval.canCancelCheckout())
                {
                   retval.setIsReadOnly(true);
                }
                else
                {
                   retval.setIsReadOnly(false);
                }
                return retval;
            }
        }

        // No match, create an new object
        IDfSysObject childSysObject = null;
        // No match was found, so a new object is made, backed by the repository object when the id
        // is known, and registered with the factory.
        if (childObjectId != null) {
            childSysObject = (IDfSysObject) ((DfOperationNode)toNode).getSession().getObject(childObjectId);
        }
        retval = m_nodeFactory.newOperationObject(childSysObject);
        m_nodeFactory.addOperationObject(retval);
        if (target != null && target.length() > 0)
        {
            // An existing target file becomes the file spec. Otherwise a new object gets a name
            // derived from the target.
            DfFile targetFile = new DfFile(target);
            if (targetFile.exists())
            {
                retval.setFileSpec(childFileSpec);
            }
            else  if (childSysObject == null)
            {
                // new object import - convert file name into a valid base object name
                String name = DfOpUtils.createValidBaseFileName(m_operation, target);
                ((DfInboundOperationObject) retval).setNewObjectName(name);
            }
        }

        retval.setSession(((DfOperationNode)toNode).getSession());
        String operationName = m_operation.getName();
        if (operationName.equalsIgnoreCase("Import") &&  childSysObject!=null)
        {
            retval.setIsReadOnly(true);
        }

        // The final read-only decision covers DRL targets, viewed files and cancellable checkouts.
        if (targetIsDRL || makeOperationObjectReadOnly || retval.canCancelCheckout())
        {
            retval.setIsReadOnly(true);
        }
        else
        {
            retval.setIsReadOnly(false);
        }

        if (targetIsDRL)
        {
            ((DfInboundOperationObject)retval).setIsDRL(true);
        }

        // Cached under the raw target string, so the same reference later returns this object at
        // the very first step.
        m_targetObjectOperationObject.put(target, retval);

        if (anchorInDRL != null)
        {
            ((DfInboundOperationObject)retval).setAnchorInDRL(anchorInDRL);
        }

        return retval;
    }


    /**
     * Runs "select r_object_id from " followed by the DRL spec, with query type 1003, and takes
     * the first row. No row is reported as error 1095, logged and thrown. The collection is closed
     * in every case.
     */
    private IDfId getChildObjectIdFromPredicate(IDfOperationNode toNode, DfDRL drl) throws DfException {
		String predicate = drl.objSpec();
		String queryStr = "select r_object_id from " + predicate;
		IDfQuery query = new DfQuery();
		query.setDQL(queryStr);
		IDfCollection coll = query.execute(m_operation.getSession(),
				1003);
		try {
			if (coll.next()) {
				return coll.getId("r_object_id");
			} else {
				DfException dfEx = new DfException();
				String resultString = DfOperationError.getStringForErrorCode(1095);
				dfEx.setMessage(resultString);
				toNode.getOperation().reportError(toNode,
						1095,
						resultString, dfEx);
				DfLogger.error(this, resultString, null, dfEx);
				throw dfEx;
			}
		} finally {
			coll.close();
		}
		
	}

    /**
     * Any string that contains "dctm:" anywhere counts, because the test is a plain substring
     * match; null is not a DRL.
     */
    protected static boolean isDRL(String drl) {
		return drl != null && drl.indexOf("dctm:") != -1? true : false;
    }

    /**
     * The counter is read and advanced under the lock and wraps to 1 when it reaches
     * Long.MAX_VALUE. The hex text is left-padded to 16 digits, so 26 gives "1a" and then
     * "000000000000001a".
     */
    protected IDfId getNextEdgeId() {
		StringBuffer edgeId = null;
		synchronized(this) {
			edgeId = new StringBuffer(Long.toHexString(m_nextEdgeId++));
			if (m_nextEdgeId == Long.MAX_VALUE) {
				m_nextEdgeId = 1;
			}
		}
		// pad the hex number with leading zeros to 16 digits
		String nulls = "0000000000000000";
		edgeId.insert(0, nulls.substring(0, 16 - edgeId.length())); 

		return new DfId(edgeId.toString());
	}

    String getFilePathForRemoteMode(String targetName) throws DfException {
		//Remove protocol only if present
		if (targetName.startsWith("file:") == true) {
			// A file: URL is reduced to its path part. A malformed URL is logged and rethrown as a
			// DfException.
			try {
				URL fileUrl = new URL(targetName);
				DfFile file = new DfFile(fileUrl.getFile()); 
				targetName = file.getFullPath();
			} catch (MalformedURLException e) {
				DfException dfEx = new DfException(e);
				dfEx.setMessage(e.getMessage());
				DfLogger.error(this, e.getMessage(), null, dfEx);
				throw dfEx;
			}
		}
		// start from top of the stack and search for a file. Some of the
		// entities on the stack may not yet have a file, so check further
		// down the stack until one with a file is found.
		IDfFile parentFileSpec = null;
		for (int i = m_newEntityStack.size() - 1; i >= 0; i--) {
			IDfOperationNode parentNode = (IDfOperationNode) m_newEntityStack.elementAt(i);
			parentFileSpec = ((DfOperationNode)parentNode).getFile(); 
			if (parentFileSpec != null) {
				break;
			}
		}

		// The mapping resolves the target relative to the full path of the nearest entity that has
		// a file. When no entity has one, an exception is thrown.
		if (parentFileSpec != null) {
				return m_remoteModeFileMapping.getTargetPath(targetName,
						parentFileSpec.getFullPath(), null);        		
		}

		// No file for all of the nodes on the stack, throw error
		throw new DfException("DFC_XML_UNABLE_TO_DETERMINE_FILE",
			new Object [] { targetName });
	}

    /**
     * Returns null when there are neither created nodes nor folder nodes. Folder nodes from the
     * shared table follow the created nodes, so folders made by other builders of the operation
     * are included too.
     */
    public IDfList getAllCreatedNodes() throws DfException {
		IDfList nodes = null;
		if (m_createdNodes != null && m_createdNodes.size() > 0) {
			nodes = new DfList(m_createdNodes);
		}

		if (m_newFolderNodes != null && m_newFolderNodes.size() > 0) {
			if (nodes == null) {
				nodes = new DfList(1024, m_newFolderNodes.size());
			}

			for (java.util.Enumeration keys = m_newFolderNodes.elements(); keys.hasMoreElements();) {
				nodes.append(keys.nextElement());
			}
		}
		return nodes;
	}

    @Override
    public void write(int c) {
		m_currentWriter.write(c);
    }

    @Override
    public void write(char[] cbuf, int off, int len) {
		m_currentWriter.write(cbuf, off, len);
    }

    @Override
    public void write(String str) {
		m_currentWriter.write(str);
    }

    @Override
    public void write(String str, int off, int len) {
		m_currentWriter.write(str, off, len);
    }

    /**
     * Returns only the text of the writer currently on top, not the whole document.
     */
    @Override
    public String toString() {
		return m_currentWriter.toString();
    }

    /**
     * Returns the live buffer of the top writer, so changes to it appear in that writer's text.
     */
    public StringBuffer getBuffer() {
		return m_currentWriter.getBuffer();
    }

    @Override
    public void flush() {
		m_currentWriter.flush();
    }


    private static JoinPoint.StaticPart ajc$tjp_80;
    private static JoinPoint.StaticPart ajc$tjp_81;
    private static JoinPoint.StaticPart ajc$tjp_82;
    private static JoinPoint.StaticPart ajc$tjp_83;
    private static JoinPoint.StaticPart ajc$tjp_84;
    private static JoinPoint.StaticPart ajc$tjp_85;

    @Override
    public void close()
    {
        JoinPoint thisJoinPoint = null;

        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (thisJoinPoint == null)
                {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_80, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }

            try
            {
                // Closes only the top writer; closing a StringWriter has no effect, so its text
                // remains available.
                m_currentWriter.close();
            }
            catch (IOException exception)
            {
                throw new RuntimeException(exception);
            }

            Object ajc$returnValue = null;
            
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (thisJoinPoint == null)
                {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_80, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$returnValue, thisJoinPoint);
            }
            
            return;
        }
        catch (Throwable thisMethodThrowable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (thisJoinPoint == null)
                {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_80, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thisMethodThrowable, thisJoinPoint);
            }

            throw thisMethodThrowable;
        }
    }

    /**
     * Given a value, it does the internal resolution of the entities, if there are
     * any, for example, <!ENTITY contract "Agreement">, we will replace
     * the first occurrence of each entity key with its value, eg "Agreement"
     */
    private String replaceInternalEntity(String value)
    {
        String originalValue = value;
        JoinPoint thisJoinPoint = null;
        String returnValue = null;

        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (thisJoinPoint == null)
                {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_81, this, this, originalValue);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }

            if (m_internalDoctypeDeclHash == null)
            {
                returnValue = value;
            }
            else
            {
                // Keys are visited in Hashtable order, each applied to the value as already
                // rewritten by earlier keys, so a replacement text can itself be matched by a key
                // visited later.
                Enumeration keys = m_internalDoctypeDeclHash.keys();
                while (keys.hasMoreElements())
                {
                    String key = (String) (keys.nextElement());
                    int index = -1;
                    if ((index = value.indexOf(key)) != -1)  // key found
                    {
                        String val = (String) (m_internalDoctypeDeclHash.get(key));
                        String firstPart = value.substring(0, index);
                        String lastPart = value.substring(index + key.length());
                        value = firstPart + val + lastPart;
                    }
                }

                returnValue = value;
            }

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (thisJoinPoint == null)
                {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_81, this, this, originalValue);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPoint);
            }

            return returnValue;
        }
        catch (Throwable thisMethodThrowable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (thisJoinPoint == null)
                {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_81, this, this, originalValue);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thisMethodThrowable, thisJoinPoint);
            }

            throw thisMethodThrowable;
        }
    }

    /**
     * Generates a unique chunk name from the base name and hash code.
     */
    @Override
    public String generateChunkID(String basename, int hashcode)
    {
        String originalBasename = basename;
        int originalHashcode = hashcode;
        JoinPoint thisJoinPoint = null;
        String returnValue = null;

        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (thisJoinPoint == null)
                {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_82, this, this, originalBasename, Conversions.intObject(originalHashcode));
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }

            // Callers pass this builder's hashCode, which Math.abs keeps non-negative for every
            // value except Integer.MIN_VALUE.
            returnValue = DfChunkingAction.generateUniqueName(basename, hashcode);

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (thisJoinPoint == null)
                {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_82, this, this, originalBasename, Conversions.intObject(originalHashcode));
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPoint);
            }

            return returnValue;
        }
        catch (Throwable thisMethodThrowable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (thisJoinPoint == null)
                {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_82, this, this, originalBasename, Conversions.intObject(originalHashcode));
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thisMethodThrowable, thisJoinPoint);
            }

            throw thisMethodThrowable;
        }
    }

    /**
     * Returns the session ID of the current operation's session.
     */
    @Override
    public String getSessionID() throws Exception
    {
        JoinPoint thisJoinPoint = null;
        String returnValue = null;

        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (thisJoinPoint == null)
                {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_83, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }

            returnValue = m_operation.getSession().getSessionId();

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (thisJoinPoint == null)
                {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_83, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPoint);
            }

            return returnValue;
        }
        catch (Throwable thisMethodThrowable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (thisJoinPoint == null)
                {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_83, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thisMethodThrowable, thisJoinPoint);
            }

            throw thisMethodThrowable;
        }
    }

    /**
     * Adds the incoming value to the repeating attribute list kept for the
     * node key; setRepeatingAttrsOnNodes later applies the collected values.
     */
    private void handleRepeatingAttrs(DfNodeMappingKey nmk, String currentAttrName,
                                      IDfValue currentAttrValue)
            throws DfException
    {
        JoinPoint thisJoinPoint = null;

        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (thisJoinPoint == null)
                {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_84, this, this, new Object[] {nmk, currentAttrName, currentAttrValue});
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }

            // For example, two calls for keywords with a and then b leave [a, b] under that
            // attribute for the node's key. Keys are matched by DfNodeMappingKey equality in the
            // HashMap.
            HashMap repAttrs = (HashMap) m_nodeMappingKeyRepAttrs.get(nmk);
            if (repAttrs == null)
            {
                repAttrs = new HashMap();
                m_nodeMappingKeyRepAttrs.put(nmk, repAttrs);
            }

            IDfList attrValues = (IDfList) repAttrs.get(currentAttrName);
            if (attrValues == null)
            {
                attrValues = new DfList();
                repAttrs.put(currentAttrName, attrValues);
            }

            attrValues.append(currentAttrValue);

            Object ajc$returnValue = null;

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (thisJoinPoint == null)
                {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_84, this, this, new Object[] {nmk, currentAttrName, currentAttrValue});
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$returnValue, thisJoinPoint);
            }
            
            return;
        }
        catch (Throwable thisMethodThrowable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (thisJoinPoint == null)
                {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_84, this, this, new Object[] {nmk, currentAttrName, currentAttrValue});
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thisMethodThrowable, thisJoinPoint);
            }

            throw thisMethodThrowable;
        }
    }

    /**
     * Sets the collected repeating attributes on the operation objects of the
     * corresponding nodes.
     */
    @SuppressWarnings("unchecked")
    private void setRepeatingAttrsOnNodes() throws DfException
    {
        JoinPoint thisJoinPoint = null;

        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (thisJoinPoint == null)
                {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_85, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }

            Set keySet = m_nodeMappingKeyRepAttrs.keySet();
            for (Iterator iter = keySet.iterator(); iter.hasNext();)
            {
                DfNodeMappingKey nodeKey = (DfNodeMappingKey) (iter.next());
                // Runs once from endDocument, after chunks were placed. Each attribute's whole
                // collected list is passed in a single setRepeatingValues call.
                DfOperationObject operationObject = ((DfOperationNode) getNodeMappingValue(nodeKey)).getOperationObject();
                HashMap repeatingAttrs = (HashMap) (m_nodeMappingKeyRepAttrs.get(nodeKey));

                if (repeatingAttrs != null)
                {
                    Set attrNames = repeatingAttrs.keySet();
                    for (Iterator iter1 = attrNames.iterator(); iter1.hasNext();)
                    {
                        String attrName = (String) (iter1.next());
                        IDfList attrValues = (IDfList) (repeatingAttrs.get(attrName));
                        DfBasicAttributes basicAttrs = (DfBasicAttributes) (operationObject.getOpProperties().getPersistentProps());
                        basicAttrs.setRepeatingValues(attrName, attrValues);
                    }
                }
            }

            Object ajc$returnValue = null;

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (thisJoinPoint == null)
                {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_85, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$returnValue, thisJoinPoint);
            }

            return;
        }
        catch (Throwable thisMethodThrowable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (thisJoinPoint == null)
                {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_85, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thisMethodThrowable, thisJoinPoint);
            }

            throw thisMethodThrowable;
        }
    }

    /**
     * The identity hash made non-negative and used in generated chunk ids;
     * Math.abs(Integer.MIN_VALUE) still returns a negative number.
     */
    @Override
    public int hashCode()
    {
        return Math.abs(super.hashCode());
    }

    /**
     * Creates the AspectJ join point static parts for the methods and the constructor of this class.
     */
    private static void ajc$preClinit()
    {
        // One Factory serves every descriptor of this class. Each makeSJP call records the kind of
        // join point together with a method or constructor signature.
        Factory factory = new Factory( "DfNodeTreeBuilder.java", DfNodeTreeBuilder.class );
        ajc$tjp_0 = factory.makeSJP( "method-execution", factory.makeMethodSig( "2", "initialize", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.operations.nodes.impl.IOperationNode:com.seldevia.xml.common.DfApplication$App", "node:app", "com.seldevia.fc.common.DfException", "void" ), 195 );
        ajc$tjp_1 = factory.makeSJP( "method-execution", factory.makeMethodSig( "2", "xmlAppRelatedInitialization", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.xml.common.DfApplication$App", "app", "", "void" ), 206 );
        ajc$tjp_10 = factory.makeSJP( "method-execution", factory.makeMethodSig( "c", "orphanCompoundChildNodes", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.operations.IDfOperationNode:com.seldevia.operations.internal.IOperationNodeTreeBuilder", "toNode:nodeTreeBuilder", "com.seldevia.fc.common.DfException", "void" ), 329 );
        ajc$tjp_11 = factory.makeSJP( "method-execution", factory.makeMethodSig( "a", "orphanChildNode", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.operations.internal.IOperationNodeTreeBuilder:com.seldevia.operations.IDfOperationNode", "nodeTreeBuilder:childNode", "com.seldevia.fc.common.DfException", "void" ), 380 );
        ajc$tjp_12 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "startProlog", "com.seldevia.xml.DfNodeTreeBuilder", "", "", "", "void" ), 398 );
        ajc$tjp_13 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "endProlog", "com.seldevia.xml.DfNodeTreeBuilder", "", "", "", "void" ), 407 );
        ajc$tjp_14 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "AddPrologToNodes", "com.seldevia.xml.DfNodeTreeBuilder", "", "", "", "void" ), 430 );
        ajc$tjp_15 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "startChunk", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String", "target", "java.lang.Exception:com.seldevia.fc.common.DfException:java.io.IOException", "void" ), 470 );
        ajc$tjp_16 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "endChunk", "com.seldevia.xml.DfNodeTreeBuilder", "", "", "java.io.IOException", "com.seldevia.xml.common.DfNodeMappingKey" ), 509 );
        ajc$tjp_17 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "getObjectIdFromChunk", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String", "chunkId", "com.seldevia.fc.common.DfException", "java.lang.String" ), 605 );
        ajc$tjp_18 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "isLinkInDCTM", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String", "target", "com.seldevia.fc.common.DfException", "boolean" ), 646 );
        ajc$tjp_19 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "isChunkInDCTM", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String:java.lang.String", "entityName:chunkId", "com.seldevia.fc.common.DfException", "boolean" ), 652 );
        ajc$tjp_2 = factory.makeSJP( "method-execution", factory.makeMethodSig( "2", "placeAppPatternInfoToMap", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.xml.common.DfApplication$App", "app", "", "void" ), 215 );
        ajc$tjp_20 = factory.makeSJP( "method-execution", factory.makeMethodSig( "c", "resolveReferenceFilePath", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String:com.seldevia.operations.impl.IOperation:java.lang.String:java.util.Stack", "name:operation:origNodeFilePath:parentPathStack", "com.seldevia.fc.common.DfException", "com.seldevia.operations.contentpackage.IDfClientServerFile" ), 700 );
        ajc$tjp_21 = factory.makeSJP( "method-execution", factory.makeMethodSig( "c", "createClientServerFile", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.operations.contentpackage.IDfServerFile", "serverFile", "", "com.seldevia.operations.contentpackage.IDfClientServerFile" ), 717 );
        ajc$tjp_22 = factory.makeSJP( "method-execution", factory.makeMethodSig( "c", "createClientServerFile", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String", "name", "", "com.seldevia.operations.contentpackage.IDfClientServerFile" ), 727 );
        ajc$tjp_23 = factory.makeSJP( "method-execution", factory.makeMethodSig( "c", "removeAnchorTag", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String", "str", "", "java.lang.String" ), 745 );
        ajc$tjp_24 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "startEntityChunk", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String:java.lang.String:boolean:java.lang.String:boolean", "entityName:chunkId:virtualDocEditable:status:makeObject", "com.seldevia.fc.common.DfException:java.io.IOException", "boolean" ), 769 );
        ajc$tjp_25 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "startBase64Data", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String:java.lang.String", "target:formatName", "", "void" ), 823 );
        ajc$tjp_26 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "endBase64Data", "com.seldevia.xml.DfNodeTreeBuilder", "", "", "java.lang.Exception:java.io.IOException:com.seldevia.operations.common.DfBase64FormatException:com.seldevia.fc.common.DfException", "com.seldevia.xml.common.DfNodeMappingKey" ), 832 );
        ajc$tjp_27 = factory.makeSJP( "method-execution", factory.makeMethodSig( "4", "createNodeHelper", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.operations.impl.DfOperationObject:boolean", "childOperationObject:isChunk", "com.seldevia.fc.common.DfException:java.io.IOException", "com.seldevia.operations.nodes.impl.IOperationNode" ), 860 );
        ajc$tjp_28 = factory.makeSJP( "method-execution", factory.makeMethodSig( "4", "createNode", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.operations.contentpackage.IDfClientServerFile:boolean", "targetFile:makeObject", "com.seldevia.fc.common.DfException:java.io.IOException", "com.seldevia.operations.IDfOperationNode" ), 925 );
        ajc$tjp_29 = factory.makeSJP( "method-execution", factory.makeMethodSig( "4", "createNode", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String:boolean:boolean", "target:isChunk:makeObject", "com.seldevia.fc.common.DfException:java.io.IOException", "com.seldevia.operations.IDfOperationNode" ), 976 );
        ajc$tjp_3 = factory.makeSJP( "method-execution", factory.makeMethodSig( "2", "nodeRelatedInitialization", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.operations.nodes.impl.IOperationNode", "node", "com.seldevia.fc.common.DfException", "void" ), 237 );
        ajc$tjp_30 = factory.makeSJP( "method-execution", factory.makeMethodSig( "4", "getFolderOperationObject", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String", "docbaseFolder", "com.seldevia.fc.common.DfException:java.io.IOException", "com.seldevia.operations.impl.DfOperationObject" ), 1041 );
        ajc$tjp_31 = factory.makeSJP( "method-execution", factory.makeMethodSig( "4", "createFolderNode", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String:java.lang.String", "typeForNewObject:docbaseFolder", "com.seldevia.fc.common.DfException:java.io.IOException", "com.seldevia.operations.nodes.impl.IOperationNode" ), 1085 );
        ajc$tjp_32 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "SetLocation", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.xml.common.DfNodeMappingKey:java.lang.String:java.lang.String", "newNodeKey:docbaseFolder:folderType", "com.seldevia.fc.common.DfException", "com.seldevia.xml.common.DfNodeMappingKey" ), 1314 );
        ajc$tjp_33 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "endDocument", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.xml.common.DfContextStack", "c", "java.lang.Exception", "void" ), 1421 );
        ajc$tjp_34 = factory.makeSJP( "method-execution", factory.makeMethodSig( "2", "resolveAlias", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String", "templateValue", "com.seldevia.fc.common.DfException", "java.lang.String" ), 1429 );
        ajc$tjp_35 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "SetLocationForChunks", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.xml.common.DfContextStack", "c", "java.lang.Exception", "void" ), 1481 );
        ajc$tjp_36 = factory.makeSJP( "method-execution", factory.makeMethodSig( "2", "createFolderUsingParentLocation", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.xml.common.DfContextStack:com.seldevia.xml.common.DfNodeMappingKey:com.seldevia.xml.common.DfLocationInfo:com.seldevia.xml.common.DfLocationInfo", "c:nodeMappingKey:currLocationInfo:parentLocationInfo", "java.lang.Exception", "void" ), 1575 );
        ajc$tjp_37 = factory.makeSJP( "method-execution", factory.makeMethodSig( "2", "createFolderUsingNodeOrParentLocation", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.xml.common.DfContextStack:com.seldevia.xml.common.DfNodeMappingKey:com.seldevia.xml.common.DfLocationInfo:java.lang.String", "c:nodeMappingKey:currLocationInfo:startFolder", "java.lang.Exception", "void" ), 1698 );
        ajc$tjp_38 = factory.makeSJP( "method-execution", factory.makeMethodSig( "a", "isNodeStartFolderSet", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String", "startFolder", "", "boolean" ), 1745 );
        ajc$tjp_39 = factory.makeSJP( "method-execution", factory.makeMethodSig( "a", "isDestFolderSet", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.operations.nodes.impl.DfOperationNode", "node", "com.seldevia.fc.common.DfException", "boolean" ), 1751 );
        ajc$tjp_4 = factory.makeSJP( "method-execution", factory.makeMethodSig( "2", "handleRemoteModeSettings", "com.seldevia.xml.DfNodeTreeBuilder", "", "", "com.seldevia.fc.common.DfException", "void" ), 275 );
        ajc$tjp_40 = factory.makeSJP( "method-execution", factory.makeMethodSig( "a", "isParentLocationSet", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.xml.common.DfLocationInfo", "parentLocationInfo", "com.seldevia.fc.common.DfException", "boolean" ), 1756 );
        ajc$tjp_41 = factory.makeSJP( "method-execution", factory.makeMethodSig( "2", "getResolvedPath", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String:java.lang.String", "pathToResolve:parentAbsPath", "com.seldevia.fc.common.DfException", "java.lang.String" ), 1762 );
        ajc$tjp_42 = factory.makeSJP( "method-execution", factory.makeMethodSig( "2", "handleStatusForCheckout", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String:com.seldevia.operations.inbound.impl.DfInboundOperationObject:com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode:boolean:java.lang.String", "status:operationObject:newNode:isChunk:chunkId", "com.seldevia.fc.common.DfException", "void" ), 1819 );
        ajc$tjp_43 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "addLeaf", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String:java.lang.String:java.lang.String", "target:objectId:status", "com.seldevia.fc.common.DfException:java.io.IOException", "com.seldevia.xml.common.DfNodeMappingKey" ), 1934 );
        ajc$tjp_44 = factory.makeSJP( "method-execution", factory.makeMethodSig( "2", "handleObjectsCheckedOutWithReadOnlyDesc", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode", "newNode", "com.seldevia.fc.common.DfException", "void" ), 2158 );
        ajc$tjp_45 = factory.makeSJP( "method-execution", factory.makeMethodSig( "2", "isObjectCheckedOutWithAllDescendentsOption", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.fc.common.IDfId", "objectId", "com.seldevia.fc.common.DfException", "boolean" ), 2164 );
        ajc$tjp_46 = factory.makeSJP( "method-execution", factory.makeMethodSig( "2", "setDestinationFolderId", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode", "node", "com.seldevia.fc.common.DfException", "void" ), 2186 );
        ajc$tjp_47 = factory.makeSJP( "method-execution", factory.makeMethodSig( "c", "checkAndAssignReadOnlyProperty", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.operations.nodes.impl.DfOperationNode:com.seldevia.operations.IDfOperationNode", "node:currentNode", "com.seldevia.fc.common.DfException", "void" ), 2215 );
        ajc$tjp_48 = factory.makeSJP( "method-execution", factory.makeMethodSig( "4", "getEdge", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.operations.IDfOperationNode:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String", "node:relationType:relationName:target:versionLabel:xmlContainmentType", "com.seldevia.fc.common.DfException", "com.seldevia.operations.impl.INodeRelationship" ), 2236 );
        ajc$tjp_49 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "addChildEntity", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.xml.common.DfNodeMappingKey:java.lang.String:java.lang.String:boolean", "newNodeKey:entityName:versionLabel:makeInlineEntity", "java.lang.Exception:com.seldevia.fc.common.DfException", "void" ), 2331 );
        ajc$tjp_5 = factory.makeSJP( "method-execution", factory.makeMethodSig( "2", "handleXMLApplicationName", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.operations.nodes.impl.IOperationNode", "node", "com.seldevia.fc.common.DfException", "void" ), 286 );
        ajc$tjp_50 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "addChildLink", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.xml.common.DfNodeMappingKey:java.lang.String:java.lang.String:boolean", "nodeKey:target:versionLabel:ndataEntity", "java.lang.Exception:com.seldevia.fc.common.DfException", "java.lang.String" ), 2350 );
        ajc$tjp_51 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "addPeerLink", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.xml.common.DfNodeMappingKey:java.lang.String:java.lang.String:java.lang.String:boolean", "nodeKey:relationName:target:versionLabel:permanentLink", "java.lang.Exception:com.seldevia.fc.common.DfException", "java.lang.String" ), 2413 );
        ajc$tjp_52 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "appendRepeatingProperty", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.xml.common.DfNodeMappingKey:java.lang.String:java.lang.String", "nodeKey:attrName:value", "java.lang.Exception:com.seldevia.fc.common.DfException", "void" ), 2505 );
        ajc$tjp_53 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "appendRepeatingTime", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.xml.common.DfNodeMappingKey:java.lang.String:java.lang.String:java.lang.String", "nodeKey:attrName:value:dateFormat", "java.lang.Exception", "void" ), 2555 );
        ajc$tjp_54 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "setInternalDoctypeEntity", "com.seldevia.xml.DfNodeTreeBuilder", "java.util.Hashtable", "entiyHash", "", "void" ), 2578 );
        ajc$tjp_55 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "setProperty", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.xml.common.DfNodeMappingKey:java.lang.String:java.lang.String", "nodeKey:attributeName:value", "java.lang.Exception:com.seldevia.fc.common.DfException", "void" ), 2587 );
        ajc$tjp_56 = factory.makeSJP( "method-execution", factory.makeMethodSig( "2", "setObjectTypeFromXMLConfigFile", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String:com.seldevia.operations.inbound.impl.DfInboundOperationObject", "typeNameSpecifiedInXMLConfigFile:operationObject", "com.seldevia.fc.common.DfException", "void" ), 2734 );
        ajc$tjp_57 = factory.makeSJP( "method-execution", factory.makeMethodSig( "2", "isSubTypeOf", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String:java.lang.String", "value:objType", "com.seldevia.fc.common.DfException", "boolean" ), 2752 );
        ajc$tjp_58 = factory.makeSJP( "method-execution", factory.makeMethodSig( "2", "parseDate", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String", "date", "com.seldevia.fc.common.DfException", "java.lang.String" ), 2761 );
        ajc$tjp_59 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "setTime", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.xml.common.DfNodeMappingKey:java.lang.String:java.lang.String:java.lang.String", "nodeKey:attributeName:value:dateFormat", "java.lang.Exception:com.seldevia.fc.common.DfException", "void" ), 2784 );
        ajc$tjp_6 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "getChunkList", "com.seldevia.xml.DfNodeTreeBuilder", "", "", "", "java.util.Vector" ), 304 );
        ajc$tjp_60 = factory.makeSJP( "method-execution", factory.makeMethodSig( "2", "constructSimpleDateFormat", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String", "dateFormat", "", "java.text.SimpleDateFormat" ), 2824 );
        ajc$tjp_61 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "attachBusinessPolicy", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.xml.common.DfNodeMappingKey:java.lang.String:java.lang.String:java.lang.String", "nodeKey:policyName:state:scope", "java.lang.Exception:com.seldevia.fc.common.DfException", "void" ), 2842 );
        ajc$tjp_62 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "getCurrentNodeMappingKey", "com.seldevia.xml.DfNodeTreeBuilder", "", "", "", "com.seldevia.xml.common.DfNodeMappingKey" ), 2897 );
        ajc$tjp_63 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "setVirtualDocumentEditable", "com.seldevia.xml.DfNodeTreeBuilder", "boolean", "makeNodeVDocEditable", "java.lang.Exception:com.seldevia.fc.common.DfException", "void" ), 2903 );
        ajc$tjp_64 = factory.makeSJP( "method-execution", factory.makeMethodSig( "2", "hasCabinetFolderPath", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String", "target", "", "boolean" ), 2931 );
        ajc$tjp_65 = factory.makeSJP( "method-execution", factory.makeMethodSig( "2", "getObjectIdFromCabinetFolderPath", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.fc.client.IDfSession:java.lang.String", "session:target", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId" ), 2981 );
        ajc$tjp_66 = factory.makeSJP( "method-execution", factory.makeMethodSig( "4", "createOperationObjectHelper", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.operations.IDfOperationNode:com.seldevia.operations.contentpackage.IDfClientServerFile:com.seldevia.fc.client.IDfSysObject", "parentNode:targetFile:childSysObject", "com.seldevia.fc.common.DfException", "com.seldevia.operations.impl.DfOperationObject" ), 3045 );
        ajc$tjp_67 = factory.makeSJP( "method-execution", factory.makeMethodSig( "4", "createOperationObject", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.operations.IDfOperationNode:com.seldevia.operations.contentpackage.IDfClientServerFile", "parentNode:targetFile", "com.seldevia.fc.common.DfException", "com.seldevia.operations.impl.DfOperationObject" ), 3087 );
        ajc$tjp_68 = factory.makeSJP( "method-execution", factory.makeMethodSig( "4", "createOperationObject", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.operations.IDfOperationNode:java.lang.String", "toNode:target", "com.seldevia.fc.common.DfException", "com.seldevia.operations.impl.DfOperationObject" ), 3229 );
        ajc$tjp_69 = factory.makeSJP( "method-execution", factory.makeMethodSig( "2", "getChildObjectIdFromPredicate", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.operations.IDfOperationNode:com.seldevia.operations.common.DfDRL", "toNode:drl", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId" ), 3591 );
        ajc$tjp_7 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "documentIsNotDirtyAndIsVDEditable", "com.seldevia.xml.DfNodeTreeBuilder", "", "", "", "boolean" ), 310 );
        ajc$tjp_70 = factory.makeSJP( "method-execution", factory.makeMethodSig( "c", "isDRL", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String", "drl", "", "boolean" ), 3628 );
        ajc$tjp_71 = factory.makeSJP( "method-execution", factory.makeMethodSig( "4", "getNextEdgeId", "com.seldevia.xml.DfNodeTreeBuilder", "", "", "", "com.seldevia.fc.common.IDfId" ), 3639 );
        ajc$tjp_72 = factory.makeSJP( "method-execution", factory.makeMethodSig( "0", "getFilePathForRemoteMode", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String", "target", "com.seldevia.fc.common.DfException", "java.lang.String" ), 3655 );
        ajc$tjp_73 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "getAllCreatedNodes", "com.seldevia.xml.DfNodeTreeBuilder", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList" ), 3694 );
        ajc$tjp_74 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "write", "com.seldevia.xml.DfNodeTreeBuilder", "int", "c", "", "void" ), 3720 );
        ajc$tjp_75 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "write", "com.seldevia.xml.DfNodeTreeBuilder", "[C:int:int", "cbuf:off:len", "", "void" ), 3725 );
        ajc$tjp_76 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "write", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String", "str", "", "void" ), 3730 );
        ajc$tjp_77 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "write", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String:int:int", "str:off:len", "", "void" ), 3735 );
        ajc$tjp_78 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "getBuffer", "com.seldevia.xml.DfNodeTreeBuilder", "", "", "", "java.lang.StringBuffer" ), 3745 );
        ajc$tjp_79 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "flush", "com.seldevia.xml.DfNodeTreeBuilder", "", "", "", "void" ), 3750 );
        ajc$tjp_8 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "getNodeMappingKey", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.operations.IDfOperationNode", "node", "", "com.seldevia.xml.common.DfNodeMappingKey" ), 315 );
        ajc$tjp_80 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "close", "com.seldevia.xml.DfNodeTreeBuilder", "", "", "", "void" ), 3757 );
        ajc$tjp_81 = factory.makeSJP( "method-execution", factory.makeMethodSig( "2", "replaceInternalEntity", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String", "value", "", "java.lang.String" ), 3766 );
        ajc$tjp_82 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "generateChunkID", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String:int", "basename:hashcode", "", "java.lang.String" ), 3787 );
        ajc$tjp_83 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "getSessionID", "com.seldevia.xml.DfNodeTreeBuilder", "", "", "java.lang.Exception", "java.lang.String" ), 3792 );
        ajc$tjp_84 = factory.makeSJP( "method-execution", factory.makeMethodSig( "2", "handleRepeatingAttrs", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.xml.common.DfNodeMappingKey:java.lang.String:com.seldevia.fc.common.IDfValue", "nodeKey:attrName:attrVal", "com.seldevia.fc.common.DfException", "void" ), 3798 );
        ajc$tjp_85 = factory.makeSJP( "method-execution", factory.makeMethodSig( "2", "setRepeatingAttrsOnNodes", "com.seldevia.xml.DfNodeTreeBuilder", "", "", "com.seldevia.fc.common.DfException", "void" ), 3818 );
        ajc$tjp_86 = factory.makeSJP( "initialization", factory.makeConstructorSig( "1", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.operations.nodes.impl.IOperationNode:java.lang.String:java.lang.String:com.seldevia.xml.common.DfApplication$App", "node:encoding:configLocator:app", "com.seldevia.fc.common.DfException" ), 96 );
        ajc$tjp_9 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "getNodeMappingValue", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.xml.common.DfNodeMappingKey", "nodeKey", "", "com.seldevia.operations.nodes.impl.IOperationNode" ), 320 );
        }

    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_3;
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
    private static JoinPoint.StaticPart ajc$tjp_4;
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
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_53;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_55;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_67;
    private static JoinPoint.StaticPart ajc$tjp_68;
    private static JoinPoint.StaticPart ajc$tjp_69;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_70;
    private static JoinPoint.StaticPart ajc$tjp_71;
    private static JoinPoint.StaticPart ajc$tjp_72;
    private static JoinPoint.StaticPart ajc$tjp_73;
    private static JoinPoint.StaticPart ajc$tjp_74;
    private static JoinPoint.StaticPart ajc$tjp_75;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;

    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_76, ajc$tjp_77, ajc$tjp_78, ajc$tjp_79, ajc$tjp_86;
}
