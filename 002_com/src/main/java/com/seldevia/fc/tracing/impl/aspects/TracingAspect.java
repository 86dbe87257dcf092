/*
 * Turns each traced method or constructor call into a MethodContext and passes it to Tracing. On
 * entrance it passes the arguments, on normal exit the result and declared return type, and on
 * failure the thrown value. All advice methods lead into three helpers, enter, exit and exception,
 * which differ only in what they collect and which Tracing method they call. The annotated member
 * passed along is worked out once per signature and cached in a shared concurrent map. A separate
 * trio of advice mutes and unmutes tracing around two class initializers.
 */
package com.seldevia.fc.tracing.impl.aspects;

import com.seldevia.fc.tracing.IUserIdentifyingObject;
import com.seldevia.fc.tracing.impl.MethodContext;
import com.seldevia.fc.tracing.impl.Tracing;
import com.seldevia.fc.tracing.impl.annotation.Mask;
import com.seldevia.fc.tracing.impl.annotation.MaskedParamMethod;
import com.seldevia.fc.tracing.impl.annotation.TracingVerbosity;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Executable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.ConstructorSignature;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * The tracing aspect. The traced classes call its advice themselves, around every method and
 * constructor, while BaseTracingAspect's if() test says tracing is on. Each advice turns its join
 * point into a MethodContext and hands it to Tracing. The advice names follow the woven form:
 * 1, 7 and 10 for calls excluded from tracing, 2, 8, 11 and 22 to 25 for members with tracing
 * annotations, 3, 6, 9 and 12 for every other member, 19 to 21 for the static initializers of
 * DfClient and RuntimeContext.
 */
public class TracingAspect extends BaseTracingAspect
{
    /**
     * Returns the single instance created when the class loads. Every advice call runs on it, so
     * the instance holds no per-call state.
     */
    public static TracingAspect aspectOf()
    {
        return s_instance;
    }

    public void ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$1$c84a349f(JoinPoint joinPoint)
    {
        // The excluded flag is only passed along; its effect is decided inside MethodContext and
        // Tracing.
        enter(joinPoint, true);
    }

    public void ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(JoinPoint joinPoint)
    {
        enter(joinPoint, false);
    }

    public void ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(JoinPoint joinPoint)
    {
        enter(joinPoint, false);
    }

    /**
     * A constructor has returned; it has no return value.
     */
    public void ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(JoinPoint joinPoint)
    {
        // Null is passed as the result, and exit works out the return type itself from the
        // signature.
        exit(joinPoint, null, false);
    }

    public void ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$7$ee18b79a(Object result,
        JoinPoint joinPoint)
    {
        // For a method that returns a primitive, the result arrives boxed.
        exit(joinPoint, result, true);
    }

    public void ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(Object result,
        JoinPoint joinPoint)
    {
        exit(joinPoint, result, false);
    }

    public void ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Object result,
        JoinPoint joinPoint)
    {
        exit(joinPoint, result, false);
    }

    public void ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$10$c84a349f(Throwable t,
        JoinPoint joinPoint)
    {
        // The thrown value is only reported. The advice returns normally, so the original
        // throwable still leaves the traced member.
        exception(joinPoint, t, true);
    }

    public void ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(Throwable t,
        JoinPoint joinPoint)
    {
        exception(joinPoint, t, false);
    }

    public void ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(Throwable t,
        JoinPoint joinPoint)
    {
        exception(joinPoint, t, false);
    }

    /**
     * Method traces are muted while DfClient or RuntimeContext is being initialized. The calls
     * nest, since DfClient's initializer loads RuntimeContext.
     */
    public void ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$19$afa5902e()
    {
        Tracing.setMuted(true);
    }

    public void ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$20$afa5902e()
    {
        Tracing.setMuted(false);
    }

    public void ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$21$afa5902e(Throwable t)
    {
        // Unmutes on failure as well as on return, so an initializer that throws does not leave
        // method tracing muted.
        Tracing.setMuted(false);
    }

    public void ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$22$6639e290(JoinPoint joinPoint)
    {
        enter(joinPoint, false);
    }

    public void ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$23$a0a15d22(JoinPoint joinPoint)
    {
        // No result is passed, as in advice 6.
        exit(joinPoint, null, false);
    }

    public void ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$24$637612fa(Object result,
        JoinPoint joinPoint)
    {
        exit(joinPoint, result, false);
    }

    public void ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$25$6639e290(Throwable t,
        JoinPoint joinPoint)
    {
        exception(joinPoint, t, false);
    }

    /*
     * A failure inside tracing is logged and never reaches the traced code.
     */

    private void enter(JoinPoint joinPoint, boolean excluded)
    {
        try
        {
            Object target = joinPoint.getTarget();
            Signature signature = joinPoint.getSignature();
            // The argument array from the join point is passed on as it is. For a static member
            // both the target and its user-identifying view are null.
            Tracing.traceMethodEntrance(new MethodContext(target, targetClass(target, signature), signature.getName(),
                annotatedElement(signature), userIdentifyingObject(target), excluded, joinPoint.getArgs()));
        }
        catch (Throwable t)
        {
            Tracing.logTracingError("Unable to trace method entrance", null, t);
        }
    }

    private void exit(JoinPoint joinPoint, Object result, boolean excluded)
    {
        try
        {
            Object target = joinPoint.getTarget();
            Signature signature = joinPoint.getSignature();
            // Constructors have no return type, so no value is shown for them.
            Class returnType = (signature instanceof MethodSignature) ? ((MethodSignature) signature).getReturnType() : null;
            Tracing.traceMethodExit(new MethodContext(target, targetClass(target, signature), signature.getName(),
                annotatedElement(signature), userIdentifyingObject(target), excluded, result, returnType));
        }
        catch (Throwable t)
        {
            Tracing.logTracingError("Unable to trace method exit", null, t);
        }
    }

    private void exception(JoinPoint joinPoint, Throwable thrown, boolean excluded)
    {
        try
        {
            Object target = joinPoint.getTarget();
            Signature signature = joinPoint.getSignature();
            Tracing.traceMethodException(new MethodContext(target, targetClass(target, signature), signature.getName(),
                annotatedElement(signature), userIdentifyingObject(target), excluded, thrown));
        }
        catch (Throwable t)
        {
            Tracing.logTracingError("Unable to trace method exception", null, t);
        }
    }

    /**
     * The class of the object the member runs on, or the declaring class of a static member.
     */
    private static Class targetClass(Object target, Signature signature)
    {
        // Uses the runtime class, so a method declared in Base and run on a Sub instance reports
        // Sub. Only when there is no target does it fall back to the declaring type of the
        // signature.
        return (target != null) ? target.getClass() : signature.getDeclaringType();
    }

    private static IUserIdentifyingObject userIdentifyingObject(Object target)
    {
        // Returns null when the target does not implement IUserIdentifyingObject. That includes
        // static calls, because instanceof is false for a null target.
        return (target instanceof IUserIdentifyingObject) ? (IUserIdentifyingObject) target : null;
    }

    /**
     * The method or constructor, when it, one of its parameters or its class carries a tracing
     * annotation; null otherwise. MethodContext masks and filters by verbosity only through this
     * element. The answer is kept per signature.
     */
    private static AnnotatedElement annotatedElement(Signature signature)
    {
        // ConcurrentHashMap rejects null values, so signatures without annotations are stored as
        // the NONE marker. Without it they would be looked up by reflection on every call.
        Object cached = s_annotatedElements.get(signature);
        if (cached == null)
        {
            Executable member = null;
            if (signature instanceof MethodSignature)
            {
                member = ((MethodSignature) signature).getMethod();
            }
            else if (signature instanceof ConstructorSignature)
            {
                member = ((ConstructorSignature) signature).getConstructor();
            }
            // Signatures that are neither method nor constructor signatures also map to NONE.
            cached = (member != null && hasTracingAnnotation(member, signature.getDeclaringType())) ? member : NONE;
            // Two threads may compute the same entry at once. Both store an equal answer, so the
            // last put does not change the result.
            s_annotatedElements.put(signature, cached);
        }
        return (cached == NONE) ? null : (AnnotatedElement) cached;
    }

    private static boolean hasTracingAnnotation(Executable member, Class declaringType)
    {
        // The class-level test uses the declaring type of the signature, not the runtime class
        // from targetClass. A TracingVerbosity on a subclass therefore does not apply to an
        // inherited method declared in a superclass.
        if (member.isAnnotationPresent(Mask.class) || member.isAnnotationPresent(MaskedParamMethod.class)
            || member.isAnnotationPresent(TracingVerbosity.class)
            || (declaringType != null && declaringType.isAnnotationPresent(TracingVerbosity.class)))
        {
            return true;
        }
        // getParameterAnnotations gives one array per parameter, possibly empty, so a Mask on any
        // single parameter is enough.
        for (Annotation[] annotations : member.getParameterAnnotations())
        {
            for (Annotation a : annotations)
            {
                if (a instanceof Mask)
                {
                    return true;
                }
            }
        }
        return false;
    }

    private static final TracingAspect s_instance = new TracingAspect();
    /**
     * A private marker object, only ever compared by identity.
     */
    private static final Object NONE = new Object();
    /**
     * Grows with each distinct traced signature and is never cleared.
     */
    private static final Map<Signature, Object> s_annotatedElements = new ConcurrentHashMap<Signature, Object>();
}
