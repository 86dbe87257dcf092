package com.seldevia.fc.client.qb;

/**
 * Works on two children of m_qb. Clause 0 holds display leaves, and the hidden ones run from
 * firstHiddenColIndex() to the end of that clause. Child 8 holds the sort leaves. Hidden-attribute
 * indexes are offset by the first hidden column, but sort indexes are used as they are.
 */
public class DfQueryMgr implements IDfQueryMgr
{
    // Fields
    private DfQueryBuilder                m_qb = null;

    //--------------------------------------
    /**
     * Sets the hidden attribute at the given zero-based index
     * to a new value.  If index corresponds to an already
     * existing hidden attribute, the old hidden attribute
     * is replaced with attribute given in @param attrName.
     *
     * If the index is not an index within the number of
     * hidden attributes, setHiddenAttr will do nothing.
     *
     * @param index      A zero-based index corresponding to
     *                   the hidden attribute to replace.
     * @param attrName   The name of the hidden attribute to
     *                   set
     *
     * @see IDfQueryMgr#insertHiddenAttr
     */
    public void setHiddenAttr(int index, String attrName)
    {
        int iFirst = firstHiddenColIndex();
        if (iFirst == -1) {
            // Don't do anything because there are no display
            // elements at all
            return;
        }

        DfQueryDisplayLeaf dispLeaf = null;
        // index is in hidden-attribute coordinates. With iFirst = 1, index 0 addresses child 1 of
        // clause 0. A null leaf means the shifted position is out of range.
        dispLeaf = (DfQueryDisplayLeaf) getLeaf(0,
            iFirst + index);
        if (dispLeaf == null) {
            // Don't do anything because there are no display
            // elements corresponding to the given index
            return;
        }
        dispLeaf.setAttr(attrName);
    }

    //--------------------------------------
    /**
     * Inserts a hidden attribute at the given zero-based
     * index.  Increases the number of hidden attributes by 1.
     *
     * All existing hidden attributes between <code>index</code>
     * and the next free DfQueryMgr slot are moved back one slot.
     *
     * Example: the following query manager
     *
     * 0 - SELECT r_object_id
     * 1 - SELECT object_name
     * 2 - SELECT owner_name
     *
     * Will change to this upon a call to
     * insertHiddenAttr(1, "acl_name") :
     *
     * 0 - SELECT r_object_id
     * 1 - SELECT acl_name
     * 2 - SELECT object_name
     * 3 - SELECT owner_name
     *
     * The notion of a hidden attribute is a little
     * weird here; the index of the inserted hidden attribute
     * is in hidden attribute coordinates, not DfQueryMgr coordinates.
     *
     * In true DfQueryMgr coordinates, the above example using the
     * inserting a hidden attribute at index 1 looks like this:
     *
     * 0 - SELECT r_object_id
     * 1 - SELECT object_name
     * 2 - SELECT acl_name
     * 3 - SELECT owner_name
     *
     * because the hidden attributes start after the displayed
     * attribute at DfQueryMgr index 0 - r_object_id.
     *
     * To insert a hidden attribute at the end of the query
     * manager, call this method with an <code>index</code>
     * of -1.
     *
     * @param index                The zero-based index of the
     *                             hidden attribute to insert
     * @param attrName             The name of the hidden attribute to
     *                             insert into the DfQueryMgr
     *
     * @see IDfQueryMgr#setHiddenAttr
     */
    public void insertHiddenAttr(int index, String attrName)
    {
        int iFirst = firstHiddenColIndex();
        // This is computed before iFirst is checked. When there are no hidden columns, iFirst is
        // -1, so iNew is index - 1, and the size test below still applies to it.
        int iNew = iFirst + index;

        if (index < -1) {
            // Bad parameter - just return
            return;
        }

        DfQueryClause clause = m_qb.getClause(0);
        // The position must already hold a child, so a positive index cannot append. With iFirst =
        // 1 and size = 3, index 1 gives iNew = 2 and inserts before owner_name, but index 2 gives
        // iNew = 3 and is rejected. Appending works only with index -1.
        if (iNew >= clause.size()) {
            // No insert slot, just return
            return;
        }

        DfQueryDisplayLeaf dispLeaf = null;
        if (iFirst == -1 || index == -1) {
            // No hidden attributes yet, or appending was
            // requested - add the leaf at the end
            dispLeaf = (DfQueryDisplayLeaf) clause.addLeaf();
        } else {
            dispLeaf = (DfQueryDisplayLeaf) clause.insertLeaf(iNew);
        }
        // The leaf is marked hidden whichever branch created it, including an append to a clause
        // that had no hidden columns.
        dispLeaf.setSerializable(false); // Make hidden
        dispLeaf.setAttr(attrName);
    }

    //--------------------------------------
    /**
     * Removes hidden attributes at the given zero-based indecies.
     *
     * Removes the hidden attributes between iStart and iEnd
     * inclusively.  To restrict removal of only a single attribute,
     * pass in iStart and iEnd that are the same value.  To remove
     * all hidden attributes starting from a given index to the
     * last hidden attribute on the DfQueryMgr, pass in an iEnd
     * value of -1.  For example, to remove all hidden attributes
     * on a query manager:
     * <pre>
     * qm.removeHiddenAttrs(0, -1);
     * </pre>
     * To remove the first 3 hidden attributes on a DfQueryMgr:
     * <pre>
     * qm.removeHiddenAttrs(0, 2);
     * </pre>
     * If iStart is negative, this method will do nothing.
     *
     * @param iStart The zero-based index of the hidden
     *               attribute where removal should begin.
     * @param iEnd   The zero-based index of the hidden
     *               attribute where removal should end.
     *
     * @see IDfQueryMgr#setHiddenAttr
     * @see IDfQueryMgr#insertHiddenAttr
     * @see IDfQueryMgr#getHiddenAttr
     */
    public void removeHiddenAttrs(int iStart, int iEnd)
    {
        int iFirst;

        // This is checked before the hidden range is looked up, so a negative start returns even
        // when hidden attributes exist.
        if (iStart < 0) {
            // Bad parameter - just return
            return;
        }

        iFirst = firstHiddenColIndex();
        if (iFirst == -1) {
            // There are no hidden attrs
            return;
        }

        // Convert iStart and iEnd to true DfQueryMgr
        // coordinates from hidden attribute coordinates
        //
        int iStartNew = iFirst + iStart;
        // -1 is passed through unshifted so it still means "to the last child". Shifting it would
        // turn it into iFirst - 1, a real position. With iFirst = 1, (0, 2) becomes (1, 3).
        int iEndNew = iEnd == -1 ? -1 : iFirst + iEnd;

        // Now remove the leaves between iStartNew and iEndNew
        // from the display clause
        //
        DfQueryClause clause = m_qb.getClause(0);
        removeComponents(iStartNew, iEndNew, clause);
    }

    //--------------------------------------
    /**
     * Removes all of the hidden attributes from a DfQueryMgr.
     *
     * Does nothing if there are no hidden attributes on the DfQueryMgr
     * to begin with.
     *
     * @see IDfQueryMgr#setHiddenAttr
     * @see IDfQueryMgr#insertHiddenAttr
     * @see IDfQueryMgr#removeHiddenAttrs
     * @see IDfQueryMgr#getHiddenAttr
     */
    public void removeAllHiddenAttrs()
    {
        // Start 0 with end -1 covers every hidden attribute, and removeHiddenAttrs returns early
        // when there are none.
        removeHiddenAttrs(0, -1);
    }

    //--------------------------------------
    /**
     * Find a hidden attribute by name and returns its
     * index, or returns -1 if the hidden attribute
     * cannot be found
     *
     * @param attrName  The name of the hidden attribute
     *                  to find
     */
    public int findHiddenAttr(String attrName)
    {
        int retval = -1;
        int iFirst = firstHiddenColIndex();
        if (iFirst != -1) {
            // There are hidden attributes
            DfQueryClause clause = m_qb.getClause(0);
            int size = clause.size();
            for (int i = iFirst; i < size; i++) {
                // The cast requires every child of clause 0 from iFirst onward to be a
                // DfQueryDisplayLeaf.
                DfQueryDisplayLeaf dispLeaf = (DfQueryDisplayLeaf) clause.getChild(i);
                String currAttr = dispLeaf.getAttr();
                // Leaves with no attribute are skipped, and a null attrName never matches, so -1
                // is returned for it.
                if (currAttr != null && currAttr.equals(attrName)) {
                    // Found the attribute
                    retval = i;
                    break;
                }
            }
        }
        return retval;
    }

    // --- Sort attribute methods

    /**
     * Returns the number of attributes in the order by clause of
     * the query (e.g. select object_name, owner_name, title from
     * dm_document order by object_name desc, title gives a value
     * of "2" because of the order by object_name and order by title)
     */    
    public int getSortAttrCount()
    {
        DfQueryClause clause = (DfQueryClause) m_qb.getChild(8);
        if (clause == null) {
            // No sort clauses
            return 0;
        }
        else {
            return clause.size();
        }
    }

    //--------------------------------------
    /**
     * Retrieves the name of the field that the rows returned
     * by sql are ordered by in position <code>index</code> in
     * order by clause in the DQL.
     * @param index   The zero-based index of the attribute to return.
     * @return        The field name of the attribute at position index,
     *                or an empty string if there is none.
     */
    public String getSortAttr(int index)
    {
        DfQuerySortLeaf sortLeaf = (DfQuerySortLeaf) getLeaf(8,
            index);
        // Callers get "" rather than null when the index has no leaf. A leaf that exists can still
        // return whatever its getAttr holds, which findSortAttr treats as possibly null.
        return sortLeaf == null ? "" : sortLeaf.getAttr();
    }

    //--------------------------------------
    /**
     * Used to set the name of the index field in order by
     * clause of the DQL sql.  The indexes are zero-based where
     * 0 refers to the field in the first order by field in
     * the sql statement's order by clause.
     */
    public void setSortAttr(int index, String attrName)
    {
        DfQuerySortLeaf sortLeaf = (DfQuerySortLeaf) getLeaf(8,
            index);
        if (sortLeaf == null) {
            // There is no sort attr at the given index
            return;
        }
        sortLeaf.setAttr(attrName);
    }


    //--------------------------------------
    /**
     * Inserts a sort attribute at the given zero-based
     * index.  Increases the number of sort attributes by 1.
     *
     * All existing sort attributes between <code>index</code>
     * and the end of the sort attributes are moved back one slot.
     *
     * Example: the following query manager with
     * @param index = 1, @param attrName = "title",
     * @param bDescend = true :
     *
     * 0 - order by object_name desc
     * 1 - order by r_object_id asc
     * 2 - order by owner_name desc
     *
     * Will change to this upon a call to
     * insertSortAttr(1, "title", true) :
     *
     * 0 - order by object_name desc
     * 1 - order by title desc
     * 2 - order by r_object_id asc
     * 3 - order by owner_name desc
     *
     * In this example, title is sorted by descending.
     *
     * @param index                Zero-based insertion index.  If
     *                             index == -1, the item is appended
     *                             to the end of the list.
     * @param attrName             The name of the sort attribute to insert.
     * @param bDescend             Set to true for descending order, false
     *                             for ascending.
     *
     * @see IDfQueryMgr#setSortAttr
     */
    public void insertSortAttr(int index, String attrName, boolean bDescend)
    {
        DfQueryClause clause = m_qb.getClause(8);

        // Unlike insertHiddenAttr, index equal to clause.size() is accepted and handed to
        // insertLeaf, so a sort attribute can be placed at the end either this way or with -1.
        if (index < -1 || index > clause.size()) {
            // No insert slot, just return
            return;
        }

        DfQuerySortLeaf sortLeaf = null;
        if (index == -1) {
            sortLeaf = (DfQuerySortLeaf) clause.addLeaf();
        }
        else {
            sortLeaf = (DfQuerySortLeaf) clause.insertLeaf(index);
        }
        sortLeaf.setAttr(attrName);
        if (bDescend) {
            sortLeaf.setDirection("DC_SORT_DESC");
        }
        else {
            sortLeaf.setDirection("DC_SORT_ASC");
        }

    }

    //--------------------------------------
    /**
     * Removes sort attributes at the given zero-based indecies.
     *
     * Removes the sort attributes between iStart and iEnd
     * inclusively.  To restrict removal of only a single attribute,
     * pass in iStart and iEnd that are the same value.  To remove
     * all sort attributes starting from a given index to the
     * last sort attribute on the DfQueryMgr, pass in an iEnd
     * value of -1.  For example, to remove all sort attributes
     * on a query manager:
     * <pre>
     * qm.removeSortAttrs(0, -1);
     * </pre>
     * To remove the first 3 sort attributes on a DfQueryMgr:
     * <pre>
     * qm.removeSortAttrs(0, 2);
     * </pre>
     *
     * @param iStart The zero-based index of the sort
     *               attribute where removal should begin.
     * @param iEnd   The zero-based index of the sort
     *               attribute where removal should end.
     *
     * @see IDfQueryMgr#setSortAttr
     * @see IDfQueryMgr#insertSortAttr
     * @see IDfQueryMgr#getSortAttr
     */
    public void removeSortAttrs(int iStart, int iEnd)
    {
        // Now remove the leaves between iStart and iEnd
        // from the sort clause
        //
        DfQueryClause clause = m_qb.getClause(8);
        // Unlike removeHiddenAttrs, a negative iStart is not rejected here. The indexes go to
        // removeComponents unchanged because sort positions need no offset.
        removeComponents(iStart, iEnd, clause);
    }

    //--------------------------------------
    /**
     * Removes all of the sort attributes from a DfQueryMgr.
     *
     * @see IDfQueryMgr#setSortAttr
     * @see IDfQueryMgr#insertSortAttr
     * @see IDfQueryMgr#removeSortAttrs
     * @see IDfQueryMgr#getSortAttr
     */
    public void removeAllSortAttrs()
    {
        // Start 0 with end -1 covers every sort attribute.
        removeSortAttrs(0, -1);
    }

    //--------------------------------------
    /**
     * Find a sort attribute by name and returns its
     * index, or returns -1 if the sort attribute
     * cannot be found
     *
     * @param attrName  The name of the sort attribute
     *                  to find
     */
    public int findSortAttr(String attrName)
    {
        int retval = -1;
        // The bound comes from getSortAttrCount, which returns 0 when child 8 is null, so the loop
        // then never touches clause.
        int sortAttrCount = getSortAttrCount();
        DfQueryClause clause = m_qb.getClause(8);

        for (int i = 0; i < sortAttrCount; i++) {
            // The returned index is a plain sort position and can be passed straight to
            // setSortAttr or removeSortAttrs.
            DfQuerySortLeaf sortLeaf = (DfQuerySortLeaf) clause.getChild(i);
            String currAttr = sortLeaf.getAttr();
            if (currAttr != null && currAttr.equals(attrName)) {
                // Found the attribute
                retval = i;
                break;
            }
        }
        return retval;
    }

}
