/*
 * Stores and looks up saved searches as dm_smart_list objects through DQL. Every listing or lookup
 * query starts from one of two select prefixes, and supportsResultsStorage picks between them by
 * checking whether the repository's smart list type has four result-storage attributes. The
 * methods without a session argument borrow a session from the module and release it in a finally
 * block, while the session-taking variants leave session handling to the caller. New smart lists
 * get content type dm_internal, the same value both prefixes filter on.
 */
package com.seldevia.fc.client.search.impl.storage;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.DfSingleDocbaseModule;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.search.IDfQueryStatus;
import com.seldevia.fc.client.search.IDfResultsSet;
import com.seldevia.fc.client.search.IDfSearchStoreService;
import com.seldevia.fc.client.search.IDfSmartList;
import com.seldevia.fc.client.search.IDfSmartListDefinition;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfUtil;

public class SearchStoreServiceImpl extends DfSingleDocbaseModule implements IDfSearchStoreService
{
    public SearchStoreServiceImpl()
    {
    }

    /**
     * Returns the list of saved search (smart lists) for the current user
     * @return all the searches for the current user
     * @throws DfException if there is an error.
     */
    @Override
    public IDfCollection getCurrentUserSearches(final IDfSession session) throws DfException
    {
        // supportsResultsStorage opens and releases its own session, separate from the session
        // passed in here.
        String query;
        if (supportsResultsStorage())
        {
            // Both prefixes already end in a WHERE clause on a_content_type, so extra conditions
            // are appended with AND; owner_name=user compares against the session's current user.
            query = SELECT_MY_54start + " AND owner_name=user ";
        }
        else
        {
            query = SELECT_MY_53start + " AND owner_name=user ";
        }
        return launchDqlQuery(query, session);
    }

    /**
     * Returns the list of saved search (smart lists) for the current user
     * @return all the searches for the current user
     * @throws DfException if there is an error.
     */
    @Override
    public IDfCollection getCurrentUserSearches() throws DfException
    {
        // The session is released in finally, so it is given back even when the query throws.
        final IDfSession session = getSession();
        try
        {
            return getCurrentUserSearches(session);
        }
        finally
        {
            super.releaseSession(session);
        }
    }

    @Override
    public IDfCollection getAllSearches(final IDfSession session) throws DfException
    {
        // Unlike the current-user variant, no owner condition is added, so every dm_internal smart
        // list is returned.
        String query;
        if (supportsResultsStorage())
        {
            query = SELECT_MY_54start;
        }
        else
        {
            query = SELECT_MY_53start;
        }
        return launchDqlQuery(query, session);
    }

    /**
     * Returns ALL the saved search (smart lists)
     * @return all the save searches.
     * @throws DfException
     */
    @Override
    public IDfCollection getAllSearches() throws DfException
    {
        final IDfSession session = getSession();
        try
        {
            return getAllSearches(session);
        }
        finally
        {
            super.releaseSession(session);
        }
    }

    @Override
    public boolean existsSearch(String objectName, boolean inMySearches, String folderId) throws DfException
    {
        // Stays false unless the query returns at least one row.
        boolean isSearchNameExists = false;

        // Both values are placed inside single-quoted DQL literals below, so they are escaped
        // first; folderId is escaped only when present.
        objectName = DfUtil.escapeQuotedString(objectName);
        if (folderId != null)
        {
            folderId = DfUtil.escapeQuotedString(folderId);
        }
        String query = "";
        // Four query shapes come from two choices: restrict to the current owner or not, and
        // restrict to a folder or not; each shape then uses the prefix chosen by
        // supportsResultsStorage.
        if (inMySearches)// list of My Saved Searches
        {
            // A null or empty folderId means no folder restriction, so the name is matched
            // anywhere among the selected smart lists.
            if ( folderId != null && !"".equals(folderId) )
            {
               if (supportsResultsStorage())
               {
                   // The prefix ends with a space, so "AND" without a leading space still forms
                   // valid DQL, e.g. "...='dm_internal' AND owner_name=user AND object_name='q1'
                   // AND FOLDER (ID('...'), DESCEND)", where DESCEND also matches subfolders.
                   query = SELECT_MY_54start + "AND owner_name=user" + " AND " + SL_OBJECT_NAME + "='"+objectName+"'" + " AND FOLDER (ID('" + folderId + "'), DESCEND) ";
               }
               else
               {
                   query = SELECT_MY_53start + "AND owner_name=user" + " AND " + SL_OBJECT_NAME + "='"+objectName+"'" + " AND FOLDER (ID('" + folderId + "'), DESCEND) ";
               }
            }
            else
            {
                if (supportsResultsStorage())
                {
                    query = SELECT_MY_54start + " AND owner_name=user" + " AND " + SL_OBJECT_NAME + "='"+objectName+"'";
                }
                else
                {
                    query = SELECT_MY_53start + " AND owner_name=user" + " AND " + SL_OBJECT_NAME + "='"+objectName+"'";
                }
            }
        }
        else
        {
            // Without the owner condition, a name used by any user counts as existing.
            if ( folderId != null && !"".equals(folderId) )
            {
                if (supportsResultsStorage())
                {
                    query = SELECT_MY_54start + "AND " + SL_OBJECT_NAME + "='"+objectName+"'" + " AND FOLDER (ID('" + folderId + "'), DESCEND) ";
                }
                else
                {
                    query = SELECT_MY_53start + "AND " + SL_OBJECT_NAME + "='"+objectName+"'" + " AND FOLDER (ID('" + folderId + "'), DESCEND) ";
                }
            }
            else
            {
                if (supportsResultsStorage())
                {
                    query = SELECT_MY_54start + "AND " + SL_OBJECT_NAME + "='"+objectName+"'";
                }
                else
                {
                    query = SELECT_MY_53start + "AND " + SL_OBJECT_NAME + "='"+objectName+"'";
                }
            }
        }

        final IDfSession session = getSession();
        try
        {
            IDfCollection results = launchDqlQuery(query, session);
            try
            {
                // Only the first row is read; one match is enough to report the name as taken.
                if (results.next()) // a smart list with this name already exists
                {
                    isSearchNameExists = true;
                }
            }
            finally
            {
                // The collection is closed in the inner finally, before the outer finally releases
                // the session it was read through.
                results.close();
            }
        }
        finally
        {
            super.releaseSession(session);
        }
        return isSearchNameExists;
    }


    @Override
    public IDfSmartList createSearch(final String name, final String description, final IDfSmartListDefinition smartListDef, final IDfResultsSet resultSet, final IDfQueryStatus queryStatus) throws DfException
    {
        // The smart list comes from createSearch(), so its content type is already dm_internal
        // before the other fields are set. This method makes no save call.
        final IDfSmartList newSmartList = createSearch();
        newSmartList.setSmartListDefinition(smartListDef);
        newSmartList.setTitle(description);
        newSmartList.setObjectName(name);
        newSmartList.setResultsSet(resultSet);
        newSmartList.setQueryStatus(queryStatus);
        return newSmartList;
    }


    public IDfSmartList createSearch() throws DfException
    {
        final IDfSession session = getSession();
        try
        {
            // The object is created as the dm_smart_list type and cast to IDfSmartList.
            final IDfSmartList newSmartList = (IDfSmartList) session.newObject("dm_smart_list");
            // dm_internal is the a_content_type value both select prefixes filter on, so a smart
            // list built here matches the listing queries once stored.
            newSmartList.setContentType("dm_internal");
            return newSmartList;
        }
        finally
        {
            releaseSession(session);
        }

    }


    @Override
    public IDfSmartList loadSearch(final String objectId) throws DfException
    {
        final IDfSession session = getSession();
        try
        {
            // The id string is wrapped in a DfId and the fetched object is cast to IDfSmartList.
            return (IDfSmartList) session.getObject(new DfId(objectId));
        }
        finally
        {
            releaseSession(session);
        }
    }


    /**
     * Runs the DQL on the given session and returns the open collection; closing it falls to the
     * caller, as existsSearch does.
     */
    private IDfCollection launchDqlQuery(final String queryStr, final IDfSession session) throws DfException
    {
        final DfQuery q = new DfQuery();
        q.setDQL(queryStr);
        return q.execute(session, 0);
    }


    @Override
    public boolean supportsResultsStorage() throws DfException
    {
        // Any DfException from fetching the type or its attributes leaves this false, which
        // selects the fallback prefix.
        boolean result = false;
        IDfSession session = getSession();
        try
        {
            IDfType type = session.getType(SMART_LIST);
            // findTypeAttrIndex returns -1 for a missing attribute, and all four must be present;
            // a type with has_results but no selected_sources yields false.
            result = (type.findTypeAttrIndex("has_results") != -1
                    && type.findTypeAttrIndex("query_type") != -1
                    && type.findTypeAttrIndex("results_count") != -1
                    && type.findTypeAttrIndex("selected_sources") != -1);
        }
        catch (DfException e)
        {
            // does not support result set storage.
        }
        finally
        {
            releaseSession(session);
        }

        return result;
    }

    /**
     * Prints each row's columns to standard output, numbering rows from 1. A DfException from
     * next() ends the loop without output.
     */
    public static void displayCollection4DEBUG(IDfCollection collection)
    {
        try
        {
            int i = 1;
            while (collection.next())
            {
                System.out.println(">>>>>>>>>> displayCollection4DEBUG() >>>>>>>>>>");
                displayAttribute4DEBUG1(i, SearchStoreServiceImpl.SL_OBJECT_NAME, collection);
                displayAttribute4DEBUG1(i, SearchStoreServiceImpl.SL_TITLE, collection);
                displayAttribute4DEBUG1(i, SearchStoreServiceImpl.SL_DATE, collection);
                displayAttribute4DEBUG1(i, SearchStoreServiceImpl.SL_OWNER, collection);
                displayAttribute4DEBUG1(i, SearchStoreServiceImpl.SL_LOCK_OWNER, collection);
                displayAttribute4DEBUG1(i, SearchStoreServiceImpl.SL_OBJECT_ID, collection);

                displayAttribute4DEBUG1(i, "query_type", collection);
                // results_count is read with getInt; the other columns are read as strings.
                displayAttribute4DEBUG2(i, "results_count", collection);
                displayAttribute4DEBUG1(i, "has_results", collection);
                displayAttribute4DEBUG1(i, "selected_sources", collection);

                i++;
            }
        }
        catch (DfException e)
        {
            // ignore.
        }

    }

    /**
     * A failure on one attribute is logged as a warning, so the remaining attributes of the row
     * are still printed.
     */
    private static void displayAttribute4DEBUG1(int i, String item, IDfCollection collection)
    {
        try
        {
            System.out.println(">> displayCollection4DEBUG(" + i + ")  --" + item + "=" + collection.getString(item));
        }
        catch (DfException e)
        {
            DfLogger.warn(SearchStoreServiceImpl.class, "DFC_CORE_EXCEPTION_IGNORED", null, e);
        }

    }

    private static void displayAttribute4DEBUG2(int i, String item, IDfCollection collection)
    {
        try
        {
            System.out.println(">> displayCollection4DEBUG(" + i + ")  --" + item + "=" + collection.getInt(item));
        }
        catch (DfException e)
        {
            DfLogger.warn(SearchStoreServiceImpl.class, "DFC_CORE_EXCEPTION_IGNORED", null, e);
        }

    }

    /**
     * Type and column names shared by the select prefixes and the debug printer.
     */
    public final static String SMART_LIST = "dm_smart_list";
    public final static String SL_OBJECT_NAME = "object_name";
    public final static String SL_OBJECT_ID = "r_object_id";
    public final static String SL_TITLE = "title";
    public final static String SL_DATE = "r_modify_date";
    public final static String SL_OWNER = "owner_name";
    public final static String SL_LOCK_OWNER = "r_lock_owner";

    /**
     * Used when the type lacks the storage attributes: constants stand in for the four columns
     * (empty strings, -1, false), so callers can read the same column names from either prefix.
     */
    private final static String SELECT_MY_53start = "select for read "
            + SL_OBJECT_NAME + ", "
            + SL_OBJECT_ID + ", "
            + SL_TITLE + ", "
            + SL_DATE + ", "
            + SL_OWNER + ", "
            + SL_LOCK_OWNER + ", "
            + "'' as selected_sources, "
            + "'' as query_type, "
            + "-1 as results_count, "
            + "false as has_results "
            + "from " + SMART_LIST + " where a_content_type='dm_internal' ";

    /**
     * Reads the four storage attributes directly; used only when supportsResultsStorage found all
     * four on the type.
     */
    private final static String SELECT_MY_54start = "select for read "
            + SL_OBJECT_NAME + ", "
            + SL_OBJECT_ID + ", "
            + SL_TITLE + ", "
            + SL_DATE + ", "
            + SL_OWNER + ", "
            + SL_LOCK_OWNER + ", "
            + "selected_sources, "
            + "query_type, "
            + "results_count, "
            + "has_results "
            + "from " + SMART_LIST + " where a_content_type='dm_internal' ";

}
