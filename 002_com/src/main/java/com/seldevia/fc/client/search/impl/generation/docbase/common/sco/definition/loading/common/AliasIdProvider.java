/*
 * Interface that hands out a fresh alias id on each call.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.common;

/**
 * Gives each alias created while loading mappings an id of its own.
 */
public interface AliasIdProvider
{
    public abstract String nextAliasName();
}
