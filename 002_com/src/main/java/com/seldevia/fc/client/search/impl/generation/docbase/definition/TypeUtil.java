package com.seldevia.fc.client.search.impl.generation.docbase.definition;

import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.DfSearchLoginException;
import com.seldevia.fc.client.search.impl.generation.docbase.compilation.query.ComputedAttributes;
import com.seldevia.fc.client.search.impl.util.AspectUtil;
import com.seldevia.fc.common.DfException;

/**
 * Utility class for common routines using type information. This simplifies the other routines by
 * re-encapsulating the details of working with the metadata
 * 
 * 
 */
public class TypeUtil
{
   @TraceThis
   public TypeUtil()
   {
   }

    /**
     * Returns true if attribute is repeating for typeName.
     *
     * @param typeName     : the type to look up
     * @param attribute    : the attribute name
     * @param queryContext : the query context
     * @return true if attribute is repeating
     * @throws DfException if an error occurs
     */
    @TraceThis
    public static boolean isRepeating(String typeName, String attribute, QueryContext queryContext)
            throws DfException
    {
        IDfSession session = null;
        try
        {
            session = queryContext.getSessionManager().getSession(queryContext.getSourceName());
        }
        catch (DfException e)
        {
            // Session failures become DfSearchLoginException, which keeps login problems apart
            // from metadata errors raised later.
            throw new DfSearchLoginException(e);
        }

        try
        {
            // An unknown type is reported as not repeating, with no error.
            IDfType theType = TypeManager.getTypeManager().getType(session, typeName);
            if (theType == null)
                return false;
            // r_object_id and computed attributes are always reported single-valued, even when the
            // type defines them. This check runs only for known types.
            if ("r_object_id".equals(attribute) ||
                    ComputedAttributes.isContentServerComputedAttribute(attribute) ||
                    ComputedAttributes.isIndexerComputedAttribute(attribute))
                return false;
            if (theType.findTypeAttrIndex(attribute) >= 0)
                return theType.isTypeAttrRepeating(attribute);
            else
            {
                // An attribute that is neither on the type nor an aspect attribute is an error
                // here, whereas isSupportedAttribute returns false for it.
                if (!AspectUtil.isAspectAttribute(attribute))
                    throw new DfSearchException("Attribute " + attribute + " not found for type " + typeName);

                String aspectType = AspectUtil.getAspectTypeFromAttribute(session, attribute);
                // An aspect type that cannot be resolved, or that lacks the attribute, yields
                // false rather than an error.
                if (aspectType != null)
                {
                    theType = TypeManager.getTypeManager().getType(session, aspectType);

                    // Search for the attribute now
                    if (theType != null && theType.findTypeAttrIndex(attribute) >= 0)
                       return theType.isTypeAttrRepeating(attribute);
                }
            }

            return false;
        } finally
        {
            // Releases the session only if one was obtained. Every return and exception after
            // acquisition passes through here.
            if (session != null)
                queryContext.getSessionManager().release(session);
        }
    }

    /**
     * Returns true if attribute is a valid attribute to search in the context of a particular query elementType
     *
     * @param typeName     : the type to check again
     * @param attribute    : the attribute
     * @param queryContext : the query context
     * @return true if searchable
     * @throws DfException if error is detected
     */
    @TraceThis
    public static boolean isSupportedAttribute(String typeName, String attribute, QueryContext queryContext)
            throws DfException
    {
        IDfSession session = null;
        try
        {
            session = queryContext.getSessionManager().getSession(queryContext.getSourceName());
        }
        catch (DfException e)
        {
            throw new DfSearchLoginException(e);
        }

        try
        {
            // Unlike isRepeating, an unknown type skips every check below and makes any attribute
            // supported.
            IDfType theType = TypeManager.getTypeManager().getType(session, typeName);
            if (theType != null)
            {
                // r_object_id and computed attributes count as supported whether or not the type
                // defines them.
                if ("r_object_id".equals(attribute) ||
                        ComputedAttributes.isIndexerComputedAttribute(attribute) ||
                        ComputedAttributes.isContentServerComputedAttribute(attribute))
                    return true;

                if (theType.findTypeAttrIndex(attribute) >= 0)
                    return true;
                else
                {
                    if (AspectUtil.isAspectAttribute(attribute))
                    {
                        String aspectType = AspectUtil.getAspectTypeFromAttribute(session, attribute);
                        if (aspectType != null)
                        {
                            theType = TypeManager.getTypeManager().getType(session, aspectType);

                            // The attribute may not exist in this aspect type
                            if (theType != null && theType.findTypeAttrIndex(attribute) >= 0)
                                return true;
                        }
                    }
                }
                // Reached for non-aspect attributes missing from the type, and for aspect
                // attributes whose aspect type is unresolved or lacks them.
                return false;
            }
            // Return true if we can't discover the supported attributes.
            return true;
        } finally
        {
            if (session != null)
                queryContext.getSessionManager().release(session);
        }
    }
}
