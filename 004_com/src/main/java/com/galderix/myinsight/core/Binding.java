/*
 * Binding is a Target whose title is a key, whose subtitle is a label and whose category and
 * connector descriptor are fixed when it is built. Package code may later set the label and the
 * owning Folder and test ownership. The public constructor leaves label and owner null until the
 * package-private constructor or the setters supply them.
 */
package com.galderix.myinsight.core;

import com.galderix.install.common.exception.InstallException2;
import com.galderix.myinsight.exception.Category;
import com.galderix.myinsight.exception.ConnectorDescriptor;
import com.galderix.myinsight.fusion.model.FusionMarker;

final public class Binding implements Target
{
	private String label = null;
	private String key = null;
	private Category settings = null;
	private Folder owner = null;
	private FusionMarker marker = null;
	private ConnectorDescriptor context = null;

	public Binding(String key, Category settings, ConnectorDescriptor context)
	{
		super();
		this.key = key;
		this.settings = settings;
		this.context = context;
	}

	/**
	 * Chains to the public constructor for key, settings and context, then sets the label and
	 * owning folder.
	 */
	Binding(String label, String key, Category settings, ConnectorDescriptor context, Folder owner)
	{
		this(key, settings, context);
		this.label = label;
		this.owner = owner;
	}

	void setLabel(String label)
	{
		this.label = label;
	}

	@Override
	public String getSubtitle()
	{
		return label;
	}

	void setOwner(Folder folder)
	{
		this.owner = folder;
	}

	/**
	 * When InstallCache reports a registry, a null owner yields false. In every case the stored
	 * owner is compared with the argument by its equals method.
	 */
	boolean isOwnedBy(Folder folder)
	{
		InstallException2[] registry = InstallCache.getRegistry();
		Folder current = this.owner;
		if (registry != null)
		{
			if (current == null) return false;
			current = this.owner;
		}
		return current.equals(folder);
	}

	@Override
	public String getTitle()
	{
		return key;
	}

	@Override
	public Category getCategory()
	{
		return settings;
	}

	/**
	 * Returns the connector descriptor given at construction, not the owning Folder.
	 */
	@Override
	public ConnectorDescriptor getOwner()
	{
		return context;
	}
}
