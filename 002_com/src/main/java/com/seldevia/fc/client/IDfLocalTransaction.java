package com.seldevia.fc.client;

/**
 * A handle on a transaction begun with IDfSession.beginTransEx, handed back to commitTransEx or
 * abortTransEx to end it.
 */
public interface IDfLocalTransaction
{
}
