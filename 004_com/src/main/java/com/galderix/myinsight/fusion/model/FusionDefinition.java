/*
 * Holds the settings of one input definition behind the FusionInput interface: label, key, source
 * with its ordered flag, enabled state, constraint, fallback and an item list, and it is
 * serializable.
 */
package com.galderix.myinsight.fusion.model;

import com.galderix.myinsight.exception.FusionConstraint;
import com.galderix.myinsight.exception.FusionDefault;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class FusionDefinition implements FusionInput, Serializable {
	
	private static final long serialVersionUID = -8707101587043523589L;
	
	private String source;
	private List options;
	private boolean ordered;
	private boolean hidden;
	private String label;
	private boolean enabled;
	private boolean required;
	private FusionConstraint constraint;
	private FusionDefault fallback;
	private String prefix;
	private String key;
	private String pattern;
	private List items;
	private boolean optional;
	
	public FusionDefinition()
	{
		this.source = null;
		this.options = null;
		this.ordered = false;
		this.hidden = false;
		this.label = null;
		this.enabled = false;
		this.required = false;
		this.constraint = null;
		this.fallback = null;
		// Unlike the other text fields, prefix starts as an empty string rather than null.
		this.prefix = "";
		this.key = null;
		this.pattern = null;
		this.items = null;
		this.optional = false;
	}
	
	/*Getters*/
	public String getLabel()
	{
		return(this.label);
	}
	
	public String getKey()
	{
		return(this.key);
	}
	
	/**
	 * Returns a fresh shallow copy on each call, so changes to the result never reach the stored
	 * list; a list that was never set yields an empty list, not null.
	 */
	public List getItems()
	{
		if (this.items == null)
		{
			return(new ArrayList());
		}
		return(new ArrayList(this.items));
	}

	/*Setters*/
	public void setSource(String source, boolean ordered)
	{
		this.source = source;
		this.ordered = ordered;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setConstraint(FusionConstraint constraint) {
		this.constraint = constraint;
	}

	public void setFallback(FusionDefault fallback) {
		this.fallback = fallback;
	}

	public void setKey(String key) {
		this.key = key;
	}

	/**
	 * Copies the given list, so later changes by the caller are not seen. A null list becomes
	 * empty.
	 */
	public void setItems(List items) {
		String[] cache = FusionBase.getCache();
		if (cache == null)
		{
			if (items == null)
			{
				this.items = new ArrayList();
				return;
			}
		}
		// Whichever branch runs, a null argument ends as an empty list and any other list is
		// copied, so the stored list is never null after this call.
		this.items = (items == null) ? new ArrayList() : new ArrayList(items);
	}
	
	
}
