/*
 * Turns one value node constraint into an XQuery predicate string. getStringValue dispatches on
 * the node's operator code to an append helper. The helper picks a template from the node's flags
 * (wildcards, phrase, exact match, fuzzy, thesaurus), fills in ?THESAURUSLIBRARYVALUE and
 * ?EXTFUNCTION, and then puts the type-formatted value or values in place of ?ATTRVALUE. ?PATHNAME
 * and ?REALPATHNAME are never substituted here, so they stay in the returned text. Two static
 * helpers reshape such full-text strings for callers that combine them.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.translation;

import com.seldevia.fc.client.impl.util.IllegalDateValueException;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.config.SearchConfigFactory;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.IPathNodeLanguageGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ValueNodeConstraint;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.common.XQueryUtils;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfValue;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.text.StrBuilder;

/**
 * Internal DFC class
 * This class is used to generate the String representation of a Value Node Constraint
 *
 */
class ValueNodeConstraintGenerator implements IPathNodeLanguageGenerator
{
	/**
	 * Predicate templates with literal placeholders. StrBuilder.replaceAll does plain text
	 * replacement, so the question marks need no escaping; ?ATTRVALUE is always the last
	 * placeholder filled.
	 */
	private static final String XQUERY_PREDICATE_EQUAL = "?PATHNAME = ?ATTRVALUE";
	private static final String XQUERY_PREDICATE_NOT_EQUAL = "?REALPATHNAME != ?ATTRVALUE";
	private static final String XQUERY_PREDICATE_FUZZY_EQUAL = "?PATHNAME ftcontains ?ATTRVALUE with stemming using stop words default ?EXTFUNCTION entire content";
	private static final String XQUERY_PREDICATE_FUZZY_EQUAL_WITH_THESAURUS = "?PATHNAME ftcontains ?ATTRVALUE with stemming using stop words default using thesaurus ?THESAURUSLIBRARYVALUE ?EXTFUNCTION entire content";
	private static final String XQUERY_PREDICATE_FUZZY_NOT_EQUAL = "?PATHNAME ftcontains ftnot ?ATTRVALUE with stemming using stop words default entire content";
	private static final String XQUERY_PREDICATE_WILDCARD_EQUAL = "?PATHNAME ftcontains ?ATTRVALUE with wildcards entire content";
	private static final String XQUERY_PREDICATE_WILDCARD_EQUAL_WITH_THESAURUS = "?PATHNAME ftcontains ?ATTRVALUE with wildcards using thesaurus ?THESAURUSLIBRARYVALUE entire content";
	private static final String XQUERY_PREDICATE_GREATER_THAN = "?PATHNAME > ?ATTRVALUE";
	private static final String XQUERY_PREDICATE_LESS_THAN = "?PATHNAME < ?ATTRVALUE";
	private static final String XQUERY_PREDICATE_GREATER_EQUAL = "?PATHNAME >= ?ATTRVALUE";
	private static final String XQUERY_PREDICATE_LESS_EQUAL = "?PATHNAME <= ?ATTRVALUE";
	private static final String XQUERY_PREDICATE_IS_NULL = "not(?REALPATHNAME)";
	private static final String XQUERY_PREDICATE_IS_NOT_NULL = "?PATHNAME";
	private static final String XQUERY_PREDICATE_CONTAINS = "?PATHNAME ftcontains ?ATTRVALUE";
	private static final String XQUERY_PREDICATE_NOT_CONTAIN = "?PATHNAME ftcontains ftnot ?ATTRVALUE";
	private static final String XQUERY_PREDICATE_CONTAINS_NO_STEMMING = "?PATHNAME ftcontains ?ATTRVALUE without stemming";
	private static final String XQUERY_PREDICATE_CONTAINS_NO_STEMMING_WITH_THESAURUS = "?PATHNAME ftcontains ?ATTRVALUE without stemming using thesaurus ?THESAURUSLIBRARYVALUE";
	private static final String XQUERY_PREDICATE_NOT_CONTAIN_NO_STEMMING = "?PATHNAME ftcontains ftnot ?ATTRVALUE without stemming";
	private static final String XQUERY_PREDICATE_CONTAINS_WILDCARDS = "?PATHNAME ftcontains ?ATTRVALUE with wildcards";
	private static final String XQUERY_PREDICATE_CONTAINS_WILDCARDS_WITH_THESAURUS = "?PATHNAME ftcontains ?ATTRVALUE with wildcards using thesaurus ?THESAURUSLIBRARYVALUE";
	private static final String XQUERY_PREDICATE_NOT_CONTAIN_WILDCARDS = "?PATHNAME ftcontains ftnot ?ATTRVALUE with wildcards";
	private static final String XQUERY_PREDICATE_CONTAINS_STEMMING = "?PATHNAME ftcontains ?ATTRVALUE with stemming using stop words default ?EXTFUNCTION";
	private static final String XQUERY_PREDICATE_CONTAINS_STEMMING_WITH_THESAURUS = "?PATHNAME ftcontains ?ATTRVALUE with stemming using stop words default using thesaurus ?THESAURUSLIBRARYVALUE ?EXTFUNCTION";
	private static final String XQUERY_PREDICATE_NOT_CONTAIN_STEMMING = "?PATHNAME ftcontains ftnot ?ATTRVALUE with stemming using stop words default";
	private static final String XQUERY_SEQUENCE_ITERATOR_STATEMENT = "some $x in ?PATHNAME satisfies ?CONSTRAINT";
	/**
	 * String.replaceAll is regex based, so the placeholder is quoted and the dollar sign escaped;
	 * the result is "some $x in ?PATHNAME satisfies starts-with($x, ?ATTRVALUE)".
	 */
	private static final String XQUERY_PREDICATE_BEGINS_WITH = XQUERY_SEQUENCE_ITERATOR_STATEMENT.replaceAll(Pattern.quote("?CONSTRAINT"), "starts-with(\\$x, ?ATTRVALUE)");
	private static final String XQUERY_PREDICATE_ENDS_WITH = XQUERY_SEQUENCE_ITERATOR_STATEMENT.replaceAll(Pattern.quote("?CONSTRAINT"), "ends-with(\\$x, ?ATTRVALUE)");
	private static final String XQUERY_PREDICATE_FUZZY_BEGINS_WITH = "?PATHNAME ftcontains ?ATTRVALUE with stemming using stop words default at start";
	private static final String XQUERY_PREDICATE_FUZZY_ENDS_WITH = "?PATHNAME ftcontains ?ATTRVALUE with stemming using stop words default at end";
	private static final String XQUERY_PREDICATE_WILDCARD_BEGINS_WITH = "?PATHNAME ftcontains ?ATTRVALUE with wildcards at start";
	private static final String XQUERY_PREDICATE_WILDCARD_ENDS_WITH = "?PATHNAME ftcontains ?ATTRVALUE with wildcards at end";
	private static final String XQUERY_PREDICATE_IN = "?PATHNAME = (?ATTRVALUE)";
	private static final String XQUERY_PREDICATE_NOT_IN = "not(?REALPATHNAME = (?ATTRVALUE))";
	/**
	 * The constraint being rendered; every branch reads its operator, values, type and flags, and
	 * it is only set in the constructor.
	 */
	private ValueNodeConstraint m_leafNode;
	/**
	 * Output pattern for time values, with no zone field; a trailing Z is appended separately when
	 * UTC is supported.
	 */
	private static final String ISO_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

	ValueNodeConstraintGenerator(ValueNodeConstraint pLeafNode)
	{
		m_leafNode = pLeafNode;
	}

	/**
	 * Operators that take one value read only index 0 of the value list, so extra values are
	 * ignored and an empty list makes List.get throw. For example, operator 3 with values ["5"] on
	 * an integer node yields "?PATHNAME > 5" once the value is formatted.
	 */
	@Override
	public String getStringValue() throws DfException {
		StrBuilder aLeafRepresentation = new StrBuilder();
		switch (m_leafNode.getOperator())
		{
		case 1:
			appendEqualPredicate(aLeafRepresentation, m_leafNode.getValue().get(0));
			break;
		case 2:
			appendNotEqualPredicate(aLeafRepresentation, m_leafNode.getValue().get(0));
			break;
		case 3:
			aLeafRepresentation.append(injectInTemplate(XQUERY_PREDICATE_GREATER_THAN,m_leafNode.getValue().get(0)));
			break;
		case 4:
			aLeafRepresentation.append(injectInTemplate(XQUERY_PREDICATE_LESS_THAN ,m_leafNode.getValue().get(0)));
			break;
		case 5:
			aLeafRepresentation.append(injectInTemplate(XQUERY_PREDICATE_GREATER_EQUAL ,m_leafNode.getValue().get(0)));
			break;
		case 6:
			aLeafRepresentation.append(injectInTemplate(XQUERY_PREDICATE_LESS_EQUAL,m_leafNode.getValue().get(0)));
			break;
		// Between uses the first two values; see appendBetweenPredicate.
		case 13:
			appendBetweenPredicate(aLeafRepresentation, m_leafNode.getValue());
			break;
		case 8:
			appendContainsPredicate(aLeafRepresentation, m_leafNode.getValue().get(0));
			break;
		case 9:
			appendNotContainsPredicate(aLeafRepresentation, m_leafNode.getValue().get(0));
			break;
		case 7:
			appendBeginsWithPredicate(aLeafRepresentation, m_leafNode.getValue().get(0));
			break;
		case 10:
			appendEndsWithPredicate(aLeafRepresentation, m_leafNode.getValue().get(0));
			break;
		case 11:
			appendInPredicate(aLeafRepresentation, m_leafNode.getValue());
			break;
		case 12:
			appendNotInPredicate(aLeafRepresentation, m_leafNode.getValue());
			break;
		// The null tests ignore the value list entirely.
		case 14:
			aLeafRepresentation.append(XQUERY_PREDICATE_IS_NULL);
			break;
		case 15:
			aLeafRepresentation.append(XQUERY_PREDICATE_IS_NOT_NULL);
			break;
		// An operator code outside 1 to 15 is reported with the code and the node name.
		default:
			throw new DfSearchException("INVALID_SEARCH_OPERATION",Integer.toString(m_leafNode.getOperator()),m_leafNode.getName());
		}
		return aLeafRepresentation.toString();
	}

	/**
	 * Wildcard values go through the wildcard transform with the "at start" template; otherwise
	 * the stemming full-text form is used. Neither branch uses the starts-with sequence template.
	 */
	private void appendBeginsWithPredicate(StrBuilder aLeafRepresentation,
			String aValue) throws DfSearchException {
		if(m_leafNode.containsWildcards()){
			aLeafRepresentation.append(injectInTemplateWithWildcards(XQUERY_PREDICATE_WILDCARD_BEGINS_WITH,aValue));
		}
		else{
			aLeafRepresentation.append(injectInTemplate(XQUERY_PREDICATE_FUZZY_BEGINS_WITH,aValue));
		}
	}

	/**
	 * Builds the "greater or equal to the first value and less or equal to the second value" constraint
	 * @param aLeafRepresentation
	 * @param aListOfValues
	 * @throws DfSearchException
	 */
	private void appendBetweenPredicate(StrBuilder aLeafRepresentation,
			List<String> aListOfValues) throws DfSearchException {
		// A list with fewer than two entries makes get(1) throw. Values v1 and v2 give "?PATHNAME
		// >= v1 and ?PATHNAME <= v2", where each value is formatted on its own.
		String left = injectInTemplate(XQUERY_PREDICATE_GREATER_EQUAL,aListOfValues.get(0));
		String right = injectInTemplate(XQUERY_PREDICATE_LESS_EQUAL,aListOfValues.get(1));
		aLeafRepresentation.append(left).append(" ").append("and").append(" ").append(right);
	}

	private void appendContainsPredicate(StrBuilder aLeafRepresentation,
			String aValue) throws DfSearchException {
		// Wildcards take priority over the phrase flag. Non-phrase text gets stemming plus an
		// optional fuzzy option, and phrases are matched without stemming. The thesaurus clause
		// may be added in every branch.
		if (m_leafNode.containsWildcards()) {
			String aTemplate = resolveThesaurusOption(XQUERY_PREDICATE_CONTAINS_WILDCARDS_WITH_THESAURUS, XQUERY_PREDICATE_CONTAINS_WILDCARDS);
			aLeafRepresentation.append(injectInTemplateWithWildcards(aTemplate, aValue));
		} else if (!m_leafNode.isPhrase()) {
			String aTemplate = resolveThesaurusOption(XQUERY_PREDICATE_CONTAINS_STEMMING_WITH_THESAURUS, XQUERY_PREDICATE_CONTAINS_STEMMING);
			List<String> aSetOfExtensionFunctions = null;
			// With fuzzy search off, the list stays null, which makes resolveExtensionFunctions
			// drop the ?EXTFUNCTION placeholder.
			if (m_leafNode.isFuzzySearchEnabled()) {
				aSetOfExtensionFunctions = Arrays.asList(buildFuzzySearchOption());
			}
			aTemplate = resolveExtensionFunctions(aTemplate, aSetOfExtensionFunctions);
			aLeafRepresentation.append(injectInTemplate(aTemplate, aValue));
		} else {
			String aTemplate = resolveThesaurusOption(XQUERY_PREDICATE_CONTAINS_NO_STEMMING_WITH_THESAURUS, XQUERY_PREDICATE_CONTAINS_NO_STEMMING);
			aLeafRepresentation.append(injectInTemplate(aTemplate, aValue));
		}
	}

	/**
	 * Produces the xhive fuzzy option clause. A similarity of 0.8, for example, yields: using
	 * option xhive:fuzzy "similarity=0.8".
	 */
	private String buildFuzzySearchOption()
	{
		StrBuilder aStrBuilder = new StrBuilder();
		Float aSimilarity = m_leafNode.getFuzzySearchSimilarity();
		// A node without its own similarity falls back to the shared default constant.
		aSimilarity = aSimilarity == null ? Constants.DEFAULT_FUZZYSEARCH_SIMILARITY_VALUE : aSimilarity;
		aStrBuilder.append("using option xhive:fuzzy \"similarity=?SIMILARITYVALUE\"")
				   .replaceAll("?SIMILARITYVALUE",aSimilarity.toString());
		return aStrBuilder.toString();
	}

	/**
	 * Returns the plain template unless thesaurus search is on. In that case the library
	 * placeholder becomes either the quoted "at" form or the keyword default.
	 */
	private String resolveThesaurusOption(String pTemplateWithThesaurus, String pTemplateWithoutThesaurus) {
		String aTemplate = pTemplateWithoutThesaurus;
		if (m_leafNode.isThesaurusSearchEnabled()) {
			StrBuilder aStrBuilder = new StrBuilder(pTemplateWithThesaurus);
			// in case of no library name specified, use the default library
			String aThesaurusLibrary = m_leafNode.getThesaurusLibrary();
			// A library named lib1 becomes at "lib1", giving "using thesaurus at "lib1"" in the
			// template.
			if (aThesaurusLibrary != null) {
				aThesaurusLibrary = "at \"" + aThesaurusLibrary + "\"";
			}else{
				aThesaurusLibrary = "default";
			}
			aStrBuilder.replaceAll("?THESAURUSLIBRARYVALUE",aThesaurusLibrary);
			aTemplate = aStrBuilder.toString();
		}
		return aTemplate;
	}

	/**
	 * Templates without ?EXTFUNCTION come back unchanged. Otherwise the placeholder is replaced by
	 * the space-joined calls, or removed when there are none.
	 */
	private String resolveExtensionFunctions(String pTemplate, List<String> pSetOfExtensionFunctionCalls)
	{
		StrBuilder aStrBuilder = null;
		if(pTemplate.contains("?EXTFUNCTION"))
		{
			aStrBuilder = new StrBuilder(pTemplate);
			if(pSetOfExtensionFunctionCalls == null || pSetOfExtensionFunctionCalls.isEmpty())
			{
				// Deleting the placeholder leaves a double space, as in "default  entire content",
				// which is collapsed to "default entire content". trim strips the trailing space
				// left when the placeholder ended the template.
				aStrBuilder.deleteAll("?EXTFUNCTION").replaceAll("  ", " ").trim();
			}
			else
			{
				String aExtFunctions = StringUtils.join(pSetOfExtensionFunctionCalls, " ");
				aStrBuilder.replaceAll("?EXTFUNCTION",aExtFunctions).toString();
			}
		}

		return aStrBuilder == null ? pTemplate: aStrBuilder.toString();
	}

	private void appendEqualPredicate(StrBuilder aLeafRepresentation,
			String aValue) throws DfSearchException {
		// Only string nodes without exact match use full-text matching. Wildcards select the
		// wildcard template, and otherwise stemming is used with optional thesaurus and fuzzy
		// clauses.
		if (m_leafNode.getType() == IDfValue.DF_STRING && !m_leafNode.isExactMatchEnabled()) {
			if (m_leafNode.containsWildcards()) {
				String aTemplate = resolveThesaurusOption(XQUERY_PREDICATE_WILDCARD_EQUAL_WITH_THESAURUS, XQUERY_PREDICATE_WILDCARD_EQUAL);
				aLeafRepresentation.append(injectInTemplateWithWildcards(aTemplate, aValue));
				return;
			} else {
				String aTemplate = resolveThesaurusOption(XQUERY_PREDICATE_FUZZY_EQUAL_WITH_THESAURUS, XQUERY_PREDICATE_FUZZY_EQUAL);
				List<String> aSetOfExtensionFunctions = null;
				if (m_leafNode.isFuzzySearchEnabled()) {
					aSetOfExtensionFunctions = Arrays.asList(buildFuzzySearchOption());
				}
				aTemplate = resolveExtensionFunctions(aTemplate, aSetOfExtensionFunctions);
				aLeafRepresentation.append(injectInTemplate(aTemplate, aValue));
			}
		}
		else if(m_leafNode.getType() == IDfValue.DF_ID && m_leafNode.containsWildcards() && 
		        !m_leafNode.isExactMatchEnabled()) {
			// ID values with wildcards and no exact match use wildcard matching, without a
			// thesaurus clause. Every other type, or exact match, falls through to plain "=".
			aLeafRepresentation.append(injectInTemplateWithWildcards(XQUERY_PREDICATE_WILDCARD_EQUAL,aValue));
		}else {
			aLeafRepresentation.append(injectInTemplate(XQUERY_PREDICATE_EQUAL,aValue));
		}
	}

	private void appendEndsWithPredicate(StrBuilder aLeafRepresentation,
			String aValue) throws DfSearchException {
		if(m_leafNode.containsWildcards()){
			aLeafRepresentation.append(injectInTemplateWithWildcards(XQUERY_PREDICATE_WILDCARD_ENDS_WITH,aValue));
		}
		else{
			aLeafRepresentation.append(injectInTemplate(XQUERY_PREDICATE_FUZZY_ENDS_WITH,aValue));
		}
	}

	private void appendInPredicate(StrBuilder aLeafRepresentation,
			List<String> aListOfValues) throws DfSearchException {
		aLeafRepresentation.append(injectInTemplate(XQUERY_PREDICATE_IN,aListOfValues));
	}

	private void appendNotContainsPredicate(StrBuilder aLeafRepresentation,
			String aValue) throws DfSearchException {
		if (m_leafNode.containsWildcards()) {
			aLeafRepresentation.append(injectInTemplateWithWildcards(XQUERY_PREDICATE_NOT_CONTAIN_WILDCARDS, aValue));
		} else if (!m_leafNode.isPhrase()) {
			aLeafRepresentation.append(injectInTemplate(XQUERY_PREDICATE_NOT_CONTAIN_STEMMING, aValue));
		} else {
			aLeafRepresentation.append(injectInTemplate(XQUERY_PREDICATE_NOT_CONTAIN_NO_STEMMING, aValue));
		}
	}

	private void appendNotInPredicate(StrBuilder aLeafRepresentation,
			List<String> aListOfValues) throws DfSearchException {
		aLeafRepresentation.append(injectInTemplate(XQUERY_PREDICATE_NOT_IN,aListOfValues));
	}

	private void appendNotEqualPredicate(StrBuilder aLeafRepresentation,
			String aValue) throws DfSearchException {
		// Inexact string inequality becomes a stemming ftnot test. Other cases use != on
		// ?REALPATHNAME rather than ?PATHNAME.
		if(m_leafNode.getType() == IDfValue.DF_STRING && !m_leafNode.isExactMatchEnabled()){
			aLeafRepresentation.append(injectInTemplate(XQUERY_PREDICATE_FUZZY_NOT_EQUAL,aValue));
		}
		else{
			aLeafRepresentation.append(injectInTemplate(XQUERY_PREDICATE_NOT_EQUAL,aValue));
		}

	}

	/**
	 * Find the '?ATTRVALUE' inside the template and replace by value.
	 * value is figured to conform to the supported datatype of residing template.
	 *
	 * @param value
	 * @return the template with the formatted value injected
	 * @throws DfSearchException
	 */
	private String injectInTemplate(String template, String value) throws DfSearchException {
		// Formatting follows the node's type, so the same template yields quoted text for strings
		// and bare digits for integers.
		String formattedValue = formatValue(value, m_leafNode.getType());
		StrBuilder strBuilder = new StrBuilder(template);
		strBuilder.replaceAll("?ATTRVALUE", formattedValue);

		return strBuilder.toString();
	}

	private String injectInTemplateWithWildcards(String template, String value) throws DfSearchException
	{
		String formattedValue = formatValue(value, m_leafNode.getType());
		// The value is quoted and escaped first, and only then passed to the wildcard transform.
		String wildcardedValue = XQueryUtils.transformWildcards(formattedValue, false);
		StrBuilder strBuilder = new StrBuilder(template);
		strBuilder.replaceAll("?ATTRVALUE", wildcardedValue);

		return strBuilder.toString();
	}

	/**
	 * Formats each value by the node's type and joins them with commas, so values a and b on a
	 * string node fill "?PATHNAME = (?ATTRVALUE)" with the two quoted values. An empty list yields
	 * empty parentheses.
	 */
	private String injectInTemplate(String template, List<String> values) throws DfSearchException
	{
		StringBuilder formattedValues = new StringBuilder();

		boolean isFirst = true;
		for(String value : values)
		{
			// The flag keeps a comma from coming before the first value.
			if(!isFirst)
			{
				formattedValues.append(",");
			}
			String formattedValue = formatValue(value, m_leafNode.getType());
			formattedValues.append(formattedValue);
			isFirst = false;
		}
		StrBuilder strBuilder = new StrBuilder(template);
		strBuilder.replaceAll("?ATTRVALUE", formattedValues.toString());

		return strBuilder.toString();
	}

	/**
	 * Convert value to the corresponding string representation according to type.
	 *
	 * @param pValue raw value
	 * @param pType  DfType
	 *
	 * @return string representation of this value that conforms to this type.
	 * @throws DfSearchException
	 */
	private String formatValue(String pValue
			                 , int pType) throws DfSearchException
	{
		// A null value is treated as empty text for the time and numeric checks; an empty integer
		// fails parseInt and raises INVALID_VALUE_DATA_TYPE.
		String anEscapedValue = (pValue==null) ? "" : pValue;
		if (pType == IDfValue.DF_BOOLEAN)
		{
			// Any value other than a case-insensitive "true", null included, becomes "false". This
			// branch returns before the template escape at the end.
			if( "true".equalsIgnoreCase(pValue))
			{
				return "\"true\"";
			}
			else
			{
				return "\"false\"";
			}
		}
		else if(pType == IDfValue.DF_TIME)
		{
			// Yields xs:dateTime("...") around the ISO text built by formatDateTimeISO_8601.
			StringBuilder aStringBuilder = new StringBuilder("xs:dateTime(\"");
			aStringBuilder.append(formatDateTimeISO_8601(anEscapedValue, m_leafNode.getDateFormat()));
			aStringBuilder.append("\")");
			anEscapedValue = aStringBuilder.toString();
		}
		else if (pType == IDfValue.DF_INTEGER)
		{
			try
			{
				// Integers and doubles are only checked by parsing and are then passed on
				// unquoted, exactly as given.
				Integer.parseInt(anEscapedValue);
			}
			catch (NumberFormatException e)
			{
				throw new DfSearchException("INVALID_VALUE_DATA_TYPE", e, Integer.toString(pType),m_leafNode.getName());
			}
		}
		else if (pType == IDfValue.DF_DOUBLE)
		{
			try
			{
				Double.parseDouble(anEscapedValue);
			}
			catch (NumberFormatException e)
			{
				throw new DfSearchException("INVALID_VALUE_DATA_TYPE", e, Integer.toString(pType),m_leafNode.getName());
			}
		}
		else if (pType==IDfValue.DF_UNDEFINED)
		{
			// An undefined type can't be formatted, so it is rejected with the node name.
			throw new DfSearchException("INVALID_VALUE_DATA_TYPE", Integer.toString(pType),m_leafNode.getName());
		}
		else if (pType == IDfValue.DF_ID || pType == IDfValue.DF_STRING)
		{
			// Strings and IDs are quoted after XQueryUtils escaping of the raw value. Types not
			// tested above pass through unchanged.
			anEscapedValue = "\"" + XQueryUtils.escapeValue(pValue) + "\"";
		}

		// All branches except boolean end with Constants.escapeFromTemplateString applied to the
		// built text.
		return Constants.escapeFromTemplateString(anEscapedValue);
    }

	/**
	 * Parses the value with the node's own date pattern in the DFC time zone from the search
	 * config, then rewrites it in ISO form. A parse failure becomes an IllegalDateValueException
	 * with the ParseException as its cause.
	 */
	private String formatDateTimeISO_8601(String pValue, String pOriginalDateFormat) {
		SimpleDateFormat anOriginalDateFormat = new SimpleDateFormat(pOriginalDateFormat);
		SimpleDateFormat anISO8601DateFormat = new SimpleDateFormat(ISO_DATE_FORMAT);
		Date anOriginalDate;

		try {
			// The zone must be set before parsing, so the entered wall-clock time is read in the
			// configured zone.
			anOriginalDateFormat.setTimeZone(TimeZone.getTimeZone(SearchConfigFactory.getConfig().getDfcTimeZone()));
			anOriginalDate = anOriginalDateFormat.parse(pValue);
		} catch (ParseException e) {
			IllegalDateValueException error = new IllegalDateValueException(pValue);
			error.initCause(e);
			throw error;
		}

		String aTimeString;
		// With UTC supported, a value of 10:00 in a zone one hour ahead of UTC comes out as
		// 09:00:00 with Z appended.
		if (m_leafNode.isUTCSupported()) {
			anISO8601DateFormat.setTimeZone(TimeZone.getTimeZone("Z"));
			anISO8601DateFormat.setLenient(false);
			aTimeString = anISO8601DateFormat.format(anOriginalDate);
			aTimeString = aTimeString + "Z";
		} else {
			// Without UTC support, the formatter keeps its default zone, which is the JVM's, and
			// no zone suffix is added.
			aTimeString = anISO8601DateFormat.format(anOriginalDate);
		}
		return aTimeString;
	}

	/**
	 * Get the fulltext part of a node string by removing its leading "?PATHNAME ftcontains "
	 * @param childNodeAsString
	 * @return the node string without its path name and ftcontains keyword
	 *
	 */
	public static String getFTRepresentationPart(String childNodeAsString){
		// Removes only the first literal "?PATHNAME ftcontains ", so "?PATHNAME ftcontains ftnot
		// X" becomes "ftnot X". Strings without that prefix are returned unchanged.
		return childNodeAsString.replaceFirst(Pattern.quote("?PATHNAME ftcontains ") , "");
	}

	public static String addFTConstraintParenthseses(String pFtExpression)
	{
		// Opens a parenthesis after the first "ftcontains " and closes it at the end, so "P
		// ftcontains X with wildcards" becomes "P ftcontains (X with wildcards)". Input without
		// ftcontains still gets the closing parenthesis.
		return  pFtExpression.replaceFirst(Pattern.quote("ftcontains "), "ftcontains (") + ")";
	}
}
