/*
 * Answers relationship-schema questions: which source or target roles a type name or a persistent
 * object may take in the relationships supplied by getAllRelationships(), and whether it may fill
 * one named role. The public entry points null-check their arguments and validate any relationship
 * name and role they are given against that map. They then hand off to private helpers that split
 * each check into a source side and a target side, both ending in one of the two isCompatible
 * overloads. Type-name checks reach the session held in m_session through isInstanceOf, while
 * object checks ask the object itself. Static helpers decide whether a last query time is older
 * than an expiration interval read from preferences in minutes. Each method and the constructor
 * report entry, normal return and thrown exceptions to TracingAspect when the BaseTracingAspect
 * guard allows, using static join-point parts that the static initializer builds before any
 * instance exists.
 */
package com.seldevia.fc.client.relationship.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.relationship.IDfRelatable;
import com.seldevia.fc.client.relationship.IDfRelationshipInfo;
import com.seldevia.fc.client.relationship.IDfRelationshipRolePair;
import com.seldevia.fc.client.relationship.IDfRelationshipSchema;
import com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions;
import com.seldevia.fc.client.smart.IDfConstraint;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Every lookup reads relationships through getAllRelationships(), keyed by relationship name, with
 * IDfRelationshipInfo values that carry the source and target roles and types. The class is
 * abstract and package-private, so instances come only from concrete subclasses in this package,
 * always through the session constructor.
 */
abstract class AbstractSchema
    implements IDfRelationshipSchema
{

    /**
     * Session given to the constructor; never null after construction and, being final, never
     * reassigned. isInstanceOf consults it to load a candidate type and ask about its supertypes,
     * and getSession returns it to package code.
     */
    private final IDfSession m_session;
    /**
     * Factor that turns the expiration preference, read in minutes, into milliseconds; for example
     * 5 minutes becomes 5 * 60000 = 300000 ms.
     */
    private static final long MILLISECONDS_PER_MINUTE = 60000L;
    /**
     * True when assertions are disabled for this class. Each assertion-style null check tests it
     * first, so those checks throw AssertionError only when assertions are enabled for the class
     * (for example with -ea) and otherwise do nothing.
     */
    private static final boolean assertionsOff;
    /**
     * One static join-point part per traced method or constructor, all filled once by
     * initJoinPoints from the static initializer. Each method passes only its own part to
     * Factory.makeJP, so a field's number must stay matched to the signature assigned to it in
     * initJoinPoints.
     */
    private static JoinPoint.StaticPart joinPoint0;
    private static JoinPoint.StaticPart joinPoint1;
    private static JoinPoint.StaticPart joinPoint2;
    private static JoinPoint.StaticPart joinPoint3;
    private static JoinPoint.StaticPart joinPoint4;
    private static JoinPoint.StaticPart joinPoint5;
    private static JoinPoint.StaticPart joinPoint6;
    private static JoinPoint.StaticPart joinPoint7;
    private static JoinPoint.StaticPart joinPoint8;
    private static JoinPoint.StaticPart joinPoint9;
    private static JoinPoint.StaticPart joinPoint10;
    private static JoinPoint.StaticPart joinPoint11;
    private static JoinPoint.StaticPart joinPoint12;
    private static JoinPoint.StaticPart joinPoint13;
    private static JoinPoint.StaticPart joinPoint14;
    private static JoinPoint.StaticPart joinPoint15;
    private static JoinPoint.StaticPart joinPoint16;
    private static JoinPoint.StaticPart joinPoint17;
    private static JoinPoint.StaticPart joinPoint18;
    private static JoinPoint.StaticPart joinPoint19;
    private static JoinPoint.StaticPart joinPoint20;
    private static JoinPoint.StaticPart joinPoint21;
    private static JoinPoint.StaticPart joinPoint22;
    private static JoinPoint.StaticPart joinPoint23;
    private static JoinPoint.StaticPart joinPoint24;
    private static JoinPoint.StaticPart joinPoint25;

    /**
     * Join points are created before assertionsOff is set; both happen during class
     * initialization, so they are ready before the constructor or a static helper such as
     * isTimedOut can run.
     */
    static
    {
        initJoinPoints();
        assertionsOff = !AbstractSchema.class.desiredAssertionStatus();
    }

    /**
     * Stores the session after rejecting null with a NullPointerException named "session", so no
     * later method has to null-check m_session. The call is traced with joinPoint25, the
     * initialization part, with the session passed as the traced argument.
     */
    AbstractSchema(IDfSession session)
    {
        JoinPoint point = null;
        try
        {
            // The tracing guard is tested separately before advice, after return and after throw,
            // so it is asked again at each point; when it is false no join point object is built
            // and no aspect instance is fetched.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint25, this, this, session);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The null check runs after the before-advice, so a traced failing call still shows
            // its entry followed by the thrown NullPointerException.
            if(session == null)
                throw new NullPointerException("session");
            m_session = session;
            // The constructor has no result, so its after-returning advice receives only the join
            // point, through a different advice method from the one that receives return values.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint25, this, this, session);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch(Throwable throwable)
        {
            // Any exception or error from the body, including the NullPointerException above, is
            // reported to the after-throwing advice with the same join point before it leaves the
            // constructor.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint25, this, this, session);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            // Rethrowing the caught variable unchanged keeps the original exception object;
            // because the variable is never reassigned, Java's precise rethrow lets the
            // constructor declare no checked exception even though the catch names Throwable.
            throw throwable;
        }
    }

    /**
     * Lists every role pair, across all relationships, that a type name can fill. Passing a null
     * name to getQualifiedRolesInternal selects the scan over all relationships, so no name
     * validation happens here; with an empty map or no matching relationship the result is an
     * empty list.
     */
    public List<IDfRelationshipRolePair> getQualifiedRoles(String type)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint0, this, this, type);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // An explicit check, so a null type fails with a named NullPointerException even when
            // assertions are off, since the internal helper only asserts on it.
            if(type == null)
                throw new NullPointerException("type");
            List<IDfRelationshipRolePair> roles = getQualifiedRolesInternal(type, null);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint0, this, this, type);
                // The list is handed to the after-returning advice as the traced result and then
                // returned to the caller as the same object.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(roles, point);
            }
            return roles;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint0, this, this, type);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Same search as the one-argument form but limited to one relationship; an unknown name is
     * rejected by validateRelationship with the relationshipNotDefined DfException instead of
     * producing an empty list.
     */
    public List<IDfRelationshipRolePair> getQualifiedRoles(String type, String name)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint1, this, this, type, name);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Both arguments are checked before validation, so a null name fails with
            // NullPointerException rather than with the relationshipNotDefined error.
            if(type == null)
                throw new NullPointerException("type");
            if(name == null)
                throw new NullPointerException("name");
            // Validation comes before the lookup; getQualifiedRolesInternal returns an empty list
            // for a name it cannot find, so without this call an unknown name would come back as
            // an empty result instead of an exception.
            validateRelationship(name);
            // Returns zero, one or two pairs for the named relationship: one for the source side
            // and one for the target side, each added only when the type qualifies for that side.
            List<IDfRelationshipRolePair> roles = getQualifiedRolesInternal(type, name);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint1, this, this, type, name);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(roles, point);
            }
            return roles;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint1, this, this, type, name);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Answers whether a type name may play one role in one relationship. All three arguments must
     * be non-null, the name must be in the relationship map and the role must be that
     * relationship's source or target role; otherwise an exception is thrown rather than false
     * returned.
     */
    public boolean isQualifiedForRole(String type, String name, String role)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint2, this, this, new Object[] {
                        type, name, role
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if(type == null)
                throw new NullPointerException("type");
            if(name == null)
                throw new NullPointerException("name");
            if(role == null)
                throw new NullPointerException("role");
            // The relationship check runs first so that an unknown name reports
            // relationshipNotDefined, not a role error.
            validateRelationship(name);
            // Role validation reads the relationship again and throws relationshipRoleNotDefined
            // for a role that equals neither its source nor its target role.
            validateRelationshipRole(name, role);
            // The map is read a third time here; get returns non-null because both validations
            // just confirmed the entry, as long as the map does not change between the reads.
            boolean qualified = isQualified(getAllRelationships().get(name), type, role);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The primitive result is boxed only for the tracing call; the method still
                // returns the primitive value.
                Object result = Conversions.booleanObject(qualified);
                if(point == null)
                    point = Factory.makeJP(joinPoint2, this, this, new Object[] {
                        type, name, role
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return qualified;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint2, this, this, new Object[] {
                        type, name, role
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Object counterpart of getQualifiedRoles(String): the object's own isInstanceOf replaces
     * type-name lookups through the session, and an object that is not an IDfRelatable qualifies
     * for no side, giving an empty list.
     */
    public List<IDfRelationshipRolePair> getQualifiedRoles(IDfPersistentObject object)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint3, this, this, object);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A null object is rejected even with assertions off, since the internal helper only
            // asserts on it.
            if(object == null)
                throw new NullPointerException("object");
            // A null name again means every relationship in the map is scanned.
            List<IDfRelationshipRolePair> roles = getQualifiedRolesInternal(object, null);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint3, this, this, object);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(roles, point);
            }
            return roles;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint3, this, this, object);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Limited to one relationship; an unknown name throws relationshipNotDefined before any
     * qualification check runs.
     */
    public List<IDfRelationshipRolePair> getQualifiedRoles(IDfPersistentObject object, String name)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint4, this, this, object, name);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if(object == null)
                throw new NullPointerException("object");
            if(name == null)
                throw new NullPointerException("name");
            validateRelationship(name);
            List<IDfRelationshipRolePair> roles = getQualifiedRolesInternal(object, name);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint4, this, this, object, name);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(roles, point);
            }
            return roles;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint4, this, this, object, name);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Object counterpart of isQualifiedForRole(String, String, String), with the same null checks,
     * validation order and exceptions; a non-IDfRelatable object passes validation but then yields
     * false.
     */
    public boolean isQualifiedForRole(IDfPersistentObject object, String name, String role)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint5, this, this, new Object[] {
                        object, name, role
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Null checks run in argument order, so with several nulls the reported name is the
            // first of object, name and role.
            if(object == null)
                throw new NullPointerException("object");
            if(name == null)
                throw new NullPointerException("name");
            if(role == null)
                throw new NullPointerException("role");
            validateRelationship(name);
            validateRelationshipRole(name, role);
            // Validation guarantees a non-null info and a role that names one of its two sides, so
            // the final four-argument isQualified never reaches its role-matches-neither false
            // branch from this path.
            boolean qualified = isQualified(getAllRelationships().get(name), object, role);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(qualified);
                if(point == null)
                    point = Factory.makeJP(joinPoint5, this, this, new Object[] {
                        object, name, role
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return qualified;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint5, this, this, new Object[] {
                        object, name, role
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Package-visible check with a boolean result; info, object and constraints are not read, so
     * null for any of them is accepted and the answer does not depend on them.
     */
    boolean satisfiesConstraints(IDfRelationshipInfo info, IDfPersistentObject object, List<IDfConstraint> constraints)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint6, this, this, new Object[] {
                        info, object, constraints
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Constraints are not evaluated here; every object satisfies them.
            boolean satisfied = true;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(satisfied);
                if(point == null)
                    point = Factory.makeJP(joinPoint6, this, this, new Object[] {
                        info, object, constraints
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return satisfied;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint6, this, this, new Object[] {
                        info, object, constraints
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Decides whether an object can fill a role: the object must be an IDfRelatable, and the role
     * must equal the source role with the object an instance of the source type, or equal the
     * target role with the object an instance of the target type. A null type on a side accepts
     * any relatable object on that side.
     */
    boolean isCompatible(IDfRelationshipInfo info, IDfPersistentObject object, String role)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint7, this, this, new Object[] {
                        info, object, role
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // These checks fire only with assertions on; with them off a null info fails with
            // NullPointerException at getSourceRole(), a null object fails the instanceof test and
            // gives false, and a null role matches no role name through equals and gives false.
            if(!assertionsOff && info == null)
                throw new AssertionError();
            if(!assertionsOff && object == null)
                throw new AssertionError();
            if(!assertionsOff && role == null)
                throw new AssertionError();
            // The conditional wraps the whole or-expression, so a non-relatable object returns
            // false with no role check. Example: source role "owner" with null source type, target
            // role "item" with target type "typeB"; for "owner" any relatable object passes, for
            // "item" only an object whose isInstanceOf("typeB") is true passes, and "other" fails
            // both sides.
            boolean compatible = !(object instanceof IDfRelatable) ? false : info.getSourceRole().equals(role) && (info.getSourceType() == null || object.isInstanceOf(info.getSourceType())) || info.getTargetRole().equals(role) && (info.getTargetType() == null || object.isInstanceOf(info.getTargetType()));
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(compatible);
                if(point == null)
                    point = Factory.makeJP(joinPoint7, this, this, new Object[] {
                        info, object, role
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return compatible;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint7, this, this, new Object[] {
                        info, object, role
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Type-name form of the same rule: the role must equal the source role with the type equal to
     * or a subtype of the source type, or the same on the target side; a null type on a side
     * accepts any type name. No IDfRelatable test applies, since only a name is given.
     */
    boolean isCompatible(IDfRelationshipInfo info, String type, String role)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint8, this, this, new Object[] {
                        info, type, role
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Only with assertions on; with them off a null info fails with NullPointerException
            // at getSourceRole(), and a null role matches no role name and gives false.
            if(!assertionsOff && info == null)
                throw new AssertionError();
            if(!assertionsOff && type == null)
                throw new AssertionError();
            if(!assertionsOff && role == null)
                throw new AssertionError();
            // When both role names equal the given role, the source side is tried first and the
            // target side only if the source type test fails. Example: source type "typeA", role
            // equal to the source role and type "typeA": the equality in isInstanceOf succeeds at
            // once and no session lookup happens.
            boolean compatible = info.getSourceRole().equals(role) && (info.getSourceType() == null || isInstanceOf(info.getSourceType(), type)) || info.getTargetRole().equals(role) && (info.getTargetType() == null || isInstanceOf(info.getTargetType(), type));
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(compatible);
                if(point == null)
                    point = Factory.makeJP(joinPoint8, this, this, new Object[] {
                        info, type, role
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return compatible;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint8, this, this, new Object[] {
                        info, type, role
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * True when candidate names the same type as target or one of its subtypes. Mind the argument
     * order: target is the wanted supertype and candidate is the type being tested.
     */
    boolean isInstanceOf(String target, String candidate)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint9, this, this, target, candidate);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if(!assertionsOff && target == null)
                throw new AssertionError();
            if(!assertionsOff && candidate == null)
                throw new AssertionError();
            // The string comparison comes first, so an exact match needs no session call;
            // otherwise the candidate type is loaded through m_session and asked whether it is a
            // subtype of target. Example: target "typeA" with candidate "typeA" gives true at
            // once; with candidate "typeC" the session decides, and a DfException from that lookup
            // is traced and passed on to the caller.
            boolean instance = target.equals(candidate) || m_session.getType(candidate).isSubTypeOf(target);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(instance);
                if(point == null)
                    point = Factory.makeJP(joinPoint9, this, this, target, candidate);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return instance;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint9, this, this, target, candidate);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Gives package code the session fixed at construction; the value is never null because the
     * constructor rejects null.
     */
    IDfSession getSession()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint10, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Read into a local so the same value is both handed to the tracing advice and
            // returned.
            IDfSession session = m_session;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint10, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(session, point);
            }
            return session;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint10, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Static, so it runs without an instance; it reports true only when strictly more time than
     * the configured interval has passed since lastQueryTime. The preference getter is called on
     * every check rather than stored, so each call uses whatever the preferences return at that
     * moment.
     */
    static boolean isTimedOut(Calendar lastQueryTime)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Static methods pass null for both the this and the target object of the join
                // point, since there is no instance.
                if(point == null)
                    point = Factory.makeJP(joinPoint11, null, null, lastQueryTime);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Example: an interval of 5 minutes is 300000 ms; 300000 ms elapsed gives false
            // because the test is strict, 300001 ms gives true. With an interval of 0 any positive
            // elapsed time counts as timed out, while a lastQueryTime in the future gives a
            // negative elapsed time and false.
            boolean timedOut = getElapsedTimeMillis(lastQueryTime) > getExpirationIntervalMillis();
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(timedOut);
                if(point == null)
                    point = Factory.makeJP(joinPoint11, null, null, lastQueryTime);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return timedOut;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint11, null, null, lastQueryTime);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Throws the relationshipNotDefined DfException unless the name is a key of the relationship
     * map; it returns nothing, and its after-returning advice gets null as the result.
     */
    private void validateRelationship(String name)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint12, this, this, name);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if(!assertionsOff && name == null)
                throw new AssertionError();
            // containsKey tests only that the key is present; validateRelationshipRole repeats the
            // lookup by value and also treats a null value as undefined.
            if(!getAllRelationships().containsKey(name))
                throw DfRelationshipExceptions.relationshipNotDefined(name);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint12, this, this, name);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint12, this, this, name);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Requires the name to map to a non-null relationship and the role to equal that
     * relationship's source or target role; the comparison is exact and case-sensitive
     * String.equals.
     */
    private void validateRelationshipRole(String name, String role)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint13, this, this, name, role);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if(!assertionsOff && name == null)
                throw new AssertionError();
            if(!assertionsOff && role == null)
                throw new AssertionError();
            IDfRelationshipInfo info = getAllRelationships().get(name);
            // A missing relationship reports relationshipNotDefined here too, so this method gives
            // the same error when called without validateRelationship first.
            if(info == null)
                throw DfRelationshipExceptions.relationshipNotDefined(name);
            // role is the receiver of equals, so a null source or target role on the relationship
            // gives a false comparison rather than an exception. Example: source "owner", target
            // "item": role "item" passes, role "Item" throws relationshipRoleNotDefined.
            if(!role.equals(info.getSourceRole()) && !role.equals(info.getTargetRole()))
                throw DfRelationshipExceptions.relationshipRoleNotDefined(name, role);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint13, this, this, name, role);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint13, this, this, name, role);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Builds the role pairs a type name qualifies for, within one named relationship or across all
     * of them when name is null. Each relationship adds at most two pairs, source first, so the
     * list order follows the map's iteration order.
     */
    private List<IDfRelationshipRolePair> getQualifiedRolesInternal(String type, String name)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint14, this, this, type, name);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if(!assertionsOff && type == null)
                throw new AssertionError();
            if(!assertionsOff && name == null && name != null)
                throw new AssertionError();
            // A new ArrayList on every call, so each caller gets its own list and changing it
            // touches no state held here.
            List<IDfRelationshipRolePair> quals = new ArrayList<IDfRelationshipRolePair>();
            if(name != null)
            {
                IDfRelationshipInfo info = getAllRelationships().get(name);
                // An unknown name leaves the list empty; the two callers pass either null or a
                // name that validateRelationship has already accepted.
                if(info != null)
                {
                    // Both sides are tested independently, so a type allowed on both ends yields
                    // two pairs for the same relationship, the first built with true for the
                    // source side and the second with false for the target side. Example: null
                    // source type and target type "typeA" with type "typeA" gives both pairs.
                    if(isQualifiedSource(info, type))
                        quals.add(new RelationshipRolePair(info, true));
                    if(isQualifiedTarget(info, type))
                        quals.add(new RelationshipRolePair(info, false));
                }
            } else
            {
                // With no name every relationship in the map is checked in turn; an empty map
                // gives an empty list.
                for(IDfRelationshipInfo info : getAllRelationships().values())
                {
                    if(isQualifiedSource(info, type))
                        quals.add(new RelationshipRolePair(info, true));
                    if(isQualifiedTarget(info, type))
                        quals.add(new RelationshipRolePair(info, false));
                }
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint14, this, this, type, name);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(quals, point);
            }
            return quals;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint14, this, this, type, name);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Object counterpart of the type-name helper, with the same single-or-all logic and pair
     * order; here isCompatible rejects any object that is not an IDfRelatable, so such an object
     * gets an empty list.
     */
    private List<IDfRelationshipRolePair> getQualifiedRolesInternal(IDfPersistentObject object, String name)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint15, this, this, object, name);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if(!assertionsOff && object == null)
                throw new AssertionError();
            if(!assertionsOff && name == null && name != null)
                throw new AssertionError();
            List<IDfRelationshipRolePair> quals = new ArrayList<IDfRelationshipRolePair>();
            if(name != null)
            {
                IDfRelationshipInfo info = getAllRelationships().get(name);
                if(info != null)
                {
                    if(isQualifiedSource(info, object))
                        quals.add(new RelationshipRolePair(info, true));
                    if(isQualifiedTarget(info, object))
                        quals.add(new RelationshipRolePair(info, false));
                }
            } else
            {
                for(IDfRelationshipInfo info : getAllRelationships().values())
                {
                    if(isQualifiedSource(info, object))
                        quals.add(new RelationshipRolePair(info, true));
                    if(isQualifiedTarget(info, object))
                        quals.add(new RelationshipRolePair(info, false));
                }
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint15, this, this, object, name);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(quals, point);
            }
            return quals;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint15, this, this, object, name);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Reads the relationship schema expiration interval from the DfPreferences instance, taken as
     * minutes, and converts it to milliseconds.
     */
    private static long getExpirationIntervalMillis()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint16, null, null);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Example: a preference of 2 gives 2 * 60000 = 120000 ms; the constant is a long, so
            // the product is computed in long arithmetic.
            long interval = DfPreferences.getInstance().getRelationshipSchemaExpirationInterval() * MILLISECONDS_PER_MINUTE;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.longObject(interval);
                if(point == null)
                    point = Factory.makeJP(joinPoint16, null, null);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return interval;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint16, null, null);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Milliseconds from lastQueryTime to the current time read from a fresh Calendar; the result
     * is negative when lastQueryTime is later than now.
     */
    private static long getElapsedTimeMillis(Calendar lastQueryTime)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint17, null, null, lastQueryTime);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A null lastQueryTime throws NullPointerException here, which the catch block traces
            // and rethrows to the caller of isTimedOut.
            long elapsed = Calendar.getInstance().getTimeInMillis() - lastQueryTime.getTimeInMillis();
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.longObject(elapsed);
                if(point == null)
                    point = Factory.makeJP(joinPoint17, null, null, lastQueryTime);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return elapsed;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint17, null, null, lastQueryTime);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Type-name qualification for one relationship and an optional role: computes both side
     * results and lets the four-argument isQualified choose among them.
     */
    private boolean isQualified(IDfRelationshipInfo info, String type, String role)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint18, this, this, new Object[] {
                        info, type, role
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if(!assertionsOff && info == null)
                throw new AssertionError();
            if(!assertionsOff && type == null)
                throw new AssertionError();
            // Both side checks run before the choice, even when the role will select only one of
            // them, so each may cost a session type lookup.
            boolean qualified = isQualified(info, role, isQualifiedSource(info, type), isQualifiedTarget(info, type));
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(qualified);
                if(point == null)
                    point = Factory.makeJP(joinPoint18, this, this, new Object[] {
                        info, type, role
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return qualified;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint18, this, this, new Object[] {
                        info, type, role
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * True when the type name may fill the relationship's source role.
     */
    private boolean isQualifiedSource(IDfRelationshipInfo info, String type)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint19, this, this, info, type);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if(!assertionsOff && info == null)
                throw new AssertionError();
            if(!assertionsOff && type == null)
                throw new AssertionError();
            // The source role is passed to isCompatible, which also tries the target side when the
            // target role name equals it; so when both role names are equal, a type allowed only
            // on the target side also makes this return true.
            boolean compatible = isCompatible(info, type, info.getSourceRole());
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(compatible);
                if(point == null)
                    point = Factory.makeJP(joinPoint19, this, this, info, type);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return compatible;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint19, this, this, info, type);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * True when the type name may fill the relationship's target role; with equal source and
     * target role names the source side is tested first inside isCompatible.
     */
    private boolean isQualifiedTarget(IDfRelationshipInfo info, String type)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint20, this, this, info, type);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if(!assertionsOff && info == null)
                throw new AssertionError();
            if(!assertionsOff && type == null)
                throw new AssertionError();
            boolean compatible = isCompatible(info, type, info.getTargetRole());
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(compatible);
                if(point == null)
                    point = Factory.makeJP(joinPoint20, this, this, info, type);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return compatible;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint20, this, this, info, type);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Object form of the type-name isQualified: both side results come from the object checks,
     * which are false for any object that is not an IDfRelatable.
     */
    private boolean isQualified(IDfRelationshipInfo info, IDfPersistentObject object, String role)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint21, this, this, new Object[] {
                        info, object, role
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if(!assertionsOff && info == null)
                throw new AssertionError();
            if(!assertionsOff && object == null)
                throw new AssertionError();
            boolean qualified = isQualified(info, role, isQualifiedSource(info, object), isQualifiedTarget(info, object));
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(qualified);
                if(point == null)
                    point = Factory.makeJP(joinPoint21, this, this, new Object[] {
                        info, object, role
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return qualified;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint21, this, this, new Object[] {
                        info, object, role
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * True when the object may fill the source role, decided by the object's own isInstanceOf
     * rather than through the session.
     */
    private boolean isQualifiedSource(IDfRelationshipInfo info, IDfPersistentObject object)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint22, this, this, info, object);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if(!assertionsOff && info == null)
                throw new AssertionError();
            if(!assertionsOff && object == null)
                throw new AssertionError();
            // Passes the source role, so isCompatible tries the source side first and the target
            // side only when its role name also equals the source role.
            boolean compatible = isCompatible(info, object, info.getSourceRole());
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(compatible);
                if(point == null)
                    point = Factory.makeJP(joinPoint22, this, this, info, object);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return compatible;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint22, this, this, info, object);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * True when the object may fill the target role; as in the type form, equal source and target
     * role names let either side's type satisfy the check.
     */
    private boolean isQualifiedTarget(IDfRelationshipInfo info, IDfPersistentObject object)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint23, this, this, info, object);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if(!assertionsOff && info == null)
                throw new AssertionError();
            if(!assertionsOff && object == null)
                throw new AssertionError();
            boolean compatible = isCompatible(info, object, info.getTargetRole());
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(compatible);
                if(point == null)
                    point = Factory.makeJP(joinPoint23, this, this, info, object);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return compatible;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint23, this, this, info, object);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Picks the final answer from the two side results: with no role either side is enough; with a
     * role only the side whose role name matches counts, source role checked first; a role naming
     * neither side gives false. It declares no checked exception and makes no session or map
     * calls.
     */
    private boolean isQualified(IDfRelationshipInfo info, String role, boolean qualifiedSource, boolean qualifiedTarget)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The two boolean arguments are boxed because the join point takes its arguments
                // as an Object array.
                if(point == null)
                    point = Factory.makeJP(joinPoint24, this, this, new Object[] {
                        info, role, Conversions.booleanObject(qualifiedSource), Conversions.booleanObject(qualifiedTarget)
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if(!assertionsOff && info == null)
                throw new AssertionError();
            // Without a role, qualifying for either side is enough.
            boolean qualified = qualifiedSource || qualifiedTarget;
            // forRole keeps that any-side answer only when role is null; every non-null role
            // replaces it below.
            boolean forRole = qualified;
            // Example: source role "owner", target role "item", qualifiedSource false,
            // qualifiedTarget true. Role null gives true, "owner" gives false, "item" gives true
            // and "other" gives false; if both role names equal the given role, the source result
            // wins.
            if(role != null)
                if(info.getSourceRole().equals(role))
                    forRole = qualifiedSource;
                else
                if(info.getTargetRole().equals(role))
                    forRole = qualifiedTarget;
                else
                    forRole = false;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(forRole);
                if(point == null)
                    point = Factory.makeJP(joinPoint24, this, this, new Object[] {
                        info, role, Conversions.booleanObject(qualifiedSource), Conversions.booleanObject(qualifiedTarget)
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return forRole;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(joinPoint24, this, this, new Object[] {
                        info, role, Conversions.booleanObject(qualifiedSource), Conversions.booleanObject(qualifiedTarget)
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Creates every static join-point part once, each naming the method or constructor signature
     * it describes; the arguments are passed as they stand. Assignment order does not matter,
     * since all parts are set during class initialization before any traced member runs.
     */
    private static void initJoinPoints()
    {
        // The factory ties each part to this source file name and to this class.
        Factory factory = new Factory("AbstractSchema.java", AbstractSchema.class);
        // Parameter types and parameter names are each one colon-separated string, and an empty
        // string where exceptions are listed matches members with no throws clause, as in the
        // getSession, isTimedOut and four-argument isQualified entries.
        joinPoint0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getQualifiedRoles", "com.seldevia.fc.client.relationship.impl.AbstractSchema", "java.lang.String", "type", "com.seldevia.fc.common.DfException", "java.util.List"), 27);
        joinPoint1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getQualifiedRoles", "com.seldevia.fc.client.relationship.impl.AbstractSchema", "java.lang.String:java.lang.String", "type:name", "com.seldevia.fc.common.DfException", "java.util.List"), 35);
        joinPoint10 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getSession", "com.seldevia.fc.client.relationship.impl.AbstractSchema", "", "", "", "com.seldevia.fc.client.IDfSession"), 144);
        joinPoint11 = factory.makeSJP("method-execution", factory.makeMethodSig("8", "isTimedOut", "com.seldevia.fc.client.relationship.impl.AbstractSchema", "java.util.Calendar", "lastQueryTime", "", "boolean"), 151);
        joinPoint12 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "validateRelationship", "com.seldevia.fc.client.relationship.impl.AbstractSchema", "java.lang.String", "name", "com.seldevia.fc.common.DfException", "void"), 160);
        joinPoint13 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "validateRelationshipRole", "com.seldevia.fc.client.relationship.impl.AbstractSchema", "java.lang.String:java.lang.String", "name:role", "com.seldevia.fc.common.DfException", "void"), 168);
        joinPoint14 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getQualifiedRolesInternal", "com.seldevia.fc.client.relationship.impl.AbstractSchema", "java.lang.String:java.lang.String", "type:name", "com.seldevia.fc.common.DfException", "java.util.List"), 180);
        joinPoint15 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getQualifiedRolesInternal", "com.seldevia.fc.client.relationship.impl.AbstractSchema", "com.seldevia.fc.client.IDfPersistentObject:java.lang.String", "object:name", "com.seldevia.fc.common.DfException", "java.util.List"), 210);
        joinPoint16 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getExpirationIntervalMillis", "com.seldevia.fc.client.relationship.impl.AbstractSchema", "", "", "", "long"), 240);
        joinPoint17 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getElapsedTimeMillis", "com.seldevia.fc.client.relationship.impl.AbstractSchema", "java.util.Calendar", "lastQueryTime", "", "long"), 245);
        joinPoint18 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isQualified", "com.seldevia.fc.client.relationship.impl.AbstractSchema", "com.seldevia.fc.client.relationship.IDfRelationshipInfo:java.lang.String:java.lang.String", "info:type:role", "com.seldevia.fc.common.DfException", "boolean"), 250);
        joinPoint19 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isQualifiedSource", "com.seldevia.fc.client.relationship.impl.AbstractSchema", "com.seldevia.fc.client.relationship.IDfRelationshipInfo:java.lang.String", "info:type", "com.seldevia.fc.common.DfException", "boolean"), 259);
        joinPoint2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isQualifiedForRole", "com.seldevia.fc.client.relationship.impl.AbstractSchema", "java.lang.String:java.lang.String:java.lang.String", "type:name:role", "com.seldevia.fc.common.DfException", "boolean"), 47);
        joinPoint20 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isQualifiedTarget", "com.seldevia.fc.client.relationship.impl.AbstractSchema", "com.seldevia.fc.client.relationship.IDfRelationshipInfo:java.lang.String", "info:type", "com.seldevia.fc.common.DfException", "boolean"), 267);
        joinPoint21 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isQualified", "com.seldevia.fc.client.relationship.impl.AbstractSchema", "com.seldevia.fc.client.relationship.IDfRelationshipInfo:com.seldevia.fc.client.IDfPersistentObject:java.lang.String", "info:object:role", "com.seldevia.fc.common.DfException", "boolean"), 275);
        joinPoint22 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isQualifiedSource", "com.seldevia.fc.client.relationship.impl.AbstractSchema", "com.seldevia.fc.client.relationship.IDfRelationshipInfo:com.seldevia.fc.client.IDfPersistentObject", "info:object", "com.seldevia.fc.common.DfException", "boolean"), 284);
        joinPoint23 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isQualifiedTarget", "com.seldevia.fc.client.relationship.impl.AbstractSchema", "com.seldevia.fc.client.relationship.IDfRelationshipInfo:com.seldevia.fc.client.IDfPersistentObject", "info:object", "com.seldevia.fc.common.DfException", "boolean"), 292);
        joinPoint24 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isQualified", "com.seldevia.fc.client.relationship.impl.AbstractSchema", "com.seldevia.fc.client.relationship.IDfRelationshipInfo:java.lang.String:boolean:boolean", "info:role:qualifiedSource:qualifiedTarget", "", "boolean"), 300);
        // The constructor's part is the only one of kind initialization and is built with a
        // constructor signature instead of a method signature.
        joinPoint25 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.relationship.impl.AbstractSchema", "com.seldevia.fc.client.IDfSession", "session", ""), 18);
        joinPoint3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getQualifiedRoles", "com.seldevia.fc.client.relationship.impl.AbstractSchema", "com.seldevia.fc.client.IDfPersistentObject", "object", "com.seldevia.fc.common.DfException", "java.util.List"), 64);
        joinPoint4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getQualifiedRoles", "com.seldevia.fc.client.relationship.impl.AbstractSchema", "com.seldevia.fc.client.IDfPersistentObject:java.lang.String", "object:name", "com.seldevia.fc.common.DfException", "java.util.List"), 72);
        joinPoint5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isQualifiedForRole", "com.seldevia.fc.client.relationship.impl.AbstractSchema", "com.seldevia.fc.client.IDfPersistentObject:java.lang.String:java.lang.String", "object:name:role", "com.seldevia.fc.common.DfException", "boolean"), 84);
        joinPoint6 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "satisfiesConstraints", "com.seldevia.fc.client.relationship.impl.AbstractSchema", "com.seldevia.fc.client.relationship.IDfRelationshipInfo:com.seldevia.fc.client.IDfPersistentObject:java.util.List", "info:object:constraints", "com.seldevia.fc.common.DfException", "boolean"), 108);
        joinPoint7 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "isCompatible", "com.seldevia.fc.client.relationship.impl.AbstractSchema", "com.seldevia.fc.client.relationship.IDfRelationshipInfo:com.seldevia.fc.client.IDfPersistentObject:java.lang.String", "info:object:role", "com.seldevia.fc.common.DfException", "boolean"), 113);
        joinPoint8 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "isCompatible", "com.seldevia.fc.client.relationship.impl.AbstractSchema", "com.seldevia.fc.client.relationship.IDfRelationshipInfo:java.lang.String:java.lang.String", "info:type:role", "com.seldevia.fc.common.DfException", "boolean"), 126);
        joinPoint9 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "isInstanceOf", "com.seldevia.fc.client.relationship.impl.AbstractSchema", "java.lang.String:java.lang.String", "target:candidate", "com.seldevia.fc.common.DfException", "boolean"), 136);
    }

}
