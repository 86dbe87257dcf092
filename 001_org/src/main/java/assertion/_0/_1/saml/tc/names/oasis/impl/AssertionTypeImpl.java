/*
 * Gives typed read and write access to an XML assertion element kept in an XmlBeans store: eight
 * optional child elements (Conditions, Advice, five statement elements and Signature) and five
 * unqualified attributes. Each accessor locks the store's monitor, calls check_orphaned, and then
 * looks the child up by one of the static QName constants. Getters return null when the child is
 * absent. Setters reuse the first existing child or append one before writing into it, addNew
 * methods always append, and unset methods remove the child at index 0. Attributes have two forms:
 * plain Java values through SimpleValue, and schema-typed values through the x-prefixed methods.
 */
package assertion._0._1.saml.tc.names.oasis.impl;

import assertion._0._1.saml.tc.names.oasis.AdviceType;
import assertion._0._1.saml.tc.names.oasis.AssertionType;
import assertion._0._1.saml.tc.names.oasis.AttributeStatementType;
import assertion._0._1.saml.tc.names.oasis.AuthenticationStatementType;
import assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType;
import assertion._0._1.saml.tc.names.oasis.ConditionsType;
import assertion._0._1.saml.tc.names.oasis.StatementAbstractType;
import assertion._0._1.saml.tc.names.oasis.SubjectStatementAbstractType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlID;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.w3.www._2000._09.xmldsig.SignatureType;

/**
 * Builds on XmlComplexContentImpl, which supplies the monitor(), check_orphaned() and get_store()
 * calls that the accessors below rely on; apart from the static names, the class keeps no fields
 * of its own.
 */
public class AssertionTypeImpl extends XmlComplexContentImpl implements AssertionType
{
    
    /**
     * Receives the schema type this instance represents and only forwards it to the base class;
     * nothing else is set up here.
     */
    public AssertionTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Keys used to find each child in the store; these elements are in the SAML 1.0 assertion
     * namespace, so a child with the same local name in another namespace does not match these
     * lookups.
     */
    private static final javax.xml.namespace.QName CONDITIONS$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:1.0:assertion", "Conditions");
    private static final javax.xml.namespace.QName ADVICE$2 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:1.0:assertion", "Advice");
    private static final javax.xml.namespace.QName STATEMENT$4 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:1.0:assertion", "Statement");
    private static final javax.xml.namespace.QName SUBJECTSTATEMENT$6 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:1.0:assertion", "SubjectStatement");
    private static final javax.xml.namespace.QName AUTHENTICATIONSTATEMENT$8 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:1.0:assertion", "AuthenticationStatement");
    private static final javax.xml.namespace.QName AUTHORIZATIONDECISIONSTATEMENT$10 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:1.0:assertion", "AuthorizationDecisionStatement");
    private static final javax.xml.namespace.QName ATTRIBUTESTATEMENT$12 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:1.0:assertion", "AttributeStatement");
    /**
     * Signature is the only element named in the XML Signature namespace rather than the assertion
     * namespace, so its lookup uses a different namespace URI.
     */
    private static final javax.xml.namespace.QName SIGNATURE$14 = 
        new javax.xml.namespace.QName("http://www.w3.org/2000/09/xmldsig#", "Signature");
    /**
     * The attribute names use an empty namespace URI, so they match only unqualified attributes,
     * the ones written without a prefix on the element.
     */
    private static final javax.xml.namespace.QName MAJORVERSION$16 = 
        new javax.xml.namespace.QName("", "MajorVersion");
    private static final javax.xml.namespace.QName MINORVERSION$18 = 
        new javax.xml.namespace.QName("", "MinorVersion");
    private static final javax.xml.namespace.QName ASSERTIONID$20 = 
        new javax.xml.namespace.QName("", "AssertionID");
    private static final javax.xml.namespace.QName ISSUER$22 = 
        new javax.xml.namespace.QName("", "Issuer");
    private static final javax.xml.namespace.QName ISSUEINSTANT$24 = 
        new javax.xml.namespace.QName("", "IssueInstant");
    
    
    /**
     * Gets the "Conditions" element
     */
    public ConditionsType getConditions()
    {
        // Accessors lock the store's monitor, so concurrent calls on objects that share the same
        // store run one at a time instead of interleaving their find and add steps.
        synchronized (monitor())
        {
            // Runs before the store is touched and stops the call if this object is no longer
            // attached to a store.
            check_orphaned();
            ConditionsType target = null;
            // Index 0 selects only the first Conditions child; if addNewConditions was called
            // twice, the second element is never returned here.
            target = (ConditionsType)get_store().find_element_user(CONDITIONS$0, 0);
            // When the element is absent, the store returns null and this method passes it on, so
            // callers must check isSetConditions or the result before use.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Conditions" element
     */
    public boolean isSetConditions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts children instead of fetching one, so the result is true for one or more: with
            // 0 Conditions it returns false, and with 2 (possible through repeated
            // addNewConditions) it still returns true.
            return get_store().count_elements(CONDITIONS$0) != 0;
        }
    }
    
    /**
     * Sets the "Conditions" element
     */
    public void setConditions(ConditionsType conditions)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConditionsType target = null;
            // Reuses the first existing child, so repeated calls overwrite one element instead of
            // adding more; setting twice on an empty assertion leaves a count of 1.
            target = (ConditionsType)get_store().find_element_user(CONDITIONS$0, 0);
            if (target == null)
            {
                // Reached only when there is no Conditions child yet; the set call below then
                // fills the freshly added element.
                target = (ConditionsType)get_store().add_element_user(CONDITIONS$0);
            }
            // Writes the argument into the element that was found or created above, which is why
            // the lookup and add must come first.
            target.set(conditions);
        }
    }
    
    /**
     * Appends and returns a new empty "Conditions" element
     */
    public ConditionsType addNewConditions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConditionsType target = null;
            // Appends without checking for an existing child, unlike setConditions. If one
            // Conditions already exists, the count becomes 2, and getConditions and
            // unsetConditions still act on the first.
            target = (ConditionsType)get_store().add_element_user(CONDITIONS$0);
            // Returns the element that now sits in the document, so callers can fill the new child
            // in place through this reference.
            return target;
        }
    }
    
    /**
     * Unsets the "Conditions" element
     */
    public void unsetConditions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the child at index 0; with two Conditions children, one call leaves one
            // behind and isSetConditions stays true.
            get_store().remove_element(CONDITIONS$0, 0);
        }
    }
    
    /**
     * Gets the "Advice" element
     */
    public AdviceType getAdvice()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AdviceType target = null;
            // Uses the same first-child lookup as getConditions, keyed by ADVICE$2; Advice and
            // Conditions are counted and removed separately because their names differ.
            target = (AdviceType)get_store().find_element_user(ADVICE$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Advice" element
     */
    public boolean isSetAdvice()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Returns true for any nonzero count, including the duplicates that addNewAdvice can
            // create.
            return get_store().count_elements(ADVICE$2) != 0;
        }
    }
    
    /**
     * Sets the "Advice" element
     */
    public void setAdvice(AdviceType advice)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AdviceType target = null;
            // Overwrites the first Advice child when there is one; otherwise it appends one, so an
            // empty assertion gains exactly one Advice.
            target = (AdviceType)get_store().find_element_user(ADVICE$2, 0);
            if (target == null)
            {
                target = (AdviceType)get_store().add_element_user(ADVICE$2);
            }
            target.set(advice);
        }
    }
    
    /**
     * Appends and returns a new empty "Advice" element
     */
    public AdviceType addNewAdvice()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AdviceType target = null;
            // Always appends; a second call leaves two Advice children, and the other Advice
            // methods reach only the first of them.
            target = (AdviceType)get_store().add_element_user(ADVICE$2);
            return target;
        }
    }
    
    /**
     * Unsets the "Advice" element
     */
    public void unsetAdvice()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops only the first Advice child.
            get_store().remove_element(ADVICE$2, 0);
        }
    }
    
    /**
     * Gets the "Statement" element
     */
    public StatementAbstractType getStatement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            StatementAbstractType target = null;
            // The result is typed only as the abstract base StatementAbstractType, the type under
            // which the Statement element is looked up.
            target = (StatementAbstractType)get_store().find_element_user(STATEMENT$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Statement" element
     */
    public boolean isSetStatement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Returns false only when no child named Statement exists at all; the other statement
            // elements have their own names and are not counted here.
            return get_store().count_elements(STATEMENT$4) != 0;
        }
    }
    
    /**
     * Sets the "Statement" element
     */
    public void setStatement(StatementAbstractType statement)
    {
        synchronized (monitor())
        {
            check_orphaned();
            StatementAbstractType target = null;
            // Reuses the first Statement child when it exists, so the element count does not grow
            // on repeated calls.
            target = (StatementAbstractType)get_store().find_element_user(STATEMENT$4, 0);
            if (target == null)
            {
                target = (StatementAbstractType)get_store().add_element_user(STATEMENT$4);
            }
            // Writes the argument into the element found or added above, typed by the abstract
            // statement type.
            target.set(statement);
        }
    }
    
    /**
     * Appends and returns a new empty "Statement" element
     */
    public StatementAbstractType addNewStatement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            StatementAbstractType target = null;
            // Appends a further Statement even if one exists, so a later getStatement may not
            // return this new element.
            target = (StatementAbstractType)get_store().add_element_user(STATEMENT$4);
            return target;
        }
    }
    
    /**
     * Unsets the "Statement" element
     */
    public void unsetStatement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Statement child only; others added by addNewStatement remain.
            get_store().remove_element(STATEMENT$4, 0);
        }
    }
    
    /**
     * Gets the "SubjectStatement" element
     */
    public SubjectStatementAbstractType getSubjectStatement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SubjectStatementAbstractType target = null;
            // The result is typed by the abstract SubjectStatementAbstractType; it returns null
            // when the assertion has no SubjectStatement child.
            target = (SubjectStatementAbstractType)get_store().find_element_user(SUBJECTSTATEMENT$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "SubjectStatement" element
     */
    public boolean isSetSubjectStatement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Returns true when one or more SubjectStatement children exist.
            return get_store().count_elements(SUBJECTSTATEMENT$6) != 0;
        }
    }
    
    /**
     * Sets the "SubjectStatement" element
     */
    public void setSubjectStatement(SubjectStatementAbstractType subjectStatement)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SubjectStatementAbstractType target = null;
            // Reuses the first SubjectStatement; an empty assertion gains one through the add
            // below.
            target = (SubjectStatementAbstractType)get_store().find_element_user(SUBJECTSTATEMENT$6, 0);
            if (target == null)
            {
                target = (SubjectStatementAbstractType)get_store().add_element_user(SUBJECTSTATEMENT$6);
            }
            target.set(subjectStatement);
        }
    }
    
    /**
     * Appends and returns a new empty "SubjectStatement" element
     */
    public SubjectStatementAbstractType addNewSubjectStatement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SubjectStatementAbstractType target = null;
            // Appends unconditionally; two calls give two SubjectStatement children, and the
            // index-0 methods see only the first.
            target = (SubjectStatementAbstractType)get_store().add_element_user(SUBJECTSTATEMENT$6);
            return target;
        }
    }
    
    /**
     * Unsets the "SubjectStatement" element
     */
    public void unsetSubjectStatement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only index 0 is removed.
            get_store().remove_element(SUBJECTSTATEMENT$6, 0);
        }
    }
    
    /**
     * Gets the "AuthenticationStatement" element
     */
    public AuthenticationStatementType getAuthenticationStatement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AuthenticationStatementType target = null;
            // Looks up the first AuthenticationStatement child and returns null when the assertion
            // holds none.
            target = (AuthenticationStatementType)get_store().find_element_user(AUTHENTICATIONSTATEMENT$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "AuthenticationStatement" element
     */
    public boolean isSetAuthenticationStatement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Returns true for one or more AuthenticationStatement children, false for none.
            return get_store().count_elements(AUTHENTICATIONSTATEMENT$8) != 0;
        }
    }
    
    /**
     * Sets the "AuthenticationStatement" element
     */
    public void setAuthenticationStatement(AuthenticationStatementType authenticationStatement)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AuthenticationStatementType target = null;
            // Reuses the first AuthenticationStatement so that set does not create duplicates.
            target = (AuthenticationStatementType)get_store().find_element_user(AUTHENTICATIONSTATEMENT$8, 0);
            if (target == null)
            {
                target = (AuthenticationStatementType)get_store().add_element_user(AUTHENTICATIONSTATEMENT$8);
            }
            target.set(authenticationStatement);
        }
    }
    
    /**
     * Appends and returns a new empty "AuthenticationStatement" element
     */
    public AuthenticationStatementType addNewAuthenticationStatement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AuthenticationStatementType target = null;
            // Appends a new AuthenticationStatement even when one exists; the caller fills it
            // through the returned reference.
            target = (AuthenticationStatementType)get_store().add_element_user(AUTHENTICATIONSTATEMENT$8);
            return target;
        }
    }
    
    /**
     * Unsets the "AuthenticationStatement" element
     */
    public void unsetAuthenticationStatement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first AuthenticationStatement only.
            get_store().remove_element(AUTHENTICATIONSTATEMENT$8, 0);
        }
    }
    
    /**
     * Gets the "AuthorizationDecisionStatement" element
     */
    public AuthorizationDecisionStatementType getAuthorizationDecisionStatement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AuthorizationDecisionStatementType target = null;
            // Returns the first AuthorizationDecisionStatement child, or null when there is none.
            target = (AuthorizationDecisionStatementType)get_store().find_element_user(AUTHORIZATIONDECISIONSTATEMENT$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "AuthorizationDecisionStatement" element
     */
    public boolean isSetAuthorizationDecisionStatement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Returns true for any nonzero count of AuthorizationDecisionStatement children.
            return get_store().count_elements(AUTHORIZATIONDECISIONSTATEMENT$10) != 0;
        }
    }
    
    /**
     * Sets the "AuthorizationDecisionStatement" element
     */
    public void setAuthorizationDecisionStatement(AuthorizationDecisionStatementType authorizationDecisionStatement)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AuthorizationDecisionStatementType target = null;
            // Updates the first AuthorizationDecisionStatement if present; otherwise the add below
            // creates it.
            target = (AuthorizationDecisionStatementType)get_store().find_element_user(AUTHORIZATIONDECISIONSTATEMENT$10, 0);
            if (target == null)
            {
                target = (AuthorizationDecisionStatementType)get_store().add_element_user(AUTHORIZATIONDECISIONSTATEMENT$10);
            }
            target.set(authorizationDecisionStatement);
        }
    }
    
    /**
     * Appends and returns a new empty "AuthorizationDecisionStatement" element
     */
    public AuthorizationDecisionStatementType addNewAuthorizationDecisionStatement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AuthorizationDecisionStatementType target = null;
            // Appends another AuthorizationDecisionStatement without checking the existing count.
            target = (AuthorizationDecisionStatementType)get_store().add_element_user(AUTHORIZATIONDECISIONSTATEMENT$10);
            return target;
        }
    }
    
    /**
     * Unsets the "AuthorizationDecisionStatement" element
     */
    public void unsetAuthorizationDecisionStatement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first AuthorizationDecisionStatement; later ones move up and become
            // index 0.
            get_store().remove_element(AUTHORIZATIONDECISIONSTATEMENT$10, 0);
        }
    }
    
    /**
     * Gets the "AttributeStatement" element
     */
    public AttributeStatementType getAttributeStatement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AttributeStatementType target = null;
            // Returns the first AttributeStatement child, or null when there is none.
            target = (AttributeStatementType)get_store().find_element_user(ATTRIBUTESTATEMENT$12, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "AttributeStatement" element
     */
    public boolean isSetAttributeStatement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Returns true for one or more AttributeStatement children.
            return get_store().count_elements(ATTRIBUTESTATEMENT$12) != 0;
        }
    }
    
    /**
     * Sets the "AttributeStatement" element
     */
    public void setAttributeStatement(AttributeStatementType attributeStatement)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AttributeStatementType target = null;
            // Updates the first AttributeStatement in place; an assertion without one gains
            // exactly one.
            target = (AttributeStatementType)get_store().find_element_user(ATTRIBUTESTATEMENT$12, 0);
            if (target == null)
            {
                target = (AttributeStatementType)get_store().add_element_user(ATTRIBUTESTATEMENT$12);
            }
            target.set(attributeStatement);
        }
    }
    
    /**
     * Appends and returns a new empty "AttributeStatement" element
     */
    public AttributeStatementType addNewAttributeStatement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AttributeStatementType target = null;
            // Appends another AttributeStatement even when one exists.
            target = (AttributeStatementType)get_store().add_element_user(ATTRIBUTESTATEMENT$12);
            return target;
        }
    }
    
    /**
     * Unsets the "AttributeStatement" element
     */
    public void unsetAttributeStatement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first AttributeStatement.
            get_store().remove_element(ATTRIBUTESTATEMENT$12, 0);
        }
    }
    
    /**
     * Gets the "Signature" element
     */
    public SignatureType getSignature()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SignatureType target = null;
            // The lookup uses the XML Signature namespace name, so a Signature element in the
            // assertion namespace would not be found here.
            target = (SignatureType)get_store().find_element_user(SIGNATURE$14, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Signature" element
     */
    public boolean isSetSignature()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Returns true for one or more Signature children in that namespace.
            return get_store().count_elements(SIGNATURE$14) != 0;
        }
    }
    
    /**
     * Sets the "Signature" element
     */
    public void setSignature(SignatureType signature)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SignatureType target = null;
            // Reuses the first Signature child, so set keeps a single Signature element.
            target = (SignatureType)get_store().find_element_user(SIGNATURE$14, 0);
            if (target == null)
            {
                target = (SignatureType)get_store().add_element_user(SIGNATURE$14);
            }
            target.set(signature);
        }
    }
    
    /**
     * Appends and returns a new empty "Signature" element
     */
    public SignatureType addNewSignature()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SignatureType target = null;
            // Appends a new empty Signature regardless of existing ones.
            target = (SignatureType)get_store().add_element_user(SIGNATURE$14);
            return target;
        }
    }
    
    /**
     * Unsets the "Signature" element
     */
    public void unsetSignature()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Signature child only.
            get_store().remove_element(SIGNATURE$14, 0);
        }
    }
    
    /**
     * Gets the "MajorVersion" attribute
     */
    public java.math.BigInteger getMajorVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Attribute lookups take no index because an element carries each attribute at most
            // once, so the result is that single value or null.
            target = (SimpleValue)get_store().find_attribute_user(MAJORVERSION$16);
            if (target == null)
            {
                // A missing attribute yields null rather than zero, so callers can tell an absent
                // MajorVersion from a MajorVersion of 0.
                return null;
            }
            // Converts the attribute's text to a number; text 1 gives BigInteger.ONE.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "MajorVersion" attribute
     */
    public XmlInteger xgetMajorVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInteger target = null;
            // Returns the schema-typed holder itself without converting it, or null when the
            // attribute is absent.
            target = (XmlInteger)get_store().find_attribute_user(MAJORVERSION$16);
            return target;
        }
    }
    
    /**
     * Sets the "MajorVersion" attribute
     */
    public void setMajorVersion(java.math.BigInteger majorVersion)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(MAJORVERSION$16);
            if (target == null)
            {
                // Creates the attribute only on the first write; later writes change the existing
                // attribute, so the element never carries MajorVersion twice.
                target = (SimpleValue)get_store().add_attribute_user(MAJORVERSION$16);
            }
            // Stores the number as the attribute's text, so BigInteger 2 becomes the text 2.
            target.setBigIntegerValue(majorVersion);
        }
    }
    
    /**
     * Sets (as xml) the "MajorVersion" attribute
     */
    public void xsetMajorVersion(XmlInteger majorVersion)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInteger target = null;
            target = (XmlInteger)get_store().find_attribute_user(MAJORVERSION$16);
            if (target == null)
            {
                target = (XmlInteger)get_store().add_attribute_user(MAJORVERSION$16);
            }
            // Takes the value from another XmlInteger rather than a Java number, so the value
            // stays in its schema-typed form.
            target.set(majorVersion);
        }
    }
    
    /**
     * Gets the "MinorVersion" attribute
     */
    public java.math.BigInteger getMinorVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Looks up MinorVersion independently of MajorVersion; either one may be present
            // without the other.
            target = (SimpleValue)get_store().find_attribute_user(MINORVERSION$18);
            if (target == null)
            {
                return null;
            }
            // Converts the text to a BigInteger, or returns null above when the attribute is
            // missing.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "MinorVersion" attribute
     */
    public XmlInteger xgetMinorVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInteger target = null;
            // Returns the XmlInteger holder itself, or null when the attribute is absent.
            target = (XmlInteger)get_store().find_attribute_user(MINORVERSION$18);
            return target;
        }
    }
    
    /**
     * Sets the "MinorVersion" attribute
     */
    public void setMinorVersion(java.math.BigInteger minorVersion)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(MINORVERSION$18);
            if (target == null)
            {
                // The attribute is created only when missing, so repeated sets keep one
                // MinorVersion.
                target = (SimpleValue)get_store().add_attribute_user(MINORVERSION$18);
            }
            target.setBigIntegerValue(minorVersion);
        }
    }
    
    /**
     * Sets (as xml) the "MinorVersion" attribute
     */
    public void xsetMinorVersion(XmlInteger minorVersion)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInteger target = null;
            target = (XmlInteger)get_store().find_attribute_user(MINORVERSION$18);
            if (target == null)
            {
                target = (XmlInteger)get_store().add_attribute_user(MINORVERSION$18);
            }
            // Copies the value in from the given XmlInteger.
            target.set(minorVersion);
        }
    }
    
    /**
     * Gets the "AssertionID" attribute
     */
    public java.lang.String getAssertionID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(ASSERTIONID$20);
            if (target == null)
            {
                return null;
            }
            // Returns the attribute text unchanged, or null above when the assertion has no
            // AssertionID.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AssertionID" attribute
     */
    public XmlID xgetAssertionID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlID target = null;
            // Returns the value typed as XmlID, the schema ID type, or null when absent.
            target = (XmlID)get_store().find_attribute_user(ASSERTIONID$20);
            return target;
        }
    }
    
    /**
     * Sets the "AssertionID" attribute
     */
    public void setAssertionID(java.lang.String assertionID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(ASSERTIONID$20);
            if (target == null)
            {
                // Adds AssertionID on the first write; later writes replace its text.
                target = (SimpleValue)get_store().add_attribute_user(ASSERTIONID$20);
            }
            target.setStringValue(assertionID);
        }
    }
    
    /**
     * Sets (as xml) the "AssertionID" attribute
     */
    public void xsetAssertionID(XmlID assertionID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlID target = null;
            target = (XmlID)get_store().find_attribute_user(ASSERTIONID$20);
            if (target == null)
            {
                target = (XmlID)get_store().add_attribute_user(ASSERTIONID$20);
            }
            // Sets the value from an XmlID holder instead of a plain string.
            target.set(assertionID);
        }
    }
    
    /**
     * Gets the "Issuer" attribute
     */
    public java.lang.String getIssuer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(ISSUER$22);
            if (target == null)
            {
                return null;
            }
            // Returns the Issuer text, or null above when the attribute is absent.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Issuer" attribute
     */
    public XmlString xgetIssuer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the Issuer as an XmlString holder, or null.
            target = (XmlString)get_store().find_attribute_user(ISSUER$22);
            return target;
        }
    }
    
    /**
     * Sets the "Issuer" attribute
     */
    public void setIssuer(java.lang.String issuer)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(ISSUER$22);
            if (target == null)
            {
                // Adds the Issuer attribute on the first write only.
                target = (SimpleValue)get_store().add_attribute_user(ISSUER$22);
            }
            target.setStringValue(issuer);
        }
    }
    
    /**
     * Sets (as xml) the "Issuer" attribute
     */
    public void xsetIssuer(XmlString issuer)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(ISSUER$22);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(ISSUER$22);
            }
            // Sets the value from an XmlString holder.
            target.set(issuer);
        }
    }
    
    /**
     * Gets the "IssueInstant" attribute
     */
    public java.util.Calendar getIssueInstant()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(ISSUEINSTANT$24);
            if (target == null)
            {
                return null;
            }
            // Converts the dateTime text into a Calendar, or returns null above when IssueInstant
            // is absent.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "IssueInstant" attribute
     */
    public XmlDateTime xgetIssueInstant()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDateTime target = null;
            // Returns the XmlDateTime holder itself, without conversion to Calendar.
            target = (XmlDateTime)get_store().find_attribute_user(ISSUEINSTANT$24);
            return target;
        }
    }
    
    /**
     * Sets the "IssueInstant" attribute
     */
    public void setIssueInstant(java.util.Calendar issueInstant)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(ISSUEINSTANT$24);
            if (target == null)
            {
                // Adds IssueInstant on the first write; later writes replace its value.
                target = (SimpleValue)get_store().add_attribute_user(ISSUEINSTANT$24);
            }
            // Writes the Calendar as the attribute's dateTime text.
            target.setCalendarValue(issueInstant);
        }
    }
    
    /**
     * Sets (as xml) the "IssueInstant" attribute
     */
    public void xsetIssueInstant(XmlDateTime issueInstant)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDateTime target = null;
            target = (XmlDateTime)get_store().find_attribute_user(ISSUEINSTANT$24);
            if (target == null)
            {
                target = (XmlDateTime)get_store().add_attribute_user(ISSUEINSTANT$24);
            }
            // Sets the value from an XmlDateTime holder, keeping the schema-typed form.
            target.set(issueInstant);
        }
    }
}
