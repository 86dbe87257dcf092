/*
 * Converts search definitions to and from XML DOM trees. The static helpers build empty documents,
 * parse streams with optional DTD validation, write a document's root element as unindented UTF-8,
 * and read elements, attributes and text values with an optional required check. Parsing goes
 * through read; when validation is on, it installs a DTDErrorHandler that logs warnings and
 * carries validation errors out as a DfSearchException, and it can add a DTDEntityResolver that
 * serves one DTD from a string. A missing required item or an unknown XML name ends in
 * throwXMLFormatError. Paired tables map integer codes to XML names and back, and the static block
 * builds each reverse table from its forward one.
 */
package com.seldevia.fc.client.search.impl;

import com.seldevia.fc.client.search.DfQueryFormatException;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.internal.xml.IXMLOutputFormat;
import com.seldevia.fc.internal.xml.IXMLSerializer;
import com.seldevia.fc.internal.xml.XMLUtilsFactory;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Holds no instance state. The nested handler types are created anew for each validating parse by
 * enableDTDValidation. The code tables are static and are filled once during class initialization;
 * after that they are only read.
 */
public class DfXMLUtil
{
    /**
     * Lets a validating parse take its DTD from an in-memory string instead of fetching it. When
     * the public identifier of an entity equals m_dtdId, the parser receives m_dtdContent. For any
     * other entity it returns null, which under the SAX contract tells the parser to resolve the
     * entity itself.
     */
    private static class DTDEntityResolver
        implements EntityResolver
    {

        /**
         * Only the public identifier is compared, and the match is case-sensitive; the system
         * identifier is ignored. A document that names the matching public id gets the in-memory
         * DTD whatever system URL it gives. An entity with no public id arrives with publicId
         * null, and equals(null) is false, so it falls through to default resolution.
         */
        public InputSource resolveEntity(String publicId, String systemId)
            throws SAXException, IOException
        {
            // These locals hold the return value and any RuntimeException or Error so the finally
            // block can pass them to DfTracer.traceMethodExit. The catch blocks record the
            // exception and rethrow it unchanged, so callers see exactly what the body threw. The
            // same wrapper surrounds every method in this class.
            InputSource __TRACER_RETURN_VALUE__ = null;
            Throwable __TRACER_EXCEPTION__ = null;
            FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
            try
            {
                // Entry tracing, including building the Parameter array, runs only when both the
                // global flag and DfTracer.isEnabled() are true. The exit trace in finally uses
                // the same test.
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                    __TRACER_PARAMETERS__[0] = new Parameter(publicId, "publicId", "String");
                    __TRACER_PARAMETERS__[1] = new Parameter(systemId, "systemId", "String");
                    DfTracer.traceMethodEntrance("resolveEntity", 1, __TRACER_PARAMETERS__, getClass(), this, "InputSource");
                }
                // Serve the configured DTD from memory; any other entity falls back to default resolution
                __TRACER_RETURN_VALUE__ = m_dtdId.equals(publicId) ? new InputSource(new StringReader(m_dtdContent)) : null;
            }
            catch(RuntimeException __exception__)
            {
                __TRACER_EXCEPTION__ = __exception__;
                throw __exception__;
            }
            catch(Error __exception__)
            {
                __TRACER_EXCEPTION__ = __exception__;
                throw __exception__;
            }
            finally
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("resolveEntity", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
            return __TRACER_RETURN_VALUE__;
        }

        /**
         * The public identifier that selects the in-memory DTD. It is set once by the constructor
         * and compared in resolveEntity.
         */
        private String m_dtdId;
        /**
         * The DTD text. A fresh StringReader wraps it on each match, so every resolution reads the
         * text from its beginning.
         */
        private String m_dtdContent;

        /**
         * enableDTDValidation builds one of these for each validating parse, and only when both
         * strings are non-null.
         */
        public DTDEntityResolver(String dtdId, String dtdContent)
        {
            Throwable __TRACER_EXCEPTION__ = null;
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                    __TRACER_PARAMETERS__[0] = new Parameter(dtdId, "dtdId", "String");
                    __TRACER_PARAMETERS__[1] = new Parameter(dtdContent, "dtdContent", "String");
                    DfTracer.traceMethodEntrance("<init>", 65, __TRACER_PARAMETERS__, DTDEntityResolver.class, this, null);
                }
                // Both arguments must be non-null. The assert enforces this only when assertions
                // are enabled. enableDTDValidation checks both for null before it constructs the
                // resolver.
                assert dtdId != null && dtdContent != null;
                m_dtdId = dtdId;
                m_dtdContent = dtdContent;
            }
            catch(RuntimeException __exception__)
            {
                __TRACER_EXCEPTION__ = __exception__;
                throw __exception__;
            }
            catch(Error __exception__)
            {
                __TRACER_EXCEPTION__ = __exception__;
                throw __exception__;
            }
            finally
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Receives the parser's diagnostics during a validating parse. A warning is logged and parsing
     * continues. A recoverable error, the SAX category for validity violations, is logged and
     * stops the parse with a SAXException whose message is the marker XML_VALIDATION_ERROR. A
     * fatal error is rethrown as is. read uses the marker to tell validation failures from syntax
     * failures.
     */
    private static class DTDErrorHandler
        implements ErrorHandler
    {

        /**
         * Logs through DfLogger with the four details from getInfo and then returns normally. The
         * parse goes on, and the warning never reaches the caller of read.
         */
        public void warning(SAXParseException spe)
            throws SAXException
        {
            Throwable __TRACER_EXCEPTION__ = null;
            FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                    __TRACER_PARAMETERS__[0] = new Parameter(spe, "spe", "SAXParseException");
                    DfTracer.traceMethodEntrance("warning", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
                }
                DfLogger.warn(this, DfSearchMessages.getString("XML_WARNING", getInfo(spe)), null, null);
            }
            catch(RuntimeException __exception__)
            {
                __TRACER_EXCEPTION__ = __exception__;
                throw __exception__;
            }
            catch(Error __exception__)
            {
                __TRACER_EXCEPTION__ = __exception__;
                throw __exception__;
            }
            finally
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("warning", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }

        /**
         * Throwing here instead of returning stops the parse at the first validation problem, so
         * the caller sees only that one. The error is also logged with the same details.
         */
        public void error(SAXParseException spe)
            throws SAXException
        {
            Throwable __TRACER_EXCEPTION__ = null;
            FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                    __TRACER_PARAMETERS__[0] = new Parameter(spe, "spe", "SAXParseException");
                    DfTracer.traceMethodEntrance("error", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
                }
                // The same four details from getInfo feed both the logged message and the
                // arguments of the DfSearchException that the caller of read finally receives.
                String args[] = getInfo(spe);
                DfLogger.error(this, DfSearchMessages.getString("XML_VALIDATION_ERROR", getInfo(spe)), null, null);
                // The search exception travels inside the SAXException and is unwrapped by read()
                DfSearchException dse = new DfSearchException("XML_VALIDATION_ERROR", args);
                // The message must stay exactly XML_VALIDATION_ERROR, because read compares
                // getMessage() against this string to decide whether to unwrap the cause. If
                // either side changes, validation failures are reported as XML_SYNTAX_ERROR and
                // their DfSearchException details are lost.
                throw new SAXException("XML_VALIDATION_ERROR", dse);
            }
            catch(RuntimeException __exception__)
            {
                __TRACER_EXCEPTION__ = __exception__;
                throw __exception__;
            }
            catch(Error __exception__)
            {
                __TRACER_EXCEPTION__ = __exception__;
                throw __exception__;
            }
            catch(SAXException __exception__)
            {
                __TRACER_EXCEPTION__ = __exception__;
                throw __exception__;
            }
            finally
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("error", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }

        /**
         * Rethrows the parser's own exception and logs nothing. Its message is the parser's text,
         * not the marker, so read turns it into a DfQueryFormatException with key
         * XML_SYNTAX_ERROR.
         */
        public void fatalError(SAXParseException spe)
            throws SAXException
        {
            Throwable __TRACER_EXCEPTION__ = null;
            FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                    __TRACER_PARAMETERS__[0] = new Parameter(spe, "spe", "SAXParseException");
                    DfTracer.traceMethodEntrance("fatalError", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
                }
                throw spe;
            }
            catch(RuntimeException __exception__)
            {
                __TRACER_EXCEPTION__ = __exception__;
                throw __exception__;
            }
            catch(Error __exception__)
            {
                __TRACER_EXCEPTION__ = __exception__;
                throw __exception__;
            }
            catch(SAXException __exception__)
            {
                __TRACER_EXCEPTION__ = __exception__;
                throw __exception__;
            }
            finally
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("fatalError", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }

        private String[] getInfo(SAXParseException spe)
        {
            String __TRACER_RETURN_VALUE__[] = null;
            Throwable __TRACER_EXCEPTION__ = null;
            FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                    __TRACER_PARAMETERS__[0] = new Parameter(spe, "spe", "SAXParseException");
                    DfTracer.traceMethodEntrance("getInfo", 2, __TRACER_PARAMETERS__, getClass(), this, "String [ ]");
                }
                String info[] = {
                    m_xmlStreamName, Integer.toString(spe.getLineNumber()), Integer.toString(spe.getColumnNumber()), spe.getMessage()
                };
                __TRACER_RETURN_VALUE__ = info;
            }
            catch(RuntimeException __exception__)
            {
                __TRACER_EXCEPTION__ = __exception__;
                throw __exception__;
            }
            catch(Error __exception__)
            {
                __TRACER_EXCEPTION__ = __exception__;
                throw __exception__;
            }
            finally
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("getInfo", 2, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
            return __TRACER_RETURN_VALUE__;
        }

        /**
         * The label that getInfo puts first. The constructor substitutes "-" for null, so it is
         * never null afterwards and every message has a non-null first argument.
         */
        private String m_xmlStreamName;

        public DTDErrorHandler(String xmlStreamName)
        {
            Throwable __TRACER_EXCEPTION__ = null;
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                    __TRACER_PARAMETERS__[0] = new Parameter(xmlStreamName, "xmlStreamName", "String");
                    DfTracer.traceMethodEntrance("<init>", 65, __TRACER_PARAMETERS__, DTDErrorHandler.class, this, null);
                }
                m_xmlStreamName = xmlStreamName != null ? xmlStreamName : "-";
            }
            catch(RuntimeException __exception__)
            {
                __TRACER_EXCEPTION__ = __exception__;
                throw __exception__;
            }
            catch(Error __exception__)
            {
                __TRACER_EXCEPTION__ = __exception__;
                throw __exception__;
            }
            finally
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }


    /**
     * Every other member is static, so an instance serves no purpose. Constructing one only traces
     * entry and exit, and only when tracing is on.
     */
    public DfXMLUtil()
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DfXMLUtil.class, this, null);
            DfTracer.traceMethodExit("<init>", 65, DfXMLUtil.class, this, null);
        }
    }

    /**
     * Returns a new, empty Document with no root element, taken from a fresh XMLUtilsFactory on
     * each call. write serializes the document element, so a caller that builds XML here must
     * append a root before writing.
     */
    public static Document createDOMDocument()
    {
        Document __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
                DfTracer.traceMethodEntrance("createDOMDocument", 9, __TRACER_PARAMETERS__, DfXMLUtil.class, null, "Document");
            }
            XMLUtilsFactory xmlUtilsFactory = new XMLUtilsFactory();
            DocumentBuilder domBuilder = xmlUtilsFactory.getParserFactory().getDOMParser();
            __TRACER_RETURN_VALUE__ = domBuilder.newDocument();
        }
        catch(RuntimeException __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        catch(Error __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("createDOMDocument", 9, DfXMLUtil.class, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
        return __TRACER_RETURN_VALUE__;
    }

    /**
     * Parses without DTD validation by delegating to the five-argument read with the flag off. No
     * error handler or entity resolver is installed, and the parser's default handling applies.
     */
    public static Document read(InputStream is)
        throws DfSearchException, IOException
    {
        Document __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(is, "is", "InputStream");
                DfTracer.traceMethodEntrance("read", 9, __TRACER_PARAMETERS__, DfXMLUtil.class, null, "Document");
            }
            __TRACER_RETURN_VALUE__ = read(is, false, null, null, null);
        }
        catch(RuntimeException __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        catch(Error __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        catch(DfSearchException __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        catch(IOException __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("read", 9, DfXMLUtil.class, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
        return __TRACER_RETURN_VALUE__;
    }

    /**
     * Parses a whole XML document from the stream into a DOM tree. With dtdValidation true, the
     * factory supplies a validating builder and enableDTDValidation installs the error handler,
     * plus the in-memory resolver when dtdId and dtdContent are both given; xmlStreamName only
     * labels messages. Validation errors come back as the DfSearchException built by
     * DTDErrorHandler, and every other SAXException as DfQueryFormatException with key
     * XML_SYNTAX_ERROR. An IOException from the stream passes through unchanged.
     */
    public static Document read(InputStream is, boolean dtdValidation, String xmlStreamName, String dtdId, String dtdContent)
        throws DfSearchException, IOException
    {
        Document __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[5];
                __TRACER_PARAMETERS__[0] = new Parameter(is, "is", "InputStream");
                __TRACER_PARAMETERS__[1] = new Parameter(dtdValidation, "dtdValidation", "boolean");
                __TRACER_PARAMETERS__[2] = new Parameter(xmlStreamName, "xmlStreamName", "String");
                __TRACER_PARAMETERS__[3] = new Parameter(dtdId, "dtdId", "String");
                __TRACER_PARAMETERS__[4] = new Parameter(dtdContent, "dtdContent", "String");
                DfTracer.traceMethodEntrance("read", 9, __TRACER_PARAMETERS__, DfXMLUtil.class, null, "Document");
            }
            XMLUtilsFactory xmlUtilsFactory = new XMLUtilsFactory();
            // The flag goes to the factory because enableDTDValidation asserts that the builder
            // validates. Pairing a non-validating builder with enableDTDValidation would fail that
            // assertion when assertions are on.
            DocumentBuilder domBuilder = xmlUtilsFactory.getParserFactory().getDOMParser(dtdValidation);
            // The handler and resolver must be installed before parse is called. Only then do they
            // govern how this parse reports errors and loads the DTD.
            if(dtdValidation)
                enableDTDValidation(domBuilder, xmlStreamName, dtdId, dtdContent);
            try
            {
                __TRACER_RETURN_VALUE__ = domBuilder.parse(is);
            }
            catch(SAXException se)
            {
                // The original SAXException goes to the tracer before it is translated. The trace
                // therefore still shows the parser's exception even though the caller receives a
                // search exception.
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(9, DfXMLUtil.class, null, se, "read");
                // Validation errors wrap the DfSearchException built by DTDErrorHandler
                if(se.getMessage().equals("XML_VALIDATION_ERROR"))
                    throw(DfSearchException)se.getException();
                else
                    throw new DfQueryFormatException("XML_SYNTAX_ERROR", se);
            }
        }
        catch(RuntimeException __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        catch(Error __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        catch(DfSearchException __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        catch(IOException __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("read", 9, DfXMLUtil.class, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
        return __TRACER_RETURN_VALUE__;
    }

    /**
     * Serializes the tree as XML in UTF-8, without indentation and without preserved whitespace.
     * Only doc.getDocumentElement() is handed to the serializer, so nodes outside the root, such
     * as comments or processing instructions before it, are not written. The output format is set
     * on the serializer before the stream and the node are passed to it.
     */
    public static void write(Document doc, OutputStream os)
        throws IOException
    {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(doc, "doc", "Document");
                __TRACER_PARAMETERS__[1] = new Parameter(os, "os", "OutputStream");
                DfTracer.traceMethodEntrance("write", 9, __TRACER_PARAMETERS__, DfXMLUtil.class, null, "void");
            }
            XMLUtilsFactory xmlUtilsFactory = new XMLUtilsFactory();
            IXMLSerializer xmlSerializer = xmlUtilsFactory.getXMLSerializer();
            IXMLOutputFormat outputFormat = xmlUtilsFactory.getXMLOutputFormat();
            // The encoding, method and whitespace options are fixed here and callers cannot choose
            // others. Anything that reads the output must decode it as UTF-8.
            outputFormat.setEncoding("UTF-8");
            outputFormat.setMethod("xml");
            outputFormat.setIndenting(false);
            outputFormat.setPreserveSpace(false);
            xmlSerializer.setOutputFormat(outputFormat);
            xmlSerializer.setOutputStream(os);
            xmlSerializer.serialize(doc.getDocumentElement());
        }
        catch(RuntimeException __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        catch(Error __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        catch(IOException __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("write", 9, DfXMLUtil.class, null, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Finds the first element named nodeName anywhere in the document, in document order, not just
     * among the root's children. If nothing matches and required is true, it throws
     * DfQueryFormatException with the tag as detail; for example, SourceList gives "<SourceList>".
     * If nothing matches and required is false, it returns null.
     */
    public static Node getNode(Document doc, String nodeName, boolean required)
        throws DfSearchException
    {
        Node __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[3];
                __TRACER_PARAMETERS__[0] = new Parameter(doc, "doc", "Document");
                __TRACER_PARAMETERS__[1] = new Parameter(nodeName, "nodeName", "String");
                __TRACER_PARAMETERS__[2] = new Parameter(required, "required", "boolean");
                DfTracer.traceMethodEntrance("getNode", 9, __TRACER_PARAMETERS__, DfXMLUtil.class, null, "Node");
            }
            Node node = null;
            // getElementsByTagName compares the full tag name, so a prefixed element must be asked
            // for with its prefix. The name "*" matches every element, so asking for "*" returns
            // the root.
            NodeList nodes = doc.getElementsByTagName(nodeName);
            if(nodes != null && nodes.getLength() > 0)
                node = nodes.item(0);
            if(node == null && required)
                throwXMLFormatError(new StringBuffer("<")
                        .append(nodeName)
                        .append(">")
                        .toString());
            __TRACER_RETURN_VALUE__ = node;
        }
        catch(RuntimeException __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        catch(Error __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        catch(DfSearchException __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getNode", 9, DfXMLUtil.class, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
        return __TRACER_RETURN_VALUE__;
    }

    /**
     * Collects the direct children of node whose node name equals childName, keeping document
     * order; deeper descendants are not searched. A null childName keeps every child, including
     * text and comment nodes such as the whitespace between tags. The result is a new array, which
     * is empty when nothing matches and required is false. If required is true and nothing
     * matches, the detail names parent and child: QueryBuilder with ResultAttributeList gives
     * "<QueryBuilder><ResultAttributeList>".
     */
    public static Node[] getChildNodes(Node node, String childName, boolean required)
        throws DfSearchException
    {
        Node __TRACER_RETURN_VALUE__[] = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[3];
                __TRACER_PARAMETERS__[0] = new Parameter(node, "node", "Node");
                __TRACER_PARAMETERS__[1] = new Parameter(childName, "childName", "String");
                __TRACER_PARAMETERS__[2] = new Parameter(required, "required", "boolean");
                DfTracer.traceMethodEntrance("getChildNodes", 9, __TRACER_PARAMETERS__, DfXMLUtil.class, null, "Node [ ]");
            }
            List childNodes = new ArrayList(10);
            NodeList children = node.getChildNodes();
            if(children != null)
            {
                for(int i = 0; i < children.getLength(); i++)
                {
                    Node child = children.item(i);
                    // DOM gives text nodes the name "#text" and comments the name "#comment". A
                    // named search therefore never picks up the whitespace between elements.
                    if(childName == null || child.getNodeName().equals(childName))
                        childNodes.add(child);
                }

            }
            // The check runs after the whole loop, so a required list fails only when no child at
            // all matched.
            if(childNodes.size() == 0 && required)
                throwXMLFormatError(new StringBuffer("<")
                        .append(node.getNodeName())
                        .append("><")
                        .append(childName)
                        .append(">")
                        .toString());
            __TRACER_RETURN_VALUE__ = (Node[])childNodes.toArray(new Node[childNodes.size()]);
        }
        catch(RuntimeException __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        catch(Error __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        catch(DfSearchException __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getChildNodes", 9, DfXMLUtil.class, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
        return __TRACER_RETURN_VALUE__;
    }

    /**
     * Reads the text of one attribute of node. Only element nodes have an attribute map;
     * getAttributes returns null for other node types, and that is treated like a missing
     * attribute. An attribute present with an empty value returns "" and satisfies required. Only
     * absence fails the check, with a detail such as "<Source type=... >" for node Source and
     * attrName type.
     */
    public static String getAttribute(Node node, String attrName, boolean required)
        throws DfSearchException
    {
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[3];
                __TRACER_PARAMETERS__[0] = new Parameter(node, "node", "Node");
                __TRACER_PARAMETERS__[1] = new Parameter(attrName, "attrName", "String");
                __TRACER_PARAMETERS__[2] = new Parameter(required, "required", "boolean");
                DfTracer.traceMethodEntrance("getAttribute", 9, __TRACER_PARAMETERS__, DfXMLUtil.class, null, "String");
            }
            String value = null;
            NamedNodeMap attributes = node.getAttributes();
            if(attributes != null)
            {
                // getNamedItem matches the attribute name exactly, so upper and lower case must
                // agree with the document.
                Node attribute = attributes.getNamedItem(attrName);
                if(attribute != null)
                    value = attribute.getNodeValue();
            }
            if(value == null && required)
                throwXMLFormatError(new StringBuffer("<")
                        .append(node.getNodeName())
                        .append(" ")
                        .append(attrName)
                        .append("=... >")
                        .toString());
            __TRACER_RETURN_VALUE__ = value;
        }
        catch(RuntimeException __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        catch(Error __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        catch(DfSearchException __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAttribute", 9, DfXMLUtil.class, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
        return __TRACER_RETURN_VALUE__;
    }

    /**
     * Returns the text of node's first child, and only when that child is a text node. An empty
     * element, or one whose first child is an element or a comment, yields null even if text
     * follows later. Whitespace-only text is returned as it is, without trimming. If required is
     * true, a null result throws with a detail such as "<QueryString>..." for a QueryString node.
     */
    public static String getValue(Node node, boolean required)
        throws DfSearchException
    {
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(node, "node", "Node");
                __TRACER_PARAMETERS__[1] = new Parameter(required, "required", "boolean");
                DfTracer.traceMethodEntrance("getValue", 9, __TRACER_PARAMETERS__, DfXMLUtil.class, null, "String");
            }
            String value = null;
            NodeList nodes = node.getChildNodes();
            if(nodes != null && nodes.getLength() > 0)
            {
                // Type 3 is the DOM TEXT_NODE code. A CDATA section node has a different type and
                // is not accepted as the value.
                Node childNode = nodes.item(0);
                // Only a leading text node counts as the value
                if(childNode.getNodeType() == 3)
                    value = childNode.getNodeValue();
            }
            if(value == null && required)
                throwXMLFormatError(new StringBuffer("<")
                        .append(node.getNodeName())
                        .append(">...")
                        .toString());
            __TRACER_RETURN_VALUE__ = value;
        }
        catch(RuntimeException __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        catch(Error __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        catch(DfSearchException __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getValue", 9, DfXMLUtil.class, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
        return __TRACER_RETURN_VALUE__;
    }

    /**
     * Collects, in order, the text of each direct child element named Value, using getValue. The
     * required flag is passed down. When it is true, a Value child without leading text throws
     * from getValue, and a node with no Value children throws afterwards with a detail like
     * "<ValueList><Value>". When it is false, empty Value children are skipped. For example,
     * <Value>a</Value><Value/><Value>b</Value> gives {"a", "b"} when not required and throws when
     * required.
     */
    public static String[] getValues(Node node, boolean required)
        throws DfSearchException
    {
        String __TRACER_RETURN_VALUE__[] = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(node, "node", "Node");
                __TRACER_PARAMETERS__[1] = new Parameter(required, "required", "boolean");
                DfTracer.traceMethodEntrance("getValues", 9, __TRACER_PARAMETERS__, DfXMLUtil.class, null, "String [ ]");
            }
            List values = new ArrayList(10);
            NodeList nodes = node.getChildNodes();
            if(nodes != null)
            {
                for(int i = 0; i < nodes.getLength(); i++)
                {
                    Node child = nodes.item(i);
                    // The literal equals the VALUE constant. All other children, including
                    // whitespace text between the Value elements, are ignored.
                    if(child.getNodeName().equals("Value"))
                    {
                        // getValue looks only at the first child of each Value element.
                        // <Value><!--c-->x</Value> therefore contributes nothing here, or throws
                        // when required.
                        String value = getValue(child, required);
                        if(value != null)
                            values.add(value);
                    }
                }

            }
            if(values.size() == 0 && required)
                throwXMLFormatError(new StringBuffer("<")
                        .append(node.getNodeName())
                        .append("><")
                        .append("Value")
                        .append(">")
                        .toString());
            __TRACER_RETURN_VALUE__ = (String[])values.toArray(new String[values.size()]);
        }
        catch(RuntimeException __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        catch(Error __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        catch(DfSearchException __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getValues", 9, DfXMLUtil.class, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
        return __TRACER_RETURN_VALUE__;
    }

    /**
     * Never returns normally: it always throws DfQueryFormatException with detailledArg as its
     * only message argument. Callers depend on this. convertXMLToCode uses the looked-up code
     * right after calling it, and the getters reach their return only when the required check
     * passed.
     */
    public static void throwXMLFormatError(String detailledArg)
        throws DfSearchException
    {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(detailledArg, "detailledArg", "String");
                DfTracer.traceMethodEntrance("throwXMLFormatError", 9, __TRACER_PARAMETERS__, DfXMLUtil.class, null, "void");
            }
            // The exception takes an Object array of message arguments; this one has exactly one
            // element, which may be null.
            Object args[] = {
                detailledArg
            };
            throw new DfQueryFormatException(args);
        }
        catch(RuntimeException __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        catch(Error __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        catch(DfSearchException __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("throwXMLFormatError", 9, DfXMLUtil.class, null, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Maps a logical operator code to its XML name through LOGICAL_OP_TO_XML: 0 gives "AND" and 1
     * gives "OR". Any other code is logged as unsupported and written as "AND" instead of failing.
     */
    public static String convertLogicalOpToXML(int logicalOp)
    {
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(logicalOp, "logicalOp", "int");
                DfTracer.traceMethodEntrance("convertLogicalOpToXML", 9, __TRACER_PARAMETERS__, DfXMLUtil.class, null, "String");
            }
            __TRACER_RETURN_VALUE__ = convertCodeToXML(logicalOp, LOGICAL_OP_TO_XML, "AND");
        }
        catch(RuntimeException __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        catch(Error __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("convertLogicalOpToXML", 9, DfXMLUtil.class, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
        return __TRACER_RETURN_VALUE__;
    }

    /**
     * The reverse of convertLogicalOpToXML, strict where that method is lenient. "OR" gives 1,
     * while an unknown or differently cased string such as "or", or null, throws
     * DfQueryFormatException with the string as its detail.
     */
    public static int convertXMLToLogicalOp(String xmlLogOp)
        throws DfSearchException
    {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(xmlLogOp, "xmlLogOp", "String");
                DfTracer.traceMethodEntrance("convertXMLToLogicalOp", 9, __TRACER_PARAMETERS__, DfXMLUtil.class, null, "int");
            }
            __TRACER_RETURN_VALUE__ = convertXMLToCode(xmlLogOp, XML_TO_LOGICAL_OP);
        }
        catch(RuntimeException __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        catch(Error __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        catch(DfSearchException __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("convertXMLToLogicalOp", 9, DfXMLUtil.class, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
        return __TRACER_RETURN_VALUE__;
    }

    /**
     * Maps a data type code to its XML name through DATA_TYPE_TO_XML. Codes 0 to 5 are mapped; for
     * example, 4 gives "time". Any other code, such as 6, is logged and written as "string".
     */
    public static String convertDataTypeToXML(int dataType)
    {
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(dataType, "dataType", "int");
                DfTracer.traceMethodEntrance("convertDataTypeToXML", 9, __TRACER_PARAMETERS__, DfXMLUtil.class, null, "String");
            }
            __TRACER_RETURN_VALUE__ = convertCodeToXML(dataType, DATA_TYPE_TO_XML, "string");
        }
        catch(RuntimeException __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        catch(Error __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("convertDataTypeToXML", 9, DfXMLUtil.class, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
        return __TRACER_RETURN_VALUE__;
    }

    /**
     * Strict reverse lookup: "double" gives 5 and "string" gives 2. Names are case-sensitive, and
     * an unknown name throws instead of falling back.
     */
    public static int convertXMLToDataType(String xmlDataType)
        throws DfSearchException
    {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(xmlDataType, "xmlDataType", "String");
                DfTracer.traceMethodEntrance("convertXMLToDataType", 9, __TRACER_PARAMETERS__, DfXMLUtil.class, null, "int");
            }
            __TRACER_RETURN_VALUE__ = convertXMLToCode(xmlDataType, XML_TO_DATA_TYPE);
        }
        catch(RuntimeException __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        catch(Error __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        catch(DfSearchException __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("convertXMLToDataType", 9, DfXMLUtil.class, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
        return __TRACER_RETURN_VALUE__;
    }

    /**
     * Maps a search operation code to its XML name. Codes 1 to 15 are mapped; for example, 7 gives
     * "begins_with" and 13 gives "between". An unmapped code, including 0, is logged and written
     * as "contains", the name for code 8.
     */
    public static String convertSearchOpToXML(int searchOp)
    {
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(searchOp, "searchOp", "int");
                DfTracer.traceMethodEntrance("convertSearchOpToXML", 9, __TRACER_PARAMETERS__, DfXMLUtil.class, null, "String");
            }
            __TRACER_RETURN_VALUE__ = convertCodeToXML(searchOp, SEARCH_OP_TO_XML, "contains");
        }
        catch(RuntimeException __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        catch(Error __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("convertSearchOpToXML", 9, DfXMLUtil.class, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
        return __TRACER_RETURN_VALUE__;
    }

    /**
     * Strict reverse lookup: "is_not_null" gives 15. "Equal", or any name outside the table,
     * throws DfQueryFormatException.
     */
    public static int convertXMLToSearchOp(String xmlSearchOp)
        throws DfSearchException
    {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(xmlSearchOp, "xmlSearchOp", "String");
                DfTracer.traceMethodEntrance("convertXMLToSearchOp", 9, __TRACER_PARAMETERS__, DfXMLUtil.class, null, "int");
            }
            __TRACER_RETURN_VALUE__ = convertXMLToCode(xmlSearchOp, XML_TO_SEARCH_OP);
        }
        catch(RuntimeException __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        catch(Error __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        catch(DfSearchException __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("convertXMLToSearchOp", 9, DfXMLUtil.class, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
        return __TRACER_RETURN_VALUE__;
    }

    /**
     * Maps a source type code to its XML name: 1 gives "docbase" and 100 gives "external". Any
     * other code, for example 2, is logged and written as "docbase".
     */
    public static String convertSourceTypeToXML(int sourceType)
    {
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(sourceType, "sourceType", "int");
                DfTracer.traceMethodEntrance("convertSourceTypeToXML", 9, __TRACER_PARAMETERS__, DfXMLUtil.class, null, "String");
            }
            __TRACER_RETURN_VALUE__ = convertCodeToXML(sourceType, SOURCE_TYPE_TO_XML, "docbase");
        }
        catch(RuntimeException __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        catch(Error __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("convertSourceTypeToXML", 9, DfXMLUtil.class, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
        return __TRACER_RETURN_VALUE__;
    }

    /**
     * Strict reverse lookup: "external" gives 100 and "docbase" gives 1. Anything else throws with
     * the string as its detail.
     */
    public static int convertXMLToSourceType(String xmlSourceType)
        throws DfSearchException
    {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(xmlSourceType, "xmlSourceType", "String");
                DfTracer.traceMethodEntrance("convertXMLToSourceType", 9, __TRACER_PARAMETERS__, DfXMLUtil.class, null, "int");
            }
            __TRACER_RETURN_VALUE__ = convertXMLToCode(xmlSourceType, XML_TO_SOURCE_TYPE);
        }
        catch(RuntimeException __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        catch(Error __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        catch(DfSearchException __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("convertXMLToSourceType", 9, DfXMLUtil.class, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
        return __TRACER_RETURN_VALUE__;
    }

    /**
     * Prepares a validating builder for read. It always installs a new DTDErrorHandler labelled
     * with xmlStreamName. It installs the in-memory resolver only when dtdId and dtdContent are
     * both non-null; if either is missing, the parser resolves the document's DTD reference by
     * itself.
     */
    private static void enableDTDValidation(DocumentBuilder domBuilder, String xmlStreamName, String dtdId, String dtdContent)
    {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[4];
                __TRACER_PARAMETERS__[0] = new Parameter(domBuilder, "domBuilder", "DocumentBuilder");
                __TRACER_PARAMETERS__[1] = new Parameter(xmlStreamName, "xmlStreamName", "String");
                __TRACER_PARAMETERS__[2] = new Parameter(dtdId, "dtdId", "String");
                __TRACER_PARAMETERS__[3] = new Parameter(dtdContent, "dtdContent", "String");
                DfTracer.traceMethodEntrance("enableDTDValidation", 10, __TRACER_PARAMETERS__, DfXMLUtil.class, null, "void");
            }
            // This is checked only when assertions are enabled. read satisfies it by asking the
            // factory for a validating builder whenever it calls this method.
            assert domBuilder.isValidating();
            domBuilder.setErrorHandler(new DTDErrorHandler(xmlStreamName));
            if(dtdId != null && dtdContent != null)
                domBuilder.setEntityResolver(new DTDEntityResolver(dtdId, dtdContent));
        }
        catch(RuntimeException __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        catch(Error __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("enableDTDValidation", 10, DfXMLUtil.class, null, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Lenient lookup shared by the four code-to-XML conversions. When the map has no entry for
     * code, it logs UNSUPPORTED_XML_CODE with the code and returns defaultXML. Writing therefore
     * never fails on an unknown code, but the code can change on the way: search operation 0 is
     * written as "contains" and reads back as 8.
     */
    private static String convertCodeToXML(int code, Map conversionMap, String defaultXML)
    {
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[3];
                __TRACER_PARAMETERS__[0] = new Parameter(code, "code", "int");
                __TRACER_PARAMETERS__[1] = new Parameter(conversionMap, "conversionMap", "Map");
                __TRACER_PARAMETERS__[2] = new Parameter(defaultXML, "defaultXML", "String");
                DfTracer.traceMethodEntrance("convertCodeToXML", 10, __TRACER_PARAMETERS__, DfXMLUtil.class, null, "String");
            }
            // The forward tables are keyed by Integer objects, so the int must be boxed for the
            // lookup. Integer equality compares values, so the new instance finds the stored
            // entry.
            Object key = new Integer(code);
            String xml = (String)conversionMap.get(key);
            if(xml == null)
            {
                DfLogger.warn(DfXMLUtil.class, DfSearchMessages.getString("UNSUPPORTED_XML_CODE", Integer.toString(code)), null, null);
                xml = defaultXML;
            }
            __TRACER_RETURN_VALUE__ = xml;
        }
        catch(RuntimeException __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        catch(Error __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("convertCodeToXML", 10, DfXMLUtil.class, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
        return __TRACER_RETURN_VALUE__;
    }

    /**
     * Strict lookup shared by the four XML-to-code conversions. The keys are the exact XML
     * strings, so matching is case-sensitive, and unknown input becomes a DfQueryFormatException
     * whose detail is the string itself.
     */
    private static int convertXMLToCode(String xml, Map conversionMap)
        throws DfSearchException
    {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(xml, "xml", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(conversionMap, "conversionMap", "Map");
                DfTracer.traceMethodEntrance("convertXMLToCode", 10, __TRACER_PARAMETERS__, DfXMLUtil.class, null, "int");
            }
            // The reverse tables are HashMaps, which accept a null key. A null xml therefore finds
            // no entry and takes the error path instead of throwing NullPointerException here.
            Integer code = (Integer)conversionMap.get(xml);
            if(code == null)
                throwXMLFormatError(xml);
            // This line runs only when code is non-null, because throwXMLFormatError never
            // returns.
            __TRACER_RETURN_VALUE__ = code.intValue();
        }
        catch(RuntimeException __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        catch(Error __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        catch(DfSearchException __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("convertXMLToCode", 10, DfXMLUtil.class, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
        return __TRACER_RETURN_VALUE__;
    }

    /**
     * Builds the forward table 0 to "AND" and 1 to "OR", wrapped so it cannot be changed. Its
     * values must stay distinct, because reverseMap inverts it.
     */
    private static Map initLogicalOpToXML()
    {
        Map __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
                DfTracer.traceMethodEntrance("initLogicalOpToXML", 10, __TRACER_PARAMETERS__, DfXMLUtil.class, null, "Map");
            }
            Map map = new HashMap(5);
            map.put(new Integer(0), "AND");
            map.put(new Integer(1), "OR");
            __TRACER_RETURN_VALUE__ = Collections.unmodifiableMap(map);
        }
        catch(RuntimeException __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        catch(Error __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("initLogicalOpToXML", 10, DfXMLUtil.class, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
        return __TRACER_RETURN_VALUE__;
    }

    /**
     * Six data type codes, 0 through 5, each with a distinct name. These names are the ones
     * written and read; the ATTR_EXPR_DATA_TYPE_* constants hold the same strings as separate
     * literals.
     */
    private static Map initDataTypesToXML()
    {
        Map __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
                DfTracer.traceMethodEntrance("initDataTypesToXML", 10, __TRACER_PARAMETERS__, DfXMLUtil.class, null, "Map");
            }
            Map map = new HashMap(10);
            map.put(new Integer(2), "string");
            map.put(new Integer(0), "boolean");
            map.put(new Integer(1), "integer");
            map.put(new Integer(3), "id");
            map.put(new Integer(4), "time");
            map.put(new Integer(5), "double");
            __TRACER_RETURN_VALUE__ = Collections.unmodifiableMap(map);
        }
        catch(RuntimeException __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        catch(Error __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("initDataTypesToXML", 10, DfXMLUtil.class, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
        return __TRACER_RETURN_VALUE__;
    }

    /**
     * Fifteen search operations with codes 1 through 15; code 0 has no entry. The names duplicate
     * the ATTR_EXPR_SEARCH_OP_* constants as separate literals, so a renamed operation must change
     * in both places to stay consistent.
     */
    private static Map initSearchOpToXML()
    {
        Map __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
                DfTracer.traceMethodEntrance("initSearchOpToXML", 10, __TRACER_PARAMETERS__, DfXMLUtil.class, null, "Map");
            }
            Map map = new HashMap(20);
            map.put(new Integer(8), "contains");
            map.put(new Integer(1), "equal");
            map.put(new Integer(2), "not_equal");
            map.put(new Integer(3), "greater_than");
            map.put(new Integer(4), "less_than");
            map.put(new Integer(5), "greater_equal");
            map.put(new Integer(6), "less_equal");
            map.put(new Integer(7), "begins_with");
            map.put(new Integer(9), "does_not_contain");
            map.put(new Integer(10), "ends_with");
            map.put(new Integer(11), "in");
            map.put(new Integer(12), "not_in");
            map.put(new Integer(13), "between");
            map.put(new Integer(14), "is_null");
            map.put(new Integer(15), "is_not_null");
            __TRACER_RETURN_VALUE__ = Collections.unmodifiableMap(map);
        }
        catch(RuntimeException __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        catch(Error __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("initSearchOpToXML", 10, DfXMLUtil.class, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
        return __TRACER_RETURN_VALUE__;
    }

    /**
     * Only codes 1 and 100 are mapped. Their names equal SEARCH_SOURCE_TYPE_DOCBASE and
     * SEARCH_SOURCE_TYPE_EXTERNAL.
     */
    private static Map initSourceTypeToXML()
    {
        Map __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
                DfTracer.traceMethodEntrance("initSourceTypeToXML", 10, __TRACER_PARAMETERS__, DfXMLUtil.class, null, "Map");
            }
            Map map = new HashMap(5);
            map.put(new Integer(1), "docbase");
            map.put(new Integer(100), "external");
            __TRACER_RETURN_VALUE__ = Collections.unmodifiableMap(map);
        }
        catch(RuntimeException __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        catch(Error __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("initSourceTypeToXML", 10, DfXMLUtil.class, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
        return __TRACER_RETURN_VALUE__;
    }

    /**
     * Inverts a map by putting each value as the key and its key as the value; for example, {13:
     * "between"} becomes {"between": 13}. If two keys shared a value, only one would survive, and
     * which one depends on HashMap iteration order, so the forward tables must keep distinct
     * values. The result is a modifiable HashMap sized to the input, and only convertXMLToCode
     * reads it.
     */
    private static Map reverseMap(Map map)
    {
        Map __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(map, "map", "Map");
                DfTracer.traceMethodEntrance("reverseMap", 10, __TRACER_PARAMETERS__, DfXMLUtil.class, null, "Map");
            }
            Map reversedMap = new HashMap(map.size());
            for(Iterator keys = map.keySet().iterator(); keys.hasNext();)
            {
                Object key = keys.next();
                Object value = map.get(key);
                reversedMap.put(value, key);
            }

            __TRACER_RETURN_VALUE__ = reversedMap;
        }
        catch(RuntimeException __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        catch(Error __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            throw __exception__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("reverseMap", 10, DfXMLUtil.class, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
        return __TRACER_RETURN_VALUE__;
    }

    /**
     * The element name that getValues looks for, though getValues spells it out as a literal.
     * Changing this constant alone would not change what getValues matches.
     */
    public static final String VALUE = "Value";
    /**
     * Element and attribute names for a list of search sources. The two type names equal the names
     * in initSourceTypeToXML.
     */
    public static final String SEARCH_SOURCE_LIST_NODE = "SourceList";
    public static final String SEARCH_SOURCE_NODE = "Source";
    public static final String SEARCH_SOURCE_NAME = "name";
    public static final String SEARCH_SOURCE_TYPE = "type";
    public static final String SEARCH_SOURCE_TYPE_DOCBASE = "docbase";
    public static final String SEARCH_SOURCE_TYPE_EXTERNAL = "external";
    public static final String SEARCH_SOURCE_DESCRIPTION = "description";
    public static final String SEARCH_SOURCE_SERVER_VERSION = "serverVersion";
    public static final String PASS_THROUGH_QUERY_ROOT = "PassThroughQuery";
    public static final String PASS_THROUGH_QUERY_MAX_RESULTS = "maxResults";
    public static final String PASS_THROUGH_QUERY_STRING_NODE = "QueryString";
    public static final String PASS_THROUGH_QUERY_DATA_NODE = "QueryData";
    /**
     * Several constants share a string: "maxResults" appears here and in
     * PASS_THROUGH_QUERY_MAX_RESULTS, and "name" appears in four constants. They are distinct
     * constants with equal values.
     */
    public static final String QUERY_BUILDER_ROOT = "QueryBuilder";
    public static final String QUERY_BUILDER_MAX_RESULTS = "maxResults";
    public static final String QUERY_BUILDER_DB_SEARCH_REQUESTED = "isDatabaseSearchRequested";
    public static final String QUERY_BUILDER_OBJECT_TYPE = "objectType";
    public static final String QUERY_BUILDER_ALL_VERSIONS = "allVersions";
    public static final String QUERY_BUILDER_HIDDEN_OBJECTS = "hiddenObjects";
    public static final String LOCATION_SCOPE_LIST_NODE = "QueryScopeList";
    public static final String LOCATION_SCOPE_NODE = "LocationQueryScope";
    public static final String LOCATION_SCOPE_SOURCE = "source";
    public static final String LOCATION_SCOPE_IS_DESCEND = "isDescend";
    public static final String RESULT_ATTRIBUTE_LIST_NODE = "ResultAttributeList";
    public static final String RESULT_ATTRIBUTE_NODE = "ResultAttribute";
    public static final String RESULT_ATTRIBUTE_NAME = "name";
    public static final String ATTR_EXPR_DATE_FORMAT = "dateFormat";
    /**
     * Values of the dataType attribute. They equal the strings in initDataTypesToXML, which are
     * what convertDataTypeToXML writes and convertXMLToDataType accepts.
     */
    public static final String ATTR_EXPR_DATA_TYPE = "dataType";
    public static final String ATTR_EXPR_DATA_TYPE_STRING = "string";
    public static final String ATTR_EXPR_DATA_TYPE_BOOLEAN = "boolean";
    public static final String ATTR_EXPR_DATA_TYPE_INTEGER = "integer";
    public static final String ATTR_EXPR_DATA_TYPE_ID = "id";
    public static final String ATTR_EXPR_DATA_TYPE_TIME = "time";
    public static final String ATTR_EXPR_DATA_TYPE_DOUBLE = "double";
    public static final String ATTR_EXPR_ATTRIBUTE = "attribute";
    /**
     * Values of the searchOperation attribute. They equal the names in initSearchOpToXML, the
     * table the conversion methods actually use.
     */
    public static final String ATTR_EXPR_SEARCH_OP = "searchOperation";
    public static final String ATTR_EXPR_SEARCH_OP_EQUAL = "equal";
    public static final String ATTR_EXPR_SEARCH_OP_NOT_EQUAL = "not_equal";
    public static final String ATTR_EXPR_SEARCH_OP_GREATER_THAN = "greater_than";
    public static final String ATTR_EXPR_SEARCH_OP_LESS_THAN = "less_than";
    public static final String ATTR_EXPR_SEARCH_OP_GREATER_EQUAL = "greater_equal";
    public static final String ATTR_EXPR_SEARCH_OP_LESS_EQUAL = "less_equal";
    public static final String ATTR_EXPR_SEARCH_OP_BEGINS_WITH = "begins_with";
    public static final String ATTR_EXPR_SEARCH_OP_CONTAINS = "contains";
    public static final String ATTR_EXPR_SEARCH_OP_DOES_NOT_CONTAIN = "does_not_contain";
    public static final String ATTR_EXPR_SEARCH_OP_ENDS_WITH = "ends_with";
    public static final String ATTR_EXPR_SEARCH_OP_IN = "in";
    public static final String ATTR_EXPR_SEARCH_OP_NOT_IN = "not_in";
    public static final String ATTR_EXPR_SEARCH_OP_BETWEEN = "between";
    public static final String ATTR_EXPR_SEARCH_OP_IS_NULL = "is_null";
    public static final String ATTR_EXPR_SEARCH_OP_IS_NOT_NULL = "is_not_null";
    public static final String ATTR_EXPR_CASE_SENSITIVE = "caseSensitive";
    public static final String ATTR_EXPR_REPEATED = "repeated";
    public static final String EXPR_SET_NODE = "ExpressionSet";
    /**
     * The logicalOperator attribute and its two values. AND and OR equal the entries in
     * initLogicalOpToXML, and "AND" is also the fallback for unknown codes.
     */
    public static final String EXPR_SET_LOGICAL_OP = "logicalOperator";
    public static final String EXPR_SET_LOGICAL_OP_AND = "AND";
    public static final String EXPR_SET_LOGICAL_OP_OR = "OR";
    public static final String FULL_TEXT_EXPR_NODE = "FulltextExpression";
    public static final String SIMPLE_ATTR_EXPR_NODE = "SimpleAttributeExpression";
    public static final String VALUE_LIST_ATTR_EXPR_NODE = "ValueListAttributeExpression";
    public static final String VALUE_RANGE_ATTR_EXPR_NODE = "ValueRangeAttributeExpression";
    public static final String VALUE_RANGE_ATTR_EXPR_FROM = "fromValue";
    public static final String VALUE_RANGE_ATTR_EXPR_TO = "toValue";
    public static final String SMART_LIST_DEF_ROOT = "SmartListDefinition";
    public static final String DISPLAY_PREF_NODE = "DisplayPreferences";
    public static final String DISPLAY_PREF_ATTR_LIST_NODE = "DisplayAttributeList";
    public static final String DISPLAY_PREF_ATTR_NODE = "DisplayAttribute";
    public static final String DISPLAY_PREF_ATTR_NAME = "name";
    public static final String PROPERTY_LIST_NODE = "PropertyList";
    public static final String PROPERTY_NODE = "Property";
    public static final String PROPERTY_NAME = "name";
    public static final String PROPERTY_VALUE = "value";
    /**
     * The initializer runs before the static block, because static initializers run in textual
     * order. The block reads this field, so the declaration must stay above the block.
     */
    private static final Map LOGICAL_OP_TO_XML = initLogicalOpToXML();
    /**
     * The remaining tables are blank finals, each assigned exactly once in the static block.
     */
    private static final Map XML_TO_LOGICAL_OP;
    private static final Map DATA_TYPE_TO_XML;
    private static final Map XML_TO_DATA_TYPE;
    private static final Map SEARCH_OP_TO_XML;
    private static final Map XML_TO_SEARCH_OP;
    private static final Map SOURCE_TYPE_TO_XML;
    private static final Map XML_TO_SOURCE_TYPE;

    /**
     * Each forward table is built before its reverse, because reverseMap reads the forward map and
     * would fail on null. The forward maps are unmodifiable; the reverse maps are plain HashMaps
     * that are only read.
     */
    static 
    {
        XML_TO_LOGICAL_OP = reverseMap(LOGICAL_OP_TO_XML);
        DATA_TYPE_TO_XML = initDataTypesToXML();
        XML_TO_DATA_TYPE = reverseMap(DATA_TYPE_TO_XML);
        SEARCH_OP_TO_XML = initSearchOpToXML();
        XML_TO_SEARCH_OP = reverseMap(SEARCH_OP_TO_XML);
        SOURCE_TYPE_TO_XML = initSourceTypeToXML();
        XML_TO_SOURCE_TYPE = reverseMap(SOURCE_TYPE_TO_XML);
    }
}
