/*
 * Collects object ids into a single InClause and remembers the first non-null id added. Callers
 * add ids from an operation object, an IDfId or a String, can check isFull and isEmpty, and then
 * read the clause text with getInClause. A null id is logged as a warning and skipped. Every
 * method records its entrance and exit with DfTracer when tracing is on, and passes any thrown
 * Throwable and the return value to the exit trace.
 */
package com.seldevia.operations.impl.common.query;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.DfOperationObject;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class QueryData extends Object
{

    /**
     * Creates the InClause and calls setQuote on it before any id can be added. The entrance trace
     * names the class through getQueryDataClass, while the exit trace uses getClass.
     */
    public QueryData()
    {
        m_objectId = null;
        // Stays null on normal completion; otherwise it holds the exception, so the finally block
        // can report it to traceMethodExit.
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], getQueryDataClass(), this, null);
            m_inClause = new InClause();
            m_inClause.setQuote();
        }
        catch(Throwable exception)
        {
            throwable = exception;
            // The try block declares no checked exceptions, so only an Error or a RuntimeException
            // can reach here. The casts rethrow the original object unchanged.
            if(exception instanceof Error)
                throw (Error) exception;
            throw (RuntimeException) exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, throwable);
        }
    }

    /**
     * Resolves the id with DfOpUtils.getObjectId and then follows the same path as add(IDfId),
     * including the null-id warning.
     */
    public void add(DfOperationObject operationObject)
        throws DfException
    {
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("add", 1, new Parameter[] {
                    new Parameter(operationObject, "operationObject", "DfOperationObject")
                }, getClass(), this, "void");
            IDfId objectId = DfOpUtils.getObjectId(operationObject);
            add(objectId);
        }
        catch(Throwable exception)
        {
            throwable = exception;
            // DfException is the one checked exception this body can throw, so it is rethrown
            // first and keeps its type.
            if(exception instanceof DfException)
                throw (DfException) exception;
            if(exception instanceof Error)
                throw (Error) exception;
            throw (RuntimeException) exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("add", 1, getClass(), this, throwable);
        }
    }

    public void add(IDfId objectId)
    {
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("add", 1, new Parameter[] {
                    new Parameter(objectId, "objectId", "IDfId")
                }, getClass(), this, "void");
            // A null id is only logged. It leaves both the clause and the remembered first id
            // unchanged.
            if(objectId == null)
                DfLogger.warn(this, "object id is null", null, null);
            else
            {
                // The clause receives the id's string form from getId, the same form that
                // add(String) passes directly.
                m_inClause.add(objectId.getId());
                // Only the first non-null id is kept, and later calls leave it alone.
                if(m_objectId == null)
                    m_objectId = objectId;
            }
        }
        catch(Throwable exception)
        {
            throwable = exception;
            if(exception instanceof Error)
                throw (Error) exception;
            throw (RuntimeException) exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("add", 1, getClass(), this, throwable);
        }
    }

    /**
     * Passes the string to the clause as given. For example, add("a") and then add("b") put both
     * into the clause, while getObjectId still returns a DfId built from "a".
     */
    public void add(String objectId)
    {
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("add", 1, new Parameter[] {
                    new Parameter(objectId, "objectId", "String")
                }, getClass(), this, "void");
            if(objectId == null)
                DfLogger.warn(this, "String object id is null", null, null);
            else
            {
                m_inClause.add(objectId);
                if(m_objectId == null)
                    m_objectId = new DfId(objectId);
            }
        }
        catch(Throwable exception)
        {
            throwable = exception;
            if(exception instanceof Error)
                throw (Error) exception;
            throw (RuntimeException) exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("add", 1, getClass(), this, throwable);
        }
    }

    public String getInClause()
    {
        // Starts as null, so the exit trace still gets a value if toString throws.
        String inClause = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getInClause", 1, new Parameter[0], getClass(), this, "String");
            inClause = m_inClause.toString();
            return inClause;
        }
        catch(Throwable exception)
        {
            throwable = exception;
            if(exception instanceof Error)
                throw (Error) exception;
            throw (RuntimeException) exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getInClause", 1, getClass(), this, throwable, inClause);
        }
    }

    /**
     * Returns null until an add call has received a non-null id.
     */
    public IDfId getObjectId()
    {
        IDfId objectId = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getObjectId", 1, new Parameter[0], getClass(), this, "IDfId");
            objectId = m_objectId;
            return objectId;
        }
        catch(Throwable exception)
        {
            throwable = exception;
            if(exception instanceof Error)
                throw (Error) exception;
            throw (RuntimeException) exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getObjectId", 1, getClass(), this, throwable, objectId);
        }
    }

    public boolean isFull()
    {
        // Starts as true. The exit trace sees this default only when the isFull call on the clause
        // throws.
        boolean full = true;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isFull", 1, new Parameter[0], getClass(), this, "boolean");
            full = m_inClause.isFull();
            return full;
        }
        catch(Throwable exception)
        {
            throwable = exception;
            if(exception instanceof Error)
                throw (Error) exception;
            throw (RuntimeException) exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isFull", 1, getClass(), this, throwable, full);
        }
    }

    public boolean isEmpty()
    {
        // Like isFull, this defaults to true and is overwritten by the clause's answer on success.
        boolean empty = true;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isEmpty", 1, new Parameter[0], getClass(), this, "boolean");
            empty = m_inClause.isEmpty();
            return empty;
        }
        catch(Throwable exception)
        {
            throwable = exception;
            if(exception instanceof Error)
                throw (Error) exception;
            throw (RuntimeException) exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isEmpty", 1, getClass(), this, throwable, empty);
        }
    }

    /**
     * Loads a class by name and turns a ClassNotFoundException into a NoClassDefFoundError,
     * keeping the original exception as its cause.
     */
    static Class class$(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(classnotfoundexception);
        }
    }

    /**
     * Created once in the constructor and never replaced; it holds every id that was added.
     */
    private final InClause m_inClause;
    /**
     * The first non-null id added, whether it came in as an IDfId or as a String.
     */
    private IDfId m_objectId;
    private static Class queryDataClass;

    // Class passed to the tracer, resolved lazily by name.
    private static Class getQueryDataClass()
    {
        // Resolved on first use and cached in the static field, so later traces skip the name
        // lookup.
        if(queryDataClass == null)
            queryDataClass = class$("com.seldevia.operations.impl.common.query.QueryData");
        return queryDataClass;
    }

}
