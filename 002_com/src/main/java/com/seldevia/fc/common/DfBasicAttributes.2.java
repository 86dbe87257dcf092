package com.seldevia.fc.common;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.internal.IBasicAttributesInternal;

/**
 * Holds an object's basic attributes either through a live sysobject or as cached copies. Getters
 * prefer the live sysobject while one is held.
 */
public class DfBasicAttributes
  implements IDfProperties, IDfBasicAttributes, IBasicAttributesInternal
{
  protected String m_objectName;
  private String m_objectType;
  private String m_contentType;
  private String m_category;
  private String m_compoundArchitecture;
  private String m_title;
  protected IDfId m_objectId;
  protected IDfId m_chronicleId;
  protected IDfId m_assembledFromId;
  protected IDfSysObject m_sysObject;
  protected IDfProperties m_properties;
  protected int m_vStamp;
  private short flags;
  private int m_changedAttrsFlag;

  public void init(IDfTypedObject typedObject, IDfSession session)
    throws DfException
  {
    int attrCount = typedObject.getAttrCount();
    int total = attrCount;
    for (int i = 0; i < total; i++)
    {
      IDfAttr attr = typedObject.getAttr(i);
      String attrName = attr.getName();
      // Interned so the many objects sharing attribute names keep one copy of each name string.
      attrName = attrName.intern();
      // Attributes with this name are skipped. The loop runs to total, so the decrement does not
      // change how many attributes are visited.
      if (attrName.equals(DfDocbaseConstants.CONTAIN_ID))
        attrCount--;
      else if (attr.isRepeating())
      {
        String attrValueAsStr;
        // The label starting with a digit is moved to the front and symbolic labels keep their
        // order. For example, values CURRENT and 1.2 give "1.2,CURRENT".
        if (attrName.equals(DfDocbaseConstants.R_VERSION_LABEL))
        {
          // Implicit (numeric) label goes first, symbolic labels follow
          StringBuffer sbuf = new StringBuffer();
          String implicitLabel = null;
          int cnt = typedObject.getValueCount(attrName);
          for (int j = 0; j < cnt; j++)
          {
            String attrValue = typedObject.getRepeatingString(attrName, j);
            if ((attrValue != null) && (attrValue.length() > 0) && (Character.isDigit(attrValue.charAt(0))))
            {
              implicitLabel = attrValue;
            }
            else
            {
              if (j != 0)
                sbuf.append(",");
              sbuf.append(attrValue);
            }
          }
          // With a single value there is nothing to insert before, so the label is just appended.
          if (implicitLabel != null)
            if (cnt != 1)
              sbuf.insert(0, implicitLabel + ",");
            else
              sbuf.append(implicitLabel);
          attrValueAsStr = sbuf.toString();
        }
        else
        {
          // Other repeating attributes are flattened into one comma-joined string property.
          attrValueAsStr = typedObject.getAllRepeatingStrings(attrName, ",");
        }
        putStringInternal(attrName, attrValueAsStr);
      }
      else if (attrName.equals(DfDocbaseConstants.OBJECT_NAME))
      {
        m_objectName = typedObject.getString(DfDocbaseConstants.OBJECT_NAME);
      }
      else if (attrName.equals(DfDocbaseConstants.R_OBJECT_TYPE))
      {
        m_objectType = typedObject.getString(DfDocbaseConstants.R_OBJECT_TYPE).intern();
      }
      else if (attrName.equals(DfDocbaseConstants.A_CONTENT_TYPE))
      {
        m_contentType = typedObject.getString(DfDocbaseConstants.A_CONTENT_TYPE).intern();
      }
      else if (attrName.equals(DfDocbaseConstants.A_COMPOUND_ARCHITECTURE))
      {
        m_compoundArchitecture = typedObject.getString(DfDocbaseConstants.A_COMPOUND_ARCHITECTURE).intern();
      }
      else if (attrName.equals(DfDocbaseConstants.A_CATEGORY))
      {
        m_category = typedObject.getString(DfDocbaseConstants.A_CATEGORY).intern();
      }
      else if (attrName.equals(DfDocbaseConstants.TITLE))
      {
        m_title = typedObject.getString(DfDocbaseConstants.TITLE);
      }
      else if (attrName.equals(DfDocbaseConstants.R_LOCK_OWNER))
      {
        String lockOwner = typedObject.getString(DfDocbaseConstants.R_LOCK_OWNER);
        // A null or empty owner means unlocked, and then it is also not locked by the current
        // user.
        if ((lockOwner != null) && (lockOwner.length() > 0))
        {
          setIsLocked(true);
          // Locked by the current user only when the login name equals the owner exactly.
          if (session.getLoginUserName().equals(lockOwner))
            setIsLockedByCurrentUser(true);
          else
            setIsLockedByCurrentUser(false);
        }
        else
        {
          setIsLocked(false);
          setIsLockedByCurrentUser(false);
        }
      }
      else if (attrName.equals(DfDocbaseConstants.R_IS_VIRTUAL_DOC))
      {
        setIsVirtualDoc(typedObject.getBoolean(DfDocbaseConstants.R_IS_VIRTUAL_DOC));
      }
      else if (attrName.equals(DfDocbaseConstants.I_IS_REFERENCE))
      {
        setIsReference(typedObject.getBoolean(DfDocbaseConstants.I_IS_REFERENCE));
      }
      else if (attrName.equals(DfDocbaseConstants.I_IS_REPLICA))
      {
        setIsReplica(typedObject.getBoolean(DfDocbaseConstants.I_IS_REPLICA));
      }
      else if (attrName.equals(DfDocbaseConstants.R_HAS_FRZN_ASSEMBLY))
      {
        setHasFrozenAssembly(typedObject.getBoolean(DfDocbaseConstants.R_HAS_FRZN_ASSEMBLY));
      }
      else if (attrName.equals(DfDocbaseConstants.R_OBJECT_ID))
      {
        m_objectId = typedObject.getId(DfDocbaseConstants.R_OBJECT_ID);
      }
      else if (attrName.equals(DfDocbaseConstants.I_CHRONICLE_ID))
      {
        m_chronicleId = typedObject.getId(DfDocbaseConstants.I_CHRONICLE_ID);
      }
      else if (attrName.equals(DfDocbaseConstants.R_ASSEMBLED_FROM_ID))
      {
        m_assembledFromId = typedObject.getId(DfDocbaseConstants.R_ASSEMBLED_FROM_ID);
        // A null id is normalised to Java null, so callers only test for null.
        if ((m_assembledFromId != null) && (m_assembledFromId.isNull()))
          m_assembledFromId = null;
      }
      else if (attrName.equals(DfDocbaseConstants.R_PAGE_CNT))
      {
        int pageCount = typedObject.getInt(DfDocbaseConstants.R_PAGE_CNT);
        setHasOneContentPage(pageCount);
        setHasContentPage(pageCount);
      }
      else if (attrName.equals(DfDocbaseConstants.I_VSTAMP))
      {
        m_vStamp = typedObject.getInt(DfDocbaseConstants.I_VSTAMP);
      }
      else if (attrName.equals(DfDocbaseConstants.R_LINK_CNT))
      {
        int linkCnt = typedObject.getInt(DfDocbaseConstants.R_LINK_CNT);
        if (linkCnt > 0)
          setHasChildren(true);
        else
          setHasChildren(false);
      }
      else
      {
        // r_object_type may come later in attribute order, so it is fetched here the first time
        // any other attribute is reached.
        if ((m_objectType == null) || (m_objectType.length() == 0))
          m_objectType = typedObject.getString(DfDocbaseConstants.R_OBJECT_TYPE).intern();
        int attrType = typedObject.getAttrDataType(attrName);
        // The case labels are the attribute data type codes. Code 6 fails with error 544, and
        // unlisted codes are ignored.
        switch (attrType)
        {
        case 0:
          boolean attrValueAsBool = typedObject.getBoolean(attrName);
          putBooleanInternal(attrName, attrValueAsBool);
          break;
        case 1:
          int attrValueAsInt = typedObject.getInt(attrName);
          putIntInternal(attrName, attrValueAsInt);
          break;
        case 2:
          String attrValueAsStr = typedObject.getString(attrName);
          putStringInternal(attrName, attrValueAsStr);
          break;
        case 3:
          IDfId attrValueAsId = typedObject.getId(attrName);
          putIdInternal(attrName, attrValueAsId);
          break;
        case 4:
          IDfTime attrValueAsTime = typedObject.getTime(attrName);
          putTime(attrName, attrValueAsTime);
          break;
        case 5:
          double attrValueAsDouble = typedObject.getDouble(attrName);
          putDouble(attrName, attrValueAsDouble);
          break;
        case 6:
          throw new DfException(544, null, null, null);
        }
      }
    }
  }

  /**
   * Clears cached values and flags. m_vStamp and m_changedAttrsFlag are kept.
   */
  public void resetProperties()
  {
    m_objectName = null;
    m_objectType = null;
    m_compoundArchitecture = null;
    m_category = null;
    m_objectId = null;
    m_chronicleId = null;
    m_assembledFromId = null;
    m_contentType = null;
    m_title = null;
    m_properties = null;
    m_sysObject = null;
    this.flags = 0;
  }

  public DfBasicAttributes(IDfSysObject sysObject)
    throws DfException
  {
    // Flags are cleared before init, because init only sets the bits for attributes it meets.
    this.flags = 0;
    m_changedAttrsFlag = 0;
    init(sysObject);
  }

  /**
   * Does nothing when no sysobject is held. Afterwards the getters answer from the cached fields.
   */
  public void releaseSysObjectInternal()
    throws DfException
  {
    // Copy the cached values out of the sysobject before dropping it
    if (m_sysObject != null)
    {
      m_objectName = m_sysObject.getObjectName();
      m_objectType = m_sysObject.getTypeName();
      m_compoundArchitecture = m_sysObject.getCompoundArchitecture();
      m_category = m_sysObject.getString(DfDocbaseConstants.A_CATEGORY);
      m_objectId = m_sysObject.getObjectId();
      m_chronicleId = m_sysObject.getChronicleId();
      m_assembledFromId = m_sysObject.getAssembledFromId();
      if ((m_assembledFromId != null) && (m_assembledFromId.isNull()))
        m_assembledFromId = null;
      m_contentType = m_sysObject.getContentType();
      m_title = m_sysObject.getTitle();
      setHasChildren(getHasLinkCountFromSysObject(m_sysObject));
      m_sysObject = null;
    }
  }

  public void releaseSysObject()
    throws DfException
  {
    if (m_sysObject != null)
    {
      // Flags are read before releaseSysObjectInternal, which clears m_sysObject.
      setIsVirtualDoc(m_sysObject.getBoolean(DfDocbaseConstants.R_IS_VIRTUAL_DOC));
      setIsLocked(getIsLockedFromSysObject(m_sysObject));
      setIsLockedByCurrentUser(getIsLockedByCurrUserFromSysObject(m_sysObject));
      setIsReference(m_sysObject.isReference());
      setHasFrozenAssembly(m_sysObject.getHasFrozenAssembly());
      setIsReplica(m_sysObject.isReplica());
      setHasOneContentPage(m_sysObject.getPageCount());
      setHasContentPage(m_sysObject.getPageCount());
      releaseSysObjectInternal();
    }
  }

  public DfBasicAttributes(IDfTypedObject typedObject, IDfSession session)
    throws DfException
  {
    this.flags = 0;
    m_changedAttrsFlag = 0;
    init(typedObject, session);
  }

  public String getObjectName()
    throws DfException
  {
    String objectName;
    // A held sysobject is the source of truth. Otherwise the cached name is returned.
    if (m_sysObject != null)
      objectName = m_sysObject.getObjectName();
    else
      objectName = m_objectName;
    return objectName;
  }

  public void setObjectName(String objectName)
    throws DfException
  {
    if (m_sysObject != null)
    {
      // The sysobject is written only when its repository value differs. The cache is updated
      // either way.
      if (!isStringAttrValueIdenticalInDocbase(m_sysObject, DfDocbaseConstants.OBJECT_NAME, objectName))
        m_sysObject.setObjectName(objectName);
      m_objectName = objectName;
    }
    else
    {
      // With no sysobject, only the cache changes, and the change is marked in the flags.
      m_objectName = objectName;
      setObjectNameChanged(true);
    }
  }
}
