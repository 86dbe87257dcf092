/*
 * Defines a runtime-visible field annotation for string preferences: a default, a list of
 * defaults, a prototype value, and an optional list of valid values.
 */
package com.seldevia.fc.common.impl.preferences.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface StringConstraint {
    String defaultValue() default "";

    String[] defaultValues() default {};

    String prototypeValue() default "";

    String[] validValues() default {};
}
