/*
 * An XML document type.
 * Localname: RetentionPeriod
 * Namespace: urn:oasis:names:tc:dss:1.0:profiles:archive
 * Java type: archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument
 *
 * Automatically generated - do not modify.
 */
package archive.profiles._0._1.dss.tc.names.oasis.impl;
/**
 * A document containing one RetentionPeriod(@urn:oasis:names:tc:dss:1.0:profiles:archive) element.
 *
 * This is a complex type.
 */
public class RetentionPeriodDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements archive.profiles._0._1.dss.tc.names.oasis.RetentionPeriodDocument
{
    /**
     * Pins the serialization identity instead of letting the JVM compute one from the class
     * structure.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Called with the document's SchemaType, which the superclass keeps as this object's type.
     */
    public RetentionPeriodDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Key for every lookup below. Both namespace and local name must match exactly, or the element
     * is treated as absent.
     */
    private static final javax.xml.namespace.QName RETENTIONPERIOD$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:profiles:archive", "RetentionPeriod");
    
    
    /**
     * Gets the "RetentionPeriod" element
     */
    public org.apache.xmlbeans.GDuration getRetentionPeriod()
    {
        // Every accessor locks the same monitor, so concurrent reads and writes of one document do
        // not interleave.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, rather than acting on a
            // stale store.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first RetentionPeriod child; the result is null when there is
            // none.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RETENTIONPERIOD$0, 0);
            if (target == null)
            {
                // A missing element yields null, not an exception or a default duration.
                return null;
            }
            return target.getGDurationValue();
        }
    }
    
    /**
     * Gets (as xml) the "RetentionPeriod" element
     */
    public org.apache.xmlbeans.XmlDuration xgetRetentionPeriod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDuration target = null;
            target = (org.apache.xmlbeans.XmlDuration)get_store().find_element_user(RETENTIONPERIOD$0, 0);
            // Returns the XML-typed value itself, which is null when the element is absent.
            return target;
        }
    }
    
    /**
     * Sets the "RetentionPeriod" element
     */
    public void setRetentionPeriod(org.apache.xmlbeans.GDuration retentionPeriod)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RETENTIONPERIOD$0, 0);
            if (target == null)
            {
                // The element is created only when missing, so repeated setRetentionPeriod calls
                // rewrite one element instead of appending duplicates.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RETENTIONPERIOD$0);
            }
            target.setGDurationValue(retentionPeriod);
        }
    }
    
    /**
     * Sets (as xml) the "RetentionPeriod" element
     */
    public void xsetRetentionPeriod(org.apache.xmlbeans.XmlDuration retentionPeriod)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDuration target = null;
            target = (org.apache.xmlbeans.XmlDuration)get_store().find_element_user(RETENTIONPERIOD$0, 0);
            if (target == null)
            {
                // Same create-on-demand step as the plain setter, so the document keeps a single
                // element.
                target = (org.apache.xmlbeans.XmlDuration)get_store().add_element_user(RETENTIONPERIOD$0);
            }
            target.set(retentionPeriod);
        }
    }
}
