/*
 * Creates PerceptualRater instances for query definitions. Each of the two configurations comes
 * from the constructor when given. Otherwise it is fetched from the PerceptualRaterConfigMgr
 * singleton on every create call, so a factory built without arguments uses whatever the manager
 * holds at that moment.
 */
package com.seldevia.fc.client.search.impl.rater;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfPerceptualRaterConfig;
import com.seldevia.fc.client.search.IDfQueryDefinition;
import com.seldevia.fc.client.search.IDfResultRater;
import com.seldevia.fc.client.search.IDfResultRaterConfig;
import com.seldevia.fc.client.search.IDfResultRaterFactory;
import com.seldevia.fc.client.search.impl.rater.config.PerceptualRaterConfigMgr;

/**
 * Creates the perceptual raters of query definitions, with the given rating configuration or, by
 * default, the one that PerceptualRaterConfigMgr reads from the configuration file when a rater
 * is created.
 */
public class PerceptualRaterFactory implements IDfResultRaterFactory
{
    private final IDfResultRaterConfig m_resultRaterConfig;
    private final IDfPerceptualRaterConfig m_perceptualRaterConfig;

    public PerceptualRaterFactory()
    {
        // With both arguments null, every create call takes both configurations from
        // PerceptualRaterConfigMgr.
        this(null, null);
    }

    /**
     * Either argument may be null on its own; only the null one is then taken from the manager.
     */
    public PerceptualRaterFactory(IDfResultRaterConfig resultRaterConfig, IDfPerceptualRaterConfig perceptualRaterConfig)
    {
        m_resultRaterConfig = resultRaterConfig;
        m_perceptualRaterConfig = perceptualRaterConfig;
    }

    /**
     * Only query builders can be rated; any other definition raises DfSearchException.
     */
    public IDfResultRater create(IDfQueryDefinition queryDefinition) throws DfSearchException
    {
        // The manager is looked up on each call and not stored, so each new rater uses the
        // manager's current configuration.
        PerceptualRaterConfigMgr configMgr = PerceptualRaterConfigMgr.getInstance();
        IDfResultRaterConfig resultRaterConfig = m_resultRaterConfig != null ? m_resultRaterConfig : configMgr.getResultRaterConfig();
        IDfPerceptualRaterConfig perceptualRaterConfig = m_perceptualRaterConfig != null ? m_perceptualRaterConfig
                : configMgr.getPerceptualRaterConfig();
        // Every call builds a new rater; raters are never cached or shared between calls.
        return new PerceptualRater(queryDefinition, resultRaterConfig, perceptualRaterConfig);
    }
}
