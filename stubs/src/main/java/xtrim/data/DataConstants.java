/*
 * Stand-in for xtrim.data.DataConstants of the federated-search SDK (xtrim, proprietary, not served by any
 * registry): the names and operators of the search server's query language.
 */
package xtrim.data;


/**
 * Reserved attribute names and query operators of the search server.
 */
public interface DataConstants {

    /** Full-text pseudo attribute: a constraint on it searches the whole text. */
    String FULLTEXT_ATTR_NAME = "fulltext";

    /** Operators joining the values of one constraint. */
    String AND_CONSTRAINT_LABEL = "AND";
    String OR_CONSTRAINT_LABEL = "OR";
    String ANDNOT_CONSTRAINT_LABEL = "ANDNOT";

    /** Separates the two bounds of a range value, as in "1..9". */
    String BETWEEN_CONSTRAINT_SEPARATOR = "..";

    /** Result attributes that the server sets on every result. */
    String SCORE_ATTRIBUTE_LABEL = "score";
    String SOURCE_ATTRIBUTE_LABEL = "source";
    String ADDITIONAL_SOURCES_ATTRIBUTE_LABEL = "additional_sources";
    String URL_ATTRIBUTE_LABEL = "url";

    /** Result attribute holding the reference of an embedded object that can be fetched. */
    String IMPORT_URL_ATTRIBUTE_LABEL = "import_url";

    /** Result attributes whose names start with this are internal to the server. */
    String HIDDEN_ATTRIBUTE_PREFIX = "_";

    /** Name of a domain put together by a client for one query. */
    String DEFAULT_CUSTOM_DOMAIN_NAME = "custom";
}
