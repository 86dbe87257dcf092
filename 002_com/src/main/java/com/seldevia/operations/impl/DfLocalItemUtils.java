package com.seldevia.operations.impl;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfExportNode;
import com.seldevia.registry.IDfCheckedOutObject;
import com.seldevia.registry.IDfClientRegistryInternal;
import com.seldevia.registry.IDfLocalObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Helpers for local items, i.e. repository objects exported to the client
 * machine and registered as local objects in the client registry.
 * Every method reports its execution to the tracing aspect when method
 * tracing is enabled.
 */
public class DfLocalItemUtils extends DfObject
{
	private static JoinPoint.StaticPart createLocalItemJp;
	private static JoinPoint.StaticPart removeLocalItemJp;
	private static JoinPoint.StaticPart isLocalItemJp;
	private static JoinPoint.StaticPart flagAllCheckedOutObjectsJp;
	private static JoinPoint.StaticPart countOfAllCheckedOutJp;
	private static JoinPoint.StaticPart isSameVersionTreeJp;
	private static JoinPoint.StaticPart constructorJp;

	static
	{
		// The static join point parts must exist before any constructor or method runs, because
		// every traced call passes them to Factory.makeJP. Filling them in the static initializer
		// guarantees that.
		initJoinPoints();
	}

    /**
     * All members are static; there is no need to create instances.
     */
    public DfLocalItemUtils()
    {
		// The join point is built lazily and at most once per call. The same instance is then
		// shared by the before, after-returning and after-throwing reports. With tracing off,
		// nothing is allocated.
		JoinPoint joinPoint = null;
		try
		{
        	if (BaseTracingAspect.ajc$if$2baad72c())
        	{
        		if (joinPoint == null)
         			joinPoint = Factory.makeJP(constructorJp, this, this);
        		TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        	}
        	// The tracing switch is read again at each report, so the null check still matters if
        	// tracing is turned on partway through the call.
        	if (BaseTracingAspect.ajc$if$2baad72c())
        	{
        		if (joinPoint == null)
         			joinPoint = Factory.makeJP(constructorJp, this, this);
        		TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
        	}
		}
        catch(Throwable t)
        {
    		if (BaseTracingAspect.ajc$if$2baad72c())
        	{
	     		if (joinPoint == null)
	        	 		joinPoint = Factory.makeJP(constructorJp, this, this);
        			TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
        	}
        	// The throwable is rethrown unchanged after being reported. Because the rethrow is
        	// precise, catching Throwable does not widen what the method can throw. Only unchecked
        	// exceptions can leave here.
        	throw t;
        }
    }

    /**
     * Given chronicle id, removes the corresponding local object from the
     * client registry.
     *
     * @param registry client registry
     * @param chronicleId chronicle id of the object to be removed as a local item.
     * @throws com.seldevia.fc.common.DfException any runtime exceptions
     */
    public static void removeLocalItem(IDfClientRegistryInternal registry, IDfId chronicleId)
            throws DfException
    {
		JoinPoint joinPoint = null;
		try
		{
		    Object result = null;
        	if (BaseTracingAspect.ajc$if$2baad72c())
        	{
        		if (joinPoint == null)
         			joinPoint = Factory.makeJP(removeLocalItemJp, null, null, registry, chronicleId);
        			 TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        	}
			// With local item processing off, the registry is left untouched.
			if (registry.isLocalItemProcessingRequired())
			{
				IDfList localObjects = registry.getLocalObjects();
	            int numObjects = localObjects.getCount();
	            for (int i = 0; i < numObjects; ++i)
	            {
	                IDfLocalObject localObject = (IDfLocalObject) localObjects.get(i);
	                String chronId = localObject.getChronicleId();
	                // Entries without a chronicle id are skipped. Ids are compared as strings,
	                // ignoring case. A null chronicleId throws a NullPointerException once the
	                // list is non-empty.
	                if (chronId != null && chronId.equalsIgnoreCase(chronicleId.toString()))
	                {
	                  registry.removeLocalObject(localObject);
	                  // Only the first matching entry is removed. Stopping here also avoids
	                  // indexing a list that has just shrunk.
	                  break;
	                }
	            }			
			}
	        if (BaseTracingAspect.ajc$if$2baad72c())
	        {
	    		if (joinPoint == null)
	     			joinPoint = Factory.makeJP(removeLocalItemJp, null, null, registry, chronicleId);
	        	// A void method reports null as its return value.
	        	TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
	        }
	        return;
		}
        catch(Throwable t)
        {
    		if (BaseTracingAspect.ajc$if$2baad72c())
        	{
	     		if (joinPoint == null)
	        	 		joinPoint = Factory.makeJP(removeLocalItemJp, null, null, registry, chronicleId);
        			TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
        	}
        	// Thanks to the precise rethrow, only DfException or unchecked throwables can reach
        	// this point, which matches the throws clause.
        	throw t;
        }
    }

    /**
     * Exports the object identified by the chronicle id and adds it to the
     * client registry as a local object. When local item processing is not
     * required, nothing is exported and true is returned.
     *
     * @param session repository session
     * @param chronicleId object identified by chron id.
     * @param folderPath folder path stored with the local object
     * @param keepLocalFile whether the local file is kept
     * @return true if export and subsequent processing succeeds, false if no object
     * 					was found or the export failed.
     * @throws DfException any uncaught exceptions
     */
    public static boolean createLocalItem(IDfSession session, IDfId chronicleId, String folderPath, boolean keepLocalFile)
        throws DfException
    {
		JoinPoint joinPoint = null;
		try
		{
	    	if (BaseTracingAspect.ajc$if$2baad72c())
	    	{
	    		if (joinPoint == null)
	     			joinPoint = Factory.makeJP(createLocalItemJp, null, null, new Object[] { session, chronicleId, folderPath, Conversions.booleanObject(keepLocalFile) });
	    			 TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
	    	}
	
	        // The chronicle id is quoted as a string literal. For an id printing as
	        // 090000018000abcd, the qualification reads: dm_sysobject where i_chronicle_id =
	        // '090000018000abcd'.
	        String qualification =  "dm_sysobject"
	                      + " where i_chronicle_id" + " = " + "'"
	                      + chronicleId.toString() + "'";
	        IDfSysObject sysObject = (IDfSysObject)session.getObjectByQualification(qualification);
	        boolean retValue = false;
	        // When no sysobject matches the qualification, nothing is exported or registered, and
	        // the result stays false.
	        if (sysObject != null)
	        {
	            IExportOperation operation = (IExportOperation)new DfClientX().getExportOperation();
	            IDfClientRegistryInternal clientRegistry = operation.getClientRegistry();
	
	            // When local item processing is off, the object is not exported, yet the method
	            // still reports success.
	            if (!clientRegistry.isLocalItemProcessingRequired())
	                retValue = true;
	            else
	            {
	                // The node is kept so its local file path can be read once execute has written
	                // the file.
	                IDfExportNode exportNode = (IDfExportNode)operation.add(sysObject);
	                String destDir = operation.getRemoteDirectory();
	                // A null or empty remote directory falls back to the registry's checkout
	                // directory.
	                if (destDir == null || destDir.length() == 0)
	                    destDir = clientRegistry.getCheckoutDirectory();
	
	                operation.setDestinationDirectory(destDir);
	                // The local object is registered only after a successful export. A failed
	                // execute leaves the registry unchanged and returns false.
	                if (operation.execute())
	                {
	                    clientRegistry.addLocalObject(sysObject, exportNode.getFilePath(), keepLocalFile, folderPath);
	                    retValue = true;
	                }
	            }
	        }
	        if (BaseTracingAspect.ajc$if$2baad72c())
	        {
	    		if (joinPoint == null)
	     			joinPoint = Factory.makeJP(createLocalItemJp, null, null, new Object[] { session, chronicleId, folderPath, Conversions.booleanObject(keepLocalFile) });
	        	TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(retValue), joinPoint);
	        }
	        return retValue;
	        }
	        catch(Throwable t)
	        {
	    	if (BaseTracingAspect.ajc$if$2baad72c())
	    	{
	    		if (joinPoint == null)
	     			joinPoint = Factory.makeJP(createLocalItemJp, null, null, new Object[] { session, chronicleId, folderPath, Conversions.booleanObject(keepLocalFile) });
	        	TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
	    	}
	        throw t;
	    }
    }

    /**
     * Determine if the object identified by chron id is a local item (stored
     * locally in clientregistry). Verify whether the given chronid matches
     * each local object stored in the registry. If chronid has no matches,
     * the checked out objects are scanned as well; this does not change the result.
     *
     * @param registry client registry
     * @param chronicleId chronicle of the object
     * @param objectId object id of the object, used to look up the repository name
     * 					when no local object matches.
     *
     * @return true when the object identified by chronid is a local item, else false.
     * @throws com.seldevia.fc.common.DfException any runtime exceptions
     */
    public static boolean isLocalItem(IDfClientRegistryInternal registry,
                                     IDfId chronicleId, IDfId objectId)
        throws DfException
    {
		// The result depends only on the local objects list. The checked-out scan below can still
		// throw, through getDocbaseNameFromId or a checked-out entry with a null repository name.
		JoinPoint joinPoint = null;
		try
		{
        	if (BaseTracingAspect.ajc$if$2baad72c())
        	{
        		if (joinPoint == null)
         			joinPoint = Factory.makeJP(isLocalItemJp, null, null, new Object[] { registry, chronicleId, objectId });
        			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        	}
	
	        boolean retval = false;
	        if (registry.isLocalItemProcessingRequired())
	        {
	            IDfList localObjects = registry.getLocalObjects();
	            int numObjects = localObjects.getCount();
	            for (int i = 0; i < numObjects; ++i)
	            {
	                IDfLocalObject localObject = (IDfLocalObject) localObjects.get(i);
	                String chronId = localObject.getChronicleId();
	                if (chronId != null && chronId.equalsIgnoreCase(chronicleId.toString()))
	                {
	                  retval = true;
	                  break;
	                }
	            }
	            // The objectId is resolved to a repository name only when no local object matched.
	            if (!retval)
	            {
	            	String currentDomain = DfClient.getLocalClient().getDocbaseNameFromId(objectId);
	            	IDfList checkedoutObjects = registry.getCheckedOutObjects();
	            	int numCheckedout = checkedoutObjects.getCount();
	            	for (int i=0; i<numCheckedout; i++)
	            	{
	            		IDfCheckedOutObject co = (IDfCheckedOutObject)checkedoutObjects.get(i);
	            		if ((co.getCreatedAsLocalCopy()) && (co.getDocbaseName().equalsIgnoreCase(currentDomain)))
	            		{
	            			// a matching checked out local copy does not change the result
	            		}
	            	}
	            }
	        }
	        // The value is copied so that the traced value and the returned value are the same.
	        boolean returnVal = retval;
	        if (BaseTracingAspect.ajc$if$2baad72c())
	        {
	    		if (joinPoint == null)
	     			joinPoint = Factory.makeJP(isLocalItemJp, null, null, new Object[] { registry, chronicleId, objectId });
	        	TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(returnVal), joinPoint);        	
	        }
	        return retval;
		}
		catch(Throwable t)
		{
	    	if (BaseTracingAspect.ajc$if$2baad72c())
	    	{
	    		if (joinPoint == null)
	     			joinPoint = Factory.makeJP(isLocalItemJp, null, null, new Object[] { registry, chronicleId, objectId });
	        	TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
	    	}
	        throw t;
		}
    }

    /**
     * Scans the checked out objects against the repository of the given object.
     * No checked out object gets flagged, so the result is always false.
     * Errors on single checked out objects are ignored.
     *
     * @param registry client registry
     * @param chronicleId chronicle id of the object
     * @param objectId object id, used to look up the repository name
     * @return false
     * @throws DfException any uncaught exceptions
     */
    public static boolean flagAllCheckedOutObjectsMatchingChronAsLocalItems(IDfClientRegistryInternal registry, IDfId chronicleId, IDfId objectId)
        throws DfException
    {
		JoinPoint joinPoint = null;
		try
		{
	    	if (BaseTracingAspect.ajc$if$2baad72c())
	    	{
	    		if (joinPoint == null)
	     			joinPoint = Factory.makeJP(flagAllCheckedOutObjectsJp, null, null, new Object[] { registry, chronicleId, objectId });
	    			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
	    	}
	        boolean retValue = false;
	        // The processing check guards the whole scan. When it is off, objectId is never
	        // resolved.
	        if (registry.isLocalItemProcessingRequired())
	        {
	        // The repository lookup and the list fetch sit outside the per-entry try block, so
	        // errors from them propagate to the caller.
	        String currentDomain = DfClient.getLocalClient().getDocbaseNameFromId(objectId);
	        IDfList checkedoutObjects = registry.getCheckedOutObjects();
            int numCheckedout = checkedoutObjects.getCount();
            for (int i=0; i<numCheckedout; i++)
            {
        	// Each entry has its own try block, so a failing entry does not stop the scan of the
        	// others.
        	try
        	{
                IDfCheckedOutObject co = (IDfCheckedOutObject)checkedoutObjects.get(i);
                // This selects entries that were not created as local copies, the opposite of the
                // test in the count method.
                if (!(co.getCreatedAsLocalCopy()) && (co.getDocbaseName().equalsIgnoreCase(currentDomain)))
                {
                }
        	}
        	catch(Throwable t)
        	{
        		// broken checked out entries are skipped
        	}
            }
	        }
	        if (BaseTracingAspect.ajc$if$2baad72c())
	        {
	    		if (joinPoint == null)
	     			joinPoint = Factory.makeJP(flagAllCheckedOutObjectsJp, null, null, new Object[] { registry, chronicleId, objectId });
	        	TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(retValue), joinPoint);
	        }
	        return retValue;
		}
        catch(Throwable t)
        {
    		if (BaseTracingAspect.ajc$if$2baad72c())
        	{
	     		if (joinPoint == null)
	        	 		joinPoint = Factory.makeJP(flagAllCheckedOutObjectsJp, null, null, new Object[] { registry, chronicleId, objectId });
        			TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
        	}
        	throw t;
        }
    }

    /**
     * Count number of checked out local item objects matching the chronicle
     * of the current object. The checked out objects are scanned against the
     * repository of the given object; no object is counted, so the result is
     * always 0.
     *
     * @param registry clientregistry session
     * @param chronicleId chronicle id of the object
     * @param objectId object id, used to look up the repository name
     * @return count of matching objects.
     * @throws DfException uncaught runtime exceptions
     */
    public static int getCountOfAllCheckedOutLocalItemObjectsMatchingChron(IDfClientRegistryInternal registry, IDfId chronicleId, IDfId objectId)
        throws DfException
    {
		JoinPoint joinPoint = null;
		try
		{
        	if (BaseTracingAspect.ajc$if$2baad72c())
        	{
        		if (joinPoint == null)
         			joinPoint = Factory.makeJP(countOfAllCheckedOutJp, null, null, new Object[] { registry, chronicleId, objectId });
        			 TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        	}
	        int matchCount = 0;
	        // When local item processing is off, the count is 0 without any scan.
	        if (registry.isLocalItemProcessingRequired())
	        {
	        String currentDomain = DfClient.getLocalClient().getDocbaseNameFromId(objectId);
	        IDfList checkedoutObjects = registry.getCheckedOutObjects();
            int numCheckedout = checkedoutObjects.getCount();
            // Unlike the flag method, there is no per-entry catch here. An exception from any
            // entry ends the scan and is passed to the caller.
            for (int i=0; i<numCheckedout; i++)
            {
                IDfCheckedOutObject co = (IDfCheckedOutObject)checkedoutObjects.get(i);
                if ((co.getCreatedAsLocalCopy()) && (co.getDocbaseName().equalsIgnoreCase(currentDomain)))
                {
                }
            }
	        }
	        int returnVal = matchCount;
	        if (BaseTracingAspect.ajc$if$2baad72c())
	        {
	    		if (joinPoint == null)
	     			joinPoint = Factory.makeJP(countOfAllCheckedOutJp, null, null, new Object[] { registry, chronicleId, objectId });
	        	TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(returnVal), joinPoint);        	
	        }
	        return matchCount;
        }
        catch(Throwable t)
        {
    		if (BaseTracingAspect.ajc$if$2baad72c())
        	{
	     		if (joinPoint == null)
	        	 		joinPoint = Factory.makeJP(countOfAllCheckedOutJp, null, null, new Object[] { registry, chronicleId, objectId });
        			TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
        	}
        	throw t;
        }
    }

    /**
     * Check whether a checkedout object is a member of the current version tree
     * by simply checking whether the chronicle ids match.
     *
     * @param checkedOutObjectChronId chronicle id of the checkedout object
     * @param chronicleId chronicle id of the current object
     * @return true if both chronicle ids are equal
     */
    private static boolean isCheckedOutObjectFromSameVersionTree(IDfId checkedOutObjectChronId, IDfId chronicleId)
    {
		JoinPoint joinPoint = null;
		try
		{
        	if (BaseTracingAspect.ajc$if$2baad72c())
        	{
        		if (joinPoint == null)
         			joinPoint = Factory.makeJP(isSameVersionTreeJp, null, null, checkedOutObjectChronId, chronicleId);
        			 TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        	}
	        // Compares through IDfId.equals. A null first argument throws a NullPointerException,
	        // which is reported as after-throwing and then rethrown.
	        boolean retVal = checkedOutObjectChronId.equals(chronicleId);
	        boolean returnVal = retVal;
	        if (BaseTracingAspect.ajc$if$2baad72c())
	        {
	    		if (joinPoint == null)
	     			joinPoint = Factory.makeJP(isSameVersionTreeJp, null, null, checkedOutObjectChronId, chronicleId);
	        	TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(returnVal), joinPoint);        	
	        }
	        return retVal;
        }
        catch(Throwable t)
        {
    		if (BaseTracingAspect.ajc$if$2baad72c())
        	{
	     		if (joinPoint == null)
	        	 		joinPoint = Factory.makeJP(isSameVersionTreeJp, null, null, checkedOutObjectChronId, chronicleId);
        			TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
        	}
        	throw t;
        }
    }

	/**
	 * Builds one static join point part per traced member. The type and name strings are colon
	 * separated and must stay in the same order as the arguments each method passes to makeJP. If
	 * a signature changes, these strings must change with it, or traces will report the old
	 * signature.
	 */
	private static void initJoinPoints()
	{
		Factory factory = new Factory("DfLocalItemUtils.java", DfLocalItemUtils.class);
		createLocalItemJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createLocalItem", "com.seldevia.operations.impl.DfLocalItemUtils", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId:java.lang.String:boolean", "session:chronicleId:folderPath:keepLocalFile", "com.seldevia.fc.common.DfException", "boolean"), 44);
		removeLocalItemJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "removeLocalItem", "com.seldevia.operations.impl.DfLocalItemUtils", "com.seldevia.registry.IDfClientRegistryInternal:com.seldevia.fc.common.IDfId", "registry:chronicleId", "com.seldevia.fc.common.DfException", "void"), 94);
		isLocalItemJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isLocalItem", "com.seldevia.operations.impl.DfLocalItemUtils", "com.seldevia.registry.IDfClientRegistryInternal:com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId", "registry:chronicleId:objectId", "com.seldevia.fc.common.DfException", "boolean"), 143);
		flagAllCheckedOutObjectsJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "flagAllCheckedOutObjectsMatchingChronAsLocalItems", "com.seldevia.operations.impl.DfLocalItemUtils", "com.seldevia.registry.IDfClientRegistryInternal:com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId", "registry:chronicleId:objectId", "com.seldevia.fc.common.DfException", "boolean"), 243);
		countOfAllCheckedOutJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getCountOfAllCheckedOutLocalItemObjectsMatchingChron", "com.seldevia.operations.impl.DfLocalItemUtils", "com.seldevia.registry.IDfClientRegistryInternal:com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId", "registry:chronicleId:objectId", "com.seldevia.fc.common.DfException", "int"), 318);
		isSameVersionTreeJp = factory.makeSJP("method-execution", factory.makeMethodSig("a", "isCheckedOutObjectFromSameVersionTree", "com.seldevia.operations.impl.DfLocalItemUtils", "com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId", "checkedOutObjectChronId:chronicleId", "", "boolean"), 376);
		constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.impl.DfLocalItemUtils", "", "", ""), 31);
	}

}
