/*
 * Sets out the common operation model: objects are added to become nodes, the node tree is read
 * through getRootNodes and getNodes, and execute runs the operation and returns a boolean. Errors
 * are gathered into a list, logged or reported with a code, message and exception, and cleared by
 * resetErrors. A monitor can be attached, and abort and isAborted cover stopping. The import,
 * export, move and validation operations in this package extend it.
 */
package com.seldevia.operations;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;

public interface IDfOperation
  {
  /**
   * UNDEFINED is 0, and the others are distinct powers of two (1, 2, 4 and 8), so they can be
   * tested or combined bit by bit; for example, 2 | 8 gives 10, with the bits of both values set.
   */
  public static final int RESOURCE_FORK_UNDEFINED = 0;

  public static final int IGNORE_RESOURCE_FORK = 1;

  public static final int USE_RESOURCE_FORK_IF_AVAILABLE = 2;

  public static final int REQUIRE_RESOURCE_FORK = 4;

  public static final int GENERATE_RESOURCE_FORK = 8;

  public abstract IDfOperationNode add(Object object) throws DfException;

  public abstract String getName() throws DfException;

  public abstract String getOperationType() throws DfException;

  public abstract IDfList getRootNodes() throws DfException;

  public abstract IDfList getNodes() throws DfException;

  /**
   * removeNode is the only method here written without abstract; in an interface that makes no
   * difference.
   */
  public void removeNode(IDfOperationNode node) throws DfException;

  public abstract boolean execute() throws DfException;

  public abstract IDfList getErrors() throws DfException;

  public abstract void resetErrors() throws DfException;

  public abstract IDfList getSteps() throws DfException;

  public abstract IDfProperties getProperties() throws DfException;

  public abstract void logError(IDfOperationError error) throws DfException;

  /**
   * Takes the same parts an IDfOperationError exposes: a node, an int code such as those on
   * IDfOperationError, a message and an IDfException.
   */
  public abstract void reportError(IDfOperationNode node, int errorCode, String message, IDfException exception) throws DfException;

  public abstract String getDescription() throws DfException;

  public abstract boolean succeeded(Object object) throws DfException;

  public abstract void abort() throws DfException;

  public abstract IDfOperationMonitor setOperationMonitor(IDfOperationMonitor monitor) throws DfException;

  public abstract void disableRegistryUpdates(boolean disable);

  public abstract void enablePopulateWithReferences(boolean enable);

  public abstract boolean isAborted();

  public abstract boolean canUndo() throws DfException;

  public abstract IDfSession getSession() throws DfException;

  public abstract void setSession(IDfSession session) throws DfException;
}
