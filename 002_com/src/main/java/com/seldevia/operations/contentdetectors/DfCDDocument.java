package com.seldevia.operations.contentdetectors;

import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Enumeration;
import java.util.Vector;

/**
 * DfCDDocument implements IDfCDDocument.
 *
 * <p>Method entry and exit are reported through DfTracer when tracing is enabled.
 *
 * @see IDfCDDocument
 */
public abstract class DfCDDocument extends DfCDAttrs implements IDfCDDocument {

  /**
   * Returns the operation that should be or was performed on the file sent to
   * the content detector.
   *
   * @return the operation to (be) perform(ed)
   */
  public String getOperation() {
    { String retMethodValue = null;
    // The lines below wrap each method in the same pattern. Entry and exit are traced only when
    // DfTracer.s_globalTraceEnabled is set, because isEnabled() is called only after that flag
    // passes.
    Throwable ex = null; FieldAccessors _fldBk[] = null;
    try {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
      Parameter _pMthd[] = { };
      DfTracer.traceMethodEntrance("getOperation", 1, _pMthd, getClass(), this, "String");
    }
    // This is null until init has run.
    retMethodValue = m_operation;
    return retMethodValue;
    }
    catch (Throwable t) {
      ex = t;
      // The body throws no checked exception, so anything caught is an Error or a
      // RuntimeException. The cast cannot fail, and callers see the original exception unchanged.
      if (t instanceof Error) { throw (Error)t; }
      else { throw (RuntimeException)t; }
    }
    finally {
      // Exit is traced on both paths. On failure, ex holds the throwable and the return value is
      // still its default.
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("getOperation", 1, getClass(), this, ex, retMethodValue);
      }
    } }
  }

  /**
   * Assuming there is an object identifier, return it.
   *
   * @return the object identifier of this document
   *
   * @throws DfException               Unknown failure
   */
  public IDfId getObjectId() throws DfException {
    { IDfId retMethodValue = null;
    Throwable ex = null; FieldAccessors _fldBk[] = null;
    try {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
      Parameter _pMthd[] = { };
      DfTracer.traceMethodEntrance("getObjectId", 1, _pMthd, getClass(), this, "IDfId");
    }
    IDfId retVal = null;
    // init stores this key only for a non-null objectId. With no id, the value passed to DfId is
    // whatever getValue yields for an unset attribute.
    String id = getValue(DfDocbaseConstants.R_OBJECT_ID);
    retVal = new DfId(id);
    id = null;

    retMethodValue = retVal;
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
        DfTracer.traceMethodExit("getObjectId", 1, getClass(), this, ex, retMethodValue);
      }
    } }
  }

  /**
   * Assuming there is a file, return the file path.
   *
   * @return the file path
   *
   * @throws DfException               Unknown failure
   */
  public String getFilePath() throws DfException {
    { String retMethodValue = null;
    Throwable ex = null; FieldAccessors _fldBk[] = null;
    try {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
      Parameter _pMthd[] = { };
      DfTracer.traceMethodEntrance("getFilePath", 1, _pMthd, getClass(), this, "String");
    }
    String retVal = null;
    // This must match the key that init writes the file path under.
    retVal = getValue("_cd_set_file");
    retMethodValue = retVal;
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
        DfTracer.traceMethodExit("getFilePath", 1, getClass(), this, ex, retMethodValue);
      }
    } }
  }

  /**
   * Assuming there is a parent folder identifier, return it.
   *
   * @return the parent folder identifier
   *
   * @throws DfException               Unknown failure
   */
  public IDfId getParentFolderId() throws DfException {
    { IDfId retMethodValue = null;
    Throwable ex = null; FieldAccessors _fldBk[] = null;
    try {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
      Parameter _pMthd[] = { };
      DfTracer.traceMethodEntrance("getParentFolderId", 1, _pMthd, getClass(), this, "IDfId");
    }
    IDfId retVal = null;
    // init never stores this attribute, so it is set only through other calls to setValue.
    String id = getValue("i_folder_id");
    retVal = new DfId(id);
    id = null;
    retMethodValue = retVal;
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
        DfTracer.traceMethodExit("getParentFolderId", 1, getClass(), this, ex, retMethodValue);
      }
    } }
  }

  /**
   * Returns the number of references associated with this document.
   *
   * @return the number of references
   */
  public int getReferenceCount() {
    { int retMethodValue = 0;
    Throwable ex = null; FieldAccessors _fldBk[] = null;
    try {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
      Parameter _pMthd[] = { };
      DfTracer.traceMethodEntrance("getReferenceCount", 1, _pMthd, getClass(), this, "int");
    }
    int retVal = 0;
    // If init has not run, the list is null and the count is 0.
    if (m_references != null) {
      retVal = m_references.size();
    }
    retMethodValue = retVal;
    return retMethodValue;
    }
    catch (Throwable t) {
      ex = t;
      if (t instanceof Error) { throw (Error)t; }
      else { throw (RuntimeException)t; }
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("getReferenceCount", 1, getClass(), this, ex, retMethodValue);
      }
    } }
  }

  /**
   * Returns the reference at the given index.  The index must be less than
   * the amount returned by <code>getReferenceCount</code>.
   *
   * @param index the index of the reference
   *
   * @return the reference
   *
   * @throws DfException               Invalid index or other failure
   */
  public IDfCDReference getReference(int index) throws DfException {
    { IDfCDReference retMethodValue = null;
    Throwable ex = null; FieldAccessors _fldBk[] = null;
    try {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
      Parameter _pMthd[] = { new Parameter(index, "index", "int") };
      DfTracer.traceMethodEntrance("getReference", 1, _pMthd, getClass(), this, "IDfCDReference");
    }
    Object refObj = null;
    DfCDReference retVal = null;
    try {
      // A null list before init throws NullPointerException here. An index that is negative or at
      // least the size throws ArrayIndexOutOfBoundsException. Both become a DfException that
      // carries only the message text, not the cause.
      refObj = m_references.elementAt(index);
      // A stored element that is not a DfCDReference throws ClassCastException. The generic branch
      // below wraps it with its cause kept.
      retVal = (DfCDReference) refObj;

      refObj = null;
      retMethodValue = retVal;
    }
    catch(NullPointerException e) {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.exceptionInfo(1, getClass(), this, e, "getReference");
      }
      DfException dfcException = new DfException();
      dfcException.setMessage(e.getMessage());
      throw dfcException;
    }
    catch(ArrayIndexOutOfBoundsException e) {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.exceptionInfo(1, getClass(), this, e, "getReference");
      }
      DfException dfcException = new DfException();
      dfcException.setMessage(e.getMessage());
      throw dfcException;
    }
    catch (Exception e) {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.exceptionInfo(1, getClass(), this, e, "getReference");
      }
      throw new DfException(e.getMessage(), e);
    }
    finally {
      refObj = null;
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
        DfTracer.traceMethodExit("getReference", 1, getClass(), this, ex, retMethodValue);
      }
    } }
  }

  /**
   * Sets the document to its initial values.
   *
   * @param operation the operation that is being done to this stream
   * @param filePath the file path of the temporary file for the content
   * @param objectId the object id which is associated with this document
   * @param references the references of this document, or null for none
   *
   * @throws DfException               Unknown failure
   */
  protected void init(String operation, String filePath, IDfId objectId,
                      Vector references)
    throws DfException {
    Throwable ex = null; FieldAccessors _fldBk[] = null;
    try {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
      Parameter _pMthd[] = { new Parameter(operation, "operation", "String"), new Parameter(filePath, "filePath", "String"), new Parameter(objectId, "objectId", "IDfId"), new Parameter(references, "references", "Vector") };
      DfTracer.traceMethodEntrance("init", 4, _pMthd, getClass(), this, "void");
    }
    this.m_operation = operation;
    // store the file path in the deliverable location
    this.setValue( "_cd_set_file", filePath);
    // A null objectId leaves any object id stored by an earlier call in place.
    if (objectId != null) {
      this.setValue( DfDocbaseConstants.R_OBJECT_ID, objectId.getId());
    }
    // A null list becomes an empty one, so an out-of-range index in getReference gives a
    // DfException rather than a null-pointer failure.
    if (references == null) {
      m_references = new Vector();
    }
    else {
      // The caller's Vector is kept as is, not copied, so later changes to it show up in this
      // document.
      m_references = references;
      Enumeration en = m_references.elements();
      while (en.hasMoreElements()) {
        Object refObj = en.nextElement();
        // Every element must be a DfCDReference. A wrong element aborts init with a
        // ClassCastException, leaving earlier elements already linked to this document.
        DfCDReference ref = (DfCDReference)refObj;
        // Each reference gets a back-link to its owning document.
        ref.setParentDocument(this);

        refObj = null;
        ref = null;
      }
    }
    }
    catch (Throwable t) {
      ex = t;
      if (t instanceof DfException) { throw (DfException)t; }
      else if (t instanceof Error) { throw (Error)t; }
      else { throw (RuntimeException)t; }
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("init", 4, getClass(), this, ex);
      }
    }
  }

  /**
   * The operation performed on the document.
   */

  protected String m_operation;
  /**
   * What references are associated with this document?
   */

  protected Vector m_references;
  /**
   * This is cached on first use so the constructor trace always names DfCDDocument, even when a
   * subclass is built. If two threads race on the first load, both store the same Class object.
   */
  static Class documentClass;

  /**
   * Constructs a new root object for file management.
   */
  public DfCDDocument() {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
      Parameter _pMthd[] = { };
      DfTracer.traceMethodEntrance("<init>", 65, _pMthd, documentClass == null ? (documentClass = loadClass("com.seldevia.operations.contentdetectors.DfCDDocument")) : documentClass, this, null);
      DfTracer.traceMethodExit("<init>", 65, documentClass == null ? (documentClass = loadClass("com.seldevia.operations.contentdetectors.DfCDDocument")) : documentClass, this, null);
    }
  }

  /**
   * This turns the checked ClassNotFoundException into NoClassDefFoundError, with the cause kept,
   * so it can be used inside expressions without a throws clause.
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
