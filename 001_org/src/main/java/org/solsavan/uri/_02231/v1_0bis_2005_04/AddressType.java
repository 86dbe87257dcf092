/*
 * Gives code a typed handle on the AddressType schema type. The static type field binds the
 * interface to its compiled schema definition, and the nested Factory turns that definition into
 * new, empty instances through the context type loader. No element accessors are declared here, so
 * the content of an instance is read and written through the inherited XmlObject API.
 */
package org.solsavan.uri._02231.v1_0bis_2005_04;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML AddressType(@http://uri.solsavan.org/02231/v1.0bis-2005-04#).
 *
 * This is a complex type.
 */
public interface AddressType extends XmlObject
{
    /**
     * Initialized once, when the interface is first used, and every Factory call passes this same
     * object to the loader.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(AddressType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("addresstypec48ftype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     * Creation only: parsing goes through the document types that hold this type.
     */
    
    public static final class Factory
    {
        public static org.solsavan.uri._02231.v1_0bis_2005_04.AddressType newInstance() {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.AddressType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._02231.v1_0bis_2005_04.AddressType.type, null ); }
        
        public static org.solsavan.uri._02231.v1_0bis_2005_04.AddressType newInstance(XmlOptions options) {
          return (org.solsavan.uri._02231.v1_0bis_2005_04.AddressType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._02231.v1_0bis_2005_04.AddressType.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
