/*
 * Holds the characters read between two tags, handed to DfToken.
 */
package com.seldevia.xml.parser;

/**
 * A token of character data between two tags.
 */
public class DfCharacterData extends DfToken {

    /**
     * @param characters the character data that was read.
     */
    public DfCharacterData(char[] characters) {
        super(characters);
    }
}
