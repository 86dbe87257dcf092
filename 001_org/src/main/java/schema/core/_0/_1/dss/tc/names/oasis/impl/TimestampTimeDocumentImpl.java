/*
 * Binds a document whose root child is a TimestampTime element holding a date-time, exposed both
 * as a java.util.Calendar and as an XmlDateTime object. Each accessor locks monitor(), calls
 * check_orphaned(), and finds the first TimestampTime child through get_store(). The setters
 * append that child only when it is missing and otherwise overwrite it in place.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;

import java.util.Calendar;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import schema.core._0._1.dss.tc.names.oasis.TimestampTimeDocument;

/**
 * A document containing one TimestampTime(@urn:oasis:names:tc:dss:1.0:core:schema) element.
 *
 * This is a complex type.
 */
public class TimestampTimeDocumentImpl extends XmlComplexContentImpl implements TimestampTimeDocument
{
    
    public TimestampTimeDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName TIMESTAMPTIME$0 = 
            new QName("urn:oasis:names:tc:dss:1.0:core:schema", "TimestampTime");
    
    
    /**
     * Gets the "TimestampTime" element
     */
    @Override
    public Calendar getTimestampTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Index 0 takes the first TimestampTime child; with no element, null is returned
            // before any conversion is tried.
            target = (SimpleValue)get_store().find_element_user(TIMESTAMPTIME$0, 0);
            if (target == null)
            {
                return null;
            }
            // getCalendarValue converts the element's date-time text into a Calendar.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "TimestampTime" element
     */
    @Override
    public XmlDateTime xgetTimestampTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDateTime target = null;
            target = (XmlDateTime)get_store().find_element_user(TIMESTAMPTIME$0, 0);
            // Returns null when the element is absent, the same case in which getTimestampTime
            // returns null.
            return target;
        }
    }
    
    /**
     * Sets the "TimestampTime" element
     */
    @Override
    public void setTimestampTime(Calendar timestampTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // setTimestampTime and xsetTimestampTime share this find-or-add step, so mixing them
            // edits the same single element.
            target = (SimpleValue)get_store().find_element_user(TIMESTAMPTIME$0, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(TIMESTAMPTIME$0);
            }
            target.setCalendarValue(timestampTime);
        }
    }
    
    /**
     * Sets (as xml) the "TimestampTime" element
     */
    @Override
    public void xsetTimestampTime(XmlDateTime timestampTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDateTime target = null;
            target = (XmlDateTime)get_store().find_element_user(TIMESTAMPTIME$0, 0);
            // Reuses or creates the first TimestampTime child, then set() replaces its value with
            // that of the given XmlDateTime.
            if (target == null)
            {
                target = (XmlDateTime)get_store().add_element_user(TIMESTAMPTIME$0);
            }
            target.set(timestampTime);
        }
    }
}
