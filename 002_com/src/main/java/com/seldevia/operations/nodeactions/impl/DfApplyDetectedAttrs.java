/*
 * Copies the object name, ACL settings and attributes found by a content scan into the persistent
 * properties of an inbound node's operation object. execute stores the node, runs the base action,
 * then calls applyDetectedAttributeValues, which leaves read-only objects untouched. Whether an
 * ACL name has a dm_acl owned by dm_dbo is checked with a DQL query, and the answer is cached per
 * name as a boolean in an "AclNames" map on the operation's properties, so later nodes of the same
 * operation reuse it. A DfException raised while applying is reported as error 1028, not thrown.
 */
package com.seldevia.operations.nodeactions.impl;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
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
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.contentdetectors.IDfCDAttrs;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;

/**
 * Applies detected attributes onto node's object.
 */
public class DfApplyDetectedAttrs extends DfNodeAction {

  public DfApplyDetectedAttrs() throws DfException {
  }

  /**
   * Returns the inbound node stored by execute, or null before the first execute.
   */
  @Override
  public DfOperationNode getNode() {
    return m_node;
  }

  /**
   * @param node
   *          The node on which the action is to be performed
   * @exception DfException
   */
  @Override
  public void execute(DfOperationNode node) throws DfException {
    // The node is stored before the base execute runs, so getNode already returns it then; a node
    // that is not a DfInboundOperationNode fails this cast with ClassCastException.
    m_node = (DfInboundOperationNode) node;
    super.execute(node);
    applyDetectedAttributeValues();
  }

  private void applyDetectedAttributeValues() throws DfException {
    DfInboundOperationObject operationObject = (DfInboundOperationObject) m_node.getOperationObject();

    try {
      // For read-only objects no name, ACL or detected attribute is written.
      if (operationObject.isReadOnly() == false) {
        DfBasicAttributes properties = (DfBasicAttributes) operationObject.getOpProperties().getPersistentProps();

        //
        // Set name.
        String objectName = m_node.getNewObjectName();
        // With no new name given, an existing object keeps the name already in its properties; a
        // new object has no id and keeps the empty or null name.
        if (objectName == null || objectName.length() == 0) {
          IDfId oId = m_node.getObjectId();
          if (oId != null && !oId.isNull()) { // existing registered object.
            // was our name modified?
            objectName = properties.getObjectName();
          }
        }

        // An empty name counts as intended only if the properties mark the name as changed;
        // otherwise the default name is used, e.g. a new object with no new name gets
        // getDefaultNewObjectName().
        if (objectName == null
            || (objectName.length() == 0 && !properties.isObjectNameChanged())) {
          objectName = m_node.getDefaultNewObjectName();
        }

        properties.setObjectName(objectName);

        //
        // Set acl domain and default acl name if any.
        boolean isNewObject = m_node.isNewObject();
        // A new object with no ACL name gets its default ACL applied directly to the effective
        // object; with an explicit name, the name and a given or looked-up domain go into the
        // properties.
        if (isNewObject) {
          String aclName = operationObject.getACLName();
          if (aclName == null || aclName.length() == 0) {
            aclName = operationObject.getDefaultACL();

            if (aclName != null && aclName.length() != 0) {
              // If the default ACL is not NONE, then set the
              // the default acl on the object
              aclName = aclName.intern();
              // Identity comparison works here because aclName was interned just above and the
              // literal "NONE" is interned by the language.
              if (aclName != "NONE") {
                IDfSysObject object = m_node.getEffectiveObject();
                object.useACL(aclName);
              }
            }
          } else {
            properties.putString(DfDocbaseConstants.ACL_NAME, aclName);
            String aclDomain = operationObject.getACLDomain();

            if (aclDomain != null && aclDomain.length() > 0) {
              properties.putString(DfDocbaseConstants.ACL_DOMAIN, aclDomain);
            } else {
              // The domain is only set when a dm_dbo-owned ACL of that name exists; otherwise it
              // is left unset.
              aclDomain = getACLDomain(getOperation(), aclName);
              if (aclDomain != null) {
                properties.putString(DfDocbaseConstants.ACL_DOMAIN,
                    aclDomain);
              }
            }
          }
        } else {
          // Update acl domain and acl name only if they differ
          IDfSysObject sysObj = m_node.getObject();

          // For an existing object, ACL changes are written only when an ACL name is given and the
          // current object's value differs, and nothing is written when the object's current ACL
          // name is null.
          if (sysObj != null) {
            String aclName = operationObject.getACLName();

            if (aclName != null && aclName.length() != 0) {
              boolean aclNameSet = false;

              String aclName2 = sysObj.getACLName();

              if (aclName2 != null && !aclName2.equals(aclName)) {
                properties.putString(DfDocbaseConstants.ACL_NAME, aclName);
                aclNameSet = true;
              }

              String aclDomain = operationObject.getACLDomain();

              if (aclDomain != null && aclDomain.length() > 0) {
                String aclDomain2 = sysObj.getACLDomain();

                if (aclDomain2 != null && !aclDomain2.equals(aclDomain)) {
                  properties.putString(DfDocbaseConstants.ACL_DOMAIN,
                      aclDomain);
                  // A changed domain is always written together with the name, so the pair stays
                  // consistent even when the name itself did not change.
                  if (!aclNameSet) {
                    properties.putString(DfDocbaseConstants.ACL_NAME,
                        aclName);
                  }
                }
              } else if (aclNameSet) {
                // The name changed but no domain was given, so the dm_dbo lookup decides the
                // domain.
                aclDomain = getACLDomain(getOperation(), aclName);
                if (aclDomain != null) {
                  properties.putString(DfDocbaseConstants.ACL_DOMAIN,
                      aclDomain);
                }
              }
            }
          }
        }

        // Without scan results only the name and ACL settings above are applied.
        IDfCDAttrs attributes = m_node.getCDScanDocument();
        if (attributes != null) // may be null
        {
          int attrCount = attributes.getNameCount();
          String attrName = null;
          String attrValue = null;

          for (int i = 0; i < attrCount; i++) {
            // set the detected attributes discarding the internal attributes.
            attrName = attributes.getNameAt(i).intern();

            // Internal names and the name and relation fields are skipped, so the object name
            // resolved above is not overwritten by a detected value.
            if ((attrName.startsWith("_")) || (attrName.startsWith("r_"))
                || (attrName.startsWith("i_"))) {
              continue;
            } else if ((attrName == DfDocbaseConstants.OBJECT_NAME)
                || (attrName == DfDocbaseConstants.RELATION_NAME)
                || (attrName == DfDocbaseConstants.CHILD_ID)
                || (attrName == DfDocbaseConstants.CHILD_LABEL)
                || (attrName == DfDocbaseConstants.ORDER_NO)
                || (attrName == DfDocbaseConstants.PARENT_ID)) {
              continue;
            }

            if (attributes.isRepeatingValue(attrName)) {
              // remove the values
              IDfSysObject nodeSysObject = m_node.getEffectiveObject();
              // Existing values are cleared first so the detected list replaces them instead of
              // adding to them.
              nodeSysObject.removeAll(attrName);

              // now set the repeating values
              int repeatingValueCount = attributes.getRepeatingValueCount(attrName);
              IDfList attrValues = new DfList();

              for (int j = 0; j < repeatingValueCount; j++) {
                attrValue = attributes.getRepeatingValue(attrName, j);
                // Every repeating value is stored as a string value, whatever the attribute's
                // type.
                attrValues.append(new DfValue(attrValue, 2)); // IDfValue.DF_STRING
              }

              properties.setRepeatingValues(attrName, attrValues);
            } else {
              //
              // Single valued attributes
              //
              // First get the attribute value
              attrValue = attributes.getValue(attrName);

              // For the acl_name attribute, check whether
              // the acl_domain needs to be set to
              // dm_dbo using the following logic.
              // make a query to check whether the dm_acl with object_name as
              // the attributeValue and owner_name dm_dbo exists in the
              // repository. If not found, don't set the acl domain to dm_dbo
              // on the document. Store the result in the operation properties.
              //
              if (attrName.equalsIgnoreCase(DfDocbaseConstants.ACL_NAME)) {
                // Same cached dm_dbo lookup as getACLDomain, but the domain is written straight
                // into the properties; the acl_name value itself is still stored below.
                IDfProperties opProps = getOperation().getProperties();
                IDfProperties aclNames = (IDfProperties) opProps.get("AclNames");

                if (aclNames == null) {
                  aclNames = new DfProperties();
                  opProps.put("AclNames", aclNames);
                }

                if (!aclNames.containsProperty(attrValue)) {
                  DfQuery query = new DfQuery();
                  String queryDQL = "select object_name from dm_acl where owner_name = 'dm_dbo' and object_name = '"
                      + escapeDqlLiteral(attrValue) + "'";
                  query.setDQL(queryDQL);
                  IDfCollection coll = null;

                  try {
                    coll = query.execute(m_node.getSession(), 3);

                    if (coll.next()) {
                      properties.putString(DfDocbaseConstants.ACL_DOMAIN,
                          "dm_dbo");
                      aclNames.putBoolean(attrValue, true);
                    } else {
                      aclNames.putBoolean(attrValue, false);
                    }
                  } finally {
                    if (coll != null) {
                      coll.close();
                    }
                  }
                } else {
                  // Result already cached in the operation properties. Do not
                  // make the query.
                  boolean found = aclNames.getBoolean(attrValue);

                  if (found) {
                    properties.putString(DfDocbaseConstants.ACL_DOMAIN,
                        "dm_dbo");
                  }
                }
              }

              // Each remaining single-valued attribute, acl_name included, is stored as a string.
              properties.putString(attrName, attrValue);
            }
          }
        }
      }
    } catch (DfException ex) {
      // Properties set before the failure stay in place and the method returns normally.
      super.reportError(1028, ex);
    }
  }

  /**
   * Returns "dm_dbo" if a dm_acl named aclName with owner dm_dbo exists, else null; the first call
   * for "Proj" runs the query and caches true or false, and a second call for "Proj" reads the
   * cache without querying.
   */
  private String getACLDomain(IDfOperation operation, String aclName)
      throws DfException {
    IDfProperties opProps = operation.getProperties();
    IDfProperties aclNames = (IDfProperties) opProps.get("AclNames");

    if (aclNames == null) {
      aclNames = new DfProperties();
      opProps.put("AclNames", aclNames);
    }

    if (!aclNames.containsProperty(aclName)) {
      DfQuery query = new DfQuery();
      String queryDQL = "select object_name from dm_acl where owner_name = 'dm_dbo' and object_name = '"
          + escapeDqlLiteral(aclName) + "'";
      query.setDQL(queryDQL);
      IDfCollection coll = null;

      try {
        coll = query.execute(m_node.getSession(), 3);

        if (coll.next()) {
          aclNames.putBoolean(aclName, true);

          return "dm_dbo";
        } else {
          aclNames.putBoolean(aclName, false);

          return null;
        }
      } finally {
        if (coll != null) {
          coll.close();
        }
      }
    } else {
      // Result already cached in the operation properties. Do not make the query.
      boolean found = aclNames.getBoolean(aclName);

      if (found) {
        return "dm_dbo";
      } else {
        return null;
      }
    }
  }

  // Doubles single quotes so the value stays inside a DQL string literal.
  private static String escapeDqlLiteral(String value) {
    // Doubling each quote keeps the value inside the literal, e.g. O'Brien becomes O''Brien; null
    // is returned unchanged.
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * Replaced on each execute; holds the node currently being processed.
   */
  private DfInboundOperationNode m_node;

}
