package com.seldevia.xml.parser;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import org.xml.sax.ContentHandler;
import org.xml.sax.DTDHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Parse HTML documents.
 * An XMLReader specialized to parse HTML.  It tokenizes the input and
 * serves the tokens to a HTML handler, which should be registered via
 * {@link #setHTMLHandler}.  Unclosed and self-closing elements are closed
 * so the handler receives a balanced token stream.
 */
public class DfHTMLDriver implements XMLReader
{
    //**************************************************************************
    // Contructor
    //**************************************************************************

    /**
     * Construct an instance of an HTML Driver.  Initialize the containment
     * rules for this driver.
     */
    public DfHTMLDriver()
    {
        Throwable __TRACER_EXCEPTION__ = null;

        try {
            // Parameter arrays are only built when both the global flag and the tracer are
            // enabled, so untraced calls skip that allocation.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("<init>", 65, __TRACER_PARAMETERS__, DfHTMLDriver.class, this, null);
            }
            // install the default document handler, but allow override later.

            DefaultHandler dfHandler = new DefaultHandler();
            setDTDHandler(dfHandler);
            setEntityResolver(dfHandler);
            setErrorHandler(dfHandler);
            setHTMLHandler(new DfHTMLHandler());

            // set up containment rules:
            addInvalidContainment("h1", "p");
            // The rule tables are created by field initializers, which run before this body even
            // though they are declared at the end of the class. Rules are stored as child to list
            // of parents; the first argument is the element being opened.
            addInvalidContainment("option", "option");
            addInvalidContainment("p", "p");

            addValidContainment("p", "blockquote");
            addValidContainment("p", "body");

            // add self closing tags:
            addSelfCloser("br");
            addSelfCloser("hr");
            addSelfCloser("img");
            addSelfCloser("input");
            addSelfCloser("meta");
        }
        catch (Throwable e) {
            __TRACER_EXCEPTION__ = e;
            if (e instanceof Error)
                throw (Error)e;
            // The body declares no checked exceptions, so only unchecked throwables reach here and
            // the cast cannot fail. The original exception is rethrown unchanged after being kept
            // for the exit trace in the finally block.
            throw (RuntimeException)e;
        }
        finally {
            // The tracing condition is evaluated again here, so if tracing changes during the
            // call, an exit can be recorded without a matching entrance, or the reverse.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    //**************************************************************************
    // Public Methods Defined by XMLReader:
    //**************************************************************************

    /**
     * Parse an HTML document.  This driver will parse HTML input and send
     * resulting tokens to the HTML handler.
     *
     * @param source    an inputsource from which to read the character document
     */
    public void parse(InputSource source)
        throws SAXException, IOException
    {
        // Tokens go to the HTML handler: a DfHTMLHandler unless setHTMLHandler gave another.
        Throwable __TRACER_EXCEPTION__ = null;
        Reader rdrSource = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(source, "source", "InputSource");
                DfTracer.traceMethodEntrance("parse", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }

            // first start a document:

            m_htmlHandler.startDocument();

            // track the stack of elements, as well as handle latent text.
            Vector      colElements       = new Vector();
            // The latency stack holds elements auto-closed by an end tag, in their original
            // bottom-to-top order. An end tag that matches one of them is swallowed because its
            // close was already sent. It is replaced with an empty vector whenever any element
            // opens, which also discards what the containment scan just put on it. An end tag for
            // an element closed by a containment rule therefore matches nothing and is dropped.
            Vector      colLatentElements = new Vector();

            // now parse the source document as a character stream:
            rdrSource   = resolveSource(source);
            // Inside the loop below, the DfElementClose test must come before the DfElement test.
            // findElement accepts a DfElementClose as a DfElement, so every end tag is also a
            // DfElement, and swapping the two tests would treat end tags as start tags. This
            // reader is only resolved after startDocument has been sent. If the source cannot be
            // opened, the exception ends the parse with no endDocument.
            DfTokenizer tkstSource  = new DfTokenizer(new BufferedReader(rdrSource));

            // handle each token one-by-one
            while (tkstSource.hasMoreTokens()) {

                // get next token from input stream:
                DfToken token = tkstSource.nextToken();

                // NOTE: the following code will work for well-formed content:
                // handle elements being closed correctly:
                if (token instanceof DfElementClose) {
                    // Close this item first looking on the latency stack.
                    // If it's there, don't write anything, it never really happened.
                    int nIdx = findElement(colLatentElements, (DfElementClose) token);

                    // Truncating at the match drops that element and everything nested inside it.
                    // For example, after <a><b><c></a>, the latency stack is [b, c]; a following
                    // </c> truncates it to [b] and emits nothing, and </b> then empties it. The
                    // latency stack is checked first, so an end tag matching both a latent and a
                    // live element is used up by the latent one, and the live element stays open.
                    if (nIdx != -1)
                        colLatentElements.setSize(nIdx);

                    // not found on latency stack, so find it on the "real" stack
                    // this scenario will be hit by a mixed spew such as:
                    //   <a><b><c>...</a>
                    // in which case the elements above the match are closed first.
                    else {
                        // An end tag found on neither stack is dropped without anything being
                        // transmitted.
                        nIdx = findElement(colElements, (DfElementClose) token);

                        // Elements above the match are auto-closed before the real close tag is
                        // sent, so the handler always sees properly nested closes. For example,
                        // with live stack [a, b, c], </a> sends auto </c>, auto </b>, then </a>.
                        if (nIdx != -1) {
                            // close any unclosed elements on the stack and then close
                            // this item.
                            closeStackElements(colElements, colLatentElements, nIdx);

                            // now delete from live stack:
                            colElements.removeElementAt(nIdx);

                            // and transmit to character stream:
                            m_htmlHandler.transmitToken(token);
                        }
                    }
                }
                else if (token instanceof DfElement) {

                    // look up containment rules for this guy...
                    // the hash tables are keyed by lower case names.
                    Vector colValidParents   = (Vector) m_colValidContainments.get(
                        ((DfElement) token).getElementType().toLowerCase());

                    // Both rule tables are looked up by the lower-cased element type, so rules
                    // only match if they were registered with lower-case child names, as the
                    // constructor does.
                    Vector colInvalidParents = (Vector) m_colInvalidContainments.get(
                        ((DfElement) token).getElementType().toLowerCase());

                    // traverse the live stack backwards to determine what element
                    // to put this in.  Note that this "hurries" the parent element to
                    // close while the child is cached on the latency stack.  "Elements"
                    // in the latency stack are dead, even though they haven't been closed.
                    if (colInvalidParents != null)
                        for (int nIdx = colElements.size()-1;nIdx >=0;nIdx -- ) {
                            // This scan runs only when the new element has invalid-parent rules.
                            // Valid-parent rules serve only to stop it, so they have no effect on
                            // a child without invalid rules. The scan does not stop at the first
                            // invalid parent: it keeps going down and can close several. For
                            // example, opening p on [body, p, div, p] closes the top p, then div
                            // and the lower p, and stops at body, leaving [body].
                            DfElement element = (DfElement) colElements.elementAt(nIdx);
                            String strElementType = element.getElementType();

                            // Closing down to nIdx-1 removes this element and everything above it.
                            // The next index, nIdx-1, is still on the shrunken stack, so the
                            // downward scan stays in range.
                            if (isInList(colInvalidParents, strElementType)) {
                                // found on invalid list: close it and everything above it
                                closeStackElements(colElements, colLatentElements, nIdx-1);

                            }
                            else if (isInList(colValidParents, strElementType)) {
                                // Setting -1 ends the loop after the decrement. Open elements
                                // below a valid parent are never checked, so a p inside a
                                // blockquote does not close a p further out.
                                nIdx = -1;

                                // found on the valid list, so nest this is just fine.
                            }
                        }

                    // the latency stack is reset whenever an element opens.
                    colLatentElements = new Vector();

                    // If this element *is* a self closer then self-close and close it.
                    if (isInList(m_colSelfClosers, ((DfElement) token).getElementType()))
                        ((DfElement) token).setIsSelfClosing(true);

                    // if self-closing then transmit open and close tag:
                    if (((DfElement) token).getIsSelfClosing()) {
                        // A self-closing element is sent as an open tag followed by a synthesized
                        // auto-close, and it is never pushed onto the live stack. It cannot act as
                        // a parent in the containment scan, and an explicit end tag for it matches
                        // nothing and is dropped.
                        m_htmlHandler.transmitToken(token);

                        DfElementClose elementClose = new DfElementClose(true);
                        elementClose.setElementType(((DfElement) token).getElementType());
                        m_htmlHandler.transmitToken(elementClose);
                    }
                    else {
                        // now push this opening element on the stack
                        colElements.addElement(token);
                        // Only elements that stay open enter the live stack, so only they can be
                        // matched by an end tag, auto-closed, or closed at end of input.
                        m_htmlHandler.transmitToken(token);
                    }
                }

                // otherwise simply transmit token to character stream
                else {
                    // Tokens other than tags pass through unchanged and touch neither stack.
                    m_htmlHandler.transmitToken(token);
                }
            } // end token loop

            // if we reach the end of an input document and there is still
            // more stack to parse, just close the elements one by one:
            // this can happen in Html input.
            for (int nIdxClosing = colElements.size()-1;nIdxClosing >=0;nIdxClosing -- ) {
                // Elements still open at end of input are closed innermost first with auto-close
                // tokens, and endDocument follows. The latency stack plays no part here.
                DfElement elementClosing = (DfElement) colElements.elementAt(nIdxClosing);

                DfElementClose elementClose = new DfElementClose(true);
                elementClose.setElementType(elementClosing.getElementType());

                m_htmlHandler.transmitToken(elementClose);
            }

            // finally, end the document:
            m_htmlHandler.endDocument();
        }
        catch (Throwable e) {
            __TRACER_EXCEPTION__ = e;
            if (e instanceof SAXException)
                throw (SAXException)e;
            if (e instanceof IOException)
                throw (IOException)e;
            if (e instanceof Error)
                throw (Error)e;
            // SAXException and IOException are the only checked exceptions the body can throw, so
            // anything left over is a RuntimeException.
            throw (RuntimeException)e;
        }
        finally {
            // A reader opened here from the system id or the entity resolver is owned by this parse.
            if (rdrSource != null && source.getCharacterStream() == null && source.getByteStream() == null) {
                try {
                    rdrSource.close();
                }
                catch (IOException closeError) {
                    // nothing further to do once parsing has ended
                }
            }
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("parse", 1, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Convenience method: wrap a string systemId into an input source,
     *  and then call the InputSource version of parse.
     *
     * @param systemId    the systemId of the string input source
     */
    public void parse(String systemId)
        throws SAXException, IOException
    {
        Throwable __TRACER_EXCEPTION__ = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(systemId, "systemId", "String");
                DfTracer.traceMethodEntrance("parse", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }

            // The new input source carries only a system id, so resolveSource goes through the
            // entity resolver, then URL, then file path.
            parse(new InputSource(systemId));
        }
        catch (Throwable e) {
            __TRACER_EXCEPTION__ = e;
            if (e instanceof SAXException)
                throw (SAXException)e;
            if (e instanceof IOException)
                throw (IOException)e;
            if (e instanceof Error)
                throw (Error)e;
            throw (RuntimeException)e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("parse", 1, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Resolve the value of the input source into as reader.
     *
     * @param source is the source specification to resolve
     * @return the source as a reader
     */
    public Reader resolveSource(InputSource source)
        throws IOException, SAXException
    {
        Throwable __TRACER_EXCEPTION__ = null;
        Reader __TRACER_RETURN_VALUE__ = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(source, "source", "InputSource");
                DfTracer.traceMethodEntrance("resolveSource", 1, __TRACER_PARAMETERS__, getClass(), this, "Reader");
            }

            // Order of precedence: character stream, byte stream, entity resolver, then the system
            // id as a URL, and finally as a file path. The encoding set on the input source is
            // never consulted. Every branch either assigns a reader or throws, so the result is
            // never null.
            Reader rdrSource = null;

            // first, if there is a direct reader on the source, then just go with it:
            if (source.getCharacterStream() != null) {
                rdrSource = source.getCharacterStream();
            }

            // next, if there is a byte stream, then put with it:
            else if (source.getByteStream() != null) {
                InputStream inStream = source.getByteStream();
                // InputStreamReader without a charset decodes with the platform default charset.
                rdrSource = new InputStreamReader(inStream);
            }

            // if neither of these is found, then have our entity resolver give
            // it a try...
            else {
                String strSystemId = source.getSystemId();
                String strPublicId = source.getPublicId();

                // With the DefaultHandler installed by the constructor, this returns null, so
                // resolution falls through to the URL and file attempts. A null resolver set by
                // the caller makes this call throw NullPointerException.
                InputSource srcEntity = m_entityResolver.resolveEntity(strPublicId, strSystemId);

                // A resolved source with neither stream also falls through, and the original
                // system id is then used, not the resolved source's.
                if (srcEntity != null) {

                    // try for a character stream, then byte stream:
                    if (srcEntity.getCharacterStream() != null) {
                        rdrSource = srcEntity.getCharacterStream();
                    }
                    else if (srcEntity.getByteStream() != null) {
                        InputStream inStream = srcEntity.getByteStream();
                        rdrSource = new InputStreamReader(inStream);
                    }
                }

                // if still no reader, then try the system id as a URL.
                // if it is a URL, get it, otherwise get it from the local
                // filesystem.
                if (rdrSource == null) {
                    try {
                        // Only MalformedURLException leads to the file fallback. An I/O failure
                        // while opening a well-formed URL propagates to the caller.
                        URL url = new URL(strSystemId);
                        rdrSource = new InputStreamReader(url.openStream());
                    }
                    catch (MalformedURLException error) {
                        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                            DfTracer.exceptionInfo(1, getClass(), this, error, "resolveSource");

                        // A system id with no URL protocol, such as a plain relative path, is
                        // opened here as a file. With a null system id, both fallbacks fail.
                        InputStream is = new FileInputStream(strSystemId);
                        rdrSource = new InputStreamReader(is);
                    }
                }
            }
            __TRACER_RETURN_VALUE__ = rdrSource;
            return __TRACER_RETURN_VALUE__;
        }
        catch (Throwable e) {
            __TRACER_EXCEPTION__ = e;
            if (e instanceof IOException)
                throw (IOException)e;
            if (e instanceof SAXException)
                throw (SAXException)e;
            if (e instanceof Error)
                throw (Error)e;
            throw (RuntimeException)e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("resolveSource", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Allow an applicaiton to register the HTML handler which receives
     * the tokens produced by this driver.
     *
     * @param handler is the handler to accept html events
     */
    public void setHTMLHandler(IDfHTMLHandlerBase handler)
    {
        Throwable __TRACER_EXCEPTION__ = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(handler, "handler", "IDfHTMLHandlerBase");
                DfTracer.traceMethodEntrance("setHTMLHandler", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            // A null handler is accepted here but makes parse and setContentHandler fail later.
            m_htmlHandler = handler;
        }
        catch (Throwable e) {
            __TRACER_EXCEPTION__ = e;
            if (e instanceof Error)
                throw (Error)e;
            throw (RuntimeException)e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setHTMLHandler", 1, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Allow an application to register an XML content handler.
     * The handler is passed on to the registered HTML handler, a
     * DfHTMLHandler unless setHTMLHandler gave another.
     *
     * @param handler is the XML handler to receive the XML events
     */
    public void setContentHandler(ContentHandler handler)
    {
        Throwable __TRACER_EXCEPTION__ = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(handler, "handler", "ContentHandler");
                DfTracer.traceMethodEntrance("setContentHandler", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            m_htmlHandler.setContentHandler(handler);
        }
        catch (Throwable e) {
            __TRACER_EXCEPTION__ = e;
            if (e instanceof Error)
                throw (Error)e;
            throw (RuntimeException)e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setContentHandler", 1, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Allow an application to register a DTD event handler.
     * The handler is stored but not used by this driver.
     *
     * @param handler is the DTD handler
     */
    public void setDTDHandler(DTDHandler handler)
    {
        Throwable __TRACER_EXCEPTION__ = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(handler, "handler", "DTDHandler");
                DfTracer.traceMethodEntrance("setDTDHandler", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            m_dtdHandler = handler;
        }
        catch (Throwable e) {
            __TRACER_EXCEPTION__ = e;
            if (e instanceof Error)
                throw (Error)e;
            throw (RuntimeException)e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setDTDHandler", 1, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Allow an application to register an entity resolver.
     * It is asked to resolve the document source when the input source
     * has neither a character stream nor a byte stream.
     *
     * @param resolver is the entity resolver
     */
    public void setEntityResolver(EntityResolver resolver)
    {
        Throwable __TRACER_EXCEPTION__ = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(resolver, "resolver", "EntityResolver");
                DfTracer.traceMethodEntrance("setEntityResolver", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            // The constructor installs a DefaultHandler here, so this is never null unless a
            // caller passes null.
            m_entityResolver = resolver;
        }
        catch (Throwable e) {
            __TRACER_EXCEPTION__ = e;
            if (e instanceof Error)
                throw (Error)e;
            throw (RuntimeException)e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setEntityResolver", 1, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Allow an application to register an error handler.
     * The handler is stored but not used by this driver.
     *
     * @param handler is the error handler
     */
    public void setErrorHandler(ErrorHandler handler)
    {
        Throwable __TRACER_EXCEPTION__ = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(handler, "handler", "ErrorHandler");
                DfTracer.traceMethodEntrance("setErrorHandler", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            m_errorHandler = handler;
        }
        catch (Throwable e) {
            __TRACER_EXCEPTION__ = e;
            if (e instanceof Error)
                throw (Error)e;
            throw (RuntimeException)e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setErrorHandler", 1, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Allow an application to set the locale for errors and warnings.
     * The locale is stored but not used by this driver.
     *
     * @param locale is the locale for errors and warnings.
     */
    public void setLocale(Locale locale)
    {
        Throwable __TRACER_EXCEPTION__ = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(locale, "locale", "Locale");
                DfTracer.traceMethodEntrance("setLocale", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            m_locale = locale;
        }
        catch (Throwable e) {
            __TRACER_EXCEPTION__ = e;
            if (e instanceof Error)
                throw (Error)e;
            throw (RuntimeException)e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setLocale", 1, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Allow an application to set the state of a feature.
     * Features are not supported; this does nothing.
     *
     * @param featureName is a namespace name for a feature.
     * @param activate is true to activate the feature, false to deactivate it
     */
    public void setFeature(String featureName,
                           boolean activate)
    {
        Throwable __TRACER_EXCEPTION__ = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(featureName, "featureName", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(activate, "activate", "boolean");
                DfTracer.traceMethodEntrance("setFeature", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
        }
        catch (Throwable e) {
            __TRACER_EXCEPTION__ = e;
            if (e instanceof Error)
                throw (Error)e;
            throw (RuntimeException)e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setFeature", 1, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Check the state of a feature.
     * Features are not supported, so this always returns false.
     *
     * @param featurName is a namespace name for a feature.
     * @return false
     */
    public boolean getFeature(String featurName)
    {
        Throwable __TRACER_EXCEPTION__ = null;
        // This initial value is only seen by the exit trace, when an exception is thrown before
        // the assignment below.
        boolean __TRACER_RETURN_VALUE__ = true;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(featurName, "featurName", "String");
                DfTracer.traceMethodEntrance("getFeature", 1, __TRACER_PARAMETERS__, getClass(), this, "boolean");
            }
            __TRACER_RETURN_VALUE__ = false;
            return __TRACER_RETURN_VALUE__;
        }
        catch (Throwable e) {
            __TRACER_EXCEPTION__ = e;
            if (e instanceof Error)
                throw (Error)e;
            throw (RuntimeException)e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getFeature", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Allow an application to set the value of a property.
     * Properties are not supported; this does nothing.
     *
     * @param propertyName   is the name of the propery to set
     * @param value          is the value to set for this property
     */
    public void setProperty(String propertyName, Object value)
    {
        Throwable __TRACER_EXCEPTION__ = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(propertyName, "propertyName", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(value, "value", "Object");
                DfTracer.traceMethodEntrance("setProperty", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
        }
        catch (Throwable e) {
            __TRACER_EXCEPTION__ = e;
            if (e instanceof Error)
                throw (Error)e;
            throw (RuntimeException)e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setProperty", 1, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Allow an application to retrieve the value of a property.
     * Properties are not supported, so this always returns null.
     *
     * @param propertyName   is the name of the propery to retrieve
     * @return null
     */
    public Object getProperty(String propertyName)
    {
        Throwable __TRACER_EXCEPTION__ = null;
        Object __TRACER_RETURN_VALUE__ = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(propertyName, "propertyName", "String");
                DfTracer.traceMethodEntrance("getProperty", 1, __TRACER_PARAMETERS__, getClass(), this, "Object");
            }
            __TRACER_RETURN_VALUE__ = null;
            return __TRACER_RETURN_VALUE__;
        }
        catch (Throwable e) {
            __TRACER_EXCEPTION__ = e;
            if (e instanceof Error)
                throw (Error)e;
            throw (RuntimeException)e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getProperty", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * This will return what was passed to setEntityResolver.  If setEntityResolver
     * was not previously passed, the default handler is returned.
     */
    public EntityResolver getEntityResolver()
    {
        Throwable __TRACER_EXCEPTION__ = null;
        EntityResolver __TRACER_RETURN_VALUE__ = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("getEntityResolver", 1, __TRACER_PARAMETERS__, getClass(), this, "EntityResolver");
            }
            __TRACER_RETURN_VALUE__ = m_entityResolver;
            return __TRACER_RETURN_VALUE__;
        }
        catch (Throwable e) {
            __TRACER_EXCEPTION__ = e;
            if (e instanceof Error)
                throw (Error)e;
            throw (RuntimeException)e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getEntityResolver", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Return what was passed to setDTDHandler.
     */
    public DTDHandler getDTDHandler()
    {
        Throwable __TRACER_EXCEPTION__ = null;
        DTDHandler __TRACER_RETURN_VALUE__ = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("getDTDHandler", 1, __TRACER_PARAMETERS__, getClass(), this, "DTDHandler");
            }
            __TRACER_RETURN_VALUE__ = m_dtdHandler;
            return __TRACER_RETURN_VALUE__;
        }
        catch (Throwable e) {
            __TRACER_EXCEPTION__ = e;
            if (e instanceof Error)
                throw (Error)e;
            throw (RuntimeException)e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDTDHandler", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Return the registered HTML handler as a content handler.
     */
    public ContentHandler getContentHandler()
    {
        Throwable __TRACER_EXCEPTION__ = null;
        ContentHandler __TRACER_RETURN_VALUE__ = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("getContentHandler", 1, __TRACER_PARAMETERS__, getClass(), this, "ContentHandler");
            }
            // The cast throws ClassCastException if the registered handler does not also implement
            // ContentHandler; a null handler is returned as null.
            __TRACER_RETURN_VALUE__ = (ContentHandler)m_htmlHandler;
            return __TRACER_RETURN_VALUE__;
        }
        catch (Throwable e) {
            __TRACER_EXCEPTION__ = e;
            if (e instanceof Error)
                throw (Error)e;
            throw (RuntimeException)e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getContentHandler", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Return what was passed to setErrorHandler.
     */
    public ErrorHandler getErrorHandler()
    {
        Throwable __TRACER_EXCEPTION__ = null;
        ErrorHandler __TRACER_RETURN_VALUE__ = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("getErrorHandler", 1, __TRACER_PARAMETERS__, getClass(), this, "ErrorHandler");
            }
            __TRACER_RETURN_VALUE__ = m_errorHandler;
            return __TRACER_RETURN_VALUE__;
        }
        catch (Throwable e) {
            __TRACER_EXCEPTION__ = e;
            if (e instanceof Error)
                throw (Error)e;
            throw (RuntimeException)e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getErrorHandler", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    //**************************************************************************
    // Private:
    //**************************************************************************

    /**
     * Add a valid containment rule.  When the child element starts, the search
     * for invalid parents on the open element stack stops at the first open
     * element of a valid parent type.
     *
     * @param strChild is the name of the element which may be contained in the parent
     * @param strParent is the name of the parent which may contain the child
     */
    private void addValidContainment(String strChild, String strParent)
    {
        Throwable __TRACER_EXCEPTION__ = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(strChild, "strChild", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(strParent, "strParent", "String");
                DfTracer.traceMethodEntrance("addValidContainment", 2, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            // Keys are stored exactly as given, while parse looks them up lower-cased. Registering
            // the same pair twice adds a duplicate entry, which is harmless because lookups only
            // test membership. Hashtable rejects null names with NullPointerException.
            Vector colValidParents = (Vector) m_colValidContainments.get(strChild);

            if (colValidParents == null) {
                colValidParents = new Vector();
                m_colValidContainments.put(strChild, colValidParents);
            }

            // just add to this vector and return.
            colValidParents.addElement(strParent);
        }
        catch (Throwable e) {
            __TRACER_EXCEPTION__ = e;
            if (e instanceof Error)
                throw (Error)e;
            throw (RuntimeException)e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addValidContainment", 2, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Add an invalid containment rule.  When the child element starts while an
     * element of the parent type is open, that parent (and everything opened
     * inside it) is closed first.  For example an open "p" is closed when an
     * "h1" starts.
     *
     * @param strChild is the name of the invalid element which may not appear while the parent is open
     * @param strParent is the name of the parent which may not contain the child
     */
    private void addInvalidContainment(String strChild, String strParent)
    {
        Throwable __TRACER_EXCEPTION__ = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(strChild, "strChild", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(strParent, "strParent", "String");
                DfTracer.traceMethodEntrance("addInvalidContainment", 2, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            // Same storage rules as the valid table: keys are stored as given, looked up
            // lower-cased, duplicates are appended, and null names are rejected.
            Vector colInvalidParents = (Vector) m_colInvalidContainments.get(strChild);

            if (colInvalidParents == null) {
                colInvalidParents = new Vector();
                m_colInvalidContainments.put(strChild, colInvalidParents);
            }

            // just add to this vector and return.
            colInvalidParents.addElement(strParent);
        }
        catch (Throwable e) {
            __TRACER_EXCEPTION__ = e;
            if (e instanceof Error)
                throw (Error)e;
            throw (RuntimeException)e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addInvalidContainment", 2, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Set up an element type as an element which should be closed
     * as soon as it is opened, whether or not an explicit close tag
     * is supplied.  Examples are: <br>, <hr>, <meta>, <img> etc.
     *
     * @param strElementType is the type of the element to shut-close
     */
    private void addSelfCloser(String strElementType)
    {
        Throwable __TRACER_EXCEPTION__ = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(strElementType, "strElementType", "String");
                DfTracer.traceMethodEntrance("addSelfCloser", 2, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            // Entries are compared ignoring case when tokens are checked, so letter case here does
            // not matter.
            m_colSelfClosers.addElement(strElementType);
        }
        catch (Throwable e) {
            __TRACER_EXCEPTION__ = e;
            if (e instanceof Error)
                throw (Error)e;
            throw (RuntimeException)e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addSelfCloser", 2, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Find the 0-relative index of an element on a stack.  The
     * returned index is that of the topmost element with the same type
     * (compared ignoring case).  If the element was not found, -1 is returned.
     *
     * @param colStack is the stack of elements
     * @param element is the element to look for
     * @return the index of the element, -1 for not found.
     */
    private int findElement(Vector colStack, DfElement element)
    {
        Throwable __TRACER_EXCEPTION__ = null;
        int __TRACER_RETURN_VALUE__ = 0;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(colStack, "colStack", "Vector");
                __TRACER_PARAMETERS__[1] = new Parameter(element, "element", "DfElement");
                DfTracer.traceMethodEntrance("findElement", 2, __TRACER_PARAMETERS__, getClass(), this, "int");
            }
            boolean fWasFound = false;

            // the stack is "depth first" ordered, so we start searching from
            // the top and finish looking with the bottom of the stack.

            String strElementType   = element.getElementType();

            // Searching from the top returns the innermost open element of that type. When nothing
            // matches, the loop runs out with nIdx at -1, which is the not-found result.
            int nIdx = colStack.size()-1;

            while (nIdx >= 0 && !fWasFound) {
                DfElement elementTest = (DfElement) colStack.elementAt(nIdx);

                if (elementTest.getElementType().equalsIgnoreCase(strElementType)) {
                    fWasFound = true;
                }
                else
                    nIdx --;
            }
            __TRACER_RETURN_VALUE__ = nIdx;
            return __TRACER_RETURN_VALUE__;
        }
        catch (Throwable e) {
            __TRACER_EXCEPTION__ = e;
            if (e instanceof Error)
                throw (Error)e;
            throw (RuntimeException)e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("findElement", 2, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Look to see if a String is found in a List of String items,
     * ignoring case.
     *
     * @param colList is a collection of String objects, may be null.
     * @param strElementType is the value to look for.
     * @return true if the String was in the list, false otherwise.
     */
    private boolean isInList(Vector colList, String strElementType)
    {
        Throwable __TRACER_EXCEPTION__ = null;
        boolean __TRACER_RETURN_VALUE__ = true;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(colList, "colList", "Vector");
                __TRACER_PARAMETERS__[1] = new Parameter(strElementType, "strElementType", "String");
                DfTracer.traceMethodEntrance("isInList", 2, __TRACER_PARAMETERS__, getClass(), this, "boolean");
            }
            boolean fWasFound = false;

            // A null list means no rule for this element and yields false. A null element type
            // throws NullPointerException when any entry is compared.
            if (colList != null) {

                int nIdx = colList.size()-1;

                while (nIdx >= 0 && !fWasFound) {
                    String str = (String) colList.elementAt(nIdx);

                    if (strElementType.equalsIgnoreCase(str))
                        fWasFound = true;
                    else
                        nIdx --;
                }
            }
            __TRACER_RETURN_VALUE__ = fWasFound;
            return __TRACER_RETURN_VALUE__;
        }
        catch (Throwable e) {
            __TRACER_EXCEPTION__ = e;
            if (e instanceof Error)
                throw (Error)e;
            throw (RuntimeException)e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isInList", 2, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Close unclosed elements on a stack, starting from the top of the stack down
     * and stopping above the nIdx nth element.  If the whole stack is to be cleared, nIdx
     * should be -1
     *
     * @param colElements is the collection of open elements which should be closed.
     * @param colLatentElements is the latency stack which receives the closed elements
     * @param nIdx is the 0-relative index of the highest element which stays open.
     */
    private void closeStackElements(Vector colElements, Vector colLatentElements, int nIdx)
        throws SAXException
    {
        Throwable __TRACER_EXCEPTION__ = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[3];
                __TRACER_PARAMETERS__[0] = new Parameter(colElements, "colElements", "Vector");
                __TRACER_PARAMETERS__[1] = new Parameter(colLatentElements, "colLatentElements", "Vector");
                __TRACER_PARAMETERS__[2] = new Parameter(nIdx, "nIdx", "int");
                DfTracer.traceMethodEntrance("closeStackElements", 2, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            // zip down the stack with elements beginning with the top:
            for (int nIdxClosing = colElements.size()-1;nIdxClosing > nIdx;nIdxClosing -- ) {
                // Closes run innermost first. Inserting each element at the front keeps the
                // latency stack in its original bottom-to-top order. For example, closing [a, b,
                // c] down to index -1 sends </c>, </b>, </a> and leaves the latency stack as [a,
                // b, c]. If nIdx is at or above the top index, nothing is closed.
                DfElement elementClosing = (DfElement) colElements.elementAt(nIdxClosing);

                // remove the element from the real stack
                colElements.removeElementAt(nIdxClosing);

                // add the item to the front of the latency stack.
                colLatentElements.insertElementAt(elementClosing,0);

                // transmit a DfElementClose for this element to the character stream
                // this element didn't have an endtag, so mark the element close as
                // an auto closer, i.e., "was not really closed by the document".
                DfElementClose elementClose = new DfElementClose(true);
                elementClose.setElementType(elementClosing.getElementType());

                m_htmlHandler.transmitToken(elementClose);
            }
        }
        catch (Throwable e) {
            __TRACER_EXCEPTION__ = e;
            if (e instanceof SAXException)
                throw (SAXException)e;
            if (e instanceof Error)
                throw (Error)e;
            throw (RuntimeException)e;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("closeStackElements", 2, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    //**************************************************************************
    // Private Members:
    //**************************************************************************

    /** Valid parent element names, stored in a vector indexed by the child
     * element's name.
     */
    private Hashtable m_colValidContainments    = new Hashtable();

    /** Elements which are not allowed to be open when another element starts are
     * stored in a vector indexed by the child element's name.  Names are compared
     * ignoring case.
     */
    private Hashtable m_colInvalidContainments  = new Hashtable();

    /** Elements which are definitely self-closing are stored in this vector. */
    private Vector    m_colSelfClosers          = new Vector();

    /** This is the actual handler which deals with mapping Html events into XML events */
    private IDfHTMLHandlerBase m_htmlHandler    = null;

    /** This is the DTDHandler installed by user or a default handler  */
    private DTDHandler    m_dtdHandler          = null;

    /** This is the EntityResolver installed by user or a default handler  */
    private EntityResolver m_entityResolver     = null;

    /** This is the ErrorHandler installed by user or a default handler  */
    private ErrorHandler  m_errorHandler        = null;

    /** Locale, as installed by user.  Not used.  */
    private Locale        m_locale              = null;
}
