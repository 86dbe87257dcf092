/*
 * Declares the runtime field annotation that carries a preference's metadata: aliases,
 * description, flags, an optional value handler and an optional field to take the default from.
 * Every element has a default, so a field states only what differs. Because annotation elements
 * cannot be null, handler and defaultValueFromField use sentinel values, IDfAttributeHandler.class
 * and an empty name, to mean unset.
 */
package com.seldevia.fc.common.impl.preferences.annotation;

import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a String constant of DfPreferences as the name of a preference; the field must also carry
 * one constraint annotation (StringConstraint, IntegerConstraint, ...) that gives its type and
 * default. Runtime retention lets DfPreferences read it reflectively.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface Preference {
    /**
     * Other names, such as the names of older releases, under which the preference is also read.
     */
    String[] alias() default {};

    String description() default "";

    /**
     * True when a change takes effect without a restart.
     */
    boolean dynamic() default false;

    // All four flags default to false, so a bare @Preference is read as restart-bound, not
    // deprecated, non-repeating and customer-visible.
    boolean deprecated() default false;

    boolean repeating() default false;

    /**
     * Not meant for customers to set.
     */
    boolean internal() default false;

    /**
     * Class of a custom value handler; IDfAttributeHandler itself means that none is declared.
     */
    Class<?> handler() default IDfAttributeHandler.class;

    /**
     * Name of a public static field of DfPreferences whose value is the default, instead of the
     * default of the constraint annotation; empty means none.
     */
    String defaultValueFromField() default "";
}
