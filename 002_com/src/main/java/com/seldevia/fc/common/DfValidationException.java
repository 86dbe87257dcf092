package com.seldevia.fc.common;

/**
 * This class represents DFC-level exceptions that indicate that the value
 * provided for an attribute fails to satisfy the ATTR_EXPT and ATTR_MSG
 * attributes of the dmi_attr_assist_type object corresponding to the attribute.
 * Additionally, a DfValidationException may be thrown if the constraint rules
 * specified in the OBJ_EXPT and OBJ_MSG attributes of dmi_type_assist_type are
 * not satisfied causing a DfValidationException. In situations where a set of
 * constraint rules is not satisfied the DfValidationException exception will
 * contain a list of names and list of values that are wrong in order to cause
 * such error.
 */
public class DfValidationException extends DfException {

    /**
     * This constant is used to construct the exception object.
     */
    public static final int DF_VALIDATION_ERROR = 1536;

    /**
     * This constant is used to construct the exception object.
     */
    public static final int DF_ATTR_RULES_VIOLATED = 1552;

    /**
     * This constant is used to construct the exception object.
     */
    public static final int DF_OBJ_RULES_VIOLATED = 1568;

    /**
     * This constant is used to construct the exception object.
     */
    public static final String DFE_ATTR_NAME = "attrName";

    /**
     * This constant is used to construct the exception object.
     */
    public static final String DFE_ATTR_VALUE = "attrValue";

    /**
     * This constant is used to construct the exception object.
     */
    public static final String DFE_ATTRS_NAMES = "attrsNames";

    /**
     * This constant is used to construct the exception object.
     */
    public static final String DFE_ATTRS_VALUES = "attrsValues";

    /**
     * This constant is used to construct the exception object.
     */
    public static final String DFE_ATTR_RULES_VIOLATED = "attrExpt";

    /**
     * This constant is used to construct the exception object.
     */
    public static final String DFE_OBJ_RULES_VIOLATED = "objExpt";

    /**
     * This constant is used to construct the exception object.
     */
    public static final String DFE_CONSTRAINT_ERR_MSG = "constraintErrMsg";

    /**
     * This constant is used to construct the exception object.
     */
    public static final String DFE_MAX_LENGTH = "maxLength";

    /**
     * This constant is used to construct the exception object.
     */
    public static final String DFE_DATA_TYPE = "dataType";

    /**
     * This constant is used to construct the exception object.
     */
    public static final String DFE_FORMAT_PATTERN = "formatPattern";

    /**
     * This constant is used to construct the exception object.
     */
    public static final String DFE_VALUE_LIST = "valueList";

    /**
     * Creates a <code>DfValidationException</code> object.
     * 
     * @param strKey Resource key for exception.
     * @param args Arguments to use when formatting exception.
     */
    public DfValidationException(String strKey, String[] args) {
        // The key and arguments are passed through unchanged to DfException.
        super(strKey, args);
    }

    /**
     * Creates a <code>DfValidationException</code> object.
     * 
     * @param strKey Resource key for exception.
     * @param args Arguments to use when formatting exception.
     * @param e Inner throwable.
     */
    public DfValidationException(String strKey, String[] args, Throwable e) {
        super(strKey, args, e);
    }

    /**
     * Creates a <code>DfValidationException</code> object.
     * 
     * @param strKey Resource key for exception.
     * @param attrValue Attribute value that was invalid.
     */
    public DfValidationException(String strKey, IDfValue attrValue) {
        // Uses the shared empty argument array. A null value is stored as an empty string.
        super(strKey, NO_ARGS);
        setAttrValue(attrValue);
    }

    /**
     * Creates a <code>DfValidationException</code> object.
     * 
     * @param strKey Resource key for exception.
     * @param strAttrName Name of invalid attribute.
     * @param attrValue Attribute value that was invalid.
     * @param strConstraintErrMsg Message to describe the error in more detail.
     */
    public DfValidationException(String strKey,
                                 String strAttrName,
                                 IDfValue attrValue,
                                 String strConstraintErrMsg) {
        // The constraint message becomes the single format argument. A null name or value is
        // stored as an empty string.
        super(strKey, new String[]{strConstraintErrMsg});
        setAttrName(strAttrName);
        setAttrValue(attrValue);
    }

    /**
     * Creates a <code>DfValidationException</code> object.
     * 
     * @param strKey Resource key for exception.
     * @param attrsNames List of attribute names that were invalid.
     * @param attrsValues List of attribute values that were invalid.
     * @param strConstraintErrMsg Message to describe the error in more detail.
     */
    public DfValidationException(String strKey,
                                 IDfList attrsNames,
                                 IDfList attrsValues,
                                 String strConstraintErrMsg) {
        // A null list is stored as an empty string, which the list getters read as unset.
        super(strKey, new String[]{strConstraintErrMsg});
        setAttrsNames(attrsNames);
        setAttrsValues(attrsValues);
    }

    /**
     * Creates a <code>DfValidationException</code> from an error code, such as 1553
     * (DM_VALIDATION_E_USE_VALUE_ASST), whose message id is looked up.
     * 
     * @param errorCode Error code of the exception.
     * @param attrValue Attribute value that was invalid.
     */
    public DfValidationException(int errorCode, IDfValue attrValue) {
        this(DfExceptionCompatability.mapErrorCodeToMessageId(errorCode), attrValue);
    }

    /**
     * Creates a <code>DfValidationException</code> from an error code, such as 1555
     * (DM_VALIDATION_E_DATATYPE), with one format argument.
     * 
     * @param errorCode Error code of the exception.
     * @param arg Argument to use when formatting the exception, such as the expected data type.
     * @param attrValue Attribute value that was invalid.
     */
    public DfValidationException(int errorCode, String arg, IDfValue attrValue) {
        super(DfExceptionCompatability.mapErrorCodeToMessageId(errorCode), new String[]{arg});
        setAttrValue(attrValue);
    }

    /**
     * Creates a <code>DfValidationException</code> from an error code, such as 1586
     * (DM_VALIDATION_E_OBJ_EXPR), for several attributes.
     * 
     * @param errorCode Error code of the exception.
     * @param strConstraintErrMsg Message to describe the error in more detail.
     * @param attrsNames List of attribute names that were invalid.
     * @param attrsValues List of attribute values that were invalid.
     */
    public DfValidationException(int errorCode, String strConstraintErrMsg, IDfList attrsNames,
                                 IDfList attrsValues) {
        this(DfExceptionCompatability.mapErrorCodeToMessageId(errorCode), attrsNames, attrsValues,
             strConstraintErrMsg);
    }

    /**
     * Access to property by name.
     * 
     * @return Name of the invalid attribute, or null if property not found.
     */
    public String getAttrName() {
        String retval = null;
        try {
            // Any DfException from the lookup is swallowed and null is returned.
            retval = getProperties().getString(DFE_ATTR_NAME);
        } catch (DfException e) {
        }
        return (retval);
    }

    /**
     * Access to property by name.
     * 
     * @return Value of the invalid attribute, or null if property not found.
     */
    public String getAttrValue() {
        String retval = null;
        try {
            retval = getProperties().getString(DFE_ATTR_VALUE);
        } catch (DfException e) {
        }
        return (retval);
    }

    /**
     * Access to property by name.
     * 
     * @return List of names of invalid attributes, or null if not set.
     */
    public IDfList getAttrsNames() {
        IDfList retval = null;
        try {
            // An empty string is the marker setAttrsNames stores for a null list, so getList runs
            // only when a list was stored.
            if (!(getProperties().get(DFE_ATTRS_NAMES).equals(""))) {
                retval = getProperties().getList(DFE_ATTRS_NAMES);
            }
        } catch (DfException e) {
        }
        return (retval);
    }

    /**
     * Access to property by name.
     * 
     * @return List of values of invalid attributes, or null if not set.
     */
    public IDfList getAttrsValues() {
        IDfList retval = null;
        try {
            // The empty-string marker from setAttrsValues means no list was set, so null is
            // returned.
            if (!(getProperties().get(DFE_ATTRS_VALUES).equals(""))) {
                retval = getProperties().getList(DFE_ATTRS_VALUES);
            }
        } catch (DfException e) {
        }
        return (retval);
    }

    /**
     * Set property.
     * 
     * @param strAttrName Name of invalid attribute.
     */
    public void setAttrName(String strAttrName) {
        if (strAttrName == null) {
            // The empty string stands for null, so the getter returns "" rather than null.
            getProperties().putString(DFE_ATTR_NAME, "");
        } else {
            getProperties().putString(DFE_ATTR_NAME, strAttrName);
        }
    }

    /**
     * Set property.
     * 
     * @param attrValue Attribute value that was invalid.
     */
    public void setAttrValue(IDfValue attrValue) {
        if (attrValue == null) {
            getProperties().putString(DFE_ATTR_VALUE, "");
        } else {
            getProperties().putString(DFE_ATTR_VALUE, attrValue.toString());
        }
    }

    /**
     * Set property.
     * 
     * @param attrNameList List of invalid attributes.
     */
    public void setAttrsNames(IDfList attrNameList) {
        if (attrNameList == null) {
            // The empty string is the no-list marker checked by getAttrsNames.
            getProperties().putString(DFE_ATTRS_NAMES, "");
        } else {
            getProperties().putList(DFE_ATTRS_NAMES, attrNameList);
        }
    }

    /**
     * Set property.
     * 
     * @param attrValueList List of invalid attribute values.
     */
    public void setAttrsValues(IDfList attrValueList) {
        if (attrValueList == null) {
            getProperties().putString(DFE_ATTRS_VALUES, "");
        } else {
            getProperties().putList(DFE_ATTRS_VALUES, attrValueList);
        }
    }

    /**
     * Set a property by name. Better subclasses specify constructors instead of
     * using this.
     * 
     * @param strName message property name
     * @param value String value of property.
     */
    public void setProperty(String strName, String value) {
        // Null becomes an empty string, matching the other setters.
        if (value == null) value = "";

        getProperties().putString(strName, value);
    }

    /**
     * Set a property by name. Better subclasses specify constructors instead of
     * using this.
     * 
     * @param strName message property name
     * @param value int value of property.
     */
    public void setProperty(String strName, int value) {
        getProperties().putInt(strName, value);
    }

    /**
     * Set a property by name. Better subclasses specify constructors instead of
     * using this.
     * 
     * @param strName message property name
     * @param value list value of property.
     */
    public void setProperty(String strName, IDfList value) {
        if (value == null) {
            // Unlike setAttrsNames, a null list is stored as an empty list, not the empty-string
            // marker.
            value = new DfList();
        }
        getProperties().putList(strName, value);
    }

    /**
     * Shared by all instances. It has no elements, so sharing it is harmless.
     */
    private static final String[] NO_ARGS = new String[0];
}
