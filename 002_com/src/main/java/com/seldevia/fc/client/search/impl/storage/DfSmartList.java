/*
 * Stores a saved search as a repository object with up to three content pages: page 0 holds the
 * smart list definition, page 1 the query status as XML, and page 2 the serialized results set.
 * The getters read their page through getContentEx on first use and cache the result in a field.
 * The setters change only the cached fields, and doSave writes the cached parts back, in page
 * order, before the superclass save runs. The attributes has_results, results_count, query_type
 * and selected_sources are mostly read or written only when the object has them. save(location,
 * withResults, isPrivate) sets the result flags, links a new object, saves it, and saves again if
 * the dm_world permission had to change.
 */
package com.seldevia.fc.client.search.impl.storage;

import com.seldevia.fc.client.DfSysObject;
import com.seldevia.fc.client.IDfACL;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.search.IDfQueryDefinition;
import com.seldevia.fc.client.search.IDfQueryManager;
import com.seldevia.fc.client.search.IDfQueryStatus;
import com.seldevia.fc.client.search.IDfResultsSet;
import com.seldevia.fc.client.search.IDfSearchService;
import com.seldevia.fc.client.search.IDfSearchSource;
import com.seldevia.fc.client.search.IDfSmartList;
import com.seldevia.fc.client.search.IDfSmartListDefinition;
import com.seldevia.fc.client.search.impl.execution.DfQueryStatus;
import com.seldevia.fc.client.search.impl.result.DfResultsSetSAXDeserializer;
import com.seldevia.fc.client.search.impl.result.DfResultsSetSAXSerializer;
import com.seldevia.fc.client.search.impl.util.XMLUtil;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfDynamicInheritance;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.w3c.dom.Document;

@IntrinsicObject
public class DfSmartList extends DfSysObject implements IDfDynamicInheritance, IDfSmartList {

    /**
     * Initial capacity of the in-memory buffer for each content page; ByteArrayOutputStream grows
     * past it when a page is larger.
     */
    private static final int CONTENT_BUFFER_SIZE = 1000;

    /**
     * Query definition
     */
    private IDfSmartListDefinition m_smartListDefinition;

    /**
     * Optimization attributes
     */
    private boolean m_isWithSavedResults;
    /**
     * -1 marks an unknown count, which makes getResultsCount fall back to the results_count
     * attribute.
     */
    private int m_numberOfResults;

    /**
     * Once a smart list is run, it holds its results and its query status.
     */
    private IDfResultsSet m_resultsSet;
    private IDfQueryStatus m_queryStatus;
    /**
     * null means the query type is not yet resolved; an empty string means the object has no
     * query_type attribute.
     */
    private String m_queryType;

    /**
     * Every cache starts empty, so each getter reads from the stored object the first time it is
     * called.
     */
    public DfSmartList() {
        super();
        m_isWithSavedResults = false;
        m_numberOfResults = -1;
        m_resultsSet = null;
        m_queryStatus = null;
        m_queryType = null;
        m_smartListDefinition = null;
        m_resultsSet = null;
        m_queryStatus = null;
    }

    /**
     * @return True if some results were stored for the search stored in this smart list.
     * @throws com.seldevia.fc.common.DfException
     */
    @Override
    public boolean areResultsSaved() throws DfException {
        boolean r_isWithSavedResults = false;
        // When the object has has_results, its stored value replaces the in-memory flag on every
        // call. A value passed to setResultsSaved therefore lasts here only once the attribute is
        // set too, as save does.
        if (hasAttr("has_results")) {
            r_isWithSavedResults = getBoolean("has_results");
            m_isWithSavedResults = r_isWithSavedResults;
        }
        r_isWithSavedResults = m_isWithSavedResults;
        return r_isWithSavedResults;
    }

    @Override
    public void setResultsSaved(boolean isWithSavedResults) {
        m_isWithSavedResults = isWithSavedResults;
        // Turning saved results off drops the cached set, so storeResultscontent writes no page 2.
        // Turning them on keeps whatever set is cached.
        if (!isWithSavedResults) {
            m_resultsSet = null;
        }
    }

    @Override
    public int getResultsCount() throws DfException {
        int r_numResults = -1;
        // The attribute is consulted only while the field is still -1; once setResultsSet or save
        // has set a count, the field wins.
        if (m_numberOfResults == -1 && hasAttr("results_count")) {
            r_numResults = getInt("results_count");
            m_numberOfResults = r_numResults;
        }
        r_numResults = m_numberOfResults;
        return r_numResults;
    }

    @Override
    public IDfResultsSet getResultsSet() throws DfException {
        IDfResultsSet r_resultsSet = null;
        // A page count above 2 means page index 2 exists. For example, an object holding only the
        // definition and status pages has 2 pages, so this returns the cached value, which may be
        // null.
        if (m_resultsSet == null && areResultsSaved() && getPageCount() > 2) {
            ByteArrayInputStream in = null;
            try {

                in = getContentEx(null, 2);
                DfResultsSetSAXDeserializer deserializer = new DfResultsSetSAXDeserializer();
                m_resultsSet = deserializer.deserialize(in);

            } catch (IOException ioe) {
                throw new DfException(ioe);
            } finally {
                // A failure while closing is ignored, because the results have already been
                // deserialized by then.
                try {
                    if (in != null) {
                        in.close();
                    }
                } catch (IOException ioe) {
                }
            }
        }
        r_resultsSet = m_resultsSet;
        return r_resultsSet;
    }

    @Override
    public void setResultsSet(IDfResultsSet resultSet) throws DfException {
        m_resultsSet = resultSet;
        if (resultSet == null) {
            m_numberOfResults = -1;
        } else {
            m_numberOfResults = resultSet.size();
        }
        // A null set maps to -1, the unknown-count marker; a set of 25 entries stores 25.
        setInt("results_count", m_numberOfResults);
    }

    @Override
    public IDfQueryStatus getQueryStatus() throws DfException {
        IDfQueryStatus r_queryStatus = null;
        // A page count above 1 means page index 1, the status page, exists.
        if (m_queryStatus == null && getPageCount() > 1) {
            InputStream in = null;
            try {
                in = getContentEx(null, 1);
                m_queryStatus = new DfQueryStatus(in);
            } catch (IOException ioe) {
                throw new DfException(ioe);
            } finally {
                try {
                    if (in != null) {
                        in.close();
                    }
                } catch (IOException ioe) {

                }
            }
        }
        r_queryStatus = m_queryStatus;
        return r_queryStatus;
    }

    @Override
    public void setQueryStatus(IDfQueryStatus queryStatus) {
        m_queryStatus = queryStatus;
    }

    @Override
    public IDfSmartListDefinition getSmartListDefinition(IDfSearchService searchService) throws DfException, IOException {
        IDfSmartListDefinition r_smartListDefinition = null;
        if (m_smartListDefinition == null) {
            InputStream in = null;
            try {
                // The check sits inside the try so the finally block still runs. The
                // IllegalArgumentException is not an IOException, so it passes out unchanged.
                if (searchService == null) {
                    throw new IllegalArgumentException("Null search service");
                }
                IDfQueryManager queryManager = searchService.newQueryMgr();
                // Legacy objects, whose content type is not dm_internal, are converted from this
                // object's own data by the query manager; all others parse page 0.
                if (isLegacy()) {
                    m_smartListDefinition = queryManager.convertSmartListDefinition(this);
                } else {
                    in = getContentEx(null, 0);
                    m_smartListDefinition = queryManager.loadSmartListDefinition(in);
                }
                // Resolves query_type, deriving it from the loaded definition when the attribute
                // is missing or empty.
                setQueryDefType(m_smartListDefinition);
            } catch (IOException ioe) {
                throw new DfException(ioe);
            } finally {
                if (in != null) {
                    // A close failure here escapes as IOException, which this method declares.
                    in.close();
                }
            }
        }
        r_smartListDefinition = m_smartListDefinition;
        return r_smartListDefinition;
    }

    @Override
    public void setSmartListDefinition(IDfSmartListDefinition iDfSmartListDefinition) throws DfException {
        m_smartListDefinition = iDfSmartListDefinition;
        m_queryType = null; // Clear the query type as it might need to be recalculated.

        if (m_smartListDefinition == null) {
            return;
        }

        setQueryDefType(m_smartListDefinition);

        // Once the type is resolved, the selected source names are copied into the repeating
        // attribute.
        IDfQueryDefinition def = m_smartListDefinition.getQueryDefinition();
        IDfEnumeration sources = def.getSelectedSources();
        // Source names are written from index 0 in the order the query definition returns them;
        // names left from an earlier definition with more sources are removed.
        if (hasAttr("selected_sources")) {
            int i = 0;
            while (sources.hasMoreElements()) {
                IDfSearchSource source = (IDfSearchSource) sources.nextElement();
                setRepeatingString("selected_sources", i, source.getName());
                i++;
            }
            truncate("selected_sources", i);
        }
    }

    /**
     * @return The query definition type as defined in the query_type field or an empty string if the field is not
     *         present or is unset.
     * @throws com.seldevia.fc.common.DfException
     *
     */
    @Override
    public String getQueryDefinitionType() throws DfException {
        // The result is cached, including the empty string for a missing attribute, so later calls
        // skip the attribute lookup until setSmartListDefinition clears the cache.
        if (m_queryType == null) {
            if (hasAttr("query_type")) {
                m_queryType = getString("query_type");
            } else {
                m_queryType = "";
            }
        }
        return m_queryType;
    }

    /**
     * Saves the current search to the given location.
     *
     * @param location       The folder to link the smart list to when it is new.
     * @param withResults    True if the results stored in the smart list should be saved as well, false if only the
     *                       search definition should be saved.
     * @param isPrivate      Indicates if the search should be private for the creator of the search or accessible to all.
     *
     * @return The object_id of the saved search.
     * @throws com.seldevia.fc.common.DfException
     */
    @Override
    public String save(String location, boolean withResults, boolean isPrivate) throws DfException {
        // The stored flag is updated before setResultsSaved, so a later areResultsSaved call,
        // which reads the attribute, agrees with the argument.
        if (hasAttr("has_results")) {
            setBoolean("has_results", withResults);
        }
        setResultsSaved(withResults);
        // With results but nothing cached, the count is 0; without results it is the unknown
        // marker -1. For example, save with true and a 10-entry set stores 10.
        if (withResults) {
            if (m_resultsSet == null) {
                m_numberOfResults = 0;
            } else {
                m_numberOfResults = m_resultsSet.size();
            }
        } else {
            m_numberOfResults = -1;
        }
        setInt("results_count", m_numberOfResults);

        // Only a new object is linked, so saving an existing smart list again does not add another
        // link.
        if (location != null && isNew()) {
            link(location);
        }
        // The object is saved once before the permission check; a second save follows only if
        // grant changed the ACL.
        save();
        IDfACL acl = getACL();
        boolean isACLChanged = false;
        if (isPrivate) {
            // Private searches have dm_world lowered to 1 when it is above 1 or no ACL is present;
            // public searches have it raised to 3 when below 3. For example, a permit of 3 on a
            // private save becomes 1.
            if (acl == null || acl.getPermit("dm_world") > 1) {
                grant("dm_world", 1, null);
                isACLChanged = true;
            }
        } else {
            if (acl == null || acl.getPermit("dm_world") < 3) {
                grant("dm_world", 3, null);
                isACLChanged = true;
            }
        }
        if (isACLChanged) {
            save();
        }
        // The id is read after the saves so that it belongs to the saved object.
        return getString("r_object_id");
    }

    @Override
    protected synchronized void doSave(boolean keepLock, String versionLabels, Object[] extendedArgs) throws DfException {
        // A results set cannot be saved without a query status; storeStatusContent writes that
        // status to page 1, next to the results on page 2.
        if (m_resultsSet != null && m_queryStatus == null) {
            throw new IllegalArgumentException("Trying to save a search with results without a query status");
        }
        // Pages are written in index order 0, 1, 2, each only when its cached part is present.
        storeSmartListDefContent();
        storeStatusContent();
        storeResultscontent();

        // getResultsCount may return the cached field rather than the attribute, so this copies
        // the in-memory count onto the object before it is persisted.
        if (hasAttr("results_count")) {
            setInt("results_count", getResultsCount());
        }
        super.doSave(keepLock, versionLabels, extendedArgs);
    }

    private void storeSmartListDefContent() throws DfException {

        if (m_smartListDefinition != null) {
            // Setting dm_internal here is what makes isLegacy return false once a definition has
            // been stored.
            setContentType("dm_internal");
            ByteArrayOutputStream out = new ByteArrayOutputStream(CONTENT_BUFFER_SIZE);
            try {
                ((DfSmartListDefinition) m_smartListDefinition).save(out);
                setContentEx(out, "dm_internal", 0);
            } catch (IOException ioe) {
                // No IOE should be thrown as this is a ByteArrayOutputStream, just in case...
                if (DfSmartList.class.desiredAssertionStatus()) {
                    // With assertions disabled the exception is dropped and the page is left
                    // unchanged.
                    throw new AssertionError("Unexpected IOException while saving a dm_smart_list: " + ioe);
                }
            }
        }
    }

    private void storeStatusContent() throws DfException {
        if (m_queryStatus != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream(CONTENT_BUFFER_SIZE);
            try {
                saveQueryStatus((DfQueryStatus) m_queryStatus, out);
                setContentEx(out, "dm_internal", 1);
            } catch (IOException ioe) {
                // No IOE should be thrown as this is a ByteArrayOutputStream, just in case...
                if (DfSmartList.class.desiredAssertionStatus()) {
                    throw new AssertionError("Unexpected IOException while saving a dm_smart_list: " + ioe);
                }
            }
        }
    }

    private void storeResultscontent() throws DfException {
        // Results are written only when saving results is enabled and a set is cached.
        if (m_isWithSavedResults && m_resultsSet != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream(CONTENT_BUFFER_SIZE);
            try {
                saveResultSet(m_resultsSet, out);
                setContentEx(out, "dm_internal", 2);
            } catch (IOException ioe) {
                // No IOE should be thrown as this is a ByteArrayOutputStream, just in case...
                if (DfSmartList.class.desiredAssertionStatus()) {
                    throw new AssertionError("Unexpected IOException while saving a dm_smart_list: " + ioe);
                }
            }
        }
    }

    @Override
    public boolean isLegacy() throws DfException {
        boolean legacyValue = false;
        // Any content type other than dm_internal counts as legacy, including an object where no
        // definition has been stored yet.
        legacyValue = !getContentType().equals("dm_internal");
        return legacyValue;
    }

    @Override
    protected String getClassName() {
        String r_className = null;
        // The name pairs the class with the identity hash in hexadecimal, so each instance gets a
        // distinguishable label.
        r_className = "DfSmartList@" + Integer.toHexString(hashCode());
        return r_className;
    }

    /**
     * Saves query status under <tt>queryStatus</tt> using given output stream.
     */
    private static void saveQueryStatus(DfQueryStatus queryStatus,
                                        OutputStream out) throws IOException {
        // The status fills a fresh DOM document through generateXML, and the document is then
        // written to the stream.
        Document xmldoc = XMLUtil.createDOMDocument();
        queryStatus.generateXML(xmldoc);
        XMLUtil.write(xmldoc, out);
    }

    /**
     * Saves result set <tt>resultsSet</tt> using given output stream.
     */
    private static void saveResultSet(IDfResultsSet resultsSet, OutputStream out)
            throws IOException, DfException {
        DfResultsSetSAXSerializer serializer = new DfResultsSetSAXSerializer();
        serializer.serialize(resultsSet, out);
    }

    /**
     * This acts only while the type is unresolved. It prefers the stored attribute and derives the
     * type from the definition when the attribute is missing or empty.
     */
    private String setQueryDefType(IDfSmartListDefinition iDfSmartListDefinition) throws DfException {

        if (m_queryType == null) {
            if (hasAttr("query_type")) {
                m_queryType = getString("query_type");
            }
            if (m_queryType == null || m_queryType.equals("")) {
                createQueryDefType(iDfSmartListDefinition);
            }
        }
        return m_queryType;
    }

    private void createQueryDefType(IDfSmartListDefinition iDfSmartListDefinition) {

        // The definition's query-builder flag picks query_builder or passthrough_query, and the
        // chosen value is written to query_type.
        boolean isquerybuilder = iDfSmartListDefinition.getQueryDefinition().isQueryBuilder();
        try {
            if (isquerybuilder) {
                m_queryType = "query_builder";
                setString("query_type", m_queryType);
            } else {
                m_queryType = "passthrough_query";
                setString("query_type", m_queryType);
            }
        } catch (DfException e) {
            // The query type is kept in memory even if it cannot be stored on the object.
        }
    }
}
