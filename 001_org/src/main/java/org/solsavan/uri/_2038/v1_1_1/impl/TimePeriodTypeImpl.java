/*
 * Reads and writes the NotBefore and NotAfter date-time children of a schema-bound XML element.
 * Each accessor works directly on the backing XmlBeans store and keeps nothing in fields. Every
 * method takes the object's monitor, calls check_orphaned, and then looks the child up by
 * qualified name at index 0. Setters reuse that first child or append one when none exists, so
 * repeated sets overwrite a single element. The plain accessors convert through Calendar, while
 * the x-prefixed ones return or accept the live XmlDateTime node.
 */
package org.solsavan.uri._2038.v1_1_1.impl;

import java.util.Calendar;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.solsavan.uri._2038.v1_1_1.TimePeriodType;

/**
 * An XML TimePeriodType(@http://uri.solsavan.org/2038/v1.1.1#).
 *
 * This is a complex type.
 */
public class TimePeriodTypeImpl extends XmlComplexContentImpl implements TimePeriodType
{

    /**
     * Receives the schema type that the base class uses to interpret this element's content.
     */
    public TimePeriodTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Qualified names used as keys into the store; a child matches only when both its namespace
     * URI and its local name equal these strings exactly.
     */
    private static final QName NOTBEFORE$0 =
            new QName("http://uri.solsavan.org/2038/v1.1.1#", "NotBefore");
    private static final QName NOTAFTER$2 =
            new QName("http://uri.solsavan.org/2038/v1.1.1#", "NotAfter");


    /**
     * Gets the "NotBefore" element
     */
    public Calendar getNotBefore() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(NOTBEFORE$0, 0);
            // An absent NotBefore child maps to null rather than to an exception, so callers must
            // check the result before using it.
            if (target == null) {
                return null;
            }
            return target.getCalendarValue();
        }
    }

    /**
     * Gets (as xml) the "NotBefore" element
     */
    public XmlDateTime xgetNotBefore() {
        synchronized (monitor()) {
            check_orphaned();
            XmlDateTime target = null;
            // Returns the live store node, so changes made through it show up in this element; the
            // result is null when the child is absent.
            target = (XmlDateTime) get_store().find_element_user(NOTBEFORE$0, 0);
            return target;
        }
    }

    /**
     * Sets the "NotBefore" element
     */
    public void setNotBefore(Calendar notBefore) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(NOTBEFORE$0, 0);
            // Creates on demand: the first set adds the child, and later sets overwrite that same
            // node instead of appending another one.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(NOTBEFORE$0);
            }
            target.setCalendarValue(notBefore);
        }
    }

    /**
     * Sets (as xml) the "NotBefore" element
     */
    public void xsetNotBefore(XmlDateTime notBefore) {
        synchronized (monitor()) {
            check_orphaned();
            XmlDateTime target = null;
            target = (XmlDateTime) get_store().find_element_user(NOTBEFORE$0, 0);
            if (target == null) {
                target = (XmlDateTime) get_store().add_element_user(NOTBEFORE$0);
            }
            target.set(notBefore);
        }
    }

    /**
     * Gets the "NotAfter" element
     */
    public Calendar getNotAfter() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(NOTAFTER$2, 0);
            if (target == null) {
                return null;
            }
            return target.getCalendarValue();
        }
    }

    /**
     * Gets (as xml) the "NotAfter" element
     */
    public XmlDateTime xgetNotAfter() {
        synchronized (monitor()) {
            check_orphaned();
            XmlDateTime target = null;
            target = (XmlDateTime) get_store().find_element_user(NOTAFTER$2, 0);
            return target;
        }
    }

    /**
     * True if has "NotAfter" element
     */
    public boolean isSetNotAfter() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence is judged by count alone; the child's content is not inspected.
            return get_store().count_elements(NOTAFTER$2) != 0;
        }
    }

    /**
     * Sets the "NotAfter" element
     */
    public void setNotAfter(Calendar notAfter) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(NOTAFTER$2, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(NOTAFTER$2);
            }
            target.setCalendarValue(notAfter);
        }
    }

    /**
     * Sets (as xml) the "NotAfter" element
     */
    public void xsetNotAfter(XmlDateTime notAfter) {
        synchronized (monitor()) {
            check_orphaned();
            XmlDateTime target = null;
            target = (XmlDateTime) get_store().find_element_user(NOTAFTER$2, 0);
            if (target == null) {
                target = (XmlDateTime) get_store().add_element_user(NOTAFTER$2);
            }
            target.set(notAfter);
        }
    }

    /**
     * Unsets the "NotAfter" element
     */
    public void unsetNotAfter() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first NotAfter child; when it was the only one, getNotAfter then returns
            // null and isSetNotAfter returns false.
            get_store().remove_element(NOTAFTER$2, 0);
        }
    }
}
