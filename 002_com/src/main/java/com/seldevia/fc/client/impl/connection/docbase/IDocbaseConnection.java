/*
 * Declares the contract for one client connection to a docbase server, which the other files in
 * this package use through this interface. RawPuller and RawPusher lock on a connection object,
 * ask its getDocbaseApi for handle operations and compare getReconnectCount before each call, and
 * the getBlock and doPush methods take handles made that way. The interface also gathers message
 * collection, transactions, batches, the typed apply calls, type lookup, statistics and an
 * explicit lock. It ties each connection back to an IDocbaseConnectionManager through a getter and
 * a setter.
 */
package com.seldevia.fc.client.impl.connection.docbase;

import com.seldevia.fc.client.impl.Docbase;
import com.seldevia.fc.client.impl.Server;
import com.seldevia.fc.client.impl.docbase.DocbaseApi;
import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.client.internal.connection.IAbstractConnection;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.impl.util.holders.BooleanHolder;
import com.seldevia.fc.tracing.IUserIdentifyingObject;

import java.io.InputStream;
import java.util.List;

public interface IDocbaseConnection
  extends IAbstractConnection
{
  /**
   * These four values are zero or negative and distinct from each other, and they have the same
   * int type as the xid arguments of begin, commit and rollback.
   */
  public static final int TRANSACTION_NULL = 0;
  public static final int TRANSACTION_DEFAULT = -1;
  public static final int TRANSACTION_BATCH = -2;
  public static final int TRANSACTION_MANAGED = -3;

  /**
   * Seven codes numbered 0 to 6 with no gaps, NEW_INSERT_GROUP and BATCH_GET_ERRROR included; the
   * batch methods declared below take no code argument.
   */
  public static final int BATCH_OPEN = 0;
  public static final int BATCH_FLUSH = 1;
  public static final int BATCH_COMMIT = 2;
  public static final int BATCH_ABORT = 3;
  public static final int BATCH_CLOSE = 4;
  public static final int NEW_INSERT_GROUP = 5;
  public static final int BATCH_GET_ERRROR = 6;
  /**
   * INVALID_PROXIMITY is -1, a value of the same int type that getServerProximity returns.
   */
  public static final int INVALID_PROXIMITY = -1;

  public abstract String getId();

  public abstract IDocbaseConnectionManager getConnectionManager();

  public abstract void setConnectionManager(IDocbaseConnectionManager connectionManager);

  public abstract void setClientInfo(ClientInfo newClientInfo, boolean validateDynamicGroups)
    throws DfException;

  public abstract ClientInfo getClientInfo();

  public abstract void resendLocale()
    throws DfException;

  /**
   * RawPuller and RawPusher record this count when they create a handle and compare it on every
   * later call, throwing StaleServerHandleException if it differs. A reconnect that leaves this
   * value unchanged lets those classes keep using a handle from the earlier session.
   */
  public abstract int getReconnectCount();

  public abstract int getReuseCount();

  public abstract boolean canReuse(long reuseTimeLimit);

  public abstract void incrementReuseCount();

  public abstract IDocbaseSpec getDocbaseSpec();

  public abstract IDocbaseSpec getRequestedDocbaseSpec();

  public abstract IDfLoginInfo getLoginInfo();

  public abstract void setLoginInfo(IDfLoginInfo loginInfo);

  public abstract DocbaseApi getDocbaseApi();

  public abstract ITypedData getConnectionInfo();

  public abstract ServerInfo getServerInfo();

  public abstract boolean isSecure();

  public abstract boolean isLocalAddress();

  public abstract boolean isDeadlockVictim();

  public abstract ILiteType getLiteType(String typeName)
    throws DfException;

  public abstract ILiteType getLiteType(String typeName, List<String> aspectList)
    throws DfException;

  /**
   * These message methods have the same signatures as those of IDocbaseMessageManager; severity is
   * an int, and saveMessageEntries returns a MessageEntry list that restoreMessageEntries takes
   * back.
   */
  public abstract String getMessage(int severity);

  public abstract DfException getExceptionForAllMessages(int severity);

  public abstract DfException getException();

  public abstract void flushMessages();

  public abstract void addMessage(int severity, String message, Object[] arguments);

  public abstract List<MessageEntry> saveMessageEntries();

  public abstract void restoreMessageEntries(List<MessageEntry> entries);

  public abstract IDocbaseConnection getContentConnection()
    throws DfException;

  /**
   * begin takes an xid and a startScope flag and returns an int, while commit and rollback take
   * only the xid; openBatch takes ITypedData arguments plus startScope, and the four other batch
   * calls take no arguments.
   */
  public abstract int begin(int xid, boolean startScope)
    throws DfException;

  public abstract void commit(int xid)
    throws DfException;

  public abstract void rollback(int xid)
    throws DfException;

  public abstract void openBatch(ITypedData arguments, boolean startScope)
    throws DfException;

  public abstract void flushBatch()
    throws DfException;

  public abstract void commitBatch()
    throws DfException;

  public abstract void abortBatch()
    throws DfException;

  public abstract void closeBatch()
    throws DfException;

  public abstract boolean isTransactionActive();

  public abstract boolean isTransactionActiveForAnyThread();

  public abstract void authenticate(IDfLoginInfo loginInfo, ClientInfo clientInfo, boolean assumeUser, boolean checkOnly, boolean retry)
    throws DfException;

  public abstract void authenticate(IDfLoginInfo loginInfo, ClientInfo clientInfo, boolean assumeUser, boolean checkOnly, boolean retry, EndUserInfo endUserInfo)
    throws DfException;

  /**
   * The apply family shares one argument list (method name, object id, ITypedData arguments, then
   * the throwErrors, flushOldMessages and retry flags) and differs only in return type.
   * applyForCollection also adds a batchHint before the flags and an acquireReadQueryLock flag
   * after them.
   */
  public abstract void apply(String methodName, IDfId objectId, ITypedData arguments, boolean throwErrors, boolean flushOldMessages, boolean retry)
    throws DfException;

  public abstract boolean applyForBool(String methodName, IDfId objectId, ITypedData arguments, boolean throwErrors, boolean flushOldMessages, boolean retry)
    throws DfException;

  public abstract byte[] applyForByteArray(String methodName, IDfId objectId, ITypedData arguments, boolean throwErrors, boolean flushOldMessages, boolean retry)
    throws DfException;

  public abstract ITypedDataIterator applyForCollection(String methodName, IDfId objectId, ITypedData arguments, int batchHint, boolean throwErrors, boolean flushOldMessages, boolean retry, boolean acquireReadQueryLock)
    throws DfException;

  public abstract double applyForDouble(String methodName, IDfId objectId, ITypedData arguments, boolean throwErrors, boolean flushOldMessages, boolean retry)
    throws DfException;

  public abstract IDfId applyForId(String methodName, IDfId objectId, ITypedData arguments, boolean throwErrors, boolean flushOldMessages, boolean retry)
    throws DfException;

  public abstract int applyForInt(String methodName, IDfId objectId, ITypedData arguments, boolean throwErrors, boolean flushOldMessages, boolean retry)
    throws DfException;

  public abstract long applyForLong(String methodName, IDfId objectId, ITypedData arguments, boolean throwErrors, boolean flushOldMessages, boolean retry)
    throws DfException;

  public abstract ITypedData applyForObject(String methodName, IDfId objectId, ITypedData arguments, boolean throwErrors, boolean flushOldMessages, boolean retry)
    throws DfException;

  public abstract String applyForString(String methodName, IDfId objectId, ITypedData arguments, boolean throwErrors, boolean flushOldMessages, boolean retry)
    throws DfException;

  public abstract IDfTime applyForTime(String methodName, IDfId objectId, ITypedData arguments, boolean throwErrors, boolean flushOldMessages, boolean retry)
    throws DfException;

  public abstract ILiteType fetchType(String typeName, boolean retry)
    throws DfException;

  /**
   * getBlock and doPush take an int handle rather than a wrapper object; RawPuller and RawPusher
   * call them inside synchronized (connection) after their stale-handle check.
   */
  public abstract byte[] getBlock(int pullerHandle, int length, BooleanHolder isLastBlockHolder)
    throws DfException;

  public abstract long doPush(int pusherHandle, InputStream inputStream)
    throws DfException;

  public abstract ITypedData doMultiPush(ITypedData arguments, InputStream inputStream)
    throws DfException;

  public abstract void setNumberOfErrorsToGenerate(int numberOfErrors);

  public abstract void setUserIdentifyingObject(IUserIdentifyingObject userIdentifyingObject);

  public abstract boolean isRestricted();

  public abstract Docbase getDocbase()
    throws DfException;

  public abstract Server getServer()
    throws DfException;

  public abstract void flushServer()
    throws DfException;

  public abstract int getServerProximity();

  public abstract long getTimeOfLastAuthenticate();

  public abstract void setNoEscalation(boolean noEscalation);

  public abstract IConnectionIntervalStats getIntervalStatistics();

  public abstract void initStatistics(int intervalCount, long intervalDuration, boolean shouldProfile);

  public abstract void dumpStatistics();

  /**
   * acquireLock and releaseLock are separate calls, so a caller that acquires must release on
   * every path, exceptions included; the two isExplicitlyLocked checks mirror the per-thread and
   * any-thread pair of transaction checks above.
   */
  public abstract void acquireLock();

  public abstract void releaseLock();

  public abstract boolean isExplicitlyLocked();

  public abstract boolean isExplicitlyLockedByAnyThread();

  /**
   * The three values are declared in this order, so their ordinals are 0, 1 and 2.
   */
  public static enum ConnectionState
  {
    FREE, USED, ACTIVE;
  }
}
