/*
 * Read-only view of one object's version labels: a label count with positional access, a
 * symbolic-label check, the object id and the implicit label.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@Visibility(visibility=VisibilityType.PUBLIC)
public interface IDfVersionLabels
{
	public int getVersionLabelCount() throws DfException;

	public String getVersionLabel(int position) throws DfException;

	public boolean hasSymbolicVersionLabel() throws DfException;

	public IDfId getObjectId() throws DfException;

	public String getImplicitVersionLabel() throws DfException;
}
