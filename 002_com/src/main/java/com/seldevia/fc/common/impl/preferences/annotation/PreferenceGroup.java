/*
 * Defines a source-only field annotation with a heading and description; because retention is
 * SOURCE, reflection at runtime cannot see it.
 */
package com.seldevia.fc.common.impl.preferences.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD})
public @interface PreferenceGroup {
    String heading() default "";

    String description() default "";
}
