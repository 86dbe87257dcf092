/*
 * Validates strings against a mask that setFormat compiles once: mask characters are shifted into
 * the private use area and literals are kept as they are. evaluate pads or cuts the value to the
 * mask length, inserts literals the value leaves out, then checks each mask position up to the
 * value's end. Errors are chained through append, which keeps to the caller's error limit and
 * resets the Validator's budget when the limit stops the chain.
 */
package com.seldevia.fc.client.impl.validation;

import com.seldevia.fc.client.IDfValidator;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfValidationException;
import com.seldevia.fc.common.DfValue;

/**
 * Checks a string value against a format mask. The mask characters are # (digit), ? (letter),
 * A (letter or digit), L (lower case letter), U (upper case letter) and & (any character); any
 * other character of the format is a literal that must stand at its position, and a backslash
 * makes the next character a literal. Literals missing from the value are filled in before the
 * value is checked.
 */
public class FormatConstraint extends Constraint
{
    public FormatConstraint()
    {
    }

    public String getFormat()
    {
        return m_format;
    }

    protected void setFormat(String format)
    {
        // The format is trimmed, so leading or trailing spaces are never literals, and an
        // all-blank format leaves no mask and accepts everything. A null format throws
        // NullPointerException.
        m_format = format.trim();
        m_mask = (m_format.length() == 0) ? null : parseMask(m_format);
    }

    /**
     * Returns true or throws the chain of errors found; an unset or empty format accepts every
     * value.
     */
    public boolean evaluate(String value, int stopAfterNumOfErrors, IDfValidator validator)
            throws DfException, DfValidationException
    {
        if (m_mask == null)
            return true;
        DfValidationException exception = null;
        // An over-long value is recorded, but checking goes on, so a second error can be added
        // below. When a mask is set, a null value throws NullPointerException here.
        if (value.length() > m_mask.length())
            exception = append(exception, new DfValidationException(ERROR_FORMAT, m_format, new DfValue(value)),
                               stopAfterNumOfErrors, validator);

        // Fill in the literals the value leaves out, up to the length of the mask.
        StringBuilder buffer = new StringBuilder(value);
        int maskLength = m_mask.length();
        // setLength pads with '\0' characters, which later mark where the value ends. Example with
        // format "##-##" and value "1234": the buffer becomes "1234" plus one '\0'. The literal
        // '-' is then inserted at position 2, and cutting back to five characters gives "12-34".
        buffer.setLength(maskLength);
        for (int pos = 0; pos < maskLength; pos++)
        {
            char maskChar = m_mask.charAt(pos);
            if (isLiteral(maskChar) && buffer.charAt(pos) != maskChar)
            {
                buffer.insert(pos, maskChar);
                buffer.setLength(maskLength);
            }
        }
        String formatted = buffer.toString();
        // Only positions before the first padding character are checked, so a shorter value passes
        // when its characters fit. For example, "12" against "##-##" becomes "12-" and is
        // accepted.
        int end = formatted.indexOf('\0');
        if (end == -1)
            end = formatted.length();
        for (int pos = 0; pos < end; pos++)
        {
            if (!isLiteral(m_mask.charAt(pos)) && !isCharValid(m_mask.charAt(pos), formatted.charAt(pos)))
            {
                exception = append(exception, new DfValidationException(ERROR_FORMAT, m_format, new DfValue(formatted)),
                                   stopAfterNumOfErrors, validator);
                // One mismatch error per value is enough; that error carries the value with its
                // literals filled in.
                break;
            }
        }
        if (exception != null)
            throw exception;
        return true;
    }

    /**
     * Chains an error; when the chain reaches the limit the validator's budget is reset and the
     * chain is thrown at once.
     */
    private static DfValidationException append(DfValidationException head, DfValidationException e,
                                                int stopAfterNumOfErrors, IDfValidator validator)
            throws DfException
    {
        try
        {
            return (DfValidationException) DfException.appendException(head, e, stopAfterNumOfErrors);
        }
        catch (DfValidationException limitReached)
        {
            // The cast assumes that any validator passed in is a Validator.
            if (validator != null)
                ((Validator) validator).resetCurrErrors();
            throw limitReached;
        }
    }

    /**
     * Mask characters are stored shifted up by MASK_OFFSET, into the private use area, so they can
     * be told from literals such as a degree or pound sign.
     */
    private static String parseMask(String format)
    {
        StringBuilder parsed = new StringBuilder(format.length());
        boolean escape = false;
        for (int pos = 0; pos < format.length(); pos++)
        {
            char c = format.charAt(pos);
            // A backslash makes the next character a literal even when it is a mask character, so
            // a backslash before # gives a plain '#'. A backslash at the very end of the format is
            // dropped.
            if (escape)
            {
                parsed.append(c);
                escape = false;
            }
            else if (MASK_CHARS.indexOf(c) >= 0)
            {
                parsed.append((char) (c + MASK_OFFSET));
            }
            else if (c == '\\')
            {
                escape = true;
            }
            else
            {
                parsed.append(c);
            }
        }
        return parsed.toString();
    }

    private static boolean isLiteral(char maskChar)
    {
        // Characters below the offset are literals, and so are private use characters that are not
        // shifted mask characters.
        return maskChar < MASK_OFFSET || MASK_CHARS.indexOf(maskChar - MASK_OFFSET) < 0;
    }

    private static boolean isCharValid(char maskChar, char ch)
    {
        // Only ASCII letters and digits count, so an accented letter fails ?, A, L and U; only &
        // accepts it.
        boolean lower = ch >= 'a' && ch <= 'z';
        boolean upper = ch >= 'A' && ch <= 'Z';
        boolean digit = ch >= '0' && ch <= '9';
        switch ((char) (maskChar - MASK_OFFSET))
        {
            case '#':
                return digit;
            case '?':
                return lower || upper;
            case 'A':
                return lower || upper || digit;
            case 'L':
                return lower;
            case 'U':
                return upper;
            case '&':
                return true;
            default:
                return false;
        }
    }

    /**
     * The error code of a value that does not match the format.
     */
    private static final int ERROR_FORMAT = 1556;
    private static final String MASK_CHARS = "#&?ALU";
    private static final int MASK_OFFSET = 0xE000;

    private String m_format;
    private String m_mask;
}
