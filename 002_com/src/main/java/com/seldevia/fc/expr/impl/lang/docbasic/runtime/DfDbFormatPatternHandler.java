/*
 * Turns a Basic-style Format pattern string into a FormatPattern object and uses it to render
 * DfDbVariant values as number, string or date text. The first format call runs process(), which
 * scans the raw char array with the shared cursor m_nIndex. processPrefix reads leading literals
 * and picks the pattern kind from the first format char. A kind-specific method then builds the
 * body, and processSuffix reads any trailing literals. String and date bodies run to the pattern's
 * end, so only number patterns can carry further ';'-separated sections; date bodies become
 * SimpleDateFormat slices split around separate formatters, applied by the nested pattern classes.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import java.text.DateFormat;
import java.util.TimeZone;
import java.text.Format;
import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

class DfDbFormatPatternHandler
{
    /**
     * Pattern chars being parsed; fixHhMmMistake may rewrite some 'm' to 'n' in place, so error
     * messages built from this array show the rewritten text.
     */
    private char m_caRawPattern[];
    /**
     * Built by the first format call and null until then; once set it is reused, so each handler
     * parses its pattern only once.
     */
    private FormatPattern m_formatPattern;
    private int m_nLength;
    /**
     * Cursor shared by every parse step; each step leaves it on the first char it did not consume,
     * or on the last char it did when the caller's loop increments afterwards.
     */
    private int m_nIndex;
    /**
     * These values match the case labels in process(): 1 number, 2 string, 3 date.
     */
    private static final int NUMBER_TYPE = 1;
    private static final int STRING_TYPE = 2;
    private static final int DATE_TYPE = 3;
    private static final String NUM_PAT_FIXUP = "#,###";

    /**
     * Only copies the pattern; nothing is parsed until format is called, so a bad pattern is
     * reported from there.
     */
    public DfDbFormatPatternHandler(String strPattern)
    {
        m_caRawPattern = strPattern.toCharArray();
        m_nLength = m_caRawPattern.length;
        m_nIndex = 0;
    }

    /**
     * Parses on the first call, then formats with the cached pattern; a malformed pattern throws
     * DfDbRuntimeException from this call.
     */
    public String format(DfDbVariant dbv)
    {
        process();
        return m_formatPattern.format(dbv);
    }

    /**
     * Each pass parses one section into slot count. A ';' after a number section starts the next
     * one, but only while count is below 3 and text follows the ';'. Example: "#,##0;(#,##0)"
     * parses "#,##0" as section 0, then the ';' sets cont and count 1 for "(#,##0)". A trailing
     * ';' ends parsing with no new section, and a ';' after section 3 ends it leaving any later
     * text unread.
     */
    private void process()
    {
        if(m_formatPattern == null)
        {
            int count = 0;
            boolean cont = true;
            do
            {
                if(!cont)
                    break;
                cont = false;
                // Only the section-0 call of processPrefix creates the pattern object, so later
                // sections keep the kind chosen by the first one.
                processPrefix(count);
                switch(m_formatPattern.getType())
                {
                default:
                    // Reached only when getType returns something other than 1, 2 or 3.
                    throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL2", "Format");

                case 1:
                    processNumberPattern(count);
                    break;

                case 2:
                    processStringPattern(count);
                    break;

                case 3:
                    processDatePattern(count);
                    break;
                }
                // String and date bodies consume the rest of the pattern, so their suffix is
                // always empty here; only a number body can leave literals or a ';' behind.
                processSuffix(count);
                if(m_nIndex < m_nLength)
                {
                    char c = m_caRawPattern[m_nIndex++];
                    // Only number patterns may have further ';'-separated sections
                    if(m_formatPattern.getType() == 1 && c == ';')
                    {
                        cont = count < 3 && m_nIndex < m_nLength;
                        count++;
                    } else
                    {
                        throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL", "BAD_FORMAT_PATTERN", new Object[] {
                            new String(m_caRawPattern)
                        });
                    }
                }
            } while(true);
        }
    }

    /**
     * Copies leading literals (sign, space, dollar, parentheses, escaped or quoted text) into the
     * prefix and stops, without consuming it, at the first char that names a pattern kind: digit
     * chars select a number pattern, placeholder chars a string pattern, date letters a date
     * pattern. Example: "$#,##0" gives prefix "$" and a number pattern with the cursor on '#'. Any
     * other char raises the error.
     */
    private void processPrefix(int n)
    {
        StringBuffer buf = new StringBuffer(m_nLength);
        boolean cont = true;
        do
        {
            if(!cont || m_nIndex >= m_nLength)
                break;
            // Lower-casing lets upper-case date letters such as 'D' or 'Y' select a date pattern;
            // the literal chars copied into the prefix are not changed by it.
            char c = Character.toLowerCase(m_caRawPattern[m_nIndex]);
            switch(c)
            {
            case '+':
            case '-':
            case ' ':
            case '$':
            case '(':
            case ')':
                buf.append(c);
                break;

            case '#':
            case '%':
            case '.':
            case '0':
                cont = false;
                if(n == 0)
                    m_formatPattern = new NumberFormatPattern();
                break;

            case '!':
            case '&':
            case '<':
            case '>':
            case '@':
                cont = false;
                if(n == 0)
                    m_formatPattern = new StringFormatPattern();
                break;

            case 'a':
                // An 'a' starts a date pattern only when it begins an AM/PM token; findAMPM(false)
                // only tests and leaves the cursor on the 'a'.
                DateFormat date = findAMPM(false);
                if(date != null)
                {
                    cont = false;
                    if(n == 0)
                        m_formatPattern = new DateFormatPattern();
                } else
                {
                    raiseInvalidProcCallError();
                }
                break;

            case 'c':
            case 'd':
            case 'h':
            case 'm':
            case 'n':
            case 'q':
            case 's':
            case 't':
            case 'w':
            case 'y':
                cont = false;
                if(n == 0)
                    m_formatPattern = new DateFormatPattern();
                break;

            case '\\':
                // The escaped char is copied as it is; the shared m_nIndex++ below then moves past
                // it.
                m_nIndex++;
                if(m_nIndex < m_nLength)
                    buf.append(m_caRawPattern[m_nIndex]);
                else
                    raiseInvalidProcCallError();
                break;

            default:
                raiseInvalidProcCallError();
                break;

            case '"':
                // processQuote stops on the closing quote, which the m_nIndex++ below skips.
                m_nIndex++;
                processQuote(buf);
                break;
            }
            if(cont)
                m_nIndex++;
        } while(true);
        // A pattern made only of literals, such as "\"Total\"", becomes a string pattern whose
        // prefix holds all the text; with no placeholders the value's text is then written after
        // it.
        if(n == 0 && m_nIndex == m_nLength)
            m_formatPattern = new StringFormatPattern();
        m_formatPattern.setPrefix(n, buf.toString());
    }

    /**
     * Collects trailing literals after a number body and stops on ';' without consuming it, so
     * process() can see the separator. Example: in "#,00.00# a" the space is kept but the 'a'
     * raises the error.
     */
    private void processSuffix(int n)
    {
        if(m_nIndex >= m_nLength)
        {
            m_formatPattern.setSuffix(n, "");
            return;
        }
        StringBuffer buf = new StringBuffer(m_nLength);
        boolean cont = true;
        do
        {
            if(!cont || m_nIndex >= m_nLength)
                break;
            char c = Character.toLowerCase(m_caRawPattern[m_nIndex]);
            switch(c)
            {
            default:
                raiseInvalidProcCallError();
                break;

            case '+':
            case '-':
            case ' ':
            case '$':
            case '(':
            case ')':
                buf.append(c);
                break;

            case '"':
                m_nIndex++;
                processQuote(buf);
                break;

            case '\\':
                m_nIndex++;
                if(m_nIndex < m_nLength)
                    buf.append(m_caRawPattern[m_nIndex]);
                else
                    raiseInvalidProcCallError();
                break;

            case ';':
                cont = false;
                break;
            }
            if(cont)
                m_nIndex++;
        } while(true);
        m_formatPattern.setSuffix(n, buf.toString());
    }

    private StringBuffer processQuote(StringBuffer buf)
    {
        return processQuote(buf, false);
    }

    /**
     * Expects the cursor just past an opening quote and leaves it on the closing quote. With
     * bInEscMode every apostrophe is doubled, as SimpleDateFormat requires inside quoted text.
     * Example: for ab""c" the buffer gets ab"c. A pattern that ends before a closing quote raises
     * the error.
     */
    private StringBuffer processQuote(StringBuffer buf, boolean bInEscMode)
    {
        boolean endFound = false;
        do
        {
            if(m_nIndex >= m_nLength)
                break;
            char c = m_caRawPattern[m_nIndex];
            if(c != '"')
            {
                if(bInEscMode && c == '\'')
                    buf.append(c).append(c);
                else
                    buf.append(c);
                m_nIndex++;
                continue;
            }
            // A quote followed by another quote is an escaped quote; a quote that is last or
            // followed by anything else closes the text.
            int next = m_nIndex + 1;
            if(next >= m_nLength)
                endFound = true;
            else
            if(m_caRawPattern[next] == '"')
            {
                // a doubled quote stands for one literal quote
                m_nIndex++;
                buf.append(c);
                m_nIndex++;
                continue;
            } else
            {
                endFound = true;
            }
            break;
        } while(true);
        if(!endFound)
            raiseInvalidProcCallError();
        return buf;
    }

    /**
     * Copies digit placeholders, '.', '%' and an exponent marker into a decimal pattern until the
     * first other char, which is left for the suffix. Commas are not copied: one only records that
     * grouping is wanted, and insertCommaSep then places a single separator. Example: "#,00.00#"
     * gives buf "#00.00#", which becomes "#,#00.00#".
     */
    private void processNumberPattern(int n)
    {
        StringBuffer buf = new StringBuffer(m_nLength);
        char last = '\0';
        boolean cont = true;
        boolean sawDot = false;
        boolean sawExp = false;
        boolean sawSep = false;
        boolean expectDigit = false;
        do
        {
            if(!cont || m_nIndex >= m_nLength)
                break;
            char c = m_caRawPattern[m_nIndex];
            if(expectDigit)
            {
                // A comma must be followed by a digit placeholder, so "#,.0" is rejected at the
                // '.'.
                if(c != '0' && c != '#')
                    raiseInvalidProcCallError();
                expectDigit = false;
            }
            switch(c)
            {
            default:
                cont = false;
                break;

            case 'E':
            case 'e':
                // An exponent needs a digit placeholder right before it.
                if(sawExp || last != '0' && last != '#')
                    raiseInvalidProcCallError();
                m_nIndex++;
                // The sign after the exponent letter is required; the letter's case and the sign
                // go to setExpInfo while only 'E' joins the pattern, and the shared increment
                // below skips the sign. Example: "00.000E+00" becomes "00.000E00", and "00.000E00"
                // is rejected.
                char sign = m_nIndex < m_nLength ? m_caRawPattern[m_nIndex] : '\0';
                if(m_nIndex < m_nLength && (sign == '+' || sign == '-'))
                {
                    buf.append('E');
                    m_formatPattern.setExpInfo(true, c == 'e', sign == '+');
                } else
                {
                    raiseInvalidProcCallError();
                }
                break;

            case '.':
                // A second '.' raises the error, as in "#.##.#%".
                if(sawDot || sawExp)
                    raiseInvalidProcCallError();
                sawDot = true;
                buf.append(c);
                break;

            case '0':
            case '#':
                buf.append(c);
                break;

            case ',':
                // A comma needs a digit placeholder right before it.
                if(last != '0' && last != '#')
                    raiseInvalidProcCallError();
                expectDigit = true;
                sawSep = true;
                break;

            case '%':
                buf.append(c);
                // '%' ends the body; the index is advanced here because cont is now false and the
                // shared increment will not run.
                cont = false;
                m_nIndex++;
                break;
            }
            // last holds the raw char, so the checks above see the char just before the current
            // one.
            last = c;
            if(cont)
                m_nIndex++;
        } while(true);
        if(sawSep)
            insertCommaSep(buf);
        m_formatPattern.setPattern(n, buf.toString());
    }

    /**
     * Single instances used by every handler; processDatePattern stores them directly into the
     * date patterns it builds.
     */
    private static final DateFormat QUARTER_OF_YEAR_FORMAT;
    private static final DateFormat DAY_OF_WEEK_FORMAT;
    /**
     * Lock taken around each letter segment in processDatePattern; it is shared by all handler
     * instances.
     */
    private static final Object MUTEX_DATE_FORMAT;

    static 
    {
        QUARTER_OF_YEAR_FORMAT = new DbQuarterOfYearFormat();
        DAY_OF_WEEK_FORMAT = new DbDayOfWeekFormat();
        MUTEX_DATE_FORMAT = new Object();
    }


	/**
	 * Rebuilds the pattern so its integer part carries exactly one grouping comma. The integer
	 * part ends at '.', or at the end of the pattern but before a final '%'. If it is shorter than
	 * four chars it is padded on the left from "#,###": "0" becomes "#,##0" and "###%" becomes
	 * "#,###%". Otherwise the comma goes three chars before its end: "#####.0" becomes "##,###.0".
	 */
	private void insertCommaSep(StringBuffer sb)
	{
		String sPattern = sb.toString();
		sb.setLength(0);
		int nIdx = sPattern.indexOf('.');
		if (nIdx < 0)
		{
			nIdx = sPattern.length() - 1;
			if (sPattern.charAt(nIdx) != '%')
			{
				nIdx++;
			}
		}
		if (nIdx < 4)
		{
			sb.append("#,###".substring(0, 5 - nIdx)).append(sPattern);
		}
		else
		{
			nIdx -= 3;
			sb.append(sPattern.substring(0, nIdx)).append(',').append(sPattern.substring(nIdx));
		}
	}

	/**
	 * Builds the DbStringFormat pattern from the rest of the text: '@' and '&' are placeholders,
	 * '!', '<', '>' and '*x' set options without adding output, and other chars are literal.
	 * Options keep their first setting, so in "&>&@<" upper case wins. Escaped placeholders keep
	 * their backslash so DbStringFormat.format can tell them from real ones.
	 */
	private void processStringPattern(int nInitialPatternCnt)
	{
		StringBuffer sb = new StringBuffer(m_nLength);

		while (m_nIndex < m_nLength)
		{
			char c = m_caRawPattern[m_nIndex];
			switch (c)
			{
				case '!':
					m_formatPattern.setLeftToRight();
					break;
				case '"':
					// quoted text is copied literally
					m_nIndex++;
					processQuote(sb);
					break;
				case '&':
				case '@':
					sb.append(c);
					break;
				case '*':
					// '*' takes the next char as the fill for unfilled '@' placeholders; a '*' at
					// the very end is ignored.
					m_nIndex++;
					if (m_nIndex < m_nLength)
					{
						m_formatPattern.setFillChar(m_caRawPattern[m_nIndex]);
					}
					break;
				case '<':
					m_formatPattern.setCase(1);
					break;
				case '>':
					m_formatPattern.setCase(2);
					break;
				case '\\':
				{
					m_nIndex++;
					if (m_nIndex < m_nLength)
					{
						char nextChr = m_caRawPattern[m_nIndex];
						if (nextChr == '&' || nextChr == '@')
						{
							sb.append(c).append(nextChr);
						}
						else
						{
							// an escape before any other char yields the char itself
							sb.append(nextChr);
						}
					}
					else
					{
						//It's nonsense to insert a single '\' at the end of the pattern.
						raiseInvalidProcCallError();
					}
					break;
				}
				default:
					sb.append(c);
			}
			// Every branch leaves the cursor on its last consumed char, processQuote included, so
			// one increment here moves on.
			m_nIndex++;
		}
		m_formatPattern.setPattern(nInitialPatternCnt, sb.toString());
	}

	/**
	 * Translates the rest of the pattern into SimpleDateFormat text: Basic tokens are mapped,
	 * literal letters and quoted text are wrapped in single quotes, and other non-letters are
	 * copied as they are. Tokens SimpleDateFormat cannot express close the current slice and add a
	 * separate formatter, and DateFormatPattern.format joins the slices in order. Example:
	 * mmm-dd-yy at h "o'clock" without an AM/PM token gives "MMM-dd-yy 'at' H 'o''clock'".
	 */
	private void processDatePattern(int nInitialPatternCnt)
	{
		StringBuffer sb = new StringBuffer(m_nLength);		
		StringBuffer escSb = new StringBuffer(m_nLength);
		boolean bRunningAsText = false;
		int nPatternCnt = 0;
		char lc; //lower case
		boolean bIsFormatChar;
		DateFormat sepFormatter; //Formatter for a segment that requires separate formatter (such as 'c')
		String strSeg; //Segment substring
		boolean bRequiresSepFormatter; //Format segment requires separate formatter (such as for 'c')
		boolean bHasAMPM = false;
		
		// a/am/ampm is only treated as an AM/PM format when the pattern
		// contains "am/pm", "a/p" or "ampm"; otherwise it is literal text
		String strPat = new String(m_caRawPattern, m_nIndex, m_nLength - m_nIndex).toLowerCase();
		if (strPat.indexOf("am/pm") >= 0 || strPat.indexOf("a/p") >= 0 || strPat.indexOf("ampm") >= 0)
		{
			bHasAMPM = true;
		}
		
		while(m_nIndex < m_nLength)
		{
			char c = m_caRawPattern[m_nIndex];
			if(Character.isLetter(c))
			{
				synchronized(MUTEX_DATE_FORMAT)
				{
					strSeg = null;
					sepFormatter = null;
					bIsFormatChar = true;
					bRequiresSepFormatter = false;
					lc = Character.toLowerCase(m_caRawPattern[m_nIndex]);
					switch (lc)
					{
						case 'a':
							// With bHasAMPM, findAMPM(true) moves the cursor to the token's last
							// char; an 'a' that starts no token falls through to literal text, as
							// in "at".
							if (bHasAMPM)
							{
								sepFormatter = findAMPM(true);
								if (sepFormatter != null)
								{
									bRequiresSepFormatter = true;
									break;
								}
							}
							bIsFormatChar = false;
							bRunningAsText = openEscapeInDate(c, bRunningAsText, escSb);
							break;
						case 'c':
							sepFormatter = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM);
							sepFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
							bRequiresSepFormatter = true;
							break;
						case 'd':
							// One or two 'd' stay as day of month; three and four become the short
							// and long weekday names "E" and "EEEE"; five and six need separate
							// GMT date formatters.
							strSeg = grab(lc, 1, 6);
							switch (strSeg.length())
							{
								case 3:
									strSeg = "E";
									break;
								case 4:
									strSeg = "EEEE";
									break;
								case 5:
									// "ddddd": short date in GMT
									sepFormatter = DateFormat.getDateInstance(DateFormat.SHORT);
									sepFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
									bRequiresSepFormatter = true;
									break;
								case 6:
									// "dddddd": full date in GMT
									sepFormatter = DateFormat.getDateInstance(DateFormat.FULL);
									sepFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
									bRequiresSepFormatter = true;
									break;
							}
							break;
						case 'h':
							// Lower-case 'h' is SimpleDateFormat's 1-12 hour, used when an AM/PM
							// token is present; otherwise it becomes 'H', the 0-23 hour.
							strSeg = grab(lc, 1, 2);
							if (!bHasAMPM)
							{
								strSeg = strSeg.toUpperCase();
							}
							// grab left the cursor on the last 'h', so the char after the hours is
							// checked for ":m".
							fixHhMmMistake(m_nIndex+1);
							break;
						case 'm':
							// Upper-case 'M' is SimpleDateFormat's month, so "mmm" becomes "MMM",
							// the short month name.
							strSeg = grab(lc, 1, 4).toUpperCase();
							break;
						case 'n':
							strSeg = grab(lc, 1, 2);
							// 'n' means minutes, which SimpleDateFormat spells 'm'.
							strSeg = (strSeg.length()==1) ? "m": "mm";
							break;
						case 'q':
							sepFormatter = QUARTER_OF_YEAR_FORMAT;
							bRequiresSepFormatter = true;
							// falls through to consume the pattern letters
						case 's':
							strSeg = grab(lc, 1, 2);
							break;
						case 't':
							// With fewer than five 't's grab returns null without moving the
							// cursor, so only the current 't' is taken as text.
							strSeg = grab(lc, 5, 5);
							if (strSeg != null)
							{
								sepFormatter = DateFormat.getTimeInstance(DateFormat.MEDIUM);
								sepFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
								bRequiresSepFormatter = true;
								break;
							}
							// not "ttttt": handle it as literal text
							bIsFormatChar = false;
							bRunningAsText = openEscapeInDate(c, bRunningAsText, escSb);
							break;
						case 'w':
							strSeg = grab(lc, 1, 2);
							// "w" is the day of the week as a number, "ww" the week of the year
							if (strSeg.length() == 1)
							{
								sepFormatter = DAY_OF_WEEK_FORMAT;
								bRequiresSepFormatter = true;
							}
							else
							{
								strSeg = "w";
							}
							break;
						case 'y':
							strSeg = grab(lc, 1, 4);
							// One to three 'y's give the two-digit year "yy", four the full year.
							strSeg = (strSeg.length() < 4) ? "yy": "yyyy";
							break;
						default:
							// any other letter is literal text
							bIsFormatChar = false;
							bRunningAsText = openEscapeInDate(c, bRunningAsText, escSb);
							break;
					}
					// Example: "dddddd yyyy" stores an empty pattern at 0, the full-date formatter
					// at 1, and " yyyy" at 2.
					if (bRequiresSepFormatter)
					{
						// flush pending escaped text into sb
						bRunningAsText = closeEscapeInDate(bRunningAsText, escSb, sb);
						// save the pattern collected so far
						m_formatPattern.setPattern(nPatternCnt++, sb.toString());
						// save the formatter with the next index
						m_formatPattern.setFormatter(nPatternCnt++, sepFormatter);
						// sb will be used for the generated pattern
						sb.setLength(0);
					}
					else
					{
						if (bIsFormatChar)
						{
							bRunningAsText = closeEscapeInDate(bRunningAsText, escSb, sb);
							sb.append(strSeg);
						}
					}
				}
			}
			else if (c == '\\')
			{
				// move to the next char
				m_nIndex++;
				if (m_nIndex < m_nLength)
				{
					// the escaped char is taken as literal text
					bRunningAsText = openEscapeInDate(m_caRawPattern[m_nIndex], bRunningAsText, escSb);
				}
				else
				{
					//It's nonsense to insert a single escape character
					// '\' at the end of the pattern.
					raiseInvalidProcCallError();
				}
			}
			else if (c == '"')
			{
				// quoted text is copied into the escaped text
				bRunningAsText = openEscapeInDate(bRunningAsText, escSb);
				// The cursor is moved past the opening quote for processQuote, which leaves it on
				// the closing quote for the increment below.
				++m_nIndex;
				processQuote(escSb, true);
			}
			else if (c == '\'')
			{
				// a single quote must be doubled for java
				bRunningAsText = openEscapeInDate("''", bRunningAsText, escSb);
			}
			else
			{
				// Non-letters such as '/', ':' and digits are literal to SimpleDateFormat, so they
				// are copied unquoted once any open quoted run is closed.
				bRunningAsText = closeEscapeInDate(bRunningAsText, escSb, sb);
				sb.append(c);
			}
			++m_nIndex;
		}
		// Closes a quoted run still open at the end before the last slice is stored.
		closeEscapeInDate(bRunningAsText, escSb, sb);
		m_formatPattern.setPattern(nPatternCnt, sb.toString());
	}

	//Count sequential occurrences of a specified character. Count up to
	//'nMax' letters. Convert all and return as lowercase; null when fewer
	//than 'nMin' were found.
	String grab(char c, int nMin, int nMax)
	{
		// c must be lower case, since each pattern char is lowered before the comparison. Example:
		// at "yyyy/mm", grab('y',1,4) counts four, returns "yyyy" and leaves the cursor on the
		// last 'y' for the caller's loop to step past. A run shorter than nMin returns null and
		// leaves the cursor unchanged.
		String s = null;
		//Note that first character is already assumed to match
		int n = m_nIndex + 1;
		int nCount = 1;
		for (;(nCount <= nMax) && (n < m_nLength) && (Character.toLowerCase(m_caRawPattern[n])==c);n++, nCount++);
		if (nCount >= nMin)
		{
			s = new String(m_caRawPattern, m_nIndex, nCount).toLowerCase();
			m_nIndex = n - 1;
		}
		return s;
	}

	/**
	 * The current char is taken to be 'a' or 'A', and its case alone sets bLower. "a/p" builds the
	 * short form (first constructor argument true), "ampm" and "am/pm" the long one. With
	 * bResolveAsFormatter the cursor moves to the token's last char; otherwise it stays, so
	 * processPrefix can test without consuming. Returns null when no token matches.
	 */
	DateFormat findAMPM(boolean bResolveAsFormatter)
	{
		// recognizes "a/p", "ampm" and "am/pm" at the current index
		DateFormat amPmFmt = null;
		int nIndex = m_nIndex;
		int nMaxLen = m_nLength - nIndex;
		boolean bLower = m_caRawPattern[nIndex] == 'a';
		
		// Each length check covers the lookahead that follows; "a/p" at the very end has nMaxLen
		// 3, enough for the three chars read.
		if (nMaxLen > 2)
		{
			switch (Character.toLowerCase(m_caRawPattern[nIndex+1]))
			{
				case '/':
					if (Character.toLowerCase(m_caRawPattern[nIndex+2]) == 'p')
					{
						if (bResolveAsFormatter)
						{
							m_nIndex += 2;
						}
						amPmFmt = new DbAmPmFormat(true,bLower);
					}				
					break;
				case 'm':
				{
					if (nMaxLen > 3)
					{
						char c3 = Character.toLowerCase(m_caRawPattern[nIndex+2]);
						if (c3 == 'p')
						{
							if (Character.toLowerCase(m_caRawPattern[nIndex+3]) == 'm')
							{
								if (bResolveAsFormatter)
								{
									m_nIndex += 3;
								}
								amPmFmt = new DbAmPmFormat(false,bLower);
							}
						}
						else if (nMaxLen > 4 
							&& c3 == '/'
							&& Character.toLowerCase(m_caRawPattern[nIndex+3]) == 'p'
							&& Character.toLowerCase(m_caRawPattern[nIndex+4]) == 'm')
						{
							if (bResolveAsFormatter)
							{
								m_nIndex += 4;
							}
							amPmFmt = new DbAmPmFormat(false,bLower);
						}
					}						
				}
				break;
				default:
					break;
			}
		}
		
		return amPmFmt;
	}
	
	void fixHhMmMistake(int nLastIndexAfterHH)
	{
		// an "m" or "mm" right after "h:" means minutes;
		// change it to "n" or "nn" so it is not taken as month
		int len = m_nLength - nLastIndexAfterHH;
		// Rewrites m_caRawPattern ahead of the main loop, which then reads 'n'. Only lower-case
		// 'm' is changed, so "hh:mm" is read as "hh:nn" while "hh:MM" stays a month.
		if (len > 1 
			&& m_caRawPattern[nLastIndexAfterHH] == ':' 
			&& m_caRawPattern[nLastIndexAfterHH+1] == 'm')
		{
			m_caRawPattern[nLastIndexAfterHH+1] = 'n';
			if (len > 2 
				&& m_caRawPattern[nLastIndexAfterHH+2] == 'm')
			{
				m_caRawPattern[nLastIndexAfterHH+2] = 'n';
			}
		}
	}

	/**
	 * Take piece of escaped text (non-date/time patterns) and put it into the buffer
	 * @param bBufOpen		If esctext buffer is open
	 * @param escBuf		Escaped text buffer
	 * @return				"open text" status resolved: true
	 */
	static boolean openEscapeInDate(boolean bBufOpen, StringBuffer escBuf)
	{
		if (!bBufOpen)
		{
			// The buffer is reset on opening, not on closing, so each run starts with only its
			// opening quote.
			escBuf.setLength(0);
			escBuf.append('\'');
		}
		return true;
	}


    /**
     * Opens a run if needed and adds one literal char; the caller stores the returned true as its
     * open flag.
     */
    static boolean openEscapeInDate(char c, boolean bBufOpen,
                                    StringBuffer escBuf) {
        openEscapeInDate(bBufOpen, escBuf);
        escBuf.append(c);
        return (true);
    }

    /**
     * Same as the char form, for a multi-char piece such as the doubled apostrophe.
     */
    static boolean openEscapeInDate(String c, boolean bBufOpen,
                                    StringBuffer escBuf) {
        openEscapeInDate(bBufOpen, escBuf);
        escBuf.append(c);
        return (true);
    }

    /**
     * Ends an open run with its closing quote and copies it into the pattern; returns false so the
     * caller's flag reads closed. With no open run nothing is added.
     */
    static boolean closeEscapeInDate(boolean bBufOpen, StringBuffer escBuf,
                                     StringBuffer patBuf) {
        if (bBufOpen) {
            escBuf.append('\'');
            patBuf.append(escBuf);
        }
        return (false);
    }

    /**
     * Always throws, carrying the current raw chars, which may include 'n's written by
     * fixHhMmMistake.
     */
    void raiseInvalidProcCallError() {
        throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL",
                                       "BAD_FORMAT_PATTERN",
                                       new Object[]{new String(m_caRawPattern)});
    }

    // Manual test driver: prints the formatted results of sample values
    public static void main(String[] args) {
        // Samples cover booleans, dates, numbers of several widths and strings; doDates uses
        // entries 2, 3, 4, 9 and 16.
        DfDbVariant[] u = new DfDbVariant[22];
        u[0] = DfDbVariant.createVariant(true);
        u[1] = DfDbVariant.createVariant(false);
        u[2] = DfDbVariant.createDateVariant("2004/08/01");
        u[3] = DfDbVariant.createDateVariant("23:34:12");
        u[4] = DfDbVariant.createDateVariant("2003/12/18 09:17:52");
        u[5] = DfDbVariant.createVariant(234.56787891234);
        u[6] = DfDbVariant.createVariant(-1.23E18);
        u[7] = DfDbVariant.createVariant((short)23);
        u[8] = DfDbVariant.createVariant((short)-3467);
        u[9] = DfDbVariant.createVariant(345678);
        u[10] = DfDbVariant.createVariant(-567890);
        u[11] = DfDbVariant.createVariant(34.56f);
        u[12] = DfDbVariant.createVariant(-0.96);
        u[13] = DfDbVariant.createVariant(76234.56787891233);
        u[14] = DfDbVariant.createVariant("Bob");
        u[15] = DfDbVariant.createVariant("True");
        u[16] = DfDbVariant.createVariant("2004/07/04");
        u[17] = DfDbVariant.createVariant("2345.568763");
        u[18] = DfDbVariant.createVariant("512");
        u[19] = DfDbVariant.createVariant("123456");
        u[20] = DfDbVariant.createVariant("1.54");
        u[21] = DfDbVariant.createVariant("False");

        try {
            doDates(u);
        } catch (Throwable t) {
            t.printStackTrace();
        }

    }

    static void doNumbers(DfDbVariant[] inputs) {
        String[] goodPats = {
            "###.###", "#,00.00#", "#,###%", "00.000E+00", "##0.000e-00",
            "\"ABC\" #.000 \\h\\e\\r\\e", "\"ABC\" #.000 \\h\\e\\r\\e\"\"\"" +
                "Another Quote\"\"\"",
            "\"ABC\" #.000 \\h\\e\\r\\e\"\"\"Another\"\" Quote\""
        };
        // Each of these breaks a parse rule: for example "### ###" leaves a '#' for processSuffix,
        // and "00.000E00" lacks the exponent sign.
        String[] badPats = {
            "### ###", "#,00.00# a", "#.##.#%", "00.000E00", "##0.000e00",
            "\"\"ABC\" #.000 \\h\\e\\r\\e", "\"ABC\" #.000 \\\\h\\e\\r\\e\"\"\"" +
                "Another Quote\"\"\"",
            "\"ABC\" #.000 \\h\\e\\r\\e\"\"Another\"\" Quote\""
        };
        for (int i = 0; i < inputs.length; i++) {
            for (int j = 0; j < goodPats.length; j++) {
                f(inputs[i], goodPats[j]);
            }
        }
        System.out.println("BAD PATTERNS");
        for (int i = 0; i < inputs.length; i++) {
            for (int j = 0; j < badPats.length; j++) {
                f(inputs[i], badPats[j]);
            }
        }
    }

    static void doStrings(DfDbVariant[] inputs) {
        String[] goodPats = {
            "&&&@@@@",
            "\"Prefix:\" @@@@@@@@@@",
            "\\S\\o\\m\\e \\e\\s\\c\\a\\p\\e\\d \\c\\h\\a\\r\\s\\: @@@@@. These don't need to be",
            "\"This should be upper case: \" &>&@<<@<@",
            "@@@!@@@@ Left to Right ",
            "@!<@&><><>!!@!@>@@!<@&!>&!>&!&& Bunches of \\< \\> and \\! chars mixed with \\@"
        };
        for (int i = 0; i < inputs.length; i++) {
            for (int j = 0; j < goodPats.length; j++) {
                f(inputs[i], goodPats[j]);
            }
        }

    }

    static void doDates(DfDbVariant[] inputs) {
        DfDbVariant[] dates = {
            inputs[2], inputs[3], inputs[4], inputs[9], inputs[16]
        };
        String[] goodPats = {
            "c", "d", "dd", "ddd", "dddd", "ddddd", "dddddd", "w", "ww", "m",
            "mm", "mmm", "mmmm", "q", "yy", "yyyy", "h", "hh", "n", "nn", "s",
            "ss", "ttttt", "AM/PM", "am/pm", "A/P", "a/p", "AMPM",
            "mm/dd/yyyy", "mm/dd/yyyy at hh:mm:ss", "mmm-dd-yy at h \"o'clock\"",
            "\"The \"\"surprise\"\" meeting starts at \" h o'\\clo\\ck"
        };
        for (int i = 0; i < dates.length; i++) {
            for (int j = 0; j < goodPats.length; j++) {
                f(dates[i], goodPats[j]);
            }
        }
    }

    /**
     * Uses a new handler per call, since a handler keeps the pattern parsed on its first format;
     * parse errors are printed as the result text.
     */
    static void f(DfDbVariant v, String strPat) {
        DfDbFormatPatternHandler P = new DfDbFormatPatternHandler(strPat);
        String r = "";
        try {
            r = P.format(v);
        } catch (DfDbRuntimeException e) {
            r = e.toString();
        } catch (Exception e) {
            e.printStackTrace();
            r = e.toString();
        }
        String q = "";
        // string values are shown quoted
        if (v.getType() == 8) {
            q = "\"";
        }

        System.out.println(
            "format(" + q + v.toString() + q + ",\"" + strPat + "\") ==> \"" +
                r + "\"");
    }


	/**
	 * Holds the options collected by processStringPattern and applies them in format;
	 * StringFormatPattern delegates to it.
	 */
	static class DbStringFormat extends Format
	{
		private String m_strPrefix;
		private String m_strPattern;
		private boolean m_bRightToLeft;
		private int m_nCase;
		/**
		 * 0 means unset; format then fills with a space.
		 */
		private char m_charFiller;

		public final static int CASE_UNSET 		= 0;
		public final static int LOWER_CASE 		= 1;
		public final static int UPPER_CASE 		= 2;

		DbStringFormat()
		{
			m_strPrefix = null;
			m_strPattern = null;
			// Right to left is the default; only setLeftToRight changes it.
			m_bRightToLeft = true;
			m_nCase = CASE_UNSET;
			m_charFiller = 0;
		}

		// ******* Variable setters start *******************
		public String getPrefix()
		{
			return m_strPrefix;
		}

		public void setPrefix(String strPrefix)
		{
			m_strPrefix = strPrefix;
		}

		public void setCase(int nCase)
		{
			// Only first definition counts.
			if (m_nCase == CASE_UNSET)
				m_nCase = nCase;
		}

		public void setLeftToRight()
		{
			m_bRightToLeft = false;
		}

		public void setFillChar(char charFiller)
		{
			// Only first definition counts.
			if (m_charFiller == 0)
				m_charFiller = charFiller;
		}

		public void setPattern(String strPattern)
		{
			m_strPattern = strPattern;
		}

		/**
		 * Places the text's characters into the '@' and '&' placeholders of the pattern, from the
		 * right unless left-to-right was set. An unfilled '@' gives the fill char (a space by
		 * default), an unfilled '&' nothing; characters left over go before the pattern's output
		 * (after it, left to right). "\\@" and "\\&" are literal. Without placeholders the text
		 * follows the pattern's literal text. The prefix comes first.
		 */
		@Override
		public StringBuffer format(Object obj, StringBuffer toAppendTo, FieldPosition pos)
		{
			String strText = obj.toString();
			if (m_nCase == LOWER_CASE)
				strText = strText.toLowerCase();
			else if (m_nCase == UPPER_CASE)
				strText = strText.toUpperCase();
			String strPattern = m_strPattern == null ? "" : m_strPattern;
			char filler = m_charFiller == 0 ? ' ' : m_charFiller;

			// the pattern as items: a placeholder char, or a literal (marked by a leading '\\')
			java.util.List items = new ArrayList();
			int nPlaceholders = 0;
			for (int i = 0; i < strPattern.length(); i++)
			{
				char c = strPattern.charAt(i);
				// A backslash keeps the next char literal, so "\\@" prints '@'; a lone trailing
				// backslash prints itself.
				if (c == '\\' && i + 1 < strPattern.length())
					items.add("\\" + strPattern.charAt(++i));
				else if (c == '@' || c == '&')
				{
					items.add(String.valueOf(c));
					nPlaceholders++;
				}
				else
					items.add("\\" + c);
			}

			String[] fill = new String[nPlaceholders];
			int nLen = strText.length();
			String strRest;
			if (m_bRightToLeft)
			{
				for (int k = 0; k < nPlaceholders; k++)
				{
					// Example: pattern "@@@" with text "ab": t runs -1, 0, 1, so fill is null,
					// "a", "b" and the output is " ab"; left to right it would be "ab ".
					int t = nLen - nPlaceholders + k;
					fill[k] = t >= 0 ? String.valueOf(strText.charAt(t)) : null;
				}
				// Example: "abcde" in "@@@" fills "cde" and leaves "ab" as the rest, written
				// before the pattern output.
				strRest = nLen > nPlaceholders ? strText.substring(0, nLen - nPlaceholders) : "";
			}
			else
			{
				for (int k = 0; k < nPlaceholders; k++)
					fill[k] = k < nLen ? String.valueOf(strText.charAt(k)) : null;
				strRest = nLen > nPlaceholders ? strText.substring(nPlaceholders) : "";
			}

			if (m_strPrefix != null)
				toAppendTo.append(m_strPrefix);
			// With no placeholders nothing is written here; the whole text goes after the literals
			// below.
			if (m_bRightToLeft || nPlaceholders == 0)
				toAppendTo.append(nPlaceholders == 0 ? "" : strRest);
			int k = 0;
			for (int i = 0; i < items.size(); i++)
			{
				String item = (String) items.get(i);
				if (item.charAt(0) == '\\')
					toAppendTo.append(item.substring(1));
				else
				{
					if (fill[k] != null)
						toAppendTo.append(fill[k]);
					else if (item.charAt(0) == '@')
						toAppendTo.append(filler);
					// k advances for every placeholder, filled or not, keeping it in step with
					// fill.
					k++;
				}
			}
			if (!m_bRightToLeft || nPlaceholders == 0)
				toAppendTo.append(strRest);
			return toAppendTo;
		}

		/**
		 * Format$ patterns only format; parsing always fails.
		 */
		@Override
		public Object parseObject(String source, java.text.ParsePosition pos)
		{
			return null;
		}
		// ******* Variable setters end *******************
	}

    /**
     * Keeps a single prefix and suffix whatever section index is passed, plus a list of
     * formatters, one per date slice, applied in list order.
     */
    static class DateFormatPattern extends FormatPattern
    {

        DateFormatPattern()
        {
            m_listFormats = new ArrayList(10);
            m_strPrefix = null;
            m_strSuffix = null;
        }

        @Override
        public int getType()
        {
            return 3;
        }

        @Override
        public String getPrefix(int n)
        {
            return m_strPrefix;
        }

        @Override
        public void setPrefix(int n, String strPrefix)
        {
            m_strPrefix = strPrefix;
        }

        @Override
        public String getSuffix(int n)
        {
            return m_strSuffix;
        }

        @Override
        public void setSuffix(int n, String strSuffix)
        {
            m_strSuffix = strSuffix;
        }

        // Date patterns are always applied in GMT.
        @Override
        public void setPattern(int index, String strPattern)
        {
            SimpleDateFormat f = new SimpleDateFormat(strPattern);
            f.setTimeZone(TimeZone.getTimeZone("GMT"));
            // add(index, ...) inserts; processDatePattern passes indexes 0, 1, 2 and so on in
            // order, so this acts as an append.
            m_listFormats.add(index, f);
        }

        @Override
        public void setFormatter(int index, Format formatter)
        {
            m_listFormats.add(index, formatter);
        }

        // Falls back to the variant's plain text when it cannot be read as a date.
        @Override
        public String format(DfDbVariant v)
        {
            StringBuffer buf = new StringBuffer(128);
            buf.append(m_strPrefix);
            try
            {
                // Every slice writes into the same buffer with one FieldPosition, so their outputs
                // join in list order.
                Date d = ((DfDbDateVariant)v.toDate()).getJavaDate();
                FieldPosition pos = new FieldPosition(0);
                for(int i = 0; i < m_listFormats.size(); i++)
                {
                    DateFormat f = (DateFormat)m_listFormats.get(i);
                    f.format(d, buf, pos);
                }

            }
            catch(Exception ex)
            {
                // Slices formatted before a failure stay in the buffer ahead of the text.
                buf.append(v.toString());
            }
            buf.append(m_strSuffix);
            return buf.toString();
        }

        private ArrayList m_listFormats;
        private String m_strPrefix;
        private String m_strSuffix;
    }

    /**
     * Forwards prefix, pattern and options to one DbStringFormat and ignores the section index.
     */
    static class StringFormatPattern extends FormatPattern
    {

        StringFormatPattern()
        {
            m_formatter = new DbStringFormat();
        }

        public int getType()
        {
            return TypeUtil.STRING;
        }

        private DbStringFormat m_formatter = new DbStringFormat();
    
        @Override
        public void setPrefix(int n, String strPrefix)
        {
            m_formatter.setPrefix(strPrefix);
        }

        @Override
        public String getPrefix(int n)
        {
            return m_formatter.getPrefix();
        }

        // String patterns take no suffix; a non-empty one is rejected
        @Override
        public void setSuffix(int n, String strSuffix)
        {
            // processStringPattern reads to the pattern's end, so processSuffix passes an empty
            // string here.
            if (strSuffix.length() > 0) {
                throw new RuntimeException("Suffix with length: '" + strSuffix +
                    "'");
            }
        }

        @Override
        public String getSuffix(int n)
        {
            return "";
        }

        @Override
        public void setPattern(int index, String strPattern)
        {
            m_formatter.setPattern(strPattern);
        }

        protected String formatValue(DfDbVariant v)
        {
            return null;
        }

        @Override
        public void setCase(int nCase)
        {
            m_formatter.setCase(nCase);
        }

        @Override
        public void setLeftToRight()
        {
            m_formatter.setLeftToRight();
        }

        @Override
        public void setFillChar(char c)
        {
            m_formatter.setFillChar(c);
        }

        @Override
        public String format(DfDbVariant v)
        {
            // Format.format(Object) passes the variant's text to DbStringFormat.format with a new
            // buffer.
            return m_formatter.format(v.toString());
        }
}
}
