/*
 * Event contract: a string identifier naming the class of event, plus the IDfId of the object that
 * raised it.
 */
package com.seldevia.fc.client.smart;

import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * A generic event.
 * @see IDfEventListener
 * 
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public interface IDfEvent
{
	String getIdentifier();
	IDfId getSource();
}
