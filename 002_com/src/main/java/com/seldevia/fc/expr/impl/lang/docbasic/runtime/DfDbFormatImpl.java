/*
 * Turns a runtime variant into text under a format name, much like a BASIC-style Format function.
 * format() upper-cases the name and looks it up in a static name-to-code table that is filled once
 * when the class loads. A known name goes through formatWithBuiltIn to a per-style formatter; any
 * other name goes to DfDbFormatPatternHandler. The formatters share the getInteger, getDouble and
 * getDate helpers, which coerce the variant or return null. A null result makes the formatter fall
 * back to the variant's own toString().
 */
package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

final class DfDbFormatImpl
{
    /**
     * Codes stored as values in s_builtInMappings and switched on in formatWithBuiltIn; the three
     * date codes and the three time codes each share one grouped case, so each group's formatter
     * picks its style from the code.
     */
    private static final int GENERAL_NUMBER = 1;
    private static final int CURRENCY = 2;
    private static final int FIXED = 3;
    private static final int STANDARD = 4;
    private static final int PERCENT = 5;
    private static final int SCIENTIFIC = 6;
    private static final int YES_NO = 7;
    private static final int TRUE_FALSE = 8;
    private static final int ON_OFF = 9;
    private static final int GENERAL_DATE = 10;
    private static final int MEDIUM_DATE = 11;
    private static final int SHORT_DATE = 12;
    private static final int LONG_TIME = 13;
    private static final int MEDIUM_TIME = 14;
    private static final int SHORT_TIME = 15;
    static HashMap s_builtInMappings;

    public static String format(DfDbVariant var, String strFormat)
    {
        // An empty format skips the table lookup and the pattern handler, so the variant's plain
        // text comes back.
        if(strFormat.length()==0)
            return var.toString();
        String strFormatUpper = strFormat.toUpperCase();
        // The lookup ignores case, but a custom pattern below gets the original string, because
        // pattern letters may differ by case.
        Integer which = getBuiltIn(strFormatUpper);
        String retval;
        if(which != null)
            retval = formatWithBuiltIn(var, which.intValue(), strFormat);
        else
        {
            DfDbFormatPatternHandler h = new DfDbFormatPatternHandler(strFormat);
            retval = h.format(var);
        }
        return retval;
    }

    static String formatWithBuiltIn(DfDbVariant var, int which, String strFormat)
    {
        String retval = null;
        switch(which)
        {
        case GENERAL_NUMBER:
            retval = formatGeneralNumber(var);
            break;

        case CURRENCY:
            retval = formatCurrency(var);
            break;

        case FIXED:
            retval = formatFixed(var);
            break;

        case STANDARD:
            retval = formatStandard(var);
            break;

        case PERCENT:
            retval = formatPercent(var);
            break;

        case SCIENTIFIC:
            retval = formatScientific(var);
            break;

        case YES_NO:
            retval = formatBoolean(var, "YES", "NO");
            break;

        case TRUE_FALSE:
            retval = formatBoolean(var, "TRUE", "FALSE");
            break;

        case ON_OFF:
            retval = formatBoolean(var, "ON", "OFF");
            break;

        case GENERAL_DATE:
        case MEDIUM_DATE:
        case SHORT_DATE:
            retval = formatDate(var, which);
            break;

        case LONG_TIME:
        case MEDIUM_TIME:
        case SHORT_TIME:
            retval = formatTime(var, which);
            break;

        default:
            throw new DfDbInternalError("UNHANDLED_BUILTIN_FORMAT", new Object[] {
                strFormat
            }, null);
        }
        return retval;
    }

    static String formatGeneralNumber(DfDbVariant var)
    {
        // An integral value is tried first, so 3.0 prints as "3" rather than "3.0"; only
        // non-integral or non-integer-typed values reach the Double path.
        Integer n = getInteger(var);
        String retval;
        if(n != null)
            retval = n.toString();
        else
        {
            Double d = getDouble(var);
            if(d != null)
            {
                retval = d.toString();
                int idx;
                // make the exponent sign explicit
                if((idx = retval.indexOf('E')) > 0)
                    if(retval.charAt(++idx) != '-')
                        retval = retval.substring(0, idx) + "+" + retval.substring(idx);
            } else
            {
                retval = var.toString();
            }
        }
        return retval;
    }

    static String formatCurrency(DfDbVariant var)
    {
        Double D = getDouble(var);
        String retval;
        // Uses the default locale's currency format, so symbol, grouping and decimal places follow
        // the host locale.
        if(D != null)
            retval = NumberFormat.getCurrencyInstance().format(D.doubleValue());
        else
            retval = var.toString();
        return retval;
    }

    static String formatFixed(DfDbVariant var)
    {
        Double D = getDouble(var);
        String retval;
        if(D != null)
        {
            // Exactly two decimals and no grouping, so 1234.5 gives "1234.50" in a locale that
            // uses '.' as the decimal mark.
            NumberFormat f = NumberFormat.getNumberInstance();
            f.setMaximumFractionDigits(2);
            f.setMinimumFractionDigits(2);
            f.setGroupingUsed(false);
            retval = f.format(D.doubleValue());
        } else
        {
            retval = var.toString();
        }
        return retval;
    }

    static String formatStandard(DfDbVariant var)
    {
        Double D = getDouble(var);
        String retval;
        if(D != null)
        {
            NumberFormat f = NumberFormat.getNumberInstance();
            f.setMaximumFractionDigits(2);
            f.setMinimumFractionDigits(2);
            // Same as the fixed style but with grouping on, so 1234.5 gives "1,234.50" in such a
            // locale.
            f.setGroupingUsed(true);
            retval = f.format(D.doubleValue());
        } else
        {
            retval = var.toString();
        }
        return retval;
    }

    static String formatPercent(DfDbVariant var)
    {
        Double D = getDouble(var);
        String retval;
        if(D != null)
        {
            // The percent instance multiplies by 100, so 0.125 gives "12.50%".
            NumberFormat f = NumberFormat.getPercentInstance();
            f.setMaximumFractionDigits(2);
            f.setMinimumFractionDigits(2);
            f.setGroupingUsed(false);
            retval = f.format(D.doubleValue());
        } else
        {
            retval = var.toString();
        }
        return retval;
    }

    static String formatScientific(DfDbVariant var)
    {
        Double D = getDouble(var);
        String retval;
        if(D != null)
        {
            // The pattern keeps two digits in the exponent, so 12345 formats as "1.23E04".
            NumberFormat f = new DecimalFormat("0.00E00");
            f.setMaximumFractionDigits(2);
            f.setGroupingUsed(false);
            retval = f.format(D.doubleValue());
            // Inserts '+' after the 'E' unless the exponent is negative: "1.23E04" becomes
            // "1.23E+04", while 0.00123 stays "1.23E-03".
            int idx = retval.indexOf('E') + 1;
            retval = retval.substring(0, idx) + (retval.charAt(idx)!='-' ? "+" : "") + retval.substring(idx);
        } else
        {
            retval = var.toString();
        }
        return retval;
    }

    static String formatBoolean(DfDbVariant var, String strTrueKey, String strFalseKey)
    {
        String retval = null;
        try
        {
            // Each key is looked up through getResourceString, so the words shown come from the
            // resource table rather than from the literals passed in.
            if(var.toBoolean())
                retval = DfDbRuntimeUtil.getResourceString(strTrueKey);
            else
                retval = DfDbRuntimeUtil.getResourceString(strFalseKey);
        }
        catch(Exception e)
        {
            Double D;
            // Only a type-8 variant that toBoolean rejects gets a second chance: 0 maps to the
            // false text and any other number to the true text. Any other failure leaves retval
            // null, and the variant's own text is used.
            if(var.getType()==8 && (D = getDouble(var))!=null)
                if(D.doubleValue() == 0.0D)
                    retval = DfDbRuntimeUtil.getResourceString(strFalseKey);
                else
                    retval = DfDbRuntimeUtil.getResourceString(strTrueKey);
        }
        if(retval == null)
            retval = var.toString();
        return retval;
    }

    static String formatDate(DfDbVariant var, int which)
    {
        String retval = null;
        try
        {
            DfDbDateVariant dv = getDate(var);
            if(dv != null)
            {
                Date d = dv.getJavaDate();
                DateFormat f;
                switch(which)
                {
                case GENERAL_DATE:
                    // GENERAL_DATE uses SHORT date plus SHORT time, MEDIUM_DATE lands in default
                    // with a MEDIUM date, and SHORT_DATE uses a SHORT date, all in the default
                    // locale.
                    f = DateFormat.getDateTimeInstance(3, 3);
                    break;

                default:
                    f = DateFormat.getDateInstance(2);
                    break;

                case SHORT_DATE:
                    f = DateFormat.getDateInstance(3);
                    break;
                }
                // Formatting in GMT keeps the printed fields from shifting with the host's time
                // zone.
                f.setTimeZone(TimeZone.getTimeZone("GMT"));
                retval = f.format(d);
            }
        }
        catch(DfDbRuntimeException rte)
        {
            // Only error number 6 is raised again, as TYPE_MISMATCH; any other runtime error is
            // swallowed, and the variant's text is returned.
            if(rte.getErrorNumber()==6)
                throw new DfDbRuntimeException("TYPE_MISMATCH");
        }
        if(retval == null)
            retval = var.toString();
        return retval;
    }

    static String formatTime(DfDbVariant var, int which)
    {
        String retval = null;
        try
        {
            DfDbDateVariant dv = getDate(var);
            if(dv != null)
            {
                Date d = dv.getJavaDate();
                DateFormat f;
                switch(which)
                {
                case LONG_TIME:
                    // For 13:05:09, LONG_TIME gives "1:05:09 PM", MEDIUM_TIME gives "01:05 PM" and
                    // SHORT_TIME gives "13:05".
                    f = new SimpleDateFormat("h:mm:ss aaa");
                    break;

                case MEDIUM_TIME:
                    f = new SimpleDateFormat("hh:mm aaa");
                    break;

                default:
                    f = new SimpleDateFormat("HH:mm:ss");
                    break;

                case SHORT_TIME:
                    f = new SimpleDateFormat("HH:mm");
                    break;
                }
                f.setTimeZone(TimeZone.getTimeZone("GMT"));
                retval = f.format(d);
            }
        }
        catch(DfDbRuntimeException rte)
        {
            // Handled the same way as in formatDate: error 6 becomes TYPE_MISMATCH, and other
            // runtime errors fall back to toString().
            if(rte.getErrorNumber()==6)
                throw new DfDbRuntimeException("TYPE_MISMATCH");
        }
        if(retval == null)
            retval = var.toString();
        return retval;
    }

    static Integer getInteger(DfDbVariant var)
    {
        Integer retval = null;
        // Type codes 0, 2, 3 and 11 convert directly through toDbLong; codes 4, 5 and 7 succeed
        // only when whole; code 8 is parsed; any other code throws.
        switch(var.getType())
        {
        case 0:
        case 2:
        case 3:
        case 11:
            retval = new Integer(var.toDbLong());
            break;

        case 8:
            try
            {
                String s = var.toString().toUpperCase();
                // The words TRUE and FALSE, in any case, map to the DfDbVariant constants' numeric
                // values.
                if(s.equals("TRUE"))
                {
                    retval = new Integer(DfDbVariant.TRUE.toDbLong());
                    break;
                }
                if(s.equals("FALSE"))
                {
                    retval = new Integer(DfDbVariant.FALSE.toDbLong());
                    break;
                }
                double d;
                Double D;
                // Boolean words are not looked up again here, but date text can still yield a
                // number. The value must be whole (d equal to ceil(d)) and fit a DbLong before it
                // is cast; any failure leaves null.
                if((D = getDouble(var, false)) != null && (d = D.doubleValue()) - Math.ceil(d) == 0.0D && DfDbRuntimeUtil.fitsInDbLong(d))
                    retval = new Integer((int)d);
            }
            catch(Exception e) { }
            break;

        case 4:
        case 5:
        case 7:
            double d = var.toDbDouble();
            // 3.0 gives Integer 3. For 3.5, 3.5 - 4.0 is -0.5, so the result is null and the
            // caller moves on to the Double path.
            if(d - Math.ceil(d) == 0.0D && DfDbRuntimeUtil.fitsInDbLong(d))
                retval = new Integer((int)d);
            break;

        default:
            // The error names Format and argument 1 and gives the variant's type name.
            throw new DfDbRuntimeException("TYPE_MISMATCH_FUNC", new Object[] {
                "Format", new Integer(1), var.getTypeName()
            });
        }
        return retval;
    }

    static Double getDouble(DfDbVariant var)
    {
        return getDouble(var, true);
    }

    static Double getDouble(DfDbVariant var, boolean bLookForBools)
    {
        Double retval = null;
        // For non-type-8 variants, conversion errors from toDbDouble are not caught and reach the
        // caller.
        if(var.getType()!=8)
            retval = new Double(var.toDbDouble());
        else
            try
            {
                retval = new Double(var.toDbDouble());
            }
            catch(Exception e)
            {
                try
                {
                    // When bLookForBools is set, TRUE or FALSE text is tried before the date
                    // parse; if every step fails, the method returns null.
                    if(bLookForBools)
                    {
                        String s = var.toString().toUpperCase();
                        if(s.equals("TRUE"))
                            retval = new Double(DfDbVariant.TRUE.toDbDouble());
                        else
                        if(s.equals("FALSE"))
                            retval = new Double(DfDbVariant.FALSE.toDbDouble());
                    }
                    if(retval == null)
                    {
                        // The date's numeric value is used, so parsable date text can still be
                        // shown in a number style.
                        DfDbVariant dv = var.toDate(true);
                        retval = new Double(dv.toDbDouble());
                    }
                }
                catch(Exception e1) { }
            }
        return retval;
    }

    static DfDbDateVariant getDate(DfDbVariant var)
    {
        DfDbDateVariant retval = null;
        // For non-type-8 variants, toDate errors are not caught.
        if(var.getType()!=8)
            retval = (DfDbDateVariant)var.toDate();
        else
            try
            {
                retval = (DfDbDateVariant)var.toDate();
            }
            catch(DfDbRuntimeException rte)
            {
                // A type-8 variant whose toDate fails is checked for TRUE or FALSE and converted
                // through the constants. Otherwise error 6 is thrown again, and any other error
                // leaves null.
                String s = var.toString().toUpperCase();
                if(s.equals("TRUE"))
                    retval = (DfDbDateVariant)DfDbVariant.TRUE.toDate();
                else
                if(s.equals("FALSE"))
                    retval = (DfDbDateVariant)DfDbVariant.FALSE.toDate();
                else
                if(rte.getErrorNumber()==6)
                    throw rte;
            }
        return retval;
    }

    /**
     * Expects the name already upper-cased with exact spacing, so "GENERAL  NUMBER" with two
     * spaces misses and returns null.
     */
    static Integer getBuiltIn(String strName)
    {
        return (Integer)s_builtInMappings.get(strName);
    }

    /**
     * Every member is static, so the class is never instantiated.
     */
    DfDbFormatImpl()
    {
    }

	static 
	{
		// Fills the table once at class initialization; the keys are upper-case so that they match
		// the upper-cased names from format().
		s_builtInMappings = new HashMap(23);
		s_builtInMappings.put("GENERAL NUMBER", new Integer(GENERAL_NUMBER));
		s_builtInMappings.put("CURRENCY", new Integer(CURRENCY));
		s_builtInMappings.put("FIXED", new Integer(FIXED));
		s_builtInMappings.put("STANDARD", new Integer(STANDARD));
		s_builtInMappings.put("PERCENT", new Integer(PERCENT));
		s_builtInMappings.put("SCIENTIFIC", new Integer(SCIENTIFIC));
		s_builtInMappings.put("YES/NO", new Integer(YES_NO));
		s_builtInMappings.put("TRUE/FALSE", new Integer(TRUE_FALSE));
		s_builtInMappings.put("ON/OFF", new Integer(ON_OFF));
		s_builtInMappings.put("GENERAL DATE", new Integer(GENERAL_DATE));
		s_builtInMappings.put("MEDIUM DATE", new Integer(MEDIUM_DATE));
		s_builtInMappings.put("SHORT DATE", new Integer(SHORT_DATE));
		s_builtInMappings.put("LONG TIME", new Integer(LONG_TIME));
		s_builtInMappings.put("MEDIUM TIME", new Integer(MEDIUM_TIME));
		s_builtInMappings.put("SHORT TIME", new Integer(SHORT_TIME));
	}
}
