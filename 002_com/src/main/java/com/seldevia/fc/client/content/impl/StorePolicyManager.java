/*
 * Resolves which storage allocation policy applies to an object type, caching the answer per type
 * and dropping those answers when a shared repository change object shows a newer version stamp.
 * getStorageAllocationPolicy first asks getChangeObjectId whether the repository has a change
 * object. If it does, the method can run validateStorageCache, which at most every 30 seconds
 * compares the change object's version stamp with the stored one and calls clearCache when the
 * stamp has grown. modifyStorageChangeObject saves the change object to raise its stamp, records
 * the new stamp and then clears the cache. Each method also reports entry, return and exceptions
 * to TracingAspect when its tracing guard is on, and rethrows any exception unchanged.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.DfObjectNotFoundException;
import com.seldevia.fc.client.DfPathNotFoundException;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfStorageAllocationPolicy;
import com.seldevia.fc.client.IDfStoragePolicyRelation;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Three locks are used: the instance itself for the one-time lookup in getChangeObjectId, the
 * change object id for saving and stamp checks, and the type map for lookups and clearing.
 */
public final class StorePolicyManager
{

    /**
     * Per instance, so the 30-second throttle in validateStorageCache is kept per manager, not
     * shared by every instance.
     */
    private long m_lastCurrencyCheck = 0L;
    /**
     * Maps a type name to its policy id. A null value records that no relation or no policy id was
     * found, so containsKey, not get, decides a hit, and such misses are not queried again until
     * clearCache. The map is also used as a lock.
     */
    private Map m_knownStoragePolicyTypeRelations;
    /**
     * A value of -1 means the lookup has not run yet. getChangeObjectId sets it to 0 once the
     * docbase config has r_storage_mode, then to the change object's stamp if that object is
     * found.
     */
    private int m_storageChangeObjectVStamp;
    /**
     * Stays null until getChangeObjectId finds the change object. It is also the lock for
     * modifyStorageChangeObject and validateStorageCache, which are called only after a non-null
     * id was returned.
     */
    private IDfId m_storageChangeObjectId;
    /**
     * Joined with "/" and the name below, this is the path that getChangeObjectId reads as one
     * literal string.
     */
    private static final String STORAGE_CHANGE_OBJECT_FOLDER = "/System/Storage Policies";
    private static final String STORAGE_CHANGE_OBJECT_NAME = "dm_ssa_change_object";
    /**
     * The bit tested in r_storage_mode inside getChangeObjectId, where it is written as the
     * literal 1.
     */
    private static final int STORAGE_AWARE = 1;
	/**
	 * Join point descriptors for tracing, one for each method plus one for the constructor, filled
	 * in by ajc$preClinit during class initialization.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;
	private static JoinPoint.StaticPart ajc$tjp_2;
	private static JoinPoint.StaticPart ajc$tjp_3;
	private static JoinPoint.StaticPart ajc$tjp_4;
	private static JoinPoint.StaticPart ajc$tjp_5;
	
    public StorePolicyManager()
    {
        // Built lazily and at most once per call, and only when a tracing guard is on, so untraced
        // calls create no join point.
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_5, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // 20 is only the initial capacity; the map grows as more types are looked up.
            m_knownStoragePolicyTypeRelations = new HashMap(20);
            // A stamp of -1 together with a null id makes getChangeObjectId do its one-time lookup
            // on first use.
            m_storageChangeObjectVStamp = -1;
            m_storageChangeObjectId = null;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_5, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_5, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows after tracing, so callers see the original Throwable.
            throw e;
        }
    }

    /**
     * Returns the policy for typeName, or null in four cases: the repository has no change object,
     * the type has no relation, the relation holds a null id, or the policy object no longer
     * exists. Passing needToValidateCache as false skips the staleness check and uses the map as
     * it stands.
     */
    public IDfStorageAllocationPolicy getStorageAllocationPolicy(String typeName, boolean needToValidateCache, IDfSession session)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                            typeName,
                            Conversions.booleanObject(needToValidateCache),
                            session
                        });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfStorageAllocationPolicy policy = null;
            // A null change id means no change object is in use, so no query is made and null is
            // returned.
            if(getChangeObjectId(session) != null)
            {
                if(needToValidateCache)
                    validateStorageCache(session);
                IDfId storagePolicyId = null;
                // The check and the fill happen under one lock, so clearCache cannot empty the map
                // between them.
                synchronized(m_knownStoragePolicyTypeRelations)
                {
                    if(m_knownStoragePolicyTypeRelations.containsKey(typeName))
                    {
                        storagePolicyId = (IDfId)m_knownStoragePolicyTypeRelations.get(typeName);
                    } else
                    {
                        // Builds a qualification such as dm_relation_ssa_policy where
                        // target_object_type = 'my_doc'. For a null typeName, StringBuffer appends
                        // the text null.
                        StringBuffer qual = new StringBuffer(256);
                        qual.append("dm_relation_ssa_policy where target_object_type = '");
                        // escape quotes so the type name stays a single DQL literal
                        qual.append(typeName != null ? typeName.replace("'", "''") : null);
                        // For a type name O'Neil the closing quote completes the literal
                        // 'O''Neil'.
                        qual.append('\'');
                        IDfStoragePolicyRelation storagePolicyRel = (IDfStoragePolicyRelation)session.getObjectByQualification(qual.toString());
                        if(storagePolicyRel != null)
                        {
                            // A dirty relation holds unsaved local changes, so the server copy is
                            // read instead.
                            if(storagePolicyRel.isDirty())
                                storagePolicyRel = (IDfStoragePolicyRelation)((ISession)session).getUncachedObject(storagePolicyRel.getObjectId(), null);
                            storagePolicyId = storagePolicyRel.getStoragePolicyId();
                            // An id object that reports isNull is treated like no id and is cached
                            // as a miss.
                            if(storagePolicyId != null && storagePolicyId.isNull())
                                storagePolicyId = null;
                        }
                        // Stored even when null, so a type with no policy is not queried again
                        // until the next clear.
                        m_knownStoragePolicyTypeRelations.put(typeName, storagePolicyId);
                    }
                }
                if(storagePolicyId != null)
                    try
                    {
                        // Retrieve policy from docbase or cache
                        IDfStorageAllocationPolicy sap = (IDfStorageAllocationPolicy)session.getObject(storagePolicyId);
                        // Like the relation above, a locally modified policy is replaced by an
                        // uncached copy from the server.
                        if(sap.isDirty())
                            sap = (IDfStorageAllocationPolicy)((ISession)session).getUncachedObject(storagePolicyId, null);
                        policy = sap;
                    }
                    catch(DfObjectNotFoundException onfe)
                    {
                        // A deleted policy yields null without touching the map, so its id stays
                        // cached until the next clear.
                        policy = null;
                    }
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                            typeName,
                            Conversions.booleanObject(needToValidateCache),
                            session
                        });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(policy, point);
            }
            return policy;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                            typeName,
                            Conversions.booleanObject(needToValidateCache),
                            session
                        });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Saves the change object, which raises its version stamp for other managers watching it. Does
     * nothing when getChangeObjectId returns null. Once the save attempt starts, the map and the
     * session cache are cleared whether it succeeds or fails.
     */
    public void modifyStorageChangeObject(IDfSession session)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, session);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if(getChangeObjectId(session) != null)
            {
                // Shares this lock with validateStorageCache, so stamp reads and writes do not
                // interleave.
                synchronized(m_storageChangeObjectId)
                {
                    IDfPersistentObject changeObject = null;
                    try
                    {
                        changeObject = session.getObject(m_storageChangeObjectId);
                        changeObject.save();
                        // Recording the new stamp means validateStorageCache will not later treat
                        // this manager's own save as a newer change.
                        m_storageChangeObjectVStamp = changeObject.getVStamp();
                    }
                    catch(DfException dfe)
                    {
                        // A null object means getObject itself failed, so there is nothing to
                        // refetch or revert; the error is logged and rethrown.
                        if(changeObject == null)
                        {
                            DfLogger.error(this, dfe.getMessage(), null, dfe);
                            throw dfe;
                        }
                        // version mismatch occurred, refetch cache the vstamp
                        if(dfe.getMessageId().equals("DM_SYSOBJECT_E_VERSION_MISMATCH"))
                            try
                            {
                                // After a successful refetch the stored stamp matches the server
                                // and the mismatch is not rethrown, so the method returns
                                // normally.
                                changeObject.fetch(null);
                                m_storageChangeObjectVStamp = changeObject.getVStamp();
                            }
                            catch(Exception cex)
                            {
                                // no ex handler just log
                                DfLogger.error(this, cex.getMessage(), null, cex);
                                // throw the version miss match exception
                                throw dfe;
                            }
                        else
                        {
                            // discard changes on the locally cached object
                            try
                            {
                                // A failed revert is only logged, so the original save error is
                                // the one that gets thrown.
                                changeObject.revert();
                            }
                            catch(DfException revertError)
                            {
                                DfLogger.error(this, revertError.getMessage(), null, revertError);
                            }
                            throw dfe;
                        }
                    }
                    finally
                    {
                        // Runs on success and on failure, so no cached type mapping survives a
                        // save attempt.
                        clearCache(session);
                    }
                }
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, session);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, session);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Finds the change object once per manager. If the docbase config lacks r_storage_mode, it
     * returns null and the stamp stays -1, so the next call asks again. If the attribute is
     * present, the stamp becomes at least 0, and later calls skip the lookup and return the stored
     * id, which is null when the object was absent. The method is synchronized on the instance, so
     * two first calls cannot both run the lookup.
     */
    private synchronized IDfId getChangeObjectId(IDfSession session)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, session);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfId id;
            if(m_storageChangeObjectId == null && m_storageChangeObjectVStamp == -1)
            {
                IDfTypedObject docbaseConfig = session.getDocbaseConfig(); 
                if(!docbaseConfig.hasAttr("r_storage_mode"))
                {
                    id = null;
                } else
                {
                    // Setting 0 before the path lookup marks the lookup as done, even when the
                    // object turns out to be missing or an exception follows.
                    m_storageChangeObjectVStamp = 0;
                    String path = "/System/Storage Policies/dm_ssa_change_object";
                    IDfPersistentObject changeObject = session.getObjectByPath("/System/Storage Policies/dm_ssa_change_object");
                    if(changeObject == null)
                    {
                        int storageMode = docbaseConfig.getInt("r_storage_mode");
                        // With mode 3, 3 & 1 = 1, so a missing object is logged and thrown as an
                        // error; with mode 2, 2 & 1 = 0, so null is returned quietly.
                        if((storageMode & 1) == 1)
                        {
                            DfException excp = new DfPathNotFoundException("/System/Storage Policies/dm_ssa_change_object");
                            DfLogger.error(this, excp.getMessage(), null, excp);
                            throw excp;
                        }
                    }
                    if(changeObject != null)
                    {
                        // The id and the stamp are stored together, so later stamp comparisons
                        // start from the state at lookup time.
                        m_storageChangeObjectId = changeObject.getObjectId();
                        m_storageChangeObjectVStamp = changeObject.getVStamp();
                    }
                    id = m_storageChangeObjectId;
                }
            } else
            {
                id = m_storageChangeObjectId;
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, session);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(id, point);
            }
            return id;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, session);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Throttled staleness check. m_lastCurrencyCheck starts at 0, so the first call always runs.
     * For example, if the last check was at 1,000,000 ms, a call at 1,020,000 is skipped and a
     * call at 1,030,000 runs.
     */
    private void validateStorageCache(IDfSession session)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this, session);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The preference interval, as a string, is the currency check value passed to
            // getObjectWithCaching; it is separate from the fixed 30-second throttle here.
            String currencyCheckValue = Integer.toString(DfPreferences.access().getStoragePolicyValidationInterval());
            long currentTimeMillis = System.currentTimeMillis();
            if(m_lastCurrencyCheck + 30000L <= currentTimeMillis)
            {
                // Updated before the fetch, so a fetch that fails still holds off further checks
                // for 30 seconds.
                m_lastCurrencyCheck = currentTimeMillis;
                //Synchronize on m_storageChangeObjectId
                synchronized(m_storageChangeObjectId)
                {
                    IDfPersistentObject changeObject = session.getObjectWithCaching(m_storageChangeObjectId, null, null, currencyCheckValue, true, true);
                    int newVStamp = changeObject.getVStamp();
                    // Only a strictly larger stamp counts as a change; an equal or smaller one
                    // leaves the map intact.
                    if(newVStamp > m_storageChangeObjectVStamp)
                    {
                        m_storageChangeObjectVStamp = newVStamp;
                        clearCache(session);
                    }
                }
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this, session);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this, session);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Empties both the session object cache and the type map, so later lookups reread relations
     * and policies from the repository. Holding the map lock keeps getStorageAllocationPolicy from
     * refilling the map partway through.
     */
    private void clearCache(IDfSession session)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this, session);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            synchronized(m_knownStoragePolicyTypeRelations)
            {
                session.flushCache(false);
                m_knownStoragePolicyTypeRelations.clear();
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this, session);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this, session);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    static {
		// Builds the descriptors during class initialization, so constructor tracing finds
		// ajc$tjp_5 already set.
		ajc$preClinit();
	}
    
    private static void ajc$preClinit() {
		// Each descriptor records the join point kind, the member name, the declaring class, the
		// parameter types and names, the declared exception and the return type.
		Factory factory = new Factory("StorePolicyManager.java", StorePolicyManager.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStorageAllocationPolicy",  "com.seldevia.fc.client.content.impl.StorePolicyManager",  "java.lang.String:boolean:com.seldevia.fc.client.IDfSession",  "typeName:needToValidateCache:session",  "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfStorageAllocationPolicy"), 28);
		
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "modifyStorageChangeObject",  "com.seldevia.fc.client.content.impl.StorePolicyManager",  "com.seldevia.fc.client.IDfSession",  "session",  "com.seldevia.fc.common.DfException", "void"), 108);
		
		ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "getChangeObjectId", "com.seldevia.fc.client.content.impl.StorePolicyManager",  "com.seldevia.fc.client.IDfSession",  "session",  "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 181);
		
		ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "validateStorageCache",  "com.seldevia.fc.client.content.impl.StorePolicyManager",  "com.seldevia.fc.client.IDfSession",  "session",  "com.seldevia.fc.common.DfException", "void"), 228);
		
		ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "clearCache",  "com.seldevia.fc.client.content.impl.StorePolicyManager",  "com.seldevia.fc.client.IDfSession",  "session",  "com.seldevia.fc.common.DfException", "void"), 254);
		
		ajc$tjp_5 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.content.impl.StorePolicyManager", "",  "",  ""), 17);
	}
}
