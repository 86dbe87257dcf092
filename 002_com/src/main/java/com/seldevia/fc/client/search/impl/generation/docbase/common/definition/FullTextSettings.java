/*
 * Immutable holder of three full-text flags, where the constructor makes the enabled flag depend
 * on the other two.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.definition;

public class FullTextSettings
{

    public FullTextSettings(boolean fullTextSearch, boolean ftDQLCompatible, boolean ftDQLEnabled)
    {
        m_fullTextSearch = fullTextSearch;
        m_ftDQLCompatible = ftDQLCompatible;
        // FTDQL is only enabled for a compatible full-text search
        m_ftDQLEnabled = m_fullTextSearch && m_ftDQLCompatible && ftDQLEnabled;
    }

    public boolean isFullTextSearch()
    {
        return m_fullTextSearch;
    }

    public boolean isFTDQLCompatible()
    {
        return m_ftDQLCompatible;
    }

    /**
     * For example, constructor arguments (true, false, true) yield false here even though enabling
     * was requested.
     */
    public boolean isFTDQLEnabled()
    {
        return m_ftDQLEnabled;
    }

    private boolean m_fullTextSearch;
    private boolean m_ftDQLCompatible;
    private boolean m_ftDQLEnabled;
}
