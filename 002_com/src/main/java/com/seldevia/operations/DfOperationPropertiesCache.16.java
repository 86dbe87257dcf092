package com.seldevia.operations;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.util.Hashtable;

/**
 * <p>
 * Collection of cached values for commonly-used properties within the
 * operation framework. Values are looked up using a one-level hierarchy: If a
 * value is known about some general case, it is applied generally unless it is
 * overridden for some operation-specific case.
 * </p>
 */
public class DfOperationPropertiesCache extends DfObject {
    /**
     * Default value of the read-only XML status flag. This value is used only
     * if no specific value has been set for a particular operation.
     */
    private boolean m_isReadOnlyXMLStatusDef;

    /**
     * Operation-specific read-only XML status values. These assignments
     * override the default setting.
     */
    private Hashtable m_isReadOnlyXMLStatusTable;

    /**
     * Default value of the flag indicating whether XML can be applied to a
     * given operation. This value is used only if no specific value has been
     * set for a particular operation.
     */
    private boolean m_canApplyXMLDef;

    /**
     * Operation-specific values of the flag indicating whether XML can be
     * applied. These assignments override the default setting.
     */
    private Hashtable m_canApplyXMLTable;

    /**
     * Default value of the object id of the DTD to be used to enforce
     * grammatically accurate XML.
     */
    private IDfId m_dtdObjectIdDef;

    /**
     * Operation-specific DTD object ids. These override the default setting.
     */
    private Hashtable m_dtdObjectIdTable;

    /**
     * Mapping from operation objects to their specific XML application names.
     * No defaulting is performed.
     */
    private Hashtable m_applicationNameTable;

    /**
     * Default value of the file path of the DTD. The first path that is set
     * becomes the default.
     */
    private String m_dtdFilePathDef;

    /**
     * Operation-specific DTD file paths. These override the default setting.
     */
    private Hashtable m_dtdFilePathTable;

    /**
     * Mapping from operation objects to their Macintosh resource file paths.
     * No defaulting is performed.
     */
    private Hashtable m_macResFilePathTable;

    /**
     * <p>
     * Returns the application name value for a specified operation object.
     * </p>
     * 
     * @param operationObject
     *            the operation object.
     * @return the name of the XML application provided the setting exists,
     *         null otherwise.
     */
    protected String getXMLApplicationName(DfOperationObject operationObject) {
        String applicationName = null;
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // The tracing condition is evaluated again in the finally block rather than being
                // captured once here.
                DfTracer.traceMethodEntrance("getXMLApplicationName", 4,
                        new Parameter[]{new Parameter(operationObject,
                                "operationObject", "DfOperationObject")},
                        getClass(), this, "String");
            }
            // A null table means no name has been set for any operation yet. The result is then
            // null, the same as for an operation with no entry. With the table present, a null
            // operationObject throws NullPointerException.
            if (m_applicationNameTable != null)
                applicationName = (String) m_applicationNameTable
                        .get(operationObject);
            return applicationName;
        }
        catch (Throwable t) {
            // Records the failure so the finally block can pass it to the exit trace. The failure
            // is rethrown unchanged, and the split into Error and RuntimeException casts lets the
            // method declare no throws clause.
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getXMLApplicationName", 4,
                        getClass(), this, e, applicationName);
            }
        }
    }

    /**
     * Sets an XML application name for a given operation object.
     * 
     * @param operationObject
     *            the operation object.
     * @param applicationName
     *            String containing the name of the application.
     */
    protected void setXMLApplicationName(DfOperationObject operationObject,
            String applicationName) {
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("setXMLApplicationName", 4,
                        new Parameter[]{
                                new Parameter(operationObject, "operationObject",
                                        "DfOperationObject"),
                                new Parameter(applicationName, "applicationName",
                                        "String")}, getClass(), this, "void");
            }
            // The table is created on first use, so an unused cache keeps the field null. Because
            // the null check and the creation are two separate steps, concurrent first calls are
            // not coordinated with each other.
            if (m_applicationNameTable == null)
                m_applicationNameTable = new Hashtable();
            // Hashtable rejects null keys and values, so a null operationObject or applicationName
            // throws NullPointerException here. To clear an entry, it must be removed rather than
            // set to null.
            m_applicationNameTable.put(operationObject, applicationName);
        }
        catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setXMLApplicationName", 4,
                        getClass(), this, e);
            }
        }
    }

    /**
     * <p>
     * Returns whether XML can be applied for a given outbound operation
     * object. If no operation-specific setting has been applied, returns the
     * default value.
     * </p>
     * 
     * @param operationObject
     *            the outbound operation object.
     * @return boolean indicating whether XML can be applied.
     */
    protected boolean canApplyXML(DfOutboundOperationObject operationObject) {
        // This initial value only reaches the exit trace when the lookup throws. On a normal
        // return it is overwritten with the resolved value.
        boolean canApplyXML = true;
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("canApplyXML", 4,
                        new Parameter[]{new Parameter(operationObject,
                                "operationObject", "DfOutboundOperationObject")},
                        getClass(), this, "boolean");
            }
            // Unless setCanApplyXMLDef has run, the default is the field's initial value, false.
            // In that case the getter answers false for any operation that has no stored override.
            boolean value = m_canApplyXMLDef;
            // Check for an operation-specific override.
            if (m_canApplyXMLTable != null) {
                // Lookup the operation-specific value.
                Object object = m_canApplyXMLTable.get(operationObject);
                // A miss returns null and leaves the default in place. Keys match through the
                // operation object's equals and hashCode.
                if (object != null)
                    value = ((Boolean) object).booleanValue();
            }
            canApplyXML = value;
            return canApplyXML;
        }
        catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("canApplyXML", 4, getClass(), this,
                        e, canApplyXML);
            }
        }
    }

    /**
     * Sets the flag indicating whether XML can be applied for a given
     * operation object. Values equal to the default are not stored.
     * 
     * @param operationObject
     *            the outbound operation object.
     * @param applyXMLFlag
     *            Boolean value indicating whether XML can be applied.
     */
    protected void setCanApplyXML(DfOutboundOperationObject operationObject,
            boolean applyXMLFlag) {
        // The table records only values that differ from the current default, and it is created
        // lazily on the first such value. A lookup that misses therefore falls back to the
        // default, which gives the same answer as storing the default-equal value explicitly.
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("setCanApplyXML", 4,
                        new Parameter[]{
                                new Parameter(operationObject, "operationObject",
                                        "DfOutboundOperationObject"),
                                new Parameter(applyXMLFlag, "applyXMLFlag",
                                        "boolean")}, getClass(), this, "void");
            }
            // Determine whether the setting is the default.
            if (applyXMLFlag != m_canApplyXMLDef) {
                // Check if the table is defined, creating it if necessary.
                if (m_canApplyXMLTable == null)
                    m_canApplyXMLTable = new Hashtable();
                // Update the operation-specific mapping.
                m_canApplyXMLTable.put(operationObject,
                        new Boolean(applyXMLFlag));
            }
        }
        catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setCanApplyXML", 4, getClass(),
                        this, e);
            }
        }
    }

    /**
     * Sets the default value of the flag indicating whether XML can be
     * applied. The default is only changed while no operation-specific value
     * has been stored.
     * 
     * @param applyXMLFlag
     *            boolean flag indicating whether XML can be applied.
     */
    protected void setCanApplyXMLDef(boolean applyXMLFlag) {
        // The default is frozen as soon as the override table exists. The table only holds values
        // that differed from the default when they were stored, so changing the default afterwards
        // would change what those entries mean relative to it. Setting only values equal to the
        // default never creates the table, so the default stays changeable until a differing value
        // is stored.
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("setCanApplyXMLDef", 4,
                        new Parameter[]{new Parameter(applyXMLFlag, "applyXMLFlag",
                                "boolean")}, getClass(), this, "void");
            }
            // Only initialize the default setting.
            if (m_canApplyXMLTable == null)
                m_canApplyXMLDef = applyXMLFlag;
        }
        catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setCanApplyXMLDef", 4, getClass(),
                        this, e);
            }
        }
    }

    /**
     * <p>
     * Gets the object id of the DTD to be used to enforce grammatically correct
     * XML for a given outbound operation object. If no operation-specific
     * setting has been applied, returns the default value.
     * </p>
     * 
     * @param operationObject
     *            the outbound operation object.
     * @return the object id of the DTD.
     */
    protected IDfId getGrammarObjectId(
            DfOutboundOperationObject operationObject) {
        IDfId dtdObjectId = null;
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getGrammarObjectId", 4,
                        new Parameter[]{new Parameter(operationObject,
                                "operationObject", "DfOutboundOperationObject")},
                        getClass(), this, "IDfId");
            }
            // The default stays null until setDTDObjectIdDef or an override supplies a value, so
            // callers can receive null.
            IDfId value = m_dtdObjectIdDef;
            // Check for an operation-specific override.
            if (m_dtdObjectIdTable != null) {
                // Lookup the operation-specific value.
                Object object = m_dtdObjectIdTable.get(operationObject);
                if (object != null)
                    value = (IDfId) object;
            }
            dtdObjectId = value;
            return dtdObjectId;
        }
        catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getGrammarObjectId", 4, getClass(),
                        this, e, dtdObjectId);
            }
        }
    }

    /**
     * Sets the object id of a DTD to be used to enforce grammatically correct
     * XML, given an outbound operation object. Values equal to the default
     * are not stored.
     * 
     * @param operationObject
     *            the outbound operation object.
     * @param dtdObjectId
     *            the object id of the DTD.
     */
    protected void setGrammarObjectId(
            DfOutboundOperationObject operationObject, IDfId dtdObjectId) {
        // The null check is done through dtdObjectId.equals, so a null dtdObjectId throws
        // NullPointerException before anything is stored. The exception reaches the caller after
        // the exit trace.
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("setGrammarObjectId", 4,
                        new Parameter[]{
                                new Parameter(operationObject, "operationObject",
                                        "DfOutboundOperationObject"),
                                new Parameter(dtdObjectId, "dtdObjectId", "IDfId")},
                        getClass(), this, "void");
            }
            // Determine whether the setting is the default.
            if (!dtdObjectId.equals(m_dtdObjectIdDef)) {
                // Check if the table is defined, creating it if necessary.
                if (m_dtdObjectIdTable == null)
                    m_dtdObjectIdTable = new Hashtable();
                // Update the operation-specific object id mapping.
                m_dtdObjectIdTable.put(operationObject, dtdObjectId);
            }
        }
        catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setGrammarObjectId", 4, getClass(),
                        this, e);
            }
        }
    }

    /**
     * Sets the default object id of a DTD to be used to enforce grammatically
     * correct XML. The default is only changed while no operation-specific
     * value has been stored.
     * 
     * @param dtdObjectId
     *            the object id of the default DTD.
     */
    protected void setDTDObjectIdDef(IDfId dtdObjectId) {
        // Has the same freezing rule as setCanApplyXMLDef. Once m_dtdObjectIdTable exists, calls
        // to this method are ignored.
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("setDTDObjectIdDef", 4,
                        new Parameter[]{
                                new Parameter(dtdObjectId, "dtdObjectId", "IDfId")},
                        getClass(), this, "void");
            }
            // Only initialize the default setting.
            if (m_dtdObjectIdTable == null)
                m_dtdObjectIdDef = dtdObjectId;
        }
        catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setDTDObjectIdDef", 4, getClass(),
                        this, e);
            }
        }
    }

    /**
     * <p>
     * Gets the file path of the DTD, if any, to be used for enforcing
     * grammatically correct XML for a given operation object. If no
     * operation-specific setting has been applied, returns the default value.
     * </p>
     * 
     * @param operationObject
     *            the outbound operation object.
     * @return the file path of the DTD.
     */
    protected String getGrammarFilePath(
            DfOutboundOperationObject operationObject) {
        String filePath = null;
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getGrammarFilePath", 4,
                        new Parameter[]{new Parameter(operationObject,
                                "operationObject", "DfOutboundOperationObject")},
                        getClass(), this, "String");
            }
            // The default stays null until either setDTDFilePathDef or the first
            // setGrammarFilePath call assigns it, so callers can receive null.
            String value = m_dtdFilePathDef;
            // Check for an operation-specific override.
            if (m_dtdFilePathTable != null) {
                // Lookup the operation-specific value.
                Object object = m_dtdFilePathTable.get(operationObject);
                if (object != null)
                    value = (String) object;
            }
            filePath = value;
            return filePath;
        }
        catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getGrammarFilePath", 4, getClass(),
                        this, e, filePath);
            }
        }
    }

    /**
     * Sets the file path of the DTD to be used to enforce grammatically
     * correct XML, given an outbound operation object.
     * <p>
     * If no default has been set yet, the first setting becomes the default
     * value.
     * </p>
     * 
     * @param operationObject
     *            the outbound operation object.
     * @param dtdFilePath
     *            the file path of the DTD.
     */
    protected void setGrammarFilePath(
            DfOutboundOperationObject operationObject, String dtdFilePath) {
        // The first path set through here, for whichever operation object, becomes the default
        // rather than an override, so every operation without its own entry then resolves to it.
        // Later paths equal to that default are not stored, and differing ones go into the table.
        // Because this first assignment does not create the table, setDTDFilePathDef can still
        // replace a default set this way. If the default is null and dtdFilePath is null, the
        // default stays null and the next call is again treated as the first. A null dtdFilePath
        // with a non-null default throws NullPointerException in the equals comparison.
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("setGrammarFilePath", 4,
                        new Parameter[]{
                                new Parameter(operationObject, "operationObject",
                                        "DfOutboundOperationObject"),
                                new Parameter(dtdFilePath, "dtdFilePath",
                                        "String")}, getClass(), this, "void");
            }
            // Determine whether the default setting must be created.
            if (m_dtdFilePathDef == null)
                m_dtdFilePathDef = dtdFilePath;
            else if (!dtdFilePath.equals(m_dtdFilePathDef)) {
                // Check if the table is defined, creating it if necessary.
                if (m_dtdFilePathTable == null)
                    m_dtdFilePathTable = new Hashtable();
                // Update the operation-specific file path mapping.
                m_dtdFilePathTable.put(operationObject, dtdFilePath);
            }
        }
        catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setGrammarFilePath", 4, getClass(),
                        this, e);
            }
        }
    }

    /**
     * Sets the default file path of the DTD to be used to enforce
     * grammatically correct XML. The default is only changed while no
     * operation-specific value has been stored.
     * 
     * @param dtdFilePath
     *            the file path of the default DTD.
     */
    protected void setDTDFilePathDef(String dtdFilePath) {
        // Has the same freezing rule as the other default setters. This also covers a default that
        // was taken from the first setGrammarFilePath call, as long as no override has been stored
        // since.
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("setDTDFilePathDef", 4,
                        new Parameter[]{new Parameter(dtdFilePath, "dtdFilePath",
                                "String")}, getClass(), this, "void");
            }
            // Only initialize the default setting.
            if (m_dtdFilePathTable == null)
                m_dtdFilePathDef = dtdFilePath;
        }
        catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setDTDFilePathDef", 4, getClass(),
                        this, e);
            }
        }
    }

    /**
     * <p>
     * Returns the Macintosh resource file path value for a specified operation
     * object.
     * </p>
     * 
     * @param operationObject
     *            the operation object.
     * @return the Macintosh resource file path provided the setting exists,
     *         null otherwise.
     */
    public String getMacResourceFilePath(DfOperationObject operationObject) {
        String macResFilePath = null;
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // The public accessors trace at level 1, while the protected ones in this class
                // use level 4.
                DfTracer.traceMethodEntrance("getMacResourceFilePath", 1,
                        new Parameter[]{new Parameter(operationObject,
                                "operationObject", "DfOperationObject")},
                        getClass(), this, "String");
            }
            // A null table means no path has been set for any operation yet, and the result is
            // null. There is no default to fall back on.
            if (m_macResFilePathTable != null)
                macResFilePath = (String) m_macResFilePathTable
                        .get(operationObject);
            return macResFilePath;
        }
        catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getMacResourceFilePath", 1,
                        getClass(), this, e, macResFilePath);
            }
        }
    }

    /**
     * Sets a Macintosh resource file path for a given operation object.
     * 
     * @param operationObject
     *            the operation object.
     * @param macResourceFilePath
     *            String containing the Macintosh resource file path.
     */
    public void setMacResourceFilePath(DfOperationObject operationObject,
            String macResourceFilePath) {
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("setMacResourceFilePath", 1,
                        new Parameter[]{
                                new Parameter(operationObject, "operationObject",
                                        "DfOperationObject"),
                                new Parameter(macResourceFilePath, "filePath",
                                        "String")}, getClass(), this, "void");
            }
            if (m_macResFilePathTable == null)
                m_macResFilePathTable = new Hashtable();
            // Hashtable rejects null keys and values, so a null operationObject or
            // macResourceFilePath throws NullPointerException here. Unlike the grammar settings,
            // each value is stored as given, with no default comparison.
            m_macResFilePathTable.put(operationObject, macResourceFilePath);
        }
        catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setMacResourceFilePath", 1,
                        getClass(), this, e);
            }
        }
    }

    /**
     * <p>
     * Gets the read-only XML status for a specific inbound operation object.
     * If no operation-specific setting has been applied, returns the default
     * value.
     * </p>
     * 
     * @param operationObject
     *            the inbound operation object.
     * @return the read-only XML status.
     */
    protected boolean isReadOnlyXMLStatus(DfInboundOperationObject operationObject) {
        // This initial value only reaches the exit trace when the lookup throws. On a normal
        // return it holds the resolved value.
        boolean isReadOnlyXMLStatus = true;
        Throwable e = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("isReadOnlyXMLStatus", 4,
                        new Parameter[]{new Parameter(operationObject,
                                "operationObject", "DfInboundOperationObject")},
                        getClass(), this, "boolean");
            }
            // Unless it has been assigned, the default is the field's initial value, false.
            boolean value = m_isReadOnlyXMLStatusDef;
            // Check for an operation-specific override.
            if (m_isReadOnlyXMLStatusTable != null) {
                // Lookup the operation-specific value.
                Object object = m_isReadOnlyXMLStatusTable.get(operationObject);
                if (object != null)
                    value = ((Boolean) object).booleanValue();
            }
            isReadOnlyXMLStatus = value;
            return isReadOnlyXMLStatus;
        }
        catch (Throwable t) {
            e = t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("isReadOnlyXMLStatus", 4, getClass(),
                        this, e, isReadOnlyXMLStatus);
            }
        }
    }

}
