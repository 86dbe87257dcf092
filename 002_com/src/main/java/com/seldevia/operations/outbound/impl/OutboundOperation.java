/*
 * Base class holding the outbound settings that nodes and objects read while content is exported,
 * checked out or validated. Most settings are plain fields. The destination directory instead
 * lives in the operation cache, so it is read and written through getOperationCache(). Transfer
 * preferences are copied on the way in and on the way out, and the session's preferences are the
 * fallback. populateOperationFromPackage overwrites the destination, external reference and Mac
 * settings, so it must run before any later setter that should win.
 */
package com.seldevia.operations.outbound.impl;

import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.client.acs.impl.DfAcsTransferPreferences;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.DfOperation;
import com.seldevia.operations.contentpackage.IDfClientServerFile;
import com.seldevia.operations.contentpackage.IDfContentPackage;
import com.seldevia.operations.contentpackage.IDfOutboundPackage;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.internal.IOperationNodeFactory;
import com.seldevia.registry.IDfClientRegistryInternal;

/**
 * Base of the operations that move content out of the repository to the file system, the
 * outbound counterpart of InboundOperation. It holds the outbound settings; the destination
 * directory is kept in the operation cache.
 */
public abstract class OutboundOperation extends DfOperation implements IOutboundOperation
{
    /**
     * By default external references are included and application support documents are managed;
     * the boolean flags below start false and the strings start null until they are set.
     */
    private boolean m_includeExternalRefs = true;
    private boolean m_shouldManageAppSuppDocs = true;
    private boolean m_shouldUseI18NSafeAsFileName;
    private boolean m_isEnabledNamelessGetFile;
    private boolean m_shouldAddDCTMAttrsInXML;
    private String m_cabinetToDownloadExtRefs;
    private String m_linkBaseToDownloadExtRefs;
    private String m_clientUserDirectory;
    private String m_systemIdPatchLocation;
    private String m_schemaPatchLocation;
    private String m_outputFileEncoding;
    private boolean m_downloadContent = true;

    /**
     * Transfer preferences set on the operation; null means the session's effective ones apply.
     */
    private DfAcsTransferPreferences m_acsTransferPreferences;

    /**
     * This returns whatever setDestinationDirectory or populateOperationFromPackage last stored in
     * the operation cache.
     */
    public String getDestinationDirectory() throws DfException
    {
        return getOperationCache().getFileSystemDestDir();
    }

    /**
     * The remote directory when one is set, else the registry's checkout directory for a checkout
     * and its export directory for an export or a validation; "." when none is known or the
     * registry can't be read.
     */
    public String getDefaultDestinationDirectory() throws DfException
    {
        String directory = getRemoteDirectory();
        // An empty remote directory counts as unset, so the registry is consulted next.
        if (directory != null && directory.length() != 0)
            return directory;
        try
        {
            IDfClientRegistryInternal registry = getClientRegistry();
            // Name matching is case-sensitive. An operation with any other name keeps the remote
            // value, null or empty, which the last line turns into ".".
            if ("Checkout".equals(getName()))
                directory = registry.getCheckoutDirectory();
            else if ("Export".equals(getName()) || "Validation".equals(getName()))
                directory = registry.getExportDirectory();
        }
        catch (DfException ex)
        {
            DfLogger.warn(this, "Exception in getDefaultDestinationDirectory", null, ex);
            // A registry failure is logged and then treated as "no directory", which yields ".".
            directory = null;
        }
        return directory == null || directory.length() == 0 ? "." : directory;
    }

    /**
     * Takes the destination directory, the external references setting and the Mac resource fork
     * option of an outbound package.
     */
    public void populateOperationFromPackage(IDfContentPackage pkg) throws DfException
    {
        // Only outbound packages are expected; any other package fails this cast with a
        // ClassCastException.
        IDfOutboundPackage outboundPackage = (IDfOutboundPackage) pkg;
        IDfClientServerFile destination = outboundPackage.getDestinationDirectory();
        // A destination with no client-side file leaves the current directory unchanged.
        if (destination != null && destination.getClientFile() != null)
            setDestinationDirectory(destination.getClientFile().getFullPath());
        // This overwrites an earlier setBaseFolderToDownloadExtRefs choice, so calling order
        // decides which setting holds.
        setIncludeExternalReferences(outboundPackage.shouldIncludeExternalRefs());
        setMacOption(outboundPackage.getMacResourceForkOption());
    }

    /**
     * Unset, content is downloaded; only setDownloadContent(false) turns downloading off.
     */
    public boolean shouldDownloadContent()
    {
        return m_downloadContent;
    }

    public void setDownloadContent(boolean downloadContent)
    {
        m_downloadContent = downloadContent;
    }

    /**
     * The query for the relations whose parent is the object, limited to the relation names of the
     * "Peer_Relation_Names" property when it lists any.
     */
    public String getRelationDql(String nodeObjId) throws DfException
    {
        // Single quotes in the id are doubled so they stay inside the literal. For example,
        // relation names a and b'c add " and (relation_name = 'a' or relation_name = 'b''c')".
        StringBuffer dql = new StringBuffer("select r_object_id, description, child_id from dm_relation where parent_id = '")
            .append(String.valueOf(nodeObjId).replace("'", "''")).append("'");
        IDfList relationNames = getProperties().getList("Peer_Relation_Names");
        // When no relation names are listed, the query returns every relation whose parent is the
        // object.
        if (relationNames != null && relationNames.getCount() > 0)
        {
            dql.append(" and (");
            for (int i = 0; i < relationNames.getCount(); i++)
            {
                if (i > 0)
                    dql.append(" or ");
                dql.append("relation_name = '").append(String.valueOf(relationNames.get(i)).replace("'", "''")).append("'");
            }
            dql.append(")");
        }
        return dql.toString();
    }

    public void setDestinationDirectory(String dirPath) throws DfException
    {
        getOperationCache().setFileSystemDestDir(dirPath);
    }

    public boolean isEnabledNamelessGetFile() throws DfException
    {
        return m_isEnabledNamelessGetFile;
    }

    public void enableNamelessGetFile(boolean namelessGetFile)
    {
        m_isEnabledNamelessGetFile = namelessGetFile;
    }

    public void setIncludeExternalReferences(boolean includeExternalRefs)
    {
        m_includeExternalRefs = includeExternalRefs;
    }

    public boolean shouldIncludeExternalRefs()
    {
        return m_includeExternalRefs;
    }

    public void enableManageApplicationSupportDocuments(boolean shouldManageAppSuppDocs)
    {
        m_shouldManageAppSuppDocs = shouldManageAppSuppDocs;
    }

    public boolean shouldManageAppSupportDocuments()
    {
        return m_shouldManageAppSuppDocs;
    }

    /**
     * External references are then downloaded from that cabinet and link base instead of being
     * included.
     */
    public void setBaseFolderToDownloadExtRefs(String cabinet, String linkBase)
    {
        m_linkBaseToDownloadExtRefs = linkBase;
        m_cabinetToDownloadExtRefs = cabinet;
        // The cabinet and link base are kept even if setIncludeExternalReferences(true) is called
        // later.
        setIncludeExternalReferences(false);
    }

    public String getCabinetToDownloadExtRefs()
    {
        return m_cabinetToDownloadExtRefs;
    }

    public String getLinkBaseToDownloadExtRefs()
    {
        return m_linkBaseToDownloadExtRefs;
    }

    public boolean shouldPatchFileRefExternally()
    {
        // Only the cabinet decides this; the link base is never checked.
        return m_cabinetToDownloadExtRefs != null && m_cabinetToDownloadExtRefs.length() > 0;
    }

    public void setClientUserDirectory(String dirPath)
    {
        m_clientUserDirectory = dirPath;
    }

    public String getClientUserDirectory()
    {
        return m_clientUserDirectory;
    }

    public boolean shouldUseI18NSafeAsFileName()
    {
        return m_shouldUseI18NSafeAsFileName;
    }

    public void enableI18NSafeFileName(boolean enable)
    {
        m_shouldUseI18NSafeAsFileName = enable;
    }

    public void enableDCTMAttrsInXML(boolean enableDCTMAttrsInXML)
    {
        m_shouldAddDCTMAttrsInXML = enableDCTMAttrsInXML;
    }

    public boolean isEnabledDCTMAttrsInXML()
    {
        return m_shouldAddDCTMAttrsInXML;
    }

    public void setXMLSystemId(String dtdPath)
    {
        m_systemIdPatchLocation = dtdPath;
    }

    public void setXMLSchemaLocation(String schemaLocation)
    {
        m_schemaPatchLocation = schemaLocation;
    }

    public String getSystemIdPatchLocation()
    {
        return m_systemIdPatchLocation;
    }

    public String getSchemaPatchLocation()
    {
        return m_schemaPatchLocation;
    }

    /**
     * Grammar references are patched as URIs only when application support documents are managed
     * and neither a system id nor a schema location was given.
     */
    public boolean shouldPatchGrammarRefAsURI()
    {
        // Example: with documents managed, a null system id and an empty schema location give
        // true; any non-empty system id gives false.
        return shouldManageAppSupportDocuments()
            && (m_systemIdPatchLocation == null || m_systemIdPatchLocation.length() == 0)
            && (m_schemaPatchLocation == null || m_schemaPatchLocation.length() == 0);
    }

    public void setOutputFileEncoding(String encoding)
    {
        m_outputFileEncoding = encoding;
    }

    public String getOutputFileEncoding()
    {
        return m_outputFileEncoding;
    }

    /**
     * Returns a copy of the preferences set on the operation, or null when none were set.
     */
    public IDfAcsTransferPreferences getAcsTransferPreferences()
    {
        // A new instance is returned, so a caller's changes never reach the operation's own
        // preferences.
        return m_acsTransferPreferences == null ? null : new DfAcsTransferPreferences(m_acsTransferPreferences);
    }

    public void setAcsTransferPreferences(IDfAcsTransferPreferences acsTransferPreferences)
    {
        // The argument is copied, so later changes to the caller's object do not affect this
        // operation.
        m_acsTransferPreferences = acsTransferPreferences == null ? null : new DfAcsTransferPreferences(acsTransferPreferences);
    }

    /**
     * The preferences set on the operation, or else the session's effective preferences.
     */
    public IDfAcsTransferPreferencesImmutable getEffectiveAcsTransferPreferences()
    {
        // The session must implement ISession for this cast to succeed; the operation's own
        // preferences are returned as their immutable form.
        return m_acsTransferPreferences == null
            ? ((ISession)getSession()).getEffectiveAcsTransferPreferences()
            : m_acsTransferPreferences.getImmutable();
    }

    /**
     * The operation object that the node factory made for the object with that id, or null.
     */
    public DfOperationObject getOperationObjectById(IDfId id) throws DfException
    {
        // The factory's map is keyed by the id's string form, so the id must not be null.
        return ((IOperationNodeFactory)getNodePopulatorContext().getNodeFactory()).getOperationObjects().get(id.toString());
    }
}
