/*
 * Adds delete-specific handling to the base operation properties. The boolean property named
 * UseDeepFolders is not passed to the base class; it is read from and written to the delete
 * operation's deep-folders setting, and every other boolean name goes to the base class. For
 * example, putBoolean with that name and true calls setDeepFolders(true), and a later getBoolean
 * with that name returns getDeepFolders(). Each method except classForName uses the same
 * conditional entry and exit tracing as the rest of the package.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.common.DfException;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfDeleteOperationProperties extends DfOperationProperties
{
    /**
     * Cached Class for constructor tracing, resolved by name on first use.
     */
    static Class dfDeleteOperationPropertiesClass;

    /**
     * The operation given to the constructor, held under its delete-specific type so that the
     * deep-folders accessors can be called on it.
     */
    private DfDeleteOperation m_operation;

    /**
     * Package-private, so only code in this package can create it. Casting to DfDeleteOperation
     * throws ClassCastException for any other operation type; the exception is recorded by the
     * exit trace and then rethrown as a RuntimeException.
     */
    DfDeleteOperationProperties(DfOperation operation)
    {
        super(operation);
        Throwable throwable = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 192, new Parameter[] {
                    new Parameter(operation, "operation", "DfOperation") }, dfDeleteOperationPropertiesClass != null ? dfDeleteOperationPropertiesClass : (dfDeleteOperationPropertiesClass = classForName("com.seldevia.operations.DfDeleteOperationProperties")), this, null);
            m_operation = (DfDeleteOperation)operation;
        }
        catch(Throwable e)
        {
            throwable = e;
            if(e instanceof Error)
                throw (Error)e;
            else
                throw (RuntimeException)e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, throwable);
        }
    }

    public boolean getBoolean(String propertyName)
        throws DfException
    {
        // The initial true only reaches the exit trace when the lookup throws.
        boolean result = true;
        Throwable throwable = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getBoolean", 1, new Parameter[] {
                    new Parameter(propertyName, "propertyName", "String") }, getClass(), this, "boolean");
            // Interned, so the name can be compared by reference
            String tempPropName = propertyName.intern();
            // Only an exact, case-sensitive match is routed to the operation. A null name makes
            // intern throw NullPointerException, which the catch rethrows.
            if(tempPropName == "UseDeepFolders")
                return (result = m_operation.getDeepFolders());
            else
                return (result = super.getBoolean(tempPropName));
        }
        catch(Throwable e)
        {
            throwable = e;
            // A DfException from the base getter passes through unchanged.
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
                DfTracer.traceMethodExit("getBoolean", 1, getClass(), this, throwable, result);
        }
    }

    public void putBoolean(String propertyName, boolean propertyValue)
    {
        Throwable throwable = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("putBoolean", 1, new Parameter[] {
                    new Parameter(propertyName, "propertyName", "String"), new Parameter(propertyValue, "propertyValue", "boolean") }, getClass(), this, "void");
            // Interned, so the name can be compared by reference
            String tempPropName = propertyName.intern();
            // Unlike getBoolean, this method declares no checked exception, so the catch below
            // rethrows only as Error or RuntimeException.
            if(tempPropName == "UseDeepFolders")
                m_operation.setDeepFolders(propertyValue);
            else
                super.putBoolean(tempPropName, propertyValue);
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("putBoolean", 1, getClass(), this, throwable);
        }
    }

    /**
     * Turns ClassNotFoundException into the unchecked NoClassDefFoundError for the lazy class
     * lookup used in tracing.
     */
    static Class classForName(String className)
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
}
