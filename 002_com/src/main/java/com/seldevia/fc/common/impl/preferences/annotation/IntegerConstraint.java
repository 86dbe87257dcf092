/*
 * Defines a runtime-visible field annotation for integer preferences: defaults, a prototype, and
 * inclusive-looking bounds that span the full int range unless narrowed.
 */
package com.seldevia.fc.common.impl.preferences.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface IntegerConstraint {
    int defaultValue() default 0;

    int[] defaultValues() default {};

    int prototypeValue() default 0;

    int minValue() default Integer.MIN_VALUE;

    int maxValue() default Integer.MAX_VALUE;
}
