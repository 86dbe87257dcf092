/*
 * Pairs an object id with a sort key, made in the constructor by appending a caller-supplied value
 * to the docbase id that DfUtil derives from the object id, so that these elements sort by that
 * key. Every public method runs its plain work inside the same tracing frame: if both the global
 * trace flag and DfTracer.isEnabled() are true, it records an entrance with its parameters, and a
 * finally block records an exit with any thrown exception and the return value. The three fields
 * are set only in the constructor, so the getters and compareTo read fixed state.
 */
package com.seldevia.operations.impl.copy;

import com.seldevia.fc.common.DfUtil;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class ObjectIdSortElement implements Comparable
{
    public ObjectIdSortElement(String objectId, String additionalSortValue)
    {
        Throwable tracerException = null;
        try
        {
            // Both flags are checked, so the Parameter array is built only when tracing is on.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] tracerParameters = new Parameter[2];
                tracerParameters[0] = new Parameter(objectId, "objectId", "String");
                tracerParameters[1] = new Parameter(additionalSortValue, "additionalSortValue", "String");
                DfTracer.traceMethodEntrance("<init>", 65, tracerParameters, ObjectIdSortElement.class, this, null);
            }
            m_objectId = objectId;
            // The docbase id is derived before the sort value, because the sort value uses it as
            // its prefix.
            m_docbaseId = DfUtil.getDocbaseId(m_objectId);
            // A null additionalSortValue is appended as the text "null". For example, docbase id
            // "A" with "x" gives "Ax". When docbase ids share a length, elements with the same
            // docbase id sort next to each other, ordered among themselves by the additional
            // value.
            m_sortValue = (new StringBuffer()).append(m_docbaseId).append(additionalSortValue).toString();
        }
        catch(Throwable exception)
        {
            // The exception is kept so the finally block can pass it to the exit trace, then it is
            // rethrown as its own Error or RuntimeException type.
            tracerException = exception;
            if(exception instanceof Error)
                throw (Error) exception;
            throw (RuntimeException) exception;
        }
        finally
        {
            // This runs on both normal return and exception, so every traced entrance gets a
            // matching exit.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, tracerException);
        }
    }

    public String getObjectId()
    {
        // Starting at null means an exit traced after an exception reports null as the result.
        String returnValue = null;
        Throwable tracerException = null;
        FieldAccessors[] fieldAccessors = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] tracerParameters = new Parameter[0];
                DfTracer.traceMethodEntrance("getObjectId", 1, tracerParameters, getClass(), this, "String");
            }
            returnValue = m_objectId;
            return returnValue;
        }
        catch(Throwable exception)
        {
            tracerException = exception;
            if(exception instanceof Error)
                throw (Error) exception;
            throw (RuntimeException) exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getObjectId", 1, getClass(), this, tracerException, returnValue);
        }
    }

    public String getDocbaseId()
    {
        String returnValue = null;
        Throwable tracerException = null;
        FieldAccessors[] fieldAccessors = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] tracerParameters = new Parameter[0];
                DfTracer.traceMethodEntrance("getDocbaseId", 1, tracerParameters, getClass(), this, "String");
            }
            returnValue = m_docbaseId;
            return returnValue;
        }
        catch(Throwable exception)
        {
            tracerException = exception;
            if(exception instanceof Error)
                throw (Error) exception;
            throw (RuntimeException) exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDocbaseId", 1, getClass(), this, tracerException, returnValue);
        }
    }

    public String getSortValue()
    {
        String returnValue = null;
        Throwable tracerException = null;
        FieldAccessors[] fieldAccessors = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] tracerParameters = new Parameter[0];
                DfTracer.traceMethodEntrance("getSortValue", 1, tracerParameters, getClass(), this, "String");
            }
            returnValue = m_sortValue;
            return returnValue;
        }
        catch(Throwable exception)
        {
            tracerException = exception;
            if(exception instanceof Error)
                throw (Error) exception;
            throw (RuntimeException) exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getSortValue", 1, getClass(), this, tracerException, returnValue);
        }
    }

    /**
     * Uses the raw Comparable type, so the argument is only checked at runtime.
     */
    public int compareTo(Object object)
    {
        int returnValue = 0;
        Throwable tracerException = null;
        FieldAccessors[] fieldAccessors = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] tracerParameters = new Parameter[1];
                tracerParameters[0] = new Parameter(object, "object", "Object");
                DfTracer.traceMethodEntrance("compareTo", 1, tracerParameters, getClass(), this, "int");
            }
            // Elements are ordered by their sort values
            Object other = object instanceof ObjectIdSortElement ? ((ObjectIdSortElement) object).getSortValue() : object;
            // This is String.compareTo, so the order is lexicographic by UTF-16 code unit. Another
            // element is compared by its sort value, and a plain String is compared directly. Any
            // other type throws ClassCastException, and null throws NullPointerException.
            returnValue = ((Comparable) m_sortValue).compareTo(other);
            return returnValue;
        }
        catch(Throwable exception)
        {
            tracerException = exception;
            if(exception instanceof Error)
                throw (Error) exception;
            throw (RuntimeException) exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("compareTo", 1, getClass(), this, tracerException, returnValue);
        }
    }

    private String m_objectId;

    private String m_docbaseId;

    /**
     * This holds the docbase id followed by the additional sort value, and it is the only field
     * compareTo reads.
     */
    private String m_sortValue;


}
