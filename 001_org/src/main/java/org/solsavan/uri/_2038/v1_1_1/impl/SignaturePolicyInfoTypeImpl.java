/*
 * Gives typed read and write access to the child elements of a signature policy info record: an
 * identifier, an issue date, an issuer name, a field of application, a validation policy and an
 * optional extensions list. Every accessor locks monitor(), calls check_orphaned(), then finds or
 * creates the child through get_store() using one of the QName constants. Simple-valued children
 * come in two forms: the plain getters and setters convert between Java values and element text,
 * while the x-prefixed ones work with the XMLBeans value object itself. Only SignPolExtensions has
 * isSet and unset methods.
 */
package org.solsavan.uri._2038.v1_1_1.impl;

import java.util.Calendar;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType;
import org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType;
import org.solsavan.uri._2038.v1_1_1.SignaturePolicyInfoType;
import org.solsavan.uri._2038.v1_1_1.SignatureValidationPolicyType;

/**
 * An XML SignaturePolicyInfoType(@http://uri.solsavan.org/2038/v1.1.1#).
 *
 * This is a complex type.
 */
public class SignaturePolicyInfoTypeImpl extends XmlComplexContentImpl implements SignaturePolicyInfoType
{
    public SignaturePolicyInfoTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * All six names share one namespace URI, and a lookup returns null if either part differs from
     * the element in the document.
     */
    private static final QName SIGNPOLICYIDENTIFIER$0 = new QName("http://uri.solsavan.org/2038/v1.1.1#", "SignPolicyIdentifier");
    private static final QName DATEOFISSUE$2 = new QName("http://uri.solsavan.org/2038/v1.1.1#", "DateOfIssue");
    private static final QName POLICYISSUERNAME$4 = new QName("http://uri.solsavan.org/2038/v1.1.1#", "PolicyIssuerName");
    private static final QName FIELDOFAPPLICATION$6 = new QName("http://uri.solsavan.org/2038/v1.1.1#", "FieldOfApplication");
    private static final QName SIGNATUREVALIDATIONPOLICY$8 = new QName("http://uri.solsavan.org/2038/v1.1.1#", "SignatureValidationPolicy");
    private static final QName SIGNPOLEXTENSIONS$10 = new QName("http://uri.solsavan.org/2038/v1.1.1#", "SignPolExtensions");

    /**
     * Gets the "SignPolicyIdentifier" element
     */
    public ObjectIdentifierType getSignPolicyIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ObjectIdentifierType target = null;
            // find_element_user with index 0 returns the first SignPolicyIdentifier child, or null
            // when there is none, so callers must handle a missing element.
            target = (ObjectIdentifierType)get_store().find_element_user(SIGNPOLICYIDENTIFIER$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "SignPolicyIdentifier" element
     */
    public void setSignPolicyIdentifier(ObjectIdentifierType signPolicyIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ObjectIdentifierType target = null;
            target = (ObjectIdentifierType)get_store().find_element_user(SIGNPOLICYIDENTIFIER$0, 0);
            if (target == null)
            {
                // When the element is absent, an empty one is appended first so that the following
                // set always has a target; an existing element is overwritten in place rather than
                // duplicated.
                target = (ObjectIdentifierType)get_store().add_element_user(SIGNPOLICYIDENTIFIER$0);
            }
            // set copies the argument's content into the stored element, so later changes to the
            // argument object do not reach this tree.
            target.set(signPolicyIdentifier);
        }
    }

    /**
     * Appends and returns a new empty "SignPolicyIdentifier" element
     */
    public ObjectIdentifierType addNewSignPolicyIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ObjectIdentifierType target = null;
            // Appends even if SignPolicyIdentifier already exists, so two calls leave two
            // elements, and getSignPolicyIdentifier still returns only the first.
            target = (ObjectIdentifierType)get_store().add_element_user(SIGNPOLICYIDENTIFIER$0);
            return target;
        }
    }

    /**
     * Gets the "DateOfIssue" element
     */
    public Calendar getDateOfIssue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The element is read through the SimpleValue view so that getCalendarValue can
            // convert its dateTime text into a Calendar.
            target = (SimpleValue)get_store().find_element_user(DATEOFISSUE$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getCalendarValue();
        }
    }

    /**
     * Gets (as xml) the "DateOfIssue" element
     */
    public XmlDateTime xgetDateOfIssue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDateTime target = null;
            // Unlike getDateOfIssue, this returns the stored XmlDateTime node itself, or null when
            // absent, so callers can work with the lexical value without conversion.
            target = (XmlDateTime)get_store().find_element_user(DATEOFISSUE$2, 0);
            return target;
        }
    }

    /**
     * Sets the "DateOfIssue" element
     */
    public void setDateOfIssue(Calendar dateOfIssue)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DATEOFISSUE$2, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(DATEOFISSUE$2);
            }
            // setCalendarValue writes the Calendar back as dateTime text into the element that was
            // found or created above.
            target.setCalendarValue(dateOfIssue);
        }
    }

    /**
     * Sets (as xml) the "DateOfIssue" element
     */
    public void xsetDateOfIssue(XmlDateTime dateOfIssue)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDateTime target = null;
            target = (XmlDateTime)get_store().find_element_user(DATEOFISSUE$2, 0);
            if (target == null)
            {
                target = (XmlDateTime)get_store().add_element_user(DATEOFISSUE$2);
            }
            // Copies the given XmlDateTime's value into the stored element; this is the typed
            // counterpart of setDateOfIssue.
            target.set(dateOfIssue);
        }
    }

    /**
     * Gets the "PolicyIssuerName" element
     */
    public String getPolicyIssuerName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // A missing issuer name gives null here, which lets callers tell an absent element
            // apart from one holding text.
            target = (SimpleValue)get_store().find_element_user(POLICYISSUERNAME$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "PolicyIssuerName" element
     */
    public XmlString xgetPolicyIssuerName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the stored XmlString node itself, so writes made through it change this
            // record directly.
            target = (XmlString)get_store().find_element_user(POLICYISSUERNAME$4, 0);
            return target;
        }
    }

    /**
     * Sets the "PolicyIssuerName" element
     */
    public void setPolicyIssuerName(String policyIssuerName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(POLICYISSUERNAME$4, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(POLICYISSUERNAME$4);
            }
            // The string replaces the text of the first PolicyIssuerName, which is created here if
            // it is absent.
            target.setStringValue(policyIssuerName);
        }
    }

    /**
     * Sets (as xml) the "PolicyIssuerName" element
     */
    public void xsetPolicyIssuerName(XmlString policyIssuerName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(POLICYISSUERNAME$4, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(POLICYISSUERNAME$4);
            }
            target.set(policyIssuerName);
        }
    }

    /**
     * Gets the "FieldOfApplication" element
     */
    public String getFieldOfApplication()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Follows the same rule as the issuer name: null when the element is absent, otherwise
            // the element's text as a String.
            target = (SimpleValue)get_store().find_element_user(FIELDOFAPPLICATION$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "FieldOfApplication" element
     */
    public XmlString xgetFieldOfApplication()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(FIELDOFAPPLICATION$6, 0);
            return target;
        }
    }

    /**
     * Sets the "FieldOfApplication" element
     */
    public void setFieldOfApplication(String fieldOfApplication)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(FIELDOFAPPLICATION$6, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(FIELDOFAPPLICATION$6);
            }
            target.setStringValue(fieldOfApplication);
        }
    }

    /**
     * Sets (as xml) the "FieldOfApplication" element
     */
    public void xsetFieldOfApplication(XmlString fieldOfApplication)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(FIELDOFAPPLICATION$6, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(FIELDOFAPPLICATION$6);
            }
            // Copies the XmlString's value into the stored element rather than keeping the given
            // object.
            target.set(fieldOfApplication);
        }
    }

    /**
     * Gets the "SignatureValidationPolicy" element
     */
    public SignatureValidationPolicyType getSignatureValidationPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SignatureValidationPolicyType target = null;
            // The validation policy is a complex child, so the object returned is the stored node,
            // and edits to it change this record.
            target = (SignatureValidationPolicyType)get_store().find_element_user(SIGNATUREVALIDATIONPOLICY$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "SignatureValidationPolicy" element
     */
    public void setSignatureValidationPolicy(SignatureValidationPolicyType signatureValidationPolicy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SignatureValidationPolicyType target = null;
            target = (SignatureValidationPolicyType)get_store().find_element_user(SIGNATUREVALIDATIONPOLICY$8, 0);
            if (target == null)
            {
                target = (SignatureValidationPolicyType)get_store().add_element_user(SIGNATUREVALIDATIONPOLICY$8);
            }
            target.set(signatureValidationPolicy);
        }
    }

    /**
     * Appends and returns a new empty "SignatureValidationPolicy" element
     */
    public SignatureValidationPolicyType addNewSignatureValidationPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SignatureValidationPolicyType target = null;
            // Returns the new empty child so the caller can fill its content in place, without
            // building a separate instance and copying it with set.
            target = (SignatureValidationPolicyType)get_store().add_element_user(SIGNATUREVALIDATIONPOLICY$8);
            return target;
        }
    }

    /**
     * Gets the "SignPolExtensions" element
     */
    public SignPolExtensionsListType getSignPolExtensions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SignPolExtensionsListType target = null;
            target = (SignPolExtensionsListType)get_store().find_element_user(SIGNPOLEXTENSIONS$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "SignPolExtensions" element
     */
    public boolean isSetSignPolExtensions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tests presence by counting SignPolExtensions children, so it is true for one or more
            // and false for none.
            return get_store().count_elements(SIGNPOLEXTENSIONS$10) != 0;
        }
    }

    /**
     * Sets the "SignPolExtensions" element
     */
    public void setSignPolExtensions(SignPolExtensionsListType signPolExtensions)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SignPolExtensionsListType target = null;
            target = (SignPolExtensionsListType)get_store().find_element_user(SIGNPOLEXTENSIONS$10, 0);
            if (target == null)
            {
                // Uses the same create-if-absent step as the other setters, so
                // setSignPolExtensions also turns an absent optional element into a present one.
                target = (SignPolExtensionsListType)get_store().add_element_user(SIGNPOLEXTENSIONS$10);
            }
            target.set(signPolExtensions);
        }
    }

    /**
     * Appends and returns a new empty "SignPolExtensions" element
     */
    public SignPolExtensionsListType addNewSignPolExtensions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SignPolExtensionsListType target = null;
            target = (SignPolExtensionsListType)get_store().add_element_user(SIGNPOLEXTENSIONS$10);
            return target;
        }
    }

    /**
     * Unsets the "SignPolExtensions" element
     */
    public void unsetSignPolExtensions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first SignPolExtensions child, index 0, and leaves in place any further
            // ones appended by addNewSignPolExtensions.
            get_store().remove_element(SIGNPOLEXTENSIONS$10, 0);
        }
    }
}
