/*
 * Runs one search action's query against a single repository source and reports its rows as result
 * entries in batches. internalProcess gets a session for the action's source from the query's
 * session manager, builds DQL from the query definition, executes it, and turns each row into an
 * entry through getEntry, which routes each column by name into score, content size, summary,
 * matching terms or a plain copy. Failures report a status and call setFailed. The collection is
 * closed and the session released in a finally block. internalStop sets a flag that is checked
 * once, after execution, and m_maxScore carries the first row's score across the later rows of one
 * run.
 */
package com.seldevia.fc.client.search.impl.broker;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.DfServiceException;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.DfUnreachableLocationException;
import com.seldevia.fc.client.search.IDfLocationQueryScope;
import com.seldevia.fc.client.search.IDfQueryBuilder;
import com.seldevia.fc.client.search.IDfQueryScope;
import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.client.search.IDfSearchMetadataManager;
import com.seldevia.fc.client.search.IDfSearchSource;
import com.seldevia.fc.client.search.impl.DfQueryDefinition;
import com.seldevia.fc.client.search.impl.DfSearchSource;
import com.seldevia.fc.client.search.impl.data.ServerQuery;
import com.seldevia.fc.client.search.impl.result.DfResultEntry;
import com.seldevia.fc.common.DfAttr;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.ArrayList;
import java.util.List;

public class DocbaseBroker
    extends BaseBroker
{

    DocbaseBroker(Scheduler scheduler, ThreadGroup group,
            String name, ActionQueue pendings)
    {
        super(scheduler, group, name, pendings);
        m_shouldStop = false;
        m_maxScore = 0;
    }

    protected String getTaskName()
    {
        return "DocbaseBroker";
    }

    protected void internalProcess()
    {
        Action action = null;
        ServerQuery query = null;
        IDfSessionManager manager = null;
        IDfQuery dqlquery = null;
        IDfCollection collection = null;
        String sourceName = null;
        IDfSession session = null;
        String dql = null;
        if(DfLogger.isDebugEnabled(this))
            DfLogger.debug(this, (new StringBuffer()).append("InternalProcess, action = ").append(getAction()).toString(), null, null);
        // Clears any stop request left from an earlier action, so that only a stop made during
        // this run is seen after the query executes.
        m_shouldStop = false;
        action = getAction();
        query = action.getServerQuery();
        manager = query.getAccount();
        sourceName = action.getDocbaseSource();
        try
        {
            // If no session can be had, the broker reports the failure and returns before the
            // second try block, so no collection or session needs cleanup.
            session = manager.getSession(sourceName);
        }
        catch(DfServiceException e)
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.exceptionInfo(4, getClass(), this, e, "internalProcess");
            status(7, 73, sourceName, e.getMessage(), e);
            setFailed();
            return;
        }
        try
        {
            DfQueryDefinition qDef = query.getQuery();
            IDfSearchMetadataManager metadataMgr = qDef.getMetadataMgr();
            IDfSearchSource source = metadataMgr.getSourceMap().getSource(sourceName);
            // A source missing from the source map counts as lacking ftdql_support, which sends
            // its scores down the clamp-only branch of setScore.
            boolean srcFTDQLCompatible = source != null && source.hasCapability("ftdql_support");
            dql = qDef.getDocbaseQuery(sourceName);
            if(DfLogger.isDebugEnabled(this))
                DfLogger.debug(this, (new StringBuffer()).append("InternalProcess dql=").append(dql).toString(), null, null);
            dqlquery = new DfQuery();
            dqlquery.setDQL(dql);
            // max caps how many rows are read from this source; with max at zero the loop body
            // never runs and found is never called.
            int max = getAction().getServerQuery().getMaxResultsPerSource();
            int batchSize = getBatchSize();
            // The same size serves as the fetch hint and as the number of entries passed to each
            // found call.
            dqlquery.setBatchSize(batchSize);
            status(3, 0, sourceName, "", null);
            collection = dqlquery.execute(session, 4);
            // internalStop is honoured here, after the query runs and before any row is read;
            // returning still runs the finally block.
            if(m_shouldStop)
                return;
            DfSearchSource locationSearchSource = (DfSearchSource)metadataMgr.getSourceMap().getSource(sourceName);
            // One buffer is reused for every batch: it is filled, handed to found, then cleared
            // and refilled.
            List buffer = new ArrayList(batchSize);
            int seq = 0;
            // Results are reported in batches until the collection or the per-source limit is exhausted
            for(boolean next = collection.next(); next && seq < max;)
            {
                // Example with batchSize 20, max 45 and 100 rows: found receives 20, 20 and then 5
                // entries, and seq ends at 45.
                while(next && buffer.size() < batchSize && seq < max)
                {
                    IDfResultEntry entry = getEntry(collection, seq, locationSearchSource, srcFTDQLCompatible, query);
                    buffer.add(entry);
                    next = collection.next();
                    seq++;
                }
                if(buffer.size() > 0)
                {
                    found(sourceName, buffer);
                    buffer.clear();
                }
            }

            // The scope check runs only when no row came back and the definition is a query
            // builder, so a status is given for an empty result with an unreachable location.
            if(seq == 0 && qDef.isQueryBuilder() && isUnreachableScope((IDfQueryBuilder)qDef))
                status(7, 78, sourceName, "At least one query location scope is unreachable", null);
            // Reads one more row after the loop; if it exists, a status says that results were
            // left out.
            if(collection.next())
                status(11, 0, sourceName, "Additional results have been skipped", null);
        }
        catch(DfException e)
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.exceptionInfo(4, getClass(), this, e, "internalProcess");
            // Any DfException from building, executing or reading the query lands here, and the
            // finally block still closes the collection and releases the session.
            status(7, 74, sourceName, (new StringBuffer()).append(e.getMessage()).append(" message= ").append(e.getMessage()).toString(), e);
            setFailed();
        }
        finally
        {
            if(collection != null)
                try
                {
                    // A failure to close is only traced, so the session release below still runs.
                    collection.close();
                }
                catch(DfException e)
                {
                    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                        DfTracer.exceptionInfo(4, getClass(), this, e, "internalProcess");
                }
            if(session != null)
                manager.release(session);
        }
    }

    /**
     * Reads batch_hint_size from the local client config each time it is called; an unreadable or
     * non-numeric value leaves DEFAULT_BATCH_SIZE in place.
     */
    private static int getBatchSize()
    {
        int size = DEFAULT_BATCH_SIZE;
        try
        {
            size = DfClient.getLocalClient().getClientConfig().getInt("batch_hint_size");
        }
        // Falls back to the default batch size when the setting can't be read
        catch(DfException e) { }
        catch(NumberFormatException e) { }
        return size;
    }

    /**
     * Copies every column into a new entry, with pos == 0 marking the first row so setScore can
     * fix the score divisor. If no r_full_text column supplied terms, the query's own terms are
     * used. The entry then gets its sequence number and an r_collect_date attribute holding the
     * current time.
     */
    private IDfResultEntry getEntry(IDfCollection collection, int pos, DfSearchSource locationSearchSource, boolean srcFTDQLCompatible, ServerQuery query)
        throws DfException
    {
        int attributeCount = collection.getAttrCount();
        DfResultEntry entry = new DfResultEntry(locationSearchSource);
        for(int i = 0; i < attributeCount; i++)
        {
            IDfAttr attr = collection.getAttr(i);
            IDfValue value = getAttrValue(collection, i);
            addAttribute(entry, attr, value, pos == 0, srcFTDQLCompatible);
        }

        if(!entry.getMatchingTerms().hasMoreElements())
            entry.setMatchingTerms(query.getQueryTerms());
        entry.setSeqNumber(pos);
        // The new attribute's index is the entry's current attribute count, which places it after
        // all columns copied from the row.
        IDfAttr collectAttr = new DfAttr(entry.getAttrCount(), "r_collect_date", false, 4, -1);
        IDfValue collectValue = new DfValue(new DfTime());
        entry.addAttribute(collectAttr, collectValue);
        return entry;
    }

    /**
     * A repeating attribute is gathered value by value into a DfList of the column's type, while a
     * single-valued one is read by position.
     */
    private static IDfValue getAttrValue(IDfCollection collection, int index)
        throws DfException
    {
        IDfAttr attribute = collection.getAttr(index);
        String name = attribute.getName();
        int dataType = attribute.getDataType();
        if(collection.isAttrRepeating(name))
        {
            int nbValues = collection.getValueCount(name);
            DfList list = new DfList(1025, nbValues);
            for(int i = 0; i < nbValues; i++)
            {
                IDfValue next = collection.getRepeatingValue(name, i);
                list.appendValue(next);
            }

            return new DfValue(list, dataType);
        } else
        {
            return collection.getValueAt(index);
        }
    }

    /**
     * Dispatches on the attribute name. Only names other than the four special ones are copied
     * into the entry unchanged.
     */
    private void addAttribute(DfResultEntry entry, IDfAttr attr, IDfValue value, boolean firstResult, boolean srcFTDQLCompatible)
    {
        if("r_full_score".equals(attr.getName()))
            setScore(entry, value, firstResult, srcFTDQLCompatible);
        else
        if(DfDocbaseConstants.R_CONTENT_SIZE.equals(attr.getName()))
            addContentSize(entry, attr, value);
        else
        if("r_full_summary".equals(attr.getName()))
            addSummary(entry, attr, value);
        else
        if("r_full_text".equals(attr.getName()))
            addMatchingTerms(entry, value);
        else
            entry.addAttribute(attr, value);
    }

    /**
     * For ftdql sources the score is divided by the first row's score, capped at 10000. Example: a
     * first score of 5000 sets the divisor to 5000, a later 2500 gives 0.5 and 6000 gives 1.0. A
     * first score of 0 or below sets the divisor to 10000. For other sources, values outside 0..1
     * are clamped, so 3.2 becomes 1.0 and -0.5 becomes 0.0.
     */
    private void setScore(DfResultEntry entry, IDfValue value, boolean firstResult, boolean srcFTDQLCompatible)
    {
        double val = value.asDouble();
        if(srcFTDQLCompatible)
        {
            // Scores are normalized against the first result's score, capped at 10000
            if(firstResult)
                m_maxScore = val <= 0.0D ? 10000D : Math.min(val, 10000D);
            // m_maxScore is always set before this division on an ftdql source, because seq starts
            // at 0 and the first row therefore passes firstResult as true.
            double tmpScore = val / m_maxScore;
            if(tmpScore > 1.0D)
                val = 1.0D;
            else
            if(tmpScore < 0.0D)
                val = 0.0D;
            else
                val = tmpScore;
        } else
        if(val > 1.0D || val < 0.0D)
            val = val <= 1.0D ? 0.0D : 1.0D;
        entry.setScore(val);
    }

    private void addContentSize(DfResultEntry entry, IDfAttr attr, IDfValue value)
    {
        DfAttr ha = (DfAttr)attr;
        // The attribute is renamed to r_full_content_size with its index, repeating flag, type and
        // length kept. It is added only when the entry has no attribute of that name yet.
        attr = new DfAttr(ha.getIndex(), "r_full_content_size", ha.isRepeating(), ha.getDataType(), ha.getLength());
        if(!entry.hasAttr(attr.getName()))
            entry.addAttribute(attr, value);
    }

    private void addSummary(DfResultEntry entry, IDfAttr attr, IDfValue value)
    {
        DfAttr ha = (DfAttr)attr;
        // The summary column is renamed to summary in the same way and is skipped if the entry
        // already has one.
        attr = new DfAttr(ha.getIndex(), "summary", ha.isRepeating(), ha.getDataType(), ha.getLength());
        if(!entry.hasAttr(attr.getName()))
            entry.addAttribute(attr, value);
    }

    private void addMatchingTerms(DfResultEntry entry, IDfValue value)
    {
        // Only a list value of data type 2 adds matching terms; anything else is logged at debug
        // level and dropped, which leaves getEntry to fall back to the query terms.
        if(value.getDataType() == 2 && ((DfValue)value).isList())
            entry.addMatchingTerms(((DfValue)value).asList());
        else
            DfLogger.debug(this, "Illegal type for the 'r_full_text'attribute", null, null);
    }

    /**
     * Returns true at the first scope of type 1 whose getLocationPath throws
     * DfUnreachableLocationException. Other scope types are skipped, and it returns false if no
     * scope fails.
     */
    private boolean isUnreachableScope(IDfQueryBuilder queryBuilder)
        throws DfException
    {
        for(IDfEnumeration scopes = queryBuilder.getScopes(); scopes.hasMoreElements();)
        {
            IDfQueryScope scope = (IDfQueryScope)scopes.nextElement();
            if(scope.getScopeType() == 1)
                try
                {
                    ((IDfLocationQueryScope)scope).getLocationPath();
                }
                catch(DfUnreachableLocationException dule)
                {
                    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                        DfTracer.exceptionInfo(2, getClass(), this, dule, "isUnreachableScope");
                    return true;
                }
        }

        return false;
    }

    /**
     * Only logs the action; this broker holds no per-action resources past internalProcess.
     */
    protected void internalClean()
    {
        if(DfLogger.isDebugEnabled(this))
            DfLogger.debug(this, (new StringBuffer()).append("InternalClean, action=").append(getAction()).toString(), null, null);
    }

    /**
     * Nothing is held across actions, so shutdown has no work to do.
     */
    protected void internalShutdown()
    {
    }

    protected void internalStop()
    {
        if(DfLogger.isDebugEnabled(this))
            DfLogger.debug(this, (new StringBuffer()).append("InternalStop, action=").append(getAction()).toString(), null, null);
        // Seen only by the check after query execution in internalProcess.
        m_shouldStop = true;
    }

    protected boolean internalThrowLifeCycleEvent()
    {
        return true;
    }

    // Set by internalStop to abandon a running query
    private boolean m_shouldStop;
    /**
     * Divisor for ftdql scores, set from the first row of each run and read for every later row of
     * that run.
     */
    private double m_maxScore;
    private static final String BATCH_SIZE_ATTRIBUTE = "batch_hint_size";
    /**
     * Used by getBatchSize when the client config can't supply batch_hint_size.
     */
    private static final int DEFAULT_BATCH_SIZE = 20;
    /**
     * Holds the same value as the 10000 cap written out in setScore.
     */
    private static final double FAST_MAX_SCORE = 10000D;
    private static final String ATTRIBUTE_SCORE = "r_full_score";
    private static final String ATTRIBUTE_SUMMARY = "r_full_summary";
    private static final String ATTRIBUTE_MATCHING_TERMS = "r_full_text";

}
