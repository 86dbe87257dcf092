/*
 * Turns a full-text search expression into nodes of a path-node tree under a given set node.
 * Expressions wrapping an expression set go to DfFulltextExpressionSetGenerator, which fills the
 * same set node. Any other wrapped expression becomes one value constraint carrying the unquoted
 * value, a contained or not-contained operator, the phrase flag, a wildcard flag and the context's
 * date format.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql.fttree.building.sco;

import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfFullTextExpression;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.building.IPathNodeGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ValueNodeConstraint;
import com.seldevia.fc.common.DfException;

import java.util.Arrays;

public class DfFullTextExpressionGenerator implements IPathNodeGenerator
{

	/**
	 * Characters treated as wildcards, checked in this order; a value counts as wildcarded once
	 * any one of them appears.
	 */
	private static final String SUPPORTED_WILDCARD_CHARACTERS_SET[] =
	{
		"*", "?"
	};

	private DfFullTextExpression m_fullTextExpression;

	public DfFullTextExpressionGenerator(DfFullTextExpression pFullTextExpression)
	{
		m_fullTextExpression = pFullTextExpression;
	}

	@Override
	public PathNode getPathNodeTree(SetNode pSetNode, QueryContext pContext) throws DfException
	{
		PathNode aResult = null;

		DfFullTextExpression aFullTextExpression = m_fullTextExpression;

		boolean isAtomic = aFullTextExpression.isAtomic();

		// Both branches unwrap getExpression(); only a non-atomic expression may wrap a set, and
		// then the set generator writes into pSetNode while aResult stays null.
		if (!isAtomic)
		{
			DfExpression ftExpression = aFullTextExpression.getExpression();

			if (ftExpression instanceof IDfExpressionSet)
			{
				DfFulltextExpressionSetGenerator generator = new DfFulltextExpressionSetGenerator((IDfExpressionSet) aFullTextExpression.getExpression());

				generator.getPathNodeTree(pSetNode, pContext);
			}
			else
			{
				DfFullTextExpression anAtomicExpression = (DfFullTextExpression) ftExpression;

				aResult = translateAtomicFulltextExpression(pSetNode, pContext, anAtomicExpression);
			}

		}
		else
		{
			DfExpression ftExpression = aFullTextExpression.getExpression();

			DfFullTextExpression anAtomicExpression = (DfFullTextExpression) ftExpression;

			aResult = translateAtomicFulltextExpression(pSetNode, pContext, anAtomicExpression);
		}

		return aResult;
	}

	/**
	 * Adds one constraint with a single-element value list to pSetNode and returns it, so
	 * getPathNodeTree can hand it back as the tree node.
	 */
	private ValueNodeConstraint translateAtomicFulltextExpression(SetNode pSetNode, QueryContext pContext, DfFullTextExpression pFullTextExpression)
	{
		ValueNodeConstraint aResult;

		// 9 = not contained, 8 = contained
		int anOp = (pFullTextExpression.isNotOperatorApplied()) ? 9
				: 8;

		// 2 = string value type
		aResult = pSetNode.addValueNodeConstraint(
				Arrays.asList(new String[]{pFullTextExpression.getUnquotedValue()}), anOp, 2, pFullTextExpression.isPhrase());

		// Wildcard detection reads the value and phrase flag of pFullTextExpression.
		aResult.setAreWildcardsContained(containsWildcards(pFullTextExpression));

		// The context's date format is set on each constraint built here, whatever the value looks
		// like.
		aResult.setDateFormat(pContext.getDateFormat());

		return aResult;
	}

	/**
	 * True only for a non-phrase value holding * or ?; the loop stops at the first hit, so "a?b"
	 * fails the * test and passes on ?, while the phrase "a*b" yields false.
	 */
	private boolean containsWildcards(DfFullTextExpression pFullTextExpression) {
		boolean aIsWildcardFound = false;

		if (!pFullTextExpression.isPhrase())
		{
			/*
			 * No wildcards allowed within phrases
			 */

			for (int i = 0; i < SUPPORTED_WILDCARD_CHARACTERS_SET.length
				&& !aIsWildcardFound; i++)
			{
				String aWildcard = SUPPORTED_WILDCARD_CHARACTERS_SET[i];

				aIsWildcardFound = pFullTextExpression.getUnquotedValue().contains(
						aWildcard);
			}
		}

		return aIsWildcardFound;
	}
}
