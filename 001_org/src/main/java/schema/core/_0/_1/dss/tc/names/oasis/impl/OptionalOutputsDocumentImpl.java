/*
 * Wraps an XMLBeans store so that a DSS OptionalOutputs document and its children can be read and
 * changed through typed accessors instead of raw XML navigation. The outer class holds the single
 * top-level OptionalOutputs element. The nested class exposes fourteen optional children, each
 * reached only by its qualified name: seven in the core namespace, six in the XSS profile
 * namespace and one string-valued child in the DRARIFEN namespace. Every accessor first locks the
 * store's monitor and checks that the object is still attached. It then looks up, appends, counts
 * or removes children by QName, always at index 0 when it reads or removes. Getters never create
 * anything, setters create the child on first use and then update it, and addNew appends whether
 * or not a child already exists.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;

import assertion._0._1.saml.tc.names.oasis.NameIdentifierType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import schema.core._0._1.dss.tc.names.oasis.DocumentWithSignatureDocument;
import schema.core._0._1.dss.tc.names.oasis.OptionalOutputsDocument;
import schema.core._0._1.dss.tc.names.oasis.ProcessingDetailsDocument;
import schema.core._0._1.dss.tc.names.oasis.SigningTimeDocument;
import schema.core._0._1.dss.tc.names.oasis.TransformedDocumentDocument1;
import schema.core._0._1.dss.tc.names.oasis.UpdatedSignatureDocument;
import schema.core._0._1.dss.tc.names.oasis.VerifyManifestResultsType;

import xss.profiles._0._1.dss.tc.names.oasis.ArchiveInfoDocument;
import xss.profiles._0._1.dss.tc.names.oasis.ResponseSignatureDocument;
import xss.profiles._0._1.dss.tc.names.oasis.SchemeInfoDocument;
import xss.profiles._0._1.dss.tc.names.oasis.SignatureInfoDocument;
import xss.profiles._0._1.dss.tc.names.oasis.SignaturePolicyInfoDocument;
import xss.profiles._0._1.dss.tc.names.oasis.X509CertificateInfoDocument;

/**
 * A document containing one OptionalOutputs(@urn:oasis:names:tc:dss:1.0:core:schema) element.
 *
 * This is a complex type.
 */
public class OptionalOutputsDocumentImpl extends XmlComplexContentImpl implements OptionalOutputsDocument
{
    
    /**
     * Takes the schema type for this document and passes it unchanged to XmlComplexContentImpl;
     * the instance keeps no per-object fields, so all content lives in the store the base class
     * manages.
     */
    public OptionalOutputsDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The only key the outer class uses to find, append or replace its child, so matching needs
     * both this namespace URI and this local name; an element named OptionalOutputs in any other
     * namespace is invisible to these accessors.
     */
    private static final QName OPTIONALOUTPUTS$0 = 
        new QName("urn:oasis:names:tc:dss:1.0:core:schema", "OptionalOutputs");
    
    
    /**
     * Gets the "OptionalOutputs" element
     */
    public OptionalOutputsDocument.OptionalOutputs getOptionalOutputs()
    {
        // Locking the store's monitor makes lookup and return one step with respect to every other
        // accessor in this file, all of which lock the same monitor before touching the store.
        synchronized (monitor())
        {
            // Fails fast when this wrapper has been detached from its store, so a stale reference
            // raises an error here instead of reading from a tree it no longer belongs to.
            check_orphaned();
            OptionalOutputsDocument.OptionalOutputs target = null;
            // Index 0 picks the first matching child; the cast throws ClassCastException if the
            // store ever holds some other type under this name.
            target = (OptionalOutputsDocument.OptionalOutputs)get_store().find_element_user(OPTIONALOUTPUTS$0, 0);
            // An absent element gives null and nothing is created, so reading never changes the
            // document and callers must check for null before using the result.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "OptionalOutputs" element
     */
    public void setOptionalOutputs(OptionalOutputsDocument.OptionalOutputs optionalOutputs)
    {
        // Holding the lock across lookup, optional creation and the write keeps two concurrent
        // setters from each seeing no element and both appending one.
        synchronized (monitor())
        {
            check_orphaned();
            OptionalOutputsDocument.OptionalOutputs target = null;
            // Reuses the existing first child when there is one, so repeated calls update one
            // element in place instead of growing the document.
            target = (OptionalOutputsDocument.OptionalOutputs)get_store().find_element_user(OPTIONALOUTPUTS$0, 0);
            // Only on the first call for an empty document is a child appended; after that this
            // branch is skipped and the element count stays at one unless addNewOptionalOutputs
            // adds more.
            if (target == null)
            {
                target = (OptionalOutputsDocument.OptionalOutputs)get_store().add_element_user(OPTIONALOUTPUTS$0);
            }
            // The argument's content is applied through set() to the child the store owns, so
            // later calls to getOptionalOutputs return that stored child and not the object passed
            // in here.
            target.set(optionalOutputs);
        }
    }
    
    /**
     * Appends and returns a new empty "OptionalOutputs" element
     */
    public OptionalOutputsDocument.OptionalOutputs addNewOptionalOutputs()
    {
        // Takes the same lock as the other accessors so that the append cannot interleave with a
        // concurrent find-or-create in setOptionalOutputs.
        synchronized (monitor())
        {
            check_orphaned();
            OptionalOutputsDocument.OptionalOutputs target = null;
            // Appends with no check for an existing child: calling this twice yields two
            // OptionalOutputs elements, while the getter and setter keep working on the first, and
            // the returned live child writes straight into the document when changed.
            target = (OptionalOutputsDocument.OptionalOutputs)get_store().add_element_user(OPTIONALOUTPUTS$0);
            return target;
        }
    }
    /**
     * An XML OptionalOutputs(@urn:oasis:names:tc:dss:1.0:core:schema).
     *
     * This is a complex type.
     */
    public static class OptionalOutputsImpl extends XmlComplexContentImpl implements OptionalOutputsDocument.OptionalOutputs
    {
        
        /**
         * Like the outer constructor, this only forwards the schema type to the base class; every
         * field below is static, so instances differ solely by the store they are attached to.
         */
        public OptionalOutputsImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Each child name here is the sole key its group of accessors uses for find, count, add
         * and remove, so editing a namespace or local name string changes which XML elements those
         * methods see.
         */
        private static final QName DOCUMENTWITHSIGNATURE$0 = 
            new QName("urn:oasis:names:tc:dss:1.0:core:schema", "DocumentWithSignature");
        private static final QName VERIFYMANIFESTRESULTS$2 = 
            new QName("urn:oasis:names:tc:dss:1.0:core:schema", "VerifyManifestResults");
        private static final QName PROCESSINGDETAILS$4 = 
            new QName("urn:oasis:names:tc:dss:1.0:core:schema", "ProcessingDetails");
        private static final QName SIGNINGTIME$6 = 
            new QName("urn:oasis:names:tc:dss:1.0:core:schema", "SigningTime");
        /**
         * Although its Java type, NameIdentifierType, comes from the SAML assertion package, this
         * child is matched in the core namespace, so the cast in its accessors relies on the store
         * producing that type for this core-namespace name.
         */
        private static final QName SIGNERIDENTITY$8 = 
            new QName("urn:oasis:names:tc:dss:1.0:core:schema", "SignerIdentity");
        private static final QName UPDATEDSIGNATURE$10 = 
            new QName("urn:oasis:names:tc:dss:1.0:core:schema", "UpdatedSignature");
        private static final QName TRANSFORMEDDOCUMENT$12 = 
            new QName("urn:oasis:names:tc:dss:1.0:core:schema", "TransformedDocument");
        /**
         * From here on the names use the XSS profile namespace; their accessors follow exactly the
         * same lookup, create and remove steps as the core ones above.
         */
        private static final QName RESPONSESIGNATURE$14 = 
            new QName("urn:oasis:names:tc:dss:1.0:profiles:XSS", "ResponseSignature");
        private static final QName ARCHIVEINFO$16 = 
            new QName("urn:oasis:names:tc:dss:1.0:profiles:XSS", "ArchiveInfo");
        private static final QName SIGNATUREINFO$18 = 
            new QName("urn:oasis:names:tc:dss:1.0:profiles:XSS", "SignatureInfo");
        private static final QName X509CERTIFICATEINFO$20 = 
            new QName("urn:oasis:names:tc:dss:1.0:profiles:XSS", "X509CertificateInfo");
        private static final QName SIGNATUREPOLICYINFO$22 = 
            new QName("urn:oasis:names:tc:dss:1.0:profiles:XSS", "SignaturePolicyInfo");
        private static final QName SCHEMEINFO$24 = 
            new QName("urn:oasis:names:tc:dss:1.0:profiles:XSS", "SchemeInfo");
        /**
         * This child is in the DRARIFEN profile namespace. It is the only string-valued child, so
         * it goes through SimpleValue and XmlString rather than a generated complex type.
         */
        private static final QName SIGNATUREREASON$26 = 
            new QName("urn:oasis:names:tc:dss:1.0:profiles:DRARIFEN", "SignatureReason");
        
        
        /**
         * Gets the "DocumentWithSignature" element
         */
        public DocumentWithSignatureDocument.DocumentWithSignature getDocumentWithSignature()
        {
            // Same lock and orphan check as every accessor; the lookup below never adds an
            // element.
            synchronized (monitor())
            {
                check_orphaned();
                DocumentWithSignatureDocument.DocumentWithSignature target = null;
                // Returns the first DocumentWithSignature child, or null when there is none.
                target = (DocumentWithSignatureDocument.DocumentWithSignature)get_store().find_element_user(DOCUMENTWITHSIGNATURE$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "DocumentWithSignature" element
         */
        public boolean isSetDocumentWithSignature()
        {
            // Counts under the lock so the answer is consistent with a concurrent set or unset on
            // the same store.
            synchronized (monitor())
            {
                check_orphaned();
                // Any count above zero reads as set; for example, after two
                // addNewDocumentWithSignature calls the count is 2, one unsetDocumentWithSignature
                // removes index 0 and leaves 1, so this still returns true.
                return get_store().count_elements(DOCUMENTWITHSIGNATURE$0) != 0;
            }
        }
        
        /**
         * Sets the "DocumentWithSignature" element
         */
        public void setDocumentWithSignature(DocumentWithSignatureDocument.DocumentWithSignature documentWithSignature)
        {
            synchronized (monitor())
            {
                check_orphaned();
                DocumentWithSignatureDocument.DocumentWithSignature target = null;
                // Looks for an existing first child so the set updates it rather than adding a
                // duplicate.
                target = (DocumentWithSignatureDocument.DocumentWithSignature)get_store().find_element_user(DOCUMENTWITHSIGNATURE$0, 0);
                if (target == null)
                {
                    // Creates the child only when it is missing, which makes this setter also the
                    // way to introduce the element into a document that lacks it.
                    target = (DocumentWithSignatureDocument.DocumentWithSignature)get_store().add_element_user(DOCUMENTWITHSIGNATURE$0);
                }
                // Writes the argument's content into the stored child; the object later returned
                // by the getter is the stored one, not this argument.
                target.set(documentWithSignature);
            }
        }
        
        /**
         * Appends and returns a new empty "DocumentWithSignature" element
         */
        public DocumentWithSignatureDocument.DocumentWithSignature addNewDocumentWithSignature()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DocumentWithSignatureDocument.DocumentWithSignature target = null;
                // Appends unconditionally and returns the live child, so a caller fills it in by
                // changing the returned object; a second call makes a second element.
                target = (DocumentWithSignatureDocument.DocumentWithSignature)get_store().add_element_user(DOCUMENTWITHSIGNATURE$0);
                return target;
            }
        }
        
        /**
         * Unsets the "DocumentWithSignature" element
         */
        public void unsetDocumentWithSignature()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the child at index 0, the same one the getter and setter use, so
                // duplicates beyond the first remain.
                get_store().remove_element(DOCUMENTWITHSIGNATURE$0, 0);
            }
        }
        
        /**
         * Gets the "VerifyManifestResults" element
         */
        public VerifyManifestResultsType getVerifyManifestResults()
        {
            synchronized (monitor())
            {
                check_orphaned();
                VerifyManifestResultsType target = null;
                // This child is typed directly as VerifyManifestResultsType rather than as a
                // nested document class, but is found the same way, first match by name or null.
                target = (VerifyManifestResultsType)get_store().find_element_user(VERIFYMANIFESTRESULTS$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "VerifyManifestResults" element
         */
        public boolean isSetVerifyManifestResults()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True as soon as one VerifyManifestResults child exists; duplicates from repeated
                // addNew calls also count as set.
                return get_store().count_elements(VERIFYMANIFESTRESULTS$2) != 0;
            }
        }
        
        /**
         * Sets the "VerifyManifestResults" element
         */
        public void setVerifyManifestResults(VerifyManifestResultsType verifyManifestResults)
        {
            synchronized (monitor())
            {
                check_orphaned();
                VerifyManifestResultsType target = null;
                // Find first, then create only if absent, so a document already holding this child
                // is updated in place.
                target = (VerifyManifestResultsType)get_store().find_element_user(VERIFYMANIFESTRESULTS$2, 0);
                if (target == null)
                {
                    target = (VerifyManifestResultsType)get_store().add_element_user(VERIFYMANIFESTRESULTS$2);
                }
                // Applies the argument to the stored child; the caller's object is not the one the
                // getter returns afterwards.
                target.set(verifyManifestResults);
            }
        }
        
        /**
         * Appends and returns a new empty "VerifyManifestResults" element
         */
        public VerifyManifestResultsType addNewVerifyManifestResults()
        {
            synchronized (monitor())
            {
                check_orphaned();
                VerifyManifestResultsType target = null;
                // No existence check, so a second call leaves two VerifyManifestResults elements
                // with only the first reachable by get, set and unset.
                target = (VerifyManifestResultsType)get_store().add_element_user(VERIFYMANIFESTRESULTS$2);
                return target;
            }
        }
        
        /**
         * Unsets the "VerifyManifestResults" element
         */
        public void unsetVerifyManifestResults()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes just the first matching child, leaving any later duplicates in place.
                get_store().remove_element(VERIFYMANIFESTRESULTS$2, 0);
            }
        }
        
        /**
         * Gets the "ProcessingDetails" element
         */
        public ProcessingDetailsDocument.ProcessingDetails getProcessingDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ProcessingDetailsDocument.ProcessingDetails target = null;
                // First ProcessingDetails child or null; the getter never creates one, unlike
                // setProcessingDetails.
                target = (ProcessingDetailsDocument.ProcessingDetails)get_store().find_element_user(PROCESSINGDETAILS$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "ProcessingDetails" element
         */
        public boolean isSetProcessingDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Reports presence by count, so zero children gives false and one or more gives
                // true.
                return get_store().count_elements(PROCESSINGDETAILS$4) != 0;
            }
        }
        
        /**
         * Sets the "ProcessingDetails" element
         */
        public void setProcessingDetails(ProcessingDetailsDocument.ProcessingDetails processingDetails)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ProcessingDetailsDocument.ProcessingDetails target = null;
                // Existing first child is reused; the append below runs at most once per empty
                // document.
                target = (ProcessingDetailsDocument.ProcessingDetails)get_store().find_element_user(PROCESSINGDETAILS$4, 0);
                if (target == null)
                {
                    target = (ProcessingDetailsDocument.ProcessingDetails)get_store().add_element_user(PROCESSINGDETAILS$4);
                }
                // Content is written into the child owned by the store under the lock taken above.
                target.set(processingDetails);
            }
        }
        
        /**
         * Appends and returns a new empty "ProcessingDetails" element
         */
        public ProcessingDetailsDocument.ProcessingDetails addNewProcessingDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ProcessingDetailsDocument.ProcessingDetails target = null;
                // Returns a newly appended, live ProcessingDetails child that the caller populates
                // in place.
                target = (ProcessingDetailsDocument.ProcessingDetails)get_store().add_element_user(PROCESSINGDETAILS$4);
                return target;
            }
        }
        
        /**
         * Unsets the "ProcessingDetails" element
         */
        public void unsetProcessingDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Index 0 matches the element the getter returns, so after this call the getter
                // returns the next duplicate if one exists, otherwise null.
                get_store().remove_element(PROCESSINGDETAILS$4, 0);
            }
        }
        
        /**
         * Gets the "SigningTime" element
         */
        public SigningTimeDocument.SigningTime getSigningTime()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SigningTimeDocument.SigningTime target = null;
                // Returns the first SigningTime child as its document-nested type, or null when
                // the element is absent.
                target = (SigningTimeDocument.SigningTime)get_store().find_element_user(SIGNINGTIME$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SigningTime" element
         */
        public boolean isSetSigningTime()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Any non-zero count means set.
                return get_store().count_elements(SIGNINGTIME$6) != 0;
            }
        }
        
        /**
         * Sets the "SigningTime" element
         */
        public void setSigningTime(SigningTimeDocument.SigningTime signingTime)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SigningTimeDocument.SigningTime target = null;
                // Reuses the first SigningTime child when present so that setting twice keeps a
                // single element.
                target = (SigningTimeDocument.SigningTime)get_store().find_element_user(SIGNINGTIME$6, 0);
                if (target == null)
                {
                    target = (SigningTimeDocument.SigningTime)get_store().add_element_user(SIGNINGTIME$6);
                }
                // Applies the argument's content to the stored child; the getter afterwards
                // returns that stored child.
                target.set(signingTime);
            }
        }
        
        /**
         * Appends and returns a new empty "SigningTime" element
         */
        public SigningTimeDocument.SigningTime addNewSigningTime()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SigningTimeDocument.SigningTime target = null;
                // Always appends; use setSigningTime instead when at most one SigningTime element
                // is wanted.
                target = (SigningTimeDocument.SigningTime)get_store().add_element_user(SIGNINGTIME$6);
                return target;
            }
        }
        
        /**
         * Unsets the "SigningTime" element
         */
        public void unsetSigningTime()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first SigningTime child only.
                get_store().remove_element(SIGNINGTIME$6, 0);
            }
        }
        
        /**
         * Gets the "SignerIdentity" element
         */
        public NameIdentifierType getSignerIdentity()
        {
            synchronized (monitor())
            {
                check_orphaned();
                NameIdentifierType target = null;
                // First SignerIdentity child cast to NameIdentifierType, or null; the cast fails
                // with ClassCastException if the store holds a different type under this name.
                target = (NameIdentifierType)get_store().find_element_user(SIGNERIDENTITY$8, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SignerIdentity" element
         */
        public boolean isSetSignerIdentity()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one SignerIdentity child is present.
                return get_store().count_elements(SIGNERIDENTITY$8) != 0;
            }
        }
        
        /**
         * Sets the "SignerIdentity" element
         */
        public void setSignerIdentity(NameIdentifierType signerIdentity)
        {
            synchronized (monitor())
            {
                check_orphaned();
                NameIdentifierType target = null;
                // Find-or-create on the core-namespace name, so the element written here is the
                // one getSignerIdentity reads back.
                target = (NameIdentifierType)get_store().find_element_user(SIGNERIDENTITY$8, 0);
                if (target == null)
                {
                    target = (NameIdentifierType)get_store().add_element_user(SIGNERIDENTITY$8);
                }
                // Content goes into the store's own child, not into the caller's object.
                target.set(signerIdentity);
            }
        }
        
        /**
         * Appends and returns a new empty "SignerIdentity" element
         */
        public NameIdentifierType addNewSignerIdentity()
        {
            synchronized (monitor())
            {
                check_orphaned();
                NameIdentifierType target = null;
                // Appends a fresh, live SignerIdentity element; calling it when one already exists
                // produces a duplicate.
                target = (NameIdentifierType)get_store().add_element_user(SIGNERIDENTITY$8);
                return target;
            }
        }
        
        /**
         * Unsets the "SignerIdentity" element
         */
        public void unsetSignerIdentity()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first SignerIdentity element only.
                get_store().remove_element(SIGNERIDENTITY$8, 0);
            }
        }
        
        /**
         * Gets the "UpdatedSignature" element
         */
        public UpdatedSignatureDocument.UpdatedSignature getUpdatedSignature()
        {
            synchronized (monitor())
            {
                check_orphaned();
                UpdatedSignatureDocument.UpdatedSignature target = null;
                // First UpdatedSignature child or null, with no side effect on the document.
                target = (UpdatedSignatureDocument.UpdatedSignature)get_store().find_element_user(UPDATEDSIGNATURE$10, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "UpdatedSignature" element
         */
        public boolean isSetUpdatedSignature()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test by count; duplicates still read as set.
                return get_store().count_elements(UPDATEDSIGNATURE$10) != 0;
            }
        }
        
        /**
         * Sets the "UpdatedSignature" element
         */
        public void setUpdatedSignature(UpdatedSignatureDocument.UpdatedSignature updatedSignature)
        {
            synchronized (monitor())
            {
                check_orphaned();
                UpdatedSignatureDocument.UpdatedSignature target = null;
                // Locates the first child so the setter updates in place when it can.
                target = (UpdatedSignatureDocument.UpdatedSignature)get_store().find_element_user(UPDATEDSIGNATURE$10, 0);
                if (target == null)
                {
                    target = (UpdatedSignatureDocument.UpdatedSignature)get_store().add_element_user(UPDATEDSIGNATURE$10);
                }
                // Writes the argument into the child found or just created; both paths end with
                // exactly one write.
                target.set(updatedSignature);
            }
        }
        
        /**
         * Appends and returns a new empty "UpdatedSignature" element
         */
        public UpdatedSignatureDocument.UpdatedSignature addNewUpdatedSignature()
        {
            synchronized (monitor())
            {
                check_orphaned();
                UpdatedSignatureDocument.UpdatedSignature target = null;
                // Unconditional append returning the live child.
                target = (UpdatedSignatureDocument.UpdatedSignature)get_store().add_element_user(UPDATEDSIGNATURE$10);
                return target;
            }
        }
        
        /**
         * Unsets the "UpdatedSignature" element
         */
        public void unsetUpdatedSignature()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes index 0 only, matching the element the getter and setter use.
                get_store().remove_element(UPDATEDSIGNATURE$10, 0);
            }
        }
        
        /**
         * Gets the "TransformedDocument" element
         */
        public TransformedDocumentDocument1.TransformedDocument getTransformedDocument()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TransformedDocumentDocument1.TransformedDocument target = null;
                // TransformedDocumentDocument1 is the document class used for this child; the
                // lookup and null result follow the same steps as the other getters.
                target = (TransformedDocumentDocument1.TransformedDocument)get_store().find_element_user(TRANSFORMEDDOCUMENT$12, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "TransformedDocument" element
         */
        public boolean isSetTransformedDocument()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for one or more TransformedDocument children.
                return get_store().count_elements(TRANSFORMEDDOCUMENT$12) != 0;
            }
        }
        
        /**
         * Sets the "TransformedDocument" element
         */
        public void setTransformedDocument(TransformedDocumentDocument1.TransformedDocument transformedDocument)
        {
            synchronized (monitor())
            {
                check_orphaned();
                TransformedDocumentDocument1.TransformedDocument target = null;
                // Reuses the first existing child when present.
                target = (TransformedDocumentDocument1.TransformedDocument)get_store().find_element_user(TRANSFORMEDDOCUMENT$12, 0);
                if (target == null)
                {
                    target = (TransformedDocumentDocument1.TransformedDocument)get_store().add_element_user(TRANSFORMEDDOCUMENT$12);
                }
                // Writes into the store-owned child under the held lock.
                target.set(transformedDocument);
            }
        }
        
        /**
         * Appends and returns a new empty "TransformedDocument" element
         */
        public TransformedDocumentDocument1.TransformedDocument addNewTransformedDocument()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TransformedDocumentDocument1.TransformedDocument target = null;
                // Appends a second element if one already exists; only the first is reachable
                // through get, set and unset.
                target = (TransformedDocumentDocument1.TransformedDocument)get_store().add_element_user(TRANSFORMEDDOCUMENT$12);
                return target;
            }
        }
        
        /**
         * Unsets the "TransformedDocument" element
         */
        public void unsetTransformedDocument()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first TransformedDocument child.
                get_store().remove_element(TRANSFORMEDDOCUMENT$12, 0);
            }
        }
        
        /**
         * Gets the "ResponseSignature" element
         */
        public ResponseSignatureDocument.ResponseSignature getResponseSignature()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ResponseSignatureDocument.ResponseSignature target = null;
                // First XSS ResponseSignature child or null; the core-namespace children above are
                // never matched here because the namespace differs.
                target = (ResponseSignatureDocument.ResponseSignature)get_store().find_element_user(RESPONSESIGNATURE$14, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "ResponseSignature" element
         */
        public boolean isSetResponseSignature()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts only elements in the XSS profile namespace with this local name.
                return get_store().count_elements(RESPONSESIGNATURE$14) != 0;
            }
        }
        
        /**
         * Sets the "ResponseSignature" element
         */
        public void setResponseSignature(ResponseSignatureDocument.ResponseSignature responseSignature)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ResponseSignatureDocument.ResponseSignature target = null;
                // Find-or-create keyed on the XSS name, so a ResponseSignature in another
                // namespace is never reused.
                target = (ResponseSignatureDocument.ResponseSignature)get_store().find_element_user(RESPONSESIGNATURE$14, 0);
                if (target == null)
                {
                    target = (ResponseSignatureDocument.ResponseSignature)get_store().add_element_user(RESPONSESIGNATURE$14);
                }
                // Applies the argument's content to the stored child.
                target.set(responseSignature);
            }
        }
        
        /**
         * Appends and returns a new empty "ResponseSignature" element
         */
        public ResponseSignatureDocument.ResponseSignature addNewResponseSignature()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ResponseSignatureDocument.ResponseSignature target = null;
                // Appends a new, live ResponseSignature child without checking for an existing
                // one.
                target = (ResponseSignatureDocument.ResponseSignature)get_store().add_element_user(RESPONSESIGNATURE$14);
                return target;
            }
        }
        
        /**
         * Unsets the "ResponseSignature" element
         */
        public void unsetResponseSignature()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first XSS ResponseSignature child only.
                get_store().remove_element(RESPONSESIGNATURE$14, 0);
            }
        }
        
        /**
         * Gets the "ArchiveInfo" element
         */
        public ArchiveInfoDocument.ArchiveInfo getArchiveInfo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ArchiveInfoDocument.ArchiveInfo target = null;
                // First ArchiveInfo child or null, with nothing created.
                target = (ArchiveInfoDocument.ArchiveInfo)get_store().find_element_user(ARCHIVEINFO$16, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "ArchiveInfo" element
         */
        public boolean isSetArchiveInfo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True whenever at least one ArchiveInfo child exists.
                return get_store().count_elements(ARCHIVEINFO$16) != 0;
            }
        }
        
        /**
         * Sets the "ArchiveInfo" element
         */
        public void setArchiveInfo(ArchiveInfoDocument.ArchiveInfo archiveInfo)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ArchiveInfoDocument.ArchiveInfo target = null;
                // Existing first child is updated instead of a duplicate being appended.
                target = (ArchiveInfoDocument.ArchiveInfo)get_store().find_element_user(ARCHIVEINFO$16, 0);
                if (target == null)
                {
                    target = (ArchiveInfoDocument.ArchiveInfo)get_store().add_element_user(ARCHIVEINFO$16);
                }
                // Writes into the child owned by the store.
                target.set(archiveInfo);
            }
        }
        
        /**
         * Appends and returns a new empty "ArchiveInfo" element
         */
        public ArchiveInfoDocument.ArchiveInfo addNewArchiveInfo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ArchiveInfoDocument.ArchiveInfo target = null;
                // Always appends; repeated calls build up several ArchiveInfo elements.
                target = (ArchiveInfoDocument.ArchiveInfo)get_store().add_element_user(ARCHIVEINFO$16);
                return target;
            }
        }
        
        /**
         * Unsets the "ArchiveInfo" element
         */
        public void unsetArchiveInfo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first ArchiveInfo element, leaving any others.
                get_store().remove_element(ARCHIVEINFO$16, 0);
            }
        }
        
        /**
         * Gets the "SignatureInfo" element
         */
        public SignatureInfoDocument.SignatureInfo getSignatureInfo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SignatureInfoDocument.SignatureInfo target = null;
                // First SignatureInfo child or null.
                target = (SignatureInfoDocument.SignatureInfo)get_store().find_element_user(SIGNATUREINFO$18, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SignatureInfo" element
         */
        public boolean isSetSignatureInfo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Count-based presence check.
                return get_store().count_elements(SIGNATUREINFO$18) != 0;
            }
        }
        
        /**
         * Sets the "SignatureInfo" element
         */
        public void setSignatureInfo(SignatureInfoDocument.SignatureInfo signatureInfo)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SignatureInfoDocument.SignatureInfo target = null;
                // Find-or-create, so the first call on an empty document appends and later calls
                // update.
                target = (SignatureInfoDocument.SignatureInfo)get_store().find_element_user(SIGNATUREINFO$18, 0);
                if (target == null)
                {
                    target = (SignatureInfoDocument.SignatureInfo)get_store().add_element_user(SIGNATUREINFO$18);
                }
                // Applies the argument to the stored child under the lock.
                target.set(signatureInfo);
            }
        }
        
        /**
         * Appends and returns a new empty "SignatureInfo" element
         */
        public SignatureInfoDocument.SignatureInfo addNewSignatureInfo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SignatureInfoDocument.SignatureInfo target = null;
                // Unconditional append returning the live SignatureInfo child.
                target = (SignatureInfoDocument.SignatureInfo)get_store().add_element_user(SIGNATUREINFO$18);
                return target;
            }
        }
        
        /**
         * Unsets the "SignatureInfo" element
         */
        public void unsetSignatureInfo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes index 0 only.
                get_store().remove_element(SIGNATUREINFO$18, 0);
            }
        }
        
        /**
         * Gets the "X509CertificateInfo" element
         */
        public X509CertificateInfoDocument.X509CertificateInfo getX509CertificateInfo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                X509CertificateInfoDocument.X509CertificateInfo target = null;
                // First X509CertificateInfo child or null.
                target = (X509CertificateInfoDocument.X509CertificateInfo)get_store().find_element_user(X509CERTIFICATEINFO$20, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "X509CertificateInfo" element
         */
        public boolean isSetX509CertificateInfo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for one or more X509CertificateInfo children.
                return get_store().count_elements(X509CERTIFICATEINFO$20) != 0;
            }
        }
        
        /**
         * Sets the "X509CertificateInfo" element
         */
        public void setX509CertificateInfo(X509CertificateInfoDocument.X509CertificateInfo x509CertificateInfo)
        {
            synchronized (monitor())
            {
                check_orphaned();
                X509CertificateInfoDocument.X509CertificateInfo target = null;
                // Reuses the first child when present so the setter never adds a second element.
                target = (X509CertificateInfoDocument.X509CertificateInfo)get_store().find_element_user(X509CERTIFICATEINFO$20, 0);
                if (target == null)
                {
                    target = (X509CertificateInfoDocument.X509CertificateInfo)get_store().add_element_user(X509CERTIFICATEINFO$20);
                }
                // Writes the argument's content into the stored child.
                target.set(x509CertificateInfo);
            }
        }
        
        /**
         * Appends and returns a new empty "X509CertificateInfo" element
         */
        public X509CertificateInfoDocument.X509CertificateInfo addNewX509CertificateInfo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                X509CertificateInfoDocument.X509CertificateInfo target = null;
                // Appends a fresh, live child even if one is already present.
                target = (X509CertificateInfoDocument.X509CertificateInfo)get_store().add_element_user(X509CERTIFICATEINFO$20);
                return target;
            }
        }
        
        /**
         * Unsets the "X509CertificateInfo" element
         */
        public void unsetX509CertificateInfo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first X509CertificateInfo child only.
                get_store().remove_element(X509CERTIFICATEINFO$20, 0);
            }
        }
        
        /**
         * Gets the "SignaturePolicyInfo" element
         */
        public SignaturePolicyInfoDocument.SignaturePolicyInfo getSignaturePolicyInfo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SignaturePolicyInfoDocument.SignaturePolicyInfo target = null;
                // First SignaturePolicyInfo child or null.
                target = (SignaturePolicyInfoDocument.SignaturePolicyInfo)get_store().find_element_user(SIGNATUREPOLICYINFO$22, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SignaturePolicyInfo" element
         */
        public boolean isSetSignaturePolicyInfo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Count above zero reads as set.
                return get_store().count_elements(SIGNATUREPOLICYINFO$22) != 0;
            }
        }
        
        /**
         * Sets the "SignaturePolicyInfo" element
         */
        public void setSignaturePolicyInfo(SignaturePolicyInfoDocument.SignaturePolicyInfo signaturePolicyInfo)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SignaturePolicyInfoDocument.SignaturePolicyInfo target = null;
                // Locates the first child before deciding whether an append is needed.
                target = (SignaturePolicyInfoDocument.SignaturePolicyInfo)get_store().find_element_user(SIGNATUREPOLICYINFO$22, 0);
                if (target == null)
                {
                    target = (SignaturePolicyInfoDocument.SignaturePolicyInfo)get_store().add_element_user(SIGNATUREPOLICYINFO$22);
                }
                // Content is applied to the store-owned child, which is what later getter calls
                // return.
                target.set(signaturePolicyInfo);
            }
        }
        
        /**
         * Appends and returns a new empty "SignaturePolicyInfo" element
         */
        public SignaturePolicyInfoDocument.SignaturePolicyInfo addNewSignaturePolicyInfo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SignaturePolicyInfoDocument.SignaturePolicyInfo target = null;
                // Unconditional append of a live SignaturePolicyInfo element.
                target = (SignaturePolicyInfoDocument.SignaturePolicyInfo)get_store().add_element_user(SIGNATUREPOLICYINFO$22);
                return target;
            }
        }
        
        /**
         * Unsets the "SignaturePolicyInfo" element
         */
        public void unsetSignaturePolicyInfo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first SignaturePolicyInfo element.
                get_store().remove_element(SIGNATUREPOLICYINFO$22, 0);
            }
        }
        
        /**
         * Gets the "SchemeInfo" element
         */
        public SchemeInfoDocument.SchemeInfo getSchemeInfo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SchemeInfoDocument.SchemeInfo target = null;
                // First SchemeInfo child or null; this is the last of the typed children.
                target = (SchemeInfoDocument.SchemeInfo)get_store().find_element_user(SCHEMEINFO$24, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SchemeInfo" element
         */
        public boolean isSetSchemeInfo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when one or more SchemeInfo children exist.
                return get_store().count_elements(SCHEMEINFO$24) != 0;
            }
        }
        
        /**
         * Sets the "SchemeInfo" element
         */
        public void setSchemeInfo(SchemeInfoDocument.SchemeInfo schemeInfo)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SchemeInfoDocument.SchemeInfo target = null;
                // Find-or-create on the XSS SchemeInfo name.
                target = (SchemeInfoDocument.SchemeInfo)get_store().find_element_user(SCHEMEINFO$24, 0);
                if (target == null)
                {
                    target = (SchemeInfoDocument.SchemeInfo)get_store().add_element_user(SCHEMEINFO$24);
                }
                // Writes the argument into the stored child.
                target.set(schemeInfo);
            }
        }
        
        /**
         * Appends and returns a new empty "SchemeInfo" element
         */
        public SchemeInfoDocument.SchemeInfo addNewSchemeInfo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SchemeInfoDocument.SchemeInfo target = null;
                // Appends a new SchemeInfo element every time it is called.
                target = (SchemeInfoDocument.SchemeInfo)get_store().add_element_user(SCHEMEINFO$24);
                return target;
            }
        }
        
        /**
         * Unsets the "SchemeInfo" element
         */
        public void unsetSchemeInfo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first SchemeInfo element only.
                get_store().remove_element(SCHEMEINFO$24, 0);
            }
        }
        
        /**
         * Gets the "SignatureReason" element
         */
        public String getSignatureReason()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // The child is read through SimpleValue, which gives text access without a
                // generated type for this element.
                target = (SimpleValue)get_store().find_element_user(SIGNATUREREASON$26, 0);
                if (target == null)
                {
                    // An absent element gives null, which is distinct from an element that is
                    // present and holds text.
                    return null;
                }
                // Returns the element's text as a Java String rather than the XML object, so later
                // changes to the document are not reflected in the returned value.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "SignatureReason" element
         */
        public org.apache.xmlbeans.XmlString xgetSignatureReason()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the live XmlString child, or null when absent since the cast of a
                // missing result stays null; changes made through it go straight into the
                // document.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SIGNATUREREASON$26, 0);
                return target;
            }
        }
        
        /**
         * True if has "SignatureReason" element
         */
        public boolean isSetSignatureReason()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test by count, so the element counts as set even when its text is
                // empty.
                return get_store().count_elements(SIGNATUREREASON$26) != 0;
            }
        }
        
        /**
         * Sets the "SignatureReason" element
         */
        public void setSignatureReason(String signatureReason)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Same find-or-create as the typed setters, but the child is handled as a
                // SimpleValue so that plain text can be written.
                target = (SimpleValue)get_store().find_element_user(SIGNATUREREASON$26, 0);
                if (target == null)
                {
                    // Appended only when no SignatureReason exists yet; a second call then reuses
                    // this element.
                    target = (SimpleValue)get_store().add_element_user(SIGNATUREREASON$26);
                }
                // Replaces the element's text with the given string.
                target.setStringValue(signatureReason);
            }
        }
        
        /**
         * Sets (as xml) the "SignatureReason" element
         */
        public void xsetSignatureReason(org.apache.xmlbeans.XmlString signatureReason)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // The XML-typed setter finds or creates the same first SignatureReason child as
                // setSignatureReason, so both setters act on one element.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SIGNATUREREASON$26, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SIGNATUREREASON$26);
                }
                // Applies the XmlString's content to the stored child rather than inserting the
                // argument object into the tree.
                target.set(signatureReason);
            }
        }
        
        /**
         * Unsets the "SignatureReason" element
         */
        public void unsetSignatureReason()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first SignatureReason child, after which getSignatureReason
                // returns null unless a duplicate remains.
                get_store().remove_element(SIGNATUREREASON$26, 0);
            }
        }
    }
}
