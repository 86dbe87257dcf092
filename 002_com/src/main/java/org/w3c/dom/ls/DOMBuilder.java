package org.w3c.dom.ls;

import com.seldevia.xerces_2_3_0.xerces.dom3.DOMConfiguration;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 *  <code>DOMBuilder</code>. An interface to an object that is able to
 * build a <code>Document</code> from various input sources.
 * <p> The builder when encountering errors, would report errors at the same
 * time as it would while building the document object. The application can
 * use the <code>DOMError</code> interface to find out the diagnostic
 * information about the error that got reported. This support is only for
 * non-fatal error reporting.
 * <p> In case the builder encounters an error that prevents it from
 * reporting the error to the <code>DOMError</code> interface, it throws a
 * DOM <code>DOMException</code> exception and stop processing. For e.g. if
 * the builder doesn't recognise the model in the input document, then it can
 * throw back a <code>DOMException</code> exception with an error code,
 * <code>NOT_SUPPORTED_ERR</code>. Generally, the exceptions that are passed
 * back to the caller are instances of <code>DOMException</code> class which
 * are not related to parsing.
 */
public interface DOMBuilder {
    /**
     *  The configuration used while building the document.
     */
    public DOMConfiguration getConfig();

    /**
     *  By setting the filter on the <code>DOMBuilder</code>, applications
     * can implement <code>DOMBuilderFilter</code> to make a decision on
     * the elements or attributes that it wishes to instantiate in it's
     * representation of the DOM tree.
     */
    public DOMBuilderFilter getFilter();

    /**
     * Replaces the filter returned by getFilter. The filter only chooses which elements or
     * attributes are instantiated. Errors are still reported through DOMError, and parseURI and
     * parse return null for non-fatal errors instead of throwing. A DOMException means the builder
     * could not report through DOMError, for example NOT_SUPPORTED_ERR for an unrecognised model.
     * parseWithContext expects action to be one of ACTION_REPLACE (1) through ACTION_INSERT_BEFORE
     * (4).
     */
    public void setFilter(DOMBuilderFilter filter);

    /**
     *  Creates a new <code>Document</code> object and parses the contents
     * of a URI reference to build a document tree.
     * <br> If an error occurs, it is reported through the
     * <code>DOMError</code> interface, and a <code>null</code> value is
     * returned
     * @param uri  The location of the XML document to be read.
     * @return  <code>null</code> in case of non-fatal errors
     */
    public Document parseURI(String uri);

    /**
     *  Creates a new <code>Document</code> object and parses the contents
     * of the given input source to build a document tree.
     * @param is  The input source of the XML document to be read.
     * @return  <code>null</code> in case of non-fatal errors
     */
    public Document parse(DOMInputSource is);

    /**
     *  Parses the input source and inserts the generated nodes relative to
     * the given context node, as specified by <code>action</code>
     * (one of the <code>ACTION_*</code> constants).
     * <p ><code>HIERARCHY_REQUEST_ERR</code>: Raised if this node or input
     * source are of a type that shouldn't be replaced.
     */
    public void parseWithContext(DOMInputSource is,
                                 Node cnode,
                                 short action)
                                 										throws DOMException;

    /**
     *  The action to take when doing a <code>parseWithContext</code>. The
     * subtree under the context node will be replaced the document created
     * after parsing the input source.
     */
    public static final short ACTION_REPLACE = 1;

    /**
     *  Append the newly generated document as the last child of the context
     * node.
     */
    public static final short ACTION_APPEND_AS_CHILDREN = 2;

    /**
     *  Insert the newly generated document after the context node, leaving
     * the context node as before and making the newly created document
     * it's next sibling.
     */
    public static final short ACTION_INSERT_AFTER = 3;

    /**
     *  Insert the newly generated document before the context node, leaving
     * the context node as before and making the newly created document
     * it's previous sibling.
     */
    public static final short ACTION_INSERT_BEFORE = 4;

}
