/*
 * Exposes the single Issuer child of a SAML 2.0 assertion-namespace document as a NameIDType held
 * in an XMLBeans store. get returns the first Issuer or null, set finds or creates it and
 * overwrites it, and addNew appends a fresh one. Each call holds the monitor and checks that the
 * object is still attached.
 */
package assertion._0._2.saml.tc.names.oasis.impl;

import assertion._0._2.saml.tc.names.oasis.IssuerDocument;
import assertion._0._2.saml.tc.names.oasis.NameIDType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML Issuer(@urn:oasis:names:tc:SAML:2.0:assertion).
 *
 * This is a complex type.
 */
public class IssuerDocumentImpl extends XmlComplexContentImpl implements IssuerDocument {
    public IssuerDocumentImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName ISSUER$0 = new QName("urn:oasis:names:tc:SAML:2.0:assertion", "Issuer");

    /**
     * Gets the "Issuer" element
     */
    @Override
    public NameIDType getIssuer() {
        synchronized (monitor()) {
            check_orphaned();
            NameIDType target = null;
            target = (NameIDType) get_store().find_element_user(ISSUER$0, 0);
            // Null means no Issuer is present.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "Issuer" element
     */
    @Override
    public void setIssuer(NameIDType issuer) {
        synchronized (monitor()) {
            check_orphaned();
            NameIDType target = null;
            target = (NameIDType) get_store().find_element_user(ISSUER$0, 0);
            // The Issuer is created only when missing, so set fills an empty document and
            // afterwards overwrites the same Issuer.
            if (target == null) {
                target = (NameIDType) get_store().add_element_user(ISSUER$0);
            }
            target.set(issuer);
        }
    }

    /**
     * Appends and returns a new empty "Issuer" element
     */
    @Override
    public NameIDType addNewIssuer() {
        synchronized (monitor()) {
            check_orphaned();
            NameIDType target = null;
            // Appends even if an Issuer exists; set and get only ever use the first.
            target = (NameIDType) get_store().add_element_user(ISSUER$0);
            return target;
        }
    }
}
