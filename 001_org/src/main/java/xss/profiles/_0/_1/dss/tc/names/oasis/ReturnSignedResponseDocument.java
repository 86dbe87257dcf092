/*
 * Binds a nested XML structure to typed Java objects through XMLBeans: a document holding one
 * ReturnSignedResponse element, which may hold one RequiredCommitments element, which in turn
 * holds an ordered list of CommitmentType elements. Each of the three levels resolves its own
 * SchemaType once, when that interface is initialised, by looking up a type system through its
 * class loader. Every Factory method passes that type to the context type loader, so created or
 * parsed objects come back as the matching interface. A caller usually parses or creates the
 * document, then walks down with get or addNew calls, adding commitments last.
 */
package xss.profiles._0._1.dss.tc.names.oasis;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.solsavan.uri._2038.v1_1_1.CommitmentType;

public interface ReturnSignedResponseDocument extends XmlObject {

	/**
	 * Resolved once during interface initialisation and shared by all callers; the outer Factory
	 * methods hand it to the loader so results can be cast to this interface.
	 */
	static final SchemaType type = begin$type();

	/**
	 * Loads this interface by name to reach its class loader, then resolves a handle in the type
	 * system registered for that loader. Looking the system up through this class's loader, rather
	 * than another one, ties the result to the same loader that loaded these interfaces.
	 */
	static SchemaType begin$type() {
		Class c;
		try {
			c = Class
					.forName("xss.profiles._0._1.dss.tc.names.oasis.ReturnSignedResponseDocument");
		} catch (ClassNotFoundException e) {
			// Rethrown as an Error so a failed lookup aborts the static initialiser; after that,
			// every further use of this interface fails with NoClassDefFoundError instead of
			// running with a null type.
			throw new NoClassDefFoundError(e.getMessage());
		}
		// resolveHandle returns a general schema component, so the cast narrows it; a handle
		// naming something other than a type would fail here with ClassCastException.
		return (SchemaType) XmlBeans.typeSystemForClassLoader(
				c.getClassLoader(),
				"schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
				.resolveHandle("returnsignedresponse8a2cdoctype");
	}

	/**
	 * Gets the "ReturnSignedResponse" element
	 */
	ReturnSignedResponse getReturnSignedResponse();

	/**
	 * Sets the "ReturnSignedResponse" element
	 */
	void setReturnSignedResponse(ReturnSignedResponse returnSignedResponse);

	/**
	 * Appends and returns a new empty "ReturnSignedResponse" element
	 */
	ReturnSignedResponse addNewReturnSignedResponse();

	/**
	 * An XML ReturnSignedResponse element.
	 * 
	 * This is a complex type.
	 */
	public interface ReturnSignedResponse extends XmlObject {
		
		/**
		 * This field shadows the outer type inside this interface, so the nested Factory below
		 * creates element-level objects, not whole documents.
		 */
		static final SchemaType type = begin$type();

		/**
		 * Same lookup as the outer one, using the binary name with a dollar sign, which
		 * Class.forName needs to find a nested interface.
		 */
		static SchemaType begin$type() {
			Class c;
			try {
				c = Class
						.forName("xss.profiles._0._1.dss.tc.names.oasis.ReturnSignedResponseDocument$ReturnSignedResponse");
			} catch (ClassNotFoundException e) {
				// As above, the failure surfaces as an Error during initialisation of this nested
				// interface only.
				throw new NoClassDefFoundError(e.getMessage());
			}
			// Resolves the element's type in the same named type system, so all three levels share
			// one schema.
			return (SchemaType) XmlBeans.typeSystemForClassLoader(
					c.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
					.resolveHandle("returnsignedresponse3b83elemtype");
		}

		/**
		 * Gets the "RequiredCommitments" element
		 */
		RequiredCommitments getRequiredCommitments();

		/**
		 * True if has "RequiredCommitments" element
		 */
		boolean isSetRequiredCommitments();

		/**
		 * Sets the "RequiredCommitments" element
		 */
		void setRequiredCommitments(
				RequiredCommitments requiredCommitments);

		/**
		 * Appends and returns a new empty "RequiredCommitments" element
		 */
		RequiredCommitments addNewRequiredCommitments();

		/**
		 * Unsets the "RequiredCommitments" element
		 */
		void unsetRequiredCommitments();

		/**
		 * An XML RequiredCommitments element.
		 * 
		 * This is a complex type.
		 */
		public interface RequiredCommitments extends XmlObject {
			
			/**
			 * Type of the RequiredCommitments element; within this interface it shadows both outer
			 * type fields.
			 */
			static final SchemaType type = begin$type();

			/**
			 * Loads the doubly nested interface by its binary name, with two dollar separators.
			 */
			static SchemaType begin$type() {
				Class c;
				try {
					c = Class
							.forName("xss.profiles._0._1.dss.tc.names.oasis.ReturnSignedResponseDocument$ReturnSignedResponse$RequiredCommitments");
				} catch (ClassNotFoundException e) {
					// A missing class here stops RequiredCommitments from initialising, while the
					// outer levels can still work.
					throw new NoClassDefFoundError(e.getMessage());
				}
				// Same type system as the other levels, but a different handle for the commitments
				// list type.
				return (SchemaType) XmlBeans.typeSystemForClassLoader(
						c.getClassLoader(),
						"schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
						.resolveHandle("requiredcommitmentsd46eelemtype");
			}

			/**
			 * Gets array of all "CommitmentType" elements
			 */
			CommitmentType[] getCommitmentTypeArray();

			/**
			 * Gets ith "CommitmentType" element
			 */
			CommitmentType getCommitmentTypeArray(
					int i);

			/**
			 * Returns number of "CommitmentType" element
			 */
			int sizeOfCommitmentTypeArray();

			/**
			 * Sets array of all "CommitmentType" element
			 */
			void setCommitmentTypeArray(CommitmentType[] commitmentTypeArray);

			/**
			 * Sets ith "CommitmentType" element
			 */
			void setCommitmentTypeArray(int i,
					CommitmentType commitmentType);

			/**
			 * Inserts and returns a new empty value (as xml) as the ith
			 * "CommitmentType" element
			 */
			CommitmentType insertNewCommitmentType(int i);

			/**
			 * Appends and returns a new empty value (as xml) as the last
			 * "CommitmentType" element
			 */
			CommitmentType addNewCommitmentType();

			/**
			 * Removes the ith "CommitmentType" element
			 */
			void removeCommitmentType(int i);

			/**
			 * A factory class with static methods for creating instances of this
			 * type.
			 */

			public static final class Factory {
				/**
				 * With null options the loader uses its defaults. The object is standalone; to
				 * place one inside a response, use addNewRequiredCommitments on the parent or pass
				 * it to setRequiredCommitments.
				 */
				public static RequiredCommitments newInstance() {
					return (RequiredCommitments) XmlBeans
							.getContextTypeLoader().newInstance(type, null);
				}

				/**
				 * Same as the no-argument form, but the options reach the loader, so they can
				 * change how the instance is created.
				 */
				public static RequiredCommitments newInstance(
						XmlOptions options) {
					return (RequiredCommitments) XmlBeans
							.getContextTypeLoader().newInstance(type, options);
				}

				/**
				 * Only the static methods are meant for use, so no Factory object can be created.
				 */
				private Factory() {
				} // No instance of this class allowed
			}
		}

		/**
		 * A factory class with static methods for creating instances of this
		 * type.
		 */

		public static final class Factory {
			/**
			 * Creates a detached ReturnSignedResponse. It has no RequiredCommitments until one is
			 * added, and isSetRequiredCommitments reports false.
			 */
			public static ReturnSignedResponse newInstance() {
				return (ReturnSignedResponse) XmlBeans
						.getContextTypeLoader().newInstance(type, null);
			}

			/**
			 * Options pass straight to the context type loader; null behaves like the no-argument
			 * overload.
			 */
			public static ReturnSignedResponse newInstance(
					XmlOptions options) {
				return (ReturnSignedResponse) XmlBeans
						.getContextTypeLoader().newInstance(type, options);
			}

			/**
			 * Blocks instantiation of this holder of static methods.
			 */
			private Factory() {
			} // No instance of this class allowed
		}
	}

	/**
	 * A factory class with static methods for creating instances of this type.
	 */

	public static final class Factory {
		/**
		 * Creates an empty document; the ReturnSignedResponse root exists only after
		 * addNewReturnSignedResponse or setReturnSignedResponse is called.
		 */
		public static ReturnSignedResponseDocument newInstance() {
			return (ReturnSignedResponseDocument) XmlBeans
					.getContextTypeLoader().newInstance(type, null);
		}

		/**
		 * Same, with caller options forwarded to the loader.
		 */
		public static ReturnSignedResponseDocument newInstance(
				XmlOptions options) {
			return (ReturnSignedResponseDocument) XmlBeans
					.getContextTypeLoader().newInstance(type, options);
		}

		/** @param xmlAsString
		 *            the string value to parse */
		public static ReturnSignedResponseDocument parse(
				java.lang.String xmlAsString) throws XmlException {
			// Parses the whole string against the document type; malformed XML, or a root element
			// the type does not accept, raises XmlException instead of returning an object.
			return (ReturnSignedResponseDocument) XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		/**
		 * Options such as validation or parse settings are applied by the loader during this
		 * parse.
		 */
		public static ReturnSignedResponseDocument parse(
				java.lang.String xmlAsString, XmlOptions options)
				throws XmlException {
			return (ReturnSignedResponseDocument) XmlBeans
					.getContextTypeLoader()
					.parse(xmlAsString, type, options);
		}

		/** @param file
		 *            the file from which to load an xml document */
		public static ReturnSignedResponseDocument parse(java.io.File file)
				throws XmlException, java.io.IOException {
			// Reads and parses the file; I/O failures surface as IOException, XML problems as
			// XmlException.
			return (ReturnSignedResponseDocument) XmlBeans
					.getContextTypeLoader().parse(file, type, null);
		}

		/**
		 * File variant with options forwarded unchanged.
		 */
		public static ReturnSignedResponseDocument parse(java.io.File file,
				XmlOptions options) throws XmlException, java.io.IOException {
			return (ReturnSignedResponseDocument) XmlBeans
					.getContextTypeLoader().parse(file, type, options);
		}

		/**
		 * Opens and reads the URL through the loader; network or access errors appear as
		 * IOException.
		 */
		public static ReturnSignedResponseDocument parse(java.net.URL u)
				throws XmlException, java.io.IOException {
			return (ReturnSignedResponseDocument) XmlBeans
					.getContextTypeLoader().parse(u, type, null);
		}

		/**
		 * URL variant with options.
		 */
		public static ReturnSignedResponseDocument parse(java.net.URL u,
				XmlOptions options) throws XmlException, java.io.IOException {
			return (ReturnSignedResponseDocument) XmlBeans
					.getContextTypeLoader().parse(u, type, options);
		}

		/**
		 * The loader reads from the caller's stream; the caller still owns it.
		 */
		public static ReturnSignedResponseDocument parse(
				java.io.InputStream is) throws XmlException, java.io.IOException {
			return (ReturnSignedResponseDocument) XmlBeans
					.getContextTypeLoader().parse(is, type, null);
		}

		/**
		 * Stream variant with options forwarded.
		 */
		public static ReturnSignedResponseDocument parse(
				java.io.InputStream is, XmlOptions options) throws XmlException,
				java.io.IOException {
			return (ReturnSignedResponseDocument) XmlBeans
					.getContextTypeLoader().parse(is, type, options);
		}

		/**
		 * Character-based input, so the reader's own decoding applies rather than one detected
		 * from the bytes.
		 */
		public static ReturnSignedResponseDocument parse(java.io.Reader r)
				throws XmlException, java.io.IOException {
			return (ReturnSignedResponseDocument) XmlBeans
					.getContextTypeLoader().parse(r, type, null);
		}

		/**
		 * Reader variant with options.
		 */
		public static ReturnSignedResponseDocument parse(java.io.Reader r,
				XmlOptions options) throws XmlException, java.io.IOException {
			return (ReturnSignedResponseDocument) XmlBeans
					.getContextTypeLoader().parse(r, type, options);
		}

		/**
		 * Builds the document from a StAX reader positioned by the caller; no IOException, only
		 * XmlException.
		 */
		public static ReturnSignedResponseDocument parse(
				javax.xml.stream.XMLStreamReader sr) throws XmlException {
			return (ReturnSignedResponseDocument) XmlBeans
					.getContextTypeLoader().parse(sr, type, null);
		}

		/**
		 * StAX variant with options.
		 */
		public static ReturnSignedResponseDocument parse(
				javax.xml.stream.XMLStreamReader sr, XmlOptions options)
				throws XmlException {
			return (ReturnSignedResponseDocument) XmlBeans
					.getContextTypeLoader().parse(sr, type, options);
		}

		/**
		 * Builds the typed document from an existing DOM node.
		 */
		public static ReturnSignedResponseDocument parse(
				org.w3c.dom.Node node) throws XmlException {
			return (ReturnSignedResponseDocument) XmlBeans
					.getContextTypeLoader().parse(node, type, null);
		}

		/**
		 * DOM variant with options forwarded.
		 */
		public static ReturnSignedResponseDocument parse(
				org.w3c.dom.Node node, XmlOptions options) throws XmlException {
			return (ReturnSignedResponseDocument) XmlBeans
					.getContextTypeLoader().parse(node, type, options);
		}

		/**
		 * Parses from the XMLBeans stream abstraction; its stream errors come back as
		 * XMLStreamException.
		 */
		public static ReturnSignedResponseDocument parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (ReturnSignedResponseDocument) XmlBeans
					.getContextTypeLoader().parse(xis, type, null);
		}

		/**
		 * Same, with options passed through.
		 */
		public static ReturnSignedResponseDocument parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (ReturnSignedResponseDocument) XmlBeans
					.getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Returns a stream that checks events against the document type as they are read, instead
		 * of building an object.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, type, null);
		}

		/**
		 * Validating stream with options forwarded.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, type, options);
		}

		/**
		 * Keeps Factory a static-only holder.
		 */
		private Factory() {
		} // No instance of this class allowed
	}
}
