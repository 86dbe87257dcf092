/*
 * Gathers the ids of the operation's nodes whose persisted assembled-from id is set. When the copy
 * preference is 2 it also walks each such document's virtual-document tree and adds any component
 * the node factory does not yet know to the operation's node tree. Build it with the operation,
 * call either process overload, then read getAssemblyDocumentsIds; the id set fills as nodes are
 * processed.
 */
package com.seldevia.operations.impl.copy;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfBasicAttributes;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.ICopyOperation;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.internal.IOperationNodeFactory;
import com.seldevia.operations.nodes.impl.DfCopyNode;
import com.seldevia.operations.nodes.impl.DfOperationNode;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class AddAssembly
{
  public AddAssembly(ICopyOperation operation)
          throws DfException
  {
    m_assemblyDocumentsIds = new HashSet();
    m_operation = operation;
    // Fixed at construction; it decides both whether cross-repository assemblies are accepted and
    // whether their components get expanded.
    m_isCopyCopy = m_operation.getCopyPreference() == 2;
  }

  public void process(IDfList nodes) throws DfException {
    // When assembly copying is disabled nothing is collected and the returned set stays empty.
    if (m_operation.isEnabledCopyAssemblies()) {
      int cnt = nodes.getCount();
      for (int i = 0; i < cnt; i++) {
    	  // Every list element must be a DfCopyNode, or the cast throws ClassCastException.
    	  DfCopyNode node = (DfCopyNode)nodes.get(i);
    	  addOneNode(node);
      }
    }
  }

  public void process(Iterator iterator) throws DfException
  {
    if (m_operation.isEnabledCopyAssemblies())
      while (iterator.hasNext())
      {
    	  DfCopyNode node = (DfCopyNode)iterator.next();
    	  addOneNode(node);
      }
  }

  public Set<IDfId> getAssemblyDocumentsIds()
  {
    // Returns the field itself, so later process calls change what callers already hold.
    return m_assemblyDocumentsIds;
  }

  private void addOneNode(DfCopyNode node) throws DfException {
    // Read-only nodes are skipped even when they carry an assembled-from id.
    if ((!node.isReadOnly()) && 
      (hasAssembly(node)))
      addOneAssembly(node);
  }

  private void addOneAssembly(DfCopyNode node)
          throws DfException
  {
    IDfSysObject assemblyDocument;
    IDfId destId;
    assemblyDocument = node.getObject();
    destId = node.getEffectiveDesinationFolderId();
    // A destination folder in the document's own repository is always accepted; another repository
    // is accepted only under preference 2. Otherwise error 5000 is reported and the id is not
    // recorded.
    if ((assemblyDocument.getObjectId().getDocbaseId().equals(destId.getDocbaseId())) || (m_isCopyCopy)) {
      m_assemblyDocumentsIds.add(assemblyDocument.getObjectId());
      if (m_isCopyCopy) {
        // Resolves the tree at the CURRENT label and starts the recursive walk from its root.
        IDfVirtualDocument virdoc = assemblyDocument.asVirtualDocument("CURRENT", true);
        IDfVirtualDocumentNode rootNode = virdoc.getRootNode();
        addOneAssemblyInternal(rootNode);
      }
    } else {
      m_operation.reportError(node, 5000, null, null);
    }
  }

  private void addOneAssemblyInternal(IDfVirtualDocumentNode node)
          throws DfException
  {
    IDfId objId = node.getSelectedObject().getObjectId();
    DfOperationObject operationObject = ((IOperationNodeFactory)((IOperation)m_operation).getNodePopulatorContext().getNodeFactory()).getOperationObjectById(objId);
    // A null result means the component is not yet in the operation, so it is added once;
    // components already present are not duplicated, but their children are still visited.
    if (operationObject == null)
    {
      IOperationNodeFactory factory = (IOperationNodeFactory)((IOperation)m_operation).getNodePopulatorContext().getNodeFactory();
      IDfOperationNode opnode = ((IOperation)m_operation).getNodePopulatorContext().getNodeTreeBuilder().add(node.getSelectedObject());
      // The virtual-document node is attached only to components with a link count above zero.
      if (node.getSelectedObject().getLinkCount() > 0) {
        ((DfCopyNode)opnode).setVirtualDocumentNode(node);
      }
    }
    // Depth-first recursion, so every descendant of the root is visited.
    int cnt = node.getChildCount();
    for (int i = 0; i < cnt; i++)
      addOneAssemblyInternal(node.getChild(i));
  }

  private static boolean hasAssembly(DfOperationNode operNode)
          throws DfException
  {
    IDfBasicAttributes basicAttrs = operNode.getOperationObject().getOpProperties().getPersistentProps();
    IDfId assembledFromId = basicAttrs.getId(DfDocbaseConstants.R_ASSEMBLED_FROM_ID);

    // A missing or null id means the object is not an assembly.
    return (assembledFromId != null) && (!assembledFromId.isNull());
  }

  private final ICopyOperation m_operation;
  private final boolean m_isCopyCopy;
  private Set<IDfId> m_assemblyDocumentsIds;
}
