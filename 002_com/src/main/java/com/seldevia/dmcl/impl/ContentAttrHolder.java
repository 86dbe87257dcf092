/*
 * Holds one content attribute's name, value and type, all fixed at construction. It applies the
 * attribute to a sysobject's content by calling the type's add method with the format, page and
 * page modifier given to set.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;

// Referenced classes of package com.seldevia.dmcl.impl:
//            ContentAttrType

public class ContentAttrHolder
{

    public ContentAttrHolder(String name, String value, ContentAttrType type)
    {
        m_name = name;
        m_value = value;
        m_type = type;
    }

    void set(IDfSysObject so, String formatName, int page, String pageModifier)
        throws DfException
    {
        // The stored type decides how the name and value are written.
        m_type.add(so, m_name, m_value, formatName, page, pageModifier);
    }

    private final String m_name;
    private final String m_value;
    private final ContentAttrType m_type;
}
