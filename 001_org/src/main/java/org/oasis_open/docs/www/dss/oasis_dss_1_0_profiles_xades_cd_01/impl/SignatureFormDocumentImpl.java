/*
 * Wraps a document around one SignatureForm element whose content is an anyURI, exposing it both
 * as a plain String and as an XmlAnyURI object. All four accessors take the object's monitor,
 * check that it is still attached, then look up the first element named by SIGNATUREFORM$0 in the
 * store. The setters create that element when it is missing and otherwise overwrite the first one;
 * the getters never create it.
 */
package org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.SignatureFormDocument;

/**
 * A document containing one @link{SignatureForm} element.
 */
public class SignatureFormDocumentImpl extends XmlComplexContentImpl implements SignatureFormDocument
{
    public SignatureFormDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    private static final QName SIGNATUREFORM$0 = new QName(
        "http://www.docs.oasis-open.org/dss/oasis-dss-1.0-profiles-XAdES-cd-01#", "SignatureForm");

    /**
     * Gets the "SignatureForm" element
     */
    public String getSignatureForm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(SIGNATUREFORM$0, 0);
            if (target == null)
            {
                return null;
            }
            // Reads the element's text through SimpleValue; a missing element yields null, not an
            // empty string.
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "SignatureForm" element
     */
    public XmlAnyURI xgetSignatureForm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlAnyURI target = null;
            target = (XmlAnyURI) get_store().find_element_user(SIGNATUREFORM$0, 0);
            // Unlike getSignatureForm there is no null branch: the raw store result, possibly
            // null, is returned as the typed XML value.
            return target;
        }
    }

    /**
     * Sets the "SignatureForm" element
     */
    public void setSignatureForm(String signatureForm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(SIGNATUREFORM$0, 0);
            if (target == null)
            {
                target = (SimpleValue) get_store().add_element_user(SIGNATUREFORM$0);
            }
            // A missing element is appended first, so a single call on an empty document leaves
            // exactly one SignatureForm.
            target.setStringValue(signatureForm);
        }
    }

    /**
     * Sets (as xml) the "SignatureForm" element
     */
    public void xsetSignatureForm(XmlAnyURI signatureForm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlAnyURI target = null;
            target = (XmlAnyURI) get_store().find_element_user(SIGNATUREFORM$0, 0);
            if (target == null)
            {
                target = (XmlAnyURI) get_store().add_element_user(SIGNATUREFORM$0);
            }
            // Same find-or-append step as setSignatureForm, but the value comes from another
            // XmlAnyURI through set instead of from text.
            target.set(signatureForm);
        }
    }
}
