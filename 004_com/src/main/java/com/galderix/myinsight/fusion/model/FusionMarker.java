package com.galderix.myinsight.fusion.model;

/**
 * Marker type with no members, so implementing it adds no behaviour.
 */
public interface FusionMarker 
{

	//This is a blank interface (has no methods)
}
