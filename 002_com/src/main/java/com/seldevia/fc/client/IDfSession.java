/*
 * Declares the client-side session contract. It covers connection state and disconnect,
 * transactions in a plain and a handle-based form, and object lookup and creation by id,
 * qualification, path and type. It also covers repository and server metadata, cache flushing, raw
 * api get, set and exec calls, task and workflow queries, ticket and password calls, dormancy
 * control, metrics, and access to related managers. Most methods throw DfException. Some, such as
 * getClient, isConnected, lock, unlock and getSessionManager, declare no checked exception.
 */
package com.seldevia.fc.client;

import java.util.List;

import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.common.IDfTime;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public interface IDfSession
{
    /**
     * The filter values are single bits except DF_TASKS_AND_NOTIFICATIONS, which equals DF_TASKS |
     * DF_NOTIFICATIONS (1 | 2 = 3). The values 4, 8 and 16 follow as separate bits, so an int such
     * as 1 | 8 = 9 keeps each bit recoverable with a bitwise AND.
     */
    public static final int  DF_TASKS                  = 1;
    public static final int  DF_NOTIFICATIONS          = 2;
    public static final int  DF_TASKS_AND_NOTIFICATIONS = 3;
    public static final int  DF_WORKFLOW_TASKS          = 4;
    public static final int  DF_ROUTER_TASKS            = 8;
    public static final int  DF_COMPLETED_ROUTER_TASKS  = 16;
    /**
     * The DM_ values run 0 to 3 in sequence, so they are not distinct bits. OR-ing two of them, as
     * in DM_SET | DM_EXEC = 3, gives the value of DM_OTHER.
     */
    public static final int  DM_GET   = 0;
    public static final int  DM_SET   = 1;
    public static final int  DM_EXEC  = 2;
    public static final int  DM_OTHER = 3;
    /**
     * The currency-check options are String constants, the same type as the currencyCheckValue
     * parameter of getObjectWithCaching, and their text is inlined into callers.
     */
    public static final String CURRENCY_CHECK_ALWAYS       = "check_always";
    public static final String CURRENCY_CHECK_NEVER        = "check_never";
    public static final String CURRENCY_CHECK_FIRST_ACCESS = "check_first_access";

    /**
     * getClient and isConnected declare no checked exception, so callers need no DfException
     * handling around them.
     */
    public IDfClient getClient();

    public boolean isConnected();

    public void disconnect()
        throws DfException;

    public String getSessionId()
        throws DfException;

    public String getDMCLSessionId()
        throws DfException;

    public IDfLoginInfo getLoginInfo()
        throws DfException;

    public boolean isShared()
        throws DfException;

    public boolean isRemote()
        throws DfException;

    public boolean isAdopted()
        throws DfException;

    public String getDocbaseScope()
        throws DfException;

    public String setDocbaseScope(String docbaseScope)
        throws DfException;

    public String setDocbaseScopeById(IDfId objectId)
        throws DfException;

    /**
     * The timeout is in milliseconds, and like unlock, lock reports its outcome only through the
     * boolean result. Neither declares DfException, so false is the only declared failure signal.
     */
    public boolean lock(int timeoutInMsec);

    public boolean unlock();

    /**
     * abortTrans, beginTrans and commitTrans take no transaction argument, whereas beginTransEx,
     * commitTransEx and abortTransEx further down pass an IDfLocalTransaction.
     */
    public void abortTrans()
        throws DfException;

    public void beginTrans()
        throws DfException;

    public void commitTrans()
        throws DfException;

    /**
     * Several lookups return the broad IDfPersistentObject type, so callers cast to a narrower
     * interface, and a wrong cast fails at run time with ClassCastException.
     */
    public IDfPersistentObject getObject(IDfId id)
        throws DfException;

    public IDfPersistentObject getObjectWithType(IDfId objectId, String typeName, String className)
        throws DfException;

    /**
     * Adds the currency-check string and two booleans, isPersistent and useShared, to the id, type
     * name and class name that getObjectWithType accepts.
     */
    public IDfPersistentObject getObjectWithCaching(IDfId objectId, String typeName, String className, String currencyCheckValue, boolean isPersistent, boolean useShared)
        throws DfException;

    /**
     * Besides DfException, this declares DfServiceNotFoundException and DfDborNotFoundException,
     * while the qualification variant below declares only DfServiceNotFoundException.
     */
    public IDfPersistentObject getObjectWithInterface(IDfId id, String interfaceName)
        throws DfException, DfServiceNotFoundException, DfDborNotFoundException;

    public abstract IDfPersistentObject getObjectByQualificationWithInterface(String qualification, String interfaceName)
        throws DfException, DfServiceNotFoundException;

    public IDfId getIdByQualification(String qualification)
        throws DfException;

    public IDfPersistentObject getObjectByQualification(String qualification)
        throws DfException;

    public IDfTypedObject getTypeDescription(String typeName, String attribute, IDfId businessPolicyId, String state)
        throws DfException;

    /**
     * newObject takes one name, newObjectWithType adds a class name, and newLightObject further
     * down takes a type name with a parent IDfId.
     */
    public IDfPersistentObject newObject(String objDefName)
        throws DfException;

    public IDfPersistentObject newObjectWithType(String typeName, String className)
        throws DfException;

    public String getDocbaseId()
        throws DfException;

    public String getDocbaseName()
        throws DfException;

    public String getDocbaseOwnerName()
        throws DfException;

    public String getDBMSName()
        throws DfException;

    public String getSecurityMode()
        throws DfException;

    public boolean isACLDocbase()
        throws DfException;

    public String getServerVersion()
        throws DfException;

    /**
     * getDefaultACL returns an int, whereas getACL looks one up by owner and name and returns an
     * IDfACL.
     */
    public int getDefaultACL()
        throws DfException;

    public IDfACL getACL(String owner, String name)
        throws DfException;

    public IDfFolder getFolderByPath(String pathspec)
        throws DfException;

    public IDfFormat getFormat(String name)
        throws DfException;

    public IDfGroup getGroup(String name)
        throws DfException;

    public IDfPersistentObject getObjectByPath(String pathspec)
        throws DfException;

    public IDfType getType(String typeName)
        throws DfException;

    public IDfUser getUser(String name)
        throws DfException;

    public IDfUser getUserByOSName(String name, String domain)
        throws DfException;

    /**
     * flush takes two Strings, and flushEx adds the resetChangeBit and includeSubtypes booleans.
     * flushCache, flushGlobalCache, flushObject and flushCachedQuery take a boolean, a cache name,
     * an IDfId and a DQL string respectively.
     */
    public void flush(String flushType, String cacheKey)
        throws DfException;

    public void flushCache(boolean discardChanged)
        throws DfException;

    public IDfTypedObject getClientConfig()
        throws DfException;

    public IDfTypedObject getDocbrokerMap()
        throws DfException;

    public IDfTypedObject getServerMap(String docbaseName)
        throws DfException;

    public String getLoginUserName()
        throws DfException;

    public String getLoginTicket()
        throws DfException;

    public IDfTypedObject getSessionConfig()
        throws DfException;

    public void purgeLocalFiles()
        throws DfException;

    public void setBatchHint(int hint)
        throws DfException;

    public void shutdown(boolean immediate, boolean cancelRequests)
        throws DfException;

    public void traceDMCL(int trace, String traceFile)
        throws DfException;

    /**
     * Returns an IDfCollection and takes arguments, dataTypes and values as three separate IDfList
     * parameters.
     */
    public IDfCollection apply(String objectIdString, String functionName, IDfList arguments, IDfList dataTypes, IDfList values)
        throws DfException;

    public IDfId archive(String predicate, String operatorName, int priority, boolean sendMail, IDfTime dueDate)
        throws DfException;

    public void changePassword(String oldPw, String newPw)
        throws DfException;

    public void dequeue(IDfId stampId)
        throws DfException;

    public String describe(String typeOrTable, String name)
        throws DfException;

    public IDfTypedObject getDocbaseConfig()
        throws DfException;

    public IDfTypedObject getServerConfig()
        throws DfException;

    public IDfCollection getEvents()
        throws DfException;

    public String getMessage(int severity)
        throws DfException;

    public boolean hasEvents()
        throws DfException;

    public IDfCollection getLastCollection()
        throws DfException;

    public void reInit(String serverConfigName)
        throws DfException;

    public void reStart(String serverConfigName, boolean clearCache)
        throws DfException;

    public IDfId restore(String docbase, String recovery, String username, int engines, boolean skip, IDfTime requestedBy)
        throws DfException;

    /**
     * apiGet reports through a String, while apiSet and apiExec report through a boolean.
     */
    public String apiGet(String apiName, String operand)
        throws DfException;

    public boolean apiSet(String apiName, String operand, String value)
        throws DfException;

    public boolean apiExec(String apiName, String operand)
        throws DfException;

    /**
     * apiGetBytes returns a ByteArrayInputStream and apiSetBytes takes a ByteArrayOutputStream, so
     * both kinds of transfer are held wholly in memory.
     */
    public ByteArrayInputStream apiGetBytes(String method, String arguments, String bufferAttribute, String lengthAttribute, int bufferSize)
        throws DfException;

    public boolean apiSetBytes(String method, String arguments, ByteArrayOutputStream contentStream)
        throws DfException;

    /**
     * The filter is an int, the type of the DF_TASKS family of constants above, while getTasksEx
     * takes an int filter type and two IDfList ordering parameters.
     */
    public IDfCollection getTasks(String userName, int filter, String attributeList, String orderByList)
        throws DfException;

    public IDfId sendToDistributionList(IDfList toUsers, IDfList toGroups, String subject, IDfList objectIds, int priority, boolean notify)
        throws DfException;

    public IDfCollection getRunnableProcesses(String additionalAttributes)
        throws DfException;

    public IDfWorkflowBuilder newWorkflowBuilder(IDfId processId)
        throws DfException;

    public IDfVersionTreeLabels getVersionTreeLabels(IDfId chronicleId)
        throws DfException;

    public IDfRelationType getRelationType(String relationName)
        throws DfException;

    public String resolveAlias(IDfId objectId, String template)
        throws DfException;

    public IDfList apiDesc(String apiName)
        throws DfException;

    public IDfTypedObject getConnectionConfig()
        throws DfException;

    public String getAliasSet()
        throws DfException;

    public void setAliasSet(String aliasSet)
        throws DfException;

    /**
     * Unlike sendToDistributionList, this takes ccUsers and instructions where that method takes
     * toGroups and subject. Its last parameter is an int sendToDistribType instead of the boolean
     * notify.
     */
    public IDfId sendToDistributionListEx(IDfList toUsers, IDfList ccUsers, String instructions, IDfList objectIds, int priority, int sendToDistribType)
        throws DfException;

    public IDfCollection getTasksEx(String userName, int taskFilterType, IDfList orderByAttrs, IDfList orderBySorts)
        throws DfException;

    public IDfAuditTrailManager getAuditTrailManager()
        throws DfException;

    public String getLoginTicketForUser(String name)
        throws DfException;

    /**
     * Unlike the no-argument getLoginTicket, this takes a scope string, additional parameters, an
     * int timeout, a password-directory flag and a path.
     */
    public String getLoginTicketEx(String scopeStr, String additionalParams, int timeout, boolean bUsePasswordDirectory, String path)
        throws DfException;

    public boolean resetTicketKey()
        throws DfException;

    public String exportTicketKey(String secret)
        throws DfException;

    public boolean importTicketKey(String secret, String keyValue)
        throws DfException;

    public IDfSessionManager getSessionManager();

    public boolean isTransactionActive()
        throws DfException;

    public void authenticate(IDfLoginInfo loginInfoObj)
        throws DfException;

    /**
     * Dynamic groups are added and removed by name and read back through a count and an int index.
     */
    public void addDynamicGroup(String groupName)
        throws DfException;

    public void removeDynamicGroup(String groupName)
        throws DfException;

    public int getDynamicGroupCount()
        throws DfException;

    public String getDynamicGroup(int index)
        throws DfException;

    public boolean resetPassword(String userName)
        throws DfException;

    public String getApplicationToken(String applicationId, String userId, int timeout, String path, boolean bUsePasswordDirectory)
        throws DfException;

    public IDfLocalModuleRegistry getModuleRegistry()
        throws DfException;

    /**
     * getObjectPaths is overloaded: an IDfId returns an IDfEnumeration and an IDfList returns an
     * IDfObjectPathsMap, and the compile-time argument type chooses between them.
     */
    public IDfEnumeration getObjectPaths(IDfId objectId)
        throws DfException;

    public void assume(IDfLoginInfo sesionLoginInfo)
        throws DfException;

    public IDfAcsTransferPreferences getAcsTransferPreferences();

    public void setAcsTransferPreferences(IDfAcsTransferPreferences prefs);

    public IDfLocalTransaction getTransaction();

    public IDfPersistentObject newLightObject(String typeName, IDfId parentId) throws DfException;

    public IDfUser getUserByLoginName(String userLoginName, String userLoginDomain) throws DfException;

    public void flushEx(String flushType, String cacheKey, boolean resetChangeBit, boolean includeSubtypes) throws DfException;

    public void flushGlobalCache(String cacheName) throws DfException;

    public IDfObjectPathsMap getObjectPaths(IDfList objectIdsList) throws DfException;

    public IDfEventManager getEventManager() throws DfException;

    public boolean isRestricted();

    public boolean isDeadlockVictim();

    public boolean isClientAuthenticated();

    public boolean isServerAuthenticated();

    public void flushObject(IDfId objectId) throws DfException;

    public void flushCachedQuery(String dqlQuery) throws DfException;

    public void killSession(IDfId sessionId, String immediacyLevel, String message) throws DfException;

    /**
     * Returns the IDfLocalTransaction type that commitTransEx and abortTransEx take;
     * getTransaction returns the same type without declaring DfException.
     */
    public IDfLocalTransaction beginTransEx() throws DfException;

    public void commitTransEx(IDfLocalTransaction tx) throws DfException;

    public void abortTransEx(IDfLocalTransaction tx) throws DfException;

    public IDfBatchManager getBatchManager();

    public IDfSessionScopeManager getSessionScopeManager();

    public boolean hasLicense(int licenseType) throws DfException;

    public boolean enableSessionHighVolumeLicense() throws DfException;

    public boolean disableSessionHighVolumeLicense() throws DfException;

    public void auditSecurityFailure(IDfId objId, String taskName, String msg) throws DfException;

    /**
     * The dormancy methods come in overload pairs, one with no arguments and one with
     * allServersForThisDocbase, and checkDormantStatus returns a DormantStatus rather than a
     * boolean.
     */
    public boolean requestDormancy() throws DfException;

    public boolean requestDormancy(boolean allServersForThisDocbase) throws DfException;

    public DormantStatus checkDormantStatus() throws DfException;

    public DormantStatus checkDormantStatus(boolean allServersForThisDocbase) throws DfException;

    public boolean makeActive() throws DfException;

    public boolean makeActive(boolean allServersForThisDocbase) throws DfException;

    public boolean enableSaveInDormantState() throws DfException;

    public boolean disableSaveInDormantState() throws DfException;

    public boolean projectDormantStatus() throws DfException;

    public boolean projectActiveStatus() throws DfException;

    /**
     * Metric names go in as a java.util.List of Strings. collectMetrics has a second overload that
     * adds an outputFormat String, while listMetricsState and resetMetrics take no names.
     */
    public IDfCollection startGatheringMetrics(List<String> metricsToGather) throws DfException;

    public IDfCollection stopGatheringMetrics(List<String> metricsToStop) throws DfException;

    public IDfCollection collectMetrics(List<String> metricsToCollect) throws DfException;

    public IDfCollection collectMetrics(List<String> metricsToCollect, String outputFormat) throws DfException;

    public IDfCollection listMetricsState() throws DfException;

    public boolean resetMetrics() throws DfException;

    /**
     * These last members omit public, but interface methods are implicitly public and abstract, so
     * they are declared the same as the rest. The two return types here are written fully
     * qualified instead of imported.
     */
    com.seldevia.fc.client.fulltext.IDfFtConfig getFtConfig() throws DfException;

    com.seldevia.fc.client.mq.IDfMessageQueueManager getMessageQueueManager();

    /**
     * Returns an IDfEnumeration, as the single-id getObjectPaths does.
     */
    IDfEnumeration getObjectsByQuery(String dql, String optionalTypeName) throws DfException;

    void publishDataDictionary(String locale, String typeName, String attributeName, boolean forcePublish) throws DfException;
}
