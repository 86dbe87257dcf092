/*
 * Thread-safe source of alias ids "a1", "a2" and so on, backed by an atomic counter. Ids are
 * unique only within one provider instance.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.common;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Alias ids "a1", "a2", ...: unique for the provider, and usable inside DQL identifiers since
 * alias paths are built from them.
 */
public class AliasIdProviderImpl implements AliasIdProvider
{
    private final AtomicLong m_counter = new AtomicLong();

    public AliasIdProviderImpl()
    {
    }

    public String nextAliasName()
    {
        // incrementAndGet runs before the text is built, so the first id is "a1", never "a0", and
        // concurrent callers never share a number.
        return "a" + m_counter.incrementAndGet();
    }
}
