/*
 * Builds the hint clause that follows a generated DQL query. Each of the two entry points appends
 * the query context's own hint verbatim when one is set. Otherwise it collects built-in hint
 * keywords into a list, which appendHints writes as a single ENABLE(...) clause. appendDQLHint
 * picks hints from attribute expressions, locations, result limits with ordering, and row mode.
 * appendDQLHintToFTQuery picks at most one FTDQL-related hint for full-text queries.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql;

import com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource;
import com.seldevia.fc.client.search.impl.generation.common.DfDocExprStatus;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.ComputedAttributes;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.IQueryStructure;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.SelectAttribute;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.util.ArrayList;
import java.util.List;

class DQLHintGenerator {

	/**
	 * Writes nothing for an empty list and puts commas only between items, so
	 * ["NOFTDQL","ROW_BASED"] yields " ENABLE(NOFTDQL,ROW_BASED)".
	 */
	private static void appendHints(StringBuffer stringBuffer, List<String> builtInDQLHints) {
		if (!builtInDQLHints.isEmpty()) {
			final StringBuilder hints = new StringBuilder();
			for (int i = 0; i < builtInDQLHints.size(); ++i) {
				hints.append(builtInDQLHints.get(i));
				if (i < builtInDQLHints.size() - 1) {
					hints.append(",");
				}
			}
			stringBuffer.append(" ENABLE(").append(hints).append(")");
		}
	}

	/**
	 * Stops at the first result attribute that is row based in this context and is not
	 * indexer-computed.
	 */
	private static boolean hasRowEnabledAttributes(IQueryStructure pQueryStructure, QueryContext queryContext) throws DfException {
		boolean found = false;
		// Indexer-computed attributes are not taken into account
		for (SelectAttribute selectAttribute : pQueryStructure.getResultAttributes()) {
			if (!ComputedAttributes.isIndexerComputedAttribute(selectAttribute.getAttribute()) && selectAttribute.isRowBased(queryContext)) {
				found = true;
				break;
			}
		}
		return found;
	}

	static void appendDQLHint(IQueryStructure pQueryStructure, QueryContext queryContext, StringBuffer stringBuffer, DfDocExprStatus exprStatus)
			throws DfException {
		// A hint set on the context replaces every built-in hint rather than adding to them.
		if (queryContext.getDQLHint() != null) {
			stringBuffer.append(" ").append(queryContext.getDQLHint());
		} else {
			final List<String> builtInDQLHints = new ArrayList<String>();
			final boolean hasAttrExpr = exprStatus != null && exprStatus.getAttrExpression() != null;
			final boolean hasLocation = !queryContext.getLocations().isEmpty();
			if ((hasAttrExpr || hasLocation) && queryContext.getFullTextSettings().isFTDQLCompatible()) {
				builtInDQLHints.add("NOFTDQL");
			}
			if (queryContext.getMaxResults() != null && !pQueryStructure.getOrderByAttributes().isEmpty()) {
				if (!hasRowEnabledAttributes(pQueryStructure, queryContext)) {
					// This is one more than the maximum, so a limit of 50 yields RETURN_TOP 51 and
					// ORACLE('first_rows(51)'). It applies only to ordered queries with no
					// row-enabled result attributes.
					final int fetchedResultsCount = queryContext.getMaxResults().intValue() + 1;
					builtInDQLHints.add("RETURN_TOP " + fetchedResultsCount);
					builtInDQLHints.add("ORACLE('first_rows(" + fetchedResultsCount + ")')");
				}
			}
			if (pQueryStructure.isRowEnabledMode()) {
				builtInDQLHints.add("ROW_BASED");
			}
			appendHints(stringBuffer, builtInDQLHints);
		}
	}

	static void appendDQLHintToFTQuery(QueryContext queryContext, StringBuffer stringBuffer, boolean hasAttrExpr, boolean hasFullTextExpr) {
		if (queryContext.getDQLHint() != null) {
			stringBuffer.append(" ").append(queryContext.getDQLHint());
		} else {
			final List<String> builtInDQLHints = new ArrayList<String>();
			try {
				final DfSearchSource searchSource = queryContext.getSearchSource();
				final boolean hasLocation = !queryContext.getLocations().isEmpty();
				// FTDQL compatibility is required, together with an attribute expression, a
				// location, or the absence of a full-text expression.
				if ((hasAttrExpr || hasLocation || !hasFullTextExpr) && queryContext.getFullTextSettings().isFTDQLCompatible()) {
					// Exactly one of NOFTDQL, TRY_FTDQL_FIRST or FTDQL is chosen, in that order of
					// precedence.
					if (!queryContext.getFullTextSettings().isFTDQLEnabled()) {
						builtInDQLHints.add("NOFTDQL");
					} else if (searchSource.hasCapability("try_ftdql_first_support")) {
						builtInDQLHints.add("TRY_FTDQL_FIRST");
					} else {
						builtInDQLHints.add("FTDQL");
					}
				}
			} catch (DfException e) {
				DfLogger.error(DQLHintGenerator.class, "Unexpected error", null, e);
			}
			appendHints(stringBuffer, builtInDQLHints);
		}
	}
}
