/*
 * Declares the internal contract of a repository session, extending ISessionInternal and the
 * user-identifying interface. It gathers reference counting, listener registration, strong, weak
 * and dynamic handles, related and content sessions, and transaction control. It also covers
 * queries, content transfer through pushers and pullers, cached object fetches and validation
 * lookups. Many methods declare DfException while some counterparts do not, so a caller picks the
 * variant by whether it can handle checked failures.
 */
package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.DfContentInfo;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.content.impl.IStore;
import com.seldevia.fc.client.fulltext.IDfFtConfig;
import com.seldevia.fc.client.content.impl.accelerator.FileStoreAccelerator;
import com.seldevia.fc.client.impl.Docbase;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.Server;
import com.seldevia.fc.client.impl.connection.docbase.ClientInfo;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnection;
import com.seldevia.fc.client.impl.connection.docbase.RawMultiPusher;
import com.seldevia.fc.client.impl.connection.docbase.RawPuller;
import com.seldevia.fc.client.impl.connection.docbase.RawPusher;
import com.seldevia.fc.client.impl.docbase.DocbaseApi;
import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;
import com.seldevia.fc.client.impl.objectmanager.PersistentDataManager;
import com.seldevia.fc.client.impl.objectmanager.PersistentObjectManager;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.client.impl.validation.ExprFileManager;
import com.seldevia.fc.client.impl.validation.ValidationManager;
import com.seldevia.fc.client.internal.ISessionInternal;
import com.seldevia.fc.client.mq.IDfMessageQueueManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.common.IDfPair;
import com.seldevia.fc.expr.IDfValidationModule;
import com.seldevia.fc.tracing.IUserIdentifyingObject;

import java.util.List;

import javax.transaction.xa.XAResource;

public interface ISession extends ISessionInternal, IUserIdentifyingObject
{
	boolean isReused();

	Long getInternalId();

	IDocbaseSpec getDocbaseSpec();

	IDfLoginInfo getRawLoginInfo();

	void setLoginInfo(IDfLoginInfo loginInfo);

	String getDocbaseName();

	Docbase getDocbase() throws DfException;

	Server getServer() throws DfException;

	PersistentDataManager getDataManager();

	PersistentObjectManager getObjectManager() throws DfException;

	FileStoreAccelerator getFileStoreAccelerator();

	/**
	 * Two overloads predict a store, one from a sysobject with its content info and one from type
	 * name, format and store name strings.
	 */
	IStore getPredictedStore(IDfSysObject sysObject, DfContentInfo contentInfo) throws DfException;

	IStore getPredictedStore(String typeName, String format, String storeName) throws DfException;

	ISession getContentSession() throws DfException;

	boolean isSeparateContentSession() throws DfException;

	/**
	 * Unlike getContentSession, this declares no DfException, so callers need no try block.
	 */
	ISession getContentSessionIfOneIsAllocated();

	/**
	 * Returns a DfException for the given severity rather than throwing it.
	 */
	DfException getExceptionsForAllMessages(int severity);

	XAResource getXAResource();

	boolean isTransactionActive();

	boolean isTransactionActiveForAnyThread();

	void setSessionManager(SessionManager sessionManager);

	void setShared(boolean shared);

	void resetState();

	void resetUser();

	void addListener(ISessionListener listener);

	void removeListener(ISessionListener listener);

	/**
	 * Both increment variants return an int, decrementReferenceCount returns nothing, and
	 * decrementReferenceCountRaw returns an int.
	 */
	int getReferenceCount();

	int incrementReferenceCount();

	int incrementReferenceCountIfNonZero();

	void decrementReferenceCount();

	int decrementReferenceCountRaw();

	void joinTransactionIfActive(IPersistentObject object);

	/**
	 * Declares no checked exception, unlike abortTransForDeadlockRetry below, so it can run inside
	 * error handling without a nested try.
	 */
	void abortTransWithoutException();

	void abortTransForDeadlockRetry() throws DfException;

	ExprFileManager getExprFileManager();

	IDfSysObject newNote(String name) throws DfException;

	ValidationManager getValidationManager();

	String getWidgetType(int environment, IPersistentObject object, String attrName) throws DfException;

	String getWidgetType(int environment, ILiteType type, String attrName, IDfId policyId, String stateName) throws DfException;

	ILiteType getLiteType(String typeName) throws DfException;

	ILiteType getLiteType(String typeName, List<String> attrNames) throws DfException;

	/**
	 * Takes store, content, sysobject and format ids, an int store ticket and four flags,
	 * including compression and noAccessUpdate.
	 */
	RawPuller makePuller(IDfId storeId, IDfId contentId, IDfId sysobjId, IDfId formatId, int storeTicket, boolean isOffline, boolean isOther, boolean compression, boolean noAccessUpdate) throws DfException;

	RawPusher makePusher(IDfId storeId, boolean compression) throws DfException;

	/**
	 * The shorter overload omits flushBatch and batchHint, and both take readOnly and
	 * acquireReadQueryLock flags.
	 */
	ITypedDataIterator query(String queryString, boolean readOnly, boolean acquireReadQueryLock) throws DfException;

	ITypedDataIterator query(String queryString, boolean readOnly, boolean acquireReadQueryLock, int flushBatch, int batchHint) throws DfException;

	DocbaseApi getDocbaseApi();

	IDocbaseConnection getDocbaseConnection();

	void disconnect();

	/**
	 * newStrongHandle is the only handle method named as making a new handle, and the weak and
	 * dynamic ones are getters.
	 */
	ISession newStrongHandle();

	ISession getWeakHandle();

	ISession getDynamicHandle();

	/**
	 * Looks up by docbase name or by object id, and each way has an overload that adds
	 * createIfNecessary.
	 */
	ISession getRelatedSession(String docbaseName) throws DfException;

	ISession getRelatedSession(String docbaseName, boolean createIfNecessary) throws DfException;

	ISession getRelatedSession(IDfId objectId) throws DfException;

	ISession getRelatedSession(IDfId objectId, boolean createIfNecessary) throws DfException;

	IDfAcsTransferPreferencesImmutable getEffectiveAcsTransferPreferences();

	/**
	 * These Ex lookups add an enforceUniqueness flag to path and qualification lookups.
	 */
	IDfSysObject getObjectByPathEx(String path, boolean enforceUniqueness) throws DfException;

	IDfPersistentObject getObjectByQualificationEx(String qualification, boolean enforceUniqueness) throws DfException;

	IDfId getIdByQualificationEx(String qualification, boolean enforceUniqueness) throws DfException;

	/**
	 * Optionally validates dynamic groups and may throw DfException, while getClientInfo declares
	 * none.
	 */
	void setClientInfo(ClientInfo clientInfo, boolean validateDynamicGroups) throws DfException;

	ClientInfo getClientInfo();

	IDfValidationModule getValidationModule(IDfId objectId, String typeName, IDfId policyId, String stateName) throws DfException;

	void setLastCollection(IDfCollection collection);

	/**
	 * Fetches by id with type and class names, a currency check string, and flags for the
	 * persistent cache, the shared cache and making clean objects current.
	 */
	IDfPersistentObject getObjectWithCaching(IDfId objectId, String typeName, String className, String currencyCheck, boolean usePersistentCache, boolean useSharedCache, boolean makeCurrentIfClean) throws DfException;

	IDfPersistentObject getUncachedObject(IDfId objectId, String typeName) throws DfException;

	void addMessage(int severity, String messageId, Object[] args);

	void setNumberOfErrorsToGenerate(int count);

	/**
	 * An int marker, read here and bumped by incrementPermitCacheMarker.
	 */
	int getPermitCacheMarker();

	void incrementPermitCacheMarker();

	/**
	 * Parses one string of batched ids into a list of id and string pairs, and declares no
	 * exception.
	 */
	List<IDfPair<IDfId, String>> parseBatchedIds(String batchedIds);

	/**
	 * A multi-object form of makePusher that adds an int count and a long size.
	 */
	RawMultiPusher makeMultiPusher(IDfId storeId, boolean compression, int count, long size) throws DfException;

	void setRealtimeContentDel(boolean enabled) throws DfException;

	/**
	 * releaseConnection returns nothing while reAcquireConnection returns a boolean, so callers
	 * get a result to check.
	 */
	void releaseConnection();

	boolean reAcquireConnection();

	int getReuseCount();

	void incrementReuseCount();

	IDfFtConfig getFtConfig() throws DfException;

	IDfMessageQueueManager getMessageQueueManager();

	IDfEnumeration getObjectsByQuery(String dql, String optionalTypeName) throws DfException;

	void publishDataDictionary(String locale, String typeName, String attributeName, boolean forcePublish) throws DfException;
}
