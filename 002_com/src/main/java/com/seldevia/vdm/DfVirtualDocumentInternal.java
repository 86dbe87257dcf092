package com.seldevia.vdm;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVDMNumberingScheme;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfChangeDescription;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.IDfBasicAttributes;
import com.seldevia.fc.common.IDfChangeDescription;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Enumeration;
import com.seldevia.fc.common.DfGUID;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * <p>This class implements the <code>IDfVirtualDocument</code> interface. It holds a tree of
 * virtual document nodes rooted at a sysobject and offers node lookup, change descriptions,
 * a numbering scheme and resynchronization of the cached virtual document data.</p>
 *
 * @see DfVirtualDocumentNode
 */

public class DfVirtualDocumentInternal extends DfObject implements IDfVirtualDocument
{
    /*******************************************************************************************************
     **********************************        OBJECT FIELDS          **************************************
     *******************************************************************************************************/
    private IDfProperties       m_objectTypeAttributeList;

    /**
     * Session of the root object, taken once in the constructor and handed out by getSession; it
     * is not refreshed if the root object later belongs to another session.
     */
    private IDfSession          m_session;

    /**
     * Sysobject the tree was built from; the constructor needs it non-null because the session is
     * read from it right away.
     */
    private IDfSysObject        m_rootObject;

    /**
     * Edge that ties the root node to the root object, carrying the late binding value and the
     * follow-assembly choice given to the constructor.
     */
    private DfVirtualDocumentEdge m_rootEdge;

    /**
     * Per-instance id returned by getId; getNodeFromNodeIdInternal compares these tags to tell
     * this tree apart from the other registered trees.
     */
    private IDfId               m_contextTag;

    /**
     * Property bag read by addChangeDescription, getVirtualDocumentCache,
     * getMandatoryAttributeList and getObjecTypeQueryAttributesMapping, so changes to it affect
     * those methods only on their next call or, for the cached lists, only until the first build.
     */
    private IDfProperties       m_properties;

    /**
     * Top node of the tree; it is never removed from the tree by removeChildren, which only drops
     * what hangs below it.
     */
    private DfVirtualDocumentNode m_rootNode;

    /**
     * Snapshot of distinct object ids in tree order, rebuilt from scratch on each
     * getUniqueObjectIdCount call and read by index in getUniqueObjectId.
     */
    private Vector              m_uniqueObjectIds;

    /**
     * Starts true in the constructor; changing it through setIncludeBrokenBindings discards the
     * expanded children of the root.
     */
    private boolean             m_includeBrokenBindings;

    /**
     * Maps the string form of a node id to its node. All reads and writes lock this table itself,
     * and other trees reach into it during cross-tree lookups.
     */
    private Hashtable           m_nodeIdNode;

    // cache mechanism. Either all virtual documents share the global cache, or each instance
    // uses its own cache.
    static DfVirtualDocumentCache s_virtualDocumentGlobalCache = null;

    /**
     * Private cache created lazily by getVirtualDocumentCache, used only while no global cache
     * exists and the CacheMechanism property is not 1.
     */
    private DfVirtualDocumentCache m_virtualDocumentCache = null;

    // End of cache mechanism

    private static IDfList      m_virtualDocumentInternalObjectsToBeDestroyed;

    /**
     * Lazily filled by getNumberingScheme with a decimal major-minor scheme when nothing was set.
     */
    private IDfVDMNumberingScheme m_numberingScheme;

    /**
     * Set while throwException builds a message with name substitution, so a nested throwException
     * call on the same instance reuses the raw resource text instead of substituting again.
     */
    private boolean             m_alreadyThrowingException;

    /**
     * Built once by getMandatoryAttributeList and then returned as is, so the property and cache
     * state at the first call decide its content for the life of this instance.
     */
    private IDfList             m_mandatoryAttributeList = null;

    /**
     * Shared counter stamped on every change description; it is only changed under the class lock
     * so two descriptions never get the same number within one class loader.
     */
    private static int          m_changeSequenceNumber;

    /**
     * Shared counter that seeds each instance's context tag; incremented under the class lock so
     * every instance gets a distinct value.
     */
    private static long         m_nextContextTag;

    /**
     * Shared message resources, created on first use by getResources.
     */
    private static DfVDMResources m_resources;

    private static final int    MANDATORY_ATTRS_COUNT = 15;

    /*******************************************************************************************************
     **********************************        CLASS METHODS          **************************************
     *******************************************************************************************************/

    static
    {
        // Static initializer wrapped in the same tracing pattern as the methods: entry is traced
        // only when the global flag and the tracer are both enabled, and the finally block traces
        // the exit with whatever was thrown.
        Throwable thrown = null;
        try
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<clinit>",136,new Parameter[0],DfVirtualDocumentInternal.class,null,"void");
            // Starting at -1 means the first addChangeDescription, which increments before use,
            // stamps sequence number 0.
            m_changeSequenceNumber = -1;
            // Queue of trees handed to addObjectToBeDestroyed and drained by clearInternalCache;
            // it also serves as the lock for both.
            m_virtualDocumentInternalObjectsToBeDestroyed = new DfList();
        }
        catch (Throwable t)
        {
            // Only unchecked throwables can arise here, so rethrowing as Error or RuntimeException
            // covers every case without wrapping.
            thrown = t;
            if (t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("<clinit>",136,DfVirtualDocumentInternal.class,null,thrown);
        }
    }

    /*******************************************************************************************************
     **********************************       CONSTRUCTOR SECTION     **************************************
     *******************************************************************************************************/

    /**
     * Constructor for the virtual document model.
     * @param rootObject is the document to be used as the root of the virtual document
     * @param lateBindingValue the binding value used for the root edge
     * @param followRootAssembly whether the assembly of the root is followed
     */
    DfVirtualDocumentInternal(IDfSysObject rootObject, String lateBindingValue, boolean followRootAssembly) throws DfException
    {
        Throwable thrown = null;
        try
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = { new Parameter(rootObject,"rootObject","IDfSysObject"), new Parameter(lateBindingValue,"lateBindingValue","String"), new Parameter(followRootAssembly,"followRootAssembly","boolean") };
                DfTracer.traceMethodEntrance("<init>",192,parameters,DfVirtualDocumentInternal.class,this,null);
            }
            // With a global cache in use, trees queued for disposal are purged before this tree is
            // added to the shared tree list, so the list does not keep growing with dead trees.
            if (s_virtualDocumentGlobalCache != null)
                clearInternalCache();
            m_rootObject = rootObject;
            // The session comes from the root object, so a null root object fails here before any
            // other field is set.
            m_session = m_rootObject.getSession();
            long l;
            // The counter is read and bumped under the class lock, matching the lock used for the
            // change sequence number and the shared resources.
            synchronized (DfVirtualDocumentInternal.class)
            {
                l = m_nextContextTag++;
            }
            // context tag: the counter as a 16 digit hex id
            StringBuffer id = new StringBuffer(Long.toHexString(l));
            // Left-pads the hex counter with zeros to 16 characters; a long never needs more than
            // 16 hex digits, so the pad length is never negative. For example counter 26 gives
            // "1a", padded to "000000000000001a".
            id.insert(0,"0000000000000000".substring(0,16 - id.length()));
            m_contextTag = new DfId(id.toString());
            // The node table must exist before the root node is built, since the node receives
            // this tree and anything it registers during construction needs the table in place.
            m_nodeIdNode = new Hashtable();
            // Properties must be set before getVirtualDocumentCache is called at the end of the
            // constructor, because that method reads the CacheMechanism property.
            m_properties = new DfVDMProperties();
            m_rootEdge = new DfVirtualDocumentRootEdge(m_rootObject, lateBindingValue, followRootAssembly);
            m_rootNode = new DfVirtualDocumentNode(this, null, m_rootEdge);
            // Broken bindings are included by default until setIncludeBrokenBindings says
            // otherwise.
            m_includeBrokenBindings = true;
            // Registering in the cache's tree list is what makes this tree visible to cross-tree
            // node lookups and to resync when the global cache is in use.
            getVirtualDocumentCache().getVirtualDocumentTreeList().addElement(this);
        }
        catch (Throwable t)
        {
            // Checked DfException is rethrown unchanged; errors and runtime exceptions pass
            // through with their own type, so callers never see a wrapped exception.
            thrown = t;
            if (t instanceof DfException)
                throw (DfException)t;
            if (t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(this.getClass().getName(),192,this.getClass(),this,thrown);
        }
    }

    /*******************************************************************************************************
     **********************************        PUBLIC SECTION         **************************************
     *******************************************************************************************************/

    /**
     * Retrieve the root node for the virtual document
     * @return the root node of the virtual document
     */
    public IDfVirtualDocumentNode getRootNode() throws DfException
    {
        IDfVirtualDocumentNode rootNode = null;
        Throwable thrown = null;
        try
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getRootNode",1,new Parameter[0],this.getClass(),this,"IDfVirtualDocumentNode");
            // Returns the same root node instance for the life of the tree; resync operations
            // empty its children but never replace it.
            rootNode = m_rootNode;
            return rootNode;
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException)t;
            if (t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getRootNode",1,this.getClass(),this,thrown,rootNode);
        }
    }

    /**
     * Retrieve the context tag identifying this virtual document
     * @return the context tag of this virtual document
     */
    public IDfId getId()
    {
        IDfId contextTag = null;
        Throwable thrown = null;
        try
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getId",1,new Parameter[0],this.getClass(),this,"IDfId");
            contextTag = m_contextTag;
            return contextTag;
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getId",1,this.getClass(),this,thrown,contextTag);
        }
    }

    /**
     * Retrieve a node given a node ID. If this tree has no such node, the other registered
     * virtual document trees are searched.
     * @return the virtual document node whose ID you specify
     */
    public IDfVirtualDocumentNode getNodeFromNodeId(IDfId nodeId) throws DfException
    {
        IDfVirtualDocumentNode node = null;
        Throwable thrown = null;
        try
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = { new Parameter(nodeId,"nodeId","IDfId") };
                DfTracer.traceMethodEntrance("getNodeFromNodeId",1,parameters,this.getClass(),this,"IDfVirtualDocumentNode");
            }
            // Looks in this tree's node table first and then in the other trees registered in the
            // cache, returning null when no tree knows the id.
            node = getNodeFromNodeIdInternal(nodeId);
            return node;
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException)t;
            if (t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getNodeFromNodeId",1,this.getClass(),this,thrown,node);
        }
    }

    /**
     * Sets whether broken bindings are included and discards the expanded children of the root node.
     * @param shouldIncludeBroken - whether broken bindings are included
     */
    public void setIncludeBrokenBindings(boolean shouldIncludeBroken) throws DfException
    {
        Throwable thrown = null;
        try
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = { new Parameter(shouldIncludeBroken,"shouldIncludeBroken","boolean") };
                DfTracer.traceMethodEntrance("setIncludeBrokenBindings",1,parameters,this.getClass(),this,"void");
            }
            m_includeBrokenBindings = shouldIncludeBroken;
            // Typeflag 0 is passed, so containment and assembly surrogate lists reached during the
            // removal are released without being marked invalid; the tree must be expanded again
            // to reflect the new setting.
            removeChildren(m_rootNode, 0);
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException)t;
            if (t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setIncludeBrokenBindings",1,this.getClass(),this,thrown);
        }
    }

    /**
     * Retrieves the current value for handling broken bindings.
     * @return whether broken bindings are included.
     */
    public boolean getIncludeBrokenBindings() throws DfException
    {
        boolean includeBroken = true;
        Throwable thrown = null;
        try
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getIncludeBrokenBindings",1,new Parameter[0],this.getClass(),this,"boolean");
            includeBroken = m_includeBrokenBindings;
            return includeBroken;
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException)t;
            if (t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getIncludeBrokenBindings",1,this.getClass(),this,thrown,includeBroken);
        }
    }

    /**
     * Reset all the selected versions of the virtual document tree based on the binding label.
     */
    public void resetSelectedVersionsFromBinding() throws DfException
    {
        Throwable thrown = null;
        try
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("resetSelectedVersionsFromBinding",1,new Parameter[0],this.getClass(),this,"void");
            // Walks every node registered in the node table, which can include nodes kept after
            // their parent dropped its child references, not only the nodes reachable from the
            // root.
            Enumeration nodes = getAvailableNodes();
            while (nodes.hasMoreElements())
            {
                IDfVirtualDocumentNode node = (IDfVirtualDocumentNode)nodes.nextElement();
                node.resetSelectedVersionFromBinding();
            }
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException)t;
            if (t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("resetSelectedVersionsFromBinding",1,this.getClass(),this,thrown);
        }
    }

    /**
     * Resynchronizes the cached data related to an object.
     * Errors other than DfException are traced and ignored.
     * @param session - the session used to fetch the object
     * @param objectId - the object whose cached data is resynchronized
     * @param flags - -1 clears all caches; -559038737 also forgets all registered trees
     */
    public void resync(IDfSession session, IDfId objectId, int flags) throws DfException
    {
        Throwable thrown = null;
        try
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = { new Parameter(session,"session","IDfSession"), new Parameter(objectId,"objectId","IDfId"), new Parameter(flags,"flags","int") };
                DfTracer.traceMethodEntrance("resync",1,parameters,this.getClass(),this,"void");
            }
            try
            {
                // The cache is fetched once and shared by all branches below; with the global
                // cache this is the cache of every registered tree.
                DfVirtualDocumentCache cache = getVirtualDocumentCache();
                IDfId chronId = null;
                // On disconnect every cache is flushed with the given flag value and the shared
                // tree list is emptied, so no tree is found by later cross-tree lookups or
                // resyncs.
                if (flags == RESYNC_FLAG_ON_DISCONNECT)
                {
                    clearAllInternalCache(flags);
                    // This empties the list of whichever cache this instance uses, which is the
                    // shared list when the global cache exists.
                    cache.getVirtualDocumentTreeList().removeAllElements();
                }
                else if (flags == RESYNC_ALL)
                {
                    // Passing 0 instead of the flag means containment and assembly lists are
                    // released without being marked invalid by resyncContainments and
                    // resyncAssembly.
                    clearAllInternalCache(0);
                }
                else
                {
                    try
                    {
                        // The chronicle id is taken from cached basic attributes keyed by the
                        // object id string when present, which avoids a fetch from the repository.
                        // A null objectId fails here with a runtime exception that the outer inner
                        // catch traces and swallows.
                        Object cachedAttributes = cache.getObjectIdObjectPropertiesCache().get(objectId.toString());
                        if (cachedAttributes != null)
                        {
                            DfBasicAttributes basicAttributes = (DfBasicAttributes)cachedAttributes;
                            chronId = basicAttributes.getChronicleId();
                        }
                        else
                        {
                            // Only on a cache miss is the object fetched through the given
                            // session; the cast assumes the id names a sysobject.
                            IDfSysObject sysObject = (IDfSysObject)session.getObject(objectId);
                            chronId = sysObject.getChronicleId();
                        }
                    }
                    catch (DfException dfException)
                    {
                        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                            DfTracer.exceptionInfo(1,this.getClass(),this,dfException,"resync");
                        // A failed lookup does not stop the resync; the null chronicle id still
                        // reaches clearAllChronIdRelatedCache, while resyncTree returns at once
                        // for it.
                        chronId = null;
                    }
                    // Cache entries tied to the chronicle id are cleared before any tree is
                    // walked, so nodes reloaded during the walk do not pick up stale entries.
                    cache.clearAllChronIdRelatedCache(chronId);
                    // With the global cache every registered tree may hold nodes for this object,
                    // so each one is resynced; the tree count is read once, before the loop.
                    if (s_virtualDocumentGlobalCache != null)
                    {
                        int treeCount = getVirtualDocumentTreeCount();
                        for (int j = 0; j < treeCount; j++)
                        {
                            DfVirtualDocumentInternal tree = getVirtualDocumentTreeAt(j);
                            resyncTree(tree, session, objectId, chronId, flags);
                        }
                    }
                    else
                    {
                        // With a private cache only this tree can hold data for the object.
                        resyncTree(this, session, objectId, chronId, flags);
                    }
                }
            }
            catch (Throwable inner)
            {
                // Anything other than DfException is traced and dropped here, so runtime failures
                // inside the resync never reach the caller.
                if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                    DfTracer.exceptionInfo(1,this.getClass(),this,inner,"resync");
                if (inner instanceof DfException)
                    throw (DfException)inner;
            }
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException)t;
            if (t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("resync",1,this.getClass(),this,thrown);
        }
    }

    /**
     * Get the number of distinct object IDs in the expanded virtual document tree.
     * @return the number of distinct objects in the virtual document model.
     */
    public int getUniqueObjectIdCount() throws DfException
    {
        int count = 0;
        Throwable thrown = null;
        try
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getUniqueObjectIdCount",1,new Parameter[0],this.getClass(),this,"int");
            // A fresh vector per call means ids from an earlier tree state never linger;
            // getUniqueObjectId reads this same vector.
            m_uniqueObjectIds = new Vector();
            // The hashtable keys are id strings, giving constant-time duplicate checks while the
            // vector keeps first-seen order.
            Hashtable objIdHash = new Hashtable();
            IDfVirtualDocumentNode rootNode = getRootNode();
            // Depth-first walk from the root; a tree of root A with children B and A yields the
            // list [A, B] and a count of 2.
            discoverChildren(rootNode, objIdHash);
            count = m_uniqueObjectIds.size();
            return count;
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException)t;
            if (t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getUniqueObjectIdCount",1,this.getClass(),this,thrown,count);
        }
    }

    /**
     * Gets an ObjectId from the virtual document model.
     * @param index - zero-based index
     * @return IDfId's at index
     */
    public IDfId getUniqueObjectId(int index) throws DfException
    {
        IDfId uniqueObjectId = null;
        Throwable thrown = null;
        try
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = { new Parameter(index,"index","int") };
                DfTracer.traceMethodEntrance("getUniqueObjectId",1,parameters,this.getClass(),this,"IDfId");
            }
            // The list is built lazily only when absent or empty; once filled it is not refreshed
            // here, so after edits call getUniqueObjectIdCount first to see the current tree.
            if ((m_uniqueObjectIds == null) || (m_uniqueObjectIds.size() == 0))
                getUniqueObjectIdCount();
            // An index outside 0 to count minus one raises the vector's index exception, which is
            // rethrown unchanged as a runtime exception.
            uniqueObjectId = (IDfId)m_uniqueObjectIds.elementAt(index);
            return uniqueObjectId;
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException)t;
            if (t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getUniqueObjectId",1,this.getClass(),this,thrown,uniqueObjectId);
        }
    }
    
    /**
     * Adds a change description for object id specified.
     * @param command - constant defining the command
     * @param objectId will have been modified
     * @param contextTag tag which identifies this action in the application 
     * @param description - description of the change
     */
    public void addChangeDescription(int command, IDfId objectId, String contextTag, String description) throws DfException
    {
        Throwable thrown = null;
        try
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = { new Parameter(command,"code","int"), new Parameter(objectId,"objectId","IDfId"), new Parameter(contextTag,"contextTag","String"), new Parameter(description,"description","String") };
                DfTracer.traceMethodEntrance("addChangeDescription",1,parameters,this.getClass(),this,"void");
            }
            boolean addChangeDescription = true;
            // Change descriptions are recorded unless the AddChangeDescription property is present
            // and false; a missing property counts as true.
            if (m_properties.containsProperty("AddChangeDescription"))
            {
                addChangeDescription = m_properties.getBoolean("AddChangeDescription");
            }
            if (addChangeDescription)
            {
                DfVirtualDocumentCache cache = getVirtualDocumentCache();
                DfChangeDescription changeDescription;
                // Incrementing and stamping inside the class lock keeps sequence numbers unique
                // and in creation order across all instances.
                synchronized (DfVirtualDocumentInternal.class)
                {
                    m_changeSequenceNumber += 1;
                    changeDescription = new DfChangeDescription(command,objectId,contextTag.toString(),description,m_changeSequenceNumber);
                }
                // Descriptions are stored per object id string, so one object can collect several
                // descriptions in insertion order.
                cache.getChangeManagement().insertValue(objectId.toString(),changeDescription);
                // The reverse index from context tag to object id lets removeAllChangeDescriptions
                // find every object touched under one tag without scanning the whole store.
                cache.getContextIdObjectIdAssociation().insertValue(contextTag.toString(),objectId.toString());
            }
        }
        catch (Throwable t)
        {
            thrown = t;
            if ((t instanceof DfException))
                throw ((DfException)t);
            if ((t instanceof Error))
                throw ((Error)t);
            throw ((RuntimeException)t);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("addChangeDescription",1,this.getClass(),this,thrown);
        }
    }
    
    /**
     * Remove a change description for an object id specified.
     * @param objectId will have been modified
     */
    public void removeChangeDescription(IDfId objectId) throws DfException 
    {
        Throwable thrown = null;
        try
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = { new Parameter(objectId,"objectId","IDfId") };
                DfTracer.traceMethodEntrance("removeChangeDescription",1,parameters,this.getClass(),this,"void");
            }
            // A null or null-valued id is a no-op, as is an id with no stored descriptions.
            if ((objectId == null) || (objectId.isNull()))
                return;
            DfVirtualDocumentCache cache = getVirtualDocumentCache();
            DfChangeManagement changeManagement = cache.getChangeManagement();
            DfContextIdObjectIdAssociation contextIdObjectIdAssociation = cache.getContextIdObjectIdAssociation();
            // The descriptions of this object give the context tags whose reverse-index entries
            // still point at it.
            Vector descriptions = changeManagement.getValue(objectId.toString());
            if (descriptions == null)
                return;
            Enumeration descriptionEnumeration = descriptions.elements();
            while (descriptionEnumeration.hasMoreElements())
            {
                DfChangeDescription changeDescription = (DfChangeDescription)descriptionEnumeration.nextElement();
                String contextTag = changeDescription.getContextTag();
                if ((contextTag == null) || (contextTag.length() == 0))
                    return;
                Vector objectIds = contextIdObjectIdAssociation.getValue(contextTag);
                if (objectIds == null)
                    return;
                Enumeration objectIdEnumeration = objectIds.elements();
                while (objectIdEnumeration.hasMoreElements())
                {
                    String associatedId = (String)objectIdEnumeration.nextElement();
                    if ((associatedId == null) || (associatedId.length() == 0))
                        return;
                    if (associatedId.equals(objectId.toString()))
                        objectIds.removeElement(associatedId);
                }
            }
            // The object's whole description list is dropped at once after its context
            // associations have been walked.
            changeManagement.removeValue(objectId.toString());
        }
        catch (Throwable t)
        {
            thrown = t;
            if ((t instanceof DfException))
                throw ((DfException)t);
            if ((t instanceof Error))
                throw ((Error)t);
            throw ((RuntimeException)t);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("removeChangeDescription",1,this.getClass(),this,thrown);
        }
    }


    /**
     * Remove all change descriptions for a context tag.
     * @param contextTag - the context tag; null or empty removes all change descriptions
     */
    public void removeAllChangeDescriptions(String contextTag) throws DfException
    {
        Throwable thrown = null;
        try
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = { new Parameter(contextTag,"contextTag","String") };
                DfTracer.traceMethodEntrance("removeAllChangeDescriptions",1,parameters,this.getClass(),this,"void");
            }
            DfVirtualDocumentCache cache = getVirtualDocumentCache();
            DfChangeManagement changeManagement = cache.getChangeManagement();
            DfContextIdObjectIdAssociation contextIdObjectIdAssociation = cache.getContextIdObjectIdAssociation();
            // A null or empty tag wipes the change store for every object and tag; the
            // context-to-object index is not touched in that case.
            if ((contextTag == null) || (contextTag.length() == 0))
            {
                changeManagement.clear();
                return;
            }
            // Only objects listed under this tag are visited, so descriptions of other tags are
            // never scanned.
            Vector objectIds = contextIdObjectIdAssociation.getValue(contextTag);
            if (objectIds == null)
                return;
            Enumeration objectIdEnumeration = objectIds.elements();
            while (objectIdEnumeration.hasMoreElements())
            {
                String associatedId = (String)objectIdEnumeration.nextElement();
                Vector descriptions = changeManagement.getValue(associatedId);
                if (descriptions == null)
                    continue;
                // Enumerating a clone lets matching entries be removed from the live vector
                // without disturbing the walk.
                Enumeration descriptionEnumeration = ((Vector)descriptions.clone()).elements();
                while (descriptionEnumeration.hasMoreElements())
                {
                    DfChangeDescription changeDescription = (DfChangeDescription)descriptionEnumeration.nextElement();
                    // Only descriptions carrying exactly this tag are removed; the object's other
                    // descriptions and its now possibly empty vector stay in place.
                    if (!changeDescription.getContextTag().equals(contextTag))
                        continue;
                    descriptions.removeElement(changeDescription);
                }
            }
        }
        catch (Throwable t)
        {
            thrown = t;
            if ((t instanceof DfException))
                throw ((DfException)t);
            if ((t instanceof Error))
                throw ((Error)t);
            throw ((RuntimeException)t);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("removeAllChangeDescriptions",1,this.getClass(),this,thrown);
        }
    }

    /**
     * Get the number of ChangeDescriptions which are part of the virtual document model.
     * @return the number of ChangeDescriptions in this VDM
     */
    public int getChangeDescriptionCount() throws DfException
    {
        int count = 0;
        Throwable thrown = null;
        try
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getChangeDescriptionCount",1,new Parameter[0],this.getClass(),this,"int");
            DfVirtualDocumentCache cache = getVirtualDocumentCache();
            DfChangeManagement  changeManagement = cache.getChangeManagement();
            int total = 0;
            // The count is the sum of the list sizes over all object ids; for objects with 2 and 3
            // descriptions the total is 5. Empty lists left behind by removeAllChangeDescriptions
            // add 0.
            Enumeration objectIds = changeManagement.getObjectIdList();
            while (objectIds.hasMoreElements())
            {
                String objectId = (String)objectIds.nextElement();
                total += changeManagement.getValue(objectId).size();
            }
            count = total;
        }
        catch (Throwable t)
        {
            thrown = t;
            if ((t instanceof DfException))
                throw ((DfException)t);
            if ((t instanceof Error))
                throw ((Error)t);
            throw ((RuntimeException)t);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("getChangeDescriptionCount",1,this.getClass(),this,thrown,count);
        }
        return count;

    }

    /**
     * Gets a ChangeDescription from the virtual document model.
     * @param index - zero-based index
     * @return a ChangeDescription at index
     */
    public IDfChangeDescription getChangeDescription(int index) throws DfException
    {
        DfChangeDescription changeDescription = null;
        Throwable thrown = null;
        try
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = { new Parameter(index,"index","int") };
                DfTracer.traceMethodEntrance("getChangeDescription",1,parameters,this.getClass(),this,"IDfChangeDescription");
            }
            DfVirtualDocumentCache cache = getVirtualDocumentCache();
            DfChangeManagement  changeManagement = cache.getChangeManagement();
            boolean foundIt = false;
            int currentCount = 0;
            // Indexes run across the per-object lists in the order the store enumerates its object
            // ids, treating them as one flat sequence.
            Enumeration objectIds = changeManagement.getObjectIdList();
            while (objectIds.hasMoreElements() && !foundIt)
            {
                String objectId = (String)objectIds.nextElement();
                Vector descriptions = changeManagement.getValue(objectId);
                // For lists of sizes 2 and 3 and index 3, the first list ends the range at 2 so
                // currentCount becomes 2, and the second list covers indexes 2 to 4, so element 3
                // minus 2, its second entry, is returned.
                if ((currentCount + descriptions.size()) > index)
                {
                    // When the index is not below the total count the loop ends without a match
                    // and null is returned.
                    changeDescription = (DfChangeDescription)descriptions.elementAt(index - currentCount);
                    foundIt = true;
                }
                else
                {
                    currentCount += descriptions.size();
                }
            }
        }
        catch (Throwable t)
        {
            thrown = t;
            if ((t instanceof DfException))
                throw ((DfException)t);
            if ((t instanceof Error))
                throw ((Error)t);
            throw ((RuntimeException)t);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("getChangeDescription",1,this.getClass(),this,thrown,changeDescription);
        }
        return changeDescription;
    }

    /**
     * Sets a numbering scheme for the VDM. A decimal major minor numbering scheme
     * is used when null is passed.
     * @param scheme is the new numbering scheme
     */
    public void setNumberingScheme(IDfVDMNumberingScheme scheme) throws DfException
    {
        Throwable thrown = null;
        try
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = { new Parameter(scheme,"scheme","IDfVDMNumberingScheme") };
                DfTracer.traceMethodEntrance("setNumberingScheme",1,parameters,this.getClass(),this,"void");
            }
            // Null selects a new decimal major-minor scheme, so passing null resets any custom
            // scheme.
            if (scheme == null)
                m_numberingScheme = new DfDecimalMajorMinorNumberingScheme();
            else
                m_numberingScheme = scheme;
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException)t;
            if (t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setNumberingScheme",1,this.getClass(),this,thrown);
        }
    }

    /**
     * Retrieves the numbering scheme for the VDM, setting the default one if none is set.
     * @return the current number scheme for this VDM
     */
    public IDfVDMNumberingScheme getNumberingScheme() throws DfException
    {
        IDfVDMNumberingScheme scheme = null;
        Throwable thrown = null;
        try
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getNumberingScheme",1,new Parameter[0],this.getClass(),this,"IDfVDMNumberingScheme");
            // Routing the default through setNumberingScheme keeps the choice of default scheme in
            // one place.
            if (m_numberingScheme == null)
                setNumberingScheme(null);
            scheme = m_numberingScheme;
            return scheme;
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException)t;
            if (t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getNumberingScheme",1,this.getClass(),this,thrown,scheme);
        }
    }

    /**
     * Searches for a node by node-specific attributes and values for those attributes.
     * The traversal starts at the node after the start node.
     * @param startNode (Optional) the search will start traversing the virtual document after this node if specified.
     * @param searchString - string to search for
     * @param attributeList - comma separated attribute names used for searching
     * @param flags - not used
     * @return the first matching node, or null
     */
    public IDfVirtualDocumentNode find(IDfVirtualDocumentNode startNode, String searchString, String attributeList, int flags) throws DfException
    {
        DfVirtualDocumentNode foundNode = null;
        Throwable thrown = null;
        try
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = { new Parameter(startNode,"startNode","IDfVirtualDocumentNode"), new Parameter(searchString,"searchString","String"), new Parameter(attributeList,"attributeList","String"), new Parameter(flags,"flags","int") };
                DfTracer.traceMethodEntrance("find",1,parameters,this.getClass(),this,"IDfVirtualDocumentNode");
            }
            DfVirtualDocumentNode currentNode = (DfVirtualDocumentNode)startNode;
            IDfList attributeNames = new DfList();
            // Tokens are split on commas only, so blanks around names are kept and " title" would
            // not match the title attribute; empty tokens between commas are skipped by the
            // tokenizer.
            StringTokenizer tokenizer = new StringTokenizer(attributeList,",");
            while (tokenizer.hasMoreTokens())
                attributeNames.appendString(tokenizer.nextToken());
            // Without a start node the root itself is examined; with one, the walk begins at the
            // node after it, so repeated calls with the last result step through all matches.
            if (startNode == null)
                currentNode = (DfVirtualDocumentNode)getRootNode();
            else
                currentNode = currentNode.getNextNode();
            int attributeCount = attributeNames.getCount();
            // The label lets a match in the inner attribute loop leave both loops at once.
            search:
            for (; currentNode != null; currentNode = currentNode.getNextNode())
                for (int j = 0; j < attributeCount; j++)
                {
                    String attributeName = attributeNames.getString(j);
                    // The VDM number is compared for exact equality rather than as a substring,
                    // and the root is never matched on it.
                    if (attributeName.equals(DfVDMConstants.VDM_NUMBER))
                    {
                        if ((!currentNode.isRoot()) && (currentNode.getVDMNumber().equals(searchString)))
                        {
                            foundNode = currentNode;
                            break search;
                        }
                        continue;
                    }
                    // Cached basic attributes are preferred; only when the node has none is the
                    // selected object read, which may cost a repository fetch.
                    IDfBasicAttributes basicAttributes = currentNode.getBasicAttributes();
                    String value = null;
                    try
                    {
                        // The attribute must be one the basic attributes or the selected object
                        // can return as a string; a failing read only skips this attribute.
                        if (basicAttributes != null)
                            value = basicAttributes.getString(attributeName);
                        else
                            value = currentNode.getSelectedObject().getString(attributeName);
                    }
                    catch (DfException dfException)
                    {
                        // A read failure is traced and the next attribute, or the next node, is
                        // tried, so one bad attribute name does not end the search.
                        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                            DfTracer.exceptionInfo(1,this.getClass(),this,dfException,"find");
                        continue;
                    }
                    // Matching is a case-sensitive substring test, so searching "port" matches an
                    // object name of "Report".
                    if (value.indexOf(searchString) == -1)
                        continue;
                    foundNode = currentNode;
                    break search;
                }
        }
        catch (Throwable t)
        {
            thrown = t;
            if ((t instanceof DfException))
                throw ((DfException)t);
            if ((t instanceof Error))
                throw ((Error)t);
            throw ((RuntimeException)t);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("find",1,this.getClass(),this,thrown,foundNode);
        }
        return foundNode;
    }

    /**
     * Adds a node to the VDM.
     * @param parentNode - is the parent node to which the node is added
     * @param insertAfterNode - the node after which the new node should be inserted
     * @param objectChronId - chronicle ID of the object to be added
     * @param binding - the binding of the new node
     * @param followAssembly - whether the assembly of the new node is followed
     * @param overrideLateBindingValue - whether the late binding value is overridden
     * @return the new virtual document node.
     */
    public IDfVirtualDocumentNode addNode(IDfVirtualDocumentNode parentNode, IDfVirtualDocumentNode insertAfterNode, IDfId objectChronId, String binding, boolean followAssembly, boolean overrideLateBindingValue) throws DfException
    {
        IDfVirtualDocumentNode newNode = null;
        Throwable thrown = null;
        try
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = { new Parameter(parentNode,"parentNode","IDfVirtualDocumentNode"), new Parameter(insertAfterNode,"insertAfterNode","IDfVirtualDocumentNode"), new Parameter(objectChronId,"objectChronId","IDfId"), new Parameter(binding,"binding","String"), new Parameter(followAssembly,"followAssembly","boolean"), new Parameter(overrideLateBindingValue,"overrideLateBindingValue","boolean") };
                DfTracer.traceMethodEntrance("addNode",1,parameters,this.getClass(),this,"IDfVirtualDocumentNode");
            }
            // Compound documents and parents whose children are compound cannot be restructured,
            // so the check runs before the node is touched.
            if ((parentNode.isCompound()) || (parentNode.areChildrenCompound()))
            {
                String errorString = new DfResources().getString(EXCEPTION_CANNOT_EDIT_STRUCTURE_OF_COMPOUND_DOCUMENT);
                // The resource text is followed by a space and the parent's object name.
                String message = errorString + " " + parentNode.getSelectedObject().getObjectName();
                DfException dfException = new DfException();
                dfException.setMessage(message);
                throw dfException;
            }
            // The actual insertion is delegated to the parent node, which must be a
            // DfVirtualDocumentNode for the cast to succeed.
            newNode = ((DfVirtualDocumentNode)parentNode).addNode(insertAfterNode, objectChronId, binding, followAssembly, overrideLateBindingValue);
        }
        catch (Throwable t)
        {
            thrown = t;
            if ((t instanceof DfException))
                throw ((DfException)t);
            if ((t instanceof Error))
                throw ((Error)t);
            throw ((RuntimeException)t);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("addNode",1,this.getClass(),this,thrown,newNode);
        }
        return newNode;
    }

    /**
     * Adds a node from another VDM.
     * @param parentNode - is the parent node to which the node is added
     * @param insertAfterNode - the node after which the new node should be inserted
     * @param nodeToAdd - is the node in another tree which is to be added at the position specified
     * @return the new virtual document node.
     */
    public IDfVirtualDocumentNode addNodeToNode(IDfVirtualDocumentNode parentNode, IDfVirtualDocumentNode insertAfterNode, IDfVirtualDocumentNode nodeToAdd) throws DfException
    {
        IDfVirtualDocumentNode newNode = null;
        Throwable thrown = null;
        try
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = { new Parameter(parentNode,"parentNode","IDfVirtualDocumentNode"), new Parameter(insertAfterNode,"insertAfterNode","IDfVirtualDocumentNode"), new Parameter(nodeToAdd,"nodeToAdd","IDfVirtualDocumentNode") };
                DfTracer.traceMethodEntrance("addNodeToNode",1,parameters,this.getClass(),this,"IDfVirtualDocumentNode");
            }
            // Same compound guard as addNode, applied to the receiving parent only, not to the
            // node being copied.
            if ((parentNode.isCompound()) || (parentNode.areChildrenCompound()))
            {
                String errorString = new DfResources().getString(EXCEPTION_CANNOT_EDIT_STRUCTURE_OF_COMPOUND_DOCUMENT);
                String message = errorString + " " + parentNode.getSelectedObject().getObjectName();
                DfException dfException = new DfException();
                dfException.setMessage(message);
                throw dfException;
            }
            // The node from the other tree is handed to the parent, which builds the new node at
            // the given position.
            newNode = ((DfVirtualDocumentNode)parentNode).addNodeToNode(insertAfterNode, nodeToAdd);
        }
        catch (Throwable t)
        {
            thrown = t;
            if ((t instanceof DfException))
                throw ((DfException)t);
            if ((t instanceof Error))
                throw ((Error)t);
            throw ((RuntimeException)t);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("addNodeToNode",1,this.getClass(),this,thrown,newNode);
        }
        return newNode;
    }


    /**
     * Removes a node from the VDM.
     * @param nodeToRemove - the node to be removed
     */
    public void removeNode(IDfVirtualDocumentNode nodeToRemove) throws DfException
    {
        Throwable thrown = null;
        try
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = { new Parameter(nodeToRemove,"node","IDfVirtualDocumentNode") };
                DfTracer.traceMethodEntrance("removeNode",1,parameters,this.getClass(),this,"void");
            }
            DfVirtualDocumentNode node = (DfVirtualDocumentNode)nodeToRemove;
            // Removal is left to the node itself; a node of another implementation fails the cast.
            node.removeNode();
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException)t;
            if (t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("removeNode",1,this.getClass(),this,thrown);
        }
    }

    /**
     * Returns the shared resources of the virtual document model, creating them on first use.
     * @return the VDM resources
     */
    public static DfVDMResources getResources()
    {
        DfVDMResources resources = null;
        Throwable thrown = null;
        try
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getResources",9,new Parameter[0],DfVirtualDocumentInternal.class,null,"DfVDMResources");
            // Creation and read happen under the class lock, so concurrent first calls still share
            // one resources object.
            synchronized (DfVirtualDocumentInternal.class)
            {
                if (m_resources == null)
                    m_resources = new DfVDMResources();
                resources = m_resources;
            }
            return resources;
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getResources",9,DfVirtualDocumentInternal.class,null,thrown,resources);
        }
    }

    /**
     * Retrieves the properties for this virtual document.
     * @return the current properties for this VDM
     */
    public IDfProperties getProperties()
    {
        IDfProperties properties = null;
        Throwable thrown = null;
        try
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getProperties",1,new Parameter[0],this.getClass(),this,"IDfProperties");
            properties = m_properties;
            return properties;
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getProperties",1,this.getClass(),this,thrown,properties);
        }
    }

    /*******************************************************************************************************
     **********************************       PACKAGE SECTION         **************************************
     *******************************************************************************************************/

    int getVirtualDocumentTreeCount() throws DfException
    {
        int count = 0;
        Throwable thrown = null;
        try
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getVirtualDocumentTreeCount",128,new Parameter[0],this.getClass(),this,"int");
            // With the global cache this counts every registered tree, otherwise only the trees
            // registered in this instance's private cache.
            count = getVirtualDocumentCache().getVirtualDocumentTreeList().size();
            return count;
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException)t;
            if (t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getVirtualDocumentTreeCount",128,this.getClass(),this,thrown,count);
        }
    }

    /**
     * Returns the registered tree at a zero-based position in the cache's tree list; the cast
     * assumes only DfVirtualDocumentInternal instances are registered there, as the constructor
     * does.
     */
    DfVirtualDocumentInternal getVirtualDocumentTreeAt(int index) throws DfException
    {
        DfVirtualDocumentInternal tree = null;
        Throwable thrown = null;
        try
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = { new Parameter(index,"index","int") };
                DfTracer.traceMethodEntrance("getVirtualDocumentTreeAt",128,parameters,this.getClass(),this,"DfVirtualDocumentInternal");
            }
            tree = (DfVirtualDocumentInternal)getVirtualDocumentCache().getVirtualDocumentTreeList().elementAt(index);
        }
        catch (Throwable t)
        {
            thrown = t;
            if ((t instanceof DfException))
                throw ((DfException)t);
            if ((t instanceof Error))
                throw ((Error)t);
            throw ((RuntimeException)t);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("getVirtualDocumentTreeAt",128,this.getClass(),this,thrown,tree);
        }
        return tree;
    }

    /**
     * Enumerates the nodes in the node table; the lock covers only creating the enumeration, not
     * the caller's walk over it.
     */
    Enumeration getAvailableNodes()
    {
        Enumeration nodes = null;
        Throwable thrown = null;
        try
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getAvailableNodes",128,new Parameter[0],this.getClass(),this,"Enumeration");
            synchronized (m_nodeIdNode)
            {
                nodes = m_nodeIdNode.elements();
            }
            return nodes;
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAvailableNodes",128,this.getClass(),this,thrown,nodes);
        }
    }

    /**
     * Registers a node under the string form of its id; a second node with the same id replaces
     * the first in the table.
     */
    void addNodeIdNode(IDfVirtualDocumentNode node)
    {
        Throwable thrown = null;
        try
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = { new Parameter(node,"node","IDfVirtualDocumentNode") };
                DfTracer.traceMethodEntrance("addNodeIdNode",128,parameters,this.getClass(),this,"void");
            }
            synchronized (m_nodeIdNode)
            {
                // The key is the node id string, the same form removeNodeIdNode and
                // getNodeFromNodeIdInternal use.
                m_nodeIdNode.put(node.getId().toString(), node);
            }
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addNodeIdNode",128,this.getClass(),this,thrown);
        }
    }

    /**
     * Removes the entry for a node id string; an unknown id leaves the table unchanged.
     */
    void removeNodeIdNode(String nodeId)
    {
        Throwable thrown = null;
        try
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = { new Parameter(nodeId,"nodeId","String") };
                DfTracer.traceMethodEntrance("removeNodeIdNode",128,parameters,this.getClass(),this,"void");
            }
            synchronized (m_nodeIdNode)
            {
                m_nodeIdNode.remove(nodeId);
            }
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("removeNodeIdNode",128,this.getClass(),this,thrown);
        }
    }

    /**
     * Queues a tree for later disposal by clearInternalCache; the tree stays registered and usable
     * until that runs.
     */
    void addObjectToBeDestroyed(DfVirtualDocumentInternal vdmToBeDestroyed) throws DfException
    {
        Throwable thrown = null;
        try
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = { new Parameter(vdmToBeDestroyed,"virtualDocumentInternal","DfVirtualDocumentInternal") };
                DfTracer.traceMethodEntrance("addObjectToBeDestroyed",128,parameters,this.getClass(),this,"void");
            }
            // Appending under the queue's lock keeps it consistent with clearInternalCache, which
            // holds the same lock while draining.
            synchronized (m_virtualDocumentInternalObjectsToBeDestroyed)
            {
                m_virtualDocumentInternalObjectsToBeDestroyed.append(vdmToBeDestroyed);
            }
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException)t;
            if (t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addObjectToBeDestroyed",128,this.getClass(),this,thrown);
        }
    }

    /**
     * Flushes this tree's expanded children and root properties, then every cache table, passing
     * the flag on to the containment, surrogate and edge flushes.
     */
    void clearAllInternalCache(int typeFlag) throws DfException
    {
        Throwable thrown = null;
        try
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = { new Parameter(typeFlag,"flag","int") };
                DfTracer.traceMethodEntrance("clearAllInternalCache",128,parameters,this.getClass(),this,"void");
            }
            IDfVirtualDocumentNode rootNode = getRootNode();
            // The root's children are dropped first so that their containment and assembly lists
            // are released before the cache tables are flushed.
            removeChildren((DfVirtualDocumentNode)rootNode, typeFlag);
            ((DfVirtualDocumentNode)rootNode).removeProperties();
            DfVirtualDocumentCache cache = getVirtualDocumentCache();
            // Object properties and chronicle id maps are flushed regardless of the flag; only the
            // list and edge flushes receive it.
            cache.flushAllObjectIdObjectPropertiesCache();
            cache.flushAllChronIdObjectIdCache();
            cache.flushAllContainmentLists(typeFlag);
            cache.flushAllAssemblySurrogateLists(typeFlag);
            cache.releaseAllEdges(typeFlag);
            // Resetting the mapping makes getObjecTypeQueryAttributesMapping rebuild it from the
            // current properties on next use.
            m_objectTypeAttributeList = null;
        }
        catch (Throwable t)
        {
            thrown = t;
            if ((t instanceof DfException))
                throw ((DfException)t);
            if ((t instanceof Error))
                throw ((Error)t);
            throw ((RuntimeException)t);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("clearAllInternalCache",128,this.getClass(),this,thrown);
        }
    }

    /**
     * Drains the disposal queue: for each queued tree it releases the containment lists of its
     * nodes, empties its node table and removes it from its cache's tree list.
     */
    void clearInternalCache() throws DfException
    {
        Throwable thrown = null;
        try
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("clearInternalCache",128,new Parameter[0],this.getClass(),this,"void");
            // The queue stays locked for the whole drain, so trees queued during it wait until it
            // ends.
            synchronized (m_virtualDocumentInternalObjectsToBeDestroyed)
            {
                // The count is taken once; each pass handles the head of the queue and removes it
                // at the end, so the next tree moves to index 0.
                int count = m_virtualDocumentInternalObjectsToBeDestroyed.getCount();
                for (int j = 0; j < count; j++)
                {
                    // Always reading index 0 works because the processed tree is removed at the
                    // end of each pass; if a pass throws before that, the tree stays queued.
                    DfVirtualDocumentInternal tree = (DfVirtualDocumentInternal)m_virtualDocumentInternalObjectsToBeDestroyed.get(0);
                    DfVirtualDocumentCache cache = tree.getVirtualDocumentCache();
                    Enumeration nodes = tree.getAvailableNodes();
                    while (nodes.hasMoreElements())
                    {
                        DfVirtualDocumentNode node = (DfVirtualDocumentNode)nodes.nextElement();
                        IDfId objectId = null;
                        try
                        {
                            // Nodes without usable object or chronicle ids, or whose attributes
                            // cannot be read, are skipped, since their containment lists cannot be
                            // looked up.
                            objectId = node.getBasicAttributes().getObjectId();
                            IDfId chronId = node.getBasicAttributes().getChronicleId();
                            if ((objectId == null) || (objectId.isNull()) || (chronId == null) || (chronId.isNull()))
                                continue;
                        }
                        catch (Throwable inner)
                        {
                            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                                DfTracer.exceptionInfo(128,this.getClass(),this,inner,"clearInternalCache");
                            continue;
                        }
                        // Each containment list found for a node's object is handed back to the
                        // cache.
                        DfContainmentList containmentList = cache.obtainContainmentListInternal(objectId);
                        if (containmentList != null)
                            cache.releaseContainmentList(containmentList);
                    }
                    // The tree's own table lock is taken before clearing it, matching how the
                    // table is guarded elsewhere.
                    synchronized (tree.m_nodeIdNode)
                    {
                        tree.m_nodeIdNode.clear();
                    }
                    // The tree is removed from the list of its own cache, which is the shared list
                    // when the global cache exists.
                    cache.getVirtualDocumentTreeList().removeElement(tree);
                    m_virtualDocumentInternalObjectsToBeDestroyed.remove(0);
                }
            }
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException)t;
            if (t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("clearInternalCache",128,this.getClass(),this,thrown);
        }
    }

    /**
     * Resyncs one tree for one object: matching nodes lose their expanded children and cached
     * properties, assembly nodes have their assembly edges reset, and cache entries of each
     * matching node's parent are cleared.
     */
    void resyncTree(DfVirtualDocumentInternal virtualDocumentTree, IDfSession session, IDfId objectId, IDfId chronId, int typeFlag) throws DfException
    {
        Throwable thrown = null;
        try
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = { new Parameter(virtualDocumentTree,"virtualDocumentTree","DfVirtualDocumentInternal"), new Parameter(session,"session","IDfSession"), new Parameter(objectId,"objectId","IDfId"), new Parameter(chronId,"chronId","IDfId"), new Parameter(typeFlag,"flags","int") };
                DfTracer.traceMethodEntrance("resyncTree",128,parameters,this.getClass(),this,"void");
            }
            // Without both ids there is nothing to match against, so the tree is left as is.
            if ((chronId == null) || (chronId.isNull()) || (objectId == null) || (objectId.isNull()))
                return;
            // Holds the object id strings of assemblies already resynced in this call, so an
            // assembly shared by several nodes is resynced once.
            Vector resyncedAssemblies = new Vector();
            DfVirtualDocumentCache cache = getVirtualDocumentCache();
            Enumeration nodes = virtualDocumentTree.getAvailableNodes();
            while (nodes.hasMoreElements())
            {
                DfVirtualDocumentNode node = (DfVirtualDocumentNode)nodes.nextElement();
                IDfId assemblyChronId = null;
                IDfId nodeChronId = null;
                try
                {
                    // Nodes without usable ids or whose attributes cannot be read are skipped by
                    // the catch below.
                    IDfBasicAttributes basicAttributes = node.getBasicAttributes();
                    IDfId nodeObjectId = basicAttributes.getObjectId();
                    nodeChronId = basicAttributes.getChronicleId();
                    if ((nodeObjectId == null) || (nodeObjectId.isNull()) || (nodeChronId == null) || (nodeChronId.isNull()))
                        continue;
                    // In the attributes-only mode matching nodes just drop their cached
                    // properties; children, assemblies and parent caches stay untouched.
                    if (typeFlag == RESYNC_ATTRIBUTES_ONLY)
                    {
                        if ((chronId != null) && (chronId.equals(nodeChronId)))
                            node.removeProperties();
                        continue;
                    }
                    // Nodes that come from an assembly may need their assembly resynced and their
                    // assembly parent's edge reset before the match test below.
                    if (node.isFromAssembly())
                    {
                        // With assemblies not to be reverted, assembly nodes are skipped entirely,
                        // including the match test that would drop their children.
                        if (typeFlag == DONT_REVERT_ASSEMBLIES)
                            continue;
                        IDfSysObject assemblyDocument = node.getAssemblyDocument();
                        if (assemblyDocument == null)
                            continue;
                        // An assembly is resynced only if its document is the object being
                        // resynced and it was not already handled in this call.
                        if (!resyncedAssemblies.contains(assemblyDocument.getObjectId().toString()))
                        {
                            IDfId assemblyObjectId = assemblyDocument.getObjectId();
                            if (assemblyObjectId.equals(objectId))
                            {
                                // Only the first node of a given assembly records the assembly's
                                // chronicle id; later nodes of the same assembly keep null here
                                // and match only on their own chronicle id.
                                assemblyChronId = assemblyDocument.getChronicleId();
                                resyncedAssemblies.addElement(assemblyObjectId.toString());
                                resyncAssembly(assemblyObjectId, typeFlag);
                            }
                        }
                        // Runs for every assembly node that has an assembly document, whether or
                        // not that document is the resynced object.
                        resyncAssemblyParent(node);
                    }
                }
                catch (Throwable inner)
                {
                    // A failure on one node is traced and that node is skipped, so the rest of the
                    // tree is still resynced.
                    if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                        DfTracer.exceptionInfo(128,this.getClass(),this,inner,"resyncTree");
                    continue;
                }
                // A node matches when its own chronicle id or, for the first node of the resynced
                // assembly, the assembly's chronicle id equals the target.
                if ((chronId == null) || ((!chronId.equals(nodeChronId)) && (!chronId.equals(assemblyChronId))))
                    continue;
                // Dropping the children and cached properties forces the node to be rebuilt from
                // the repository on next use.
                removeChildren(node, typeFlag);
                if (node.getBasicAttributes() != null)
                    node.removeProperties();
                // The root has no parent, so nothing more is cleared for it.
                IDfVirtualDocumentNode parent = node.getParent();
                if (parent == null)
                    continue;
                IDfId parentChronId = parent.getBasicAttributes().getChronicleId();
                if ((parentChronId == null) || (parentChronId.isNull()))
                    continue;
                // The parent's cache entries describe its list of children, which may now be out
                // of date, so they are cleared as well.
                cache.clearAllChronIdRelatedCache(parentChronId);
            }
        }
        catch (Throwable t)
        {
            thrown = t;
            if ((t instanceof DfException))
                throw ((DfException)t);
            if ((t instanceof Error))
                throw ((Error)t);
            throw ((RuntimeException)t);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("resyncTree",128,this.getClass(),this,thrown);
        }
    }

    /**
     * Resets the assembly edge of the node's assembly parent: clears its chronicle cache and
     * properties, invalidates and releases the edge, and drops the parent's reference to it.
     */
    private void resyncAssemblyParent(DfVirtualDocumentNode childNode) throws DfException
    {
        Throwable thrown = null;
        try
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = { new Parameter(childNode,"node","DfVirtualDocumentNode") };
                DfTracer.traceMethodEntrance("resyncAssemblyParent",2,parameters,this.getClass(),this,"void");
            }
            DfVirtualDocumentNode assemblyParent = (DfVirtualDocumentNode)childNode.getAssemblyParent();
            if (assemblyParent == null)
                return;
            // The parent's chronicle id is read from its cached attributes before they are removed
            // on the next lines.
            IDfId chronId = assemblyParent.getBasicAttributes().getChronicleId();
            DfVirtualDocumentCache cache = getVirtualDocumentCache();
            cache.clearAllChronIdRelatedCache(chronId);
            assemblyParent.removeProperties();
            // The edge is invalidated before it is released, and is read from the field before the
            // reference is dropped, so the reference must be removed last.
            assemblyParent.m_assemblyEdge.invalidate();
            cache.releaseEdge(assemblyParent.m_assemblyEdge);
            assemblyParent.removeAssemblyEdgeReference();
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException)t;
            if (t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("resyncAssemblyParent",2,this.getClass(),this,thrown);
        }
    }

    /**
     * Drops the expanded children of a node and releases its containment and assembly data, while
     * the node itself stays in the node table.
     */
    void removeChildren(DfVirtualDocumentNode node, int typeFlag) throws DfException
    {
        Throwable thrown = null;
        try
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = { new Parameter(node,"node","DfVirtualDocumentNode"), new Parameter(typeFlag,"flags","int") };
                DfTracer.traceMethodEntrance("removeChildren",128,parameters,this.getClass(),this,"void");
            }
            // Only already present children are walked, so nothing is walked for a node whose
            // children are not present.
            if (node.areChildrenPresent())
            {
                int childCount = node.getChildCount();
                for (int j = 0; j < childCount; j++)
                {
                    DfVirtualDocumentNode child = (DfVirtualDocumentNode)node.getChild(j);
                    // Children locked by the current user are not recursed into, so they and their
                    // descendants stay registered in the node table even though the parent drops
                    // its references to them.
                    if (!child.getBasicAttributes().getIsLockedByCurrentUser())
                        recursiveRemoveChildren(child, typeFlag);
                }
                // All child references are dropped, including those of locked children.
                node.removeReferenceToChildrenNodes();
            }
            // Runs even for nodes without present children, so the node's own containment and
            // assembly data is always resynced.
            resyncContainmentAndAssemblyCache(node, typeFlag);
        }
        catch (Throwable t)
        {
            thrown = t;
            if ((t instanceof DfException))
                throw ((DfException)t);
            if ((t instanceof Error))
                throw ((Error)t);
            throw ((RuntimeException)t);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("removeChildren",128,this.getClass(),this,thrown);
        }
    }

    /**
     * Same walk as removeChildren, except that the node itself is also removed from the node
     * table.
     */
    private void recursiveRemoveChildren(DfVirtualDocumentNode node, int typeFlag) throws DfException
    {
        Throwable thrown = null;
        try
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = { new Parameter(node,"node","DfVirtualDocumentNode"), new Parameter(typeFlag,"flags","int") };
                DfTracer.traceMethodEntrance("recursiveRemoveChildren",2,parameters,this.getClass(),this,"void");
            }
            if (node.areChildrenPresent())
            {
                int childCount = node.getChildCount();
                for (int j = 0; j < childCount; j++)
                {
                    DfVirtualDocumentNode child = (DfVirtualDocumentNode)node.getChild(j);
                    if (!child.getBasicAttributes().getIsLockedByCurrentUser())
                        recursiveRemoveChildren(child, typeFlag);
                }
                node.removeReferenceToChildrenNodes();
            }
            // Removal from the table happens after the node's own children were handled, so the
            // walk unregisters deepest nodes first.
            removeNodeIdNode(node.getId().toString());
            resyncContainmentAndAssemblyCache(node, typeFlag);
        }
        catch (Throwable t)
        {
            thrown = t;
            if ((t instanceof DfException))
                throw ((DfException)t);
            if ((t instanceof Error))
                throw ((Error)t);
            throw ((RuntimeException)t);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("recursiveRemoveChildren",2,this.getClass(),this,thrown);
        }
    }

    /**
     * Invalidates the containment edges of the node's object and, unless assemblies are not to be
     * reverted, its assembly surrogate edges.
     */
    private void resyncContainmentAndAssemblyCache(DfVirtualDocumentNode node, int typeFlag) throws DfException
    {
        Throwable thrown = null;
        try
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = { new Parameter(node,"node","DfVirtualDocumentNode"), new Parameter(typeFlag,"flags","int") };
                DfTracer.traceMethodEntrance("resyncContainmentAndAssemblyCache",2,parameters,this.getClass(),this,"void");
            }
            IDfId objectId = node.getBasicAttributes().getObjectId();
            resyncContainments(objectId, typeFlag);
            // With assemblies not to be reverted only containments are touched.
            if (typeFlag != DONT_REVERT_ASSEMBLIES)
                resyncAssembly(objectId, typeFlag);
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException)t;
            if (t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("resyncContainmentAndAssemblyCache",2,this.getClass(),this,thrown);
        }
    }

    /**
     * Builds, once, the mapping from object type to queried attributes out of the
     * "type:attribute" entries of the attribute list property; dm_sysobject always
     * gets the mandatory attributes.
     */
    IDfProperties getObjecTypeQueryAttributesMapping() throws DfException
    {
        IDfProperties mapping = null;
        Throwable thrown = null;
        try
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getObjecTypeQueryAttributesMapping",128,new Parameter[0],this.getClass(),this,"IDfProperties");
            // The mapping is built once and then returned as is until clearAllInternalCache resets
            // it.
            if (m_objectTypeAttributeList != null)
            {
                mapping = m_objectTypeAttributeList;
                return mapping;
            }
            m_objectTypeAttributeList = new DfProperties();

            // The attribute list property is expected to hold an IDfList of "type:attribute"
            // strings.
            IDfList attributeList = (IDfList)getProperties().get(DfVDMConstants.ATTRLIST);
            // Without a configured list only dm_sysobject is mapped, to the mandatory attributes.
            if (attributeList == null)
            {
                IDfList mandatoryAttributeList = getMandatoryAttributeList();
                m_objectTypeAttributeList.putList("dm_sysobject", mandatoryAttributeList);
                mapping = m_objectTypeAttributeList;
                return mapping;
            }
            int count = attributeList.getCount();
            for (int k = 0; k < count; k++)
            {
                String entry = attributeList.getString(k);
                // Each entry needs a colon; without one the substring call below raises an index
                // exception.
                int separator = entry.indexOf(":");
                String typeName = entry.substring(0, separator);
                String attributeName = entry.substring(separator + 1);
                // For entries "dm_document:title", "dm_document:subject" and "dm_document:title"
                // the result maps dm_document to [title, subject]; repeated names are skipped.
                IDfList typeAttributes = m_objectTypeAttributeList.getList(typeName);
                if (typeAttributes != null)
                {
                    // Names already listed for the type are not appended again, keeping each
                    // type's list free of duplicates.
                    if (typeAttributes.findStringIndex(attributeName) == -1)
                        typeAttributes.appendString(attributeName);
                }
                else
                {
                    IDfList newTypeAttributes = new DfList();
                    newTypeAttributes.appendString(attributeName);
                    m_objectTypeAttributeList.putList(typeName, newTypeAttributes);
                }
            }
            // The sysobject list is topped up with any mandatory attribute it lacks, in
            // mandatory-list order after the configured ones.
            IDfList sysObjectAttributes = m_objectTypeAttributeList.getList(DfDocbaseConstants.DM_SYSOBJECT);
            if (sysObjectAttributes != null)
            {
                IDfList mandatoryAttributeList = getMandatoryAttributeList();
                int mandatoryCount = mandatoryAttributeList.getCount();
                for (int n = 0; n < mandatoryCount; n++)
                {
                    String mandatoryAttribute = mandatoryAttributeList.getString(n);
                    if (sysObjectAttributes.findStringIndex(mandatoryAttribute) == -1)
                        sysObjectAttributes.appendString(mandatoryAttribute);
                }
            }
            else
            {
                // When no entry named the sysobject type, the mandatory list itself is stored for
                // it.
                IDfList mandatoryAttributeList = getMandatoryAttributeList();
                m_objectTypeAttributeList.putList(DfDocbaseConstants.DM_SYSOBJECT, mandatoryAttributeList);
            }
            mapping = m_objectTypeAttributeList;
        }
        catch (Throwable t)
        {
            thrown = t;
            if ((t instanceof DfException))
                throw ((DfException)t);
            if ((t instanceof Error))
                throw ((Error)t);
            throw ((RuntimeException)t);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("getObjecTypeQueryAttributesMapping",128,this.getClass(),this,thrown,mapping);
        }
        return mapping;
    }

    /**
     * Returns the session taken from the root object at construction.
     */
    IDfSession getSession()
    {
        IDfSession session = null;
        Throwable thrown = null;
        try
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getSession",128,new Parameter[0],this.getClass(),this,"IDfSession");
            session = m_session;
            return session;
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getSession",128,this.getClass(),this,thrown,session);
        }
    }

    /**
     * Replaces %PARENT_OBJECT_NAME% and %CHILD_OBJECT_NAME% in the error string with the
     * object names of the given nodes.
     */
    static String doStandardErrorStringSubstitution(String errorString, IDfVirtualDocumentNode childNode, IDfVirtualDocumentNode parentNode)
    {
        String result = null;
        Throwable thrown = null;
        try
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = { new Parameter(errorString,"errorString","String"), new Parameter(childNode,"childNode","IDfVirtualDocumentNode"), new Parameter(parentNode,"parentNode","IDfVirtualDocumentNode") };
                DfTracer.traceMethodEntrance("doStandardErrorStringSubstitution",136,parameters,DfVirtualDocumentInternal.class,null,"String");
            }
            String message = errorString;
            String parentName = null;
            String childName = null;
            // A null parent node, or any failure reading the names, is traced and leaves the
            // placeholders as they are.
            try
            {
                IDfSysObject sysObject = parentNode.getSelectedObject();
                if (sysObject != null)
                    parentName = sysObject.getObjectName();
                if (childNode != null)
                {
                    sysObject = childNode.getSelectedObject();
                    if (sysObject != null)
                        childName = sysObject.getObjectName();
                }
            }
            catch (Exception exception)
            {
                if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                    DfTracer.exceptionInfo(136,DfVirtualDocumentInternal.class,null,exception,"doStandardErrorStringSubstitution");
            }
            // Each placeholder is substituted only when its name was obtained, so a missing child
            // node leaves %CHILD_OBJECT_NAME% in the message.
            if (parentName != null)
                message = DfResources.doStringSubstitution(message, "%PARENT_OBJECT_NAME%", parentName);
            if (childName != null)
                message = DfResources.doStringSubstitution(message, "%CHILD_OBJECT_NAME%", childName);
            result = message;
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("doStandardErrorStringSubstitution",136,DfVirtualDocumentInternal.class,null,thrown,result);
        }
        return result;
    }

    /**
     * Replaces %OBJECT_NAME% in the error string with the object name of the given node.
     */
    static String doStandardErrorStringSubstitution(String errorString, IDfVirtualDocumentNode node)
    {
        String result = null;
        Throwable thrown = null;
        try
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = { new Parameter(errorString,"errorString","String"), new Parameter(node,"node","IDfVirtualDocumentNode") };
                DfTracer.traceMethodEntrance("doStandardErrorStringSubstitution",136,parameters,DfVirtualDocumentInternal.class,null,"String");
            }
            String message = errorString;
            String objectName = null;
            try
            {
                // A null node or a failed read leaves objectName null and the message unchanged.
                IDfSysObject sysObject = node.getSelectedObject();
                if (sysObject != null)
                    objectName = sysObject.getObjectName();
            }
            catch (Exception exception)
            {
                if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                    DfTracer.exceptionInfo(136,DfVirtualDocumentInternal.class,null,exception,"doStandardErrorStringSubstitution");
            }
            // The placeholder text is kept in the message when no name could be read.
            if (objectName != null)
                message = DfResources.doStringSubstitution(message, "%OBJECT_NAME%", objectName);
            result = message;
        }
        catch (Throwable t)
        {
            thrown = t;
            if ((t instanceof Error))
                throw ((Error)t);
            throw ((RuntimeException)t);
        }
        finally
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("doStandardErrorStringSubstitution",136,DfVirtualDocumentInternal.class,null,thrown,result);
        }
        return result;
    }

    /**
     * Returns the attribute names every query must fetch: a controlled list when the property asks
     * for it, otherwise seventeen fixed names, plus a content size attribute when the global cache
     * exists.
     */
    IDfList getMandatoryAttributeList() throws DfException
    {
        IDfList mandatoryAttributes = null;
        Throwable thrown = null;
        try
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getMandatoryAttributeList",128,new Parameter[0],this.getClass(),this,"IDfList");
            // Once built, the list is returned as is; later property or cache changes do not alter
            // it.
            if (m_mandatoryAttributeList != null)
            {
                mandatoryAttributes = m_mandatoryAttributeList;
                return mandatoryAttributes;
            }
            // The controlled list is copied into a new DfList owned by this instance.
            if (getProperties().getBoolean(DfVDMConstants.USE_CONTROLLED_MANDATORY_ATTR_LIST))
            {
                m_mandatoryAttributeList = new DfList(DfDeleteBasicAttributes.getMandatoryAttrList());
            }
            else
            {
                m_mandatoryAttributeList = new DfList(2, MANDATORY_ATTRS_COUNT);
                m_mandatoryAttributeList.appendString(DfDocbaseConstants.R_OBJECT_ID);
                m_mandatoryAttributeList.appendString(DfDocbaseConstants.OBJECT_NAME);
                m_mandatoryAttributeList.appendString(DfDocbaseConstants.R_LOCK_OWNER);
                m_mandatoryAttributeList.appendString(DfDocbaseConstants.R_VERSION_LABEL);
                m_mandatoryAttributeList.appendString(DfDocbaseConstants.TITLE);
                m_mandatoryAttributeList.appendString(DfDocbaseConstants.I_CHRONICLE_ID);
                m_mandatoryAttributeList.appendString(DfDocbaseConstants.R_ASSEMBLED_FROM_ID);
                m_mandatoryAttributeList.appendString(DfDocbaseConstants.I_IS_REFERENCE);
                m_mandatoryAttributeList.appendString(DfDocbaseConstants.A_COMPOUND_ARCHITECTURE);
                m_mandatoryAttributeList.appendString(DfDocbaseConstants.R_IS_VIRTUAL_DOC);
                m_mandatoryAttributeList.appendString(DfDocbaseConstants.I_IS_REPLICA);
                m_mandatoryAttributeList.appendString(DfDocbaseConstants.R_LINK_CNT);
                m_mandatoryAttributeList.appendString(DfDocbaseConstants.R_OBJECT_TYPE);
                m_mandatoryAttributeList.appendString(DfDocbaseConstants.A_CATEGORY);
                m_mandatoryAttributeList.appendString(DfDocbaseConstants.R_HAS_FRZN_ASSEMBLY);
                m_mandatoryAttributeList.appendString(DfDocbaseConstants.A_CONTENT_TYPE);
                m_mandatoryAttributeList.appendString(DfDocbaseConstants.R_PAGE_CNT);
                // The content size attribute is added only when the global cache existed at the
                // moment of the first call.
                if (s_virtualDocumentGlobalCache != null)
                    m_mandatoryAttributeList.appendString(DfDocbaseConstants.R_CONTENT_SIZE);
            }
            mandatoryAttributes = m_mandatoryAttributeList;
        }
        catch (Throwable t)
        {
            thrown = t;
            if ((t instanceof DfException))
                throw ((DfException)t);
            if ((t instanceof Error))
                throw ((Error)t);
            throw ((RuntimeException)t);
        }
        finally
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getMandatoryAttributeList",128,this.getClass(),this,thrown,mandatoryAttributes);
        }
        return mandatoryAttributes;
    }

    /**
     * Returns the global cache when it exists or the "CacheMechanism" property is 1,
     * otherwise the cache of this instance.
     */
    protected DfVirtualDocumentCache getVirtualDocumentCache() throws DfException
    {
        DfVirtualDocumentCache cache = null;
        Throwable thrown = null;
        try
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getVirtualDocumentCache",4,new Parameter[0],this.getClass(),this,"DfVirtualDocumentCache");
            // Once the global cache exists every instance uses it, whatever its own CacheMechanism
            // property says.
            if (s_virtualDocumentGlobalCache != null)
            {
                cache = s_virtualDocumentGlobalCache;
                return cache;
            }
            // Setting CacheMechanism to 1 on any instance creates the shared cache, switching all
            // instances to it from their next call.
            if (getProperties().getInt("CacheMechanism") == 1)
            {
                if (s_virtualDocumentGlobalCache == null)
                    s_virtualDocumentGlobalCache = new DfVirtualDocumentCache();
                cache = s_virtualDocumentGlobalCache;
                return cache;
            }
            // The private cache is created on first use and kept for the life of the instance.
            if (m_virtualDocumentCache == null)
                m_virtualDocumentCache = new DfVirtualDocumentCache();
            cache = m_virtualDocumentCache;
        }
        catch (Throwable t)
        {
            thrown = t;
            if ((t instanceof DfException))
                throw ((DfException)t);
            if ((t instanceof Error))
                throw ((Error)t);
            throw ((RuntimeException)t);
        }
        finally
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getVirtualDocumentCache",4,this.getClass(),this,thrown,cache);
        }
        return cache;
    }

    /**
     * Raises a DfException carrying the number and the resource message for that number, with no
     * substitution.
     */
    protected void throwException(int exceptionNumber) throws DfException
    {
        Throwable thrown = null;
        try
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = { new Parameter(exceptionNumber,"exceptionNumber","int") };
                DfTracer.traceMethodEntrance("throwException",4,parameters,this.getClass(),this,"void");
            }
            // The message is looked up in the shared resources before the exception is built.
            String message = getResources().getString(exceptionNumber);
            DfException exception = new DfException(exceptionNumber);
            exception.setMessage(message);
            throw exception;
        }
        catch (Throwable t)
        {
            thrown = t;
            if ((t instanceof DfException))
                throw ((DfException)t);
            if ((t instanceof Error))
                throw ((Error)t);
            throw ((RuntimeException)t);
        }
        finally
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("throwException",4,this.getClass(),this,thrown);
        }
    }

    /**
     * Raises a DfException whose message has the child and parent object names substituted, unless
     * a substitution is already in progress on this instance.
     */
    protected void throwException(int exceptionNumber, IDfVirtualDocumentNode childNode, IDfVirtualDocumentNode parentNode) throws DfException
    {
        Throwable thrown = null;
        try
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = { new Parameter(exceptionNumber,"exceptionNumber","int"), new Parameter(childNode,"childNode","IDfVirtualDocumentNode"), new Parameter(parentNode,"parentNode","IDfVirtualDocumentNode") };
                DfTracer.traceMethodEntrance("throwException",4,parameters,this.getClass(),this,"void");
            }
            String message = getResources().getString(exceptionNumber);
            // guards against substituting again while an exception is already being built
            if (!m_alreadyThrowingException)
            {
                m_alreadyThrowingException = true;
                // Reading object names can run code that itself reports an error through
                // throwException; the flag makes that nested call skip substitution.
                message = doStandardErrorStringSubstitution(message, childNode, parentNode);
            }
            DfException exception = new DfException(exceptionNumber);
            exception.setMessage(message);
            // The flag is cleared before throwing so the next call on this instance substitutes
            // again.
            m_alreadyThrowingException = false;
            throw exception;
        }
        catch (Throwable t)
        {
            thrown = t;
            if ((t instanceof DfException))
                throw ((DfException)t);
            if ((t instanceof Error))
                throw ((Error)t);
            throw ((RuntimeException)t);
        }
        finally
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("throwException",4,this.getClass(),this,thrown);
        }
    }

    /**
     * Single-node variant of the guarded throwException, substituting %OBJECT_NAME%.
     */
    protected void throwException(int exceptionNumber, IDfVirtualDocumentNode node) throws DfException
    {
        Throwable thrown = null;
        try
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = { new Parameter(exceptionNumber,"exceptionNumber","int"), new Parameter(node,"node","IDfVirtualDocumentNode") };
                DfTracer.traceMethodEntrance("throwException",4,parameters,this.getClass(),this,"void");
            }
            String message = getResources().getString(exceptionNumber);
            if (!m_alreadyThrowingException)
            {
                m_alreadyThrowingException = true;
                message = doStandardErrorStringSubstitution(message, node);
            }
            DfException exception = new DfException(exceptionNumber);
            exception.setMessage(message);
            m_alreadyThrowingException = false;
            throw exception;
        }
        catch (Throwable t)
        {
            thrown = t;
            if ((t instanceof DfException))
                throw ((DfException)t);
            if ((t instanceof Error))
                throw ((Error)t);
            throw ((RuntimeException)t);
        }
        finally
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("throwException",4,this.getClass(),this,thrown);
        }
    }

    /**
     * Raises a DfException with %OBJECT_NAME% replaced by the given name; a null or empty name
     * leaves the placeholder in the message.
     */
    protected void throwException(int exceptionNumber, String objectName) throws DfException
    {
        Throwable thrown = null;
        try
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = { new Parameter(exceptionNumber,"exceptionNumber","int"), new Parameter(objectName,"objectName","String") };
                DfTracer.traceMethodEntrance("throwException",4,parameters,this.getClass(),this,"void");
            }
            String message = getResources().getString(exceptionNumber);
            // No node is read here, so this variant needs no guard against nested calls.
            if ((objectName != null) && (objectName.length() != 0))
                message = DfResources.doStringSubstitution(message, "%OBJECT_NAME%", objectName);
            DfException exception = new DfException(exceptionNumber);
            exception.setMessage(message);
            throw exception;
        }
        catch (Throwable t)
        {
            thrown = t;
            if ((t instanceof DfException))
                throw ((DfException)t);
            if ((t instanceof Error))
                throw ((Error)t);
            throw ((RuntimeException)t);
        }
        finally
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("throwException",4,this.getClass(),this,thrown);
        }
    }

    /*******************************************************************************************************
     **********************************        PRIVATE SECTION        **************************************
     *******************************************************************************************************/

    private IDfVirtualDocumentNode getNodeFromNodeIdInternal(IDfId nodeId) throws DfException
    {
        IDfVirtualDocumentNode node = null;
        Throwable thrown = null;
        try
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = { new Parameter(nodeId,"nodeId","IDfId") };
                DfTracer.traceMethodEntrance("getNodeFromNodeIdInternal",2,parameters,this.getClass(),this,"IDfVirtualDocumentNode");
            }
            IDfVirtualDocumentNode foundNode;
            // The local table is read under its own lock; a null nodeId fails here with a runtime
            // exception.
            synchronized (m_nodeIdNode)
            {
                foundNode = (IDfVirtualDocumentNode)m_nodeIdNode.get(nodeId.toString());
            }
            // Only when the id is unknown locally are the other registered trees searched.
            if (foundNode == null)
            {
                IDfId ownId = getId();
                int treeCount = getVirtualDocumentTreeCount();
                for (int j = 0; j < treeCount; j++)
                {
                    IDfVirtualDocument tree = getVirtualDocumentTreeAt(j);
                    // This tree is skipped by comparing context tags, since it was already
                    // searched.
                    if (!tree.getId().equals(ownId))
                    {
                        synchronized (m_nodeIdNode)
                        {
                            foundNode = (IDfVirtualDocumentNode)((DfVirtualDocumentInternal)tree).m_nodeIdNode.get(nodeId.toString());
                        }
                        // The first tree that knows the id wins; later trees are not searched.
                        if (foundNode != null)
                            break;
                    }
                }
            }
            node = foundNode;
        }
        catch (Throwable t)
        {
            thrown = t;
            if ((t instanceof DfException))
                throw ((DfException)t);
            if ((t instanceof Error))
                throw ((Error)t);
            throw ((RuntimeException)t);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("getNodeFromNodeIdInternal",2,this.getClass(),this,thrown,node);
        }
        return node;
    }

    /**
     * Depth-first walk appending each new object id to m_uniqueObjectIds, with the hashtable keyed
     * by id string to skip repeats.
     */
    private void discoverChildren(IDfVirtualDocumentNode node, Hashtable objIdHash) throws DfException
    {
        Throwable thrown = null;
        try
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = { new Parameter(node,"node","IDfVirtualDocumentNode"), new Parameter(objIdHash,"objIdHash","Hashtable") };
                DfTracer.traceMethodEntrance("discoverChildren",2,parameters,this.getClass(),this,"void");
            }
            IDfId id = null;
            IDfBasicAttributes basicAttributes = node.getBasicAttributes();
            if (basicAttributes != null)
                id = basicAttributes.getObjectId();
            // Nodes without cached attributes, or with a null object id, fall back to the node's
            // effective object id.
            if ((id == null) || (id.isNull()))
                id = ((DfVirtualDocumentNode)node).getEffectiveObjectId();
            // Only the first occurrence of an id is recorded, so the vector keeps first-seen
            // order.
            if (!objIdHash.containsKey(id.toString()))
            {
                objIdHash.put(id.toString(), Boolean.TRUE);
                m_uniqueObjectIds.addElement(id);
            }
            int childCount = node.getChildCount();
            for (int j = 0; j < childCount; j++)
            {
                IDfVirtualDocumentNode child = node.getChild(j);
                // Children that cause a cycle are skipped, which keeps the recursion from looping
                // through a document that contains itself.
                if (child.causesCycle())
                    continue;
                discoverChildren(child, objIdHash);
            }
        }
        catch (Throwable t)
        {
            thrown = t;
            if ((t instanceof DfException))
                throw ((DfException)t);
            if ((t instanceof Error))
                throw ((Error)t);
            throw ((RuntimeException)t);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("discoverChildren",2,this.getClass(),this,thrown);
        }
    }

    /**
     * Invalidates and releases every cached edge behind the assembly surrogates of one object,
     * then releases the surrogate list, invalidating it too unless the flag is 0.
     */
    private void resyncAssembly(IDfId theObjectId, int typeFlag) throws DfException
    {
        Throwable thrown = null;
        try
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = { new Parameter(theObjectId,"theObjectId","IDfId"), new Parameter(typeFlag,"flags","int") };
                DfTracer.traceMethodEntrance("resyncAssembly",2,parameters,this.getClass(),this,"void");
            }
            DfVirtualDocumentCache cache = getVirtualDocumentCache();
            DfAssemblySurrogateList surrogateList = cache.obtainAssemblySurrogateListInternal(theObjectId);
            if (surrogateList != null)
            {
                Enumeration surrogates = surrogateList.elements();
                while (surrogates.hasMoreElements())
                {
                    // Each surrogate is looked up again in the cache by id; only edges still held
                    // there are invalidated and released.
                    DfVirtualDocumentEdge edge = cache.obtainEdgeInternal(((DfVirtualDocumentAssemblyEdge)surrogates.nextElement()).getId());
                    if (edge != null)
                    {
                        edge.invalidate();
                        cache.releaseEdge(edge);
                    }
                }
                // With flag 0 the list keeps its state and is only released; any other flag clears
                // its dirty mark and invalidates it first.
                if (typeFlag != 0)
                {
                    surrogateList.setDirty(false);
                    surrogateList.invalidate();
                }
                // The list obtained above is always handed back, pairing each obtain with a
                // release.
                cache.releaseAssemblySurrogateList(surrogateList);
            }
        }
        catch (Throwable t)
        {
            thrown = t;
            if ((t instanceof DfException))
                throw ((DfException)t);
            if ((t instanceof Error))
                throw ((Error)t);
            throw ((RuntimeException)t);
        }
        finally
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("resyncAssembly",2,this.getClass(),this,thrown);
        }
    }

    /**
     * Same steps as resyncAssembly, applied to the containment list of one object.
     */
    private void resyncContainments(IDfId theObjectId, int typeFlag) throws DfException
    {
        Throwable thrown = null;
        try
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = { new Parameter(theObjectId,"theObjectId","IDfId"), new Parameter(typeFlag,"flags","int") };
                DfTracer.traceMethodEntrance("resyncContainments",2,parameters,this.getClass(),this,"void");
            }
            DfVirtualDocumentCache cache = getVirtualDocumentCache();
            // An object without a cached containment list needs no work.
            DfContainmentList containmentList = cache.obtainContainmentListInternal(theObjectId);
            if (containmentList != null)
            {
                Enumeration containments = containmentList.elements();
                while (containments.hasMoreElements())
                {
                    DfVirtualDocumentEdge edge = cache.obtainEdgeInternal(((DfVirtualDocumentContainmentEdge)containments.nextElement()).getId());
                    if (edge != null)
                    {
                        edge.invalidate();
                        cache.releaseEdge(edge);
                    }
                }
                // Flag 0 leaves the list valid so it can be reused; other flags force it to be
                // rebuilt.
                if (typeFlag != 0)
                {
                    containmentList.setDirty(false);
                    containmentList.invalidate();
                }
                cache.releaseContainmentList(containmentList);
            }
        }
        catch (Throwable t)
        {
            thrown = t;
            if ((t instanceof DfException))
                throw ((DfException)t);
            if ((t instanceof Error))
                throw ((Error)t);
            throw ((RuntimeException)t);
        }
        finally
        {
            boolean globalTraceEnabled = DfTracer.s_globalTraceEnabled;
            if (globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("resyncContainments",2,this.getClass(),this,thrown);
        }
    }

    /**
     * Returns the id that tells this tree's cached files apart from those of other trees; it is
     * made on first use and kept for the life of the tree.
     */
    synchronized DfGUID getCacheUniqueId() throws DfException
    {
        if (m_cacheUniqueId == null)
            m_cacheUniqueId = new DfGUID();
        return m_cacheUniqueId;
    }

    /**
     * Lazily set by getCacheUniqueId under the instance lock and never replaced.
     */
    private DfGUID m_cacheUniqueId;
}
