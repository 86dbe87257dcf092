/*
 * Maps client locales to the server's message locales. getLocale parses a name, and
 * getBestFitIndex matches it against the table, first exactly and then by language. The two public
 * lookups return that match either as a name or as a numeric id. The table's order is the wire
 * numbering, so moving or removing an entry changes the ids sent.
 */
package com.seldevia.fc.client.impl.docbase;

import java.util.Locale;

/**
 * The locales a docbase server has messages for, and their ids on the wire: a locale's id is its
 * position in {@link #SUPPORTED_LOCALES}.
 */
public final class DocbaseLocaleUtility
{
    private static final String[] SUPPORTED_LOCALES = {
        "en", "fr", "de", "it", "es", "ja", "ko", "zh_CN", "zh_TW", "pt_BR", "sv", "nl", "ru", "he", "ar"
    };

    private DocbaseLocaleUtility()
    {
    }

    /**
     * The locale named like "en_US" (language, country, variant joined by '_'); the default locale
     * for an empty name.
     */
    public static Locale getLocale(String localeName)
    {
        if (localeName == null || localeName.length() == 0)
        {
            return Locale.getDefault();
        }
        // The limit of 3 keeps any further underscores inside the variant, so "ja_JP_JP_x" gives
        // language ja, country JP and variant JP_x.
        String[] parts = localeName.split("_", 3);
        if (parts.length == 1)
        {
            return new Locale(parts[0]);
        }
        return (parts.length == 2) ? new Locale(parts[0], parts[1]) : new Locale(parts[0], parts[1], parts[2]);
    }

    /**
     * The supported locale that fits the name best: the same locale, else one of the same language;
     * null when none fits.
     */
    public static String getBestFitSupportedLocaleName(String localeName)
    {
        int index = getBestFitIndex(localeName);
        return (index < 0) ? null : SUPPORTED_LOCALES[index];
    }

    /**
     * The id of the supported locale that fits best; that of "en" when none does.
     */
    public static int getLocaleId(Locale locale)
    {
        // A locale that fits no entry gets -1 from the search, which max lifts to 0, the position
        // of "en"; Locale.GERMANY ("de_DE") misses every exact entry, fits "de" by language and
        // gets 2.
        return Math.max(0, getBestFitIndex(locale.toString()));
    }

    private static int getBestFitIndex(String localeName)
    {
        if (localeName == null || localeName.length() == 0)
        {
            return -1;
        }
        for (int i = 0; i < SUPPORTED_LOCALES.length; i++)
        {
            if (SUPPORTED_LOCALES[i].equalsIgnoreCase(localeName))
            {
                return i;
            }
        }
        // Second pass: "pt_PT" matches no entry exactly, but its language pt equals the language
        // part of "pt_BR", so index 9 is returned.
        String language = getLocale(localeName).getLanguage();
        for (int i = 0; i < SUPPORTED_LOCALES.length; i++)
        {
            if (SUPPORTED_LOCALES[i].split("_")[0].equalsIgnoreCase(language))
            {
                return i;
            }
        }
        return -1;
    }
}
