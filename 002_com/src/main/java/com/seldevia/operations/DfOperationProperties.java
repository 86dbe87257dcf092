/*
 * Wraps an operation in a property bag: a fixed set of names is forwarded by the typed getters and
 * setters to the operation's own accessors, and every other name falls through to the inherited
 * storage. Each method interns the name and compares it by reference with the constants in
 * DfOpConstants, so a match depends on each constant also being an interned string, as literals
 * are. Several names are served only when the operation is a particular subtype, because the
 * branch casts it. When both global and per-tracer tracing are on, every method records its entry,
 * then its exit with any thrown exception and the result.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfOperationProperties extends DfProperties
{
  /**
   * Target of every routed name, set once by the constructor; a null operation only surfaces when
   * a routed name is read or written, as a NullPointerException.
   */
  private DfOperation m_operation;
  /**
   * Cached Class for the constructor's entry trace, filled lazily on the first traced
   * construction; concurrent first calls may each look it up and store the same Class.
   */
  static Class operationPropertiesClass;

  /**
   * Package-private, so instances are made alongside the operations; it only stores the operation
   * and starts with whatever the superclass constructor leaves in the inherited storage.
   */
  DfOperationProperties(DfOperation operation)
  {
    // Holds the failure so the finally block can hand it to the exit trace; it stays null on a
    // normal return.
    Throwable thrown = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance("<init>", 192, new Parameter[] { new Parameter(operation, "operation", "DfOperation") }, operationPropertiesClass == null ? (operationPropertiesClass = classForName("com.seldevia.operations.DfOperationProperties")) : operationPropertiesClass, this, null);
      }
      this.m_operation = operation;
    } catch (RuntimeException | Error e) {
      thrown = e;
      // Rethrown unchanged after being recorded, so tracing never swallows or wraps the failure.
      throw e;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, thrown);
    }
  }

  // Known operation settings are routed to the operation; anything else falls back to the stored properties.
  public boolean getBoolean(String propertyName)
    throws DfException
  {
    // Default reported to the exit trace when an exception occurs before any branch assigns a
    // value, for example a null name failing at intern.
    boolean result = true;
    Throwable thrown = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance("getBoolean", 1, new Parameter[] { new Parameter(propertyName, "propertyName", "String") }, getClass(), this, "boolean");
      }
      // A null name throws NullPointerException here, before the fallback to the superclass is
      // ever reached.
      propertyName = propertyName.intern();
      // Checked in order, first match wins; a branch with a cast throws ClassCastException when
      // the operation is another type, for example asking COPY_ASSEMBLIES of an operation that is
      // not a DfCopyOperation.
      if (propertyName == DfOpConstants.REMOTE_MODE)
        result = this.m_operation.isEnabledRemoteMode();
      else if (propertyName == DfOpConstants.USE_OBJECTID_AS_FILE_NAME)
        result = ((DfOutboundOperation)this.m_operation).shouldUseI18NSafeAsFileName();
      else if (propertyName == DfOpConstants.ADD_DCTM_OBJECT_XML_ATTRS)
        result = ((DfOutboundOperation)this.m_operation).isEnabledDCTMAttrsInXML();
      else if (propertyName == DfOpConstants.COPY_ASSEMBLIES)
        result = ((DfCopyOperation)this.m_operation).isEnabledCopyAssemblies();
      else if (propertyName == DfOpConstants.FIX_UP_RELATIONSHIPS)
        result = ((DfCopyOperation)this.m_operation).isEnabledFixupRelationships();
      else if (propertyName == DfOpConstants.EXECUTE_IMPORT_AFTER_TRANSFORMATION)
        result = ((DfXMLTransformOperation)this.m_operation).shouldExecuteImportOperation();
      else if (propertyName == DfOpConstants.ABORT_REQUESTED)
        result = this.m_operation.isAborted();
      else if (propertyName == DfOpConstants.EXPORT_DESCENDENTS)
        result = ((DfCheckoutOperation)this.m_operation).isEnabledExportDescendents();
      else if (propertyName == DfOpConstants.USE_NAMELESS_GETFILE)
        result = ((DfOutboundOperation)this.m_operation).isEnabledNamelessGetFile();
      else if (propertyName == DfOpConstants.POPULATE_REFERENCES)
        result = this.m_operation.isEnabledPopulateWithReferences();
      else
        result = super.getBoolean(propertyName);
      // The finally block still runs after this return, so the exit trace sees the same result the
      // caller gets.
      return result;
    } catch (DfException | RuntimeException | Error e) {
      thrown = e;
      throw e;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("getBoolean", 1, getClass(), this, thrown, result);
    }
  }

  /**
   * Routed names never reach the inherited storage, so after putBoolean(REMOTE_MODE, true)
   * getBoolean reads the value back from the operation rather than from the stored properties.
   */
  public void putBoolean(String propertyName, boolean propertyValue) {
    Throwable thrown = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance("putBoolean", 1, new Parameter[] { new Parameter(propertyName, "propertyName", "String"), new Parameter(propertyValue, "propertyValue", "boolean") }, getClass(), this, "void");
      }
      propertyName = propertyName.intern();
      // Same names and casts as getBoolean, so a name readable there is writable here under the
      // same operation type.
      if (propertyName == DfOpConstants.REMOTE_MODE)
        this.m_operation.enableRemoteMode(propertyValue);
      else if (propertyName == DfOpConstants.USE_OBJECTID_AS_FILE_NAME)
        ((DfOutboundOperation)this.m_operation).enableI18NSafeFileName(propertyValue);
      else if (propertyName == DfOpConstants.ADD_DCTM_OBJECT_XML_ATTRS)
        ((DfOutboundOperation)this.m_operation).enableDCTMAttrsInXML(propertyValue);
      else if (propertyName == DfOpConstants.COPY_ASSEMBLIES)
        ((DfCopyOperation)this.m_operation).enableCopyAssemblies(propertyValue);
      else if (propertyName == DfOpConstants.FIX_UP_RELATIONSHIPS)
        ((DfCopyOperation)this.m_operation).enableFixupRelationships(propertyValue);
      else if (propertyName == DfOpConstants.EXECUTE_IMPORT_AFTER_TRANSFORMATION)
        ((DfXMLTransformOperation)this.m_operation).setExecuteImportOperation(propertyValue);
      else if (propertyName == DfOpConstants.ABORT_REQUESTED)
        this.m_operation.setIsAborted(propertyValue);
      else if (propertyName == DfOpConstants.EXPORT_DESCENDENTS)
        ((DfCheckoutOperation)this.m_operation).enableExportDescendants(propertyValue);
      else if (propertyName == DfOpConstants.USE_NAMELESS_GETFILE)
        ((DfOutboundOperation)this.m_operation).enableNamelessGetFile(propertyValue);
      else if (propertyName == DfOpConstants.POPULATE_REFERENCES)
        this.m_operation.enablePopulateWithReferences(propertyValue);
      else super.putBoolean(propertyName, propertyValue);
    } catch (RuntimeException | Error e) {
      // Records the runtime failure for the exit trace; this method declares no checked
      // exceptions, so only RuntimeException and Error are caught.
      thrown = e;
      throw e;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("putBoolean", 1, getClass(), this, thrown);
    }
  }

  public String getString(String propertyName)
    throws DfException
  {
    // Null is what the exit trace reports if the lookup throws before assigning a value.
    String result = null;
    Throwable thrown = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance("getString", 1, new Parameter[] { new Parameter(propertyName, "propertyName", "String") }, getClass(), this, "String");
      }
      propertyName = propertyName.intern();
      // LINK_INSTRUCTIONS needs a DfInboundOperation and USER_DIRECTORY a DfOutboundOperation; the
      // other two routed names work on any operation.
      if (propertyName == DfOpConstants.LINK_INSTRUCTIONS)
        result = ((DfInboundOperation)this.m_operation).getLinkInstructionsFile();
      else if (propertyName == DfOpConstants.CLIENT_REGISTRY_DATA)
        result = this.m_operation.getClientRegistryFile();
      else if (propertyName == DfOpConstants.USER_DIRECTORY)
        result = ((DfOutboundOperation)this.m_operation).getClientUserDirectory();
      else if (propertyName == DfOpConstants.REMOTE_DIRECTORY)
        result = this.m_operation.getRemoteDirectory();
      else
        result = super.getString(propertyName);
      // Whatever the routed accessor or superclass returns, including null, is passed back
      // unchanged.
      return result;
    } catch (DfException | RuntimeException | Error e) {
      thrown = e;
      throw e;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("getString", 1, getClass(), this, thrown, result);
    }
  }

  public void putString(String propertyName, String propertyValue) {
    Throwable thrown = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance("putString", 1, new Parameter[] { new Parameter(propertyName, "propertyName", "String"), new Parameter(propertyValue, "propertyValue", "String") }, getClass(), this, "void");
      }
      propertyName = propertyName.intern();
      // Mirrors getString, so a value stored under a routed name lives only in the operation and
      // is invisible to the inherited storage.
      if (propertyName == DfOpConstants.LINK_INSTRUCTIONS)
        ((DfInboundOperation)this.m_operation).setLinkInstructionsFile(propertyValue);
      else if (propertyName == DfOpConstants.CLIENT_REGISTRY_DATA)
        this.m_operation.setClientRegistryFile(propertyValue);
      else if (propertyName == DfOpConstants.USER_DIRECTORY)
        ((DfOutboundOperation)this.m_operation).setClientUserDirectory(propertyValue);
      else if (propertyName == DfOpConstants.REMOTE_DIRECTORY)
        this.m_operation.setRemoteDirectory(propertyValue);
      else super.putString(propertyName, propertyValue);
    } catch (RuntimeException | Error e) {
      thrown = e;
      throw e;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("putString", 1, getClass(), this, thrown);
    }
  }

  public void putInt(String propertyName, int propertyValue) {
    Throwable thrown = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance("putInt", 1, new Parameter[] { new Parameter(propertyName, "propertyName", "String"), new Parameter(propertyValue, "propertyValue", "int") }, getClass(), this, "void");
      }
      propertyName = propertyName.intern();
      // Only this one name is routed for integers, and only to a DfCopyOperation; every other name
      // is kept in the inherited storage.
      if (propertyName == DfOpConstants.LIFECYCLE_STATE_BEHAVIOR_FOR_COPY)
        ((DfCopyOperation)this.m_operation).setLifecycleState(propertyValue);
      else super.putInt(propertyName, propertyValue);
    } catch (RuntimeException | Error e) {
      thrown = e;
      throw e;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("putInt", 1, getClass(), this, thrown);
    }
  }

  public int getInt(String propertyName) throws DfException {
    // Zero is the value reported to the exit trace if the method fails before a result is
    // assigned.
    int result = 0;
    Throwable thrown = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance("getInt", 1, new Parameter[] { new Parameter(propertyName, "propertyName", "String") }, getClass(), this, "int");
      }
      propertyName = propertyName.intern();
      // Reads back what putInt routed, so both methods must keep the same name list.
      if (propertyName == DfOpConstants.LIFECYCLE_STATE_BEHAVIOR_FOR_COPY)
        result = ((DfCopyOperation)this.m_operation).getLifecycleState();
      else
        result = super.getInt(propertyName);
      return result;
    } catch (DfException | RuntimeException | Error e) {
      thrown = e;
      throw e;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("getInt", 1, getClass(), this, thrown, result);
    }
  }

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError with the same message, so
   * the lazy lookup can sit inside the constructor's trace expression without a throws clause.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException x) {
      throw new NoClassDefFoundError(x.getMessage());
    }
  }
}
