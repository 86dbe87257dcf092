/*
 * Looks up docbase metadata for search query generation: whether a name matches a dm_registered
 * table, and how an attribute of a type behaves. isRegisteredTable borrows a session for the
 * source, looks for a matching dm_registered object, and always releases the session. A TypeUtil
 * instance keeps its own map of ExtendedAttribute results keyed by type and attribute name. On a
 * miss it borrows a session, sorts the attribute into object id or computed, declared on the type,
 * declared on an aspect type, or unknown, and caches the result. ExtendedAttribute then answers
 * the repeating, select and row-based questions from the flags set for that case.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.definition;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.DfSearchLoginException;
import com.seldevia.fc.client.search.impl.util.AspectUtil;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfAttr;

import java.util.HashMap;
import java.util.Map;

public class TypeUtil
{
    /**
     * The session is released in finally, even when the lookup throws; a DfException from
     * getSession itself propagates unchanged.
     */
    public static boolean isRegisteredTable(final String objType, final IDfSessionManager sessionManager,
                                            final String sourceName) throws DfException
    {
        boolean isRegisteredTable = false;
        ISession session = (ISession)sessionManager.getSession(sourceName);
        try
        {
            isRegisteredTable = (getRegisteredTableObject(objType, session) != null);
        }
        finally
        {
            sessionManager.release(session);
        }
        return isRegisteredTable;
    }

    /**
     * Only the first dot splits objType: "sales.orders" gives owner "sales" and name "orders",
     * ".orders" gives only the name "orders", and "a.b.c" gives owner "a" and name "b.c".
     */
    private static IDfSysObject getRegisteredTableObject(final String objType, final ISession session)
            throws DfException
    {
        int pos = objType.indexOf(".");
        String table_owner = null;
        String table_name = null;
        if (pos == -1)
        {
            table_name = objType;
        }
        else if (pos == (objType.length() - 1))
        {
            // A trailing dot would leave an empty table name, so it is rejected as a bad argument
            // value.
            throw new DfException("DFC_METHOD_BAD_ARGUMENT_VALUE", new Object[]{"objType", objType});
        }
        else if (pos == 0)
        {
            table_name = objType.substring(pos + 1);
        }
        else
        {
            table_owner = objType.substring(0, pos);
            table_name = objType.substring(pos + 1);
        }
        // System tables (dm* without owner, or owner dm_dbo) belong to the docbase's database table owner
        if (table_owner == null && table_name.toLowerCase().startsWith("dm") || table_owner != null && "dm_dbo".equalsIgnoreCase(table_owner))
        {
            // For example, "dm_document" with no owner and "dm_dbo.dm_document" both end up
            // qualified by the docbase's own table owner, and the prefix and owner checks ignore
            // case.
            table_owner = session.getDocbaseApi().getDbTableOwner();
        }
        String query;
        // With no owner, the qualification matches on table_name alone, so a registration under
        // any owner counts.
        if (table_owner == null)
        {
            // Single quotes are doubled so a quote inside the name stays inside the DQL string
            // literal.
            query = "dm_registered where table_name = '" + table_name.replace("'", "''") + "'";
        }
        else
        {
            query = "dm_registered where table_owner = '" + table_owner.replace("'", "''") + "' and table_name = '" + table_name.replace("'", "''") + "'";
        }
        // isRegisteredTable reads a null result as not registered.
        return (IDfSysObject)session.getObjectByQualification(query);
    }

    /**
     * The constructor is package-private. Each instance owns its cache, so reusing one instance
     * for many lookups avoids repeated session round trips.
     */
    TypeUtil(IDfSessionManager sessionManager, String sourceName)
    {
        m_attributes = new HashMap<>();

        m_sessionManager = sessionManager;
        m_sourceName = sourceName;
    }

    public static ExtendedAttribute getExtendedAttribute(String typeName, String attribute, QueryContext queryContext)
            throws DfException
    {
        return getExtendedAttribute(typeName, attribute, queryContext.getSessionManager(), queryContext.getSourceName());
    }

    public static ExtendedAttribute getExtendedAttribute(String typeName, String attribute,
                                                         IDfSessionManager sessionManager, String sourceName)
            throws DfException
    {
        // A new instance is built for each call, so this static form caches nothing between calls.
        return new TypeUtil(sessionManager, sourceName).getExtendedAttribute(typeName, attribute);
    }

    public boolean isRepeating(String typeName, String attribute)
            throws DfException
    {
        // This can throw UNKNOWN_ATTRIBUTE when the type exists but the attribute is not found on
        // it; see ExtendedAttribute.isRepeating.
        ExtendedAttribute extendedAttr = getExtendedAttribute(typeName, attribute);
        return extendedAttr.isRepeating();
    }

    public boolean isSupportedInSelect(String typeName, String attribute)
            throws DfException
    {
        // Unlike isRepeating, this never throws for an unknown attribute; it just answers false.
        ExtendedAttribute extendedAttr = getExtendedAttribute(typeName, attribute);
        return extendedAttr.isSupportedInSelect();
    }

    /**
     * A failure to get a session is rethrown as DfSearchLoginException. Errors raised while
     * sorting the attribute propagate as DfException after the session is released. Unknown
     * results are cached too, so asking again for the same pair does not go back to the server.
     */
    public ExtendedAttribute getExtendedAttribute(String typeName, String attribute)
            throws DfException
    {
        ExtendedAttribute result = null;
        if (m_attributes != null)
        {
            result = m_attributes.get(new AttributeKey(typeName, attribute));
        }
        if (result == null)
        {
            IDfSession session = null;
            try
            {
                session = m_sessionManager.getSession(m_sourceName);
            }
            catch (DfException e)
            {
                throw new DfSearchLoginException(e);
            }
            try
            {
                ExtendedAttribute newAttribute = getExtendedAttribute(typeName, attribute, session);
                if (m_attributes != null)
                {
                    m_attributes.put(new AttributeKey(typeName, attribute), newAttribute);
                }
                result = newAttribute;
            }
            finally
            {
                if (session != null)
                {
                    m_sessionManager.release(session);
                }
            }
        }
        return result;
    }

    /**
     * The checks run in a fixed order: the type must exist, then object id or computed names, then
     * the type's declared attributes, then aspect attributes. The first match decides the flags.
     */
    private ExtendedAttribute getExtendedAttribute(String typeName, String attribute, IDfSession session)
            throws DfException
    {
        ExtendedAttribute extendedAttr = null;

        IDfType aType = TypeManager.getTypeManager().getType(session, typeName);
        if (aType != null)
        {
            // These names are caught before the type's attribute table is searched. They always
            // come out known, single-valued, not qualifiable and computed, whatever the type
            // declares.
            if ("r_object_id".equals(attribute) || ComputedAttributes.isContentServerComputedAttribute(attribute) || ComputedAttributes.isIndexerComputedAttribute(attribute))
            {
                // r_object_id gets the fixed code 3; other computed names take their code from
                // ComputedAttributes.
                int aDataType = "r_object_id".equals(attribute) ? 3 : ComputedAttributes.getAttributeType(attribute);

                extendedAttr = new ExtendedAttribute(typeName, attribute, true, false, false, aDataType);
                extendedAttr.setComputedAttribute(true);
            }
            else
            {
                int typeAttrIndex = aType.findTypeAttrIndex(attribute);
                if (typeAttrIndex >= 0)
                {
                    IDfAttr attr = aType.getTypeAttr(typeAttrIndex);
                    extendedAttr = new ExtendedAttribute(typeName, attribute, true, attr.isRepeating(), attr.isQualifiable(), attr.getDataType());
                }
                else if (AspectUtil.isAspectAttribute(attribute))
                {
                    // An aspect attribute is resolved against its aspect's type definition, but
                    // the result is still recorded under the queried typeName.
                    String aspectTypeName = AspectUtil.getAspectTypeFromAttribute(session, attribute);
                    if (aspectTypeName != null)
                    {
                        IDfType aspectType = TypeManager.getTypeManager().getType(session, aspectTypeName);
                        if (aspectType != null)
                        {
                            int aspectTypeAttrIndex = aspectType.findTypeAttrIndex(attribute);
                            if (aspectTypeAttrIndex >= 0)
                            {
                                IDfAttr attr = aspectType.getTypeAttr(aspectTypeAttrIndex);
                                extendedAttr = new ExtendedAttribute(typeName, attribute, true, attr.isRepeating(), attr.isQualifiable(), attr.getDataType());
                            }
                        }
                    }
                    // A name that looks like an aspect attribute but cannot be resolved is flagged
                    // as an unknown aspect attribute. isRepeating then returns false instead of
                    // throwing, and isSupportedInSelect returns false.
                    if (extendedAttr == null)
                    {
                        extendedAttr = new ExtendedAttribute(typeName, attribute, false, 6);
                        extendedAttr.setUnknownAspectAttribute(true);
                    }
                }
                else
                {
                    // A plain unknown attribute on a known type makes isRepeating throw
                    // UNKNOWN_ATTRIBUTE and isSupportedInSelect return false.
                    extendedAttr = new ExtendedAttribute(typeName, attribute, false, 6);
                }
            }
        }
        else
        {
            // An unknown type gives the opposite of an unknown attribute: isRepeating returns
            // false and isSupportedInSelect returns true.
            extendedAttr = new ExtendedAttribute(typeName, attribute, false, 2);
            extendedAttr.setUnknownType(true);
        }

        return extendedAttr;
    }

    private Map<AttributeKey, ExtendedAttribute> m_attributes;
    private String m_sourceName;
    private IDfSessionManager m_sessionManager;

    /**
     * The unknown-aspect and unknown-type flags can only be set from within TypeUtil, while the
     * computed flag has a public setter.
     */
    public static class ExtendedAttribute
    {
        public ExtendedAttribute(String typeName, String attributeName, boolean isKnownAttribute, boolean isRepeating,
                                 boolean isQualifiable, int pType)
        {
            this.m_isRepeating = false;
            this.m_isQualifiable = true;
            this.m_unknownAspectAttribute = false;
            this.m_unknownType = false;
            this.m_isComputedAttribute = false;

            // These defaults are overwritten by the parameters assigned just below.
            this.m_type = 2;


            this.m_knownAttribute = isKnownAttribute;
            this.m_typeName = typeName;
            this.m_attributeName = attributeName;
            this.m_type = pType;
            this.m_isRepeating = isRepeating;
            this.m_isQualifiable = isQualifiable;
        }

        /**
         * This shorter form leaves m_isRepeating false and m_isQualifiable true.
         */
        public ExtendedAttribute(String typeName, String attributeName, boolean isKnownAttribute, int pType)
        {
            this.m_isRepeating = false;
            this.m_isQualifiable = true;
            this.m_unknownAspectAttribute = false;
            this.m_unknownType = false;
            this.m_isComputedAttribute = false;

            this.m_type = 2;

            this.m_knownAttribute = isKnownAttribute;
            this.m_typeName = typeName;
            this.m_attributeName = attributeName;
            this.m_type = pType;
        }

        public boolean isRepeating()
                throws DfSearchException
        {
            boolean result = false;
            // The unknown flags are checked first, so an unknown type or aspect attribute reads as
            // single-valued even though m_knownAttribute is false.
            if ((this.m_unknownAspectAttribute) || (this.m_unknownType))
            {
                result = false;
            }
            else if (this.m_knownAttribute)
            {
                result = this.m_isRepeating;
            }
            else
            {
                throw new DfSearchException("UNKNOWN_ATTRIBUTE", this.m_attributeName + " for type " + this.m_typeName);
            }
            return result;
        }

        public boolean isSupportedInSelect()
        {
            return (this.m_knownAttribute) || (this.m_unknownType);
        }

        /**
         * For example, a repeating attribute that is not computed gives true, a single-valued
         * qualifiable one gives false, and a computed attribute always gives false because it is
         * built as not qualifiable.
         */
        public boolean isRowBased()
        {
            return ((!this.m_isQualifiable) || (this.m_isRepeating)) && (!this.m_isComputedAttribute);
        }

        private void setUnknownAspectAttribute(boolean unknownAspectAttribute)
        {
            this.m_unknownAspectAttribute = unknownAspectAttribute;
        }

        private void setUnknownType(boolean unknownType)
        {
            this.m_unknownType = unknownType;
        }

        public void setComputedAttribute(boolean isComputedAttribute)
        {
            this.m_isComputedAttribute = isComputedAttribute;
        }

        public int getDataType()
        {
            return this.m_type;
        }

        private boolean m_isRepeating;
        private boolean m_isQualifiable;
        private boolean m_knownAttribute;
        private boolean m_unknownAspectAttribute;
        private boolean m_unknownType;
        private boolean m_isComputedAttribute;
        private String m_attributeName;
        private String m_typeName;
        private int m_type;
    }

    /**
     * AttributeKey is a cache key that is equal when both names match, with null equal only to
     * null, and hashCode agrees with that equality.
     */
    private final class AttributeKey
    {
        private AttributeKey(String typeName, String attributeName)
        {
            this.m_typeName = typeName;
            this.m_attributeName = attributeName;
        }

        @Override
        public boolean equals(Object o)
        {
            boolean result;
            if (this == o)
            {
                result = true;
            }
            else
            {
                AttributeKey that = (AttributeKey)o;
                if (this.m_attributeName != null ? !this.m_attributeName.equals(that.m_attributeName) : that.m_attributeName != null)
                {
                    result = false;
                }
                else if (this.m_typeName != null ? !this.m_typeName.equals(that.m_typeName) : that.m_typeName != null)
                {
                    result = false;
                }
                else
                {
                    result = true;
                }
            }
            return result;
        }

        @Override
        public int hashCode()
        {
            // The standard 31-multiplier combination: the type name hash times 31, plus the
            // attribute name hash, with 0 used for either name when it is null.
            int result = this.m_typeName != null ? this.m_typeName.hashCode() : 0;
            result = 31 * result + (this.m_attributeName != null ? this.m_attributeName.hashCode() : 0);
            return result;
        }

        private String m_typeName;
        private String m_attributeName;
    }
}
