/*
 * Models a string value restricted to six fixed words (clrcheck, ocspcheck, bothcheck,
 * eithercheck, nocheck, other). Each word is backed by a singleton Enum object with a matching int
 * code from 1 to 6. The nested Enum class owns a lookup table that maps strings and ints to those
 * singletons. The interface-level constants are fetched from that table, so they point at the same
 * objects the table holds. Instances expose their current value through enumValue and set, and
 * Factory creates or parses them against the schema type stored in the type field.
 */
package org.solsavan.uri._2038.v1_1_1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Extends XmlString, so the value can also be read and written as ordinary text, while enumValue
 * and set work with the fixed constants.
 */
public interface EnuRevReqType extends XmlString
{
    /**
     * Looks up the compiled schema type through this interface's class loader; Factory uses it for
     * every create and parse call.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(EnuRevReqType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("enurevreqtypef49etype");
    
    /**
     * Returns the current value as an enum object, which can be compared with == against the
     * constants below because those are the table's own singletons.
     */
    StringEnumAbstractBase enumValue();
    /**
     * Stores the given enum constant as the value; it is the typed counterpart of setting the text
     * directly.
     */
    void set(StringEnumAbstractBase e);
    
    /**
     * Reading this constant forces Enum to initialise first, and that builds its table, so
     * forString finds the singleton already created; for example, forString("clrcheck") returns
     * the object registered with code 1.
     */
    static final Enum CLRCHECK = Enum.forString( "clrcheck" );
    static final Enum OCSPCHECK = Enum.forString( "ocspcheck" );
    static final Enum BOTHCHECK = Enum.forString( "bothcheck" );
    static final Enum EITHERCHECK = Enum.forString( "eithercheck" );
    static final Enum NOCHECK = Enum.forString( "nocheck" );
    static final Enum OTHER = Enum.forString( "other" );
    
    /**
     * Copies of Enum's int codes, so switch statements can use them without naming the nested
     * class; they must stay equal to the values in Enum.
     */
    static final int INT_CLRCHECK = Enum.INT_CLRCHECK;
    static final int INT_OCSPCHECK = Enum.INT_OCSPCHECK;
    static final int INT_BOTHCHECK = Enum.INT_BOTHCHECK;
    static final int INT_EITHERCHECK = Enum.INT_EITHERCHECK;
    static final int INT_NOCHECK = Enum.INT_NOCHECK;
    static final int INT_OTHER = Enum.INT_OTHER;
    
    /**
     * Enumeration value class for org.solsavan.uri._2038.v1_1_1.EnuRevReqType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_CLRCHECK
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
     */
    static final class Enum extends StringEnumAbstractBase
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
         * Private, so the only instances are the six built inside table, which is what makes ==
         * comparison between constants reliable.
         */
        private Enum(java.lang.String s, int i)
            { super( s, i ); }
        
        /**
         * Codes start at 1 and follow the order of the table entries; forInt looks up by these
         * numbers, so forInt(0) or forInt(7) finds no entry and returns null.
         */
        static final int INT_CLRCHECK = 1;
        static final int INT_OCSPCHECK = 2;
        static final int INT_BOTHCHECK = 3;
        static final int INT_EITHERCHECK = 4;
        static final int INT_NOCHECK = 5;
        static final int INT_OTHER = 6;
        
        /**
         * Holds the single instance for each string and code, and both forString and forInt search
         * this table; a string outside the six, such as "none", yields null rather than a new
         * object.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum( "clrcheck", INT_CLRCHECK ),
                new Enum( "ocspcheck", INT_OCSPCHECK ),
                new Enum( "bothcheck", INT_BOTHCHECK ),
                new Enum( "eithercheck", INT_EITHERCHECK ),
                new Enum( "nocheck", INT_NOCHECK ),
                new Enum( "other", INT_OTHER ),
            }
        );
        /**
         * Fixes the version of the serialized form, so saved Enum objects stay readable by this
         * class.
         */
        private static final long serialVersionUID = 1L;
        /**
         * After deserialization, a fresh copy would break == checks, so the copy is swapped for
         * the table's singleton with the same code; a deserialized value with code 2 comes back as
         * the very OCSPCHECK object.
         */
        private java.lang.Object readResolve() { return forInt( intValue() ); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an instance directly from a Java value through the schema type, without parsing a
         * document.
         */
        public static EnuRevReqType newValue(java.lang.Object obj) {
              return (EnuRevReqType) type.newValue( obj ); }
        
        /**
         * Creates an empty instance with default options; the overload below takes explicit
         * options instead.
         */
        public static EnuRevReqType newInstance() {
            return (EnuRevReqType) XmlBeans.getContextTypeLoader().newInstance( EnuRevReqType.type, null );
        }
        
        public static EnuRevReqType newInstance(XmlOptions options) {
            return (EnuRevReqType) XmlBeans.getContextTypeLoader().newInstance( EnuRevReqType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static EnuRevReqType parse(java.lang.String xmlAsString) throws XmlException {
            // Parses a whole document from text and types its content as EnuRevReqType; malformed
            // XML raises XmlException.
            return (EnuRevReqType) XmlBeans.getContextTypeLoader().parse( xmlAsString, EnuRevReqType.type, null );
        }
        
        public static EnuRevReqType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (EnuRevReqType) XmlBeans.getContextTypeLoader().parse( xmlAsString, EnuRevReqType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static EnuRevReqType parse(File file) throws XmlException, IOException {
            // The File, URL, InputStream and Reader sources may also raise IOException when
            // reading fails.
            return (EnuRevReqType) XmlBeans.getContextTypeLoader().parse( file, EnuRevReqType.type, null );
        }
        
        public static EnuRevReqType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (EnuRevReqType) XmlBeans.getContextTypeLoader().parse( file, EnuRevReqType.type, options );
        }
        
        public static EnuRevReqType parse(URL u) throws XmlException, IOException {
            return (EnuRevReqType) XmlBeans.getContextTypeLoader().parse( u, EnuRevReqType.type, null );
        }
        
        public static EnuRevReqType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (EnuRevReqType) XmlBeans.getContextTypeLoader().parse( u, EnuRevReqType.type, options );
        }
        
        public static EnuRevReqType parse(InputStream is) throws XmlException, IOException {
            return (EnuRevReqType) XmlBeans.getContextTypeLoader().parse( is, EnuRevReqType.type, null );
        }
        
        public static EnuRevReqType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (EnuRevReqType) XmlBeans.getContextTypeLoader().parse( is, EnuRevReqType.type, options );
        }
        
        public static EnuRevReqType parse(Reader r) throws XmlException, IOException {
            return (EnuRevReqType) XmlBeans.getContextTypeLoader().parse( r, EnuRevReqType.type, null );
        }
        
        public static EnuRevReqType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (EnuRevReqType) XmlBeans.getContextTypeLoader().parse( r, EnuRevReqType.type, options );
        }
        
        /**
         * The StAX reader, DOM node and XMLInputStream overloads below work the same way and
         * differ only in the source they read.
         */
        public static EnuRevReqType parse(XMLStreamReader sr) throws XmlException {
            return (EnuRevReqType) XmlBeans.getContextTypeLoader().parse( sr, EnuRevReqType.type, null );
        }
        
        public static EnuRevReqType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (EnuRevReqType) XmlBeans.getContextTypeLoader().parse( sr, EnuRevReqType.type, options );
        }
        
        public static EnuRevReqType parse(Node node) throws XmlException {
            return (EnuRevReqType) XmlBeans.getContextTypeLoader().parse( node, EnuRevReqType.type, null );
        }
        
        public static EnuRevReqType parse(Node node, XmlOptions options) throws XmlException {
            return (EnuRevReqType) XmlBeans.getContextTypeLoader().parse( node, EnuRevReqType.type, options );
        }
        
        public static EnuRevReqType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (EnuRevReqType) XmlBeans.getContextTypeLoader().parse( xis, EnuRevReqType.type, null );
        }
        
        public static EnuRevReqType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (EnuRevReqType) XmlBeans.getContextTypeLoader().parse( xis, EnuRevReqType.type, options );
        }
        
        /**
         * Wraps the given stream so that its events are validated against this type while they are
         * read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, EnuRevReqType.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, EnuRevReqType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
