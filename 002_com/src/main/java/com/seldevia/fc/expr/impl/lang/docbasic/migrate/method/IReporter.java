/*
 * Every line is sent with a destination code, and flush pushes out anything an implementation
 * still buffers.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.migrate.method;

/**
 * Receives the report lines of a migration method. The destination says where a line is meant to
 * go; an implementation may send every line to the same place.
 */
interface IReporter
{
    public void println(String msg, int destination);

    public void println(Throwable t, int destination);

    public void flush();
}
