/*
 * Holds a single constant, which Traced uses as its default medium.
 */
package com.seldevia.vdm;

/**
 * Where a {@link Traced} body is reported: method traces go through the method entrance and exit
 * trace.
 */
enum TraceMedia
{
    METHOD_TRACE
}
