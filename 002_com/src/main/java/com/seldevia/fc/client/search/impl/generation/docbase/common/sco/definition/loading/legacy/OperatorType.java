package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Operator of a special value (a constraint on an alias of another search interface). The XML value is the constant's name.
 */
@XmlType(name = "OperatorType")
@XmlEnum
public enum OperatorType
{
    EQUALS,
    CONTAINS,
    IN;

    public String value()
    {
        return name();
    }

    public static OperatorType fromValue(String pValue)
    {
        return valueOf(pValue);
    }
}
