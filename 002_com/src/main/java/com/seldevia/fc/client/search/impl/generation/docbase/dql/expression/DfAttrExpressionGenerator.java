/*
 * Turns the value side and the attribute-name side of a DQL attribute expression into text
 * appended to a StringBuffer, picking the form from the expression's value data type code.
 * appendDqlValue writes TRUE/FALSE, raw text, a DATE('value','pattern') call or a quoted literal.
 * appendAttrName writes the name to match, wrapping it in UPPER() when the literal is upper-cased.
 * Date output depends on the search source's server version, server time zone and the FTDQL flag,
 * and it changes the instance's shared UTC calendar.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql.expression;

import com.seldevia.fc.client.impl.util.IllegalDateValueException;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.config.SearchConfigFactory;
import com.seldevia.fc.client.search.impl.definition.expression.DfAttrExpression;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.FullTextSettings;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.util.ContentServerDateFormat;
import com.seldevia.fc.internal.util.SoftwareVersion;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

abstract class DfAttrExpressionGenerator {
	public static final String DQL_ANY = "ANY ";
	public static final String DQL_TRUE = "TRUE";
	public static final String DQL_FALSE = "FALSE";
	private DfAttrExpression m_attrExpression;
	/**
	 * Reused by every date append; setTime resets it before the server offset is added.
	 */
	private Calendar m_utcCalendar;

	DfAttrExpressionGenerator(DfAttrExpression expression) {
		m_utcCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		m_attrExpression = expression;
	}



	/**
	 * The result comes only from the expression's type code and the FTDQL and case flags. For
	 * example, a string-typed "abc" that is case-insensitive with FTDQL off gives 'ABC'.
	 */
	public void appendDqlValue(String value, StringBuffer stringBuffer, QueryContext queryContext) {
		FullTextSettings fullTextSettings = queryContext.getFullTextSettings();
        boolean ftDQLEnabled = fullTextSettings.isFTDQLEnabled();
		switch (m_attrExpression.getValueDataType()) {
			case 0: // boolean
				// The match with "TRUE" ignores case, so "true" gives TRUE, while null or any
				// other text gives FALSE.
				String booleanValue = (parseBoolean(value)) ? DQL_TRUE : DQL_FALSE; 
				stringBuffer.append(booleanValue);
				break;
			case 4: // date
				appendDateDqlValue(value, stringBuffer, queryContext);
				break;
			case 1:
			case 5:
				stringBuffer.append(value);
				break;
			case 507:
				stringBuffer.append(value);
				break;
			default:
				// The callers have already doubled the quotes of the value.
				stringBuffer.append("'");
                if (ftDQLEnabled) {
                    stringBuffer.append(value);
                }
				else {
					if (m_attrExpression.isCaseSensitive())
						stringBuffer.append(value);
					else
						stringBuffer.append(value.toUpperCase());
					}
				stringBuffer.append("'");
				break;
			}
	}



	/**
	 * Checks whether the given server version supports UTC dates.
	 * 
	 * @param pServerVersion (not-null) Server Version to be checked for UTC support.
	 * @return true if UTC is supported
	 */
	private boolean isUTCSupported(String pServerVersion) {
		return ((pServerVersion.contains("6.5.0.2") || pServerVersion.contains("6.5.0.3")) && pServerVersion.contains("P0")) ||    
		 (pServerVersion.contains("6.6.0.0") && pServerVersion.contains("P0")) ||  									 				
		 (pServerVersion.contains("6.6.") && pServerVersion.contains("SP")) ||
		 new SoftwareVersion(pServerVersion).compareTo(new SoftwareVersion("6.7")) > 0;
	}



	/**
	 * Converts a simple Date string into the forms <i>date(date_string, date time format)</i>
	 * or <i>date(date_string, date time format) utc</i> based on the
	 * server compatibility. Both server and client timezones are taken into
	 * account to append the right date string to the DQL statement under construction.
	 * 
	 * If the caller is FTDQL generated node and the server does not accept the utc
	 * token, then the date/time value is appended as is.
	 * 
	 * @param value DQL string base value.
	 * @param stringBuffer DQL string under construction.
	 * @param queryContext Query context used to destinguish between DQL and FTDQL calls.
	 */
	private void appendDateDqlValue(String value, StringBuffer stringBuffer, QueryContext queryContext) {
		boolean isFTDQLEnabled = queryContext.getFullTextSettings().isFTDQLEnabled();
        // These defaults take effect when a lookup throws: the utc token counts as accepted and
        // the offset stays 0, so the date ends up converted to UTC.
        boolean isTokenUtcAccepted = true;
        boolean isUTCSupported;
        int aCsTimeZone = 0;

        try {
        	String aCsVersion = queryContext.getSearchSource().getServerVersion();
        	isUTCSupported = isUTCSupported(aCsVersion);
        	isTokenUtcAccepted = queryContext.getSearchSource().checkMinServerVersionCompatibility("6.0.0.53");
        	aCsTimeZone = queryContext.getSearchSource().getContentServerTimezone(queryContext.getSessionManager());
        } catch(DfException dfe) {
        	// isUTCSupported would otherwise be unassigned, which Java does not allow before it is
        	// read.
        	isUTCSupported = true;
		}

        stringBuffer.append("DATE('");
        
        // Parse the value with the expression's java date format in the DFC time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat(m_attrExpression.getJavaDateFormat());

        Date valueAsDate;
        
        try {
            // The value is parsed in the configured DFC time zone, so valueAsDate is an absolute
            // instant that can be reformatted in UTC.
            dateFormat.setTimeZone(TimeZone.getTimeZone(SearchConfigFactory.getConfig().getDfcTimeZone()));
            valueAsDate = dateFormat.parse(value);
        } catch (ParseException e) {
            IllegalDateValueException iae = new IllegalDateValueException(value);
            iae.initCause(e);
            // The parse failure is kept as the cause, so callers see the rejected value together
            // with the parser's reason.
            throw iae;
        }
        
        if (isFTDQLEnabled) {
        	if (isTokenUtcAccepted)
        		stringBuffer.append(convertToUtc(dateFormat, valueAsDate)).append(" utc");
        	else
        		stringBuffer.append(value);
        } else {
	        if (isTokenUtcAccepted) {
	            // With a zero offset the UTC rendering needs no shift and can carry the utc token
	            // directly.
	            if (aCsTimeZone == 0) {
	                	stringBuffer.append(convertToUtc(dateFormat, valueAsDate)).append(" utc");
	            } else {
	                if (isUTCSupported) {
	                   	stringBuffer.append(convertToUtc(dateFormat, valueAsDate)).append(" utc");
	                } else {
	                	// shift by the content server time zone offset (in seconds) and format as UTC
	                	m_utcCalendar.setTime(valueAsDate);
	                	// The offset is in seconds, so 3600 moves 10:00 UTC to 11:00. The result
	                	// is written with the same pattern but without the utc token.
	                	m_utcCalendar.add(Calendar.SECOND, aCsTimeZone);
	                	dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
	                	dateFormat.setLenient(false);
	                	String asciiDefaultDate = dateFormat.format(m_utcCalendar.getTime());
	                	stringBuffer.append(asciiDefaultDate);
	                }
	            }
	        } else {
	            // Servers older than the version check get the caller's text unchanged.
	            stringBuffer.append(value);
	        }
        }
        // This closes the literal as DATE('<value>','<pattern>'), with the pattern taken from
        // getContentServerDateFormat.
        stringBuffer.append("','").append(getContentServerDateFormat()).append("')");
	}



	/**
	 * Changes the caller's format object in place: it is set to UTC and made strict before
	 * formatting.
	 */
	private String convertToUtc(SimpleDateFormat pDateFormat, Date pDate) {
        pDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        pDateFormat.setLenient(false);
        return pDateFormat.format(pDate);
    }
	
	/**
	 * Retrieve the content server version of the date format extracted from the
	 * search expression. Falls back to the expression's date format if no
	 * content server pattern is known for it.
	 * 
	 * @return content server version of the search date format.
	 */
	private String getContentServerDateFormat() {
		// Reads getDateFormat, not the getJavaDateFormat used for parsing, because the server
		// pattern is looked up from it.
		String javaDateFormat = m_attrExpression.getDateFormat();
		String canServerDateFormat = ContentServerDateFormat.getContentServerPattern(javaDateFormat);
        return (canServerDateFormat != null) ? canServerDateFormat : javaDateFormat; 
	}

	/**
	 * Repeated attributes get the ANY prefix. Type codes 0, 1, 4 and 5 are never wrapped in
	 * UPPER().
	 */
	public void appendAttrName(StringBuffer attrExprBuffer, boolean ftDQLEnabled) {
		if (m_attrExpression.isRepeated())
			attrExprBuffer.append(DQL_ANY);
		
		switch (m_attrExpression.getValueDataType()) {
			case 0:
			case 1:
			case 4:
			case 5:
				attrExprBuffer.append(m_attrExpression.getAttrName());
				break;
            default:
				int searchOpcode = m_attrExpression.getSearchOperationCode();
				// Do not upper case attributes in case of FTDQL or CASE SENSITIVE search since 
				// the case of these attributes do matter in these kind of search queries.
				if (ftDQLEnabled || m_attrExpression.isCaseSensitive() || 
						                                      searchOpcode == 14 || searchOpcode == 15) {
					attrExprBuffer.append(m_attrExpression.getAttrName());
				} else {
					attrExprBuffer.append("UPPER(");
					attrExprBuffer.append(m_attrExpression.getAttrName());
					attrExprBuffer.append(")");
				}
				break;
		}
	}
	
	private static boolean parseBoolean(String booleanString) {
		return "TRUE".equalsIgnoreCase(booleanString);
	}



	/**
	 * Always throws. The operation string and the attribute name are passed as arguments of the
	 * message.
	 */
	public void throwInvalidSearchOpFTDQL() throws DfSearchException {
        throw new DfSearchException("INVALID_SEARCH_OPERATION_FTDQL",
				                    m_attrExpression.getSearchOpString(), 
						                          m_attrExpression.getAttrName());
	}
}
