/*
 * Keeps one authenticated session with a repository server and sends every remote call through it.
 * Construction picks a server from the shared server choices, starts a session, negotiates the
 * object protocol, and authenticates, retrying on I/O failures. Each typed apply call adds any
 * requested protected roles, then runs through evaluateRpc. evaluateRpc waits until no other
 * thread owns the connection's transaction, open read query or explicit lock, retries deadlocks,
 * and reopens the session after I/O failures. Thread ownership lives in fields guarded by the
 * object's monitor, with wait/notifyAll, and txStack records nested transaction and batch ids.
 * Static retry and content-server settings come from preferences through an observer registered in
 * the static initializer.
 */
package com.seldevia.fc.client.impl.connection.docbase;

import com.seldevia.fc.client.DfDeadlockException;
import com.seldevia.fc.client.DfDocbaseUnreachableException;
import com.seldevia.fc.client.DfIOException;
import com.seldevia.fc.client.DfNoServersException;
import com.seldevia.fc.client.impl.AuthenticationLevel;
import com.seldevia.fc.client.impl.Docbase;
import com.seldevia.fc.client.impl.Server;
import com.seldevia.fc.client.impl.bof.security.RoleRequest;
import com.seldevia.fc.client.impl.bof.security.RoleRequestManager;
import com.seldevia.fc.client.impl.connection.LiteTypeManager;
import com.seldevia.fc.client.impl.crypto.CryptoUtils;
import com.seldevia.fc.client.impl.docbase.DocbaseApi;
import com.seldevia.fc.client.impl.docbase.DocbaseCharSetUtility;
import com.seldevia.fc.client.impl.docbase.DocbaseDateFormat;
import com.seldevia.fc.client.impl.docbase.DocbaseLocaleUtility;
import com.seldevia.fc.client.impl.docbase.DocbaseMessages;
import com.seldevia.fc.client.impl.docbase.DocbasePlatformUtility;
import com.seldevia.fc.client.impl.docbase.DocbaseSpec;
import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;
import com.seldevia.fc.client.impl.objectprotocol.IObjectProtocol;
import com.seldevia.fc.client.impl.objectprotocol.ObjectProtocolV0;
import com.seldevia.fc.client.impl.objectprotocol.ObjectProtocolV1;
import com.seldevia.fc.client.impl.tokenstorage.TokenStorageManager;
import com.seldevia.fc.client.impl.typeddata.DataConverter;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.IBatchedTypedDataIterator;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.client.impl.typeddata.TypedData;
import com.seldevia.fc.client.impl.util.SearchTransactionThreadMap;
import com.seldevia.fc.client.security.impl.IIdentityManager;
import com.seldevia.fc.common.DfCriticalException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.UnifiedLoginHelper;
import com.seldevia.fc.common.eventhub.CategoryUtils;
import com.seldevia.fc.common.eventhub.DfEventInfo;
import com.seldevia.fc.common.eventhub.EventHubData;
import com.seldevia.fc.common.impl.preferences.IPreferencesObserver;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.impl.RuntimeContext;
import com.seldevia.fc.impl.security.action.GetPropertyAction;
import com.seldevia.fc.impl.security.action.GetenvAction;
import com.seldevia.fc.util.DfSimpleEncoderDecoder;
import com.seldevia.fc.impl.util.Functor;
import com.seldevia.fc.tools.RegistryPasswordUtils;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.impl.util.holders.BooleanHolder;
import com.seldevia.fc.impl.util.holders.ObjectHolder;
import com.seldevia.fc.internal.util.SoftwareVersion;
import com.seldevia.fc.tracing.IUserIdentifyingObject;
import com.seldevia.fc.tracing.IUserTracingInfo;
import com.seldevia.fc.tracing.impl.annotation.Mask;
import com.emc.documentum.kerberos.utility.KerberosUtility;

import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.security.AccessControlException;
import java.security.AccessController;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Stack;

import org.ietf.jgss.GSSCredential;
import org.ietf.jgss.GSSException;

/**
 * Implements IUserIdentifyingObject so that open can hand the connection itself to the rpc client;
 * the tracing methods then forward to whatever object setUserIdentifyingObject stored, or return
 * null if none was set.
 */
final class DocbaseConnection implements IDocbaseConnection, IUserIdentifyingObject
{
   // ---------- construction ----------

   /**
    * Opens a multi-purpose connection to the specified repository.
    */
   DocbaseConnection(
         IDocbaseRpcClientFactory rpcClientFactory,
         IDocbaseSpec docbaseSpec,
         IDfLoginInfo loginInfo,
         ClientInfo clientInfo)
      throws DfException
   {
      // Uses MAXIMUM_PROXIMITY (1000) as the bound, so any matching server whose proximity is
      // below 1000 can be chosen; the connection is not a content connection and carries no
      // end-user info.
      this(rpcClientFactory, docbaseSpec, loginInfo, clientInfo, false, MAXIMUM_PROXIMITY, null);
   }

   /**
    * Opens a multi-purpose connection to the specified repository on behalf of the end user.
    */
   DocbaseConnection(
         IDocbaseRpcClientFactory rpcClientFactory,
         IDocbaseSpec docbaseSpec,
         IDfLoginInfo loginInfo,
         ClientInfo clientInfo,
         EndUserInfo endUserInfo)
      throws DfException
   {
      // Same as the plain constructor, but the end-user info is forwarded to the first
      // authenticate call made during open.
      this(rpcClientFactory, docbaseSpec, loginInfo, clientInfo, false, MAXIMUM_PROXIMITY, endUserInfo);
   }

   /**
    * Shared by both public constructors and by newContentConnectionOrThis, which passes forContent
    * true and the current server's proximity. Every field that open, beginSession and close read
    * is set before open runs. m_externalId is passed to newSessionByAddr and replaced by the id
    * that call returns. A session hint of -1 is sent until the server supplies one.
    */
   private DocbaseConnection(
         IDocbaseRpcClientFactory rpcClientFactory,
         IDocbaseSpec docbaseSpec,
         IDfLoginInfo loginInfo,
         ClientInfo clientInfo,
         boolean forContent, 
         int maximumProximity,
         EndUserInfo endUserInfo)
      throws DfException
   {
      assert docbaseSpec != null;
      assert loginInfo != null;

      m_externalId = "0000000000000000";
      m_sessionRecordHint = -1;
      m_rpcClientFactory = rpcClientFactory;
      m_requestedDocbaseSpec = docbaseSpec;
      m_forContent = forContent;
      m_deadlockVictim = false;
      m_transactionThread = null;
      m_readQueryThread = null;
      m_threadWithConnectionLock = null;
      m_connectionLockAcquireCount = 0;
      m_reconnectCount = 0;
      m_docbaseApi = new DocbaseApi(this);
      m_currentServerChoice = null;
      m_contentConnection = null;
      m_reconnectNeeded = false;
      m_numberOfErrorsToGenerate = 0;
      // The internal id is unique per JVM and appears only in toString; the id the server assigns
      // is kept separately in m_externalId.
      m_internalId = getNextInternalId();
      m_reuseCount = 0;
      m_creationTime = System.currentTimeMillis();
      m_server = null;
      m_docbase = null;
      m_timeOfLastAuthenticate = 0;
      m_noEscalation = false;
      m_messageManager = null;
      m_typeManager = null;


      // Passes retry true, so an I/O failure during this first authenticate is retried by
      // reopening rather than thrown at once.
      open(loginInfo, clientInfo, maximumProximity, true, endUserInfo);
   }

   /**
    * Synchronized on the class so that connections built concurrently on different threads never
    * receive the same internal id; numbering starts at 0.
    */
   private static synchronized long getNextInternalId()
   {
      return s_nextInternalId++;
   }


   // ---------- open ----------

   private synchronized void open(
         IDfLoginInfo loginInfo,
         ClientInfo clientInfo,
         int maximumProximity,
         boolean retry,
         EndUserInfo endUserInfo)
      throws DfException
   {
      // Counts retryable failures across passes of the outer loop. The post-increment compares the
      // old value, so with getMaximumOpenRetries() of 3 the first three failures are retried and
      // the fourth is thrown. Failures that shouldRetryOpenException rejects leave the counter
      // unchanged.
      int numberOfIOErrors = 0;

      // outer loop is for retrying the open process
      outer : while (true)
      {
         try
         {
            // Assigns both m_rpcClient and m_currentServerChoice, which beginSession needs for the
            // docbase id.
            establishNewRpcClient(loginInfo, maximumProximity);

            m_rpcClient.setUserIdentifyingObject(this);

            try
            {
               // If session start or authentication fails, the new rpc client is closed without a
               // close-session RPC before rethrowing. This lets the outer handler retry on a fresh
               // client. A RuntimeException also closes the client, but the outer catch handles
               // only DfException, so runtime failures are never retried.
               beginSession(clientInfo);

               authenticate(loginInfo, clientInfo, false, false, retry, endUserInfo);
            }
            catch (DfException e)
            {
               close(false);
               throw e;
            }
            catch (RuntimeException e)
            {
               close(false);
               throw e;
            }
            break;
         }
         catch (DfException e)
         {
            if (shouldRetryOpenException(e) &&
                  numberOfIOErrors++ < getMaximumOpenRetries())
            {
               String message;
               if (e instanceof DfIOException && e.getCause() != null)
                  message = e.getCause().getMessage();
               else
                  message = e.getMessage();
               DfLogger.warn(this,
                     "DFC_SESSION_RETRYING_OPEN",
                     new Object[] {m_requestedDocbaseSpec, message},
                     null);

               // Clears the sticky choice so that the next establishNewRpcClient scans every
               // candidate instead of reconnecting to the server that just failed.
               m_currentServerChoice = null;

               // The first retry refreshes the server choices and starts again immediately. Later
               // retries skip the refresh and sleep first; for example, the third failure waits
               // 300 to 350 ms.
               if (numberOfIOErrors == 1)
               {
                  updateServerChoices();

                  continue outer;
               }

               delayBeforeOpenRetry(numberOfIOErrors);

               continue outer;
            }

            throw e;
         }
      }
   }

   /**
    * Retries only DfIOException, DfDocbaseUnreachableException and UnknownSessionStartException.
    * For the first two, the cause decides: a ConnectException whose message contains "timed out"
    * and a DfNoServersException stop retrying. Any other cause, including a missing one, allows a
    * retry.
    */
   private boolean shouldRetryOpenException(DfException e)
   {
      if (!(e instanceof DfIOException) && !(e instanceof DfDocbaseUnreachableException))
      {
         if (e instanceof UnknownSessionStartException)
            return true;

         return false;
      }

      Throwable cause = e.getCause();

      if (cause instanceof ConnectException)
      {
         String message = cause.getMessage();
         if (message.contains("timed out"))
            return false;

         return true;
      }

      if (cause instanceof DfNoServersException)
         return false;

      // try retrying other exceptions
      return true;
   }

   private void delayBeforeOpenRetry(int numberOfRetry)
   {
      try
      {
         // Waits 100 ms per retry plus up to 50 ms of random jitter; retry 2 sleeps between 200
         // and 250 ms. An interrupt just ends the sleep early and the retry continues.
         Thread.sleep((long)(numberOfRetry * 100 + 50.0 * Math.random()));
      }
      catch (InterruptedException e)
      {
      }
   }

   private void establishNewRpcClient(IDfLoginInfo loginInfo, int maximumProximity)
      throws DfException
   {
      // try the current server choice first
      DfException lastException = null;
      // A DfIOException from the remembered server is kept as lastException and the code falls
      // through to a full scan. Any other exception from the factory propagates unchanged.
      try
      {
         if (m_currentServerChoice != null)
         {
            m_rpcClient = m_rpcClientFactory.newDocbaseRpcClient(m_currentServerChoice, loginInfo);
            return;
         }
      }
      catch (DfIOException e)
      {
         lastException = e;
      }

      // go through the server choices twice, refreshing them in between
      int i = 0;
      // Makes at most two passes over the choices. After each pass without success, a non-content
      // connection asks the ServerChoiceManager to refresh its list, so the second pass can see
      // newly found servers.
      while (i++ < 2)
      {
         ServerEntry[] choices = getServerChoices();

         for (ServerEntry choice : choices)
         {
            try
            {
               if (!choice.getDocbaseSpec().matches(m_requestedDocbaseSpec))
               {
                  continue;
               }

               // The proximity bound is exclusive: with maximumProximity 10, servers at proximity
               // 10 or more are skipped.
               if (choice.getServerProximity() >= maximumProximity)
               {
                  continue;
               }

               // compareTo greater than zero means the server's version is below 5.3.0.0. The
               // exception is caught just below and only recorded, so an older server is skipped
               // and the scan goes on.
               if (MINIMUM_SERVER_VERSION.compareTo(choice.getServerVersion()) > 0)
               {
                  throw UnsupportedRepositoryServerVersionException.
                     newUnsupportedRepositoryServerVersionException(
                           choice.getDocbaseSpec().toString(),
                           choice.getServerVersion().getFormatted());
               }

               m_rpcClient = m_rpcClientFactory.newDocbaseRpcClient(choice, loginInfo);
               m_currentServerChoice = choice;

               return;
            }
            catch (DfIOException e)
            {
               lastException = e;
            }
            catch (UnsupportedRepositoryServerVersionException e)
            {
               lastException = e;
            }
         }

         if (!m_forContent)
         {
            updateServerChoices();
         }
      }

      // A null lastException here means no candidate was ever tried, because every choice was
      // filtered out or the lists were empty.
      if (lastException == null)
      {
         lastException = new DfNoServersException(m_requestedDocbaseSpec);
      }
         
      // For an I/O failure the unreachable exception wraps the underlying cause rather than the
      // DfIOException itself.
      if (lastException instanceof DfIOException &&
          lastException.getCause() != null)
         throw new DfDocbaseUnreachableException(m_requestedDocbaseSpec, lastException.getCause());

      throw new DfDocbaseUnreachableException(m_requestedDocbaseSpec, lastException);
   }

   private ServerEntry[] getServerChoices()
      throws DfException
   {
      // The choice manager is looked up by docbase name, so all connections to one repository
      // share the same choice lists.
      ServerChoiceManager choiceManager =
            ServerChoiceManager.getInstance(m_requestedDocbaseSpec.getDocbase());


      // Content connections draw from a separate content-server list; other connections use the
      // general server list.
      if (m_forContent)
      {
         return choiceManager.getContentServerChoices();
      }

      return choiceManager.getServerChoices();
   }

   private void updateServerChoices()
      throws DfException
   {
      ServerChoiceManager choiceManager =
         ServerChoiceManager.getInstance(m_requestedDocbaseSpec.getDocbase());

      choiceManager.updateServerChoices();
   }

   private void beginSession(ClientInfo clientInfo)
      throws DfException
   {
      // The type and message managers are created once and kept across reopen, so cached type data
      // and pending messages survive a reconnect.
      if (m_typeManager == null)
         m_typeManager = LiteTypeManager.getInstance(m_requestedDocbaseSpec.getDocbase());

      if (m_messageManager == null)
         m_messageManager = new DocbaseMessageManager(m_docbaseApi);

      m_rpcClient.setMessageManager(m_messageManager);

      // Before the session exists, the V0 protocol serves as both the entry-point and the current
      // protocol. It is needed to talk to the server before the protocol version has been
      // negotiated.
      IObjectProtocol entryPointObjectProtocol = new ObjectProtocolV0(this, m_typeManager);
      m_rpcClient.setEntryPointObjectProtocol(entryPointObjectProtocol);
      m_rpcClient.setObjectProtocol(entryPointObjectProtocol);

      ObjectHolder serverOptions = new ObjectHolder();

      long startTime = System.currentTimeMillis();
      new EventHubData(
         new TypedData(),
         new DfEventInfo("NEW_SESSION_BY_ADDR", CategoryUtils.getCategory("NEW_SESSION_BY_ADDR"), "START NEW_SESSION_BY_ADDR", null, getId(), 0),
         (getLoginInfo() == null ? null : getLoginInfo().getUser()), m_requestedDocbaseSpec.getDocbase());

      // Uses the docbase id of the choice picked in establishNewRpcClient. The server fills
      // serverOptions with an int array, and the returned session id replaces m_externalId.
      m_externalId = m_rpcClient.newSessionByAddr(
            m_currentServerChoice.getDocbaseId(),
            null,
            buildClientOptions(m_sessionRecordHint),
            serverOptions,
            m_externalId);

      new EventHubData(
         new TypedData(),
         new DfEventInfo("NEW_SESSION_BY_ADDR", CategoryUtils.getCategory("NEW_SESSION_BY_ADDR"), "END NEW_SESSION_BY_ADDR", null, getId(), System.currentTimeMillis() - startTime),
         (getLoginInfo() == null ? null : getLoginInfo().getUser()), m_requestedDocbaseSpec.getDocbase());

      // chooseObjectProtocol reads slots 7 and 9, so the server options array must hold at least
      // ten entries.
      m_rpcClient.setObjectProtocol(chooseObjectProtocol((int[])serverOptions.value));
      // Slot 6 is kept and sent back as slot 2 of the client options the next time beginSession
      // runs, for example after reopen.
      m_sessionRecordHint = ((int[]) serverOptions.value)[6];

      // The first call on the new session goes through applyForObject, with no method name and the
      // null id. It sends the client's date, locale and platform settings and returns the data
      // used to build ServerInfo.
      ITypedData serverInfoData = applyForObject(
            null,
            DfId.DF_NULLID,
            buildArgumentsFromClientInfo(clientInfo),
            true, true, false);
      
      m_serverInfo = new ServerInfo(serverInfoData, (int[])serverOptions.value);
      // The server info must reach the type manager and the rpc client's method map before later
      // calls run; authenticate comes only after beginSession returns.
      m_typeManager.updateFromServerInfo(m_serverInfo);

      m_rpcClient.setMethodMap(m_serverInfo.getMethodMap());
   }

   private static int[] buildClientOptions(int sessionHint)
   {
      // Ten slots, all zero except slots 1, 2, 3 and 9; slot 2 carries the session hint, and the
      // flags in slot 9 add up to 11.
      int[] clientOptions = new int[10];
      clientOptions[1] = 2;
      clientOptions[2] = sessionHint;
      clientOptions[3] = 2;
      clientOptions[9] = 0x1 | 0x2 | 0x8; // client capability flags
      
      return clientOptions;
   }

   private static ITypedData buildArgumentsFromClientInfo(ClientInfo clientInfo)
   {
      ITypedData data = new DynamicallyTypedData();
      // The date fields sent below are derived from the client's date pattern interpreted under
      // its locale.
      DocbaseDateFormat df = new DocbaseDateFormat(
            clientInfo.getDatePattern(),
            clientInfo.getLocale());
      data.setInt("SDF_AN_custom_date_order", df.getCustomDateOrder());
      data.setInt("SDF_AN_custom_scan_fields", df.getCustomScanFields());
      data.setString("SDF_AN_date_separator", df.getDateSeparator());
      data.setInt("SDF_AN_date_order", df.getDateOrder());
      data.setBoolean("SDF_AN_day_leading_zero", df.getDayLeadingZero());
      data.setBoolean("SDF_AN_month_leading_zero", df.getMonthLeadingZero());
      data.setBoolean("SDF_AN_century", df.getFourDigitYear());
      data.setString("SDF_AN_time_separator", df.getTimeSeparator());
      data.setBoolean("SDF_AN_hours_24", df.getHours24());
      data.setBoolean("SDF_AN_hour_leading_zero", df.getHourLeadingZero());
      data.setBoolean("SDF_AN_noon_is_zero", df.getNoonIsZero());
      data.setString("SDF_AN_am", df.getAm());
      data.setString("SDF_AN_pm", df.getPm());
      // The offset is taken at the current instant, so daylight saving is included, and converted
      // from milliseconds to seconds; a zone one hour east of UTC sends 3600.
      data.setInt(
            "UTC_OFFSET",
            clientInfo.getTimeZone().getOffset(System.currentTimeMillis()) / 1000);
      data.setInt(
            "LANGUAGE",
            DocbaseLocaleUtility.getLocaleId(clientInfo.getLocale()));
      data.setInt(
            "CHARACTER_SET",
            DocbaseCharSetUtility.getCharSetId("UTF-8"));
      data.setInt(
            "PLATFORM_ENUM",
            DocbasePlatformUtility.getPlatformId());
      data.setString(
            "PLATFORM_VERSION_IMAGE",
            System.getProperty("os.name"));

      // With no application codes, one empty string is appended, so the APPLICATION_CODE key is
      // always present in the arguments.
      if (clientInfo.getApplicationCodes().size() == 0)
      {
         data.appendString("APPLICATION_CODE", "");
      }

      for (String applicationCode : clientInfo.getApplicationCodes())
      {
         data.appendString("APPLICATION_CODE", applicationCode);
      }

      return data;
   }

   private IObjectProtocol chooseObjectProtocol(int[] serverOptions)
   {
      // Configure the object protocol used for server/client communications
      int serializationVersion = serverOptions[7];
      boolean tzAware = true;
      // Bit 0x1 in slot 9 turns time-zone awareness off; for example, a slot value of 3 gives 3 &
      // 1 = 1, so tzAware becomes false.
      if((serverOptions[9] & 0x1) != 0)
         tzAware = false;

      DfLogger.info(this, "Object protocol version {0}", new Object[] {serializationVersion}, null);

      if (serializationVersion == SERIALIZATION_VERSION_CLIENT_SUPPORT)
      {
         return new ObjectProtocolV1(this, m_typeManager, serializationVersion, tzAware);
      }
      return new ObjectProtocolV0(this, m_typeManager);
   }

   @Override
   public void authenticate(
         IDfLoginInfo loginInfo,
         ClientInfo clientInfo,
         boolean assumeUser,
         boolean checkOnly,
         boolean retry)
      throws DfException
   {
      // Forwards with no end-user info.
      authenticate(loginInfo, clientInfo, assumeUser, checkOnly, retry, null);
   }

   @Override
   public void authenticate(
         IDfLoginInfo loginInfo,
         ClientInfo clientInfo,
         boolean assumeUser,
         boolean checkOnly,
         boolean retry,
         EndUserInfo endUserInfo)
      throws DfException
   {
      // Saves the current login and client info so that every DfException or RuntimeException
      // below can restore them. A checkOnly call never replaces them in the first place.
      IDfLoginInfo originalLoginInfo = m_loginInfo;
      ClientInfo originalClientInfo = m_clientInfo;

      if (!checkOnly)
      {
         // setLoginInfo stores a copy and, for Kerberos credentials, replaces the user with the
         // principal name.
         setLoginInfo(loginInfo);
         m_clientInfo = clientInfo;
      }

      try
      {
         String password = getDocbasePassword(loginInfo);

         ITypedData localeArguments = null;
         // Locale arguments are sent only when assuming a user whose client info differs from the
         // stored one. During construction assumeUser is false, so the null original info is never
         // compared.
         if (assumeUser && !clientInfo.equals(originalClientInfo))
         {
            localeArguments = buildArgumentsFromClientInfo(clientInfo);
         }

         // The preference is inverted here because the server call takes a "disabled" flag.
         Boolean trustedLoginDisabled = !DfPreferences.access().isTrustedLoginAllowed();

         IIdentityManager identityManager = RuntimeContext.getInstance().getIdentityManager();
         String clientAuthData = identityManager.getIdentityBundle();
         String clientConnectToken = identityManager.getClientToken(getDocbaseSpec().getDocbase());
         String logonName = loginInfo.getUser();
         String ulLogonType = "";
         String ulSecurityInfo = "";
         // Asking for forced authentication turns off the reconnect option that is sent to the
         // server.
         boolean reconnect = !loginInfo.getForceAuthentication();

         if (DfLogger.isDebugEnabled(this))
            DfLogger.debug(this, "Authenticate [assume={0}, reconnect={1}, user={2}]", new Object[] {assumeUser, reconnect, loginInfo.getUser()}, null);

         // perform the Unified Logon check for passed credentials
         if (checkForUnifiedLogin(loginInfo))
         {
            initializeUnifiedLogin();
            logonName = s_logonName;
            ulLogonType = s_ulLogonType;
            ulSecurityInfo = s_ulSecurityInfo;
         }

         try
         {
            ITypedData connectionInfo = m_docbaseApi.authenticateUser(
                  assumeUser,
                  checkOnly,
                  false,   // don't use proxy 
                  true,    // sign credential
                  trustedLoginDisabled,
                  localeArguments,
                  s_logonName,
                  s_logonDomain,
                  logonName,
                  password,
                  ulLogonType,
                  ulSecurityInfo,
                  getExtraCredentials(loginInfo),
                  clientAuthData,
                  loginInfo.getPrincipalMode(),
                  reconnect,
                  clientConnectToken,
                  endUserInfo);

            // The timestamp is set only after the server accepted the credentials.
            m_timeOfLastAuthenticate = System.currentTimeMillis();

            if (!checkOnly)
            {
               m_connectionInfo = connectionInfo;
               initializeDynamicGroups();

               // Session parameters are resent only when a previous client info existed and its
               // application codes differ. The first authenticate during open skips this step
               // because beginSession already sent them.
               if (originalClientInfo != null &&
                   !originalClientInfo.getApplicationCodes().equals(
                        clientInfo.getApplicationCodes()))
               {
                  m_docbaseApi.setSessionParameters(buildArgumentsFromClientInfo(clientInfo));
               }
            }
         }
         catch (DfIOException e)
         {
            // With retry off, as in the authenticate that open makes during reopen, the I/O
            // failure goes straight to the caller.
            if (!retry)
               throw e;

            // A check-only call keeps the session and stored info, so it simply repeats the same
            // request once. A real authentication reopens the whole session instead.
            if (checkOnly)
            {
               m_docbaseApi.authenticateUser(
                     assumeUser,                // assume
                     checkOnly,                 // check_only
                     false,                     // use_proxy
                     true,                      // sign_credential
                     trustedLoginDisabled,
                     localeArguments,
                     s_logonName,
                     s_logonDomain,
                     logonName,
                     password,
                     ulLogonType,
                     ulSecurityInfo,
                     getExtraCredentials(loginInfo),
                     clientAuthData,
                     loginInfo.getPrincipalMode(),
                     reconnect,
                     clientConnectToken,
                     endUserInfo);

               m_timeOfLastAuthenticate = System.currentTimeMillis();
            }
            else
            {
               // reopen runs open with the login and client info just stored, and that open
               // authenticates with retry false, so a second I/O failure propagates.
               reopen();
            }
         }
      }
      catch (DfException e)
      {
         m_loginInfo = originalLoginInfo;
         m_clientInfo = originalClientInfo;

         throw e;
      }
      catch (RuntimeException e)
      {
         m_loginInfo = originalLoginInfo;
         m_clientInfo = originalClientInfo;

         throw e;
      }
   }

   /**
    * Kerberos credentials are turned into a plugin password built from a delegated service ticket;
    * all other logins use the stored password after decryption.
    */
   @Mask
   private String getDocbasePassword(IDfLoginInfo loginInfo)
      throws DfException
   {
      if (isKerberosAuthentication(loginInfo))
         return getKerberosPassword(loginInfo);

      return getDecryptedPassword(loginInfo);
   }

   @Mask
   private String getDecryptedPassword(IDfLoginInfo loginInfo)
      throws DfException
   {
      // If decryption throws anything other than a SecurityException, the password is used exactly
      // as given; a SecurityException is turned into a critical error.
      String decryptedPassword = loginInfo.getPassword();
      
      try
      {
         decryptedPassword = CryptoUtils.getInstance().decryptPassword(decryptedPassword);
      }
      catch (SecurityException e)
      {
         throw new DfCriticalException("Unexpected internal security error");
      }
      catch (Throwable e)
      {
         // decryption failed - use the password as given
      }

      // the global registry user's password may be stored encrypted with the registry scheme
      if (loginInfo.getUser().equals(DfPreferences.getInstance().getGlobalRegistryUsername()))
      {
         try
         {
            return RegistryPasswordUtils.decrypt(decryptedPassword);
         }
         catch (DfException e)
         {
            // fall back to the password we have so far
         }
      }

      // strip everything from the last "::" on
      if (decryptedPassword.contains("::"))
         decryptedPassword = decryptedPassword.substring(0, decryptedPassword.lastIndexOf("::"));

      return decryptedPassword;
   }

   private String[] getExtraCredentials(IDfLoginInfo loginInfo)
      throws DfException
   {
      String applicationToken = loginInfo.getApplicationToken();
      // An application token stored with the login info takes priority; the token storage is
      // checked only when none was given and the storage preference is on.
      if (StringUtil.isEmptyOrNull(applicationToken) && isTokenStorageEnabled())
         applicationToken = TokenStorageManager.getApplicationToken(getDocbaseSpec().getDocbase());

      // authenticateUser reads these six entries by position, so their order must not change; slot
      // 2 carries the transport's secure flag as a string.
      String[] result = new String[6];
      result[0] = loginInfo.getDomain();
      result[1] = loginInfo.getUserArg1();
      result[2] = DataConverter.convertToString(isSecure());
      result[3] = DfPreferences.getInstance().getMachineId();
      result[4] = applicationToken;
      result[5] = loginInfo.getApplicationId();

      return result;
   }

   private void initializeDynamicGroups()
      throws DfException
   {
      // Dynamic groups are sent only when something is to be added or removed, and are not
      // validated at login.
      if (m_clientInfo.getAddedDynamicGroups().size() > 0 ||
                  m_clientInfo.getRemovedDynamicGroups().size() > 0)
      {
         m_docbaseApi.setDynamicGroups(
                  m_clientInfo.getAddedDynamicGroups(),
                  m_clientInfo.getRemovedDynamicGroups(),
                  true, false);
      }
   }


   // ---------- reopen ----------

   private synchronized void reopen()
      throws DfException
   {
      // The flag is cleared before reconnecting so that evaluateRpc does not reopen again.
      // close(false) skips the close-session RPC on a session that has failed. The reconnect count
      // rises only when open succeeds, and the reopened session is opened without end-user info.
      m_reconnectNeeded = false;

      close(false);
      open(m_loginInfo, m_clientInfo, MAXIMUM_PROXIMITY, false, null);
      m_reconnectCount++;
   }


   // ---------- client information ----------

   @Override
   public synchronized ClientInfo getClientInfo()
   {
      return m_clientInfo;
   }

   @Override
   public synchronized void setClientInfo(
         ClientInfo newClientInfo, boolean validateDynamicGroups)
	  throws DfException
   {
	  // The new info is stored before any server call. If a call fails with an I/O error, reopen
	  // rebuilds the session from it. Any other DfException propagates with the new info already
	  // in place.
	  ClientInfo oldClientInfo = m_clientInfo;
	  m_clientInfo = newClientInfo;
	  try
	  {
	     // Each server call is made only for the part of the client info that changed, so an
	     // unchanged info sends nothing.
	     if (!oldClientInfo.getLocale().equals(newClientInfo.getLocale()) ||
	        !oldClientInfo.getDatePattern().equals(newClientInfo.getDatePattern()))
	     {
	        m_docbaseApi.setLocale(buildArgumentsFromClientInfo(newClientInfo));
	     }
	     if (!oldClientInfo.getApplicationCodes().equals(newClientInfo.getApplicationCodes()))
	     {
	        m_docbaseApi.setSessionParameters(buildArgumentsFromClientInfo(newClientInfo));
	     }
	     if (!oldClientInfo.getAddedDynamicGroups().equals(newClientInfo.getAddedDynamicGroups()) ||
	         !oldClientInfo.getRemovedDynamicGroups().equals(newClientInfo.getRemovedDynamicGroups()))
	     {
	        m_docbaseApi.setDynamicGroups(
		        newClientInfo.getAddedDynamicGroups(),
		        newClientInfo.getRemovedDynamicGroups(),
		        true,
		        validateDynamicGroups);
	     }
	  }
	  catch (DfIOException e)
	  {
	     reopen();
	  }
   }

   @Override
   public void resendLocale()
      throws DfException
   {
      // Rebuilds the full argument set from the stored client info, not only the locale fields.
      m_docbaseApi.setLocale(buildArgumentsFromClientInfo(m_clientInfo));
   }


   // ---------- close ----------

   @Override
   public void close()
   {
      // A public close always tries to tell the server that the session is ending.
      close(true);
   }

   private synchronized void close(boolean sendCloseSessionRpc)
   {
      // The close-session RPC is sent only when asked for and while the client is open. An I/O
      // failure there is ignored, and other errors are only logged, so the local close below still
      // runs.
      if (m_rpcClient.isOpen() && sendCloseSessionRpc)
      {
         try
         {
            m_rpcClient.closeSession(new DfId(getId()));

            new EventHubData(
               new TypedData(),
               new DfEventInfo("CLOSE_SESSION", "CLOSE_SESSION", "Closed session = " + getId(), null, getId(), 0),
               (getLoginInfo() == null ? null : getLoginInfo().getUser()), m_requestedDocbaseSpec.getDocbase());
         }
         catch (DfIOException e)
         {
            // no real point in bothering the user about this failure in this case
         }
         catch (DfException e)
         {
            DfLogger.warn(
               this,
               "Failed to send closeSession RPC for session={0}",
               new Object[]{getId()}, e);
         }
      }

      m_rpcClient.close();

      // The content connection may be this very object, so it is closed only when separate;
      // clearing it makes getContentConnection build a new one next time.
      if (m_contentConnection != null && m_contentConnection != this)
         m_contentConnection.close();

      m_contentConnection = null;
   }

   @Override
   public synchronized void quiesce()
   {
      // in the error case don't even retain cleanup work for the next user
      if (m_readQueryThread != null)
         cleanupFromUnexpectedReadQueryState();

      // in the error case don't even retain cleanup work for the next user
      // so we can just check for a transaction out here
      if (m_transactionThread != null)
         cleanupFromUnexpectedTransactionState();

      // in the error case don't even retain cleanup work for the next user
      if (m_threadWithConnectionLock != null)
         cleanupUnexpectedConnectionLockState();

      m_rpcClient.quiesce();
      // The re-entry counts are zeroed here because the cleanup helpers clear only the owning
      // threads.
      m_readQueryAcquireCount = 0;
      m_connectionLockAcquireCount = 0;
   }


   // ---------- statistics ----------

   @Override
   public synchronized int getNumberOfSends()
   {
      // This and the counters below read from whichever rpc client the latest open installed.
      return m_rpcClient.getNumberOfSends();
   }

   @Override
   public synchronized int getNumberOfBytesSent()
   {
      return m_rpcClient.getNumberOfBytesSent();
   }

   @Override
   public synchronized int getNumberOfReceives()
   {
      return m_rpcClient.getNumberOfReceives();
   }

   @Override
   public synchronized int getNumberOfBytesReceived()
   {
      return m_rpcClient.getNumberOfBytesReceived();
   }

   @Override
   public synchronized boolean isSecure()
   {
      return m_rpcClient.isSecure();
   }

   @Override
   public synchronized boolean isLocalAddress()
   {
      return m_rpcClient.isLocalAddress();
   }

   @Override
   public synchronized boolean isDeadlockVictim()
   {
      // Reflects only the latest RPC attempt, because evaluateRpc resets the flag before each
      // attempt and sets it when a deadlock is reported.
      return m_deadlockVictim;
   }


   // ---------- content server ----------

   @Override
   public synchronized IDocbaseConnection getContentConnection()
      throws DfException
   {
      // Created lazily once and then reused until close; the result may be this connection itself.
      if (m_contentConnection == null)
         m_contentConnection = newContentConnectionOrThis();

      return m_contentConnection;
   }


   // ---------- invalid concurrency state ----------

   private void cleanupFromUnexpectedReadQueryState()
   {
      // Only the owner is cleared here; quiesce zeroes the acquire count afterwards.
      DfLogger.error(
         this,
         "Connection put back in pool with read query active, {0}",
         new Object[]{toString()},
         null);

      m_readQueryThread = null;
   }

   private void cleanupFromUnexpectedTransactionState()
   {
      DfLogger.error(
         this,
         "Connection put back in pool with transaction active, {0}",
         new Object[]{toString()},
         null);

      // Tries to roll back on the server; failures are swallowed, and the finally block always
      // empties txStack and releases ownership.
      try
      {
         m_docbaseApi.endTrans(false);
         // return on error or success
      }
      catch (DfException e)
      {
         // the rollback may fail, e.g. after losing the rpc client connection
      }
      finally
      {
         txStack.clear();
         m_transactionThread = null;
      }
   }

   private void cleanupUnexpectedConnectionLockState()
   {
      // Only the owner is cleared; quiesce resets the lock count afterwards.
      DfLogger.error(
         this,
         "Connection put back in pool and can be locked by any other thread, {0}",
         new Object[]{toString()},
         null);

      m_threadWithConnectionLock = null;
   }


   // ---------- privates ----------

   private IDocbaseConnection newContentConnectionOrThis()
      throws DfException
   {
      // Returns this when the connection is itself a content connection, or content servers are
      // turned off, or the caller named a host or server and the preferences do not force content
      // servers. Otherwise it opens a content connection to the bare docbase name.
      if (m_forContent)
         return this;

      if (shouldNeverUseContentServer())
         return this;

      if (isExplicitDocbaseSpec(m_requestedDocbaseSpec) &&
          !shouldAlwaysUseContentServer())
      {
         return this;
      }

      try
      {
         // Uses only the docbase name so that any content server of the repository can match. The
         // proximity limit is the current server's own proximity, so a current proximity of 10
         // admits content servers at 0 to 9. If none is reachable, this connection is used.
         IDocbaseSpec simpleDocbaseSpec = new DocbaseSpec(m_requestedDocbaseSpec.getDocbase());
         return new DocbaseConnection(
                       m_rpcClientFactory,
                       simpleDocbaseSpec, 
                       m_loginInfo,
                       m_clientInfo,
                       true,  // for content
                       m_currentServerChoice.getServerProximity(),
                       null);
      }
      catch (DfDocbaseUnreachableException e)
      {
         return this;
      }
   }

   private static boolean isExplicitDocbaseSpec(IDocbaseSpec docbaseSpec)
   {
      // A spec counts as explicit when either the host or the server name is non-empty.
      return docbaseSpec.getHost().length() > 0 || docbaseSpec.getServer().length() > 0;
   }

   @Override
   public synchronized int begin(int xid, boolean startScope) throws DfException
   {
      // Blocks while another thread owns the connection; the assert then checks that any
      // transaction belongs to the calling thread.
      waitForCorrectSharingContext();
      assert m_transactionThread == null ||
             m_transactionThread == Thread.currentThread();

      // The values -1 and -3 are pushed as they are, and only one of them may be on the stack at a
      // time. With [-1] on the stack, begin(-3) throws while begin(5) is allowed. Other xids go to
      // the server and are replaced by the id beginTrans returns.
      if ((xid == -1 || xid == -3) &&
          (txStack.contains(-1) || txStack.contains(-3)))
      {
         throw DfException.newTransactionActiveException();
      }

      if (xid != -1 && xid != -3)
         xid = m_docbaseApi.beginTrans(false, xid, startScope);
      else
         m_docbaseApi.beginTrans(false, startScope);

      assert xid != 0;

      // The first entry on an empty stack makes the calling thread the owner. It records where the
      // transaction began, for the waiting-thread diagnostics, and installs a handler that rolls
      // back if the thread dies.
      if (txStack.empty())
      {
         m_transactionThread = Thread.currentThread();
         m_transactionStackTrace = Thread.currentThread().getStackTrace();
         addUncaughtExceptionHandler(m_transactionThread);
      }

      txStack.push(xid);
      return xid;
   }

   private synchronized void waitForCorrectSharingContext()
   {
      long WAIT_INTERVAL = 10000;
      int waitCount = 0;
      
      // Loops while another thread owns the transaction, a read query or the explicit lock. A
      // thread that SearchTransactionThreadMap maps to the transaction owner may share the
      // transaction. wait releases the monitor, and every release path calls notifyAll to wake
      // waiters, which then re-check.
      while ((m_transactionThread != null && m_transactionThread != Thread.currentThread()
              && m_transactionThread != SearchTransactionThreadMap.getMap().get(Thread.currentThread())) ||
             (m_readQueryThread != null && m_readQueryThread != Thread.currentThread()) ||
             (m_threadWithConnectionLock != null && m_threadWithConnectionLock != Thread.currentThread()))
      {
         try
         {
            if (DfPreferences.access().handleWaitingThreads())
            {
               SimpleDateFormat formatter = new SimpleDateFormat(DfPreferences.access().getDateFormat());
               // With the waiting-thread preference on, diagnostics are printed on the 15th, 30th
               // and later multiples of 15 waits, including the stack traces recorded when each
               // owner acquired the connection.
               if (waitCount > 1 && (waitCount % 15 == 0))
               {
                  print(formatter.format(new Date()) + " :: Current waiting thread =" + Thread.currentThread() + " m_transactionThread = " + m_transactionThread + " m_readQueryThread = " + m_readQueryThread + " m_threadWithConnectionLock = " + m_threadWithConnectionLock + " waitCount= " + waitCount + " connection id =" + m_externalId);
                  if (m_transactionThread != null)
                  {
                     print(formatter.format(new Date()) + " :: Original stack trace who opened transaction");
                     for (int i=0; i< m_transactionStackTrace.length; i++)
                        print("STACK : " + m_transactionStackTrace[i]);
                  }
                  if (m_threadWithConnectionLock != null)
                  {
                     print(formatter.format(new Date()) + " :: Original stack trace who opened docbase connection lock");
                     for (int i=0; i< m_docbaseConnectionLockStackTrace.length; i++)
                        print("STACK : " + m_docbaseConnectionLockStackTrace[i]);
                  }
                  if (m_readQueryThread != null)
                  {
                     print(formatter.format(new Date()) + " :: Original stack trace who opened read query");
                     for (int i=0; i< m_readQueryStackTrace.length; i++)
                        print("STACK : " + m_readQueryStackTrace[i]);
                  }
               }
               // waitCount counts wake-ups rather than time, since notifyAll wakes also increment
               // it. With a queue wait time of 30, the 31st check throws, after at most about 310
               // seconds. The throw clears all three owners first, so the blocking thread loses
               // its ownership.
               if (waitCount > DfPreferences.access().getConnectionQueueWaitTime())
               {
                  m_transactionThread = null;
                  m_threadWithConnectionLock = null;
                  m_readQueryThread = null;
                  throw new DfRuntimeException(formatter.format(new Date()) + " :: Thread is waiting forever, so closing the thread");
               }
            }
            wait(WAIT_INTERVAL);
            ++waitCount;
         }
         catch (InterruptedException ignored)
         {
         }
      }
   }

   private void print(String value)
   {
      // Written both to standard output and to the debug log, so the diagnostics appear even when
      // debug logging is off.
      System.out.println(value);
      DfLogger.debug(this, value, null, null);
   }

   private void addUncaughtExceptionHandler(Thread thread)
   {
      try
      {
         // The new handler wraps the thread's existing one, which removeUncaughtExceptionHandler
         // later restores. Under a security manager that forbids this, a warning is logged and the
         // transaction runs without the rollback handler.
         thread.setUncaughtExceptionHandler(new UncaughtExceptionHandler(
            thread.getUncaughtExceptionHandler()));
      }
      catch (AccessControlException e)
      {
         DfLogger.warn(this, "DFC_SESSION_EXSETUP_FAILED", null, e);
      }
   }

   @Override
   public synchronized void commit(int xid) throws DfException
   {
      assert m_transactionThread == Thread.currentThread();
      assert txStack.peek().intValue() == xid;

      try
      {
         // Server-assigned xids are committed by id; -1 and -3 use the call without an id.
         if (xid != -1 && xid != -3)
            m_docbaseApi.endTrans(true, xid);
         else
            m_docbaseApi.endTrans(true);
         txStack.pop();
      }
      catch (DfException e)
      {
         // A failed commit still pops its entry, so the caller does not roll it back as well. A
         // RuntimeException leaves the stack unchanged.
         txStack.pop();
         DfLogger.info(this,
            "DFC_SESSION_COMMIT_FAILED",
            new Object[] {m_transactionThread},
            e);

         throw e;
      }
      catch (RuntimeException e)
      {
         DfLogger.info(this,
            "DFC_SESSION_COMMIT_FAILED",
            new Object[] {m_transactionThread},
            e);
         
         throw e;
      }
      finally
      {
         // Ownership is released only when the outermost entry is gone, and notifyAll then wakes
         // threads blocked in waitForCorrectSharingContext.
         if (txStack.empty())
         {
            removeUncaughtExceptionHandler(Thread.currentThread());

            m_transactionThread = null;
            notifyAll();
         }
      }
   }

   private void removeUncaughtExceptionHandler(Thread thread)
   {
      try
      {
         Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
         // Only a handler installed by this class is unwrapped, so a handler another party set
         // after begin is left in place.
         if (handler instanceof UncaughtExceptionHandler)
         {
            thread.setUncaughtExceptionHandler(((UncaughtExceptionHandler)handler).getOldUncaughtExceptionHandler());
         }
      }
      catch (AccessControlException e)
      {
         DfLogger.warn(this, "Failed to establish uncaught exception handler", null, e);
      }
   }

   @Override
   public synchronized void rollback(int xid) throws DfException
   {
      assert m_transactionThread == Thread.currentThread();
      assert txStack.contains(xid);

      boolean clear = true;
      try
      {
         // When a reconnect is pending the server session is gone, so no rollback RPC is sent, but
         // the stack is still unwound.
         if (!m_reconnectNeeded)
         {
            if (xid != -1 && xid != -3)
               m_docbaseApi.endTrans(false, xid);
            else
               m_docbaseApi.endTrans(false);
         }
      }
      catch (RuntimeException e)
      {
         clear =false;
         throw e;
      }
      finally
      {
         if (clear)
         {
            // Pops nested entries above xid as well. With [-1, 7, 9], rollback(7) pops 9 and then
            // 7, leaving [-1]. A DfException from endTrans also unwinds, since only a
            // RuntimeException sets clear to false.
            while (txStack.pop().intValue() != xid)
            {
               ;//do nothing;
            }

            if (txStack.empty())
            {
               removeUncaughtExceptionHandler(Thread.currentThread());
               m_transactionThread = null;
               notifyAll();
            }
         }
      }
   }

   @Override
   public synchronized void openBatch(ITypedData arguments, boolean startScope) throws DfException
   {
      waitForCorrectSharingContext();
       assert m_transactionThread == null ||
             m_transactionThread == Thread.currentThread();

      // -2 marks an open batch on the same stack as transactions, so only one batch can be open at
      // a time and the batch makes the calling thread the owner.
      if (txStack.contains(-2))
         throw new DfException("DFC_BATCHMANAGER_BATCH_IN_PROGRESS");

      // The op code and scope flag are written into the caller's arguments object. The marker is
      // pushed only after the server accepts the open.
      arguments.setInt("OP_CODE", 0);
      arguments.setBoolean("START_SCOPE", startScope);
      this.apply(
            "BATCH_OPERATION",
            null,
            arguments,
            true, true, true);

      if (txStack.empty())
      {
         m_transactionThread = Thread.currentThread();
         m_transactionStackTrace = Thread.currentThread().getStackTrace();
         addUncaughtExceptionHandler(m_transactionThread);
      }

      txStack.push(-2);
   }

   @Override
   public synchronized void flushBatch() throws DfException
   {
      assert m_transactionThread == Thread.currentThread();
      assert txStack.peek().intValue() == -2;

      ITypedData arguments = new DynamicallyTypedData();
      // Op code 1 sends the queued work without ending the batch, so the -2 marker stays on the
      // stack.
      arguments.setInt("OP_CODE", 1);

      this.apply(
            "BATCH_OPERATION",
            null,
            arguments,
            true, true, true);
   }

   @Override
   public synchronized void commitBatch() throws DfException
   {
      assert m_transactionThread == Thread.currentThread();
      assert txStack.peek().intValue() == -2;

      ITypedData arguments = new DynamicallyTypedData();
      // Op code 2 commits but leaves the marker on the stack; closeBatch must still be called to
      // pop it and release ownership.
      arguments.setInt("OP_CODE", 2);

      try
      {
         this.apply(
               "BATCH_OPERATION",
               null,
               arguments,
               true, true, true);
      }
      catch (DfException e)
      {
         DfLogger.info(this,
            "DFC_SESSION_COMMIT_FAILED",
            new Object[] {m_transactionThread},
            e);

         throw e;
      }
      catch (RuntimeException e)
      {
         DfLogger.info(this,
            "DFC_SESSION_COMMIT_FAILED",
            new Object[] {m_transactionThread},
            e);

         throw e;
      }
   }

   @Override
   public synchronized void abortBatch() throws DfException
   {
      assert m_transactionThread == Thread.currentThread();
      assert txStack.contains(-2);

      // A DfException from the abort call still unwinds the stack down through the batch marker;
      // only a RuntimeException leaves the stack as it is.
      boolean clear = true;
      try
      {
         ITypedData arguments = new DynamicallyTypedData();
         arguments.setInt("OP_CODE", 3);

         this.apply(
               "BATCH_OPERATION",
               null,
               arguments,
               true, true, true);
      }
      catch (RuntimeException e)
      {
         clear = false;
         throw e;
      }
      finally
      {
         if (clear)
         {
            while (txStack.pop().intValue() != -2)
            {
               ;// do nothing
            }

            if (txStack.empty())
            {
               removeUncaughtExceptionHandler(Thread.currentThread());
               m_transactionThread = null;
               notifyAll();
            }
         }
      }
   }

   @Override
   public synchronized void closeBatch()
      throws DfException
   {
      assert m_transactionThread == Thread.currentThread();
      assert txStack.peek().intValue() == -2;

      ITypedData arguments = new DynamicallyTypedData();
      // Op code 4 ends the batch. The marker is popped only when the server call succeeds, so
      // after a failure the batch still owns the connection.
      arguments.setInt(
            "OP_CODE",
            4);

      try
      {
         this.apply(
               "BATCH_OPERATION",
               null,
               arguments,
               true, true, true);
      }
      catch (DfException e)
      {
         DfLogger.info(this,
            "DFC_SESSION_COMMIT_FAILED",
            new Object[] {m_transactionThread},
            e);

         throw e;
      }

      txStack.pop();
      if (txStack.empty())
      {
         removeUncaughtExceptionHandler(Thread.currentThread());
         m_transactionThread = null;
         notifyAll();
      }
   }

   @Override
   public synchronized boolean isTransactionActive()
   {
      // True only for the owning thread, and an open batch counts as a transaction here.
      return m_transactionThread == Thread.currentThread();
   }

   @Mask
   private synchronized boolean ignoreDMTicketOnReopen() {

      // Returns false for passwords that do not start with "DM_TICKET". For tickets, it
      // base64-decodes the text after the first '=' and reads the line that follows "flags INT S
      // 0". If that value has bit 8 set, for example 8 or 9, the ticket is ignored. Otherwise the
      // line after "expire_time INT S 0" is read as seconds since the epoch, and a time already
      // past also returns true. Any parse or decode failure returns true.
      boolean ignoreTicket = true;
      try {
         String keyWord = m_loginInfo.getPassword();
         if (keyWord.startsWith("DM_TICKET")) {
            keyWord = keyWord.substring(keyWord.indexOf('=') + 1);
            byte[] myBytes = DfSimpleEncoderDecoder.base64Decode(keyWord.toCharArray());
            String myString = new String(myBytes);
            String[] lines = myString.split("\n");
     
            // check for flag
            int value = 0;
            for (int i = 0; i < lines.length; i++) {
                if (lines[i].equals("flags INT S 0")) {
                   value = Integer.parseInt(lines[i + 1]);
                   break;
                }
                   
            }
     
            int result = (value & 8) ;
            DfLogger.debug(this, "isSingleUseTicketedLogin. result = " + result, null, null); 
            ignoreTicket = (result != 0);
     
            // check for expire_time field
            if (! ignoreTicket) {
                     long expiryTime = 0;
                     for (int i = 0; i < lines.length; i++) {
                        if (lines[i].equals("expire_time INT S 0")) {
                            expiryTime = Long.parseLong(lines[i + 1]);
                            break;
                        }                                      
                     }
                     
                     // An absent expire_time line leaves 0, which is the epoch and therefore
                     // already past, so the ticket is ignored.
                     Date expiryDate = new Date(expiryTime*1000L);               
                     if (new Date(System.currentTimeMillis()).after(expiryDate)) {
                       DfLogger.debug(this, "This Ticket is Expired : ", null, null); 
                       ignoreTicket = true;
                       return ignoreTicket;
                     } else {              
                       ignoreTicket = false;    
                       return ignoreTicket;
                     }                
          }
          return ignoreTicket;
        } else {            
               ignoreTicket = false;
               return ignoreTicket;
        }
    
      } catch (Throwable e) {         
        DfLogger.warn(this, "Exception while computing ignoreTicketOnReopen = " + e.getMessage(), null, null);            
        return true;
      }
 }

   
   @Override
   public synchronized boolean isTransactionActiveForAnyThread()
   {
      // Unlike isTransactionActive, this reports a transaction or batch owned by any thread.
      return m_transactionThread != null;
   }

   private synchronized void acquireReadQueryLock()
   {
      waitForCorrectSharingContext();
      // Re-entrant for the owning thread; each acquire overwrites the recorded stack trace, and
      // the thread keeps the lock until the count drops back to zero.
      m_readQueryAcquireCount++;
      m_readQueryThread = Thread.currentThread();
      m_readQueryStackTrace = Thread.currentThread().getStackTrace();
   }

   private synchronized void releaseReadQueryLock()
   {
      // The owner passes the wait because the checks skip the current thread. Another thread's
      // transaction or explicit lock can still make the release block.
      waitForCorrectSharingContext();
      assert m_readQueryThread == Thread.currentThread();
      assert m_readQueryAcquireCount >= 1;

      if (--m_readQueryAcquireCount == 0)
         m_readQueryThread = null;

      notifyAll();
   }

   @Override
   public synchronized void acquireLock()
   {
      // Re-entrant like the read-query lock. While it is held, every other thread's RPC,
      // transaction and iterator call waits.
      waitForCorrectSharingContext();
      m_connectionLockAcquireCount++;
      m_threadWithConnectionLock = Thread.currentThread();
      m_docbaseConnectionLockStackTrace = Thread.currentThread().getStackTrace();
   }

   @Override
   public synchronized void releaseLock()
   {
      // Release does not wait, so the owner can always give the lock back; notifyAll wakes threads
      // queued for the connection.
      assert m_threadWithConnectionLock == Thread.currentThread();
      assert m_connectionLockAcquireCount >= 1;

      if (--m_connectionLockAcquireCount == 0)
         m_threadWithConnectionLock = null;

      notifyAll();
   }

   @Override
   public synchronized boolean isExplicitlyLocked()
   {
      return m_threadWithConnectionLock == Thread.currentThread();
   }

   @Override
   public synchronized boolean isExplicitlyLockedByAnyThread()
   {
      return m_threadWithConnectionLock != null;
   }

   private synchronized Object evaluateRpc( 
         Functor rpcFunctor, 
         boolean retry,
         String methodName,
         IDfId objectId,
         ITypedData arguments)
     throws DfException
   {
      // Each public RPC runs here. When enabled, an event records a start with a short argument
      // summary. The call then waits for the sharing context and retries: the inner loop handles
      // deadlocks, the outer loop handles I/O failures by reopening.
      Object object = null;
      m_intervalStats.startRPCcall(m_connectionManager);
      long startTime = System.currentTimeMillis();
      if (DfPreferences.access().shouldUseEventHub())
      {
         String value = null;
         try
         {
            // The summary is cut out of TypedData's toString between the "values=" marker and the
            // last "]]". Any failure, such as a non-TypedData argument, leaves the summary out
            // without affecting the call.
            value = arguments == null ? "" : ((TypedData) arguments).toString();
            if (!StringUtil.isEmptyOrNull(value))
               value = "[" + value.substring((value.indexOf("values=") + 8), (value.lastIndexOf("]]") + 1)) ;
         }
         catch(Throwable ignore){}
         new EventHubData(
            arguments,
            new DfEventInfo(methodName, CategoryUtils.getCategory(methodName), "START RPC Method '" + methodName + "' Request Data = " + value, (objectId == null ? null : objectId.getId()), getId(), 0),
            (getLoginInfo() == null ? null : getLoginInfo().getUser()),	m_requestedDocbaseSpec.getDocbase());
      }
      
      waitForCorrectSharingContext();
      int numberOfIOErrors = 0;
      while (true)
      {
         try
         {

            // A reconnect pending from an earlier failure is handled before the call. Inside a
            // transaction the server-side transaction is lost, so that error is raised. A ticket
            // that cannot be reused is refused. Otherwise the session is reopened.
            if (m_reconnectNeeded)
            {
               if (isTransactionActive())
                  throw DfException.newTransactionLostException();
               if(ignoreDMTicketOnReopen())
                   throw new DfException("RECONNECT not possible for ticketed login. m_reconnectNeeded="+ m_reconnectNeeded + " thread="+Thread.currentThread().getName());
               reopen();
            }

            int numberOfDeadlockRetries = 0;

            while (true)
            {
               try
               {
                  // Reset on every attempt so that isDeadlockVictim reflects only the latest
                  // attempt.
                  m_deadlockVictim = false;

                  // this is a hack used in testing, we drive this with the unit tests that
                  // exercise retry logic
                  if (m_numberOfErrorsToGenerate > 0)
                  {
                     m_numberOfErrorsToGenerate--;
                     throw DfIOException.newCommunicationFailureException(
                        new IOException("Phoney I/O error generated for testing purposes"));
                  }
                  
                  try
                  {       
                     object = rpcFunctor.evaluate();
                     
                     return object;
                  }
                  finally
                  {
                     // The finally clause adds the deadlock-retry notice on any exit after at
                     // least one retry, whether the evaluation succeeded or failed.
                     if (numberOfDeadlockRetries > 0)
                        addMessage(0, "DM_SESSION_I_DEADLOCK_RETRY", null);
                  }
               }
               catch (DfDeadlockException e)
               {
                  m_deadlockVictim = true;
                  // Deadlocks are retried only outside a transaction, when the caller allows
                  // retries, and when the login ticket can be reused. The count is capped by the
                  // session's maximum deadlock retries preference.
                  if (!isTransactionActive() && retry && !ignoreDMTicketOnReopen()&&
                       numberOfDeadlockRetries < DfPreferences.getInstance().getSessionMaxDeadlockRetries())
                  {
                     numberOfDeadlockRetries++;
                  }
                  else
                  {
                     throw e;
                  }
               }
            }
         }
         catch (DfIOException e)
         {
            // Marks the session as broken so that the next pass of the outer loop reopens it. With
            // a maximum of 2 error retries, the first and second failures retry and the third is
            // thrown.
            m_reconnectNeeded = true;
            if (!isTransactionActive() && retry && !ignoreDMTicketOnReopen())
            {
               numberOfIOErrors++;
               if (numberOfIOErrors <= getMaximumErrorRetries())
               {
                  continue;
               }
            }
            new EventHubData(
               arguments,
               new DfEventInfo("EXCEPTION_RPC", CategoryUtils.getCategory(methodName), e.getStackTraceAsString(), (objectId == null ? null : objectId.getId()), getId(), 0),
            (getLoginInfo() == null ? null : getLoginInfo().getUser()), m_requestedDocbaseSpec.getDocbase());
            
            throw e;
         }
         catch (java.lang.UnsupportedOperationException e)
         {
            // An UnsupportedOperationException is handled exactly like an I/O failure, including
            // the reopen and the retry limit.
            m_reconnectNeeded = true;
            if (!isTransactionActive() && retry && !ignoreDMTicketOnReopen())
            {
               numberOfIOErrors++;
               if (numberOfIOErrors <= getMaximumErrorRetries())
               {
                  continue;
               }
            }
            new EventHubData(
               arguments,
               new DfEventInfo("EXCEPTION_RPC", CategoryUtils.getCategory(methodName), e.getMessage(), (objectId == null ? null : objectId.getId()), getId(), 0),
            (getLoginInfo() == null ? null : getLoginInfo().getUser()), m_requestedDocbaseSpec.getDocbase());
            

            throw e;
         }
         catch (DfException e)
         {
            new EventHubData(
               arguments,
               new DfEventInfo("EXCEPTION_RPC", CategoryUtils.getCategory(methodName), e.getMessage(), (objectId == null ? null : objectId.getId()), getId(), 0),
               (getLoginInfo() == null ? null : getLoginInfo().getUser()), m_requestedDocbaseSpec.getDocbase());

            throw e;
         }
         finally
         {
            // This finally runs on every pass of the outer loop, including passes that continue to
            // retry, so the end event and endRPCcall are recorded once per attempt.
            if (DfPreferences.access().shouldUseEventHub())
            {
               new EventHubData(
                  arguments,
                  new DfEventInfo(methodName, CategoryUtils.getCategory(methodName), "END RPC Method '" + methodName + "' Response Data= " + getShortResult(object), (objectId == null ? null : objectId.getId()), getId(), (System.currentTimeMillis() - startTime)),
                  (getLoginInfo() == null ? null : getLoginInfo().getUser()), m_requestedDocbaseSpec.getDocbase());


            }
            m_intervalStats.endRPCcall(m_connectionManager);
         }
      }
   }
   
   private String getShortResult(Object object)
   {
      try
      {
         // Builds a one-line description of the result for the end event; null, unknown types and
         // any failure while describing give an empty string.
         if (object == null)
            return "";
         if (object instanceof Boolean)
            return "Boolean, value = " + String.valueOf((Boolean)object);
         if (object instanceof IDfId)
             return "IDfId, value = "  + String.valueOf(((IDfId)object).getId());
         if (object instanceof Integer)
            return "Integer, value = "  + String.valueOf(((Integer)object));
         if (object instanceof Double)
            return "Double, value = "  + String.valueOf(((Double)object));
         if (object instanceof Long)
            return "Long, value = "  + String.valueOf(((Long)object));
         if (object instanceof ITypedData)
            return "ITypedData, id = "  + ((ITypedData)object).getObjectId() + " type = "  + ((ITypedData)object).getType().getName() + " type name = "  + ((ITypedData)object).getString("type_name");
         if (object instanceof String)
            return "String, value = "  + ((String)object);
         if (object instanceof IDfTime)
            return "IDfTime, value = "  + String.valueOf((((IDfTime)object).toString()));
         
         return "";
      }
      catch(Throwable ignore){}
      
      return "";
   }

   // ---------- rpc ----------

   @Override
   public void apply(
            String methodName,
            IDfId id,
            ITypedData arguments,
            boolean throwErrors, boolean flushOldMessages, boolean retry)
      throws DfException
   {
      // A false result means the server reported a failure. The pending message exception is
      // thrown if there is one, otherwise a generic unknown-response error.
      if (applyForBool(methodName, id, arguments, throwErrors, flushOldMessages, retry))
         return;

      DfException exception = getException();
      if (exception != null) throw exception;
      throw new UnknownServerResponseException(methodName, id, arguments);
   }

   @Override
   public synchronized boolean applyForBool(
         final String methodName,
         final IDfId objectId,
         final ITypedData arguments,
         final boolean throwErrors,
         final boolean flushOldMessages,
         boolean retry)
      throws DfException
   {
      // Roles are added once, outside evaluateRpc, so retries reuse the same arguments without
      // appending the roles again. A non-null arguments object is changed in place.
      final ITypedData augmentedArguments = addProtectedRolesIfNecessary(arguments);

      return ((Boolean)evaluateRpc(
         new Functor()
         {
            @Override
            public Object evaluate() throws DfException
            {
               // The functor runs inside evaluateRpc, which already holds the monitor, so
               // re-entering it here costs nothing. Every typed apply method below follows the
               // same pattern and differs only in the rpc client call and the result type.
               synchronized(DocbaseConnection.this)
               {
                  return m_rpcClient.applyForBool(methodName, objectId, augmentedArguments, throwErrors, flushOldMessages);
               }
            }
         },
         retry,
         methodName, objectId, arguments)).booleanValue();

   }
   
   private ITypedData addProtectedRolesIfNecessary(ITypedData arguments)
   {
      // A null argument set is replaced by an empty one so that role names can always be appended.
      if (arguments == null)
         arguments = new DynamicallyTypedData();

      assert arguments instanceof DynamicallyTypedData;

      // When escalation is off, the role requests registered with the RoleRequestManager are not
      // added.
      if (m_noEscalation)
         return arguments;

      Collection<RoleRequest> requests = RoleRequestManager.getInstance().getRoleRequests();

      if (requests.size() > 0)
      {
         String thisDocbaseName = getDocbaseSpec().getDocbase();

         for (RoleRequest request : requests)
         {
            String requestDocbaseName = request.getRoleSpec().getDocbaseName();
            // A request with no docbase name applies to every repository; otherwise it must name
            // this repository. Each matching request is checked first, then its role name is
            // appended under __REQUESTED_PROTECTED_ROLES.
            if (requestDocbaseName == null || requestDocbaseName.equals(thisDocbaseName))
            {
               request.check(thisDocbaseName);
               arguments.appendString(
                  "__REQUESTED_PROTECTED_ROLES",
                  request.getRoleSpec().getRoleName());
            }
         }
      }

      return arguments;
   }

   @Override
   public byte[] applyForByteArray(
         final String methodName,
         final IDfId objectId,
         final ITypedData arguments,
         final boolean throwErrors,
         final boolean flushOldMessages,
         boolean retry)
      throws DfException
   {
      final ITypedData augmentedArguments = addProtectedRolesIfNecessary(arguments);
      // The cast expects the rpc client to return a byte array for this call.
      return ((byte[])evaluateRpc(
         new Functor()
         {
            @Override
            public Object evaluate() throws DfException
            {
               synchronized(DocbaseConnection.this)
               {
                  return m_rpcClient.applyForByteArray(methodName, objectId, augmentedArguments, throwErrors, flushOldMessages);
               }
            }
         },
         retry,
         methodName, objectId, arguments));
   }

   @Override
   public ITypedDataIterator applyForCollection(
         final String methodName,
         final IDfId objectId,
         final ITypedData arguments,
         final int batchHint,
         final boolean throwErrors,
         final boolean flushOldMessages,
         final boolean retry,
         final boolean acquireReadQueryLock)
      throws DfException
   {
      final ITypedData augmentedArguments = addProtectedRolesIfNecessary(arguments);

      return ((ITypedDataIterator)evaluateRpc(
         new Functor()
         {
            @Override
            public Object evaluate() throws DfException
            {
               ITypedDataIterator result = null;

               // The read-query lock is taken inside the functor, so each retry takes it again,
               // and it is released here only if no iterator was built. Once built, the iterator
               // owns the lock until its close, and other threads wait until then. The rpc call
               // always passes true for flushing old messages, whatever flushOldMessages says.
               if (acquireReadQueryLock)
                  acquireReadQueryLock();

               try
               {
                  synchronized(DocbaseConnection.this)
                  {
                     ITypedDataIterator rawIterator =
                        m_rpcClient.applyForCollection(
                           methodName,
                           objectId,
                           augmentedArguments,
                           batchHint, throwErrors, true);

                     result = new IteratorSynchronizer(rawIterator, acquireReadQueryLock);

                     return result;
                  }
               }
               finally
               {
                  if (acquireReadQueryLock && result == null)
                     releaseReadQueryLock();
               }
            }
         },
         retry,
         methodName, objectId, arguments));
   }

   @Override
   public double applyForDouble(
         final String methodName,
         final IDfId objectId,
         final ITypedData arguments,
         final boolean throwErrors,
         final boolean flushOldMessages,
         boolean retry)
      throws DfException
   {
      final ITypedData augmentedArguments = addProtectedRolesIfNecessary(arguments);
      // A null result from the rpc client would fail at doubleValue when unboxed; the int, long
      // and boolean variants unbox the same way.
      return ((Double)evaluateRpc(
         new Functor()
         {
            @Override
            public Object evaluate() throws DfException
            {
               synchronized(DocbaseConnection.this)
               {
                  return m_rpcClient.applyForDouble(methodName, objectId, augmentedArguments, throwErrors, flushOldMessages);
               }
            }
         },
         retry,
         methodName, objectId, arguments)).doubleValue();
   }

   @Override
   public IDfId applyForId(
         final String methodName,
         final IDfId objectId,
         final ITypedData arguments,
         final boolean throwErrors,
         final boolean flushOldMessages,
         boolean retry)
      throws DfException
   {
      final ITypedData augmentedArguments = addProtectedRolesIfNecessary(arguments);
      return ((IDfId)evaluateRpc(
         new Functor()
         {
            @Override
            public Object evaluate() throws DfException
            {
               synchronized(DocbaseConnection.this)
               {
                  return m_rpcClient.applyForId(methodName, objectId, augmentedArguments, throwErrors, flushOldMessages);
               }
            }
         },
         retry,
         methodName, objectId, arguments));
   }

   @Override
   public int applyForInt(
         final String methodName,
         final IDfId objectId,
         final ITypedData arguments,
         final boolean throwErrors,
         final boolean flushOldMessages,
         boolean retry)
      throws DfException
   {
      final ITypedData augmentedArguments = addProtectedRolesIfNecessary(arguments);
      return ((Integer)evaluateRpc(
         new Functor()
         {
            @Override
            public Object evaluate() throws DfException
            {
               synchronized(DocbaseConnection.this)
               {
                  return m_rpcClient.applyForInt(methodName, objectId, augmentedArguments, throwErrors, flushOldMessages);
               }
            }
         },
         retry,
         methodName, objectId, arguments)).intValue();
   }


   @Override
   public long applyForLong(
         final String methodName,
         final IDfId objectId,
         final ITypedData arguments,
         final boolean throwErrors,
         final boolean flushOldMessages,
         boolean retry)
      throws DfException
   {
      final ITypedData augmentedArguments = addProtectedRolesIfNecessary(arguments);
      return ((Long)evaluateRpc(
         new Functor()
         {
            @Override
            public Object evaluate() throws DfException
            {
               synchronized(DocbaseConnection.this)
               {
                  return m_rpcClient.applyForLong(methodName, objectId, augmentedArguments, throwErrors, flushOldMessages);
               }
            }
         },
         retry,
         methodName, objectId, arguments)).longValue();
   }

   @Override
   public ITypedData applyForObject(
         final String methodName,
         final IDfId objectId,
         final ITypedData arguments,
         final boolean throwErrors,
         final boolean flushOldMessages,
         boolean retry)
      throws DfException
   {
      final ITypedData augmentedArguments = addProtectedRolesIfNecessary(arguments);
      return ((ITypedData)evaluateRpc(
         new Functor()
         {
            @Override
            public Object evaluate() throws DfException
            {
               ITypedData data;
               synchronized(DocbaseConnection.this)
               {
                  data = m_rpcClient.applyForObject(methodName, objectId, augmentedArguments, throwErrors, flushOldMessages);
               }
               // The fetch time is stamped on each returned object when it arrives, after the rpc
               // client call returns.
               data.setFetchTimestamp(System.currentTimeMillis());

               return data;
            }
         },
         retry,
         methodName, objectId, arguments));
   }

   @Override
   public String applyForString(
         final String methodName,
         final IDfId objectId,
         final ITypedData arguments,
         final boolean throwErrors,
         final boolean flushOldMessages,
         boolean retry)
      throws DfException
   {
      final ITypedData augmentedArguments = addProtectedRolesIfNecessary(arguments);
      return ((String)evaluateRpc(
         new Functor()
         {
            @Override
            public Object evaluate() throws DfException
            {
               synchronized(DocbaseConnection.this)
               {
                  return m_rpcClient.applyForString(methodName, objectId, augmentedArguments, throwErrors, flushOldMessages);
               }
            }
         },
         retry,
         methodName, objectId, arguments));
   }

   @Override
   public IDfTime applyForTime(
         final String methodName,
         final IDfId objectId,
         final ITypedData arguments,
         final boolean throwErrors,
         final boolean flushOldMessages,
         boolean retry)
      throws DfException
   {
      final ITypedData augmentedArguments = addProtectedRolesIfNecessary(arguments);
      return ((IDfTime)evaluateRpc(
         new Functor()
         {
            @Override
            public Object evaluate() throws DfException
            {
               synchronized(DocbaseConnection.this)
               {
                  return m_rpcClient.applyForTime(methodName, objectId, augmentedArguments, throwErrors, flushOldMessages);
               }
            }
         },
         retry,
         methodName, objectId, arguments));
   }

   @Override
   public ILiteType fetchType(final String typeName, boolean retry) throws DfException
   {
      int vStamp;
      // The cache version stamp is read before the RPC and sent with it, so the server can compare
      // it with the type's current state.
      synchronized (this)
      {
         vStamp = m_typeManager.getCacheVStamp();
      }

      return (ILiteType)evaluateRpc(
            new Functor()
            {
               @Override
               public Object evaluate() throws DfException
               {
                  synchronized (DocbaseConnection.this)
                  {
                     try
                     {
                        // Interval statistics are started and ended here in addition to the start
                        // and end evaluateRpc records around the functor.
                        m_intervalStats.startRPCcall(m_connectionManager);
                        return m_rpcClient.fetchType(typeName, vStamp);
                     }
                     finally
                     {
                    	m_intervalStats.endRPCcall(m_connectionManager);
                     }
                  }
               }
            },
            retry,
            "FETCH_TYPE", null, new TypedData()
         );
   }


   // ---------- pusher and puller ----------

   public RawPuller makePuller(
         IDfId storeId,
         IDfId contentId,
         IDfId sysobjId,
         IDfId formatId,
         int storeTicket,
         boolean isOffline,
         boolean isOther,
         boolean compression,
         boolean noAccessUpdate)
      throws DfException
   {
      // The puller keeps a reference to this connection and fetches its data through getBlock.
      return new RawPuller(
         this,
         storeId,
         contentId,
         sysobjId,
         formatId,
         storeTicket,
         isOffline,
         isOther,
         compression,
         noAccessUpdate);
   }

   @Override
   public synchronized byte[] getBlock(int pullerHandle, int blockNumber, BooleanHolder isLastBlockHolder) throws DfException
   {
     // Block transfers bypass evaluateRpc, so they get no deadlock retry, no reconnect and no role
     // augmentation; the call still waits for the sharing context.
     try
     {
        m_intervalStats.startRPCcall(m_connectionManager);
        waitForCorrectSharingContext();
        new EventHubData(
           new TypedData(),
           new DfEventInfo("GET_BLOCK", CategoryUtils.getCategory("GET_BLOCK"), "START GET_BLOCK", null, getId(), 0),
           (getLoginInfo() == null ? null : getLoginInfo().getUser()), m_requestedDocbaseSpec.getDocbase());
          
        return m_rpcClient.getBlock(pullerHandle, blockNumber, isLastBlockHolder);
     }
     finally
     {
        m_intervalStats.endRPCcall(m_connectionManager);
     }
   }

   @Override
   public synchronized long doPush(int pusherHandle, InputStream inputStream) throws DfException
   {
      // Like getBlock, the push runs once with no retry or reconnect; it returns whatever count
      // the rpc client reports.
      try
      {
         m_intervalStats.startRPCcall(m_connectionManager);
         waitForCorrectSharingContext();
         new EventHubData(
            new TypedData(),
            new DfEventInfo("DO_PUSH", CategoryUtils.getCategory("DO_PUSH"), "START DO_PUSH", null, getId(), 0),
            (getLoginInfo() == null ? null : getLoginInfo().getUser()), m_requestedDocbaseSpec.getDocbase());

         return m_rpcClient.doPush(pusherHandle, inputStream);
      }
         finally
      {
         m_intervalStats.endRPCcall(m_connectionManager);
      }
   }


   // ---------- message manager ----------

   @Override
   public synchronized String getMessage(int severity)
   {
      // The message manager is created in beginSession and kept across reopen, so queued messages
      // survive a reconnect.
      return m_messageManager.getMessage(severity);
   }

   // ---------- multi push functionality ----------

   @Override
   public synchronized ITypedData doMultiPush(ITypedData arguments,InputStream inputStream) throws DfException
   {
     // Sends both the arguments and the stream in one call, again without retry or reconnect.
     try
      {
       m_intervalStats.startRPCcall(m_connectionManager);
       waitForCorrectSharingContext();
       new EventHubData(
          new TypedData(),
          new DfEventInfo("DO_MULTI_PUSH", CategoryUtils.getCategory("DO_MULTI_PUSH"), "START DO_MULTI_PUSH", null, getId(), 0),
          (getLoginInfo() == null ? null : getLoginInfo().getUser()), m_requestedDocbaseSpec.getDocbase());

       return m_rpcClient.doMultiPush(arguments, inputStream);
      }
      finally
      {
      
         m_intervalStats.endRPCcall(m_connectionManager);
      }
   }

   @Override
   public synchronized DfException getExceptionForAllMessages(int severity)
   {
      return m_messageManager.getExceptionForAllMessages(severity);
   }

   @Override
   public synchronized DfException getException()
   {
      return m_messageManager.getException();
   }

   @Override
   public synchronized void flushMessages()
   {
      m_messageManager.flushMessages();
   }

   @Override
   public synchronized void addMessage(int severity, String message, Object[] arguments)
   {
      m_messageManager.addMessage(severity, message, arguments);
   }

   @Override
   public synchronized List<MessageEntry> saveMessageEntries()
   {
      // Together with restoreMessageEntries this lets a caller set pending messages aside and put
      // them back later.
      return m_messageManager.saveMessageEntries();
   }

   @Override
   public synchronized void restoreMessageEntries(List<MessageEntry> entries)
   {
      m_messageManager.restoreMessageEntries(entries);
   }


   // ---------- misc ----------

   @Override
   public synchronized String getId()
   {
      // This is the server-assigned session id, which changes each time reopen starts a new
      // session.
      return m_externalId;
   }

   @Override
   public IDocbaseConnectionManager getConnectionManager()
   {
      return m_connectionManager;
   }

   @Override
   public void setConnectionManager(IDocbaseConnectionManager connectionManager)
   {
      m_connectionManager = connectionManager;
   }

   @Override
   public synchronized int getReconnectCount()
   {
      return m_reconnectCount;
   }

   @Override
   public synchronized IDocbaseSpec getDocbaseSpec()
   {
      // Once a server has been chosen, this reports that server's spec rather than the one
      // requested, which can be less specific.
      if (m_currentServerChoice != null)
      {
         return m_currentServerChoice.getDocbaseSpec();
      }

      return m_requestedDocbaseSpec;
   }

   @Override
   public synchronized IDocbaseSpec getRequestedDocbaseSpec()
   {
      return m_requestedDocbaseSpec;
   }

   @Override
   public synchronized IDfLoginInfo getLoginInfo()
   {
      return m_loginInfo;
   }

   @Override
   public synchronized void setLoginInfo(IDfLoginInfo loginInfo)
   {
      // work on a copy of the caller's login info
      loginInfo = new DfLoginInfo(loginInfo);

      if (isKerberosAuthentication(loginInfo))
         loginInfo.setUser(getKerberosUsername(loginInfo));

      m_loginInfo = loginInfo;
   }

   @Override
   public synchronized ITypedData getConnectionInfo()
   {
      return m_connectionInfo;
   }

   @Override
   public synchronized ServerInfo getServerInfo()
   {
      return m_serverInfo;
   }

   @Override
   public DocbaseApi getDocbaseApi()
   {
      return m_docbaseApi;
   }

   @Override
   public synchronized ILiteType getLiteType(String typeName)
      throws DfException
   {
      return m_typeManager.getType(typeName, this);
   }

   @Override
   public synchronized ILiteType getLiteType(String typeName, List<String> aspectlist)
      throws DfException
   {
      return m_typeManager.getType(typeName, aspectlist, this);
   }

   @Override
   public synchronized void setNumberOfErrorsToGenerate(int numberOfErrors)
   {
      // Each unit makes the next RPC attempt in evaluateRpc fail with a simulated communication
      // error, which triggers the normal reconnect and retry path.
      m_numberOfErrorsToGenerate = numberOfErrors;
   }

   @Override
   public void setUserIdentifyingObject(IUserIdentifyingObject userIdentifyingObject)
   {
      m_userIdentifyingObject = userIdentifyingObject;
   }

   @Override
   public String[] getUsersForTracing()
   {
      // Returns null until setUserIdentifyingObject has been called.
      return m_userIdentifyingObject != null ?
         m_userIdentifyingObject.getUsersForTracing() :
         null;
   }

   @Override
   public IUserTracingInfo getUserTracingInfo(String userArgIgnored)
   {
      return m_userIdentifyingObject != null ?
         m_userIdentifyingObject.getUserTracingInfo(userArgIgnored) :
         null;
   }
   
	@Override
	public IConnectionIntervalStats getIntervalStatistics()
	{
	   return m_intervalStats;
	}
	
	@Override
	public void initStatistics(int interval_count, long interval_duration, boolean shouldProfile)
	{
	   // Replaces the statistics collector; until this is called, the default collector built with
	   // zero intervals is used.
	   m_intervalStats = new ConnectionIntervalStats(interval_count, interval_duration, shouldProfile);
	}
   
   @Override
   public void dumpStatistics()
   {
	   // Creation time is logged as raw epoch milliseconds, while the last authentication time is
	   // formatted with this pattern.
	   SimpleDateFormat formatter = new SimpleDateFormat("yyyyy MMM dd hh:mm:ss:SSSS");
       DfLogger.debug(this, "  Statistics For Docbase Connection: ({0})", new Object[] { toString() }, null);
	   DfLogger.debug(this, "  reconnect count: {0}", new Object[] { m_reconnectCount }, null);
	   DfLogger.debug(this, "  reuse count: {0}", new Object[] { m_reuseCount }, null);
	   DfLogger.debug(this, "  connection creation time : {0}", new Object[]{ m_creationTime }, null);
      DfLogger.debug(this, "  last authenticate : {0}", new Object[]{ formatter.format(new Date(m_timeOfLastAuthenticate))}, null);
	   m_intervalStats.dumpStatistics();
   }


   // ---------- object api ----------

   @Override
   public boolean isRestricted()
   {
      // Compares the authentication level stored by the last successful non-check authentication
      // with the change-password level.
      return m_connectionInfo.getInt(AUTH_LEVEL) ==
             AuthenticationLevel.ALChangePassword.getAuthLevel();
   }


   // ---------- debug ----------

   @Override
   public String toString()
   {
      // Identifies the connection by its internal id, not the server session id, so the string
      // stays stable across reopen.
      StringBuilder b = new StringBuilder();
      b.append("Connection{");
      b.append("id=").append(m_internalId);
      b.append(", docbase=").append(m_requestedDocbaseSpec.getDocbase());
      b.append(", user=").append(m_loginInfo.getUser());
      b.append(", state=").append(m_intervalStats.getConnectionState());
      b.append("}");
      return b.toString();
   }


   // ---------- settings ----------

   private static synchronized int getMaximumErrorRetries()
   {
      // Static and synchronized so that the PreferencesObserver can change these settings while
      // connections on other threads read them.
      return s_maximumErrorRetries;
   }

   private static synchronized void setMaximumErrorRetries(int maximumErrorRetries)
   {
      s_maximumErrorRetries = maximumErrorRetries;
   }

   private static synchronized int getMaximumOpenRetries()
   {
      return s_maximumOpenRetries;
   }

   private static synchronized void setMaximumOpenRetries(int maximumOpenRetries)
   {
      s_maximumOpenRetries = maximumOpenRetries;
   }

   private static synchronized boolean isTokenStorageEnabled()
   {
      return s_tokenStorageEnabled;
   }

   private static synchronized void setTokenStorageEnabled(boolean tokenStorageEnabled)
   {
      s_tokenStorageEnabled = tokenStorageEnabled;
   }

   private static synchronized boolean shouldNeverUseContentServer()
   {
      return s_neverUseContentServer;
   }

   private static synchronized void setNeverUseContentServer(boolean neverUseContentServer)
   {
      s_neverUseContentServer = neverUseContentServer;
   }

   private static synchronized boolean shouldAlwaysUseContentServer()
   {
      return s_alwaysUseContentServer;
   }

   private static synchronized void setAlwaysUseContentServer(boolean alwaysUseContentServer)
   {
      s_alwaysUseContentServer = alwaysUseContentServer;
   }


   // ---------- unified login ----------

   // an empty user name means Unified Logon is requested
   private static boolean checkForUnifiedLogin(IDfLoginInfo loginInfo)
      throws DfException
   {
      boolean isUnifiedLogin = false;
      String logonName       = loginInfo.getUser();

      // A null or empty user means unified logon is wanted. If the client cannot support it, an
      // error is raised instead of sending empty credentials.
      if (logonName == null || logonName.equals(""))
      {
         // check if client-end support for Unified Logon is present
         if (!UnifiedLoginHelper.isULSupportedByClient())
         {
            // end user must supply login credentials
            throw new DfException("DFC_UNIFIED_LOGON_NO_CLIENT_SUPPORT");
         }
         else
         {
            isUnifiedLogin = true;
         }
      }

      return isUnifiedLogin;
   }

   private void initializeUnifiedLogin()
      throws DfException
   {
         // These values are static, so each unified login overwrites them for every connection. A
         // null security id fails the login.
         s_ulLogonType   = "dm_Unified_Logon";
         s_ulSecurityInfo = UnifiedLoginHelper.getULUserSid();
         if(s_ulSecurityInfo == null)
            throw new DfException("DFC_UNIFIED_LOGON_SETUP_FAIL");
   }


   // ---------- kerberos login ----------

   private boolean isKerberosAuthentication(IDfLoginInfo loginInfo)
   {
      // Kerberos is detected from the type of the binary credential, not from the user name.
      return loginInfo.getBinaryCredential() instanceof GSSCredential;
   }

   private static String getKerberosUsername(IDfLoginInfo loginInfo)
   {
      try
      {
         GSSCredential credential = (GSSCredential)loginInfo.getBinaryCredential();
         String name = credential.getName().toString();

         // Keeps everything before the first '@'. A name without '@' is returned whole, and a
         // GSSException becomes a runtime exception.
         int separatorIndex = name.indexOf(DOMAIN_SEPARATOR);
         if (separatorIndex != -1)
            return name.substring(0, separatorIndex);
         return name;
      }
      catch (GSSException e)
      {
         throw new DfRuntimeException("DFC_UNEXPECTED_GSS_EXCEPTION", e);
      }
   }
   
   private String getKerberosPassword(IDfLoginInfo loginInfo)
      throws DfException
   {
      try
      {
         GSSCredential credential = (GSSCredential)loginInfo.getBinaryCredential();
         String name = credential.getName().toString();
         
         // The domain is everything after the first '@', so "svc@REALM" gives "REALM" and the SPN
         // "CS/<docbase>@REALM". A name without '@' leaves the domain empty.
         String domain = "";
         int separatorIndex = name.indexOf(DOMAIN_SEPARATOR);
         if (separatorIndex != -1)
            domain = name.substring(separatorIndex + 1);
         
         String docbaseSPN = buildKerberosSPN(getDocbaseSpec(), domain);
         
         // Check the SPN mapping
         docbaseSPN = findMappedSPNName(docbaseSPN, getDocbaseSpec().getDocbase());        	 
         
         return buildKerberosPassword(credential, docbaseSPN);
      }
      catch (GSSException e)
      {
         throw new DfRuntimeException("DFC_UNEXPECTED_GSS_EXCEPTION", e);
      }
   }
   
   /**
    * Check and map SPN.
	 */
   private static String findMappedSPNName(String docbaseSPN, String docbaseName)
   {
	  // Mappings are used only when both counts are positive. The docbase entry at index i is
	  // paired with the mapped SPN at the same index, the first match wins, and no match keeps the
	  // computed SPN.
	  int docbaseCount          = DfPreferences.getInstance().getKerberosDocbaseCount();
	  int docbaseSPNMappingCount = DfPreferences.getInstance().getKerberosMappedDocbaseSPNCount();

	  if ((docbaseCount > 0) && (docbaseSPNMappingCount > 0))
	  {
		 for (int i = 0; i < docbaseCount; i++)
		 {
			if  (docbaseName.equals(DfPreferences.getInstance().getKerberosDocbase(i)))
			{
			   return DfPreferences.getInstance().getKerberosaseMappedDocbaseSPN(i);
			}
		 }
	  }
	  return docbaseSPN;
   }

   // builds CS/<docbase>@<domain>
   private static String buildKerberosSPN(IDocbaseSpec docbaseSpec, String domainName)
      throws DfException
   {
      // The parts are joined as protocol, "/", docbase, "@", domain, with the domain possibly
      // empty.
      StringBuffer csSPN = new StringBuffer();

      csSPN.append(CONTENT_SERVER_PROTOCOL);
      csSPN.append(PROTOCOL_SEPARATOR);
      csSPN.append(docbaseSpec.getDocbase());
      csSPN.append(DOMAIN_SEPARATOR);
      csSPN.append(domainName);

      return csSPN.toString();
   }

   @Mask
   private String buildKerberosPassword(GSSCredential credential, String spnName)
      throws DfException
   {
      try
      {
         // Delegates the user's credential to obtain a ticket for the SPN and wraps it as
         // "DM_PLUGIN=dm_krb/" followed by the ticket.
         String targetST = KerberosUtility.delegate(spnName, credential);

         return buildPluginPassword("dm_krb", targetST);
      }
      catch (GSSException e)
      {
         throw new DfException("DFC_UNEXPECTED_KRB_UTIL_EXCEPTION", e);
      }
   }

   @Mask
   private static String buildPluginPassword(String pluginName, @Mask String password)
   {
      StringBuilder pluginPassword = new StringBuilder();
      pluginPassword.append("DM_PLUGIN=");
      pluginPassword.append(pluginName);
      pluginPassword.append(PROTOCOL_SEPARATOR);
      pluginPassword.append(password);

      return pluginPassword.toString();
   }


   // ---------- connection pool ----------

   @Override
   public int getReuseCount()
   {
      // The reuse counters are not synchronized; the pool that calls them reads and increments
      // them.
      return m_reuseCount;
   }

   @Override
   public void incrementReuseCount()
   {
      m_reuseCount++;
   }

   @Override
   public boolean canReuse(long reuseTimeLimit)
   {
      // Age is measured from construction, and reopen does not reset it. A connection created 5000
      // ms ago with a 5000 ms limit can no longer be reused.
      return (System.currentTimeMillis() - m_creationTime) < reuseTimeLimit;
   }


   // ---------- docbase ----------

   @Override
   public synchronized Docbase getDocbase() throws DfException
   {
      // Built lazily from the cached Server object, which getServer creates on first use.
      if (m_docbase == null)
         m_docbase = Docbase.getInstance(this, getServer());

      return m_docbase;
   }

   @Override
   public synchronized Server getServer() throws DfException
   {
      if (m_server == null)
         m_server = Server.getInstance(this);

      return m_server;
   }

   @Override
   public synchronized void flushServer() throws DfException
   {
      if (m_server != null)
      {
         // Drops the server's cached configuration by its config id; the next getServer fetches it
         // again.
         Server.flush(m_server.getConfigId());
         m_server = null;
      }
   }

   @Override
   public long getTimeOfLastAuthenticate()
   {
      return m_timeOfLastAuthenticate;
   }

   @Override
   public int getServerProximity()
   {
      // Returns -1 when no server has been chosen.
      return m_currentServerChoice != null ? m_currentServerChoice.getProximity() : -1;
   }


   // ---------- incoming calls ----------

   @Override
   public void setNoEscalation(boolean value)
   {
      // While set, addProtectedRolesIfNecessary leaves out every role request.
      m_noEscalation = value;
   }


   // ---------- static fields ----------

   private static int s_maximumErrorRetries;
   private static int s_maximumOpenRetries;
   private static boolean s_tokenStorageEnabled;
   private static boolean s_neverUseContentServer;
   private static boolean s_alwaysUseContentServer;
   /**
    * Filled once by the static initializer from the user.name property and the USERDOMAIN
    * environment variable. They stay null if access is denied. Both are sent with every
    * authentication, unified or not.
    */
   private static String s_logonName;
   private static String s_logonDomain;
   private static long s_nextInternalId = 0;
   /**
    * Overwritten by each unified login and read by all connections.
    */
   private static String s_ulLogonType             = "";
   private static String s_ulSecurityInfo          = "";

   private static class PreferencesObserver implements IPreferencesObserver
   {
      /**
       * Registers first and then applies the current preferences at once, so the static settings
       * are valid before any connection is built.
       */
      public PreferencesObserver()
      {
         DfPreferences.getInstance().addObserver(this);
         update(DfPreferences.getInstance(), null);
      }

      @Override
      public void update(TypedPreferences typedPreferences, String preferenceName)
      {
         // Recomputes every setting on each notification, whatever preference changed. Content
         // servers are always used only when the preference was set explicitly to true, not when
         // it holds its default.
         DfPreferences preferences = (DfPreferences)typedPreferences;
         setMaximumErrorRetries(preferences.getSessionMaxErrorRetries());
         setMaximumOpenRetries(preferences.getSessionMaxOpenRetries());
         setTokenStorageEnabled(preferences.isTokenStorageEnabled());
         setNeverUseContentServer(!preferences.getUseContentServer());
         setAlwaysUseContentServer(
            !preferences.isUseContentServerDefaulted() &&
            preferences.getUseContentServer());
      }
   }

   static
   {
      // Creating the observer is enough, because its constructor registers it and applies the
      // preferences immediately.
      new PreferencesObserver();

      DfException.registerResourceBundle(DocbaseMessages.getResourceBundle());

      // The user name and domain are read in a privileged block; if a security manager still
      // refuses, the failure is only logged.
      try
      {
         s_logonName =
            AccessController.doPrivileged(new GetPropertyAction("user.name"));
         s_logonDomain =
            AccessController.doPrivileged(new GetenvAction("USERDOMAIN"));
      }
      catch (AccessControlException e)
      {
         DfLogger.error(DocbaseConnection.class, "Failed to learn user name and domain", null, e);
      }
   }


   // ---------- inner classes ----------

   private class IteratorSynchronizer implements IBatchedTypedDataIterator
   {
      /**
       * Wraps the iterator from applyForCollection. Every call goes through the connection's
       * monitor and waits for the sharing context, so other threads cannot use the connection
       * while the owner reads results. Closing the iterator is what releases the read-query lock.
       */
      private final ITypedDataIterator m_delegate;
      private boolean m_releaseReadQueryLock;

      IteratorSynchronizer(ITypedDataIterator delegate, boolean releaseReadQueryLock)
      {
         m_delegate = delegate;
         m_releaseReadQueryLock = releaseReadQueryLock;
      }

      @Override
      public boolean hasNext() throws DfException
      {
         synchronized (DocbaseConnection.this)
         {
            waitForCorrectSharingContext();
            return m_delegate.hasNext();
         }
      }

      @Override
      public ITypedData next() throws DfException, NoSuchElementException
      {
         synchronized (DocbaseConnection.this)
         {
            waitForCorrectSharingContext();
            return m_delegate.next();
         }
      }

      @Override
      public void close() throws DfException
      {
         synchronized (DocbaseConnection.this)
         {
            if (m_releaseReadQueryLock)
               releaseReadQueryLock();

            // The flag is cleared after the first close, so a second close does not release the
            // read-query lock again.
            m_releaseReadQueryLock = false;

            m_delegate.close();
         }
      }

      @Override
      public ILiteType getType()
      {
         synchronized (DocbaseConnection.this)
         {
            return m_delegate.getType();
         }
      }

      @Override
      public boolean isValid()
      {
         // not protected for speed
         return m_delegate.isValid();
      }

      @Override
      public ITypedData[] getBatch() throws DfException
      {
         synchronized (DocbaseConnection.this)
         {
            // A delegate that does not support batches yields an empty batch rather than an error.
            if (m_delegate instanceof IBatchedTypedDataIterator)
               return ((IBatchedTypedDataIterator)m_delegate).getBatch();

            return new TypedData[0];
         }
      }
   }

   private class UncaughtExceptionHandler implements Thread.UncaughtExceptionHandler
   {
      /**
       * Installed on the transaction owner's thread. When that thread dies from an uncaught
       * exception with a transaction still active, it rolls back the outermost entry, which
       * unwinds the whole stack, and then passes the exception to the handler it replaced.
       */
      private final Thread.UncaughtExceptionHandler m_oldHandler;

      UncaughtExceptionHandler(Thread.UncaughtExceptionHandler oldHandler)
      {
         m_oldHandler = oldHandler;
      }

      @Override
      public void uncaughtException(Thread t, Throwable e)
      {
         // The handler runs on the dying thread itself, so isTransactionActive checks whether that
         // thread still owns the transaction.
         if (isTransactionActive())
         {
            try
            {
               DfLogger.error(this, "Thread died with transaction active", null, e);
               rollback(getActiveXid());
            }
            catch (DfException e1)
            {
               DfLogger.warn(this, "Failed to rollback transaction for dead thread", null, e1);
            }
         }

         if (m_oldHandler != null)
            m_oldHandler.uncaughtException(t, e);
      }

      private Integer getActiveXid()
      {
         synchronized (DocbaseConnection.this)
         {
            // Index 0 is the bottom of the stack, the outermost transaction, so rolling it back
            // pops everything above it too.
            return txStack.get(0);
         }
      }

      public Thread.UncaughtExceptionHandler getOldUncaughtExceptionHandler()
      {
         return m_oldHandler;
      }
   }

   
   // ---------- member fields ----------

   private ConnectionIntervalStats m_intervalStats = new ConnectionIntervalStats(0, 0, false);
   /**
    * Assigned from the static counter and never changed; used only in toString.
    */
   private final long m_internalId;
   /**
    * Starts at -1 and is then set from slot 6 of the server options after each session start.
    */
   private int m_sessionRecordHint;
   private String m_externalId;
   private final IDocbaseSpec m_requestedDocbaseSpec;
   private IDfLoginInfo m_loginInfo;
   private ClientInfo m_clientInfo;
   private ServerInfo m_serverInfo;
   private ITypedData m_connectionInfo;
   /**
    * The transaction owner, read-query owner and lock owner fields are read and written only under
    * the object's monitor; waitForCorrectSharingContext waits on them.
    */
   private Thread m_transactionThread;
   private StackTraceElement[] m_transactionStackTrace;
   private StackTraceElement[] m_docbaseConnectionLockStackTrace;
   private StackTraceElement[] m_readQueryStackTrace;
   private Thread m_readQueryThread;
   /**
    * Counts nested read-query acquisitions by the owning thread; the owner is cleared when it
    * returns to zero.
    */
   private int m_readQueryAcquireCount;
   private Thread m_threadWithConnectionLock;
   private int m_connectionLockAcquireCount;
   private LiteTypeManager m_typeManager;
   private IDocbaseRpcClient m_rpcClient;
   private final IDocbaseRpcClientFactory m_rpcClientFactory;
   private final DocbaseApi m_docbaseApi;
   private final boolean m_forContent;
   private boolean m_deadlockVictim;
   /**
    * The server used most recently, tried first on the next open; null forces a full scan of the
    * choices.
    */
   private ServerEntry m_currentServerChoice;
   private IDocbaseMessageManager m_messageManager;
   private int m_reconnectCount;
   private int m_reuseCount;
   private long m_creationTime;
   /**
    * Null until first requested, and after close; it can also point to this connection itself.
    */
   private IDocbaseConnection m_contentConnection;
   private IDocbaseConnectionManager m_connectionManager;
   /**
    * Set by any I/O failure in evaluateRpc and cleared by reopen.
    */
   private boolean m_reconnectNeeded;
   private int m_numberOfErrorsToGenerate;
   private IUserIdentifyingObject m_userIdentifyingObject;
   private Docbase m_docbase;
   private Server m_server;
   private long m_timeOfLastAuthenticate;
   private boolean m_noEscalation;


   // ---------- constants ----------

   private static final int MAXIMUM_PROXIMITY = 1000;

   /**
    * Servers older than this version are skipped when choosing a server.
    */
   private static SoftwareVersion MINIMUM_SERVER_VERSION = new SoftwareVersion("5.3.0.0");

   /**
    * The only serialization version that selects ObjectProtocolV1.
    */
   private static final int SERIALIZATION_VERSION_CLIENT_SUPPORT = 2;

   /**
    * Bottom entry is the outermost. Entries are server-assigned xids, the values -1 and -3, or -2
    * for an open batch. An empty stack means no thread owns a transaction.
    */
   private Stack<Integer> txStack = new Stack<>();

   private static final String AUTH_LEVEL = "AUTHENTICATION_LEVEL";
   private static final String CONTENT_SERVER_PROTOCOL = "CS";
   private static final String PROTOCOL_SEPARATOR = "/";
   /**
    * Used both to split Kerberos principal names and to join the SPN's docbase and domain.
    */
   private static final String DOMAIN_SEPARATOR = "@";
}
