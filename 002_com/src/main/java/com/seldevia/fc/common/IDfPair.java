/*
 * Read-only pair contract: implementations expose both values, and no setters are declared.
 */
package com.seldevia.fc.common;

/**
 * Two values kept together.
 *
 * @see DfPair
 */
public interface IDfPair<A, B>
{
    public A getFirst();

    public B getSecond();
}
