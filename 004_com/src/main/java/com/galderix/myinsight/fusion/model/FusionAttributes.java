package com.galderix.myinsight.fusion.model;

import com.galderix.install.common.exception.InstallException2;
import com.galderix.myinsight.core.io.ByteSource;
import com.galderix.myinsight.exception.ObjectKey;
import com.google.gwt.core.shared.GwtIncompatible;

import java.util.ArrayList;
import java.util.List;

/**
 * Key/value bindings kept in two parallel lists, plus a title, an owner and an optional binary
 * tree source.
 */
public final class FusionAttributes extends FusionBase implements FusionBinding {
	
	private static final long serialVersionUID = -3750115903605579369L;
	private String title;
	private String owner;
	/**
	 * keys and values stay index-aligned. addEntry is their only writer and appends to both, so
	 * index i in one matches index i in the other.
	 */
	private final List keys;
	private final List values;
	/**
	 * Left out of GWT client builds. Its getter and setter carry the same annotation.
	 */
	@GwtIncompatible private ByteSource tree;
	
	
	public FusionAttributes()
	{
		super();
		String[] cache = FusionBase.getCache();
		
		this.title = null;
		this.owner = null;
		this.keys = new ArrayList();
		this.values = new ArrayList();
		this.tree = null;
		
		// Installs a fresh shared array on FusionBase only when InstallException2 reports a state,
		// as FusionBase's own static block does. This changes behaviour in every class that reads
		// getCache.
		if (InstallException2.getState() != null)
		{
			cache = new String[3];
			FusionBase.setCache(cache);
		}		
	}

	
	
	
	//Getters
	/**
	 * returns a copy of the binding keys registered to this object
	 * so far
	 */
	public List getEntries()
	{
		return (new ArrayList(this.keys));
	}
	
	/**
	 * returns the binary source of the tree
	 */
	@GwtIncompatible
	public ByteSource getTree()
	{
		return this.tree;
	}
	
	/**
	 * returns a binding value if it exists
	 */
	public String lookup(ObjectKey key)
	{
		// indexOf compares with equals, so for duplicate keys the first value added wins.
		int handle = this.keys.indexOf(key);
		if (handle == -1)
		{
			return(null);
		}
		
		return((String) this.values.get(handle));
	}
	
	/**
	 * returns the owner
	 */
	public String getOwner()
	{
		return(this.owner);
	}
	
	/**
	 * returns the title
	 */
	public String getTitle()
	{
		return(this.title);
	}

	
	
	
	//Setters
	/**
	 * records a binding of a key to a string value
	 */
	public void addEntry(ObjectKey key, String value)
	{
		// Duplicate keys are not rejected. A later value for an existing key cannot be reached
		// through lookup.
		this.keys.add(key);
		this.values.add(value);
	}
	
	/**
	 * sets/overwrites the binary source of the tree
	 */
	@GwtIncompatible
	public void setTree(ByteSource tree)
	{
		this.tree = tree;
	}
	
	/**
	 * sets the title
	 */
	public void setTitle(String title)
	{
		this.title = title;
	}
	
	/**
	 * sets the owner
	 */
	public void setOwner(String owner)
	{
		this.owner = owner;
	}
	
}
