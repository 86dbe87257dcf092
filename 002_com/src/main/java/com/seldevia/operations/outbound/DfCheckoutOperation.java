/*
 * Checkout operation that supplies checkout nodes and operation objects to the outbound machinery
 * and keeps two flags of its own: descendant export and suppression of the locked-content error.
 * Several public setters are aliases that forward to OutboundOperation settings. As a result, the
 * base-folder, XML encoding and file-naming choices share storage with those settings.
 */
package com.seldevia.operations.outbound;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.ICheckoutOperation;
import com.seldevia.operations.nodes.outbound.impl.DfCheckoutNode;
import com.seldevia.operations.outbound.impl.DfCheckoutOperationObject;
import com.seldevia.operations.outbound.impl.OutboundOperation;

/**
 * An operation that locks repository objects and copies their content to local files for
 * editing.
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public class DfCheckoutOperation extends OutboundOperation implements ICheckoutOperation
{
    private boolean m_shouldExportDescendants;
    /**
     * False by default; suppressErrorForLockedContent only ever sets it to true, so once set it
     * stays set for this operation.
     */
    private boolean m_suppressErrorForLockedContent;

    public DfCheckoutOperation()
    {
        super();
    }

    public IDfOperationNode createNode() throws DfException
    {
        // Each call returns a fresh DfCheckoutNode bound to this operation.
        return new DfCheckoutNode(this);
    }

    public DfOperationObject createOperationObject() throws DfException
    {
        return new DfCheckoutOperationObject(this);
    }

    public void setBaseFolder(String cabinetFolderPath, String linkBase)
    {
        setBaseFolderToDownloadExtRefs(cabinetFolderPath, linkBase);
    }

    /**
     * Whether the descendants of a virtual document are checked out with it; nodes without a
     * setting of their own follow this one.
     */
    public void enableExportDescendants(boolean shouldExportDescendants)
    {
        m_shouldExportDescendants = shouldExportDescendants;
    }

    public boolean isEnabledExportDescendents()
    {
        return m_shouldExportDescendants;
    }

    public void setExportDescendants(boolean exportDescendants)
    {
        // Alias of enableExportDescendants; both write the same field.
        enableExportDescendants(exportDescendants);
    }

    public void setXMLFileEncoding(String encoding)
    {
        // The XML file encoding is the general output file encoding, so setting either one changes
        // both.
        setOutputFileEncoding(encoding);
    }

    /**
     * Object ids instead of object names as file names; the same setting as
     * enableI18NSafeFileName.
     */
    public void setUseObjectIdAsFileName(boolean useObjectId)
    {
        enableI18NSafeFileName(useObjectId);
    }

    public void suppressErrorForLockedContent()
    {
        m_suppressErrorForLockedContent = true;
    }

    public boolean shouldSuppressErrorForLockedContent()
    {
        return m_suppressErrorForLockedContent;
    }
}
