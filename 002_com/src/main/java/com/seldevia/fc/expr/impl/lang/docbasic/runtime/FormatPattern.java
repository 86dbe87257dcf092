/*
 * Defines the shape the Format$ pattern handler fills: each of the three kinds stores text per
 * numbered section and turns a variant into a string in format. Options are methods whose base
 * versions throw, so each kind overrides only the ones it supports.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import java.text.Format;

/**
 * A parsed Format$ pattern of one kind (number, string or date). The pattern handler fills it
 * section by section with prefix, pattern and suffix text and the kind's options; format then
 * applies it to a value. An option a kind does not have is refused.
 */
abstract class FormatPattern
{
    /** TypeUtil.NUMBER, TypeUtil.STRING or TypeUtil.DATE. */
    public abstract int getType();

    /**
     * n is a section index; the legal range is set by each subclass.
     */
    public abstract String getPrefix(int n);

    public abstract void setPrefix(int n, String strPrefix);

    public abstract String getSuffix(int n);

    public abstract void setSuffix(int n, String strSuffix);

    public abstract void setPattern(int index, String strPattern);

    public abstract String format(DfDbVariant v);

    public void setFormatter(int index, Format formatter)
    {
        throw new UnsupportedOperationException("setFormatter");
    }

    public void setCase(int nCase)
    {
        throw new UnsupportedOperationException("setCase");
    }

    public void setLeftToRight()
    {
        throw new UnsupportedOperationException("setLeftToRight");
    }

    public void setFillChar(char c)
    {
        throw new UnsupportedOperationException("setFillChar");
    }

    public void setExpInfo(boolean bHasExp, boolean bLowerCase, boolean bPlusSign)
    {
        throw new UnsupportedOperationException("setExpInfo");
    }
}
