/*
 * A mutable box: the caller creates it, passes it in, and reads value after the call; it starts
 * false unless given.
 */
package com.seldevia.fc.impl.util.holders;

/**
 * Holds one boolean so that a method can hand a value back through a parameter.
 */
public class BooleanHolder
{
    public boolean value;

    public BooleanHolder()
    {
    }

    public BooleanHolder(boolean value)
    {
        this.value = value;
    }
}
