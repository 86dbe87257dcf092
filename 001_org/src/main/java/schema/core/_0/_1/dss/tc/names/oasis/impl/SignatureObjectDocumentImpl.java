/*
 * Wraps a document's single SignatureObject element as an XmlBeans complex-content value. Each
 * accessor locks the shared monitor and checks that the object is still attached. It then looks
 * up, appends or overwrites the child keyed by SIGNATURE_OBJECT. The getter never creates the
 * element, and set creates it only when it is absent.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import schema.core._0._1.dss.tc.names.oasis.SignatureObjectDocument;
import schema.core._0._1.dss.tc.names.oasis.SignatureObjectType;

public class SignatureObjectDocumentImpl extends XmlComplexContentImpl implements SignatureObjectDocument{
    
    /**
     * The SchemaType argument tells the XmlBeans runtime which schema type this instance stands
     * for.
     */
    public SignatureObjectDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * This name keys every store call below; a mismatch in namespace or local part makes lookups
     * miss the element.
     */
    private static final QName SIGNATURE_OBJECT = new QName("urn:oasis:names:tc:dss:1.0:core:schema", "SignatureObject");
        /**
         * Gets the "SignatureObject" element
         */
        public SignatureObjectType getSignatureObject()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SignatureObjectType target = null;
                // Index 0 picks the first matching child; null means no SignatureObject exists
                // yet.
                target = (SignatureObjectType)get_store().find_element_user(SIGNATURE_OBJECT, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "SignatureObject" element
         */
        public void setSignatureObject(SignatureObjectType signatureObject)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SignatureObjectType target = null;
                target = (SignatureObjectType)get_store().find_element_user(SIGNATURE_OBJECT, 0);
                if (target == null)
                {
                    target = (SignatureObjectType)get_store().add_element_user(SIGNATURE_OBJECT);
                }
                // The argument's content is set into the stored child, not inserted as a node
                // itself.
                target.set(signatureObject);
            }
        }
        
        /**
         * Appends and returns a new empty "SignatureObject" element
         */
        public SignatureObjectType addNewSignatureObject()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SignatureObjectType target = null;
                // Appends even if a SignatureObject exists, so a second call leaves two, and
                // getSignatureObject keeps returning the first.
                target = (SignatureObjectType)get_store().add_element_user(SIGNATURE_OBJECT);
                return target;
            }
        }
}
