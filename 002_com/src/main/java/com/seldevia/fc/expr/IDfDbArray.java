/*
 * Read access to an array of DfDbVariant items: bounds, lookup by int or variant index, first and
 * last items, and dimensions.
 */
package com.seldevia.fc.expr;

import com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant;

public interface IDfDbArray
{

    int lbound();

    int ubound();

    int getLowerBound();

    int getUpperBound();

    DfDbVariant getItemAt(int iIndex);

    DfDbVariant getItemAt(DfDbVariant vtIndex);

    DfDbVariant first();

    DfDbVariant last();

    public int getDimensions();


}
