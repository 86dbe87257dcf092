/*
 * Read-only description of one attribute, whose getDataType answers with the integer codes
 * declared here.
 */
package com.seldevia.fc.common;

/**
 * Describes one attribute of a type: its name, position, data type, whether it repeats, and the
 * length of string attributes.
 *
 * @see DfAttr
 */
public interface IDfAttr
{
    /**
     * Data type codes returned by getDataType. The DM_ and DF_ names stand for the same codes, and
     * they match IDfValue.
     */
    public static final int DM_BOOLEAN = 0;
    public static final int DM_INTEGER = 1;
    public static final int DM_STRING = 2;
    public static final int DM_ID = 3;
    public static final int DM_TIME = 4;
    public static final int DM_DOUBLE = 5;
    public static final int DM_UNDEFINED = 6;

    /**
     * Each DF_ code is assigned from its DM_ twin, so the two names always compare equal and
     * either may be used in a test.
     */
    public static final int DF_BOOLEAN = DM_BOOLEAN;
    public static final int DF_INTEGER = DM_INTEGER;
    public static final int DF_STRING = DM_STRING;
    public static final int DF_ID = DM_ID;
    public static final int DF_TIME = DM_TIME;
    public static final int DF_DOUBLE = DM_DOUBLE;
    public static final int DF_UNDEFINED = DM_UNDEFINED;

    public String getName();

    /**
     * @return the id of the attribute in its type, or null when it has none
     */
    public String getId();

    public int getIndex();

    public int getDataType();

    /**
     * True means the attribute holds a list of values indexed from 0 rather than one value.
     */
    public boolean isRepeating();

    /**
     * @return the maximum length of a string attribute
     */
    public int getLength();

    /**
     * @return false when the attribute is stored outside the qualifiable part of its type
     */
    public boolean isQualifiable();
}
