/*
 * Builds a map of fields for one event and hands it to the event hub, either by adding it to
 * EventQueue or by sending it at once through EventHubBOFModule. Each constructor first checks
 * that the hub module exists, that the preference flag is on and that the event level is within
 * the configured level. It then fills the shared static DFC id and host name on first use and
 * activates the handler thread before building the map. The public constructors differ in where
 * user and client details come from: a session manager with its end-user info, or an ITypedData
 * result read into instance fields. Static state is loaded at class load and kept current by a
 * preferences observer.
 */
package com.seldevia.fc.common.eventhub;

import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.impl.connection.docbase.EndUserInfo;
import com.seldevia.fc.client.impl.session.ISessionManager;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.impl.preferences.IPreferencesObserver;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.impl.util.StringUtil;

import java.io.FileInputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.TimeZone;

public class EventHubData {

	/**
	 * Reads the user from the session identity and client details from the session manager's
	 * end-user info. The caller chooses the level, and whether the current thread must send
	 * synchronously, in which case the queue is bypassed.
	 */
	public EventHubData(DfEventInfo eventInfo, String docbase, IDfSessionManager sessionManager, String applicationName,
			 int logLevel, boolean isCurrentThreadSynch,
		 Map<String, String> endUserMap)
	 throws DfException {
		m_clientIP = null;
		m_location = null;
		m_clientProduct = null;
		m_transactionId = null;
		// Returns with no event built when the hub is off or the level is above the configured
		// one, so nothing is queued or sent and no DFC id is loaded.
		if (!isEventHubEnabled() || shouldSkipLogEvent(logLevel))
			return;
		try {
			// Must run before the map is filled, since DFC_CLIENT_ID and APP_SERVER_HOSTNAME read
			// the static fields it sets on first call.
			initializeDFCInstance();
			EventHubDataHandler.getInstance().activateEventHubThread();
			Map eventMap = new HashMap();
			eventMap.put("EVENT_LEVEL", Integer.valueOf(logLevel));
			// A new non-lenient UTC formatter is built for each event from the preference date
			// pattern and locale.
			eventMap.put("EVENT_DATE_TIME", new DfTime("now", getUTCDateFormat()).getDate());
			eventMap.put("DFC_CLIENT_ID", m_dfcId);
			eventMap.put("THREAD_ID", Thread.currentThread().getName());
			eventMap.put("APP_SERVER_HOSTNAME", m_dfcHostName);
			eventMap.put("EVENT_NAME", eventInfo.getEventName());
			eventMap.put("EVENT_CATEGORY", eventInfo.getEventCategory());
			eventMap.put("EVENT_SPECIFIC_DATA", eventInfo.getEventData());
			eventMap.put("OBJECT_ID", eventInfo.getEventObjectId());
			eventMap.put("SESSION_ID", eventInfo.getEventSessionId());
			eventMap.put("EVENT_DURATION", eventInfo.getEventDuration());
			// USERNAME is added only for a non-empty repository name; otherwise the key is absent
			// rather than mapped to null.
			if(!StringUtil.isEmptyOrNull(docbase)) {
				eventMap.put("USERNAME",
						sessionManager.getIdentity(docbase).getUser());
			}
			// The cast requires the passed manager to also be an ISessionManager. A
			// ClassCastException here is not a DfException, so the handler below does not catch
			// it.
			EndUserInfo m_endUserInfo = ((ISessionManager)sessionManager).getEndUserInfo();
			if (m_endUserInfo != null) {
				// The application name falls back in order: the given name, then the client
				// product with a suffix (product X gives X_DFC), then plain DFC. None of these
				// keys are set when end-user info is null.
				if (applicationName != null)
					eventMap.put("APPLICATION_NAME", applicationName);
				else
				if (m_endUserInfo.getClientProduct() != null)
					eventMap.put("APPLICATION_NAME", m_endUserInfo.getClientProduct() + "_DFC");
				else
					eventMap.put("APPLICATION_NAME", "DFC");
				eventMap.put("CLIENT_IP", m_endUserInfo.getClientIpAddress());
				eventMap.put("CLIENT_LOCATION", m_endUserInfo.getClientLocation());
				if ((m_endUserInfo.getExtraEndUserInfo() != null) && (m_endUserInfo.getExtraEndUserInfo().size() > 0))
					addExtraEndUserInfo(eventMap, m_endUserInfo.getExtraEndUserInfo());
			}

			// Caller entries are copied last, so a key that matches a standard or extra end-user
			// key, such as CLIENT_IP, overwrites it.
			if (endUserMap != null && endUserMap.size() > 0)
			{
				Entry<String, String> entry;
				for (Iterator<Entry<String, String>> iterator = endUserMap.entrySet().iterator(); iterator.hasNext();)
				{
					entry = iterator.next();
					eventMap.put(entry.getKey(), entry.getValue());
				}

			}

			// Queues while the queue is under its threshold, unless the thread needs a synchronous
			// send; otherwise the event goes straight to the hub.
			if (isQueueingNeeded() && !isCurrentThreadSynch) {
				EventQueue.getInstance().add(eventMap);
			} else {
				IEventHub eventHub = EventHubBOFModule.getInstance();
				try {
					if (eventHub == null)
						throw new DfException("eventHub not initialized.");
					eventHub.sendEvent(eventMap);
				} catch (Exception e1) {
					// retry once with a fresh event hub before falling back to the queue
					boolean sendEventSuccess = false;
					try {
						// The retry waits 50 ms, rebuilds the hub instance and sends the same map
						// once. A failing retry, including one where the rebuilt instance is null,
						// leaves the flag false.
						Thread.sleep(50L);
						EventHubBOFModule.resetEventHub();
						EventHubBOFModule.getInstance().sendEvent(eventMap);
						sendEventSuccess = true;
					} catch (Exception subException) {
						sendEventSuccess = false;
					}
					if (!sendEventSuccess) {
						// On a failed retry the event is queued anyway. The DfException thrown
						// here is caught by the outer handler, so callers of this constructor do
						// not see it.
						EventQueue.getInstance().add(eventMap);
						throw new DfException("sendEvent for event hub failed. so adding it back to eventQue = " + e1);
					}
				}
			}

		} catch (DfException e) {
			// Failures are written both to standard output and to the logger as a warning, and the
			// constructor then completes normally.
			System.out.println("eventHub not initialized or eventHub.sendEvent failed. Name = "
				+ eventInfo.getEventName() + " exception = " + e);
			DfLogger.warn(this, "eventHub not initialized or eventHub.sendEvent failed. Name = "
			+ eventInfo.getEventName() + " exception = " + e, null, null);
		}

	}

	/**
	 * Same flow as the constructor above, with the level taken from LevelUtils for the event name
	 * and the synchronous flag fixed to false. The queue is therefore used whenever it is under
	 * its threshold.
	 */
	public EventHubData(DfEventInfo eventInfo, String docbase,
	IDfSessionManager sessionManager, String applicationName,
	Map<String, String> endUserMap) throws DfException {
		int logLevel = LevelUtils.getLevel(eventInfo.getEventName());
		boolean isCurrentThreadSynch = false;
		m_clientIP = null;
		m_location = null;
		m_clientProduct = null;
		m_transactionId = null;
		if (!isEventHubEnabled() || shouldSkipLogEvent(logLevel))
			return;
		try {
			initializeDFCInstance();
			EventHubDataHandler.getInstance().activateEventHubThread();
			Map eventMap = new HashMap();
			eventMap.put("EVENT_LEVEL", Integer.valueOf(logLevel));
			eventMap.put("EVENT_DATE_TIME", new DfTime("now", getUTCDateFormat()).getDate());
			eventMap.put("DFC_CLIENT_ID", m_dfcId);
			eventMap.put("THREAD_ID", Thread.currentThread().getName());
			eventMap.put("APP_SERVER_HOSTNAME", m_dfcHostName);
			eventMap.put("EVENT_NAME", eventInfo.getEventName());
			eventMap.put("EVENT_CATEGORY",eventInfo.getEventCategory());
			eventMap.put("EVENT_SPECIFIC_DATA", eventInfo.getEventData());
			eventMap.put("OBJECT_ID", eventInfo.getEventObjectId());
			eventMap.put("SESSION_ID", eventInfo.getEventSessionId());
			eventMap.put("EVENT_DURATION", eventInfo.getEventDuration());
			if(!StringUtil.isEmptyOrNull(docbase)) {
				eventMap.put("USERNAME",
						sessionManager.getIdentity(docbase).getUser());
			}
			EndUserInfo m_endUserInfo = ((ISessionManager)sessionManager).getEndUserInfo();
			if (m_endUserInfo != null) {
				if (applicationName != null)
					eventMap.put("APPLICATION_NAME", applicationName);
				else
				if (m_endUserInfo.getClientProduct() != null)
					eventMap.put("APPLICATION_NAME", m_endUserInfo.getClientProduct() + "_DFC");
				else
					eventMap.put("APPLICATION_NAME", "DFC");
				eventMap.put("CLIENT_IP", m_endUserInfo.getClientIpAddress());
				eventMap.put("CLIENT_LOCATION", m_endUserInfo.getClientLocation());
				if ((m_endUserInfo.getExtraEndUserInfo() != null) && (m_endUserInfo.getExtraEndUserInfo().size() > 0))
					addExtraEndUserInfo(eventMap, m_endUserInfo.getExtraEndUserInfo());
			}

			if (endUserMap != null && endUserMap.size() > 0)
			{
				Entry<String, String> entry;
				for (Iterator<Entry<String, String>> iterator = endUserMap.entrySet().iterator(); iterator.hasNext();)
				{
					entry = iterator.next();
					eventMap.put(entry.getKey(), entry.getValue());
				}

			}

			if (isQueueingNeeded() && !isCurrentThreadSynch)
				EventQueue.getInstance().add(eventMap);
			else {
				IEventHub eventHub = EventHubBOFModule.getInstance();
				try {
					if (eventHub == null)
						throw new DfException("eventHub not initialized.");
					eventHub.sendEvent(eventMap);
				} catch (Exception e1) {
					boolean sendEventSuccess = false;
					try {
						Thread.sleep(50L);
						EventHubBOFModule.resetEventHub();
						EventHubBOFModule.getInstance().sendEvent(eventMap);
						sendEventSuccess = true;
					} catch (Exception subException) {
						sendEventSuccess = false;
					}
					if (!sendEventSuccess) {
						EventQueue.getInstance().add(eventMap);
						throw new DfException("sendEvent for event hub failed. so adding it back to eventQue = " + e1);
					}
				}
			}

		} catch (DfException e) {
			System.out.println("eventHub not initialized or eventHub.sendEvent failed. Name = "
				+ eventInfo.getEventName() + " exception = " + e);
			DfLogger.warn(this, "eventHub not initialized or eventHub.sendEvent failed. Name = "
				+ eventInfo.getEventName() + " exception = " + e, null, null);
		}
	}

	/**
	 * The loop's update clause does the put after each entry is read. Keys are cast to String, and
	 * a later entry replaces an earlier one with the same key.
	 */
	private void addExtraEndUserInfo(Map<String, Object> eventMap, Map<String, Object> extraEndUserInfoMap) {
		Entry entry;
		for (Iterator iterator = extraEndUserInfoMap.entrySet().iterator(); iterator.hasNext(); eventMap.put((String)entry.getKey(), entry.getValue()))
			entry = (Entry)iterator.next();

	}

	/**
	 * Takes the user and repository from the arguments and client details from the returned typed
	 * data. Unlike the session-manager constructors, it also sets REPOSITORY_ID and
	 * CLIENT_TRANSACTION_ID and always sets APPLICATION_NAME.
	 */
	public EventHubData(ITypedData returnData, DfEventInfo eventInfo, String userName, String docbase)
	throws DfException {
		int logLevel = LevelUtils.getLevel(eventInfo.getEventName());
		boolean isCurrentThreadSynch = false;
		m_clientIP = null;
		m_location = null;
		m_clientProduct = null;
		m_transactionId = null;
		if (!isEventHubEnabled() || shouldSkipLogEvent(logLevel))
		{
			return;
		}
		else
		{
			try
			{
				initializeDFCInstance();
				// Fills the four client instance fields before they are read into the map; any
				// field the data lacks stays null.
				initializeEndUserInfo(returnData);
				EventHubDataHandler.getInstance().activateEventHubThread();
				Map eventMap = new HashMap();
				eventMap.put("EVENT_LEVEL", Integer.valueOf(logLevel));
				eventMap.put("EVENT_DATE_TIME", new DfTime("now", getUTCDateFormat()).getDate());
				eventMap.put("DFC_CLIENT_ID", m_dfcId);
				eventMap.put("THREAD_ID", Thread.currentThread().getName());
				eventMap.put("APP_SERVER_HOSTNAME", m_dfcHostName);
				eventMap.put("USERNAME", userName);
				eventMap.put("SESSION_ID", eventInfo.getEventSessionId());
				eventMap.put("REPOSITORY_ID", docbase);
				eventMap.put("EVENT_NAME", eventInfo.getEventName());
				eventMap.put("EVENT_CATEGORY",eventInfo.getEventCategory());
				eventMap.put("OBJECT_ID", eventInfo.getEventObjectId());
				eventMap.put("EVENT_SPECIFIC_DATA", eventInfo.getEventData());
				eventMap.put("EVENT_DURATION", eventInfo.getEventDuration());
				// With no client product the name is DFC; with product X it is X_DFC.
				if (m_clientProduct == null)
					eventMap.put("APPLICATION_NAME", "DFC");
				else
					eventMap.put("APPLICATION_NAME", m_clientProduct + "_DFC");
				eventMap.put("CLIENT_IP", m_clientIP);
				eventMap.put("CLIENT_LOCATION", m_location);
				eventMap.put("CLIENT_TRANSACTION_ID", m_transactionId);
				if (isQueueingNeeded() && !isCurrentThreadSynch)
				{
					EventQueue.getInstance().add(eventMap);
				}
				else {
					IEventHub eventHub = EventHubBOFModule.getInstance();
					try {
						if (eventHub == null)
							throw new DfException("eventHub not initialized.");
						eventHub.sendEvent(eventMap);
					} catch (Exception e1) {
						boolean sendEventSuccess = false;
						try {
							Thread.sleep(50L);
							EventHubBOFModule.resetEventHub();
							EventHubBOFModule.getInstance().sendEvent(eventMap);
							sendEventSuccess = true;
						} catch (Exception subException) {
							sendEventSuccess = false;
						}
						if (!sendEventSuccess) {
							EventQueue.getInstance().add(eventMap);
							throw new DfException("sendEvent for event hub failed. so adding it back to eventQue = " + e1);
						}
					}
				}

			} catch (Exception e) {
				// This handler catches Exception, so unlike the session-manager constructors it
				// also absorbs runtime failures thrown inside the try block.
				System.out.println("eventHub not initialized or eventHub.sendEvent failed. Name = "
					+ eventInfo.getEventName() + " exception = " + e);

				DfLogger.warn(this, "eventHub not initialized or eventHub.sendEvent failed. Name = "
				+ eventInfo.getEventName() + " exception = " + e, null, null);
			}

		}

	}

	/**
	 * Private variant that lets the caller choose the level and the synchronous flag while reading
	 * client details from typed data. Its body matches the public typed-data constructor.
	 */
	private EventHubData(ITypedData returnData, DfEventInfo eventInfo,
	 String userName, String docbase, int logLevel, boolean isCurrentThreadSynch)
	 throws DfException {
		m_clientIP = null;
		m_location = null;
		m_clientProduct = null;

		m_transactionId = null;
		if (!isEventHubEnabled() || shouldSkipLogEvent(logLevel))
			return;
		try {
			initializeDFCInstance();
			initializeEndUserInfo(returnData);
			EventHubDataHandler.getInstance().activateEventHubThread();
			Map eventMap = new HashMap();
			eventMap.put("EVENT_LEVEL", Integer.valueOf(logLevel));
			eventMap.put("EVENT_DATE_TIME", new DfTime("now", getUTCDateFormat()).getDate());
			eventMap.put("DFC_CLIENT_ID", m_dfcId);
			eventMap.put("THREAD_ID", Thread.currentThread().getName());
			eventMap.put("APP_SERVER_HOSTNAME", m_dfcHostName);
			eventMap.put("USERNAME", userName);
			eventMap.put("SESSION_ID", eventInfo.getEventSessionId());
			eventMap.put("REPOSITORY_ID", docbase);
			eventMap.put("EVENT_NAME", eventInfo.getEventName());
			eventMap.put("EVENT_CATEGORY",eventInfo.getEventCategory());
			eventMap.put("OBJECT_ID", eventInfo.getEventObjectId());
			eventMap.put("EVENT_SPECIFIC_DATA", eventInfo.getEventData());
			eventMap.put("EVENT_DURATION", eventInfo.getEventDuration());
			if (m_clientProduct == null)
				eventMap.put("APPLICATION_NAME", "DFC");
			else
				eventMap.put("APPLICATION_NAME", m_clientProduct + "_DFC");
			eventMap.put("CLIENT_IP", m_clientIP);
			eventMap.put("CLIENT_LOCATION", m_location);
			eventMap.put("CLIENT_TRANSACTION_ID", m_transactionId);
			if (isQueueingNeeded() && !isCurrentThreadSynch) {
				EventQueue.getInstance().add(eventMap);
			} else {
				IEventHub eventHub = EventHubBOFModule.getInstance();
				try {
					if (eventHub == null)
						throw new DfException("eventHub not initialized.");
					eventHub.sendEvent(eventMap);
				} catch (Exception e1) {
					boolean sendEventSuccess = false;
					try {
						Thread.sleep(50L);
						EventHubBOFModule.resetEventHub();
						EventHubBOFModule.getInstance().sendEvent(eventMap);
						sendEventSuccess = true;
					} catch (Exception subException) {
						sendEventSuccess = false;
					}
					if (!sendEventSuccess) {
						EventQueue.getInstance().add(eventMap);
						throw new DfException("sendEvent for event hub failed. so adding it back to eventQue = " + e1);
					}
				}
			}

		}
		catch (Exception e)
		{
			System.out.println("eventHub not initialized or eventHub.sendEvent failed. Name = "
			+ eventInfo.getEventName() + " exception = " + e);
				DfLogger.warn(this, "eventHub not initialized or eventHub.sendEvent failed. Name = "
				+ eventInfo.getEventName() + " exception = " + e, null, null);
			}
	}

	/**
	 * With a queue size preference of 1000 the threshold is 900. A queue holding 899 events still
	 * takes new ones, while at 900 events are sent directly.
	 */
	private boolean isQueueingNeeded() {
		return EventQueue.getInstance().size() < queueThreshold;
	}

	/**
	 * With a configured level of 3, an event at level 4 is skipped and one at level 3 is kept.
	 */
	private boolean shouldSkipLogEvent(int logLevel) {
		return logLevel > m_eventHubLogLevel;
	}

    private void initializeEndUserInfo(ITypedData returnData)
    {
        m_clientIP = getData(returnData, "CLIENT_IP_ADDRESS");
        m_location = getData(returnData, "CLIENT_LOCATION");
        m_clientProduct = getData(returnData, "CLIENT_PRODUCT");
        m_transactionId = getData(returnData, "CLIENT_TRANSACTION_ID");
    }

	/**
	 * Any Throwable from the lookup, including a missing attribute or a null data object, yields
	 * null instead of failing the event.
	 */
	private String getData(ITypedData returnData, String dataName) {
		String result = null;
		try {
			result = returnData.getString(dataName);
		} catch (Throwable e) {
			result = null;
		}
		return result;
	}

	private static SimpleDateFormat getUTCDateFormat() {
		SimpleDateFormat eventDFCDateFormat = new SimpleDateFormat(DfPreferences.getInstance().getDateFormat(), new Locale(DfPreferences.getInstance().getLocale()));
		eventDFCDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
		eventDFCDateFormat.setLenient(false);
		return eventDFCDateFormat;
	}

	/**
	 * The static id and host name are loaded once and then reused. Only the id lookup can fail;
	 * any failure there, such as an unreadable keystore file or no certificate under the alias, is
	 * wrapped in a DfException.
	 */
	private synchronized void initializeDFCInstance() throws DfException {
		if (m_dfcId == null) {
			try {
				String keyStoreFilePath = DfPreferences.access().getSecurityKeystoreFile();
				String alias = DfPreferences.access().getName();
				// The stream is closed in the finally block whether or not loading the keystore
				// succeeds.
				FileInputStream is = new FileInputStream(keyStoreFilePath);
				KeyStore keystore;
				try {
					keystore = KeyStore.getInstance(KeyStore.getDefaultType());
					String password = DfPreferences.access().getSecurityKeystorePasswd();
					char[] passwd = password.toCharArray();
					keystore.load(is, passwd);
				} finally {
					is.close();
				}
				// The certificate is looked up under the alias taken from the DFC name preference.
				Certificate cert = keystore.getCertificate(alias);
				String certificate = cert.toString();
				// the DFC id is the CN value of the DFC certificate's subject
				m_dfcId = certificate.substring(certificate.indexOf("CN=") + 3, certificate.indexOf("O=OpenText") - 2);
				DfLogger.debug(this,
					"m_dfcId : only once entered here across jvm = " + m_dfcId, null, null);
			} catch (Exception cause) {
				throw new DfException(cause);
			}
		}
		if (m_dfcHostName == null) {
			m_dfcHostName = DfUtil.getMyHostName();
			DfLogger.debug(this,"m_dfcHostName : only once entered here across jvm = " + m_dfcHostName, null, null);
		}
	}

	private boolean isEventHubEnabled() {
		// Both a non-null hub module and the preference flag are required; the observer below
		// keeps the flag current.
		boolean isEventHubEnabled = (EventHubBOFModule.getInstance() != null) && m_shouldUseEventHub;
		return isEventHubEnabled;
	}

	/**
	 * The four instance fields are set only by initializeEndUserInfo, which the typed-data
	 * constructors call; the session-manager constructors leave them null.
	 */
	private String m_clientIP;

	private String m_location;

	private String m_clientProduct;

	private String m_transactionId;

	/**
	 * Static and shared by every instance; stays null until the first enabled event loads it from
	 * the keystore.
	 */
	private static String m_dfcId;

	private static boolean m_shouldUseEventHub;

	/**
	 * Captured once at class load and not changed afterwards, it is the baseline the observer
	 * compares new settings against.
	 */
	private static boolean m_origValOfShouldUseEventHub;

	private static int m_eventHubLogLevel;

	private static String m_dfcHostName;

	/**
	 * Nine tenths of the configured queue size using integer division, so a size of 15 gives 135 /
	 * 10 = 13.
	 */
	private static int queueThreshold;

	/**
	 * Registers itself with the preferences and applies them once at construction, so the level
	 * and enabled flag are set before any constructor reads them.
	 */
	private static class PreferencesObserver implements IPreferencesObserver {

		public PreferencesObserver() {
			DfPreferences.getInstance().addObserver(this);
			update(DfPreferences.getInstance(), null);
		}

		public void update(TypedPreferences changes, String pattern) {
			EventHubData.m_eventHubLogLevel = ((DfPreferences) changes).getEventHubLogLevel();
			EventHubData.m_shouldUseEventHub = ((DfPreferences) changes).shouldUseEventHub();
			// Each update whose enabled setting differs from the class-load value clears the
			// queue. The first update runs from the static block before the baseline is assigned,
			// so it compares against the default false.
			if (EventHubData.m_origValOfShouldUseEventHub != EventHubData.m_shouldUseEventHub) {
				EventQueue.getInstance().clear();
			}
		}
	}

	static {
		// The observer is created first, so its initial update sets the level and flag before the
		// remaining static fields are assigned.
		new PreferencesObserver();
		m_dfcId = null;
		m_origValOfShouldUseEventHub = DfPreferences.access().shouldUseEventHub();
		m_dfcHostName = null;
		// queue directly once the event queue is below 90% of its configured size
		queueThreshold = DfPreferences.access().getEventHubQSize() * 9 / 10;
	}
}
