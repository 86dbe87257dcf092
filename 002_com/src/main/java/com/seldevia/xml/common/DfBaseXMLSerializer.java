/*
 * Serializes XML with a few output changes layered on its Apache-based parent class. Namespace
 * declarations on an element are reported as prefix mappings and removed from its attributes,
 * except xmlns:dctm, which stays. The tilde character is printed unescaped. Text queued before the
 * doctype and before the root is printed in that order. Without indenting, a line break follows
 * only entries that begin with the dctm xml_app instruction.
 */
package com.seldevia.xml.common;

import org.apache.xml.serialize.OutputFormat;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

public class DfBaseXMLSerializer extends DfApacheXMLSerializer {
    /**
     * Prefix that forces a line break after a queued pre-doctype or pre-root entry even when
     * indenting is off.
     */
    private static final String DCTM_XML_APP_PREFIX = "<?dctm xml_app";

    public DfBaseXMLSerializer() {
    }

    public DfBaseXMLSerializer(final OutputFormat format) {
        // A null format is replaced with an "xml" output format that has no encoding set and
        // indenting off.
        super(format != null ? format : new OutputFormat("xml", null, false));
    }

    public DfBaseXMLSerializer(final Writer writer, final OutputFormat format) {
        super(writer, format);
    }

    public DfBaseXMLSerializer(final OutputStream output, final OutputFormat format) {
        super(output, format);
    }

    @Override
    protected String getEntityRef(final int ch) {
        // Returns null for every character, so no named entity reference is supplied for any
        // character.
        return null;
    }

    /**
     * Extract namespaces from the attributes.
     *
     * @param attrs
     *            The attributes.
     * @return Attributes without namespace declarations other than xmlns:dctm,
     *         or null if attrs is null.
     */
    @Override
    protected Attributes extractNamespaces(final Attributes attrs) throws SAXException {
        if (attrs == null) {
            return null;
        }

        final int length = attrs.getLength();
        // Working on a copy keeps attrs intact. Because removal runs from the end, removing index
        // i only shifts entries already visited, so attrs.getValue(i) still matches attrsOnly
        // index i.
        final AttributesImpl attrsOnly = new AttributesImpl(attrs);

        // Perform search/replacement in reverse order because once
        // the attribute qualified name is removed subsequent indices
        // are decremented by 1.
        for (int i = length - 1; i >= 0; i--) {
            final String rawName = attrsOnly.getQName(i);
            if (rawName.startsWith("xmlns")) {
                // "xmlns" has exactly five characters and is the default namespace. "xmlns:a" maps
                // prefix "a". A name such as "xmlnsx" matches neither branch and is kept.
                if (rawName.length() == 5) {
                    // xmlns="default_ns"
                    // Default namespace declaration.
                    startPrefixMapping("", attrs.getValue(i));
                    attrsOnly.removeAttribute(i);
                } else if (rawName.charAt(5) == ':') {
                    // xmlns:prefix="named_ns"
                    // Named namespace declaration.
                    startPrefixMapping(rawName.substring(6), attrs.getValue(i));
                    // The dctm namespace declaration stays in the attributes
                    if (!rawName.equals("xmlns:dctm")) {
                        attrsOnly.removeAttribute(i);
                    }
                }
            }
        }

        return attrsOnly;
    }

    @Override
    protected void printEscaped(final int ch) throws IOException {
        if (ch == '~') { // tilde is printed unescaped
            _printer.printText((char) ch);
        } else {
            super.printEscaped(ch);
        }
    }

    /**
     * Pushes buffered printer output without ending the document.
     */
    public void flush() throws IOException {
        _printer.flush();
    }

    @Override
    public void serializePreDocType() throws IOException {
        if (_preDocType != null) {
            String text;
            final int count = _preDocType.size();
            for (int i = 0; i < count; ++i) {
                text = (String) _preDocType.elementAt(i);
                printText(text, true, true);
                if (_indenting) {
                    _printer.breakLine();
                } else {
                    // When not indenting, other entries run straight into the next output.
                    if (text.startsWith(DCTM_XML_APP_PREFIX)) {
                        _printer.breakLine();
                    }
                }
            }
            // Cleared so that a later call does not print the same entries again.
            _preDocType.removeAllElements();
        }
    }

    @Override
    public void serializePreRoot() throws IOException {
        serializePreDocType();
        // Pre-doctype entries are printed first, and the flag is cleared only after they are
        // written.
        _isPreDocType = false;
        if (_preRoot != null) {
            for (int i = 0; i < _preRoot.size(); ++i) {
                printText((String) _preRoot.elementAt(i), true, true);
                if (_indenting) {
                    _printer.breakLine();
                } else {
                    if (((String) _preRoot.elementAt(i)).startsWith(DCTM_XML_APP_PREFIX)) {
                        _printer.breakLine();
                    }
                }
            }
            // Emptied after printing so that repeated calls print nothing twice.
            _preRoot.removeAllElements();
        }
    }
}
