package com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.translation;

/**
 * Holds the template markers and XQuery fragments shared by the generators. Every marker starts
 * with "?", and no marker occurs inside another, so a literal replacement of one never alters
 * another.
 */
abstract class Constants
{

    //
    // Reserved template strings
    //

    //Template string to be replaced by an attribute value in quotes.
    static final String ATTRVALUE_TEMPLATE = "?ATTRVALUE";

    //Template string to be replaced by a pathname.
    static final String PATHNAME_TEMPLATE = "?PATHNAME";

    /**
     * Replaced by the parent's name, or by ".//" plus the name when the parent is not directly
     * linked upwards.
     */
    static final String REALPATHNAME_TEMPLATE = "?REALPATHNAME";
    
    //Template string to be replaced by a xml-attribute name.
    static final String NODE_NAME_TEMPLATE = "?NODENAME";

    //Template string to be replaced by a constraint
    static final String CONSTRAINT_TEMPLATE = "?CONSTRAINT";

    //Template string to be replaced by a constraint on sub-tree nodes, applied to a node-set.
    static final String COMPOUND_SUBTREE_TEMPLATE = NODE_NAME_TEMPLATE + "[" + CONSTRAINT_TEMPLATE + "]";

    //Template string to be replaced by a one-to-one link regarded as part of a path
    static final String DIRECT_LINK_TEMPLATE = "?LINK";

    //Template string to be replaced by a one-to-many link regarded as part of a path
    static final String INDIRECT_LINK_TEMPLATE = "?INDLINK";
    
    //Template string to be replaced by a full-text constraint
    static final String FT_TEMPLATE = "?FTCONSTRAINT";

    //Template string to be replaced by a extension function
    static final String EXTENSION_FUNCTION_TEMPLATE = "?EXTFUNCTION";
    
    //Compound templates
    static final String COMPOUND_DIRECT_LINK_TEMPLATE = PATHNAME_TEMPLATE + DIRECT_LINK_TEMPLATE;

    /**
     * Expands to "?PATHNAME?INDLINK". This is the prefix put in front of a non-root node's text,
     * for its caller to fill in the path and the "//" link.
     */
    static final String COMPOUND_INDIRECT_LINK_TEMPLATE = PATHNAME_TEMPLATE + INDIRECT_LINK_TEMPLATE;


    /////////////////////////////////////////////////////////////////////////////
    //
    // Static XML/XQuery/Xhive Constants
    //
    /////////////////////////////////////////////////////////////////////////////

    //Symbol used for defining parentheses in a xml-like language
    static final String LEFT_PARENTHESIS = "(";

    //Symbol used for defining parentheses in a xml-like language
    static final String RIGTH_PARENTHESIS = ")";
    
    //Symbol used for defining indirect-links
    static final String INDIRECT_LINK = "//";

    //Symbol used for defining direct-links
    static final String DIRECT_LINK = "/";
    
    //Symbol used for referencing the current node
    static final String XQUERY_DOT_REFERENCE = ".";
    
    //XQuery keywords
    static final String XQUERY_FTCONTAINS = "ftcontains";
    static final String XQUERY_AND = "and";
    static final String XQUERY_OR = "or";
    static final String XQUERY_NOT = "not";

    //Full-text keywords
    static final String XQUERY_FT_AND = "ftand";
    static final String XQUERY_FT_OR = "ftor";
    static final String XQUERY_FT_NOT = "ftnot";
    
    //Value keywords
    static final String XQUERY_TRUE_VALUE = "true";
    
    static final String XQUERY_FALSE_VALUE = "false";


    //Full-text options
    static final String XQUERY_STEMMING_OPERATOR = "with stemming";
    
    static final String XQUERY_NON_STEMMING_OPERATOR = "without stemming";

    static final String XQUERY_WILDCARD_OPERATOR = "with wildcards"; 
    
    static final String XQUERY_FUZZY_CONTENT = "entire content"; 

    static final String XQUERY_FUZZY_START = "at start";
    
    static final String XQUERY_FUZZY_END = "at end"; 

    static final String XQUERY_STOPWORD_OPTION = "using stop words default";
    
 
    //Full-text extension options
    //Fuzzy value parameter.
    static final String SIMILARITYVALUE_TEMPLATE = "?SIMILARITYVALUE"; 
    
    //Fuzzy clause.
    static final String XQUERY_FUZZYSEARCH_OPTION = "using option xhive:fuzzy \"similarity="
                                                  + SIMILARITYVALUE_TEMPLATE + "\"";
    
    //Default value given to a fuzzy search.
    static final Float DEFAULT_FUZZYSEARCH_SIMILARITY_VALUE = 0.50f;
    
    //Thesaurus library parameter.
    static final String THESAURUSLIBRARYVALUE_TEMPLATE = "?THESAURUSLIBRARYVALUE";
    
    //Thesaurus clause.
    static final String XQUERY_THESAURUSSEARCH_OPTION = "using thesaurus " + THESAURUSLIBRARYVALUE_TEMPLATE;
  
    /**
     * invisible constructor
     */
    Constants() {}

    /**
     * Escape from template strings data impuritation that appears inside the query,
     * so that text such as "?ATTRVALUE" in user input is not taken for a template.
     * @param s - the string to escape.
     * @return the escaped string
     */
    static String escapeFromTemplateString(String s){
        // Regex replacement of every "?" by "?/". For example "a?ATTRVALUE" becomes
        // "a?/ATTRVALUE", which no longer matches any marker. A null argument throws
        // NullPointerException.
        return s.replaceAll("\\?", "?/");
    }
            
    /**
     * This replacing is necessary only for the query that is visible to the
     * Xquery service user
     * @param s - the string to unescape
     * @return the unescaped string
     */
    static String cleanEscapedString(String s){
        // Inverse of escapeFromTemplateString: "?//" returns to "?/" and "?/?/" to "??". Escaping
        // and then cleaning gives back the original text.
        return s.replaceAll("\\?/", "?");
    }
    
    /**
     * Adds parenthesis to a string expression.
     * @param s the expression
     * @return the expression enclosed in parentheses
     */
    static String addParentheses(String s){
        // For example "a or b" becomes "(a or b)".
        return LEFT_PARENTHESIS + s + RIGTH_PARENTHESIS; 
    }
}
