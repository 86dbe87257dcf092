/*
 * Manages audit-trail registrations in a repository through one session. It runs DQL against
 * dmi_registry to tell whether an event is registered for an object or type, lists registered and
 * auditable events, and adds or removes registrations. The public register and unregister methods
 * first look up the current registration with isEventAuditedEx or getRegisteredEventsEx, then call
 * the private audit or unaudit only when the state has to change. audit validates the option
 * combination before passing it to the session's docbase API. Whether the registry has the
 * controlling_app column is probed once and cached; it decides both the shape of the queries and
 * which event lists are returned. The class also creates audit-trail objects and expands
 * batch-flush trail entries into id pairs.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfPair;
import com.seldevia.fc.impl.util.StringUtil;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

/**
 * Each instance wraps one session and a lazily filled CAS flag. The static event tables are filled
 * once in the static initialiser and afterwards are only read.
 */
public class DfAuditTrailManager implements IDfAuditTrailManager {
	/**
	 * Cast from the IDfSession passed to the constructor. Every query, object fetch and docbase
	 * API call goes through it.
	 */
	private ISession m_session;

	/**
	 * Stays null until the first isCASSupported call, then holds the probe result for the lifetime
	 * of the instance. All query builders read it through that method.
	 */
	private Boolean m_casSupport;

	/**
	 * The fixed list that getAllEvents returns when the registry has no controlling_app column.
	 */
	private static final String[] s_availableEvents = { "dm_abortworkflow",
			"dm_addnote", "dm_addpackage", "dm_all_workflow", "dm_archive",
			"dm_assemble", "dm_autotransactivity", "dm_bp_attach",
			"dm_bp_demote", "dm_bp_install", "dm_bp_promote", "dm_bp_resume",
			"dm_bp_suspend", "dm_bp_uninstall", "dm_bp_validate", "dm_branch",
			"dm_changedactivityinstancestate", "dm_changestateprocess",
			"dm_changestateworkflow", "dm_checkin", "dm_checkout",
			"dm_completedworkitem", "dm_createworkflow", "dm_delegatedworkitem",
			"dm_destroy", "dm_fetch", "dm_finishworkflow", "dm_freeze",
			"dm_link", "dm_lock", "dm_mark", "dm_portselect", "dm_prune",
			"dm_removenote", "dm_removepackage", "dm_restore", "dm_save",
			"dm_selectedworkitem", "dm_setfile", "dm_signoff",
			"dm_startedworkitem", "dm_startworkflow", "dm_unfreeze",
			"dm_unlink", "dm_unlock" };

	private static final String[] s_available52Events = { "dm_addrendition",
			"dm_appendpart", "dm_assume", "dm_audit", "dm_authenticate",
			"dm_connect", "dm_disassemble", "dm_disconnect", "dm_getfile",
			"dm_getlogin", "dm_insertpart", "dm_install", "dm_invalidate",
			"dm_kill", "dm_logon_failure", "dm_removecontent",
			"dm_removerendition", "dm_removepart", "dm_repeatworkitem",
			"dm_saveasnew", "dm_snapshot", "dm_unaudit", "dm_updatepart",
			"dm_uninstall", "dm_unmark", "dm_validate" };

	/**
	 * These tables serve as sets: only the keys matter and each value is a placeholder Object.
	 * getApplicableEvents enumerates the keys when CAS is not supported.
	 */
	private static final Hashtable<String, Object> s_folderEvents = new Hashtable<String, Object>();
	private static final Hashtable<String, Object> s_sysObjectEvents = new Hashtable<String, Object>();
	private static final Hashtable<String, Object> s_processEvents = new Hashtable<String, Object>();
	private static final Hashtable<String, Object> m_policyEvents = new Hashtable<String, Object>();
	/**
	 * Column read from each result row in modifyEventsFromQuery and modifyEventsInFolder.
	 */
	private static final String s_objectIdParam = "r_object_id";
	/**
	 * Repeating attributes of a type description that list the system events and application
	 * events auditable for that type.
	 */
	private static final String s_auditableSyseventsParam = "auditable_sysevents";
	private static final String s_auditableAppeventsParam = "auditable_appevents";
	private static final String s_event = "event";
	private static final String s_dmFolder = "dm_folder";
	private static final String s_dmProcess = "dm_process";
	private static final String s_dmPolicy = "dm_policy";
	private static final String s_dmSysobject = "dm_sysobject";
	private static final String s_dmType = "dm_type";
	private static final String s_audittrail = "dm_audittrail";
	private static final String s_atttribute_list = "attribute_list";

	private static final String s_attribute_list_id = "attribute_list_id";

	private static final String s_event_name = "event_name";

	/**
	 * An audit trail whose event_name equals this value is the only kind that parseBatchedIds
	 * expands.
	 */
	private static final String s_batch_flush_event = "dm_batch_flush";

	private static final String s_event_type = "dmi_queue_item";

	private static final String s_event_detail = "event_detail";

	/**
	 * Action codes passed to modifyEventsFromQuery and modifyEventsInFolder. Those methods compare
	 * the action to AUDIT, so any other value unregisters.
	 */
	public static int AUDIT = 0;
	public static int UNAUDIT = 1;

	static {
		// dm_link and dm_unlink are also in the sysobject table. getApplicableEvents appends both
		// tables for a folder, so those two names appear twice in a folder's list.
		s_folderEvents.put("dm_link", new Object());
		s_folderEvents.put("dm_unlink", new Object());

		s_sysObjectEvents.put("dm_archive", new Object());
		s_sysObjectEvents.put("dm_assemble", new Object());
		s_sysObjectEvents.put("dm_branch", new Object());
		s_sysObjectEvents.put("dm_checkin", new Object());
		s_sysObjectEvents.put("dm_checkout", new Object());
		s_sysObjectEvents.put("dm_destroy", new Object());
		s_sysObjectEvents.put("dm_fetch", new Object());
		s_sysObjectEvents.put("dm_freeze", new Object());
		s_sysObjectEvents.put("dm_link", new Object());
		s_sysObjectEvents.put("dm_mark", new Object());
		s_sysObjectEvents.put("dm_prune", new Object());
		s_sysObjectEvents.put("dm_restore", new Object());
		s_sysObjectEvents.put("dm_save", new Object());
		s_sysObjectEvents.put("dm_setfile", new Object());
		s_sysObjectEvents.put("dm_signoff", new Object());
		s_sysObjectEvents.put("dm_unfreeze", new Object());
		s_sysObjectEvents.put("dm_unlink", new Object());
		s_sysObjectEvents.put("dm_unlock", new Object());

		// Includes the dm_all_workflow group event, which audit refuses to combine with an
		// application, policy or state.
		s_processEvents.put("dm_all_workflow", new Object());
		s_processEvents.put("dm_abortworkflow", new Object());
		s_processEvents.put("dm_addnote", new Object());
		s_processEvents.put("dm_addpackage", new Object());
		s_processEvents.put("dm_autotransactivity", new Object());
		s_processEvents.put("dm_changedactivityinstancestate", new Object());
		s_processEvents.put("dm_changestateprocess", new Object());
		s_processEvents.put("dm_changestateworkflow", new Object());
		s_processEvents.put("dm_completedworkitem", new Object());
		s_processEvents.put("dm_createworkflow", new Object());
		s_processEvents.put("dm_delegatedworkitem", new Object());
		s_processEvents.put("dm_finishworkflow", new Object());
		s_processEvents.put("dm_portselect", new Object());
		s_processEvents.put("dm_removenote", new Object());
		s_processEvents.put("dm_removepackage", new Object());
		s_processEvents.put("dm_selectedworkitem", new Object());
		s_processEvents.put("dm_startedworkitem", new Object());
		s_processEvents.put("dm_startworkflow", new Object());

		// Only these four lifecycle events are added to a policy's list. The other dm_bp_ names
		// appear only in s_availableEvents.
		m_policyEvents.put("dm_bp_attach", new Object());
		m_policyEvents.put("dm_bp_install", new Object());
		m_policyEvents.put("dm_bp_resume", new Object());
		m_policyEvents.put("dm_bp_uninstall", new Object());
	}

	/**
	 * The cast fails with a ClassCastException when the session does not implement ISession.
	 */
	public DfAuditTrailManager(IDfSession dfcSession) {
		this.m_session = ((ISession) dfcSession);
	}

	// Doubles single quotes so a value can be placed inside a quoted DQL literal.
	private static String escapeQuotes(String value) {
		// A null value returns null, and StringBuffer.append writes that as the four letters null
		// inside the literal. Example: O'Neil becomes O''Neil.
		return (value == null) ? null : value.replace("'", "''");
	}

	/**
	 * Matches on registered_id, is_audittrail and event only. A registration with any controlling
	 * app, policy or state counts as a match here, unlike the exact match in isEventAuditedEx2. A
	 * null or null-valued id is replaced by the fixed zero string from getRegisterId.
	 */
	public boolean isEventAudited(IDfId objectId, String event)
			throws DfException {
		boolean retval = false;
		IDfCollection collection = null;

		try {
			String registeredId = getRegisterId(objectId);
			StringBuffer stringBuffer = new StringBuffer(512);
			stringBuffer
					.append("select registered_id from dmi_registry where registered_id='");
			stringBuffer.append(registeredId);
			stringBuffer
					.append("' and is_audittrail = true and event='");
			stringBuffer.append(escapeQuotes(event));
			stringBuffer.append("'");

			IDfQuery query = new DfQuery();
			query.setDQL(stringBuffer.toString());

			// One row is enough to answer, so the method reads only the first row.
			collection = query.execute(m_session, 1003);
			if (collection.next()) {
				retval = true;
			}

		} finally {
			if (collection != null) {
				collection.close();
			}
		}

		return retval;
	}

	/**
	 * First looks for an exact registration on the type itself, without the subtype filter. It
	 * then walks up the supertype chain and accepts only registrations made with audit_subtypes.
	 * Example: for type C with supertype B, whose supertype is A, a registration on A with
	 * audit_subtypes true is found on the second step. getTypeId throws for an unknown type name.
	 */
	public boolean isEventAuditedForType(String typeName, String event,
			String controllingApp, IDfId policyId, String stateName)
			throws DfException {
		boolean audit = isEventAuditedEx(getTypeId(typeName), event,
				controllingApp, policyId, stateName);
		if (!audit) {
			IDfType type = m_session.getType(typeName);
			// The loop stops at the first match or when getSuperType returns null at the top of
			// the chain.
			while ((null != type) && !audit) {
				type = type.getSuperType();
				if (null != type) {
					audit = isEventAuditedEx2(type.getObjectId(), event,
							controllingApp, policyId, stateName, true);
				}
			}
		}
		return audit;
	}

	/**
	 * Exact-match lookup that ignores audit_subtypes. The register and unregister methods use it
	 * to decide whether a change is needed.
	 */
	private boolean isEventAuditedEx(IDfId typeId, String event,
			String controllingApp, IDfId policyId, String stateName)
			throws DfException {
		boolean audited = isEventAuditedEx2(typeId, event, controllingApp,
				policyId, stateName, false);
		return audited;
	}

	private boolean isEventAuditedEx2(IDfId typeId, String event,
			String controllingApp, IDfId policyId, String stateName,
			boolean checkSuper) throws DfException {
		boolean retval = false;
		IDfCollection collection = null;

		try {
			String registeredId = getRegisterId(typeId);
			StringBuffer stringBuffer = new StringBuffer(512);
			stringBuffer
					.append("select registered_id from dmi_registry where registered_id='");
			stringBuffer.append(registeredId);
			stringBuffer
					.append("' and is_audittrail = true and event='");
			stringBuffer.append(escapeQuotes(event));

			// With CAS, an empty or null app or state is written as a single space and a missing
			// policy as the zero id string. An unset argument is therefore compared against those
			// fixed strings instead of being left out of the filter.
			if (isCASSupported()) { // the registry has controlling app and policy columns only with CAS support
				stringBuffer.append("' and controlling_app='");
				if ((controllingApp == null) || (controllingApp.length() == 0)) {
					stringBuffer.append(" ");
				} else {
					stringBuffer.append(escapeQuotes(controllingApp));
				}
				stringBuffer.append("' and policy_id='");
				if (policyId != null) {
					stringBuffer.append(escapeQuotes(policyId.getId()));
				} else {
					stringBuffer.append("0000000000000000");
				}
				stringBuffer.append("' and policy_state='");
				if ((stateName == null) || (stateName.length() == 0)) {
					stringBuffer.append(" ");
				} else {
					stringBuffer.append(escapeQuotes(stateName));
				}
			}
			// Without CAS this quote closes the event literal; with CAS it closes the policy_state
			// literal. The quote is needed on both branches.
			stringBuffer.append("'");
			// Set only by the supertype walk in isEventAuditedForType, so an inherited
			// registration counts only when it was made for subtypes.
			if (checkSuper)
				stringBuffer.append(" and audit_subtypes = true");

			IDfQuery query = new DfQuery();
			query.setDQL(stringBuffer.toString());

			collection = query.execute(m_session, 1003);
			if (collection.next()) {
				retval = true;
			}

		} finally {
			if (collection != null) {
				collection.close();
			}
		}

		return retval;
	}

	/**
	 * Returns each distinct audited event name for the id, whatever its CAS options. The list is
	 * empty, not null, when nothing is registered.
	 */
	public IDfList getRegisteredEvents(IDfId objectId) throws DfException {
		IDfList retval = new DfList();
		IDfCollection collection = null;

		try {
			String registeredId = getRegisterId(objectId);
			StringBuffer stringBuffer = new StringBuffer(512);
			stringBuffer
					.append("select distinct event from dmi_registry where registered_id='");
			stringBuffer.append(registeredId);
			stringBuffer
					.append("' and is_audittrail = true");

			IDfQuery query = new DfQuery();
			query.setDQL(stringBuffer.toString());

			collection = query.execute(m_session, 1003);
			while (collection.next()) {
				retval.appendString(collection.getString(s_event));
			}

		} finally {
			if (collection != null) {
				collection.close();
			}
		}

		return retval;
	}

	public IDfList getRegisteredEventsForType(String typeName,
			String controllingApp, IDfId policyId, String stateName)
			throws DfException {
		return getRegisteredEventsEx(getTypeId(typeName), controllingApp,
				policyId, stateName);
	}

	/**
	 * With CAS, only registrations whose app, policy and state exactly match the arguments are
	 * listed. registerEvents and unregisterEvents pass nulls, so they see only registrations with
	 * unset options.
	 */
	private IDfList getRegisteredEventsEx(IDfId objectId,
			String controllingApp, IDfId policyId, String stateName)
			throws DfException {
		IDfList retval = new DfList();
		IDfCollection collection = null;

		try {
			String registeredId = getRegisterId(objectId);
			StringBuffer stringBuffer = new StringBuffer(512);
			stringBuffer
					.append("select distinct event from dmi_registry where registered_id='");
			stringBuffer.append(registeredId);
			stringBuffer
					.append("' and is_audittrail = true");

			if (isCASSupported()) {
				stringBuffer.append(" and controlling_app='");
				if ((controllingApp == null) || (controllingApp.length() == 0)) {
					stringBuffer.append(" ");
				} else {
					stringBuffer.append(escapeQuotes(controllingApp));
				}
				stringBuffer.append("' and policy_id='");
				if (policyId != null) {
					stringBuffer.append(escapeQuotes(policyId.getId()));
				} else {
					stringBuffer.append("0000000000000000");
				}
				stringBuffer.append("' and policy_state='");
				if ((stateName == null) || (stateName.length() == 0)) {
					stringBuffer.append(" ");
				} else {
					stringBuffer.append(escapeQuotes(stateName));
				}
				stringBuffer.append("'");
			}

			IDfQuery query = new DfQuery();
			query.setDQL(stringBuffer.toString());
			collection = query.execute(m_session, 1003);
			while (collection.next()) {
				retval.appendString(collection.getString(s_event));
			}
		} finally {
			if (collection != null) {
				collection.close();
			}
		}

		return retval;
	}

	/**
	 * Registers only when no registration with unset options exists. auditSubtypes is true exactly
	 * when the id refers to a dm_type object, so a type registration also covers its subtypes.
	 */
	public void registerEvent(IDfId objectId, String event) throws DfException {
		if (!isEventAuditedEx(objectId, event, null, null, null)) {
			audit(objectId, event, isType(objectId), null, null, null, false, 0,
					null, null, false);
		}

	}

	public void registerEventForType(String typeName, String event,
			boolean auditSubtypes, String controllingApp, IDfId policyId,
			String stateName, boolean signAudit, int authentication,
			String eventDescription, IDfList attributeList)
			throws DfException {
		registerEventForTypeEx(typeName, event, auditSubtypes, controllingApp,
				policyId, stateName, signAudit, authentication,
				eventDescription, attributeList, false);
	}

	/**
	 * getTypeId throws DM_DFC_E_BAD_VALUE for an unknown name. When an exact match already exists
	 * the call does nothing, so repeating it with the same arguments is harmless.
	 */
	public void registerEventForTypeEx(String typeName, String event,
			boolean auditSubtypes, String controllingApp, IDfId policyId,
			String stateName, boolean signAudit, int authentication,
			String eventDescription, IDfList attributeList,
			boolean eSignatureRequired) throws DfException {
		IDfId typeId = getTypeId(typeName);
		if (!isEventAuditedEx(typeId, event, controllingApp, policyId,
				stateName))
			audit(typeId, event, auditSubtypes, controllingApp,
					(policyId == null) ? null : policyId.getId(), stateName,
					signAudit, authentication, eventDescription, attributeList,
					eSignatureRequired);
	}

	public void registerEventForObject(IDfId objectId, String event,
			boolean signAudit, int authentication, String eventDescription,
			IDfList attributeList) throws DfException {
		registerEventForObjectEx(objectId, event, signAudit, authentication,
				eventDescription, attributeList, false);
	}

	/**
	 * The existence check looks only at the registration with unset options. Ex2 then registers
	 * with auditSubtypes false and no app, policy or state.
	 */
	public void registerEventForObjectEx(IDfId objectId, String event,
			boolean signAudit, int authentication, String eventDescription,
			IDfList attributeList, boolean eSignatureRequired)
			throws DfException {
		if (!isEventAuditedEx(objectId, event, null, null, null)) {
			registerEventForObjectEx2(objectId, event, false, null, null, null,
					signAudit, authentication, eventDescription, attributeList,
					eSignatureRequired);
		}
	}

	/**
	 * Performs no existence check and always reaches audit, so audit's validation decides whether
	 * the options are allowed for this id.
	 */
	public void registerEventForObjectEx2(IDfId objectId, String event,
			boolean auditSubtypes, String controllingApp, IDfId policyId,
			String stateName, boolean signAudit, int authentication,
			String eventDescription, IDfList attributeList,
			boolean eSignatureRequired) throws DfException {
		String strPolicyId = null;
		if (policyId != null)
			strPolicyId = policyId.getId();

		audit(objectId, event, auditSubtypes, controllingApp, strPolicyId,
				stateName, signAudit, authentication, eventDescription,
				attributeList, eSignatureRequired);
	}

	/**
	 * Removes only the registration with unset options. Registrations that carry an app, policy or
	 * state remain in place.
	 */
	public void unregisterEvent(IDfId objectId, String event)
			throws DfException {
		if (isEventAuditedEx(objectId, event, null, null, null))
			unaudit(objectId, event, null, null, null);
	}

	/**
	 * The controlling app is always passed as null, so the lookup and the removal use the unset
	 * app value.
	 */
	public void unregisterEventForObject(IDfId objectId, String event,
			IDfId policyId, String stateName) throws DfException {
		if (isEventAuditedEx(objectId, event, null, policyId, stateName))
			unaudit(objectId, event, null, (policyId == null) ? null : policyId
					.getId(), stateName);
	}

	public void unregisterEventForType(String typeName, String event,
			String controllingApp, IDfId policyId, String stateName)
			throws DfException {
		IDfId typeId = getTypeId(typeName);
		if (isEventAuditedEx(typeId, event, controllingApp, policyId, stateName))
			unaudit(typeId, event, controllingApp, (policyId == null) ? null
					: policyId.getId(), stateName);
	}

	/**
	 * The registered list is read once before the loop. An event listed twice in the input and not
	 * yet registered therefore reaches audit twice.
	 */
	public void registerEvents(IDfId objectId, IDfList events)
			throws DfException {
		IDfList registeredEvents = getRegisteredEventsEx(objectId, null, null,
				null);
		int count = events.getCount();
		for (int i = 0; i < count; ++i) {
			String event = events.getString(i);
			if (registeredEvents.findStringIndex(event) == -1) {
				audit(objectId, event, isType(objectId), null, null, null,
						false, 0, null, null, false);
			}
		}
	}

	/**
	 * Works like registerEvents, checking the input against one snapshot of the current
	 * registrations taken before the loop.
	 */
	public void unregisterEvents(IDfId objectId, IDfList events)
			throws DfException {
		IDfList registeredEvents = getRegisteredEventsEx(objectId, null, null,
				null);
		int count = events.getCount();
		for (int i = 0; i < count; ++i) {
			String event = events.getString(i);
			if (registeredEvents.findStringIndex(event) != -1) {
				unaudit(objectId, event, null, null, null);
			}
		}
	}

	/**
	 * The query text is appended after "select r_object_id from ". It must be a type name,
	 * optionally followed by a where clause, and it is not escaped.
	 */
	public void registerEventsFromQuery(String query, IDfList events)
			throws DfException {
		modifyEventsFromQuery(AUDIT, query, events);
	}

	public void unregisterEventsFromQuery(String query, IDfList events)
			throws DfException {
		modifyEventsFromQuery(UNAUDIT, query, events);
	}

	public void registerEventsInFolder(IDfId folderId, IDfList events)
			throws DfException {
		modifyEventsInFolder(AUDIT, folderId, events);
	}

	public void unregisterEventsInFolder(IDfId folderId, IDfList events)
			throws DfException {
		modifyEventsInFolder(UNAUDIT, folderId, events);
	}

	/**
	 * The order matters: every registration on the id is removed first, so afterwards exactly the
	 * listed events are registered with unset options. If registerEvents fails partway, the object
	 * keeps only the events registered so far.
	 */
	public void setRegisterEvents(IDfId objectId, IDfList events)
			throws DfException {
		unregisterAllEvents(objectId);
		registerEvents(objectId, events);
	}

	/**
	 * Without CAS, returns the fixed s_availableEvents list. With CAS, returns the
	 * dm_docbase_config description's system events followed by its application events, or null
	 * when that description is unavailable.
	 */
	public IDfList getAllEvents() throws DfException {
		IDfList retval = null;
		if (!isCASSupported()) {
			retval = new DfList(s_availableEvents);
		} else {
			IDfTypedObject docbaseConfigDescription = m_session
					.getTypeDescription("dm_docbase_config", null, null, null);
			if (docbaseConfigDescription != null) {
				retval = new DfList(2);

				int count = docbaseConfigDescription
						.getValueCount(s_auditableSyseventsParam);
				for (int i = 0; i < count; ++i) {
					retval
							.appendString(docbaseConfigDescription
									.getRepeatingString(
											s_auditableSyseventsParam, i));
				}

				count = docbaseConfigDescription
						.getValueCount(s_auditableAppeventsParam);
				for (int i = 0; i < count; ++i) {
					retval
							.appendString(docbaseConfigDescription
									.getRepeatingString(
											s_auditableAppeventsParam, i));
				}
			}
		}

		return retval;
	}

	/**
	 * A null or null-valued id falls back to getAllEvents. With CAS, the events come from the
	 * description of the object's type, or of the type itself for a dm_type object, and the result
	 * is null when no description exists.
	 */
	public IDfList getApplicableEvents(IDfId objectId) throws DfException {
		IDfList retval = null;
		if ((objectId == null) || (objectId.isNull())) {
			retval = getAllEvents();
		} else if (isCASSupported()) {
			String objectType = getTypeName(objectId);
			IDfTypedObject typeDescription = m_session.getTypeDescription(
					objectType, null, null, null);
			if (typeDescription != null) {
				retval = new DfList(2);

				int count = typeDescription
						.getValueCount(s_auditableSyseventsParam);
				for (int i = 0; i < count; ++i) {
					retval
							.appendString(typeDescription.getRepeatingString(
									s_auditableSyseventsParam, i));
				}

				count = typeDescription.getValueCount(s_auditableAppeventsParam);
				for (int i = 0; i < count; ++i) {
					retval
							.appendString(typeDescription.getRepeatingString(
									s_auditableAppeventsParam, i));
				}
			}
		} else { // no CAS support: use the built-in event tables
			// The id here is non-null and not null-valued, so getSuperType always returns one of
			// its four names.
			String superType = getSuperType(objectId);
			retval = new DfList(2);
			Enumeration keys = null;
			// The category's own events come first, then the common sysobject events. Order within
			// each part follows Hashtable key enumeration, which is not fixed.
			if (superType.equals(s_dmPolicy)) {
				keys = m_policyEvents.keys();
			} else if (superType.equals(s_dmProcess)) {
				keys = s_processEvents.keys();
			} else if (superType.equals(s_dmFolder)) {
				keys = s_folderEvents.keys();
			}
			if (keys != null) {
				while (keys.hasMoreElements()) {
					retval.appendString((String) keys.nextElement());
				}
			}

			keys = s_sysObjectEvents.keys();
			while (keys.hasMoreElements()) {
				retval.appendString((String) keys.nextElement());
			}
		}

		return retval;
	}

	/**
	 * Reads every audit registration of the id together with its CAS columns, so each unaudit call
	 * targets exactly that registration. A null id is replaced by DF_NULLID before the query is
	 * built.
	 */
	public void unregisterAllEvents(IDfId objectId) throws DfException {
		IDfQuery query = new DfQuery();
		IDfCollection collection = null;
		try {
			StringBuffer stringBuffer = new StringBuffer(512);
			stringBuffer.append("select event");
			if (isCASSupported()) {
				stringBuffer
						.append(",controlling_app,policy_id,policy_state");
			}
			stringBuffer
					.append(" from dmi_registry where registered_id='");
			if (objectId == null) {
				objectId = DfId.DF_NULLID;
			}
			stringBuffer.append(objectId.getId());
			stringBuffer
					.append("' and is_audittrail = true");

			query.setDQL(stringBuffer.toString());
			collection = query.execute(m_session, IDfQuery.DF_EXEC_QUERY);

			while (collection.next()) {
				String controllingApp = null;
				IDfId policyId = null;
				String policyState = null;
				// isCASSupported is cached after the first call, so calling it for every row costs
				// no further lookup.
				if (isCASSupported()) {
					controllingApp = collection.getString("controlling_app");
					policyId = collection.getId("policy_id");
					policyState = collection.getString("policy_state");
				}
				unaudit(objectId, collection.getString(s_event),
						controllingApp, (policyId == null) ? null : policyId
								.getId(), policyState);
			}

		} finally {
			if (collection != null) {
				collection.close();
			}
		}
	}

	/**
	 * Returns null when the object is missing, is not a batch-flush trail, or has no
	 * attribute_list. It throws DM_DFC_EXCEPTION_OBJECT_TYPE_MISMATCH for objects that are not
	 * dm_audittrail.
	 */
	public List<IDfPair<IDfId, String>> parseBatchedIds(IDfId id)
			throws DfException {
		IDfPersistentObject auditTrail = m_session.getObject(id);
		if (auditTrail == null)
			return null;

		if (!auditTrail.getType().getName().equals(s_audittrail))
			throw new DfException("DM_DFC_EXCEPTION_OBJECT_TYPE_MISMATCH");

		if (!(s_batch_flush_event.equals(auditTrail.getString(s_event_name))))
			return null;

		String batchAudit = auditTrail.getString(s_atttribute_list);
		if (batchAudit == null)
			return null;

		final IDfId attrId = auditTrail.getId(s_attribute_list_id);
		// The inline text can continue in a separate object named by attribute_list_id. That
		// object's repeating attribute_list values are appended in index order before parsing.
		if (attrId != null && attrId.isObjectId()) {
			IDfPersistentObject attr = m_session.getObject(attrId);
			if (attr != null) {
				int count = attr.getValueCount(s_atttribute_list);
				if (count > 0) {
					StringBuffer buff = new StringBuffer(batchAudit);
					for (int i = 0; i < count; i++) {
						buff.append(attr.getRepeatingString(s_atttribute_list,
								i));
					}

					batchAudit = buff.toString();
				}
			}
		}

		return m_session.parseBatchedIds(batchAudit);
	}

	/**
	 * Accepts at most five string and five id arguments; a sixth in either array raises
	 * IllegalArgumentException before any object is created. Example: stringArgs {"a","b"} sets
	 * string_1 to "a" and string_2 to "b".
	 */
	public IDfId createAudit(IDfId objectId, String event, String[] stringArgs,
			IDfId[] idArgs) throws DfException {
		if ((stringArgs != null && stringArgs.length > 5)
				|| (idArgs != null && idArgs.length > 5))
			throw new IllegalArgumentException(
					"Too many arguments for createAudit.");

		IDfPersistentObject audit = m_session.newObject(s_audittrail);
		int i;
		audit.setId("audited_obj_id", objectId);
		audit.setString(s_event_name, event);
		for (i = 0; stringArgs != null && i < stringArgs.length; ++i)
			audit.setString("string_" + String.valueOf(i + 1), stringArgs[i]);

		for (i = 0; idArgs != null && i < idArgs.length; ++i) {
			// Each id must be null-valued or an object id. Any other id throws before save, so
			// nothing is stored.
			if (idArgs[i].isNull() || idArgs[i].isObjectId()) {
				audit.setId("id_" + String.valueOf(i + 1), idArgs[i]);
			} else {
				throw DfException.newBadIdException(idArgs[i]);
			}
		}
		audit.save();
		((IPersistentObject) audit).requestDelayedDataRefresh();
		return audit.getObjectId();
	}

	/**
	 * For a dm_type object, returns the name of the type it describes rather than dm_type. For any
	 * other object, returns the object's own type name.
	 */
	private String getTypeName(IDfId objectId) throws DfException {
		String retval;
		IPersistentObject object = (IPersistentObject) m_session
				.getObject(objectId);
		if (object instanceof IDfType) {
			retval = ((IDfType) object).getName();
		} else {
			retval = object.getTypeName();
		}
		return retval;
	}

	/**
	 * For a dm_type object, the type it describes, looked up by its name attribute, is classified
	 * instead of dm_type. Checks run in the order policy, process, folder; anything else is
	 * reported as dm_sysobject. Returns null for a null or null-valued id.
	 */
	private String getSuperType(IDfId objectId) throws DfException {
		String retval = null;
		if ((objectId != null) && (!objectId.isNull())) {
			IPersistentObject object = (IPersistentObject) m_session
					.getObject(objectId);
			ILiteType type = object.getLiteType();
			if (type.isTypeOf(s_dmType)) {
				type = m_session.getLiteType(object.getString("name"));
			}

			if (type.isTypeOf(s_dmPolicy)) {
				retval = s_dmPolicy;
			} else if (type.isTypeOf(s_dmProcess)) {
				retval = s_dmProcess;
			} else if (type.isTypeOf(s_dmFolder)) {
				retval = s_dmFolder;
			} else {
				retval = s_dmSysobject;
			}
		}
		return (retval);
	}

	/**
	 * Validates the options in a fixed order and passes them to the docbase API only when every
	 * check passes. A null id is replaced by DF_NULLID first, and an empty event is rejected.
	 */
	private void audit(IDfId registerId, String event, boolean auditSubtypes,
			String controllingApp, String policyId, String stateName,
			boolean signAudit, int authentication, String eventDescription,
			IDfList attributeList, boolean esignatureRequired)
			throws DfException {
		if (registerId == null) {
			registerId = DfId.DF_NULLID;
		}

		if (StringUtil.isEmptyOrNull(event)) {
			throw new DfException("DM_AUDITTRAIL_E_AUDIT_NO_EVENT");
		}

		// A repository-wide registration, one with a null-valued id, may carry no option at all.
		// Example: signAudit true with every other argument unset throws with the text
		// "false,null,null,null,true,0,null,,false".
		if ((registerId.isNull())
				&& ((auditSubtypes) || (!StringUtil
						.isEmptyOrNull(controllingApp))
						|| (!StringUtil.isEmptyOrNull(policyId))
						|| (!StringUtil.isEmptyOrNull(stateName)) || signAudit
						|| (authentication != 0)
						|| (!StringUtil.isEmptyOrNull(eventDescription))
						|| (((attributeList != null)) && (attributeList
								.getCount() > 0)) || esignatureRequired)) {
			String attrs = "";
			if (attributeList != null) {
				attrs = attributeList.toString();
			}
			StringBuffer values = new StringBuffer();
			values.append(auditSubtypes).append(",").append(controllingApp)
					.append(",").append(policyId).append(",");
			values.append(stateName).append(",").append(signAudit).append(",")
					.append(authentication);
			values.append(",").append(eventDescription).append(",")
					.append(attrs).append(",").append(esignatureRequired);
			throw new DfException(
					"DM_AUDITTRAIL_E_AUDIT_DOCBASE_WIDE_NOT_ALLOW_EXTRA",
					new Object[] { values.toString() });
		}
		// auditSubtypes is not part of this check, so "all" or "dm_all" may still be registered
		// for subtypes.
		if (((event.equals("all"))
				|| (event.equals("dm_all")))
				&& ((!StringUtil.isEmptyOrNull(controllingApp))
						|| (!StringUtil.isEmptyOrNull(policyId))
						|| (!StringUtil.isEmptyOrNull(stateName)) || (signAudit)
						|| (authentication != 0)
						|| (!StringUtil.isEmptyOrNull(eventDescription))
						|| (((attributeList != null)) && (attributeList
								.getCount() > 0)) || esignatureRequired)) {
			String attrs = "";
			if (attributeList != null) {
				attrs = attributeList.toString();
			}
			StringBuffer values = new StringBuffer();
			values.append(controllingApp).append(",").append(policyId)
					.append(",");
			values.append(stateName).append(",").append(signAudit).append(",")
					.append(authentication);
			values.append(",").append(eventDescription).append(",")
					.append(attrs).append(",").append(esignatureRequired);
			throw new DfException(
					"DM_AUDITTRAIL_E_AUDIT_ALL_NOT_ALLOW_EXTRA",
					new Object[] { values });
		}

		// The later checks that test controllingApp with isEmptyOrNull then see an empty string.
		// The docbase API also receives the empty string.
		if ((controllingApp != null) && (controllingApp.equals("dm_all_applications"))) {
			controllingApp = "";
		}

		// The policy value "default" is accepted only with dm_bp_attach. With any other event it
		// throws and names dm_bp_attach in the message.
		if ((!StringUtil.isEmptyOrNull(policyId))
				&& (policyId.equals("default")) && (!event.equals("dm_bp_attach")))
			throw new DfException(
					"DM_AUDITTRAIL_E_AUDIT_DEFAULT_NOT_ALLOWED",
					new Object[] { "dm_bp_attach" });

		// a state name is only allowed together with a real policy id
		if ((StringUtil.isEmptyOrNull(policyId))
				|| (policyId.equals("0000000000000000"))) {
			if (!StringUtil.isEmptyOrNull(stateName))
				throw new DfException(
						"DM_AUDITTRAIL_E_AUDIT_NOT_ALLOW_STATE_NAME",
						new Object[] { stateName });
		}

		// Only ids whose type part is 3 may carry audit_subtypes, a controlling app, a policy or a
		// state. Every other id must leave all four unset.
		if ((registerId.getTypePart() != 3)
				&& ((auditSubtypes) || (!StringUtil
						.isEmptyOrNull(controllingApp))
						|| (!StringUtil.isEmptyOrNull(policyId)) || (!StringUtil
						.isEmptyOrNull(stateName))))
			throw new DfException(
					"DM_AUDITTRAIL_E_AUDIT_OBJ_NOT_ALLOW_EXTRA",
					new Object[] { auditSubtypes, controllingApp, policyId,
							stateName });

		if ((event.equals("dm_all_workflow"))
				&& ((!StringUtil.isEmptyOrNull(controllingApp))
						|| (!StringUtil.isEmptyOrNull(policyId)) || (!StringUtil
						.isEmptyOrNull(stateName)))) {
			throw new DfException("DM_AUDITTRAIL_E_AUDIT_GROUP_NOT_ALLOW_EXTRA",
					new Object[] { controllingApp, policyId, stateName, event });
		}

		// Note the argument order: authentication and the attribute list come before signAudit and
		// the e-signature flag.
		m_session.getDocbaseApi().audit(registerId, event, auditSubtypes,
				controllingApp, policyId, stateName, authentication,
				eventDescription, attributeList, signAudit, esignatureRequired);
	}

	/**
	 * Performs no option validation. An empty event raises IllegalArgumentException rather than
	 * the DfException that audit throws.
	 */
	private void unaudit(IDfId registerId, String event,
			String controllingApp, String policyId, String stateName)
			throws DfException {
		if (registerId == null) {
			registerId = DfId.DF_NULLID;
		}

		if (StringUtil.isEmptyOrNull(event)) {
			throw new IllegalArgumentException("event=" + event);
		}

		m_session.getDocbaseApi().unaudit(registerId, event, controllingApp,
				policyId, stateName);
	}

	/**
	 * A null or null-valued id becomes the fixed zero string, which is the same value the CAS
	 * clauses use for a missing policy.
	 */
	private String getRegisterId(IDfId objectId) {
		String retval;
		if ((objectId == null) || (objectId.isNull())) {
			retval = "0000000000000000";
		} else {
			retval = objectId.getId();
		}

		return retval;
	}

	/**
	 * Each returned id is handled by registerEvents or unregisterEvents while this collection
	 * stays open. Each of those calls runs its own registry query and one audit or unaudit per
	 * event.
	 */
	private void modifyEventsFromQuery(int action, String query, IDfList events)
			throws DfException {
		IDfCollection collection = null;
		try {
			StringBuffer stringBuffer = new StringBuffer(512);
			stringBuffer.append("select r_object_id from ");
			stringBuffer.append(query);

			IDfQuery dfQuery = new DfQuery();
			dfQuery.setDQL(stringBuffer.toString());

			collection = dfQuery.execute(m_session, 1003);
			while (collection.next()) {
				if (action == AUDIT) {
					registerEvents(collection.getId(s_objectIdParam), events);
				} else
					unregisterEvents(collection.getId(s_objectIdParam), events);
			}
		} finally {
			if (collection != null) {
				collection.close();
			}
		}
	}

	/**
	 * Selects sysobjects whose i_folder_id list contains the folder. Only direct members are
	 * processed; objects in subfolders are not.
	 */
	private void modifyEventsInFolder(int action, IDfId folderId,
			IDfList events) throws DfException {
		IDfCollection collection = null;
		try {
			StringBuffer stringBuffer = new StringBuffer(512);
			stringBuffer
					.append("select r_object_id from dm_sysobject where ANY i_folder_id ='");
			stringBuffer.append(folderId.getId());
			stringBuffer.append("'");

			IDfQuery dfQuery = new DfQuery();
			dfQuery.setDQL(stringBuffer.toString());

			collection = dfQuery.execute(m_session, 1003);
			while (collection.next()) {
				if (action == AUDIT) {
					registerEvents(collection.getId(s_objectIdParam), events);
				} else
					unregisterEvents(collection.getId(s_objectIdParam), events);
			}
		} finally {
			if (collection != null) {
				collection.close();
			}
		}
	}

	/**
	 * True only when the fetched object's type name is exactly dm_type. A null or null-valued id
	 * gives false without fetching.
	 */
	private boolean isType(IDfId objectId) throws DfException {
		boolean typeMatch = false;
		if ((objectId != null) && (!objectId.isNull())) {
			IPersistentObject object = (IPersistentObject) m_session
					.getObject(objectId);
			typeMatch = s_dmType.equals(object.getTypeName());
		}
		return (typeMatch);
	}

	/**
	 * Resolves a type name to the id of its dm_type object, with quotes in the name doubled.
	 * Throws DM_DFC_E_BAD_VALUE when no matching type is found.
	 */
	private IDfId getTypeId(String typeName) throws DfException {
		IDfId retval;
		StringBuffer stringBuffer = new StringBuffer(512);
		stringBuffer.append("dm_type where name='");
		stringBuffer.append(escapeQuotes(typeName));
		stringBuffer.append("'");

		retval = m_session.getIdByQualification(stringBuffer.toString());
		if ((retval == null) || (retval.isNull())) {
			throw new DfException("DM_DFC_E_BAD_VALUE",
					new Object[] { typeName });
		}

		return retval;
	}

	/**
	 * Probes the dmi_registry type once for a controlling_app attribute and caches the answer in
	 * m_casSupport.
	 */
	private boolean isCASSupported() throws DfException {
		if (m_casSupport == null) {
			ILiteType registryType = m_session.getLiteType("dmi_registry");
			if (registryType.hasAttr("controlling_app")) {
				m_casSupport = Boolean.TRUE;
			} else {
				m_casSupport = Boolean.FALSE;
			}
		}
		return (m_casSupport.booleanValue());
	}
}
