/*
 * Maps a docbase id string to its docbase name, using one shared instance that caches the
 * id-to-name map returned by AllDocbases. The static getDocbaseName hands off to the synchronized
 * getDocbaseNameImpl. That method loads the map on first use and otherwise reloads it only when an
 * id misses and the TimeData from the last load has expired. A failed reload keeps the previous
 * map but still restarts the expiry clock. Each method is wrapped in DfTracer entrance and exit
 * tracing when tracing is enabled, and rethrows whatever it caught.
 */
package com.seldevia.fc.client.impl.acs.availability;

import com.seldevia.fc.client.impl.acs.util.AcsPreferences;
import com.seldevia.fc.client.impl.acs.util.AllDocbases;
import com.seldevia.fc.client.impl.acs.util.ITimeInterval;
import com.seldevia.fc.client.impl.acs.util.TimeData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Map;

public class DocbaseNameLookup {
    /**
     * Built eagerly when the class initialises, so the refresh interval is read from
     * AcsPreferences at that moment, before any lookup.
     */
    private static DocbaseNameLookup s_docbaseNameLookup = new DocbaseNameLookup();

    /**
     * Replaced on every reload attempt and only read once m_map is non-null, so it is never
     * dereferenced before the first reload has set it.
     */
    private TimeData m_timeData;
    /**
     * Raw map from id string to name, or null until an AllDocbases fetch has succeeded at least
     * once.
     */
    private Map m_map;
    private ITimeInterval m_timeInterval;

    /**
     * Returns the cached or freshly loaded name, or null when the id is unknown even after any
     * reload this call triggers.
     */
    public static String getDocbaseName(String id)
    {
        String hookReturnValue = null;
        Throwable hookThrows = null;
        try
        {
            // The cheap static flag is tested first, so DfTracer.isEnabled is only called when
            // global tracing is on.
            if(DfTracer.s_globalTraceEnabled ? DfTracer.isEnabled() : false)
            {
                Parameter locals[] = new Parameter[] {
                    new Parameter(id, "id", "String")
                };
                // The Class object is resolved once through class$ and cached in
                // docbaseNameLookupClass for later trace and log calls.
                DfTracer.traceMethodEntrance("getDocbaseName", 9, locals, docbaseNameLookupClass == null ? (docbaseNameLookupClass = class$("com.seldevia.fc.client.impl.acs.availability.DocbaseNameLookup")) : docbaseNameLookupClass, null, "String");
            }
            hookReturnValue = s_docbaseNameLookup.getDocbaseNameImpl(id);
            return hookReturnValue;
        }
        catch(Throwable throwable)
        {
            hookThrows = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            // The traced body throws no checked exceptions, so anything that is not an Error is a
            // RuntimeException and is rethrown unchanged.
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled ? DfTracer.isEnabled() : false)
                DfTracer.traceMethodExit("getDocbaseName", 9, docbaseNameLookupClass == null ? (docbaseNameLookupClass = class$("com.seldevia.fc.client.impl.acs.availability.DocbaseNameLookup")) : docbaseNameLookupClass, null, hookThrows, hookReturnValue);
        }
    }

    DocbaseNameLookup()
    {
        Throwable hookThrows = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled ? DfTracer.isEnabled() : false)
            {
                Parameter locals[] = new Parameter[0];
                DfTracer.traceMethodEntrance("<init>", 192, locals, docbaseNameLookupClass == null ? (docbaseNameLookupClass = class$("com.seldevia.fc.client.impl.acs.availability.DocbaseNameLookup")) : docbaseNameLookupClass, this, null);
            }
            m_timeInterval = AcsPreferences.getAcsAvailabilityRefreshFrequency();
        }
        catch(Throwable throwable)
        {
            hookThrows = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled ? DfTracer.isEnabled() : false)
                DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, hookThrows);
        }
    }

    /**
     * Synchronized on the singleton, so a lookup never sees a map or TimeData that a concurrent
     * reload is halfway through replacing.
     */
    private synchronized String getDocbaseNameImpl(String hexId)
    {
        String hookReturnValue = null;
        Throwable hookThrows = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled ? DfTracer.isEnabled() : false)
            {
                Parameter locals[] = new Parameter[] {
                    new Parameter(hexId, "hexId", "String")
                };
                DfTracer.traceMethodEntrance("getDocbaseNameImpl", 18, locals, getClass(), this, "String");
            }
            // A null map means no load has succeeded yet, so every call retries the load without
            // consulting expiry.
            if(m_map == null)
                hookReturnValue = resetAndGetDocbaseName(hexId);
            else
            {
                // A hit is returned even when the map has expired, so cached names are refreshed
                // only when some miss forces a reload.
                String docbaseName = (String)m_map.get(hexId);
                // Unknown ids trigger a reload only once the cached map has expired
                hookReturnValue = docbaseName != null || !m_timeData.isExpired() ? docbaseName : resetAndGetDocbaseName(hexId);
            }
            return hookReturnValue;
        }
        catch(Throwable throwable)
        {
            hookThrows = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled ? DfTracer.isEnabled() : false)
                DfTracer.traceMethodExit("getDocbaseNameImpl", 18, getClass(), this, hookThrows, hookReturnValue);
        }
    }

    /**
     * Reloads unconditionally and looks the id up in whatever map results; callers decide whether
     * a reload is due.
     */
    private String resetAndGetDocbaseName(String hexId)
    {
        String hookReturnValue = null;
        Throwable hookThrows = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled ? DfTracer.isEnabled() : false)
            {
                Parameter locals[] = new Parameter[] {
                    new Parameter(hexId, "hexId", "String")
                };
                DfTracer.traceMethodEntrance("resetAndGetDocbaseName", 2, locals, getClass(), this, "String");
            }
            resetMap();
            // The map can still be null here when the very first fetch failed, giving null rather
            // than an exception.
            hookReturnValue = m_map != null ? (String)m_map.get(hexId) : null;
            return hookReturnValue;
        }
        catch(Throwable throwable)
        {
            hookThrows = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled ? DfTracer.isEnabled() : false)
                DfTracer.traceMethodExit("resetAndGetDocbaseName", 2, getClass(), this, hookThrows, hookReturnValue);
        }
    }

    private void resetMap()
    {
        Throwable hookThrows = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled ? DfTracer.isEnabled() : false)
            {
                Parameter locals[] = new Parameter[0];
                DfTracer.traceMethodEntrance("resetMap", 2, locals, getClass(), this, "void");
            }
            // Kept so that a failed fetch falls back to the names already cached instead of
            // clearing them.
            Map backup = m_map;
            try
            {
                m_map = AllDocbases.getIdToNameMap();
            }
            catch(DfException exception)
            {
                if(DfTracer.s_globalTraceEnabled ? DfTracer.isEnabled() : false)
                    DfTracer.exceptionInfo(2, getClass(), this, exception, "resetMap");
                DfLogger.warn(docbaseNameLookupClass == null ? (docbaseNameLookupClass = class$("com.seldevia.fc.client.impl.acs.availability.DocbaseNameLookup")) : docbaseNameLookupClass, "DFC_ACS_CANNOT_RETRIEVE_ALL_DOCBASES_INFO", null, exception);
                // Restoring the previous reference means one failed fetch does not make every
                // later lookup miss.
                m_map = backup;
            }
            // Runs after both success and failure, so after a failed reload the next miss waits a
            // full interval before retrying, unless the map is still null.
            m_timeData = new TimeData(m_timeInterval);
        }
        catch(Throwable throwable)
        {
            hookThrows = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled ? DfTracer.isEnabled() : false)
                DfTracer.traceMethodExit("resetMap", 2, getClass(), this, hookThrows);
        }
    }

    /**
     * Lazily filled by the first trace or warning that needs this class's Class object.
     */
    static Class docbaseNameLookupClass;

    /**
     * Turns ClassNotFoundException into a NoClassDefFoundError that keeps the original as its
     * cause.
     */
    static Class class$(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException exception)
        {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(exception);
        }
    }

}
