/*
 * Abstract base implementing IDfInlineDescendantInternal with only a public no-argument
 * constructor.
 */
package com.seldevia.registry;

public abstract class DfInlineDescendantBaseInternal
    implements IDfInlineDescendantInternal
{

    public DfInlineDescendantBaseInternal() {}

}
