/*
 * Turns one value-constraint leaf of a full-text query tree into a DQL full-text expression
 * string. getStringValue picks one of three renderings. With no parent node, it emits the bare
 * formatted value. When a ParentNodeVisitor run over the parent passes its
 * hasOnlyOneChildWhichIsValueNodeConstraint check, it emits the full form, which names the
 * attribute and the operator. Otherwise it emits a degraded form that mostly keeps only the value.
 * Every path formats values through formatValue, which quotes strings, maps booleans, checks
 * numbers, rewrites dates as ISO 8601 and rejects type 6.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql.fttree.translation;

import com.seldevia.fc.client.impl.util.IllegalDateValueException;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.config.SearchConfigFactory;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.IPathNodeLanguageGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ValueNodeConstraint;
import com.seldevia.fc.common.DfException;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

class ValueNodeConstraintGenerator implements IPathNodeLanguageGenerator
{
	/**
	 * Keywords emitted for type 0; any value other than a case-insensitive "true", including null,
	 * becomes FALSE.
	 */
	private static final String DQL_TRUE_VALUE = "TRUE";
	private static final String DQL_FALSE_VALUE = "FALSE";
	
	/**
	 * Leaf set once by the constructor and read by every rendering and formatting method.
	 */
	private ValueNodeConstraint m_leafNode;
	
	public ValueNodeConstraintGenerator(ValueNodeConstraint pLeafNode)
	{
		m_leafNode = pLeafNode;
	}
	
	@Override
	public String getStringValue() throws DfException
	{
		String aStringRepresentation;
		if (m_leafNode.getParentNode() != null)
		{
			ParentNodeVisitor aParentNodeVisitor = new ParentNodeVisitor();
			m_leafNode.getParentNode().acceptVisitor(aParentNodeVisitor);
	
			if (aParentNodeVisitor.hasOnlyOneChildWhichIsValueNodeConstraint())
			{
				aStringRepresentation = getValuedNodeRepresentation().toString();
			} 
			else
			{
				aStringRepresentation = getDegradatedValuedNodeRepresentation().toString();
			}
		}
		else
		{
			// Only the first formatted value is used here, so an empty value list would make
			// get(0) throw unless the operator is 14 or 15.
			List<String> aListOfValues = formatValue(m_leafNode.getValue(), m_leafNode.getType());
			aStringRepresentation = aListOfValues.get(0);
			// Operators 9 and 2 are negated by wrapping, so a value "x" under operator 9 yields
			// (<NOT>"x").
			if (m_leafNode.getOperator() == 9 || m_leafNode.getOperator() == 2)
			{
				aStringRepresentation = "(<NOT>" + aStringRepresentation + ")";
			}
		}
		
		return aStringRepresentation;
	}
	
	/**
	 * Operators 14 and 15 yield a one-element list holding an empty string, which lets callers
	 * call get(0) safely; other operators format each value in order.
	 */
	private List<String> formatValue(List<String> pSetOfValues, int pType) throws DfSearchException
	{
		List<String> aSetOfValues = new ArrayList<String>();
		// Operators 14 and 15 carry no value
		if (m_leafNode.getOperator() == 14
				|| m_leafNode.getOperator() == 15)
		{
			aSetOfValues.add("");
		} 
		else
		{
			for (String aValue : pSetOfValues)
			{
				aSetOfValues.add(formatValue(aValue, pType));
			}
		}
		
		return aSetOfValues;
	}
	
	private String formatValue(String pValue, int pType) throws DfSearchException
	{
		// For non-string types a null value becomes the empty string, so types 1 and 5 then fail
		// their parse check.
		String anEscapedValue  = pValue == null ? "" : pValue;
		
		switch(pType)
		{
			// Types 2 and 3 are quoted after escaping, so a"b\c becomes "a\"b\\c".
			case 2:
			case 3:
			{
				anEscapedValue = "\"" + escapeQuotedValue(pValue) + "\"";
				break;
			}
			
			case 0:
			{
				if ("true".equalsIgnoreCase(pValue))
				{
					anEscapedValue = DQL_TRUE_VALUE;
				} else
				{
					anEscapedValue = DQL_FALSE_VALUE;
				}
				
				break;
			}

			// The value is only checked as an int and is emitted unchanged: "42" stays 42, while
			// "4.2" throws.
			case 1:
			{
				try
				{
					Integer.parseInt(anEscapedValue);
				} catch(NumberFormatException e)
				{
					throw new DfSearchException("INVALID_VALUE_DATA_TYPE", Integer.toString(pType), m_leafNode.getName());
				}
				break;
			}

			// Same check as type 1 but for a double, so "1e3" and "4.2" pass through as written.
			case 5:
			{
				try
				{
					Double.parseDouble(anEscapedValue);
				} catch(NumberFormatException e)
				{
					throw new DfSearchException("INVALID_VALUE_DATA_TYPE", Integer.toString(pType), m_leafNode.getName());
				}
				break;
			}
			
			case 4:
			{
				anEscapedValue = formatDateTimeISO_8601(pValue, m_leafNode.getDateFormat());				
				break;
			}

			// Type 6 is always rejected; any type not listed falls through and is emitted
			// unchanged.
			case 6:
			{
				throw new DfSearchException("INVALID_VALUE_DATA_TYPE", Integer.toString(pType), m_leafNode.getName());
			}
		}
		
		return anEscapedValue;
	}
	
	private static String escapeQuotedValue(String pValue)
	{
		if (pValue == null)
		{
			return null;
		}
		// Backslashes are doubled first so the backslash added before each quote is not doubled
		// again.
		return pValue.replace("\\", "\\\\").replace("\"", "\\\"");
	}

	/**
	 * Parses the value with the leaf's date pattern and reformats it as yyyy-MM-dd'T'HH:mm:ss with
	 * no zone suffix.
	 */
	private String formatDateTimeISO_8601(String pValue, String pOriginalDateFormat)
	{
		DateFormat anOriginalDateFormat = new SimpleDateFormat(pOriginalDateFormat);
		DateFormat anISO8601DateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		
		String aTimeString = "";
		
		Date anOriginalDate;

		try
		{
			// The input is read in the configured DFC time zone, so identical text can map to
			// different instants under different configs.
			anOriginalDateFormat.setTimeZone(TimeZone.getTimeZone(SearchConfigFactory.getConfig().getDfcTimeZone()));
			anOriginalDate = anOriginalDateFormat.parse(pValue);
		} catch (ParseException e)
		{
			// This method declares no checked exceptions, so the parse failure is rethrown as
			// IllegalDateValueException with the ParseException kept as its cause.
			IllegalDateValueException error = new IllegalDateValueException(pValue);
			error.initCause(e);
			throw error;
		}
		
		// Only this branch shifts the output to zero offset; the other branch formats in the JVM
		// default zone.
		if (m_leafNode.isUTCSupported())
		{
			// Format the date in UTC
			anISO8601DateFormat.setTimeZone(TimeZone.getTimeZone("Z"));
			anISO8601DateFormat.setLenient(false);

			aTimeString = anISO8601DateFormat.format(anOriginalDate);
		} else
		{
			aTimeString = anISO8601DateFormat.format(anOriginalDate);
		}

		return aTimeString;
	}

	/**
	 * Full form, always wrapped in parentheses; for example, operator 8 with name title and value
	 * "foo" yields (title<CONTAINS>"foo").
	 */
	private StringBuilder getValuedNodeRepresentation() throws DfSearchException
	{
		StringBuilder aLeafRepresentation = new StringBuilder();
		
		aLeafRepresentation.append("(");
		List<String> aListOfValues = formatValue(m_leafNode.getValue(), m_leafNode.getType());
		String aValue = aListOfValues.get(0);
		switch(m_leafNode.getOperator())
		{
			case 1:
				aLeafRepresentation.append(aValue)
				                   .append("<IN>")
				                   .append(m_leafNode.getName());
				break;
			
			case 2:
				aLeafRepresentation.append("<NOT>")
								   .append(aValue)
								   .append("<IN>")
								   .append(m_leafNode.getName());
				break;
				
			// Multi-value form: values "a" and "b" build ("a"<OR>"b"<OR>, the delete drops the
			// trailing four-character <OR>, giving (("a"<OR>"b")<IN>name).
			case 11:
				aLeafRepresentation.append("(");
				for (String anIndividualValue : aListOfValues)
				{
					aLeafRepresentation.append(anIndividualValue)
                                       .append("<OR>");
				}
				aLeafRepresentation.delete(aLeafRepresentation.length() - 4, aLeafRepresentation.length())
				                   .append(")<IN>")
				                   .append(m_leafNode.getName());
				break;
			
			case 4:
				aLeafRepresentation.append(m_leafNode.getName())
								   .append("<")
								   .append(aValue);
				break;

			case 6:
				aLeafRepresentation.append(m_leafNode.getName())
								   .append("<=")
								   .append(aValue);
				break;

			case 3:
				aLeafRepresentation.append(m_leafNode.getName())
								   .append(">")
								   .append(aValue);
				break;

			case 5:
				aLeafRepresentation.append(m_leafNode.getName())
								   .append(">=")
								   .append(aValue);
				break;

			case 8:
				aLeafRepresentation.append(m_leafNode.getName())
								   .append("<CONTAINS>")
								   .append(aValue);
				break;

			case 9:
				aLeafRepresentation.append("<NOT>")
				                   .append(m_leafNode.getName())
				                   .append("<CONTAINS>")
				                   .append(aValue);
				break;

			case 10:
				aLeafRepresentation.append(m_leafNode.getName())
								   .append("<ENDS>")
								   .append(aValue);
				break;

			case 7:
				aLeafRepresentation.append(m_leafNode.getName())
				                   .append("<STARTS>")
				                   .append(aValue);
				break;
				
			// Operator 15 ignores the value and emits only the attribute name.
			case 15:
				aLeafRepresentation.append(m_leafNode.getName());
				break;
				
			// Operator 14 is not supported in full-text form and always fails.
			case 14:
				throw new DfSearchException("INVALID_SEARCH_OPERATION", "IS NULL", m_leafNode.getName());
				
			// Unlisted operators render like operator 1, as value<IN>name.
			default:
				aLeafRepresentation.append(aValue)
								   .append("<IN>")
								   .append(m_leafNode.getName());
				break;
		}
		aLeafRepresentation.append(")");
		
		return aLeafRepresentation;
	}
	
	/**
	 * Degraded form: it drops the attribute name and the comparison and adds no outer parentheses,
	 * so only the value, list or negation remains.
	 */
	private StringBuilder getDegradatedValuedNodeRepresentation() throws DfSearchException
	{
		StringBuilder aLeafRepresentation = new StringBuilder();
		
		List<String> aListOfValues = formatValue(m_leafNode.getValue(), m_leafNode.getType());
		String aValue = aListOfValues.get(0);
		switch(m_leafNode.getOperator())
		{
			case 1:
			case 4:
			case 6:
			case 3:
			case 5:
			case 8:
			case 10:
			case 7:
				aLeafRepresentation.append(aValue);
				break;

			case 11: 
				aLeafRepresentation.append("(");
				for (String anIndividualValue : aListOfValues)
				{
					aLeafRepresentation.append(anIndividualValue)
										.append("<OR>");
				}
				aLeafRepresentation.delete(aLeafRepresentation.length() - 4, aLeafRepresentation.length())
									.append(")");
				break;

			// Negation here is <NOT>"x" without the surrounding parentheses that the parentless
			// path adds.
			case 9:
			case 2:
				aLeafRepresentation.append("<NOT>")
									.append(aValue);
				break;
				
			case 15:
				aLeafRepresentation.append(m_leafNode.getName());
				break;
				
			case 14:
				throw new DfSearchException("INVALID_SEARCH_OPERATION", "IS NULL", m_leafNode.getName());
				
			// Unlisted operators emit the first value alone.
			default:
				aLeafRepresentation.append(aValue);
		}
		
		return aLeafRepresentation;
	}
}
