/*
 * An XML document type.
 * Localname: SubjectLocality
 * Namespace: urn:oasis:names:tc:SAML:2.0:assertion
 * Java type: assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument
 *
 * Automatically generated - do not modify.
 */
package assertion._0._2.saml.tc.names.oasis.impl;
/**
 * A document containing one SubjectLocality(@urn:oasis:names:tc:SAML:2.0:assertion) element.
 *
 * This is a complex type.
 */
public class SubjectLocalityDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements assertion._0._2.saml.tc.names.oasis.SubjectLocalityDocument
{
    /**
     * Fixed serialization version, so Java serialization does not compute one from the class
     * layout.
     */
    private static final long serialVersionUID = 1L;
    
    public SubjectLocalityDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // Passes the bound schema type straight to the base class; no other state is set up here.
        super(sType);
    }
    
    /**
     * Name under which the SubjectLocality child is stored; the getter, setter and add method all
     * match on it.
     */
    private static final javax.xml.namespace.QName SUBJECTLOCALITY$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:2.0:assertion", "SubjectLocality");
    
    
    /**
     * Gets the "SubjectLocality" element
     */
    public assertion._0._2.saml.tc.names.oasis.SubjectLocalityType getSubjectLocality()
    {
        synchronized (monitor())
        {
            // Throws if this object is no longer attached to its document, so stale references
            // fail instead of reading detached data.
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.SubjectLocalityType target = null;
            // Looks up the first SubjectLocality child at index 0, yielding null when the document
            // has none.
            target = (assertion._0._2.saml.tc.names.oasis.SubjectLocalityType)get_store().find_element_user(SUBJECTLOCALITY$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "SubjectLocality" element
     */
    public void setSubjectLocality(assertion._0._2.saml.tc.names.oasis.SubjectLocalityType subjectLocality)
    {
        // Replaces the existing child at index 0, or adds one when missing, instead of appending a
        // duplicate.
        generatedSetterHelperImpl(subjectLocality, SUBJECTLOCALITY$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SubjectLocality" element
     */
    public assertion._0._2.saml.tc.names.oasis.SubjectLocalityType addNewSubjectLocality()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.SubjectLocalityType target = null;
            // Adds a fresh empty child at the end without checking for an existing one.
            target = (assertion._0._2.saml.tc.names.oasis.SubjectLocalityType)get_store().add_element_user(SUBJECTLOCALITY$0);
            return target;
        }
    }
}
