package com.seldevia.fc.client.impl.acs.content;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.client.impl.acs.AcsLogger;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.impl.acs.config.DocbaseAcsConfig;
import com.seldevia.fc.client.impl.acs.config.DocbaseAcsConfigFactory;
import com.seldevia.fc.client.impl.acs.request.DfAcsRequest;
import com.seldevia.fc.client.impl.acs.request.DfAcsRequestFactory;
import com.seldevia.fc.client.impl.acs.util.Apply;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Obtains the {@link IDfAcsRequest}s for an object from the
 * {@link DataAndResourceContentInfo} list, using the DFC internal apply with
 * the GET_DIST_CONTENT_MAP verb.
 *
 */
public class GetDistContentMap
{

	// apply verb, also used in DfLogger messages
	private static final String GET_DIST_CONTENT_MAP = "GET_DIST_CONTENT_MAP";

	/**
	 * returned when no ACS requests could be built
	 */
	private static final IDfAcsRequest[] s_emptyArray = new DfAcsRequest[0];

	/**
	 * the execution context
	 */
	private final String m_commandName;

	/**
	 * the desired object ID
	 */
	private final IDfId m_objectId;

	/**
	 * the format to retrieve
	 */
	private final String m_format;

	/**
	 * the page number to retrieve
	 */
	private final int m_pageNumber;

	/**
	 * the page modifier
	 */
	private final String m_pageModifier;

	/**
	 * time of request in UTC seconds
	 */
	private final String m_requestTime;

	/**
	 * time before cache expires
	 */
	private final String m_deltaPeriod;

	/**
	 * the client transfer preferences
	 */
	private final IDfAcsTransferPreferencesImmutable m_acsTransferPreferences;

	/**
	 * the name of the desired object used for logging
	 */
	private final String m_objectName;

	/**
	 * support for invoking apply command
	 */
	private final Apply m_apply;

	/**
	 * Creates an object that builds the {@link DfAcsRequest} array for an
	 * object, using the current time as request time.
	 *
  	 * @param commandName	the execution context
	 * @param objectId		the desired object ID
	 * @param format		the format to retrieve
	 * @param pageNumber	the page number to retrieve
	 * @param pageModifier	the page modifier
	 * @param acsTransferPreferences	the client transfer preferences
	 * @param objectName	the name of the desired object used for logging
	 */
	public GetDistContentMap(final String commandName, final IDfId objectId,
			final String format, final int pageNumber,
			final String pageModifier,
			final IDfAcsTransferPreferencesImmutable acsTransferPreferences,
			final String objectName)
	{
		// Holds any RuntimeException or Error thrown below so the exit trace in the finally block
		// can report it. The throwable is always rethrown unchanged. The same pattern recurs in
		// every method here.
		Throwable tracerException = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] parameters = new Parameter[7];
				parameters[0] = new Parameter(commandName, "commandName", "String");
				parameters[1] = new Parameter(objectId, "objectId", "IDfId");
				parameters[2] = new Parameter(format, "format", "String");
				parameters[3] = new Parameter(pageNumber, "pageNumber", "int");
				parameters[4] = new Parameter(pageModifier, "pageModifier", "String");
				parameters[5] = new Parameter(acsTransferPreferences, "acsTransferPreferences",
						"IDfAcsTransferPreferencesImmutable");
				parameters[6] = new Parameter(objectName, "objectName", "String");
				DfTracer.traceMethodEntrance("<init>", 65, parameters, GetDistContentMap.class, this, null);
			}
			m_commandName = commandName;
			m_objectId = objectId;
			m_format = format;
			m_pageNumber = pageNumber;
			m_pageModifier = pageModifier;
			// The epoch milliseconds of a Calendar do not depend on its time zone, so this value
			// is UTC whatever zone is chosen.
			final TimeZone gmtTimeZone = TimeZone.getTimeZone("GMT");
			final Calendar rightNowInGmt = Calendar.getInstance(gmtTimeZone);
			final long timeInMillis = rightNowInGmt.getTimeInMillis();
			// Integer division truncates to whole seconds. For example, 1700000000999 ms becomes
			// 1700000000, stored as the string "1700000000".
			final long timeInSec = timeInMillis / 1000;
			m_requestTime = String.valueOf(timeInSec);
			// Sent to the server as expire_delta by append(). This constructor always uses "-1",
			// while the other one takes it from the caller.
			m_deltaPeriod = "-1";

			m_acsTransferPreferences = acsTransferPreferences;
			m_objectName = objectName;
			m_apply = new Apply(GET_DIST_CONTENT_MAP);
		}
		catch (final RuntimeException exception)
		{
			tracerException = exception;
			throw exception;
		}
		catch (final Error error)
		{
			tracerException = error;
			throw error;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, tracerException);
			}
		}
	}

	/**
	 * Creates an object that builds the {@link DfAcsRequest} array for an
	 * object.
	 *
  	 * @param commandName	the execution context
	 * @param objectId		the desired object ID
	 * @param format		the format to retrieve
	 * @param pageNumber	the page number to retrieve
	 * @param pageModifier	the page modifier
	 * @param acsTransferPreferences	the client transfer preferences
	 * @param objectName	the name of the desired object used for logging
 	 * @param requestTime	time of request in UTC seconds
 	 * @param deltaPeriod	time before cache expires
	 */
	public GetDistContentMap(final String commandName, final IDfId objectId,
			final String format, final int pageNumber,
			final String pageModifier,
			final IDfAcsTransferPreferencesImmutable acsTransferPreferences,
			final String objectName, final String requestTime,
			final String deltaPeriod)
	{
		Throwable tracerException = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] parameters = new Parameter[9];
				parameters[0] = new Parameter(commandName, "commandName", "String");
				parameters[1] = new Parameter(objectId, "objectId", "IDfId");
				parameters[2] = new Parameter(format, "format", "String");
				parameters[3] = new Parameter(pageNumber, "pageNumber", "int");
				parameters[4] = new Parameter(pageModifier, "pageModifier", "String");
				parameters[5] = new Parameter(acsTransferPreferences, "acsTransferPreferences",
						"IDfAcsTransferPreferencesImmutable");
				parameters[6] = new Parameter(objectName, "objectName", "String");
				parameters[7] = new Parameter(requestTime, "requestTime", "String");
				parameters[8] = new Parameter(deltaPeriod, "deltaPeriod", "String");
				DfTracer.traceMethodEntrance("<init>", 65, parameters, GetDistContentMap.class, this, null);
			}
			m_commandName = commandName;
			m_objectId = objectId;
			m_format = format;
			m_pageNumber = pageNumber;
			m_pageModifier = pageModifier;
			// Request time and delta are stored exactly as given, with no format check, and are
			// sent as request_time and expire_delta.
			m_requestTime = requestTime;
			m_deltaPeriod = deltaPeriod;
			m_acsTransferPreferences = acsTransferPreferences;
			m_objectName = objectName;
			m_apply = new Apply(GET_DIST_CONTENT_MAP);
		}
		catch (final RuntimeException exception)
		{
			tracerException = exception;
			throw exception;
		}
		catch (final Error error)
		{
			tracerException = error;
			throw error;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, tracerException);
			}
		}
	}

	/**
	 * @param session the session in use
	 * @return acs or share request array, empty if error
	 */
	public IDfAcsRequest[] getAcsContentInfoArray(final IDfSession session)
  {
      Throwable tracerException = null;
      IDfAcsRequest[] result = null;
      try
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[1];
            parameters[0] = new Parameter(session, "session", "IDfSession");
            DfTracer.traceMethodEntrance("getAcsContentInfoArray", 1, parameters, getClass(), this,
                    "IDfAcsRequest [ ]");
        }
        // Starts as the shared empty array, so every path that builds nothing returns an empty
        // array, never null. That covers ACS not preferred, ACS unavailable, or any exception.
        result = s_emptyArray;

        try
      {
          // The repository ACS configuration and the apply call are consulted only when the client
          // prefers ACS transfer.
          if (m_acsTransferPreferences.isAcsTransferPreferred())
          {
              final DocbaseAcsConfig docbaseAcsConfig = DocbaseAcsConfigFactory.getInstance().getDocbaseAcsConfig(session, m_objectId);
              if(docbaseAcsConfig.isAcsAvailable()) // Docbase enabled
              {
                  String userName =session.getLoginUserName();
                  // Built once and shared by the content info factory and every log line for this
                  // object.
                  final String objectInfo = "userName=" + userName + " objectId=" + m_objectId.getId() + " objectName='" + m_objectName + "'";// objectName is quoted since it can contain white space
                  final DfAcsContentInfoFactory contentInfoFactory = new DfAcsContentInfoFactory(m_acsTransferPreferences, docbaseAcsConfig,
                          m_commandName, m_objectId, m_format, m_pageNumber, m_pageModifier, m_requestTime, m_deltaPeriod, objectInfo);
                  // Parameters must be appended before apply() runs, because apply sends the
                  // parameters accumulated on m_apply.
                  append();
                  final IDfCollection collection = m_apply.apply(session, m_objectId);
                  // Closes the collection and only logs a DfException. The factory may then hold
                  // rows from a partly read collection, and requests are still built from them.
                  processCollection(collection, contentInfoFactory, objectInfo);
                  final DataAndResourceContentInfo[] array = contentInfoFactory.getAcsContentInfoArray();
                  // Assigned last, so an exception anywhere above leaves the result as the empty
                  // array.
                  result = DfAcsRequestFactory.getAcsRequestArray(array, session,
                                m_objectId, m_acsTransferPreferences);
              }
          }
      }
        catch (final Exception exception)
      {
          if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
              DfTracer.exceptionInfo(1, getClass(), this, exception, "getAcsContentInfoArray");
          }
          // Also catches RuntimeExceptions from the block above. They are logged and swallowed,
          // and the caller gets the empty array rather than an exception.
          DfLogger.error(this, "Exception in getAcsContentInfoArray()", null, exception);
      }
    }
      catch (final RuntimeException exception)
    {
        tracerException = exception;
        throw exception;
    }
      catch (final Error error)
    {
        tracerException = error;
        throw error;
    }
      finally
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            // the return value is only traced on normal completion
            DfTracer.traceMethodExit("getAcsContentInfoArray", 1, getClass(), this, tracerException,
                    tracerException == null ? result : null);
        }
    }
      return result;
  }

	/**
	 * Append parameters to the request.
	 */
	private void append() {
		Throwable tracerException = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] parameters = new Parameter[0];
				DfTracer.traceMethodEntrance("append", 2, parameters, getClass(), this, "void");
			}
			// The keys below are the argument names the GET_DIST_CONTENT_MAP verb receives.
			// page_number is sent as an int, and the last two as booleans.
			m_apply.append("format", m_format);
			m_apply.append("page_number", m_pageNumber);
			m_apply.append("page_modifier", m_pageModifier);
			m_apply.append("netloc_id", m_acsTransferPreferences.getClientNetworkLocationId());
			m_apply.append("request_time", m_requestTime);
			m_apply.append("expire_delta", m_deltaPeriod);
			// A Mac client asks the server to also look up resource fork information.
			m_apply.append("lookup_resourcefork_info", m_acsTransferPreferences.isMacClient());
			m_apply.append("include_surrogate_get", m_acsTransferPreferences.isSurrogateTransferAllowed());
		}
		catch (final RuntimeException exception)
		{
			tracerException = exception;
			throw exception;
		}
		catch (final Error error)
		{
			tracerException = error;
			throw error;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("append", 2, getClass(), this, tracerException);
			}
		}
	}

	/**
	 * Process the collection, building the content info for the contentInfoFactory
	 * @param collection result of apply
	 * @param contentInfoFactory to gather information
	 * @param objectInfo in readable format
	 */
	private void processCollection(final IDfCollection collection,
			final DfAcsContentInfoFactory contentInfoFactory,
			final String objectInfo)
  {
		Throwable tracerException = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] parameters = new Parameter[3];
				parameters[0] = new Parameter(collection, "collection", "IDfCollection");
				parameters[1] = new Parameter(contentInfoFactory, "contentInfoFactory",
						"DfAcsContentInfoFactory");
				parameters[2] = new Parameter(objectInfo, "objectInfo", "String");
				DfTracer.traceMethodEntrance("processCollection", 2, parameters, getClass(), this, "void");
			}
			// Set when processing fails and is logged, so a later close failure is not logged as a
			// second error for the same call.
			boolean loggedException = false;
			try
			{
				try
				{
					// A RuntimeException from here is not caught by the handler below. It still
					// propagates, but only after the finally block has closed the collection.
					processCollection2(collection, contentInfoFactory, objectInfo);
				}
				catch (final DfException exception)
				{
					if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
						DfTracer.exceptionInfo(2, getClass(), this, exception, "processCollection");
					}
					loggedException = true;
					DfLogger.error(this, "DFC_CANNOT_PROCESS_COLLECTION",
                                   new String[] {GET_DIST_CONTENT_MAP},
                                   exception);
				}
			}
			finally
			{
				try
				{
					// Runs on every path, including failures, so the collection from apply is
					// always closed.
					collection.close();
				}
				catch (final DfException exception)
				{
					if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
						DfTracer.exceptionInfo(2, getClass(), this, exception, "processCollection");
					}
					// At most one error is logged per call. A processing failure takes precedence
					// over a close failure.
					if (!loggedException)
					{
						DfLogger.error(this, "DFC_CANNOT_CLOSE_COLLECTION",
                                       new String[] {GET_DIST_CONTENT_MAP},
                                       exception);
					}
				}
			}
		}
		catch (final RuntimeException exception)
		{
			tracerException = exception;
			throw exception;
		}
		catch (final Error error)
		{
			tracerException = error;
			throw error;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("processCollection", 2, getClass(), this, tracerException);
			}
		}
	}

	/**
	 * Loops through the result collection to build the content info.
	 * @param collection from the apply command
	 * @param contentInfoFactory to add content info records to
	 * @param objectInfo for logging
	 * @throws DfException if can't process the collection
	 */
	private void processCollection2(final IDfCollection collection,
			final DfAcsContentInfoFactory contentInfoFactory,
			final String objectInfo)
  throws DfException
  {
		Throwable tracerException = null;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] parameters = new Parameter[3];
				parameters[0] = new Parameter(collection, "collection", "IDfCollection");
				parameters[1] = new Parameter(contentInfoFactory, "contentInfoFactory",
						"DfAcsContentInfoFactory");
				parameters[2] = new Parameter(objectInfo, "objectInfo", "String");
				DfTracer.traceMethodEntrance("processCollection2", 2, parameters, getClass(), this, "void");
			}
			String hashKey;
			String acsName;
			int proximity;

			// Read once and used only for the log line below. append() sends the same value as
			// netloc_id.
			final String networkLocationId = m_acsTransferPreferences.getClientNetworkLocationId();
			AcsLogger.info("DFC_ACS_LOG_OBJECT_INFO",
                           new String[] {objectInfo,
                                         m_format,
                                         String.valueOf(m_pageNumber),
                                         m_pageModifier,
                                         networkLocationId});
			// Each row describes one content. An empty collection adds nothing, and the caller
			// then builds requests from an empty factory.
			while(collection.next())
			{
				// Metadata
				final int getMode = collection.getInt("getMode");
				final long length = collection.getLong("content_length");
				final String mime = collection.getString("content_mime_type");
				final String writePath = collection.getString("base_path");
				final String dataFilePath = collection.getString("data_file_path");
				final String dataCacheId = collection.getString("data_cache_id");
				final String resourceForkPath = collection.getString("resource_fork_path");
				final String resourceCacheId = collection.getString("resource_cache_id");
				// The row's metadata is set before its ACS entries are added, so each add() below
				// follows the set() of the same row.
				contentInfoFactory.set(getMode, length, mime, writePath, dataFilePath, dataCacheId,
						resourceForkPath, resourceCacheId);

				// ACS with proximity

				final int size = collection.getValueCount("proximity");
				for (int i = 0; i < size; i++)
				{
					hashKey = collection.getRepeatingString("data_hashKey", i);
					final String resourceHashKey =
                        collection.getRepeatingString("resource_hashKey", i);
					proximity = collection.getRepeatingInt("proximity", i);
					acsName = collection.getRepeatingString("server_name", i);
					contentInfoFactory.add(acsName, proximity, hashKey, resourceHashKey);
					AcsLogger.info("DFC_ACS_LOG_OBJECT_ACS",
                                   new String[] {objectInfo,
                                                 acsName,
                                                 String.valueOf(proximity)});
				}
			}
		}
		catch (final DfException exception)
		{
			// Recorded for the exit trace and rethrown. processCollection logs it and still closes
			// the collection.
			tracerException = exception;
			throw exception;
		}
		catch (final RuntimeException exception)
		{
			tracerException = exception;
			throw exception;
		}
		catch (final Error error)
		{
			tracerException = error;
			throw error;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("processCollection2", 2, getClass(), this, tracerException);
			}
		}
	}
}
