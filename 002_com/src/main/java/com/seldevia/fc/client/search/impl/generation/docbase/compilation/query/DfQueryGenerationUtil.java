/*
 * Static helpers that build pieces of query text into a caller's StringBuffer: the select list,
 * the FROM type list with an optional (ALL) modifier, the WHERE clause and the ORDER BY clause.
 * There are also escaping routines for quoted literals, LIKE patterns and full-text strings.
 * appendWhereClause chains up to three conditions: the attribute expression from
 * getDocbaseExpression, FOLDER conditions for locations, and an a_is_hidden filter looked up per
 * type through a session. The caller picks the call order, and each method only appends to the
 * buffer it is given. Location paths are grouped into FOLDER(...) calls of at most ten paths each.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.compilation.query;

import com.seldevia.fc.client.DfServiceException;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.DfSearchLoginException;
import com.seldevia.fc.client.search.IDfOrderConstraint;
import com.seldevia.fc.client.search.impl.IDfSearchConstants;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet;
import com.seldevia.fc.client.search.impl.generation.common.DfDocExprStatus;
import com.seldevia.fc.client.search.impl.generation.common.DfLocationQueryScope;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.IQueryStructure;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.SelectAttribute;
import com.seldevia.fc.client.search.impl.generation.docbase.dql.expression.DQLExpressionGeneratorFactory;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

public class DfQueryGenerationUtil
{
    /**
     * Mode selectors passed to escape; they pick both the per-character rule in escapeChar and the
     * keyword list in escapeKeyword.
     */
    private static final int ESCAPE_QUOTE = 0;
    private static final int ESCAPE_LIKE = 1;
    private static final int ESCAPE_FAST = 2;
    private static final int ESCAPE_VERITY = 3;
    private static final int ESCAPE_EXTERNAL = 4;
    /**
     * The two markers are negative, so they can never equal a char value (0 to 65535) returned as
     * a character to insert.
     */
    private static final int CHAR_VALID = -1;
    private static final int CHAR_REMOVE = -2;
    private static final char PHRASE_DELIMITER = '"';

    /**
     * In these modes, a whole word that matches one of these lists, ignoring case, is wrapped in
     * PHRASE_DELIMITER by escapeKeyword.
     */
    private static final String[] KEYWORDS_FAST = new String[]{
        "and", "or", "not"};

    private static final String[] KEYWORDS_VERITY = new String[]{
        "and", "or", "not"};

    private static final String[] KEYWORDS_EXTERNAL = new String[]{
        "andnot", "near", "within"};

    /**
     * Doubles each single quote, e.g. "it's" becomes "it''s"; quote mode has no keyword list, so
     * no word is changed.
     */
    public static String escapeQuote(String value)
    {
        return escape(value, ESCAPE_QUOTE);
    }

    /**
     * Fast mode doubles single quotes like quote mode and also quotes and/or/not words, e.g. "cats
     * and dogs" becomes cats "and" dogs.
     */
    public static String escapeFast(String fullTextValue)
    {
        return escape(fullTextValue, ESCAPE_FAST);
    }

    /**
     * Drops < and >, puts a backslash before \, = and ',' and doubles single quotes, then quotes
     * and/or/not words.
     */
    public static String escapeVerity(String fullTextValue)
    {
        return escape(fullTextValue, ESCAPE_VERITY);
    }

    /**
     * Puts a backslash before \, _ and %, and doubles single quotes, e.g. "50%_x" becomes
     * "50\%\_x".
     */
    public static String escapeLike(String likeValue)
    {
        return escape(likeValue, ESCAPE_LIKE);
    }

    /**
     * Removes <, > and =, leaves single quotes alone, and quotes the words andnot, near and
     * within.
     */
    public static String escapeExternal(String extExpression)
    {
        return escape(extExpression, ESCAPE_EXTERNAL);
    }

    /**
     * Copies unchanged runs of s in one piece and only allocates a buffer once the first character
     * needs work, so a string with nothing to escape is passed on as is. An empty string comes
     * back empty.
     */
    private static String escape(String s, int escapeMode)
    {
        int valueLength = s.length();
        StringBuffer buf = null;
        int startIndex = 0;
        String escaped = s;

        for (int i = 0; i < valueLength; i++)
        {
            char c = s.charAt(i);
            int charToInsert = escapeChar(c, escapeMode);

            if (charToInsert != CHAR_VALID)
            {
                if (buf == null) buf = new StringBuffer(valueLength + 4);
                // Flushes the unchanged run before the current character; the character is then
                // written after its escape prefix, or dropped in remove mode.
                buf.append(s.substring(startIndex, i));
                if (charToInsert != CHAR_REMOVE)
                {
                    buf.append((char)charToInsert).append(c);
                }
                // Moves past the current character so the next flush does not copy it a second
                // time.
                startIndex = i + 1;
            }
        }

        if (buf != null)
        {
            // Appends the tail after the last escaped character; for "it's" this adds "s" after
            // "it''".
            if (startIndex < valueLength)
            {
                buf.append(s.substring(startIndex, valueLength));
            }
            escaped = buf.toString();
        }

        // Keyword quoting runs on the already escaped text, so the quotes it adds are never
        // doubled or removed by the character rules.
        return escapeKeywords(escaped, escapeMode);
    }

    private static int escapeChar(char c, int escapeMode)
    {
        int charToInsert;

        switch (escapeMode)
        {
            case ESCAPE_LIKE:
                charToInsert = escapeCharLike(c);
                break;

            case ESCAPE_FAST:
            // Fast mode has no character rules of its own; it differs from quote mode only in its
            // keyword list.
            case ESCAPE_QUOTE:
                charToInsert = escapeCharQuote(c);
                break;

            case ESCAPE_VERITY:
                charToInsert = escapeCharVerity(c);
                break;

            case ESCAPE_EXTERNAL:
                charToInsert = escapeCharExternal(c);
                break;

            default:
                // With assertions disabled, an unknown mode falls back to quote doubling.
                assert false : "Unknown escape mode: " + escapeMode;
                charToInsert = escapeCharQuote(c);
                break;
        }

        return charToInsert;
    }

    private static int escapeCharQuote(char c)
    {
        // The value returned is the character to insert before c, so a quote is written as two
        // quotes.
        return (c == '\'') ? '\'' : CHAR_VALID;
    }

    private static int escapeCharLike(char c)
    {
        int charToInsert;
        switch (c)
        {
            case '\\':
            case '_':
            case '%':
                charToInsert = '\\';
                break;

            default:
                // Characters other than the three LIKE wildcards and the escape character still go
                // through quote doubling.
                charToInsert = escapeCharQuote(c);
                break;
        }

        return charToInsert;
    }

    private static int escapeCharVerity(char c)
    {
        int charToInsert;

        switch (c)
        {
            case '<':
            case '>':
                // Angle brackets are removed outright, not escaped.
                charToInsert = CHAR_REMOVE;
                break;

            case '\\':
            case '=':
            case ',':
                charToInsert = '\\';
                break;

            default:
                charToInsert = escapeCharQuote(c);
                break;
        }
        return charToInsert;
    }

    private static int escapeCharExternal(char c)
    {
        // Quotes are not doubled in this mode; only the three comparison characters are affected,
        // and each is removed.
        int charToInsert = CHAR_VALID;
        switch (c)
        {
            case '>':
            case '<':
            case '=':
                charToInsert = CHAR_REMOVE;
                break;

            default:
                break;
        }

        return charToInsert;
    }

    /**
     * Splits on spaces and tabs and rejoins with single spaces. That normalisation is only kept
     * when some word was quoted, e.g. "a  and b" becomes a "and" b; otherwise the original string,
     * whitespace included, is returned.
     */
    private static String escapeKeywords(String s, int escapeMode)
    {
        StringBuffer buffer = new StringBuffer(30);
        boolean modified = false;
        StringTokenizer tokenizer = new StringTokenizer(s, " \t");
        while (tokenizer.hasMoreTokens())
        {
            String word = tokenizer.nextToken();
            String escapedWord = escapeKeyword(word, escapeMode);
            if (!escapedWord.equals(word))
            {
                modified = true;
            }
            // Adds a separator only between words, so there is no leading or trailing space.
            if (buffer.length() > 0)
            {
                buffer.append(' ');
            }
            buffer.append(escapedWord);
        }
        return modified ? buffer.toString() : s;
    }

    private static String escapeKeyword(String word, int escapeMode)
    {
        // Modes without a keyword list (quote and LIKE) leave keywords null, and the word is
        // returned unchanged.
        String result = word;
        String[] keywords = null;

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

        }

        if (keywords != null)
        {
            for (String keyword : keywords)
            {
                if (word.equalsIgnoreCase(keyword))
                {
                    // The word keeps its original case inside the quotes, e.g. AND becomes "AND".
                    result = PHRASE_DELIMITER + word + PHRASE_DELIMITER;
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Renders each constraint as name ASC or name DESC, separated by commas, e.g. " ORDER BY title
     * ASC,r_modify_date DESC"; an empty collection appends nothing.
     */
    public static void appendOrderByClause(IQueryStructure queryStructure, StringBuffer stringBuffer)
    {
        Collection setOfOrderByAttributes = queryStructure.getOrderByAttributes();

        assert setOfOrderByAttributes != null : "The collection of order by attributes shouldn't be null.";
        if (!setOfOrderByAttributes.isEmpty())
        {
            stringBuffer.append(" ORDER BY ");
            // Iteration over order by attributes
            Iterator iterator = setOfOrderByAttributes.iterator();
            IDfOrderConstraint aOrderAttribute;
            String aSortingOrder;
            while (iterator.hasNext())
            {
                aOrderAttribute = (IDfOrderConstraint)iterator.next();
                aSortingOrder = aOrderAttribute.isAscending() ? " ASC" : " DESC";
                stringBuffer.append(aOrderAttribute.getAttributeName())
                .append(aSortingOrder)
                .append(",");
            }
            // Removes the comma written after the last attribute; the collection is known to be
            // non-empty here.
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        }
    }

    /**
     * The trailing space separates the hint from whatever the caller appends next; a null hint
     * appends nothing.
     */
    public static void appendSelectHint(QueryContext queryContext, StringBuffer stringBuffer)
    {
        if (queryContext.getSelectHint() != null)
        {
            stringBuffer.append(queryContext.getSelectHint())
            .append(" ");
        }
    }

    /**
     * Joins up to three conditions: the attribute expression, the location conditions and the
     * hidden-object filter. The first one present opens with WHERE and each later one with AND,
     * e.g. " WHERE x=1 AND FOLDER('/a') AND (a_is_hidden = FALSE)". A null exprStatus counts as no
     * attribute expression.
     */
    public static void appendWhereClause(DfDocExprStatus exprStatus,
                                         QueryContext queryContext,
                                         IQueryStructure queryStructure,
                                         StringBuffer stringBuffer)
    throws DfException
    {
        boolean hasAttrExpr = exprStatus != null && exprStatus.getAttrExpression() != null;
        boolean hasLocation = queryContext.getLocations().size() > 0;
        boolean excludeHiddenObjectClause = !queryContext.isIncludeHiddenObjects();

        if (hasLocation || hasAttrExpr || excludeHiddenObjectClause)
        {
            boolean needAndKeyword = false;
            if (hasAttrExpr)
            {
                stringBuffer.append(" WHERE ");
                // The expression text is appended without added parentheses, so any grouping it
                // needs must already be in it.
                stringBuffer.append(exprStatus.getAttrExpression());
                needAndKeyword = true;
            }

            if (hasLocation)
            {
                if (needAndKeyword)
                {
                    stringBuffer.append(" AND ");
                }
                else
                {
                    stringBuffer.append(" WHERE ");
                }
                // Several locations are rendered as one parenthesized condition, so a following
                // AND applies to the whole location test.
                appendLocations(stringBuffer, queryContext.getLocations());
                needAndKeyword = true;
            }

            if (excludeHiddenObjectClause)
            {
                // The flag tells the helper whether WHERE has already been written. If no listed
                // type has an a_is_hidden attribute, this step appends nothing.
                appendExcludeHiddenObjectClause(stringBuffer,
                                                queryContext,
                                                queryStructure,
                                                needAndKeyword);
            }
        }
    }

    /**
     * Appends each FROM entry separated by commas. When all versions are requested, entries
     * without an alias get " (ALL)", e.g. "dm_document (ALL),dm_folder f".
     */
    public static void appendFromAttributes(IQueryStructure queryStructure,
                                            StringBuffer stringBuffer,
                                            QueryContext queryContext)
    {
        Collection objectTypesAttributesCollection = queryStructure.getObjectTypes();
        // Needs at least one type, because removing the last comma assumes the loop wrote one.
        assert objectTypesAttributesCollection != null : "The query structure object types collection shouldn't be null";

        int objectTypesAttributesSize = objectTypesAttributesCollection.size();
        assert objectTypesAttributesSize > 0 : "The query structure should always contains an object type as "
                                               + "it is initialized with a default object type in queryBuilder";

        Iterator objectTypesAttributesIterator = objectTypesAttributesCollection.iterator();
        String strObjTypeAttr;

        while (objectTypesAttributesIterator.hasNext())
        {
            strObjTypeAttr = (String)objectTypesAttributesIterator.next();
            stringBuffer.append(strObjTypeAttr);
            if (queryContext.isIncludeAllVersions())
            {
                if(acceptAllVersion(strObjTypeAttr))
                stringBuffer.append(" (ALL)");
            }
            stringBuffer.append(',');
        }
        // Remove the last comma
        stringBuffer.deleteCharAt(stringBuffer.lastIndexOf(","));
    }

    // A type name followed by an alias (containing a space) doesn't get the (ALL) modifier
    private static boolean acceptAllVersion(String strObjTypeAttr)
    {
        // An entry with a space is a type name followed by an alias, e.g. "dm_document d".
        return !strObjTypeAttr.contains(" ");
    }

    public static DfDocExprStatus getDocbaseExpression(IQueryStructure queryStructure, QueryContext queryContext)
    throws DfException
    {
        // The cast assumes the query structure's root expression set is a DfExpressionSet; a
        // different implementation would fail here with a ClassCastException.
        DfExpressionSet rootExprSet = (DfExpressionSet)queryStructure.getRootExpressionSet();
        return DQLExpressionGeneratorFactory.getDocbaseExpression(rootExprSet, true, queryContext);
    }

    /**
     * Writes the select list. If no result attributes are defined it writes "*" for a single type,
     * or the searched type's object id for a join. Otherwise it writes the required attributes
     * first, then the result attributes that are not excluded, separated by commas.
     */
    public static void appendSelectAttributes(IQueryStructure queryStructure,
                                              StringBuffer stringBuffer,
                                              List<String> requiredAttributeList,
                                              List<String> excludedAttributeList)
    {
        Collection resAttributesCollection = queryStructure.getResultAttributes();
        assert resAttributesCollection != null : "The query structure result attributes collection shouldn't be null";
        int  resAttributesSize = resAttributesCollection.size();

        if(resAttributesSize == 0)
        {
            // No result attribute defined: add "select * " for simple query or "select r_object_id" for JOIN query
            if(queryStructure.getObjectTypes().size() == 1)
            {
                stringBuffer.append('*');
            }
            else
            {
                // Both the type and the alias are set to the searched type, so the id column is
                // qualified in a join with several types.
                SelectAttribute objectIdAttribute = new SelectAttribute(queryStructure.getSearchedObjectType(),queryStructure.getSearchedObjectType(),IDfSearchConstants.ATTR_OBJECT_ID,IDfSearchConstants.ATTR_OBJECT_ID);
                stringBuffer.append(objectIdAttribute.toDQL());
            }
        }
        else
        {
            // Append required attributes first
            SelectAttribute requiredAttribute;
            for(String strReqAttr : requiredAttributeList)
            {

                assert !excludedAttributeList.contains(strReqAttr) : "The list of required attributes shouldn't contain any attribute of the excluded ones";

                // In a join, required attributes are qualified like the object id above; with a
                // single type they are created without alias arguments.
                if(queryStructure.getObjectTypes().size() > 1)
                {
                    requiredAttribute = new SelectAttribute(queryStructure.getSearchedObjectType(),queryStructure.getSearchedObjectType(),strReqAttr,strReqAttr);
                }
                else
                {
                    requiredAttribute = new SelectAttribute(queryStructure.getSearchedObjectType(),null,strReqAttr,null);
                }
                // Skips a required attribute that the result list already holds, so it is not
                // selected twice.
                if(!resAttributesCollection.contains(requiredAttribute))
                {
                    stringBuffer.append(requiredAttribute.toDQL());
                    stringBuffer.append(',');
                }
            }


            // Then append the result attributes not in the excluded list
            for(SelectAttribute resAttr : (Collection<SelectAttribute>)resAttributesCollection)
            {
                String resAttrDQL = resAttr.toDQL();
                // Exclusion compares the rendered text from toDQL, so an excluded entry must match
                // that exact string, including any qualifier.
                if(!excludedAttributeList.contains(resAttrDQL))
                {
                    stringBuffer.append(resAttrDQL);
                    stringBuffer.append(',');
                }
            }
            // Remove the last comma
            stringBuffer.deleteCharAt(stringBuffer.lastIndexOf(","));
        }
    }

    /**
     * Looks up each FROM type through a session and adds "(a_is_hidden = FALSE)" only for types
     * that declare that attribute. In a join the column is qualified, e.g. "dm_document d" gives
     * "(d.a_is_hidden = FALSE)".
     */
    private static void appendExcludeHiddenObjectClause(StringBuffer stringBuffer,
                                                        QueryContext queryContext,
                                                        IQueryStructure queryStructure,
                                                        boolean needAndKeyword)
    throws DfException
    {
        Collection setOfFromObjectTypes = queryStructure.getObjectTypes();
        assert setOfFromObjectTypes != null : "The set of object types of the query structure shouldn't be null";
        assert setOfFromObjectTypes.size() > 0 : "The set of object types must contain at least one type";
        String trueTypeName = null;

        // A qualifier is only written when more than one type is joined; a single type gets the
        // bare column name.
        boolean isPrefixNeeded = setOfFromObjectTypes.size() > 1 ? true : false;
        IDfSession session = null;
        try
        {
            session = queryContext.getSessionManager().getSession(queryContext.getSourceName());
        }
        catch (DfServiceException e)
        {
            // A failure to obtain a session is rethrown as a search login error; it is raised
            // before the try block, so the release in finally does not run for it.
            throw new DfSearchLoginException(e);
        }
        try
        {
            for(String fromObjectTypeName : (Collection<String>)setOfFromObjectTypes)
            {
                String prefix = getTypePrefix(fromObjectTypeName);
                // If the entry has no alias, the prefix is the entry itself; otherwise the type
                // name is the text before the space.
                trueTypeName = prefix.equals(fromObjectTypeName) ? prefix : fromObjectTypeName.substring(0, fromObjectTypeName.indexOf(" "));
                IDfType type = session.getType(trueTypeName);
                // Only types having an a_is_hidden attribute get the clause
                if (type != null && type.findTypeAttrIndex("a_is_hidden") >= 0)
                {
                    if (needAndKeyword)
                    {
                        stringBuffer.append(" AND ");
                    }
                    else
                    {
                        stringBuffer.append(" WHERE ");
                    }
                    stringBuffer.append("(")
                        .append(isPrefixNeeded ? (prefix + ".") : "")
                        .append("a_is_hidden = FALSE)");
                    // Any later type's clause is then joined with AND, whatever opened the clause
                    // before.
                    needAndKeyword = true;
                }
            }
        }
        catch (DfException e)
        {
            // The catch is outside the loop, so a lookup failure stops any further types from
            // being checked. Clauses already appended stay in the buffer, and the query is built
            // without the rest.
            if (DfLogger.isErrorEnabled(DfQueryGenerationUtil.class))
            {
                DfLogger.error(DfQueryGenerationUtil.class, "Error while trying to get " + trueTypeName + " type from session so no a_is_hidden clause will be added for this type", null, e);
            }
        }
        finally
        {
            if (session != null)
            {
                // Hands the session back whether the loop finished or failed.
                queryContext.getSessionManager().release(session);
            }
        }
    }

    /**
     * Returns the alias after the single space, or the whole name when there is no alias, e.g.
     * "dm_document d" gives "d".
     */
    private static String getTypePrefix(String fromObjectTypeName)
    {
        String typePrefix ;
        int spaceCharIndex = fromObjectTypeName.indexOf(' ');
        assert (fromObjectTypeName.lastIndexOf(' ') == spaceCharIndex) : "Wrong objectType name";
        assert (spaceCharIndex != 0 && spaceCharIndex != fromObjectTypeName.length()-1) : "object type name shouldn't begin or finish by a space character";

        if (spaceCharIndex > 0)
        {
            typePrefix = fromObjectTypeName.substring(spaceCharIndex + 1);
        }
        else
        {
            typePrefix = fromObjectTypeName;
        }
        return typePrefix;
    }

    /**
     * Splits the locations into included and excluded groups, renders each group, and joins them
     * with AND. Both groups are wrapped in parentheses when both are present, e.g. "(FOLDER('/a')
     * AND NOT FOLDER('/b'))".
     */
    private static void appendLocations(StringBuffer stringBuffer, Collection<DfLocationQueryScope> locations)
    {
        StringBuffer localBuffer = new StringBuffer(locations.size() * 50);

        Collection<DfLocationQueryScope> includedLocations = new ArrayList<DfLocationQueryScope>(locations.size());
        Collection<DfLocationQueryScope> excludedLocations = new ArrayList<DfLocationQueryScope>(locations.size());
        extractLocations(locations, includedLocations, excludedLocations);
        boolean containsIncludedLocation = appendIncludedLocations(localBuffer, includedLocations);

        // AND is written only when the included part produced text and there are excluded
        // locations to follow it.
        if(containsIncludedLocation && excludedLocations.size() > 0)
        {
            localBuffer.append(" AND ");
        }

        boolean containExcludedLocation = appendExcludedLocations(localBuffer, excludedLocations);
        /*
         * put parenthesis if the final where clause contains at least an inclusion condition AND an exclusion condition
         * to preserve the clause semantic when added to other conditions (for hidden object for instance)
         */
        if(containsIncludedLocation && containExcludedLocation)
        {
            stringBuffer.append('(');
        }

        stringBuffer.append(localBuffer);

        if(containsIncludedLocation && containExcludedLocation)
        {
            stringBuffer.append(')');
        }
    }

    private static void extractLocations(Collection<DfLocationQueryScope> locations, Collection<DfLocationQueryScope> includedLocations, Collection<DfLocationQueryScope> excludedLocations)
    {
        for(DfLocationQueryScope location : locations)
        {
            if(location.isExcluded())
            {
                excludedLocations.add(location);
            }
            else
            {
                includedLocations.add(location);
            }
        }
    }

    private static boolean appendIncludedLocations(StringBuffer stringBuffer, Collection<DfLocationQueryScope> locations)
    {
        return appendLocations(stringBuffer, locations, false);
    }

    private static boolean appendExcludedLocations(StringBuffer stringBuffer, Collection<DfLocationQueryScope> excludedLocations)
    {
        return appendLocations(stringBuffer, excludedLocations, true);
    }

    /**
     * Groups paths by the descend flag. The non-descend group comes first, then the descend group;
     * they are joined by OR for included paths (any folder matches) or AND for excluded ones (none
     * may match). Example: "(FOLDER('/a') OR FOLDER('/b',DESCEND))". Returns whether any path was
     * rendered.
     */
    private static boolean appendLocations(StringBuffer stringBuffer, Collection<DfLocationQueryScope> locations, boolean isExcluded)
    {
        StringBuilder aLocalBuffer = new StringBuilder();
        SetOfLocations aSetOfLocationsDescend = new SetOfLocations(true,isExcluded);
        SetOfLocations aSetOfLocationsNotDescend = new SetOfLocations(false,isExcluded);
        SetOfLocations aSetOfLocations;
        for(DfLocationQueryScope location : locations)
        {
            assert (location.isExcluded() == isExcluded) : "Location" + (isExcluded ? " must be " : " can't be ") + "an excluded location";
            aSetOfLocations = location.isDescend() ? aSetOfLocationsDescend : aSetOfLocationsNotDescend;
            aSetOfLocations.addLocation(location);
        }

        aLocalBuffer.append(aSetOfLocationsNotDescend.toString());
        if(aSetOfLocationsNotDescend.getSize() > 0 && aSetOfLocationsDescend.getSize() > 0)
        {
            String anOperator = isExcluded ? " AND " : " OR ";
            // The opening parenthesis is inserted only after the non-descend text is already in
            // the builder, so it goes in front of that text.
            aLocalBuffer.insert(0, '(').append(anOperator);
        }
        aLocalBuffer.append(aSetOfLocationsDescend.toString());
        if(aSetOfLocationsNotDescend.getSize() > 0 && aSetOfLocationsDescend.getSize() > 0)
        {
            aLocalBuffer.append(")");
        }

        stringBuffer.append(aLocalBuffer);

        return (aSetOfLocationsNotDescend.getSize() > 0 || aSetOfLocationsDescend.getSize() > 0) ? true : false;
    }

    /**
     * Holds paths that share the same excluded and descend flags, split into sub-lists of at most
     * MAX_SUBSET_SIZE paths. Each sub-list becomes one FOLDER(...) call.
     */
    private static class SetOfLocations
    {
        private List<List<DfLocationQueryScope>> m_setOfLocations;
        private boolean m_isDescend;
        private boolean m_isExcluded;
        private List<DfLocationQueryScope> m_currentSetOfTenLocation;
        private int m_numberOfLocations;
        private static final int MAX_SUBSET_SIZE = 10;


        /**
         * The first sub-list is created empty here, so addLocation always has a current list, and
         * an empty set renders as an empty string.
         */
        SetOfLocations(boolean pIsDescend, boolean pIsExcluded)
        {
            m_setOfLocations = new ArrayList<List<DfLocationQueryScope>>();
            m_numberOfLocations = 0;
            m_isDescend = pIsDescend;
            m_isExcluded = pIsExcluded;
            m_currentSetOfTenLocation = new ArrayList<DfLocationQueryScope>(MAX_SUBSET_SIZE);
            m_setOfLocations.add(m_currentSetOfTenLocation);
        }

        void addLocation(DfLocationQueryScope pLocation)
        {
            assert (pLocation.isExcluded() == m_isExcluded) : "Location" + (m_isExcluded ? " must be " : " can't be ") + "an excluded location";
            assert (pLocation.isDescend() == m_isDescend) : "Location" + (m_isDescend ? " must be " : " can't be ") + "descend";

            // A new sub-list starts only when an eleventh path arrives, so no empty sub-list is
            // ever left at the end.
            if(m_currentSetOfTenLocation.size() == MAX_SUBSET_SIZE)
            {
                m_currentSetOfTenLocation = new ArrayList<DfLocationQueryScope>(MAX_SUBSET_SIZE);
                m_setOfLocations.add(m_currentSetOfTenLocation);
            }
            m_currentSetOfTenLocation.add(pLocation);
            // Counts paths across all sub-lists; getSize returns this count, not the number of
            // sub-lists.
            m_numberOfLocations++;
        }

        /**
         * Joins the FOLDER calls with OR for included paths or AND for excluded ones, and adds
         * parentheses when there is more than one. Example: twelve included paths give
         * "(FOLDER('p1',...,'p10') OR FOLDER('p11','p12'))".
         */
        @Override
         public String toString()
        {
             StringBuilder aStringBuilder = new StringBuilder();

            for(List<DfLocationQueryScope> aSubsetOfLocations : m_setOfLocations)
            {
                // Only the first sub-list can be empty, and then it is the only one, so this check
                // places an operator exactly between rendered calls.
                if(aStringBuilder.length() > 0)
                {
                    String anOperator = m_isExcluded ? " AND " : " OR ";
                    aStringBuilder.append(anOperator);
                }
                aStringBuilder.append(getSubsetOfLocationsAsString(aSubsetOfLocations));
            }

            if(m_setOfLocations.size() > 1)
            {
                aStringBuilder.insert(0, '(').append(")");
            }
            return aStringBuilder.toString();
        }

        /**
         * Quotes each path and doubles any single quote in it, then wraps the list in FOLDER(...).
         * Excluded sets get a NOT prefix and descend sets a DESCEND argument. Example: the
         * excluded descend path /it's gives "NOT FOLDER('/it''s',DESCEND)".
         */
        private String getSubsetOfLocationsAsString(List<DfLocationQueryScope> pSubsetOfLocations)
        {
            StringBuilder aLocalBuffer = new StringBuilder();

            for(DfLocationQueryScope aLocation : pSubsetOfLocations)
            {
                String locationPath = DfQueryGenerationUtil.escapeQuote(aLocation.getLocationPathInternal());
                aLocalBuffer.append('\'').append(locationPath).append('\'').append(',');
            }

            if(aLocalBuffer.length() > 0)
            {
                // Removes the comma after the last path before the list is wrapped.
                aLocalBuffer.deleteCharAt(aLocalBuffer.length() - 1);
                aLocalBuffer.insert(0, "FOLDER(");
                if(m_isExcluded)
                {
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

        public int getSize()
        {
            return m_numberOfLocations;
        }
    }
}
