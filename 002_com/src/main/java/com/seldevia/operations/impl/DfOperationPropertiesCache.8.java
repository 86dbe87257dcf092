package com.seldevia.operations.impl;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import java.util.Hashtable;

/**
 * Holds per-operation-object transformation settings as a default plus sparse override tables. An
 * object with no table entry takes the default. Tables are created lazily with initial capacity
 * 101.
 */
public class DfOperationPropertiesCache extends DfObject {
  /**
   * This data structure relates an operation object with its associated "execute import after transformation" flag.
   */
  private Hashtable m_fExecImpAfterTransTable;

  /**
   * This data structure relates an operation object with its input object ID for transformation,
   * where that ID differs from the default one.
   */
  private Hashtable m_inputObjIdForTransformationTable;

  /**
   * Data member that contains the default object ID of the style sheet for transformation.
   */
  private IDfId m_styleSheetObjIdForTransformationDef;

  /**
   * This data structure relates an operation object with its associated style sheet
   * object ID, where that ID differs from the default one.
   */
  private Hashtable m_styleSheetObjIdForTransformationTable;

  /**
   * Data member which contains the default for whether the node is XML.
   */
  private boolean m_fNodeIsXmlDef;

  /**
   * This data structure relates an operation object with its associated
   * "node is XML" flag, where that flag differs from the default one.
   */
  private Hashtable m_fNodeIsXmlTable;


  /**
   * Sets this object's input object ID for transformation.
   *
   * @param oObject the object for which the operation executes
   * @param inputObjId the object ID that is set up for the specified transform node
   */
  protected void setInputObjIdForTransformation(
      DfOperationObject oObject, IDfId inputObjId)
  {
    if (oObject == null)
    {
      setInputObjIdForTransformation(inputObjId);
    }
    else
    {
      // While no default is returned, the value goes to the single-argument setter and no table
      // entry is made.
      if (getInputObjIdForTransformation() == null)
      {
        setInputObjIdForTransformation(inputObjId);
      }
      else
      {
        if (m_inputObjIdForTransformationTable == null)
        {
          m_inputObjIdForTransformationTable = new Hashtable(101);
        }
        // inputObjId must be non-null on this path, because equals is called on it. Only values
        // that differ from the current default are stored, and an equal value drops any older
        // override.
        if (!(inputObjId.equals(getInputObjIdForTransformation())))
        {
          m_inputObjIdForTransformationTable.put(oObject, inputObjId);
        }
        else
        {
          m_inputObjIdForTransformationTable.remove(oObject);
        }
      }
    }
  }

  /**
   * Returns the object ID of the style sheet associated with the transformation.
   *
   * @return the object ID.
   */
  protected IDfId getStyleSheetObjIdForTransformation()
  {
    return m_styleSheetObjIdForTransformationDef;
  }


  /**
   * Returns the object ID of the style sheet associated with the transform node.
   *
   * @param oObject the object for which the operation executes
   * @return the object ID.
   */
  protected IDfId getStyleSheetObjIdForTransformation(DfOperationObject oObject)
  {
    IDfId oResult = null;
    if (oObject == null)
    {
      oResult = getStyleSheetObjIdForTransformation();
    }
    else
    {
      if (m_styleSheetObjIdForTransformationTable == null)
      {
        oResult = getStyleSheetObjIdForTransformation();
      }
      else
      {
        // A null result means no override was recorded for this object, so the default is used.
        oResult =
          (IDfId)m_styleSheetObjIdForTransformationTable.get(oObject);
        if (oResult == null)
        {
          oResult = getStyleSheetObjIdForTransformation();
        }
      }
    }
    return oResult;
  }

  /**
   * Sets the object ID of the style sheet associated with the transformation.
   *
   * @param styleSheetObjId the object ID.
   */
  protected void setStyleSheetObjIdForTransformation(IDfId styleSheetObjId)
  {
    m_styleSheetObjIdForTransformationDef = styleSheetObjId;
  }

  /**
   * Sets the object ID of the style sheet associated with the transform node.
   *
   * @param oObject the object for which the operation executes
   * @param styleSheetObjId the object ID.
   */
  protected void setStyleSheetObjIdForTransformation(
      DfOperationObject oObject, IDfId styleSheetObjId)
  {
    if (oObject == null)
    {
      setStyleSheetObjIdForTransformation(styleSheetObjId);
    }
    else
    {
      // With no default yet, the first per-object style sheet becomes the default for every
      // object, not just this one.
      if (getStyleSheetObjIdForTransformation() == null)
      {
        setStyleSheetObjIdForTransformation(styleSheetObjId);
      }
      else
      {
        if (m_styleSheetObjIdForTransformationTable == null)
        {
          m_styleSheetObjIdForTransformationTable = new Hashtable(101);
        }
        // Entries are compared to the default only when set, so changing the default later leaves
        // existing overrides in place. styleSheetObjId must be non-null here.
        if (!(styleSheetObjId.equals(getStyleSheetObjIdForTransformation())))
        {
          m_styleSheetObjIdForTransformationTable.
            put(oObject, styleSheetObjId);
        }
        else
        {
          m_styleSheetObjIdForTransformationTable.remove(oObject);
        }
      }
    }
  }

  /**
   * Returns this object's "execute import after transformation" flag.
   *
   * @param oObject the object for which the operation executes
   * @return the execute import after transformation flag if the specified flag exists in the table, null otherwise
   */

  public Boolean getExecImportAfterTransform(DfOperationObject oObject) {
    Boolean oResult = null;
    // This flag has no default. A null object, or an object that was never set, yields null, so
    // callers must handle a null Boolean.
    if (oObject == null) {
      return oResult;
    } else if (m_fExecImpAfterTransTable == null) {
      return oResult;
    } else {
      return (Boolean)
        m_fExecImpAfterTransTable.get(oObject);
    }
  }

  /**
   * Sets this object's "execute import after transformation" flag.
   *
   * @param oObject the object for which the operation executes
   * @param fExecImpAfterTrans the "execute import after transformation" flag
   */
  public void setExecImportAfterTransform(
      DfOperationObject oObject, Boolean fExecImpAfterTrans)
  {
    if (m_fExecImpAfterTransTable == null) {
      m_fExecImpAfterTransTable = new Hashtable(101);
    }
    // Hashtable rejects null keys and values, so oObject and fExecImpAfterTrans must both be
    // non-null. Unlike the other setters, a null object is not routed to a default.
    m_fExecImpAfterTransTable.put(oObject, fExecImpAfterTrans);
  }

  /**
   * Returns the default for whether the node is XML.
   *
   * @return true if the node is XML by default, false otherwise
   */
  protected boolean isNodeXml() {
    return m_fNodeIsXmlDef;
  }

  /**
   * Returns whether the node is XML for the given object, falling back to the default.
   *
   * @param oObject the object for which the operation executes
   * @return true if the node is XML, false otherwise
   */
  public boolean isNodeXml(DfOperationObject oObject) {
    boolean fResult;
    if (oObject == null) {
      fResult = isNodeXml();
    } else if (m_fNodeIsXmlTable == null) {
      fResult = isNodeXml();
    }
    else {
      Boolean fTmpResult = (Boolean)
        m_fNodeIsXmlTable.get(oObject);
      if (fTmpResult == null) {
        fResult = isNodeXml();
      } else {
        fResult = fTmpResult.booleanValue();
      }
    }
    return fResult;
  }

  /**
   * Sets the default for whether the node is XML.
   *
   * @param fNodeIsXml true if the node is XML by default, false otherwise
   */
  protected void setNodeIsXml(boolean fNodeIsXml) {
    m_fNodeIsXmlDef = fNodeIsXml;
  }

  /**
   * Sets whether the node is XML for the given object.
   *
   * @param oObject the object for which the operation executes
   * @param fNodeIsXml true if the node is XML, false otherwise
   */
  public void setNodeIsXml(DfOperationObject oObject, boolean fNodeIsXml) {
    if (oObject == null) {
      setNodeIsXml(fNodeIsXml);
    } else {
      if (m_fNodeIsXmlTable == null) {
        m_fNodeIsXmlTable = new Hashtable(101);
      }
      // Only values that differ from the default are kept per object
      if (fNodeIsXml != isNodeXml()) {
        // Autoboxed to Boolean here; isNodeXml(oObject) unboxes it and treats a missing entry as
        // the default.
        m_fNodeIsXmlTable.put(oObject, fNodeIsXml);
      }
      else {
        m_fNodeIsXmlTable.remove(oObject);
      }
    }
  }
}
