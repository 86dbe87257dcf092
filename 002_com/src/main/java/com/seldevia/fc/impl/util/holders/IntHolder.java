/*
 * A mutable box; value starts at 0 until the called method sets it.
 */
package com.seldevia.fc.impl.util.holders;

/**
 * Holds one int so that a method can hand a value back through a parameter.
 */
public class IntHolder
{
    public int value;
}
