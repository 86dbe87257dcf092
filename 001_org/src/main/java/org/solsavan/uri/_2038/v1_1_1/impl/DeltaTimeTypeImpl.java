/*
 * Reads and writes four integer child elements of a complex XML element, DeltaSeconds,
 * DeltaMinutes, DeltaHours and DeltaDays, through the inherited XMLBeans store. Each element has a
 * plain get and set pair that converts to and from BigInteger, and an x pair that works with the
 * XmlInteger view of the same child. Both pairs find the first child by its QName, and both
 * setters create that child when it is absent and otherwise overwrite it. Every method locks
 * monitor() and calls check_orphaned() before touching the store, so reads and writes from
 * different threads do not interleave.
 */
package org.solsavan.uri._2038.v1_1_1.impl;

import java.math.BigInteger;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.solsavan.uri._2038.v1_1_1.DeltaTimeType;

/**
 * An XML DeltaTimeType(@http://uri.solsavan.org/2038/v1.1.1#).
 *
 * This is a complex type.
 */
public class DeltaTimeTypeImpl extends XmlComplexContentImpl implements DeltaTimeType {

    /**
     * The SchemaType goes straight to XmlComplexContentImpl, which holds it as this object's type.
     */
    public DeltaTimeTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Each QName pairs the schema namespace with a local element name; the four constants are the
     * only keys that the methods below pass to the store.
     */
    private static final javax.xml.namespace.QName DELTASECONDS$0 =
            new javax.xml.namespace.QName("http://uri.solsavan.org/2038/v1.1.1#", "DeltaSeconds");
    private static final javax.xml.namespace.QName DELTAMINUTES$2 =
            new javax.xml.namespace.QName("http://uri.solsavan.org/2038/v1.1.1#", "DeltaMinutes");
    private static final javax.xml.namespace.QName DELTAHOURS$4 =
            new javax.xml.namespace.QName("http://uri.solsavan.org/2038/v1.1.1#", "DeltaHours");
    private static final javax.xml.namespace.QName DELTADAYS$6 =
            new javax.xml.namespace.QName("http://uri.solsavan.org/2038/v1.1.1#", "DeltaDays");

    /**
     * Gets the "DeltaSeconds" element
     */
    public BigInteger getDeltaSeconds() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // The child is read through the SimpleValue interface only to convert its text with
            // getBigIntegerValue.
            target = (SimpleValue)get_store().find_element_user(DELTASECONDS$0, 0);
            // Null means no DeltaSeconds element is present, which is distinct from an element
            // holding 0.
            if (target == null) {
                return null;
            }
            // The value is returned as stored in its own unit. For example, an element holding 90
            // gives 90, and nothing here carries it over into minutes.
            return target.getBigIntegerValue();
        }
    }

    /**
     * Gets (as xml) the "DeltaSeconds" element
     */
    public XmlInteger xgetDeltaSeconds() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInteger target = null;
            // The store result is returned directly, so an absent child yields null without a
            // separate check.
            target = (XmlInteger)get_store().find_element_user(DELTASECONDS$0, 0);
            return target;
        }
    }

    /**
     * Sets the "DeltaSeconds" element
     */
    public void setDeltaSeconds(BigInteger deltaSeconds) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Example: setDeltaSeconds(30) on an empty element finds nothing, adds DeltaSeconds
            // and stores 30. A later setDeltaSeconds(45) finds that child and overwrites it,
            // leaving one element.
            target = (SimpleValue)get_store().find_element_user(DELTASECONDS$0, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(DELTASECONDS$0);
            }
            target.setBigIntegerValue(deltaSeconds);
        }
    }

    /**
     * Sets (as xml) the "DeltaSeconds" element
     */
    public void xsetDeltaSeconds(XmlInteger deltaSeconds) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInteger target = null;
            // The XmlInteger view is used so the argument can be copied in as an XML value rather
            // than converted from a Java number.
            target = (XmlInteger)get_store().find_element_user(DELTASECONDS$0, 0);
            if (target == null) {
                target = (XmlInteger)get_store().add_element_user(DELTASECONDS$0);
            }
            // The argument's content is copied into this document's child; the argument object is
            // not inserted into the tree.
            target.set(deltaSeconds);
        }
    }

    /**
     * Gets the "DeltaMinutes" element
     */
    public BigInteger getDeltaMinutes() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // The same first-match lookup as for seconds, so a second DeltaMinutes element is
            // never read.
            target = (SimpleValue)get_store().find_element_user(DELTAMINUTES$2, 0);
            if (target == null) {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }

    /**
     * Gets (as xml) the "DeltaMinutes" element
     */
    public XmlInteger xgetDeltaMinutes() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInteger target = null;
            // Returns the live XmlInteger child, so setting a value on the result changes this
            // document.
            target = (XmlInteger)get_store().find_element_user(DELTAMINUTES$2, 0);
            return target;
        }
    }

    /**
     * Sets the "DeltaMinutes" element
     */
    public void setDeltaMinutes(BigInteger deltaMinutes) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Find-then-add inside one lock keeps a single DeltaMinutes child even when several
            // threads call this at once.
            target = (SimpleValue)get_store().find_element_user(DELTAMINUTES$2, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(DELTAMINUTES$2);
            }
            target.setBigIntegerValue(deltaMinutes);
        }
    }

    /**
     * Sets (as xml) the "DeltaMinutes" element
     */
    public void xsetDeltaMinutes(XmlInteger deltaMinutes) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInteger target = null;
            target = (XmlInteger)get_store().find_element_user(DELTAMINUTES$2, 0);
            if (target == null) {
                target = (XmlInteger)get_store().add_element_user(DELTAMINUTES$2);
            }
            target.set(deltaMinutes);
        }
    }

    /**
     * Gets the "DeltaHours" element
     */
    public BigInteger getDeltaHours() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // A null result is turned into a null BigInteger, so callers can tell "absent" from 0
            // hours.
            target = (SimpleValue)get_store().find_element_user(DELTAHOURS$4, 0);
            if (target == null) {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }

    /**
     * Gets (as xml) the "DeltaHours" element
     */
    public XmlInteger xgetDeltaHours() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInteger target = null;
            target = (XmlInteger)get_store().find_element_user(DELTAHOURS$4, 0);
            return target;
        }
    }

    /**
     * Sets the "DeltaHours" element
     */
    public void setDeltaHours(BigInteger deltaHours) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Only the first DeltaHours child is overwritten; any later duplicates keep their old
            // values.
            target = (SimpleValue)get_store().find_element_user(DELTAHOURS$4, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(DELTAHOURS$4);
            }
            target.setBigIntegerValue(deltaHours);
        }
    }

    /**
     * Sets (as xml) the "DeltaHours" element
     */
    public void xsetDeltaHours(XmlInteger deltaHours) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInteger target = null;
            // The plain and x setters share the lookup, so mixing setDeltaHours and xsetDeltaHours
            // still updates one element.
            target = (XmlInteger)get_store().find_element_user(DELTAHOURS$4, 0);
            if (target == null) {
                target = (XmlInteger)get_store().add_element_user(DELTAHOURS$4);
            }
            target.set(deltaHours);
        }
    }

    /**
     * Gets the "DeltaDays" element
     */
    public BigInteger getDeltaDays() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // DeltaDays is read the same way as the other three, with no conversion between units.
            target = (SimpleValue)get_store().find_element_user(DELTADAYS$6, 0);
            if (target == null) {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }

    /**
     * Gets (as xml) the "DeltaDays" element
     */
    public XmlInteger xgetDeltaDays() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInteger target = null;
            target = (XmlInteger)get_store().find_element_user(DELTADAYS$6, 0);
            return target;
        }
    }

    /**
     * Sets the "DeltaDays" element
     */
    public void setDeltaDays(BigInteger deltaDays) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Values of any size fit, because the value is carried as a BigInteger rather than an
            // int or long.
            target = (SimpleValue)get_store().find_element_user(DELTADAYS$6, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(DELTADAYS$6);
            }
            target.setBigIntegerValue(deltaDays);
        }
    }

    /**
     * Sets (as xml) the "DeltaDays" element
     */
    public void xsetDeltaDays(XmlInteger deltaDays) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInteger target = null;
            // If no DeltaDays child exists, one is created before the copy, so this never fails
            // for a missing element.
            target = (XmlInteger)get_store().find_element_user(DELTADAYS$6, 0);
            if (target == null) {
                target = (XmlInteger)get_store().add_element_user(DELTADAYS$6);
            }
            target.set(deltaDays);
        }
    }
}
