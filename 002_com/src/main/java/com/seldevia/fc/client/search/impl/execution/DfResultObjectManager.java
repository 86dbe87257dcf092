/*
 * Lets callers go from a search result entry back to its source. It can report whether the entry
 * is a repository object, read its object id, load it as a persistent object, and give its URL or
 * its embedded content. getAsPersistentObject chains isRepositoryObject, getSession and
 * getObjectId, and releases the session it took before returning. The two managers given to the
 * constructor are shared by all calls on an instance. Each method wraps its work in the same
 * tracing pattern: a before report, an after-returning report with the result, and an
 * after-throwing report followed by a rethrow.
 */
package com.seldevia.fc.client.search.impl.execution;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfResultContent;
import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.client.search.IDfResultObjectManager;
import com.seldevia.fc.client.search.IDfSearchMetadataManager;
import com.seldevia.fc.client.search.impl.IDfSearchConstants;
import com.seldevia.fc.client.search.impl.generation.docbase.jsonquery.JsonResultEntry;
import com.seldevia.fc.client.search.impl.result.DfResultEntry;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import xtrim.data.EmbeddedObjectReference;

/**
 * Holds one session manager and one metadata manager, assigned only in the constructor, so every
 * call on an instance uses the same pair.
 */
public class DfResultObjectManager
    implements IDfResultObjectManager
{

    // Builds the static join point descriptors used by the tracing aspect.
    private static void initJoinPoints()
    {
        // The factory ties each descriptor to this class. One static part is stored per traced
        // method and one for the constructor, and each method later passes its own part to
        // Factory.makeJP.
        Factory factory = new Factory("DfResultObjectManager.java", com.seldevia.fc.client.search.impl.execution.DfResultObjectManager.class);
        joinPointIsRepositoryObject = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRepositoryObject", "com.seldevia.fc.client.search.impl.execution.DfResultObjectManager", "com.seldevia.fc.client.search.IDfResultEntry", "entry", "com.seldevia.fc.common.DfException", "boolean"), 52);
        joinPointGetAsPersistentObject = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAsPersistentObject", "com.seldevia.fc.client.search.impl.execution.DfResultObjectManager", "com.seldevia.fc.client.search.IDfResultEntry", "entry", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfPersistentObject"), 57);
        joinPointGetSession = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getSession", "com.seldevia.fc.client.search.impl.execution.DfResultObjectManager", "com.seldevia.fc.client.search.IDfResultEntry", "entry", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfSession"), 77);
        joinPointGetObjectId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectId", "com.seldevia.fc.client.search.impl.execution.DfResultObjectManager", "com.seldevia.fc.client.search.IDfResultEntry", "entry", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 84);
        joinPointIsURLAdressible = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isURLAdressible", "com.seldevia.fc.client.search.impl.execution.DfResultObjectManager", "com.seldevia.fc.client.search.IDfResultEntry", "entry", "", "boolean"), 95);
        joinPointGetURL = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getURL", "com.seldevia.fc.client.search.impl.execution.DfResultObjectManager", "com.seldevia.fc.client.search.IDfResultEntry", "entry", "com.seldevia.fc.common.DfException", "java.lang.String"), 102);
        joinPointGetContent = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContent", "com.seldevia.fc.client.search.impl.execution.DfResultObjectManager", "com.seldevia.fc.client.search.IDfResultEntry", "entry", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.search.IDfResultContent"), 110);
        // The constructor descriptor lists both parameters in the same order as the two arguments
        // passed to makeJP in the constructor.
        joinPointConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.execution.DfResultObjectManager", "com.seldevia.fc.client.IDfSessionManager:com.seldevia.fc.client.search.IDfSearchMetadataManager", "sessionMgr:metadata", ""), 45);
    }

    /**
     * Stores both managers as given. sessionMgr is used later by getAsPersistentObject, getSession
     * and getContent. metadata is only passed on to DfPipedResultContent and is not checked here.
     */
    public DfResultObjectManager(IDfSessionManager sessionMgr, IDfSearchMetadataManager metadata)
    {
        // Built at most once per call and reused by the before, after-returning and after-throwing
        // reports, so one join point describes the whole call; it stays null while tracing is off.
        JoinPoint joinPoint = null;
        try
        {
            // The guard is evaluated again before each report point, so the before report and the
            // after report are each decided separately.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPointConstructor, this, this, sessionMgr, metadata);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // This null check runs only when assertions are enabled for this class; with them
            // disabled, a null sessionMgr is stored without complaint.
            if (!$assertionsDisabled && sessionMgr == null)
                throw new AssertionError("sessionMgr argument should have been checked before calling this constructor");
            m_sessionMgr = sessionMgr;
            m_metadata = metadata;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPointConstructor, this, this, sessionMgr, metadata);
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (Throwable throwable)
        {
            // Reports the failure with the same join point when one was already built, then
            // rethrows it unchanged, so callers see the original exception.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPointConstructor, this, this, sessionMgr, metadata);
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Delegates straight to the entry; this class adds no logic of its own beyond tracing.
     */
    public boolean isRepositoryObject(IDfResultEntry entry)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPointIsRepositoryObject, this, this, entry);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean repositoryObject = entry.isRepositoryObject();
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = TracingAspect.aspectOf();
                // The primitive result is boxed only for the after-returning report; the unboxed
                // value is what the method returns.
                Object result = Conversions.booleanObject(repositoryObject);
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPointIsRepositoryObject, this, this, entry);
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return repositoryObject;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPointIsRepositoryObject, this, this, entry);
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * The order of steps matters. The repository check comes first, so an entry that is not a
     * repository object fails with DfSearchException before any session is acquired. Only then is
     * a session for the entry's source taken, the object fetched by its id, and the session
     * released.
     */
    public IDfPersistentObject getAsPersistentObject(IDfResultEntry entry)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPointGetAsPersistentObject, this, this, entry);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (!isRepositoryObject(entry))
                throw new DfSearchException("NOT_A_REPOSITORY_OBJECT");
            // The session returned here belongs to this call and must be given back through
            // m_sessionMgr, which the finally block below does.
            IDfSession session = getSession(entry);
            IDfPersistentObject persistentObject;
            try
            {
                // getObjectId can itself throw DfSearchException when the id attribute is missing,
                // even after isRepositoryObject returned true; the finally block still releases
                // the session in that case.
                persistentObject = session.getObject(getObjectId(entry));
                // The loaded object is handed the shared session manager before the session it was
                // fetched through is released.
                persistentObject.setSessionManager(m_sessionMgr);
            }
            finally
            {
                // Runs on success and on failure alike, so each call gives back exactly the one
                // session it acquired.
                m_sessionMgr.release(session);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPointGetAsPersistentObject, this, this, entry);
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(persistentObject, joinPoint);
            }
            return persistentObject;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPointGetAsPersistentObject, this, this, entry);
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Chooses the session by the entry's source string, so entries from different sources get
     * sessions for their own source. The caller owns the returned session and must release it
     * through m_sessionMgr.
     */
    private IDfSession getSession(IDfResultEntry entry)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPointGetSession, this, this, entry);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The source is passed as is; a null or unknown source is left for the session manager
            // to handle.
            String source = entry.getSource();
            IDfSession session = m_sessionMgr.getSession(source);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPointGetSession, this, this, entry);
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(session, joinPoint);
            }
            return session;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPointGetSession, this, this, entry);
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Reads the id from the ATTR_OBJECT_ID attribute. It does not consult isRepositoryObject, so
     * any entry carrying that attribute yields an id.
     */
    public IDfId getObjectId(IDfResultEntry entry)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPointGetObjectId, this, this, entry);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A missing attribute raises the same NOT_A_REPOSITORY_OBJECT error as the check in
            // getAsPersistentObject, so both failures look alike to callers.
            if (!entry.hasAttr(IDfSearchConstants.ATTR_OBJECT_ID))
                throw new DfSearchException("NOT_A_REPOSITORY_OBJECT");
            IDfId id = entry.getId(IDfSearchConstants.ATTR_OBJECT_ID);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPointGetObjectId, this, this, entry);
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(id, joinPoint);
            }
            return id;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPointGetObjectId, this, this, entry);
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Declares no checked exception. It returns true exactly when getURL would return a non-null
     * string for the same entry. For example, a DfResultEntry whose getURL returns null gives
     * false.
     */
    public boolean isURLAdressible(IDfResultEntry entry)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPointIsURLAdressible, this, this, entry);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean addressible = false;
            // The URL is read through the two concrete classes, not through IDfResultEntry.
            // JsonResultEntry is tested first, and any other entry is cast to DfResultEntry.
            if (entry instanceof JsonResultEntry)
                addressible = ((JsonResultEntry)entry).getURL() != null;
            else
                addressible = ((DfResultEntry)entry).getURL() != null;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(addressible);
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPointIsURLAdressible, this, this, entry);
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return addressible;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPointIsURLAdressible, this, this, entry);
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Uses the same dispatch as isURLAdressible but returns the string itself. The result may be
     * null, so callers can test isURLAdressible first.
     */
    public String getURL(IDfResultEntry entry)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPointGetURL, this, this, entry);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String url = null;
            if (entry instanceof JsonResultEntry)
                url = ((JsonResultEntry)entry).getURL();
            else
                url = ((DfResultEntry)entry).getURL();
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPointGetURL, this, this, entry);
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(url, joinPoint);
            }
            return url;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPointGetURL, this, this, entry);
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns null for every JsonResultEntry and for a DfResultEntry without an embedded object
     * reference. Content exists only when a DfResultEntry carries such a reference.
     */
    public IDfResultContent getContent(IDfResultEntry entry)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPointGetContent, this, this, entry);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfPipedResultContent content;
            // JsonResultEntry entries are answered with null before any cast, so the DfResultEntry
            // casts below are reached only for other entry types.
            if (entry instanceof JsonResultEntry)
                content = null;
            else
            if (((DfResultEntry)entry).getECISObjectReference() == null)
            {
                content = null;
            } else
            {
                // The reference is read a second time after the null test; the value that passed
                // the test is assumed to be the one returned again here.
                EmbeddedObjectReference reference = ((DfResultEntry)entry).getECISObjectReference();
                // Builds a new content object on each call from the entry's source, the reference
                // and both shared managers; nothing is cached, so two calls give two separate
                // instances.
                content = new DfPipedResultContent(entry.getSource(), reference, m_sessionMgr, m_metadata);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPointGetContent, this, this, entry);
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(content, joinPoint);
            }
            return content;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPointGetContent, this, this, entry);
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Shared with every DfPipedResultContent this instance creates, and set on every persistent
     * object it loads.
     */
    private IDfSessionManager m_sessionMgr;
    /**
     * Read only when building DfPipedResultContent in getContent.
     */
    private IDfSearchMetadataManager m_metadata;
    /**
     * Set once in the static block from this class's desired assertion status. When it is true,
     * the constructor skips its null check.
     */
    private static final boolean $assertionsDisabled;
    /**
     * Static descriptors filled in by initJoinPoints, one per traced method, each read by makeJP
     * whenever tracing is on for a call.
     */
    private static JoinPoint.StaticPart joinPointIsRepositoryObject;
    private static JoinPoint.StaticPart joinPointGetAsPersistentObject;
    private static JoinPoint.StaticPart joinPointGetSession;
    private static JoinPoint.StaticPart joinPointGetObjectId;
    private static JoinPoint.StaticPart joinPointIsURLAdressible;
    private static JoinPoint.StaticPart joinPointGetURL;
    private static JoinPoint.StaticPart joinPointGetContent;
    /**
     * Descriptor for the constructor, used by the same before, after-returning and after-throwing
     * pattern as the methods.
     */
    private static JoinPoint.StaticPart joinPointConstructor;

    /**
     * initJoinPoints runs here, before any instance can exist, because every traced call builds
     * its join point from these descriptors.
     */
    static 
    {
        initJoinPoints();
        // Computed after the descriptors are set up, and before any constructor can read it.
        $assertionsDisabled = !com.seldevia.fc.client.search.impl.execution.DfResultObjectManager.class.desiredAssertionStatus();
    }
}
