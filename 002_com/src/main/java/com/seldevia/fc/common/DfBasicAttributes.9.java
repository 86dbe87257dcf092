package com.seldevia.fc.common;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.internal.IBasicAttributesInternal;

public class DfBasicAttributes implements IDfProperties, IDfBasicAttributes, IBasicAttributesInternal
{
 /**
  * Bit set of changed attributes: 4 content type, 8 category, 0x10 compound architecture, 0x20
  * title; e.g. 0x24 means title and content type changed.
  */
 private int m_changedAttrsFlag;
 protected IDfId m_objectId;
 protected IDfSysObject m_sysObject;

   private boolean isContentTypeChanged()
   { return (m_changedAttrsFlag & 4) == 4; }

   private void setContentTypeChanged(boolean isContentypeChanged)
   {
      // Each setter sets or clears only its own bit, so other change flags survive.
      if (isContentypeChanged)
         m_changedAttrsFlag |= 4;
      else
         m_changedAttrsFlag &= ~4;
   }

   private boolean isCategoryChanged()
   { return (m_changedAttrsFlag & 8) == 8; }

   private void setCategoryChanged(boolean isCategoryChanged)
   {
      if (isCategoryChanged)
         m_changedAttrsFlag |= 8;
      else
         m_changedAttrsFlag &= ~8;
   }

   private boolean isCompoundArchitectureChanged()
   { return (m_changedAttrsFlag & 0x10) == 0x10; }

   private void setCompoundArchitectureChanged(boolean isCompArchChanged)
   {
      if (isCompArchChanged)
         m_changedAttrsFlag |= 0x10;
      else
         m_changedAttrsFlag &= ~0x10;
   }

   private boolean isTitleChanged()
   { return (m_changedAttrsFlag & 0x20) == 0x20; }

   private void setTitleChanged(boolean isTitleChanged)
   {
      if (isTitleChanged)
         m_changedAttrsFlag |= 0x20;
      else
         m_changedAttrsFlag &= ~0x20;
   }

   // Appends each repeating value to the attribute by its data type; other types are skipped.
   private void appendRepValuesInt(IDfSysObject sysObj, String attrName, IDfList repValues)
   throws DfException
   {
      // A null list appends nothing.
      if (repValues != null)
      {
         int cnt = repValues.getCount();
         // Values are appended in list order.
         for (int i = 0; i < cnt; i++)
         {
            IDfValue attrVal = (IDfValue)repValues.get(i);
            // Codes handled: 0 boolean, 1 int, 2 string, 4 time, 5 double.
            switch (attrVal.getDataType())
            {
               case 2:
                  sysObj.appendString(attrName, attrVal.asString());
                  break;

               case 1:
                  sysObj.appendInt(attrName, attrVal.asInteger());
                  break;

               case 0:
                  sysObj.appendBoolean(attrName, attrVal.asBoolean());
                  break;

               case 4:
                  sysObj.appendTime(attrName, attrVal.asTime());
                  break;

               case 5:
                  sysObj.appendDouble(attrName, attrVal.asDouble());
                  break;
            }
         }
      }
   }

   public boolean isObjectIdValid()
   {
      boolean isId = false;
      // A null id reports false instead of throwing.
      if (m_objectId == null)
         isId = false;
      else
          isId = m_objectId.isObjectId();
      return isId;
   }

   /**
    * Only the sys object changes; m_objectId and change flags are kept.
    */
   public void replaceSysObject(IDfSysObject sysObj)
   { m_sysObject = sysObj; }
}
