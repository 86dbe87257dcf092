/*
 * Implements StringSearch with java.util.regex. The pattern is quoted so that it matches
 * literally, optionally wrapped in word boundaries, and compiled anew for each search with case
 * flags. PatternSearchIterator then answers startsWith, endsWith and each next occurrence from one
 * Matcher.
 */
package com.seldevia.fc.client.search.impl.rater.eval.stringsearch;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * String search by plain character comparison, for the languages whose letters need no collation
 * rules. Case is ignored unless the search is case sensitive; beyond US-ASCII letters only when
 * built with unicodeCase.
 */
class PatternStringSearch extends StringSearch
{
    private final boolean m_unicodeCase;

    PatternStringSearch(boolean unicodeCase)
    {
        m_unicodeCase = unicodeCase;
    }

    @Override
    public SearchIterator getSearchIterator(String source, String pattern)
    {
        // Example: case insensitive with unicodeCase gives CASE_INSENSITIVE | UNICODE_CASE, so "É"
        // matches "é"; without unicodeCase only US-ASCII letters fold.
        int flags = 0;
        if (!isCaseSensitive())
            flags = m_unicodeCase ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : Pattern.CASE_INSENSITIVE;
        // Pattern.quote makes regex metacharacters in the pattern, such as "." or "*", match
        // literally.
        String regex = Pattern.quote(pattern);
        // \b lies between a word character and a non-word character, so with boundary sensitivity
        // "cat" is found in "a cat." but not in "concat".
        if (isBoundarySensitive())
            regex = "\\b" + regex + "\\b";
        return new PatternSearchIterator(Pattern.compile(regex, flags).matcher(source), source.length());
    }

    @Override
    public int compare(String source, String target)
    {
        if (isCaseSensitive())
            return source.compareTo(target);
        // With unicodeCase, both strings are lowercased in the default locale before comparing;
        // otherwise compareToIgnoreCase folds them character by character.
        return m_unicodeCase ? source.toLowerCase().compareTo(target.toLowerCase()) : source.compareToIgnoreCase(target);
    }

    private static class PatternSearchIterator implements SearchIterator
    {
        private final Matcher m_matcher;
        private final int m_sourceLength;

        PatternSearchIterator(Matcher matcher, int sourceLength)
        {
            m_matcher = matcher;
            m_sourceLength = sourceLength;
        }

        public boolean startsWith()
        {
            // True only when an occurrence begins at offset 0 of the source.
            return m_matcher.lookingAt();
        }

        public boolean endsWith()
        {
            // Resets first, so the scan covers the whole source whatever earlier next calls did.
            m_matcher.reset();
            int lastEnd = -1;
            while (m_matcher.find())
                lastEnd = m_matcher.end();
            // Only the end of the last occurrence counts. Example: "ab" in "abcab" ends at 2 and
            // then at 5, and 5 equals the length, so the result is true. With no occurrence,
            // lastEnd stays -1, which never equals a length, even 0.
            return lastEnd == m_sourceLength;
        }

        public int next()
        {
            // Each call resumes after the previous occurrence, so overlapping occurrences are
            // skipped: "aa" in "aaa" gives 0, then -1.
            return m_matcher.find() ? m_matcher.start() : -1;
        }
    }
}
