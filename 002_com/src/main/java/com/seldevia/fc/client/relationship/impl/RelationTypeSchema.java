/*
 * Builds and caches relationship descriptions for every relation type stored in the docbase.
 * Callers go through getAllRelationships, which refreshes the cache when it is empty or timed out
 * and returns a copy. A refresh queries all relation type ids, loads each object and converts it
 * with makeInfo. The cache and its query time are static and guarded by one lock, so every
 * instance shares and refreshes the same map, whatever its session.
 */
package com.seldevia.fc.client.relationship.impl;

import com.seldevia.com.DfClientX;
import com.seldevia.com.DfSmartClientX;
import com.seldevia.com.IDfClientX;
import com.seldevia.com.IDfSmartClientX;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfRelationType;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.relationship.DfRelationshipDegree;
import com.seldevia.fc.client.relationship.DfSchema;
import com.seldevia.fc.client.relationship.IDfRelationshipInfo;
import com.seldevia.fc.client.relationship.internal.IRelationshipInfo;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
   The set of relationships defined in this docbase via the dm_relation_type
   type.
 */
public final class RelationTypeSchema extends AbstractSchema {

    public RelationTypeSchema(IDfSession session) {
        super(session);
    }

    @Override
    public Map<String, IDfRelationshipInfo> getAllRelationships() throws DfException {
        // Checking and refreshing under one lock stops concurrent callers from running the query
        // twice or reading a half-set cache. The returned copy lets callers change their map
        // without touching the shared one.
        synchronized (s_cacheLock) {
            // s_cachedInfos is null until the first refresh, so the first call always queries,
            // whatever the time stamp says.
            if (s_cachedInfos == null || isTimedOut(s_queryTime))
                refresh();
            assert s_cachedInfos != null;
            return new HashMap<String, IDfRelationshipInfo>(s_cachedInfos);
        }
    }

    @Override
    public void refresh() throws DfException {
        synchronized (s_cacheLock) {
            // A fresh map each time, so relation types gone from the docbase drop out. If two
            // share a name, the later one wins. It replaces the cache only once it is filled.
            Map<String, IDfRelationshipInfo> infos = new HashMap<String, IDfRelationshipInfo>();
            for (IDfRelationType relationType : queryAllRelationTypes())
                infos.put(relationType.getRelationName(), makeInfo(relationType));
            s_cachedInfos = infos;
            s_queryTime = Calendar.getInstance();
        }
    }

    private IDfRelationshipInfo makeInfo(IDfRelationType relationType) throws DfException {
        assert relationType != null;
        // Each relation type becomes a many-to-many info with parent mapped to source and child
        // mapped to target. Empty parent or child type names go through StringUtil.emptyToNull.
        IDfRelationshipInfo info = smartClientX.getRelationshipInfo();
        info.setName(relationType.getRelationName());
        info.setDescription(relationType.getDescription());
        info.setSourceType(StringUtil.emptyToNull(relationType.getParentType()));
        info.setSourceRole("parent");
        info.setTargetType(StringUtil.emptyToNull(relationType.getChildType()));
        info.setTargetRole("child");
        info.setPreferredSaveRole(null);
        info.setDegree(DfRelationshipDegree.MANY_TO_MANY);
        info.setSchema(DfSchema.RELATION_TYPE);
        info.setPrivate(false);
        info.setComposition(false);
        info.setSourceConstraints(null);
        info.setTargetConstraints(null);
        // The cast assumes the info from smartClientX also implements IRelationshipInfo. The
        // attached extension keeps the original relation type reachable from the info.
        RelationTypeRelationshipInfoExtn extn = new RelationTypeRelationshipInfoExtn(relationType);
        ((IRelationshipInfo) info).setImplementationExtn(extn);
        return info;
    }

    private List<IDfRelationType> queryAllRelationTypes() throws DfException {
        List<IDfRelationType> relationTypes = new ArrayList<IDfRelationType>();
        DfLogger.trace(this, "Initializing relation_type schema cache", null, null);
        IDfQuery query = clientX.getQuery();
        query.setDQL(makeRelationTypeQueryString());
        // Each row yields only an id, and the full object is then fetched with a separate
        // getObject call per row.
        IDfCollection c = query.execute(getSession(), 1003);
        try {
            while (c.next()) {
                IDfId relationTypeId = c.getId(DfDocbaseConstants.R_OBJECT_ID);
                // Ids whose type part equals 101 are skipped without being loaded or logged.
                if (relationTypeId.getTypePart() == 101) {
                    // silently skip these
                    continue;
                }
                IDfRelationType relationType = (IDfRelationType) getSession().getObject(relationTypeId);
                relationTypes.add(relationType);
            }
        }
        finally {
            // Closing in finally releases the collection even when next or getObject throws.
            if (c != null)
                c.close();
        }
        return relationTypes;
    }

    private String makeRelationTypeQueryString() {
        StringBuffer buf = new StringBuffer();
        // The query has no where clause, so it selects every relation type row.
        buf.append("select ").append(DfDocbaseConstants.R_OBJECT_ID);
        buf.append(" from ").append(DfDocbaseConstants.DM_RELATION_TYPE);
        return buf.toString();
    }

    private static Map<String, IDfRelationshipInfo> s_cachedInfos = null;
    private static Calendar s_queryTime = Calendar.getInstance();
    private static final Object s_cacheLock = new Object();
    private static final IDfClientX clientX = new DfClientX();
    private static final IDfSmartClientX smartClientX = new DfSmartClientX();
}
