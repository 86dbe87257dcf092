/*
 * Checks that loading a locale value the preferences refuse leaves the earlier DFC_LOCALE value in
 * place.
 */
package com.seldevia.fc.common.impl.preferences;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.seldevia.fc.common.DfPreferences;

import org.junit.jupiter.api.Test;

class TypedPreferencesTest
{
    @Test
    void aRefusedValueKeepsThePreviousOne() throws Exception
    {
        DfPreferences preferences = DfPreferences.access();
        String locale = preferences.getString(DfPreferences.DFC_LOCALE);
        // The value goes through the same loadProperty path as a value read from configuration.
        preferences.loadProperty(DfPreferences.DFC_LOCALE, "zz_QQ_bogus");
        assertEquals(locale, preferences.getString(DfPreferences.DFC_LOCALE));
    }
}
