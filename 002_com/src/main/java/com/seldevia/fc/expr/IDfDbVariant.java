/*
 * Converts a variant to boolean, numeric or Date forms, and reports null.
 */
package com.seldevia.fc.expr;

public interface IDfDbVariant
{

    boolean toBoolean();

    short toDbInteger();

    int toDbLong();

    float toDbSingle();

    double toDbDouble();

    java.util.Date toJavaDate();

    boolean isNull();



}
