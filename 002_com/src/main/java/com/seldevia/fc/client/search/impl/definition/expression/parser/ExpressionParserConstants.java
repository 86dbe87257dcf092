/*
 * Numbers the token kinds that ExpressionParser switches on and names the two lexical states of
 * the scanner. tokenImage is indexed by kind, so its order must follow the numbers below; NEAR_END
 * reads as ")" just like PARENTHESIS_END.
 */
package com.seldevia.fc.client.search.impl.definition.expression.parser;

/**
 * The token kinds and lexical states of full-text search expressions, as scanned by
 * ExpressionParserTokenManager.
 */
public interface ExpressionParserConstants
{
    int EOF = 0;
    /** Blanks between tokens, skipped. */
    int SPACE = 1;
    int AND = 2;
    int OR = 3;
    int PARENTHESIS_START = 4;
    int PARENTHESIS_END = 5;
    int NOT = 6;
    /** "NEAR(", which opens a proximity group. */
    int NEAR_START = 7;
    int WORD = 8;
    /** A double-quoted phrase, quotes included. */
    int PHRASE = 9;
    /** The text of a proximity group. */
    int NEAR_CONTENT = 10;
    /** The ")" that closes a proximity group. */
    int NEAR_END = 11;

    /**
     * Shares the value 0 with EOF, but names a lexical state rather than a token kind.
     */
    int DEFAULT = 0;
    int NEAR_STATE = 1;

    /**
     * The text of each kind, for messages.
     */
    String[] tokenImage = { "<EOF>", "<SPACE>", "\"AND\"", "\"OR\"", "\"(\"", "\")\"", "\"NOT\"", "\"NEAR(\"",
        "<WORD>", "<PHRASE>", "<NEAR_CONTENT>", "\")\"" };
}
