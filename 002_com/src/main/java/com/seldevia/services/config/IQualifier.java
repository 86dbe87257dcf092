/*
 * Resolves one scope from a context: getScopeValue picks the value. A caller can widen a lookup by
 * following getParentScopeValue until it returns null and by trying the aliases of each value.
 */
package com.seldevia.services.config;

/**
 * Maps a context to the value of one configuration scope.
 */
public interface IQualifier
{
    /**
     * The context names this qualifier reads.
     */
    public abstract String[] getContextNames();

    public abstract String getScopeName();

    /**
     * @return the scope value that the context selects, or null
     */
    public abstract String getScopeValue(IContext context);

    /**
     * @return the value of the enclosing scope, or null when there is none
     */
    public abstract String getParentScopeValue(String scopeValue);

    /**
     * @return other values that stand for the same scope, or null
     */
    public abstract String[] getAliasScopeValues(String scopeValue);
}
