/*
 * Releases the checkout lock on an operation node, and for a new document also removes the
 * repository object and substitutes a placeholder. `execute` stores the node in `m_node`, runs the
 * superclass step, then calls `releaseLock`, which reads only `m_node`, so the assignment must
 * come first. `releaseLock` skips nodes whose object is read-only and cannot cancel checkout,
 * nodes set to retain the lock, and unlocked objects. Any `DfException` inside it is reported as
 * error 1008 instead of thrown. All methods are wrapped in tracer entry and exit calls that run
 * only when tracing is enabled.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfFakeSysObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import com.seldevia.vdm.DfResources;

public class DfReleaseLock extends DfNodeAction
{

	public DfReleaseLock()
		throws DfException
	{
		Throwable thrown = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("<init>", (short)65, new Parameter[0],dfReleaseLockClass != null ? dfReleaseLockClass : (dfReleaseLockClass = class$("com.seldevia.operations.DfReleaseLock")), this,null);
		}
		catch(Throwable caught)
		{
			thrown = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(getClass().getName(), (short)65, getClass(), this, thrown);
		}
	}

	public DfOperationNode getNode()
	{
		DfOperationNode node = null;
		Throwable thrown = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getNode", (short)1, new Parameter[0],getClass(), this,"DfOperationNode");
			// Returns the node from the most recent `execute` call, or null before the first one.
			node = m_node;
			return node;
		}
		catch(Throwable caught)
		{
			thrown = caught;
			if(caught instanceof Error)
				throw (Error)caught;
			throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getNode", (short)1, getClass(), this,thrown,node);
		}
	}

	public void execute(DfOperationNode node)
		throws DfException
	{
		Throwable thrown = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("execute", (short)1, new Parameter[] {
					new Parameter(node, "node", "DfOperationNode")
				}, getClass(), this,"void");
			// This is stored before `super.execute` so that `releaseLock` and any `getNode` call
			// made in between see this node.
			m_node = node;
			super.execute(node);
			releaseLock();
		}
		catch(Throwable caught)
		{
			thrown = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("execute", (short)1, getClass(), this,thrown);
		}
	}

	private void releaseLock()
		throws DfException
	{
		Throwable thrown = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("releaseLock", (short)2, new Parameter[0],getClass(), this,"void");
			DfOperationObject operationObject = m_node.getOperationObject();
			try
			{
				// A read-only object is still processed when `canCancelCheckout()` says its
				// checkout may be cancelled.
				if(!operationObject.isReadOnly() || operationObject.canCancelCheckout())
				{
					if(!m_node.getRetainLock())
					{
						DfBasicAttributes persistentProps = (DfBasicAttributes)operationObject.getOpProperties().getPersistentProps();
						// When the object is not locked there is nothing to release; the debug
						// message is logged only for a cancel-checkout operation, and the early
						// return still runs the exit trace.
						if(!persistentProps.getIsLocked())
						{
							if(getOperation().getName().equals(DfOpConstants.OPERATION_TYPE_CANCEL_CHECKOUT))
								DfLogger.debug(this,"Object not checked out", null,null);
							return;
						}
						// The lock is released for the root node, for objects locked by the
						// current user, or when the root is not locked by the current user. For
						// example, a child locked by another user is skipped only when the root is
						// locked by the current user.
						if(m_node.isRoot() || persistentProps.getIsLockedByCurrentUser() || !((DfBasicAttributes)m_node.getRoot().getOperationObject().getOpProperties().getPersistentProps()).getIsLockedByCurrentUser())
						{
							IDfSysObject sysObject = m_node.getObject();
							// Existing documents always proceed, while a new document needs a
							// permit of at least 7.
							if(!m_node.isNEWDocument() || sysObject.getPermit() >= 7)
							{
								// The keep-local-file flag is read before `cancelCheckout` and
								// used afterwards to decide on file cleanup.
								boolean keepLocalFile = m_node.getKeepLocalFile();
								sysObject.cancelCheckout();
								m_node.setUpdateRegistryType(2);
								m_node.setUpdateRegistryAction(DfOpConstants.UPDATE_REGISTRY_ACTION_REMOVE);
								IDfFile localFile = m_node.getFile();
								// The local file is queued for cleanup only when it exists and the
								// node does not ask to keep it.
								if(!keepLocalFile && localFile != null)
								{
									operationObject.setDeleteLocalFile(true);
									m_node.addLocalFileForCleanup(localFile);
								}
								// A new document is removed from the repository and replaced by a placeholder object
								if(m_node.isNEWDocument())
								{
									// The ID, chronicle ID and name are captured before the object
									// is destroyed or pruned, so the placeholder can carry them.
									IDfId objectId = sysObject.getObjectId();
									IDfId chronicleId = sysObject.getChronicleId();
									String objectName = sysObject.getObjectName();
									// For a replica, the local chronicle is pruned, the checkout
									// on the remote object is cancelled, and then the remote
									// chronicle is pruned, instead of destroying the object
									// directly.
									if(sysObject.isReplica())
									{
										IDfSession session = m_node.getSession();
										IDfSysObject remoteObject = (IDfSysObject)session.getObject(sysObject.getRemoteId());
										IDfSysObject localChronicle = (IDfSysObject)session.getObject(sysObject.getChronicleId());
										localChronicle.prune(false);
										remoteObject.cancelCheckout();
										IDfSysObject remoteChronicle = (IDfSysObject)session.getObject(remoteObject.getChronicleId());
										remoteChronicle.prune(false);
									} else
									{
										sysObject.destroy();
									}
									DfFakeSysObject fakeSysObject = new DfFakeSysObject(objectId, chronicleId, objectName);
									// The cast requires this node's operation object to be a
									// `DfCancelCheckoutOperationObject`.
									DfCancelCheckoutOperationObject cancelCheckoutObject = (DfCancelCheckoutOperationObject)m_node.getOperationObject();
									cancelCheckoutObject.setObject(fakeSysObject);
								}
							} else
							{
								// With too low a permit, error 1072 is reported with the object
								// name substituted and the node is marked read-only; nothing is
								// thrown.
								String message = DfOperationError.getStringForErrorCode(1072);
								message = DfResources.doStringSubstitution(message, "%OBJECT_NAME%", m_node.getName());
								DfException exception = new DfException();
								exception.setMessage(message);
								reportError(1072, message, exception);
								m_node.setIsReadOnly(true);
							}
						}
					}
				}
			}
			catch(DfException e)
			{
				// A `DfException` from any step above is reported as error 1008, and `releaseLock`
				// then returns normally.
				if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.exceptionInfo((short)2, getClass(), this,e,"releaseLock");
				super.reportError(1008, e);
			}
		}
		catch(Throwable caught)
		{
			thrown = caught;
			if(caught instanceof DfException)
				throw (DfException)caught;
			if(caught instanceof Error)
				throw (Error)caught;
			throw (RuntimeException)caught;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("releaseLock", (short)2, getClass(), this,thrown);
		}
	}

	/**
	 * Loads a class by name and turns `ClassNotFoundException` into `NoClassDefFoundError`.
	 */
	static Class class$(String className)
	{
		Class loadedClass;
		try
		{
			loadedClass = Class.forName(className);
		}
		catch(ClassNotFoundException classnotfoundexception)
		{
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
		return loadedClass;
	}

	static Class dfReleaseLockClass;
	/**
	 * Set by `execute` and read by `getNode` and `releaseLock`.
	 */
	private DfOperationNode m_node;
}
