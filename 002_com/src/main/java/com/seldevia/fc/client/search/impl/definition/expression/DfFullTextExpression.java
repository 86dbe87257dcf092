/*
 * Wraps one full-text search string and optional per-expression overrides for fuzzy and thesaurus
 * search. The string is parsed lazily: getExpression calls DfSearchExpression.parseExpression once
 * and caches either this object, for a phrase or a single term without NOT, or the parsed tree.
 * isAtomic, normalize and isFullTextCompliant all go through that cache. The boxed Float and
 * Boolean fields stay null when unset, and generateXML writes an attribute only for a non-null
 * field, so a round trip through the Node constructor keeps "unset" apart from "false".
 */
package com.seldevia.fc.client.search.impl.definition.expression;

import com.seldevia.fc.client.search.DfExpressionVisitor;
import com.seldevia.fc.client.search.DfQueryGenerationException;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfExpression;
import com.seldevia.fc.client.search.IDfFullTextExpression;
import com.seldevia.fc.client.search.impl.definition.XMLQueryConstants;
import com.seldevia.fc.client.search.impl.util.XMLUtil;
import com.seldevia.fc.common.DfException;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A full-text search text. A value enclosed in double quotes is a phrase; any other value may
 * hold a boolean expression (AND, OR, NOT, parentheses), which getExpression parses.
 */
public class DfFullTextExpression extends DfExpression implements IDfFullTextExpression
{
    private static final char PHRASE_DELIM = '"';

    private final String m_value;
    /**
     * Not read from XML or written to it; only copy carries it over.
     */
    private boolean m_notOperatorApplied;
    private Float m_fuzzySearchSimilarity;
    private Boolean m_fuzzySearchEnabled;
    private String m_thesaurusLibrary;
    private Boolean m_thesaurusSearchEnabled;

    /**
     * The parsed form of the value: this expression itself when it is atomic; null until parsed.
     */
    private DfExpression m_expr;

    public DfFullTextExpression(String value)
    {
        m_value = value;
    }

    /**
     * Reads a FulltextExpression element: its text is the value, and the optional fuzzy and
     * thesaurus attributes override the settings of the search source.
     */
    public DfFullTextExpression(Node node) throws DfSearchException
    {
        m_value = XMLUtil.getValue(node, true);
        String similarity = XMLUtil.getAttribute(node, XMLQueryConstants.ATTR_EXPR_FUZZY_SEARCH_SIMILARITY, false);
        if (similarity != null)
        {
            try
            {
                m_fuzzySearchSimilarity = Float.valueOf(similarity);
            }
            catch (NumberFormatException e)
            {
                // A non-numeric similarity such as "high" is passed to throwXMLFormatError with
                // the attribute name and raw text instead of escaping as NumberFormatException.
                XMLUtil.throwXMLFormatError(XMLQueryConstants.ATTR_EXPR_FUZZY_SEARCH_SIMILARITY + "=" + similarity);
            }
        }
        String fuzzyEnabled = XMLUtil.getAttribute(node, XMLQueryConstants.ATTR_EXPR_FUZZY_SEARCH_ENABLE, false);
        // Boolean.valueOf reads any text other than "true" in any letter case as false.
        if (fuzzyEnabled != null)
            m_fuzzySearchEnabled = Boolean.valueOf(fuzzyEnabled);
        m_thesaurusLibrary = XMLUtil.getAttribute(node, XMLQueryConstants.ATTR_EXPR_THESAURUS_LIBRARY, false);
        String thesaurusEnabled = XMLUtil.getAttribute(node, XMLQueryConstants.ATTR_EXPR_THESAURUS_SEARCH_ENABLE, false);
        if (thesaurusEnabled != null)
            m_thesaurusSearchEnabled = Boolean.valueOf(thesaurusEnabled);
    }

    /**
     * The search text as given, with the quotes of a phrase.
     */
    @Override
    public String getValue()
    {
        return m_value;
    }

    /**
     * The search text without the quotes of a phrase.
     */
    public String getUnquotedValue()
    {
        // For "\"annual report\"" the first and last characters are cut off, giving annual report;
        // any other value, null included, comes back unchanged.
        return isPhrase() ? m_value.substring(1, m_value.length() - 1) : m_value;
    }

    /**
     * True when the value is at least two characters long and starts and ends with a double quote.
     */
    public boolean isPhrase()
    {
        // A null value counts as length 0, so the result is false instead of an exception; a lone
        // quote of length 1 is not a phrase either.
        int len = m_value == null ? 0 : m_value.length();
        return len >= 2 && m_value.charAt(0) == PHRASE_DELIM && m_value.charAt(len - 1) == PHRASE_DELIM;
    }

    /**
     * True when the text is searched with NOT in front of it.
     */
    public boolean isNotOperatorApplied()
    {
        return m_notOperatorApplied;
    }

    public void setNotOperatorApplied(boolean notOperatorApplied)
    {
        m_notOperatorApplied = notOperatorApplied;
    }

    public boolean containsWildcards()
    {
        // Looks at the raw text, so a '*' inside a quoted phrase counts too.
        return m_value != null && (m_value.indexOf('*') != -1 || m_value.indexOf('?') != -1);
    }

    /**
     * The similarity for a fuzzy search, or null to use the search source's default.
     */
    public Float getFuzzySearchSimilarity()
    {
        return m_fuzzySearchSimilarity;
    }

    /**
     * Whether to search fuzzily, or null to follow the search source.
     */
    public Boolean isFuzzySearchEnabled()
    {
        return m_fuzzySearchEnabled;
    }

    /**
     * The thesaurus library to use, or null for the search source's default.
     */
    public String getThesaurusLibrary()
    {
        return m_thesaurusLibrary;
    }

    /**
     * Whether to search with the thesaurus, or null to follow the search source.
     */
    public Boolean isThesaurusSearchEnabled()
    {
        return m_thesaurusSearchEnabled;
    }

    @Override
    public int getExpressionType()
    {
        return EXPR_TYPE_FULLTEXT;
    }

    /**
     * The parsed form of the value: this expression for a phrase or for text that parses as one
     * full-text term, else the parsed expression tree. The result is kept for later calls.
     */
    public DfExpression getExpression() throws DfQueryGenerationException
    {
        // The cache depends only on m_value, which is final, so once set it never needs to be
        // recomputed.
        if (m_expr == null)
        {
            if (isPhrase())
            {
                // A phrase is never parsed, so words like AND or NOT inside the quotes stay
                // literal text.
                m_expr = this;
            }
            else
            {
                // Any other text, e.g. cat AND dog, goes to the parser; a parse failure propagates
                // and leaves m_expr null, so the next call tries again.
                IDfExpression expr = DfSearchExpression.parseExpression(m_value);
                // A single full-text term without NOT needs no tree, so this object stands for
                // itself and keeps its own fuzzy and thesaurus settings; for NOT cat the parsed
                // node is kept so the NOT is not lost.
                m_expr = expr.getExpressionType() == EXPR_TYPE_FULLTEXT && !((DfFullTextExpression)expr).isNotOperatorApplied()
                    ? this : (DfExpression)expr;
            }
        }
        return m_expr;
    }

    /**
     * True when the value is a single full-text term.
     */
    public boolean isAtomic() throws DfQueryGenerationException
    {
        return getExpression() == this;
    }

    /**
     * The parsed form of the value; text that can't be parsed stays as it is.
     */
    @Override
    public DfExpression normalize()
    {
        try
        {
            DfExpression expr = getExpression();
            // Only a compound form is normalized further; calling normalize on this object in the
            // atomic case would recurse without end.
            return expr == this ? this : expr.normalize();
        }
        catch (DfQueryGenerationException e)
        {
            return this;
        }
    }

    /**
     * An atomic text is compliant, a compound one when its parsed form is; text that can't be
     * parsed is not.
     */
    @Override
    public boolean isFullTextCompliant(List<String> repeatedAttributes)
    {
        try
        {
            // isAtomic already parses and caches, so the getExpression call that follows reuses
            // that result and the parser runs at most once.
            return isAtomic() || getExpression().isFullTextCompliant(repeatedAttributes);
        }
        catch (DfQueryGenerationException e)
        {
            return false;
        }
    }

    @Override
    public DfFullTextExpression copy() throws DfException
    {
        // m_expr is not copied, so the copy parses its own value on first use and its atomic form
        // is the copy itself; copying it would make isAtomic on the copy false. The parent set is
        // not copied either.
        DfFullTextExpression copy = new DfFullTextExpression(m_value);
        copy.m_notOperatorApplied = m_notOperatorApplied;
        copy.m_fuzzySearchSimilarity = m_fuzzySearchSimilarity;
        copy.m_fuzzySearchEnabled = m_fuzzySearchEnabled;
        copy.m_thesaurusLibrary = m_thesaurusLibrary;
        copy.m_thesaurusSearchEnabled = m_thesaurusSearchEnabled;
        return copy;
    }

    @Override
    public void acceptVisitor(DfExpressionVisitor visitor) throws DfException
    {
        visitor.visit(this);
    }

    @Override
    public Node generateXML(Document doc, Node parent)
    {
        Element expr = doc.createElement(XMLQueryConstants.FULL_TEXT_EXPR_NODE);
        if (m_fuzzySearchSimilarity != null)
            expr.setAttribute(XMLQueryConstants.ATTR_EXPR_FUZZY_SEARCH_SIMILARITY, m_fuzzySearchSimilarity.toString());
        if (m_fuzzySearchEnabled != null)
            expr.setAttribute(XMLQueryConstants.ATTR_EXPR_FUZZY_SEARCH_ENABLE, m_fuzzySearchEnabled.toString());
        if (m_thesaurusLibrary != null)
            expr.setAttribute(XMLQueryConstants.ATTR_EXPR_THESAURUS_LIBRARY, m_thesaurusLibrary);
        if (m_thesaurusSearchEnabled != null)
            expr.setAttribute(XMLQueryConstants.ATTR_EXPR_THESAURUS_SEARCH_ENABLE, m_thesaurusSearchEnabled.toString());
        // Written as text content, where the Node constructor reads it back with XMLUtil.getValue.
        expr.appendChild(doc.createTextNode(m_value));
        // Unlike DfAttrExpression.generateXML the element is attached after it is filled; the
        // resulting tree is the same.
        parent.appendChild(expr);
        return expr;
    }
}
