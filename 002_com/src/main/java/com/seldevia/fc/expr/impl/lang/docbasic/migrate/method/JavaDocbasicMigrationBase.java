package com.seldevia.fc.expr.impl.lang.docbasic.migrate.method;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.expr.DfExprEvalFactory;
import com.seldevia.fc.expr.DfJavaExprInstallException;
import com.seldevia.fc.expr.IDfMigrationOptions;
import com.seldevia.fc.expr.IDfMigrationResult;
import com.seldevia.fc.expr.IDfMigrationUtilities;
import com.seldevia.fc.methodserver.DfMethodArgumentManager;

public class JavaDocbasicMigrationBase extends JavaDocbasicMethodBase {

  protected static final String SELECT_PARAM = "select";
  protected static final String MAXERRS_PARAM = "maxerrs";
  protected static final String LIST_EXPRS_ONLY_PARAM = "listExprsOnly";

  protected static final String SELECT_NEW_ONLY = "new_only";
  protected static final String SELECT_NEW_AND_FAILED = "new_and_failed";
  protected static final String SELECT_NEW_AND_DISABLED = "new_and_disabled";
  protected static final String SELECT_ALL = "all";

  @Override
  public void executeImpl(IDfSession session, DfMethodArgumentManager mam, IReporter reporter) throws Exception {
    IDfMigrationOptions options = createOptions(mam);
    IDfMigrationUtilities migUtils = DfExprEvalFactory.createMigrationUtilities();
    IDfMigrationResult result = migUtils.migrate(session, options);
    printResults(result, options, reporter);
  }

  static void printResults(IDfMigrationResult result, IDfMigrationOptions options, IReporter reporter) {
    printErrors(result, reporter);
    printSkippedTypes(result, reporter);
    printMigratedExpressions(result, reporter);
    printListOfExprs(result, options, reporter);
  }

  static void printErrors(IDfMigrationResult result, IReporter reporter) {
    int nErrs;
    if ((nErrs = result.getNumErrors()) > 0) {
      reporter.println("The following errors occurred:", 3);
      IDfList l = result.getErrorList();
      for (int i = 0; i < nErrs; i++) {
        reporter.println(getListString(l, i), 3);
      }
    }
    else {
      reporter.println("There were no errors.", 3);
    }
  }

  static void printSkippedTypes(IDfMigrationResult result, IReporter reporter) {
    IDfList listSkippedTypes = result.getListOfSkippedTypes();
    String nl = System.getProperty("line.separator");
    int count;
    if ((count = listSkippedTypes.getCount()) > 0) {
      StringBuffer b = new StringBuffer(count << 4);
      b.append("TYPES SKIPPED DUE TO INACCESSIBLE TYPE INFO: ").append(nl);
      for (int i = 0; i < count; i++) {
        b.append(getListString(listSkippedTypes, i)).append(nl);
      }
      reporter.println(b.toString(), 3);
    }
    reporter.println("", 3);
  }

  static void printMigratedExpressions(IDfMigrationResult result, IReporter reporter) {
    IDfList listMigExprs = result.getListOfMigratedExpressions();
    int count;
    if ((count = listMigExprs.getCount()) > 0) {
      String nl = System.getProperty("line.separator");
      StringBuffer b = new StringBuffer(count << 7);
      String plural = ((count > 1) ? "S" : "");
      b.append("CONVERTED ").append(count).append(" EXPRESSION").append(plural).append(": ").append(nl);
      // Print header
      b.append(pad("Type Name", 27)).append("  ").append(pad("Func Expr ID", 16)).append("  ").append(pad("Val Module ID", 16)).append("  ").append("Expression Text").append(nl);
      for (int i = 0; i < count; i++) {
        IDfList listInfo = getListList(listMigExprs, i);
        b.append(pad(getListString(listInfo, 0), 27)).append("  ").append(getListString(listInfo, 1)).append("  ").append(getListString(listInfo, 2)).append("  ").append(getListString(listInfo, 3)).append(nl);
      }
      reporter.println(b.toString(), 3);
      reporter.println("", 3);
    }
    else {
      reporter.println("No expressions were migrated", 3);
    }
  }

  static void printListOfExprs(IDfMigrationResult result, IDfMigrationOptions options, IReporter reporter) {
    if (options.getListExprsOnly()) {
      String strDump = result.getExprListString();
      if (strDump.length() > 0) {
        reporter.println("EXPRESSION LIST:", 3);
        reporter.println(strDump, 3);
      }
    }
  }

  static final String PADDING = "                           ";
  static String pad(String s, int width) {
    int len = s.length();
    String retval;
    if (len < width) {
      retval = s + PADDING.substring(0, width - len);
    }
    else
      if (len > width) {
        retval = s.substring(0, width);
      }
      else {
        retval = s;
      }
    return retval;
  }

  static String getListString(IDfList list, int index) {
    try {
      return list.getString(index);
    } catch (DfException dfe) {
      throw new RuntimeException(dfe);
    }
  }

  static IDfList getListList(IDfList list, int index) {
    try {
      return list.getList(index);
    } catch (DfException dfe) {
      throw new RuntimeException(dfe);
    }
  }

  protected IDfMigrationOptions createOptions(DfMethodArgumentManager mam) throws DfJavaExprInstallException  {
    IDfMigrationOptions retval = DfExprEvalFactory.createMigrationOptions();

    String strSelect = getStringParam(mam, SELECT_PARAM, false);
    retval.setExprSelectionCriteria(strToSelectType(strSelect));

    int nMaxErrs = getIntParam(mam, MAXERRS_PARAM, false, Integer.MAX_VALUE);
    retval.setMaxErrors(nMaxErrs);

    boolean bListExprsOnly = getBooleanParam(mam, LIST_EXPRS_ONLY_PARAM, false, false);

    retval.setListExprsOnly(bListExprsOnly);

    return retval;
  }

  // Maps the select argument to a selection criteria code; a missing or empty value means new_only.
  protected static int strToSelectType(String strSelect) throws DfJavaExprInstallException {
    int retval;
    if ((strSelect == null) || (strSelect.length() == 0) || strSelect.equals(SELECT_NEW_ONLY)) {
      retval = 1;
    }
    else if (strSelect.equals(SELECT_NEW_AND_FAILED)) {
      retval = 2;
    }
    else if (strSelect.equals(SELECT_NEW_AND_DISABLED)) {
      retval = 3;
    }
    else if (strSelect.equals(SELECT_ALL)) {
      retval = 4;
    }
    else {
      StringBuffer validVals = new StringBuffer(80);
      validVals.append(SELECT_NEW_ONLY).append(", ").append(SELECT_NEW_AND_FAILED).append(", ").
        append(SELECT_NEW_AND_DISABLED).append(", ").append(SELECT_ALL);
      String[] args = {SELECT_PARAM, strSelect, validVals.toString()};
      throw new DfJavaExprInstallException("DFC_VALEXPR_MGRT_INVALID_METHOD_ARG2", args);
    }
    return retval;
  }
}
