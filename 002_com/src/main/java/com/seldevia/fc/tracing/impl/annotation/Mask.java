/*
 * Retained at run time so that TracingAspect can find it by reflection on a method or on any of
 * its parameters. That member is then passed to MethodContext as the annotated element.
 */
package com.seldevia.fc.tracing.impl.annotation;

import com.seldevia.fc.tracing.impl.TracingMethodType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Hides a traced value. On a parameter it masks that argument, on a method its return value. A
 * full mask replaces the value with MethodContext.MASKED_VALUE; a partial mask, or a method type
 * other than DEFAULT, hands it to the secret-info tracer of the target's class.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.PARAMETER})
public @interface Mask
{
    // The default, false, means a full mask.
    boolean partialMask() default false;

    TracingMethodType tracingMethodType() default TracingMethodType.DEFAULT;
}
