/*
 * Carried by the tracingMethodType element of Mask, which defaults to DEFAULT.
 */
package com.seldevia.fc.tracing.impl;

/**
 * Tells a secret-info tracer how a masked value is to be processed. DEFAULT values are simply
 * replaced by MethodContext.MASKED_VALUE.
 */
public enum TracingMethodType
{
    DEFAULT,
    DESC,
    PREPROCESSING_REQUIRED
}
