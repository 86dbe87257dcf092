/*
 * Scores search results in place using a rater that is built lazily from the query definition and
 * cached. The rater factory defaults to a perceptual one and can be replaced, which drops the
 * cached rater so the next rate call rebuilds it. A query-builder definition is copied and its
 * expression normalized once before reaching the factory; other definitions are passed unchanged.
 * If the factory throws, rating does nothing until another factory is set.
 */
package com.seldevia.fc.client.search.impl.rater;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfQueryDefinition;
import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.client.search.IDfResultRater;
import com.seldevia.fc.client.search.IDfResultRaterFactory;
import com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder;
import com.seldevia.fc.client.search.impl.definition.query.DfQueryDefinition;
import com.seldevia.fc.client.search.impl.generation.docbase.jsonquery.JsonResultEntry;
import com.seldevia.fc.client.search.impl.result.DfResultEntry;

import java.util.List;

/**
 * Rates a query result set.
 */
public class QueryRater {
    
    private DfQueryDefinition m_queryDefinition;
    /**
     * Computed on first need and kept for later rater builds; a new factory does not reset it.
     */
    private IDfQueryDefinition m_normalizedQueryDef;
    private IDfResultRaterFactory m_resultRaterFactory;
    private IDfResultRater m_resultRater;
    /**
     * Set false when the factory throws, so create is not retried on every rate call.
     */
    private boolean m_queryDefSupported;

    public QueryRater(DfQueryDefinition queryDefinition) {
        m_queryDefinition = queryDefinition;
        m_normalizedQueryDef = null;
        
        setResultRaterFactory(new PerceptualRaterFactory());
    }
    
    /**
     * Clearing the cached rater and restoring the support flag makes the next rate call build a
     * rater from this factory.
     */
    public synchronized void setResultRaterFactory(IDfResultRaterFactory resultRaterFactory) {
        m_resultRaterFactory = resultRaterFactory;
    	m_resultRater = null;
    	m_queryDefSupported = true;
    }
    
    /**
     * Only DfResultEntry and JsonResultEntry receive scores; entries of any other type keep their
     * score.
     */
    public synchronized void rate(List<IDfResultEntry> results) {
        IDfResultRater resultRater = getResultRater();
    	if (resultRater == null) {
    		return;
    	}
    	for (IDfResultEntry result : results) {
    		if (result instanceof DfResultEntry) {
    			DfResultEntry res = (DfResultEntry)result;
	    		double score = m_resultRater.rate(res);
	    		res.setScore(score);
    		} else if (result instanceof JsonResultEntry) {
    			JsonResultEntry res = (JsonResultEntry)result;
	    		double score = m_resultRater.rate(res);
	    		res.setScore(score);
    		}
    	}
    }
    
    /**
     * Called only from rate, whose lock guards the lazy build.
     */
    private IDfResultRater getResultRater() {
    	if (m_resultRater == null && m_queryDefSupported) {
    		try {
    			m_resultRater = m_resultRaterFactory.create(getNormalizedQueryDef());
    		} catch (DfSearchException dse) {
    			m_queryDefSupported = false;
    		}
    	}
		return m_resultRater;
    }
    
    private IDfQueryDefinition getNormalizedQueryDef() {
        if (m_normalizedQueryDef == null) {
            if (m_queryDefinition.isQueryBuilder()) {
                // Normalization is applied to the value returned by copy(), not to
                // m_queryDefinition itself.
                m_normalizedQueryDef = m_queryDefinition.copy();
                ((DfQueryBuilder)m_normalizedQueryDef).normalizeExpression();
            }
            else {
                m_normalizedQueryDef = m_queryDefinition;
            }
        }
        return m_normalizedQueryDef;
    }
    
}
