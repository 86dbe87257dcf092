package com.seldevia.operations.contentdetectors;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Vector;

/**
 * DfCDPatchDocument implements IDfCDPatchDocument on top of DfCDDocument.
 *
 * <p>Method entry and exit are reported through DfTracer when tracing is enabled.
 *
 * @see IDfCDPatchDocument, DfCDDocument
 */
public class DfCDPatchDocument extends DfCDDocument
  implements IDfCDPatchDocument {

  /**
   * Constructs a new root object for file management.
   *
   * @throws DfException               Unknown failure
   */
  public DfCDPatchDocument(String operation, String filePath, IDfId objectId,
                           Vector references)
    throws DfException {
    Throwable ex = null;
    try {
      // The DfCDDocument constructor has already run and traced its own entry and exit before this
      // entry is traced.
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter _pMthd[] = { new Parameter(operation, "operation", "String"), new Parameter(filePath, "filePath", "String"), new Parameter(objectId, "objectId", "IDfId"), new Parameter(references, "references", "Vector") };
        DfTracer.traceMethodEntrance("<init>", 65, _pMthd, patchDocumentClass == null ? (patchDocumentClass = loadClass("com.seldevia.operations.contentdetectors.DfCDPatchDocument")) : patchDocumentClass, this, null);
      }

       // initialize some peripheral information like our operation and file path properties
       init(operation, filePath, objectId, references);
    }
    catch (Throwable t) {
      // A DfException from init reaches the caller, and no object is returned.
      ex = t;
      if (t instanceof DfException) { throw (DfException)t; }
      else if (t instanceof Error) { throw (Error)t; }
      else { throw (RuntimeException)t; }
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, ex);
      }
    }
  }
  /**
   * This is cached separately from the superclass field, so the trace names DfCDPatchDocument.
   */
  static Class patchDocumentClass;

  /**
   * This static method hides, rather than overrides, DfCDDocument.loadClass. Both behave the same.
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
