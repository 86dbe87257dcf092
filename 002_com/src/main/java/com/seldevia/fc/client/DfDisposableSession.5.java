package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Wraps another IDfSessionInternal and forwards each call unchanged to m_session, adding optional
 * entry and exit tracing around it. Every method follows the same pattern, so a change to one
 * should be copied to all.
 */
public class DfDisposableSession implements IDfSessionInternal {

    private IDfSessionInternal m_session;

    /**
     * The method name and the type strings given to the tracer are plain literals. Renaming the
     * method or changing a parameter or return type does not update them.
     */
    public IDfPersistentObject getObjectByPath(String objectPath) throws DfException {

        IDfPersistentObject result = null;
        Throwable error = null;

        try {

            // The static flag is tested first so the isEnabled call is skipped when tracing is off
            // globally. The Parameter array is only built inside this guard, so an untraced call
            // allocates nothing for tracing.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getObjectByPath", 1, new Parameter[] { new Parameter(objectPath,
                        "objectPath", "String") },
                        getClass(), this, "IDfPersistentObject");

            // Assigning result inside the return lets the finally block trace the value actually
            // returned. If the delegate throws, result stays null and error carries the cause
            // instead.
            return result = m_session.getObjectByPath(objectPath);

        } catch (Throwable t) {
            // The cause must be stored before rethrowing so the finally block can report it. The
            // same Throwable object is rethrown, so its type and stack trace reach the caller
            // unchanged.
            error = t;
            if (t instanceof DfException)
                throw (DfException) t;
            // The delegate declares only DfException, so by its signature anything else caught
            // here is an Error or a RuntimeException. This includes a NullPointerException when
            // m_session is null, which is rethrown through the RuntimeException branch.
            if (t instanceof Error)
                throw (Error) t;
            else
                throw (RuntimeException) t;

        } finally {

            // The tracing condition is evaluated again here rather than saved from the entrance
            // check. If tracing is switched on or off during the call, an exit can be logged
            // without its entrance, or an entrance without its exit.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getObjectByPath", 1, getClass(), this, error, result);
        }
    }

    public IDfType getType(String typeName) throws DfException {

        IDfType result = null;
        Throwable error = null;

        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getType", 1, new Parameter[] { new Parameter(typeName, "typeName",
                        "String") },

                        getClass(), this, "IDfType");

            return result = m_session.getType(typeName);

        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            else
                throw (RuntimeException) t;

        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getType", 1, getClass(), this, error, result);
        }
    }

    public IDfUser getUser(String userName) throws DfException {

        IDfUser result = null;
        Throwable error = null;

        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getUser", 1, new Parameter[] { new Parameter(userName, "userName",
                        "String") },
                        getClass(), this, "IDfUser");

            return result = m_session.getUser(userName);

        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            else
                throw (RuntimeException) t;

        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getUser", 1, getClass(), this, error, result);
        }
    }

    public IDfUser getUserByOSName(String userOSName, String userOSDomain) throws DfException {

        IDfUser result = null;
        Throwable error = null;

        try {

            // Parameters are listed in declaration order, so the trace shows them in the same
            // order as the call. A null name or domain is passed through to the delegate as is.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getUserByOSName", 1, new Parameter[] {
                        new Parameter(userOSName, "userOSName", "String"),

                        new Parameter(userOSDomain, "userOSDomain", "String")

                }, getClass(), this, "IDfUser");

            return result = m_session.getUserByOSName(userOSName, userOSDomain);

        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            else
                throw (RuntimeException) t;

        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getUserByOSName", 1, getClass(), this, error, result);
        }
    }

    public void flush(String flushType, String cacheKey) throws DfException {

        Throwable error = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("flush", 1, new Parameter[] {
                        new Parameter(flushType, "flushType", "String"), new Parameter(cacheKey, "cacheKey", "String")

                }, getClass(), this, "void");

            // A void delegate gives no result, so the exit trace below uses the overload without
            // one.
            m_session.flush(flushType, cacheKey);

        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            else
                throw (RuntimeException) t;

        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("flush", 1, getClass(), this, error);
        }
    }

    public void flushCache(boolean discardChanged) throws DfException {

        Throwable error = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("flushCache", 1, new Parameter[] { new Parameter(discardChanged,
                        "discardChanged", "boolean") },

                        getClass(), this, "void");

            // The flag is passed through to the delegate as given, and it is traced as a "boolean"
            // parameter.
            m_session.flushCache(discardChanged);

        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            else
                throw (RuntimeException) t;

        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("flushCache", 1, getClass(), this, error);
        }
    }

    public IDfTypedObject getClientConfig() throws DfException {

        IDfTypedObject result = null;
        Throwable error = null;

        try {

            // Methods with no arguments pass an empty Parameter array rather than null.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getClientConfig", 1, new Parameter[0], getClass(), this, "IDfTypedObject");

            return result = m_session.getClientConfig();

        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            else
                throw (RuntimeException) t;

        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getClientConfig", 1, getClass(), this, error, result);
        }
    }

    public IDfTypedObject getDocbrokerMap() throws DfException {

        IDfTypedObject result = null;
        Throwable error = null;

        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getDocbrokerMap", 1, new Parameter[0], getClass(), this, "IDfTypedObject");

            return result = m_session.getDocbrokerMap();

        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            else
                throw (RuntimeException) t;

        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDocbrokerMap", 1, getClass(), this, error, result);
        }
    }

    public IDfTypedObject getServerMap(String docbaseName) throws DfException {

        IDfTypedObject result = null;
        Throwable error = null;

        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getServerMap", 1, new Parameter[] { new Parameter(docbaseName,
                        "docbaseName", "String") },
                        getClass(), this, "IDfTypedObject");

            return result = m_session.getServerMap(docbaseName);

        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            else
                throw (RuntimeException) t;

        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getServerMap", 1, getClass(), this, error, result);
        }
    }

    public String getLoginUserName() throws DfException {

        String result = null;
        Throwable error = null;

        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getLoginUserName", 1, new Parameter[0], getClass(), this, "String");

            return result = m_session.getLoginUserName();

        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            else
                throw (RuntimeException) t;

        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getLoginUserName", 1, getClass(), this, error, result);
        }
    }

    public String getLoginTicket() throws DfException {

        String result = null;
        Throwable error = null;

        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getLoginTicket", 1, new Parameter[0], getClass(), this, "String");

            // The returned value is handed to traceMethodExit along with the other results, so
            // anything the tracer writes for results also covers this one.
            return result = m_session.getLoginTicket();

        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            else
                throw (RuntimeException) t;

        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getLoginTicket", 1, getClass(), this, error, result);
        }
    }

    public IDfTypedObject getSessionConfig() throws DfException {

        IDfTypedObject result = null;
        Throwable error = null;

        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getSessionConfig", 1, new Parameter[0], getClass(), this,
                        "IDfTypedObject");

            return result = m_session.getSessionConfig();

        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            else
                throw (RuntimeException) t;

        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getSessionConfig", 1, getClass(), this, error, result);
        }
    }

    /**
     * This method only forwards the call; any local file handling happens in the delegate.
     */
    public void purgeLocalFiles() throws DfException {

        Throwable error = null;
        try {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("purgeLocalFiles", 1, new Parameter[0], getClass(), this, "void");

            m_session.purgeLocalFiles();

        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            else
                throw (RuntimeException) t;

        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("purgeLocalFiles", 1, getClass(), this, error);
        }
    }
}
