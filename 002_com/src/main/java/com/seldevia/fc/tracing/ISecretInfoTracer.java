/*
 * Receives each traced argument or return value with its Mask and returns the object the trace
 * shows in its place.
 */
package com.seldevia.fc.tracing;

import com.seldevia.fc.tracing.impl.annotation.Mask;

/**
 * Turns a masked argument or return value into the text that may appear in the trace.
 */
public interface ISecretInfoTracer
{
    Object processArgument(Mask argumentMask, Object argument);

    Object processReturnValue(Mask returnValueMask, Object originalReturnValue);
}
