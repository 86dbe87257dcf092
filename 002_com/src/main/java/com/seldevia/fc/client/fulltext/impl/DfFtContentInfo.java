/*
 * Wraps one content row of a sysobject, read from a query collection, for full-text indexing. The
 * page, format and page modifier go to the DfFtContentSpec base. The content id, storage id, size
 * and a format class rank from 0 to 3 are kept here. The rank comes from the session's format
 * object: 0 when the format cannot be indexed, otherwise the highest rank among its format_class
 * values, and at least 1. Instances sort by page and then by content id, and stringForHash builds
 * a row key from page, modifier and format. Most methods are wrapped in DfTracer entrance and exit
 * calls that run only when both global and current tracing are on.
 */
package com.seldevia.fc.client.fulltext.impl;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.fulltext.internal.DfFtContentSpec;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

class DfFtContentInfo extends DfFtContentSpec implements Comparable {

  /**
   * Fixed at construction and always within 0 to 3, because the constructor assigns only 0, 1, or
   * the maximum of values that are each 1 to 3.
   */
  private final int                           m_formatClassInt;
  /**
   * Null when the row was built from an id alone through the package constructor taking an IDfId,
   * so callers of getSysObject must handle null.
   */
  private final IDfSysObject                  m_sysObject;
  /**
   * Read from the row's r_object_id column; compareTo also uses it to break ties, so it must be
   * non-null for sorting.
   */
  private final IDfId                         m_contentId;
  private final IDfId                         m_storageId;
  private final int                           m_contentSize;
  
  DfFtContentInfo(IDfSysObject sysObject, IDfCollection col) throws DfException {
    // Java requires the this(...) call first, so the whole row is read before any tracing here;
    // the sysobject's own id and session are used, and the fetched object is kept.
    this(sysObject.getObjectId(), sysObject, col, sysObject.getSession());
    Throwable __TRACER_EXCEPTION__ = null;
    try {
      // Because of the delegation, this entrance trace is emitted only after the private
      // constructor, with its own trace pair, has finished.
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __TRACER_PARAMETERS__ = { new Parameter(sysObject, "sysObject", "IDfSysObject"), new Parameter(col, "col", "IDfCollection") };
        DfTracer.traceMethodEntrance("<init>", 192, __TRACER_PARAMETERS__, dfFtContentInfoClass==null?(dfFtContentInfoClass = loadClass("com.seldevia.fc.client.fulltext.impl.DfFtContentInfo")):dfFtContentInfoClass, this, null);
      }
    } catch (Throwable __exception__) {
      // Kept so the exit trace in finally reports the failure; the throwable is then rethrown
      // under its own type, DfException first since it is the only checked type declared.
      __TRACER_EXCEPTION__=__exception__;
      if(__exception__ instanceof DfException)
        throw (DfException)__exception__;
      if(__exception__ instanceof Error)
        throw (Error)__exception__;
      throw (RuntimeException)__exception__;
    } finally {
      // Runs on success and failure alike, so each traced entrance gets a matching exit while
      // tracing stays enabled.
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit(getClass().getName(), 192,getClass(), this, __TRACER_EXCEPTION__);
      }
    }
  }

  /**
   * A content row read in batch for the sysobject sysObjectId, which is not fetched.
   */
  DfFtContentInfo(IDfId sysObjectId, IDfCollection col, IDfSession session) throws DfException {
    // Not traced itself; the private constructor traces the call and records a null sysObject
    // parameter.
    this(sysObjectId, null, col, session);
  }

  private DfFtContentInfo(IDfId sysObjectId, IDfSysObject sysObject,
      IDfCollection col, IDfSession session) throws DfException {
    // The page, format and page_modifier columns must be read inside the super call, before any of
    // this class's own fields are set.
    super(sysObjectId, col.getInt("page"), col.getString("format"), col.getString("page_modifier"), null);
    Throwable __TRACER_EXCEPTION__ = null;
    try {
    // The && short-circuits, so isEnabled is consulted only when the global flag is on, and the
    // Parameter array is built only while tracing.
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
      Parameter[] __TRACER_PARAMETERS__ = { new Parameter(sysObjectId, "sysObjectId", "IDfId"), new Parameter(sysObject, "sysObject", "IDfSysObject"), new Parameter(col, "col", "IDfCollection") };
      DfTracer.traceMethodEntrance("<init>", 66, __TRACER_PARAMETERS__, dfFtContentInfoClass==null?(dfFtContentInfoClass = loadClass("com.seldevia.fc.client.fulltext.impl.DfFtContentInfo")):dfFtContentInfoClass, this, null);
    }

    // Looked up by the row's format name, the same value already passed to the base.
    IDfFormat format = session.getFormat(col.getString("format"));
    // 0 = not indexable, 1 = default, 2 = ft_preferred, 3 = ft_always
    int formatClassInt;
    if (!format.canIndex()) {
      formatClassInt = 0;
    } else if (!format.hasAttr("format_class")) {
      formatClassInt = 1;
    } else {
      // Starts at 1, so an empty repeating attribute or only unrecognised class names leave the
      // rank at 1. For example, the values ft_preferred and ft_always raise it to 2 and then 3, so
      // the rank is 3.
      int fcInt = 1;
      int fcCount = format.getValueCount("format_class");
      for (int i = 0; i < fcCount; i++) {
        String fcString = format.getRepeatingString("format_class", i);
        int tmpInt = computeFormatClassInt(fcString);
        if (fcInt < tmpInt) {
          fcInt = tmpInt;
        }
      }
      formatClassInt = fcInt;
    }
    // The fields are final and assigned once, after the rank is known; a failure reading any
    // column aborts construction, so no partially filled object is returned.
    m_formatClassInt = formatClassInt;
    m_sysObject = sysObject;
    m_contentId = col.getId("r_object_id");
    m_storageId = col.getId("storage_id");
    m_contentSize = col.getInt("content_size");

    } catch (Throwable __exception__) {
      __TRACER_EXCEPTION__=__exception__;
      if(__exception__ instanceof DfException)
        throw (DfException)__exception__;
      if(__exception__ instanceof Error)
        throw (Error)__exception__;
      throw (RuntimeException)__exception__;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit(getClass().getName(), 66,getClass(), this, __TRACER_EXCEPTION__);
      }
    }
  }

  /**
   * The key of a content row among the rows of one sysobject: page, page modifier and format.
   */
  static String stringForHash(int page, String pageModifier, String format) {
    // A null modifier or format becomes empty, so null and "" give the same key. For example, page
    // 2 with a null modifier and format pdf yields "2//pdf".
    return page + "/" + (pageModifier == null ? "" : pageModifier) + "/" + (format == null ? "" : format);
  }

  public IDfSysObject getSysObject() {
    IDfSysObject __TRACER_RETURN_VALUE__ = null;
    Throwable __TRACER_EXCEPTION__ = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __TRACER_PARAMETERS__ = {  };
        DfTracer.traceMethodEntrance("getSysObject", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfSysObject");
      }
      // Null for rows built from an id alone.
      __TRACER_RETURN_VALUE__ = m_sysObject;
      return __TRACER_RETURN_VALUE__;
    } catch (Throwable __exception__) {
      __TRACER_EXCEPTION__=__exception__;
      // No checked exception is declared here, so only Error or RuntimeException can reach this
      // handler.
      if(__exception__ instanceof Error)
        throw (Error)__exception__;
      throw (RuntimeException)__exception__;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("getSysObject", 1,getClass(), this, __TRACER_EXCEPTION__,__TRACER_RETURN_VALUE__);
      }
    }
  }

  public IDfId getContentId() {
    IDfId __TRACER_RETURN_VALUE__ = null;
    Throwable __TRACER_EXCEPTION__ = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __TRACER_PARAMETERS__ = {  };
        DfTracer.traceMethodEntrance("getContentId", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfId");
      }
      __TRACER_RETURN_VALUE__ = m_contentId;
      return __TRACER_RETURN_VALUE__;
    } catch (Throwable __exception__) {
      __TRACER_EXCEPTION__=__exception__;
      if(__exception__ instanceof Error)
        throw (Error)__exception__;
      throw (RuntimeException)__exception__;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("getContentId", 1,getClass(), this, __TRACER_EXCEPTION__,__TRACER_RETURN_VALUE__);
      }
    }
  }

  public IDfId getStorageId() {
    IDfId __TRACER_RETURN_VALUE__ = null;
    Throwable __TRACER_EXCEPTION__ = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __TRACER_PARAMETERS__ = {  };
        DfTracer.traceMethodEntrance("getStorageId", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfId");
      }
      __TRACER_RETURN_VALUE__ = m_storageId;
      return __TRACER_RETURN_VALUE__;
    } catch (Throwable __exception__) {
      __TRACER_EXCEPTION__=__exception__;
      if(__exception__ instanceof Error)
        throw (Error)__exception__;
      throw (RuntimeException)__exception__;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("getStorageId", 1,getClass(), this, __TRACER_EXCEPTION__,__TRACER_RETURN_VALUE__);
      }
    }
  }


  public int getFormatClassInt() {
    int __TRACER_RETURN_VALUE__ = 0;
    Throwable __TRACER_EXCEPTION__ = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __TRACER_PARAMETERS__ = {  };
        DfTracer.traceMethodEntrance("getFormatClassInt", 1, __TRACER_PARAMETERS__, getClass(), this, "int");
      }
      // Callers compare against the ranks 0 (not indexable) to 3 (ft_always).
      __TRACER_RETURN_VALUE__ = m_formatClassInt;
      return __TRACER_RETURN_VALUE__;
    } catch (Throwable __exception__) {
      __TRACER_EXCEPTION__=__exception__;
      if(__exception__ instanceof Error)
        throw (Error)__exception__;
      throw (RuntimeException)__exception__;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("getFormatClassInt", 1,getClass(), this, __TRACER_EXCEPTION__,__TRACER_RETURN_VALUE__);
      }
    }
  }

  public int getContentSize() {
    int __TRACER_RETURN_VALUE__ = 0;
    Throwable __TRACER_EXCEPTION__ = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __TRACER_PARAMETERS__ = {  };
        DfTracer.traceMethodEntrance("getContentSize", 1, __TRACER_PARAMETERS__, getClass(), this, "int");
      }
      // The value from the content_size column, read as an int.
      __TRACER_RETURN_VALUE__ = m_contentSize;
      return __TRACER_RETURN_VALUE__;
    } catch (Throwable __exception__) {
      __TRACER_EXCEPTION__=__exception__;
      if(__exception__ instanceof Error)
        throw (Error)__exception__;
      throw (RuntimeException)__exception__;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("getContentSize", 1,getClass(), this, __TRACER_EXCEPTION__,__TRACER_RETURN_VALUE__);
      }
    }
  }

  /**
   * Maps one format_class value to a rank: ft_always gives 3, ft_preferred gives 2, and anything
   * else gives 1. Because equals is called on the literal, a null value is handled and also gives
   * 1.
   */
  private int computeFormatClassInt(String formatClass) {
    int __TRACER_RETURN_VALUE__ = 0;
    Throwable __TRACER_EXCEPTION__ = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __TRACER_PARAMETERS__ = { new Parameter(formatClass, "formatClass", "String") };
        DfTracer.traceMethodEntrance("computeFormatClassInt", 2, __TRACER_PARAMETERS__, getClass(), this, "int");
      }
      if ("ft_always".equals(formatClass)) {
        __TRACER_RETURN_VALUE__ = 3;
        return __TRACER_RETURN_VALUE__;
      }
      if ("ft_preferred".equals(formatClass)) {
        __TRACER_RETURN_VALUE__ = 2;
        return __TRACER_RETURN_VALUE__;
      }
      __TRACER_RETURN_VALUE__ = 1;
      return __TRACER_RETURN_VALUE__;
    } catch (Throwable __exception__) {
      __TRACER_EXCEPTION__=__exception__;
      if(__exception__ instanceof Error)
        throw (Error)__exception__;
      throw (RuntimeException)__exception__;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("computeFormatClassInt", 2,getClass(), this, __TRACER_EXCEPTION__,__TRACER_RETURN_VALUE__);
      }
    }
  }

  /**
   * Orders by page first, then by content id; o must be a DfFtContentInfo, or the cast throws
   * ClassCastException.
   */
  public int compareTo(Object o) {
    int __TRACER_RETURN_VALUE__ = 0;
    Throwable __TRACER_EXCEPTION__ = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __TRACER_PARAMETERS__ = { new Parameter(o, "o", "Object") };
        DfTracer.traceMethodEntrance("compareTo", 1, __TRACER_PARAMETERS__, getClass(), this, "int");
      }
      DfFtContentInfo other = (DfFtContentInfo) o;
      // Page 1 against page 3 gives -2, so page 1 sorts first; equal pages fall through to the id
      // comparison.
      int pageComp= (m_page - other.m_page); if (pageComp != 0) {
        __TRACER_RETURN_VALUE__ = pageComp;
        return __TRACER_RETURN_VALUE__;
      }
      // Ties on page are broken by comparing the ids' getId values, so two rows compare as 0 only
      // when both page and content id match.
      __TRACER_RETURN_VALUE__ = m_contentId.getId().compareTo(other.m_contentId.getId());
      return __TRACER_RETURN_VALUE__;
    } catch (Throwable __exception__) {
      __TRACER_EXCEPTION__=__exception__;
      if(__exception__ instanceof Error)
        throw (Error)__exception__;
      throw (RuntimeException)__exception__;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("compareTo", 1,getClass(), this, __TRACER_EXCEPTION__,__TRACER_RETURN_VALUE__);
      }
    }
  }

	/**
	 * Resolves a class by name to fill the dfFtContentInfoClass cache. A ClassNotFoundException is
	 * turned into an unchecked NoClassDefFoundError that carries it as the cause.
	 */
	static Class loadClass(String name)
	{
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
	/**
	 * Filled on the first traced constructor call and reused afterwards; the constructors' exit
	 * traces use getClass() instead.
	 */
	static Class  dfFtContentInfoClass;
}
