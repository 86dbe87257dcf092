package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import java.text.DateFormat;
import java.util.TimeZone;

class DfDbFormatPatternHandler
{
	private char[] m_caRawPattern;
	private FormatPattern m_formatPattern;
	private int m_nLength;
	private int m_nIndex;
	private static final DateFormat QUARTER_OF_YEAR_FORMAT = new DbQuarterOfYearFormat();
	private static final DateFormat DAY_OF_WEEK_FORMAT = new DbDayOfWeekFormat();
	private static final Object MUTEX_DATE_FORMAT = new Object();

	/**
	 * Inserts one grouping comma into a numeric pattern. sb must hold at least one char, since an
	 * empty pattern makes charAt(-1) throw.
	 */
	private void insertCommaSep(StringBuffer sb)
	{
		String sPattern = sb.toString();
		sb.setLength(0);
		// nIdx ends up as the count of integer chars: the position of '.', or the length without a
		// trailing '%'.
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
			// Short integer parts are padded from "#,###" so the comma always has three digits
			// after it. For example, "0" gives nIdx 1 and becomes "#,##0", and "00.0" gives nIdx 2
			// and becomes "#,#00.0".
			sb.append("#,###".substring(0, 5 - nIdx)).append(sPattern);
		}
		else
		{
			// Long integer parts get the comma three chars before the end of the integer part. For
			// example, "0000" gives nIdx 1 and becomes "0,000".
			nIdx -= 3;
			sb.append(sPattern.substring(0, nIdx)).append(',').append(sPattern.substring(nIdx));
		}
	}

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
					m_nIndex++;
					// A '*' as the last char sets no fill char and is dropped.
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
							// Unlike other escaped chars, '&' and '@' keep their backslash in the
							// built pattern.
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
			m_nIndex++;
		}
		m_formatPattern.setPattern(nInitialPatternCnt, sb.toString());
	}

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
		// The scan covers the whole rest of the pattern, so a marker anywhere enables AM/PM for
		// every 'a' and 'h'.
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
							strSeg = grab(lc, 1, 2);
							if (!bHasAMPM)
							{
								// Without an AM/PM marker, 'h' becomes the 24-hour "H".
								strSeg = strSeg.toUpperCase();
							}
							// m_nIndex is now on the last 'h', so the check starts right after it.
							fixHhMmMistake(m_nIndex+1);
							break;
						case 'm':
							strSeg = grab(lc, 1, 4).toUpperCase();
							break;
						case 'n':
							strSeg = grab(lc, 1, 2);
							// 'n' is the minute, because the upper-cased 'm' letters mean month.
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
							strSeg = grab(lc, 2, 4);
							// For example, "yy" and "yyy" give "yy", and "yyyy" gives "yyyy".
							strSeg = (strSeg.length() < 4) ? "yy": "yyyy";
							break;
						default:
							// any other letter is literal text
							bIsFormatChar = false;
							bRunningAsText = openEscapeInDate(c, bRunningAsText, escSb);
							break;
					}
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
				bRunningAsText = closeEscapeInDate(bRunningAsText, escSb, sb);
				sb.append(c);
			}
			++m_nIndex;
		}
		// The loop is over, so the returned state is not needed; this only flushes trailing
		// escaped text.
		closeEscapeInDate(bRunningAsText, escSb, sb);
		m_formatPattern.setPattern(nInitialPatternCnt, sb.toString());
	}

	//Count sequential occurrences of a specified character. Count up to
	//'nMax' letters. Convert all and return as lowercase; null when fewer
	//than 'nMin' were found.
	String grab(char c, int nMin, int nMax)
	{
		String s = null;
		//Note that first character is already assumed to match
		int n = m_nIndex + 1;
		// The char at m_nIndex counts as the first match. For example, "ddd" yields nCount 3.
		int nCount = 1;
		for (;(nCount <= nMax) && (n < m_nLength) && (Character.toLowerCase(m_caRawPattern[n])==c);n++, nCount++);
		if (nCount >= nMin)
		{
			s = new String(m_caRawPattern, m_nIndex, nCount).toLowerCase();
			// m_nIndex is left on the last matched char because the caller's loop increments it.
			// On null it is unchanged.
			m_nIndex = n - 1;
		}
		return s;
	}

	DateFormat findAMPM(boolean bResolveAsFormatter)
	{
		// recognizes "a/p", "ampm" and "am/pm" at the current index
		DateFormat amPmFmt = null;
		int nIndex = m_nIndex;
		int nMaxLen = m_nLength - nIndex;
		// Only a lowercase 'a' gives a lowercase formatter, and case checks below ignore case.
		boolean bLower = m_caRawPattern[nIndex] == 'a';
		
		// At least three chars must remain, since the shortest token is "a/p".
		if (nMaxLen > 2)
		{
			switch (Character.toLowerCase(m_caRawPattern[nIndex+1]))
			{
				case '/':
					if (Character.toLowerCase(m_caRawPattern[nIndex+2]) == 'p')
					{
						if (bResolveAsFormatter)
						{
							// The index moves to the last char of the token only when resolving.
							// Otherwise the pattern is just probed.
							m_nIndex += 2;
						}
						// "a/p" makes the single-letter form. "ampm" and "am/pm" make the
						// two-letter form.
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
		if (len > 1 
			&& m_caRawPattern[nLastIndexAfterHH] == ':' 
			&& m_caRawPattern[nLastIndexAfterHH+1] == 'm')
		{
			// The raw pattern is rewritten in place so the main loop later reads these chars as
			// 'n'. Only a ':' directly after the hours triggers this.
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
		// Opening resets escBuf and starts it with a quote. If it is already open, text is
		// appended to the current run.
		if (!bBufOpen)
		{
			escBuf.setLength(0);
			escBuf.append('\'');
		}
		return true;
	}
}
