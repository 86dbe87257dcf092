/*
 * Lists the value types of a special value; value and fromValue convert to and from the XML text,
 * which is the constant name itself, so any other text makes fromValue throw
 * IllegalArgumentException.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Type of the value of a special value. The XML value is the constant's name.
 */
@XmlType(name = "AttributeType")
@XmlEnum
public enum AttributeType
{
    STRING,
    NUMERIC;

    public String value()
    {
        return name();
    }

    public static AttributeType fromValue(String pValue)
    {
        return valueOf(pValue);
    }
}
