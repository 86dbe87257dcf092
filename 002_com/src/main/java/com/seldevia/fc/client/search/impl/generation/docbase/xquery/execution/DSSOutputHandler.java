/*
 * Turns an index server's XML response, delivered as SAX events, into calls on a
 * DSSParsingResultsReceiver. Each r element becomes a DfResultEntry passed to onResultRead, each
 * facet element becomes a Facet passed to onFacetRead, and status properties become onStatusEvent
 * calls. The handler passes every event after the first start tag to a RootTagState, and each
 * state either handles the event itself or forwards it to the child state it opened for the
 * current element. A state's end returns true when it considers its own element closed, and its
 * owner then drops it. The score fields are shared by all result entries, so every score is
 * normalized against the first score read; the two status states also report entry, return and
 * exceptions to TracingAspect when BaseTracingAspect's guard allows it.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution;

import com.seldevia.fc.client.search.DfFacetDefinition;
import com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.common.XQueryStructure;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import com.seldevia.fc.client.search.impl.result.FacetValue;
import com.seldevia.fc.client.search.impl.result.Facet;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.SelectAttribute;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.common.DftxmlMappingUtils;
import com.seldevia.fc.client.search.impl.result.DfResultEntry;
import com.seldevia.fc.client.search.impl.result.DfResultMetadataHighlightEntry;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfValue;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * m_isFirstResult and m_maxScore are never reset, so a second document parsed by the same instance
 * keeps the score base taken from the first document.
 */
class DSSOutputHandler extends DefaultHandler {

    /**
     * Contract for one open element: start receives each nested start tag, characters receives its
     * text, and end receives each end tag; once end returns true, the owner discards the state.
     */
    private interface ParserState {

        void start(String qName, Attributes atts) throws SAXException;

        void characters(char[] ch, int start, int length)
        ;

        boolean end(String qName) throws SAXException;
    }

    /**
     * Null before the first start tag and after the root element closes; while it is null, the
     * next start tag creates a fresh RootTagState instead of being delegated.
     */
    private ParserState m_rootElem;
    private DfSearchSource m_source;
    private DSSParsingResultsReceiver m_receiver;
    private Iterable<DfFacetDefinition> m_facetDefinitions;
    private XQueryStructure m_queryStructure;
    private QueryContext m_queryContext;
    /**
     * True until a numeric score is read; that score is then stored in m_maxScore and every score,
     * including that first one, is divided by it.
     */
    private boolean m_isFirstResult;
    private double m_maxScore;

    /**
     * Only stores its collaborators; no parsing state exists until the first start tag.
     * queryStructure and queryContext may be null, which turns off alias mapping and the filling
     * of empty attributes.
     */
    public DSSOutputHandler(DSSParsingResultsReceiver receiver, DfSearchSource source, Iterable<DfFacetDefinition> facetDefinitions, XQueryStructure queryStructure, QueryContext queryContext) {
        m_isFirstResult = true;
        m_receiver = receiver;
        m_source = source;
        m_facetDefinitions = facetDefinitions;
        m_queryStructure = queryStructure;
        m_queryContext = queryContext;
    }

    /**
     * Nothing is flushed here, because results, facets and status events are each sent to the
     * receiver as soon as their end tags are seen.
     */
    public void endDocument()
        throws SAXException
    {
    }

    public void startElement(String uri, String localName, String qName, Attributes atts)
        throws SAXException
    {
        // The first element only sets up the root state; later ones are delegated to it.
        if (m_rootElem == null)
            m_rootElem = new RootTagState();
        else
            m_rootElem.start(qName, atts);
    }

    public void endElement(String uri, String localName, String qName)
        throws SAXException
    {
        // RootTagState.end returns true only for the root element's own end tag; dropping the
        // state then lets a later start tag begin again from a new root state.
        if (m_rootElem != null && m_rootElem.end(qName))
            m_rootElem = null;
    }

    public void characters(char ch[], int start, int length)
        throws SAXException
    {
        // Text is passed down to the innermost open state, and states that collect no text ignore
        // it.
        m_rootElem.characters(ch, start, length);
    }

    /**
     * Linear search by exact, case-sensitive name, where the first match wins if names repeat. A
     * name that matches no definition aborts parsing with a SAXException.
     */
    private DfFacetDefinition getFacetDefinition(String facetName)
        throws SAXException
    {
        for (DfFacetDefinition facet : m_facetDefinitions) {
            if (facet.getName().equals(facetName)) {
                return facet;
            }
        }
        throw new SAXException("Unexpected facet returned from the index server: name=" + facetName);
    }


    /**
     * Base for states whose element holds only child elements: the first start tag opens a child
     * state through newParserState, and later events go to that child until its end returns true.
     */
    private abstract static class IntermediateState implements ParserState {
        
        private ParserState m_currentElem;
        
        /**
         * Returns the child state for a start tag, or null for a tag that is not allowed here;
         * start turns null into a SAXException.
         */
        public abstract ParserState newParserState(String qName, Attributes atts) throws SAXException;
        public void start(String qName, Attributes atts) throws SAXException {
            // A child is created only when none is open; otherwise the tag lies inside the open
            // child and is forwarded to it.
            if (m_currentElem == null)
            {
                m_currentElem = newParserState(qName, atts);
                if (m_currentElem == null)
                    throw new SAXException ("Invalid XML response from Indexer. Tag name="+qName);
            }
            else
                m_currentElem.start(qName, atts);
        }
        public void characters(char ch[], int start, int length) {
            // Text outside any child, such as whitespace between child elements, is dropped.
            if (m_currentElem != null)
                m_currentElem.characters(ch, start, length);
        }
        
        public boolean end(String qName) throws SAXException{
            //Returns true if this state has no nested element left to process
            boolean finished = false;
            // With no open child, this end tag closes this state's own element. Otherwise the tag
            // is forwarded, and a finished child is cleared while this state stays open, so false
            // is returned.
            if (m_currentElem == null)
                finished = true;
            else if (m_currentElem.end(qName))
                m_currentElem = null;
            return finished;
        }

    }
 //private static interface

    private class StatusPropertyState implements ParserState
    {
        /**
         * Text of the prop element, gathered across characters calls because SAX may deliver it in
         * several chunks.
         */
        private StringBuilder m_value;
        /**
         * Value of the required name attribute; it decides which status event end sends.
         */
        private String m_name;
        /**
         * Static join point parts, built once by ajc$preClinit and passed to Factory.makeJP
         * whenever tracing is active.
         */
        private static JoinPoint.StaticPart tjpInitParserState;
        private static JoinPoint.StaticPart tjpStart;
        private static JoinPoint.StaticPart tjpCharacters;
        private static JoinPoint.StaticPart tjpEnd;
        private static JoinPoint.StaticPart tjpConstructor;

        static { DSSOutputHandler.StatusPropertyState.ajc$preClinit(); }

        /**
         * A status prop may not contain elements, so any nested start tag is rejected with a
         * SAXException. The catch block reports it to the aspect through afterThrowing and then
         * rethrows it.
         */
        @Override
        public void start(final String name, Attributes attributes) throws SAXException
        {
            // The JoinPoint is created lazily, at most once per call, and the before and after
            // hooks share it. When BaseTracingAspect.ajc$if$2baad72c returns false, no join point
            // is created.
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
                throw e;
            }
        }

        /**
         * Reads the name attribute. If several attributes are named name, the last one wins; if
         * none is, the parse is aborted.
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
                // The before and afterReturning hooks for the ParserState initialization join
                // point run back to back, because an interface has no constructor body to run
                // between them.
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
                // Created before the name check, so characters can append from the first text
                // event onward.
                m_value = new StringBuilder();

                for (int i = 0; i < attributes.getLength(); i++)
                {
                    if (attributes.getQName(i).equals("name"))
                        m_name = attributes.getValue(i);
                }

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

        /**
         * Appends this chunk of text; the tracing hooks receive the arguments in an Object array,
         * with the ints boxed by Conversions.intObject.
         */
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
                m_value.append(new String(data, start, length));
                // The method is void, so the afterReturning hook gets null as its result.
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

        /**
         * Only the prop's own end tag reaches here, because start rejects nested elements. It
         * always returns true, so StatusState drops this state.
         */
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
                // hitCount is passed on as trimmed text; for example, text " 42 " gives event 12
                // with message "42".
                if (m_name.equals("hitCount"))
                {
                    DSSOutputHandler.this.m_receiver.onStatusEvent(12,
                            0, m_value.toString().trim());
                } else if (m_name.equals("resultsTruncated"))
                {
                    // Boolean.parseBoolean accepts "true" in any letter case and treats everything
                    // else, empty text included, as false. In that case no event is sent.
                    boolean resultsTruncated = Boolean.parseBoolean(m_value.toString().trim());
                    if (resultsTruncated)
                    {
                        DSSOutputHandler.this.m_receiver
                                .onStatusEvent(13, 0,
                                               "Only a subset of the matching results has been used to compute facets.");
                    }
                } else
                {
                    // Any other property is reported with untrimmed text as name=value; for
                    // example, name took with text 15 gives "took=15".
                    DSSOutputHandler.this.m_receiver.onStatusEvent(10,
                            0, (m_name + "=" + m_value));
                }
                final boolean result = true;
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    // The boolean result is boxed for the afterReturning hook.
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
         * Runs once from the static initializer and builds the static parts for each traced
         * constructor and method of this class. The trailing numeric arguments are passed to
         * makeSJP as given.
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
     * Handles a query-status or status element, whose only allowed children are prop elements;
     * each prop is parsed by its own StatusPropertyState.
     */
    private class StatusState extends IntermediateState
    {
        /**
         * Static join point parts, built once by ajc$preClinit in the static initializer below.
         */
        private static JoinPoint.StaticPart tjpNewParserState;
        private static JoinPoint.StaticPart tjpInit;
        private static JoinPoint.StaticPart tjpOuterInit;

        @Override
        public ParserState newParserState(final String name,
                Attributes attributes) throws SAXException
        {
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
                throw e;
            }
        }

        /**
         * Does nothing beyond the tracing hooks; the inherited m_currentElem starts as null, so
         * the first prop opens a child.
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

        static
        {
            DSSOutputHandler.StatusState.ajc$preClinit();
        }

        /**
         * Builds the static parts for newParserState and the constructors of this class; the
         * values are passed to makeSJP as given.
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
    }


    /**
     * Parses one elem of a facet: its value and count attributes become a FacetValue, nested elem
     * children become sub-values of it, and prop children become its properties.
     */
    static private class FacetValueState implements ParserState
    {
    	/**
    	 * Open child, either a nested value or a property, or null between children.
    	 */
    	private ParserState m_currentElem;
    	private FacetValue m_currentFacetValue;
    	/**
    	 * Value that receives this one when it ends. It is null for a top-level value, which
    	 * FacetState adds to the facet instead.
    	 */
    	private FacetValue m_parent;
    	
    	public FacetValueState(Attributes atts, FacetValue currentFacetValue) {
    		// The assert runs only with assertions enabled. The loop accepts any attribute order
    		// and falls back to an empty value and a count of 0 when an attribute is missing.
    		assert(atts.getLength() == 2);
    		
    		String aValue = "";
    		int aCount = 0;
    		for(int i = 0; i < atts.getLength(); i++) {
    			if (atts.getQName(i).equals("value")) {
    				aValue = atts.getValue(i);
    			}
    			if (atts.getQName(i).equals("count")) {
    				// A count that is not a decimal int makes Integer.parseInt throw
    				// NumberFormatException, which leaves the constructor as is, not as a
    				// SAXException.
    				aCount = Integer.parseInt(atts.getValue(i));
    			}
    		}
    		
    		m_parent = currentFacetValue;
    		// Created now, before any children, so nested values and properties can attach to it
    		// as they end.
    		m_currentFacetValue = new FacetValue(aValue, aCount);
    	}

    	public void start(String qName, Attributes atts) throws SAXException {
			if (m_currentElem == null) {
				if (qName.equals("elem")) {
					// A nested elem gets this value as its parent; for example, <elem value='pdf'
					// count='3'><elem value='a4' count='2'/></elem> yields pdf(3) with sub-value
					// a4(2).
					m_currentElem = new FacetValueState(atts, m_currentFacetValue);
				} else if (qName.equals("prop")) {
					m_currentElem = new FacetValuePropState(atts, m_currentFacetValue);
				} else {
					throw new SAXException("Invalid XML response from Indexer. Tag name="+qName);
				}
			} else {
				m_currentElem.start(qName, atts);
			}
		}

    	public void characters(char[] ch, int start, int length) {
    		if(m_currentElem != null) {
    			m_currentElem.characters(ch, start, length);
    		}
    	}
    	
		public boolean end(String qName) throws SAXException {
			// No open child means this end tag closes this elem itself.
			if (m_currentElem == null) {
				// this value is complete: attach it to its parent, if any
				if(m_parent != null) {
					m_parent.addSubfacetValue(m_currentFacetValue);
				}
				return true;
			}
			else {
				// A finished child has already attached itself to this value, so only the
				// reference is cleared; this elem is still open.
				if(m_currentElem.end(qName)) {
					m_currentElem = null;
				}
				return false;
			}
		}
    	
    	/**
    	 * FacetState reads this after end has returned true, to add top-level values to the facet.
    	 */
    	public FacetValue getFacetValue() {
    		return m_currentFacetValue;
    	}
    }

    /**
     * Parses a prop element of a facet value: its name attribute and its text become a property
     * of the value when the element ends.
     */
    static private class FacetValuePropState implements ParserState
    {
        /**
         * Value that receives the property when the prop element ends.
         */
        private final FacetValue m_facetValue;
        private final StringBuilder m_value = new StringBuilder();
        private String m_name;

        /**
         * Takes the last attribute named name. A prop without one aborts parsing.
         */
        public FacetValuePropState(Attributes atts, FacetValue facetValue) throws SAXException {
            m_facetValue = facetValue;
            for (int i = 0; i < atts.getLength(); i++) {
                if (atts.getQName(i).equals("name")) {
                    m_name = atts.getValue(i);
                }
            }
            if (m_name == null) {
                throw new SAXException("Invalid XML response from Indexer. Missing name attribute in facet value property.");
            }
        }

        public void start(String qName, Attributes atts) throws SAXException {
            throw new SAXException("Invalid XML response from Indexer. Unexpected node in facet value property name=" + qName);
        }

        public void characters(char[] ch, int start, int length) {
            // Appends the chunk directly and keeps the text untrimmed.
            m_value.append(ch, start, length);
        }

        /**
         * Only the prop's own end tag can arrive here, because start rejects children. The
         * property is added even when there was no text, as an empty string.
         */
        public boolean end(String qName) {
            m_facetValue.addProperty(m_name, m_value.toString());
            return true;
        }
    }


    /**
     * Parses the children of the facets element: facet and status tags
     */
    private class FacetsState extends IntermediateState
    {
        private FacetsState()
        {
            super();
        }

        /**
         * facet opens a FacetState and status opens a StatusState; any other tag yields null, and
         * so a SAXException from IntermediateState.start.
         */
        @Override
        public ParserState newParserState(String qName, Attributes atts) throws SAXException
        {
            ParserState retValue = null;
            if (qName.equals("facet"))
                retValue = new FacetState(atts);
            else if (qName.equals("status"))
                retValue = new StatusState();
            return retValue;
        }
    }

    /***
     * Parses a facet in the DSS XML structure. Returns true when the end
     * of the facet structure is reached.
     */
    private class FacetState implements ParserState
    {
        /**
         * Facet being built. Values are added as each top-level elem ends, and the facet goes to
         * the receiver when it closes.
         */
        private Facet m_currentFacet;
        /**
         * Open top-level value, or null between values; nested values are handled inside it.
         */
        private FacetValueState m_currentFacetValueElem;

        /**
         * Takes the facet name from the first attribute, whatever that attribute is called; extra
         * attributes are checked only when assertions are enabled. An unknown name aborts parsing
         * through getFacetDefinition.
         */
        private FacetState(Attributes atts) throws SAXException
        {
            m_currentFacet = null;
            assert atts.getLength() == 1; // since the format is only <facet name="">
            DfFacetDefinition facetDefinition = DSSOutputHandler.this.getFacetDefinition(atts.getValue(0));
            m_currentFacet = new Facet(facetDefinition);
        }

        public void start(String qName, Attributes atts) throws SAXException
        {
            // Only elem may open directly under a facet; deeper tags go to the open value state.
            if (m_currentFacetValueElem == null)
            {
                if (qName.equals("elem"))
                    m_currentFacetValueElem = new FacetValueState(atts, null);
                else
                    throw new SAXException("Invalid XML response from Indexer. Tag name=" + qName);
            }
            else
                m_currentFacetValueElem.start(qName, atts);

        }

        public void characters(char[] ch, int start, int length)
        {
            if (m_currentFacetValueElem != null)
                m_currentFacetValueElem.characters(ch, start, length);
            // Ignore all other characters
        }

        public boolean end(String qName) throws SAXException
        {
            boolean retValue = false;
            // No open value means this is the facet's end tag, so the finished facet goes to
            // onFacetRead and this state reports itself done.
            if (m_currentFacetValueElem == null)
            {
                // End of the facet encountered
                DSSOutputHandler.this.m_receiver.onFacetRead(m_currentFacet);
                m_currentFacet = null;
                retValue = true;
            }
            else if (m_currentFacetValueElem.end(qName))
            {
                // Only top-level values are added here; nested ones were already attached to their
                // parent value by FacetValueState.end.
                m_currentFacet.add(m_currentFacetValueElem.getFacetValue());
                m_currentFacetValueElem = null;
            }

            return retValue;
        }
    }


    /**
     * Handler state. Fills one result entry from the elements it contains
     */
    private class ResultEntryState implements ParserState
    {
        /**
         * Entry for the current r element. It is created in the constructor with the handler's
         * source and handed to onResultRead when the r element ends.
         */
        private DfResultEntry m_currentResultEntry;
        /**
         * Text of the current child element, or null when no characters event arrived.
         * createAttribute treats null differently from text for repeating attributes.
         */
        private StringBuilder m_currentElementValue;
        /**
         * Attribute name, type name and alias name of the current child. For an alias, end
         * replaces m_currentAttrName with the mapped name and m_currentAliasName keeps the name
         * from the response.
         */
        private String m_currentAttrName;
        private String m_currentAttrType;
        private String m_currentAliasName;
        /**
         * Non-empty text elements outside a summary group; they are set on the entry as its
         * matching terms when r ends.
         */
        private List<String> m_currentSetOfMatchingTerms;
        /**
         * Open summary_group entry, or null. While it is set, text and summary elements feed it
         * instead of the result entry.
         */
        private DfResultMetadataHighlightEntry m_currentMetadataHighlightEntry;

        private ResultEntryState()
      {
         m_currentResultEntry = null;
         m_currentAttrName = "";
         m_currentAttrType = "";
         m_currentAliasName = "";
         m_currentSetOfMatchingTerms = new ArrayList<String>();
         m_currentMetadataHighlightEntry = null;
         m_currentResultEntry = new DfResultEntry(DSSOutputHandler.this.m_source);
      }

        /**
         * Resets the per-element fields at every child start tag, so text and names from the
         * previous sibling never leak into the next element.
         */
        @Override
        public void start(String qName, Attributes atts) throws SAXException
        {
            m_currentAttrName = null;
            m_currentAliasName = null;
            m_currentAttrType = null;
            m_currentElementValue = null;
            if (qName.equals("attr")
                    || qName.equals("alias"))
            {
                assert atts.getLength() == 2;
                // The name attribute supplies both the attribute name and the alias name; the type
                // attribute supplies the type name, such as dmint.
                for (int i = 0; i < atts.getLength(); i++)
                {
                    String attributeName = atts.getQName(i);
                    String attributeValue = atts.getValue(i);
                    if (attributeName
                            .equals("name"))
                    {
                        m_currentAttrName = attributeValue;
                        m_currentAliasName = m_currentAttrName;
                    }
                    if (attributeName
                            .equals("type"))
                    {
                        m_currentAttrType = attributeValue;
                    }
                }
            }
            else if ("text".equals(qName)
                    || "summary".equals(qName))
            {
                // text and summary carry no attributes and are always stored as strings.
                m_currentAttrName = qName;
                m_currentAliasName = m_currentAttrName;
                m_currentAttrType = "dmstring";
            }
            else if ("summary_group".equals(qName))
            {
                m_currentAttrName = qName;
                m_currentAliasName = m_currentAttrName;
                m_currentAttrType = "dmstring";
                m_currentMetadataHighlightEntry = new DfResultMetadataHighlightEntry();
                // Attributes.getValue returns null when field is absent; the highlight entry is
                // then dropped when summary_group ends.
                m_currentMetadataHighlightEntry.setAttrName(atts.getValue("field"));
            }
            else
            {
                throw new SAXException(
                        "Invalid XML response from Indexer. Tag name="
                                + qName);
            }
            assert m_currentAttrName != null;
            assert m_currentAliasName != null;
            assert m_currentAttrType != null;
        }

        @Override
        public void characters(char[] ch, int start, int length)
        {
            // The buffer is created lazily, so an element with no text leaves it null. Whitespace
            // between child elements also lands here, but the next start or end clears it.
            if (m_currentElementValue == null)
            {
                m_currentElementValue = new StringBuilder();
            }
            m_currentElementValue.append(new String(ch, start, length));
        }

        @Override
        public boolean end(String qName) throws SAXException
        {
            if (qName.equals("attr")
                    || "text".equals(qName)
                    || "summary".equals(qName))
            {
                // inside a summary group, text and summary belong to the highlight entry
                if (m_currentMetadataHighlightEntry != null &&
                        ("text".equals(qName) || "summary"
                                .equals(qName)))
                {
                    // Each text becomes one matching term of the highlight entry, and a summary
                    // sets its summary. Elements without text are skipped.
                    if ("text".equals(qName) && m_currentElementValue != null)
                    {
                        m_currentMetadataHighlightEntry.addMatchingTerm(m_currentElementValue.toString());
                    }
                    else if ("summary".equals(qName) && m_currentElementValue != null)
                    {
                        m_currentMetadataHighlightEntry.setSummary(m_currentElementValue.toString());
                    }
                    m_currentElementValue = null;
                    // false because only a child element has ended, not the r element.
                    return false;
                }
                // Outside a summary group, text elements become matching terms and attr and
                // summary elements become attributes, all through createAttribute.
                createAttribute();
                m_currentElementValue = null;
                return false;
            }
            else if (qName.equals("alias"))
            {
                // Without a query structure the alias keeps its raw name as the attribute name.
                if (DSSOutputHandler.this.m_queryStructure != null)
                {
                    // For example, an alias named a1 is replaced by whatever getAttributeAlias
                    // returns for a1, while m_currentAliasName keeps a1 for the repeating check in
                    // createAttribute.
                    m_currentAttrName = DSSOutputHandler.this.m_queryStructure
                            .getAttributeAlias(m_currentAliasName);
                }
                createAttribute();
                m_currentElementValue = null;
                return false;
            }
            else if (qName.equals("r"))
            {
                // Order matters: select attributes that are missing are filled before the entry is
                // delivered. The entry is then nulled, because RootTagState discards this state
                // once true is returned.
                createEmptyAttributes();
                m_currentResultEntry.setMatchingTerms(m_currentSetOfMatchingTerms);
                try
                {
                    DSSOutputHandler.this.m_receiver.onResultRead(m_currentResultEntry);
                }
                catch (DfException e)
                {
                    // The receiver's DfException is wrapped so that it can leave through the SAX
                    // callback, with its message kept.
                    throw new SAXException(e.getMessage(), e);
                }
                m_currentResultEntry = null;
                return true;
            }
            else if ("summary_group".equals(qName))
            {
                // A group without a field attribute is discarded, together with any terms and
                // summary it collected.
                if (m_currentMetadataHighlightEntry.getAttrName() != null)
                {
                    m_currentResultEntry.addMetadataHighlightEntry(m_currentMetadataHighlightEntry);
                }
                m_currentMetadataHighlightEntry = null;
                m_currentElementValue = null;
                return false;
            }
            else
            {
                throw new SAXException(
                        "Invalid XML response from Indexer. Tag name="
                                + qName);
            }
        }

        /**
         * For each result attribute of the query structure that the response left out, adds an
         * attribute with no value, so every entry carries the same selected names. Does nothing
         * when either the query context or the query structure is null.
         */
        private void createEmptyAttributes() throws SAXException
        {
            assert m_currentResultEntry != null;
            try
            {
                if (DSSOutputHandler.this.m_queryContext != null
                        && DSSOutputHandler.this.m_queryStructure != null)
                {
                    // Copy empty attributes from the query structure if they are not already present
                    for (SelectAttribute aSelectAttribute : DSSOutputHandler.this.m_queryStructure
                            .getResultAttributes())
                    {
                        // findAttrIndex returns -1 for a name the entry does not have; names
                        // already filled from the response are left as they are.
                        if (m_currentResultEntry
                                .findAttrIndex(aSelectAttribute.getReturnedName()) == -1)
                        {
                            // With the buffer cleared, createAttribute stores an empty value: an
                            // empty string for a single attribute and an empty list for a
                            // repeating one.
                            m_currentElementValue = null;
                            m_currentAttrName = aSelectAttribute.getReturnedName();
                            m_currentAliasName = m_currentAttrName;
                            // An explicit data type takes precedence; otherwise the type name is
                            // worked out from the select attribute's type and attribute together
                            // with the query context.
                            if (aSelectAttribute.getDataType() != null)// namely explicitly
                            {
                                m_currentAttrType = DftxmlMappingUtils.getDftxmlDataType(aSelectAttribute.getDataType()
                                        .intValue());
                            }
                            else
                            {
                                m_currentAttrType = DftxmlMappingUtils.getDftxmlDataType(aSelectAttribute.
                                        getType(), aSelectAttribute.getAttribute(),
                                        DSSOutputHandler.this.m_queryContext);
                            }
                            createAttribute();
                        }
                    }
                }
            }
            catch (DfException e)
            {
                // A DfException ends the whole loop. Attributes added before it stay on the entry,
                // and only a warning is logged, so the result is still delivered.
                if (DfLogger.isWarnEnabled(this))
                {
                    DfLogger.warn(this, "Not possible to create empty attribute : " + m_currentAttrName, null, e);
                }
            }
        }

        /**
         * Stores the current element on the entry. score and text are handled on their own; every
         * other name becomes a typed attribute, repeating or single as the receiver reports.
         */
        private void createAttribute() throws SAXException
        {
            assert m_currentResultEntry != null;
            int aDataType = getDataType(m_currentAttrType);
            // An empty repeating attribute gets no blank '' item:
            // absent values are represented by absent items in the value lists
            String value = "";
            if (m_currentElementValue != null)
            {
                value = m_currentElementValue.toString();
            }
            if ("score".equals(m_currentAttrName))
            {
                double aScore = 0;
                try
                {
                    // Example: a first score of 8.0 sets m_maxScore to 8.0 and becomes 1.0, then
                    // 2.0 becomes 0.25 and 10.0 becomes 1.25. If the first score is 0, every score
                    // becomes 0.
                    aScore = Double.valueOf(value);
                    if (DfLogger.isDebugEnabled(this))
                    {
                        DfLogger.debug(this, "Score before normalization:" + aScore, null, null);
                    }
                    // the first score read becomes the normalization base
                    if (DSSOutputHandler.this.m_isFirstResult)
                    {
                        DSSOutputHandler.this.m_maxScore = aScore;
                        DSSOutputHandler.this.m_isFirstResult = false;
                    }
                    aScore = (DSSOutputHandler.this.m_maxScore == 0) ? 0
                            : aScore / DSSOutputHandler.this.m_maxScore;
                    if (DfLogger.isDebugEnabled(this))
                    {
                        DfLogger.debug(this, "Normalized Score:" + aScore, null, null);
                    }
                }
                catch (NumberFormatException e)
                {
                    // ignore, keep score 0
                }
                m_currentResultEntry.setScore(aScore);
            }
            else if ("text".equals(m_currentAttrName))
            {
                // Empty text elements add no matching term.
                if (value.length() > 0)
                {
                    m_currentSetOfMatchingTerms.add(value);
                }
            }
            else
            {
                IDfValue aDfValueObject = createDfValueObject(aDataType, value);
                // The repeating check uses the alias name as written in the response, while the
                // value is stored under the possibly mapped attribute name.
                if (isRepeatingAttr(m_currentAliasName))
                {
                    if (m_currentResultEntry
                            .hasAttr(m_currentAttrName))
                    {
                        // A later element for an existing repeating attribute appends only when it
                        // had text, so an empty element adds no blank item.
                        if (m_currentElementValue != null)
                        {
                            m_currentResultEntry
                                    .appendRepeatingValue(
                                            m_currentAttrName,
                                            aDfValueObject);
                        }
                    }
                    else
                    {
                        // The first occurrence creates the attribute even without text, as an
                        // empty list, so the name exists on the entry.
                        List aListOfValues = new ArrayList<>();
                        if (m_currentElementValue != null)
                        {
                            aListOfValues.add(aDfValueObject);
                        }
                        m_currentResultEntry
                                .addRepeatingAttributeValue(
                                        m_currentAttrName,
                                        aDataType,
                                        aListOfValues);
                    }
                }
                else
                {
                    // A single-valued attribute is added even when empty, with an empty-string
                    // value of the mapped type.
                    m_currentResultEntry
                            .addAttribute(
                                    new Attribute(
                                            m_currentAttrName,
                                            false,
                                            aDataType),
                                    aDfValueObject);
                }
            }
        }

        /**
         * Builds the value for one attribute. Type 4 text is parsed as a date by the formatter
         * that DftxmlMappingUtils.ISO8601_DATE_FORMAT.get() returns; any other type is passed to
         * DfValue as text together with its type code.
         */
        private IDfValue createDfValueObject(int pDataType, String pValue) throws SAXException
        {
            IDfValue aDfValue;
            // 4: time data type
            if (pDataType == 4)
            {
                try
                {
                    if (pValue != null && !pValue.isEmpty())
                    {
                        // ISO 8601 date
                        aDfValue = new DfValue(new DfTime(
                                DftxmlMappingUtils.ISO8601_DATE_FORMAT.get().parse(
                                        pValue)));
                    }
                    else
                    {
                        // Empty or null text is handed to DfTime without parsing.
                        aDfValue = new DfValue(new DfTime(
                                pValue));
                    }
                }
                catch (ParseException e)
                {
                    // A malformed date aborts parsing, with the ParseException kept as the cause.
                    throw new SAXException(
                            "Invalid XML response from Indexer. Date format invalid", e);
                }
            }
            else
            {
                aDfValue = new DfValue(pValue, pDataType);
            }
            return aDfValue;
        }
    

      /**
       * Maps type names to the int codes used by Attribute and DfValue, comparing
       * case-sensitively. For example, dmint gives 1 and dmdate gives 4, and any name not listed
       * gives 6.
       */
      private int getDataType(String pDftxmlTypeValue)
      {
         int result = 6; //it's not an attribute
         if (pDftxmlTypeValue.equals("dmstring"))
            result = 2;
         else if (pDftxmlTypeValue.equals("dmid"))
            result = 3;
         else if (pDftxmlTypeValue.equals("dmint"))
            result = 1;
         else if (pDftxmlTypeValue.equals("dmdate"))
            result = 4;
         else if (pDftxmlTypeValue.equals("dmbool"))
            result = 0;
         else if (pDftxmlTypeValue.equals("dmdouble"))
            result = 5;
         return result;
      }

      /**
       * Asks the receiver whether the name is repeating. A DfException becomes a SAXException
       * whose message names the searched object type from m_queryStructure.
       */
      private boolean isRepeatingAttr(String attrName)
         throws SAXException
      {
         boolean repeating;
         try
         {
            repeating = DSSOutputHandler.this.m_receiver.isRepeatingAttr(attrName);
         } catch (DfException e)
         {
            throw new SAXException("Can't find if the attribute "
               + DSSOutputHandler.this.m_queryStructure.getSearchedObjectType() + "."
               + attrName + " is repeating", e);
         }
         return repeating;

      }
}


   // Transition from the root tag to <r>, <facets> or <query-status>
   private class RootTagState extends IntermediateState
   {

      /**
       * Opens a ResultEntryState, FacetsState or StatusState for r, facets and query-status. Any
       * other tag returns null, which IntermediateState.start rejects. Each r gets a fresh state
       * and entry.
       */
      public ParserState newParserState(String qName, Attributes atts)
      {
         if (qName.equals("r"))
         {
            return new ResultEntryState();
         } else if (qName.equals("facets"))
         {
            return new FacetsState();
         } else if (qName.equals("query-status"))
         {
            return new StatusState();
         }
         return null;
      }

      public boolean end(String qName)
         throws SAXException
      {
         // Every end tag named facets, at any depth, triggers endOfFacets and then status event 14
         // with an empty message. This happens before super.end drops the FacetsState, and by then
         // every facet has already gone to onFacetRead.
         if (qName.equals("facets"))
         {
            try
            {
               DSSOutputHandler.this.m_receiver.endOfFacets();
            } catch (DfException e)
            {
               throw new SAXException(e.getMessage(), e);
            }
            DSSOutputHandler.this.m_receiver.onStatusEvent(14, 0, "");
         }
         // super.end returns true only for the root element's own end tag, which makes endElement
         // drop this state.
         return super.end(qName);
      }
   }
}
