package com.seldevia.operations.internal;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfNodeRelationship;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.IDfOperationNodeFactory;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.INodeRelationship;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.vdm.impl.INodeInternal;

import java.io.Reader;
import java.net.URL;
import java.util.Hashtable;

import org.w3c.dom.Document;

/**
 * A factory that generates operation nodes. It is responsible for
 * caching required objects.
 *
 */
@Visibility(visibility=VisibilityType.INTERNAL)
public interface IOperationNodeFactory extends IDfOperationNodeFactory
{

  /**
   * Used to find out what object that the factory is associated.
   *
   * @return an IOperation
   */
  public IOperation getOperation();


  /**
   * Used to indicate that this factory is associated with an operation.
   *
   * @param operation the operation this factory is associated with.
   */
  public void setOperation(IOperation operation);


  /**
   * Gets a DfOperationObject object by object id.
   *
   * @param objectId the object id of the object desired.
   * @return a DfOperationObject representing the object.
   * @throws DfException
   */
  public DfOperationObject getOperationObjectById(IDfId objectId) throws DfException;


  /**
   * Gets a DfOperationObject by a IDfFile object.
   *
   * @param file an IDfFile object.
   * @return a DfOperationObject representing the Dctm object to which the IDfFile
   * object is associated.
   * @throws DfException
   */
  public DfOperationObject getOperationObjectByFile(IDfFile file) throws DfException;


  /**
   * Adds a DfOperationObject to the factory's object cache.
   *
   * @param obj a DfOperationObject
   * @throws DfException
   */
  public void addOperationObject(DfOperationObject obj) throws DfException;

  /**
   * Creates an operation node relative to another node.
   *
   * @param sourceNode the key node (source or linked parent) from which to find the relationship.
   * @param relationship the relationship between the two nodes.
   * @param obj the object of the new node
   * @return the operation node
   * @throws DfException
   */
  public IDfOperationNode createOperationNode(IDfOperationNode sourceNode, IDfNodeRelationship relationship, DfOperationObject obj) throws DfException;


  /**
   * Creates an operation node.
   *
   * @param parent the parent node
   * @param relationship the relationship to the parent
   * @param obj the object
   * @return the new node
   * @throws DfException
   */
  public IOperationNode newOperationNode(IDfOperationNode parent, IDfNodeRelationship relationship, DfOperationObject obj) throws DfException;


  /**
   * Creates a DfOperationObject
   *
   * @param obj an IDfSysObject with which the new object is to be associated.
   * @return a new DfOperationObject
   * @throws DfException
   */
  public DfOperationObject newOperationObject(IDfSysObject obj) throws DfException;


  /**
   * Creates a DfNodeRelationship object that describes the association between a node and its parent
   * node context.
   *
   * @param parentNode the parent node for the relationship.
   * @return a new DfNodeRelationship object
   * @throws DfException
   */
  public INodeRelationship newNodeRelationship(INodeInternal parentNode) throws DfException;


  /**
   * Gets the DfNodeRelationship cache.
   *
   * @return hashtable containing the node relationships
   * @throws DfException
   */
  public Hashtable getNodeRelationships()  throws DfException;


  /**
   * Retrieves a node relationship from the cache.
   *
   * @param projectionId the projection id
   * @return the node relationship
   * @throws DfException
   */
  public INodeRelationship getNodeRelationship(IDfId projectionId) throws DfException;


  /**
   * Adds a NodeRelationship object to the factory's cache.
   *
   * @param node the node to add to the cache.
   * @throws DfException
   */
  public void addNodeRelationship(INodeRelationship node) throws DfException;


  /**
   * Returns the operation objects held by this factory, keyed by String. The table is typed,
   * unlike the raw Hashtable returned by getNodeRelationships.
   */
  public Hashtable<String, DfOperationObject> getOperationObjects() throws DfException;


  /**
   * Creates a node from the document found at the given URL.
   */
  public IDfOperationNode newNode(URL documentURL) throws DfException;


  /**
   * Creates a node from an already parsed DOM Document.
   */
  public IDfOperationNode newNode(Document document) throws DfException;


  /**
   * Creates a node from document content read through the given Reader.
   */
  public IDfOperationNode newNode(Reader reader) throws DfException;

}
