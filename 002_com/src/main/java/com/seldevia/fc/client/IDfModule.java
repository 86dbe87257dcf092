/*
 * The type returned by IDfClient.newModule; it declares no members.
 */
package com.seldevia.fc.client;

public abstract interface IDfModule
{
}
