package com.seldevia.fc.client.content.impl;

/**
 * A store made of component stores, one of which holds each piece of content.
 */
public interface IDistributedStore extends IStore
{
}
