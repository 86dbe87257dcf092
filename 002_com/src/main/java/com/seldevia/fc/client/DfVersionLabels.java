/*
 * Holds an object's id and its version labels in a Vector. Index 0 is treated as the implicit
 * label, and any further entries count as symbolic labels. The package-private constructor keeps
 * the given Vector itself, so later changes to it show through these getters.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;

import java.util.Vector;

public class DfVersionLabels extends DfObject
  implements IDfVersionLabels
{
  protected IDfId objectId;
  protected Vector versionLabelList;

  public int getVersionLabelCount()
    throws DfException
  {
    return this.versionLabelList.size();
  }

  public String getVersionLabel(int index)
    throws DfException
  {
    return (String)this.versionLabelList.elementAt(index);
  }

  public String getImplicitVersionLabel()
    throws DfException
  {
    // On an empty list, Vector.elementAt throws ArrayIndexOutOfBoundsException.
    return (String)this.versionLabelList.elementAt(0);
  }

  public boolean hasSymbolicVersionLabel()
    throws DfException
  {
    // For example, a list of "1.0" and "CURRENT" has size 2, so this returns true; a list holding
    // only "1.0" returns false.
    return this.versionLabelList.size() > 1;
  }

  public IDfId getObjectId()
    throws DfException
  {
    return this.objectId;
  }

  DfVersionLabels(IDfId objectId, Vector versionLabelList)
  {
    this.objectId = objectId;
    this.versionLabelList = versionLabelList;
  }
}
