/*
 * Both answers are computed once in the constructor, which may throw DfException, and the getters
 * only return them.
 */
package com.seldevia.fc.client.search.impl.generation.docbase;

import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.IDfQueryBuilder;
import com.seldevia.fc.client.search.impl.config.SearchConfigFactory;
import com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.SCOGenerator;
import com.seldevia.fc.common.DfException;

/**
 * Chooses the language in which a query builder's query is sent to a docbase source: XQuery when
 * XQuery search is enabled, the source's full-text engine takes it and the query does not ask
 * for a database search; DQL otherwise. Also tells whether the queried type has a complex
 * object (search interface) mapping.
 */
public class TargetLanguageSelector
{
    public static enum TargetLanguage
    {
        DQL, XQUERY
    }

    private final TargetLanguage m_targetLanguage;
    private final boolean m_isComplexQuery;

    public TargetLanguageSelector(IDfQueryBuilder pQueryBuilder, DfSearchSource pSource, IDfSessionManager pSessionManager)
        throws DfException
    {
        // The source is asked about its full-text engine only when XQuery search is enabled and no
        // database search is requested, since && stops at the first false.
        boolean anIsXQuery = SearchConfigFactory.getConfig().isXQuerySearchEnabled()
            && !pQueryBuilder.isDatabaseSearchRequested()
            && pSource.isEssEnabled(pSessionManager);
        m_targetLanguage = anIsXQuery ? TargetLanguage.XQUERY : TargetLanguage.DQL;
        // Computed whatever language was chosen, from the builder's object type on this source.
        m_isComplexQuery = SCOGenerator.isComplexQuery(pQueryBuilder.getObjectType(), pSessionManager, pSource.getName());
    }

    public TargetLanguage getTargetLanguage()
    {
        return m_targetLanguage;
    }

    public boolean isComplexQuery()
    {
        return m_isComplexQuery;
    }
}
