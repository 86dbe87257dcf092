/*
 * Is the common base of the search expression tree: every node holds a date format and a link to
 * the DfExpressionSet that contains it, and subclasses provide normalizing, the full-text check,
 * copying and XML output. The no-argument constructor starts from DATE_FORMAT_DEFAULT, which
 * subclasses reading XML depend on when no format is stored.
 */
package com.seldevia.fc.client.search.impl.definition.expression;

import com.seldevia.fc.client.search.IDfExpression;
import com.seldevia.fc.common.DfException;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Base of every node of a search expression tree: it holds the date format used to read date
 * values and the set that contains the node.
 */
public abstract class DfExpression implements IDfExpression
{
    private String m_dateFormat;

    /**
     * The set this expression was added to, or null for a root expression.
     */
    private DfExpressionSet m_parent;

    /**
     * Subclasses built from XML reach this constructor through an implicit super() call.
     */
    protected DfExpression()
    {
        this(DATE_FORMAT_DEFAULT);
    }

    protected DfExpression(String dateFormat)
    {
        m_dateFormat = dateFormat;
    }

    @Override
    public String getDateFormat()
    {
        return m_dateFormat;
    }

    @Override
    public void setDateFormat(String dateFormat)
    {
        m_dateFormat = dateFormat;
    }

    public DfExpressionSet getParent()
    {
        return m_parent;
    }

    /**
     * Only this link is stored; the set's own list of children is not touched here, so callers
     * keep both sides consistent.
     */
    public void setParent(DfExpressionSet parent)
    {
        m_parent = parent;
    }

    /**
     * Returns the simplified form of this expression, or null when nothing is left of it.
     */
    public abstract DfExpression normalize();

    /**
     * Tells whether the expression can be run as a full-text query. repeatedAttributes collects
     * the repeated attributes met so far.
     */
    public abstract boolean isFullTextCompliant(List<String> repeatedAttributes);

    /**
     * Subclasses narrow the return type to their own class.
     */
    public abstract DfExpression copy() throws DfException;

    /**
     * Appends the XML form of this expression to parent and returns the new node.
     */
    public abstract Node generateXML(Document doc, Node parent);
}
