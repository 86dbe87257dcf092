/*
 * Declares audit-event registration at three scopes: one object id; an object type narrowed by
 * controlling application, policy id and state name; and groups of objects chosen by a query
 * string or a folder id. Each register call has an unregister counterpart at the same scope.
 * Registered events are read back through getRegisteredEvents and getRegisteredEventsForType.
 * createAudit returns the IDfId of a new audit entry built from string and id arguments.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;

public interface IDfAuditTrailManager
{

	public abstract IDfList getAllEvents()
		throws DfException;

	public abstract IDfList getApplicableEvents(IDfId objectId)
		throws DfException;

	public abstract boolean isEventAudited(IDfId objectId, String event)
		throws DfException;

	/**
	 * Type-scope calls identify a registration by objectType, controllingApp, policyId and
	 * stateName together. unregisterEventForType and getRegisteredEventsForType take the same four
	 * values, so they address the same registration.
	 */
	public abstract boolean isEventAuditedForType(String objectType, String event, String controllingApp, IDfId policyId, String stateName)
		throws DfException;

	public abstract void registerEvent(IDfId objectId, String event)
		throws DfException;

	public abstract void registerEventForType(String objectType, String event, boolean includeSubtypes, String controllingApp, IDfId policyId, String stateName, boolean signAudit, int authentication, String eventDescription, IDfList attributeList)
		throws DfException;

	public abstract void registerEventForObject(IDfId objectId, String event, boolean signAudit, int authentication, String eventDescription, IDfList attributeList)
		throws DfException;

	public abstract void registerEvents(IDfId objectId, IDfList events)
		throws DfException;

	public abstract void registerEventsFromQuery(String query, IDfList events)
		throws DfException;

	public abstract void registerEventsInFolder(IDfId folderId, IDfList events)
		throws DfException;

	public abstract void setRegisterEvents(IDfId objectId, IDfList events)
		throws DfException;

	public abstract IDfList getRegisteredEvents(IDfId objectId)
		throws DfException;

	public abstract IDfList getRegisteredEventsForType(String objectType, String controllingApp, IDfId policyId, String stateName)
		throws DfException;

	public abstract void unregisterEvent(IDfId objectId, String event)
		throws DfException;

	public abstract void unregisterEventForType(String objectType, String event, String controllingApp, IDfId policyId, String stateName)
		throws DfException;

	public abstract void unregisterEvents(IDfId objectId, IDfList events)
		throws DfException;

	public abstract void unregisterEventsFromQuery(String query, IDfList events)
		throws DfException;

	public abstract void unregisterEventsInFolder(IDfId folderId, IDfList events)
		throws DfException;

	public abstract void unregisterAllEvents(IDfId objectId)
		throws DfException;

	/**
	 * The Ex variants append an eSignatureRequired flag. registerEventForObjectEx2 also takes
	 * auditSubtypes, controllingApp, policyId and stateName, which registerEventForObject lacks.
	 */
	public abstract void registerEventForTypeEx(String typeName, String event, boolean auditSubtypes, String controllingApp, IDfId policyId, String stateName, boolean signAudit, int authentication, String eventDescription, IDfList attributeList, boolean eSignatureRequired)
		throws DfException;

	public abstract void registerEventForObjectEx2(IDfId objectId, String event, boolean auditSubtypes, String controllingApp, IDfId policyId, String stateName, boolean signAudit, int authentication, String eventDescription, IDfList attributeList, boolean eSignatureRequired)
		throws DfException;

	public abstract void unregisterEventForObject(IDfId objectId, String event, IDfId policyId, String stateName)
		throws DfException;

	/**
	 * stringArgs and idArgs are arrays, so the caller decides how many extra values go with each
	 * audit entry.
	 */
	public abstract IDfId createAudit(IDfId objectId, String event, String[] stringArgs, IDfId[] idArgs)
		throws DfException;
}
