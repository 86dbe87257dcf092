/*
 * Binds an XML document holding one SignaturePtr element in the DSS core namespace to Java
 * accessors over the XmlBeans store. The outer class gets, replaces or appends that element. The
 * nested SignaturePtrImpl reads and writes its two unqualified attributes: WhichDocument as an
 * IDREF and XPath as a string. Each accessor takes the monitor() lock and calls check_orphaned()
 * before using get_store(), so access to one tree is serialized and a detached object is rejected
 * before any store call.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlIDREF;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import schema.core._0._1.dss.tc.names.oasis.SignaturePtrDocument;

/**
 * A document containing one SignaturePtr(@urn:oasis:names:tc:dss:1.0:core:schema) element.
 *
 * This is a complex type.
 */
public class SignaturePtrDocumentImpl extends XmlComplexContentImpl implements SignaturePtrDocument {
	/**
	 * XmlBeans calls this with the schema type of the document; it is only handed to the
	 * superclass.
	 */
	public SignaturePtrDocumentImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Qualified name used by every lookup of the top-level element in this class.
	 */
	private static final QName SIGNATUREPTR = new QName("urn:oasis:names:tc:dss:1.0:core:schema", "SignaturePtr");

	/**
	 * Gets the "SignaturePtr" element
	 */
	public SignaturePtr getSignaturePtr() {
		// Null when the document holds no SignaturePtr, otherwise the first one at index 0.
		synchronized (monitor()) {
			check_orphaned();
			SignaturePtr target = null;
			target = (SignaturePtr) get_store().find_element_user(SIGNATUREPTR, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * Sets the "SignaturePtr" element
	 */
	public void setSignaturePtr(SignaturePtr signaturePtr) {
		// Overwrites the first SignaturePtr when present and appends one only when none exists, so
		// repeated calls keep one element.
		synchronized (monitor()) {
			check_orphaned();
			SignaturePtr target = null;
			target = (SignaturePtr) get_store().find_element_user(SIGNATUREPTR, 0);
			if (target == null) {
				target = (SignaturePtr) get_store().add_element_user(SIGNATUREPTR);
			}
			target.set(signaturePtr);
		}
	}

	/**
	 * Appends and returns a new empty "SignaturePtr" element
	 */
	public SignaturePtr addNewSignaturePtr() {
		// Always appends, even when a SignaturePtr already exists; getSignaturePtr still returns
		// the first, not this one.
		synchronized (monitor()) {
			check_orphaned();
			SignaturePtr target = null;
			target = (SignaturePtr) get_store().add_element_user(SIGNATUREPTR);
			return target;
		}
	}
	
	/**
	 * An XML SignaturePtr(@urn:oasis:names:tc:dss:1.0:core:schema).
	 *
	 * This is a complex type.
	 */
	public static class SignaturePtrImpl extends XmlComplexContentImpl implements SignaturePtr {
		public SignaturePtrImpl(SchemaType sType) {
			super(sType);
		}

		/**
		 * Both attribute names are in the empty namespace, so they match attributes written
		 * without a prefix.
		 */
		private static final QName WHICHDOCUMENT = new QName("", "WhichDocument");
		private static final QName XPATH = new QName("", "XPath");

		/**
		 * Gets the "WhichDocument" attribute
		 */
		public String getWhichDocument() {
			// Returns the attribute text, or null when the attribute is absent.
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_attribute_user(WHICHDOCUMENT);
				if (target == null) {
					return null;
				}
				return target.getStringValue();
			}
		}

		/**
		 * Gets (as xml) the "WhichDocument" attribute
		 */
		public XmlIDREF xgetWhichDocument() {
			// Typed IDREF view of the attribute, or null when absent.
			synchronized (monitor()) {
				check_orphaned();
				XmlIDREF targetU = null;
				targetU = (XmlIDREF) get_store().find_attribute_user(WHICHDOCUMENT);
				return targetU;
			}
		}

		/**
		 * True if has "WhichDocument" attribute
		 */
		public boolean isSetWhichDocument() {
			// A null test suffices because an attribute appears at most once on an element.
			synchronized (monitor()) {
				check_orphaned();
				return get_store().find_attribute_user(WHICHDOCUMENT) != null;
			}
		}

		/**
		 * Sets the "WhichDocument" attribute
		 */
		public void setWhichDocument(String whichDocument) {
			// Creates the attribute only when missing, then overwrites its text.
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_attribute_user(WHICHDOCUMENT);
				if (target == null) {
					target = (SimpleValue) get_store().add_attribute_user(WHICHDOCUMENT);
				}
				target.setStringValue(whichDocument);
			}
		}

		/**
		 * Sets (as xml) the "WhichDocument" attribute
		 */
		public void xsetWhichDocument(XmlIDREF whichDocument) {
			synchronized (monitor()) {
				check_orphaned();
				XmlIDREF targetU = null;
				targetU = (XmlIDREF) get_store().find_attribute_user(WHICHDOCUMENT);
				if (targetU == null) {
					targetU = (XmlIDREF) get_store().add_attribute_user(WHICHDOCUMENT);
				}
				targetU.set(whichDocument);
			}
		}

		/**
		 * Unsets the "WhichDocument" attribute
		 */
		public void unsetWhichDocument() {
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_attribute(WHICHDOCUMENT);
			}
		}

		/**
		 * Gets the "XPath" attribute
		 */
		public String getXPath() {
			// Same lookup as getWhichDocument; XPath has no schema-default fallback here, so an
			// absent attribute gives null.
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_attribute_user(XPATH);
				if (target == null) {
					return null;
				}
				return target.getStringValue();
			}
		}

		/**
		 * Gets (as xml) the "XPath" attribute
		 */
		public XmlString xgetXPath() {
			synchronized (monitor()) {
				check_orphaned();
				XmlString targetX = null;
				targetX = (XmlString) get_store().find_attribute_user(XPATH);
				return targetX;
			}
		}

		/**
		 * True if has "XPath" attribute
		 */
		public boolean isSetXPath() {
			// Reports only whether the attribute is stored on this element.
			synchronized (monitor()) {
				check_orphaned();
				return get_store().find_attribute_user(XPATH) != null;
			}
		}

		/**
		 * Sets the "XPath" attribute
		 */
		public void setXPath(String xPath) {
			// Adds XPath when missing and then writes the given string.
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_attribute_user(XPATH);
				if (target == null) {
					target = (SimpleValue) get_store().add_attribute_user(XPATH);
				}
				target.setStringValue(xPath);
			}
		}

		/**
		 * Sets (as xml) the "XPath" attribute
		 */
		public void xsetXPath(XmlString xPath) {
			synchronized (monitor()) {
				check_orphaned();
				XmlString targetX = null;
				targetX = (XmlString) get_store().find_attribute_user(XPATH);
				if (targetX == null) {
					targetX = (XmlString) get_store().add_attribute_user(XPATH);
				}
				targetX.set(xPath);
			}
		}

		/**
		 * Unsets the "XPath" attribute
		 */
		public void unsetXPath() {
			// After removal getXPath and xgetXPath return null.
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_attribute(XPATH);
			}
		}
	}
}
