/*
 * Hands out query builders, pass-through queries and smart-list definitions, each bound to its own
 * new search metadata manager built from the session manager, search-source map and default
 * metadata docbase given at construction. Definitions are saved through DfQuerySaver and loaded by
 * parsing the stream into a DOM, where the root element present decides which concrete class reads
 * it. Two static helpers turn a finished definition into a docbase query string or an external
 * Query, and both require that definition to be a DfQueryDefinition. The query methods emit entry
 * and exit events through DfTracer only when its global flag and runtime switch are both on. They
 * also rethrow any failure with its original type after recording it for the exit event.
 */
package com.seldevia.fc.client.search.impl;

import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfPassThroughQuery;
import com.seldevia.fc.client.search.IDfQueryBuilder;
import com.seldevia.fc.client.search.IDfQueryDefinition;
import com.seldevia.fc.client.search.IDfQueryManager;
import com.seldevia.fc.client.search.IDfSearchMetadataManager;
import com.seldevia.fc.client.search.IDfSearchSourceMap;
import com.seldevia.fc.client.search.IDfSmartListDefinition;
import com.seldevia.fc.common.DfException;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.w3c.dom.Document;

import xtrim.data.DataException;
import xtrim.data.Query;

/**
 * The instance keeps only the three construction values and no per-query state, so one manager can
 * create any number of independent queries.
 */
public class DfQueryManager
    implements IDfQueryManager
{

    /**
     * Stores the three values unchanged and checks none of them, so a null here is only discovered
     * later, when a metadata manager built from it is used.
     */
    public DfQueryManager(IDfSessionManager sessionManager, IDfSearchSourceMap searchSourceMap, String defaultMetadataDocbase)
    {
        // Stays null on success so the exit trace in the finally block reports a normal return; it
        // is set only by the catch below.
        java.lang.Throwable __TRACER_EXCEPTION__ = null;
        try
        {
            // The static flag is tested first, so when global tracing is off the isEnabled call
            // and the Parameter array are never built.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                // A constructor has no method name to report, so "<init>" is used, and the class
                // object comes from the lazily loaded static field.
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] {
                    new Parameter(sessionManager, "sessionManager", "IDfSessionManager"), new Parameter(searchSourceMap, "searchSourceMap", "IDfSearchSourceMap"), new Parameter(defaultMetadataDocbase, "defaultMetadataDocbase", "String")
                }, dfQueryManagerClass == null ? (dfQueryManagerClass = loadClass("com.seldevia.fc.client.search.impl.DfQueryManager")) : dfQueryManagerClass, this, null);
            }
            // These three fields are read again on every call to newMetadataMgr, so changing them
            // would change every later query this manager creates.
            m_sessionManager = sessionManager;
            m_searchSourceMap = searchSourceMap;
            m_defaultMetadataDocbase = defaultMetadataDocbase;
        }
        catch(java.lang.Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            // The constructor declares no checked exceptions, so the catch only distinguishes
            // Error from the rest, which it casts to RuntimeException before rethrowing.
            if(__exception__ instanceof java.lang.Error)
            {
                throw (java.lang.Error)__exception__;
            } else
            {
                throw (java.lang.RuntimeException)__exception__;
            }
        }
        finally
        {
            // Runs on both success and failure, so each traced entry is paired with one exit event
            // carrying the recorded exception, or null.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                // The exit event passes the runtime class name where the other methods pass their
                // own method name.
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Returns a builder with no object type, wired to a new metadata manager; a failure while
     * building either one propagates unchanged.
     */
    public IDfQueryBuilder newQueryBuilder()
        throws DfException
    {
        IDfQueryBuilder __TRACER_RETURN_VALUE__ = null;
        java.lang.Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("newQueryBuilder", 1, new Parameter[0], getClass(), this, "IDfQueryBuilder");
            }
            // newMetadataMgr is called on every request, so two builders obtained from the same
            // manager never share a metadata manager.
            __TRACER_RETURN_VALUE__ = new DfQueryBuilder(newMetadataMgr());
            return __TRACER_RETURN_VALUE__;
        }
        catch(java.lang.Throwable __exception__)
        {
            // The exception is recorded before rethrowing so the finally block can report it;
            // DfException is tested first because it is the only checked type this method
            // declares.
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
            {
                throw (DfException)__exception__;
            }
            if(__exception__ instanceof java.lang.Error)
            {
                throw (java.lang.Error)__exception__;
            } else
            {
                throw (java.lang.RuntimeException)__exception__;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("newQueryBuilder", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Same as the no-argument overload, but the object type is handed to the builder constructor
     * as given, with no check for null or empty here.
     */
    public IDfQueryBuilder newQueryBuilder(String objectType)
        throws DfException
    {
        IDfQueryBuilder __TRACER_RETURN_VALUE__ = null;
        java.lang.Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("newQueryBuilder", 1, new Parameter[] {
                new Parameter(objectType, "objectType", "String")
            }, getClass(), this, "IDfQueryBuilder");
            }
            // The object type is passed straight through; any validation of it is left to
            // DfQueryBuilder.
            __TRACER_RETURN_VALUE__ = new DfQueryBuilder(newMetadataMgr(), objectType);
            return __TRACER_RETURN_VALUE__;
        }
        catch(java.lang.Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
            {
                throw (DfException)__exception__;
            }
            if(__exception__ instanceof java.lang.Error)
            {
                throw (java.lang.Error)__exception__;
            } else
            {
                throw (java.lang.RuntimeException)__exception__;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("newQueryBuilder", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Fullest builder overload; the result limit and the database-search flag are forwarded
     * without range checks, so zero or negative limits reach DfQueryBuilder unchanged.
     */
    public IDfQueryBuilder newQueryBuilder(String objectType, int maxResultCount, boolean isDatabaseSearchRequested)
        throws DfException
    {
        IDfQueryBuilder __TRACER_RETURN_VALUE__ = null;
        java.lang.Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("newQueryBuilder", 1, new Parameter[] {
                new Parameter(objectType, "objectType", "String"), new Parameter(maxResultCount, "maxResultCount", "int"), new Parameter(isDatabaseSearchRequested, "isDatabaseSearchRequested", "boolean")
            }, getClass(), this, "IDfQueryBuilder");
            }
            // Argument order matters: metadata manager, object type, result limit, database-search
            // flag, matching the DfQueryBuilder constructor.
            __TRACER_RETURN_VALUE__ = new DfQueryBuilder(newMetadataMgr(), objectType, maxResultCount, isDatabaseSearchRequested);
            return __TRACER_RETURN_VALUE__;
        }
        catch(java.lang.Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
            {
                throw (DfException)__exception__;
            }
            if(__exception__ instanceof java.lang.Error)
            {
                throw (java.lang.Error)__exception__;
            } else
            {
                throw (java.lang.RuntimeException)__exception__;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("newQueryBuilder", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Wraps a caller-written query string in a pass-through query rather than building one from
     * conditions.
     */
    public IDfPassThroughQuery newPassThroughQuery(String queryString)
        throws DfException
    {
        IDfPassThroughQuery __TRACER_RETURN_VALUE__ = null;
        java.lang.Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("newPassThroughQuery", 1, new Parameter[] {
                new Parameter(queryString, "queryString", "String")
            }, getClass(), this, "IDfPassThroughQuery");
            }
            // The string is forwarded as is; nothing here parses or checks it.
            __TRACER_RETURN_VALUE__ = new DfPassThroughQuery(newMetadataMgr(), queryString);
            return __TRACER_RETURN_VALUE__;
        }
        catch(java.lang.Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
            {
                throw (DfException)__exception__;
            }
            if(__exception__ instanceof java.lang.Error)
            {
                throw (java.lang.Error)__exception__;
            } else
            {
                throw (java.lang.RuntimeException)__exception__;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("newPassThroughQuery", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Adds custom query data and a result limit to the pass-through query, both forwarded
     * unchanged to DfPassThroughQuery.
     */
    public IDfPassThroughQuery newPassThroughQuery(String queryString, String customQueryData, int maxResultCount)
        throws DfException
    {
        IDfPassThroughQuery __TRACER_RETURN_VALUE__ = null;
        java.lang.Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("newPassThroughQuery", 1, new Parameter[] {
                new Parameter(queryString, "queryString", "String"), new Parameter(customQueryData, "customQueryData", "String"), new Parameter(maxResultCount, "maxResultCount", "int")
            }, getClass(), this, "IDfPassThroughQuery");
            }
            // Each pass-through query, like each builder, gets its own metadata manager from
            // newMetadataMgr.
            __TRACER_RETURN_VALUE__ = new DfPassThroughQuery(newMetadataMgr(), queryString, customQueryData, maxResultCount);
            return __TRACER_RETURN_VALUE__;
        }
        catch(java.lang.Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
            {
                throw (DfException)__exception__;
            }
            if(__exception__ instanceof java.lang.Error)
            {
                throw (java.lang.Error)__exception__;
            } else
            {
                throw (java.lang.RuntimeException)__exception__;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("newPassThroughQuery", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Returns an empty smart-list definition; convertSmartListDefinition uses it as the blank
     * target it fills.
     */
    public IDfSmartListDefinition newSmartListDefinition()
        throws DfException
    {
        IDfSmartListDefinition __TRACER_RETURN_VALUE__ = null;
        java.lang.Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("newSmartListDefinition", 1, new Parameter[0], getClass(), this, "IDfSmartListDefinition");
            }
            // Built from the metadata manager alone, unlike loadSmartListDefinition, which also
            // passes a parsed document.
            __TRACER_RETURN_VALUE__ = new DfSmartListDefinition(newMetadataMgr());
            return __TRACER_RETURN_VALUE__;
        }
        catch(java.lang.Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
            {
                throw (DfException)__exception__;
            }
            if(__exception__ instanceof java.lang.Error)
            {
                throw (java.lang.Error)__exception__;
            } else
            {
                throw (java.lang.RuntimeException)__exception__;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("newSmartListDefinition", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Reads a saved definition back; the result is either a pass-through query or a query builder,
     * depending on the XML root.
     */
    public IDfQueryDefinition loadQueryDefinition(InputStream in)
        throws DfException, IOException
    {
        IDfQueryDefinition __TRACER_RETURN_VALUE__ = null;
        java.lang.Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("loadQueryDefinition", 1, new Parameter[] {
                new Parameter(in, "in", "InputStream")
            }, getClass(), this, "IDfQueryDefinition");
            }
            // The whole stream is parsed into a DOM first, so malformed XML fails here before any
            // definition object is created.
            Document doc = DfXMLUtil.read(in);
            // Dispatch on the root element is shared with subclasses through the static
            // readQueryDefinition, which receives a fresh metadata manager.
            IDfQueryDefinition queryDefinition = readQueryDefinition(newMetadataMgr(), doc);
            __TRACER_RETURN_VALUE__ = queryDefinition;
            return __TRACER_RETURN_VALUE__;
        }
        catch(java.lang.Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
            {
                throw (DfException)__exception__;
            }
            // This method also declares IOException, so that check is added between the
            // DfException and Error checks to keep stream failures as checked exceptions.
            if(__exception__ instanceof IOException)
            {
                throw (IOException)__exception__;
            }
            if(__exception__ instanceof java.lang.Error)
            {
                throw (java.lang.Error)__exception__;
            } else
            {
                throw (java.lang.RuntimeException)__exception__;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("loadQueryDefinition", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Writing is handled entirely by DfQuerySaver; this method only adds tracing and exception
     * rethrowing around it.
     */
    public void saveQueryDefinition(IDfQueryDefinition queryDefinition, OutputStream out)
        throws DfException, IOException
    {
        java.lang.Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("saveQueryDefinition", 1, new Parameter[] {
                new Parameter(queryDefinition, "queryDefinition", "IDfQueryDefinition"), new Parameter(out, "out", "OutputStream")
            }, getClass(), this, "void");
            }
            // Whatever DfQuerySaver throws reaches the caller unchanged, after being recorded for
            // the exit trace.
            DfQuerySaver.saveQueryDefinition(queryDefinition, out);
        }
        catch(java.lang.Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
            {
                throw (DfException)__exception__;
            }
            if(__exception__ instanceof IOException)
            {
                throw (IOException)__exception__;
            }
            if(__exception__ instanceof java.lang.Error)
            {
                throw (java.lang.Error)__exception__;
            } else
            {
                throw (java.lang.RuntimeException)__exception__;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("saveQueryDefinition", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Reads a smart list from XML; unlike loadQueryDefinition there is no choice between classes,
     * since the document always goes to DfSmartListDefinition.
     */
    public IDfSmartListDefinition loadSmartListDefinition(InputStream in)
        throws DfException, IOException
    {
        IDfSmartListDefinition __TRACER_RETURN_VALUE__ = null;
        java.lang.Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("loadSmartListDefinition", 1, new Parameter[] {
                new Parameter(in, "in", "InputStream")
            }, getClass(), this, "IDfSmartListDefinition");
            }
            Document doc = DfXMLUtil.read(in);
            // The parsed document is handed to the constructor, which is left to reject content it
            // cannot read.
            IDfSmartListDefinition smartListDefinition = new DfSmartListDefinition(newMetadataMgr(), doc);
            __TRACER_RETURN_VALUE__ = smartListDefinition;
            return __TRACER_RETURN_VALUE__;
        }
        catch(java.lang.Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
            {
                throw (DfException)__exception__;
            }
            if(__exception__ instanceof IOException)
            {
                throw (IOException)__exception__;
            }
            if(__exception__ instanceof java.lang.Error)
            {
                throw (java.lang.Error)__exception__;
            } else
            {
                throw (java.lang.RuntimeException)__exception__;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("loadSmartListDefinition", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Counterpart of loadSmartListDefinition; the output stream is passed to DfQuerySaver as
     * given.
     */
    public void saveSmartListDefinition(IDfSmartListDefinition smartList, OutputStream out)
        throws DfException, IOException
    {
        java.lang.Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("saveSmartListDefinition", 1, new Parameter[] {
                new Parameter(smartList, "smartList", "IDfSmartListDefinition"), new Parameter(out, "out", "OutputStream")
            }, getClass(), this, "void");
            }
            DfQuerySaver.saveSmartListDefinition(smartList, out);
        }
        catch(java.lang.Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
            {
                throw (DfException)__exception__;
            }
            if(__exception__ instanceof IOException)
            {
                throw (IOException)__exception__;
            }
            if(__exception__ instanceof java.lang.Error)
            {
                throw (java.lang.Error)__exception__;
            } else
            {
                throw (java.lang.RuntimeException)__exception__;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("saveSmartListDefinition", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Builds a new-style smart-list definition from an older stored repository object.
     */
    public IDfSmartListDefinition convertSmartListDefinition(IDfSysObject oldSmartList)
        throws DfException, IOException
    {
        IDfSmartListDefinition __TRACER_RETURN_VALUE__ = null;
        java.lang.Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("convertSmartListDefinition", 1, new Parameter[] {
                new Parameter(oldSmartList, "oldSmartList", "IDfSysObject")
            }, getClass(), this, "IDfSmartListDefinition");
            }
            // Goes through the public factory, so this nested call emits its own entry and exit
            // trace events inside this method's events.
            IDfSmartListDefinition smartList = newSmartListDefinition();
            // A new converter is created per call, so no conversion state carries over between
            // conversions.
            DfQueryConversion queryConversion = new DfQueryConversion();
            // The converter receives both the old object and the blank target; its return value,
            // not the local smartList, is what the caller gets.
            __TRACER_RETURN_VALUE__ = queryConversion.convertSmartListDefinition(oldSmartList, smartList);
            return __TRACER_RETURN_VALUE__;
        }
        catch(java.lang.Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
            {
                throw (DfException)__exception__;
            }
            if(__exception__ instanceof IOException)
            {
                throw (IOException)__exception__;
            }
            if(__exception__ instanceof java.lang.Error)
            {
                throw (java.lang.Error)__exception__;
            } else
            {
                throw (java.lang.RuntimeException)__exception__;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("convertSmartListDefinition", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Static, so it needs no manager instance; the caller must pass a definition that really is a
     * DfQueryDefinition.
     */
    public static String generateDocbaseQuery(IDfQueryDefinition queryDefinition, String sourceName)
        throws DfException
    {
        String __TRACER_RETURN_VALUE__ = null;
        java.lang.Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                // With no instance in a static method, the traced class comes from the cached
                // static field and the instance argument is null.
                DfTracer.traceMethodEntrance("generateDocbaseQuery", 9, new Parameter[] {
                new Parameter(queryDefinition, "queryDefinition", "IDfQueryDefinition"), new Parameter(sourceName, "sourceName", "String")
            }, dfQueryManagerClass == null ? (dfQueryManagerClass = loadClass("com.seldevia.fc.client.search.impl.DfQueryManager")) : dfQueryManagerClass, null, "String");
            }
            // The cast throws ClassCastException for other implementations of the interface, and a
            // null definition passes the cast but fails with NullPointerException on the call;
            // both are rethrown as runtime exceptions.
            __TRACER_RETURN_VALUE__ = ((DfQueryDefinition)queryDefinition).getDocbaseQuery(sourceName);
            return __TRACER_RETURN_VALUE__;
        }
        catch(java.lang.Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
            {
                throw (DfException)__exception__;
            }
            if(__exception__ instanceof java.lang.Error)
            {
                throw (java.lang.Error)__exception__;
            } else
            {
                throw (java.lang.RuntimeException)__exception__;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("generateDocbaseQuery", 9, (dfQueryManagerClass == null ? (dfQueryManagerClass = loadClass("com.seldevia.fc.client.search.impl.DfQueryManager")) : dfQueryManagerClass), null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Produces an external Query for one search session; the session id and query index are
     * forwarded unchanged to the definition.
     */
    public static Query generateExternalQuery(IDfQueryDefinition queryDefinition, long sessionId, int queryIndex)
        throws DfSearchException, DataException
    {
        Query __TRACER_RETURN_VALUE__ = null;
        java.lang.Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("generateExternalQuery", 9, new Parameter[] {
                new Parameter(queryDefinition, "queryDefinition", "IDfQueryDefinition"), new Parameter(sessionId, "sessionId", "long"), new Parameter(queryIndex, "queryIndex", "int")
            }, dfQueryManagerClass == null ? (dfQueryManagerClass = loadClass("com.seldevia.fc.client.search.impl.DfQueryManager")) : dfQueryManagerClass, null, "Query");
            }
            // Same cast requirement as generateDocbaseQuery: the interface argument must be a
            // DfQueryDefinition.
            __TRACER_RETURN_VALUE__ = ((DfQueryDefinition)queryDefinition).getExternalQuery(sessionId, queryIndex);
            return __TRACER_RETURN_VALUE__;
        }
        catch(java.lang.Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            // This method declares DfSearchException and DataException rather than DfException, so
            // those two are the checked types kept on rethrow.
            if(__exception__ instanceof DfSearchException)
            {
                throw (DfSearchException)__exception__;
            }
            if(__exception__ instanceof DataException)
            {
                throw (DataException)__exception__;
            }
            if(__exception__ instanceof java.lang.Error)
            {
                throw (java.lang.Error)__exception__;
            } else
            {
                throw (java.lang.RuntimeException)__exception__;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("generateExternalQuery", 9, (dfQueryManagerClass == null ? (dfQueryManagerClass = loadClass("com.seldevia.fc.client.search.impl.DfQueryManager")) : dfQueryManagerClass), null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Builds a metadata manager from the three construction values; every factory and load method
     * calls it once per request.
     */
    private IDfSearchMetadataManager newMetadataMgr()
    {
        IDfSearchMetadataManager __TRACER_RETURN_VALUE__ = null;
        java.lang.Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("newMetadataMgr", 2, new Parameter[0], getClass(), this, "IDfSearchMetadataManager");
            }
            // A new DfSearchMetadataManager is created on each call, so nothing is cached here and
            // each query owns its manager.
            __TRACER_RETURN_VALUE__ = new DfSearchMetadataManager(m_sessionManager, m_searchSourceMap, m_defaultMetadataDocbase);
            return __TRACER_RETURN_VALUE__;
        }
        catch(java.lang.Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof java.lang.Error)
            {
                throw (java.lang.Error)__exception__;
            } else
            {
                throw (java.lang.RuntimeException)__exception__;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("newMetadataMgr", 2, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Turns a parsed document into a definition by looking for known root elements; protected and
     * static so it can be reused with any metadata manager and document.
     */
    protected static IDfQueryDefinition readQueryDefinition(IDfSearchMetadataManager metadataManager, Document doc)
        throws DfException
    {
        IDfQueryDefinition __TRACER_RETURN_VALUE__ = null;
        java.lang.Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        // Declared outside the try blocks so the result is still in scope for the normal-path exit
        // trace and return after them.
        DfQueryDefinition queryDef;
        try
        {
            // The inner catch records and rethrows, and the outer catch emits the exit trace and
            // rethrows, so without a finally block the exit event is written once on each path.
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    DfTracer.traceMethodEntrance("readQueryDefinition", 12, new Parameter[] {
                    new Parameter(metadataManager, "metadataManager", "IDfSearchMetadataManager"), new Parameter(doc, "doc", "Document")
                }, dfQueryManagerClass == null ? (dfQueryManagerClass = loadClass("com.seldevia.fc.client.search.impl.DfQueryManager")) : dfQueryManagerClass, null, "IDfQueryDefinition");
                }
                queryDef = null;
                // PassThroughQuery is checked first, so a document holding both elements is read
                // as a pass-through query.
                org.w3c.dom.Node node = DfXMLUtil.getNode(doc, "PassThroughQuery", false);
                if(node != null)
                {
                    queryDef = new DfPassThroughQuery(metadataManager, doc);
                } else
                {
                    // Tried only when no PassThroughQuery element is present.
                    node = DfXMLUtil.getNode(doc, "QueryBuilder", false);
                    if(node != null)
                    {
                        queryDef = new DfQueryBuilder(metadataManager, doc);
                    }
                }
                // Null here means neither known element was found in the document.
                if(queryDef == null)
                {
                    // The expected QueryBuilder tag is the one element named in the format error.
                    DfXMLUtil.throwXMLFormatError("<QueryBuilder>");
                }
            }
            catch(java.lang.Throwable __exception__)
            {
                __TRACER_EXCEPTION__ = __exception__;
                if(__exception__ instanceof DfException)
                {
                    throw (DfException)__exception__;
                }
                if(__exception__ instanceof java.lang.Error)
                {
                    throw (java.lang.Error)__exception__;
                } else
                {
                    throw (java.lang.RuntimeException)__exception__;
                }
            }
        }
        catch(java.lang.Throwable e)
        {
            // Failure path: emits the exit event with the recorded exception before letting it
            // propagate.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("readQueryDefinition", 12, (dfQueryManagerClass == null ? (dfQueryManagerClass = loadClass("com.seldevia.fc.client.search.impl.DfQueryManager")) : dfQueryManagerClass), null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
            // Rethrows the same object caught by the inner catch, so its type and stack trace are
            // unchanged.
            throw e;
        }
        // Normal path: reached only when the inner block finished without throwing.
        __TRACER_RETURN_VALUE__ = queryDef;
        IDfQueryDefinition definition = __TRACER_RETURN_VALUE__;
        // Exit tracing for the success path, with a null exception and the chosen definition as
        // return value.
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodExit("readQueryDefinition", 12, (dfQueryManagerClass == null ? (dfQueryManagerClass = loadClass("com.seldevia.fc.client.search.impl.DfQueryManager")) : dfQueryManagerClass), null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
        return definition;
    }

    /**
     * Passed unchanged into every metadata manager this class creates.
     */
    private IDfSessionManager m_sessionManager;
    /**
     * Also passed to every metadata manager; this class never reads it itself.
     */
    private IDfSearchSourceMap m_searchSourceMap;
    /**
     * The default metadata docbase handed to each new metadata manager.
     */
    private String m_defaultMetadataDocbase;
    /**
     * Class object cached for trace calls that have no instance; it stays null until the first
     * traced call that needs it loads it through loadClass.
     */
    static java.lang.Class dfQueryManagerClass;

    /**
     * Resolves a class by name for the trace calls, turning a missing class into an unchecked
     * error.
     */
    static java.lang.Class loadClass(java.lang.String className)
    {
        try{
            try {
                return Class.forName(className);
            }
            catch (java.lang.ClassNotFoundException e) {
                // initCause keeps the original ClassNotFoundException as the cause but returns a
                // plain Throwable, so the outer catch is needed for the code to compile.
                throw new java.lang.NoClassDefFoundError().initCause(e);
            }
        }
        catch(java.lang.Throwable e) {
            // Rethrows the NoClassDefFoundError through sneakyThrow, so loadClass can appear in
            // field expressions without declaring a checked exception.
            throw sneakyThrow(e);
        }
    }

    /**
     * Rethrows any Throwable without a checked-exception declaration: at the call site T is
     * inferred as an unchecked type, and the cast is erased at run time.
     */
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(Throwable throwable) throws T {
        // Always throws and never returns; the RuntimeException return type only lets callers
        // write "throw sneakyThrow(e)" so the compiler sees that path end.
        throw (T)throwable;
    }
}
