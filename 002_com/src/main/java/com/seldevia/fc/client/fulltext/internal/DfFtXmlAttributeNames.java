/*
 * Attribute names for the full-text XML: key, operation, value type, local-copy flag and content
 * type.
 */
package com.seldevia.fc.client.fulltext.internal;

public class DfFtXmlAttributeNames {
  public static final String KEY = "dmftkey";
  public static final String OPERATION = "dmftoperation";
  public static final String TYPE = "dmfttype";
  public static final String LOCAL_COPY = "islocalcopy";
  public static final String MIME_TYPE = "content-type";
}
