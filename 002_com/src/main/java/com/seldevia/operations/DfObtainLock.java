/*
 * Decides, for one node of a checkout, whether to check out (lock) the node's repository object,
 * and records an update-registry type and action on the node for the cases it handles. execute
 * stores the node in m_node, runs the inherited step, then calls obtainLock, which returns early
 * for nodes it filters out or reports as already locked. A node with no parent is locked directly
 * through lockObject; a child goes through parentHasLockProcess, which locks only when the parent
 * of one of its object's nodes was locked by this operation. Each method sends entry and exit
 * events to DfTracer, and any throwable is recorded for the exit event before being rethrown.
 */
package com.seldevia.operations;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * The DfObtainLock class represents lock logic.
 */
public class DfObtainLock extends DfNodeAction
{
    /**
     * Only emits tracer events; the node is supplied later by execute.
     */
    public DfObtainLock() throws DfException {
        Throwable throwable = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled)
            {
                if (DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DfObtainLock.class, this, null);
            }
        }
        catch (Throwable e)
        {
            throwable = e;
            throw e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, throwable);
        }
    }

    /**
     * Returns the node stored by the last execute call, or null if execute has not run.
     */
    public DfOperationNode getNode() {
        Throwable throwable = null;
        DfCheckoutNode node = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getNode", 1, new Parameter[0], getClass(), this,
                        "DfOperationNode");
            node = m_node;
            return node;
        }
        catch (Throwable e)
        {
            throwable = e;
            throw e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getNode", 1, getClass(), this, throwable, node);
        }
    }

    /**
     * obtain lock for one node in checkout operation.
     * @param node a checkout node.
     * @throws DfException
     */
    public void execute(DfOperationNode node)
          throws DfException
    {
        Throwable throwable = null;
          
        final String methodName = "execute";
         
        try 
        {      
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(node, "node", "DfOperationNode");
                DfTracer.traceMethodEntrance(methodName, 1, parameters, getClass(), this, "void");
            }
            // A node that is not a DfCheckoutNode fails this cast with ClassCastException, which
            // the catch below records and rethrows. m_node is set first because obtainLock and the
            // helpers read the node only from this field.
            m_node = (DfCheckoutNode) node;
            super.execute(node);
            obtainLock();
        }
        catch(Throwable e)
	    {
            throwable = e;            
            throw e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(methodName, 1, getClass(), this, throwable);
        }  
    }

    /**
     * 
     * collecting information to see if it is necessary to obtain lock: if there
     * are external refs(ContentVersion, InlineEntity, SharedByDocument) in the
     * descendents
     * 
     */
    private void obtainLock() throws DfException
    {

        // Every early return below leaves any registry values set up to that point in place; only
        // a successful checkout in lockObject sets registry type 2, the skip and error paths that
        // set a type use 1.
        Throwable throwable = null;

        final String methodName = "obtainLock";

        try
        {     
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance(methodName, 2, new Parameter[0], getClass(), this, "void");

            DfCheckoutOperationObject operationObject = (DfCheckoutOperationObject) m_node
                    .getOperationObject();
    
            DfOutboundOperation operation = (DfOutboundOperation) m_node
                    .getOperationInternal();
            boolean isEnabledExportDescendents = m_node
                    .isEnabledExportDescendents();
            boolean isPeerToPeer = m_node.getProperties().getBoolean(
                    "Peer_To_Peer");
    
            boolean isDatafileSupportDoc = m_node.isApplicationSupportDocument();
            String dtdSystemId = operation.getDTDSystemId(m_node);
            IDfSysObject nodeSysObject = m_node.getEffectiveObject();
            String objectName = operationObject.getObjectName();
    
            // an exported descendent, a peer to peer checkout or an application
            // support document is not locked
            if (!m_node.isRoot() && isEnabledExportDescendents
                    || isPeerToPeer || isDatafileSupportDoc)
            {
                // an exported descendent other than the DTD is added to the
                // update registry
                if (isEnabledExportDescendents && !isDatafileSupportDoc
                        && dtdSystemId != null && !objectName.equals(dtdSystemId))
                {
                    m_node.setUpdateRegistryType(1);
                    m_node.setUpdateRegistryAction(
                            DfOpConstants.UPDATE_REGISTRY_ACTION_ADD);
                }
                return;
            }
    
            // if external refs are not included, skip locking logic for a
            // contained descendent linked other than as an inline entity
            if (!operation.shouldIncludeExternalRefs())
            {
                DfOperationEdge parentEdge = m_node
                        .getParentEdge();
                if (parentEdge != null
                        && parentEdge.getType() == DfDocbaseConstants.DMR_CONTAINMENT)
                {
    
                    String linkType = parentEdge.getLinkType();
                    // A null or empty link type does not skip; for example "inline_entity" matches
                    // case-insensitively and the node goes on to the locking checks.
                    if (linkType != null && linkType.length() != 0
                            && !linkType.equalsIgnoreCase("INLINE_ENTITY"))
                        return;
                }    
            }                
    
            // DfExceptions from the id and lock-owner checks are turned into a 1001 report and a
            // return, so they do not propagate out of this method.
            try
            {   
                // a node without an object id is not locked; a node already locked
                // by the session user on this machine is reported
                IDfId nodeObjectId = m_node.getObjectId();
                if (nodeObjectId == null || nodeObjectId.isNull())
                    return;

                if (m_node.isLockedBySessionUserOnThisMachine())
                {         
                    m_node.setUpdateRegistryType(1);
                    m_node.setUpdateRegistryAction(
                        DfOpConstants.UPDATE_REGISTRY_ACTION_ADD);
                    // The node is registered with type 1 before the report, so it is still tracked
                    // although no new lock is taken.
                    reportError(1045, null, null);
                    return;
                } 
            }
            catch (DfException e)
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(2, getClass(), this, e, methodName);
    
                super.reportError(1001, e);
                return;
            }

            // if node is locked by another user, report error
            String lockOwnerStr = nodeSysObject.getLockOwner();
            // Any non-empty owner blocks locking at this point; the case of the session user on
            // this machine has already returned above.
            if (lockOwnerStr != null && lockOwnerStr.length() > 0)
            {
                m_node.setUpdateRegistryType(1);
                m_node.setUpdateRegistryAction(
                        DfOpConstants.UPDATE_REGISTRY_ACTION_ADD);
                reportError(1000, null, null);
                return;
            }

            // DfExceptions raised while deciding or locking are reported with code 1001 rather
            // than thrown to the caller.
            try
            {
                // a child node is locked only if one of its parents is locked by the operation
                if (m_node.getParent() != null)
                {    
                    parentHasLockProcess (operationObject, nodeSysObject);
                    return;
                }
                //  if parent is null lock the node
                else
                {      
                    lockObject (operationObject, nodeSysObject);
                    return;
                }
            }
     
            catch (DfException e)
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(2, getClass(), this, e, methodName);
    
                super.reportError(1001, e);
                return;
            }
        }
        
        catch(Throwable e)
	    {
            throwable = e;
            throw e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(methodName, 2, getClass(), this, throwable);
        }
    }

    
    /**
     * 
     * lock the object in nodesysobject
     * @throws DfException
     * 
     */
    private void lockObject (
            DfCheckoutOperationObject operationObject,
        IDfSysObject nodeSysObject)
        throws DfException
    { 
        Throwable throwable = null;

        final String methodName = "lockObject";
         
        try
        {      
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(operationObject, "operationObject", "DfCheckoutOperationObject");
                parameters[1] = new Parameter(nodeSysObject, "nodeSysObject", "IDfSysObject");
                DfTracer.traceMethodEntrance(methodName, 2, parameters, getClass(), this, "void");
            }
            
        	try
            {
                // The object is checked out first; the flag and registry type 2 below are set only
                // if checkout does not throw.
                nodeSysObject.checkout();
                // parentHasLockProcess reads this flag on parent nodes' operation objects, so the
                // parent must be processed before its children for them to be locked.
                operationObject.setLockedByOperation(true);
                m_node.setUpdateRegistryType(2);
                m_node.setUpdateRegistryAction(
                        DfOpConstants.UPDATE_REGISTRY_ACTION_ADD);
    
                // After the lock, children reached as inline entities or shared-by-document links
                // are processed with this object's id.
                m_node.getOperationInternal()
                        .processChildrenForInlineEntityAndSharedByDocument(
                                m_node,
                                nodeSysObject.getObjectId(),
                                false);
                                
            }                                     
            catch (DfException e)
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(2, getClass(), this, e, methodName);

                // Only a message containing the no-version-access tag is treated as a distinct
                // case, registered as type 1 and reported as 1083; any other failure, including a
                // null message, becomes a 1001 report carrying the exception.
                String req = e.getMessage();
                if (req != null
                        && req.indexOf("[DM_SYSOBJECT_E_NO_VERSION_ACCESS]") != -1)
                {
                    m_node.setUpdateRegistryType(1);
                    m_node.setUpdateRegistryAction(
                            DfOpConstants.UPDATE_REGISTRY_ACTION_ADD);

                    reportError(1083, null, null);
                } else
                    super.reportError(1001, e);                 
            }
        }
        catch(Throwable e)
	    {
            throwable = e;
            throw e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(methodName, 2, getClass(), this, throwable);
        }           
    }   
    
    /**
         * 
         * lock the object in nodesysobject if the parent of one of its
         * operation nodes is locked by the operation
         * @throws DfException
         * 
         */
        private void parentHasLockProcess (
                DfCheckoutOperationObject operationObject,
            IDfSysObject nodeSysObject)
            throws DfException
        { 
            Throwable throwable = null;

            final String methodName = "parentHasLockProcess";
             
            try
            {              
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    Parameter[] parameters = new Parameter[2];
                    parameters[0] = new Parameter(operationObject, "operationObject", "DfCheckoutOperationObject");
                    parameters[1] = new Parameter(nodeSysObject, "nodeSysObject", "IDfSysObject");
                    DfTracer.traceMethodEntrance(methodName, 2, parameters, getClass(), this, "void");
                }

                // All nodes of the same operation object are scanned, since one object can appear
                // under several parents. For example, if its nodes sit under parents A (not
                // locked) and B (locked by the operation), the loop reaches B and locks once.
                IDfList sibNodes = operationObject.getOperationNodes();
                int nSib = sibNodes.getCount();
               
                DfOperationNode sibNode = null; 
                DfOutboundOperationObject opObj = null;
                DfOperationNode parentNode = null;                
                for (int i = 0; i < nSib; i++)
                {                                                  
                    sibNode = (DfOperationNode) sibNodes
                    .get(i);
                    
                    parentNode = (DfOperationNode) sibNode.getParent();                        
                    
                    // Nodes with no parent are passed over; if no parent qualifies, the method
                    // ends without locking or setting any registry value.
                    if (parentNode != null)
                    {                                              
                        opObj = (DfOutboundOperationObject) parentNode.getOperationObject();
                        if ( opObj.isLockedByOperation())
                        {
                            // The return stops the scan, so lockObject runs at most once per call.
                            lockObject( operationObject, nodeSysObject);       
                            return;
                        }                        
                    }                    
                }          
            }  
            catch(Throwable e)
    	    {
                throwable = e;
                throw e;
            }
            finally
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit(methodName, 2, getClass(), this, throwable);
            }           
        }  

	/**
	 * Shared by every method here; replaced on each execute call.
	 */
	private DfCheckoutNode m_node;
}
