package com.seldevia.fc.client;

import com.seldevia.fc.common.DfCommandBuffer;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * A user's session on a docbase.
 */
public class DfSession extends DfObject implements IDfSession, IDfSessionInternal {
    private IDfClient m_client;
    private String m_dmclSessionId;

    /**
     * Set on first use by getDocbase, which holds the session lock, and reused after that.
     */
    private DfDocbase m_docbase = null;
    /**
     * Set only inside the synchronized getDateFormat. Once non-null it is never rebuilt.
     */
    private SimpleDateFormat m_dateFormat = null;

    /**
     * Creates an attribute validator through the session's validation manager.
     *
     * @param type
     *            The type on which to define attribute validation.
     * @param attributeName
     *            The attribute to validate.
     * @param policyId
     *            The policy id on which to perform validation.
     * @param state
     *            The state on which to perform validation.
     * @return the attribute validator.
     */
    public DfAttrValidator getAttrValidator(IDfType type, String attributeName, IDfId policyId, String state) throws DfException {
        DfAttrValidator result = null;
        // err stays null on a normal return. The finally block then reports a plain exit carrying
        // result.
        Throwable err = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] params = new Parameter[] {
                    new Parameter(type, "type", "IDfType"),
                    new Parameter(attributeName, "attributeName", "String"),
                    new Parameter(policyId, "policyId", "IDfId"),
                    new Parameter(state, "state", "String") };
                DfTracer.traceMethodEntrance("getAttrValidator", 1, params, this.getClass(), this, "DfAttrValidator");
            }
            // type must be non-null. A NullPointerException from getName is recorded as the exit
            // error and rethrown.
            result = getValidationManager().createAttrValidator(type.getName(), attributeName, policyId, state);
            return result;
        } catch (Throwable t) {
            if (t instanceof DfException) {
                err = t;
                throw (DfException) t;
            }
            if (t instanceof Error) {
                err = t;
                throw (Error) t;
            }
            err = t;
            // This cast cannot fail. DfException is the only checked exception the body can throw,
            // so anything reaching here is a RuntimeException.
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getAttrValidator", 1, this.getClass(), this, err, result);
            }
        }
    }

    /**
     * Returns the client of this session.
     *
     * @return the client handle.
     */
    public IDfClient getClient() {
        IDfClient result = null;
        Throwable err = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getClient", 1, new Parameter[0], this.getClass(), this, "IDfClient");
            }
            // This returns the stored client reference with no server call.
            result = m_client;
            return result;
        } catch (Throwable t) {
            // There is no DfException branch because this method declares none. Only errors and
            // runtime exceptions can arrive.
            if (t instanceof Error) {
                err = t;
                throw (Error) t;
            }
            err = t;
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getClient", 1, this.getClass(), this, err, result);
            }
        }
    }

    /**
     * Returns the client configuration as a typed object.
     *
     * @return the client configuration object.
     */
    public IDfTypedObject getClientConfig() throws DfException {
        IDfTypedObject result = null;
        Throwable err = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getClientConfig", 1, new Parameter[0], this.getClass(), this, "IDfTypedObject");
            }
            result = makeTypedObject("apiconfig");
            return result;
        } catch (Throwable t) {
            if (t instanceof DfException) {
                err = t;
                throw (DfException) t;
            }
            if (t instanceof Error) {
                err = t;
                throw (Error) t;
            }
            err = t;
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getClientConfig", 1, this.getClass(), this, err, result);
            }
        }
    }

    /**
     * Returns the connection configuration as a typed object.
     *
     * @return connection config object of the session.
     */
    public IDfTypedObject getConnectionConfig() throws DfException {
        IDfTypedObject result = null;
        Throwable err = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getConnectionConfig", 1, new Parameter[0], this.getClass(), this, "IDfTypedObject");
            }
            result = makeTypedObject("connectionconfig");
            return result;
        } catch (Throwable t) {
            if (t instanceof DfException) {
                err = t;
                throw (DfException) t;
            }
            if (t instanceof Error) {
                err = t;
                throw (Error) t;
            }
            err = t;
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getConnectionConfig", 1, this.getClass(), this, err, result);
            }
        }
    }

    /**
     * Returns the session's date format, built once from the session
     * configuration and then cached.
     *
     * @return session date format.
     */
    public synchronized SimpleDateFormat getDateFormat() throws DfException {
        SimpleDateFormat result = null;
        Throwable err = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getDateFormat", 17, new Parameter[0], this.getClass(), this, "SimpleDateFormat");
            }
            // The format is built once, under the session lock. Later calls return the cached
            // instance without contacting the server.
            if (m_dateFormat == null) {
                DfCommandBuffer buffer = buildCommandRoot("get");
                buffer.append(",sessionconfig,r_date_format");
                String ddmmyyUnchanged = apiGet(buffer.toString());
                // First candidate format. The probe below decides whether it is kept.
                String ddmmyyChanged = DfUtil.sessionFormatToJavaFormat(ddmmyyUnchanged, true);
                m_dateFormat = new SimpleDateFormat(ddmmyyChanged);

                // See which year m_dateFormat reads from a date stored in the repository.
                int yearValue = 0;
                try {
                    DfCommandBuffer buffer2 = buildCommandRoot("get");
                    buffer2.append(",docbaseconfig,r_modify_date");
                    String modifyDate = apiGet(buffer2.toString());
                    // A date written by the repository itself should read back with a full year
                    // under the right format.
                    Date date = m_dateFormat.parse(modifyDate);
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(date);
                    yearValue = cal.get(Calendar.YEAR);
                } catch (ParseException pe) {
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                        DfTracer.exceptionInfo(17, this.getClass(), this, pe, "getDateFormat");
                    }
                }

                // Parse failed or gave a two-digit year: build the format the other way
                if (yearValue < 100) {
                    String ddMMyyyyStr = DfUtil.sessionFormatToJavaFormat(ddmmyyUnchanged, false);
                    m_dateFormat = new SimpleDateFormat(ddMMyyyyStr);
                }
            }

            result = m_dateFormat;
            return result;

        } catch (Throwable t) {
            if (t instanceof DfException) {
                err = t;
                throw (DfException) t;
            }
            if (t instanceof Error) {
                err = t;
                throw (Error) t;
            }
            err = t;
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getDateFormat", 17, this.getClass(), this, err, result);
            }
        }
    }

    /**
     * Retrieves the name of the DBMS of the docbase.
     *
     * @return the DBMS name.
     */
    public String getDBMSName() throws DfException {
        String result = null;
        Throwable err = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getDBMSName", 1, new Parameter[0], this.getClass(), this, "String");
            }
            // This goes through getDocbase, so a first call can query the server. It throws if the
            // session is not connected.
            result = getDocbase().getDBMSName();
            return result;
        } catch (Throwable t) {
            if (t instanceof DfException) {
                err = t;
                throw (DfException) t;
            }
            if (t instanceof Error) {
                err = t;
                throw (Error) t;
            }
            err = t;
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getDBMSName", 1, this.getClass(), this, err, result);
            }
        }
    }

    /**
     * Returns the default ACL of the docbase.
     *
     * @return the default ACL for the docbase.
     */
    public int getDefaultACL() throws DfException {
        int result = 0;
        Throwable err = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getDefaultACL", 1, new Parameter[0], this.getClass(), this, "int");
            }
            // This goes through getDocbase, so a first call can query the server. It throws if the
            // session is not connected.
            result = getDocbase().getDefaultACL();
            return result;
        } catch (Throwable t) {
            if (t instanceof DfException) {
                err = t;
                throw (DfException) t;
            }
            if (t instanceof Error) {
                err = t;
                throw (Error) t;
            }
            err = t;
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getDefaultACL", 1, this.getClass(), this, err, result);
            }
        }
    }

    /**
     * Returns the DMCL session id.
     *
     * @return the id.
     */
    public String getDMCLSessionId() throws DfException {
        String result = null;
        Throwable err = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getDMCLSessionId", 1, new Parameter[0], this.getClass(), this, "String");
            }
            // This reads the stored field with no server call. The DfException branch below is
            // never reached from this body.
            result = m_dmclSessionId;
            return result;
        } catch (Throwable t) {
            if (t instanceof DfException) {
                err = t;
                throw (DfException) t;
            }
            if (t instanceof Error) {
                err = t;
                throw (Error) t;
            }
            err = t;
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getDMCLSessionId", 1, this.getClass(), this, err, result);
            }
        }
    }

    /**
     * Returns the docbase this session is connected to, looked up by its name
     * on first use and then cached.
     *
     * @return the docbase.
     * @throws DfException if the session is not connected.
     */
    public synchronized DfDocbase getDocbase() throws DfException {
        DfDocbase result = null;
        Throwable err = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getDocbase", 17, new Parameter[0], this.getClass(), this, "DfDocbase");
            }
            // The connection is checked only before the first lookup. Once cached, the docbase is
            // returned even if the session is no longer connected.
            if (m_docbase == null) {
                if (isConnected() == false) {
                    throw new DfException(1024);
                }
                DfCommandBuffer buffer = buildCommandRoot("get");
                buffer.append(",docbaseconfig,object_name");
                // The docbase is resolved by the object_name attribute of docbaseconfig.
                m_docbase = DfDocbase.getDocbase(apiGet(buffer.toString()), this);
            }
            result = m_docbase;
            return result;

        } catch (Throwable t) {
            if (t instanceof DfException) {
                err = t;
                throw (DfException) t;
            }
            if (t instanceof Error) {
                err = t;
                throw (Error) t;
            }
            err = t;
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getDocbase", 17, this.getClass(), this, err, result);
            }
        }
    }

    /**
     * Returns the docbase configuration object, of type dm_docbase_config.
     *
     * @return the docbase configuration object.
     */
    public IDfTypedObject getDocbaseConfig() throws DfException {
        IDfPersistentObject result = null;
        Throwable err = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getDocbaseConfig", 1, new Parameter[0], this.getClass(), this, "IDfTypedObject");
            }
            // The lookup is made with type and qualification both dm_docbase_config. The
            // persistent object it returns is handed back as the IDfTypedObject the method
            // declares.
            result = getObjectByQualificationWithType("dm_docbase_config", "dm_docbase_config", null);
            return result;
        } catch (Throwable t) {
            if (t instanceof DfException) {
                err = t;
                throw (DfException) t;
            }
            if (t instanceof Error) {
                err = t;
                throw (Error) t;
            }
            err = t;
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getDocbaseConfig", 1, this.getClass(), this, err, result);
            }
        }
    }

    /**
     * Returns the ID of the docbase.
     *
     * @return the docbase ID.
     */
    public String getDocbaseId() throws DfException {
        String result = null;
        Throwable err = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getDocbaseId", 1, new Parameter[0], this.getClass(), this, "String");
            }
            // This goes through getDocbase, so a first call can query the server. It throws if the
            // session is not connected.
            result = getDocbase().getDocbaseId();
            return result;
        } catch (Throwable t) {
            if (t instanceof DfException) {
                err = t;
                throw (DfException) t;
            }
            if (t instanceof Error) {
                err = t;
                throw (Error) t;
            }
            err = t;
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getDocbaseId", 1, this.getClass(), this, err, result);
            }
        }
    }

}
