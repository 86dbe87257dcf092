package org.w3c.dom.ls;

import com.seldevia.xerces_2_3_0.xerces.dom3.DOMConfiguration;

import java.io.OutputStream;

import org.w3c.dom.DOMException;
import org.w3c.dom.Node;

/**
 *  <code>DOMWriter</code> deals with methods involved with converting a DOM
 * document into a stream of characters. A different encoding can be
 * optionally specified for the output DOM document.
 * <p> The DOMWriter objects are associated with a configuration object.
 * <p> The method <code>writeNode</code> can be called to serialize the DOM
 * data structure.
 */
public interface DOMWriter {
    /**
     *  The configuration of a document contains the information that is 
     * used to determine what operation is to be performed when writing a 
     * <code>Document</code>. 
     */
    public DOMConfiguration getConfig();

    /**
     *  The character encoding in which the output will be written.
     */
    public String getEncoding();
    /**
     *  The character encoding in which the output will be written.
     * @exception DOMException
     *    NOT_SUPPORTED_ERR: Raised if the specified encoding is not 
     *   supported.
     */
    public void setEncoding(String encoding);

    /**
     *  <b>Experimental</b>.
     * user-specified end-of-line sequence for the output
     */
    public String getNewLine();
    /**
     *  <b>Experimental</b>.
     * user-specified end-of-line sequence for the output
     */
    public void setNewLine(String newLine);

    /**
     *  When the application provides a filter, the serializer will call out 
     * to the filter before serializing each Node. Attribute nodes are never
     * passed to the filter. The filter implementation can choose to remove
     * the node from the stream or to terminate the serialization early.
     * <br> Node are serialized as follows unless the filter denies the node a
     * <code>REJECT_NODE</code> value.
     * <dl>
     * <dt><code> Element </code></dt><dd> When an element is being
     * serialized, the serializer will look up its collection of
     * attributes and process those remaining (those not removed by the
     * filter) as described under <code>Attr</code> node. Then the
     * filter is called on the children of the element (if any).
     * </dd>
     * <dt><code> Attr </code></dt><dd> is never passed to the
     * <code>DOMWriterFilter.acceptNode</code> method.</dd>
     * <dt><code> Text </code></dt><dd> the text is split at
     * CDATASections boundaries, if necessary, and comments and PIs are
     * brought out as they occured in the original XML document. Comments
     * and PI nodes may show up within <code>Text</code> nodes, since
     * they split the text nodes.</dd>
     * <dt><code> CDATASection </code></dt><dd> comments and PIs are
     * brought out as they occured in the original XML document. Nodes may
     * still show up within <code>CDATASection</code> nodes, but there
     * is no way to tell if they are original <code>Text</code> nodes
     * or not.</dd>
     * <dt><code> EntityReference </code></dt><dd> If the entity
     * reference does not represent an invalid error, or if there is an
     * invalid entity error (SHOW_ENTITY), it calls the
     * <code>DOMWriterFilter.acceptNode</code>.</dd>
     * <dt><code> Entity </code></dt><dd> is never passed to the
     * <code>DOMWriterFilter.acceptNode</code> method.</dd>
     * <dt><code> Nodes introduced by
     * <code>DOMBuilderFilter.acceptNode(Element)</code></code></dt><dd> 
     * The filter is not called on these nodes.</dd>
     * </dl>
     */
    public DOMWriterFilter getFilter();
    /**
     * Replaces the filter returned by getFilter. The filter is consulted before each node is
     * written, except for Attr and Entity nodes and nodes introduced by
     * DOMBuilderFilter.acceptNode(Element). For an Element, its remaining attributes are written
     * first, then the filter is called on its children. A filter can drop a node with REJECT_NODE
     * or end serialization early. writeNode returns false for a failure the error handler did not
     * cancel, and throws NullPointerException if the destination is null.
     */
    public void setFilter(DOMWriterFilter filter);

    /**
     *  Write out the specified node as described above in the description of 
     * <code>DOMWriter</code>. The implementation may write out any node 
     * type. This can be used to serialize <code>Document</code> nodes,
     * or individual subtrees.
     * @return  Returns <code>true</code> if <code>node</code> was 
     *    successfully serialized and <code>false</code> in case a failure 
     *    occured and the failure wasn't canceled by the error handler.
     * @exception NullPointerException
     *   Raised if the <code>destination</code> is <code>null</code>.
     * @exception DOMException
     *   TYPE_MISMATCH_ERR: Raised if the mapping between the nodes' type 
     *   and the type defined the <code>model</code> is not supported.   
     *   INVALID_ACCESS_ERR: Raised by 
     *   <code>DOMWriter.writeNode()</code> if trying to write a 
     *   node which is not supported by this implementation or if the node 
     *   cannot be serialized by the implementation.
     */
    public boolean writeNode(OutputStream destination,
                             Node node);

    /**
     *  Serializes the specified node and returns the generated string. 
     * @return  The serialized string.
     * @exception DOMException
     *   INVALID_ACCESS_ERR: Raised if trying to write a node that is not 
     *   supported by this implementation or if the node cannot be 
     *   serialized by the implementation.
     */
    public String writeToString(Node wnode)
                                            throws DOMException;

}
