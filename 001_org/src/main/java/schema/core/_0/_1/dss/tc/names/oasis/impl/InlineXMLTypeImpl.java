/*
 * Exposes the two optional boolean attributes ignorePIs and ignoreComments of an XMLBeans complex
 * value. Each attribute has a primitive getter, an XmlBoolean getter, a presence test, a primitive
 * setter, an XmlBoolean setter and an unset. Every accessor takes the store's monitor and runs the
 * orphan check before touching the attribute store. Reads try the explicitly written attribute
 * first and the schema default second.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import schema.core._0._1.dss.tc.names.oasis.InlineXMLType;

/**
 * An XML schema.core._0._1.dss.tc.names.oasis.InlineXMLType(@urn:oasis:names:tc:dss:1.0:core:schema).
 *
 * This is a complex type.
 */
public class InlineXMLTypeImpl extends XmlComplexContentImpl implements InlineXMLType {
    /**
     * XMLBeans' type system builds this with the schema type the instance represents, and all
     * attribute storage comes from the superclass store.
     */
    public InlineXMLTypeImpl(final SchemaType sType) {
        super(sType);
    }

    /**
     * Both names use the empty namespace, so they match only unqualified attributes, for example
     * ignorePIs="true" written directly on the element.
     */
    private static final QName IGNOREPIS = new QName("", "ignorePIs");
    private static final QName IGNORECOMMENTS = new QName("", "ignoreComments");

    /**
     * Resolves in three steps: the explicit attribute, then the schema default, then false. For
     * example, with no attribute written and no default declared, both lookups give null and the
     * method returns false.
     */
    @Override
    public boolean getIgnorePIs() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) this.get_store().find_attribute_user(IGNOREPIS);
            if (target == null) {
                target = (SimpleValue) this.get_default_attribute_value(IGNOREPIS);
            }
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Uses the same lookup as the primitive getter but has no final false fallback, so it returns
     * null when there is neither an attribute nor a default.
     */
    @Override
    public XmlBoolean xgetIgnorePIs() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) this.get_store().find_attribute_user(IGNOREPIS);
            if (target == null) {
                target = (XmlBoolean) this.get_default_attribute_value(IGNOREPIS);
            }
            return target;
        }
    }

    /**
     * Tests only the explicit attribute, so a value that comes from a schema default still reports
     * false here, even when getIgnorePIs returns true.
     */
    @Override
    public boolean isSetIgnorePIs() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().find_attribute_user(IGNOREPIS) != null;
        }
    }

    /**
     * Reuses an existing attribute or creates one before writing, so repeated calls never add a
     * second ignorePIs attribute.
     */
    @Override
    public void setIgnorePIs(final boolean ignorePIs) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) this.get_store().find_attribute_user(IGNOREPIS);
            if (target == null) {
                target = (SimpleValue) this.get_store().add_attribute_user(IGNOREPIS);
            }
            target.setBooleanValue(ignorePIs);
        }
    }

    /**
     * Copies the XmlBoolean's value into the stored attribute using the same find-or-create step
     * as the primitive setter.
     */
    @Override
    public void xsetIgnorePIs(final XmlBoolean ignorePIs) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) this.get_store().find_attribute_user(IGNOREPIS);
            if (target == null) {
                target = (XmlBoolean) this.get_store().add_attribute_user(IGNOREPIS);
            }
            target.set(ignorePIs);
        }
    }

    /**
     * After the attribute is removed, getIgnorePIs falls back to the schema default or to false,
     * and isSetIgnorePIs reports false.
     */
    @Override
    public void unsetIgnorePIs() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_attribute(IGNOREPIS);
        }
    }

    /**
     * Mirrors getIgnorePIs for ignoreComments, and the two attributes are stored and resolved
     * independently of each other.
     */
    @Override
    public boolean getIgnoreComments() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) this.get_store().find_attribute_user(IGNORECOMMENTS);
            if (target == null) {
                target = (SimpleValue) this.get_default_attribute_value(IGNORECOMMENTS);
            }
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Returns null when ignoreComments is absent and no default is declared, so callers must check
     * the result before using it.
     */
    @Override
    public XmlBoolean xgetIgnoreComments() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) this.get_store().find_attribute_user(IGNORECOMMENTS);
            if (target == null) {
                target = (XmlBoolean) this.get_default_attribute_value(IGNORECOMMENTS);
            }
            return target;
        }
    }

    @Override
    public boolean isSetIgnoreComments() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().find_attribute_user(IGNORECOMMENTS) != null;
        }
    }

    /**
     * Uses find-or-create before writing, as setIgnoreComments' sibling setters do, so at most one
     * ignoreComments attribute exists.
     */
    @Override
    public void setIgnoreComments(final boolean ignoreComments) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) this.get_store().find_attribute_user(IGNORECOMMENTS);
            if (target == null) {
                target = (SimpleValue) this.get_store().add_attribute_user(IGNORECOMMENTS);
            }
            target.setBooleanValue(ignoreComments);
        }
    }

    @Override
    public void xsetIgnoreComments(final XmlBoolean ignoreComments) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) this.get_store().find_attribute_user(IGNORECOMMENTS);
            if (target == null) {
                target = (XmlBoolean) this.get_store().add_attribute_user(IGNORECOMMENTS);
            }
            target.set(ignoreComments);
        }
    }

    /**
     * Removing the attribute makes later reads fall back to the schema default or to false.
     */
    @Override
    public void unsetIgnoreComments() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_attribute(IGNORECOMMENTS);
        }
    }
}
