/*
 * Holds two values of independent types fixed at construction; equals and hashCode are not
 * overridden, so pairs compare by identity.
 */
package com.seldevia.fc.expr.internal;

/**
 * An immutable pair of two values.
 */
public class Pair<F, S> {

    private final F m_first;
    private final S m_second;

    public Pair(F first, S second)
    {
        this.m_first = first;
        this.m_second = second;
    }

    public F first()
    {
        return m_first;
    }

    public S second()
    {
        return m_second;
    }

}
