/*
 * A mutable box; value starts as null until the called method sets it.
 */
package com.seldevia.fc.impl.util.holders;

/**
 * Holds one Object so that a method can hand a value back through a parameter.
 */
public class ObjectHolder
{
    public Object value;
}
