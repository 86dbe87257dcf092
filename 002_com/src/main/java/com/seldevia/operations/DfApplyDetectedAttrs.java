/*
 * Runs as a node action in an inbound operation. After the base action, it writes an object name,
 * ACL settings and content-detector attribute values into the persistent properties of the node's
 * operation object. execute stores the node in m_node, calls super.execute and then
 * applyDetectedAttributeValues, which reads m_node, so getNode returns null until execute has run.
 * Each method wraps its body in tracer entry and exit calls, which fire only when both
 * DfTracer.s_globalTraceEnabled and DfTracer.isEnabled() are true. applyDetectedAttributeValues
 * and getACLDomain share a per-operation "AclNames" cache that records, for each ACL name queried,
 * whether dm_acl holds it for owner 'dm_dbo'.
 */
package com.seldevia.operations;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.operations.contentdetectors.IDfCDAttrs;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfApplyDetectedAttrs extends DfNodeAction {

  /**
   * Set only by execute and null before it; getNode returns it, and the private helpers use it for
   * the operation object, ACL state and the query session.
   */
  private DfInboundOperationNode m_node;

  /**
   * Constructor
   */
  public DfApplyDetectedAttrs() throws DfException {
    // Holds any throwable from the body so the finally block can pass it to traceMethodExit.
    Throwable traceError = null;

    try {
      if (DfTracer.s_globalTraceEnabled) {
        if (DfTracer.isEnabled()) {
          DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DfApplyDetectedAttrs.class, this, null);
        }
      }
    } catch (Throwable t) {
      traceError = t;
      if ((t instanceof DfException)) {
        throw ((DfException) t);
      }
      if ((t instanceof Error)) {
        throw ((Error) t);
      }

      // Anything not caught as DfException or Error is rethrown as unchecked, after the finally
      // block has reported the exit with traceError.
      throw ((RuntimeException) t);
    } finally {
      if (DfTracer.s_globalTraceEnabled) {
        if (DfTracer.isEnabled()) {
          DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, traceError);
        }
      }
    }
  }

  public DfOperationNode getNode() {
    DfInboundOperationNode traceValue = null;
    Throwable traceError = null;
    try {
      if (DfTracer.s_globalTraceEnabled) {
        if (DfTracer.isEnabled()) {
          DfTracer.traceMethodEntrance("getNode", 1, new Parameter[0], getClass(), this, "DfOperationNode");
        }
      }

      // Returns null if execute has not yet stored a node.
      traceValue = m_node;
      return traceValue;
    } catch (Throwable t) {
      traceError = t;
      if ((t instanceof Error)) {
        throw ((Error) t);
      }

      throw ((RuntimeException) t);
    } finally {
      if (DfTracer.s_globalTraceEnabled) {
        if (DfTracer.isEnabled()) {
          DfTracer.traceMethodExit("getNode", 1, getClass(), this, traceError, traceValue);
        }
      }
    }
  }

  public void execute(DfOperationNode node) throws DfException {
    Throwable traceError = null;

    try {
      if (DfTracer.s_globalTraceEnabled) {
        if (DfTracer.isEnabled()) {
          DfTracer.traceMethodEntrance("execute", 1, new Parameter[]{new Parameter(node, "node", "DfOperationNode")}, getClass(), this, "void");
        }
      }

      // The node must be a DfInboundOperationNode; any other node type makes the cast fail and the
      // failure propagates unchecked.
      m_node = ((DfInboundOperationNode) node);
      // Detected attributes are applied only if the base action returns normally; if it throws,
      // nothing below runs.
      super.execute(node);
      applyDetectedAttributeValues();
    } catch (Throwable t) {
      traceError = t;
      if ((t instanceof DfException)) {
        throw ((DfException) t);
      }
      if ((t instanceof Error)) {
        throw ((Error) t);
      }

      throw ((RuntimeException) t);
    } finally {
      if (DfTracer.s_globalTraceEnabled) {
        if (DfTracer.isEnabled()) {
          DfTracer.traceMethodExit("execute", 1, getClass(), this, traceError);
        }
      }
    }
  }

  /**
   * Applies the object name, the ACL settings and the attribute values
   * detected by the content detector to the persistent properties of the
   * node's operation object. Errors are reported and do not stop the
   * operation.
   */
  private void applyDetectedAttributeValues() throws DfException {
    Throwable traceError = null;

    try {
      if (DfTracer.s_globalTraceEnabled) {
        if (DfTracer.isEnabled()) {
          DfTracer.traceMethodEntrance("applyDetectedAttributeValues", 2, new Parameter[0], getClass(), this, "void");
        }
      }

      // Assumes the inbound node's operation object is a DfInboundOperationObject.
      DfInboundOperationObject targetObject = (DfInboundOperationObject) m_node
          .getOperationObject();
      try {
        // Read-only targets are skipped entirely, so neither the name, the ACL nor the detected
        // attributes change.
        if (!(targetObject.isReadOnly())) {
          DfBasicAttributes attrs = (DfBasicAttributes) targetObject
              .getOpProperties().getPersistentProps();

          // The name comes from the first non-empty source in this order: the requested new name,
          // the existing persistent name (used only when the node has a non-null object id), then
          // the default new name. For example, an empty requested name with a null id goes
          // straight to the default.
          String objName = m_node.getNewObjectName();
          if ((objName == null) || (objName.length() == 0)) {
            IDfId objectId = m_node.getObjectId();
            if ((objectId != null) && !objectId.isNull()) {
              objName = attrs.getObjectName();
            }
          }

          if ((objName == null) || (objName.length() == 0)) {
            objName = m_node.getDefaultNewObjectName();
          }

          // Written even when every source was empty, so the stored name may be null or empty.
          attrs.setObjectName(objName);

          // Update ACL settings.
          if (m_node.isNewObject()) {
            // Use the supplied ACL if there is one, otherwise fall back to
            // the default ACL unless that is ACL_NONE.
            String aclName = targetObject.getACLName();
            // A supplied ACL name wins. Its domain comes from the target object if given,
            // otherwise from the dm_dbo lookup.
            if ((aclName != null) && (aclName.length() != 0)) {
              attrs.putString(DfDocbaseConstants.ACL_NAME, aclName);

              String aclDomain = targetObject.getACLDomain();
              if ((aclDomain != null) && (aclDomain.length() > 0)) {
                attrs.putString(DfDocbaseConstants.ACL_DOMAIN, aclDomain);
              } else {
                // A null result (ACL not owned by dm_dbo) leaves the domain unset.
                aclDomain = getACLDomain(getOperation(), aclName);
                if (aclDomain != null) {
                  attrs.putString(DfDocbaseConstants.ACL_DOMAIN, aclDomain);
                }
              }
            } else {
              String defaultAclName = targetObject.getDefaultACL();
              if ((defaultAclName != null) && (defaultAclName.length() != 0)) {
                // Interned because the next line compares the name by reference rather than with
                // equals.
                defaultAclName = defaultAclName.intern();
                if (defaultAclName != DfOpConstants.ACL_NONE) {
                  // Assign the default ACL to the effective object.
                  m_node.getEffectiveObject().useACL(defaultAclName);
                }
              }
            }
          } else // not a new object
          {
            // For an existing object, ACL attributes are written only where the requested value
            // differs from the object's current one.
            IDfSysObject sysObject = m_node.getObject();
            if (sysObject != null) {
              boolean aclNameChanged = false;
              String aclName = targetObject.getACLName();
              if ((aclName == null) || (aclName.length() == 0)) {
                // No ACL name was requested, so leave the current ACL alone.
              } else {
                // If the object's current ACL name is null, the requested name is not written here
                // and aclNameChanged stays false.
                String currentAclName = sysObject.getACLName();
                if ((currentAclName != null)
                    && (!(currentAclName.equals(aclName)))) {
                  attrs.putString(DfDocbaseConstants.ACL_NAME, aclName);

                  aclNameChanged = true;
                }

                // Name and domain are written together. For example, with a requested
                // "acl1"/"domA" and a current "acl1"/"domB", only the domain differs, yet both are
                // written.
                String aclDomain = targetObject.getACLDomain();
                if ((aclDomain != null) && (aclDomain.length() > 0)) {
                  String currentACLDomain = sysObject.getACLDomain();
                  if ((currentACLDomain != null)
                      && (!(currentACLDomain.equals(aclDomain)))) {
                    attrs.putString(DfDocbaseConstants.ACL_DOMAIN, aclDomain);
                    if (!(aclNameChanged)) {
                      // the ACL name and domain are set in tandem
                      attrs.putString(DfDocbaseConstants.ACL_NAME, aclName);
                    }
                  }
                } else if (aclNameChanged) {
                  // Runs only when the name changed but no domain was requested, so the domain is
                  // derived from the dm_dbo lookup.
                  aclDomain = getACLDomain(getOperation(), aclName);
                  if (aclDomain != null) {
                    attrs.putString(DfDocbaseConstants.ACL_DOMAIN, aclDomain);
                  }
                }

              }
            }
          }

          // Now populate other attributes from values detected by the CD.
          IDfCDAttrs values = m_node.getCDScanDocument();

          if (values != null) {
            String attrName = null;
            String value = null;
            // Iterates every detected attribute name by index; a null values object skips this
            // step.
            int nattrs = values.getNameCount();
            for (int i = 0; i < nattrs; i++) {
              attrName = values.getNameAt(i);
              // interned so the names can be compared by identity
              attrName = attrName.intern();
              // ensure that we don't set the ID or type attributes
              if ((!(attrName.startsWith("_")))
                  && (!(attrName.startsWith("r_")))
                  && (!(attrName.startsWith("i_")))
                  && (attrName != DfDocbaseConstants.OBJECT_NAME)
                  && (attrName != DfDocbaseConstants.RELATION_NAME)
                  && (attrName != DfDocbaseConstants.CHILD_ID)
                  && (attrName != DfDocbaseConstants.CHILD_LABEL)
                  && (attrName != DfDocbaseConstants.ORDER_NO)
                  && (attrName != DfDocbaseConstants.PARENT_ID)) {
                // For a repeating attribute, existing values are first removed on the effective
                // object; each detected value is then appended to the persistent properties in
                // index order.
                if (values.isRepeatingValue(attrName)) {
                  m_node.getEffectiveObject().removeAll(attrName);
                  int valueCount = values.getRepeatingValueCount(attrName);

                  for (int j = 0; j < valueCount; j++) {
                    value = values.getRepeatingValue(attrName, j);
                    attrs.appendRepeatingValue(attrName, value);
                  }
                } else // type is not repeating
                {
                  // Single-valued attributes overwrite any existing value in attrs through
                  // putString below.
                  value = values.getValue(attrName);

                  // for a new aclname, we need to check if its domain should be dm_dbo
                  if (attrName.equalsIgnoreCase(DfDocbaseConstants.ACL_NAME)) {
                    // Uses the same "AclNames" cache as getACLDomain, keyed by the detected ACL
                    // name.
                    IDfProperties props = getOperation().getProperties();
                    IDfProperties aclProps = (IDfProperties) props.get("AclNames");

                    if (aclProps == null) {
                      aclProps = new DfProperties();
                      props.put("AclNames", aclProps);
                    }

                    // On a cache miss the query runs once and the answer is cached. A cached true
                    // sets the domain to dm_dbo, and a cached false leaves the domain as is.
                    if (!aclProps.containsProperty(value)) {
                      DfQuery query = new DfQuery();
                      query.setDQL("select object_name from dm_acl where owner_name = 'dm_dbo' and object_name = '"
                          + escapeDqlLiteral(value) + "'");
                      IDfCollection col = null;

                      try {
                        // Runs the query on the node's session; the cached answer depends only on
                        // whether at least one row comes back.
                        col = query.execute(m_node.getSession(), 3);
                        if (col.next())
                          // acl name with dm_dbo domain
                        {
                          attrs.putString(DfDocbaseConstants.ACL_DOMAIN, "dm_dbo");
                          aclProps.putBoolean(value, true);
                        } else {
                          aclProps.putBoolean(value, false);
                        }
                      } finally {
                        // The collection is closed even if next() throws.
                        if (col != null) {
                          col.close();
                        }
                      }
                    } else if (aclProps.getBoolean(value) == true) {
                      attrs.putString(DfDocbaseConstants.ACL_DOMAIN, "dm_dbo");
                    }
                  }

                  // The attribute itself, including acl_name, is stored after any domain update
                  // above.
                  attrs.putString(attrName, value);
                }
              }
            }
          }
        }
      } catch (DfException e) {
        // Only DfException is handled here. It is traced, then reported through reportError with
        // code 1028, and the method returns normally. Other throwables reach the outer handler.
        if (DfTracer.s_globalTraceEnabled) {
          if (DfTracer.isEnabled()) {
            DfTracer.exceptionInfo(2, getClass(), this, e, "applyDetectedAttributeValues");
          }
        }

        // report exception but keep going
        super.reportError(1028, e);
      }
    } catch (Throwable t) {
      traceError = t;
      if ((t instanceof DfException)) {
        throw ((DfException) t);
      }

      if ((t instanceof Error)) {
        throw ((Error) t);
      }

      throw ((RuntimeException) t);
    } finally {
      if (DfTracer.s_globalTraceEnabled) {
        if (DfTracer.isEnabled()) {
          DfTracer.traceMethodExit("applyDetectedAttributeValues", 2, getClass(), this, traceError);
        }
      }
    }
  }

  /**
   * Determines whether the given ACL is owned by 'dm_dbo'. The answer is
   * cached in the operation's "AclNames" properties to avoid repeating the
   * DQL query.
   *
   * @param operation
   * @param aclName
   * @return null for default attrs, or dm_dbo for acl domain
   * @throws DfException
   */
  private String getACLDomain(final IDfOperation operation, final String aclName)
      throws DfException {
    // Stays null unless the ACL is found, or cached, as owned by dm_dbo.
    String result = null;
    Throwable traceError = null;
    try {
      if (DfTracer.s_globalTraceEnabled) {
        if (DfTracer.isEnabled()) {
          DfTracer
              .traceMethodEntrance("getACLDomain", 2, new Parameter[]{new Parameter(operation,
                  "operation",
                  "IDfOperation"),
                  new Parameter(aclName,
                      "aclName",
                      "String")},
                  getClass(), this, "String");
        }
      }

      // The cache lives in the operation's properties, so one query per ACL name serves every node
      // of the same operation.
      IDfProperties props = operation.getProperties();
      IDfProperties aclProps = (IDfProperties) props.get("AclNames");

      if (aclProps == null) {
        aclProps = new DfProperties();
        props.put("AclNames", aclProps);
      }

      // A cached false returns null without querying again.
      if (aclProps.containsProperty(aclName)) {
        if (aclProps.getBoolean(aclName)) {
          result = "dm_dbo";
        }
      } else {
        // The ACL name is escaped before it is concatenated into the DQL string literal.
        DfQuery query = new DfQuery();
        query.setDQL("select object_name from dm_acl where owner_name = 'dm_dbo' and object_name = '" +
            escapeDqlLiteral(aclName) + "'");
        IDfCollection col = null;
        try {
          col = query.execute(m_node.getSession(), 3);
          if (col.next()) {
            // Both outcomes are cached, so negative answers are not re-queried either.
            aclProps.putBoolean(aclName, true);
            result = "dm_dbo";
          } else {
            aclProps.putBoolean(aclName, false);
          }
        } finally {
          if (col != null) {
            col.close();
          }
        }
      }
      return result;
    } catch (Throwable th) {
      traceError = th;
      if (th instanceof DfException) {
        throw ((DfException) th);
      }
      if (th instanceof Error) {
        throw ((Error) th);
      }

      throw ((RuntimeException) th);
    } finally {
      if (DfTracer.s_globalTraceEnabled) {
        if (DfTracer.isEnabled()) {
          DfTracer.traceMethodExit("getACLDomain", 2, getClass(), this, traceError, result);
        }
      }
    }
  }

  /**
   * Doubles single quotes so the value can be placed inside a quoted DQL
   * string literal.
   */
  private static String escapeDqlLiteral(String value) {
    // Each single quote becomes two, so "o'neil" becomes "o''neil". A null input returns null.
    return value == null ? null : value.replace("'", "''");
  }
}
