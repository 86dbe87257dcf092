/*
 * Binds the OptionalInputs element of the DSS core schema namespace to Java objects. The outer
 * document type holds a single OptionalInputs root, and the nested OptionalInputsImpl exposes each
 * optional child element through get, xget, isSet, set, xset, addNew and unset accessors. Every
 * accessor first locks the store's monitor and checks that the object is still attached. It then
 * finds children by qualified name in the underlying XMLBeans store, so reads and writes act on
 * the live XML tree. Setters reuse the first matching child or create one, addNew always adds
 * another, and getters and unset act only on the first match.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.solsavan.uri._2038.v1_1_1.CertificateTrustTreesType;

import schema.core._0._1.dss.tc.names.oasis.AddTimestampDocument;
import schema.core._0._1.dss.tc.names.oasis.AdditionalKeyInfoDocument;
import schema.core._0._1.dss.tc.names.oasis.ClaimedIdentityDocument;
import schema.core._0._1.dss.tc.names.oasis.IncludeObjectDocument;
import schema.core._0._1.dss.tc.names.oasis.IntendedAudienceDocument;
import schema.core._0._1.dss.tc.names.oasis.KeySelectorDocument;
import schema.core._0._1.dss.tc.names.oasis.OptionalInputsDocument;
import schema.core._0._1.dss.tc.names.oasis.PropertiesDocument;
import schema.core._0._1.dss.tc.names.oasis.ReturnTransformedDocumentDocument1;
import schema.core._0._1.dss.tc.names.oasis.ReturnUpdatedSignatureDocument;
import schema.core._0._1.dss.tc.names.oasis.SchemasType;
import schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument;
import schema.core._0._1.dss.tc.names.oasis.SignedReferencesDocument;

import xss.profiles._0._1.dss.tc.names.oasis.ArchiveDocument;
import xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument;
import xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument;
import xss.profiles._0._1.dss.tc.names.oasis.ReturnSignedResponseDocument;
import xss.profiles._0._1.dss.tc.names.oasis.ReturnX509CertificateInfoDocument;
import xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument;
import xss.profiles._0._1.dss.tc.names.oasis.SignaturePolicyDocument;

/**
 * A document containing one OptionalInputs(@urn:oasis:names:tc:dss:1.0:core:schema) element.
 *
 * This is a complex type.
 */

public class OptionalInputsDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl
    implements OptionalInputsDocument {
  /**
   * The schema type goes to the XMLBeans base class, which keeps it as the type of this object;
   * the accessors below then read and write children of the store that belongs to this instance.
   */
  public OptionalInputsDocumentImpl(SchemaType sType) {
    super(sType);
  }

  /**
   * Qualified name of the root element; lookups match both the namespace URI and the local name,
   * so an element called OptionalInputs in any other namespace is not found here.
   */
  private static final QName OPTIONALINPUTS$0 =
      new QName("urn:oasis:names:tc:dss:1.0:core:schema", "OptionalInputs");

  /**
   * Gets the "OptionalInputs" element
   */
  public OptionalInputsDocument.OptionalInputs getOptionalInputs() {
    // Locks the monitor of the XML store so that the lookup and any later write happen as one step
    // with respect to other threads using the same document.
    synchronized (monitor()) {
      // Throws if this object has been detached from its document, so a disconnected wrapper fails
      // at once instead of reading stale data.
      check_orphaned();
      OptionalInputsDocument.OptionalInputs target = null;
      // Index 0 selects the first OptionalInputs child; the object returned is a live view, so
      // changes made through it change the document itself.
      target = (OptionalInputsDocument.OptionalInputs)get_store().find_element_user(OPTIONALINPUTS$0, 0);
      // When there is no root element the result is null, so callers need to check for null or
      // call addNewOptionalInputs before they use it.
      if (target == null) {
        return null;
      }
      return target;
    }
  }

  /**
   * Sets the "OptionalInputs" element
   */
  public void setOptionalInputs(OptionalInputsDocument.OptionalInputs optionalInputs) {
    synchronized (monitor()) {
      check_orphaned();
      OptionalInputsDocument.OptionalInputs target = null;
      // Looking up the existing root first makes set overwrite that element rather than add a
      // second OptionalInputs element beside it.
      target = (OptionalInputsDocument.OptionalInputs)get_store().find_element_user(OPTIONALINPUTS$0, 0);
      if (target == null) {
        // A new empty root is added only when none exists, so after this line there is always
        // exactly one target to receive the value.
        target = (OptionalInputsDocument.OptionalInputs)get_store().add_element_user(OPTIONALINPUTS$0);
      }
      // Overwrites the target's content with the argument's content; the argument object itself is
      // not placed in the tree, so later changes to it do not show up here.
      target.set(optionalInputs);
    }
  }

  /**
   * Appends and returns a new empty "OptionalInputs" element
   */
  public OptionalInputsDocument.OptionalInputs addNewOptionalInputs() {
    synchronized (monitor()) {
      check_orphaned();
      OptionalInputsDocument.OptionalInputs target = null;
      // Adds without checking, so calling this while a root already exists leaves two
      // OptionalInputs elements, and getOptionalInputs keeps returning the first of them.
      target = (OptionalInputsDocument.OptionalInputs)get_store().add_element_user(OPTIONALINPUTS$0);
      return target;
    }
  }
  /**
   * An XML OptionalInputs(@urn:oasis:names:tc:dss:1.0:core:schema).
   *
   * This is a complex type.
   */
  public static class OptionalInputsImpl extends XmlComplexContentImpl implements
      OptionalInputsDocument.OptionalInputs {
    /**
     * Built the same way as the outer type; the schema type given here describes the
     * OptionalInputs content that the accessors below read and write.
     */
    public OptionalInputsImpl(SchemaType sType) {
      super(sType);
    }

    /**
     * Names of the child elements these accessors handle, one constant per element. Core-schema
     * names come first, followed by one XAdES profile name, the XSS profile names and one DRARIFEN
     * name. Each lookup matches both the namespace and the local part.
     */
    private static final QName SERVICEPOLICY$0 =
        new QName("urn:oasis:names:tc:dss:1.0:core:schema", "ServicePolicy");
    private static final QName CLAIMEDIDENTITY$2 =
        new QName("urn:oasis:names:tc:dss:1.0:core:schema", "ClaimedIdentity");
    private static final QName LANGUAGE$4 =
        new QName("urn:oasis:names:tc:dss:1.0:core:schema", "Language");
    private static final QName ADDITIONALPROFILE$6 =
        new QName("urn:oasis:names:tc:dss:1.0:core:schema", "AdditionalProfile");
    private static final QName SCHEMAS$8 =
        new QName("urn:oasis:names:tc:dss:1.0:core:schema", "Schemas");
    private static final QName SIGNATURETYPE$10 =
        new QName("urn:oasis:names:tc:dss:1.0:core:schema", "SignatureType");
    private static final QName ADDTIMESTAMP$12 =
        new QName("urn:oasis:names:tc:dss:1.0:core:schema", "AddTimestamp");
    private static final QName INTENDEDAUDIENCE$14 =
        new QName("urn:oasis:names:tc:dss:1.0:core:schema", "IntendedAudience");
    private static final QName KEYSELECTOR$16 =
        new QName("urn:oasis:names:tc:dss:1.0:core:schema", "KeySelector");
    private static final QName PROPERTIES$18 =
        new QName("urn:oasis:names:tc:dss:1.0:core:schema", "Properties");
    private static final QName INCLUDEOBJECT$20 =
        new QName("urn:oasis:names:tc:dss:1.0:core:schema", "IncludeObject");
    private static final QName INCLUDEECONTENT$22 =
        new QName("urn:oasis:names:tc:dss:1.0:core:schema", "IncludeEContent");
    private static final QName SIGNATUREPLACEMENT$24 =
        new QName("urn:oasis:names:tc:dss:1.0:core:schema", "SignaturePlacement");
    private static final QName SIGNEDREFERENCES$26 =
        new QName("urn:oasis:names:tc:dss:1.0:core:schema", "SignedReferences");
    private static final QName VERIFYMANIFESTS$28 =
        new QName("urn:oasis:names:tc:dss:1.0:core:schema", "VerifyManifests");
    private static final QName VERIFICATIONTIME$30 =
        new QName("urn:oasis:names:tc:dss:1.0:core:schema", "VerificationTime");
    private static final QName ADDITIONALKEYINFO$32 =
        new QName("urn:oasis:names:tc:dss:1.0:core:schema", "AdditionalKeyInfo");
    private static final QName RETURNPROCESSINGDETAILS$34 =
        new QName("urn:oasis:names:tc:dss:1.0:core:schema", "ReturnProcessingDetails");
    private static final QName RETURNSIGNINGTIME$36 =
        new QName("urn:oasis:names:tc:dss:1.0:core:schema", "ReturnSigningTime");
    private static final QName RETURNSIGNERIDENTITY$38 =
        new QName("urn:oasis:names:tc:dss:1.0:core:schema", "ReturnSignerIdentity");
    private static final QName RETURNUPDATEDSIGNATURE$40 =
        new QName("urn:oasis:names:tc:dss:1.0:core:schema", "ReturnUpdatedSignature");
    private static final QName RETURNTRANSFORMEDDOCUMENT$42 =
        new QName("urn:oasis:names:tc:dss:1.0:core:schema", "ReturnTransformedDocument");
    /**
     * Unlike its neighbours, this name uses the XAdES profile namespace, so a SignatureForm
     * element written in the core namespace is not matched by its accessors.
     */
    private static final QName SIGNATUREFORM$44 =
        new QName("http://www.docs.oasis-open.org/dss/oasis-dss-1.0-profiles-XAdES-cd-01#", "SignatureForm");
    /**
     * From here on the names, except the last, belong to the XSS profile namespace, and their
     * complex children are typed with the imported xss.profiles classes.
     */
    private static final QName RETURNSIGNEDRESPONSE$46 =
        new QName("urn:oasis:names:tc:dss:1.0:profiles:XSS", "ReturnSignedResponse");
    private static final QName ARCHIVE$48 =
        new QName("urn:oasis:names:tc:dss:1.0:profiles:XSS", "Archive");
    private static final QName RETURNSIGNATUREINFO$50 =
        new QName("urn:oasis:names:tc:dss:1.0:profiles:XSS", "ReturnSignatureInfo");
    private static final QName RETURNX509CERTIFICATEINFO$52 =
        new QName("urn:oasis:names:tc:dss:1.0:profiles:XSS", "ReturnX509CertificateInfo");
    private static final QName COUNTERSIGNATURE$54 =
        new QName("urn:oasis:names:tc:dss:1.0:profiles:XSS", "CounterSignature");
    private static final QName PARALLELSIGNATURE$56 =
        new QName("urn:oasis:names:tc:dss:1.0:profiles:XSS", "ParallelSignature");
    private static final QName SIGNATUREPOLICY$58 =
        new QName("urn:oasis:names:tc:dss:1.0:profiles:XSS", "SignaturePolicy");
    private static final QName SCHEME$60 =
        new QName("urn:oasis:names:tc:dss:1.0:profiles:XSS", "Scheme");
    private static final QName X509CERTIFICATEVALIDATIONOPTIONS$62 =
        new QName("urn:oasis:names:tc:dss:1.0:profiles:XSS", "X509CertificateValidationOptions");
    private static final QName REQUIREQUALIFIEDCERTIFICATE$64 =
        new QName("urn:oasis:names:tc:dss:1.0:profiles:XSS", "RequireQualifiedCertificate");
    /**
     * The only name in this namespace; its element is handled as an untyped XmlObject.
     */
    private static final QName RETURNSIGNATUREREASON$66 =
        new QName("urn:oasis:names:tc:dss:1.0:profiles:DRARIFEN", "ReturnSignatureReason");
    
  
    /**
     * Gets the "ServicePolicy" element
     */
    public java.lang.String getServicePolicy() {
      // Each accessor in this class uses this lock and attachment check first, so all of them are
      // serialized on the one monitor of the document's store.
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        // Looks up the element as a simple value, since this getter returns only its text.
        target = (SimpleValue)get_store().find_element_user(SERVICEPOLICY$0, 0);
        // A missing element gives null rather than an empty string, which lets callers tell an
        // absent ServicePolicy from an empty one.
        if (target == null) {
          return null;
        }
        // Returns the element's text; xgetServicePolicy returns the same element typed as anyURI.
        return target.getStringValue();
      }
    }
    
    /**
     * Gets (as xml) the "ServicePolicy" element
     */
    public org.apache.xmlbeans.XmlAnyURI xgetServicePolicy() {
      synchronized (monitor()) {
        check_orphaned();
        org.apache.xmlbeans.XmlAnyURI target = null;
        // The typed anyURI view of the first ServicePolicy, or null when absent, because a cast of
        // null passes through unchanged.
        target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(SERVICEPOLICY$0, 0);
        return target;
      }
    }
    
    /**
     * True if has "ServicePolicy" element
     */
    public boolean isSetServicePolicy() {
      synchronized (monitor()) {
        check_orphaned();
        // Counts every ServicePolicy child, so the result is true when one or more are present and
        // false only when there are none.
        return get_store().count_elements(SERVICEPOLICY$0) != 0;
      }
    }
    
    /**
     * Sets the "ServicePolicy" element
     */
    public void setServicePolicy(java.lang.String servicePolicy) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        // Reusing the first existing element makes repeated calls safe: setting a then b leaves
        // one ServicePolicy element whose text is b.
        target = (SimpleValue)get_store().find_element_user(SERVICEPOLICY$0, 0);
        if (target == null) {
          target = (SimpleValue)get_store().add_element_user(SERVICEPOLICY$0);
        }
        // Stores the string as the element's text through the simple-value interface.
        target.setStringValue(servicePolicy);
      }
    }
    
    /**
     * Sets (as xml) the "ServicePolicy" element
     */
    public void xsetServicePolicy(org.apache.xmlbeans.XmlAnyURI servicePolicy) {
      synchronized (monitor()) {
        check_orphaned();
        org.apache.xmlbeans.XmlAnyURI target = null;
        // The same find-or-create step as the string setter, but the new value comes from another
        // anyURI object.
        target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(SERVICEPOLICY$0, 0);
        if (target == null) {
          target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(SERVICEPOLICY$0);
        }
        // Overwrites the existing element's value with the argument's value; the argument object
        // stays outside the document.
        target.set(servicePolicy);
      }
    }
    
    /**
     * Unsets the "ServicePolicy" element
     */
    public void unsetServicePolicy() {
      synchronized (monitor()) {
        check_orphaned();
        // Removes only the first ServicePolicy child, so callers that need all of them gone must
        // repeat this call while isSetServicePolicy is true.
        get_store().remove_element(SERVICEPOLICY$0, 0);
      }
    }
    
    /**
     * Gets the "ClaimedIdentity" element
     */
    public ClaimedIdentityDocument.ClaimedIdentity getClaimedIdentity() {
      synchronized (monitor()) {
        check_orphaned();
        ClaimedIdentityDocument.ClaimedIdentity target = null;
        // ClaimedIdentity has a complex type, so the getter hands back the live child object
        // rather than any converted value.
        target = (ClaimedIdentityDocument.ClaimedIdentity)get_store().find_element_user(CLAIMEDIDENTITY$2, 0);
        if (target == null) {
          // A missing element gives null; complex children have no string form and no xget or xset
          // pair.
          return null;
        }
        return target;
      }
    }
    
    /**
     * True if has "ClaimedIdentity" element
     */
    public boolean isSetClaimedIdentity() {
      synchronized (monitor()) {
        check_orphaned();
        // True when at least one ClaimedIdentity child exists.
        return get_store().count_elements(CLAIMEDIDENTITY$2) != 0;
      }
    }
    
    /**
     * Sets the "ClaimedIdentity" element
     */
    public void setClaimedIdentity(ClaimedIdentityDocument.ClaimedIdentity claimedIdentity) {
      synchronized (monitor()) {
        check_orphaned();
        ClaimedIdentityDocument.ClaimedIdentity target = null;
        target = (ClaimedIdentityDocument.ClaimedIdentity)get_store().find_element_user(CLAIMEDIDENTITY$2, 0);
        if (target == null) {
          // The child is created only when none exists, so this setter never produces a duplicate
          // ClaimedIdentity.
          target = (ClaimedIdentityDocument.ClaimedIdentity)get_store().add_element_user(CLAIMEDIDENTITY$2);
        }
        // Replaces the content of the child found or created above with the argument's content.
        target.set(claimedIdentity);
      }
    }
    
    /**
     * Appends and returns a new empty "ClaimedIdentity" element
     */
    public ClaimedIdentityDocument.ClaimedIdentity addNewClaimedIdentity() {
      synchronized (monitor()) {
        check_orphaned();
        ClaimedIdentityDocument.ClaimedIdentity target = null;
        // Adds an empty ClaimedIdentity child and returns it to be filled in; a second call adds
        // another element, which getClaimedIdentity does not reach.
        target = (ClaimedIdentityDocument.ClaimedIdentity)get_store().add_element_user(CLAIMEDIDENTITY$2);
        return target;
      }
    }
    
    /**
     * Unsets the "ClaimedIdentity" element
     */
    public void unsetClaimedIdentity() {
      synchronized (monitor()) {
        check_orphaned();
        // Removes the first ClaimedIdentity only.
        get_store().remove_element(CLAIMEDIDENTITY$2, 0);
      }
    }
    
    /**
     * Gets the "Language" element
     */
    public java.lang.String getLanguage() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        // Language is read the same way as ServicePolicy, but its typed view is xs:language rather
        // than anyURI.
        target = (SimpleValue)get_store().find_element_user(LANGUAGE$4, 0);
        if (target == null) {
          return null;
        }
        // For example, an element whose text is en-GB returns the string en-GB.
        return target.getStringValue();
      }
    }
    
    /**
     * Gets (as xml) the "Language" element
     */
    public org.apache.xmlbeans.XmlLanguage xgetLanguage() {
      synchronized (monitor()) {
        check_orphaned();
        org.apache.xmlbeans.XmlLanguage target = null;
        // The typed xs:language view of the first Language element, or null when there is none.
        target = (org.apache.xmlbeans.XmlLanguage)get_store().find_element_user(LANGUAGE$4, 0);
        return target;
      }
    }
    
    /**
     * True if has "Language" element
     */
    public boolean isSetLanguage() {
      synchronized (monitor()) {
        check_orphaned();
        // True when at least one Language child exists.
        return get_store().count_elements(LANGUAGE$4) != 0;
      }
    }
    
    /**
     * Sets the "Language" element
     */
    public void setLanguage(java.lang.String language) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_element_user(LANGUAGE$4, 0);
        if (target == null) {
          // A Language element is created only when none exists, so the text always goes into the
          // first one.
          target = (SimpleValue)get_store().add_element_user(LANGUAGE$4);
        }
        // The string becomes the element's text as given.
        target.setStringValue(language);
      }
    }
    
    /**
     * Sets (as xml) the "Language" element
     */
    public void xsetLanguage(org.apache.xmlbeans.XmlLanguage language) {
      synchronized (monitor()) {
        check_orphaned();
        org.apache.xmlbeans.XmlLanguage target = null;
        target = (org.apache.xmlbeans.XmlLanguage)get_store().find_element_user(LANGUAGE$4, 0);
        if (target == null) {
          // As in setLanguage, an element is created only if none exists.
          target = (org.apache.xmlbeans.XmlLanguage)get_store().add_element_user(LANGUAGE$4);
        }
        // The parameter type limits this setter to XmlLanguage values, whose content replaces that
        // of the existing element.
        target.set(language);
      }
    }
    
    /**
     * Unsets the "Language" element
     */
    public void unsetLanguage() {
      synchronized (monitor()) {
        check_orphaned();
        // Removes the first Language child, leaving any others in place.
        get_store().remove_element(LANGUAGE$4, 0);
      }
    }
    
    /**
     * Gets the "AdditionalProfile" element
     */
    public java.lang.String getAdditionalProfile() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        // AdditionalProfile is another anyURI element; its get, xget, set and xset work the same
        // way as those of ServicePolicy.
        target = (SimpleValue)get_store().find_element_user(ADDITIONALPROFILE$6, 0);
        if (target == null) {
          return null;
        }
        // Returns the text of the first AdditionalProfile element only; these accessors offer no
        // index for reaching later ones.
        return target.getStringValue();
      }
    }
    
    /**
     * Gets (as xml) the "AdditionalProfile" element
     */
    public org.apache.xmlbeans.XmlAnyURI xgetAdditionalProfile() {
      synchronized (monitor()) {
        check_orphaned();
        org.apache.xmlbeans.XmlAnyURI target = null;
        // The typed anyURI view, or null when no AdditionalProfile exists.
        target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(ADDITIONALPROFILE$6, 0);
        return target;
      }
    }
    
    /**
     * True if has "AdditionalProfile" element
     */
    public boolean isSetAdditionalProfile() {
      synchronized (monitor()) {
        check_orphaned();
        // True when one or more AdditionalProfile children exist, even though the getters return
        // only the first.
        return get_store().count_elements(ADDITIONALPROFILE$6) != 0;
      }
    }
    
    /**
     * Sets the "AdditionalProfile" element
     */
    public void setAdditionalProfile(java.lang.String additionalProfile) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_element_user(ADDITIONALPROFILE$6, 0);
        if (target == null) {
          // The element is created only when absent, so a second set changes the first
          // AdditionalProfile instead of adding one.
          target = (SimpleValue)get_store().add_element_user(ADDITIONALPROFILE$6);
        }
        // Stores the profile string as the element's text.
        target.setStringValue(additionalProfile);
      }
    }
    
    /**
     * Sets (as xml) the "AdditionalProfile" element
     */
    public void xsetAdditionalProfile(org.apache.xmlbeans.XmlAnyURI additionalProfile) {
      synchronized (monitor()) {
        check_orphaned();
        org.apache.xmlbeans.XmlAnyURI target = null;
        target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(ADDITIONALPROFILE$6, 0);
        if (target == null) {
          target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(ADDITIONALPROFILE$6);
        }
        // Copies the value from the anyURI argument into the found or new element.
        target.set(additionalProfile);
      }
    }
    
    /**
     * Unsets the "AdditionalProfile" element
     */
    public void unsetAdditionalProfile() {
      synchronized (monitor()) {
        check_orphaned();
        // Removes the first AdditionalProfile child.
        get_store().remove_element(ADDITIONALPROFILE$6, 0);
      }
    }
    
    /**
     * Gets the "Schemas" element
     */
    public SchemasType getSchemas() {
      synchronized (monitor()) {
        check_orphaned();
        SchemasType target = null;
        // SchemasType is a named complex type rather than a nested one, but it is looked up in the
        // same way and returned as a live object.
        target = (SchemasType)get_store().find_element_user(SCHEMAS$8, 0);
        if (target == null) {
          return null;
        }
        return target;
      }
    }
    
    /**
     * True if has "Schemas" element
     */
    public boolean isSetSchemas() {
      synchronized (monitor()) {
        check_orphaned();
        // True when at least one Schemas child exists.
        return get_store().count_elements(SCHEMAS$8) != 0;
      }
    }
    
    /**
     * Sets the "Schemas" element
     */
    public void setSchemas(SchemasType schemas) {
      synchronized (monitor()) {
        check_orphaned();
        SchemasType target = null;
        target = (SchemasType)get_store().find_element_user(SCHEMAS$8, 0);
        if (target == null) {
          // Schemas is created only when missing, so set updates the one element instead of adding
          // another.
          target = (SchemasType)get_store().add_element_user(SCHEMAS$8);
        }
        // Copies the content of the given SchemasType into the target element.
        target.set(schemas);
      }
    }
    
    /**
     * Appends and returns a new empty "Schemas" element
     */
    public SchemasType addNewSchemas() {
      synchronized (monitor()) {
        check_orphaned();
        SchemasType target = null;
        // Adds an empty Schemas element and returns it for the caller to fill.
        target = (SchemasType)get_store().add_element_user(SCHEMAS$8);
        return target;
      }
    }
    
    /**
     * Unsets the "Schemas" element
     */
    public void unsetSchemas() {
      synchronized (monitor()) {
        check_orphaned();
        // Removes the first Schemas child.
        get_store().remove_element(SCHEMAS$8, 0);
      }
    }
    
    /**
     * Gets the "SignatureType" element
     */
    public java.lang.String getSignatureType() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        // SignatureType is a simple anyURI element handled like ServicePolicy: null when absent,
        // text otherwise.
        target = (SimpleValue)get_store().find_element_user(SIGNATURETYPE$10, 0);
        if (target == null) {
          return null;
        }
        return target.getStringValue();
      }
    }
    
    /**
     * Gets (as xml) the "SignatureType" element
     */
    public org.apache.xmlbeans.XmlAnyURI xgetSignatureType() {
      synchronized (monitor()) {
        check_orphaned();
        org.apache.xmlbeans.XmlAnyURI target = null;
        // The typed anyURI view of SignatureType, or null when absent.
        target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(SIGNATURETYPE$10, 0);
        return target;
      }
    }
    
    /**
     * True if has "SignatureType" element
     */
    public boolean isSetSignatureType() {
      synchronized (monitor()) {
        check_orphaned();
        // True when at least one SignatureType child exists.
        return get_store().count_elements(SIGNATURETYPE$10) != 0;
      }
    }
    
    /**
     * Sets the "SignatureType" element
     */
    public void setSignatureType(java.lang.String signatureType) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_element_user(SIGNATURETYPE$10, 0);
        if (target == null) {
          target = (SimpleValue)get_store().add_element_user(SIGNATURETYPE$10);
        }
        // Writes the string into the first SignatureType, creating it just above if needed.
        target.setStringValue(signatureType);
      }
    }
    
    /**
     * Sets (as xml) the "SignatureType" element
     */
    public void xsetSignatureType(org.apache.xmlbeans.XmlAnyURI signatureType) {
      synchronized (monitor()) {
        check_orphaned();
        org.apache.xmlbeans.XmlAnyURI target = null;
        target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(SIGNATURETYPE$10, 0);
        if (target == null) {
          target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(SIGNATURETYPE$10);
        }
        // Copies the value from the anyURI argument.
        target.set(signatureType);
      }
    }
    
    /**
     * Unsets the "SignatureType" element
     */
    public void unsetSignatureType() {
      synchronized (monitor()) {
        check_orphaned();
        // Removes the first SignatureType child.
        get_store().remove_element(SIGNATURETYPE$10, 0);
      }
    }
    
    /**
     * Gets the "AddTimestamp" element
     */
    public AddTimestampDocument.AddTimestamp getAddTimestamp() {
      synchronized (monitor()) {
        check_orphaned();
        AddTimestampDocument.AddTimestamp target = null;
        // AddTimestamp is a complex child, so the object found here is returned as it is, as a
        // live view.
        target = (AddTimestampDocument.AddTimestamp)get_store().find_element_user(ADDTIMESTAMP$12, 0);
        if (target == null) {
          return null;
        }
        return target;
      }
    }
    
    /**
     * True if has "AddTimestamp" element
     */
    public boolean isSetAddTimestamp() {
      synchronized (monitor()) {
        check_orphaned();
        // True when at least one AddTimestamp child exists.
        return get_store().count_elements(ADDTIMESTAMP$12) != 0;
      }
    }
    
    /**
     * Sets the "AddTimestamp" element
     */
    public void setAddTimestamp(AddTimestampDocument.AddTimestamp addTimestamp) {
      synchronized (monitor()) {
        check_orphaned();
        AddTimestampDocument.AddTimestamp target = null;
        target = (AddTimestampDocument.AddTimestamp)get_store().find_element_user(ADDTIMESTAMP$12, 0);
        if (target == null) {
          // Created only when missing, so repeated set calls keep a single AddTimestamp.
          target = (AddTimestampDocument.AddTimestamp)get_store().add_element_user(ADDTIMESTAMP$12);
        }
        // Replaces the content of the target with the argument's content.
        target.set(addTimestamp);
      }
    }
    
    /**
     * Appends and returns a new empty "AddTimestamp" element
     */
    public AddTimestampDocument.AddTimestamp addNewAddTimestamp() {
      synchronized (monitor()) {
        check_orphaned();
        AddTimestampDocument.AddTimestamp target = null;
        // Adds an empty AddTimestamp for the caller to fill, even when one already exists.
        target = (AddTimestampDocument.AddTimestamp)get_store().add_element_user(ADDTIMESTAMP$12);
        return target;
      }
    }
    
    /**
     * Unsets the "AddTimestamp" element
     */
    public void unsetAddTimestamp() {
      synchronized (monitor()) {
        check_orphaned();
        // Removes the first AddTimestamp child.
        get_store().remove_element(ADDTIMESTAMP$12, 0);
      }
    }
    
    /**
     * Gets the "IntendedAudience" element
     */
    public IntendedAudienceDocument.IntendedAudience getIntendedAudience() {
      synchronized (monitor()) {
        check_orphaned();
        IntendedAudienceDocument.IntendedAudience target = null;
        // IntendedAudience is a complex child and is returned as a live object, or null when
        // absent.
        target = (IntendedAudienceDocument.IntendedAudience)get_store().find_element_user(INTENDEDAUDIENCE$14, 0);
        if (target == null) {
          return null;
        }
        return target;
      }
    }
    
    /**
     * True if has "IntendedAudience" element
     */
    public boolean isSetIntendedAudience() {
      synchronized (monitor()) {
        check_orphaned();
        // True when at least one IntendedAudience child exists.
        return get_store().count_elements(INTENDEDAUDIENCE$14) != 0;
      }
    }
    
    /**
     * Sets the "IntendedAudience" element
     */
    public void setIntendedAudience(IntendedAudienceDocument.IntendedAudience intendedAudience) {
      synchronized (monitor()) {
        check_orphaned();
        IntendedAudienceDocument.IntendedAudience target = null;
        target = (IntendedAudienceDocument.IntendedAudience)get_store().find_element_user(INTENDEDAUDIENCE$14, 0);
        if (target == null) {
          // Created only when missing, so set never gives a second IntendedAudience.
          target = (IntendedAudienceDocument.IntendedAudience)get_store().add_element_user(INTENDEDAUDIENCE$14);
        }
        // Copies the argument's content into the target.
        target.set(intendedAudience);
      }
    }
    
    /**
     * Appends and returns a new empty "IntendedAudience" element
     */
    public IntendedAudienceDocument.IntendedAudience addNewIntendedAudience() {
      synchronized (monitor()) {
        check_orphaned();
        IntendedAudienceDocument.IntendedAudience target = null;
        // Adds a new empty IntendedAudience without checking for an existing one.
        target = (IntendedAudienceDocument.IntendedAudience)get_store().add_element_user(INTENDEDAUDIENCE$14);
        return target;
      }
    }
    
    /**
     * Unsets the "IntendedAudience" element
     */
    public void unsetIntendedAudience() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_element(INTENDEDAUDIENCE$14, 0);
      }
    }
    
    /**
     * Gets the "KeySelector" element
     */
    public KeySelectorDocument.KeySelector getKeySelector() {
      synchronized (monitor()) {
        check_orphaned();
        KeySelectorDocument.KeySelector target = null;
        // KeySelector follows the same complex-child pattern: a live object when present, null
        // when absent.
        target = (KeySelectorDocument.KeySelector)get_store().find_element_user(KEYSELECTOR$16, 0);
        if (target == null) {
          return null;
        }
        return target;
      }
    }
    
    /**
     * True if has "KeySelector" element
     */
    public boolean isSetKeySelector() {
      synchronized (monitor()) {
        check_orphaned();
        // True when at least one KeySelector child exists.
        return get_store().count_elements(KEYSELECTOR$16) != 0;
      }
    }
    
    /**
     * Sets the "KeySelector" element
     */
    public void setKeySelector(KeySelectorDocument.KeySelector keySelector) {
      synchronized (monitor()) {
        check_orphaned();
        KeySelectorDocument.KeySelector target = null;
        target = (KeySelectorDocument.KeySelector)get_store().find_element_user(KEYSELECTOR$16, 0);
        if (target == null) {
          target = (KeySelectorDocument.KeySelector)get_store().add_element_user(KEYSELECTOR$16);
        }
        // Copies the argument's content into the first KeySelector, which was created above if it
        // was missing.
        target.set(keySelector);
      }
    }
    
    /**
     * Appends and returns a new empty "KeySelector" element
     */
    public KeySelectorDocument.KeySelector addNewKeySelector() {
      synchronized (monitor()) {
        check_orphaned();
        KeySelectorDocument.KeySelector target = null;
        // Adds an empty KeySelector; if one already exists, getKeySelector still returns the
        // first.
        target = (KeySelectorDocument.KeySelector)get_store().add_element_user(KEYSELECTOR$16);
        return target;
      }
    }
    
    /**
     * Unsets the "KeySelector" element
     */
    public void unsetKeySelector() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_element(KEYSELECTOR$16, 0);
      }
    }
    
    /**
     * Gets the "Properties" element
     */
    public PropertiesDocument.Properties getProperties() {
      synchronized (monitor()) {
        check_orphaned();
        PropertiesDocument.Properties target = null;
        // Properties is handled as a complex child with a live object return.
        target = (PropertiesDocument.Properties)get_store().find_element_user(PROPERTIES$18, 0);
        if (target == null) {
          return null;
        }
        return target;
      }
    }
    
    /**
     * True if has "Properties" element
     */
    public boolean isSetProperties() {
      synchronized (monitor()) {
        check_orphaned();
        // True when at least one Properties child exists.
        return get_store().count_elements(PROPERTIES$18) != 0;
      }
    }
    
    /**
     * Sets the "Properties" element
     */
    public void setProperties(PropertiesDocument.Properties properties) {
      synchronized (monitor()) {
        check_orphaned();
        PropertiesDocument.Properties target = null;
        target = (PropertiesDocument.Properties)get_store().find_element_user(PROPERTIES$18, 0);
        if (target == null) {
          target = (PropertiesDocument.Properties)get_store().add_element_user(PROPERTIES$18);
        }
        // Copies the argument's content into the first Properties element, created above if
        // absent.
        target.set(properties);
      }
    }
    
    /**
     * Appends and returns a new empty "Properties" element
     */
    public PropertiesDocument.Properties addNewProperties() {
      synchronized (monitor()) {
        check_orphaned();
        PropertiesDocument.Properties target = null;
        // Adds an empty Properties element for the caller to fill.
        target = (PropertiesDocument.Properties)get_store().add_element_user(PROPERTIES$18);
        return target;
      }
    }
    
    /**
     * Unsets the "Properties" element
     */
    public void unsetProperties() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_element(PROPERTIES$18, 0);
      }
    }
    
    /**
     * Gets the "IncludeObject" element
     */
    public IncludeObjectDocument.IncludeObject getIncludeObject() {
      synchronized (monitor()) {
        check_orphaned();
        IncludeObjectDocument.IncludeObject target = null;
        // IncludeObject is a complex child; only the first one can be reached through this getter.
        target = (IncludeObjectDocument.IncludeObject)get_store().find_element_user(INCLUDEOBJECT$20, 0);
        if (target == null) {
          return null;
        }
        return target;
      }
    }
    
    /**
     * True if has "IncludeObject" element
     */
    public boolean isSetIncludeObject() {
      synchronized (monitor()) {
        check_orphaned();
        // True when any IncludeObject child exists, including ones after the first.
        return get_store().count_elements(INCLUDEOBJECT$20) != 0;
      }
    }
    
    /**
     * Sets the "IncludeObject" element
     */
    public void setIncludeObject(IncludeObjectDocument.IncludeObject includeObject) {
      synchronized (monitor()) {
        check_orphaned();
        IncludeObjectDocument.IncludeObject target = null;
        target = (IncludeObjectDocument.IncludeObject)get_store().find_element_user(INCLUDEOBJECT$20, 0);
        if (target == null) {
          target = (IncludeObjectDocument.IncludeObject)get_store().add_element_user(INCLUDEOBJECT$20);
        }
        // Copies the argument's content into the first IncludeObject, created above if absent.
        target.set(includeObject);
      }
    }
    
    /**
     * Appends and returns a new empty "IncludeObject" element
     */
    public IncludeObjectDocument.IncludeObject addNewIncludeObject() {
      synchronized (monitor()) {
        check_orphaned();
        IncludeObjectDocument.IncludeObject target = null;
        // Adds a further IncludeObject each time it is called, so this is the way to build more
        // than one, although only the first is readable here.
        target = (IncludeObjectDocument.IncludeObject)get_store().add_element_user(INCLUDEOBJECT$20);
        return target;
      }
    }
    
    /**
     * Unsets the "IncludeObject" element
     */
    public void unsetIncludeObject() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_element(INCLUDEOBJECT$20, 0);
      }
    }
    
    /**
     * Gets the "IncludeEContent" element
     */
    public org.apache.xmlbeans.XmlObject getIncludeEContent() {
      synchronized (monitor()) {
        check_orphaned();
        org.apache.xmlbeans.XmlObject target = null;
        // IncludeEContent is typed only as XmlObject, so callers get the generic view and must
        // read or change its content themselves.
        target = (org.apache.xmlbeans.XmlObject)get_store().find_element_user(INCLUDEECONTENT$22, 0);
        if (target == null) {
          return null;
        }
        return target;
      }
    }
    
    /**
     * True if has "IncludeEContent" element
     */
    public boolean isSetIncludeEContent() {
      synchronized (monitor()) {
        check_orphaned();
        // True when at least one IncludeEContent child exists.
        return get_store().count_elements(INCLUDEECONTENT$22) != 0;
      }
    }
    
    /**
     * Sets the "IncludeEContent" element
     */
    public void setIncludeEContent(org.apache.xmlbeans.XmlObject includeEContent) {
      synchronized (monitor()) {
        check_orphaned();
        org.apache.xmlbeans.XmlObject target = null;
        target = (org.apache.xmlbeans.XmlObject)get_store().find_element_user(INCLUDEECONTENT$22, 0);
        if (target == null) {
          target = (org.apache.xmlbeans.XmlObject)get_store().add_element_user(INCLUDEECONTENT$22);
        }
        // Copies the content of the given XmlObject into the target element.
        target.set(includeEContent);
      }
    }
    
    /**
     * Appends and returns a new empty "IncludeEContent" element
     */
    public org.apache.xmlbeans.XmlObject addNewIncludeEContent() {
      synchronized (monitor()) {
        check_orphaned();
        org.apache.xmlbeans.XmlObject target = null;
        // Adds an empty IncludeEContent element; its presence alone makes isSetIncludeEContent
        // return true.
        target = (org.apache.xmlbeans.XmlObject)get_store().add_element_user(INCLUDEECONTENT$22);
        return target;
      }
    }
    
    /**
     * Unsets the "IncludeEContent" element
     */
    public void unsetIncludeEContent() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_element(INCLUDEECONTENT$22, 0);
      }
    }
    
    /**
     * Gets the "SignaturePlacement" element
     */
    public SignaturePlacementDocument.SignaturePlacement getSignaturePlacement() {
      synchronized (monitor()) {
        check_orphaned();
        SignaturePlacementDocument.SignaturePlacement target = null;
        // SignaturePlacement is a complex child, returned as a live object or null.
        target = (SignaturePlacementDocument.SignaturePlacement)get_store().find_element_user(SIGNATUREPLACEMENT$24, 0);
        if (target == null) {
          return null;
        }
        return target;
      }
    }
    
    /**
     * True if has "SignaturePlacement" element
     */
    public boolean isSetSignaturePlacement() {
      synchronized (monitor()) {
        check_orphaned();
        // True when at least one SignaturePlacement child exists.
        return get_store().count_elements(SIGNATUREPLACEMENT$24) != 0;
      }
    }
    
    /**
     * Sets the "SignaturePlacement" element
     */
    public void setSignaturePlacement(SignaturePlacementDocument.SignaturePlacement signaturePlacement) {
      synchronized (monitor()) {
        check_orphaned();
        SignaturePlacementDocument.SignaturePlacement target = null;
        target = (SignaturePlacementDocument.SignaturePlacement)get_store().find_element_user(SIGNATUREPLACEMENT$24, 0);
        if (target == null) {
          target = (SignaturePlacementDocument.SignaturePlacement)get_store().add_element_user(SIGNATUREPLACEMENT$24);
        }
        // Copies the argument's content into the first SignaturePlacement, created above if
        // absent.
        target.set(signaturePlacement);
      }
    }
    
    /**
     * Appends and returns a new empty "SignaturePlacement" element
     */
    public SignaturePlacementDocument.SignaturePlacement addNewSignaturePlacement() {
      synchronized (monitor()) {
        check_orphaned();
        SignaturePlacementDocument.SignaturePlacement target = null;
        // Adds an empty SignaturePlacement without checking for an existing one.
        target = (SignaturePlacementDocument.SignaturePlacement)get_store().add_element_user(SIGNATUREPLACEMENT$24);
        return target;
      }
    }
    
    /**
     * Unsets the "SignaturePlacement" element
     */
    public void unsetSignaturePlacement() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_element(SIGNATUREPLACEMENT$24, 0);
      }
    }
    
    /**
     * Gets the "SignedReferences" element
     */
    public SignedReferencesDocument.SignedReferences getSignedReferences() {
      synchronized (monitor()) {
        check_orphaned();
        SignedReferencesDocument.SignedReferences target = null;
        // SignedReferences is a complex child, returned as a live object or null.
        target = (SignedReferencesDocument.SignedReferences)get_store().find_element_user(SIGNEDREFERENCES$26, 0);
        if (target == null) {
          return null;
        }
        return target;
      }
    }
    
    /**
     * True if has "SignedReferences" element
     */
    public boolean isSetSignedReferences() {
      synchronized (monitor()) {
        check_orphaned();
        // True when at least one SignedReferences child exists.
        return get_store().count_elements(SIGNEDREFERENCES$26) != 0;
      }
    }
    
    /**
     * Sets the "SignedReferences" element
     */
    public void setSignedReferences(SignedReferencesDocument.SignedReferences signedReferences) {
      synchronized (monitor()) {
        check_orphaned();
        SignedReferencesDocument.SignedReferences target = null;
        target = (SignedReferencesDocument.SignedReferences)get_store().find_element_user(SIGNEDREFERENCES$26, 0);
        if (target == null) {
          target = (SignedReferencesDocument.SignedReferences)get_store().add_element_user(SIGNEDREFERENCES$26);
        }
        // Copies the argument's content into the first SignedReferences, created above if absent.
        target.set(signedReferences);
      }
    }
    
    /**
     * Appends and returns a new empty "SignedReferences" element
     */
    public SignedReferencesDocument.SignedReferences addNewSignedReferences() {
      synchronized (monitor()) {
        check_orphaned();
        SignedReferencesDocument.SignedReferences target = null;
        // Adds an empty SignedReferences element for the caller to fill.
        target = (SignedReferencesDocument.SignedReferences)get_store().add_element_user(SIGNEDREFERENCES$26);
        return target;
      }
    }
    
    /**
     * Unsets the "SignedReferences" element
     */
    public void unsetSignedReferences() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_element(SIGNEDREFERENCES$26, 0);
      }
    }
    
    /**
     * Gets the "VerifyManifests" element
     */
    public org.apache.xmlbeans.XmlObject getVerifyManifests() {
      synchronized (monitor()) {
        check_orphaned();
        org.apache.xmlbeans.XmlObject target = null;
        // VerifyManifests is typed only as XmlObject, so the getter returns its generic view.
        target = (org.apache.xmlbeans.XmlObject)get_store().find_element_user(VERIFYMANIFESTS$28, 0);
        if (target == null) {
          return null;
        }
        return target;
      }
    }
    
    /**
     * True if has "VerifyManifests" element
     */
    public boolean isSetVerifyManifests() {
      synchronized (monitor()) {
        check_orphaned();
        // True when at least one VerifyManifests child exists.
        return get_store().count_elements(VERIFYMANIFESTS$28) != 0;
      }
    }
    
    /**
     * Sets the "VerifyManifests" element
     */
    public void setVerifyManifests(org.apache.xmlbeans.XmlObject verifyManifests) {
      synchronized (monitor()) {
        check_orphaned();
        org.apache.xmlbeans.XmlObject target = null;
        target = (org.apache.xmlbeans.XmlObject)get_store().find_element_user(VERIFYMANIFESTS$28, 0);
        if (target == null) {
          target = (org.apache.xmlbeans.XmlObject)get_store().add_element_user(VERIFYMANIFESTS$28);
        }
        // Copies the content of the given XmlObject into the target.
        target.set(verifyManifests);
      }
    }
    
    /**
     * Appends and returns a new empty "VerifyManifests" element
     */
    public org.apache.xmlbeans.XmlObject addNewVerifyManifests() {
      synchronized (monitor()) {
        check_orphaned();
        org.apache.xmlbeans.XmlObject target = null;
        // Adds an empty VerifyManifests element; an empty element still makes isSetVerifyManifests
        // true.
        target = (org.apache.xmlbeans.XmlObject)get_store().add_element_user(VERIFYMANIFESTS$28);
        return target;
      }
    }
    
    /**
     * Unsets the "VerifyManifests" element
     */
    public void unsetVerifyManifests() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_element(VERIFYMANIFESTS$28, 0);
      }
    }
    
    /**
     * Gets the "VerificationTime" element
     */
    public java.util.Calendar getVerificationTime() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        // VerificationTime is the only child here read through a Calendar rather than a string.
        target = (SimpleValue)get_store().find_element_user(VERIFICATIONTIME$30, 0);
        if (target == null) {
          return null;
        }
        // Converts the element's dateTime text into a Calendar instead of returning the raw text.
        return target.getCalendarValue();
      }
    }
    
    /**
     * Gets (as xml) the "VerificationTime" element
     */
    public org.apache.xmlbeans.XmlDateTime xgetVerificationTime() {
      synchronized (monitor()) {
        check_orphaned();
        org.apache.xmlbeans.XmlDateTime target = null;
        // The typed xs:dateTime view, or null when no VerificationTime exists; useful when the
        // lexical form itself is needed.
        target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(VERIFICATIONTIME$30, 0);
        return target;
      }
    }
    
    /**
     * True if has "VerificationTime" element
     */
    public boolean isSetVerificationTime() {
      synchronized (monitor()) {
        check_orphaned();
        // True when at least one VerificationTime child exists.
        return get_store().count_elements(VERIFICATIONTIME$30) != 0;
      }
    }
    
    /**
     * Sets the "VerificationTime" element
     */
    public void setVerificationTime(java.util.Calendar verificationTime) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_element_user(VERIFICATIONTIME$30, 0);
        if (target == null) {
          target = (SimpleValue)get_store().add_element_user(VERIFICATIONTIME$30);
        }
        // Writes the Calendar into the element as dateTime text.
        target.setCalendarValue(verificationTime);
      }
    }
    
    /**
     * Sets (as xml) the "VerificationTime" element
     */
    public void xsetVerificationTime(org.apache.xmlbeans.XmlDateTime verificationTime) {
      synchronized (monitor()) {
        check_orphaned();
        org.apache.xmlbeans.XmlDateTime target = null;
        target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(VERIFICATIONTIME$30, 0);
        if (target == null) {
          target = (org.apache.xmlbeans.XmlDateTime)get_store().add_element_user(VERIFICATIONTIME$30);
        }
        // Copies the value from the XmlDateTime argument into the found or new element.
        target.set(verificationTime);
      }
    }
    
    /**
     * Unsets the "VerificationTime" element
     */
    public void unsetVerificationTime() {
      synchronized (monitor()) {
        check_orphaned();
        // Removes the first VerificationTime child.
        get_store().remove_element(VERIFICATIONTIME$30, 0);
      }
    }
    
    /**
     * Gets the "AdditionalKeyInfo" element
     */
    public AdditionalKeyInfoDocument.AdditionalKeyInfo getAdditionalKeyInfo() {
      synchronized (monitor()) {
        check_orphaned();
        AdditionalKeyInfoDocument.AdditionalKeyInfo target = null;
        // AdditionalKeyInfo is a complex child, returned as a live object or null.
        target = (AdditionalKeyInfoDocument.AdditionalKeyInfo)get_store().find_element_user(ADDITIONALKEYINFO$32, 0);
        if (target == null) {
          return null;
        }
        return target;
      }
    }
    
    /**
     * True if has "AdditionalKeyInfo" element
     */
    public boolean isSetAdditionalKeyInfo() {
      synchronized (monitor()) {
        check_orphaned();
        // True when at least one AdditionalKeyInfo child exists.
        return get_store().count_elements(ADDITIONALKEYINFO$32) != 0;
      }
    }
    
    /**
     * Sets the "AdditionalKeyInfo" element
     */
    public void setAdditionalKeyInfo(AdditionalKeyInfoDocument.AdditionalKeyInfo additionalKeyInfo) {
      synchronized (monitor()) {
        check_orphaned();
        AdditionalKeyInfoDocument.AdditionalKeyInfo target = null;
        target = (AdditionalKeyInfoDocument.AdditionalKeyInfo)get_store().find_element_user(ADDITIONALKEYINFO$32, 0);
        if (target == null) {
          target = (AdditionalKeyInfoDocument.AdditionalKeyInfo)get_store().add_element_user(ADDITIONALKEYINFO$32);
        }
        // Copies the argument's content into the first AdditionalKeyInfo, created above if absent.
        target.set(additionalKeyInfo);
      }
    }
    
    /**
     * Appends and returns a new empty "AdditionalKeyInfo" element
     */
    public AdditionalKeyInfoDocument.AdditionalKeyInfo addNewAdditionalKeyInfo() {
      synchronized (monitor()) {
        check_orphaned();
        AdditionalKeyInfoDocument.AdditionalKeyInfo target = null;
        // Adds an empty AdditionalKeyInfo for the caller to fill.
        target = (AdditionalKeyInfoDocument.AdditionalKeyInfo)get_store().add_element_user(ADDITIONALKEYINFO$32);
        return target;
      }
    }
    
    /**
     * Unsets the "AdditionalKeyInfo" element
     */
    public void unsetAdditionalKeyInfo() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_element(ADDITIONALKEYINFO$32, 0);
      }
    }
    
    /**
     * Gets the "ReturnProcessingDetails" element
     */
    public org.apache.xmlbeans.XmlObject getReturnProcessingDetails() {
      synchronized (monitor()) {
        check_orphaned();
        org.apache.xmlbeans.XmlObject target = null;
        // ReturnProcessingDetails is typed only as XmlObject; callers mostly need to know whether
        // it is present.
        target = (org.apache.xmlbeans.XmlObject)get_store().find_element_user(RETURNPROCESSINGDETAILS$34, 0);
        if (target == null) {
          return null;
        }
        return target;
      }
    }
    
    /**
     * True if has "ReturnProcessingDetails" element
     */
    public boolean isSetReturnProcessingDetails() {
      synchronized (monitor()) {
        check_orphaned();
        // True when at least one ReturnProcessingDetails child exists.
        return get_store().count_elements(RETURNPROCESSINGDETAILS$34) != 0;
      }
    }
    
    /**
     * Sets the "ReturnProcessingDetails" element
     */
    public void setReturnProcessingDetails(org.apache.xmlbeans.XmlObject returnProcessingDetails) {
      synchronized (monitor()) {
        check_orphaned();
        org.apache.xmlbeans.XmlObject target = null;
        target = (org.apache.xmlbeans.XmlObject)get_store().find_element_user(RETURNPROCESSINGDETAILS$34, 0);
        if (target == null) {
          target = (org.apache.xmlbeans.XmlObject)get_store().add_element_user(RETURNPROCESSINGDETAILS$34);
        }
        // Copies the given XmlObject's content into the target element.
        target.set(returnProcessingDetails);
      }
    }
    
    /**
     * Appends and returns a new empty "ReturnProcessingDetails" element
     */
    public org.apache.xmlbeans.XmlObject addNewReturnProcessingDetails() {
      synchronized (monitor()) {
        check_orphaned();
        org.apache.xmlbeans.XmlObject target = null;
        // Adds an empty ReturnProcessingDetails element, which is enough to make
        // isSetReturnProcessingDetails true.
        target = (org.apache.xmlbeans.XmlObject)get_store().add_element_user(RETURNPROCESSINGDETAILS$34);
        return target;
      }
    }
    
    /**
     * Unsets the "ReturnProcessingDetails" element
     */
    public void unsetReturnProcessingDetails() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_element(RETURNPROCESSINGDETAILS$34, 0);
      }
    }
    
    /**
     * Gets the "ReturnSigningTime" element
     */
    public org.apache.xmlbeans.XmlObject getReturnSigningTime() {
      synchronized (monitor()) {
        check_orphaned();
        org.apache.xmlbeans.XmlObject target = null;
        // ReturnSigningTime is an untyped XmlObject child, read the same way as
        // ReturnProcessingDetails.
        target = (org.apache.xmlbeans.XmlObject)get_store().find_element_user(RETURNSIGNINGTIME$36, 0);
        if (target == null) {
          return null;
        }
        return target;
      }
    }
    
    /**
     * True if has "ReturnSigningTime" element
     */
    public boolean isSetReturnSigningTime() {
      synchronized (monitor()) {
        check_orphaned();
        // True when at least one ReturnSigningTime child exists.
        return get_store().count_elements(RETURNSIGNINGTIME$36) != 0;
      }
    }
    
    /**
     * Sets the "ReturnSigningTime" element
     */
    public void setReturnSigningTime(org.apache.xmlbeans.XmlObject returnSigningTime) {
      synchronized (monitor()) {
        check_orphaned();
        org.apache.xmlbeans.XmlObject target = null;
        target = (org.apache.xmlbeans.XmlObject)get_store().find_element_user(RETURNSIGNINGTIME$36, 0);
        if (target == null) {
          target = (org.apache.xmlbeans.XmlObject)get_store().add_element_user(RETURNSIGNINGTIME$36);
        }
        // Copies the given XmlObject's content into the first ReturnSigningTime.
        target.set(returnSigningTime);
      }
    }
    
    /**
     * Appends and returns a new empty "ReturnSigningTime" element
     */
    public org.apache.xmlbeans.XmlObject addNewReturnSigningTime() {
      synchronized (monitor()) {
        check_orphaned();
        org.apache.xmlbeans.XmlObject target = null;
        // Adds an empty ReturnSigningTime element.
        target = (org.apache.xmlbeans.XmlObject)get_store().add_element_user(RETURNSIGNINGTIME$36);
        return target;
      }
    }
    
    /**
     * Unsets the "ReturnSigningTime" element
     */
    public void unsetReturnSigningTime() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_element(RETURNSIGNINGTIME$36, 0);
      }
    }
    
    /**
     * Gets the "ReturnSignerIdentity" element
     */
    public org.apache.xmlbeans.XmlObject getReturnSignerIdentity() {
      synchronized (monitor()) {
        check_orphaned();
        org.apache.xmlbeans.XmlObject target = null;
        // ReturnSignerIdentity is an untyped XmlObject child.
        target = (org.apache.xmlbeans.XmlObject)get_store().find_element_user(RETURNSIGNERIDENTITY$38, 0);
        if (target == null) {
          return null;
        }
        return target;
      }
    }
    
    /**
     * True if has "ReturnSignerIdentity" element
     */
    public boolean isSetReturnSignerIdentity() {
      synchronized (monitor()) {
        check_orphaned();
        // True when at least one ReturnSignerIdentity child exists.
        return get_store().count_elements(RETURNSIGNERIDENTITY$38) != 0;
      }
    }
    
    /**
     * Sets the "ReturnSignerIdentity" element
     */
    public void setReturnSignerIdentity(org.apache.xmlbeans.XmlObject returnSignerIdentity) {
      synchronized (monitor()) {
        check_orphaned();
        org.apache.xmlbeans.XmlObject target = null;
        target = (org.apache.xmlbeans.XmlObject)get_store().find_element_user(RETURNSIGNERIDENTITY$38, 0);
        if (target == null) {
          target = (org.apache.xmlbeans.XmlObject)get_store().add_element_user(RETURNSIGNERIDENTITY$38);
        }
        // Copies the given XmlObject's content into the first ReturnSignerIdentity.
        target.set(returnSignerIdentity);
      }
    }
    
    /**
     * Appends and returns a new empty "ReturnSignerIdentity" element
     */
    public org.apache.xmlbeans.XmlObject addNewReturnSignerIdentity() {
      synchronized (monitor()) {
        check_orphaned();
        org.apache.xmlbeans.XmlObject target = null;
        // Adds an empty ReturnSignerIdentity element.
        target = (org.apache.xmlbeans.XmlObject)get_store().add_element_user(RETURNSIGNERIDENTITY$38);
        return target;
      }
    }
    
    /**
     * Unsets the "ReturnSignerIdentity" element
     */
    public void unsetReturnSignerIdentity() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_element(RETURNSIGNERIDENTITY$38, 0);
      }
    }
    
    /**
     * Gets the "ReturnUpdatedSignature" element
     */
    public ReturnUpdatedSignatureDocument.ReturnUpdatedSignature getReturnUpdatedSignature() {
      synchronized (monitor()) {
        check_orphaned();
        ReturnUpdatedSignatureDocument.ReturnUpdatedSignature target = null;
        // ReturnUpdatedSignature is a complex child, returned as a live object or null.
        target = (ReturnUpdatedSignatureDocument.ReturnUpdatedSignature)get_store().find_element_user(RETURNUPDATEDSIGNATURE$40, 0);
        if (target == null) {
          return null;
        }
        return target;
      }
    }
    
    /**
     * True if has "ReturnUpdatedSignature" element
     */
    public boolean isSetReturnUpdatedSignature() {
      synchronized (monitor()) {
        check_orphaned();
        // True when at least one ReturnUpdatedSignature child exists.
        return get_store().count_elements(RETURNUPDATEDSIGNATURE$40) != 0;
      }
    }
    
    /**
     * Sets the "ReturnUpdatedSignature" element
     */
    public void setReturnUpdatedSignature(ReturnUpdatedSignatureDocument.ReturnUpdatedSignature returnUpdatedSignature) {
      synchronized (monitor()) {
        check_orphaned();
        ReturnUpdatedSignatureDocument.ReturnUpdatedSignature target = null;
        target = (ReturnUpdatedSignatureDocument.ReturnUpdatedSignature)get_store().find_element_user(RETURNUPDATEDSIGNATURE$40, 0);
        if (target == null) {
          target = (ReturnUpdatedSignatureDocument.ReturnUpdatedSignature)get_store().add_element_user(RETURNUPDATEDSIGNATURE$40);
        }
        // Copies the argument's content into the first ReturnUpdatedSignature, created above if
        // absent.
        target.set(returnUpdatedSignature);
      }
    }
    
    /**
     * Appends and returns a new empty "ReturnUpdatedSignature" element
     */
    public ReturnUpdatedSignatureDocument.ReturnUpdatedSignature addNewReturnUpdatedSignature() {
      synchronized (monitor()) {
        check_orphaned();
        ReturnUpdatedSignatureDocument.ReturnUpdatedSignature target = null;
        // Adds an empty ReturnUpdatedSignature for the caller to fill.
        target = (ReturnUpdatedSignatureDocument.ReturnUpdatedSignature)get_store().add_element_user(RETURNUPDATEDSIGNATURE$40);
        return target;
      }
    }
    
    /**
     * Unsets the "ReturnUpdatedSignature" element
     */
    public void unsetReturnUpdatedSignature() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_element(RETURNUPDATEDSIGNATURE$40, 0);
      }
    }
    
    /**
     * Gets the "ReturnTransformedDocument" element
     */
    public ReturnTransformedDocumentDocument1.ReturnTransformedDocument getReturnTransformedDocument() {
      synchronized (monitor()) {
        check_orphaned();
        ReturnTransformedDocumentDocument1.ReturnTransformedDocument target = null;
        // The element type comes from the imported ReturnTransformedDocumentDocument1 class;
        // lookup and null handling are the same as for the other complex children.
        target = (ReturnTransformedDocumentDocument1.ReturnTransformedDocument)get_store().find_element_user(RETURNTRANSFORMEDDOCUMENT$42, 0);
        if (target == null) {
          return null;
        }
        return target;
      }
    }
    
    /**
     * True if has "ReturnTransformedDocument" element
     */
    public boolean isSetReturnTransformedDocument() {
      synchronized (monitor()) {
        check_orphaned();
        // True when at least one ReturnTransformedDocument child exists.
        return get_store().count_elements(RETURNTRANSFORMEDDOCUMENT$42) != 0;
      }
    }
    
    /**
     * Sets the "ReturnTransformedDocument" element
     */
    public void setReturnTransformedDocument(ReturnTransformedDocumentDocument1.ReturnTransformedDocument returnTransformedDocument) {
      synchronized (monitor()) {
        check_orphaned();
        ReturnTransformedDocumentDocument1.ReturnTransformedDocument target = null;
        target = (ReturnTransformedDocumentDocument1.ReturnTransformedDocument)get_store().find_element_user(RETURNTRANSFORMEDDOCUMENT$42, 0);
        if (target == null) {
          target = (ReturnTransformedDocumentDocument1.ReturnTransformedDocument)get_store().add_element_user(RETURNTRANSFORMEDDOCUMENT$42);
        }
        // Copies the argument's content into the first ReturnTransformedDocument, created above if
        // absent.
        target.set(returnTransformedDocument);
      }
    }
    
    /**
     * Appends and returns a new empty "ReturnTransformedDocument" element
     */
    public ReturnTransformedDocumentDocument1.ReturnTransformedDocument addNewReturnTransformedDocument() {
      synchronized (monitor()) {
        check_orphaned();
        ReturnTransformedDocumentDocument1.ReturnTransformedDocument target = null;
        // Adds an empty ReturnTransformedDocument for the caller to fill.
        target = (ReturnTransformedDocumentDocument1.ReturnTransformedDocument)get_store().add_element_user(RETURNTRANSFORMEDDOCUMENT$42);
        return target;
      }
    }
    
    /**
     * Unsets the "ReturnTransformedDocument" element
     */
    public void unsetReturnTransformedDocument() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_element(RETURNTRANSFORMEDDOCUMENT$42, 0);
      }
    }
    
    /**
     * Gets the "SignatureForm" element
     */
    public java.lang.String getSignatureForm() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        // SignatureForm is looked up under the XAdES profile namespace, not the core one, and is
        // otherwise read like ServicePolicy.
        target = (SimpleValue)get_store().find_element_user(SIGNATUREFORM$44, 0);
        if (target == null) {
          return null;
        }
        // Returns the element's text; xgetSignatureForm gives the anyURI-typed view.
        return target.getStringValue();
      }
    }
    
    /**
     * Gets (as xml) the "SignatureForm" element
     */
    public org.apache.xmlbeans.XmlAnyURI xgetSignatureForm() {
      synchronized (monitor()) {
        check_orphaned();
        org.apache.xmlbeans.XmlAnyURI target = null;
        // The typed anyURI view of SignatureForm, or null when absent.
        target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(SIGNATUREFORM$44, 0);
        return target;
      }
    }
    
    /**
     * True if has "SignatureForm" element
     */
    public boolean isSetSignatureForm() {
      synchronized (monitor()) {
        check_orphaned();
        // True when at least one SignatureForm child exists in the XAdES namespace.
        return get_store().count_elements(SIGNATUREFORM$44) != 0;
      }
    }
    
    /**
     * Sets the "SignatureForm" element
     */
    public void setSignatureForm(java.lang.String signatureForm) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_element_user(SIGNATUREFORM$44, 0);
        if (target == null) {
          target = (SimpleValue)get_store().add_element_user(SIGNATUREFORM$44);
        }
        // Stores the string as the text of the first SignatureForm, created above if absent.
        target.setStringValue(signatureForm);
      }
    }
    
    /**
     * Sets (as xml) the "SignatureForm" element
     */
    public void xsetSignatureForm(org.apache.xmlbeans.XmlAnyURI signatureForm) {
      synchronized (monitor()) {
        check_orphaned();
        org.apache.xmlbeans.XmlAnyURI target = null;
        target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(SIGNATUREFORM$44, 0);
        if (target == null) {
          target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(SIGNATUREFORM$44);
        }
        // Copies the value from the anyURI argument.
        target.set(signatureForm);
      }
    }
    
    /**
     * Unsets the "SignatureForm" element
     */
    public void unsetSignatureForm() {
      synchronized (monitor()) {
        check_orphaned();
        // Removes the first SignatureForm child.
        get_store().remove_element(SIGNATUREFORM$44, 0);
      }
    }
    
    /**
     * Gets the "ReturnSignedResponse" element
     */
    public ReturnSignedResponseDocument.ReturnSignedResponse getReturnSignedResponse() {
      synchronized (monitor()) {
        check_orphaned();
        ReturnSignedResponseDocument.ReturnSignedResponse target = null;
        // First of the XSS profile children: a complex element returned as a live object or null.
        target = (ReturnSignedResponseDocument.ReturnSignedResponse)get_store().find_element_user(RETURNSIGNEDRESPONSE$46, 0);
        if (target == null) {
          return null;
        }
        return target;
      }
    }
    
    /**
     * True if has "ReturnSignedResponse" element
     */
    public boolean isSetReturnSignedResponse() {
      synchronized (monitor()) {
        check_orphaned();
        // True when at least one ReturnSignedResponse child exists.
        return get_store().count_elements(RETURNSIGNEDRESPONSE$46) != 0;
      }
    }
    
    /**
     * Sets the "ReturnSignedResponse" element
     */
    public void setReturnSignedResponse(ReturnSignedResponseDocument.ReturnSignedResponse returnSignedResponse) {
      synchronized (monitor()) {
        check_orphaned();
        ReturnSignedResponseDocument.ReturnSignedResponse target = null;
        target = (ReturnSignedResponseDocument.ReturnSignedResponse)get_store().find_element_user(RETURNSIGNEDRESPONSE$46, 0);
        if (target == null) {
          target = (ReturnSignedResponseDocument.ReturnSignedResponse)get_store().add_element_user(RETURNSIGNEDRESPONSE$46);
        }
        // Copies the argument's content into the first ReturnSignedResponse, created above if
        // absent.
        target.set(returnSignedResponse);
      }
    }
    
    /**
     * Appends and returns a new empty "ReturnSignedResponse" element
     */
    public ReturnSignedResponseDocument.ReturnSignedResponse addNewReturnSignedResponse() {
      synchronized (monitor()) {
        check_orphaned();
        ReturnSignedResponseDocument.ReturnSignedResponse target = null;
        // Adds an empty ReturnSignedResponse for the caller to fill.
        target = (ReturnSignedResponseDocument.ReturnSignedResponse)get_store().add_element_user(RETURNSIGNEDRESPONSE$46);
        return target;
      }
    }
    
    /**
     * Unsets the "ReturnSignedResponse" element
     */
    public void unsetReturnSignedResponse() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_element(RETURNSIGNEDRESPONSE$46, 0);
      }
    }
    
    /**
     * Gets the "Archive" element
     */
    public ArchiveDocument.Archive getArchive() {
      synchronized (monitor()) {
        check_orphaned();
        ArchiveDocument.Archive target = null;
        // Archive is an XSS complex child, returned as a live object or null.
        target = (ArchiveDocument.Archive)get_store().find_element_user(ARCHIVE$48, 0);
        if (target == null) {
          return null;
        }
        return target;
      }
    }
    
    /**
     * True if has "Archive" element
     */
    public boolean isSetArchive() {
      synchronized (monitor()) {
        check_orphaned();
        // True when at least one Archive child exists.
        return get_store().count_elements(ARCHIVE$48) != 0;
      }
    }
    
    /**
     * Sets the "Archive" element
     */
    public void setArchive(ArchiveDocument.Archive archive) {
      synchronized (monitor()) {
        check_orphaned();
        ArchiveDocument.Archive target = null;
        target = (ArchiveDocument.Archive)get_store().find_element_user(ARCHIVE$48, 0);
        if (target == null) {
          target = (ArchiveDocument.Archive)get_store().add_element_user(ARCHIVE$48);
        }
        // Copies the argument's content into the first Archive, created above if absent.
        target.set(archive);
      }
    }
    
    /**
     * Appends and returns a new empty "Archive" element
     */
    public ArchiveDocument.Archive addNewArchive() {
      synchronized (monitor()) {
        check_orphaned();
        ArchiveDocument.Archive target = null;
        // Adds an empty Archive element without checking for an existing one.
        target = (ArchiveDocument.Archive)get_store().add_element_user(ARCHIVE$48);
        return target;
      }
    }
    
    /**
     * Unsets the "Archive" element
     */
    public void unsetArchive() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_element(ARCHIVE$48, 0);
      }
    }
    
    /**
     * Gets the "ReturnSignatureInfo" element
     */
    public ReturnSignatureInfoDocument.ReturnSignatureInfo getReturnSignatureInfo() {
      synchronized (monitor()) {
        check_orphaned();
        ReturnSignatureInfoDocument.ReturnSignatureInfo target = null;
        // ReturnSignatureInfo is an XSS complex child, returned as a live object or null.
        target = (ReturnSignatureInfoDocument.ReturnSignatureInfo)get_store().find_element_user(RETURNSIGNATUREINFO$50, 0);
        if (target == null) {
          return null;
        }
        return target;
      }
    }
    
    /**
     * True if has "ReturnSignatureInfo" element
     */
    public boolean isSetReturnSignatureInfo() {
      synchronized (monitor()) {
        check_orphaned();
        // True when at least one ReturnSignatureInfo child exists.
        return get_store().count_elements(RETURNSIGNATUREINFO$50) != 0;
      }
    }
    
    /**
     * Sets the "ReturnSignatureInfo" element
     */
    public void setReturnSignatureInfo(ReturnSignatureInfoDocument.ReturnSignatureInfo returnSignatureInfo) {
      synchronized (monitor()) {
        check_orphaned();
        ReturnSignatureInfoDocument.ReturnSignatureInfo target = null;
        target = (ReturnSignatureInfoDocument.ReturnSignatureInfo)get_store().find_element_user(RETURNSIGNATUREINFO$50, 0);
        if (target == null) {
          target = (ReturnSignatureInfoDocument.ReturnSignatureInfo)get_store().add_element_user(RETURNSIGNATUREINFO$50);
        }
        // Copies the argument's content into the first ReturnSignatureInfo.
        target.set(returnSignatureInfo);
      }
    }
    
    /**
     * Appends and returns a new empty "ReturnSignatureInfo" element
     */
    public ReturnSignatureInfoDocument.ReturnSignatureInfo addNewReturnSignatureInfo() {
      synchronized (monitor()) {
        check_orphaned();
        ReturnSignatureInfoDocument.ReturnSignatureInfo target = null;
        // Adds an empty ReturnSignatureInfo element.
        target = (ReturnSignatureInfoDocument.ReturnSignatureInfo)get_store().add_element_user(RETURNSIGNATUREINFO$50);
        return target;
      }
    }
    
    /**
     * Unsets the "ReturnSignatureInfo" element
     */
    public void unsetReturnSignatureInfo() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_element(RETURNSIGNATUREINFO$50, 0);
      }
    }
    
    /**
     * Gets the "ReturnX509CertificateInfo" element
     */
    public ReturnX509CertificateInfoDocument.ReturnX509CertificateInfo getReturnX509CertificateInfo() {
      synchronized (monitor()) {
        check_orphaned();
        ReturnX509CertificateInfoDocument.ReturnX509CertificateInfo target = null;
        // ReturnX509CertificateInfo is an XSS complex child, returned as a live object or null.
        target = (ReturnX509CertificateInfoDocument.ReturnX509CertificateInfo)get_store().find_element_user(RETURNX509CERTIFICATEINFO$52, 0);
        if (target == null) {
          return null;
        }
        return target;
      }
    }
    
    /**
     * True if has "ReturnX509CertificateInfo" element
     */
    public boolean isSetReturnX509CertificateInfo() {
      synchronized (monitor()) {
        check_orphaned();
        // True when at least one ReturnX509CertificateInfo child exists.
        return get_store().count_elements(RETURNX509CERTIFICATEINFO$52) != 0;
      }
    }
    
    /**
     * Sets the "ReturnX509CertificateInfo" element
     */
    public void setReturnX509CertificateInfo(ReturnX509CertificateInfoDocument.ReturnX509CertificateInfo returnX509CertificateInfo) {
      synchronized (monitor()) {
        check_orphaned();
        ReturnX509CertificateInfoDocument.ReturnX509CertificateInfo target = null;
        target = (ReturnX509CertificateInfoDocument.ReturnX509CertificateInfo)get_store().find_element_user(RETURNX509CERTIFICATEINFO$52, 0);
        if (target == null) {
          target = (ReturnX509CertificateInfoDocument.ReturnX509CertificateInfo)get_store().add_element_user(RETURNX509CERTIFICATEINFO$52);
        }
        // Copies the argument's content into the first ReturnX509CertificateInfo.
        target.set(returnX509CertificateInfo);
      }
    }
    
    /**
     * Appends and returns a new empty "ReturnX509CertificateInfo" element
     */
    public ReturnX509CertificateInfoDocument.ReturnX509CertificateInfo addNewReturnX509CertificateInfo() {
      synchronized (monitor()) {
        check_orphaned();
        ReturnX509CertificateInfoDocument.ReturnX509CertificateInfo target = null;
        // Adds an empty ReturnX509CertificateInfo element.
        target = (ReturnX509CertificateInfoDocument.ReturnX509CertificateInfo)get_store().add_element_user(RETURNX509CERTIFICATEINFO$52);
        return target;
      }
    }
    
    /**
     * Unsets the "ReturnX509CertificateInfo" element
     */
    public void unsetReturnX509CertificateInfo() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_element(RETURNX509CERTIFICATEINFO$52, 0);
      }
    }
    
    /**
     * Gets the "CounterSignature" element
     */
    public CounterSignatureDocument.CounterSignature getCounterSignature() {
      synchronized (monitor()) {
        check_orphaned();
        CounterSignatureDocument.CounterSignature target = null;
        // CounterSignature is an XSS complex child, returned as a live object or null.
        target = (CounterSignatureDocument.CounterSignature)get_store().find_element_user(COUNTERSIGNATURE$54, 0);
        if (target == null) {
          return null;
        }
        return target;
      }
    }
    
    /**
     * True if has "CounterSignature" element
     */
    public boolean isSetCounterSignature() {
      synchronized (monitor()) {
        check_orphaned();
        // True when at least one CounterSignature child exists.
        return get_store().count_elements(COUNTERSIGNATURE$54) != 0;
      }
    }
    
    /**
     * Sets the "CounterSignature" element
     */
    public void setCounterSignature(CounterSignatureDocument.CounterSignature counterSignature) {
      synchronized (monitor()) {
        check_orphaned();
        CounterSignatureDocument.CounterSignature target = null;
        target = (CounterSignatureDocument.CounterSignature)get_store().find_element_user(COUNTERSIGNATURE$54, 0);
        if (target == null) {
          target = (CounterSignatureDocument.CounterSignature)get_store().add_element_user(COUNTERSIGNATURE$54);
        }
        // Copies the argument's content into the first CounterSignature, created above if absent.
        target.set(counterSignature);
      }
    }
    
    /**
     * Appends and returns a new empty "CounterSignature" element
     */
    public CounterSignatureDocument.CounterSignature addNewCounterSignature() {
      synchronized (monitor()) {
        check_orphaned();
        CounterSignatureDocument.CounterSignature target = null;
        // Adds an empty CounterSignature for the caller to fill.
        target = (CounterSignatureDocument.CounterSignature)get_store().add_element_user(COUNTERSIGNATURE$54);
        return target;
      }
    }
    
    /**
     * Unsets the "CounterSignature" element
     */
    public void unsetCounterSignature() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_element(COUNTERSIGNATURE$54, 0);
      }
    }
    
    /**
     * Gets the "ParallelSignature" element
     */
    public org.apache.xmlbeans.XmlObject getParallelSignature() {
      synchronized (monitor()) {
        check_orphaned();
        org.apache.xmlbeans.XmlObject target = null;
        // ParallelSignature is an XSS element with no specific type here, so it is returned as a
        // plain XmlObject.
        target = (org.apache.xmlbeans.XmlObject)get_store().find_element_user(PARALLELSIGNATURE$56, 0);
        if (target == null) {
          return null;
        }
        return target;
      }
    }
    
    /**
     * True if has "ParallelSignature" element
     */
    public boolean isSetParallelSignature() {
      synchronized (monitor()) {
        check_orphaned();
        // True when at least one ParallelSignature child exists.
        return get_store().count_elements(PARALLELSIGNATURE$56) != 0;
      }
    }
    
    /**
     * Sets the "ParallelSignature" element
     */
    public void setParallelSignature(org.apache.xmlbeans.XmlObject parallelSignature) {
      synchronized (monitor()) {
        check_orphaned();
        org.apache.xmlbeans.XmlObject target = null;
        target = (org.apache.xmlbeans.XmlObject)get_store().find_element_user(PARALLELSIGNATURE$56, 0);
        if (target == null) {
          target = (org.apache.xmlbeans.XmlObject)get_store().add_element_user(PARALLELSIGNATURE$56);
        }
        // Copies the given XmlObject's content into the target.
        target.set(parallelSignature);
      }
    }
    
    /**
     * Appends and returns a new empty "ParallelSignature" element
     */
    public org.apache.xmlbeans.XmlObject addNewParallelSignature() {
      synchronized (monitor()) {
        check_orphaned();
        org.apache.xmlbeans.XmlObject target = null;
        // Adds an empty ParallelSignature element, which makes isSetParallelSignature true.
        target = (org.apache.xmlbeans.XmlObject)get_store().add_element_user(PARALLELSIGNATURE$56);
        return target;
      }
    }
    
    /**
     * Unsets the "ParallelSignature" element
     */
    public void unsetParallelSignature() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_element(PARALLELSIGNATURE$56, 0);
      }
    }
    
    /**
     * Gets the "SignaturePolicy" element
     */
    public SignaturePolicyDocument.SignaturePolicy getSignaturePolicy() {
      synchronized (monitor()) {
        check_orphaned();
        SignaturePolicyDocument.SignaturePolicy target = null;
        // SignaturePolicy is an XSS complex child, returned as a live object or null.
        target = (SignaturePolicyDocument.SignaturePolicy)get_store().find_element_user(SIGNATUREPOLICY$58, 0);
        if (target == null) {
          return null;
        }
        return target;
      }
    }
    
    /**
     * True if has "SignaturePolicy" element
     */
    public boolean isSetSignaturePolicy() {
      synchronized (monitor()) {
        check_orphaned();
        // True when at least one SignaturePolicy child exists.
        return get_store().count_elements(SIGNATUREPOLICY$58) != 0;
      }
    }
    
    /**
     * Sets the "SignaturePolicy" element
     */
    public void setSignaturePolicy(SignaturePolicyDocument.SignaturePolicy signaturePolicy) {
      synchronized (monitor()) {
        check_orphaned();
        SignaturePolicyDocument.SignaturePolicy target = null;
        target = (SignaturePolicyDocument.SignaturePolicy)get_store().find_element_user(SIGNATUREPOLICY$58, 0);
        if (target == null) {
          target = (SignaturePolicyDocument.SignaturePolicy)get_store().add_element_user(SIGNATUREPOLICY$58);
        }
        // Copies the argument's content into the first SignaturePolicy.
        target.set(signaturePolicy);
      }
    }
    
    /**
     * Appends and returns a new empty "SignaturePolicy" element
     */
    public SignaturePolicyDocument.SignaturePolicy addNewSignaturePolicy() {
      synchronized (monitor()) {
        check_orphaned();
        SignaturePolicyDocument.SignaturePolicy target = null;
        // Adds an empty SignaturePolicy element.
        target = (SignaturePolicyDocument.SignaturePolicy)get_store().add_element_user(SIGNATUREPOLICY$58);
        return target;
      }
    }
    
    /**
     * Unsets the "SignaturePolicy" element
     */
    public void unsetSignaturePolicy() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_element(SIGNATUREPOLICY$58, 0);
      }
    }
    
    /**
     * Gets the "Scheme" element
     */
    public SchemeDocument.Scheme getScheme() {
      synchronized (monitor()) {
        check_orphaned();
        SchemeDocument.Scheme target = null;
        // Scheme is an XSS complex child, returned as a live object or null.
        target = (SchemeDocument.Scheme)get_store().find_element_user(SCHEME$60, 0);
        if (target == null) {
          return null;
        }
        return target;
      }
    }
    
    /**
     * True if has "Scheme" element
     */
    public boolean isSetScheme() {
      synchronized (monitor()) {
        check_orphaned();
        // True when at least one Scheme child exists.
        return get_store().count_elements(SCHEME$60) != 0;
      }
    }
    
    /**
     * Sets the "Scheme" element
     */
    public void setScheme(SchemeDocument.Scheme scheme) {
      synchronized (monitor()) {
        check_orphaned();
        SchemeDocument.Scheme target = null;
        target = (SchemeDocument.Scheme)get_store().find_element_user(SCHEME$60, 0);
        if (target == null) {
          target = (SchemeDocument.Scheme)get_store().add_element_user(SCHEME$60);
        }
        // Copies the argument's content into the first Scheme, created above if absent.
        target.set(scheme);
      }
    }
    
    /**
     * Appends and returns a new empty "Scheme" element
     */
    public SchemeDocument.Scheme addNewScheme() {
      synchronized (monitor()) {
        check_orphaned();
        SchemeDocument.Scheme target = null;
        // Adds an empty Scheme element.
        target = (SchemeDocument.Scheme)get_store().add_element_user(SCHEME$60);
        return target;
      }
    }
    
    /**
     * Unsets the "Scheme" element
     */
    public void unsetScheme() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_element(SCHEME$60, 0);
      }
    }
    
    /**
     * Gets the "X509CertificateValidationOptions" element
     */
    public CertificateTrustTreesType getX509CertificateValidationOptions() {
      synchronized (monitor()) {
        check_orphaned();
        CertificateTrustTreesType target = null;
        // The element name and its Java type differ: X509CertificateValidationOptions is read as a
        // CertificateTrustTreesType from the imported package.
        target = (CertificateTrustTreesType)get_store().find_element_user(X509CERTIFICATEVALIDATIONOPTIONS$62, 0);
        if (target == null) {
          return null;
        }
        return target;
      }
    }
    
    /**
     * True if has "X509CertificateValidationOptions" element
     */
    public boolean isSetX509CertificateValidationOptions() {
      synchronized (monitor()) {
        check_orphaned();
        // True when at least one X509CertificateValidationOptions child exists.
        return get_store().count_elements(X509CERTIFICATEVALIDATIONOPTIONS$62) != 0;
      }
    }
    
    /**
     * Sets the "X509CertificateValidationOptions" element
     */
    public void setX509CertificateValidationOptions(CertificateTrustTreesType x509CertificateValidationOptions) {
      synchronized (monitor()) {
        check_orphaned();
        CertificateTrustTreesType target = null;
        target = (CertificateTrustTreesType)get_store().find_element_user(X509CERTIFICATEVALIDATIONOPTIONS$62, 0);
        if (target == null) {
          target = (CertificateTrustTreesType)get_store().add_element_user(X509CERTIFICATEVALIDATIONOPTIONS$62);
        }
        // Copies the content of the given CertificateTrustTreesType into the target element.
        target.set(x509CertificateValidationOptions);
      }
    }
    
    /**
     * Appends and returns a new empty "X509CertificateValidationOptions" element
     */
    public CertificateTrustTreesType addNewX509CertificateValidationOptions() {
      synchronized (monitor()) {
        check_orphaned();
        CertificateTrustTreesType target = null;
        // Adds an empty X509CertificateValidationOptions element typed as
        // CertificateTrustTreesType.
        target = (CertificateTrustTreesType)get_store().add_element_user(X509CERTIFICATEVALIDATIONOPTIONS$62);
        return target;
      }
    }
    
    /**
     * Unsets the "X509CertificateValidationOptions" element
     */
    public void unsetX509CertificateValidationOptions() {
      synchronized (monitor()) {
        check_orphaned();
        // Removes the first X509CertificateValidationOptions child.
        get_store().remove_element(X509CERTIFICATEVALIDATIONOPTIONS$62, 0);
      }
    }
    
    /**
     * Gets the "RequireQualifiedCertificate" element
     */
    public org.apache.xmlbeans.XmlObject getRequireQualifiedCertificate() {
      synchronized (monitor()) {
        check_orphaned();
        org.apache.xmlbeans.XmlObject target = null;
        // RequireQualifiedCertificate is an untyped XmlObject child.
        target = (org.apache.xmlbeans.XmlObject)get_store().find_element_user(REQUIREQUALIFIEDCERTIFICATE$64, 0);
        if (target == null) {
          return null;
        }
        return target;
      }
    }
    
    /**
     * True if has "RequireQualifiedCertificate" element
     */
    public boolean isSetRequireQualifiedCertificate() {
      synchronized (monitor()) {
        check_orphaned();
        // True when at least one RequireQualifiedCertificate child exists.
        return get_store().count_elements(REQUIREQUALIFIEDCERTIFICATE$64) != 0;
      }
    }
    
    /**
     * Sets the "RequireQualifiedCertificate" element
     */
    public void setRequireQualifiedCertificate(org.apache.xmlbeans.XmlObject requireQualifiedCertificate) {
      synchronized (monitor()) {
        check_orphaned();
        org.apache.xmlbeans.XmlObject target = null;
        target = (org.apache.xmlbeans.XmlObject)get_store().find_element_user(REQUIREQUALIFIEDCERTIFICATE$64, 0);
        if (target == null) {
          target = (org.apache.xmlbeans.XmlObject)get_store().add_element_user(REQUIREQUALIFIEDCERTIFICATE$64);
        }
        // Copies the given XmlObject's content into the target.
        target.set(requireQualifiedCertificate);
      }
    }
    
    /**
     * Appends and returns a new empty "RequireQualifiedCertificate" element
     */
    public org.apache.xmlbeans.XmlObject addNewRequireQualifiedCertificate() {
      synchronized (monitor()) {
        check_orphaned();
        org.apache.xmlbeans.XmlObject target = null;
        // Adds an empty RequireQualifiedCertificate element, which is enough to make
        // isSetRequireQualifiedCertificate true.
        target = (org.apache.xmlbeans.XmlObject)get_store().add_element_user(REQUIREQUALIFIEDCERTIFICATE$64);
        return target;
      }
    }
    
    /**
     * Unsets the "RequireQualifiedCertificate" element
     */
    public void unsetRequireQualifiedCertificate() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_element(REQUIREQUALIFIEDCERTIFICATE$64, 0);
      }
    }
    
    /**
     * Gets the "ReturnSignatureReason" element
     */
    public org.apache.xmlbeans.XmlObject getReturnSignatureReason() {
      synchronized (monitor()) {
        check_orphaned();
        org.apache.xmlbeans.XmlObject target = null;
        // ReturnSignatureReason is looked up in its own namespace, separate from the core and XSS
        // names, and is handled as a plain XmlObject.
        target = (org.apache.xmlbeans.XmlObject)get_store().find_element_user(RETURNSIGNATUREREASON$66, 0);
        if (target == null) {
          return null;
        }
        return target;
      }
    }
    
    /**
     * True if has "ReturnSignatureReason" element
     */
    public boolean isSetReturnSignatureReason() {
      synchronized (monitor()) {
        check_orphaned();
        // True when at least one ReturnSignatureReason child exists in that namespace.
        return get_store().count_elements(RETURNSIGNATUREREASON$66) != 0;
      }
    }
    
    /**
     * Sets the "ReturnSignatureReason" element
     */
    public void setReturnSignatureReason(org.apache.xmlbeans.XmlObject returnSignatureReason) {
      synchronized (monitor()) {
        check_orphaned();
        org.apache.xmlbeans.XmlObject target = null;
        target = (org.apache.xmlbeans.XmlObject)get_store().find_element_user(RETURNSIGNATUREREASON$66, 0);
        if (target == null) {
          target = (org.apache.xmlbeans.XmlObject)get_store().add_element_user(RETURNSIGNATUREREASON$66);
        }
        // Copies the given XmlObject's content into the first ReturnSignatureReason, created above
        // if absent.
        target.set(returnSignatureReason);
      }
    }
    
    /**
     * Appends and returns a new empty "ReturnSignatureReason" element
     */
    public org.apache.xmlbeans.XmlObject addNewReturnSignatureReason() {
      synchronized (monitor()) {
        check_orphaned();
        org.apache.xmlbeans.XmlObject target = null;
        // Adds an empty ReturnSignatureReason element without checking for an existing one.
        target = (org.apache.xmlbeans.XmlObject)get_store().add_element_user(RETURNSIGNATUREREASON$66);
        return target;
      }
    }
    
    /**
     * Unsets the "ReturnSignatureReason" element
     */
    public void unsetReturnSignatureReason() {
      synchronized (monitor()) {
        check_orphaned();
        // Removes the first ReturnSignatureReason child.
        get_store().remove_element(RETURNSIGNATUREREASON$66, 0);
      }
    }
  }
}
