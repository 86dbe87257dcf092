/*
 * Retained at run time and allowed only on types, so the secret-info tracer is chosen per class.
 */
package com.seldevia.fc.tracing.impl.annotation;

import com.seldevia.fc.tracing.impl.SecretInfoTracerType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the secret-info tracer that processes the partially masked values of the annotated
 * class.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SecretInfoTracerScope
{
    /**
     * This element has no default, so every use of the annotation must name a tracer type.
     */
    SecretInfoTracerType secretInfoTracerType();
}
