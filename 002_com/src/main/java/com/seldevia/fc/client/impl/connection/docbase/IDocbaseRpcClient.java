/*
 * Declares the docbase-specific calls on top of the general RPC client: setters that configure the
 * session, session open and close, and a family of applyFor calls that differ only in the type of
 * value they decode from the reply. It also declares type fetching and block-wise content transfer
 * through server-side puller and pusher handles. Every call that talks to the server reports
 * failure as DfException. The applyFor variants share one argument shape, so a caller picks the
 * variant by the kind of value the server method returns.
 */
package com.seldevia.fc.client.impl.connection.docbase;

import com.seldevia.fc.client.impl.connection.IAbstractRpcClient;
import com.seldevia.fc.client.impl.objectprotocol.IObjectProtocol;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.impl.util.holders.BooleanHolder;
import com.seldevia.fc.impl.util.holders.ObjectHolder;
import com.seldevia.fc.tracing.IUserIdentifyingObject;

import java.io.InputStream;
import java.util.Map;

/**
 * The RPCs of one docbase server session. The applyFor methods run a named server method on an
 * object with typed arguments and read one result of the named kind; throwErrors makes server
 * errors throw, flushOldMessages drops the messages kept from earlier calls first.
 */
public interface IDocbaseRpcClient extends IAbstractRpcClient
{
    void setMessageManager(IDocbaseMessageManager messageManager);

    /**
     * Maps server method names to the numbers the server assigns them, the same shape
     * ServerInfo.getMethodMap produces; applyFor calls name their methods by string.
     */
    void setMethodMap(Map<String, Integer> methodMap);

    void setUserIdentifyingObject(IUserIdentifyingObject userIdentifyingObject);

    /**
     * Sets the protocol for replies to entry-point calls (calls with no method name).
     */
    void setEntryPointObjectProtocol(IObjectProtocol objectProtocol);

    /**
     * Starts a session on the docbase; the server's option array goes into serverVersionHolder.
     * Returns the new session id.
     */
    String newSessionByAddr(int docbaseId, String username, int[] clientVersion,
                            ObjectHolder serverVersionHolder, String sessionIdHint) throws DfException;

    String closeSession(IDfId sessionId) throws DfException;

    boolean applyForBool(String methodName, IDfId id, ITypedData arguments, boolean throwErrors,
                         boolean flushOldMessages) throws DfException;

    byte[] applyForByteArray(String methodName, IDfId id, ITypedData arguments, boolean throwErrors,
                             boolean flushOldMessages) throws DfException;

    /**
     * Unlike the other variants this one yields an iterator over typed rows, and it takes a
     * batchHint for how the collection is fetched.
     */
    ITypedDataIterator applyForCollection(String methodName, IDfId id, ITypedData arguments, int batchHint,
                                          boolean throwErrors, boolean flushOldMessages) throws DfException;

    double applyForDouble(String methodName, IDfId id, ITypedData arguments, boolean throwErrors,
                          boolean flushOldMessages) throws DfException;

    IDfId applyForId(String methodName, IDfId id, ITypedData arguments, boolean throwErrors,
                     boolean flushOldMessages) throws DfException;

    int applyForInt(String methodName, IDfId id, ITypedData arguments, boolean throwErrors,
                    boolean flushOldMessages) throws DfException;

    long applyForLong(String methodName, IDfId id, ITypedData arguments, boolean throwErrors,
                      boolean flushOldMessages) throws DfException;

    /**
     * Returns the whole reply object, for methods whose result carries several named fields.
     */
    ITypedData applyForObject(String methodName, IDfId id, ITypedData arguments, boolean throwErrors,
                              boolean flushOldMessages) throws DfException;

    String applyForString(String methodName, IDfId id, ITypedData arguments, boolean throwErrors,
                          boolean flushOldMessages) throws DfException;

    IDfTime applyForTime(String methodName, IDfId id, ITypedData arguments, boolean throwErrors,
                         boolean flushOldMessages) throws DfException;

    /**
     * Fetches the server's definition of the type; cacheVStamp is the client's type cache stamp.
     */
    ILiteType fetchType(String typeName, int cacheVStamp) throws DfException;

    /**
     * Reads one numbered block of a server-side puller's content; lastBlockHolder receives whether
     * the returned block is the last one.
     */
    byte[] getBlock(int pullerHandle, int blockNumber, BooleanHolder lastBlockHolder) throws DfException;

    /**
     * Sends the whole stream to the server-side pusher that the handle names.
     */
    long doPush(int pusherHandle, InputStream inputStream) throws DfException;

    /**
     * Multi-content counterpart of doPush: the handle and per-content fields travel inside
     * arguments instead of as a parameter, and the server's result comes back as typed data.
     */
    ITypedData doMultiPush(ITypedData arguments, InputStream inputStream) throws DfException;
}
