/*
 * Read-only view of one generated code object: names, id, expression counts, compiled class bytes,
 * failure flag, module ids, owner and ACL settings, and a set of types.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.migrate;

import com.seldevia.fc.common.IDfId;

import java.util.Set;

interface ICodeObjInfo
{
  String getClassName();
  String getCodeObjName();
  IDfId getCodeObjId();
  String getTypeName();
  int getExprCount();
  int getValidExprCount();
  int getInvalidExprCount();
  String getQualifiedClassName();
  String getPackageName();
  byte[] getClassContent();
  boolean isFailed();
  boolean hasModule();
  IDfId getExistingModuleId();
  String getOwnerName();
  String getACLName();
  String getACLDomain();
  IDfId getModuleId();
  Set getTypes();
}
