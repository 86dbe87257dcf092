/*
 * Turns a query string into an expression tree in one call to parseExpression, which sets up a
 * token manager, reads the first token and descends from parseOr. The parse methods share the
 * current token in m_token and move on only through next. Each method starts on its own first
 * token and leaves m_token on the first token it didn't use. combine returns a single operand
 * unchanged, so a set appears only where an operator joined two or more operands.
 */
package com.seldevia.fc.client.search.impl;

import com.seldevia.fc.client.search.IDfExpression;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.impl.definition.expression.parser.ParseException;
import com.seldevia.fc.client.search.impl.definition.expression.parser.SimpleCharStream;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses the text of a full-text search into an expression tree, by recursive descent over the
 * tokens of ExpressionParserTokenManager:
 *
 * <pre>
 * expression := and (OR and)*
 * and        := implicit (AND implicit)*
 * implicit   := term term*          terms side by side, joined by LOGICAL_OP_IMPLICIT
 * term       := WORD | PHRASE | "(" expression ")"
 * </pre>
 *
 * A single term gives a DfFullTextExpression; the operators give DfExpressionSets.
 */
public class ExpressionParser implements ExpressionParserConstants
{
    private ExpressionParserTokenManager m_tokenManager;
    /**
     * Each parseExpression call replaces this field and the token manager, so one instance can
     * parse only one string at a time.
     */
    private Token m_token;

    public ExpressionParser()
    {
    }

    public IDfExpression parseExpression(String expression) throws ParseException
    {
        m_tokenManager = new ExpressionParserTokenManager(new SimpleCharStream(expression));
        m_token = m_tokenManager.getNextToken();
        DfExpression result = parseOr();
        // Catches leftover input: for "a )" the parse stops at ")" and this check throws. An empty
        // string fails earlier, in parseTerm, because the first token is already EOF.
        if (m_token.kind != EOF)
            throw unexpected("the end of the expression");
        return result;
    }

    private void next()
    {
        Token next = m_tokenManager.getNextToken();
        m_token.next = next;
        m_token = next;
    }

    private ParseException unexpected(String expected)
    {
        return new ParseException("Found " + (m_token.kind == EOF ? "the end of the expression"
            : "\"" + m_token.image + "\" at column " + m_token.beginColumn) + " where " + expected + " was expected");
    }

    /**
     * Precedence follows from the nesting: "a b AND c OR d" parses as OR[AND[IMPLICIT[a, b], c],
     * d].
     */
    private DfExpression parseOr() throws ParseException
    {
        List<DfExpression> operands = new ArrayList<DfExpression>();
        operands.add(parseAnd());
        while (m_token.kind == OR)
        {
            next();
            operands.add(parseAnd());
        }
        return combine(operands, IDfExpressionSet.LOGICAL_OP_OR);
    }

    private DfExpression parseAnd() throws ParseException
    {
        List<DfExpression> operands = new ArrayList<DfExpression>();
        operands.add(parseImplicit());
        while (m_token.kind == AND)
        {
            next();
            operands.add(parseImplicit());
        }
        return combine(operands, IDfExpressionSet.LOGICAL_OP_AND);
    }

    private DfExpression parseImplicit() throws ParseException
    {
        List<DfExpression> operands = new ArrayList<DfExpression>();
        operands.add(parseTerm());
        // Any token that can start a term continues the implicit run, so "a b (c)" gives one
        // IMPLICIT set of three operands.
        while (m_token.kind == WORD || m_token.kind == PHRASE || m_token.kind == PARENTHESIS_START)
            operands.add(parseTerm());
        return combine(operands, DfExpressionSet.LOGICAL_OP_IMPLICIT);
    }

    private DfExpression parseTerm() throws ParseException
    {
        switch (m_token.kind)
        {
            case WORD:
            case PHRASE:
                DfExpression term = new DfFullTextExpression(m_token.image);
                next();
                return term;
            case PARENTHESIS_START:
                next();
                DfExpression inner = parseOr();
                // For "(a" this check meets EOF and reports that the end of the expression was
                // found where ")" was expected.
                if (m_token.kind != PARENTHESIS_END)
                    throw unexpected("\")\"");
                next();
                return inner;
            default:
                throw unexpected("a word, a phrase or \"(\"");
        }
    }

    private static DfExpression combine(List<DfExpression> operands, int logicalOperator)
    {
        if (operands.size() == 1)
            return operands.get(0);
        DfExpressionSet set = new DfExpressionSet(IDfExpression.DATE_FORMAT_DEFAULT, logicalOperator);
        for (DfExpression operand : operands)
            set.addExpression(operand);
        return set;
    }
}
