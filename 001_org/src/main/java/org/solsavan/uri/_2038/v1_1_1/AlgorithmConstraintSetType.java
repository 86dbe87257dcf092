/*
 * Declares the typed view of AlgorithmConstraintSetType: five optional children, all of type
 * AlgConstraintsListType, each reached through the same get, isSet, set, addNew and unset
 * operations. Implementations are supplied by XmlBeans; callers work only through this interface.
 * The static type field ties the interface to its compiled schema type, and the nested Factory
 * uses that field to create empty instances. Check isSet before reading a child, use addNew to
 * build one in place, and unset to remove it.
 */
package org.solsavan.uri._2038.v1_1_1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML AlgorithmConstraintSetType(@http://uri.solsavan.org/2038/v1.1.1#).
 *
 * This is a complex type.
 */
public interface AlgorithmConstraintSetType extends XmlObject
{
    /**
     * Resolved once when the interface is initialized: the type system is loaded through this
     * interface's class loader, and the handle picks this type out of it; both Factory methods
     * depend on this value.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(AlgorithmConstraintSetType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("algorithmconstraintsettypea37dtype");
    
    /**
     * Gets the "SignerAlgConstraints" element
     */
    org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType getSignerAlgConstraints();
    
    /**
     * True if has "SignerAlgConstraints" element
     */
    boolean isSetSignerAlgConstraints();
    
    /**
     * Sets the "SignerAlgConstraints" element
     */
    void setSignerAlgConstraints(org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType signerAlgConstraints);
    
    /**
     * Appends and returns a new empty "SignerAlgConstraints" element
     */
    org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType addNewSignerAlgConstraints();
    
    /**
     * Unsets the "SignerAlgConstraints" element
     */
    void unsetSignerAlgConstraints();
    
    /**
     * Gets the "EeCertAlgConstraints" element
     */
    org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType getEeCertAlgConstraints();
    
    /**
     * True if has "EeCertAlgConstraints" element
     */
    boolean isSetEeCertAlgConstraints();
    
    /**
     * Sets the "EeCertAlgConstraints" element
     */
    void setEeCertAlgConstraints(org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType eeCertAlgConstraints);
    
    /**
     * Appends and returns a new empty "EeCertAlgConstraints" element
     */
    org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType addNewEeCertAlgConstraints();
    
    /**
     * Unsets the "EeCertAlgConstraints" element
     */
    void unsetEeCertAlgConstraints();
    
    /**
     * Gets the "CACertAlgConstraints" element
     */
    org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType getCACertAlgConstraints();
    
    /**
     * True if has "CACertAlgConstraints" element
     */
    boolean isSetCACertAlgConstraints();
    
    /**
     * Sets the "CACertAlgConstraints" element
     */
    void setCACertAlgConstraints(org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType caCertAlgConstraints);
    
    /**
     * Appends and returns a new empty "CACertAlgConstraints" element
     */
    org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType addNewCACertAlgConstraints();
    
    /**
     * Unsets the "CACertAlgConstraints" element
     */
    void unsetCACertAlgConstraints();
    
    /**
     * Gets the "AaCertAlgConstraints" element
     */
    org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType getAaCertAlgConstraints();
    
    /**
     * True if has "AaCertAlgConstraints" element
     */
    boolean isSetAaCertAlgConstraints();
    
    /**
     * Sets the "AaCertAlgConstraints" element
     */
    void setAaCertAlgConstraints(org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType aaCertAlgConstraints);
    
    /**
     * Appends and returns a new empty "AaCertAlgConstraints" element
     */
    org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType addNewAaCertAlgConstraints();
    
    /**
     * Unsets the "AaCertAlgConstraints" element
     */
    void unsetAaCertAlgConstraints();
    
    /**
     * Gets the "TSACertAlgConstraints" element
     */
    org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType getTSACertAlgConstraints();
    
    /**
     * True if has "TSACertAlgConstraints" element
     */
    boolean isSetTSACertAlgConstraints();
    
    /**
     * Sets the "TSACertAlgConstraints" element
     */
    void setTSACertAlgConstraints(org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType tsaCertAlgConstraints);
    
    /**
     * Appends and returns a new empty "TSACertAlgConstraints" element
     */
    org.solsavan.uri._2038.v1_1_1.AlgConstraintsListType addNewTSACertAlgConstraints();
    
    /**
     * Unsets the "TSACertAlgConstraints" element
     */
    void unsetTSACertAlgConstraints();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     * Creation only: parsing goes through the document types that hold this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a new empty instance through the context type loader; null options leave every
         * setting to the loader.
         */
        public static org.solsavan.uri._2038.v1_1_1.AlgorithmConstraintSetType newInstance() {
          // The cast holds because the loader builds the instance from this interface's own schema
          // type.
          return (org.solsavan.uri._2038.v1_1_1.AlgorithmConstraintSetType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._2038.v1_1_1.AlgorithmConstraintSetType.type, null ); }
        
        /**
         * Same as the no-argument form, but forwards the given options to the loader.
         */
        public static org.solsavan.uri._2038.v1_1_1.AlgorithmConstraintSetType newInstance(XmlOptions options) {
          return (org.solsavan.uri._2038.v1_1_1.AlgorithmConstraintSetType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._2038.v1_1_1.AlgorithmConstraintSetType.type, options ); }
        
        /**
         * Private constructor; Factory only groups static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
