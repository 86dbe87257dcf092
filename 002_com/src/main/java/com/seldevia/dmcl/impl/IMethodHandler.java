/*
 * Declares a per-method handler contract. Each operation gets an ApiContext, the method name and a
 * CommandTokenizer holding the rest of the command, whose arguments are read token by token.
 * getReturnValueOnError maps a DfException to a string result.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.common.DfException;

interface IMethodHandler
{

    public abstract String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException;

    public abstract String getReturnValueOnError(DfException exception);

    public abstract byte[] getBytes(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException;

    public abstract boolean set(ApiContext apiContext, String method, CommandTokenizer remainingCommand, String value)
        throws DfException;

    public abstract boolean setBytes(ApiContext apiContext, String method, CommandTokenizer remainingCommand, byte value[])
        throws DfException;

    public abstract boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException;
}
