package com.seldevia.fc.client;

/**
 * Defines a set of storage rule lines.
 *
 */
public interface IDfStorageRules
{
    /**
     * Adds a rule line to the end of list.
     *
     * @param ruleLine rule line
     */
    void addRuleLine( IDfStorageRuleLine ruleLine );

    /**
     * Inserts a rule line at the specified position.
     *
     * @param ruleLine rule line
     * @param index position
     */
    void   addRuleLine( IDfStorageRuleLine ruleLine, int index ) throws IndexOutOfBoundsException;

    /**
     * Returns the rule line at the specified position.
     *
     * @param index position
     * @return the {@link IDfStorageRuleLine}
     */
    IDfStorageRuleLine getRuleLine( int index );

    /**
     * Returns the text of the rule line at the specified position in the vector.
     *
     * @param index position
     * @return text
     */
    String getRuleLineText( int index );

    /**
     * Removes the rule line at the specified position.
     *
     * @param index position
     */
    void   removeRuleLine( int index );

    /**
     * Sets the rule line at the specified position.
     *
     * @param ruleLine rule line
     * @param index position
     */
    void   setRuleLine( IDfStorageRuleLine ruleLine, int index );

    /**
     * Returns the number of rule lines.
     *
     * @return the number of <code>{@link IDfStorageRuleLine}</code>s
     */
    int    getRuleLineCount();
}
