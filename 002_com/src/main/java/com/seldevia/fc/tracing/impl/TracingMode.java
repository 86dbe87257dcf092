/*
 * TracingConfig upper-cases the preference and passes it to valueOf, so these constant names are
 * the only accepted values.
 */
package com.seldevia.fc.tracing.impl;

/**
 * The values of the dfc.tracing.mode preference: STANDARD writes entry and exit on separate
 * lines, COMPACT writes one line per call.
 */
public enum TracingMode
{
    STANDARD,
    COMPACT
}
