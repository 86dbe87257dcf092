/*
 * Recognises aspect attribute names of the form aspect.attribute and resolves the aspect part to
 * the name of its attribute type through the aspect manager of the session's docbase.
 * isAspectAttribute is the shared test, so getAspectTypeFromAttribute returns null for a plain
 * name without touching the session.
 */
package com.seldevia.fc.client.search.impl.util;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;

/**
 * Aspect attributes in queries. They are named "aspect.attribute"; their values sit in the
 * aspect's own attribute type, found through the docbase's aspect manager.
 */
public final class AspectUtil
{
    private AspectUtil()
    {
    }

    /**
     * An attribute name that holds a dot after its first character names an aspect attribute.
     */
    public static boolean isAspectAttribute(String attribute)
    {
        // indexOf > 0 rules out a leading dot: ".x" is no aspect attribute, but "a.b" is.
        return attribute != null && attribute.indexOf('.') > 0;
    }

    /**
     * Returns the attribute type of the aspect named before the first dot, or null when the
     * name is no aspect attribute or the aspect is unknown.
     */
    public static String getAspectTypeFromAttribute(IDfSession session, String attribute) throws DfException
    {
        if (!isAspectAttribute(attribute))
            return null;
        // Only the text before the first dot is used, so "a.b.c" gives the aspect name "a".
        String aspectName = attribute.substring(0, attribute.indexOf('.'));
        // The session is cast to ISession to reach the docbase, so any other IDfSession
        // implementation raises ClassCastException.
        return ((ISession) session).getDocbase().getObjectFactory().getAspectMgr()
                .getAspectAttrDefName(session, aspectName);
    }
}
