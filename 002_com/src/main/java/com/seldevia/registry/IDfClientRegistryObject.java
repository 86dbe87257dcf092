package com.seldevia.registry;

import com.seldevia.fc.common.DfException;

/**
 * Fields every client registry entry carries. The object id is a plain String here, while
 * IDfClientRegistry looks entries up by IDfId. DfViewedObject clears the dirty flag after a
 * successful update or load.
 */
public interface IDfClientRegistryObject
{
   String getObjectId();
   void setObjectId(String strId);

   String getObjectName();
   void setObjectName(String strObjectName);

   String getTitle();
   void setTitle(String strTitle);

   String getFilePath();
   void setFilePath(String strFilePath);

   String getType();
   void setType(String strType);

   String getFormat();
   void setFormat(String strFormat);

   String getFormatDescription();
   void setFormatDescription(String strFormatDesc);

   String getDocbaseId();
   void setDocbaseId(String strDocbaseId);

   String getDocbaseName();
   void setDocbaseName(String strDocbaseName);

   String getDocbroker();
   void setDocbroker(String strDocbroker);

   String getFolderPath();
   void setFolderPath(String strFolderPath);

   String getDomainName();
   void setDomainName(String strDomainName);

   String getUser();
   void setUser(String strUser);
   /**
    * Gets the cached VStamp of this Object
    */
   int getVStamp();
   void setVStamp(int vstamp);
   /**
    * Returns whether this object has changes not yet written to the Registry
    */
   boolean isDirty();
   /**
    * Update the Registry with the given values.
    */
   void updateRegistry()  throws DfException;
   /**
    * Method to load this object from an entry in the Registry
    */
   void loadFromRegistry(String objId) throws DfException;
}
