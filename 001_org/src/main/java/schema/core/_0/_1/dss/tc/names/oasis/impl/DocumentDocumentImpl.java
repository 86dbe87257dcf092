/*
 * An XML document type.
 * Localname: Document
 * Namespace: urn:oasis:names:tc:dss:1.0:core:schema
 * Java type: schema.core._0._1.dss.tc.names.oasis.DocumentDocument
 *
 * Automatically generated - do not modify.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;
/**
 * A document containing one Document(@urn:oasis:names:tc:dss:1.0:core:schema) element.
 *
 * This is a complex type.
 */
public class DocumentDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements schema.core._0._1.dss.tc.names.oasis.DocumentDocument
{
    private static final long serialVersionUID = 1L;
    
    public DocumentDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the single root Document element in the DSS core namespace; all three
     * accessors use it.
     */
    private static final javax.xml.namespace.QName DOCUMENT$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:core:schema", "Document");
    
    
    /**
     * Gets the "Document" element
     */
    public schema.core._0._1.dss.tc.names.oasis.DocumentType getDocument()
    {
        synchronized (monitor())
        {
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.DocumentType target = null;
            // The child is typed as DocumentType. Index 0 selects the first Document child, and
            // the method returns null when there is none.
            target = (schema.core._0._1.dss.tc.names.oasis.DocumentType)get_store().find_element_user(DOCUMENT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Document" element
     */
    public void setDocument(schema.core._0._1.dss.tc.names.oasis.DocumentType document)
    {
        // The singleton setter helper reuses the child at index 0 or adds one, then sets it from
        // the argument, so this setter never leaves two Document children.
        generatedSetterHelperImpl(document, DOCUMENT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Document" element
     */
    public schema.core._0._1.dss.tc.names.oasis.DocumentType addNewDocument()
    {
        synchronized (monitor())
        {
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.DocumentType target = null;
            // Appends a new empty DocumentType child without looking for an existing one. Calling
            // it twice leaves two children, and getDocument sees only the first.
            target = (schema.core._0._1.dss.tc.names.oasis.DocumentType)get_store().add_element_user(DOCUMENT$0);
            return target;
        }
    }
}
