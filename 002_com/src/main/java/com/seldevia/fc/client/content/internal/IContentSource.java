/*
 * Supplies content through getInputStream, which may throw DfException; implementations are
 * Cloneable.
 */
package com.seldevia.fc.client.content.internal;

import com.seldevia.fc.common.DfException;

import java.io.InputStream;

public interface IContentSource
    extends Cloneable
{

    public abstract InputStream getInputStream()
        throws DfException;
}
