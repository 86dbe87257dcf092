/*
 * Picks a string-search implementation for a locale: locales in a fixed English set get a
 * PatternStringSearch, and every other locale gets a LocalizedStringSearch built for it.
 */
package com.seldevia.fc.client.search.impl.rater.eval.stringsearch;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;

public class StringSearchFactory {
    /**
     * Matching uses Locale.equals, so language and country must both agree; en_AU is not in the
     * set and gets the localized search.
     */
    private static final Collection<Locale> PATTERN_SEARCH_LOCALES = getLocales(new Locale[]{Locale.ENGLISH, Locale.UK, Locale.US, Locale.CANADA});
    private static final Collection<Locale> US_ASCII_CHARSET_LOCALES = getLocales(new Locale[]{Locale.ENGLISH, Locale.UK, Locale.US, Locale.CANADA});

    public static StringSearch create(Locale locale) {
        StringSearch searchImpl;
        if (isPatternSearchLocale(locale)) {
            // Both sets hold the same four locales, so any locale reaching this line is also in
            // the ASCII set and the argument is false.
            searchImpl = new PatternStringSearch(!isUsAsciiCharsetLocale(locale));
        } else {
            searchImpl = new LocalizedStringSearch(locale);
        }
        return searchImpl;
    }

    private static Collection<Locale> getLocales(Locale[] locales) {
        Collection localeCollection = new HashSet(10);
        for (Locale locale : locales) {
            localeCollection.add(locale);
        }

        return Collections.unmodifiableCollection(localeCollection);
    }

    private static boolean isPatternSearchLocale(Locale locale) {
        return PATTERN_SEARCH_LOCALES.contains(locale);
    }

    private static boolean isUsAsciiCharsetLocale(Locale locale) {
        return US_ASCII_CHARSET_LOCALES.contains(locale);
    }
}
