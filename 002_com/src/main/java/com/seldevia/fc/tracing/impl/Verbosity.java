/*
 * Only carries a value for TracingVerbosity; the decision about what gets traced is made by the
 * code that reads it.
 */
package com.seldevia.fc.tracing.impl;

/**
 * Verbosity given by a TracingVerbosity annotation. VerbosityTrigger never traces NEVER, always
 * traces STANDARD and traces VERBOSE only when dfc.tracing.verbose is on.
 */
public enum Verbosity
{
    STANDARD,
    VERBOSE,
    NEVER
}
