/*
 * Plain holder for a label, a FusionTree and an alias, all null until their setters run; the
 * getters hand back the stored references unchanged.
 */
package com.galderix.myinsight.fusion.model;

import com.galderix.myinsight.exception.FusionTree;

public final class FusionRecordImpl implements FusionRecord {

	private static final long serialVersionUID = 1398952078681619431L;
	
	private String label;
	private FusionTree tree;
	private String alias;
	
	/*
	 * A FusionRecord pairs a FusionTree with a label and an alias.
	 */
	public FusionRecordImpl()
	{
		this.label = null;
		this.tree = null;
		this.alias = null;
	}

	/*Getters*/
	public String getLabel() {
		return label;
	}

	public FusionTree getTree() {
		return tree;
	}

	public String getAlias() {
		return alias;
	}

	/*Setters*/
	public void setLabel(String label) {
		this.label = label;
	}

	/**
	 * Keeps the caller's tree object itself, so later changes to that tree show through getTree.
	 */
	public void setTree(FusionTree tree) {
		this.tree = tree;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}
	
	
}
