/*
 * Exposes a docbase map as a typed object whose repeating attributes list docbases, so callers can
 * read each docbase's id, name, description, server version, roles and dormancy status by index,
 * plus one host name. An instance is built either by sending getdocbasemap with the caller's
 * arguments through the session API and loading the object for the returned id, or by wrapping a
 * typed object the caller already has. Server maps are not read from this object: the docbase name
 * is resolved here and the lookup is left to the local client. Most methods share one tracing
 * pattern: when the global flag and the tracer are both enabled they log entrance, keep any
 * throwable in the catch before rethrowing it, and log exit with that throwable and the result
 * from finally.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Extends DfTypedObject so attribute reads such as getRepeatingString, getValueCount, getString
 * and hasAttr act on the loaded map object instead of being parsed here.
 */
public class DfDocbaseMap extends DfTypedObject
    implements IDfDocbaseMap
{

    public DfDocbaseMap(DfSession session, String args)
        throws DfException
    {
        // The id given to the superclass is whatever the session API returns for getdocbasemap
        // with args; because super(...) must run first, a failure there propagates before any
        // entrance trace is written.
        super(session, new DfId(session.apiGet("getdocbasemap", args)), true);
        Throwable throwable = null;
        try
        {
            // The class reference is resolved through loadClass only on first traced use and then
            // cached in dfDocbaseMapClass for later calls.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] {
                    new Parameter(session, "session", "DfSession"), new Parameter(args, "args", "String")
                }, dfDocbaseMapClass != null ? dfDocbaseMapClass : (dfDocbaseMapClass = loadClass("com.seldevia.fc.client.DfDocbaseMap")), this, null);
        }
        catch(Throwable caught)
        {
            throwable = caught;
            // Rethrowing a caught Throwable still compiles because Java's precise rethrow lets out
            // only what the try body can throw; recording it first lets finally report the
            // failure.
            throw caught;
        }
        finally
        {
            // Runs on both success and failure; throwable is still null here when the entrance
            // trace completed normally.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(super.getClass().getName(), 65, super.getClass(), this, throwable);
        }
    }

    /**
     * A read-only map over a docbase map that a docbroker returned.
     */
    public DfDocbaseMap(IDfTypedObject docbaseMap)
        throws DfException
    {
        // Unlike the other constructor, no getdocbasemap call is made and nothing is traced.
        super(docbaseMap);
    }

    protected String getClassName()
    {
        String result = null;
        Throwable throwable = null;
        try
        {
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getClassName", 4, new Parameter[0], super.getClass(), this, "String");
                // For a hashCode of 255 this yields DfDocbaseMap@ff, so the name tells instances
                // apart only as far as hashCode does.
                result = (new StringBuffer()).append("DfDocbaseMap@").append(Integer.toHexString(hashCode())).toString();
                // result is assigned before returning so the finally block can report the returned
                // value in the exit trace.
                return result;
            }
            catch(Throwable caught)
            {
                throwable = caught;
                throw caught;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getClassName", 4, super.getClass(), this, throwable, result);
        }
    }

    /**
     * Being static synchronized, calls serialize on the class object, so only one getdocbasemap
     * request through this factory runs at a time; the instance is held in a local so the exit
     * trace can report it, and it stays null there on failure.
     */
    protected static synchronized DfDocbaseMap createDocbaseMap(DfSession session, String args)
        throws DfException
    {
        DfDocbaseMap docbaseMap = null;
        Throwable throwable = null;
        try
        {
            try
            {
                // A static method has no this, so null is passed as the instance and the cached
                // class reference identifies the caller.
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("createDocbaseMap", 28, new Parameter[] {
                        new Parameter(session, "session", "DfSession"), new Parameter(args, "args", "String")
                    }, dfDocbaseMapClass != null ? dfDocbaseMapClass : (dfDocbaseMapClass = loadClass("com.seldevia.fc.client.DfDocbaseMap")), null, "DfDocbaseMap");
                docbaseMap = new DfDocbaseMap(session, args);
                return docbaseMap;
            }
            catch(Throwable caught)
            {
                throwable = caught;
                throw caught;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("createDocbaseMap", 28, dfDocbaseMapClass != null ? dfDocbaseMapClass : (dfDocbaseMapClass = loadClass("com.seldevia.fc.client.DfDocbaseMap")), null, throwable, docbaseMap);
        }
    }

    public String getDocbaseId(int index)
        throws DfException
    {
        String result = null;
        Throwable throwable = null;
        try
        {
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getDocbaseId", 1, new Parameter[] {
                        new Parameter(index, "index", "int")
                    }, super.getClass(), this, "String");
                // Reads the value at index of the repeating r_docbase_id attribute; the other
                // per-docbase getters read their attributes at the same index, so one index
                // selects one docbase's entries across them.
                result = getRepeatingString("r_docbase_id", index);
                return result;
            }
            catch(Throwable caught)
            {
                throwable = caught;
                throw caught;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDocbaseId", 1, super.getClass(), this, throwable, result);
        }
    }

    public int getDocbaseCount()
        throws DfException
    {
        // Starts at 0 so the finally block has a definite value to report when the count read
        // throws.
        int i = 0;
        Throwable throwable = null;
        try
        {
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getDocbaseCount", 1, new Parameter[0], super.getClass(), this, "int");
                // The count comes from r_docbase_id alone; three ids give 3, so loops over the
                // index getters run from 0 to 2.
                i = getValueCount("r_docbase_id");
                return i;
            }
            catch(Throwable caught)
            {
                throwable = caught;
                throw caught;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDocbaseCount", 1, super.getClass(), this, throwable, i);
        }
    }

    public String getDocbaseName(int index)
        throws DfException
    {
        String result = null;
        Throwable throwable = null;
        try
        {
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getDocbaseName", 1, new Parameter[] {
                        new Parameter(index, "index", "int")
                    }, super.getClass(), this, "String");
                // This name is also what getServerMap resolves from an index before asking the
                // client for a server map.
                result = getRepeatingString("r_docbase_name", index);
                return result;
            }
            catch(Throwable caught)
            {
                throwable = caught;
                throw caught;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDocbaseName", 1, super.getClass(), this, throwable, result);
        }
    }

    public String getDocbaseDescription(int index)
        throws DfException
    {
        String result = null;
        Throwable throwable = null;
        try
        {
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getDocbaseDescription", 1, new Parameter[] {
                        new Parameter(index, "index", "int")
                    }, super.getClass(), this, "String");
                result = getRepeatingString("r_docbase_description", index);
                return result;
            }
            catch(Throwable caught)
            {
                throwable = caught;
                throw caught;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDocbaseDescription", 1, super.getClass(), this, throwable, result);
        }
    }

    public String getServerVersion(int index)
        throws DfException
    {
        String result = null;
        Throwable throwable = null;
        try
        {
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getServerVersion", 1, new Parameter[] {
                        new Parameter(index, "index", "int")
                    }, super.getClass(), this, "String");
                // The version is read per docbase at the given index, not once for the whole map.
                result = getRepeatingString("r_server_version", index);
                return result;
            }
            catch(Throwable caught)
            {
                throwable = caught;
                throw caught;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getServerVersion", 1, super.getClass(), this, throwable, result);
        }
    }

    public String getHostName()
        throws DfException
    {
        String result = null;
        Throwable throwable = null;
        try
        {
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getHostName", 1, new Parameter[0], super.getClass(), this, "String");
                // The host name is single-valued, so unlike the per-docbase getters above it takes
                // no index and uses getString.
                result = getString("i_host_name");
                return result;
            }
            catch(Throwable caught)
            {
                throwable = caught;
                throw caught;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getHostName", 1, super.getClass(), this, throwable, result);
        }
    }

    public IDfTypedObject getServerMapByName(String docbaseName)
        throws DfException
    {
        IDfTypedObject typedObject = null;
        Throwable throwable = null;
        try
        {
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getServerMapByName", 1, new Parameter[] {
                        new Parameter(docbaseName, "docbaseName", "String")
                    }, super.getClass(), this, "IDfTypedObject");
                // The name goes straight to the local client, so this map's own entries are not
                // consulted and a name not listed in r_docbase_name is still looked up.
                typedObject = DfClient.getLocalClient().getServerMap(docbaseName);
                return typedObject;
            }
            catch(Throwable caught)
            {
                throwable = caught;
                throw caught;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getServerMapByName", 1, super.getClass(), this, throwable, typedObject);
        }
    }

    public IDfTypedObject getServerMap(int index)
        throws DfException
    {
        IDfTypedObject typedObject = null;
        Throwable throwable = null;
        try
        {
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getServerMap", 1, new Parameter[] {
                        new Parameter(index, "index", "int")
                    }, super.getClass(), this, "IDfTypedObject");
                // The name is resolved first, so an index that getDocbaseName rejects fails before
                // the client is asked; index 1 looks up the server map for the second
                // r_docbase_name value.
                typedObject = DfClient.getLocalClient().getServerMap(getDocbaseName(index));
                return typedObject;
            }
            catch(Throwable caught)
            {
                throwable = caught;
                throw caught;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getServerMap", 1, super.getClass(), this, throwable, typedObject);
        }
    }

    public void setSessionManager(IDfSessionManager sessMgr)
        throws DfException
    {
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setSessionManager", 1, new Parameter[] {
                    new Parameter(sessMgr, "sessMgr", "IDfSessionManager")
                }, super.getClass(), this, "void");
        }
        catch(Throwable caught)
        {
            throwable = caught;
            throw caught;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setSessionManager", 1, super.getClass(), this, throwable);
        }
    }

    /**
     * Wraps Class.forName so the lazy class lookups inside tracing code need no checked-exception
     * handling; a missing class surfaces as NoClassDefFoundError carrying the original message.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * The roles of the docbase, listed comma-separated in docbase_roles; null when the map has no
     * roles.
     */
    public IDfList getDocbaseRoles(int index)
        throws DfException
    {
        // Only a missing docbase_roles attribute yields null; a present attribute always produces
        // a list, even for a docbase whose value holds a single role.
        if(!hasAttr("docbase_roles"))
            return null;
        IDfList list = new DfList(2);
        // String.split on commas means "a,b" gives two entries and "a,b," also gives two because
        // trailing empty pieces are dropped; spaces around commas are kept as part of each role.
        for(String role : getRepeatingString("docbase_roles", index).split(","))
            list.appendString(role);
        return list;
    }

    /**
     * @return the docbase's docbase_dormancy_status, or null when the map has none
     */
    public String getDormancyStatus(int index)
        throws DfException
    {
        // Same guard as getDocbaseRoles: when docbase_dormancy_status is missing, null is returned
        // without reading the attribute at index.
        return hasAttr("docbase_dormancy_status") ? getRepeatingString("docbase_dormancy_status", index) : null;
    }

    // Lazily resolved class reference used when tracing from static and constructor contexts
    static Class dfDocbaseMapClass;
}
