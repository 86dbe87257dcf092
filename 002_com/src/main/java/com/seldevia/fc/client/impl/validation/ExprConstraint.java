/*
 * Checks attribute values against a boolean expression defined by a repository object, and throws
 * a validation exception with a formatted message when the expression is false. The constructor
 * first builds the list of distinct attribute names, then uses it to create the expression proxy.
 * If creating the proxy fails, the error is stored and thrown again on each evaluate call.
 * setErrorMsg keeps one shared matcher when the message holds $value(name) placeholders, and
 * getErrorMsg reuses it to fill those placeholders, so the message methods are synchronized.
 */
package com.seldevia.fc.client.impl.validation;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfValidationException;
import com.seldevia.fc.common.IDfList;

import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class ExprConstraint extends Constraint
{
  protected IDfList m_attrNameList;
  protected ExprMethodProxy m_methodProxy;
  protected String m_errorMsg;
  protected Matcher m_matcher;
  /**
   * Keeps a proxy-creation failure so that construction still succeeds; evaluate later throws it
   * again, wrapped.
   */
  protected DfException m_initializationException;
  // Matches $value(attrName) placeholders in the error message
  protected static final Pattern s_substPattern = Pattern.compile("\\$value\\(([^)]*)\\)");

  public ExprConstraint(IDfSession session, IDfPersistentObject exprObject, DDQualifier qualifier)
    throws DfException
  {
    initAttrNameList(exprObject);
    try {
      this.m_methodProxy = JavaDbExprInvocationHelper.createExprMethodProxy(session, exprObject, qualifier, this.m_attrNameList);
    }
    catch (DfException dfe)
    {
      this.m_initializationException = dfe;
    }
  }

  public synchronized String getErrorMsg()
  {
    return this.m_errorMsg;
  }

  public synchronized String getErrorMsg(IDfList attrNameList, IDfList valueListList) {
    if (this.m_matcher == null) {
      return this.m_errorMsg;
    }
    return buildErrorMsg(attrNameList, valueListList);
  }

  private String buildErrorMsg(IDfList attrNameList, IDfList valueListList)
  {
    StringBuffer buf = new StringBuffer(this.m_errorMsg.length() << 1);
    // The matcher is shared between calls and was already advanced by find in setErrorMsg, so it
    // must be reset before scanning again.
    this.m_matcher.reset();
    while (this.m_matcher.find())
    {
      // quoteReplacement stops a $ or backslash inside a value from being read as a group
      // reference.
      this.m_matcher.appendReplacement(buf, Matcher.quoteReplacement(getSubstValue(this.m_matcher.group(1), attrNameList, valueListList)));
    }

    this.m_matcher.appendTail(buf);
    return buf.toString();
  }

  private static String getSubstValue(String strAttrName, IDfList attrNameList, IDfList valueListList)
  {
    String retval;
    try {
      // With no name list, idx stays 0, so the first value list is used.
      int idx = 0;
      if (attrNameList != null) {
        idx = attrNameList.findStringIndex(strAttrName);
      }

      // For names [a, b], $value(b) gives index 1 and uses the first element of the second value
      // list; an index out of range gives ???.
      if ((idx >= 0) && (idx < valueListList.getCount()))
        retval = valueListList.getList(idx).getString(0);
      else {
        retval = "???";
      }

      if (retval == null)
        retval = "<null>";
    }
    catch (DfException dfe) {
      retval = "???";
    }

    return retval;
  }

  public boolean evaluate(IDfList listValues, int stopAfterNumOfErrors, String timePattern)
    throws DfException
  {
    if (this.m_initializationException != null)
      throw new DfException(this.m_initializationException);
    boolean retval = false;
    DfValidationException vexptHead = null;
    IDfList valueListList = new DfList(4096);
    valueListList.appendList(listValues);
    // A true result returns true; any false result ends in a thrown exception, so this method
    // never returns false.
    if (this.m_methodProxy.evaluateBooleanExpr(valueListList, timePattern))
    {
      retval = true;
    } else {
      String strErrMsg = getErrorMsg(this.m_attrNameList, valueListList);
      vexptHead = new DfValidationException("DM_VALIDATION_E_EXPR", this.m_attrNameList, valueListList, strErrMsg);

      vexptHead.setProperty("constraintErrMsg", strErrMsg);
    }
    if (vexptHead != null) {
      throw vexptHead;
    }
    return retval;
  }

  protected synchronized void setErrorMsg(String err)
  {
    this.m_errorMsg = err;
    if ((err != null) && (err.length() > 0)) {
      Matcher m = s_substPattern.matcher(err);
      // The matcher is kept only when at least one placeholder was found.
      if (m.find())
        this.m_matcher = m;
    }
  }

  private void initAttrNameList(IDfPersistentObject exprObject)
    throws DfException
  {
    IDfList nameList = new DfList(2);
    // Names are de-duplicated in first-seen order, so [x, y, x] becomes [x, y].
    Set existing = new TreeSet();
    int nAttrs = exprObject.getValueCount("attribute_name");
    for (int i = 0; i < nAttrs; ++i) {
      String attrName = exprObject.getRepeatingString("attribute_name", i);
      if (!existing.contains(attrName)) {
        nameList.appendString(attrName);
        existing.add(attrName);
      }

    }

    this.m_attrNameList = nameList;
  }
}
