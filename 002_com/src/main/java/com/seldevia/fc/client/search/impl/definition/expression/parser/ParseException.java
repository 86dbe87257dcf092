/*
 * Reports search text that breaks the grammar, either as a free message or built from the
 * offending token.
 */
package com.seldevia.fc.client.search.impl.definition.expression.parser;

/**
 * A search expression that doesn't follow the grammar.
 */
public class ParseException extends Exception
{
    private static final long serialVersionUID = 1L;

    public ParseException(String message)
    {
        super(message);
    }

    /**
     * The token found where another kind was expected.
     */
    public ParseException(Token found, String expected)
    {
        // Only the column is given, not the line. At the end of the input the token has no text,
        // so the message names the end instead.
        this("Found " + (found.kind == ExpressionParserConstants.EOF ? "the end of the expression"
            : "\"" + found.image + "\" at column " + found.beginColumn) + " where " + expected + " was expected");
    }
}
