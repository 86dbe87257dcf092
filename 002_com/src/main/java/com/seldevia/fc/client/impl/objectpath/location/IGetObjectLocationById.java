/*
 * Looks up the ObjectLocation held for a given object id.
 */
package com.seldevia.fc.client.impl.objectpath.location;

public interface IGetObjectLocationById
{

    ObjectLocation get(String id);
}
