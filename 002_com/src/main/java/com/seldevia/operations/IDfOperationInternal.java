/*
 * Adds internal hooks to an operation: remote mode with its directory, and a client registry named
 * by file path or registered as an object. It also covers a pluggable file path resolver, a
 * content package item map, registry update switches, support document directories kept per XML
 * application, and access to the operation monitor. Objects handed to the register methods have
 * matching getters, such as registerFilePathResolver with getFilePathResolver.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.registry.IDfClientRegistryInternal;

import java.util.Iterator;

public interface IDfOperationInternal extends IDfOperation
{
  public abstract void enableRemoteMode(boolean enable);

  public abstract boolean isEnabledRemoteMode();

  public abstract void setRemoteDirectory(String directory);

  public abstract String getRemoteDirectory();

  public abstract void setClientRegistryFile(String filePath);

  public abstract String getClientRegistryFile();

  /**
   * getClientRegistry, isCompoundDocument and getOperationMonitor are the only members here that
   * declare DfException.
   */
  public abstract IDfClientRegistryInternal getClientRegistry() throws DfException;

  public abstract void registerClientRegistry(IDfClientRegistryInternal registry);

  public abstract void registerFilePathResolver(IDfFilePathResolver resolver);

  public abstract IDfFilePathResolver getFilePathResolver();

  public abstract IDfContentPackageItemMapInternal getContentPackageItemMap();

  public abstract void enableRegistryUpdatesForInlineDescendants(boolean enable);

  public abstract boolean isCompoundDocument(IDfOperationNode node) throws DfException;

  public abstract IDfOperationNode getNode(IDfContentPackageItem item);

  public abstract IDfOperationMonitor getOperationMonitor() throws DfException;

  public abstract boolean areDisabledRegistryUpdates();

  /**
   * The local directory that holds the support documents of an XML application, or null.
   */
  public abstract String getApplicationSupportDocumentDir(String XMLAppName);

  public abstract void addApplicationSupportDocumentDir(String XMLAppName, String dirPath);

  /**
   * Returns an Iterator rather than a list, so a caller can walk it only once and must ask again
   * to repeat.
   */
  public abstract Iterator<String> getAllApplicationSupportDocumentDirs();
}
