/*
 * Stands for a complex schema type that declares no accessors of its own. Through this interface
 * its content is reached with the generic XmlObject methods it inherits, such as cursors and XPath
 * selection. Its nested Factory creates empty instances bound to the resolved type handle.
 */
package org.solsavan.uri._2038.v1_1_1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML NameConstraintsType(@http://uri.solsavan.org/2038/v1.1.1#).
 *
 * This is a complex type.
 */
public interface NameConstraintsType extends XmlObject
{
    /**
     * Looked up in the type system found through this interface's class loader when the interface
     * is first used.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(NameConstraintsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("nameconstraintstyped8batype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     * Creation only: parsing goes through the document types that hold this type.
     */
    
    public static final class Factory
    {
        public static org.solsavan.uri._2038.v1_1_1.NameConstraintsType newInstance() {
          return (org.solsavan.uri._2038.v1_1_1.NameConstraintsType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._2038.v1_1_1.NameConstraintsType.type, null ); }
        
        /**
         * Like the no-argument form, but the caller's options reach the context type loader.
         */
        public static org.solsavan.uri._2038.v1_1_1.NameConstraintsType newInstance(XmlOptions options) {
          return (org.solsavan.uri._2038.v1_1_1.NameConstraintsType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._2038.v1_1_1.NameConstraintsType.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
