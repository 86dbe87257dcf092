/*
 * Decides whether a cached copy fetched at a millisecond timestamp can still be used, driven by a
 * currency-check setting. The setting is a named mode, an integer, or otherwise a cache config
 * name that the docbase's cache config manager judges; null or empty always means a fetch is
 * needed.
 */
package com.seldevia.fc.client.impl.caching;

import com.seldevia.fc.client.IDfScope;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.impl.util.StringUtil;

public class CacheCurrencyChecker {
    /**
     * Returns true when the cached copy is current and false when a fetch is needed; mode names
     * match case-insensitively.
     */
    public static boolean isCurrent(ISession session, String currencyCheckValue, long fetchTimestamp)
            throws DfException {
        boolean isCurrent = true;
        if (StringUtil.isEmptyOrNull(currencyCheckValue)) {
            isCurrent = false;
        } else if (currencyCheckValue.equalsIgnoreCase("check_always")) {
            isCurrent = false;
        } else if (currencyCheckValue.equalsIgnoreCase("check_first_access")) {
            // Anything fetched before the object manager's cache was created counts as stale.
            if (fetchTimestamp < session.getObjectManager().getCacheCreationTimestamp()) {
                isCurrent = false;
                DfLogger.debug(CacheCurrencyChecker.class, "The CURRENCY_CHECK_FIRST_ACCESS mode specified and fetch is required", null, null);
            }
        } else if (currencyCheckValue.equalsIgnoreCase("check_once_per_scope")) {
            IDfScope scope = session.getSessionScopeManager().getCurrentScope();
            // A missing scope forces a fetch, as does a scope that reports the fetch time as not
            // current.
            if ((scope == null) || (!scope.isCurrent(fetchTimestamp))) {
                isCurrent = false;
                DfLogger.debug(CacheCurrencyChecker.class, "The CURRENCY_CHECK_ONCE_PER_SCOPE mode specified and fetch is required", null, null);
            }
        } else if (currencyCheckValue.equalsIgnoreCase("check_never")) {
            isCurrent = true;
        } else {
            // Numeric values are a maximum age in seconds; -2, -1 and 0 are special modes.
            // Anything else is looked up as a cache config name.
            try {
                int maximumAgeInSeconds = Integer.parseInt(currencyCheckValue);
                switch (maximumAgeInSeconds) {
                    // Same test as the check_first_access mode.
                    case -2:
                        if (fetchTimestamp < session.getObjectManager().getCacheCreationTimestamp()) {
                            isCurrent = false;
                            DfLogger.debug(CacheCurrencyChecker.class, "The CURRENCY_CHECK_FIRST_ACCESS mode specified and fetch is required", null, null);
                        }
                        break;
                    case -1:
                        // Same result as check_never.
                        isCurrent = true;
                        break;
                    case 0:
                        // Same result as check_always.
                        isCurrent = false;
                        break;
                    default:
                        // With "30", a copy fetched 31000 ms ago gives 31000 > 30000 and is stale,
                        // while one fetched exactly 30000 ms ago stays current; 1000L keeps the
                        // product in long arithmetic.
                        if (System.currentTimeMillis() - fetchTimestamp > maximumAgeInSeconds * 1000L) {
                            isCurrent = false;
                            DfLogger.debug(CacheCurrencyChecker.class, "The CURRENCY_CHECK specified as AGE and fetch is required", null, null);
                        }
                        break;
                }
            } catch (NumberFormatException ne) {
                // Text that is not a number is taken as a cache config name, and the copy is
                // current unless that config reports it out of date.
                isCurrent = !session.getDocbase().getCacheConfigManager().isOutOfDate(session, currencyCheckValue, fetchTimestamp);
            }
        }
        return isCurrent;
    }
}
