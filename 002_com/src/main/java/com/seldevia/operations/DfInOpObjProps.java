/*
 * Holds the settings for one object handled by an operation: an object id, an in-memory content
 * buffer, a scan document, a new name, a folder path, a chunk root element, a file, a template
 * object, ACL name, domain and default, a config locator, a lifecycle state, a table of named
 * string variables and two boolean flags packed into one short. Each accessor only reads or writes
 * its field inside the same tracing frame. When both the static trace switch and
 * DfTracer.isEnabled() are on, the frame records entry with the arguments, and a finally block
 * records exit with any thrown value and the result. No accessor validates or copies what it is
 * given, so callers share the objects they pass in and get back. The two flags sit in bits of
 * m_flags and are handled with bit masks, and the variable table is created lazily by the first
 * variable read or write.
 */
package com.seldevia.operations;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.contentdetectors.IDfCDScanDocument;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.ByteArrayOutputStream;
import java.util.Hashtable;

public class DfInOpObjProps extends DfOpObjProps
{
    /**
     * Returned by getObjectId. The constructor starts it at DfId.DF_NULLID rather than Java null,
     * so it stays non-null until a caller passes null to setObjectId.
     */
    private IDfId m_oOldObjId;
    /**
     * Held by reference and returned as the same object. It is null until setContent is called.
     */
    private ByteArrayOutputStream m_oContentStream;
    /**
     * The constructor does not assign this flag, so it starts at Java's default false until
     * setTemplateObjectForImport runs. It is kept apart from the bits in m_flags.
     */
    private boolean m_fTemplObj;
    private IDfCDScanDocument m_oScanDoc;
    private String m_strNewObjectName;
    /**
     * This field and the next three are not assigned in the constructor, so each stays null until
     * its setter runs.
     */
    private String m_docbaseFolderPath;
    private String m_rootElementOfChunk;
    private IDfFile m_fileSpec;
    private IDfSysObject m_oTemplateObj;
    /**
     * Maps variable names to String values. It stays null until the first call to
     * getExternalVariable or setExternalVariable creates it.
     */
    private Hashtable m_variableValues;
    private String m_configLocator;
    private String m_defaultACL;
    private String m_aclName;
    private String m_aclDomain;
    /**
     * Starts at 0 and takes any int from setLifecycleState with no range check, so an explicit 0
     * looks the same as never set.
     */
    private int m_lifecycleState;
    /**
     * Bit set: value 1 is read by isNewObjectIdCreated and value 2 by shouldMakeObjectForChunk. No
     * accessor here sets any other bit, and the constructor clears both.
     */
    private short m_flags;
    /**
     * The accessors use the literals 1, 2, -2 and -3 rather than these constants. Changing a
     * constant's value alone therefore does not move the bit the accessors use.
     */
    private static final short S_IS_NEW_OBJECTID_CREATED = 1;
    private static final short S_MAKE_OBJECT_FOR_CHUNK = 2;
    /**
     * Class reference passed to the constructor's entry trace. It is filled by classForName on the
     * first construction that runs with tracing on, then reused. It stays null if tracing is never
     * on during construction.
     */
    static Class dfInOpObjPropsClass;

    /**
     *
     * Constructor
     */
    public DfInOpObjProps()
    {
        // The superclass constructor runs before any tracing, so work done there is not inside
        // this traced frame.
        super();
        // Holds any Throwable from the body so the finally block can pass it to the exit trace. It
        // stays null on a normal return.
        Throwable thrown = null;
        try
        {
            // The static flag is tested first, so when global tracing is off DfTracer.isEnabled()
            // is never called.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Object oThis = this;
                // The entry record names the method "<init>". The conditional resolves the class
                // through classForName only while the cached field is still null.
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], dfInOpObjPropsClass == null ? (dfInOpObjPropsClass = classForName("com.seldevia.operations.DfInOpObjProps")) : dfInOpObjPropsClass, oThis, null);
            }
            // The null-id constant, not Java null, so callers can compare getObjectId's result
            // against DF_NULLID before any id has been set.
            m_oOldObjId = DfId.DF_NULLID;
            m_oContentStream = null;
            m_oScanDoc = null;
            m_strNewObjectName = null;
            m_variableValues = null;
            m_configLocator = null;
            m_defaultACL = null;
            m_aclName = null;
            m_aclDomain = null;
            m_lifecycleState = 0;
            // Clears both packed flags, so isNewObjectIdCreated and shouldMakeObjectForChunk both
            // report false on a new instance.
            m_flags = 0;
        }
        catch (Throwable t) {
            thrown = t;
            // Errors are rethrown unchanged and anything else is cast to RuntimeException. The
            // body declares no checked exceptions, so these are the two kinds it can raise.
            if (t instanceof Error)
            {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally {
            // The trace condition is tested again here rather than remembered from entry. If
            // tracing is switched on or off during the call, an exit record can appear without its
            // entry record, or the reverse.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                // Unlike the other methods, the exit record passes the runtime class name where a
                // method name would go, so an instance of a subclass is reported under that
                // subclass's name.
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
            }
        }
    }

    /**
     *
     * @return IDfId
     */
    public IDfId getObjectId()
    {
        // The result local is declared before the try so the finally block can pass the returned
        // value to the exit trace. The id is DF_NULLID if setObjectId was never called; otherwise
        // it is whatever was last passed, null included.
        IDfId oId = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Object oThis = this;
                // Passes the declared return type "IDfId" so the trace can label the value it
                // later reports on exit.
                DfTracer.traceMethodEntrance("getObjectId", 1, new Parameter[0], oThis.getClass(), oThis, "IDfId");
            }
            oId = m_oOldObjId;
            return oId;
        }
        catch (Throwable throwable) {
            // Records the failure for the exit trace before rethrowing. Only the tracer call can
            // plausibly throw here, since the body is a plain field read.
            thrown = throwable;
            if (throwable instanceof Error)
            {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                // The finally block runs after the return value is fixed, so tracing here cannot
                // change what the caller receives.
                DfTracer.traceMethodExit("getObjectId", 1, getClass(), this, thrown, oId);
            }
        }
    }

    /**
     *
     * @param oId IDfId
     */
    public void setObjectId(IDfId oId)
    {
        // Replaces the stored id with no check. Passing null makes getObjectId return null instead
        // of DF_NULLID.
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Object oThis = this;
                Parameter aoParameter[] = new Parameter[1];
                // Each Parameter pairs the value with a label and a type name for the trace. Here
                // the label matches the argument name; some other setters use a field-style label
                // instead.
                aoParameter[0] = new Parameter(oId, "oId", "IDfId");
                DfTracer.traceMethodEntrance("setObjectId", 1, aoParameter, oThis.getClass(), oThis, "void");
            }
            m_oOldObjId = oId;
        }
        catch (Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof Error)
            {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setObjectId", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     *
     * @return ByteArrayOutputStream
     */
    public ByteArrayOutputStream getContent()
    {
        // Returns the stream object stored by setContent, not a copy. Bytes a caller writes to it
        // land in the shared buffer, and the result is null until content is set.
        ByteArrayOutputStream fileStream = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Object oThis = this;
                DfTracer.traceMethodEntrance("getContent", 1, new Parameter[0], oThis.getClass(), oThis, "ByteArrayOutputStream");
            }
            fileStream = m_oContentStream;
            return fileStream;
        }
        catch (Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof Error)
            {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getContent", 1, getClass(), this, thrown, fileStream);
            }
        }
    }

    /**
     *
     * @param fileStream ByteArrayOutputStream
     */
    public void setContent(ByteArrayOutputStream fileStream)
    {
        // Stores the stream reference only. Later writes or a reset by whoever owns the stream
        // show through getContent.
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Object oThis = this;
                Parameter aoParameter[] = new Parameter[1];
                // The trace labels this argument "oContentStream", after the field rather than the
                // parameter fileStream.
                aoParameter[0] = new Parameter(fileStream, "oContentStream", "ByteArrayOutputStream");
                DfTracer.traceMethodEntrance("setContent", 1, aoParameter, oThis.getClass(), oThis, "void");
            }
            m_oContentStream = fileStream;
        }
        catch (Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof Error)
            {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setContent", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     *
     * @return boolean
     */
    public boolean isTemplateObjectForImport()
    {
        // The local starts at true so the exit trace has a value if the entry trace throws before
        // the field is read. On a normal return the result is exactly m_fTemplObj, which is false
        // on a new instance.
        boolean status = true;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Object oThis = this;
                DfTracer.traceMethodEntrance("isTemplateObjectForImport", 1, new Parameter[0], oThis.getClass(), oThis, "boolean");
            }
            status = m_fTemplObj;
            return status;
        }
        catch (Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof Error)
            {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("isTemplateObjectForImport", 1, getClass(), this, thrown, status);
            }
        }
    }

    /**
     *
     * @param status boolean
     */
    public void setTemplateObjectForImport(boolean status)
    {
        // Writes the dedicated boolean field; this flag does not touch m_flags.
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Object oThis = this;
                Parameter aoParameter[] = new Parameter[1];
                // The boolean is handed straight to a Parameter constructor, so the tracer must
                // accept a primitive or a boxed value for it.
                aoParameter[0] = new Parameter(status, "fTemplObj", "boolean");
                DfTracer.traceMethodEntrance("setTemplateObjectForImport", 1, aoParameter, oThis.getClass(), oThis, "void");
            }
            m_fTemplObj = status;
        }
        catch (Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof Error)
            {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setTemplateObjectForImport", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     *
     * @param strDefACL String
     */
    public void setDefaultACL(String strDefACL)
    {
        // Stores the default ACL string as given, null and empty strings included. It is
        // independent of m_aclName and m_aclDomain, and no accessor here falls back from one to
        // the other.
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Object oThis = this;
                Parameter aoParameter[] = new Parameter[1];
                aoParameter[0] = new Parameter(strDefACL, "defaultACL", "String");
                DfTracer.traceMethodEntrance("setDefaultACL", 1, aoParameter, oThis.getClass(), oThis, "void");
            }
            m_defaultACL = strDefACL;
        }
        catch (Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof Error)
            {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setDefaultACL", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     *
     * @return String
     */
    public String getDefaultACL()
    {
        // Returns the value from setDefaultACL, or null on a new instance.
        String strTemp = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Object oThis = this;
                DfTracer.traceMethodEntrance("getDefaultACL", 1, new Parameter[0], oThis.getClass(), oThis, "String");
            }
            strTemp = m_defaultACL;
            return strTemp;
        }
        catch (Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof Error)
            {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getDefaultACL", 1, getClass(), this, thrown, strTemp);
            }
        }
    }

    /**
     *
     * @return IDfCDScanDocument
     */
    public IDfCDScanDocument getScanDocument()
    {
        // Returns the scan document reference held by this object, null until setScanDocument is
        // called.
        IDfCDScanDocument oDoc = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Object oThis = this;
                DfTracer.traceMethodEntrance("getScanDocument", 1, new Parameter[0], oThis.getClass(), oThis, "IDfCDScanDocument");
            }
            oDoc = m_oScanDoc;
            return oDoc;
        }
        catch (Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof Error)
            {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getScanDocument", 1, getClass(), this, thrown, oDoc);
            }
        }
    }

    /**
     *
     * @param oDoc IDfCDScanDocument
     */
    public void setScanDocument(IDfCDScanDocument oDoc)
    {
        // Keeps the caller's object by reference, so changes the caller makes to it later are
        // visible through getScanDocument.
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Object oThis = this;
                Parameter aoParameter[] = new Parameter[1];
                aoParameter[0] = new Parameter(oDoc, "oScanDoc", "IDfCDScanDocument");
                DfTracer.traceMethodEntrance("setScanDocument", 1, aoParameter, oThis.getClass(), oThis, "void");
            }
            m_oScanDoc = oDoc;
        }
        catch (Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof Error)
            {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setScanDocument", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     *
     * @return String
     */
    public String getNewObjectName()
    {
        // Returns the name given to setNewObjectName, or null. No default is derived from other
        // fields such as the file spec or template.
        String strName = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Object oThis = this;
                DfTracer.traceMethodEntrance("getNewObjectName", 1, new Parameter[0], oThis.getClass(), oThis, "String");
            }
            strName = m_strNewObjectName;
            return strName;
        }
        catch (Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof Error)
            {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getNewObjectName", 1, getClass(), this, thrown, strName);
            }
        }
    }

    /**
     *
     * @param strName String
     */
    public void setNewObjectName(String strName)
    {
        // Stores the name as given, with no trimming, length check or null check.
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Object oThis = this;
                Parameter aoParameter[] = new Parameter[1];
                aoParameter[0] = new Parameter(strName, "strName", "String");
                DfTracer.traceMethodEntrance("setNewObjectName", 1, aoParameter, oThis.getClass(), oThis, "void");
            }
            m_strNewObjectName = strName;
        }
        catch (Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof Error)
            {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setNewObjectName", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     *
     * @return String
     */
    public String getDocbaseFolderPath()
    {
        // Returns the stored path. It is null on a new instance because the constructor leaves
        // this field at its default.
        String strPath = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Object oThis = this;
                DfTracer.traceMethodEntrance("getDocbaseFolderPath", 1, new Parameter[0], oThis.getClass(), oThis, "String");
            }
            strPath = m_docbaseFolderPath;
            return strPath;
        }
        catch (Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof Error)
            {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getDocbaseFolderPath", 1, getClass(), this, thrown, strPath);
            }
        }
    }

    /**
     *
     * @param strFolderPath String
     */
    public void setDocbaseFolderPath(String strFolderPath)
    {
        // Stores the path as given, with no separator normalisation or check that it is absolute.
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Object oThis = this;
                Parameter aoParameter[] = new Parameter[1];
                // The trace labels this argument "folderPath" rather than the parameter name
                // strFolderPath.
                aoParameter[0] = new Parameter(strFolderPath, "folderPath", "String");
                DfTracer.traceMethodEntrance("setDocbaseFolderPath", 1, aoParameter, oThis.getClass(), oThis, "void");
            }
            m_docbaseFolderPath = strFolderPath;
        }
        catch (Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof Error)
            {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setDocbaseFolderPath", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     *
     * @return String
     */
    public String getRootElementOfChunk()
    {
        // Returns the stored element string, or null. It is independent of the flag read by
        // shouldMakeObjectForChunk: setting one does not change the other.
        String strElement = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Object oThis = this;
                DfTracer.traceMethodEntrance("getRootElementOfChunk", 1, new Parameter[0], oThis.getClass(), oThis, "String");
            }
            strElement = m_rootElementOfChunk;
            return strElement;
        }
        catch (Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof Error)
            {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getRootElementOfChunk", 1, getClass(), this, thrown, strElement);
            }
        }
    }

    /**
     *
     * @param strElement String
     */
    public void setRootElementOfChunk(String strElement)
    {
        // Stores the element string as given, with no check against the chunk flag or any content.
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Object oThis = this;
                Parameter aoParameter[] = new Parameter[1];
                aoParameter[0] = new Parameter(strElement, "element", "String");
                DfTracer.traceMethodEntrance("setRootElementOfChunk", 1, aoParameter, oThis.getClass(), oThis, "void");
            }
            m_rootElementOfChunk = strElement;
        }
        catch (Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof Error)
            {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setRootElementOfChunk", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     *
     * @return IDfFile
     */
    public IDfFile getFileSpec()
    {
        // Returns the stored IDfFile reference, null until setFileSpec is called.
        IDfFile oFile = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Object oThis = this;
                DfTracer.traceMethodEntrance("getFileSpec", 1, new Parameter[0], oThis.getClass(), oThis, "IDfFile");
            }
            oFile = m_fileSpec;
            return oFile;
        }
        catch (Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof Error)
            {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getFileSpec", 1, getClass(), this, thrown, oFile);
            }
        }
    }

    /**
     *
     * @param oFile IDfFile
     */
    public void setFileSpec(IDfFile oFile)
    {
        // Keeps the file reference with no existence or null check.
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Object oThis = this;
                Parameter aoParameter[] = new Parameter[1];
                aoParameter[0] = new Parameter(oFile, "fileSpec", "IDfFile");
                DfTracer.traceMethodEntrance("setFileSpec", 1, aoParameter, oThis.getClass(), oThis, "void");
            }
            m_fileSpec = oFile;
        }
        catch (Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof Error)
            {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setFileSpec", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     *
     * @return IDfSysObject
     */
    public IDfSysObject getTemplateForNewObject()
    {
        // Returns the template object reference. It is separate from the boolean read by
        // isTemplateObjectForImport, and neither accessor reads or sets the other.
        IDfSysObject oObj = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Object oThis = this;
                DfTracer.traceMethodEntrance("getTemplateForNewObject", 1, new Parameter[0], oThis.getClass(), oThis, "IDfSysObject");
            }
            oObj = m_oTemplateObj;
            return oObj;
        }
        catch (Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof Error)
            {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getTemplateForNewObject", 1, getClass(), this, thrown, oObj);
            }
        }
    }

    /**
     *
     * @param oObj IDfSysObject
     */
    public void setTemplateForNewObject(IDfSysObject oObj)
    {
        // Stores the object reference only, so the caller and this holder share the same instance.
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Object oThis = this;
                Parameter aoParameter[] = new Parameter[1];
                aoParameter[0] = new Parameter(oObj, "oTemplate", "IDfSysObject");
                DfTracer.traceMethodEntrance("setTemplateForNewObject", 1, aoParameter, oThis.getClass(), oThis, "void");
            }
            m_oTemplateObj = oObj;
        }
        catch (Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof Error)
            {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setTemplateForNewObject", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     *
     * @return int
     */
    public int getLifecycleState()
    {
        // Returns 0 on a new instance or the last value from setLifecycleState.
        int result = 0;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Object oThis = this;
                DfTracer.traceMethodEntrance("getLifecycleState", 1, new Parameter[0], oThis.getClass(), oThis, "int");
            }
            result = m_lifecycleState;
            return result;
        }
        catch (Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof Error)
            {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getLifecycleState", 1, getClass(), this, thrown, result);
            }
        }
    }

    /**
     *
     * @param lifecycleState int
     */
    public void setLifecycleState(int lifecycleState)
    {
        // Accepts any int, including negatives, with no range check.
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Object oThis = this;
                Parameter aoParameter[] = new Parameter[1];
                aoParameter[0] = new Parameter(lifecycleState, "lifecycleState", "int");
                DfTracer.traceMethodEntrance("setLifecycleState", 1, aoParameter, oThis.getClass(), oThis, "void");
            }
            m_lifecycleState = lifecycleState;
        }
        catch (Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof Error)
            {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setLifecycleState", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     *
     * @return boolean
     */
    public boolean isNewObjectIdCreated()
    {
        // Starts at true only so the exit trace has a value if tracing throws early. The real
        // result comes from the flag bit.
        boolean status = true;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Object oThis = this;
                DfTracer.traceMethodEntrance("isNewObjectIdCreated", 1, new Parameter[0], oThis.getClass(), oThis, "boolean");
            }
            // Masks with 1 and compares to 1, so only the low bit counts. For example, m_flags 2
            // gives 2 & 1 = 0, so false; m_flags 3 gives 1, so true.
            if ((m_flags & 1) == 1)
            {
                status = true;
            } else
            {
                status = false;
            }
            return status;
        }
        catch (Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof Error)
            {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("isNewObjectIdCreated", 1, getClass(), this, thrown, status);
            }
        }
    }

    /**
     *
     * @param fIsNewObjectIdCreated boolean
     */
    public void setIsNewObjectIdCreated(boolean fIsNewObjectIdCreated)
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Object oThis = this;
                Parameter aoParameter[] = new Parameter[1];
                aoParameter[0] = new Parameter(fIsNewObjectIdCreated, "isNewObjectIdCreated", "boolean");
                DfTracer.traceMethodEntrance("setIsNewObjectIdCreated", 1, aoParameter, oThis.getClass(), oThis, "void");
            }
            // Sets or clears only bit value 1 and leaves the chunk bit as it was.
            if (fIsNewObjectIdCreated)
            {
                // OR-ing 1 is idempotent, so setting the flag twice leaves m_flags unchanged after
                // the first call.
                m_flags |= 1;
            } else
            {
                // -2 has every bit set except the lowest, so the AND clears only bit value 1. For
                // example, 3 & -2 = 2, which keeps the chunk flag. The compound assignment narrows
                // the int result back to short implicitly.
                m_flags &= -2;
            }
        }
        catch (Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof Error)
            {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setIsNewObjectIdCreated", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     *
     * @param varName String
     * @return String
     */
    public String getExternalVariable(String varName)
    {
        // The result local starts null so the exit trace reports null if nothing is found or the
        // table is missing.
        String value = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Object oThis = this;
                Parameter aoParameter[] = new Parameter[1];
                aoParameter[0] = new Parameter(varName, "varName", "String");
                DfTracer.traceMethodEntrance("getExternalVariable", 1, aoParameter, oThis.getClass(), oThis, "String");
            }
            // When no table exists yet, one is created and null is returned without a lookup, so
            // even a null varName gets null here. On later calls Hashtable.get throws
            // NullPointerException for a null name.
            if (m_variableValues == null)
            {
                // Because the table is created on a read, getExternalVariables returns an empty
                // table instead of null after any earlier call to this method.
                m_variableValues = new Hashtable();
                value = null;
                return null;
            } else
            {
                // Returns null for an unknown name. The cast expects a String value;
                // setExternalVariable only stores Strings, but the live table from
                // getExternalVariables can be given values of other types.
                value = (String)m_variableValues.get(varName);
                return value;
            }
        }
        catch (Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof Error)
            {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getExternalVariable", 1, getClass(), this, thrown, value);
            }
        }
    }

    /**
     *
     * @return Hashtable
     */
    public Hashtable getExternalVariables()
    {
        // Returns the field itself, not a copy. It is null until getExternalVariable or
        // setExternalVariable has run; after that, changes made through the returned table change
        // what getExternalVariable returns.
        Hashtable hTable = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Object oThis = this;
                DfTracer.traceMethodEntrance("getExternalVariables", 1, new Parameter[0], oThis.getClass(), oThis, "Hashtable");
            }
            hTable = m_variableValues;
            return hTable;
        }
        catch (Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof Error)
            {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getExternalVariables", 1, getClass(), this, thrown, hTable);
            }
        }
    }

    /**
     *
     * @param varName String
     * @param value String
     */
    public void setExternalVariable(String varName, String value)
    {
        // Stores one name/value pair. A repeated name replaces its earlier value.
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Object oThis = this;
                Parameter aoParameter[] = new Parameter[2];
                aoParameter[0] = new Parameter(varName, "varName", "String");
                aoParameter[1] = new Parameter(value, "value", "String");
                DfTracer.traceMethodEntrance("setExternalVariable", 1, aoParameter, oThis.getClass(), oThis, "void");
            }
            // Lazily creates the table on first write, the same way getExternalVariable does on
            // first read.
            if (m_variableValues == null)
            {
                m_variableValues = new Hashtable();
            }
            // Hashtable rejects null keys and null values with NullPointerException. A null name
            // or value therefore fails here; the catch block records the exception for the exit
            // trace and rethrows it.
            m_variableValues.put(varName, value);
        }
        catch (Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof Error)
            {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setExternalVariable", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     *
     * @return boolean
     */
    public boolean shouldMakeObjectForChunk()
    {
        // As in isNewObjectIdCreated, the true start value only feeds the exit trace on an early
        // failure.
        boolean status = true;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Object oThis = this;
                DfTracer.traceMethodEntrance("shouldMakeObjectForChunk", 1, new Parameter[0], oThis.getClass(), oThis, "boolean");
            }
            // Masks with 2, so only that bit counts. For example, m_flags 1 gives 1 & 2 = 0, so
            // false; m_flags 2 or 3 gives 2, so true.
            if ((m_flags & 2) == 2)
            {
                status = true;
            } else
            {
                status = false;
            }
            return status;
        }
        catch (Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof Error)
            {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("shouldMakeObjectForChunk", 1, getClass(), this, thrown, status);
            }
        }
    }

    /**
     *
     * @param makeObject boolean
     */
    public void setShouldMakeObjectForChunk(boolean makeObject)
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Object oThis = this;
                Parameter aoParameter[] = new Parameter[1];
                aoParameter[0] = new Parameter(makeObject, "makeObject", "boolean");
                DfTracer.traceMethodEntrance("setShouldMakeObjectForChunk", 1, aoParameter, oThis.getClass(), oThis, "void");
            }
            // Sets or clears only bit value 2 and leaves the new-id bit as it was.
            if (makeObject)
            {
                m_flags |= 2;
            } else
            {
                // -3 has every bit set except bit value 2, so the AND clears only the chunk flag.
                // For example, 3 & -3 = 1, which keeps the new-id flag.
                m_flags &= -3;
            }
        }
        catch (Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof Error)
            {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setShouldMakeObjectForChunk", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     *
     * @param aclName String
     */
    public void setACLName(String aclName)
    {
        // Stores the ACL name unchecked. The default ACL held by setDefaultACL is not changed.
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Object oThis = this;
                Parameter aoParameter[] = new Parameter[1];
                aoParameter[0] = new Parameter(aclName, "aclName", "String");
                DfTracer.traceMethodEntrance("setACLName", 1, aoParameter, oThis.getClass(), oThis, "void");
            }
            m_aclName = aclName;
        }
        catch (Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof Error)
            {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setACLName", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     *
     * @return String
     */
    public String getACLName()
    {
        // Returns the value from setACLName, or null on a new instance.
        String result = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Object oThis = this;
                DfTracer.traceMethodEntrance("getACLName", 1, new Parameter[0], oThis.getClass(), oThis, "String");
            }
            result = m_aclName;
            return result;
        }
        catch (Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof Error)
            {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getACLName", 1, getClass(), this, thrown, result);
            }
        }
    }

    /**
     *
     * @param aclDomain String
     */
    public void setACLDomain(String aclDomain)
    {
        // Stores the ACL domain unchecked, independently of the ACL name; the two are not checked
        // for consistency.
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Object oThis = this;
                Parameter aoParameter[] = new Parameter[1];
                aoParameter[0] = new Parameter(aclDomain, "aclDomain", "String");
                DfTracer.traceMethodEntrance("setACLDomain", 1, aoParameter, oThis.getClass(), oThis, "void");
            }
            m_aclDomain = aclDomain;
        }
        catch (Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof Error)
            {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setACLDomain", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     *
     * @return String
     */
    public String getACLDomain()
    {
        // Returns the value from setACLDomain, or null on a new instance.
        String result = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Object oThis = this;
                DfTracer.traceMethodEntrance("getACLDomain", 1, new Parameter[0], oThis.getClass(), oThis, "String");
            }
            result = m_aclDomain;
            return result;
        }
        catch (Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof Error)
            {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getACLDomain", 1, getClass(), this, thrown, result);
            }
        }
    }

    /**
     *
     * @param idStr String
     */
    public void setXMLConfigLocator(String idStr)
    {
        // Stores the locator string as given; the string is not parsed or checked as an id.
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Object oThis = this;
                Parameter aoParameter[] = new Parameter[1];
                aoParameter[0] = new Parameter(idStr, "idStr", "String");
                DfTracer.traceMethodEntrance("setXMLConfigLocator", 1, aoParameter, oThis.getClass(), oThis, "void");
            }
            m_configLocator = idStr;
        }
        catch (Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof Error)
            {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setXMLConfigLocator", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     *
     * @return String
     */
    public String getXMLConfigLocator()
    {
        // Returns the value from setXMLConfigLocator, or null on a new instance.
        String result = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Object oThis = this;
                DfTracer.traceMethodEntrance("getXMLConfigLocator", 1, new Parameter[0], oThis.getClass(), oThis, "String");
            }
            result = m_configLocator;
            return result;
        }
        catch (Throwable throwable) {
            thrown = throwable;
            if (throwable instanceof Error)
            {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getXMLConfigLocator", 1, getClass(), this, thrown, result);
            }
        }
    }

    /**
     *
     * @param className String
     * @return Class
     */
    static Class classForName(String className)
    {
        // Lets the constructor resolve its class inside a conditional expression without a checked
        // exception to declare or catch.
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            // Turns the checked ClassNotFoundException into a NoClassDefFoundError. The
            // constructor's catch block rethrows it as an Error, untraced by the entry call.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
