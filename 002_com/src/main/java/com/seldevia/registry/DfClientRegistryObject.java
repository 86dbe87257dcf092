/*
 * Holds a set of string fields (docbase, docbroker, domain, file and folder paths, format, object
 * name, title, type, user) plus an int VStamp, copies them to and from an IDfRegistry under fixed
 * value names, and tracks whether they changed since the last load or save. Each setter of a
 * persisted field raises a dirty flag. The protected final loadFromRegistry and updateRegistry
 * overloads move all those fields in one pass and clear the flag only when they finish. Subclasses
 * implement the abstract variants that take no registry. Most methods wrap their work the same
 * way: an entry trace when tracing is on, the body, a catch that records and rethrows, and an exit
 * trace in finally.
 */
package com.seldevia.registry;

import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Subclasses must provide updateRegistry() and loadFromRegistry(String), while the value names,
 * the null handling and the dirty-flag rules live in protected final methods here that they can
 * call but cannot override, so those rules stay the same for every subclass.
 */
public abstract class DfClientRegistryObject
        implements com.seldevia.registry.IDfClientRegistryObjectEx {
    /**
     * Each string field stays null until its setter or loadFromRegistry assigns it; updateRegistry
     * writes a null field as DfConstants.EMPTY_STRING, never as null.
     */
    private String m_docbaseId;
    private String m_docbaseName;
    private String m_docbrokerName;
    private String m_domainName;
    /**
     * Saved and read under the value name "FileName", not "FilePath"; updateRegistry and
     * loadFromRegistry both use that name and must keep it in step if either changes.
     */
    private String m_filePath;
    private String m_folderPath;
    private String m_format;
    private String m_formatDesc;
    /**
     * Not written by updateRegistry; loadFromRegistry takes it from its own argument rather than
     * reading it from the registry, and its setter leaves the dirty flag alone.
     */
    private String m_objectId;
    private String m_objName;
    private String m_title;
    private String m_type;
    private String m_user;
    /**
     * Content and resource fork identifiers of the transferred content. They are held for the
     * operation that sets them and are not written to the registry.
     */
    private String m_contentIdentifier;
    private String m_resourceForkIdentifier;
    /**
     * Holds -1 while no stamp is set. setVStamp rejects negatives, so -1 can only come from the
     * constructor, and updateRegistry writes no VStamp value while it holds.
     */
    private int m_vStamp;
    /**
     * Raised by each persisted-field setter except setObjectId, cleared at the end of a completed
     * load or update, and settable either way by subclasses through setIsDirty.
     */
    private boolean m_isDirty;

    private static final String TRUE = "True";
    private static final String FALSE = "False";
    private static final String OBJECT_TYPE = "ObjectType";

    /**
     * Package-private, so only subclasses declared in com.seldevia.registry can call this
     * constructor. The id is stored as given, null included, and the object starts clean with
     * every other field null.
     */
    DfClientRegistryObject(String objectId) {
        // The string resets repeat the Java defaults. The assignments that matter are the -1 stamp
        // and the clean flag, and they all run before the tracer is called.
        m_docbaseId = null;
        m_docbaseName = null;
        m_docbrokerName = null;
        m_domainName = null;
        m_filePath = null;
        m_folderPath = null;
        m_format = null;
        m_formatDesc = null;
        m_objectId = null;
        m_objName = null;
        m_title = null;
        m_type = null;
        m_user = null;
        // Starting at -1 rather than 0 keeps a fresh object from writing a VStamp of 0 on its
        // first updateRegistry call.
        m_vStamp = -1;
        m_isDirty = false;

        // Set only when the body throws, so the finally block can hand the failure to the exit
        // trace; it stays null on a normal return.
        Throwable _theException_ = null;
        try {
            try {
                // The static flag is tested first and && short-circuits, so DfTracer.isEnabled()
                // is not called at all while global tracing is off; the same guard opens and
                // closes every traced method below.
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("<init>", 192,
                            new Parameter[]{new Parameter(objectId, "objectId", "String")},
                            DfClientRegistryObject.class, this, null);
                }

                // Assigned to the field directly rather than through setObjectId, so construction
                // does not trace a nested setter call.
                m_objectId = objectId;
            } catch (Throwable e) {
                _theException_ = e;
                Throwable _toDrop_ = e;
                if (_toDrop_ instanceof Error) {
                    throw (Error) _toDrop_;
                } else
                    throw (RuntimeException) _toDrop_;
            }
        } finally {
            // Runs on both normal and exceptional exit. The exit trace gets the runtime class name
            // and the recorded exception, which is null when construction succeeded.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this,
                        _theException_);
            }
        }
    }

    /**
     * Returns the id held in memory, which is null if the constructor was given null; no registry
     * access happens here.
     */
    public String getObjectId() {
        String _theReturnValue_ = null;
        Throwable _theException_ = null;
        FieldAccessors _fieldAccessors_[] = null;
        try {
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    // Getters pass an empty Parameter array and their return type name to the
                    // entry trace. Setters pass their argument wrapped in a Parameter instead.
                    DfTracer.traceMethodEntrance("getObjectId", 1, new Parameter[0],
                            getClass(), this, "String");
                }

                _theReturnValue_ = m_objectId;
            } catch (Throwable e) {
                _theException_ = e;
                Throwable _toDrop_ = e;
                if (_toDrop_ instanceof Error) {
                    throw (Error) _toDrop_;
                } else
                    throw (RuntimeException) _toDrop_;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // Getter exit traces also receive the return value, so the traced result is the
                // same object the caller gets back.
                DfTracer.traceMethodExit("getObjectId", 1, getClass(), this,
                        _theException_, _theReturnValue_);
            }
        }
        return _theReturnValue_;
    }

    /**
     * Replaces the id without marking the object dirty, unlike every other setter.
     * loadFromRegistry calls it before reading any registry value.
     */
    public void setObjectId(String objId) {
        Throwable _theException_ = null;
        FieldAccessors _fieldAccessors_[] = null;
        try {
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    // The new value is traced before it is assigned. A tracer failure here is
                    // rethrown below, and the field keeps its old value.
                    DfTracer.traceMethodEntrance("setObjectId", 1,
                            new Parameter[]{
                                    new Parameter(objId, "objId", "String")
                            },
                            getClass(), this, "void");
                }

                m_objectId = objId;
            } catch (Throwable e) {
                _theException_ = e;
                Throwable _toDrop_ = e;
                if (_toDrop_ instanceof Error) {
                    throw (Error) _toDrop_;
                } else
                    throw (RuntimeException) _toDrop_;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setObjectId", 1, getClass(), this,
                        _theException_);
            }
        }
        return;
    }

    /**
     * Returns the name as last set or loaded. The whitespace handling used on save is not applied
     * here, so this value and the one written to the registry need not match.
     */
    public String getObjectName() {
        String _theReturnValue_ = null;
        Throwable _theException_ = null;
        FieldAccessors _fieldAccessors_[] = null;
        try {
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("getObjectName", 1,
                            new Parameter[0], getClass(), this, "String");
                }

                _theReturnValue_ = m_objName;
            } catch (Throwable e) {
                _theException_ = e;
                Throwable _toDrop_ = e;
                if (_toDrop_ instanceof Error) {
                    throw (Error) _toDrop_;
                } else
                    throw (RuntimeException) _toDrop_;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getObjectName", 1, getClass(), this,
                        _theException_, _theReturnValue_);
            }
        }
        return _theReturnValue_;
    }

    /**
     * Stores the name as given, null included, and marks the object dirty on every call, even when
     * the new name equals the current one.
     */
    public void setObjectName(String objName) {
        Throwable _theException_ = null;
        FieldAccessors _fieldAccessors_[] = null;
        try {
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("setObjectName", 1,
                            new Parameter[]{
                                    new Parameter(objName, "objName", "String")
                            },
                            getClass(), this, "void");
                }

                m_objName = objName;
                m_isDirty = true;
            } catch (Throwable e) {
                _theException_ = e;
                Throwable _toDrop_ = e;
                if (_toDrop_ instanceof Error) {
                    throw (Error) _toDrop_;
                } else
                    throw (RuntimeException) _toDrop_;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setObjectName", 1, getClass(), this,
                        _theException_);
            }
        }
        return;
    }

    /**
     * Returns the title as held in memory. Like the object name, it passes through
     * DfUtil.removeWhitespace only when saved, so the stored string is not necessarily the one
     * returned here.
     */
    public String getTitle() {
        String _theReturnValue_ = null;
        Throwable _theException_ = null;
        FieldAccessors _fieldAccessors_[] = null;
        try {
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("getTitle", 1,
                            new Parameter[0], getClass(), this, "String");
                }

                _theReturnValue_ = m_title;
            } catch (Throwable e) {
                _theException_ = e;
                Throwable _toDrop_ = e;
                if (_toDrop_ instanceof Error) {
                    throw (Error) _toDrop_;
                } else
                    throw (RuntimeException) _toDrop_;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getTitle", 1, getClass(), this,
                        _theException_, _theReturnValue_);
            }
        }
        return _theReturnValue_;
    }

    /**
     * Stores the title unchanged, null included, and raises the dirty flag; whitespace handling
     * happens only in updateRegistry.
     */
    public void setTitle(String title) {
        Throwable _theException_ = null;
        FieldAccessors _fieldAccessors_[] = null;
        try {
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("setTitle", 1,
                            new Parameter[]{
                                    new Parameter(title, "title", "String")
                            },
                            getClass(), this, "void");
                }

                m_title = title;
                m_isDirty = true;
            } catch (Throwable e) {
                _theException_ = e;
                Throwable _toDrop_ = e;
                if (_toDrop_ instanceof Error) {
                    throw (Error) _toDrop_;
                } else
                    throw (RuntimeException) _toDrop_;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setTitle", 1, getClass(), this,
                        _theException_);
            }
        }
        return;
    }

    /**
     * Returns the path that updateRegistry saves under the value name "FileName".
     */
    public String getFilePath() {
        String _theReturnValue_ = null;
        Throwable _theException_ = null;
        FieldAccessors _fieldAccessors_[] = null;
        try {
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("getFilePath", 1,
                            new Parameter[0], getClass(), this, "String");
                }

                _theReturnValue_ = m_filePath;
            } catch (Throwable e) {
                _theException_ = e;
                Throwable _toDrop_ = e;
                if (_toDrop_ instanceof Error) {
                    throw (Error) _toDrop_;
                } else
                    throw (RuntimeException) _toDrop_;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getFilePath", 1, getClass(), this,
                        _theException_, _theReturnValue_);
            }
        }
        return _theReturnValue_;
    }

    /**
     * Accepts any string or null and marks the object dirty. No path check or normalisation is
     * done.
     */
    public void setFilePath(String filePath) {
        Throwable _theException_ = null;
        FieldAccessors _fieldAccessors_[] = null;
        try {
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("setFilePath", 1,
                            new Parameter[]{
                                    new Parameter(filePath, "filePath",
                                            "String")
                            },
                            getClass(), this, "void");
                }

                m_filePath = filePath;
                m_isDirty = true;
            } catch (Throwable e) {
                _theException_ = e;
                Throwable _toDrop_ = e;
                if (_toDrop_ instanceof Error) {
                    throw (Error) _toDrop_;
                } else
                    throw (RuntimeException) _toDrop_;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setFilePath", 1, getClass(), this,
                        _theException_);
            }
        }
        return;
    }

    /**
     * After a load this may hold the "ObjectType" value, because loadFromRegistry falls back to it
     * when "Type" is null or empty.
     */
    public String getType() {
        String _theReturnValue_ = null;
        Throwable _theException_ = null;
        FieldAccessors _fieldAccessors_[] = null;
        try {
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("getType", 1, new Parameter[0],
                            getClass(), this, "String");
                }

                _theReturnValue_ = m_type;
            } catch (Throwable e) {
                _theException_ = e;
                Throwable _toDrop_ = e;
                if (_toDrop_ instanceof Error) {
                    throw (Error) _toDrop_;
                } else
                    throw (RuntimeException) _toDrop_;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getType", 1, getClass(), this,
                        _theException_, _theReturnValue_);
            }
        }
        return _theReturnValue_;
    }

    /**
     * Marks dirty. During loadFromRegistry this setter can run twice, once for "Type" and once for
     * the "ObjectType" fallback, and the second value wins.
     */
    public void setType(String type) {
        Throwable _theException_ = null;
        FieldAccessors _fieldAccessors_[] = null;
        try {
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("setType", 1,
                            new Parameter[]{
                                    new Parameter(type, "type", "String")
                            },
                            getClass(), this, "void");
                }

                m_type = type;
                m_isDirty = true;
            } catch (Throwable e) {
                _theException_ = e;
                Throwable _toDrop_ = e;
                if (_toDrop_ instanceof Error) {
                    throw (Error) _toDrop_;
                } else
                    throw (RuntimeException) _toDrop_;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setType", 1, getClass(), this,
                        _theException_);
            }
        }
        return;
    }

    /**
     * Returns the format saved under "Format".
     */
    public String getFormat() {
        String _theReturnValue_ = null;
        Throwable _theException_ = null;
        FieldAccessors _fieldAccessors_[] = null;
        try {
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("getFormat", 1, new Parameter[0],
                            getClass(), this, "String");
                }

                _theReturnValue_ = m_format;
            } catch (Throwable e) {
                _theException_ = e;
                Throwable _toDrop_ = e;
                if (_toDrop_ instanceof Error) {
                    throw (Error) _toDrop_;
                } else
                    throw (RuntimeException) _toDrop_;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getFormat", 1, getClass(), this,
                        _theException_, _theReturnValue_);
            }
        }
        return _theReturnValue_;
    }

    /**
     * Marks dirty. The format and its description are separate fields, and nothing checks one
     * against the other.
     */
    public void setFormat(String format) {
        Throwable _theException_ = null;
        FieldAccessors _fieldAccessors_[] = null;
        try {
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("setFormat", 1,
                            new Parameter[]{
                                    new Parameter(format, "format", "String")
                            },
                            getClass(), this, "void");
                }

                m_format = format;
                m_isDirty = true;
            } catch (Throwable e) {
                _theException_ = e;
                Throwable _toDrop_ = e;
                if (_toDrop_ instanceof Error) {
                    throw (Error) _toDrop_;
                } else
                    throw (RuntimeException) _toDrop_;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setFormat", 1, getClass(), this,
                        _theException_);
            }
        }
        return;
    }

    /**
     * Returns the description saved under "FormatDescription".
     */
    public String getFormatDescription() {
        String _theReturnValue_ = null;
        Throwable _theException_ = null;
        FieldAccessors _fieldAccessors_[] = null;
        try {
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("getFormatDescription", 1,
                            new Parameter[0], getClass(), this, "String");
                }

                _theReturnValue_ = m_formatDesc;
            } catch (Throwable e) {
                _theException_ = e;
                Throwable _toDrop_ = e;
                if (_toDrop_ instanceof Error) {
                    throw (Error) _toDrop_;
                } else
                    throw (RuntimeException) _toDrop_;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getFormatDescription", 1, getClass(),
                        this, _theException_, _theReturnValue_);
            }
        }
        return _theReturnValue_;
    }

    /**
     * Stores the description as given, null included, and marks the object dirty.
     */
    public void setFormatDescription(String formatDesc) {
        Throwable _theException_ = null;
        FieldAccessors _fieldAccessors_[] = null;
        try {
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("setFormatDescription", 1,
                            new Parameter[]{
                                    new Parameter(formatDesc,
                                            "formatDesc",
                                            "String")
                            },
                            getClass(), this, "void");
                }

                m_formatDesc = formatDesc;
                m_isDirty = true;
            } catch (Throwable e) {
                _theException_ = e;
                Throwable _toDrop_ = e;
                if (_toDrop_ instanceof Error) {
                    throw (Error) _toDrop_;
                } else
                    throw (RuntimeException) _toDrop_;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setFormatDescription", 1, getClass(),
                        this, _theException_);
            }
        }
        return;
    }

    /**
     * Returns the docbase id string. It is a separate field from m_objectId and, unlike it, is
     * written to the registry.
     */
    public String getDocbaseId() {
        String _theReturnValue_ = null;
        Throwable _theException_ = null;
        FieldAccessors _fieldAccessors_[] = null;
        try {
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("getDocbaseId", 1,
                            new Parameter[0], getClass(), this, "String");
                }

                _theReturnValue_ = m_docbaseId;
            } catch (Throwable e) {
                _theException_ = e;
                Throwable _toDrop_ = e;
                if (_toDrop_ instanceof Error) {
                    throw (Error) _toDrop_;
                } else
                    throw (RuntimeException) _toDrop_;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getDocbaseId", 1, getClass(), this,
                        _theException_, _theReturnValue_);
            }
        }
        return _theReturnValue_;
    }

    /**
     * Marks dirty. loadFromRegistry calls it right after setObjectId, as the first registry read.
     */
    public void setDocbaseId(String docbaseId) {
        Throwable _theException_ = null;
        FieldAccessors _fieldAccessors_[] = null;
        try {
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("setDocbaseId", 1,
                            new Parameter[]{
                                    new Parameter(docbaseId, "docbaseId",
                                            "String")
                            },
                            getClass(), this, "void");
                }

                m_docbaseId = docbaseId;
                m_isDirty = true;
            } catch (Throwable e) {
                _theException_ = e;
                Throwable _toDrop_ = e;
                if (_toDrop_ instanceof Error) {
                    throw (Error) _toDrop_;
                } else
                    throw (RuntimeException) _toDrop_;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setDocbaseId", 1, getClass(), this,
                        _theException_);
            }
        }
        return;
    }

    /**
     * Returns the docbase name saved under "DocbaseName".
     */
    public String getDocbaseName() {
        String _theReturnValue_ = null;
        Throwable _theException_ = null;
        FieldAccessors _fieldAccessors_[] = null;
        try {
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("getDocbaseName", 1,
                            new Parameter[0], getClass(), this, "String");
                }

                _theReturnValue_ = m_docbaseName;
            } catch (Throwable e) {
                _theException_ = e;
                Throwable _toDrop_ = e;
                if (_toDrop_ instanceof Error) {
                    throw (Error) _toDrop_;
                } else
                    throw (RuntimeException) _toDrop_;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getDocbaseName", 1, getClass(), this,
                        _theException_, _theReturnValue_);
            }
        }
        return _theReturnValue_;
    }

    /**
     * Stores as given and marks dirty. The docbase name and docbase id are not checked for
     * consistency.
     */
    public void setDocbaseName(String docbaseName) {
        Throwable _theException_ = null;
        FieldAccessors _fieldAccessors_[] = null;
        try {
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("setDocbaseName", 1,
                            new Parameter[]{
                                    new Parameter(docbaseName, "docbaseName",
                                            "String")
                            },
                            getClass(), this, "void");
                }

                m_docbaseName = docbaseName;
                m_isDirty = true;
            } catch (Throwable e) {
                _theException_ = e;
                Throwable _toDrop_ = e;
                if (_toDrop_ instanceof Error) {
                    throw (Error) _toDrop_;
                } else
                    throw (RuntimeException) _toDrop_;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setDocbaseName", 1, getClass(), this,
                        _theException_);
            }
        }
        return;
    }

    /**
     * Backed by m_docbrokerName, which updateRegistry saves under "DocbrokerName" and
     * loadFromRegistry reads from the same name.
     */
    public String getDocbroker() {
        String _theReturnValue_ = null;
        Throwable _theException_ = null;
        FieldAccessors _fieldAccessors_[] = null;
        try {
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("getDocbroker", 1,
                            new Parameter[0], getClass(), this, "String");
                }

                _theReturnValue_ = m_docbrokerName;
            } catch (Throwable e) {
                _theException_ = e;
                Throwable _toDrop_ = e;
                if (_toDrop_ instanceof Error) {
                    throw (Error) _toDrop_;
                } else
                    throw (RuntimeException) _toDrop_;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getDocbroker", 1, getClass(), this,
                        _theException_, _theReturnValue_);
            }
        }
        return _theReturnValue_;
    }

    /**
     * Stores the parameter unchanged and marks the object dirty.
     */
    public void setDocbroker(String docbrokerName) {
        Throwable _theException_ = null;
        FieldAccessors _fieldAccessors_[] = null;
        try {
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("setDocbroker", 1,
                            new Parameter[]{
                                    new Parameter(docbrokerName, "docbrokerName",
                                            "String")
                            },
                            getClass(), this, "void");
                }

                m_docbrokerName = docbrokerName;
                m_isDirty = true;
            } catch (Throwable e) {
                _theException_ = e;
                Throwable _toDrop_ = e;
                if (_toDrop_ instanceof Error) {
                    throw (Error) _toDrop_;
                } else
                    throw (RuntimeException) _toDrop_;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setDocbroker", 1, getClass(), this,
                        _theException_);
            }
        }
        return;
    }

    /**
     * Returns the folder path saved under "FolderPath".
     */
    public String getFolderPath() {
        String _theReturnValue_ = null;
        Throwable _theException_ = null;
        FieldAccessors _fieldAccessors_[] = null;
        try {
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("getFolderPath", 1,
                            new Parameter[0], getClass(), this, "String");
                }

                _theReturnValue_ = m_folderPath;
            } catch (Throwable e) {
                _theException_ = e;
                Throwable _toDrop_ = e;
                if (_toDrop_ instanceof Error) {
                    throw (Error) _toDrop_;
                } else
                    throw (RuntimeException) _toDrop_;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getFolderPath", 1, getClass(), this,
                        _theException_, _theReturnValue_);
            }
        }
        return _theReturnValue_;
    }

    /**
     * Marks dirty. loadFromRegistry calls it after the format setters, but each setter touches
     * only its own field and the flag, so their order does not change the result.
     */
    public void setFolderPath(String folderPath) {
        Throwable _theException_ = null;
        FieldAccessors _fieldAccessors_[] = null;
        try {
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("setFolderPath", 1,
                            new Parameter[]{
                                    new Parameter(folderPath, "folderPath",
                                            "String")
                            },
                            getClass(), this, "void");
                }

                m_folderPath = folderPath;
                m_isDirty = true;
            } catch (Throwable e) {
                _theException_ = e;
                Throwable _toDrop_ = e;
                if (_toDrop_ instanceof Error) {
                    throw (Error) _toDrop_;
                } else
                    throw (RuntimeException) _toDrop_;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setFolderPath", 1, getClass(), this,
                        _theException_);
            }
        }
        return;
    }

    /**
     * Returns the domain name saved under "DomainName".
     */
    public String getDomainName() {
        String _theReturnValue_ = null;
        Throwable _theException_ = null;
        FieldAccessors _fieldAccessors_[] = null;
        try {
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("getDomainName", 1,
                            new Parameter[0], getClass(), this, "String");
                }

                _theReturnValue_ = m_domainName;
            } catch (Throwable e) {
                _theException_ = e;
                Throwable _toDrop_ = e;
                if (_toDrop_ instanceof Error) {
                    throw (Error) _toDrop_;
                } else
                    throw (RuntimeException) _toDrop_;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getDomainName", 1, getClass(), this,
                        _theException_, _theReturnValue_);
            }
        }
        return _theReturnValue_;
    }

    /**
     * Stores the domain name unchanged, null included, and marks the object dirty.
     */
    public void setDomainName(String domainName) {
        Throwable _theException_ = null;
        FieldAccessors _fieldAccessors_[] = null;
        try {
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("setDomainName", 1,
                            new Parameter[]{
                                    new Parameter(domainName, "domainName",
                                            "String")
                            },
                            getClass(), this, "void");
                }

                m_domainName = domainName;
                m_isDirty = true;
            } catch (Throwable e) {
                _theException_ = e;
                Throwable _toDrop_ = e;
                if (_toDrop_ instanceof Error) {
                    throw (Error) _toDrop_;
                } else
                    throw (RuntimeException) _toDrop_;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setDomainName", 1, getClass(), this,
                        _theException_);
            }
        }
        return;
    }

    /**
     * Returns the user saved under "User".
     */
    public String getUser() {
        String _theReturnValue_ = null;
        Throwable _theException_ = null;
        FieldAccessors _fieldAccessors_[] = null;
        try {
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("getUser", 1, new Parameter[0],
                            getClass(), this, "String");
                }

                _theReturnValue_ = m_user;
            } catch (Throwable e) {
                _theException_ = e;
                Throwable _toDrop_ = e;
                if (_toDrop_ instanceof Error) {
                    throw (Error) _toDrop_;
                } else
                    throw (RuntimeException) _toDrop_;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getUser", 1, getClass(), this,
                        _theException_, _theReturnValue_);
            }
        }
        return _theReturnValue_;
    }

    /**
     * Marks dirty. Like the other string fields, the user is not validated.
     */
    public void setUser(String user) {
        Throwable _theException_ = null;
        FieldAccessors _fieldAccessors_[] = null;
        try {
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("setUser", 1,
                            new Parameter[]{
                                    new Parameter(user, "user", "String")
                            },
                            getClass(), this, "void");
                }

                m_user = user;
                m_isDirty = true;
            } catch (Throwable e) {
                _theException_ = e;
                Throwable _toDrop_ = e;
                if (_toDrop_ instanceof Error) {
                    throw (Error) _toDrop_;
                } else
                    throw (RuntimeException) _toDrop_;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setUser", 1, getClass(), this,
                        _theException_);
            }
        }
        return;
    }

    /**
     * Returns -1 when no stamp has been set or loaded. Any value read from the registry and passed
     * through setVStamp is 0 or more.
     */
    public int getVStamp() {
        int _theReturnValue_ = 0;
        Throwable _theException_ = null;
        FieldAccessors _fieldAccessors_[] = null;
        try {
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("getVStamp", 1, new Parameter[0],
                            getClass(), this, "int");
                }

                _theReturnValue_ = m_vStamp;
            } catch (Throwable e) {
                _theException_ = e;
                Throwable _toDrop_ = e;
                if (_toDrop_ instanceof Error) {
                    throw (Error) _toDrop_;
                } else
                    throw (RuntimeException) _toDrop_;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getVStamp", 1, getClass(), this,
                        _theException_, _theReturnValue_);
            }
        }
        return _theReturnValue_;
    }

    /**
     * Accepts only non-negative stamps, which keeps -1 free to mean that no stamp is set.
     */
    public void setVStamp(int vStamp) {
        Throwable _theException_ = null;
        FieldAccessors _fieldAccessors_[] = null;
        try {
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("setVStamp", 1,
                            new Parameter[]{
                                    new Parameter(vStamp, "vStamp", "int")
                            },
                            getClass(), this, "void");
                }

                // A negative argument, say -5, throws IllegalArgumentException before either field
                // changes, so the old stamp and dirty flag are kept. 0 is accepted.
                if (vStamp < 0) {
                    throw new IllegalArgumentException();
                }

                m_vStamp = vStamp;
                m_isDirty = true;
            } catch (Throwable e) {
                _theException_ = e;
                Throwable _toDrop_ = e;
                if (_toDrop_ instanceof Error) {
                    throw (Error) _toDrop_;
                } else
                    throw (RuntimeException) _toDrop_;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setVStamp", 1, getClass(), this,
                        _theException_);
            }
        }
        return;
    }

    /**
     * Reports whether a persisted-field setter has run since the last completed load or update, or
     * whatever a subclass last passed to setIsDirty.
     */
    public boolean isDirty() {
        boolean _theReturnValue_ = true;
        Throwable _theException_ = null;
        FieldAccessors _fieldAccessors_[] = null;
        try {
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("isDirty", 1, new Parameter[0],
                            getClass(), this, "boolean");
                }

                _theReturnValue_ = m_isDirty;
            } catch (Throwable e) {
                _theException_ = e;
                Throwable _toDrop_ = e;
                if (_toDrop_ instanceof Error) {
                    throw (Error) _toDrop_;
                } else
                    throw (RuntimeException) _toDrop_;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("isDirty", 1, getClass(), this,
                        _theException_, _theReturnValue_);
            }
        }
        return _theReturnValue_;
    }

    /**
     * Untraced, unlike the accessors of the persisted fields, and it returns null until set.
     */
    public String getContentIdentifier() {
        return m_contentIdentifier;
    }

    /**
     * Leaves the dirty flag unchanged, so setting only the content identifier does not make
     * isDirty report true.
     */
    public void setContentIdentifier(String contentIdentifier) {
        m_contentIdentifier = contentIdentifier;
    }

    /**
     * Untraced accessor that returns null until set.
     */
    public String getResourceForkIdentifier() {
        return m_resourceForkIdentifier;
    }

    /**
     * Like setContentIdentifier, it leaves the dirty flag unchanged.
     */
    public void setResourceForkIdentifier(String resourceForkIdentifier) {
        m_resourceForkIdentifier = resourceForkIdentifier;
    }

    /**
     * A subclass supplies this. The protected updateRegistry(IDfRegistry) overload does the field
     * writes and clears the dirty flag once it is given a registry.
     */
    public abstract void updateRegistry()
            throws com.seldevia.fc.common.DfException;

    /**
     * A subclass supplies this. The protected loadFromRegistry(IDfRegistry, String) overload
     * assigns the id, reads every persisted field and leaves the object clean.
     */
    public abstract void loadFromRegistry(String objectid)
            throws com.seldevia.fc.common.DfException;

    /**
     * Final, so subclasses can choose when the flag changes but not how it is stored. Unlike the
     * field setters, it can also clear the flag.
     */
    final protected void setIsDirty(boolean isDirty) {
        Throwable _theException_ = null;
        FieldAccessors _fieldAccessors_[] = null;
        try {
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("setIsDirty", 36,
                            new Parameter[]{
                                    new Parameter(isDirty, "isDirty", "boolean")
                            },
                            getClass(), this, "void");
                }

                m_isDirty = isDirty;
            } catch (Throwable e) {
                _theException_ = e;
                Throwable _toDrop_ = e;
                if (_toDrop_ instanceof Error) {
                    throw (Error) _toDrop_;
                } else
                    throw (RuntimeException) _toDrop_;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setIsDirty", 36, getClass(), this,
                        _theException_);
            }
        }
        return;
    }

    /**
     * Writes the twelve string fields and, when set, the stamp to the given registry, then marks
     * the object clean. The registry must be non-null, because the first setStringValue call
     * dereferences it.
     */
    final protected void updateRegistry(IDfRegistry registry)
            throws com.seldevia.fc.common.DfException {
        Throwable _theException_ = null;
        FieldAccessors _fieldAccessors_[] = null;
        try {
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("updateRegistry", 36,
                            new Parameter[]{
                                    new Parameter(registry, "registry", "IDfRegistry")
                            },
                            getClass(), this, "void");
                }

                // Each value passes through convertString so that a null field goes out as
                // DfConstants.EMPTY_STRING. The value names here must match the ones
                // loadFromRegistry reads.
                registry.setStringValue("DocbaseId",
                        convertString(getDocbaseId()));
                registry.setStringValue("DocbaseName",
                        convertString(getDocbaseName()));
                registry.setStringValue("DocbrokerName",
                        convertString(getDocbroker()));
                registry.setStringValue("DomainName",
                        convertString(getDomainName()));
                // The file path is saved under "FileName", the same name loadFromRegistry reads
                // back into setFilePath.
                registry.setStringValue("FileName",
                        convertString(getFilePath()));
                registry.setStringValue("FolderPath",
                        convertString(getFolderPath()));
                registry.setStringValue("Format",
                        convertString(getFormat()));
                registry.setStringValue("FormatDescription",
                        convertString(getFormatDescription()));
                // The object name and the title are the only two fields saved through
                // convertStringWithoutWhitespace, so what is saved can differ from getObjectName()
                // and getTitle().
                registry.setStringValue("ObjName",
                        convertStringWithoutWhitespace(getObjectName()));
                registry.setStringValue("Type",
                        convertString(getType()));
                registry.setStringValue("Title",
                        convertStringWithoutWhitespace(getTitle()));
                registry.setStringValue("User",
                        convertString(getUser()));

                // While the stamp is -1 this method writes no VStamp value at all. Any value of 0
                // or more, including 0, is written as an int.
                if (m_vStamp != -1) {
                    registry.setIntValue("VStamp", m_vStamp);
                }

                // Reached only after every write has returned. If any write throws, the flag keeps
                // its earlier value, and the values written before the failure are not undone
                // here.
                m_isDirty = false;
            } catch (Throwable e) {
                _theException_ = e;
                Throwable _toDrop_ = e;
                // DfException is checked and declared by this method, so it is tested first and
                // rethrown as itself before the Error and RuntimeException branches.
                if (_toDrop_ instanceof com.seldevia.fc.common.DfException) {
                    throw (com.seldevia.fc.common.DfException) _toDrop_;
                } else if (_toDrop_ instanceof Error) {
                    throw (Error) _toDrop_;
                } else
                    throw (RuntimeException) _toDrop_;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // The exit trace runs whether the writes succeeded or not, and it receives the
                // recorded exception or null.
                DfTracer.traceMethodExit("updateRegistry", 36, getClass(), this,
                        _theException_);
            }
        }
        return;
    }

    /**
     * Assigns objectId and then reads each persisted field through the public setters. Those
     * setters raise the dirty flag along the way, and it is cleared only at the end.
     */
    final protected void loadFromRegistry(IDfRegistry registry, String objectId)
            throws com.seldevia.fc.common.DfException {
        Throwable _theException_ = null;
        FieldAccessors _fieldAccessors_[] = null;
        try {
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("loadFromRegistry", 36,
                            new Parameter[]{
                                    new Parameter(registry, "registry", "IDfRegistry"),
                                    new Parameter(objectId, "objectId", "String")
                            },
                            getClass(), this, "void");
                }

                // Goes first and through the one setter that leaves the dirty flag alone.
                setObjectId(objectId);
                // Each value read replaces its field unconditionally, whatever the registry
                // returns, so no earlier in-memory value survives a completed load.
                setDocbaseId(registry.getStringValue("DocbaseId"));
                setDocbaseName(registry.getStringValue("DocbaseName"));
                setDocbroker(registry.getStringValue("DocbrokerName"));
                setDomainName(registry.getStringValue("DomainName"));
                setFilePath(registry.getStringValue("FileName"));
                setFormat(registry.getStringValue("Format"));
                setFormatDescription(registry.getStringValue("FormatDescription"));
                setFolderPath(registry.getStringValue("FolderPath"));
                setObjectName(registry.getStringValue("ObjName"));
                setTitle(registry.getStringValue("Title"));
                setType(registry.getStringValue("Type"));
                setUser(registry.getStringValue("User"));

                // If "Type" came back null or with length 0, the "ObjectType" value is read and
                // assigned, even if it is empty as well; a non-empty Type such as "doc" is kept.
                // The null test comes first, so length() is never called on null.
                if (getType() == null || getType().length() == 0) {
                    setType(registry.getStringValue("ObjectType"));
                }

                // Read only when the value name is present. When it is absent, m_vStamp keeps its
                // earlier value: -1 for a new object, but possibly a stamp from an earlier load on
                // a reused one. A stored negative stamp makes setVStamp throw
                // IllegalArgumentException.
                if (registry.isValueNamePresent("VStamp")) {
                    setVStamp(registry.getIntValue("VStamp"));
                }
                // Needed because the setters above all raised the flag; without it a freshly
                // loaded object would report isDirty() as true. If a read or setVStamp throws,
                // this line is skipped, and the object stays dirty holding the fields read so far.
                m_isDirty = false;
            } catch (Throwable e) {
                _theException_ = e;
                Throwable _toDrop_ = e;
                if (_toDrop_ instanceof com.seldevia.fc.common.DfException) {
                    throw (com.seldevia.fc.common.DfException) _toDrop_;
                } else if (_toDrop_ instanceof Error) {
                    throw (Error) _toDrop_;
                } else
                    throw (RuntimeException) _toDrop_;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // Traced on every exit, including a failure partway through the reads.
                DfTracer.traceMethodExit("loadFromRegistry", 36, getClass(),
                        this, _theException_);
            }
        }
        return;
    }

    /**
     * Maps null to DfConstants.EMPTY_STRING and returns any other string unchanged, an empty one
     * included.
     */
    final protected String convertString(String str) {
        String _theReturnValue_ = null;
        Throwable _theException_ = null;
        FieldAccessors _fieldAccessors_[] = null;
        try {
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("convertString", 36,
                            new Parameter[]{
                                    new Parameter(str, "str", "String")
                            },
                            getClass(), this, "String");
                }

                _theReturnValue_ = str == null ? DfConstants.EMPTY_STRING : str;
            } catch (Throwable e) {
                _theException_ = e;
                Throwable _toDrop_ = e;
                if (_toDrop_ instanceof Error) {
                    throw (Error) _toDrop_;
                } else
                    throw (RuntimeException) _toDrop_;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("convertString", 36, getClass(), this,
                        _theException_, _theReturnValue_);
            }
        }
        return _theReturnValue_;
    }

    /**
     * Maps null to DfConstants.EMPTY_STRING and hands any other string to DfUtil.removeWhitespace;
     * updateRegistry uses it only for the object name and the title.
     */
    final protected String convertStringWithoutWhitespace(String str) {
        String _theReturnValue_ = null;
        Throwable _theException_ = null;
        FieldAccessors _fieldAccessors_[] = null;
        try {
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("convertStringWithoutWhitespace", 36,
                            new Parameter[]{
                                    new Parameter(str, "str", "String")
                            },
                            getClass(), this, "String");
                }

                // Because of this branch, DfUtil.removeWhitespace is only ever called here with a
                // non-null string.
                if (str == null) {
                    _theReturnValue_ = DfConstants.EMPTY_STRING;
                } else {
                    _theReturnValue_ = DfUtil.removeWhitespace(str);
                }
            } catch (Throwable e) {
                _theException_ = e;
                Throwable _toDrop_ = e;
                if (_toDrop_ instanceof Error) {
                    throw (Error) _toDrop_;
                } else
                    throw (RuntimeException) _toDrop_;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("convertStringWithoutWhitespace", 36, getClass(), this,
                        _theException_, _theReturnValue_);
            }
        }
        return _theReturnValue_;
    }

    /**
     * Turns true into "True" and false into "False", capitalised, for subclasses that store a
     * boolean as a registry string.
     */
    final protected String convertBoolean(boolean value) {
        String _theReturnValue_ = null;
        Throwable _theException_ = null;
        FieldAccessors _fieldAccessors_[] = null;
        try {
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodEntrance("convertBoolean", 36,
                            new Parameter[]{
                                    new Parameter(value, "value", "boolean")
                            },
                            getClass(), this, "String");
                }

                // Uses the literals directly, so any change to the spelling must be made here.
                _theReturnValue_ = value ? "True" : "False";
            } catch (Throwable e) {
                _theException_ = e;
                Throwable _toDrop_ = e;
                if (_toDrop_ instanceof Error) {
                    throw (Error) _toDrop_;
                } else
                    throw (RuntimeException) _toDrop_;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("convertBoolean", 36, getClass(), this,
                        _theException_, _theReturnValue_);
            }
        }
        return _theReturnValue_;
    }
}
