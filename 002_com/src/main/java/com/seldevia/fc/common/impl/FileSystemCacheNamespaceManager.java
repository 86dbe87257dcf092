/*
 * Builds cache directories on local disk, laid out as the preferences cache directory, then the
 * first token of the DFC version string, then a namespace name ("acs" or "bof"), then one folder
 * per docbase. The two static factories each construct a new instance, whose constructor computes
 * the namespace root and creates it on disk. getDocbaseRoot creates docbase folders on demand
 * under that root, and listDocbases reads back whatever the root holds. Every method wraps its
 * body in tracer entrance and exit calls that run only when both the global flag and
 * DfTracer.isEnabled() are true. Directory creation failures surface as a RuntimeException.
 */
package com.seldevia.fc.common.impl;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.File;
import java.util.StringTokenizer;

/**
 * Instances come only from the static factories because the constructor is private; the only state
 * is the immutable namespace root.
 */
public class FileSystemCacheNamespaceManager implements ICacheNamespace {

    /**
     * Fails with a RuntimeException from makeDirs if the namespace directory cannot be created, so
     * a successfully built instance has a root that existed at construction time.
     */
    private FileSystemCacheNamespaceManager(String type) {
        // Holds any throwable from the body so the finally block can pass it to the exit trace; it
        // stays null on a normal return.
        Throwable _TRACER_EXPT = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(type, "type", "String");
                DfTracer.traceMethodEntrance("<init>", 66, __TRACER_PARAMETERS__, FileSystemCacheNamespaceManager.class, this, null);
            }
        
            // getDFCVersionRoot reads no instance fields, so it can run before m_root is assigned;
            // for a cache directory "/c" and version "7.2 build 5" with type "acs" the root
            // becomes "/c/7.2/acs".
            m_root = new File(getDFCVersionRoot(), type);
            makeDirs(m_root);
    
        } catch (Throwable __exception__) {
            _TRACER_EXPT = __exception__;
            // Errors are rethrown as they are; anything else is cast to RuntimeException, which
            // holds because the body declares no checked exceptions.
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        }
        finally {
            // Runs on both normal and exceptional exit, and passes the class name where other
            // methods pass their method name.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit(getClass().getName(), 66, getClass(), this, _TRACER_EXPT);
            }
        }
    }

    /**
     * Synchronized on the class, yet each call still returns a distinct object; repeated calls
     * share the same "acs" directory and only re-check that it exists.
     */
    public static synchronized ICacheNamespace getCacheNamespaceForAcs() {
        ICacheNamespace __TRACER_RETURN_VALUE__ = null;
        Throwable _TRACER_EXPT = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("getCacheNamespaceForAcs", 25, __TRACER_PARAMETERS__, FileSystemCacheNamespaceManager.class, null, "ICacheNamespace");
            }
        
            // Assigning inside the return lets the finally block report the returned instance to
            // the tracer.
            return __TRACER_RETURN_VALUE__ = new FileSystemCacheNamespaceManager("acs");
        
        } catch (Throwable __exception__) {
            _TRACER_EXPT = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getCacheNamespaceForAcs", 25, FileSystemCacheNamespaceManager.class, null, _TRACER_EXPT, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Same as the "acs" factory but for the "bof" namespace, so the two namespaces are sibling
     * folders under one version directory.
     */
    public static synchronized ICacheNamespace getCacheNamespaceForBof() {
        ICacheNamespace __TRACER_RETURN_VALUE__ = null;
        Throwable _TRACER_EXPT = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("getCacheNamespaceForBof", 25, __TRACER_PARAMETERS__, FileSystemCacheNamespaceManager.class, null, "ICacheNamespace");
            }
        
            return __TRACER_RETURN_VALUE__ = new FileSystemCacheNamespaceManager("bof");
        
        } catch (Throwable __exception__) {
            _TRACER_EXPT = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getCacheNamespaceForBof", 25, FileSystemCacheNamespaceManager.class, null, _TRACER_EXPT, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Returns the version-specific parent of every namespace; it does not create this directory
     * itself, since makeDirs on the namespace root creates missing parents.
     */
    private File getDFCVersionRoot() {
        File __TRACER_RETURN_VALUE__ = null;
        Throwable _TRACER_EXPT = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("getDFCVersionRoot", 2, __TRACER_PARAMETERS__, getClass(), this, "File");
            }
        
            // The cache directory is re-read from preferences on each call, so a root built later
            // reflects the preference value at that moment.
            return __TRACER_RETURN_VALUE__ = new File(DfPreferences.access().getCacheDirectory(), getDFCVersion());
        
        } catch (Throwable __exception__) {
            _TRACER_EXPT = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getDFCVersionRoot", 2, getClass(), this, _TRACER_EXPT, __TRACER_RETURN_VALUE__);
            }
        }
    }

    private String getDFCVersion() {
        String __TRACER_RETURN_VALUE__ = null;
        Throwable _TRACER_EXPT = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("getDFCVersion", 2, __TRACER_PARAMETERS__, getClass(), this, "String");
            }
        
            // The version string's first token is used as the cache folder name
            StringTokenizer st = new StringTokenizer(DfClient.getDFCVersion());
            // StringTokenizer splits on whitespace by default, so "7.2 build 5" yields "7.2"; a
            // blank version string makes nextToken throw NoSuchElementException, which propagates
            // unchanged as a RuntimeException.
            return __TRACER_RETURN_VALUE__ = st.nextToken();
        
        } catch (Throwable __exception__) {
            _TRACER_EXPT = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getDFCVersion", 2, getClass(), this, _TRACER_EXPT, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Returns the stored root without checking that it still exists on disk.
     */
    public File getRoot() {
        File __TRACER_RETURN_VALUE__ = null;
        Throwable _TRACER_EXPT = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("getRoot", 1, __TRACER_PARAMETERS__, getClass(), this, "File");
            }
        
            return __TRACER_RETURN_VALUE__ = m_root;
        
        } catch (Throwable __exception__) {
            _TRACER_EXPT = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getRoot", 1, getClass(), this, _TRACER_EXPT, __TRACER_RETURN_VALUE__);
            }
        }
    }

    public File getDocbaseRoot(String docbaseName) {
        File __TRACER_RETURN_VALUE__ = null;
        Throwable _TRACER_EXPT = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(docbaseName, "docbaseName", "String");
                DfTracer.traceMethodEntrance("getDocbaseRoot", 1, __TRACER_PARAMETERS__, getClass(), this, "File");
            }
        
            // docbaseName is used unchanged as a child path, so "docA" under root "/c/7.2/acs"
            // gives "/c/7.2/acs/docA"; makeDirs then ensures it exists or throws.
            File docbaseDir = new File(m_root, docbaseName);
            makeDirs(docbaseDir);
            return __TRACER_RETURN_VALUE__ = docbaseDir;
        
        } catch (Throwable __exception__) {
            _TRACER_EXPT = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getDocbaseRoot", 1, getClass(), this, _TRACER_EXPT, __TRACER_RETURN_VALUE__);
            }
        }
    }

    public File[] listDocbases() {
        File[] __TRACER_RETURN_VALUE__ = null;
        Throwable _TRACER_EXPT = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("listDocbases", 1, __TRACER_PARAMETERS__, getClass(), this, "File [ ]");
            }
        
            // listFiles returns every entry under the root, plain files included, and returns null
            // if the root is not a readable directory, for example after it has been deleted.
            return __TRACER_RETURN_VALUE__ = m_root.listFiles();
        
        } catch (Throwable __exception__) {
            _TRACER_EXPT = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("listDocbases", 1, getClass(), this, _TRACER_EXPT, __TRACER_RETURN_VALUE__);
            }
        }
    }

    private void makeDirs(File dir) {
        Throwable _TRACER_EXPT = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(dir, "dir", "File");
                DfTracer.traceMethodEntrance("makeDirs", 2, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
        
            // The existence check matters because mkdirs returns false for a directory that
            // already exists, which would otherwise raise the error below; a path that exists as a
            // plain file also passes this check.
            if(!dir.exists())
            {
                // mkdirs also creates missing parents, which is how the cache and version
                // directories come into being on first use.
                if(!dir.mkdirs())
                    throw new RuntimeException((new StringBuffer()).append("Unable to create ").append(dir.getAbsolutePath()).append(" directory aborting cache initialization").toString());
            }
        
        } catch (Throwable __exception__) {
            _TRACER_EXPT = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            }
            throw (RuntimeException) __exception__;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("makeDirs", 2, getClass(), this, _TRACER_EXPT);
            }
        }
    }

    /**
     * Assigned once in the constructor and only read afterwards; getRoot, getDocbaseRoot and
     * listDocbases all build on it.
     */
    private File m_root;

}
