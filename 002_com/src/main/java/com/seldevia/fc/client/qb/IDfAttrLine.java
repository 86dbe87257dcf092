package com.seldevia.fc.client.qb;

import com.seldevia.fc.common.IDfList;

/**
 * One predicate line: an attribute, a relational operator, a value, and a logical operator that
 * joins it to the line above. The data type codes run from 0 to 5 with no gaps, and TYPE_NONE sits
 * apart at 99. Relational operator codes run from 1 to 17, so 0 is not a valid operator. OPER_TRUE
 * (100) and OPER_FALSE (101) are generic boolean predicates, not comparisons. Because these codes
 * are plain ints, callers that compare against the numbers depend on them staying fixed. The
 * logical operator is a String, while the relational operator is an int code. The end value is
 * used only with OPER_BETWEEN and OPER_NOT_BETWEEN, where it gives the upper limit. join and split
 * link or unlink a line with the one above it, and getGroupID reports the logical group the line
 * belongs to.
 */
public interface IDfAttrLine
{
    /**
     * Attribute's data type.
     */
	public static final int TYPE_BOOL = 0;

    /**
     * Attribute's data type.
     */
	public static final int TYPE_INTEGER = 1;

    /**
     * Attribute's data type.
     */
	public static final int TYPE_STRING = 2;

    /**
     * Attribute's data type.
     */
	public static final int TYPE_ID = 3;

    /**
     * Attribute's data type.
     */
	public static final int TYPE_TIME = 4;

    /**
     * Attribute's data type.
     */
	public static final int TYPE_DOUBLE = 5;

    /**
     * Attribute's data type, none.
     */
	public static final int TYPE_NONE = 99;

    /**
     * Attribute's comparison operator.
     */
	public static final int OPER_EQUALS = 1;

    /**
     * Attribute's comparison operator.
     */
	public static final int OPER_NOTEQUAL = 2;

    /**
     * Attribute's comparison operator.
     */
	public static final int OPER_GREATERTHAN = 3;

    /**
     * Attribute's comparison operator.
     */
	public static final int OPER_LESSTHAN = 4;

    /**
     * Attribute's comparison operator.
     */
	public static final int OPER_GREATEREQUAL = 5;

    /**
     * Attribute's comparison operator.
     */
	public static final int OPER_LESSEQUAL = 6;

    /**
     * Attribute's comparison operator.
     */
	public static final int OPER_BEGINSWITH = 7;

    /**
     * Attribute's comparison operator.
     */
	public static final int OPER_CONTAINS = 8;

    /**
     * Attribute's comparison operator.
     */
	public static final int OPER_NOTCONTAIN = 9;

    /**
     * Attribute's comparison operator.
     */
	public static final int OPER_ENDSWITH = 10;

    /**
     * Attribute's comparison operator.
     */
	public static final int OPER_IN = 11;

    /**
     * Attribute's comparison operator.
     */
	public static final int OPER_NOTIN = 12;

    /**
     * Attribute's comparison operator.
     */
	public static final int OPER_BETWEEN = 13;

    /**
     * Attribute's comparison operator.
     */
	public static final int OPER_ISNULL = 14;

    /**
     * Attribute's comparison operator.
     */
	public static final int OPER_NOTNULL = 15;

    /**
     * Attribute's comparison operator.
     */
	public static final int OPER_NOT = 16;

    /**
     * Attribute's comparison operator.
     */
	public static final int OPER_NOT_BETWEEN = 17;

    /**
     * Generic boolean predicate.
     */
	public static final int OPER_TRUE = 100;

    /**
     * Generic boolean predicate.
     */
	public static final int OPER_FALSE = 101;

    /**
     * Used to join with the line above it.
     * @return boolean
     */
    public abstract boolean join();

    /**
     * Used to split itself off from the line above it.
     * @return boolean
     */
    public abstract boolean split();

    /**
     * Returns the ID of the logical group to which this predicate belongs.
     * @return int
     */
    public abstract int getGroupID();

    /**
     * Returns whether the attribute used in the predicate is repeating.
     * @return boolean
     */
    public abstract boolean isRepeating();

    /**
     * Returns the line's visibility status.
     * @return boolean
     */
    public abstract boolean isVisible();

    /**
     * Sets the line's visibility status.
     * @param visible The flag which sets the visibility status for the Attr Line.
     */
    public abstract void setVisible(boolean visible);

    /**
     * Used to get the logical operator used to append predicate.
     * @return String
     */
    public abstract String getLogicOp();

    /**
     * Method sets the operator to be used.
     * @param logicOp The logical operator to use.
     */
    public abstract void setLogicOp(String logicOp);

    /**
     * Method returns the attribute used in predicate.
     * @return String
     */
    public abstract String getAttr();

    /**
     * Method sets the attribute.
     * @param attr The attribute name.
     */
    public abstract void setAttr(String attr);

    /**
     * Method returns the relational operator used in predicate.
     * @return int
     */
    public abstract int getRelationalOp();

    /**
     * Method sets the relational operator.
     * @param op The relational operator to use.
     */
    public abstract void setRelationalOp(int op);

    /**
     * Method returns the predicate value.
     * @return String
     */
    public abstract String getValue();

    /**
     * Method sets the predicate value.
     * @param value The value for the attribute.
     */
    public abstract void setValue(String value);

    /**
     * Method returns the data type metadata of the attribute being used in predicate.
     * @return int
     */
    public abstract int getDataType();

    /**
     * Method returns the topmost ListBox of the attr line.
     * @return IDfList
     */
    public abstract IDfList getAttrList();

    /**
     * Method returns a list of relational operators available for each attribute type.
     * The currently selected item is indicated.
     * @return IDfList
     */
    public abstract IDfList getRelationalOpList();

    /**
     * Method returns the map between display value and the real value used in DQL for attribute list.
     */
    public abstract IDfList getValueList();

    /**
     * Returns the upper limit time for BETWEEN/NOT_BETWEEN relational operator.
     * @return String
     */
    public abstract String getEndValue();

    /**
     * Sets the upper limit time for BETWEEN/NOT_BETWEEN relational operator.
     * @param value The value to be set.
     */
    public abstract void setEndValue(String value);

    /**
     * Gets the current time pattern
     * @return String
     */
    public abstract String getTimePattern();

    /**
     * Sets the time pattern
     * @param format The format to be used for the pattern
     */
    public abstract void setTimePattern(String format);
}
