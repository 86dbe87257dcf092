/*
 * A Filter over DataAndResourceContentInfo that a move applies to the content infos found for the
 * moved content.
 */
package com.seldevia.fc.client.acs.impl.content.saver.move;

import com.seldevia.fc.client.acs.impl.common.util.Filter;
import com.seldevia.fc.client.acs.impl.outbound.export.content.DataAndResourceContentInfo;
import com.seldevia.fc.common.IDfId;

/**
 * The export content infos of a move. They are found for the object, format, page and page
 * modifier of the moved content object, which name that content alone, so every one of them is
 * kept.
 */
class MoveContentInfoFilter implements Filter<DataAndResourceContentInfo>
{
    private final IDfId m_contentId;

    MoveContentInfoFilter(IDfId contentId)
    {
        m_contentId = contentId;
    }

    public boolean accept(DataAndResourceContentInfo contentInfo)
    {
        // A constant true, so FilterUtil.filter returns every element in its order.
        return true;
    }

    public String toString()
    {
        // Shows the content id given at construction, inside braces after the class name.
        return "MoveContentInfoFilter{contentId=" + m_contentId + "}";
    }
}
