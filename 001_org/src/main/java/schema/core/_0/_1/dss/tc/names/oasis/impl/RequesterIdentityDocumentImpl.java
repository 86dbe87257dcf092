/*
 * Wraps a single RequesterIdentity element as a document, and in RequesterIdentityImpl gives
 * access to its Name child, typed as a SAML NameIdentifierType, and its optional SupportingInfo
 * child. Each accessor locks monitor(), calls check_orphaned, and works on the store by qualified
 * name at index 0. Getters return null for a missing child, setters reuse the first existing child
 * or create one, and the addNew methods always append another. Only SupportingInfo has isSet and
 * unset methods; Name has none.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;

import assertion._0._1.saml.tc.names.oasis.NameIdentifierType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import schema.core._0._1.dss.tc.names.oasis.AnyType;
import schema.core._0._1.dss.tc.names.oasis.RequesterIdentityDocument;

public class RequesterIdentityDocumentImpl extends XmlComplexContentImpl implements RequesterIdentityDocument
{
    
    public RequesterIdentityDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The document's root element name; the get and set methods only look at its first occurrence.
     */
    private static final QName REQUESTERIDENTITY$0 =
        new QName("urn:oasis:names:tc:dss:1.0:core:schema", "RequesterIdentity");
    
    
    /**
     * Gets the "RequesterIdentity" element
     */
    public RequesterIdentityDocument.RequesterIdentity getRequesterIdentity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RequesterIdentityDocument.RequesterIdentity target = null;
            target = (RequesterIdentityDocument.RequesterIdentity) get_store().find_element_user(REQUESTERIDENTITY$0, 0);
            if (target == null)
            {
                // A document with no RequesterIdentity yields null, so callers must check before
                // use.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "RequesterIdentity" element
     */
    public void setRequesterIdentity(RequesterIdentityDocument.RequesterIdentity requesterIdentity)
    {
        synchronized (monitor())
        {
            check_orphaned();
            RequesterIdentityDocument.RequesterIdentity target = null;
            target = (RequesterIdentityDocument.RequesterIdentity) get_store().find_element_user(REQUESTERIDENTITY$0, 0);
            if (target == null)
            {
                // Created only when it is missing, so repeated setRequesterIdentity calls keep a
                // single element.
                target = (RequesterIdentityDocument.RequesterIdentity) get_store().add_element_user(REQUESTERIDENTITY$0);
            }
            target.set(requesterIdentity);
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "RequesterIdentity" element
     */
    public RequesterIdentityDocument.RequesterIdentity addNewRequesterIdentity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RequesterIdentityDocument.RequesterIdentity target = null;
            // Appends even if a RequesterIdentity exists; getRequesterIdentity and
            // setRequesterIdentity still act on the first.
            target = (RequesterIdentityDocument.RequesterIdentity) get_store().add_element_user(REQUESTERIDENTITY$0);
            return target;
        }
    }
    /**
     * An XML RequesterIdentity(@urn:oasis:names:tc:dss:1.0:core:schema).
     *
     * This is a complex type.
     */
    public static class RequesterIdentityImpl extends XmlComplexContentImpl implements RequesterIdentityDocument.RequesterIdentity
    {
        
        public RequesterIdentityImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Name lives in the DSS core namespace, although its content type comes from the SAML
         * assertion schema.
         */
        private static final QName NAME$0 =
            new QName("urn:oasis:names:tc:dss:1.0:core:schema", "Name");
        /**
         * SupportingInfo is optional and carries AnyType content, so its inner structure is up to
         * the caller.
         */
        private static final QName SUPPORTINGINFO$2 =
            new QName("urn:oasis:names:tc:dss:1.0:core:schema", "SupportingInfo");
        
        
        /**
         * Gets the "Name" element
         */
        public NameIdentifierType getName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                NameIdentifierType target = null;
                target = (NameIdentifierType) get_store().find_element_user(NAME$0, 0);
                if (target == null)
                {
                    // A missing Name gives null; this class has no isSet method for Name, so a
                    // null check is the only presence test.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "Name" element
         */
        public void setName(NameIdentifierType name)
        {
            synchronized (monitor())
            {
                check_orphaned();
                NameIdentifierType target = null;
                target = (NameIdentifierType) get_store().find_element_user(NAME$0, 0);
                if (target == null)
                {
                    // Find-or-create means the first setName call adds the element and later calls
                    // overwrite the same one.
                    target = (NameIdentifierType) get_store().add_element_user(NAME$0);
                }
                target.set(name);
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "Name" element
         */
        public NameIdentifierType addNewName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                NameIdentifierType target = null;
                // Appends without checking; after setName this leaves two Name children, and
                // getName keeps returning the first.
                target = (NameIdentifierType) get_store().add_element_user(NAME$0);
                return target;
            }
        }
        
        /**
         * Gets the "SupportingInfo" element
         */
        public AnyType getSupportingInfo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                AnyType target = null;
                target = (AnyType) get_store().find_element_user(SUPPORTINGINFO$2, 0);
                if (target == null)
                {
                    // Null here and a false from isSetSupportingInfo describe the same
                    // absent-element state.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SupportingInfo" element
         */
        public boolean isSetSupportingInfo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one SupportingInfo child exists, even if it is empty.
                return get_store().count_elements(SUPPORTINGINFO$2) != 0;
            }
        }
        
        /**
         * Sets the "SupportingInfo" element
         */
        public void setSupportingInfo(AnyType supportingInfo)
        {
            synchronized (monitor())
            {
                check_orphaned();
                AnyType target = null;
                target = (AnyType) get_store().find_element_user(SUPPORTINGINFO$2, 0);
                if (target == null)
                {
                    // Creates SupportingInfo on the first set, so a set after unsetSupportingInfo
                    // adds it back.
                    target = (AnyType) get_store().add_element_user(SUPPORTINGINFO$2);
                }
                target.set(supportingInfo);
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "SupportingInfo" element
         */
        public AnyType addNewSupportingInfo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                AnyType target = null;
                // Appends even when SupportingInfo exists; the other SupportingInfo accessors only
                // see index 0.
                target = (AnyType) get_store().add_element_user(SUPPORTINGINFO$2);
                return target;
            }
        }
        
        /**
         * Unsets the "SupportingInfo" element
         */
        public void unsetSupportingInfo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first SupportingInfo, after which any later one moves into
                // index 0 and becomes what getSupportingInfo returns.
                get_store().remove_element(SUPPORTINGINFO$2, 0);
            }
        }
    }
}
