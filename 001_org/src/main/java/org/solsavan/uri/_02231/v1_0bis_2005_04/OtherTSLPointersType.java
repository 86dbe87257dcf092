/*
 * Represents the OtherTSLPointersType schema type, which TSLSchemeInformationType uses for its
 * optional PointersToOtherTSL element. The type field fixes the schema definition once per
 * interface initialization, and the Factory methods pass it to the context type loader to create
 * empty instances. No accessors are declared, so the children of an instance are reached through
 * XmlObject's cursor and path methods.
 */
package org.solsavan.uri._02231.v1_0bis_2005_04;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML OtherTSLPointersType(@http://uri.solsavan.org/02231/v1.0bis-2005-04#).
 *
 * This is a complex type.
 */
public interface OtherTSLPointersType extends XmlObject
{
    /**
     * Shares its type system name with the other types in this package, so all of them resolve
     * against one schema set.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(OtherTSLPointersType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("othertslpointerstype141etype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     * Creation only: parsing goes through the document types that hold this type.
     */
    
    public static final class Factory
    {
        public static org.solsavan.uri._02231.v1_0bis_2005_04.OtherTSLPointersType newInstance() {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.OtherTSLPointersType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._02231.v1_0bis_2005_04.OtherTSLPointersType.type, null ); }
        
        public static org.solsavan.uri._02231.v1_0bis_2005_04.OtherTSLPointersType newInstance(XmlOptions options) {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.OtherTSLPointersType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._02231.v1_0bis_2005_04.OtherTSLPointersType.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
