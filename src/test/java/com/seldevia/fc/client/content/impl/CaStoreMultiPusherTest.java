/*
 * Checks that CaStoreMultiPusher, pushing one content whose related ids carry partition 3, sends 3
 * in the PARTITION_ID list of its START_MULTI_PUSH request. The connection, session and store are
 * dynamic proxies that answer only the method names in their maps. Any other call fails with
 * UnsupportedOperationException naming that method.
 */
package com.seldevia.fc.client.content.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import org.junit.jupiter.api.Test;

import com.seldevia.fc.client.content.internal.StorageApiFactory;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnection;
import com.seldevia.fc.client.impl.connection.docbase.RawMultiPusher;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;

class CaStoreMultiPusherTest
{
    @SuppressWarnings("unchecked")
    private static <T> T answering(Class<T> type, Map<String, Object> answers)
    {
        // Answers are looked up by method name alone, so overloads share one answer. A Function
        // answer is applied to the call's arguments, and any other value is returned as it is.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (!answers.containsKey(method.getName()))
                throw new UnsupportedOperationException(method.getName());
            Object answer = answers.get(method.getName());
            return answer instanceof Function ? ((Function<Object[], Object>) answer).apply(args) : answer;
        });
    }

    @Test
    void eachContentIsPushedUnderItsOwnPartition() throws Exception
    {
        // a connection to a content-addressed store that takes every push
        ITypedData[] started = new ITypedData[1];
        DynamicallyTypedData pushed = new DynamicallyTypedData();
        // The push reply reports success and 4 bytes, the length of the "data" content.
        pushed.setBoolean("RESULT", true);
        pushed.setInt("BYTES_TRANSFERED_LOW", 4);
        DynamicallyTypedData ended = new DynamicallyTypedData();
        ended.setBoolean("RESULT", false);
        Map<String, Object> server = new HashMap<>();
        server.put("applyForInt", 1);
        server.put("getReconnectCount", 0);
        // Every boolean request succeeds; for START_MULTI_PUSH the third argument is the typed
        // data that carries PARTITION_ID.
        server.put("applyForBool", (Function<Object[], Object>) args -> {
            if (args[0].equals("START_MULTI_PUSH"))
                started[0] = (ITypedData) args[2];
            return true;
        });
        server.put("doMultiPush", pushed);
        server.put("applyForObject", ended);
        IDocbaseConnection connection = answering(IDocbaseConnection.class, server);
        IDfId storeId = new DfId("2800000180000100");
        // The RawMultiPusher is built directly on the proxy connection and handed out by the
        // session's makeMultiPusher, so CaStoreMultiPusher's push goes through it.
        RawMultiPusher rawPusher = new RawMultiPusher(connection, storeId, false, 1, 4);
        ISession session = answering(ISession.class, Map.of("makeMultiPusher", rawPusher));
        IStore store = answering(IStore.class, Map.of("getObjectId", storeId));

        CaStoreMultiPusher pusher = new CaStoreMultiPusher(session, store, false, 1, 0, false, 1, 4);
        ArrayList<MultiPusherContentData> contents = new ArrayList<>();
        // The related ids end with partition 3, the value expected in PARTITION_ID, and the source
        // streams the four bytes of "data".
        contents.add(new MultiPusherContentData(
            StorageApiFactory.getInstance().newContentDataRelatedIds(new DfId("0600000180000101"), new DfId("2700000180000102"), storeId, 3),
            new InputStreamContentSource(new ByteArrayInputStream("data".getBytes()), 4), 4, null, -1,
            new ContentStorerExtraData(new DynamicallyTypedData())));
        pusher.push(contents);
        // Index 0 is read because one content was pushed; any other value would mean the request
        // did not carry that content's own partition.
        assertEquals(3, started[0].getRepeatingInt("PARTITION_ID", 0));
    }
}
