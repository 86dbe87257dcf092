/*
 * Type-safe enumeration of three content attribute kinds: the private constructor allows only the
 * three constants, and add forwards each call unchanged to the kind's adder.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;

/**
 * The three kinds of content attribute that setcontentattrs accepts. Each kind hands the value to
 * the adder that stores it on the sysobject as a string, a time or a number.
 */
final class ContentAttrType
{
    /**
     * No equals is defined and no further instance can be built, so kinds compare by identity.
     */
    static final ContentAttrType STRING = new ContentAttrType(new ContentAttrType$1());
    static final ContentAttrType TIME = new ContentAttrType(new ContentAttrType$2());
    static final ContentAttrType NUMBER = new ContentAttrType(new ContentAttrType$3());

    private ContentAttrType(IContentAttrAdder adder)
    {
        m_adder = adder;
    }

    void add(IDfSysObject so, String name, String value, String formatName, int page, String pageModifier)
        throws DfException
    {
        m_adder.add(so, name, value, formatName, page, pageModifier);
    }

    private final IContentAttrAdder m_adder;
}
