package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 *  Defines the interface that a storage plug-in class evaluating a rule 
 *  attribute should implement.
 *  <br>
 *  All rule evaluation plug-ins must implement this interface. When a rule
 *  expression set, attached to a storage area, is to be evaluated, the
 *  IDfDocument.setContent method invokes the rule evaluation plug-in associated
 *  with the rule.
 */
@Visibility(visibility = VisibilityType.PUBLIC)
public interface IStorageRuleEvaluator {
  /**
   *  Performs an evaluation of a rule expression.
   *  This method implements a specific expression set or a set of expression
   *  sets. For example, one rule evaluator may check the object name against
   *  a regular expression pattern, while another may request information from
   *  an external rules database and reason over the information retrieved.
   *  @param obj IDfSysObject that is having its content updated
   *             dm_document.setContent or dm_document.setFile when a
   *             dm_store_rule assigned to a store is to be evaluated.
   *             It is not set when evaluating rules defined in a dm_retainer
   *             object.
   *  @param format format of the content
   *  @param session session in which dm_document.setContent or
   *                 dm_document.setFile is invoked during a dm_store_rule
   *                 evaluation. It is null when evaluating dm_retainer rules.
   *  @param cxt rule evaluator context defined with IDfStoreRule.setContext or
   *             IDfRetainer.setParam
   *  @return This string should be either:
   *    <br> i.   A positive integer value between 1 and 128; a value that
   *             corresponds to a dm_format object ID.  The integer value is
   *             the position of the dm_format object in the format assigned
   *             to the store with which the dm_store_rule is associated.
   *             Note:The format object position in the format property list
   *             of the dm_store starts at 1 so, a position of 1 means first
   *             format object in the list. This interpolation is unnecessary
   *             if your rule evaluation plug-in program caches the format
   *             definition because this mapping occurs transparently and
   *             internally in the Content Server when the evaluation returns.
   *             The position value should correspond to the entry in
   *             IDfStoreRule.pull_list. If it doesn't match, the server
   *             finds the first entry in pull_list that has this position.
   *             If no such entry, the server takes the format object in
   *             position 0 in the pull_list, if it exists.
   *             Otherwise, it produces an error.
   *    <br>ii.  A zero that indicates that a mapping between the object's
   *             format attribute value and the position of the corresponding
   *             object in the store dm_store.format property list should
   *             occur when the evaluation returns. If no match, the content is
   *             passed through with no manipulation.
   *    <br>iii. A negative integer value between -1 and -128 inclusive; a value
   *             that corresponds to a report string registered for a document
   *             rule evaluator plug-in. Enable the specified message to be
   *             returned in the error stack.  The same method and Invocation
   *             object as the original rule expression evaluation is invoked
   *             again, or a rule evaluation is resumed against another storage
   *             area. The error stack contains the message and index specified.
   *    <br>iv.  A negative nonzero integer can also be used.  However, it is the
   *             same as options iii.
   *  @throws DfException error
   */
    String evaluate(IDfSysObject obj, DfContentInfo format, IDfSession session, Object cxt)
            throws DfException;
}
