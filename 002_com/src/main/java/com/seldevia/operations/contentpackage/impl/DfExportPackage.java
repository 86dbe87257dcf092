/*
 * Builds an export package: a tree of export package items made from plain object ids, from
 * folders whose contents are walked recursively, and from virtual documents whose child nodes are
 * walked recursively. Export options are kept in nullable fields so that isBooleanMethodSet can
 * tell an option never set apart from one set to false. Root-level items go through the
 * superclass's addRootLevelPackageItem, while child items are tied to their parent only through
 * the DfExportPackageItem constructor. Virtual document walks skip cached relationship ids and
 * stop descending where the ancestor check matches, and folder walks stop at folders that are
 * ancestors of the folder being read. A static initializer fills a set of AspectJ static join
 * point descriptors, one per method plus the constructor.
 */
package com.seldevia.operations.contentpackage.impl;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.contentpackage.IDfExportPackage;
import com.seldevia.operations.contentpackage.IDfExportPackageItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 *
 * This class is an implementation class for the interface IDfExportPackage.
 * <br>represents a collection of objects grouped together and are to be written either to any physical location as a single operation.
 *
 */
public class DfExportPackage extends DfOutboundPackage implements IDfExportPackage
{
    /**
     * Null until setRecordAsViewedObjects is called. A null value reads as false, and
     * isBooleanMethodSet reports it as not set.
     */
    private Boolean m_recordAsViewedObjects;
    private String m_xmlDtdSystemId;
    private String m_xmlSchemaLocation;
    /**
     * Uses the same null-means-unset pattern as m_recordAsViewedObjects, and isBooleanMethodSet
     * checks it for id 2.
     */
    private Boolean m_includeDCTMAttrsInXML;
    /**
     * Null means unset, and isReadOnly then falls back to the record-as-viewed flag instead of
     * returning false.
     */
    private Boolean m_readOnly;
    private Set<IDfSysObject> m_alreadyAddedSysobjects;
    /**
     * Constructs an instance of DfExportPackage.
     *
     */
    public DfExportPackage()
    {
		// Every option starts as null, so a fresh package reports all three boolean options as not
		// set.
		m_recordAsViewedObjects = null;
        m_xmlDtdSystemId = null;
        m_xmlSchemaLocation = null;
        m_includeDCTMAttrsInXML = null;
        m_readOnly = null;
        m_alreadyAddedSysobjects = new HashSet();
    }

    /**
     * Sets the flag for whether to record objects as viewed or not.
     *
     */
    public void setRecordAsViewedObjects(boolean recordAsViewedObjects)
    {
        // After any call the field is non-null, even when it is set to false, which is exactly the
        // state isBooleanMethodSet(1) tests.
        m_recordAsViewedObjects = (recordAsViewedObjects ? Boolean.TRUE : Boolean.FALSE);
    }

    /**
     * Returns whether "record as viewed" flag is set
     *
     */
    public boolean shouldRecordAsViewedObjects()
    {
        // An unset flag counts as false.
        return m_recordAsViewedObjects == null ? false : m_recordAsViewedObjects.booleanValue();
    }

    /**
     * Sets the system Id for the global XML DTD
     *
     */
    public void setDTDSystemId(String systemId)
    {
        m_xmlDtdSystemId = systemId;
    }

    /**
     * Returns the system Id for the global XML DTD
     *
     */
    public String getDTDSystemId()
    {
        return m_xmlDtdSystemId;
    }

    /**
     * Sets the schema location value for the global XML schema
     *
     */
    public void setSchemaLocation(String schemaLocation)
    {
        m_xmlSchemaLocation = schemaLocation;
    }

    /**
     * Returns the schema location value for the global XML schema
     *
     */
    public String getSchemaLocation()
    {
        return m_xmlSchemaLocation;
    }

    /**
     * Sets the flag for whether to use Documentum specific attributes or just base document attributes in XML.
     *
     */
    public void setIncludeDCTMAttrsInXML(boolean includeDCTMAttrsInXML)
    {
        m_includeDCTMAttrsInXML = (includeDCTMAttrsInXML ? Boolean.TRUE : Boolean.FALSE);
    }

    /**
     * Returns whether to use Documentum specific attributes or just base document attributes in XML.
     *
     */
    public boolean shouldIncludeDCTMAttrsInXML()
    {
        // An unset flag counts as false, the same as shouldRecordAsViewedObjects.
        return m_includeDCTMAttrsInXML == null ? false : m_includeDCTMAttrsInXML.booleanValue();
    }

    /**
     * Sets the read only flag.
     *
     */
    public void setReadOnly(boolean readOnly)
    {
        m_readOnly = (readOnly ? Boolean.TRUE : Boolean.FALSE);
    }

    /**
     * Returns the read only flag; when it was never set, the "record as viewed" flag is returned instead.
     *
     */
    public boolean isReadOnly()
    {
        // Example: readOnly never set and record-as-viewed set to true gives true. Calling
        // setReadOnly(false) afterwards gives false whatever the other flag holds.
        return m_readOnly == null ? shouldRecordAsViewedObjects() : m_readOnly.booleanValue();
    }

    /**
     * Adds a <code>DfSysObject</code> to this package at the root level.
     *
     */
    public IDfExportPackageItem add(IDfId objectId)
    {
        // The item is built with this package as its owner and is then registered at root level by
        // the superclass.
        IDfExportPackageItem item = new DfExportPackageItem(this, objectId);
        super.addRootLevelPackageItem(item);
        return item;
    }

    /**
     * Adds a folder to this package at the root level, together with its contents
     * unless it is a data table or a calendar.
     *
     */
    public IDfExportPackageItem add(IDfFolder folderObj)
            throws DfException
    {
        IDfExportPackageItem item = new DfExportPackageItem(this, folderObj.getObjectId());
        super.addRootLevelPackageItem(item);
        // Data tables and calendars are added as single items, and their contents are not walked
        // even though they are passed in as folders.
        IDfType folderType = folderObj.getType();
        if(!folderType.isTypeOf("dmc_datatable") && !folderType.isTypeOf("dmc_calendar"))
            recursivelyAddFolders(item, folderObj);

        return item;
    }

    /**
     * Adds a <code>DfSysObject</code> to this package as a child to the given item.
     *
     */
    public IDfExportPackageItem add(IDfExportPackageItem parentItem, IDfId objectId)
    {
        // No root-level registration happens here, unlike add(IDfId), so the new item reaches the
        // package only through the constructor's package and parent arguments.
        return new DfExportPackageItem(this, parentItem, objectId);
    }

    /**
     * Checks whether a boolean property was set by user.
     * <br>If this method returns true, then it means the user called the setter method for that property.
     *
     */
    public boolean isBooleanMethodSet(int methodId)
    {
        boolean result;
        // Ids 1, 2 and 18 map to this class's three boolean options, and any other id is delegated
        // to the superclass. Example: a fresh package returns false for 18, and returns true after
        // setReadOnly(false).
        switch(methodId)
        {
        case 1: // '\001'
            result = m_recordAsViewedObjects != null;
            break;

        case 2: // '\002'
            result = m_includeDCTMAttrsInXML != null;
            break;

        case 18:
            result = m_readOnly != null;
            break;

        default:
            result = super.isBooleanMethodSet(methodId);
            break;
        }
        return result;
    }

    /**
     * Adds a virtual document to this package at the root level.
     *
     */
    public IDfContentPackageItem add(IDfVirtualDocument vdoc)
            throws DfException
    {
        // The root node's object becomes a root-level item, and the whole virtual document is
        // attached to that item before its children are walked.
        IDfVirtualDocumentNode rootNode = vdoc.getRootNode();
        IDfExportPackageItem rootItem = add(rootNode.getBasicAttributes().getObjectId());
        setReferenceIdOnPkgItem(rootNode, rootItem);
        ((IDfContentPackageItemInternal)rootItem).setVirtualDocument(vdoc);
        recursiveAddVirtualDocument(rootNode, rootItem);
        return rootItem;
    }

    /**
     * Adds a virtual document node to this package at the root level.
     *
     */
    public IDfContentPackageItem add(IDfVirtualDocumentNode vdocNode)
            throws DfException
    {
        // Works like add(IDfVirtualDocument), except that the node itself is attached to the item
        // and its subtree is walked from that node.
        IDfExportPackageItem rootItem = add(vdocNode.getBasicAttributes().getObjectId());
        setReferenceIdOnPkgItem(vdocNode, rootItem);
        ((IDfContentPackageItemInternal)rootItem).setVirtualDocumentNode(vdocNode);
        recursiveAddVirtualDocument(vdocNode, rootItem);
        return rootItem;
    }

    /**
     * Adds a virtual doc as a child to the given item.
     *
     */
    public IDfExportPackageItem add(IDfExportPackageItem parentItem, IDfVirtualDocument vdoc)
            throws DfException
    {
        IDfId objId = null;
        IDfVirtualDocumentNode rootNode = vdoc.getRootNode();
        // The root object becomes a child of parentItem rather than a root-level item, and its
        // subtree is then walked under it.
        objId = rootNode.getBasicAttributes().getObjectId();
        IDfExportPackageItem rootItem = add(parentItem, objId);
        setReferenceIdOnPkgItem(rootNode, rootItem);
        ((IDfContentPackageItemInternal)rootItem).setVirtualDocument(vdoc);
        recursiveAddVirtualDocument(rootNode, rootItem);
        return rootItem;
    }

    /**
     * Recursively adds the VD components to this package taking care of circular references.
     *
     */
    private void recursiveAddVirtualDocument(IDfVirtualDocumentNode parentNode, IDfExportPackageItem parentItem)
            throws DfException
    {
        IDfId objId = null;
        // Children are visited in index order, and each one that is not skipped becomes a child
        // item of parentItem.
        int cnt = parentNode.getChildCount();
        for(int i = 0; i < cnt; i++)
        {
            IDfVirtualDocumentNode childNode = parentNode.getChild(i);
            IDfId relationshipId = childNode.getRelationshipId();
            // A relationship already recorded by cacheRelation is skipped outright, so a component
            // reached twice by the same relationship is added only once.
            if(isCached(relationshipId))
                continue;
            // The item uses the id of the node's selected object, not the relationship id that
            // serves as the cache key.
            objId = childNode.getSelectedObject().getObjectId();
            IDfExportPackageItem childItem = add(parentItem, objId);
            setReferenceIdOnPkgItem(childNode, childItem);
            // The relationship is cached before recursing, so a later visit to the same
            // relationship deeper in the walk is skipped.
            cacheRelation(relationshipId);
            // When parentItem.isAncestor(childItem) is true, the child item is still added, but
            // its own children are not walked.
            if(!((IDfContentPackageItemInternal)parentItem).isAncestor(childItem))
                recursiveAddVirtualDocument(childNode, childItem);
        }

    }

    /**
     * Recursively adds the folders to this package as children.
     *
     */
    private void recursivelyAddFolders(IDfExportPackageItem rootPkgItem, IDfFolder rootFolder)
            throws DfException
    {
        // Subfolders are gathered first and recursed into only after the contents collection is
        // closed, and the map supplies the package item under which each subfolder's contents go.
        List recurseFolders = new ArrayList();
        Map idtoItemMap = new HashMap();
        IDfId parentId = rootFolder.getObjectId();
        IDfExportPackageItem childItem = null;
        // Only ids whose type part is 11 or 12 have their contents read, and any other id returns
        // without adding anything.
        if(parentId.getTypePart() != 11 && parentId.getTypePart() != 12)
            return;
        IDfSession session = rootFolder.getSession();
        // Only r_object_id is fetched, and each child is then loaded through the session so that
        // isVirtualDocument can be checked.
        IDfCollection folderContents = rootFolder.getContents(DfDocbaseConstants.R_OBJECT_ID);
        while(folderContents.next()) 
        {
            String childObjectId = folderContents.getString(DfDocbaseConstants.R_OBJECT_ID);
            IDfSysObject childObject = (IDfSysObject)session.getObject(new DfId(childObjectId));
            // Children that are virtual documents get no package item from this method.
            if(!childObject.isVirtualDocument())
                childItem = add(rootPkgItem, new DfId(childObjectId));
            // A child whose id has type part 11 or 12 is a candidate for recursion unless it is
            // one of rootFolder's ancestors.
            if(new DfId(childObjectId).getTypePart() == 11 || new DfId(childObjectId).getTypePart() == 12)
                if(causesCycle(rootFolder, childObjectId))
                {
                    // The cycling child keeps whatever item it got above, but it is not queued, so
                    // its contents are not walked.
                    DfLogger.warn(this, "Object with id=" + childObjectId + " located in a folder id=" + parentId + " causes cycle", null, null);
                } else
                {
                    recurseFolders.add(childObject);
                    // The id is keyed by a fresh DfId so that the lookup by folder.getObjectId()
                    // during recursion finds the matching item.
                    idtoItemMap.put(new DfId(childObjectId), childItem);
                }
        }
        // The collection is closed before any recursive call, so nested levels do not run while
        // this level's collection is still open.
        folderContents.close();
        if(recurseFolders.size() > 0)
        {
            for(Iterator iterator = recurseFolders.iterator(); iterator.hasNext();)
            {
                IDfSysObject folder = (IDfSysObject)iterator.next();
                // The item looked up here becomes the parent of everything found inside this
                // subfolder.
                recursivelyAddFolders((IDfExportPackageItem)idtoItemMap.get(folder.getObjectId()), (IDfFolder)folder);
            }

        }
    }

    /**
     * Returns whether the given object id is one of the ancestors of the folder.
     *
     */
    private static boolean causesCycle(IDfFolder folder, String objectId)
            throws DfException
    {
        boolean causesCycle = false;
        // The scan compares ids as strings and stops at the first match. Example: ancestors [X, Y]
        // and objectId Y give true at i = 1, and a folder with zero ancestors always gives false.
        int count = folder.getAncestorIdCount();
        for(int i = 0; i < count; i++)
        {
            String id = folder.getAncestorId(i);
            if(objectId.equals(id))
            {
                causesCycle = true;
                break;
            }
        }

        return causesCycle;
    }

    private static void initJoinPoints()
    {
        // Each descriptor pairs a kind ("method-execution" or "initialization") with a signature
        // built from modifier, name, declaring type, parameter types and names, thrown exceptions
        // and return type, plus a number passed as given.
        Factory factory = new Factory("DfExportPackage.java", DfExportPackage.class);
        setRecordAsViewedObjectsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRecordAsViewedObjects", "com.seldevia.operations.contentpackage.impl.DfExportPackage", "boolean", "recordAsViewedObjects", "", "void"), 25);
        shouldRecordAsViewedObjectsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldRecordAsViewedObjects", "com.seldevia.operations.contentpackage.impl.DfExportPackage", "", "", "", "boolean"), 30);
        addObjectIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "add", "com.seldevia.operations.contentpackage.impl.DfExportPackage", "com.seldevia.fc.common.IDfId", "objectId", "", "com.seldevia.operations.contentpackage.IDfExportPackageItem"), 75);
        addFolderJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "add", "com.seldevia.operations.contentpackage.impl.DfExportPackage", "com.seldevia.fc.client.IDfFolder", "folderObj", "com.seldevia.fc.common.DfException", "com.seldevia.operations.contentpackage.IDfExportPackageItem"), 84);
        addParentItemObjectIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "add", "com.seldevia.operations.contentpackage.impl.DfExportPackage", "com.seldevia.operations.contentpackage.IDfExportPackageItem:com.seldevia.fc.common.IDfId", "parentItem:objectId", "", "com.seldevia.operations.contentpackage.IDfExportPackageItem"), 95);
        isBooleanMethodSetJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isBooleanMethodSet", "com.seldevia.operations.contentpackage.impl.DfExportPackage", "int", "methodId", "", "boolean"), 100);
        addVirtualDocumentJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "add", "com.seldevia.operations.contentpackage.impl.DfExportPackage", "com.seldevia.fc.client.IDfVirtualDocument", "vdoc", "com.seldevia.fc.common.DfException", "com.seldevia.operations.contentpackage.IDfContentPackageItem"), 116);
        addVirtualDocumentNodeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "add", "com.seldevia.operations.contentpackage.impl.DfExportPackage", "com.seldevia.fc.client.IDfVirtualDocumentNode", "vdocNode", "com.seldevia.fc.common.DfException", "com.seldevia.operations.contentpackage.IDfContentPackageItem"), 137);
        addParentItemVirtualDocumentJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "add", "com.seldevia.operations.contentpackage.impl.DfExportPackage", "com.seldevia.operations.contentpackage.IDfExportPackageItem:com.seldevia.fc.client.IDfVirtualDocument", "parentItem:vdoc", "com.seldevia.fc.common.DfException", "com.seldevia.operations.contentpackage.IDfExportPackageItem"), 147);
        recursiveAddVirtualDocumentJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "recursiveAddVirtualDocument", "com.seldevia.operations.contentpackage.impl.DfExportPackage", "com.seldevia.fc.client.IDfVirtualDocumentNode:com.seldevia.operations.contentpackage.IDfExportPackageItem", "parentNode:parentItem", "com.seldevia.fc.common.DfException", "void"), 162);
        recursivelyAddFoldersJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "recursivelyAddFolders", "com.seldevia.operations.contentpackage.impl.DfExportPackage", "com.seldevia.operations.contentpackage.IDfExportPackageItem:com.seldevia.fc.client.IDfFolder", "rootPkgItem:rootFolder", "com.seldevia.fc.common.DfException", "void"), 189);
        causesCycleJp = factory.makeSJP("method-execution", factory.makeMethodSig("a", "causesCycle", "com.seldevia.operations.contentpackage.impl.DfExportPackage", "com.seldevia.fc.client.IDfFolder:java.lang.String", "folder:objectId", "com.seldevia.fc.common.DfException", "boolean"), 245);
        setDTDSystemIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDTDSystemId", "com.seldevia.operations.contentpackage.impl.DfExportPackage", "java.lang.String", "systemId", "", "void"), 35);
        constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.contentpackage.impl.DfExportPackage", "", "", ""), 269);
        getDTDSystemIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDTDSystemId", "com.seldevia.operations.contentpackage.impl.DfExportPackage", "", "", "", "java.lang.String"), 40);
        setSchemaLocationJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSchemaLocation", "com.seldevia.operations.contentpackage.impl.DfExportPackage", "java.lang.String", "schemaLocation", "", "void"), 45);
        getSchemaLocationJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSchemaLocation", "com.seldevia.operations.contentpackage.impl.DfExportPackage", "", "", "", "java.lang.String"), 50);
        setIncludeDCTMAttrsInXMLJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIncludeDCTMAttrsInXML", "com.seldevia.operations.contentpackage.impl.DfExportPackage", "boolean", "includeDCTMAttrsInXML", "", "void"), 55);
        shouldIncludeDCTMAttrsInXMLJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldIncludeDCTMAttrsInXML", "com.seldevia.operations.contentpackage.impl.DfExportPackage", "", "", "", "boolean"), 60);
        setReadOnlyJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setReadOnly", "com.seldevia.operations.contentpackage.impl.DfExportPackage", "boolean", "readOnly", "", "void"), 65);
        isReadOnlyJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isReadOnly", "com.seldevia.operations.contentpackage.impl.DfExportPackage", "", "", "", "boolean"), 70);
    }

    /**
     * These fields are assigned only by initJoinPoints and stay null until the static initializer
     * has run.
     */
    private static JoinPoint.StaticPart setRecordAsViewedObjectsJp;
    private static JoinPoint.StaticPart shouldRecordAsViewedObjectsJp;
    private static JoinPoint.StaticPart setDTDSystemIdJp;
    private static JoinPoint.StaticPart getDTDSystemIdJp;
    private static JoinPoint.StaticPart setSchemaLocationJp;
    private static JoinPoint.StaticPart getSchemaLocationJp;
    private static JoinPoint.StaticPart setIncludeDCTMAttrsInXMLJp;
    private static JoinPoint.StaticPart shouldIncludeDCTMAttrsInXMLJp;
    private static JoinPoint.StaticPart setReadOnlyJp;
    private static JoinPoint.StaticPart isReadOnlyJp;
    private static JoinPoint.StaticPart addObjectIdJp;
    private static JoinPoint.StaticPart addFolderJp;
    private static JoinPoint.StaticPart addParentItemObjectIdJp;
    private static JoinPoint.StaticPart isBooleanMethodSetJp;
    private static JoinPoint.StaticPart addVirtualDocumentJp;
    private static JoinPoint.StaticPart addVirtualDocumentNodeJp;
    private static JoinPoint.StaticPart addParentItemVirtualDocumentJp;
    private static JoinPoint.StaticPart recursiveAddVirtualDocumentJp;
    private static JoinPoint.StaticPart recursivelyAddFoldersJp;
    private static JoinPoint.StaticPart causesCycleJp;
    private static JoinPoint.StaticPart constructorJp;
    static
    {
        // Running this at class load fills every join point field before any instance or method of
        // this class is used.
        initJoinPoints();
    }
}
