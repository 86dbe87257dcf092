/*
 * Picks which adapter and content accessor classes serve a search, from each source's type and
 * from whether the local ECIS metadata manager lists the source's name. Docbase sources go to
 * DocbaseAdapter, sources known locally go to the local ECI classes, and the rest go to the remote
 * ECIS classes. Callers get the shared instance from access() and then call getAdapter,
 * getContentAccessor, isLocal or isRemote. isLocal, getAdapter and getContentAccessor all end in
 * isLocalECISource, which asks LocalECIProxy on every call and keeps no cache. Every method except
 * initJoinPoints is wrapped in the same tracing pattern, whose TracingAspect hooks run only when
 * BaseTracingAspect's guard returns true.
 */
package com.seldevia.fc.client.search.impl.execution.adapter;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfSearchSource;
import com.seldevia.fc.client.search.impl.execution.adapter.docbase.DocbaseAdapter;
import com.seldevia.fc.client.search.impl.execution.adapter.localeci.LocalECIAdapter;
import com.seldevia.fc.client.search.impl.execution.adapter.localeci.LocalECIContentAccessor;
import com.seldevia.fc.client.search.impl.execution.adapter.localeci.LocalECIProxy;
import com.seldevia.fc.client.search.impl.execution.adapter.remoteeci.ECISAdapter;
import com.seldevia.fc.client.search.impl.execution.adapter.remoteeci.ECISContentAccessor;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Keeps no per-search state. Its only state is the static instance and the join point parts, so
 * the shared instance carries nothing from one call to the next.
 */
public final class AdaptersManager {
    /**
     * Set only by access() on its first call and never reset, so every later access() returns the
     * same object.
     */
    private static AdaptersManager s_singleInstance;
    /**
     * Each StaticPart below describes one traced method or the constructor. They are filled once
     * by initJoinPoints and only read afterwards, when Factory.makeJP pairs one with the current
     * this and the call's arguments.
     */
    private static JoinPoint.StaticPart accessJoinPoint;
    private static JoinPoint.StaticPart isLocalJoinPoint;
    private static JoinPoint.StaticPart isLocalECISourceJoinPoint;
    private static JoinPoint.StaticPart isRemoteJoinPoint;
    private static JoinPoint.StaticPart getAdapterJoinPoint;
    private static JoinPoint.StaticPart getContentAccessorJoinPoint;
    private static JoinPoint.StaticPart constructorJoinPoint;

    static {
        // Runs when the class loads, before any constructor or static method can run, so the join
        // point parts are never null when a traced call reaches Factory.makeJP.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AdaptersManager.java", AdaptersManager.class);
        accessJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("29", "access", "com.seldevia.fc.client.search.impl.execution.adapter.AdaptersManager", "", "", "", "com.seldevia.fc.client.search.impl.execution.adapter.AdaptersManager"), 38);
        isLocalJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isLocal", "com.seldevia.fc.client.search.impl.execution.adapter.AdaptersManager", "com.seldevia.fc.client.search.IDfSearchSource", "source", "", "boolean"), 50);
        isLocalECISourceJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isLocalECISource", "com.seldevia.fc.client.search.impl.execution.adapter.AdaptersManager", "java.lang.String", "sourceName", "", "boolean"), 65);
        isRemoteJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRemote", "com.seldevia.fc.client.search.impl.execution.adapter.AdaptersManager", "com.seldevia.fc.client.search.IDfSearchSource", "source", "", "boolean"), 79);
        getAdapterJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAdapter", "com.seldevia.fc.client.search.impl.execution.adapter.AdaptersManager", "java.util.List", "sources", "", "com.seldevia.fc.client.search.impl.execution.adapter.SourceAdapter"), 90);
        getContentAccessorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentAccessor", "com.seldevia.fc.client.search.impl.execution.adapter.AdaptersManager", "java.lang.String", "sourceName", "", "com.seldevia.fc.client.search.impl.execution.adapter.ExternalContentAccessor"), 112);
        constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.execution.adapter.AdaptersManager", "", "", ""), 34);
    }

    /**
     * The body only fires the tracing hooks. Anything thrown by a hook or by the aspect lookup
     * goes to the after-throwing hook and is then rethrown unchanged.
     */
    public AdaptersManager() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // joinPoint starts null and is built at most once per call, by the first hook
                // whose guard passes. When every guard is false, no JoinPoint object is created at
                // all.
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable th) {
            // Catching Throwable lets errors as well as exceptions reach the after-throwing hook.
            // The throw below rethrows the same object, so callers see the original failure.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Synchronized on the class so that two threads making the first call cannot both see a null
     * instance and create two managers. Every call takes the lock, even after setup.
     */
    public static synchronized AdaptersManager access() {
        AdaptersManager adaptersManager;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(accessJoinPoint, null, null);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (s_singleInstance == null) {
                s_singleInstance = new AdaptersManager();
            }
            adaptersManager = s_singleInstance;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(accessJoinPoint, null, null);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(adaptersManager, joinPoint);
            }
            return adaptersManager;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(accessJoinPoint, null, null);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Returns true for docbase sources and for any source whose name the local ECIS metadata
     * manager reports. A null source throws NullPointerException at getType, which reaches the
     * after-throwing hook and is rethrown.
     */
    public boolean isLocal(IDfSearchSource source) {
        boolean local;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(isLocalJoinPoint, this, this, source);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (source.getType() == IDfSearchSource.SRC_TYPE_DOCBASE) {
                local = true;
            } else if (isLocalECISource(source.getName())) {
                local = true;
            } else {
                local = false;
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The boolean is boxed only inside the guard, because the hook takes its result as
                // an Object.
                Object result = Conversions.booleanObject(local);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(isLocalJoinPoint, this, this, source);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return local;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(isLocalJoinPoint, this, this, source);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Takes a name rather than a source, so getContentAccessor, which has only a name, can share
     * the same test as isLocal.
     */
    private boolean isLocalECISource(String sourceName) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(isLocalECISourceJoinPoint, this, this, sourceName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean localSource = false;
            try {
                // A DfSearchException is logged and leaves localSource false, so a local ECIS configuration
                // error routes the source to the remote ECIS classes instead of failing. Any other
                // exception propagates.
                localSource = LocalECIProxy.getECISProxy().getECISMetadataMgr().hasSource(sourceName);
            } catch (DfSearchException e) {
                DfLogger.error(this, "LOCAL_ECIS_CONFIGURATION", null, e);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(localSource);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(isLocalECISourceJoinPoint, this, this, sourceName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return localSource;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(isLocalECISourceJoinPoint, this, this, sourceName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * True only when the source type equals SRC_TYPE_EXTERNAL. No metadata lookup is made, so the
     * result depends on the type alone.
     */
    public boolean isRemote(IDfSearchSource source) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(isRemoteJoinPoint, this, this, source);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean remote = false;
            if (source.getType() == IDfSearchSource.SRC_TYPE_EXTERNAL) {
                remote = true;
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(remote);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(isRemoteJoinPoint, this, this, source);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return remote;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(isRemoteJoinPoint, this, this, source);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Returns a new adapter on every call and caches nothing. The raw list is cast to
     * IDfSearchSource only in the single-source case. An empty list reaches sources.get(0) and
     * throws IndexOutOfBoundsException, which goes to the after-throwing hook and is rethrown.
     */
    public SourceAdapter getAdapter(List sources) {
        SourceAdapter sourceAdapter;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getAdapterJoinPoint, this, this, sources);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Several sources are always searched through the remote ECIS adapter
            if (sources.size() > 1) {
                sourceAdapter = new ECISAdapter();
            } else {
                IDfSearchSource source = (IDfSearchSource) sources.get(0);
                // The docbase test comes first, so isLocal below is only asked about non-docbase
                // sources, where it reduces to the local ECIS metadata lookup.
                if (source.getType() == IDfSearchSource.SRC_TYPE_DOCBASE) {
                    sourceAdapter = new DocbaseAdapter();
                } else if (isLocal(source)) {
                    sourceAdapter = new LocalECIAdapter();
                } else {
                    sourceAdapter = new ECISAdapter();
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getAdapterJoinPoint, this, this, sources);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(sourceAdapter, joinPoint);
            }
            return sourceAdapter;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getAdapterJoinPoint, this, this, sources);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Chooses by name alone, with no type check. A name the local ECIS metadata manager reports
     * gets a new LocalECIContentAccessor. Any other name, including one whose lookup failed with
     * DfSearchException, gets a new ECISContentAccessor.
     */
    public ExternalContentAccessor getContentAccessor(String sourceName) {
        ExternalContentAccessor externalContentAccessor;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getContentAccessorJoinPoint, this, this, sourceName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (isLocalECISource(sourceName)) {
                externalContentAccessor = new LocalECIContentAccessor();
            } else {
                externalContentAccessor = new ECISContentAccessor();
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getContentAccessorJoinPoint, this, this, sourceName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(externalContentAccessor, joinPoint);
            }
            return externalContentAccessor;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getContentAccessorJoinPoint, this, this, sourceName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }
}
