/*
 * Read view of one version tree, identified by its chronicle id. Labels and per-version label sets
 * are reached by position, and a label maps back to an object id; invalidate is the only void
 * method.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@Visibility(visibility=VisibilityType.PUBLIC)
public interface IDfVersionTreeLabels
{
	public int getVersionLabelCount(boolean includeBranches, boolean includeAliasLabels) throws DfException;

	public String getVersionLabel(int position) throws DfException;

	public int getVersionCount() throws DfException;

	public IDfVersionLabels getVersion(int position) throws DfException;

	public IDfId getObjectIdFromVersionLabel(String label) throws DfException;

	public IDfId getChronicleId() throws DfException;

	public void invalidate() throws DfException;
}
