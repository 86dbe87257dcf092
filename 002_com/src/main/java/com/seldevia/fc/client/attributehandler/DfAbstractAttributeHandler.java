package com.seldevia.fc.client.attributehandler;

/**
 * Base of the handlers that compute an attribute's value on read and apply it on write themselves.
 */
public abstract class DfAbstractAttributeHandler implements IDfAttributeHandler
{
}
