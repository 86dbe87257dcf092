/*
 * Holds the codes and query fragments used to find Basic boolean expressions and their validation
 * modules and relations. A query is built by joining SELECT_CLAUSE, one WHERE fragment and
 * ORDER_BY. The single and multi variants are split where a type name, a type list or an object id
 * must be spliced in, sometimes twice. The numeric codes are inlined into the filters, so changing
 * one changes what every such query selects.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.migrate;

interface IDfMigrationConstants
{

  int FUNC_EXPR_CODE = 85;
  int CONDITIONAL_EXPR_CODE = 87;
  int VALUE_LIST = 91;
  int VALUE_QUERY = 92;

  int LANG_BASIC = 1;
  int LANG_JAVA = 2;

  int KIND_NORMAL = 1;
  int KIND_USER_ROUTINE = 2;

  int TYPE_BOOLEAN = 0;

  int BASIC_SOURCE_PAGE = 0;		// BasicSourcePage =0, BasicCodePage = 1
  int BASIC_CODE_PAGE = 1;
  int JAVA_CODE_PAGE = 2;

  String VALIDATION_MODULE_TYPE = "dmc_validation_module";
  String VALIDATION_RELATION_TYPE = "dmc_validation_relation";
  String EXPR_TO_VAL_MODULE_REL_NAME = "dmc_expr_to_module";
  String MODULE_TO_JAR_REL_NAME = "dmc_module_to_jar";

  String MODULE_TYPE = "dmc_module";
  String JAR_TYPE = "dmc_jar";

  String JAVA_VALIDATION_MODULE_ROOT = "/System/Modules/Validation/Java";
  String VALIDATION_SYNC_OBJECT_NAME = "dmc_JavaDocbasicSyncObject";
  String VALIDATION_SYNC_OBJECT_PATH =
    JAVA_VALIDATION_MODULE_ROOT + "/" + VALIDATION_SYNC_OBJECT_NAME;

  String SELECT_CLAUSE =
    "SELECT e.r_object_id AS \"r_object_id\", e.parent_id AS \"parent_id\", e.routine_id AS \"routine_id\", " +
    "e.routine_name AS \"routine_name\", e.expression_type AS \"expression_type\", " +
    "e.expression_lang AS \"expression_lang\", e.expression_kind AS \"expression_kind\", " +
    "d.type_name AS \"type_name\" FROM dm_func_expr e, dm_aggr_domain d";

  String BASE_WHERE_1 = "  WHERE e.parent_id = d.r_object_id";

  /**
   * Keeps only Basic (1), boolean (0), normal-kind (1) expressions, and the expression-selecting
   * fragments below repeat this same filter.
   */
  String BASE_WHERE_2 =
    " AND e.expression_lang = " + LANG_BASIC + " AND e.expression_type = " +
    TYPE_BOOLEAN + " AND e.expression_kind = " + KIND_NORMAL;

  String ORDER_BY = " ORDER BY e.parent_id ASC, e.r_object_id ASC";

  String ALL_BASE_WHERE =
    BASE_WHERE_1 + BASE_WHERE_2;

  /**
   * Excludes any expression that already has a validation relation, whatever the state of that
   * relation.
   */
  String SELECT_ONLY_NEW_EXPRS_WHERE =
    BASE_WHERE_1 + BASE_WHERE_2 +
    " AND e.r_object_id NOT IN (SELECT parent_id FROM " +
    VALIDATION_RELATION_TYPE + ")";

  /**
   * Excludes only expressions whose relation has an implementation and whose module is enabled, so
   * failed or disabled ones are selected again.
   */
  String SELECT_NEW_AND_FAILED_EXPRS_WHERE =
    BASE_WHERE_1 + BASE_WHERE_2 +
    " AND e.r_object_id NOT IN (SELECT r.parent_id FROM " +
    VALIDATION_RELATION_TYPE + " r, " + VALIDATION_MODULE_TYPE +
    " m WHERE r.child_id = m.r_object_id AND r.has_implementation = 1 AND m.implementation_enabled = 1)";

  /**
   * Same shape as the failed variant, but it tests r.expr_enabled instead of r.has_implementation.
   */
  String SELECT_NEW_AND_DISABLED_EXPRS_WHERE =
    BASE_WHERE_1 + BASE_WHERE_2 +
    " AND e.r_object_id NOT IN (SELECT r.parent_id FROM " +
    VALIDATION_RELATION_TYPE + " r, " + VALIDATION_MODULE_TYPE +
    " m WHERE r.child_id = m.r_object_id AND r.expr_enabled = 1 AND m.implementation_enabled = 1)";


  /**
   * Yields the same text as ALL_BASE_WHERE.
   */
  String SELECT_ALL_EXPRS_WHERE =
    BASE_WHERE_1 + BASE_WHERE_2;

  /**
   * The caller appends the type name right after the opening quote, and the matching _2 fragment
   * closes it. For type t, BASE + t + ONLY_NEW_2 + t + ONLY_NEW_3 ends in d.type_name = 't').
   */
  String SINGLE_TYPE_BASE_WHERE = BASE_WHERE_1 + " AND d.type_name = '";

  /**
   * The subquery declares its own aliases e and d, so inside it they refer to its own tables, and
   * it ends on an open quote for the second copy of the type name.
   */
  String SINGLE_TYPE_SELECT_ONLY_NEW_EXPRS_WHERE_2 =
    "' AND e.expression_lang = " + LANG_BASIC + " AND e.expression_type = " +
    TYPE_BOOLEAN + " AND e.expression_kind = " + KIND_NORMAL +
    " AND e.r_object_id NOT IN (SELECT r.parent_id from "+
    VALIDATION_RELATION_TYPE + " r, " + VALIDATION_MODULE_TYPE +
    " m, dm_func_expr e, dm_aggr_domain d WHERE r.child_id = m.r_object_id AND r.parent_id = e.r_object_id AND e.parent_id = d.r_object_id AND d.type_name = '";

  String SINGLE_TYPE_SELECT_ONLY_NEW_EXPRS_WHERE_3 = "')";

  String SINGLE_TYPE_SELECT_NEW_AND_FAILED_WHERE_2 =
    "' AND e.expression_lang = " + LANG_BASIC + " AND e.expression_type = " +
    TYPE_BOOLEAN + " AND e.expression_kind = " + KIND_NORMAL +
    " AND e.r_object_id NOT IN (SELECT r.parent_id from "+
    VALIDATION_RELATION_TYPE + " r, " + VALIDATION_MODULE_TYPE +
    " m, dm_func_expr e, dm_aggr_domain d WHERE r.child_id = m.r_object_id AND r.parent_id = e.r_object_id AND e.parent_id = d.r_object_id AND d.type_name = '";

  String SINGLE_TYPE_SELECT_NEW_AND_FAILED_WHERE_3 =
    "' AND r.has_implementation = 1 AND m.implementation_enabled = 1)";

  String SINGLE_TYPE_SELECT_NEW_AND_DISABLED_WHERE_2 =
    "' AND e.expression_lang = " + LANG_BASIC + " AND e.expression_type = " +
    TYPE_BOOLEAN + " AND e.expression_kind = " + KIND_NORMAL +
    " AND e.r_object_id NOT IN (SELECT r.parent_id from "+
    VALIDATION_RELATION_TYPE + " r, " + VALIDATION_MODULE_TYPE +
    " m, dm_func_expr e, dm_aggr_domain d WHERE r.child_id = m.r_object_id AND r.parent_id = e.r_object_id AND e.parent_id = d.r_object_id AND d.type_name = '";

  String SINGLE_TYPE_SELECT_NEW_AND_DISABLED_WHERE_3 =
    "' AND r.expr_enabled = 1 AND m.implementation_enabled = 1)";

  /**
   * Has no _3 part, so the type name is spliced in only once.
   */
  String SINGLE_TYPE_SELECT_ALL_WHERE_2 =
    "' AND e.expression_lang = " + LANG_BASIC + " AND e.expression_type = " +
    TYPE_BOOLEAN + " AND e.expression_kind = " + KIND_NORMAL;

  /**
   * The caller supplies a comma-separated list of names that are already quoted, such as 'a', 'b',
   * because these fragments put no quotes around list items.
   */
  String MULTI_TYPE_BASE_WHERE = BASE_WHERE_1 + " AND d.type_name IN ( ";

  /**
   * As in the single-type form, the list goes in twice: once after this fragment's IN ( and once
   * before _3, which closes both the list and the subquery.
   */
  String MULTI_TYPE_SELECT_ONLY_NEW_EXPRS_WHERE_2 =
    " ) AND e.expression_lang = " + LANG_BASIC + " AND e.expression_type = " +
    TYPE_BOOLEAN + " AND e.expression_kind = " + KIND_NORMAL +
    " AND e.r_object_id NOT IN (SELECT r.parent_id from "+
    VALIDATION_RELATION_TYPE + " r, " + VALIDATION_MODULE_TYPE +
    " m, dm_func_expr e, dm_aggr_domain d WHERE r.child_id = m.r_object_id AND r.parent_id = e.r_object_id AND e.parent_id = d.r_object_id AND d.type_name IN ( ";

  String MULTI_TYPE_SELECT_ONLY_NEW_EXPRS_WHERE_3 =
    " ) )";

  String MULTI_TYPE_SELECT_NEW_AND_FAILED_WHERE_2 =
    ") AND e.expression_lang = " + LANG_BASIC + " AND e.expression_type = " +
    TYPE_BOOLEAN + " AND e.expression_kind = " + KIND_NORMAL +
    " AND e.r_object_id NOT IN (SELECT r.parent_id from "+
    VALIDATION_RELATION_TYPE + " r, " + VALIDATION_MODULE_TYPE +
    " m, dm_func_expr e, dm_aggr_domain d WHERE r.child_id = m.r_object_id AND r.parent_id = e.r_object_id AND e.parent_id = d.r_object_id AND d.type_name IN ( ";

  String MULTI_TYPE_SELECT_NEW_AND_FAILED_WHERE_3 =
    " ) AND r.has_implementation = 1 AND m.implementation_enabled = 1)";

  String MULTI_TYPE_SELECT_NEW_AND_DISABLED_WHERE_2 =
    ") AND e.expression_lang = " + LANG_BASIC + " AND e.expression_type = " +
    TYPE_BOOLEAN + " AND e.expression_kind = " + KIND_NORMAL +
    " AND e.r_object_id NOT IN (SELECT r.parent_id from "+
    VALIDATION_RELATION_TYPE + " r, " + VALIDATION_MODULE_TYPE +
    " m, dm_func_expr e, dm_aggr_domain d WHERE r.child_id = m.r_object_id AND r.parent_id = e.r_object_id AND e.parent_id = d.r_object_id AND d.type_name IN ( ";

  String MULTI_TYPE_SELECT_NEW_AND_DISABLED_WHERE_3 =
    " ) AND r.expr_enabled = 1 AND m.implementation_enabled = 1)";

  String MULTI_TYPE_SELECT_ALL_EXPRS_WHERE_2 =
    " ) AND e.expression_lang = " + LANG_BASIC + " AND e.expression_type = " +
    TYPE_BOOLEAN + " AND e.expression_kind = " + KIND_NORMAL;

  /**
   * The caller appends one object id, and SINGLE_EXPR_WHERE_2 opens with the closing quote.
   */
  String SINGLE_EXPR_BASE_WHERE =
    BASE_WHERE_1 + " AND e.r_object_id = '";

  String SINGLE_EXPR_WHERE_2 =
    "' AND e.expression_lang = " + LANG_BASIC + " AND e.expression_type = " +
    TYPE_BOOLEAN + " AND e.expression_kind = " + KIND_NORMAL;

  /**
   * Takes a list of quoted ids, followed by MULTI_EXPR_WHERE_2, which closes the IN list.
   */
  String MULTI_EXPR_BASE_WHERE =
      BASE_WHERE_1 + " AND e.r_object_id IN ( ";

  String MULTI_EXPR_WHERE_2 =
      " ) AND e.expression_lang = " + LANG_BASIC + " AND e.expression_type = " +
      TYPE_BOOLEAN + " AND e.expression_kind = " + KIND_NORMAL;

  /**
   * Lists every existing module with the code object it points to, and the _BEGIN form adds a
   * filter that still needs an id and a closing quote.
   */
  String GET_EXISTING_VAL_MODULES_QUERY =
    "SELECT r_object_id, expr_code_object_id" +
    " FROM " + VALIDATION_MODULE_TYPE;

  String GET_EXISTING_VAL_RELS_QUERY =
    "SELECT r_object_id, parent_id" +
    " FROM " + VALIDATION_RELATION_TYPE;

  String GET_EXISTING_VAL_MODULES_QUERY_BEGIN =
    GET_EXISTING_VAL_MODULES_QUERY + " WHERE expr_code_object_id = '";

  /**
   * Filters relations by child_id while returning parent_id.
   */
  String GET_EXISTING_VAL_RELS_QUERY_BEGIN =
    GET_EXISTING_VAL_RELS_QUERY + " WHERE child_id = '";

  /**
   * Used as BEGIN + id + END.
   */
  String GET_EXPR_TEXT_AND_TYPES_QRY_BEGIN =
    "SELECT r_object_id, expression_text, type_name " +
    "from dm_func_expr where r_object_id = '";

  String GET_EXPR_TEXT_AND_TYPES_QRY_END = "' ORDER BY r_object_id";

  /**
   * Length of the BEGIN text, built from a copy of the same literal rather than from the constant,
   * so both must change together or the length no longer matches.
   */
  int GET_EXPR_TEXT_AND_TYPES_QRY_BEGIN_LEN =
  (
     "SELECT r_object_id, expression_text, type_name " +
     "from dm_func_expr where r_object_id = '"
  ).length();

}
