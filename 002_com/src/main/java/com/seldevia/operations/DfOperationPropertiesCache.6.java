package com.seldevia.operations;

import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.util.Hashtable;

/**
 * Per-operation property cache: each property has a default field plus a lazily created Hashtable
 * of per-key overrides. A table entry exists only while it differs from the default current when
 * it was set; a later default change does not rewrite the tables.
 */
public class DfOperationPropertiesCache extends DfObject {
    private Hashtable m_fIsInlineEntityTable;
    private IDfId m_oRootObjIdDef;
    private Hashtable m_oRootObjIdTable;
    private IDfId m_oPrimaryFolderIdDef;
    private Hashtable m_oPrimaryFolderIdTable;
    private IDfId m_oFolderIdFromDeepDirDef;

    /**
     * Stores the inline-entity flag for one node, or sets the default when oNode is null.
     */
    protected void setIsInlineEntity( IDfOperationNode oNode, boolean fIsInlineEntity ) {
        Throwable __dfTracedExcept = null;
        try {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) {
                DfTracer.traceMethodEntrance("setIsInlineEntity", 4, new Parameter[]{new Parameter(oNode, "oNode", "IDfOperationNode"), new Parameter(fIsInlineEntity, "fIsInlineEntity", "boolean")}, getClass(), this, "void");
            }
            if ( oNode == null ) {
                setIsInlineEntity(fIsInlineEntity);
                return;
            } else {
                if ( m_fIsInlineEntityTable == null ) {
					// 101 is only the initial capacity; the table grows as needed and is not
					// created until the first per-node value arrives.
					m_fIsInlineEntityTable = new Hashtable(101);
				}
                // Only values that differ from the default are kept per node
                if ( fIsInlineEntity != getIsInlineEntity() ) {
					m_fIsInlineEntityTable.put(oNode, new Boolean(fIsInlineEntity));
				} else {
                    // Removing rather than storing an equal value keeps the table limited to real
                    // overrides.
                    m_fIsInlineEntityTable.remove(oNode);
                }
                return;
            }
        } catch ( Throwable t ) {
            // Kept so the finally block can report the failure in the exit trace.
            __dfTracedExcept = t;
            if ( t instanceof Error ) {
				throw (Error) t;
			}
            // The body throws no checked exception, so anything that is not an Error is a
            // RuntimeException and is rethrown unchanged.
            throw (RuntimeException) t;
        } finally {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) {
				DfTracer.traceMethodExit("setIsInlineEntity", 4, getClass(), this, __dfTracedExcept);
			}
        }
    }

    protected IDfId getRootObjectId() {
        Throwable __dfTracedExcept = null;
        // Set before each return so the finally block's exit trace can log the value returned.
        IDfId __dfTracedReturn = null;
        try {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) {
				DfTracer.traceMethodEntrance("getRootObjectId", 4, new Parameter[0], getClass(), this, "IDfId");
			}
            __dfTracedReturn = m_oRootObjIdDef;
            return m_oRootObjIdDef;
        } catch ( Throwable t ) {
            __dfTracedExcept = t;
            if ( t instanceof Error ) {
				throw (Error) t;
			}
            throw (RuntimeException) t;
        } finally {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) {
				DfTracer.traceMethodExit("getRootObjectId", 4, getClass(), this, __dfTracedExcept, __dfTracedReturn);
			}
        }
    }

    /**
     * Returns the object's override, falling back to the default for a null object, no table yet,
     * or no entry.
     */
    protected IDfId getRootObjectId( DfOperationObject oObject ) {
        Throwable __dfTracedExcept = null;
        IDfId __dfTracedReturn = null;
        try {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) {
				DfTracer.traceMethodEntrance("getRootObjectId", 4, new Parameter[]{new Parameter(oObject, "oObject", "DfOperationObject")}, getClass(), this, "IDfId");
			}
            if ( oObject == null || m_oRootObjIdTable == null ) {
                __dfTracedReturn = getRootObjectId();
                return __dfTracedReturn;
            } else {
                // Hashtable cannot hold null values, so null here always means "no override for
                // this object".
                IDfId cachedObjId = (IDfId) m_oRootObjIdTable.get(oObject);
                if ( cachedObjId != null ) {
                    __dfTracedReturn = cachedObjId;
                    return __dfTracedReturn;
                } else {
                    __dfTracedReturn = getRootObjectId();
                    return __dfTracedReturn;
                }
            }
        } catch ( Throwable t ) {
            __dfTracedExcept = t;
            if ( t instanceof Error ) {
				throw (Error) t;
			}
            throw (RuntimeException) t;
        } finally {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) {
				DfTracer.traceMethodExit("getRootObjectId", 4, getClass(), this, __dfTracedExcept, __dfTracedReturn);
			}
        }
    }

    protected void setRootObjectId( IDfId oRootObjId ) {
        Throwable __dfTracedExcept = null;
        try {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) {
				DfTracer.traceMethodEntrance("setRootObjectId", 4, new Parameter[]{new Parameter(oRootObjId, "oRootObjId", "IDfId")}, getClass(), this, "void");
			}
            m_oRootObjIdDef = oRootObjId;
        } catch ( Throwable t ) {
            __dfTracedExcept = t;
            if ( t instanceof Error ) {
				throw (Error) t;
			}
            throw (RuntimeException) t;
        } finally {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) {
				DfTracer.traceMethodExit("setRootObjectId", 4, getClass(), this, __dfTracedExcept);
			}
        }
    }

    /**
     * Records a per-object root id, or sets the default when the object is null.
     */
    protected void setRootObjectId( DfOperationObject oObject, IDfId oRootObjId ) {
        Throwable __dfTracedExcept = null;
        try {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) {
				DfTracer.traceMethodEntrance("setRootObjectId", 4, new Parameter[]{new Parameter(oObject, "oObject", "DfOperationObject"), new Parameter(oRootObjId, "oRootObjId", "IDfId")}, getClass(), this, "void");
			}
            if ( oObject == null ) {
                setRootObjectId(oRootObjId);
                return;
            } else {
                // With no default yet, the first value becomes the default instead of an override,
                // so later equal values store nothing. Example: set(A, x) with a null default
                // makes x the default; set(B, x) then removes B's entry, and set(C, y) stores y
                // for C.
                if ( getRootObjectId() == null ) {
                    setRootObjectId(oRootObjId);
                    return;
                } else {
                    if ( m_oRootObjIdTable == null ) {
						m_oRootObjIdTable = new Hashtable(101);
					}
                    // oRootObjId must be non-null here, since equals is called on it.
                    if ( !oRootObjId.equals(getRootObjectId()) ) {
						m_oRootObjIdTable.put(oObject, oRootObjId);
					} else {
                        // An equal value drops any earlier override so lookups fall back to the
                        // default.
                        m_oRootObjIdTable.remove(oObject);
                    }
                    return;
                }
            }
        } catch ( Throwable t ) {
            __dfTracedExcept = t;
            if ( t instanceof Error ) {
				throw (Error) t;
			}
            throw (RuntimeException) t;
        } finally {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) {
				DfTracer.traceMethodExit("setRootObjectId", 4, getClass(), this, __dfTracedExcept);
			}
        }
    }

    protected IDfId getPrimaryFolderId() {
        Throwable __dfTracedExcept = null;
        IDfId __dfTracedReturn = null;
        try {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) {
				DfTracer.traceMethodEntrance("getPrimaryFolderId", 4, new Parameter[0], getClass(), this, "IDfId");
			}
            __dfTracedReturn = m_oPrimaryFolderIdDef;
            return m_oPrimaryFolderIdDef;
        } catch ( Throwable t ) {
            __dfTracedExcept = t;
            if ( t instanceof Error ) {
				throw (Error) t;
			}
            throw (RuntimeException) t;
        } finally {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) {
				DfTracer.traceMethodExit("getPrimaryFolderId", 4, getClass(), this, __dfTracedExcept, __dfTracedReturn);
			}
        }
    }

    /**
     * Same lookup order as getRootObjectId(DfOperationObject): override if present, otherwise the
     * default.
     */
    protected IDfId getPrimaryFolderId( DfOperationObject oObject ) {
        Throwable __dfTracedExcept = null;
        IDfId __dfTracedReturn = null;
        try {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) {
				DfTracer.traceMethodEntrance("getPrimaryFolderId", 4, new Parameter[]{new Parameter(oObject, "oObject", "DfOperationObject")}, getClass(), this, "IDfId");
			}
            if ( oObject == null ) {
                __dfTracedReturn = getPrimaryFolderId();
                return __dfTracedReturn;
            } else {
                if ( m_oPrimaryFolderIdTable == null ) {
                    __dfTracedReturn = getPrimaryFolderId();
                    return __dfTracedReturn;
                } else {
                    IDfId primaryFolderId = (IDfId) m_oPrimaryFolderIdTable.get(oObject);
                    if ( primaryFolderId != null ) {
                        __dfTracedReturn = primaryFolderId;
                        return __dfTracedReturn;
                    } else {
                        __dfTracedReturn = getPrimaryFolderId();
                        return __dfTracedReturn;
                    }
                }
            }
        } catch ( Throwable t ) {
            __dfTracedExcept = t;
            if ( t instanceof Error ) {
				throw (Error) t;
			}
            throw (RuntimeException) t;
        } finally {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) {
				DfTracer.traceMethodExit("getPrimaryFolderId", 4, getClass(), this, __dfTracedExcept, __dfTracedReturn);
			}
        }
    }

    protected void setPrimaryFolderId( IDfId oPrimaryFolderId ) {
        Throwable __dfTracedExcept = null;
        try {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) {
				DfTracer.traceMethodEntrance("setPrimaryFolderId", 4, new Parameter[]{new Parameter(oPrimaryFolderId, "oPrimaryFolderId", "IDfId")}, getClass(), this, "void");
			}
            m_oPrimaryFolderIdDef = oPrimaryFolderId;
        } catch ( Throwable t ) {
            __dfTracedExcept = t;
            if ( t instanceof Error ) {
				throw (Error) t;
			}
            throw (RuntimeException) t;
        } finally {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) {
				DfTracer.traceMethodExit("setPrimaryFolderId", 4, getClass(), this, __dfTracedExcept);
			}
        }
    }

    /**
     * Unlike setRootObjectId, a null default is never filled from here; the value is compared with
     * the default and stored as an override when they differ.
     */
    protected void setPrimaryFolderId( DfOperationObject oObject, IDfId oPrimaryFolderId ) {
        Throwable __dfTracedExcept = null;
        try {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) {
				DfTracer.traceMethodEntrance("setPrimaryFolderId", 4, new Parameter[]{new Parameter(oObject, "oObject", "DfOperationObject"), new Parameter(oPrimaryFolderId, "oPrimaryFolderId", "IDfId")}, getClass(), this, "void");
			}
            // A null object sets the default for all objects without touching existing overrides.
            if ( oObject == null ) {
                setPrimaryFolderId(oPrimaryFolderId);
                return;
            } else {
                if ( m_oPrimaryFolderIdTable == null ) {
					m_oPrimaryFolderIdTable = new Hashtable(101);
				}
                // oPrimaryFolderId must be non-null, since equals is called on it.
                if ( !oPrimaryFolderId.equals(getPrimaryFolderId()) ) {
					m_oPrimaryFolderIdTable.put(oObject, oPrimaryFolderId);
				} else {
                    m_oPrimaryFolderIdTable.remove(oObject);
                }
                return;
            }
        } catch ( Throwable t ) {
            __dfTracedExcept = t;
            if ( t instanceof Error ) {
				throw (Error) t;
			}
            throw (RuntimeException) t;
        } finally {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) {
				DfTracer.traceMethodExit("setPrimaryFolderId", 4, getClass(), this, __dfTracedExcept);
			}
        }
    }

    protected IDfId getFolderIdFromDeepDirectory() {
        Throwable __dfTracedExcept = null;
        IDfId __dfTracedReturn = null;
        try {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) {
				DfTracer.traceMethodEntrance("getFolderIdFromDeepDirectory", 4, new Parameter[0], getClass(), this, "IDfId");
			}
            __dfTracedReturn = m_oFolderIdFromDeepDirDef;
            return m_oFolderIdFromDeepDirDef;
        } catch ( Throwable t ) {
            __dfTracedExcept = t;
            if ( t instanceof Error ) {
				throw (Error) t;
			}
            throw (RuntimeException) t;
        } finally {
            if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) {
				DfTracer.traceMethodExit("getFolderIdFromDeepDirectory", 4, getClass(), this, __dfTracedExcept, __dfTracedReturn);
			}
        }
    }

}
