/*
 * Scores one search result by blending five quality ratings (scope, accuracy/validity, clarity,
 * currency, source quality) into a weighted average, adding a source bonus, clamping to 0..1, and
 * then mixing in the score the source itself returned. rate is the entry point: it builds a fresh
 * ResultCache and SourceCharacteristics for each entry and hands them to computePerceptualScore
 * and mergeScore. The scope and accuracy raters share one ExpressionMatcher, which is reset after
 * each perceptual computation. Construction fails unless the query definition is a query builder.
 */
package com.seldevia.fc.client.search.impl.rater;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfPerceptualRaterConfig;
import com.seldevia.fc.client.search.IDfQueryDefinition;
import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.client.search.IDfResultRater;
import com.seldevia.fc.client.search.IDfResultRaterConfig;
import com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder;
import com.seldevia.fc.client.search.impl.generation.docbase.jsonquery.JsonResultEntry;
import com.seldevia.fc.client.search.impl.result.DfResultEntry;
import com.seldevia.fc.common.DfLogger;

class PerceptualRater implements IDfResultRater{
	
	private DfQueryBuilder m_queryBuilder;
	private IDfResultRaterConfig m_resultRaterConfig;
	private IDfPerceptualRaterConfig m_perceptualRaterConfig;
	
	/**
	 * Shared by the scope and accuracy/validity raters; its state must be cleared between results.
	 */
	private ExpressionMatcher m_expressionMatcher;
	private ScopeRater m_scopeRater;
	private AccuracyValidityRater m_accuracyValidityRater;
	private ClarityRater m_clarityRater;
	private CurrencyRater m_currencyRater;
	private SourceQualityRater m_sourceQualityRater;
	
	private ConstraintCharacteristics m_constraintCharacteristics;
	
	private static final float RATING_WEIGHT_HIGH = 100;
	
	/**
	 * The cast to DfQueryBuilder below depends on this check; other definitions get a
	 * DfSearchException with NOT_APPLICABLE.
	 */
	PerceptualRater( IDfQueryDefinition queryDefinition, IDfResultRaterConfig resultRaterConfig, IDfPerceptualRaterConfig perceptualRaterConfig) throws DfSearchException {
		if ( !queryDefinition.isQueryBuilder() ){
			throw new DfSearchException("NOT_APPLICABLE");
		}
		m_queryBuilder = (DfQueryBuilder) queryDefinition;
		m_resultRaterConfig = resultRaterConfig;
		m_perceptualRaterConfig = perceptualRaterConfig;
		
		m_expressionMatcher = new ExpressionMatcher();
		m_scopeRater  = new ScopeRater( m_queryBuilder, m_expressionMatcher, m_resultRaterConfig );
			
		m_accuracyValidityRater = new AccuracyValidityRater( m_queryBuilder.getRootExpressionSet(), m_expressionMatcher, m_resultRaterConfig );
		m_clarityRater = new ClarityRater(m_resultRaterConfig);
		m_currencyRater = new CurrencyRater(m_resultRaterConfig);
		m_sourceQualityRater = new SourceQualityRater();
		m_constraintCharacteristics = new ConstraintCharacteristics(m_queryBuilder);
	}
	
	@Override
	public float rate( IDfResultEntry resultEntry )  {
		if ( DfLogger.isDebugEnabled( PerceptualRater.class )) {
			trace("Compute score for result [" + resultEntry.getKey() + " seqNum:" + resultEntry.getSeqNumber() + "] " + getResultIdForDebug(resultEntry));
		}
		// A new cache per call, so nothing cached for one entry carries over to the next.
		ResultCache resultCache =  new ResultCache( resultEntry, m_resultRaterConfig);
		SourceCharacteristics srcChar = createSourceCharacteristics(resultCache, resultEntry);
		float resultScore = (float)resultCache.getResultEntry().getScore();
		float srcRatingWeight = srcChar.getRatingWeight();
		
		// A heavily weighted source with a positive score short-circuits everything: weight 100
		// and score 0.7 return 0.7 unclamped. A score of 0 still goes through the perceptual path.
		if (  srcRatingWeight >= RATING_WEIGHT_HIGH && resultScore > 0 ){
			if ( DfLogger.isDebugEnabled( PerceptualRater.class ) ) {	
				trace("Source rating weight (" + srcRatingWeight + ") is higher than limit, source score will be used and perceptual score is ignored");
			}
			return resultScore;
		} else {
			float perceptualScore = computePerceptualScore(resultCache, srcChar);
			return mergeScore(perceptualScore, resultCache, srcChar);
		}
	}
		
	private SourceCharacteristics createSourceCharacteristics(ResultCache resultCache, IDfResultEntry resultEntry){
		// The source's rank counts as trusted only when the entry carries a "score" attribute.
		boolean isRankTrusted = resultEntry.getAttr("score") != null;
		return new SourceCharacteristics(resultCache.getResultEntry().getSource(), m_queryBuilder.getMetadataMgr().getSourceMap(), m_resultRaterConfig, m_perceptualRaterConfig, isRankTrusted, m_queryBuilder.getSelectedSourceCount() );
	}
	
	private float computePerceptualScore(ResultCache resultCache, SourceCharacteristics srcChar) {
		float scopeWeight = m_perceptualRaterConfig.getScopeWeight();
		float accuracyValidityWeight = m_perceptualRaterConfig.getAccuracyValidityWeight();
		float clarityWeight = m_perceptualRaterConfig.getClarityWeight();
		float currencyWeight = m_perceptualRaterConfig.getCurrencyWeight();
		// Source quality weight is scaled by rank confidence. A confidence of 0 removes that term
		// from both the sum and the divisor below.
		float sourceQualityWeight = m_perceptualRaterConfig.getSourceQualityWeight() * srcChar.getRankConfidence();
			
		float score = scopeWeight*m_scopeRater.rate(resultCache) +
		
					  accuracyValidityWeight*m_accuracyValidityRater.rate(resultCache) +
					  
					  clarityWeight*m_clarityRater.rate(resultCache) +
					  
					  currencyWeight*m_currencyRater.rate(resultCache) +
					  
					  sourceQualityWeight*m_sourceQualityRater.rate(resultCache);
					  
		// Divides by the weight total to get a weighted mean. With a scope weight of 2 and other
		// weights of 1, a scope rating of 0.5 and other ratings of 1 give (1+4)/6 ≈ 0.83.
		score /= scopeWeight + accuracyValidityWeight + clarityWeight + currencyWeight + sourceQualityWeight;
		
		// Runs after both raters that share the matcher have finished, so matches from this result
		// do not affect the next one.
		m_expressionMatcher.reset();
		score += getSourceBonus(srcChar);
		// Clamps only after the bonus is added, since the bonus can push the mean above 1 or below
		// 0.
		score = normalizeScore(score);
		if ( DfLogger.isDebugEnabled( PerceptualRater.class) ) {	
			trace(" perceptual score=" + score);
		}
		return score;
	}
	
	private float mergeScore(float perceptualScore, ResultCache resultCache, SourceCharacteristics srcChar) {
		// Only DfResultEntry and JsonResultEntry can report a default score; any other entry type
		// is treated as having a real one.
		boolean isDefaultScore = false;
		IDfResultEntry re = resultCache.getResultEntry();
		if ( re instanceof DfResultEntry ) {
			isDefaultScore = ((DfResultEntry)re).isDefaultScore();
		}else if( re instanceof JsonResultEntry){
			isDefaultScore = ((JsonResultEntry)re).isDefaultScore();			
		}
		if ( isDefaultScore ){
			if ( DfLogger.isDebugEnabled( PerceptualRater.class) ) {
				trace("Source doesn't return score or current result score is 0 so computed perceptual score is used:" + perceptualScore);
			}
			return perceptualScore;
		}
		float resultScore = (float)resultCache.getResultEntry().getScore();
		
		// Without a full text constraint the source rating weight is 0, so only the perceptual score is used
		float srcRatingWeight =  m_constraintCharacteristics.hasFullTextConstraint() ? srcChar.getRatingWeight() : 0;
		// A weighted mean of the two scores. Perceptual 0.6, weight 2 and result score 0.9 give
		// (0.6+1.8)/3 = 0.8; a weight of 0 returns the perceptual score unchanged.
		float mergedScore = ( perceptualScore + srcRatingWeight * resultScore )/(1 + srcRatingWeight);
		if ( DfLogger.isDebugEnabled( PerceptualRater.class) ){
			trace(" result score=" + resultScore);
			trace(" merged score=" + mergedScore);
		}
		return mergedScore;
	}
	
	/**
	 * Averages the bonuses of the constraint kinds present in the query. A full-text bonus of 0.2
	 * and an attribute bonus of 0.1 give 0.15; with only one kind present, that bonus is used
	 * alone.
	 */
	private float getSourceBonus(SourceCharacteristics srcChar) {
		float sourceBonus = 0;
		int bonusAddedCount = 0;
		
		if ( m_constraintCharacteristics.hasFullTextConstraint() ){
			sourceBonus += srcChar.getSourceBonusFullText();
			bonusAddedCount++;
		}
		
		if ( m_constraintCharacteristics.hasAttributeConstraint() ){
			sourceBonus += srcChar.getSourceBonusAttribute(); 
			bonusAddedCount++;		
		}

		// With neither constraint present the bonus is 0, which also avoids dividing by zero.
		if ( bonusAddedCount == 0 ){
			sourceBonus = 0;
		}else{
			sourceBonus /= bonusAddedCount;
		}
		return sourceBonus;
	}
		
	private float normalizeScore(float score) {
		if ( score > 1 ) {
			score = 1;
		} else if ( score < 0){
			score = 0;
		}
		return score;
	}
		
	protected static void trace(String msg) {
		trace(msg, null);
	}
	
	protected static void trace(String msg, Throwable t) {
		DfLogger.debug(PerceptualRater.class, msg, null, t);
	}
	
	/**
	 * Returns the value of the first of these attributes the entry has, in the array's order, or
	 * an empty string if it has none. Used only for debug tracing.
	 */
	private static String getResultIdForDebug(IDfResultEntry resultEntry){
		String resId = "";		
		String[] possibleResIdAttr = { "object_name", "subject", "summary", "abstract" };
		for ( int i = 0; i < possibleResIdAttr.length; i++ ){
			int attrIndex = resultEntry.findAttrIndex(possibleResIdAttr[i]);
			if ( attrIndex == -1 ){
				continue;
			}
			resId = resultEntry.getValueAt(attrIndex).asString();
			break;
		}
		return resId;
	}
}
