/*
 * A subtype of IExternalStore that declares no members of its own.
 */
package com.seldevia.fc.client.content.impl;

public abstract interface IExternalUrlStore extends IExternalStore
{
}
