/*
 * Defines a persistent-object class that keeps no state of its own. Most of its data, validation,
 * relation and lifecycle methods record a trace entry and then throw
 * UnsupportedOperationException. The traced methods share one wrapper: a trace-entrance check, a
 * try body, a catch that stores the Throwable and rethrows it under its own type, and a finally
 * that records the exit. The only shared state is DfTracer's static switch and its isEnabled()
 * answer, read once on entry and again on exit. Real work happens only on the initialization path:
 * the argument constructor calls initialize, which forwards to DfEmptyTypedObject's initialize.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfValidationException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Enumeration;

/**
 * Placeholder persistent object: its operations are unsupported and calls are only traced.
 */
public class DfEmptyPersistentObject extends DfEmptyTypedObject
        implements IDfPersistentObject
{
    /**
     * Hands the session and id to the three-argument overload with a null type name. With tracing
     * on, one call therefore writes two nested entrance/exit pairs: this method's outer pair and
     * the overload's inner pair. The label 4 goes unchanged to both of this method's trace calls.
     * The call is virtual, so a subclass that overrides the three-argument form receives the null
     * type name itself.
     */
    protected void initialize(IDfSession session, IDfId objectId)
        throws DfException
    {
        // Stays null on a normal return. Otherwise it holds the exact object the body threw, so
        // the exit trace in finally is handed either null or that exception.
        Throwable thrown = null;
        try
        {
            // Both the static global switch and DfTracer.isEnabled() must be true. The same test
            // runs again in finally on its own. If tracing is switched between the two checks, an
            // entrance can be written without its exit, or an exit without its entrance.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                // Each argument is wrapped with its name and its declared type as text, and "void"
                // is passed as the return-type text. These Parameter objects are built only when
                // tracing is on, so a disabled tracer adds no allocation.
                DfTracer.traceMethodEntrance("initialize", 4, new Parameter[] {
                    new Parameter(session, "session", "IDfSession"), new Parameter(objectId, "objectId", "IDfId")
                }, getClass(), this, "void");
            }
            // A null typeName here is passed as-is to the overload and on to the superclass. No
            // default type name is filled in on this path.
            initialize(session, objectId, null);
        }
        catch(Throwable ex)
        {
            // The entrance trace is inside the try. An exception thrown by the tracer itself is
            // therefore caught, recorded and rethrown exactly like one from the delegated
            // initialize call.
            thrown = ex;
            // DfException is the one checked type this method declares, so it is rethrown under
            // its own type first. The Error test and the final RuntimeException cast cover the
            // unchecked cases. Every branch rethrows the same object, so callers see the original
            // exception and its stack trace.
            if(ex instanceof DfException)
                throw (DfException)ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                // Runs on both normal and exceptional exit. By Java's finally rules, an exception
                // thrown from this trace call would replace the one being propagated.
                DfTracer.traceMethodExit("initialize", 4, getClass(), this, thrown);
            }
        }
    }

    /**
     * The only traced method whose body does real work: it forwards all three arguments to the
     * superclass initialize. Both the argument constructor and the two-argument overload end here.
     * Whatever the superclass does with the session, id and type name happens through this one
     * call, and any DfException it raises reaches the caller unchanged after being recorded for
     * the exit trace.
     */
    protected void initialize(IDfSession session, IDfId objectId, String typeName)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("initialize", 4, new Parameter[] {
                    new Parameter(session, "session", "IDfSession"), new Parameter(objectId, "objectId", "IDfId"), new Parameter(typeName, "typeName", "String")
                }, getClass(), this, "void");
            }
            // Calling through super bypasses any override of this method, including one in a
            // subclass. The superclass version runs even when a subclass has redefined initialize.
            super.initialize(session, objectId, typeName);
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof DfException)
                throw (DfException)ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("initialize", 4, getClass(), this, thrown);
            }
        }
    }

    /**
     * Traces the method and argument strings, then throws UnsupportedOperationException for every
     * input, null included. The boolean return is never produced. The exit trace receives the
     * literal true as its result argument, even though the call ends by throwing.
     */
    public boolean apiExec(String method, String arguments)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("apiExec", 1, new Parameter[] {
                    new Parameter(method, "method", "String"), new Parameter(arguments, "arguments", "String")
                }, getClass(), this, "boolean");
            }
            // Being unchecked, it skips the DfException and Error tests in the catch and leaves
            // through the final RuntimeException cast.
            throw new UnsupportedOperationException();
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof DfException)
                throw (DfException)ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("apiExec", 1, getClass(), this, thrown, true);
            }
        }
    }

    /**
     * result is declared null and never assigned, so the exit trace always receives null as the
     * result alongside the UnsupportedOperationException. No String ever reaches the caller,
     * whatever method and arguments hold.
     */
    public String apiGet(String method, String arguments)
        throws DfException
    {
        Object result = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("apiGet", 1, new Parameter[] {
                    new Parameter(method, "method", "String"), new Parameter(arguments, "arguments", "String")
                }, getClass(), this, "String");
            }
            throw new UnsupportedOperationException();
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof DfException)
                throw (DfException)ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("apiGet", 1, getClass(), this, thrown, result);
            }
        }
    }

    /**
     * The value argument goes into the trace in plain text, unlike the password in signoff. The
     * call throws before any attribute could be set. As in apiExec, the exit trace is given the
     * literal true.
     */
    public boolean apiSet(String method, String arguments, String value)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("apiSet", 1, new Parameter[] {
                    new Parameter(method, "method", "String"), new Parameter(arguments, "arguments", "String"), new Parameter(value, "value", "String")
                }, getClass(), this, "boolean");
            }
            throw new UnsupportedOperationException();
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof DfException)
                throw (DfException)ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("apiSet", 1, getClass(), this, thrown, true);
            }
        }
    }

    /**
     * Takes no parameters, so an empty Parameter array is traced. The throw comes straight after
     * the entrance trace, and the class holds no fields. An instance is therefore unchanged by a
     * call to destroy.
     */
    public void destroy()
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("destroy", 1, new Parameter[0], getClass(), this, "void");
            }
            throw new UnsupportedOperationException();
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof DfException)
                throw (DfException)ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("destroy", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     * The single argument is traced under the name typeNameIgnored, and nothing reads it before
     * the throw. Any value, including null, leads to the same UnsupportedOperationException. The
     * exit trace is given true as its result.
     */
    public boolean fetch(String typeNameIgnored)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("fetch", 1, new Parameter[] {
                    new Parameter(typeNameIgnored, "typeNameIgnored", "String")
                }, getClass(), this, "boolean");
            }
            throw new UnsupportedOperationException();
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof DfException)
                throw (DfException)ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("fetch", 1, getClass(), this, thrown, true);
            }
        }
    }

    /**
     * The two boolean flags are traced with the type text "boolean". Every combination of flags,
     * and any currency value including null, ends in the same exception. No cache is consulted
     * before the throw.
     */
    public boolean fetchWithCaching(String currencyCheckValue, boolean usePersistentCache, boolean useSharedCache)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("fetchWithCaching", 1, new Parameter[] {
                    new Parameter(currencyCheckValue, "currencyCheckValue", "String"), new Parameter(usePersistentCache, "usePersistentCache", "boolean"), new Parameter(useSharedCache, "useSharedCache", "boolean")
                }, getClass(), this, "boolean");
            }
            throw new UnsupportedOperationException();
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof DfException)
                throw (DfException)ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("fetchWithCaching", 1, getClass(), this, thrown, true);
            }
        }
    }

    /**
     * No IDfList is built. result keeps its initial null, and that is what the exit trace reports.
     * A null or unknown attribute name is treated exactly like a valid one, because the name is
     * only traced.
     */
    public IDfList getAttrAssistance(String attrName)
        throws DfException
    {
        Object result = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getAttrAssistance", 1, new Parameter[] {
                    new Parameter(attrName, "attrName", "String")
                }, getClass(), this, "IDfList");
            }
            throw new UnsupportedOperationException();
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof DfException)
                throw (DfException)ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getAttrAssistance", 1, getClass(), this, thrown, result);
            }
        }
    }

    /**
     * Both list arguments are traced as given, whatever their sizes. Nothing checks that the
     * dependency names and the value lists line up in length or order before the throw, so
     * mismatched lists fail the same way as matched ones.
     */
    public IDfList getAttrAssistanceWithValues(String attrName, IDfList depAttrNameList, IDfList depAttrValueListList)
        throws DfException
    {
        Object result = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getAttrAssistanceWithValues", 1, new Parameter[] {
                    new Parameter(attrName, "attrName", "String"), new Parameter(depAttrNameList, "depAttrNameList", "IDfList"), new Parameter(depAttrValueListList, "depAttrValueListList", "IDfList")
                }, getClass(), this, "IDfList");
            }
            throw new UnsupportedOperationException();
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof DfException)
                throw (DfException)ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getAttrAssistanceWithValues", 1, getClass(), this, thrown, result);
            }
        }
    }

    /**
     * Same shape as getAttrAssistance: the attribute name is only traced, result stays null for
     * the exit trace, and the caller receives UnsupportedOperationException instead of a
     * dependency list.
     */
    public IDfList getAttrAsstDependencies(String attrName)
        throws DfException
    {
        Object result = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getAttrAsstDependencies", 1, new Parameter[] {
                    new Parameter(attrName, "attrName", "String")
                }, getClass(), this, "IDfList");
            }
            throw new UnsupportedOperationException();
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof DfException)
                throw (DfException)ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getAttrAsstDependencies", 1, getClass(), this, thrown, result);
            }
        }
    }

    /**
     * environment is an int traced with the type text "int". No range is checked, so zero,
     * negative or very large values reach the throw in the same way. result stays null, so no
     * widget type string is ever reported.
     */
    public String getWidgetType(int environment, String attrName)
        throws DfException
    {
        Object result = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getWidgetType", 1, new Parameter[] {
                    new Parameter(environment, "environment", "int"), new Parameter(attrName, "attrName", "String")
                }, getClass(), this, "String");
            }
            throw new UnsupportedOperationException();
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof DfException)
                throw (DfException)ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getWidgetType", 1, getClass(), this, thrown, result);
            }
        }
    }

    /**
     * Protected and synchronized. A caller holds this object's monitor for the entrance trace and
     * the throw, and releases it as the exception leaves. It passes the label 20 to both trace
     * calls, where the public interface methods pass 1. Subclasses calling it get
     * UnsupportedOperationException, not an attribute table.
     */
    protected synchronized DfAttrTable getAttrTable()
        throws DfException
    {
        Object result = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getAttrTable", 20, new Parameter[0], getClass(), this, "DfAttrTable");
            }
            throw new UnsupportedOperationException();
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof DfException)
                throw (DfException)ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getAttrTable", 20, getClass(), this, thrown, result);
            }
        }
    }

    /**
     * Cannot report deletion state, so callers never get a false that would suggest the object
     * still exists. The exit trace receives true as its result, but the caller only ever sees the
     * exception.
     */
    public boolean isDeleted()
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("isDeleted", 1, new Parameter[0], getClass(), this, "boolean");
            }
            throw new UnsupportedOperationException();
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof DfException)
                throw (DfException)ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("isDeleted", 1, getClass(), this, thrown, true);
            }
        }
    }

    /**
     * Traces an empty parameter list and throws. There is no cached state to discard, so nothing
     * is reloaded or reset before the exception leaves.
     */
    public void revert()
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("revert", 1, new Parameter[0], getClass(), this, "void");
            }
            throw new UnsupportedOperationException();
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof DfException)
                throw (DfException)ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("revert", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     * Nothing is persisted. The throw follows the entrance trace directly, so code that treats a
     * normal return from save as success never gets one. It must be ready for
     * UnsupportedOperationException instead.
     */
    public void save()
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("save", 1, new Parameter[0], getClass(), this, "void");
            }
            throw new UnsupportedOperationException();
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof DfException)
                throw (DfException)ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("save", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     * user and reason are traced as given. A null password stays null in the trace instead of
     * becoming the mask, so the trace shows only whether a password was supplied. Every input then
     * leads to UnsupportedOperationException.
     */
    public void signoff(String user, String password, String reason)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                // the password itself is never written to the trace
                DfTracer.traceMethodEntrance("signoff", 1, new Parameter[] {
                    new Parameter(user, "user", "String"), new Parameter(password == null ? null : "********", "password", "String"), new Parameter(reason, "reason", "String")
                }, getClass(), this, "void");
            }
            throw new UnsupportedOperationException();
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof DfException)
                throw (DfException)ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("signoff", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     * The only method here that also declares DfValidationException. Its catch tests DfException,
     * then DfValidationException, then Error, and falls back to the RuntimeException cast. For any
     * stopAfterNumOfErrors, including zero and negative counts, the body throws
     * UnsupportedOperationException, so no rule is checked.
     */
    public void validateAllRules(int stopAfterNumOfErrors)
        throws DfException, DfValidationException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("validateAllRules", 1, new Parameter[] {
                    new Parameter(stopAfterNumOfErrors, "stopAfterNumOfErrors", "int")
                }, getClass(), this, "void");
            }
            throw new UnsupportedOperationException();
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof DfException)
                throw (DfException)ex;
            if(ex instanceof DfValidationException)
                throw (DfValidationException)ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("validateAllRules", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     * Neither the attribute name nor the error limit is checked. Both are traced, and the call
     * ends with UnsupportedOperationException, never with a validation failure.
     */
    public void validateAttrRules(String attrName, int stopAfterNumOfErrors)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("validateAttrRules", 1, new Parameter[] {
                    new Parameter(attrName, "attrName", "String"), new Parameter(stopAfterNumOfErrors, "stopAfterNumOfErrors", "int")
                }, getClass(), this, "void");
            }
            throw new UnsupportedOperationException();
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof DfException)
                throw (DfException)ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("validateAttrRules", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     * A single candidate value is traced next to the attribute name and the error limit. Its
     * content, empty or null included, has no effect on the outcome.
     */
    public void validateAttrRulesWithValue(String attrName, String value, int stopAfterNumOfErrors)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("validateAttrRulesWithValue", 1, new Parameter[] {
                    new Parameter(attrName, "attrName", "String"), new Parameter(value, "value", "String"), new Parameter(stopAfterNumOfErrors, "stopAfterNumOfErrors", "int")
                }, getClass(), this, "void");
            }
            throw new UnsupportedOperationException();
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof DfException)
                throw (DfException)ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("validateAttrRulesWithValue", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     * Takes a list of candidate values where the previous method takes one string. The list is
     * traced as an object and never iterated, so its size and elements do not change the result.
     */
    public void validateAttrRulesWithValues(String attrName, IDfList valueList, int stopAfterNumOfErrors)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("validateAttrRulesWithValues", 1, new Parameter[] {
                    new Parameter(attrName, "attrName", "String"), new Parameter(valueList, "valueList", "IDfList"), new Parameter(stopAfterNumOfErrors, "stopAfterNumOfErrors", "int")
                }, getClass(), this, "void");
            }
            throw new UnsupportedOperationException();
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof DfException)
                throw (DfException)ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("validateAttrRulesWithValues", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     * Object-level counterpart of validateAttrRules. Only the error limit is traced, and the
     * method throws for every value of it.
     */
    public void validateObjRules(int stopAfterNumOfErrors)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("validateObjRules", 1, new Parameter[] {
                    new Parameter(stopAfterNumOfErrors, "stopAfterNumOfErrors", "int")
                }, getClass(), this, "void");
            }
            throw new UnsupportedOperationException();
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof DfException)
                throw (DfException)ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("validateObjRules", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     * Two parallel lists and an error limit are traced as given. No pairing between attribute
     * names and value lists is checked before the exception.
     */
    public void validateObjRulesWithValues(IDfList attrNameList, IDfList valueListList, int stopAfterNumOfErrors)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("validateObjRulesWithValues", 1, new Parameter[] {
                    new Parameter(attrNameList, "attrNameList", "IDfList"), new Parameter(valueListList, "valueListList", "IDfList"), new Parameter(stopAfterNumOfErrors, "stopAfterNumOfErrors", "int")
                }, getClass(), this, "void");
            }
            throw new UnsupportedOperationException();
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof DfException)
                throw (DfException)ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("validateObjRulesWithValues", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     * Unlike the operations above, the body has no throw. It only traces entrance and exit and
     * returns normally, so thrown stays null for the exit trace. It declares no checked exception,
     * so the catch has only the Error and RuntimeException branches, which can only be hit by the
     * tracer calls.
     */
    public void zpobj_reserved4()
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("zpobj_reserved4", 1, new Parameter[0], getClass(), this, "void");
            }
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("zpobj_reserved4", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     * Same trace-only body as zpobj_reserved4. It returns normally with no effect beyond trace
     * output, because the class keeps no fields for it to change.
     */
    public void zpobj_reserved5()
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("zpobj_reserved5", 1, new Parameter[0], getClass(), this, "void");
            }
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("zpobj_reserved5", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     * Trace-only: with tracing off it does nothing at all, and with tracing on it writes one
     * entrance and one exit carrying a null exception.
     */
    public void zpobj_reserved6()
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("zpobj_reserved6", 1, new Parameter[0], getClass(), this, "void");
            }
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("zpobj_reserved6", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     * Returns normally under the same name-and-label tracing as the other reserved methods.
     * Repeated calls are harmless because nothing is stored.
     */
    public void zpobj_reserved7()
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("zpobj_reserved7", 1, new Parameter[0], getClass(), this, "void");
            }
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("zpobj_reserved7", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     * The only way out of this method with an exception is a failure in one of the two tracer
     * calls, which the catch passes on unchanged.
     */
    public void zpobj_reserved8()
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("zpobj_reserved8", 1, new Parameter[0], getClass(), this, "void");
            }
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("zpobj_reserved8", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     * Trace-only and stateless. Safe to call in any order relative to initialize or the
     * unsupported operations, because it reads and writes nothing of this object.
     */
    public void zpobj_reserved9()
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("zpobj_reserved9", 1, new Parameter[0], getClass(), this, "void");
            }
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("zpobj_reserved9", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     * Returns normally. The entrance trace carries an empty parameter list and the exit trace a
     * null exception whenever tracing is enabled at both points.
     */
    public void zpobj_reserved10()
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("zpobj_reserved10", 1, new Parameter[0], getClass(), this, "void");
            }
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("zpobj_reserved10", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     * Same trace-only pattern. Callers can rely on it not throwing UnsupportedOperationException,
     * unlike most methods in this class.
     */
    public void zpobj_reserved11()
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("zpobj_reserved11", 1, new Parameter[0], getClass(), this, "void");
            }
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("zpobj_reserved11", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     * The last of the reserved methods. Like the others it traces and returns, passing the label 1
     * on both entrance and exit.
     */
    public void zpobj_reserved12()
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("zpobj_reserved12", 1, new Parameter[0], getClass(), this, "void");
            }
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("zpobj_reserved12", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     * Refused before any attribute is looked up. attrName and value are traced as given, null
     * included, and then UnsupportedOperationException is thrown, so no repeating value is
     * appended.
     */
    public void appendString(String attrName, String value)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("appendString", 1, new Parameter[] {
                    new Parameter(attrName, "attrName", "String"), new Parameter(value, "value", "String")
                }, getClass(), this, "void");
            }
            throw new UnsupportedOperationException();
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof DfException)
                throw (DfException)ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("appendString", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     * Synchronized, with the label 17 on both trace calls. It declares no checked exception, so
     * its catch has only the Error and RuntimeException branches. It throws instead of returning
     * an empty Enumeration, so code that loops over the result fails at the call, not with zero
     * elements.
     */
    public synchronized Enumeration enumValidationAttrNames()
    {
        Object result = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("enumValidationAttrNames", 17, new Parameter[0], getClass(), this, "Enumeration");
            }
            throw new UnsupportedOperationException();
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("enumValidationAttrNames", 17, getClass(), this, thrown, result);
            }
        }
    }

    /**
     * result is an int that starts at 0 and is never changed, so the exit trace reports 0. That 0
     * is not an index found for value; the caller receives UnsupportedOperationException instead.
     */
    public int findString(String attrName, String value)
        throws DfException
    {
        int result = 0;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("findString", 1, new Parameter[] {
                    new Parameter(attrName, "attrName", "String"), new Parameter(value, "value", "String")
                }, getClass(), this, "int");
            }
            throw new UnsupportedOperationException();
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof DfException)
                throw (DfException)ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("findString", 1, getClass(), this, thrown, result);
            }
        }
    }

    /**
     * The separator is traced but never used to join anything. result stays null for the exit
     * trace, and no joined string is returned for any attribute.
     */
    public String getAllRepeatingStrings(String attrName, String separator)
        throws DfException
    {
        Object result = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getAllRepeatingStrings", 1, new Parameter[] {
                    new Parameter(attrName, "attrName", "String"), new Parameter(separator, "separator", "String")
                }, getClass(), this, "String");
            }
            throw new UnsupportedOperationException();
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof DfException)
                throw (DfException)ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getAllRepeatingStrings", 1, getClass(), this, thrown, result);
            }
        }
    }

    /**
     * valueIndex is traced without a bounds check, so negative or too-large indexes fail with
     * UnsupportedOperationException, not an index error.
     */
    public String getRepeatingString(String attrName, int valueIndex)
        throws DfException
    {
        Object result = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getRepeatingString", 1, new Parameter[] {
                    new Parameter(attrName, "attrName", "String"), new Parameter(valueIndex, "valueIndex", "int")
                }, getClass(), this, "String");
            }
            throw new UnsupportedOperationException();
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof DfException)
                throw (DfException)ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getRepeatingString", 1, getClass(), this, thrown, result);
            }
        }
    }

    /**
     * The single-value string getter shares the throwing pattern. The exit trace reports null as
     * the result because nothing is read.
     */
    public String getString(String attrName)
        throws DfException
    {
        Object result = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getString", 1, new Parameter[] {
                    new Parameter(attrName, "attrName", "String")
                }, getClass(), this, "String");
            }
            throw new UnsupportedOperationException();
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof DfException)
                throw (DfException)ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getString", 1, getClass(), this, thrown, result);
            }
        }
    }

    /**
     * No IDfTime is created or looked up. The attribute name is traced, result stays null, and the
     * call throws.
     */
    public IDfTime getTime(String attrName)
        throws DfException
    {
        Object result = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getTime", 1, new Parameter[] {
                    new Parameter(attrName, "attrName", "String")
                }, getClass(), this, "IDfTime");
            }
            throw new UnsupportedOperationException();
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof DfException)
                throw (DfException)ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getTime", 1, getClass(), this, thrown, result);
            }
        }
    }

    /**
     * The 0 the exit trace receives is the initial value of result, not a count of values. The
     * caller never sees it because the body throws before returning.
     */
    public int getValueCount(String attrName)
        throws DfException
    {
        int result = 0;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getValueCount", 1, new Parameter[] {
                    new Parameter(attrName, "attrName", "String")
                }, getClass(), this, "int");
            }
            throw new UnsupportedOperationException();
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof DfException)
                throw (DfException)ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getValueCount", 1, getClass(), this, thrown, result);
            }
        }
    }

    /**
     * No values are removed. The throw comes straight after tracing the attribute name, for any
     * name including null.
     */
    public void removeAll(String attrName)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("removeAll", 1, new Parameter[] {
                    new Parameter(attrName, "attrName", "String")
                }, getClass(), this, "void");
            }
            throw new UnsupportedOperationException();
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof DfException)
                throw (DfException)ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("removeAll", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     * Returns normally for any attrName, including null or one never recorded, because nothing in
     * this class changes. It is synchronized and labelled 17 like enumValidationAttrNames, but
     * unlike that method it does not throw UnsupportedOperationException.
     */
    public synchronized void removeValidationAttrName(String attrName)
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("removeValidationAttrName", 17, new Parameter[] {
                    new Parameter(attrName, "attrName", "String")
                }, getClass(), this, "void");
            }
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("removeValidationAttrName", 17, getClass(), this, thrown);
            }
        }
    }

    /**
     * The boolean value is traced with the type text "boolean". Both true and false lead to the
     * same exception, and no attribute is written.
     */
    public void setBoolean(String attrName, boolean value)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("setBoolean", 1, new Parameter[] {
                    new Parameter(attrName, "attrName", "String"), new Parameter(value, "value", "boolean")
                }, getClass(), this, "void");
            }
            throw new UnsupportedOperationException();
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof DfException)
                throw (DfException)ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setBoolean", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     * The double value is traced with the type text "double". NaN, infinities and negative zero
     * reach the trace like any other value before the exception.
     */
    public void setDouble(String attrName, double value)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("setDouble", 1, new Parameter[] {
                    new Parameter(attrName, "attrName", "String"), new Parameter(value, "value", "double")
                }, getClass(), this, "void");
            }
            throw new UnsupportedOperationException();
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof DfException)
                throw (DfException)ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setDouble", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     * Combines an index and a boolean value. Neither is validated: the index is not checked
     * against a value count and the value is never stored.
     */
    public void setRepeatingBoolean(String attrName, int valueIndex, boolean value)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("setRepeatingBoolean", 1, new Parameter[] {
                    new Parameter(attrName, "attrName", "String"), new Parameter(valueIndex, "valueIndex", "int"), new Parameter(value, "value", "boolean")
                }, getClass(), this, "void");
            }
            throw new UnsupportedOperationException();
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof DfException)
                throw (DfException)ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setRepeatingBoolean", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     * Plain string setter. attrName and value are traced verbatim, and
     * UnsupportedOperationException follows for every input.
     */
    public void setString(String attrName, String value)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("setString", 1, new Parameter[] {
                    new Parameter(attrName, "attrName", "String"), new Parameter(value, "value", "String")
                }, getClass(), this, "void");
            }
            throw new UnsupportedOperationException();
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof DfException)
                throw (DfException)ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setString", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     * index is traced with the type text "int". No values are cut, so the attribute's value count
     * neither grows nor shrinks, whatever the index.
     */
    public void truncate(String attrName, int index)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("truncate", 1, new Parameter[] {
                    new Parameter(attrName, "attrName", "String"), new Parameter(index, "index", "int")
                }, getClass(), this, "void");
            }
            throw new UnsupportedOperationException();
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof DfException)
                throw (DfException)ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("truncate", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     * Cannot answer the replica question. The exit trace is handed true, but the caller only
     * receives the exception.
     */
    public boolean isReplica()
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("isReplica", 1, new Parameter[0], getClass(), this, "boolean");
            }
            throw new UnsupportedOperationException();
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof DfException)
                throw (DfException)ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("isReplica", 1, getClass(), this, thrown, true);
            }
        }
    }

    /**
     * result starts at 0 and stays 0 for the exit trace. No stamp value is ever returned, so code
     * comparing stamps must handle the exception instead.
     */
    public int getVStamp()
        throws DfException
    {
        int result = 0;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getVStamp", 1, new Parameter[0], getClass(), this, "int");
            }
            throw new UnsupportedOperationException();
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof DfException)
                throw (DfException)ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getVStamp", 1, getClass(), this, thrown, result);
            }
        }
    }

    /**
     * Declared final, so no subclass can replace this throwing behaviour. It passes the label 33
     * to both trace calls, and result stays null for the exit trace.
     */
    public final IDfType getType()
        throws DfException
    {
        Object result = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getType", 33, new Parameter[0], getClass(), this, "IDfType");
            }
            throw new UnsupportedOperationException();
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof DfException)
                throw (DfException)ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getType", 33, getClass(), this, thrown, result);
            }
        }
    }

    /**
     * Also final, with the label 33, so subclasses cannot make it report a dirty flag. The exit
     * trace is given true while the caller receives UnsupportedOperationException.
     */
    public final boolean isDirty()
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("isDirty", 33, new Parameter[0], getClass(), this, "boolean");
            }
            throw new UnsupportedOperationException();
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof DfException)
                throw (DfException)ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("isDirty", 33, getClass(), this, thrown, true);
            }
        }
    }

    /**
     * Not final, unlike isDirty, so a subclass may override it. This version traces and throws for
     * every instance.
     */
    public boolean isNew()
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("isNew", 1, new Parameter[0], getClass(), this, "boolean");
            }
            throw new UnsupportedOperationException();
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof DfException)
                throw (DfException)ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("isNew", 1, getClass(), this, thrown, true);
            }
        }
    }

    /**
     * The five relation arguments are traced in declaration order. No relation is created and
     * result stays null, so the IDfRelation return is never produced.
     */
    public IDfRelation addChildRelative(String relationTypeName, IDfId childId, String childLabel, boolean isPermanent, String description)
        throws DfException
    {
        Object result = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("addChildRelative", 1, new Parameter[] {
                    new Parameter(relationTypeName, "relationTypeName", "String"), new Parameter(childId, "childId", "IDfId"), new Parameter(childLabel, "childLabel", "String"), new Parameter(isPermanent, "isPermanent", "boolean"), new Parameter(description, "description", "String")
                }, getClass(), this, "IDfRelation");
            }
            throw new UnsupportedOperationException();
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof DfException)
                throw (DfException)ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("addChildRelative", 1, getClass(), this, thrown, result);
            }
        }
    }

    /**
     * Mirrors addChildRelative for the parent direction. Its third argument is still traced under
     * the name childLabel, matching the parameter's own name.
     */
    public IDfRelation addParentRelative(String relationTypeName, IDfId parentId, String childLabel, boolean isPermanent, String description)
        throws DfException
    {
        Object result = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("addParentRelative", 1, new Parameter[] {
                    new Parameter(relationTypeName, "relationTypeName", "String"), new Parameter(parentId, "parentId", "IDfId"), new Parameter(childLabel, "childLabel", "String"), new Parameter(isPermanent, "isPermanent", "boolean"), new Parameter(description, "description", "String")
                }, getClass(), this, "IDfRelation");
            }
            throw new UnsupportedOperationException();
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof DfException)
                throw (DfException)ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("addParentRelative", 1, getClass(), this, thrown, result);
            }
        }
    }

    /**
     * Removal is refused after the relation type, child id and label are traced. Nothing exists to
     * remove, because no relation is ever stored.
     */
    public void removeChildRelative(String relationTypeName, IDfId childId, String childLabel)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("removeChildRelative", 1, new Parameter[] {
                    new Parameter(relationTypeName, "relationTypeName", "String"), new Parameter(childId, "childId", "IDfId"), new Parameter(childLabel, "childLabel", "String")
                }, getClass(), this, "void");
            }
            throw new UnsupportedOperationException();
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof DfException)
                throw (DfException)ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("removeChildRelative", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     * Parent-side counterpart of removeChildRelative, again tracing the label under childLabel. It
     * throws for every argument combination.
     */
    public void removeParentRelative(String relationTypeName, IDfId parentId, String childLabel)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("removeParentRelative", 1, new Parameter[] {
                    new Parameter(relationTypeName, "relationTypeName", "String"), new Parameter(parentId, "parentId", "IDfId"), new Parameter(childLabel, "childLabel", "String")
                }, getClass(), this, "void");
            }
            throw new UnsupportedOperationException();
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof DfException)
                throw (DfException)ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("removeParentRelative", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     * No IDfCollection is opened, so callers have nothing to close. result is null in the exit
     * trace, and the call throws.
     */
    public IDfCollection getChildRelatives(String relationTypeName)
        throws DfException
    {
        Object result = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getChildRelatives", 1, new Parameter[] {
                    new Parameter(relationTypeName, "relationTypeName", "String")
                }, getClass(), this, "IDfCollection");
            }
            throw new UnsupportedOperationException();
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof DfException)
                throw (DfException)ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getChildRelatives", 1, getClass(), this, thrown, result);
            }
        }
    }

    /**
     * Same as getChildRelatives for parents. The relation type name is traced only, and no
     * collection is returned.
     */
    public IDfCollection getParentRelatives(String relationTypeName)
        throws DfException
    {
        Object result = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getParentRelatives", 1, new Parameter[] {
                    new Parameter(relationTypeName, "relationTypeName", "String")
                }, getClass(), this, "IDfCollection");
            }
            throw new UnsupportedOperationException();
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof DfException)
                throw (DfException)ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getParentRelatives", 1, getClass(), this, thrown, result);
            }
        }
    }

    /**
     * No validator object is built or cached. The exit trace reports null and the caller gets
     * UnsupportedOperationException.
     */
    public IDfValidator getValidator()
        throws DfException
    {
        Object result = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getValidator", 1, new Parameter[0], getClass(), this, "IDfValidator");
            }
            throw new UnsupportedOperationException();
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof DfException)
                throw (DfException)ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getValidator", 1, getClass(), this, thrown, result);
            }
        }
    }

    /**
     * The implicit super() call to DfEmptyTypedObject runs before this body. The body then traces
     * and calls initialize with all three arguments. The entrance trace names the class literally
     * and passes null as the return-type text; the exit trace passes the runtime class name in the
     * method-name slot. A DfException from initialize propagates out of the constructor, so no
     * instance is returned to the caller.
     */
    protected DfEmptyPersistentObject(IDfSession session, IDfId objectId, String typeName)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("<init>", 68, new Parameter[] {
                    new Parameter(session, "session", "IDfSession"), new Parameter(objectId, "objectId", "IDfId"), new Parameter(typeName, "typeName", "String")
                }, DfEmptyPersistentObject.class, this, null);
            }
            // initialize can be overridden, so a subclass version runs here, before that
            // subclass's own field initializers. With tracing on, this call writes its own
            // entrance/exit pair nested inside the constructor's pair.
            initialize(session, objectId, typeName);
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof DfException)
                throw (DfException)ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit(getClass().getName(), 68, getClass(), this, thrown);
            }
        }
    }

    /**
     * Traces construction and returns without calling initialize, so the superclass initialize
     * does not run on this path. It declares no checked exception, so its catch has only the Error
     * and RuntimeException branches.
     */
    protected DfEmptyPersistentObject()
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("<init>", 68, new Parameter[0], DfEmptyPersistentObject.class, this, null);
            }
        }
        catch(Throwable ex)
        {
            thrown = ex;
            if(ex instanceof Error)
                throw (Error)ex;
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit(getClass().getName(), 68, getClass(), this, thrown);
            }
        }
    }


    // Like the operations above, these are not supported by an empty object.

    public void lock() throws DfException {
        // Throws at once without any trace call, so these methods leave nothing in the trace
        // output even when tracing is enabled.
        throw new UnsupportedOperationException();
    }

    public void registerEvent(String message, String event, int priority, boolean sendMail) throws DfException {
        // message, event, priority and sendMail are not examined. Every combination, including
        // null strings or a negative priority, throws the same exception.
        throw new UnsupportedOperationException();
    }

    public void unRegisterEvent(String event) throws DfException {
        // Throws for any event name without tracing, so no record of the attempt is written.
        throw new UnsupportedOperationException();
    }

    public void lockEx(boolean validateStamp) throws DfException {
        // validateStamp has no effect; both true and false end in UnsupportedOperationException
        // straight away.
        throw new UnsupportedOperationException();
    }

    public boolean isInstanceOf(String typeName) throws DfException {
        // typeName is never compared with any type, so neither true nor false is returned; the
        // exception is the only outcome.
        throw new UnsupportedOperationException();
    }

    public void setPartition(int partition) throws DfException {
        // Any partition number, including zero or negative, is rejected by the same untraced
        // throw, and nothing is stored.
        throw new UnsupportedOperationException();
    }

    public int getPartition() throws DfException {
        // No partition value exists to return, so callers get the exception instead of a default
        // such as 0.
        throw new UnsupportedOperationException();
    }

    public void unRegisterEventEx(String event, String userName) throws DfException {
        // Both event and userName are ignored, and the call throws without tracing, like
        // unRegisterEvent.
        throw new UnsupportedOperationException();
    }
}
