package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import java.text.DateFormat;

/**
 * Parses a Format pattern into a number, string or date FormatPattern once, then formats values
 * with it. Number patterns may have up to four ';'-separated sections, each with its own prefix
 * and suffix.
 */
class DfDbFormatPatternHandler
{
    private char m_caRawPattern[];
    private FormatPattern m_formatPattern;
    private int m_nLength;
    private int m_nIndex;
    private static final int NUMBER_TYPE = 1;
    private static final int STRING_TYPE = 2;
    private static final int DATE_TYPE = 3;
    private static final String NUM_PAT_FIXUP = "#,###";

    public DfDbFormatPatternHandler(String strPattern)
    {
        m_caRawPattern = strPattern.toCharArray();
        m_nLength = m_caRawPattern.length;
        m_nIndex = 0;
    }

    /**
     * Parsing happens on the first call only; later calls reuse m_formatPattern.
     */
    public String format(DfDbVariant dbv)
    {
        process();
        return m_formatPattern.format(dbv);
    }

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
                processPrefix(count);
                // Case labels match NUMBER_TYPE, STRING_TYPE and DATE_TYPE.
                switch(m_formatPattern.getType())
                {
                default:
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
                processSuffix(count);
                // processSuffix stops on ';' without consuming it, so a leftover character here is
                // either a section separator or an error.
                if(m_nIndex < m_nLength)
                {
                    char c = m_caRawPattern[m_nIndex++];
                    // Only number patterns may have further ';'-separated sections
                    if(m_formatPattern.getType() == 1 && c == ';')
                    {
                        // count is the index of the section just parsed, so at most four sections,
                        // 0 to 3, are read. A trailing ';' with nothing after it ends parsing.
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

    private void processPrefix(int n)
    {
        StringBuffer buf = new StringBuffer(m_nLength);
        boolean cont = true;
        do
        {
            if(!cont || m_nIndex >= m_nLength)
                break;
            // Lowercased so that date letters match in either case. The character after '\\' is
            // taken from the raw pattern, so it keeps its case.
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
                // The character that decides the type is not consumed, so the body parser starts
                // on it. Only section 0 sets the type; later sections keep it.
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
                // 'a' starts a date pattern only when findAMPM returns a format; otherwise the
                // pattern is rejected.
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
                // Skip the opening quote. processQuote leaves m_nIndex on the closing quote, which
                // the increment below passes.
                m_nIndex++;
                processQuote(buf);
                break;
            }
            if(cont)
                m_nIndex++;
        } while(true);
        // Reaching the end with no type character, e.g. "$" alone, makes the whole pattern a
        // string pattern that has only a prefix.
        if(n == 0 && m_nIndex == m_nLength)
            m_formatPattern = new StringFormatPattern();
        m_formatPattern.setPrefix(n, buf.toString());
    }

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

            // ';' is left for process() to consume as the section separator.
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
     * Copies quoted text up to the closing quote. A doubled quote "" yields one literal quote, and
     * with bInEscMode each apostrophe is written twice. An unterminated quote is an error.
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
                // A grouping comma must be followed by a digit placeholder: "#,##0" is accepted,
                // "#,.0" is not.
                if(c != '0' && c != '#')
                    raiseInvalidProcCallError();
                expectDigit = false;
            }
            switch(c)
            {
            // Any other character ends the number body without being consumed; processSuffix then
            // takes it or rejects it.
            default:
                cont = false;
                break;

            case 'E':
            case 'e':
                // The exponent must follow a digit placeholder and carry an explicit sign, as in
                // "0.00E+00". The sign is skipped by the increment after the switch and is not
                // written into buf.
                if(sawExp || last != '0' && last != '#')
                    raiseInvalidProcCallError();
                m_nIndex++;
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
                if(sawDot || sawExp)
                    raiseInvalidProcCallError();
                sawDot = true;
                buf.append(c);
                break;

            case '0':
            case '#':
                buf.append(c);
                break;

            // Commas are not copied into buf; if any was seen, insertCommaSep adds grouping
            // afterwards.
            case ',':
                if(last != '0' && last != '#')
                    raiseInvalidProcCallError();
                expectDigit = true;
                sawSep = true;
                break;

            // '%' is consumed and always ends the number body.
            case '%':
                buf.append(c);
                cont = false;
                m_nIndex++;
                break;
            }
            last = c;
            if(cont)
                m_nIndex++;
        } while(true);
        if(sawSep)
            insertCommaSep(buf);
        m_formatPattern.setPattern(n, buf.toString());
    }

    private static final DateFormat QUARTER_OF_YEAR_FORMAT;
    private static final DateFormat DAY_OF_WEEK_FORMAT;
    private static final Object MUTEX_DATE_FORMAT;

    /**
     * One instance of each helper date format is shared by all handlers.
     */
    static 
    {
        QUARTER_OF_YEAR_FORMAT = new DbQuarterOfYearFormat();
        DAY_OF_WEEK_FORMAT = new DbDayOfWeekFormat();
        MUTEX_DATE_FORMAT = new Object();
    }
}
