/*
 * Binds an XML search interface element through JAXB field access: its alias child elements become
 * a list, and its default_mapping, map-to and name attributes become strings exposed through plain
 * getters and setters.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JAXBSearchInterface", propOrder = {
    "alias"
})
public class JAXBSearchInterface
{

    @XmlElement(required = true)
    protected List<JAXBAlias> alias;
    // The XML attribute name uses an underscore, so it is given explicitly instead of being
    // derived from the camel-case field name.
    @XmlAttribute(name = "default_mapping")
    protected String defaultMapping;
    // The hyphenated XML name cannot be a Java field name, so the annotation supplies it.
    @XmlAttribute(name = "map-to")
    protected String mapTo;
    @XmlAttribute(required = true)
    protected String name;

    public JAXBSearchInterface()
    {
    }

    // Never returns null, and with no setter for the list, the returned list is the only way to
    // change aliases.
    public List<JAXBAlias> getAlias()
    {
        // Created lazily so callers can add aliases to the live list
        if(this.alias == null)
        {
            this.alias = new ArrayList<>();
        }
        return this.alias;
    }

    public String getDefaultMapping()
    {
        return defaultMapping;
    }

    public void setDefaultMapping(String value)
    {
        defaultMapping = value;
    }

    public String getMapTo()
    {
        return mapTo;
    }

    public void setMapTo(String value)
    {
        mapTo = value;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String value)
    {
        name = value;
    }

}
