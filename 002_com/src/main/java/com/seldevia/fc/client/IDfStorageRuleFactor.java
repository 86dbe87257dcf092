package com.seldevia.fc.client;

/**
 * Defines a rule factor, portion of a storage rule.
 */
public interface IDfStorageRuleFactor
{
    /**
     * Gets the attribute name.
     *
     * @return Attribute name
     */
    String getAttrName();

    /**
     * Gets the data type.
     *
     * @return Data type
     */
    int    getDataType();

    /**
     * Gets the relational operator.
     *
     * @return Relational operator
     */
    String getRelationalOp();

    /**
     * Gets the value to evaluate the attribute with.
     *
     * @return Value
     */
    String getValue();

    /**
     * Sets the attribute name.
     *
     * @param attrName attribute name
     */
    void   setAttrName( String attrName );

    /**
     * Sets the data type.
     *
     * @param dataType data type
     */
    void   setDataType( int dataType );

    /**
     * Sets the relational operator.
     *
     * @param relop relational operator, see {@link #getRelationalOp()}
     */
    void   setRelationalOp( String relop );

    /**
     * Sets the value to evaluate the attribute with.
     *
     * @param value value
     */
    void   setValue( String value );
}
