/*
 * Gathers the results of every query held by a builder into one ordered list and tells listeners
 * when all of them are done. start groups the builder's queries into monitors, each query going to
 * the first existing monitor whose addQueryInfo accepts it or else to a new monitor capped at the
 * builder's result limit, then runs each monitor inline or calls its start. insertSorted,
 * addFailed and monitorEnded take in results, failed queries and completions, while m_numQuerying
 * counts monitors still running, so isFinished is true at zero. When local sorting is needed,
 * items are kept in comparator order, and reSort rebuilds that order after the builder's sort
 * settings change.
 */
package com.seldevia.fc.client.qb;

import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;

import java.util.Enumeration;
import java.util.Vector;

class DfQueryCollection {
    /**
     * Every field is reset before the null check, and the three vectors are created only once the
     * builder is known, so the other methods can assume they are non-null.
     */
    public DfQueryCollection(DfQueryBuilder builder) {
        m_items = null;
        m_monitors = null;
        m_bDoSort = true;
        m_bSortByDocbase = true;
        m_bSortByDocbaseDescend = false;
        m_bIgnoreCaseSorting = false;
        m_qb = null;
        m_numQuerying = 0;
        m_comparator = null;
        m_failedQueryInfos = null;
        m_broadcaster = new DfQueryListenerSupport();
        if(builder == null)
            throw new RuntimeException("Query Builder not set.");
        m_qb = builder;
        m_items = new Vector();
        m_monitors = new Vector();
        m_failedQueryInfos = new Vector();
    }

    public final DfQueryBuilder getBuilder() {
        return m_qb;
    }

    public final boolean isFinished() {
        return m_numQuerying == 0;
    }

    public void addListener(IDfQueryResultListener listener) {
        m_broadcaster.addListener(listener);
    }

    public void removeListener(IDfQueryResultListener listener) {
        m_broadcaster.removeListener(listener);
    }

    public synchronized void start(boolean singleThreaded)
        throws DfQueryException {
        // Does nothing while any monitor is still counted as running, so a repeated call during a
        // run is ignored.
        if(isFinished()) {
            clearItems();
            for(Enumeration queries = m_qb.getQueries(); queries.hasMoreElements();) {
                DfQueryInfo info = (DfQueryInfo)queries.nextElement();
                Enumeration monEnum = m_monitors.elements();
                boolean bAccepted = false;
                while(monEnum.hasMoreElements() && !bAccepted) {
                    DfQueryMonitor currMon = (DfQueryMonitor)monEnum.nextElement();
                    // The loop stops at the first monitor that accepts the query; a false return
                    // means it was refused.
                    bAccepted = currMon.addQueryInfo(info);
                }
                if(!bAccepted) {
                    DfQueryMonitor newMon = new DfQueryMonitor(this);
                    newMon.setResultLimit(m_qb.getResultLimit());
                    newMon.addQueryInfo(info);
                    m_monitors.addElement(newMon);
                }
            }

            setDoSort();
            saveSortState();
            // Single-threaded runs set the count to all monitors up front, so isFinished stays
            // false until the last runQuery returns.
            if(singleThreaded)
                m_numQuerying = m_monitors.size();
            DfQueryMonitor currMon;
            // Walks a clone, so removals from m_monitors by monitorEnded cannot shift the elements
            // being walked.
            for(Enumeration monEnum = ((Vector)m_monitors.clone()).elements(); monEnum.hasMoreElements();) {
                currMon = (DfQueryMonitor)monEnum.nextElement();
                if(singleThreaded) {
                    currMon.runQuery();
                    m_numQuerying--;
                } else {
                    // Each monitor is counted before it is started, so every decrement in
                    // monitorEnded has a matching increment.
                    monitorStarted();
                    currMon.start();
                }
            }

            // In this mode the loop above lowered the count itself, so the completion event is
            // sent here.
            if(singleThreaded) {
                m_monitors.removeAllElements();
                m_broadcaster.sendEvent(new DfQueryResultEvent(this, 1, 0));
            }
        }
    }

    public synchronized void start()
        throws DfQueryException {
        start(false);
    }

    public synchronized void stop() {
        for(Enumeration enuMon = m_monitors.elements(); enuMon.hasMoreElements();) {
            DfQueryMonitor currMon = (DfQueryMonitor)enuMon.nextElement();
            currMon.haltQuery();
        }
        m_monitors.removeAllElements();
    }

    public synchronized void insertSorted(DfQueryResultItem item) {
        // With sorting on, the position comes from searchItem and relies on the comparator made by
        // createComparator; otherwise items keep their arrival order.
        if(m_bDoSort) {
            int idx = searchItem(item);
            if(idx > -1)
                m_items.insertElementAt(item, idx);
        } else {
            m_items.addElement(item);
        }
    }

    public void addFailed(DfQueryInfo info) {
        m_failedQueryInfos.addElement(info);
    }

    public int getFailedInfoCount() {
        return m_failedQueryInfos.size();
    }

    public DfQueryInfo getFailedInfo(int index) {
        if(index >= 0 && index < m_failedQueryInfos.size())
            return (DfQueryInfo)m_failedQueryInfos.elementAt(index);
        else
            return null;
    }

    public void monitorEnded(DfQueryMonitor mon) {
        boolean bLast;
        // Removal and count are updated under the lock, but the event goes out after it is
        // released. With three monitors started, only the third call sees zero and fires the
        // event.
        synchronized(this) {
            m_monitors.removeElement(mon);
            m_numQuerying--;
            bLast = m_numQuerying == 0;
        }
        if(bLast)
            m_broadcaster.sendEvent(new DfQueryResultEvent(this, 1, 0));
    }

    public int getItemCount() {
        return m_items.size();
    }

    public IDfList getItems() {
        return new DfList(m_items);
    }

    public IDfQueryResultItem getItem(int index) {
        return (IDfQueryResultItem)m_items.elementAt(index);
    }

    public synchronized boolean reSort() {
        // Only a finished run with at least two items is re-sorted; fewer items need no
        // reordering.
        if(isFinished() && m_items != null && m_items.size() >= 2) {
            // The builder recomputes its sort attributes using the first item as a sample.
            m_qb.resetSortAttrs((DfQueryResultItem)m_items.elementAt(0));
            String sortAttrs[] = m_qb.getSortAttrs();
            boolean bDescending[] = m_qb.getSortAttrsDescend();
            boolean bChanged = false;
            String oldAttrs[] = null;
            boolean bOldDesc[] = null;
            // bChanged ends true only when docbase and case settings match the saved ones and
            // every attribute and direction is equal. Old ["name"] ascending against new ["name"]
            // descending fails at i=0, so the items are re-sorted.
            if(m_comparator != null && (oldAttrs = m_comparator.getSortAttrs()) != null
                    && (bOldDesc = m_comparator.getDescend()) != null) {
                bChanged = isDocbaseSortingUnchanged() && isCaseSortingUnchanged() && oldAttrs.length == sortAttrs.length;
                int i = 0;
                while(bChanged && i < oldAttrs.length)  {
                    bChanged = oldAttrs[i].equals(sortAttrs[i]);
                    bChanged &= bOldDesc[i] == bDescending[i];
                    i++;
                }
                if(bChanged || sortAttrs.length == 0)
                    return false;
            } else if(sortAttrs.length == 0 && isDocbaseSortingUnchanged() && isCaseSortingUnchanged())
                return false;
            // The new settings are saved first, then each old item is re-inserted into an empty
            // vector with sorting forced on, so the order follows the new comparator.
            saveSortState();
            createComparator();
            Vector oldVect = m_items;
            m_items = new Vector();
            m_bDoSort = true;
            for(int i = 0; i < oldVect.size(); i++)
                insertSorted((DfQueryResultItem)oldVect.elementAt(i));

            return true;
        } else {
            return false;
        }
    }

    /**
     * Monitors are left in place; start only calls this when none are counted as running.
     */
    protected void clearItems() {
        m_items.removeAllElements();
        m_failedQueryInfos.removeAllElements();
    }

    // Binary search for the position at which the item is to be inserted
    protected int searchItem(DfQueryResultItem item) {
        // Example with items ordered [a, c, e] and inserting d: mid=1 gives d>c so lo=2; mid=2
        // gives d<e so hi=1; the loop ends and 2 is returned, placing d before e. An empty list
        // returns 0.
        int retIdx = 0;
        int lo = 0;
        int hi = m_items.size() - 1;
        if(hi < 0) {
            retIdx = 0;
        } else {
            for(int mid = 0; lo <= hi;) {
                mid = (hi + lo) / 2;
                int result = m_comparator.compare(item, (DfQueryResultItem)m_items.elementAt(mid));
                if(result < 0)
                    hi = mid - 1;
                else
                if(result > 0) {
                    lo = mid + 1;
                } else {
                    // An equal item returns its index, so the new item is placed in front of the
                    // equal one found.
                    return mid;
                }
            }

            retIdx = lo;
        }
        return retIdx;
    }

    private void monitorStarted() {
        m_numQuerying++;
    }

    private void setDoSort() {
        // Sorting here needs the builder to have sort attributes and query-manager sorting. Then
        // it is used for several monitors, case-insensitive sorting, one monitor holding several
        // queries, or when the server does not sort.
        m_bDoSort = false;
        int monVectSize = 0;
        if(m_qb.getNumSortAttrs() > 0 && m_qb.isQueryMgrSorting() && m_monitors != null) {
            monVectSize = m_monitors.size();
            if(monVectSize > 1 || m_qb.isIgnoreCaseSorting())
                m_bDoSort = true;
            else
            if(monVectSize == 1 && ((DfQueryMonitor)m_monitors.elementAt(0)).getQueryInfosSize() > 1)
                m_bDoSort = true;
            else
            if(!m_qb.isServerSorting())
                m_bDoSort = true;
        }
        if(m_bDoSort)
            createComparator();
    }

    private void createComparator() {
        if(m_qb.isIgnoreCaseSorting())
            m_comparator = DfQueryCompareFactory.createNoCase();
        else
            m_comparator = DfQueryCompareFactory.createMatchCase();
        m_comparator.setDocbaseSorting(m_qb.isSortedByDocbase(), m_qb.isDocbaseSortDescending());
        m_comparator.setSortAttrs(m_qb.getSortAttrs());
        m_comparator.setDescend(m_qb.getSortAttrsDescend());
    }

    /**
     * Compares the snapshot from saveSortState with the builder's current docbase ordering and
     * direction.
     */
    private boolean isDocbaseSortingUnchanged() {
        return m_bSortByDocbase == m_qb.isSortedByDocbase() && m_bSortByDocbaseDescend == m_qb.isDocbaseSortDescending();
    }

    private boolean isCaseSortingUnchanged() {
        return m_bIgnoreCaseSorting == m_qb.isIgnoreCaseSorting();
    }

    /**
     * reSort uses this snapshot to see whether the docbase or case settings have changed since the
     * last sort.
     */
    private void saveSortState() {
        m_bSortByDocbase = m_qb.isSortedByDocbase();
        m_bSortByDocbaseDescend = m_qb.isDocbaseSortDescending();
        m_bIgnoreCaseSorting = m_qb.isIgnoreCaseSorting();
    }

    private Vector m_items;
    private Vector m_monitors;
    private boolean m_bDoSort;
    private boolean m_bSortByDocbase;
    private boolean m_bSortByDocbaseDescend;
    private boolean m_bIgnoreCaseSorting;
    private DfQueryBuilder m_qb;
    /**
     * Number of monitors still running; zero means the collection is finished.
     */
    private int m_numQuerying;
    private IDfQueryComparator m_comparator;
    private Vector m_failedQueryInfos;
    private DfQueryListenerSupport m_broadcaster;
}
