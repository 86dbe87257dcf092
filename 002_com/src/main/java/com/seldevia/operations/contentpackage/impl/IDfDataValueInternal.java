/*
 * Exposes the content of a data value as an untyped Object; callers cast it.
 */
package com.seldevia.operations.contentpackage.impl;

/**
 * Gives the raw value held by a data value.
 */
public interface IDfDataValueInternal
{
    public Object asObject();
}
