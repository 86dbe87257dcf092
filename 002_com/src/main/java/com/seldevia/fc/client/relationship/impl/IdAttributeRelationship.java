/*
 * Stores a link between two persistent objects as an id-valued attribute on one side of it: on the
 * source object when m_isSourceAttribute is true, otherwise on the target. Each public
 * IRelationship method takes a fromId and a direction flag, where outbound means fromId is the
 * source. getHomeId and the direction-specific helpers then decide which object carries the
 * attribute, and IdAttribute reads or edits that attribute, holding one id or a list depending on
 * m_degree. When the objects pointing back at fromId must be found, a query is built by
 * makeQueryString over the holder's type. Edited objects are passed to an IDeferredUpdates through
 * save, which is returned or filled for the caller, and no method here calls save on the object
 * itself.
 */
package com.seldevia.fc.client.relationship.impl;

import com.seldevia.com.DfClientX;
import com.seldevia.com.DfSmartClientX;
import com.seldevia.com.IDfClientX;
import com.seldevia.com.IDfSmartClientX;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.relationship.DfRelationshipDegree;
import com.seldevia.fc.client.relationship.IDfObjectIdentity;
import com.seldevia.fc.client.relationship.IDfResourceIterator;
import com.seldevia.fc.client.relationship.IDfVersionIdentity;
import com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions;
import com.seldevia.fc.client.relationship.internal.IDeferredUpdates;
import com.seldevia.fc.client.relationship.internal.IRelationship;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds five settings fixed at construction and no per-call state, so one instance can serve any
 * number of sessions; each call receives its session as an argument. Besides the instance fields,
 * all instances share two static client helpers and one tracing static part per traced method.
 */
public final class IdAttributeRelationship
    implements IRelationship
{
    /**
     * Runs once when the class loads and builds one JoinPoint.StaticPart per traced method; the
     * methods later pass these to Factory.makeJP together with this object and the call's
     * arguments. Each signature gives a modifier flag, the method name, the declaring class,
     * colon-separated parameter types and names, declared exceptions and the return type.
     */
    static 
    {
        Factory factory = new Factory("IdAttributeRelationship.java", IdAttributeRelationship.class);
        // The modifier string "1" is the java.lang.reflect.Modifier value for public; the private
        // helpers below use "2". The type and name lists are written in the same order as the
        // method's parameters, which is also the order of the Object array each method hands to
        // makeJP.
        relateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "relate", "com.seldevia.fc.client.relationship.impl.IdAttributeRelationship", "com.seldevia.fc.client.IDfSession:boolean:com.seldevia.fc.common.IDfId:com.seldevia.fc.client.relationship.IDfObjectIdentity:java.util.Map", "session:outbound:fromId:toId:linkData", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.relationship.internal.IDeferredUpdates"), 34);
        unrelateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unrelate", "com.seldevia.fc.client.relationship.impl.IdAttributeRelationship", "com.seldevia.fc.client.IDfSession:boolean:com.seldevia.fc.common.IDfId:com.seldevia.fc.client.relationship.IDfObjectIdentity", "session:outbound:fromId:toId", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.relationship.internal.IDeferredUpdates"), 74);
        unlinkAllOutboundTargetAttributeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "unlinkAllOutboundTargetAttribute", "com.seldevia.fc.client.relationship.impl.IdAttributeRelationship", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId:com.seldevia.fc.client.relationship.internal.IDeferredUpdates", "session:fromId:deferredUpdates", "com.seldevia.fc.common.DfException", "void"), 245);
        unlinkAllOutboundSourceAttributeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "unlinkAllOutboundSourceAttribute", "com.seldevia.fc.client.relationship.impl.IdAttributeRelationship", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId:com.seldevia.fc.client.relationship.internal.IDeferredUpdates", "session:fromId:deferredUpdates", "com.seldevia.fc.common.DfException", "void"), 262);
        getAllLinkedInboundTargetAttributeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getAllLinkedInboundTargetAttribute", "com.seldevia.fc.client.relationship.impl.IdAttributeRelationship", "com.seldevia.fc.common.IDfId:com.seldevia.fc.client.IDfSession", "fromId:session", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.relationship.IDfResourceIterator"), 279);
        getAllLinkedInboundSourceAttributeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getAllLinkedInboundSourceAttribute", "com.seldevia.fc.client.relationship.impl.IdAttributeRelationship", "com.seldevia.fc.common.IDfId:com.seldevia.fc.client.IDfSession", "fromId:session", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.relationship.IDfResourceIterator"), 294);
        getAllLinkedOutboundTargetAttributeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getAllLinkedOutboundTargetAttribute", "com.seldevia.fc.client.relationship.impl.IdAttributeRelationship", "com.seldevia.fc.common.IDfId:com.seldevia.fc.client.IDfSession", "fromId:session", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.relationship.IDfResourceIterator"), 301);
        getAllLinkedOutboundSourceAttributeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getAllLinkedOutboundSourceAttribute", "com.seldevia.fc.client.relationship.impl.IdAttributeRelationship", "com.seldevia.fc.common.IDfId:com.seldevia.fc.client.IDfSession", "fromId:session", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.relationship.IDfResourceIterator"), 308);
        isLinkedInboundTargetAttributeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isLinkedInboundTargetAttribute", "com.seldevia.fc.client.relationship.impl.IdAttributeRelationship", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId", "session:fromId:candidateId", "com.seldevia.fc.common.DfException", "boolean"), 324);
        isLinkedInboundSourceAttributeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isLinkedInboundSourceAttribute", "com.seldevia.fc.client.relationship.impl.IdAttributeRelationship", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId", "session:fromId:candidateId", "com.seldevia.fc.common.DfException", "boolean"), 330);
        isLinkedOutboundTargetAttributeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isLinkedOutboundTargetAttribute", "com.seldevia.fc.client.relationship.impl.IdAttributeRelationship", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId", "session:fromId:candidateId", "com.seldevia.fc.common.DfException", "boolean"), 336);
        isLinkedOutboundSourceAttributeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isLinkedOutboundSourceAttribute", "com.seldevia.fc.client.relationship.impl.IdAttributeRelationship", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId", "session:fromId:candidateId", "com.seldevia.fc.common.DfException", "boolean"), 342);
        unrelateAllJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unrelateAll", "com.seldevia.fc.client.relationship.impl.IdAttributeRelationship", "com.seldevia.fc.client.IDfSession:boolean:com.seldevia.fc.common.IDfId", "session:outbound:fromId", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.relationship.internal.IDeferredUpdates"), 111);
        // getHomeId and makeQueryString declare no checked exceptions, so their exception list is
        // the empty string.
        getHomeIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getHomeId", "com.seldevia.fc.client.relationship.impl.IdAttributeRelationship", "com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:boolean", "fromId:toId:isOutbound", "", "com.seldevia.fc.common.IDfId"), 349);
        makeQueryStringJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "makeQueryString", "com.seldevia.fc.client.relationship.impl.IdAttributeRelationship", "java.lang.String:com.seldevia.fc.common.IDfId", "typeName:id", "", "java.lang.String"), 362);
        getLinkDataJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLinkData", "com.seldevia.fc.client.relationship.impl.IdAttributeRelationship", "com.seldevia.fc.client.IDfSession:boolean:com.seldevia.fc.common.IDfId:com.seldevia.fc.client.relationship.IDfObjectIdentity", "session:outbound:fromId:toId", "com.seldevia.fc.common.DfException", "java.util.Map"), 137);
        // The second parameter is named source here, matching getLinkDataWithType's own parameter
        // name, where the other public methods use outbound.
        getLinkDataWithTypeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLinkDataWithType", "com.seldevia.fc.client.relationship.impl.IdAttributeRelationship", "com.seldevia.fc.client.IDfSession:boolean:com.seldevia.fc.common.IDfId:com.seldevia.fc.client.relationship.IDfObjectIdentity", "session:source:fromId:toId", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfTypedObject"), 146);
        getAllRelatedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAllRelated", "com.seldevia.fc.client.relationship.impl.IdAttributeRelationship", "com.seldevia.fc.client.IDfSession:boolean:com.seldevia.fc.common.IDfId", "session:outbound:fromId", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.relationship.IDfResourceIterator"), 154);
        isRelatedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRelated", "com.seldevia.fc.client.relationship.impl.IdAttributeRelationship", "com.seldevia.fc.client.IDfSession:boolean:com.seldevia.fc.common.IDfId:com.seldevia.fc.client.relationship.IDfObjectIdentity", "session:outbound:fromId:candidateId", "com.seldevia.fc.common.DfException", "boolean"), 176);
        willBeModifiedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "willBeModified", "com.seldevia.fc.client.relationship.impl.IdAttributeRelationship", "com.seldevia.fc.client.IDfSession:boolean", "session:source", "com.seldevia.fc.common.DfException", "boolean"), 205);
        unlinkAllInboundTargetAttributeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "unlinkAllInboundTargetAttribute", "com.seldevia.fc.client.relationship.impl.IdAttributeRelationship", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId:com.seldevia.fc.client.relationship.internal.IDeferredUpdates", "session:fromId:deferredUpdates", "com.seldevia.fc.common.DfException", "void"), 211);
        unlinkAllInboundSourceAttributeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "unlinkAllInboundSourceAttribute", "com.seldevia.fc.client.relationship.impl.IdAttributeRelationship", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId:com.seldevia.fc.client.relationship.internal.IDeferredUpdates", "session:fromId:deferredUpdates", "com.seldevia.fc.common.DfException", "void"), 228);
    }

    /**
     * The asserts run only when assertions are enabled; with them off, a null name or degree is
     * stored as given and shows up later, for example as the text "null" inside a query from
     * makeQueryString or as a NullPointerException at a switch on m_degree. No method assigns
     * these fields again.
     */
    public IdAttributeRelationship(String attributeName, boolean isSourceAttribute, String sourceTypeName, String targetTypeName, DfRelationshipDegree degree)
    {
        assert attributeName != null;
        assert sourceTypeName != null;
        assert targetTypeName != null;
        assert degree != null;
        m_attributeName = attributeName;
        m_isSourceAttribute = isSourceAttribute;
        m_sourceTypeName = sourceTypeName;
        m_targetTypeName = targetTypeName;
        m_degree = degree;
    }

    @Override
    public IDeferredUpdates relate(IDfSession session, boolean outbound, IDfId fromId, IDfObjectIdentity toId, Map<String, Object> linkData)
        throws DfException
    {
        // Created lazily and at most once per call, only when tracing is on, so untraced calls
        // allocate no JoinPoint; the object built here is reused by the after-returning or
        // after-throwing advice.
        JoinPoint joinPoint = null;
        try
        {
            // BaseTracingAspect.ajc$if$2baad72c() is asked again at each of the three advice
            // points, so if tracing is switched on while the call runs, the join point is first
            // built at the end of the call instead.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(relateJoinPoint, this, this, new Object[] {
                        session, Conversions.booleanObject(outbound), fromId, toId, linkData
                    });
                // Before advice sees the raw arguments, so it runs ahead of the asserts and checks
                // below.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            assert session != null;
            assert fromId != null;
            // A null id is refused here only when assertions are enabled; getHomeId asserts the
            // same thing again.
            assert !fromId.isNull();
            assert toId != null;
            // A null or empty linkData map is accepted and ignored; a map with any entry fails,
            // because the only thing this relationship stores for a link is the id in one
            // attribute.
            if(linkData != null && linkData.size() > 0)
                throw DfRelationshipExceptions.relationshipDoesntSupportLinkData();
            // A version identity whose label is null is refused with the late-binding error before
            // any object is loaded, so nothing is changed on that path.
            if((toId instanceof IDfVersionIdentity) && ((IDfVersionIdentity)toId).getVersionLabel() == null)
                throw DfRelationshipExceptions.relationshipDoesntSupportLateBinding();
            // Resolving has to come before getHomeId, which asserts that toId is not a null id,
            // and before toId is used as the away id that gets written into the attribute.
            toId.resolve(session);
            // Example: for a target attribute with outbound true the home is toId, the target, and
            // fromId becomes the away id; for a source attribute with outbound true the home is
            // fromId itself and toId is the away id.
            IDfId homeId = getHomeId(fromId, toId, outbound);
            // Whichever id is not the home is the one written into the home's attribute; if fromId
            // and toId are equal, the home is fromId and the away id is toId, the same value.
            IDfId awayId = homeId.equals(fromId) ? toId : fromId;
            IDfPersistentObject homeObject = session.getObject(homeId);
            IdAttribute idAttribute = new IdAttribute(homeObject, m_attributeName);
            // ONE_TO_ONE overwrites the single value on either side; ONE_TO_MANY appends on a
            // source, since one source has many targets, but overwrites on a target, which refers
            // to one source; MANY_TO_MANY appends. Overwriting replaces whatever earlier link that
            // one attribute held.
            switch(m_degree)
            {
            case ONE_TO_ONE:
                idAttribute.setId(awayId);
                break;

            case ONE_TO_MANY:
                if(m_isSourceAttribute)
                    idAttribute.appendId(awayId);
                else
                    idAttribute.setId(awayId);
                break;

            case MANY_TO_MANY:
                idAttribute.appendId(awayId);
                break;

            // An unlisted degree edits nothing, but the home object is still passed to save below.
            default:
                break;
            }
            // The home object goes to a new IDeferredUpdates and the method returns what that save
            // call returns; nothing is written to the object's store from this method.
            IDeferredUpdates result = com.seldevia.fc.client.relationship.internal.Factory.newDeferredUpdates().save(homeObject);
            // After-returning advice receives the same value the method returns, using the join
            // point built earlier if there is one.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(relateJoinPoint, this, this, new Object[] {
                        session, Conversions.booleanObject(outbound), fromId, toId, linkData
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        }
        catch(Throwable e)
        {
            // Any throwable from the try body, including the relationship exceptions above and
            // DfException from loading or resolving, reaches the after-throwing advice before it
            // is rethrown unchanged.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(relateJoinPoint, this, this, new Object[] {
                        session, Conversions.booleanObject(outbound), fromId, toId, linkData
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // Rethrowing a caught Throwable compiles under the declared DfException because the
            // try body can only throw DfException or unchecked exceptions.
            throw e;
        }
    }

    /**
     * Mirrors relate: the same late-binding check, the same resolve and the same home and away
     * choice, but the switch removes or clears instead of setting or appending. No link data is
     * taken, so there is no link-data check.
     */
    @Override
    public IDeferredUpdates unrelate(IDfSession session, boolean outbound, IDfId fromId, IDfObjectIdentity toId)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(unrelateJoinPoint, this, this, new Object[] {
                        session, Conversions.booleanObject(outbound), fromId, toId
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            assert session != null;
            assert fromId != null;
            assert !fromId.isNull();
            assert toId != null;
            if((toId instanceof IDfVersionIdentity) && ((IDfVersionIdentity)toId).getVersionLabel() == null)
                throw DfRelationshipExceptions.relationshipDoesntSupportLateBinding();
            // Resolved for the same reason as in relate: getHomeId asserts a non-null toId, and
            // removeId is given toId when it is the away id.
            toId.resolve(session);
            IDfId homeId = getHomeId(fromId, toId, outbound);
            IDfId awayId = homeId.equals(fromId) ? toId : fromId;
            IDfPersistentObject homeObject = session.getObject(homeId);
            IdAttribute idAttribute = new IdAttribute(homeObject, m_attributeName);
            switch(m_degree)
            {
            // ONE_TO_ONE clears the single value without comparing it to awayId, so the attribute
            // ends up empty whichever object it pointed to.
            case ONE_TO_ONE:
                idAttribute.clearId();
                break;

            // ONE_TO_MANY on a source removes only awayId from the list and keeps the other
            // targets; on a target the single back-reference is cleared, again without comparing
            // it to awayId.
            case ONE_TO_MANY:
                if(m_isSourceAttribute)
                    idAttribute.removeId(awayId);
                else
                    idAttribute.clearId();
                break;

            case MANY_TO_MANY:
                idAttribute.removeId(awayId);
                break;

            default:
                break;
            }
            // The home object is handed to save even when the switch changed nothing, matching
            // relate.
            IDeferredUpdates result = com.seldevia.fc.client.relationship.internal.Factory.newDeferredUpdates().save(homeObject);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(unrelateJoinPoint, this, this, new Object[] {
                        session, Conversions.booleanObject(outbound), fromId, toId
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(unrelateJoinPoint, this, this, new Object[] {
                        session, Conversions.booleanObject(outbound), fromId, toId
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Removes every link of fromId in the given direction. Unlike relate and unrelate, no identity
     * is resolved, because only fromId is given.
     */
    @Override
    public IDeferredUpdates unrelateAll(IDfSession session, boolean outbound, IDfId fromId)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(unrelateAllJoinPoint, this, this, new Object[] {
                        session, Conversions.booleanObject(outbound), fromId
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            assert session != null;
            assert fromId != null;
            assert !fromId.isNull();
            // Created before the branch so that whichever helper runs writes into this one object,
            // which is then returned.
            IDeferredUpdates deferredUpdates = com.seldevia.fc.client.relationship.internal.Factory.newDeferredUpdates();
            // Outbound with a source attribute, or inbound with a target attribute, means fromId
            // itself holds the attribute and one object is edited; the other two cases query for
            // the objects that point at fromId and unrelate each one.
            if(outbound)
            {
                if(m_isSourceAttribute)
                    unlinkAllOutboundSourceAttribute(session, fromId, deferredUpdates);
                else
                    unlinkAllOutboundTargetAttribute(session, fromId, deferredUpdates);
            } else
            if(m_isSourceAttribute)
                unlinkAllInboundSourceAttribute(session, fromId, deferredUpdates);
            else
                unlinkAllInboundTargetAttribute(session, fromId, deferredUpdates);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(unrelateAllJoinPoint, this, this, new Object[] {
                        session, Conversions.booleanObject(outbound), fromId
                    });
                // The filled deferredUpdates is passed to the after-returning advice, the same
                // object returned below.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(deferredUpdates, joinPoint);
            }
            return deferredUpdates;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(unrelateAllJoinPoint, this, this, new Object[] {
                        session, Conversions.booleanObject(outbound), fromId
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns an empty map for each call that gets past the late-binding check; session, outbound
     * and fromId are only passed to the tracing join point, and unlike the methods above none of
     * the arguments is asserted.
     */
    @Override
    public Map<String, Object> getLinkData(IDfSession session, boolean outbound, IDfId fromId, IDfObjectIdentity toId)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getLinkDataJoinPoint, this, this, new Object[] {
                        session, Conversions.booleanObject(outbound), fromId, toId
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if((toId instanceof IDfVersionIdentity) && ((IDfVersionIdentity)toId).getVersionLabel() == null)
                throw DfRelationshipExceptions.relationshipDoesntSupportLateBinding();
            // Collections.emptyMap() is immutable, so a caller that tries to put entries into the
            // result gets UnsupportedOperationException.
            Map<String, Object> result = Collections.emptyMap();
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getLinkDataJoinPoint, this, this, new Object[] {
                        session, Conversions.booleanObject(outbound), fromId, toId
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getLinkDataJoinPoint, this, this, new Object[] {
                        session, Conversions.booleanObject(outbound), fromId, toId
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns null whenever it returns normally; only the late-binding check runs, so the
     * identities refused by relate are refused here as well.
     */
    @Override
    public IDfTypedObject getLinkDataWithType(IDfSession session, boolean source, IDfId fromId, IDfObjectIdentity toId)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getLinkDataWithTypeJoinPoint, this, this, new Object[] {
                        session, Conversions.booleanObject(source), fromId, toId
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if((toId instanceof IDfVersionIdentity) && ((IDfVersionIdentity)toId).getVersionLabel() == null)
                throw DfRelationshipExceptions.relationshipDoesntSupportLateBinding();
            // No object is loaded or queried; null is the result for every identity that passes
            // the check above.
            IDfTypedObject result = null;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getLinkDataWithTypeJoinPoint, this, this, new Object[] {
                        session, Conversions.booleanObject(source), fromId, toId
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getLinkDataWithTypeJoinPoint, this, this, new Object[] {
                        session, Conversions.booleanObject(source), fromId, toId
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Lists the objects on the other side of fromId's links. The two cases where fromId holds the
     * attribute read it directly, and the other two query the type of the side that holds it. No
     * identity is resolved because only fromId is given.
     */
    @Override
    public IDfResourceIterator<IDfObjectIdentity> getAllRelated(IDfSession session, boolean outbound, IDfId fromId)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getAllRelatedJoinPoint, this, this, new Object[] {
                        session, Conversions.booleanObject(outbound), fromId
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            assert session != null;
            assert fromId != null;
            assert !fromId.isNull();
            IDfResourceIterator<IDfObjectIdentity> result;
            // Direction and attribute side pick the helper; for example inbound with a source
            // attribute means fromId is a target, so the sources pointing at it are found by
            // query.
            if(outbound)
            {
                if(m_isSourceAttribute)
                    result = getAllLinkedOutboundSourceAttribute(fromId, session);
                else
                    result = getAllLinkedOutboundTargetAttribute(fromId, session);
            } else
            if(m_isSourceAttribute)
                result = getAllLinkedInboundSourceAttribute(fromId, session);
            else
                result = getAllLinkedInboundTargetAttribute(fromId, session);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getAllRelatedJoinPoint, this, this, new Object[] {
                        session, Conversions.booleanObject(outbound), fromId
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getAllRelatedJoinPoint, this, this, new Object[] {
                        session, Conversions.booleanObject(outbound), fromId
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Tells whether candidateId is linked to fromId in the given direction by loading one object,
     * whichever of the two holds the attribute, and checking its attribute; no query is run.
     */
    @Override
    public boolean isRelated(IDfSession session, boolean outbound, IDfId fromId, IDfObjectIdentity candidateId)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(isRelatedJoinPoint, this, this, new Object[] {
                        session, Conversions.booleanObject(outbound), fromId, candidateId
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            assert session != null;
            assert fromId != null;
            assert !fromId.isNull();
            assert candidateId != null;
            // Same late-binding rule as relate, applied to the candidate before it is resolved.
            if((candidateId instanceof IDfVersionIdentity) && ((IDfVersionIdentity)candidateId).getVersionLabel() == null)
                throw DfRelationshipExceptions.relationshipDoesntSupportLateBinding();
            // Resolved before the helpers use the candidate as a plain id, passing it to
            // session.getObject or hasId.
            candidateId.resolve(session);
            boolean result;
            // Example: outbound with a target attribute means candidateId is the target, so
            // isLinkedOutboundTargetAttribute loads the candidate and checks that its attribute
            // contains fromId.
            if(outbound)
            {
                if(m_isSourceAttribute)
                    result = isLinkedOutboundSourceAttribute(session, fromId, candidateId);
                else
                    result = isLinkedOutboundTargetAttribute(session, fromId, candidateId);
            } else
            if(m_isSourceAttribute)
                result = isLinkedInboundSourceAttribute(session, fromId, candidateId);
            else
                result = isLinkedInboundTargetAttribute(session, fromId, candidateId);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(isRelatedJoinPoint, this, this, new Object[] {
                        session, Conversions.booleanObject(outbound), fromId, candidateId
                    });
                // The boolean result is boxed with Conversions.booleanObject because the advice
                // takes an Object.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint);
            }
            return result;
        }
        catch(Throwable e) 
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(isRelatedJoinPoint, this, this, new Object[] {
                        session, Conversions.booleanObject(outbound), fromId, candidateId
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Answers whether the object on the given side is the one whose attribute this relationship
     * edits: source true yields m_isSourceAttribute and source false its negation. The session is
     * not read.
     */
    @Override
    public boolean willBeModified(IDfSession session, boolean source)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // With exactly two arguments, makeJP takes them directly instead of an Object
                // array.
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(willBeModifiedJoinPoint, this, this, session, Conversions.booleanObject(source));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean result;
            // Example: with a target attribute, willBeModified(session, true) is false and
            // willBeModified(session, false) is true.
            if(source)
                result = m_isSourceAttribute;
            else
                result = !m_isSourceAttribute;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(willBeModifiedJoinPoint, this, this, session, Conversions.booleanObject(source));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint);
            }
            return result;
        }
        catch(Throwable e) 
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(willBeModifiedJoinPoint, this, this, session, Conversions.booleanObject(source));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Inbound with a target attribute: fromId is the target and holds the attribute, so only
     * fromId's own object is edited and no query is needed. ONE_TO_ONE and ONE_TO_MANY keep a
     * single id on the target side, which is cleared; MANY_TO_MANY keeps a list, which is emptied.
     */
    private void unlinkAllInboundTargetAttribute(IDfSession session, IDfId fromId, IDeferredUpdates deferredUpdates)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(unlinkAllInboundTargetAttributeJoinPoint, this, this, new Object[] {
                        session, fromId, deferredUpdates
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // awayObject is fromId's own object, and in this case it is also the holder of the
            // attribute.
            IDfPersistentObject awayObject = session.getObject(fromId);
            IdAttribute idAttribute = new IdAttribute(awayObject, m_attributeName);
            switch(m_degree)
            {
            case ONE_TO_ONE:
            case ONE_TO_MANY:
                idAttribute.clearId();
                break;

            case MANY_TO_MANY:
                idAttribute.removeAllIds();
                break;

            default:
                break;
            }
            // Added to the deferredUpdates passed in by unrelateAll rather than to a new one, so
            // every change for the call ends up in the single object unrelateAll returns.
            deferredUpdates.save(awayObject);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(unlinkAllInboundTargetAttributeJoinPoint, this, this, new Object[] {
                        session, fromId, deferredUpdates
                    });
                // A void method passes null as the returned value to the after-returning advice.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch(Throwable e) 
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(unlinkAllInboundTargetAttributeJoinPoint, this, this, new Object[] {
                        session, fromId, deferredUpdates
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Inbound with a source attribute: fromId is a target and the links live on the sources, so
     * every source whose attribute holds fromId is found by query and unlinked one at a time
     * through unrelate.
     */
    private void unlinkAllInboundSourceAttribute(IDfSession session, IDfId fromId, IDeferredUpdates deferredUpdates)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(unlinkAllInboundSourceAttributeJoinPoint, this, this, new Object[] {
                        session, fromId, deferredUpdates
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // s_clientX is shared by all instances; each call gets its own query object here and
            // sets its own query text.
            IDfQuery query = s_clientX.getQuery();
            // Example: with source type my_src, attribute link_ids and degree MANY_TO_MANY, the
            // text is select r_object_id from my_src where any link_ids='<fromId>'.
            query.setDQL(makeQueryString(m_sourceTypeName, fromId));
            // The collection stays open while the rows are walked and is closed in the finally
            // block below.
            IDfCollection sources = query.execute(session, IDfQuery.DF_EXECREAD_QUERY);
            try
            {
                // Each row's r_object_id is a source; unrelate gets outbound true with that source
                // as fromId, so getHomeId picks the source as home and this method's fromId,
                // wrapped as an absolute identity, is removed from it. Each unrelate call also
                // repeats the late-binding check, resolves the identity, loads the source and
                // returns its own IDeferredUpdates, which is passed to add on the shared one.
                for(; sources.next(); deferredUpdates.add(unrelate(session, true, sources.getId(DfDocbaseConstants.R_OBJECT_ID), s_smartClientX.getAbsoluteIdentity(fromId))));
            }
            finally
            {
                // The collection is closed even if unrelate throws part way; changes already added
                // stay in deferredUpdates while the exception propagates. The null check also
                // covers an execute call that returned null.
                if(sources != null)
                    sources.close();
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(unlinkAllInboundSourceAttributeJoinPoint, this, this, new Object[] {
                        session, fromId, deferredUpdates
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch(Throwable e) 
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(unlinkAllInboundSourceAttributeJoinPoint, this, this, new Object[] {
                        session, fromId, deferredUpdates
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Outbound with a target attribute: fromId is the source and the links live on the targets, so
     * every target whose attribute refers to fromId is queried and unlinked through unrelate.
     */
    private void unlinkAllOutboundTargetAttribute(IDfSession session, IDfId fromId, IDeferredUpdates deferredUpdates)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(unlinkAllOutboundTargetAttributeJoinPoint, this, this, new Object[] {
                        session, fromId, deferredUpdates
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfQuery query = s_clientX.getQuery();
            // The query runs over the target type because the targets carry the attribute; on this
            // side makeQueryString adds "any" only for MANY_TO_MANY.
            query.setDQL(makeQueryString(m_targetTypeName, fromId));
            IDfCollection targets = query.execute(session, IDfQuery.DF_EXECREAD_QUERY);
            try
            {
                // Here fromId stays fromId and each target row becomes toId, still with outbound
                // true, so getHomeId returns the target as home and fromId is cleared or removed
                // from its attribute. Each unrelate result is added to the shared deferredUpdates
                // as in the source-side loop.
                for(; targets.next(); deferredUpdates.add(unrelate(session, true, fromId, s_smartClientX.getAbsoluteIdentity(targets.getId(DfDocbaseConstants.R_OBJECT_ID)))));
            }
            finally
            {
                // Closed in finally, as in the source-side loop, whether or not an unrelate call
                // fails.
                if(targets != null)
                    targets.close();
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(unlinkAllOutboundTargetAttributeJoinPoint, this, this, new Object[] {
                        session, fromId, deferredUpdates
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch(Throwable e) 
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(unlinkAllOutboundTargetAttributeJoinPoint, this, this, new Object[] {
                        session, fromId, deferredUpdates
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Outbound with a source attribute: fromId holds the attribute, so only its own object
     * changes. ONE_TO_ONE keeps one id, which is cleared. ONE_TO_MANY and MANY_TO_MANY keep a list
     * on the source side, which is emptied. The object is handed to deferredUpdates whatever the
     * degree.
     */
    private void unlinkAllOutboundSourceAttribute(IDfSession session, IDfId fromId, IDeferredUpdates deferredUpdates)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(unlinkAllOutboundSourceAttributeJoinPoint, this, this, new Object[] {
                        session, fromId, deferredUpdates
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Only one object is loaded and no query is run, unlike the two unlink helpers that
            // have to search for the holders of the attribute.
            IDfPersistentObject homeObject = session.getObject(fromId);
            IdAttribute idAttribute = new IdAttribute(homeObject, m_attributeName);
            switch(m_degree)
            {
            case ONE_TO_ONE:
                idAttribute.clearId();
                break;

            case ONE_TO_MANY:
            case MANY_TO_MANY:
                idAttribute.removeAllIds();
                break;

            default:
                break;
            }
            deferredUpdates.save(homeObject);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(unlinkAllOutboundSourceAttributeJoinPoint, this, this, new Object[] {
                        session, fromId, deferredUpdates
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch(Throwable e) 
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(unlinkAllOutboundSourceAttributeJoinPoint, this, this, new Object[] {
                        session, fromId, deferredUpdates
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Inbound with a target attribute: fromId is the target and holds the attribute, so its
     * sources are read straight from it. ONE_TO_ONE and ONE_TO_MANY store one id, returned as an
     * iterator over that single id as an absolute identity; MANY_TO_MANY returns the iterator
     * built by getAllIds.
     */
    private IDfResourceIterator<IDfObjectIdentity> getAllLinkedInboundTargetAttribute(IDfId fromId, IDfSession session)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getAllLinkedInboundTargetAttributeJoinPoint, this, this, fromId, session);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // fromId's object is loaded even for an unlisted degree, whose result is empty.
            IDfPersistentObject homeObject = session.getObject(fromId);
            IdAttribute idAttribute = new IdAttribute(homeObject, m_attributeName);
            IDfResourceIterator result;
            switch(m_degree)
            {
            case ONE_TO_ONE:
            case ONE_TO_MANY:
                result = new IteratorBasedIdIterator(s_smartClientX.getAbsoluteIdentity(idAttribute.getId()));
                break;

            case MANY_TO_MANY:
                result = idAttribute.getAllIds();
                break;

            default:
                // An unlisted degree gets an iterator over a new empty list, so callers receive an
                // iterator rather than null.
                result = new IteratorBasedIdIterator((new ArrayList()).iterator());
                break;
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getAllLinkedInboundTargetAttributeJoinPoint, this, this, fromId, session);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        }
        catch(Throwable e) 
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getAllLinkedInboundTargetAttributeJoinPoint, this, this, fromId, session);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Inbound with a source attribute: the sources holding fromId are found by querying the source
     * type, and the result collection is wrapped in a CollectionBasedIdIterator. Unlike the unlink
     * helpers, nothing in this method closes the collection; it stays open inside the returned
     * iterator.
     */
    private IDfResourceIterator<IDfObjectIdentity> getAllLinkedInboundSourceAttribute(IDfId fromId, IDfSession session)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getAllLinkedInboundSourceAttributeJoinPoint, this, this, fromId, session);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfQuery query = s_clientX.getQuery();
            query.setDQL(makeQueryString(m_sourceTypeName, fromId));
            // The collection from execute goes straight into the iterator, so rows are read as the
            // caller walks it rather than here.
            IDfResourceIterator result = new CollectionBasedIdIterator(query.execute(session, IDfQuery.DF_EXECREAD_QUERY));
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getAllLinkedInboundSourceAttributeJoinPoint, this, this, fromId, session);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        }
        catch(Throwable e) 
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getAllLinkedInboundSourceAttributeJoinPoint, this, this, fromId, session);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Outbound with a target attribute: fromId is the source and its targets are those whose
     * attribute refers to it, found by querying the target type; the open result collection is
     * handed to the returned iterator.
     */
    private IDfResourceIterator<IDfObjectIdentity> getAllLinkedOutboundTargetAttribute(IDfId fromId, IDfSession session)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getAllLinkedOutboundTargetAttributeJoinPoint, this, this, fromId, session);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfQuery query = s_clientX.getQuery();
            // Built by the same makeQueryString call that unlinkAllOutboundTargetAttribute makes,
            // so listing and unlinking in this case select by the same condition.
            query.setDQL(makeQueryString(m_targetTypeName, fromId));
            IDfResourceIterator result = new CollectionBasedIdIterator(query.execute(session, IDfQuery.DF_EXECREAD_QUERY));
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getAllLinkedOutboundTargetAttributeJoinPoint, this, this, fromId, session);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        }
        catch(Throwable e) 
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getAllLinkedOutboundTargetAttributeJoinPoint, this, this, fromId, session);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Outbound with a source attribute: fromId holds the attribute and its targets are read from
     * it. ONE_TO_ONE wraps the single id; ONE_TO_MANY and MANY_TO_MANY both keep a list on the
     * source side and use getAllIds, whereas in the inbound target case ONE_TO_MANY keeps a single
     * id.
     */
    private IDfResourceIterator<IDfObjectIdentity> getAllLinkedOutboundSourceAttribute(IDfId fromId, IDfSession session)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getAllLinkedOutboundSourceAttributeJoinPoint, this, this, fromId, session);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfPersistentObject homeObject = session.getObject(fromId);
            IdAttribute idAttribute = new IdAttribute(homeObject, m_attributeName);
            IDfResourceIterator result;
            switch(m_degree)
            {
            case ONE_TO_ONE:
                result = new IteratorBasedIdIterator(s_smartClientX.getAbsoluteIdentity(idAttribute.getId()));
                break;

            case ONE_TO_MANY:
            case MANY_TO_MANY:
                result = idAttribute.getAllIds();
                break;

            default:
                // An unlisted degree gets an empty iterator here too, not null.
                result = new IteratorBasedIdIterator((new ArrayList()).iterator());
                break;
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getAllLinkedOutboundSourceAttributeJoinPoint, this, this, fromId, session);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        }
        catch(Throwable e) 
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getAllLinkedOutboundSourceAttributeJoinPoint, this, this, fromId, session);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Inbound with a target attribute: fromId is the target and holds the attribute, so the check
     * is whether fromId's attribute contains candidateId. hasId is used for every degree, whether
     * the attribute holds one id or a list.
     */
    private boolean isLinkedInboundTargetAttribute(IDfSession session, IDfId fromId, IDfId candidateId)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(isLinkedInboundTargetAttributeJoinPoint, this, this, new Object[] {
                        session, fromId, candidateId
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // fromId's object is loaded on every call; this class keeps no loaded objects between
            // calls.
            IdAttribute idAttribute = new IdAttribute(session.getObject(fromId), m_attributeName);
            boolean result = idAttribute.hasId(candidateId);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(isLinkedInboundTargetAttributeJoinPoint, this, this, new Object[] {
                        session, fromId, candidateId
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint);
            }
            return result;
        }
        catch(Throwable e) 
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(isLinkedInboundTargetAttributeJoinPoint, this, this, new Object[] {
                        session, fromId, candidateId
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Inbound with a source attribute: candidateId is the source and holds the attribute, so the
     * candidate's object is loaded and checked for fromId. Reading that one object replaces a
     * query over all sources.
     */
    private boolean isLinkedInboundSourceAttribute(IDfSession session, IDfId fromId, IDfId candidateId)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(isLinkedInboundSourceAttributeJoinPoint, this, this, new Object[] {
                        session, fromId, candidateId
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IdAttribute idAttribute = new IdAttribute(session.getObject(candidateId), m_attributeName);
            boolean result = idAttribute.hasId(fromId);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(isLinkedInboundSourceAttributeJoinPoint, this, this, new Object[] {
                        session, fromId, candidateId
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint);
            }
            return result;
        }
        catch(Throwable e) 
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(isLinkedInboundSourceAttributeJoinPoint, this, this, new Object[] {
                        session, fromId, candidateId
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Outbound with a target attribute: candidateId is the target that would hold the
     * back-reference, so its attribute is searched for fromId. The body matches
     * isLinkedInboundSourceAttribute because in both cases the candidate is the holder.
     */
    private boolean isLinkedOutboundTargetAttribute(IDfSession session, IDfId fromId, IDfId candidateId)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(isLinkedOutboundTargetAttributeJoinPoint, this, this, new Object[] {
                        session, fromId, candidateId
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IdAttribute idAttribute = new IdAttribute(session.getObject(candidateId), m_attributeName);
            boolean result = idAttribute.hasId(fromId);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(isLinkedOutboundTargetAttributeJoinPoint, this, this, new Object[] {
                        session, fromId, candidateId
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint);
            }
            return result;
        }
        catch(Throwable e) 
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(isLinkedOutboundTargetAttributeJoinPoint, this, this, new Object[] {
                        session, fromId, candidateId
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Outbound with a source attribute: fromId is the source and holds the attribute, so fromId's
     * attribute is searched for candidateId, the same body as isLinkedInboundTargetAttribute.
     */
    private boolean isLinkedOutboundSourceAttribute(IDfSession session, IDfId fromId, IDfId candidateId)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(isLinkedOutboundSourceAttributeJoinPoint, this, this, new Object[] {
                        session, fromId, candidateId
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IdAttribute idAttribute = new IdAttribute(session.getObject(fromId), m_attributeName);
            boolean result = idAttribute.hasId(candidateId);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(isLinkedOutboundSourceAttributeJoinPoint, this, this, new Object[] {
                        session, fromId, candidateId
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint);
            }
            return result;
        }
        catch(Throwable e) 
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(isLinkedOutboundSourceAttributeJoinPoint, this, this, new Object[] {
                        session, fromId, candidateId
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    // Returns the id of the object that holds the id attribute.
    private IDfId getHomeId(IDfId fromId, IDfId toId, boolean isOutbound)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getHomeIdJoinPoint, this, this, new Object[] {
                        fromId, toId, Conversions.booleanObject(isOutbound)
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // relate and unrelate call resolve on toId before calling here.
            assert fromId != null;
            assert !fromId.isNull();
            assert toId != null;
            assert !toId.isNull();
            IDfId result;
            // The four cases are: a source attribute gives fromId when outbound and toId when
            // inbound, and a target attribute gives toId when outbound and fromId when inbound. So
            // the home is fromId exactly when isOutbound equals m_isSourceAttribute.
            if(m_isSourceAttribute)
                result = isOutbound ? fromId : toId;
            else
                result = isOutbound ? toId : fromId;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getHomeIdJoinPoint, this, this, new Object[] {
                        fromId, toId, Conversions.booleanObject(isOutbound)
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        }
        catch(Throwable e) 
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getHomeIdJoinPoint, this, this, new Object[] {
                        fromId, toId, Conversions.booleanObject(isOutbound)
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // The method declares no checked exceptions, so only unchecked ones can reach this
            // rethrow.
            throw e;
        }
    }

    /**
     * Builds a DQL select of r_object_id over typeName for objects whose attribute refers to id.
     * The "any " cases are exactly those in which relate builds a list with appendId, and the
     * plain comparison is used where relate stores one id with setId.
     */
    private String makeQueryString(String typeName, IDfId id)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(makeQueryStringJoinPoint, this, this, typeName, id);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            assert typeName != null;
            assert id != null;
            assert !id.isNull();
            assert m_degree != null;
            StringBuffer query = new StringBuffer();
            // Only r_object_id is selected; the unlink loops read just that column through
            // getId(R_OBJECT_ID).
            query.append("select r_object_id from ").append(typeName);
            query.append(" where ");
            // "any " is added only for a source attribute with ONE_TO_MANY or MANY_TO_MANY and for
            // a target attribute with MANY_TO_MANY. Every other combination compares the attribute
            // directly.
            if(m_isSourceAttribute && (m_degree == DfRelationshipDegree.ONE_TO_MANY || m_degree == DfRelationshipDegree.MANY_TO_MANY))
                query.append("any ");
            else
            if(!m_isSourceAttribute && m_degree == DfRelationshipDegree.MANY_TO_MANY)
                query.append("any ");
            // The id text from id.getId() is placed between single quotes with no other
            // processing. Example: type t_src, attribute ref_id, target side with ONE_TO_MANY
            // gives select r_object_id from t_src where ref_id='<id>'.
            query.append(m_attributeName).append("='").append(id.getId()).append("'");
            String result = query.toString();
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(makeQueryStringJoinPoint, this, this, typeName, id);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        }
        catch(Throwable e) 
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(makeQueryStringJoinPoint, this, this, typeName, id);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Name of the id-valued attribute read and written through IdAttribute, and placed in the
     * query text by makeQueryString.
     */
    private String m_attributeName;
    /**
     * True when the attribute lives on the source object, false when it lives on the target;
     * together with the direction flag it decides the home object in getHomeId, the helper each
     * public method calls, and the answer of willBeModified.
     */
    private boolean m_isSourceAttribute;
    /**
     * Queried only when sources hold the attribute; each query in this class runs over the type of
     * the side that holds it.
     */
    private String m_sourceTypeName;
    /**
     * Queried only when targets hold the attribute, by the outbound target-attribute helpers.
     */
    private String m_targetTypeName;
    /**
     * Decides whether each side keeps one id or a list, which IdAttribute call is made, and
     * whether queries use "any"; a null value fails at the first switch that reads it.
     */
    private DfRelationshipDegree m_degree;
    /**
     * Shared by all instances and used only to obtain IDfQuery objects.
     */
    private static final IDfClientX s_clientX = new DfClientX();
    /**
     * Shared by all instances; turns plain ids into absolute identities for the single-id
     * iterators and for the unrelate calls made while unlinking all.
     */
    private static final IDfSmartClientX s_smartClientX = new DfSmartClientX();
    /**
     * These static parts are filled by the static block above, which runs before these
     * declarations in textual order; giving any of them an initializer such as = null would run
     * afterwards and overwrite the value.
     */
    private static JoinPoint.StaticPart relateJoinPoint;
    private static JoinPoint.StaticPart unrelateJoinPoint;
    private static JoinPoint.StaticPart unrelateAllJoinPoint;
    private static JoinPoint.StaticPart getLinkDataJoinPoint;
    private static JoinPoint.StaticPart getLinkDataWithTypeJoinPoint;
    private static JoinPoint.StaticPart getAllRelatedJoinPoint;
    private static JoinPoint.StaticPart isRelatedJoinPoint;
    private static JoinPoint.StaticPart willBeModifiedJoinPoint;
    private static JoinPoint.StaticPart unlinkAllInboundTargetAttributeJoinPoint;
    private static JoinPoint.StaticPart unlinkAllInboundSourceAttributeJoinPoint;
    private static JoinPoint.StaticPart unlinkAllOutboundTargetAttributeJoinPoint;
    private static JoinPoint.StaticPart unlinkAllOutboundSourceAttributeJoinPoint;
    private static JoinPoint.StaticPart getAllLinkedInboundTargetAttributeJoinPoint;
    private static JoinPoint.StaticPart getAllLinkedInboundSourceAttributeJoinPoint;
    private static JoinPoint.StaticPart getAllLinkedOutboundTargetAttributeJoinPoint;
    private static JoinPoint.StaticPart getAllLinkedOutboundSourceAttributeJoinPoint;
    private static JoinPoint.StaticPart isLinkedInboundTargetAttributeJoinPoint;
    private static JoinPoint.StaticPart isLinkedInboundSourceAttributeJoinPoint;
    private static JoinPoint.StaticPart isLinkedOutboundTargetAttributeJoinPoint;
    private static JoinPoint.StaticPart isLinkedOutboundSourceAttributeJoinPoint;
    private static JoinPoint.StaticPart getHomeIdJoinPoint;
    private static JoinPoint.StaticPart makeQueryStringJoinPoint;
}
