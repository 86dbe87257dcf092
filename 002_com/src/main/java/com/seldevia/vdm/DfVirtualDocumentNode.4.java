package com.seldevia.vdm;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVersionTreeLabels;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.operations.DfXMLUtils;
import com.seldevia.operations.IDfXMLUtils;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.util.Enumeration;
import java.util.Vector;

/**
 * A node in a virtual document tree. The node wraps the edge that leads to it
 * from its parent node, and the assembly edge if the node follows an assembly.
 */
public class DfVirtualDocumentNode extends DfObject implements IDfVirtualDocumentNode {

    /**
     * Gets the late binding value of a virtual document node, which indicates which version of a document should be assembled into the virtual document.
     * For the root node this is its own binding. For any other node it is the binding of the nearest
     * ancestor that overrides the late binding value or is the root node and has a non-empty binding.
     * If no such binding is found, error 2010 is raised.
     *
     * @return  String      
     */
    public String getLateBindingValue() throws DfException {
        Throwable methodException = null;
        String _vdm_boxReturnValue = null;
        try {
            
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter methodEntranceArgs[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getLateBindingValue", 1, methodEntranceArgs, getClass(), this, "String");
            }
            
            
            _vdm_boxReturnValue = null;
            if (!isRoot()) {
                for (IDfVirtualDocumentNode parent = getParent(); parent != null; parent = parent.getParent()) {
                    // Ancestors that neither override late binding nor are the root are skipped.
                    // An ancestor with an empty binding does not stop the walk, which goes on
                    // upward until the parent chain ends.
                    if (!parent.getOverrideLateBindingValue() && !parent.isRoot()) {
						continue;
                    }
                    String bstr = parent.getBinding();
                    if (bstr != null && bstr.length() > 0) {
                        _vdm_boxReturnValue = bstr;
                        break;
                    }
                }

            }
            else {
                // Only a null binding on the root raises 2010 below; an empty string is returned
                // as it is.
                _vdm_boxReturnValue = getBinding();
            }
            if (_vdm_boxReturnValue == null) {
                m_virtualDocumentTree.throwException(2010, this, m_parentNode);
            }
        }
        catch (Throwable throwable) {
            // The throwable is recorded first so the finally block can report it in the exit
            // trace, then it is rethrown unchanged.
            methodException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            else {
                throw (RuntimeException) throwable;
            }
        } finally {
        	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getLateBindingValue", 1, getClass(), this, methodException,_vdm_boxReturnValue);
            }
        }
        return _vdm_boxReturnValue;
    }

	/** Obtains all the versionTreeLabels that exist for the edge underlying this node.
	 * 
	 * @return IDfVersionTreeLabels
	 */
	public IDfVersionTreeLabels getAvailableVersions() throws DfException {
		IDfVersionTreeLabels _vdm_boxReturnValue = null;
		Throwable methodException = null;
		try {		
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter methodEntranceArgs[] =  new Parameter[0];
				DfTracer.traceMethodEntrance("getAvailableVersions",1,methodEntranceArgs,getClass(),this,"IDfVersionTreeLabels");
			}
			
			_vdm_boxReturnValue=getEffectiveEdge().getAvailableVersionTreeLabels();
		}
		catch (Throwable throwable) {
			methodException = throwable; 
			if (throwable instanceof DfException) 
				throw (DfException) throwable; 
			else if (throwable instanceof Error)
				throw (Error) throwable;
			else 
				throw (RuntimeException) throwable; 
		} 
		finally { 
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { 
				DfTracer.traceMethodExit("getAvailableVersions",1,getClass(),this,methodException,_vdm_boxReturnValue);									
			} 
		}

		return _vdm_boxReturnValue;
	}
	
	/** Returns the relationship id of the edge underlying this node.
	 *
	 * @return IDfId the id of the effective edge, or null if that edge is the root edge
	 */
	public IDfId getRelationshipId() throws DfException {
		IDfId _vdm_boxReturnValue = null;
		Throwable methodException = null;
		try {		
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter methodEntranceArgs[] =  new Parameter[0];
				DfTracer.traceMethodEntrance("getRelationshipId",1,methodEntranceArgs,getClass(),this,"IDfId");
			}
						
			DfVirtualDocumentEdge effectiveEdge = getEffectiveEdge();
			// The root edge has no relationship id, so null is returned for it.
			if (effectiveEdge instanceof DfVirtualDocumentRootEdge) {
			    _vdm_boxReturnValue = null;
			} else {
			    _vdm_boxReturnValue=effectiveEdge.getId();
			}
		}
		catch (Throwable throwable) {
			methodException = throwable; 
			if (throwable instanceof DfException) 
				throw (DfException) throwable; 
			else if (throwable instanceof Error)
				throw (Error) throwable;
			else 
				throw (RuntimeException) throwable; 
		} 
		finally { 
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { 
				DfTracer.traceMethodExit("getRelationshipId",1,getClass(),this,methodException,_vdm_boxReturnValue);									
			} 
		}

		return _vdm_boxReturnValue;		
	}

	/** Constructor.
	  * Raises error 2011 if the parent node is null and the parent edge is not a root edge.
	  * @param virdoc IDfVirtualDocument the IDfVirtualDocument that contains the context of this node
	  * @param parentNode the parent node of this node
	  * @param parentEdge DfVirtualDocumentEdge the parent edge pointing to this node.
	  */
	public DfVirtualDocumentNode (
		IDfVirtualDocument virdoc,
		IDfVirtualDocumentNode parentNode,
		DfVirtualDocumentEdge parentEdge
	) throws DfException {
        Throwable methodException = null;

		try {		
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter methodEntranceArgs[] =
					new Parameter[3];
					
				methodEntranceArgs[0] = new Parameter(virdoc, "virdoc", "IDfVirtualDocument");
				methodEntranceArgs[1] = new Parameter(parentNode, "parentNode", "IDfVirtualDocumentNode");
				methodEntranceArgs[2] = new Parameter(parentEdge, "parentEdge", "DfVirtualDocumentEdge");
						
				DfTracer.traceMethodEntrance(
					"<init>",65,methodEntranceArgs,DfVirtualDocumentNode.class,this,null);
			}

			// s_nextNodeId is static and shared by every node, and ++ on a long is not atomic, so
			// the class lock keeps two nodes from getting the same id.
			synchronized (DfVirtualDocumentNode.class) {
				m_nodeId = s_nextNodeId++;
			}
			
			m_parentNode=parentNode;

			// An assembly parent edge is referenced twice, here and again through m_parentEdge
			// below; finalize releases both m_parentEdge and m_assemblyEdge to balance the two
			// calls.
			if (parentEdge.getEdgeType().equalsIgnoreCase(DfVDMConstants.ASSEMBLY)) {
				m_assemblyEdge = (DfVirtualDocumentAssemblyEdge)parentEdge;
				m_assemblyEdge.addReference();
			}
			m_parentEdge=parentEdge;

			m_virtualDocumentTree=(DfVirtualDocumentInternal)virdoc;			

			m_parentEdge.addReference();
			m_properties = getAppropriatePersistentObjProps();

			// clear the following.  The outline numbering path is created
			// on demand
			m_outlineNumberingPath = null;

			// Register this node with the tree by its node id.
			m_virtualDocumentTree.addNodeIdNode(this);

			// Only the root edge may have a null parent node.
			if (m_parentNode == null && !m_parentEdge.getEdgeType().equalsIgnoreCase(DfVDMConstants.ROOT)) {
				m_virtualDocumentTree.throwException(2011);
			}						
		}
		catch (Throwable throwable) {
			methodException = throwable; 
			if (throwable instanceof DfException) 
				throw (DfException) throwable; 
			else if (throwable instanceof Error)
				throw (Error) throwable;
			else 
				throw (RuntimeException) throwable; 
		} 
		finally { 
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { 
				DfTracer.traceMethodExit(getClass().getName(),65,getClass(),this,methodException);									
			} 
		}
	}

	/**
	  * Releases the edges held by this node and unregisters it from the tree.
	  */
	public void finalize() {							
		Throwable methodException = null;
		try {		
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter methodEntranceArgs[] =  new Parameter[0];
				DfTracer.traceMethodEntrance("finalize",1,methodEntranceArgs,getClass(),this,"void");
			}
			
			try {
				// Skip cleanup if there is no cache
				if (DfVirtualDocumentInternal.s_virtualDocumentGlobalCache == null)
				{
					// Without a global cache nothing is released, so edge references and the
					// node-id registration are left as they are.
					return;
				}

				DfVirtualDocumentCache virtualDocumentCache = m_virtualDocumentTree.getVirtualDocumentCache();
				
				virtualDocumentCache.releaseEdge(m_parentEdge);
				if (m_assemblyEdge != null) {
					virtualDocumentCache.releaseEdge(m_assemblyEdge);
				}
				m_virtualDocumentTree.removeNodeIdNode(getId().toString());
			}
			catch(DfException e) {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
					DfTracer.exceptionInfo(1,getClass(),this,e,"finalize");
				}

				// Suppress the exception
				e.getMessage();
			}
		}
		catch (Throwable throwable) {
			methodException = throwable; 
            if(!(throwable instanceof Error)) {
                throw (RuntimeException) throwable; 
            } 			
			else {
				throw (Error) throwable; 
			}			
		} 
		finally { 
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { 
				DfTracer.traceMethodExit("finalize",1,getClass(),this,methodException);									
			} 	
		}
	}				

	/** Assembles the selected object of this node into the given parent object.
	  * Raises error 2017 if the parent object is locked.
	  * @param assemblyParent the sysobject to assemble into.
	  */
	public void assemble(IDfSysObject assemblyParent) throws DfException {
        Throwable methodException = null;

		try {		
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter methodEntranceArgs[] =
					new Parameter[1];
					
				methodEntranceArgs[0] = new Parameter(assemblyParent, "assemblyParent", "IDfSysObject");
						
				DfTracer.traceMethodEntrance(
					"assemble",1,methodEntranceArgs,getClass(),this,"void");
			}
			
			IDfSysObject selectedObject = getSelectedObject();

			IDfId assemblyParentId = assemblyParent.getObjectId();
			IDfId thisSelectedObjectId = selectedObject.getObjectId();
			String lockOwner = assemblyParent.getLockOwner();
			IDfCollection collection = null;
			
			// A locked parent raises 2017 before anything is changed. The matching check in
			// disassemble returns silently instead.
			if (lockOwner != null && lockOwner.length() != 0) {
				m_virtualDocumentTree.throwException(2017,(String) null);
				return;
			}

			IDfSession session = assemblyParent.getSession();
			synchronized(session) {

				String savedDocBase = session.getDocbaseName();				
				session.setDocbaseScopeById(assemblyParentId);
				// The docbase scope is session state, so it is changed and restored only while
				// holding the session lock, and restored even when the assemble call fails.
				try {
					String assemOid = String.valueOf(thisSelectedObjectId);
					// For a selected id X the argument reads "dm_sysobject IN DOCUMENT ID('X')
					// where r_object_id_i = ID('X')".
					String assemarg = "dm_sysobject IN DOCUMENT ID('";
					assemarg = assemarg.concat(assemOid);
					assemarg = assemarg.concat("') where r_object_id_i = ID('");
					assemarg = assemarg.concat(assemOid);
					assemarg = assemarg.concat("')");
					collection = assemblyParent.assemble(thisSelectedObjectId,0,assemarg,null);
					collection.next();					
				}						
				finally {
					try {
						session.setDocbaseScope(savedDocBase);
					}
					catch (DfException de){
						if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
							DfTracer.exceptionInfo(1,getClass(),this,de,"assemble");
						}

						if (collection != null) {
							collection.close();
						}
						throw de;
					}
					if (collection != null) {						
						collection.close();
					}
				}
			}

			session.beginTrans();
			try {
				recursiveAssemble(session,assemblyParentId,this,1,getEffectiveObjectId());
				assemblyParent.save();
			}
			catch (DfException de){
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
					DfTracer.exceptionInfo(1,getClass(),this,de,"assemble");
				}					

				// After the abort, the parent is also disassembled so no partial assembly is left
				// on it, and then the original error is rethrown.
				session.abortTrans();
				assemblyParent.disassemble();
				throw de;
			}
			finally {
				// The static order number is reset whether or not the recursion succeeds, so the
				// next assemble starts again at 1000. Because it is static, the reset applies to
				// every node.
				s_assemblyOrderNumber= 1000;  				// reset the assembly order number for the next insertion point
			}
			session.commitTrans();

			// if this is an XML document, freeze it
			IDfXMLUtils xmlUtils = new DfXMLUtils();
			xmlUtils.setSession(selectedObject.getSession());
			IDfFormat format = selectedObject.getFormat();
			// Freezing needs a second save because the assembly was already saved and committed
			// above.
			if (format != null && xmlUtils.isXML(format)) {
				assemblyParent.freeze(true);
				assemblyParent.save();
			}

			if (assemblyParent.isVirtualDocument()) {
				int vlen = m_virtualDocumentTree.getVirtualDocumentTreeCount();
				for (int vlcv=0;vlcv<vlen;vlcv++) {
				Enumeration availableChildren = m_virtualDocumentTree.getVirtualDocumentTreeAt(vlcv).getAvailableNodes();
				DfVirtualDocumentNode childNode;
				IDfId childNodeObjectId;
				while (availableChildren.hasMoreElements()) {
					childNode = (DfVirtualDocumentNode)availableChildren.nextElement();
					childNodeObjectId = childNode.getEffectiveObjectId();

					// If there are nodes who match the assemblyParent and
					// follow the assembly, then clear their children and refetch their attributes
					if (childNodeObjectId != null && !childNodeObjectId.isNull()) {
						// Only nodes that show the assembly parent and follow assembly are reset.
						if (childNodeObjectId.equals(assemblyParentId) && childNode.getFollowAssembly()) {
							childNode.removeReferenceToChildrenNodes();
							childNode.getBasicAttributes().getObjectName();
						}
					}
				}
				}
			}
		}
		catch (Throwable throwable) {
			methodException = throwable; 
			if (throwable instanceof DfException) 
				throw (DfException) throwable; 
			else if (throwable instanceof Error)
				throw (Error) throwable;
			else 
				throw (RuntimeException) throwable; 
		} 
		finally { 
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { 
				DfTracer.traceMethodExit("assemble",1,getClass(),this,methodException);									
			}						
		}		
	}

	/**
	 * Disassembles the selected object of this node and drops the cached children
	 * and assembly lists of every node that shows that object. Nothing is done
	 * if the selected object is locked.
	 */
	public void disassemble() throws DfException {
		
		Throwable methodException = null;
		
		try {		
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter methodEntranceArgs[] =  new Parameter[0];
				DfTracer.traceMethodEntrance("disassemble",1,methodEntranceArgs,getClass(),this,"void");
			}
			
			IDfSysObject selectedObject = getSelectedObject();
			IDfId thisSelectedObjectId = selectedObject.getObjectId();
			IDfSession session = selectedObject.getSession();
			String lockOwner = selectedObject.getLockOwner();

			if (lockOwner != null && lockOwner.length() != 0) {
				return;
			}

			session.beginTrans();
			try {
				selectedObject.disassemble();
				selectedObject.save();				
			}
			catch (DfException de){
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
					DfTracer.exceptionInfo(1,getClass(),this,de,"disassemble");
				}					
					
				session.abortTrans();
				throw de;
			} 
			session.commitTrans();

			// Reset every node of every tree that shows the disassembled object,
			// and invalidate its cached assembly list.
			DfVirtualDocumentCache virtualDocumentCache= m_virtualDocumentTree.getVirtualDocumentCache();
			
			int vlen = m_virtualDocumentTree.getVirtualDocumentTreeCount();
			for (int vlcv=0;vlcv<vlen;vlcv++) {
				DfVirtualDocumentInternal nextTree = m_virtualDocumentTree.getVirtualDocumentTreeAt(vlcv);
				boolean wasEntryChanged = false;
				Enumeration availableChildren = nextTree.getAvailableNodes();
				DfVirtualDocumentNode childNode;
				IDfId childNodeObjectId;
				while (availableChildren.hasMoreElements()) {
					childNode = (DfVirtualDocumentNode)availableChildren.nextElement();
					childNodeObjectId = childNode.getEffectiveObjectId();

					// If there are nodes that point to the object being disassembled, then reset them.
					if (childNodeObjectId != null && !childNodeObjectId.isNull()) {
						if (childNodeObjectId.equals(thisSelectedObjectId)) {
							childNode.removeReferenceToChildrenNodes();
							// m_assemblyEdge is package-visible so that it can be cleared here on
							// other nodes that show the same object.
							childNode.m_assemblyEdge = null;

							DfAssemblySurrogateList surrogate = 
								virtualDocumentCache.obtainAssemblySurrogateListInternal(thisSelectedObjectId);
							if (surrogate != null) {
								// The surrogate list is marked not dirty before it is invalidated,
								// then released to balance the obtain call.
								surrogate.setDirty(false);
								surrogate.invalidate();
								virtualDocumentCache.releaseAssemblySurrogateList(surrogate);
							}
							wasEntryChanged = true;
						}
					}
				}
				// The change description is added at most once per tree, even when several nodes
				// in it matched.
				if (wasEntryChanged == true) {
					String logDetails = DfResources.doStringSubstitution(
						s_resources.getString(2507),
						"%OBJECT_NAME%",
						selectedObject.getObjectName()
					);
					nextTree.addChangeDescription(
						2507,
						thisSelectedObjectId,
						nextTree.getId().toString(),
						logDetails
					);
				}
			}
		}
		catch (Throwable throwable) {
			methodException = throwable; 
			if (throwable instanceof DfException) 
				throw (DfException) throwable; 
			else if (throwable instanceof Error)
				throw (Error) throwable;
			else 
				throw (RuntimeException) throwable; 
		} 
		finally { 
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { 
				DfTracer.traceMethodExit("disassemble",1,getClass(),this,methodException);									
			} 
		}
	}

	DfVirtualDocumentAssemblyEdge m_assemblyEdge;

	/**
	 * The path is null after construction and built on demand.
	 */
	private Vector m_outlineNumberingPath; //An outline numbering path matching the parent relationships

	private static final DfResources s_resources;
    private static long s_nextNodeId = 0;    
	private DfVirtualDocumentInternal m_virtualDocumentTree;	
	private IDfVirtualDocumentNode m_parentNode;
	private DfVirtualDocumentEdge m_parentEdge;
	private IDfProperties m_properties;
	private long m_nodeId;    

    /**
     * This is shared by all nodes and starts at 1000; assemble resets it to that value after each
     * insertion.
     */
    private static double s_assemblyOrderNumber = 1000;

}
