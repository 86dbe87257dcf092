/*
 * Lets tests fill unset option values from another options object.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.migrate;

import com.seldevia.fc.expr.IDfMigrationOptions;

public interface IDfMigrationOptionsForTest
{
  void copyValuesIfNotSet(IDfMigrationOptions sourceOptions);
}
