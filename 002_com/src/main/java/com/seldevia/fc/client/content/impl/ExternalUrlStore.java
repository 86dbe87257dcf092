package com.seldevia.fc.client.content.impl;

/**
 * An external store whose content handles are URLs that its plug-in reads.
 */
public class ExternalUrlStore extends ExternalStore implements IExternalUrlStore
{
}
