package com.seldevia.operations.impl;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfSystem;
import com.seldevia.fc.common.IDfId;
import com.seldevia.registry.DfClientRegistry;
import com.seldevia.registry.IDfRegistry;

/**
 * Dispatches client events (notifications, queries, state transitions and
 * cancelations) for operations on repository objects, sessions, links and
 * local copies.
 */
public class DfEventDispatch extends DfObject
{

	/**
	 * A constant that identifies a NOTIFICATION event type. A
	 * notification event means that no veto was sent back, the
	 * operation succeeded, and this is just an informative
	 * event.
	 */
	public static final int DC_EVT_TYPE_NOTIFICATION = 0x00000100;

	/**
	 * A constant that identifies a QUERY event type. A query
	 * event means that the target event receiver can send back
	 * a veto which will cause the DM APIs to cancel the operation.
	 */
	public static final int DC_EVT_TYPE_QUERY = 0x00000101;

	/**
	 * A constant that identifies a STATE TRANSITION event type. 
	 */
	public static final int DC_EVT_TYPE_STATE_TRANSITION = 0x00000102;

	/**
	 * A constant that identifies a CANCELATION event type. 
	 */
	public static final int DC_EVT_TYPE_CANCELATION = 0x00000103;

	/**
	 * A constant that identifies an OBJECT category event type. 
	 */
	public static final int DC_EVT_CATEGORY_OBJECT = 0x00010000;

	/**
	 * A constant that identifies a SESSION category event type. 
	 */
	public static final int DC_EVT_CATEGORY_SESSION = 0x00020000;

	/**
	 * A constant that identifies an ENVIRONMENT category event type. 
	 */
	public static final int DC_EVT_CATEGORY_ENVIRONMENT = 0x00040000;

	/**
	 * A constant that identifies a LINK category event type. 
	 */
	public static final int DC_EVT_CATEGORY_LINK = 0x00080000;

	/**
	 * A constant that identifies a LOCAL_COPY category event type. 
	 */
	public static final int DC_EVT_CATEGORY_LOCAL_COPY = 0x00100000;

	/**
	 * A constant that identifies a USER category event type. 
	 */
	public static final int DC_EVT_CATEGORY_USER = 0x80000000;

	/**
	 * A constant that identifies a all DM category event type. 
	 */
	public static final int DC_EVT_CATEGORY_ALL_DCTM = 0x7FFF0000;

	/**
	 * A constant that identifies a ALL category event type. 
	 */
	public static final int DC_EVT_CATEGORY_ALL = 0xFFFF0000;

	/**
	 * A constant that identifies a local file revision event. 
	 */
	public static final int DC_EVT_OBJ_LOCAL_REVISION = 0x00010000;

	/**
	 * A constant that identifies a server file revision event. 
	 */
	public static final int DC_EVT_OBJ_SERVER_REVISION = 0x00010001;

	/**
	 * A constant that identifies an object creation event. 
	 */
	public static final int DC_EVT_OBJ_CREATION = 0x00010002;

	/**
	 * A constant that identifies an object deletion event. 
	 */
	public static final int DC_EVT_OBJ_DELETION = 0x00010003;

	/**
	 * A constant that identifies an object check-out event. 
	 */
	public static final int DC_EVT_OBJ_CHECKOUT = 0x00010004;

	/**
	 * A constant that identifies an object check-in event. 
	 */
	public static final int DC_EVT_OBJ_CHECKIN = 0x00010005;

	/**
	 * A constant that identifies an object checkout-cancel event. 
	 */
	public static final int DC_EVT_OBJ_CANCEL_CHECKOUT = 0x00010006;

	/**
	 * A constant that identifies an object properties-dialog show event. 
	 */
	public static final int DC_EVT_OBJ_OPEN_DIALOG = 0x00010007;

	/**
	 * A constant that identifies a rendition deletion event. 
	 */
	public static final int DC_EVT_RENDITION_DELETION = 0x00010008;

	/**
	 * A constant that identifies a rendition revision event. 
	 */
	public static final int DC_EVT_RENDITION_REVISION = 0x00010009;

	/**
	 * A constant that identifies a session creation event. 
	 */
	public static final int DC_EVT_SESSION_CREATION = 0x00020000;

	/**
	 * A constant that identifies a session deletion event. 
	 */
	public static final int DC_EVT_SESSION_DELETION = 0x00020001;

	/**
	 * A constant that identifies a work-online event. 
	 */
	public static final int DC_EVT_ENV_WORK_ONLINE = 0x00040000;

	/**
	 * A constant that identifies a work-offline event. 
	 */
	public static final int DC_EVT_ENV_WORK_OFFLINE = 0x00040001;

	/**
	 * A constant that identifies a change of the DM User Prefs event. 
	 */
	public static final int DC_EVT_ENV_VIEW_OPTIONS_REVISION = 0x00040002;

	/**
	 * A constant that identifies a change of the DM clipboard event. 
	 */
	public static final int DC_EVT_ENV_CLIPBOARD_REVISION = 0x00040003;

	/**
	 * A constant that identifies a link creation event. 
	 * It will be sent to a child object or folder being
	 * linked to a parent.
	 */
	public static final int DC_EVT_LINK_CREATION = 0x00080000;

	/**
	 * A constant that identifies a link deletion event. 
	 * It will be sent to a child object or folder being
	 * unlinked from a parent.
	 */
	public static final int DC_EVT_LINK_DELETION = 0x00080001;

	/**
	 * A constant that identifies creation of a local copy of
	 * an object from the server. 
	 */
	public static final int DC_EVT_LOCAL_COPY_CREATION = 0x00100000;

	/**
	 * A constant that identifies deleting of a local copy of
	 * a file. 
	 */
	public static final int DC_EVT_LOCAL_COPY_DELETION = 0x00100001;

	/**
	 * A constant that identifies the first custom event id registered
	 */
	public static final int DC_EVT_USER_MIN = 0x80000000;

	/**
	 * A constant that identifies the last custom event id registered
	 */
	public static final int DC_EVT_USER_MAX = 0x8000FFFF;

	/*
	* State of the event currently being dispatched.
	*/
	protected int m_eventCode;
	/**
	 * The type is one of the DC_EVT_TYPE_ constants. Each operation reuses the same event code
	 * across its query, state transition, notification and cancelation calls.
	 */
	protected int m_eventType;
	protected String m_clientName;
	protected String m_docbaseName;
	protected String m_data1;
	protected String m_data2;
	protected String m_data3;
	protected String [] m_responseMsg;
	/**
	 * Boolean rather than boolean, so that null can mean "not yet checked".
	 */
	protected Boolean m_platformSupportsEventDispatch;


	/**
	 * The DfEventDispatch constructor.
	 */
	public DfEventDispatch()
	{
		// Sent as the client name with every event until setClientName replaces it.
		m_clientName = "Documentum Desktop Client";
		// One slot, matching the length-1 response array that sendEvent takes.
		m_responseMsg = new String[1];
		// Null means the platform check has not run yet.
		m_platformSupportsEventDispatch = null;
	} //constructor


	/**
	 * Returns the client name.
	 * 
	 * @return The client's name.
	 */
	public String getClientName()
	{
		return m_clientName;
	} //getClientName


	/**
	 * Sets the client name.
	 * @param clientName
	 * A String representing the client's name.
	 */
	public void setClientName(String clientName)
	{
		m_clientName = clientName;
		return;
	} //setClientName


	/**
	 * Sends a query event that an object was modified locally by another
	 * component.
	 * @param object
	 * The IDfSysObject that was modified.
	 * @param responseMessage
	 * A String array of length 1 for a response message; not used.
	 * @return 
	 * true for the transaction to be allowed to proceed, or false for it
	 * to be vetoed.
	 */
	public boolean objectModifiedByAnotherComponent(IDfSysObject object, String [] responseMessage)
	{
		// The response array argument is not forwarded. The shared m_responseMsg is what sendEvent
		// receives.
		return sendEventInternal(DfEventDispatch.DC_EVT_OBJ_LOCAL_REVISION, DfEventDispatch.DC_EVT_TYPE_QUERY, object, object, null, null);
	} //objectModifiedByAnotherComponent


	/*
	* Sends creation and folder-link notifications for a new folder.
	*/

	public boolean folderCreated(IDfFolder newFolder)
	{
		return objectOrFolderCreated(newFolder);
	} //folderCreated


	/*
	* Sends a creation notification for a new cabinet.
	*/

	public boolean cabinetCreated(IDfFolder newCabinet)
	{
		// A cabinet gets only the creation notice and no link notices, unlike folderCreated.
		return sendEventInternal(DfEventDispatch.DC_EVT_OBJ_CREATION, DfEventDispatch.DC_EVT_TYPE_NOTIFICATION, newCabinet, newCabinet, null, null);
	} //cabinetCreated


	/*
	* Sends creation and folder-link notifications for a new object.
	*/

	public boolean sysObjectCreated(IDfSysObject newObject)
	{
		return objectOrFolderCreated(newObject);
	} //sysObjectCreated


	/*
	* Sends a link creation notification for an object.
	*/

	public boolean objectLinkedToNewFolder(IDfSysObject object)
	{
		return sendEventInternal(DfEventDispatch.DC_EVT_LINK_CREATION, DfEventDispatch.DC_EVT_TYPE_NOTIFICATION, object, object, null, null);
	} //objectLinkedToNewFolder


	/*
	* Determines whether an object can be unlinked from the given parent
	* folder.
	*/

	public boolean canUnlink(IDfSysObject object, IDfId parentFolderId)
	{
		// The parent folder id goes in data2. The succeeded and canceled calls below use the same
		// layout.
		return sendEventInternal(DfEventDispatch.DC_EVT_LINK_DELETION, DfEventDispatch.DC_EVT_TYPE_STATE_TRANSITION, object, object, parentFolderId, null);
	} //canUnlink


	/**
	 * Notification counterpart of canUnlink, with the same event code and the same arguments.
	 */
	public boolean unlinkSucceeded(IDfSysObject object, IDfId parentFolderId)
	{
		return sendEventInternal(DfEventDispatch.DC_EVT_LINK_DELETION, DfEventDispatch.DC_EVT_TYPE_NOTIFICATION, object, object, parentFolderId, null);
	} //unlinkSucceeded


	/**
	 * Cancelation counterpart of canUnlink, with the same event code and the same arguments.
	 */
	public boolean unlinkCanceled(IDfSysObject object, IDfId parentFolderId)
	{
		return sendEventInternal(DfEventDispatch.DC_EVT_LINK_DELETION, DfEventDispatch.DC_EVT_TYPE_CANCELATION, object, object, parentFolderId, null);
	} //unlinkCanceled

	/*
	* Checks to see whether an object can be checked in.
	*/

	public boolean canCheckin(IDfSysObject object)
	{
		return sendEventInternal(DfEventDispatch.DC_EVT_OBJ_CHECKIN, DfEventDispatch.DC_EVT_TYPE_STATE_TRANSITION, object, object, null, null);
	} //canCheckin


	/**
	 * The new object goes in data2. It may be a String, an IDfId or an IDfSysObject, and any other
	 * type makes the call return false.
	 */
	public boolean checkinSucceeded(IDfSysObject originalObject, Object newObject)
	{
		return sendEventInternal(DfEventDispatch.DC_EVT_OBJ_CHECKIN, DfEventDispatch.DC_EVT_TYPE_NOTIFICATION, originalObject, originalObject, newObject, null);
	} //checkinSucceeded


	/**
	 * Cancelation counterpart of canCheckin. No new object exists, so data2 is null.
	 */
	public boolean checkinCanceled(IDfSysObject originalObject)
	{
		return sendEventInternal(DfEventDispatch.DC_EVT_OBJ_CHECKIN, DfEventDispatch.DC_EVT_TYPE_CANCELATION, originalObject, originalObject, null, null);
	} //checkinCanceled

	/*
	* Notifies that an object has been checked out.
	*/

	public boolean checkoutSucceeded(IDfSysObject objectCheckedOut)
	{
		return sendEventInternal(DfEventDispatch.DC_EVT_OBJ_CHECKOUT, DfEventDispatch.DC_EVT_TYPE_NOTIFICATION, objectCheckedOut, objectCheckedOut, null, null);
	} //checkoutSucceeded


	/*
	* Determines if you can cancel an object's checkout.
	*/

	public boolean canCancelCheckout(IDfSysObject object)
	{
		return sendEventInternal(DfEventDispatch.DC_EVT_OBJ_CANCEL_CHECKOUT, DfEventDispatch.DC_EVT_TYPE_STATE_TRANSITION, object, object, null, null);
	} //canCancelCheckout


	/*
	* Notifies that an object's checkout was canceled.
	*/

	public boolean cancelCheckoutSucceeded(IDfSysObject object)
	{
		return sendEventInternal(DfEventDispatch.DC_EVT_OBJ_CANCEL_CHECKOUT, DfEventDispatch.DC_EVT_TYPE_NOTIFICATION, object, object, null, null);
	} //cancelCheckoutSucceeded


	/*
	* Notifies that canceling an object's checkout was itself canceled.
	*/

	public boolean cancelCheckoutCanceled(IDfSysObject object)
	{
		return sendEventInternal(DfEventDispatch.DC_EVT_OBJ_CANCEL_CHECKOUT, DfEventDispatch.DC_EVT_TYPE_CANCELATION, object, object, null, null);
	} //cancelCheckoutCanceled


	/*
	* Indicates whether an object's properties can be changed.
	*/

	public boolean canChangeProperties(IDfSysObject object)
	{
		// The event code depends on whether the object is locked, so the query, notification and
		// cancelation calls each recompute it and may differ if the lock changes in between.
		int eventCode = getChangePropertiesEventCode(object);
		return sendEventInternal(eventCode, DfEventDispatch.DC_EVT_TYPE_STATE_TRANSITION, object, object, null, null);
	} //canChangeProperties


	/*
	* Indicates whether an object's properties have been successfully
	* changed
	*/

	public boolean changePropertiesSucceeded(IDfSysObject object)
	{
		int eventCode = getChangePropertiesEventCode(object);
		return sendEventInternal(eventCode, DfEventDispatch.DC_EVT_TYPE_NOTIFICATION, object, object, null, null);
	} //changePropertiesSucceeded


	/*
	* Indicates that changing an object's properties was canceled.
	*/

	public boolean changePropertiesCanceled(IDfSysObject object)
	{
		int eventCode = getChangePropertiesEventCode(object);
		return sendEventInternal(eventCode, DfEventDispatch.DC_EVT_TYPE_CANCELATION, object, object, null, null);
	} //changePropertiesCanceled


	/**
	 * Notification with the object as both the session source and data1.
	 */
	public boolean localCopyCreated(IDfSysObject object)
	{
		return sendEventInternal(DfEventDispatch.DC_EVT_LOCAL_COPY_CREATION, DfEventDispatch.DC_EVT_TYPE_NOTIFICATION, object, object, null, null);
	} //localCopyCreated


	/**
	 * Only an id is passed, so the docbase name comes from the id rather than from a session.
	 */
	public boolean localCopyDeleted(IDfId objectId)
	{
		return sendEventInternal(DfEventDispatch.DC_EVT_LOCAL_COPY_DELETION, DfEventDispatch.DC_EVT_TYPE_NOTIFICATION, objectId, objectId, null, null);
	} //localCopyDeleted


	/*
	* Indicates whether a rendition of the given format may be deleted.
	*/
	public boolean canDeleteRendition(IDfSysObject object, String format)
	{
		// The format name goes in data2. The succeeded and canceled calls use the same layout.
		return sendEventInternal(DfEventDispatch.DC_EVT_RENDITION_DELETION, DfEventDispatch.DC_EVT_TYPE_STATE_TRANSITION, object, object, format, null);
	} //canDeleteRendition


	/*
	* Indicates that a rendition of the given format was deleted.
	*/
	public boolean deleteRenditionSucceeded(IDfSysObject object, String format)
	{
		return sendEventInternal(DfEventDispatch.DC_EVT_RENDITION_DELETION, DfEventDispatch.DC_EVT_TYPE_NOTIFICATION, object, object, format, null);
	} //deleteRenditionSucceeded


	/*
	* Indicates that deleting a rendition of the given format was canceled.
	*/
	public boolean deleteRenditionCanceled(IDfSysObject object, String format)
	{
		return sendEventInternal(DfEventDispatch.DC_EVT_RENDITION_DELETION, DfEventDispatch.DC_EVT_TYPE_CANCELATION, object, object, format, null);
	} //deleteRenditionCanceled


	/**
	 * The original format goes in data2 and the new format in data3. The succeeded and canceled
	 * calls carry only one format, in data2.
	 */
	public boolean canReviseRendition(IDfSysObject object, String originalFormat, String newFormat)
	{
		return sendEventInternal(DfEventDispatch.DC_EVT_RENDITION_REVISION, DfEventDispatch.DC_EVT_TYPE_STATE_TRANSITION, object, object, originalFormat, newFormat);
	} //canReviseRendition


	public boolean reviseRenditionSucceeded(IDfSysObject object, String format)
	{
		return sendEventInternal(DfEventDispatch.DC_EVT_RENDITION_REVISION, DfEventDispatch.DC_EVT_TYPE_NOTIFICATION, object, object, format, null);
	} //reviseRenditionSucceeded


	public boolean reviseRenditionCanceled(IDfSysObject object, String format)
	{
		return sendEventInternal(DfEventDispatch.DC_EVT_RENDITION_REVISION, DfEventDispatch.DC_EVT_TYPE_CANCELATION, object, object, format, null);
	} //reviseRenditionCanceled


	/*
	* Indicates whether a single given version may be deleted.
	*/
	protected boolean canDeleteSelectedVersion(IDfSysObject object)
	{
		// With no chronicle id in data2, the request covers only this version.
		return canDeleteInternal(object, null, null);
	} //canDeleteSelectedVersion


	/*
	* Indicates that a given version was deleted.
	*/
	protected boolean deleteSelectedVersionSucceeded(IDfId objectId)
	{
		return deleteSucceededInternal(objectId, null, null);
	} //deleteSelectedVersionSucceeded


	/**
	 * Cancelation for a single version. The id is used both to find the docbase and as data1.
	 */
	protected boolean deleteSelectedVersionCanceled(IDfId objectId)
	{
		return deleteCanceledInternal(objectId, null, null);
	} //deleteSelectedVersionCanceled


	/*
	* Indicates whether all versions may be deleted; false if the chronicle
	* id cannot be read.
	*/
	protected boolean canDeleteAllVersions(IDfSysObject object)
	{
		boolean retval = false;
		String chronId;
		chronId = getChronicleId(object);
		// A chronicle id that cannot be read gives false without sending anything.
		if(chronId == null)
		{
			return retval;
		} //if
		// The chronicle id goes in data2, which marks the request as covering every version.
		retval = canDeleteInternal(object, chronId, null);
		return retval;
	} //canDeleteAllVersions


	/*
	* Indicates that all versions were deleted.
	*/
	protected boolean deleteAllVersionsSucceeded(IDfId objectId, IDfId chronId)
	{
		return deleteSucceededInternal(objectId, chronId, null);
	} //deleteAllVersionsSucceeded


	/**
	 * Cancelation for all versions, with the chronicle id in data2 as in
	 * deleteAllVersionsSucceeded.
	 */
	protected boolean deleteAllVersionsCanceled(DfId objectId, IDfId chronId)
	{
		return deleteCanceledInternal(objectId, chronId, null);
	} //deleteAllVersionsCanceled


	/*
	* Indicates whether unused versions may be deleted; false if the
	* chronicle id cannot be read.
	*/
	protected boolean canDeleteUnusedVersion(IDfSysObject object)
	{
		boolean allowed = false;
		String chronId;
		chronId = getChronicleId(object);
		if(chronId == null)
		{
			return allowed;
		} //if
		// Here data1 is the chronicle id rather than the object id, and data2 carries the "unused"
		// marker. An all-versions delete instead puts the chronicle id in data2. That difference
		// is what tells the two kinds of request apart.
		allowed = sendEventInternal(DfEventDispatch.DC_EVT_OBJ_DELETION, DfEventDispatch.DC_EVT_TYPE_STATE_TRANSITION, object, chronId, "unused", object);
		return allowed;
	} //canDeleteUnusedVersion


	/*
	* Indicates that unused versions were deleted.
	*/
	protected boolean deleteUnusedVersionSucceeded(IDfId objectId, IDfId chronId)
	{
		// Same argument layout as canDeleteUnusedVersion, but with the id: chronicle id in data1,
		// "unused" in data2, object id in data3.
		return sendEventInternal(DfEventDispatch.DC_EVT_OBJ_DELETION, DfEventDispatch.DC_EVT_TYPE_NOTIFICATION, objectId, chronId, "unused", objectId);
	} //deleteUnusedVersionSucceeded


	/**
	 * Cancelation counterpart of deleteUnusedVersionSucceeded, with the same argument layout.
	 */
	protected boolean deleteUnusedVersionCanceled(IDfId objectId, IDfId chronId)
	{
		return sendEventInternal(DfEventDispatch.DC_EVT_OBJ_DELETION, DfEventDispatch.DC_EVT_TYPE_CANCELATION, objectId, chronId, "unused", objectId);
	} //deleteUnusedVersionCanceled


	/*
	* Delivers no event and always returns false.
	*/
	public static boolean sendEvent(int eventCode, int eventType, String clientName, String docbaseName, String data1, String data2, String data3, String [] responseMsg)
	{
		return false;
	} //sendEvent


	/*
	* Returns whether the Desktop Client registry key is present on Windows;
	* the result is cached.
	*/
	protected boolean platformSupportsEventDispatch() throws DfException
	{
		boolean retval = false;
		// A cached answer is returned without touching the registry again. A null field means the
		// check has not run yet.
		if(m_platformSupportsEventDispatch != null)
		{
			retval = m_platformSupportsEventDispatch.booleanValue();
			return retval;
		} //if
		if(DfSystem.isOSWindows())
		{
			try
			{
				IDfRegistry reg;
				DfClientRegistry cReg = new DfClientRegistry();
				// The hive argument is passed through unchanged.
				reg = cReg.getRegistry(-2147483647L);
				reg.openKey("SOFTWARE\\Documentum");
				IDfRegistry dfDesktopClient = reg;
				// The answer is true only if a "Desktop Client" subkey exists under the opened
				// key.
				retval = dfDesktopClient.isSubKey("Desktop Client");
				dfDesktopClient.closeKey();
				dfDesktopClient = null;

			}
			catch(Exception dbge)
			{
				// Any registry failure counts as unsupported.
				retval = false;
			} //try


		} //if
		// Cached even when false, including on non-Windows systems and after an exception, so the
		// check is never retried on this instance.
		m_platformSupportsEventDispatch = Boolean.valueOf(retval);
		return retval;
	} //platformSupportsEventDispatch


	/**
	 * All delete variants share DC_EVT_OBJ_DELETION and differ only in event type and in data2 and
	 * data3.
	 */
	protected boolean canDeleteInternal(Object object, Object data2, Object data3)
	{
		boolean retval = true;
		int eventCode = DfEventDispatch.DC_EVT_OBJ_DELETION;
		retval = sendEventInternal(eventCode, DfEventDispatch.DC_EVT_TYPE_STATE_TRANSITION, object, object, data2, data3);
		return retval;
	} //canDeleteInternal


	/**
	 * Notification form of canDeleteInternal, with the same argument layout.
	 */
	protected boolean deleteSucceededInternal(Object object, Object data2, Object data3)
	{
		return sendEventInternal(DfEventDispatch.DC_EVT_OBJ_DELETION, DfEventDispatch.DC_EVT_TYPE_NOTIFICATION, object, object, data2, data3);
	} //deleteSucceededInternal


	/**
	 * Cancelation form of canDeleteInternal, with the same argument layout.
	 */
	protected boolean deleteCanceledInternal(Object object, Object data2, Object data3)
	{
		return sendEventInternal(DfEventDispatch.DC_EVT_OBJ_DELETION, DfEventDispatch.DC_EVT_TYPE_CANCELATION, object, object, data2, data3);
	} //deleteCanceledInternal


	/*
	* Sends a creation notification for the object, then a link creation
	* notification for each folder it is linked to, stopping at the first
	* failure.
	*/
	protected boolean objectOrFolderCreated(IDfSysObject object)
	{
		boolean retval = false;
		if(object == null)
		{
			return retval;
		} //if
		retval = sendEventInternal(DfEventDispatch.DC_EVT_OBJ_CREATION, DfEventDispatch.DC_EVT_TYPE_NOTIFICATION, object, object, null, null);
		// If the creation notice is refused, no link notices are sent.
		if(retval == false)
		{
			return retval;
		} //if

		try
		{
			int folderLinkCount = object.getFolderIdCount();
			// One link creation notice goes out per parent folder, with that folder's id in data2.
			// The loop stops at the first refusal, so later folders get no notice.
			for(int i = 0; i < folderLinkCount; i++)
			{
				IDfId linkedFolderId = object.getFolderId(i);
				retval = sendEventInternal(DfEventDispatch.DC_EVT_LINK_CREATION, DfEventDispatch.DC_EVT_TYPE_NOTIFICATION, object, object, linkedFolderId, null);
				if(!retval)
				{
					break;

				} //if
			} //for

		}
		catch(Throwable e)
		{
			// Catching Throwable also covers DfException from reading the folder links, and turns
			// it into false.
			retval = false;
		} //try
		return retval;
	} //objectOrFolderCreated


	/*
	* Resolves the docbase name from the session object and converts the
	* data arguments to strings, then sends the event. Returns false if any
	* argument has an unsupported type or an error occurs.
	*/
	protected boolean sendEventInternal(int code, int type, Object sessionObject, Object data1, Object data2, Object data3)
	{
		boolean retval = true;
		try
		{
			// Every call overwrites the shared m_ fields, so they only ever hold the most recent
			// event. The code keeps its category in the high 16 bits. For example,
			// DC_EVT_OBJ_CHECKIN is 0x00010005, and 0x00010005 & DC_EVT_CATEGORY_ALL gives
			// 0x00010000, which is DC_EVT_CATEGORY_OBJECT.
			m_eventCode = code;
			m_eventType = type;
			// Cleared first so the previous event's docbase name does not carry over into this
			// one.
			m_docbaseName = null;
			// The session object may be a sysobject, a session or a bare id. Any other type makes
			// the call return false without reaching sendEvent.
			if(sessionObject instanceof IDfSysObject)
			{
				m_docbaseName = ((IDfSysObject) sessionObject).getSession().getDocbaseName();
			}
			else if(sessionObject instanceof IDfSession)
			{
				m_docbaseName = ((IDfSession) sessionObject).getDocbaseName();
			}
			else if(sessionObject instanceof IDfId)
			{
				// Callers that hold only an id, such as the deletion and local-copy deletion
				// notices, get the docbase name from the id through the local client.
				m_docbaseName = DfClient.getLocalClient().getDocbaseNameFromId((IDfId) sessionObject);
			}
			else
			{
				retval = false;
			} //if

			if(data1 == null)
			{
				m_data1 = null;
			} //if
			if(data1 instanceof String)
			{
				m_data1 = (String) data1;
			}
			else if(data1 instanceof IDfId)
			{
				m_data1 = ((IDfId) data1).toString();
			}
			else if(data1 instanceof IDfSysObject)
			{
				m_data1 = ((IDfSysObject) data1).getObjectId().toString();
			}
			else
			{
				retval = false;
			} //if

			if(data2 == null)
			{
				m_data2 = null;
			}
			else if(data2 instanceof String)
			{
				m_data2 = (String) data2;
			}
			else if(data2 instanceof IDfId)
			{
				m_data2 = ((IDfId) data2).toString();
			}
			else if(data2 instanceof IDfSysObject)
			{
				m_data2 = ((IDfSysObject) data2).getObjectId().toString();
			}
			else
			{
				retval = false;
			} //if

			if(data3 == null)
			{
				m_data3 = null;
			}
			else if(data3 instanceof String)
			{
				m_data3 = (String) data3;
			}
			else if(data3 instanceof IDfId)
			{
				m_data3 = ((IDfId) data3).toString();
			}
			else if(data3 instanceof IDfSysObject)
			{
				m_data3 = ((IDfSysObject) data3).getObjectId().toString();
			}
			else
			{
				retval = false;
			} //if

			// sendEvent is reached only when the session object and all three data arguments were
			// converted.
			if(retval)
			{
				retval = sendEvent(m_eventCode, m_eventType, m_clientName, m_docbaseName, m_data1, m_data2, m_data3, m_responseMsg);
			} //if
		}
		catch(Throwable e)
		{
			// Any failure while resolving the docbase or reading an object id becomes false, so no
			// exception escapes to the operation.
			retval = false;
		} //try
		return retval;
	} //sendEventInternal


	/*
	* Returns the object's chronicle id as a string, or null if it cannot
	* be read.
	*/
	protected String getChronicleId(IDfSysObject object)
	{
		String retval = null;
		try
		{
			retval = object.getChronicleId().toString();
		}
		catch(DfException e)
		{
			// Only DfException is mapped to null here.
			retval = null;
		} //try
		return retval;
	} //getChronicleId


	/*
	* Returns the local revision event code if the object is locked,
	* otherwise the server revision event code.
	*/
	protected int getChangePropertiesEventCode(IDfSysObject object)
	{
		// Falls back to a server revision when the lock owner cannot be read.
		int retval = DfEventDispatch.DC_EVT_OBJ_SERVER_REVISION;
		try
		{
			String lockOwner = object.getLockOwner();
			// A null or empty lock owner counts as unlocked. Only a locked object yields a local
			// revision code.
			if(lockOwner != null && lockOwner.length() > 0)
			{
				retval = DfEventDispatch.DC_EVT_OBJ_LOCAL_REVISION;
			} //if
		}
		catch(DfException e)
		{
		} //try
		return retval;
	} //getChangePropertiesEventCode
}
