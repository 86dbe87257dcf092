/*
 * Read at run time. TracingAspect looks for it both on the traced member and on the declaring
 * class of the signature.
 */
package com.seldevia.fc.tracing.impl.annotation;

import com.seldevia.fc.tracing.impl.Verbosity;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Sets the tracing verbosity of a class or of one of its methods; see VerbosityTrigger.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface TracingVerbosity
{
    // Required, since it has no default value.
    Verbosity verbosity();
}
