/*
 * A process-wide, lazily filled cache that maps a storage object's id string to a StorageInfo read
 * from the repository. The get method first looks the id up in a synchronized map. On a miss it
 * loads the object through the caller's session, copies its name, store_type and crypto_mode
 * attributes into a new StorageInfo, and stores that under the id. The single instance is built in
 * the static initializer, after the tracing static parts its constructor needs, and is handed out
 * by getInstance.
 */
package com.seldevia.fc.client.fulltext.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class StorageInfoCache {
    private StorageInfoCache() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Wrapping the map with Collections.synchronizedMap makes each single get and put
            // atomic for threads sharing the one instance.
            m_cache = Collections.synchronizedMap(new HashMap());
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Not traced; returns the instance created when the class was initialized.
     */
    public static StorageInfoCache getInstance() {
        return ourInstance;
    }

    public StorageInfo get(String id, IDfSession session) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getJp, this, this, id, session);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // On a hit the session is not used at all, so info loaded through one session is
            // returned to callers passing any other session.
            StorageInfo info = (StorageInfo) m_cache.get(id);
            if (info == null) {
                // If getObject throws a DfException, nothing is cached; the after-throwing hook
                // reports it and it propagates to the caller, so a later call for the same id
                // tries the load again.
                IDfPersistentObject storage = session.getObject(new DfId(id));
                info = new StorageInfo(storage.getString("name"), storage.getInt("store_type"), storage.getInt("crypto_mode"));
                // Nothing in this class removes entries, so after this put every later call for
                // the id returns the same StorageInfo without reading the repository.
                m_cache.put(id, info);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getJp, this, this, id, session);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(info, joinPoint);
            }
            return info;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getJp, this, this, id, session);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    private static void initJoinPoints() {
        final Factory factory = new Factory(
                "StorageInfoCache.java",
                StorageInfoCache.class);
        getJp = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "1",
                        "get",
                        "com.seldevia.fc.client.fulltext.impl.StorageInfoCache",
                        "java.lang.String:com.seldevia.fc.client.IDfSession",
                        "id:session",
                        "com.seldevia.fc.common.DfException",
                        "com.seldevia.fc.client.fulltext.impl.StorageInfo"),
                25);


        constructorJp = factory.makeSJP(
                "initialization",
                factory.makeConstructorSig(
                        "2",
                        "com.seldevia.fc.client.fulltext.impl.StorageInfoCache",
                        "",
                        "",
                        ""),
                15);
    }

    static {
        // Order matters: the constructor on the next line reads constructorJp when tracing is on,
        // so the static parts must exist first.
        initJoinPoints();
        ourInstance = new StorageInfoCache();
    }

    /**
     * Keys are id strings as passed to get; values are the StorageInfo objects built from the
     * loaded storage object.
     */
    private final Map m_cache;
    /**
     * Assigned only in the static block. An initializer here would run after that block and
     * overwrite the instance, because static initializers run in textual order.
     */
    private static StorageInfoCache ourInstance;
    private static JoinPoint.StaticPart getJp;
    private static JoinPoint.StaticPart constructorJp;
}
