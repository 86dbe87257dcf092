/*
 * Backs the base of a request element: two optional child elements, OptionalInputs and
 * InputDocuments, and two optional attributes, RequestID and Profile. Each of these has the same
 * set of accessors (get, isSet, set, an addNew or xset variant, and unset), and each one runs
 * under the monitor() lock after check_orphaned. Elements are looked up at index 0 in the store
 * and attributes by name, and every getter returns null when its item is absent. The String
 * get/set pairs work on attribute text, while the x variants pass typed XmlString or XmlAnyURI
 * objects for the same attribute.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import schema.core._0._1.dss.tc.names.oasis.InputDocumentsDocument;
import schema.core._0._1.dss.tc.names.oasis.OptionalInputsDocument;
import schema.core._0._1.dss.tc.names.oasis.RequestBaseType;

public class RequestBaseTypeImpl extends XmlComplexContentImpl implements RequestBaseType
{
    
    public RequestBaseTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Both child elements are matched in the DSS core namespace.
     */
    private static final QName OPTIONALINPUTS$0 =
        new QName("urn:oasis:names:tc:dss:1.0:core:schema", "OptionalInputs");
    private static final QName INPUTDOCUMENTS$2 =
        new QName("urn:oasis:names:tc:dss:1.0:core:schema", "InputDocuments");
    /**
     * RequestID and Profile use an empty namespace URI, so they match unqualified attributes on
     * this element, not prefixed ones.
     */
    private static final QName REQUESTID$4 =
        new QName("", "RequestID");
    private static final QName PROFILE$6 =
        new QName("", "Profile");
    
    
    /**
     * Gets the "OptionalInputs" element
     */
    public OptionalInputsDocument.OptionalInputs getOptionalInputs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            OptionalInputsDocument.OptionalInputs target = null;
            // Only the first OptionalInputs is consulted; null means the element is absent.
            target = (OptionalInputsDocument.OptionalInputs) get_store().find_element_user(OPTIONALINPUTS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "OptionalInputs" element
     */
    public boolean isSetOptionalInputs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one OptionalInputs child exists, whatever its content.
            return get_store().count_elements(OPTIONALINPUTS$0) != 0;
        }
    }
    
    /**
     * Sets the "OptionalInputs" element
     */
    public void setOptionalInputs(OptionalInputsDocument.OptionalInputs optionalInputs)
    {
        synchronized (monitor())
        {
            check_orphaned();
            OptionalInputsDocument.OptionalInputs target = null;
            target = (OptionalInputsDocument.OptionalInputs) get_store().find_element_user(OPTIONALINPUTS$0, 0);
            if (target == null)
            {
                // Creating the element only when it is missing means that setOptionalInputs after
                // unsetOptionalInputs recreates it, and repeated sets never add duplicates.
                target = (OptionalInputsDocument.OptionalInputs) get_store().add_element_user(OPTIONALINPUTS$0);
            }
            target.set(optionalInputs);
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "OptionalInputs" element
     */
    public OptionalInputsDocument.OptionalInputs addNewOptionalInputs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            OptionalInputsDocument.OptionalInputs target = null;
            // Appends without checking; after setOptionalInputs this leaves two, and
            // getOptionalInputs keeps returning the first.
            target = (OptionalInputsDocument.OptionalInputs) get_store().add_element_user(OPTIONALINPUTS$0);
            return target;
        }
    }
    
    /**
     * Unsets the "OptionalInputs" element
     */
    public void unsetOptionalInputs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only index 0; a second OptionalInputs added through addNewOptionalInputs
            // would then become the one the getter returns.
            get_store().remove_element(OPTIONALINPUTS$0, 0);
        }
    }
    
    /**
     * Gets the "InputDocuments" element
     */
    public InputDocumentsDocument.InputDocuments getInputDocuments()
    {
        synchronized (monitor())
        {
            check_orphaned();
            InputDocumentsDocument.InputDocuments target = null;
            // Like OptionalInputs, only the first InputDocuments is read.
            target = (InputDocumentsDocument.InputDocuments) get_store().find_element_user(INPUTDOCUMENTS$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "InputDocuments" element
     */
    public boolean isSetInputDocuments()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(INPUTDOCUMENTS$2) != 0;
        }
    }
    
    /**
     * Sets the "InputDocuments" element
     */
    public void setInputDocuments(InputDocumentsDocument.InputDocuments inputDocuments)
    {
        synchronized (monitor())
        {
            check_orphaned();
            InputDocumentsDocument.InputDocuments target = null;
            target = (InputDocumentsDocument.InputDocuments) get_store().find_element_user(INPUTDOCUMENTS$2, 0);
            if (target == null)
            {
                // Find-or-create keeps a single InputDocuments under repeated setInputDocuments
                // calls.
                target = (InputDocumentsDocument.InputDocuments) get_store().add_element_user(INPUTDOCUMENTS$2);
            }
            target.set(inputDocuments);
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "InputDocuments" element
     */
    public InputDocumentsDocument.InputDocuments addNewInputDocuments()
    {
        synchronized (monitor())
        {
            check_orphaned();
            InputDocumentsDocument.InputDocuments target = null;
            // Appends without checking, so it can create a second InputDocuments that the other
            // accessors ignore.
            target = (InputDocumentsDocument.InputDocuments) get_store().add_element_user(INPUTDOCUMENTS$2);
            return target;
        }
    }
    
    /**
     * Unsets the "InputDocuments" element
     */
    public void unsetInputDocuments()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this, getInputDocuments returns null and isSetInputDocuments returns false,
            // unless a second InputDocuments existed and has moved into index 0.
            get_store().remove_element(INPUTDOCUMENTS$2, 0);
        }
    }
    
    /**
     * Gets the "RequestID" attribute
     */
    public String getRequestID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // An attribute occurs at most once per element, so the lookup takes no index; null
            // means RequestID is absent.
            target = (SimpleValue) get_store().find_attribute_user(REQUESTID$4);
            if (target == null)
            {
                return null;
            }
            // Returns the attribute's text, not the XmlString object that xgetRequestID returns.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RequestID" attribute
     */
    public XmlString xgetRequestID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(REQUESTID$4);
            // Returns the typed attribute object or null; changes through it act on the element
            // directly.
            return target;
        }
    }
    
    /**
     * True if has "RequestID" attribute
     */
    public boolean isSetRequestID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is a null test instead of a count, because an attribute cannot repeat.
            return get_store().find_attribute_user(REQUESTID$4) != null;
        }
    }
    
    /**
     * Sets the "RequestID" attribute
     */
    public void setRequestID(String requestID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(REQUESTID$4);
            if (target == null)
            {
                // The attribute is created on the first set, and later calls overwrite the same
                // attribute.
                target = (SimpleValue) get_store().add_attribute_user(REQUESTID$4);
            }
            target.setStringValue(requestID);
        }
    }
    
    /**
     * Sets (as xml) the "RequestID" attribute
     */
    public void xsetRequestID(XmlString requestID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(REQUESTID$4);
            if (target == null)
            {
                target = (XmlString) get_store().add_attribute_user(REQUESTID$4);
            }
            // Same find-or-create as setRequestID, but takes a typed XmlString value.
            target.set(requestID);
        }
    }
    
    /**
     * Unsets the "RequestID" attribute
     */
    public void unsetRequestID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards getRequestID and xgetRequestID return null and isSetRequestID returns
            // false until the attribute is set again.
            get_store().remove_attribute(REQUESTID$4);
        }
    }
    
    /**
     * Gets the "Profile" attribute
     */
    public String getProfile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Profile is read as plain text here, while xgetProfile types it as XmlAnyURI, in
            // contrast to RequestID's XmlString.
            target = (SimpleValue) get_store().find_attribute_user(PROFILE$6);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Profile" attribute
     */
    public XmlAnyURI xgetProfile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlAnyURI target = null;
            target = (XmlAnyURI) get_store().find_attribute_user(PROFILE$6);
            return target;
        }
    }
    
    /**
     * True if has "Profile" attribute
     */
    public boolean isSetProfile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(PROFILE$6) != null;
        }
    }
    
    /**
     * Sets the "Profile" attribute
     */
    public void setProfile(String profile)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(PROFILE$6);
            if (target == null)
            {
                // Creates Profile on the first set so that later sets update the one attribute.
                target = (SimpleValue) get_store().add_attribute_user(PROFILE$6);
            }
            target.setStringValue(profile);
        }
    }
    
    /**
     * Sets (as xml) the "Profile" attribute
     */
    public void xsetProfile(XmlAnyURI profile)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlAnyURI target = null;
            target = (XmlAnyURI) get_store().find_attribute_user(PROFILE$6);
            if (target == null)
            {
                target = (XmlAnyURI) get_store().add_attribute_user(PROFILE$6);
            }
            // Writes the typed anyURI value into the existing or newly created Profile attribute.
            target.set(profile);
        }
    }
    
    /**
     * Unsets the "Profile" attribute
     */
    public void unsetProfile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getProfile returns null and isSetProfile returns false.
            get_store().remove_attribute(PROFILE$6);
        }
    }
}
