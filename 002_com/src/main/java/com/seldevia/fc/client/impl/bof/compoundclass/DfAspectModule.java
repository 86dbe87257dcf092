/*
 * Enforces the rules of an aspect definition on a business-object module. A new object_name is
 * rejected when a type of that name already exists, and destroying one version or all versions is
 * refused while the repository reports the aspect in use. Each method and the constructor runs its
 * body between tracing hooks: when the shared guard BaseTracingAspect.ajc$if$2baad72c() holds,
 * TracingAspect gets a before call and then an after-returning or after-throwing call, and any
 * throwable is rethrown unchanged. A call's join point is built lazily from a static descriptor
 * and shared by all of that call's hooks. The static initializer fills those descriptors once,
 * before any traced call can run.
 */
package com.seldevia.fc.client.impl.bof.compoundclass;

import com.seldevia.fc.client.IDfBusinessObject;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.bof.bootstrap.DfModuleChangeMonitor;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfDynamicInheritance;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfAspectModule extends DfModuleChangeMonitor
    implements IDfDynamicInheritance, IDfBusinessObject
{
    /**
     * getVersion returns its own literal "1.0" rather than reading this field, so changing one
     * does not change the other.
     */
    public static final String VERSION = "1.0";
    /**
     * Static descriptor for the doSetString execution. Each of these seven fields names one traced
     * member and is set once by ajc$preClinit during class initialization.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    /**
     * Descriptor for the constructor, recorded as an initialization join point rather than a
     * method execution.
     */
    private static JoinPoint.StaticPart ajc$tjp_6;

    public DfAspectModule()
    {
        // Stays null until a hook needs it, so when tracing is off no join point object is ever
        // created for this call.
        JoinPoint tjp;

        tjp = null;

        try
        {
            // The guard is checked again at every hook. If tracing is switched on mid-call, only
            // the later hooks fire, and the join point is built at that moment.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_6, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }

            // The constructor has no body of its own, so the before hook is followed directly by
            // the after-returning hook.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_6, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(tjp);
            }
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_6, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, tjp);
            }

            // Rethrowing a Throwable compiles because the catch variable is never reassigned, so
            // Java limits the rethrow to what the try block can throw.
            throw throwable;
        }
    }

    /**
     * Only the object_name attribute is checked, and the check runs before the superclass store,
     * so a rejected name is never written. A null attributeName fails in equals with a
     * NullPointerException.
     */
    @Override
    protected void doSetString(String attributeName, int valueIndex, String value, Object extendedArgs[])
        throws DfException
    {
        JoinPoint tjp;

        tjp = null;

        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The int index is boxed with Conversions.intObject only so that it can sit in the
                // join point's argument array.
                if (tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_0, this, this,
                        new Object[] { attributeName, Conversions.intObject(valueIndex), value, extendedArgs });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }

            // For example, if object_name is set to a name for which getObjectSession().getType
            // returns a type, isValidName is false and newInvalidAspectName(value) is thrown. Any
            // other attribute goes straight to the superclass.
            if (attributeName.equals("object_name") && !isValidName(getObjectSession(), value))
                throw DfException.newInvalidAspectName(value);
            super.doSetString(attributeName, valueIndex, value, extendedArgs);

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_0, this, this,
                        new Object[] { attributeName, Conversions.intObject(valueIndex), value, extendedArgs });
                // A void method reports null as its result to the after-returning hook.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(((Object) (null)), tjp);
            }
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_0, this, this,
                        new Object[] { attributeName, Conversions.intObject(valueIndex), value, extendedArgs });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, tjp);
            }

            // This rethrow carries only the try block's exception types. Adding a call that throws
            // a new checked type therefore means declaring that type on the method.
            throw throwable;
        }
    }

    /**
     * verifyCanDestroy runs before the superclass destroy, so an aspect in use throws before
     * anything is removed. The force flag does not bypass this check.
     */
    @Override
    public void doDestroy(boolean force, Object extendedArgs[])
        throws DfException
    {
        JoinPoint tjp;

        tjp = null;

        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_1, this, this, Conversions.booleanObject(force), extendedArgs);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }

            verifyCanDestroy();
            super.doDestroy(force, extendedArgs);

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_1, this, this, Conversions.booleanObject(force), extendedArgs);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(((Object) (null)), tjp);
            }
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_1, this, this, Conversions.booleanObject(force), extendedArgs);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, tjp);
            }

            throw throwable;
        }
    }

    /**
     * Applies the same in-use guard as doDestroy, checked once before every version is removed.
     */
    @Override
    public void doDestroyAllVersions(Object extendedArgs[])
        throws DfException
    {
        JoinPoint tjp;

        tjp = null;

        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this, (Object) extendedArgs);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }

            verifyCanDestroy();
            super.doDestroyAllVersions(extendedArgs);

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this, (Object) extendedArgs);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(((Object) (null)), tjp);
            }
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this, (Object) extendedArgs);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, tjp);
            }

            throw throwable;
        }
    }

    /**
     * Looks up use info under the current object name, and any nonzero result throws
     * newCannotDestroyAspect(aspectName). For example, a result of 3 throws, while 0 lets the
     * destroy proceed.
     */
    private void verifyCanDestroy()
        throws DfException
    {
        JoinPoint tjp;

        tjp = null;

        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_3, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }

            String aspectName = getObjectName();

            try
            {
                int useInfo = getDocbaseApi().getAspectUseInfo(aspectName);

                // The DfException thrown here is not caught by the inner catch, which handles only
                // UnsupportedOperationException. It passes through the after-throwing hook on its
                // way to the caller.
                if (useInfo != 0)
                    throw DfException.newCannotDestroyAspect(aspectName);
            }
            catch (UnsupportedOperationException e) { } // no use info available: skip the check

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_3, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(((Object) (null)), tjp);
            }
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_3, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, tjp);
            }

            throw throwable;
        }
    }

    /**
     * Returns the literal and passes the same string to the after-returning hook. Nothing in the
     * body itself can throw, so the catch sees only exceptions raised by the hooks.
     */
    @Override
    public String getVersion()
    {
        JoinPoint tjp;

        tjp = null;

        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1("1.0", tjp);
            }

            return "1.0";
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, tjp);
            }

            throw throwable;
        }
    }

    /**
     * Being static, its join point has no this or target and is built with nulls. valid starts
     * false and becomes true only when session.getType(name) returns null. If getType throws, the
     * after-throwing hook sees the exception and no value is returned.
     */
    public static boolean isValidName(ISession session, String name)
        throws DfException
    {
        boolean valid;

        valid = false;

        JoinPoint joinPoint = null;

        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, null, null, session, name);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // a name already used by a type is not valid
            if (session.getType(name) != null)
                valid = false;
            else
                valid = true;

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The result is boxed before the hook runs, because the hook takes the returned
                // value as an Object.
                Object result = Conversions.booleanObject(valid);
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, null, null, session, name);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, null, null, session, name);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }

            throw throwable;
        }

        // Reached only when the try block completes, so the returned value is always the one
        // computed from getType.
        return valid;
    }

    /**
     * Builds one static descriptor per traced member from a Factory bound to this class. The first
     * makeMethodSig argument matches the java.lang.reflect.Modifier bits of the member: 1 for
     * public, 2 for private, 4 for protected and 9 for public static.
     */
    private static void ajc$preClinit()
    {
        Factory factory = new Factory("DfAspectModule.java", DfAspectModule.class);
        // Parameter types and names are passed as colon-separated strings, and [Ljava.lang.Object;
        // is the JVM name for Object[].
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doSetString", "com.seldevia.fc.client.impl.bof.compoundclass.DfAspectModule", "java.lang.String:int:java.lang.String:[Ljava.lang.Object;", "attributeName:valueIndex:value:extendedArgs", "com.seldevia.fc.common.DfException", "void"), 24);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doDestroy", "com.seldevia.fc.client.impl.bof.compoundclass.DfAspectModule", "boolean:[Ljava.lang.Object;", "force:extendedArgs", "com.seldevia.fc.common.DfException", "void"), 35);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doDestroyAllVersions", "com.seldevia.fc.client.impl.bof.compoundclass.DfAspectModule", "[Ljava.lang.Object;", "extendedArgs", "com.seldevia.fc.common.DfException", "void"), 41);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "verifyCanDestroy", "com.seldevia.fc.client.impl.bof.compoundclass.DfAspectModule", "", "", "com.seldevia.fc.common.DfException", "void"), 47);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVersion", "com.seldevia.fc.client.impl.bof.compoundclass.DfAspectModule", "", "", "", "java.lang.String"), 63);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isValidName", "com.seldevia.fc.client.impl.bof.compoundclass.DfAspectModule", "com.seldevia.fc.client.impl.session.ISession:java.lang.String", "session:name", "com.seldevia.fc.common.DfException", "boolean"), 94);
        // Empty type, name and exception strings describe the constructor's empty parameter list
        // and empty throws clause.
        ajc$tjp_6 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.bof.compoundclass.DfAspectModule", "", "", ""), 17);
    }

    /**
     * Runs at class initialization, before any instance is built or isValidName is called, so
     * every descriptor is set before makeJP reads it.
     */
    static 
    {
        ajc$preClinit();
    }
}
