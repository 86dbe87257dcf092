package com.seldevia.fc.client.qb;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.IDfList;

/**
 * Error codes are fixed ints that callers may compare against, so existing values must not be
 * renumbered. The codes run 8992 to 8994 and 9024 to 9033, and a new code must not reuse any of
 * them.
 */
public interface IDfQueryMgr {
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
	 * AND and OR are plain int flags, 0 and 1, so any other int matches neither.
	 */
	public static final int AND = 0;
	public static final int OR = 1;
	
	public void addIDfQueryResultListener(IDfQueryResultListener paramIDfQueryResultListener);

	public void constructDefault(int paramInt);

	public boolean copyAttrLine(int paramInt1, int paramInt2);

	public int findDisplayAttr(String paramString);

	public int findHiddenAttr(String paramString);

	public int findSortAttr(String paramString);

	public IDfList getAllResultItems();

	/**
	 * Attribute lines are addressed by two ints, while display, hidden and sort attributes and
	 * locations take a single index.
	 */
	public IDfAttrLine getAttrLine(int paramInt1, int paramInt2);

	/**
	 * getAttrLineCount and getAttrLineGroupOp take no second index, unlike getAttrLine.
	 */
	public int getAttrLineCount();

	public int getAttrLineGroupOp(int paramInt);

	public IDfEnumeration getAvailObjectTypes();

	public String getDisplayAttr(int paramInt);

	public int getDisplayAttrCount();

	public int getDisplayAttrWidth(int paramInt);

	public String getDocbaseName();

	public String getDQL();

	public int getErrorCount();

	public String getErrorDocbaseName(int paramInt);

	public String getErrorDQL(int paramInt);

	public String getErrorMessage(int paramInt);

	public boolean getFindAllVersions();

	public boolean getFindHidden();

	public IDfQueryFullText getFullText();

	public String getHiddenAttr(int paramInt);

	public int getHiddenAttrCount();

	public String getInformation();

	public IDfQueryLocation getLocation(int paramInt);

	public int getLocationCount();

	public String getObjectType();

	public int getResultItemCount();

	public IDfQueryResultItem getResultItem(int paramInt);

	public IDfList getSearchedDocbases();

	public IDfSession getSession();

	public String getSortAttr(int paramInt);

	public int getSortAttrCount();

	public void initialize(IDfSession paramIDfSession);

	public IDfAttrLine insertAttrLine(int paramInt1, int paramInt2, int paramInt3);

	public void insertDisplayAttr(int paramInt1, String paramString, int paramInt2);

	public void insertHiddenAttr(int paramInt, String paramString);

	public IDfQueryLocation insertLocation(int paramInt);

	public void insertSortAttr(int paramInt, String paramString, boolean paramBoolean);

	public boolean isDocbaseSortDescending();

	public boolean isForm();

	public boolean isIgnoreCaseSearching();

	public boolean isIgnoreCaseSorting();

	public boolean isQueryMgrSorting();

	public boolean isSearchFinished();

	public boolean isServerSorting();

	public boolean isSortAttrDescend(int paramInt);

	public boolean isSortedByDocbase();

	public boolean joinAttrLineGroups(int paramInt1, int paramInt2);

	public boolean moveAttrLine(int paramInt1, int paramInt2, int paramInt3, int paramInt4);

	public boolean open(String paramString);

	public boolean pasteAttrLine(int paramInt1, int paramInt2);

	public void removeAll();

	public void removeAllAttrLines();

	public void removeAllDisplayAttrs();

	public void removeAllFullText();

	public void removeAllHiddenAttrs();

	public void removeAllLocations();

	public void removeAllResultItems();

	public void removeAllSortAttrs();

	public boolean removeAttrLines(int paramInt1, int paramInt2, int paramInt3);

	/**
	 * Ranged removals take two ints, while each removeAll method clears the whole list with no
	 * index.
	 */
	public void removeDisplayAttrs(int paramInt1, int paramInt2);

	public void removeHiddenAttrs(int paramInt1, int paramInt2);

	public void removeIDfQueryResultListener(IDfQueryResultListener paramIDfQueryResultListener);

	public void removeLocations(int paramInt1, int paramInt2);

	public void removeSortAttrs(int paramInt1, int paramInt2);

	public boolean reSort();

	public boolean save(String paramString);

	public boolean setAttrLineGroupOp(int paramInt1, int paramInt2);

	public void setDisplayAttr(int paramInt, String paramString);

	public void setDisplayAttrWidth(int paramInt1, int paramInt2);

	public void setDocbaseSortDescending(boolean paramBoolean);

	public void setFindAllVersions(boolean paramBoolean);

	public void setFindHidden(boolean paramBoolean);

	public void setHiddenAttr(int paramInt, String paramString);

	public void setIgnoreCaseSearching(boolean paramBoolean);

	public void setIgnoreCaseSorting(boolean paramBoolean);

	public void setInformation(String paramString);

	/**
	 * setObjectType reports an int, unlike the other setters, which return nothing.
	 */
	public int setObjectType(String paramString);

	public void setQueryMgrSorting(boolean paramBoolean);

	public void setServerSorting(boolean paramBoolean);

	public void setSession(IDfSession paramIDfSession);

	public void setSortAttr(int paramInt, String paramString);

	public void setSortAttrDescend(int paramInt, boolean paramBoolean);

	public void setSortedByDocbase(boolean paramBoolean);

	public void setTargetID(String paramString, boolean paramBoolean);

	public boolean splitAttrLineGroup(int paramInt1, int paramInt2);

	/**
	 * startSearch reports an int, while open, save and reSort report a boolean.
	 */
	public int startSearch();

	public void stopSearch();
	
	public void setResultLimit(int i);
	
	public String getTimePattern();

	public void setTimePattern(String pattern);
}
