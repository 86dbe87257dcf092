/*
 * Attaches and detaches named aspects, each with a callback, and lists the aspects attached; every
 * method reports failures as DfException.
 */
package com.seldevia.fc.client.aspect;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@Visibility(visibility = VisibilityType.PUBLIC)
public interface IDfAspects {
	public void attachAspect(String aspectName,
			IDfAttachAspectCallback callback) throws DfException;

	public void detachAspect(String aspectName,
			IDfDetachAspectCallback callback) throws DfException;

	public IDfList getAspects() throws DfException;
}
