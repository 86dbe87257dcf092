/*
 * Keeps one process-wide map of foreign-key relationship descriptions, keyed by relation name and
 * shared by every instance. getAllRelationships hands out a copy, and it calls refresh first when
 * nothing is loaded yet or the load time has expired. refresh queries the object IDs of all
 * foreign-key objects, loads each one and turns it into a relationship info. All reads and writes
 * of the shared cache take one static lock.
 */
package com.seldevia.fc.client.relationship.impl;

import com.seldevia.com.DfClientX;
import com.seldevia.com.DfSmartClientX;
import com.seldevia.com.IDfClientX;
import com.seldevia.com.IDfSmartClientX;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfForeignKey;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.relationship.DfRelationshipDegree;
import com.seldevia.fc.client.relationship.DfSchema;
import com.seldevia.fc.client.relationship.IDfRelationshipInfo;
import com.seldevia.fc.client.relationship.internal.IRelationshipInfo;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.impl.util.StringUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ForeignKeySchema extends AbstractSchema
{

    public ForeignKeySchema(IDfSession session)
    {
        super(session);
    }

    // Returns a copy of the shared cache, reloading it when empty or stale.
    @Override
    public Map<String, IDfRelationshipInfo> getAllRelationships()
        throws DfException
    {
        // The lock and cache are static, so the map is filled through the session of whichever
        // instance triggers the reload, and all instances then see that result.
        synchronized(s_cacheLock)
        {
            if(null == s_cachedInfos || isTimedOut(s_queryTime))
                refresh();
            assert null != s_cachedInfos;
            // A shallow copy lets callers add or remove entries without touching the cache, but
            // the info objects inside are still shared with it.
            Map<String, IDfRelationshipInfo> copy = new HashMap(s_cachedInfos);
            return copy;
        }
    }

    @Override
    public void refresh()
        throws DfException
    {
        synchronized(s_cacheLock)
        {
            // The map is filled before it replaces the cache. If the query throws, the old map
            // stays and s_queryTime keeps its old value.
            Map<String, IDfRelationshipInfo> infos = new HashMap();
            for(Iterator iterator = queryAllForeignKeys().iterator(); iterator.hasNext();)
            {
                IDfForeignKey foreignKey = (IDfForeignKey)iterator.next();
                // If two foreign keys have the same relation name, the later one from the query
                // replaces the earlier one.
                infos.put(foreignKey.getRelationName(), makeInfo(foreignKey));
            }
            s_cachedInfos = infos;

            s_queryTime = Calendar.getInstance();
        }
    }

    private IDfRelationshipInfo makeInfo(IDfForeignKey foreignKey)
        throws DfException
    {
        assert null != foreignKey;
        // Parent maps to the source side and child to the target side. Every info gets the
        // many-to-many degree and the FOREIGN_KEY schema, whatever the key's own settings.
        IDfRelationshipInfo info = s_smartClientX.getRelationshipInfo();
        info.setName(foreignKey.getRelationName());
        info.setDescription(foreignKey.getDescription());
        info.setSourceType(StringUtil.emptyToNull(foreignKey.getParentType()));
        info.setSourceRole("parent");
        info.setTargetType(StringUtil.emptyToNull(foreignKey.getChildType()));
        info.setTargetRole("child");
        info.setPreferredSaveRole(null);
        info.setDegree(DfRelationshipDegree.MANY_TO_MANY);
        info.setSchema(DfSchema.FOREIGN_KEY);
        info.setPrivate(false);
        info.setComposition(false);
        info.setSourceConstraints(null);
        info.setTargetConstraints(null);
        ForeignKeyRelationshipInfoExtn extn = new ForeignKeyRelationshipInfoExtn(foreignKey);
        ((IRelationshipInfo)info).setImplementationExtn(extn);
        return info;
    }

    private List<IDfForeignKey> queryAllForeignKeys()
        throws DfException
    {
        List foreignKeys = new ArrayList();
        DfLogger.trace(this, "Initializing foreign_key schema cache", null, null);
        IDfQuery query = s_clientX.getQuery();
        query.setDQL(makeForeignKeyQueryString());
        // The query returns only object IDs, and each foreign key is then fetched separately, so N
        // keys cost one query plus N object loads.
        IDfCollection c = query.execute(getSession(), 1003);
        try
        {
            // If getObject or the cast fails part way, the exception leaves the loop, and the
            // finally block still closes the collection.
            for(; c.next(); foreignKeys.add((IDfForeignKey)getSession().getObject(c.getId(DfDocbaseConstants.R_OBJECT_ID))));
        }
        finally
        {
            if(c != null)
                c.close();
        }

        return foreignKeys;
    }

    private String makeForeignKeyQueryString()
    {
        StringBuffer buf = new StringBuffer();
        buf.append("select ").append(DfDocbaseConstants.R_OBJECT_ID);
        buf.append(" from ").append(DfDocbaseConstants.DM_FOREIGN_KEY);
        return buf.toString();
    }

    private static Map<String, IDfRelationshipInfo> s_cachedInfos = null;
    private static Calendar s_queryTime;
    private static final Object s_cacheLock;
    private static final IDfClientX s_clientX;
    private static final IDfSmartClientX s_smartClientX;

    static 
    {
        s_cachedInfos = null;
        // Setting the time to the present does not delay the first load, because s_cachedInfos
        // starts null and that alone forces a refresh.
        s_queryTime = Calendar.getInstance();
        s_cacheLock = new Object();
        s_clientX = new DfClientX();
        s_smartClientX = new DfSmartClientX();
    }
}
