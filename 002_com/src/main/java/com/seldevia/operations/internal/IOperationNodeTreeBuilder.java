/*
 * Declares the internal contract for a tree builder, on top of the public builder interface. It is
 * bound to an operation through setOperation and getOperation. It turns content packages, package
 * items or other objects into operation nodes, and keeps a content package item map alongside
 * them. Root nodes, all nodes and their objects are returned as IDfList values.
 */
package com.seldevia.operations.internal;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfContentPackageItemMapInternal;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.IDfOperationNodeTreeBuilder;
import com.seldevia.operations.contentpackage.IDfContentPackage;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.nodes.impl.IOperationNode;

public interface IOperationNodeTreeBuilder extends IDfOperationNodeTreeBuilder {

  public void setOperation(IOperation operation);


  public IOperation getOperation();


  public void addRootNode(IDfOperationNode node) throws DfException;


  public IDfOperationNode addPackage(IDfContentPackage pkg) throws DfException;


  public IDfContentPackageItemMapInternal getContentPackageItemMap();


  public void setContentPackageItemMap(IDfContentPackageItemMapInternal map);


  /**
   * Unlike the list getters, this lookup and addPkgItemToNodeMap declare no DfException, so
   * implementations cannot let that checked exception escape from them.
   */
  public IDfOperationNode getNode(IDfContentPackageItem item);


  public IDfList getRootNodes() throws DfException;


  public IDfList getNodes() throws DfException;


  public void removeNode(IDfOperationNode node) throws DfException;


  public IDfList getObjects() throws DfException;


  public void orphanCompoundChildNodes(IDfOperationNode node) throws DfException;


  public void processChildrenForInlineEntityAndSharedByDocument(IOperationNode parentNode, IDfId objectId, boolean sharedResourceByDoc) throws DfException;


  public IDfOperationNode addPackageItem(IDfContentPackageItem item) throws DfException;


  public void addPkgItemToNodeMap(IDfContentPackageItem item, IDfOperationNode node);


  /**
   * Accepts an untyped Object, so the implementation, not this signature, decides which kinds of
   * input are handled.
   */
  public IDfOperationNode populate(Object obj) throws DfException;

}
