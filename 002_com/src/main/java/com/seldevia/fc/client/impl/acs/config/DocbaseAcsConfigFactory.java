/*
 * Caches one DocbaseAcsConfig per docbase id and offers a shared factory instance with two
 * lookups: a plain cached lookup and a validated one that rebuilds stale entries. Both lookup
 * methods are synchronized on the factory, so the HashMap is only read or written while that lock
 * is held. The two-argument lookup is the only path that creates or replaces entries.
 */
package com.seldevia.fc.client.impl.acs.config;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.HashMap;
import java.util.Map;

public class DocbaseAcsConfigFactory {
    public DocbaseAcsConfigFactory() {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DocbaseAcsConfigFactory.class, this, null);
            DfTracer.traceMethodExit("<init>", 65, DocbaseAcsConfigFactory.class, this, null);
        }
    }

    /**
     * Always returns the single instance created at class initialization; the map belongs to that
     * instance, so every caller of getInstance shares one cache.
     */
    public static DocbaseAcsConfigFactory getInstance()
    {
        DocbaseAcsConfigFactory returnValue = null;
        Throwable tracerException = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
                DfTracer.traceMethodEntrance("getInstance", 9, new Parameter[0], DocbaseAcsConfigFactory.class, null,
                        "DocbaseAcsConfigFactory");
            }
            returnValue = s_docbaseAcsConfigFactory;
            return returnValue;
        }catch(Throwable t){
            tracerException = t;
            throw t;
        }finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
                DfTracer.traceMethodExit("getInstance", 9, DocbaseAcsConfigFactory.class, null, tracerException,
                        returnValue);
            }
        }
    }

    /**
     * Returns whatever is cached for the object's docbase without calling isValid, or null when
     * the two-argument overload has not yet stored an entry for that docbase.
     */
    public synchronized DocbaseAcsConfig getDocbaseAcsConfig(IDfId objectId)
    {
        DocbaseAcsConfig returnValue = null;
        Throwable tracerException = null;
        try{
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(objectId,"objectId","IDfId");
                DfTracer.traceMethodEntrance("getDocbaseAcsConfig", 17, parameters, getClass(), this,
                        "DocbaseAcsConfig");
            }
            String docbaseId = objectId.getDocbaseId();
            returnValue = (DocbaseAcsConfig)s_map.get(docbaseId);
            return returnValue;

        }catch(Throwable t){
            tracerException = t;
            throw t;
        }finally{
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
                DfTracer.traceMethodExit("getDocbaseAcsConfig", 17, getClass(), this, tracerException, returnValue);
            }
        }
    }

    /**
     * Returns a usable config: a missing or invalid entry is replaced by a new one built with the
     * given session and stored under the object's docbase id.
     */
    public synchronized DocbaseAcsConfig getDocbaseAcsConfig(IDfSession session, IDfId objectId) throws DfException
    {
        DocbaseAcsConfig returnValue = null;
        Throwable tracerException = null;
        try{
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(session,"session","IDfSession");
                parameters[1] = new Parameter(objectId,"objectId","IDfId");
                DfTracer.traceMethodEntrance("getDocbaseAcsConfig", 17, parameters, getClass(), this,
                        "DocbaseAcsConfig");
            }

            String docbaseId = objectId.getDocbaseId();
            DocbaseAcsConfig docbaseAcsConfig = (DocbaseAcsConfig)s_map.get(docbaseId);
            // Drop a cached config that is no longer valid and build a fresh one
            if(docbaseAcsConfig != null && !docbaseAcsConfig.isValid(session))
                docbaseAcsConfig = null;
            // The constructor runs while the factory lock is held and then takes the session lock,
            // so lookups for every docbase wait during this server work. If it throws, the
            // exception propagates and the map keeps its previous entry, even an invalid one.
            if(docbaseAcsConfig == null)
            {
                docbaseAcsConfig = new DocbaseAcsConfig(session, objectId);
                s_map.put(docbaseId, docbaseAcsConfig);
            }
            returnValue = docbaseAcsConfig;
            return returnValue;
        }catch(Throwable t){
            tracerException = t;
            throw t;
        }finally{
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
                DfTracer.traceMethodExit("getDocbaseAcsConfig", 17, getClass(), this, tracerException, returnValue);
            }
        }
    }

    private static final DocbaseAcsConfigFactory s_docbaseAcsConfigFactory = new DocbaseAcsConfigFactory();
    /**
     * Keyed by docbase id string; entries are only added or replaced here, never removed.
     */
    private Map s_map = new HashMap<>();

}
