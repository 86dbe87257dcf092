package com.seldevia.operations.contentdetectors;

import com.seldevia.fc.common.DfException;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * DfCDPatchReference implements IDfCDPatchReference.
 *
 * <p>Method entry and exit are reported through DfTracer when tracing is enabled.
 *
 * @see IDfCDPatchReference
 */
public class DfCDPatchReference extends DfCDReference
  implements IDfCDPatchReference {

  /**
   * Constructs a reference that is not patched and has no new file path requested.
   */
  public DfCDPatchReference() {
    Throwable ex = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter _pMthd[] = { };
        DfTracer.traceMethodEntrance("<init>", 65, _pMthd, patchReferenceClass == null ? (patchReferenceClass = loadClass("com.seldevia.operations.contentdetectors.DfCDPatchReference")) : patchReferenceClass, this, null);
      }

      // The flags are assigned after init(), so false is their starting value whatever init()
      // does.
      init();
      // tells us if this attribute has been marked as dirty
      m_patched = false;
      // whether a new file path has already been requested
      m_newFilePathRequested = false;
    }
    catch (Throwable t) {
      ex = t;
      if (t instanceof Error) { throw (Error)t; }
      else { throw (RuntimeException)t; }
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, ex);
      }
    }
  }

  /**
   * Tells the calling source if anything has been patched.
   *
   * @return true if this reference has been marked as patched
   * @see #patched
   */
  public boolean isPatched() {
    { boolean retMethodValue = true;
    Throwable ex = null; FieldAccessors _fldBk[] = null;
    try {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
      Parameter _pMthd[] = { };
      DfTracer.traceMethodEntrance("isPatched", 1, _pMthd, getClass(), this, "boolean");
    }
    retMethodValue = m_patched;
    return retMethodValue;
    }
    catch (Throwable t) {
      ex = t;
      if (t instanceof Error) { throw (Error)t; }
      else { throw (RuntimeException)t; }
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("isPatched", 1, getClass(), this, ex, retMethodValue);
      }
    } }
  }

  /**
   * Indicates that something associated with this file has been patched.
   *
   * @see #isPatched
   */
  public void patched() {
    { Throwable ex = null; FieldAccessors _fldBk[] = null;
    try {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
      Parameter _pMthd[] = { };
      DfTracer.traceMethodEntrance("patched", 1, _pMthd, getClass(), this, "void");
    }
    // This is one-way. Nothing in this class sets the flag back to false.
    m_patched = true;
    }
    catch (Throwable t) {
      ex = t;
      if (t instanceof Error) { throw (Error)t; }
      else { throw (RuntimeException)t; }
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("patched", 1, getClass(), this, ex);
      }
    } }
  }

  /**
   * Requests a new file path.  Only the first request is accepted.
   *
   * @param newPath the new file path for this content section
   *
   * @return true if the new file path was set, false if one was already requested
   *
   * @throws DfException               Unknown failure
   */
  public boolean requestNewFilePath(String newPath) throws DfException {
    { boolean retMethodValue = true;
    Throwable ex = null; FieldAccessors _fldBk[] = null;
    try {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
      Parameter _pMthd[] = { new Parameter(newPath, "newPath", "String") };
      DfTracer.traceMethodEntrance("requestNewFilePath", 1, _pMthd, getClass(), this, "boolean");
    }
    // if we haven't already requested a new file path
    if (m_newFilePathRequested == false) {
      // The flag is set before setValue. If setValue throws, later requests still return false
      // even though no path was stored.
      m_newFilePathRequested = true;
      // The path is stored under the same key that DfCDDocument uses for its file path, but on
      // this reference's own attributes.
      setValue("_cd_set_file", newPath);
      retMethodValue = true;
    }
    else {
      // Later requests, even with the same path, never overwrite the first one.
      retMethodValue = false;
    }
    return retMethodValue;
    }
    catch (Throwable t) {
      ex = t;
      if (t instanceof DfException) { throw (DfException)t; }
      else if (t instanceof Error) { throw (Error)t; }
      else { throw (RuntimeException)t; }
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("requestNewFilePath", 1, getClass(), this, ex, retMethodValue);
      }
    } }
  }

  /**
   * Has this reference been patched?
   */

  protected boolean m_patched;
  /**
   * Has a new file path already been requested?
   */

  protected boolean m_newFilePathRequested;
  /**
   * This is cached on first use so the constructor trace names DfCDPatchReference.
   */
  static Class patchReferenceClass;

  /**
   * This hides the superclass's static loadClass and converts a missing class into
   * NoClassDefFoundError with the cause kept.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }
}
