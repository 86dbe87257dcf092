/*
 * Implements the Base64Data document over the XMLBeans store. The outer class manages a Base64Data
 * root element in the DSS core namespace. The nested Base64DataImpl extends a base64 binary
 * holder, so the base64 content is handled by the inherited holder and this class adds only the
 * unqualified MimeType attribute. Every accessor locks the store monitor and checks attachment.
 * Setters reuse an existing node and create one only when it is absent.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaBase64HolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import schema.core._0._1.dss.tc.names.oasis.Base64DataDocument;

/**
 * A document containing one Base64Data(@urn:oasis:names:tc:dss:1.0:core:schema) element.
 *
 * This is a complex type.
 */
public class Base64DataDocumentImpl extends XmlComplexContentImpl implements Base64DataDocument
{
    
    public Base64DataDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Root element name in the DSS core namespace, shared by all three accessors.
     */
    private static final QName BASE64DATA$0 =
        new QName("urn:oasis:names:tc:dss:1.0:core:schema", "Base64Data");
    
    
    /**
     * Gets the "Base64Data" element
     */
    public Base64Data getBase64Data()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Base64Data target = null;
            // Returns the first Base64Data child, at index 0, or null when the document has none.
            target = (Base64Data)get_store().find_element_user(BASE64DATA$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Base64Data" element
     */
    public void setBase64Data(Base64Data base64Data)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Base64Data target = null;
            // Find-or-create: overwrites the existing element in place and appends a new one only
            // when absent.
            target = (Base64Data)get_store().find_element_user(BASE64DATA$0, 0);
            if (target == null)
            {
                target = (Base64Data)get_store().add_element_user(BASE64DATA$0);
            }
            target.set(base64Data);
        }
    }
    
    /**
     * Appends and returns a new empty "Base64Data" element
     */
    public Base64Data addNewBase64Data()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Base64Data target = null;
            // Appends without checking for an existing Base64Data element, unlike setBase64Data.
            target = (Base64Data)get_store().add_element_user(BASE64DATA$0);
            return target;
        }
    }
    /**
     * An XML Base64Data(@urn:oasis:names:tc:dss:1.0:core:schema).
     *
     * This is a complex type.
     */
    public static class Base64DataImpl extends JavaBase64HolderEx implements Base64Data
    {
        
        /**
         * The public constructor fixes the holder's flag to true. The protected constructor below
         * lets subclasses pass their own value.
         */
        public Base64DataImpl(SchemaType sType)
        {
            super(sType, true);
        }
        
        protected Base64DataImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
        
        /**
         * The empty namespace means only an unqualified MimeType attribute matches.
         */
        private static final QName MIMETYPE$0 =
            new QName("", "MimeType");
        
        
        /**
         * Gets the "MimeType" attribute
         */
        public java.lang.String getMimeType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // An absent attribute gives null, which keeps it apart from an empty MimeType
                // value.
                target = (SimpleValue)get_store().find_attribute_user(MIMETYPE$0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "MimeType" attribute
         */
        public XmlString xgetMimeType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Returns the attribute node as XmlString, or null. Nothing is created by reading.
                target = (XmlString)get_store().find_attribute_user(MIMETYPE$0);
                return target;
            }
        }
        
        /**
         * True if has "MimeType" attribute
         */
        public boolean isSetMimeType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True whenever the attribute node exists, whatever its value, including an empty
                // one.
                return get_store().find_attribute_user(MIMETYPE$0) != null;
            }
        }
        
        /**
         * Sets the "MimeType" attribute
         */
        public void setMimeType(java.lang.String mimeType)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create keeps a single MimeType attribute and adds it only when it is
                // missing.
                target = (SimpleValue)get_store().find_attribute_user(MIMETYPE$0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(MIMETYPE$0);
                }
                target.setStringValue(mimeType);
            }
        }
        
        /**
         * Sets (as xml) the "MimeType" attribute
         */
        public void xsetMimeType(XmlString mimeType)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_attribute_user(MIMETYPE$0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_attribute_user(MIMETYPE$0);
                }
                // Assigns the given XmlString's value to the node that was found or just created.
                target.set(mimeType);
            }
        }
        
        /**
         * Unsets the "MimeType" attribute
         */
        public void unsetMimeType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the attribute. getMimeType then returns null and isSetMimeType returns
                // false.
                get_store().remove_attribute(MIMETYPE$0);
            }
        }
    }
}
