/*
 * Turns the text of a full-text search into a tree of DfFullTextExpression leaves and
 * DfExpressionSet nodes. parseExpression builds a token manager over the text and reads one token
 * of lookahead into m_token. It then descends through parseOr, parseAnd, parseImplicit, parseUnary
 * and parseTerm; each level consumes tokens with next and collects operands that combine folds
 * into a set. The lookahead token and the token manager are fields shared by all parsing methods,
 * so one parser must not run two parses at once, and each parseExpression call starts over with a
 * fresh token manager. A NEAR group reaches the parser as one content token, which parseNear
 * splits itself.
 */
package com.seldevia.fc.client.search.impl.definition.expression.parser;

import com.seldevia.fc.client.search.IDfExpression;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.PositionalOperator;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet;
import com.seldevia.fc.client.search.impl.definition.expression.DfFullTextExpression;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses the text of a full-text search into an expression tree, by recursive descent over the
 * tokens of ExpressionParserTokenManager:
 *
 * <pre>
 * expression := and (OR and)*
 * and        := implicit (AND implicit)*
 * implicit   := unary unary*          terms side by side, joined by LOGICAL_OP_IMPLICIT
 * unary      := NOT term | term
 * term       := WORD | PHRASE | "(" expression ")" | NEAR( terms [, distance] )
 * </pre>
 *
 * A single term gives a DfFullTextExpression, NOT marks it; the operators give DfExpressionSets.
 * The keywords are read in any letter case. NEAR( groups its words and phrases in a set whose
 * distance is the number after the comma (0 when there is none).
 */
public class ExpressionParser implements ExpressionParserConstants
{
    private ExpressionParserTokenManager m_tokenManager;
    private Token m_token;

    public ExpressionParser()
    {
    }

    public IDfExpression parseExpression(String expression) throws ParseException
    {
        m_tokenManager = new ExpressionParserTokenManager(new SimpleCharStream(expression));
        m_token = m_tokenManager.getNextToken();
        DfExpression result = parseOr();
        // Without this check, trailing tokens would be ignored: for "a )" parseOr stops at ")" and
        // returns a, and only this call reports the extra parenthesis.
        expect(EOF, "the end of the expression");
        return result;
    }

    private void next()
    {
        Token next = m_tokenManager.getNextToken();
        // Links each token to the one after it, so the chain from the first token holds everything
        // read so far.
        m_token.next = next;
        m_token = next;
    }

    private void expect(int kind, String expected) throws ParseException
    {
        if (m_token.kind != kind)
            throw new ParseException(m_token, expected);
        next();
    }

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
        operands.add(parseUnary());
        // The run goes on while the next token can begin a term. AND, OR, ")" and the end stop it,
        // so "a b AND c OR NOT d" gives OR(AND(IMPLICIT(a, b), c), NOT d).
        while (startsTerm(m_token.kind))
            operands.add(parseUnary());
        return combine(operands, DfExpressionSet.LOGICAL_OP_IMPLICIT);
    }

    private static boolean startsTerm(int kind)
    {
        return kind == NOT || kind == WORD || kind == PHRASE || kind == PARENTHESIS_START || kind == NEAR_START;
    }

    private DfExpression parseUnary() throws ParseException
    {
        if (m_token.kind != NOT)
            return parseTerm();
        next();
        // NOT binds only to a single word or phrase, so "NOT (a)" and "NOT NOT a" are rejected
        // here.
        if (m_token.kind != WORD && m_token.kind != PHRASE)
            throw new ParseException(m_token, "a word or a phrase after NOT");
        DfFullTextExpression term = new DfFullTextExpression(m_token.image);
        term.setNotOperatorApplied(true);
        next();
        return term;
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
                expect(PARENTHESIS_END, "\")\"");
                return inner;
            case NEAR_START:
                next();
                // NEAR( may be followed directly by its ")". The content is then empty, and
                // parseNear rejects it for having no terms.
                String content = m_token.kind == NEAR_CONTENT ? m_token.image : "";
                if (m_token.kind == NEAR_CONTENT)
                    next();
                expect(NEAR_END, "\")\" closing NEAR(");
                return parseNear(content);
            default:
                throw new ParseException(m_token, "a word, a phrase, \"(\" or NEAR(");
        }
    }

    /**
     * The terms of a NEAR( group, all searched within the distance that follows the comma.
     */
    private static DfExpression parseNear(String content) throws ParseException
    {
        // The last comma splits the terms from the distance: "x \"a b\", 5" gives the terms x and
        // "a b", searched within 5. Without a comma, setCount is never called.
        int comma = content.lastIndexOf(',');
        String terms = comma < 0 ? content : content.substring(0, comma);
        PositionalOperator distance = new PositionalOperator();
        if (comma >= 0)
        {
            try
            {
                // "a, b, 3" keeps the first comma inside the terms, giving the words "a," and "b"
                // and a distance of 3. "a, b" fails here, because " b" trimmed is not a number.
                distance.setCount(Integer.parseInt(content.substring(comma + 1).trim()));
            }
            catch (NumberFormatException e)
            {
                throw new ParseException("The distance of NEAR(" + content + ") is not a number");
            }
        }
        DfExpressionSet set = new DfExpressionSet(IDfExpression.DATE_FORMAT_DEFAULT, IDfExpressionSet.LOGICAL_OP_AND);
        int i = 0;
        while (i < terms.length())
        {
            char c = terms.charAt(i);
            if (Character.isWhitespace(c))
            {
                i++;
            }
            else if (c == '"')
            {
                // A phrase runs to the next double quote and keeps both quotes in its text, like a
                // PHRASE token outside NEAR(.
                int end = terms.indexOf('"', i + 1);
                if (end < 0)
                    throw new ParseException("Unclosed phrase in NEAR(" + content + ")");
                set.addExpression(new DfFullTextExpression(terms.substring(i, end + 1)));
                i = end + 1;
            }
            else
            {
                int end = i;
                // A word runs up to the next whitespace, so any quote or parenthesis inside it
                // stays part of the word.
                while (end < terms.length() && !Character.isWhitespace(terms.charAt(end)))
                    end++;
                set.addExpression(new DfFullTextExpression(terms.substring(i, end)));
                i = end;
            }
        }
        if (set.getExpressionCount() < 2)
            throw new ParseException("NEAR(" + content + ") needs at least two terms");
        set.setDistance(distance);
        return set;
    }

    private static DfExpression combine(List<DfExpression> operands, int logicalOperator)
    {
        // A single operand is returned as it is, so "a" parses to a bare DfFullTextExpression
        // rather than a set of one.
        if (operands.size() == 1)
            return operands.get(0);
        DfExpressionSet set = new DfExpressionSet(IDfExpression.DATE_FORMAT_DEFAULT, logicalOperator);
        for (DfExpression operand : operands)
            set.addExpression(operand);
        return set;
    }
}
