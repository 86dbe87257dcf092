/*
 * A subtype of IStore that declares no members of its own.
 */
package com.seldevia.fc.client.content.impl;

public abstract interface ITurboStore extends IStore
{
}
