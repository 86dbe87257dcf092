package com.seldevia.fc.client.search;

import java.util.Locale;

/**
 * IDfOrderConstraint represents order information of the search result.
 */
public interface IDfOrderConstraint
{
    /**
     * Gets the attribute name.
     *
     * @return String
     */
    public String getAttributeName();

    /**
     * Gets the locale of the order constraint.
     *
     * @return Locale
     */
    public Locale getLocale();

    /**
     * Is ascending order.
     *
     * @return boolean
     */
    public boolean isAscending();

    /**
     * Is ASCII order.
     *
     * @return boolean
     */
    public boolean isASCII();

    /**
     * Gets the order type.
     *
     * @return String
     */
    public String getType();
}
