/*
 * DMCL maps to one shared tracer, COMMAND_TOKENIZER to a new tracer per call, and RPC to none.
 */
package com.seldevia.fc.tracing.impl;

/**
 * Names the kind of secret-info tracer that SecretInfoTracerFactory gives the methods of a class
 * carrying SecretInfoTracerScope.
 */
public enum SecretInfoTracerType
{
    DMCL,
    COMMAND_TOKENIZER,
    RPC
}
