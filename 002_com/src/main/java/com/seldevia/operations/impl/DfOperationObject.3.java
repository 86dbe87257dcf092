package com.seldevia.operations.impl;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.xml.common.DfEncodingInfo;

/**
 * <p>
 * Title: DfOperationObject </p>
 * <p>
 * Description: Operation Object (Generic DFC object).</p>
 *
 */
public abstract class DfOperationObject extends DfObject 
{
    /* -----------------------------------------------------------------------*/

    //Boolean to denote if actions registered on this object's node should be
    //ignored during this instance of the operation

    boolean shouldIgnoreNodeActions = false;

    /**
     * Remove a Node from the operation nodes of this object.
     * Only the first node with the same id is removed.
     * @param node Node to remove.
     */
    public void remove(IDfOperationNode node)
        throws DfException 
        {
        IDfList nodes = getOperationNodes();
        int count = nodes.getCount();

        IDfOperationNode nd = null;
        for (int i = 0; i < count; i++) {
            nd = (IDfOperationNode)nodes.get(i);
            // Matching is by id, not by reference, so another node object with the same id is
            // removed too. A null node throws here, and if nothing matches the list is left
            // unchanged.
            if (nd.getId().equals(node.getId())) {
                nodes.remove(i);
                // Stop at the first match: removing shifts later entries down, so the saved count
                // no longer equals the list size.
                break;
            }
        }
          }

    /**
     * set ignore the actions
     */
    public void setIgnoreNodeAction(boolean skipaction) {
        shouldIgnoreNodeActions = skipaction;
      }

    /**
     * get ignore the actions
     */
    public boolean getIgnoreNodeAction() {
        final boolean ignoreNodeActions = shouldIgnoreNodeActions;
        return ignoreNodeActions;
      }

    /**
     * If the object is already a DRL : then the variable should be set to true.
     * @param isDRL boolean
     */
    public void setIsDRL(boolean isDRL) {
        getOpProperties().setIsDRL(isDRL);
      }

    /**
     * Asks whether the object is from a DRL.
     * @return boolean true : if it is from a DRL, false otherwise.
     */
    public boolean isDRL() {
        final boolean drl = getOpProperties().isDRL();
        return drl;
      }

        /**
     * Returns whether the translation/import status of the object is read only or not.
     * @return boolean true: if readOnly, false otherwise
     */ 

      public boolean isReadOnlyXMLStatus()
      {
    // Unlike the DRL and XML-processing flags, which live in the op properties, this status is
    // kept in the operation's cache keyed by this object, so an operation must be attached.
    final boolean readOnlyXMLStatus = getOperation().getOperationCache().isReadOnlyXMLStatus(this);
    return readOnlyXMLStatus;
      }

  /**
   * Sets the Read only flag for translation/import status
   */
  public void setIsReadOnlyXMLStatus(boolean readOnlyXMLStatusFlag)
  {

    getOperation().getOperationCache().setIsReadOnlyXMLStatus(this , readOnlyXMLStatusFlag);
  }

    /**
     * Asks whether the XML processing for this file has been done.
     * @return boolean true : if the XML processing has been done, false otherwise.
     */
     public boolean isXMLProcessingDone() {
        final boolean xmlProcessingDone = getOpProperties().isXMLProcessingDone();

        return xmlProcessingDone;
      }

    /**
     * Sets whether the XML processing for this file has been done.
     * @param fProcessingDone
     */
     public void setIsXMLProcessingDone(boolean fProcessingDone) {
        getOpProperties().setIsXMLProcessingDone(fProcessingDone);

      }

  public void setXMLConfigLocator( String drlStr)
  {

    getOpProperties().setXMLConfigLocator( drlStr);
  }

    public String getXMLConfigLocator()
    {
        final String xmlConfigLocator = getOpProperties().getXMLConfigLocator();
        return xmlConfigLocator;
      }

    public DfEncodingInfo getEncodingInfo()
     {
      // Read from the operation cache entry for this object, like the read-only XML status, not
      // from the op properties.
      final DfEncodingInfo encodingInfo = getOperation().getOperationCache().getEncodingInfo( this);
      return encodingInfo;
    }

      public void setEncodingInfo( DfEncodingInfo encodingInfo)
      {

      getOperation().getOperationCache().setEncodingInfo( this, encodingInfo);
    }
}
