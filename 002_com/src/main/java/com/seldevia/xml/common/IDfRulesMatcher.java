/*
 * Because startSuppress calls nest, every call needs a matching endSuppress before the suppression
 * it began is over.
 */
package com.seldevia.xml.common;

/**
 * The matcher of an application's rules, as the actions see it: actions of an internal entity
 * suppress the events of the entity's content while it is expanded.
 */
public interface IDfRulesMatcher
{
    /** Starts suppressing events; calls nest. */
    public void startSuppress();

    /** Ends the innermost startSuppress. */
    public void endSuppress();

    public boolean isSupressionActive();
}
