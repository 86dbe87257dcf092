/*
 * Runs a DQL query through a DmApiMethodQuery, keeps the result as a DOM Document, and hands that
 * result out as a DOM, a string or a stream, optionally passed through a stylesheet transform
 * first. The constructor calls init to create the runner. Most setters write output options
 * straight into the runner's fields, and setDql stores the query text. An execute overload then
 * fills root with either the query's result tree or an error element, and the getters read root.
 * Stylesheet output also needs the session that execute saved, so the order is configure, setDql,
 * execute, then read the output.
 */
package com.seldevia.xml.xdql;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfXMLTransformOperation;
import com.seldevia.operations.impl.DfXMLUtils;
import org.apache.xml.serialize.OutputFormat;
import com.seldevia.xml.common.DfParserFactory;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.net.URL;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Each instance holds the state of one query at a time: its text, its session and its last result.
 * Running execute again overwrites that result but keeps every option set so far. The same
 * instance can therefore run several queries with the same output settings.
 */
public class DfXmlQuery implements IDfXmlQuery {
    /**
     * Holds the result of the last execute that had a non-null session. It is a new Document whose
     * single child is either the runner's root element or an error element. It is null until then,
     * and getXMLDOM hands out this very object, so a caller's edits show up in later
     * serializations.
     */
    private Document root;
    /**
     * Passed unchanged to the runner's executeMethod and written to the debug log on every run.
     * Only setDql sets it; it is null until then, and the same text runs again on each execute
     * until replaced.
     */
    private String m_dqlString;
    /**
     * Created once by init and never replaced afterwards. It holds every output option the setters
     * change and also builds the result and error elements. It must exist before any setter or
     * execute runs, since they all dereference it without a null check.
     */
    private DmApiMethodQuery m_queryRunner;
    /**
     * Holds the last session given to execute. performTransform resolves the stylesheet through
     * it, so stylesheet output only works after an execute that supplied a session.
     */
    private IDfSession m_session;
    /**
     * Kept here rather than in the runner because it only changes how root is serialized, not what
     * the query returns. init resets it to false.
     */
    private boolean m_preserveSpace;

    // Static join point descriptors used by the tracing aspect.
    private static JoinPoint.StaticPart jpInit;
    private static JoinPoint.StaticPart jpSetDql;
    private static JoinPoint.StaticPart jpExecuteStrings;
    private static JoinPoint.StaticPart jpExecuteIntMode;
    private static JoinPoint.StaticPart jpExecuteSessionMode;
    private static JoinPoint.StaticPart jpGetXmlDom;
    private static JoinPoint.StaticPart jpGetXmlDomNode;
    private static JoinPoint.StaticPart jpGetXmlStringNode;
    private static JoinPoint.StaticPart jpGetXmlString;
    private static JoinPoint.StaticPart jpGetXmlStringWriter;
    private static JoinPoint.StaticPart jpGetXmlStringStream;
    private static JoinPoint.StaticPart jpSerializeDom;
    private static JoinPoint.StaticPart jpPerformTransform;
    private static JoinPoint.StaticPart jpSetErrorTag;
    private static JoinPoint.StaticPart jpSetMaxRowsDouble;
    private static JoinPoint.StaticPart jpSetMaxRowsInt;
    private static JoinPoint.StaticPart jpSetRowIdAttrName;
    private static JoinPoint.StaticPart jpSetRowIdColumn;
    private static JoinPoint.StaticPart jpSetRootNode;
    private static JoinPoint.StaticPart jpSetRowsetTag;
    private static JoinPoint.StaticPart jpSetStyleSheet;
    private static JoinPoint.StaticPart jpUseLowerCase;
    private static JoinPoint.StaticPart jpUseUpperCase;
    private static JoinPoint.StaticPart jpUseGivenCase;
    private static JoinPoint.StaticPart jpUseNullAttributeIndicator;
    private static JoinPoint.StaticPart jpIncludeContent;
    private static JoinPoint.StaticPart jpIncludeDctmChunkInfo;
    private static JoinPoint.StaticPart jpIncludeMetaData;
    private static JoinPoint.StaticPart jpSetContentFormat;
    private static JoinPoint.StaticPart jpSetContentTag;
    private static JoinPoint.StaticPart jpSetContentEncoding;
    private static JoinPoint.StaticPart jpSetContentAsLink;
    private static JoinPoint.StaticPart jpSetLinkBase;
    private static JoinPoint.StaticPart jpSetVirtualDocumentNested;
    private static JoinPoint.StaticPart jpSetRepeatingIncludeIndex;
    private static JoinPoint.StaticPart jpSetRepeatingAsNested;
    private static JoinPoint.StaticPart jpSetRepeatingAsNestedTag;
    private static JoinPoint.StaticPart jpSetMetaDataAsAttributes;
    private static JoinPoint.StaticPart jpSetLateBindingValue;
    private static JoinPoint.StaticPart jpSetIncludeBrokenBindings;
    private static JoinPoint.StaticPart jpSetFollowAssembly;
    private static JoinPoint.StaticPart jpSetPreserveSpace;
    private static JoinPoint.StaticPart jpCreateErrorElementString;
    private static JoinPoint.StaticPart jpCreateErrorElementException;
    private static JoinPoint.StaticPart jpConstructor;

    /**
     * Creates the runner only when none exists, so calling init again on a live instance reuses
     * the same runner object instead of replacing it. Whatever the runner's own init does to its
     * options applies to that same object.
     */
    public void init() {
        // Every method here follows the same pattern. A JoinPoint is built from the method's
        // static part plus this and the arguments. The before call fires when
        // BaseTracingAspect.ajc$if$2baad72c() is true, and the after-returning call gets the
        // result. Any Throwable goes to the after-throwing call and is then rethrown unchanged, so
        // tracing never swallows or alters an exception.
        JoinPoint point = Factory.makeJP(jpInit, this, this);

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // The runner is null only during construction, because nothing else in this class ever
            // sets it to null.
            if (this.m_queryRunner == null) {
                this.m_queryRunner = new DmApiMethodQuery();
            }

            // Serialization defaults to indented output. setPreserveSpace must be called after
            // init, including after any explicit re-init, for whitespace preservation to stay on.
            this.m_preserveSpace = false;
            this.m_queryRunner.init();
            // Void methods report null as their traced result.
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }

            throw t;
        }
    }

    /**
     * Only stores the text. Nothing is checked or sent to the repository until execute runs.
     */
    public void setDql(String dql) {
        JoinPoint point = Factory.makeJP(jpSetDql, this, this, dql);

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            this.m_dqlString = dql;
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }

            throw t;
        }
    }

    /**
     * Resolves the session from its identifier string through the local client, then delegates to
     * the IDfSession overload with the same mode string.
     */
    public void execute(String mode, String session) {
        JoinPoint point = Factory.makeJP(jpExecuteStrings, this, this, mode, session);

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            try {
                // A DfException from getting the client or finding the session is turned into an
                // error document in root instead of being thrown. Callers see this failure only by
                // reading the result. Failures inside executeMethod are already caught one level
                // down.
                IDfClient dfClient = DfClient.getLocalClient();
                // m_session is set before delegating. If findSession returns null, the delegate
                // does nothing and root keeps whatever the previous execute left there, which may
                // be null.
                this.m_session = dfClient.findSession(session);
                this.execute(mode, this.m_session);
            } catch (DfException e) {
                // The error document has the runner's error element as its only child, so a
                // setErrorTag call made before execute decides that element's name.
                Document response = DfParserFactory.newDocument();
                response.appendChild(this.createErrorElement(response, e));
                this.root = response;
            }

            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }

            throw t;
        }
    }

    /**
     * Maps the numeric mode to a name and delegates. Only DF_EXEC_QUERY changes behavior
     * downstream. For example, mode 3 gives DF_EXEC_QUERY and a non-read query, while 0, 1002 or
     * an unknown 7 all run as read queries.
     */
    public void execute(int mode, IDfSession session) {
        JoinPoint point = Factory.makeJP(jpExecuteIntMode, this, this, Conversions.intObject(mode), session);

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            String sValue;
            // Any code not listed, such as 6 through 999, anything above 1002 or any negative
            // value, falls to DF_UNDEFINED instead of failing. That name then runs as a read
            // query.
            switch (mode) {
                case 0:
                    sValue = "DF_READ_QUERY";
                    break;
                case 1:
                    sValue = "DF_QUERY";
                    break;
                case 2:
                    sValue = "DF_CACHE_QUERY";
                    break;
                case 3:
                    sValue = "DF_EXEC_QUERY";
                    break;
                case 4:
                    sValue = "DF_EXECREAD_QUERY";
                    break;
                case 5:
                    sValue = "DF_APPLY";
                    break;
                case 1000:
                    sValue = "DF_GETEVENTS";
                    break;
                case 1001:
                    sValue = "DF_GETLASTCOLL";
                    break;
                case 1002:
                    sValue = "DF_GETCONTENT";
                    break;
                default:
                    sValue = "DF_UNDEFINED";
            }

            this.execute(sValue, session);
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }

            throw t;
        }
    }

    /**
     * Runs the stored DQL and builds a fresh result document in root. With a null session nothing
     * happens at all: m_session, root and the runner's read flag stay as they were, and no error
     * element is produced.
     */
    public void execute(String mode, IDfSession session) {
        JoinPoint point = Factory.makeJP(jpExecuteSessionMode, this, this, mode, session);

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            if (session != null) {
                this.m_session = session;
                // The comparison is exact and case-sensitive, so only the exact string
                // DF_EXEC_QUERY clears m_readQuery. Every other mode, including a lower-case
                // spelling, runs as a read query. mode must not be null here, since equals is
                // called on it.
                if (mode.equals("DF_EXEC_QUERY")) {
                    this.m_queryRunner.m_readQuery = false;
                } else {
                    this.m_queryRunner.m_readQuery = true;
                }

                // A new Document is made for every run, so rows from an earlier result never mix
                // into the new one.
                Document response = DfParserFactory.newDocument();
                // The top element takes the runner's m_rootNodeTag as its name, so setRootNode
                // must come before execute to take effect. The element is created before the query
                // runs but is not yet attached.
                Element rootElement = this.m_queryRunner.createElement(response, this.m_queryRunner.m_rootNodeTag);

                try {
                    // The full query text goes to the debug log, so whatever the DQL contains
                    // appears there whenever debug logging is on for this class.
                    DfLogger.debug(this, "Query: " + this.m_dqlString, null, null);
                    // executeMethod fills rootElement in place. The element is attached only after
                    // the call returns, so a failure midway discards any partial rows and leaves
                    // the error element as the document's only child.
                    this.m_queryRunner.executeMethod(this.m_dqlString, rootElement, session);
                    response.appendChild(rootElement);
                } catch (Exception e) {
                    // Any Exception becomes an error element carrying e.toString() and is also
                    // logged with its stack. It is not rethrown, so execute returns normally
                    // whether the query worked or not.
                    response.appendChild(this.createErrorElement(response, e));
                    DfLogger.error(this, e.toString(), null, e);
                }

                // root is replaced only at this point, once the new document holds exactly one
                // child, either the result or the error element.
                this.root = response;
            }

            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }

            throw t;
        }
    }

    /**
     * Returns the stored document itself rather than a copy, and never applies the stylesheet. It
     * is null before the first execute that had a non-null session.
     */
    public Document getXMLDOM() {
        JoinPoint point = Factory.makeJP(jpGetXmlDom, this, this);

        Document document;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            document = this.root;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) document, point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }

            throw t;
        }

        return document;
    }

    /**
     * Deep-copies start and its whole subtree into a new document whose only child is the copy.
     * root itself is left untouched, so the copy can be changed freely.
     */
    public Document getXMLDOM(Node start) throws DfException {
        JoinPoint point = Factory.makeJP(jpGetXmlDomNode, this, this, start);

        Document result;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            Document partDoc = DfParserFactory.newDocument();

            try {
                // Under DOM rules, start must be something a Document can hold as a child,
                // typically an element such as root.getDocumentElement() or a single row element.
                // Importing a Document node fails, and so does appending an attribute or a text
                // node.
                partDoc.appendChild(partDoc.importNode(start, true));
            } catch (Exception e) {
                // A DOM error from either the import or the append is rethrown as a DfException
                // with the original cause attached.
                throw DfXMLUtils.generateDfException("Serialization of DOM failed:", e);
            }

            result = partDoc;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) result, point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }

            throw t;
        }

        return result;
    }

    /**
     * Serializes a copy of the subtree at start, built by getXMLDOM(Node), to a string. It uses
     * the same format rules as getXMLString() and never applies a stylesheet.
     */
    public String getXMLString(Node start) throws DfException {
        JoinPoint point = Factory.makeJP(jpGetXmlStringNode, this, this, start);

        String outputString;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            Document partDoc = this.getXMLDOM(start);
            // This Xerces OutputFormat has method xml, no explicit encoding and indenting turned
            // on.
            OutputFormat format = new OutputFormat("xml", null, true);
            if (this.m_preserveSpace) {
                // Preserving space also sets the line width to zero, which turns off the
                // serializer's line wrapping so long text lines are not broken up.
                format.setPreserveSpace(true);
                format.setLineWidth(0);
            }

            // The StringWriter keeps all output in memory, so a large result costs its full size
            // as a single String.
            StringWriter writer = new StringWriter();
            DfXDQLSerializer domToString = new DfXDQLSerializer(writer, format);

            try {
                domToString.serialize(partDoc);
            } catch (IOException e) {
                // An IOException from the serializer is wrapped as a DfException that keeps its
                // cause.
                throw DfXMLUtils.generateDfException("Serialization of DOM failed:", e);
            }

            outputString = writer.getBuffer().toString();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) outputString, point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }

            throw t;
        }

        return outputString;
    }

    /**
     * Serializes root as it stands. Unlike the PrintWriter and OutputStream overloads, it never
     * applies the stylesheet set by setStyleSheet.
     */
    public String getXMLString() throws DfException {
        JoinPoint point = Factory.makeJP(jpGetXmlString, this, this);

        String outputString;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // The same format setup is repeated in serializeDOM and in getXMLString(Node). Any
            // change to indentation or whitespace handling must be made in all three places to
            // keep the outputs alike.
            OutputFormat format = new OutputFormat("xml", null, true);
            if (this.m_preserveSpace) {
                format.setPreserveSpace(true);
                format.setLineWidth(0);
            }

            StringWriter writer = new StringWriter();
            DfXDQLSerializer domToString = new DfXDQLSerializer(writer, format);

            try {
                domToString.serialize(this.root);
            } catch (IOException e) {
                throw DfXMLUtils.generateDfException("Serialization of DOM failed:", e);
            }

            // getBuffer().toString() returns all the text written so far. The writer is never
            // closed, and a StringWriter needs no closing.
            outputString = writer.getBuffer().toString();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) outputString, point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }

            throw t;
        }

        return outputString;
    }

    /**
     * Writes the result to the caller's writer, either transformed by the stylesheet or serialized
     * plainly. This method itself neither flushes nor closes the writer.
     */
    public void getXMLString(PrintWriter writer) throws DfException {
        JoinPoint point = Factory.makeJP(jpGetXmlStringWriter, this, this, writer);

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // A null or empty stylesheet means plain serialization. Any other value, such as
            // "/Templates/rows.xsl", goes through performTransform using the session saved by the
            // last execute.
            String styleSheet = this.m_queryRunner.m_stylesheet;
            if (styleSheet != null && styleSheet.length() != 0) {
                this.performTransform(styleSheet, this.m_session, null, writer);
            } else {
                this.serializeDOM(null, writer);
            }

            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }

            throw t;
        }
    }

    /**
     * Makes the same choice as the PrintWriter overload, but hands over the byte stream and leaves
     * the writer null. On the plain path the serializer writes straight to the stream.
     */
    public void getXMLString(OutputStream outputStream) throws DfException {
        JoinPoint point = Factory.makeJP(jpGetXmlStringStream, this, this, outputStream);

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            if (this.m_queryRunner.m_stylesheet != null && this.m_queryRunner.m_stylesheet.length() != 0) {
                this.performTransform(this.m_queryRunner.m_stylesheet, this.m_session, outputStream, null);
            } else {
                this.serializeDOM(outputStream, null);
            }

            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }

            throw t;
        }
    }

    /**
     * Writes root to whichever sink is given. When both are set, the stream takes precedence and
     * the writer is ignored.
     */
    private void serializeDOM(OutputStream outputStream, PrintWriter writer) throws DfException {
        JoinPoint point = Factory.makeJP(jpSerializeDom, this, this, outputStream, writer);

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            OutputFormat format = new OutputFormat("xml", null, true);
            if (this.m_preserveSpace) {
                format.setPreserveSpace(true);
                format.setLineWidth(0);
            }

            DfXDQLSerializer domToString = null;
            if (outputStream != null) {
                domToString = new DfXDQLSerializer(outputStream, format);
            } else {
                // Both sinks being null is reported as a DfException before any serializer is
                // built.
                if (writer == null) {
                    throw DfXMLUtils.generateDfException("Neither an OutputStream nor PrinterWriter was supplied");
                }

                domToString = new DfXDQLSerializer(writer, format);
            }

            try {
                domToString.serialize(this.root);
            } catch (IOException e) {
                throw DfXMLUtils.generateDfException("Serialization of DOM failed:", e);
            }

            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }

            throw t;
        }
    }

    private void performTransform(String styleSheet, IDfSession session, OutputStream outputStream, PrintWriter writer) throws DfException {
        JoinPoint point = Factory.makeJP(jpPerformTransform, this, this, new Object[]{styleSheet, session, outputStream, writer});

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // A new DfClientX and a new operation are made on every call, so nothing from an
            // earlier transform carries over.
            IDfXMLTransformOperation transformer = (new DfClientX()).getXMLTransformOperation();
            transformer.setSession(session);
            // The whole result document is transformed, including an error element if the query
            // failed, so the stylesheet sees exactly what execute produced.
            transformer.add(this.root);
            // The stream takes precedence over the writer here, matching serializeDOM.
            if (outputStream != null) {
                transformer.setDestination(outputStream);
            } else if (writer != null) {
                transformer.setDestination(writer);
            }

            if (styleSheet.indexOf("http://") != 0 && styleSheet.indexOf("https://") != 0 && styleSheet.indexOf("dctm://") != 0) {
                IDfSysObject transformObj;
                IDfId ssId;
                // A leading slash marks a repository folder path such as
                // "/System/Styles/rows.xsl", which is looked up with getObjectByPath. A null
                // lookup result becomes an "Invalid docbase path" DfException that names the path.
                if (styleSheet.startsWith("/")) {
                    transformObj = (IDfSysObject) session.getObjectByPath(styleSheet);
                    if (transformObj == null) {
                        throw DfXMLUtils.generateDfException("Invalid docbase path:" + styleSheet);
                    }

                    transformer.setTransformation(transformObj);
                } else {
                    // Anything else must pass DfUtil.isObjectId. A relative path such as
                    // "Styles/rows.xsl" fails here, with a message that lists the accepted forms.
                    if (!DfUtil.isObjectId(styleSheet)) {
                        throw DfXMLUtils.generateDfException("The stylesheet must be a valid r_object_id or a valid docbase folder-path or a DRL or a URL.");
                    }

                    ssId = new DfId(styleSheet);
                    // The object is fetched by id, and a null result is reported with that id in
                    // the message.
                    transformObj = (IDfSysObject) session.getObject(ssId);
                    if (transformObj == null) {
                        throw DfXMLUtils.generateDfException("Invalid stylesheet object id:" + styleSheet);
                    }

                    transformer.setTransformation(transformObj);
                }
            } else {
                IDfId ssId;
                if (styleSheet.indexOf("dctm://") != -1) {
                    // A DRL is turned into an object id by DfXMLUtils.getObjectIdFromDRL, and the
                    // object fetched with that id becomes the transformation.
                    ssId = DfXMLUtils.getObjectIdFromDRL(session, styleSheet);
                    transformer.setTransformation(session.getObject(ssId));
                } else {
                    URL url = null;

                    try {
                        // An http or https string becomes a java.net.URL. A MalformedURLException
                        // is wrapped together with the offending string.
                        url = new URL(styleSheet);
                    } catch (MalformedURLException e) {
                        throw DfXMLUtils.generateDfException("Invalid URL: " + styleSheet, e);
                    }

                    transformer.setTransformation(url);
                }
            }

            try {
                // Only failures while the transform runs are wrapped here with the stylesheet
                // name. Lookup failures above propagate as they were thrown.
                transformer.execute();
            } catch (Exception e) {
                throw DfXMLUtils.generateDfException("Access of Style-Sheet:'" + styleSheet + "' failed:", e);
            }

            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }

            throw t;
        }
    }


    /**
     * Sets the name used for every error element built after this call, both by execute and by the
     * string-session overload's lookup failures.
     */
    public void setErrorTag(String tagName) {
        JoinPoint point = Factory.makeJP(jpSetErrorTag, this, this, tagName);

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            this.m_queryRunner.m_errorTag = tagName;
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }

            throw t;
        }
    }

    /**
     * Converts with Double.intValue, which truncates toward zero and saturates at the int limits:
     * 12.9 becomes 12, -0.5 becomes 0, 1e10 becomes Integer.MAX_VALUE and NaN becomes 0. A null
     * argument throws NullPointerException, which passes through the after-throwing trace call and
     * then propagates.
     */
    public void setMaxRows(Double numberOfRows) {
        JoinPoint point = Factory.makeJP(jpSetMaxRowsDouble, this, this, numberOfRows);

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            this.m_queryRunner.m_maxRows = numberOfRows.intValue();
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }

            throw t;
        }
    }

    /**
     * Stored as given with no range check. What zero or a negative count means is left to the
     * runner.
     */
    public void setMaxRows(int numberOfRows) {
        JoinPoint point = Factory.makeJP(jpSetMaxRowsInt, this, this, Conversions.intObject(numberOfRows));

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            this.m_queryRunner.m_maxRows = numberOfRows;
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }

            throw t;
        }
    }

    /**
     * The value lands in the runner's m_rowSetAttrName field, whose name differs from this
     * method's, so search for that field when following how it is used.
     */
    public void setRowIDAttrName(String attrName) {
        JoinPoint point = Factory.makeJP(jpSetRowIdAttrName, this, this, attrName);

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            this.m_queryRunner.m_rowSetAttrName = attrName;
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }

            throw t;
        }
    }

    /**
     * Stored in the runner's m_rowIdColumn field. Like every runner option, it applies to the next
     * execute and does not rebuild a result already in root.
     */
    public void setRowIDColumn(String column) {
        JoinPoint point = Factory.makeJP(jpSetRowIdColumn, this, this, column);

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            this.m_queryRunner.m_rowIdColumn = column;
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }

            throw t;
        }
    }

    /**
     * Read by execute when it creates the result's top element, so it must be set before execute
     * runs. Error documents do not use it; their only element takes m_errorTag.
     */
    public void setRootNode(String root) {
        JoinPoint point = Factory.makeJP(jpSetRootNode, this, this, root);

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            this.m_queryRunner.m_rootNodeTag = root;
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }

            throw t;
        }
    }

    /**
     * Stored in m_rowSetTagName for the runner to read during execute; this class itself never
     * reads it back.
     */
    public void setRowsetTag(String rowset) {
        JoinPoint point = Factory.makeJP(jpSetRowsetTag, this, this, rowset);

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            this.m_queryRunner.m_rowSetTagName = rowset;
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }

            throw t;
        }
    }

    /**
     * Read at output time, not at execute time. Only the PrintWriter and OutputStream getXMLString
     * overloads check it, so changing it after execute changes the transform without rerunning the
     * query.
     */
    public void setStyleSheet(String stylesheet) {
        JoinPoint point = Factory.makeJP(jpSetStyleSheet, this, this, stylesheet);

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            this.m_queryRunner.m_stylesheet = stylesheet;
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }

            throw t;
        }
    }

    /**
     * The three case methods always set both flags together, so at most one is true: lower case
     * sets them to (true, false), upper case to (false, true) and given case to (false, false).
     */
    public void useLowerCaseTagNames() {
        JoinPoint point = Factory.makeJP(jpUseLowerCase, this, this);

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            this.m_queryRunner.m_lowerCaseTagNames = true;
            this.m_queryRunner.m_upperCaseTagNames = false;
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }

            throw t;
        }
    }

    /**
     * Clears the lower-case flag while setting the upper-case one, so a call made after
     * useLowerCaseTagNames fully replaces it.
     */
    public void useUpperCaseTagNames() {
        JoinPoint point = Factory.makeJP(jpUseUpperCase, this, this);

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            this.m_queryRunner.m_lowerCaseTagNames = false;
            this.m_queryRunner.m_upperCaseTagNames = true;
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }

            throw t;
        }
    }

    /**
     * Given case has no flag of its own; it is simply the state where both case flags are false.
     */
    public void useGivenCaseTagNames() {
        JoinPoint point = Factory.makeJP(jpUseGivenCase, this, this);

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            this.m_queryRunner.m_lowerCaseTagNames = false;
            this.m_queryRunner.m_upperCaseTagNames = false;
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }

            throw t;
        }
    }

    /**
     * Stored as the runner's m_nullIndicator and read by the runner during the next execute.
     * Results already in root are unchanged.
     */
    public void useNullAttributeIndicator(boolean indicator) {
        JoinPoint point = Factory.makeJP(jpUseNullAttributeIndicator, this, this, Conversions.booleanObject(indicator));

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            this.m_queryRunner.m_nullIndicator = indicator;
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }

            throw t;
        }
    }

    /**
     * Only flips the runner's m_includeContent flag. The content format, tag, encoding and link
     * options set by the methods below are stored independently of it.
     */
    public void includeContent(boolean include) {
        JoinPoint point = Factory.makeJP(jpIncludeContent, this, this, Conversions.booleanObject(include));

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            this.m_queryRunner.m_includeContent = include;
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }

            throw t;
        }
    }

    /**
     * Stored as m_includeDCTMChunkInfo on the runner. It is kept separate from includeContent, so
     * each can be turned on or off on its own.
     */
    public void includeDCTMChunkInfo(boolean includeChunkInfo) {
        JoinPoint point = Factory.makeJP(jpIncludeDctmChunkInfo, this, this, Conversions.booleanObject(includeChunkInfo));

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            this.m_queryRunner.m_includeDCTMChunkInfo = includeChunkInfo;
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }

            throw t;
        }
    }

    /**
     * Stored as m_includeMetaData. setMetaDataAsAttributes is a separate flag and does not turn
     * this one on.
     */
    public void includeMetaData(boolean includeMetaData) {
        JoinPoint point = Factory.makeJP(jpIncludeMetaData, this, this, Conversions.booleanObject(includeMetaData));

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            this.m_queryRunner.m_includeMetaData = includeMetaData;
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }

            throw t;
        }
    }

    /**
     * The whole string is stored as one value in m_contentFormat. Nothing here splits or checks it
     * as a list.
     */
    public void setContentFormat(String formatList) {
        JoinPoint point = Factory.makeJP(jpSetContentFormat, this, this, formatList);

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            this.m_queryRunner.m_contentFormat = formatList;
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }

            throw t;
        }
    }

    /**
     * The tag name is stored in m_contentTag without any check that it is a legal XML element
     * name.
     */
    public void setContentTag(String tagName) {
        JoinPoint point = Factory.makeJP(jpSetContentTag, this, this, tagName);

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            this.m_queryRunner.m_contentTag = tagName;
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }

            throw t;
        }
    }

    /**
     * The encoding name is stored as given in m_contentEncoding. This class does not validate it.
     */
    public void setContentEncoding(String encodingType) {
        JoinPoint point = Factory.makeJP(jpSetContentEncoding, this, this, encodingType);

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            this.m_queryRunner.m_contentEncoding = encodingType;
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }

            throw t;
        }
    }

    /**
     * Stored as m_contentAsLink. setLinkBase stores its base string separately, and neither setter
     * changes the other.
     */
    public void setContentAsLink(boolean contentLink) {
        JoinPoint point = Factory.makeJP(jpSetContentAsLink, this, this, Conversions.booleanObject(contentLink));

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            this.m_queryRunner.m_contentAsLink = contentLink;
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }

            throw t;
        }
    }

    /**
     * The base string is kept in m_linkBase unchanged. No URL parsing or trailing-slash handling
     * happens here.
     */
    public void setLinkBase(String base) {
        JoinPoint point = Factory.makeJP(jpSetLinkBase, this, this, base);

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            this.m_queryRunner.m_linkBase = base;
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }

            throw t;
        }
    }

    /**
     * Stored as m_virtualNested and read by the runner at the next execute.
     */
    public void setVirtualDocumentNested(boolean nested) {
        JoinPoint point = Factory.makeJP(jpSetVirtualDocumentNested, this, this, Conversions.booleanObject(nested));

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            this.m_queryRunner.m_virtualNested = nested;
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }

            throw t;
        }
    }

    /**
     * Stored as m_repeatingIncludeIndex. It is independent of setRepeatingAsNested, and both flags
     * may be true at once.
     */
    public void setRepeatingIncludeIndex(boolean include) {
        JoinPoint point = Factory.makeJP(jpSetRepeatingIncludeIndex, this, this, Conversions.booleanObject(include));

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            this.m_queryRunner.m_repeatingIncludeIndex = include;
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }

            throw t;
        }
    }

    /**
     * Stored as m_repeatingAsNested. The nested tag name comes separately from
     * setRepeatingAsNestedTag.
     */
    public void setRepeatingAsNested(boolean nested) {
        JoinPoint point = Factory.makeJP(jpSetRepeatingAsNested, this, this, Conversions.booleanObject(nested));

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            this.m_queryRunner.m_repeatingAsNested = nested;
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }

            throw t;
        }
    }

    /**
     * The value goes to the runner's m_repAsNestedTag field, whose name is shortened compared with
     * this method's.
     */
    public void setRepeatingAsNestedTag(String tagName) {
        JoinPoint point = Factory.makeJP(jpSetRepeatingAsNestedTag, this, this, tagName);

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            this.m_queryRunner.m_repAsNestedTag = tagName;
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }

            throw t;
        }
    }

    /**
     * Stored as m_metaDataAsAttr, independently of the includeMetaData flag.
     */
    public void setMetaDataAsAttributes(boolean includeAsAttr) {
        JoinPoint point = Factory.makeJP(jpSetMetaDataAsAttributes, this, this, Conversions.booleanObject(includeAsAttr));

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            this.m_queryRunner.m_metaDataAsAttr = includeAsAttr;
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }

            throw t;
        }
    }

    /**
     * The label is stored as given in m_lateBindingValue; null and empty strings are not
     * distinguished here.
     */
    public void setLateBindingValue(String bindingLabel) {
        JoinPoint point = Factory.makeJP(jpSetLateBindingValue, this, this, bindingLabel);

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            this.m_queryRunner.m_lateBindingValue = bindingLabel;
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }

            throw t;
        }
    }

    /**
     * Stored as m_includeBrokenBindings for the runner to read at the next execute.
     */
    public void setIncludeBrokenBindings(boolean includeBrokenBindings) {
        JoinPoint point = Factory.makeJP(jpSetIncludeBrokenBindings, this, this, Conversions.booleanObject(includeBrokenBindings));

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            this.m_queryRunner.m_includeBrokenBindings = includeBrokenBindings;
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }

            throw t;
        }
    }

    /**
     * Stored as m_followAssembly. Like the other runner options, it takes effect only when execute
     * next runs.
     */
    public void setFollowAssembly(boolean followAssembly) {
        JoinPoint point = Factory.makeJP(jpSetFollowAssembly, this, this, Conversions.booleanObject(followAssembly));

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            this.m_queryRunner.m_followAssembly = followAssembly;
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }

            throw t;
        }
    }

    /**
     * Affects getXMLString() and getXMLString(Node), and serializeDOM through the PrintWriter and
     * OutputStream overloads, at output time, so it needs no new execute. performTransform never
     * reads it. init resets it, so call this after any init.
     */
    public void setPreserveSpace(boolean preserveSpace) {
        JoinPoint point = Factory.makeJP(jpSetPreserveSpace, this, this, Conversions.booleanObject(preserveSpace));

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            this.m_preserveSpace = preserveSpace;
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }

            throw t;
        }
    }

    /**
     * Builds an element named by m_errorTag with errMsg as its only text child, but does not
     * attach it. The caller appends it to response.
     */
    private Element createErrorElement(Document response, String errMsg) {
        JoinPoint point = Factory.makeJP(jpCreateErrorElementString, this, this, response, errMsg);

        Element result;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            Element errorElement = this.m_queryRunner.createElement(response, this.m_queryRunner.m_errorTag);
            errorElement.appendChild(response.createTextNode(errMsg));
            result = errorElement;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) result, point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }

            throw t;
        }

        return result;
    }

    private Element createErrorElement(Document response, Exception e) {
        JoinPoint point = Factory.makeJP(jpCreateErrorElementException, this, this, response, e);

        Element result;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // e.toString() normally yields the class name plus the message, for example
            // "java.io.IOException: disk full". The null or empty check only matters for a
            // subclass that overrides toString, which then gets "Unknown error".
            String errMsg = e.toString();
            if (errMsg == null || errMsg.length() == 0) {
                errMsg = "Unknown error";
            }

            result = this.createErrorElement(response, errMsg);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) result, point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }

            throw t;
        }

        return result;
    }

    /**
     * Starts with no result, no query text and no runner, then lets init create the runner. A new
     * instance is ready for setters as soon as the constructor returns.
     */
    public DfXmlQuery() {
        // This join point is of kind initialization, and its after-returning call passes no
        // result, unlike the method join points.
        JoinPoint point = Factory.makeJP(jpConstructor, this, this);

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            this.root = null;
            this.m_dqlString = null;
            // Setting the runner to null here guarantees that init creates a fresh one for every
            // new instance.
            this.m_queryRunner = null;
            // init must run inside the constructor because every setter dereferences
            // m_queryRunner.
            this.init();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }

            throw t;
        }
    }

    /**
     * Builds one static part for each traced method from its name, declaring class, parameter
     * types and names, declared exceptions and return type. When a traced method's signature
     * changes or a new method is added, its descriptor here, its field and its makeJP call must be
     * kept in step, or trace output will describe the wrong member.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("DfXmlQuery.java", DfXmlQuery.class);
        jpInit = factory.makeSJP("method-execution", factory.makeMethodSig("1", "init", "com.seldevia.xml.xdql.DfXmlQuery", "", "", "", "void"), 57);
        jpSetDql = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDql", "com.seldevia.xml.xdql.DfXmlQuery", "java.lang.String", "dql", "", "void"), 73);
        jpExecuteStrings = factory.makeSJP("method-execution", factory.makeMethodSig("1", "execute", "com.seldevia.xml.xdql.DfXmlQuery", "java.lang.String:java.lang.String", "mode:session", "", "void"), 88);
        jpExecuteIntMode = factory.makeSJP("method-execution", factory.makeMethodSig("1", "execute", "com.seldevia.xml.xdql.DfXmlQuery", "int:com.seldevia.fc.client.IDfSession", "mode:session", "", "void"), 104);
        jpExecuteSessionMode = factory.makeSJP("method-execution", factory.makeMethodSig("1", "execute", "com.seldevia.xml.xdql.DfXmlQuery", "java.lang.String:com.seldevia.fc.client.IDfSession", "mode:session", "", "void"), 168);
        jpGetXmlDom = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getXMLDOM", "com.seldevia.xml.xdql.DfXmlQuery", "", "", "", "org.w3c.dom.Document"), 205);
        jpGetXmlDomNode = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getXMLDOM", "com.seldevia.xml.xdql.DfXmlQuery", "org.w3c.dom.Node", "start", "com.seldevia.fc.common.DfException", "org.w3c.dom.Document"), 217);
        jpGetXmlStringNode = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getXMLString", "com.seldevia.xml.xdql.DfXmlQuery", "org.w3c.dom.Node", "start", "com.seldevia.fc.common.DfException", "java.lang.String"), 237);
        jpGetXmlString = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getXMLString", "com.seldevia.xml.xdql.DfXmlQuery", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 267);
        jpGetXmlStringWriter = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getXMLString", "com.seldevia.xml.xdql.DfXmlQuery", "java.io.PrintWriter", "writer", "com.seldevia.fc.common.DfException", "void"), 304);
        jpGetXmlStringStream = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getXMLString", "com.seldevia.xml.xdql.DfXmlQuery", "java.io.OutputStream", "outputStream", "com.seldevia.fc.common.DfException", "void"), 330);
        jpSerializeDom = factory.makeSJP("method-execution", factory.makeMethodSig("2", "serializeDOM", "com.seldevia.xml.xdql.DfXmlQuery", "java.io.OutputStream:java.io.PrintWriter", "outputStream:writer", "com.seldevia.fc.common.DfException", "void"), 343);
        jpPerformTransform = factory.makeSJP("method-execution", factory.makeMethodSig("2", "performTransform", "com.seldevia.xml.xdql.DfXmlQuery", "java.lang.String:com.seldevia.fc.client.IDfSession:java.io.OutputStream:java.io.PrintWriter", "styleSheet:session:outputStream:writer", "com.seldevia.fc.common.DfException", "void"), 376);
        jpSetErrorTag = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setErrorTag", "com.seldevia.xml.xdql.DfXmlQuery", "java.lang.String", "tagName", "", "void"), 467);
        jpSetMaxRowsDouble = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMaxRows", "com.seldevia.xml.xdql.DfXmlQuery", "java.lang.Double", "numberOfRows", "", "void"), 483);
        jpSetMaxRowsInt = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMaxRows", "com.seldevia.xml.xdql.DfXmlQuery", "int", "numberOfRows", "", "void"), 500);
        jpSetRowIdAttrName = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRowIDAttrName", "com.seldevia.xml.xdql.DfXmlQuery", "java.lang.String", "attrName", "", "void"), 513);
        jpSetRowIdColumn = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRowIDColumn", "com.seldevia.xml.xdql.DfXmlQuery", "java.lang.String", "column", "", "void"), 527);
        jpSetRootNode = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRootNode", "com.seldevia.xml.xdql.DfXmlQuery", "java.lang.String", "root", "", "void"), 540);
        jpSetRowsetTag = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRowsetTag", "com.seldevia.xml.xdql.DfXmlQuery", "java.lang.String", "rowset", "", "void"), 552);
        jpSetStyleSheet = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStyleSheet", "com.seldevia.xml.xdql.DfXmlQuery", "java.lang.String", "stylesheet", "", "void"), 567);
        jpUseLowerCase = factory.makeSJP("method-execution", factory.makeMethodSig("1", "useLowerCaseTagNames", "com.seldevia.xml.xdql.DfXmlQuery", "", "", "", "void"), 578);
        jpUseUpperCase = factory.makeSJP("method-execution", factory.makeMethodSig("1", "useUpperCaseTagNames", "com.seldevia.xml.xdql.DfXmlQuery", "", "", "", "void"), 590);
        jpUseGivenCase = factory.makeSJP("method-execution", factory.makeMethodSig("1", "useGivenCaseTagNames", "com.seldevia.xml.xdql.DfXmlQuery", "", "", "", "void"), 603);
        jpUseNullAttributeIndicator = factory.makeSJP("method-execution", factory.makeMethodSig("1", "useNullAttributeIndicator", "com.seldevia.xml.xdql.DfXmlQuery", "boolean", "indicator", "", "void"), 616);
        jpIncludeContent = factory.makeSJP("method-execution", factory.makeMethodSig("1", "includeContent", "com.seldevia.xml.xdql.DfXmlQuery", "boolean", "include", "", "void"), 632);
        jpIncludeDctmChunkInfo = factory.makeSJP("method-execution", factory.makeMethodSig("1", "includeDCTMChunkInfo", "com.seldevia.xml.xdql.DfXmlQuery", "boolean", "includeChunkInfo", "", "void"), 644);
        jpIncludeMetaData = factory.makeSJP("method-execution", factory.makeMethodSig("1", "includeMetaData", "com.seldevia.xml.xdql.DfXmlQuery", "boolean", "includeMetaData", "", "void"), 654);
        jpSetContentFormat = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setContentFormat", "com.seldevia.xml.xdql.DfXmlQuery", "java.lang.String", "formatList", "", "void"), 672);
        jpSetContentTag = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setContentTag", "com.seldevia.xml.xdql.DfXmlQuery", "java.lang.String", "tagName", "", "void"), 692);
        jpSetContentEncoding = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setContentEncoding", "com.seldevia.xml.xdql.DfXmlQuery", "java.lang.String", "encodingType", "", "void"), 712);
        jpSetContentAsLink = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setContentAsLink", "com.seldevia.xml.xdql.DfXmlQuery", "boolean", "contentLink", "", "void"), 732);
        jpSetLinkBase = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLinkBase", "com.seldevia.xml.xdql.DfXmlQuery", "java.lang.String", "base", "", "void"), 746);
        jpSetVirtualDocumentNested = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVirtualDocumentNested", "com.seldevia.xml.xdql.DfXmlQuery", "boolean", "nested", "", "void"), 760);
        jpSetRepeatingIncludeIndex = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRepeatingIncludeIndex", "com.seldevia.xml.xdql.DfXmlQuery", "boolean", "include", "", "void"), 770);
        jpSetRepeatingAsNested = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRepeatingAsNested", "com.seldevia.xml.xdql.DfXmlQuery", "boolean", "nested", "", "void"), 783);
        jpSetRepeatingAsNestedTag = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRepeatingAsNestedTag", "com.seldevia.xml.xdql.DfXmlQuery", "java.lang.String", "tagName", "", "void"), 801);
        jpSetMetaDataAsAttributes = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMetaDataAsAttributes", "com.seldevia.xml.xdql.DfXmlQuery", "boolean", "includeAsAttr", "", "void"), 812);
        jpSetLateBindingValue = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLateBindingValue", "com.seldevia.xml.xdql.DfXmlQuery", "java.lang.String", "bindingLabel", "", "void"), 825);
        jpSetIncludeBrokenBindings = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIncludeBrokenBindings", "com.seldevia.xml.xdql.DfXmlQuery", "boolean", "includeBrokenBindings", "", "void"), 841);
        jpSetFollowAssembly = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFollowAssembly", "com.seldevia.xml.xdql.DfXmlQuery", "boolean", "followAssembly", "", "void"), 852);
        jpSetPreserveSpace = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPreserveSpace", "com.seldevia.xml.xdql.DfXmlQuery", "boolean", "preserveSpace", "", "void"), 857);
        jpCreateErrorElementString = factory.makeSJP("method-execution", factory.makeMethodSig("2", "createErrorElement", "com.seldevia.xml.xdql.DfXmlQuery", "org.w3c.dom.Document:java.lang.String", "response:errMsg", "", "org.w3c.dom.Element"), 866);
        jpCreateErrorElementException = factory.makeSJP("method-execution", factory.makeMethodSig("2", "createErrorElement", "com.seldevia.xml.xdql.DfXmlQuery", "org.w3c.dom.Document:java.lang.Exception", "response:e", "", "org.w3c.dom.Element"), 873);
        // The constructor descriptor uses makeConstructorSig and kind initialization rather than
        // method-execution, matching its different after-returning call.
        jpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.xdql.DfXmlQuery", "", "", ""), 40);
    }

    static {
        // Runs during class initialization, before any constructor, so every static part is set
        // when the first instance builds its JoinPoint.
        initJoinPoints();
    }
}
