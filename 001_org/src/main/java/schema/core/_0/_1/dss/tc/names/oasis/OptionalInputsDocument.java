/*
 * Binds the document that wraps one OptionalInputs element, and that element's many optional
 * children, to the schema types of an XmlBeans type system. Each static type field is resolved
 * once, through begin$type, from the class loader that loaded the interface. Callers get a
 * document either from a Factory newInstance, then addNewOptionalInputs and the child setters, or
 * from a Factory parse method that reads XML against the document type. Each optional child
 * follows the same pattern: get, isSet, set, addNew and unset, with x-prefixed variants giving
 * typed simple values. Both Factory classes reach the library through
 * XmlBeans.getContextTypeLoader.
 */
package schema.core._0._1.dss.tc.names.oasis;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.Calendar;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlLanguage;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.solsavan.uri._2038.v1_1_1.CertificateTrustTreesType;
import org.w3c.dom.Node;

import xss.profiles._0._1.dss.tc.names.oasis.ArchiveDocument;
import xss.profiles._0._1.dss.tc.names.oasis.CounterSignatureDocument;
import xss.profiles._0._1.dss.tc.names.oasis.ReturnSignatureInfoDocument;
import xss.profiles._0._1.dss.tc.names.oasis.ReturnSignedResponseDocument;
import xss.profiles._0._1.dss.tc.names.oasis.ReturnX509CertificateInfoDocument;
import xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument;
import xss.profiles._0._1.dss.tc.names.oasis.SignaturePolicyDocument;

/**
 * Document level of the binding: its one child is the OptionalInputs element, and the Factory
 * below builds or parses instances of it.
 */
public interface OptionalInputsDocument extends XmlObject {
	/**
	 * Interface fields are implicitly static and final, so this lookup runs once, on first use of
	 * the interface, and every Factory call passes this value to say which schema type to create
	 * or parse.
	 */
	SchemaType type = (begin$type());

	/**
	 * Loads the named type system from this interface's own class loader and resolves the
	 * document-type handle in it; any failure here surfaces during interface initialization.
	 */
	static SchemaType begin$type() {
		Class cls;
		try {
			// Looking the class up by name yields the loader that actually holds this interface,
			// which is where the matching type system resources are expected to be.
			cls = Class.forName("schema.core._0._1.dss.tc.names.oasis.OptionalInputsDocument");
		} catch (ClassNotFoundException e) {
			// A field initializer cannot throw a checked exception, so the lookup failure is
			// rethrown as an Error.
			throw new NoClassDefFoundError(e.getMessage());
		}
		// The system name and handle are fixed strings that must match the type system packaged
		// beside this interface; the cast relies on the handle naming a type and not another
		// schema component.
		return (SchemaType) XmlBeans.typeSystemForClassLoader(cls.getClassLoader(),
				"schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
				.resolveHandle("optionalinputse97cdoctype");
	}

	/**
	 * Typically null when the document has no OptionalInputs child yet; addNewOptionalInputs
	 * creates one.
	 */
	OptionalInputs getOptionalInputs();

	/**
	 * Replaces the child with the content of the given bean, unlike addNewOptionalInputs, which
	 * starts from an empty element.
	 */
	void setOptionalInputs(OptionalInputs optionalInputs);

	/**
	 * Creates an empty OptionalInputs element in the document and returns the live bean, so later
	 * setters on it change this document directly.
	 */
	OptionalInputs addNewOptionalInputs();

	/**
	 * Element-level bean holding the optional inputs; every child accessor group below lets a
	 * caller read, test, write, create or remove one optional child.
	 */
	interface OptionalInputs extends XmlObject {
		/**
		 * Resolved the same way as the document type, but through the nested interface's own
		 * binary name and a separate element-type handle.
		 */
		SchemaType type = (begin$type());

		static SchemaType begin$type() {
			Class cls;
			try {
				// The dollar sign is the binary-name form Class.forName needs for a nested
				// interface.
				cls = Class.forName("schema.core._0._1.dss.tc.names.oasis.OptionalInputsDocument$OptionalInputs");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			// Uses the same type system name as the outer begin$type, so the document and element
			// types come from one system.
			return (SchemaType) XmlBeans.typeSystemForClassLoader(cls.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
					.resolveHandle("optionalinputsf2a1elemtype");
		}

		/**
		 * Plain-string view of an anyURI child; isSetServicePolicy separates an absent element
		 * from one that is present.
		 */
		String getServicePolicy();

		/**
		 * The x-prefixed getter returns the typed XmlAnyURI node rather than its string value,
		 * which lets a caller validate it or copy it with its schema type intact.
		 */
		XmlAnyURI xgetServicePolicy();

		/**
		 * Tests presence only; use it before reading when absence and an empty value must be told
		 * apart.
		 */
		boolean isSetServicePolicy();

		/**
		 * Writes the value as text, creating the element if it is absent.
		 */
		void setServicePolicy(String servicePolicy);

		void xsetServicePolicy(XmlAnyURI servicePolicy);

		/**
		 * Removes the element, after which isSetServicePolicy reports false.
		 */
		void unsetServicePolicy();

		/**
		 * Complex children such as this return a bean whose own setters edit the element in place.
		 */
		ClaimedIdentityDocument.ClaimedIdentity getClaimedIdentity();

		boolean isSetClaimedIdentity();

		void setClaimedIdentity(ClaimedIdentityDocument.ClaimedIdentity claimedIdentity);

		/**
		 * Appends a fresh, empty ClaimedIdentity element and returns it for the caller to fill.
		 */
		ClaimedIdentityDocument.ClaimedIdentity addNewClaimedIdentity();

		void unsetClaimedIdentity();

		/**
		 * The string form of an xml:lang-typed value; xgetLanguage gives the XmlLanguage node.
		 */
		String getLanguage();

		XmlLanguage xgetLanguage();

		boolean isSetLanguage();

		void setLanguage(String language);

		void xsetLanguage(XmlLanguage language);

		void unsetLanguage();

		String getAdditionalProfile();

		XmlAnyURI xgetAdditionalProfile();

		boolean isSetAdditionalProfile();

		void setAdditionalProfile(String additionalProfile);

		void xsetAdditionalProfile(XmlAnyURI additionalProfile);

		void unsetAdditionalProfile();

		/**
		 * Schemas uses the SchemasType bean rather than a nested Document type, so it has no
		 * matching document-level accessors in this interface.
		 */
		SchemasType getSchemas();

		boolean isSetSchemas();

		void setSchemas(SchemasType schemas);

		SchemasType addNewSchemas();

		void unsetSchemas();

		String getSignatureType();

		XmlAnyURI xgetSignatureType();

		boolean isSetSignatureType();

		void setSignatureType(String signatureType);

		void xsetSignatureType(XmlAnyURI signatureType);

		void unsetSignatureType();

		AddTimestampDocument.AddTimestamp getAddTimestamp();

		boolean isSetAddTimestamp();

		void setAddTimestamp(AddTimestampDocument.AddTimestamp addTimestamp);

		AddTimestampDocument.AddTimestamp addNewAddTimestamp();

		void unsetAddTimestamp();

		IntendedAudienceDocument.IntendedAudience getIntendedAudience();

		boolean isSetIntendedAudience();

		void setIntendedAudience(IntendedAudienceDocument.IntendedAudience intendedAudience);

		IntendedAudienceDocument.IntendedAudience addNewIntendedAudience();

		void unsetIntendedAudience();

		KeySelectorDocument.KeySelector getKeySelector();

		boolean isSetKeySelector();

		void setKeySelector(KeySelectorDocument.KeySelector keySelector);

		KeySelectorDocument.KeySelector addNewKeySelector();

		void unsetKeySelector();

		PropertiesDocument.Properties getProperties();

		boolean isSetProperties();

		void setProperties(PropertiesDocument.Properties properties);

		PropertiesDocument.Properties addNewProperties();

		void unsetProperties();

		IncludeObjectDocument.IncludeObject getIncludeObject();

		boolean isSetIncludeObject();

		void setIncludeObject(IncludeObjectDocument.IncludeObject includeObject);

		IncludeObjectDocument.IncludeObject addNewIncludeObject();

		void unsetIncludeObject();

		/**
		 * Children typed as plain XmlObject carry no typed accessors; callers read or build their
		 * content through XmlObject and cursor APIs.
		 */
		XmlObject getIncludeEContent();

		boolean isSetIncludeEContent();

		void setIncludeEContent(XmlObject includeEContent);

		XmlObject addNewIncludeEContent();

		void unsetIncludeEContent();

		SignaturePlacementDocument.SignaturePlacement getSignaturePlacement();

		boolean isSetSignaturePlacement();

		void setSignaturePlacement(SignaturePlacementDocument.SignaturePlacement signaturePlacement);

		SignaturePlacementDocument.SignaturePlacement addNewSignaturePlacement();

		void unsetSignaturePlacement();

		SignedReferencesDocument.SignedReferences getSignedReferences();

		boolean isSetSignedReferences();

		void setSignedReferences(SignedReferencesDocument.SignedReferences signedReferences);

		SignedReferencesDocument.SignedReferences addNewSignedReferences();

		void unsetSignedReferences();

		/**
		 * Presence-only children like this are typed as XmlObject, so isSetVerifyManifests is the
		 * practical way to test for them.
		 */
		XmlObject getVerifyManifests();

		boolean isSetVerifyManifests();

		void setVerifyManifests(XmlObject verifyManifests);

		XmlObject addNewVerifyManifests();

		void unsetVerifyManifests();

		/**
		 * Converts the xs:dateTime text into a Calendar; xgetVerificationTime keeps the
		 * XmlDateTime node and its lexical form, including any time zone it carries.
		 */
		Calendar getVerificationTime();

		XmlDateTime xgetVerificationTime();

		boolean isSetVerificationTime();

		/**
		 * Writes the Calendar back as xs:dateTime text, creating the element if needed.
		 */
		void setVerificationTime(Calendar verificationTime);

		void xsetVerificationTime(XmlDateTime verificationTime);

		void unsetVerificationTime();

		AdditionalKeyInfoDocument.AdditionalKeyInfo getAdditionalKeyInfo();

		boolean isSetAdditionalKeyInfo();

		void setAdditionalKeyInfo(AdditionalKeyInfoDocument.AdditionalKeyInfo additionalKeyInfo);

		AdditionalKeyInfoDocument.AdditionalKeyInfo addNewAdditionalKeyInfo();

		void unsetAdditionalKeyInfo();

		/**
		 * Like the other Return children typed as XmlObject, its presence is what matters, and
		 * isSetReturnProcessingDetails is the usual check.
		 */
		XmlObject getReturnProcessingDetails();

		boolean isSetReturnProcessingDetails();

		void setReturnProcessingDetails(XmlObject returnProcessingDetails);

		XmlObject addNewReturnProcessingDetails();

		void unsetReturnProcessingDetails();

		XmlObject getReturnSigningTime();

		boolean isSetReturnSigningTime();

		void setReturnSigningTime(XmlObject returnSigningTime);

		XmlObject addNewReturnSigningTime();

		void unsetReturnSigningTime();

		XmlObject getReturnSignerIdentity();

		boolean isSetReturnSignerIdentity();

		void setReturnSignerIdentity(XmlObject returnSignerIdentity);

		XmlObject addNewReturnSignerIdentity();

		void unsetReturnSignerIdentity();

		ReturnUpdatedSignatureDocument.ReturnUpdatedSignature getReturnUpdatedSignature();

		boolean isSetReturnUpdatedSignature();

		void setReturnUpdatedSignature(ReturnUpdatedSignatureDocument.ReturnUpdatedSignature returnUpdatedSignature);

		ReturnUpdatedSignatureDocument.ReturnUpdatedSignature addNewReturnUpdatedSignature();

		void unsetReturnUpdatedSignature();

		/**
		 * The type comes from ReturnTransformedDocumentDocument1, not from a class without the
		 * numeric suffix; keep that name when changing imports.
		 */
		ReturnTransformedDocumentDocument1.ReturnTransformedDocument getReturnTransformedDocument();

		boolean isSetReturnTransformedDocument();

		void setReturnTransformedDocument(ReturnTransformedDocumentDocument1.ReturnTransformedDocument returnTransformedDocument);

		ReturnTransformedDocumentDocument1.ReturnTransformedDocument addNewReturnTransformedDocument();

		void unsetReturnTransformedDocument();

		String getSignatureForm();

		XmlAnyURI xgetSignatureForm();

		boolean isSetSignatureForm();

		void setSignatureForm(String signatureForm);

		void xsetSignatureForm(XmlAnyURI signatureForm);

		void unsetSignatureForm();

		/**
		 * This child and the Archive through Scheme groups below take their types from the
		 * profiles package imported above, not from this package.
		 */
		ReturnSignedResponseDocument.ReturnSignedResponse getReturnSignedResponse();

		boolean isSetReturnSignedResponse();

		void setReturnSignedResponse(ReturnSignedResponseDocument.ReturnSignedResponse returnSignedResponse);

		ReturnSignedResponseDocument.ReturnSignedResponse addNewReturnSignedResponse();

		void unsetReturnSignedResponse();

		ArchiveDocument.Archive getArchive();

		boolean isSetArchive();

		void setArchive(ArchiveDocument.Archive archive);

		ArchiveDocument.Archive addNewArchive();

		void unsetArchive();

		ReturnSignatureInfoDocument.ReturnSignatureInfo getReturnSignatureInfo();

		boolean isSetReturnSignatureInfo();

		void setReturnSignatureInfo(ReturnSignatureInfoDocument.ReturnSignatureInfo returnSignatureInfo);

		ReturnSignatureInfoDocument.ReturnSignatureInfo addNewReturnSignatureInfo();

		void unsetReturnSignatureInfo();

		ReturnX509CertificateInfoDocument.ReturnX509CertificateInfo getReturnX509CertificateInfo();

		boolean isSetReturnX509CertificateInfo();

		void setReturnX509CertificateInfo(ReturnX509CertificateInfoDocument.ReturnX509CertificateInfo returnX509CertificateInfo);

		ReturnX509CertificateInfoDocument.ReturnX509CertificateInfo addNewReturnX509CertificateInfo();

		void unsetReturnX509CertificateInfo();

		CounterSignatureDocument.CounterSignature getCounterSignature();

		boolean isSetCounterSignature();

		void setCounterSignature(CounterSignatureDocument.CounterSignature counterSignature);

		CounterSignatureDocument.CounterSignature addNewCounterSignature();

		void unsetCounterSignature();

		XmlObject getParallelSignature();

		boolean isSetParallelSignature();

		void setParallelSignature(XmlObject parallelSignature);

		XmlObject addNewParallelSignature();

		void unsetParallelSignature();

		SignaturePolicyDocument.SignaturePolicy getSignaturePolicy();

		boolean isSetSignaturePolicy();

		void setSignaturePolicy(SignaturePolicyDocument.SignaturePolicy signaturePolicy);

		SignaturePolicyDocument.SignaturePolicy addNewSignaturePolicy();

		void unsetSignaturePolicy();

		SchemeDocument.Scheme getScheme();

		boolean isSetScheme();

		void setScheme(SchemeDocument.Scheme scheme);

		SchemeDocument.Scheme addNewScheme();

		void unsetScheme();

		/**
		 * Typed by the imported CertificateTrustTreesType rather than a type named after the
		 * element, so addNewX509CertificateValidationOptions returns that type.
		 */
		CertificateTrustTreesType getX509CertificateValidationOptions();

		boolean isSetX509CertificateValidationOptions();

		void setX509CertificateValidationOptions(CertificateTrustTreesType x509CertificateValidationOptions);

		CertificateTrustTreesType addNewX509CertificateValidationOptions();

		void unsetX509CertificateValidationOptions();

		XmlObject getRequireQualifiedCertificate();

		boolean isSetRequireQualifiedCertificate();

		void setRequireQualifiedCertificate(XmlObject requireQualifiedCertificate);

		XmlObject addNewRequireQualifiedCertificate();

		void unsetRequireQualifiedCertificate();

		XmlObject getReturnSignatureReason();

		boolean isSetReturnSignatureReason();

		void setReturnSignatureReason(XmlObject returnSignatureReason);

		XmlObject addNewReturnSignatureReason();

		void unsetReturnSignatureReason();

		/**
		 * Factory for a standalone OptionalInputs element bean that is not inside an
		 * OptionalInputsDocument.
		 */
		public static final class Factory {
			/**
			 * A null options argument gives the library's default options.
			 */
			public static OptionalInputs newInstance() {
				return (OptionalInputs) XmlBeans.getContextTypeLoader().newInstance(OptionalInputs.type, null);
			}

			/**
			 * The options reach the library unchanged and can, for example, set the document type
			 * or the character encoding used when saving.
			 */
			public static OptionalInputs newInstance(XmlOptions options) {
				return (OptionalInputs) XmlBeans.getContextTypeLoader().newInstance(OptionalInputs.type, options);
			}

			private Factory() {
			} // No instance of this class allowed
		}
	}

	/**
	 * Entry point for building or reading whole documents; each parse overload differs only in its
	 * input source, and every overload without an options argument passes null.
	 */
	public static final class Factory {
		/**
		 * Returns an empty document; call addNewOptionalInputs to create its root child before
		 * setting any input.
		 */
		public static OptionalInputsDocument newInstance() {
			return (OptionalInputsDocument) XmlBeans.getContextTypeLoader().newInstance(OptionalInputsDocument.type,
					null);
		}

		public static OptionalInputsDocument newInstance(XmlOptions options) {
			return (OptionalInputsDocument) XmlBeans.getContextTypeLoader().newInstance(OptionalInputsDocument.type,
					options);
		}

		/** @param xmlAsString
		 *            the string value to parse */
		public static OptionalInputsDocument parse(String xmlAsString) throws XmlException {
			// The string must hold XML text, not a path or URL; malformed input raises
			// XmlException.
			return (OptionalInputsDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
					OptionalInputsDocument.type, null);
		}

		public static OptionalInputsDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
			return (OptionalInputsDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
					OptionalInputsDocument.type, options);
		}

		/** @param file
		 *            the file from which to load an xml document */
		public static OptionalInputsDocument parse(File file) throws XmlException, IOException {
			// Reading the file can throw IOException on top of XmlException for bad XML.
			return (OptionalInputsDocument) XmlBeans.getContextTypeLoader().parse(file, OptionalInputsDocument.type,
					null);
		}

		public static OptionalInputsDocument parse(File file, XmlOptions options) throws XmlException, IOException {
			return (OptionalInputsDocument) XmlBeans.getContextTypeLoader().parse(file, OptionalInputsDocument.type,
					options);
		}

		/**
		 * The library opens and reads the URL itself, so both network errors and parse errors can
		 * come out of this call.
		 */
		public static OptionalInputsDocument parse(URL u) throws XmlException, IOException {
			return (OptionalInputsDocument) XmlBeans.getContextTypeLoader().parse(u, OptionalInputsDocument.type,
					null);
		}

		public static OptionalInputsDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
			return (OptionalInputsDocument) XmlBeans.getContextTypeLoader().parse(u, OptionalInputsDocument.type,
					options);
		}

		/**
		 * The stream is read for the document's bytes, so the caller keeps ownership of it and
		 * closes it.
		 */
		public static OptionalInputsDocument parse(InputStream is) throws XmlException, IOException {
			return (OptionalInputsDocument) XmlBeans.getContextTypeLoader().parse(is, OptionalInputsDocument.type,
					null);
		}

		public static OptionalInputsDocument parse(InputStream is, XmlOptions options) throws XmlException,
				IOException {
			return (OptionalInputsDocument) XmlBeans.getContextTypeLoader().parse(is, OptionalInputsDocument.type,
					options);
		}

		/**
		 * Character input, so no byte encoding needs to be detected, unlike the InputStream
		 * overloads.
		 */
		public static OptionalInputsDocument parse(Reader r) throws XmlException, IOException {
			return (OptionalInputsDocument) XmlBeans.getContextTypeLoader().parse(r, OptionalInputsDocument.type,
					null);
		}

		public static OptionalInputsDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
			return (OptionalInputsDocument) XmlBeans.getContextTypeLoader().parse(r, OptionalInputsDocument.type,
					options);
		}

		/**
		 * Builds the document from the StAX reader's current position onward.
		 */
		public static OptionalInputsDocument parse(XMLStreamReader sr) throws XmlException {
			return (OptionalInputsDocument) XmlBeans.getContextTypeLoader().parse(sr, OptionalInputsDocument.type,
					null);
		}

		public static OptionalInputsDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (OptionalInputsDocument) XmlBeans.getContextTypeLoader().parse(sr, OptionalInputsDocument.type,
					options);
		}

		/**
		 * Reads from an existing DOM node, so XML already held as a DOM can be bound without
		 * writing it out as text first.
		 */
		public static OptionalInputsDocument parse(Node node) throws XmlException {
			return (OptionalInputsDocument) XmlBeans.getContextTypeLoader().parse(node, OptionalInputsDocument.type,
					null);
		}

		public static OptionalInputsDocument parse(Node node, XmlOptions options) throws XmlException {
			return (OptionalInputsDocument) XmlBeans.getContextTypeLoader().parse(node, OptionalInputsDocument.type,
					options);
		}

		/**
		 * Uses the library's own XMLInputStream stream type rather than StAX, which is why
		 * XMLStreamException from that package may also be thrown.
		 */
		public static OptionalInputsDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (OptionalInputsDocument) XmlBeans.getContextTypeLoader().parse(xis, OptionalInputsDocument.type,
					null);
		}

		public static OptionalInputsDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return (OptionalInputsDocument) XmlBeans.getContextTypeLoader().parse(xis, OptionalInputsDocument.type,
					options);
		}

		/**
		 * Wraps the input so that events passing through are checked against the document type,
		 * and returns the wrapper for the caller to consume.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, OptionalInputsDocument.type,
					null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, OptionalInputsDocument.type,
					options);
		}

		/**
		 * Instances serve no purpose because every method is static.
		 */
		private Factory() {
		} // No instance of this class allowed
	}
}
