/*
 * Provides abstract bases for a content mover and its four result kinds; the code here does
 * nothing but report each new object's construction to the TracingAspect. Each result base's
 * constructor sends a before event for its own class, then a before and after-returning pair for
 * each interface level it implements, and finally an after-returning event for itself, so a trace
 * shows nested open and close events per object. Each class keeps its join point static parts in
 * private static fields that its static initializer fills before any constructor can run.
 * JoinPoint objects are built lazily, only when the guard BaseTracingAspect.ajc$if$2baad72c()
 * returns true, so nothing is allocated for tracing while it is false.
 */
package com.seldevia.fc.client.content.internal;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Root of the mover hierarchy; it defines none of IContentMover's abstract methods, so concrete
 * subclasses must provide them, and its nested bases are static so they can be extended without a
 * mover instance.
 */
public abstract class DfContentMoverBaseInternal
    implements IContentMover
{
    /**
     * Subclasses inherit this traced no-argument constructor through their implicit super() call,
     * so every subclass instance emits the three nested event pairs even when its own constructor
     * is empty.
     */
    public static abstract class LocalResultBase
        implements LocalResult
    {

        // Woven tracing: reports initialization of this class, then of LocalResult and Result
        public LocalResultBase()
        {
            // Stays null until the first active guard needs it, then is reused for the closing
            // event so the before and after events share one JoinPoint object.
            JoinPoint selfJp = null;
            try
            {
                // The guard is checked again at every event site, so if it turns true partway
                // through construction, a later site still builds the join point on demand through
                // the null check.
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(selfJp == null)
                        selfJp = Factory.makeJP(selfInitJp, this, this);
                    // Opening event for this class itself; it goes first so the interface events
                    // below appear nested inside it.
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(selfJp);
                }
                JoinPoint localResultJp = null;
                // An exception here is reported against the LocalResult join point, then rethrown
                // to the outer catch, which reports it again against selfJp; one failure thus
                // yields two after-throwing events, the inner one first.
                try
                {
                    if(BaseTracingAspect.ajc$if$2baad72c())
                    {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if(localResultJp == null)
                            localResultJp = Factory.makeJP(localResultInitJp, this, this);
                        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localResultJp);
                    }
                    if(BaseTracingAspect.ajc$if$2baad72c())
                    {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if(localResultJp == null)
                            localResultJp = Factory.makeJP(localResultInitJp, this, this);
                        // The before and after-returning events for LocalResult come back to back
                        // because no other code runs between them.
                        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(localResultJp);
                    }
                }
                catch(Throwable throwable)
                {
                    if(BaseTracingAspect.ajc$if$2baad72c())
                    {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if(localResultJp == null)
                            localResultJp = Factory.makeJP(localResultInitJp, this, this);
                        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, localResultJp);
                    }
                    // Rethrowing the same Throwable means the caller sees the original exception,
                    // not a wrapped one.
                    throw throwable;
                }
                // The Result pair follows the LocalResult pair, giving the order: self before,
                // LocalResult before and after, Result before and after, self after-returning.
                JoinPoint resultJp = null;
                try
                {
                    if(BaseTracingAspect.ajc$if$2baad72c())
                    {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if(resultJp == null)
                            resultJp = Factory.makeJP(resultInitJp, this, this);
                        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(resultJp);
                    }
                    if(BaseTracingAspect.ajc$if$2baad72c())
                    {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if(resultJp == null)
                            resultJp = Factory.makeJP(resultInitJp, this, this);
                        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(resultJp);
                    }
                }
                catch(Throwable throwable)
                {
                    if(BaseTracingAspect.ajc$if$2baad72c())
                    {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if(resultJp == null)
                            resultJp = Factory.makeJP(resultInitJp, this, this);
                        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, resultJp);
                    }
                    throw throwable;
                }
                // Closing event for this class, reached only when both interface blocks finished
                // without throwing.
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(selfJp == null)
                        selfJp = Factory.makeJP(selfInitJp, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(selfJp);
                }
            }
            catch(Throwable throwable)
            {
                // Reached from an inner rethrow or from a failure in the self events; for example,
                // if the Result after-returning advice throws, the trace gets a Result
                // after-throwing and then a LocalResultBase after-throwing event, with no self
                // after-returning.
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(selfJp == null)
                        selfJp = Factory.makeJP(selfInitJp, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, selfJp);
                }
                throw throwable;
            }
        }

        /**
         * Binds a Factory to this source file name and class, then builds one static part per
         * traced type, each describing that type's initialization by its constructor signature;
         * makeJP later pairs a static part with this instance.
         */
        private static void initJoinPoints()
        {
            org.aspectj.runtime.reflect.Factory factory = new Factory("DfContentMoverBaseInternal.java", DfContentMoverBaseInternal.LocalResultBase.class);
            localResultInitJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.content.internal.IContentMover$LocalResult", "", "", ""), 20);
            resultInitJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.content.internal.IContentMover$Result", "", "", ""), 20);
            selfInitJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.content.internal.DfContentMoverBaseInternal$LocalResultBase", "", "", ""), 20);
        }

        /**
         * Assigned only by initJoinPoints, which the static initializer calls once, so every
         * constructor call reads the same unchanging values.
         */
        private static JoinPoint.StaticPart localResultInitJp;
        private static JoinPoint.StaticPart resultInitJp;
        private static JoinPoint.StaticPart selfInitJp;

        /**
         * The JVM completes class initialization before any constructor of this class or a
         * subclass runs, so the fields above are set when makeJP reads them.
         */
        static 
        {
            initJoinPoints();
        }
    }

    /**
     * Follows the same tracing scheme as LocalResultBase, with ParkedResult as the interface level
     * between this class and Result.
     */
    public static abstract class ParkedResultBase
        implements ParkedResult
    {

        // Woven tracing: reports initialization of this class, then of ParkedResult and Result
        public ParkedResultBase()
        {
            // Created at most once per construction, and only if an active guard asks for it.
            JoinPoint selfJp = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(selfJp == null)
                        selfJp = Factory.makeJP(selfInitJp, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(selfJp);
                }
                // A failure in this block is reported for ParkedResult first, then again for
                // ParkedResultBase by the outer catch after the rethrow.
                JoinPoint parkedResultJp = null;
                try
                {
                    if(BaseTracingAspect.ajc$if$2baad72c())
                    {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if(parkedResultJp == null)
                            parkedResultJp = Factory.makeJP(parkedResultInitJp, this, this);
                        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(parkedResultJp);
                    }
                    if(BaseTracingAspect.ajc$if$2baad72c())
                    {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if(parkedResultJp == null)
                            parkedResultJp = Factory.makeJP(parkedResultInitJp, this, this);
                        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(parkedResultJp);
                    }
                }
                catch(Throwable throwable)
                {
                    if(BaseTracingAspect.ajc$if$2baad72c())
                    {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if(parkedResultJp == null)
                            parkedResultJp = Factory.makeJP(parkedResultInitJp, this, this);
                        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, parkedResultJp);
                    }
                    throw throwable;
                }
                // Runs only after the ParkedResult pair completed, so the Result events always
                // follow the ParkedResult events in the trace.
                JoinPoint resultJp = null;
                try
                {
                    if(BaseTracingAspect.ajc$if$2baad72c())
                    {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if(resultJp == null)
                            resultJp = Factory.makeJP(resultInitJp, this, this);
                        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(resultJp);
                    }
                    if(BaseTracingAspect.ajc$if$2baad72c())
                    {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if(resultJp == null)
                            resultJp = Factory.makeJP(resultInitJp, this, this);
                        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(resultJp);
                    }
                }
                catch(Throwable throwable)
                {
                    if(BaseTracingAspect.ajc$if$2baad72c())
                    {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if(resultJp == null)
                            resultJp = Factory.makeJP(resultInitJp, this, this);
                        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, resultJp);
                    }
                    throw throwable;
                }
                // No after-returning event is sent for this class if either interface block threw.
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(selfJp == null)
                        selfJp = Factory.makeJP(selfInitJp, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(selfJp);
                }
            }
            catch(Throwable throwable)
            {
                // Catches both inner rethrows and failures of this class's own before event,
                // reports them against selfJp, and passes the same Throwable on to the caller.
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(selfJp == null)
                        selfJp = Factory.makeJP(selfInitJp, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, selfJp);
                }
                throw throwable;
            }
        }

        /**
         * These static parts are separate from the same-named fields in the sibling bases because
         * each nested class owns its private statics.
         */
        private static void initJoinPoints()
        {
            org.aspectj.runtime.reflect.Factory factory = new Factory("DfContentMoverBaseInternal.java", DfContentMoverBaseInternal.ParkedResultBase.class);
            parkedResultInitJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.content.internal.IContentMover$ParkedResult", "", "", ""), 25);
            resultInitJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.content.internal.IContentMover$Result", "", "", ""), 25);
            selfInitJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.content.internal.DfContentMoverBaseInternal$ParkedResultBase", "", "", ""), 25);
        }

        /**
         * Read by every ParkedResultBase constructor call and written only once, during class
         * initialization.
         */
        private static JoinPoint.StaticPart parkedResultInitJp;
        private static JoinPoint.StaticPart resultInitJp;
        private static JoinPoint.StaticPart selfInitJp;

        /**
         * Must run before the first constructor call, which class initialization guarantees.
         */
        static 
        {
            initJoinPoints();
        }
    }

    /**
     * Uses the same three-level trace as the other result bases, with SavedResult as the middle
     * level.
     */
    public static abstract class SavedResultBase
        implements SavedResult
    {

        // Woven tracing: reports initialization of this class, then of SavedResult and Result
        public SavedResultBase()
        {
            // Shared by this class's before, after-returning and after-throwing events within one
            // construction.
            JoinPoint selfJp = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(selfJp == null)
                        selfJp = Factory.makeJP(selfInitJp, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(selfJp);
                }
                // Inner scope for the SavedResult events; a Throwable here is reported once for
                // SavedResult and once more for SavedResultBase.
                JoinPoint savedResultJp = null;
                try
                {
                    if(BaseTracingAspect.ajc$if$2baad72c())
                    {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if(savedResultJp == null)
                            savedResultJp = Factory.makeJP(savedResultInitJp, this, this);
                        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(savedResultJp);
                    }
                    if(BaseTracingAspect.ajc$if$2baad72c())
                    {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if(savedResultJp == null)
                            savedResultJp = Factory.makeJP(savedResultInitJp, this, this);
                        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(savedResultJp);
                    }
                }
                catch(Throwable throwable)
                {
                    if(BaseTracingAspect.ajc$if$2baad72c())
                    {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if(savedResultJp == null)
                            savedResultJp = Factory.makeJP(savedResultInitJp, this, this);
                        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, savedResultJp);
                    }
                    throw throwable;
                }
                // The Result events reuse this class's own resultInitJp, which has the same
                // signature as the siblings' fields but is a separate static part.
                JoinPoint resultJp = null;
                try
                {
                    if(BaseTracingAspect.ajc$if$2baad72c())
                    {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if(resultJp == null)
                            resultJp = Factory.makeJP(resultInitJp, this, this);
                        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(resultJp);
                    }
                    if(BaseTracingAspect.ajc$if$2baad72c())
                    {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if(resultJp == null)
                            resultJp = Factory.makeJP(resultInitJp, this, this);
                        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(resultJp);
                    }
                }
                catch(Throwable throwable)
                {
                    if(BaseTracingAspect.ajc$if$2baad72c())
                    {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if(resultJp == null)
                            resultJp = Factory.makeJP(resultInitJp, this, this);
                        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, resultJp);
                    }
                    throw throwable;
                }
                // Reached only if both interface blocks returned normally.
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(selfJp == null)
                        selfJp = Factory.makeJP(selfInitJp, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(selfJp);
                }
            }
            catch(Throwable throwable)
            {
                // For example, if the SavedResult before advice throws, the trace shows a
                // SavedResult after-throwing, then a SavedResultBase after-throwing, and the
                // Result events never occur.
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(selfJp == null)
                        selfJp = Factory.makeJP(selfInitJp, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, selfJp);
                }
                throw throwable;
            }
        }

        /**
         * Runs once from the static initializer and fills all three static parts used by the
         * constructor.
         */
        private static void initJoinPoints()
        {
            org.aspectj.runtime.reflect.Factory factory = new Factory("DfContentMoverBaseInternal.java", DfContentMoverBaseInternal.SavedResultBase.class);
            savedResultInitJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.content.internal.IContentMover$SavedResult", "", "", ""), 30);
            resultInitJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.content.internal.IContentMover$Result", "", "", ""), 30);
            selfInitJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.content.internal.DfContentMoverBaseInternal$SavedResultBase", "", "", ""), 30);
        }

        /**
         * Private to SavedResultBase; no other class writes or reads them.
         */
        private static JoinPoint.StaticPart savedResultInitJp;
        private static JoinPoint.StaticPart resultInitJp;
        private static JoinPoint.StaticPart selfInitJp;

        /**
         * Fills the fields above before any SavedResultBase constructor can read them.
         */
        static 
        {
            initJoinPoints();
        }
    }

    /**
     * Has only one interface level, so its constructor emits two nested pairs instead of three:
     * ResultBase before, Result before and after, ResultBase after-returning.
     */
    public static abstract class ResultBase
        implements Result
    {

        // Woven tracing: reports initialization of this class, then of Result
        public ResultBase()
        {
            JoinPoint selfJp = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(selfJp == null)
                        selfJp = Factory.makeJP(selfInitJp, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(selfJp);
                }
                // An exception in the Result events is reported here and then again by the outer
                // catch against selfJp.
                JoinPoint resultJp = null;
                try
                {
                    if(BaseTracingAspect.ajc$if$2baad72c())
                    {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if(resultJp == null)
                            resultJp = Factory.makeJP(resultInitJp, this, this);
                        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(resultJp);
                    }
                    if(BaseTracingAspect.ajc$if$2baad72c())
                    {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if(resultJp == null)
                            resultJp = Factory.makeJP(resultInitJp, this, this);
                        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(resultJp);
                    }
                }
                catch(Throwable throwable)
                {
                    if(BaseTracingAspect.ajc$if$2baad72c())
                    {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if(resultJp == null)
                            resultJp = Factory.makeJP(resultInitJp, this, this);
                        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, resultJp);
                    }
                    throw throwable;
                }
                // Closing event for ResultBase, sent after the Result pair finished normally.
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(selfJp == null)
                        selfJp = Factory.makeJP(selfInitJp, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(selfJp);
                }
            }
            catch(Throwable throwable)
            {
                // Reports the failure against ResultBase and rethrows it unchanged.
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(selfJp == null)
                        selfJp = Factory.makeJP(selfInitJp, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, selfJp);
                }
                throw throwable;
            }
        }

        /**
         * Builds two static parts, one for Result and one for ResultBase, since this class has no
         * middle interface level.
         */
        private static void initJoinPoints()
        {
            org.aspectj.runtime.reflect.Factory factory = new Factory("DfContentMoverBaseInternal.java", DfContentMoverBaseInternal.ResultBase.class);
            resultInitJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.content.internal.IContentMover$Result", "", "", ""), 15);
            selfInitJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.content.internal.DfContentMoverBaseInternal$ResultBase", "", "", ""), 15);
        }

        /**
         * Set once during class initialization and only read afterwards.
         */
        private static JoinPoint.StaticPart resultInitJp;
        private static JoinPoint.StaticPart selfInitJp;

        static 
        {
            initJoinPoints();
        }
    }


    // Woven tracing: reports initialization of this class
    public DfContentMoverBaseInternal()
    {
        // A single join point is used, so the before and after-returning events are sent back to
        // back; the catch runs only if an advice call itself throws, because no other code runs in
        // the try.
        JoinPoint constructorJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(constructorJoinPoint == null)
                    constructorJoinPoint = Factory.makeJP(constructorJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(constructorJoinPoint);
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(constructorJoinPoint == null)
                    constructorJoinPoint = Factory.makeJP(constructorJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(constructorJoinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(constructorJoinPoint == null)
                    constructorJoinPoint = Factory.makeJP(constructorJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, constructorJoinPoint);
            }
            // The original Throwable reaches the subclass constructor that called this one.
            throw throwable;
        }
    }

    /**
     * Builds the one static part this constructor needs, for the initialization of
     * DfContentMoverBaseInternal.
     */
    private static void initJoinPoints()
    {
        org.aspectj.runtime.reflect.Factory factory = new Factory("DfContentMoverBaseInternal.java", DfContentMoverBaseInternal.class);
        constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.content.internal.DfContentMoverBaseInternal", "", "", ""), 7);
    }

    /**
     * Assigned once by the static initializer below and read on each construction.
     */
    private static JoinPoint.StaticPart constructorJp;

    /**
     * Class initialization runs this before any mover constructor, so constructorJp is set when it
     * is used.
     */
    static 
    {
        initJoinPoints();
    }
}
