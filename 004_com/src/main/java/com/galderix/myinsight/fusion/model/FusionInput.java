/*
 * Contract for an input definition, implemented by FusionDefinition. Label, key and item list can
 * be read back, while source, enabled state, constraint and fallback can only be set through it.
 */
package com.galderix.myinsight.fusion.model;

import com.galderix.myinsight.exception.FusionConstraint;
import com.galderix.myinsight.exception.FusionDefault;

import java.util.List;

public interface FusionInput {
	
	public String getLabel();
	public String getKey();
	public List getItems();

	public void setSource(String source, boolean ordered);
	public void setLabel(String label);
	public void setEnabled(boolean enabled);
	public void setConstraint(FusionConstraint constraint);
	public void setFallback(FusionDefault fallback);
	public void setKey(String key);
	public void setItems(List items);
	
}
