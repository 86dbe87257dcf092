/*
 * Checks how a copy operation from DfClientX turns added documents into root nodes. The document
 * is a JDK dynamic proxy, so only the methods the copy code actually calls need answers.
 */
package com.seldevia.operations;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.nodes.impl.DfCopyNode;

import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;

class DfCopyOperationTest
{
    /**
     * A repository document added to a copy becomes a root copy node, the node the copy steps work
     * on; added twice, it gets a second node that shares the first one's operation object. The
     * document is a stand-in that answers its id, name and type, and defaults for the rest.
     */
    @Test
    void addedDocumentBecomesACopyNodeWithOneOperationObjectPerId() throws Exception
    {
        IDfId id = new DfId("0900000180000001");
        IDfSysObject document = (IDfSysObject) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { IDfSysObject.class }, (proxy, method, args) -> {
                    switch (method.getName()) {
                    case "getObjectId": case "getChronicleId": return id;
                    case "getObjectName": return "a";
                    case "getTypeName": return "dm_document";
                    }
                    Class<?> type = method.getReturnType();
                    // Boolean and int returns get boxed defaults, because returning null for a
                    // primitive return type makes the proxy throw NullPointerException. Every
                    // other type gets null.
                    return type == boolean.class ? Boolean.FALSE : type == int.class ? Integer.valueOf(0) : null;
                });
        IDfCopyOperation copy = new DfClientX().getCopyOperation();
        IDfOperationNode first = copy.add(document);
        assertTrue(first instanceof DfCopyNode, String.valueOf(first));
        assertEquals(id, ((DfCopyNode) first).getObjectId());
        IDfOperationNode second = copy.add(document);
        assertNotSame(first, second);
        // Both nodes were made for the same object id, so they share one operation object while
        // remaining two root nodes.
        assertSame(((DfCopyNode) first).getOperationObject(), ((DfCopyNode) second).getOperationObject());
        assertEquals(2, copy.getRootNodes().getCount());
    }
}
