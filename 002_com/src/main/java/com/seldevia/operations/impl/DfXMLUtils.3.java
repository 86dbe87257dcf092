package com.seldevia.operations.impl;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfXMLDocType;
import com.seldevia.operations.IDfXMLUtils;
import com.seldevia.operations.IDfXMLUtilsInternal;
import com.seldevia.xml.common.DfEndPrologException;
import com.seldevia.xml.common.DfErrorHandler;
import com.seldevia.xml.common.DfParserFactory;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.StringTokenizer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.ext.LexicalHandler;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Static XML helpers. getXMLDoctype reads only as far as the root element to report the DOCTYPE
 * identifiers, the root name, schema tokens and an XML application name.
 */
public class DfXMLUtils implements IDfXMLUtilsInternal, IDfXMLUtils
{
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;

    /**
     * Parses the XML and returns its DOCTYPE.
     *
     * @param xml the XML
     * @return the DOCTYPE of the XML
     */
    public static IDfXMLDocType getXMLDoctype(Reader xml) throws DfException
    {
        // The join point is built lazily, at most once per call, and only if a tracing hook
        // actually runs. The same object then serves the before, after-returning and
        // after-throwing hooks.
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_11, null, null, xml);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // Each call gets a new doc type. The local handler captures it and fills it in as
            // events arrive. It is returned even when the prolog supplied nothing.
            IDfXMLDocType xmlDocType = new DfXMLDocType();
            XMLReader xmlReader = DfParserFactory.newXMLReader(false, false);

            // This handler collects the doc type from the first parser events and cuts the parse
            // short at the root element. As a local class it writes straight into this call's
            // xmlDocType.
            class quickSniffHandler extends DefaultHandler implements LexicalHandler {
                private static JoinPoint.StaticPart ajc$tjp_0;
                private static JoinPoint.StaticPart ajc$tjp_1;
                private static JoinPoint.StaticPart ajc$tjp_2;
                private static JoinPoint.StaticPart ajc$tjp_3;
                private static JoinPoint.StaticPart ajc$tjp_4;
                private static JoinPoint.StaticPart ajc$tjp_5;
                private static JoinPoint.StaticPart ajc$tjp_6;
                private static JoinPoint.StaticPart ajc$tjp_7;
                private static JoinPoint.StaticPart ajc$tjp_8;
                private static JoinPoint.StaticPart ajc$tjp_9;
                private static JoinPoint.StaticPart ajc$tjp_10;

                static
                {
                    ajc$preClinit();
                }

                quickSniffHandler()
                {
                    JoinPoint ctorJoinPoint = null;
                    try {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect ctorAspect = TracingAspect.aspectOf();
                            if (ctorJoinPoint == null)
                                ctorJoinPoint = Factory.makeJP(ajc$tjp_10, this, this, xmlDocType);
                            ctorAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ctorJoinPoint);
                        }
                        // The constructor body is empty, so the after-returning hook follows the
                        // before hook directly.
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect ctorAspect = TracingAspect.aspectOf();
                            if (ctorJoinPoint == null)
                                ctorJoinPoint = Factory.makeJP(ajc$tjp_10, this, this, xmlDocType);
                            ctorAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(ctorJoinPoint);
                        }
                    } catch (Throwable ctorThrowable) {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect ctorAspect = TracingAspect.aspectOf();
                            if (ctorJoinPoint == null)
                                ctorJoinPoint = Factory.makeJP(ajc$tjp_10, this, this, xmlDocType);
                            ctorAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ctorThrowable, ctorJoinPoint);
                        }
                        throw ctorThrowable;
                    }
                }

                /**
                 * This is called for the DOCTYPE declaration through the lexical handler
                 * registered in getXMLDoctype. The identifiers come from the declaration itself,
                 * so they are reported even though resolveEntity replaces the external DTD with an
                 * empty source.
                 */
                @Override
                public void startDTD(String name, String publicId, String systemId) throws SAXException {
                    JoinPoint thisJoint = null;
                    try {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect beforeAspect = TracingAspect.aspectOf();
                            if (thisJoint == null)
                                thisJoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { name, publicId, systemId });
                            beforeAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoint);
                        }
                        // Null and empty identifiers are skipped. A DOCTYPE with only a SYSTEM
                        // identifier, or with none, leaves the other field as it was.
                        if (publicId != null && publicId.length() > 0)
                            xmlDocType.setDTDPublicId(publicId);
                        if (systemId != null && systemId.length() > 0)
                            xmlDocType.setDTDSystemId(systemId);
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect returnAspect = TracingAspect.aspectOf();
                            if (thisJoint == null)
                                thisJoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { name, publicId, systemId });
                            returnAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoint);
                        }
                    } catch (Throwable localThrowable) {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect throwAspect = TracingAspect.aspectOf();
                            if (thisJoint == null)
                                thisJoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {name, publicId, systemId});
                            throwAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, thisJoint);
                        }
                        throw localThrowable;
                    }
                }

                @Override
                public void startElement(String namespaceURI, String localName, String rawName, Attributes atts) throws SAXException
                {
                    JoinPoint elementJoinPoint = null;
                    try {
                        if (BaseTracingAspect.ajc$if$2baad72c())
                        {
                            TracingAspect beforeAspect = TracingAspect.aspectOf();
                            if (elementJoinPoint == null)
                                elementJoinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {namespaceURI, localName, rawName, atts});
                            beforeAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(elementJoinPoint);
                        }
                        // Because this method always ends by throwing, its first and only call is
                        // for the root element. rawName is the qualified name as written, prefix
                        // included, for example "x:doc".
                        xmlDocType.setRootElement(rawName);
                        // A root element without attributes skips the loop and sets no schema.
                        int numAtts = atts.getLength();
                        for (int i = 0; i < numAtts; i++)
                        {
                            String attName = atts.getQName(i);
                            String attValue = atts.getValue(i);
                            StringTokenizer tokenizer = null;
                            String token = null;
                            // An attribute qualifies when its qualified name contains any of the
                            // three strings, not only when it equals one. Attributes that match
                            // none are skipped without being tokenized.
                            if (attName.indexOf(DfXMLUtils.access$000()) > -1 || attName.indexOf(DfXMLUtils.access$100()) > -1 || attName.indexOf(DfXMLUtils.access$200()) > -1)
                            {
                                // The value is split on single spaces only. Runs of spaces yield
                                // no empty tokens, but tabs and newlines inside the value are not
                                // separators. For "a b  c" the tokens are "a", "b" and "c".
                                tokenizer = new StringTokenizer(attValue, " ");
                                while (tokenizer.hasMoreTokens())
                                {
                                    token = tokenizer.nextToken();
                                    // Every token that matches is passed to setSchema, in
                                    // attribute order and then token order. Nothing here stops
                                    // after the first match.
                                    if (token.endsWith(DfXMLUtils.access$300()))
                                        xmlDocType.setSchema(token);
                                }
                            }
                        }

                        // only the prolog and the root element are needed, so stop parsing here
                        throw new DfEndPrologException();
                    } catch (Throwable elementThrowable) {
                        // The deliberate stop passes through this catch too. So the after-throwing
                        // tracing hook fires on every successful sniff. This method has no
                        // after-returning hook because it never returns normally.
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect throwAspect = TracingAspect.aspectOf();
                            if (elementJoinPoint == null)
                                elementJoinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {namespaceURI, localName, rawName, atts});
                            throwAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(elementThrowable, elementJoinPoint);
                        }
                        throw elementThrowable;
                    }
                }

                @Override
                public void processingInstruction(String target, String data) throws SAXException {
                    JoinPoint piJoinPoint = null;
                    try {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect beforeAspect = TracingAspect.aspectOf();
                            if (piJoinPoint == null)
                                piJoinPoint = Factory.makeJP(ajc$tjp_2, this, this, target, data);
                            beforeAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(piJoinPoint);
                        }
                        // The target must match "dctm" exactly, case included. Any other
                        // processing instruction leaves the doc type untouched. Only instructions
                        // in the prolog are ever seen, because parsing stops at the root element.
                        if (target.equals("dctm"))
                        {
                            // Only the first occurrence counts. Text before "xml_app=" in data is
                            // ignored.
                            int pos = data.indexOf("xml_app=");
                            if (pos != -1)
                                xmlDocType.setXMLApplication(data.substring(pos + 9, data.length() - 1));
                        }
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect returnAspect = TracingAspect.aspectOf();
                            if (piJoinPoint == null)
                                piJoinPoint = Factory.makeJP(ajc$tjp_2, this, this, target, data);
                            returnAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, piJoinPoint);
                        }
                    } catch (Throwable piThrowable) {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect throwAspect = TracingAspect.aspectOf();
                            if (piJoinPoint == null)
                                piJoinPoint = Factory.makeJP(ajc$tjp_2, this, this, target, data);
                            throwAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(piThrowable, piJoinPoint);
                        }
                        throw piThrowable;
                    }
                }

                /**
                 * Returning an empty source means parse never opens files or URLs named by
                 * systemId. Declarations those entities would have supplied are absent for the
                 * rest of the parse.
                 */
                @Override
                public InputSource resolveEntity(String publicId, String systemId) throws SAXException {
                    JoinPoint entityJoinPoint = null;
                    try {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect ajcAspectOf = TracingAspect.aspectOf();
                            if (entityJoinPoint == null)
                                entityJoinPoint = Factory.makeJP(ajc$tjp_3, this, this, publicId, systemId);
                            ajcAspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(entityJoinPoint);
                        }
                        // external entities are never loaded; an empty source is used instead
                        InputSource emptySource = new InputSource(new StringReader(""));
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect ajcAspectOf = TracingAspect.aspectOf();
                            if (entityJoinPoint == null)
                                entityJoinPoint = Factory.makeJP(ajc$tjp_3, this, this, publicId, systemId);
                            ajcAspectOf.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(emptySource, entityJoinPoint);
                        }
                        return emptySource;
                    } catch (Throwable throwable) {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect ajcAspectOf = TracingAspect.aspectOf();
                            if (entityJoinPoint == null)
                                entityJoinPoint = Factory.makeJP(ajc$tjp_3, this, this, publicId, systemId);
                            ajcAspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, entityJoinPoint);
                        }
                        throw throwable;
                    }
                }

                /**
                 * The remaining lexical callbacks carry only tracing. They exist because
                 * LexicalHandler requires them, and the events they receive add nothing to the doc
                 * type.
                 */
                @Override
                public void endDTD() throws SAXException {
                    JoinPoint endDtdJoinPoint = null;
                    try {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect beforeAspect = TracingAspect.aspectOf();
                            if (endDtdJoinPoint == null)
                                endDtdJoinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                            beforeAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(endDtdJoinPoint);
                        }
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect returnAspect = TracingAspect.aspectOf();
                            if (endDtdJoinPoint == null)
                                endDtdJoinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                            returnAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, endDtdJoinPoint);
                        }
                    } catch (Throwable ajcThrow) {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect throwAspect = TracingAspect.aspectOf();
                            if (endDtdJoinPoint == null)
                                endDtdJoinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                            throwAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajcThrow, endDtdJoinPoint);
                        }
                        throw ajcThrow;
                    }
                }

                @Override
                public void startEntity(String name) throws SAXException {
                    JoinPoint startEntityJoinPoint = null;
                    try {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect beforeAspect = TracingAspect.aspectOf();
                            if (startEntityJoinPoint == null)
                                startEntityJoinPoint = Factory.makeJP(ajc$tjp_5, this, this, name);
                            beforeAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(startEntityJoinPoint);
                        }
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect ajcAspectOf = TracingAspect.aspectOf();
                            if (startEntityJoinPoint == null)
                                startEntityJoinPoint = Factory.makeJP(ajc$tjp_5, this, this, name);
                            ajcAspectOf.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, startEntityJoinPoint);
                        }
                    } catch (Throwable throwable) {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect ajcAspectOf = TracingAspect.aspectOf();
                            if (startEntityJoinPoint == null)
                                startEntityJoinPoint = Factory.makeJP(ajc$tjp_5, this, this, name);
                            ajcAspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, startEntityJoinPoint);
                        }
                        throw throwable;
                    }
                }

                @Override
                public void endEntity(String name) throws SAXException {
                    JoinPoint endEntityJoinPoint = null;
                    try {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect beforeAspect = TracingAspect.aspectOf();
                            if (endEntityJoinPoint == null)
                                endEntityJoinPoint = Factory.makeJP(ajc$tjp_6, this, this, name);
                            beforeAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(endEntityJoinPoint);
                        }
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect enAse = TracingAspect.aspectOf();
                            if (endEntityJoinPoint == null)
                                endEntityJoinPoint = Factory.makeJP(ajc$tjp_6, this, this, name);
                            enAse.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, endEntityJoinPoint);
                        }
                    } catch (Throwable terr) {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect enTerrAse = TracingAspect.aspectOf();
                            if (endEntityJoinPoint == null)
                                endEntityJoinPoint = Factory.makeJP(ajc$tjp_6, this, this, name);
                            enTerrAse.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(terr, endEntityJoinPoint);
                        }
                        throw terr;
                    }
                }

                @Override
                public void startCDATA() throws SAXException {
                    JoinPoint startCdataJoinPoint = null;
                    try {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect stChPnt = TracingAspect.aspectOf();
                            if (startCdataJoinPoint == null)
                                startCdataJoinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                            stChPnt.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(startCdataJoinPoint);
                        }
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect stCHAse = TracingAspect.aspectOf();
                            if (startCdataJoinPoint == null)
                                startCdataJoinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                            stCHAse.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, startCdataJoinPoint);
                        }
                    } catch (Throwable stErr) {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect stErrAse = TracingAspect.aspectOf();
                            if (startCdataJoinPoint == null)
                                startCdataJoinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                            stErrAse.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(stErr, startCdataJoinPoint);
                        }
                        throw stErr;
                    }
                }

                @Override
                public void endCDATA() throws SAXException {
                    JoinPoint endChJP = null;
                    try {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect enChAse = TracingAspect.aspectOf();
                            if (endChJP == null)
                                endChJP = Factory.makeJP(ajc$tjp_8, this, this);
                            enChAse.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(endChJP);
                        }
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect endAse = TracingAspect.aspectOf();
                            if (endChJP == null)
                                endChJP = Factory.makeJP(ajc$tjp_8, this, this);
                            endAse.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, endChJP);
                        }
                    } catch (Throwable endECh) {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect endEAse = TracingAspect.aspectOf();
                            if (endChJP == null)
                                endChJP = Factory.makeJP(ajc$tjp_8, this, this);
                            endEAse.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(endECh, endChJP);
                        }
                        throw endECh;
                    }
                }

                @Override
                public void comment(char[] ch, int start, int length) throws SAXException {
                    JoinPoint commentJoinPoint = null;
                    try {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect cmt = TracingAspect.aspectOf();
                            if (commentJoinPoint == null)
                                commentJoinPoint = Factory.makeJP(ajc$tjp_9, this, this, new Object[] {ch, Conversions.intObject(start), Conversions.intObject(length)});
                            cmt.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(commentJoinPoint);
                        }
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect ab = TracingAspect.aspectOf();
                            if (commentJoinPoint == null)
                                commentJoinPoint = Factory.makeJP(ajc$tjp_9, this, this, new Object[] {ch, Conversions.intObject(start), Conversions.intObject(length)});
                            ab.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, commentJoinPoint);
                        }
                    } catch (Throwable ajcThrow) {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect ab = TracingAspect.aspectOf();
                            if (commentJoinPoint == null)
                                commentJoinPoint = Factory.makeJP(ajc$tjp_9, this, this, new Object[] {ch, Conversions.intObject(start), Conversions.intObject(length)});
                            ab.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajcThrow, commentJoinPoint);
                        }
                        throw ajcThrow;
                    }
                }

                private static void ajc$preClinit()
                {
                    // This builds the static descriptions of each handler method that the tracing
                    // hooks receive. It runs once, from the static initializer, before any
                    // instance exists.
                    Factory ajcFactory = new Factory("DfXMLUtils.java", quickSniffHandler.class);
                    ajc$tjp_0 = ajcFactory.makeSJP("method-execution", ajcFactory.makeMethodSig("1", "startDTD", "com.seldevia.operations.impl.DfXMLUtils$1quickSniffHandler", "java.lang.String:java.lang.String:java.lang.String", "name:publicId:systemId", "org.xml.sax.SAXException", "void"), 392);
                    ajc$tjp_1 = ajcFactory.makeSJP("method-execution", ajcFactory.makeMethodSig("1", "startElement", "com.seldevia.operations.impl.DfXMLUtils$1quickSniffHandler", "java.lang.String:java.lang.String:java.lang.String:org.xml.sax.Attributes", "namespaceURI:localName:rawName:atts", "org.xml.sax.SAXException", "void"), 400);
                    ajc$tjp_10 = ajcFactory.makeSJP("initialization", ajcFactory.makeConstructorSig("0", "com.seldevia.operations.impl.DfXMLUtils$1quickSniffHandler", "com.seldevia.operations.IDfXMLDocType", "arg0", ""), 388);
                    ajc$tjp_2 = ajcFactory.makeSJP("method-execution", ajcFactory.makeMethodSig("1", "processingInstruction", "com.seldevia.operations.impl.DfXMLUtils$1quickSniffHandler", "java.lang.String:java.lang.String", "target:data", "org.xml.sax.SAXException", "void"), 435);
                    ajc$tjp_3 = ajcFactory.makeSJP("method-execution", ajcFactory.makeMethodSig("1", "resolveEntity", "com.seldevia.operations.impl.DfXMLUtils$1quickSniffHandler", "java.lang.String:java.lang.String", "publicId:systemId", "org.xml.sax.SAXException", "org.xml.sax.InputSource"), 450);
                    ajc$tjp_4 = ajcFactory.makeSJP("method-execution", ajcFactory.makeMethodSig("1", "endDTD", "com.seldevia.operations.impl.DfXMLUtils$1quickSniffHandler", "", "", "org.xml.sax.SAXException", "void"), 457);
                    ajc$tjp_5 = ajcFactory.makeSJP("method-execution", ajcFactory.makeMethodSig("1", "startEntity", "com.seldevia.operations.impl.DfXMLUtils$1quickSniffHandler", "java.lang.String", "name", "org.xml.sax.SAXException", "void"), 461);
                    ajc$tjp_6 = ajcFactory.makeSJP("method-execution", ajcFactory.makeMethodSig("1", "endEntity", "com.seldevia.operations.impl.DfXMLUtils$1quickSniffHandler", "java.lang.String", "name", "org.xml.sax.SAXException", "void"), 465);
                    ajc$tjp_7 = ajcFactory.makeSJP("method-execution", ajcFactory.makeMethodSig("1", "startCDATA", "com.seldevia.operations.impl.DfXMLUtils$1quickSniffHandler", "", "", "org.xml.sax.SAXException", "void"), 469);
                    ajc$tjp_8 = ajcFactory.makeSJP("method-execution", ajcFactory.makeMethodSig("1", "endCDATA", "com.seldevia.operations.impl.DfXMLUtils$1quickSniffHandler", "", "", "org.xml.sax.SAXException", "void"), 473);
                    ajc$tjp_9 = ajcFactory.makeSJP("method-execution", ajcFactory.makeMethodSig("1", "comment", "com.seldevia.operations.impl.DfXMLUtils$1quickSniffHandler", "[C:int:int", "ch:start:length", "org.xml.sax.SAXException", "void"), 477);
                }
            }

            // There is one handler per call. It keeps no state of its own; all results go to
            // xmlDocType.
            quickSniffHandler handler = new quickSniffHandler();
            try
            {
                xmlReader.setContentHandler(handler);
                xmlReader.setErrorHandler(new DfErrorHandler());
                // Without this property the parser sends no DTD or comment events, so startDTD
                // would never run and both DTD identifiers would stay unset. A parser that does
                // not recognise the property throws a SAXException here, which surfaces as
                // DFC_XML_PARSE_EXCEPTION.
                xmlReader.setProperty("http://xml.org/sax/properties/lexical-handler", handler);
                // The handler also serves as entity resolver, so its empty-source rule applies to
                // every external entity met during this parse.
                xmlReader.setEntityResolver(handler);
                InputSource inputSource = new InputSource(xml);
                // A successful sniff ends with DfEndPrologException from startElement, which the
                // first catch below swallows. The doc type then holds whatever the prolog and the
                // root element supplied.
                xmlReader.parse(inputSource);
            }
            catch(DfEndPrologException notrealproblem) { }
            catch(SAXException e)
            {
                // Parse errors end up here as a DfException with the key DFC_XML_PARSE_EXCEPTION
                // and the SAXException as its cause.
                DfException dfe = new DfException("DFC_XML_PARSE_EXCEPTION", e);
                throw dfe;
            }
            catch(IOException ioe)
            {
                DfException dfe = new DfException(ioe);
                // The message names the exception class before its text, for example
                // "java.io.IOException - Stream closed". A null message shows as "null".
                dfe.setMessage(ioe.getClass().getName() + " - " + ioe.getMessage());
                throw dfe;
            }

            // This is reached both after the deliberate stop and when parse returns normally.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect returnAspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_11, null, null, xml);
                returnAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(xmlDocType, thisJoinPoint);
            }
            return xmlDocType;
        } catch (Throwable throwable) {
            // Any failure, including the DfExceptions built above, is reported to tracing and then
            // rethrown unchanged.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect throwAspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_11, null, null, xml);
                throwAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }
}
