/*
 * Resolves repository type names to type objects, builds data-dictionary descriptions and
 * validation modules, and drops cached entries on request, with one instance per docbase name.
 * getType checks a synchronized name-to-id map first and, on a miss, runs an id lookup against the
 * "dm_type" objects before fetching the type through the session's object cache. Descriptions and
 * validation modules are delegated to a DDInfoManager owned by the instance. Both flush methods
 * clear the id map and the DDInfoManager together, and the single-type flush also clears every
 * cached subtype. A static observer keeps the shared currency check value, which getType passes to
 * the session, in step with the preferences.
 */
package com.seldevia.fc.client.impl;

import com.seldevia.fc.client.DfTypedObject;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.impl.connection.LiteTypeManager;
import com.seldevia.fc.client.impl.dd.DDInfoManager;
import com.seldevia.fc.client.impl.dd.DfTypeInfo;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.preferences.IPreferencesObserver;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.expr.IDfValidationModule;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Maintains a per-docbase cache of type ids and
 * uses the data dictionary info cache internally to get the metadata.
 */
public class TypeManager {
    /**
     * Docbase this manager serves; flush(String) uses it to find the LiteTypeManager whose cached
     * types are scanned for subtypes.
     */
    private String m_docbaseName;
    /**
     * Maps a type name exactly as callers passed it to its id. It holds only ids that resolved to
     * a non-null id, so a name with no type is looked up again on every call. It is synchronized
     * because the manager may be shared across sessions.
     */
    private Map<String, IDfId> m_knownTypeIds;
    /**
     * Data-dictionary cache behind getTypeDescription and getValidationModule. The flush methods
     * clear it together with the id map so the two never disagree about a type.
     */
    private DDInfoManager m_ddInfoManager;

  /**
   * Each method in this class has the same frame: when the tracing aspect's condition holds, a
   * join point is built once and reused for the before, after-returning and after-throwing calls.
   * Any Throwable is reported and then rethrown unchanged.
   */
  TypeManager(String docbaseName)
    {
        String _docbaseName = docbaseName;
        JoinPoint joinPoint = null;
        try
        {
            // The tracing condition is tested again at each step, so enabling or disabling tracing
            // partway through a call can produce a before event with no matching after event.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, _docbaseName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_docbaseName = _docbaseName;

            // Initial capacity 301 lets a few hundred type names be cached before the map resizes.
            m_knownTypeIds = Collections.synchronizedMap(new HashMap<>(301));
            m_ddInfoManager = new DDInfoManager();
            
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, _docbaseName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
            return;
        }
        catch (Throwable _e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, _docbaseName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(_e, joinPoint);
            }
            throw _e;
        }
    }

    /**
     * Returns null when typeName is null or when no type of that name is found. Otherwise it
     * returns the type object fetched through the session cache using the shared currency check
     * value.
     */
    public IDfType getType(String typeName, ISession session) throws DfException
    {
        String _typeName = typeName;
        ISession _session = session;
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, _typeName, _session);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            IDfType retval= null;
            if (typeName!=null)
            {
                // The map is keyed by the raw name, while the lookup strips whitespace. So "my
                // type" and "mytype" are cached as two keys that hold the same id.
                IDfId typeId= m_knownTypeIds.get(typeName);
                if (typeId==null)
                {
                    // A cache miss costs one query against the docbase.
                    typeId = getIdFromDocbase(typeName, session);
                    // A null id means no type matched. It is left out of the map so that a type
                    // created later is found on the next call.
                    if (typeId.isNull())
                        typeId= null;
                    else
                        m_knownTypeIds.put(typeName, typeId);
                }

                if (typeId!=null)
                {
                    // The currency check value is read from the static field at call time, so a
                    // change made by the preferences observer takes effect on the next fetch.
                    IDfType type= (IDfType)session.getObjectWithCaching(
                        typeId, null, null, s_currencyCheckValue, true, true);

                    retval= type;
                }
            }

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, _typeName, _session);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, joinPoint);
            }
            return retval;
        }
        catch (Throwable _e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, _typeName, _session);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(_e, joinPoint);
            }
            throw _e;
        }
    }

    /**
     * When attrName is empty or null, the result is a DfTypeInfo built for the type as a whole.
     * Otherwise it is a plain DfTypedObject holding the attribute's data-dictionary info for the
     * given locale, policy and state.
     */
    public IDfTypedObject getTypeDescription(ISession session, String typeName,
        String attrName, String locale, IDfId policyId, String stateName)
        throws DfException
    {
        // These copies keep the arguments as passed, so tracing reports the original typeName and
        // attrName even after the aspect rewrite below changes the parameters.
        ISession _session = session;
        String _typeName = typeName;
        String _attrName = attrName;
        String _locale = locale;
        IDfId _policyId = policyId;
        String _stateName = stateName;
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {_session, _typeName, _attrName, _locale, _policyId, _stateName});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            IDfTypedObject retval= null;
            // "aspect.attr" names are resolved to the aspect's attribute type
            if (attrName != null && attrName.indexOf('.') > 0) {
                // A dot at position 0 fails the check above, so ".title" is passed through
                // unchanged.
                int index = attrName.indexOf('.');
                // For example, "my_aspect.title" asks the aspect manager for the attribute
                // definition type of "my_aspect". If one is found, the call continues with that
                // type and attribute "title".
                final String realTypeName = session.getDocbase().getObjectFactory().getAspectMgr()
                        .getAspectAttrDefName(session, attrName.substring(0, index));
                // If the aspect is unknown, typeName and the dotted attrName go to the data
                // dictionary unchanged.
                if (realTypeName != null) {
                    typeName = realTypeName;
                    attrName = attrName.substring(index + 1);
                }
            }

            // The lookup uses the rewritten type and attribute names, so aspect attributes are
            // cached under the aspect's attribute type.
            ITypedData dataObject = m_ddInfoManager.getDDInfo(session,
                                        typeName, attrName, locale,
                                        policyId, stateName);

            DfTypedObject retvalDto;
            // The choice depends on the attribute name after any aspect rewrite. "my_aspect.title"
            // becomes "title", which is not empty, so it yields a DfTypedObject.
            if (StringUtil.isEmptyOrNull(attrName))
                retvalDto= new DfTypeInfo(dataObject, session, typeName);
            else
                retvalDto= new DfTypedObject(dataObject, session);

            retval= retvalDto;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {_session, _typeName, _attrName, _locale, _policyId, _stateName});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, joinPoint);
            }
            return retval;
        }
        catch (Throwable _e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {_session, _typeName, _attrName, _locale, _policyId, _stateName});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(_e, joinPoint);
            }
            throw _e;
        }
    }

    /**
     * Passes every argument straight to the DDInfoManager and adds nothing but tracing. Caching
     * and the null result are left to that manager.
     */
    public IDfValidationModule getValidationModule(ISession session, String typeName,
        String locale, IDfId policyId, String stateName, IDfId codeObjId)
    throws DfException
    {
        ISession _session = session;
        String _typeName = typeName;
        String _locale = locale;
        IDfId _policyId = policyId;
        String _stateName = stateName;
        IDfId _codeObjId = codeObjId;
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[] {_session, _typeName, _locale, _policyId, _stateName, _codeObjId});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            IDfValidationModule retval= null;
            // Entries flushed from the DDInfoManager by either flush method are also gone for this
            // call.
            retval= m_ddInfoManager.getValidationModule(session, typeName,
                        locale, policyId, stateName, codeObjId);
                
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[] {_session, _typeName, _locale, _policyId, _stateName, _codeObjId});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, joinPoint);
            }
            return retval;
        }
        catch (Throwable _e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[] {_session, _typeName, _locale, _policyId, _stateName, _codeObjId});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(_e, joinPoint);
            }
            throw _e;
        }
    }

    /**
     * Returns whatever id the session finds for the built qualification. getType treats an id
     * whose isNull() is true as "no such type".
     */
    private IDfId getIdFromDocbase(String typeName, ISession session) throws DfException
    {
        String _typeName = typeName;
        ISession _session = session;
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, _typeName, _session);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // escape quotes for the DQL literal and strip all whitespace
            String tname= typeName.replaceAll("'","''");

            // For example, " o'my type " becomes "o''mytype" after both steps. All whitespace is
            // removed, including whitespace inside the name.
            String trimmedName= tname.replaceAll("\\s","");

            // The 64 extra characters leave room for the fixed text appended below, so the buffer
            // does not grow.
            StringBuffer qualification= new StringBuffer(64+trimmedName.length());
            qualification.append("dm_type where name = '");
            qualification.append(trimmedName);
            qualification.append('\'');
            // The qualification reads: dm_type where name = 'o''mytype'.
            IDfId retvalId= session.getIdByQualification(qualification.toString());

            IDfId retval= retvalId;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, _typeName, _session);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, joinPoint);
            }
            return retval;
        }
        catch (Throwable _e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, _typeName, _session);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(_e, joinPoint);
            }
            throw _e;
        }
    }

    /**
     * Removes typeName and every cached subtype of it from both caches, so the next getType or
     * getTypeDescription reads them fresh from the docbase.
     */
    public void flush(String typeName)
    {
        String _typeName = typeName;
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, _typeName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // The type itself is dropped before the subtype scan, so it is cleared even if reading
            // the lite types fails.
            m_knownTypeIds.remove(typeName);
            m_ddInfoManager.flush(typeName);
            // subtypes depend on the flushed type, so drop them as well
            final LiteTypeManager liteTypeManager =
                LiteTypeManager.getInstance(m_docbaseName);
            // Only subtypes that the LiteTypeManager for this docbase currently caches are found.
            // A subtype it does not hold keeps its id and data-dictionary entries here.
            for (ILiteType liteType: liteTypeManager.getCachedTypes())
            {
                // Subtypes are dropped by name from both caches, because their entries may include
                // metadata inherited from the flushed type.
                if (liteType.isSubTypeOf(typeName))
                {
                    m_knownTypeIds.remove(liteType.getName());
                    m_ddInfoManager.flush(liteType.getName());
                }
            }

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, _typeName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        }
        catch (Throwable _e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, _typeName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(_e, joinPoint);
            }
            throw _e;
        }
    }

    /**
     * Empties both caches of this manager. The shared currency check value and other managers'
     * caches are left as they are.
     */
    public void flush()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // The id map is cleared first. A getType running at the same time may add an id again
            // before the data-dictionary cache is emptied.
            m_knownTypeIds.clear();
            m_ddInfoManager.flushAll();

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        }
        catch (Throwable _e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(_e, joinPoint);
            }
            throw _e;
        }
    }

    /**
     * The only writer of s_currencyCheckValue. It returns its argument unchanged so tracing can
     * record the value that was set.
     */
    static String setCurrencyCheckValue(String value)
    {
        String _value = value;
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, null, null, _value);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Static and shared by every TypeManager, so one preference change affects the getType
            // calls of all docbases.
            s_currencyCheckValue = value;

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, null, null, _value);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, joinPoint);
            }
            return value;
        }
        catch (Throwable _e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, null, null, _value);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(_e, joinPoint);
            }
            throw _e;
        }
    }

    /**
     * Builds one tracing static part per traced member of the outer class. Each method must pass
     * the part built for it, for example getType uses ajc$tjp_0 and the constructor uses
     * ajc$tjp_7.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("TypeManager.java", TypeManager.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getType", "com.seldevia.fc.client.impl.TypeManager", "java.lang.String:com.seldevia.fc.client.impl.session.ISession", "typeName:session", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfType"), 49);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTypeDescription", "com.seldevia.fc.client.impl.TypeManager", "com.seldevia.fc.client.impl.session.ISession:java.lang.String:java.lang.String:java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String", "session:typeName:attrName:locale:policyId:stateName", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfTypedObject"), 70);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValidationModule", "com.seldevia.fc.client.impl.TypeManager", "com.seldevia.fc.client.impl.session.ISession:java.lang.String:java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:com.seldevia.fc.common.IDfId", "session:typeName:locale:policyId:stateName:codeObjId", "com.seldevia.fc.common.DfException", "com.seldevia.fc.expr.IDfValidationModule"), 96);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getIdFromDocbase", "com.seldevia.fc.client.impl.TypeManager", "java.lang.String:com.seldevia.fc.client.impl.session.ISession", "typeName:session", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 101);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "flush", "com.seldevia.fc.client.impl.TypeManager", "java.lang.String", "typeName", "", "void"), 111);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "flush", "com.seldevia.fc.client.impl.TypeManager", "", "", "", "void"), 127);
        // This part describes setCurrencyCheckValue, which the observer's update calls during
        // class initialization, so it must exist before the observer is created.
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$002", "com.seldevia.fc.client.impl.TypeManager", "java.lang.String", "x0", "", "java.lang.String"), 27);
        ajc$tjp_7 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.impl.TypeManager", "java.lang.String", "docbaseName", ""), 31);
    }

    /**
     * Keeps the type currency check value in sync with the preferences.
     */
    private static class PreferencesObserver implements IPreferencesObserver
    {
    /**
     * Registers with the global preferences and then calls update once, so the currency check
     * value is set before any getType runs rather than only after the first preference change.
     */
    public PreferencesObserver()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The observer is not stored anywhere in this class. The only reference is the one
            // handed to addObserver.
            DfPreferences.getInstance().addObserver(this);
            // The preference name is passed as null, which is harmless because update ignores it.
            update(DfPreferences.getInstance(), null);
            
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
            return;
        }
        catch (Throwable _e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(_e, joinPoint);
            }
            throw _e;
        }
    }

    /* (non-Javadoc)
     * @see com.seldevia.fc.common.impl.preferences.IPreferencesObserver#
     *   update(com.seldevia.fc.common.impl.preferences.TypedPreferences, java.lang.String)
     */
    @Override
    public void update(TypedPreferences preferences, String preferenceName)
    {
        // Every notification recomputes the value from the current interval, whichever preference
        // changed.
        TypedPreferences _preferences = preferences;
        String _preferenceName = preferenceName;
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, _preferences, _preferenceName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The cast requires the preferences passed in to be a DfPreferences. Any other
            // TypedPreferences makes this throw ClassCastException, which is reported and
            // rethrown.
            final int typeCurrencyCheckInterval =
                    ((DfPreferences)preferences).getTypeCurrencyCheckInterval();
            // The interval is stored as its decimal text. An interval of 30 becomes "30", and that
            // string is what getType passes to getObjectWithCaching.
            TypeManager.setCurrencyCheckValue(Integer.toString(typeCurrencyCheckInterval));

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, _preferences, _preferenceName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        }
        catch (Throwable _e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, _preferences, _preferenceName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(_e, joinPoint);
            }
            throw _e;
        }
    }

    /**
     * Same role as the outer initJoinPoints, but for the observer's own constructor and update.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("TypeManager.java", PreferencesObserver.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "update", "com.seldevia.fc.client.impl.TypeManager$PreferencesObserver", "com.seldevia.fc.common.impl.preferences.TypedPreferences:java.lang.String", "preferences:preferenceName", "", "void"), 141);
        ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.TypeManager$PreferencesObserver", "", "", ""), 135);
    }

    /**
     * These two fields hide the outer class's fields of the same names, so the observer's methods
     * use its own static parts. The outer class's ajc$tjp_0 and ajc$tjp_1 stay tied to getType and
     * getTypeDescription.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    private static JoinPoint.StaticPart ajc$tjp_1;

    static {
        initJoinPoints();
    }
}

    /**
     * Holds no value until the observer's first update. That update runs in the static block
     * below, before any instance can be used.
     */
    private static String s_currencyCheckValue;
    private static JoinPoint.StaticPart ajc$tjp_0;

    private static JoinPoint.StaticPart ajc$tjp_1;

    private static JoinPoint.StaticPart ajc$tjp_2;

    private static JoinPoint.StaticPart ajc$tjp_3;

    private static JoinPoint.StaticPart ajc$tjp_4;

    private static JoinPoint.StaticPart ajc$tjp_5;

    private static JoinPoint.StaticPart ajc$tjp_6;

    private static JoinPoint.StaticPart ajc$tjp_7;

    static {
        // Order matters here: the join points must exist before the observer is created, because
        // its constructor ends in setCurrencyCheckValue, which may trace using ajc$tjp_6.
        initJoinPoints();
        // Creating the observer here ties the currency check value to the preferences once, when
        // the class loads.
        new PreferencesObserver();
    }
}
