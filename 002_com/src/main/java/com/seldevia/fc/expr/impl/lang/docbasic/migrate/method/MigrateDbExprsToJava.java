/*
 * Declares a subclass that adds no members, so it runs the inherited migration behavior unchanged
 * under its own class name.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.migrate.method;

public class MigrateDbExprsToJava extends JavaDocbasicMigrationBase
{
}
