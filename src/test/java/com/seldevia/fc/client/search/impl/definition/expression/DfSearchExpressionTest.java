/*
 * Checks that DfSearchExpression.parseExpression turns full-text strings into a tree of expression
 * sets and terms, and that it rejects malformed ones. The describe helper flattens a tree into a
 * short string. Terms print their value, with a leading minus when negated. Sets print OR, AND, or
 * IMPLICIT for any other operator, followed by their children in parentheses.
 */
package com.seldevia.fc.client.search.impl.definition.expression;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.DfQueryGenerationException;
import com.seldevia.fc.client.search.IDfExpression;

import org.junit.jupiter.api.Test;

class DfSearchExpressionTest
{
    private static String describe(IDfExpression expression)
    {
        if (expression instanceof DfFullTextExpression)
        {
            DfFullTextExpression term = (DfFullTextExpression) expression;
            // NOT applied to a term shows as a leading minus, so NOT "gamma delta" becomes -"gamma
            // delta".
            return (term.isNotOperatorApplied() ? "-" : "") + term.getValue();
        }
        DfExpressionSet set = (DfExpressionSet) expression;
        StringBuilder text = new StringBuilder(set.getLogicalOperator() == DfExpressionSet.LOGICAL_OP_OR ? "OR("
            : set.getLogicalOperator() == DfExpressionSet.LOGICAL_OP_AND ? "AND(" : "IMPLICIT(");
        for (IDfEnumeration children = set.getExpressions(); children.hasMoreElements();)
            text.append(describe((IDfExpression) children.nextElement())).append(children.hasMoreElements() ? "," : ")");
        return text.toString();
    }

    @Test
    void fullTextIsParsedIntoATree() throws Exception
    {
        // AND binds tighter than OR, and lower-case and is accepted. beta followed by the negated
        // phrase with no operator between them forms an IMPLICIT set, and eps joins at the top OR.
        assertEquals("OR(AND(alpha,IMPLICIT(beta,-\"gamma delta\")),eps)",
            describe(DfSearchExpression.parseExpression("alpha and beta NOT \"gamma delta\" OR eps")));
        assertEquals("AND(a,OR(b,c))", describe(DfSearchExpression.parseExpression("a AND (b OR c)")));
        // NEAR with a count parses into an AND set of its terms, and the count is kept as the
        // set's distance.
        DfExpressionSet near = (DfExpressionSet) DfSearchExpression.parseExpression("NEAR(red \"big car\", 3)");
        assertEquals("AND(red,\"big car\")", describe(near));
        assertEquals(3, near.getDistance().getCount());

        // A quoted phrase is one atomic term even when it contains OR; the same words without
        // quotes are not atomic.
        DfFullTextExpression phrase = new DfFullTextExpression("\"a OR b\"");
        assertTrue(phrase.isAtomic());
        assertFalse(new DfFullTextExpression("a OR b").isAtomic());

        // The inputs are a dangling operator, an unclosed parenthesis, NOT before a group, NEAR
        // with no count and NEAR with a non-numeric count, and every one of them gives the same
        // message.
        for (String wrong : new String[] {"alpha AND", "(a OR b", "NOT (a)", "NEAR(a)", "NEAR(a b, x)"})
        {
            DfQueryGenerationException e = assertThrows(DfQueryGenerationException.class,
                () -> DfSearchExpression.parseExpression(wrong), wrong);
            assertTrue(e.getMessage().contains("Invalid full-text expression."), e.getMessage());
        }
    }
}
