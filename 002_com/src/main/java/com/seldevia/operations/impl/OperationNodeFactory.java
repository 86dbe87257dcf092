/*
 * Builds operation nodes for one operation and keeps two registries in a DfProperties bag:
 * operation objects keyed by object id, and node relationships (edges) keyed by relation id. Both
 * registries are created on first access. Each newNode overload first finds a registered operation
 * object for its source (repository object, file path, URL, DOM or reader) or creates and
 * registers one. It then calls createOperationNode, which counts the node and reports progress,
 * and that delegates to newOperationNode. newOperationNode builds the node, applies any content
 * package item, appends the node to its operation object and wires the parent edge. Edge ids come
 * from a per-factory counter written as 16 hex digits.
 */
package com.seldevia.operations.impl;

import com.seldevia.operations.DfXMLTransformOperationObject;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.operations.IDfContentPackageItemMapInternal;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfImportOperation;
import com.seldevia.operations.IDfInputStreamContent;
import com.seldevia.operations.IDfNodeRelationship;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.internal.IOperationNodeFactory;
import com.seldevia.operations.internal.IOperationNodeTreeBuilder;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.operations.outbound.impl.IOutboundOperation;
import com.seldevia.vdm.impl.INodeInternal;

import java.io.Reader;
import java.net.URL;
import java.util.Hashtable;
import java.util.Iterator;

import org.w3c.dom.Document;

/**
 * The operation can be replaced with setOperation, but the registries and both counters stay with
 * this factory instance.
 */
public class OperationNodeFactory implements IOperationNodeFactory
{
    ////////////////////////////////////////////////////////////////
    //  Instance data    
    ////////////////////////////////////////////////////////////////
    private IOperation m_operation;
    /**
     * Next numeric edge id, starting at 1 and advanced only inside getNextRelationId under a lock
     * on this instance; despite its prefix it belongs to each factory rather than being shared.
     */
    private long s_nextEdgeId = 1;


    /**
     * Running count of nodes made through createOperationNode and passed to the progress report;
     * calling newOperationNode directly does not raise it.
     */
    private int m_noOfNodesCreated;
    /**
     * Holds the two registries under the keys "OperationObjectsHashtable" and
     * "OperationEdgesHashtable".
     */
    private IDfProperties m_properties = new DfProperties();

    
    ////////////////////////////////////////////////////////////////
    // Initialization
    ////////////////////////////////////////////////////////////////
    public OperationNodeFactory(IOperation operation)
    {
        m_operation = operation;
    }

    ////////////////////////////////////////////////////////////////
    // Property access
    ////////////////////////////////////////////////////////////////
    public IOperation getOperation()
    {
        return(m_operation);
    }
    
    public void setOperation(IOperation operation)
    {
        m_operation = operation;
    }
        
    public void addOperationObject(DfOperationObject newOperationObject) throws DfException
    {
        // Keyed by the string form of the object's id, so a second object whose id gives the same
        // string replaces the first.
        getOperationObjects().put(newOperationObject.getId().toString(), newOperationObject);
    }
    
    public Hashtable<String, DfOperationObject> getOperationObjects() throws DfException
    {
        // On the first call the key is absent, so a new table is stored; later calls return that
        // same instance, which callers then change directly.
        Hashtable<String, DfOperationObject> retval = (Hashtable<String, DfOperationObject>) m_properties.get("OperationObjectsHashtable");
        
        if (retval == null){
            
            retval = new Hashtable<String, DfOperationObject>();
            m_properties.put("OperationObjectsHashtable", retval);
        }
        
        return(retval);
    }

    /**
     * @return null if no operation object is found, else DfOperationObject
     */
    public DfOperationObject getOperationObjectById(IDfId objectId) throws DfException
    {
        DfOperationObject retval;
        
        // Uses the same string key as addOperationObject and yields null when nothing is
        // registered under it.
        retval = getOperationObjects().get(objectId.toString());
        
        return(retval);
    }
    
    /**
     * @param fileSpec
     * @return the first DfOperationObject which contains a file
     * specification with the same full path as fileSpec and does not contain content
     */
    public DfOperationObject getOperationObjectByFile(IDfFile fileSpec) throws DfException
    {
        Iterator iter;
        DfOperationObject retval = null;
                
        iter = getOperationObjects().values().iterator();
        while ( iter.hasNext() ) {

            DfOperationObject nextOperObj = (DfOperationObject) iter.next();
            
            // Objects carrying stream content are skipped even if they also have a file spec, so a
            // file node never reuses a stream-backed object; paths must match as exact strings.
            if ( (nextOperObj.getInputStreamContent() == null)
                 && (nextOperObj.getFileSpec() != null)
                 && (fileSpec.getFullPath().equals(nextOperObj.getFileSpec().getFullPath())) ){

                retval = nextOperObj;
                
                // Hashtable iteration order is not insertion order, so if several objects match,
                // which one is returned is not fixed.
                break;
            } 
        } 
        
        return(retval);
    }

    
    ////////////////////////////////////////////////////////////////
    // Operation object node creation
    ////////////////////////////////////////////////////////////////
    public IDfOperationNode newNode(IDfId id) throws DfException
    {
        DfOperationObject operationObject;
        IDfOperationNode retval = null;
        

        // Get the current session
        IOperation operation = getOperation();

        // The id is resolved through the operation's session and cast to IDfSysObject, so it must
        // name a sysobject.
        IDfSysObject newSysObject = (IDfSysObject) operation.getSession().getObject(id);

        // Reusing the object registered for this id lets several nodes of one repository object
        // share a single operation object.
        operationObject = getOperationObjectById(newSysObject.getObjectId());
        if (operationObject == null){
            
            operationObject = newOperationObject(newSysObject);

            addOperationObject(operationObject);
        }
        
        // Built with no parent and no edge; unlike the URL, Document and Reader overloads, this
        // node is not passed to addRootNode here.
        retval = createOperationNode(null, null, operationObject);
        
        return(retval);
    }
    
    public IDfOperationNode newNode(IDfFile fileSpec) throws DfException
    {
        IDfOperationNode retval = null;
        DfOperationObject operationObject;


        operationObject = getOperationObjectByFile(fileSpec);
        if (operationObject == null){
            
            operationObject = m_operation.createOperationObject();
            
            operationObject.setFileSpec(fileSpec);

            addOperationObject(operationObject);

        }
        else if ( (m_operation instanceof IDfImportOperation)
                  && (m_operation.getProperties().getBoolean("LazyPopulationInProgress")) ) {

            // During lazy population of an import, an existing node of this object that still
            // awaits lazy population is returned instead of a new one. Its flag is cleared so that
            // later calls do not return the same node again.
            retval = getFirstAssociatedLazyNode(operationObject);
            
            if (retval != null){

                retval.getProperties().putBoolean("RequiresLazyPopulation", false);
            }
        }
        
        // Reached when the object was just created, when no lazy population is running, or when no
        // pending lazy node exists; each of these cases gets a fresh parentless node.
        if (retval == null){
            
            retval = createOperationNode(null, null, operationObject);
        }
        
        return(retval);
    }
    
    public IDfOperationNode newNode(IDfInputStreamContent inputStreamContent) throws DfException
    {
        DfOperationObject operationObject;
        IDfOperationNode retval;
        

        
        // Stream content is never matched against registered objects, so each call makes a new
        // operation object and node, even for the same stream.
        operationObject = m_operation.createOperationObject();
        
        operationObject.setInputStreamContent(inputStreamContent);
        
        addOperationObject(operationObject);
        
        retval = createOperationNode(null, null, operationObject);
        
        return(retval);
    }
    
    public IDfOperationNode newNode(URL url) throws DfException
    {
        IDfOperationNode retval = null;
        DfOperationObject operationObject;


        operationObject = null;
        // Scans every registered object without breaking, so if several carry an equal URL, the
        // last one visited wins. Each object is cast to DfXMLTransformOperationObject, so the
        // registry must hold only that type when this overload runs.
        Iterator<DfOperationObject> iter = getOperationObjects().values().iterator();
        while ( iter.hasNext() ) {

            DfOperationObject nextOperObj = iter.next();
            URL urlSpec = ((DfXMLTransformOperationObject) nextOperObj).getURL();

            if ( (urlSpec != null)
                 && (url.equals(urlSpec)) ){

                operationObject = nextOperObj;
            } 
        } 

        IOperation operation = getOperation();
        if (operationObject == null){
            
            operationObject = operation.createOperationObject();
            
            addOperationObject(operationObject);
        }
        
        retval = createOperationNode(null, null, operationObject);
        
        // This node is also registered as a root with the operation, which the id, file and stream
        // overloads do not do.
        operation.addRootNode(retval);
        
        return(retval);
    }
    
    public IDfOperationNode newNode(Document doc) throws DfException
    {
        IDfOperationNode retval = null;
        DfOperationObject operationObject;


        operationObject = null;
        // Same scan as the URL overload, matching on the input DOM with equals; the same
        // last-match and cast rules apply.
        Iterator<DfOperationObject> iter = getOperationObjects().values().iterator();
        while ( iter.hasNext() ) {

            DfOperationObject nextOperObj = iter.next();
            Document domSpec = ((DfXMLTransformOperationObject) nextOperObj).getInputDom();

            if ( (domSpec != null)
                 && (doc.equals(domSpec)) ){

                operationObject = nextOperObj;
            } 
        } 
    
        IOperation operation = getOperation();
        if (operationObject == null){
            
            operationObject = operation.createOperationObject();
            
            addOperationObject(operationObject);
        }
        
        retval = createOperationNode(null, null, operationObject);
        
        operation.addRootNode(retval);
        
        return(retval);
    }
    
    public IDfOperationNode newNode(Reader reader) throws DfException
    {
        IDfOperationNode retval = null;
        DfOperationObject operationObject;


        operationObject = null;
        // Same scan again. java.io.Reader does not override equals, so unless a subclass does, a
        // match means the very same reader instance.
        Iterator<DfOperationObject> iter = getOperationObjects().values().iterator();
        while ( iter.hasNext() ) {

            DfOperationObject nextOperObj = iter.next();
            Reader readerSpec = ((DfXMLTransformOperationObject) nextOperObj).getReader();

            if ( (readerSpec != null)
                 && (reader.equals(readerSpec)) ){

                operationObject = nextOperObj;
            } 
        } 
    
        IOperation operation = getOperation();
        if (operationObject == null){
            
            operationObject = operation.createOperationObject();
            
            addOperationObject(operationObject);
        }
        
        retval = createOperationNode(null, null, operationObject);
        
        operation.addRootNode(retval);
        
        return(retval);
    }
    
    public IDfOperationNode createOperationNode(IDfOperationNode parentNode
                                                   , IDfNodeRelationship parentEdge
                                                   , DfOperationObject operationObject) throws DfException
    {
        IDfOperationNode retval;

        // Every newNode overload goes through this method, keeping the count and the progress
        // report in step.
        retval = newOperationNode(parentNode, parentEdge, operationObject);

        m_noOfNodesCreated += 1;
        // The report goes to the operation of the operation object, which need not be m_operation.
        // For example, the third node made by this factory is reported with a count of 3.
        operationObject.getOperation().updateProgressReport(retval, m_noOfNodesCreated);
        
        return(retval);
    }
    
    /**
     * @param parentNode IDfOperationNode can be null
     * @param parentEdge INodeRelationship can be null
     * @param operationObject DfOperationObject cannot be null
     */
    public IOperationNode newOperationNode(IDfOperationNode parentNode, IDfNodeRelationship parentEdge, DfOperationObject operationObject) throws DfException
    {
        // The node comes from the operation's createNode and must implement IOperationNode for
        // this cast to succeed.
        IOperationNode retval = (IOperationNode) m_operation.createNode();

        retval.setOperationObject(operationObject);

        IOperationNodeTreeBuilder nodeTreeBuilder = (IOperationNodeTreeBuilder) m_operation.getNodePopulatorContext().getNodeTreeBuilder();

        IDfContentPackageItemMapInternal pkgItemMap = nodeTreeBuilder.getContentPackageItemMap();
        // When the tree builder has a content package item map, the item is looked up by object id
        // first. If the object has no id yet or nothing is found, it is looked up by the node's
        // file, and a found item fills the node.
        if (pkgItemMap != null)
        {
            IDfId objId = operationObject.getObjectId();
            IDfContentPackageItem item = null;

            if(objId != null){
                item = pkgItemMap.getItem(objId);
            }

            if(item == null)
            {
                IDfFile file = retval.getFile();
                if(file != null){
                    item = pkgItemMap.getItem(file);
                }
            }

            if(item != null)
            {
                retval.populateNodeFromPkgItem(item);
            }
        }



        // Appended before parent info is set; getFirstAssociatedLazyNode later searches this list
        // in order.
        operationObject.getOperationNodes().append(retval);

        // When an edge is given, its parent id and child chronicle id are overwritten with the
        // object ids of the parent's and the new node's operation objects. parentNode must then be
        // a non-null IOperationNode.
        if(parentEdge != null)
        {
            ((INodeRelationship)parentEdge).setParentId (((IOperationNode)parentNode).getOperationObject().getObjectId());
            ((INodeRelationship)parentEdge).setChildChronicleId (retval.getOperationObject().getObjectId());
        }

        retval.setParentInfo(m_operation, parentNode, parentEdge);
        
        return(retval);
    }
    
    /**
     * @param sysObject
     * @return a new operation object, populated from sysObject
     *         when sysObject is not null
     */
    public DfOperationObject newOperationObject(IDfSysObject sysObject) throws DfException
    {
        // The object is created by the current operation; with a null sysObject it is returned
        // without session, properties or id.
        DfOperationObject retval = getOperation().createOperationObject();
        
        if (sysObject != null){
            
            retval.setSession(sysObject.getSession());
            
            retval.setPersistPropsFromSysObject(sysObject);
            
            // Only outbound operations keep the sysobject itself; other operations get only the
            // session, the persistent properties and the id.
            if(m_operation instanceof IOutboundOperation){

                retval.setSysObjectInternal(sysObject);
            }

            retval.setObjectId(sysObject.getObjectId());
        }
        
        return(retval);
    }
    
    /**
     * @param parentId IDfId
     * @param childId IDfId
     * @return a new node relationship made up of (parentId, childId, edgeType)
     */
    public IDfNodeRelationship newNodeRelationship(IDfId parentId, IDfId childId, String edgeType) throws DfException
    {
        INodeRelationship retval = new DfNodeRelationship();
        

        // Ids from the factory counter are unique among the edges this factory numbers, and the
        // edge is registered before it is returned.
        retval.setRelationId(getNextRelationId());
        retval.setParentId(parentId);
        retval.setChildChronicleId(childId);
        retval.setType(edgeType);

        addNodeRelationship(retval);

        return(retval);
    }

    /**
     * @param vdmNode INodeInternal
     * @return a new node relationship based on vdmNode
     */
    public INodeRelationship newNodeRelationship(INodeInternal vdmNode) throws DfException
    {
        INodeRelationship retval = new DfNodeRelationship();

        // The id is taken from the VDM node rather than the counter, so this edge replaces any
        // registered edge whose id has the same string.
        retval.setRelationId(vdmNode.getRelationshipId());
        // Assembly nodes give DM_ASSEMBLY edges; every other node gives DMR_CONTAINMENT.
        if (vdmNode.isFromAssembly()){
            retval.setType(DfDocbaseConstants.DM_ASSEMBLY);
        } else {
            retval.setType(DfDocbaseConstants.DMR_CONTAINMENT);
        }
        retval.setParentId(vdmNode.getSelectedObject().getObjectId());
        retval.setChildChronicleId(vdmNode.getSelectedObject().getChronicleId());
        retval.setBindingLabel(vdmNode.getBinding());
        retval.setCopyBehavior(vdmNode.getCopyBehavior());
        retval.setFollowAssembly(vdmNode.getFollowAssembly());
        retval.setLinkType(vdmNode.getContainType());
        retval.setDescription(vdmNode.getContainDesc());
        retval.setRelationshipId(vdmNode.getRelationshipId());

        addNodeRelationship(retval);

        return(retval);
    }
    
    public Hashtable getNodeRelationships() throws DfException
    {
        // A raw Hashtable keyed by the relation id's string and created on first access, like the
        // object table.
        Hashtable retval = (Hashtable) m_properties.get("OperationEdgesHashtable");
        
        if (retval == null){
            
            retval = new Hashtable();
            m_properties.put("OperationEdgesHashtable", retval);
        }
                
        return(retval);
    }

    public INodeRelationship getNodeRelationship(IDfId relationId) throws DfException
    {
        INodeRelationship retval;
        
        // Yields null when no edge is registered under this id's string.
        retval = (INodeRelationship) getNodeRelationships().get(relationId.toString());
        
        return(retval);
    }

    public void addNodeRelationship(INodeRelationship edge) throws DfException
    {
        getNodeRelationships().put(edge.getRelationId().toString(), edge);
    }
    
    private IDfId getNextRelationId()
    {
        IDfId retval;
        long numericEdgeId;
        

        // Only the increment is locked; padding and DfId construction work on the local copy, so
        // they can run outside the lock.
        synchronized(this){

            numericEdgeId = s_nextEdgeId++;
        }

        // Left-pad the hex value with zeros to 16 characters
        StringBuffer edgeId = new StringBuffer(Long.toHexString(numericEdgeId));
        // For example, counter value 26 gives hex "1a", two characters, so 14 zeros are prepended
        // to give "000000000000001a"; a 16-character hex value gets no padding.
        final String formatString = "0000000000000000";
        edgeId.insert(0, formatString.substring(0, 16 - edgeId.length()));
            
        retval = new DfId(edgeId.toString());
        return(retval);
    }
    
    private IDfOperationNode getFirstAssociatedLazyNode(DfOperationObject operationObject) throws DfException
    {
        IDfOperationNode retval = null;
        
        // A null object, or a node list without any node flagged RequiresLazyPopulation, yields
        // null; otherwise the first flagged node in list order is returned.
        if (operationObject != null){
            IDfList associatedNodes = operationObject.getOperationNodes();
            int noOfNodes = associatedNodes.getCount();
            for (int i = 0; i < noOfNodes; i++) {

                IDfOperationNode nextNode = (IDfOperationNode) associatedNodes.get(i);
                if (nextNode.getProperties().getBoolean("RequiresLazyPopulation")){
                    
                    retval = nextNode;
                    
                    break;
                }
            }
        }
        
        return(retval);
    }
}
