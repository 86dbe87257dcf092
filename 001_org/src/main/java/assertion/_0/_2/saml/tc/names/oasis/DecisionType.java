package assertion._0._2.saml.tc.names.oasis;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

/**
 * An XML DecisionType(@urn:oasis:names:tc:SAML:2.0:assertion).
 * 
 * A string enumeration with the values Permit, Deny and Indeterminate.
 */
public interface DecisionType extends XmlString {
	/**
	 * Resolved once, when this interface is initialized, from the same schema type system as the
	 * other types in this package. A missing system or handle makes this interface fail to
	 * initialize.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans
			.typeSystemForClassLoader(
					DecisionType.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
			.resolveHandle("decisiontype8a2ftype");

	/**
	 * Enumeration value class for DecisionType.
	 * These enum values can be used as follows:
	 * <pre>
	 * enum.toString(); // returns the string value of the enum
	 * enum.intValue(); // returns an int value, useful for switches
	 * // e.g., case Enum.INT_PERMIT
	 * Enum.forString(s); // returns the enum value for a string
	 * Enum.forInt(i); // returns the enum value for an int
	 * </pre>
	 * Enumeration objects are immutable singleton objects that
	 * can be compared using == object equality. They have no
	 * public constructor. See the constant declarations
	 * within this class for all the valid values.
	 */
	public static final class Enum extends StringEnumAbstractBase {

		/**
		 * Returns the enum value for a string, or null if none.
		 */
		public static Enum forString(String s) {
			// Matches the exact spelling in the table, so "permit" or a value with surrounding
			// spaces returns null. Callers must handle null.
			return (Enum) table.forString(s);
		}

		/**
		 * Returns the enum value corresponding to an int, or null if none.
		 */
		public static Enum forInt(int i) {
			// Only 1 to 3 are defined; 0 or any other number returns null.
			return (Enum) table.forInt(i);
		}

		/**
		 * Private so that the three table entries stay the only instances, which is what makes ==
		 * comparison valid.
		 */
		private Enum(String s, int i) {
			super(s, i);
		}

		/**
		 * These are compile-time constants, so switch cases that use them carry the numbers
		 * inline. Changing a value means recompiling those callers, and it also changes what
		 * readResolve maps serialized values to.
		 */
		static final int INT_PERMIT = 1;
		static final int INT_DENY = 2;
		static final int INT_INDETERMINATE = 3;

		/**
		 * Each entry pairs a schema string with its code. Both must stay unique, because lookups
		 * go in both directions.
		 */
		public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(
				new Enum[] { new Enum("Permit", INT_PERMIT),
						new Enum("Deny", INT_DENY),
						new Enum("Indeterminate", INT_INDETERMINATE), });
		/**
		 * Changing this makes previously serialized Enum values fail to deserialize.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * Without this, deserialization would produce a second object with the same value that is
		 * not == to the constant. Mapping back through forInt returns the shared instance instead.
		 */
		private java.lang.Object readResolve() {
			return forInt(intValue());
		}
	}

	org.apache.xmlbeans.StringEnumAbstractBase enumValue();

	/**
	 * Pass one of PERMIT, DENY or INDETERMINATE.
	 */
	void set(org.apache.xmlbeans.StringEnumAbstractBase e);

	/**
	 * These look up the table by string, so each spelling must match a table entry exactly or the
	 * constant would be null.
	 */
	static final Enum PERMIT = Enum.forString("Permit");
	static final Enum DENY = Enum.forString("Deny");
	static final Enum INDETERMINATE = Enum.forString("Indeterminate");
	/**
	 * Copies of Enum's codes, so callers can switch on enumValue().intValue() without naming the
	 * nested class.
	 */
	static final int INT_PERMIT = Enum.INT_PERMIT;
	static final int INT_DENY = Enum.INT_DENY;
	static final int INT_INDETERMINATE = Enum.INT_INDETERMINATE;

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	public static final class Factory {
		/**
		 * Builds a value of this type from obj without parsing XML. A string must be Permit, Deny
		 * or Indeterminate to be a valid value.
		 */
		public static DecisionType newValue(
				java.lang.Object obj) {
			return (DecisionType) type.newValue(obj);
		}

		public static DecisionType newInstance() {
			return (DecisionType) XmlBeans
					.getContextTypeLoader().newInstance(
							DecisionType.type, null);
		}

		public static DecisionType newInstance(
				XmlOptions options) {
			return (DecisionType) XmlBeans
					.getContextTypeLoader().newInstance(
							DecisionType.type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static DecisionType parse(
				java.lang.String xmlAsString) throws XmlException {
			// Parsing does not validate against the enumeration; call validate() to reject other
			// strings.
			return (DecisionType) XmlBeans
					.getContextTypeLoader().parse(xmlAsString,
							DecisionType.type, null);
		}

		public static DecisionType parse(
				java.lang.String xmlAsString, XmlOptions options) throws XmlException {
			return (DecisionType) XmlBeans
					.getContextTypeLoader().parse(xmlAsString,
							DecisionType.type, options);
		}

		/** @param file the file from which to load an xml document */
		public static DecisionType parse(
				java.io.File file) throws XmlException, java.io.IOException {
			return (DecisionType) XmlBeans
					.getContextTypeLoader().parse(file,
							DecisionType.type, null);
		}

		public static DecisionType parse(
				java.io.File file, XmlOptions options) throws XmlException,
				java.io.IOException {
			return (DecisionType) XmlBeans
					.getContextTypeLoader().parse(file,
							DecisionType.type, options);
		}

		public static DecisionType parse(
				java.net.URL u) throws XmlException, java.io.IOException {
			return (DecisionType) XmlBeans
					.getContextTypeLoader().parse(u,
							DecisionType.type, null);
		}

		public static DecisionType parse(
				java.net.URL u, XmlOptions options) throws XmlException,
				java.io.IOException {
			return (DecisionType) XmlBeans
					.getContextTypeLoader().parse(u,
							DecisionType.type, options);
		}

		public static DecisionType parse(
				java.io.InputStream is) throws XmlException, java.io.IOException {
			return (DecisionType) XmlBeans
					.getContextTypeLoader().parse(is,
							DecisionType.type, null);
		}

		public static DecisionType parse(
				java.io.InputStream is, XmlOptions options) throws XmlException,
				java.io.IOException {
			return (DecisionType) XmlBeans
					.getContextTypeLoader().parse(is,
							DecisionType.type, options);
		}

		public static DecisionType parse(
				java.io.Reader r) throws XmlException, java.io.IOException {
			return (DecisionType) XmlBeans
					.getContextTypeLoader().parse(r,
							DecisionType.type, null);
		}

		public static DecisionType parse(
				java.io.Reader r, XmlOptions options) throws XmlException,
				java.io.IOException {
			return (DecisionType) XmlBeans
					.getContextTypeLoader().parse(r,
							DecisionType.type, options);
		}

		public static DecisionType parse(
				javax.xml.stream.XMLStreamReader sr) throws XmlException {
			return (DecisionType) XmlBeans
					.getContextTypeLoader().parse(sr,
							DecisionType.type, null);
		}

		public static DecisionType parse(
				javax.xml.stream.XMLStreamReader sr, XmlOptions options)
				throws XmlException {
			return (DecisionType) XmlBeans
					.getContextTypeLoader().parse(sr,
							DecisionType.type, options);
		}

		public static DecisionType parse(
				org.w3c.dom.Node node) throws XmlException {
			return (DecisionType) XmlBeans
					.getContextTypeLoader().parse(node,
							DecisionType.type, null);
		}

		public static DecisionType parse(
				org.w3c.dom.Node node, XmlOptions options) throws XmlException {
			return (DecisionType) XmlBeans
					.getContextTypeLoader().parse(node,
							DecisionType.type, options);
		}

		public static DecisionType parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (DecisionType) XmlBeans
					.getContextTypeLoader().parse(xis,
							DecisionType.type, null);
		}

		public static DecisionType parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
				throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (DecisionType) XmlBeans
					.getContextTypeLoader().parse(xis,
							DecisionType.type, options);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					DecisionType.type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
				throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					DecisionType.type, options);
		}

		/**
		 * Only the static methods are meant to be used.
		 */
		private Factory() {
		} // No instance of this class allowed
	}
}
