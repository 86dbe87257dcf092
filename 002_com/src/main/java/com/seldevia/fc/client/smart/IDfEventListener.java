package com.seldevia.fc.client.smart;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * Listener for IDfEvent events.
 * <p>
 * An IDfEvent can be 'raised' to all listeners registered for a given
 * event identifier.
 * For this to happen, listeners must implement this interface
 * and register themselves with an IDfEventSource object.
 * <p> 
 * Once they are registered, they will be called via {@link #onEvent IDfEventListener.onEvent}
 * when the specified event is fired.
 * <p>
 * Listeners must remain alive to receive events otherwise they will be
 * forgotten. Listeners can be removed prior to their garbage collection using
 * {@link IDfEventSource#deregisterListener IDfEventSource.deregisterListener}.
 * 
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public interface IDfEventListener
{
	/**
	 * Called once for each fired event whose identifier this listener registered for. Remote
	 * listeners receive a copy of the event, so changes to evt do not reach the caller of fire.
	 */
	@Visibility(visibility=VisibilityType.PUBLIC)
	void onEvent(IDfEvent evt) throws DfException;
}
