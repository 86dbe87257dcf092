/*
 * Declares a callback that receives search events typed only as Object.
 */
package com.seldevia.fc.client.qb;

public interface IDfQueryResultListener {
	public void receiveEvent(Object event);
}
