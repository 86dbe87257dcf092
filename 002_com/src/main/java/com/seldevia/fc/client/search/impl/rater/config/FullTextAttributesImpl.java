package com.seldevia.fc.client.search.impl.rater.config;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.util.XMLUtil;

import java.util.regex.Pattern;

import org.w3c.dom.Node;

/**
 * Represents a set of full text attributes names read from the perceptual rater configuration file.
 *
 */
class FullTextAttributesImpl implements AttributeSet
{
    private static final String NODE_ATTRIBUTE_NAME = "Attribute";

	private StringBuilder m_attrNamesRegEx;

    // cached full text attribute names pattern matcher. Used in contains()
    private Pattern m_attrNamesPattern;

    /**
     * Constructs a FullTextAttributesImpl instance.
     * @param fullTextAttributesNode DOM node representing full text attributes configuration.
     * @throws DfSearchException if exception occurs during reading the configuration.
     */
    FullTextAttributesImpl(Node fullTextAttributesNode) throws DfSearchException
    {
        m_attrNamesRegEx = new StringBuilder(100);
        m_attrNamesPattern = null;
        readFullTextAttributes(fullTextAttributesNode);
    }

    /* (non-Javadoc)
     * @see com.seldevia.fc.client.search.impl.rater.config.AttributeSet#contains(java.lang.String)
     */
    public boolean contains(String attrName)
    {
        final Pattern pattern = getFullTextPattern();
        // matches() needs the whole name to match one entry; a matching substring is not enough.
        return (pattern != null) && pattern.matcher(attrName).matches();
    }

    private void readFullTextAttributes(Node fullTextAttributesNode) throws DfSearchException
    {
        Node [] attributeNameNodes = XMLUtil.getChildNodes(fullTextAttributesNode, NODE_ATTRIBUTE_NAME, true);
        for (Node attributeNameNode : attributeNameNodes) {
            String attrNameRegEx = XMLUtil.getValue(attributeNameNode, true);
            addFullTextAttribute(attrNameRegEx);
        }
    }

    /**
     * Adds attribute regular expression to the list of full text attributes.
     * @param attrNameRegEx attribute regular expression.
     */
    private void addFullTextAttribute(String attrNameRegEx)
    {
        // Append the expression and reset the current attribute names pattern, since it will be recompiled later
        if (m_attrNamesRegEx.length() > 0) {
        	m_attrNamesRegEx.append('|');
        }
        // Each expression is wrapped in parentheses so that an alternation inside one entry stays
        // inside it when entries are joined with '|'. For example, entries "a|b" and "c" give
        // "(a|b)|(c)".
        m_attrNamesRegEx.append('(').append(attrNameRegEx).append(')');
        // Clearing the cached pattern makes getFullTextPattern recompile it with the new entry on
        // the next call.
        m_attrNamesPattern = null;
    }

    /**
     * Returns pattern to match full text attributes.
     * @return the compiled full text attribute names pattern.
     */
    private Pattern getFullTextPattern()
    {
        // Compiled lazily on first use, so an invalid configured expression fails here, not in the
        // constructor. With no entries the pattern stays null and contains() returns false for
        // every name.
        if (m_attrNamesPattern == null && m_attrNamesRegEx.length() > 0) {
            // Create new pattern from the full text attributes regular expression
            m_attrNamesPattern = Pattern.compile(m_attrNamesRegEx.toString());
        }
        return m_attrNamesPattern;
    }
}
