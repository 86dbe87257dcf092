/*
 * Gives Java a handle on a complex schema type without declaring any element accessors. Reading or
 * building its content goes through inherited XmlObject operations, such as cursors, XPath
 * selection or setting from another XmlObject. The Factory makes empty instances of it.
 */
package org.solsavan.uri._2038.v1_1_1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML PolicyConstraintsType(@http://uri.solsavan.org/2038/v1.1.1#).
 *
 * This is a complex type.
 */
public interface PolicyConstraintsType extends XmlObject
{
    /**
     * Schema type resolved from this interface's class loader; both Factory methods pass it to the
     * context type loader.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(PolicyConstraintsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("policyconstraintstype0fa1type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     * Creation only: parsing goes through the document types that hold this type.
     */
    
    public static final class Factory
    {
        public static org.solsavan.uri._2038.v1_1_1.PolicyConstraintsType newInstance() {
          return (org.solsavan.uri._2038.v1_1_1.PolicyConstraintsType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._2038.v1_1_1.PolicyConstraintsType.type, null ); }
        
        /**
         * Passes the caller's options through; the other overload passes null, which means
         * defaults.
         */
        public static org.solsavan.uri._2038.v1_1_1.PolicyConstraintsType newInstance(XmlOptions options) {
          return (org.solsavan.uri._2038.v1_1_1.PolicyConstraintsType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._2038.v1_1_1.PolicyConstraintsType.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
