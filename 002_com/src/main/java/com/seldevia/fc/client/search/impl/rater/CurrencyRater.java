/*
 * Scores a cached result from the first value of the configured date attribute, based on its age
 * measured in 365.25-day years. It traces the score through PerceptualRater when its debug logging
 * is on.
 */
package com.seldevia.fc.client.search.impl.rater;

import com.seldevia.fc.client.search.IDfResultRaterConfig;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfValue;

import java.text.ParseException;
import java.util.Date;

/**
 * Rates how recent a result is from the date attribute of the configuration: 1 for a result of
 * today, halved after one year, one third after two, and so on. A result without a valid date
 * rates 0.
 */
class CurrencyRater
{
    /**
     * 365.25 days of 86,400,000 ms, i.e. 31,557,600,000 ms.
     */
    private static final double MILLIS_PER_YEAR = 365.25 * 24 * 3600 * 1000;

    private final IDfResultRaterConfig m_resultRaterConfig;

    CurrencyRater(IDfResultRaterConfig resultRaterConfig)
    {
        m_resultRaterConfig = resultRaterConfig;
    }

    public float rate(ResultCache resultCache)
    {
        float currency = 0.0F;
        int attrIndex = resultCache.getAttrIndex(m_resultRaterConfig.getDateAttribute());
        // A negative index means the result lacks the attribute. Only the first value of a
        // repeating attribute is used.
        if (attrIndex >= 0)
        {
            IDfValue[] values = resultCache.getValues(attrIndex);
            try
            {
                if (values.length > 0)
                {
                    Date date = resultCache.toTime(values[0]);
                    // A date in the future counts as today
                    double ageInYears = Math.max(0, System.currentTimeMillis() - date.getTime()) / MILLIS_PER_YEAR;
                    // currency = 1/(1+age): e.g. an age of 0.5 years gives about 0.667, and 3
                    // years gives 0.25. The result always lies in (0, 1].
                    currency = (float) (1 / (1 + ageInYears));
                }
            }
            catch (ParseException e)
            {
                // A date that cannot be parsed rates 0, the same as a missing one.
                currency = 0.0F;
            }
        }

        if (DfLogger.isDebugEnabled(PerceptualRater.class))
            PerceptualRater.trace(" currency=" + currency);

        return currency;
    }
}
