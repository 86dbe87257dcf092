/*
 * XML Type:  AuthnContextType
 * Namespace: urn:oasis:names:tc:SAML:2.0:assertion
 * Java type: assertion._0._2.saml.tc.names.oasis.AuthnContextType
 *
 * Automatically generated - do not modify.
 */
package assertion._0._2.saml.tc.names.oasis.impl;
/**
 * An XML AuthnContextType(@urn:oasis:names:tc:SAML:2.0:assertion).
 *
 * This is a complex type.
 */
public class AuthnContextTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements assertion._0._2.saml.tc.names.oasis.AuthnContextType
{
    /**
     * Fixed serialization version for this class, so instances written with it keep the same
     * stream identifier.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type is handed to the base class, which uses it to know this object's XML type
     * and to type the child elements the store creates.
     */
    public AuthnContextTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the optional AuthnContextClassRef child in the SAML 2.0 assertion
     * namespace; every store lookup, count, add and remove for that child goes by this key.
     */
    private static final javax.xml.namespace.QName AUTHNCONTEXTCLASSREF$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:2.0:assertion", "AuthnContextClassRef");
    /**
     * Key for the AuthnContextDecl child, which is handled as an untyped XmlObject rather than as
     * a simple value.
     */
    private static final javax.xml.namespace.QName AUTHNCONTEXTDECL$2 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:2.0:assertion", "AuthnContextDecl");
    /**
     * Key for the AuthnContextDeclRef child, which is read and written as text or as an XmlAnyURI
     * like the class reference.
     */
    private static final javax.xml.namespace.QName AUTHNCONTEXTDECLREF$4 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:2.0:assertion", "AuthnContextDeclRef");
    /**
     * Key for the repeatable AuthenticatingAuthority child; the array accessors below address its
     * occurrences by zero-based position in document order.
     */
    private static final javax.xml.namespace.QName AUTHENTICATINGAUTHORITY$6 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:2.0:assertion", "AuthenticatingAuthority");
    
    
    /**
     * Gets the "AuthnContextClassRef" element
     */
    public java.lang.String getAuthnContextClassRef()
    {
        // Every accessor locks the shared monitor of the document, so a read-then-write step such
        // as find-or-add runs without another thread changing the same store in between.
        synchronized (monitor())
        {
            // Rejects use of an object that has been disconnected from its document before the
            // store is touched.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 asks for the first AuthnContextClassRef child; the store returns null when
            // there is none.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AUTHNCONTEXTCLASSREF$0, 0);
            // A missing element is reported as null, which lets callers tell absence apart from an
            // empty string.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AuthnContextClassRef" element
     */
    public org.apache.xmlbeans.XmlAnyURI xgetAuthnContextClassRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // Returns the live typed node from the store rather than a copy of its text, or null
            // when the element is absent.
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(AUTHNCONTEXTCLASSREF$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "AuthnContextClassRef" element
     */
    public boolean isSetAuthnContextClassRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is a count test, so it is true for one or more occurrences and false for
            // zero.
            return get_store().count_elements(AUTHNCONTEXTCLASSREF$0) != 0;
        }
    }
    
    /**
     * Sets the "AuthnContextClassRef" element
     */
    public void setAuthnContextClassRef(java.lang.String authnContextClassRef)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AUTHNCONTEXTCLASSREF$0, 0);
            // Find-or-create: the element is only added when absent, so repeated calls overwrite
            // the one element instead of appending a second.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(AUTHNCONTEXTCLASSREF$0);
            }
            // The text is written into the existing or newly added node, so after this call
            // isSetAuthnContextClassRef is true.
            target.setStringValue(authnContextClassRef);
        }
    }
    
    /**
     * Sets (as xml) the "AuthnContextClassRef" element
     */
    public void xsetAuthnContextClassRef(org.apache.xmlbeans.XmlAnyURI authnContextClassRef)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(AUTHNCONTEXTCLASSREF$0, 0);
            if (target == null)
            {
                // Same find-or-create step as the string setter, so both setters always work on
                // the first occurrence.
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(AUTHNCONTEXTCLASSREF$0);
            }
            // set copies the value of the given XmlAnyURI into the store's node; the argument
            // itself is not attached to this document.
            target.set(authnContextClassRef);
        }
    }
    
    /**
     * Unsets the "AuthnContextClassRef" element
     */
    public void unsetAuthnContextClassRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the occurrence at index 0; the later getters then see null and isSet
            // sees a count of zero.
            get_store().remove_element(AUTHNCONTEXTCLASSREF$0, 0);
        }
    }
    
    /**
     * Gets the "AuthnContextDecl" element
     */
    public org.apache.xmlbeans.XmlObject getAuthnContextDecl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlObject target = null;
            // The declaration is returned as a general XmlObject, so callers must cast or inspect
            // its schema type to read its content.
            target = (org.apache.xmlbeans.XmlObject)get_store().find_element_user(AUTHNCONTEXTDECL$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "AuthnContextDecl" element
     */
    public boolean isSetAuthnContextDecl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(AUTHNCONTEXTDECL$2) != 0;
        }
    }
    
    /**
     * Sets the "AuthnContextDecl" element
     */
    public void setAuthnContextDecl(org.apache.xmlbeans.XmlObject authnContextDecl)
    {
        // No lock or orphan check is taken here; the inherited helper gets the element name, index
        // 0 and the singleton kind, and uses them to replace or create the one AuthnContextDecl
        // child with a copy of the argument.
        generatedSetterHelperImpl(authnContextDecl, AUTHNCONTEXTDECL$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "AuthnContextDecl" element
     */
    public org.apache.xmlbeans.XmlObject addNewAuthnContextDecl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlObject target = null;
            // Always appends without checking for an existing declaration, so two calls leave two
            // AuthnContextDecl children; use setAuthnContextDecl to replace one.
            target = (org.apache.xmlbeans.XmlObject)get_store().add_element_user(AUTHNCONTEXTDECL$2);
            return target;
        }
    }
    
    /**
     * Unsets the "AuthnContextDecl" element
     */
    public void unsetAuthnContextDecl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first declaration only, at index 0.
            get_store().remove_element(AUTHNCONTEXTDECL$2, 0);
        }
    }
    
    /**
     * Gets the "AuthnContextDeclRef" element
     */
    public java.lang.String getAuthnContextDeclRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The declaration reference follows the same find-at-index-0 pattern as the class
            // reference, with null meaning absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AUTHNCONTEXTDECLREF$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AuthnContextDeclRef" element
     */
    public org.apache.xmlbeans.XmlAnyURI xgetAuthnContextDeclRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(AUTHNCONTEXTDECLREF$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "AuthnContextDeclRef" element
     */
    public boolean isSetAuthnContextDeclRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(AUTHNCONTEXTDECLREF$4) != 0;
        }
    }
    
    /**
     * Sets the "AuthnContextDeclRef" element
     */
    public void setAuthnContextDeclRef(java.lang.String authnContextDeclRef)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AUTHNCONTEXTDECLREF$4, 0);
            if (target == null)
            {
                // Added only when no AuthnContextDeclRef child exists, so the value lands in the
                // first occurrence.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(AUTHNCONTEXTDECLREF$4);
            }
            target.setStringValue(authnContextDeclRef);
        }
    }
    
    /**
     * Sets (as xml) the "AuthnContextDeclRef" element
     */
    public void xsetAuthnContextDeclRef(org.apache.xmlbeans.XmlAnyURI authnContextDeclRef)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(AUTHNCONTEXTDECLREF$4, 0);
            if (target == null)
            {
                // Find-or-create again, followed by a copy of the given value into the store's
                // node.
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(AUTHNCONTEXTDECLREF$4);
            }
            target.set(authnContextDeclRef);
        }
    }
    
    /**
     * Unsets the "AuthnContextDeclRef" element
     */
    public void unsetAuthnContextDeclRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first AuthnContextDeclRef only; calling it when absent still goes
            // through the store with index 0.
            get_store().remove_element(AUTHNCONTEXTDECLREF$4, 0);
        }
    }
    
    /**
     * Gets array of all "AuthenticatingAuthority" elements
     */
    public java.lang.String[] getAuthenticatingAuthorityArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The store fills this list with every AuthenticatingAuthority node in document order;
            // with none present the result is an empty array, not null.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(AUTHENTICATINGAUTHORITY$6, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            // Each node is turned into its text value, so the returned strings are a snapshot and
            // later edits to them do not reach the document.
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "AuthenticatingAuthority" element
     */
    public java.lang.String getAuthenticatingAuthorityArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Position i counts from 0 in document order; with two authorities present, i = 2
            // finds nothing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AUTHENTICATINGAUTHORITY$6, i);
            // A missing position is turned into IndexOutOfBoundsException rather than a null
            // return, unlike the single-element getters.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "AuthenticatingAuthority" elements
     */
    public org.apache.xmlbeans.XmlAnyURI[] xgetAuthenticatingAuthorityArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Unlike the string form, this array holds the live typed nodes of the store, so
            // calling set on an entry changes the document.
            get_store().find_all_element_users(AUTHENTICATINGAUTHORITY$6, targetList);
            org.apache.xmlbeans.XmlAnyURI[] result = new org.apache.xmlbeans.XmlAnyURI[targetList.size()];
            // The array is presized to the list length, so toArray fills it in place in the same
            // order.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "AuthenticatingAuthority" element
     */
    public org.apache.xmlbeans.XmlAnyURI xgetAuthenticatingAuthorityArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // Same index rule as the string getter: a position at or past the count throws instead
            // of returning null.
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(AUTHENTICATINGAUTHORITY$6, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "AuthenticatingAuthority" element
     */
    public int sizeOfAuthenticatingAuthorityArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Returns the number of AuthenticatingAuthority children; valid positions for the
            // indexed methods are 0 up to this count minus one.
            return get_store().count_elements(AUTHENTICATINGAUTHORITY$6);
        }
    }
    
    /**
     * Sets array of all "AuthenticatingAuthority" element
     */
    public void setAuthenticatingAuthorityArray(java.lang.String[] authenticatingAuthorityArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The inherited helper makes the sequence of AuthenticatingAuthority children match
            // the given string array as a whole.
            arraySetterHelper(authenticatingAuthorityArray, AUTHENTICATINGAUTHORITY$6);
        }
    }
    
    /**
     * Sets ith "AuthenticatingAuthority" element
     */
    public void setAuthenticatingAuthorityArray(int i, java.lang.String authenticatingAuthority)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The indexed setter only overwrites an existing occurrence; it never appends, so i
            // equal to the current size throws.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AUTHENTICATINGAUTHORITY$6, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(authenticatingAuthority);
        }
    }
    
    /**
     * Sets (as xml) array of all "AuthenticatingAuthority" element
     */
    public void xsetAuthenticatingAuthorityArray(org.apache.xmlbeans.XmlAnyURI[]authenticatingAuthorityArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same whole-sequence replacement as the string form, but driven by XmlAnyURI values.
            arraySetterHelper(authenticatingAuthorityArray, AUTHENTICATINGAUTHORITY$6);
        }
    }
    
    /**
     * Sets (as xml) ith "AuthenticatingAuthority" element
     */
    public void xsetAuthenticatingAuthorityArray(int i, org.apache.xmlbeans.XmlAnyURI authenticatingAuthority)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // Looks up the existing node at position i; values are copied into it with set, and an
            // absent position throws.
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(AUTHENTICATINGAUTHORITY$6, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(authenticatingAuthority);
        }
    }
    
    /**
     * Inserts the value as the ith "AuthenticatingAuthority" element
     */
    public void insertAuthenticatingAuthority(int i, java.lang.String authenticatingAuthority)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The new element takes position i and the later ones move up by one; with authorities
            // A and B, inserting at 1 gives A, new, B.
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(AUTHENTICATINGAUTHORITY$6, i);
            // The text is written after the insert, so the element exists in the store before it
            // gets its value.
            target.setStringValue(authenticatingAuthority);
        }
    }
    
    /**
     * Appends the value as the last "AuthenticatingAuthority" element
     */
    public void addAuthenticatingAuthority(java.lang.String authenticatingAuthority)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends after the last existing AuthenticatingAuthority, so its position equals the
            // count taken before the call.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(AUTHENTICATINGAUTHORITY$6);
            target.setStringValue(authenticatingAuthority);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "AuthenticatingAuthority" element
     */
    public org.apache.xmlbeans.XmlAnyURI insertNewAuthenticatingAuthority(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // Inserts an empty typed node at position i and hands it back for the caller to fill
            // in.
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().insert_element_user(AUTHENTICATINGAUTHORITY$6, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "AuthenticatingAuthority" element
     */
    public org.apache.xmlbeans.XmlAnyURI addNewAuthenticatingAuthority()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // Appends an empty typed node and returns it; until the caller sets it, the element
            // has no text.
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(AUTHENTICATINGAUTHORITY$6);
            return target;
        }
    }
    
    /**
     * Removes the ith "AuthenticatingAuthority" element
     */
    public void removeAuthenticatingAuthority(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the occurrence at position i, and later authorities shift down by one
            // position.
            get_store().remove_element(AUTHENTICATINGAUTHORITY$6, i);
        }
    }
}
