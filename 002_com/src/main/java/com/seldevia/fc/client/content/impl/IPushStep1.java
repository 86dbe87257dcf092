/*
 * The first stage of a staged push: pushData sends a content source starting from an offset and
 * returns the IPushStep2 that continues the push.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.internal.IContentSource;
import com.seldevia.fc.common.DfException;

public abstract interface IPushStep1
{
    public abstract IPushStep2 pushData(IContentSource contentSource, long lOffset)
        throws DfException;
}
