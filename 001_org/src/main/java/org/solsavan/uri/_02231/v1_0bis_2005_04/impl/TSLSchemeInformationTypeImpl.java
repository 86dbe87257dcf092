/*
 * Gives typed read and write access to thirteen child elements of one XML complex-content node,
 * each found by a QName constant in a single namespace. Every accessor takes the lock from
 * monitor(), calls check_orphaned(), and then works on the backing store from get_store(). Getters
 * look up the first matching child and return null when there is none. Setters reuse that first
 * child or add one before assigning, and the addNew methods always add a new child. Plain get/set
 * pairs convert to BigInteger, String or Calendar, while the x-prefixed pairs hand out or take
 * XmlBeans typed values; four optional children also have isSet and unset methods.
 */
package org.solsavan.uri._02231.v1_0bis_2005_04.impl;

import java.math.BigInteger;
import java.util.Calendar;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.solsavan.uri._02231.v1_0bis_2005_04.AddressType;
import org.solsavan.uri._02231.v1_0bis_2005_04.InternationalNamesType;
import org.solsavan.uri._02231.v1_0bis_2005_04.OtherTSLPointersType;
import org.solsavan.uri._02231.v1_0bis_2005_04.PolicyOrLegalnoticeType;
import org.solsavan.uri._02231.v1_0bis_2005_04.TSLSchemeInformationType;

/**
 * Declares no instance fields of its own, only static QName constants. Each value lives in the XML
 * store reached through get_store(), and every accessor follows the same order: lock, orphan
 * check, then a store call.
 */
public class TSLSchemeInformationTypeImpl extends XmlComplexContentImpl implements TSLSchemeInformationType {
    /**
     * Hands the schema type straight to the base class. Nothing else needs setting up, because the
     * element names are static constants shared by all instances.
     */
    public TSLSchemeInformationTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * These names are how every accessor finds its child in the store. All thirteen use one
     * namespace URI, so a child written under another namespace or local name is not matched, and
     * the getters report it as absent.
     */
    private static final QName TSLVERSIONIDENTIFIER =
            new QName("http://uri.solsavan.org/02231/v1.0bis-2005-04#", "TSLVersionIdentifier");
    private static final QName TSLSEQUENCENUMBER =
            new QName("http://uri.solsavan.org/02231/v1.0bis-2005-04#", "TSLSequenceNumber");
    private static final QName SCHEMENAME =
            new QName("http://uri.solsavan.org/02231/v1.0bis-2005-04#", "SchemeName");
    private static final QName SCHEMEOPERATORADDRESS =
            new QName("http://uri.solsavan.org/02231/v1.0bis-2005-04#", "SchemeOperatorAddress");
    private static final QName SCHEMEINFORMATIONURN =
            new QName("http://uri.solsavan.org/02231/v1.0bis-2005-04#", "SchemeInformationURN");
    private static final QName STATUSDETERMINATIONAPPROACH =
            new QName("http://uri.solsavan.org/02231/v1.0bis-2005-04#", "StatusDeterminationApproach");
    private static final QName SCHEMETYPE =
            new QName("http://uri.solsavan.org/02231/v1.0bis-2005-04#", "SchemeType");
    private static final QName SCHEMETERRITORY =
            new QName("http://uri.solsavan.org/02231/v1.0bis-2005-04#", "SchemeTerritory");
    private static final QName POLICYORLEGALNOTICE =
            new QName("http://uri.solsavan.org/02231/v1.0bis-2005-04#", "PolicyOrLegalNotice");
    private static final QName HISTORICALINFORMATIONPERIOD =
            new QName("http://uri.solsavan.org/02231/v1.0bis-2005-04#", "HistoricalInformationPeriod");
    private static final QName POINTERSTOOTHERTSL =
            new QName("http://uri.solsavan.org/02231/v1.0bis-2005-04#", "PointersToOtherTSL");
    private static final QName LISTISSUEDATETIME =
            new QName("http://uri.solsavan.org/02231/v1.0bis-2005-04#", "ListIssueDateTime");
    private static final QName NEXTUPDATE =
            new QName("http://uri.solsavan.org/02231/v1.0bis-2005-04#", "NextUpdate");


    /**
     * Reads the first version-identifier child as a BigInteger. A missing element gives null, not
     * an exception, so callers must null-check before doing arithmetic. The lookup uses index 0,
     * so any further children with the same name are ignored.
     */
    public BigInteger getTSLVersionIdentifier() {
        synchronized (monitor()) {
            // Runs before any store access in every accessor, so a detached object is caught
            // before it reads or writes the store.
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(TSLVERSIONIDENTIFIER, 0);
            if (target == null) {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }


    /**
     * Returns the same first child as an XmlInteger with no conversion, or null when it is
     * missing. The returned object is the element's own value in the store, not a snapshot.
     */
    public org.apache.xmlbeans.XmlInteger xgetTSLVersionIdentifier() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger) get_store().find_element_user(TSLVERSIONIDENTIFIER, 0);
            return target;
        }
    }


    /**
     * Works as find-or-create. An existing first child is reused, so two calls leave one element
     * holding the second value, and a new child is added only when none exists. The lock covers
     * both the lookup and the add, so two threads cannot both see null and each append an element.
     */
    public void setTSLVersionIdentifier(BigInteger tslVersionIdentifier) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(TSLVERSIONIDENTIFIER, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(TSLVERSIONIDENTIFIER);
            }
            target.setBigIntegerValue(tslVersionIdentifier);
        }
    }


    /**
     * Follows the same find-or-create path as the plain setter. It takes an XmlInteger and assigns
     * it with set(), so the value arrives as an XML-typed object instead of a BigInteger.
     */
    public void xsetTSLVersionIdentifier(org.apache.xmlbeans.XmlInteger tslVersionIdentifier) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger) get_store().find_element_user(TSLVERSIONIDENTIFIER, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlInteger) get_store().add_element_user(TSLVERSIONIDENTIFIER);
            }
            target.set(tslVersionIdentifier);
        }
    }


    /**
     * Reads the sequence number of the first matching child, or null when there is none. Like the
     * version identifier, extra children with this name are never read here.
     */
    public BigInteger getTSLSequenceNumber() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(TSLSEQUENCENUMBER, 0);
            if (target == null) {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }


    /**
     * Returns the XmlInteger view of the first sequence-number child, or null. The caller gets the
     * store's own element value rather than a converted number.
     */
    public org.apache.xmlbeans.XmlInteger xgetTSLSequenceNumber() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger) get_store().find_element_user(TSLSEQUENCENUMBER, 0);
            return target;
        }
    }


    /**
     * Overwrites the sequence number in place when the child exists, and otherwise adds the child
     * first. A following getTSLSequenceNumber returns this value.
     */
    public void setTSLSequenceNumber(BigInteger tslSequenceNumber) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(TSLSEQUENCENUMBER, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(TSLSEQUENCENUMBER);
            }
            target.setBigIntegerValue(tslSequenceNumber);
        }
    }


    /**
     * Typed counterpart of the setter above, with the same reuse-or-add rule for the first child.
     */
    public void xsetTSLSequenceNumber(org.apache.xmlbeans.XmlInteger tslSequenceNumber) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger) get_store().find_element_user(TSLSEQUENCENUMBER, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlInteger) get_store().add_element_user(TSLSEQUENCENUMBER);
            }
            target.set(tslSequenceNumber);
        }
    }


    /**
     * Returns the child object for the scheme name, or null when it is absent. The explicit null
     * branch returns what the lookup already gave, so the result is always exactly what
     * find_element_user produced.
     */
    public InternationalNamesType getSchemeName() {
        synchronized (monitor()) {
            check_orphaned();
            InternationalNamesType target = null;
            target = (InternationalNamesType) get_store().find_element_user(SCHEMENAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }


    /**
     * Reuses or creates the first scheme-name child and then calls set() on it with the argument.
     * An existing element is therefore updated where it is instead of being removed and added
     * again.
     */
    public void setSchemeName(InternationalNamesType schemeName) {
        synchronized (monitor()) {
            check_orphaned();
            InternationalNamesType target = null;
            target = (InternationalNamesType) get_store().find_element_user(SCHEMENAME, 0);
            if (target == null) {
                target = (InternationalNamesType) get_store().add_element_user(SCHEMENAME);
            }
            target.set(schemeName);
        }
    }


    /**
     * Always adds a new scheme-name child and returns it for filling in, even if one already
     * exists. With two present, getSchemeName and setSchemeName still act only on the first, so
     * these accessors reach the added one only through the returned reference.
     */
    public InternationalNamesType addNewSchemeName() {
        synchronized (monitor()) {
            check_orphaned();
            InternationalNamesType target = null;
            target = (InternationalNamesType) get_store().add_element_user(SCHEMENAME);
            return target;
        }
    }


    /**
     * Returns the first operator-address child, or null. Unlike the four optional children further
     * down, it has no isSet or unset, so null is the only absence signal.
     */
    public AddressType getSchemeOperatorAddress() {
        synchronized (monitor()) {
            check_orphaned();
            AddressType target = null;
            target = (AddressType) get_store().find_element_user(SCHEMEOPERATORADDRESS, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }


    /**
     * Updates the first operator-address child from the argument, adding the child only when the
     * lookup returns null.
     */
    public void setSchemeOperatorAddress(AddressType schemeOperatorAddress) {
        synchronized (monitor()) {
            check_orphaned();
            AddressType target = null;
            target = (AddressType) get_store().find_element_user(SCHEMEOPERATORADDRESS, 0);
            if (target == null) {
                target = (AddressType) get_store().add_element_user(SCHEMEOPERATORADDRESS);
            }
            target.set(schemeOperatorAddress);
        }
    }


    /**
     * Adds an operator-address child without checking for an existing one. Example: after
     * setSchemeOperatorAddress and then this call, the store holds 2 children, and
     * getSchemeOperatorAddress still returns the first.
     */
    public AddressType addNewSchemeOperatorAddress() {
        synchronized (monitor()) {
            check_orphaned();
            AddressType target = null;
            target = (AddressType) get_store().add_element_user(SCHEMEOPERATORADDRESS);
            return target;
        }
    }


    /**
     * Returns the URN child's text through getStringValue with no URI parsing. Null means the
     * element is missing, which is different from an element with empty text.
     */
    public String getSchemeInformationURN() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(SCHEMEINFORMATIONURN, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }


    /**
     * Returns the XmlAnyURI view of the same first child, or null when the element is absent.
     */
    public org.apache.xmlbeans.XmlAnyURI xgetSchemeInformationURN() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI) get_store().find_element_user(SCHEMEINFORMATIONURN, 0);
            return target;
        }
    }


    /**
     * Writes the string as the child's text through setStringValue, adding the child first if the
     * lookup found none.
     */
    public void setSchemeInformationURN(String schemeInformationURN) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(SCHEMEINFORMATIONURN, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(SCHEMEINFORMATIONURN);
            }
            target.setStringValue(schemeInformationURN);
        }
    }


    /**
     * Takes the value as an XmlAnyURI and assigns it with set(), using the same reuse-or-add rule
     * for the first child.
     */
    public void xsetSchemeInformationURN(org.apache.xmlbeans.XmlAnyURI schemeInformationURN) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI) get_store().find_element_user(SCHEMEINFORMATIONURN, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlAnyURI) get_store().add_element_user(SCHEMEINFORMATIONURN);
            }
            target.set(schemeInformationURN);
        }
    }


    /**
     * Reads the status-determination child as a BigInteger, or null when it is absent. Any numeric
     * value is returned as is; this class does not check ranges.
     */
    public BigInteger getStatusDeterminationApproach() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(STATUSDETERMINATIONAPPROACH, 0);
            if (target == null) {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }


    /**
     * Returns the XmlInteger view of the status-determination child, or null.
     */
    public org.apache.xmlbeans.XmlInteger xgetStatusDeterminationApproach() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger) get_store().find_element_user(STATUSDETERMINATIONAPPROACH, 0);
            return target;
        }
    }


    /**
     * Sets the status-determination number on the first matching child, adding that child only
     * when none is found.
     */
    public void setStatusDeterminationApproach(BigInteger statusDeterminationApproach) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(STATUSDETERMINATIONAPPROACH, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(STATUSDETERMINATIONAPPROACH);
            }
            target.setBigIntegerValue(statusDeterminationApproach);
        }
    }


    /**
     * Typed setter for the status-determination child, following the same find, optional add, then
     * assign order as the other x-setters.
     */
    public void xsetStatusDeterminationApproach(org.apache.xmlbeans.XmlInteger statusDeterminationApproach) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger) get_store().find_element_user(STATUSDETERMINATIONAPPROACH, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlInteger) get_store().add_element_user(STATUSDETERMINATIONAPPROACH);
            }
            target.set(statusDeterminationApproach);
        }
    }


    /**
     * Reads the scheme-type child as text, or null when it is absent. Because this element is
     * optional, isSetSchemeType gives the same presence test without reading the value.
     */
    public String getSchemeType() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(SCHEMETYPE, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }


    /**
     * Returns the XmlAnyURI view of the scheme-type child, or null when it is not present.
     */
    public org.apache.xmlbeans.XmlAnyURI xgetSchemeType() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI) get_store().find_element_user(SCHEMETYPE, 0);
            return target;
        }
    }


    /**
     * Returns true when one or more scheme-type children exist. It counts every match, not only
     * the first, so after two adds the count is 2 and the result is still true.
     */
    public boolean isSetSchemeType() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(SCHEMETYPE) != 0;
        }
    }


    /**
     * Sets scheme-type text on the first child, adding one if needed, so isSetSchemeType is true
     * afterwards.
     */
    public void setSchemeType(String schemeType) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(SCHEMETYPE, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(SCHEMETYPE);
            }
            target.setStringValue(schemeType);
        }
    }


    /**
     * Typed scheme-type setter using XmlAnyURI, with the same reuse-or-add behaviour.
     */
    public void xsetSchemeType(org.apache.xmlbeans.XmlAnyURI schemeType) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI) get_store().find_element_user(SCHEMETYPE, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlAnyURI) get_store().add_element_user(SCHEMETYPE);
            }
            target.set(schemeType);
        }
    }


    /**
     * Removes only the child at index 0. Example: with one child the count goes from 1 to 0 and
     * isSetSchemeType becomes false, but if two had been added the count goes from 2 to 1 and
     * isSetSchemeType stays true.
     */
    public void unsetSchemeType() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(SCHEMETYPE, 0);
        }
    }


    /**
     * Reads the territory child as a plain string, or null. It is typed as XmlString rather than
     * XmlAnyURI, so the text is taken as ordinary string content.
     */
    public String getSchemeTerritory() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(SCHEMETERRITORY, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }


    /**
     * Returns the XmlString view of the first territory child, or null when it is absent.
     */
    public org.apache.xmlbeans.XmlString xgetSchemeTerritory() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(SCHEMETERRITORY, 0);
            return target;
        }
    }


    /**
     * Reports presence by counting territory children, giving true for any count above zero.
     */
    public boolean isSetSchemeTerritory() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(SCHEMETERRITORY) != 0;
        }
    }


    /**
     * Writes territory text into the first child, creating the child when the lookup returns null.
     */
    public void setSchemeTerritory(String schemeTerritory) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(SCHEMETERRITORY, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(SCHEMETERRITORY);
            }
            target.setStringValue(schemeTerritory);
        }
    }


    /**
     * Typed territory setter taking an XmlString, with the same find-or-create order.
     */
    public void xsetSchemeTerritory(org.apache.xmlbeans.XmlString schemeTerritory) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(SCHEMETERRITORY, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(SCHEMETERRITORY);
            }
            target.set(schemeTerritory);
        }
    }


    /**
     * Removes the first territory child only, so any further territory children stay in place.
     */
    public void unsetSchemeTerritory() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(SCHEMETERRITORY, 0);
        }
    }


    /**
     * Returns the first policy-or-notice child object, or null when none is present.
     */
    public PolicyOrLegalnoticeType getPolicyOrLegalNotice() {
        synchronized (monitor()) {
            check_orphaned();
            PolicyOrLegalnoticeType target = null;
            target = (PolicyOrLegalnoticeType) get_store().find_element_user(POLICYORLEGALNOTICE, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }


    /**
     * Returns true when at least one policy-or-notice child exists. It counts all matches, so a
     * second child added by addNewPolicyOrLegalNotice also counts.
     */
    public boolean isSetPolicyOrLegalNotice() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(POLICYORLEGALNOTICE) != 0;
        }
    }


    /**
     * Updates the first policy-or-notice child from the argument, or adds one first when none
     * exists.
     */
    public void setPolicyOrLegalNotice(PolicyOrLegalnoticeType policyOrLegalNotice) {
        synchronized (monitor()) {
            check_orphaned();
            PolicyOrLegalnoticeType target = null;
            target = (PolicyOrLegalnoticeType) get_store().find_element_user(POLICYORLEGALNOTICE, 0);
            if (target == null) {
                target = (PolicyOrLegalnoticeType) get_store().add_element_user(POLICYORLEGALNOTICE);
            }
            target.set(policyOrLegalNotice);
        }
    }


    /**
     * Always adds another policy-or-notice child and returns it. Calling this twice leaves a count
     * of 2, and unset then has to run twice before isSetPolicyOrLegalNotice is false.
     */
    public PolicyOrLegalnoticeType addNewPolicyOrLegalNotice() {
        synchronized (monitor()) {
            check_orphaned();
            PolicyOrLegalnoticeType target = null;
            target = (PolicyOrLegalnoticeType) get_store().add_element_user(POLICYORLEGALNOTICE);
            return target;
        }
    }


    /**
     * Removes the policy-or-notice child at index 0 only.
     */
    public void unsetPolicyOrLegalNotice() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(POLICYORLEGALNOTICE, 0);
        }
    }


    /**
     * Reads the historical-period child as a BigInteger, or null when it is absent.
     */
    public BigInteger getHistoricalInformationPeriod() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(HISTORICALINFORMATIONPERIOD, 0);
            if (target == null) {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }


    /**
     * Returns the XmlInteger view of the historical-period child, or null.
     */
    public org.apache.xmlbeans.XmlInteger xgetHistoricalInformationPeriod() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger) get_store().find_element_user(HISTORICALINFORMATIONPERIOD, 0);
            return target;
        }
    }


    /**
     * Sets the historical period on the first child, creating it only when none is found.
     */
    public void setHistoricalInformationPeriod(BigInteger historicalInformationPeriod) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(HISTORICALINFORMATIONPERIOD, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(HISTORICALINFORMATIONPERIOD);
            }
            target.setBigIntegerValue(historicalInformationPeriod);
        }
    }


    /**
     * Typed historical-period setter with the same reuse-or-add rule.
     */
    public void xsetHistoricalInformationPeriod(org.apache.xmlbeans.XmlInteger historicalInformationPeriod) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger) get_store().find_element_user(HISTORICALINFORMATIONPERIOD, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlInteger) get_store().add_element_user(HISTORICALINFORMATIONPERIOD);
            }
            target.set(historicalInformationPeriod);
        }
    }


    /**
     * Returns the first pointers child object, or null when it is absent.
     */
    public OtherTSLPointersType getPointersToOtherTSL() {
        synchronized (monitor()) {
            check_orphaned();
            OtherTSLPointersType target = null;
            target = (OtherTSLPointersType) get_store().find_element_user(POINTERSTOOTHERTSL, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }


    /**
     * Returns true when any pointers child exists, based on a count of all matches rather than a
     * lookup of the first.
     */
    public boolean isSetPointersToOtherTSL() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(POINTERSTOOTHERTSL) != 0;
        }
    }


    /**
     * Updates the first pointers child from the argument, adding one when the lookup comes back
     * empty.
     */
    public void setPointersToOtherTSL(OtherTSLPointersType pointersToOtherTSL) {
        synchronized (monitor()) {
            check_orphaned();
            OtherTSLPointersType target = null;
            target = (OtherTSLPointersType) get_store().find_element_user(POINTERSTOOTHERTSL, 0);
            if (target == null) {
                target = (OtherTSLPointersType) get_store().add_element_user(POINTERSTOOTHERTSL);
            }
            target.set(pointersToOtherTSL);
        }
    }


    /**
     * Adds a new pointers child every time, whether or not one is already present, and returns it
     * for the caller to fill.
     */
    public OtherTSLPointersType addNewPointersToOtherTSL() {
        synchronized (monitor()) {
            check_orphaned();
            OtherTSLPointersType target = null;
            target = (OtherTSLPointersType) get_store().add_element_user(POINTERSTOOTHERTSL);
            return target;
        }
    }


    /**
     * Removes only the first pointers child, so a count of 2 becomes 1 and isSetPointersToOtherTSL
     * stays true.
     */
    public void unsetPointersToOtherTSL() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(POINTERSTOOTHERTSL, 0);
        }
    }


    /**
     * Converts the first issue-time child to a Calendar through getCalendarValue, or returns null
     * when the element is missing.
     */
    public Calendar getListIssueDateTime() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(LISTISSUEDATETIME, 0);
            if (target == null) {
                return null;
            }
            return target.getCalendarValue();
        }
    }


    /**
     * Returns the XmlDateTime view of the issue-time child, or null.
     */
    public org.apache.xmlbeans.XmlDateTime xgetListIssueDateTime() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            target = (org.apache.xmlbeans.XmlDateTime) get_store().find_element_user(LISTISSUEDATETIME, 0);
            return target;
        }
    }


    /**
     * Writes a Calendar into the first issue-time child through setCalendarValue, adding the child
     * if none exists.
     */
    public void setListIssueDateTime(Calendar listIssueDateTime) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(LISTISSUEDATETIME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(LISTISSUEDATETIME);
            }
            target.setCalendarValue(listIssueDateTime);
        }
    }


    /**
     * Typed issue-time setter taking an XmlDateTime and assigning it with set().
     */
    public void xsetListIssueDateTime(org.apache.xmlbeans.XmlDateTime listIssueDateTime) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            target = (org.apache.xmlbeans.XmlDateTime) get_store().find_element_user(LISTISSUEDATETIME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlDateTime) get_store().add_element_user(LISTISSUEDATETIME);
            }
            target.set(listIssueDateTime);
        }
    }


    /**
     * Reads the next-update child as a Calendar, or null when it is absent. It uses the same
     * conversion path as the issue time.
     */
    public Calendar getNextUpdate() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(NEXTUPDATE, 0);
            if (target == null) {
                return null;
            }
            return target.getCalendarValue();
        }
    }


    /**
     * Returns the XmlDateTime view of the next-update child, or null when it is not present.
     */
    public org.apache.xmlbeans.XmlDateTime xgetNextUpdate() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            target = (org.apache.xmlbeans.XmlDateTime) get_store().find_element_user(NEXTUPDATE, 0);
            return target;
        }
    }


    /**
     * Stores the Calendar in the first next-update child, creating the child first when the lookup
     * finds none.
     */
    public void setNextUpdate(Calendar nextUpdate) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(NEXTUPDATE, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(NEXTUPDATE);
            }
            target.setCalendarValue(nextUpdate);
        }
    }


    /**
     * Typed next-update setter: it finds or adds the first child, then assigns the XmlDateTime
     * with set(), all while holding the lock.
     */
    public void xsetNextUpdate(org.apache.xmlbeans.XmlDateTime nextUpdate) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            target = (org.apache.xmlbeans.XmlDateTime) get_store().find_element_user(NEXTUPDATE, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlDateTime) get_store().add_element_user(NEXTUPDATE);
            }
            target.set(nextUpdate);
        }
    }
}
