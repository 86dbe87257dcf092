/*
 * Persistent object that records a relation between two aspects: a parent aspect name, a child
 * aspect name and an integer relation kind. These are stored in the attributes parent_aspect_name,
 * child_aspect_name and relation. Saving, and initializing a new object, both require the
 * session's user to be a system administrator; otherwise DFC_BOF_MUST_BE_SYS_ADMIN is thrown. Each
 * accessor, save, init and the constructor run their body between TracingAspect hooks. When
 * BaseTracingAspect's guard is true, these are a before call, then either an after-returning call
 * with the result or an after-throwing call with the exception, which is rethrown unchanged. The
 * hooks share a join point built from static parts that the static initializer fills in.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding=false)
public class DfAspectRelation extends DfPersistentObject implements IDfAspectRelation
{
    /**
     * The ajc$tjp fields are declared further down without initializers, so this block's
     * assignments survive class initialization. Adding an initializer such as "= null" to those
     * fields would run after this block and wipe out the static parts.
     */
    static
    {
        ajc$preClinit();
    }

    /**
     * Writes name into parent_aspect_name, with tracing around it. The join point records name as
     * the argument, so the tracing hooks see the value being set.
     */
    public void setParent(String name) throws DfException
    {
        // The join point starts null and is built only inside a guarded hook, at most once per
        // call. When tracing is off, nothing is allocated.
        JoinPoint joinPoint = null;
        try
        {
            // The guard is read again at every hook, so whether the before hook and the after hook
            // run is decided separately for each.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, name);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            setString("parent_aspect_name", name);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, name);
                // A void method has no result, so the after-returning hook gets null.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, name);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // This compiles despite the throws DfException clause because the catch variable is
            // never reassigned. Java's precise rethrow then limits it to DfException and unchecked
            // exceptions. Assigning to throwable would break that, and the method would no longer
            // compile.
            throw throwable;
        }
    }

    /**
     * Returns whatever getString gives for parent_aspect_name. The same value is passed to the
     * after-returning hook before it is returned.
     */
    public String getParent() throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String result = getString("parent_aspect_name");
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Same pattern as setParent, writing child_aspect_name under the static part ajc$tjp_2.
     */
    public void setChild(String name) throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, name);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            setString("child_aspect_name", name);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, name);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, name);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Same pattern as getParent, reading child_aspect_name under the static part ajc$tjp_3.
     */
    public String getChild() throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String result = getString("child_aspect_name");
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Stores the relation kind as an int attribute. No range check is made here, so any int value
     * is handed to setInt.
     */
    public void setRelation(int type) throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, (Object) this, (Object) this, Conversions.intObject(type));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            setInt("relation", type);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, (Object) this, (Object) this, Conversions.intObject(type));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, (Object) this, (Object) this, Conversions.intObject(type));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Reads the relation attribute as an int, traced under ajc$tjp_5.
     */
    public int getRelation() throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int result = getInt("relation");
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The result is boxed only inside the guard, for the after-returning hook; the
                // method still returns the primitive.
                Object boxed = Conversions.intObject(result);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Checks for a system administrator before calling super.save, so a non-admin never reaches
     * the base save. Unlike init, this check runs on every save, whether the object is new or not.
     */
    public void save()
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // This session must be handed back through releaseSession. The finally block below
            // does that whether the admin check passes, fails, or super.save throws.
            IDfSession session = getSessionThatNeedsToBeReleased();
            try
            {
                // Only the isSystemAdmin flag of the user returned by getUser(null) decides
                // whether the save goes ahead. The exception raised here passes through the outer
                // catch like any other, so tracing sees it as an after-throwing event.
                if(!session.getUser(null).isSystemAdmin())
                    throw new DfException("DFC_BOF_MUST_BE_SYS_ADMIN");
                super.save();
            }
            finally
            {
                // Releasing here, before the after-returning hook, means tracing never runs while
                // the session is still held.
                releaseSession(session);
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Runs super.init first, then applies the system-administrator check only when isNew reports a
     * new object. Objects that are not new skip the check entirely.
     */
    protected void init()
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            super.init();
            // For a new object, a non-admin makes init throw after the base initialization has
            // already completed.
            if(isNew())
            {
                IDfSession session = getSessionThatNeedsToBeReleased();
                try
                {
                    if(!session.getUser(null).isSystemAdmin())
                        throw new DfException("DFC_BOF_MUST_BE_SYS_ADMIN");
                }
                finally
                {
                    releaseSession(session);
                }
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Fills one static part per traced member. Each part records the kind of join point and a
     * signature: member name, declaring class, parameter types and names, declared exception and
     * return type. The method hooks use method-execution parts; the constructor's part is of kind
     * initialization.
     */
    private static void ajc$preClinit()
    {
        Factory factory = new Factory("DfAspectRelation.java", DfAspectRelation.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setParent", "com.seldevia.fc.client.DfAspectRelation", "java.lang.String", "name", "com.seldevia.fc.common.DfException", "void"), 20);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParent", "com.seldevia.fc.client.DfAspectRelation", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 25);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setChild", "com.seldevia.fc.client.DfAspectRelation", "java.lang.String", "name", "com.seldevia.fc.common.DfException", "void"), 30);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getChild", "com.seldevia.fc.client.DfAspectRelation", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 35);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRelation", "com.seldevia.fc.client.DfAspectRelation", "int", "type", "com.seldevia.fc.common.DfException", "void"), 40);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRelation", "com.seldevia.fc.client.DfAspectRelation", "", "", "com.seldevia.fc.common.DfException", "int"), 45);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "save", "com.seldevia.fc.client.DfAspectRelation", "", "", "com.seldevia.fc.common.DfException", "void"), 50);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "init", "com.seldevia.fc.client.DfAspectRelation", "", "", "com.seldevia.fc.common.DfException", "void"), 66);
        // The constructor has no parameters and declares no exception, so the parameter, name and
        // exception strings are empty.
        ajc$tjp_8 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.DfAspectRelation", "", "", ""), 16);
    }

    /**
     * The constructor body does nothing but run the tracing hooks. Its after-returning call uses a
     * separate TracingAspect method that takes only the join point, with no result argument.
     */
    public DfAspectRelation()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Static parts, indexed by member: 0 setParent, 1 getParent, 2 setChild, 3 getChild, 4
     * setRelation, 5 getRelation, 6 save, 7 init, 8 constructor.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;


}
