/*
 * Parses a distinguished-name string such as "CN=a,O=b" into an insertion-ordered map from
 * attribute keyword to value, following RFC 2253 rules by default or RFC 1779 rules on request.
 * The public constructors compile the quoted-string pattern and then call parseName. parseName
 * strips an outer <...> or [...] wrapper, rewrites quoted values into backslash-escaped form,
 * splits the name on unescaped separators and then on '=', and removes the escapes. toString
 * renders the map back to one string, and equals and hashCode both rely on that string.
 */
package com.seldevia.fc.client.security.internal;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfRuntimeException;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Internal class.
 */
public class SimplifiedX500DN {

    public final static String COMMON_NAME = "CN";
    public final static String STREET = "STREET";
    public final static String LOCALITY = "L";
    public final static String STATE_OR_PROVINCE = "ST";
    public final static String COUNTRY = "C";
    public final static String ORGANIZATION = "O";
    public final static String ORGANIZATIONAL_UNIT = "OU";
    public final static String DOMAIN_COMPONENT = "DC";
    public final static String USER_ID = "UID";
    public final static String DN_QUANTIFIER = "DNQ";
    public final static String TITLE = "T";
    public final static String NAME = "NAME";
    public final static String GIVEN_NAME = "GIVENNAME";
    public final static String SURNAME = "SN";
    public final static String INITIALS = "INITIALS";
    public final static String GENERATION = "GENERATION";
    public final static String EMAIL = "EMAIL";

    /**
     * Keyed in the order attributes first appear; a repeated attribute keeps its first position
     * but takes the last value parsed.
     */
    private Map<String, String> valueByAttribute;

    /**
     * @exclude
     * used to validate attribute field strings.
     */
    private static final Set KNOWN_ATTRIBUTES = new LinkedHashSet();

    static {
        Collections.addAll(KNOWN_ATTRIBUTES, COMMON_NAME, STREET, LOCALITY, STATE_OR_PROVINCE,
                COUNTRY, ORGANIZATION, ORGANIZATIONAL_UNIT, DOMAIN_COMPONENT, USER_ID,
                DN_QUANTIFIER, TITLE, NAME, GIVEN_NAME, SURNAME, INITIALS, GENERATION, EMAIL);
    }

    /**
     * Paired by index: a name starting with entry i must end with entry i of OUTER_DELIMITERS_END.
     */
    private static String[] OUTER_DELIMITERS_START = { "<", "[" };
    private static String[] OUTER_DELIMITERS_END = { ">", "]" };

    /**
     * The negative lookbehind skips a separator preceded by a backslash, so "a\,b" stays one
     * field; RFC 1779 mode also splits on ';'.
     */
    protected final static String SEQUENCE_SEPARATORS_1779_REGEX = "(?<!\\\\)(,|;|\\+)";
    protected final static String SEQUENCE_SEPARATORS_2253_REGEX = "(?<!\\\\)(,|\\+)";
    protected final static String UNESCAPED_1779_REGEX =
        "(?<!\\\\)(,|\\+|=|\\n|<|>|\\#|;|\\s{2,}|^\\s|\\s$)";
    protected final static String UNESCAPED_2253_REGEX =
        "(?<!\\\\)(,|\\+|=|\\|<|>|;|^\\#|^\\s|\\s$)";
    /**
     * Splits one field into keyword and value; an escaped "\=" inside a value is not a split
     * point.
     */
    protected final static String UNESCAPED_EQUALS_REGEX = "(?<!\\\\)=";
    protected final static String UNESCAPED_QUOTE_REGEX = "(?<!\\\\)\"";
    protected final static String ESCAPED_QUOTE_REGEX = "\\\\\"";
    protected final static String ESCAPE_SLASH_REGEX = "(?<!\\\\)\\\\";

    /**
     * Matches a double-quoted run in which a backslash escapes the next character, so an embedded
     * \" does not end the match.
     */
    protected final static String QUOTED_STRING_REGEX = "\"([^\"\\\\]|\\\\.)*\"";
    private Pattern quotedString;
    private Matcher matcher;

    public String getValueForAttribute(String attributeName) {
        return valueByAttribute.get(attributeName);
    }

    /**
     * Returns a read-only view of this instance's parsed keywords, in the order they were parsed.
     */
    public Set<String> getAttributesWithValue() {
        return Collections.unmodifiableSet(valueByAttribute.keySet());
    }

    public static Set<String> getAllKnownAttributes() {
        return Collections.unmodifiableSet(KNOWN_ATTRIBUTES);
    }

    /**
     * Produces "<CN=a,O=b>" from the stored values, which no longer carry escapes; the trailing
     * comma is cut before '>' is added.
     */
    public String toString() {
        Iterator<String> iterator = valueByAttribute.keySet().iterator();
        StringBuffer sb = new StringBuffer(500);
        sb.append('<');
        String keyVal;
        while (iterator.hasNext()) {
            keyVal = iterator.next();
            sb.append(keyVal);
            sb.append('=');
            sb.append(valueByAttribute.get(keyVal));
            sb.append(',');
        }
        if (0 < sb.length()) {
            sb.setLength(sb.length() - 1);
        }
        sb.append('>');
        return sb.toString();
    }

    /**
     * Compares rendered strings, so the same attributes parsed in a different order, e.g.
     * "O=b,CN=a" versus "CN=a,O=b", are not equal.
     */
    public boolean equals(Object dn) {
        boolean returned = false;
        if (this == dn) {
            returned = true;
        } else if (dn instanceof SimplifiedX500DN) {
            returned = toString().equals(((SimplifiedX500DN) dn).toString());
        }
        return returned;
    }

    public int hashCode() {
        return toString().hashCode();
    }

    /**
     * Parses the name with the given behavior.
     * @param name
     * @param rfc1779 switch to parse as per RFC1779 or RFC2253.
     */
    public SimplifiedX500DN(String name, boolean rfc1779) {
        // KNOWN_ATTRIBUTES is already filled when the class loads, so the capacity hint is 17.
        // The set ignores repeats, so every construction leaves the same
        // 17 names.
        valueByAttribute = new LinkedHashMap<String, String>(KNOWN_ATTRIBUTES.size());
        KNOWN_ATTRIBUTES.add(COMMON_NAME);
        KNOWN_ATTRIBUTES.add(STREET);
        KNOWN_ATTRIBUTES.add(LOCALITY);
        KNOWN_ATTRIBUTES.add(STATE_OR_PROVINCE);
        KNOWN_ATTRIBUTES.add(COUNTRY);
        KNOWN_ATTRIBUTES.add(ORGANIZATION);
        KNOWN_ATTRIBUTES.add(ORGANIZATIONAL_UNIT);
        KNOWN_ATTRIBUTES.add(DOMAIN_COMPONENT);
        KNOWN_ATTRIBUTES.add(USER_ID);
        KNOWN_ATTRIBUTES.add(DN_QUANTIFIER);
        KNOWN_ATTRIBUTES.add(TITLE);
        KNOWN_ATTRIBUTES.add(NAME);
        KNOWN_ATTRIBUTES.add(GIVEN_NAME);
        KNOWN_ATTRIBUTES.add(SURNAME);
        KNOWN_ATTRIBUTES.add(INITIALS);
        KNOWN_ATTRIBUTES.add(GENERATION);  
        KNOWN_ATTRIBUTES.add(EMAIL);
        // parseName uses this pattern, so it must be compiled before the call on the next line.
        quotedString = Pattern.compile(QUOTED_STRING_REGEX);
        parseName(name, rfc1779);
    }

    /**
     * Parses the name as per RFC2253.
     */
    public SimplifiedX500DN(String name) {
        this(name, false);  // 2253 by default
    }

    /**
     * Do not allow implicit constructor use.
     */
    protected SimplifiedX500DN() {        
        // Leaves the map empty and parses nothing; a subclass must call parseName itself to fill
        // it.
        valueByAttribute = new LinkedHashMap<String, String>(KNOWN_ATTRIBUTES.size());
        KNOWN_ATTRIBUTES.add(COMMON_NAME);
        KNOWN_ATTRIBUTES.add(STREET);
        KNOWN_ATTRIBUTES.add(LOCALITY);
        KNOWN_ATTRIBUTES.add(STATE_OR_PROVINCE);
        KNOWN_ATTRIBUTES.add(COUNTRY);
        KNOWN_ATTRIBUTES.add(ORGANIZATION);
        KNOWN_ATTRIBUTES.add(ORGANIZATIONAL_UNIT);
        KNOWN_ATTRIBUTES.add(DOMAIN_COMPONENT);
        KNOWN_ATTRIBUTES.add(USER_ID);
        KNOWN_ATTRIBUTES.add(DN_QUANTIFIER);
        KNOWN_ATTRIBUTES.add(TITLE);
        KNOWN_ATTRIBUTES.add(NAME);
        KNOWN_ATTRIBUTES.add(GIVEN_NAME);
        KNOWN_ATTRIBUTES.add(SURNAME);
        KNOWN_ATTRIBUTES.add(INITIALS);
        KNOWN_ATTRIBUTES.add(GENERATION);
        KNOWN_ATTRIBUTES.add(EMAIL);
        quotedString = Pattern.compile(QUOTED_STRING_REGEX);
    }

    protected void parseName(String name, boolean rfc1779) {
        // Only checked when assertions are enabled; otherwise a null name fails at the first
        // startsWith call.
        assert(null != name && 0 < name.length());
        DfLogger.debug(this,
                "parsing X500 DN ----{0}---- rfc1779 is {1}",
                new Object[]{name, new Boolean(rfc1779)},
                null);
        // Both wrappers are tried in turn, so "<[CN=a]>" loses both pairs. A start delimiter
        // without its matching end throws.
        int n = OUTER_DELIMITERS_START.length;
        for (int i = 0; i < n; i++) {
            if (name.startsWith(OUTER_DELIMITERS_START[i])) {
                if (!name.endsWith(OUTER_DELIMITERS_END[i])) {
                    throw new DfRuntimeException(
                            "DFC_SECURITY_BAD_X500DN",
                            new Object[]{name,"mismatched delimiters"});
                }
                name = name.substring(1, name.length() - 1);
            }
        }
        String unquoted,
            newName = new String(name);
        // ordered per 2253
        String onUnescaped =
            "(?<!\\\\)(,|\\+|=|\\|<|>|;|^\\#|^\\s|\\s$)";
        if (rfc1779) {
            // per 1779
            onUnescaped =
                "(?<!\\\\)(,|\\+|=|\\n|<|>|\\#|;|\\s{2,}|^\\s|\\s$)";
        }
        // first treat quoted strings as unit
        matcher = quotedString.matcher(name);
        // Matches are found in the original name, and each quoted run is replaced in newName.
        // Example in RFC 2253 mode: CN="Doe, J",O=x has the quoted run "Doe, J", its comma is
        // escaped, and newName becomes CN=Doe\, J,O=x.
        while (matcher.find()) {
            unquoted = matcher.group(0);
            unquoted = unquoted.substring(1,unquoted.length()-1);
            // escape all unescaped special char
            unquoted = unquoted.replaceAll(onUnescaped,"\\\\$1");
            // now unescape quotes
            unquoted = unquoted.replaceAll("\\\\\"","\"");
            // String.replace swaps every literal occurrence, so a quoted run repeated later in the
            // name is rewritten in the same pass.
            newName = newName.replace(matcher.group(0),unquoted);
        }
        String onSeparator = SEQUENCE_SEPARATORS_2253_REGEX;
        if (rfc1779) {
            onSeparator = SEQUENCE_SEPARATORS_1779_REGEX;
        }
        // With the example above this yields "CN=Doe\, J" and "O=x", because the escaped comma
        // does not split.
        String[] fields = newName.split(onSeparator);
        for (String field: fields) {
            String[] attVal = field.split(UNESCAPED_EQUALS_REGEX);
            // split drops trailing empty strings, so "CN=" gives one element and "CN=a=b" gives
            // three; both are rejected here.
            if (2 != attVal.length
                 || (null == attVal[0])
                 || (null == attVal[1])) {
                throw new DfRuntimeException("DFC_SECURITY_BAD_X500DN", new Object[] {name, field});
            }
            // Only the keyword is trimmed, so the space after a separator, as in ", O=x", is
            // removed, while spaces inside the value stay.
            attVal[0] = attVal[0].trim();
            if (0 == attVal[0].length() || 0 == attVal[1].length()) {
                throw new DfRuntimeException("DFC_SECURITY_BAD_X500DN",  new Object[]{field,"incomplete field"});
            }
            // The lookup is exact and case-sensitive, so "cn" is rejected as unknown.
            if (! KNOWN_ATTRIBUTES.contains(attVal[0])) {
                throw new DfRuntimeException("DFC_SECURITY_BAD_X500DN",  new Object[]{attVal[0],"unknown attribute"});
            }            
            String val = unescape(attVal[1]);
            valueByAttribute.put(attVal[0], val);
        }
    }

    /**
     * Removes each backslash that is not itself preceded by a backslash, e.g. "Doe\, J" becomes
     * "Doe, J" and "a\\b" becomes "a\b".
     */
    private String unescape(String input) {
         return(input.replaceAll(ESCAPE_SLASH_REGEX,""));
    }
}
