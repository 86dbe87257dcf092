/*
 * Describes one repository object type for the data dictionary. The type's typed data is read
 * through inherited accessors such as getInt, getId, hasAttr and findString, and the bit-flag
 * attribute i_type_features is decoded into boolean feature queries. Questions the type's own row
 * cannot settle are answered by walking up the type hierarchy: inherited attribute indexing,
 * default storage, property bag and default aspects. loadTypes lazily fetches the lite type and
 * the super type's description from the session into shared fields, which the hierarchy-walking
 * methods read after calling it. The constructor and every method except toString and
 * ajc$preClinit report entry, return and throw to TracingAspect, gated by
 * BaseTracingAspect.ajc$if$2baad72c().
 */
package com.seldevia.fc.client.impl.dd;

import com.seldevia.fc.client.DfTypedObject;
import com.seldevia.fc.client.IDfTypeInfo;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.AggregateLiteType;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Final, so the hierarchy lookups below assume every description in the chain is this class or
 * another IDfTypeInfo; attribute reads go to the ITypedData handed to the DfTypedObject base.
 */
public final class DfTypeInfo extends DfTypedObject
    implements IDfTypeInfo
{

    /**
     * Stores the type name tn and the session for later lazy resolution; no lite type or super
     * type is looked up here, so construction costs only the ftindex_attrs presence check.
     */
    public DfTypeInfo(ITypedData data, ISession sess, String tn)
        throws DfException
    {
        super(data, sess);
        // Java requires the super call to come first, so the join point and the before-callback
        // can only be made once the base object already holds data and sess.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_14, this, this, new Object[] {
            data, sess, tn
        });
        try
        {
            // Each tracing callback below is skipped unless this guard returns true; the business
            // logic runs the same either way.
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            m_typeName = tn;
            m_curType = null;
            m_superTypeDesc = null;
            m_session = sess;
            // Computed once, so isAttrFullTextIndexed can skip findString when the type has no
            // ftindex_attrs attribute at all.
            m_ftindexAttrsExists = hasAttr("ftindex_attrs");
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            // The same throwable is rethrown after the after-throwing callback, so callers see the
            // original exception and type unchanged.
            throw throwable;
        }
    }

    /**
     * Lazily resolves m_curType and m_superTypeDesc; every method that touches either field must
     * call this first, or check m_curType itself as isAttrFullTextIndexed does.
     */
    private void loadTypes()
        throws DfException
    {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            // Once m_curType is set the block is skipped, so repeated calls cost only the tracing
            // overhead and never refresh the cached types.
            if(m_curType == null)
            {
                m_curType = m_session.getLiteType(m_typeName);
                ILiteType superType = m_curType.getSuperType();
                // aggregate types without a super type fall back to their parent type
                if(superType == null && m_curType instanceof AggregateLiteType)
                    superType = ((AggregateLiteType)m_curType).getParentType();
                // With neither a super type nor an aggregate parent, m_superTypeDesc stays null,
                // which the other methods treat as the top of the chain.
                if(superType != null)
                    m_superTypeDesc = (IDfTypeInfo)m_session.getTypeDescription(superType.getName(), null, null, null);
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            throw throwable;
        }
    }

    /**
     * Decides full-text indexing from the feature bits, where the attribute is declared, and the
     * ftindex_attrs whitelist; inherited attributes under non-lite support recurse into the super
     * type's description.
     */
    public boolean isAttrFullTextIndexed(String attrName)
        throws DfException
    {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, attrName);
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            boolean result;
            // r_object_id short-circuits to true before any type loading or flag check, so it
            // counts as indexed for every type.
            if(attrName.equals("r_object_id"))
                result = true;
            else
            {
                result = false;
                if(m_curType == null)
                    loadTypes();
                // All three inputs are gathered up front; each flag call rereads i_type_features
                // from the typed data.
                boolean onlyFTIndexAttr = hasFullTextOnlyFtIndexAttrs();
                boolean isSuperTypeAttr = m_curType.isSuperTypeAttribute(attrName);
                boolean isFTSupportLite = hasFullTextSupportLite();
                // Under lite support only attributes declared on this type count, and only when
                // the ftindex-only bit is clear; inherited ones fall through to the whitelist
                // check below.
                if(isFTSupportLite)
                {
                    if(!isSuperTypeAttr && !onlyFTIndexAttr)
                        result = true;
                } else
                if(isSuperTypeAttr)
                {
                    // Recurses up the chain, so the answer comes from whichever ancestor declares
                    // the attribute; with no super description the result stays false.
                    if(m_superTypeDesc != null)
                        result = m_superTypeDesc.isAttrFullTextIndexed(attrName);
                } else
                if(!onlyFTIndexAttr)
                    result = true;
                // The ftindex-only bit turns the earlier branches off and makes ftindex_attrs the
                // deciding list, so it is checked only when nothing above already said true.
                if(!result && onlyFTIndexAttr)
                {
                    String unqualifiedAttr = attrName;
                    // Example: with a non-empty aspect name and attrName "a.title", index is 1 and
                    // the lookup uses "title"; without a dot, or with an empty aspect name, the
                    // full name is searched.
                    int index = attrName.indexOf('.');
                    String typename = m_curType.getAspectName();
                    if(!StringUtil.isEmptyOrNull(typename) && index >= 0)
                        unqualifiedAttr = attrName.substring(index + 1, attrName.length());
                    // findString returns the value's position in the repeating attribute, so any
                    // index of 0 or more means the attribute is listed.
                    if(m_ftindexAttrsExists && findString("ftindex_attrs", unqualifiedAttr) >= 0)
                        result = true;
                }
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint);
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            throw throwable;
        }
    }

    /**
     * Each flag query masks one bit of i_type_features; since every mask is a single positive bit,
     * "> 0" here means the bit is set.
     */
    public boolean isFetchOptimizedAspectType()
        throws DfException
    {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            boolean result = (getTypeFeatures() & DM_ASPECT_ATTR_TYPE_OPTIMIZE_FETCH) > 0;
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint);
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            throw throwable;
        }
    }

    public boolean isMaterializationAllowed()
        throws DfException
    {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            // Inverted sense: materialization is allowed when bit 4 is clear. With i_type_features
            // 40, 40 & 4 is 0, so this returns true.
            boolean result = (getTypeFeatures() & DM_LITE_DISALLOW_MATERIALIZE) == 0;
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint);
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            throw throwable;
        }
    }

    public boolean isAutoMaterializationAllowed()
        throws DfException
    {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            // Also inverted: bit 2 set means materialize on request, so automatic materialization
            // is allowed only when that bit is clear.
            boolean result = (getTypeFeatures() & DM_LITE_MATERIALIZE_ON_REQUEST) == 0;
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint);
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            throw throwable;
        }
    }

    public boolean hasFullTextSupportLite()
        throws DfException
    {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            // Bit 8 alone selects the lite branch in isAttrFullTextIndexed.
            boolean result = (getTypeFeatures() & DM_LITE_FULLTEXT_SUPPORT) > 0;
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint);
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            throw throwable;
        }
    }

    public boolean hasFullTextSupportBase()
        throws DfException
    {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            // Reads bit 16; in this class only toString calls it.
            boolean result = (getTypeFeatures() & DM_BASE_FULLTEXT_SUPPORT) > 0;
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint);
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            throw throwable;
        }
    }

    public boolean hasFullTextOnlyFtIndexAttrs()
        throws DfException
    {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            // Bit 64 makes isAttrFullTextIndexed consult the ftindex_attrs whitelist.
            boolean result = (getTypeFeatures() & DM_FULLTEXT_ONLY_FTINDEX_ATTS) > 0;
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint);
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            throw throwable;
        }
    }

    /**
     * True if this type sets bit 32 or, failing that, if its real super type reports a property
     * bag, so the flag is inherited down the hierarchy.
     */
    public boolean hasPropertyBag()
        throws DfException
    {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            // Example: features 40 include bit 32 (40 & 32 = 32), so the result is true without
            // loading types or consulting ancestors.
            boolean directPropertyBagSupport = (getTypeFeatures() & DM_HAS_PROPERTY_BAG) > 0;
            boolean result;
            if(directPropertyBagSupport)
                result = true;
            else
            {
                loadTypes();
                // Tests the real super type rather than m_superTypeDesc, so an aggregate type
                // whose description came from its parent type stops here and returns false.
                if(m_curType.getSuperType() == null)
                    result = directPropertyBagSupport;
                else
                    result = m_superTypeDesc.hasPropertyBag();
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint);
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            throw throwable;
        }
    }

    /**
     * Collects the default aspects of this type and all its ancestors into a fresh set; a name
     * given at several levels appears once.
     */
    public Set<String> getDefaultAspects()
        throws DfException
    {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            Set<String> defaultAspects = new HashSet<String>();
            getDefaultAspects(defaultAspects);
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(defaultAspects, joinPoint);
            return defaultAspects;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            throw throwable;
        }
    }

    /**
     * Returns this type's default_storage id or, when that id is null, the nearest ancestor's;
     * aggregate types without a super type use dm_sysobject's default storage instead.
     */
    public IDfId getDefaultStorageId()
        throws DfException
    {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            IDfId defaultStorageId = getId("default_storage");
            // A null id means the type sets no storage of its own, so only then are types loaded
            // and ancestors consulted.
            if(defaultStorageId.isNull())
            {
                loadTypes();
                if(m_curType.getSuperType() != null)
                    defaultStorageId = m_superTypeDesc.getDefaultStorageId();
                else
                if(m_curType instanceof AggregateLiteType)
                {
                    // Looked up by name through the session on every call for such aggregate
                    // types; the aggregate parent type is not used here.
                    IDfTypeInfo typeInfo = (IDfTypeInfo)m_session.getTypeDescription("dm_sysobject", null, null, null);
                    defaultStorageId = typeInfo.getDefaultStorageId();
                }
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(defaultStorageId, joinPoint);
            return defaultStorageId;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            throw throwable;
        }
    }

    /**
     * Package-private accumulator that adds this level's names and then recurses through
     * m_superTypeDesc, so the caller's set grows with each ancestor up to the root.
     */
    void getDefaultAspects(Set<String> aspectNames)
        throws DfException
    {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_11, this, this, aspectNames);
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            String attrName = "default_aspects";
            loadTypes();
            // Types without a default_aspects attribute add nothing at this level but still pass
            // the set to their ancestors.
            if(hasAttr("default_aspects"))
                aspectNames.addAll(getRepeatingStringAsList("default_aspects"));
            // The cast needs the super description to be a DfTypeInfo; the recursion ends where
            // loadTypes left m_superTypeDesc null.
            if(m_superTypeDesc != null)
                ((DfTypeInfo)m_superTypeDesc).getDefaultAspects(aspectNames);
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            throw throwable;
        }
    }

    /**
     * Copies a repeating string attribute into a list, dropping empty values. Example: values "a",
     * "", "b" give the list [a, b].
     */
    private List<String> getRepeatingStringAsList(String attrName)
        throws DfException
    {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_12, this, this, attrName);
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            List<String> attrValues = new ArrayList<String>();
            // With a count of 0 the loop is skipped and an empty list is returned.
            int count = getValueCount(attrName);
            for(int i = 0; i < count; i++)
            {
                String attrValue = getRepeatingString(attrName, i);
                if(attrValue.length() > 0)
                    attrValues.add(attrValue);
            }

            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(attrValues, joinPoint);
            return attrValues;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            throw throwable;
        }
    }

    /**
     * Nothing is cached: each call reads i_type_features again from the typed data, so every flag
     * query sees the current value.
     */
    private int getTypeFeatures()
        throws DfException
    {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_13, this, this);
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            int typeFeatures = getInt("i_type_features");
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(typeFeatures), joinPoint);
            return typeFeatures;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            throw throwable;
        }
    }

    /**
     * Lists the raw feature bits and each decoded flag, one per line; hasPropertyBag may call
     * loadTypes and so fetch types from the session.
     */
    public String toString()
    {
        StringBuilder sb = new StringBuilder(1024);
        try
        {
            sb.append("i_type_features : ").append(getTypeFeatures()).append("\n");
            sb.append("isFetchOptimizedAspectType : ").append(isFetchOptimizedAspectType()).append("\n");
            sb.append("isMaterializationAllowed : ").append(isMaterializationAllowed()).append("\n");
            sb.append("isAutoMaterializationAllowed : ").append(isAutoMaterializationAllowed()).append("\n");
            sb.append("hasFullTextSupportLite : ").append(hasFullTextSupportLite()).append("\n");
            sb.append("hasFullTextSupportBase : ").append(hasFullTextSupportBase()).append("\n");
            sb.append("hasFullTextOnlyFtIndexAttrs : ").append(hasFullTextOnlyFtIndexAttrs()).append("\n");
            sb.append("hasPropertyBag : ").append(hasPropertyBag()).append("\n");
        }
        catch(DfException e)
        {
            // A DfException keeps the lines written so far and appends the exception's text, so
            // toString itself never throws a DfException.
            sb.append(e);
        }
        return sb.toString();
    }

    /**
     * Each constant is a distinct single bit of i_type_features, so features combine by addition.
     * Example: 40 = 32 + 8 sets the property-bag and lite full-text bits and clears the rest.
     */
    private static final int DM_ASPECT_ATTR_TYPE_OPTIMIZE_FETCH = 1;
    private static final int DM_LITE_MATERIALIZE_ON_REQUEST = 2;
    private static final int DM_LITE_DISALLOW_MATERIALIZE = 4;
    private static final int DM_LITE_FULLTEXT_SUPPORT = 8;
    private static final int DM_BASE_FULLTEXT_SUPPORT = 16;
    private static final int DM_HAS_PROPERTY_BAG = 32;
    private static final int DM_FULLTEXT_ONLY_FTINDEX_ATTS = 64;
    /**
     * Name passed to the session when loadTypes resolves the lite type.
     */
    private String m_typeName;
    /**
     * Lite type for m_typeName; null until loadTypes runs.
     */
    private ILiteType m_curType;
    /**
     * Description of the super type, or of the aggregate parent when there is no super type; null
     * at the top of the chain or before loadTypes.
     */
    private IDfTypeInfo m_superTypeDesc;
    /**
     * Session kept for loadTypes and the dm_sysobject fallback in getDefaultStorageId.
     */
    private ISession m_session;
    /**
     * Set once in the constructor from hasAttr("ftindex_attrs").
     */
    private boolean m_ftindexAttrsExists;
    /**
     * Static join point parts, one per traced method or constructor, filled by ajc$preClinit and
     * passed to Factory.makeJP.
     */
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_1;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_10;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_11;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_12;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_13;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_14;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_2;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_3;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_4;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_5;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_6;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_7;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_8;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_9;

    static 
    {
        // Runs when the class is initialized, so every ajc$tjp_ field is set before any instance
        // method builds a join point.
        ajc$preClinit();
    }

    /**
     * Builds every static join point part from a Factory bound to this class, each carrying the
     * traced member's name, parameter names and types, declared exception and return type.
     */
    private static void ajc$preClinit()
    {
        Factory factory = new Factory("DfTypeInfo.java", DfTypeInfo.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
            factory.makeMethodSig("2", "loadTypes", "com.seldevia.fc.client.impl.dd.DfTypeInfo", "", "",
                "com.seldevia.fc.common.DfException", "void"), 40);
        ajc$tjp_1 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "isAttrFullTextIndexed", "com.seldevia.fc.client.impl.dd.DfTypeInfo",
                "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "boolean"), 57);
        ajc$tjp_10 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getDefaultStorageId", "com.seldevia.fc.client.impl.dd.DfTypeInfo", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 161);
        ajc$tjp_11 = factory.makeSJP("method-execution",
            factory.makeMethodSig("0", "getDefaultAspects", "com.seldevia.fc.client.impl.dd.DfTypeInfo",
                "java.util.Set", "aspectNames", "com.seldevia.fc.common.DfException", "void"), 187);
        ajc$tjp_12 = factory.makeSJP("method-execution",
            factory.makeMethodSig("2", "getRepeatingStringAsList", "com.seldevia.fc.client.impl.dd.DfTypeInfo",
                "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "java.util.List"), 200);
        ajc$tjp_13 = factory.makeSJP("method-execution",
            factory.makeMethodSig("2", "getTypeFeatures", "com.seldevia.fc.client.impl.dd.DfTypeInfo", "", "",
                "com.seldevia.fc.common.DfException", "int"), 213);
        ajc$tjp_14 = factory.makeSJP("initialization",
            factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.dd.DfTypeInfo",
                "com.seldevia.fc.client.impl.typeddata.ITypedData:com.seldevia.fc.client.impl.session.ISession:java.lang.String",
                "data:sess:tn", "com.seldevia.fc.common.DfException"), 31);
        ajc$tjp_2 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "isFetchOptimizedAspectType", "com.seldevia.fc.client.impl.dd.DfTypeInfo",
                "", "", "com.seldevia.fc.common.DfException", "boolean"), 107);
        ajc$tjp_3 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "isMaterializationAllowed", "com.seldevia.fc.client.impl.dd.DfTypeInfo",
                "", "", "com.seldevia.fc.common.DfException", "boolean"), 112);
        ajc$tjp_4 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "isAutoMaterializationAllowed",
                "com.seldevia.fc.client.impl.dd.DfTypeInfo", "", "", "com.seldevia.fc.common.DfException",
                "boolean"), 117);
        ajc$tjp_5 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "hasFullTextSupportLite", "com.seldevia.fc.client.impl.dd.DfTypeInfo", "",
                "", "com.seldevia.fc.common.DfException", "boolean"), 122);
        ajc$tjp_6 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "hasFullTextSupportBase", "com.seldevia.fc.client.impl.dd.DfTypeInfo", "",
                "", "com.seldevia.fc.common.DfException", "boolean"), 127);
        ajc$tjp_7 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "hasFullTextOnlyFtIndexAttrs", "com.seldevia.fc.client.impl.dd.DfTypeInfo",
                "", "", "com.seldevia.fc.common.DfException", "boolean"), 132);
        ajc$tjp_8 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "hasPropertyBag", "com.seldevia.fc.client.impl.dd.DfTypeInfo", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 137);
        ajc$tjp_9 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getDefaultAspects", "com.seldevia.fc.client.impl.dd.DfTypeInfo", "", "",
                "com.seldevia.fc.common.DfException", "java.util.Set"), 151);
    }

}
