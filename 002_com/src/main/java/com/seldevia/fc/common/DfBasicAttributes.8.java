package com.seldevia.fc.common;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.internal.IBasicAttributesInternal;

/**
 * Keeps a fixed set of core attributes in fields with change flags. Any other property name is
 * passed to the internal property store.
 */
public class DfBasicAttributes implements IDfProperties, IDfBasicAttributes, IBasicAttributesInternal {
   protected String  m_objectName;
   private String    m_objectType;
   private String    m_contentType;

   private String    m_category;
   private String    m_compoundArchitecture;

   private String    m_title;
   protected IDfId   m_objectId;
   protected IDfId   m_chronicleId;
   protected IDfId   m_assembledFromId;
   protected int     m_vStamp;
   private   int     m_contentPageNumber;

   //-----------------------------------------------------------------------
   // Methods to check if inputs are same as DB.
   //-----------------------------------------------------------------------
   private boolean isStringAttrValueIdenticalInDocbase(IDfSysObject object, String attrName, String attrValue) throws DfException {
      boolean res = false;
      if (object != null && attrName != null && attrValue != null) {
         String temDBValue = object.getString(attrName);
         if (temDBValue == null) {
            res = false;
         } else {
            res = attrValue.equals(temDBValue);
         }
      }
      return res;
   }

   /**
    * Returns false when the object or attribute name is null, even if the values would match. The
    * same holds for the double and int checks.
    */
   private boolean isBooleanAttrValueIdenticalInDocbase(IDfSysObject object, String attrName, boolean attrValue) throws DfException {
      boolean res = false;
      if (object != null && attrName != null) {
         boolean temDBValue = object.getBoolean(attrName);
         res = (attrValue == temDBValue) ? true : false;
      }
      return res;
   }

   private boolean isDoubleAttrValueIdenticalInDocbase(IDfSysObject object, String attrName, double attrValue) throws DfException {
      boolean res = false;
      if (object != null && attrName != null) {
         double temDBValue = object.getDouble(attrName);
         // Exact comparison: a value differing only in the last bit, or NaN, never matches.
         res = (attrValue == temDBValue) ? true : false;
      }
      return res;
   }

   private boolean isIntAttrValueIdenticalInDocbase(IDfSysObject object, String attrName, int attrValue) throws DfException {
      boolean res = false;
      if (object != null && attrName != null) {
         int temDBValue = object.getInt(attrName);
         res = (attrValue == temDBValue) ? true : false;
      }
      return res;
   }

   protected void putStringInternal(String propertyName, String propertyValue) {
      propertyName = propertyName.intern();

      // Only these names set a field and its change flag. Other names go to the internal store
      // with no flag.
      if (propertyName.equals(DfDocbaseConstants.OBJECT_NAME)) {
         m_objectName = propertyValue;
         setObjectNameChanged(true);
      } else if (propertyName.equals(DfDocbaseConstants.TITLE)) {
         m_title = propertyValue;
         setTitleChanged(true);
      } else if (propertyName.equals(DfDocbaseConstants.R_OBJECT_TYPE)) {
         // The value is interned here, so it must not be null for this and the next three names.
         // Object name and title accept null.
         m_objectType = propertyValue.intern();
         setObjectTypeChanged(true);
      } else if (propertyName.equals(DfDocbaseConstants.A_CATEGORY)) {
         m_category = propertyValue.intern();
         setCategoryChanged(true);
      } else if (propertyName.equals(DfDocbaseConstants.A_CONTENT_TYPE)) {
         m_contentType = propertyValue.intern();
         setContentTypeChanged(true);
      } else if (propertyName.equals(DfDocbaseConstants.A_COMPOUND_ARCHITECTURE)) {
         m_compoundArchitecture = propertyValue.intern();
         setCompoundArchitectureChanged(true);
      } else {
         getInternalProperties().putString(propertyName, propertyValue);
      }
   }

   protected void putBooleanInternal(String propertyName, boolean propertyValue) {
      propertyName = propertyName.intern();

      if (propertyName.equals(DfDocbaseConstants.R_IS_VIRTUAL_DOC)) {
         setIsVirtualDoc(propertyValue);
      } else if (propertyName.equals(DfDocbaseConstants.I_IS_REFERENCE)) {
         setIsReference(propertyValue);
      } else if (propertyName.equals(DfDocbaseConstants.R_HAS_FRZN_ASSEMBLY)) {
         setHasFrozenAssembly(propertyValue);
      } else if (propertyName.equals(DfDocbaseConstants.I_IS_REPLICA)) {
         setIsReplica(propertyValue);
      } else {
         getInternalProperties().putBoolean(propertyName, propertyValue);
      }
   }

   protected void putIntInternal(String propertyName, int propertyValue) {
      // The version stamp is kept in its own field and never reaches the internal store through
      // this method.
      if (propertyName.equals(DfDocbaseConstants.I_VSTAMP)) {
         m_vStamp = propertyValue;
      } else {
         putInt(propertyName, propertyValue);
      }
   }

   protected void putIdInternal(String propertyName, IDfId propertyValue) {
      propertyName = propertyName.intern();

      if (propertyName.equals(DfDocbaseConstants.R_OBJECT_ID)) {
         m_objectId = propertyValue;
      } else if (propertyName.equals(DfDocbaseConstants.I_CHRONICLE_ID)) {
         m_chronicleId = propertyValue;
      } else if (propertyName.equals(DfDocbaseConstants.R_ASSEMBLED_FROM_ID)) {
         m_assembledFromId = propertyValue;
         // A null-valued id is stored as plain null, so later code only needs a null check.
         if ((m_assembledFromId != null) && (m_assembledFromId.isNull())) {
            m_assembledFromId = null;
         }
      } else {
         // Other ids are stored as their string form, so the value must not be null.
         getInternalProperties().putString(propertyName, propertyValue.toString());
      }
   }

   public void setContentPageNumber(int pageNumber) {
      m_contentPageNumber = pageNumber;
   }

   public int getContentPageNumber() {
      int pageNumber = m_contentPageNumber;

      return pageNumber;

   }

}
