/*
 * Represents an MLT search expression holding one object id. The constructor rejects null, empty
 * or non-object-id input and stores the trimmed id, so every instance carries a checked value. The
 * node is skipped by visitors and produces no XML.
 */
package com.seldevia.fc.client.search.impl.definition.expression;

import com.seldevia.fc.client.search.DfExpressionVisitor;
import com.seldevia.fc.client.search.IDfMltExpression;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class DfMltExpression extends DfExpression implements IDfMltExpression {

	private final String m_value;

	public DfMltExpression(String id) throws DfException {
		// Null is tested first so that isEmpty and DfId.isObjectId never see it, and the check
		// runs on the untrimmed id.
		if (id == null || id.isEmpty() || (!DfId.isObjectId(id)))
			throw new DfException("Invalid value provided as object id for MLT");
		m_value = id.trim();
	}

	@Override
	public void acceptVisitor(DfExpressionVisitor visitor) throws DfException {
		// MLT expressions are not passed to the visitor
	}

	@Override
	public String getValue() {
		return m_value;
	}

	@Override
	public int getExpressionType() {
		return 7;
	}

	@Override
	public DfExpression normalize() {
		return this;
	}

	@Override
	public boolean isFullTextCompliant(List<String> repeatedAttributes) {
		return true;
	}

	@Override
	public DfExpression copy() throws DfException {
		// Copying goes back through the constructor, so the copied id is validated again.
		return new DfMltExpression(getValue());
	}

	@Override
	public Node generateXML(Document doc, Node parent) {
		return null;
	}
}
