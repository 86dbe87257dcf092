/*
 * Class-retained marker, kept in the class file but not readable by reflection, naming the traced
 * identity of a method or constructor.
 */
package com.seldevia.com;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method or constructor whose calls the tracer reports under the given name; constructors
 * are named "<init>".
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface DfTraceMethod
{
    String value();
}
