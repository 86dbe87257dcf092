/*
 * Each call gives a new action. State that several actions share has to live in the factory, as in
 * TagnameCollector's Vector.
 */
package com.seldevia.xml.common;

/**
 * Registered with the matcher for an element selection pattern; gives a new action for each
 * matching element.
 */
public interface IDfElementActionFactory
{
    public IDfElementAction createAction();
}
