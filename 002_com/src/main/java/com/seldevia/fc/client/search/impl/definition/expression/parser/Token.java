/*
 * Stores one token's kind, text and begin and end positions; the parser links tokens through next
 * as it reads them.
 */
package com.seldevia.fc.client.search.impl.definition.expression.parser;

/**
 * A token of a search expression: its kind (ExpressionParserConstants), its text and where it
 * stands in the input.
 */
public class Token
{
    public int kind;
    public int beginLine;
    public int beginColumn;
    public int endLine;
    public int endColumn;
    public String image;
    /** The token after this one, once the parser has read it. */
    public Token next;

    public static Token newToken(int kind, String image)
    {
        // Sets only kind and image; the line and column fields stay 0 until the caller fills them.
        Token token = new Token();
        token.kind = kind;
        token.image = image;
        return token;
    }

    @Override
    public String toString()
    {
        return image;
    }
}
