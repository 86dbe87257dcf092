package com.seldevia.fc.client.search.impl.definition.query;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfExpressionScope;
import com.seldevia.fc.client.search.IDfLocationQueryScope;
import com.seldevia.fc.client.search.IDfPartitionScope;
import com.seldevia.fc.client.search.IDfQueryBuilder;
import com.seldevia.fc.client.search.IDfSearchSource;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet;
import com.seldevia.fc.client.search.impl.generation.common.DfExpressionScope;
import com.seldevia.fc.client.search.impl.generation.common.DfLocationQueryScope;
import com.seldevia.fc.client.search.impl.generation.common.DfPartitionScope;
import com.seldevia.fc.client.search.impl.generation.common.LocationId;
import com.seldevia.fc.client.search.impl.generation.common.LocationPath;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This class collects the scopes, object type, and flags from which a query is built.
 */
public class DfQueryBuilder extends DfQueryDefinition implements
		IDfQueryBuilder {
	/**
	 * Scopes are kept in the order they were added. Duplicates are not filtered, so adding the
	 * same scope twice stores it twice.
	 */
	private List<DfQueryScope> m_scopes;
	private String m_objectType;
	private boolean m_databaseSearchRequested;
	private DfExpressionSet m_rootExpressionSet;
	private String m_dateFormat;
	private boolean m_IncludeHiddenObjects;
	private Map<String, DfOrderConstraint> m_orderAttributes;

	/**
	 * {@inheritDoc}
	 */
	public IDfLocationQueryScope addLocationScope(String sourceName,
			String path, boolean recurse, boolean exclude)
			throws DfException {
		// The check runs before the scope is built, so a rejected source adds nothing to m_scopes.
		checkScopeSourceIsDocbase(sourceName);
		DfLocationQueryScope scope = new DfLocationQueryScope(recurse,
				exclude, new LocationPath(sourceName, path, this
						.getMetadataMgr().getSessionMgr()));
		m_scopes.add(scope);
		return scope;
	}

	/**
	 * {@inheritDoc}
	 */
	public IDfLocationQueryScope addLocationScope(String sourceName,
			IDfId objectId, boolean recurse, boolean exclude)
			throws DfSearchException, DfException {
		checkScopeSourceIsDocbase(sourceName);
		DfLocationQueryScope s = new DfLocationQueryScope(recurse, exclude,
				new LocationId(sourceName, objectId));
		m_scopes.add(s);
		return s;
	}

	/**
	 * {@inheritDoc}
	 */
	public IDfExpressionScope addExpressionScope(String sourceName) {
		// Unlike the location and partition scopes, this skips the docbase check. Each expression
		// scope gets its own expression set, built with the date format held at call time.
		// Changing m_dateFormat afterwards does not affect scopes already created.
		DfExpressionScope scope = new DfExpressionScope(sourceName,
				new DfExpressionSet(m_dateFormat));
		m_scopes.add(scope);
		return scope;
	}

	/**
	 * {@inheritDoc}
	 */
	public IDfPartitionScope addPartitionScope(String sourceName,
			String partitionId) throws DfException {
		checkScopeSourceIsDocbase(sourceName);
		DfPartitionScope scope = new DfPartitionScope(sourceName, partitionId);
		m_scopes.add(scope);
		return scope;
	}

	/**
	 * Determine whether a source is of a docbase type.
	 * 
	 * @param sourceName
	 *            the name of the source to check
	 */
	private void checkScopeSourceIsDocbase(String sourceName)
			throws DfException {
		// A name absent from the source map passes without error. Only a known source whose type
		// is not 1 is rejected.
		IDfSearchSource source = getMetadataMgr().getSourceMap().getSource(
				sourceName);
		if (source != null) {
			// source type 1 denotes a docbase
			if (source.getType() != 1) {
				throw new DfSearchException("NOT_A_DOCBASE",
						new String[] { sourceName });
			}
		}
	}

	/**
	 * Gets the object type subject to a query
	 * 
	 * @return the object type name
	 */
	public String getObjectType() {
		return m_objectType;
	}

	/**
	 * Sets the query object type
	 * 
	 * @param objectType
	 *            the object type to query
	 */
	public void setObjectType(String objectType) {
		m_objectType = objectType;
	}

	/**
	 * Determines whether the query can be run as a full text query.
	 * 
	 * @return <b>true</b> if all expressions are full text compliant and no
	 *         order by attributes are defined
	 */
	public boolean isFullTextCompliant() {
		// Check all of the expression sets
		//
		boolean result = m_rootExpressionSet
				.isFullTextCompliant(new ArrayList<>());
		// Order attributes are only consulted when the expressions already pass. Any single order
		// attribute makes the query non-full-text.
		if (result) {
			// Check that no order by attributes are defined
			//
			result = m_orderAttributes.isEmpty();
		}
		return result;
	}

	/**
	 * Determines if database search is required
	 * 
	 * @return <b>true</b> if database search is required or requested
	 */
	public boolean isDatabaseSearchRequested() {
		return m_databaseSearchRequested;
	}

	/**
	 * Set the database search requested flag.
	 * 
	 * @param databaseSearchRequested
	 *            <b>true</b> if the caller needs a database search.
	 */
	public void setDatabaseSearchRequested(boolean databaseSearchRequested) {
		m_databaseSearchRequested = databaseSearchRequested;
	}

	/**
	 * Should hidden objects be included?
	 * 
	 * @return <b>false</b> hidden objects are excluded
	 */
	public boolean isIncludeHiddenObjects() {
		// This stays false until set, so hidden objects are excluded by default.
		return m_IncludeHiddenObjects;
	}

	/**
	 * Set flag whether to include or exclude hidden objects
	 * 
	 * @param isInclude
	 *            <b>true</b> to include hidden objects
	 */
	public void setIncludeHiddenObjects(boolean isInclude) {
		m_IncludeHiddenObjects = isInclude;
	}
}
