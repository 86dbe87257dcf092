/*
 * Defines a runtime-visible field annotation that gives a boolean preference its default, a list
 * of default values, and a prototype value.
 */
package com.seldevia.fc.common.impl.preferences.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface BooleanConstraint {
    boolean defaultValue() default false;

    boolean[] defaultValues() default {};

    boolean prototypeValue() default false;
}
