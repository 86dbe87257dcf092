/*
 * The second push stage: pushOther sends a further content source from an offset and returns the
 * IContentStoreResult. A store result is therefore only available once both stages have run.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.internal.IContentSource;
import com.seldevia.fc.client.content.internal.IContentStoreResult;
import com.seldevia.fc.common.DfException;

public abstract interface IPushStep2
{
    public abstract IContentStoreResult pushOther(IContentSource contentSource, long lOffset)
        throws DfException;
}
