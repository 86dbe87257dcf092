/*
 * Adds external-store settings to the common store view: plug-ins chosen per platform, execution
 * mode, writability, storage class, named storage parameters and whether content is static. Every
 * getter has a matching setter.
 */
package com.seldevia.fc.client.content;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * A store whose content stays outside the repository and is reached through a plug-in per platform.
 */
public interface IDfExternalStore extends IDfStore
{
    /**
     * Platform and plug-in id are each read and written by index, and no count method is declared
     * here.
     */
    public abstract int getPlatform(int index)
        throws DfException;

    public abstract void setPlatform(int index, int value)
        throws DfException;

    public abstract IDfId getPluginId(int index)
        throws DfException;

    public abstract void setPluginId(int index, IDfId value)
        throws DfException;

    public abstract boolean getExecMode()
        throws DfException;

    public abstract void setExecMode(boolean value)
        throws DfException;

    public abstract boolean getIsWritable()
        throws DfException;

    public abstract void setIsWritable(boolean value)
        throws DfException;

    public abstract String getStorageClass()
        throws DfException;

    public abstract void setStorageClass(String value)
        throws DfException;

    /**
     * Parameter names and parameter values have separate indexed accessors, each taking its own
     * index.
     */
    public abstract String getStorageParamName(int index)
        throws DfException;

    public abstract void setStorageParamName(int index, String value)
        throws DfException;

    public abstract String getStorageParamValue(int index)
        throws DfException;

    public abstract void setStorageParamValue(int index, String value)
        throws DfException;

    public abstract boolean isContentStatic()
        throws DfException;

    public abstract void setContentStatic(boolean value)
        throws DfException;
}
