/*
 * Holds XML document type details: DTD system and public ids, namespace, root element, XML
 * application and schemas. A schema can be set or added, and getSchemaList returns schemas as a
 * list beside the single getSchema value; getNameSpace has no setter.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.IDfList;

public interface IDfXMLDocType
{
  public abstract String getDTDSystemId();

  public abstract String getDTDPublicId();

  public abstract String getNameSpace();

  public abstract String getRootElement();

  public abstract String getXMLApplication();

  public abstract String getSchema();

  public abstract IDfList getSchemaList();

  public abstract void setSchema(String schema);

  public abstract void addSchema(String schema);

  public abstract void setRootElement(String rootElement);

  public abstract void setDTDSystemId(String systemId);

  public abstract void setDTDPublicId(String publicId);

  public abstract void setXMLApplication(String application);
}
