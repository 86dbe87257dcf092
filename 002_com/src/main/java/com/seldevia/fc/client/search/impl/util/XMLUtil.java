/*
 * Static DOM helpers for search XML: read parses a stream into a Document, and write serializes a
 * Document's root element as unindented UTF-8 XML. The getNode, getChildNodes, getAttribute,
 * getValue and getValues lookups fetch elements, attributes and text. When their required flag is
 * set, a missing item goes to throwXMLFormatError, which throws a DfQueryFormatException naming
 * the absent markup. createNode appends an element with a text child and optional attributes. For
 * validating reads, the nested DTDErrorHandler and DTDEntityResolver are installed on the builder
 * by enableDTDValidation. Every constructor and method, nested ones included, runs its body
 * between TracingAspect calls that fire only when BaseTracingAspect.ajc$if$2baad72c() returns
 * true, and any failure is passed to afterThrowing and rethrown unchanged.
 */
package com.seldevia.fc.client.search.impl.util;

import com.seldevia.fc.client.search.DfQueryFormatException;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.config.DfSearchMessages;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.internal.xml.IXMLOutputFormat;
import com.seldevia.fc.internal.xml.IXMLSerializer;
import com.seldevia.fc.internal.xml.XMLUtilsFactory;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Holds only static helpers and the Value element name; creating an instance gives nothing beyond
 * a traced empty constructor.
 */
public class XMLUtil
{
    /**
     * Element name that getValues looks for; getValues and its error text spell the same name as a
     * literal, so changing this constant alone does not change what getValues matches.
     */
    public static final String VALUE = "Value";

    /**
     * Static join-point descriptors, one per traced member of this class: ajc$tjp_17 is for the
     * constructor and the others are for the methods. Each is set once by ajc$preClinit and handed
     * to Factory.makeJP whenever a tracing call needs a JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

	private static JoinPoint.StaticPart ajc$tjp_10;

	private static JoinPoint.StaticPart ajc$tjp_11;

	private static JoinPoint.StaticPart ajc$tjp_12;

	private static JoinPoint.StaticPart ajc$tjp_13;

	private static JoinPoint.StaticPart ajc$tjp_14;

	private static JoinPoint.StaticPart ajc$tjp_15;

	private static JoinPoint.StaticPart ajc$tjp_16;

	private static JoinPoint.StaticPart ajc$tjp_17;

	private static JoinPoint.StaticPart ajc$tjp_1;

	private static JoinPoint.StaticPart ajc$tjp_2;

	private static JoinPoint.StaticPart ajc$tjp_3;

	private static JoinPoint.StaticPart ajc$tjp_4;

	private static JoinPoint.StaticPart ajc$tjp_5;

	private static JoinPoint.StaticPart ajc$tjp_6;

	private static JoinPoint.StaticPart ajc$tjp_7;

	private static JoinPoint.StaticPart ajc$tjp_8;

	private static JoinPoint.StaticPart ajc$tjp_9;

	/**
	 * Runs before any method can execute, so every ajc$tjp_ field is already set when makeJP reads
	 * it.
	 */
	static 
	{
		ajc$preClinit();
	}

    /**
     * Instances carry no state; the body consists only of the before and afterReturning tracing
     * calls, with afterThrowing if anything fails.
     */
    public XMLUtil()
    {
		// Built lazily: the JoinPoint is created only the first time a guarded tracing call needs
		// it, then reused by the later calls in the same invocation.
		JoinPoint joinPoint = null;
		try
		{
			// The guard is evaluated afresh at every hook, so when it returns false no JoinPoint
			// is built and the body runs with no tracing work at all.
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_17, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}

			// Constructors use the afterReturning hook variant that takes no result value, unlike
			// the methods below, which pass their return value.
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_17, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
			}
		}
		catch(Throwable e)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_17, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			// The original Throwable is rethrown as is after afterThrowing sees it, so callers get
			// the same exception type the body raised.
			throw e;
		}
    }

    /**
     * Returns a new, empty Document with no root element; callers add the root themselves, for
     * instance through createNode with the Document as parentNode.
     */
    public static Document createDOMDocument()
     {
		JoinPoint joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_0, null, null);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}

			// A fresh XMLUtilsFactory is made on every call, so the builder's settings come from
			// whatever parser factory that instance supplies.
			DocumentBuilder domBuilder = new XMLUtilsFactory().getParserFactory().getDOMParser();
			Document result = domBuilder.newDocument();
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_0, null, null);
				// The result is handed to afterReturning before it is returned, so tracing sees
				// exactly what the caller gets.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
			}
			return result;
		}
		catch(Throwable e)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_0, null, null);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
    }

    /**
     * Non-validating read: delegates to the five-argument read with validation off and null stream
     * name, DTD id and DTD content. Malformed input therefore comes back as DfQueryFormatException
     * with key XML_SYNTAX_ERROR, and I/O failures pass through.
     */
    public static Document read(InputStream is)
        throws DfSearchException, IOException
    {
		JoinPoint joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_1, null, null, is);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}

	        // With validation off, enableDTDValidation is skipped, so only the empty-content
	        // entity resolver is in place during the parse.
	        Document result = read(is, false, null, null, null);
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_1, null, null, is);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
			}
			return result;
		}
		catch(Throwable e)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_1, null, null, is);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
    }

    /**
     * Parses is into a Document. With dtdValidation set, a recoverable validation error stops the
     * parse through DTDErrorHandler and reaches the caller as the DfSearchException that handler
     * built. Any other SAXException becomes a DfQueryFormatException with key XML_SYNTAX_ERROR,
     * and IOException propagates untouched. The DTD is served from dtdContent only when validation
     * is on and both dtdId and dtdContent are non-null.
     */
    public static Document read(InputStream is, boolean dtdValidation, String xmlStreamName, String dtdId, String dtdContent)
        throws DfSearchException, IOException
    {
		JoinPoint joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
		    	com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				// Arguments are packed into an Object array, with the boolean boxed through
				// Conversions.booleanObject, so the JoinPoint can record all five of them.
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_2, null, null, new Object[] { is, Conversions.booleanObject(dtdValidation), xmlStreamName, dtdId, dtdContent });
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}

			// The builder is requested with the same dtdValidation flag; enableDTDValidation
			// relies on it being a validating builder when the flag is true.
			DocumentBuilder domBuilder = new XMLUtilsFactory().getParserFactory().getDOMParser(dtdValidation);
	        // Installed first so that every external DTD or entity reference resolves to an empty
	        // reader instead of being read from its system id. enableDTDValidation overwrites it
	        // only when both dtdId and dtdContent are given.
	        domBuilder.setEntityResolver(new EntityResolver() {
	            public InputSource resolveEntity(String publicId, String systemId)
	            {
	                return new InputSource(new StringReader(""));
	            }
	        });
	        // Must come after setEntityResolver above; reversing the two would let the
	        // empty-content resolver replace the DTDEntityResolver installed here.
	        if(dtdValidation)
	            enableDTDValidation(domBuilder, xmlStreamName, dtdId, dtdContent);
	        Document result;
	        try
	        {
	            // An IOException from the stream is not caught by the inner handler and leaves
	            // through the outer catch with its type unchanged.
	            result = domBuilder.parse(is);
	        }
	        catch(SAXException se)
	        {
	            // validation errors carry the DfSearchException built by DTDErrorHandler
	            if(se.getMessage().equals("XML_VALIDATION_ERROR"))
	                throw (DfSearchException)se.getException();
	            else
	                throw new DfQueryFormatException("XML_SYNTAX_ERROR", se);
	        }

			if(BaseTracingAspect.ajc$if$2baad72c())
			{
		    	com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_2, null, null, new Object[] { is, Conversions.booleanObject(dtdValidation), xmlStreamName, dtdId, dtdContent });
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
			}

			return result;
		}
		catch(Throwable e)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_2, null, null, new Object[] { is, Conversions.booleanObject(dtdValidation), xmlStreamName, dtdId, dtdContent });
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
    }

    /**
     * Serializes only the document element, so nodes outside it in the Document, such as a
     * doctype, are not passed to the serializer. Output uses UTF-8, the xml method, no indenting
     * and space preservation off.
     */
    public static void write(Document doc, OutputStream os)
        throws IOException
    {
		JoinPoint joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_3, null, null, doc, os);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}

	        // A new factory, serializer and output format are created per call, and the format and
	        // stream are both set on the serializer before serialize runs.
	        XMLUtilsFactory xmlUtilsFactory = new XMLUtilsFactory();
	        IXMLSerializer xmlSerializer = xmlUtilsFactory.getXMLSerializer();
	        IXMLOutputFormat outputFormat = xmlUtilsFactory.getXMLOutputFormat();
	        outputFormat.setEncoding("UTF-8");
	        outputFormat.setMethod("xml");
	        outputFormat.setIndenting(false);
	        outputFormat.setPreserveSpace(false);
	        xmlSerializer.setOutputFormat(outputFormat);
	        xmlSerializer.setOutputStream(os);
	        xmlSerializer.serialize(doc.getDocumentElement());

	        // afterReturning takes a result argument, and this void method passes null for it.
	        Object result = null;
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
		    	com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_3, null, null, doc, os);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
			}
		}
		catch(Throwable e)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_3, null, null, doc, os);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
    }

    /**
     * Returns the first element named nodeName anywhere in doc, in document order, through
     * getElementsByTagName. If there is none, it returns null, or throws with detail "<nodeName>"
     * when required is set. Example: for <a><b/><c><b/></c></a> and "b", the b directly under a is
     * returned. Per DOM, "*" matches every element, so it yields the document element.
     */
    public static Node getNode(Document doc, String nodeName, boolean required)
        throws DfSearchException
    {
		JoinPoint joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
		    	com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_4, null, null, new Object[] { doc, nodeName, Conversions.booleanObject(required) });
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}

	        Node node = null;
	        NodeList nodes = doc.getElementsByTagName(nodeName);
	        // The null and length checks keep item(0) from being called on an empty list, so an
	        // empty result leaves node null.
	        if(nodes != null && nodes.getLength() > 0)
	            node = nodes.item(0);
	        // throwXMLFormatError always throws, so the tracing call and return below are reached
	        // only when a node was found or the lookup was optional.
	        if(node == null && required)
	            throwXMLFormatError("<" + nodeName + ">");
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
		    	com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_4, null, null, new Object[] { doc, nodeName, Conversions.booleanObject(required) });
		    	aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(node, joinPoint);
			}

	        return node;
		}
		catch(Throwable e)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_4, null, null, new Object[] { doc, nodeName, Conversions.booleanObject(required) });
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
    }

    /**
     * Searches from the document element with the recursive getNode, skipping every subtree whose
     * root is named excludeNodeName. A document without a root element yields null, or the format
     * error when required is set. excludeNodeName must be non-null, because the recursion calls
     * equals on it for each node that does not match nodeName.
     */
    public static Node getNode(Document doc, String nodeName, String excludeNodeName, boolean required)
        throws DfSearchException
    {
		JoinPoint joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
		    	com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_5, null, null, new Object[] { doc, nodeName, excludeNodeName, Conversions.booleanObject(required) });
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}

	        // getDocumentElement is null for a Document with no root, which the check below turns
	        // into a not-found result instead of a recursive call on null.
	        Node root = doc.getDocumentElement();
	        Node node = null;
	        if(root != null)
	            node = getNode(root, nodeName, excludeNodeName);
	        if(node == null && required)
	            throwXMLFormatError("<" + nodeName + ">");

			if(BaseTracingAspect.ajc$if$2baad72c())
			{
		    	com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_5, null, null, new Object[] { doc, nodeName, excludeNodeName, Conversions.booleanObject(required) });
		    	aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(node, joinPoint);
			}

	        return node;
		}
		catch(Throwable e)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_5, null, null, new Object[] { doc, nodeName, excludeNodeName, Conversions.booleanObject(required) });
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
    }

    // Depth-first search for nodeName, not descending into subtrees rooted at excludeNodeName.
    private static Node getNode(Node currentNode, String nodeName, String excludeNodeName)
    {
		// Recursion depth equals the tree depth from the starting node, and every visited node
		// gets its own traced call with a fresh JoinPoint when tracing is on.
		JoinPoint joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_6, null, null, new Object[] { currentNode, nodeName, excludeNodeName });
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}

			Node node = null;
	        String name = currentNode.getNodeName();
	        // The name test runs before the exclusion test, so a node whose name equals both
	        // nodeName and excludeNodeName is returned. A match is returned without looking at its
	        // own children.
	        if(nodeName.equals(name))
	            node = currentNode;
	        else
	        if(excludeNodeName.equals(name))
	        {
	            // Stops the descent here, so no node inside an excluded subtree can be returned,
	            // however deep it sits.
	            node = null;
	        } else
	        {
	            // Text, comment and other non-element children are visited as well. Their DOM
	            // names begin with "#", and they have no children, so each one ends its branch at
	            // once. The loop halts at the first non-null result, giving a preorder,
	            // depth-first search. Example: under <q><x><t/></x><t/></q> with nodeName t and
	            // exclude x, the t inside x is skipped and q's second child t is returned.
	            NodeList nodes = currentNode.getChildNodes();
	            for(int i = 0; i < nodes.getLength() && node == null; i++)
	            {
	                Node childNode = nodes.item(i);
	                node = getNode(childNode, nodeName, excludeNodeName);
	            }

	        }

			if(BaseTracingAspect.ajc$if$2baad72c())
			{
		    	com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_6, null, null, new Object[] { currentNode, nodeName, excludeNodeName });
		    	aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(node, joinPoint);
			}

	        return node;
		}
		catch(Throwable e)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_6, null, null, new Object[] { currentNode, nodeName, excludeNodeName });
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
    }

    /**
     * With a null parent, falls back to the document-wide search of getNode(doc, nodeName,
     * required). Otherwise it looks only at parent's direct children through getNodeItemInNode,
     * never deeper descendants, and applies the same required rule and error detail.
     */
    public static Node getNode(Document doc, Node parent, String nodeName, boolean required)
        throws DfSearchException
    {
		JoinPoint joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_7, null, null, new Object[] { doc, parent, nodeName, Conversions.booleanObject(required) });
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}

			Node node;
	        if(parent == null)
	        {
	            node = getNode(doc, nodeName, required);
	        } else
	        {
	            // doc is not consulted on this path, so only parent's own child list decides the
	            // result.
	            node = getNodeItemInNode(parent, nodeName);
	            if(node == null && required)
	                throwXMLFormatError("<" + nodeName + ">");
	        }

			if(BaseTracingAspect.ajc$if$2baad72c())
			{
		    	com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_7, null, null, new Object[] { doc, parent, nodeName, Conversions.booleanObject(required) });
		    	aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(node, joinPoint);
			}

	        return node;
		}
		catch(Throwable e)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_7, null, null, new Object[] { doc, parent, nodeName, Conversions.booleanObject(required) });
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
    }

    /**
     * Returns the first direct child of parentNode whose node name equals nodeName, or null if
     * none does. A null nodeName matches nothing here, unlike getChildNodes, where a null name
     * matches every child.
     */
    public static Node getNodeItemInNode(Node parentNode, String nodeName)
    {
		JoinPoint joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_8, null, null, parentNode, nodeName);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}

	        Node node = null;
	        NodeList children = parentNode.getChildNodes();
	        if(children != null)
	        {
	            for(int i = 0; i < children.getLength(); i++)
	            {
	                Node child = children.item(i);
	                // Testing nodeName for null first means equals is never reached with a null
	                // name. The continue skips non-matches, and the break stops at the first
	                // match, so later duplicates are ignored.
	                if(nodeName == null || !child.getNodeName().equals(nodeName))
	                    continue;
	                node = child;
	                break;
	            }

	        }

			if(BaseTracingAspect.ajc$if$2baad72c())
			{
		    	com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_8, null, null, parentNode, nodeName);
		    	aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(node, joinPoint);
			}

	        return node;
		}
		catch(Throwable e)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_8, null, null, parentNode, nodeName);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
    }

    /**
     * Collects, in document order, the direct children named childName, or every child including
     * text and comment nodes when childName is null. The result is never null: with no match and
     * required unset, it is an empty array. With required set and no match, the detail is
     * "<node><child>", for example "<Query><Attr>" for node Query and childName Attr.
     */
    public static Node[] getChildNodes(Node node, String childName, boolean required)
        throws DfSearchException
    {
		JoinPoint joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_9, null, null, new Object[] { node, childName, Conversions.booleanObject(required) });
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}

			// The initial capacity of 10 only sizes the list at first; more matching children
			// simply grow it.
			List childNodes = new ArrayList(10);
	        NodeList children = node.getChildNodes();
	        if(children != null)
	        {
	            for(int i = 0; i < children.getLength(); i++)
	            {
	                Node child = children.item(i);
	                // Unlike getNodeItemInNode, the loop runs to the end, so every duplicate-named
	                // child is kept in order.
	                if(childName == null || child.getNodeName().equals(childName))
	                    childNodes.add(child);
	            }

	        }
	        if(childNodes.size() == 0 && required)
	            throwXMLFormatError("<" + node.getNodeName() + "><" + childName + ">");
	        // Passing a Node[] of the exact size makes toArray fill and return that typed array,
	        // which is why the cast holds.
	        Node nodes[] = (Node[])childNodes.toArray(new Node[childNodes.size()]);

			if(BaseTracingAspect.ajc$if$2baad72c())
			{
		    	com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_9, null, null, new Object[] { node, childName, Conversions.booleanObject(required) });
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(nodes, joinPoint);
			}

			return nodes;
		}
		catch(Throwable e)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_9, null, null, new Object[] { node, childName, Conversions.booleanObject(required) });
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
    }

    /**
     * Looks up attrName in node's attribute map. Nodes whose getAttributes() is null, which DOM
     * gives for non-elements, yield null without an error unless required is set. Only a null
     * value counts as missing, and then required throws with detail such as "<Field name=... >"
     * for node Field and attrName name.
     */
    public static String getAttribute(Node node, String attrName, boolean required)
        throws DfSearchException
    {
		JoinPoint joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_10, null, null, new Object[] { node, attrName, Conversions.booleanObject(required) });
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}

			String value = null;
	        NamedNodeMap attributes = node.getAttributes();
	        if(attributes != null)
	        {
	            // getNamedItem matches the full qualified attribute name, so a prefixed attribute
	            // must be asked for with its prefix.
	            Node attribute = attributes.getNamedItem(attrName);
	            if(attribute != null)
	                value = attribute.getNodeValue();
	        }
	        if(value == null && required)
	            throwXMLFormatError("<" + node.getNodeName() + " " + attrName + "=... >");

			if(BaseTracingAspect.ajc$if$2baad72c())
			{
		    	com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_10, null, null, new Object[] { node, attrName, Conversions.booleanObject(required) });
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, joinPoint);
			}

			return value;
		}
		catch(Throwable e)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_10, null, null, new Object[] { node, attrName, Conversions.booleanObject(required) });
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
    }

    /**
     * Returns the text of node's first child only when that child is a text node. With no
     * children, or a first child that is an element, comment or CDATA section, the value is null,
     * and required set gives the "<name>..." error. Only that first text node is read, so for
     * <v>ab<!--c-->de</v> the result is "ab".
     */
    public static String getValue(Node node, boolean required)
        throws DfSearchException
    {
		JoinPoint joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if(joinPoint == null)
			    	joinPoint = Factory.makeJP(ajc$tjp_11, null, null, node, Conversions.booleanObject(required));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}

	        String value = null;
	        NodeList nodes = node.getChildNodes();
	        if(nodes != null && nodes.getLength() > 0)
	        {
	            Node textNode = nodes.item(0);
	            // 3 is Node.TEXT_NODE
	            if(textNode.getNodeType() == 3)
	                value = textNode.getNodeValue();
	        }
	        if(value == null && required)
	            throwXMLFormatError("<" + node.getNodeName() + ">...");

			if(BaseTracingAspect.ajc$if$2baad72c())
			{
		    	com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_11, null, null, node, Conversions.booleanObject(required));
		    	aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, joinPoint);
			}

	        return value;
		}
		catch(Throwable e)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_11, null, null, node, Conversions.booleanObject(required));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
    }

    /**
     * Calls getValue on each direct child named Value, in order, passing required down. With
     * required unset, Value children without leading text are skipped. With it set, the first such
     * child throws at once with that child's detail. Example:
     * <List><Value>a</Value><Value/><Value>b</Value></List> gives {"a","b"} when not required and
     * throws "<Value>..." when required.
     */
    public static String[] getValues(Node node, boolean required)
        throws DfSearchException
    {
		JoinPoint joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_12, null, null, node, Conversions.booleanObject(required));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}

	        List values = new ArrayList(10);
	        NodeList nodes = node.getChildNodes();
	        if(nodes != null)
	        {
	            for(int i = 0; i < nodes.getLength(); i++)
	            {
	                Node child = nodes.item(i);
	                if(child.getNodeName().equals("Value"))
	                {
	                    String value = getValue(child, required);
	                    // Only reachable with a null value when required is false, because
	                    // getValue would already have thrown otherwise.
	                    if(value != null)
	                        values.add(value);
	                }
	            }

	        }
	        // Fires only when no Value child yielded text, with detail built from the parent's
	        // name, for example "<List><Value>".
	        if(values.size() == 0 && required)
	            throwXMLFormatError("<" + node.getNodeName() + "><" + "Value" + ">");
	        String value[] = (String[])values.toArray(new String[values.size()]);

			if(BaseTracingAspect.ajc$if$2baad72c())
			{
		    	com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if(joinPoint == null)
		    		joinPoint = Factory.makeJP(ajc$tjp_12, null, null, node, Conversions.booleanObject(required));
		        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, joinPoint);
			}

	        return value;
		}
		catch(Throwable e)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_12, null, null, node, Conversions.booleanObject(required));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
    }

    /**
     * Always throws a DfQueryFormatException whose single message argument is detailledArg, such
     * as "<Query>". It never returns normally, which the required checks in the lookups rely on.
     */
    public static void throwXMLFormatError(String detailledArg)
        throws DfSearchException
    {
		JoinPoint joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_13, null, null, detailledArg);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}

		    throw new DfQueryFormatException(new Object[] {
	            detailledArg
	        });
		}
		catch(Throwable e)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_13, null, null, detailledArg);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
    }

    /**
     * Convenience form that delegates with both attribute arrays null, so the new element gets no
     * attributes.
     */
    public static Node createNode(Document doc, Node parentNode, String childName, String childvalue)
    {
		JoinPoint joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_14, null, null, new Object[] { doc, parentNode, childName, childvalue });
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}

			Node node = createNode(doc, parentNode, childName, childvalue, null, null);

			if(BaseTracingAspect.ajc$if$2baad72c())
			{
		    	com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_14, null, null, new Object[] { doc, parentNode, childName, childvalue });
		    	aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(node, joinPoint);
			}

	        return node;
		}
		catch(Throwable e)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_14, null, null, new Object[] { doc, parentNode, childName, childvalue });
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
    }

    /**
     * Creates an element named childName with no namespace. For each index i it sets
     * attributeNames[i] to attributeValues[i], gives the element a single text child holding
     * childvalue, appends it as parentNode's last child and returns it. attributeValues must be at
     * least as long as attributeNames, and extra values are ignored. Example: names {"id"}, values
     * {"7"}, childName Field, value x gives <Field id="7">x</Field>.
     */
    public static Node createNode(Document doc, Node parentNode, String childName, String childvalue, String attributeNames[], String attributeValues[])
    {
		JoinPoint joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_15, null, null, new Object[] { doc, parentNode, childName, childvalue, attributeNames, attributeValues });
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}

			// A null namespace URI gives a namespace-less element, matching setAttributeNS(null,
			// ...) below. doc must own parentNode, since DOM rejects appending a node created by
			// another document.
			Element attrNode = doc.createElementNS(null, childName);
	        if(attributeNames != null)
	        {
	            // A later duplicate name overwrites the earlier value, because setAttributeNS
	            // replaces an existing attribute of the same name.
	            for(int i = 0; i < attributeNames.length; i++)
	                attrNode.setAttributeNS(null, attributeNames[i], attributeValues[i]);

	        }
	        Node nodetextValue = doc.createTextNode(childvalue);
	        // The text child is attached before the element joins parentNode; either order builds
	        // the same tree.
	        attrNode.appendChild(nodetextValue);
	        parentNode.appendChild(attrNode);

			if(BaseTracingAspect.ajc$if$2baad72c())
			{
		    	com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_15, null, null, new Object[] { doc, parentNode, childName, childvalue, attributeNames, attributeValues });
		    	aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(attrNode, joinPoint);
			}

	        return attrNode;
		}
		catch(Throwable e)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_15, null, null, new Object[] { doc, parentNode, childName, childvalue, attributeNames, attributeValues });
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
    }

    /**
     * Precondition: domBuilder must be validating, which is checked only by an assert and so only
     * when assertions are enabled for this class. Installs a DTDErrorHandler labelled with
     * xmlStreamName. Only when both dtdId and dtdContent are non-null does it also install a
     * DTDEntityResolver, replacing the empty-content resolver that read set.
     */
    private static void enableDTDValidation(DocumentBuilder domBuilder, String xmlStreamName, String dtdId, String dtdContent)
    {
		JoinPoint joinPoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_16, null, null, new Object[] { domBuilder, xmlStreamName, dtdId, dtdContent });
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}

			if(!$assertionsDisabled && !domBuilder.isValidating())
	            throw new AssertionError();
	        // A new handler per parse, so each stream's reports carry their own name.
	        domBuilder.setErrorHandler(new DTDErrorHandler(xmlStreamName));
	        if(dtdId != null && dtdContent != null)
	            domBuilder.setEntityResolver(new DTDEntityResolver(dtdId, dtdContent));

	    	Object r = null;
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
		    	com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_16, null, null, new Object[] { domBuilder, xmlStreamName, dtdId, dtdContent });
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(r, joinPoint);
			}
		}
		catch(Throwable e)
		{
			if(BaseTracingAspect.ajc$if$2baad72c())
			{
				com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
				if(joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_16, null, null, new Object[] { domBuilder, xmlStreamName, dtdId, dtdContent });
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
    }

	/**
	 * Fills every descriptor of this class once, using a Factory bound to XMLUtil. Each entry
	 * records a kind (method-execution or initialization) and a signature given as colon-separated
	 * strings of declaring type, parameter types and names, thrown types and return type. These
	 * strings have to match the member whose tracing uses the descriptor for trace output to name
	 * it correctly.
	 */
	private static void ajc$preClinit() {
		Factory factory = new Factory("XMLUtil.java", XMLUtil.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createDOMDocument", "com.seldevia.fc.client.search.impl.util.XMLUtil", "", "", "", "org.w3c.dom.Document"), 57);
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "read", "com.seldevia.fc.client.search.impl.util.XMLUtil", "java.io.InputStream", "is", "com.seldevia.fc.client.search.DfSearchException:java.io.IOException", "org.w3c.dom.Document"), 71);
		ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getAttribute", "com.seldevia.fc.client.search.impl.util.XMLUtil", "org.w3c.dom.Node:java.lang.String:boolean", "node:attrName:required", "com.seldevia.fc.client.search.DfSearchException", "java.lang.String"), 294);
		ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getValue", "com.seldevia.fc.client.search.impl.util.XMLUtil", "org.w3c.dom.Node:boolean", "node:required", "com.seldevia.fc.client.search.DfSearchException", "java.lang.String"), 321);
		ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getValues", "com.seldevia.fc.client.search.impl.util.XMLUtil", "org.w3c.dom.Node:boolean", "node:required", "com.seldevia.fc.client.search.DfSearchException", "[Ljava.lang.String;"), 348);
		ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "throwXMLFormatError", "com.seldevia.fc.client.search.impl.util.XMLUtil", "java.lang.String", "detailledArg", "com.seldevia.fc.client.search.DfSearchException", "void"), 380);
		ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createNode", "com.seldevia.fc.client.search.impl.util.XMLUtil", "org.w3c.dom.Document:org.w3c.dom.Node:java.lang.String:java.lang.String", "doc:parentNode:childName:childvalue", "", "org.w3c.dom.Node"), 390);
		ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createNode", "com.seldevia.fc.client.search.impl.util.XMLUtil", "org.w3c.dom.Document:org.w3c.dom.Node:java.lang.String:java.lang.String:[Ljava.lang.String;:[Ljava.lang.String;", "doc:parentNode:childName:childvalue:attributeNames:attributeValues", "", "org.w3c.dom.Node"), 411);
		ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "enableDTDValidation", "com.seldevia.fc.client.search.impl.util.XMLUtil", "javax.xml.parsers.DocumentBuilder:java.lang.String:java.lang.String:java.lang.String", "domBuilder:xmlStreamName:dtdId:dtdContent", "", "void"), 443);
		ajc$tjp_17 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.util.XMLUtil", "", "", ""), 39);
		ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "read", "com.seldevia.fc.client.search.impl.util.XMLUtil", "java.io.InputStream:boolean:java.lang.String:java.lang.String:java.lang.String", "is:dtdValidation:xmlStreamName:dtdId:dtdContent", "com.seldevia.fc.client.search.DfSearchException:java.io.IOException", "org.w3c.dom.Document"), 91);
		ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "write", "com.seldevia.fc.client.search.impl.util.XMLUtil", "org.w3c.dom.Document:java.io.OutputStream", "doc:os", "java.io.IOException", "void"), 119);
		ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getNode", "com.seldevia.fc.client.search.impl.util.XMLUtil", "org.w3c.dom.Document:java.lang.String:boolean", "doc:nodeName:required", "com.seldevia.fc.client.search.DfSearchException", "org.w3c.dom.Node"), 146);
		ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getNode", "com.seldevia.fc.client.search.impl.util.XMLUtil", "org.w3c.dom.Document:java.lang.String:java.lang.String:boolean", "doc:nodeName:excludeNodeName:required", "com.seldevia.fc.client.search.DfSearchException", "org.w3c.dom.Node"), 171);
		ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getNode", "com.seldevia.fc.client.search.impl.util.XMLUtil", "org.w3c.dom.Node:java.lang.String:java.lang.String", "currentNode:nodeName:excludeNodeName", "", "org.w3c.dom.Node"), 188);
		ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getNode", "com.seldevia.fc.client.search.impl.util.XMLUtil", "org.w3c.dom.Document:org.w3c.dom.Node:java.lang.String:boolean", "doc:parent:nodeName:required", "com.seldevia.fc.client.search.DfSearchException", "org.w3c.dom.Node"), 220);
		ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getNodeItemInNode", "com.seldevia.fc.client.search.impl.util.XMLUtil", "org.w3c.dom.Node:java.lang.String", "parentNode:nodeName", "", "org.w3c.dom.Node"), 237);
		ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getChildNodes", "com.seldevia.fc.client.search.impl.util.XMLUtil", "org.w3c.dom.Node:java.lang.String:boolean", "node:childName:required", "com.seldevia.fc.client.search.DfSearchException", "[Lorg.w3c.dom.Node;"), 263);
	}

	/**
	 * Read by the asserts in enableDTDValidation and in DTDEntityResolver's constructor; it holds
	 * XMLUtil's desired assertion status as of class initialization.
	 */
	private static final boolean $assertionsDisabled = !XMLUtil.class.desiredAssertionStatus();

	
    /**
     * Error handler for validating parses. Warnings are only logged, recoverable errors are logged
     * and end the parse with a SAXException wrapping a DfSearchException, and fatal errors are
     * rethrown as received. Every report is described through getInfo.
     */
    private static class DTDErrorHandler
        implements ErrorHandler
    {

        /**
         * Logs through DfLogger only when warn logging is enabled for this handler, then returns
         * normally so parsing continues.
         */
        public void warning(SAXParseException spe)
            throws SAXException
        {
			JoinPoint joinPoint = null;
			try
			{
				if(BaseTracingAspect.ajc$if$2baad72c())
				{
		    		com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
					if(joinPoint == null)
						joinPoint = Factory.makeJP(ajc$tjp_0, this, this, spe);
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}

				if(DfLogger.isWarnEnabled(this))
	                DfLogger.warn(this, DfSearchMessages.getString("XML_WARNING", getInfo(spe)), null, null);

	    		Object r = null;
				if(BaseTracingAspect.ajc$if$2baad72c())
				{
		    		com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
					if(joinPoint == null)
						joinPoint = Factory.makeJP(ajc$tjp_0, this, this, spe);
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(r, joinPoint);
				}
			}
			catch(Throwable e)
			{
				if(BaseTracingAspect.ajc$if$2baad72c())
				{
					com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
					if(joinPoint == null)
						joinPoint = Factory.makeJP(ajc$tjp_0, this, this, spe);
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
				}
				throw e;
			}
        }

        // Wraps the validation failure so that read() can rethrow it as a DfSearchException.
        public void error(SAXParseException spe)
            throws SAXException
        {
			JoinPoint joinPoint = null;
			try
			{
				if(BaseTracingAspect.ajc$if$2baad72c())
				{
		    		com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
					if(joinPoint == null)
						joinPoint = Factory.makeJP(ajc$tjp_1, this, this, spe);
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}

				// info becomes the DfSearchException's arguments. The SAXException message must
				// stay exactly XML_VALIDATION_ERROR, because read compares the message with that
				// string before casting getException() to DfSearchException; any other text would
				// send the failure down the syntax-error path.
				String[] info = getInfo(spe);
	            DfLogger.error(this, DfSearchMessages.getString("XML_VALIDATION_ERROR", getInfo(spe)), null, null);
	            DfSearchException dse = new DfSearchException("XML_VALIDATION_ERROR", info);
	            throw new SAXException("XML_VALIDATION_ERROR", dse);
			}
			catch(Throwable e)
			{
				if(BaseTracingAspect.ajc$if$2baad72c())
				{
					com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
					if(joinPoint == null)
						joinPoint = Factory.makeJP(ajc$tjp_1, this, this, spe);
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
				}
				throw e;
			}
        }

        /**
         * Rethrows the parser's SAXParseException unchanged, so the parse stops. Unless its
         * message happens to equal XML_VALIDATION_ERROR, read wraps it in a DfQueryFormatException
         * with key XML_SYNTAX_ERROR.
         */
        public void fatalError(SAXParseException spe)
            throws SAXException
        {
			JoinPoint joinPoint = null;
			try
			{
				if(BaseTracingAspect.ajc$if$2baad72c())
				{
		    		com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
					if(joinPoint == null)
						joinPoint = Factory.makeJP(ajc$tjp_2, this, this, spe);
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}

				throw spe;
			}
			catch(Throwable e)
			{
				if(BaseTracingAspect.ajc$if$2baad72c())
				{
					com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
					if(joinPoint == null)
						joinPoint = Factory.makeJP(ajc$tjp_2, this, this, spe);
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
				}
				throw e;
			}
        }

        private String[] getInfo(SAXParseException spe)
        {
			JoinPoint joinPoint = null;
			try
			{
				if(BaseTracingAspect.ajc$if$2baad72c())
				{
		    		com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
					if(joinPoint == null)
						joinPoint = Factory.makeJP(ajc$tjp_3, this, this, spe);
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}

				String result[] = {
	                m_xmlStreamName, Integer.toString(spe.getLineNumber()), Integer.toString(spe.getColumnNumber()), spe.getMessage()
	            };

				if(BaseTracingAspect.ajc$if$2baad72c())
				{
		    		com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
					if(joinPoint == null)
						joinPoint = Factory.makeJP(ajc$tjp_3, this, this, spe);
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
				}

	            return result;
			}
			catch(Throwable e)
			{
				if(BaseTracingAspect.ajc$if$2baad72c())
				{
					com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
					if(joinPoint == null)
						joinPoint = Factory.makeJP(ajc$tjp_3, this, this, spe);
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
				}
				throw e;
			}
        }

        /**
         * A null stream name is stored as "-", so the first element of every getInfo result is
         * non-null.
         */
        private DTDErrorHandler(String xmlStreamName)
        {
			JoinPoint joinPoint = null;
			try
			{
				if(BaseTracingAspect.ajc$if$2baad72c())
				{
		    		com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
					if(joinPoint == null)
						joinPoint = Factory.makeJP(ajc$tjp_4, this, this, xmlStreamName);
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}

				m_xmlStreamName = xmlStreamName != null ? xmlStreamName : "-";

				if(BaseTracingAspect.ajc$if$2baad72c())
				{
		    		com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
					if(joinPoint == null)
						joinPoint = Factory.makeJP(ajc$tjp_4, this, this, xmlStreamName);
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
				}
			}
			catch(Throwable e)
			{
				if(BaseTracingAspect.ajc$if$2baad72c())
				{
					com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
					if(joinPoint == null)
						joinPoint = Factory.makeJP(ajc$tjp_4, this, this, xmlStreamName);
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
				}
				throw e;
			}
        }
        /**
         * Descriptors for this nested class's own members, set by its own ajc$preClinit. Inside
         * this class they hide XMLUtil's fields of the same names.
         */
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;
        private static JoinPoint.StaticPart ajc$tjp_2;
        private static JoinPoint.StaticPart ajc$tjp_3;
        private static JoinPoint.StaticPart ajc$tjp_4;

        
        /**
         * Stream label placed first in every getInfo array; set once in the constructor and never
         * changed.
         */
        private String m_xmlStreamName;
        
        static
        {
        	ajc$preClinit();
        }

		/**
		 * Same scheme as XMLUtil's initializer, but bound to DTDErrorHandler with five entries:
		 * warning, error, fatalError, getInfo and the constructor.
		 */
		private static void ajc$preClinit() {
			Factory factory = new Factory("XMLUtil.java", DTDErrorHandler.class);
			ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "warning", "com.seldevia.fc.client.search.impl.util.XMLUtil$DTDErrorHandler", "org.xml.sax.SAXParseException", "spe", "org.xml.sax.SAXException", "void"), 471);
			ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "error", "com.seldevia.fc.client.search.impl.util.XMLUtil$DTDErrorHandler", "org.xml.sax.SAXParseException", "spe", "org.xml.sax.SAXException", "void"), 479);
			ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "fatalError", "com.seldevia.fc.client.search.impl.util.XMLUtil$DTDErrorHandler", "org.xml.sax.SAXParseException", "spe", "org.xml.sax.SAXException", "void"), 488);
			ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getInfo", "com.seldevia.fc.client.search.impl.util.XMLUtil$DTDErrorHandler", "org.xml.sax.SAXParseException", "spe", "", "[Ljava.lang.String;"), 493);
			ajc$tjp_4 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.search.impl.util.XMLUtil$DTDErrorHandler", "java.lang.String", "xmlStreamName", ""), 466);
		}
    }


    /**
     * Resolver installed by enableDTDValidation for validating parses when both a DTD id and DTD
     * content were supplied; it replaces the empty-content resolver that read installs first.
     */
    private static class DTDEntityResolver
        implements EntityResolver
    {

        // Serves the configured DTD content for its public id; other entities resolve to empty content.
        public InputSource resolveEntity(String publicId, String systemId)
            throws SAXException, IOException
        {
			JoinPoint joinPoint = null;
			try
			{
				if(BaseTracingAspect.ajc$if$2baad72c())
				{
		    		com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
					if(joinPoint == null)
						joinPoint = Factory.makeJP(ajc$tjp_0, this, this, publicId, systemId);
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}

				// Matches on the public id only, by exact equality, and ignores the system id. A
				// DOCTYPE with only a system id arrives with a null publicId and gets an empty
				// reader. A new StringReader is made on every call, so repeated resolutions each
				// read the content from its start.
				InputSource inputSource = m_dtdId.equals(publicId) ? new InputSource(new StringReader(m_dtdContent)) : new InputSource(new StringReader(""));

				if(BaseTracingAspect.ajc$if$2baad72c())
				{
		        	com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
					if(joinPoint == null)
						joinPoint = Factory.makeJP(ajc$tjp_0, this, this, publicId, systemId);
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(inputSource, joinPoint);
				}

	            return inputSource;
			}
			catch(Throwable e)
			{
				if(BaseTracingAspect.ajc$if$2baad72c())
				{
					com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
					if(joinPoint == null)
						joinPoint = Factory.makeJP(ajc$tjp_0, this, this, publicId, systemId);
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
				}
				throw e;
			}
        }

        /**
         * Requires non-null dtdId and dtdContent. enableDTDValidation only constructs it when both
         * are non-null, and the assert rechecks this when assertions are on, since resolveEntity
         * calls equals on m_dtdId.
         */
        private DTDEntityResolver(String dtdId, String dtdContent)
        {
			JoinPoint joinPoint = null;
			try
			{
				if(BaseTracingAspect.ajc$if$2baad72c())
				{
		        	com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
					if(joinPoint == null)
						joinPoint = Factory.makeJP(ajc$tjp_1, this, this, dtdId, dtdContent);
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}

				if(!$assertionsDisabled && (dtdId == null || dtdContent == null))
	                throw new AssertionError();
	            // Stored once and never changed, so one resolver always serves the same DTD for
	            // the whole parse.
	            m_dtdId = dtdId;
	            m_dtdContent = dtdContent;

				if(BaseTracingAspect.ajc$if$2baad72c())
				{
			    	com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
					if(joinPoint == null)
						joinPoint = Factory.makeJP(ajc$tjp_1, this, this, dtdId, dtdContent);
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
				}
			}
			catch(Throwable e)
			{
				if(BaseTracingAspect.ajc$if$2baad72c())
				{
					com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
					if(joinPoint == null)
						joinPoint = Factory.makeJP(ajc$tjp_1, this, this, dtdId, dtdContent);
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
				}
				throw e;
			}
        }
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;
        
        /**
         * Public id that each resolution request is compared against, paired with the DTD text
         * returned for it.
         */
        private String m_dtdId;
        private String m_dtdContent;
        
        static
        {
            ajc$preClinit();
        }

		/**
		 * Fills the two descriptors for this nested class, one for resolveEntity and one for the
		 * constructor.
		 */
		private static void ajc$preClinit() {
			Factory factory = new Factory("XMLUtil.java", DTDEntityResolver.class);
			ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resolveEntity", "com.seldevia.fc.client.search.impl.util.XMLUtil$DTDEntityResolver", "java.lang.String:java.lang.String", "publicId:systemId", "org.xml.sax.SAXException:java.io.IOException", "org.xml.sax.InputSource"), 521);
			ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.search.impl.util.XMLUtil$DTDEntityResolver", "java.lang.String:java.lang.String", "dtdId:dtdContent", ""), 514);
		}
    }

}
