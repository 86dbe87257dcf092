/*
 * Declares the contract of a search builder tied to a session. Callers describe a query through
 * grouped attribute lines, display, hidden and sort attribute lists, locations and full-text
 * options, then call startSearch and read back result items and indexed error records. Each list
 * is edited by index, with insert, set and range-remove methods and a removeAll variant. Listeners
 * registered through addIDfQueryResultListener receive events through receiveEvent.
 */
package com.seldevia.fc.client.qb;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.IDfList;

public interface IDfQueryMgr {
	/**
	 * Search error codes sit in two separate blocks, 8992 to 8994 and 9024 to 9033. A new code
	 * must not reuse a value from either block, so callers comparing codes can still tell them
	 * apart.
	 */
	public static final int DC_SEARCH_E_DB_MISSING_TYPE = 8992;

	public static final int DC_SEARCH_E_NOT_ALL_DB_QUERIED = 8993;

	public static final int DC_SEARCH_E_NO_LOCATION_SPECIFIED = 8994;

	public static final int DC_SEARCH_E_INVALID_PARAMETER = 9024;

	public static final int DC_SEARCH_E_NO_DISPLAY_ATTRIBUTE = 9025;

	public static final int DC_SEARCH_E_NO_OBJTYPE_ATTRIBUTE = 9026;

	public static final int DC_SEARCH_E_SEARCH_FAILED = 9027;

	public static final int DC_SEARCH_E_LOGIN_FAILED = 9028;

	public static final int DC_SEARCH_E_SELF_TEST_FAILED = 9029;

	public static final int DC_SEARCH_E_NOT_IMPLEMENTED = 9030;

	public static final int DC_SEARCH_E_INVALID_OBJ_TYPE = 9031;

	public static final int DC_SEARCH_E_NOT_INITIALIZED = 9032;

	public static final int DC_SEARCH_E_ALREADY_SEARCHING = 9033;

	/**
	 * Group operator values, 0 for AND and 1 for OR, as taken by setAttrLineGroupOp and returned
	 * by getAttrLineGroupOp.
	 */
	public static final int AND = 0;
	public static final int OR = 1;
	
	public void addIDfQueryResultListener(IDfQueryResultListener listener);

	public void constructDefault(int defType);

	/**
	 * An attribute line is addressed by a pair: an index inside a group plus the group number.
	 * This method and the other line edits report success as a boolean.
	 */
	public boolean copyAttrLine(int index, int group);

	public int findDisplayAttr(String attrName);

	public int findHiddenAttr(String attrName);

	public int findSortAttr(String attrName);

	public IDfList getAllResultItems();

	public IDfAttrLine getAttrLine(int index, int group);

	public int getAttrLineCount();

	public int getAttrLineGroupOp(int group);

	public IDfEnumeration getAvailObjectTypes();

	public String getDisplayAttr(int index);

	public int getDisplayAttrCount();

	public int getDisplayAttrWidth(int index);

	public String getDocbaseName();

	public String getDQL();

	public int getErrorCount();

	/**
	 * The three error accessors take the same index, so one index names the docbase, the DQL and
	 * the message of one error record; getErrorCount gives how many records there are.
	 */
	public String getErrorDocbaseName(int index);

	public String getErrorDQL(int index);

	public String getErrorMessage(int index);

	public boolean getFindAllVersions();

	public boolean getFindHidden();

	public IDfQueryFullText getFullText();

	public String getHiddenAttr(int index);

	public int getHiddenAttrCount();

	public String getInformation();

	public IDfQueryLocation getLocation(int index);

	public int getLocationCount();

	public String getObjectType();

	public int getResultItemCount();

	public IDfQueryResultItem getResultItem(int index);

	public IDfList getSearchedDocbases();

	public IDfSession getSession();

	public String getSortAttr(int index);

	public int getSortAttrCount();

	/**
	 * Both initialize and setSession take a session, and getSession returns the one held.
	 */
	public void initialize(IDfSession session);

	/**
	 * Returns the attribute line object it inserted at the given index and group.
	 */
	public IDfAttrLine insertAttrLine(int type, int index, int group);

	public void insertDisplayAttr(int index, String attrName, int width);

	public void insertHiddenAttr(int index, String attrName);

	public IDfQueryLocation insertLocation(int index);

	public void insertSortAttr(int index, String attrName, boolean bDescend);

	public boolean isDocbaseSortDescending();

	public boolean isForm();

	public boolean isIgnoreCaseSearching();

	public boolean isIgnoreCaseSorting();

	/**
	 * Sorting has three independent switches, manager-side, server-side and by docbase, each with
	 * its own setter and getter.
	 */
	public boolean isQueryMgrSorting();

	public boolean isSearchFinished();

	public boolean isServerSorting();

	public boolean isSortAttrDescend(int index);

	public boolean isSortedByDocbase();

	public boolean joinAttrLineGroups(int group1, int group2);

	public boolean moveAttrLine(int iOld, int grpOld, int iNew, int grpNew);

	public boolean open(String pathName);

	public boolean pasteAttrLine(int index, int group);

	public void removeAll();

	public void removeAllAttrLines();

	public void removeAllDisplayAttrs();

	public void removeAllFullText();

	public void removeAllHiddenAttrs();

	public void removeAllLocations();

	public void removeAllResultItems();

	public void removeAllSortAttrs();

	/**
	 * Range removals take a start and an end index; removeAttrLines also takes the group the range
	 * lies in.
	 */
	public boolean removeAttrLines(int iStart, int iEnd, int group);

	public void removeDisplayAttrs(int iStart, int iEnd);

	public void removeHiddenAttrs(int iStart, int iEnd);

	public void removeIDfQueryResultListener(IDfQueryResultListener listener);

	public void removeLocations(int iStart, int iEnd);

	public void removeSortAttrs(int iStart, int iEnd);

	public boolean reSort();

	public boolean save(String pathName);

	public boolean setAttrLineGroupOp(int group, int oper);

	public void setDisplayAttr(int index, String attrName);

	public void setDisplayAttrWidth(int index, int width);

	public void setDocbaseSortDescending(boolean bDocbaseSortDescending);

	public void setFindAllVersions(boolean bFindAllVersions);

	public void setFindHidden(boolean bFindHidden);

	public void setHiddenAttr(int index, String attrName);

	public void setIgnoreCaseSearching(boolean bIgnore);

	public void setIgnoreCaseSorting(boolean bIgnore);

	public void setInformation(String info);

	public int setObjectType(String objType);

	public void setQueryMgrSorting(boolean bQueryMgrSort);

	public void setServerSorting(boolean bServerSort);

	public void setSession(IDfSession session);

	public void setSortAttr(int index, String attrName);

	public void setSortAttrDescend(int index, boolean bDescend);

	public void setSortedByDocbase(boolean bOrderByDocbase);

	public void setTargetID(String folderID, boolean bDescend);

	public boolean splitAttrLineGroup(int index, int group);

	/**
	 * startSearch returns an int status while stopSearch returns nothing; isSearchFinished reports
	 * whether the search has completed.
	 */
	public int startSearch();

	public void stopSearch();
	
	public void setResultLimit(int resultLimit);
	
	public String getTimePattern();

	public void setTimePattern(String pattern);
}
