/*
 * Builds a query from up to ten numbered clause slots held as children of this composite, and can
 * save or load it as a SmartList file. getClause creates a slot's clause on first access: slot 0
 * holds display attributes, 1 the object type, 2 the used-in part, 3 full-text search, 4 the where
 * clause, 8 sort order and 9 locations. getQueries sets up the sort arrays first and then resolves
 * the locations into a collator. It then renders one statement per resolved location by setting
 * the DQL index and calling getStatement, which reads the collator's info for that index. Sort
 * attribute arrays are kept in fields so result handling can read them after the queries are
 * built.
 */
package com.seldevia.fc.client.qb;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;

import java.util.Enumeration;
import java.util.Vector;

public class DfQueryBuilder extends DfQueryComposite {
	public static final int DEF_DOCBASE = 0;

	public static final int DEF_WORKAREA = 1;

	public static final int DEF_INBOX = 2;

	public static final int DEF_USEDIN = 3;

	public static final int DEF_VERSION = 4;

	public static final int DEF_FOLDER = 5;

	public static final int DEF_VDM = 6;

	public static final int DEF_FIND = 7;

	public static final int DEF_OUTBOX = 8;

	public static final int DEF_ACTIVEROUTER = 9;

	public static final int DEF_ROUTERTEMP = 10;

	public static final int DEF_ANNOTATION = 11;

	public static final int DEF_RENDITION = 12;

	public static final int DEF_DQL = 13;

	public static final int DEF_SMARTLIST = 14;

	/**
	 * Rows are indexed by the defType passed to constructDefault; each row gives the object type
	 * and whether every version ("all") or only the current one is searched.
	 */
	private static final String[][] table_OBJTYPE = {
			{ "dm_cabinet", "current" }, { "dm_sysobject", "all" },
			{ "dmi_queue_item", "current" }, { "dm_sysobject", "current" },
			{ "dm_sysobject", "all" }, { "dm_sysobject", "current" },
			{ "dm_sysobject", "current" }, { "dm_document", "current" },
			{ "dmi_queue_item", "current" }, { "dm_router", "current" },
			{ "dm_router", "current" }, { "dm_note", "current" },
			{ "dm_sysobject", "current" } };

	private boolean m_bServerSorting;

	private boolean m_bQueryMgrSorting;

	private boolean m_bSortedByDocbase;

	private boolean m_bDocbaseSortDescending;

	private boolean m_bIgnoreCaseSearching;

	private boolean m_bIgnoreCaseSorting;

	private float m_versionNumber;

	private String m_information;

	private String m_dqlString;

	private boolean[] m_bSortAttrsDescend;

	private String[] m_sortAttrs;

	private String[] m_sortAttrsToAdd;

	private String m_strQueryType;

	private String m_strQueryKind;

	private String m_strQueryTitle;

	private String m_strTimePattern;

	private DfQueryCollator m_collator;

	private IDfSession m_defSession;

	/**
	 * Selects which collator info getStatement reads; getQueries steps it through each resolved
	 * location and sets it back to 0 afterwards.
	 */
	private int m_dqlIndex;

	private int m_resultLimit;

	/**
	 * Starts with server and query-manager sorting on, sorting by docbase ascending, version 2.0
	 * and a result limit of Integer.MAX_VALUE.
	 */
	public DfQueryBuilder(IDfSession defSession) {
		m_bServerSorting = true;
		m_bQueryMgrSorting = true;
		m_bSortedByDocbase = true;
		m_bDocbaseSortDescending = false;
		m_bIgnoreCaseSearching = false;
		m_bIgnoreCaseSorting = false;
		m_versionNumber = 2.0F;
		m_information = null;
		m_dqlString = null;
		m_bSortAttrsDescend = new boolean[0];
		m_sortAttrs = new String[0];
		m_sortAttrsToAdd = new String[0];
		m_strQueryType = DfUtil.toString(14);
		m_strQueryKind = "1";
		m_strQueryTitle = "";
		m_strTimePattern = null;
		m_collator = null;
		m_defSession = null;
		m_dqlIndex = 0;
		m_resultLimit = 2147483647;
		setDefaultSession(defSession);
		// Ten null slots let getChild and set address clause slots 0 to 9 by index before any
		// clause exists.
		getChildren().setSize(10);
	}

	public final boolean isIgnoreCaseSorting() {
		return m_bIgnoreCaseSorting;
	}

	public final void setIgnoreCaseSorting(boolean bIgnoreCaseSorting) {
		m_bIgnoreCaseSorting = bIgnoreCaseSorting;
	}

	public final boolean isIgnoreCaseSearching() {
		return m_bIgnoreCaseSearching;
	}

	public final void setIgnoreCaseSearching(boolean bIgnoreCaseSearching) {
		m_bIgnoreCaseSearching = bIgnoreCaseSearching;
	}

	public final String getInformation() {
		return m_information;
	}

	public final void setInformation(String info) {
		m_information = info;
	}

	public final String getDQLString() {
		return m_dqlString;
	}

	public final void setDQLString(String dqlString) {
		m_dqlString = dqlString;
	}

	public final float getVersion() {
		return m_versionNumber;
	}

	public final void setVersion(float ver) {
		m_versionNumber = ver;
	}

	public final IDfSession getDefaultSession() {
		return m_defSession;
	}

	public final void setDefaultSession(IDfSession c) {
		m_defSession = c;
	}

	public final int getDQLIndex() {
		return m_dqlIndex;
	}

	public final void setDQLIndex(int i) {
		m_dqlIndex = i;
	}

	public final int getResultLimit() {
		return m_resultLimit;
	}

	public final void setResultLimit(int limit) {
		m_resultLimit = limit;
	}

	/**
	 * Returns the first leaf of the type clause (slot 1), creating the clause and adding a leaf
	 * when none exists, so callers always receive a leaf to fill in.
	 */
	public DfQueryTypeLeaf getObjectType() {
		DfQueryClause clause = getClause(1);

		DfQueryTypeLeaf typeLeaf = (DfQueryTypeLeaf) clause.getChild(0);
		if (typeLeaf == null) {

			typeLeaf = (DfQueryTypeLeaf) clause.addLeaf();
		}
		return typeLeaf;
	}

	/**
	 * Returns null for slots outside 0..9; otherwise the slot's clause, creating and storing one
	 * if the slot is empty.
	 */
	public DfQueryClause getClause(int i) {
		DfQueryClause clause = null;
		if ((i < 0) || (i >= 10)) {
			return null;
		}
		clause = (DfQueryClause) getChild(i);
		if (clause == null) {
			// Slot 0 holds the display clause and slot 4 the where clause.
			switch (i) {
			case 0:
				clause = new DfQueryDisplayClause();
				break;
			case 4:
				clause = new DfQueryLogicClause();
				break;
			default:
				clause = new DfQueryClause(i);
			}

			set(clause, i);
		}
		return clause;
	}

	@Override
	public DfQueryComponent remove(int i) {
		// Clears the slot before detaching the old clause, so the builder stops referring to it
		// and the removed clause has no parent and no contents.
		DfQueryComponent removed = getChild(i);
		set(null, i);

		if (removed != null) {
			removed.setParent(null);
			removed.clear();
		}
		return removed;
	}

	@Override
	public void removeAll() {
		int size = size();
		for (int i = 0; i < size; i++) {
			remove(i);
		}
	}

	public int resolveLocations() {
		m_collator = new DfQueryCollator(this);

		// Reads the slot directly instead of calling getClause, so an absent location clause is
		// not created here.
		DfQueryClause locClause = (DfQueryClause) getChild(9);

		if ((locClause != null) && (locClause.size() > 0)) {
			Enumeration enumList = locClause.elements();
			while (enumList.hasMoreElements()) {
				DfQueryLocationLeaf loc = (DfQueryLocationLeaf) enumList
						.nextElement();
				m_collator.resolveLocation(loc);
			}
		} else {
			// Without locations the collator still gets one entry from createNoLocation, so
			// callers get the collator's size back and can use it as a query count.
			m_collator.createNoLocation();
		}
		// The count tells getQueries how many statements to render, one per collator entry.
		return m_collator.size();
	}

	/**
	 * Runs the full getQueries pass and keeps only the first result; returns null when that pass
	 * yields nothing.
	 */
	public DfQueryInfo getQuery() {
		DfQueryInfo info = null;
		Enumeration en = getQueries();
		if (en.hasMoreElements()) {
			info = (DfQueryInfo) en.nextElement();
		}
		return info;
	}

	public Enumeration getQueries() {
		// Sort arrays must be rebuilt from the current display and sort clauses before any
		// statement is rendered.
		setSortAttrs();

		Vector queries = new Vector();

		int count = resolveLocations();

		for (int i = 0; i < count; i++) {
			DfQueryException dfqe = null;
			setDQLIndex(i);
			// A failure on one location is attached to that location's info below instead of being
			// thrown, so the other locations still produce queries.
			try {
				getStatement();
			} catch (DfQueryException e) {
				dfqe = e;
			}

			DfQueryInfo info = m_collator.getInfo(i);
			if (dfqe != null) {
				info.setException(dfqe);
			}
			queries.addElement(info);
		}
		// Leaves the index at 0 so later getStatement calls use the first location.
		setDQLIndex(0);
		return queries.elements();
	}

	/**
	 * Replaces any existing locations with a single folder-ID leaf; bDescend is stored on the leaf
	 * as its descend flag.
	 */
	public void setTargetID(String folderID, boolean bDescend) {
		remove(9);

		DfQueryClause clause = getClause(9);

		DfQueryLocationLeaf locLeaf = (DfQueryLocationLeaf) clause.addLeaf();

		locLeaf.setLocationType("DC_FOLDERID");

		locLeaf.setObjectId(folderID);

		locLeaf.setDescend(bDescend);

		// Creates the where clause in slot 4 if it is absent; the returned clause is not used.
		getClause(4);
	}

	/**
	 * Joins the clause slots in index order, then appends any concat text. With collator info for
	 * the current DQL index, slot 2 becomes the info's in-statement when isUsedIn is true, and
	 * slot 4 becomes the info's where statement when hasPath is true. Slot 8 is skipped whenever
	 * server sorting is off. The result is also stored on that info.
	 */
	@Override
	public String getStatement() throws DfQueryException {
		String statement = DfConstants.EMPTY_STRING;
		DfQueryInfo info = null;
		// Before resolveLocations has run there is no collator, so each non-empty clause renders
		// its own text unchanged.
		if (m_collator != null) {
			info = m_collator.getInfo(getDQLIndex());
		}

		// size() covers all ten slots, so empty slots are skipped by the null check below.
		for (int i = 0; i < size(); i++) {
			DfQueryClause clause = (DfQueryClause) getChild(i);
			if (info != null) {
				if ((i == 2) && (info.isUsedIn())) {
					statement = statement + info.getInStatement();
				} else {
					if ((i == 8) && (!isServerSorting())) {
						continue;
					}

					if ((i == 4) && (info.hasPath())) {
						String whereStatement = info
								.getWhereStatement((DfQueryLogicClause) clause);
						if (whereStatement != null) {
							statement = statement + whereStatement;
						}
						continue;
					}
				}
			}
			if ((clause == null) || ((i == 8) && (!isServerSorting()))) {
				continue;
			}
			String clauseStatement = clause.getStatement();
			if (clauseStatement != null) {
				statement = statement + clauseStatement;
			}
		}

		if (getConcat() != null) {
			statement = statement + getConcat();
		}

		if (info != null) {
			info.setStatement(statement);
		}
		return statement;
	}

	/**
	 * Returns null both when there is no session and when asking the session for the docbase name
	 * throws DfException.
	 */
	public String getDefaultDBName() {
		IDfSession session = getDefaultSession();
		if (session == null) {
			return null;
		}
		String dbName = null;
		try {
			dbName = session.getDocbaseName();
		} catch (DfException e) {
			dbName = null;
		}
		return dbName;
	}

	@Override
	public boolean serialize(DfQueryFile file) throws DfQueryException {
		if (!getSerializable()) {
			return false;
		}
		file.open();

		boolean bOK = false;

		if (file.getLoading()) {
			// Loading starts from empty slots, so a section that is missing from the file leaves
			// its clause absent.
			removeAll();
			setVersion(file.getVersion());

			String current = file.readEntry("SmartList\\Common", "Information");

			setInformation(current);

			current = file.readEntry("SmartList\\Common", "TimePattern");
			// An empty or missing time pattern keeps the current value instead of overwriting it.
			if ((current != null) && (current.length() > 0)) {
				setTimePattern(current);
			}

			current = file.readEntry("SmartList\\DQL", "DQLString");

			setDQLString(current);

			if (file.hasSection("SmartList\\SearchType")) {
				DfQueryClause clause = getClause(1);

				clause.serialize(file);
			}

			if (file.hasSection("SmartList\\Location")) {
				DfQueryClause clause = getClause(9);

				clause.serialize(file);
			}

			if (file.hasSection("SmartList\\WhereClause")) {
				DfQueryClause clause = getClause(4);

				clause.serialize(file);
			}

			if (file.hasSection("SmartList\\FullTextSearch")) {
				DfQueryClause clause = getClause(3);

				clause.serialize(file);
			}

			if (file.hasSection("SmartList\\DisplayAttribute")) {
				DfQueryClause clause = getClause(0);

				clause.serialize(file);
			}

			if (file.hasSection("SmartList\\SortOrder")) {
				DfQueryClause clause = getClause(8);

				clause.serialize(file);
			}

			// A file without the IgnoreCase entry turns case-insensitive searching off rather than
			// keeping the previous setting.
			current = file.readEntry("SmartList\\Flags", "IgnoreCase");
			if (current != null) {
				setIgnoreCaseSearching(DfQueryFile.strToBool(current));
			} else {
				setIgnoreCaseSearching(false);
			}
			current = file.readEntry("SmartList\\Flags", "QueryType");
			if (current != null) {
				m_strQueryType = current;
			}
			current = file.readEntry("SmartList\\Flags", "QueryKind");
			if (current != null) {
				m_strQueryKind = current;
			}
			current = file.readEntry("SmartList\\Flags", "QueryTitle");
			if (current != null) {
				m_strQueryTitle = current;
			}
			bOK = true;
		} else {
			// Files are always written as version 2.1, whatever version the builder itself holds.
			file.setVersion(2.1F);
			file.writeVersion();

			file.writeEntry("SmartList\\Common", "Information",
					getInformation());

			file.writeEntry("SmartList\\Common", "TimePattern",
					getTimePattern());

			// The saved DQL string is rendered at index 0, which uses the first location resolved
			// by the last resolveLocations call, if any.
			setDQLIndex(0);
			file.writeEntry("SmartList\\DQL", "DQLString", getStatement());

			for (int i = 0; i < size(); i++) {
				DfQueryComponent clause = getChild(i);
				if (clause != null) {
					clause.serialize(file);
				}
			}

			file.writeEntry("SmartList\\Flags", "IgnoreCase",
					DfQueryFile.boolToStr(isIgnoreCaseSearching()));

			file.writeEntry("SmartList\\Flags", "QueryType", m_strQueryType);

			file.writeEntry("SmartList\\Flags", "QueryKind", m_strQueryKind);

			file.writeEntry("SmartList\\Flags", "QueryTitle", m_strQueryTitle);

			bOK = true;
		}

		// A failed close is reported as error 2050 in both load and save modes.
		if (!file.close())
			throw new DfQueryException(2050, 3,
					"Error writing SmartList", "DfQueryBuilder",
					"serialize", null);
		return bOK;
	}

	@Override
	public void constructDefault(int defType) {
		getClause(0);

		getClause(8);

		DfQueryTypeLeaf typeLeaf = getObjectType();

		String[] table = table_OBJTYPE[defType];

		typeLeaf.setDocbaseName(getDefaultDBName());

		typeLeaf.setObjectType(table[0]);

		typeLeaf.setFindAllVersions(table[1].equals("all"));

		super.constructDefault(defType);
	}

	public String[] getSortAttrs() {
		return m_sortAttrs;
	}

	public boolean[] getSortAttrsDescend() {
		return m_bSortAttrsDescend;
	}

	public String[] getSortAttrsToAdd() {
		return m_sortAttrsToAdd;
	}

	/**
	 * Counts sort leaves without creating the sort clause; returns 0 when slot 8 is empty.
	 */
	public int getNumSortAttrs() {
		DfQueryClause clause = (DfQueryClause) getChild(8);

		return clause != null ? clause.size() : 0;
	}

	/**
	 * Checks slots with getChild, so it neither creates clauses nor alters the builder. It throws
	 * 2048 when there is no display attribute and 2049 when there is no type leaf.
	 */
	public void isValidQuery() throws DfQueryException {
		DfQueryClause clause = (DfQueryClause) getChild(0);
		if ((clause == null) || (clause.size() <= 0)) {
			throw new DfQueryException(2048, 3,
					"There must be at least one display attribute in Query Builder",
					"DfQueryBuilder", "start", null);
		}

		clause = (DfQueryClause) getChild(1);
		if ((clause == null) || (clause.size() <= 0)) {
			throw new DfQueryException(2049, 3,
					"Missing type attribute leaf in Query Builder",
					"DfQueryBuilder", "start", null);
		}
	}

	public void setServerSorting(boolean bServerSorting) {
		m_bServerSorting = bServerSorting;
	}

	public boolean isServerSorting() {
		return m_bServerSorting;
	}

	public void setQueryMgrSorting(boolean bQueryMgrSorting) {
		m_bQueryMgrSorting = bQueryMgrSorting;
	}

	public boolean isQueryMgrSorting() {
		return m_bQueryMgrSorting;
	}

	public void setSortedByDocbase(boolean bSortByDocbase) {
		m_bSortedByDocbase = bSortByDocbase;
	}

	public boolean isSortedByDocbase() {
		return m_bSortedByDocbase;
	}

	public void setDocbaseSortDescending(boolean bDocbaseSortDescending) {
		m_bDocbaseSortDescending = bDocbaseSortDescending;
	}

	public boolean isDocbaseSortDescending() {
		return m_bDocbaseSortDescending;
	}

	/**
	 * Goes through getObjectType, so calling it creates the type clause and its leaf if they are
	 * missing.
	 */
	public void setFindAllVersions(boolean bFindAllVersions) {
		DfQueryTypeLeaf typeLeaf = getObjectType();

		typeLeaf.setFindAllVersions(bFindAllVersions);
	}

	public boolean getFindAllVersions() {
		DfQueryTypeLeaf typeLeaf = getObjectType();

		return typeLeaf.getFindAllVersions();
	}

	public String getTimePattern() {
		return m_strTimePattern;
	}

	public void setTimePattern(String pattern) {
		m_strTimePattern = pattern;
	}

	/**
	 * Fills the three sort arrays from the sort clause, in sort-clause order. For example, display
	 * attributes [a, b] and sort leaves [b desc, c asc] give m_sortAttrs [b, c],
	 * m_bSortAttrsDescend [true, false] and m_sortAttrsToAdd [c].
	 */
	private void setSortAttrs() {
		DfQueryClause select = getClause(0);
		if (select != null) {
			Vector selectAttrs = new Vector();
			Vector children = select.getChildren();
			int size = children.size();
			for (int i = 0; i < size; i++) {
				selectAttrs
						.addElement(((DfQueryDisplayLeaf) children.elementAt(i))
								.getAttr());
			}

			// Uses getClause, so an empty sort clause is created and yields zero-length arrays.
			DfQueryClause orderby = getClause(8);

			children = orderby.getChildren();
			size = children.size();

			// Sort attributes not already selected must be added to the select list.
			String[] sortAttrsToAdd = new String[size];
			m_sortAttrs = new String[size];
			m_bSortAttrsDescend = new boolean[size];

			int next = 0;
			for (int i = 0; i < size; i++) {
				DfQuerySortLeaf sortLeaf = (DfQuerySortLeaf) children
						.elementAt(i);
				String attr = sortLeaf.getAttr();
				if (!selectAttrs.contains(attr)) {
					sortAttrsToAdd[(next++)] = attr;
				}
				m_sortAttrs[i] = attr;
				// Only the exact direction "DC_SORT_DESC" counts as descending; any other value is
				// treated as ascending.
				m_bSortAttrsDescend[i] = sortLeaf.getDirection().equals(
						"DC_SORT_DESC");
			}

			// Trims the working array to the number of attributes actually added, which can be
			// zero.
			m_sortAttrsToAdd = new String[next];
			System.arraycopy(sortAttrsToAdd, 0, m_sortAttrsToAdd, 0, next);
		}
	}

	/**
	 * Narrows the sort arrays to the sort attributes whose names appear on the result item's typed
	 * object, keeping their order and directions. A null item or typed object leaves the arrays
	 * untouched. A DfException empties both arrays.
	 */
	void resetSortAttrs(DfQueryResultItem resultItem) {
		if (resultItem == null) {
			return;
		}
		IDfTypedObject tobj = resultItem.getTypedObject();
		if (tobj == null) {
			return;
		}
		try {
			int size = tobj.getAttrCount();
			Vector availAttrs = new Vector(size);
			for (int i = 0; i < size; i++) {
				availAttrs.addElement(tobj.getAttr(i).getName());
			}

			// Keep only the sort attributes present in the result item.
			Vector sortAttrs = getClause(8).getChildren();
			size = sortAttrs.size();

			String[] newSortAttrs = new String[size];
			boolean[] newSortDirs = new boolean[size];

			int next = 0;
			for (int i = 0; i < size; i++) {
				DfQuerySortLeaf sortLeaf = (DfQuerySortLeaf) sortAttrs
						.elementAt(i);
				String attr = sortLeaf.getAttr();
				if (availAttrs.contains(attr)) {
					newSortAttrs[next] = attr;
					newSortDirs[next] = sortLeaf.getDirection().equals(
							"DC_SORT_DESC");
					next++;
				}
			}

			// When every sort attribute is present, the full-size arrays are used as they are;
			// otherwise they are copied down to the matching count.
			if (next == size) {
				m_sortAttrs = newSortAttrs;
				m_bSortAttrsDescend = newSortDirs;
			} else {
				m_sortAttrs = new String[next];
				m_bSortAttrsDescend = new boolean[next];

				System.arraycopy(newSortAttrs, 0, m_sortAttrs, 0, next);
				System.arraycopy(newSortDirs, 0, m_bSortAttrsDescend, 0, next);
			}
		} catch (DfException e) {
			m_sortAttrs = new String[0];
			m_bSortAttrsDescend = new boolean[0];
		}
	}
}
