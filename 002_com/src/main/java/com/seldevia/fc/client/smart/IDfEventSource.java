package com.seldevia.fc.client.smart;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * Implements an event firing and distribution mechanism.
 * <p>
 * An event is a conceptual signal that something has occurred; 
 * it has the following components:
 * <ul>
 * <li>An <strong>identifier</strong> that identifies the class of event
 *  that is occurring. For example, the repository (the DocuBase) might
 *  obtain the identifier "migration.InProgress" to signify that a migration
 *  is currently running.
 * </li>
 * <li>A <strong>source</strong> that defines the entity that are raising
 * the event. For example, in human-aware workflows, the task managers
 * can raise "createTask", "completeTask", "deleteTask" events in response
 * to actions that have occurred.
 * </li>
 * </ul> 
 * Once events are fired, listeners can respond to them and take appropriate action.
 * <p>
 * To use this interface,
 * <ul>
 * <li>Clients register listeners for different events. Eg
 * the repository could let customers listen to "migration.InProgress" before
 * commencing their migration job.</li>
 * <li>Once the listener is registered, then it will get called via the callback method
 * {@link IDfEventListener#onEvent IDfEventListener.onEvent}
 * every time an event is fired.</li>
 * </ul>
 * Listeners that get methods called remotely will actually receive a
 * replicate of the event object.
 * <p>
 * A listener must be alive at the time that it is desired to call IDfEventSource.fire
 * otherwise it won't be called. Deregistration only needs to happen if a listener wants
 * out from a conversation - once it dies, then it is automatically missed.
 * <p>
 * Once deregistered, listeners won't receive any more event notifications.
 * 
 * @see IDfEventListener
 * 
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public interface IDfEventSource
{
	/**
	 * Listeners are registered by id for each identifier, and fire skips a listener that no longer
	 * exists even if it was never deregistered.
	 */
	void registerListener(String identifier, IDfId listenerId) throws DfException;
	/**
	 * This is only needed to stop listening while the listener still exists; after it, the
	 * listener gets no more events for that identifier.
	 */
	void deregisterListener(String identifier, IDfId listenerId) throws DfException;
	/**
	 * Removes every listener for the identifier at once.
	 */
	void deregisterAllListeners(String identifier) throws DfException;
	/**
	 * Delivers evt only to the listeners registered under its identifier that are alive at the
	 * time of the call.
	 */
	void fire(IDfEvent evt) throws DfException;
}
