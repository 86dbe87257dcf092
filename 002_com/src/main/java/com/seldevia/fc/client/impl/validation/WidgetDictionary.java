/*
 * Maps a repository attribute to the identifier of the widget used to edit it, returning either a
 * Java class name or a braced identifier string depending on the requested environment. Each
 * public getWidgetType overload asks a private getWidgetTypeAsInt overload for an index from 0 to
 * 6, then reads that index from one of two parallel seven-entry arrays filled by the constructor.
 * The index comes from the attribute's repeating flag and data type, and otherwise from data
 * dictionary properties returned by the ValidationManager and the value-assist objects they point
 * to, fetched through the session. Every method and the constructor share one tracing pattern: a
 * before hook, an after-returning hook with the result, and an after-throwing hook followed by a
 * rethrow.
 */
package com.seldevia.fc.client.impl.validation;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Instances keep the session, validation manager and factory given or built in the constructor and
 * never reassign them, so every lookup depends on what those objects return at call time.
 */
public class WidgetDictionary
{

    /**
     * The session passed here must also implement ISession if the typeName overload of
     * getWidgetType will be called, because that overload casts m_session.
     */
    public WidgetDictionary(IDfSession session, ValidationManager vMgr)
    {
        JoinPoint joinPoint = null;
        try
        {
            // The join point is created lazily and only while the tracing guard is on; the same
            // local is reused by the later hook in this call, so before and after hooks receive
            // one instance.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, session, vMgr);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Entry i is the Java widget class for widget constant i; entries 0 (DFWEDIT_DISABLED)
            // and 1 (DFWEDIT) hold the same text field class, so the two edit states give the same
            // name here.
            JavaWidgetDict = (new String[] {
                "com.seldevia.widgets.validation.DfwTextField", "com.seldevia.widgets.validation.DfwTextField", "com.seldevia.widgets.validation.DfwList", "com.seldevia.widgets.validation.DfwCheckBox", "com.seldevia.widgets.validation.DfwComboBox", "com.seldevia.widgets.validation.DfwDateTime", 
                "com.seldevia.widgets.validation.DfwRepeating"
            });
            // Must keep the same length and order as JavaWidgetDict, since both arrays are indexed
            // by the same widget constant and read in the same switch.
            MSWidgetDict = (new String[] {
                "{EFC75A55-E061-11D1-B93F-00609798BE55}", "{EFC75A55-E061-11D1-B93F-00609798BE55}", "", "{0F0F935D-0497-11D2-B94F-00609798BE55}", "{EFC75A59-E061-11D1-B93F-00609798BE55}", "", 
                "{6B6A0096-A501-11D2-96CA-00105A27B2F4}"
            });
            m_session = session;
            m_vMgr = vMgr;
            // m_vMgr is assigned before this line because the factory receives the field, not the
            // parameter; swapping the two lines would hand the factory null.
            m_factory = new ValidatorFactory(session, m_vMgr);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, session, vMgr);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            // Any throwable from the body, including one from ValidatorFactory construction, is
            // reported to the after-throwing hook and then rethrown unchanged.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, session, vMgr);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }
    
    // Returns the widget index, or -1 when there is no data dictionary info or the lookup fails
    private int getWidgetTypeAsInt(ILiteType type, String attrName, IDfId policyId, String state)
    {
        // Built lazily like the constructor's join point; the argument array is allocated only
        // when tracing is on.
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {type, attrName, policyId, state});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int widgetIndex;
            try
            {
                // Checks run in a fixed order: a repeating attribute gets DFWREPEATING whatever
                // its data type, and data types 0 and 4 map straight to DFWCHECKBOX and
                // DFWDATETIME without consulting the data dictionary; only other types reach
                // getDDAttrInfo.
                if(type.getAttr(attrName).isRepeating())
                    widgetIndex = DFWREPEATING;
                else
                if(type.getAttr(attrName).getDataType() == 0)
                    widgetIndex = DFWCHECKBOX;
                else
                if(type.getAttr(attrName).getDataType() == 4)
                {
                    widgetIndex = DFWDATETIME;
                } else
                {
                    // Unlike the IPersistentObject overload, this path has no read_only check, so
                    // it never yields DFWEDIT_DISABLED.
                    IDfProperties props = m_vMgr.getDDAttrInfo(type.getName(), attrName, policyId, state);
                    if(props == null)
                    {
                        widgetIndex = -1;
                    } else
                    {
                        boolean hasValueAssist = false;
                        boolean completeList = false;
                        // A value assist counts only when cond_value_assist is set and the object
                        // it names has a non-null default_id; a set cond_value_assist whose target
                        // has a null default_id leaves hasValueAssist false and ends in DFWEDIT.
                        IDfId exprId = props.getId("cond_value_assist");
                        if(!exprId.isNull())
                        {
                            // A DfException from this fetch or the next one is caught below and
                            // turns the whole result into -1.
                            IDfPersistentObject exprObj = m_session.getObjectWithCaching(exprId, null, null, "dm_type_cache_config", true, true);
                            IDfId valueAssistId = exprObj.getId("default_id");
                            if(!valueAssistId.isNull())
                            {
                                IDfPersistentObject valueAssistObj = m_session.getObjectWithCaching(valueAssistId, null, null, "dm_type_cache_config", true, true);
                                hasValueAssist = true;
                                completeList = valueAssistObj.getBoolean("complete_list");
                            }
                        }
                        // For example, a non-repeating attribute with both ids set and
                        // complete_list false yields DFWCOMBOBOX, which is 4. For DF_ENV_JAVA,
                        // getWidgetType then returns
                        // "com.seldevia.widgets.validation.DfwComboBox".
                        if(!hasValueAssist)
                            widgetIndex = DFWEDIT;
                        else
                        if(completeList)
                            widgetIndex = DFWLIST;
                        else
                            widgetIndex = DFWCOMBOBOX;
                    }
                }
            }
            catch(DfException e) { widgetIndex = -1; }
            // When any DfException was thrown above, widgetIndex is -1 here, so failed dictionary
            // lookups or fetches reach getWidgetType as a negative index rather than as an
            // exception.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {type, attrName, policyId, state});
                // The int result is boxed because the after-returning hook takes an Object.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(widgetIndex), joinPoint);
            }
            return widgetIndex;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {type, attrName, policyId, state});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Follows the same decision order as the ILiteType overload, but reads the repeating flag,
     * data type and type name from the object itself and takes policy and state from the
     * ValidatorFactory for that object.
     */
    private int getWidgetTypeAsInt(IPersistentObject object, String attrName)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, object, attrName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int widgetIndex;
            try
            {
                if(object.isAttrRepeating(attrName))
                    widgetIndex = DFWREPEATING;
                else
                if(object.getAttrDataType(attrName) == 0)
                    widgetIndex = DFWCHECKBOX;
                else
                if(object.getAttrDataType(attrName) == 4)
                {
                    widgetIndex = DFWDATETIME;
                } else
                {
                    // Policy and state are resolved per object through m_factory, which the
                    // constructor builds before any lookup can run.
                    IDfProperties props = m_vMgr.getDDAttrInfo(object.getTypeName(), attrName, m_factory.getPolicy(object), m_factory.getState(object));
                    if(props == null)
                        widgetIndex = -1;
                    else
                    if(props.getBoolean("read_only"))
                    {
                        // read_only takes precedence over any value assist and yields index 0; for
                        // DF_ENV_JAVA that maps to the same text field class as DFWEDIT.
                        widgetIndex = DFWEDIT_DISABLED;
                    } else
                    {
                        boolean hasValueAssist = false;
                        boolean completeList = false;
                        // Same two-step check as the other overload: both ids must be non-null
                        // before complete_list is read.
                        IDfId exprId = props.getId("cond_value_assist");
                        if(!exprId.isNull())
                        {
                            IDfPersistentObject exprObj = m_session.getObjectWithCaching(exprId, null, null, "dm_type_cache_config", true, true);
                            IDfId valueAssistId = exprObj.getId("default_id");
                            if(!valueAssistId.isNull())
                            {
                                IDfPersistentObject valueAssistObj = m_session.getObjectWithCaching(valueAssistId, null, null, "dm_type_cache_config", true, true);
                                hasValueAssist = true;
                                completeList = valueAssistObj.getBoolean("complete_list");
                            }
                        }
                        // Example: cond_value_assist set, default_id set and complete_list true
                        // give DFWLIST, index 2, which getWidgetType turns into the DfwList class
                        // name for env 0.
                        if(!hasValueAssist)
                            widgetIndex = DFWEDIT;
                        else
                        if(completeList)
                            widgetIndex = DFWLIST;
                        else
                            widgetIndex = DFWCOMBOBOX;
                    }
                }
            }
            catch(DfException e) { widgetIndex = -1; }
            // A caught DfException leaves -1 here, which the public getWidgetType overload treats
            // as no widget.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, object, attrName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(widgetIndex), joinPoint);
            }
            return widgetIndex;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, object, attrName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Delegates the decision to the ILiteType overload of getWidgetTypeAsInt and only translates
     * the index into a string for the chosen environment.
     */
    public String getWidgetType(int env, ILiteType type, String attrName, IDfId policyId, String state)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[] {Conversions.intObject(env), type, attrName, policyId, state});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Stays at this initial value when the index is negative or env is neither DF_ENV_JAVA
            // (0) nor DF_ENV_MS (1), since no switch case runs then.
            String retval = "";
            int index = getWidgetTypeAsInt(type, attrName, policyId, state);
            // A non-negative index is at most 6, because every widget constant lies between 0 and
            // 6, so both seven-entry arrays can be read without bounds failures.
            if(index >= 0)
            switch(env)
            {
            case 0:
                // Example: a repeating attribute gives index 6, so env 0 returns the DfwRepeating
                // class name and env 1 returns the last MSWidgetDict entry.
                retval = JavaWidgetDict[index];
                break;

            case 1:
                retval = MSWidgetDict[index];
                break;
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[] {Conversions.intObject(env), type, attrName, policyId, state});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, joinPoint);
            }
            return retval;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[] {Conversions.intObject(env), type, attrName, policyId, state});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Resolves the type name to a lite type and delegates; the DfException in the throws clause
     * can only come from getLiteType, because the delegate handles its own DfExceptions and
     * declares none.
     */
    public String getWidgetType(int env, String typeName, String attrName, IDfId policyId, String state)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, new Object[] {Conversions.intObject(env), typeName, attrName, policyId, state});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The cast fails with a ClassCastException, reported to the after-throwing hook and
            // rethrown, if the constructor's session does not implement ISession.
            ILiteType type = ((ISession)m_session).getLiteType(typeName);
            String widgetType = getWidgetType(env, type, attrName, policyId, state);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, new Object[] {Conversions.intObject(env), typeName, attrName, policyId, state});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(widgetType, joinPoint);
            }
            return widgetType;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, new Object[] {Conversions.intObject(env), typeName, attrName, policyId, state});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Object-based counterpart of the ILiteType overload; only this path can return the
     * DFWEDIT_DISABLED entry, because only its index lookup checks read_only.
     */
    public String getWidgetType(int env, IPersistentObject object, String attrName)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, new Object[] {Conversions.intObject(env), object, attrName});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Unchanged when the lookup returns -1 or env matches neither case, exactly as in the
            // ILiteType overload.
            String retval = "";
            int index = getWidgetTypeAsInt(object, attrName);
            if(index >= 0)
            switch(env)
            {
            case 0:
                // Example: a read_only non-repeating attribute whose data type is neither 0 nor 4
                // gives index 0, which returns the text field class name for env 0.
                retval = JavaWidgetDict[index];
                break;

            case 1:
                retval = MSWidgetDict[index];
                break;
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, new Object[] {Conversions.intObject(env), object, attrName});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, joinPoint);
            }
            return retval;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, new Object[] {Conversions.intObject(env), object, attrName});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }
    
    /**
     * Set once in the constructor and shared by every lookup; m_session serves the cached
     * value-assist fetches and the ISession cast.
     */
    private IDfSession m_session;
    private ValidationManager m_vMgr;
    private ValidatorFactory m_factory;
    /**
     * Widget constants double as indices into JavaWidgetDict and MSWidgetDict, so changing a value
     * or adding one requires matching edits to both arrays in the constructor.
     */
    public static final int DFWEDIT_DISABLED = 0;
    public static final int DFWEDIT = 1;
    public static final int DFWLIST = 2;
    public static final int DFWCHECKBOX = 3;
    public static final int DFWCOMBOBOX = 4;
    public static final int DFWDATETIME = 5;
    public static final int DFWREPEATING = 6;
    /**
     * Values accepted for the env argument of getWidgetType; each selects one array in its switch,
     * and any other value matches no case.
     */
    public static final int DF_ENV_JAVA = 0;
    public static final int DF_ENV_MS = 1;
    private String JavaWidgetDict[];
    private String MSWidgetDict[];
    /**
     * ajc$tjp_0 and ajc$tjp_1 serve the two getWidgetTypeAsInt overloads, ajc$tjp_2 to ajc$tjp_4
     * the three getWidgetType overloads and ajc$tjp_5 the constructor.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    
    /**
     * Runs when the class is loaded, so all six static parts exist before any constructor or
     * method passes one to Factory.makeJP.
     */
    static 
    {
        ajc$preClinit();
    }
    
    // Static join point parts used by the tracing aspect
    private static void ajc$preClinit()
    {
        // The factory is bound to this class and its source file name, so every static part it
        // makes is attributed to WidgetDictionary.
        Factory factory = new Factory("WidgetDictionary.java", WidgetDictionary.class);
        // Parameter types and names are listed colon-separated in declaration order and must match
        // the real signature, or the join point will describe the call wrongly.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getWidgetTypeAsInt", "com.seldevia.fc.client.impl.validation.WidgetDictionary", "com.seldevia.fc.client.impl.typeddata.ILiteType:java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String", "type:attrName:policyId:state", "", "int"), 100);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getWidgetTypeAsInt", "com.seldevia.fc.client.impl.validation.WidgetDictionary", "com.seldevia.fc.client.impl.IPersistentObject:java.lang.String", "object:attrName", "", "int"), 152);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getWidgetType", "com.seldevia.fc.client.impl.validation.WidgetDictionary", "int:com.seldevia.fc.client.impl.typeddata.ILiteType:java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String", "env:type:attrName:policyId:state", "", "java.lang.String"), 206);
        // Only this signature lists DfException in its exception slot, matching the throws clause
        // of the typeName overload.
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getWidgetType", "com.seldevia.fc.client.impl.validation.WidgetDictionary", "int:java.lang.String:java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String", "env:typeName:attrName:policyId:state", "com.seldevia.fc.common.DfException", "java.lang.String"), 223);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getWidgetType", "com.seldevia.fc.client.impl.validation.WidgetDictionary", "int:com.seldevia.fc.client.impl.IPersistentObject:java.lang.String", "env:object:attrName", "", "java.lang.String"), 229);
        ajc$tjp_5 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.validation.WidgetDictionary", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.impl.validation.ValidationManager", "session:vMgr", ""), 65);
    }
}
