/*
 * Resolves the context's location scopes to folder id sets once, in the constructor, and then
 * serves XQuery generation: the header declaration, the folder constraint node and a choice
 * between two query texts. The caller asks which text is needed, builds it, stores it with the
 * matching setter and later calls appendQuery, which picks the stored text by the same
 * hasConstraint test.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.xquery;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.search.impl.generation.common.DfLocationQueryScope;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ParentNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Restricts an XQuery to the location scopes of its context. Each location is resolved to its
 * folder id, and to the ids of all the folders below it when it descends; a location that cannot
 * be resolved is left out. The indexed document lists its folders under dmftfolders/i_folder_id,
 * so the restriction is a constraint on that element: in the included folders, not in the
 * excluded ones. A query without location is written without the constraint.
 */
class LocationScopeGenerator
{
    private static final String FOLDERS_ELEMENT = "dmftfolders";
    private static final String FOLDER_ID_ELEMENT = "i_folder_id";
    /**
     * Operator and type codes passed to addValueNodeConstraint with the included and excluded id
     * lists.
     */
    private static final int IN = 11;
    private static final int NOT_IN = 12;
    private static final int ID_TYPE = 3;

    /**
     * Insertion-ordered sets: a folder reached through two scopes is listed once, and ids keep the
     * order in which they were resolved.
     */
    private final Set<String> m_includedFolderIds = new LinkedHashSet<String>();
    private final Set<String> m_excludedFolderIds = new LinkedHashSet<String>();
    /**
     * Set by any scope that is not excluded, even one that fails to resolve, so
     * isAllUnreachableLocation can tell failed inclusions apart from no inclusions.
     */
    private boolean m_hasIncludedLocation;
    private String m_queryWithConstraint;
    private String m_queryWithoutConstraint;

    LocationScopeGenerator(QueryContext pQueryContext, IDfSession pSession, List<String> pCollectionPaths) throws DfException
    {
        // Each location is cast to DfLocationQueryScope, so the context's locations must hold only
        // that class.
        for (Object aLocation : pQueryContext.getLocations())
        {
            DfLocationQueryScope aScope = (DfLocationQueryScope) aLocation;
            if (!aScope.isExcluded())
                m_hasIncludedLocation = true;
            addFolderIds(aScope, pSession, aScope.isExcluded() ? m_excludedFolderIds : m_includedFolderIds);
        }
    }

    private void addFolderIds(DfLocationQueryScope pScope, IDfSession pSession, Set<String> pFolderIds)
    {
        // A failure is logged and the scope is skipped. If the descendant query fails midway, the
        // folder id and any descendant ids already read stay in the set.
        try
        {
            IDfId aFolderId = pScope.getFolderId(pSession);
            pFolderIds.add(aFolderId.getId());
            if (pScope.isDescend())
                addDescendantFolderIds(aFolderId, pSession, pFolderIds);
        }
        catch (DfException e)
        {
            DfLogger.warn(this, "Unreachable location " + pScope + " is ignored", null, e);
        }
    }

    private static void addDescendantFolderIds(IDfId pFolderId, IDfSession pSession, Set<String> pFolderIds) throws DfException
    {
        IDfQuery aQuery = new DfQuery();
        // Selects the folders below the given one at any depth. The folder itself is added by the
        // caller before this runs.
        aQuery.setDQL("SELECT r_object_id FROM dm_folder WHERE FOLDER(ID('" + pFolderId.getId() + "'), DESCEND)");
        IDfCollection aResults = aQuery.execute(pSession, IDfQuery.DF_READ_QUERY);
        try
        {
            while (aResults.next())
                pFolderIds.add(aResults.getString("r_object_id"));
        }
        finally
        {
            // The collection is closed even when reading a row fails.
            aResults.close();
        }
    }

    /**
     * True when the query has included locations and none of them could be resolved: it cannot
     * return anything.
     */
    boolean isAllUnreachableLocation()
    {
        // Exclusions alone never make this true. For example, two included locations that both
        // fail leave the flag true and the set empty, which gives true.
        return m_hasIncludedLocation && m_includedFolderIds.isEmpty();
    }

    private boolean hasConstraint()
    {
        return !m_includedFolderIds.isEmpty() || !m_excludedFolderIds.isEmpty();
    }

    /**
     * With a location constraint, declares the folder element as an index path of values, as the
     * permission header does for the ACL elements.
     */
    void appendLocationHeader(StringBuilder pQuery)
    {
        if (hasConstraint())
            pQuery.append("declare option xhive:index-paths-values \"").append(FOLDERS_ELEMENT).append('/')
                  .append(FOLDER_ID_ELEMENT).append("\"; ");
    }

    boolean needsQueryWithConstraint()
    {
        return hasConstraint();
    }

    boolean needsQueryWithoutConstraint()
    {
        return !hasConstraint();
    }

    /**
     * dmftfolders/i_folder_id in the included folders and not in the excluded ones.
     */
    PathNode getLocationConstraint()
    {
        // Each non-empty set gets its own i_folder_id child with one value constraint, built from
        // a list copy of the set. For example, two included ids and one excluded id give an IN
        // list of two under one child and a NOT_IN list of one under another.
        ParentNode aFolders = new ParentNode(FOLDERS_ELEMENT);
        if (!m_includedFolderIds.isEmpty())
            aFolders.getSetNode().addParentNode(FOLDER_ID_ELEMENT).getSetNode()
                    .addValueNodeConstraint(new ArrayList<String>(m_includedFolderIds), IN, ID_TYPE);
        if (!m_excludedFolderIds.isEmpty())
            aFolders.getSetNode().addParentNode(FOLDER_ID_ELEMENT).getSetNode()
                    .addValueNodeConstraint(new ArrayList<String>(m_excludedFolderIds), NOT_IN, ID_TYPE);
        return aFolders;
    }

    void setQueryWithConstraint(String pQuery)
    {
        m_queryWithConstraint = pQuery;
    }

    void setQueryWithoutConstraint(String pQuery)
    {
        m_queryWithoutConstraint = pQuery;
    }

    void appendQuery(StringBuilder pQuery)
    {
        // The stored text must be the one the need methods asked for. The other field is still
        // null, and StringBuilder would append it as the text "null".
        pQuery.append(hasConstraint() ? m_queryWithConstraint : m_queryWithoutConstraint);
    }
}
