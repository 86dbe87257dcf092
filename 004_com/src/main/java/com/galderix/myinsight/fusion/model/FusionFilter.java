package com.galderix.myinsight.fusion.model;

/**
 * Decides, by the path of an export archive entry and its kind, which entries are imported.
 * AcceptAllFilter is the pass-through implementation.
 */
public interface FusionFilter 
{

	public boolean isCategory(String path);
	public boolean isDefinition(String path);
	public boolean isPresentationType(String path);
	public boolean isSchedule(String path);
	public boolean isImage(String path);
	
}
