/*
 * A parser drives the handler with one processKeys call per section header, followed by
 * processEntry calls for that section, which belong to the key it made current.
 */
package com.seldevia.registry;

import com.seldevia.fc.common.DfException;

/**
 * Receives what DfRegistryParser reads from a registry text: each section header split into its
 * key names, and each name=value entry of the current section.
 */
public interface IDfRegistryHandler
{
    /**
     * Makes the key path named by keys the current key; keys[0] names the root.
     * Returns true if a key had to be created.
     */
    boolean processKeys(String[] keys) throws DfException;

    void processEntry(String name, String value) throws DfException;
}
