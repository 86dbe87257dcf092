/*
 * Turns an IDocbaseId into a docbase name for this package's availability classes by passing its
 * hex form to DocbaseNameLookup; it keeps no state of its own.
 */
package com.seldevia.fc.client.acs.impl.common.availability;

import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.client.impl.acs.availability.DocbaseNameLookup;

/**
 * The name of a docbase from its id, through the docbase map that DocbaseNameLookup keeps by hex
 * id and refreshes periodically.
 */
final class AcsDocbaseNameLookup
{
    private AcsDocbaseNameLookup()
    {
    }

    /**
     * Null when the docbase is not known.
     */
    static String getDocbaseName(IDocbaseId docbaseId)
    {
        return DocbaseNameLookup.getDocbaseName(docbaseId.getHexId());
    }
}
