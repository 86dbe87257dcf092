/*
 * Scores a cached result between 0 and 1 from its header attributes, as named by the rater
 * configuration, and traces the score through PerceptualRater when its debug logging is on.
 */
package com.seldevia.fc.client.search.impl.rater;

import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.client.search.IDfResultRaterConfig;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfValue;

/**
 * Rates how clearly a result describes itself: the share of its header attributes (name, subject,
 * summary...) that hold a value. A result without header attributes rates 0.
 */
class ClarityRater
{
    private final IDfResultRaterConfig m_resultRaterConfig;

    ClarityRater(IDfResultRaterConfig resultRaterConfig)
    {
        m_resultRaterConfig = resultRaterConfig;
    }

    public float rate(ResultCache resultCache)
    {
        IDfResultEntry result = resultCache.getResultEntry();
        int headerCount = 0;
        int filledCount = 0;
        for (int i = 0; i < result.getAttrCount(); i++)
        {
            if (!m_resultRaterConfig.isHeaderAttribute(result.getAttr(i).getName()))
                continue;
            headerCount++;
            // A header attribute counts as filled when any one of its values is non-blank after
            // trimming. The break stops at that first value, so a repeating attribute counts at
            // most once.
            for (IDfValue value : resultCache.getValues(i))
            {
                if (resultCache.toString(value).trim().length() > 0)
                {
                    filledCount++;
                    break;
                }
            }
        }
        // E.g. 4 header attributes with 3 filled give 0.75. The zero check avoids 0/0, which in
        // float arithmetic would be NaN.
        float clarity = headerCount == 0 ? 0.0F : (float) filledCount / headerCount;

        if (DfLogger.isDebugEnabled(PerceptualRater.class))
            PerceptualRater.trace(" clarity=" + clarity);

        return clarity;
    }
}
