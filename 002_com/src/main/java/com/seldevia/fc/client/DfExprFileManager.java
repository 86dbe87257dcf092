/*
 * Caches, per routine id, the name of the file holding a routine object's content together with
 * the version stamp it was read at, so repeat lookups reuse that file until the object changes.
 * getExprFile finds the cache entry and fetches the object through the session. It then calls
 * updateExprFileInfo to fill a new entry or to refresh one whose stamp no longer matches
 * getIVStamp. The cache and session are shared by all calls, and getExprFile is synchronized so
 * the check and the update of an entry are not interleaved. Each method emits entry and exit
 * traces when tracing is on and rethrows any throwable as its own type.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Hashtable;

class DfExprFileManager
{

    /**
     * Keeps the session for every later fetch and starts with an empty cache; the catch records
     * the throwable for the exit trace and rethrows it, and the cast holds because only unchecked
     * throwables can arise here.
     */
    DfExprFileManager(IDfSession session)
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("<init>", 192, new Parameter[] {
                    new Parameter(session, "session", "IDfSession")
                }, DfExprFileManager.class, this, null);
            }
            m_session = session;
            m_cache = new Hashtable();
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, thrown);
        }
    }

    /**
     * Returns the content file name for routineId, filling or refreshing the cache entry first
     * when needed.
     */
    synchronized String getExprFile(IDfId routineId)
        throws DfException
    {
        String result = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getExprFile", 144, new Parameter[] {
                    new Parameter(routineId, "routineId", "IDfId")
                }, getClass(), this, "String");
            }
            DfExprFileInfo exprFileInfo = (DfExprFileInfo)m_cache.get(routineId);
            // The object is fetched even on a cache hit, because its current vstamp is needed for
            // the staleness check.
            IDfSysObject sysObject = (IDfSysObject)m_session.getObjectWithCaching(routineId, null, null, "dm_type_cache_config", true, true);
            // Cached entries are refreshed when the object's vstamp has changed
            if(exprFileInfo == null)
            {
                // The entry is filled before it is put, so if updateExprFileInfo throws, nothing
                // is cached for this id and the next call starts over.
                exprFileInfo = new DfExprFileInfo();
                updateExprFileInfo(exprFileInfo, sysObject);
                m_cache.put(routineId, exprFileInfo);
            } else
            if(exprFileInfo.m_iVStamp != getIVStamp(sysObject))
                updateExprFileInfo(exprFileInfo, sysObject);
            // Example: an entry stored at vstamp 3 whose object is now at 4 is refreshed, leaving
            // m_iVStamp at 4 and a new file name; at a matching stamp the stored name is returned
            // without reading content again.
            result = exprFileInfo.m_fileName;
            return result;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            // The final cast holds because the try body can throw only DfException or unchecked
            // throwables.
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            else if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getExprFile", 144, getClass(), this, thrown, result);
        }
    }

    /**
     * Reads the object's current version stamp for the comparison in getExprFile.
     */
    private int getIVStamp(IDfSysObject routineObj)
        throws DfException
    {
        int i = 0;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getIVStamp", 2, new Parameter[] {
                    new Parameter(routineObj, "routineObj", "IDfSysObject")
                }, getClass(), this, "int");
            }
            i = routineObj.getVStamp();
            return i;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            else if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getIVStamp", 2, getClass(), this, thrown, i);
        }
    }

    private void updateExprFileInfo(DfExprFileInfo info, IDfSysObject routineObj)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("updateExprFileInfo", 2, new Parameter[] {
                    new Parameter(info, "info", "DfExprFileInfo"),
                    new Parameter(routineObj, "routineObj", "IDfSysObject")
                }, getClass(), this, "void");
            }
            // The file name is written before the vstamp, so if getFileEx fails, the old stamp
            // stays and the next call sees a mismatch and retries.
            info.m_fileName = routineObj.getFileEx(null, null, 0, false);
            info.m_iVStamp = routineObj.getVStamp();
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            else if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("updateExprFileInfo", 2, getClass(), this, thrown);
        }
    }

    /**
     * Maps routine id to its DfExprFileInfo; this class never removes entries.
     */
    private Hashtable m_cache;
    private IDfSession m_session;

    /**
     * Mutable cache entry, written only by its constructor and by updateExprFileInfo.
     */
    class DfExprFileInfo
    {

        DfExprFileInfo()
        {
            Throwable thrown = null;
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("<init>", 192, new Parameter[0], DfExprFileInfo.class, this, null);
                m_fileName = null;
                // A stamp of -1 marks an entry that has not been filled yet.
                m_iVStamp = -1;
            }
            catch(Throwable throwable)
            {
                thrown = throwable;
                if(throwable instanceof Error)
                    throw (Error)throwable;
                else
                    throw (RuntimeException)throwable;
            }
            finally
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, thrown);
            }
        }

        String m_fileName;
        int m_iVStamp;
    }

}
