/*
 * Selects the timing helper and the column widths that TracerLayout.Config uses for timestamps and
 * durations.
 */
package com.seldevia.fc.tracing.impl;

/**
 * The values of the dfc.tracing.timing_style preference, in upper case. Tracer has no factory
 * for NO_TIMING and falls back to milliseconds with a warning.
 */
public enum TimingStyle
{
    NO_TIMING,
    NANOSECONDS,
    MILLISECONDS,
    MILLISECONDS_FROM_START,
    DATE,
    SECONDS
}
