/*
 * Runs the full-text content queries for a collection of object ids and groups the result rows
 * into DfFtContentBatchItem objects keyed by parent id. The session is read from the export
 * context once, at construction, and batchRetrieval uses it for every query. A failing query is
 * logged and recorded on the context so that the remaining queries still run, unless the
 * repository itself is unavailable.
 */
package com.seldevia.fc.client.fulltext.impl;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.fulltext.internal.IDfFtBatchOperation;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.internal.util.ExceptionUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class DfFtContentBatchOp
    implements IDfFtBatchOperation

    {
        private IDfFtExportContextInternal m_context;
        private IDfSession m_session;

        DfFtContentBatchOp(IDfFtExportContextInternal context)
            throws DfException

            {
             m_context = context;
             m_session = context.getSession();              
            }

        @Override
        public Map batchRetrieval(Collection<IDfId> poc)
            throws DfException

            {
                Map retMap = new HashMap();
                // One query object is reused, and each loop pass replaces its DQL with the next
                // string from getQueryString.
                IDfQuery query = new DfQuery();
                List queries = DfFtContentBatchItem.getQueryString(m_context, poc);
                String queryString = null;
                for (int i = 0, qLen = queries.size(); i < qLen; i++)
                    {
                        queryString = (String) queries.get(i);                    
                        query.setDQL(queryString);
                        IDfCollection col = null;
                        if (DfLogger.isDebugEnabled(this))
                            {
                                DfLogger.debug(this, "Content query string: " + queryString, null, null);
                            }

                        try
                            {
                                DfFtContentBatchItem cbi = null;
                                col = query.execute(m_session, IDfQuery.DF_READ_QUERY);
                                // Rows are consumed in result order, so consecutive rows that the
                                // current item accepts stay in that item.
                                while(col.next())
                                    {
                                        // Start a new batch item whenever the current one rejects the row
                                        if (cbi == null || !cbi.addCurrentRow(col))
                                            {
                                                cbi = new DfFtContentBatchItem(m_context);
                                                // The map key is the parent_id of the row that
                                                // opened the item, so a later item with the same
                                                // parent_id replaces the earlier one. For example,
                                                // rows for parents A, A, B give two items: A and B.
                                                retMap.put(col.getId("parent_id"), cbi);
                                                cbi.addCurrentRow(col);
                                            }
                                    }    
                            }
                        catch (DfException e)
                            {
                                // Only the unavailable-repository case aborts the whole retrieval.
                                // Other errors drop this query's remaining rows but keep items
                                // already put in retMap.
                                if (ExceptionUtils.isDocbaseUnavailableException(e))
                                    {
                                        throw e;
                                    }
                                String message = "Batch Content query failed:" + DfFtUtils.getTopLocation(new Throwable()) + " " + e.getMessage();
                                DfLogger.warn(this, message, null, e);
                                m_context.addMessage(message);
                            }
                        finally
                            {
                                // col stays null when execute throws, so the close happens only
                                // for an opened collection.
                                if (col != null) col.close();
                            }    
                    }
                return retMap;    
            }

        @Override
        public final int hashCode()
            {
                // The constant hash matches equals, which treats every instance as equal.
                return "com.seldevia.fc.client.fulltext.impl.DfFtContentBatchOp".hashCode();  
            }

        @Override
        public boolean equals(Object that)
            {
                return (that instanceof DfFtContentBatchOp);    
            }

    }
