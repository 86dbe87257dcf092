/*
 * Subtype of IDfSysObject that declares no members of its own.
 */
package com.seldevia.fc.client;

public abstract interface IDfDocument extends IDfSysObject
{
}
