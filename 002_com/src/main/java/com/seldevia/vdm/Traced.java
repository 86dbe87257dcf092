/*
 * Like TraceParam, it is kept in the class file but is not visible to reflection at run time, so
 * only tools that read class files can see it.
 */
package com.seldevia.vdm;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the body class of a method or constructor whose entry and exit the tracer reports, with
 * the medium it is reported through and the arguments it records.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR})
@interface Traced
{
    TraceMedia media() default TraceMedia.METHOD_TRACE;

    TraceParam[] arguments() default {};
}
