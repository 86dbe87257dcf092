/*
 * Describes a connector by its name and an integer priority.
 */
package com.galderix.myinsight.exception;

public interface ConnectorDescriptor {
	public int getPriority();

	public String getName();
}
