package com.seldevia.operations;
import com.seldevia.fc.client.IDfModule;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.internal.IOperationNodeTreeBuilder;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.xml.XMLAppFactory;
import java.util.Iterator;
import java.util.Map;

@Visibility(visibility = VisibilityType.PUBLIC)
public abstract class DfOperation implements IOperation, IDfModule {

    @Override
    public void addPkgItemToNodeMap(IDfContentPackageItem iDfContentPackageItem, IDfOperationNode iDfOperationNode) {
        m_nodeTreeBuilder.addPkgItemToNodeMap(iDfContentPackageItem, iDfOperationNode);
    }

    @Override
    public boolean isCompoundDocument(IDfOperationNode iDfOperationNode)
            throws DfException {
        // Throws ClassCastException if the node is not an IOperationNode.
        IOperationNode operationNode = (IOperationNode) iDfOperationNode;

        return operationNode.isCompoundDocument();
    }

    @Override
    public boolean shouldGetFilePathFromRegistry() throws DfException {
        //by default, set it to true
        boolean retval = true;
        if (getProperties().containsProperty("GetFilePathFromRegistry"))
            retval = getProperties().getBoolean("GetFilePathFromRegistry");

        return retval;
    }

    @Override
    public void setMacOption(int macOption) {
        // Narrowing to byte keeps only the low 8 bits, so values outside -128..127 wrap: 200 is
        // stored and later returned by getMacOption as -56.
        m_macOption = (byte) macOption;
    }

    @Override
    public int getMacOption() {
        return (int) m_macOption;
    }

    @Override
    public void registerFileForCleanup(IDfFile iDfFile) {
        try {
            IDfList list = m_properties.getList("DeleteTemporaryFiles");
            // The cleanup list is created on first use and stored back in the properties, so later
            // calls append to the same list.
            if (list == null) {
                list = new DfList();
                m_properties.putList("DeleteTemporaryFiles", list);
            }
            list.append(iDfFile);
        } catch (DfException dfe) {
            // ignored: the file is simply not registered for cleanup
        }
    }


    @Override
    public String getApplicationSupportDocumentDir(String XMLAppName) {
        // Returns null for an application name never added.
        return m_applicationSupportDocumentsCache.get(XMLAppName);
    }


    @Override
    public void addApplicationSupportDocumentDir(String XMLAppName, String dirPath) {
        // A second directory for the same application name replaces the first.
        m_applicationSupportDocumentsCache.put(XMLAppName, dirPath);
    }


    @Override
    public Iterator<String> getAllApplicationSupportDocumentDirs() {
        return m_applicationSupportDocumentsCache.values().iterator();
    }

    @Override
    public XMLAppFactory getXMLAppFactory() {
        // Built once from the session current at first call; later calls reuse it even if the
        // session changes, unless setXMLAppFactory replaces it.
        if (m_xmlAppFactory == null) {
            m_xmlAppFactory = new XMLAppFactory(getSession(), new DfXMLUtils());
        }
        return m_xmlAppFactory;
    }

    @Override
    public void setOperationSetupConfigObject(IOperationSetupConfig iOperationSetupConfig) {
        m_operationSetupConfig = iOperationSetupConfig;
    }

    @Override
    public IOperationSetupConfig getOperationSetupConfigObject() {
        return m_operationSetupConfig;
    }

    public void setXMLAppFactory(XMLAppFactory xmlAppFactory) {
        m_xmlAppFactory = xmlAppFactory;
    }

    protected byte m_macOption;
    protected IOperationNodeTreeBuilder m_nodeTreeBuilder;
    protected IDfProperties m_properties;
    private Map<String, String> m_applicationSupportDocumentsCache;
    private XMLAppFactory m_xmlAppFactory;
    private IOperationSetupConfig m_operationSetupConfig;
}
