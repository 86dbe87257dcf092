/*
 * An XML document type.
 * Localname: VerifyManifestResults
 * Namespace: urn:oasis:names:tc:dss:1.0:core:schema
 * Java type: schema.core._0._1.dss.tc.names.oasis.VerifyManifestResultsDocument
 *
 * Automatically generated - do not modify.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;
/**
 * A document containing one VerifyManifestResults(@urn:oasis:names:tc:dss:1.0:core:schema) element.
 *
 * This is a complex type.
 */
public class VerifyManifestResultsDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements schema.core._0._1.dss.tc.names.oasis.VerifyManifestResultsDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Bound to the schema type supplied by the XMLBeans type system. The store and monitor used
     * below come from the superclass.
     */
    public VerifyManifestResultsDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the single child. get, set and addNew all address it, and get and set
     * always use index 0.
     */
    private static final javax.xml.namespace.QName VERIFYMANIFESTRESULTS$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:core:schema", "VerifyManifestResults");
    
    
    /**
     * Gets the "VerifyManifestResults" element
     */
    public schema.core._0._1.dss.tc.names.oasis.VerifyManifestResultsType getVerifyManifestResults()
    {
        synchronized (monitor())
        {
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.VerifyManifestResultsType target = null;
            // Returns the live VerifyManifestResultsType child, or null when the document is
            // empty. Edits made to the returned object change this document.
            target = (schema.core._0._1.dss.tc.names.oasis.VerifyManifestResultsType)get_store().find_element_user(VERIFYMANIFESTRESULTS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "VerifyManifestResults" element
     */
    public void setVerifyManifestResults(schema.core._0._1.dss.tc.names.oasis.VerifyManifestResultsType verifyManifestResults)
    {
        // Singleton set writes into the child at index 0 and creates that child first when it is
        // absent, so repeated calls reuse the same child.
        generatedSetterHelperImpl(verifyManifestResults, VERIFYMANIFESTRESULTS$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "VerifyManifestResults" element
     */
    public schema.core._0._1.dss.tc.names.oasis.VerifyManifestResultsType addNewVerifyManifestResults()
    {
        synchronized (monitor())
        {
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.VerifyManifestResultsType target = null;
            // Appends a new empty child even if one is present. To fill an empty document, call
            // this once and then populate the returned object.
            target = (schema.core._0._1.dss.tc.names.oasis.VerifyManifestResultsType)get_store().add_element_user(VERIFYMANIFESTRESULTS$0);
            return target;
        }
    }
}
