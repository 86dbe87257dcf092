/*
 * Resolves search message keys to localized text from a resource bundle named after this class,
 * which is loaded lazily and cached in a static field. The key constants name entries in that
 * bundle. The argument overloads wrap one to three strings into an array, and the int variants use
 * the code's decimal string as the key. They all pass to the Object[] overload, which formats the
 * pattern with MessageFormat, or formats the INVALID_FORMAT entry with the key if that pattern
 * cannot be used.
 */
package com.seldevia.fc.client.search.impl.config;

import com.seldevia.fc.common.DfcMessages;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class DfSearchMessages extends DfcMessages {
    /**
     * Each constant's value equals its name and is used directly as a bundle key, so renaming a
     * value without changing the bundle makes lookups fail with MissingResourceException.
     */
    public static final String SEARCH_LOGIN = "SEARCH_LOGIN";
    public static final String SEARCH_INTERNAL_ERROR = "SEARCH_INTERNAL_ERROR";
    public static final String UNSUPPORTED_QUERY_FORMAT = "UNSUPPORTED_QUERY_FORMAT";
    public static final String UNSUPPORTED_QUERY_FORMAT2 = "UNSUPPORTED_QUERY_FORMAT2";
    public static final String UNSUPPORTED_DQL_HINT_FORMAT = "UNSUPPORTED_DQL_HINT_FORMAT";
    public static final String QUERY_GENERATION_EXCEPTION = "QUERY_GENERATION_EXCEPTION";
    public static final String QUERY_GENERATION_EXCEPTION2 = "QUERY_GENERATION_EXCEPTION2";
    public static final String NOT_A_REPOSITORY_OBJECT = "NOT_A_REPOSITORY_OBJECT";
    public static final String NOT_A_DOCBASE = "NOT_A_DOCBASE";
    public static final String COMMUNICATION_ERROR = "COMMUNICATION_ERROR";
    public static final String UNREACHABLE_SOURCE = "UNREACHABLE_SOURCE";
    public static final String UNREACHABLE_LOCATION = "UNREACHABLE_LOCATION";
    public static final String CONTENT_ACCESS_TIMEOUT = "CONTENT_ACCESS_TIMEOUT";
    public static final String ECIS_CONFIGURATION = "ECIS_CONFIGURATION";
    public static final String NO_SUCH_SOURCE = "NO_SUCH_SOURCE";
    public static final String TIME_OUT = "TIME_OUT";
    public static final String UNSUPPORTED_SOURCE_SERVER_VERSION = "UNSUPPORTED_SOURCE_SERVER_VERSION";
    public static final String INVALID_SEARCH_OPERATION = "INVALID_SEARCH_OPERATION";
    public static final String INVALID_VALUE_DATA_TYPE = "INVALID_VALUE_DATA_TYPE";
    public static final String INVALID_SEARCH_OPERATION_FTDQL = "INVALID_SEARCH_OPERATION_FTDQL";
    public static final String INVALID_LOGICAL_OPERATOR = "INVALID_LOGICAL_OPERATOR";
    public static final String INVALID_FULLTEXT_EXPRESSION = "INVALID_FULLTEXT_EXPRESSION";
    public static final String ECI_UNSUPPORTED_EXPR = "ECI_UNSUPPORTED_EXPR";
    public static final String ECI_UNSUPPORTED_SEARCH_OP = "ECI_UNSUPPORTED_SEARCH_OP";
    public static final String ECI_UNSUPPORTED_LOGICAL_OP = "ECI_UNSUPPORTED_LOGICAL_OP";
    public static final String ECI_UNSUPPORTED_EXPR_MULTI_OP = "ECI_UNSUPPORTED_EXPR_MULTI_OP";
    public static final String ECI_UNSUPPORTED_EXPR_MULTI_ATTR = "ECI_UNSUPPORTED_EXPR_MULTI_ATTR";
    public static final String ECI_UNSUPPORTED_EXPR_FIRST_OP_NEG = "ECI_UNSUPPORTED_EXPR_FIRST_OP_NEG";
    public static final String ECI_UNSUPPORTED_EXPR_ALL_OP_NEG = "ECI_UNSUPPORTED_EXPR_ALL_OP_NEG";
    public static final String ECI_UNSUPPORTED_PASSTHROUGH_QUERY = "ECI_UNSUPPORTED_PASSTHROUGH_QUERY";
    public static final String UNKNOWN_SEARCH_SOURCE = "UNKNOWN_SEARCH_SOURCE";
    public static final String UNKNOWN_ATTRIBUTE = "UNKNOWN_ATTRIBUTE";
    public static final String MISSING_RESOURCE = "MISSING_RESOURCE";
    /**
     * The Object[] overload uses this key as a fallback and passes the failing key as argument 0.
     */
    public static final String INVALID_FORMAT = "INVALID_FORMAT";
    public static final String INVALID_VALUE = "INVALID_VALUE";
    public static final String INVALID_NUMERICAL_VALUE = "INVALID_NUMERICAL_VALUE";
    public static final String INVALID_DATE_FORMAT = "INVALID_DATE_FORMAT";
    public static final String INVALID_REGULAR_EXPRESSION = "INVALID_REGULAR_EXPRESSION";
    public static final String UNKNOWN_TYPE = "UNKNOWN_TYPE";
    public static final String XML_SYNTAX_ERROR = "XML_SYNTAX_ERROR";
    public static final String XML_VALIDATION_ERROR = "XML_VALIDATION_ERROR";
    public static final String NO_DEFAULT_METADATA_DOCBASE = "NO_DEFAULT_METADATA_DOCBASE";
    public static final String NO_LOGIN_FOR_DEFAULT_METADATA_DOCBASE = "NO_LOGIN_FOR_DEFAULT_METADATA_DOCBASE";
    public static final String UNABLE_TO_LOAD_DATA_DICTIONARY = "UNABLE_TO_LOAD_DATA_DICTIONARY";
    public static final String NULL_ARGUMENT = "NULL_ARGUMENT";
    public static final String NULL_VALUE_ASSISTANCE = "NULL_VALUE_ASSISTANCE";
    public static final String ECI_LOGIN_CONFIGURATION = "ECI_LOGIN_CONFIGURATION";
    public static final String ECI_DFC_CONFIGURATION = "ECI_DFC_CONFIGURATION";
    public static final String IO_READ_ERROR = "IO_READ_ERROR";
    public static final String NOT_APPLICABLE = "NOT_APPLICABLE";
    public static final String INVALID_CONTENT_DESCRIPTOR = "INVALID_CONTENT_DESCRIPTOR";
    public static final String INVALID_WILDCARD_SYNTAX = "INVALID_WILDCARD_SYNTAX";
    public static final String UNABLE_TO_CONVERT_FORMAT = "UNABLE_TO_CONVERT_FORMAT";
    public static final String SEARCH_FILTER_ERROR = "SEARCH_FILTER_ERROR";
    public static final String SEARCH_FILTER_IMPLEMENT_NO_INTERFACE_ERROR = "SEARCH_FILTER_IMPLEMENT_NO_INTERFACE_ERROR";
    public static final String SEARCH_FILTER_LOADING_ERROR = "SEARCH_FILTER_LOADING_ERROR";

    /**
     * Stays null until the first lookup and is written only inside the synchronized
     * getResourceBundle.
     */
    private static ResourceBundle s_searchResourceBundle;

    public DfSearchMessages() {
    }

    /**
     * Returns the raw pattern without formatting, so placeholders such as {0} stay literal. An
     * unknown key throws MissingResourceException.
     */
    public static String getString(String key) {
        return getResourceBundle().getString(key);
    }

    /**
     * The method is synchronized so that concurrent first calls load the bundle once. The fully
     * qualified class name is the base name, and the JVM default locale is applied only at that
     * first load, because later calls return the cached bundle.
     */
    public static synchronized ResourceBundle getResourceBundle() {
        if (s_searchResourceBundle == null) {
            s_searchResourceBundle = ResourceBundle.getBundle(DfSearchMessages.class.getName());
        }
        return s_searchResourceBundle;
    }

    /**
     * The int code becomes the key, so code 1234 with argument "x" looks up key "1234" and formats
     * it with {"x"}.
     */
    public static String getString(int code, String arg1) {
        return getString(String.valueOf(code), new Object[] {arg1});
    }

    public static String getString(String key, String arg1) {
        return getString(key, new Object[] {arg1});
    }

    public static String getString(int code, String arg1, String arg2) {
        return getString(String.valueOf(code), new Object[] {arg1, arg2});
    }

    public static String getString(String key, String arg1, String arg2) {
        return getString(key, new Object[] {arg1, arg2});
    }

    public static String getString(int code, String arg1, String arg2, String arg3) {
        return getString(String.valueOf(code), new Object[] {arg1, arg2, arg3});
    }

    public static String getString(String key, String arg1, String arg2, String arg3) {
        return getString(key, new Object[] {arg1, arg2, arg3});
    }

    /**
     * For example, the pattern "Unknown source {0}" with {"web"} gives "Unknown source web". Extra
     * parameters are ignored, and a placeholder with no matching parameter, such as {1}, is left
     * as written.
     */
    public static String getString(String key, Object[] oParams) {
        String value;
        try {
            // Only IllegalArgumentException is caught below, so a missing key raises
            // MissingResourceException straight to the caller, and the fallback is not used.
            String pattern = getString(key);
            // MessageFormat throws IllegalArgumentException when the pattern is malformed, for
            // example with an unmatched brace, or when an argument does not suit a typed
            // placeholder.
            value = MessageFormat.format(pattern, oParams);
        } catch (IllegalArgumentException e) {
            // Malformed pattern: report the offending key instead
            value = MessageFormat.format(getString(INVALID_FORMAT), new Object[] {key});
        }
        // Holds either the formatted message or the INVALID_FORMAT text, and is never null on a
        // normal return.
        return value;
    }
}
