/*
 * Filters a stream of search result entries so that entries sharing a deduplication key are kept
 * once, and folds each later duplicate into the stored one. addResult decides per entry: JSON
 * entries and entries from sources without the duplicate_removal_support capability go straight
 * into the inherited set, and a first-seen key is stored. A repeated key triggers mergeResults,
 * which unions the source lists, adds or overwrites attributes depending on which entry is more
 * recent, and keeps the higher score. The merged entry replaces the stored one at the same list
 * position. A per-call flag carries merge failures to treatException, which picks the returned
 * status.
 */
package com.seldevia.fc.client.search.impl.result;

import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.client.search.IDfSearchSource;
import com.seldevia.fc.client.search.IDfSearchSourceMap;
import com.seldevia.fc.client.search.impl.generation.docbase.jsonquery.JsonResultEntry;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfTime;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Determines and removes duplicates among results.
 *         Filters or aggregates the result entries based on deduplication information
 */
public class DfDuplicateRemover extends DfResultsSet
{
    /**
     * Resolves an entry's source name to its search source, whose capabilities decide whether
     * deduplication applies to that entry.
     */
    private IDfSearchSourceMap m_sourceMap;
    /**
     * Tolerance used by areEqual when deciding whether a merged score differs from the stored one.
     */
    private final static double EPSILON = 0.001;

    /**
     * Set by mergeResults only when the recency check throws, reset at the start of each non-JSON
     * addResult call, and read by treatException to choose status 1 (discard) over 2.
     */
    private boolean m_discardResult = false;

    public DfDuplicateRemover(IDfSearchSourceMap sourceMap)
    {
        super();
        m_sourceMap = sourceMap;
    }

    /**
     * Routes inherited add calls through deduplication; the status is dropped, so callers that
     * need to know whether the entry was kept should call addResult.
     */
    public void add(IDfResultEntry result)
    {
        addResult(result);

    }

    /*
     * Consumes a list of unfiltered results and output a filtered list of results
     */
    public List addResultsGetFiltered(List<DfResultEntry> results)
    {
        // Returns a new list of the entries whose status is not 1, in input order; for example [A,
        // B, A2], where A2 shares A's key, yields [A, B], with A2's sources and attributes merged
        // into the stored A. Each addResult call also stores entries, so the set fills while the
        // list is built.
        List<DfResultEntry> filtered = new ArrayList<DfResultEntry>(results.size());
        for (int i = 0; i < results.size(); i++)
        {
            DfResultEntry r = results.get(i);
            int status = addResult(r);
            if (status != 1)
            {
                filtered.add(r);
            }
        }

        return filtered;
    }

    /**
     * Returns 1 when the entry is a duplicate and is not stored as its own element, and 2 when it
     * is stored or when treatException lets a failure through. Non-JSON entries must be
     * DfResultEntry instances because of the cast below.
     */
    public int addResult(IDfResultEntry r)
    {
        if (r instanceof JsonResultEntry)
        {
            // JSON entries skip deduplication entirely and go through the parent add, which avoids
            // re-entering this class's add.
            super.add(r);
            return 2;
        }

        int status;
        DfResultEntry res = (DfResultEntry) r;
        // Cleared here so a failure flag left by an earlier entry cannot change how this entry's
        // exception is treated.
        m_discardResult = false;
        try
        {
            IDfSearchSource searchSource = getSearchSource(r.getSource());
            // Deduplication only happens for sources that declare the capability; an entry whose
            // source is not found (null) is stored as-is.
            if (searchSource != null && searchSource.hasCapability("duplicate_removal_support"))
            {
                // The stored entry under the same deduplication key, or null when the key is null
                // or has not been seen.
                DfResultEntry old = findDuplicate(res);
                if (old == null)
                {
                    addValidResult(res);
                    status = 2;
                }
                else
                {
                    // The merge is applied to a new entry built from the stored one, which
                    // replaces it only if something changed; the incoming entry itself is never
                    // stored.
                    DfResultEntry mergedResult = new DfResultEntry(old);
                    boolean merged = mergeResults(res, mergedResult);
                    if (merged)
                    {
                        // Status 3 is applied only if the merged entry still has status 1, because
                        // setStatus never overrides another status.
                        setStatus(mergedResult, 3);
                        replaceResult(mergedResult);
                    }

                    // Returned even when nothing changed, so addResultsGetFiltered drops the
                    // duplicate in either case.
                    status = 1;
                }
            }
            else
            {
                if (DfLogger.isDebugEnabled(this))
                {
                    trace("addResult - duplicates not supported by "
                            + (searchSource != null ? searchSource.getName() : r.getSource()), null, null);
                }
                addValidResult(res);
                status = 2;
            }
        }
        catch (DfException e)
        {
            // Reached from source lookup, the capability check or a failing merge; a failure
            // inside mergeSources leaves the discard flag false, so that entry reports 2.
            status = treatException(e, res);
        }

        // Guarded so the key strings are only built when debug output is on.
        if (DfLogger.isDebugEnabled(this))
        {
            trace("addResult - [" + res.getClearDeDuplKey() + "](" + res.getDeDuplAttr() + ") => status=" + status, null, null);
        }
        return status;
    }

    private IDfSearchSource getSearchSource(String source) throws DfException
    {
        return m_sourceMap.getSource(source);
    }

    private void setStatus(DfResultEntry r, int status)
    {
        // Only moves an entry out of status 1; entries already carrying another status keep it.
        if (getStatus(r) == 1)
        {
            r.setStatus(status);
        }
    }

    private int getStatus(DfResultEntry r)
    {
        return r.getStatus();
    }

    private boolean mergeResults(DfResultEntry currentResult, DfResultEntry oldResult) throws DfException
    {
        // Sources are merged first and outside the try, so a source failure propagates without
        // setting the discard flag; only a DfException from the recency check marks the entry for
        // discard. Returns true if either step changed the old entry.
        boolean sourceChanged = mergeSources(currentResult, oldResult);
        boolean attrChanged;
        try
        {
            // determine which result is more recent
            boolean moreRecent = ResultComparer.isResultMoreRecent(m_sourceMap, currentResult, oldResult);
            // compute new attributes
            attrChanged = merge(currentResult, oldResult, moreRecent);
        }
        catch (DfException e)
        {
            if (DfLogger.isDebugEnabled(this))
            {
                trace("mergeResults - failed to merge results", null, e);
            }
            m_discardResult = true;
            throw e;
        }

        if (DfLogger.isDebugEnabled(this))
        {
            trace("mergeResults - [" + currentResult.getClearDeDuplKey() + "] additional source=" + sourceChanged + ", attr changed=" + attrChanged, null, null);
        }

        return sourceChanged || attrChanged;
    }

    /**
     * Merges source and additional sources
     */
    private boolean mergeSources(DfResultEntry newResult, DfResultEntry oldResult) throws DfException
    {
        // Reports a change whenever the computed set is non-empty, even if it equals the stored
        // list. Example: old source S1 with additional {S2} and new source S3 give {S2, S3}; a new
        // source S1 with no additional sources on either side gives an empty set and no change.
        boolean oldResultChanged = false;
        Set currentSourcesSet = getUniqueAdditionalSources(oldResult, newResult);
        if (currentSourcesSet == null || currentSourcesSet.isEmpty())
        {
            return oldResultChanged;
        }

        refreshAdditionalSources(oldResult, currentSourcesSet);
        oldResultChanged = true;
        return oldResultChanged;
    }

    private boolean merge(DfResultEntry newRes, DfResultEntry oldResult, boolean isNewResultMoreRecent) {
        // Values from a more recent entry overwrite the old ones; from an older entry, only
        // attributes missing on the old result are added, plus its collect date. The score becomes
        // the maximum of both in every case.
        boolean oldResultModified = false;

        // Taken before any attribute is copied, from the two entries as they arrived.
        double mergedScore = computeMergedScore(newRes, oldResult);

        int attrCount = newRes.getAttrCount();
        for (int i = 0; i < attrCount; i++)
        {
            IDfAttr newAttr = newRes.getAttr(i);
            String newAttrName = newAttr.getName();

            // Source attributes are skipped because mergeSources already combined them; copying
            // r_source from a newer entry would replace the stored entry's primary source.
            if (newAttrName.equals("r_source") ||
                newAttrName.equals("r_additional_sources"))
            {
                continue;
            }

            IDfAttr oldAttr = oldResult.getAttr(newAttrName);
            if (oldAttr == null)
            {
                // first time this attribute appears in a result
                oldResult.addAttribute(newAttrName, newAttr.isRepeating(), newAttr.getDataType());
                oldResult.setValue(newAttrName, newRes.getValue(newAttrName));
                oldResultModified = true;
            }
            else if (isNewResultMoreRecent)
            {
                // overwrite old value
                oldResult.setValue(newAttrName, newRes.getValue(newAttrName));
                oldResultModified = true;
            }
        }

        // only refresh the date in case new result is older
        if (!isNewResultMoreRecent)
        {
            if (refreshResultDate(newRes, oldResult))
            {
                oldResultModified = true;
            }
        }

        // apply the merged score
        if (refreshScore(oldResult, mergedScore))
        {
            oldResultModified = true;
        }

        return oldResultModified;
    }

    private double computeMergedScore(DfResultEntry currentResult, DfResultEntry oldResult)
    {
        // Example: scores 0.4 and 0.7 merge to 0.7.
        return Math.max(currentResult.getScore(), oldResult.getScore());
    }

    /**
     * Sets score to specified value
     *
     * @return true if score was updated, false otherwise
     */
    private boolean refreshScore(DfResultEntry result, double newScore)
    {
        double oldScore = result.getScore();

        // Example: 0.8 against 0.9 differs by 0.1, more than EPSILON, so the score is set and true
        // returned; 0.8 against 0.8005 counts as equal and nothing changes.
        boolean equal = areEqual(oldScore, newScore);
        if (!equal)
        {
            result.setScore(newScore);
        }

        return !equal;
    }

    /**
     * Copies the collect date of the current result to the old result, if available.
     *
     * @return true if date was updated, false otherwise
     */
    private boolean refreshResultDate(DfResultEntry currentResult, DfResultEntry oldResult)
    {
        boolean oldModified = false;

        // Nothing changes when the given entry has no collect date or it is null; the attribute is
        // created on the old entry first when missing, so setValue has a target.
        if (currentResult.hasAttr("r_collect_date"))
        {
            IDfTime newDate = currentResult.getTime("r_collect_date");
            if (newDate != null)
            {
                if (!oldResult.hasAttr("r_collect_date"))
                {
                    oldResult.addAttribute("r_collect_date", false, 4);
                }
                oldResult.setValue("r_collect_date", new DfValue(newDate));
                oldModified = true;
            }
        }

        return oldModified;
    }

    /**
     * @return Set representation of the additional sources
     */
    private Set getUniqueAdditionalSources(DfResultEntry oldResult, DfResultEntry newResult)
    {
        // A set drops repeated names, so a source listed by both entries appears once.
        Set<String> currentSourcesSet = new HashSet<String>(10);

        // add old sources
        if (oldResult.hasAttr("r_additional_sources"))
        {
            addAllStringValues(oldResult, "r_additional_sources", currentSourcesSet);
        }

        // add new sources (including new result's source)
        if (newResult.hasAttr("r_additional_sources"))
        {
            addAllStringValues(newResult, "r_additional_sources", currentSourcesSet);
        }

        String newSourceValue = newResult.getString("r_source");
        addValue(newSourceValue, currentSourcesSet);

        // The old entry's own source is removed last because the new entry's source or additional
        // sources may name it, and the primary source is kept out of the additional list.
        String oldSourceValue = oldResult.getString("r_source");
        // remove current result source from additional sources set (could have
        // been inserted)
        currentSourcesSet.remove(oldSourceValue);

        return currentSourcesSet;
    }

    private void refreshAdditionalSources(DfResultEntry oldResult, Set currentSourcesSet) throws DfException
    {
        if (!oldResult.hasAttr("r_additional_sources"))
        {
            // if old result does not contain the attribute than add it
            oldResult.addAttribute("r_additional_sources", true, IDfAttr.DM_STRING);
        }

        // store new set of additional sources for current result
        DfList sourceList = new DfList(1025);
        // Values are stored in the HashSet's iteration order, which is not their insertion order.
        for (Iterator it = currentSourcesSet.iterator(); it.hasNext();)
        {
            String source = (String) it.next();
            sourceList.appendValue(new DfValue(source));
        }

        oldResult.setValue("r_additional_sources", new DfValue(sourceList, 2));
    }

    private void addValidResult(DfResultEntry r)
    {

        if (DfLogger.isDebugEnabled(this))
        {
            trace("addValidResult - [" + r.getClearDeDuplKey() + "]", null, null);
        }

        // Calls the parent add directly, since this class's add would run deduplication again.
        super.add(r);
    }

    private void replaceResult(DfResultEntry res)
    {
        // Finds the position by comparing each stored entry's getKey with the deduplication key;
        // the scan is linear, stops at the first match, and changes nothing if no entry matches.
        String key = res.getDeDuplicationKey();
        int size = this.size();
        for (int index = 0; index < size; index++)
        {
            IDfResultEntry entry = this.getResultAt(index);
            if (entry.getKey().equals(key))
            {
                setResultAt(index, res);
                break;
            }
        }
    }

    private DfResultEntry findDuplicate(DfResultEntry res)
    {
        DfResultEntry old;
        String key = res.getDeDuplicationKey();
        if (key == null)
        {
            return null;
        }

        // getResultByKey is keyed by getKey, so this lookup relies on an entry's getKey equalling
        // its deduplication key.
        old = (DfResultEntry) getResultByKey(key);
        return old;
    }

    /**
     * Collects all the values of the specified property in the collector. This function assumes the property is of type
     * String
     *
     * @return true if there are new values added to collector, false otherwise
     */
    private boolean addAllStringValues(DfResultEntry res, String attrName, Set<String> collector)
    {
        boolean added = false;

        if (res != null)
        {
            // Repeating attributes contribute every value; single-valued ones contribute one.
            if (res.isAttrRepeating(attrName))
            {
                for (int index = 0; index < res.getValueCount(attrName); ++index)
                {
                    String value = res.getRepeatingString(attrName, index);
                    // addValue is evaluated before the OR, so once added is true later values are
                    // still put into the collector.
                    added = addValue(value, collector) || added;
                }
            }
            else
            {
                String value = res.getString(attrName);
                added = addValue(value, collector);
            }
        }

        return added;
    }

    private boolean addValue(String newValue, Set<String> currentValues)
    {
        // Null values are ignored rather than stored in the set.
        if (newValue == null)
        {
            return false;
        }


        return currentValues.add(newValue);
    }

    /**
     * Determines the status of a result whose addition failed with the given exception.
     *
     * @param e
     *            the exception
     * @param r
     *            - the result to be added
     */
    private int treatException(Exception e, DfResultEntry r)
    {
        String exceptionMessage = e.getMessage();
        // The default of 1 also covers a null message: the entry is then discarded without its
        // status being changed.
        int status = 1;

        if (exceptionMessage != null)
        {
            StringBuffer errorMessage = new StringBuffer("ResultFilterer: " + exceptionMessage + " - ");

            // Recency-check failures discard the entry; any other failure returns 2 and moves the
            // entry's status from 1 to 2.
            if (m_discardResult)
            {
                status = 1;
                errorMessage.append("discarded");
            }
            else
            {
                status = 2;
                setStatus(r, 2);
                errorMessage.append("added");
            }

            if (DfLogger.isDebugEnabled(this))
            {
                trace("treatException - " + errorMessage, null, null);
            }
        }

        return status;
    }

    private void trace(String msg, String[] comp, Throwable ex)
    {
        DfLogger.debug(this, msg, comp, ex);
    }

    /**
     * Compares two decimal numbers that have inaccuracies
     */
    private boolean areEqual(double oldScore, double newScore)
    {
        // Inclusive: a difference of exactly EPSILON still counts as equal.
        return Math.abs(oldScore - newScore) <= EPSILON;
    }

}
