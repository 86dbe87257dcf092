/*
 * Numeric token kinds for the expression parser, with tokenImage giving each kind's printable form
 * at the same index.
 */
package com.seldevia.fc.client.search.impl;

public interface ExpressionParserConstants
{
    public static final int EOF = 0;
    public static final int SPACE = 1;
    public static final int AND = 2;
    public static final int OR = 3;
    public static final int PARENTHESIS_START = 4;
    public static final int PARENTHESIS_END = 5;
    public static final int WORD = 6;
    public static final int PHRASE = 7;
    public static final int DEFAULT = 0;
    /**
     * For example, tokenImage[AND] is the quoted and keyword.
     */
    public static final String[] tokenImage = { "<EOF>", "<SPACE>", "\"and\"", "\"or\"", "\"(\"", "\")\"", "<WORD>", "<PHRASE>" };
}
