package com.seldevia.fc.client.search.impl.generation.docbase.xquery;

import com.seldevia.fc.client.DfServiceException;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.DfSearchLoginException;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ParentNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.common.DftxmlMappingUtils;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.common.XQueryStructure;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.translation.PathNodeVisitorFactory;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.util.Arrays;
import java.util.List;

/**
 * This class is responsible for generating xquery query statement. 
 * This class works as a singleton
 *
 */
public final class XQueryGenerator {
	/**
	 * Single instance of the generator
	 */
	private static final XQueryGenerator s_singleInstance = new XQueryGenerator();

	/**
	 * The class holds no instance fields, so the shared instance carries no state between calls.
	 */
	public static XQueryGenerator getInstance() {
		return s_singleInstance;
	}

	// Returned instead of a query when the locations are all unreachable.
	private static final String NO_RESULT_QUERY = 
		"The query can't be generated as all the locations are unreachable.";

	private XQueryGenerator()
	{
	}
	
	/**
	 * Generates the query statement.
	 * @param queryStructure
	 * <br>XQueryStructure which contains the whole query information
	 * @param queryContext
	 * <br>QueryContext that includes information from the session
	 * @return the query statement, or a message if all the locations are unreachable
	 */
	public String getQueryStatement(
		XQueryStructure queryStructure, QueryContext queryContext) throws DfException
	{
		// Stays null until a session is obtained, so the finally block releases only a session
		// that was actually acquired.
		IDfSession session = null;

		StringBuilder query = new StringBuilder(1024);

		try
		{
			session = queryContext.getSessionManager().getSession(queryContext.getSourceName());
			
			List<String> collectionPaths = queryContext.getCollectionPaths(session);
			// An empty path list fails here, so appendCollectionDeclaration never runs with zero
			// paths.
			if (collectionPaths.isEmpty()) 
			{
				throw new DfSearchException("No xml collection available to search");
			}
			
			// The ACL option is a prolog declaration, so it must be written before the let and for
			// clauses that follow.
			appendACLHeader(queryStructure, query);
			
			LocationScopeGenerator locationGenerator = new LocationScopeGenerator(queryContext, session, collectionPaths);
			
			// Returning here discards the ACL header already written; the structure is flagged
			// non-executable and the finally block still releases the session.
			if (locationGenerator.isAllUnreachableLocation()) 
			{
				queryStructure.setIsExecutableQuery(false);
				return NO_RESULT_QUERY;
			}
			
			locationGenerator.appendLocationHeader(query);
			
			appendCollectionDeclaration(query, collectionPaths);
	
			appendQueryConstraints(query, queryStructure, queryContext, session, locationGenerator);
			
			ReturnStatementGenerator returnGen = new ReturnStatementGenerator();
			returnGen.appendReturnStatement(query, queryStructure, queryContext, session);
		}
		catch(DfServiceException e)
		{
			// Any DfServiceException raised in this block, including from session acquisition, is
			// reported as a login failure.
			throw new DfSearchLoginException(e);
		}
		finally
		{
			if (session != null)
			{
				queryContext.getSessionManager().release(session);
			}		
		}
		return query.toString();
	}

	private static void appendCollectionDeclaration(StringBuilder query, List<String> collectionPaths)
	{
		// One path gives "let $libs := collection('/a') "; paths /a and /b give "let $libs :=
		// (collection('/a'),collection('/b')) ". Null or empty input appends nothing.
		if ((collectionPaths != null) && (collectionPaths.size() == 1))
		{
			query.append("let $libs := collection('").append(collectionPaths.get(0)).append("') ");
		}
		else if ((collectionPaths != null) && (collectionPaths.size() > 1))
		{
			query.append("let $libs := (");

			boolean isFirst = true;
			for (String collectionPath : collectionPaths)
			{
				if (!isFirst)
				{
					query.append(",");
				}
				query.append("collection('").append(collectionPath).append("')");
				isFirst = false;
			}

			query.append(") ");
		}
	}

	// Adds the ACL information to the query string
	private void appendACLHeader(
		XQueryStructure queryStructure, StringBuilder query)
	{
		Iterable<?> facets = queryStructure.getFacetsDefinition();
		// The ACL header is written only when no facets are defined, checked by asking the
		// iterator for a first element.
		if (facets == null || !facets.iterator().hasNext())
		{
			query.append("declare option xhive:index-paths-values \"");

			for (String attrPath : DftxmlMappingUtils.ACL_ATTRIBUTES)
			{
				query.append(attrPath);
				query.append(',');
			}

			//Remove the last comma
			query.deleteCharAt(query.length() - 1);

			query.append("\"; ");
		}
	}
	
	// Appends the query constraints to the query, with and without the location constraint as needed
	private void appendQueryConstraints(StringBuilder query, XQueryStructure queryStructure, 
			QueryContext queryContext, IDfSession session, LocationScopeGenerator locationGenerator) 
		throws DfException
	{
		// get the constraints for special attributes
		PathNode specialAttributeConstraint = getSpecialAttributesConstraint(queryStructure, queryContext, session);

		// with location constraint
		if (locationGenerator.needsQueryWithConstraint())
		{
			PathNode locationScopeConstraint = locationGenerator.getLocationConstraint();
			
			//Call the method to create the parent node
			ParentNode unfilteredParentNode = createPathNode(queryStructure, specialAttributeConstraint, locationScopeConstraint);
			
			String queryConstraintStr = (generateQueryConstraint(queryStructure, queryContext, session, unfilteredParentNode));
			locationGenerator.setQueryWithConstraint(queryConstraintStr);
		}
		
		// without location constraint
		if (locationGenerator.needsQueryWithoutConstraint())
		{
			//Call the method to create the parent node
			ParentNode unfilteredParentNode = createPathNode(queryStructure, specialAttributeConstraint);
        	
			String queryConstraintStr = (generateQueryConstraint(queryStructure, queryContext, session, unfilteredParentNode));
			locationGenerator.setQueryWithoutConstraint(queryConstraintStr);
		}
		// Only the variants requested by needsQueryWithConstraint and needsQueryWithoutConstraint
		// have been set before this call.
		locationGenerator.appendQuery(query);
	}
	
	private String generateQueryConstraint(XQueryStructure queryStructure, QueryContext queryContext, 
			IDfSession session, ParentNode unfilteredParentNode)
		throws DfException
	{

    	OrderByGenerator orderBy = new OrderByGenerator();

		StringBuilder strConstraint = new StringBuilder();
    	// $libs is bound by appendCollectionDeclaration, which must already have been appended to
    	// the enclosing query.
    	strConstraint.append("for $dm_doc score $s in $libs/");
    	strConstraint.append(PathNodeVisitorFactory.getStringValue(unfilteredParentNode, unfilteredParentNode));
    	strConstraint.append(" ").append(orderBy.generateOrderByClause(queryStructure, queryContext, session));
    	strConstraint.append(" return $dm_doc");
 
    	return strConstraint.toString();
	}
	
	/**
	 * Creates a new ParentNode containing the additional constraints and the root path node of the query
	 * @param queryStructure
	 * <br>The query structure
	 * @param additionalConstraints
	 * <br>Additional <code>PathNode</code> to add to the <code>SetNode</code> of the parent
	 * @return The <code>ParentNode</code> created
	 */
	private static ParentNode createPathNode(XQueryStructure queryStructure, PathNode ...additionalConstraints)
	{
		// Additional constraints are added in argument order, and the query root is always added
		// last.
		ParentNode parentNode = new ParentNode("dmftdoc");
		
		for (PathNode additionalConstraint : additionalConstraints)
		{
			parentNode.getSetNode().addPathNode(additionalConstraint);
		}
		
		// adds the root of the query
		parentNode.getSetNode().addPathNode(queryStructure.getRootPathNode());

		return parentNode;
	}	
	
	/**
	 * @param queryStructure
	 * @param queryContext
	 * @param session
	 * @return The path node that represents the special attributes constraints
	 * @throws DfException
	 */
	private PathNode getSpecialAttributesConstraint(XQueryStructure queryStructure, QueryContext queryContext, 
			IDfSession session) throws DfException
	{
		// Add the a_is_hidden constraint
		boolean excludeHiddenObjects = !queryContext.isIncludeHiddenObjects();

		SetNode rootSetNode = new SetNode();

		if (excludeHiddenObjects)
		{
			try
			{
				// A null type, or one without a_is_hidden, adds no hidden filter; a lookup failure
				// is logged and likewise adds none.
				IDfType type = session.getType(queryStructure.getSearchedObjectType());
				if (type != null && type.findTypeAttrIndex("a_is_hidden") >= 0)
				{
					rootSetNode.
					   addParentNode("dmftmetadata").getSetNode().
					   addParentNode("a_is_hidden", false).getSetNode().
					   addValueNodeConstraint(Arrays.asList("false"), 1, 0);
				}
			}
			catch (DfException e)
			{
				if (DfLogger.isErrorEnabled(XQueryGenerator.class))
				{
					DfLogger.error(
							XQueryGenerator.class,
							"Error while trying to get " + queryStructure.getSearchedObjectType()
							+ " type from session so no a_is_hidden clause will be added for this type",
							null, e);
				}
			}
		}

		// Without all versions only current versions match; with all versions every version
		// matches except deleted ones.
		if (!queryContext.isIncludeAllVersions())
		{
			rootSetNode.
			   addParentNode("dmftversions").getSetNode().
			   addParentNode("iscurrent").getSetNode().
			   addValueNodeConstraint(Arrays.asList("true"), 1, 0);
		}
		else
		{
			rootSetNode.
				addParentNode("dmftmetadata").getSetNode().
				addParentNode("i_is_deleted", false).getSetNode().
				addValueNodeConstraint(Arrays.asList("false"), 1, 0);
		}
		
		addSubTypesConstraint(rootSetNode, queryStructure.getSearchedObjectType(), session);

		return rootSetNode;
	}

	private void addSubTypesConstraint(SetNode rootSetNode, String pTypeName, IDfSession session) 
			throws DfException
	{
		// dm_sysobject gets no i_all_types constraint; any other type name is resolved to its
		// object id for matching.
		if (!"dm_sysobject".equals(pTypeName))
		{
			String typeId = session.getType(pTypeName).getObjectId().getId();
			
			rootSetNode.
			    addParentNode("dmftinternal").getSetNode().
				addParentNode("i_all_types").getSetNode().
				addValueNodeConstraint(Arrays.asList(typeId), 1, 3);
		}
	}
}
