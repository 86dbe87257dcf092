/*
 * Its empty target list means it can only be used inside Traced.arguments. CLASS retention keeps
 * it in class files but not at run time.
 */
package com.seldevia.vdm;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * One traced argument of a {@link Traced} body: the field holding its value, and optionally the
 * name and type name it is reported under.
 */
@Retention(RetentionPolicy.CLASS)
@Target({})
@interface TraceParam
{
    String value();

    String name() default "";

    String type() default "";
}
