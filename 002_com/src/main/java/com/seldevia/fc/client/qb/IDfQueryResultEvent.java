/*
 * Declares a result event that carries a kind, partial update or finished, and an increment size.
 */
package com.seldevia.fc.client.qb;

public interface IDfQueryResultEvent {
	public static final int PARTIAL_UPDATE = 0;

	public static final int FINISHED = 1;

	public int getEventID();

	public int getIncrementSize();
}
