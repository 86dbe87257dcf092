/*
 * The locale is the only named setting; getLocale declares no checked exception, while setLocale
 * may throw DfException.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

/**
 * The client settings of a session manager, which its sessions take when they are made.
 */
public interface IDfSessionManagerConfig extends IDfTypedObject
{
    String getLocale();

    void setLocale(String locale) throws DfException;
}
