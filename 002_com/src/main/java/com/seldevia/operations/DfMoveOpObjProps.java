/*
 * Holds a linked flag for an object in a move operation, on top of the properties kept by
 * DfOpObjProps. The flag starts false in the constructor and is read and written only through the
 * protected accessors. Each accessor traces entry and exit through DfTracer when tracing is on.
 */
package com.seldevia.operations;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Properties associated with a move operation object.
 *
 */
public class DfMoveOpObjProps extends DfOpObjProps {
    protected boolean isLinked()
    {
        Throwable t = null;
        // The initial true is replaced by m_isLinked before the method returns.
        boolean retVal = true;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isLinked", 4, new Parameter[0], getClass(), this, "boolean");
            retVal = m_isLinked;
            return retVal;
        }
        catch(Throwable throwable)
        {
            // Recorded for the exit trace; only unchecked throwables can reach here, so the cast
            // matches the actual type.
            t = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isLinked", 4, getClass(), this, t, retVal);
        }
    }

    protected void setIsLinked(boolean isLinked)
    {
        Throwable t = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setIsLinked", 4, new Parameter[] {
                    new Parameter(isLinked, "linkedFlag", "boolean")
                }, getClass(), this, "void");
            m_isLinked = isLinked;
        }
        catch(Throwable throwable)
        {
            t = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setIsLinked", 4, getClass(), this, t);
        }
    }

    public DfMoveOpObjProps()
    {
        Throwable t = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], class$com$documentum$operations$DfMoveOpObjProps == null ? (class$com$documentum$operations$DfMoveOpObjProps = class$("com.seldevia.operations.DfMoveOpObjProps")) : class$com$documentum$operations$DfMoveOpObjProps, this, null);
            // Set explicitly to false, the same as the field's default, so an object counts as
            // unlinked until setIsLinked(true) is called.
            m_isLinked = false;
        }
        catch(Throwable throwable)
        {
            t = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, t);
        }
    }

    /**
     * Resolves a class by name for the constructor's entrance trace, turning a missing class into
     * NoClassDefFoundError.
     */
    static Class class$(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Whether the object is linked; changed only through setIsLinked.
     */
    private boolean m_isLinked;

    /**
     * Holds the Class used by the constructor's entrance trace, filled on first traced
     * construction.
     */
    static Class class$com$documentum$operations$DfMoveOpObjProps;
}
