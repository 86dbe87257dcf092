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

public class DfNodeTreeBuilder extends DfConfigOutputHandler implements IDfNodeTreeBuilder
{
    /**
     * Node being currently managed.
     */
    protected IDfOperationNode m_currentNode;

    protected IOperation m_operation;

    protected IOperationNodeTreeBuilder m_nodeTreeBuilder;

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

    protected boolean m_buildEdge;

    protected boolean m_compoundRelationNameAdded;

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

    private boolean m_isModeRemote;

    private DfRemoteModeFileMapping m_remoteModeFileMapping;

    protected Vector m_chunkList;

    protected DfXMLUtils m_xmlUtils;

    protected Hashtable m_targetObjectOperationObject;

    private static final String SLASH = "/";
    private static final String DOT_SLASH = "./";
    private static final String DOT_DOT_SLASH = "../";

    private IDfSession m_session;

    private String m_xmlConfigLocator;

    private String m_originalEncoding;

    private boolean m_hasBOM;

    private boolean m_isCompatibleWith4_2Clients;

    private Hashtable m_booleanMap;

    private HashMap m_nodeMappingKeyRepAttrs;

    private String m_origNodeFilePath;

    private boolean m_encodeReservedXMLChars;
    private DfApplication.App m_app;

    /**
     * Only keeps track of DOCTYPE declarations which have internal subset.
     */
    private Hashtable m_internalDoctypeDeclHash;

    /**
     * These statics are shared by every builder, so edge ids keep counting up across instances,
     * starting at 1.
     */
    static
    {
        s_formatString = "0000000000000000";
        m_nextEdgeId = 1L;
    }

    public DfNodeTreeBuilder(IOperationNode startNode, String encoding, String xmlConfigLocator,
            DfApplication.App application) throws DfException
    {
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
        // The root document counts as dirty until proven otherwise.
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

        // This check must stay ahead of initialize, which dereferences the app right away through
        // isEncodeXMLChars and getAppPattern.
        if (null == application)
        {
            throw new IllegalArgumentException("null DfApplication.App app parameter");
        }

        // Set the reference for the app object already at this stage.
        initialize(startNode, application);
        // m_operation and m_operationObject are only set inside initialize, so these reads must
        // follow it.
        m_session = m_operation.getSession();
        // This replaces the default of true that was set above with the operation's own mode for
        // this session.
        m_isCompatibleWith4_2Clients = m_operation.get4_2CompatibiltyMode(m_session);

        // Chunked nodes are always marked to be saved.

        m_operationObject.setShouldMakeObjectForChunk(true);
        // This field was cleared to null above and is only assigned here, after initialization.
        m_xmlConfigLocator = xmlConfigLocator;

        m_hasBOM = m_operationObject.getEncodingInfo().had_bom;
        m_originalEncoding = encoding;
        // This runs last because it needs m_nodeTreeBuilder, which initialize sets.
        orphanCompoundChildNodes(startNode, m_nodeTreeBuilder);
    }

    /**
     * Order matters: nodeRelatedInitialization sets m_operation, which handleRemoteModeSettings
     * reads, so the remote mode settings cannot be read before the node setup.
     */
    private void initialize(IOperationNode startNode, DfApplication.App application) throws DfException
    {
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

    /**
     * The boolean format is a semicolon-separated list of key=value pairs, split at the first "=".
     * For example "on=1;off=0" gives {on=1, off=0}. Pieces without "=" are skipped, empty pieces
     * from ";;" never appear, and a repeated key keeps its last value.
     */
    private void placeAppPatternInfoToMap(DfApplication.App application)
    {
        String booleanFormat = application.getAppPattern().getBooleanFormat();
        if (booleanFormat != null)
        {
            StringTokenizer firstTokenizer = new StringTokenizer(booleanFormat, ";");
            while (firstTokenizer.hasMoreElements())
            {
                String format = firstTokenizer.nextToken();
                int pos = format.indexOf("=");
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
        // The empty mapping key stands for the start node itself and acts as the root entry of the
        // mapping.
        m_nodeMapping.set(new DfNodeMappingKey(), startNode);
        m_currentNode = startNode;
        m_operation = (IOperation) startNode.getOperation();
        m_nodeTreeBuilder = (IOperationNodeTreeBuilder) m_operation.getNodePopulatorContext().getNodeTreeBuilder();
        m_nodeFactory = (IOperationNodeFactory)m_operation.getNodePopulatorContext().getNodeFactory();

        m_operationObject = (DfInboundOperationObject) startNode.getOperationObject();
        // The writer stack starts with one writer, and m_currentWriter always mirrors its top.
        m_currentWriter = (StringWriter) m_writerStack.push(new StringWriter());
        m_prolog = new StringWriter();

        // The start node is the first created node and sits at the bottom of the entity stack.
        m_createdNodes.addElement(m_currentNode);
        m_newEntityStack.push(m_currentNode);

        // These casts throw ClassCastException if the stored property has another type.
        m_newFolderNodes = (Hashtable) m_operation.getProperties().get("XMLFolderNodesTable");
        m_targetObjectOperationObject = (Hashtable) m_operation.getProperties().get("XMLOperationObjectsList");

        // path of the file is orig/path/of/imported/file.ext
        m_origNodeFilePath = startNode.getFilePath();
        // The parent path stack is seeded with the start file's directory, so that file attribute
        // paths resolve relative to the imported file.
        String parentPath = startNode.getFile().getDirectory();
        m_parentPathStack.push(parentPath);
    }

    private void handleRemoteModeSettings() throws DfException
    {
        m_isModeRemote = m_operation.isEnabledRemoteMode();

        if (m_isModeRemote)
        {
            // The file mapping is fetched only in remote mode; otherwise it stays null.
            m_remoteModeFileMapping = (DfRemoteModeFileMapping) m_operation.getProperties().get(
                    "LinkInstructionsFileMapping");
        }
    }

}
