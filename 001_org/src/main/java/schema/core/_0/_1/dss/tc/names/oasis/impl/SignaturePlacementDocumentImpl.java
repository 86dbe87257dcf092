/*
 * Binds an XML document holding one SignaturePlacement element in the DSS core namespace to typed
 * Java accessors over the XmlBeans store that each instance reaches through get_store(). The outer
 * class reads, replaces or appends the top-level element. The nested SignaturePlacementImpl reads
 * and writes two child elements, XPathAfter and XPathFirstChildOf, and two unqualified attributes,
 * WhichDocument and createEnvelopedSignature. Every accessor takes the instance's monitor() lock
 * and then calls check_orphaned() before touching the store, so access to one tree is serialized
 * and a detached object fails before any store call.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlIDREF;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import schema.core._0._1.dss.tc.names.oasis.SignaturePlacementDocument;

/**
 * A document containing one SignaturePlacement(@urn:oasis:names:tc:dss:1.0:core:schema) element.
 *
 * This is a complex type.
 */
public class SignaturePlacementDocumentImpl extends XmlComplexContentImpl implements SignaturePlacementDocument {
	/**
	 * XmlBeans creates instances through this constructor with the schema type the store was built
	 * for; sType is only passed on to the superclass.
	 */
	public SignaturePlacementDocumentImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Qualified name for every store lookup of the top-level element; a different namespace or
	 * local part would not match the parsed element.
	 */
	private static final QName SIGNATUREPLACEMENT = new QName("urn:oasis:names:tc:dss:1.0:core:schema",
			"SignaturePlacement");

	/**
	 * Gets the "SignaturePlacement" element
	 */
	public SignaturePlacement getSignaturePlacement() {
		// Returns the first SignaturePlacement child, or null when the document has none; the null
		// branch and the final return yield the same value.
		synchronized (monitor()) {
			check_orphaned();
			SignaturePlacement target = null;
			target = (SignaturePlacement) get_store().find_element_user(SIGNATUREPLACEMENT, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * Sets the "SignaturePlacement" element
	 */
	public void setSignaturePlacement(SignaturePlacement signaturePlacement) {
		// Reuses the first existing element and appends a new one only when none exists, so
		// repeated calls overwrite one element rather than adding more.
		synchronized (monitor()) {
			check_orphaned();
			SignaturePlacement target = null;
			target = (SignaturePlacement) get_store().find_element_user(SIGNATUREPLACEMENT, 0);
			if (target == null) {
				target = (SignaturePlacement) get_store().add_element_user(SIGNATUREPLACEMENT);
			}
			// set replaces the target's contents with those of the argument, so the caller's
			// object itself is not inserted into the tree.
			target.set(signaturePlacement);
		}
	}

	/**
	 * Appends and returns a new empty "SignaturePlacement" element
	 */
	public SignaturePlacement addNewSignaturePlacement() {
		// Unlike the setter, this always appends, even when a SignaturePlacement already exists,
		// and the getter keeps returning the first one at index 0 rather than the new one.
		synchronized (monitor()) {
			check_orphaned();
			SignaturePlacement target = null;
			target = (SignaturePlacement) get_store().add_element_user(SIGNATUREPLACEMENT);
			return target;
		}
	}
	
	/**
	 * An XML SignaturePlacement(@urn:oasis:names:tc:dss:1.0:core:schema).
	 *
	 * This is a complex type.
	 */
	public static class SignaturePlacementImpl extends XmlComplexContentImpl implements SignaturePlacement {
		/**
		 * Instantiated by XmlBeans for each SignaturePlacement element, with the schema type
		 * handed to the superclass.
		 */
		public SignaturePlacementImpl(SchemaType sType) {
			super(sType);
		}

		/**
		 * The child element names carry the DSS namespace, while the two attribute names below use
		 * the empty namespace for unqualified attributes; mixing them up would make every lookup
		 * miss.
		 */
		private static final QName XPATHAFTER = new QName("urn:oasis:names:tc:dss:1.0:core:schema", "XPathAfter");
		private static final QName XPATHFIRSTCHILDOF = new QName("urn:oasis:names:tc:dss:1.0:core:schema",
				"XPathFirstChildOf");
		private static final QName WHICHDOCUMENT = new QName("", "WhichDocument");
		private static final QName CREATEENVELOPEDSIGNATURE = new QName("", "createEnvelopedSignature");

		/**
		 * Gets the "XPathAfter" element
		 */
		public String getXPathAfter() {
			// Returns the text of the first XPathAfter element, or null when there is none, so an
			// absent element differs from one present with empty text.
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_element_user(XPATHAFTER, 0);
				if (target == null) {
					return null;
				}
				return target.getStringValue();
			}
		}

		/**
		 * Gets (as xml) the "XPathAfter" element
		 */
		public XmlString xgetXPathAfter() {
			// Returns the stored XmlString itself rather than its text, or null when absent, so
			// callers can inspect or change it in place.
			synchronized (monitor()) {
				check_orphaned();
				XmlString targetX = null;
				targetX = (XmlString) get_store().find_element_user(XPATHAFTER, 0);
				return targetX;
			}
		}

		/**
		 * True if has "XPathAfter" element
		 */
		public boolean isSetXPathAfter() {
			// Tests by count, so any number of XPathAfter elements above zero counts as set.
			synchronized (monitor()) {
				check_orphaned();
				return get_store().count_elements(XPATHAFTER) != 0;
			}
		}

		/**
		 * Sets the "XPathAfter" element
		 */
		public void setXPathAfter(String xPathAfter) {
			// Find-then-add keeps the setter to one element: the first match is overwritten, and a
			// new one is appended only when none exists. Setting XPathAfter leaves any
			// XPathFirstChildOf element in place, so both can be present.
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_element_user(XPATHAFTER, 0);
				if (target == null) {
					target = (SimpleValue) get_store().add_element_user(XPATHAFTER);
				}
				target.setStringValue(xPathAfter);
			}
		}

		/**
		 * Sets (as xml) the "XPathAfter" element
		 */
		public void xsetXPathAfter(XmlString xPathAfter) {
			// Same find-then-add order as setXPathAfter, but copies the whole XmlString through
			// set instead of writing only a string.
			synchronized (monitor()) {
				check_orphaned();
				XmlString targetX = null;
				targetX = (XmlString) get_store().find_element_user(XPATHAFTER, 0);
				if (targetX == null) {
					targetX = (XmlString) get_store().add_element_user(XPATHAFTER);
				}
				targetX.set(xPathAfter);
			}
		}

		/**
		 * Unsets the "XPathAfter" element
		 */
		public void unsetXPathAfter() {
			// Removes the first XPathAfter element at index 0 only.
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_element(XPATHAFTER, 0);
			}
		}

		/**
		 * Gets the "XPathFirstChildOf" element
		 */
		public String getXPathFirstChildOf() {
			// Mirrors getXPathAfter for XPathFirstChildOf: null when absent, otherwise the first
			// element's text.
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_element_user(XPATHFIRSTCHILDOF, 0);
				if (target == null) {
					return null;
				}
				return target.getStringValue();
			}
		}

		/**
		 * Gets (as xml) the "XPathFirstChildOf" element
		 */
		public XmlString xgetXPathFirstChildOf() {
			// Typed view of the first XPathFirstChildOf element, or null when absent.
			synchronized (monitor()) {
				check_orphaned();
				XmlString targetX = null;
				targetX = (XmlString) get_store().find_element_user(XPATHFIRSTCHILDOF, 0);
				return targetX;
			}
		}

		/**
		 * True if has "XPathFirstChildOf" element
		 */
		public boolean isSetXPathFirstChildOf() {
			// Presence is tested by count, as for XPathAfter.
			synchronized (monitor()) {
				check_orphaned();
				return get_store().count_elements(XPATHFIRSTCHILDOF) != 0;
			}
		}

		/**
		 * Sets the "XPathFirstChildOf" element
		 */
		public void setXPathFirstChildOf(String xPathFirstChildOf) {
			// Overwrites the first XPathFirstChildOf or appends one; an XPathAfter already set
			// stays untouched.
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_element_user(XPATHFIRSTCHILDOF, 0);
				if (target == null) {
					target = (SimpleValue) get_store().add_element_user(XPATHFIRSTCHILDOF);
				}
				target.setStringValue(xPathFirstChildOf);
			}
		}

		/**
		 * Sets (as xml) the "XPathFirstChildOf" element
		 */
		public void xsetXPathFirstChildOf(XmlString xPathFirstChildOf) {
			synchronized (monitor()) {
				check_orphaned();
				XmlString targetX = null;
				targetX = (XmlString) get_store().find_element_user(XPATHFIRSTCHILDOF, 0);
				if (targetX == null) {
					targetX = (XmlString) get_store().add_element_user(XPATHFIRSTCHILDOF);
				}
				targetX.set(xPathFirstChildOf);
			}
		}

		/**
		 * Unsets the "XPathFirstChildOf" element
		 */
		public void unsetXPathFirstChildOf() {
			// Removes only the first XPathFirstChildOf element and leaves XPathAfter as it was.
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_element(XPATHFIRSTCHILDOF, 0);
			}
		}

		/**
		 * Gets the "WhichDocument" attribute
		 */
		public String getWhichDocument() {
			// Attributes are found by name without an index, since an element holds at most one
			// attribute of a given name; null means the attribute is absent.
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
			// Returns the typed IDREF value or null, with no schema-default fallback, unlike
			// createEnvelopedSignature.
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
			// A null test is enough here because an attribute occurs at most once.
			synchronized (monitor()) {
				check_orphaned();
				return get_store().find_attribute_user(WHICHDOCUMENT) != null;
			}
		}

		/**
		 * Sets the "WhichDocument" attribute
		 */
		public void setWhichDocument(String whichDocument) {
			// Adds the attribute only when it is missing, then writes the given text into it.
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
		 * Gets the "createEnvelopedSignature" attribute
		 */
		public boolean getCreateEnvelopedSignature() {
			// Resolves in three steps: the stored attribute, then the schema default for
			// createEnvelopedSignature, then false. For example, with the attribute absent and no
			// default declared, both lookups give null and the method returns false.
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_attribute_user(CREATEENVELOPEDSIGNATURE);
				if (target == null) {
					target = (SimpleValue) get_default_attribute_value(CREATEENVELOPEDSIGNATURE);
				}
				if (target == null) {
					return false;
				}
				return target.getBooleanValue();
			}
		}

		/**
		 * Gets (as xml) the "createEnvelopedSignature" attribute
		 */
		public XmlBoolean xgetCreateEnvelopedSignature() {
			// Falls back to the schema default like the getter, but returns null instead of false
			// when there is none, so callers can tell no value from a false one.
			synchronized (monitor()) {
				check_orphaned();
				XmlBoolean targetSB = null;
				targetSB = (XmlBoolean) get_store().find_attribute_user(CREATEENVELOPEDSIGNATURE);
				if (targetSB == null) {
					targetSB = (XmlBoolean) get_default_attribute_value(CREATEENVELOPEDSIGNATURE);
				}
				return targetSB;
			}
		}

		/**
		 * True if has "createEnvelopedSignature" attribute
		 */
		public boolean isSetCreateEnvelopedSignature() {
			// Checks only the stored attribute, so this can return false while
			// getCreateEnvelopedSignature still reports a default value.
			synchronized (monitor()) {
				check_orphaned();
				return get_store().find_attribute_user(CREATEENVELOPEDSIGNATURE) != null;
			}
		}

		/**
		 * Sets the "createEnvelopedSignature" attribute
		 */
		public void setCreateEnvelopedSignature(boolean createEnvelopedSignature) {
			// Writing always leaves an explicit attribute, so isSetCreateEnvelopedSignature
			// reports true afterwards even when the value written equals the default.
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_attribute_user(CREATEENVELOPEDSIGNATURE);
				if (target == null) {
					target = (SimpleValue) get_store().add_attribute_user(CREATEENVELOPEDSIGNATURE);
				}
				target.setBooleanValue(createEnvelopedSignature);
			}
		}

		/**
		 * Sets (as xml) the "createEnvelopedSignature" attribute
		 */
		public void xsetCreateEnvelopedSignature(XmlBoolean createEnvelopedSignature) {
			synchronized (monitor()) {
				check_orphaned();
				XmlBoolean targetSB = null;
				targetSB = (XmlBoolean) get_store().find_attribute_user(CREATEENVELOPEDSIGNATURE);
				if (targetSB == null) {
					targetSB = (XmlBoolean) get_store().add_attribute_user(CREATEENVELOPEDSIGNATURE);
				}
				targetSB.set(createEnvelopedSignature);
			}
		}

		/**
		 * Unsets the "createEnvelopedSignature" attribute
		 */
		public void unsetCreateEnvelopedSignature() {
			// After removal both getters fall back to the schema default again.
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_attribute(CREATEENVELOPEDSIGNATURE);
			}
		}
	}
}
