/*
 * Keeps one shared object per repository name, holding that repository's configuration values and
 * caches of formats, types and the Java classes built for its types. getDocbase creates an
 * instance only on the first request for a name; the constructor reads docbaseconfig and
 * serverconfig, probes for module types, fills the built-in type-to-class map, seeds the class
 * cache, and registers with the local client's dbor as an observer. getFormat and getType fetch an
 * object from the server once, store a copy with no session, and give each caller a clone bound to
 * that caller's session. getTboClass loads classes from the root supertype down, each extending
 * its parent's class; getInterfaceExtClass builds on that result, and update empties both when the
 * dbor signals a change. Traced methods share one wrapper: an entry trace when both tracer flags
 * are set, rethrow of the caught throwable, and an exit trace in finally.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.content.impl.StorePolicyManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.util.bytecode.util.InheritanceManagingClassLoader;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * Observer of the local client's dbor so that class caches are rebuilt when registrations change;
 * final and with a private constructor, so getDocbase is the only way to get an instance.
 */
public final class DfDocbase implements Observer
{

    /**
     * Order matters: configuration attributes are read first, then module support is probed, the
     * shared class map is filled before the class cache is seeded, and the observer is added last.
     * Any failure aborts construction before getDocbase stores the instance, so a failed
     * repository never lands in s_docbases.
     */
    private DfDocbase(IDfSessionInternal session)
        throws DfException
    {
        // Holds whatever escaped the body so the exit trace in finally can report it; it stays
        // null on success.
        Throwable throwable = null;
        try
        {
            // Tracing runs only when both the global flag and isEnabled are true; otherwise the
            // body runs with no tracing cost beyond two checks.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(session, "session", "IDfSessionInternal");
                // The class handle is filled through loadClass on first use and reused afterwards.
                DfTracer.traceMethodEntrance("<init>", 66, parameters, class$com$documentum$fc$client$DfDocbase != null ? class$com$documentum$fc$client$DfDocbase : (class$com$documentum$fc$client$DfDocbase = loadClass("com.seldevia.fc.client.DfDocbase")), this, null);
            }
            cacheDocbaseAndServerAttr(session);
            determineBof2Support(session);
            initSharedClassMap();
            initClassCaches();
            // The local client's dbor must be a DfSimpleDbor; any other kind fails the cast here,
            // which reaches the caller as a RuntimeException from the catch below.
            m_dbor = (DfSimpleDbor)DfClient.getLocalClient().getDbor();
            // From here on every notification from the dbor calls update, which replaces
            // m_tboClasses.
            m_dbor.addObserver(this);
        }
        catch(Throwable caught)
        {
            // Java lets only DfException escape this block as a checked exception, so after
            // DfException and Error are passed on, the remaining case is a RuntimeException,
            // rethrown unchanged.
            throwable = caught;
            if(caught instanceof DfException)
                throw (DfException)caught;
            if(caught instanceof Error)
                throw (Error)caught;
            else
                throw (RuntimeException)caught;
        }
        finally
        {
            // Runs on both success and failure; throwable is null on the success path.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 66, getClass(), this, throwable);
        }
    }

    /**
     * Returns the instance cached under name, creating it with session only when none exists. The
     * session of later callers is ignored, so the stored instance always reflects the session that
     * created it. The whole check-create-store runs under the s_docbases monitor, so two threads
     * asking for the same name get one instance, and creation for different names is serialized
     * too.
     */
    static DfDocbase getDocbase(String name, IDfSessionInternal session)
        throws DfException
    {
        DfDocbase docbase = null;
        Throwable throwable = null;
        Hashtable hashtable = null;
        try
        {
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    Parameter parameters[] = new Parameter[2];
                    parameters[0] = new Parameter(name, "name", "String");
                    parameters[1] = new Parameter(session, "session", "IDfSessionInternal");
                    DfTracer.traceMethodEntrance("getDocbase", 136, parameters, class$com$documentum$fc$client$DfDocbase != null ? class$com$documentum$fc$client$DfDocbase : (class$com$documentum$fc$client$DfDocbase = loadClass("com.seldevia.fc.client.DfDocbase")), null, "DfDocbase");
                }
                // The table itself is the lock, shared by every caller of getDocbase in the
                // process.
                hashtable = s_docbases;
                synchronized(hashtable)
                {
                    DfDocbase dfdocbase1 = (DfDocbase)s_docbases.get(name);
                    // A constructor that throws leaves no entry, so the next call for the same
                    // name tries again from scratch.
                    if(dfdocbase1 == null)
                    {
                        dfdocbase1 = new DfDocbase(session);
                        s_docbases.put(name, dfdocbase1);
                        // Runs after the put and still inside the lock; if it throws, the entry is
                        // already stored, so later calls return the instance without running this
                        // again.
                        DfBusinessModuleLoader.loadBusinessModules(session);
                    }
                    docbase = dfdocbase1;
                }
                return docbase;
            }
            catch(Throwable caught)
            {
                throwable = caught;
                if(caught instanceof DfException)
                    throw (DfException)caught;
                if(caught instanceof Error)
                    throw (Error)caught;
                else
                    throw (RuntimeException)caught;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDocbase", 136, class$com$documentum$fc$client$DfDocbase != null ? class$com$documentum$fc$client$DfDocbase : (class$com$documentum$fc$client$DfDocbase = loadClass("com.seldevia.fc.client.DfDocbase")), null, throwable, docbase);
        }
    }

    /**
     * Returns the r_dbms_name read from docbaseconfig during construction; the value is never
     * re-read.
     */
    String getDBMSName()
        throws DfException
    {
        String result = null;
        Throwable throwable = null;
        try
        {
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getDBMSName", 128, new Parameter[0], getClass(), this, "String");
                result = m_dbmsName;
                return result;
            }
            catch(Throwable caught)
            {
                throwable = caught;
                if(caught instanceof DfException)
                    throw (DfException)caught;
                if(caught instanceof Error)
                    throw (Error)caught;
                else
                    throw (RuntimeException)caught;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDBMSName", 128, getClass(), this, throwable, result);
        }
    }

    /**
     * Returns default_acl as read from serverconfig at construction; it stays 0 only if
     * construction never reached that read, which cannot happen for a published instance.
     */
    int getDefaultACL()
        throws DfException
    {
        int result = 0;
        Throwable throwable = null;
        try
        {
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getDefaultACL", 128, new Parameter[0], getClass(), this, "int");
                result = m_defaultAcl;
                return result;
            }
            catch(Throwable caught)
            {
                throwable = caught;
                if(caught instanceof DfException)
                    throw (DfException)caught;
                if(caught instanceof Error)
                    throw (Error)caught;
                else
                    throw (RuntimeException)caught;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDefaultACL", 128, getClass(), this, throwable, result);
        }
    }

    /**
     * Returns r_docbase_id from docbaseconfig, captured once at construction.
     */
    String getDocbaseId()
        throws DfException
    {
        String result = null;
        Throwable throwable = null;
        try
        {
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getDocbaseId", 128, new Parameter[0], getClass(), this, "String");
                result = m_docbaseId;
                return result;
            }
            catch(Throwable caught)
            {
                throwable = caught;
                if(caught instanceof DfException)
                    throw (DfException)caught;
                if(caught instanceof Error)
                    throw (Error)caught;
                else
                    throw (RuntimeException)caught;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDocbaseId", 128, getClass(), this, throwable, result);
        }
    }

    /**
     * Returns object_name from docbaseconfig; getTboClass and getInterfaceExtClass also use it in
     * their error and debug messages.
     */
    public String getDocbaseName()
        throws DfException
    {
        String result = null;
        Throwable throwable = null;
        try
        {
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getDocbaseName", 128, new Parameter[0], getClass(), this, "String");
                result = m_docbaseName;
                return result;
            }
            catch(Throwable caught)
            {
                throwable = caught;
                if(caught instanceof DfException)
                    throw (DfException)caught;
                if(caught instanceof Error)
                    throw (Error)caught;
                else
                    throw (RuntimeException)caught;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDocbaseName", 128, getClass(), this, throwable, result);
        }
    }

    /**
     * Returns owner_name from docbaseconfig, captured once at construction.
     */
    String getDocbaseOwnerName()
        throws DfException
    {
        String result = null;
        Throwable throwable = null;
        try
        {
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getDocbaseOwnerName", 128, new Parameter[0], getClass(), this, "String");
                result = m_ownerName;
                return result;
            }
            catch(Throwable caught)
            {
                throwable = caught;
                if(caught instanceof DfException)
                    throw (DfException)caught;
                if(caught instanceof Error)
                    throw (Error)caught;
                else
                    throw (RuntimeException)caught;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDocbaseOwnerName", 128, getClass(), this, throwable, result);
        }
    }

    /**
     * Looks the format up by exact name in m_knownFormats and, on a miss, fetches it from the
     * server by qualification. A found format is stored with its session cleared, and every
     * caller, including the first, gets a clone bound to its own session, so the cached copy never
     * keeps a session alive. A name with no match returns null and caches nothing, so each later
     * call queries again. The lock on m_knownFormats is held during the server call, so other
     * format lookups on this instance wait.
     */
    IDfFormat getFormat(String formatName, IDfSession session)
        throws DfException
    {
        DfFormat dffocmat = null;
        Throwable throwable = null;
        Hashtable hashtable = null;
        try
        {
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    Parameter parameters[] = new Parameter[2];
                    parameters[0] = new Parameter(formatName, "formatName", "String");
                    parameters[1] = new Parameter(session, "session", "IDfSession");
                    DfTracer.traceMethodEntrance("getFormat", 128, parameters, getClass(), this, "IDfFormat");
                }
                // m_knownFormats is the monitor, so format lookups do not block type lookups or
                // class loading.
                hashtable = m_knownFormats;
                synchronized(hashtable)
                {
                    DfFormat cachedformat = (DfFormat)m_knownFormats.get(formatName);
                    if(cachedformat == null)
                    {
                        // Covers the 24-character prefix, the name and the closing quote with room
                        // to spare; for "pdf" the capacity is 67 and the qualification is
                        // dm_format where name = 'pdf'. StringBuffer grows on its own if doubled
                        // quotes push past this.
                        int capacity = formatName.length() + 64;
                        StringBuffer buffer = new StringBuffer(capacity);
                        buffer.append("dm_format where name = '");
                        // quotes are doubled so the name stays a single DQL literal
                        buffer.append(formatName.replace("'", "''"));
                        buffer.append('\'');
                        // A null formatName has already failed at length() above with a
                        // NullPointerException, which reaches the caller unchanged.
                        cachedformat = (DfFormat)session.getObjectByQualification(buffer.toString());
                        if(cachedformat == null)
                        {
                            // Returns null with no cache entry written.
                            return dffocmat;
                        }
                        // Clears the session before the object is shared, so the cached copy stays
                        // independent of whichever session fetched it.
                        cachedformat.setSession(null);
                        m_knownFormats.put(formatName, cachedformat);
                    }
                    // Each caller gets its own copy, so setting the session here never touches the
                    // cached copy or another caller's clone.
                    DfFormat clonedformat = (DfFormat)cachedformat.clone();
                    clonedformat.setSession(session);
                    dffocmat = clonedformat;
                }
                return dffocmat;
            }
            catch(Throwable caught)
            {
                throwable = caught;
                if(caught instanceof DfException)
                    throw (DfException)caught;
                if(caught instanceof Error)
                    throw (Error)caught;
                else
                    throw (RuntimeException)caught;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getFormat", 128, getClass(), this, throwable, dffocmat);
        }
    }

    String getSecurityMode()
        throws DfException
    {
        String result = null;
        Throwable throwable = null;
        try
        {
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getSecurityMode", 128, new Parameter[0], getClass(), this, "String");
                result = m_securityMode;
                return result;
            }
            catch(Throwable caught)
            {
                throwable = caught;
                if(caught instanceof DfException)
                    throw (DfException)caught;
                if(caught instanceof Error)
                    throw (Error)caught;
                else
                    throw (RuntimeException)caught;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getSecurityMode", 128, getClass(), this, throwable, result);
        }
    }

    String getServerVersion()
        throws DfException
    {
        String result = null;
        Throwable throwable = null;
        try
        {
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getServerVersion", 128, new Parameter[0], getClass(), this, "String");
                result = m_serverVersion;
                return result;
            }
            catch(Throwable caught)
            {
                throwable = caught;
                if(caught instanceof DfException)
                    throw (DfException)caught;
                if(caught instanceof Error)
                    throw (Error)caught;
                else
                    throw (RuntimeException)caught;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getServerVersion", 128, getClass(), this, throwable, result);
        }
    }

    /**
     * Resolves a type by name in two steps: a cached query for the dm_type object id, then a
     * cached fetch of that object. As with formats, the stored DfType has no session, each caller
     * gets a clone with its own session, and an unknown name returns null with nothing cached. The
     * m_knownTypes lock is held across both server calls. getTboClass depends on this method to
     * find each type's supertype.
     */
    public IDfType getType(String typeName, IDfSession session)
        throws DfException
    {
        DfType type = null;
        Throwable throwable = null;
        Hashtable hashtable = null;
        try
        {
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    Parameter parameters[] = new Parameter[2];
                    parameters[0] = new Parameter(typeName, "typeName", "String");
                    parameters[1] = new Parameter(session, "session", "IDfSession");
                    DfTracer.traceMethodEntrance("getType", 1, parameters, getClass(), this, "IDfType");
                }
                // m_knownTypes is the monitor, separate from the format cache and from the
                // class-cache monitor on this.
                hashtable = m_knownTypes;
                synchronized(hashtable)
                {
                    DfType cachedtype = (DfType)m_knownTypes.get(typeName);
                    if(cachedtype == null)
                    {
                        // For "dm_document" this yields select r_object_id from dm_type where name
                        // = 'dm_document', well inside the 75 characters reserved.
                        int capacity = typeName.length() + 64;
                        StringBuffer buffer = new StringBuffer(capacity);
                        buffer.append("select r_object_id from dm_type where name = '");
                        // quotes are doubled so the name stays a single DQL literal
                        buffer.append(typeName.replace("'", "''"));
                        buffer.append('\'');
                        IDfQuery query = new DfQuery();
                        query.setDQL(buffer.toString());
                        // The query result is cached under the same name as TYPE_CACHE_CONFIG, the
                        // value also passed to getObjectWithCaching below.
                        query.setCurrencyCheckValue("dm_type_cache_config");
                        // Runs as a cache query, so repeated lookups of the same text can be
                        // answered from the query cache, subject to the currency check set above.
                        IDfCollection collection = query.execute(session, IDfQuery.DF_CACHE_QUERY);
                        try
                        {
                            // Only the first row is read; any further rows are ignored.
                            if(collection.next())
                            {
                                // The object is fetched by the id from the query and cast to
                                // DfType; the same cache configuration name is passed as for the
                                // query.
                                cachedtype = (DfType)session.getObjectWithCaching(collection.getId("r_object_id"), "dm_type", null, "dm_type_cache_config", true, true);
                                cachedtype.setSession(null);
                                m_knownTypes.put(typeName, cachedtype);
                            } else
                            {
                                // Not found: null is returned, and the finally block still closes
                                // the collection before the method exits.
                                return type;
                            }
                        }
                        finally
                        {
                            // Closes the collection on every path out of the try: found, not
                            // found, or a thrown exception.
                            collection.close();
                        }
                    }
                    // Cloned outside the query block, so both a fresh fetch and a cache hit reach
                    // this same step.
                    DfType clonedtype = (DfType)cachedtype.clone();
                    clonedtype.setSession(session);
                    type = clonedtype;
                }
                return type;
            }
            catch(Throwable caught)
            {
                throwable = caught;
                if(caught instanceof DfException)
                    throw (DfException)caught;
                if(caught instanceof Error)
                    throw (Error)caught;
                else
                    throw (RuntimeException)caught;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getType", 1, getClass(), this, throwable, type);
        }
    }

    /**
     * Maps typeName to className in m_sharedClassMap after checking that Class.forName can load
     * the class, which also initializes it. A class that cannot be found leaves the map unchanged
     * and returns false; other loading errors propagate. An existing mapping, including a built-in
     * one, is replaced. Already cached TBO classes are not reset here, so the new mapping only
     * affects types whose class is loaded after the next cache reset or not yet loaded.
     */
    public boolean registerClass(String typeName, String className)
        throws DfException
    {
        boolean registered = true;
        Throwable throwable = null;
        try
        {
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    Parameter parameters[] = new Parameter[2];
                    parameters[0] = new Parameter(typeName, "typeName", "String");
                    parameters[1] = new Parameter(className, "className", "String");
                    DfTracer.traceMethodEntrance("registerClass", 1, parameters, getClass(), this, "boolean");
                }
                // Stores the loaded class's own name, which is the same as className once loading
                // has succeeded.
                m_sharedClassMap.put(typeName, Class.forName(className).getName());
                return registered;
            }
            catch(ClassNotFoundException classNotFoundException)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(1, getClass(), this, classNotFoundException, "registerClass");
                // Failure to find the class is reported through the return value only, after an
                // optional trace of the exception.
                registered = false;
                return registered;
            }
            catch(Throwable caught)
            {
                throwable = caught;
                if(caught instanceof DfException)
                    throw (DfException)caught;
                if(caught instanceof Error)
                    throw (Error)caught;
                else
                    throw (RuntimeException)caught;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("registerClass", 1, getClass(), this, throwable, registered);
        }
    }

    /**
     * Called by the dbor for any change; both arguments are ignored and the only effect is a fresh
     * TBO and extension class cache. Nothing here throws a checked exception, so only Error and
     * RuntimeException are rethrown.
     */
    public void update(Observable observable, Object arg)
    {
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(observable, "o", "Observable");
                parameters[1] = new Parameter(arg, "arg", "Object");
                DfTracer.traceMethodEntrance("update", 1, parameters, getClass(), this, "void");
            }
            // Blocks until any running getTboClass or getInterfaceExtClass on this instance
            // returns, since all three share the instance monitor.
            initClassCaches();
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(caught instanceof Error)
                throw (Error)caught;
            else
                throw (RuntimeException)caught;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("update", 1, getClass(), this, throwable);
        }
    }

    /**
     * Returns the class used for objects of typeName, loading and caching it on first use. The
     * supertype is resolved first by recursion, so classes load from the root down and each level
     * is cached; the recursion re-enters this synchronized method, which Java allows for the same
     * thread. The class name comes from the dbor registration if any, otherwise from
     * getDefaultClassName, and the loader is that of the supertype's class. Example: a type whose
     * supertype resolved to class P and which has no dbor or shared-map entry gets className and
     * parentClassName both equal to P's name.
     */
    public synchronized Class getTboClass(String typeName, IDfSessionInternal session)
        throws DfException
    {
        Class tboClass = null;
        Throwable throwable = null;
        try
        {
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    Parameter parameters[] = new Parameter[2];
                    parameters[0] = new Parameter(typeName, "typeName", "String");
                    parameters[1] = new Parameter(session, "session", "IDfSessionInternal");
                    DfTracer.traceMethodEntrance("getTboClass", 17, parameters, getClass(), this, "Class");
                }
                // The cache is seeded with dm_type, so that name returns DfType with no server
                // work.
                tboClass = (Class)m_tboClasses.get(typeName);
                if(tboClass != null)
                {
                    return tboClass;
                }
                Class superTboClass = null;
                // May query the server through getType; the type object also supplies the
                // supertype name used below.
                IDfType type = getType(typeName, session);
                if(type == null)
                    throw new DfException(598, typeName, getDocbaseName(), null);
                String superName = type.getSuperName();
                // A null or empty supertype name marks a root type, leaving superTboClass null.
                if(superName != null && superName.length() > 0)
                    superTboClass = getTboClass(superName, session);
                // A registered class here takes priority over both the shared map and the
                // inherited class name.
                String registeredClassName = m_dbor.lookupObjectInternal(typeName);
                String defaultClassName = getDefaultClassName(typeName, superTboClass);
                String parentClassName = superTboClass != null ? superTboClass.getName() : defaultClassName;
                // For a root type this is the thread's context loader, so which loader is used can
                // depend on the calling thread.
                ClassLoader classLoader = getSuperClassClassLoader(superTboClass);
                String className = registeredClassName != null ? registeredClassName : defaultClassName;
                try
                {
                    if(DfLogger.isDebugEnabled(this))
                        DfLogger.debug(this, new StringBuffer().append("Loading class: ").append(className).append(" for: ").append(typeName).append(" object type for docbase: ").append(getDocbaseName()).toString(), null, null);
                    // The class is loaded by a fresh InheritanceManagingClassLoader over the
                    // supertype's loader, with parentClassName as the name it should extend and
                    // DYNAMIC_INTERFACE as the inheritance marker. For a root type with no dbor
                    // entry, className and parentClassName are both the default name. For a subtype of a resolved
                    // parent, parentClassName is the parent's TBO class name and className is the registered class, or
                    // the parent's class name when none is registered.
                    tboClass = (new InheritanceManagingClassLoader(classLoader, DYNAMIC_INTERFACE)).loadClass(className, parentClassName);
                }
                catch(ClassNotFoundException classNotFoundException)
                {
                    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                        DfTracer.exceptionInfo(17, getClass(), this, classNotFoundException, "getTboClass");
                    throw new DfException(514, className, null, null);
                }
                // Cached only after a successful load; a failed load leaves no entry, so the next
                // call tries again.
                m_tboClasses.put(typeName, tboClass);
                return tboClass;
            }
            catch(Throwable caught)
            {
                throwable = caught;
                if(caught instanceof DfException)
                    throw (DfException)caught;
                if(caught instanceof Error)
                    throw (Error)caught;
                else
                    throw (RuntimeException)caught;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getTboClass", 17, getClass(), this, throwable, tboClass);
        }
    }

    /**
     * Returns a class for interfaceName layered on the TBO class of typeName, caching it in
     * m_tboClasses under a key that joins both names with '|'. The class name comes from the dbor
     * lookup for the interface, and loading uses the TBO class's loader with the TBO class as the
     * parent. Because it shares m_tboClasses, update drops these entries along with the plain type
     * classes.
     */
    public synchronized Class getInterfaceExtClass(String typeName, IDfSessionInternal session, String interfaceName)
        throws DfException
    {
        Class extClass = null;
        Throwable throwable = null;
        try
        {
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    Parameter parameters[] = new Parameter[3];
                    parameters[0] = new Parameter(typeName, "typeName", "String");
                    parameters[1] = new Parameter(session, "session", "IDfSessionInternal");
                    parameters[2] = new Parameter(interfaceName, "interfaceName", "String");
                    DfTracer.traceMethodEntrance("getInterfaceExtClass", 17, parameters, getClass(), this, "Class");
                }
                // Sized exactly: interface "IFoo" and type "my_doc" need 4 + 1 + 6 = 11
                // characters, giving the key IFoo|my_doc.
                StringBuffer buffer = new StringBuffer(interfaceName.length() + typeName.length() + 1);
                buffer.append(interfaceName).append('|').append(typeName);
                String cacheKey = buffer.toString();
                extClass = (Class)m_tboClasses.get(cacheKey);
                if(extClass != null)
                {
                    return extClass;
                }
                // Looked up before the TBO class; whatever the lookup throws propagates, and
                // nothing is cached.
                String extClassName = m_dbor.lookupObject(interfaceName);
                // Loads, and caches, the type's class first if needed; the same monitor is already
                // held, so this nested call proceeds at once.
                Class tboClass = getTboClass(typeName, session);
                ClassLoader classLoader = tboClass.getClassLoader();
                try
                {
                    if(DfLogger.isDebugEnabled(this))
                        DfLogger.debug(this, new StringBuffer().append("Loading class: ").append(extClassName).append(" for interface extension: ").append(interfaceName).append(" for docbase: ").append(getDocbaseName()).toString(), null, null);
                    // The extension class is loaded in the TBO class's loader with the TBO class's
                    // name as its parent, so it builds on whatever class that type resolved to.
                    extClass = (new InheritanceManagingClassLoader(classLoader, DYNAMIC_INTERFACE)).loadClass(extClassName, tboClass.getName());
                }
                catch(ClassNotFoundException classNotFoundException)
                {
                    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                        DfTracer.exceptionInfo(17, getClass(), this, classNotFoundException, "getInterfaceExtClass");
                    // Reported with the extension class name; no cache entry is written.
                    throw new DfException(514, extClassName, null, null);
                }
                // Cached under the combined key so the same interface on a different type gets its
                // own class.
                m_tboClasses.put(cacheKey, extClass);
                return extClass;
            }
            catch(Throwable caught)
            {
                throwable = caught;
                if(caught instanceof DfException)
                    throw (DfException)caught;
                if(caught instanceof Error)
                    throw (Error)caught;
                else
                    throw (RuntimeException)caught;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getInterfaceExtClass", 17, getClass(), this, throwable, extClass);
        }
    }

    /**
     * Picks the loader for a new TBO class: the supertype class's loader when there is one,
     * otherwise the thread context loader, falling back to the loader of DfDocbase when the
     * context loader is null.
     */
    private ClassLoader getSuperClassClassLoader(Class superTboClass)
    {
        ClassLoader classLoader = null;
        Throwable throwable = null;
        try
        {
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    Parameter parameters[] = new Parameter[1];
                    parameters[0] = new Parameter(superTboClass, "superTboClass", "Class");
                    DfTracer.traceMethodEntrance("getSuperClassClassLoader", 2, parameters, getClass(), this, "ClassLoader");
                }
                if(superTboClass == null)
                {
                    classLoader = Thread.currentThread().getContextClassLoader();
                    if(classLoader == null)
                        classLoader = (class$com$documentum$fc$client$DfDocbase != null ? class$com$documentum$fc$client$DfDocbase : (class$com$documentum$fc$client$DfDocbase = loadClass("com.seldevia.fc.client.DfDocbase"))).getClassLoader();
                } else
                {
                    classLoader = superTboClass.getClassLoader();
                }
                return classLoader;
            }
            catch(Throwable caught)
            {
                throwable = caught;
                if(caught instanceof Error)
                    throw (Error)caught;
                else
                    throw (RuntimeException)caught;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getSuperClassClassLoader", 2, getClass(), this, throwable, classLoader);
        }
    }

    /**
     * Chooses the class name used when no dbor registration exists. A shared-map entry wins over
     * everything; otherwise a subtype inherits its supertype's class name and a root type gets
     * DfPersistentObject. Example: dm_cabinet maps to DfFolder through the shared map even when
     * its supertype resolved to another class.
     */
    private String getDefaultClassName(String typeName, Class superTboClass)
    {
        String className = null;
        Throwable throwable = null;
        try
        {
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    Parameter parameters[] = new Parameter[2];
                    parameters[0] = new Parameter(typeName, "typeName", "String");
                    parameters[1] = new Parameter(superTboClass, "superTboClass", "Class");
                    DfTracer.traceMethodEntrance("getDefaultClassName", 2, parameters, getClass(), this, "String");
                }
                className = (String)m_sharedClassMap.get(typeName);
                if(className != null)
                {
                    return className;
                }
                if(superTboClass == null)
                {
                    className = "com.seldevia.fc.client.DfPersistentObject";
                    return className;
                } else
                {
                    className = superTboClass.getName();
                    return className;
                }
            }
            catch(Throwable caught)
            {
                throwable = caught;
                if(caught instanceof Error)
                    throw (Error)caught;
                else
                    throw (RuntimeException)caught;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDefaultClassName", 2, getClass(), this, throwable, className);
        }
    }

    /**
     * Replaces m_tboClasses with a new map holding just the dm_type entry, dropping all type and
     * interface-extension classes. It holds the instance monitor, the same one getTboClass and
     * getInterfaceExtClass use, so a reset never interleaves with a lookup.
     */
    private synchronized void initClassCaches()
    {
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("initClassCaches", 18, new Parameter[0], getClass(), this, "void");
            // A plain HashMap is enough because every reader and writer of m_tboClasses is
            // synchronized on this instance.
            m_tboClasses = new HashMap();
            // Seeds dm_type so getTboClass returns DfType for it without calling getType or
            // loading a class.
            m_tboClasses.put("dm_type", class$com$documentum$fc$client$DfType != null ? class$com$documentum$fc$client$DfType : (class$com$documentum$fc$client$DfType = loadClass("com.seldevia.fc.client.DfType")));
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(caught instanceof Error)
                throw (Error)caught;
            else
                throw (RuntimeException)caught;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("initClassCaches", 18, getClass(), this, throwable);
        }
    }

    /**
     * Reads the repository and server attributes once from two typed objects made by the session.
     * Both objects are created before any field is set, so if either creation fails, no field is
     * assigned and construction stops with that exception. These values are never refreshed for
     * the life of the instance.
     */
    private void cacheDocbaseAndServerAttr(IDfSessionInternal session)
        throws DfException
    {
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(session, "session", "IDfSessionInternal");
                DfTracer.traceMethodEntrance("cacheDocbaseAndServerAttr", 2, parameters, getClass(), this, "void");
            }
            // Repository-level values (DBMS, id, name, owner, security mode) come from this
            // object.
            IDfTypedObject typedObject = session.makeTypedObject("docbaseconfig");
            // The default ACL and server version come from this second object.
            IDfTypedObject idftypedobject1 = session.makeTypedObject("serverconfig");
            m_dbmsName = typedObject.getString("r_dbms_name");
            m_docbaseId = typedObject.getString("r_docbase_id");
            m_docbaseName = typedObject.getString("object_name");
            m_ownerName = typedObject.getString("owner_name");
            m_securityMode = typedObject.getString("security_mode");
            m_defaultAcl = idftypedobject1.getInt("default_acl");
            m_serverVersion = idftypedobject1.getString("r_server_version");
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(caught instanceof DfException)
                throw (DfException)caught;
            if(caught instanceof Error)
                throw (Error)caught;
            else
                throw (RuntimeException)caught;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("cacheDocbaseAndServerAttr", 2, getClass(), this, throwable);
        }
    }

    /**
     * Fills m_sharedClassMap with 21 fixed type-to-class pairs and, when its class can be found,
     * one for dm_xml_config. dm_cabinet and dm_folder both map to DfFolder. registerClass can
     * later override any entry, and getDefaultClassName consults this map before inheriting from
     * the supertype.
     */
    private void initSharedClassMap()
    {
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("initSharedClassMap", 2, new Parameter[0], getClass(), this, "void");
            // Each class handle is loaded by name on first use; a missing built-in class raises
            // NoClassDefFoundError through loadClass and aborts construction.
            m_sharedClassMap.put("dm_activity", (class$com$documentum$fc$client$DfActivity != null ? class$com$documentum$fc$client$DfActivity : (class$com$documentum$fc$client$DfActivity = loadClass("com.seldevia.fc.client.DfActivity"))).getName());
            m_sharedClassMap.put("dm_cabinet", (class$com$documentum$fc$client$DfFolder != null ? class$com$documentum$fc$client$DfFolder : (class$com$documentum$fc$client$DfFolder = loadClass("com.seldevia.fc.client.DfFolder"))).getName());
            m_sharedClassMap.put("dm_folder", (class$com$documentum$fc$client$DfFolder != null ? class$com$documentum$fc$client$DfFolder : (class$com$documentum$fc$client$DfFolder = loadClass("com.seldevia.fc.client.DfFolder"))).getName());
            m_sharedClassMap.put("dm_document", (class$com$documentum$fc$client$DfDocument != null ? class$com$documentum$fc$client$DfDocument : (class$com$documentum$fc$client$DfDocument = loadClass("com.seldevia.fc.client.DfDocument"))).getName());
            m_sharedClassMap.put("dm_acl", (class$com$documentum$fc$client$DfACL != null ? class$com$documentum$fc$client$DfACL : (class$com$documentum$fc$client$DfACL = loadClass("com.seldevia.fc.client.DfACL"))).getName());
            m_sharedClassMap.put("dm_format", (class$com$documentum$fc$client$DfFormat != null ? class$com$documentum$fc$client$DfFormat : (class$com$documentum$fc$client$DfFormat = loadClass("com.seldevia.fc.client.DfFormat"))).getName());
            m_sharedClassMap.put("dm_group", (class$com$documentum$fc$client$DfGroup != null ? class$com$documentum$fc$client$DfGroup : (class$com$documentum$fc$client$DfGroup = loadClass("com.seldevia.fc.client.DfGroup"))).getName());
            m_sharedClassMap.put("dm_process", (class$com$documentum$fc$client$DfProcess != null ? class$com$documentum$fc$client$DfProcess : (class$com$documentum$fc$client$DfProcess = loadClass("com.seldevia.fc.client.DfProcess"))).getName());
            m_sharedClassMap.put("dm_sysobject", (class$com$documentum$fc$client$DfSysObject != null ? class$com$documentum$fc$client$DfSysObject : (class$com$documentum$fc$client$DfSysObject = loadClass("com.seldevia.fc.client.DfSysObject"))).getName());
            m_sharedClassMap.put("dm_type", (class$com$documentum$fc$client$DfType != null ? class$com$documentum$fc$client$DfType : (class$com$documentum$fc$client$DfType = loadClass("com.seldevia.fc.client.DfType"))).getName());
            m_sharedClassMap.put("dm_user", (class$com$documentum$fc$client$DfUser != null ? class$com$documentum$fc$client$DfUser : (class$com$documentum$fc$client$DfUser = loadClass("com.seldevia.fc.client.DfUser"))).getName());
            m_sharedClassMap.put("dmr_containment", (class$com$documentum$fc$client$DfContainment != null ? class$com$documentum$fc$client$DfContainment : (class$com$documentum$fc$client$DfContainment = loadClass("com.seldevia.fc.client.DfContainment"))).getName());
            m_sharedClassMap.put("dm_assembly", (class$com$documentum$fc$client$DfAssembly != null ? class$com$documentum$fc$client$DfAssembly : (class$com$documentum$fc$client$DfAssembly = loadClass("com.seldevia.fc.client.DfAssembly"))).getName());
            m_sharedClassMap.put("dm_workflow", (class$com$documentum$fc$client$DfWorkflow != null ? class$com$documentum$fc$client$DfWorkflow : (class$com$documentum$fc$client$DfWorkflow = loadClass("com.seldevia.fc.client.DfWorkflow"))).getName());
            m_sharedClassMap.put("dm_router", (class$com$documentum$fc$client$DfRouter != null ? class$com$documentum$fc$client$DfRouter : (class$com$documentum$fc$client$DfRouter = loadClass("com.seldevia.fc.client.DfRouter"))).getName());
            m_sharedClassMap.put("dmi_workitem", (class$com$documentum$fc$client$DfWorkitem != null ? class$com$documentum$fc$client$DfWorkitem : (class$com$documentum$fc$client$DfWorkitem = loadClass("com.seldevia.fc.client.DfWorkitem"))).getName());
            m_sharedClassMap.put("dmi_package", (class$com$documentum$fc$client$DfPackage != null ? class$com$documentum$fc$client$DfPackage : (class$com$documentum$fc$client$DfPackage = loadClass("com.seldevia.fc.client.DfPackage"))).getName());
            m_sharedClassMap.put("dm_relation", (class$com$documentum$fc$client$DfRelation != null ? class$com$documentum$fc$client$DfRelation : (class$com$documentum$fc$client$DfRelation = loadClass("com.seldevia.fc.client.DfRelation"))).getName());
            m_sharedClassMap.put("dm_relation_type", (class$com$documentum$fc$client$DfRelationType != null ? class$com$documentum$fc$client$DfRelationType : (class$com$documentum$fc$client$DfRelationType = loadClass("com.seldevia.fc.client.DfRelationType"))).getName());
            m_sharedClassMap.put("dm_alias_set", (class$com$documentum$fc$client$DfAliasSet != null ? class$com$documentum$fc$client$DfAliasSet : (class$com$documentum$fc$client$DfAliasSet = loadClass("com.seldevia.fc.client.DfAliasSet"))).getName());
            m_sharedClassMap.put("dmi_queue_item", (class$com$documentum$fc$client$DfQueueItem != null ? class$com$documentum$fc$client$DfQueueItem : (class$com$documentum$fc$client$DfQueueItem = loadClass("com.seldevia.fc.client.DfQueueItem"))).getName());
            // This entry alone is optional: a missing class is logged and skipped, and
            // construction goes on.
            try
            {
                Class class1 = Class.forName("com.seldevia.xml.DfXmlConfigPersObject");
                m_sharedClassMap.put("dm_xml_config", class1.getName());
            }
            catch(ClassNotFoundException classNotFoundException)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(2, getClass(), this, classNotFoundException, "initSharedClassMap");
                // With no entry, dm_xml_config falls back to its supertype's class or
                // DfPersistentObject in getDefaultClassName.
                DfLogger.error(this, "Could not find com.seldevia.xml.DfXmlConfigPersObject class", null, classNotFoundException);
            }
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(caught instanceof Error)
                throw (Error)caught;
            else
                throw (RuntimeException)caught;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("initSharedClassMap", 2, getClass(), this, throwable);
        }
    }

    /**
     * Loads a class by name, turning ClassNotFoundException into NoClassDefFoundError with the
     * same message, so callers that fill the static class handles need no checked-exception
     * handling.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException classNotFoundException)
        {
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }

    /**
     * The same name getType passes, as a literal, for both the query currency check and the object
     * cache.
     */
    static final String TYPE_CACHE_CONFIG = "dm_type_cache_config";
    /**
     * Fully qualified name of IDfDynamicInheritance, set once in the static block and passed to
     * every InheritanceManagingClassLoader this class creates.
     */
    static final String DYNAMIC_INTERFACE;
    /**
     * The following seven values are set only in cacheDocbaseAndServerAttr during construction and
     * are read by the getters without locking.
     */
    private String m_dbmsName;
    private int m_defaultAcl;
    private String m_docbaseId;
    private String m_docbaseName;
    private String m_ownerName;
    private String m_securityMode;
    private String m_serverVersion;
    /**
     * Format name to session-less DfFormat; guarded by its own monitor, initial capacity 301, and
     * only ever added to in this class.
     */
    private Hashtable m_knownFormats = new Hashtable(301);
    /**
     * Type name to session-less DfType, with the same locking and growth as the format cache.
     */
    private Hashtable m_knownTypes = new Hashtable(301);
    /**
     * Holds both type-name keys and "interface|type" keys; guarded by the instance monitor and
     * replaced wholesale by initClassCaches.
     */
    private Map m_tboClasses;
    /**
     * Type name to default class name; a Hashtable, so registerClass can write to it without extra
     * locking.
     */
    private Hashtable m_sharedClassMap = new Hashtable(101);
    /**
     * Set in the constructor and used for class-name lookups; package-private, so code in this
     * package can reach it directly.
     */
    DfSimpleDbor m_dbor;
    /**
     * Repository name to instance for the whole process; guarded by its own monitor in getDocbase,
     * and no entry is removed in this class.
     */
    private static Hashtable s_docbases = new Hashtable(101);
    /**
     * These handles start null and are filled through loadClass where first used, after which the
     * stored Class is reused.
     */
    static Class class$com$documentum$fc$client$DfDocbase;
    static Class class$com$documentum$fc$client$DfType;
    static Class class$com$documentum$fc$client$DfActivity;
    static Class class$com$documentum$fc$client$DfFolder;
    static Class class$com$documentum$fc$client$DfDocument;
    static Class class$com$documentum$fc$client$DfACL;
    static Class class$com$documentum$fc$client$DfFormat;
    static Class class$com$documentum$fc$client$DfGroup;
    static Class class$com$documentum$fc$client$DfProcess;
    static Class class$com$documentum$fc$client$DfSysObject;
    static Class class$com$documentum$fc$client$DfUser;
    static Class class$com$documentum$fc$client$DfContainment;
    static Class class$com$documentum$fc$client$DfAssembly;
    static Class class$com$documentum$fc$client$DfWorkflow;
    static Class class$com$documentum$fc$client$DfRouter;
    static Class class$com$documentum$fc$client$DfWorkitem;
    static Class class$com$documentum$fc$client$DfPackage;
    static Class class$com$documentum$fc$client$DfRelation;
    static Class class$com$documentum$fc$client$DfRelationType;
    static Class class$com$documentum$fc$client$DfAliasSet;
    static Class class$com$documentum$fc$client$DfQueueItem;
    static Class class$com$documentum$fc$common$IDfDynamicInheritance;

    /**
     * Runs at class initialization; if the interface class is missing, loadClass throws
     * NoClassDefFoundError, which Java passes on as is since it is an Error, leaving DfDocbase
     * unusable.
     */
    static 
    {
        DYNAMIC_INTERFACE = (class$com$documentum$fc$common$IDfDynamicInheritance == null ? (class$com$documentum$fc$common$IDfDynamicInheritance = loadClass("com.seldevia.fc.common.IDfDynamicInheritance")) : class$com$documentum$fc$common$IDfDynamicInheritance).getName();
    }

    /**
     * The repository holds BOF 2 modules when the module, jar and java library types exist, and
     * aspects when, besides, sysobjects carry r_aspect_name.
     */
    private void determineBof2Support(IDfSessionInternal session) throws DfException
    {
        // Each check queries the server, and && stops at the first type not found, so a repository
        // missing dmc_module costs one query.
        m_bof2Complient = typeExists(session, "dmc_module") && typeExists(session, "dmc_jar")
                && typeExists(session, "dmc_java_library");
        // Probed only when the module types exist; a non-negative index from findString counts as
        // the attribute being present.
        m_supportsAspects = m_bof2Complient
                && session.getType("dm_sysobject").findString("attr_name", "r_aspect_name") >= 0;
    }

    /**
     * True when a dm_type object with this exact name exists; every call queries the server, with
     * nothing cached. Callers here pass only fixed type names.
     */
    private static boolean typeExists(IDfSession session, String typeName) throws DfException
    {
        return session.getObjectByQualification("dm_type where name = '" + typeName + "'") != null;
    }

    /**
     * Reports the flag computed once at construction; update does not recompute it.
     */
    public boolean isBof2Complient()
    {
        return m_bof2Complient;
    }

    /**
     * Also fixed at construction, and false whenever isBof2Complient is false.
     */
    public boolean doesSupportAspects()
    {
        return m_supportsAspects;
    }

    /**
     * Delegates to this instance's StorePolicyManager, passing validateCache and the session
     * through unchanged.
     */
    public IDfStorageAllocationPolicy getStorageAllocationPolicy(String typeName, boolean validateCache, IDfSession session)
        throws DfException
    {
        return m_storePolicyManager.getStorageAllocationPolicy(typeName, validateCache, session);
    }

    private boolean m_bof2Complient;
    private boolean m_supportsAspects;
    /**
     * One manager per instance, so policy state is per repository name, shared by all sessions
     * that use this instance.
     */
    private final StorePolicyManager m_storePolicyManager = new StorePolicyManager();

    /**
     * Delegates to the same per-instance StorePolicyManager as getStorageAllocationPolicy.
     */
    public void modifyStorageChangeObject(IDfSession session) throws DfException
    {
        m_storePolicyManager.modifyStorageChangeObject(session);
    }

    /**
     * ACS is enabled in a repository that has the ACS configuration type.
     */
    public boolean isAcsEnabled(IDfSession session) throws DfException
    {
        // Unlike the module flags, this is not cached: each call runs a fresh type lookup with the
        // given session.
        return typeExists(session, "dm_acs_config");
    }
}
