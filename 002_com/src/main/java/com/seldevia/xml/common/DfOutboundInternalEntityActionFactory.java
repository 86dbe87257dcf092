/*
 * Writes an internal entity reference to the output as "&name;" rather than its expansion, and
 * silences the events that the expansion would produce until the entity ends. Each call to
 * createAction returns a fresh MyAction, so every entity gets its own record of whether it began
 * suppression. Callers must invoke start and then end on the same action, passing the same
 * DfContextStack. Every constructor and method also reports before, after-returning and
 * after-throwing events to TracingAspect. Those reports happen only when
 * BaseTracingAspect.ajc$if$2baad72c() returns true.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Keeps no per-instance state, so a single factory can hand out actions for any number of
 * entities.
 */
public class DfOutboundInternalEntityActionFactory implements IDfEntityActionFactory
{

    /**
     * Static join point part describing execution of createAction; it is filled in by
     * ajc$preClinit.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Static join point part describing initialization of this factory, used by the constructor's
     * tracing calls.
     */
    private static JoinPoint.StaticPart ajc$tjp_1;

    static
    {
        // Runs while the class is being initialized, so both static parts are set before any
        // constructor or method builds a join point from them.
        ajc$preClinit();
    }

    /**
     * Does no work of its own besides tracing: it calls the before advice, then the
     * after-returning advice, and calls the after-throwing advice if either of those throws.
     */
    public DfOutboundInternalEntityActionFactory()
    {
        // Starts null and is built at most once, the first time a tracing check passes; the after
        // advice then reuses that same JoinPoint.
        JoinPoint point = null;
        try
        {
            // The check is repeated before each advice call rather than cached, so its result can
            // differ between the before and after calls.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this);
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
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // After the after-throwing advice runs, the original Throwable is rethrown unchanged,
            // so tracing never swallows a failure.
            throw e;
        }
    }

    /**
     * Returns a new MyAction on every call, never a shared one, because each action keeps its own
     * m_suppressStarted flag.
     */
    public IDfEntityAction createAction()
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
            // Passes null to the one-argument constructor, which ignores the argument apart from
            // tracing it.
            MyAction action = new MyAction(null);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                // The after-returning advice receives the created action as the result value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(action, point);
            }
            return action;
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

    /**
     * Builds the static join point parts from a Factory bound to this class, each pairing a kind
     * ("method-execution" or "initialization") with a signature.
     */
    private static void ajc$preClinit()
    {
        Factory factory = new Factory("DfOutboundInternalEntityActionFactory.java",
                DfOutboundInternalEntityActionFactory.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "createAction",
                "com.seldevia.xml.common.DfOutboundInternalEntityActionFactory", "", "", "",
                "com.seldevia.xml.common.IDfEntityAction"), 25);
        ajc$tjp_1 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.xml.common.DfOutboundInternalEntityActionFactory", "",
                "", ""), 19);
    }

    /**
     * Holds the state for a single entity occurrence between its start and end calls.
     */
    private static class MyAction
        implements IDfEntityAction
    {

        /**
         * True only if this instance's start call turned suppression on; end reads it so that an
         * action closes only the suppression it opened itself.
         */
        boolean m_suppressStarted;
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;
        private static JoinPoint.StaticPart ajc$tjp_2;
        private static JoinPoint.StaticPart ajc$tjp_3;

        static
        {
            // Fills the four static parts of MyAction before any of its constructors or methods
            // runs.
            ajc$preClinit();
        }

        private MyAction()
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(ajc$tjp_2, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                m_suppressStarted = false;
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(ajc$tjp_2, this, this);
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
                        point = Factory.makeJP(ajc$tjp_2, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * If the matcher is already suppressing events, as inside another entity's expansion,
         * nothing is written and m_suppressStarted stays false.
         */
        public void start(DfContextStack c, String name, DfContextStack.EntityDecl ent)
            throws Exception
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                            c, name, ent
                        });
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Write the entity reference itself and suppress the events of its expansion
                if(!c.m_matcher.m_suppress_events)
                {
                    // When the text-exclusive action is a DfSuppressTextAction, the reference
                    // itself is not written, yet suppression below is still started, so the entity
                    // leaves no trace in the output.
                    if(!(c.m_matcher.getTextExclusiveAction() instanceof DfSuppressTextAction))
                    {
                        // The zero-length characters call and the flush are made before the direct
                        // write, so whatever the serializer holds is passed on first. The
                        // reference then goes straight to m_XMLWriter without passing through the
                        // serializer.
                        char noChars[] = new char[1];
                        c.m_serializer.characters(noChars, 0, 0);
                        c.m_serializer.flush();
                        // The name goes in unchanged between the ampersand and semicolon: a name
                        // of "copy" gives "&copy;".
                        c.m_XMLWriter.write("&" + name + ";");
                    }
                    // From here on the matcher suppresses the events of the entity's replacement
                    // text, so the expansion is not written after the reference.
                    c.m_matcher.startSuppress();
                    // Set after startSuppress succeeds, so if writing or startSuppress throws, the
                    // flag stays false and end will not call endSuppress.
                    m_suppressStarted = true;
                }
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                            c, name, ent
                        });
                    // The method returns void, so null is passed as the result.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
                }
                return;
            }
            catch(Throwable e)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                            c, name, ent
                        });
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Example with an entity "a" whose text refers to "b". Start("a") writes "&a;", begins
         * suppression and sets its flag. Start("b") finds suppression active, so its flag stays
         * false and end("b") does nothing. End("a") then ends suppression.
         */
        public void end(DfContextStack c, String name)
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(ajc$tjp_1, this, this, c, name);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Both conditions must hold: the flag stops an inner entity from ending its outer
                // entity's suppression, and the m_suppress_events test skips endSuppress when
                // suppression is already off.
                if(m_suppressStarted && c.m_matcher.m_suppress_events)
                    c.m_matcher.endSuppress();
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(ajc$tjp_1, this, this, c, name);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
                }
                return;
            }
            catch(Throwable e)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(ajc$tjp_1, this, this, c, name);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * The constructor that createAction uses; like the no-argument constructor, it only sets
         * the flag to false and traces, and its argument goes nowhere except into the join point.
         */
        MyAction(Object unused)
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(ajc$tjp_3, this, this, unused);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                m_suppressStarted = false;
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(ajc$tjp_3, this, this, unused);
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
                        point = Factory.makeJP(ajc$tjp_3, this, this, unused);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Gives each static part of MyAction its signature: start, end, and the two constructors.
         */
        private static void ajc$preClinit()
        {
            Factory factory = new Factory("DfOutboundInternalEntityActionFactory.java", MyAction.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "start",
                    "com.seldevia.xml.common.DfOutboundInternalEntityActionFactory$MyAction",
                    "com.seldevia.xml.common.DfContextStack:java.lang.String:com.seldevia.xml.common.DfContextStack$EntityDecl",
                    "c:name:ent", "java.lang.Exception", "void"), 35);
            ajc$tjp_1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "end",
                    "com.seldevia.xml.common.DfOutboundInternalEntityActionFactory$MyAction",
                    "com.seldevia.xml.common.DfContextStack:java.lang.String", "c:name", "", "void"), 58);
            ajc$tjp_2 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("2",
                    "com.seldevia.xml.common.DfOutboundInternalEntityActionFactory$MyAction", "", "", ""), 30);
            ajc$tjp_3 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1000",
                    "com.seldevia.xml.common.DfOutboundInternalEntityActionFactory$MyAction",
                    "com.seldevia.xml.common.DfOutboundInternalEntityActionFactory$1", "x0", ""), 30);
        }

    }

}
