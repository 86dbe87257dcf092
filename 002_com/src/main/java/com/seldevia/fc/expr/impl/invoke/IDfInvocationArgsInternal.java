/*
 * Extends the public argument set with two lookups by name: one for an attribute's raw IDfValue
 * and one for an alias given to the call.
 */
package com.seldevia.fc.expr.impl.invoke;

import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.expr.IDfInvocationArgs;

/**
 * The invocation arguments as generated expression code sees them: besides the typed getters, the
 * raw value of an attribute and the aliases passed with the call.
 */
public interface IDfInvocationArgsInternal extends IDfInvocationArgs
{
    IDfValue getValue(String strAttrName);

    DfExprAlias getExprAlias(String strAliasName);
}
