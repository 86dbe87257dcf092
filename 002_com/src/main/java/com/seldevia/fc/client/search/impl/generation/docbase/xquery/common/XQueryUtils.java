/*
 * Rewrites strings for use inside XQuery text. escapeValue and escapeCurlyBraces turn
 * markup-significant characters into XML entity or character references, and transformWildcards
 * turns '*' and '?' into regular-expression patterns. Every public rewrite goes through replaceAll
 * with one of four static mapping lists, which the static initializer fills once. Each list is
 * applied in its stored order, and each mapping rewrites the whole string produced by the mapping
 * before it, so list order decides the result.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.xquery.common;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.text.StrBuilder;

public final class XQueryUtils
{
    /**
     * Entry order is replacement order; this list ends with the two curly-brace mappings appended
     * when the class loads.
     */
    private static final List<CharacterMapping> SPECIAL_CHARACTERS_SET;
    private static final List<CharacterMapping> CURLY_BRACES_CHARACTERS_SET;
    private static final List<CharacterMapping> SUPPORTED_WILDCARD_CHARACTERS_SET;
    private static final List<CharacterMapping> UNSUPPORTED_WILDCARD_CHARACTERS_SET;
    public static final String XQUERY_AND = " and ";
    public static final String XQUERY_OR = " or ";
    public static final char OPEN_SET_SEPARATOR = '(';
    public static final char CLOSE_SET_SEPARATOR = ')';
    
    public static String escapeValue(final String pStringToEscape) {
        // Braces are included, so for example "a<b{" becomes "a&lt;b&#123;".
        return replaceAll(pStringToEscape, XQueryUtils.SPECIAL_CHARACTERS_SET);
    }
    
    public static String escapeCurlyBraces(final String pStringToEscape) {
        // Only braces are touched here, so an '&' already in the input stays unescaped.
        return replaceAll(pStringToEscape, XQueryUtils.CURLY_BRACES_CHARACTERS_SET);
    }
    
    // Turns '*' and '?' wildcards into their regular expression form, escaping '+' and '.' first.
    public static String transformWildcards(final String pStringToEscape, final boolean pIsPhrase) {
        String aTransformedWildcardsString = pStringToEscape;
        // Phrases, and terms without '*' or '?', come back unchanged even if they hold '+' or '.'.
        if (!pIsPhrase && containsWildcard(pStringToEscape)) {
            // Escaping must run before wildcard expansion, or the '.' that ".*" inserts would
            // itself be escaped; "a.b*" becomes "a\.b*" and then "a\.b.*".
            final String aEscapedString = replaceAll(pStringToEscape, XQueryUtils.UNSUPPORTED_WILDCARD_CHARACTERS_SET);
            aTransformedWildcardsString = replaceAll(aEscapedString, XQueryUtils.SUPPORTED_WILDCARD_CHARACTERS_SET);
        }
        return aTransformedWildcardsString;
    }
    
    public static boolean containsWildcard(final String pString) {
        boolean aIsContainsWildcard = false;
        final Iterator i = XQueryUtils.SUPPORTED_WILDCARD_CHARACTERS_SET.iterator();
        // The loop stops at the first wildcard found; pString must be non-null or indexOf throws a
        // NullPointerException.
        while (i.hasNext() && !aIsContainsWildcard) {
            final CharacterMapping aWildcardCharacter = (CharacterMapping)i.next();
            aIsContainsWildcard = (pString.indexOf(aWildcardCharacter.m_character) != -1);
        }
        return aIsContainsWildcard;
    }
    
    private static String replaceAll(final String stringToScan, final List<CharacterMapping> mappingList) {
        final StrBuilder aStringBuilder = new StrBuilder(stringToScan);
        for (final CharacterMapping aCharacterMapping : mappingList) {
            // The rewrite is skipped when the text is absent, and the output is the same either
            // way.
            if (aStringBuilder.indexOf(aCharacterMapping.m_character) != -1) {
                aStringBuilder.replaceAll(aCharacterMapping.m_character, aCharacterMapping.m_mapping);
            }
        }
        return aStringBuilder.toString();
    }
    
    static {
        SPECIAL_CHARACTERS_SET = new ArrayList<CharacterMapping>();
        CURLY_BRACES_CHARACTERS_SET = new ArrayList<CharacterMapping>();
        CURLY_BRACES_CHARACTERS_SET.add(new CharacterMapping("{", "&#123;"));
        CURLY_BRACES_CHARACTERS_SET.add(new CharacterMapping("}", "&#125;"));
        // '&' must be escaped first because every later mapping inserts an '&'. Escaping it
        // afterwards would turn "<" into "&amp;lt;" instead of "&lt;", so keep this entry first.
        XQueryUtils.SPECIAL_CHARACTERS_SET.add(new CharacterMapping("&", "&amp;"));
        XQueryUtils.SPECIAL_CHARACTERS_SET.add(new CharacterMapping(">", "&gt;"));
        XQueryUtils.SPECIAL_CHARACTERS_SET.add(new CharacterMapping("<", "&lt;"));
        XQueryUtils.SPECIAL_CHARACTERS_SET.add(new CharacterMapping("'", "&apos;"));
        XQueryUtils.SPECIAL_CHARACTERS_SET.add(new CharacterMapping("\"", "&quot;"));
        XQueryUtils.SPECIAL_CHARACTERS_SET.addAll(XQueryUtils.CURLY_BRACES_CHARACTERS_SET);
        SUPPORTED_WILDCARD_CHARACTERS_SET = new ArrayList<CharacterMapping>();
        XQueryUtils.SUPPORTED_WILDCARD_CHARACTERS_SET.add(new CharacterMapping("*", ".*"));
        XQueryUtils.SUPPORTED_WILDCARD_CHARACTERS_SET.add(new CharacterMapping("?", ".?"));
        UNSUPPORTED_WILDCARD_CHARACTERS_SET = new ArrayList<CharacterMapping>();
        XQueryUtils.UNSUPPORTED_WILDCARD_CHARACTERS_SET.add(new CharacterMapping("+", "\\+"));
        XQueryUtils.UNSUPPORTED_WILDCARD_CHARACTERS_SET.add(new CharacterMapping(".", "\\."));
    }
    
    private static class CharacterMapping
    {
        private String m_character;
        private String m_mapping;
        /**
         * m_character is matched as a substring, and m_mapping is the literal text that replaces
         * each match.
         */
        private CharacterMapping(final String pCharacter, final String pMapping) {
            this.m_character = pCharacter;
            this.m_mapping = pMapping;
        }
    }
}
