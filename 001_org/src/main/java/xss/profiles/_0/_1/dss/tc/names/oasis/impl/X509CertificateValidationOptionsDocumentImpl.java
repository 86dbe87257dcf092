/*
 * Exposes the XSS X509CertificateValidationOptions element, whose content is typed as
 * CertificateTrustTreesType from a separate schema package, so the element name and its content
 * model come from different vocabularies. The getter returns the first such child or null. The
 * setter copies into the first child or appends one, and addNew always appends another. Each call
 * locks monitor() and checks that the node is still attached before using the store.
 */
package xss.profiles._0._1.dss.tc.names.oasis.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import xss.profiles._0._1.dss.tc.names.oasis.X509CertificateValidationOptionsDocument;

public class X509CertificateValidationOptionsDocumentImpl extends XmlComplexContentImpl implements X509CertificateValidationOptionsDocument {
    public X509CertificateValidationOptionsDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Lookups match on the XSS namespace for the element name, even though the content type comes
     * from the other package.
     */
    private static final QName X509CERTIFICATEVALIDATIONOPTIONS = new QName("urn:oasis:names:tc:dss:1.0:profiles:XSS", "X509CertificateValidationOptions");

    public org.solsavan.uri._2038.v1_1_1.CertificateTrustTreesType getX509CertificateValidationOptions() {
        synchronized(monitor()) {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.CertificateTrustTreesType target = null;
            target =
                (org.solsavan.uri._2038.v1_1_1.CertificateTrustTreesType)get_store().find_element_user(X509CERTIFICATEVALIDATIONOPTIONS, 0);
            if(target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Repeated calls overwrite the same first element rather than adding siblings.
     */
    public void setX509CertificateValidationOptions(org.solsavan.uri._2038.v1_1_1.CertificateTrustTreesType x509CertificateValidationOptions) {
        synchronized(monitor()) {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.CertificateTrustTreesType target = null;
            target =
                (org.solsavan.uri._2038.v1_1_1.CertificateTrustTreesType)get_store().find_element_user(X509CERTIFICATEVALIDATIONOPTIONS, 0);
            if(target == null) {
                target =
                    (org.solsavan.uri._2038.v1_1_1.CertificateTrustTreesType)get_store().add_element_user(X509CERTIFICATEVALIDATIONOPTIONS);
            }
            target.set(x509CertificateValidationOptions);
        }
    }

    /**
     * Unlike the setter, this adds a new element on every call, even when one already exists.
     */
    public org.solsavan.uri._2038.v1_1_1.CertificateTrustTreesType addNewX509CertificateValidationOptions() {
        synchronized(monitor()) {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.CertificateTrustTreesType target = null;
            target =
                (org.solsavan.uri._2038.v1_1_1.CertificateTrustTreesType)get_store().add_element_user(X509CERTIFICATEVALIDATIONOPTIONS);
            return target;
        }
    }
}
