/*
 * Maps the Scheme XML element onto Java objects built on XMLBeans' XmlComplexContentImpl. The
 * document class manages one root Scheme child, and the nested class manages that element's single
 * SchemeName child of type InternationalNamesType. Every accessor locks monitor(), calls
 * check_orphaned() so that a detached object fails first, and then finds or appends the child in
 * the store by qualified name.
 */
package xss.profiles._0._1.dss.tc.names.oasis.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import xss.profiles._0._1.dss.tc.names.oasis.SchemeDocument;

/**
 * An XML document.
 * This is a document type.
 *
 * This is a complex type.
 */
public class SchemeDocumentImpl extends XmlComplexContentImpl implements SchemeDocument {


    /**
     * Hands the schema type to the base class, which keeps it as this object's XML type.
     */
    public SchemeDocumentImpl(SchemaType sType) {
        super(sType);
    }


    /**
     * Name used for every lookup of the root Scheme child; it must match the XML's namespace and
     * local name exactly.
     */
    private static final QName SCHEME$0 = new QName("urn:oasis:names:tc:dss:1.0:profiles:XSS", "Scheme");

    /**
     * Gets the "Scheme" element
     */
    public SchemeDocument.Scheme getScheme() {
        synchronized (monitor()) {
            check_orphaned();
            SchemeDocument.Scheme target = null;
            // Only the first Scheme child is read. The store returns null when there is none, so
            // the getter returns null for an empty document.
            target = (SchemeDocument.Scheme) get_store().find_element_user(SCHEME$0, 0);
            return (target == null) ? null : target;
        }
    }

    /**
     * Sets the "Scheme" element
     */
    public void setScheme(SchemeDocument.Scheme scheme) {
        synchronized (monitor()) {
            check_orphaned();
            SchemeDocument.Scheme target = null;
            // The existing Scheme is reused and one is appended only when absent, so repeated set
            // calls leave a single root element.
            target = (SchemeDocument.Scheme) get_store().find_element_user(SCHEME$0, 0);
            if (target == null) {
                target = (SchemeDocument.Scheme) get_store().add_element_user(SCHEME$0);
            }
            // Writes the argument's value into the Scheme element that was found or added.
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
            // Appends a Scheme even if one is already present; getScheme still returns the one at
            // index 0.
            target = (SchemeDocument.Scheme) get_store().add_element_user(SCHEME$0);
            return target;
        }
    }
    /**
     * An XML Scheme(@urn:oasis:names:tc:dss:1.0:profiles:XSS).
     * This document contains the 'SchemeName' element.
     * This is a complex type.
     */
    public static class SchemeImpl extends XmlComplexContentImpl implements SchemeDocument.Scheme {


        public SchemeImpl(SchemaType sType) {
            super(sType);
        }


        /**
         * Name of the child that the getter, setter and addNew below look up or create; the
         * SchemeName itself is of type InternationalNamesType.
         */
        private static final QName SCHEMENAME$0 = new QName("urn:oasis:names:tc:dss:1.0:profiles:XSS", "SchemeName");

        /**
         * Gets the "SchemeName" element
         */
        public org.solsavan.uri._02231.v1_0bis_2005_04.InternationalNamesType getSchemeName() {
            synchronized (monitor()) {
                check_orphaned();
                org.solsavan.uri._02231.v1_0bis_2005_04.InternationalNamesType target = null;
                // When the Scheme has no SchemeName child, the store yields null and this getter
                // returns null.
                target = (org.solsavan.uri._02231.v1_0bis_2005_04.InternationalNamesType) get_store().find_element_user(SCHEMENAME$0, 0);
                return (target == null) ? null : target;
            }
        }

        /**
         * Sets the "SchemeName" element
         */
        public void setSchemeName(org.solsavan.uri._02231.v1_0bis_2005_04.InternationalNamesType schemeName) {
            synchronized (monitor()) {
                check_orphaned();
                org.solsavan.uri._02231.v1_0bis_2005_04.InternationalNamesType target = null;
                // Creates SchemeName on demand: it is appended only when missing and then receives
                // the argument's value.
                target = (org.solsavan.uri._02231.v1_0bis_2005_04.InternationalNamesType) get_store().find_element_user(SCHEMENAME$0, 0);
                if (target == null) {
                    target = (org.solsavan.uri._02231.v1_0bis_2005_04.InternationalNamesType) get_store().add_element_user(SCHEMENAME$0);
                }
                target.set(schemeName);
            }
        }

        /**
         * Appends and returns a new empty "SchemeName" element
         */
        public org.solsavan.uri._02231.v1_0bis_2005_04.InternationalNamesType addNewSchemeName() {
            synchronized (monitor()) {
                check_orphaned();
                org.solsavan.uri._02231.v1_0bis_2005_04.InternationalNamesType target = null;
                // Appends without checking for an existing SchemeName, so a second call leaves
                // two, and the getter and setter act only on the first.
                target = (org.solsavan.uri._02231.v1_0bis_2005_04.InternationalNamesType) get_store().add_element_user(SCHEMENAME$0);
                return target;
            }
        }
    }
}
