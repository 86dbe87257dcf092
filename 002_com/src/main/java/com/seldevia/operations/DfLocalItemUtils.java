package com.seldevia.operations;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.registry.DfCheckedOutObject;
import com.seldevia.registry.DfClientRegistry;
import com.seldevia.registry.DfRegistryIniFile;
import com.seldevia.registry.IDfLocalObject;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Utilities for working with local items recorded in the client registry.
 */
public class DfLocalItemUtils extends DfObject
{
    public DfLocalItemUtils()
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DfLocalItemUtils.class, this, null);
            DfTracer.traceMethodExit("<init>", 65, DfLocalItemUtils.class, this, null);
        }
    }

    /**
     * Creates a local item that can be used offline. An object of the given
     * version tree is exported to the remote directory (or, if none is set, the
     * checkout directory) and recorded as a local object in the client registry.
     * When the client registry is an ini file registry nothing is done and
     * <em>true</em> is returned.
     *
     * @param session         The DFC session.
     * @param chronicleId     The chronicle id of the object for which you need
     *                        to create a local item.
     * @param folderPath      The folder path recorded for the local item.
     * @param keepLocalFile   Whether the local file must be kept after the
     *                        operation.
     * @return Whether the local item creation succeeded.<br> <em>true</em> &nbsp;
     * Local item was successfully created. <br><em>false</em> &nbsp;Local item
     * was not created.
     * @throws DfException If a repository, registry or export call fails.
     */
    public static boolean createLocalItem(IDfSession session, IDfId chronicleId, String folderPath,
      boolean keepLocalFile)
      throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter[] params = {
                new Parameter(session, "session", "IDfSession"),
                new Parameter(chronicleId, "chronicleId", "IDfId"),
                new Parameter(folderPath, "folderPath", "String"),
                new Parameter(keepLocalFile, "keepLocalFile", "boolean") };
            DfTracer.traceMethodEntrance("createLocalItem", 9, params, DfLocalItemUtils.class, null, "boolean");
        }
        boolean thisMethodResult = true;
        Throwable thrown = null;
    
        try
        {
            // Single quotes in the id are doubled so it cannot end the DQL string literal early.
            // The qualification matches any version sharing the chronicle id, and only the one
            // object returned here is exported.
            IDfSysObject chronObj = (IDfSysObject)session.getObjectByQualification("dm_sysobject where i_chronicle_id = '" + chronicleId.toString().replace("'", "''") + "'");
    
            // With no object in the version tree, nothing is exported and false is returned
            // without an exception.
            if (chronObj == null)
            {
                thisMethodResult = false;
            }
            else
            {
                DfExportOperation createLocalItemObj = new DfExportOperation();
                DfClientRegistry registry = (DfClientRegistry) createLocalItemObj.getClientRegistry();
    
                // An ini file registry skips the export and the registry update entirely, yet
                // still reports success.
                if (registry.getRegistry((long)(0x80000001)) instanceof DfRegistryIniFile)
                {
                    thisMethodResult = true;
                }
                else
                {
    
                    // The node is kept so the exported file path can be read once execute has run.
                    IDfExportNode node = (IDfExportNode)createLocalItemObj.add(chronObj);
    
                    String tempStoreDirectory = createLocalItemObj.getRemoteDirectory();
                    // An empty remote directory is treated the same as an unset one, and the
                    // checkout directory is used instead.
                    if ((tempStoreDirectory == null) || (tempStoreDirectory.length() == 0))
                    {
                        tempStoreDirectory = registry.getCheckoutDirectory();
                    }
    
                    createLocalItemObj.setDestinationDirectory(tempStoreDirectory);
    
                    // The registry entry is written only after a successful export, so a failed
                    // export leaves the registry unchanged and returns false.
                    if (createLocalItemObj.execute())
                    {
                        registry.addLocalObject(chronObj, node.getFilePath(), keepLocalFile, folderPath);
                        thisMethodResult = true;
                    }
                    else
                    {
                        thisMethodResult = false;
                    }
                }
            }
        }
        catch (Throwable t)
        {
            // Keeping the throwable lets the finally block trace it. Only DfException is declared,
            // so anything else caught here is an Error or an unchecked exception, and the casts
            // below cannot fail.
            thrown = t;
            if ((thrown instanceof DfException))
            {
                throw ((DfException)thrown);
            }
    
            if ((thrown instanceof Error))
            {
                throw ((Error)thrown);
            }
    
            throw ((RuntimeException)thrown);
        }
        finally
        {
            // This runs on both return and throw. When an exception escapes, the traced result is
            // whatever value was set before the failure.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("createLocalItem", 9, DfLocalItemUtils.class, null, thrown, thisMethodResult);
            }
        }
        return thisMethodResult;
    }
    
    /**
     * Removes the client local item metadata associated with this local item.
     * For example if you added a local item for an object and later you want to
     * remove the corresponding object's local item information from the client
     * registry, call this method. This method will not remove any documents from
     * the file system. Nothing is done when the client registry is an ini file
     * registry.
     *
     * @param registry    The registry.
     * @param chronicleId The Chronicle Id for which you want to remove the local
     *                    item.
     * @throws DfException If a registry call fails.
     */
    public static void removeLocalItem(DfClientRegistry registry, IDfId chronicleId)
      throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter[] params = {
                new Parameter(registry, "registry", "DfClientRegistry"),
                new Parameter(chronicleId, "chronicleId", "IDfId") };
            DfTracer.traceMethodEntrance("removeLocalItem", 9, params, DfLocalItemUtils.class, null, "void");
        }
        Throwable thrown = null;
    
        try
        {
            // This returns before the local object list is read; the tracing in finally still
            // runs.
            if (registry.getRegistry((long)(0x80000001)) instanceof DfRegistryIniFile)
            {
                return;
            }
    
            IDfList clientLocalObjects = registry.getLocalObjects();
            int count = clientLocalObjects.getCount();
    
            for (int i = 0; i < count; i++)
            {
                IDfLocalObject localObj = (IDfLocalObject)clientLocalObjects.get(i);
                String localObjChronID = localObj.getChronicleId();
    
                // Chronicle ids are compared as strings ignoring case, and entries without a
                // chronicle id are skipped.
                if ((localObjChronID != null) && (localObjChronID.equalsIgnoreCase(chronicleId.toString())))
                {
                    // Only the first matching entry is removed. Stopping here also means the count
                    // taken before the loop is not relied on after the registry changes.
                    registry.removeLocalObject(localObj);
                    break;
                }
            }
        }
        catch (Throwable t)
        {
            thrown = t;
            if ((thrown instanceof DfException))
            {
                throw ((DfException)thrown);
            }
    
            if ((thrown instanceof Error))
            {
                throw ((Error)thrown);
            }
    
            throw ((RuntimeException)thrown);
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("removeLocalItem", 9, DfLocalItemUtils.class, null, thrown);
            }
        }
    }
    
    /**
     * Determines whether the object is a local item.
     *
     * @param registry    The registry.
     * @param chronicleId The chronicle id of the object being tested
     * @param objectId    The i_id of the object being tested
     * @return Whether the object is a local item.<br> <em>true</em> &nbsp;Object
     * is a local item <br><em>false</em> &nbsp;Object is not a local item, or the
     * registry is an ini file registry.
     * @throws DfException If a client or registry call fails.
     */
    public static boolean isLocalItem(DfClientRegistry registry, IDfId chronicleId, IDfId objectId)
      throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter[] params = {
                new Parameter(registry, "registry", "DfClientRegistry"),
                new Parameter(chronicleId, "chronicleId", "IDfId"),
                new Parameter(objectId, "objectId", "IDfId") };
            DfTracer.traceMethodEntrance("isLocalItem", 9, params, DfLocalItemUtils.class, null, "boolean");
        }
        boolean thisMethodResult = true;
        Throwable thrown = null;
    
        try
        {
            // The result starts as false so every path that finds no match returns false.
            thisMethodResult = false;
    
            if (registry.getRegistry((long)(0x80000001)) instanceof DfRegistryIniFile)
            {
                thisMethodResult = false;
            }
            else
            {
                IDfList clientLocalObjects = registry.getLocalObjects();
                int count = clientLocalObjects.getCount();
    
                for (int i = 0; i < count; i++)
                {
                    IDfLocalObject localObj = (IDfLocalObject)clientLocalObjects.get(i);
                    String localObjChronID = localObj.getChronicleId();
    
                    if ((localObjChronID != null) && (localObjChronID.equalsIgnoreCase(chronicleId.toString())))
                    {
                        thisMethodResult = true;
                        break;
                    }
                }
    
                // Not among the local objects; it may still be a checked-out object
                // of the same docbase and version tree that was created as a local copy.
                if (!thisMethodResult)
                {
                    // A checked-out copy matches only when its docbase equals the one derived from
                    // objectId and its chronicle id equals chronicleId.
                    String docbaseName = DfClient.getLocalClient().getDocbaseNameFromId(objectId);
                    IDfList checkouts = registry.getCheckedOutObjects();
    
                    for (int i = 0; i < checkouts.getCount(); i++)
                    {
                        DfCheckedOutObject checkout = (DfCheckedOutObject)(checkouts.get(i));
                        // Unlike the local object pass, chronicle ids here are compared as IDfId
                        // values through isCheckedOutObjectFromSameVersionTree, not as
                        // case-insensitive strings.
                        if ((checkout.getCreatedAsLocalCopy()) && (checkout.getDocbaseName().equalsIgnoreCase(docbaseName)) && (isCheckedOutObjectFromSameVersionTree(new DfId(checkout.getChronicleId()), chronicleId)))
                        {
                            thisMethodResult = true;
                            break;
                        }
                    }
                }
            }
        }
        catch (Throwable t)
        {
            thrown = t;
            if ((thrown instanceof DfException))
            {
                throw ((DfException)thrown);
            }
    
            if ((thrown instanceof Error))
            {
                throw ((Error)thrown);
            }
    
            throw ((RuntimeException)thrown);
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("isLocalItem", 9, DfLocalItemUtils.class, null, thrown, thisMethodResult);
            }
        }
        return thisMethodResult;
    }
    
    /**
     * Flags every checked-out object in the client registry that is not yet
     * marked as a local copy, belongs to the docbase of the given object and to
     * the given version tree, as created as a local copy, and updates the
     * registry. Failures for single checked-out objects are only traced. Nothing
     * is done when the client registry is an ini file registry.
     *
     * @param registry    The client registry to update.
     * @param chronicleId The chronicle id of the version tree.
     * @param objectId    An object id whose docbase is matched against the
     *                    checked-out objects.
     * @return Always false.
     * @throws DfException If a client or registry call fails.
     */
    public static boolean flagAllCheckedOutObjectsMatchingChronAsLocalItems(DfClientRegistry registry, IDfId chronicleId, IDfId objectId)
      throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter[] params = {
                new Parameter(registry, "registry", "DfClientRegistry"),
                new Parameter(chronicleId, "chronicleId", "IDfId"),
                new Parameter(objectId, "objectId", "IDfId") };
            DfTracer.traceMethodEntrance("flagAllCheckedOutObjectsMatchingChronAsLocalItems", 9, params, DfLocalItemUtils.class, null, "boolean");
        }
        boolean thisMethodResult = true;
        Throwable thrown = null;
    
        try
        {
            // Nothing sets this to true afterwards, so the method returns false whether or not any
            // entries were flagged.
            thisMethodResult = false;
    
            if (registry.getRegistry((long)(0x80000001)) instanceof DfRegistryIniFile)
            {
                thisMethodResult = false;
            }
            else
            {
                IDfClient client = DfClient.getLocalClient();
                String docbaseName = client.getDocbaseNameFromId(objectId);
    
                IDfList checkouts = registry.getCheckedOutObjects();
    
                for (int i = 0; i < checkouts.getCount(); i++)
                {
                    // Each checkout is handled in its own try, so a failing entry is only traced
                    // and the remaining entries are still flagged.
                    try
                    {
                        DfCheckedOutObject checkedOutObj = (DfCheckedOutObject)(checkouts.get(i));
                        // Entries already marked as local copies are skipped, so calling this
                        // again does not rewrite them.
                        if ((checkedOutObj.getCreatedAsLocalCopy() == false) && (checkedOutObj.getDocbaseName().equalsIgnoreCase(docbaseName)) && (isCheckedOutObjectFromSameVersionTree(new DfId(checkedOutObj.getChronicleId()), chronicleId)))
                        {
                            checkedOutObj.setCreatedAsLocalCopy(true);
                            // The change is persisted for each entry right away, so entries
                            // updated before a later failure stay updated.
                            checkedOutObj.updateRegistry();
                        }
                    }
                    catch (Throwable ignore)
                    {
                        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                        {
                            DfTracer.exceptionInfo(9, DfLocalItemUtils.class, null, ignore, "flagAllCheckedOutObjectsMatchingChronAsLocalItems");
                        }
                    }
                }
            }
        }
        catch (Throwable t)
        {
            thrown = t;
            if ((thrown instanceof DfException))
            {
                throw ((DfException)thrown);
            }
    
            if ((thrown instanceof Error))
            {
                throw ((Error)thrown);
            }
    
            throw ((RuntimeException)thrown);
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("flagAllCheckedOutObjectsMatchingChronAsLocalItems", 9, DfLocalItemUtils.class, null, thrown, thisMethodResult);
            }
        }
    
        return thisMethodResult;
    } 
    
    /**
     * Counts the checked-out objects in the client registry that were created as
     * local copies and belong to the docbase of the given object and to the given
     * version tree.
     *
     * @param registry    The client registry to examine.
     * @param chronicleId The chronicle id of the version tree.
     * @param objectId    An object id whose docbase is matched against the
     *                    checked-out objects.
     * @return The number of matching checked-out local items; 0 when the
     * registry is an ini file registry.
     * @throws DfException If a client or registry call fails.
     */
    public static int getCountOfAllCheckedOutLocalItemObjectsMatchingChron(DfClientRegistry registry, IDfId chronicleId, IDfId objectId)
      throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter[] params = {
                new Parameter(registry, "registry", "DfClientRegistry"),
                new Parameter(chronicleId, "chronicleId", "IDfId"),
                new Parameter(objectId, "objectId", "IDfId") };
            DfTracer.traceMethodEntrance("getCountOfAllCheckedOutLocalItemObjectsMatchingChron", 9, params, DfLocalItemUtils.class, null, "int");
        }
        int thisMethodResult = 0;
        Throwable thrown = null;
    
        try
        {
            if (registry.getRegistry((long)(0x80000001)) instanceof DfRegistryIniFile)
            {
                thisMethodResult = 0;
            }
            else
            {
                IDfClient client = DfClient.getLocalClient();
                String docbaseName = client.getDocbaseNameFromId(objectId);
    
                IDfList checkouts = registry.getCheckedOutObjects();
    
                for (int i = 0; i < checkouts.getCount(); i++)
                {
                    DfCheckedOutObject checkedOutObj = (DfCheckedOutObject)(checkouts.get(i));
                    // This uses the same test as the checkout pass in isLocalItem. There is no
                    // per-entry catch, so one failing entry aborts the whole count. For example,
                    // three checkouts in the same docbase and tree, two of them local copies, give
                    // 2.
                    if ((checkedOutObj.getCreatedAsLocalCopy()) && (checkedOutObj.getDocbaseName().equalsIgnoreCase(docbaseName)) && (isCheckedOutObjectFromSameVersionTree(new DfId(checkedOutObj.getChronicleId()), chronicleId)))
                    {
                        thisMethodResult++;
                    }
                }
            }
        }
        catch (Throwable t)
        {
            thrown = t;
            if ((thrown instanceof DfException))
            {
                throw ((DfException)thrown);
            }
    
            if ((thrown instanceof Error))
            {
                throw ((Error)thrown);
            }
    
            throw ((RuntimeException)thrown);
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getCountOfAllCheckedOutLocalItemObjectsMatchingChron", 9, DfLocalItemUtils.class, null, thrown, thisMethodResult);
            }
        }
    
        return thisMethodResult;
    } 
    
    /**
     * Tells whether a checked-out object's chronicle id equals the given one, meaning both belong
     * to the same version tree. A null checkedOutObjectChronID makes the equals call throw
     * NullPointerException, which is rethrown unchanged.
     */
    private static boolean isCheckedOutObjectFromSameVersionTree(IDfId checkedOutObjectChronID, IDfId chronicleId)
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter[] params = {
                new Parameter(checkedOutObjectChronID, "checkedOutObjectChronId", "IDfId"),
                new Parameter(chronicleId, "chronicleId", "IDfId") };
            DfTracer.traceMethodEntrance("isCheckedOutObjectFromSameVersionTree", 10, params, DfLocalItemUtils.class, null, "boolean");
        }
        boolean thisMethodResult = true;
        Throwable thrown = null;
    
        try
        {
            thisMethodResult = checkedOutObjectChronID.equals(chronicleId);
        }
        catch (Throwable t)
        {
            // No checked exception is declared here, so whatever is caught is an Error or an
            // unchecked exception.
            thrown = t;
            if ((thrown instanceof Error))
            {
                throw ((Error)thrown);
            }
    
            throw ((RuntimeException)thrown);
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("isCheckedOutObjectFromSameVersionTree", 10, DfLocalItemUtils.class, null, thrown, thisMethodResult);
            }
        }
    
        return thisMethodResult;
    } 
}
