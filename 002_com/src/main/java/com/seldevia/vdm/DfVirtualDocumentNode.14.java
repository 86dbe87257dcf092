package com.seldevia.vdm;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfSysObjectInternal;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.util.Vector;

/**
 * A node of a virtual document tree. It holds at most one containment edge to its parent, one
 * assembly edge and a vector of child nodes. Each remove method clears one of these references
 * without touching the others.
 */
public class DfVirtualDocumentNode extends DfObject implements IDfVirtualDocumentNode
{
	DfVirtualDocumentAssemblyEdge m_assemblyEdge;

	private DfVirtualDocumentEdge m_parentEdge;

	private DfVirtualDocumentInternal m_virtualDocumentTree;

	/**
	 * A null value means no children are held. See areChildrenPresent.
	 */
	Vector m_childNodes;

	private IDfId appendPart(IDfSysObject obj, IDfId objChronId, String objVersionLabel, boolean possibleCycle, boolean followAssembly, int followBy, String effectivity, String orderBy) throws DfException
	{
		IDfId retval = null;
		Throwable thrown = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("appendPart", 2, new Parameter[] {
					new Parameter(obj, "parentObject", "IDfSysObject"),
					new Parameter(objChronId, "objectChronId", "IDfId"),
					new Parameter(objVersionLabel, "binding", "String"),
					new Parameter(possibleCycle, "overrideLateBindingValue", "boolean"),
					new Parameter(followAssembly, "followAssembly", "boolean"),
					new Parameter(followBy, "copyChild", "int"),
					new Parameter(effectivity, "containType", "String"),
					new Parameter(orderBy, "containDesc", "String")
				}, getClass(), this, "IDfId");
			// The argument string is built but its result is not used
			DfUtil.buildArgs(obj.getObjectId().toString(), objChronId.toString(), objVersionLabel, DfUtil.toString(possibleCycle), DfUtil.toString(followAssembly)).concat(new StringBuffer().append(",").append(Integer.toString(followBy)).append(",").append(effectivity).append(",").append(orderBy).toString());
			// The cast requires obj to implement IDfSysObjectInternal. Otherwise a
			// ClassCastException leaves here as a RuntimeException.
			retval = ((IDfSysObjectInternal)obj).appendPartEx(objChronId, objVersionLabel, possibleCycle, followAssembly, followBy, effectivity, orderBy);
			IDfId iDfId = retval;
			return iDfId;
		}
		catch(Throwable t)
		{
			thrown = t;
			// Only DfException can be thrown as a checked exception here. Any other Throwable is
			// therefore an Error or a RuntimeException, so the casts below cannot fail.
			if(t instanceof DfException)
				throw (DfException)t;
			if(t instanceof Error)
				throw (Error)t;
			else
				throw (RuntimeException)t;
		}
		finally
		{
			// This runs on both return and throw. When appendPartEx throws, retval is still null
			// and the trace records the exception instead.
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("appendPart", 2, getClass(), this, thrown, retval);
		}
	}

	private IDfId insertPart(IDfSysObject obj, IDfId objChronId, String objVersionLabel, boolean containVersion, double containOrder, IDfId beforeContainOrder, boolean overrideLateBindingValue, boolean followAssembly, int followBy, String effectivity, String orderBy)
		throws DfException
	{
		IDfId retval = null;
		Throwable thrown = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("insertPart", 2, new Parameter[] {
					new Parameter(obj, "parentObject", "IDfSysObject"),
					new Parameter(objChronId, "componentID", "IDfId"),
					new Parameter(objVersionLabel, "versionLabel", "String"),
					new Parameter(containVersion, "orderNoFlag", "boolean"),
					new Parameter(containOrder, "orderNo", "double"),
					new Parameter(beforeContainOrder, "beforeContainmentId", "IDfId"),
					new Parameter(overrideLateBindingValue, "overrideLateBindingValue", "boolean"),
					new Parameter(followAssembly, "followAssembly", "boolean"),
					new Parameter(followBy, "copyChild", "int"),
					new Parameter(effectivity, "containType", "String"),
					new Parameter(orderBy, "containDesc", "String")
				}, getClass(), this, "IDfId");
			// insertPartEx takes its arguments in a different order from this method: the
			// before-containment id comes ahead of the order number, and the order-number flag
			// follows it. Keep the mapping when editing either signature.
			retval = ((IDfSysObjectInternal)obj).insertPartEx(objChronId, objVersionLabel, beforeContainOrder, containOrder, containVersion, overrideLateBindingValue, followAssembly, followBy, effectivity, orderBy);
			IDfId iDfId = retval;
			return iDfId;
		}
		catch(Throwable t)
		{
			thrown = t;
			if(t instanceof DfException)
				throw (DfException)t;
			if(t instanceof Error)
				throw (Error)t;
			else
				throw (RuntimeException)t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("insertPart", 2, getClass(), this, thrown, retval);
		}
	}

	private boolean isObjectChanged(IDfId obj)
		throws DfException
	{
		// The initial true is seen only by the exit trace, when getObject or isDirty throws before
		// retval is assigned.
		boolean retval = true;
		Throwable thrown = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("isObjectChanged", 2, new Parameter[] {
					new Parameter(obj, "objId", "IDfId")
				}, getClass(), this, "boolean");
			// A null reference and a null id both count as unchanged and need no session fetch.
			// Otherwise the object is fetched so its dirty flag can be read.
			if(obj != null && !obj.isNull())
			{
				retval = ((IDfSysObject)getSession().getObject(obj)).isDirty();
				boolean flag = retval;
				return flag;
			} else
			{
				retval = false;
				boolean flag1 = retval;
				return flag1;
			}
		}
		catch(Throwable t)
		{
			thrown = t;
			if(t instanceof DfException)
				throw (DfException)t;
			if(t instanceof Error)
				throw (Error)t;
			else
				throw (RuntimeException)t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("isObjectChanged", 2, getClass(), this, thrown, retval);
		}
	}

	private DfBasicAttributes getAppropriatePersistentObjProps()
		throws DfException
	{
		DfBasicAttributes retVal = null;
		Throwable thrown = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getAppropriatePersistentObjProps", 2, new Parameter[0], getClass(), this, "DfBasicAttributes");
			// The controlled mandatory attribute list takes priority. The global cache is checked
			// only when that property is false.
			if(m_virtualDocumentTree.getProperties().getBoolean(DfVDMConstants.USE_CONTROLLED_MANDATORY_ATTR_LIST))
			{
				retVal = new DfDeleteBasicAttributes();
				DfBasicAttributes dfbasicattributes = retVal;
				return dfbasicattributes;
			}
			if(com.seldevia.vdm.DfVirtualDocumentInternal.s_virtualDocumentGlobalCache != null)
			{
				retVal = new DfVDMBasicAttributes();
				DfBasicAttributes dfbasicattributes1 = retVal;
				return dfbasicattributes1;
			}
			retVal = new DfBasicAttributes();
			DfBasicAttributes dfbasicattributes2 = retVal;
			return dfbasicattributes2;
		}
		catch(Throwable t)
		{
			thrown = t;
			if(t instanceof DfException)
				throw (DfException)t;
			if(t instanceof Error)
				throw (Error)t;
			else
				throw (RuntimeException)t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getAppropriatePersistentObjProps", 2, getClass(), this, thrown, retVal);
		}
	}

	void removeReferenceToChildrenNodes()
		throws DfException
	{
		Object obj = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("removeReferenceToChildrenNodes", 128, new Parameter[0], getClass(), this, "void");
			// After this, areChildrenPresent reports false until a vector is assigned again.
			m_childNodes = null;
		}
		catch(Throwable e)
		{
			obj = e;
			if(e instanceof DfException)
				throw (DfException)e;
			if(e instanceof Error)
				throw (Error)e;
			else
				throw (RuntimeException)e;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("removeReferenceToChildrenNodes", 128, getClass(), this, ((Throwable) (obj)));
		}
	}

	void removeContainmentEdgeReference()
	{
		Object obj = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("removeContainmentEdgeReference", 128, new Parameter[0], getClass(), this, "void");
			m_parentEdge = null;
		}
		catch(Throwable e)
		{
			obj = e;
			// The try body throws no checked exception, so only Error and RuntimeException can
			// reach here.
			if(e instanceof Error)
				throw (Error)e;
			else
				throw (RuntimeException)e;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("removeContainmentEdgeReference", 128, getClass(), this, ((Throwable) (obj)));
		}
	}

	void removeAssemblyEdgeReference()
	{
		Object obj = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("removeAssemblyEdgeReference", 128, new Parameter[0], getClass(), this, "void");
			m_assemblyEdge = null;
		}
		catch(Throwable e)
		{
			obj = e;
			if(e instanceof Error)
				throw (Error)e;
			else
				throw (RuntimeException)e;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("removeAssemblyEdgeReference", 128, getClass(), this, ((Throwable) (obj)));
		}
	}

	public boolean areChildrenPresent()
	{
		boolean retVal = true;
		Throwable thrown = null;
		boolean flag;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("areChildrenPresent", 1, new Parameter[0], getClass(), this, "boolean");
			// This tests only for null, so an empty vector still counts as children present.
			if(m_childNodes != null)
			{
				retVal = true;
				flag = retVal;
				return flag;
			} else
			{
				retVal = false;
				flag = retVal;
			}
		}
		catch(Throwable t)
		{
			thrown = t;
			if(t instanceof Error)
				throw (Error)t;
			else
				throw (RuntimeException)t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("areChildrenPresent", 1, getClass(), this, thrown, retVal);
		}
		// The value is returned after the finally block, so the exit trace has already recorded
		// it.
		return flag;
	}

	private boolean causesCycleInternal(IDfVirtualDocumentNode parentNode, IDfId chronId)
		throws DfException
	{
		boolean retVal = true;
		Throwable thrown = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("causesCycleInternal", 2, new Parameter[] {
					new Parameter(parentNode, "parentNode", "IDfVirtualDocumentNode"),
					new Parameter(chronId, "chronId", "IDfId")
				}, getClass(), this, "boolean");
			// Walk up the ancestors looking for the given chronicle id
			boolean found = false;
			// A null parentNode gives false. The loop ends only when the parent chain reaches
			// null, so a chain that loops back on itself never ends.
			while(parentNode != null)
			{
				// chronId must be non-null whenever parentNode is non-null, or this throws
				// NullPointerException.
				if(chronId.equals(parentNode.getChronId()))
				{
					found = true;
					break;
				}
				parentNode = parentNode.getParent();
			}
			retVal = found;
			boolean flag = retVal;
			return flag;
		}
		catch(Throwable t)
		{
			thrown = t;
			if(t instanceof DfException)
				throw (DfException)t;
			if(t instanceof Error)
				throw (Error)t;
			else
				throw (RuntimeException)t;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("causesCycleInternal", 2, getClass(), this, thrown, retVal);
		}
	}
}
