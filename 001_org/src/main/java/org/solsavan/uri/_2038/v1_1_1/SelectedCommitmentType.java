/*
 * Carries two optional children, each with get, isSet, set, addNew and unset: Empty, typed as the
 * base XmlObject, and RecognizedCommitmentType, typed as CommitmentType. Empty has no narrower
 * type, so apart from generic XmlObject access, the only thing this interface reports about it is
 * whether it is present, through isSetEmpty. Both children are optional, so a reader calls the
 * matching isSet method before relying on a get. A writer uses addNew to create a child empty and
 * fill it in place, or unset to remove one that is present.
 */
package org.solsavan.uri._2038.v1_1_1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML SelectedCommitmentType(@http://uri.solsavan.org/2038/v1.1.1#).
 *
 * This is a complex type.
 */
public interface SelectedCommitmentType extends XmlObject
{
    /**
     * Resolved once, from the type system visible to this interface's class loader.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(SelectedCommitmentType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("selectedcommitmenttypea143type");
    
    /**
     * Gets the "Empty" element
     */
    XmlObject getEmpty();
    
    /**
     * True if has "Empty" element
     */
    boolean isSetEmpty();
    
    /**
     * Sets the "Empty" element
     */
    void setEmpty(XmlObject empty);
    
    /**
     * Appends and returns a new empty "Empty" element
     */
    XmlObject addNewEmpty();
    
    /**
     * Unsets the "Empty" element
     */
    void unsetEmpty();
    
    /**
     * Gets the "RecognizedCommitmentType" element
     */
    CommitmentType getRecognizedCommitmentType();
    
    /**
     * True if has "RecognizedCommitmentType" element
     */
    boolean isSetRecognizedCommitmentType();
    
    /**
     * Sets the "RecognizedCommitmentType" element
     */
    void setRecognizedCommitmentType(CommitmentType recognizedCommitmentType);
    
    /**
     * Appends and returns a new empty "RecognizedCommitmentType" element
     */
    CommitmentType addNewRecognizedCommitmentType();
    
    /**
     * Unsets the "RecognizedCommitmentType" element
     */
    void unsetRecognizedCommitmentType();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     * Creation only: parsing goes through the document types that hold this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an instance in which neither child has been added yet.
         */
        public static org.solsavan.uri._2038.v1_1_1.SelectedCommitmentType newInstance() {
          return (org.solsavan.uri._2038.v1_1_1.SelectedCommitmentType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._2038.v1_1_1.SelectedCommitmentType.type, null ); }
        
        /**
         * Same as above, with the caller's options passed on to the context type loader.
         */
        public static org.solsavan.uri._2038.v1_1_1.SelectedCommitmentType newInstance(XmlOptions options) {
          return (org.solsavan.uri._2038.v1_1_1.SelectedCommitmentType) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._2038.v1_1_1.SelectedCommitmentType.type, options ); }
        
        /**
         * Private, so Factory only groups static creation methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
