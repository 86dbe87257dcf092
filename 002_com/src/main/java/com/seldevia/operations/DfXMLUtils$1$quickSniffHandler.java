/*
 * Collects a document's identifying details from its prolog and root element during a SAX parse,
 * then ends the parse early. The parser drives one instance as content, lexical and entity
 * handler. startDTD records the DOCTYPE name and its identifiers, and processingInstruction pulls
 * an application name from a dctm instruction. startElement records the root element's qualified
 * name and any schema location, then throws DfEndPrologException so no later content is read.
 * resolveEntity gives back empty content for each external entity, so no DTD is fetched. Results
 * stay in fields with package access, and every method is wrapped in entrance and exit tracing
 * that runs only when DfTracer's global flag and isEnabled are both true.
 */
package com.seldevia.operations;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import com.seldevia.xml.common.DfEndPrologException;

import java.io.IOException;
import java.io.StringReader;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

/**
 * One instance gathers the values of a parse, and no method resets the fields, so reusing an
 * instance keeps earlier values wherever the new document supplies none.
 */
class DfXMLUtils$1$quickSniffHandler implements LexicalHandler, ContentHandler, EntityResolver {
    /**
     * System identifier from the DOCTYPE, left as it was when the declaration has none or an empty
     * one.
     */
    String m_dtdSystemId = null;
    /**
     * Public identifier from the DOCTYPE, following the same rule as the system identifier.
     */
    String m_dtdPublicId = null;
    /**
     * Schema location taken from the root element's attributes by startElement, which decides how
     * much of the attribute value is kept.
     */
    String m_schema = null;
    /**
     * Written twice in a document with a DOCTYPE: first with the declared name in startDTD, then
     * with the root element's qualified name in startElement, so the element's name is what
     * remains.
     */
    String m_rootElement = null;
    /**
     * Application name read from a dctm processing instruction that appears before the root
     * element's start tag.
     */
    String m_xmlAppName = null;
    String m_errorMsg = null;
    boolean m_errorOccurred = false;
    StringBuffer m_namespace = new StringBuffer();
    /**
     * Cache for the Class object that the constructor hands to the tracer, filled by classForName
     * on the first traced construction.
     */
    static Class thisClass;

    /**
     * The parser reports the DOCTYPE declaration here, before the root element's startElement.
     */
    public void startDTD(String name, String publicId, String systemId) throws SAXException {
        // Keeps any throwable caught below so the finally block can pass it to traceMethodExit; it
        // stays null when the method returns normally.
        Object thrown = null;

        try {
            // Both checks must pass before the Parameter array is built, so the array is created
            // only while tracing is on.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[]{new Parameter(name, "name", "String"), new Parameter(publicId, "publicId", "String"), new Parameter(systemId, "systemId", "String")};
                DfTracer.traceMethodEntrance("startDTD", 1, parameters, this.getClass(), this, "void");
            }

            // For a declaration naming order with system identifier order.dtd this sets order;
            // startElement later overwrites it with the name actually used on the root element.
            this.m_rootElement = name;
            // A null or empty identifier leaves the field untouched, which is null on a fresh
            // instance.
            if (publicId != null && publicId.length() > 0) {
                this.m_dtdPublicId = publicId;
            }

            if (systemId != null && systemId.length() > 0) {
                this.m_dtdSystemId = systemId;
            }
        } catch (Throwable t) {
            thrown = t;
            if (!(t instanceof SAXException)) {
                if (t instanceof Error) {
                    throw (Error)t;
                }

                throw (RuntimeException)t;
            }

            throw (SAXException)t;
        } finally {
            // Runs whether the method returns or throws, so an exit record is written in both
            // cases, carrying the caught throwable or null.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("startDTD", 1, this.getClass(), this, (Throwable)thrown);
            }

        }

    }

    /**
     * Nothing is recorded when the DTD ends; the identifiers from startDTD are kept as they are.
     */
    public void endDTD() throws SAXException {
        Object thrown = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[0];
                DfTracer.traceMethodEntrance("endDTD", 1, parameters, this.getClass(), this, "void");
            }
        } catch (Throwable t) {
            thrown = t;
            if (!(t instanceof SAXException)) {
                if (t instanceof Error) {
                    throw (Error)t;
                }

                throw (RuntimeException)t;
            }

            throw (SAXException)t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("endDTD", 1, this.getClass(), this, (Throwable)thrown);
            }

        }

    }

    /**
     * Entity boundaries are only traced; because resolveEntity supplies empty content, an external
     * entity adds no text between this call and endEntity.
     */
    public void startEntity(String name) throws SAXException {
        Object thrown = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[]{new Parameter(name, "name", "String")};
                DfTracer.traceMethodEntrance("startEntity", 1, parameters, this.getClass(), this, "void");
            }
        } catch (Throwable t) {
            thrown = t;
            if (!(t instanceof SAXException)) {
                if (t instanceof Error) {
                    throw (Error)t;
                }

                throw (RuntimeException)t;
            }

            throw (SAXException)t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("startEntity", 1, this.getClass(), this, (Throwable)thrown);
            }

        }

    }

    /**
     * Only traced; nothing about the entity is kept.
     */
    public void endEntity(String name) throws SAXException {
        Object thrown = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[]{new Parameter(name, "name", "String")};
                DfTracer.traceMethodEntrance("endEntity", 1, parameters, this.getClass(), this, "void");
            }
        } catch (Throwable t) {
            thrown = t;
            if (!(t instanceof SAXException)) {
                if (t instanceof Error) {
                    throw (Error)t;
                }

                throw (RuntimeException)t;
            }

            throw (SAXException)t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("endEntity", 1, this.getClass(), this, (Throwable)thrown);
            }

        }

    }

    /**
     * CDATA sections occur only inside elements, and the parse never gets inside one because
     * startElement ends it at the root.
     */
    public void startCDATA() throws SAXException {
        Object thrown = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[0];
                DfTracer.traceMethodEntrance("startCDATA", 1, parameters, this.getClass(), this, "void");
            }
        } catch (Throwable t) {
            thrown = t;
            if (!(t instanceof SAXException)) {
                if (t instanceof Error) {
                    throw (Error)t;
                }

                throw (RuntimeException)t;
            }

            throw (SAXException)t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("startCDATA", 1, this.getClass(), this, (Throwable)thrown);
            }

        }

    }

    public void endCDATA() throws SAXException {
        Object thrown = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[0];
                DfTracer.traceMethodEntrance("endCDATA", 1, parameters, this.getClass(), this, "void");
            }
        } catch (Throwable t) {
            thrown = t;
            if (!(t instanceof SAXException)) {
                if (t instanceof Error) {
                    throw (Error)t;
                }

                throw (RuntimeException)t;
            }

            throw (SAXException)t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("endCDATA", 1, this.getClass(), this, (Throwable)thrown);
            }

        }

    }

    /**
     * Comments in the prolog are reported here but their text is not kept.
     */
    public void comment(char[] ch, int start, int length) throws SAXException {
        Object thrown = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[]{new Parameter(ch, "ch", "char[]"), new Parameter(start, "start", "int"), new Parameter(length, "length", "int")};
                DfTracer.traceMethodEntrance("comment", 1, parameters, this.getClass(), this, "void");
            }
        } catch (Throwable t) {
            thrown = t;
            if (!(t instanceof SAXException)) {
                if (t instanceof Error) {
                    throw (Error)t;
                }

                throw (RuntimeException)t;
            }

            throw (SAXException)t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("comment", 1, this.getClass(), this, (Throwable)thrown);
            }

        }

    }

    /**
     * This callback declares no checked exception, so its catch has no SAXException branch: an
     * Error is rethrown as is and the rest as RuntimeException.
     */
    public void setDocumentLocator(Locator locator) {
        Object thrown = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[]{new Parameter(locator, "locator", "Locator")};
                DfTracer.traceMethodEntrance("setDocumentLocator", 1, parameters, this.getClass(), this, "void");
            }
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof Error) {
                throw (Error)t;
            }

            throw (RuntimeException)t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setDocumentLocator", 1, this.getClass(), this, (Throwable)thrown);
            }

        }

    }

    /**
     * Only traced; the fields are not cleared at the start of a document.
     */
    public void startDocument() throws SAXException {
        Object thrown = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[0];
                DfTracer.traceMethodEntrance("startDocument", 1, parameters, this.getClass(), this, "void");
            }
        } catch (Throwable t) {
            thrown = t;
            if (!(t instanceof SAXException)) {
                if (t instanceof Error) {
                    throw (Error)t;
                }

                throw (RuntimeException)t;
            }

            throw (SAXException)t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("startDocument", 1, this.getClass(), this, (Throwable)thrown);
            }

        }

    }

    /**
     * Only traced; no result is taken at document end.
     */
    public void endDocument() throws SAXException {
        Object thrown = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[0];
                DfTracer.traceMethodEntrance("endDocument", 1, parameters, this.getClass(), this, "void");
            }
        } catch (Throwable t) {
            thrown = t;
            if (!(t instanceof SAXException)) {
                if (t instanceof Error) {
                    throw (Error)t;
                }

                throw (RuntimeException)t;
            }

            throw (SAXException)t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("endDocument", 1, this.getClass(), this, (Throwable)thrown);
            }

        }

    }

    /**
     * Handles the root element only: every path through the method ends by throwing, so the parser
     * never gets to report a second element.
     */
    public void startElement(String namespaceURI, String localName, String rawName, Attributes atts) throws SAXException {
        Object thrown = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[]{new Parameter(namespaceURI, "namespaceURI", "String"), new Parameter(localName, "localName", "String"), new Parameter(rawName, "rawName", "String"), new Parameter(atts, "atts", "Attributes")};
                DfTracer.traceMethodEntrance("startElement", 1, parameters, this.getClass(), this, "void");
            }

            // The qualified name keeps its prefix as written, so a root written as ns:order is
            // stored as ns:order, not order.
            this.m_rootElement = rawName;
            // Attributes are scanned in order, so when several of them match, the last one that
            // sets m_schema wins.
            int count = atts.getLength();

            for(int i = 0; i < count; ++i) {
                String qName = atts.getQName(i);
                String value = atts.getValue(i);
                // Tested before the schemaLocation branch because noNamespaceSchemaLocation also
                // contains SchemaLocation. Matching is by substring, so any prefix such as xsi is
                // accepted, and the whole value is kept.
                if (qName.indexOf("noNamespaceSchemaLocation") > -1) {
                    this.m_schema = value;
                } else if (qName.indexOf("schemaLocation") > -1 || qName.indexOf("SchemaLocation") > -1) {
                    int spaceIndex;
                    // A schemaLocation value lists namespace and location pairs, and everything
                    // after the first space is kept. For urn:orders orders.xsd this gives
                    // orders.xsd, while for urn:a a.xsd urn:b b.xsd it gives a.xsd urn:b b.xsd. A
                    // value with no space leaves m_schema unchanged.
                    if ((spaceIndex = value.indexOf(" ")) > -1) {
                        this.m_schema = value.substring(spaceIndex + 1);
                    }
                }
            }

            // Only the prolog and root element are needed; stop the parse here.
            throw new DfEndPrologException();
        } catch (Throwable t) {
            // The end-of-prolog exception thrown above passes through here, is rethrown, and is
            // traced as the thrown value in the exit record.
            thrown = t;
            if (!(t instanceof SAXException)) {
                if (t instanceof Error) {
                    throw (Error)t;
                }

                throw (RuntimeException)t;
            }

            throw (SAXException)t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("startElement", 1, this.getClass(), this, (Throwable)thrown);
            }

        }

    }

    public void endElement(String namespaceURI, String localName, String rawName) throws SAXException {
        Object thrown = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[]{new Parameter(namespaceURI, "namespaceURI", "String"), new Parameter(localName, "localName", "String"), new Parameter(rawName, "rawName", "String")};
                DfTracer.traceMethodEntrance("endElement", 1, parameters, this.getClass(), this, "void");
            }
        } catch (Throwable t) {
            thrown = t;
            if (!(t instanceof SAXException)) {
                if (t instanceof Error) {
                    throw (Error)t;
                }

                throw (RuntimeException)t;
            }

            throw (SAXException)t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("endElement", 1, this.getClass(), this, (Throwable)thrown);
            }

        }

    }

    /**
     * Text content is not kept; this is traced only.
     */
    public void characters(char[] ch, int start, int length) throws SAXException {
        Object thrown = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[]{new Parameter(ch, "ch", "char[]"), new Parameter(start, "start", "int"), new Parameter(length, "length", "int")};
                DfTracer.traceMethodEntrance("characters", 1, parameters, this.getClass(), this, "void");
            }
        } catch (Throwable t) {
            thrown = t;
            if (!(t instanceof SAXException)) {
                if (t instanceof Error) {
                    throw (Error)t;
                }

                throw (RuntimeException)t;
            }

            throw (SAXException)t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("characters", 1, this.getClass(), this, (Throwable)thrown);
            }

        }

    }

    /**
     * Ignorable whitespace is traced only, like character data.
     */
    public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
        Object thrown = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[]{new Parameter(ch, "ch", "char[]"), new Parameter(start, "start", "int"), new Parameter(length, "length", "int")};
                DfTracer.traceMethodEntrance("ignorableWhitespace", 1, parameters, this.getClass(), this, "void");
            }
        } catch (Throwable t) {
            thrown = t;
            if (!(t instanceof SAXException)) {
                if (t instanceof Error) {
                    throw (Error)t;
                }

                throw (RuntimeException)t;
            }

            throw (SAXException)t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("ignorableWhitespace", 1, this.getClass(), this, (Throwable)thrown);
            }

        }

    }

    /**
     * Only instructions placed before the root element's start tag are seen, since the parse stops
     * there; a later dctm instruction carrying xml_app replaces the name set by an earlier one.
     */
    public void processingInstruction(String target, String data) throws SAXException {
        Object thrown = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[]{new Parameter(target, "target", "String"), new Parameter(data, "data", "String")};
                DfTracer.traceMethodEntrance("processingInstruction", 1, parameters, this.getClass(), this, "void");
            }

            // String.equals makes the target match exact and case-sensitive, so an instruction
            // with target DCTM is ignored.
            if (target.equals("dctm")) {
                int appIndex;
                // Skip past 'xml_app=' and the opening quote; stop at the matching closing quote.
                if ((appIndex = data.indexOf("xml_app=")) != -1 && appIndex + 9 <= data.length()) {
                    // For data xml_app="Catalog" other="x", the index is 0 and substring(9, 16)
                    // gives Catalog: 8 characters of "xml_app=" plus 1 for the quote. A value
                    // without its closing quote sets no name.
                    int endIndex = data.indexOf(data.charAt(appIndex + 8), appIndex + 9);
                    // The delimiter is whatever character follows the equals sign, so single
                    // quotes also work: xml_app='Catalog' likewise gives Catalog.
                    if (endIndex != -1)
                        this.m_xmlAppName = data.substring(appIndex + 9, endIndex);
                }
            }
        } catch (Throwable t) {
            thrown = t;
            if (!(t instanceof SAXException)) {
                if (t instanceof Error) {
                    throw (Error)t;
                }

                throw (RuntimeException)t;
            }

            throw (SAXException)t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("processingInstruction", 1, this.getClass(), this, (Throwable)thrown);
            }

        }

    }

    /**
     * Skipped entities are traced but not recorded.
     */
    public void skippedEntity(String name) throws SAXException {
        Object thrown = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[]{new Parameter(name, "name", "String")};
                DfTracer.traceMethodEntrance("skippedEntity", 1, parameters, this.getClass(), this, "void");
            }
        } catch (Throwable t) {
            thrown = t;
            if (!(t instanceof SAXException)) {
                if (t instanceof Error) {
                    throw (Error)t;
                }

                throw (RuntimeException)t;
            }

            throw (SAXException)t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("skippedEntity", 1, this.getClass(), this, (Throwable)thrown);
            }

        }

    }

    /**
     * Prefix mappings for the root element arrive before its startElement, but only the trace sees
     * them; the element's qualified name is what gets stored.
     */
    public void startPrefixMapping(String prefix, String uri) throws SAXException {
        Object thrown = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[]{new Parameter(prefix, "prefix", "String"), new Parameter(uri, "uri", "String")};
                DfTracer.traceMethodEntrance("startPrefixMapping", 1, parameters, this.getClass(), this, "void");
            }
        } catch (Throwable t) {
            thrown = t;
            if (!(t instanceof SAXException)) {
                if (t instanceof Error) {
                    throw (Error)t;
                }

                throw (RuntimeException)t;
            }

            throw (SAXException)t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("startPrefixMapping", 1, this.getClass(), this, (Throwable)thrown);
            }

        }

    }

    /**
     * The root element's mappings are never ended here, since the parse stops before its end tag.
     */
    public void endPrefixMapping(String prefix) throws SAXException {
        Object thrown = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[]{new Parameter(prefix, "prefix", "String")};
                DfTracer.traceMethodEntrance("endPrefixMapping", 1, parameters, this.getClass(), this, "void");
            }
        } catch (Throwable t) {
            thrown = t;
            if (!(t instanceof SAXException)) {
                if (t instanceof Error) {
                    throw (Error)t;
                }

                throw (RuntimeException)t;
            }

            throw (SAXException)t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("endPrefixMapping", 1, this.getClass(), this, (Throwable)thrown);
            }

        }

    }

    /**
     * Called for the external DTD subset and other external entities. Returning a source over an
     * empty string means the parser reads nothing from the system identifier, so the sniff does
     * not depend on the DTD's location being reachable.
     */
    public InputSource resolveEntity(String publicId, String systemId) throws SAXException, IOException {
        Object thrown = null;

        // Declared outside the try so the finally block can pass it to traceMethodExit as the
        // return value; it stays null if the method throws.
        InputSource source = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[]{new Parameter(publicId, "publicId", "String"), new Parameter(systemId, "systemId", "String")};
                DfTracer.traceMethodEntrance("resolveEntity", 1, parameters, this.getClass(), this, "InputSource");
            }

            // Every external entity resolves to empty content, so nothing is fetched.
            StringReader reader = new StringReader("");
            source = new InputSource(reader);
            return source;
        } catch (Throwable t) {
            thrown = t;
            if (!(t instanceof SAXException)) {
                // IOException gets its own branch because this method declares it, so the parser
                // receives it with its type intact.
                if (t instanceof IOException) {
                    throw (IOException)t;
                }

                if (t instanceof Error) {
                    throw (Error)t;
                }

                throw (RuntimeException)t;
            }

            throw (SAXException)t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("resolveEntity", 1, this.getClass(), this, (Throwable)thrown, source);
            }

        }
    }

    /**
     * The constructor records entrance and exit back to back and has no other work; the tracer is
     * given the cached Class object instead of getClass.
     */
    public DfXMLUtils$1$quickSniffHandler() {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[0];
            // The first traced construction resolves the class by name and stores it in thisClass;
            // later constructions reuse the stored value for both trace calls.
            DfTracer.traceMethodEntrance("<init>", 65, parameters, thisClass == null ? (thisClass = classForName("com.seldevia.operations.DfXMLUtils$1$quickSniffHandler")) : thisClass, this, (String)null);
            DfTracer.traceMethodExit("<init>", 65, thisClass == null ? (thisClass = classForName("com.seldevia.operations.DfXMLUtils$1$quickSniffHandler")) : thisClass, this, (Throwable)null);
        }
    }

    /**
     * Turns a ClassNotFoundException into a NoClassDefFoundError with the same message, so the
     * constructor needs no checked-exception handling.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
