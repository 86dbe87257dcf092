/*
 * Models the scheme information block as a typed view over XML: each child element gets accessors,
 * and the nested Factory creates empty instances bound to the type field. Simple elements come in
 * pairs: get/set work with Java values (BigInteger for integers, String for URIs and text,
 * Calendar for date-times), and xget/xset work with the XmlBeans value objects. Complex children
 * (names, address, notice, pointers) can be set from a separately built instance or created in
 * place with addNew. Only SchemeType, SchemeTerritory, PolicyOrLegalNotice and PointersToOtherTSL
 * have isSet and unset, which marks them as the children that may be left out.
 */
package org.solsavan.uri._02231.v1_0bis_2005_04;

import java.math.BigInteger;
import java.util.Calendar;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML TSLSchemeInformationType(@http://uri.solsavan.org/02231/v1.0bis-2005-04#).
 *
 * This is a complex type.
 */
public interface TSLSchemeInformationType extends XmlObject
{
    /**
     * Resolved once from the named type system through this interface's class loader, so the
     * schema resources must be reachable from that same loader. Instances made by Factory report
     * this object from schemaType(), and validate() checks element order, children and value types
     * against it. The integer elements map to BigInteger, so their range has no fixed bound:
     * setTSLSequenceNumber(BigInteger.valueOf(3)) writes element text 3, and getTSLSequenceNumber
     * then returns 3.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TSLSchemeInformationType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("tslschemeinformationtype46d7type");
    
    /**
     * Gets the "TSLVersionIdentifier" element
     */
    BigInteger getTSLVersionIdentifier();
    
    /**
     * Gets (as xml) the "TSLVersionIdentifier" element
     */
    org.apache.xmlbeans.XmlInteger xgetTSLVersionIdentifier();
    
    /**
     * Sets the "TSLVersionIdentifier" element
     */
    void setTSLVersionIdentifier(BigInteger tslVersionIdentifier);
    
    /**
     * Sets (as xml) the "TSLVersionIdentifier" element
     */
    void xsetTSLVersionIdentifier(org.apache.xmlbeans.XmlInteger tslVersionIdentifier);
    
    /**
     * Gets the "TSLSequenceNumber" element
     */
    BigInteger getTSLSequenceNumber();
    
    /**
     * Gets (as xml) the "TSLSequenceNumber" element
     */
    org.apache.xmlbeans.XmlInteger xgetTSLSequenceNumber();
    
    /**
     * Sets the "TSLSequenceNumber" element
     */
    void setTSLSequenceNumber(BigInteger tslSequenceNumber);
    
    /**
     * Sets (as xml) the "TSLSequenceNumber" element
     */
    void xsetTSLSequenceNumber(org.apache.xmlbeans.XmlInteger tslSequenceNumber);
    
    /**
     * Gets the "SchemeName" element
     */
    InternationalNamesType getSchemeName();
    
    /**
     * Sets the "SchemeName" element
     */
    void setSchemeName(InternationalNamesType schemeName);
    
    /**
     * Appends and returns a new empty "SchemeName" element
     */
    InternationalNamesType addNewSchemeName();
    
    /**
     * Gets the "SchemeOperatorAddress" element
     */
    AddressType getSchemeOperatorAddress();
    
    /**
     * Sets the "SchemeOperatorAddress" element
     */
    void setSchemeOperatorAddress(AddressType schemeOperatorAddress);
    
    /**
     * Appends and returns a new empty "SchemeOperatorAddress" element
     */
    AddressType addNewSchemeOperatorAddress();
    
    /**
     * Gets the "SchemeInformationURN" element
     */
    String getSchemeInformationURN();
    
    /**
     * Gets (as xml) the "SchemeInformationURN" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetSchemeInformationURN();
    
    /**
     * Sets the "SchemeInformationURN" element
     */
    void setSchemeInformationURN(String schemeInformationURN);
    
    /**
     * Sets (as xml) the "SchemeInformationURN" element
     */
    void xsetSchemeInformationURN(org.apache.xmlbeans.XmlAnyURI schemeInformationURN);
    
    /**
     * Gets the "StatusDeterminationApproach" element
     */
    BigInteger getStatusDeterminationApproach();
    
    /**
     * Gets (as xml) the "StatusDeterminationApproach" element
     */
    org.apache.xmlbeans.XmlInteger xgetStatusDeterminationApproach();
    
    /**
     * Sets the "StatusDeterminationApproach" element
     */
    void setStatusDeterminationApproach(BigInteger statusDeterminationApproach);
    
    /**
     * Sets (as xml) the "StatusDeterminationApproach" element
     */
    void xsetStatusDeterminationApproach(org.apache.xmlbeans.XmlInteger statusDeterminationApproach);
    
    /**
     * Gets the "SchemeType" element
     */
    String getSchemeType();
    
    /**
     * Gets (as xml) the "SchemeType" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetSchemeType();
    
    /**
     * True if has "SchemeType" element
     */
    boolean isSetSchemeType();
    
    /**
     * Sets the "SchemeType" element
     */
    void setSchemeType(String schemeType);
    
    /**
     * Sets (as xml) the "SchemeType" element
     */
    void xsetSchemeType(org.apache.xmlbeans.XmlAnyURI schemeType);
    
    /**
     * Unsets the "SchemeType" element
     */
    void unsetSchemeType();
    
    /**
     * Gets the "SchemeTerritory" element
     */
    String getSchemeTerritory();
    
    /**
     * Gets (as xml) the "SchemeTerritory" element
     */
    org.apache.xmlbeans.XmlString xgetSchemeTerritory();
    
    /**
     * True if has "SchemeTerritory" element
     */
    boolean isSetSchemeTerritory();
    
    /**
     * Sets the "SchemeTerritory" element
     */
    void setSchemeTerritory(String schemeTerritory);
    
    /**
     * Sets (as xml) the "SchemeTerritory" element
     */
    void xsetSchemeTerritory(org.apache.xmlbeans.XmlString schemeTerritory);
    
    /**
     * Unsets the "SchemeTerritory" element
     */
    void unsetSchemeTerritory();
    
    /**
     * Gets the "PolicyOrLegalNotice" element
     */
    PolicyOrLegalnoticeType getPolicyOrLegalNotice();
    
    /**
     * True if has "PolicyOrLegalNotice" element
     */
    boolean isSetPolicyOrLegalNotice();
    
    /**
     * Sets the "PolicyOrLegalNotice" element
     */
    void setPolicyOrLegalNotice(PolicyOrLegalnoticeType policyOrLegalNotice);
    
    /**
     * Appends and returns a new empty "PolicyOrLegalNotice" element
     */
    PolicyOrLegalnoticeType addNewPolicyOrLegalNotice();
    
    /**
     * Unsets the "PolicyOrLegalNotice" element
     */
    void unsetPolicyOrLegalNotice();
    
    /**
     * Gets the "HistoricalInformationPeriod" element
     */
    BigInteger getHistoricalInformationPeriod();
    
    /**
     * Gets (as xml) the "HistoricalInformationPeriod" element
     */
    org.apache.xmlbeans.XmlInteger xgetHistoricalInformationPeriod();
    
    /**
     * Sets the "HistoricalInformationPeriod" element
     */
    void setHistoricalInformationPeriod(BigInteger historicalInformationPeriod);
    
    /**
     * Sets (as xml) the "HistoricalInformationPeriod" element
     */
    void xsetHistoricalInformationPeriod(org.apache.xmlbeans.XmlInteger historicalInformationPeriod);
    
    /**
     * Gets the "PointersToOtherTSL" element
     */
    OtherTSLPointersType getPointersToOtherTSL();
    
    /**
     * True if has "PointersToOtherTSL" element
     */
    boolean isSetPointersToOtherTSL();
    
    /**
     * Sets the "PointersToOtherTSL" element
     */
    void setPointersToOtherTSL(OtherTSLPointersType pointersToOtherTSL);
    
    /**
     * Appends and returns a new empty "PointersToOtherTSL" element
     */
    OtherTSLPointersType addNewPointersToOtherTSL();
    
    /**
     * Unsets the "PointersToOtherTSL" element
     */
    void unsetPointersToOtherTSL();
    
    /**
     * Gets the "ListIssueDateTime" element
     */
    Calendar getListIssueDateTime();
    
    /**
     * Gets (as xml) the "ListIssueDateTime" element
     */
    org.apache.xmlbeans.XmlDateTime xgetListIssueDateTime();
    
    /**
     * Sets the "ListIssueDateTime" element
     */
    void setListIssueDateTime(Calendar listIssueDateTime);
    
    /**
     * Sets (as xml) the "ListIssueDateTime" element
     */
    void xsetListIssueDateTime(org.apache.xmlbeans.XmlDateTime listIssueDateTime);
    
    /**
     * Gets the "NextUpdate" element
     */
    Calendar getNextUpdate();
    
    /**
     * Gets (as xml) the "NextUpdate" element
     */
    org.apache.xmlbeans.XmlDateTime xgetNextUpdate();
    
    /**
     * Sets the "NextUpdate" element
     */
    void setNextUpdate(Calendar nextUpdate);
    
    /**
     * Sets (as xml) the "NextUpdate" element
     */
    void xsetNextUpdate(org.apache.xmlbeans.XmlDateTime nextUpdate);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     * Creation only: parsing goes through the document types that hold this type.
     */
    
    public static final class Factory
    {
        /**
         * Starts an instance with no children at all. The elements that have no unset method, such
         * as TSLSequenceNumber, ListIssueDateTime or NextUpdate, therefore have to be set
         * explicitly before the instance is saved or validated. For example, calling
         * addNewSchemeName() returns an empty InternationalNamesType to fill in place. Calling
         * setSchemeTerritory("X") and then unsetSchemeTerritory() removes that element again, and
         * isSetSchemeTerritory() then reports false.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TSLSchemeInformationType newInstance() {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.TSLSchemeInformationType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._02231.v1_0bis_2005_04.TSLSchemeInformationType.type, null ); }
        
        /**
         * The options shape how the instance is created, and passing null behaves exactly like the
         * no-argument form above. A typical hand-built sequence is newInstance(),
         * setTSLVersionIdentifier(BigInteger.ONE), setListIssueDateTime(Calendar.getInstance()),
         * then addNewSchemeOperatorAddress() to fill in the address.
         */
        public static org.solsavan.uri._02231.v1_0bis_2005_04.TSLSchemeInformationType newInstance(XmlOptions options) {
          // The cast holds because the loader is asked for an instance of exactly this SchemaType.
          return (org.solsavan.uri._02231.v1_0bis_2005_04.TSLSchemeInformationType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._02231.v1_0bis_2005_04.TSLSchemeInformationType.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
