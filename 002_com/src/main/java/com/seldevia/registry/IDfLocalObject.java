package com.seldevia.registry;

/**
 * Registry entry for a local copy of a repository document, kept with its chronicle id, version
 * and owner.
 */
public interface IDfLocalObject extends IDfClientRegistryObject
{
   /**
    * Sets the chronicle id of the local object.
    * @param strChronicleId
    */
   void setChronicleId(String strChronicleId);

   /**
    * Returns the chronicle id of the local object.
    */

   String getChronicleId();

   /**
    * Is the document modified.
    * @param strModified
    */
   void setDocbaseObjectModified(String strModified);

   /**
    * Get the docbaseObjectModified flag
    */
   String getDocbaseObjectModified();

    /**
    * Method to set the login name of the owner of the local object
    */
   void setUserName(String strName);

   /**
    * Method to get the login name of the owner of the local object
    */
   String getUserName();

   /**
    * Sets when the local file was created.
    * @param strLocalFileCreated
    */
   void setLocalFileCreated(String strLocalFileCreated);
   String getLocalFileCreated();

   /**
    * Set the version of the local object.
    * @param strVersion
    */
   void setVersion(String strVersion);

   /**
    * Method to get the version of the local object.
    */
   String getVersion();
}
