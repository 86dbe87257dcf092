/*
 * Builds fragments of DQL query text (select list, FROM list, WHERE clause, ORDER BY, select hint)
 * by appending to a caller-supplied StringBuffer, and escapes values for quoted literals, LIKE
 * patterns and full-text expressions. Each public escape method passes its value through escape,
 * which rewrites it one character at a time via escapeChar and then quotes reserved words via
 * escapeKeywords. The append methods keep no state of their own, so fragments appear in the buffer
 * in the order the caller invokes them. For the WHERE clause, location scopes are split into
 * included and excluded groups, and the private SetOfLocations helper turns each group into
 * FOLDER(...) terms. The hidden-object filter opens a session from the query context and always
 * releases it before returning.
 */
package com.seldevia.fc.client.search.impl.generation.common;

import com.seldevia.fc.client.DfServiceException;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.search.DfSearchLoginException;
import com.seldevia.fc.client.search.IDfOrderConstraint;
import com.seldevia.fc.client.search.impl.IDfSearchConstants;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.IQueryStructure;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.SelectAttribute;
import com.seldevia.fc.client.search.impl.generation.docbase.dql.expression.DQLExpressionGeneratorFactory;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.StringTokenizer;

/**
 * All members are static; the public constructor is not needed to use any of them.
 */
public class DfQueryGenerationUtil {

	// Character escaping mode
	private static final int ESCAPE_QUOTE = 0;
	private static final int ESCAPE_LIKE = 1;
	private static final int ESCAPE_FAST = 2;
	private static final int ESCAPE_VERITY = 3;
	/**
	 * QUOTE and FAST use the same per-character rule in escapeChar; they differ only in
	 * escapeKeyword, where FAST also quotes the and/or/not keywords.
	 */
	private static final int ESCAPE_EXTERNAL = 4;

	// Character Escaping mode
	private static final int CHAR_VALID = -1;
	/**
	 * Both sentinels are negative, so they can never clash with a real char value (0 to 65535)
	 * returned by escapeChar; CHAR_VALID keeps the character and CHAR_REMOVE drops it.
	 */
	private static final int CHAR_REMOVE = -2;

	// Phrase delimiter
	private static final char PHRASE_DELIMITER = '"';

	// Full-text keywords
	private static final String[] KEYWORDS_FAST = new String[] { "and", "or", "not" };
	private static final String[] KEYWORDS_VERITY = new String[] { "and", "or", "not" };
	/**
	 * Keywords are matched case-insensitively against whole space- or tab-separated tokens, so
	 * "near" becomes "\"near\"" while "nearby" is left alone.
	 */
	private static final String[] KEYWORDS_EXTERNAL = new String[] { "andnot", "near", "within" };
	
	public DfQueryGenerationUtil(){}

	//-------------------------------------------------------------------------
	// Escape Methods for values that will be used in SQL queries
	//-------------------------------------------------------------------------

	//-------------------------------------------------------------------------
	// escapeQuote
	//-------------------------------------------------------------------------
	public static String escapeQuote(String value)
	{
		// Doubles each single quote, e.g. O'Neil becomes O''Neil; no keyword quoting is done in
		// this mode.
		return escape(value, ESCAPE_QUOTE);
	}

	//-------------------------------------------------------------------------
	// escapeFast
	//-------------------------------------------------------------------------
	public static String escapeFast(String fullTextValue)
	{
		// Doubles single quotes like escapeQuote and also wraps standalone and/or/not tokens in
		// double quotes, e.g. cats and dogs becomes cats "and" dogs.
		return escape(fullTextValue, ESCAPE_FAST);
	}

	//-------------------------------------------------------------------------
	// escapeVerity
	//-------------------------------------------------------------------------
	public static String escapeVerity(String fullTextValue)
	{
		// Puts a backslash before =, comma and backslash, drops < and >, doubles single quotes and
		// quotes and/or/not tokens; e.g. a<b=c becomes ab\=c.
		return escape(fullTextValue, ESCAPE_VERITY);
	}

	//-------------------------------------------------------------------------
	// escapeLike
	//-------------------------------------------------------------------------
	public static String escapeLike(String likeValue)
	{
		// Puts a backslash before _, % and backslash and doubles single quotes, e.g. 50%_off
		// becomes 50\%\_off; no keyword quoting is done in this mode.
		return escape(likeValue, ESCAPE_LIKE);
	}

	//-------------------------------------------------------------------------
	// escapeExternal
	//-------------------------------------------------------------------------
	public static String escapeExternal(String extExpression)
	{
		// Only drops <, = and >; single quotes are left untouched, and andnot/near/within tokens
		// are wrapped in double quotes.
		return escape(extExpression, ESCAPE_EXTERNAL);
	}

	//-------------------------------------------------------------------------
	// escape
	//-------------------------------------------------------------------------
	private static String escape(String value, int escapeMode) 
	{
		// value must not be null, since length() is called on it straight away.
		int valueLength = value.length();
		// buf stays null until some character needs a change, so input with nothing to escape is
		// passed on without being copied.
		StringBuffer buf = null;
		int startIndex = 0;
		for (int i = 0; i < valueLength; i++)
		{
			char c = value.charAt(i);

			// escapeChar returns CHAR_VALID to keep c, CHAR_REMOVE to drop it, or the character to
			// write in front of c.
			int charToInsert = escapeChar(c, escapeMode);
			if (charToInsert != CHAR_VALID)
			{
				if (buf == null)
				{
					buf = new StringBuffer(valueLength + 4);
				}
				// Copies the unchanged run of characters that lies between the previous special
				// character and this one.
				buf.append(value.substring(startIndex, i));

				if (charToInsert != CHAR_REMOVE)
				{
					// In quote mode the inserted character is the quote itself, so writing it and
					// then c doubles it; in the backslash modes it becomes a prefix.
					buf.append((char) charToInsert);

					buf.append(c); // need to double the character
				}

				// Moves the start of the next unchanged run past c, which has been either written
				// or dropped.
				startIndex = i + 1;
			}
		}

		if (buf != null)
		{
			// Copies the tail that follows the last special character, if there is one.
			if (startIndex < valueLength)
			{
				buf.append(value.substring(startIndex, valueLength));
			}
			value = buf.toString();
		}

		// Keyword quoting runs on the already escaped text in every mode; modes without a keyword
		// list get each token back unchanged.
		return escapeKeywords(value, escapeMode);
	}

	//-------------------------------------------------------------------------
	// escapeChar
	//-------------------------------------------------------------------------
	private static int escapeChar(char c, int escapeMode)
	{
		int charToInsert;
		switch (escapeMode)
		{
		default:
			assert false: "Unknown escape mode: " + escapeMode;
			// without assertions an unknown mode falls back to quote escaping
		case ESCAPE_QUOTE:
		case ESCAPE_FAST:
			// The FAST mode shares the plain quote-doubling rule.
			charToInsert = escapeCharQuote(c);
			break;
		case ESCAPE_LIKE:
			charToInsert = escapeCharLike(c);
			break;
		case ESCAPE_VERITY:
			charToInsert = escapeCharVerity(c);
			break;
		case ESCAPE_EXTERNAL:
			charToInsert = escapeCharExternal(c);
			break;
		}

		return charToInsert;
	}

	//-------------------------------------------------------------------------
	// escapeCharQuote
	//-------------------------------------------------------------------------
	private static int escapeCharQuote(char c)
	{
		// Returning the quote itself makes escape write it twice.
		return (c == '\'' ? '\'' : CHAR_VALID);
	}

	//-------------------------------------------------------------------------
	// escapeCharLike
	//-------------------------------------------------------------------------
	private static int escapeCharLike(char c)
	{
		switch (c)
		{
		case '_':
		case '%':
		case '\\':
			return '\\';
		default:
			return escapeCharQuote(c);
		}
	}

	//-------------------------------------------------------------------------
	// escapeCharVerity
	//-------------------------------------------------------------------------
	private static int escapeCharVerity(char c)
	{
		switch (c)
		{
		case '=':
		case ',':
		case '\\':
			return '\\'; // behaves like an escape character
		case '<':
		case '>':
			// These characters are removed outright rather than escaped.
			return CHAR_REMOVE;
		default:
			return escapeCharQuote(c);
		}
	}

	//-------------------------------------------------------------------------
	// escapeCharExternal
	//-------------------------------------------------------------------------
	private static int escapeCharExternal(char c)
	{
		switch (c)
		{
		case '<':
		case '=':
		case '>':
			return CHAR_REMOVE;
		default:
			// Single quotes are not doubled in this mode.
			return CHAR_VALID;
		}
	}

	//-------------------------------------------------------------------------
	// escapeKeywords
	//-------------------------------------------------------------------------
	private static String escapeKeywords(String s, int escapeMode)
	{
		StringBuilder buffer = new StringBuilder(30);

		boolean modified = false;
		// Splits only on spaces and tabs, so newlines stay inside tokens.
		StringTokenizer tokenizer = new StringTokenizer(s, " \t");
		while (tokenizer.hasMoreTokens())
		{
			String word = tokenizer.nextToken();

			String escapedWord = escapeKeyword(word, escapeMode);
			// A token counts as changed only when escapeKeyword wrapped it in quotes.
			if (!escapedWord.equals(word))
			{
				modified = true;
			}

			// The rebuilt text uses single spaces, so runs of whitespace collapse and leading or
			// trailing blanks vanish; returning the original s when nothing changed keeps its
			// spacing intact.
			if (buffer.length() > 0)
			{
				buffer.append(' ');
			}
			buffer.append(escapedWord);
		}

		// Empty or whitespace-only input never sets modified, so it is returned as is.
		return (modified ? buffer.toString() : s);
	}

	//-------------------------------------------------------------------------
	// escapeKeyword
	//-------------------------------------------------------------------------
	private static String escapeKeyword(String word, int escapeMode)
	{
		String[] keywords = null;

		// QUOTE, LIKE and any unknown mode have no keyword list and fall to the default.
		switch (escapeMode)
		{
		case ESCAPE_FAST:

			keywords = KEYWORDS_FAST;
			break;

		case ESCAPE_VERITY:

			keywords = KEYWORDS_VERITY;
			break;

		case ESCAPE_EXTERNAL:

			keywords = KEYWORDS_EXTERNAL;
			break;

		default:
			// Do nothing
			return word;
		}

		for (String keyword : keywords)
		{
			if (word.equalsIgnoreCase(keyword))
			{
				// The original casing is kept inside the quotes, e.g. NOT becomes "NOT".
				return PHRASE_DELIMITER + word + PHRASE_DELIMITER;
			}
		}

		return word;
	}

	//-------------------------------------------------------------------------
	// appendOrderByClause
	//-------------------------------------------------------------------------
	public static void appendOrderByClause(IQueryStructure queryStructure, StringBuffer stringBuffer) {
		// Each constraint becomes the attribute name followed by ASC or DESC, in list order; e.g.
		// two constraints give " ORDER BY title ASC,r_modify_date DESC", and an empty list appends
		// nothing.
		List<IDfOrderConstraint> setOfOrderByAttributes = queryStructure.getOrderByAttributes();
		assert setOfOrderByAttributes != null : "The collection of order by attributes shouldn't be null.";
		if (!setOfOrderByAttributes.isEmpty()) {
			// We have some attributes to add to the query order by	clause
			stringBuffer.append(" ORDER BY ");

			for (IDfOrderConstraint aOrderAttribute : setOfOrderByAttributes) {
				String aSortingOrder = aOrderAttribute.isAscending()? " ASC" : " DESC";

				// A comma follows every item, and the deleteCharAt after the loop strips the final
				// one.
				stringBuffer.append(aOrderAttribute.getAttributeName()).append(aSortingOrder).append(",");
			}
			// Remove the unused comma
			stringBuffer.deleteCharAt(stringBuffer.length() - 1);
		}
	}

	//-------------------------------------------------------------------------
	// appendSelectHint
	//-------------------------------------------------------------------------
	public static void appendSelectHint(QueryContext queryContext, StringBuffer stringBuffer)
	{
		// The hint is written with a trailing space so that the text appended next does not run
		// into it; a null hint writes nothing.
		if (queryContext.getSelectHint() != null)
		{
			stringBuffer.append(queryContext.getSelectHint()).append(" ");
		}
	}
	
	//-------------------------------------------------------------------------
	// appendWhereClause
	//-------------------------------------------------------------------------
	public static void appendWhereClause(DfDocExprStatus exprStatus, QueryContext queryContext,
			IQueryStructure queryStructure, StringBuffer stringBuffer) throws DfException {
		// A null exprStatus counts the same as having no attribute expression.
		boolean hasAttrExpr = (exprStatus != null) && (exprStatus.getAttrExpression() != null);

		boolean hasLocation = (queryContext.getLocations().size() > 0);
		
		boolean excludeHiddenObjects = !queryContext.isIncludeHiddenObjects();
		
		// Whichever condition is written first opens the clause with WHERE, and every later one is
		// joined with AND, as tracked by needAndKeyword.
		if( hasLocation || hasAttrExpr || excludeHiddenObjects) {
			boolean needAndKeyword = false;
			
			if(hasAttrExpr){
				stringBuffer.append(" WHERE ");
				stringBuffer.append(exprStatus.getAttrExpression());
				needAndKeyword = true;
			}
			
			if(hasLocation){
				if(needAndKeyword)
					stringBuffer.append(" AND ");
				else
					stringBuffer.append(" WHERE ");
				
				appendLocations(stringBuffer, queryContext.getLocations());
				needAndKeyword = true;
			}
			
			
			if(excludeHiddenObjects){
				// needAndKeyword is passed on so the hidden filter can open the WHERE itself when
				// nothing else was written; if no type declares a_is_hidden, no condition is added
				// by this step.
				appendExcludeHiddenObjectClause(stringBuffer,queryContext, queryStructure, needAndKeyword);
			}
		}
	}

	//-------------------------------------------------------------------------
	// appendFromAttributes
	//-------------------------------------------------------------------------
	public static void appendFromAttributes(IQueryStructure queryStructure, StringBuffer stringBuffer, QueryContext queryContext){
		// Append object type
		Collection<String> objectTypesAttributesCollection = queryStructure.getObjectTypes();
		assert objectTypesAttributesCollection != null : "The query structure object types collection shouldn't be null";
		int objectTypesAttributesSize = objectTypesAttributesCollection.size();

		assert objectTypesAttributesSize > 0 : "The query structure should always contains an object type as it is initialized with a default object type in queryBuilder";

		// Types are written comma separated; e.g. dm_document and "dm_folder f" with all versions
		// on give "dm_document (ALL),dm_folder f", because a name with a space gets no (ALL).
		for (String strObjTypeAttr : objectTypesAttributesCollection) {
			stringBuffer.append(strObjTypeAttr);
			if (queryContext.isIncludeAllVersions() && acceptAllVersion(strObjTypeAttr)) {
				// append the DQL suffix for "all versions"
				stringBuffer.append(" (ALL)");
			}
			// The comma after the last type is removed after the loop, which relies on the
			// collection holding at least one type, as the assertion above states.
			stringBuffer.append(',');
		}
		// Remove the comma after last object type
		stringBuffer.deleteCharAt(stringBuffer.lastIndexOf(","));
	}
	
	//-------------------------------------------------------------------------
	// getDocbaseExpression
	//-------------------------------------------------------------------------
	public static DfDocExprStatus getDocbaseExpression(IQueryStructure queryStructure, QueryContext queryContext)
			throws DfException {
		// The returned status is what appendWhereClause reads its attribute expression from.
		return DQLExpressionGeneratorFactory.getDocbaseExpression(queryStructure.getRootExpressionSet(), true,
				queryContext);
	}
	
	
	//-------------------------------------------------------------------------
	// appendSelectAttributes
	//-------------------------------------------------------------------------
	public static void appendSelectAttributes(IQueryStructure queryStructure,
			StringBuffer stringBuffer, List<String> requiredAttributeList, List<String> excludedAttributeList){
		// Append select attributes
		Collection<SelectAttribute> resAttributesCollection = queryStructure.getResultAttributes();
		assert resAttributesCollection != null : "The query structure result attributes collection shouldn't be null";
		int resAttributesSize = resAttributesCollection.size();
		// With no result attributes, a single FROM type selects *, while several types select only
		// the object id built from the searched type.
		if (resAttributesSize == 0) {
			if (queryStructure.getObjectTypes().size() == 1) {
				stringBuffer.append('*');
			} else {
				SelectAttribute objectIdAttribute = new SelectAttribute(
						queryStructure.getSearchedObjectType(),
						queryStructure.getSearchedObjectType(),
						IDfSearchConstants.ATTR_OBJECT_ID,
						IDfSearchConstants.ATTR_OBJECT_ID);
				stringBuffer.append(objectIdAttribute.toDQL());
			}
		}
		// The user has defined some return attributes
		else {
			// Required attributes are written first and skipped when they are already among the
			// result attributes; that check uses SelectAttribute equality through contains.
			for (String strReqAttr : requiredAttributeList) {
				assert !excludedAttributeList.contains(strReqAttr) :
					"The list of required attributes shouldn't contain any attribute of the excluded ones";
				SelectAttribute requiredAttribute;
				// With several FROM types the attribute is built with the searched type in both
				// type positions, as in the object-id case above; with one type the second and
				// fourth arguments are null.
				if (queryStructure.getObjectTypes().size() > 1) {
					requiredAttribute = new SelectAttribute(queryStructure
							.getSearchedObjectType(), queryStructure
							.getSearchedObjectType(), strReqAttr, strReqAttr);
				} else {
					requiredAttribute = new SelectAttribute(queryStructure
							.getSearchedObjectType(), null, strReqAttr, null);
				}
				if (!resAttributesCollection.contains(requiredAttribute)) {
					stringBuffer.append(requiredAttribute.toDQL());
					stringBuffer.append(',');
				}
			}
			for (SelectAttribute resAttr : resAttributesCollection) {
				String resAttrDQL = resAttr.toDQL();
				// The excluded list is matched against the DQL text of each result attribute, not
				// against its bare name.
				if (!excludedAttributeList.contains(resAttrDQL)) {
					stringBuffer.append(resAttrDQL);
					stringBuffer.append(',');
				}
			}
			// Remove the comma after last select attributes
			stringBuffer.deleteCharAt(stringBuffer.lastIndexOf(","));
		}
	}
	
	//-------------------------------------------------------------------------
	// acceptAllVersion
	//-------------------------------------------------------------------------
	private static boolean acceptAllVersion(String strObjTypeAttr) {
		// only accept ALL versions for simple query, no alias,join, etc. (or
		// other SQLs tags)
		return !strObjTypeAttr.contains(" ");
	}
	
	//-------------------------------------------------------------------------
	// appendExcludeHiddenObjectClause
	//-------------------------------------------------------------------------
	private static void appendExcludeHiddenObjectClause(StringBuffer stringBuffer, QueryContext queryContext,
			IQueryStructure queryStructure, boolean needAndKeyword) throws DfException {
		
		Collection<String> setOfFromObjectTypes = queryStructure.getObjectTypes();
		assert setOfFromObjectTypes != null : "The set of object types of the query structure shouldn't be null";
		assert setOfFromObjectTypes.size() > 0 : "The set of object types must contain at least one type";
		// A prefix is written only when several types share the FROM list, e.g. "d.a_is_hidden =
		// FALSE" rather than a bare attribute.
		boolean isPrefixNeeded = setOfFromObjectTypes.size() > 1;
		
		String notHiddenAttr = "a_is_hidden = FALSE";

		IDfSession session = null;
		String trueTypeName = null;
		try {
			// A service failure while getting the session is rethrown as a login exception, before
			// any condition is written.
			session = queryContext.getSessionManager().getSession(queryContext.getSourceName());
		} catch (DfServiceException e) {
			// wrap the service exception into a search login exception
			throw new DfSearchLoginException(e);
		}
		try {
			for(String fromObjectTypeName : setOfFromObjectTypes){
				String prefix = getTypePrefix(fromObjectTypeName);
				
				// For "dm_document d" the prefix is "d" and the type looked up is "dm_document";
				// for a bare "dm_document" both are the same string.
				trueTypeName = (prefix.equals(fromObjectTypeName) ? prefix : fromObjectTypeName.substring(0, fromObjectTypeName.indexOf(" ")));
				
				IDfType type = session.getType(trueTypeName);

				// Only types that declare a_is_hidden get a condition; a type the session returns
				// as null is skipped.
				if (type != null && type.findTypeAttrIndex("a_is_hidden") >= 0){
					if(needAndKeyword)
						stringBuffer.append(" AND ");
					else
						stringBuffer.append(" WHERE ");

					// Each qualifying type adds its own parenthesized condition, e.g. " WHERE
					// (d.a_is_hidden = FALSE) AND (f.a_is_hidden = FALSE)".
					stringBuffer.append("(").append(isPrefixNeeded?prefix+".":"").append(notHiddenAttr).append(")");
					needAndKeyword = true;
				}
			}
		}catch (DfException e) {
			// A DfException ends the loop: conditions already written stay, later types get none,
			// and the exception is logged instead of being thrown.
			if (DfLogger.isErrorEnabled(DfQueryGenerationUtil.class)) {
				DfLogger.error(DfQueryGenerationUtil.class, "Error while trying to get " + trueTypeName
						+ " type from session so no a_is_hidden clause will be added for this type", null, e);
			}
		}
		finally
		{
			if (session != null) {
				// The release in finally runs on every path that obtained a session, including the
				// logged-error path.
				queryContext.getSessionManager().release(session);
			}
		}
	}

	//-------------------------------------------------------------------------
	// getTypePrefix
	//-------------------------------------------------------------------------
	private static String getTypePrefix(String fromObjectTypeName)
	{
		// A name holds at most one space, between type and alias; the part after the space is
		// returned, else the whole name.
		int spaceCharIndex = fromObjectTypeName.indexOf(' ');
		
		assert fromObjectTypeName.lastIndexOf(' ') == spaceCharIndex : "Wrong objectType name";
		assert spaceCharIndex != 0 && spaceCharIndex != fromObjectTypeName.length() - 1 :
			"object type name shouldn't begin or finish by a space character";
		String prefix;
		if(spaceCharIndex > 0)
		{
			prefix = fromObjectTypeName.substring(spaceCharIndex+1);
		}
		else
		{
			prefix = fromObjectTypeName;
		}
		return prefix;
	}
	
	//-------------------------------------------------------------------------
	// appendLocations
	//-------------------------------------------------------------------------
	private static void appendLocations(StringBuffer stringBuffer, 
			Collection<DfLocationQueryScope> locations){
		// Included and excluded locations are written into a local buffer, so parentheses can be
		// added around both at once afterwards.
		StringBuffer localBuffer = new StringBuffer(locations.size() * 50);

		Collection<DfLocationQueryScope> includedLocations = new ArrayList<DfLocationQueryScope>(locations.size());
		Collection<DfLocationQueryScope> excludedLocations = new ArrayList<DfLocationQueryScope>(locations.size());
		
		// Extract the excluded locations from the other ones
		extractLocations(locations, includedLocations, excludedLocations);
		
		
		// Included and excluded groups are joined with AND and wrapped in one pair of parentheses
		// only when both are present, e.g. "(FOLDER('/a') AND NOT FOLDER('/b'))".
		boolean containsIncludedLocation = appendIncludedLocations(localBuffer, includedLocations);
		// Append "AND" only if both includedLocations and excludedLocations array is not empty
		if (containsIncludedLocation && excludedLocations.size() > 0)
			localBuffer.append(" AND ");
		
		boolean containExcludedLocation = appendExcludedLocations(localBuffer, excludedLocations);
		
		if (containsIncludedLocation && containExcludedLocation) 
		{
			stringBuffer.append('(');
		}
		stringBuffer.append(localBuffer);
		if (containsIncludedLocation && containExcludedLocation)
		{
			stringBuffer.append(')');
		}
	}
	
	//-------------------------------------------------------------------------
	// extractLocations
	//-------------------------------------------------------------------------
	private static void extractLocations(Collection<DfLocationQueryScope> locations, 
			Collection<DfLocationQueryScope> includedLocations, Collection<DfLocationQueryScope> excludedLocations) {
		// Input order is preserved within each group.
		for(DfLocationQueryScope location : locations){
			if (location.isExcluded())
				excludedLocations.add(location);
			else
				includedLocations.add(location);
		}
	}
	
	private static boolean appendIncludedLocations(StringBuffer stringBuffer, Collection<DfLocationQueryScope> locations){
		return appendLocations(stringBuffer, locations, false);
	}
	
	private static boolean appendExcludedLocations(StringBuffer stringBuffer, Collection<DfLocationQueryScope> excludedLocations){
		return appendLocations(stringBuffer, excludedLocations, true);
	}
	
	private static boolean appendLocations(StringBuffer stringBuffer, 
			Collection<DfLocationQueryScope> locations, boolean isExcluded){
		// 1) Create one buffer that will contain all locations for a descending flag
		// 2) Locations are then split into NOT or <empty> (which has the same value as OR).
		//    This will give us 2 different buffer.
		// 3) If we have 2 different set of locations, then we need to group them by 
		//    parenthesis and add an OR (AND for excluded locations) operation between them.
		StringBuilder aLocalBuffer = new StringBuilder();
		
		SetOfLocations aSetOfLocationsDescend = new SetOfLocations(true, isExcluded);

		SetOfLocations aSetOfLocationsNotDescend = new SetOfLocations(false, isExcluded);
		
		for(DfLocationQueryScope location : locations)
		{
			assert location.isExcluded() == isExcluded : "Location" + (isExcluded ? " must be " : " can't be ") + "an excluded location";
			// Add location to the correct set of location list
			SetOfLocations aSetOfLocations = (location.isDescend() ? aSetOfLocationsDescend : aSetOfLocationsNotDescend);
			aSetOfLocations.addLocation(location);
		}

		aLocalBuffer.append(aSetOfLocationsNotDescend.toString());
		// With both groups present they are parenthesized together, e.g. "(FOLDER('/a') OR
		// FOLDER('/b',DESCEND))" for included locations, or AND between NOT terms for excluded
		// ones.
		if ((aSetOfLocationsNotDescend.getSize() > 0) && (aSetOfLocationsDescend.getSize() > 0))
		{
			String anOperator = (isExcluded? " AND " : " OR ");
			aLocalBuffer.insert(0, '(').append(anOperator);
		}
		
		aLocalBuffer.append(aSetOfLocationsDescend.toString());

		if ((aSetOfLocationsNotDescend.getSize() > 0) && (aSetOfLocationsDescend.getSize() > 0))
		{
			aLocalBuffer.append(")");
		}

		stringBuffer.append(aLocalBuffer);
		// Tells the caller whether anything was written, which decides the AND and the outer
		// parentheses in appendLocations.
		return (aSetOfLocationsNotDescend.getSize() > 0 || aSetOfLocationsDescend.getSize() > 0);
	}
	
	/**
	 * Collects locations that share one descend flag and one exclude flag, in chunks of at most
	 * ten, each chunk becoming one FOLDER(...) term.
	 */
	private static class SetOfLocations
	{
		private List<List<DfLocationQueryScope>> m_setOfLocations;
		private boolean m_isDescend;
		private boolean m_isExcluded;
		/**
		 * Always the last chunk in m_setOfLocations; addLocation starts a new one when it is full.
		 */
		private List<DfLocationQueryScope> m_currentSetOfTenLocation;
		/**
		 * Counts locations across all chunks and is reported by getSize; the chunk count is not
		 * used for this.
		 */
		private int m_numberOfLocations;
		private static final int MAX_SUBSET_SIZE = 10;

		SetOfLocations(boolean pIsDescend, boolean pIsExcluded)
		{
			m_setOfLocations = new ArrayList<List<DfLocationQueryScope>>();
			m_numberOfLocations = 0;
			m_isDescend = pIsDescend;
			m_isExcluded = pIsExcluded;
			m_currentSetOfTenLocation = new ArrayList<DfLocationQueryScope>(MAX_SUBSET_SIZE);
			// Starts with one empty chunk, so a set with no locations produces an empty string
			// from toString.
			m_setOfLocations.add(m_currentSetOfTenLocation);
		}

		void addLocation(DfLocationQueryScope pLocation)
		{
			assert pLocation.isExcluded() == m_isExcluded : "Location" + (m_isExcluded ? " must be " : " can't be ") + "an excluded location";
			assert pLocation.isDescend() == m_isDescend : "Location" + (m_isDescend ? " must be " : " can't be ") + "descend";
			// E.g. the 11th location opens a second chunk, and the 21st opens a third.
			if (m_currentSetOfTenLocation.size() == MAX_SUBSET_SIZE) 
			{
				m_currentSetOfTenLocation = new ArrayList<DfLocationQueryScope>(MAX_SUBSET_SIZE);
				m_setOfLocations.add(m_currentSetOfTenLocation);
			}
			m_currentSetOfTenLocation.add(pLocation);
			++m_numberOfLocations;
		}

		@Override
		public String toString()
		{
			StringBuilder aStringBuilder = new StringBuilder();
			// Transform each set of locations to a String
			for(List<DfLocationQueryScope> aSubsetOfLocations : m_setOfLocations)
			{
				if (aStringBuilder.length() > 0)
				{
					// Chunks are joined with OR, or with AND for excluded locations, so every NOT
					// FOLDER term must hold.
					String anOperator = (m_isExcluded ? " AND " : " OR ");
					aStringBuilder.append(anOperator);
				}
				aStringBuilder.append(getSubsetOfLocationsAsString(aSubsetOfLocations));
			}
			
			// With more than one chunk the result is parenthesized, e.g. 12 plain included
			// locations give "(FOLDER(10 entries) OR FOLDER(2 entries))".
			if(m_setOfLocations.size() > 1)
			{
				aStringBuilder.insert(0, '(').append(")");
			}
			return aStringBuilder.toString();
		}
		
		private String getSubsetOfLocationsAsString(List<DfLocationQueryScope> pSubsetOfLocations)
		{
			StringBuilder aLocalBuffer = new StringBuilder();
			for(DfLocationQueryScope aLocation : pSubsetOfLocations)
			{
				getFolderDQLDefinition(aLocalBuffer, aLocation);
				aLocalBuffer.append(',');
			}
			
			// Removes last comma.
			if(aLocalBuffer.length() > 0)
			{
				// An empty chunk returns an empty string without the FOLDER wrapper.
				aLocalBuffer.deleteCharAt(aLocalBuffer.length() - 1);
				aLocalBuffer.insert(0, "FOLDER(");
				if(m_isExcluded)
				{
					// NOT is inserted at position 0 after FOLDER( was, so it lands in front, e.g.
					// "NOT FOLDER(ID('x'),'/p',DESCEND)".
					aLocalBuffer.insert(0, "NOT ");
				}
				if(m_isDescend)
				{
					aLocalBuffer.append(",DESCEND");
				}
				aLocalBuffer.append(")");
			}
			return aLocalBuffer.toString();
		}
		
		private void getFolderDQLDefinition(StringBuilder aLocalBuffer, DfLocationQueryScope aLocation)
		{
			LocationDefinition definition = aLocation.getLocationDefinition();
			if (definition instanceof LocationId)
			{
				LocationId definitionId = (LocationId) definition;
				// Ids are written as ID('...') without escaping, while paths below are
				// single-quoted with any quotes inside doubled.
				aLocalBuffer.append("ID('").append(definitionId.getId()).append("')");
			}
			else if (definition instanceof LocationPath)
			{
				LocationPath definitionPath = (LocationPath) definition;
				// Quotes inside the path are doubled so the path stays one single-quoted literal.
				String locationPath = DfQueryGenerationUtil.escapeQuote(definitionPath.getLocationPathInternal());
				aLocalBuffer.append('\'').append(locationPath).append('\'');
			}
		}
		
		public int getSize()
		{
			// Zero means no location was added, and the callers then write nothing for this set.
			return m_numberOfLocations;
		}
	}

}
