package com.seldevia.fc.client;

import com.seldevia.fc.common.DfCommandBuffer;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Every method shown traces entry and exit only when both the global flag and the tracer are
 * enabled. Each one catches any Throwable only to record it for the exit trace, then rethrows it
 * unchanged.
 */
public class DfSession extends DfObject implements IDfSession, IDfSessionInternal {
    /**
     * Defaults to true, so by default a lookup checks _changed and fetches when the server does
     * not report a change.
     */
    private boolean m_fetchWhenGettingObjects = true;

    public IDfPersistentObject getObjectWithCaching(IDfId objectId, String typeName, String className, String currencyCheckValue, boolean isPersistent, boolean useShared) throws DfException {
        IDfPersistentObject object = null;
        Throwable thrown = null;

        try {
            // The static flag is tested first, so when tracing is off the tracer is not asked at
            // all.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] params = new Parameter[6];
                params[0] = new Parameter(objectId, "objectId", "IDfId"); //$NON-NLS-1$ //$NON-NLS-2$
                params[1] = new Parameter(typeName, "typeName", "String"); //$NON-NLS-1$ //$NON-NLS-2$
                params[2] = new Parameter(className, "className", "String"); //$NON-NLS-1$ //$NON-NLS-2$
                params[3] = new Parameter(currencyCheckValue, "currencyCheckValue", "String"); //$NON-NLS-1$ //$NON-NLS-2$
                params[4] = new Parameter(isPersistent, "usePersistentCache", "boolean"); //$NON-NLS-1$ //$NON-NLS-2$
                params[5] = new Parameter(useShared, "useSharedCache", "boolean"); //$NON-NLS-1$ //$NON-NLS-2$
                DfTracer.traceMethodEntrance("getObjectWithCaching", 1, params, getClass(), this, "IDfPersistentObject"); //$NON-NLS-1$
            }

            //
            // empty type name, class name or currency check value are treated as null
            //
            if ((typeName != null) && (typeName.length() == 0))
                typeName = null;
            if ((className != null) && (className.length() == 0))
                className = null;

            if ((currencyCheckValue != null) && (currencyCheckValue.length() == 0))
                currencyCheckValue = null;

            //
            // the server cache is only consulted when a currency check
            // value is given or persistent caching is requested
            //
            boolean bCheckCache = (currencyCheckValue != null) || isPersistent;
            // The flag is only a starting point. While it is true the _cached probe is never sent,
            // and the _changed probe alone decides whether the fetch goes out.
            boolean bFetchObject = m_fetchWhenGettingObjects;

            // The _cached probe is sent only when default fetching is off and a cache check was
            // asked for. With fetching off, no currency value and isPersistent false, the _cached
            // probe is skipped and bFetchObject stays false.
            if (m_fetchWhenGettingObjects == false && bCheckCache) {
                //
                // see if the server says that we have a cached
                // copy of the object
                //
                DfCommandBuffer requestBuf = buildCommandRoot("get"); //$NON-NLS-1$
                requestBuf.appendArgument(objectId);
                requestBuf.appendArgument("_cached"); //$NON-NLS-1$
                String strValue = apiGet(requestBuf.toString());

                // Any reply that does not read as true means no cached copy, so a fetch is
                // planned.
                if (DfUtil.toBoolean(strValue) == false) {
                    //
                    // don't have a cached copy
                    //
                    bFetchObject = true;
                }
            }

            //
            // next, see if the server says the object has changed
            //
            if (bFetchObject) {
                // This probe runs whenever a fetch is still planned, so one call can make up to
                // three server round trips: _cached, _changed and fetch.
                DfCommandBuffer requestBuf = buildCommandRoot("get"); //$NON-NLS-1$
                requestBuf.appendArgument(objectId);
                requestBuf.appendArgument("_changed"); //$NON-NLS-1$
                String strValue = apiGet(requestBuf.toString());

                if (DfUtil.toBoolean(strValue)) {
                    //
                    // a changed object is not fetched again
                    //
                    bFetchObject = false;
                }
            }

            //
            // if we still need to fetch an object, fetch it;
            //
            if (bFetchObject) {
                DfCommandBuffer requestBuf = buildCommandRoot("fetch"); //$NON-NLS-1$
                requestBuf.appendArgument(objectId);
                // typeName may be null here, since an empty name was turned into null above.
                requestBuf.appendArgument(typeName);
                requestBuf.appendArgument(isPersistent);
                // The fetch command carries three arguments, or four when a currency check value
                // remains after the empty-string rule.
                if (currencyCheckValue != null)
                    requestBuf.appendArgument(currencyCheckValue);
                apiExec(requestBuf.toString());
            }

            //
            // build the object, then return it
            //
            object = makePersistentObject(objectId, typeName, className);

            return object;
        } catch (Throwable __dfe) {
            // This is kept for the finally block, which reports it together with the result. On
            // failure the result is still null.
            thrown = __dfe;
            // The casts let a Throwable be rethrown without widening the throws clause. Anything
            // that is not a DfException or an Error is assumed to be unchecked.
            if (__dfe instanceof DfException) {
                throw (DfException) __dfe;
            } else {
                if (__dfe instanceof Error) {
                    throw (Error) __dfe;
                } else {
                    throw (RuntimeException) __dfe;
                }
            }
        } finally {
            // The finally block runs on both return and throw, so each traced entry gets an exit
            // record. Tracing state is read again here, so a switch during the call can leave an
            // exit without an entry.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getObjectWithCaching", 1, getClass(), this, thrown, object); //$NON-NLS-1$
        }
    }

    public IDfPersistentObject getObjectWithType(IDfId objectId, String typeName, String className) throws DfException {
        IDfPersistentObject object = null;
        Throwable thrown = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] params = new Parameter[3];
                params[0] = new Parameter(objectId, "objectId", "IDfId"); //$NON-NLS-1$ //$NON-NLS-2$
                params[1] = new Parameter(typeName, "typeName", "String"); //$NON-NLS-1$ //$NON-NLS-2$
                params[2] = new Parameter(className, "className", "String"); //$NON-NLS-1$ //$NON-NLS-2$
                DfTracer.traceMethodEntrance("getObjectWithType", 1, params, getClass(), this, "IDfPersistentObject"); //$NON-NLS-1$
            }

            // No currency value and no persistent caching means bCheckCache is false, so only
            // m_fetchWhenGettingObjects and the _changed reply decide whether a fetch is sent.
            object = getObjectWithCaching(objectId, typeName, className, null, false, false);

            return object;
        } catch (Throwable __dfe) {
            thrown = __dfe;
            if (__dfe instanceof DfException) {
                throw (DfException) __dfe;
            } else {
                if (__dfe instanceof Error) {
                    throw (Error) __dfe;
                } else {
                    throw (RuntimeException) __dfe;
                }
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getObjectWithType", 1, getClass(), this, thrown, object); //$NON-NLS-1$
        }
    }

    public IDfPersistentObject getObjectWithInterface(IDfId objectId, String interfaceName) throws DfException, DfServiceNotFoundException, DfDborNotFoundException {
        IDfPersistentObject object = null;
        Throwable thrown = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] params = new Parameter[2];
                params[0] = new Parameter(objectId, "objectId", "IDfId"); //$NON-NLS-1$ //$NON-NLS-2$
                params[1] = new Parameter(interfaceName, "interfaceName", "String"); //$NON-NLS-1$ //$NON-NLS-2$
                DfTracer.traceMethodEntrance("getObjectWithInterface", 1, params, getClass(), this, "IDfPersistentObject"); //$NON-NLS-1$
            }

            String typeName = getTypeNameByObjectId(null, objectId);
            // The extension class depends on both the object's type and the requested interface,
            // so the type name is resolved first.
            Class extObj = getDocbase().getInterfaceExtClass(typeName, this, interfaceName);
            // This path builds the object from the extension class and never goes through
            // getObjectWithCaching, so no fetch or cache probe is sent.
            object = instantiateObject(extObj, objectId, typeName);

            return object;
        } catch (Throwable __dfe) {
            thrown = __dfe;
            if (__dfe instanceof DfException) {
                throw (DfException) __dfe;
            } else {
                if (__dfe instanceof DfServiceNotFoundException) {
                    throw (DfServiceNotFoundException) __dfe;
                } else {
                    if (__dfe instanceof DfDborNotFoundException) {
                        throw (DfDborNotFoundException) __dfe;
                    } else {
                        if (__dfe instanceof Error) {
                            throw (Error) __dfe;
                        } else {
                            throw (RuntimeException) __dfe;
                        }
                    }
                }
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getObjectWithInterface", 1, getClass(), this, thrown, object); //$NON-NLS-1$
        }
    }

    public IDfPersistentObject getObjectByQualificationWithInterface(String qualification, String interfaceName) throws DfException, DfServiceNotFoundException, DfDborNotFoundException {
        IDfPersistentObject object = null;
        Throwable thrown = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] params = new Parameter[2];
                params[0] = new Parameter(qualification, "qualification", "String"); //$NON-NLS-1$ //$NON-NLS-2$
                params[1] = new Parameter(interfaceName, "interfaceName", "String"); //$NON-NLS-1$ //$NON-NLS-2$
                DfTracer.traceMethodEntrance("getObjectByQualificationWithInterface", 1, params, getClass(), this, "IDfPersistentObject"); //$NON-NLS-1$
            }

            IDfId objectId = getIdByQualification(qualification);
            // No match yields a null return rather than an exception, so callers must check for
            // null.
            if (objectId.isNull() == false) {
                object = getObjectWithInterface(objectId, interfaceName);
            } else {
                object = null;
            }

            return object;
        } catch (Throwable __dfe) {
            thrown = __dfe;
            if (__dfe instanceof DfException) {
                throw (DfException) __dfe;
            } else {
                if (__dfe instanceof DfServiceNotFoundException) {
                    throw (DfServiceNotFoundException) __dfe;
                } else {
                    if (__dfe instanceof DfDborNotFoundException) {
                        throw (DfDborNotFoundException) __dfe;
                    } else {
                        if (__dfe instanceof Error) {
                            throw (Error) __dfe;
                        } else {
                            throw (RuntimeException) __dfe;
                        }
                    }
                }
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getObjectByQualificationWithInterface", 1, getClass(), this, thrown, object); //$NON-NLS-1$
        }
    }

    /**
     * This delegates to the validation manager for an existing object.
     */
    public DfObjValidator getObjValidator(IDfPersistentObject object) throws DfException {
        DfObjValidator objValidator = null;
        Throwable thrown = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] params = new Parameter[1];
                params[0] = new Parameter(object, "object", "IDfPersistentObject"); //$NON-NLS-1$ //$NON-NLS-2$
                DfTracer.traceMethodEntrance("getObjValidator", 1, params, getClass(), this, "DfObjValidator"); //$NON-NLS-1$
            }

            objValidator = getValidationManager().createObjValidatorWithObj(object);

            return objValidator;
        } catch (Throwable __dfe) {
            thrown = __dfe;
            if (__dfe instanceof DfException) {
                throw (DfException) __dfe;
            } else {
                if (__dfe instanceof Error) {
                    throw (Error) __dfe;
                } else {
                    throw (RuntimeException) __dfe;
                }
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getObjValidator", 1, getClass(), this, thrown, objValidator); //$NON-NLS-1$
        }
    }

    public DfObjValidator getObjValidator(IDfType type, IDfId policyId, String state) throws DfException {
        DfObjValidator objValidator = null;
        Throwable thrown = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] params = new Parameter[3];
                params[0] = new Parameter(type, "type", "IDfType"); //$NON-NLS-1$ //$NON-NLS-2$
                params[1] = new Parameter(policyId, "policyId", "IDfId"); //$NON-NLS-1$ //$NON-NLS-2$
                params[2] = new Parameter(state, "state", "String"); //$NON-NLS-1$ //$NON-NLS-2$
                DfTracer.traceMethodEntrance("getObjValidator", 1, params, getClass(), this, "DfObjValidator"); //$NON-NLS-1$
            }

            DfValidationManager valMgr = getValidationManager();
            // type must not be null, because getName() is called on it directly.
            objValidator = valMgr.createObjValidator(type.getName(), policyId, state);

            return objValidator;
        } catch (Throwable __dfe) {
            thrown = __dfe;
            if (__dfe instanceof DfException) {
                throw (DfException) __dfe;
            } else {
                if (__dfe instanceof Error) {
                    throw (Error) __dfe;
                } else {
                    throw (RuntimeException) __dfe;
                }
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getObjValidator", 1, getClass(), this, thrown, objValidator); //$NON-NLS-1$
        }
    }

    public IDfRelationType getRelationType(String relationName) throws DfException {
        IDfRelationType type = null;
        Throwable thrown = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] params = new Parameter[1];
                params[0] = new Parameter(relationName, "relationName", "String"); //$NON-NLS-1$ //$NON-NLS-2$
                DfTracer.traceMethodEntrance("getRelationType", 1, params, getClass(), this, "IDfRelationType"); //$NON-NLS-1$
            }

            // relationName must not be null, because its length is read before escaping. The fixed
            // prefix is 40 characters plus the closing quote, so a 3-character name gets a
            // capacity of 67 for a 44-character query.
            StringBuffer sb = new StringBuffer(64 + relationName.length());
            sb.append("dm_relation_type where relation_name = '"); //$NON-NLS-1$
            // The name is escaped before it is placed between the single quotes of the
            // qualification.
            sb.append(DfUtil.escapeQuotedString(relationName));
            sb.append('\'');
            type = (IDfRelationType) getObjectByQualificationWithType(sb.toString(), "dm_relation_type", null); //$NON-NLS-1$

            return type;
        } catch (Throwable __dfe) {
            thrown = __dfe;
            if (__dfe instanceof DfException) {
                throw (DfException) __dfe;
            } else {
                if (__dfe instanceof Error) {
                    throw (Error) __dfe;
                } else {
                    throw (RuntimeException) __dfe;
                }
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getRelationType", 1, getClass(), this, thrown, type); //$NON-NLS-1$
        }
    }

    /**
     * Private helper, traced at level 2, while the public methods use level 1.
     */
    private IDfId getResourceFolderId() throws DfException {
        IDfId folderId = null;
        Throwable thrown = null;

        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getResourceFolderId", 2, new Parameter[0], getClass(), this, "IDfId"); //$NON-NLS-1$

            String loginName = getLoginUserName();

            StringBuffer path = new StringBuffer();
            path.append("/Resources/"); //$NON-NLS-1$
            // For a login name such as user1, the path becomes /Resources/user1.
            path.append(loginName);

            IDfFolder folder = getFolderByPath(path.toString());

            // create the user's folder under /Resources when it does not exist yet
            if (folder == null) {
                // The new folder takes the login name and is saved before its id is read, so the
                // returned id belongs to a stored folder.
                folder = (IDfFolder) newObject("dm_folder"); //$NON-NLS-1$
                folder.setObjectName(loginName);
                folder.link("/Resources"); //$NON-NLS-1$
                folder.save();
            }

            folderId = folder.getObjectId();

            return folderId;
        } catch (Throwable __dfe) {
            thrown = __dfe;
            if (__dfe instanceof DfException) {
                throw (DfException) __dfe;
            } else {
                if (__dfe instanceof Error) {
                    throw (Error) __dfe;
                } else {
                    throw (RuntimeException) __dfe;
                }
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getResourceFolderId", 2, getClass(), this, thrown, folderId); //$NON-NLS-1$
        }
    }
}
