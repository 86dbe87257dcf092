/*
 * Holds the bookkeeping for one code-generation run and passes instruction emission on to a
 * DfDbCodeGenHelper, which the constructor links back to this state. Each attribute name the
 * expression references gets one local-variable slot, counted up from 1. Nested blocks hand out
 * scratch slots counted from 0, and fixupBlockLocals later shifts these past the attribute slots;
 * getMaxLocals adds the two ranges together. Three LinkedList stacks (instruction lists,
 * sub-states and relational infos) must be pushed and popped in matching order, and
 * getFinalInstrList demands that only the base instruction list is left. Identifiers resolve
 * against the context's type first and the built-in function table second. Most methods are
 * wrapped so that, when DfTracer is enabled, entry and exit are reported without changing what is
 * returned or thrown.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.codegen;

import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.expr.DfExprReturnType;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.common.DfAttr;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.expr.impl.codegen.IDfCodeGenContextInternal;
import com.seldevia.fc.expr.impl.codegen.IDfConstantPool;
import com.seldevia.fc.expr.impl.codegen.IDfInstrHandle;
import com.seldevia.fc.expr.impl.codegen.IDfInstrList;
import com.seldevia.fc.expr.impl.codegen.IDfInstrListHandlePair;
import com.seldevia.fc.expr.impl.codegen.IDfLocalVariableInstr;
import com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltInInfo;
import com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.TreeMap;

/**
 * Package-private and final. One instance serves one generation run: the constructor builds every
 * collection and pushes the base instruction list, and callers then drive the stacks and the slot
 * counters through the methods below.
 */
final class DfDbCodeGenState
{
    /**
     * Helper that emits the actual instructions. The constructor hands it a back reference to this
     * state, and nearly every generate*, push*, appendInstrs and insertInstrs method forwards its
     * arguments here unchanged.
     */
    DfDbCodeGenHelper       m_codeGenHelper;
    /**
     * Created by the context in the constructor and replaceable through setConstantPool.
     * getConstantPool returns whichever pool was stored last.
     */
    IDfConstantPool         m_constantPool;
    /**
     * Type whose attributes identifiers are looked up in, taken from the context. If it is null,
     * getAttributeInfo throws NO_TYPE_PROVIDED instead of returning null.
     */
    ILiteType               m_type;
    /**
     * Stack of instruction lists with the top at the end. The constructor pushes the base list,
     * and pushSubState/popSubState add and remove lists only for sub-states that report having
     * one.
     */
    LinkedList              m_stackInstrLists;
    /**
     * Keyed by attribute name. Because this is a TreeMap with natural String ordering,
     * getReferencedAttrs yields attributes in ascending name order, not in order of first
     * reference, and a null name key raises NullPointerException.
     */
    TreeMap                 m_mapAttrNames;      // contains DfDbReferencedAttr objects
    /**
     * Inverse of m_mapAttrNames, keyed by the boxed local slot and holding the same
     * DfDbReferencedAttr objects. It only ever holds attribute slots, never slot 0 or any
     * block-relative slot.
     */
    TreeMap                 m_mapLocalVarIndexToAttr;
    /**
     * Stack of sub-states with the top at the end. It runs alongside m_stackInstrLists, but only
     * those sub-states whose hasInstrList is true also push a list there.
     */
    LinkedList              m_stackSubStates;
    /**
     * Stack of relational infos. appendSpecialIndex attaches each new special index to whichever
     * entry is on top.
     */
    LinkedList              m_stackRelationals;
    /**
     * Used as a stack of open blocks: startBlock appends, endBlock removes the last one, and
     * getCurrentBlock reads the last one. An empty list means no block is open.
     */
    LinkedList              m_listBlocks;
    /**
     * Local-variable instructions reported through localVarInstrAdded while some block was open.
     * No method here removes entries, so fixupBlockLocals rewrites everything collected across all
     * blocks in one pass.
     */
    LinkedList              m_listBlockLocals;
    /**
     * Also equals one plus the number of distinct attribute names appended so far. getNumLocals
     * returns it, and fixupBlockLocals uses it as the offset for block slots. With two attributes
     * it is 3.
     */
    int                     m_nNextLocalIndex;   // local var #0 is "this"
    /**
     * Highest next-slot value that any ended block reached. getMaxLocals adds it to
     * m_nNextLocalIndex to size the whole local area. It only grows when endBlock runs.
     */
    int                     m_nMaxBlockIndex;


    /**
     * A state whose expression value is returned as returnType by generateReturn.
     */
    public DfDbCodeGenState(IDfCodeGenContextInternal context,
                            DfDbCodeGenHelper helper,
                            DfExprReturnType returnType)
    {
        // The two-argument constructor runs first, so all collections, the helper link and the
        // base instruction list exist before the return type is stored.
        this(context, helper);
        m_returnType = returnType;
    }

    /**
     * Generates the conversion of the expression value to the state's return type and the return.
     */
    public IDfInstrHandle generateReturn()
    {
        // Passes m_returnType exactly as stored. If the two-argument constructor was used, it is
        // still null at this point.
        return m_codeGenHelper.generateTypedReturn(m_returnType);
    }

    /**
     * Written only by the three-argument constructor. There is no setter, so a state built without
     * a return type keeps null here.
     */
    DfExprReturnType        m_returnType;

    public DfDbCodeGenState(IDfCodeGenContextInternal context,
                            DfDbCodeGenHelper helper)
    {
        // Holds any exception that escapes the body, so the exit trace in the finally block can
        // report it.
        Throwable __TRACER_EXCEPTION__ = null;

        try
        {
            // Entry is traced only when both the global switch and DfTracer.isEnabled() are true.
            // The parameter objects are built solely for the trace and do not affect construction.
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [2];
                __TRACER_PARAMETERS__[0] = new Parameter ( context, "context", "IDfCodeGenContextInternal" );
                __TRACER_PARAMETERS__[1] = new Parameter ( helper, "helper", "DfDbCodeGenHelper" );
                DfTracer.traceMethodEntrance( "<init>", 65, __TRACER_PARAMETERS__, DfDbCodeGenState.class, this, null );
            }

            // The helper is stored before the back link at the setCodeGenState call, so both
            // directions of the link exist once construction finishes.
            m_codeGenHelper = helper;
            // Each state asks the context for its own constant pool instead of sharing one between
            // states.
            m_constantPool = context.createConstantPool();
            m_type = context.getType();
            m_stackInstrLists = new LinkedList();
            m_mapAttrNames = new TreeMap();
            m_mapLocalVarIndexToAttr = new TreeMap();
            m_stackSubStates = new LinkedList();
            m_stackRelationals = new LinkedList();
            m_listBlocks = new LinkedList();
            m_listBlockLocals = new LinkedList();
            // The helper receives this state before the base instruction list is pushed at the end
            // of the constructor.
            helper.setCodeGenState( this );

            m_nNextLocalIndex = 1;
            m_nMaxBlockIndex = 0;     // max is relative to the first index

            // The base list sits at the bottom of the stack. Balanced push/pop pairs never remove
            // it, and getFinalInstrList expects it to be the only list left.
            m_stackInstrLists.addLast( context.createInstrList() );
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            // The original exception is rethrown with its type kept: an Error stays an Error, and
            // anything else is cast to RuntimeException. That cast holds because the body declares
            // no checked exceptions.
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            // The exit trace runs in finally, so it is reported both after a normal return and
            // after an exception; the exception, if any, is passed along.
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( getClass().getName(), 65, getClass(), this, __TRACER_EXCEPTION__ );
        } // end of finally block
    } // end of this constructor

    public IDfConstantPool getConstantPool()
    {
        IDfConstantPool __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [0];
                DfTracer.traceMethodEntrance( "getConstantPool", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfConstantPool" );
            }

            // Returns the pool last stored, either the constructor's pool or one from
            // setConstantPool.
            __TRACER_RETURN_VALUE__ = m_constantPool;
            return __TRACER_RETURN_VALUE__;
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "getConstantPool", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__ );
        } // end of finally block
    } // end of this method

    public void setConstantPool( IDfConstantPool constantPool )
    {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [1];
                __TRACER_PARAMETERS__[0] = new Parameter ( constantPool, "constantPool", "IDfConstantPool" );
                DfTracer.traceMethodEntrance( "setConstantPool", 1, __TRACER_PARAMETERS__, getClass(), this, "void" );
            }

            // Overwrites the reference. The pool created in the constructor is no longer reachable
            // through this state.
            m_constantPool = constantPool;
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "setConstantPool", 1, getClass(), this, __TRACER_EXCEPTION__ );
        } // end of finally block
    } // end of this method

    // returns the unique instruction list and checks if the stack
    // has only one (that's should happen on the final state)
    public IDfInstrList getFinalInstrList()
    {
        IDfInstrList __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [0];
                DfTracer.traceMethodEntrance( "getFinalInstrList", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfInstrList" );
            }

            // A size other than 1 means some sub-state that pushed its own list was never popped,
            // or the stack was over-popped. For example, with one such sub-state still open the
            // size is 2, and the exception carries the text "2".
            if(m_stackInstrLists.size() != 1)
            {
                throw new DfDbCodeGenException("INSTR_LIST_STACK_SIZE_ERR",
                                               Integer.toString(m_stackInstrLists.size()));
            }

            // Goes through getTopInstrList, so with exactly one entry the result is the
            // constructor's base list.
            __TRACER_RETURN_VALUE__ = getTopInstrList();
            return __TRACER_RETURN_VALUE__;
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "getFinalInstrList", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__ );
        } // end of finally block
    } // end of this method

    public IDfInstrList getTopInstrList()
    {
        IDfInstrList __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [0];
                DfTracer.traceMethodEntrance( "getTopInstrList", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfInstrList" );
            }

            // LinkedList.getLast throws NoSuchElementException on an empty list. The base list
            // keeps the stack non-empty as long as sub-state pushes and pops stay balanced.
            __TRACER_RETURN_VALUE__ = (IDfInstrList) m_stackInstrLists.getLast();
            return __TRACER_RETURN_VALUE__;
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "getTopInstrList", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__ );
        } // end of finally block
    } // end of this method

    public int getNumLocals()
    {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [0];
                DfTracer.traceMethodEntrance( "getNumLocals", 1, __TRACER_PARAMETERS__, getClass(), this, "int" );
            }

            // Counts slot 0 plus one slot per distinct attribute. Block scratch slots are not
            // included. For example, three attributes give 4.
            __TRACER_RETURN_VALUE__ = m_nNextLocalIndex;
            return __TRACER_RETURN_VALUE__;
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "getNumLocals", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__ );
        } // end of finally block
    } // end of this method

    public int getMaxLocals()
    {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [0];
                DfTracer.traceMethodEntrance( "getMaxLocals", 1, __TRACER_PARAMETERS__, getClass(), this, "int" );
            }

            // Attribute slots plus the largest block high-water mark. For example, two attributes
            // (3) plus blocks that reached 4 give 7, which covers slots 0 through 6 once
            // fixupBlockLocals has shifted the block slots by 3.
            __TRACER_RETURN_VALUE__ = m_nNextLocalIndex + m_nMaxBlockIndex;
            return __TRACER_RETURN_VALUE__;
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "getMaxLocals", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__ );
        } // end of finally block
    } // end of this method

    public int appendAttrName(IDfAttr attr)
    {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [1];
                __TRACER_PARAMETERS__[0] = new Parameter ( attr, "attr", "IDfAttr" );
                DfTracer.traceMethodEntrance( "appendAttrName", 1, __TRACER_PARAMETERS__, getClass(), this, "int" );
            }

            // Looks the name up first, so each distinct name keeps one slot. A second IDfAttr with
            // the same name but different details gets the first slot back, and the first
            // DfDbReferencedAttr object is kept.
            int retval = getAttrIndex(attr.getName());

            // getAttrIndex returns a negative value only for a name that has not been seen before.
            if (retval < 0)
            {
                // Hands out the next free slot and then advances the counter. For example, the
                // first new attribute gets 1 and leaves the counter at 2; a second new name gets
                // 2; repeating the first name returns 1 and changes nothing.
                retval = m_nNextLocalIndex;
                DfDbReferencedAttr ra = new DfDbReferencedAttr(attr, m_nNextLocalIndex);
                ++m_nNextLocalIndex;
                // Both maps are updated with the same object, so lookups by name and by slot
                // always agree.
                m_mapAttrNames.put(attr.getName(), ra);
                m_mapLocalVarIndexToAttr.put(new Integer(retval), ra);
            }

            __TRACER_RETURN_VALUE__ = retval;
            return __TRACER_RETURN_VALUE__;
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "appendAttrName", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__ );
        } // end of finally block
    } // end of this method

    public int getAttrIndex(String strAttrName)
    {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [1];
                __TRACER_PARAMETERS__[0] = new Parameter ( strAttrName, "strAttrName", "String" );
                DfTracer.traceMethodEntrance( "getAttrIndex", 1, __TRACER_PARAMETERS__, getClass(), this, "int" );
            }

            // -1 stands for "not referenced". Real attribute slots start at 1, so no valid result
            // is negative.
            int retval = -1;
            DfDbReferencedAttr ra = (DfDbReferencedAttr)m_mapAttrNames.get(strAttrName);

            if (ra != null )
            {
                // Returns the slot stored when appendAttrName first saw this name.
                retval = ra.getIndex();
            }

            __TRACER_RETURN_VALUE__ = retval;
            return __TRACER_RETURN_VALUE__;
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "getAttrIndex", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__ );
        } // end of finally block
    } // end of this method

    public DfDbReferencedAttr getAttrInfo(int localVarIndex)
    {
        DfDbReferencedAttr __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [1];
                __TRACER_PARAMETERS__[0] = new Parameter ( localVarIndex, "localVarIndex", "int" );
                DfTracer.traceMethodEntrance( "getAttrInfo", 1, __TRACER_PARAMETERS__, getClass(), this, "DfDbReferencedAttr" );
            }

            // Boxes the index to match the Integer keys written by appendAttrName. The result is
            // null for slot 0, for block slots and for any slot not handed out.
            __TRACER_RETURN_VALUE__ = (DfDbReferencedAttr)m_mapLocalVarIndexToAttr.get(new Integer(localVarIndex));
            return __TRACER_RETURN_VALUE__;
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "getAttrInfo", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__ );
        } // end of finally block
    } // end of this method

    public DfDbReferencedAttr getAttrInfo(String strAttrName)
    {
        DfDbReferencedAttr __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [1];
                __TRACER_PARAMETERS__[0] = new Parameter ( strAttrName, "strAttrName", "String" );
                DfTracer.traceMethodEntrance( "getAttrInfo", 1, __TRACER_PARAMETERS__, getClass(), this, "DfDbReferencedAttr" );
            }

            // Same lookup as getAttrIndex, but it returns the whole record and gives null instead
            // of -1 for an unseen name.
            __TRACER_RETURN_VALUE__ = (DfDbReferencedAttr)m_mapAttrNames.get(strAttrName);
            return __TRACER_RETURN_VALUE__;
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "getAttrInfo", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__ );
        } // end of finally block
    } // end of this method

    public Iterator getReferencedAttrs()
    {
        Iterator __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [0];
                DfTracer.traceMethodEntrance( "getReferencedAttrs", 1, __TRACER_PARAMETERS__, getClass(), this, "Iterator" );
            }

            // Iterates the map's live values view in ascending name order. Appending a new
            // attribute while this iterator is in use makes TreeMap's fail-fast iterator throw
            // ConcurrentModificationException on its next step.
            __TRACER_RETURN_VALUE__ = m_mapAttrNames.values().iterator();
            return __TRACER_RETURN_VALUE__;
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "getReferencedAttrs", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__ );
        } // end of finally block
    } // end of this method

    public DfDbSpecialIndex appendSpecialIndex(String strAttrName, String strIndex)
    {
        DfDbSpecialIndex __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [2];
                __TRACER_PARAMETERS__[0] = new Parameter ( strAttrName, "strAttrName", "String" );
                __TRACER_PARAMETERS__[1] = new Parameter ( strIndex, "strIndex", "String" );
                DfTracer.traceMethodEntrance( "appendSpecialIndex", 1, __TRACER_PARAMETERS__, getClass(), this, "DfDbSpecialIndex" );
            }

            // Reserves three consecutive scratch slots in the innermost open block. For example, a
            // block at 4 yields 4, 5 and 6 and moves on to 7. With no open block, getCurrentBlock
            // returns null and this call throws NullPointerException.
            int idx = getCurrentBlock().getNextNIndices(3);
            // The three reserved slots are passed to the new DfDbSpecialIndex as base, base+1 and
            // base+2.
            DfDbSpecialIndex retval = new DfDbSpecialIndex(strAttrName, strIndex, idx, idx+1, idx+2);
            // Needs a relational info on the stack. If none was pushed, getLast on the empty stack
            // throws NoSuchElementException before the index is recorded anywhere.
            getTopRelationalInfo().appendSpecialIndex(retval);
            __TRACER_RETURN_VALUE__ = retval;
            return __TRACER_RETURN_VALUE__;
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "appendSpecialIndex", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__ );
        } // end of finally block
    } // end of this method

    public void pushRelationalInfo(DfDbRelationalInfo relInfo)
    {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [1];
                __TRACER_PARAMETERS__[0] = new Parameter ( relInfo, "relInfo", "DfDbRelationalInfo" );
                DfTracer.traceMethodEntrance( "pushRelationalInfo", 1, __TRACER_PARAMETERS__, getClass(), this, "void" );
            }

            // The new entry becomes the top, which getTopRelationalInfo and appendSpecialIndex
            // then use.
            m_stackRelationals.addLast(relInfo);
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "pushRelationalInfo", 1, getClass(), this, __TRACER_EXCEPTION__ );
        } // end of finally block
    } // end of this method

    public DfDbRelationalInfo getTopRelationalInfo()
    {
        DfDbRelationalInfo __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [0];
                DfTracer.traceMethodEntrance( "getTopRelationalInfo", 1, __TRACER_PARAMETERS__, getClass(), this, "DfDbRelationalInfo" );
            }

            // Reads the top without removing it. An empty stack makes LinkedList.getLast throw
            // NoSuchElementException.
            __TRACER_RETURN_VALUE__ = (DfDbRelationalInfo)m_stackRelationals.getLast();
            return __TRACER_RETURN_VALUE__;
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "getTopRelationalInfo", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__ );
        } // end of finally block
    } // end of this method

    public DfDbRelationalInfo popRelationalInfo()
    {
        DfDbRelationalInfo __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [0];
                DfTracer.traceMethodEntrance( "popRelationalInfo", 1, __TRACER_PARAMETERS__, getClass(), this, "DfDbRelationalInfo" );
            }

            // Removes and returns the top, so each call should pair with an earlier
            // pushRelationalInfo. Popping an empty stack throws NoSuchElementException.
            __TRACER_RETURN_VALUE__ = (DfDbRelationalInfo)m_stackRelationals.removeLast();
            return __TRACER_RETURN_VALUE__;
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "popRelationalInfo", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__ );
        } // end of finally block
    } // end of this method

    public void startBlock()
    {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [0];
                DfTracer.traceMethodEntrance( "startBlock", 1, __TRACER_PARAMETERS__, getClass(), this, "void" );
            }

            // A top-level block starts counting scratch slots at 0, relative to the first slot
            // after the attribute slots.
            int idx = 0;

            // A nested block starts where its parent's counter stands, so slots the parent has
            // already handed out are not given out again while both are open. For example, a
            // parent at 3 makes the child start at 3.
            Block block = getCurrentBlock();
            if ( block != null )
            {
                idx = block.getCurrentIndex(); // there is already a
                                               // started block so
                                               // next index should
                                               // start where the
                                               // current stopped
            }

            // Appended at the end, so the new block becomes the one getCurrentBlock returns.
            m_listBlocks.add(new Block(idx));
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "startBlock", 1, getClass(), this, __TRACER_EXCEPTION__ );
        } // end of finally block
    } // end of this method

    public void endBlock()
    {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [0];
                DfTracer.traceMethodEntrance( "endBlock", 1, __TRACER_PARAMETERS__, getClass(), this, "void" );
            }

            // Removes the innermost block; with none open this throws NoSuchElementException. The
            // child's counter is not written back to the parent, so the parent's later
            // reservations reuse the child's slots.
            Block block = (Block) m_listBlocks.removeLast();
            // Keeps the high-water mark across all blocks. For example, blocks that end at 5 and
            // then at 3 leave the value at 5.
            m_nMaxBlockIndex = Math.max(m_nMaxBlockIndex,
                                     block.getCurrentIndex());
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "endBlock", 1, getClass(), this, __TRACER_EXCEPTION__ );
        } // end of finally block
    } // end of this method

    Block getCurrentBlock()
    {
        Block __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [0];
                DfTracer.traceMethodEntrance( "getCurrentBlock", 128, __TRACER_PARAMETERS__, getClass(), this, "Block" );
            }

            // Stays null when no block is open. startBlock and localVarInstrAdded test for that,
            // while appendSpecialIndex does not.
            Block retval = null;
            if ( m_listBlocks.size() > 0 )
            {
                try
                {
                    retval = (Block) m_listBlocks.getLast();
                }
                catch ( ClassCastException ex )
                {
                    // If the cast fails, the exception is traced, the actual and expected class
                    // names are printed to System.err, and the same ClassCastException is
                    // rethrown.
                    if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                        DfTracer.exceptionInfo( 128, getClass(), this, ex, "getCurrentBlock" );
                    Object o = m_listBlocks.getLast();
                    System.err.println( "getCurrentBlock() exception" );
                    System.err.println( "Got: " + o.getClass().getName() );
                    System.err.println( "Expected: "+
                        Block.class.getName() );
                    throw ex;
                }
            }

            __TRACER_RETURN_VALUE__ = retval;
            return __TRACER_RETURN_VALUE__;
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "getCurrentBlock", 128, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__ );
        } // end of finally block
    } // end of this method

    public void pushSubState(DfDbSubState subState)
    {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [1];
                __TRACER_PARAMETERS__[0] = new Parameter ( subState, "subState", "DfDbSubState" );
                DfTracer.traceMethodEntrance( "pushSubState", 1, __TRACER_PARAMETERS__, getClass(), this, "void" );
            }

            // Every sub-state is pushed, whether or not it owns an instruction list.
            m_stackSubStates.addLast(subState);

            // Its list becomes the top instruction list only when it has one. Later generation
            // therefore targets the sub-state's list, and getEndOfTopInstrList returns that list's
            // end.
            if(subState.hasInstrList())
            {
                m_stackInstrLists.addLast(subState.getInstrList());
            }
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "pushSubState", 1, getClass(), this, __TRACER_EXCEPTION__ );
        } // end of finally block
    } // end of this method

    public DfDbSubState getTopSubState()
    {
        DfDbSubState __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [0];
                DfTracer.traceMethodEntrance( "getTopSubState", 1, __TRACER_PARAMETERS__, getClass(), this, "DfDbSubState" );
            }

            // Returns null on an empty stack, unlike popSubState, which throws.
            DfDbSubState retval = null;
            if(!m_stackSubStates.isEmpty())
            {
                retval = (DfDbSubState)m_stackSubStates.getLast();
            }

            __TRACER_RETURN_VALUE__ = retval;
            return __TRACER_RETURN_VALUE__;
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "getTopSubState", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__ );
        } // end of finally block
    } // end of this method

    public DfDbSubState popSubState()
    {
        DfDbSubState __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [0];
                DfTracer.traceMethodEntrance( "popSubState", 1, __TRACER_PARAMETERS__, getClass(), this, "DfDbSubState" );
            }

            // Removes the top sub-state; LinkedList.removeLast throws NoSuchElementException on an
            // empty stack.
            DfDbSubState retval = (DfDbSubState)m_stackSubStates.removeLast();

            // hasInstrList is asked again at pop time. It has to give the same answer as at push
            // time, or the instruction-list stack loses or keeps the wrong entry.
            if(retval.hasInstrList())
            {
                m_stackInstrLists.removeLast();
            }

            __TRACER_RETURN_VALUE__ = retval;
            return __TRACER_RETURN_VALUE__;
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "popSubState", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__ );
        } // end of finally block
    } // end of this method

    public void getIdInfo(DfDbIdState idState)
    {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [1];
                __TRACER_PARAMETERS__[0] = new Parameter ( idState, "idState", "DfDbIdState" );
                DfTracer.traceMethodEntrance( "getIdInfo", 1, __TRACER_PARAMETERS__, getClass(), this, "void" );
            }

            // The identifier's name is the key for both lookups below.
            String strId = idState.getIdName();

            // Attributes are tried first. If the type is null this throws NO_TYPE_PROVIDED before
            // the built-in table is ever consulted.
            idState.setAttrInfo(getAttributeInfo(strId));

            // The built-in table is consulted only when no attribute matched, so a name that is
            // both an attribute and a built-in resolves as the attribute, and its built-in info
            // stays unset.
            if(idState.getAttrInfo() == null)
            {
                idState.setBuiltInInfo(getFunctionInfo(strId));

                if(idState.getBuiltInInfo() == null)
                {
                    // When neither lookup matches, the type is set to the fixed code 10 and both
                    // the attribute info and the built-in info stay null.
                    idState.setType(10);
                }
            }
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "getIdInfo", 1, getClass(), this, __TRACER_EXCEPTION__ );
        } // end of finally block
    } // end of this method

    public IDfAttr getAttributeInfo(String strId)
    throws DfDbCodeGenException
    {
        IDfAttr __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [1];
                __TRACER_PARAMETERS__[0] = new Parameter ( strId, "strId", "String" );
                DfTracer.traceMethodEntrance( "getAttributeInfo", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfAttr" );
            }

            // Stays null when the type has no attribute of this name.
            IDfAttr attrInfo = null;

            try
            {
                // A type without an attribute of that name gives null instead of an exception.
                Attribute attr = m_type.getAttrIfPresent(strId);

                if(attr != null)
                {
                    // A new DfAttr is built on each call from the attribute's repeating flag, data
                    // type and length. Two calls for the same name return distinct objects.
                    attrInfo = new DfAttr(attr.getIndex(), strId, attr.isRepeating(),
                                          attr.getDataType(),
                                          attr.getLength());
                }
            }
            catch(NullPointerException npe)
            {
                // The NullPointerException is traced before the code decides how to rethrow it.
                if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                    DfTracer.exceptionInfo( 1, getClass(), this, npe, "getAttributeInfo" );
                // A null type is turned into NO_TYPE_PROVIDED. A NullPointerException raised
                // inside the lookup while the type is set is rethrown unchanged.
                if(m_type == null)
                {
                    throw new DfDbCodeGenException("NO_TYPE_PROVIDED");
                }
                else
                {
                    throw npe;
                }
            }

            __TRACER_RETURN_VALUE__ = attrInfo;
            return __TRACER_RETURN_VALUE__;
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            // DfDbCodeGenException is rethrown first with its own type, matching the declared
            // throws clause.
            if ( __exception__ instanceof DfDbCodeGenException )
                throw (DfDbCodeGenException) __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "getAttributeInfo", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__ );
        } // end of finally block
    } // end of this method

    public boolean getAttributeInfo(String strAlias, String strId, DfDbIdState idState)
    {
        // This starting value is replaced before any normal return; only the exit trace of an
        // exceptional path would see it.
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [3];
                __TRACER_PARAMETERS__[0] = new Parameter ( strAlias, "strAlias", "String" );
                __TRACER_PARAMETERS__[1] = new Parameter ( strId, "strId", "String" );
                __TRACER_PARAMETERS__[2] = new Parameter ( idState, "idState", "DfDbIdState" );
                DfTracer.traceMethodEntrance( "getAttributeInfo", 1, __TRACER_PARAMETERS__, getClass(), this, "boolean" );
            }

            // Aliases are rejected before any lookup, so idState is left untouched when strAlias
            // is non-null.
            if(strAlias != null)
            {
                throw new DfDbCodeGenException("ALIASES_NOT_SUPPORTED");
            }

            IDfAttr attrInfo = getAttributeInfo(strId);
            // The result is stored even when it is null, which clears any attribute info idState
            // held before.
            idState.setAttrInfo(attrInfo);

            // True exactly when the type has an attribute of this name.
            __TRACER_RETURN_VALUE__ = (attrInfo != null);
            return __TRACER_RETURN_VALUE__;
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "getAttributeInfo", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__ );
        } // end of finally block
    } // end of this method

    public DfDbBuiltInInfo getFunctionInfo(String strId)
    throws DfDbCodeGenException
    {
        DfDbBuiltInInfo __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [1];
                __TRACER_PARAMETERS__[0] = new Parameter ( strId, "strId", "String" );
                DfTracer.traceMethodEntrance( "getFunctionInfo", 1, __TRACER_PARAMETERS__, getClass(), this, "DfDbBuiltInInfo" );
            }

            // Reads the shared metadata instance that DfDbBuiltIns.MetaData.getInstance returns.
            DfDbBuiltIns.MetaData builtInMetaData =
                DfDbBuiltIns.MetaData.getInstance();

            // Looks the built-in up by name. getIdInfo treats a null result as "not a built-in".
            DfDbBuiltInInfo info = builtInMetaData.getMethodInfo(strId);

            __TRACER_RETURN_VALUE__ = info;
            return __TRACER_RETURN_VALUE__;
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof DfDbCodeGenException )
                throw (DfDbCodeGenException) __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "getFunctionInfo", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__ );
        } // end of finally block
    } // end of this method

    public void addSetupCode()
    {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [0];
                DfTracer.traceMethodEntrance( "addSetupCode", 1, __TRACER_PARAMETERS__, getClass(), this, "void" );
            }

            // Forwards the call and changes no field of this state.
            m_codeGenHelper.addSetupCode();
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "addSetupCode", 1, getClass(), this, __TRACER_EXCEPTION__ );
        } // end of finally block
    } // end of this method

    public IDfInstrHandle getEndOfTopInstrList()
    {
        IDfInstrHandle __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [0];
                DfTracer.traceMethodEntrance( "getEndOfTopInstrList", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfInstrHandle" );
            }

            // Uses the current top list. After pushSubState with a list, this is the end of the
            // sub-state's list rather than the base list.
            __TRACER_RETURN_VALUE__ = getTopInstrList().getEnd();
            return __TRACER_RETURN_VALUE__;
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "getEndOfTopInstrList", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__ );
        } // end of finally block
    } // end of this method

    IDfInstrHandle generateOpInstr(int opId)
    {
        IDfInstrHandle __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [1];
                __TRACER_PARAMETERS__[0] = new Parameter ( opId, "opId", "int" );
                DfTracer.traceMethodEntrance( "generateOpInstr", 128, __TRACER_PARAMETERS__, getClass(), this, "IDfInstrHandle" );
            }

            // The one-argument form always asks for the binary variant by passing isUnary false.
            __TRACER_RETURN_VALUE__ = generateOpInstr(opId, false);
            return __TRACER_RETURN_VALUE__;
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "generateOpInstr", 128, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__ );
        } // end of finally block
    } // end of this method

    public IDfInstrHandle generateOpInstr(int opKind, boolean isUnary)
    {
        IDfInstrHandle __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [2];
                __TRACER_PARAMETERS__[0] = new Parameter ( opKind, "opKind", "int" );
                __TRACER_PARAMETERS__[1] = new Parameter ( isUnary, "isUnary", "boolean" );
                DfTracer.traceMethodEntrance( "generateOpInstr", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfInstrHandle" );
            }

            // Both the operator kind and the unary flag are forwarded unchanged; how opKind is
            // mapped to instructions is decided by the helper.
            __TRACER_RETURN_VALUE__ = m_codeGenHelper.generateOpInstr(opKind, isUnary);
            return __TRACER_RETURN_VALUE__;
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "generateOpInstr", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__ );
        } // end of finally block
    } // end of this method

    public IDfInstrHandle generateBuiltInCall(DfDbIdState idState)
    {
        IDfInstrHandle __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [1];
                __TRACER_PARAMETERS__[0] = new Parameter ( idState, "idState", "DfDbIdState" );
                DfTracer.traceMethodEntrance( "generateBuiltInCall", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfInstrHandle" );
            }

            // Passes the whole identifier state, which getIdInfo filled with attribute or built-in
            // info.
            __TRACER_RETURN_VALUE__ = m_codeGenHelper.generateBuiltInCall(idState);
            return __TRACER_RETURN_VALUE__;
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "generateBuiltInCall", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__ );
        } // end of finally block
    } // end of this method

    public IDfInstrHandle generateArrayMethod(String strMethod,
                                   int nArgs)
    {
        IDfInstrHandle __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [2];
                __TRACER_PARAMETERS__[0] = new Parameter ( strMethod, "strMethod", "String" );
                __TRACER_PARAMETERS__[1] = new Parameter ( nArgs, "nArgs", "int" );
                DfTracer.traceMethodEntrance( "generateArrayMethod", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfInstrHandle" );
            }

            // The two-argument form passes bTakesVariants as false.
            __TRACER_RETURN_VALUE__ = generateArrayMethod(strMethod, nArgs, false);
            return __TRACER_RETURN_VALUE__;
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "generateArrayMethod", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__ );
        } // end of finally block
    } // end of this method

    public IDfInstrHandle generateArrayMethod(String strMethod,
                                   int nArgs,
                                   boolean bTakesVariants)
    {
        IDfInstrHandle __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [3];
                __TRACER_PARAMETERS__[0] = new Parameter ( strMethod, "strMethod", "String" );
                __TRACER_PARAMETERS__[1] = new Parameter ( nArgs, "nArgs", "int" );
                __TRACER_PARAMETERS__[2] = new Parameter ( bTakesVariants, "bTakesVariants", "boolean" );
                DfTracer.traceMethodEntrance( "generateArrayMethod", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfInstrHandle" );
            }

            // All three arguments are forwarded unchanged to the helper.
            __TRACER_RETURN_VALUE__ = m_codeGenHelper.generateArrayMethod(strMethod, nArgs, bTakesVariants);
            return __TRACER_RETURN_VALUE__;
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "generateArrayMethod", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__ );
        } // end of finally block
    } // end of this method

    public IDfInstrHandle generateBooleanReturn()
    {
        IDfInstrHandle __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [0];
                DfTracer.traceMethodEntrance( "generateBooleanReturn", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfInstrHandle" );
            }

            // Unlike generateReturn, this ignores m_returnType and always asks the helper for the
            // boolean form.
            __TRACER_RETURN_VALUE__ = m_codeGenHelper.generateBooleanReturn();
            return __TRACER_RETURN_VALUE__;
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "generateBooleanReturn", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__ );
        } // end of finally block
    } // end of this method

    public IDfInstrHandle generateLoadLocalInt(int localIdx, boolean isBlockVar)
    {
        IDfInstrHandle __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [2];
                __TRACER_PARAMETERS__[0] = new Parameter ( localIdx, "localIdx", "int" );
                __TRACER_PARAMETERS__[1] = new Parameter ( isBlockVar, "isBlockVar", "boolean" );
                DfTracer.traceMethodEntrance( "generateLoadLocalInt", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfInstrHandle" );
            }

            // The slot and the flag are forwarded unchanged. This class applies no offset here;
            // block slots are shifted only through fixupBlockLocals, for instructions reported via
            // localVarInstrAdded.
            __TRACER_RETURN_VALUE__ = m_codeGenHelper.generateLoadLocalInt(localIdx, isBlockVar);
            return __TRACER_RETURN_VALUE__;
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "generateLoadLocalInt", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__ );
        } // end of finally block
    } // end of this method

    public IDfInstrHandle generateLoadLocalObject(int localIdx, boolean isBlockVar)
    {
        IDfInstrHandle __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [2];
                __TRACER_PARAMETERS__[0] = new Parameter ( localIdx, "localIdx", "int" );
                __TRACER_PARAMETERS__[1] = new Parameter ( isBlockVar, "isBlockVar", "boolean" );
                DfTracer.traceMethodEntrance( "generateLoadLocalObject", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfInstrHandle" );
            }

            // Object counterpart of generateLoadLocalInt, with the same untranslated slot and
            // flag.
            __TRACER_RETURN_VALUE__ = m_codeGenHelper.generateLoadLocalObject(localIdx, isBlockVar);
            return __TRACER_RETURN_VALUE__;
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "generateLoadLocalObject", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__ );
        } // end of finally block
    } // end of this method

    public IDfInstrHandle generateLoadNull()
    {
        IDfInstrHandle __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [0];
                DfTracer.traceMethodEntrance( "generateLoadNull", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfInstrHandle" );
            }

            // Forwarded with no state change here.
            __TRACER_RETURN_VALUE__ = m_codeGenHelper.generateLoadNull();
            return __TRACER_RETURN_VALUE__;
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "generateLoadNull", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__ );
        } // end of finally block
    } // end of this method

    public IDfInstrHandle generateNOP()
    {
        IDfInstrHandle __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [0];
                DfTracer.traceMethodEntrance( "generateNOP", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfInstrHandle" );
            }

            // Forwarded with no state change here.
            __TRACER_RETURN_VALUE__ = m_codeGenHelper.generateNOP();
            return __TRACER_RETURN_VALUE__;
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "generateNOP", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__ );
        } // end of finally block
    } // end of this method

    public IDfInstrListHandlePair
        generateSpecialPrologue(DfDbSpecialIndex si)
    {
        IDfInstrListHandlePair __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [1];
                __TRACER_PARAMETERS__[0] = new Parameter ( si, "si", "DfDbSpecialIndex" );
                DfTracer.traceMethodEntrance( "generateSpecialPrologue", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfInstrListHandlePair" );
            }

            // Expects a DfDbSpecialIndex such as the one appendSpecialIndex builds, carrying three
            // reserved block slots.
            __TRACER_RETURN_VALUE__ = m_codeGenHelper.generateSpecialPrologue(si);
            return __TRACER_RETURN_VALUE__;
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "generateSpecialPrologue", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__ );
        } // end of finally block
    } // end of this method

    public IDfInstrListHandlePair
        generateSpecialEpilogue(DfDbSpecialIndex si, IDfInstrHandle ihExpr)
    {
        IDfInstrListHandlePair __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [2];
                __TRACER_PARAMETERS__[0] = new Parameter ( si, "si", "DfDbSpecialIndex" );
                __TRACER_PARAMETERS__[1] = new Parameter ( ihExpr, "ihExpr", "IDfInstrHandle" );
                DfTracer.traceMethodEntrance( "generateSpecialEpilogue", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfInstrListHandlePair" );
            }

            // Receives the same special index together with the handle of the expression code it
            // belongs to.
            __TRACER_RETURN_VALUE__ = m_codeGenHelper.generateSpecialEpilogue(si, ihExpr);
            return __TRACER_RETURN_VALUE__;
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "generateSpecialEpilogue", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__ );
        } // end of finally block
    } // end of this method

    public IDfInstrHandle appendInstrs(IDfInstrList instrList)
    {
        IDfInstrHandle __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [1];
                __TRACER_PARAMETERS__[0] = new Parameter ( instrList, "instrList", "IDfInstrList" );
                DfTracer.traceMethodEntrance( "appendInstrs", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfInstrHandle" );
            }

            // The helper decides where the appended instructions land; the handle it returns is
            // passed back unchanged.
            __TRACER_RETURN_VALUE__ = m_codeGenHelper.appendInstrs(instrList);
            return __TRACER_RETURN_VALUE__;
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "appendInstrs", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__ );
        } // end of finally block
    } // end of this method

    public IDfInstrHandle insertInstrs(IDfInstrList instrList)
    {
        IDfInstrHandle __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [1];
                __TRACER_PARAMETERS__[0] = new Parameter ( instrList, "instrList", "IDfInstrList" );
                DfTracer.traceMethodEntrance( "insertInstrs", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfInstrHandle" );
            }

            // The one-argument form leaves the insertion position to the helper.
            __TRACER_RETURN_VALUE__ = m_codeGenHelper.insertInstrs(instrList);
            return __TRACER_RETURN_VALUE__;
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "insertInstrs", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__ );
        } // end of finally block
    } // end of this method

    public IDfInstrHandle insertInstrs(IDfInstrList instrList, IDfInstrHandle ih)
    {
        IDfInstrHandle __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [2];
                __TRACER_PARAMETERS__[0] = new Parameter ( instrList, "instrList", "IDfInstrList" );
                __TRACER_PARAMETERS__[1] = new Parameter ( ih, "ih", "IDfInstrHandle" );
                DfTracer.traceMethodEntrance( "insertInstrs", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfInstrHandle" );
            }

            // The two-argument form passes the handle the instructions are to be inserted relative
            // to.
            __TRACER_RETURN_VALUE__ = m_codeGenHelper.insertInstrs(instrList, ih);
            return __TRACER_RETURN_VALUE__;
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "insertInstrs", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__ );
        } // end of finally block
    } // end of this method

    public void pushVariant(boolean v)
    {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [1];
                __TRACER_PARAMETERS__[0] = new Parameter ( v, "v", "boolean" );
                DfTracer.traceMethodEntrance( "pushVariant", 1, __TRACER_PARAMETERS__, getClass(), this, "void" );
            }

            // Overloads are chosen at compile time by the argument's static type; this one takes
            // boolean.
            m_codeGenHelper.pushVariant(v);
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "pushVariant", 1, getClass(), this, __TRACER_EXCEPTION__ );
        } // end of finally block
    } // end of this method

    public void pushVariant(short v)
    {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [1];
                __TRACER_PARAMETERS__[0] = new Parameter ( v, "v", "short" );
                DfTracer.traceMethodEntrance( "pushVariant", 1, __TRACER_PARAMETERS__, getClass(), this, "void" );
            }

            // Short overload; a byte argument widens to this one.
            m_codeGenHelper.pushVariant(v);
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "pushVariant", 1, getClass(), this, __TRACER_EXCEPTION__ );
        } // end of finally block
    } // end of this method

    public void pushVariant(int v)
    {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [1];
                __TRACER_PARAMETERS__[0] = new Parameter ( v, "v", "int" );
                DfTracer.traceMethodEntrance( "pushVariant", 1, __TRACER_PARAMETERS__, getClass(), this, "void" );
            }

            // Int overload; a char argument widens to this one, since no char overload exists.
            m_codeGenHelper.pushVariant(v);
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "pushVariant", 1, getClass(), this, __TRACER_EXCEPTION__ );
        } // end of finally block
    } // end of this method

    public void pushVariant(float v)
    {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [1];
                __TRACER_PARAMETERS__[0] = new Parameter ( v, "v", "float" );
                DfTracer.traceMethodEntrance( "pushVariant", 1, __TRACER_PARAMETERS__, getClass(), this, "void" );
            }

            // Float overload. A long argument also resolves here by widening, since no long
            // overload exists, so it can lose precision: pushVariant(16777217L) pushes
            // 16777216.0f.
            m_codeGenHelper.pushVariant(v);
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "pushVariant", 1, getClass(), this, __TRACER_EXCEPTION__ );
        } // end of finally block
    } // end of this method

    public void pushVariant(double v)
    {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [1];
                __TRACER_PARAMETERS__[0] = new Parameter ( v, "v", "double" );
                DfTracer.traceMethodEntrance( "pushVariant", 1, __TRACER_PARAMETERS__, getClass(), this, "void" );
            }

            // Double overload; the value is forwarded unchanged.
            m_codeGenHelper.pushVariant(v);
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "pushVariant", 1, getClass(), this, __TRACER_EXCEPTION__ );
        } // end of finally block
    } // end of this method

    public void pushVariant(String v)
    {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [1];
                __TRACER_PARAMETERS__[0] = new Parameter ( v, "v", "String" );
                DfTracer.traceMethodEntrance( "pushVariant", 1, __TRACER_PARAMETERS__, getClass(), this, "void" );
            }

            // String overload. A literal null argument would be ambiguous at compile time between
            // this and the Date overload; pushVariantNull exists for that case.
            m_codeGenHelper.pushVariant(v);
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "pushVariant", 1, getClass(), this, __TRACER_EXCEPTION__ );
        } // end of finally block
    } // end of this method

    public void pushVariant(Date v)
    {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [1];
                __TRACER_PARAMETERS__[0] = new Parameter ( v, "v", "Date" );
                DfTracer.traceMethodEntrance( "pushVariant", 1, __TRACER_PARAMETERS__, getClass(), this, "void" );
            }

            // Date overload; the reference is forwarded unchanged.
            m_codeGenHelper.pushVariant(v);
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "pushVariant", 1, getClass(), this, __TRACER_EXCEPTION__ );
        } // end of finally block
    } // end of this method

    public void pushVariantNull()
    {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [0];
                DfTracer.traceMethodEntrance( "pushVariantNull", 1, __TRACER_PARAMETERS__, getClass(), this, "void" );
            }

            // One of three no-value forms (null, empty and nothing). This class passes each to the
            // matching helper method without telling them apart.
            m_codeGenHelper.pushVariantNull();
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "pushVariantNull", 1, getClass(), this, __TRACER_EXCEPTION__ );
        } // end of finally block
    } // end of this method

    public void pushVariantEmpty()
    {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [0];
                DfTracer.traceMethodEntrance( "pushVariantEmpty", 1, __TRACER_PARAMETERS__, getClass(), this, "void" );
            }

            // Empty form, forwarded to the helper's pushVariantEmpty.
            m_codeGenHelper.pushVariantEmpty();
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "pushVariantEmpty", 1, getClass(), this, __TRACER_EXCEPTION__ );
        } // end of finally block
    } // end of this method

    public void pushVariantNothing()
    {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [0];
                DfTracer.traceMethodEntrance( "pushVariantNothing", 1, __TRACER_PARAMETERS__, getClass(), this, "void" );
            }

            // Nothing form, forwarded to the helper's pushVariantNothing.
            m_codeGenHelper.pushVariantNothing();
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "pushVariantNothing", 1, getClass(), this, __TRACER_EXCEPTION__ );
        } // end of finally block
    } // end of this method

    public void localVarInstrAdded(IDfLocalVariableInstr lvi)
    {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [1];
                __TRACER_PARAMETERS__[0] = new Parameter ( lvi, "lvi", "IDfLocalVariableInstr" );
                DfTracer.traceMethodEntrance( "localVarInstrAdded", 1, __TRACER_PARAMETERS__, getClass(), this, "void" );
            }

            // An instruction is recorded only while a block is open. One reported outside any
            // block keeps its index, and fixupBlockLocals never shifts it.
            Block block = getCurrentBlock();
            if ( block != null )
                m_listBlockLocals.add(lvi);
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "localVarInstrAdded", 1, getClass(), this, __TRACER_EXCEPTION__ );
        } // end of finally block
    } // end of this method

    public void fixupBlockLocals()
    {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

        try
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter [] __TRACER_PARAMETERS__ = new Parameter [0];
                DfTracer.traceMethodEntrance( "fixupBlockLocals", 1, __TRACER_PARAMETERS__, getClass(), this, "void" );
            }

            // Walks every instruction recorded since construction, across all blocks.
            Iterator it = m_listBlockLocals.iterator();
            while( it.hasNext() )
            {
                IDfLocalVariableInstr lvi =
                    (IDfLocalVariableInstr)it.next();

                // fix up the variable instruction address
                int nBlockIdx = lvi.getIndex();
                // Turns the block-relative slot into an absolute one. For example, with two
                // attributes (counter 3), relative slot 4 becomes 7. This must run after the last
                // appendAttrName, and running it a second time adds the offset again.
                lvi.setIndex(m_nNextLocalIndex+nBlockIdx);
            }
        } // try block ends here
        catch ( Throwable __exception__ )
        {
            __TRACER_EXCEPTION__ = __exception__;
            if ( __exception__ instanceof Error )
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        } // end of try-catch
        finally
        {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                DfTracer.traceMethodExit( "fixupBlockLocals", 1, getClass(), this, __TRACER_EXCEPTION__ );
        } // end of finally block
    } // end of this method

    //////////////////////////////////////////////////////

    static private class Block
    {
        /**
         * Next free block-relative slot. Block instances hand out consecutive slot ranges and only
         * ever move this counter forward by the amount requested.
         */
        private int m_nNextIdx;

        /**
         * The starting slot comes from startBlock: 0 for a top-level block, or the parent's
         * current counter for a nested one.
         */
        public Block(int nStartIdx)
        {
            Throwable __TRACER_EXCEPTION__ = null;

            try
            {
                if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                {
                    Parameter [] __TRACER_PARAMETERS__ = new Parameter [1];
                    __TRACER_PARAMETERS__[0] = new Parameter ( nStartIdx, "nStartIdx", "int" );
                    DfTracer.traceMethodEntrance( "<init>", 65, __TRACER_PARAMETERS__, Block.class, this, null );
                }

                m_nNextIdx = nStartIdx;
            } // try block ends here
            catch ( Throwable __exception__ )
            {
                __TRACER_EXCEPTION__ = __exception__;
                if ( __exception__ instanceof Error )
                    throw (Error) __exception__;
                throw (RuntimeException) __exception__;
            } // end of try-catch
            finally
            {
                if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                    DfTracer.traceMethodExit( getClass().getName(), 65, getClass(), this, __TRACER_EXCEPTION__ );
            } // end of finally block
        } // end of this constructor

        public int getCurrentIndex()
        {
            int __TRACER_RETURN_VALUE__ = 0;
            Throwable __TRACER_EXCEPTION__ = null;
            FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

            try
            {
                if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                {
                    Parameter [] __TRACER_PARAMETERS__ = new Parameter [0];
                    DfTracer.traceMethodEntrance( "getCurrentIndex", 1, __TRACER_PARAMETERS__, getClass(), this, "int" );
                }

                // Reads the counter without reserving anything. startBlock uses it as a child's
                // starting slot, and endBlock uses it as the high-water mark.
                __TRACER_RETURN_VALUE__ = m_nNextIdx;
                return __TRACER_RETURN_VALUE__;
            } // try block ends here
            catch ( Throwable __exception__ )
            {
                __TRACER_EXCEPTION__ = __exception__;
                if ( __exception__ instanceof Error )
                    throw (Error) __exception__;
                throw (RuntimeException) __exception__;
            } // end of try-catch
            finally
            {
                if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                    DfTracer.traceMethodExit( "getCurrentIndex", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__ );
            } // end of finally block
        } // end of this method

        public int getNextIndex()
        {
            int __TRACER_RETURN_VALUE__ = 0;
            Throwable __TRACER_EXCEPTION__ = null;
            FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

            try
            {
                if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                {
                    Parameter [] __TRACER_PARAMETERS__ = new Parameter [0];
                    DfTracer.traceMethodEntrance( "getNextIndex", 1, __TRACER_PARAMETERS__, getClass(), this, "int" );
                }

                // Reserving a single slot is the same as reserving a run of length one.
                __TRACER_RETURN_VALUE__ = getNextNIndices(1);
                return __TRACER_RETURN_VALUE__;
            } // try block ends here
            catch ( Throwable __exception__ )
            {
                __TRACER_EXCEPTION__ = __exception__;
                if ( __exception__ instanceof Error )
                    throw (Error) __exception__;
                throw (RuntimeException) __exception__;
            } // end of try-catch
            finally
            {
                if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                    DfTracer.traceMethodExit( "getNextIndex", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__ );
            } // end of finally block
        } // end of this method

        public int getNextNIndices(int n)
        {
            int __TRACER_RETURN_VALUE__ = 0;
            Throwable __TRACER_EXCEPTION__ = null;
            FieldAccessors [] __TRACE_FIELD_ACCESS__ = null;

            try
            {
                if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                {
                    Parameter [] __TRACER_PARAMETERS__ = new Parameter [1];
                    __TRACER_PARAMETERS__[0] = new Parameter ( n, "n", "int" );
                    DfTracer.traceMethodEntrance( "getNextNIndices", 1, __TRACER_PARAMETERS__, getClass(), this, "int" );
                }

                // Returns the first slot of the run and then advances past the whole run. For
                // example, at 2 with n equal to 3 it returns 2 and leaves the counter at 5; with n
                // equal to 0 it returns 2 and reserves nothing.
                int retval = m_nNextIdx;
                m_nNextIdx += n;
                __TRACER_RETURN_VALUE__ = retval;
                return __TRACER_RETURN_VALUE__;
            } // try block ends here
            catch ( Throwable __exception__ )
            {
                __TRACER_EXCEPTION__ = __exception__;
                if ( __exception__ instanceof Error )
                    throw (Error) __exception__;
                throw (RuntimeException) __exception__;
            } // end of try-catch
            finally
            {
                if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                    DfTracer.traceMethodExit( "getNextNIndices", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__ );
            } // end of finally block
        } // end of this method
    } // end of Block class
}
