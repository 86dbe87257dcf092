/*
 * Holds one storage rule line as two ordered lists, one of rule factors and one of logic operator
 * strings, plus a storage type and an optional hand-set text. Each public method wraps its
 * one-line body in the same tracing shell: entry is traced before the work, and exit is traced in
 * a finally block with any exception and the return value. getRuleLineText returns the set text
 * when there is one; otherwise it passes this object to
 * DfStoragePolicyUtils.createStorageRuleLineCode. Nothing here synchronizes access.
 */
package com.seldevia.fc.client.storagepolicy;

import com.seldevia.fc.client.IDfStorageRuleFactor;
import com.seldevia.fc.client.IDfStorageRuleLine;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.ArrayList;
import java.util.List;

/**
 * Both lists are raw and untyped, but only the typed add and set methods below put elements into
 * them, so the casts in getRuleFactor and getLogicOp always match. Nulls are accepted in both
 * lists.
 */
public class DfStorageRuleLine implements IDfStorageRuleLine
{
	/**
	 * Starts empty with room for five entries before growing. Positions are zero-based and shift
	 * when entries are inserted or removed.
	 */
	private List m_ruleFactors = new ArrayList(5);
	/**
	 * Kept apart from m_ruleFactors. No method here links the two sizes or positions, so any
	 * relation between them is up to callers.
	 */
	private List m_logicOps = new ArrayList(5);
	/**
	 * Stays null until setStorageType is called. It is stored as given, with no check.
	 */
	private String m_storageType = null;
	/**
	 * Null means no text has been set. isRuleLineEdited tests exactly this, and that test picks
	 * the source in getRuleLineText.
	 */
	private String m_ruleLineText = null;

	/**
	 * Appends at the end, so the new factor's index equals the count before the call.
	 */
	public void addRuleFactor(IDfStorageRuleFactor ruleFactor)
	{
        // Stays null on a normal return. This lets traceMethodExit in the finally block tell a
        // normal return from a failure.
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
		{
			// The static flag is tested first, so isEnabled is called only when global tracing is
			// on. The Parameter array is built only when both checks pass.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
__TRACER_PARAMETERS__[0] = new Parameter(ruleFactor, "ruleFactor", "IDfStorageRuleFactor");DfTracer.traceMethodEntrance("addRuleFactor",1,__TRACER_PARAMETERS__,this.getClass(),this,"void");}
			this.m_ruleFactors.add(ruleFactor);
		}catch(Throwable __exception__){
			__TRACER_EXCEPTION__=__exception__;
			if(__exception__ instanceof Error) throw (Error) __exception__;
			throw (RuntimeException) __exception__;
		}
	    finally{
	     // Both flags are checked again here rather than remembered from entry. The exit is traced
	     // on both normal and exceptional paths because it sits in finally.
	     if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())
	     { DfTracer.traceMethodExit("addRuleFactor",1,this.getClass(),this,__TRACER_EXCEPTION__);}
	    }
	}

	/**
	 * Inserts at index and shifts later factors up by one. Valid range is 0 to size inclusive;
	 * with 2 factors, index 2 appends and index 3 throws IndexOutOfBoundsException.
	 */
	public void addRuleFactor(IDfStorageRuleFactor ruleFactor, int index)
	{
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
__TRACER_PARAMETERS__[0] = new Parameter(ruleFactor, "ruleFactor", "IDfStorageRuleFactor");
__TRACER_PARAMETERS__[1] = new Parameter(index, "index", "int");DfTracer.traceMethodEntrance("addRuleFactor",1,__TRACER_PARAMETERS__,this.getClass(),this,"void");}
			this.m_ruleFactors.add(index, ruleFactor);
		}catch(Throwable __exception__){
			__TRACER_EXCEPTION__=__exception__;
			if(__exception__ instanceof Error) throw (Error) __exception__;
			throw (RuntimeException) __exception__;
		}
	    finally{
	     if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())
	     { DfTracer.traceMethodExit("addRuleFactor",1,this.getClass(),this,__TRACER_EXCEPTION__);}
	    }
	}

	/**
	 * Valid range is 0 to size minus 1. An index outside it throws IndexOutOfBoundsException, and
	 * that exception is passed to the exit trace.
	 */
	public IDfStorageRuleFactor getRuleFactor(int index)
	{
        // Assigned inside the return expression so that the finally block can trace the value. If
        // get throws, the value stays null.
        IDfStorageRuleFactor __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
__TRACER_PARAMETERS__[0] = new Parameter(index, "index", "int");DfTracer.traceMethodEntrance("getRuleFactor",1,__TRACER_PARAMETERS__,this.getClass(),this,"IDfStorageRuleFactor");}
			return (__TRACER_RETURN_VALUE__ = (IDfStorageRuleFactor) this.m_ruleFactors.get(index));
		}
        catch(Throwable __exception__){
			__TRACER_EXCEPTION__=__exception__;
			if(__exception__ instanceof Error) throw (Error) __exception__;
			throw (RuntimeException) __exception__;
		}
	    finally{
	     if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())
	     { DfTracer.traceMethodExit("getRuleFactor",1,this.getClass(),this,__TRACER_EXCEPTION__,__TRACER_RETURN_VALUE__);}
	    }
	}

	/**
	 * Calls List.remove(int), so it removes by position and not by value. Later factors shift down
	 * by one; an index outside 0 to size minus 1 throws.
	 */
	public void removeRuleFactor(int index)
	{
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
__TRACER_PARAMETERS__[0] = new Parameter(index, "index", "int");DfTracer.traceMethodEntrance("removeRuleFactor",1,__TRACER_PARAMETERS__,this.getClass(),this,"void");}
			this.m_ruleFactors.remove(index);
		}catch(Throwable __exception__){
			__TRACER_EXCEPTION__=__exception__;
			if(__exception__ instanceof Error) throw (Error) __exception__;
			throw (RuntimeException) __exception__;
		}
	    finally{
	     if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())
	     { DfTracer.traceMethodExit("removeRuleFactor",1,this.getClass(),this,__TRACER_EXCEPTION__);}
	    }
	}

	/**
	 * Replaces the factor at index without changing the count. It cannot append: with 2 factors,
	 * index 2 throws IndexOutOfBoundsException.
	 */
	public void setRuleFactor(IDfStorageRuleFactor ruleFactor, int index)
	{
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
__TRACER_PARAMETERS__[0] = new Parameter(ruleFactor, "ruleFactor", "IDfStorageRuleFactor");
__TRACER_PARAMETERS__[1] = new Parameter(index, "index", "int");DfTracer.traceMethodEntrance("setRuleFactor",1,__TRACER_PARAMETERS__,this.getClass(),this,"void");}
			this.m_ruleFactors.set(index, ruleFactor);
		}catch(Throwable __exception__){
			__TRACER_EXCEPTION__=__exception__;
			if(__exception__ instanceof Error) throw (Error) __exception__;
			throw (RuntimeException) __exception__;
		}
	    finally{
	     if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())
	     { DfTracer.traceMethodExit("setRuleFactor",1,this.getClass(),this,__TRACER_EXCEPTION__);}
	    }
	}

	/**
	 * The return value starts at 0. Since size cannot throw, the exit trace always gets the real
	 * count.
	 */
	public int getRuleFactorCount()
	{
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
DfTracer.traceMethodEntrance("getRuleFactorCount",1,__TRACER_PARAMETERS__,this.getClass(),this,"int");}
			return (__TRACER_RETURN_VALUE__ = this.m_ruleFactors.size());
		}
        catch(Throwable __exception__){
			__TRACER_EXCEPTION__=__exception__;
			if(__exception__ instanceof Error) throw (Error) __exception__;
			throw (RuntimeException) __exception__;
		}
	    finally{
	     if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())
	     { DfTracer.traceMethodExit("getRuleFactorCount",1,this.getClass(),this,__TRACER_EXCEPTION__,__TRACER_RETURN_VALUE__);}
	    }
	}

	/**
	 * Appends at the end, like addRuleFactor, but on the separate operator list. The factor list
	 * is not touched.
	 */
	public void addLogicOp(String logicOp)
	{
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
__TRACER_PARAMETERS__[0] = new Parameter(logicOp, "logicOp", "String");DfTracer.traceMethodEntrance("addLogicOp",1,__TRACER_PARAMETERS__,this.getClass(),this,"void");}
			this.m_logicOps.add(logicOp);
		}catch(Throwable __exception__){
			__TRACER_EXCEPTION__=__exception__;
			if(__exception__ instanceof Error) throw (Error) __exception__;
			throw (RuntimeException) __exception__;
		}
	    finally{
	     if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())
	     { DfTracer.traceMethodExit("addLogicOp",1,this.getClass(),this,__TRACER_EXCEPTION__);}
	    }
	}

	/**
	 * Valid range is 0 to the operator count inclusive. Later operators shift up by one.
	 */
	public void addLogicOp(String logicOp, int index)
	{
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
__TRACER_PARAMETERS__[0] = new Parameter(logicOp, "logicOp", "String");
__TRACER_PARAMETERS__[1] = new Parameter(index, "index", "int");DfTracer.traceMethodEntrance("addLogicOp",1,__TRACER_PARAMETERS__,this.getClass(),this,"void");}
			this.m_logicOps.add(index, logicOp);
		}catch(Throwable __exception__){
			__TRACER_EXCEPTION__=__exception__;
			if(__exception__ instanceof Error) throw (Error) __exception__;
			throw (RuntimeException) __exception__;
		}
	    finally{
	     if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())
	     { DfTracer.traceMethodExit("addLogicOp",1,this.getClass(),this,__TRACER_EXCEPTION__);}
	    }
	}

	/**
	 * The cast to String always matches, because only String values ever enter m_logicOps.
	 */
	public String getLogicOp(int index)
	{
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
__TRACER_PARAMETERS__[0] = new Parameter(index, "index", "int");DfTracer.traceMethodEntrance("getLogicOp",1,__TRACER_PARAMETERS__,this.getClass(),this,"String");}
			return (__TRACER_RETURN_VALUE__ = (String) this.m_logicOps.get(index));
		}
        catch(Throwable __exception__){
			__TRACER_EXCEPTION__=__exception__;
			if(__exception__ instanceof Error) throw (Error) __exception__;
			throw (RuntimeException) __exception__;
		}
	    finally{
	     if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())
	     { DfTracer.traceMethodExit("getLogicOp",1,this.getClass(),this,__TRACER_EXCEPTION__,__TRACER_RETURN_VALUE__);}
	    }
	}

	/**
	 * Removes by position, and later operators shift down. The factor list stays as it was, so a
	 * caller that needs the two lists aligned must adjust both.
	 */
	public void removeLogicOp(int index)
	{
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
__TRACER_PARAMETERS__[0] = new Parameter(index, "index", "int");DfTracer.traceMethodEntrance("removeLogicOp",1,__TRACER_PARAMETERS__,this.getClass(),this,"void");}
			this.m_logicOps.remove(index);
		}catch(Throwable __exception__){
			__TRACER_EXCEPTION__=__exception__;
			if(__exception__ instanceof Error) throw (Error) __exception__;
			throw (RuntimeException) __exception__;
		}
	    finally{
	     if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())
	     { DfTracer.traceMethodExit("removeLogicOp",1,this.getClass(),this,__TRACER_EXCEPTION__);}
	    }
	}

	/**
	 * Overwrites an existing position only. An index equal to or above the operator count throws
	 * instead of appending.
	 */
	public void setLogicOp(String logicOp, int index)
	{
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
__TRACER_PARAMETERS__[0] = new Parameter(logicOp, "logicOp", "String");
__TRACER_PARAMETERS__[1] = new Parameter(index, "index", "int");DfTracer.traceMethodEntrance("setLogicOp",1,__TRACER_PARAMETERS__,this.getClass(),this,"void");}
			this.m_logicOps.set(index, logicOp);
		}catch(Throwable __exception__){
			__TRACER_EXCEPTION__=__exception__;
			if(__exception__ instanceof Error) throw (Error) __exception__;
			throw (RuntimeException) __exception__;
		}
	    finally{
	     if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())
	     { DfTracer.traceMethodExit("setLogicOp",1,this.getClass(),this,__TRACER_EXCEPTION__);}
	    }
	}

	/**
	 * Counts only operators. It is independent of getRuleFactorCount.
	 */
	public int getLogicOpCount()
	{
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
DfTracer.traceMethodEntrance("getLogicOpCount",1,__TRACER_PARAMETERS__,this.getClass(),this,"int");}
			return (__TRACER_RETURN_VALUE__ = this.m_logicOps.size());
		}
        catch(Throwable __exception__){
			__TRACER_EXCEPTION__=__exception__;
			if(__exception__ instanceof Error) throw (Error) __exception__;
			throw (RuntimeException) __exception__;
		}
	    finally{
	     if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())
	     { DfTracer.traceMethodExit("getLogicOpCount",1,this.getClass(),this,__TRACER_EXCEPTION__,__TRACER_RETURN_VALUE__);}
	    }
	}

	/**
	 * Returns whatever was last set, or null if setStorageType has never been called.
	 */
	public String getStorageType()
	{
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
DfTracer.traceMethodEntrance("getStorageType",1,__TRACER_PARAMETERS__,this.getClass(),this,"String");}
			return (__TRACER_RETURN_VALUE__ = this.m_storageType);
		}
        catch(Throwable __exception__){
			__TRACER_EXCEPTION__=__exception__;
			if(__exception__ instanceof Error) throw (Error) __exception__;
			throw (RuntimeException) __exception__;
		}
	    finally{
	     if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())
	     { DfTracer.traceMethodExit("getStorageType",1,this.getClass(),this,__TRACER_EXCEPTION__,__TRACER_RETURN_VALUE__);}
	    }
	}

	/**
	 * The value is stored as given, and null is allowed. If no text has been set, it can affect
	 * what getRuleLineText builds.
	 */
	public void setStorageType(String storage)
	{
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
__TRACER_PARAMETERS__[0] = new Parameter(storage, "storage", "String");DfTracer.traceMethodEntrance("setStorageType",1,__TRACER_PARAMETERS__,this.getClass(),this,"void");}
			this.m_storageType = storage;
		}catch(Throwable __exception__){
			__TRACER_EXCEPTION__=__exception__;
			if(__exception__ instanceof Error) throw (Error) __exception__;
			throw (RuntimeException) __exception__;
		}
	    finally{
	     if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())
	     { DfTracer.traceMethodExit("setStorageType",1,this.getClass(),this,__TRACER_EXCEPTION__);}
	    }
	}

	/**
	 * The set text, when non-null, wins over the lists and the storage type, and factors or
	 * operators changed later do not change it. With no text set, the result is built on every
	 * call from the current state by the utility. Setting the text back to null returns to the
	 * built form.
	 */
	public String getRuleLineText()
	{
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
DfTracer.traceMethodEntrance("getRuleLineText",1,__TRACER_PARAMETERS__,this.getClass(),this,"String");}
			if (isRuleLineEdited())
				return (__TRACER_RETURN_VALUE__ = this.m_ruleLineText);
			else
				return (__TRACER_RETURN_VALUE__ = DfStoragePolicyUtils.createStorageRuleLineCode(this));
		}
        catch(Throwable __exception__){
			__TRACER_EXCEPTION__=__exception__;
			if(__exception__ instanceof Error) throw (Error) __exception__;
			throw (RuntimeException) __exception__;
		}
	    finally{
	     if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())
	     { DfTracer.traceMethodExit("getRuleLineText",1,this.getClass(),this,__TRACER_EXCEPTION__,__TRACER_RETURN_VALUE__);}
	    }
	}

	/**
	 * Passing null clears the set text, so isRuleLineEdited becomes false again. Any other value,
	 * including an empty string, counts as set.
	 */
	public void setRuleLineText(String text)
	{
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
__TRACER_PARAMETERS__[0] = new Parameter(text, "text", "String");DfTracer.traceMethodEntrance("setRuleLineText",1,__TRACER_PARAMETERS__,this.getClass(),this,"void");}
			this.m_ruleLineText = text;
		}catch(Throwable __exception__){
			__TRACER_EXCEPTION__=__exception__;
			if(__exception__ instanceof Error) throw (Error) __exception__;
			throw (RuntimeException) __exception__;
		}
	    finally{
	     if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())
	     { DfTracer.traceMethodExit("setRuleLineText",1,this.getClass(),this,__TRACER_EXCEPTION__);}
	    }
	}

	/**
	 * The answer rests only on whether m_ruleLineText is non-null. The lists and the storage type
	 * have no part in it.
	 */
	public boolean isRuleLineEdited()
	{
        // The initial true is replaced on every normal return. The null check cannot throw.
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
DfTracer.traceMethodEntrance("isRuleLineEdited",1,__TRACER_PARAMETERS__,this.getClass(),this,"boolean");}
			return (__TRACER_RETURN_VALUE__ = this.m_ruleLineText != null);
		}
        catch(Throwable __exception__){
			__TRACER_EXCEPTION__=__exception__;
			if(__exception__ instanceof Error) throw (Error) __exception__;
			throw (RuntimeException) __exception__;
		}
	    finally{
	     if(DfTracer.s_globalTraceEnabled&&DfTracer.isEnabled())
	     { DfTracer.traceMethodExit("isRuleLineEdited",1,this.getClass(),this,__TRACER_EXCEPTION__,__TRACER_RETURN_VALUE__);}
	    }
	}

	/**
	 * The constructor does no work of its own; the field initializers have already created the
	 * empty lists. When tracing is on, it traces entrance and exit back to back. It uses the
	 * cached class object in place of getClass().
	 */
	public DfStorageRuleLine()
	{
		// The class object is loaded lazily on first traced construction and cached in
		// storageRuleLineClass. Two threads may both load it, which yields the same Class.
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { DfTracer.traceMethodEntrance("<init>",65,new Parameter[0],storageRuleLineClass==null?(storageRuleLineClass=classForName("com.seldevia.fc.client.storagepolicy.DfStorageRuleLine")):storageRuleLineClass,this,null);
		DfTracer.traceMethodExit("<init>",65,storageRuleLineClass==null?(storageRuleLineClass=classForName("com.seldevia.fc.client.storagepolicy.DfStorageRuleLine")):storageRuleLineClass,this,null);}
	}

	// ===== DfTracer Support ===== 
static Class storageRuleLineClass;
/**
 * A missing class is turned into a NoClassDefFoundError with the ClassNotFoundException as its
 * cause. The outer catch then rethrows any Throwable unchecked through rethrow.
 */
static  Class classForName(String className) { try{ try{ return Class.forName(className); } catch(ClassNotFoundException e) { throw new NoClassDefFoundError().initCause(e); } } catch(Throwable exceptionvar) { throw rethrow(exceptionvar); }   }
/**
 * Casting to the type parameter T is not checked at runtime because of erasure. So any Throwable,
 * including a checked one, leaves unchanged without being declared, and the returned
 * RuntimeException type is never actually produced.
 */
private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T { throw (T)x; }
 // ===== End DfTracer Support ===== 

}
