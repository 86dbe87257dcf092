/*
 * Extends the Xerces XMLSerializer so that markup before the root element is held back and written
 * on request. Comments and processing instructions that arrive while no element is open are queued
 * in two vectors, split by whether serializePreRoot has been called yet. serializePreDocType and
 * serializePreRoot later print the queued text unescaped and clear it. Element starts pass through
 * the extractNamespaces and handlePrefixes hooks before reaching the base class, and the
 * five-argument startElement can filter out attributes that the DTD defaulted.
 */
package com.seldevia.xml.common;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.xerces.xni.XMLAttributes;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * The served Xerces XML serializer, with the hooks that the configured output needs:
 * processing instructions and comments before the root element are kept, those before the
 * DOCTYPE apart from the others, until serializePreDocType and serializePreRoot write them;
 * namespace declarations go through extractNamespaces and handlePrefixes before an element
 * starts; and an element can be written with only the attributes that its document specified.
 */
public class DfApacheXMLSerializer extends XMLSerializer {
    /** Text before the root element while no DOCTYPE has been written yet. */
    protected Vector _preDocType = new Vector();

    /** Text before the root element once the DOCTYPE is out. */
    protected Vector _preRoot = new Vector();

    /**
     * Turned false only by serializePreRoot; until then all held-back text goes to _preDocType.
     */
    protected boolean _isPreDocType = true;

    /** True when the serializer writes a document exported from the repository. */
    protected boolean m_outboundMode = false;

    public DfApacheXMLSerializer() {
    }

    public DfApacheXMLSerializer(OutputFormat format) {
        super(format);
    }

    public DfApacheXMLSerializer(Writer writer, OutputFormat format) {
        super(writer, format);
    }

    public DfApacheXMLSerializer(OutputStream output, OutputFormat format) {
        super(output, format);
    }

    /**
     * The attributes to write, after the namespace declarations are taken out of them; this
     * class takes none out.
     */
    protected Attributes extractNamespaces(Attributes attrs) throws SAXException {
        return attrs;
    }

    /**
     * Called with the namespace URI to prefix table before an element starts; the declarations
     * left in it are written on the element.
     */
    public void handlePrefixes(Hashtable _prefixes) throws IOException {
    }

    public void startElement(String namespaceURI, String localName, String rawName, Attributes attrs)
            throws SAXException {
        // The hooks run in this order: namespaces are extracted first, then the inherited
        // _prefixes table is offered to handlePrefixes, and the base class gets the extracted
        // attributes.
        Attributes extracted = extractNamespaces(attrs);
        try {
            handlePrefixes(_prefixes);
        } catch (IOException e) {
            // startElement may throw only SAXException, so the IOException from handlePrefixes is
            // wrapped.
            throw new SAXException(e);
        }
        super.startElement(namespaceURI, localName, rawName, extracted);
    }

    /**
     * Starts an element with only the attributes that xercesAttrs reports as specified in the
     * document, leaving out those that its DTD defaulted; with no xercesAttrs, with all.
     */
    public void startElement(String namespaceURI, String localName, String rawName, Attributes attrs,
            XMLAttributes xercesAttrs) throws SAXException {
        // With attributes a and b where xercesAttrs marks b as defaulted, only a is written; an
        // attribute that xercesAttrs does not know (index -1) is kept.
        if (xercesAttrs != null && attrs != null) {
            AttributesImpl specified = new AttributesImpl();
            for (int i = 0; i < attrs.getLength(); i++) {
                int index = xercesAttrs.getIndex(attrs.getQName(i));
                if (index == -1 || xercesAttrs.isSpecified(index))
                    specified.addAttribute(attrs.getURI(i), attrs.getLocalName(i), attrs.getQName(i),
                            attrs.getType(i), attrs.getValue(i));
            }
            attrs = specified;
        }
        // Goes through the four-argument startElement, so the filtered attributes still pass the
        // namespace hooks.
        startElement(namespaceURI, localName, rawName, attrs);
    }

    public void processingInstructionIO(String target, String code) throws IOException {
        // Before the root element, and while no element is open, the instruction is queued as
        // "<?target code?>", or "<?target?>" when code is null or empty.
        if (isDocumentState())
            keepBeforeRoot("<?" + target + (code == null || code.length() == 0 ? "" : " " + code) + "?>");
        else
            super.processingInstructionIO(target, code);
    }

    public void comment(String text) throws IOException {
        if (isDocumentState()) {
            // The format's omit-comments setting is honoured here too, so an omitted comment is
            // never queued.
            if (!_format.getOmitComments())
                keepBeforeRoot("<!--" + text + "-->");
        } else
            super.comment(text);
    }

    /**
     * The target list depends on the flag at the moment of the call, so the order relative to
     * serializePreRoot decides where the text goes.
     */
    private void keepBeforeRoot(String text) {
        (_isPreDocType ? _preDocType : _preRoot).addElement(text);
    }

    /**
     * Writes the text kept before the DOCTYPE, one line each, and forgets it.
     */
    public void serializePreDocType() throws IOException {
        for (int i = 0; i < _preDocType.size(); i++) {
            // printText with unescaped true writes the queued markup as-is, without escaping it as
            // character data.
            printText((String) _preDocType.elementAt(i), true, true);
            _printer.breakLine();
        }
        // Clearing the queue means a second call writes nothing.
        _preDocType.removeAllElements();
    }

    /**
     * Writes all the text kept before the root element, one line each, and forgets it.
     */
    public void serializePreRoot() throws IOException {
        // The pre-DOCTYPE text is written first, and only then is the flag turned, so text queued
        // after this call goes to _preRoot.
        serializePreDocType();
        _isPreDocType = false;
        for (int i = 0; i < _preRoot.size(); i++) {
            printText((String) _preRoot.elementAt(i), true, true);
            _printer.breakLine();
        }
        _preRoot.removeAllElements();
    }
}
