package com.seldevia.fc.client.fulltext.impl;

import com.seldevia.com.DfClientX;
import com.seldevia.com.IDfClientX;
import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.client.fulltext.internal.IDfFtContentSpec;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal;
import com.seldevia.fc.client.fulltext.internal.IDfFtOptions;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.internal.util.ExceptionUtils;
import com.seldevia.operations.IDfExportNode;
import com.seldevia.operations.IDfExportOperation;
import com.seldevia.operations.IDfExportOperationInternal;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.IDfOperationError;
import com.seldevia.operations.IDfXMLUtils;

import java.io.File;
import java.util.List;

/**
 * Holds the state of one full-text export: session, options, collected messages, running content
 * total and local content area. Failures other than an unavailable repository are recorded in
 * m_messages instead of thrown.
 */
public class DfFtExportContext implements IDfFtExportContextInternal
{

    /**
     * Check that the content being processed has an ACL in sync with the
     * sysobject.
     * @param exportObject {@link IDfSysObject}, already qualified for export
     * @param cs {@link IDfFtContentSpec} corresponding to the exportObject
     * @return true if content is authorized and should be exported
     * @throws DfException
     */
private final boolean isContentAuthorized(IDfSysObject exportObject, IDfFtContentSpec cs) throws DfException {
        // Content that belongs to the export object itself needs no ACL comparison.
        if (cs.getSysObjectId().equals(exportObject.getObjectId()))
            return true;

        IDfSysObject so = null;
        try {
            IDfPersistentObject po = getSession().getObject(cs.getSysObjectId());
            if (po instanceof IDfSysObject)
                so = (IDfSysObject)po;
        } catch (DfException dfe) {
            // Only an unavailable repository stops the run; any other fetch failure is logged and
            // the content counts as unauthorized.
            if (ExceptionUtils.isDocbaseUnavailableException(dfe)) {
                throw dfe;
            }
            final String secondaryMessage = "Unable to fetch SysObject to verify ACL (" + cs.getSysObjectId().getId() + "):" + DfFtUtils.getTopLocation(new Throwable()) + " " + dfe.getMessage();
            DfLogger.warn(this,secondaryMessage, null, dfe);
            m_messages.add(secondaryMessage);
        }

        // Authorized only when the owning sysobject was fetched and matches the export object in
        // both ACL domain and ACL name.
        return ((so != null) && so.getACLDomain().equals(exportObject.getACLDomain()) && so.getACLName().equals(exportObject.getACLName()));
    }

    /**
     * Check if this is an exportObject, signaled through
     * the "doExport" option.
     * @param so {@link IDfSysObject} to be exported
     * @return true if an export will be attempted
     * @throws DfException
     */

private boolean isDoExport(IDfSysObject so) throws DfException {
        // The option is global, so every object gets the same answer; the object is used only for
        // logging.
        if (m_options.getBoolean("doExport")) {
            if (DfLogger.isDebugEnabled(this)) {
                DfLogger.debug(this, "doExport option set for " + so.getObjectId().getId(), null, null);
            }
            return true;
        } else
            return false;
    }

    /**
     * Check that the sysobject format is marked indexable and
     * interpretable as XML.  If true, signals that the document should
     * be exported as XML.
     * @param so
     * @return true if it meets the criteria
     * @throws DfException
     */

private boolean isExportFormat(IDfSysObject so) throws DfException {
        IDfClientX clientX = new DfClientX();
        final IDfXMLUtils xmlUtls = clientX.getXMLUtils();
        xmlUtls.setSession(m_session);
        // some object formats are null
        try {
            final IDfFormat objFormat = so.getFormat();
            // Objects without a format are never exported as XML.
            if (objFormat == null)
                return false;

            // The format must be both XML and indexable; a non-XML format falls through to the
            // final false.
            if (xmlUtls.isXML(objFormat)) {
                if (objFormat.canIndex()) {
                    if (DfLogger.isDebugEnabled(this)) {
                        if (DfLogger.isDebugEnabled(this)) {
                            DfLogger.debug(this, "Format of " + so.getObjectId().getId() + " should export and is marked indexable", null, null);
                        }
                    }
                    return true;
                } else
                    return false;
            }
        } catch (DfException dfe) {
            // Only an unavailable repository propagates; other format errors are treated as "not
            // XML".
            if (ExceptionUtils.isDocbaseUnavailableException(dfe)) {
                throw dfe;
            }
            final String secondaryMessage = "IsXML test failed for (" + so.getObjectId().getId() + ", " + so.getContentType() + "): assuming not XML" + DfFtUtils.getTopLocation(new Throwable()) + " " + dfe.getMessage();
            DfLogger.warn(this,secondaryMessage, null, dfe);
            m_messages.add(secondaryMessage);
        }
        return false;
    }

    /**
     * Check that document can be added to the set of documents coming out
     * of this provider.  Depends on the per-format and overall content size limits.
     * @param sysobjectId
     * @param contentId
     * @param contentSize
     * @param format
     * @return true if content limits not exceeded
     */
private boolean trackContentSize(final IDfId sysobjectId, final IDfId contentId, final long contentSize,
        final String format) {
        boolean withinLimits = false;

        final long maxformatsize = getformatContentSizeLimit(format);
        boolean exceeds = false;
        // A positive per-format limit replaces the overall limit rather than adding to it; zero or
        // less means no per-format limit. Example: format limit 1000, overall limit 500, size 800
        // is accepted.
        if (maxformatsize > 0)
            exceeds = contentSize > maxformatsize;
        else if ((m_contentSizeLimit > 0) && (contentSize > m_contentSizeLimit))
            exceeds = true;

        if (exceeds) {
            final String message = "Content size for " + sysobjectId.getId() + " id: " + contentId.getId() + " " + new Long(contentSize)
                    + " exceeds limit of " + (maxformatsize > 0 ? new Long(maxformatsize) : new Long(m_contentSizeLimit)) + " skipping content";
            m_messages.add(message);

        } else {
            // Only accepted content is added to the running total; the total itself is not checked
            // against any limit here.
            m_totalContentSize += contentSize;
            withinLimits = true;
        }

        return withinLimits;
    }

    /**
     * Initialize the local content area, falling back to the export directory
     * from the preferences when no option is set.
     */

private void initContentArea() throws DfException {
        m_localContentArea = m_options.getString("local_content_area");
        // A null or empty option falls back to the preferences export directory with a trailing
        // separator, which xformLocalPath later strips as a prefix.
        if (m_localContentArea == null || m_localContentArea.length() < 1) {
            m_localContentArea = DfPreferences.getInstance().getExportDirectory() + File.separator;
            if (DfLogger.isDebugEnabled(this)) {
                DfLogger.debug(this, "m_localContentArea = " + m_localContentArea, null, null);
            }
        }
    }

    /**
     * Use DFC export facility to place file in local content
     * area.
     * @param sysObject the object to export
     * @return local file path generated by the export operation
     * @throws DfException
     */
private String getLocalPathByExport(final IDfSysObject sysObject) throws DfException {
        String localFilePath = "";
        IDfExportNode node = null;
        final IDfClientX clientx = new DfClientX();
        
        try {
            IDfExportOperation op = clientx.getExportOperation();
            //Enable IDfExportOperationInternal.enableI18NSafeFileName by default
            IDfExportOperationInternal eOpInt = (IDfExportOperationInternal)op;
            eOpInt.enableI18NSafeFileName(true);
            boolean enableManageApplicationSupportDocuments = m_options.getBoolean("enableManageApplicationSupportDocuments");
            op.enableManageApplicationSupportDocuments(enableManageApplicationSupportDocuments);
            op.setDestinationDirectory(m_localContentArea);
            boolean includeExternalReferences = m_options.getBoolean("includeExternalReferences");
            op.setIncludeExternalReferences(includeExternalReferences);
            op.disableRegistryUpdates(true);
            boolean exportAsVirtualDocument = m_options.getBoolean("exportAsVirtualDocument");
            if (exportAsVirtualDocument) {
                String lateBindingValue = m_options.getString("lateBindingValue");
                // An empty late-binding value defaults to CURRENT.
                if (lateBindingValue.length() == 0)
                    lateBindingValue = "CURRENT";
                boolean followRootAssembly = m_options.getBoolean("followRootAssembly");
                IDfVirtualDocument vdoc = sysObject.asVirtualDocument(lateBindingValue, followRootAssembly);
                node = (IDfExportNode)op.add(vdoc);
            } else {
                node = (IDfExportNode)op.add(sysObject);
            }
            // A failed execute does not throw; its error messages are only copied into m_messages.
            executeOperation(op);
            localFilePath = node.getFilePath();
        } catch (DfException dfe) {
            if (ExceptionUtils.isDocbaseUnavailableException(dfe)) {
                throw dfe;
            }
            // log an error but continue operation
            localFilePath = "";
            final String secondaryMessage = "export failed (" + sysObject.getObjectId().getId() + "):" + DfFtUtils.getTopLocation(new Throwable()) + " " + dfe.getMessage();
            // No content id is known at this point, so the null id is reported.
            warnContentFailure(DfId.DF_NULLID, dfe, secondaryMessage);
        }

        // modify the local file path
        localFilePath = xformLocalPath(localFilePath, sysObject.getObjectId());
        return localFilePath;
    }


    /**
     * Execute the operation and collect its error messages if it fails.
     * @param operation
     * @throws DfException
     */

private void executeOperation(final IDfOperation operation) throws DfException {
        final boolean opResult = operation.execute();
        if (!opResult) {
            final IDfList errorList = operation.getErrors();
            IDfOperationError opError = null;
            // Every error message is collected; on success nothing is added.
            for (int i = 0; i < errorList.getCount(); i++) {
                opError = (IDfOperationError)errorList.get(i);
                m_messages.add(opError.getMessage());
            }
        }
    }

    /**
     * Rewrite the file path for different mount point of the content area.
     * @param path
     * @param id
     * @return the rewritten path, or the given path if no remote mount is set
     */
private String xformLocalPath(String path, IDfId id) {
        // An empty or null path is returned as is, so callers still see the failure.
        if (path != null && path.length() >= 1) {
            final String altLocalPath = m_options.getString("local_content_area_remote_mount");
            if (altLocalPath != null && altLocalPath.length() > 0) {
                // Replaces the m_localContentArea prefix with the remote mount, so the path must
                // start with that area. Example: area "/exp/", path "/exp/a.xml", mount "/mnt/ft"
                // gives "/mnt/ft/a.xml".
                path = altLocalPath + File.separator + path.substring(m_localContentArea.length());
                if (DfLogger.isDebugEnabled(this)) {
                    DfLogger.debug(this, "Xformed path for " + id.getId() + ": " + path, null, null);
                }
            }
        }
        return path;
    }

    /**
     * Simple null-string test.
     * @param s
     * @return true s is null or 0 length
     */
private boolean isNull(String s) {
        return (s == null || s.length() == 0);
    }
    private final IDfSession m_session;
    private final List m_messages;
    private final IDfFtOptions m_options;
    private long m_totalContentSize;
    private String m_localContentArea;
    private final long m_contentSizeLimit;

}
