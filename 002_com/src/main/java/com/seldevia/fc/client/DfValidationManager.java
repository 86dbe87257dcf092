/*
 * Manages validators for one session, builds them through a factory, and caches some of them by
 * type, policy and state. The public constructor stores the session and then builds the validator
 * factory, the widget dictionary and the data dictionary info manager. Both the factory and the
 * dictionary receive this manager so they can call back into it. The four public create methods
 * hand their work to the factory. The package-level getValidator and getIntValidator methods look
 * up or create validators in two lazily created hashtables, and the two getDD methods pass the
 * stored session to the info manager. Each constructor and method runs its body inside the same
 * tracing wrapper: it traces entry and exit only while both the global trace flag and the tracer
 * are enabled, and it rethrows any caught throwable unchanged.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Hashtable;

public class DfValidationManager extends DfObject
{
    /**
     * The validator factory behind all four public create methods; it is set only by the public
     * constructor and stays null after the private one.
     */
    private DfValidatorFactory m_vFactory = null;
    private DfWidgetDictionary m_widgetDict = null;
    /**
     * Data dictionary info source; getDDTypeInfo and getDDAttrInfo pass m_session to it on every
     * call, so it holds no session of its own here.
     */
    private DfDDInfoManager m_ddInfoManager = null;
    private IDfSession m_session = null;
    /**
     * Cache of IDfValidator instances keyed by the string that DfUtil.buildArgs builds from type,
     * policy id and state; it stays null until getValidatorTable first runs.
     */
    private Hashtable m_validatorTable = null;
    /**
     * Separate cache of DfIntValidator instances, using the same key format as m_validatorTable,
     * so one key can map to a different object in each table.
     */
    private Hashtable m_intValidatorTable = null;

    /**
     * Runs only the tracing wrapper and assigns no fields, so the session, factory, dictionary,
     * info manager and both tables all stay null on an instance built this way.
     */
    private DfValidationManager()
    {
        // Holds any throwable from the body so the exit trace in finally can report it; it stays
        // null on normal completion.
        Throwable traceException = null;
        try
        {
            // Both checks must pass; with either one off, the constructor does no tracing work and
            // behaves exactly like its body.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 66, new Parameter[0], DfValidationManager.class, this, null);
        }
        catch (Throwable throwable)
        {
            // The throwable is recorded before it is rethrown, and the cast keeps the original
            // object and type, so callers see the same exception they would without tracing.
            traceException = throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        }
        finally
        {
            // Because this runs in finally, an exit trace is written on both normal and
            // exceptional completion, but only if tracing is still enabled at that moment.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 66, getClass(), this, traceException);
        }
    }

    /**
     * Builds a fully usable manager; this is the only constructor that sets the session and the
     * three helpers.
     */
    public DfValidationManager(IDfSession session)
    {
        Throwable traceException = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(session, "session", "IDfSession");
                DfTracer.traceMethodEntrance("<init>", 65, parameters, DfValidationManager.class, this, null);
            }
            // The session is stored first because the next two lines pass this.m_session to the
            // helpers they create.
            this.m_session = session;
            // The factory and dictionary receive this manager while it is still being built, so
            // any callback they make during their own construction sees a partly set up object.
            m_vFactory = new DfValidatorFactory(this.m_session, this);
            m_widgetDict = new DfWidgetDictionary(this.m_session, this);
            // The info manager is assigned last, so it is still null while the factory and
            // dictionary constructors above run; getDDTypeInfo and getDDAttrInfo must not be
            // reached from inside them.
            m_ddInfoManager = new DfDDInfoManager();
        }
        catch (Throwable throwable)
        {
            traceException = throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, traceException);
        }
    }

    /**
     * Returns whatever the factory builds for this object; if the factory throws, the result is
     * traced as null and the exception reaches the caller.
     */
    public DfObjValidator createObjValidatorWithObj(IDfPersistentObject object)
        throws DfException
    {
        // The result goes into a local before the return so the finally block can pass it to the
        // exit trace.
        DfObjValidator dfObjValidator = null;
        Throwable traceException = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("createObjValidatorWithObj", 1, new Parameter[]{new Parameter(object, "object", "IDfPersistentObject")}, getClass(), this, "DfObjValidator");
            dfObjValidator = m_vFactory.createObjValidator(object);
            return dfObjValidator;
        }
        catch (Throwable throwable)
        {
            traceException = throwable;
            // DfException is checked first because it is the one declared checked exception; after
            // it, only Error and RuntimeException are expected.
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("createObjValidatorWithObj", 1, getClass(), this, traceException, dfObjValidator);
        }
    }

    /**
     * Same delegation as createObjValidatorWithObj, but the validator is described by type key,
     * policy id and state key instead of a live object.
     */
    public DfObjValidator createObjValidator(String typeKey, IDfId policyId, String stateKey)
        throws DfException
    {
        DfObjValidator dfObjValidator = null;
        Throwable traceException = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("createObjValidator", 1, new Parameter[] {new Parameter(typeKey, "type", "String"), new Parameter(policyId, "policy", "IDfId"), new Parameter(stateKey, "state", "String")}, getClass(), this, "DfObjValidator");
            dfObjValidator = m_vFactory.createObjValidator(typeKey, policyId, stateKey);
            return dfObjValidator;
        }
        catch (Throwable throwable)
        {
            traceException = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("createObjValidator", 1, getClass(), this, traceException, dfObjValidator);
        }
    }

    /**
     * Delegates to the factory for a validator of one attribute on the given object.
     */
    public DfAttrValidator createAttrValidatorWithObj(IDfPersistentObject object, String attr)
        throws DfException
    {
        DfAttrValidator dfAttrValidator = null;
        Throwable traceException = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("createAttrValidatorWithObj", 1, new Parameter[] {new Parameter(object, "object", "IDfPersistentObject"), new Parameter(attr, "attr", "String")}, getClass(), this, "DfAttrValidator");
            dfAttrValidator = m_vFactory.createAttrValidator(object, attr);
            return dfAttrValidator;
        }
        catch (Throwable throwable)
        {
            traceException = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("createAttrValidatorWithObj", 1, getClass(), this, traceException, dfAttrValidator);
        }
    }

    /**
     * Builds an attribute validator from type key, attribute name, policy id and state key through
     * the factory, with no object needed.
     */
    public DfAttrValidator createAttrValidator(String typeKey, String attr, IDfId policyId, String stateKey)
        throws DfException
    {
        DfAttrValidator dfAttrValidator = null;
        Throwable traceException = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("createAttrValidator", 1, new Parameter[] {new Parameter(typeKey, "type", "String"), new Parameter(attr, "attr", "String"), new Parameter(policyId, "policy", "IDfId"), new Parameter(stateKey, "state", "String")}, getClass(), this, "DfAttrValidator");
            dfAttrValidator = m_vFactory.createAttrValidator(typeKey, attr, policyId, stateKey);
            return dfAttrValidator;
        }
        catch (Throwable throwable)
        {
            traceException = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("createAttrValidator", 1, getClass(), this, traceException, dfAttrValidator);
        }
    }

    /**
     * Returns the same dictionary instance created by the public constructor on every call; it
     * does not create or copy one.
     */
    public DfWidgetDictionary getWidgetDictionary()
    {
        DfWidgetDictionary widgetDictionary = null;
        Throwable traceException = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getWidgetDictionary", 1, new Parameter[0], getClass(), this, "DfWidgetDictionary");
            widgetDictionary = m_widgetDict;
            return widgetDictionary;
        }
        catch (Throwable throwable)
        {
            traceException = throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getWidgetDictionary", 1, getClass(), this, traceException, widgetDictionary);
        }
    }

    /**
     * Returns the session given to the public constructor, which the factory and dictionary were
     * also built with.
     */
    public IDfSession getSession()
    {
        IDfSession session = null;
        Throwable traceException = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getSession", 1, new Parameter[0], getClass(), this, "IDfSession");
            session = m_session;
            return session;
        }
        catch (Throwable throwable)
        {
            traceException = throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getSession", 1, getClass(), this, traceException, session);
        }
    }

    /**
     * Returns the cached validator for this type, policy and state, and creates and caches one on
     * the first request. Later calls with the same arguments return the same instance.
     */
    IDfValidator getValidator(String typeKey, IDfId policyId, String stateKey)
    {
        IDfValidator idfValidator = null;
        Throwable traceException = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getValidator", 128, new Parameter[] {new Parameter(typeKey, "typeName", "String"), new Parameter(policyId, "policyId", "IDfId"), new Parameter(stateKey, "stateName", "String")}, getClass(), this, "IDfValidator");

            // A null policy id and one whose isNull is true both add an empty string to the key,
            // so those two cases share one cache entry for the same type and state.
            String key = DfUtil.buildArgs(typeKey, (policyId == null || policyId.isNull())? "" : policyId.getId(), stateKey);
            IDfValidator validator = (IDfValidator) getValidatorTable().get(key);
            // On a miss the new validator is put in the table, so only the first call for a key
            // pays for construction; the check and the put are two separate table operations.
            if (validator == null)
                {
                validator = new DfValidator(typeKey, policyId, stateKey, this);
                getValidatorTable().put(key, validator);
                }
            idfValidator = validator;
            return idfValidator;
        }
        catch (Throwable throwable)
        {
            traceException = throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getValidator", 128, getClass(), this, traceException, idfValidator);
        }
    }

    /**
     * Unlike the keyed overload, this builds a new DfValidator from the object on every call and
     * never touches the cache.
     */
    IDfValidator getValidator(IDfPersistentObject obj)
        throws DfException
    {
        DfValidator dfValidator = null;
        Throwable traceException = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getValidator", 128, new Parameter[] {new Parameter(obj, "obj", "IDfPersistentObject")}, getClass(), this, "IDfValidator");
            dfValidator = new DfValidator(obj, this);
            return dfValidator;
        }
        catch (Throwable throwable)
        {
            traceException = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getValidator", 128, getClass(), this, traceException, dfValidator);
        }
    }

    /**
     * Looks up a DfIntValidator by type, policy and state. On a miss it consults the policy to
     * decide whether to reuse the validator cached for the type alone or to build a new one.
     * Either way, the result is cached under the full key.
     */
    DfIntValidator getIntValidator(String typeKey, IDfId policyId, String stateKey)
        throws DfException
    {
        DfIntValidator dfIntValidator = null;
        Throwable traceException = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getIntValidator", 128, new Parameter[] {new Parameter(typeKey, "typeName", "String"), new Parameter(policyId, "policyId", "IDfId"), new Parameter(stateKey, "stateName", "String")}, getClass(), this, "DfIntValidator");

            String key = DfUtil.buildArgs(typeKey, ((policyId == null) || policyId.isNull())? "" : policyId.getId(), stateKey);
            DfIntValidator validator = (DfIntValidator)getIntValidatorTable().get(key);
            IDfId newPolicyId = policyId;
            String newStateKey = stateKey;
            // A cache hit returns at once, without fetching the policy or checking the state
            // again.
            if (validator == null)
                {
                boolean bNewValidator = true;
                // A new validator starts as the default. Only a real policy id leads to the policy
                // check below; with no policy, a validator is built with the policy and state as
                // given.
                if ((policyId != null) && !policyId.isNull())
                    {
                    // The policy is fetched through the session; a DfException from getObject
                    // propagates, and nothing is cached.
                    IDfTypedObject tempPolicy = m_session.getObject(policyId);
                    // The index of stateKey in the policy's repeating state_name values links the
                    // state to its type_override_id entry. For example, with states draft and
                    // review, review gives index 1.
                    int policyStateIndex = tempPolicy.findString("state_name", stateKey);
                    // A state that the policy does not list gives a negative index, and the method
                    // throws before anything is cached, so a bad state fails again on every call.
                    if (policyStateIndex < 0)
                        throw new DfException(513, "Bad state value passed in for validation.", "", "");

                    // The entry at the same index as the state is read, which relies on state_name
                    // and type_override_id lining up index by index.
                    IDfId typeOverridePolicyId = tempPolicy.getRepeatingId("type_override_id", policyStateIndex);

                    // Without a type override for this state, fall back to the validator cached for the type alone.
                    if ((typeOverridePolicyId == null) || typeOverridePolicyId.isNull())
                        {
                        // The fallback lookup uses the plain typeKey as its key. This method only
                        // reads entries under that key and never writes them; it stores only under
                        // the built key.
                        validator = (DfIntValidator)getIntValidatorTable().get(typeKey);
                        if (validator == null)
                            {
                            // No type-only validator is cached, so a new one is built with both
                            // policy and state cleared, making it depend on the type alone.
                            newPolicyId = null;
                            newStateKey = null;
                            }
                        else
                            bNewValidator = false;
                        }
                    }
                // This is true either when an override exists for the state, when there is no
                // policy, or when no type-only validator was found; only a found type-only
                // validator skips construction.
                if (bNewValidator)
                    {
                    validator = new DfIntValidator(typeKey, newPolicyId, newStateKey, this);
                    }

                // Storing under the full key means the next call with these arguments is a direct
                // hit and skips the policy fetch and state check, even when the value is a shared
                // type-only validator.
                getIntValidatorTable().put(key, validator);
                }
            dfIntValidator = validator;
            return dfIntValidator;
        }
        catch (Throwable throwable)
        {
            traceException = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getIntValidator", 128, getClass(), this, traceException, dfIntValidator);
        }
    }

    /**
     * Forwards to the info manager together with the stored session; neither this manager nor this
     * method caches the result.
     */
    IDfProperties getDDTypeInfo(String type, IDfId policy, String state)
        throws DfException
    {
        IDfProperties idfProperties = null;
        Throwable traceException = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getDDTypeInfo", 128, new Parameter[] {new Parameter(type, "typeName", "String"), new Parameter(policy, "policyId", "IDfId"), new Parameter(state, "stateName", "String")}, getClass(), this, "IDfProperties");
            idfProperties = m_ddInfoManager.getDDTypeInfo(m_session, type, policy, state);
            return idfProperties;
        }
        catch (Throwable throwable)
        {
            traceException = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDDTypeInfo", 128, getClass(), this, traceException, idfProperties);
        }
    }

    /**
     * Same forwarding as getDDTypeInfo, with the attribute name added so the info manager can look
     * up per-attribute data.
     */
    IDfProperties getDDAttrInfo(String type, String attr, IDfId policy, String state)
        throws DfException
    {
        IDfProperties idfProperties = null;
        Throwable traceException = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getDDAttrInfo", 128, new Parameter[] {new Parameter(type, "typeName", "String"), new Parameter(attr, "attrName", "String"), new Parameter(policy, "policyId", "IDfId"), new Parameter(state, "stateName", "String")}, getClass(), this, "IDfProperties");
            idfProperties = m_ddInfoManager.getDDAttrInfo(m_session, type, attr, policy, state);
            return idfProperties;
        }
        catch (Throwable throwable)
        {
            traceException = throwable;
            if (throwable instanceof DfException)
                throw (DfException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDDAttrInfo", 128, getClass(), this, traceException, idfProperties);
        }
    }

    /**
     * Creates the table on first use and then returns the same instance, so callers must use this
     * method rather than read m_validatorTable, which can still be null.
     */
    private Hashtable getValidatorTable()
    {
        Hashtable validatorTable = null;
        Throwable traceException = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getValidatorTable", 2, new Parameter[0], getClass(), this, "Hashtable");
            if (m_validatorTable == null)
                {
                m_validatorTable = new Hashtable();
                }
            validatorTable = m_validatorTable;
            return validatorTable;
        }
        catch (Throwable throwable)
        {
            traceException = throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getValidatorTable", 2, getClass(), this, traceException, validatorTable);
        }
    }

    /**
     * Lazy creation works as in getValidatorTable; getIntValidator calls this up to three times
     * per miss and gets the same table each time.
     */
    private Hashtable getIntValidatorTable()
    {
        Hashtable intValidatorTable = null;
        Throwable traceException = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getIntValidatorTable", 2, new Parameter[0], getClass(), this, "Hashtable");
            if (m_intValidatorTable == null)
                {
                m_intValidatorTable = new Hashtable();
                }
            intValidatorTable = m_intValidatorTable;
            return intValidatorTable;
        }
        catch (Throwable throwable)
        {
            traceException = throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw (RuntimeException) throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getIntValidatorTable", 2, getClass(), this, traceException, intValidatorTable);
        }
    }

}
