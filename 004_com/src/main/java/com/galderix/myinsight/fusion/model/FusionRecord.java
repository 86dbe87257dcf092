package com.galderix.myinsight.fusion.model;

import com.galderix.myinsight.exception.FusionTree;

import java.io.Serializable;

/*
 * A FusionRecord pairs a FusionTree with a label and an alias.
 */

public interface FusionRecord extends Serializable {
	
	/**
	 * Plain properties. FusionRecordImpl stores each value as given, with no checks.
	 */
	public void setLabel(String label);
	public void setTree(FusionTree tree);
	public void setAlias(String alias);
	public String getLabel();
	public FusionTree getTree();
	public String getAlias();
	

}
