/*
 * Declares one node of a virtual document tree. It covers navigation to the parent, the assembly
 * parent and indexed children, structural checks, binding and selected-version control,
 * follow-assembly and late-binding settings, and assemble and disassemble. A node links back to
 * its document through getVirtualDocumentFromNode and gives its number through getVDMNumber.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfBasicAttributes;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@Visibility(visibility=VisibilityType.PUBLIC)
public interface IDfVirtualDocumentNode
{
	/**
	 * getId and getVirtualDocumentFromNode are the only methods here that declare no DfException.
	 */
	public IDfId getId();

	public IDfVirtualDocumentNode getAssemblyParent() throws DfException;

	public IDfVirtualDocumentNode getParent() throws DfException;

	/**
	 * Children are read by an int index paired with this count.
	 */
	public int getChildCount() throws DfException;

	public IDfVirtualDocumentNode getChild(int index) throws DfException;

	public boolean causesCycle() throws DfException;

	public boolean isRoot() throws DfException;

	public boolean isCompound() throws DfException;

	public boolean areChildrenCompound() throws DfException;

	public boolean isVirtualDocument() throws DfException;

	public boolean canBeRestructured() throws DfException;

	public boolean canBeRemoved() throws DfException;

	public boolean isStructurallyModified() throws DfException;

	public int getCopyBehavior() throws DfException;

	public void setCopyBehavior(int behavior) throws DfException;

	public IDfId getChronId() throws DfException;

	/**
	 * The binding is a plain String; setSelectedVersion also takes one, named newBinding, and
	 * resetSelectedVersionFromBinding takes none.
	 */
	public String getBinding() throws DfException;

	public void setBinding(String binding) throws DfException;

	public boolean isBindingBroken() throws DfException;

	public boolean doesSelectedVersionMatchBinding() throws DfException;

	public IDfSysObject getSelectedObject() throws DfException;

	public void setSelectedVersion(String newBinding) throws DfException;

	public void resetSelectedVersionFromBinding() throws DfException;

	public boolean isFromAssembly() throws DfException;

	public void setFollowAssembly(boolean isFollowAssembly) throws DfException;

	public boolean getFollowAssembly() throws DfException;

	/**
	 * The override flag and the late-binding value are read separately, and only the flag has a
	 * setter.
	 */
	public boolean getOverrideLateBindingValue() throws DfException;

	public void setOverrideLateBindingValue(boolean overrideLateBindingValue) throws DfException;

	public String getLateBindingValue() throws DfException;

	public IDfVersionTreeLabels getAvailableVersions() throws DfException;

	public IDfId getRelationshipId() throws DfException;

	/**
	 * assemble takes the subassembly as an IDfSysObject, while disassemble takes no argument.
	 */
	public void assemble(IDfSysObject subassembly) throws DfException;

	public void disassemble() throws DfException;

	public String getVDMNumber() throws DfException;

	public IDfSysObject getAssemblyDocument() throws DfException;

	/**
	 * The assembly document binding is read and set as a String, alongside getAssemblyDocument.
	 */
	public String getAssemblyDocumentBinding() throws DfException;

	public void setAssemblyDocumentBinding(String assemblyDocumentBinding) throws DfException;

	public IDfVirtualDocument getVirtualDocumentFromNode();

	public String getNodeToken() throws DfException;

	public IDfProperties getProperties() throws DfException;

	public IDfBasicAttributes getBasicAttributes() throws DfException;
}
