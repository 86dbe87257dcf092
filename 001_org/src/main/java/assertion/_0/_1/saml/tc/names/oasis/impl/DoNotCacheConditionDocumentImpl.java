/*
 * An XML document type.
 * Localname: DoNotCacheCondition
 * Namespace: urn:oasis:names:tc:SAML:1.0:assertion
 * Java type: assertion._0._1.saml.tc.names.oasis.DoNotCacheConditionDocument
 *
 * Automatically generated - do not modify.
 */
package assertion._0._1.saml.tc.names.oasis.impl;
/**
 * A document containing one DoNotCacheCondition(@urn:oasis:names:tc:SAML:1.0:assertion) element.
 *
 * This is a complex type.
 */
public class DoNotCacheConditionDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements assertion._0._1.saml.tc.names.oasis.DoNotCacheConditionDocument
{
    private static final long serialVersionUID = 1L;
    
    public DoNotCacheConditionDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element name shared by the getter, the setter and addNew. The three stay consistent only
     * because they all read this constant.
     */
    private static final javax.xml.namespace.QName DONOTCACHECONDITION$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:1.0:assertion", "DoNotCacheCondition");
    
    
    /**
     * Gets the "DoNotCacheCondition" element
     */
    public assertion._0._1.saml.tc.names.oasis.DoNotCacheConditionType getDoNotCacheCondition()
    {
        // Every access locks the store monitor first. check_orphaned then rejects use of an
        // instance no longer attached to its store.
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._1.saml.tc.names.oasis.DoNotCacheConditionType target = null;
            // Returns the first DoNotCacheCondition child, or null when the document holds none.
            target = (assertion._0._1.saml.tc.names.oasis.DoNotCacheConditionType)get_store().find_element_user(DONOTCACHECONDITION$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "DoNotCacheCondition" element
     */
    public void setDoNotCacheCondition(assertion._0._1.saml.tc.names.oasis.DoNotCacheConditionType doNotCacheCondition)
    {
        // Singleton setter kind: the child at index 0 is reused if present, otherwise one is
        // added, and the given value is then set into it. A second call therefore overwrites
        // rather than appends.
        generatedSetterHelperImpl(doNotCacheCondition, DONOTCACHECONDITION$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "DoNotCacheCondition" element
     */
    public assertion._0._1.saml.tc.names.oasis.DoNotCacheConditionType addNewDoNotCacheCondition()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._1.saml.tc.names.oasis.DoNotCacheConditionType target = null;
            // Appends without checking for an existing child. Calling this twice leaves two
            // elements, and the getter still sees only the first.
            target = (assertion._0._1.saml.tc.names.oasis.DoNotCacheConditionType)get_store().add_element_user(DONOTCACHECONDITION$0);
            return target;
        }
    }
}
