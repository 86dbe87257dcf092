/*
 * Receives one alias element when JAXB unmarshals a full-text mapping, with its fields bound
 * directly to the XML attributes; the getters and setters only pass values through.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore;

import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.Cardinality;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * An alias element of an xPlore mapping file: its name, what it maps to (an XML path or the name
 * of another interface) and its cardinality, absent meaning ONE.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JAXBAliasXplore")
public class JAXBAliasXplore
{
    /**
     * With field access an XML attribute takes its field's name unless the annotation names it, so
     * renaming name or cardinality changes the file format, while mapTo stays bound to map-to.
     */
    @XmlAttribute(required = true)
    protected String name;
    @XmlAttribute(name = "map-to")
    protected String mapTo;
    /**
     * Stays null when the attribute is absent.
     */
    @XmlAttribute
    protected Cardinality cardinality;

    public JAXBAliasXplore()
    {
    }

    public String getName()
    {
        return name;
    }

    public void setName(String value)
    {
        name = value;
    }

    public String getMapTo()
    {
        return mapTo;
    }

    public void setMapTo(String value)
    {
        mapTo = value;
    }

    public Cardinality getCardinality()
    {
        return cardinality;
    }

    public void setCardinality(Cardinality value)
    {
        cardinality = value;
    }
}
