/*
 * Serializable contract to store and read back an ObjectKey result; FusionBase implements it for
 * its subclasses.
 */
package com.galderix.myinsight.fusion.model;

import com.galderix.myinsight.exception.ObjectKey;

import java.io.Serializable;

public interface ResultHolder extends Serializable {
	
	public void setResult(ObjectKey result);
	public ObjectKey getResult();
	
}
