/*
 * The constants are declared in transition order, so the ordinal grows from ACTIVE at 0 to DORMANT
 * at 2.
 */
package com.seldevia.fc.client;

/**
 * Where a server stands on the way to dormancy, as IDfSession.checkDormantStatus reports it:
 * serving, asked to become dormant and still finishing its work, or dormant.
 */
public enum DormantStatus
{
    ACTIVE,
    DORMANCY_REQUESTED,
    DORMANT
}
