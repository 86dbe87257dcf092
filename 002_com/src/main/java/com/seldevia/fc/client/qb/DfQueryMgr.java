/*
 * Builds and runs repository queries by editing a DfQueryBuilder tree, whose numbered child
 * clauses hold display columns (0), full-text leaves (3), attribute-line logic groups (4), sort
 * leaves (8) and location leaves (9). The accessors here turn caller indexes into positions inside
 * one of those clauses; in clause 0, visible columns come first and non-serializable "hidden"
 * columns after them, so both kinds are counted from firstHiddenColIndex. initialize must run
 * before most calls because it creates the builder. startSearch then wraps the builder in a
 * DfQueryCollection, attaches the stored listeners and exposes results and failures until the next
 * search or removeAllResultItems. A map from object type name to docbase name is built lazily and
 * cleared when the session, the loaded file or the locations change; setObjectType and
 * getAvailObjectTypes read it.
 */
package com.seldevia.fc.client.qb;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.util.Hashtable;
import java.util.Vector;
import com.seldevia.fc.common.DfList;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.fc.common.DfUtil;
import java.util.Enumeration;
import com.seldevia.fc.client.DfEnumeration;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.common.DfLogger;

public class DfQueryMgr implements IDfQueryMgr {

	public static final String ITEM_SEP = ",";
	/**
	 * setInformation compares its argument with these same two texts written as literals, so a
	 * change to either constant must be made to those literals as well.
	 */
	private static final String MAGIC_ON = "single_threaded=ON";
	private static final String MAGIC_OFF = "single_threaded=OFF";
	/**
	 * Switched only by setInformation with the two texts above, and read only by startSearch,
	 * which hands it to DfQueryCollection.start; it stays false until "single_threaded=ON" is set.
	 */
	private boolean m_singleThreaded = false;
	/**
	 * Null until initialize runs. isInitialized tests exactly this field, and methods that call it
	 * without that guard will fail on an uninitialized manager.
	 */
	private DfQueryBuilder m_qb = null;
	/**
	 * Set by initialize and setSession. updateTypeList reads it through getSession, and
	 * getSearchedDocbases uses it when a location leaf has neither a docbase name nor its own
	 * session.
	 */
	private IDfSession m_session = null;
	/**
	 * Maps object type names to the docbase name they were found in. Null means "rebuild on next
	 * use"; setSession, a successful open, insertLocation and a successful removeLocations all
	 * reset it, and setObjectType or getAvailObjectTypes rebuild it through updateTypeList.
	 */
	private Hashtable m_objTypes = null;
	/**
	 * The result set of the latest startSearch, or null before any search and after
	 * removeAllResultItems or initialize; the result, error and reSort accessors all return their
	 * "no search" values while it is null.
	 */
	private DfQueryCollection m_collection = null;
	/**
	 * Always true in the shown code, so updateTypeList gathers user types from every distinct
	 * location docbase whenever at least one location exists, and only from the session's docbase
	 * otherwise.
	 */
	private boolean m_bMergeObjTypes = true;
	/**
	 * Listeners outlive single searches: startSearch attaches every element to each new
	 * collection, and add/remove also update a collection that is still running.
	 */
	private Vector m_listeners = new Vector();

	/**
	 * updateTypeList maps each of these names to the session's docbase after the user types are
	 * added, so an entry here replaces any user-type entry of the same name; unlike the names
	 * passed to addNewSystemTypes, they are added without asking the repository whether the type
	 * exists.
	 */
	private static final String[] m_standardTypes = { "dm_sysobject",
			"dm_document", "dm_folder", "dm_cabinet", "dm_router", "dm_note",
			"dm_query", "dm_script", "dm_procedure", "dm_locator",
			"dm_smart_list", "dm_process", "dm_policy", "dm_activity",
			"dm_alias_set", "dm_relation", "dm_workflow", "dm_acl",
			"dm_business_pro", "dm_decision", "dm_docbaseid_map",
			"dm_docbaseid_map", "dm_docbaseid_map", "dm_federation",
			"dm_format_preferences", "dm_java", "dm_job_request",
			"dm_ldap_config", "dm_menu_system", "dm_plugin", "dm_shmeconfig",
			"dm_staged", "dm_webc_config", "dm_webc_target",
			"dmi_dist_comp_record", "dmi_recovery", "dmi_transactionlog",
			"dmi_workitem", "dm_xml_application", "dm_xml_config",
			"dm_xml_custom_code", "dm_xml_style_sheet", "dm_xml_zone" };
	/**
	 * Added to the type map, mapped to the session's docbase, only when the session's current user
	 * reports isSystemAdmin.
	 */
	private static final String[] m_sysAdminTypes = { "dm_method",
			"dm_outputdevice", "dm_location", "dm_server_config",
			"dm_mount_point", "dm_job" };
	private Hashtable m_userTypes = null;

	/**
	 * Does nothing beyond tracing; the builder and session stay null until initialize is called.
	 */
	public DfQueryMgr() {
		Throwable tracerException = null;
		try {
			// Every traced method follows this shape: entry is reported only when both the global
			// switch and DfTracer.isEnabled hold, any RuntimeException or Error is stored before
			// being rethrown so the finally block can report it with the exit, and the exit check
			// is repeated because tracing may have been switched in between.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0],
						DfQueryMgr.class, this, null);
			}
		} catch (RuntimeException | Error e) {
			tracerException = e;
			throw e;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit(getClass().getName(), 65, getClass(),
						this, tracerException);
			}
		}
	}

	/**
	 * Creates a fresh builder bound to the session and forgets any earlier result collection; the
	 * listener list and the type map are left as they were, so a type map built for a previous
	 * session survives until setSession or open clears it.
	 */
	public void initialize(IDfSession session) {
		Throwable tracerException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] parameters = new Parameter[1];
				parameters[0] = new Parameter(session, "session", "IDfSession");
				DfTracer.traceMethodEntrance("initialize", 1, parameters,
						getClass(), this, "void");
			}
			this.m_session = session;
			this.m_qb = new DfQueryBuilder(session);
			this.m_collection = null;
			// The returned clause is discarded, so the call matters only for what it does inside
			// the new builder.
			this.m_qb.getClause(4);
		} catch (RuntimeException | Error e) {
			tracerException = e;
			throw e;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("initialize", 1, getClass(), this,
						tracerException);
			}
		}
	}

	public IDfSession getSession() {
		IDfSession returnValue = null;
		Throwable tracerException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getSession", 1, new Parameter[0],
						getClass(), this, "IDfSession");
			}
			returnValue = this.m_session;
			return returnValue;
		} catch (RuntimeException | Error e) {
			tracerException = e;
			throw e;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getSession", 1, getClass(), this,
						tracerException, returnValue);
			}
		}
	}

	/**
	 * Only the session reference and the type map change; the builder constructed in initialize
	 * keeps the session it was created with.
	 */
	public void setSession(IDfSession session) {
		Throwable tracerException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] parameters = new Parameter[1];
				parameters[0] = new Parameter(session, "session", "IDfSession");
				DfTracer.traceMethodEntrance("setSession", 1, parameters,
						getClass(), this, "void");
			}
			this.m_session = session;
			// Types are looked up per session docbase, so the map is dropped and rebuilt on the
			// next setObjectType or getAvailObjectTypes.
			this.m_objTypes = null;
		} catch (RuntimeException | Error e) {
			tracerException = e;
			throw e;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("setSession", 1, getClass(), this,
						tracerException);
			}
		}
	}

	/**
	 * Loads a saved query into the current builder and returns false when loading throws a
	 * DfException; hidden display columns present before the call are carried over into the loaded
	 * query.
	 */
	public boolean open(String pathName) {
		boolean returnValue = true;
		Throwable tracerException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] parameters = new Parameter[1];
				parameters[0] = new Parameter(pathName, "pathName", "String");
				DfTracer.traceMethodEntrance("open", 1, parameters,
						getClass(), this, "boolean");
			}
			try {
				// The same m_qb.serialize call serves both open and save; the only difference
				// between the two is the boolean handed to DfQueryFile here, true for open and
				// false for save.
				DfQueryFile file = new DfQueryFile(pathName, true);
				// The time pattern is cleared before loading, so the previous query's pattern is
				// not carried into the loaded one.
				this.m_qb.setTimePattern(null);

				// Non-serializable display columns are not in the file, so keep
				// them aside and add them back after loading.
				Vector hiddenDisplays = new Vector();
				// The hidden columns are collected from the builder's clause 0 before removeAll()
				// and the load, because both would lose them.
				DfQueryClause clause = (DfQueryClause) this.m_qb.getChild(0);
				if (clause != null) {
					int numKids = clause.size();
					for (int i = 0; i < numKids; ++i) {
						// The cast assumes every child of clause 0 is a DfQueryDisplayLeaf; a
						// child of any other kind would raise ClassCastException.
						DfQueryDisplayLeaf dispLeaf = (DfQueryDisplayLeaf) clause
								.getChild(i);
						if (dispLeaf != null
								&& !dispLeaf.getSerializable())
							hiddenDisplays.addElement(dispLeaf);
					}
				}
				// removeAll also stops and drops any running search and clears clauses 0 and 2 to
				// 8, but the location clause 9 is not among those it removes.
				removeAll();

				this.m_qb.serialize(file);

				int numHidden = hiddenDisplays.size();
				if (numHidden > 0) {
					// The clause object read earlier was removed from the builder by removeAll, so
					// the current clause 0 is fetched again before the saved hidden columns are
					// appended.
					clause = this.m_qb.getClause(0);
					for (int j = 0; j < numHidden; ++j) {
						DfQueryDisplayLeaf dispLeaf = (DfQueryDisplayLeaf) hiddenDisplays
								.elementAt(j);
						// Appending after everything the file loaded keeps the rule that hidden
						// columns follow the visible ones, so firstHiddenColIndex finds them
						// again.
						clause.add(dispLeaf);
					}
				}
			} catch (DfException ex) {
				// On failure the method returns false before the type map is reset, so the map is
				// left as it was.
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
					DfTracer.exceptionInfo(1, getClass(), this, ex, "open");
				}
				returnValue = false;
				return returnValue;
			}
			// A loaded query may name other locations or types, so the type map is rebuilt on next
			// use.
			this.m_objTypes = null;

			returnValue = true;
			return returnValue;
		} catch (RuntimeException | Error e) {
			tracerException = e;
			throw e;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("open", 1, getClass(), this,
						tracerException, returnValue);
			}
		}
	}

	/**
	 * Writes the current builder tree to pathName and returns true, or false when serialize throws
	 * a DfException; RuntimeExceptions and Errors still propagate.
	 */
	public boolean save(String pathName) {
		boolean returnValue = true;
		Throwable tracerException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] parameters = new Parameter[1];
				parameters[0] = new Parameter(pathName, "pathName", "String");
				DfTracer.traceMethodEntrance("save", 1, parameters,
						getClass(), this, "boolean");
			}
			try {
				DfQueryFile file = new DfQueryFile(pathName, false);
				this.m_qb.serialize(file);
				returnValue = true;
				return returnValue;
			} catch (DfException ex) {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
					DfTracer.exceptionInfo(1, getClass(), this, ex, "save");
				}
			}
			// Reached only when the inner try caught a DfException, since the success path returns
			// from inside it.
			returnValue = false;
			return returnValue;
		} catch (RuntimeException | Error e) {
			tracerException = e;
			throw e;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("save", 1, getClass(), this,
						tracerException, returnValue);
			}
		}
	}

	/**
	 * Returns -1 when no search has been started, which callers can tell apart from a search that
	 * produced 0 items; otherwise the collection's current count, which can still grow while the
	 * search runs.
	 */
	public int getResultItemCount() {
		int returnValue = 0;
		Throwable tracerException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getResultItemCount", 1,
						new Parameter[0], getClass(), this, "int");
			}
			if (this.m_collection != null) {
				returnValue = this.m_collection.getItemCount();
				return returnValue;
			}
			returnValue = -1;
			return returnValue;
		} catch (RuntimeException | Error e) {
			tracerException = e;
			throw e;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getResultItemCount", 1, getClass(),
						this, tracerException, returnValue);
			}
		}
	}

	/**
	 * Returns null when no search exists; any range check on index is left to the collection.
	 */
	public IDfQueryResultItem getResultItem(int index) {
		IDfQueryResultItem returnValue = null;
		Throwable tracerException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] parameters = new Parameter[1];
				parameters[0] = new Parameter(index, "index", "int");
				DfTracer.traceMethodEntrance("getResultItem", 1, parameters,
						getClass(), this, "IDfQueryResultItem");
			}
			if (this.m_collection != null) {
				returnValue = this.m_collection.getItem(index);
				return returnValue;
			}
			returnValue = null;
			return returnValue;
		} catch (RuntimeException | Error e) {
			tracerException = e;
			throw e;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getResultItem", 1, getClass(), this,
						tracerException, returnValue);
			}
		}
	}

	/**
	 * Returns null, not an empty list, when no search has been started.
	 */
	public IDfList getAllResultItems() {
		IDfList returnValue = null;
		Throwable tracerException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getAllResultItems", 1,
						new Parameter[0], getClass(), this, "IDfList");
			}
			if (this.m_collection != null) {
				returnValue = this.m_collection.getItems();
				return returnValue;
			}
			returnValue = null;
			return returnValue;
		} catch (RuntimeException | Error e) {
			tracerException = e;
			throw e;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getAllResultItems", 1, getClass(),
						this, tracerException, returnValue);
			}
		}
	}

	/**
	 * After this call getResultItemCount returns -1 and the error accessors report no failures
	 * until startSearch is called again.
	 */
	public void removeAllResultItems() {
		Throwable tracerException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("removeAllResultItems", 1,
						new Parameter[0], getClass(), this, "void");
			}
			// stop is only called on a collection that has not finished, so a finished collection
			// is simply dropped.
			if ((this.m_collection != null) && (!this.m_collection.isFinished()))
				this.m_collection
						.stop();
			this.m_collection = null;
		} catch (RuntimeException | Error e) {
			tracerException = e;
			throw e;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("removeAllResultItems", 1, getClass(),
						this, tracerException);
			}
		}
	}

	/**
	 * Counts only visible columns. For a select list [r_object_id, object_name, hidden acl_name],
	 * firstHiddenColIndex is 2 and the result is 2; with no hidden column the whole clause size is
	 * returned, and 0 when clause 0 is absent.
	 */
	public int getDisplayAttrCount() {
		int returnValue = 0;
		Throwable tracerException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getDisplayAttrCount", 1,
						new Parameter[0], getClass(), this, "int");
			}
			DfQueryClause displayClause = (DfQueryClause) this.m_qb
					.getChild(0);
			if (displayClause != null) {
				int hiddenIndex = firstHiddenColIndex();
				returnValue = hiddenIndex != -1 ? hiddenIndex : displayClause.size();
				return returnValue;
			}
			returnValue = 0;
			return returnValue;
		} catch (RuntimeException | Error e) {
			tracerException = e;
			throw e;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getDisplayAttrCount", 1, getClass(),
						this, tracerException, returnValue);
			}
		}
	}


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
        // Checked first because with no hidden column, iFirst + index would point into the visible
        // columns.
        int iFirst = firstHiddenColIndex();
        if (iFirst == -1) {
            // Don't do anything because there are no display
            // elements at all
            return;
        }

        DfQueryDisplayLeaf dispLeaf = null;
        // Hidden indexes are offsets from the first hidden column: with iFirst 2 and index 1 the
        // leaf at clause position 3 is changed.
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
        // iNew is the clause position for the new hidden column. With 3 visible and 2 hidden
        // columns, iFirst is 3, and index 1 gives iNew 4.
        int iNew = iFirst + index;

        // -1 is let through because it means "append"; anything lower is rejected before the
        // clause is touched.
        if (index < -1) {
            // Bad parameter - just return
            return;
        }

        DfQueryClause clause = m_qb.getClause(0);
        // Rejects positions at or past the end of the clause. With 3 visible and 2 hidden columns,
        // index 2 gives iNew 5, equal to the size 5, so nothing is inserted; appending goes
        // through index -1 instead.
        if (iNew >= clause.size()) {
            // No insert slot, just return
            return;
        }

        DfQueryDisplayLeaf dispLeaf = null;
        // With no hidden column yet, iFirst + index is not a position among hidden columns, so the
        // leaf is appended after the visible columns and becomes the first hidden one.
        if (iFirst == -1 || index == -1) {
            // No hidden attributes yet, or appending was
            // requested - add the leaf at the end
            dispLeaf = (DfQueryDisplayLeaf) clause.addLeaf();
        } else {
            dispLeaf = (DfQueryDisplayLeaf) clause.insertLeaf(iNew);
        }
        // Clearing the serializable flag is what makes the leaf count as hidden for
        // firstHiddenColIndex, getDisplayAttrCount and getHiddenAttrCount.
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

        // Checked before the conversion so that a negative hidden index cannot reach the visible
        // columns below iFirst.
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
        // -1 is passed through unchanged so removeComponents can widen it to the last child of the
        // clause. With iFirst 2 and the call (0, -1), positions 2 to the end are removed.
        int iEndNew = iEnd == -1 ? -1 : iFirst + iEnd;

        // Now remove the leaves between iStartNew and iEndNew
        // from the display clause
        //
        DfQueryClause clause = m_qb.getClause(0);
        // The result of removeComponents is dropped, so out-of-range indexes leave the clause
        // unchanged without any report.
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
        // Searches every clause child from the first hidden column to the end and returns the
        // offset from iFirst: with iFirst 3 and a match at position 4, the result is 1.
        int retval = -1;
        int iFirst = firstHiddenColIndex();
        if (iFirst != -1) {
            // There are hidden attributes
            DfQueryClause clause = m_qb.getClause(0);
            int size = clause.size();
            for (int i = iFirst; i < size; i++) {
                DfQueryDisplayLeaf dispLeaf = (DfQueryDisplayLeaf) clause.getChild(i);
                String currAttr = dispLeaf.getAttr();
                // A null attribute name never matches, and names are compared case-sensitively
                // with equals.
                if (currAttr != null && currAttr.equals(attrName)) {
                    // Found the attribute
                    retval = i - iFirst;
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
        // Reads clause 8 with getChild and returns 0 when that clause does not exist.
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
        // Returns an empty string, not null, when the sort clause or the leaf at index is missing.
        DfQuerySortLeaf sortLeaf = (DfQuerySortLeaf) getLeaf(8,
            index);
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
        // A missing sort clause or leaf leaves the query unchanged.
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
        // Unlike the sort getters, this fetches clause 8 through getClause and uses the result
        // directly without a null check.
        DfQueryClause clause = m_qb.getClause(8);

        // Valid indexes are -1 and 0 through size inclusive; index equal to size goes through
        // insertLeaf at the end, the same outcome as -1.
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
        // The direction is stored as one of the two texts "DC_SORT_DESC" or "DC_SORT_ASC";
        // isSortAttrDescend compares against the first of them.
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
        // Sort indexes are already clause positions, so no conversion is needed as for hidden
        // columns; the boolean result of removeComponents is dropped.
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
        // The count comes from getChild(8) and is 0 when the clause is absent, so the loop does
        // not run and getClause(8)'s result is not read in that case.
        int sortAttrCount = getSortAttrCount();
        DfQueryClause clause = m_qb.getClause(8);

        for (int i = 0; i < sortAttrCount; i++) {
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


    /**
     * Returns false when no sort leaf exists at index; otherwise true only for the exact direction
     * text "DC_SORT_DESC", so any other stored value counts as ascending.
     */
    public boolean isSortAttrDescend( final int index )
    {
        // value reported to the tracer; stays at its initial value when an exception is thrown
        boolean tracedResult = true;
        Throwable exception = null;
        try
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodEntrance( "isSortAttrDescend", 1,
                    new Parameter[] { new Parameter( index, "index", "int" ) }, getClass(), this, "boolean" );
            }
            final DfQuerySortLeaf sortLeaf = (DfQuerySortLeaf) getLeaf( 8, index );
            if( sortLeaf == null )
            {
                tracedResult = false;
                return tracedResult;
            }
            tracedResult = sortLeaf.getDirection().equals( "DC_SORT_DESC" );
            return tracedResult;
        }
        catch( RuntimeException | Error e )
        {
            exception = e;
            throw e;
        }
        finally
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodExit( "isSortAttrDescend", 1, getClass(), this, exception, tracedResult );
            }
        }
    }


    /**
     * A missing sort leaf leaves the query unchanged; otherwise the direction is overwritten with
     * one of the two texts used by insertSortAttr.
     */
    public void setSortAttrDescend( final int index, final boolean bDescend )
    {
        Throwable exception = null;
        try
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodEntrance( "setSortAttrDescend", 1,
                    new Parameter[] { new Parameter( index, "index", "int" ), new Parameter( bDescend, "bDescend", "boolean" ) },
                    getClass(), this, "void" );
            }
            final DfQuerySortLeaf sortLeaf = (DfQuerySortLeaf) getLeaf( 8, index );
            if( sortLeaf == null )
            {
                return;
            }
            if( bDescend )
            {
                sortLeaf.setDirection( "DC_SORT_DESC" );
            }
            else
            {
                sortLeaf.setDirection( "DC_SORT_ASC" );
            }
        }
        catch( RuntimeException | Error e )
        {
            exception = e;
            throw e;
        }
        finally
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodExit( "setSortAttrDescend", 1, getClass(), this, exception );
            }
        }
    }


    /**
     * Ignored until initialize has created the builder.
     */
    public void setIgnoreCaseSorting( final boolean bIgnore )
    {
        Throwable exception = null;
        try
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodEntrance( "setIgnoreCaseSorting", 1,
                    new Parameter[] { new Parameter( bIgnore, "bIgnore", "boolean" ) }, getClass(), this, "void" );
            }
            if( isInitialized() )
            {
                m_qb.setIgnoreCaseSorting( bIgnore );
            }
        }
        catch( RuntimeException | Error e )
        {
            exception = e;
            throw e;
        }
        finally
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodExit( "setIgnoreCaseSorting", 1, getClass(), this, exception );
            }
        }
    }


    /**
     * Reports false before initialize; otherwise the builder's flag.
     */
    public boolean isIgnoreCaseSorting()
    {
        // The initial true is what the tracer reports if the builder call throws, since
        // tracedResult is assigned only after a successful read.
        boolean tracedResult = true;
        Throwable exception = null;
        try
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodEntrance( "isIgnoreCaseSorting", 1, new Parameter[0], getClass(), this, "boolean" );
            }
            boolean retval = false;
            if( isInitialized() )
            {
                retval = m_qb.isIgnoreCaseSorting();
            }
            tracedResult = retval;
            return retval;
        }
        catch( RuntimeException | Error e )
        {
            exception = e;
            throw e;
        }
        finally
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodExit( "isIgnoreCaseSorting", 1, getClass(), this, exception, tracedResult );
            }
        }
    }


    /**
     * Returns false when no search exists; otherwise the collection decides, both whether
     * re-sorting happens and what is returned.
     */
    public boolean reSort()
    {
        boolean tracedResult = true;
        Throwable exception = null;
        try
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodEntrance( "reSort", 1, new Parameter[0], getClass(), this, "boolean" );
            }
            boolean retval = false;
            if( m_collection != null )
            {
                retval = m_collection.reSort();
            }
            tracedResult = retval;
            return retval;
        }
        catch( RuntimeException | Error e )
        {
            exception = e;
            throw e;
        }
        finally
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodExit( "reSort", 1, getClass(), this, exception, tracedResult );
            }
        }
    }


    /**
     * Stores the listener for every later search and also attaches it to a search that is still
     * running.
     */
    public void addIDfQueryResultListener( final IDfQueryResultListener listener )
    {
        Throwable exception = null;
        try
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodEntrance( "addIDfQueryResultListener", 1,
                    new Parameter[] { new Parameter( listener, "listener", "IDfQueryResultListener" ) }, getClass(), this,
                    "void" );
            }
            this.m_listeners.addElement( listener );
            // isSearchFinished is true when m_collection is null, so this branch only runs with a
            // live collection.
            if( isSearchFinished() == false )
            {
                this.m_collection.addListener( listener );
            }
        }
        catch( RuntimeException | Error e )
        {
            exception = e;
            throw e;
        }
        finally
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodExit( "addIDfQueryResultListener", 1, getClass(), this, exception );
            }
        }
    }


    /**
     * Removes the listener from future searches and detaches it from a running one; a listener
     * never added is simply not found.
     */
    public void removeIDfQueryResultListener( final IDfQueryResultListener listener )
    {
        Throwable exception = null;
        try
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodEntrance( "removeIDfQueryResultListener", 1,
                    new Parameter[] { new Parameter( listener, "listener", "IDfQueryResultListener" ) }, getClass(), this,
                    "void" );
            }
            this.m_listeners.removeElement( listener );
            if( isSearchFinished() == false )
            {
                this.m_collection.removeListener( listener );
            }
        }
        catch( RuntimeException | Error e )
        {
            exception = e;
            throw e;
        }
        finally
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodExit( "removeIDfQueryResultListener", 1, getClass(), this, exception );
            }
        }
    }


    public boolean copyAttrLine( final int index, final int group )
    {
        boolean tracedResult = true;
        Throwable exception = null;
        try
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodEntrance( "copyAttrLine", 1,
                    new Parameter[] { new Parameter( index, "index", "int" ), new Parameter( group, "group", "int" ) },
                    getClass(), this, "boolean" );
            }
            tracedResult = true;
            return true;
        }
        catch( RuntimeException | Error e )
        {
            exception = e;
            throw e;
        }
        finally
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodExit( "copyAttrLine", 1, getClass(), this, exception, tracedResult );
            }
        }
    }


    public boolean pasteAttrLine( final int index, final int group )
    {
        boolean tracedResult = true;
        Throwable exception = null;
        try
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodEntrance( "pasteAttrLine", 1,
                    new Parameter[] { new Parameter( index, "index", "int" ), new Parameter( group, "group", "int" ) },
                    getClass(), this, "boolean" );
            }
            tracedResult = true;
            return true;
        }
        catch( RuntimeException | Error e )
        {
            exception = e;
            throw e;
        }
        finally
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodExit( "pasteAttrLine", 1, getClass(), this, exception, tracedResult );
            }
        }
    }


    /**
     * Moves one attribute line from one logic group to another, or within one group, and returns
     * false without any change when an index is negative, the logic clause is missing, a group is
     * not found or nothing exists at iOld.
     */
    public boolean moveAttrLine( final int iOld, final int grpOld, final int iNew, final int grpNew )
    {
        boolean tracedResult = true;
        Throwable exception = null;
        try
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodEntrance( "moveAttrLine", 1, new Parameter[] {
                    new Parameter( iOld, "iOld", "int" ), new Parameter( grpOld, "grpOld", "int" ),
                    new Parameter( iNew, "iNew", "int" ), new Parameter( grpNew, "grpNew", "int" ) },
                    getClass(), this, "boolean" );
            }
            if( iOld < 0 || iNew < 0 )
            {
                tracedResult = false;
                return false;
            }
            // getChild is used, not getClause, so when clause 4 has been removed the move fails
            // instead of recreating anything.
            final DfQueryLogicClause root = (DfQueryLogicClause) m_qb.getChild( 4 );
            if( root == null )
            {
                tracedResult = false;
                return false;
            }
            final DfQueryLogicClause oldGroup = root.findGroup( grpOld );
            final DfQueryLogicClause newGroup = root.findGroup( grpNew );
            if( oldGroup == null || newGroup == null )
            {
                tracedResult = false;
                return false;
            }
            // The line is removed before the new position is applied, so iNew counts positions
            // after the removal. Moving index 0 to 2 in a group of 3 leaves 2 lines, so iNew 2
            // appends and the line ends at position 2.
            final DfQueryComponent comp = oldGroup.remove( iOld );
            if( comp == null )
            {
                tracedResult = false;
                return false;
            }
            // Any iNew at or past the group's current size appends instead of failing.
            if( iNew >= newGroup.size() )
            {
                newGroup.add( comp );
            }
            else
            {
                newGroup.insert( comp, iNew );
            }
            tracedResult = true;
            return true;
        }
        catch( RuntimeException | Error e )
        {
            exception = e;
            throw e;
        }
        finally
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodExit( "moveAttrLine", 1, getClass(), this, exception, tracedResult );
            }
        }
    }


    /**
     * Counts the direct children of the root logic clause, so a nested group counts as one line;
     * returns 0 when clause 4 is absent.
     */
    public int getAttrLineCount()
    {
        int tracedResult = 0;
        Throwable exception = null;
        try
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodEntrance( "getAttrLineCount", 1, new Parameter[0], getClass(), this, "int" );
            }
            final DfQueryLogicClause clause = (DfQueryLogicClause) m_qb.getChild( 4 );
            if( clause == null )
            {
                tracedResult = 0;
                return 0;
            }
            tracedResult = clause.size();
            return tracedResult;
        }
        catch( RuntimeException | Error e )
        {
            exception = e;
            throw e;
        }
        finally
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodExit( "getAttrLineCount", 1, getClass(), this, exception, tracedResult );
            }
        }
    }


    public IDfAttrLine getAttrLine(int index, int group)
    {
        // Negative indexes are rejected here; the upper bound is checked against the size of the
        // found group.
        if(index < 0)
            return null;
        // child 4 is the logic clause that holds the attribute line groups
        DfQueryLogicClause root = (DfQueryLogicClause)m_qb.getChild(4);
        if(root == null)
            return null;
        DfQueryLogicClause logicGroup = root.findGroup(group);
        if(logicGroup == null || index >= logicGroup.size())
            return null;
        // The child is returned as it is stored, so the cast assumes that component implements
        // IDfAttrLine.
        return (IDfAttrLine)logicGroup.getChild(index);
    }

    /**
     * Creates a logic leaf in the root logic clause; index -1 appends, indexes below -1 give null,
     * and other indexes go to insertLeaf.
     */
    public IDfAttrLine insertAttrLine(int type, int index, int group)
    {
        if(index < -1)
            return null;
        // Fetched with getClause, unlike the other attribute-line methods, which read clause 4
        // with getChild.
        DfQueryLogicClause root = (DfQueryLogicClause)m_qb.getClause(4);
        if(root == null)
            return null;
        DfQueryLogicLeaf logicLeaf;
        // -1 appends the line at the end
        if(index == -1)
            logicLeaf = (DfQueryLogicLeaf)root.addLeaf();
        else
            logicLeaf = (DfQueryLogicLeaf)root.insertLeaf(index);
        return logicLeaf;
    }

    /**
     * Removes lines iStart to iEnd of one group, with iEnd -1 meaning the group's last line; a
     * group that findGroup cannot find reaches removeComponents as null and yields false.
     */
    public boolean removeAttrLines(int iStart, int iEnd, int group)
    {
        DfQueryLogicClause root = (DfQueryLogicClause)m_qb.getChild(4);
        if(root == null)
            return false;
        DfQueryLogicClause logicGroup = root.findGroup(group);
        return removeComponents(iStart, iEnd, logicGroup);
    }

    /**
     * Returns false when clause 4 is absent; otherwise the root logic clause performs the split
     * and decides the result.
     */
    public boolean splitAttrLineGroup(int index, int group)
    {
        DfQueryLogicClause root = (DfQueryLogicClause)m_qb.getChild(4);
        if(root == null)
            return false;
        return root.splitGroup(group, index);
    }

    /**
     * Returns false when clause 4 is absent; the join itself and its result belong to the root
     * logic clause.
     */
    public boolean joinAttrLineGroups(int group1, int group2)
    {
        DfQueryLogicClause root = (DfQueryLogicClause)m_qb.getChild(4);
        if(root == null)
            return false;
        return root.joinGroups(group1, group2);
    }

    /**
     * The operator code is stored as text: 1 becomes "or" and every other value becomes "and", so
     * setting 5 and reading it back gives 0.
     */
    public boolean setAttrLineGroupOp(int group, int oper)
    {
        DfQueryLogicClause root = (DfQueryLogicClause)m_qb.getChild(4);
        if(root == null)
            return false;
        DfQueryLogicClause logicGroup = root.findGroup(group);
        if(logicGroup == null)
            return false;
        logicGroup.setLogicOp(intToStrOp(oper));
        return true;
    }

    /**
     * Returns -1 when clause 4 or the group is missing, otherwise 1 for "or" and 0 for any other
     * stored operator text.
     */
    public int getAttrLineGroupOp(int group)
    {
        DfQueryLogicClause root = (DfQueryLogicClause)m_qb.getChild(4);
        if(root == null)
            return -1;
        DfQueryLogicClause logicGroup = root.findGroup(group);
        if(logicGroup == null)
            return -1;
        return strToIntOp(logicGroup.getLogicOp());
    }

    /**
     * Stops and drops any running search first, then removes clauses 0 and 2 to 8 from the
     * builder; clauses 1 and 9, which holds the locations, are left in place.
     */
    public void removeAll()
    {
        removeAllResultItems();
        m_qb.remove(0);
        m_qb.remove(2);
        m_qb.remove(3);
        m_qb.remove(4);
        m_qb.remove(5);
        m_qb.remove(6);
        m_qb.remove(7);
        m_qb.remove(8);
    }

    /**
     * Removes the whole logic clause, so afterwards getAttrLineCount returns 0 and the
     * getChild(4)-based methods return their failure values until something recreates clause 4.
     */
    public void removeAllAttrLines()
    {
        m_qb.remove(4);
    }


  /**
   * Returns the object type stored in the builder's type leaf, or null when the builder has no
   * type leaf.
   */
  public String getObjectType() {
    String returnValue = null;
    Throwable thrown = null;
    FieldAccessors fieldAccessors[] = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter p[] = new Parameter[0];
        DfTracer.traceMethodEntrance(
                "getObjectType", 1, p, getClass(), this, "String");
      }
      DfQueryTypeLeaf qTypeLeaf = m_qb.getObjectType();
      if(qTypeLeaf == null) {
        String string = null;
        return string;
      }
      returnValue = qTypeLeaf.getObjectType();
      return returnValue;
    } catch (Throwable throwable) {
      thrown = throwable;
      if (throwable instanceof Error)
        throw (Error) throwable;
      else
        throw (RuntimeException) throwable;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("getObjectType", 1, getClass(), this, thrown, returnValue);
      }
    }
  }

  /**
   * Returns 0 after storing the type and its docbase in the builder's type leaf, or 9031 when the
   * type map has no docbase for objType, including when objType is null or no map could be built.
   */
  public int setObjectType(String objType) {
    int returnValue = 0;
    Throwable thrown = null;
    FieldAccessors fieldAccessors[] = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter p[] = new Parameter[1];
        p[0] = new Parameter(objType, "objType", "String");
        DfTracer.traceMethodEntrance("setObjectType",
                1, p, getClass(), this, "int");
      }
      // A null map is rebuilt here; without a session updateTypeList leaves it null and
      // findTypeDocbase then returns null.
      if(m_objTypes == null) {
        updateTypeList();
      }
      String docbaseName = findTypeDocbase(objType);
      if(docbaseName != null) {
        // The builder's type leaf is used without a null check, so a builder that returns no leaf
        // raises NullPointerException here.
        DfQueryTypeLeaf qTypeLeaf = m_qb.getObjectType();
        qTypeLeaf.setObjectType(objType);
        qTypeLeaf.setDocbaseName(docbaseName);
        // Type and docbase are both set before the leaf is passed to the builder's prune, so prune
        // sees the new values.
        m_qb.prune(qTypeLeaf);
      } else {
        returnValue = 9031;
        return returnValue;
      }
      returnValue = 0;
    } catch (Throwable throwable) {
      thrown = throwable;
      if (thrown instanceof Error)
        throw (Error) thrown;
      else
        throw (RuntimeException) thrown;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit(
                "setObjectType", 1, getClass(), this, thrown, returnValue);
      }
    }
    return returnValue;
  }

  /**
   * Reads the docbase name stored on the builder's type leaf, as written by setObjectType; this is
   * separate from the static getDocbaseName(IDfSession), which derives a name from a session's
   * docbase scope.
   */
  public String getDocbaseName() {
    String returnValue = null;
    Throwable thrown = null;
    FieldAccessors fieldAccessors[] = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter p[] = new Parameter[0];
        DfTracer.traceMethodEntrance("getDocbaseName", 1, p, getClass(), this, "String");
      }
      DfQueryTypeLeaf qTypeLeaf = m_qb.getObjectType();
      if(qTypeLeaf == null) {
        String string = null;
        return string;
      }
      returnValue = qTypeLeaf.getDocbaseName();
    } catch (Throwable throwable) {
      thrown = throwable;
      if (throwable instanceof Error)
        throw (Error) throwable;
      else
        throw (RuntimeException) throwable;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("getDocbaseName", 1, getClass(), this, thrown, returnValue);
      }
    }
    return returnValue;
  }

  /**
   * Counts the children of clause 9, or 0 when the builder has no location clause.
   */
  public int getLocationCount() {
    int returnValue = 0;
    Throwable thrown = null;
    FieldAccessors fieldAccessors[] = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter p[] = new Parameter[0];
        DfTracer.traceMethodEntrance("getLocationCount",
                1, p, getClass(), this, "int");
      }
      DfQueryClause locClause = (DfQueryClause)m_qb.getChild(9);
      if(locClause == null) {
        returnValue = 0;
        return returnValue;
      }
      returnValue = locClause.size();
    } catch (Throwable throwable) {
      thrown = throwable;
      if (throwable instanceof Error)
        throw (Error) throwable;
      else
        throw (RuntimeException) throwable;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("getLocationCount", 1, getClass(), this, thrown, returnValue);
      }
    }
    return returnValue;
  }

  /**
   * Returns null for a negative index, a missing location clause or an index at or past its size.
   */
  public IDfQueryLocation getLocation(int index) {
    IDfQueryLocation returnValue = null;
    Throwable thrown = null;
    FieldAccessors fieldAccessors[] = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter p[] = new Parameter[1];
        p[0] = new Parameter(index, "index", "int");
        DfTracer.traceMethodEntrance("getLocation",
                1, p, getClass(), this, "IDfQueryLocation");
      }
      if(index < 0) {
        returnValue = null;
        return returnValue;
      }
      DfQueryClause locClause = (DfQueryClause)m_qb.getChild(9);
      if(locClause == null || index >= locClause.size()) {
        returnValue = null;
        return returnValue;
      }
      // The cast assumes every child of clause 9 implements IDfQueryLocation.
      returnValue = (IDfQueryLocation)locClause.getChild(index);
    } catch (Throwable throwable) {
      thrown = throwable;
      if (throwable instanceof Error)
        throw (Error) throwable;
      else
        throw (RuntimeException) throwable;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("getLocation", 1, getClass(), this, thrown, returnValue);
      }
    }
    return returnValue;
  }

  /**
   * Adds a location leaf and returns it for the caller to fill in; -1 appends, and other indexes
   * go to insertLeaf without a range check here.
   */
  public IDfQueryLocation insertLocation(int index) {
    IDfQueryLocation returnValue = null;
    Throwable thrown = null;
    FieldAccessors fieldAccessors[] = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter p[] = new Parameter[1];
        p[0] = new Parameter(index, "index", "int");
        DfTracer.traceMethodEntrance("insertLocation",
                1, p, getClass(), this, "IDfQueryLocation");
      }
      DfQueryClause locClause = m_qb.getClause(9);
      DfQueryLocationLeaf locLeaf;
      if(index == -1) {
        locLeaf = (DfQueryLocationLeaf)locClause.addLeaf();
      }
      else {
        locLeaf = (DfQueryLocationLeaf)locClause.insertLeaf(index);
      }
      // A new location can bring in other docbases and their types, so the type map is rebuilt on
      // next use.
      m_objTypes = null;
      returnValue = locLeaf;
      return returnValue;
    } catch (Throwable throwable) {
      thrown = throwable;
      if (throwable instanceof Error)
        throw (Error) throwable;
      else
        throw (RuntimeException) throwable;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit(
                "insertLocation", 1, getClass(), this, thrown, returnValue);
      }
    }
  }

  /**
   * Removes locations iStart to iEnd, with iEnd -1 meaning the last one; only a removal that
   * removeComponents reports as done clears the type map.
   */
  public void removeLocations(int iStart, int iEnd) {
    Throwable thrown = null;
    FieldAccessors fieldAccessors[] = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter p[] = new Parameter[2];
        p[0] = new Parameter(iStart, "iStart", "int");
        p[1] = new Parameter(iEnd, "iEnd", "int");
        DfTracer.traceMethodEntrance("removeLocations",
                1, p, getClass(), this, "void");
      }
      DfQueryClause locClause = (DfQueryClause)m_qb.getChild(9);
      // Returns before the map reset when the clause is missing or the range is out of bounds, so
      // a failed call leaves the type map intact.
      if(!removeComponents(iStart, iEnd, locClause)) {
        return;
      }
      m_objTypes = null;
    } catch (Throwable throwable) {
      thrown = throwable;
      if (throwable instanceof Error)
        throw (Error) throwable;
      else
        throw (RuntimeException) throwable;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit(
                "removeLocations", 1, getClass(), this, thrown);
      }
    }
  }

  /**
   * Passes the folder id and the descend flag straight to the builder; nothing is checked or
   * cached here.
   */
  public void setTargetID(String folderID, boolean bDescend) {
    Throwable thrown = null;
    FieldAccessors fieldAccessors[] = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter p[] = new Parameter[2];
        p[0] = new Parameter(folderID, "folderID", "String");
        p[1] = new Parameter(bDescend, "bDescend", "boolean");
        DfTracer.traceMethodEntrance("setTargetID", 1, p, getClass(), this, "void");
      }
      m_qb.setTargetID(folderID, bDescend);
    }
    catch (Throwable throwable)
    {
      thrown = throwable;
      if (throwable instanceof Error)
        throw (Error) throwable;
      else
        throw (RuntimeException) throwable;
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("setTargetID", 1, getClass(), this, thrown);
      }
    }
  }

  /**
   * Lists the distinct docbase names of the location leaves in clause order, or null when clause 9
   * is absent. With locations named "Alpha", "" and "alpha" and a session scope "beta.x", the
   * result is ["Alpha", "beta"].
   */
  public IDfList getSearchedDocbases() {
    IDfList returnValue = null;
    Throwable thrown = null;
    FieldAccessors fieldAccessors[] = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter p[] = new Parameter[0];
        DfTracer.traceMethodEntrance(
                "getSearchedDocbases", 1, p, getClass(), this, "IDfList");
      }
      Vector compiledDBNames = new Vector();
      DfQueryClause locClause = (DfQueryClause)m_qb.getChild(9);
      if(locClause == null) {
        IDfList list = null;
        return list;
      }
      for(int clauseSize=locClause.size(), i=0; i<clauseSize; i++) {
        DfQueryLocationLeaf locLeaf = (DfQueryLocationLeaf)locClause.getChild(i);
        String dbName = locLeaf.getDocbaseName();
        // An empty or missing name falls back to the leaf's own session, then to the manager's
        // session, and takes the scope up to the first dot from it.
        if(dbName == null || dbName.length() == 0) {
          IDfSession sess = locLeaf.getSession();
          if(sess == null) {
            sess = getSession();
          }
          try {
            dbName = getDocbaseName(sess);
          }
          catch (DfException dfe) {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
              DfTracer.exceptionInfo(1, getClass(), this, dfe, "getSearchedDocbases");
            }
          }
        }
        // findDBName compares ignoring case and treats two nulls as equal, so each name is kept
        // once, in the spelling first met.
        if(!findDBName(compiledDBNames, dbName)) {
          compiledDBNames.addElement(dbName);
        }
      }
      returnValue = new DfList(compiledDBNames);
    } catch (Throwable throwable) {
      thrown = throwable;
      if (throwable instanceof Error)
        throw (Error) throwable;
      else
        throw (RuntimeException) throwable;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit(
                "getSearchedDocbases", 1, getClass(), this, thrown, returnValue);
      }
    }
    return returnValue;
  }

  /**
   * Returns the first full-text leaf of clause 3, adding one when the clause has no first child,
   * or null when getClause gives no clause.
   */
  public IDfQueryFullText getFullText() {
    IDfQueryFullText returnValue = null;
    Throwable thrown = null;
    FieldAccessors fieldAccessors[] = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter p[] = new Parameter[0];
        DfTracer.traceMethodEntrance("getFullText",
                1, p, getClass(), this, "IDfQueryFullText");
      }
      DfQueryClause ftClause = m_qb.getClause(3);
      if(ftClause == null) {
        returnValue = null;
        return returnValue;
      }

      DfQueryFullTextLeaf ftLeaf = (DfQueryFullTextLeaf) ftClause.getChild(0);
      if(ftLeaf == null) {
        // Adding on read means asking for the full-text settings creates a leaf, which
        // removeAllFullText later removes with the whole clause.
        ftLeaf = (DfQueryFullTextLeaf)ftClause.addLeaf();
      }
      returnValue = ftLeaf;
      return returnValue;
    } catch (Throwable throwable) {
      thrown = throwable;
      if (throwable instanceof Error)
        throw (Error) throwable;
      else
        throw (RuntimeException) throwable;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit(
                "getFullText", 1, getClass(), this, thrown, returnValue);
      }
    }
  }

	
	/**
	*  Return if we're searching on hidden objects.
	*/
	public boolean getFindHidden()
	{	
		// Only reported by the tracer when the body throws; every normal return assigns the real
		// value.
		boolean 				__TRACER_RETURN_VALUE__ = true;
		Throwable               __TRACER_EXCEPTION__ = null;
		FieldAccessors[]     	__TRACE_FIELD_ACCESS__ = null;
			try
			{
				// Begin implicit tracing code
				if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
					Parameter[]   __TRACER_PARAMETERS__ =
						new Parameter[0] ;
					DfTracer.traceMethodEntrance( "getFindHidden" ,
						1,
						__TRACER_PARAMETERS__,
						getClass(),
						this,
						"boolean");
				}
				// End implicit tracing code
				DfQueryLogicClause root = (DfQueryLogicClause)m_qb.getClause(4);
				// Returns false when the logic clause cannot be obtained, otherwise the root logic
				// clause's own flag.
				if (root == null)
					return __TRACER_RETURN_VALUE__ = false;
				else
					return __TRACER_RETURN_VALUE__ = root.getFindHidden();
			}
			catch ( Throwable __exception__)
			{
				__TRACER_EXCEPTION__ = __exception__ ;
				if(__exception__ instanceof Error) {
					throw ((Error)__exception__);
				} else {
					throw ((RuntimeException)__exception__);
				}
			}
			finally
			{
				// Begin implicit tracing code
				if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
					DfTracer.traceMethodExit( "getFindHidden" ,
						1,
						getClass(),
						this,__TRACER_EXCEPTION__,__TRACER_RETURN_VALUE__ );
				}
				// End implicit tracing code
			}
	}

	/**
	*  Set whether we're searching on hidden objects or not.
	*/
	public void setFindHidden(boolean bFindHidden)
	{	 
		Throwable               __TRACER_EXCEPTION__ = null;
		FieldAccessors[]     	__TRACE_FIELD_ACCESS__ = null;
		try
		{
				// Begin implicit tracing code
				if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
					Parameter[]   __TRACER_PARAMETERS__ =
						new Parameter[1] ;
					__TRACER_PARAMETERS__[0] = new Parameter(bFindHidden,
						"bFindHidden", "boolean");
					DfTracer.traceMethodEntrance( "setFindHidden" ,
						1,
						__TRACER_PARAMETERS__,
						getClass(),
						this,
						"void");
				}
				// End implicit tracing code
			DfQueryLogicClause root = (DfQueryLogicClause)m_qb.getClause(4);
			// Without a logic clause the call does nothing.
			if (root == null)
				return;
			root.setFindHidden(bFindHidden);
		}
		catch (Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__ ;
			if(__exception__ instanceof Error) {
				throw ((Error)__exception__);
			} else {
				throw ((RuntimeException)__exception__);
			}
		}
		finally
		{
			// Begin implicit tracing code
			if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
				DfTracer.traceMethodExit( "setFindHidden" ,
					1,
					getClass(),
					this,__TRACER_EXCEPTION__ );
			}
			// End implicit tracing code
		}
	}

	/**
	*  Return whether we're searching ignoring case on strings.
	*/
	public boolean isIgnoreCaseSearching()
	{	 
		boolean 				__TRACER_RETURN_VALUE__ = true;
		Throwable               __TRACER_EXCEPTION__ = null;
		FieldAccessors[]     	__TRACE_FIELD_ACCESS__ = null;
		try
		{
				// Begin implicit tracing code
				if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
					Parameter[]   __TRACER_PARAMETERS__ =
						new Parameter[0] ;
					DfTracer.traceMethodEntrance( "isIgnoreCaseSearching" ,
						1,
						__TRACER_PARAMETERS__,
						getClass(),
						this,
						"boolean");
				}
				// End implicit tracing code
			return __TRACER_RETURN_VALUE__ = m_qb.isIgnoreCaseSearching();
		}
		catch (Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__ ;
			if(__exception__ instanceof Error) {
				throw ((Error)__exception__);
			} else {
				throw ((RuntimeException)__exception__);
			}
		}
		finally
		{
			// Begin implicit tracing code
			if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
				DfTracer.traceMethodExit( "isIgnoreCaseSearching" ,
					1,
					getClass(),
					this,__TRACER_EXCEPTION__,__TRACER_RETURN_VALUE__ );
			}
			// End implicit tracing code
		}
	}
	
	/**
	*  Set whether we're searching ignoring case on strings or not.
	*/
	public void setIgnoreCaseSearching(boolean bIgnore)
	{	
		Throwable               __TRACER_EXCEPTION__ = null;
		FieldAccessors[]     	__TRACE_FIELD_ACCESS__ = null;
		try
		{
				// Begin implicit tracing code
				if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
					Parameter[]   __TRACER_PARAMETERS__ =
						new Parameter[1] ;
					__TRACER_PARAMETERS__[0] = new Parameter(bIgnore,
						"bIgnore", "boolean");
					DfTracer.traceMethodEntrance( "setIgnoreCaseSearching" ,
						1,
						__TRACER_PARAMETERS__,
						getClass(),
						this,
						"void");
				}
				// End implicit tracing code
			m_qb.setIgnoreCaseSearching(bIgnore);    
		}
		catch (Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__ ;
			if(__exception__ instanceof Error) {
				throw ((Error)__exception__);
			} else {
				throw ((RuntimeException)__exception__);
			}
		}
		finally
		{
			// Begin implicit tracing code
			if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
				DfTracer.traceMethodExit( "setIgnoreCaseSearching" ,
					1,
					getClass(),
					this,__TRACER_EXCEPTION__ );
			}
			// End implicit tracing code
		}
	}
	
	/**
	*  Returns the information string held by the query builder.
	*/
	public String getInformation()
	{	
		String 					__TRACER_RETURN_VALUE__ = null;
		Throwable               __TRACER_EXCEPTION__ = null;
		FieldAccessors[]     	__TRACE_FIELD_ACCESS__ = null;
		try
		{
				// Begin implicit tracing code
				if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
					Parameter[]   __TRACER_PARAMETERS__ =
						new Parameter[0] ;
					DfTracer.traceMethodEntrance( "getInformation" ,
						1,
						__TRACER_PARAMETERS__,
						getClass(),
						this,
						"String");
				}
				// End implicit tracing code
			return (__TRACER_RETURN_VALUE__ = m_qb.getInformation());
		}
		catch (Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__ ;
			if(__exception__ instanceof Error) {
				throw ((Error)__exception__);
			} else {
				throw ((RuntimeException)__exception__);
			}
		}
		finally
		{
			// Begin implicit tracing code
			if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
				DfTracer.traceMethodExit( "getInformation" ,
					1,
					getClass(),
					this,__TRACER_EXCEPTION__,__TRACER_RETURN_VALUE__ );
			}
			// End implicit tracing code
		}
	}
	
	/**
	*  Set the "information" property.
	*  The values "single_threaded=ON" and "single_threaded=OFF" switch
	*  single-threaded mode; any other value is passed to the query builder.
	*/
	public void setInformation(String info)
	{	
		Throwable               __TRACER_EXCEPTION__ = null;
		FieldAccessors[]     	__TRACE_FIELD_ACCESS__ = null;
		try
		{
				// Begin implicit tracing code
				if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
					Parameter[]   __TRACER_PARAMETERS__ =
						new Parameter[1] ;
					__TRACER_PARAMETERS__[0] = new Parameter(info,
						"info", "String");
					DfTracer.traceMethodEntrance( "setInformation" ,
						1,
						__TRACER_PARAMETERS__,
						getClass(),
						this,
						"void");
				}
				// End implicit tracing code
			if (info != null)
			{
				if (info.equals("single_threaded=ON"))
				{
					m_singleThreaded = true;
					return;
				}  
				else if (info.equals("single_threaded=OFF"))
				{
					m_singleThreaded = false;
					return;
				}  
			}
			// Every other value, including null, replaces the builder's information text.
			m_qb.setInformation(info);
		}
		catch (Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__ ;
			if(__exception__ instanceof Error) {
				throw ((Error)__exception__);
			} else {
				throw ((RuntimeException)__exception__);
			}
		}
		finally
		{
			// Begin implicit tracing code
			if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
				DfTracer.traceMethodExit( "setInformation" ,
					1,
					getClass(),
					this,__TRACER_EXCEPTION__ );
			}
			// End implicit tracing code
		}
	}
	
	/**
	*  Returns a DQL statement built from the settings within the query builder.
	*/
	public String getDQL()
	{	
		String                  __TRACER_RETURN_VALUE__ = null;
		Throwable               __TRACER_EXCEPTION__ = null;
		FieldAccessors[]     	__TRACE_FIELD_ACCESS__ = null;
		try
		{
				// Begin implicit tracing code
				if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
					Parameter[]   __TRACER_PARAMETERS__ =
						new Parameter[0] ;
					DfTracer.traceMethodEntrance( "getDQL" ,
						1,
						__TRACER_PARAMETERS__,
						getClass(),
						this,
						"String");
				}
				// End implicit tracing code
			// first, make sure all locations are resolved:
			m_qb.resolveLocations();
			m_qb.setDQLIndex(0);
			// save the current sort settings:
			boolean bServerSort = m_qb.isServerSorting();
			boolean bQMgrSort = m_qb.isQueryMgrSorting(); 
			// second, build the statement with server sorting only:
			m_qb.setServerSorting(true);
			m_qb.setQueryMgrSorting(false);
			String retval;
			try 
			{
				// getStatement is the only call whose DfQueryException is turned into a null
				// result; other exceptions reach the outer handler.
				retval = m_qb.getStatement();
			} 
			catch (DfQueryException dfqe) 
			{
				// a failed build yields null rather than an exception
				if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
					DfTracer.exceptionInfo( 
						1, 
						getClass(), this,
						dfqe, "getDQL" );
				}
				retval = null;
			}
			// third, restore the sort settings:
			m_qb.setServerSorting(bServerSort);
			m_qb.setQueryMgrSorting(bQMgrSort);
			return (__TRACER_RETURN_VALUE__ = retval);
		}
		catch (Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__ ;
			if(__exception__ instanceof Error) {
				throw ((Error)__exception__);
			} else {
				throw ((RuntimeException)__exception__);
			}
		}
		finally
		{
			// Begin implicit tracing code
			if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
				DfTracer.traceMethodExit( "getDQL" ,
					1,
					getClass(),
					this,__TRACER_EXCEPTION__,__TRACER_RETURN_VALUE__ );
			}
			// End implicit tracing code
		}
	}
	
	/**
	*  Return if the query is a "form," that is, if any of the attribute
	*  lines is visible.
	*/
	public boolean isForm()
	{	
		boolean __TRACER_RETURN_VALUE__ = true;
		Throwable               __TRACER_EXCEPTION__ = null;
		FieldAccessors[]     	__TRACE_FIELD_ACCESS__ = null;
			try
			{
				// Begin implicit tracing code
				if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
					Parameter[]   __TRACER_PARAMETERS__ =
						new Parameter[0] ;
					DfTracer.traceMethodEntrance( "isForm" ,
						1,
						__TRACER_PARAMETERS__,
						getClass(),
						this,
						"boolean");
				}
				// End implicit tracing code
				// stop at the first visible attribute line
				int count = getAttrLineCount();
				boolean bIsForm = false;
				for (int i = 0; i < count; i++)
				{
					// Lines are read with group 0 while the count comes from the root logic
					// clause, so both refer to the same set only when group 0 is that root.
					IDfAttrLine attrLine = getAttrLine(i,0);
					if (attrLine.isVisible())
					{
						bIsForm = true;
						break;
					}
				}
				return __TRACER_RETURN_VALUE__ = bIsForm;
			}
			catch ( Throwable __exception__)
			{
				__TRACER_EXCEPTION__ = __exception__ ;
				if(__exception__ instanceof Error) {
					throw ((Error)__exception__);
				} else {
					throw ((RuntimeException)__exception__);
				}
			}
			finally
			{
				// Begin implicit tracing code
				if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
					DfTracer.traceMethodExit( "isForm" ,
						1,
						getClass(),
						this,__TRACER_EXCEPTION__,__TRACER_RETURN_VALUE__ );
				}
				// End implicit tracing code
			}
	}	

	
	/**
	* Sets sorting decision.
	*/
	public void setServerSorting(boolean bServerSort)
	{	
		Throwable               __TRACER_EXCEPTION__ = null;
		FieldAccessors[]     	__TRACE_FIELD_ACCESS__ = null;
		try
		{
				// Begin implicit tracing code
				if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
					Parameter[]   __TRACER_PARAMETERS__ =
						new Parameter[1] ;
					__TRACER_PARAMETERS__[0] = new Parameter(bServerSort,
						"bServerSort", "boolean");
					DfTracer.traceMethodEntrance( "setServerSorting" ,
						1,
						__TRACER_PARAMETERS__,
						getClass(),
						this,
						"void");
				}
				// End implicit tracing code
			if (isInitialized())
				m_qb.setServerSorting(bServerSort); 
		}
		catch (Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__ ;
			if(__exception__ instanceof Error) {
				throw ((Error)__exception__);
			} else {
				throw ((RuntimeException)__exception__);
			}
		}
		finally
		{
			// Begin implicit tracing code
			if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
				DfTracer.traceMethodExit( "setServerSorting" ,
					1,
					getClass(),
					this,__TRACER_EXCEPTION__ );
			}
			// End implicit tracing code
		}
	}
	
	/**
	* Determines if we're server sorted.
	*/
	public boolean isServerSorting()
	{	
		boolean __TRACER_RETURN_VALUE__ = true;
		Throwable				__TRACER_EXCEPTION__ = null;
		FieldAccessors[] 		__TRACE_FIELD_ACCESS__ = null;
			try
			{
				// Begin implicit tracing code
				if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
					Parameter[]   __TRACER_PARAMETERS__ =
						new Parameter[0] ;
					DfTracer.traceMethodEntrance( "isServerSorting" ,
						1,
						__TRACER_PARAMETERS__,
						getClass(),
						this,
						"boolean");
				}
				// End implicit tracing code
				boolean retval = false;
				// Reports false before initialize rather than the builder's default.
				if (isInitialized())
					retval = m_qb.isServerSorting(); 
				return __TRACER_RETURN_VALUE__ = retval;
			}
			catch ( Throwable __exception__)
			{
				__TRACER_EXCEPTION__ = __exception__ ;
				if(__exception__ instanceof Error) {
					throw ((Error)__exception__);
				} else {
					throw ((RuntimeException)__exception__);
				}
			}
			finally
			{
				// Begin implicit tracing code
				if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
					DfTracer.traceMethodExit( "isServerSorting" ,
						1,
						getClass(),
						this,__TRACER_EXCEPTION__,__TRACER_RETURN_VALUE__ );
				}
				// End implicit tracing code
			}
	}

	/**
	* Sets sorting decision
	*/
	public void setQueryMgrSorting(boolean bQueryMgrSort)
	{	
		Throwable               __TRACER_EXCEPTION__ = null;
		FieldAccessors[]     	__TRACE_FIELD_ACCESS__ = null;
		try
		{
				// Begin implicit tracing code
				if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
					Parameter[]   __TRACER_PARAMETERS__ =
						new Parameter[1] ;
					__TRACER_PARAMETERS__[0] = new Parameter(bQueryMgrSort,
						"bQueryMgrSort", "boolean");
					DfTracer.traceMethodEntrance( "setQueryMgrSorting" ,
						1,
						__TRACER_PARAMETERS__,
						getClass(),
						this,
						"void");
				}
				// End implicit tracing code
			if (isInitialized())
				m_qb.setQueryMgrSorting(bQueryMgrSort); 
		}
		catch (Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__ ;
			if(__exception__ instanceof Error) {
				throw ((Error)__exception__);
			} else {
				throw ((RuntimeException)__exception__);
			}
		}
		finally
		{
			// Begin implicit tracing code
			if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
				DfTracer.traceMethodExit( "setQueryMgrSorting" ,
					1,
					getClass(),
					this,__TRACER_EXCEPTION__ );
			}
			// End implicit tracing code
		}
	}
	
	/**
	*  Determines if we're query-mgr sorted.
	*/
	public boolean isQueryMgrSorting()
	{	
		boolean __TRACER_RETURN_VALUE__ = true;
		Throwable				__TRACER_EXCEPTION__ = null;
		FieldAccessors[] 		__TRACE_FIELD_ACCESS__ = null;
			try
			{
				// Begin implicit tracing code
				if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
					Parameter[]   __TRACER_PARAMETERS__ =
						new Parameter[0] ;
					DfTracer.traceMethodEntrance( "isQueryMgrSorting" ,
						1,
						__TRACER_PARAMETERS__,
						getClass(),
						this,
						"boolean");
				}
				// End implicit tracing code
				boolean retval = false;
				// Reports false before initialize.
				if (isInitialized())
					retval = m_qb.isQueryMgrSorting();
				return __TRACER_RETURN_VALUE__ = retval;
			}
			catch ( Throwable __exception__)
			{
				__TRACER_EXCEPTION__ = __exception__ ;
				if(__exception__ instanceof Error) {
					throw ((Error)__exception__);
				} else {
					throw ((RuntimeException)__exception__);
				}
			}
			finally
			{
				// Begin implicit tracing code
				if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
					DfTracer.traceMethodExit( "isQueryMgrSorting" ,
						1,
						getClass(),
						this,__TRACER_EXCEPTION__,__TRACER_RETURN_VALUE__ );
				}
				// End implicit tracing code
			}
	}
	
	/**
	*  Set whether we should ask for sorting by docbase.
	*/
	public void setSortedByDocbase(boolean bOrderByDocbase)
	{	
		Throwable               __TRACER_EXCEPTION__ = null;
		FieldAccessors[]     	__TRACE_FIELD_ACCESS__ = null;
		try
		{
				// Begin implicit tracing code
				if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
					Parameter[]   __TRACER_PARAMETERS__ =
						new Parameter[1] ;
					__TRACER_PARAMETERS__[0] = new Parameter(bOrderByDocbase,
						"bOrderByDocbase", "boolean");
					DfTracer.traceMethodEntrance( "setSortedByDocbase" ,
						1,
						__TRACER_PARAMETERS__,
						getClass(),
						this,
						"void");
				}
				// End implicit tracing code
			if (isInitialized())
				m_qb.setSortedByDocbase(bOrderByDocbase);
		}
		catch (Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__ ;
			if(__exception__ instanceof Error) {
				throw ((Error)__exception__);
			} else {
				throw ((RuntimeException)__exception__);
			}
		}
		finally
		{
			// Begin implicit tracing code
			if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
				DfTracer.traceMethodExit( "setSortedByDocbase" ,
					1,
					getClass(),
					this,__TRACER_EXCEPTION__ );
			}
			// End implicit tracing code
		}
	}
	
	/**
	*  Return whether we are sorting by docbase
	*/
	public boolean isSortedByDocbase()
	{	
		boolean __TRACER_RETURN_VALUE__ = true;
		Throwable				__TRACER_EXCEPTION__ = null;
		FieldAccessors[] 		__TRACE_FIELD_ACCESS__ = null;
			try
			{
				// Begin implicit tracing code
				if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
					Parameter[]   __TRACER_PARAMETERS__ =
						new Parameter[0] ;
					DfTracer.traceMethodEntrance( "isSortedByDocbase" ,
						1,
						__TRACER_PARAMETERS__,
						getClass(),
						this,
						"boolean");
				}
				// End implicit tracing code
				boolean retval = false;
				// Reports false before initialize.
				if (isInitialized())
					retval = m_qb.isSortedByDocbase();
				return __TRACER_RETURN_VALUE__ = retval;
			}
			catch ( Throwable __exception__)
			{
				__TRACER_EXCEPTION__ = __exception__ ;
				if(__exception__ instanceof Error) {
					throw ((Error)__exception__);
				} else {
					throw ((RuntimeException)__exception__);
				}
			}
			finally
			{
				// Begin implicit tracing code
				if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
					DfTracer.traceMethodExit( "isSortedByDocbase" ,
						1,
						getClass(),
						this,__TRACER_EXCEPTION__,__TRACER_RETURN_VALUE__ );
				}
				// End implicit tracing code
			}
	}
	
	/*
	 * Set whether the docbase is to be sorted in ascending or 
	 * descending order.
	 */
	public void setDocbaseSortDescending(boolean bDocbaseSortDescending) {
		
		Throwable               __TRACER_EXCEPTION__ = null;
		FieldAccessors[]     	__TRACE_FIELD_ACCESS__ = null;
		try
		{
				// Begin implicit tracing code
				if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
					Parameter[]   __TRACER_PARAMETERS__ =
						new Parameter[1] ;
					__TRACER_PARAMETERS__[0] = new Parameter(bDocbaseSortDescending,
						"bDocbaseSortDescending", "boolean");
					DfTracer.traceMethodEntrance( "setDocbaseSortDescending" ,
						1,
						__TRACER_PARAMETERS__,
						getClass(),
						this,
						"void");
				}
				// End implicit tracing code
			if (isInitialized())
				m_qb.setDocbaseSortDescending(bDocbaseSortDescending);
		}
		catch (Throwable __exception__)
		{
			__TRACER_EXCEPTION__ = __exception__ ;
			if(__exception__ instanceof Error) {
				throw ((Error)__exception__);
			} else {
				throw ((RuntimeException)__exception__);
			}
		}
		finally
		{
			// Begin implicit tracing code
			if((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled( ) )) {
				DfTracer.traceMethodExit( "setDocbaseSortDescending" ,
					1,
					getClass(),
					this,__TRACER_EXCEPTION__ );
			}
			// End implicit tracing code
		}
	}


    /**
     * Untraced; reports false before initialize, otherwise the builder's flag.
     */
    public boolean isDocbaseSortDescending()
    {
        boolean bDescending = false;
        if(isInitialized())
            bDescending = m_qb.isDocbaseSortDescending();
        return bDescending;
    }

    /**
     * Ignored before initialize; getFindAllVersions then reports false.
     */
    public void setFindAllVersions(boolean bFindAllVersions)
    {
        if(isInitialized())
            m_qb.setFindAllVersions(bFindAllVersions);
    }

    public boolean getFindAllVersions()
    {
        boolean bFindAll = false;
        if(isInitialized())
            bFindAll = m_qb.getFindAllVersions();
        return bFindAll;
    }

    /**
     * Ignored before initialize; the limit is stored only in the builder.
     */
    public void setResultLimit(int resultLimit)
    {
        if(isInitialized())
            m_qb.setResultLimit(resultLimit);
    }

    public String getTimePattern()
    {
        // There is no isInitialized guard here, so this requires initialize to have run; the
        // builder's value goes through DfUtil.toString before it is returned.
        return DfUtil.toString(m_qb.getTimePattern());
    }

    public void setTimePattern(String pattern)
    {
        // Also unguarded; open clears the same pattern before loading a file.
        m_qb.setTimePattern(pattern);
    }

    /**
     * Walks a logic clause depth first: nested logic clauses are descended into and only other
     * components are appended, so leafs receives every non-clause component in tree order.
     */
    private void addLogicLeafs(Vector leafs, DfQueryLogicClause root)
    {
        for(Enumeration enumList = root.elements(); enumList.hasMoreElements();)
        {
            DfQueryComponent comp = (DfQueryComponent)enumList.nextElement();
            if(comp instanceof DfQueryLogicClause)
                addLogicLeafs(leafs, (DfQueryLogicClause)comp);
            else
                leafs.addElement(comp);
        }

    }

    /**
     * The builder is the only thing initialize creates, so a non-null builder marks the manager as
     * initialized.
     */
    private boolean isInitialized()
    {
        return m_qb != null;
    }

    /**
     * Only 1 maps to "or"; every other code, including negative ones, maps to "and".
     */
    private final String intToStrOp(int oper)
    {
        switch(oper)
        {
        case 1:
            return "or";
        }
        return "and";
    }

    private final int strToIntOp(String strOper)
    {
        // Case-sensitive: "OR" or "Or" map to 0 like "and", and a null strOper raises
        // NullPointerException.
        if(strOper.equals("or"))
            return 1;
        return 0;
    }

    /**
     * Linear search that treats two nulls as equal and otherwise compares ignoring case; a null
     * and a non-null name never match.
     */
    private boolean findDBName(Vector dbNames, String name)
    {
        boolean bFound = false;
        for(int i = 0; i < dbNames.size(); i++)
        {
            String currName = (String)dbNames.elementAt(i);
            if(currName == null && name == null)
            {
                bFound = true;
                break;
            }
            if(name != null && currName != null && currName.equalsIgnoreCase(name))
            {
                bFound = true;
                break;
            }
        }

        return bFound;
    }

    // Rebuilds the map of object type names to the docbase they come from.
    private void updateTypeList()
    {
        // Without a session the method returns before creating a map, so m_objTypes stays null and
        // lookups yield nothing.
        IDfSession session = getSession();
        if(session == null)
            return;
        try
        {
            String dbName = getDocbaseName(session);
            int numLocs = getLocationCount();
            // The map is installed before any lookup, so a DfException partway through leaves a
            // partly filled map in place, and it is not rebuilt until something sets m_objTypes to
            // null again.
            m_objTypes = new Hashtable();
            // With locations present, types come from each distinct location docbase, each read
            // through the leaf's session when it has one, else the manager's session.
            if(m_bMergeObjTypes && numLocs > 0)
            {
                Vector dbNames = new Vector();
                // child 9 of the query builder is the location clause
                DfQueryClause locClause = (DfQueryClause)m_qb.getChild(9);
                int clauseSize = locClause.size();
                for(int i = 0; i < clauseSize; i++)
                {
                    DfQueryLocationLeaf locLeaf = (DfQueryLocationLeaf)locClause.getChild(i);
                    String name = locLeaf.getDocbaseName();
                    IDfSession tmpSession = locLeaf.getSession();
                    if(tmpSession == null)
                        tmpSession = session;
                    // A location without a docbase name is named from its session's scope, so two
                    // locations on the same docbase are read once.
                    if(name == null || name.length() == 0)
                        name = DfQueryMgr.getDocbaseName(tmpSession);
                    // Each distinct docbase is queried once; since addUserTypes never overwrites,
                    // the earliest location in clause order wins a type name that exists in
                    // several docbases.
                    if(!findDBName(dbNames, name))
                    {
                        addUserTypes(tmpSession, name, m_objTypes);
                        dbNames.addElement(name);
                    }
                }

            } else
            {
                // Without locations only the session's own docbase is read, under the name taken
                // from its scope.
                addUserTypes(session, dbName, m_objTypes);
            }
            // Standard types are put after the user types and always point at the session's
            // docbase, whatever the locations are.
            for(int i = 0; i < m_standardTypes.length; i++)
                m_objTypes.put(m_standardTypes[i], dbName);
            // Adds the admin-only types only when the session's current user reports system-admin
            // rights.
            if(session.getUser(null).isSystemAdmin())
            {
                for(int i = 0; i < m_sysAdminTypes.length; i++)
                    m_objTypes.put(m_sysAdminTypes[i], dbName);
            }
            // Each of these names is added only if session.getType finds it, so names the
            // repository does not define are left out.
            addNewSystemTypes(session, dbName, "dmi_dd_attr_info");
            addNewSystemTypes(session, dbName, "dmi_dd_type_info");
            addNewSystemTypes(session, dbName, "dmi_dd_common_info");
            addNewSystemTypes(session, dbName, "dm_category");
            addNewSystemTypes(session, dbName, "dm_taxonomy");
            addNewSystemTypes(session, dbName, "dm_email_message");
            addNewSystemTypes(session, dbName, "dm_cache_config");
        }
        catch(DfException dfe)
        {
            // A DfException from the admin check or the getType lookups stops the rest of the
            // list; it is only reported to the tracer.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.exceptionInfo(2, getClass(), this, dfe, "updateTypeList");
        }
    }




    /**
     * Maps objectType to docbaseName only when session.getType returns a type; the traced and
     * untraced branches do the same work and must be changed together.
     */
    private void addNewSystemTypes(IDfSession session, String docbaseName, String objectType) throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter[] params = {new Parameter(session, "session", "IDfSession"), new Parameter(docbaseName, "docbaseName", "String"), new Parameter(objectType, "objectType", "String")};
            DfTracer.traceMethodEntrance("addNewSystemTypes", 2, params, getClass(), this, "void");
            Throwable thrown = null;
            try
            {
                if(session.getType(objectType) != null)
                    m_objTypes.put(objectType, docbaseName);
            }
            catch(Throwable t)
            {
                thrown = t;
                if(t instanceof DfException)
                    throw (DfException)t;
                else
                if(t instanceof RuntimeException)
                    throw (RuntimeException)t;
                else
                    throw (Error)t;
            }
            finally
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("addNewSystemTypes", 2, getClass(), this, thrown);
            }
        } else
        {
            if(session.getType(objectType) != null)
                m_objTypes.put(objectType, docbaseName);
        }
    }

    // Adds the user-defined types of the given docbase to typesTable; the session's
    // docbase scope is switched for the query and restored afterwards.
    private boolean addUserTypes(IDfSession session, String dbName, Hashtable typesTable)
    {
        // Both branches run the same query and loop, the first wrapped in tracing; a change to one
        // must be repeated in the other.
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter[] params = {new Parameter(session, "session", "IDfSession"), new Parameter(dbName, "dbName", "String"), new Parameter(typesTable, "typesTable", "Hashtable")};
            DfTracer.traceMethodEntrance("addUserTypes", 2, params, getClass(), this, "boolean");
            boolean result = true;
            Throwable thrown = null;
            try
            {
                boolean success = false;
                if(session == null)
                {
                    result = success;
                    return success;
                }
                // Locking on the session keeps the temporary docbase scope change from overlapping
                // with other code that synchronizes on the same session.
                synchronized(session)
                {
                    IDfCollection coll = null;
                    String dbScope = null;
                    try
                    {
                        // The old scope is saved before switching so the finally block can restore
                        // it whether or not the query succeeds.
                        dbScope = session.getDocbaseScope();
                        session.setDocbaseScope(dbName);
                        DfQuery qry = new DfQuery();
                        // Names starting with "dm" are excluded, which covers both dm_ and dmi_
                        // system types; these come from m_standardTypes and addNewSystemTypes
                        // instead.
                        qry.setDQL("select all name from dm_type where name not like 'dm%' order by name");
                        coll = qry.execute(session, 2);
                        do
                        {
                            if(!coll.next())
                                break;
                            String name = coll.getString("name");
                            // Existing keys are kept, so a type already mapped to another docbase
                            // stays with that docbase.
                            if(!typesTable.containsKey(name))
                                typesTable.put(name, dbName);
                        } while(true);
                        success = true;
                    }
                    catch(DfException e)
                    {
                        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                            DfTracer.exceptionInfo(2, getClass(), this, e, "addUserTypes");
                        // A failed query is logged and leaves success false, but types read before
                        // the failure stay in typesTable.
                        DfLogger.warn(this, "addUserTypes", null, e);
                    }
                    finally
                    {
                        try
                        {
                            // The scope is restored before the collection is closed; if the
                            // restore throws, close is skipped and the exception is only logged.
                            session.setDocbaseScope(dbScope);
                            if(coll != null)
                                coll.close();
                        }
                        catch(DfException dfe)
                        {
                            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                                DfTracer.exceptionInfo(2, getClass(), this, dfe, "addUserTypes");
                            DfLogger.warn(this, "addUserTypes", null, dfe);
                        }
                    }
                }
                result = success;
                return result;
            }
            catch(Throwable t)
            {
                thrown = t;
                if(t instanceof Error)
                    throw (Error)t;
                else
                    throw (RuntimeException)t;
            }
            finally
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("addUserTypes", 2, getClass(), this, thrown, result);
            }
        }
        // Untraced copy of the branch above; keep both in step.
        boolean success = false;
        if(session == null)
            return false;
        synchronized(session)
        {
            IDfCollection coll = null;
            String dbScope = null;
            try
            {
                dbScope = session.getDocbaseScope();
                session.setDocbaseScope(dbName);
                DfQuery qry = new DfQuery();
                qry.setDQL("select all name from dm_type where name not like 'dm%' order by name");
                coll = qry.execute(session, 2);
                do
                {
                    if(!coll.next())
                        break;
                    String name = coll.getString("name");
                    if(!typesTable.containsKey(name))
                        typesTable.put(name, dbName);
                } while(true);
                success = true;
            }
            catch(DfException e)
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(2, getClass(), this, e, "addUserTypes");
                DfLogger.warn(this, "addUserTypes", null, e);
            }
            finally
            {
                try
                {
                    session.setDocbaseScope(dbScope);
                    if(coll != null)
                        coll.close();
                }
                catch(DfException dfe)
                {
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                        DfTracer.exceptionInfo(2, getClass(), this, dfe, "addUserTypes");
                    DfLogger.warn(this, "addUserTypes", null, dfe);
                }
            }
        }
        return success;
    }

    private String findTypeDocbase(String objType)
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter[] params = {new Parameter(objType, "objType", "String")};
            DfTracer.traceMethodEntrance("findTypeDocbase", 2, params, getClass(), this, "String");
            String result = null;
            Throwable thrown = null;
            try
            {
                // Hashtable.get throws NullPointerException on a null key; without a session there
                // is no type table. An unknown type also yields null.
                if(objType == null || m_objTypes == null)
                {
                    result = null;
                    return result;
                }
                result = (String)m_objTypes.get(objType);
                return result;
            }
            catch(Throwable t)
            {
                thrown = t;
                if(t instanceof Error)
                    throw (Error)t;
                else
                    throw (RuntimeException)t;
            }
            finally
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("findTypeDocbase", 2, getClass(), this, thrown, result);
            }
        }
        // Untraced copy of the lookup above: null objType or a missing map gives null, as does an
        // unknown type.
        String retStr = null;
        if(objType == null || m_objTypes == null)
            return null;
        retStr = (String)m_objTypes.get(objType);
        return retStr;
    }

    // Removes the children iStart..iEnd of parent; iEnd == -1 means up to the last child.
    private final boolean removeComponents(int iStart, int iEnd, DfQueryComposite parent)
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter[] params = {new Parameter(iStart, "iStart", "int"), new Parameter(iEnd, "iEnd", "int"), new Parameter(parent, "parent", "DfQueryComposite")};
            DfTracer.traceMethodEntrance("removeComponents", 34, params, getClass(), this, "boolean");
            boolean result = true;
            Throwable thrown = null;
            try
            {
                // Null parents come from a missing clause or group, and give false without
                // touching anything.
                if(parent == null)
                {
                    result = false;
                    return result;
                }
                if(iStart < 0)
                {
                    result = false;
                    return result;
                }
                int parentCount = parent.size();
                // -1 is widened to the last child; on an empty parent it becomes -1, and the iEnd
                // < 0 check below then rejects the call.
                if(iEnd == -1)
                    iEnd = parentCount - 1;
                if(iStart >= parentCount || iEnd >= parentCount || iEnd < 0)
                {
                    result = false;
                    return result;
                }
                // Each removal shifts the later children left, so the same position is removed
                // clauseCount times. With 5 children, iStart 2 and iEnd -1, iEnd becomes 4 and
                // position 2 is removed 3 times; if iStart exceeds iEnd the count is zero or less,
                // nothing is removed and true is returned.
                int clauseCount = iEnd - iStart + 1;
                for(int iClause = 0; iClause < clauseCount; iClause++)
                    parent.remove(iStart);

                result = true;
                return result;
            }
            catch(Throwable t)
            {
                thrown = t;
                if(t instanceof Error)
                    throw (Error)t;
                else
                    throw (RuntimeException)t;
            }
            finally
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("removeComponents", 34, getClass(), this, thrown, result);
            }
        }
        // Untraced copy of the removal above with identical checks; a change to one branch must be
        // made in both.
        if(parent == null)
            return false;
        if(iStart < 0)
            return false;
        int parentCount = parent.size();
        if(iEnd == -1)
            iEnd = parentCount - 1;
        if(iStart >= parentCount || iEnd >= parentCount || iEnd < 0)
            return false;
        int clauseCount = iEnd - iStart + 1;
        for(int iClause = 0; iClause < clauseCount; iClause++)
            parent.remove(iStart);

        return true;
    }

    /**
     * Returns the child at index of the builder clause clauseIndex, or null when that clause does
     * not exist; out-of-range indexes are left to the clause's getChild.
     */
    private final DfQueryComponent getLeaf(int clauseIndex, int index)
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter[] params = {new Parameter(clauseIndex, "clauseIndex", "int"), new Parameter(index, "index", "int")};
            DfTracer.traceMethodEntrance("getLeaf", 34, params, getClass(), this, "DfQueryComponent");
            DfQueryComponent result = null;
            Throwable thrown = null;
            try
            {
                DfQueryClause qc = (DfQueryClause)m_qb.getChild(clauseIndex);
                if(qc == null)
                {
                    result = null;
                    return result;
                }
                result = qc.getChild(index);
                return result;
            }
            catch(Throwable t)
            {
                thrown = t;
                if(t instanceof Error)
                    throw (Error)t;
                else
                    throw (RuntimeException)t;
            }
            finally
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("getLeaf", 34, getClass(), this, thrown, result);
            }
        }
        // Untraced copy of the lookup above.
        DfQueryClause qc = (DfQueryClause)m_qb.getChild(clauseIndex);
        if(qc == null)
            return null;
        else
            return qc.getChild(index);
    }

    // Index of the first non-serializable item in the select list, or -1 if there is none.
    private int firstHiddenColIndex()
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter[] params = new Parameter[0];
            DfTracer.traceMethodEntrance("firstHiddenColIndex", 2, params, getClass(), this, "int");
            int result = 0;
            Throwable thrown = null;
            try
            {
                DfQueryClause selectList = (DfQueryClause)m_qb.getChild(0);
                if(selectList == null)
                {
                    result = -1;
                    return result;
                }
                int count = selectList.size();
                for(int i = 0; i < count; i++)
                {
                    DfQueryComponent selectItem = selectList.getChild(i);
                    // Null children and serializable children are skipped, so the first child
                    // whose getSerializable is false decides the result.
                    if(selectItem == null || selectItem.getSerializable())
                        continue;
                    result = i;
                    return result;
                }

                result = -1;
                return result;
            }
            catch(Throwable t)
            {
                thrown = t;
                if(t instanceof Error)
                    throw (Error)t;
                else
                    throw (RuntimeException)t;
            }
            finally
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("firstHiddenColIndex", 2, getClass(), this, thrown, result);
            }
        }
        // Untraced copy of the scan above; keep both in step.
        DfQueryClause selectList = (DfQueryClause)m_qb.getChild(0);
        if(selectList == null)
            return -1;
        int count = selectList.size();
        for(int i = 0; i < count; i++)
        {
            DfQueryComponent selectItem = selectList.getChild(i);
            if(selectItem == null || selectItem.getSerializable())
                continue;
            return i;
        }

        return -1;
    }

    // Docbase scope of the session without anything from the first '.' on.
    static String getDocbaseName(IDfSession session)
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter[] params = {new Parameter(session, "session", "IDfSession")};
            DfTracer.traceMethodEntrance("getDocbaseName", 136, params, DfQueryMgr.class, null, "String");
            String result = null;
            Throwable thrown = null;
            try
            {
                String retStr = session.getDocbaseScope();
                // Only text before the first dot is kept: a scope "alpha.beta" gives "alpha", and
                // a scope without a dot is returned whole.
                int iDotIndex = retStr.indexOf(".");
                if(iDotIndex >= 0)
                    retStr = retStr.substring(0, iDotIndex);
                result = retStr;
                return result;
            }
            catch(Throwable t)
            {
                thrown = t;
                if(t instanceof DfException)
                    throw (DfException)t;
                else
                if(t instanceof RuntimeException)
                    throw (RuntimeException)t;
                else
                    throw (Error)t;
            }
            finally
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("getDocbaseName", 136, DfQueryMgr.class, null, thrown, result);
            }
        }
        // Untraced copy; a DfException from getDocbaseScope propagates to the caller in both
        // branches.
        String retStr = session.getDocbaseScope();
        int iDotIndex = retStr.indexOf(".");
        if(iDotIndex >= 0)
            retStr = retStr.substring(0, iDotIndex);
        return retStr;
    }

    // --- Members of IDfQueryMgr that had no body here

    public void constructDefault(int defType)
    {
        // Delegates to the builder without an isInitialized check, so it requires initialize.
        m_qb.constructDefault(defType);
    }

    /**
     * Index of the visible display attribute attrName, or -1.
     */
    public int findDisplayAttr(String attrName)
    {
        // Only visible columns are searched, because the loop stops at getDisplayAttrCount; a
        // hidden column with the same name is not found here but by findHiddenAttr.
        int count = getDisplayAttrCount();
        for (int i = 0; i < count; i++) {
            DfQueryDisplayLeaf dispLeaf = (DfQueryDisplayLeaf) getLeaf(0, i);
            if (dispLeaf != null && dispLeaf.getAttr() != null && dispLeaf.getAttr().equals(attrName))
                return i;
        }
        return -1;
    }

    /**
     * The object types the searched repositories offer, read on first use.
     */
    public IDfEnumeration getAvailObjectTypes()
    {
        // The map is built on first use; if it is still null afterwards, as without a session, an
        // empty enumeration is returned instead of null.
        if (m_objTypes == null)
            updateTypeList();
        // The keys are type names; the docbase each maps to is not exposed here.
        return new DfEnumeration(m_objTypes == null ? new Vector().elements() : m_objTypes.keys());
    }

    public String getDisplayAttr(int index)
    {
        // Returns an empty string for indexes outside the visible columns, including every hidden
        // one.
        DfQueryDisplayLeaf dispLeaf = getDisplayLeaf(index);
        return dispLeaf == null ? "" : dispLeaf.getAttr();
    }

    public int getDisplayAttrWidth(int index)
    {
        // Returns 0 for indexes outside the visible columns.
        DfQueryDisplayLeaf dispLeaf = getDisplayLeaf(index);
        return dispLeaf == null ? 0 : dispLeaf.getWidth();
    }

    public void setDisplayAttr(int index, String attrName)
    {
        // An index outside the visible columns leaves the query unchanged.
        DfQueryDisplayLeaf dispLeaf = getDisplayLeaf(index);
        if (dispLeaf != null)
            dispLeaf.setAttr(attrName);
    }

    public void setDisplayAttrWidth(int index, int width)
    {
        // An index outside the visible columns leaves the query unchanged.
        DfQueryDisplayLeaf dispLeaf = getDisplayLeaf(index);
        if (dispLeaf != null)
            dispLeaf.setWidth(width);
    }

    /**
     * Inserts a visible display attribute at index, or after the last visible one when index is
     * -1; hidden attributes stay behind the visible ones.
     */
    public void insertDisplayAttr(int index, String attrName, int width)
    {
        // Allowed indexes are -1 and 0 through the visible count, so a new visible column never
        // lands after a hidden one.
        int count = getDisplayAttrCount();
        if (index < -1 || index > count)
            return;
        DfQueryClause clause = m_qb.getClause(0);
        // -1 becomes the visible count: with 2 visible and 1 hidden column, the new leaf goes to
        // position 2 and the hidden column moves to 3. The new leaf is not marked hidden here.
        DfQueryDisplayLeaf dispLeaf = (DfQueryDisplayLeaf) clause.insertLeaf(index == -1 ? count : index);
        dispLeaf.setAttr(attrName);
        dispLeaf.setWidth(width);
    }

    /**
     * Removes the visible display attributes iStart to iEnd inclusive; an iEnd of -1 means the
     * last visible one.
     */
    public void removeDisplayAttrs(int iStart, int iEnd)
    {
        // Only visible columns can be removed; with none visible the call does nothing.
        int count = getDisplayAttrCount();
        if (count == 0)
            return;
        // -1 is widened to the last visible column, not the last child, so hidden columns survive
        // removeAllDisplayAttrs.
        if (iEnd == -1)
            iEnd = count - 1;
        if (iEnd >= count)
            return;
        // A negative iStart is rejected inside removeComponents, and the result is not passed on.
        removeComponents(iStart, iEnd, (DfQueryClause) m_qb.getChild(0));
    }

    public void removeAllDisplayAttrs()
    {
        removeDisplayAttrs(0, -1);
    }

    public String getHiddenAttr(int index)
    {
        int iFirst = firstHiddenColIndex();
        // Negative indexes and a select list without hidden columns both give an empty string, as
        // does a missing leaf.
        DfQueryDisplayLeaf dispLeaf = (iFirst == -1 || index < 0) ? null : (DfQueryDisplayLeaf) getLeaf(0, iFirst + index);
        return dispLeaf == null ? "" : dispLeaf.getAttr();
    }

    public int getHiddenAttrCount()
    {
        int iFirst = firstHiddenColIndex();
        // Hidden columns run from the first hidden one to the end: with 5 children and iFirst 3,
        // the count is 2.
        return iFirst == -1 ? 0 : ((DfQueryClause) m_qb.getChild(0)).size() - iFirst;
    }

    public void removeAllFullText()
    {
        // Removes the whole full-text clause; a later getFullText call adds a new leaf if
        // getClause provides the clause again.
        m_qb.remove(3);
    }

    public void removeAllLocations()
    {
        // Goes through removeLocations, so the type map is reset only when at least the range
        // check succeeded.
        removeLocations(0, -1);
    }

    /**
     * Number of queries of the last search that failed.
     */
    public int getErrorCount()
    {
        // Reports 0 before any search and after removeAllResultItems.
        return m_collection == null ? 0 : m_collection.getFailedInfoCount();
    }

    public String getErrorDocbaseName(int index)
    {
        // Null when no search exists; otherwise the collection decides what an out-of-range index
        // returns.
        DfQueryInfo info = getFailedInfo(index);
        return info == null ? null : info.getDocbaseName();
    }

    /**
     * The statement of a failed query; null when the statement itself could not be built.
     */
    public String getErrorDQL(int index)
    {
        DfQueryInfo info = getFailedInfo(index);
        try {
            // A DfQueryException raised while rebuilding the statement gives null, the same value
            // as a missing entry.
            return info == null ? null : info.getStatement();
        }
        catch (DfQueryException e) {
            return null;
        }
    }

    public String getErrorMessage(int index)
    {
        DfQueryInfo info = getFailedInfo(index);
        // Null when no search exists or no failure is recorded at index.
        return info == null ? null : info.getErrorMessage();
    }

    public boolean isSearchFinished()
    {
        // True when no search exists, so callers waiting on completion do not wait forever before
        // the first startSearch.
        return m_collection == null || m_collection.isFinished();
    }

    /**
     * Runs the built queries into a new result collection that reports to the registered
     * listeners, on one thread per repository unless single_threaded=ON was set. Returns 0, or the
     * error code of a query that could not be started.
     */
    public int startSearch()
    {
        // Without a builder the error code is returned and no collection is created.
        if (!isInitialized())
            return DfQueryException.NOT_INITIALIZED;
        // A running search is stopped before being replaced; its collection is then discarded by
        // the assignment below.
        stopSearch();
        m_collection = new DfQueryCollection(m_qb);
        // Listeners are attached before start so they can receive results from the beginning.
        for (Enumeration en = m_listeners.elements(); en.hasMoreElements();)
            m_collection.addListener((IDfQueryResultListener) en.nextElement());
        try {
            // The single-threaded flag set through setInformation is applied here; a
            // DfQueryException leaves the new collection in m_collection.
            m_collection.start(m_singleThreaded);
        }
        catch (DfQueryException e) {
            return e.getErrorCode();
        }
        return 0;
    }

    public void stopSearch()
    {
        // Unlike removeAllResultItems this keeps the collection, so results and errors already
        // gathered remain readable.
        if (m_collection != null && !m_collection.isFinished())
            m_collection.stop();
    }

    private DfQueryDisplayLeaf getDisplayLeaf(int index)
    {
        // Bounds are checked against the visible count, so display accessors cannot reach the
        // hidden columns behind it.
        return (index < 0 || index >= getDisplayAttrCount()) ? null : (DfQueryDisplayLeaf) getLeaf(0, index);
    }

    private DfQueryInfo getFailedInfo(int index)
    {
        // Null before any search; the index is passed on unchecked.
        return m_collection == null ? null : m_collection.getFailedInfo(index);
    }
}
