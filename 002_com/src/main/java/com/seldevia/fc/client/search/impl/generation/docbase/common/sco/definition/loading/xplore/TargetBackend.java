/*
 * Lists the backends a mapping file's type attribute can name; value and fromValue convert to and
 * from the XML text, which is the constant name itself, so any other text makes fromValue throw
 * IllegalArgumentException.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The "type" attribute of an xPlore mapping file: the backend its aliases are mapped to. The
 * constants are those of IAliasMapping.TargetBackend; the XML value is the constant's name.
 */
@XmlType(name = "TargetBackend")
@XmlEnum
public enum TargetBackend
{
    DOCBASE,
    XML,
    FAKEFAST,
    EOS;

    public String value()
    {
        return name();
    }

    public static TargetBackend fromValue(String pValue)
    {
        return valueOf(pValue);
    }
}
