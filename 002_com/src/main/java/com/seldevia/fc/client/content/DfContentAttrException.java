/*
 * Instances come only from the factory, because the constructor is private.
 */
package com.seldevia.fc.client.content;

import com.seldevia.fc.common.DfException;

/**
 * Thrown when a content attribute cannot be stored as given.
 */
public final class DfContentAttrException extends DfException
{
    private DfContentAttrException(String messageId, Object[] args)
    {
        super(messageId, args);
    }

    public static DfContentAttrException newContentAttrTooLongException(String attrName, String attrValue)
    {
        // The message arguments are the attribute name first, then the value that was too long.
        return new DfContentAttrException("DFC_CONT_CONTENT_ATTR_TOO_LONG", new Object[] { attrName, attrValue });
    }
}
