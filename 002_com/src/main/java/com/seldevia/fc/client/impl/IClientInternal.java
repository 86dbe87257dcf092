/*
 * Declares two pairs of calls: setACS writes the flag that isACS reads, and
 * ignoreFilePathLengthErrors writes the flag that shouldIgnoreFilePathLengthErrors reads.
 */
package com.seldevia.fc.client.impl;

/**
 * Client settings that only the product's own code reads or changes: whether this client runs
 * inside an ACS server, and whether file path length errors are ignored on the current thread.
 */
public interface IClientInternal
{
    boolean isACS();

    void setACS(boolean isACS);

    void ignoreFilePathLengthErrors(boolean value);

    boolean shouldIgnoreFilePathLengthErrors();
}
