/*
 * Wraps an XML document whose root element, SignatureReason in the DRARIFEN profile namespace,
 * holds a string. The plain accessors read and write its text, while the x-prefixed pair work on
 * the typed XmlString node. All of them lock the monitor and check that the object is still
 * attached before touching the store.
 */
package drarifen.profiles._0._1.dss.tc.names.oasis.impl;

import drarifen.profiles._0._1.dss.tc.names.oasis.SignatureReasonDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class SignatureReasonDocumentImpl extends XmlComplexContentImpl implements SignatureReasonDocument
{
    
    public SignatureReasonDocumentImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * Every accessor uses this name to locate or create the element.
     */
    private static final QName SIGNATUREREASON$0 = new QName("urn:oasis:names:tc:dss:1.0:profiles:DRARIFEN", "SignatureReason");
    
    public String getSignatureReason() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SIGNATUREREASON$0, 0);
            // An absent element yields null rather than an empty string.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    public XmlString xgetSignatureReason() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SIGNATUREREASON$0, 0);
            // Returns the store's result directly, so this is null when the element is missing.
            return target;
        }
    }
    
    public void setSignatureReason(String signatureReason) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SIGNATUREREASON$0, 0);
            // Creates the element only on the first write; later calls replace its text.
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(SIGNATUREREASON$0);
            }
            target.setStringValue(signatureReason);
        }
    }
    
    public void xsetSignatureReason(XmlString signatureReason) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SIGNATUREREASON$0, 0);
            if (target == null) {
                target = (XmlString)get_store().add_element_user(SIGNATUREREASON$0);
            }
            // Makes the stored element match the value of the given node, as XmlObject.set does,
            // instead of inserting the argument itself into the tree.
            target.set(signatureReason);
        }
    }
}
