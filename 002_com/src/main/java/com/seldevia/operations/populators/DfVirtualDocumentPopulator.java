/*
 * Builds a tree of operation nodes for the current operation from a virtual document or from one
 * of its nodes. process picks the starting node. addOperationNodes runs the format check and the
 * one-time Delete resync. addVirtualDocumentParent then builds the top operation node through the
 * context's tree builder, and addVirtualDocumentNode hangs one node under it for each direct child
 * that is not a copy reference. Child nodes are cached on the operation by relationship id, so a
 * relationship seen again is re-linked to a parent instead of being rebuilt. Copy, Delete,
 * Checkout and Checkin operations each take their own branches.
 */
package com.seldevia.operations.populators;

import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.common.DfResources;
import com.seldevia.operations.DfContentPackageItemMap;
import com.seldevia.operations.DfFile;
import com.seldevia.operations.DfOpConstants;
import com.seldevia.operations.DfOperationError;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.operations.impl.ICopyOperation;
import com.seldevia.operations.impl.INodeRelationship;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.internal.IOperationNodeFactory;
import com.seldevia.operations.internal.IOperationNodeTreeBuilder;
import com.seldevia.operations.nodes.impl.DfCopyNode;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.operations.nodes.inbound.impl.DfCheckinNode;
import com.seldevia.vdm.impl.INodeInternal;
import com.seldevia.vdm.impl.VDFileManagerInternal;
import com.seldevia.vdm.impl.VDMConstants;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Populator for virtual document input. It keeps no instance state of its own: all shared state is
 * the operation (its name, node cache and content package map) and the context (tree builder and
 * node factory), both reached through DfPopulator's getOperation and getContext.
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public class DfVirtualDocumentPopulator extends DfPopulator
{
	public DfVirtualDocumentPopulator()
	{}
	
	/**
	 * Takes either a whole virtual document, whose root node is used, or a single virtual document
	 * node. Any other type, including null, returns null without error. The result can also be
	 * null when the starting node has no selected object or the builder creates no node for it.
	 */
	@Override
	public IDfOperationNode process(Object newObject) throws DfException
	{
		IOperationNode retval = null;
		IDfVirtualDocumentNode startingNode = null;

		if( newObject instanceof IDfVirtualDocument )
			startingNode = ((IDfVirtualDocument)newObject).getRootNode();
		else if( newObject instanceof IDfVirtualDocumentNode )
			startingNode = (IDfVirtualDocumentNode)newObject;

		if( startingNode != null )
			retval = addOperationNodes(startingNode);

		return retval;
	}

	// create a node for the specified VDM node and add
	// one for each child as well
	private IOperationNode addOperationNodes(IDfVirtualDocumentNode startingNode)
		throws DfException
	{
		// The XML format check runs only when the node follows its assembly, so a node that
		// doesn't follow it is never rejected here.
		boolean followVersions = startingNode.getFollowAssembly();
		
		if( followVersions )
			check(startingNode);
		
		//When deleting, resync the whole virtual document once and mark it
		//with the USE_CONTROLLED_MANDATORY_ATTR_LIST property.
		if( getOperation().getName().equalsIgnoreCase("Delete") && !startingNode.getVirtualDocumentFromNode().getProperties().getBoolean( VDMConstants.USE_CONTROLLED_MANDATORY_ATTR_LIST ))
		{
			// Setting the property after the resync means later calls for nodes of the same
			// virtual document find it true and skip the resync. The operation name test is
			// case-insensitive.
			IDfVirtualDocument virdoc =	startingNode.getVirtualDocumentFromNode();
			virdoc.resync( getOperation().getSession(), null, -1 );
			virdoc.getProperties().putBoolean(VDMConstants.USE_CONTROLLED_MANDATORY_ATTR_LIST, true);
		}

		// The parent goes first because every child is appended under the node returned here.
		IOperationNode retval = addVirtualDocumentParent(startingNode);
		
		addVirtualDocumentChildren(startingNode, retval);
		
		return retval;
	}
	
	private void addVirtualDocumentChildren( IDfVirtualDocumentNode vdmNode, 
											 IOperationNode rootOperationNode) 
	throws DfException
	{
		// Only direct children are visited here, in index order, with the count read once before
		// the loop.
		int vdmNodeChildCount = vdmNode.getChildCount();

		for(int i = 0; i < vdmNodeChildCount; i++)
		{
			IDfVirtualDocumentNode childNode = vdmNode.getChild(i);
			
			// A copy reference gets no operation node, so it is left out of the tree entirely.
			if( !isCopyReference(childNode))
				addVirtualDocumentNode(childNode, rootOperationNode);
		}
	}

	/**
	 * True only for an operation named Copy, in any case. Copy behavior 1 always gives true.
	 * Behavior 0 defers to the operation's copy preference. Any other behavior, and any other
	 * operation, gives false. Example: Copy with behavior 0 and preference 1 gives true, and with
	 * preference 0 gives false.
	 */
	private boolean isCopyReference(IDfVirtualDocumentNode vdmNode) throws DfException
	{
		if( getOperation().getName().equalsIgnoreCase("Copy") )
		{
			if( vdmNode.getCopyBehavior() == 1 )
				return true;
			else if( vdmNode.getCopyBehavior() == 0 )
			{
				// The cast requires that any operation named Copy implements ICopyOperation.
				int copyPreference = ((ICopyOperation)getOperation()).getCopyPreference();
				return (copyPreference == 1);
			}
		}
		
		return false;
	}

	/**
	 * Logs a warning and returns null when the node has no selected object. Otherwise the tree
	 * builder populates a node from that object, and the node is decorated only if the builder
	 * returned one.
	 */
	private IOperationNode addVirtualDocumentParent(IDfVirtualDocumentNode startingNode) throws DfException
	{
		IOperationNode newNodeResult = null;
		
		IDfSysObject vdmNodeSelectedObject = startingNode.getSelectedObject();

		if( vdmNodeSelectedObject == null )
			DfLogger.warn(this, "VDM Node has no selected object", null, null);
		else
		{
			IOperationNodeTreeBuilder builder = null;
			builder = (IOperationNodeTreeBuilder)getContext().getNodeTreeBuilder();

			IOperationNode newNode = (IOperationNode)builder.populate(vdmNodeSelectedObject);

			if(newNode!=null)
			{
				newNode.setupFilePathFromClientRegistry();
				
				// Has an effect only for a Copy operation whose selected object has a link count
				// above zero.
				setVDNodeForCopyOperation(startingNode, newNode);
				
				// indicate this node is the root vdm
				newNode.getOperationObject().setIsVDRoot(true);

				// Only a checkin node is changed: it gets the structural-modification flag and
				// possibly a new file.
				setStructurallyModifiedContent(newNode, startingNode);

				// indicate whether this is a vdm assembly root
				if( newNode.isRoot() )
				{
					// The assembly-root flag needs both conditions: the builder made a tree root,
					// and the virtual document node follows its assembly.
					if( startingNode.getFollowAssembly() )
						newNode.getOperationObject().setIsVDRootAssembly(true);
				}
				
				setupReferenceId(startingNode, newNode);
			}
			
			newNodeResult = newNode;
		}

		return newNodeResult;
	}

	/**
	 * A node without a reference id is left unchanged. With one, the id is added to the operation
	 * node, and if the operation has a content package item map, the reference id is mapped to the
	 * virtual document node's own object id. The cast requires the node to implement
	 * INodeInternal.
	 */
	private void setupReferenceId(IDfVirtualDocumentNode startingNode, IOperationNode retval) throws DfException
	{
		IDfId referenceId = ((INodeInternal)startingNode).getReferenceId();
		if(referenceId !=null)
		{
			retval.addReferenceObjectId(referenceId);
			DfContentPackageItemMap pkgItemMap = (DfContentPackageItemMap)getOperation().getContentPackageItemMap();
			if(pkgItemMap!=null)
			{
				pkgItemMap.addToIdMapping(referenceId, startingNode.getBasicAttributes().getObjectId());
			}
		}
	}

	/**
	 * Applies only to operations named exactly Checkout or Checkin; unlike the other name tests,
	 * this one is case-sensitive. An XML-format selected object is rejected with an unchecked
	 * UnsupportedOperationException, not a DfException. The message comes from the error code
	 * chosen by operation name, with %OBJECT_NAME% replaced by the object's name.
	 */
	private void check(IDfVirtualDocumentNode startingNode) throws DfException
	{
		IOperation operation = getOperation();
		String operationName = operation.getName();
		if( operationName.equals("Checkout") ||
			operationName.equals("Checkin"))
		{
			IDfSysObject sysObj = startingNode.getSelectedObject();
			IDfSession session = sysObj.getSession();
			IDfFormat format = sysObj.getFormat();
			DfXMLUtils iXMLUtils = new DfXMLUtils();
			// The XML helper is given the selected object's own session before its format is
			// tested.
			iXMLUtils.setSession(session);
			if (iXMLUtils.isXML(format))
			{
				String errorMsg = operationName.equals("Checkout") ? DfOperationError.getStringForErrorCode(8202):
                	DfOperationError.getStringForErrorCode(8203);

				errorMsg = DfResources.doStringSubstitution(errorMsg, "%OBJECT_NAME%", 
					sysObj.getObjectName());
				throw new UnsupportedOperationException(errorMsg);
			}
		}
	}
	
	/**
	 * Returns null, with a warning, when the child would cause a cycle or has no selected object.
	 * Otherwise it finds the relationship edge for the child's relationship id, or asks the node
	 * factory for a new one. It then either reuses the operation node cached for that id or builds
	 * and caches a new one.
	 */
	private IOperationNode addVirtualDocumentNode( IDfVirtualDocumentNode childNode, 
												   IOperationNode parentNode) 
		throws DfException
	{
		IOperationNode newNodeResult = null;
		
		if(childNode.causesCycle())
		{
			DfLogger.warn(this, "Node causes cycle", null, null);
		}
		else
		{
			IDfSysObject childSelectedObject = childNode.getSelectedObject();
			IDfId oObjId = childSelectedObject != null ? childSelectedObject.getObjectId() : null;

			if( oObjId == null )
				DfLogger.warn(this, "VDM Node has no selected object", null, null);
			else
			{
				// each node is associated with an edge in the graph
				// try to find the edge
				INodeRelationship operationEdge = ((IOperationNodeFactory)getContext().getNodeFactory()).
															getNodeRelationship(childNode.getRelationshipId()); 
				// if no edge found, construct one
				if( operationEdge == null )
					operationEdge = ((IOperationNodeFactory)getContext().getNodeFactory()).
															newNodeRelationship((INodeInternal)childNode);

				IOperationNode newNode = null;

				// Despite its name, this key is the child's relationship id, the same id used for
				// the edge lookup. That gives one operation node per relationship for the whole
				// operation.
				IDfId selectedObjectId = childNode.getRelationshipId();
				if(getOperation().isCached(selectedObjectId))
				{
					newNode = getOperation().getCachedNode(selectedObjectId);
					// A cached node is re-parented and appended, unless it is a checkin node
					// already under a parent with an equal operation object. In that case it stays
					// where it is and isn't appended twice.
					if(!isTreeExistsForSimilarNode(parentNode,newNode))
					{
						newNode.setParentInfo(parentNode.getOperation(), parentNode, operationEdge);
						parentNode.appendChild(newNode);
					}
				}

				else
				{
					// The result is cached before the null check below. So a later visit with the
					// same relationship id takes the cached branch and does not call add again.
					newNode = (IOperationNode)getContext().getNodeTreeBuilder().add(parentNode, operationEdge, childNode);
					getOperation().cacheNode(selectedObjectId, newNode);

					if( newNode != null )
					{
						newNode.getOperationObject().getOpProperties().setIsVDMChild(true); 

						String containType = ((INodeInternal)childNode).getContainType();
						// An inline entity is only flagged and gets no file path from the client
						// registry. Every other contain type, including null, gets one.
						if (containType != null && containType.equals(DfOpConstants.INLINE_ENTITY))
						{
							newNode.getOperationObject().setIsInlineEntity(true);
						}
						else
						{
							newNode.setupFilePathFromClientRegistry();
						}

						setVDNodeForCopyOperation(childNode, newNode);
					}
					
					if( newNode != null )
						setupReferenceId(childNode, newNode);
				}

			 	newNodeResult = newNode;
			}
		}
		
		return newNodeResult;
	}

	/**
	 * Needs all four tests to hold. The order matters: the getParent() null test comes before the
	 * helper, which reads the parent's operation object.
	 */
	private boolean isTreeExistsForSimilarNode(IOperationNode parentNode,
			IOperationNode newNode) throws DfException
	{
		return ((newNode instanceof DfCheckinNode) && newNode.getParent()!= null &&
		parentNode != null &&		
		IsOperationObjectIdenticalAsExistingParent(parentNode,newNode));
	}
	
	/**
	 * Compares operation objects with equals. It casts the existing parent to DfCheckinNode, and
	 * is reached only after isTreeExistsForSimilarNode has checked that a parent exists.
	 */
	private boolean IsOperationObjectIdenticalAsExistingParent(
			IOperationNode parentNode, IOperationNode newNode)
			throws DfException
	{
		return ((DfCheckinNode)newNode.getParent()).getOperationObject().equals(parentNode.getOperationObject());
	}
	
	/**
	 * Reads the operation name from newNode's own operation rather than getOperation(), so it
	 * needs no instance and can be static. Nothing changes unless the operation is Copy, in any
	 * case, and the selected object's link count is above zero. The cast requires copy nodes to be
	 * DfCopyNode.
	 */
	private static void setVDNodeForCopyOperation(IDfVirtualDocumentNode vdmNode, IDfOperationNode newNode) throws DfException
	{
        IDfOperation operation = newNode.getOperation();
        String operationName = operation.getName();
        if( operationName.equalsIgnoreCase("Copy") )
        {
			if( vdmNode.getSelectedObject().getLinkCount() > 0 ) 
			{
				((DfCopyNode) newNode).setVirtualDocumentNode(vdmNode);
		     }
        }		
	}

    /**
     * Used only for the top node, from addVirtualDocumentParent, and acts only on checkin nodes.
     * The isVDStructurallyModified property always records the file manager's state. When the
     * manager reports a change, the node's file becomes the manager's absolute path. Otherwise the
     * manager instance kept for this virtual document node is removed.
     */
    private void setStructurallyModifiedContent(IOperationNode opNode, IDfVirtualDocumentNode vdNode)
        throws DfException
    {
        if(opNode instanceof DfCheckinNode)
        {
            VDFileManagerInternal vdmFileMgr = VDFileManagerInternal.getInstance((INodeInternal)vdNode);
            opNode.getProperties().putBoolean("isVDStructurallyModified", vdmFileMgr.isModified());
            if(vdmFileMgr.isModified())
                opNode.setFile(new DfFile(vdmFileMgr.getAbsolutePath()));
            else
                VDFileManagerInternal.removeInstance((INodeInternal)vdNode);
        }
    }
	
    // static join point descriptors used by the tracing aspect
    private static void ajc$preClinit()
    {
        // Runs once, from the static initializer. Each descriptor below records one member's kind,
        // name, declaring class, parameter types and names, thrown exception and return type.
        Factory factory = new Factory("DfVirtualDocumentPopulator.java", com.seldevia.operations.populators.DfVirtualDocumentPopulator.class);
        setVDNodeForCopyOperationJp = factory.makeSJP("method-execution", factory.makeMethodSig("a", "setVDNodeForCopyOperation", "com.seldevia.operations.populators.DfVirtualDocumentPopulator", "com.seldevia.fc.client.IDfVirtualDocumentNode:com.seldevia.operations.IDfOperationNode", "vdmNode:newNode", "com.seldevia.fc.common.DfException", "void"), 334);
        setStructurallyModifiedContentJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setStructurallyModifiedContent", "com.seldevia.operations.populators.DfVirtualDocumentPopulator", "com.seldevia.operations.nodes.impl.IOperationNode:com.seldevia.fc.client.IDfVirtualDocumentNode", "opNode:vdNode", "com.seldevia.fc.common.DfException", "void"), 361);
        // The constructor entry uses the initialization kind with empty parameter lists, which
        // matches the no-argument constructor.
        constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.populators.DfVirtualDocumentPopulator", "", "", ""), 27);
        addVirtualDocumentChildrenJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addVirtualDocumentChildren", "com.seldevia.operations.populators.DfVirtualDocumentPopulator", "com.seldevia.fc.client.IDfVirtualDocumentNode:com.seldevia.operations.nodes.impl.IOperationNode", "vdmNode:rootOperationNode", "com.seldevia.fc.common.DfException", "void"), 100);
        isCopyReferenceJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isCopyReference", "com.seldevia.operations.populators.DfVirtualDocumentPopulator", "com.seldevia.fc.client.IDfVirtualDocumentNode", "vdmNode", "com.seldevia.fc.common.DfException", "boolean"), 123);
        addVirtualDocumentParentJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addVirtualDocumentParent", "com.seldevia.operations.populators.DfVirtualDocumentPopulator", "com.seldevia.fc.client.IDfVirtualDocumentNode", "startingNode", "com.seldevia.fc.common.DfException", "com.seldevia.operations.nodes.impl.IOperationNode"), 155);
        setupReferenceIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setupReferenceId", "com.seldevia.operations.populators.DfVirtualDocumentPopulator", "com.seldevia.fc.client.IDfVirtualDocumentNode:com.seldevia.operations.nodes.impl.IOperationNode", "startingNode:retval", "com.seldevia.fc.common.DfException", "void"), 193);
        checkJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "check", "com.seldevia.operations.populators.DfVirtualDocumentPopulator", "com.seldevia.fc.client.IDfVirtualDocumentNode", "startingNode", "com.seldevia.fc.common.DfException", "void"), 209);
        addVirtualDocumentNodeJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addVirtualDocumentNode", "com.seldevia.operations.populators.DfVirtualDocumentPopulator", "com.seldevia.fc.client.IDfVirtualDocumentNode:com.seldevia.operations.nodes.impl.IOperationNode", "childNode:parentNode", "com.seldevia.fc.common.DfException", "com.seldevia.operations.nodes.impl.IOperationNode"), 247);
        isTreeExistsForSimilarNodeJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isTreeExistsForSimilarNode", "com.seldevia.operations.populators.DfVirtualDocumentPopulator", "com.seldevia.operations.nodes.impl.IOperationNode:com.seldevia.operations.nodes.impl.IOperationNode", "parentNode:newNode", "com.seldevia.fc.common.DfException", "boolean"), 316);
        isOperationObjectIdenticalAsExistingParentJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "IsOperationObjectIdenticalAsExistingParent", "com.seldevia.operations.populators.DfVirtualDocumentPopulator", "com.seldevia.operations.nodes.impl.IOperationNode:com.seldevia.operations.nodes.impl.IOperationNode", "parentNode:newNode", "com.seldevia.fc.common.DfException", "boolean"), 323);
        processJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "process", "com.seldevia.operations.populators.DfVirtualDocumentPopulator", "java.lang.Object", "newObject", "com.seldevia.fc.common.DfException", "com.seldevia.operations.IDfOperationNode"), 35);
        addOperationNodesJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addOperationNodes", "com.seldevia.operations.populators.DfVirtualDocumentPopulator", "com.seldevia.fc.client.IDfVirtualDocumentNode", "startingNode", "com.seldevia.fc.common.DfException", "com.seldevia.operations.nodes.impl.IOperationNode"), 59);
    }
    /**
     * Each of these descriptors is assigned only in ajc$preClinit: one for the constructor and one
     * for each method except ajc$preClinit itself.
     */
    private static JoinPoint.StaticPart setVDNodeForCopyOperationJp;
    private static JoinPoint.StaticPart setStructurallyModifiedContentJp;
    private static JoinPoint.StaticPart constructorJp;
    private static JoinPoint.StaticPart addVirtualDocumentChildrenJp;
    private static JoinPoint.StaticPart isCopyReferenceJp;
    private static JoinPoint.StaticPart addVirtualDocumentParentJp;
    private static JoinPoint.StaticPart setupReferenceIdJp;
    private static JoinPoint.StaticPart checkJp;
    private static JoinPoint.StaticPart addVirtualDocumentNodeJp;
    private static JoinPoint.StaticPart isTreeExistsForSimilarNodeJp;
    private static JoinPoint.StaticPart isOperationObjectIdenticalAsExistingParentJp;
    private static JoinPoint.StaticPart processJp;
    private static JoinPoint.StaticPart addOperationNodesJp;

    /**
     * Filling the descriptors at class load means they are set before any constructor or method of
     * this class runs.
     */
    static 
    {
        ajc$preClinit();
    }
}
