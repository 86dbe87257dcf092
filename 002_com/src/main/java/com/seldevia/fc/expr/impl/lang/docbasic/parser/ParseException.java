/*
 * Carries a grammar mismatch from the parser to its caller, keeping the last good token, the
 * expected token kinds and their texts so a message can be built.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

/**
 * Thrown by the parser when the input does not match the grammar. currentToken is the last token
 * consumed; its next token is the one that could not be matched. expectedTokenSequences lists the
 * token kinds that would have been accepted, and tokenImage gives each kind's text.
 */
public class ParseException extends Exception
{
    public Token currentToken;
    public int[][] expectedTokenSequences;
    public String[] tokenImage;

    /**
     * Builds the message from currentTokenVal.next, so the token and its next must both be
     * non-null; the other constructors leave all three fields null.
     */
    public ParseException(Token currentTokenVal, int[][] expectedTokenSequencesVal,
                          String[] tokenImageVal)
    {
        super("Encountered \"" + currentTokenVal.next.image + "\" at line "
            + currentTokenVal.next.beginLine + ", column " + currentTokenVal.next.beginColumn);
        currentToken = currentTokenVal;
        expectedTokenSequences = expectedTokenSequencesVal;
        tokenImage = tokenImageVal;
    }

    public ParseException()
    {
        super();
    }

    public ParseException(String message)
    {
        super(message);
    }
}
