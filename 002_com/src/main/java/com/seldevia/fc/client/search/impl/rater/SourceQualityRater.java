/*
 * Scores a cached search result from its sequence number alone, passing that rank through
 * MathUtil.ln with fixed constants and tracing the score when debug logging is on.
 */
package com.seldevia.fc.client.search.impl.rater;

import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.client.search.impl.util.MathUtil;
import com.seldevia.fc.common.DfLogger;

class SourceQualityRater {

  public float rate(ResultCache cacheEntry) {
    IDfResultEntry result = cacheEntry.getResultEntry();

    float sourceQuality = fSourceQuality(result.getSeqNumber());

    // The check skips building the trace string when debug is off; logging is keyed to
    // PerceptualRater, not this class.
    if (DfLogger.isDebugEnabled(PerceptualRater.class)) {
      PerceptualRater.trace(" source quality=" + sourceQuality);
    }

    return sourceQuality;
  }

  private static float fSourceQuality(int resultRank) {
    return MathUtil.ln(-0.18, resultRank, 1L, 1.13);
  }
}
