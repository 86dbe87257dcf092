/*
 * Represents one node in an operation's tree: its id, parent, list of children, root flag and
 * owning operation, plus two property sets, one for the node and one for its edge.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;

public interface IDfOperationNode
{
  public abstract IDfId getId() throws DfException;

  public abstract IDfOperationNode getParent() throws DfException;

  public abstract IDfList getChildren() throws DfException;

  public abstract boolean isRoot() throws DfException;

  public abstract IDfOperation getOperation();

  public abstract IDfProperties getProperties() throws DfException;

  /**
   * Returns a property set separate from the one given by getProperties.
   */
  public abstract IDfProperties getEdgeProperties() throws DfException;
}
