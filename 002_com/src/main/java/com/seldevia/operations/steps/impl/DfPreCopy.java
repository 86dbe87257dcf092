/*
 * Validates the nodes of a copy operation before the copy runs, marking nodes that must not be
 * copied as read-only and reporting the reason through the operation. execute delegates to
 * executePreCopy, which calls preProcessing and then progressReport for each node in list order;
 * executePreCopy returns true unless something throws, and execute turns a DfException with error
 * code 5000 into false. preProcessing runs its checks in a fixed order: destination id,
 * destination folder permissions under folder security, object id prefix, source permit, then the
 * root-against-destination test, for which getRootNode supplies the topmost ancestor. The
 * constructor and every method run inside tracing advice built from static join points.
 */
package com.seldevia.operations.steps.impl;

import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.common.DfResources;
import com.seldevia.operations.DfCopyOperation;
import com.seldevia.operations.impl.DfOperation;
import com.seldevia.operations.DfOperationError;
import com.seldevia.operations.nodes.impl.DfOperationNode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfPreCopy extends DfOperationStep
{

	/**
	 * Join-point descriptions for the tracing advice: _0 execute, _1 executePreCopy, _2
	 * preProcessing, _3 getRootNode, _4 the constructor; each is set once in the static
	 * initializer.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;

	private static final JoinPoint.StaticPart ajc$tjp_1;

	private static final JoinPoint.StaticPart ajc$tjp_2;

	private static final JoinPoint.StaticPart ajc$tjp_3;

	private static final JoinPoint.StaticPart ajc$tjp_4;

	public DfPreCopy()
		throws DfException
	{
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_4, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_4, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
		} catch(Throwable e)
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_4, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	public boolean execute()
		throws DfException
	{
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_0, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Starts false so a swallowed 5000 error returns false; other exceptions bypass the
			// after-returning advice and reach the outer catch.
			boolean result = false;
			try
				{
					result = executePreCopy();
				} catch(DfException ex)
				{
					// error 5000 ends the step with false instead of failing
					if(ex.getErrorCode() != 5000)
						throw ex;
					result = false;
				}
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				Object traced = Conversions.booleanObject(result);
				if(point == null)
					point = Factory.makeJP(ajc$tjp_0, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, point);
			}
			return result;
		} catch(Throwable e)
		{
			// Exceptions escaping execute get after-throwing advice here and are rethrown
			// unchanged, after executePreCopy's own advice has already seen them.
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_0, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	private boolean executePreCopy()
		throws DfException
	{
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_1, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			DfOperation op = getOperation();
			IDfList nodes = op.getNodes();
			// A null node list skips the loop and still returns true.
			if(nodes != null)
			{
				int count = nodes.getCount();
				for(int i = 0; i < count; i++)
				{
					DfOperationNode node = (DfOperationNode)nodes.get(i);
					// preProcessing records problems by reporting and marking the node read-only
					// instead of throwing, so progress is reported for every node unless a call
					// throws.
					preProcessing(op, node);
					progressReport(node, count, i);
				}

			}
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				Object traced = Conversions.booleanObject(true);
				if(point == null)
					point = Factory.makeJP(ajc$tjp_1, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, point);
			}
			return true;
		} catch(Throwable e)
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_1, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	private void preProcessing(DfOperation op, DfOperationNode node)
		throws DfException
	{
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_2, this, this, op, node);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Nodes without a usable object id pass through untouched: no check, report or
			// read-only marking applies to them.
			IDfId oId = node.getObjectId();
			if(oId != null && !oId.isNull())
			{
				// Requires the owning operation to be a DfCopyOperation; the destination is looked
				// up per node.
				IDfId destinationFolderId = ((DfCopyOperation)op).getEffectiveDestinationFolderId(node);
				if(destinationFolderId == null || destinationFolderId.isNull())
					op.throwException(5004);
				IDfSession session = node.getSession();
				IDfFolder folder = (IDfFolder)session.getObject(destinationFolderId);
				IDfTypedObject docbaseConfigObj = session.getDocbaseConfig();
				// The destination permission check applies only when the docbase config object's
				// boolean attribute folder_security is true.
				boolean folderSecurity = docbaseConfigObj.getBoolean("folder_security");
				if(folderSecurity)
				{
					int permissionOfDestFolder = folder.getPermit();
					String folderName = folder.getObjectName();
					String Xpermissions = folder.getXPermitNames(session.getLoginUserName());
					// Fails when the destination permit is below 6 and the user's extended permit
					// names lack CHANGE_FOLDER_LINKS as a substring: permit 5 with that name
					// passes, permit 5 without it fails, and permit 6 or more always passes.
					if(permissionOfDestFolder < 6 && Xpermissions.indexOf("CHANGE_FOLDER_LINKS") == -1)
					{
						String resultString = null;
						resultString = DfOperationError.getStringForErrorCode(1037);
						// The message for error 1037 has %FOLDER_NAME% replaced by the destination
						// folder's object name before it is reported.
						resultString = DfResources.doStringSubstitution(resultString, "%FOLDER_NAME%", folderName);
						op.reportError(node, 1037, resultString, null);
						// This check does not test isReadOnly first, so a node that arrived
						// read-only can still get this report; the later checks are each guarded,
						// so once any check marks the node, the rest are skipped.
						node.setIsReadOnly(true);
					}
				}
				if(!node.isReadOnly())
				{
					node.getObjectId().toString();
				}
				if(!node.isReadOnly())
				{
					IDfId objId = node.getObjectId();
					// Ids whose string form starts with 4b or 4c are rejected with error 5002; the
					// null test guards the getId call.
					if(objId != null && (objId.getId().startsWith("4b") || objId.getId().startsWith("4c")))
					{
						op.reportError(node, 5002, DfOperationError.getStringForErrorCode(5002), null);
						node.setIsReadOnly(true);
					}
				}
				if(!node.isReadOnly())
				{
					int permissionOfSourceObject = node.getOperationObject().getPermit();
					// A source permit of 3 or more moves on to the destination test below; below 3
					// the node is reported with 1036 and marked read-only.
					if(permissionOfSourceObject >= 3)
					{
						boolean hasParent = false;
						IDfId originalId = null;
						// For a child node the test below uses the root's object id rather than
						// its own, so descendants are blocked whenever their root matches the
						// destination.
						if(node.getParent() != null)
						{
							DfOperationNode root = getRootNode(node);
							originalId = root.getObjectId();
							hasParent = true;
						} else
						{
							originalId = node.getObjectId();
						}
						// a folder or cabinet cannot be copied into itself
						if((originalId.toString().startsWith("0b") || originalId.toString().startsWith("0c")) && originalId.equals(destinationFolderId))
						{
							node.setIsReadOnly(true);
							// Only a top-level node reports 8204; descendants are marked read-only
							// silently, so copying folder F into F gives one error for F however
							// many child nodes it has.
							if(!hasParent)
							{
								String sourceFolderName = node.getOperationObject().getObjectName();
								String resultString = null;
								resultString = DfOperationError.getStringForErrorCode(8204);
								resultString = DfResources.doStringSubstitution(resultString, "%FOLDER_NAME%", sourceFolderName);
								op.reportError(node, 8204, resultString, null);
							}
						}
					} else
					{
						op.reportError(node, 1036, DfOperationError.getStringForErrorCode(1036), null);
						node.setIsReadOnly(true);
					}
				}
			}
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_2, this, this, op, node);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		} catch(Throwable e)
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_2, this, this, op, node);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	private DfOperationNode getRootNode(DfOperationNode node)
		throws DfException
	{
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_3, this, this, node);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// walk up to the topmost ancestor
			DfOperationNode root = node;
			// Follows getParent links until one is null and keeps the last node reached: a node
			// with no parent is returned as is, and for C under B under A the result is A.
			for(DfOperationNode nodeParent = (DfOperationNode)node.getParent(); nodeParent != null; nodeParent = (DfOperationNode)nodeParent.getParent())
				root = nodeParent;

			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_3, this, this, node);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(root, point);
			}
			return root;
		} catch(Throwable e)
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_3, this, this, node);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * The cast to T is unchecked and erased, so a checked Throwable from the static initializer is
	 * rethrown unchanged without being declared; the RuntimeException return type only lets the
	 * caller write throw rethrow$(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown)
		throws T
	{
		throw (T)thrown;
	}

	static 
	{
		try
		{
			// Class.forName can throw a checked exception, so the setup sits in a try whose catch
			// hands any failure to rethrow$.
			Factory factory = new Factory("DfPreCopy.java", Class.forName("com.seldevia.operations.steps.impl.DfPreCopy"));
			ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "execute", "com.seldevia.operations.steps.impl.DfPreCopy", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 42);
			ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "executePreCopy", "com.seldevia.operations.steps.impl.DfPreCopy", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 70);
			ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "preProcessing", "com.seldevia.operations.steps.impl.DfPreCopy", "com.seldevia.operations.impl.DfOperation:com.seldevia.operations.nodes.impl.DfOperationNode:", "operation:node:", "com.seldevia.fc.common.DfException:", "void"), 106);
			ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getRootNode", "com.seldevia.operations.steps.impl.DfPreCopy", "com.seldevia.operations.nodes.impl.DfOperationNode:", "node:", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.nodes.impl.DfOperationNode"), 285);
			ajc$tjp_4 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.steps.impl.DfPreCopy", "", "", "com.seldevia.fc.common.DfException:"), 34);
		} catch(Throwable undeclared)
		{
			throw rethrow$(undeclared);
		}
	}
}
