/*
 * Adds nothing beyond a public no-argument constructor; all message lookup is inherited from
 * DfResources.
 */
package com.seldevia.operations.contentdetectors;

import com.seldevia.operations.common.DfResources;

/**
 * Localized messages of the content detector errors, read from DfCDResourcesText.properties.
 */
public class DfCDResources extends DfResources
{
    public DfCDResources()
    {
        super();
    }
}
