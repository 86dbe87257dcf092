/*
 * Builds lookup indexes over the items of a content package so callers can find items by object
 * id, by server file path, or by XML transform node. The constructor fills the id index from every
 * item that has an object id. For inbound packages only, it also fills the file-path index from
 * each item's server file, then gives id-less items on a shared server file an id and indexes them
 * under it. The id and file-path indexes map a string key to a LinkedList of items; getItem
 * returns the first entry and getItems iterates all of them. The node index starts empty and is
 * filled only through addNodeToPkgItemMapping, while addToIdMapping extends the id index after
 * construction.
 */
package com.seldevia.operations;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.contentpackage.IDfClientServerFile;
import com.seldevia.operations.contentpackage.IDfContentPackage;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.contentpackage.IDfInboundPackage;
import com.seldevia.operations.contentpackage.IDfInboundPackageItem;
import com.seldevia.operations.contentpackage.IDfXMLTransformPackageItem;
import com.seldevia.operations.contentpackage.impl.IDfInboundPackageItemInternal;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/** The Class DfContentPackageItemMap
 */
public class DfContentPackageItemMap implements IDfContentPackageItemMapInternal
{
    /** The m id to items.  */
    private HashMap m_idToItems = null;

    /** The m file path to items.  */
    private HashMap m_filePathToItems = null;

    /** The m node to items.  */
    private HashMap m_nodeToItems = null;

    /** The is inbound package.  */
    private boolean m_isInboundPackage = false;

    /**
     * Constructor for DfContentPackageItemMap.
     */
    public DfContentPackageItemMap(IDfContentPackage pkg) {
        // Holds any exception thrown in the body so the exit trace in the finally block can report
        // it; it stays null on normal completion, and every method below repeats this pattern.
        Throwable tracerException = null;
        try
        {
            // Entry tracing runs only when both the global flag and DfTracer.isEnabled() are true;
            // each argument is wrapped in a Parameter carrying its name and declared type.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] tracerParameters = new Parameter[1];
                tracerParameters[0] = new Parameter(pkg, "pkg", "IDfContentPackage");
                DfTracer.traceMethodEntrance("<init>", 192, tracerParameters, DfContentPackageItemMap.class, this, null);
            }

            // All three maps must exist before populateMappings runs, because that method writes
            // into them.
            m_idToItems = new HashMap();
            m_filePathToItems = new HashMap();
            m_nodeToItems = new HashMap();
            // Set before populateMappings because that method reads this flag to decide whether to
            // build the file-path index and fill in missing ids.
            m_isInboundPackage = pkg instanceof IDfInboundPackage;
            populateMappings(pkg);
        }
        catch(Throwable exception)
        {
            tracerException = exception;
            // Errors are rethrown unchanged and every other Throwable is cast to RuntimeException
            // and rethrown, so the caller receives the same exception object that was recorded for
            // the exit trace.
            if(exception instanceof Error)
                throw (Error)exception;
            throw (RuntimeException)exception;
        }
        finally
        {
            // Runs whether the body returned or threw; for the constructor the class name serves
            // as the method label.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, tracerException);
        }
    }

    /**
     * Gets the item.
     */
    public IDfContentPackageItem getItem(IDfId objectId)
    {
        List pkgItemList;
        IDfContentPackageItem _D_RETVAL = null;
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] tracerParameters = new Parameter[1];
                tracerParameters[0] = new Parameter(objectId, "objectId", "IDfId");
                DfTracer.traceMethodEntrance("getItem", 1, tracerParameters, getClass(), this, "IDfContentPackageItem");
            }

            // Keys are the string form of the id, so two IDfId objects match when their toString
            // values are equal; a null objectId throws NullPointerException here.
            pkgItemList = (List)m_idToItems.get(objectId.toString());
            // For lists built by the constructor, the first entry is an item that carried this id
            // before the fill-in pass. get(0) cannot hit an empty list, because every list stored
            // in the map receives an item as soon as it is created.
            _D_RETVAL = pkgItemList != null ? (IDfContentPackageItem)pkgItemList.get(0) : null;

            return _D_RETVAL;
        }
        catch(Throwable exception)
        {
            tracerException = exception;
            if(exception instanceof Error)
                throw (Error)exception;
            throw (RuntimeException)exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getItem", 1, getClass(), this, tracerException, _D_RETVAL);
        }
    }

    /**
     * Gets the item.
     */
    public IDfContentPackageItem getItem(IDfFile file)
    {
        List pkgItemList;
        IDfContentPackageItem _D_RETVAL = null;
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] tracerParameters = new Parameter[1];
                tracerParameters[0] = new Parameter(file, "file", "IDfFile");
                DfTracer.traceMethodEntrance("getItem", 1, tracerParameters, getClass(), this, "IDfContentPackageItem");
            }

            // The file-path index is filled only for inbound packages, so for any other package
            // this yields null here and an empty iterator in getItems.
            pkgItemList = (List)m_filePathToItems.get(file.getFullPath());
            _D_RETVAL = pkgItemList != null ? (IDfContentPackageItem)pkgItemList.get(0) : null;

            return _D_RETVAL;
        }
        catch(Throwable exception)
        {
            tracerException = exception;
            if(exception instanceof Error)
                throw (Error)exception;
            throw (RuntimeException)exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getItem", 1, getClass(), this, tracerException, _D_RETVAL);
        }
    }

    /**
     * Gets the items.
     */
    public Iterator getItems(IDfId objectId)
    {
        List pkgItemList;
        Iterator _D_RETVAL = null;
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] tracerParameters = new Parameter[1];
                tracerParameters[0] = new Parameter(objectId, "objectId", "IDfId");
                DfTracer.traceMethodEntrance("getItems", 1, tracerParameters, getClass(), this, "Iterator");
            }

            // The iterator runs over the stored list itself; if addToIdMapping later appends to
            // this id's list, the LinkedList iterator fails fast on its next use.
            pkgItemList = (List)m_idToItems.get(objectId.toString());
            // An unknown id gives an empty iterator instead of null, so callers can loop without a
            // null check.
            _D_RETVAL = pkgItemList != null ? pkgItemList.iterator() : Collections.EMPTY_LIST.iterator();

            return _D_RETVAL;
        }
        catch(Throwable exception)
        {
            tracerException = exception;
            if(exception instanceof Error)
                throw (Error)exception;
            throw (RuntimeException)exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getItems", 1, getClass(), this, tracerException, _D_RETVAL);
        }
    }

    /**
     * Gets the items.
     */
    public Iterator getItems(IDfFile file)
    {
        List pkgItemList;
        Iterator _D_RETVAL = null;
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] tracerParameters = new Parameter[1];
                tracerParameters[0] = new Parameter(file, "file", "IDfFile");
                DfTracer.traceMethodEntrance("getItems", 1, tracerParameters, getClass(), this, "Iterator");
            }

            // Items are grouped by the server file's full path, so several inbound items written
            // to the same server file come back together, in the order the package enumerated
            // them.
            pkgItemList = (List)m_filePathToItems.get(file.getFullPath());
            _D_RETVAL = pkgItemList != null ? pkgItemList.iterator() : Collections.EMPTY_LIST.iterator();

            return _D_RETVAL;
        }
        catch(Throwable exception)
        {
            tracerException = exception;
            if(exception instanceof Error)
                throw (Error)exception;
            throw (RuntimeException)exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getItems", 1, getClass(), this, tracerException, _D_RETVAL);
        }
    }

    /**
     * Gets the item.
     */
    public IDfXMLTransformPackageItem getItem(IDfXMLTransformNode node)
    {
        IDfXMLTransformPackageItem _D_RETVAL = null;
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] tracerParameters = new Parameter[1];
                tracerParameters[0] = new Parameter(node, "node", "IDfXMLTransformNode");
                DfTracer.traceMethodEntrance("getItem", 1, tracerParameters, getClass(), this, "IDfXMLTransformPackageItem");
            }

            // Holds exactly one item per node, keyed by the node's own equals and hashCode; the
            // result is null until addNodeToPkgItemMapping has registered that node.
            _D_RETVAL = (IDfXMLTransformPackageItem)m_nodeToItems.get(node);

            return _D_RETVAL;
        }
        catch(Throwable exception)
        {
            tracerException = exception;
            if(exception instanceof Error)
                throw (Error)exception;
            throw (RuntimeException)exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getItem", 1, getClass(), this, tracerException, _D_RETVAL);
        }
    }

    /**
     * Maps the items found under one object id to another object id as well.
     */
    public void addToIdMapping(IDfId objectIdToAdd, IDfId objectIdToLookUp)
    {
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] tracerParameters = new Parameter[2];
                tracerParameters[0] = new Parameter(objectIdToAdd, "objectIdToAdd", "IDfId");
                tracerParameters[1] = new Parameter(objectIdToLookUp, "objectIdToLookUp", "IDfId");
                DfTracer.traceMethodEntrance("addToIdMapping", 128, tracerParameters, getClass(), this, "void");
            }

            // Nothing happens when the look-up id has no items, so no empty list is ever stored
            // for objectIdToAdd.
            List lookUpPkgItemList = (List)m_idToItems.get(objectIdToLookUp.toString());
            if(lookUpPkgItemList == null)
                return;
            // When both ids have the same string form they resolve to the same list, and the
            // identity check below returns early so the list is not appended to itself.
            List pkgItemList = (List)m_idToItems.get(objectIdToAdd.toString());
            if(pkgItemList == null)
            {
                pkgItemList = new LinkedList();
                m_idToItems.put(objectIdToAdd.toString(), pkgItemList);
            } else
            if(lookUpPkgItemList == pkgItemList)
                return;
            // Copies item references into the target list rather than sharing the list, so later
            // additions under one id do not appear under the other. If objectIdToAdd already had
            // items, the copied ones follow them, and an item present in both lists ends up there
            // twice. Example: A maps to [i1, i2] and B is unmapped, so B gets a new list [i1, i2]
            // and getItem(B) returns i1.
            for(Iterator it = lookUpPkgItemList.iterator(); it.hasNext(); pkgItemList.add(it.next()));
        }
        catch(Throwable exception)
        {
            tracerException = exception;
            if(exception instanceof Error)
                throw (Error)exception;
            throw (RuntimeException)exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addToIdMapping", 128, getClass(), this, tracerException);
        }
    }

    /**
     * Adds the node to pkg item mapping.
     */
    public void addNodeToPkgItemMapping(IDfXMLTransformNode node, IDfXMLTransformPackageItem pkgItem)
    {
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] tracerParameters = new Parameter[2];
                tracerParameters[0] = new Parameter(node, "node", "IDfXMLTransformNode");
                tracerParameters[1] = new Parameter(pkgItem, "pkgItem", "IDfXMLTransformPackageItem");
                DfTracer.traceMethodEntrance("addNodeToPkgItemMapping", 128, tracerParameters, getClass(), this, "void");
            }

            // A second call with an equal node replaces the earlier item, since put overwrites.
            m_nodeToItems.put(node, pkgItem);
        }
        catch(Throwable exception)
        {
            tracerException = exception;
            if(exception instanceof Error)
                throw (Error)exception;
            throw (RuntimeException)exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addNodeToPkgItemMapping", 128, getClass(), this, tracerException);
        }
    }

    /**
     * Populate mappings.
     */
    private void populateMappings(IDfContentPackage pkg)
    {
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] tracerParameters = new Parameter[1];
                tracerParameters[0] = new Parameter(pkg, "pkg", "IDfContentPackage");
                DfTracer.traceMethodEntrance("populateMappings", 2, tracerParameters, getClass(), this, "void");
            }

            IDfContentPackageItem pkgItem = null;
            IDfClientServerFile csFile = null;
            IDfFile serverFile = null;
            List pkgItemList = null;
            // Every item with an object id goes into the id index regardless of package type. The
            // file-path steps after the inbound check are skipped for other packages, and items
            // with no client-server file or no server file are left out of the file-path index.
            for(IDfEnumeration pkgItems = pkg.getItems(); pkgItems.hasMoreElements();)
            {
                pkgItem = (IDfContentPackageItem)pkgItems.nextElement();
                addItemToIdMap(pkgItem);
                if(!m_isInboundPackage)
                    continue;
                // The cast requires every item of an inbound package to be an
                // IDfInboundPackageItem; otherwise a ClassCastException is thrown.
                csFile = ((IDfInboundPackageItem)pkgItem).getFile();
                if(csFile == null)
                    continue;
                serverFile = csFile.getServerFile();
                if(serverFile == null)
                    continue;
                pkgItemList = (List)m_filePathToItems.get(serverFile.getFullPath());
                // Lists are created lazily per path, so each stored list holds at least one item.
                if(pkgItemList == null)
                {
                    pkgItemList = new LinkedList();
                    m_filePathToItems.put(serverFile.getFullPath(), pkgItemList);
                }
                pkgItemList.add(pkgItem);
            }

            // Items sharing a server file without an object id take the first id found among them
            if(m_isInboundPackage)
            {
                // This pass starts only after the whole package has been enumerated, so each
                // path's list already holds all of its items. HashMap key order is unspecified, so
                // when items on different paths receive the same id, the order in which they join
                // that id's list can vary.
                IDfId objectIdToSet = null;
                for(Iterator keys = m_filePathToItems.keySet().iterator(); keys.hasNext();)
                {
                    String filePath = (String)keys.next();
                    // Reset for each path so an id found for one file never carries over to
                    // another.
                    objectIdToSet = null;
                    pkgItemList = (List)m_filePathToItems.get(filePath);
                    Iterator pkgItems;
                    // The empty-bodied loop stops at the first item whose getObjectId is non-null,
                    // leaving that id in objectIdToSet; if no item on this path has an id, the
                    // loop ends with null.
                    for(pkgItems = pkgItemList.iterator(); pkgItems.hasNext() && (objectIdToSet = ((IDfContentPackageItem)pkgItems.next()).getObjectId()) == null;);
                    // A fresh iterator restarts from the head, since the search loop may have
                    // stopped part-way through the list.
                    pkgItems = pkgItemList.iterator();
                    do
                    {
                        if(!pkgItems.hasNext())
                            break;
                        pkgItem = (IDfContentPackageItem)pkgItems.next();
                        // Worked example: a path holding [a (no id), b (id X), c (no id)] yields
                        // X, so a and c receive X and are appended to X's id list, which becomes
                        // [b, a, c].
                        if(pkgItem.getObjectId() == null)
                        {
                            ((IDfInboundPackageItemInternal)pkgItem).setObjectId(objectIdToSet);
                            // addItemToIdMap reads the id back through getObjectId, so the item is
                            // indexed under whatever id the setter stored; an item still without
                            // an id is not indexed by id.
                            addItemToIdMap(pkgItem);
                        }
                    } while(true);
                }

            }
        }
        catch(Throwable exception)
        {
            tracerException = exception;
            if(exception instanceof Error)
                throw (Error)exception;
            throw (RuntimeException)exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("populateMappings", 2, getClass(), this, tracerException);
        }
    }

    /**
     * Adds the item to id map.
     */
    private void addItemToIdMap(IDfContentPackageItem pkgItem)
    {
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] tracerParameters = new Parameter[1];
                tracerParameters[0] = new Parameter(pkgItem, "pkgItem", "IDfContentPackageItem");
                DfTracer.traceMethodEntrance("addItemToIdMap", 2, tracerParameters, getClass(), this, "void");
            }

            List pkgItemList = null;
            IDfId objectId = pkgItem.getObjectId();
            // Items without an object id are skipped here; an inbound item with a server file can
            // still be found by path.
            if(objectId != null)
            {
                pkgItemList = (List)m_idToItems.get(objectId.toString());
                if(pkgItemList == null)
                {
                    pkgItemList = new LinkedList();
                    m_idToItems.put(objectId.toString(), pkgItemList);
                }
                // Appends rather than replaces, so an id shared by several items keeps all of them
                // in the order they were added, and the first is what getItem returns.
                pkgItemList.add(pkgItem);
            }
        }
        catch(Throwable exception)
        {
            tracerException = exception;
            if(exception instanceof Error)
                throw (Error)exception;
            throw (RuntimeException)exception;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addItemToIdMap", 2, getClass(), this, tracerException);
        }
    }
}
