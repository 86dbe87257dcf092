/*
 * Stores the four sections in parallel arrays filled by the pattern handler. At format time it
 * picks one section from the value's sign, zero or Null state and writes that section's prefix,
 * formatted number and suffix. Numbers go through a fresh US-locale DecimalFormat with half-up
 * rounding, and the exponent is rewritten afterwards.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * A Format$ number pattern of up to four sections separated by ';': positive values, negative
 * values, zero and Null. A value whose section is missing uses the first one; a negative value
 * formatted by its own section is shown without its sign. Each section is a prefix, a
 * DecimalFormat pattern and a suffix.
 */
final class NumberFormatPattern extends FormatPattern
{
    private static final int MAX_SECTIONS = 4;

    /**
     * Indexed by section: 0 positive, 1 negative, 2 zero, 3 Null; a null entry means that part was
     * never set.
     */
    private final String[] m_strPrefixes = new String[MAX_SECTIONS];
    private final String[] m_strPatterns = new String[MAX_SECTIONS];
    private final String[] m_strSuffixes = new String[MAX_SECTIONS];
    private boolean m_bHasExp;
    private boolean m_bLowerCaseExp;
    private boolean m_bPlusSignExp;

    NumberFormatPattern()
    {
    }

    public int getType()
    {
        return TypeUtil.NUMBER;
    }

    public String getPrefix(int n)
    {
        return m_strPrefixes[n];
    }

    public void setPrefix(int n, String strPrefix)
    {
        m_strPrefixes[n] = strPrefix;
    }

    public String getSuffix(int n)
    {
        return m_strSuffixes[n];
    }

    public void setSuffix(int n, String strSuffix)
    {
        m_strSuffixes[n] = strSuffix;
    }

    public void setPattern(int index, String strPattern)
    {
        m_strPatterns[index] = strPattern;
    }

    /**
     * An exponent ("E+00", "e-00"): lower case 'e', and whether a '+' is shown before a positive
     * exponent.
     */
    public void setExpInfo(boolean bHasExp, boolean bLowerCase, boolean bPlusSign)
    {
        m_bHasExp = bHasExp;
        m_bLowerCaseExp = bLowerCase;
        m_bPlusSignExp = bPlusSign;
    }

    private boolean isDefined(int n)
    {
        // A suffix alone does not make a section defined.
        return m_strPatterns[n] != null || m_strPrefixes[n] != null;
    }

    public String format(DfDbVariant v)
    {
        int n = 0;
        double d = 0.0;
        if (v.isNull())
        {
            // Null with no fourth section prints nothing; with one, only its prefix and suffix are
            // written, because section 3 never formats a number.
            if (!isDefined(3))
                return "";
            n = 3;
        }
        else
        {
            d = v.toDbDouble();
            if (d < 0.0 && isDefined(1))
            {
                n = 1;
                // Negating drops the sign, so -5 under its own section formats as 5; without that
                // section it stays -5 under section 0 and DecimalFormat writes the minus.
                d = -d;
            }
            else if (d == 0.0 && isDefined(2))
                n = 2;
        }

        StringBuffer buf = new StringBuffer(32);
        if (m_strPrefixes[n] != null)
            buf.append(m_strPrefixes[n]);
        if (n != 3 && m_strPatterns[n] != null && m_strPatterns[n].length() > 0)
            buf.append(formatNumber(m_strPatterns[n], d));
        if (m_strSuffixes[n] != null)
            buf.append(m_strSuffixes[n]);
        return buf.toString();
    }

    private String formatNumber(String strPattern, double d)
    {
        DecimalFormat f = new DecimalFormat(strPattern, new DecimalFormatSymbols(Locale.US));
        // HALF_UP turns 2.5 under "0" into 3, where the default HALF_EVEN would give 2.
        f.setRoundingMode(RoundingMode.HALF_UP);
        String s = f.format(d);
        if (m_bHasExp)
        {
            int idx = s.indexOf('E');
            if (idx >= 0)
            {
                // DecimalFormat writes a negative exponent as "E-3" and a positive one as "E3";
                // with lower case and plus sign, "1.2E3" becomes "1.2e+3".
                boolean bNegExp = idx + 1 < s.length() && s.charAt(idx + 1) == '-';
                s = s.substring(0, idx) + (m_bLowerCaseExp ? "e" : "E")
                    + (!bNegExp && m_bPlusSignExp ? "+" : "") + s.substring(idx + 1);
            }
        }
        return s;
    }
}
