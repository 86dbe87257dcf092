/*
 * Binds a document whose root child is TransformedDocument and, in the nested class, that
 * element's Document child and its WhichReference attribute, an integer exposed as a BigInteger or
 * an XmlInteger. Accessors lock monitor(), call check_orphaned(), and reach content through
 * get_store(). The Document child is found by element lookup at index 0, and the attribute through
 * find_attribute_user and add_attribute_user. Setters reuse what they find and create it only when
 * absent, while addNewDocument always appends a new element.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import schema.core._0._1.dss.tc.names.oasis.DocumentType;
import schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1;

/**
 * An XML TransformedDocument(@urn:oasis:names:tc:dss:1.0:core:schema).
 *
 * This is a complex type.
 */
public class TransformedDocumentDocument1Impl extends XmlComplexContentImpl implements TransformedDocumentDocument1
{
    
    public TransformedDocumentDocument1Impl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Matches only a TransformedDocument child in the DSS core namespace.
     */
    private static final QName TRANSFORMEDDOCUMENT$0 = 
            new QName("urn:oasis:names:tc:dss:1.0:core:schema", "TransformedDocument");
    
    
    /**
     * Gets the "TransformedDocument" element
     */
    @Override
    public TransformedDocumentDocument1.TransformedDocument getTransformedDocument()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TransformedDocumentDocument1.TransformedDocument target = null;
            // Returns the first TransformedDocument child, or null when the document has none.
            target = (TransformedDocumentDocument1.TransformedDocument)get_store().find_element_user(TRANSFORMEDDOCUMENT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "TransformedDocument" element
     */
    @Override
    public void setTransformedDocument(TransformedDocumentDocument1.TransformedDocument transformedDocument)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TransformedDocumentDocument1.TransformedDocument target = null;
            // Find-or-add, so repeated set calls overwrite one TransformedDocument element instead
            // of adding more.
            target = (TransformedDocumentDocument1.TransformedDocument)get_store().find_element_user(TRANSFORMEDDOCUMENT$0, 0);
            if (target == null)
            {
                target = (TransformedDocumentDocument1.TransformedDocument)get_store().add_element_user(TRANSFORMEDDOCUMENT$0);
            }
            target.set(transformedDocument);
        }
    }
    
    /**
     * Appends and returns a new empty "TransformedDocument" element
     */
    @Override
    public TransformedDocumentDocument1.TransformedDocument addNewTransformedDocument()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TransformedDocumentDocument1.TransformedDocument target = null;
            // Always appends: after setTransformedDocument this leaves two children, and the
            // getter still returns the first.
            target = (TransformedDocumentDocument1.TransformedDocument)get_store().add_element_user(TRANSFORMEDDOCUMENT$0);
            return target;
        }
    }
    /**
     * An XML TransformedDocument(@urn:oasis:names:tc:dss:1.0:core:schema).
     *
     * This is a complex type.
     */
    public static class TransformedDocumentImpl extends XmlComplexContentImpl implements TransformedDocumentDocument1.TransformedDocument
    {
        
        public TransformedDocumentImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Document is an element in the DSS core namespace, while WhichReference is an attribute
         * with an empty namespace URI.
         */
        private static final QName DOCUMENT$0 = 
                new QName("urn:oasis:names:tc:dss:1.0:core:schema", "Document");
        /**
         * The empty namespace URI matches an unqualified WhichReference attribute on the element,
         * not one qualified with the DSS namespace.
         */
        private static final QName WHICHREFERENCE$2 = 
                new QName("", "WhichReference");
        
        
        /**
         * Gets the "Document" element
         */
        @Override
        public DocumentType getDocument()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DocumentType target = null;
                // Returns the first Document child, or null when there is none.
                target = (DocumentType)get_store().find_element_user(DOCUMENT$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "Document" element
         */
        @Override
        public void setDocument(DocumentType document)
        {
            synchronized (monitor())
            {
                check_orphaned();
                DocumentType target = null;
                // Reuses the first Document child or appends one, then copies the argument's
                // content into it.
                target = (DocumentType)get_store().find_element_user(DOCUMENT$0, 0);
                if (target == null)
                {
                    target = (DocumentType)get_store().add_element_user(DOCUMENT$0);
                }
                target.set(document);
            }
        }
        
        /**
         * Appends and returns a new empty "Document" element
         */
        @Override
        public DocumentType addNewDocument()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DocumentType target = null;
                // Always appends a new empty Document element, even when one exists.
                target = (DocumentType)get_store().add_element_user(DOCUMENT$0);
                return target;
            }
        }
        
        /**
         * Gets the "WhichReference" attribute
         */
        @Override
        public BigInteger getWhichReference()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Attributes are looked up by name alone, with no index, because an element
                // carries at most one attribute of a given name.
                target = (SimpleValue)get_store().find_attribute_user(WHICHREFERENCE$2);
                if (target == null)
                {
                    return null;
                }
                // getBigIntegerValue parses the attribute text, so WhichReference="2" yields
                // BigInteger 2; an absent attribute returns null before any parsing.
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "WhichReference" attribute
         */
        @Override
        public XmlInteger xgetWhichReference()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                // Returns the XmlInteger for the attribute, or null when the attribute is absent.
                target = (XmlInteger)get_store().find_attribute_user(WHICHREFERENCE$2);
                return target;
            }
        }
        
        /**
         * Sets the "WhichReference" attribute
         */
        @Override
        public void setWhichReference(BigInteger whichReference)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-add on the attribute: the first call creates it and later calls replace
                // its value, so there is still only one WhichReference.
                target = (SimpleValue)get_store().find_attribute_user(WHICHREFERENCE$2);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(WHICHREFERENCE$2);
                }
                target.setBigIntegerValue(whichReference);
            }
        }
        
        /**
         * Sets (as xml) the "WhichReference" attribute
         */
        @Override
        public void xsetWhichReference(XmlInteger whichReference)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                // Same find-or-add as setWhichReference, then set() replaces the value with that
                // of the given XmlInteger.
                target = (XmlInteger)get_store().find_attribute_user(WHICHREFERENCE$2);
                if (target == null)
                {
                    target = (XmlInteger)get_store().add_attribute_user(WHICHREFERENCE$2);
                }
                target.set(whichReference);
            }
        }
    }
}
