/*
 * Holds one source name and one expression set, and writes them to or reads them from an
 * ExpressionScope element. generateXML and the Node constructor mirror each other, so a scope
 * written out can be rebuilt from its element.
 */
package com.seldevia.fc.client.search.impl.generation.common;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfExpressionScope;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet;
import com.seldevia.fc.client.search.impl.definition.query.DfQueryScope;
import com.seldevia.fc.client.search.impl.util.XMLUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A scope that adds an expression set to the query sent to one source only.
 */
public class DfExpressionScope extends DfQueryScope implements IDfExpressionScope
{
	private String m_source;
	private DfExpressionSet m_expression;

	public DfExpressionScope(String source, DfExpressionSet expression) {
		m_source = source;
		m_expression = expression;
	}

	/**
	 * Reads the source and the expression set from the same places generateXML writes them.
	 */
	public DfExpressionScope(Node node) throws DfSearchException {
		m_source = XMLUtil.getAttribute(node, "source", Boolean.TRUE.booleanValue());
		// Only the first ExpressionSet child is read; generateXML writes exactly one.
		m_expression = new DfExpressionSet(XMLUtil.getChildNodes(node, "ExpressionSet", true)[0]);
	}

	@Override
	public String getSource() {
		return m_source;
	}

	@Override
	public IDfExpressionSet getExpression() {
		return m_expression;
	}

	@Override
	public int getScopeType() {
		// scope type code of an expression scope (1 is location, 2 partition)
		return 3;
	}

	/**
	 * Writes the source as an attribute and the expression set as the only child.
	 */
	@Override
	public void generateXML(Document doc, Node parent) {
		Element scopeNode = doc.createElement("ExpressionScope");
		scopeNode.setAttribute("source", getSource());
		// The expression set writes itself into the scope element before that element is attached
		// to the parent.
		m_expression.generateXML(doc, scopeNode);
		parent.appendChild(scopeNode);
	}
}
