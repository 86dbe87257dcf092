/*
 * Caches, per routine id, the file name obtained from a routine object through the session, and
 * refreshes it when the object's version stamp changes. getExprFile looks up the Hashtable cache
 * and always fetches the routine object. It then fills a new DfExprFileInfo entry, or refreshes an
 * existing one in place through updateExprFileInfo after comparing stamps via getIVStamp. The
 * cache and session belong to each manager instance, and getExprFile is synchronized so that
 * lookup, refresh and insert happen as one step. Each method reports entry, return and failure to
 * the tracing aspect when its guard is on.
 */
package com.seldevia.fc.client.impl.validation;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Hashtable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ExprFileManager
{
    /**
     * Mutable cache entry pairing a file name with the version stamp it was read at.
     * updateExprFileInfo overwrites its fields in place rather than replacing the entry.
     */
    static class DfExprFileInfo
    {

        String m_fileName;
        /**
         * Defaults to -1 to mean no stamp recorded yet. getExprFile fills a new entry through
         * updateExprFileInfo before caching it, so this default is never the value compared there.
         */
        int m_iVStamp;
        private static JoinPoint.StaticPart ajc$tjp_0;

        /**
         * Sets both fields to their empty defaults between the tracing before hook and the
         * after-returning hook.
         */
        DfExprFileInfo()
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                m_fileName = null;
                m_iVStamp = -1;
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
                return;
            }
            catch(Throwable e)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        static  {
            // The nested class builds its own static join point part, independent of the outer
            // class's ajc$preClinit.
            Factory factory = new Factory("ExprFileManager.java", DfExprFileInfo.class);
            ajc$tjp_0 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.impl.validation.ExprFileManager$DfExprFileInfo", "", "", ""), 71);
        }
    }


    /**
     * Maps routine id to DfExprFileInfo. Hashtable rejects null keys, so a null routineId makes
     * getExprFile throw NullPointerException at the lookup.
     */
    private Hashtable m_cache;
    private IDfSession m_session;

    /**
     * Stores the session used for every later object fetch and starts with an empty cache. The
     * session is not checked here, so a null session only fails once getExprFile calls it.
     */
    public ExprFileManager(IDfSession session)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this, session);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The fields are cleared first and then assigned, so after construction m_session
            // holds the given session and m_cache holds a new empty Hashtable.
            m_cache = null;
            m_session = null;
            m_session = session;
            m_cache = new Hashtable();
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this, session);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
            return;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this, session);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the cached file name for routineId, reading it from the routine object on first use
     * or when the object's version stamp differs from the cached one. For example, an entry cached
     * at stamp 3 is read again if the object now reports 4, and it is stored with 4. A following
     * call that sees 4 returns the stored name without reading it again.
     */
    public synchronized String getExprFile(IDfId routineId)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, routineId);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfExprFileInfo exprFileInfo = (DfExprFileInfo)m_cache.get(routineId);
            // The object is fetched on every call, even on a cache hit, because its current
            // version stamp is needed for the comparison below.
            IDfSysObject routineObj = (IDfSysObject)m_session.getObjectWithCaching(routineId, null, null, "dm_type_cache_config", true, true);
            if(exprFileInfo == null)
            {
                // The entry is put in the cache only after updateExprFileInfo succeeds, so a
                // DfException while reading leaves no entry and the next call tries again.
                exprFileInfo = new DfExprFileInfo();
                updateExprFileInfo(exprFileInfo, routineObj);
                m_cache.put(routineId, exprFileInfo);
            } else
            // refresh the cached file when the routine object has changed
            if(exprFileInfo.m_iVStamp != getIVStamp(routineObj))
                updateExprFileInfo(exprFileInfo, routineObj);
            String fileName = exprFileInfo.m_fileName;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, routineId);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(fileName, point);
            }
            return fileName;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, routineId);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }

    }

    /**
     * Reads the object's current version stamp. The int is boxed for the after-returning hook only
     * when tracing is on.
     */
    private int getIVStamp(IDfSysObject routineObj)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, routineObj);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int vStamp = routineObj.getVStamp();
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(vStamp);
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, routineObj);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return vStamp;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, routineObj);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }

    }

    /**
     * Reads the file name from routineObj and then records its stamp on the given entry in place.
     * The name is assigned first, so if getVStamp then throws, the entry keeps the new name with
     * its old stamp. That stamp mismatch makes the next getExprFile call read the file again.
     */
    private void updateExprFileInfo(DfExprFileInfo info, IDfSysObject routineObj)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, info, routineObj);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            info.m_fileName = routineObj.getFileEx(null, null, 0, false);
            info.m_iVStamp = routineObj.getVStamp();
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, info, routineObj);
                // The method returns nothing, so the after-returning hook gets null as its result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, info, routineObj);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Throwables are rethrown unchanged after tracing, so a DfException from the routine
            // object reaches the caller of getExprFile.
            throw e;
        }
    }

    /**
     * Static join point parts for getExprFile, getIVStamp, updateExprFileInfo and the constructor,
     * built once by ajc$preClinit when the class is initialized.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;

    static 
    {
        ajc$preClinit();
    }

	private static void ajc$preClinit() {
        Factory factory = new Factory("ExprFileManager.java", ExprFileManager.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("20", "getExprFile", "com.seldevia.fc.client.impl.validation.ExprFileManager", "com.seldevia.fc.common.IDfId", "routineId", "com.seldevia.fc.common.DfException", "java.lang.String"), 28);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getIVStamp", "com.seldevia.fc.client.impl.validation.ExprFileManager", "com.seldevia.fc.client.IDfSysObject", "routineObj", "com.seldevia.fc.common.DfException", "int"), 50);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateExprFileInfo", "com.seldevia.fc.client.impl.validation.ExprFileManager", "com.seldevia.fc.client.impl.validation.ExprFileManager$DfExprFileInfo:com.seldevia.fc.client.IDfSysObject", "info:routineObj", "com.seldevia.fc.common.DfException", "void"), 56);
        ajc$tjp_3 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.validation.ExprFileManager", "com.seldevia.fc.client.IDfSession", "session", ""), 60);
	}

}
