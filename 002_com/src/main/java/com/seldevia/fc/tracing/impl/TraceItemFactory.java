/*
 * Builds TraceItem objects for the tracer, passing the caller's type, method context and stack
 * depth into each item together with a timing helper. The concrete subclasses differ only in which
 * timing helper class they construct. Log4jWrapperFactory instead delegates creation to another
 * factory and then sets its TracerLayout on the result, so it can sit over any of the shared
 * static instances.
 */
package com.seldevia.fc.tracing.impl;

abstract class TraceItemFactory
{
    /**
     * Each shown implementation builds a new item on every call, or gets one from its inner
     * factory.
     */
    public abstract TraceItem create(TraceItem.Type type,
        MethodContext methodContext, int stackDepth);

    /*
     * Factory objects that can be shared across threads.
     * They hold no state, so one instance of each is enough.
     */
    public static final TraceItemFactory TRACEITEMMILLISFACTORY = new TraceItemMillisFactory();
    public static final TraceItemFactory TRACEITEMMILLISJVMSTARTFACTORY = new TraceItemMillisJvmStartFactory();
    public static final TraceItemFactory TRACEITEMSECSFACTORY = new TraceItemSecsFactory();
    public static final TraceItemFactory TRACEITEMNANOSFACTORY = new TraceItemNanosFactory();
    public static final TraceItemFactory TRACEITEMDATEFACTORY = new TraceItemDateFactory();

    static class TraceItemMillisFactory extends TraceItemFactory
    {
        @Override
        public TraceItem create(TraceItem.Type type,
            MethodContext methodContext, int stackDepth)
        {
            // A new helper is constructed for each item rather than shared between items.
            return new TraceItem(type, methodContext, stackDepth,
                new MilliTimingHelper());
        }
    }

    static class TraceItemMillisJvmStartFactory extends TraceItemFactory
    {
        @Override
        public TraceItem create(TraceItem.Type type,
            MethodContext methodContext, int stackDepth)
        {
            return new TraceItem(type, methodContext, stackDepth,
                new RelativeMilliTimingHelper());
        }
    }

    static class TraceItemSecsFactory extends TraceItemFactory
    {
        @Override
        public TraceItem create(TraceItem.Type type,
            MethodContext methodContext, int stackDepth)
        {
            return new TraceItem(type, methodContext, stackDepth,
                new RelativeSecondsTimingHelper());
        }
    }

    static class TraceItemNanosFactory extends TraceItemFactory
    {
        @Override
        public TraceItem create(TraceItem.Type type,
            MethodContext methodContext, int stackDepth)
        {
            return new TraceItem(type, methodContext, stackDepth,
                new NanoTimingHelper());
        }
    }

    static class TraceItemDateFactory extends TraceItemFactory
    {
        @Override
        public TraceItem create(TraceItem.Type type,
            MethodContext methodContext, int stackDepth)
        {
            return new TraceItem(type, methodContext, stackDepth,
                new DateTimingHelper());
        }
    }

    static class Log4jWrapperFactory extends TraceItemFactory
    {
        /**
         * Neither argument is checked; a null factory only fails later, with a
         * NullPointerException on the first create call.
         */
        public Log4jWrapperFactory(TraceItemFactory factory,
            TracerLayout layout)
        {
            m_factory = factory;
            m_layout = layout;
        }

        @Override
        public TraceItem create(TraceItem.Type type,
            MethodContext methodContext, int stackDepth)
        {
            TraceItem retval = m_factory.create(type, methodContext, stackDepth);
            // The layout is set after the inner factory has built the item, so every item from
            // this wrapper receives this same layout object.
            retval.setLayout(m_layout);

            return retval;
        }

        /**
         * Assigned only in the constructor and never reassigned within this class.
         */
        private TraceItemFactory m_factory;
        private TracerLayout    m_layout;
    }
}
