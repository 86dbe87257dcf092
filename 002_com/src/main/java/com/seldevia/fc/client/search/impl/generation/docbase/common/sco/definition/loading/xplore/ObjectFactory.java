/*
 * Lets JAXB find the classes of full-text mapping files: the create methods build empty objects,
 * and createMapping declares the root element and wraps a parsed mapping in it.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Registry of the JAXB classes of the xPlore mapping files, whose root element is "mapping".
 */
@XmlRegistry
public class ObjectFactory
{
    private static final QName _Mapping_QNAME = new QName("http://www.seldevia.com", "mapping");

    public ObjectFactory()
    {
    }

    public JAXBMappingXplore createJAXBMappingXplore()
    {
        return new JAXBMappingXplore();
    }

    public JAXBSearchInterfaceXplore createJAXBSearchInterfaceXplore()
    {
        return new JAXBSearchInterfaceXplore();
    }

    public JAXBAliasXplore createJAXBAliasXplore()
    {
        return new JAXBAliasXplore();
    }

    @XmlElementDecl(namespace = "http://www.seldevia.com", name = "mapping")
    public JAXBElement<JAXBMappingXplore> createMapping(JAXBMappingXplore value)
    {
        // A null scope makes the mapping element global, so it is valid as the document root and
        // not only inside another element.
        return new JAXBElement<JAXBMappingXplore>(_Mapping_QNAME, JAXBMappingXplore.class, null, value);
    }
}
