/*
 * Builds the ENABLE(...) hint clause appended to generated DQL, either for an ordinary query or
 * for a full-text query. Both entry points append the query context's explicit hint verbatim when
 * one is set. Otherwise they collect built-in hint names in a list and pass it to appendHints,
 * which joins them with commas. hasRepeatingAttributes decides whether the row-limit hints may be
 * added.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.compilation.query;

import com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource;
import com.seldevia.fc.client.search.impl.generation.common.DfDocExprStatus;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.IQueryStructure;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.SelectAttribute;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class DQLHintGenerator {
	DQLHintGenerator() {
	}

	static void appendDQLHint(IQueryStructure pQueryStructure, QueryContext queryContext,
			StringBuffer stringBuffer, DfDocExprStatus exprStatus)
			throws DfException {
		if (queryContext.getDQLHint() != null) {
			stringBuffer.append(" ").append(queryContext.getDQLHint());
			return;
		}
		List builtInDQLHints = new ArrayList();
		boolean hasAttrExpr = exprStatus != null && exprStatus.getAttrExpression() != null;
		boolean hasLocation = queryContext.getLocations().size() > 0;
		// NOFTDQL is added only when an attribute condition or a location restricts a query whose
		// full-text settings are FTDQL-compatible.
		if ((hasAttrExpr || hasLocation) && queryContext.getFullTextSettings().isFTDQLCompatible())
			builtInDQLHints.add("NOFTDQL");
		// The row-limit hints need both a maximum and an ordering, and are skipped if any selected
		// non-indexer attribute is repeating; for example, a maximum of 50 yields RETURN_TOP 50
		// and ORACLE('first_rows(50)').
		if (queryContext.getMaxResults() != null && pQueryStructure.getOrderByAttributes().size() > 0
				&& !hasRepeatingAttributes(pQueryStructure, queryContext)) {
			builtInDQLHints.add("RETURN_TOP " + queryContext.getMaxResults());
			builtInDQLHints.add("ORACLE('first_rows(" + queryContext.getMaxResults() + ")')");
		}
		if (pQueryStructure.isRowEnabledMode())
			builtInDQLHints.add("ROW_BASED");
		appendHints(stringBuffer, builtInDQLHints);
	}

	static void appendDQLHintToFTQuery(QueryContext queryContext, StringBuffer stringBuffer, boolean hasAttrExpr, boolean hasFullTextExpr) {
		if (queryContext.getDQLHint() != null) {
			stringBuffer.append(" ").append(queryContext.getDQLHint());
		} else {
			List builtInDQLHints = new ArrayList();
			try {
				DfSearchSource searchSource = queryContext.getSearchSource();
				boolean hasLocation = queryContext.getLocations().size() > 0;
				// A hint is chosen only with an attribute expression, a location, or no full-text
				// expression: NOFTDQL if FTDQL is disabled, otherwise TRY_FTDQL_FIRST when the
				// source supports it, else FTDQL.
				if ((hasAttrExpr || hasLocation || !hasFullTextExpr) && queryContext.getFullTextSettings().isFTDQLCompatible())
					if (!queryContext.getFullTextSettings().isFTDQLEnabled())
						builtInDQLHints.add("NOFTDQL");
					else if (searchSource.hasCapability("try_ftdql_first_support"))
						builtInDQLHints.add("TRY_FTDQL_FIRST");
					else
						builtInDQLHints.add("FTDQL");
			} catch (DfException e) {
				DfLogger.error(DQLHintGenerator.class, "Unexpected error", null, e);
				// On failure the error is logged and nothing is appended, so the query gets no
				// ENABLE clause.
				return;
			}
			appendHints(stringBuffer, builtInDQLHints);
		}
	}

	private static boolean hasRepeatingAttributes(IQueryStructure pQueryStructure, QueryContext queryContext)
			throws DfException {
		for (Iterator iterator = pQueryStructure.getResultAttributes().iterator(); iterator.hasNext();) {
			SelectAttribute attribute = (SelectAttribute) iterator.next();
			if (!ComputedAttributes.isIndexerComputedAttribute(attribute.getAttribute())
					&& attribute.isRepeating(queryContext))
				return true;
		}
		return false;
	}

	private static void appendHints(StringBuffer stringBuffer, List<String> builtInDQLHints) {
		// An empty list appends nothing; for example, [NOFTDQL, ROW_BASED] becomes "
		// ENABLE(NOFTDQL,ROW_BASED)".
		if (builtInDQLHints.size() > 0) {
			StringBuilder hints = new StringBuilder();
			for (int i = 0; i < builtInDQLHints.size(); i++) {
				hints.append(builtInDQLHints.get(i));
				if (i < builtInDQLHints.size() - 1)
					hints.append(",");
			}

			stringBuffer.append(" ENABLE(").append(hints).append(")");
		}
	}

}
