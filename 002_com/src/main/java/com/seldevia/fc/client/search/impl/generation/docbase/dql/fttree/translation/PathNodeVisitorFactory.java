/*
 * Turns a full-text tree node into query text by double dispatch. The node's acceptVisitor calls
 * back the visit overload for its concrete type, which stores a matching generator in a field.
 * getStringValue then asks that generator for the string. Each call creates a new visitor
 * instance, so nested calls made while rendering child nodes never overwrite each other's
 * generator.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql.fttree.translation;

import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.IPathNodeLanguageGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.MetadataNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ParentNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNodeVisitor;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ValueNodeConstraint;
import com.seldevia.fc.common.DfException;

public class PathNodeVisitorFactory extends PathNodeVisitor
{
	private IPathNodeLanguageGenerator m_generator;

	/**
	 * Static entry point that SetNodeGenerator also calls for every child, so rendering recurses
	 * down the tree through this method.
	 */
	public static String getStringValue(PathNode pPathNode) throws DfException
	{
		IPathNodeLanguageGenerator aGenerator = new PathNodeVisitorFactory()
				.newGenerator(pPathNode);
		return aGenerator.getStringValue();

	}

	/**
	 * acceptVisitor must run before the field is read, because the field holds whatever the last
	 * visit overload stored.
	 */
	private IPathNodeLanguageGenerator newGenerator(PathNode pPathNode)
			throws DfException
	{
		pPathNode.acceptVisitor(this);
		return m_generator;
	}

	@Override
	public void visit(ParentNode pParentNode) throws DfException
	{
		// Each visit only wraps the node; no text is produced until getStringValue is called on
		// the stored generator.
		m_generator = new ParentNodeGenerator(pParentNode);

	}

	@Override
	public void visit(MetadataNode pMetadataNode) throws DfException
	{
		m_generator = new MetadataNodeGenerator(pMetadataNode);
	}

	@Override
	public void visit(ValueNodeConstraint pLeafNode) throws DfException
	{
		m_generator = new ValueNodeConstraintGenerator(pLeafNode);
	}

	@Override
	public void visit(SetNode pSetNode) throws DfException
	{
		m_generator = new SetNodeGenerator(pSetNode);
	}
}
