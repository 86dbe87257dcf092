package com.seldevia.fc.client.fulltext.impl;

import com.seldevia.fc.client.fulltext.internal.IDfFtExportContext;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.internal.util.ExceptionUtils;
import org.w3c.dom.Element;

/**
 * Builds the document metadata in an Element from a source SysObject.
 */
public class DfFtSysObjectExporter extends DfFtPersistentObjectExporter
{

    public DfFtSysObjectExporter(IDfFtExportContext context, ISysObject sysObject) throws DfException {
        super(context, sysObject);
        // Stays false until initializeDefaultContentList runs, so export adds contents unless that
        // method decided to skip them.
        m_skipAllContents = false;
        m_sysObject = sysObject;
        // Built once and shared by export and initializeDefaultContentList, so both use the same
        // default contents list.
        m_contentExporter = new DfFtContentExporter(m_context, sysObject);
    }

	/**
	 * Exports the versions, folders and contents of the sysobject.
	 */
	public void export( ILiteType litetype ) throws DfException
    {
        super.export(litetype);

        Element rootElem = getDmftdocElement();
        makeDmftversionsElem(rootElem);

        // Add Folders - all except version only operation get folder paths
        if (m_context.getOperation().equals("reindexversiononly")) {
            // A version-only reindex marks the document as an update and adds no folders or
            // contents.
            rootElem.setAttribute("dmftoperation", "update");
        } else {
                DfFtFolderExporter fe = new DfFtFolderExporter(m_context, m_sysObject);
                fe.makeDmftfoldersElement(rootElem);
            
            // A folder reindex adds the folder paths but no contents.
            if (m_context.getOperation().equals("reindexfolders")) {
                rootElem.setAttribute("dmftoperation", "update");
            } else {
                // Add Contents unless all content is skipped
                if(!(m_contentExporter.skipAllContent(m_sysObject) || m_context.getOptions().getBoolean("indexMetadataOnly"))){
                    // Holds because both content-skipping operations were handled by the branches
                    // above.
                    assert !operationSkipsContent();
                    Element dmftcontents = m_contentExporter.makeDmftcontentsElement(rootElem);
                    // The contents element is made even when the contents are not added.
                    if (!m_skipAllContents) {
                        m_contentExporter.addTheContents(dmftcontents, m_sysObject);
                    }
                }
            }
        }
	}
    
    /**
     * Initializes the default content list unless the operation skips content.
     *
     */
    public void initializeDefaultContentList() throws DfException
    {
        // For the two reindex operations m_skipAllContents keeps its previous value.
        if (!operationSkipsContent()) {
            // The content list is not initialized for ReindexVersionOnly and ReindexFolders

            //  initialize m_skipAllContents
            m_skipAllContents =  ( m_contentExporter.skipAllContent(m_sysObject) 
                    || m_context.getOptions().getBoolean("indexMetadataOnly"));
            if (!m_skipAllContents)
            {
                m_contentExporter.setDefaultContentsForIndexing(m_sysObject);
            }
        }
    }

    
    /**
     * Returns true if the sysobj is public
     */
    protected boolean getIsPublic() throws DfException
    {
        return m_sysObject.isPublic();
    }


    /**
     * Returns the contents_id for the sysobj
     */
    protected IDfId getContentId() throws DfException
    {
        return m_sysObject.getContentsId();
    }
    
    private boolean operationSkipsContent() throws DfException
    {
        return m_context.getOperation().equals("reindexversiononly") ||
            m_context.getOperation().equals("reindexfolders");
        
    }
    
    /**
     * If the object has versiondata, add it to the XML document.
     */
    private Element makeDmftversionsElem(Element parent) throws DfException
    {
        Element versionElem = m_context.getDocument().createElement("dmftversions");
        String isCurrentStr = "true";
        try {
            // Does the object have versiondata ?
            int idx = m_sysObject.findAttrIndex("r_version_label");
            if (idx >= 0) {
                // An object without r_version_label counts as current. With labels, it is current
                // only when one of them is "CURRENT".
                isCurrentStr = "false";
                IDfAttr versionAttr = m_sysObject.getAttr(idx);
                // add a dmftversion property
                DfFtUtils.makeAttrElement(m_context.getDocument(), versionElem, m_sysObject,
                        versionAttr);
                // The versions element is attached to the parent only when the version label
                // attribute exists.
                parent.appendChild(versionElem);
                idx = m_sysObject.findString("r_version_label", "CURRENT");
                if (idx >= 0) {
                    isCurrentStr = "true";
                }
            }
        } catch (DfException ex) {
            // Don't ignore DocbaseUnavailable errors
            if (ExceptionUtils.isDocbaseUnavailableException(ex))
                throw ex;

            // Failed to access VersionData - warn.
            String context = DfFtUtils.getTopLocation(new Throwable());
            String diagInfo = "VersionData access failed (" + m_objectId.getId() + "):" + context
                    + " " + ex.getMessage();
            // A lost docbase connection is rethrown above. Other failures are logged and recorded
            // in the context, and no iscurrent is added.
            DfLogger.warn(this, diagInfo, null, ex);
            m_context.addMessage(diagInfo);
            // Don't add an <dmftversion> element for access failures.
            return null;
        }

        DfFtUtils.getNewAttrElement(m_context.getDocument(), versionElem, "iscurrent", "dmbool",
                isCurrentStr);
        return versionElem;
    }
    
    private final DfFtContentExporter m_contentExporter;
    private boolean m_skipAllContents;
    private final ISysObject m_sysObject;
    
}
