/*
 * Releases the repository lock on a node's object as one step of a node operation. execute stores
 * the node in m_node, runs the base action, then calls releaseLock, which reads m_node, so the
 * lock logic depends on execute having run first. releaseLock cancels the checkout when the node
 * does not retain its lock. For a new document it also removes the object and points the operation
 * object at a DfFakeSysObject. Each method body is wrapped in TracingAspect before,
 * after-returning and after-throwing calls that run only when BaseTracingAspect.ajc$if_0() is
 * true.
 */
package com.seldevia.operations.nodeactions.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.DfCancelCheckoutOperationObject;
import com.seldevia.operations.impl.DfFakeSysObject;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.DfOperationError;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.vdm.impl.VDMResources;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DfReleaseLock extends DfNodeAction
{
  /**
   * Assigned only by execute; until then it is null, so getNode returns null and releaseLock could
   * not run.
   */
  private DfOperationNode m_node;
  /**
   * One static part per traced method and for the constructor, built once in the static block and
   * shared by every instance.
   */
  private static final JoinPoint.StaticPart getNodeJoinPoint;
  private static final JoinPoint.StaticPart executeJoinPoint;
  private static final JoinPoint.StaticPart releaseLockJoinPoint;
  private static final JoinPoint.StaticPart constructorJoinPoint;

  static
  {
    try
    {
      // The class is looked up by name; any failure here goes through rethrow, so class
      // initialization fails with the original throwable.
      Factory factory = new Factory("DfReleaseLock.java", Class.forName("com.seldevia.operations.nodeactions.impl.DfReleaseLock"));

      getNodeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNode", "com.seldevia.operations.nodeactions.impl.DfReleaseLock", "", "", "", "com.seldevia.operations.nodes.impl.DfOperationNode"), 45);

      executeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "execute", "com.seldevia.operations.nodeactions.impl.DfReleaseLock", "com.seldevia.operations.nodes.impl.DfOperationNode:", "node:", "com.seldevia.fc.common.DfException:", "void"), 52);

      releaseLockJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "releaseLock", "com.seldevia.operations.nodeactions.impl.DfReleaseLock", "", "", "com.seldevia.fc.common.DfException:", "void"), 76);

      constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.nodeactions.impl.DfReleaseLock", "", "", "com.seldevia.fc.common.DfException:"), 36);
    }
    catch (Throwable thrown)
    {
      // rethrow never returns; the throw keyword lets the initializer compile without a
      // checked-exception clause while leaving the final fields unassigned on this path.
      throw rethrow(thrown);
    }
  }

  /**
   * Does no work of its own beyond the tracing advice.
   */
  public DfReleaseLock()
    throws DfException
  {
    // The join point is created lazily, at most once per call, and only when tracing is on; later
    // advice in the same call reuses it.
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
    }
    catch (Throwable throwable) {
      // After-throwing advice sees the failure, then the same throwable is rethrown unchanged.
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }throw throwable;
    }
  }

  @Override
  public DfOperationNode getNode()
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(getNodeJoinPoint, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      DfOperationNode node = this.m_node;
      // A second reference to the result is handed to the after-returning advice so the tracer
      // records what is returned.
      DfOperationNode returnedNode = node;
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(getNodeJoinPoint, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedNode, joinPoint);
      }
      return node;
    } catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(getNodeJoinPoint, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }throw throwable;
    }
  }

  @Override
  public void execute(DfOperationNode node)
    throws DfException
  {
    // Captured so the join point records the argument the method was called with.
    DfOperationNode tracedNode = node;
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(executeJoinPoint, this, this, tracedNode);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }this.m_node = node;
      super.execute(node);
      // Runs only if super.execute returned normally; if the base action throws, no lock is
      // released and the exception is traced and rethrown.
      releaseLock();
      // The method is void, so the after-returning advice is given null.
      Object result = null;
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(executeJoinPoint, this, this, tracedNode);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }
    }
    catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(executeJoinPoint, this, this, tracedNode);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }throw throwable;
    }
  }

  private void releaseLock()
    throws DfException
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(releaseLockJoinPoint, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      DfOperationObject operationObject = this.m_node.getOperationObject();
      try
      {
        // Work is done only when the object is writable or its checkout may be cancelled; a
        // read-only object that cannot be cancelled is left as is.
        if ((!(operationObject.isReadOnly())) || (operationObject.canCancelCheckout()))
        {
          // A node that retains its lock skips every step below, including file cleanup.
          boolean retainLock = this.m_node.getRetainLock();

          if (!retainLock)
          {
            DfBasicAttributes basicAttributes = ((DfBasicAttributes)operationObject.getOpProperties().getPersistentProps());

            // When the object is not locked, nothing is changed; a debug line is logged only if
            // the operation is named CancelCheckout.
            if (basicAttributes.getIsLocked())
            {
              // Skip a child whose lock is held by someone else while the root is locked by the current user
              if ((this.m_node.isRoot()) || (basicAttributes.getIsLockedByCurrentUser())
                  || (!(((DfBasicAttributes)this.m_node.getRoot().getOperationObject().getOpProperties().getPersistentProps()).getIsLockedByCurrentUser())))
              {
                IDfSysObject sysObject = this.m_node.getObject();

                // For a new document whose permit is below 7, error 1072 is reported with
                // %OBJECT_NAME% replaced by the node name, and the node is marked read-only
                // instead of cancelling.
                if ((DfOpUtils.isNEWDocument(this.m_node, sysObject)) && (sysObject.getPermit() < 7))
                {
                  String message = DfOperationError.getStringForErrorCode(1072);
                  message = VDMResources.doStringSubstitution(message, "%OBJECT_NAME%", this.m_node.getName());
                  DfException exception = new DfException();
                  exception.setMessage(message);
                  reportError(1072, message, exception);
                  this.m_node.setIsReadOnly(true);
                }
                else
                {
                  // Read before cancelCheckout, which is called first in this branch.
                  boolean keepLocalFile = this.m_node.getKeepLocalFile();

                  sysObject.cancelCheckout();
                  this.m_node.setUpdateRegistryType(2);
                  this.m_node.setUpdateRegistryAction(2);
                  IDfFile localFile = this.m_node.getFile();

                  // The local file is queued for cleanup only when it is not to be kept and the
                  // node has one; a null file skips cleanup.
                  if ((!(keepLocalFile)) && (localFile != null))
                  {
                    operationObject.setDeleteLocalFile(true);
                    this.m_node.addLocalFileForCleanup(localFile);
                  }

                  if (DfOpUtils.isNEWDocument(this.m_node, sysObject))
                  {
                    // Id, chronicle id and name are saved before the object is destroyed or
                    // pruned, for building the DfFakeSysObject afterwards.
                    IDfId objectId = sysObject.getObjectId();
                    IDfId chronicleId = sysObject.getChronicleId();
                    String objectName = sysObject.getObjectName();

                    // For a replica, the remote object is fetched by its remote id. The local
                    // version tree root is pruned, then the remote checkout is cancelled and the
                    // remote version tree root is pruned. Each prune call passes false.
                    if (sysObject.isReplica())
                    {
                      IDfSession session = this.m_node.getSession();
                      IDfSysObject remoteObject = (IDfSysObject)session.getObject(sysObject.getRemoteId());
                      IDfId replicaChronicleId = sysObject.getChronicleId();
                      IDfSysObject replicaRoot = (IDfSysObject)session.getObject(replicaChronicleId);
                      replicaRoot.prune(false);

                      remoteObject.cancelCheckout();

                      IDfId remoteChronicleId = remoteObject.getChronicleId();
                      IDfSysObject remoteRoot = (IDfSysObject)session.getObject(remoteChronicleId);
                      remoteRoot.prune(false);
                    }
                    else
                    {
                      // Only a new document that is not a replica is destroyed outright.
                      sysObject.destroy();
                    }
                    // The cast requires the node's operation object to be a
                    // DfCancelCheckoutOperationObject; any other type throws ClassCastException,
                    // which is traced and rethrown.
                    DfFakeSysObject fakeSysObject = new DfFakeSysObject(objectId, chronicleId, objectName);
                    ((DfCancelCheckoutOperationObject)this.m_node.getOperationObject()).setObject(fakeSysObject);
                  }
                }
              }
            }
            else if (getOperation().getName().equals("CancelCheckout")) {
              DfLogger.debug(this, "Object not checked out", null, null);
            }
          }
        }
      }
      catch (DfException e)
      {
        // A DfException from any step above is reported as error 1008 and not rethrown, so
        // releaseLock and execute still return normally.
        super.reportError(1008, e);
      }
      Object result = null;
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(releaseLockJoinPoint, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }
    }
    catch (Throwable throwable) {
      // Only throwables that escape the inner catch reach here; they are traced and rethrown.
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(releaseLockJoinPoint, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }throw throwable;
    }
  }

  // Rethrows any throwable unchecked, so the static initializer can propagate it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    // The cast to T is unchecked and erased, so the original throwable is thrown as-is whatever
    // its type.
    throw (T) thrown;
  }
}
