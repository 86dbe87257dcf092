/*
 * Runs an XSLT transformation as an operation: the stylesheet, destination and XSLT parameters
 * live in the shared operation cache, while the inputs become operation nodes. addPackage first
 * applies the package's stylesheet and its parameters through populateOperationFromPackage. It
 * then walks the root-level items, creating a node for each through add(), recording the
 * node-to-item mapping in the content package item map, and letting the node fill itself from its
 * item. The class also holds flags for running stylesheet imports and for i18n-safe file names,
 * plus lists and tables that it hands out directly to other code.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.operations.contentpackage.IDfContentPackage;
import com.seldevia.operations.contentpackage.IDfXMLTransformInput;
import com.seldevia.operations.contentpackage.IDfXMLTransformPackage;
import com.seldevia.operations.contentpackage.IDfXMLTransformPackageItem;
import com.seldevia.operations.contentpackage.IDfXMLTransformStylesheet;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.nodes.impl.IOperationNode;

import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Provides functionality to handle transformation of documents into other
 * file types using XSLT Stylesheet. Also adds functionality to add XSLT Params to the
 * Stylesheet.
 *
 */
public class DfXMLTransformOperation extends DfOperation implements IDfXMLTransformOperationInternal {
    /**
     * Creates an XMLTransform object.
     *
     * @throws DfException when error conditions are encountered.
     */
    public DfXMLTransformOperation() throws DfException {
        // m_nodeIdPkgItem is left null here; getNodeIdPkgItemMap creates it on first use.
        super(DfOpConstants.OPERATION_TYPE_TRANSFORM);
        m_nameLessGetFileExportOpList = new LinkedList();
        m_transformNodeInputSysObject = new Hashtable();
        m_exportNodeTransformNode = new Hashtable();
        m_shouldExecuteImport = false;
        m_operationNodeIdPackageItem = new HashMap();
    }

    /**
     * Sets the object to be used for the transformation.
     *
     * @param transformObj an object to be used as transformation.
     */
    @Override
    public void setTransformation(Object transformObj) throws DfException {
        // The spec goes into the operation cache with a null first argument, and getTransformation
        // reads it back with the same null argument.
        this.getOperationCache().setTransformSpec(null, transformObj);
    }

    /**
     * Sets the destination of the transformed object.
     *
     * @param destinationObj a File object or a String object (a file path)
     * to be used for the transformation.
     */
    @Override
    public void setDestination(Object destinationObj) throws DfException {
        // a file path is wrapped into a DfFile
        if (destinationObj instanceof String) {
            // Only String paths are converted; a File or any other object is stored in the cache
            // unchanged.
            destinationObj = new DfFile((String) destinationObj);
        }
        this.getOperationCache().setTransformDest(destinationObj);
    }

    public Object getDestination()  throws DfException{
        return this.getOperationCache().getTransformDest();
    }

    /**
     * @inheritDoc
     */
    @Override
    public IDfOperationNode createNode()
            throws DfException {
        return new DfXMLTransformNode(this);
    }

    /**
     * Provides the IDfOperationNode with its underlying IDfOperationObject
     *
     */
    @Override
    public DfOperationObject createOperationObject()
            throws DfException {
        return new DfXMLTransformOperationObject(this);
    }


    /**
     Sets the XSLT Parameter Name and Value.
     @param paramName. The parameter name
     @param value. The parameter value.
     */
    @Override
    public void setXSLTParameter(String paramName, String value) throws DfException {
        this.getOperationCache().setXSLTParameter(paramName, value);
    }

    public HashMap getXSLTParameters() {

        return this.getOperationCache().getXSLTParameters();
    }

    @Override
    public void setExecuteImportOperation(boolean shouldExecuteImport) {

        m_shouldExecuteImport = shouldExecuteImport;
    }


    /**
     Checks if imports specified in the stylesheet should be executed or not.
     @return boolean
     */
    public boolean shouldExecuteImportOperation() {

        return m_shouldExecuteImport;

    }

    public boolean shouldUseI18NSafeAsFileName() {
        return m_shouldUseI18NSafeAsFileName;
    }

    @Override
    public void enableI18NSafeFileName(boolean shouldUseI18NSafeAsFileName) {
        m_shouldUseI18NSafeAsFileName = shouldUseI18NSafeAsFileName;
    }

    public void setNodeIdPkgItemMap(HashMap nodeIdPkgItem) {
        m_nodeIdPkgItem = nodeIdPkgItem;
    }

    public HashMap getNodeIdPkgItemMap() {
        // Lazy creation means callers never receive null. The returned map is the live field, so
        // changes a caller makes are seen by later readers.
        if (m_nodeIdPkgItem == null) {
            m_nodeIdPkgItem = new HashMap();
        }
        return m_nodeIdPkgItem;
    }

    //start IDfOperationInternal implementation
    /**
     * @inheritDoc
     */
    @Override
    public void populateOperationFromPackage(IDfContentPackage pkg)
            throws DfException {
        // The cast throws ClassCastException if the package is not a transform package.
        IDfXMLTransformPackage transformPackage = (IDfXMLTransformPackage) pkg;
        handleStyleSheetForTransformOperation(transformPackage);
        return;
    }

    @Override
    public IDfOperationNode addPackage(IDfContentPackage contentPkg)
            throws DfException {

        IDfXMLTransformPackage transformPackage = (IDfXMLTransformPackage) contentPkg;
        // The stylesheet and parameters are applied before any nodes exist, so every node is
        // created against an operation that already has its transformation set.
        this.populateOperationFromPackage(transformPackage);
        IDfOperationNode transformNode = null;
        IDfXMLTransformPackageItem transformItem = null;
        // If the package has no root items, the loop never runs and the method returns null.
        IDfEnumeration rootItems = transformPackage.getRootLevelItems();

        while (rootItems.hasMoreElements()) {
            transformItem = (IDfXMLTransformPackageItem) rootItems.nextElement();
            // Creating the node also records its item mapping, before populateNodeFromPkgItem runs
            // on it.
            transformNode = createTransformNodeFromPackageItem(transformItem);
            ((IOperationNode) transformNode).populateNodeFromPkgItem(transformItem);

        }


        // The map is handed over only when it is non-empty. Otherwise getNodeIdPkgItemMap keeps
        // any earlier map, or lazily creates an empty one.
        if (m_operationNodeIdPackageItem.size() > 0) {
            this.setNodeIdPkgItemMap(m_operationNodeIdPackageItem);
        }


        // With several root items, only the node for the last one is returned, though every node
        // has been added to the operation.
        return transformNode;

    }

    /**
     * @inheritDoc
     */
    public void addNameLessGetFileExportOperation(IDfExportOperation op) {
        m_nameLessGetFileExportOpList.add(op);

    }

    /**
     * @inheritDoc
     */
    public Iterator getNameLessGetFileExportOperations() {
        // The iterator walks the live list, so operations added later show up on a fresh call.
        return m_nameLessGetFileExportOpList.iterator();
    }

    public Hashtable getInputSysObjList() {
        // The table itself is returned rather than a copy, so callers share its contents.
        return m_transformNodeInputSysObject;
    }

    public Hashtable getExportNodeTransformNodeTable() {
        return m_exportNodeTransformNode;
    }


    //end IDfOperationInternal implementation
    public Object getTransformation()
    throws DfException {
        return this.getOperationCache().getTransformSpec(null);
    }


    private IDfOperationNode createTransformNodeFromPackageItem(IDfXMLTransformPackageItem pkgItem)
            throws DfException {
        IDfOperationNode node = null;
        IDfXMLTransformInput input = pkgItem.getInput();
        // Code 0 loads the object by id through the session, 1 passes the input's server file, and
        // 2 passes its URL. Any other code leaves node null, and that null is still passed to the
        // mapping below.
        switch (input.getDataType()) {
            case 0:
                IDfSysObject inputObject = (IDfSysObject) getSession().getObject(input.asObjectId());
            node = this.add(inputObject);
            break;
            case 1:
                node = this.add(input.asFile().getServerFile());
                break;
            case 2:
                node = this.add(input.asURL());
                break;
        }
        DfContentPackageItemMap itemMap = (DfContentPackageItemMap) this.getContentPackageItemMap();
        // The cast relies on add() producing the node type that createNode builds.
        itemMap.addNodeToPkgItemMapping((IDfXMLTransformNode) node, pkgItem);
        return node;
    }

    private void handleStyleSheetForTransformOperation(IDfXMLTransformPackage transformPackage)
            throws DfException {
        IDfXMLTransformStylesheet styleSheet = transformPackage.getStylesheet();
        // Without a stylesheet, neither a transformation nor any XSLT parameter is set, and the
        // cache keeps what it already held.
        if (styleSheet != null) {
            // The same codes as for inputs choose the source: 0 an object loaded by id, 1 a server
            // file, 2 a URL.
            switch (styleSheet.getDataType()) {
                case 0:
                    IDfSysObject styleSheetObject = (IDfSysObject) getSession().getObject(styleSheet.asObjectId());
                this.setTransformation(styleSheetObject);
                break;
                case 1:
                    this.setTransformation(styleSheet.asFile().getServerFile());
                    break;
                case 2:
                    this.setTransformation(styleSheet.asURL());
                    break;
            }

            IDfEnumeration paramNames = styleSheet.getParameterNames();
            // Each parameter name is looked up on the stylesheet and its value is copied into the
            // cache through setXSLTParameter.
            while (paramNames.hasMoreElements()) {
                String paramName = (String) paramNames.nextElement();
                this.setXSLTParameter(paramName, styleSheet.getParameter(paramName));
            }

        }
    }


    /**
     * Always returns null.
     */
    @Override
    public String getApplicationSupportDocumentDir(String XMLAppName) {
        return null;
    }

    /**
     * Does nothing.
     */
    @Override
    public void addApplicationSupportDocumentDir(String XMLAppName, String dirPath) {
    }


    @Override
    public Iterator<String> getAllApplicationSupportDocumentDirs() {
        // The returned iterator is always empty, consistent with addApplicationSupportDocumentDir
        // storing nothing.
        return Collections.<String>emptyList().iterator();
    }

    /**
     * Defaults to false until setExecuteImportOperation is called; read through
     * shouldExecuteImportOperation.
     */
    private boolean m_shouldExecuteImport;
    private List m_nameLessGetFileExportOpList;
    private boolean m_shouldUseI18NSafeAsFileName;
    private HashMap m_nodeIdPkgItem;
    /**
     * Created empty in the constructor and passed to setNodeIdPkgItemMap by addPackage only when
     * it holds entries.
     */
    private HashMap m_operationNodeIdPackageItem;
    /**
     * Returned as is by getInputSysObjList; nothing in this class adds to it.
     */
    private Hashtable m_transformNodeInputSysObject;
    private Hashtable m_exportNodeTransformNode;
}
