/*
 * Interface for one mapping of an alias to a single target backend, with a back reference to the
 * alias that owns it.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition;

/**
 * One mapping of an alias, for one target backend.
 */
public interface IAliasMapping
{
    /**
     * DOCBASE: a docbase type attribute; XML: a path in the indexed XML; FAKEFAST: a full-text
     * where clause attribute; EOS: another search interface.
     */
    public static enum TargetBackend
    {
        DOCBASE, XML, FAKEFAST, EOS
    }

    /**
     * Tells callers which concrete mapping class to cast to, such as DOCBASE for
     * DocumentumAttributeMapping.
     */
    public abstract TargetBackend getTargetBackend();

    public abstract IAlias getAlias();
}
