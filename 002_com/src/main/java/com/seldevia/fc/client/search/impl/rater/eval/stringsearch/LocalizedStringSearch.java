/*
 * Implements StringSearch with a RuleBasedCollator for the given locale, so matching and
 * comparison follow that locale's collation. Case sensitivity is mapped onto the collator's
 * strength, and searching is handed to LocalizedSearchIterator together with that collator.
 */
package com.seldevia.fc.client.search.impl.rater.eval.stringsearch;

import java.text.Collator;
import java.text.RuleBasedCollator;
import java.util.Locale;

/**
 * String search by the collation rules of a locale, so that, say, accented and unaccented
 * letters can be told apart or not as the language does. Case is ignored unless the search is
 * case sensitive.
 */
class LocalizedStringSearch extends StringSearch
{
    private final Locale m_locale;
    private final RuleBasedCollator m_collator;

    LocalizedStringSearch(Locale locale)
    {
        m_locale = locale;
        // Throws ClassCastException if Collator.getInstance returns something other than a
        // RuleBasedCollator for this locale. setStrength later changes this one instance.
        m_collator = (RuleBasedCollator) Collator.getInstance(locale);
        // Called here so that the collator's strength starts at SECONDARY, in step with the flag's
        // default of false.
        setCaseSensitive(false);
    }

    @Override
    public void setCaseSensitive(boolean caseSensitive)
    {
        super.setCaseSensitive(caseSensitive);
        // Case differences are tertiary differences of the collation
        m_collator.setStrength(caseSensitive ? Collator.TERTIARY : Collator.SECONDARY);
    }

    @Override
    public SearchIterator getSearchIterator(String source, String pattern)
    {
        // Boundary sensitivity is read when the iterator is created, so changing it later affects
        // only later searches.
        return new LocalizedSearchIterator(source, pattern, m_locale, m_collator, isBoundarySensitive());
    }

    @Override
    public int compare(String source, String target)
    {
        return m_collator.compare(source, target);
    }
}
