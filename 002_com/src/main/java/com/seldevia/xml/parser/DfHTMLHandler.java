/*
 * Adapts a token stream to the SAX ContentHandler interface. A tokenizer calls startDocument, then
 * transmitToken once per token, then endDocument, and each call is forwarded to whichever handler
 * was last passed to setContentHandler. Tokens are sorted by runtime type into end-element,
 * start-element, ignorable-whitespace and character events, and any other token type produces no
 * event. translateLink hands links back unchanged. Each public method sits in the same tracing
 * frame, which records entry and exit through DfTracer only while both the global flag and
 * isEnabled() are true.
 */
package com.seldevia.xml.parser;

import com.seldevia.fc.common.DfConstants;

import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The DfHTMLHandler class passes the tokens produced by the tokenization
 * process on to an internal SAX content handler.
 */
public class DfHTMLHandler implements IDfHTMLHandlerBase {
    /**
     * Receives every forwarded SAX event. It is only null if a caller passes null to
     * setContentHandler, and then the event-forwarding methods throw NullPointerException on their
     * next call.
     */
    private ContentHandler m_contentHandler;

    /**
     * Lazily filled Class object for this type, looked up by name only the first time a
     * constructor is traced and reused afterwards. The check and the assignment are
     * unsynchronized, so two threads may both look it up, and each stores the Class that
     * Class.forName returns for the same name.
     */
    static Class dfHTMLHandlerClass;

    /**
     * Default constructor.
     */
    public DfHTMLHandler() {
        m_contentHandler = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) {
                com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[0];
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("<init>", 65, ((__TRACER_PARAMETERS__)), dfHTMLHandlerClass != null ? dfHTMLHandlerClass : (dfHTMLHandlerClass = classForName("com.seldevia.xml.parser.DfHTMLHandler")), this, null);
            }
            // A DefaultHandler ignores all events. A handler built with this constructor therefore
            // accepts the whole startDocument, transmitToken and endDocument sequence without
            // failing, even before setContentHandler installs a real receiver.
            DefaultHandler handler = new DefaultHandler();
            setContentHandler(handler);
        }
        catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            // Errors are rethrown as they are, and any other throwable is cast back to
            // RuntimeException and rethrown. It is first kept in __TRACER_EXCEPTION__ so the
            // finally block can report it on exit.
            if(__exception__ instanceof Error)
                throw (Error)__exception__;
            else
                throw (RuntimeException)__exception__;
        }
        finally {
            // Runs on normal and exceptional exit alike. The tracing flags are read again here
            // rather than reused from entry, so a change to them in between can yield an entrance
            // without an exit record, or the reverse.
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                com.seldevia.tracing.tracer.DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * This method is called to set the internal content handler used to
     * transmit the output of the parsing process back to the caller.
     *
     * @param handler
     *            The content handler which will handle the parsing output
     */
    public void setContentHandler(ContentHandler handler) {
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) {
                com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[1];
                com.seldevia.tracing.core.Parameter _tmp = new com.seldevia.tracing.core.Parameter(handler, "handler", "ContentHandler");
                __TRACER_PARAMETERS__[0] = _tmp;
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("setContentHandler", 1, ((__TRACER_PARAMETERS__)), getClass(), this, "void");
            }
            // Replaces the receiver for all later events. Earlier events are not replayed to the
            // new handler, and null is not rejected.
            m_contentHandler = handler;
        }
        catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof Error)
                throw (Error)__exception__;
            else
                throw (RuntimeException)__exception__;
        }
        finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                com.seldevia.tracing.tracer.DfTracer.traceMethodExit("setContentHandler", 1, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * This method is called by the tokenization process during beginning of the
     * document processing. This method will pass on the signal to the internal
     * content handler for further processing.
     */
    public void startDocument() throws SAXException {
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) {
                com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[0];
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("startDocument", 1, ((__TRACER_PARAMETERS__)), getClass(), this, "void");
            }
            // Forwarded without any state check, so a second call, or a call after endDocument,
            // reaches the receiver as is.
            m_contentHandler.startDocument();
        }
        catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            // SAXException is the one checked type this method declares, so it is rethrown
            // unchanged before the Error/RuntimeException split. Without this test it would reach
            // the RuntimeException cast and fail there with ClassCastException.
            if(__exception__ instanceof SAXException)
                throw (SAXException)__exception__;
            if(__exception__ instanceof Error)
                throw (Error)__exception__;
            else
                throw (RuntimeException)__exception__;
        }
        finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                com.seldevia.tracing.tracer.DfTracer.traceMethodExit("startDocument", 1, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * This method is called by the tokenization process to translate a link
     * found in the document. This implementation returns the link unchanged.
     *
     * @param arrURL
     *            the URL which is to be translated
     */
    public char[] translateLink(char arrURL[]) {
        Throwable __TRACER_EXCEPTION__ = null;
        char[] __TRACER_RETURN_VALUE__ = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) {
                com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[1];
                com.seldevia.tracing.core.Parameter _tmp = new com.seldevia.tracing.core.Parameter(arrURL, "arrURL", "char[]");
                __TRACER_PARAMETERS__[0] = _tmp;
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("translateLink", 1, ((__TRACER_PARAMETERS__)), getClass(), this, "char [ ]");
            }
            // Returns the very array it was given, not a copy, so a caller that edits the result
            // also edits its input. A null argument yields null.
            __TRACER_RETURN_VALUE__=arrURL;
            return __TRACER_RETURN_VALUE__;
        }
        catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof Error)
                throw (Error)__exception__;
            else
                throw (RuntimeException)__exception__;
        }
        finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                com.seldevia.tracing.tracer.DfTracer.traceMethodExit("translateLink", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * This method is called by the tokenization process when there is a token
     * which has been made available for transmission to the outside. This
     * method determines if the token is of element type or character data type,
     * and then passes the token to the internal content handler.
     *
     * @param token
     *            a DfToken object which is being transmitted.
     */
    public void transmitToken(IDfToken token) throws SAXException {
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) {
                com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[1];
                com.seldevia.tracing.core.Parameter _tmp = new com.seldevia.tracing.core.Parameter(token, "token", "DfToken");
                __TRACER_PARAMETERS__[0] = _tmp;
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("transmitToken", 1, ((__TRACER_PARAMETERS__)), getClass(), this, "void");
            }
            // The order of the tests decides the event, because a token that is an instance of
            // several of these types takes the first matching branch. This is why
            // DfIgnorableWhitespace, a subclass of DfCharacterData, is tested before it and is
            // reported as ignorable whitespace rather than as characters.
            if (token instanceof DfElementClose) {
                // The namespace URI and the local name are both passed as
                // DfConstants.EMPTY_STRING. Only the qualified-name argument carries the element
                // type, and end elements carry no attributes.
                m_contentHandler.endElement(DfConstants.EMPTY_STRING, DfConstants.EMPTY_STRING, ((DfElementClose)token).getElementType());
            }
            else if (token instanceof DfElement) {
                // Start elements use the same empty namespace URI and local name. The token's
                // attribute list is handed to the receiver as the SAX attributes argument.
                m_contentHandler.startElement(DfConstants.EMPTY_STRING, DfConstants.EMPTY_STRING, ((DfElement)token).getElementType(), ((DfElement)token).getAttributeList());
            }
            else if (token instanceof DfIgnorableWhitespace) {
                // The whole array is reported, from offset 0 for ch.length characters. A token
                // whose characters() returns null, such as one built with DfToken's default
                // constructor, makes this throw NullPointerException, which leaves through the
                // RuntimeException path.
                char ch[] = ((DfIgnorableWhitespace)token).characters();
                m_contentHandler.ignorableWhitespace(ch, 0, ch.length);
            }
            else if (token instanceof DfCharacterData) {
                char ch[] = ((DfCharacterData)token).characters();
                // Same whole-array reporting as the whitespace branch, so a five-character array
                // produces characters(ch, 0, 5).
                m_contentHandler.characters(ch, 0, ch.length);
            }
        }
        catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof SAXException)
                throw (SAXException)__exception__;
            if(__exception__ instanceof Error)
                throw (Error)__exception__;
            else
                throw (RuntimeException)__exception__;
        }
        finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                com.seldevia.tracing.tracer.DfTracer.traceMethodExit("transmitToken", 1, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * This method is called by the tokenization process at the end of the
     * document processing. This method will pass on the signal to the internal
     * content handler.
     */
    public void endDocument() throws SAXException {
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) {
                com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[0];
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("endDocument", 1, ((__TRACER_PARAMETERS__)), getClass(), this, "void");
            }
            // Forwards the end signal without resetting or releasing the receiver, so the same
            // handler keeps receiving events if the tokenizer starts another document.
            m_contentHandler.endDocument();
        }
        catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof SAXException)
                throw (SAXException)__exception__;
            if(__exception__ instanceof Error)
                throw (Error)__exception__;
            else
                throw (RuntimeException)__exception__;
        }
        finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                com.seldevia.tracing.tracer.DfTracer.traceMethodExit("endDocument", 1, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Resolves a class by name for the lazily filled tracing cache. A missing class surfaces as
     * NoClassDefFoundError, with the ClassNotFoundException as its cause.
     */
    static Class classForName(String s) {
        try {
            try {
                return Class.forName(s);
            }
            catch(ClassNotFoundException exception) {
                // initCause is declared to return Throwable, so throwing its result needs the
                // outer catch to compile without declaring a checked exception.
                throw new NoClassDefFoundError().initCause(exception);
            }
        }
        catch (Throwable t) {
            // rethrow lets the caught Throwable leave unchanged, even though this method declares
            // no checked exceptions.
            throw rethrow(t);
        }
    }

    /**
     * The cast to the type variable T is erased at run time, so the throwable is thrown as is. The
     * RuntimeException return type only lets callers write throw rethrow(t), so the compiler sees
     * that path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
