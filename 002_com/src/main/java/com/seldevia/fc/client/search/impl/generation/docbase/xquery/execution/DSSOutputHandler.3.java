package com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler for the indexer's XML response. The work is split across ParserState objects, and
 * each one handles the elements and text of one part of the document.
 */
class DSSOutputHandler extends DefaultHandler
{
    /**
     * Contract for one parsing state. start is called for a child element, characters for text
     * content, and end when the element closes. end returns a boolean to its caller.
     */
    private static interface ParserState
    {
        void start(String name, Attributes attributes) throws SAXException;

        void characters(char[] data, int start, int length);

        boolean end(String name) throws SAXException;

    } //private static interface

    /**
     * Handles one "prop" element inside a status block. It keeps the "name" attribute, collects
     * the element's text, and reports one status event when the element ends.
     */
    private class StatusPropertyState implements ParserState
    {
        private StringBuilder m_value;
        private String m_name;
        /**
         * Static join-point descriptors for the tracing advice. They are filled once, when the
         * class is loaded, by ajc$preClinit.
         */
        private static JoinPoint.StaticPart tjpInitParserState;
        private static JoinPoint.StaticPart tjpStart;
        private static JoinPoint.StaticPart tjpCharacters;
        private static JoinPoint.StaticPart tjpEnd;
        private static JoinPoint.StaticPart tjpConstructor;

        static { DSSOutputHandler.StatusPropertyState.ajc$preClinit(); }

        @Override
        public void start(final String name, Attributes attributes) throws SAXException
        {
            // The join point is built at most once per call, and only when tracing is enabled. The
            // before, after-returning and after-throwing advice then share the same instance.
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(DSSOutputHandler.StatusPropertyState.tjpStart, this,
                                this, name, attributes);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // A status property must be text-only. Any child element is rejected, and the
                // message names the element.
                throw new SAXException(
                        "Invalid XML response from Indexer. Unexpected node in status name="
                                + name);
            } catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(DSSOutputHandler.StatusPropertyState.tjpStart, this,
                                this, name, attributes);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                // Rethrowing the caught Throwable compiles because the try block can only throw
                // SAXException or unchecked exceptions. If the block could throw another checked
                // exception, this line would stop compiling. The exception reaches the caller
                // unchanged after the after-throwing advice has seen it.
                throw e;
            }
        }

        /**
         * Throws SAXException when the element has no "name" attribute. The failure is reported to
         * the tracing advice before it propagates.
         */
        public StatusPropertyState(Attributes attributes) throws SAXException
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(DSSOutputHandler.StatusPropertyState.tjpConstructor,
                                this, this, DSSOutputHandler.this, attributes);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // tracing of the ParserState initialization
                JoinPoint statePoint = null;
                // The ParserState initialization is traced as its own join point. It finishes
                // before any field of this state is set.
                try
                {
                    if (BaseTracingAspect.ajc$if$2baad72c())
                    {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (statePoint == null)
                            statePoint = Factory.makeJP(DSSOutputHandler.StatusPropertyState.tjpInitParserState,
                                    this, this);
                        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(statePoint);
                    }
                    if (BaseTracingAspect.ajc$if$2baad72c())
                    {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (statePoint == null)
                            statePoint = Factory.makeJP(DSSOutputHandler.StatusPropertyState.tjpInitParserState,
                                    this, this);
                        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(statePoint);
                    }
                } catch (Throwable e)
                {
                    if (BaseTracingAspect.ajc$if$2baad72c())
                    {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (statePoint == null)
                            statePoint = Factory.makeJP(DSSOutputHandler.StatusPropertyState.tjpInitParserState,
                                    this, this);
                        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,
                                statePoint);
                    }
                    throw e;
                }
                // The buffer is created before the name check, so it exists even if the check
                // below throws.
                m_value = new StringBuilder();

                // Attributes are matched by qualified name "name". If several match, the last one
                // wins.
                for (int i = 0; i < attributes.getLength(); i++)
                {
                    if (attributes.getQName(i).equals("name"))
                        m_name = attributes.getValue(i);
                }

                // This check guarantees that end can call m_name.equals without a null check.
                if (m_name == null)
                    throw new SAXException(
                            "Invalid XML response from Indexer. Missing name attribute is status property.");
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(DSSOutputHandler.StatusPropertyState.tjpConstructor,
                                this, this, DSSOutputHandler.this, attributes);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(DSSOutputHandler.StatusPropertyState.tjpConstructor,
                                this, this, DSSOutputHandler.this, attributes);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        public void characters(char[] data, int start, int length)
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(
                                DSSOutputHandler.StatusPropertyState.tjpCharacters,
                                this,
                                this,
                                new Object[] { data, Conversions.intObject(start),
                                        Conversions.intObject(length) });
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // SAX may split one text node into several characters calls. Appending every chunk
                // lets end see the whole value.
                m_value.append(new String(data, start, length));
                // A void method has no return value, so null is passed to the after-returning
                // advice.
                final Object noResult = null;
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(
                                DSSOutputHandler.StatusPropertyState.tjpCharacters,
                                this,
                                this,
                                new Object[] { data, Conversions.intObject(start),
                                        Conversions.intObject(length) });
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                            noResult, point);
                }
            } catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(
                                DSSOutputHandler.StatusPropertyState.tjpCharacters,
                                this,
                                this,
                                new Object[] { data, Conversions.intObject(start),
                                        Conversions.intObject(length) });
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        public boolean end(final String name) throws SAXException
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(DSSOutputHandler.StatusPropertyState.tjpEnd, this, this,
                                name);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // The event depends on the property name. "hitCount" sends event 12 with the
                // trimmed text and does no numeric check, so "  42 " is sent as "42".
                if (m_name.equals("hitCount"))
                {
                    DSSOutputHandler.access$500(DSSOutputHandler.this).onStatusEvent(12,
                            0, m_value.toString().trim());
                } else if (m_name.equals("resultsTruncated"))
                {
                    // Boolean.parseBoolean gives true only for "true" in any letter case. Any
                    // other text, including an empty value, gives false, and then no event is
                    // sent.
                    boolean b = Boolean.parseBoolean(m_value.toString().trim());
                    if (b)
                    {
                        DSSOutputHandler
                                .access$500(DSSOutputHandler.this)
                                .onStatusEvent(13, 0,
                                               "Only a subset of the matching results has been used to compute facets.");
                    }
                } else
                {
                    // Any other property is sent as event 10 with the raw, untrimmed text. For
                    // example, name "elapsed" with text " 12 " is sent as "elapsed= 12 ".
                    DSSOutputHandler.access$500(DSSOutputHandler.this).onStatusEvent(10,
                            0, (m_name + "=" + m_value));
                }
                // The result is always true here. The only way out without returning is an
                // exception from the listener call.
                final boolean result = true;
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    // The boolean result is boxed so the after-returning advice can receive it as
                    // an Object.
                    Object resultObject = Conversions.booleanObject(result);
                    if (point == null)
                        point = Factory.makeJP(DSSOutputHandler.StatusPropertyState.tjpEnd,
                                this, this, name);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                            resultObject, point);
                }
                return result;
            } catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(DSSOutputHandler.StatusPropertyState.tjpEnd,
                                this, this, name);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Builds the static join-point descriptors, one for each traced method and initialization.
         * It runs once, from the static initializer.
         */
        private static void ajc$preClinit()
        {
            Factory factory = new Factory("DSSOutputHandler.java",
                    StatusPropertyState.class);
            tjpInitParserState = factory.makeSJP("initialization", factory
                    .makeConstructorSig("1",
                                        "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.DSSOutputHandler$ParserState",
                                        "", "", ""), 731);
            tjpStart = factory.makeSJP("method-execution", factory.makeMethodSig(
                    "1", "start",
                    "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.DSSOutputHandler$StatusPropertyState",
                    "java.lang.String:org.xml.sax.Attributes", "qName:atts",
                    "org.xml.sax.SAXException", "void"), 748);
            tjpCharacters = factory.makeSJP("method-execution", factory
                    .makeMethodSig("1", "characters",
                                   "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.DSSOutputHandler$StatusPropertyState",
                                   "[C:int:int", "ch:start:length", "", "void"),
                    753);
            tjpEnd = factory.makeSJP("method-execution", factory.makeMethodSig(
                    "1", "end",
                    "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.DSSOutputHandler$StatusPropertyState",
                    "java.lang.String", "qName",
                    "org.xml.sax.SAXException", "boolean"), 758);
            tjpConstructor = factory.makeSJP("initialization", factory
                    .makeConstructorSig("1",
                                        "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.DSSOutputHandler$StatusPropertyState",
                                        "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.DSSOutputHandler:org.xml.sax.Attributes",
                                        "arg0:atts", "org.xml.sax.SAXException"),
                    731);
        }
    } //private class StatusPropertyState

    /**
     * Handles the status element itself. Only "prop" children get a parser state.
     */
    private class StatusState extends IntermediateState
    {
        private static JoinPoint.StaticPart tjpNewParserState;
        private static JoinPoint.StaticPart tjpInit;
        private static JoinPoint.StaticPart tjpOuterInit;

        @Override
        public ParserState newParserState(final String name,
                Attributes attributes) throws SAXException
        {
            // This follows the same tracing pattern as above. The join point is built lazily and
            // only when tracing is enabled, and it is shared by the before and after advice.
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(DSSOutputHandler.StatusState.tjpNewParserState, this,
                                this, name, attributes);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                ParserState state;
                // Only "prop" children get a StatusPropertyState. Every other element name returns
                // null. The StatusPropertyState constructor throws when the "name" attribute is
                // missing, and that exception passes through the catch below unchanged.
                if (name.equals("prop"))
                    state = new StatusPropertyState(attributes);
                else
                    state = null;
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(DSSOutputHandler.StatusState.tjpNewParserState,
                                this, this, name, attributes);
                    // The state that was created, or null, is passed to the after-returning advice
                    // before it is returned.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                            state, point);
                }
                return state;
            } catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(DSSOutputHandler.StatusState.tjpNewParserState,
                                this, this, name, attributes);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                // Rethrowing the Throwable is allowed for the same reason as in
                // StatusPropertyState.start: the try block can only throw SAXException or
                // unchecked exceptions.
                throw e;
            }
        }

        /**
         * The constructor has no logic of its own. Its body only reports the initialization to the
         * tracing advice.
         */
        private StatusState()
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(DSSOutputHandler.StatusState.tjpInit, this, this,
                                DSSOutputHandler.this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(DSSOutputHandler.StatusState.tjpInit, this,
                                this, DSSOutputHandler.this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(DSSOutputHandler.StatusState.tjpInit, this,
                                this, DSSOutputHandler.this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * This must run before any StatusState is created or used, because the tracing code reads
         * the static parts that ajc$preClinit sets.
         */
        static
        {
            DSSOutputHandler.StatusState.ajc$preClinit();
        }

        /**
         * Builds the static join-point descriptors for this class. It runs once, when the class is
         * loaded.
         */
        private static void ajc$preClinit()
        {
            Factory factory = new Factory("DSSOutputHandler.java",
                    StatusState.class);
            tjpNewParserState = factory
                    .makeSJP(
                             "method-execution",
                             factory
                                     .makeMethodSig(
                                                    "1",
                                                    "newParserState",
                                                    "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.DSSOutputHandler$StatusState",
                                                    "java.lang.String:org.xml.sax.Attributes",
                                                    "qName:atts",
                                                    "org.xml.sax.SAXException",
                                                    "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.DSSOutputHandler$ParserState"),
                             717);
            tjpInit = factory.makeSJP("initialization", factory
                    .makeConstructorSig(
                                        "2",
                                        "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.DSSOutputHandler$StatusState",
                                        "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.DSSOutputHandler",
                                        "arg0", ""), 713);
            tjpOuterInit = factory.makeSJP("initialization", factory
                    .makeConstructorSig(
                                        "1000",
                                        "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.DSSOutputHandler$StatusState",
                                        "com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.DSSOutputHandler:com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.DSSOutputHandler$1",
                                        "x0:x1", ""), 713);
        }
    } //private class StatusState

} //class DSSOutputHandler
