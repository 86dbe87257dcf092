/*
 * Holds one subpath entry of the facet configuration. JAXB fills path and type from the XML
 * attributes through the annotated setters. getNormalAttributeSet reads both values to build its
 * attribute-to-type map.
 */
package com.seldevia.fc.client.search.service;

import javax.xml.bind.annotation.XmlAttribute;

public class FtServerSubPathConfig
{

    private String path;

    private String type;

    public String getPath()
    {
        return path;
    }

    @XmlAttribute
    public void setPath(String path)
    {
        this.path = path;
    }

    public String getType()
    {
        return type;
    }

    @XmlAttribute
    public void setType(String type)
    {
        this.type = type;
    }

    @Override
    public String toString()
    {
        return "FtServerSubPathConfig [path=" + path + ", type=" + type + "]";
    }
}
