package com.seldevia.fc.client;

/**
 * Defines a storage rule line.
 *
 */
public interface IDfStorageRuleLine
{
    /**
     * Adds a new rule factor to the end of the vector.
     *
     * @param ruleFactor rule factor
     */
    void addRuleFactor( IDfStorageRuleFactor ruleFactor );

    /**
     * Inserts the new rule factor at the specified position in the vector.
     *
     * @param ruleFactor rule factor
     * @param index position
     * @exception IndexOutOfBoundsException on an invalid index
     */
    void addRuleFactor( IDfStorageRuleFactor ruleFactor, int index ) throws IndexOutOfBoundsException;

    /**
     * Returns the rule factor at the specified position in the vector.
     *
     * @param index position
     * @return the rule factor
     */
    IDfStorageRuleFactor getRuleFactor( int index );

    /**
     * Deletes the rule factor at the specified position in the vector.
     *
     * @param index position
     */
    void removeRuleFactor( int index );

    /**
     * Sets the rule factor at the specified position in the vector.
     *
     * @param ruleFactor rule factor
     * @param index position
     */
    void setRuleFactor( IDfStorageRuleFactor ruleFactor, int index );

    /**
     * Retrieves the number of rule factors.
     *
     * @return the number of rule factors, see {@link #getRuleFactor(int)}
     */
    int  getRuleFactorCount();

    /**
     * Adds a new logic operator to the end of the vector.
     *
     * @param logicOp logic operator
     */
    void addLogicOp( String logicOp );

    /**
     * Inserts the new logic operator at the specified position in the vector.
     *
     * @param logicOp logic operator
     * @param index position
     */
    void addLogicOp( String logicOp, int index );

    /**
     * Returns the logic operator at the specified position in the vector.
     *
     * @param index position
     * @return the logic operator
     */
    String getLogicOp( int index );

    /**
     * Deletes the logic operator at the specified position in the vector.
     *
     * @param index position
     */
    void removeLogicOp( int index );

    /**
     * Sets the logic operator at the specified position in the vector.
     *
     * @param logicOp logic operator
     * @param index position
     */
    void setLogicOp( String logicOp, int index );

    /**
     * Retrieves the number of logic operators.
     *
     * @return the number of logic operators, see {@link #getLogicOp(int)}
     */
    int  getLogicOpCount();

    /**
     * Gets the storage type for this rule line.
     *
     * @return Storage type
     */
    String getStorageType();

    /**
     * Sets the storage type for this rule line.
     *
     * @param storageType Storage type
     */
    void   setStorageType( String storageType );

    /**
     * Gets this rule line in string format.
     *
     * @return The rule line as a string.
     */
    String getRuleLineText();

    /**
     * Sets this storage rule line with a storage rule line text.
     *
     * @param line Storage rule text.
     */
    void   setRuleLineText( String line );

    /**
     * Determines whether this rule line has been edited.
     *
     * @return True if this rule line has been edited, false otherwise.
     */
    boolean isRuleLineEdited();
}
