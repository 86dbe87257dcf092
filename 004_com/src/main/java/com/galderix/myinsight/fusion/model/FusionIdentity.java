/*
 * Contract for a serializable identity with namespace, suffix, strict flag and key text.
 */
package com.galderix.myinsight.fusion.model;

import java.io.Serializable;

public interface FusionIdentity extends Serializable {
	
	public String getNamespace();
	public String getSuffix();
	public boolean isStrict();
	public String toKey();

}
