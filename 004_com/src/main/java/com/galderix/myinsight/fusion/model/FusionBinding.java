package com.galderix.myinsight.fusion.model;

import com.galderix.myinsight.core.io.ByteSource;
import com.galderix.myinsight.exception.ObjectKey;
import com.google.gwt.core.shared.GwtIncompatible;

import java.util.List;

/**
 * Contract implemented by FusionAttributes. That class keeps duplicate keys, and lookup then
 * returns the first value added. getTree and setTree are unavailable in GWT client code.
 */
public interface FusionBinding extends ResultHolder {

	
	//records a binding of a key to a string value
	public void addEntry(ObjectKey key, String value);
	
	//returns the binary source of the tree
	@GwtIncompatible public ByteSource getTree();

	//returns the title
	public String getTitle();
	
	//returns a copy of the binding keys registered to this object
	public List getEntries();
	
	//returns a binding value if it exists
	public String lookup(ObjectKey key);

	//returns the owner
	public String getOwner();
	
	
	//Setters

	//sets the binary source of the tree
	@GwtIncompatible public void setTree(ByteSource tree);
	
	//sets the title
	public void setTitle(String title);
	
	//sets the owner
	public void setOwner(String owner);
}
