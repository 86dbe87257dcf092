/*
 * Binds a document whose root is a single TSLTag text element to XMLBeans' backing store, and
 * exposes its value either as a plain string or as a typed XmlString. Every accessor locks the
 * store's monitor and checks that this object is still attached to its tree before it touches the
 * store. The setters create the element on first use, so a get after any set finds it.
 */
package org.solsavan.uri._02231.v1_0bis_2005_04.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.solsavan.uri._02231.v1_0bis_2005_04.TSLTagDocument;

public class TSLTagDocumentImpl extends XmlComplexContentImpl implements TSLTagDocument
{
    
    public TSLTagDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the TSLTag child, the only key every accessor passes to the store.
     */
    private static final javax.xml.namespace.QName TSLTAG$0 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/02231/v1.0bis-2005-04#", "TSLTag");
    
    public String getTSLTag()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TSLTAG$0, 0);
            if (target == null)
            {
                // With no TSLTag element yet, the plain getter reports absence as null rather than
                // as an empty string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    public org.apache.xmlbeans.XmlString xgetTSLTag()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TSLTAG$0, 0);
            // The typed view is also null when the element is absent.
            return target;
        }
    }
    
    public void setTSLTag(String tslTag)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TSLTAG$0, 0);
            if (target == null)
            {
                // The element is added only when missing, so repeated sets overwrite the first
                // TSLTag instead of appending more.
                target = (SimpleValue)get_store().add_element_user(TSLTAG$0);
            }
            target.setStringValue(tslTag);
        }
    }
    
    public void xsetTSLTag(org.apache.xmlbeans.XmlString tslTag)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TSLTAG$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TSLTAG$0);
            }
            target.set(tslTag);
        }
    }
}
