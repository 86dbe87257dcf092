/*
 * Manages the DSS core "ManifestResult" element as the root child of a document, and in the nested
 * ManifestResultImpl its two simple children, ReferenceXpath and Status. The outer methods fetch,
 * replace or append the complex ManifestResult element. The inner methods read and write the child
 * text either as plain strings through SimpleValue or as typed XmlString and XmlAnyURI nodes.
 * Every method takes the instance's monitor lock and calls check_orphaned before it touches the
 * store. As a result, access to one tree is serialized, and an object that has been detached fails
 * instead of working on stale data.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import schema.core._0._1.dss.tc.names.oasis.ManifestResultDocument;

public class ManifestResultDocumentImpl extends XmlComplexContentImpl implements ManifestResultDocument
{
    public ManifestResultDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The store matches children on this namespace and local name together, and every method of
     * the outer class uses this one key.
     */
    private static final QName MANIFESTRESULT$0 = new QName("urn:oasis:names:tc:dss:1.0:core:schema", "ManifestResult");

    /**
     * Gets the "ManifestResult" element
     */
    public ManifestResultDocument.ManifestResult getManifestResult()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManifestResultDocument.ManifestResult target = null;
            target = (ManifestResultDocument.ManifestResult)get_store().find_element_user(MANIFESTRESULT$0, 0);
            // Returns null when there is no ManifestResult child. Callers must create one with
            // setManifestResult or addNewManifestResult before they can fill it.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ManifestResult" element
     */
    public void setManifestResult(ManifestResultDocument.ManifestResult manifestResult)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManifestResultDocument.ManifestResult target = null;
            target = (ManifestResultDocument.ManifestResult)get_store().find_element_user(MANIFESTRESULT$0, 0);
            // If no ManifestResult exists yet, an empty one is appended first, and set then copies
            // the argument's content into it. Repeated calls therefore overwrite the same first
            // element rather than adding more.
            if (target == null)
            {
                target = (ManifestResultDocument.ManifestResult)get_store().add_element_user(MANIFESTRESULT$0);
            }
            target.set(manifestResult);
        }
    }
    
    /**
     * Appends and returns a new empty "ManifestResult" element
     */
    public ManifestResultDocument.ManifestResult addNewManifestResult()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManifestResultDocument.ManifestResult target = null;
            // Unlike setManifestResult, this always appends. Calling it when a ManifestResult
            // already exists leaves two of them, and getManifestResult still returns only the
            // first.
            target = (ManifestResultDocument.ManifestResult)get_store().add_element_user(MANIFESTRESULT$0);
            return target;
        }
    }
    /**
     * An XML ManifestResult(@urn:oasis:names:tc:dss:1.0:core:schema).
     *
     * This is a complex type.
     */
    public static class ManifestResultImpl extends XmlComplexContentImpl implements ManifestResultDocument.ManifestResult
    {
        public ManifestResultImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Both child names use the same DSS core namespace as the parent element. Every accessor
         * in the nested class looks up its child by one of these two keys.
         */
        private static final QName REFERENCEXPATH$0 = new QName("urn:oasis:names:tc:dss:1.0:core:schema", "ReferenceXpath");
        private static final QName STATUS$2 = new QName("urn:oasis:names:tc:dss:1.0:core:schema", "Status");

        /**
         * Gets the "ReferenceXpath" element
         */
        public java.lang.String getReferenceXpath()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REFERENCEXPATH$0, 0);
                // An absent ReferenceXpath returns null, not an empty string.
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "ReferenceXpath" element
         */
        public org.apache.xmlbeans.XmlString xgetReferenceXpath()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REFERENCEXPATH$0, 0);
                // Typed view of the same element. Returns null when the element is absent, and
                // reading never creates it.
                return target;
            }
        }
        
        /**
         * Sets the "ReferenceXpath" element
         */
        public void setReferenceXpath(java.lang.String referenceXpath)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REFERENCEXPATH$0, 0);
                // Finds or creates the element. The first call appends ReferenceXpath and later
                // calls replace its text, so this setter keeps at most one ReferenceXpath.
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(REFERENCEXPATH$0);
                }
                target.setStringValue(referenceXpath);
            }
        }
        
        /**
         * Sets (as xml) the "ReferenceXpath" element
         */
        public void xsetReferenceXpath(org.apache.xmlbeans.XmlString referenceXpath)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REFERENCEXPATH$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(REFERENCEXPATH$0);
                }
                // Copies the value of the given XmlString into the existing or newly appended
                // node.
                target.set(referenceXpath);
            }
        }
        
        /**
         * Gets the "Status" element
         */
        public java.lang.String getStatus()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STATUS$2, 0);
                // Follows the same rule as ReferenceXpath: a missing Status reads as null.
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Status" element
         */
        public org.apache.xmlbeans.XmlAnyURI xgetStatus()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlAnyURI target = null;
                // Status is exposed as XmlAnyURI. This typed view carries anyURI typing, while
                // getStatus returns only the element's raw text.
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(STATUS$2, 0);
                return target;
            }
        }
        
        /**
         * Sets the "Status" element
         */
        public void setStatus(java.lang.String status)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STATUS$2, 0);
                // The string goes in as the element's lexical value through SimpleValue. If the
                // element is missing, it is appended first, so a second call replaces the text
                // instead of adding another Status.
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(STATUS$2);
                }
                target.setStringValue(status);
            }
        }
        
        /**
         * Sets (as xml) the "Status" element
         */
        public void xsetStatus(org.apache.xmlbeans.XmlAnyURI status)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlAnyURI target = null;
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(STATUS$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(STATUS$2);
                }
                // Copies the given XmlAnyURI into the existing or newly appended Status node.
                target.set(status);
            }
        }
    }
}
