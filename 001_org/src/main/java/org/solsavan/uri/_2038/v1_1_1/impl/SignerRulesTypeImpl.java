/*
 * Reads and writes the children of one XML element in the XMLBeans store of XmlComplexContentImpl.
 * These are a boolean ExternalSignedObjects, two QPropertiesListType children, two
 * CertificateReqType enumeration values and SignPolicyExtensions. Every accessor takes the
 * monitor() lock and calls check_orphaned() before it finds, appends, counts or removes a child by
 * one of six QName constants. Simple-valued children have two forms: plain get and set convert to
 * and from a Java boolean or Enum through SimpleValue, while xget and xset work on the XmlBoolean
 * or CertificateReqType object itself. Only ExternalSignedObjects and SignPolicyExtensions have
 * isSet and unset methods.
 */
package org.solsavan.uri._2038.v1_1_1.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.solsavan.uri._2038.v1_1_1.SignerRulesType;

/**
 * An XML SignerRulesType(@http://uri.solsavan.org/2038/v1.1.1#).
 *
 * This is a complex type.
 */
public class SignerRulesTypeImpl extends XmlComplexContentImpl implements SignerRulesType
{
	/**
     * Constructor
     *
     * @param sType
     */
    public SignerRulesTypeImpl(SchemaType sType)
    {
        // No instance fields exist; all state lives in the store behind get_store().
        super(sType);
    }

    /**
     * Each constant pairs the shared namespace URI with one child's local name, and renaming
     * either part stops the accessors from finding children already present in the XML.
     */
    private static final QName EXTERNALSIGNEDOBJECTS$0 = new QName("http://uri.solsavan.org/2038/v1.1.1#", // $NON-NLS-1$ 
            "ExternalSignedObjects"); // $NON-NLS-1$ 
    private static final QName MANDATEDSIGNEDQPROPERTIES$2 = new QName("http://uri.solsavan.org/2038/v1.1.1#", // $NON-NLS-1$ 
            "MandatedSignedQProperties"); // $NON-NLS-1$ 
    private static final QName MANDATEDUNSIGNEDQPROPERTIES$4 = new QName("http://uri.solsavan.org/2038/v1.1.1#", // $NON-NLS-1$ 
            "MandatedUnsignedQProperties"); // $NON-NLS-1$ 
    private static final QName MANDATEDCERTIFICATEREF$6 = new QName("http://uri.solsavan.org/2038/v1.1.1#", // $NON-NLS-1$ 
            "MandatedCertificateRef"); // $NON-NLS-1$ 
    private static final QName MANDATEDCERTIFICATEINFO$8 = new QName("http://uri.solsavan.org/2038/v1.1.1#", // $NON-NLS-1$ 
            "MandatedCertificateInfo"); // $NON-NLS-1$ 
    private static final QName SIGNPOLICYEXTENSIONS$10 = new QName("http://uri.solsavan.org/2038/v1.1.1#", // $NON-NLS-1$ 
            "SignPolicyExtensions"); // $NON-NLS-1$ 

    /**
     * Gets the "ExternalSignedObjects" element
     */
    public boolean getExternalSignedObjects()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The child is read as a SimpleValue so that its content can be converted to a Java
            // boolean.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(EXTERNALSIGNEDOBJECTS$0, 0);
            // An absent element reads as false, the same as an element holding false;
            // isSetExternalSignedObjects or xgetExternalSignedObjects tells the two cases apart.
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "ExternalSignedObjects" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetExternalSignedObjects()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Unlike the plain getter, this one has no default: an absent element returns null, so
            // callers must check for null before using the XmlBoolean.
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_element_user(EXTERNALSIGNEDOBJECTS$0, 0);
            return target;
        }
    }

    /**
     * True if has "ExternalSignedObjects" element
     */
    public boolean isSetExternalSignedObjects()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This is true for any count above zero, so it stays true while one or more
            // ExternalSignedObjects children exist.
            return get_store().count_elements(EXTERNALSIGNEDOBJECTS$0) != 0;
        }
    }

    /**
     * Sets the "ExternalSignedObjects" element
     */
    public void setExternalSignedObjects(boolean externalSignedObjects)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The first existing child is reused, so repeated calls replace its value; for
            // example, set(true) then set(false) leaves one element holding false.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(EXTERNALSIGNEDOBJECTS$0, 0);
            if (target == null)
            {
                // When the child is absent, one is appended before the value is written, so
                // isSetExternalSignedObjects returns true after this call.
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(EXTERNALSIGNEDOBJECTS$0);
            }
            target.setBooleanValue(externalSignedObjects);
        }
    }

    /**
     * Sets (as xml) the "ExternalSignedObjects" element
     */
    public void xsetExternalSignedObjects(org.apache.xmlbeans.XmlBoolean externalSignedObjects)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_element_user(EXTERNALSIGNEDOBJECTS$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean) get_store().add_element_user(EXTERNALSIGNEDOBJECTS$0);
            }
            // set copies the value of externalSignedObjects into the stored XmlBoolean; the
            // argument itself is not attached to the document.
            target.set(externalSignedObjects);
        }
    }

    /**
     * Unsets the "ExternalSignedObjects" element
     */
    public void unsetExternalSignedObjects()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first matching child is removed.
            get_store().remove_element(EXTERNALSIGNEDOBJECTS$0, 0);
        }
    }

    /**
     * Gets the "MandatedSignedQProperties" element
     */
    public org.solsavan.uri._2038.v1_1_1.QPropertiesListType getMandatedSignedQProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.QPropertiesListType target = null;
            // Index 0 gives the first MandatedSignedQProperties child; when there is none, null is
            // returned instead of an empty list object.
            target = (org.solsavan.uri._2038.v1_1_1.QPropertiesListType) get_store().find_element_user(MANDATEDSIGNEDQPROPERTIES$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "MandatedSignedQProperties" element
     */
    public void setMandatedSignedQProperties(org.solsavan.uri._2038.v1_1_1.QPropertiesListType mandatedSignedQProperties)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.QPropertiesListType target = null;
            target = (org.solsavan.uri._2038.v1_1_1.QPropertiesListType) get_store().find_element_user(MANDATEDSIGNEDQPROPERTIES$2, 0);
            if (target == null)
            {
                target = (org.solsavan.uri._2038.v1_1_1.QPropertiesListType) get_store().add_element_user(MANDATEDSIGNEDQPROPERTIES$2);
            }
            target.set(mandatedSignedQProperties);
        }
    }

    /**
     * Appends and returns a new empty "MandatedSignedQProperties" element
     */
    public org.solsavan.uri._2038.v1_1_1.QPropertiesListType addNewMandatedSignedQProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.QPropertiesListType target = null;
            // This always appends, so after setMandatedSignedQProperties one call here makes two
            // children, and the getter keeps returning the first.
            target = (org.solsavan.uri._2038.v1_1_1.QPropertiesListType) get_store().add_element_user(MANDATEDSIGNEDQPROPERTIES$2);
            return target;
        }
    }

    /**
     * Gets the "MandatedUnsignedQProperties" element
     */
    public org.solsavan.uri._2038.v1_1_1.QPropertiesListType getMandatedUnsignedQProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.QPropertiesListType target = null;
            // This is the same lookup as the signed variant but keyed by
            // MANDATEDUNSIGNEDQPROPERTIES$4, so the two lists are stored as separate children.
            target = (org.solsavan.uri._2038.v1_1_1.QPropertiesListType) get_store().find_element_user(MANDATEDUNSIGNEDQPROPERTIES$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "MandatedUnsignedQProperties" element
     */
    public void setMandatedUnsignedQProperties(org.solsavan.uri._2038.v1_1_1.QPropertiesListType mandatedUnsignedQProperties)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.QPropertiesListType target = null;
            // The unsigned list reuses its own first child, independently of whatever the signed
            // list holds.
            target = (org.solsavan.uri._2038.v1_1_1.QPropertiesListType) get_store().find_element_user(MANDATEDUNSIGNEDQPROPERTIES$4, 0);
            if (target == null)
            {
                target = (org.solsavan.uri._2038.v1_1_1.QPropertiesListType) get_store().add_element_user(MANDATEDUNSIGNEDQPROPERTIES$4);
            }
            target.set(mandatedUnsignedQProperties);
        }
    }

    /**
     * Appends and returns a new empty "MandatedUnsignedQProperties" element
     */
    public org.solsavan.uri._2038.v1_1_1.QPropertiesListType addNewMandatedUnsignedQProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.QPropertiesListType target = null;
            target = (org.solsavan.uri._2038.v1_1_1.QPropertiesListType) get_store().add_element_user(MANDATEDUNSIGNEDQPROPERTIES$4);
            return target;
        }
    }

    /**
     * Gets the "MandatedCertificateRef" element
     */
    public org.solsavan.uri._2038.v1_1_1.CertificateReqType.Enum getMandatedCertificateRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The child is read as a SimpleValue so that its content can be returned as an
            // enumeration constant.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(MANDATEDCERTIFICATEREF$6, 0);
            if (target == null)
            {
                // An absent element yields null, unlike getExternalSignedObjects, which falls back
                // to false.
                return null;
            }
            // The value from getEnumValue is cast to CertificateReqType.Enum, which relies on the
            // stored element having that enumeration type.
            return (org.solsavan.uri._2038.v1_1_1.CertificateReqType.Enum) target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "MandatedCertificateRef" element
     */
    public org.solsavan.uri._2038.v1_1_1.CertificateReqType xgetMandatedCertificateRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.CertificateReqType target = null;
            // This returns the schema-typed element itself, or null when it is absent, giving
            // access to the value without converting it to an Enum.
            target = (org.solsavan.uri._2038.v1_1_1.CertificateReqType) get_store().find_element_user(MANDATEDCERTIFICATEREF$6, 0);
            return target;
        }
    }

    /**
     * Sets the "MandatedCertificateRef" element
     */
    public void setMandatedCertificateRef(org.solsavan.uri._2038.v1_1_1.CertificateReqType.Enum mandatedCertificateRef)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(MANDATEDCERTIFICATEREF$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(MANDATEDCERTIFICATEREF$6);
            }
            // setEnumValue stores the constant in the child that was found or just appended; this
            // class has no unset method for this child.
            target.setEnumValue(mandatedCertificateRef);
        }
    }

    /**
     * Sets (as xml) the "MandatedCertificateRef" element
     */
    public void xsetMandatedCertificateRef(org.solsavan.uri._2038.v1_1_1.CertificateReqType mandatedCertificateRef)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.CertificateReqType target = null;
            // This mirrors setMandatedCertificateRef but takes the typed XML object, so the value
            // is copied with set instead of setEnumValue.
            target = (org.solsavan.uri._2038.v1_1_1.CertificateReqType) get_store().find_element_user(MANDATEDCERTIFICATEREF$6, 0);
            if (target == null)
            {
                target = (org.solsavan.uri._2038.v1_1_1.CertificateReqType) get_store().add_element_user(MANDATEDCERTIFICATEREF$6);
            }
            target.set(mandatedCertificateRef);
        }
    }

    /**
     * Gets the "MandatedCertificateInfo" element
     */
    public org.solsavan.uri._2038.v1_1_1.CertificateReqType.Enum getMandatedCertificateInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // This follows the same pattern as MandatedCertificateRef but is keyed by
            // MANDATEDCERTIFICATEINFO$8, and an absent child gives null.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(MANDATEDCERTIFICATEINFO$8, 0);
            if (target == null)
            {
                return null;
            }
            return (org.solsavan.uri._2038.v1_1_1.CertificateReqType.Enum) target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "MandatedCertificateInfo" element
     */
    public org.solsavan.uri._2038.v1_1_1.CertificateReqType xgetMandatedCertificateInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.CertificateReqType target = null;
            target = (org.solsavan.uri._2038.v1_1_1.CertificateReqType) get_store().find_element_user(MANDATEDCERTIFICATEINFO$8, 0);
            return target;
        }
    }

    /**
     * Sets the "MandatedCertificateInfo" element
     */
    public void setMandatedCertificateInfo(org.solsavan.uri._2038.v1_1_1.CertificateReqType.Enum mandatedCertificateInfo)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(MANDATEDCERTIFICATEINFO$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(MANDATEDCERTIFICATEINFO$8);
            }
            // The child is created on first use, and the enum constant is then written into it.
            target.setEnumValue(mandatedCertificateInfo);
        }
    }

    /**
     * Sets (as xml) the "MandatedCertificateInfo" element
     */
    public void xsetMandatedCertificateInfo(org.solsavan.uri._2038.v1_1_1.CertificateReqType mandatedCertificateInfo)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.CertificateReqType target = null;
            target = (org.solsavan.uri._2038.v1_1_1.CertificateReqType) get_store().find_element_user(MANDATEDCERTIFICATEINFO$8, 0);
            if (target == null)
            {
                target = (org.solsavan.uri._2038.v1_1_1.CertificateReqType) get_store().add_element_user(MANDATEDCERTIFICATEINFO$8);
            }
            // set copies the given CertificateReqType's value into the stored element instead of
            // attaching the argument.
            target.set(mandatedCertificateInfo);
        }
    }

    /**
     * Gets the "SignPolicyExtensions" element
     */
    public org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType getSignPolicyExtensions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType target = null;
            // SIGNPOLICYEXTENSIONS$10 has the same namespace and local name as the extensions
            // child of the validation policy type, but it is a separate constant in this class.
            target = (org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType) get_store().find_element_user(SIGNPOLICYEXTENSIONS$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "SignPolicyExtensions" element
     */
    public boolean isSetSignPolicyExtensions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counting lets a caller check presence without fetching, and a count of zero is the
            // only false case.
            return get_store().count_elements(SIGNPOLICYEXTENSIONS$10) != 0;
        }
    }

    /**
     * Sets the "SignPolicyExtensions" element
     */
    public void setSignPolicyExtensions(org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType signPolicyExtensions)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType target = null;
            target = (org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType) get_store().find_element_user(SIGNPOLICYEXTENSIONS$10, 0);
            if (target == null)
            {
                target = (org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType) get_store()
                        .add_element_user(SIGNPOLICYEXTENSIONS$10);
            }
            // The argument's content is written into the first existing child, or into a freshly
            // appended one.
            target.set(signPolicyExtensions);
        }
    }

    /**
     * Appends and returns a new empty "SignPolicyExtensions" element
     */
    public org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType addNewSignPolicyExtensions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType target = null;
            // A new empty child is appended every time, so with one already present this makes
            // two.
            target = (org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType) get_store().add_element_user(SIGNPOLICYEXTENSIONS$10);
            return target;
        }
    }

    /**
     * Unsets the "SignPolicyExtensions" element
     */
    public void unsetSignPolicyExtensions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the child at index 0 is removed; after two addNew calls, one child remains and
            // isSetSignPolicyExtensions stays true.
            get_store().remove_element(SIGNPOLICYEXTENSIONS$10, 0);
        }
    }
}
