/*
 * Wraps a document whose single child is a SignedReference element in the OASIS DSS core
 * namespace. It also defines the nested SignedReferenceImpl, which gives typed access to that
 * element's content. Every accessor locks on monitor(), checks that the object is still attached
 * to its XML store, and then reads or edits the store through get_store() by fixed qualified
 * names. Getters return null when the item is absent, setters create the item on first use and
 * then overwrite its value, and addNew methods always append a fresh child. SignedReferenceImpl
 * handles one Transforms child from the XML Signature namespace and three unqualified attributes:
 * WhichDocument as an IDREF, RefURI as an anyURI and RefId as a string.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.w3.www._2000._09.xmldsig.TransformsType;

import schema.core._0._1.dss.tc.names.oasis.SignedReferenceDocument;

public class SignedReferenceDocumentImpl extends XmlComplexContentImpl implements SignedReferenceDocument
{
    /**
     * The schema type is handed to the XMLBeans base class, which records it as this node's type.
     */
    public SignedReferenceDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name used for every lookup and insertion of the root child; the namespace URI must
     * match the document exactly, or find_element_user sees no element.
     */
    private static final QName SIGNEDREFERENCE$0 = 
        new QName("urn:oasis:names:tc:dss:1.0:core:schema", "SignedReference");
    
    
    /**
     * Gets the "SignedReference" element
     */
    public SignedReference getSignedReference()
    {
        // Locking on the store's monitor keeps this lookup consistent with edits made at the same
        // time through other objects in the same document.
        synchronized (monitor())
        {
            // check_orphaned makes the call fail instead of reading from a node that has been
            // detached from its document.
            check_orphaned();
            SignedReference target = null;
            // Index 0 asks for the first SignedReference child; if the document holds several,
            // only the first is seen here.
            target = (SignedReference)get_store().find_element_user(SIGNEDREFERENCE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "SignedReference" element
     */
    public void setSignedReference(SignedReference signedReference)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SignedReference target = null;
            // An existing child is reused, so repeated calls keep a single SignedReference; a new
            // one is appended only when none exists.
            target = (SignedReference)get_store().find_element_user(SIGNEDREFERENCE$0, 0);
            if (target == null)
            {
                target = (SignedReference)get_store().add_element_user(SIGNEDREFERENCE$0);
            }
            // set overwrites the child's content with the value of the argument.
            target.set(signedReference);
        }
    }
    
    /**
     * Appends and returns a new empty "SignedReference" element
     */
    public SignedReference addNewSignedReference()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SignedReference target = null;
            // Unlike setSignedReference this does not look for an existing child, so two calls
            // leave two SignedReference elements while getSignedReference still returns the first.
            target = (SignedReference)get_store().add_element_user(SIGNEDREFERENCE$0);
            return target;
        }
    }
    /**
     * An XML SignedReference(@urn:oasis:names:tc:dss:1.0:core:schema).
     *
     * This is a complex type.
     */
    public static class SignedReferenceImpl extends XmlComplexContentImpl implements SignedReference
    {
        /**
         * Each instance works on its own node in the store, with the same monitor locking and
         * orphan checks as the outer class.
         */
        public SignedReferenceImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Transforms is qualified with the XML Signature namespace, while the three attribute
         * names below use the empty namespace and so match only unprefixed attributes.
         */
        private static final QName TRANSFORMS$0 = 
            new QName("http://www.w3.org/2000/09/xmldsig#", "Transforms");
        private static final QName WHICHDOCUMENT$2 = 
            new QName("", "WhichDocument");
        private static final QName REFURI$4 = 
            new QName("", "RefURI");
        private static final QName REFID$6 = 
            new QName("", "RefId");
        
        
        /**
         * Gets the "Transforms" element
         */
        public TransformsType getTransforms()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TransformsType target = null;
                // Returns the first Transforms child or null; reading never creates an element.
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
        public boolean isSetTransforms()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence is tested by counting children, so any count above zero counts as set.
                return get_store().count_elements(TRANSFORMS$0) != 0;
            }
        }
        
        /**
         * Sets the "Transforms" element
         */
        public void setTransforms(TransformsType transforms)
        {
            synchronized (monitor())
            {
                check_orphaned();
                TransformsType target = null;
                // As in the outer setter, an existing Transforms child is reused, so this path
                // creates at most one.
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
        public TransformsType addNewTransforms()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TransformsType target = null;
                // Appends unconditionally; calling it when a Transforms element exists adds a
                // second one.
                target = (TransformsType)get_store().add_element_user(TRANSFORMS$0);
                return target;
            }
        }
        
        /**
         * Unsets the "Transforms" element
         */
        public void unsetTransforms()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first Transforms child, matching the index 0 used by the
                // getter.
                get_store().remove_element(TRANSFORMS$0, 0);
            }
        }
        
        /**
         * Gets the "WhichDocument" attribute
         */
        public java.lang.String getWhichDocument()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The lookup yields null when WhichDocument is absent, and the getter passes that
                // on as null rather than an empty string.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(WHICHDOCUMENT$2);
                if (target == null)
                {
                    return null;
                }
                // getStringValue gives the text form; xgetWhichDocument returns the IDREF-typed
                // node instead.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "WhichDocument" attribute
         */
        public org.apache.xmlbeans.XmlIDREF xgetWhichDocument()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlIDREF target = null;
                // Returns the attribute node itself typed as an IDREF, or null when absent;
                // changes made through it change the document.
                target = (org.apache.xmlbeans.XmlIDREF)get_store().find_attribute_user(WHICHDOCUMENT$2);
                return target;
            }
        }
        
        /**
         * Sets the "WhichDocument" attribute
         */
        public void setWhichDocument(java.lang.String whichDocument)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The attribute is created on the first set, so later calls update the same node.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(WHICHDOCUMENT$2);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(WHICHDOCUMENT$2);
                }
                target.setStringValue(whichDocument);
            }
        }
        
        /**
         * Sets (as xml) the "WhichDocument" attribute
         */
        public void xsetWhichDocument(org.apache.xmlbeans.XmlIDREF whichDocument)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlIDREF target = null;
                target = (org.apache.xmlbeans.XmlIDREF)get_store().find_attribute_user(WHICHDOCUMENT$2);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlIDREF)get_store().add_attribute_user(WHICHDOCUMENT$2);
                }
                // set copies the value of the given IDREF object into this document's attribute
                // node.
                target.set(whichDocument);
            }
        }
        
        /**
         * Gets the "RefURI" attribute
         */
        public java.lang.String getRefURI()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Null means no RefURI attribute is present; an empty string means the attribute
                // exists with no text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(REFURI$4);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "RefURI" attribute
         */
        public org.apache.xmlbeans.XmlAnyURI xgetRefURI()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlAnyURI target = null;
                // Returns the anyURI-typed attribute node, or null when absent.
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(REFURI$4);
                return target;
            }
        }
        
        /**
         * True if has "RefURI" attribute
         */
        public boolean isSetRefURI()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence is tested by lookup, since an attribute name occurs at most once on an
                // element.
                return get_store().find_attribute_user(REFURI$4) != null;
            }
        }
        
        /**
         * Sets the "RefURI" attribute
         */
        public void setRefURI(java.lang.String refURI)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(REFURI$4);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(REFURI$4);
                }
                // For example, setRefURI("doc1.xml") on a node without the attribute adds
                // RefURI="doc1.xml"; a second call replaces that value on the same node.
                target.setStringValue(refURI);
            }
        }
        
        /**
         * Sets (as xml) the "RefURI" attribute
         */
        public void xsetRefURI(org.apache.xmlbeans.XmlAnyURI refURI)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlAnyURI target = null;
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(REFURI$4);
                if (target == null)
                {
                    // Adds the attribute only when missing, so the anyURI node written by set is
                    // always the single RefURI attribute.
                    target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_attribute_user(REFURI$4);
                }
                target.set(refURI);
            }
        }
        
        /**
         * Unsets the "RefURI" attribute
         */
        public void unsetRefURI()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal getRefURI returns null and isSetRefURI returns false.
                get_store().remove_attribute(REFURI$4);
            }
        }
        
        /**
         * Gets the "RefId" attribute
         */
        public java.lang.String getRefId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // RefId follows the same absent-means-null rule as RefURI.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(REFID$6);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "RefId" attribute
         */
        public org.apache.xmlbeans.XmlString xgetRefId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the string-typed attribute node, or null when RefId is absent.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(REFID$6);
                return target;
            }
        }
        
        /**
         * True if has "RefId" attribute
         */
        public boolean isSetRefId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True only when a RefId attribute exists, even if its text is empty.
                return get_store().find_attribute_user(REFID$6) != null;
            }
        }
        
        /**
         * Sets the "RefId" attribute
         */
        public void setRefId(java.lang.String refId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses an existing RefId attribute and adds one only when none exists.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(REFID$6);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(REFID$6);
                }
                target.setStringValue(refId);
            }
        }
        
        /**
         * Sets (as xml) the "RefId" attribute
         */
        public void xsetRefId(org.apache.xmlbeans.XmlString refId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(REFID$6);
                if (target == null)
                {
                    // On first use the attribute is created before set copies the given value into
                    // it.
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(REFID$6);
                }
                target.set(refId);
            }
        }
        
        /**
         * Unsets the "RefId" attribute
         */
        public void unsetRefId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal getRefId returns null and isSetRefId returns false.
                get_store().remove_attribute(REFID$6);
            }
        }
    }
}
