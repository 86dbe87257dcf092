/*
 * Holds the settings of an outbound operation and exposes them to the rest of the operation
 * through getters and setters. The destination directory is kept in the operation cache inherited
 * from the base class; every other option is a field of this object. Most methods share one
 * wrapper: trace entry when tracing is on, do the work, record any throwable and rethrow it
 * unchanged, then trace exit with the error and result in a finally block. Several options depend
 * on each other: choosing a download folder for external references turns inclusion off, the
 * grammar patch decision reads three settings, and populateOperationFromPackage overwrites
 * settings from a package. Transfer preferences fall back to the session's effective preferences
 * when none are set here.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.client.acs.impl.DfAcsTransferPreferences;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.operations.contentpackage.IDfClientServerFile;
import com.seldevia.operations.contentpackage.IDfContentPackage;
import com.seldevia.operations.contentpackage.IDfOutboundPackage;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * No method here synchronizes, so one instance's options are plain fields that each setter
 * overwrites and each getter reads as last written. The last five methods skip the trace wrapper
 * that the others use.
 */
public class DfOutboundOperation extends com.seldevia.operations.impl.DfOperation
{
    /**
     * Starts true in the constructor. setBaseFolderToDownloadExtRefs clears it, and
     * populateOperationFromPackage overwrites it with the package's value.
     */
    private boolean m_includeExternalRefs;
    /**
     * Starts true. shouldPatchGrammarRefAsURI can only return true while this stays true.
     */
    private boolean m_shouldManageAppSuppDocs;
    /**
     * Starts false. Two setters write it: enableI18NSafeFileName directly, and
     * setUseObjectIdAsFileName through that method.
     */
    private boolean m_shouldUseI18NSafeAsFileName;
    /**
     * A non-null, non-empty value makes shouldPatchFileRefExternally return true. It is set only
     * together with the link base.
     */
    private String m_cabinetToDownloadExtRefs;
    /**
     * Stored and returned as given. shouldPatchFileRefExternally does not look at it.
     */
    private String m_linkBaseToDownloadExtRefs;
    /**
     * Kept only for callers of getClientUserDirectory; no other method here reads it.
     */
    private String m_clientUserDirectory;
    /**
     * Starts false and changes only through enableNamelessGetFile.
     */
    private boolean m_isEnabledNamelessGetFile;
    /**
     * Starts false and changes only through enableDCTMAttrsInXML.
     */
    private boolean m_shouldAddDCTMAttrsInXML;
    /**
     * shouldPatchGrammarRefAsURI treats a null and an empty value the same way, as no system id
     * supplied.
     */
    private String m_systemIdPatchLocation;
    /**
     * Follows the same null-or-empty rule as the system id when shouldPatchGrammarRefAsURI
     * decides.
     */
    private String m_schemaPatchLocation;
    /**
     * Two setters write it: setOutputFileEncoding directly and setXMLFileEncoding by delegation.
     * The last call of either one wins.
     */
    private String m_outputFileEncoding;

    /**
     * Transfer preferences set on the operation; null means the session's effective ones apply.
     */
    private DfAcsTransferPreferences m_acsTransferPreferences;

    /**
     * Runs the base constructor with the class name first, then sets the option defaults. The null
     * and false assignments match Java's own field defaults. The two true assignments are what
     * switch external-reference inclusion and support-document management on by default.
     */
    protected DfOutboundOperation(String strOperationClassName)
            throws DfException
    {
        super(strOperationClassName);
        Throwable v_error = null;
        try
        {
            // Both tests must pass before any Parameter objects are built. The static flag is
            // checked first, so the isEnabled call and the allocations are skipped when global
            // tracing is off.
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            {
                Parameter v_parameters[] = new Parameter[1];
                v_parameters[0] = new Parameter(strOperationClassName, "strOperationClassName", "String");
                // The Class object is loaded by name on the first traced construction and cached
                // in the static field. Later traced constructions reuse the cache instead of
                // calling Class.forName again.
                DfTracer.traceMethodEntrance("<init>", 68, v_parameters, (dfOutboundOperationClass == null) ? (dfOutboundOperationClass = loadClass("com.seldevia.operations.DfOutboundOperation")) : dfOutboundOperationClass, this, null);
            }
            m_includeExternalRefs = true;
            m_shouldManageAppSuppDocs = true;
            m_linkBaseToDownloadExtRefs = null;
            m_cabinetToDownloadExtRefs = null;
            m_clientUserDirectory = null;
            m_isEnabledNamelessGetFile = false;
            m_shouldUseI18NSafeAsFileName = false;
            m_shouldAddDCTMAttrsInXML = false;
            m_systemIdPatchLocation = null;
            m_schemaPatchLocation = null;
            m_outputFileEncoding = null;
        }
        catch (Throwable v_Exception)
        {
            // The throwable is kept so the finally block can report it. The try body can only
            // throw DfException, an Error or an unchecked exception, because any other checked
            // exception would have to be declared. So the final cast to RuntimeException cannot
            // fail.
            v_error = v_Exception;
            if ((v_Exception instanceof DfException))
                throw (DfException)v_Exception;
            if ((v_Exception instanceof Error))
                throw (Error)v_Exception;
            throw (RuntimeException)v_Exception;
        }
        finally
        {
            // Runs on both success and failure; on success v_error is still null. This exit trace
            // passes the runtime class name as the method name, where the other methods pass their
            // own names.
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit(getClass().getName(), 68, getClass(), this, v_error);
        }
    }

    /**
     * The value comes from the operation cache, not from a field here. It therefore reflects
     * whatever last wrote the cache's destination directory, including
     * populateOperationFromPackage.
     */
    public String getDestinationDirectory()
            throws DfException
    {
        String v_ret = null;
        Throwable v_error = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodEntrance("getDestinationDirectory", 1, new Parameter[0], getClass(), this, "String");
            // Any DfException raised while reaching the cache is reported to the exit trace and
            // then rethrown to the caller unchanged.
            v_ret = getOperationCache().getFileSystemDestDir();
        }
        catch (Throwable v_Exception)
        {
            v_error = v_Exception;
            if ((v_Exception instanceof DfException))
                throw (DfException)v_Exception;
            if ((v_Exception instanceof Error))
                throw (Error)v_Exception;
            throw (RuntimeException)v_Exception;
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("getDestinationDirectory", 1, getClass(), this, v_error, v_ret);
        }
        return v_ret;
    }

    /**
     * Writes straight into the operation cache, so getDestinationDirectory returns this value
     * until something else replaces it. A null path is passed through to the cache as given.
     */
    public void setDestinationDirectory(String dirPath)
            throws DfException
    {
        Throwable v_error = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            {
                Parameter v_parameters[] = new Parameter[1];
                v_parameters[0] = new Parameter(dirPath, "dirPath", "String");
                DfTracer.traceMethodEntrance("setDestinationDirectory", 1, v_parameters, getClass(), this, "void");
            }
            getOperationCache().setFileSystemDestDir(dirPath);
        }
        catch (Throwable v_Exception)
        {
            v_error = v_Exception;
            if ((v_Exception instanceof DfException))
                throw (DfException)v_Exception;
            if ((v_Exception instanceof Error))
                throw (Error)v_Exception;
            throw (RuntimeException)v_Exception;
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("setDestinationDirectory", 1, getClass(), this, v_error);
        }
    }

    public boolean isEnabledNamelessGetFile()
            throws DfException
    {
        // The initial true is never returned. Any exception before the assignment is rethrown, so
        // the return statement is only reached after the field has been read.
        boolean v_ret = true;
        Throwable v_error = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodEntrance("isEnabledNamelessGetFile", 1, new Parameter[0], getClass(), this, "boolean");
            v_ret = m_isEnabledNamelessGetFile;
        }
        catch (Throwable v_Exception)
        {
            v_error = v_Exception;
            if ((v_Exception instanceof DfException))
                throw (DfException)v_Exception;
            if ((v_Exception instanceof Error))
                throw (Error)v_Exception;
            throw (RuntimeException)v_Exception;
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("isEnabledNamelessGetFile", 1, getClass(), this, v_error, v_ret);
        }
        return v_ret;
    }

    /**
     * The body throws no checked exceptions, so the catch only needs to rethrow an Error or an
     * unchecked exception.
     */
    public void enableNamelessGetFile(boolean shouldUseNamelssGetFile)
    {
        Throwable v_error = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            {
                Parameter v_parameters[] = new Parameter[1];
                v_parameters[0] = new Parameter(shouldUseNamelssGetFile, "shouldUseNamelssGetFile", "boolean");
                DfTracer.traceMethodEntrance("enableNamelessGetFile", 1, v_parameters, getClass(), this, "void");
            }
            m_isEnabledNamelessGetFile = shouldUseNamelssGetFile;
        }
        catch (Throwable v_Exception)
        {
            v_error = v_Exception;
            if ((v_Exception instanceof Error))
                throw (Error)v_Exception;
            throw (RuntimeException)v_Exception;
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("enableNamelessGetFile", 1, getClass(), this, v_error);
        }
    }

    /**
     * A later populateOperationFromPackage call overwrites this flag. It also overrides the false
     * set by setBaseFolderToDownloadExtRefs when called after it, while the cabinet stays
     * recorded.
     */
    public void setIncludeExternalReferences(boolean includeExternalRefs)
    {
        Throwable v_error = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            {
                Parameter v_parameters[] = new Parameter[1];
                v_parameters[0] = new Parameter(includeExternalRefs, "includeExternalRefs", "boolean");
                DfTracer.traceMethodEntrance("setIncludeExternalReferences", 1, v_parameters, getClass(), this, "void");
            }
            m_includeExternalRefs = includeExternalRefs;
        }
        catch (Throwable v_Exception)
        {
            v_error = v_Exception;
            if ((v_Exception instanceof Error))
                throw (Error)v_Exception;
            throw (RuntimeException)v_Exception;
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("setIncludeExternalReferences", 1, getClass(), this, v_error);
        }
    }

    public void enableManageApplicationSupportDocuments(boolean shouldManageAppSuppDocs)
    {
        Throwable v_error = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            {
                Parameter v_parameters[] = new Parameter[1];
                v_parameters[0] = new Parameter(shouldManageAppSuppDocs, "shouldManageAppSuppDocs", "boolean");
                DfTracer.traceMethodEntrance("enableManageApplicationSupportDocuments", 1, v_parameters, getClass(), this, "void");
            }
            m_shouldManageAppSuppDocs = shouldManageAppSuppDocs;
        }
        catch (Throwable v_Exception)
        {
            v_error = v_Exception;
            if ((v_Exception instanceof Error))
                throw (Error)v_Exception;
            throw (RuntimeException)v_Exception;
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("enableManageApplicationSupportDocuments", 1, getClass(), this, v_error);
        }
    }

    /**
     * Records where external references are downloaded and turns inclusion off. Example:
     * setBaseFolderToDownloadExtRefs("cab", "base") makes getCabinetToDownloadExtRefs return
     * "cab", shouldPatchFileRefExternally return true and shouldIncludeExternalRefs return false.
     */
    public void setBaseFolderToDownloadExtRefs(String cabinet, String linkBase)
    {
        Throwable v_error = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            {
                Parameter v_parameters[] = new Parameter[2];
                v_parameters[0] = new Parameter(cabinet, "cabinet", "String");
                v_parameters[1] = new Parameter(linkBase, "linkBase", "String");
                DfTracer.traceMethodEntrance("setBaseFolderToDownloadExtRefs", 1, v_parameters, getClass(), this, "void");
            }
            m_linkBaseToDownloadExtRefs = linkBase;
            m_cabinetToDownloadExtRefs = cabinet;
            // Goes through the public setter, so a second entrance and exit trace pair is nested
            // inside this method's pair when tracing is on. The flag is cleared even when both
            // arguments are null or empty.
            setIncludeExternalReferences(false);
        }
        catch (Throwable v_Exception)
        {
            v_error = v_Exception;
            if ((v_Exception instanceof Error))
                throw (Error)v_Exception;
            throw (RuntimeException)v_Exception;
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("setBaseFolderToDownloadExtRefs", 1, getClass(), this, v_error);
        }
    }

    /**
     * Returns the cabinet exactly as stored, which may be null or empty.
     */
    public String getCabinetToDownloadExtRefs()
    {
        String cabinet = null;
        Throwable v_error = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodEntrance("getCabinetToDownloadExtRefs", 1, new Parameter[0], getClass(), this, "String");
            cabinet = m_cabinetToDownloadExtRefs;
        }
        catch (Throwable v_Exception)
        {
            v_error = v_Exception;
            if ((v_Exception instanceof Error))
                throw (Error)v_Exception;
            throw (RuntimeException)v_Exception;
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("getCabinetToDownloadExtRefs", 1, getClass(), this, v_error, cabinet);
        }
        return cabinet;
    }

    public String getLinkBaseToDownloadExtRefs()
    {
        String linkBase = null;
        Throwable v_error = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodEntrance("getLinkBaseToDownloadExtRefs", 1, new Parameter[0], getClass(), this, "String");
            linkBase = m_linkBaseToDownloadExtRefs;
        }
        catch (Throwable v_Exception)
        {
            v_error = v_Exception;
            if ((v_Exception instanceof Error))
                throw (Error)v_Exception;
            throw (RuntimeException)v_Exception;
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("getLinkBaseToDownloadExtRefs", 1, getClass(), this, v_error, linkBase);
        }
        return linkBase;
    }

    /**
     * True only when a cabinet was given and is non-empty; the link base is ignored. Example:
     * setBaseFolderToDownloadExtRefs("", "x") gives false here, yet inclusion of external
     * references is still off.
     */
    public boolean shouldPatchFileRefExternally()
    {
        boolean extRefsExist = true;
        Throwable v_error = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodEntrance("shouldPatchFileRefExternally", 1, new Parameter[0], getClass(), this, "boolean");
            extRefsExist = m_cabinetToDownloadExtRefs != null && m_cabinetToDownloadExtRefs.length() > 0;
        }
        catch (Throwable v_Exception)
        {
            v_error = v_Exception;
            if ((v_Exception instanceof Error))
                throw (Error)v_Exception;
            throw (RuntimeException)v_Exception;
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("shouldPatchFileRefExternally", 1, getClass(), this, v_error, extRefsExist);
        }
        return extRefsExist;
    }

    /**
     * Returns the flag as last written by the constructor, setIncludeExternalReferences,
     * setBaseFolderToDownloadExtRefs or populateOperationFromPackage.
     */
    public boolean shouldIncludeExternalRefs()
    {
        boolean shouldIncludeExternalRefs = true;
        Throwable v_error = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodEntrance("shouldIncludeExternalRefs", 1, new Parameter[0], getClass(), this, "boolean");
            shouldIncludeExternalRefs = m_includeExternalRefs;
        }
        catch (Throwable v_Exception)
        {
            v_error = v_Exception;
            if ((v_Exception instanceof Error))
                throw (Error)v_Exception;
            throw (RuntimeException)v_Exception;
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("shouldIncludeExternalRefs", 1, getClass(), this, v_error, shouldIncludeExternalRefs);
        }
        return shouldIncludeExternalRefs;
    }

    /**
     * shouldPatchGrammarRefAsURI calls this public method instead of reading the field, so an
     * override in a subclass changes that decision too.
     */
    public boolean shouldManageAppSupportDocuments()
    {
        boolean shouldManageAppSuppDocs = true;
        Throwable v_error = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodEntrance("shouldManageAppSupportDocuments", 1, new Parameter[0], getClass(), this, "boolean");
            shouldManageAppSuppDocs = m_shouldManageAppSuppDocs;
        }
        catch (Throwable v_Exception)
        {
            v_error = v_Exception;
            if ((v_Exception instanceof Error))
                throw (Error)v_Exception;
            throw (RuntimeException)v_Exception;
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("shouldManageAppSupportDocuments", 1, getClass(), this, v_error, shouldManageAppSuppDocs);
        }
        return shouldManageAppSuppDocs;
    }

    /**
     * Stores the path unchecked; a null value is kept as null.
     */
    public void setClientUserDirectory(String dirPath)
    {
        Throwable v_error = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            {
                Parameter v_parameters[] = new Parameter[1];
                v_parameters[0] = new Parameter(dirPath, "dirPath", "String");
                DfTracer.traceMethodEntrance("setClientUserDirectory", 1, v_parameters, getClass(), this, "void");
            }
            m_clientUserDirectory = dirPath;
        }
        catch (Throwable v_Exception)
        {
            v_error = v_Exception;
            if ((v_Exception instanceof Error))
                throw (Error)v_Exception;
            throw (RuntimeException)v_Exception;
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("setClientUserDirectory", 1, getClass(), this, v_error);
        }
    }

    /**
     * Returns the stored path, which is null unless setClientUserDirectory was called.
     */
    public String getClientUserDirectory()
    {
        String dirPath = null;
        Throwable v_error = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodEntrance("getClientUserDirectory", 1, new Parameter[0], getClass(), this, "String");
            dirPath = m_clientUserDirectory;
        }
        catch (Throwable v_Exception)
        {
            v_error = v_Exception;
            if ((v_Exception instanceof Error))
                throw (Error)v_Exception;
            throw (RuntimeException)v_Exception;
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("getClientUserDirectory", 1, getClass(), this, v_error, dirPath);
        }
        return dirPath;
    }

    /**
     * Returns the shared flag, so the result reflects the last call to either
     * enableI18NSafeFileName or setUseObjectIdAsFileName.
     */
    public boolean shouldUseI18NSafeAsFileName()
    {
        boolean shouldUseI18NSafeAsFileName = true;
        Throwable v_error = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodEntrance("shouldUseI18NSafeAsFileName", 1, new Parameter[0], getClass(), this, "boolean");
            shouldUseI18NSafeAsFileName = m_shouldUseI18NSafeAsFileName;
        }
        catch (Throwable v_Exception)
        {
            v_error = v_Exception;
            if ((v_Exception instanceof Error))
                throw (Error)v_Exception;
            throw (RuntimeException)v_Exception;
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("shouldUseI18NSafeAsFileName", 1, getClass(), this, v_error, shouldUseI18NSafeAsFileName);
        }
        return shouldUseI18NSafeAsFileName;
    }

    /**
     * The single writer of the file-name flag after construction; setUseObjectIdAsFileName routes
     * its value through here.
     */
    public void enableI18NSafeFileName(boolean shouldUseI18NSafeAsFileName)
    {
        Throwable v_error = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            {
                Parameter v_parameters[] = new Parameter[1];
                v_parameters[0] = new Parameter(shouldUseI18NSafeAsFileName, "shouldUseI18NSafeAsFileName", "boolean");
                DfTracer.traceMethodEntrance("enableI18NSafeFileName", 1, v_parameters, getClass(), this, "void");
            }
            m_shouldUseI18NSafeAsFileName = shouldUseI18NSafeAsFileName;
        }
        catch (Throwable v_Exception)
        {
            v_error = v_Exception;
            if ((v_Exception instanceof Error))
                throw (Error)v_Exception;
            throw (RuntimeException)v_Exception;
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("enableI18NSafeFileName", 1, getClass(), this, v_error);
        }
    }

    /**
     * Delegates to enableI18NSafeFileName, so both setters control the same flag and both traces
     * appear when tracing is on.
     */
    public void setUseObjectIdAsFileName(boolean shouldUseObjectIdAsFileName)
    {
        Throwable v_error = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            {
                Parameter v_parameters[] = new Parameter[1];
                v_parameters[0] = new Parameter(shouldUseObjectIdAsFileName, "shouldUseObjectIdAsFileName", "boolean");
                DfTracer.traceMethodEntrance("setUseObjectIdAsFileName", 1, v_parameters, getClass(), this, "void");
            }
            enableI18NSafeFileName(shouldUseObjectIdAsFileName);
        }
        catch (Throwable v_Exception)
        {
            v_error = v_Exception;
            if ((v_Exception instanceof Error))
                throw (Error)v_Exception;
            throw (RuntimeException)v_Exception;
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("setUseObjectIdAsFileName", 1, getClass(), this, v_error);
        }
    }

    /**
     * Stores the flag only; isEnabledDCTMAttrsInXML is the only reader here.
     */
    public void enableDCTMAttrsInXML(boolean shouldAddDCTMAttrsInXML)
    {
        Throwable v_error = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            {
                Parameter v_parameters[] = new Parameter[1];
                v_parameters[0] = new Parameter(shouldAddDCTMAttrsInXML, "shouldAddDCTMAttrsInXML", "boolean");
                DfTracer.traceMethodEntrance("enableDCTMAttrsInXML", 1, v_parameters, getClass(), this, "void");
            }
            m_shouldAddDCTMAttrsInXML = shouldAddDCTMAttrsInXML;
        }
        catch (Throwable v_Exception)
        {
            v_error = v_Exception;
            if ((v_Exception instanceof Error))
                throw (Error)v_Exception;
            throw (RuntimeException)v_Exception;
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("enableDCTMAttrsInXML", 1, getClass(), this, v_error);
        }
    }

    /**
     * Returns false until enableDCTMAttrsInXML(true) is called, because the constructor sets the
     * field to false.
     */
    public boolean isEnabledDCTMAttrsInXML()
    {
        boolean shouldAddDCTMAttrsInXML = true;
        Throwable v_error = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodEntrance("isEnabledDCTMAttrsInXML", 1, new Parameter[0], getClass(), this, "boolean");
            shouldAddDCTMAttrsInXML = m_shouldAddDCTMAttrsInXML;
        }
        catch (Throwable v_Exception)
        {
            v_error = v_Exception;
            if ((v_Exception instanceof Error))
                throw (Error)v_Exception;
            throw (RuntimeException)v_Exception;
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("isEnabledDCTMAttrsInXML", 1, getClass(), this, v_error, shouldAddDCTMAttrsInXML);
        }
        return shouldAddDCTMAttrsInXML;
    }

    /**
     * Any non-empty value, even when no schema location is set, makes shouldPatchGrammarRefAsURI
     * return false. An empty string counts as unset.
     */
    public void setXMLSystemId(String dtdPath)
    {
        Throwable v_error = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            {
                Parameter v_parameters[] = new Parameter[1];
                v_parameters[0] = new Parameter(dtdPath, "dtdPath", "String");
                DfTracer.traceMethodEntrance("setXMLSystemId", 1, v_parameters, getClass(), this, "void");
            }
            m_systemIdPatchLocation = dtdPath;
        }
        catch (Throwable v_Exception)
        {
            v_error = v_Exception;
            if ((v_Exception instanceof Error))
                throw (Error)v_Exception;
            throw (RuntimeException)v_Exception;
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("setXMLSystemId", 1, getClass(), this, v_error);
        }
    }

    /**
     * Works like setXMLSystemId: any non-empty value alone is enough to make
     * shouldPatchGrammarRefAsURI return false.
     */
    public void setXMLSchemaLocation(String schemaLocation)
    {
        Throwable v_error = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            {
                Parameter v_parameters[] = new Parameter[1];
                v_parameters[0] = new Parameter(schemaLocation, "schemaLocation", "String");
                DfTracer.traceMethodEntrance("setXMLSchemaLocation", 1, v_parameters, getClass(), this, "void");
            }
            m_schemaPatchLocation = schemaLocation;
        }
        catch (Throwable v_Exception)
        {
            v_error = v_Exception;
            if ((v_Exception instanceof Error))
                throw (Error)v_Exception;
            throw (RuntimeException)v_Exception;
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("setXMLSchemaLocation", 1, getClass(), this, v_error);
        }
    }

    /**
     * Returns the stored system id; shouldPatchGrammarRefAsURI reads it through this method.
     */
    public String getSystemIdPatchLocation()
    {
        String systemIdPatchLocation = null;
        Throwable v_error = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodEntrance("getSystemIdPatchLocation", 1, new Parameter[0], getClass(), this, "String");
            systemIdPatchLocation = m_systemIdPatchLocation;
        }
        catch (Throwable v_Exception)
        {
            v_error = v_Exception;
            if ((v_Exception instanceof Error))
                throw (Error)v_Exception;
            throw (RuntimeException)v_Exception;
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("getSystemIdPatchLocation", 1, getClass(), this, v_error, systemIdPatchLocation);
        }
        return systemIdPatchLocation;
    }

    /**
     * Returns the stored schema location; shouldPatchGrammarRefAsURI reads it through this method.
     */
    public String getSchemaPatchLocation()
    {
        String schemaPatchLocation = null;
        Throwable v_error = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodEntrance("getSchemaPatchLocation", 1, new Parameter[0], getClass(), this, "String");
            schemaPatchLocation = m_schemaPatchLocation;
        }
        catch (Throwable v_Exception)
        {
            v_error = v_Exception;
            if ((v_Exception instanceof Error))
                throw (Error)v_Exception;
            throw (RuntimeException)v_Exception;
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("getSchemaPatchLocation", 1, getClass(), this, v_error, schemaPatchLocation);
        }
        return schemaPatchLocation;
    }

    /**
     * Examples: with defaults (management on, both locations null) the result is true. After
     * setXMLSystemId("a.dtd") it is false. After enableManageApplicationSupportDocuments(false) it
     * is false whatever the locations are.
     */
    public boolean shouldPatchGrammarRefAsURI()
    {
        boolean shouldSmartPatch = true;
        Throwable v_error = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodEntrance("shouldPatchGrammarRefAsURI", 1, new Parameter[0], getClass(), this, "boolean");
            // Read through the public getters, so subclass overrides of them are honoured and the
            // nested calls add their own traces.
            String systemIdPath = getSystemIdPatchLocation();
            String schemaLocation = getSchemaPatchLocation();
            // Only when neither an explicit system id nor a schema location was supplied
            shouldSmartPatch = shouldManageAppSupportDocuments() && (systemIdPath == null || systemIdPath.length() <= 0) && (schemaLocation == null || schemaLocation.length() <= 0);
        }
        catch (Throwable v_Exception)
        {
            v_error = v_Exception;
            if ((v_Exception instanceof Error))
                throw (Error)v_Exception;
            throw (RuntimeException)v_Exception;
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("shouldPatchGrammarRefAsURI", 1, getClass(), this, v_error, shouldSmartPatch);
        }
        return shouldSmartPatch;
    }

    /**
     * Stores the encoding name without validating it; null is accepted and kept.
     */
    public void setOutputFileEncoding(String encoding)
    {
        Throwable v_error = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            {
                Parameter v_parameters[] = new Parameter[1];
                v_parameters[0] = new Parameter(encoding, "encoding", "String");
                DfTracer.traceMethodEntrance("setOutputFileEncoding", 1, v_parameters, getClass(), this, "void");
            }
            m_outputFileEncoding = encoding;
        }
        catch (Throwable v_Exception)
        {
            v_error = v_Exception;
            if ((v_Exception instanceof Error))
                throw (Error)v_Exception;
            throw (RuntimeException)v_Exception;
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("setOutputFileEncoding", 1, getClass(), this, v_error);
        }
    }

    /**
     * Returns null unless setOutputFileEncoding or setXMLFileEncoding was called.
     */
    public String getOutputFileEncoding()
    {
        String encoding = null;
        Throwable v_error = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodEntrance("getOutputFileEncoding", 1, new Parameter[0], getClass(), this, "String");
            encoding = m_outputFileEncoding;
        }
        catch (Throwable v_Exception)
        {
            v_error = v_Exception;
            if ((v_Exception instanceof Error))
                throw (Error)v_Exception;
            throw (RuntimeException)v_Exception;
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("getOutputFileEncoding", 1, getClass(), this, v_error, encoding);
        }
        return encoding;
    }

    /**
     * Package-level cache for the Class object used by the constructor's entrance trace. It stays
     * null until tracing is on during a construction.
     */
    static Class dfOutboundOperationClass;

    /**
     * Turns a ClassNotFoundException into a NoClassDefFoundError. Because that is an Error,
     * callers need no checked handling, and the constructor's catch rethrows it as an Error.
     */
    static Class loadClass(String className)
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

    /**
     * Returns a copy of the preferences set on the operation, or null when none were set.
     */
    public IDfAcsTransferPreferences getAcsTransferPreferences()
    {
        // Unlike the other getters this one has no trace wrapper and no catch block, so an
        // exception from building the copy reaches the caller directly.
        return m_acsTransferPreferences == null ? null : new DfAcsTransferPreferences(m_acsTransferPreferences);
    }

    /**
     * Keeps a copy of the given preferences; null clears them.
     */
    public void setAcsTransferPreferences(IDfAcsTransferPreferences acsTransferPreferences)
    {
        // Nothing is validated beyond the null check. A stored non-null value takes priority in
        // getEffectiveAcsTransferPreferences until it is cleared with null.
        m_acsTransferPreferences = acsTransferPreferences == null ? null : new DfAcsTransferPreferences(acsTransferPreferences);
    }

    /**
     * The preferences set on the operation, or else the session's effective preferences.
     */
    public IDfAcsTransferPreferencesImmutable getEffectiveAcsTransferPreferences() throws DfException
    {
        // The session from the base class is cast to ISession. A session of any other type fails
        // with ClassCastException, but only when no preferences were set here, since that branch
        // alone uses the session.
        return m_acsTransferPreferences == null
            ? ((ISession)getSession()).getEffectiveAcsTransferPreferences()
            : m_acsTransferPreferences.getImmutable();
    }

    /**
     * Copies the outbound package's settings onto this operation: its destination directory (the
     * client side path) when it names one, whether external references are included, and the Mac
     * resource fork option. The package must be an IDfOutboundPackage.
     */
    @Override
    public void populateOperationFromPackage(IDfContentPackage pkg)
            throws DfException
    {
        // The cast runs before any setting changes, so a package of another type fails with
        // ClassCastException and leaves the operation untouched.
        IDfOutboundPackage outboundPackage = (IDfOutboundPackage) pkg;
        IDfClientServerFile destination = outboundPackage.getDestinationDirectory();
        // When the package has no destination or no client-side file, the directory already in the
        // operation cache is kept rather than cleared.
        if (destination != null && destination.getClientFile() != null) {
            setDestinationDirectory(destination.getClientFile().getFullPath());
        }
        // Always overwrites the inclusion flag, even after setBaseFolderToDownloadExtRefs had
        // turned it off; the recorded cabinet and link base stay as they were.
        setIncludeExternalReferences(outboundPackage.shouldIncludeExternalRefs());
        // The Mac resource fork option is handed to the setter inherited from the base class; no
        // field here holds it.
        setMacOption(outboundPackage.getMacResourceForkOption());
    }

    /**
     * The encoding of the XML files written; the same setting as setOutputFileEncoding.
     */
    public void setXMLFileEncoding(String encoding)
    {
        // Delegates to setOutputFileEncoding, so getOutputFileEncoding returns this value. When
        // tracing is on, only the delegate's trace appears because this method has no wrapper.
        setOutputFileEncoding(encoding);
    }
}
