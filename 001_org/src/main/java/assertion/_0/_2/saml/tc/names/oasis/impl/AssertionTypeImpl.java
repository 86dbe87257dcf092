/*
 * Binds the content of a SAML 2.0 Assertion to typed Java accessors: several child elements
 * (Issuer, Signature, Subject, Conditions, Advice and the Statement forms) and the three
 * unqualified attributes Version, ID and IssueInstant. Every accessor runs inside
 * synchronized(monitor()) and calls check_orphaned() before it touches the backing store from
 * get_store(). Each element or attribute is found by one of the static QName constants. Element
 * getters read the first occurrence, index 0, and return null when there is none; setters reuse
 * that occurrence or append one and then copy the value in; addNew methods always append; unset
 * methods remove index 0.
 */
package assertion._0._2.saml.tc.names.oasis.impl;

import assertion._0._2.saml.tc.names.oasis.AdviceType;
import assertion._0._2.saml.tc.names.oasis.AssertionType;
import assertion._0._2.saml.tc.names.oasis.AttributeStatementType;
import assertion._0._2.saml.tc.names.oasis.AuthnStatementType;
import assertion._0._2.saml.tc.names.oasis.AuthzDecisionStatementType;
import assertion._0._2.saml.tc.names.oasis.ConditionsType;
import assertion._0._2.saml.tc.names.oasis.NameIDType;
import assertion._0._2.saml.tc.names.oasis.StatementAbstractType;
import assertion._0._2.saml.tc.names.oasis.SubjectType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.w3.www._2000._09.xmldsig.SignatureType;

/**
 * Holds no instance fields of its own, so all state lives in the store from get_store(). Two
 * objects that wrap the same store see each other's changes, provided each holds the monitor while
 * it works.
 */
public class AssertionTypeImpl extends XmlComplexContentImpl implements AssertionType
{
    /**
     * The schema type goes to XmlComplexContentImpl unchanged. That type, not this class, governs
     * how the store validates and types the children that the accessors below create.
     */
    public AssertionTypeImpl( SchemaType sType )
    {
        super( sType );
    }

    /**
     * Each child-element name carries the SAML 2.0 assertion namespace, except SIGNATURE, which
     * uses the XML digital signature namespace. A lookup with a wrong namespace finds nothing, so
     * the getters would return null even when the element is present in the XML.
     */
    private static final QName ISSUER =
        new QName( "urn:oasis:names:tc:SAML:2.0:assertion", "Issuer" );
    private static final QName SIGNATURE =
        new QName( "http://www.w3.org/2000/09/xmldsig#", "Signature" );
    private static final QName SUBJECT =
        new QName( "urn:oasis:names:tc:SAML:2.0:assertion", "Subject" );
    private static final QName CONDITIONS =
        new QName( "urn:oasis:names:tc:SAML:2.0:assertion", "Conditions" );
    private static final QName ADVICE =
        new QName( "urn:oasis:names:tc:SAML:2.0:assertion", "Advice" );
    private static final QName STATEMENT =
        new QName( "urn:oasis:names:tc:SAML:2.0:assertion", "Statement" );
    private static final QName AUTHNSTATEMENT =
        new QName( "urn:oasis:names:tc:SAML:2.0:assertion", "AuthnStatement" );
    private static final QName AUTHZDECISIONSTATEMENT =
        new QName( "urn:oasis:names:tc:SAML:2.0:assertion", "AuthzDecisionStatement" );
    private static final QName ATTRIBUTESTATEMENT =
        new QName( "urn:oasis:names:tc:SAML:2.0:assertion", "AttributeStatement" );
    /**
     * The three attribute names have an empty namespace URI, so they match only unqualified
     * attributes on the element, such as Version="2.0". A prefixed Version attribute in the SAML
     * namespace is a different QName and is not found.
     */
    private static final QName VERSION =
        new QName( "", "Version" );
    private static final QName ID =
        new QName( "", "ID" );
    private static final QName ISSUEINSTANT =
        new QName( "", "IssueInstant" );

    /**
     * Issuer has only get, set and addNew here, with no isSet or unset. A caller that needs to
     * know whether an Issuer exists compares getIssuer() with null.
     */
    public NameIDType getIssuer()
    {
        // The monitor is held across the whole find-then-act sequence. Without it, another thread
        // sharing the store could add or remove the element between the lookup and its use.
        synchronized ( monitor() )
        {
            // Runs before any store access so that an object cut loose from its document fails at
            // once, rather than reading or writing a store it no longer belongs to.
            check_orphaned();
            NameIDType target = null;
            // Index 0 selects the first Issuer child. If the store held two, for example after two
            // addNewIssuer calls, the second is never returned by this getter.
            target = (NameIDType)get_store().find_element_user( ISSUER, 0 );
            // The null test only mirrors the find result: a missing element gives null, and any
            // found element is returned as the same object.
            if ( target == null )
            {
                return null;
            }
            return target;
        }
    }

    public void setIssuer( NameIDType issuer )
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            NameIDType target = null;
            // The set pattern looks for an existing first Issuer before appending, so repeated
            // setIssuer calls keep exactly one Issuer rather than adding one per call. With no
            // Issuer present, the first call appends one and later calls overwrite it.
            target = (NameIDType)get_store().find_element_user( ISSUER, 0 );
            if ( target == null )
            {
                target = (NameIDType)get_store().add_element_user( ISSUER );
            }
            // set copies the content of the given object into the stored element, which is how
            // XMLBeans set works. Later changes to the argument therefore do not reach this
            // assertion.
            target.set( issuer );
        }
    }

    public NameIDType addNewIssuer()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            NameIDType target = null;
            // Appends without checking what is already there, unlike setIssuer. Calling it on an
            // assertion that already has an Issuer leaves two, and getIssuer still returns the
            // older one at index 0.
            target = (NameIDType)get_store().add_element_user( ISSUER );
            return target;
        }
    }

    public SignatureType getSignature()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            SignatureType target = null;
            target = (SignatureType)get_store().find_element_user( SIGNATURE, 0 );
            if ( target == null )
            {
                return null;
            }
            return target;
        }
    }

    public boolean isSetSignature()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            // Turns the element count into a presence flag: a count of 0 gives false, and 1, 2 or
            // more all give true. It does not tell a caller that duplicates exist.
            return get_store().count_elements( SIGNATURE ) != 0;
        }
    }

    public void setSignature( SignatureType signature )
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            SignatureType target = null;
            target = (SignatureType)get_store().find_element_user( SIGNATURE, 0 );
            if ( target == null )
            {
                target = (SignatureType)get_store().add_element_user( SIGNATURE );
            }
            target.set( signature );
        }
    }

    public SignatureType addNewSignature()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            SignatureType target = null;
            target = (SignatureType)get_store().add_element_user( SIGNATURE );
            return target;
        }
    }

    public void unsetSignature()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            // Removes only the first Signature. If addNewSignature had been called twice, one
            // Signature remains afterwards and isSetSignature still returns true.
            get_store().remove_element( SIGNATURE, 0 );
        }
    }

    public SubjectType getSubject()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            SubjectType target = null;
            target = (SubjectType)get_store().find_element_user( SUBJECT, 0 );
            if ( target == null )
            {
                return null;
            }
            return target;
        }
    }

    /**
     * For example, after addNewSubject twice, count_elements is 2 and this returns true. One
     * unsetSubject removes index 0, leaving the former second Subject as the first. getSubject
     * then returns it and this still returns true; only a second unset makes it false.
     */
    public boolean isSetSubject()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            return get_store().count_elements( SUBJECT ) != 0;
        }
    }

    public void setSubject( SubjectType subject )
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            SubjectType target = null;
            target = (SubjectType)get_store().find_element_user( SUBJECT, 0 );
            if ( target == null )
            {
                // Appending on a miss is what lets setSubject work on an assertion that has no
                // Subject yet. Without this branch, target.set would be called on null.
                target = (SubjectType)get_store().add_element_user( SUBJECT );
            }
            target.set( subject );
        }
    }

    public SubjectType addNewSubject()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            SubjectType target = null;
            target = (SubjectType)get_store().add_element_user( SUBJECT );
            return target;
        }
    }

    public void unsetSubject()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            get_store().remove_element( SUBJECT, 0 );
        }
    }

    public ConditionsType getConditions()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            ConditionsType target = null;
            target = (ConditionsType)get_store().find_element_user( CONDITIONS, 0 );
            if ( target == null )
            {
                return null;
            }
            return target;
        }
    }

    public boolean isSetConditions()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            return get_store().count_elements( CONDITIONS ) != 0;
        }
    }

    public void setConditions( ConditionsType conditions )
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            ConditionsType target = null;
            target = (ConditionsType)get_store().find_element_user( CONDITIONS, 0 );
            if ( target == null )
            {
                // Follows the same find-or-append rule as the other optional elements, so
                // Conditions is created on the first set and overwritten on later ones.
                target = (ConditionsType)get_store().add_element_user( CONDITIONS );
            }
            target.set( conditions );
        }
    }

    public ConditionsType addNewConditions()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            ConditionsType target = null;
            target = (ConditionsType)get_store().add_element_user( CONDITIONS );
            return target;
        }
    }

    public void unsetConditions()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            get_store().remove_element( CONDITIONS, 0 );
        }
    }

    public AdviceType getAdvice()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            AdviceType target = null;
            target = (AdviceType)get_store().find_element_user( ADVICE, 0 );
            if ( target == null )
            {
                return null;
            }
            return target;
        }
    }

    public boolean isSetAdvice()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            return get_store().count_elements( ADVICE ) != 0;
        }
    }

    public void setAdvice( AdviceType advice )
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            AdviceType target = null;
            target = (AdviceType)get_store().find_element_user( ADVICE, 0 );
            if ( target == null )
            {
                // Advice is created the same way. The element position used for the append is
                // chosen by the store, not by this method.
                target = (AdviceType)get_store().add_element_user( ADVICE );
            }
            target.set( advice );
        }
    }

    public AdviceType addNewAdvice()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            AdviceType target = null;
            target = (AdviceType)get_store().add_element_user( ADVICE );
            return target;
        }
    }

    public void unsetAdvice()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            get_store().remove_element( ADVICE, 0 );
        }
    }

    /**
     * Statement, AuthnStatement, AuthzDecisionStatement and AttributeStatement each have their own
     * QName and their own accessors. The store looks each one up by its exact name, so reading one
     * form never returns an element stored under another.
     */
    public StatementAbstractType getStatement()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            StatementAbstractType target = null;
            target = (StatementAbstractType)get_store().find_element_user( STATEMENT, 0 );
            if ( target == null )
            {
                return null;
            }
            return target;
        }
    }

    public boolean isSetStatement()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            return get_store().count_elements( STATEMENT ) != 0;
        }
    }

    public void setStatement( StatementAbstractType statement )
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            StatementAbstractType target = null;
            target = (StatementAbstractType)get_store().find_element_user( STATEMENT, 0 );
            if ( target == null )
            {
                // The appended element is cast to StatementAbstractType, the common type declared
                // for the Statement element, before the value is copied in.
                target = (StatementAbstractType)get_store().add_element_user( STATEMENT );
            }
            target.set( statement );
        }
    }

    public StatementAbstractType addNewStatement()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            StatementAbstractType target = null;
            target = (StatementAbstractType)get_store().add_element_user( STATEMENT );
            return target;
        }
    }

    public void unsetStatement()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            get_store().remove_element( STATEMENT, 0 );
        }
    }

    public AuthnStatementType getAuthnStatement()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            AuthnStatementType target = null;
            // Reads only the first AuthnStatement. An assertion carrying several of them exposes
            // the rest only through the store, not through this accessor.
            target = (AuthnStatementType)get_store().find_element_user( AUTHNSTATEMENT, 0 );
            if ( target == null )
            {
                return null;
            }
            return target;
        }
    }

    public boolean isSetAuthnStatement()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            return get_store().count_elements( AUTHNSTATEMENT ) != 0;
        }
    }

    public void setAuthnStatement( AuthnStatementType authnStatement )
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            AuthnStatementType target = null;
            target = (AuthnStatementType)get_store().find_element_user( AUTHNSTATEMENT, 0 );
            if ( target == null )
            {
                // Creates an AuthnStatement only when none exists. Otherwise the existing first
                // one is overwritten with the copied value.
                target = (AuthnStatementType)get_store().add_element_user( AUTHNSTATEMENT );
            }
            target.set( authnStatement );
        }
    }

    public AuthnStatementType addNewAuthnStatement()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            AuthnStatementType target = null;
            target = (AuthnStatementType)get_store().add_element_user( AUTHNSTATEMENT );
            return target;
        }
    }

    public void unsetAuthnStatement()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            get_store().remove_element( AUTHNSTATEMENT, 0 );
        }
    }

    public AuthzDecisionStatementType getAuthzDecisionStatement()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            AuthzDecisionStatementType target = null;
            // Returns the first AuthzDecisionStatement, or null when the assertion holds none.
            target = (AuthzDecisionStatementType)get_store().find_element_user( AUTHZDECISIONSTATEMENT, 0 );
            if ( target == null )
            {
                return null;
            }
            return target;
        }
    }

    public boolean isSetAuthzDecisionStatement()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            return get_store().count_elements( AUTHZDECISIONSTATEMENT ) != 0;
        }
    }

    public void setAuthzDecisionStatement( AuthzDecisionStatementType authzDecisionStatement )
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            AuthzDecisionStatementType target = null;
            target = (AuthzDecisionStatementType)get_store().find_element_user( AUTHZDECISIONSTATEMENT, 0 );
            if ( target == null )
            {
                // Creates an AuthzDecisionStatement on the first set; later calls overwrite it.
                target = (AuthzDecisionStatementType)get_store().add_element_user( AUTHZDECISIONSTATEMENT );
            }
            target.set( authzDecisionStatement );
        }
    }

    public AuthzDecisionStatementType addNewAuthzDecisionStatement()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            AuthzDecisionStatementType target = null;
            target = (AuthzDecisionStatementType)get_store().add_element_user( AUTHZDECISIONSTATEMENT );
            return target;
        }
    }

    public void unsetAuthzDecisionStatement()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            get_store().remove_element( AUTHZDECISIONSTATEMENT, 0 );
        }
    }

    public AttributeStatementType getAttributeStatement()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            AttributeStatementType target = null;
            target = (AttributeStatementType)get_store().find_element_user( ATTRIBUTESTATEMENT, 0 );
            if ( target == null )
            {
                return null;
            }
            return target;
        }
    }

    public boolean isSetAttributeStatement()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            return get_store().count_elements( ATTRIBUTESTATEMENT ) != 0;
        }
    }

    public void setAttributeStatement( AttributeStatementType attributeStatement )
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            AttributeStatementType target = null;
            target = (AttributeStatementType)get_store().find_element_user( ATTRIBUTESTATEMENT, 0 );
            if ( target == null )
            {
                // As with the other set methods, the first AttributeStatement is reused if
                // present, so this never produces a second AttributeStatement.
                target = (AttributeStatementType)get_store().add_element_user( ATTRIBUTESTATEMENT );
            }
            target.set( attributeStatement );
        }
    }

    public AttributeStatementType addNewAttributeStatement()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            AttributeStatementType target = null;
            target = (AttributeStatementType)get_store().add_element_user( ATTRIBUTESTATEMENT );
            return target;
        }
    }

    public void unsetAttributeStatement()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            get_store().remove_element( ATTRIBUTESTATEMENT, 0 );
        }
    }

    /**
     * Attributes are read through find_attribute_user, which takes no index because an element
     * carries at most one attribute of a given name. A missing Version attribute gives null.
     */
    public java.lang.String getVersion()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user( VERSION );
            if ( target == null )
            {
                return null;
            }
            // getStringValue returns the attribute's text. The x-prefixed getter below returns the
            // typed XmlString object for the same attribute instead.
            return target.getStringValue();
        }
    }

    /**
     * Returns the find result directly, so the result is null when the attribute is absent, the
     * same as getVersion but without converting to a String.
     */
    public org.apache.xmlbeans.XmlString xgetVersion()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user( VERSION );
            return target;
        }
    }

    public void setVersion( java.lang.String version )
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user( VERSION );
            if ( target == null )
            {
                // Creates the attribute only when it is missing, so setVersion leaves at most one
                // Version attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user( VERSION );
            }
            target.setStringValue( version );
        }
    }

    public void xsetVersion( org.apache.xmlbeans.XmlString version )
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user( VERSION );
            if ( target == null )
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user( VERSION );
            }
            // Copies the content of the given XmlString into the attribute object held by the
            // store, rather than storing the argument itself.
            target.set( version );
        }
    }

    public java.lang.String getID()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user( ID );
            if ( target == null )
            {
                return null;
            }
            // The ID is returned as plain text. The typed object, an XmlID, is available from
            // xgetID.
            return target.getStringValue();
        }
    }

    public org.apache.xmlbeans.XmlID xgetID()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            org.apache.xmlbeans.XmlID target = null;
            // The cast to XmlID matches the type that xsetID writes through, so the typed get and
            // set work on the same attribute object.
            target = (org.apache.xmlbeans.XmlID)get_store().find_attribute_user( ID );
            return target;
        }
    }

    public void setID( java.lang.String id )
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user( ID );
            if ( target == null )
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user( ID );
            }
            target.setStringValue( id );
        }
    }

    public void xsetID( org.apache.xmlbeans.XmlID id )
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            org.apache.xmlbeans.XmlID target = null;
            target = (org.apache.xmlbeans.XmlID)get_store().find_attribute_user( ID );
            if ( target == null )
            {
                target = (org.apache.xmlbeans.XmlID)get_store().add_attribute_user( ID );
            }
            target.set( id );
        }
    }

    public java.util.Calendar getIssueInstant()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user( ISSUEINSTANT );
            if ( target == null )
            {
                return null;
            }
            // Converts the attribute's text to a Calendar through the SimpleValue API. A missing
            // IssueInstant attribute yields null, not a default time.
            return target.getCalendarValue();
        }
    }

    public org.apache.xmlbeans.XmlDateTime xgetIssueInstant()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            // Returns the attribute as an XmlDateTime, or null when the attribute is absent.
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_attribute_user( ISSUEINSTANT );
            return target;
        }
    }

    public void setIssueInstant( java.util.Calendar issueInstant )
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user( ISSUEINSTANT );
            if ( target == null )
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user( ISSUEINSTANT );
            }
            // The Calendar is written back through setCalendarValue, the counterpart of the
            // getCalendarValue call in getIssueInstant.
            target.setCalendarValue( issueInstant );
        }
    }

    public void xsetIssueInstant( org.apache.xmlbeans.XmlDateTime issueInstant )
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_attribute_user( ISSUEINSTANT );
            if ( target == null )
            {
                target = (org.apache.xmlbeans.XmlDateTime)get_store().add_attribute_user( ISSUEINSTANT );
            }
            // Copies the given XmlDateTime's value into the stored attribute. It is created first
            // by add_attribute_user if it did not yet exist.
            target.set( issueInstant );
        }
    }
}
