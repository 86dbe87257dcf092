package com.seldevia.fc.client.search;

/**
 * A date expression relative to the current date, such as "within the last 2 days".
 */
public interface IDfRelativeDateExpression extends IDfSimpleAttrExpression
{
    /**
     * The number of time units to move from the current date, backwards when negative.
     */
    int getRelativeTime();

    /**
     * The unit of the relative time, a java.util.Calendar field constant.
     */
    int getTimeUnit();
}
