package com.seldevia.operations.nodeactions;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.contentdetectors.IDfCDAttrs;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;

/**
 * This action applies the inbound scan attributes detected for this operation node to the object associated to the node. 
 * The object is not saved after scan attributes are applied to it.
 */
@Visibility(visibility = VisibilityType.PUBLIC)
public class DfApplyDetectedAttrs extends DfNodeAction {
  private DfInboundOperationNode m_node;

  /**
   * Default constructor
   */
  public DfApplyDetectedAttrs() {
  }

  /**
   * Execute method is used to apply detected attributes 
   * @param node (IDfOperationNode).
   */
  @Override
  public void execute(IDfOperationNode node) throws DfException {
    setNode(node);
    // The cast requires an inbound node; any other node type fails here with a ClassCastException.
    m_node = (DfInboundOperationNode) getNode();

    applyDetectedAttributeValues();
  }

  private void applyDetectedAttributeValues() throws DfException {
    DfInboundOperationObject operationObject = (DfInboundOperationObject) m_node.getOperationObject();
    try {
      // For a read-only operation object nothing is applied: no name, no ACL and no scanned
      // attributes.
      if (!operationObject.isReadOnly()) {
        DfBasicAttributes properties = (DfBasicAttributes) operationObject.getOpProperties().getPersistentProps();
        String objectName = m_node.getNewObjectName();
	      //if no new object name is given for an existing object, keep the
	      //object name from its persistent properties.
        if ((objectName == null || objectName.length() == 0)) {
          IDfId oId = m_node.getObjectId();
          // Only an existing object, one with a non-null object id, falls back to the persistent
          // object name.
          if (oId != null && !oId.isNull()) {
            objectName = properties.getObjectName();
          }
        }

        //If objectname is still empty, then check if the flag m_flagObjectNameChanged is not set(pseudocontentobjectname). If set, then set the default object name for the node
        if (objectName == null || objectName.length() == 0 && !properties.isObjectNameChanged()) {
          objectName = m_node.getDefaultNewObjectName();
        }
        properties.setObjectName(objectName);


      /*
        ACL handling:
        1. For a new object with an explicit acl name, that acl name will be used.
           - If an acl domain is given, that domain will be used.
           - Otherwise dm_dbo is used as domain if the acl is owned by dm_dbo.
           Without an explicit acl name, the default acl is applied unless it is "NONE".
        2. For an existing object, the acl name and domain are set only where
           they differ from the object's current ones.
      */
        boolean isNewObject = m_node.isNewObject();
        if (isNewObject) {
          String aclName = operationObject.getACLName();
          if (aclName != null && aclName.length() != 0) {
            properties.putString(DfDocbaseConstants.ACL_NAME, aclName);
            String aclDomain = operationObject.getACLDomain();
            if (aclDomain != null && aclDomain.length() > 0) {
              properties.putString(DfDocbaseConstants.ACL_DOMAIN, aclDomain);
            }
            else {
              //if acl domain's empty, find out whether the acl is owned by
              //dm_dbo - if it is, use dm_dbo as acl domain.
              String newDomain = getACLDomain(getOperation(), aclName);
              if(newDomain != null) properties.putString(DfDocbaseConstants.ACL_DOMAIN, newDomain);
            }
          }
          else {
          	
            String defaultACL = operationObject.getDefaultACL();
            if (defaultACL != null && defaultACL.length() != 0) {
            	//intern so that the identity comparison with the literal below works
            	defaultACL = defaultACL.intern();
            	// A default ACL of "NONE" means no ACL is applied to a new object.
            	if (defaultACL != "NONE") {
            		IDfSysObject object = m_node.getEffectiveObject();
            		// The default ACL goes straight onto the object, not into the persistent
            		// properties like an explicit ACL name.
            		object.useACL(defaultACL);
            	}
            }
          }
        }
        else { 
          IDfSysObject sysObj = m_node.getObject();
          if(sysObj!=null){
            // Set the acl only if one is specified for the operation object.
            String aclName = operationObject.getACLName();
            if (aclName != null && aclName.length() != 0) {
                //acl property is different from the object acl
            	boolean aclNameSet = false;
            	String existingACLName = sysObj.getACLName();
                // When the object has no current ACL name, aclNameSet stays false and the name is
                // written only if the domain differs below.
                if (existingACLName != null && !existingACLName.equals(aclName)){
                    properties.putString(DfDocbaseConstants.ACL_NAME, aclName);
                    aclNameSet = true;
                }
            	
                String aclDomain = operationObject.getACLDomain();
                if (aclDomain != null && aclDomain.length() > 0) {
                  String exisitngACLDomain = sysObj.getACLDomain();
               //acl domain is different
                  if (exisitngACLDomain != null && !exisitngACLDomain.equals(aclDomain)){
                    properties.putString(DfDocbaseConstants.ACL_DOMAIN, aclDomain);
                    //The aclName is set along with the acl domain.
                    //Don't set the acl name twice if it has already been set
                    if (!aclNameSet){
                    	properties.putString(DfDocbaseConstants.ACL_NAME, aclName);
                    }
                  }
                }
                // if a new acl is set without an explicit domain, use dm_dbo if the acl is owned by dm_dbo
                else if(aclNameSet) {
                	String newDomain = getACLDomain(getOperation(), aclName);
                    if(newDomain != null) {
                    	properties.putString(DfDocbaseConstants.ACL_DOMAIN, newDomain);
                    }
                }
              }
          }
        }
          IDfCDAttrs attributes = m_node.getCDScanDocument();

          if (attributes != null) {
            int attrCount = attributes.getNameCount();
            String attrName = null;
            String attrValue = null;
            for(int i = 0; i < attrCount; i ++) {
              // Interned because the checks below compare names by identity, not with equals.
              attrName = attributes.getNameAt(i).intern();
              // Names with these prefixes and the name and relation attributes below are skipped,
              // so scanned values never override object_name as set above.
              if(attrName.startsWith("_") || //reserved prefixes
                  attrName.startsWith("r_") ||
                  attrName.startsWith("i_")) {
                //non applicable attributename
              } else if(//check against well known value
                  (attrName == DfDocbaseConstants.OBJECT_NAME) ||
                  (attrName == DfDocbaseConstants.RELATION_NAME) ||
                  (attrName == DfDocbaseConstants.CHILD_ID) ||
                  (attrName == DfDocbaseConstants.CHILD_LABEL) ||
                  (attrName == DfDocbaseConstants.ORDER_NO) ||
                  (attrName == DfDocbaseConstants.PARENT_ID)) {
                //non applicable attributename
              } else { //single or repeating
                if(attributes.isRepeatingValue(attrName)) {
                  IDfSysObject nodeSysObject = m_node.getEffectiveObject();
                  // Existing values on the object are cleared first, so the scanned list replaces
                  // them rather than adding to them.
                  nodeSysObject.removeAll(attrName);
                  int repeatingValueCount = attributes.getRepeatingValueCount(attrName);
                  IDfList attrValues = new DfList();
                  for(int j = 0; j < repeatingValueCount; j ++) {
                    attrValue = attributes.getRepeatingValue(attrName, j);
                    attrValues.append(new DfValue(attrValue, IDfValue.DF_STRING));
                  }
                  properties.setRepeatingValues(attrName, attrValues);
                } else {
                  attrValue = attributes.getValue(attrName);
		  if(attrName.equalsIgnoreCase("acl_name")) {
                      IDfProperties opProps = getOperation().getProperties();
                      // "AclNames" caches, per operation, whether an ACL name is owned by dm_dbo.
                      // It is shared with getACLDomain, so each name is queried at most once
                      // across all nodes.
                      IDfProperties aclNames = (IDfProperties)opProps.get("AclNames");
                      if(aclNames == null) {
                          aclNames = new DfProperties();
                          opProps.put("AclNames", aclNames);
                      }
                      if(!aclNames.containsProperty(attrValue)) {
                          DfQuery query = new DfQuery();
                          // Single quotes are doubled so the name stays inside the DQL string
                          // literal.
                          query.setDQL("select object_name from dm_acl where owner_name = 'dm_dbo' and object_name = '" + String.valueOf(attrValue).replace("'", "''") + "'");
                          IDfCollection coll = null;
                          try {
                              coll = query.execute(m_node.getSession(), IDfQuery.DF_EXECREAD_QUERY);
                              if(coll.next()) {
                                  properties.putString("acl_domain", "dm_dbo");
                                  // Both outcomes are cached, so a name with no dm_dbo ACL is not
                                  // queried again.
                                  aclNames.putBoolean(attrValue, true);
                              }else aclNames.putBoolean(attrValue, false);
                          }finally {
                              // The collection is closed even when next() or the query throws.
                              if(coll != null)coll.close();
                          }
                      }else if(aclNames.getBoolean(attrValue))properties.putString("acl_domain", "dm_dbo");
                  }
                  // The acl_name value itself is always written, whether or not a dm_dbo domain
                  // was found.
                  properties.putString(attrName, attrValue);
                }
              }
            }
          }
        }
    } catch (DfException e) {
      // Any failure is reported as error 1028 and not rethrown. Properties set before the failure
      // stay set.
      super.reportError(1028, e);
    }
  }

  /**
   * Returns "dm_dbo" if an ACL of this name owned by dm_dbo exists, otherwise null. The result is
   * cached in the operation's "AclNames" properties, so a repeated name costs no query.
   */
  private String getACLDomain(final IDfOperation operation, final String aclName) throws DfException {
      IDfProperties opProps = operation.getProperties();
      IDfProperties aclNames = (IDfProperties)opProps.get("AclNames");
      if(aclNames == null) {
          aclNames = new DfProperties();
          opProps.put("AclNames", aclNames);
      }
      if(!aclNames.containsProperty(aclName)) {
          DfQuery query = new DfQuery();
          query.setDQL("select object_name from dm_acl where owner_name = 'dm_dbo' and object_name = '" + String.valueOf(aclName).replace("'", "''") + "'");
          IDfCollection coll = null;
          try {
              coll = query.execute(m_node.getSession(), IDfQuery.DF_EXECREAD_QUERY);
              if(coll.next()) {
                  aclNames.putBoolean(aclName, true);
                  return "dm_dbo";
              }else aclNames.putBoolean(aclName, false);
          }finally {
              if(coll != null)coll.close();
          }
      }else if(aclNames.getBoolean(aclName)) {
          return "dm_dbo";
      }
      return null;
  }
}
