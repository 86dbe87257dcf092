/*
 * Tracks a per-repository change stamp so callers can tell whether any module has changed. A
 * single hidden record object in /System/Modules serves as the counter, and its version stamp is
 * the value compared. getInstance hands out one manager per docbase name, and init loads the
 * record once. getCurrentChangeStamp re-reads the stamp from the server, hasAnyModuleChanged
 * compares it with a stamp the caller kept, and updateMasterChangeRecord re-saves the record and
 * caches its new stamp; all reach the record through getChangeRecordObject, which recreates it
 * when it is gone. Each manager shares a cached MasterRecord and an in-progress flag across these
 * calls.
 */
package com.seldevia.fc.client.impl.bof.util;

import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Every method and constructor here follows the same shape: build a join point from its static
 * part and arguments, report entry, return value or thrown exception to the tracing aspect when
 * the aspect's condition holds, and rethrow unchanged.
 */
public class DfModificationManager implements IDfModificationManager {

	/**
	 * Returns the manager for the session's docbase, creating and initialising it on first
	 * request; later sessions on the same docbase name share that instance and its cached stamp.
	 */
	public static IDfModificationManager getInstance(IDfSession session)
	throws DfException {
		IDfSession traceSession = session;
		// The join point carries the session so the tracing advice can log it; it has no effect on
		// the lookup.
		JoinPoint joinPoint = Factory.makeJP(getInstancePoint, null, null, traceSession);
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// Managers are keyed by docbase name alone, so two sessions on the same repository
			// share one manager.
			String docbaseName = session.getDocbaseName();
			IDfModificationManager retVal = null;
			// The map's own lock guards both the lookup and the creation, so two threads asking
			// for a new docbase cannot each build a manager.
			synchronized (s_modificationMgrs) {
				if (s_modificationMgrs.containsKey(docbaseName)) {
					retVal = (IDfModificationManager) s_modificationMgrs.get(docbaseName);
				} else {
					DfModificationManager mm = new DfModificationManager();
					// The manager is stored before init runs, and init runs while the map lock is
					// still held, so callers for any docbase wait until the record has been loaded
					// or recreated.
					s_modificationMgrs.put(docbaseName, mm);
					mm.init(session);
					retVal = mm;
				}
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retVal, joinPoint);
			}
			return retVal;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Compares a stamp the caller saved earlier with the one read from the server now; for example
	 * a saved 5 against a current 6 gives true, and 5 against 5 gives false.
	 */
	public boolean hasAnyModuleChanged(IDfSession session, int changeStamp)
	throws DfException {
		IDfSession traceSession = session;
		int traceStamp = changeStamp;
		Object traceResult = null;
		JoinPoint joinPoint =

			Factory.makeJP(hasAnyModuleChangedPoint, this, this, traceSession, Conversions.intObject(traceStamp));
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}

			// Any difference counts as a change, including a lower current value, since only
			// inequality is tested.
			int st = getCurrentChangeStamp(session);
			traceResult = Conversions.booleanObject( st != changeStamp);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traceResult, joinPoint);
			}
			return ((Boolean) traceResult).booleanValue();
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Returns the record's version stamp, refreshing it from the server unless the in-progress
	 * flag is set, in which case the cached value is returned without a round trip.
	 */
	public synchronized int getCurrentChangeStamp(IDfSession session)
	throws DfException {
		IDfSession traceSession = session;
		int traceResult = 0;
		JoinPoint joinPoint =

			Factory.makeJP(getCurrentChangeStampPoint, this, this, traceSession);
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}

			// The flag marks that this manager is already inside a record operation; skipping the
			// fetch then avoids re-entering getChangeRecordObject.
			if (!isProcessing()) {
				setInProgress();
				try {
					IDfSysObject changeObj = getChangeRecordObject(session);
					// getChangeRecordObject fills m_record on success, through doFetch or
					// autoRecover, so it is not null here; the cache is overwritten with the
					// server's stamp.
					this.m_record.m_vStamp = changeObj.getVStamp();
				} finally {
					// Clearing in finally keeps a failed fetch from leaving the flag set and
					// blocking later refreshes.
					unsetInProgress();
				}
			}
			// Zero is returned only when no record has ever been cached, such as when the flag was
			// set before any fetch succeeded.
			traceResult = null != this.m_record ? this.m_record.m_vStamp : 0;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(traceResult), joinPoint);
			}
			return traceResult;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Re-saves the master record so its version stamp moves on, then caches the new stamp; other
	 * managers that compare against their saved stamp will then see a difference.
	 */
	public synchronized void updateMasterChangeRecord(IDfSession session)
	throws DfException {
		IDfSession traceSession = session;
		Object traceResult = null;
		JoinPoint joinPoint =

			Factory.makeJP(updateMasterChangeRecordPoint, this, this, traceSession);
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}

			setInProgress();
			try {
				IDfSysObject changeObj = getChangeRecordObject(session);
				// Inside an active transaction the record is locked first, so the save below is
				// made while holding the object lock.
				if (session.isTransactionActive()) {
					changeObj.lock();
				}
				synchronized (this) {
					// Reverting drops any unsaved local changes to the object before the save.
					changeObj.revert();
					try {
						changeObj.save();
					} catch (DfException e) {
						// Any error other than the two version-mismatch IDs propagates unchanged.
						if (!isVersionMisMatchError(e)) {
							throw e;
						}

						// Another writer saved first: refresh if stale and retry once
						IPersistentObject po = (IPersistentObject) changeObj;
						if (!po.isCurrentWithServer()) {
							changeObj.fetch(null);
						}
						// Only one retry is made; if this save also fails, its exception
						// propagates out of the method.
						changeObj.save();
					}
					// The stamp is read after the successful save, so the cache matches what the
					// server now holds.
					this.m_record.m_vStamp = changeObj.getVStamp();
				}
			} finally {
				// Runs whether the save succeeded or threw, so the in-progress flag never outlives
				// this call.
				unsetInProgress();
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traceResult, joinPoint);
			}
			return;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Tells whether a save failed because the object's version on the server differs from the copy
	 * held locally.
	 */
	private boolean isVersionMisMatchError(DfException ex) {
		DfException traceException = ex;
		Object traceResult = null;
		JoinPoint joinPoint =

			Factory.makeJP(isVersionMisMatchErrorPoint, this, this, traceException);
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// Both IDs must match exactly; a message ID of null yields false because the constant
			// is the receiver of equals.
			traceResult = Conversions.booleanObject( "DM_SYSOBJECT_E_VERSION_MISMATCH".equals(ex.getMessageId())|| "DM_OBJ_MGR_E_VERSION_MISMATCH".equals(ex.getMessageId()));
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traceResult, joinPoint);
			}
			return ((Boolean) traceResult).booleanValue();
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Clears the flag tested by isProcessing; callers invoke it from finally blocks so it runs on
	 * failure too.
	 */
	private void unsetInProgress() {
		Object traceResult = null;
		JoinPoint joinPoint =

			Factory.makeJP(unsetInProgressPoint, this, this);
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			this.m_inProcess = false;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traceResult, joinPoint);
			}
			return;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Sets the flag tested by isProcessing before a record operation begins.
	 */
	private void setInProgress() {
		Object traceResult = null;
		JoinPoint joinPoint =

			Factory.makeJP(setInProgressPoint, this, this);
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			this.m_inProcess = true;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traceResult, joinPoint);
			}
			return;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Returns the master record object, recreating it through autoRecover when doFetch finds
	 * nothing or fails with a does-not-exist message.
	 */
	private IDfSysObject getChangeRecordObject(IDfSession session)
	throws DfException {
		IDfSession traceSession = session;
		IDfSysObject traceResult = null;
		JoinPoint joinPoint =
			Factory.makeJP(getChangeRecordObjectPoint, this, this, traceSession);
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			IDfSysObject record;
			try {
				record = doFetch(session);
			} catch (DfException e) {
				// This is a substring test, so any message ID containing that text is treated as a
				// missing record; an ID of DM_API_E_EXIST_X would also match.
				if (e.getMessageId().indexOf("DM_API_E_EXIST") != -1) {
					// The recreated object is returned straight away, and autoRecover has already
					// replaced m_record with the new object's id.
					traceResult = autoRecover(session);
					if (BaseTracingAspect.ajc$if_0()) {
						TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traceResult, joinPoint);
					}
					return traceResult;
				}
				// Errors of any other kind are rethrown, and no recovery is tried for them.
				throw e;
			}
			// A null result means the query found no record on this first lookup, so one is
			// created.
			if (null == record) {
				record = autoRecover(session);
			}
			traceResult = record;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traceResult, joinPoint);
			}
			return traceResult;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Loads the master record: on the first call by querying its name inside the modules folder,
	 * afterwards by the object id cached in m_record.
	 */
	private IDfSysObject doFetch(IDfSession session)
	throws DfException {
		IDfSession traceSession = session;
		IDfSysObject traceResult = null;
		JoinPoint joinPoint =
			Factory.makeJP(doFetchPoint, this, this, traceSession);
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			if (this.m_record == null) {
				// A query that finds no match leaves m_record null and returns null, which
				// getChangeRecordObject treats as a missing record.
				traceResult = (IDfSysObject) session.getObjectByQualification(
					"dm_sysobject where object_name='_BOF_MasterChangeRecord' and FOLDER('/System/Modules')");
				if (traceResult != null) {
					IDfId id = traceResult.getObjectId();
					// The stamp is read from the i_vstamp attribute here, while other paths use
					// getVStamp on the object.
					int vstamp = traceResult.getInt("i_vstamp");
					this.m_record = new DfModificationManager.MasterRecord(id, vstamp);
				}
			} else {
				// Once an id is cached, the record is fetched by that id instead of by name and
				// folder.
				traceResult = (IDfSysObject) session.getObject(this.m_record.m_objId);
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traceResult, joinPoint);
			}
			return traceResult;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Recreates the master record, and the /System/Modules folder if it is absent, then caches the
	 * new record's id.
	 */
	private IDfSysObject autoRecover(IDfSession session)
	throws DfException {
		IDfSession traceSession = session;
		IDfSysObject traceResult = null;
		JoinPoint joinPoint =
			Factory.makeJP(autoRecoverPoint, this, this, traceSession);
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			try {
				DfLogger.warn(this, "Recreating master change record", null, null);
				// The folder is looked up by path first; only when it is absent is it created,
				// linked under /System and saved with its own ACL.
				IDfFolder folder = (IDfFolder) session.getObjectByPath("/System/Modules");
				if (folder == null) {
					folder = (IDfFolder) session.newObject(DfDocbaseConstants.DM_FOLDER);
					folder.setObjectName("Modules");
					folder.link("/System");
					folder.setACLName("BOF_acl");
					folder.setACLDomain("dm_dbo");
					folder.save();
				}
				// The record is a plain dm_sysobject identified only by name and folder, which is
				// the same pair doFetch queries for.
				IDfSysObject record = (IDfSysObject) session.newObject("dm_sysobject");
				record.setObjectName("_BOF_MasterChangeRecord");
				record.link("/System/Modules");
				record.setACLName("BOF_acl2");
				record.setACLDomain("dm_dbo");

				// The record is marked hidden before the first save.
				record.setHidden(true);
				record.save();
				// The cached stamp starts at 0 rather than the saved object's stamp;
				// getCurrentChangeStamp and updateMasterChangeRecord overwrite it with the server
				// value afterwards.
				this.m_record = new DfModificationManager.MasterRecord(record.getObjectId(), 0);
				traceResult = record;
			} finally {
				// The in-progress flag is cleared on every exit from here, success or failure,
				// even though the calling paths also clear it themselves.
				this.m_inProcess = false;
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traceResult, joinPoint);
			}
			return traceResult;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Reports the in-progress flag; getCurrentChangeStamp uses it to decide whether to go to the
	 * server.
	 */
	private boolean isProcessing() {
		Object traceResult = null;
		JoinPoint joinPoint =
			Factory.makeJP(isProcessingPoint, this, this);
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			traceResult = Conversions.booleanObject(this.m_inProcess);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traceResult, joinPoint);
			}
			return ((Boolean) traceResult).booleanValue();
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Private so that instances come only from getInstance, which registers each one by docbase
	 * name.
	 */
	private DfModificationManager() {
		JoinPoint joinPoint =
			Factory.makeJP(constructorPoint, this, this);
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// Both fields start empty: no record cached and no operation in progress until init
			// runs.
			this.m_record = null;
			this.m_inProcess = false;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
			}
			return;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Loads, or recreates, the master record once so m_record holds its id and stamp before the
	 * manager is returned; getInstance calls it while holding the map lock.
	 */
	void init(IDfSession session)
	throws DfException {
		IDfSession traceSession = session;
		Object traceResult = null;
		JoinPoint joinPoint =
			Factory.makeJP(initPoint, this, this, traceSession);
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			try {
				setInProgress();
				// The returned object is not needed here; the call is made for its side effect of
				// filling m_record.
				getChangeRecordObject(session);
			} finally {
				unsetInProgress();
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traceResult, joinPoint);
			}
			return;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Maps docbase name to its manager; reads and writes happen only while holding this map's lock
	 * in getInstance, and entries are never removed here.
	 */
	private static Map s_modificationMgrs = new HashMap(3);
	/**
	 * Cached id and stamp of the master record; null until doFetch or autoRecover first sets it.
	 */
	private MasterRecord m_record;
	/**
	 * True while a record operation is running; set and cleared by setInProgress, unsetInProgress
	 * and autoRecover.
	 */
	private boolean m_inProcess;

	/**
	 * One static part per traced member, built once in the static block and passed to each join
	 * point.
	 */
	private static final JoinPoint.StaticPart getInstancePoint;
	private static final JoinPoint.StaticPart isProcessingPoint;
	private static final JoinPoint.StaticPart hasAnyModuleChangedPoint;
	private static final JoinPoint.StaticPart getCurrentChangeStampPoint;
	private static final JoinPoint.StaticPart updateMasterChangeRecordPoint;
	private static final JoinPoint.StaticPart isVersionMisMatchErrorPoint;
	private static final JoinPoint.StaticPart unsetInProgressPoint;
	private static final JoinPoint.StaticPart setInProgressPoint;
	private static final JoinPoint.StaticPart getChangeRecordObjectPoint;
	private static final JoinPoint.StaticPart doFetchPoint;
	private static final JoinPoint.StaticPart autoRecoverPoint;
	private static final JoinPoint.StaticPart initPoint;
	private static final JoinPoint.StaticPart constructorPoint;

	// Static join point descriptions handed to the tracing aspect
	static {
		// The factory ties every static part to this class; each makeSJP call records the kind of
		// join point, the member's signature strings and a position.
		Factory factory = new Factory("DfModificationManager.java", DfModificationManager.class);
		getInstancePoint = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "getInstance",
			"com.seldevia.fc.client.impl.bof.util.DfModificationManager",
			"com.seldevia.fc.client.IDfSession:", "session:", "com.seldevia.fc.common.DfException:",
			"com.seldevia.fc.client.impl.bof.util.IDfModificationManager"), 25);
		isProcessingPoint = factory.makeSJP("method-execution",
			factory.makeMethodSig("2", "isProcessing",
			"com.seldevia.fc.client.impl.bof.util.DfModificationManager", "", "", "", "boolean"), 45);
		autoRecoverPoint = factory.makeSJP("method-execution",
			factory.makeMethodSig("2", "autoRecover",
			"com.seldevia.fc.client.impl.bof.util.DfModificationManager",
			"com.seldevia.fc.client.IDfSession:", "session:", "com.seldevia.fc.common.DfException:",
			"com.seldevia.fc.client.IDfSysObject"), 196);
		initPoint = factory.makeSJP("method-execution",
			factory.makeMethodSig("0", "init", "com.seldevia.fc.client.impl.bof.util.DfModificationManager",
			"com.seldevia.fc.client.IDfSession:", "session:", "com.seldevia.fc.common.DfException:", "void"),
			234);
		constructorPoint = factory.makeSJP("initialization",
			factory.makeConstructorSig("2", "com.seldevia.fc.client.impl.bof.util.DfModificationManager", "",
			"", ""), 243);
		hasAnyModuleChangedPoint = factory.makeSJP("method-execution",
			factory.makeMethodSig("1", "hasAnyModuleChanged",
			"com.seldevia.fc.client.impl.bof.util.DfModificationManager",
			"com.seldevia.fc.client.IDfSession:int:", "session:changeStamp:",
			"com.seldevia.fc.common.DfException:", "boolean"), 51);
		getCurrentChangeStampPoint = factory.makeSJP("method-execution",
			factory.makeMethodSig("21", "getCurrentChangeStamp",
			"com.seldevia.fc.client.impl.bof.util.DfModificationManager",
			"com.seldevia.fc.client.IDfSession:", "session:", "com.seldevia.fc.common.DfException:", "int"),
			60);
		updateMasterChangeRecordPoint = factory.makeSJP("method-execution",
			factory.makeMethodSig("1", "updateMasterChangeRecord",
			"com.seldevia.fc.client.impl.bof.util.DfModificationManager",
			"com.seldevia.fc.client.IDfSession:", "session:", "com.seldevia.fc.common.DfException:", "void"),
			80);
		isVersionMisMatchErrorPoint = factory.makeSJP("method-execution",
			factory.makeMethodSig("2", "isVersionMisMatchError",
			"com.seldevia.fc.client.impl.bof.util.DfModificationManager",
			"com.seldevia.fc.common.DfException:", "ex:", "", "boolean"), 122);
		unsetInProgressPoint = factory.makeSJP("method-execution",
			factory.makeMethodSig("2", "unsetInProgress",
			"com.seldevia.fc.client.impl.bof.util.DfModificationManager", "", "", "", "void"), 126);
		setInProgressPoint = factory.makeSJP("method-execution",
			factory.makeMethodSig("2", "setInProgress",
			"com.seldevia.fc.client.impl.bof.util.DfModificationManager", "", "", "", "void"), 131);
		getChangeRecordObjectPoint = factory.makeSJP("method-execution",
			factory.makeMethodSig("2", "getChangeRecordObject",
			"com.seldevia.fc.client.impl.bof.util.DfModificationManager",
			"com.seldevia.fc.client.IDfSession:", "session:", "com.seldevia.fc.common.DfException:",
			"com.seldevia.fc.client.IDfSysObject"), 141);
		doFetchPoint = factory.makeSJP("method-execution",
			factory.makeMethodSig("2", "doFetch",
			"com.seldevia.fc.client.impl.bof.util.DfModificationManager",
			"com.seldevia.fc.client.IDfSession:", "session:", "com.seldevia.fc.common.DfException:",
			"com.seldevia.fc.client.IDfSysObject"), 169);
	}

	/**
	 * Holds the master record's object id and its last known version stamp; the outer class reads
	 * and updates both fields directly.
	 */
	private static class MasterRecord {

		public MasterRecord(IDfId id, int stamp) {
			IDfId traceId = id;
			int traceStamp = stamp;
			JoinPoint joinPoint =

				Factory.makeJP(masterRecordPoint, this, this, traceId, Conversions.intObject(traceStamp));
			try {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}
				this.m_objId = id;
				this.m_vStamp = stamp;
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
				}
				return;
			} catch (Throwable throwable) {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
				}
				throw throwable;
			}
		}

		/**
		 * Used by doFetch to reload the record by id after the first lookup.
		 */
		public IDfId m_objId;

		/**
		 * Last stamp seen for the record; overwritten after every fetch or save in the outer
		 * class.
		 */
		public int m_vStamp;

		private static final JoinPoint.StaticPart masterRecordPoint;

		static {
			// Built separately because the nested class has its own join point for its
			// constructor.
			Factory factory = new Factory("DfModificationManager.java", MasterRecord.class);
			masterRecordPoint = factory.makeSJP("initialization",
				factory.makeConstructorSig("1",
				"com.seldevia.fc.client.impl.bof.util.DfModificationManager$MasterRecord",
				"com.seldevia.fc.common.IDfId:int:", "id:stamp:", ""), 251);
		}
	}
}
