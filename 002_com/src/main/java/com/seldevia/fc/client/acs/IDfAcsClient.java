/*
 * Declares no methods of its own; it groups the AcsData view of a server's name and proximity.
 */
package com.seldevia.fc.client.acs;

/**
 * The client side of distributed content transfer, as handed out by IDfClientX.getAcsClient.
 */
public interface IDfAcsClient
{
    /**
     * An ACS server as seen from a network location: its name and how near it is (a smaller
     * proximity is nearer).
     */
    public static interface AcsData
    {
        public String getAcsName();

        public int getProximity();
    }
}
