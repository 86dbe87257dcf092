/*
 * Wraps a document whose root is a single IncludeObject element, which carries four optional
 * attributes and no child elements of its own. The outer class finds, copies into or appends that
 * root, and the nested class reads and writes its attributes. Each accessor holds the monitor and
 * checks the object is still attached. The two boolean attributes fall back to a schema default
 * when absent, then to false, while the two string attributes simply report null when absent. The
 * isSet methods look only at whether an attribute is present, never at defaults.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;

/**
 * A document containing one IncludeObject(@urn:oasis:names:tc:dss:1.0:core:schema) element.
 *
 * This is a complex type.
 */
public class IncludeObjectDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements schema.core._0._1.dss.tc.names.oasis.IncludeObjectDocument {
    public IncludeObjectDocumentImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }

    /**
     * Qualified name of the root element, in the DSS core namespace.
     */
    private static final javax.xml.namespace.QName INCLUDEOBJECT$0 =
        new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:core:schema", "IncludeObject");

    /**
     * Gets the "IncludeObject" element
     */
    public schema.core._0._1.dss.tc.names.oasis.IncludeObjectDocument.IncludeObject getIncludeObject() {
        synchronized (monitor()) {
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.IncludeObjectDocument.IncludeObject target = null;
            // Returns the first root element, or null when the document has none yet.
            target = (schema.core._0._1.dss.tc.names.oasis.IncludeObjectDocument.IncludeObject)get_store().find_element_user(INCLUDEOBJECT$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "IncludeObject" element
     */
    public void setIncludeObject(schema.core._0._1.dss.tc.names.oasis.IncludeObjectDocument.IncludeObject includeObject) {
        synchronized (monitor()) {
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.IncludeObjectDocument.IncludeObject target = null;
            // Keeps a single root by reusing an existing one. The argument's content, attributes
            // included, is copied into it.
            target = (schema.core._0._1.dss.tc.names.oasis.IncludeObjectDocument.IncludeObject)get_store().find_element_user(INCLUDEOBJECT$0, 0);
            if (target == null) {
                target = (schema.core._0._1.dss.tc.names.oasis.IncludeObjectDocument.IncludeObject)get_store().add_element_user(INCLUDEOBJECT$0);
            }
            target.set(includeObject);
        }
    }

    /**
     * Appends and returns a new empty "IncludeObject" element
     */
    public schema.core._0._1.dss.tc.names.oasis.IncludeObjectDocument.IncludeObject addNewIncludeObject() {
        synchronized (monitor()) {
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.IncludeObjectDocument.IncludeObject target = null;
            // Appends unconditionally, so after setIncludeObject there would be two root-level
            // elements.
            target = (schema.core._0._1.dss.tc.names.oasis.IncludeObjectDocument.IncludeObject)get_store().add_element_user(INCLUDEOBJECT$0);
            return target;
        }
    }
    /**
     * An XML IncludeObject(@urn:oasis:names:tc:dss:1.0:core:schema).
     *
     * This is a complex type.
     */
    public static class IncludeObjectImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements schema.core._0._1.dss.tc.names.oasis.IncludeObjectDocument.IncludeObject {
        public IncludeObjectImpl(org.apache.xmlbeans.SchemaType sType) {
            super(sType);
        }

        /**
         * These attribute names use the empty namespace, so they match unqualified attributes
         * only. An attribute with the same local name in the DSS namespace would be ignored.
         */
        private static final javax.xml.namespace.QName WHICHDOCUMENT$0 =
            new javax.xml.namespace.QName("", "WhichDocument");
        private static final javax.xml.namespace.QName HASOBJECTTAGSANDATTRIBUTESSET$2 =
            new javax.xml.namespace.QName("", "hasObjectTagsAndAttributesSet");
        private static final javax.xml.namespace.QName OBJID$4 =
            new javax.xml.namespace.QName("", "ObjId");
        private static final javax.xml.namespace.QName CREATEREFERENCE$6 =
            new javax.xml.namespace.QName("", "createReference");

        /**
         * Gets the "WhichDocument" attribute
         */
        public java.lang.String getWhichDocument() {
            // Same monitor and attachment check as every accessor here, so reads and writes of one
            // element's attributes never interleave across threads.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // find_attribute_user yields null when the attribute is absent. No schema default
                // is consulted for this attribute, unlike the two boolean ones.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(WHICHDOCUMENT$0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "WhichDocument" attribute
         */
        public org.apache.xmlbeans.XmlIDREF xgetWhichDocument() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlIDREF target = null;
                // The typed view is an IDREF, whose value must match an ID elsewhere in the same
                // XML document. getWhichDocument gives the same text without that typing.
                target = (org.apache.xmlbeans.XmlIDREF)get_store().find_attribute_user(WHICHDOCUMENT$0);
                return target;
            }
        }

        /**
         * True if has "WhichDocument" attribute
         */
        public boolean isSetWhichDocument() {
            synchronized (monitor()) {
                check_orphaned();
                // Presence test only, true as soon as the attribute exists, whatever its value.
                return get_store().find_attribute_user(WHICHDOCUMENT$0) != null;
            }
        }

        /**
         * Sets the "WhichDocument" attribute
         */
        public void setWhichDocument(java.lang.String whichDocument) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(WHICHDOCUMENT$0);
                if (target == null) {
                    // Creates the attribute on first use, then overwrites its text. Calling it
                    // again only replaces the value, because an element holds at most one
                    // attribute of a given name.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(WHICHDOCUMENT$0);
                }
                target.setStringValue(whichDocument);
            }
        }

        /**
         * Sets (as xml) the "WhichDocument" attribute
         */
        public void xsetWhichDocument(org.apache.xmlbeans.XmlIDREF whichDocument) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlIDREF target = null;
                target = (org.apache.xmlbeans.XmlIDREF)get_store().find_attribute_user(WHICHDOCUMENT$0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlIDREF)get_store().add_attribute_user(WHICHDOCUMENT$0);
                }
                // Copies the typed IDREF value into the attribute, creating the attribute if
                // needed.
                target.set(whichDocument);
            }
        }

        /**
         * Unsets the "WhichDocument" attribute
         */
        public void unsetWhichDocument() {
            synchronized (monitor()) {
                check_orphaned();
                // After removal, getWhichDocument returns null and isSetWhichDocument returns
                // false.
                get_store().remove_attribute(WHICHDOCUMENT$0);
            }
        }

        /**
         * Gets the "hasObjectTagsAndAttributesSet" attribute
         */
        public boolean getHasObjectTagsAndAttributesSet() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The lookup is in three steps: the attribute actually present, then the schema
                // default, then false.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(HASOBJECTTAGSANDATTRIBUTESSET$2);
                if (target == null) {
                    // get_default_attribute_value supplies the schema's declared default for this
                    // attribute, or null when the schema declares none.
                    target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(HASOBJECTTAGSANDATTRIBUTESSET$2);
                }
                if (target == null) {
                    // Reached only when the attribute is absent and there is no default, so
                    // absence reads the same as an explicit false.
                    return false;
                }
                return target.getBooleanValue();
            }
        }

        /**
         * Gets (as xml) the "hasObjectTagsAndAttributesSet" attribute
         */
        public org.apache.xmlbeans.XmlBoolean xgetHasObjectTagsAndAttributesSet() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(HASOBJECTTAGSANDATTRIBUTESSET$2);
                if (target == null) {
                    // The same fallback as the plain getter but without the final false. With
                    // neither the attribute nor a schema default, this returns null, so callers
                    // must null-check it.
                    target = (org.apache.xmlbeans.XmlBoolean)get_default_attribute_value(HASOBJECTTAGSANDATTRIBUTESSET$2);
                }
                return target;
            }
        }

        /**
         * True if has "hasObjectTagsAndAttributesSet" attribute
         */
        public boolean isSetHasObjectTagsAndAttributesSet() {
            synchronized (monitor()) {
                check_orphaned();
                // Ignores defaults. With the attribute absent and a default of true,
                // getHasObjectTagsAndAttributesSet returns true while this returns false.
                return get_store().find_attribute_user(HASOBJECTTAGSANDATTRIBUTESSET$2) != null;
            }
        }

        /**
         * Sets the "hasObjectTagsAndAttributesSet" attribute
         */
        public void setHasObjectTagsAndAttributesSet(boolean hasObjectTagsAndAttributesSet) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(HASOBJECTTAGSANDATTRIBUTESSET$2);
                if (target == null) {
                    // Writing the attribute makes it present, so isSet turns true even when the
                    // value written equals the default.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(HASOBJECTTAGSANDATTRIBUTESSET$2);
                }
                target.setBooleanValue(hasObjectTagsAndAttributesSet);
            }
        }

        /**
         * Sets (as xml) the "hasObjectTagsAndAttributesSet" attribute
         */
        public void xsetHasObjectTagsAndAttributesSet(org.apache.xmlbeans.XmlBoolean hasObjectTagsAndAttributesSet) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(HASOBJECTTAGSANDATTRIBUTESSET$2);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(HASOBJECTTAGSANDATTRIBUTESSET$2);
                }
                // Copies the typed boolean into the attribute, creating the attribute first if
                // needed.
                target.set(hasObjectTagsAndAttributesSet);
            }
        }

        /**
         * Unsets the "hasObjectTagsAndAttributesSet" attribute
         */
        public void unsetHasObjectTagsAndAttributesSet() {
            synchronized (monitor()) {
                check_orphaned();
                // After removal, reads fall back to the schema default, or to false when there is
                // none.
                get_store().remove_attribute(HASOBJECTTAGSANDATTRIBUTESSET$2);
            }
        }

        /**
         * Gets the "ObjId" attribute
         */
        public java.lang.String getObjId() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // ObjId has no default lookup, so an absent attribute gives null.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(OBJID$4);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "ObjId" attribute
         */
        public org.apache.xmlbeans.XmlString xgetObjId() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed as a plain XML string, with no ID or IDREF checking, and null when absent.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(OBJID$4);
                return target;
            }
        }

        /**
         * True if has "ObjId" attribute
         */
        public boolean isSetObjId() {
            synchronized (monitor()) {
                check_orphaned();
                // True exactly when the ObjId attribute exists on this element.
                return get_store().find_attribute_user(OBJID$4) != null;
            }
        }

        /**
         * Sets the "ObjId" attribute
         */
        public void setObjId(java.lang.String objId) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(OBJID$4);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(OBJID$4);
                }
                // Creates ObjId if missing, then sets its text.
                target.setStringValue(objId);
            }
        }

        /**
         * Sets (as xml) the "ObjId" attribute
         */
        public void xsetObjId(org.apache.xmlbeans.XmlString objId) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(OBJID$4);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(OBJID$4);
                }
                // Copies the typed string into ObjId, creating the attribute first if needed.
                target.set(objId);
            }
        }

        /**
         * Unsets the "ObjId" attribute
         */
        public void unsetObjId() {
            synchronized (monitor()) {
                check_orphaned();
                // Once removed, getObjId and xgetObjId both return null.
                get_store().remove_attribute(OBJID$4);
            }
        }

        /**
         * Gets the "createReference" attribute
         */
        public boolean getCreateReference() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // createReference follows the same chain as hasObjectTagsAndAttributesSet: present
                // value first, then schema default, then false.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CREATEREFERENCE$6);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(CREATEREFERENCE$6);
                }
                if (target == null) {
                    // With no attribute and no schema default the answer is false, so callers
                    // cannot tell "unset" from "false" without isSetCreateReference.
                    return false;
                }
                return target.getBooleanValue();
            }
        }

        /**
         * Gets (as xml) the "createReference" attribute
         */
        public org.apache.xmlbeans.XmlBoolean xgetCreateReference() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(CREATEREFERENCE$6);
                if (target == null) {
                    // Can return the schema default object, or null when there is none.
                    target = (org.apache.xmlbeans.XmlBoolean)get_default_attribute_value(CREATEREFERENCE$6);
                }
                return target;
            }
        }

        /**
         * True if has "createReference" attribute
         */
        public boolean isSetCreateReference() {
            synchronized (monitor()) {
                check_orphaned();
                // Looks only at the actual attribute, never at the default.
                return get_store().find_attribute_user(CREATEREFERENCE$6) != null;
            }
        }

        /**
         * Sets the "createReference" attribute
         */
        public void setCreateReference(boolean createReference) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CREATEREFERENCE$6);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(CREATEREFERENCE$6);
                }
                // The attribute is written even when the value matches the default, so it then
                // appears in the serialized XML.
                target.setBooleanValue(createReference);
            }
        }

        /**
         * Sets (as xml) the "createReference" attribute
         */
        public void xsetCreateReference(org.apache.xmlbeans.XmlBoolean createReference) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(CREATEREFERENCE$6);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(CREATEREFERENCE$6);
                }
                // Copies the typed boolean into createReference, creating the attribute first if
                // needed.
                target.set(createReference);
            }
        }

        /**
         * Unsets the "createReference" attribute
         */
        public void unsetCreateReference() {
            synchronized (monitor()) {
                check_orphaned();
                // Removal brings back the default-or-false reading in getCreateReference.
                get_store().remove_attribute(CREATEREFERENCE$6);
            }
        }
    }
}
