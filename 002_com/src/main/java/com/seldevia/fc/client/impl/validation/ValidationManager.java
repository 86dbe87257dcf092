/*
 * Serves validators and data-dictionary information for one session. Object and attribute
 * validators are built by the factory on every call. Public validators and internal IntValidators
 * are cached in two lazily created hashtables keyed by type, policy id and state, and dictionary
 * lookups go to the info manager along with the stored session. The factory and widget dictionary
 * receive this manager when it is constructed. flush drops a type's entries from both tables and
 * from the info manager, so later lookups rebuild them. Each method body runs between tracing
 * calls made before it, after it returns, and when it throws; the same throwable is then rethrown.
 */
package com.seldevia.fc.client.impl.validation;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfValidator;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Hashtable;
import java.util.Iterator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * An instance is tied to the session given to its public constructor, and that session is used for
 * every policy fetch and every data-dictionary query it makes.
 */
public class ValidationManager
{

    /**
     * Fills the static join point parts that every tracing call reads through makeJP, so this has
     * to run before any constructor or method of the class does.
     */
    static 
    {
        ajc$preClinit();
    }

    /**
     * Only makes the tracing calls and assigns none of the instance fields, so an instance made
     * here keeps a null factory, dictionary, info manager and session.
     */
    private ValidationManager()
    {
        // The join point is built at most once per call, at the first tracing step whose guard is
        // true, and later steps in the same call reuse it.
        JoinPoint jpLocal = null;
        try
        {
            // The guard is tested again before each advice call, so the before, after-returning
            // and after-throwing calls are each made or skipped on their own.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jpLocal == null)
                    jpLocal = Factory.makeJP(ajc$tjp_14, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jpLocal);
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jpLocal == null)
                    jpLocal = Factory.makeJP(ajc$tjp_14, this, this);
                // Constructors use the after-returning advice that takes no result, unlike the
                // methods below, which hand over their return value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jpLocal);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jpLocal == null)
                    jpLocal = Factory.makeJP(ajc$tjp_14, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jpLocal);
            }
            // Rethrowing the caught throwable gives the caller the same exception and stack trace;
            // the tracing call only observes it.
            throw throwable;
        }
    }

    /**
     * The usual way to build a manager: binds it to one session and creates its three helpers.
     */
    public ValidationManager(IDfSession pSession)
    {
        JoinPoint jpLocal = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jpLocal == null)
                    jpLocal = Factory.makeJP(ajc$tjp_15, this, this, pSession);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jpLocal);
            }
            // The session is stored first because the next two lines pass m_session on; if they
            // ran earlier, the factory and dictionary would receive null.
            m_session = pSession;
            // The factory and the widget dictionary both get this manager as a back reference
            // while construction is still in progress.
            m_vFactory = new ValidatorFactory(m_session, this);
            m_widgetDict = new WidgetDictionary(m_session, this);
            // The info manager takes no arguments and is given the session on each query through
            // getDDTypeInfo and getDDAttrInfo instead.
            m_ddInfoManager = new ValidationDDInfoManager();
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jpLocal == null)
                    jpLocal = Factory.makeJP(ajc$tjp_15, this, this, pSession);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jpLocal);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jpLocal == null)
                    jpLocal = Factory.makeJP(ajc$tjp_15, this, this, pSession);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jpLocal);
            }
            throw throwable;
        }
    }

    /**
     * Builds an object validator for an existing object by delegating to the factory; nothing is
     * cached here, so each call returns whatever the factory produces.
     */
    public ObjValidator createObjValidatorWithObj(IDfPersistentObject object)
        throws DfException
    {
        JoinPoint jpLocal = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jpLocal == null)
                    jpLocal = Factory.makeJP(ajc$tjp_0, this, this, object);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jpLocal);
            }
            // A DfException from the factory reaches the catch below, is reported to the tracing
            // advice and rethrown to the caller unchanged.
            ObjValidator objvalidator1 = m_vFactory.createObjValidator(object);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jpLocal == null)
                    jpLocal = Factory.makeJP(ajc$tjp_0, this, this, object);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(objvalidator1, jpLocal);
            }
            return objvalidator1;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jpLocal == null)
                    jpLocal = Factory.makeJP(ajc$tjp_0, this, this, object);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jpLocal);
            }
            throw throwable;
        }
    }

    /**
     * Builds an object validator from a type name, a policy id and a state name instead of an
     * object; the three values go to the factory as given.
     */
    public ObjValidator createObjValidator(String pType, IDfId pPolicy, String pState)
        throws DfException
    {
        JoinPoint jpLocal = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // With more than two arguments the values are packed into an Object array for
                // makeJP, which also takes one or two arguments directly.
                if(jpLocal == null)
                    jpLocal = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {
                        pType, pPolicy, pState
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jpLocal);
            }
            // No key is built and no table is consulted, so two calls with the same triple may
            // yield separate validators, depending on the factory.
            ObjValidator objvalidator1 = m_vFactory.createObjValidator(pType, pPolicy, pState);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jpLocal == null)
                    jpLocal = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {
                        pType, pPolicy, pState
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(objvalidator1, jpLocal);
            }
            return objvalidator1;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jpLocal == null)
                    jpLocal = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {
                        pType, pPolicy, pState
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jpLocal);
            }
            throw throwable;
        }
    }

    /**
     * Builds a validator for one attribute of an existing object; the object and attribute name go
     * to the factory without checks here.
     */
    public AttrValidator createAttrValidatorWithObj(IDfPersistentObject object, String pattr)
        throws DfException
    {
        JoinPoint jpLocal = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jpLocal == null)
                    jpLocal = Factory.makeJP(ajc$tjp_2, this, this, object, pattr);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jpLocal);
            }
            // As with the object variant, nothing is cached, and flush does not affect validators
            // returned from here.
            AttrValidator attrvalidator1 = m_vFactory.createAttrValidator(object, pattr);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jpLocal == null)
                    jpLocal = Factory.makeJP(ajc$tjp_2, this, this, object, pattr);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(attrvalidator1, jpLocal);
            }
            return attrvalidator1;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jpLocal == null)
                    jpLocal = Factory.makeJP(ajc$tjp_2, this, this, object, pattr);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jpLocal);
            }
            throw throwable;
        }
    }

    /**
     * Builds an attribute validator from type, attribute, policy id and state rather than from an
     * object, again without caching.
     */
    public AttrValidator createAttrValidator(String type, String pattr, IDfId pPolicy, String pState)
        throws DfException
    {
        JoinPoint jpLocal = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jpLocal == null)
                    jpLocal = Factory.makeJP(ajc$tjp_3, this, this, new Object[] {
                        type, pattr, pPolicy, pState
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jpLocal);
            }
            // The argument order matches the factory method: type, attribute, policy, state.
            AttrValidator attrvalidator1 = m_vFactory.createAttrValidator(type, pattr, pPolicy, pState);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jpLocal == null)
                    jpLocal = Factory.makeJP(ajc$tjp_3, this, this, new Object[] {
                        type, pattr, pPolicy, pState
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(attrvalidator1, jpLocal);
            }
            return attrvalidator1;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jpLocal == null)
                    jpLocal = Factory.makeJP(ajc$tjp_3, this, this, new Object[] {
                        type, pattr, pPolicy, pState
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jpLocal);
            }
            throw throwable;
        }
    }

    /**
     * Returns the dictionary created in the public constructor, so every call gives the same
     * instance, and that instance holds this manager as its back reference.
     */
    public WidgetDictionary getWidgetDictionary()
    {
        JoinPoint jpLocal = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jpLocal == null)
                    jpLocal = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jpLocal);
            }
            // The field is read as it stands; it is null only for an instance made by the private
            // constructor.
            WidgetDictionary widgetdictionary1 = m_widgetDict;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jpLocal == null)
                    jpLocal = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(widgetdictionary1, jpLocal);
            }
            return widgetdictionary1;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jpLocal == null)
                    jpLocal = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jpLocal);
            }
            throw throwable;
        }
    }

    /**
     * Returns the session bound at construction; the helpers built in the constructor were handed
     * this same session.
     */
    public IDfSession getSession()
    {
        JoinPoint jpLocal = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jpLocal == null)
                    jpLocal = Factory.makeJP(ajc$tjp_5, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jpLocal);
            }
            // The session is never reassigned after the constructor.
            IDfSession idfsession1 = m_session;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jpLocal == null)
                    jpLocal = Factory.makeJP(ajc$tjp_5, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(idfsession1, jpLocal);
            }
            return idfsession1;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jpLocal == null)
                    jpLocal = Factory.makeJP(ajc$tjp_5, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jpLocal);
            }
            throw throwable;
        }
    }

    /**
     * Clears every cached entry whose key mentions the given type, in both tables and in the info
     * manager, so the next lookup recomputes it.
     */
    public void flush(String pTypeName)
    {
        JoinPoint jpLocal = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jpLocal == null)
                    jpLocal = Factory.makeJP(ajc$tjp_6, this, this, pTypeName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jpLocal);
            }
            // Entries are removed through the key-set iterator because Hashtable key-set iterators
            // are fail-fast, and removing through the table during the loop would throw
            // ConcurrentModificationException.
            Iterator itr = getValidatorTable().keySet().iterator();
            String key;
            while(itr.hasNext())
            {
                key = (String)itr.next();
                // Keys match by substring, not equality. Flushing "doc" drops keys built for "doc"
                // and also any key whose text contains "doc", such as one built for "my_doc". A
                // null name throws NullPointerException here once the table holds a key.
                if(key.contains(pTypeName))
                    itr.remove();
            }

            // Same pass over the internal table; an IntValidator stored under several keys leaves
            // only the keys that match, and stays cached under the others.
            itr = getIntValidatorTable().keySet().iterator();
            while(itr.hasNext())
            {
                key = (String)itr.next();
                if(key.contains(pTypeName))
                    itr.remove();
            }

            // The info manager is flushed last, and only if both loops completed without throwing.
            m_ddInfoManager.flush(pTypeName);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jpLocal == null)
                    jpLocal = Factory.makeJP(ajc$tjp_6, this, this, pTypeName);
                // A void method has no result, so null is passed as the returned value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jpLocal);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jpLocal == null)
                    jpLocal = Factory.makeJP(ajc$tjp_6, this, this, pTypeName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jpLocal);
            }
            throw throwable;
        }
    }

    /**
     * Looks up a public validator by type, policy and state, creating and caching one on a miss,
     * so repeated calls with equal arguments share an instance until flush removes it.
     */
    public IDfValidator getValidator(String pTypeName, IDfId pPolicyId, String pStateName)
    {
        JoinPoint jpLocal = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jpLocal == null)
                    jpLocal = Factory.makeJP(ajc$tjp_7, this, this, new Object[] {
                        pTypeName, pPolicyId, pStateName
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jpLocal);
            }
            // A null policy id and a policy id whose isNull is true both put "" in the key, so
            // ("doc", null, "draft") and ("doc", emptyId, "draft") resolve to one cached
            // Validator.
            String key = DfUtil.buildArgs(pTypeName, pPolicyId != null && !pPolicyId.isNull() ? pPolicyId.getId() : "", pStateName);
            IDfValidator retVal = (IDfValidator)getValidatorTable().get(key);
            // On a miss the Validator is built from the arguments as passed, including a null
            // policy id if one was given, and stored under the key just computed.
            if(retVal == null)
            {
                retVal = new Validator(pTypeName, pPolicyId, pStateName, this);
                getValidatorTable().put(key, retVal);
            }
            IDfValidator ivalidator1 = retVal;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jpLocal == null)
                    jpLocal = Factory.makeJP(ajc$tjp_7, this, this, new Object[] {
                        pTypeName, pPolicyId, pStateName
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retVal, jpLocal);
            }
            return ivalidator1;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jpLocal == null)
                    jpLocal = Factory.makeJP(ajc$tjp_7, this, this, new Object[] {
                        pTypeName, pPolicyId, pStateName
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jpLocal);
            }
            throw throwable;
        }
    }

    /**
     * Always builds a new Validator bound to the given object; it is never stored in the validator
     * table, so flush cannot remove it and repeated calls do not share instances.
     */
    public IDfValidator getValidator(IPersistentObject pObject)
        throws DfException
    {
        JoinPoint jpLocal = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jpLocal == null)
                    jpLocal = Factory.makeJP(ajc$tjp_8, this, this, pObject);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jpLocal);
            }
            // The only step that can throw here is the Validator constructor; its exception
            // reaches the catch block below.
            Validator validator1 = new Validator(pObject, this);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jpLocal == null)
                    jpLocal = Factory.makeJP(ajc$tjp_8, this, this, pObject);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(validator1, jpLocal);
            }
            return validator1;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jpLocal == null)
                    jpLocal = Factory.makeJP(ajc$tjp_8, this, this, pObject);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jpLocal);
            }
            throw throwable;
        }
    }

    /**
     * Resolves the internal validator for a type, policy and state. It is cached in its own table
     * but keyed the same way as getValidator, and a policy state without a type override can fall
     * back to a validator for the plain type.
     */
    IntValidator getIntValidator(String pTypeName, IDfId pPolicyId, String pStateName)
        throws DfException
    {
        JoinPoint jpLocal = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jpLocal == null)
                    jpLocal = Factory.makeJP(ajc$tjp_9, this, this, new Object[] {
                        pTypeName, pPolicyId, pStateName
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jpLocal);
            }
            // Same key rule as getValidator: an absent or null policy id contributes "" in the
            // middle position.
            String key = DfUtil.buildArgs(pTypeName, pPolicyId != null && !pPolicyId.isNull() ? pPolicyId.getId() : "", pStateName);
            IntValidator retVal = (IntValidator)getIntValidatorTable().get(key);
            // These start as the caller's values and are cleared only when the state has no type
            // override and no entry exists for the bare type name.
            IDfId evalPolicyId = pPolicyId;
            String evalState = pStateName;
            if(retVal == null)
            {
                boolean typeBased = true;
                // With no usable policy id nothing is read from the repository, and the validator
                // is built from the arguments exactly as passed.
                if(pPolicyId != null && !pPolicyId.isNull())
                {
                    // The policy is loaded through the session; a DfException here propagates
                    // before anything is cached, so a later call retries the whole resolution.
                    IDfPersistentObject policyObj = m_session.getObject(pPolicyId);
                    int targetIndex = policyObj.findString("state_name", pStateName);
                    // A state name that findString cannot locate among the policy's state_name
                    // values gives a negative index and fails with DfException 513, leaving the
                    // table unchanged.
                    if(targetIndex < 0)
                        throw new DfException(513, "Bad state value passed in for validation.", "", "");
                    // The override id is read at the index of the matched state, so the state_name
                    // and type_override_id repeating values are read as parallel lists.
                    IDfId stateId = policyObj.getRepeatingId("type_override_id", targetIndex);
                    // A state without a type override uses the validator of the plain type
                    if(stateId == null || stateId.isNull())
                    {
                        // Looks up the table by the bare type name as the key; this hits only if
                        // an entry was stored under exactly that string.
                        retVal = (IntValidator)getIntValidatorTable().get(pTypeName);
                        if(retVal == null)
                        {
                            // With no bare-type entry, the new validator is built for the type
                            // alone, with no policy and no state.
                            evalPolicyId = null;
                            evalState = null;
                        } else
                        {
                            // A bare-type hit is reused as is, and clearing typeBased stops a new
                            // instance from being built below.
                            typeBased = false;
                        }
                    }
                }
                // Example: for policy P whose state "approved" is at index 1 with a non-null
                // type_override_id[1], the result is new IntValidator(type, P, "approved"). With a
                // null override and no bare-type entry, it is new IntValidator(type, null, null).
                // With a null override and a bare-type entry, it is that entry.
                if(typeBased)
                    retVal = new IntValidator(pTypeName, evalPolicyId, evalState, this);
                // Every outcome is cached under the full key, so a reused bare-type validator ends
                // up reachable under that key and this one, and flush removes each key on its own.
                getIntValidatorTable().put(key, retVal);
            }
            IntValidator intvalidator1 = retVal;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jpLocal == null)
                    jpLocal = Factory.makeJP(ajc$tjp_9, this, this, new Object[] {
                        pTypeName, pPolicyId, pStateName
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retVal, jpLocal);
            }
            return intvalidator1;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jpLocal == null)
                    jpLocal = Factory.makeJP(ajc$tjp_9, this, this, new Object[] {
                        pTypeName, pPolicyId, pStateName
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jpLocal);
            }
            throw throwable;
        }
    }

    /**
     * Passes the type, policy and state to the info manager together with this manager's session
     * and returns its properties as received.
     */
    IDfProperties getDDTypeInfo(String pTypeName, IDfId pPolicyId, String pStateName)
        throws DfException
    {
        JoinPoint jpLocal = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jpLocal == null)
                    jpLocal = Factory.makeJP(ajc$tjp_10, this, this, new Object[] {
                        pTypeName, pPolicyId, pStateName
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jpLocal);
            }
            // Any DfException from the info manager is reported to the tracing advice and
            // rethrown.
            IDfProperties prop = m_ddInfoManager.getDDTypeInfo(m_session, pTypeName, pPolicyId, pStateName);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jpLocal == null)
                    jpLocal = Factory.makeJP(ajc$tjp_10, this, this, new Object[] {
                        pTypeName, pPolicyId, pStateName
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(prop, jpLocal);
            }
            return prop;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jpLocal == null)
                    jpLocal = Factory.makeJP(ajc$tjp_10, this, this, new Object[] {
                        pTypeName, pPolicyId, pStateName
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jpLocal);
            }
            throw throwable;
        }
    }

    /**
     * Same delegation as getDDTypeInfo with an added attribute name; the arguments reach the info
     * manager in the order session, type, attribute, policy, state.
     */
    IDfProperties getDDAttrInfo(String pTypeName, String pAttrName, IDfId pPolicyId, String pStateName)
        throws DfException
    {
        JoinPoint jpLocal = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jpLocal == null)
                    jpLocal = Factory.makeJP(ajc$tjp_11, this, this, new Object[] {
                        pTypeName, pAttrName, pPolicyId, pStateName
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jpLocal);
            }
            // The properties come straight from the info manager and are not cached in either
            // table here.
            IDfProperties prop = m_ddInfoManager.getDDAttrInfo(m_session, pTypeName, pAttrName, pPolicyId, pStateName);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jpLocal == null)
                    jpLocal = Factory.makeJP(ajc$tjp_11, this, this, new Object[] {
                        pTypeName, pAttrName, pPolicyId, pStateName
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(prop, jpLocal);
            }
            return prop;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jpLocal == null)
                    jpLocal = Factory.makeJP(ajc$tjp_11, this, this, new Object[] {
                        pTypeName, pAttrName, pPolicyId, pStateName
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jpLocal);
            }
            throw throwable;
        }
    }

    /**
     * Creates the public-validator table on first use; flush and getValidator go through this
     * method rather than the field so they never see null.
     */
    private Hashtable getValidatorTable()
    {
        JoinPoint jpLocal = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jpLocal == null)
                    jpLocal = Factory.makeJP(ajc$tjp_12, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jpLocal);
            }
            // Creation is a plain check-then-assign with no lock.
            if(m_validatorTable == null)
                m_validatorTable = new Hashtable();
            Hashtable hashtable1 = m_validatorTable;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jpLocal == null)
                    jpLocal = Factory.makeJP(ajc$tjp_12, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(hashtable1, jpLocal);
            }
            return hashtable1;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jpLocal == null)
                    jpLocal = Factory.makeJP(ajc$tjp_12, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jpLocal);
            }
            throw throwable;
        }
    }

    /**
     * Creates the IntValidator table on first use, the same way as getValidatorTable but for the
     * separate internal cache.
     */
    private Hashtable getIntValidatorTable()
    {
        JoinPoint jpLocal = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jpLocal == null)
                    jpLocal = Factory.makeJP(ajc$tjp_13, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jpLocal);
            }
            // Both tables start null and are created independently, so either can exist without
            // the other.
            if(m_intValidatorTable == null)
                m_intValidatorTable = new Hashtable();
            Hashtable hashtable1 = m_intValidatorTable;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jpLocal == null)
                    jpLocal = Factory.makeJP(ajc$tjp_13, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(hashtable1, jpLocal);
            }
            return hashtable1;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jpLocal == null)
                    jpLocal = Factory.makeJP(ajc$tjp_13, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jpLocal);
            }
            throw throwable;
        }
    }

    /**
     * Builds one static part per traced constructor and method, each recording the join point
     * kind, the signature and the declaring class; the parts are stored in the static fields below
     * and read by every makeJP call.
     */
    private static void ajc$preClinit()
    {
        Factory factory = new Factory("ValidationManager.java", ValidationManager.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createObjValidatorWithObj", "com.seldevia.fc.client.impl.validation.ValidationManager", "com.seldevia.fc.client.IDfPersistentObject", "object", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.validation.ObjValidator"), 44);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createObjValidator", "com.seldevia.fc.client.impl.validation.ValidationManager", "java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String", "type:policy:state", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.validation.ObjValidator"), 53);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getDDTypeInfo", "com.seldevia.fc.client.impl.validation.ValidationManager", "java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String", "typeName:policyId:stateName", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfProperties"), 196);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getDDAttrInfo", "com.seldevia.fc.client.impl.validation.ValidationManager", "java.lang.String:java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String", "typeName:attrName:policyId:stateName", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfProperties"), 206);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getValidatorTable", "com.seldevia.fc.client.impl.validation.ValidationManager", "", "", "", "java.util.Hashtable"), 214);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getIntValidatorTable", "com.seldevia.fc.client.impl.validation.ValidationManager", "", "", "", "java.util.Hashtable"), 223);
        // The two constructor parts are of kind initialization; all the others describe method
        // execution.
        ajc$tjp_14 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.impl.validation.ValidationManager", "", "", ""), 228);
        ajc$tjp_15 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.validation.ValidationManager", "com.seldevia.fc.client.IDfSession", "session", ""), 228);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createAttrValidatorWithObj", "com.seldevia.fc.client.impl.validation.ValidationManager", "com.seldevia.fc.client.IDfPersistentObject:java.lang.String", "object:attr", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.validation.AttrValidator"), 62);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createAttrValidator", "com.seldevia.fc.client.impl.validation.ValidationManager", "java.lang.String:java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String", "type:attr:policy:state", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.validation.AttrValidator"), 71);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getWidgetDictionary", "com.seldevia.fc.client.impl.validation.ValidationManager", "", "", "", "com.seldevia.fc.client.impl.validation.WidgetDictionary"), 81);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSession", "com.seldevia.fc.client.impl.validation.ValidationManager", "", "", "", "com.seldevia.fc.client.IDfSession"), 91);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "flush", "com.seldevia.fc.client.impl.validation.ValidationManager", "java.lang.String", "typeName", "", "void"), 103);
        // The two getValidator overloads get separate parts, so traces tell them apart by their
        // parameter types.
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValidator", "com.seldevia.fc.client.impl.validation.ValidationManager", "java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String", "typeName:policyId:stateName", "", "com.seldevia.fc.client.IDfValidator"), 125);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValidator", "com.seldevia.fc.client.impl.validation.ValidationManager", "com.seldevia.fc.client.impl.IPersistentObject", "obj", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfValidator"), 138);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getIntValidator", "com.seldevia.fc.client.impl.validation.ValidationManager", "java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String", "typeName:policyId:stateName", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.validation.IntValidator"), 145);
    }

    /**
     * Builds the object and attribute validators and holds this manager as a back reference; set
     * only by the public constructor.
     */
    private ValidatorFactory m_vFactory = null;
    /**
     * Widget dictionary returned by getWidgetDictionary; also built with the session and this
     * manager.
     */
    private WidgetDictionary m_widgetDict = null;
    /**
     * Source of data-dictionary type and attribute properties; flush also clears its entries for a
     * type.
     */
    private ValidationDDInfoManager m_ddInfoManager = null;
    /**
     * Session bound at construction, used for policy fetches and passed on every info manager
     * query.
     */
    private IDfSession m_session = null;
    /**
     * Cache of public validators, keyed by the DfUtil.buildArgs string of type, policy id and
     * state; null until getValidatorTable first runs.
     */
    private Hashtable m_validatorTable = null;
    /**
     * Cache of IntValidators under the same key form; one instance may be stored under several
     * keys when a bare-type validator is reused.
     */
    private Hashtable m_intValidatorTable = null;
    /**
     * Static join point parts, assigned once in the static initializer and read by the tracing
     * calls of the matching constructor or method.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
}
