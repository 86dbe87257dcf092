package com.seldevia.operations.impl;

import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfFilePathResolver;
import com.seldevia.operations.IDfOperationInternal;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.registry.DfClientRegistry;
import com.seldevia.registry.DfRegistryUtils;
import com.seldevia.registry.DfRemoteRegistry;
import com.seldevia.registry.IDfCheckedOutObject;
import com.seldevia.registry.IDfClientRegistryInternal;
import java.io.File;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract base for operations, holding the shared properties, the remote-mode flag and the file
 * path resolver. Every method here runs the same tracing pattern: a before hook, the body, then an
 * afterReturning hook with the result or an afterThrowing hook before the exception is rethrown
 * unchanged.
 */
public abstract class DfOperation extends DfObject implements IDfOperationInternal
{
    /**
     * Besides the operation settings, this map caches the client registry under
     * "OperationClientRegistry", so every caller in one operation shares one registry.
     */
    protected DfOperationProperties m_properties;
    /**
     * Only consulted when getClientRegistry has to build a registry itself.
     */
    private boolean m_isModeRemote;
    private IDfFilePathResolver m_filePathResolver;
    /**
     * Each static part belongs to exactly one method (79 through 87 in the order the methods
     * appear), and all three hooks of that method must pass the same one.
     */
    private static final JoinPoint.StaticPart ajc$tjp_79;
    private static final JoinPoint.StaticPart ajc$tjp_80;
    private static final JoinPoint.StaticPart ajc$tjp_81;
    private static final JoinPoint.StaticPart ajc$tjp_82;
    private static final JoinPoint.StaticPart ajc$tjp_83;
    private static final JoinPoint.StaticPart ajc$tjp_84;
    private static final JoinPoint.StaticPart ajc$tjp_85;
    private static final JoinPoint.StaticPart ajc$tjp_86;
    private static final JoinPoint.StaticPart ajc$tjp_87;

    /**
     * Walks the subtree under node and marks which children share the registry entry of the root
     * object. parentId is passed down unchanged at every depth, so nested children get the top
     * root id, not their immediate parent's id. With isInline false, a node that is itself an
     * inline entity is skipped; its children are reached only through its parent's recursion,
     * which passes true.
     */
    public void processChildrenForInlineEntityAndSharedByDocument(DfOperationNode node, IDfId parentId, boolean isInline)
        throws DfException
    {
        // The join point is built only when tracing is on and at most once per call, so there is
        // no allocation when tracing is off.
        JoinPoint thisJoinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_79, this, this, new Object[] {
                        node, parentId, Conversions.booleanObject(isInline)
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            if (isInline || !isInlineEntity(node))
            {
                final boolean hasChildren = node.hasChildren();
                if(hasChildren)
                {
                    IDfList childList = node.getChildren();
                    for(int i = 0; i < childList.getCount(); i++)
                    {
                        DfOperationNode childNode = (DfOperationNode)childList.get(i);
                        // An inline-entity child gets a registry entry without a work file. The
                        // recursion passes true, so all of its descendants are flagged whatever
                        // their edge types.
                        boolean isInlineEntity = isInlineEntity(childNode);
                        if(isInlineEntity)
                        {
                            childNode.getOperationObject().setInlineEntRegEntry(true);
                            childNode.getOperationObject().setWorkFilesRegEntry(false);
                            childNode.getOperationObject().setRootObjectId(parentId);
                            processChildrenForInlineEntityAndSharedByDocument(childNode, parentId, true);
                        } else 
                        {
                            // A plain child is flagged as inline with a work file when it sits
                            // under an inline ancestor or was checked out by this same operation.
                            // Either way it falls through to record the parent reference below.
                            if (isInline || sameOperationCheckout(childNode))
                            {
                                childNode.getOperationObject().setInlineEntRegEntry(true);
                                childNode.getOperationObject().setWorkFilesRegEntry(true);
                                childNode.getOperationObject().setRootObjectId(parentId);
                                processChildrenForInlineEntityAndSharedByDocument(childNode, parentId, true);
                            }
                            
                            // Every child that is not an inline entity records parentId. The list
                            // is created on first use, and duplicates are not filtered, so running
                            // this twice over the same tree appends parentId twice.
                            DfOperationObject inlineObject = childNode.getOperationObject();
                            IDfList parentIdList = inlineObject.getParentIdReferences();
                            if(parentIdList == null)
                            {
                                parentIdList = new DfList();
                                inlineObject.setParentIdReferences(parentIdList);
                            }
                            parentIdList.appendId(parentId);
                        }
                    }
                }
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_79, this, this, new Object[] {
                        node, parentId, Conversions.booleanObject(isInline)
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint);
            }
            return;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_79, this, this, new Object[] {
                        node, parentId, Conversions.booleanObject(isInline)
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            // The afterThrowing hook only observes; the same throwable is rethrown, so callers see
            // the original exception.
            throw throwable;
        }
    }

    /**
     * True only when the node hangs from its parent by a CHILD_LINK edge, the operation type is
     * exactly "Checkout" (case-sensitive), the parent's object id is among this operation's nodes,
     * and the effective object returns a file for a null argument. Expects a node with a parent
     * edge and a parent node.
     */
    private boolean sameOperationCheckout(DfOperationNode node)
        throws DfException
    {
        JoinPoint thisJoinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_80, this, this, node);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            boolean retVal = false;
            boolean partOfParentOp = false;
            DfOperationEdge edge = node.getParentEdge();
            if (edge.getLinkType() == DfOpConstants.CHILD_LINK)
            {
                final boolean isCheckOut = node.getOperation().getOperationType().equals("Checkout");
                String parentId = ((DfOperationNode)node.getParent()).getObjectId().getId();
                IDfList nodes = node.getOperation().getNodes();

                // Linear scan over all operation nodes by string id, so calling this for every
                // child costs time proportional to children times nodes.
                for (int i = 0; i < nodes.getCount(); i++)
                {
                    String nodeId = ((DfOperationNode)nodes.get(i)).getObjectId().getId();
                    if (parentId.equals(nodeId))
                    {
                        partOfParentOp = true;
                        break;
                    }
                }

                if (isCheckOut && partOfParentOp && node.getEffectiveObject().getFile(null) != null)
                    retVal = true;
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(retVal);
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_80, this, this, node);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint);
            }
            return retVal;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_80, this, this, node);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Static and side-effect free. A null node or a node without a parent edge yields false. It
     * yields true only for containment or assembly edges whose link type is INLINE_ENTITY.
     */
    public static boolean isInlineEntity(DfOperationNode node)
        throws DfException
    {
        JoinPoint thisJoinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_81, null, null, node);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            boolean isInlineEntity = false;
            if(node != null)
            {
                DfOperationEdge parentEdge = node.getParentEdge();
                if(parentEdge != null)
                {   
                    String edgeType = parentEdge.getType();
                  
                    // dm_assembly edges are checked as well as dmr_containment edges
                    if((edgeType == DfDocbaseConstants.DMR_CONTAINMENT || edgeType == DfDocbaseConstants.DM_ASSEMBLY)
                            && (parentEdge.getLinkType() == DfOpConstants.INLINE_ENTITY))
                        isInlineEntity = true;
                }
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(isInlineEntity);
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_81, null, null, node);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint);
            }
            return isInlineEntity;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_81, null, null, node);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Delegates to the operation cache on every call; nothing is cached here.
     */
    public IDfId getDestinationFolderId()
        throws DfException
    {
        JoinPoint thisJoinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_82, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            IDfId destinationFolderId = getOperationCache().getDestinationFolderId();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_82, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(destinationFolderId, thisJoinPoint);
            }
            return destinationFolderId;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_82, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Assumes modification unless proven otherwise. False is returned only when the registry holds
     * a checked-out entry for this exact full path and its stored modified string equals the
     * file's current timestamp in the same format, ignoring case. A missing entry, a null stored
     * value or a DfException from the registry all count as modified. Other exceptions propagate.
     */
    public boolean isCheckedOutFileModified(DfOperationNode node)
    {
        JoinPoint thisJoinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_83, this, this, node);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            boolean fileModified = true;
            try
            {
                IDfFile fileSpec = node.getFile();
                IDfClientRegistryInternal clientRegistry = getClientRegistry();
                String lookFilePath = fileSpec.getFullPath();
                IDfCheckedOutObject checkedOutObj = clientRegistry.getCheckedOutObjectByPath(lookFilePath);
                if (checkedOutObj != null)
                {
                    String origLastModify = checkedOutObj.getModified();
                    File lookFile = new File(lookFilePath);
                    // File.lastModified returns 0 for a missing file, giving the epoch date, which
                    // matches only a stored value formatted from that same instant.
                    String currLastModify = DfRegistryUtils.formatLastModified(new Date(lookFile.lastModified()));
                    if(origLastModify != null && origLastModify.equalsIgnoreCase(currLastModify))
                        fileModified = false;
                }
            }
            catch(DfException e)
            {
                fileModified = true;
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(fileModified);
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_83, this, this, node);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint);
            }
            return fileModified;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_83, this, this, node);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Builds the query for relations whose parent is nodeObjId, optionally limited to the names in
     * "Peer_Relation_Names". For id "abc" and names ["x", "y"] the result is: select r_object_id,
     * description, child_id from dm_relation where parent_id = 'abc' and (relation_name = 'x' or
     * relation_name = 'y'). A null or empty name list adds no filter, returning every relation of
     * that parent. A null id becomes the literal 'null'.
     */
    public String getRelationDql(String nodeObjId)
        throws DfException
    {
        JoinPoint thisJoinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_84, this, this, nodeObjId);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // 200 is only the starting capacity; the buffer grows for long name lists.
            StringBuffer dqlBuffer = new StringBuffer(200);
            // single quotes are doubled so the values stay inside their DQL literals
            dqlBuffer.append("select r_object_id, description, child_id from dm_relation where parent_id = '")
                    .append(String.valueOf(nodeObjId).replace("'", "''")).append("'");
            IDfList relationList = getProperties().getList("Peer_Relation_Names");
            if(relationList != null)
            {
                int relationNameCnt = relationList.getCount();
                if(relationNameCnt > 0)
                {
                    // The parentheses keep the or-chain from binding with the parent_id condition.
                    dqlBuffer.append(" and (");
                    for(int i = 0; i < relationNameCnt; i++)
                    {
                        if(i > 0)
                            dqlBuffer.append(" or ");
                        dqlBuffer.append("relation_name = '")
                                .append(String.valueOf(relationList.get(i)).replace("'", "''")).append("'");
                    }

                    dqlBuffer.append(")");
                }
            }
            String dql = dqlBuffer.toString();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_84, this, this, nodeObjId);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dql, thisJoinPoint);
            }
            return dql;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_84, this, this, nodeObjId);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the registry cached in the properties, creating it on first use. One supplied
     * through registerClientRegistry is returned as is, without loadRegistry being called and
     * without regard to the remote flag.
     */
    public IDfClientRegistryInternal getClientRegistry()
        throws DfException
    {
        JoinPoint thisJoinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_85, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            IDfClientRegistryInternal retval = (IDfClientRegistryInternal)m_properties.get("OperationClientRegistry");
            if (retval == null)
            {
                // In remote mode the registry is backed by a remote store. Any registry
                // instructions are parsed into that store before loadRegistry runs, so the load
                // sees them. A null or empty instruction string skips parsing.
                if (m_isModeRemote)
                {
                    DfRemoteRegistry remoteRegistry = new DfRemoteRegistry("documentum");
                    retval = new DfClientRegistry(remoteRegistry);
                    final String remoteDirPath = getRemoteDirectory();
                    String registryInstructions = getClientRegistryFile();
                    if (registryInstructions != null && registryInstructions.length() != 0)
                        parseRegistryInstructionsAndLoadRegistry(registryInstructions, remoteRegistry, remoteDirPath);
                } else
                {
                    retval = new DfClientRegistry();
                }
                // The registry is stored before loadRegistry runs. If loading throws, later calls
                // find it stored and return it without loading again.
                m_properties.put("OperationClientRegistry", retval);
                retval.loadRegistry();
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_85, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, thisJoinPoint);
            }
            return retval;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_85, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Replaces the registry seen by every later getClientRegistry call. It is used as given and
     * never loaded here.
     */
    public void registerClientRegistry(IDfClientRegistryInternal clientReg)
    {
        JoinPoint thisJoinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_86, this, this, clientReg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            m_properties.put("OperationClientRegistry", clientReg);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_86, this, this, clientReg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint);
            }
            return;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_86, this, this, clientReg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Overwrites any earlier resolver; no null check is made.
     */
    public void registerFilePathResolver(IDfFilePathResolver filePathResolver)
    {
        JoinPoint thisJoinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_87, this, this, filePathResolver);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            m_filePathResolver = filePathResolver;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_87, this, this, filePathResolver);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint);
            }
            return;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_87, this, this, filePathResolver);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }
}
