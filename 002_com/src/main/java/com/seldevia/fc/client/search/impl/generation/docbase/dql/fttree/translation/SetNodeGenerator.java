/*
 * Renders a set node as its children's query text joined by the set's operator keyword, for
 * example "(a<OR>b)". Each child is rendered through PathNodeVisitorFactory, and null or empty
 * child text is dropped. When the set has several elements, the whole result is wrapped in
 * parentheses. ParentNode children are wrapped too, unless they hold only one value constraint.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql.fttree.translation;

import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.IPathNodeLanguageGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ParentNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode;
import com.seldevia.fc.common.DfException;

class SetNodeGenerator implements IPathNodeLanguageGenerator
{

	private SetNode m_setNode;

	public SetNodeGenerator(SetNode pSetNode)
	{
		super();
		m_setNode = pSetNode;
	}

	@Override
	public String getStringValue() throws DfException
	{
		StringBuilder aSubTreeStringRepresentation = new StringBuilder();
		for (PathNode aChildNode : m_setNode.getElements())
		{
			String aChildNodeAsString = PathNodeVisitorFactory
					.getStringValue(aChildNode);
			// Skipping empty child text keeps it from adding an empty operand between two
			// operators.
			if (aChildNodeAsString != null && !aChildNodeAsString.equals(""))
			{
				// This visitor tells whether a ParentNode child has exactly one child that is a
				// ValueNodeConstraint; such a child needs no parentheses of its own.
				ParentNodeVisitor aParentNodeVisitor = new ParentNodeVisitor();
				aChildNode.acceptVisitor(aParentNodeVisitor);
				// The size test counts every element, including ones skipped above for empty text.
				if ((m_setNode.getElements().size()) > 1
						&& (aChildNode instanceof ParentNode)
						&& (!aParentNodeVisitor
								.hasOnlyOneChildWhichIsValueNodeConstraint()))
				{
					aSubTreeStringRepresentation.append("(");
				}
				aSubTreeStringRepresentation.append(aChildNodeAsString);
				if ((m_setNode.getElements().size()) > 1
						&& (aChildNode instanceof ParentNode)
						&& (!aParentNodeVisitor
								.hasOnlyOneChildWhichIsValueNodeConstraint()))
				{
					aSubTreeStringRepresentation.append(")");
				}
				// The operator follows every kept child, so the text always ends with one extra
				// operator.
				aSubTreeStringRepresentation.append(this.getLogicalOp());
			}
		}
		if (aSubTreeStringRepresentation.length() > 0)
		{
			// drop the operator appended after the last element
			aSubTreeStringRepresentation.delete(aSubTreeStringRepresentation
					.length()
					- this.getLogicalOp().length(),
					aSubTreeStringRepresentation.length());

			// For children "a" and "b" under OR, "a<OR>b<OR>" is trimmed to "a<OR>b" and becomes
			// "(a<OR>b)". If only one of two children has text, the result is still "(a)".
			if (m_setNode.getElements().size() > 1)
			{
				aSubTreeStringRepresentation.insert(0, "(").append(")");
			}
		}
		return aSubTreeStringRepresentation.toString();
	}

	private String getLogicalOp()
	{
		// Starts as <AND> so any operator not matched below falls back to AND.
		String anOpKeyword = "<AND>";
		switch (m_setNode.getOperator())
		{
		case AND:
			anOpKeyword = "<AND>";
			break;
		case OR:
			anOpKeyword = "<OR>";
			break;
		case IMPLICIT:
			anOpKeyword = "<ACCRUE>";
			break;
		default:
			break;
		}
		return anOpKeyword;
	}

}
