/*
 * Holds the codes, type and relation names, and SQL-like fragments used to select Basic boolean
 * expressions of normal kind and match them with validation modules and relations. A query is
 * built from SELECT_CLAUSE, one WHERE fragment and optionally ORDER_BY. The single-type,
 * multi-type and expression fragments come in parts: a BASE part that ends in an open quote or an
 * open IN list, the names or ids the caller inserts, a _2 part and, where there is one, the same
 * names again followed by a _3 part. The numeric codes are written into the text inside quotes, so
 * the query compares them as strings.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.migrate;

interface IDfMigrationConstants
{
    /**
     * Representation for dm_func_expr expression_type for functional
     * expressions.
     */
    static final int FUNC_EXPR_CODE = 85; // 'U', the expression type code used
                                          // for functional expressions

    /**
     * Representation for dm_func_expr expression_type for conditional
     * expressions.
     */
    static final int CONDITIONAL_EXPR_CODE = 87; // 'W', the expression type

    /**
     * Representation for dm_func_expr expression_type for list of values (value
     * assist).
     */
    static final int VALUE_LIST = 91; // '['

    /**
     * Representation for dm_func_expr expression_type for query-driven list of
     * values (value assist).
     */
    static final int VALUE_QUERY = 92; // '\'

    /**
     * Inlined as '1' into every expression_lang filter below.
     */
    static final int LANG_BASIC = 1;

    static final int LANG_JAVA = 2;

    static final int KIND_NORMAL = 1;

    static final int KIND_USER_ROUTINE = 2;

    /**
     * Inlined as '0' into every expression_type filter below.
     */
    static final int TYPE_BOOLEAN = 0;

    static final int BASIC_SOURCE_PAGE = 0;
    static final int BASIC_CODE_PAGE = 1;
    static final int JAVA_CODE_PAGE = 2;
    static final String VALIDATION_MODULE_TYPE = "dmc_validation_module";
    static final String VALIDATION_RELATION_TYPE = "dmc_validation_relation";
    static final String EXPR_TO_VAL_MODULE_REL_NAME = "dmc_expr_to_module";
    static final String MODULE_TO_JAR_REL_NAME = "dmc_module_to_jar";
    static final String MODULE_TYPE = "dmc_module";
    static final String JAR_TYPE = "dmc_jar";
    static final String JAVA_VALIDATION_MODULE_ROOT = "/System/Modules/Validation/Java";
    static final String VALIDATION_SYNC_OBJECT_NAME = "dmc_JavaDocbasicSyncObject";
    /**
     * The char '/' joins the root and the object name, giving
     * "/System/Modules/Validation/Java/dmc_JavaDocbasicSyncObject".
     */
    static final String VALIDATION_SYNC_OBJECT_PATH = JAVA_VALIDATION_MODULE_ROOT
            + '/'
            + VALIDATION_SYNC_OBJECT_NAME;

    /**
     * Each column gets a quoted alias equal to its own name, so the result names have no e. or d.
     * prefix. The text ends at the FROM list, so a WHERE fragment, each starting with spaces, must
     * be appended.
     */
    static final String SELECT_CLAUSE = "SELECT " + "e.r_object_id AS \"r_object_id\", "
            + "e.parent_id AS \"parent_id\", " + "e.routine_id AS \"routine_id\", "
            + "e.routine_name AS \"routine_name\", "
            + "e.expression_type AS \"expression_type\", "
            + "e.expression_lang AS \"expression_lang\", "
            + "e.expression_kind AS \"expression_kind\", "
            + "d.type_name AS \"type_name\" FROM " + "dm_func_expr e, dm_aggr_domain d";
    static final String BASE_WHERE_1 = "  WHERE e.parent_id = d.r_object_id";
    /**
     * Evaluates to " AND e.expression_lang = '1' AND e.expression_type = '0' AND e.expression_kind
     * = '1'", and BASE_WHERE_1 followed by this is the same text as ALL_BASE_WHERE.
     */
    static final String BASE_WHERE_2 = " AND e.expression_lang = '" + LANG_BASIC
            + "' AND e.expression_type = '" + TYPE_BOOLEAN + "' AND e.expression_kind = '"
            + KIND_NORMAL + "'";
    /**
     * Sorting by parent first keeps the expressions of one domain next to each other, and
     * r_object_id fixes the order within it.
     */
    static final String ORDER_BY = " ORDER BY e.parent_id ASC, e.r_object_id ASC";
    static final String ALL_BASE_WHERE = "  WHERE e.parent_id = d.r_object_id"
            + " AND e.expression_lang = '" + LANG_BASIC + "' AND e.expression_type = '"
            + TYPE_BOOLEAN + "' AND e.expression_kind = '" + KIND_NORMAL + "'";

    /**
     * An expression counts as new when no relation row names it as parent, whatever module that
     * row points to.
     */
    static final String SELECT_ONLY_NEW_EXPRS_WHERE = ALL_BASE_WHERE
            + " AND e.r_object_id NOT IN (SELECT parent_id FROM "
            + VALIDATION_RELATION_TYPE + ")";

    /**
     * Drops only expressions whose relation has has_implementation = 1 and whose module has
     * implementation_enabled = 1. New expressions, and those whose earlier result lacks either
     * flag, are kept.
     */
    static final String SELECT_NEW_AND_FAILED_EXPRS_WHERE = ALL_BASE_WHERE
            + " AND e.r_object_id NOT IN (SELECT r.parent_id FROM "
            + VALIDATION_RELATION_TYPE + " r, " + VALIDATION_MODULE_TYPE + " m WHERE r."
            + "child_id = m.r_object_id AND r."
            + "has_implementation = 1 AND m.implementation_enabled = 1)";

    /**
     * Same shape as the failed variant, but tests expr_enabled on the relation, so expressions
     * whose relation is disabled are selected again.
     */
    static final String SELECT_NEW_AND_DISABLED_EXPRS_WHERE = ALL_BASE_WHERE
            + " AND e.r_object_id NOT IN (SELECT r.parent_id FROM "
            + VALIDATION_RELATION_TYPE + " r, " + VALIDATION_MODULE_TYPE + " m WHERE r."
            + "child_id = m.r_object_id AND r."
            + "expr_enabled = 1 AND m.implementation_enabled = 1)";

    static final String SELECT_ALL_EXPRS_WHERE = ALL_BASE_WHERE;

    /**
     * Ends inside an open quote. One type name follows, then a SINGLE_TYPE_..._2 fragment whose
     * leading quote closes it. Variants with a subquery need the name a second time before their
     * _3 part.
     */
    static final String SINGLE_TYPE_BASE_WHERE = "  WHERE e.parent_id "
            + "= d.r_object_id AND d.type_name = '";

    // use with type name(s) inserted in between
    static final String SINGLE_TYPE_SELECT_ONLY_NEW_EXPRS_WHERE_2 = "' AND e."
            + "expression_lang = '"
            + LANG_BASIC
            + "' AND e.expression_type = '"
            + TYPE_BOOLEAN
            + "' AND e.expression_kind = '"
            + KIND_NORMAL
            + "' AND e.r_object_id NOT IN (SELECT r.parent_id from "
            + VALIDATION_RELATION_TYPE
            + " r, "
            + VALIDATION_MODULE_TYPE
            + " m, "
            + "dm_func_expr e, dm_aggr_domain d WHERE r.child_id = m.r_object_id AND "
            + "r.parent_id = e.r_object_id AND e.parent_id = d.r_object_id AND "
            + "d.type_name = '";

    // use type name in between
    static final String SINGLE_TYPE_SELECT_ONLY_NEW_EXPRS_WHERE_3 = "')";

    // use with type name(s) inserted in between
    static final String SINGLE_TYPE_SELECT_NEW_AND_FAILED_WHERE_2 = "' AND e."
            + "expression_lang = '"
            + LANG_BASIC
            + "' AND e.expression_type = '"
            + TYPE_BOOLEAN
            + "' AND e.expression_kind = '"
            + KIND_NORMAL
            + "' AND e.r_object_id NOT IN (SELECT r.parent_id from "
            + VALIDATION_RELATION_TYPE
            + " r, "
            + VALIDATION_MODULE_TYPE
            + " m, dm_func_expr e, dm_aggr_domain d WHERE r.child_id = m.r_object_id AND "
            + "r.parent_id = e.r_object_id AND e.parent_id = d.r_object_id AND "
            + "d.type_name = '";

    // use type name in between
    static final String SINGLE_TYPE_SELECT_NEW_AND_FAILED_WHERE_3 = "' AND r.has_implementation "
            + "= 1 AND m.implementation_enabled = 1)";

    // use with type name(s) inserted in between
    static final String SINGLE_TYPE_SELECT_NEW_AND_DISABLED_WHERE_2 = "' AND "
            + "e.expression_lang = '" + LANG_BASIC + "' AND e.expression_type = '"
            + TYPE_BOOLEAN + "' AND e.expression_kind = '" + KIND_NORMAL
            + "' AND e.r_object_id NOT IN (SELECT r.parent_id from "
            + VALIDATION_RELATION_TYPE + " r, " + VALIDATION_MODULE_TYPE + " m, " + "dm_func_expr e, dm_aggr_domain d WHERE "
            + "r.child_id = m.r_object_id AND r.parent_id = e.r_object_id AND "
            + "e.parent_id = d.r_object_id AND d.type_name = '";

    // use type name in between
    static final String SINGLE_TYPE_SELECT_NEW_AND_DISABLED_WHERE_3 = "' AND r.expr_enabled "
            + "= 1 AND m.implementation_enabled = 1)";

    // use with type name(s) inserted in between
    static final String SINGLE_TYPE_SELECT_ALL_WHERE_2 = "' AND e.expression_lang "
            + "= '" + LANG_BASIC + "' AND e.expression_type = '" + TYPE_BOOLEAN
            + "' AND e.expression_kind = '" + KIND_NORMAL + "'";

    /**
     * No quotes are added around the list, so the caller supplies them. For example, inserting
     * 't1', 't2' yields "d.type_name IN ( 't1', 't2' ) AND ..." once a _2 part follows.
     */
    static final String MULTI_TYPE_BASE_WHERE = "  WHERE e.parent_id "
            + "= d.r_object_id AND d.type_name IN ( ";

    /**
     * Opens a second IN list inside the subquery, so the same type list must be inserted again
     * before the _3 part closes both.
     */
    static final String MULTI_TYPE_SELECT_ONLY_NEW_EXPRS_WHERE_2 = " )"
            + " AND e.expression_lang = '" + LANG_BASIC + "' AND e.expression_type = '"
            + TYPE_BOOLEAN + "' AND e.expression_kind = '" + KIND_NORMAL
            + "' AND e.r_object_id NOT IN (SELECT r.parent_id from "
            + VALIDATION_RELATION_TYPE + " r, " + VALIDATION_MODULE_TYPE + " m, " + "dm_func_expr e, dm_aggr_domain d WHERE "
            + "r.child_id = m.r_object_id AND r.parent_id = e.r_object_id AND "
            + "e.parent_id = d.r_object_id AND d.type_name IN ( ";

    /**
     * The first parenthesis closes the inner type list and the second closes the NOT IN subquery.
     */
    static final String MULTI_TYPE_SELECT_ONLY_NEW_EXPRS_WHERE_3 = " ) )";

    static final String MULTI_TYPE_SELECT_NEW_AND_FAILED_WHERE_2 = ")"
            + " AND e.expression_lang = '" + LANG_BASIC + "' AND e.expression_type = '"
            + TYPE_BOOLEAN + "' AND e.expression_kind = '" + KIND_NORMAL
            + "' AND e.r_object_id NOT IN (SELECT r.parent_id from "
            + VALIDATION_RELATION_TYPE + " r, " + VALIDATION_MODULE_TYPE + " m, " + "dm_func_expr e, dm_aggr_domain d WHERE "
            + "r.child_id = m.r_object_id AND r.parent_id = e.r_object_id AND "
            + "e.parent_id = d.r_object_id AND d.type_name IN ( ";

    /**
     * Closes the inner type list and then adds the implementation checks before closing the
     * subquery.
     */
    static final String MULTI_TYPE_SELECT_NEW_AND_FAILED_WHERE_3 = " ) AND r.has_implementation "
            + "= 1 AND m.implementation_enabled = 1)";

    static final String MULTI_TYPE_SELECT_NEW_AND_DISABLED_WHERE_2 = ")"
            + " AND e.expression_lang = '" + LANG_BASIC + "' AND e.expression_type = '"
            + TYPE_BOOLEAN + "' AND e.expression_kind = '" + KIND_NORMAL
            + "' AND e.r_object_id NOT IN (SELECT r.parent_id from "
            + VALIDATION_RELATION_TYPE + " r, " + VALIDATION_MODULE_TYPE + " m, " + "dm_func_expr e, dm_aggr_domain d WHERE "
            + "r.child_id = m.r_object_id AND r.parent_id = e.r_object_id AND "
            + "e.parent_id = d.r_object_id AND d.type_name IN ( ";

    /**
     * Closes the inner type list and adds the enabled checks before closing the subquery.
     */
    static final String MULTI_TYPE_SELECT_NEW_AND_DISABLED_WHERE_3 = " ) AND r.expr_enabled "
            + "= 1 AND m.implementation_enabled = 1)";

    /**
     * Has no subquery, so the type list is inserted only once, between MULTI_TYPE_BASE_WHERE and
     * this part.
     */
    static final String MULTI_TYPE_SELECT_ALL_EXPRS_WHERE_2 = " )" + " AND e.expression_lang = '"
            + LANG_BASIC + "' AND e.expression_type = '" + TYPE_BOOLEAN
            + "' AND e.expression_kind = '" + KIND_NORMAL + "'";

    /**
     * The expression object id goes between this open quote and SINGLE_EXPR_WHERE_2, which starts
     * with the closing quote.
     */
    static final String SINGLE_EXPR_BASE_WHERE = "  WHERE e.parent_id "
            + "= d.r_object_id AND e.r_object_id = '";

    static final String SINGLE_EXPR_WHERE_2 = "' AND e.expression_lang = '"
            + LANG_BASIC + "' AND e.expression_type = '" + TYPE_BOOLEAN
            + "' AND e.expression_kind = '" + KIND_NORMAL + "'";

    /**
     * As with the type lists, the ids must already be quoted and comma-separated when placed
     * between this and MULTI_EXPR_WHERE_2.
     */
    static final String MULTI_EXPR_BASE_WHERE = "  WHERE e.parent_id "
            + "= d.r_object_id AND e.r_object_id IN ( ";

    static final String MULTI_EXPR_WHERE_2 = " )" + " AND e.expression_lang = '"
            + LANG_BASIC + "' AND e.expression_type = '" + TYPE_BOOLEAN
            + "' AND e.expression_kind = '" + KIND_NORMAL + "'";

    /**
     * Without a WHERE clause this lists every validation module. The _BEGIN form below narrows it
     * to one expression code object.
     */
    static final String GET_EXISTING_VAL_MODULES_QUERY = "SELECT r_object_id, "
            + "expr_code_object_id FROM " + VALIDATION_MODULE_TYPE;

    /**
     * Lists every validation relation. The _BEGIN form below narrows it to the relations of one
     * child module.
     */
    static final String GET_EXISTING_VAL_RELS_QUERY = "SELECT r_object_id, parent_id "
            + "FROM " + VALIDATION_RELATION_TYPE;

    /**
     * Ends in an open quote, so the caller appends the id and the closing quote itself.
     */
    static final String GET_EXISTING_VAL_MODULES_QUERY_BEGIN = GET_EXISTING_VAL_MODULES_QUERY
            + " WHERE expr_code_object_id = '";

    /**
     * Ends in an open quote, so the caller appends the module id and the closing quote.
     */
    static final String GET_EXISTING_VAL_RELS_QUERY_BEGIN = GET_EXISTING_VAL_RELS_QUERY
            + " WHERE child_id = '";

    /**
     * The id is placed between this prefix and GET_EXPR_TEXT_AND_TYPES_QRY_END, which closes the
     * quote and adds the ordering.
     */
    static final String GET_EXPR_TEXT_AND_TYPES_QRY_BEGIN = "SELECT r_object_id, "
            + "expression_text, type_name from dm_func_expr where r_object_id = '";

    static final String GET_EXPR_TEXT_AND_TYPES_QRY_END = "' ORDER BY r_object_id";

    /**
     * Calling length() keeps this out of the compile-time constants, so it is computed when the
     * interface is initialized. Its value is the offset at which an id appended to the prefix
     * starts in the built query.
     */
    static final int GET_EXPR_TEXT_AND_TYPES_QRY_BEGIN_LEN = GET_EXPR_TEXT_AND_TYPES_QRY_BEGIN
            .length();
}
