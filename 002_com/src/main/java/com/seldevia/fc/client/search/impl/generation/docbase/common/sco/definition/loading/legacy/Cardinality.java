/*
 * Lists the cardinalities an alias can declare; value and fromValue convert to and from the XML
 * text, which is the constant name itself, so any other text makes fromValue throw
 * IllegalArgumentException.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * How many values of the mapped object one object of the interface has. The XML value is the constant's name.
 */
@XmlType(name = "Cardinality")
@XmlEnum
public enum Cardinality
{
    ONE,
    MANY;

    public String value()
    {
        return name();
    }

    public static Cardinality fromValue(String pValue)
    {
        return valueOf(pValue);
    }
}
