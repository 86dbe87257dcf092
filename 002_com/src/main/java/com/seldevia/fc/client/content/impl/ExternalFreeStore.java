package com.seldevia.fc.client.content.impl;

/**
 * An external store whose content handles are free-form strings that its plug-in interprets.
 */
public class ExternalFreeStore extends ExternalStore implements IExternalFreeStore
{
}
