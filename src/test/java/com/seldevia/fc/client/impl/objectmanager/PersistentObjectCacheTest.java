package com.seldevia.fc.client.impl.objectmanager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;

import java.lang.reflect.Proxy;
import java.util.Collections;

import org.junit.jupiter.api.Test;

class PersistentObjectCacheTest
{
    /** An object that answers only what the cache asks: its id, its flags and its data. */
    private static IPersistentObject object(String id, boolean cached, boolean dirty, String sharingParent)
    {
        DynamicallyTypedData data = new DynamicallyTypedData();
        if (sharingParent != null)
            data.setId("i_sharing_parent", new DfId(sharingParent));
        return (IPersistentObject) Proxy.newProxyInstance(IPersistentObject.class.getClassLoader(),
            new Class<?>[] {IPersistentObject.class}, (proxy, method, args) -> {
                switch (method.getName())
                {
                    case "getObjectId": return new DfId(id);
                    case "isCached": return cached;
                    case "setCached": return null;
                    case "isDirty": return dirty;
                    case "getData": return data;
                    case "hashCode": return System.identityHashCode(proxy);
                    case "equals": return proxy == args[0];
                    default: throw new UnsupportedOperationException(method.getName());
                }
            });
    }

    @Test
    void firstObjectOfAnIdWinsAndFlushDropsTheChosenKind()
    {
        PersistentObjectCache cache = new PersistentObjectCache();
        IDfId parentId = new DfId("0900000180000001");
        IPersistentObject clean = object("0900000180000001", true, false, null);
        IPersistentObject dirtyChild = object("0800000180000002", true, true, "0900000180000001");
        assertSame(clean, cache.testAndPut(clean));
        assertSame(clean, cache.testAndPut(object("0900000180000001", true, false, null)));
        assertSame(dirtyChild, cache.testAndPut(dirtyChild));
        assertEquals(Collections.singletonList(dirtyChild.getObjectId()), cache.getChildrenIds(parentId));

        cache.flush(false, true);
        assertNull(cache.get(parentId));
        assertSame(dirtyChild, cache.get(dirtyChild.getObjectId()));
        cache.onObjectDirtyStatusChange(dirtyChild.getObjectId(), false);
        cache.flush(true, false);
        assertSame(dirtyChild, cache.get(dirtyChild.getObjectId()));
        IPersistentObject replacement = object("0800000180000002", true, false, null);
        cache.replace(replacement);
        assertSame(replacement, cache.get(dirtyChild.getObjectId()));
    }
}
