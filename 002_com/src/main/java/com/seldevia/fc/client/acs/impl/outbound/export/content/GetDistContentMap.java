/*
 * Fetches the distributed content map for one object and feeds it into a ContentInfoFactory sink.
 * fillSink first appends the format, page, network location, request time and client flags to an
 * apply handle created in the constructor, then runs it against the session. Each returned row
 * becomes one set call on the sink, followed by one add call per server entry in that row. If the
 * call fails, the error is logged and no collection is returned, so the sink gets nothing. The
 * collection is closed whether or not reading it threw.
 */
package com.seldevia.fc.client.acs.impl.outbound.export.content;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.impl.AcsFactory;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.acs.impl.common.util.IApply;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;

final class GetDistContentMap {
	/**
	 * Serves both as the key for obtaining the apply and as the argument in the collection error
	 * log messages.
	 */
	static final String GET_DIST_CONTENT_MAP = "GET_DIST_CONTENT_MAP";

	/**
	 * Column names read from each result row in processCollection2.
	 */
	static final String DATA_FILE_PATH = "data_file_path";
	static final String RESOURCE_FORK_PATH = "resource_fork_path";
	static final String BASE_PATH = "base_path";

	static final String GET_MODE = "getMode";

	static final String DATA_HASH_KEY = "data_hashKey";
	static final String RESOURCE_HASH_KEY = "resource_hashKey";

	static final String DATA_CACHE_ID = "data_cache_id";
	static final String RESOURCE_CACHE_ID = "resource_cache_id";

	static final String CONTENT_LENGTH = "content_length";
	static final String CONTENT_MIME_TYPE = "content_mime_type";
	static final String PROXIMITY = "proximity";
	static final String SERVER_NAME = "server_name";

	private final IDfId m_objectId;
	private final String m_format;
	private final int m_pageNumber;
	private final String m_pageModifier;
	private final IDfAcsTransferPreferencesImmutable m_transferPreferences;
	private final IApply m_apply;

	GetDistContentMap(IDfId objectId, String format, int pageNumber, String pageModifier, IDfAcsTransferPreferencesImmutable transferPreferences) {
		m_objectId = objectId;
		m_format = format;
		m_pageNumber = pageNumber;
		m_pageModifier = pageModifier;
		m_transferPreferences = transferPreferences;

		// Created once per instance; it receives its parameters in getCollection just before it is
		// run.
		m_apply = AcsFactory.getApply(GET_DIST_CONTENT_MAP);
	}

	void fillSink(IDfSession session, ContentInfoFactory sink) {
		IDfCollection collection = getCollection(session, sink);
		// A null collection means the apply call threw and was already logged, so the sink is left
		// untouched.
		if (collection != null) {
			processCollection(collection, sink);
		}
	}

	private IDfCollection getCollection(IDfSession session, ContentInfoFactory sink) {
		IDfCollection collection = null;
		// Parameters are appended before apply runs so they are in place when the call is made.
		append(sink.getRequestTime(), sink.getDeltaPeriod());

		try {
			collection = m_apply.apply(session, m_objectId);
		} catch (final DfException dfe) {
			final String messageId = dfe.getMessageId();
			// A content-not-accessible failure is logged at info level rather than error; in every
			// failure case null is returned.
			if ("DM_CONTENT_E_GDCM_CONTENT_NOT_ACCESSIBLE".equals(messageId)) {
				DfLogger.info(this, "DM_CONT_GDCM_CONTENT_NOT_ACCESSIBLE", null, dfe);
			} else {
				DfLogger.error(this, "DfException in getCollection()", null, dfe);
			}
		} catch (final Exception e) {
			DfLogger.error(this, "Exception in getCollection()", null, e);
		}
		return collection;
	}

	private void append(String requestTime, String deltaPeriod) {
		m_apply.append("format", m_format);
		m_apply.append("page_number", m_pageNumber);
		m_apply.append("page_modifier", m_pageModifier);
		m_apply.append("netloc_id", m_transferPreferences.getClientNetworkLocationId());
		m_apply.append("request_time", requestTime);
		m_apply.append("expire_delta", deltaPeriod);
		m_apply.append("lookup_resourcefork_info", m_transferPreferences.isMacClient());
		m_apply.append("include_surrogate_get", m_transferPreferences.isSurrogateTransferAllowed());
	}

	private void processCollection(IDfCollection collection, ContentInfoFactory sink) {
		boolean collectionExceptionLogged = false;
		try {
			processCollection2(collection, sink);
		} catch (final DfException dfe) {
			// Set so that a close failure after a processing failure is not logged as a second
			// error.
			collectionExceptionLogged = true;
			DfLogger.error(this, "DFC_CANNOT_PROCESS_COLLECTION", new String[] { GET_DIST_CONTENT_MAP }, dfe);
		} finally {
			try {
				collection.close();
			} catch (final DfException e) {
				if (!collectionExceptionLogged) {
					DfLogger.error(this, "DFC_CANNOT_CLOSE_COLLECTION", new String[] { GET_DIST_CONTENT_MAP }, e);
				}
			}
		}
	}

	/**
	 * set is called once per row before that row's add calls, so each add follows the set for its
	 * own row.
	 */
	private void processCollection2(IDfCollection collection, ContentInfoFactory contentInfoFactory) throws DfException {
		// Checked once outside the loop; the proximity column is read only when debug logging is
		// on.
		boolean isDebugEnabled = DfLogger.isDebugEnabled(this);
		while (collection.next()) {

			int getMode = collection.getInt(GET_MODE);
			long length = collection.getLong(CONTENT_LENGTH);
			String mimeType = collection.getString(CONTENT_MIME_TYPE);

			String basePath = collection.getString(BASE_PATH);
			String dataFilePath = collection.getString(DATA_FILE_PATH);
			String dataCacheId = collection.getString(DATA_CACHE_ID);
			String resourceForkPath = collection.getString(RESOURCE_FORK_PATH);
			String resourceCacheId = collection.getString(RESOURCE_CACHE_ID);

			contentInfoFactory.set(getMode, length, mimeType, basePath, dataFilePath, dataCacheId, resourceForkPath, resourceCacheId);

			// The entry count comes from SERVER_NAME, and both hash keys are read at the same
			// index. For example, a count of 2 gives two add calls, for indices 0 and 1.
			int count = collection.getValueCount(SERVER_NAME);
			// one entry per ACS server that can serve this content
			for (int i = 0; i < count; i++) {
				String dataHashCode = collection.getRepeatingString(DATA_HASH_KEY, i);
				String resourceHashCode = collection.getRepeatingString(RESOURCE_HASH_KEY, i);
				String acsName = collection.getRepeatingString(SERVER_NAME, i);
				if (isDebugEnabled) {
					// Proximity is only logged and is not passed to the sink.
					int proximityFromServer = collection.getRepeatingInt(PROXIMITY, i);
					DfLogger.debug(this, "ACS server={0} proximityFromServer={1}", new String[] { acsName, String.valueOf(proximityFromServer) }, null);
				}
				contentInfoFactory.add(acsName, dataHashCode, resourceHashCode);
			}
		}
	}
}
