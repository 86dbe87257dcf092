/*
 * A leaf node that holds the values to compare, an int operation code and an int value type, plus
 * per-value search options. Most options are plain mutable fields with no validation; a flag left
 * unset reads as false and an object left unset reads as null. Its name always comes from the
 * parent node, so relinking it under another element renames it. isSimilar decides when two leaves
 * can be merged: every option must agree, while the values and the parent node are ignored.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure;

import com.seldevia.fc.common.DfException;

import java.util.List;

/**
 * A leaf of the path tree: the values compared with the element of its parent node, the search
 * operation code and the value data type, with the full-text options that apply to them. Its
 * name is the name of the parent element.
 */
public class ValueNodeConstraint extends PathNode
{
    /**
     * Set at construction and again whenever SetNode.addPathNode relinks the constraint; it may be
     * null.
     */
    private ParentNode m_parentNode;
    /**
     * Stored as given, not copied, so the caller's list and this node share changes.
     */
    private List<String> m_value;
    private int m_operator;
    private int m_type;
    /**
     * Null when no date format applies; nulls on both sides count as equal in isSimilar.
     */
    private String m_dateFormat;
    private boolean m_areWildcardsContained;
    private boolean m_isPhrase;
    private boolean m_isUTCSupported;
    private boolean m_isExactMatchEnabled;
    private boolean m_isFuzzySearchEnabled;
    /**
     * Boxed so "not given" (null) differs from any number. isSimilar compares it with
     * Float.equals, so 0.0f and -0.0f differ while NaN equals NaN.
     */
    private Float m_fuzzySearchSimilarity;
    private boolean m_isThesaurusSearchEnabled;
    private String m_thesaurusLibrary;

    public ValueNodeConstraint(ParentNode pParentNode, List<String> pValue, int pOperator, int pType)
    {
        super(null);
        m_parentNode = pParentNode;
        m_value = pValue;
        m_operator = pOperator;
        m_type = pType;
    }

    @Override
    public String getName()
    {
        // Ignores the name kept in PathNode (always null here) and reads the current parent. It
        // returns null when the constraint is not linked.
        return m_parentNode == null ? null : m_parentNode.getName();
    }

    public ParentNode getParentNode()
    {
        return m_parentNode;
    }

    /**
     * Package-private, so only classes in this package, such as SetNode, can relink a constraint.
     */
    void setParentNode(ParentNode pParentNode)
    {
        m_parentNode = pParentNode;
    }

    public List<String> getValue()
    {
        return m_value;
    }

    public void setValue(List<String> pValue)
    {
        m_value = pValue;
    }

    public int getOperator()
    {
        return m_operator;
    }

    public int getType()
    {
        return m_type;
    }

    public String getDateFormat()
    {
        return m_dateFormat;
    }

    public void setDateFormat(String pDateFormat)
    {
        m_dateFormat = pDateFormat;
    }

    public boolean containsWildcards()
    {
        return m_areWildcardsContained;
    }

    public void setAreWildcardsContained(boolean pAreWildcardsContained)
    {
        m_areWildcardsContained = pAreWildcardsContained;
    }

    public boolean isPhrase()
    {
        return m_isPhrase;
    }

    public void setIsPhrase(boolean pIsPhrase)
    {
        m_isPhrase = pIsPhrase;
    }

    public boolean isUTCSupported()
    {
        return m_isUTCSupported;
    }

    public void setIsUTCSupported(boolean pIsUTCSupported)
    {
        m_isUTCSupported = pIsUTCSupported;
    }

    public boolean isExactMatchEnabled()
    {
        return m_isExactMatchEnabled;
    }

    public void setExactMatchEnabled(boolean pIsExactMatchEnabled)
    {
        m_isExactMatchEnabled = pIsExactMatchEnabled;
    }

    public boolean isFuzzySearchEnabled()
    {
        return m_isFuzzySearchEnabled;
    }

    public void setFuzzySearchEnabled(boolean pIsFuzzySearchEnabled)
    {
        m_isFuzzySearchEnabled = pIsFuzzySearchEnabled;
    }

    public Float getFuzzySearchSimilarity()
    {
        return m_fuzzySearchSimilarity;
    }

    public void setFuzzySearchSimilarity(Float pFuzzySearchSimilarity)
    {
        m_fuzzySearchSimilarity = pFuzzySearchSimilarity;
    }

    public boolean isThesaurusSearchEnabled()
    {
        return m_isThesaurusSearchEnabled;
    }

    public void setThesaurusSearchEnabled(boolean pIsThesaurusSearchEnabled)
    {
        m_isThesaurusSearchEnabled = pIsThesaurusSearchEnabled;
    }

    public String getThesaurusLibrary()
    {
        return m_thesaurusLibrary;
    }

    public void setThesaurusLibrary(String pThesaurusLibrary)
    {
        m_thesaurusLibrary = pThesaurusLibrary;
    }

    /**
     * Two constraints are similar when they can be merged into one: same operator and type, the
     * same date format and the same search options.
     */
    public boolean isSimilar(ValueNodeConstraint pOther)
    {
        // The value lists and parent nodes are deliberately absent from the comparison. For
        // example, two EQUALS-type leaves with values ["a"] and ["b"] under different elements are
        // similar when all flags and options match. A null argument gives false rather than an
        // exception.
        return pOther != null
            && m_operator == pOther.m_operator
            && m_type == pOther.m_type
            && equal(m_dateFormat, pOther.m_dateFormat)
            && m_areWildcardsContained == pOther.m_areWildcardsContained
            && m_isPhrase == pOther.m_isPhrase
            && m_isUTCSupported == pOther.m_isUTCSupported
            && m_isExactMatchEnabled == pOther.m_isExactMatchEnabled
            && m_isFuzzySearchEnabled == pOther.m_isFuzzySearchEnabled
            && equal(m_fuzzySearchSimilarity, pOther.m_fuzzySearchSimilarity)
            && m_isThesaurusSearchEnabled == pOther.m_isThesaurusSearchEnabled
            && equal(m_thesaurusLibrary, pOther.m_thesaurusLibrary);
    }

    private static boolean equal(Object pFirst, Object pSecond)
    {
        // Null-safe equality: both null gives true; only one null gives false; otherwise equals()
        // of the first decides.
        return pFirst == null ? pSecond == null : pFirst.equals(pSecond);
    }

    public void acceptVisitor(PathNodeVisitor visitor) throws DfException
    {
        visitor.visit(this);
    }
}
