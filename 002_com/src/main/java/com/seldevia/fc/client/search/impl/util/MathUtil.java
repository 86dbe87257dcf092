/*
 * Static helpers for rating arithmetic: parsing configured numbers, float equality within a
 * tolerance, and linear and natural-log curves computed in double and narrowed to float.
 */
package com.seldevia.fc.client.search.impl.util;

import com.seldevia.fc.client.search.DfQueryFormatException;
import com.seldevia.fc.client.search.DfSearchException;

/**
 * The arithmetic of result rating: parsing the weights of the rating configuration and the
 * linear and logarithmic curves of the raters.
 */
public final class MathUtil
{
    /**
     * Floats closer than this are equal.
     */
    private static final float EPSILON = 1.0E-6F;

    private MathUtil()
    {
    }

    /**
     * Reads a number of the rating configuration.
     * @throws DfSearchException when the text is not a number
     */
    public static float parseFloat(String value) throws DfSearchException
    {
        try
        {
            // Whitespace is trimmed first, so " 1.5 " reads as 1.5.
            return Float.parseFloat(value.trim());
        }
        catch (RuntimeException e)
        {
            // A null text, which fails in trim, and an unparsable text are both rethrown as
            // DfQueryFormatException with the cause kept.
            throw new DfQueryFormatException(e);
        }
    }

    public static boolean isEqual(float a, float b)
    {
        // The tolerance is absolute, so 1.0000005 equals 1.0 but 1.00001 does not.
        return Math.abs(a - b) < EPSILON;
    }

    /**
     * slope * x + intercept.
     */
    public static float linear(double slope, int x, double intercept)
    {
        // Example: slope 0.5, x 4 and intercept 1 give 3.0.
        return (float)(slope * x + intercept);
    }

    /**
     * factor * ln(x + offset) + intercept; offset keeps the logarithm defined for x = 0.
     */
    public static float ln(double factor, int x, long offset, double intercept)
    {
        // x + offset is computed as a long, so a large x does not overflow. Offset 1 with x 0
        // gives ln 1 = 0, which leaves just the intercept; a sum of 0 gives -Infinity, and a
        // negative sum gives NaN.
        return (float)(factor * Math.log(x + offset) + intercept);
    }
}
