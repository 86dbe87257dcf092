/*
 * Builds relationship descriptions from the repository's dmc_relationship_def objects and caches
 * them for all instances. getAllRelationships first requires a version 6 or higher server. Under
 * one static lock it then reloads the cache when the cache is empty or timed out, and returns a
 * copy. refresh queries object ids, loads and validates each definition, turns each one into an
 * info object keyed by name, and swaps in the new map along with a new query time. Because the
 * cache, timestamp and lock are static, every session sees the map that the last refresh built.
 */
package com.seldevia.fc.client.relationship.impl;

import com.seldevia.com.DfClientX;
import com.seldevia.com.DfSmartClientX;
import com.seldevia.com.IDfClientX;
import com.seldevia.com.IDfSmartClientX;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.relationship.DfRelationshipException;
import com.seldevia.fc.client.relationship.DfSchema;
import com.seldevia.fc.client.relationship.IDfRelationshipInfo;
import com.seldevia.fc.client.relationship.internal.IRelationship;
import com.seldevia.fc.client.relationship.repository.IDfRelationshipDef;
import com.seldevia.fc.client.smart.IDfConstraint;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Schema for {@code dmc_relationship_def} (6.0 servers and up only).
 */
@SuppressWarnings("unchecked")
public class RelationshipDefSchema extends AbstractSchema
{
    public RelationshipDefSchema(IDfSession session)
    {
        super(session);
    }

    public Map<String, IDfRelationshipInfo> getAllRelationships()
            throws DfException
    {
        // The version check runs before the lock is taken, so an unsupported server never reads or
        // fills the shared cache.
        if (!DfUtil.isServerVersion6OrHigher(getSession()))
        {
            throw new DfException("DM_DFC_E_NOT_SUPPORTED_BY_SERVER");
        }
        
        synchronized (s_cacheLock)
        {
            // The first call always refreshes because the map starts as null, whatever the initial
            // timestamp says; isTimedOut is inherited and decides later reloads.
            if (s_cachedInfos == null || isTimedOut(s_queryTime))
                refresh();
            
            assert s_cachedInfos != null;
            // The copy is a shallow HashMap, so callers may add or remove entries without touching
            // the cache, but the info objects are shared.
            return new HashMap(s_cachedInfos);
        }
    }
    
    public void refresh() throws DfException
    {
        // Java monitors are reentrant, so calling refresh from inside getAllRelationships'
        // synchronized block does not deadlock.
        synchronized (s_cacheLock)
        {
            // cache as name -> IDfRelationshipInfo, replaced only once it is filled
            Map<String, IDfRelationshipInfo> infos = new HashMap();
            List<IDfRelationshipDef> defs = queryAllRelationshipDefs();
            for (IDfRelationshipDef def : defs)
            {
                IDfRelationshipInfo info = makeInfo(def);
                // When two definitions share a name, the one read later by the query replaces the
                // earlier one.
                infos.put(def.getName(), info);
            }
            // If the query or makeInfo throws, these assignments never run, and the previous cache
            // and query time stay in place.
            s_cachedInfos = infos;
            s_queryTime = Calendar.getInstance();
        }
    }
    
    // returns true if this object satisfies all of the given constraints
    boolean satisfiesConstraints(IDfRelationshipInfo info,
                                 IDfPersistentObject object,
                                 List<IDfConstraint> constraints)
            throws DfException
    {
        assert info != null;
        assert object != null;
        assert constraints != null;
        
        // An empty constraint list yields true; the loop stops at the first constraint that
        // rejects, so later constraints are not called.
        for (IDfConstraint constraint : constraints)
        {
            if (!constraint.accept(object, info))
                return false;
        }
        return true;
    }
    
    private IDfRelationshipInfo makeInfo(IDfRelationshipDef def)
            throws DfException
    {
        assert def != null;
        
        // set basic properties and constraints
        IDfRelationshipInfo info = smartClientX.getRelationshipInfo();
        info.setName(def.getName());
        info.setDescription(def.getDescription());
        info.setSourceType(def.getSourceType());
        info.setSourceRole(def.getSourceRole());
        info.setTargetType(def.getTargetType());
        info.setTargetRole(def.getTargetRole());
        
        // the preferred save role is determined by looking at
        // which side of the relationship def will be modified
        info.setPreferredSaveRole(getFirstSaveRole(def));

        info.setDegree(def.getDegree());
        info.setSchema(DfSchema.RELATIONSHIP_DEF);
        info.setPrivate(def.isPrivate());
        info.setComposition(def.isComposition());
        info.setSourceConstraints(def.getSourceConstraints());
        info.setTargetConstraints(def.getTargetConstraints());
        
        return info;
    }
    
    // if only the source side will be modified, return the source role
    // if only the target side will be modified, return the target role
    // if both or neither will be modified, return null
    private String getFirstSaveRole(IDfRelationshipDef def)
            throws DfException
    {
        assert def != null;
        assert def instanceof IRelationship;

        // The boolean picks the side, true for source and false for target. For example, source
        // true and target false returns the source role, while both true or both false falls
        // through to null.
        if (((IRelationship)def).willBeModified(getSession(), true) &&
                !((IRelationship)def).willBeModified(getSession(), false))
        {
            return def.getSourceRole();
        }
        else if (((IRelationship)def).willBeModified(getSession(), false) &&
                !((IRelationship)def).willBeModified(getSession(), true))
        {
            return def.getTargetRole();
        }
        // not possible to determine
        return null;
    }
    
    private List<IDfRelationshipDef> queryAllRelationshipDefs()
            throws DfException
    {
        List<IDfRelationshipDef> result = new ArrayList();
        DfLogger.trace(this, "Initializing " + DMC_RELATIONSHIP_DEF + " schema cache",
                null, null);
        IDfQuery query = clientX.getQuery();
        query.setDQL(makeRelationshipDefQueryString());
        IDfCollection collection = query.execute(getSession(),
                IDfQuery.DF_EXECREAD_QUERY);
        try
        {
            // Each row costs one extra getObject call to load the full definition from its id.
            while (collection.next())
            {
                IDfId relationshipDefId =
                        collection.getId(DfDocbaseConstants.R_OBJECT_ID);
                IDfRelationshipDef def =
                        (IDfRelationshipDef)getSession().getObject(relationshipDefId);
                try
                {
                    // A definition that fails validation is logged and left out, so its name is
                    // missing from the cache rather than failing the whole refresh.
                    def.validate();
                    result.add(def);
                }
                catch (DfRelationshipException e)
                {
                    DfLogger.warn(this, DMC_RELATIONSHIP_DEF
                            + " [{0}] is not valid - skipped",
                            new String[] { def.getName() }, e);
                }
            }
        }
        finally
        {
            // The finally block closes the collection even when getObject or a non-relationship
            // exception breaks the loop.
            if (collection != null)
                collection.close();
        }
        return result;
    }
    
    private String makeRelationshipDefQueryString()
    {
        StringBuffer buf = new StringBuffer();
        buf.append("select ").append(DfDocbaseConstants.R_OBJECT_ID);
        buf.append(" from ").append(DMC_RELATIONSHIP_DEF);
        // The any keyword matches when any value of the repeating version-label attribute equals
        // the constant, restricting rows to the versions labelled that way.
        buf.append(" where any ").append(DfDocbaseConstants.R_VERSION_LABEL).
                append("='").append(DfDocbaseConstants.CURRENT).append("'");
        return buf.toString();
    }

    /**
     * Null means never loaded; getAllRelationships treats this as a reason to refresh.
     */
    private static Map<String, IDfRelationshipInfo> s_cachedInfos = null;
    private static Calendar s_queryTime = Calendar.getInstance();
    /**
     * Guards both cache fields, so readers never see a map paired with a mismatched query time.
     */
    private static final Object s_cacheLock = new Object();

    private static final String DMC_RELATIONSHIP_DEF = "dmc_relationship_def";
    
    private static final IDfClientX clientX = new DfClientX();
    private static final IDfSmartClientX smartClientX = new DfSmartClientX();
}
