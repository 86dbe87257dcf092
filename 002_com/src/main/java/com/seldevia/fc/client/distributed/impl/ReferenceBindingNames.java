/*
 * Holds two string constants, EXACT_ID and VERSION_LABEL, each equal to its own name.
 */
package com.seldevia.fc.client.distributed.impl;

public class ReferenceBindingNames
{

    public ReferenceBindingNames()
    {
    }

    public static final String EXACT_ID = "EXACT_ID";
    public static final String VERSION_LABEL = "VERSION_LABEL";
}
