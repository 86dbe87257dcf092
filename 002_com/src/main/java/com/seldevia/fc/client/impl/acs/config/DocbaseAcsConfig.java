/*
 * Captures, for the docbase that owns a given object, whether ACS is enabled and available and
 * that docbase's ACS server info, then answers URL and server lookups from this snapshot. The
 * constructor gathers everything once while holding the session's lock, and the lookup methods
 * delegate to the stored DocbaseAcsInfo or return null when there is none. isValid decides whether
 * the snapshot can still be used by combining an age check with the change stamp recorded at
 * construction. Each constructor and method uses the same DfTracer entrance/exit wrapper, which
 * records the thrown Throwable or return value when tracing is on.
 */
package com.seldevia.fc.client.impl.acs.config;

import com.seldevia.fc.client.DfDocbase;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionInternal;
import com.seldevia.fc.client.impl.acs.modification.AcsModificationManagers;
import com.seldevia.fc.client.impl.acs.modification.IModificationManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Iterator;

/**
 * Instances are created and cached per docbase id by DocbaseAcsConfigFactory, which uses isValid
 * to decide when to build a replacement.
 */
public class DocbaseAcsConfig {
    public DocbaseAcsConfig(IDfSession session, IDfId objectId) throws DfException {
        Throwable tracerException = null;
        try{
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(session,"session","IDfSession");
                parameters[1] = new Parameter(objectId,"objectId","IDfId");
                DfTracer.traceMethodEntrance("<init>", 65, parameters, DocbaseAcsConfig.class, this, null);
            }

            // The timestamp is taken before any server work, so the validity window in isValid
            // starts when construction begins, not when it ends.
            m_timestamp = System.currentTimeMillis();
            // Locking the session keeps other code that synchronizes on it from using it while its
            // docbase scope is switched below.
            synchronized(session)
            {
                // Saved so the finally block can restore the caller's scope; if it is null,
                // nothing is restored and the session stays scoped to the object's docbase.
                String docbaseScope = session.getDocbaseScope();
                try
                {
                    // Temporarily switch the session to the docbase that owns the object
                    session.setDocbaseScopeById(objectId);
                    DfDocbase docbase = ((IDfSessionInternal)session).getDocbase();
                    m_docbaseName = docbase.getDocbaseName();
                    m_isAcsEnabledInDocbase = docbase.isAcsEnabled(session);
                    // When ACS is disabled, the info stays null, so all three lookup methods
                    // return null and isValid reports true without ever expiring.
                    if(m_isAcsEnabledInDocbase)
                    {
                        m_docbaseAcsInfo = DocbaseAcsInfo.getInstance(session);
                        // Availability needs both a non-null info and at least one ACS server; a
                        // null info from getInstance also makes the lookups return null.
                        m_isAcsAvailable = m_docbaseAcsInfo != null && m_docbaseAcsInfo.hasAcsServers();
                        IModificationManager modificationManager = AcsModificationManagers.getAcsConfig(m_docbaseName);
                        // The change stamp recorded here is the baseline that isValid compares
                        // against once the time interval has passed.
                        m_vstamp = modificationManager.getCurrentChangeStamp(session);
                    } else
                    {
                        m_docbaseAcsInfo = null;
                        m_isAcsAvailable = false;
                        // This zero stamp is never compared, because isValid returns early for
                        // docbases without ACS.
                        m_vstamp = 0;
                    }
                }
                finally
                {
                    if(docbaseScope != null)
                        session.setDocbaseScope(docbaseScope);
                }
            }
            // The docbase id comes from the object id, not the session, and is read after the
            // scope has been restored.
            m_docbaseId = objectId.getDocbaseId();
        }catch(Throwable t){
            // Kept so the finally block can pass the failure to traceMethodExit; the throwable is
            // rethrown unchanged.
            tracerException = t;
            throw t;
        }finally{
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, tracerException);
            }
        }
    }

    public Iterator getAcsBaseUrls(String acsName)
    {
        Iterator returnValue = null;
        Throwable tracerException = null;
        try{
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(acsName,"acsName","String");
                DfTracer.traceMethodEntrance("getAcsBaseUrls", 1, parameters, getClass(), this, "Iterator");
            }

            // Returns null instead of an iterator when no ACS info was captured, so callers must
            // check for null.
            returnValue = m_docbaseAcsInfo != null ? m_docbaseAcsInfo.getAcsBaseUrls(acsName) : null;
            return returnValue;
        }catch(Throwable t){
            tracerException = t;
            throw t;
        }finally{
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
                DfTracer.traceMethodExit("getAcsBaseUrls", 1, getClass(), this, tracerException, returnValue);
            }
        }
    }

    public Iterator getCacsBaseUrls(String cacsName)
    {
        Iterator returnValue = null;
        Throwable tracerException = null;
        try{
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(cacsName,"cacsName","String");
                DfTracer.traceMethodEntrance("getCacsBaseUrls", 1, parameters, getClass(), this, "Iterator");
            }

            // Same null rule as getAcsBaseUrls: no captured info gives null, not an iterator.
            returnValue = m_docbaseAcsInfo != null ? m_docbaseAcsInfo.getCacsBaseUrls(cacsName) : null;
            return returnValue;
        }catch(Throwable t){
            tracerException = t;
            throw t;
        }finally{
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
                DfTracer.traceMethodExit("getCacsBaseUrls", 1, getClass(), this, tracerException, returnValue);
            }
        }
    }

    public Iterator getCacsServerInfoIterator(String networkLocation)
    {
        Iterator returnValue = null;
        Throwable tracerException = null;
        try{
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(networkLocation,"networkLocation","String");
                DfTracer.traceMethodEntrance("getCacsServerInfoIterator", 1, parameters, getClass(), this, "Iterator");
            }
            // Delegates to the captured info for the given network location, again null when there
            // is no info.
            returnValue = m_docbaseAcsInfo != null ? m_docbaseAcsInfo.getCacsServerInfoIterator(networkLocation) : null;
            return returnValue;
        }catch(Throwable t){
            tracerException = t;
            throw t;
        }finally{
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
                DfTracer.traceMethodExit("getCacsServerInfoIterator", 1, getClass(), this, tracerException, returnValue);
            }
        }
    }

    public boolean isAcsAvailable()
    {
        boolean returnValue = true;
        Throwable tracerException = null;
        try{
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
                DfTracer.traceMethodEntrance("isAcsAvailable", 1, new Parameter[0], getClass(), this, "boolean");
            }

            // Fixed at construction and never refreshed here, so a stale snapshot keeps its old
            // answer until the factory replaces the whole config.
            returnValue = m_isAcsAvailable;
            return returnValue;
        }catch(Throwable t){
            tracerException = t;
            throw t;
        }finally{
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
                DfTracer.traceMethodExit("isAcsAvailable", 1, getClass(), this, tracerException, returnValue);
            }
        }
    }

    public String getDocbaseId()
    {
        String returnValue = null;
        Throwable tracerException = null;
        try{
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
                DfTracer.traceMethodEntrance("getDocbaseId", 1, new Parameter[0], getClass(), this, "String");
            }

            // The id string taken from the object id in the constructor; the factory caches this
            // config under that same key.
            returnValue = m_docbaseId;
            return returnValue;
        }catch(Throwable t){
            tracerException = t;
            throw t;
        }finally{
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
                DfTracer.traceMethodExit("getDocbaseId", 1, getClass(), this, tracerException, returnValue);
            }
        }
    }

    public boolean isValid(IDfSession session) throws DfException
    {
        boolean returnValue = true;
        Throwable tracerException = null;
        try{
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(session,"session","IDfSession");
                DfTracer.traceMethodEntrance("isValid", 1, parameters, getClass(), this, "boolean");
            }

            // Configs for docbases without ACS never expire, because true is returned before any
            // time or stamp check.
            if(!m_isAcsEnabledInDocbase)
                return returnValue;
            IModificationManager modificationManager = AcsModificationManagers.getAcsConfig(m_docbaseName);
            long interval = modificationManager.getInterval();
            long currentTime = System.currentTimeMillis();
            // Within the interval no server call is made. With m_timestamp 1000 and interval 500,
            // a call at 1400 gives 1500 > 1400, so the config is valid; at 1500 or later the check
            // fails and the change stamp is fetched.
            boolean result = m_timestamp + interval > currentTime;
            if(!result)
            {
                int vstamp = modificationManager.getCurrentChangeStamp(session);
                // Past the interval, the config stays valid only while the server's change stamp
                // equals the one recorded at construction; because m_timestamp is final, every
                // later call repeats this query.
                result = m_vstamp == vstamp;
            }
            returnValue = result;
            return returnValue;
        }catch(Throwable t){
            tracerException = t;
            throw t;
        }finally{
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
                DfTracer.traceMethodExit("isValid", 1, getClass(), this, tracerException, returnValue);
            }
        }
    }

    private final boolean m_isAcsEnabledInDocbase;
    /**
     * Null when ACS is disabled in the docbase or when getInstance returned null.
     */
    private final DocbaseAcsInfo m_docbaseAcsInfo;
    private boolean m_isAcsAvailable;
    private final String m_docbaseName;
    private final String m_docbaseId;
    /**
     * Creation time in milliseconds; it starts the interval during which isValid skips the stamp
     * query.
     */
    private final long m_timestamp;
    /**
     * Change stamp at construction, or 0 when ACS is disabled in the docbase.
     */
    private int m_vstamp;
}
