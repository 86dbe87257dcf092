/*
 * Declares a command-string API. get and getBytes return a result as text or bytes, set and
 * setBytes pass a value as text or bytes, exec runs a command, and desc returns text plus three
 * IntHolder outputs.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.holders.IntHolder;

public interface IDmclApi
{

    public abstract String get(String command)
        throws DfException;

    public abstract byte[] getBytes(String command)
        throws DfException;

    public abstract boolean set(String command, String value)
        throws DfException;

    public abstract boolean setBytes(String command, byte value[])
        throws DfException;

    public abstract boolean exec(String command)
        throws DfException;

    public abstract String desc(String command, IntHolder holder1, IntHolder holder2, IntHolder holder3)
        throws DfException;
}
