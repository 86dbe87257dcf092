/*
 * Collects every folder path that leads to an object, either through one of its parents picked by
 * index or from a given folder location. getImpl runs the pipeline: TreeBuilder builds a tree from
 * the start location through an ObjectLocationAdapter, the tree's enumeration is drained into a
 * list of location arrays, toArray retypes them as FolderLocation rows, and FolderPath turns those
 * rows into IDfObjectPath values. The result is handed back as an enumeration. The location lookup
 * and start location are fixed at construction.
 */
package com.seldevia.fc.client.impl.objectpath;

import com.seldevia.fc.client.IDfObjectPath;
import com.seldevia.fc.client.impl.objectpath.common.ArrayMethods;
import com.seldevia.fc.client.impl.objectpath.common.enumeration.EnumerationAdapter;
import com.seldevia.fc.client.impl.objectpath.common.enumeration.Indexed;
import com.seldevia.fc.client.impl.objectpath.common.tree.ITreeNode;
import com.seldevia.fc.client.impl.objectpath.common.tree.Tree;
import com.seldevia.fc.client.impl.objectpath.common.tree.TreeBuilder;
import com.seldevia.fc.client.impl.objectpath.location.FolderLocation;
import com.seldevia.fc.client.impl.objectpath.location.IGetObjectLocationById;
import com.seldevia.fc.client.impl.objectpath.location.ObjectLocation;
import com.seldevia.fc.client.impl.objectpath.location.ObjectLocationAdapter;

import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

class ObjectsAllFolders implements Indexed<Enumeration<ObjectLocation>> {

  ObjectsAllFolders(final IGetObjectLocationById getObjectLocationById,
                    final ObjectLocation objectLocation) {

    m_getObjectLocationById = getObjectLocationById;
    m_objectLocation = objectLocation;
    // A null location gives size 0, so no index is in range for get.
    m_size = m_objectLocation == null ? 0 :
             m_objectLocation.getParentSize();
  }

  public Enumeration<ObjectLocation> get(final int index) {

    // The index selects one parent of the stored location, whose id is resolved to a location
    // before paths are built from it.
    final String parentId = m_objectLocation.getParentId(index);
    final ObjectLocation currentLocation =
      m_getObjectLocationById.get(parentId);
    // Passes false, so FolderPath keeps the last name, unlike getForFolder.
    return getImpl(m_getObjectLocationById, currentLocation, false);
  }

  public int size() {

    return m_size;
  }

  static Enumeration getForFolder(final IGetObjectLocationById getObjectLocationById,
                                  final ObjectLocation folderLocation) {

    // Passes true, so FolderPath is asked to remove the last name from each path.
    return getImpl(getObjectLocationById, folderLocation, true);
  }

  static Enumeration<ObjectLocation> getImpl(final IGetObjectLocationById getObjectLocationById,
                                 final ObjectLocation folderLocation, final boolean removeTheLastName) {

    final List folderPaths = getList(getObjectLocationById, folderLocation);
    final FolderLocation[][] folderLocationArray = toArray(folderPaths);
    final FolderPath folderPath = new FolderPath(folderLocationArray, removeTheLastName);
    final IDfObjectPath[] asIdentifier = folderPath.get();
    return EnumerationAdapter.getEnumeration(asIdentifier);
  }

  static List<ObjectLocation[]> getList(IGetObjectLocationById getObjectLocationById , ObjectLocation firstObjectLocation) {

    final ITreeNode node = TreeBuilder.buildTree(
      new ObjectLocationAdapter(getObjectLocationById) , firstObjectLocation);

    final Tree
      tree = new Tree<>(node);
     // Collections.list copies the tree's enumeration into a list in enumeration order.
     return Collections.list(tree.getEnumeration());
  }

  static FolderLocation[][] toArray(final List list) {


    final int size = list.size();
    // Only the outer array is allocated here, and an empty list gives an empty array.
    final FolderLocation[][] folderLocationArray = new FolderLocation[size][];
    for (int i = 0; i < size; i++) {
      // Each list entry must be an Object array, or the cast throws ClassCastException.
      final Object[] locations = (Object[]) list.get(i);
      if (locations == null) {
        // A null entry leaves its row null, so row i still matches list entry i.
        continue;
      }
      final FolderLocation[] folderLocations = new FolderLocation[locations.length];
      ArrayMethods.arraycopy(locations, folderLocations);
      folderLocationArray[i] = folderLocations;
    }
    return folderLocationArray;
  }

  private final IGetObjectLocationById m_getObjectLocationById;
  private final ObjectLocation m_objectLocation;
  /**
   * Cached at construction, so size() stays fixed even if the location changes later.
   */
  private final int m_size;
}
