/*
 * Builds DfRelationshipException objects for relationship errors; each static method pairs a fixed
 * message key with an argument array taken from its parameters and returns the exception rather
 * than throwing it, so the caller must throw it. Shared state is static only: the join point
 * static parts and the assertionsOff flag are set by the static initializer before any method can
 * run. Each method wraps its body in tracing calls to TracingAspect, guarded by BaseTracingAspect.
 * When assertions are enabled for this class, null required arguments end in an AssertionError,
 * which the tracing catch block reports and rethrows.
 */
package com.seldevia.fc.client.relationship.internal;

import com.seldevia.fc.client.relationship.DfRelationshipException;
import com.seldevia.fc.client.relationship.IDfObjectIdentity;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;

/**
 * Factory methods for relationship exceptions. Every member reports to the tracing aspect
 * before it runs, after it returns and when it throws, building its join point only once.
 */
public final class DfRelationshipExceptions
{

    /**
     * True when assertions are disabled for this class, so every "!assertionsOff && x == null"
     * check short-circuits and skips the null test. It is a blank final, so the static initializer
     * must assign it exactly once; it is computed from desiredAssertionStatus, which reflects the
     * -ea/-da settings in force when the class is initialized.
     */
    private static final boolean assertionsOff;

    /**
     * Private, so no instances exist outside this class; only the static factories are meant to be
     * used. The body does no work of its own, only the tracing calls around an empty
     * initialization, with constructorJp as its static part.
     */
    private DfRelationshipExceptions()
    {
        // Starts null and is filled lazily by whichever guarded block runs first, so a join point
        // is never built when tracing is off.
        JoinPoint joinPoint = null;
        try
        {
            // The guard is checked again before each advice call rather than once per method, so
            // each block must be ready to build the join point itself if an earlier block skipped
            // it.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // For the constructor, "this" is passed as both the executing object and the
                // target, unlike the static factories, which pass null for both.
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(constructorJp, this, this);
                // Before advice runs ahead of the (empty) body; if it throws, control goes to the
                // catch block below, so afterThrowing sees the failure.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // No body sits between the before call and this after-returning call, because a
            // private constructor with nothing to set has no statements of its own.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(constructorJp, this, this);
                // After-returning advice for the constructor takes only the join point, since a
                // constructor returns no value; the factories use a different advice method that
                // also receives the result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            // Catches Throwable, so Errors such as AssertionError are reported as well as
            // exceptions thrown by advice or by the body.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(constructorJp, this, this);
                // The throwable is handed to the aspect before the join point, the reverse of the
                // order used in the after-returning call for factories.
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // Rethrows the same object unchanged, so callers see the original failure; tracing
            // only observes it and never swallows or wraps it.
            throw throwable;
        }
    }

    /**
     * Returns an exception keyed DFC_RELATIONSHIP_MISSING_ID_ATTR. name and type are checked when
     * assertions are on, but id is not: a null id raises NullPointerException at id.getId(), which
     * the catch block reports and rethrows.
     */
    public static DfRelationshipException missingIdAttribute(java.lang.String name, java.lang.String type, IDfId id)
    {
        // Shared by the before, after-returning and after-throwing blocks of this call, so the
        // join point built for one is reused by the others.
        JoinPoint joinPoint = null;
        try
        {
            // When this guard is false, neither the aspect instance is fetched nor a join point
            // allocated, keeping the untraced path to the null checks and the constructor call.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Three arguments are passed as an Object array in parameter order {name, type,
                // id}, because the AspectJ runtime factory takes separate arguments only for up to
                // two values.
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(missingIdAttributeJp, null, null, new java.lang.Object[] {
                        name, type, id
                    });
                // Before advice sees the raw arguments, including any null, before the assertions
                // below can reject them.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // With assertions on, a null name or type becomes an AssertionError here, before any
            // exception object is built; the catch block then reports it to afterThrowing and
            // rethrows it.
            if(!assertionsOff && name == null)
                throw new AssertionError();
            if(!assertionsOff && type == null)
                throw new AssertionError();
            // The message arguments are in the order {name, id, type}, not the parameter order.
            // For example, missingIdAttribute("owner_id", "my_type", id) yields {"owner_id",
            // id.getId(), "my_type"}, so placeholders in the message for this key follow that
            // order.
            DfRelationshipException exception = new DfRelationshipException("DFC_RELATIONSHIP_MISSING_ID_ATTR", new String[] {
                name, id.getId(), type
            });
            // Re-evaluated after the exception is built; if tracing was off at the before block,
            // the join point is created here for the first time.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(missingIdAttributeJp, null, null, new java.lang.Object[] {
                        name, type, id
                    });
                // The new exception is passed as the returned value, so trace output shows the
                // exception object as a normal return, not as a throw.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(exception, joinPoint);
            }
            // Returned only after after-returning advice has completed; if that advice throws, the
            // caller gets the advice's throwable through the catch block instead of this
            // exception.
            return exception;
        }
        catch(Throwable throwable)
        {
            // Reached by an AssertionError from the checks above, a NullPointerException from
            // id.getId(), or any throwable from the constructor or the advice calls.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(missingIdAttributeJp, null, null, new java.lang.Object[] {
                        name, type, id
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // The rethrow keeps the checked-exception contract: since the try body throws nothing
            // checked, the compiler allows rethrowing the caught Throwable without a throws
            // clause.
            throw throwable;
        }
    }

    /**
     * Same layout as missingIdAttribute with key DFC_RELATIONSHIP_NOT_ID_ATTR; only name and type
     * are asserted non-null, and id is dereferenced without a check.
     */
    public static DfRelationshipException notAnIdAttribute(java.lang.String name, java.lang.String type, IDfId id)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(notAnIdAttributeJp, null, null, new java.lang.Object[] {
                        name, type, id
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Assertions fire in parameter order, so when both name and type are null the failure
            // comes from the name check.
            if(!assertionsOff && name == null)
                throw new AssertionError();
            if(!assertionsOff && type == null)
                throw new AssertionError();
            // Argument order again puts the id string second: notAnIdAttribute("a", "t", id)
            // produces {"a", id.getId(), "t"}.
            DfRelationshipException exception = new DfRelationshipException("DFC_RELATIONSHIP_NOT_ID_ATTR", new String[] {
                name, id.getId(), type
            });
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(notAnIdAttributeJp, null, null, new java.lang.Object[] {
                        name, type, id
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(exception, joinPoint);
            }
            return exception;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(notAnIdAttributeJp, null, null, new java.lang.Object[] {
                        name, type, id
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Builds the DFC_RELATIONSHIP_NOT_REPEATING_ATTR exception from an attribute name, a type name
     * and an id; the parameters differ in name from the earlier methods, but the check and
     * argument layout are the same.
     */
    public static DfRelationshipException notARepeatingAttribute(java.lang.String idAttributeName, java.lang.String typeName, IDfId id)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(notARepeatingAttributeJp, null, null, new java.lang.Object[] {
                        idAttributeName, typeName, id
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if(!assertionsOff && idAttributeName == null)
                throw new AssertionError();
            if(!assertionsOff && typeName == null)
                throw new AssertionError();
            // Uses an Object array where the earlier two methods use String arrays; the elements
            // are the same three strings in the order {idAttributeName, id.getId(), typeName}.
            DfRelationshipException exception = new DfRelationshipException("DFC_RELATIONSHIP_NOT_REPEATING_ATTR", new java.lang.Object[] {
                idAttributeName, id.getId(), typeName
            });
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(notARepeatingAttributeJp, null, null, new java.lang.Object[] {
                        idAttributeName, typeName, id
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(exception, joinPoint);
            }
            return exception;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(notARepeatingAttributeJp, null, null, new java.lang.Object[] {
                        idAttributeName, typeName, id
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * The counterpart of notARepeatingAttribute with key
     * DFC_RELATIONSHIP_SHOULDNT_BE_REPEATING_ATTR; it takes the same inputs and checks them the
     * same way.
     */
    public static DfRelationshipException shouldntBeARepeatingAttribute(java.lang.String idAttributeName, java.lang.String typeName, IDfId id)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(shouldntBeARepeatingAttributeJp, null, null, new java.lang.Object[] {
                        idAttributeName, typeName, id
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if(!assertionsOff && idAttributeName == null)
                throw new AssertionError();
            if(!assertionsOff && typeName == null)
                throw new AssertionError();
            // For shouldntBeARepeatingAttribute("attr", "type", id) the arguments become {"attr",
            // id.getId(), "type"}.
            DfRelationshipException exception = new DfRelationshipException("DFC_RELATIONSHIP_SHOULDNT_BE_REPEATING_ATTR", new java.lang.Object[] {
                idAttributeName, id.getId(), typeName
            });
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(shouldntBeARepeatingAttributeJp, null, null, new java.lang.Object[] {
                        idAttributeName, typeName, id
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(exception, joinPoint);
            }
            return exception;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(shouldntBeARepeatingAttributeJp, null, null, new java.lang.Object[] {
                        idAttributeName, typeName, id
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Reports an id for DFC_RELATIONSHIP_NOT_SYSOBJECT; the single argument is passed to makeJP
     * directly, not wrapped in an array.
     */
    public static DfRelationshipException notASysObject(IDfId id)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(notASysObjectJp, null, null, id);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Unlike the three-argument methods, id itself is asserted here, so with assertions on
            // a null id gives an AssertionError instead of a NullPointerException at the getId
            // call below.
            if(!assertionsOff && id == null)
                throw new AssertionError();
            // The message carries only the id's string form; the IDfId object is kept in the join
            // point arguments, not in the exception.
            DfRelationshipException exception = new DfRelationshipException("DFC_RELATIONSHIP_NOT_SYSOBJECT", new java.lang.Object[] {
                id.getId()
            });
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(notASysObjectJp, null, null, id);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(exception, joinPoint);
            }
            return exception;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(notASysObjectJp, null, null, id);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Same shape as notASysObject but with key DFC_RELATIONSHIP_NOT_VDM; it asserts id non-null
     * and passes id.getId() as the sole message argument.
     */
    public static DfRelationshipException notAVDM(IDfId id)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(notAVDMJp, null, null, id);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if(!assertionsOff && id == null)
                throw new AssertionError();
            // With assertions off and a null id, getId raises NullPointerException here, which the
            // catch block reports and rethrows.
            DfRelationshipException exception = new DfRelationshipException("DFC_RELATIONSHIP_NOT_VDM", new java.lang.Object[] {
                id.getId()
            });
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(notAVDMJp, null, null, id);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(exception, joinPoint);
            }
            return exception;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(notAVDMJp, null, null, id);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Reports a relationship name under DFC_RELATIONSHIP_NO_SUCH_RELATIONSHIP_DEF; name is the
     * only input and the only message argument.
     */
    public static DfRelationshipException relationshipNotDefined(java.lang.String name)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(relationshipNotDefinedJp, null, null, name);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if(!assertionsOff && name == null)
                throw new AssertionError();
            // An Object array of one element; with assertions off a null name is stored as a null
            // element rather than rejected.
            DfRelationshipException exception = new DfRelationshipException("DFC_RELATIONSHIP_NO_SUCH_RELATIONSHIP_DEF", new java.lang.Object[] {
                name
            });
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(relationshipNotDefinedJp, null, null, name);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(exception, joinPoint);
            }
            return exception;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(relationshipNotDefinedJp, null, null, name);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Takes a relationship name and a role; both are asserted, and the two-argument makeJP
     * overload is used instead of an array.
     */
    public static DfRelationshipException relationshipRoleNotDefined(java.lang.String name, java.lang.String role)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(relationshipRoleNotDefinedJp, null, null, name, role);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if(!assertionsOff && name == null)
                throw new AssertionError();
            if(!assertionsOff && role == null)
                throw new AssertionError();
            // Produces key DFC_RELATIONSHIP_ROLE_UNDEFINED, the same key and {name, role} layout
            // as relationshipRoleUndefined, so callers get an identical exception from either
            // method and can only tell them apart through the trace signature.
            DfRelationshipException exception = new DfRelationshipException("DFC_RELATIONSHIP_ROLE_UNDEFINED", new java.lang.String[] {
                name, role
            });
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(relationshipRoleNotDefinedJp, null, null, name, role);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(exception, joinPoint);
            }
            return exception;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(relationshipRoleNotDefinedJp, null, null, name, role);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * The only factory that takes an IDfObjectIdentity; all three parameters are asserted non-null
     * when assertions are on.
     */
    public static DfRelationshipException relationshipUseNotSupported(java.lang.String name, java.lang.String role, IDfObjectIdentity id)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(relationshipUseNotSupportedJp, null, null, new java.lang.Object[] {
                        name, role, id
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if(!assertionsOff && name == null)
                throw new AssertionError();
            if(!assertionsOff && role == null)
                throw new AssertionError();
            // This check runs before id.toString() below, so with assertions enabled a null id
            // never reaches the dereference.
            if(!assertionsOff && id == null)
                throw new AssertionError();
            // The identity appears through toString(), so the message text depends on how the
            // IDfObjectIdentity implementation formats itself; the arguments are {name, role,
            // id.toString()} in parameter order.
            DfRelationshipException exception = new DfRelationshipException("DFC_RELATIONSHIP_USE_NOT_SUPPORTED", new java.lang.String[] {
                name, role, id.toString()
            });
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(relationshipUseNotSupportedJp, null, null, new java.lang.Object[] {
                        name, role, id
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(exception, joinPoint);
            }
            return exception;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(relationshipUseNotSupportedJp, null, null, new java.lang.Object[] {
                        name, role, id
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Behaves the same as relationshipRoleNotDefined: same key, same assertions, same {name, role}
     * arguments, with relationshipRoleUndefinedJp as the only difference.
     */
    public static DfRelationshipException relationshipRoleUndefined(java.lang.String name, java.lang.String role)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(relationshipRoleUndefinedJp, null, null, name, role);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if(!assertionsOff && name == null)
                throw new AssertionError();
            if(!assertionsOff && role == null)
                throw new AssertionError();
            // relationshipRoleUndefined("rel", "parent") yields key
            // DFC_RELATIONSHIP_ROLE_UNDEFINED with {"rel", "parent"}.
            DfRelationshipException exception = new DfRelationshipException("DFC_RELATIONSHIP_ROLE_UNDEFINED", new java.lang.String[] {
                name, role
            });
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(relationshipRoleUndefinedJp, null, null, name, role);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(exception, joinPoint);
            }
            return exception;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(relationshipRoleUndefinedJp, null, null, name, role);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Reports a name and role whose roles are ambiguous, under key
     * DFC_RELATIONSHIP_ROLES_AMBIGUOUS; both inputs are asserted non-null.
     */
    public static DfRelationshipException relationshipRolesAmbiguous(java.lang.String name, java.lang.String role)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(relationshipRolesAmbiguousJp, null, null, name, role);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if(!assertionsOff && name == null)
                throw new AssertionError();
            if(!assertionsOff && role == null)
                throw new AssertionError();
            // Arguments keep parameter order, {name, role}, unlike the id-based methods that move
            // the id to the middle.
            DfRelationshipException exception = new DfRelationshipException("DFC_RELATIONSHIP_ROLES_AMBIGUOUS", new java.lang.String[] {
                name, role
            });
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(relationshipRolesAmbiguousJp, null, null, name, role);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(exception, joinPoint);
            }
            return exception;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(relationshipRolesAmbiguousJp, null, null, name, role);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Reports an inappropriate relationship degree for a name; only the name is carried, so the
     * message cannot say which degree was expected.
     */
    public static DfRelationshipException inappropriateRelationshipDegree(java.lang.String name)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(inappropriateRelationshipDegreeJp, null, null, name);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if(!assertionsOff && name == null)
                throw new AssertionError();
            // A single-element String array; the degree itself is not an input and does not appear
            // in the arguments.
            DfRelationshipException exception = new DfRelationshipException("DFC_RELATIONSHIP_INAPPROPRIATE_RELATIONSHIP_DEGREE", new java.lang.String[] {
                name
            });
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(inappropriateRelationshipDegreeJp, null, null, name);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(exception, joinPoint);
            }
            return exception;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(inappropriateRelationshipDegreeJp, null, null, name);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Takes no input; its join point is built with the three-argument makeJP form that has no
     * argument values.
     */
    public static DfRelationshipException relationshipDoesntSupportLateBinding()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(relationshipDoesntSupportLateBindingJp, null, null);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Passes null as the argument array, not an empty array, so any message formatting for
            // this key receives no arguments.
            DfRelationshipException exception = new DfRelationshipException("DFC_RELATIONSHIP_NO_LATE_BINDING_SUPPORT", null);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(relationshipDoesntSupportLateBindingJp, null, null);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(exception, joinPoint);
            }
            return exception;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(relationshipDoesntSupportLateBindingJp, null, null);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Like relationshipDoesntSupportLateBinding, it has no parameters and no assertions, so only
     * advice or the constructor can make it throw.
     */
    public static DfRelationshipException relationshipDoesntSupportLinkData()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(relationshipDoesntSupportLinkDataJp, null, null);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Null arguments again, under key DFC_RELATIONSHIP_NO_LINK_DATA_SUPPORT.
            DfRelationshipException exception = new DfRelationshipException("DFC_RELATIONSHIP_NO_LINK_DATA_SUPPORT", null);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(relationshipDoesntSupportLinkDataJp, null, null);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(exception, joinPoint);
            }
            return exception;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(relationshipDoesntSupportLinkDataJp, null, null);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Neither relation nor attribute is asserted, so null values flow into the message arguments
     * whether or not assertions are on.
     */
    public static DfRelationshipException relationshipInappropriateLinkDataAttribute(java.lang.String relation, java.lang.String attribute)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(relationshipInappropriateLinkDataAttributeJp, null, null, relation, attribute);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // relationshipInappropriateLinkDataAttribute("rel", "attr") gives {"rel", "attr"}
            // under key DFC_RELATIONSHIP_INAPPROPRIATE_LINK_DATA.
            DfRelationshipException exception = new DfRelationshipException("DFC_RELATIONSHIP_INAPPROPRIATE_LINK_DATA", new java.lang.String[] {
                relation, attribute
            });
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(relationshipInappropriateLinkDataAttributeJp, null, null, relation, attribute);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(exception, joinPoint);
            }
            return exception;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(relationshipInappropriateLinkDataAttributeJp, null, null, relation, attribute);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Reports a missing binding for a relationship name; the name is asserted when assertions are
     * on.
     */
    public static DfRelationshipException relationshipMissingBinding(java.lang.String name)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(relationshipMissingBindingJp, null, null, name);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if(!assertionsOff && name == null)
                throw new AssertionError();
            // The name is the single message argument for DFC_RELATIONSHIP_MISSING_BINDING.
            DfRelationshipException exception = new DfRelationshipException("DFC_RELATIONSHIP_MISSING_BINDING", new java.lang.String[] {
                name
            });
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(relationshipMissingBindingJp, null, null, name);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(exception, joinPoint);
            }
            return exception;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(relationshipMissingBindingJp, null, null, name);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Has no inputs; the exception carries only its key, so the cause of the load failure is not
     * included in this object.
     */
    public static DfRelationshipException cantLoadRelationshipSchema()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(cantLoadRelationshipSchemaJp, null, null);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Null arguments, as with the other parameterless factories, under key
            // DFC_RELATIONSHIP_CANT_LOAD_RELATIONSHIP_SCHEMA.
            DfRelationshipException exception = new DfRelationshipException("DFC_RELATIONSHIP_CANT_LOAD_RELATIONSHIP_SCHEMA", null);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(cantLoadRelationshipSchemaJp, null, null);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(exception, joinPoint);
            }
            return exception;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(cantLoadRelationshipSchemaJp, null, null);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Uses a key outside the DFC_RELATIONSHIP_ prefix, DFC_RELATION_TYPE_MISSING, and does not
     * assert its name, so a null name is carried as a null element.
     */
    public static DfRelationshipException relationTypeDoesntExist(java.lang.String name)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(relationTypeDoesntExistJp, null, null, name);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // relationTypeDoesntExist("dm_relation_x") yields {"dm_relation_x"} as the sole
            // argument.
            DfRelationshipException exception = new DfRelationshipException("DFC_RELATION_TYPE_MISSING", new java.lang.String[] {
                name
            });
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(relationTypeDoesntExistJp, null, null, name);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(exception, joinPoint);
            }
            return exception;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(relationTypeDoesntExistJp, null, null, name);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Runs once when the class is initialized, before any factory or the constructor can execute,
     * so every static part and assertionsOff are set before the tracing blocks read them.
     */
    static 
    {
        // Must stay before any use of the static parts. The StaticPart fields are declared after
        // this block with no initializers; giving them an initializer such as "= null" would make
        // it run after this block and erase the values set here.
        initJoinPoints();
        // Read from this class's desiredAssertionStatus and inverted, so running with -ea for this
        // package or class turns the null checks on.
        assertionsOff = !com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions.class.desiredAssertionStatus();
    }

    /**
     * Each static part describes one factory's signature and is combined with runtime arguments in
     * makeJP; one field exists per traced member, and all are written only by initJoinPoints.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart missingIdAttributeJp;
    private static org.aspectj.lang.JoinPoint.StaticPart notAnIdAttributeJp;
    private static org.aspectj.lang.JoinPoint.StaticPart notARepeatingAttributeJp;
    private static org.aspectj.lang.JoinPoint.StaticPart shouldntBeARepeatingAttributeJp;
    private static org.aspectj.lang.JoinPoint.StaticPart notASysObjectJp;
    private static org.aspectj.lang.JoinPoint.StaticPart notAVDMJp;
    private static org.aspectj.lang.JoinPoint.StaticPart relationshipNotDefinedJp;
    private static org.aspectj.lang.JoinPoint.StaticPart relationshipRoleNotDefinedJp;
    private static org.aspectj.lang.JoinPoint.StaticPart relationshipUseNotSupportedJp;
    private static org.aspectj.lang.JoinPoint.StaticPart relationshipRoleUndefinedJp;
    private static org.aspectj.lang.JoinPoint.StaticPart relationshipRolesAmbiguousJp;
    private static org.aspectj.lang.JoinPoint.StaticPart inappropriateRelationshipDegreeJp;
    private static org.aspectj.lang.JoinPoint.StaticPart relationshipDoesntSupportLateBindingJp;
    private static org.aspectj.lang.JoinPoint.StaticPart relationshipDoesntSupportLinkDataJp;
    private static org.aspectj.lang.JoinPoint.StaticPart relationshipInappropriateLinkDataAttributeJp;
    private static org.aspectj.lang.JoinPoint.StaticPart relationshipMissingBindingJp;
    private static org.aspectj.lang.JoinPoint.StaticPart cantLoadRelationshipSchemaJp;
    private static org.aspectj.lang.JoinPoint.StaticPart relationTypeDoesntExistJp;
    /**
     * Describes the private constructor as an "initialization" join point rather than a method
     * execution, and is used with "this" instead of null.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart constructorJp;

    /**
     * Creates all the static parts from one Factory bound to this class. Assignment order does not
     * matter because each field is independent, but each signature string must match its method by
     * hand: renaming a method or changing its parameters without editing the matching
     * makeMethodSig call leaves trace output describing the old signature.
     */
    private static void initJoinPoints()
    {
        // The Factory is given a source file name and the owning class, which every static part it
        // makes reports as its location.
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("DfRelationshipExceptions.java", com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions.class);
        // "9" is the modifier bits for public (1) plus static (8). The types
        // "java.lang.String:java.lang.String:com.seldevia.fc.common.IDfId" pair by position with
        // the names "name:type:id". The empty string means no declared exceptions.
        missingIdAttributeJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "missingIdAttribute", "com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions", "java.lang.String:java.lang.String:com.seldevia.fc.common.IDfId", "name:type:id", "", "com.seldevia.fc.client.relationship.DfRelationshipException"), 16);
        // The same parameter types and names as missingIdAttribute; only the method name and the
        // trailing number differ.
        notAnIdAttributeJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "notAnIdAttribute", "com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions", "java.lang.String:java.lang.String:com.seldevia.fc.common.IDfId", "name:type:id", "", "com.seldevia.fc.client.relationship.DfRelationshipException"), 24);
        relationshipRolesAmbiguousJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "relationshipRolesAmbiguous", "com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions", "java.lang.String:java.lang.String", "name:role", "", "com.seldevia.fc.client.relationship.DfRelationshipException"), 97);
        inappropriateRelationshipDegreeJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inappropriateRelationshipDegree", "com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions", "java.lang.String", "name", "", "com.seldevia.fc.client.relationship.DfRelationshipException"), 105);
        relationshipDoesntSupportLateBindingJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "relationshipDoesntSupportLateBinding", "com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions", "", "", "", "com.seldevia.fc.client.relationship.DfRelationshipException"), 112);
        relationshipDoesntSupportLinkDataJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "relationshipDoesntSupportLinkData", "com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions", "", "", "", "com.seldevia.fc.client.relationship.DfRelationshipException"), 117);
        relationshipInappropriateLinkDataAttributeJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "relationshipInappropriateLinkDataAttribute", "com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions", "java.lang.String:java.lang.String", "relation:attribute", "", "com.seldevia.fc.client.relationship.DfRelationshipException"), 122);
        relationshipMissingBindingJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "relationshipMissingBinding", "com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions", "java.lang.String", "name", "", "com.seldevia.fc.client.relationship.DfRelationshipException"), 127);
        cantLoadRelationshipSchemaJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "cantLoadRelationshipSchema", "com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions", "", "", "", "com.seldevia.fc.client.relationship.DfRelationshipException"), 135);
        relationTypeDoesntExistJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "relationTypeDoesntExist", "com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions", "java.lang.String", "name", "", "com.seldevia.fc.client.relationship.DfRelationshipException"), 140);
        // The "2" is the private modifier bit, matching the private constructor; with no
        // parameters, exceptions or return type, the remaining strings are empty.
        constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions", "", "", ""), 11);
        // The parameter names here read "idAttributeName:typeName:id", so trace output for this
        // method shows those names rather than "name:type:id".
        notARepeatingAttributeJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "notARepeatingAttribute", "com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions", "java.lang.String:java.lang.String:com.seldevia.fc.common.IDfId", "idAttributeName:typeName:id", "", "com.seldevia.fc.client.relationship.DfRelationshipException"), 32);
        shouldntBeARepeatingAttributeJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "shouldntBeARepeatingAttribute", "com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions", "java.lang.String:java.lang.String:com.seldevia.fc.common.IDfId", "idAttributeName:typeName:id", "", "com.seldevia.fc.client.relationship.DfRelationshipException"), 40);
        notASysObjectJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "notASysObject", "com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions", "com.seldevia.fc.common.IDfId", "id", "", "com.seldevia.fc.client.relationship.DfRelationshipException"), 49);
        notAVDMJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "notAVDM", "com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions", "com.seldevia.fc.common.IDfId", "id", "", "com.seldevia.fc.client.relationship.DfRelationshipException"), 56);
        relationshipNotDefinedJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "relationshipNotDefined", "com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions", "java.lang.String", "name", "", "com.seldevia.fc.client.relationship.DfRelationshipException"), 65);
        relationshipRoleNotDefinedJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "relationshipRoleNotDefined", "com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions", "java.lang.String:java.lang.String", "name:role", "", "com.seldevia.fc.client.relationship.DfRelationshipException"), 72);
        // The only signature listing IDfObjectIdentity as a parameter type, matching
        // relationshipUseNotSupported; changing that parameter's type needs this string updated
        // too.
        relationshipUseNotSupportedJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "relationshipUseNotSupported", "com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions", "java.lang.String:java.lang.String:com.seldevia.fc.client.relationship.IDfObjectIdentity", "name:role:id", "", "com.seldevia.fc.client.relationship.DfRelationshipException"), 80);
        relationshipRoleUndefinedJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "relationshipRoleUndefined", "com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions", "java.lang.String:java.lang.String", "name:role", "", "com.seldevia.fc.client.relationship.DfRelationshipException"), 89);
    }

}
