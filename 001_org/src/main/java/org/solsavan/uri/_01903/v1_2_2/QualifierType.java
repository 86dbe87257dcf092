/*
 * Declares QualifierType as an XmlBeans atomic type built on XmlString, so its value is text that
 * can also be read or set as an enumeration constant. Enum keeps its constants in a static table
 * keyed by both string and int. Factory creates values from Java objects or as empty instances.
 */
package org.solsavan.uri._01903.v1_2_2;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML QualifierType(@http://uri.solsavan.org/01903/v1.2.2#).
 *
 * This is an atomic type.
 */
public interface QualifierType extends org.apache.xmlbeans.XmlString
{
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(QualifierType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("qualifiertype2d27type");
    
    /**
     * Reads the current value as an enumeration constant. The declared return type is the base
     * class, so a caller who wants QualifierType.Enum must cast.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Sets the value from an enumeration constant, which becomes its string form.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Enumeration value class for org.solsavan.uri._01903.v1_2_2.QualifierType.
     * Values are immutable singletons, compared with ==; the table below holds every one.
     * No file of the tree names a token of this type, so the table is empty and
     * forString and forInt return null; the tokens belong here once the schema is available.
     */
    static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(java.lang.String s)
            { return (Enum)table.forString( s ); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt( i ); }
        
        /**
         * Private, so instances can only be created inside Enum, where each one pairs a string
         * with an int code.
         */
        private Enum(java.lang.String s, int i)
            { super( s, i ); }
        
        /**
         * The lookup table behind forString and forInt, built once when Enum initializes.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
            }
        );
        private static final long serialVersionUID = 1L;
        /**
         * Replaces a deserialized object with the table entry for its int code, so that comparing
         * values with == still works after serialization.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     * Creation only: parsing goes through the document types that hold this type.
     */
    
    public static final class Factory
    {
        public static org.solsavan.uri._01903.v1_2_2.QualifierType newValue(java.lang.Object obj) {
          // Builds an immutable value of this type from a Java object, such as a String, through
          // the schema type itself rather than the context loader.
          return (org.solsavan.uri._01903.v1_2_2.QualifierType) type.newValue( obj ); }
        
        public static org.solsavan.uri._01903.v1_2_2.QualifierType newInstance() {
          return (org.solsavan.uri._01903.v1_2_2.QualifierType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._01903.v1_2_2.QualifierType.type, null ); }
        
        public static org.solsavan.uri._01903.v1_2_2.QualifierType newInstance(XmlOptions options) {
          return (org.solsavan.uri._01903.v1_2_2.QualifierType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._01903.v1_2_2.QualifierType.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
