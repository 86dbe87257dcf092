/*
 * Declares one node of a virtual document tree: it moves upward through getParent and
 * getAssemblyParent and downward through getChildCount with getChild, and it holds the node's
 * version binding, selected version, assembly state and late-binding override.
 * getVirtualDocumentFromNode leads back to the owning IDfVirtualDocument, whose addNode,
 * removeNode and getNodeFromNodeId add, remove and look up nodes. Every member except getId and
 * getVirtualDocumentFromNode declares DfException.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfBasicAttributes;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfProperties;

/**
 * <b>Represents a node in a virtual document tree.</b>
 */
public interface IDfVirtualDocumentNode {

  public IDfId getId();

  public IDfVirtualDocumentNode getAssemblyParent() throws DfException;

  public IDfVirtualDocumentNode getParent() throws DfException;

  public int getChildCount() throws DfException;

  /**
   * Callers walk a node's children by pairing this indexed getter with getChildCount.
   */
  public IDfVirtualDocumentNode getChild(int index) throws DfException;

  public boolean causesCycle() throws DfException;

  public boolean isRoot() throws DfException;

  public boolean isCompound() throws DfException;

  public boolean areChildrenCompound() throws DfException;

  public boolean isVirtualDocument() throws DfException;

  public int getCopyBehavior() throws DfException;

  public void setCopyBehavior(int value) throws DfException;

  public IDfId getChronId() throws DfException;

  public java.lang.String getBinding() throws DfException;

  public void setBinding(String binding) throws DfException;

  public boolean isBindingBroken() throws DfException;

  /**
   * Compares the version chosen through setSelectedVersion with the binding read by getBinding;
   * resetSelectedVersionFromBinding is the matching call that aligns them again.
   */
  public boolean doesSelectedVersionMatchBinding() throws DfException;

  public IDfSysObject getSelectedObject() throws DfException;

  public void setSelectedVersion(String version) throws DfException;

  /**
   * Resets the selected version from the binding
   */
  public void resetSelectedVersionFromBinding() throws DfException;

  public boolean isFromAssembly() throws DfException;

  public void setFollowAssembly(boolean setting) throws DfException;

  public boolean getFollowAssembly() throws DfException;

  public boolean getOverrideLateBindingValue() throws DfException;

  /**
   * Set together with getLateBindingValue in mind; the flag set here is read back by
   * getOverrideLateBindingValue.
   */
  public void setOverrideLateBindingValue(boolean override) throws DfException;

  public java.lang.String getLateBindingValue() throws DfException;

  public IDfVersionTreeLabels getAvailableVersions() throws DfException;

  public IDfId getRelationshipId() throws DfException;

  /**
   * Takes the sysobject to assemble from; disassemble is the reverse call on the same node.
   */
  public void assemble(IDfSysObject book) throws DfException;

  public void disassemble() throws DfException;

  public java.lang.String getVDMNumber() throws DfException;

  public IDfSysObject getAssemblyDocument() throws DfException;

  public java.lang.String getAssemblyDocumentBinding() throws DfException;

  public void setAssemblyDocumentBinding(String rels) throws DfException;

  public IDfVirtualDocument getVirtualDocumentFromNode();

  public java.lang.String getNodeToken() throws DfException;

  public IDfProperties getProperties() throws DfException;

  /**
   * Returns the node's basic attributes
   */
  public IDfBasicAttributes getBasicAttributes() throws DfException;

}
