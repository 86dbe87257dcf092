package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfChangeDescription;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfProperties;

/**
 * <b>This class is used to manipulate a virtual document definition.</b> <br>
 * Virtual documents allow documents to be assembled at runtime using existing documents. Virtual
 * documents are an ideal way to work with and manage published documents (for example, manuals,
 * procedures, proposals, and other materials which required structured reuse of component
 * documents). Generational books, books whose components don't change much, can also be maintained
 * as virtual documents.
 * 
 */
public interface IDfVirtualDocument {
  /**
   * Used when setting copy behavior on the root node.
   */
  public static final int EXCEPTION_CANT_SET_COPY_BEHAVIOR_FOR_ROOT = 2001;

  /**
   * Used when setting the use node version label flag on the root node.
   */
  public static final int EXCEPTION_CANT_SET_USE_NODE_VER_LABEL_FOR_ROOT = 2002;

  /**
   * Used when an action requires the virtual document object to be locked and it is not.
   */
  public static final int EXCEPTION_OBJECT_IS_NOT_LOCKED = 2003;

  /**
   * Used when removing a node and the assembly object to be removed can't be found.
   */
  public static final int EXCEPTION_CANT_FIND_ASSEMBLY_OBJECT_TO_BE_REMOVED = 2004;

  /**
   * Used when the book id doesn't match the assembly parent object id.
   */
  public static final int EXCEPTION_BOOK_ID_DOESNT_MATCH_WITH_ASSEMBLY_PARENT_OBJECT_ID = 2005;

  /**
   * Used when adding containment node.
   */
  public static final int EXCEPTION_PARENT_ID_OF_CONTAINMENT_DOESNT_MATCH_WITH_PARENT_OBJECT_ID = 2006;

  /**
   * Used when removing containment object and no object found.
   */
  public static final int EXCEPTION_CANT_FIND_CONTAINMENT_OBJECT_TO_BE_REMOVED = 2007;

  /**
   * Used when trying to follow an assembly within an assembly.
   */
  public static final int EXCEPTION_CANT_FOLLOW_ASSEMBLY_WITHIN_AN_ASSMEBLY = 2008;

  /**
   * Used when trying to set use node version label within an assembly.
   */
  public static final int EXCEPTION_CANT_SET_USE_NODE_VER_LABEL_WITHIN_AN_ASSMEBLY = 2009;

  /**
   * Used when the late binding value can't be retrieved.
   */
  public static final int EXCEPTION_CANT_GET_LATE_BINDING_VALUE = 2010;

  /**
   * Used when the root node can't be created.
   */
  public static final int EXCEPTION_CANT_CREATE_ROOT = 2011;

  /**
   * Used when adding a node to the tree and the parent is null.
   */
  public static final int EXCEPTION_PARENT_NODE_CANT_BE_NULL = 2012;

  /**
   * Used when adding a node to the tree and the child chronicle id is null.
   */
  public static final int EXCEPTION_CHILD_CHRON_ID_CANT_BE_NULL = 2013;

  /**
   * Used when adding a containment node to the tree and the parent's object is null.
   */
  public static final int EXCEPTION_PARENT_OBJECT_CANT_BE_NULL = 2014;

  /**
   * Used when adding an assembly node to the tree and the assembly parent's object is null.
   */
  public static final int EXCEPTION_ASSEMBLY_PARENT_OBJECT_CANT_BE_NULL = 2015;

  /**
   * Used when removing an assembly node and assembly does not exist
   */
  public static final int EXCEPTION_CANT_REMOVE_ASSEMBLY_NODE_NO_ASSEMBLY_OBJECT = 2016;

  /**
   * Used when the assembly parent can't be locked.
   */
  public static final int EXCEPTION_ASSEMBLY_PARENT_CANT_BE_LOCKED = 2017;

  /** Used when follow assembly can't be set */
  public static final int EXCEPTION_CANT_SET_FOLLOW_ASSEMBLY = 2018;

  /** Used when copy behavior can't be set. */
  public static final int EXCEPTION_CANT_SET_COPY_BEHAVIOR = 2019;

  /** Used when binding can't be set. */
  public static final int EXCEPTION_CANT_SET_BINDING = 2020;

  /** Used when use node ver label can't be set. */
  public static final int EXCEPTION_CANT_SET_USE_NODE_VER_LABEL = 2021;

  /**
   * Used when a node can't be added to the virtual document.
   */
  public static final int EXCEPTION_CANT_ADD_NODE = 2022;

  /**
   * Used when a node can't be removed from the virtual document.
   */
  public static final int EXCEPTION_CANT_REMOVE_NODE = 2023;

  /**
   * Used when the assembly document binding can't be set.
   */
  public static final int EXCEPTION_CANT_SET_ASSEMBLY_DOCUMENT_BINDING = 2024;

  /**
   * Used when an XML document can't be assembled.
   */
  public static final int EXCEPTION_CANNOT_ASSEMBLE_XML_DOCUMENT = 2025;

  /**
   * Used when an assembly can't be associated with an XML document.
   */
  public static final int EXCEPTION_CANNOT_ASSOCIATE_ASSEMBLY_WITH_XML_DOCUMENT = 2026;

  /**
   * Used when adding a node to the tree and the child specified causes cycles
   */
  public static final int EXCEPTION_ADD_NODE_CAUSES_CYCLE = 2027;

  /**
   * Used when attempting to assemble a node that causes a cycle
   */
  public static final int EXCEPTION_ASSEMBLE_CAUSES_CYCLE = 2028;

  /**
   * Used when attempting to edit structure of a compound document
   */
  public static final int EXCEPTION_CANNOT_EDIT_STRUCTURE_OF_COMPOUND_DOCUMENT = 2029;

  /** Change description type: a child was added */
  public static final int ADDED_CHILD = 2501;

  /** Change description type: a child was removed */
  public static final int REMOVED_CHILD = 2502;

  /** Change description type: copy behavior was modified */
  public static final int COPY_BEHAVIOR_MODIFIED = 2503;

  /** Change description type: use node version label was modified */
  public static final int USE_NODE_VER_LABEL_MODIFIED = 2504;

  /** Change description type: follow assembly was modified */
  public static final int FOLLOW_ASSEMBLY_MODIFIED = 2505;

  /** Change description type: version label was modified */
  public static final int VERSION_LABEL_MODIFIED = 2506;

  /** Change description type: an assembly was removed */
  public static final int REMOVED_ASSEMBLY = 2507;

  /** Change description type: an assembly was associated */
  public static final int ASSOCIATED_ASSEMBLY = 2508;

  /** Change description type: an assembly was modified */
  public static final int ASSEMBLY_MODIFIED = 2509;

  /**
   * Resync flag used on disconnect.
   */
  public static final int RESYNC_FLAG_ON_DISCONNECT = 0xdeadbeef;

  /**
   * Used with resync to indicate you want to rebuild an entire virtual document tree.
   */
  public static final int RESYNC_ALL = -1;

  /**
   * Used with resync on refresh.
   */
  public static final int RESYNC_FLAG_ON_REFRESH = 0;

  /**
   * Used with resync to revert changes.
   */
  public static final int REVERT_ON_RESYNC = 1;

  /**
   * Used with resync to NOT revert any assemblies.
   */
  public static final int DONT_REVERT_ASSEMBLIES = 2;

  /**
   * Used with resync to just resync attributes.
   */
  public static final int RESYNC_ATTRIBUTES_ONLY = 3;

  /**
   * Adds a node under parentNode for the version tree named by chronId. The codes above name its
   * failures: a null parent gives EXCEPTION_PARENT_NODE_CANT_BE_NULL, a null chronicle id gives
   * EXCEPTION_CHILD_CHRON_ID_CANT_BE_NULL, and a child that would close a loop gives
   * EXCEPTION_ADD_NODE_CAUSES_CYCLE.
   */
  public IDfVirtualDocumentNode addNode(IDfVirtualDocumentNode parentNode, IDfVirtualDocumentNode assemblyParentNode, IDfId chronId, String versionLabel, boolean followAssembly, boolean useNodeVerLabel) throws DfException;

  /**
   * Failures here use EXCEPTION_CANT_REMOVE_NODE. When the node's assembly object cannot be found,
   * EXCEPTION_CANT_FIND_ASSEMBLY_OBJECT_TO_BE_REMOVED is used instead.
   */
  public void removeNode(IDfVirtualDocumentNode node) throws DfException;

  /**
   * Copy behavior and the use node version label flag cannot be set on the node returned here.
   * Codes 2001 and 2002 report those attempts.
   */
  public IDfVirtualDocumentNode getRootNode() throws DfException;

  /**
   * Looks a node up by its node id, not by the chronicle id of the object it points to.
   */
  public IDfVirtualDocumentNode getNodeFromNodeId(IDfId nodeId) throws DfException;

  /**
   * Decides whether nodes whose binding no longer resolves stay in the tree. Compare
   * IDfVirtualDocumentNode.isBindingBroken.
   */
  public void setIncludeBrokenBindings(boolean includeBrokenBindings) throws DfException;

  public boolean getIncludeBrokenBindings() throws DfException;

  /**
   * Applies IDfVirtualDocumentNode.resetSelectedVersionFromBinding to the whole document rather
   * than to one node.
   */
  public void resetSelectedVersionsFromBinding() throws DfException;

  /**
   * Pass exactly one of RESYNC_ALL (-1), RESYNC_FLAG_ON_REFRESH (0), REVERT_ON_RESYNC (1),
   * DONT_REVERT_ASSEMBLIES (2), RESYNC_ATTRIBUTES_ONLY (3) or RESYNC_FLAG_ON_DISCONNECT. These are
   * not separate bits: REVERT_ON_RESYNC | DONT_REVERT_ASSEMBLIES gives 3, which is the same value
   * as RESYNC_ATTRIBUTES_ONLY.
   */
  public void resync(IDfSession session, IDfId objectId, int flags) throws DfException;

  public IDfId getId();

  /**
   * Use this count as the bound for the index passed to getUniqueObjectId.
   */
  public int getUniqueObjectIdCount() throws DfException;

  public IDfId getUniqueObjectId(int index) throws DfException;

  /**
   * The type is one of ADDED_CHILD through ASSEMBLY_MODIFIED (2501 to 2509). These values are kept
   * apart from the 2001 to 2029 exception codes, so the two sets never collide.
   */
  public void addChangeDescription(int type, IDfId nodeId, String oldValue, String newValue) throws DfException;

  /**
   * Removes the descriptions recorded for one node id. removeAllChangeDescriptions instead takes a
   * node token string.
   */
  public void removeChangeDescription(IDfId nodeId) throws DfException;

  public void removeAllChangeDescriptions(String nodeToken) throws DfException;

  /**
   * Use this count as the bound for the index passed to getChangeDescription.
   */
  public int getChangeDescriptionCount() throws DfException;

  public IDfChangeDescription getChangeDescription(int index) throws DfException;

  /**
   * The scheme set here governs the numbers that IDfVirtualDocumentNode.getVDMNumber reports.
   */
  public void setNumberingScheme(IDfVDMNumberingScheme numbers) throws DfException;

  /**
   * The object id is a String here, unlike the IDfId parameters used elsewhere in this interface.
   */
  public IDfVirtualDocumentNode find(IDfVirtualDocumentNode startNode, String objectId, String versionLabel, int type) throws DfException;

  public IDfVDMNumberingScheme getNumberingScheme() throws DfException;

  /**
   * Unlike addNode, this attaches an existing node object instead of building one from a chronicle
   * id and label.
   */
  public IDfVirtualDocumentNode addNodeToNode(IDfVirtualDocumentNode parentNode, IDfVirtualDocumentNode nodeToAddNode, IDfVirtualDocumentNode assemblyDocNode) throws DfException;

  public IDfProperties getProperties();

}
