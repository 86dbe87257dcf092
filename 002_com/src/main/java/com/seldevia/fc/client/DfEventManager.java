/*
 * Loads a queue item by id and, when it is a batch-flush event, returns the id and string pairs
 * that the session parses out of its event_detail attribute. The constructor keeps the given
 * session as an ISession. parseBatchedIds then uses that session twice: first to load the object,
 * then to parse the detail text. Both members report entry, normal return and any throwable to
 * TracingAspect whenever BaseTracingAspect's guard is true, rethrowing the throwable afterwards.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfPair;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DfEventManager
    implements IDfEventManager
{

    /**
     * Used both for loading the event object and for parsing its detail string.
     */
    private ISession m_session;
    /**
     * The value the event attribute must hold for parseBatchedIds to parse anything.
     */
    private static final String s_batch_flush_event = "dm_batch_flush";
    private static final String s_event = "event";
    private static final String s_event_type = "dmi_queue_item";
    private static final String s_event_detail = "event_detail";

    public DfEventManager(IDfSession session)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, session);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The cast fails with ClassCastException for an IDfSession that is not also an
            // ISession; the catch below reports it and rethrows, so construction fails.
            m_session = (ISession)session;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, session);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, session);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns null when no object exists for the id or when its event is not dm_batch_flush. It
     * throws DfException when the object exists but its type name is not dmi_queue_item. Example:
     * a dmi_queue_item whose event is dm_batch_flush has its event_detail string passed to
     * ISession.parseBatchedIds, and that list is returned as is.
     */
    public List<IDfPair<IDfId, String>> parseBatchedIds(IDfId eventId)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, eventId);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfPersistentObject event = m_session.getObject(eventId);
            List batchedIds;
            // A missing object is not an error here; the caller gets null rather than an
            // exception.
            if(event == null)
                batchedIds = null;
            else
            if(!event.getType().getName().equals("dmi_queue_item"))
                throw new DfException("DM_DFC_EXCEPTION_OBJECT_TYPE_MISMATCH");
            else
            if(!"dm_batch_flush".equals(event.getString("event")))
            {
                // Also reached when the event attribute is null, since equals is called on the
                // literal and not on the attribute value.
                batchedIds = null;
            } else
            {
                String events = event.getString("event_detail");
                // The format of the detail text and the shape of each pair are decided by the
                // session's parser, not by this class.
                batchedIds = m_session.parseBatchedIds(events);
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, eventId);
                // The returned list, or null, is what the after-returning advice records.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(batchedIds, point);
            }
            return batchedIds;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, eventId);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    // Static join points used by the tracing aspect
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;


    /**
     * Describes parseBatchedIds, with its IDfId parameter and declared DfException, and the
     * one-argument constructor taking an IDfSession.
     */
    private static void ajc$preClinit() { org.aspectj.runtime.reflect.Factory factory; factory = new org.aspectj.runtime.reflect.Factory("DfEventManager.java", DfEventManager.class); ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "parseBatchedIds", "com.seldevia.fc.client.DfEventManager", "com.seldevia.fc.common.IDfId", "eventId", "com.seldevia.fc.common.DfException", "java.util.List"), 27); ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.DfEventManager", "com.seldevia.fc.client.IDfSession", "session", ""), 22);}

    /**
     * Filling both descriptors at class load means the constructor can build its join point on the
     * first instance.
     */
    static
    {
        ajc$preClinit();
    }
}
