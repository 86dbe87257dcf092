/*
 * Binds a document whose root child is TransformedData and, in the nested class, that element's
 * children: an XML-DSig Transforms element and a DSS Base64Data element. TransformedDataImpl
 * extends DocumentBaseTypeImpl rather than XmlComplexContentImpl directly. All accessors lock
 * monitor(), call check_orphaned(), and address children by QName through get_store(). Getters
 * return the first match or null, setters overwrite the first match or add one when absent, and
 * addNew methods always append. Transforms has isSet and unset methods, while Base64Data has
 * neither.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.w3.www._2000._09.xmldsig.TransformsType;

import schema.core._0._1.dss.tc.names.oasis.Base64DataDocument;
import schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument;

/**
 * An XML TransformedData(@urn:oasis:names:tc:dss:1.0:core:schema).
 *
 * This is a complex type.
 */
public class TransformedDataDocumentImpl extends XmlComplexContentImpl implements TransformedDataDocument
{
    
    public TransformedDataDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Matches only a TransformedData child in the DSS core namespace.
     */
    private static final QName TRANSFORMEDDATA$0 = 
            new QName("urn:oasis:names:tc:dss:1.0:core:schema", "TransformedData");
    
    
    /**
     * Gets the "TransformedData" element
     */
    @Override
    public TransformedDataDocument.TransformedData getTransformedData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TransformedDataDocument.TransformedData target = null;
            // Returns the first TransformedData child, or null when the document has none.
            target = (TransformedDataDocument.TransformedData)get_store().find_element_user(TRANSFORMEDDATA$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "TransformedData" element
     */
    @Override
    public void setTransformedData(TransformedDataDocument.TransformedData transformedData)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TransformedDataDocument.TransformedData target = null;
            // Find-or-add keeps a single element across repeated set calls, and set() then copies
            // the argument's content into it.
            target = (TransformedDataDocument.TransformedData)get_store().find_element_user(TRANSFORMEDDATA$0, 0);
            if (target == null)
            {
                target = (TransformedDataDocument.TransformedData)get_store().add_element_user(TRANSFORMEDDATA$0);
            }
            target.set(transformedData);
        }
    }
    
    /**
     * Appends and returns a new empty "TransformedData" element
     */
    @Override
    public TransformedDataDocument.TransformedData addNewTransformedData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TransformedDataDocument.TransformedData target = null;
            // Always appends: calling this after setTransformedData leaves two TransformedData
            // children, and the getter returns the first.
            target = (TransformedDataDocument.TransformedData)get_store().add_element_user(TRANSFORMEDDATA$0);
            return target;
        }
    }
    /**
     * An XML TransformedData(@urn:oasis:names:tc:dss:1.0:core:schema).
     *
     * This is a complex type.
     */
    public static class TransformedDataImpl extends DocumentBaseTypeImpl implements TransformedDataDocument.TransformedData
    {
        
        public TransformedDataImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Transforms is matched in the XML-DSig namespace and Base64Data in the DSS core
         * namespace, so a Transforms element in the DSS namespace would not be found.
         */
        private static final QName TRANSFORMS$0 = 
                new QName("http://www.w3.org/2000/09/xmldsig#", "Transforms");
        private static final QName BASE64DATA$2 = 
                new QName("urn:oasis:names:tc:dss:1.0:core:schema", "Base64Data");
        
        
        /**
         * Gets the "Transforms" element
         */
        @Override
        public TransformsType getTransforms()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TransformsType target = null;
                // Returns the first Transforms child, or null when there is none.
                target = (TransformsType)get_store().find_element_user(TRANSFORMS$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Transforms" element
         */
        @Override
        public boolean isSetTransforms()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for one or more Transforms children.
                return get_store().count_elements(TRANSFORMS$0) != 0;
            }
        }
        
        /**
         * Sets the "Transforms" element
         */
        @Override
        public void setTransforms(TransformsType transforms)
        {
            synchronized (monitor())
            {
                check_orphaned();
                TransformsType target = null;
                // Reuses the first Transforms child if present and appends one only when absent,
                // then copies the argument's content into it.
                target = (TransformsType)get_store().find_element_user(TRANSFORMS$0, 0);
                if (target == null)
                {
                    target = (TransformsType)get_store().add_element_user(TRANSFORMS$0);
                }
                target.set(transforms);
            }
        }
        
        /**
         * Appends and returns a new empty "Transforms" element
         */
        @Override
        public TransformsType addNewTransforms()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TransformsType target = null;
                // Always appends, even when a Transforms child already exists.
                target = (TransformsType)get_store().add_element_user(TRANSFORMS$0);
                return target;
            }
        }
        
        /**
         * Unsets the "Transforms" element
         */
        @Override
        public void unsetTransforms()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first Transforms child, so any appended after it stay in place.
                get_store().remove_element(TRANSFORMS$0, 0);
            }
        }
        
        /**
         * Gets the "Base64Data" element
         */
        @Override
        public Base64DataDocument.Base64Data getBase64Data()
        {
            synchronized (monitor())
            {
                check_orphaned();
                Base64DataDocument.Base64Data target = null;
                // Returns the first Base64Data child or null; with no isSet method here, a null
                // check on this result is the way to test for presence.
                target = (Base64DataDocument.Base64Data)get_store().find_element_user(BASE64DATA$2, 0);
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
        @Override
        public void setBase64Data(Base64DataDocument.Base64Data base64Data)
        {
            synchronized (monitor())
            {
                check_orphaned();
                Base64DataDocument.Base64Data target = null;
                // Find-or-add on Base64Data: the first existing child is overwritten, otherwise a
                // new one is appended and then filled.
                target = (Base64DataDocument.Base64Data)get_store().find_element_user(BASE64DATA$2, 0);
                if (target == null)
                {
                    target = (Base64DataDocument.Base64Data)get_store().add_element_user(BASE64DATA$2);
                }
                target.set(base64Data);
            }
        }
        
        /**
         * Appends and returns a new empty "Base64Data" element
         */
        @Override
        public Base64DataDocument.Base64Data addNewBase64Data()
        {
            synchronized (monitor())
            {
                check_orphaned();
                Base64DataDocument.Base64Data target = null;
                // Always appends a new empty Base64Data element, and there is no unset to remove
                // one afterwards.
                target = (Base64DataDocument.Base64Data)get_store().add_element_user(BASE64DATA$2);
                return target;
            }
        }
    }
}
