/*
 * Wraps a document holding a single DocsToBeTimeStamped child and reads or writes that child
 * through the store inherited from XmlComplexContentImpl. Every accessor locks the object's
 * monitor and checks that the object is still attached before touching the store, so calls on one
 * document do not interleave. The getter and setter act on the first child matching
 * DOCSTOBETIMESTAMPED$0, while addNew always appends another.
 */
package org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocReferencesType;
import org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01.DocsToBeTimeStampedDocument;

/**
 * A document containing one @link{DocsToBeTimeStamped} element.
 */
public class DocsToBeTimeStampedDocumentImpl extends XmlComplexContentImpl implements DocsToBeTimeStampedDocument
{
    public DocsToBeTimeStampedDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Namespace plus local name that identify the child; an element with the same local name in
     * another namespace is not matched.
     */
    private static final QName DOCSTOBETIMESTAMPED$0 = new QName(
        "http://www.docs.oasis-open.org/dss/oasis-dss-1.0-profiles-XAdES-cd-01#", "DocsToBeTimeStamped");

    /**
     * Gets the "DocsToBeTimeStamped" element
     */
    public DocReferencesType getDocsToBeTimeStamped()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DocReferencesType target = null;
            target = (DocReferencesType) get_store().find_element_user(DOCSTOBETIMESTAMPED$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "DocsToBeTimeStamped" element
     */
    public void setDocsToBeTimeStamped(DocReferencesType docsToBeTimeStamped)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DocReferencesType target = null;
            target = (DocReferencesType) get_store().find_element_user(DOCSTOBETIMESTAMPED$0, 0);
            if (target == null)
            {
                target = (DocReferencesType) get_store().add_element_user(DOCSTOBETIMESTAMPED$0);
            }
            // Index 0 is reused when present, so repeated calls replace the first element's
            // content rather than adding elements.
            target.set(docsToBeTimeStamped);
        }
    }

    /**
     * Appends and returns a new empty "DocsToBeTimeStamped" element
     */
    public DocReferencesType addNewDocsToBeTimeStamped()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DocReferencesType target = null;
            // Appends unconditionally: after a set followed by this call there are two elements,
            // and getDocsToBeTimeStamped still returns the first.
            target = (DocReferencesType) get_store().add_element_user(DOCSTOBETIMESTAMPED$0);
            return target;
        }
    }
}
