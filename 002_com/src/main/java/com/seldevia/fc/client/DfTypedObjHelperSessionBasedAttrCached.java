/*
 * Keeps a local, string-valued copy of every attribute of a typed object and answers reads from
 * that copy, while each public mutator defined here rejects the call with a read-only error.
 * Construction either fills the copy at once or marks it stale. Each public read first calls
 * checkCacheState, which throws once the object is known to be gone and otherwise reloads a stale
 * copy by fetching the object again through a borrowed session. Attribute names starting with an
 * underscore are answered apart from the copy, partly locally and partly by a plain session-based
 * helper. storeAttributesInDMCL works the other way, copying locally modified values onto a
 * freshly obtained persistent object after an optional version-stamp check.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfAttr;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Attribute metadata still comes from the parent helper's typed object, while values come from
 * m_attributeValues, looked up by the attribute's index in that object's attribute table.
 */
class DfTypedObjHelperSessionBasedAttrCached extends DfTypedObjHelperSessionBased
{
    /**
     * One entry per attribute, at the attribute's index, so getAttrValue can find an entry through
     * DfAttr.getIndex. It stays null until the first load, and checkCacheState runs before every
     * public read so the array exists by then. Each load replaces the whole array rather than
     * updating entries.
     */
    private DfAttributeValue[] m_attributeValues;
    /**
     * Marker that getCalculatedAttributeString returns for names it does not compute. getString
     * compares against the same literal by reference, which works because identical string
     * literals in Java are interned to one instance.
     */
    private static final String s_attributeNotFound = "!@#$(*&%^qwerty09%^&BNMGHJtuy~!@";
    /**
     * Message text used by the public mutators below, which spell out the same literal.
     */
    private static final String s_ObjectIsReadOnly = "The current Typed Object is read only.";

    /**
     * Class objects looked up through loadClass the first time a trace call or a persistent-object
     * request needs them, then reused from these static fields.
     */
    static Class class$com$documentum$fc$client$DfTypedObjHelperSessionBasedAttrCached;
    static Class class$com$documentum$fc$client$DfPersistentObject;

    /**
     * Equivalent to the four-argument constructor with an immediate load and write access. Because
     * bRefresh is true, the copy is filled from the parent's typed object during construction
     * rather than deferred.
     */
    protected DfTypedObjHelperSessionBasedAttrCached(IDfTypedObject typedObject, IDfSession session)
        throws DfException
    {
        // In Java the delegating call has to come first, so the entrance trace below is written
        // only after the delegated constructor, including its own load and its own traces, has
        // finished.
        this(typedObject, session, true, false);
        Throwable thrown = null;
        try
        {
            // Tracing is guarded by both the global flag and isEnabled, so when tracing is off no
            // Parameter array is built.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 68, new Parameter[] { new Parameter(typedObject, "typedObject", "IDfTypedObject"), new Parameter(session, "session", "IDfSession") }, class$com$documentum$fc$client$DfTypedObjHelperSessionBasedAttrCached != null ? class$com$documentum$fc$client$DfTypedObjHelperSessionBasedAttrCached : (class$com$documentum$fc$client$DfTypedObjHelperSessionBasedAttrCached = loadClass("com.seldevia.fc.client.DfTypedObjHelperSessionBasedAttrCached")), this, null);
        }
        catch (Throwable throwable)
        {
            thrown = throwable;
            if (throwable instanceof DfException)
            {
                throw (DfException)throwable;
            }
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            }
            // The caught throwable is rethrown under its own type, so callers see the original
            // exception, and the finally block still records the exit with it.
            throw (RuntimeException)throwable;
        }
        finally
        {
            // The exit trace runs on both paths and receives the caught throwable, or null after a
            // normal completion.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 68, getClass(), this, thrown);
        }
    }

    /**
     * Same as the first constructor except that the caller picks read-only mode. With bIsReadOnly
     * true the four-argument constructor loads straight from typedObject and marks no entry as
     * modified.
     */
    protected DfTypedObjHelperSessionBasedAttrCached(boolean bIsReadOnly, IDfTypedObject typedObject, IDfSession session)
        throws DfException
    {
        this(typedObject, session, true, bIsReadOnly);
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 68, new Parameter[] { new Parameter(bIsReadOnly, "isReadOnly", "boolean"), new Parameter(typedObject, "typedObject", "IDfTypedObject"), new Parameter(session, "session", "IDfSession") }, class$com$documentum$fc$client$DfTypedObjHelperSessionBasedAttrCached != null ? class$com$documentum$fc$client$DfTypedObjHelperSessionBasedAttrCached : (class$com$documentum$fc$client$DfTypedObjHelperSessionBasedAttrCached = loadClass("com.seldevia.fc.client.DfTypedObjHelperSessionBasedAttrCached")), this, null);
        }
        catch (Throwable throwable)
        {
            thrown = throwable;
            if (throwable instanceof DfException)
            {
                throw (DfException)throwable;
            }
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            }
            throw (RuntimeException)throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 68, getClass(), this, thrown);
        }
    }

    /**
     * Main constructor, to which both others delegate. bRefresh asks for an immediate load, and
     * bIsReadOnly makes every cached entry unmodified.
     */
    protected DfTypedObjHelperSessionBasedAttrCached(IDfTypedObject typedObject, IDfSession session, boolean bRefresh, boolean bIsReadOnly)
        throws DfException
    {
        // The parent is built with false as its third argument, and this constructor then decides
        // by itself whether to load.
        super(typedObject, session, false);
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 68, new Parameter[] { new Parameter(typedObject, "typedObject", "IDfTypedObject"), new Parameter(session, "session", "IDfSession"), new Parameter(bRefresh, "loadAttributes", "boolean"), new Parameter(bIsReadOnly, "isReadOnly", "boolean") }, class$com$documentum$fc$client$DfTypedObjHelperSessionBasedAttrCached != null ? class$com$documentum$fc$client$DfTypedObjHelperSessionBasedAttrCached : (class$com$documentum$fc$client$DfTypedObjHelperSessionBasedAttrCached = loadClass("com.seldevia.fc.client.DfTypedObjHelperSessionBasedAttrCached")), this, null);
            // Three cases, checked in order. A read-only helper loads from the typedObject
            // argument directly. Otherwise an object whose _changed flag is true, or an explicit
            // refresh, loads from the parent's typed object. Otherwise nothing is read now and the
            // copy is marked stale, so the first checkCacheState fetches it. Example: a clean
            // object with bRefresh false costs no attribute reads until its first getString.
            if (bIsReadOnly)
                loadAttributesFromDMCL(typedObject, bIsReadOnly);
            else if (typedObject.getBoolean("_changed") || bRefresh)
                loadAttributesFromDMCL(getTypedObject(), false);
            else
                setNeedRefreshCache(true);
        }
        catch (Throwable throwable)
        {
            thrown = throwable;
            if (throwable instanceof DfException)
            {
                throw (DfException)throwable;
            }
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            }
            throw (RuntimeException)throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 68, getClass(), this, thrown);
        }
    }

    /**
     * Rebuilds m_attributeValues from typedObject, reading every value as a string. An entry is
     * marked modified only when the load is not read-only, the attribute is writable by name and
     * the source object reports _changed. A later storeAttributesInDMCL therefore writes back only
     * edits to writable attributes. If the source reports that the object does not exist, the
     * helper switches to destroyed mode instead of failing.
     */
    protected synchronized void loadAttributesFromDMCL(IDfTypedObject typedObject, boolean isReadOnly)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("loadAttributesFromDMCL", 20, new Parameter[] { new Parameter(typedObject, "typedObject", "IDfTypedObject"), new Parameter(isReadOnly, "isReadOnly", "boolean") }, getClass(), this, "void");
            // Cleared before each attempt, so a reload that succeeds undoes a destroyed state left
            // by an earlier one.
            setObjectDestroyedMode(false);
            try
            {
                String s_attribute = null;
                int i_attrCount = typedObject.getAttrCount();
                boolean bChanged = isReadOnly || typedObject.getBoolean("_changed");
                // A new array of exactly getAttrCount entries replaces the old one, keeping index
                // i aligned with getAttr(i) of the source object.
                m_attributeValues = new DfAttributeValue[i_attrCount];
                for (int i_index = 0; i_index < i_attrCount; i_index++)
                {
                    IDfAttr attr = typedObject.getAttr(i_index);
                    s_attribute = attr.getName();
                    if (attr.isRepeating())
                    {
                        // Repeating values are copied one by one into a fresh array, so the cached
                        // list has exactly getValueCount entries. An empty list gives a
                        // zero-length array.
                        int i_attrValCount = typedObject.getValueCount(s_attribute);
                        String sa_value[] = new String[i_attrValCount];
                        label0:
                        {
                            for (int i = 0; i < i_attrValCount; i++)
                            {
                                sa_value[i] = typedObject.getRepeatingString(s_attribute, i);
                            }

                            // A writable attribute in a writable load carries the object's
                            // _changed state. Example: with _changed true, title is cached as
                            // modified, while r_object_id and i_vstamp, matched by
                            // isAttributeReadonly, are cached unmodified. In a read-only load both
                            // branches take the unmodified path.
                            if (!isReadOnly && !isAttributeReadonly(s_attribute))
                            {
                                m_attributeValues[i_index] = new DfAttributeValue(sa_value, bChanged);
                                // Leaves the labelled block so the unmodified assignment below is
                                // skipped. The continue after the block then moves to the next
                                // attribute, so the single-valued code does not also run.
                                break label0;
                            }
                            m_attributeValues[i_index] = new DfAttributeValue(sa_value, false);
                        }
                        continue;
                    }
                    // Single-valued attributes follow the same writability rule as repeating ones
                    // and are stored as one string from getString.
                    if (!isReadOnly && !isAttributeReadonly(s_attribute))
                        m_attributeValues[i_index] = new DfAttributeValue(typedObject.getString(s_attribute), bChanged);
                    else
                        m_attributeValues[i_index] = new DfAttributeValue(typedObject.getString(s_attribute), false);
                }

                // Returning here skips the catch below, so destroyed mode stays cleared after a
                // full load.
                return;
            }
            catch (DfException e)
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(20, getClass(), this, e, "loadAttributesFromDMCL");
                // Only an error whose message contains the text " does not exist." is absorbed.
                // checkCacheState builds its own missing-object error with that same phrase. Any
                // other failure propagates unchanged.
                if (e.getMessage().indexOf(" does not exist.") < 0)
                    throw e;
                // The object is gone from the repository; remember that instead of failing
                setObjectDestroyedMode(true);
            }
        }
        catch (Throwable throwable)
        {
            thrown = throwable;
            if (throwable instanceof DfException)
            {
                throw (DfException)throwable;
            }
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            }
            throw (RuntimeException)throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("loadAttributesFromDMCL", 20, getClass(), this, thrown);
        }
    }

    /**
     * Copies locally modified cached values onto a persistent object obtained by id, writing an
     * attribute only when its value differs from what that object holds. With fCheckObjectStamp
     * true, the local i_vstamp must equal the one on that object, or a version-mismatch
     * DfException is thrown before anything is written.
     */
    protected synchronized void storeAttributesInDMCL(boolean fCheckObjectStamp)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("storeAttributesInDMCL", 20, new Parameter[] { new Parameter(fCheckObjectStamp, "fCheckObjectStamp", "boolean") }, getClass(), this, "void");
            // A stale copy has not been loaded since it was invalidated, so it holds no local
            // edits to copy. Returning also avoids reading m_attributeValues while it may still be
            // null.
            if (isNeedRefreshCache())
                return;
            IDfTypedObject typedObject = getTypedObject();
            int i_attrCount = typedObject.getAttrCount();
            // A separate object is obtained by id through the attached session rather than writing
            // into the parent's typed object, and the comparisons below are made against that
            // object's values.
            IDfTypedObject typedObjectToUpdate = getAttachedSession().makePersistentObject(typedObject.getObjectId(), null, (class$com$documentum$fc$client$DfPersistentObject != null ? class$com$documentum$fc$client$DfPersistentObject : (class$com$documentum$fc$client$DfPersistentObject = loadClass("com.seldevia.fc.client.DfPersistentObject"))).getName());
            if (typedObjectToUpdate == null)
                throw new DfException(256, "[DM_SYSOBJECT_E_OBJECT_REMOVED]error: operation failed because object has been removed");
            // Example: local i_vstamp 4 against 5 on the fetched object throws the
            // version-mismatch error when the check is on. With the check off, the loop runs
            // anyway.
            int i_thisVstamp = typedObject.getInt("i_vstamp");
            int i_dbVstamp = typedObjectToUpdate.getInt("i_vstamp");
            if (fCheckObjectStamp && i_thisVstamp != i_dbVstamp)
                throw new DfException(256, "[DM_SYSOBJECT_E_VERSION_MISMATCH]error: operation failed because of version mismatch");
            for (int i_index = 0; i_index < i_attrCount; i_index++)
            {
                IDfAttr attr = typedObject.getAttr(i_index);
                String s_attribute = attr.getName();
                DfAttributeValue attrValue = getAttrValue(attr);
                // Unmodified entries are skipped, so attributes loaded read-only, or loaded from
                // an unchanged object, are never written.
                if (!attrValue.isModified())
                    continue;
                if (attr.isRepeating())
                {
                    String sa_strNewValues[] = attrValue.getValuesArray();
                    int i_newValsArraySize = sa_strNewValues.length;
                    int i_oldValsArraySize = typedObjectToUpdate.getValueCount(s_attribute);
                    boolean fChangedValues = false;
                    // A difference in length alone proves a change. Otherwise the values are
                    // compared pairwise, and the scan stops at the first difference. Example:
                    // cached [a, b] against stored [a, c] has equal lengths and differs at index
                    // 1, so the whole list is rewritten.
                    if (i_newValsArraySize != i_oldValsArraySize)
                    {
                        fChangedValues = true;
                    } else
                    {
                        for (int i = 0; i < i_newValsArraySize && !fChangedValues; i++)
                            if (isAttributeValueChanged(sa_strNewValues[i], typedObjectToUpdate.getRepeatingString(s_attribute, i)))
                                fChangedValues = true;

                    }
                    if (fChangedValues)
                    {
                        // The list is replaced as a whole rather than edited by position: every
                        // existing value is removed, then every cached value is appended in order.
                        typedObjectToUpdate.removeAll(s_attribute);
                        for (int i = 0; i < i_newValsArraySize; i++)
                            typedObjectToUpdate.appendString(s_attribute, sa_strNewValues[i]);

                    }
                } else
                {
                    String strNewValue = attrValue.getStringValue();
                    String strOldValue = typedObjectToUpdate.getString(s_attribute);
                    // The comparison is null-safe, so a null on one side counts as a change while
                    // two nulls do not.
                    if (isAttributeValueChanged(strNewValue, strOldValue))
                        typedObjectToUpdate.setString(s_attribute, strNewValue);
                }
            }

        }
        catch (Throwable throwable)
        {
            thrown = throwable;
            if (throwable instanceof DfException)
            {
                throw (DfException)throwable;
            }
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            }
            throw (RuntimeException)throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("storeAttributesInDMCL", 20, getClass(), this, thrown);
        }
    }

    /**
     * Looks the index up in the parent typed object's attribute table. An unknown index yields a
     * DfException with code -65534 instead of a null result.
     */
    public IDfAttr getAttr(int i_attrIndex)
        throws DfException
    {
        Throwable thrown = null;
        IDfAttr o_result = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getAttr", 1, new Parameter[] { new Parameter(i_attrIndex, "attrIndex", "int") }, getClass(), this, "IDfAttr");
            IDfAttr attr = getAttrTable().getAttr(i_attrIndex);
            if (attr != null)
                o_result = attr;
            else
                throw new DfException(-65534, "", null, null);
            // The result is kept in o_result so the finally block can trace it. The finally block
            // runs before the method actually returns.
            return o_result;
        }
        catch (Throwable caught)
        {
            thrown = caught;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAttr", 1, getClass(), this, thrown, o_result);
        }
        // Reached only when the try block threw. The caught throwable is rethrown under its own
        // type after the exit trace.
        if (thrown instanceof DfException)
        {
            throw (DfException)thrown;
        }
        if (thrown instanceof Error)
        {
            throw (Error)thrown;
        }
        throw (RuntimeException)thrown;
    }

    public IDfAttr getAttr(String s_attrName)
        throws DfException
    {
        Throwable thrown = null;
        IDfAttr o_result = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getAttr", 1, new Parameter[] { new Parameter(s_attrName, "attrName", "String") }, getClass(), this, "IDfAttr");
            // A null name is rejected up front with the same code, carrying the null name, before
            // the table is consulted.
            if (s_attrName == null)
                throw new DfException(-65534, s_attrName, null, null);
            IDfAttr attr = getAttrTable().getAttr(s_attrName);
            if (attr != null)
                o_result = attr;
            else
                throw new DfException(-65534, s_attrName, null, null);
            return o_result;
        }
        catch (Throwable caught)
        {
            thrown = caught;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAttr", 1, getClass(), this, thrown, o_result);
        }
        if (thrown instanceof DfException)
        {
            throw (DfException)thrown;
        }
        if (thrown instanceof Error)
        {
            throw (Error)thrown;
        }
        throw (RuntimeException)thrown;
    }

    /**
     * Each public mutator in this class throws DfUnsupportedOperationException, so callers can
     * read through this helper but can never change attributes through it.
     */
    public void appendString(String s_attrName, String s_value)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("appendString", 1, new Parameter[] { new Parameter(s_attrName, "attrName", "String"), new Parameter(s_value, "value", "String") }, getClass(), this, "void");
            // Thrown before any argument is examined, so even a null name gets the read-only error
            // and the cache is never touched.
            throw new DfUnsupportedOperationException("The current Typed Object is read only.");
        }
        catch (Throwable throwable)
        {
            thrown = throwable;
            if (throwable instanceof DfException)
            {
                throw (DfException)throwable;
            }
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            }
            throw (RuntimeException)throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("appendString", 1, getClass(), this, thrown);
        }
    }

    /**
     * Returns the index of the first cached value equal to s_value, or -1. Underscore names go
     * through findCalculatedAttributeString. Other names must be repeating, since a single-valued
     * attribute raises DfException -65533 with index "0".
     */
    public synchronized int findString(String s_attrName, String s_value)
        throws DfException
    {
        Throwable thrown = null;
        int o_result = 0;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("findString", 17, new Parameter[] { new Parameter(s_attrName, "attrName", "String"), new Parameter(s_value, "value", "String") }, getClass(), this, "int");
            // Runs first, so a stale copy is reloaded and a destroyed object is reported before
            // any lookup.
            checkCacheState();
            // A result of -1 means the name is not one this helper delegates, so the cached values
            // are searched instead.
            int i_result = findCalculatedAttributeString(s_attrName, s_value);
            if (i_result != -1)
            {
                o_result = i_result;
            } else
            {
                boolean fFoundValue = false;
                IDfAttr attr = getAttr(s_attrName);
                if (attr.isRepeating())
                {
                    DfAttributeValue attrValue = getAttrValue(attr);
                    String sa_values[] = attrValue.getValuesArray();
                    // Linear scan with exact, case-sensitive equals that stops at the first hit.
                    // Example: values [x, y, x] searched for x return 0; searched for z,
                    // fFoundValue stays false and -1 is returned. A null s_value never matches.
                    for (int i = 0; i < sa_values.length && !fFoundValue; i++)
                    {
                        String value = sa_values[i];
                        if (value.equals(s_value))
                        {
                            fFoundValue = true;
                            o_result = i;
                        }
                    }

                } else
                {
                    throw new DfException(-65533, s_attrName, "0", null);
                }
                if (!fFoundValue)
                    o_result = -1;
            }
            return o_result;
        }
        catch (Throwable caught)
        {
            thrown = caught;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("findString", 17, getClass(), this, thrown, o_result);
        }
        if (thrown instanceof DfException)
        {
            throw (DfException)thrown;
        }
        if (thrown instanceof Error)
        {
            throw (Error)thrown;
        }
        throw (RuntimeException)thrown;
    }

    /**
     * Returns value i_valueIndex of an attribute from the copy, with underscore names answered by
     * a session-based helper instead. A single-valued attribute accepts only index 0.
     */
    public synchronized String getRepeatingString(String s_attrName, int i_valueIndex)
        throws DfException
    {
        Throwable thrown = null;
        String o_result = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getRepeatingString", 17, new Parameter[] { new Parameter(s_attrName, "attrName", "String"), new Parameter(i_valueIndex, "valueIndex", "int") }, getClass(), this, "String");
            checkCacheState();
            // A null result means the name does not start with an underscore, so the cached entry
            // is used.
            String s_result = getCalculatedAttributeRepeatingString(s_attrName, i_valueIndex);
            if (s_result != null)
            {
                o_result = s_result;
            } else
            {
                IDfAttr attr = getAttr(s_attrName);
                DfAttributeValue attrValue = getAttrValue(attr);
                if (attr.isRepeating())
                {
                    try
                    {
                        // Out-of-range indexes, negative ones included, surface as an index
                        // exception from the array access and are translated below.
                        o_result = attrValue.getValuesArray()[i_valueIndex];
                    }
                    catch (IndexOutOfBoundsException e)
                    {
                        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                            DfTracer.exceptionInfo(17, getClass(), this, e, "getRepeatingString");
                        // Index 0 of an empty repeating list returns an empty string rather than
                        // failing, and getString relies on this for repeating attributes. Any
                        // other bad index raises DfException -65533, with the index as text.
                        // Example: list [a] with index 3 throws; an empty list with index 0
                        // returns "".
                        if (i_valueIndex == 0)
                            o_result = "";
                        else
                            throw new DfException(-65533, s_attrName, Integer.toString(i_valueIndex), null);
                    }
                } else
                if (i_valueIndex == 0)
                    o_result = attrValue.getStringValue();
                else
                    throw new DfException(-65533, s_attrName, Integer.toString(i_valueIndex), null);
            }
            return o_result;
        }
        catch (Throwable caught)
        {
            thrown = caught;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getRepeatingString", 17, getClass(), this, thrown, o_result);
        }
        if (thrown instanceof DfException)
        {
            throw (DfException)thrown;
        }
        if (thrown instanceof Error)
        {
            throw (Error)thrown;
        }
        throw (RuntimeException)thrown;
    }

    /**
     * Returns an attribute as a string. It checks the computed underscore values first, then the
     * first value of a repeating attribute, then the cached single value.
     */
    public synchronized String getString(String s_attrName)
        throws DfException
    {
        Throwable thrown = null;
        String o_result = null;
        try
        {
            String result;
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getString", 17, new Parameter[] { new Parameter(s_attrName, "attrName", "String") }, getClass(), this, "String");
            checkCacheState();
            // Yields a real value for underscore names and the marker for all other names.
            String s_result = getCalculatedAttributeString(s_attrName);
            // Identity check against the marker returned for non-calculated attributes
            if (s_result != "!@#$(*&%^qwerty09%^&BNMGHJtuy~!@")
            {
                o_result = s_result;
                return o_result;
            }
            IDfAttr attr = getAttr(s_attrName);
            if (attr.isRepeating())
            {
                // Delegates to getRepeatingString with index 0, which runs checkCacheState again
                // under the same lock. An empty list yields an empty string.
                o_result = getRepeatingString(s_attrName, 0);
                return o_result;
            }
            o_result = getAttrValue(attr).getStringValue();
            result = o_result;
            return result;
        }
        catch (Throwable caught)
        {
            thrown = caught;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getString", 17, getClass(), this, thrown, o_result);
        }
        if (thrown instanceof DfException)
        {
            throw (DfException)thrown;
        }
        if (thrown instanceof Error)
        {
            throw (Error)thrown;
        }
        throw (RuntimeException)thrown;
    }

    /**
     * Rejected like the other mutators: no value is inserted and the cache keeps its contents.
     */
    public void insertString(String s_attrName, int i_valueIndex, String s_value)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("insertString", 1, new Parameter[] { new Parameter(s_attrName, "attrName", "String"), new Parameter(i_valueIndex, "valueIndex", "int"), new Parameter(s_value, "value", "String") }, getClass(), this, "void");
            throw new DfUnsupportedOperationException("The current Typed Object is read only.");
        }
        catch (Throwable throwable)
        {
            thrown = throwable;
            if (throwable instanceof DfException)
            {
                throw (DfException)throwable;
            }
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            }
            throw (RuntimeException)throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("insertString", 1, getClass(), this, thrown);
        }
    }

    /**
     * Always throws the read-only error, and the cached list keeps its length.
     */
    public void remove(String s_attrName, int i_valueIndex)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("remove", 1, new Parameter[] { new Parameter(s_attrName, "attrName", "String"), new Parameter(i_valueIndex, "valueIndex", "int") }, getClass(), this, "void");
            throw new DfUnsupportedOperationException("The current Typed Object is read only.");
        }
        catch (Throwable throwable)
        {
            thrown = throwable;
            if (throwable instanceof DfException)
            {
                throw (DfException)throwable;
            }
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            }
            throw (RuntimeException)throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("remove", 1, getClass(), this, thrown);
        }
    }

    /**
     * Always throws the read-only error, so no attribute is emptied through this helper.
     */
    public void removeAll(String s_attrName)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("removeAll", 1, new Parameter[] { new Parameter(s_attrName, "attrName", "String") }, getClass(), this, "void");
            throw new DfUnsupportedOperationException("The current Typed Object is read only.");
        }
        catch (Throwable throwable)
        {
            thrown = throwable;
            if (throwable instanceof DfException)
            {
                throw (DfException)throwable;
            }
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            }
            throw (RuntimeException)throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("removeAll", 1, getClass(), this, thrown);
        }
    }

    /**
     * Rejected before the index is checked, so an out-of-range index still reports the read-only
     * error.
     */
    public void setRepeatingString(String s_attrName, int i_valueIndex, String s_value)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setRepeatingString", 1, new Parameter[] { new Parameter(s_attrName, "attrName", "String"), new Parameter(i_valueIndex, "valueIndex", "int"), new Parameter(s_value, "value", "String") }, getClass(), this, "void");
            throw new DfUnsupportedOperationException("The current Typed Object is read only.");
        }
        catch (Throwable throwable)
        {
            thrown = throwable;
            if (throwable instanceof DfException)
            {
                throw (DfException)throwable;
            }
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            }
            throw (RuntimeException)throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setRepeatingString", 1, getClass(), this, thrown);
        }
    }

    /**
     * Rejected like the other mutators. Setting a single value is no more allowed than editing a
     * list.
     */
    public void setString(String s_attrName, String s_value)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setString", 1, new Parameter[] { new Parameter(s_attrName, "attrName", "String"), new Parameter(s_value, "value", "String") }, getClass(), this, "void");
            throw new DfUnsupportedOperationException("The current Typed Object is read only.");
        }
        catch (Throwable throwable)
        {
            thrown = throwable;
            if (throwable instanceof DfException)
            {
                throw (DfException)throwable;
            }
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            }
            throw (RuntimeException)throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setString", 1, getClass(), this, thrown);
        }
    }

    /**
     * Counts values. Underscore names are delegated, repeating attributes give the cached list
     * length, and a single-valued attribute gives 1 even when its value is empty.
     */
    public synchronized int getValueCount(String s_attrName)
        throws DfException
    {
        Throwable thrown = null;
        int o_result = 0;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getValueCount", 17, new Parameter[] { new Parameter(s_attrName, "attrName", "String") }, getClass(), this, "int");
            checkCacheState();
            // A result of -1 means the name was not delegated. A delegated count is passed through
            // as it is.
            int i_result = getCalculatedAttributeValueCount(s_attrName);
            if (i_result != -1)
            {
                o_result = i_result;
            } else
            {
                IDfAttr attr = getAttr(s_attrName);
                if (attr.isRepeating())
                {
                    DfAttributeValue attrValue = getAttrValue(attr);
                    String sa_strValues[] = attrValue.getValuesArray();
                    o_result = sa_strValues.length;
                } else
                {
                    o_result = 1;
                }
            }
            return o_result;
        }
        catch (Throwable caught)
        {
            thrown = caught;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getValueCount", 17, getClass(), this, thrown, o_result);
        }
        if (thrown instanceof DfException)
        {
            throw (DfException)thrown;
        }
        if (thrown instanceof Error)
        {
            throw (Error)thrown;
        }
        throw (RuntimeException)thrown;
    }

    /**
     * Reloads at once only when the parent's typed object reports _changed. Otherwise it only
     * marks the copy stale, and the fetch waits until the next read calls checkCacheState.
     */
    public synchronized void refreshCachedData()
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("refreshCachedData", 17, new Parameter[0], getClass(), this, "void");
            if (getTypedObject().getBoolean("_changed"))
                refreshCachedDataInternal();
            else
                setNeedRefreshCache(true);
        }
        catch (Throwable throwable)
        {
            thrown = throwable;
            if (throwable instanceof DfException)
            {
                throw (DfException)throwable;
            }
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            }
            throw (RuntimeException)throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("refreshCachedData", 17, getClass(), this, thrown);
        }
    }

    /**
     * Fetches the object again by id through a borrowed session, rebuilds the copy from it as
     * writable, and clears the stale flag. If the fetch or the load throws, the flag stays set and
     * the next read tries again.
     */
    protected synchronized void refreshCachedDataInternal()
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("refreshCachedDataInternal", 20, new Parameter[0], getClass(), this, "void");
            IDfSessionInternal sessionInternal = getSessionThatNeedsToBeReleased();
            try
            {
                IDfPersistentObject persObj = sessionInternal.makePersistentObject(getTypedObject().getObjectId(), null, (class$com$documentum$fc$client$DfPersistentObject != null ? class$com$documentum$fc$client$DfPersistentObject : (class$com$documentum$fc$client$DfPersistentObject = loadClass("com.seldevia.fc.client.DfPersistentObject"))).getName());
                persObj.fetch(null);
                loadAttributesFromDMCL(persObj, false);
                // If the load switched to destroyed mode instead of throwing, the flag is still
                // cleared here. The next checkCacheState then throws the missing-object error
                // instead of fetching again.
                setNeedRefreshCache(false);
            }
            finally
            {
                // The session is released in finally, so it is returned even when the fetch or the
                // load fails.
                releaseSession(sessionInternal);
            }
        }
        catch (Throwable throwable)
        {
            thrown = throwable;
            if (throwable instanceof DfException)
            {
                throw (DfException)throwable;
            }
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            }
            throw (RuntimeException)throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("refreshCachedDataInternal", 20, getClass(), this, thrown);
        }
    }

    /**
     * Attribute metadata comes from the parent's typed object, not from the cached values. Both
     * getAttr overloads depend on it.
     */
    protected DfAttrTable getAttrTable()
        throws DfException
    {
        Throwable thrown = null;
        DfAttrTable o_result = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getAttrTable", 4, new Parameter[0], getClass(), this, "DfAttrTable");
            o_result = getTypedObject().getAttrTable();
            return o_result;
        }
        catch (Throwable caught)
        {
            thrown = caught;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAttrTable", 4, getClass(), this, thrown, o_result);
        }
        if (thrown instanceof DfException)
        {
            throw (DfException)thrown;
        }
        if (thrown instanceof Error)
        {
            throw (Error)thrown;
        }
        throw (RuntimeException)thrown;
    }

    /**
     * Maps an attribute to its cache entry through DfAttr.getIndex, so attr has to be a DfAttr,
     * and any other IDfAttr implementation fails the cast. Callers must make sure the array is
     * loaded, as checkCacheState does for the public readers.
     */
    protected synchronized DfAttributeValue getAttrValue(IDfAttr attr)
    {
        Throwable thrown = null;
        DfAttributeValue o_result = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getAttrValue", 20, new Parameter[] { new Parameter(attr, "attr", "IDfAttr") }, getClass(), this, "DfAttributeValue");
            // Example: an attribute at table index 3 reads m_attributeValues[3]. An index past the
            // end raises ArrayIndexOutOfBoundsException, which is rethrown unchanged below.
            int i_attrIndex = ((DfAttr)attr).getIndex();
            o_result = m_attributeValues[i_attrIndex];
            return o_result;
        }
        catch (Throwable caught)
        {
            thrown = caught;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAttrValue", 20, getClass(), this, thrown, o_result);
        }
        // The method declares no checked exception, so anything caught is rethrown as an Error or
        // as an unchecked exception.
        if (thrown instanceof Error)
        {
            throw (Error)thrown;
        }
        throw (RuntimeException)thrown;
    }

    /**
     * Replaces one cache entry in place, using the same index rule as getAttrValue. The new
     * entry's modified flag decides whether storeAttributesInDMCL will write it.
     */
    protected synchronized void setAttrValue(IDfAttr attr, DfAttributeValue attrValue)
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setAttrValue", 20, new Parameter[] { new Parameter(attr, "attr", "IDfAttr"), new Parameter(attrValue, "value", "DfAttributeValue") }, getClass(), this, "void");
            int i_attrIndex = ((DfAttr)attr).getIndex();
            m_attributeValues[i_attrIndex] = attrValue;
        }
        catch (Throwable throwable)
        {
            thrown = throwable;
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            }
            throw (RuntimeException)throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setAttrValue", 20, getClass(), this, thrown);
        }
    }

    /**
     * Run by each public reader before it touches the copy. A destroyed object is reported with a
     * message holding the object id and the phrase " does not exist.", the same phrase
     * loadAttributesFromDMCL treats as a vanished object. A stale copy is reloaded.
     */
    protected synchronized void checkCacheState()
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("checkCacheState", 20, new Parameter[0], getClass(), this, "void");
            if (isDestroyed())
                throw new DfException(256, "[DM_API_E_EXIST]error:  \"Document/object specified by " + getTypedObject().getObjectId() + " does not exist.\"");
            if (isNeedRefreshCache())
                refreshCachedDataInternal();
        }
        catch (Throwable throwable)
        {
            thrown = throwable;
            if (throwable instanceof DfException)
            {
                throw (DfException)throwable;
            }
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            }
            throw (RuntimeException)throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("checkCacheState", 20, getClass(), this, thrown);
        }
    }

    /**
     * _cached is always "T" and _isnew always "F". _changed is "T" when any cached entry is marked
     * modified and "F" otherwise. Other underscore names go to a plain
     * DfTypedObjHelperSessionBased over the parent's typed object, and all remaining names get the
     * marker.
     */
    protected synchronized String getCalculatedAttributeString(String s_attrName)
        throws DfException
    {
        Throwable thrown = null;
        String o_result = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getCalculatedAttributeString", 20, new Parameter[] { new Parameter(s_attrName, "attrName", "String") }, getClass(), this, "String");
            if (s_attrName.equals("_cached"))
                o_result = "T";
            else
            if (s_attrName.equals("_changed"))
            {
                boolean bFound = false;
                // Stops at the first modified entry. Example: entries for title (modified) and
                // subject (unmodified) give "T". After a load from an unchanged object every entry
                // is unmodified, so "F" is returned.
                for (int i = 0; i < m_attributeValues.length && !bFound; i++)
                    if (m_attributeValues[i].isModified())
                    {
                        bFound = true;
                        o_result = "T";
                    }

                if (!bFound)
                    o_result = "F";
            } else
            if (s_attrName.equals("_isnew"))
                o_result = "F";
            else
            if (s_attrName.startsWith("_"))
            {
                // A session is borrowed only for the delegated read and is released in finally,
                // even when the read throws.
                IDfSessionInternal sessionInternal = getSessionThatNeedsToBeReleased();
                try
                {
                    // The delegate is built with false as its third argument, the same as this
                    // helper's own parent, and is dropped after one read.
                    DfTypedObjHelperSessionBased helper = new DfTypedObjHelperSessionBased(getTypedObject(), sessionInternal, false);
                    o_result = helper.getString(s_attrName);
                }
                finally
                {
                    releaseSession(sessionInternal);
                }
            } else
            {
                o_result = "!@#$(*&%^qwerty09%^&BNMGHJtuy~!@";
            }
            return o_result;
        }
        catch (Throwable caught)
        {
            thrown = caught;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getCalculatedAttributeString", 20, getClass(), this, thrown, o_result);
        }
        if (thrown instanceof DfException)
        {
            throw (DfException)thrown;
        }
        if (thrown instanceof Error)
        {
            throw (Error)thrown;
        }
        throw (RuntimeException)thrown;
    }

    /**
     * Returns a delegated value for underscore names and null for all others, which tells
     * getRepeatingString to use the cache.
     */
    private String getCalculatedAttributeRepeatingString(String s_attrName, int i_valueIndex)
        throws DfException
    {
        Throwable thrown = null;
        String o_result = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getCalculatedAttributeRepeatingString", 2, new Parameter[] { new Parameter(s_attrName, "attrName", "String"), new Parameter(i_valueIndex, "valueIndex", "int") }, getClass(), this, "String");
            if (s_attrName.startsWith("_"))
            {
                IDfSessionInternal sessionInternal = getSessionThatNeedsToBeReleased();
                try
                {
                    DfTypedObjHelperSessionBased helper = new DfTypedObjHelperSessionBased(getTypedObject(), sessionInternal, false);
                    o_result = helper.getRepeatingString(s_attrName, i_valueIndex);
                }
                finally
                {
                    releaseSession(sessionInternal);
                }
            }
            return o_result;
        }
        catch (Throwable caught)
        {
            thrown = caught;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getCalculatedAttributeRepeatingString", 2, getClass(), this, thrown, o_result);
        }
        if (thrown instanceof DfException)
        {
            throw (DfException)thrown;
        }
        if (thrown instanceof Error)
        {
            throw (Error)thrown;
        }
        throw (RuntimeException)thrown;
    }

    /**
     * Uses the same delegation pattern as the string version, with -1 as the result for names that
     * are not delegated.
     */
    private int getCalculatedAttributeValueCount(String s_attrName)
        throws DfException
    {
        Throwable thrown = null;
        int o_result = 0;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getCalculatedAttributeValueCount", 2, new Parameter[] { new Parameter(s_attrName, "attrName", "String") }, getClass(), this, "int");
            if (s_attrName.startsWith("_"))
            {
                IDfSessionInternal sessionInternal = getSessionThatNeedsToBeReleased();
                try
                {
                    DfTypedObjHelperSessionBased helper = new DfTypedObjHelperSessionBased(getTypedObject(), sessionInternal, false);
                    o_result = helper.getValueCount(s_attrName);
                }
                finally
                {
                    releaseSession(sessionInternal);
                }
            } else
            {
                o_result = -1;
            }
            return o_result;
        }
        catch (Throwable caught)
        {
            thrown = caught;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getCalculatedAttributeValueCount", 2, getClass(), this, thrown, o_result);
        }
        if (thrown instanceof DfException)
        {
            throw (DfException)thrown;
        }
        if (thrown instanceof Error)
        {
            throw (Error)thrown;
        }
        throw (RuntimeException)thrown;
    }

    /**
     * Unlike the other calculated helpers, this one rejects a null name with DfException -65534
     * before testing the prefix. findString calls it before getAttr, so this is where findString
     * turns away a null name.
     */
    private int findCalculatedAttributeString(String s_attrName, String s_value)
        throws DfException
    {
        Throwable thrown = null;
        int o_result = 0;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("findCalculatedAttributeString", 2, new Parameter[] { new Parameter(s_attrName, "attrName", "String"), new Parameter(s_value, "value", "String") }, getClass(), this, "int");
            if (s_attrName == null)
                throw new DfException(-65534, s_attrName, null, null);
            if (s_attrName.startsWith("_"))
            {
                IDfSessionInternal sessionInternal = getSessionThatNeedsToBeReleased();
                try
                {
                    DfTypedObjHelperSessionBased helper = new DfTypedObjHelperSessionBased(getTypedObject(), sessionInternal, false);
                    o_result = helper.findString(s_attrName, s_value);
                }
                finally
                {
                    releaseSession(sessionInternal);
                }
            } else
            {
                o_result = -1;
            }
            return o_result;
        }
        catch (Throwable caught)
        {
            thrown = caught;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("findCalculatedAttributeString", 2, getClass(), this, thrown, o_result);
        }
        if (thrown instanceof DfException)
        {
            throw (DfException)thrown;
        }
        if (thrown instanceof Error)
        {
            throw (Error)thrown;
        }
        throw (RuntimeException)thrown;
    }

    /**
     * Decides writability by name prefix alone. Names starting with r_ or i_ count as read-only
     * and are never cached as modified. Example: r_object_id and i_vstamp give true, while title
     * and _changed give false.
     */
    private boolean isAttributeReadonly(String attributeName)
    {
        Throwable thrown = null;
        boolean o_result = false;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isAttributeReadonly", 2, new Parameter[] { new Parameter(attributeName, "attributeName", "String") }, getClass(), this, "boolean");
            if (attributeName.startsWith("r_") || attributeName.startsWith("i_"))
                o_result = true;
            else
                o_result = false;
            return o_result;
        }
        catch (Throwable caught)
        {
            thrown = caught;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isAttributeReadonly", 2, getClass(), this, thrown, o_result);
        }
        if (thrown instanceof Error)
        {
            throw (Error)thrown;
        }
        throw (RuntimeException)thrown;
    }

    /**
     * Compares two possibly null strings. The same reference, both null included, counts as
     * unchanged; exactly one null counts as changed; otherwise String.equals decides. Example: a
     * and a are unchanged, while null and "" are changed.
     */
    private boolean isAttributeValueChanged(String strNewValue, String strOldValue)
    {
        Throwable thrown = null;
        boolean o_result = false;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isAttributeValueChanged", 2, new Parameter[] { new Parameter(strNewValue, "strNewValue", "String"), new Parameter(strOldValue, "strOldValue", "String") }, getClass(), this, "boolean");
            boolean fChanged;
            if (strNewValue == strOldValue)
                fChanged = false;
            else
            if (strNewValue == null && strOldValue != null)
                fChanged = true;
            else
            if (strNewValue != null && strOldValue == null)
                fChanged = true;
            else
            if (strNewValue.equals(strOldValue))
                fChanged = false;
            else
                fChanged = true;
            o_result = fChanged;
            return o_result;
        }
        catch (Throwable caught)
        {
            thrown = caught;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isAttributeValueChanged", 2, getClass(), this, thrown, o_result);
        }
        if (thrown instanceof Error)
        {
            throw (Error)thrown;
        }
        throw (RuntimeException)thrown;
    }

    /**
     * Resolves a class by its fully qualified name and turns the checked ClassNotFoundException
     * into NoClassDefFoundError, so the class-field initializers can call it inside expressions.
     */
    static Class loadClass(String class_name)
    {
        Class class_to_return;
label0:
        {
            try
            {
                class_to_return = Class.forName(class_name);
                // The labelled block only routes the success path to the single return below. The
                // failure path leaves by throwing.
                break label0;
            }
            catch (ClassNotFoundException classNotFoundException)
            {
                throw new NoClassDefFoundError(classNotFoundException.getMessage());
            }
        }
        return class_to_return;
    }

}
