/*
 * Wraps a document with one SigningTime element in the OASIS DSS core namespace and defines the
 * nested SigningTimeImpl. That class holds the element's date or time value through the XMLBeans
 * GDate holder and also carries an unqualified ThirdPartyTimestamp boolean attribute. The outer
 * class follows the same read, set-or-create and append pattern as the other document wrappers.
 * The nested class reads and writes the attribute under the same monitor lock and orphan check.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import schema.core._0._1.dss.tc.names.oasis.SigningTimeDocument;

/**
 * A document containing one SigningTime(@urn:oasis:names:tc:dss:1.0:core:schema) element.
 *
 * This is a complex type.
 */
public class SigningTimeDocumentImpl extends XmlComplexContentImpl implements SigningTimeDocument
{
    public SigningTimeDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName SIGNINGTIME$0 = 
        new QName("urn:oasis:names:tc:dss:1.0:core:schema", "SigningTime");
    
    
    /**
     * Gets the "SigningTime" element
     */
    public SigningTime getSigningTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SigningTime target = null;
            // Returns the first SigningTime child or null; reading never creates one.
            target = (SigningTime)get_store().find_element_user(SIGNINGTIME$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "SigningTime" element
     */
    public void setSigningTime(SigningTime signingTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SigningTime target = null;
            // An existing child is reused, and a new one is appended only when none exists, before
            // set overwrites its value.
            target = (SigningTime)get_store().find_element_user(SIGNINGTIME$0, 0);
            if (target == null)
            {
                target = (SigningTime)get_store().add_element_user(SIGNINGTIME$0);
            }
            target.set(signingTime);
        }
    }
    
    /**
     * Appends and returns a new empty "SigningTime" element
     */
    public SigningTime addNewSigningTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SigningTime target = null;
            // Appends unconditionally, so a second call leaves two SigningTime elements.
            target = (SigningTime)get_store().add_element_user(SIGNINGTIME$0);
            return target;
        }
    }
    /**
     * An XML SigningTime(@urn:oasis:names:tc:dss:1.0:core:schema).
     *
     * This is an atomic type.
     */
    public static class SigningTimeImpl extends org.apache.xmlbeans.impl.values.JavaGDateHolderEx implements SigningTime
    {
        public SigningTimeImpl(SchemaType sType)
        {
            // The public constructor passes true as the base class's second argument; the
            // protected one below forwards the caller's flag unchanged for subclasses.
            super(sType, true);
        }
        
        protected SigningTimeImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
        
        /**
         * The empty namespace means only an unprefixed ThirdPartyTimestamp attribute matches.
         */
        private static final QName THIRDPARTYTIMESTAMP$0 = 
            new QName("", "ThirdPartyTimestamp");
        
        
        /**
         * Gets the "ThirdPartyTimestamp" attribute
         */
        public boolean getThirdPartyTimestamp()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(THIRDPARTYTIMESTAMP$0);
                if (target == null)
                {
                    // With the attribute absent the getter reports false, so it cannot tell
                    // absence from an explicit false; xgetThirdPartyTimestamp returns null in that
                    // case and can.
                    return false;
                }
                // getBooleanValue converts the attribute text to a boolean.
                return target.getBooleanValue();
            }
        }
        
        /**
         * Gets (as xml) the "ThirdPartyTimestamp" attribute
         */
        public org.apache.xmlbeans.XmlBoolean xgetThirdPartyTimestamp()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Returns the attribute node typed as XmlBoolean, or null when absent.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(THIRDPARTYTIMESTAMP$0);
                return target;
            }
        }
        
        /**
         * Sets the "ThirdPartyTimestamp" attribute
         */
        public void setThirdPartyTimestamp(boolean thirdPartyTimestamp)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(THIRDPARTYTIMESTAMP$0);
                // The attribute is created on the first set, so later calls update the same node.
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(THIRDPARTYTIMESTAMP$0);
                }
                // setBooleanValue writes the boolean's text form, so true is stored as "true".
                target.setBooleanValue(thirdPartyTimestamp);
            }
        }
        
        /**
         * Sets (as xml) the "ThirdPartyTimestamp" attribute
         */
        public void xsetThirdPartyTimestamp(org.apache.xmlbeans.XmlBoolean thirdPartyTimestamp)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(THIRDPARTYTIMESTAMP$0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(THIRDPARTYTIMESTAMP$0);
                }
                // set copies the value of the given XmlBoolean into the attribute node, which was
                // created first if it was missing.
                target.set(thirdPartyTimestamp);
            }
        }
    }
}
