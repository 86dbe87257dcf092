/*
 * Binds one complex type of the DSS core schema to Java accessors over an XMLBeans store, adding
 * four child elements to what the base type already provides: an InlineXML element, a base64 byte
 * payload, an escaped-XML string and a Base64Data element. Every method takes the object's
 * monitor, runs check_orphaned, then reads or writes children through get_store() by qualified
 * name. Setters overwrite the first matching child or append one when none exists, addNew methods
 * always append, and unset methods remove the first match. Nothing here keeps the four children
 * apart, so several can be present at once.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;

/**
 * An XML DocumentType(@urn:oasis:names:tc:dss:1.0:core:schema).
 *
 * This is a complex type.
 */
public class DocumentTypeImpl extends schema.core._0._1.dss.tc.names.oasis.impl.DocumentBaseTypeImpl implements schema.core._0._1.dss.tc.names.oasis.DocumentType {
    public DocumentTypeImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }

    /**
     * All four child names sit in the DSS core namespace. The store matches on namespace and local
     * name together, so a child with the same local name in another namespace is never found by
     * these accessors.
     */
    private static final javax.xml.namespace.QName INLINEXML$0 =
        new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:core:schema", "InlineXML");
    private static final javax.xml.namespace.QName BASE64XML$2 =
        new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:core:schema", "Base64XML");
    private static final javax.xml.namespace.QName ESCAPEDXML$4 =
        new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:core:schema", "EscapedXML");
    private static final javax.xml.namespace.QName BASE64DATA$6 =
        new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:core:schema", "Base64Data");

    /**
     * Gets the "InlineXML" element
     */
    public schema.core._0._1.dss.tc.names.oasis.InlineXMLType getInlineXML() {
        // The shared monitor serialises access to the underlying store across threads.
        // check_orphaned makes the call fail at once if this object is no longer attached to a
        // store, rather than reading or writing detached data.
        synchronized (monitor()) {
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.InlineXMLType target = null;
            // Index 0 selects the first InlineXML child in document order, and the result is null
            // when there is none. The object returned is the store's live child, so changes made
            // through it alter the document directly.
            target = (schema.core._0._1.dss.tc.names.oasis.InlineXMLType)get_store().find_element_user(INLINEXML$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "InlineXML" element
     */
    public boolean isSetInlineXML() {
        synchronized (monitor()) {
            check_orphaned();
            // The result is true for one or more InlineXML children. It does not say how many
            // exist, because addNewInlineXML can create extras.
            return get_store().count_elements(INLINEXML$0) != 0;
        }
    }

    /**
     * Sets the "InlineXML" element
     */
    public void setInlineXML(schema.core._0._1.dss.tc.names.oasis.InlineXMLType inlineXML) {
        synchronized (monitor()) {
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.InlineXMLType target = null;
            // Find-then-add makes the setter idempotent on element count. Calling it twice leaves
            // one InlineXML child holding the second value, whereas two addNew calls would leave
            // two children.
            target = (schema.core._0._1.dss.tc.names.oasis.InlineXMLType)get_store().find_element_user(INLINEXML$0, 0);
            if (target == null) {
                target = (schema.core._0._1.dss.tc.names.oasis.InlineXMLType)get_store().add_element_user(INLINEXML$0);
            }
            // set copies the argument's content into the stored child rather than linking the
            // argument into the document, so later edits to the argument are not reflected.
            target.set(inlineXML);
        }
    }

    /**
     * Appends and returns a new empty "InlineXML" element
     */
    public schema.core._0._1.dss.tc.names.oasis.InlineXMLType addNewInlineXML() {
        synchronized (monitor()) {
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.InlineXMLType target = null;
            // This appends without checking what is already there. For example, after setInlineXML
            // then addNewInlineXML there are two children, and getInlineXML still returns the
            // first one.
            target = (schema.core._0._1.dss.tc.names.oasis.InlineXMLType)get_store().add_element_user(INLINEXML$0);
            return target;
        }
    }

    /**
     * Unsets the "InlineXML" element
     */
    public void unsetInlineXML() {
        synchronized (monitor()) {
            check_orphaned();
            // Only the first InlineXML child is removed. After two addNew calls, one unset leaves
            // one child behind and isSetInlineXML stays true.
            get_store().remove_element(INLINEXML$0, 0);
        }
    }

    /**
     * Gets the "Base64XML" element
     */
    public byte[] getBase64XML() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BASE64XML$2, 0);
            if (target == null) {
                return null;
            }
            // getByteArrayValue decodes the element's base64 text into raw bytes. A missing
            // element gives null rather than an empty array, so callers can tell absent from
            // empty.
            return target.getByteArrayValue();
        }
    }

    /**
     * Gets (as xml) the "Base64XML" element
     */
    public org.apache.xmlbeans.XmlBase64Binary xgetBase64XML() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBase64Binary target = null;
            // Unlike getBase64XML, this returns the typed XML value itself, still in lexical form,
            // or null when the element is absent.
            target = (org.apache.xmlbeans.XmlBase64Binary)get_store().find_element_user(BASE64XML$2, 0);
            return target;
        }
    }

    /**
     * True if has "Base64XML" element
     */
    public boolean isSetBase64XML() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(BASE64XML$2) != 0;
        }
    }

    /**
     * Sets the "Base64XML" element
     */
    public void setBase64XML(byte[] base64XML) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BASE64XML$2, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BASE64XML$2);
            }
            // setByteArrayValue stores the bytes base64-encoded as the element's text.
            target.setByteArrayValue(base64XML);
        }
    }

    /**
     * Sets (as xml) the "Base64XML" element
     */
    public void xsetBase64XML(org.apache.xmlbeans.XmlBase64Binary base64XML) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBase64Binary target = null;
            target = (org.apache.xmlbeans.XmlBase64Binary)get_store().find_element_user(BASE64XML$2, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBase64Binary)get_store().add_element_user(BASE64XML$2);
            }
            // Copies the typed value into the first Base64XML child, creating that child first if
            // needed.
            target.set(base64XML);
        }
    }

    /**
     * Unsets the "Base64XML" element
     */
    public void unsetBase64XML() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(BASE64XML$2, 0);
        }
    }

    /**
     * Gets the "EscapedXML" element
     */
    public java.lang.String getEscapedXML() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ESCAPEDXML$4, 0);
            if (target == null) {
                return null;
            }
            // Returns the element's text content as a plain string, or null when the element is
            // absent.
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "EscapedXML" element
     */
    public org.apache.xmlbeans.XmlString xgetEscapedXML() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ESCAPEDXML$4, 0);
            return target;
        }
    }

    /**
     * True if has "EscapedXML" element
     */
    public boolean isSetEscapedXML() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ESCAPEDXML$4) != 0;
        }
    }

    /**
     * Sets the "EscapedXML" element
     */
    public void setEscapedXML(java.lang.String escapedXML) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ESCAPEDXML$4, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ESCAPEDXML$4);
            }
            // The string becomes the element's text content. It is not parsed as XML here.
            target.setStringValue(escapedXML);
        }
    }

    /**
     * Sets (as xml) the "EscapedXML" element
     */
    public void xsetEscapedXML(org.apache.xmlbeans.XmlString escapedXML) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ESCAPEDXML$4, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ESCAPEDXML$4);
            }
            target.set(escapedXML);
        }
    }

    /**
     * Unsets the "EscapedXML" element
     */
    public void unsetEscapedXML() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(ESCAPEDXML$4, 0);
        }
    }

    /**
     * Gets the "Base64Data" element
     */
    public schema.core._0._1.dss.tc.names.oasis.Base64DataDocument.Base64Data getBase64Data() {
        synchronized (monitor()) {
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.Base64DataDocument.Base64Data target = null;
            // Base64Data is a nested complex type, so the live child object is returned for
            // callers to edit its own content.
            target = (schema.core._0._1.dss.tc.names.oasis.Base64DataDocument.Base64Data)get_store().find_element_user(BASE64DATA$6, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "Base64Data" element
     */
    public boolean isSetBase64Data() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(BASE64DATA$6) != 0;
        }
    }

    /**
     * Sets the "Base64Data" element
     */
    public void setBase64Data(schema.core._0._1.dss.tc.names.oasis.Base64DataDocument.Base64Data base64Data) {
        synchronized (monitor()) {
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.Base64DataDocument.Base64Data target = null;
            target = (schema.core._0._1.dss.tc.names.oasis.Base64DataDocument.Base64Data)get_store().find_element_user(BASE64DATA$6, 0);
            if (target == null) {
                target = (schema.core._0._1.dss.tc.names.oasis.Base64DataDocument.Base64Data)get_store().add_element_user(BASE64DATA$6);
            }
            target.set(base64Data);
        }
    }

    /**
     * Appends and returns a new empty "Base64Data" element
     */
    public schema.core._0._1.dss.tc.names.oasis.Base64DataDocument.Base64Data addNewBase64Data() {
        synchronized (monitor()) {
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.Base64DataDocument.Base64Data target = null;
            // This also appends unconditionally, so it can add a second Base64Data next to one
            // made by setBase64Data.
            target = (schema.core._0._1.dss.tc.names.oasis.Base64DataDocument.Base64Data)get_store().add_element_user(BASE64DATA$6);
            return target;
        }
    }

    /**
     * Unsets the "Base64Data" element
     */
    public void unsetBase64Data() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first Base64Data child, if there is one.
            get_store().remove_element(BASE64DATA$6, 0);
        }
    }
}
