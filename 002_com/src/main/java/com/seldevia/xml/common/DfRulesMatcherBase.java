package com.seldevia.xml.common;

/**
 * Base of the rules matchers.
 */
public abstract class DfRulesMatcherBase implements IDfRulesMatcher
{
}
