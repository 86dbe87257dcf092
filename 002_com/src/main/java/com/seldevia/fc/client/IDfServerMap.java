package com.seldevia.fc.client;

/**
 * The servers that the docbrokers list for one repository, as a typed object with one repeating
 * value per server.
 */
public interface IDfServerMap extends IDfTypedObject
{
}
