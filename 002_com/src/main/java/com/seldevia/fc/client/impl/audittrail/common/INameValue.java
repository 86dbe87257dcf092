/*
 * A read-only view of a name paired with a value, implemented by NameValue.
 */
package com.seldevia.fc.client.impl.audittrail.common;

public interface INameValue {
  String getName();
  String getValue();
}
