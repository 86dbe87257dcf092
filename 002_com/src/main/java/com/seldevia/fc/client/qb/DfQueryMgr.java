package com.seldevia.fc.client.qb;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Query manager over one DfQueryBuilder and one session. initialize must run before open, save or
 * getDisplayAttrCount, since m_qb is null until then.
 */
public class DfQueryMgr implements IDfQueryMgr {

	public static final String ITEM_SEP = ",";
	private static final String MAGIC_ON = "single_threaded=ON";
	private static final String MAGIC_OFF = "single_threaded=OFF";
	private boolean m_singleThreaded = false;
	private DfQueryBuilder m_qb = null;
	private IDfSession m_session = null;
	private Hashtable m_objTypes = null;
	private DfQueryCollection m_collection = null;
	private boolean m_bMergeObjTypes = true;
	private Vector m_listeners = new Vector();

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
	private static final String[] m_sysAdminTypes = { "dm_method",
			"dm_outputdevice", "dm_location", "dm_server_config",
			"dm_mount_point", "dm_job" };
	private Hashtable m_userTypes = null;

	public DfQueryMgr() {
		Throwable tracerException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0],
						DfQueryMgr.class, this, null);
			}
		} catch (RuntimeException | Error e) {
			// Kept so the exit trace in finally can report the failure; the exception is still
			// rethrown unchanged.
			tracerException = e;
			throw e;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit(getClass().getName(), 65, getClass(),
						this, tracerException);
			}
		}
	}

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
			// Any earlier result collection is dropped without being stopped. removeAllResultItems
			// is the path that stops a running one.
			this.m_collection = null;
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
			// The object-type cache belongs to the old session, so it is cleared. m_qb keeps the
			// session it was built with in initialize.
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
				DfQueryFile file = new DfQueryFile(pathName, true);
				this.m_qb.setTimePattern(null);
				removeAll();

				// Non-serializable display columns are not in the file, so keep
				// them aside and add them back after loading.
				Vector hiddenDisplays = new Vector();
				// The hidden columns are collected from the builder's clause 0 after removeAll()
				// and before the load, because the load would lose them.
				DfQueryClause clause = (DfQueryClause) this.m_qb.getChild(0);
				if (clause != null) {
					int numKids = clause.size();
					for (int i = 0; i < numKids; ++i) {
						// The cast assumes every child of clause 0 is a display leaf; any other
						// child type throws ClassCastException.
						DfQueryDisplayLeaf dispLeaf = (DfQueryDisplayLeaf) clause
								.getChild(i);
						if (dispLeaf != null
								&& !dispLeaf.getSerializable())
							hiddenDisplays.addElement(dispLeaf);
					}
				}

				this.m_qb.serialize(file);

				int numHidden = hiddenDisplays.size();
				if (numHidden > 0) {
					// Clause 0 is fetched again after the load rather than reusing the reference
					// taken before it.
					clause = this.m_qb.getClause(0);
					for (int j = 0; j < numHidden; ++j) {
						DfQueryDisplayLeaf dispLeaf = (DfQueryDisplayLeaf) hiddenDisplays
								.elementAt(j);
						clause.add(dispLeaf);
					}
				}
			} catch (DfException ex) {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
					DfTracer.exceptionInfo(1, getClass(), this, ex, "open");
				}
				// A DfException from the load leaves the builder already cleared, with the
				// set-aside columns not added back, and m_objTypes left as it was.
				returnValue = false;
				return returnValue;
			}
			// The object-type cache is dropped only after a successful load.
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
			// Reached only when the file could not be opened or written.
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
			// -1 means no query results exist, which is kept apart from a collection with 0 items.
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
			// null when there are no results; index checking is left to the collection.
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
			// null, not an empty list, when there are no results.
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

	public void removeAllResultItems() {
		Throwable tracerException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("removeAllResultItems", 1,
						new Parameter[0], getClass(), this, "void");
			}
			// A collection that is still filling is stopped before the reference is dropped, so it
			// does not keep running unreferenced.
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

	public int getDisplayAttrCount() {
		int returnValue = 0;
		Throwable tracerException = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getDisplayAttrCount", 1,
						new Parameter[0], getClass(), this, "int");
			}
			// Assumes every child of clause 0 is a display column. Hidden columns are expected
			// after the visible ones, so counting stops at the first hidden one.
			DfQueryClause localDfQueryClause = (DfQueryClause) this.m_qb
					.getChild(0);
			if (localDfQueryClause != null) {
				// -1 means no hidden column. With 5 columns and the first hidden at index 3 the
				// count is 3; with none hidden it is 5.
				int i = firstHiddenColIndex();
				returnValue = i != -1 ? i : localDfQueryClause.size();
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
}
