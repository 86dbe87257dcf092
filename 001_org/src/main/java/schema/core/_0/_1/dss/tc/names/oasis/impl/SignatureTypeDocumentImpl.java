/*
 * Binds an XML document holding one SignatureType element in the DSS core namespace, with anyURI
 * content, to Java accessors over the XmlBeans store. Getters read the first such element and
 * return null when it is missing. Setters overwrite that element or append one. Each accessor
 * works under the monitor() lock after check_orphaned().
 */
package schema.core._0._1.dss.tc.names.oasis.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import schema.core._0._1.dss.tc.names.oasis.SignatureTypeDocument;

/**
 * A document containing one SignatureType(@urn:oasis:names:tc:dss:1.0:core:schema) element.
 *
 * This is a complex type.
 */
public class SignatureTypeDocumentImpl extends XmlComplexContentImpl implements SignatureTypeDocument {
	public SignatureTypeDocumentImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Qualified name used by every lookup of the SignatureType element.
	 */
	private static final QName SIGNATURETYPE = new QName("urn:oasis:names:tc:dss:1.0:core:schema", "SignatureType");

	/**
	 * Gets the "SignatureType" element.
	 */
	public String getSignatureType() {
		// Plain-string view of the first SignatureType element, or null when the document has
		// none.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(SIGNATURETYPE, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "SignatureType" element.
	 */
	public XmlAnyURI xgetSignatureType() {
		// Typed anyURI view of the same element, or null when absent.
		synchronized (monitor()) {
			check_orphaned();
			XmlAnyURI target = null;
			target = (XmlAnyURI) get_store().find_element_user(SIGNATURETYPE, 0);
			return target;
		}
	}

	/**
	 * Sets the "SignatureType" element
	 */
	public void setSignatureType(String signatureType) {
		// Overwrites the first SignatureType or appends one only when none exists, so repeated
		// calls keep a single element.
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(SIGNATURETYPE, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(SIGNATURETYPE);
			}
			target.setStringValue(signatureType);
		}
	}

	/**
	 * Sets (as xml) the "SignatureType" element
	 */
	public void xsetSignatureType(XmlAnyURI signatureType) {
		synchronized (monitor()) {
			check_orphaned();
			XmlAnyURI target = null;
			target = (XmlAnyURI) get_store().find_element_user(SIGNATURETYPE, 0);
			if (target == null) {
				target = (XmlAnyURI) get_store().add_element_user(SIGNATURETYPE);
			}
			target.set(signatureType);
		}
	}
}
