/*
 * Wraps an XML document whose root element, ReturnSignatureReason in the DRARIFEN profile
 * namespace, is exposed as an untyped XmlObject. Each accessor locks the shared monitor and checks
 * that the object is still attached to its store. It then finds or creates the child element
 * there.
 */
package drarifen.profiles._0._1.dss.tc.names.oasis.impl;

import drarifen.profiles._0._1.dss.tc.names.oasis.ReturnSignatureReasonDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ReturnSignatureReasonDocumentImpl extends XmlComplexContentImpl implements ReturnSignatureReasonDocument
{
    
    public ReturnSignatureReasonDocumentImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * Every lookup and insert keys on this qualified name.
     */
    private static final QName RETURNSIGNATUREREASON$0 = new QName("urn:oasis:names:tc:dss:1.0:profiles:DRARIFEN", "ReturnSignatureReason");
    
    public XmlObject getReturnSignatureReason() {
        synchronized (monitor()) {
            check_orphaned();
            XmlObject target = null;
            // Index 0 asks for the first matching element, and the store yields null when there is
            // none.
            target = (XmlObject)get_store().find_element_user(RETURNSIGNATUREREASON$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    public void setReturnSignatureReason(XmlObject returnSignatureReason) {
        synchronized (monitor()) {
            check_orphaned();
            XmlObject target = null;
            target = (XmlObject)get_store().find_element_user(RETURNSIGNATUREREASON$0, 0);
            // Reuses an existing element, so repeated sets overwrite it instead of adding another.
            if (target == null) {
                target = (XmlObject)get_store().add_element_user(RETURNSIGNATUREREASON$0);
            }
            target.set(returnSignatureReason);
        }
    }
    
    public XmlObject addNewReturnSignatureReason() {
        synchronized (monitor()) {
            check_orphaned();
            XmlObject target = null;
            // Always appends a new element, even when one already exists, unlike the setter.
            target = (XmlObject)get_store().add_element_user(RETURNSIGNATUREREASON$0);
            return target;
        }
    }
}
