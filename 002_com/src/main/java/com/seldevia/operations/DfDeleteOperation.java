/*
 * Configures a delete operation on top of the shared operation base, holding two deep-delete flags
 * and an optional force-delete reason in fields. The version deletion policy has no field of its
 * own: it is mapped onto the AddAllVersions and AddUnusedVersions boolean properties reached
 * through getProperties. populateOperationFromPackage copies settings from a delete package, and
 * the factory methods hand this operation to new delete-specific node, operation-object and
 * property instances. Most methods share one wrapper: an entrance trace when both the global
 * switch and the tracer are on, an exit trace in finally that also records any thrown exception,
 * and a rethrow of that exception under its own type. loadClass and the property accessors at the
 * end have no wrapper.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.impl.IDeleteOperation;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.contentpackage.IDfContentPackage;
import com.seldevia.operations.contentpackage.IDfDeletePackage;
import com.seldevia.operations.contentpackage.impl.IDfContentPackageInternal;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfDeleteOperation extends com.seldevia.operations.impl.DfOperation
  implements IDeleteOperation
{
  /**
   * Backs both getDeepFolders and getDeepDeleteLinks, so one setting drives both answers; the
   * constructor starts it at true.
   */
  private boolean m_deepFolderDelete;
  /**
   * Starts at true in the constructor; a package replaces it only when it reports boolean 13 as
   * set.
   */
  private boolean m_deepDeleteVirtualDocumentsInFolders;
  /**
   * Null means a normal delete; any non-null reason, even an empty string, makes isForceDelete
   * return true.
   */
  private String m_forceDeleteReason = null;

  public DfDeleteOperation()
    throws DfException
  {
    // Hands the operation name to the base before any tracing or field setup runs.
    super("Delete");
    Throwable traceException = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[0];
        // The entrance trace is given the class resolved by name and cached in the static field,
        // while the exit trace uses getClass(), so a subclass instance is reported under its
        // runtime class only on exit.
        DfTracer.traceMethodEntrance("<init>", 65, parameters, dfDeleteOperationClass == null ? (dfDeleteOperationClass = loadClass("com.seldevia.operations.DfDeleteOperation")) : dfDeleteOperationClass, this, null);
      }
      // Both deep-delete flags default to on, so a new operation deletes deeply unless a caller or
      // a package turns this off.
      this.m_deepFolderDelete = true;
      this.m_deepDeleteVirtualDocumentsInFolders = true;
    }
    catch (Throwable exception)
    {
      // The exception is stored first so the finally block can pass it to the exit trace.
      traceException = exception;
      // DfException is the only checked exception the constructor declares, so these casts rethrow
      // the caught exception unchanged.
      if (exception instanceof DfException)
        throw (DfException)exception;
      if (exception instanceof Error)
        throw (Error)exception;
      throw (RuntimeException)exception;
    }
    finally
    {
      // The switches are checked again because they may change during the call; if tracing is off
      // at this point, no exit record is written even though an entrance was logged.
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, traceException);
      }
    }
  }
  
  public int getVersionDeletionPolicy()
    throws DfException
  {
    int returnValue = 0;
    Throwable traceException = null;
    FieldAccessors[] fieldAccess = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[0];
        DfTracer.traceMethodEntrance("getVersionDeletionPolicy", 1, parameters, getClass(), this, "int");
      }
      // AddAllVersions is tested first and wins: both properties true gives 2, only
      // AddUnusedVersions true gives 1, neither gives 0.
      int i = 0;
      if (getAddAllVersions() == true)
        i = 2;
      else if (getAddUnusedVersions() == true) {
        i = 1;
      }
      returnValue = i;
      return returnValue;
    }
    catch (Throwable exception)
    {
      traceException = exception;
      if (exception instanceof DfException)
        throw (DfException)exception;
      if (exception instanceof Error)
        throw (Error)exception;
      throw (RuntimeException)exception;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        DfTracer.traceMethodExit("getVersionDeletionPolicy", 1, getClass(), this, traceException, returnValue);
      }
    }
  }
  
  public void setVersionDeletionPolicy(int whichVersions)
    throws DfException
  {
    Throwable traceException = null;
    FieldAccessors[] fieldAccess = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(whichVersions, "whichVersions", "int");
        DfTracer.traceMethodEntrance("setVersionDeletionPolicy", 1, parameters, getClass(), this, "void");
      }
      // Each accepted value sets both properties, so at most one of them ends up true; setting 1
      // and then calling getVersionDeletionPolicy returns 1.
      if (whichVersions == 0)
      {
        setAddUnusedVersions(false);
        setAddAllVersions(false);
      }
      
      if (whichVersions == 1)
      {
        setAddUnusedVersions(true);
        setAddAllVersions(false);
      }
      
      // Any value other than 0, 1 or 2 matches no branch and leaves both properties as they were,
      // with no error.
      if (whichVersions == 2)
      {
        setAddUnusedVersions(false);
        setAddAllVersions(true);
      }
    }
    catch (Throwable exception)
    {
      traceException = exception;
      if (exception instanceof DfException)
        throw (DfException)exception;
      if (exception instanceof Error)
        throw (Error)exception;
      throw (RuntimeException)exception;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        DfTracer.traceMethodExit("setVersionDeletionPolicy", 1, getClass(), this, traceException);
      }
    }
  }
  
  public IDfList getObjects()
    throws DfException
  {
    IDfList returnValue = null;
    Throwable traceException = null;
    FieldAccessors[] fieldAccess = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[0];
        DfTracer.traceMethodEntrance("getObjects", 1, parameters, getClass(), this, "IDfList");
      }
      // The result comes straight from the base; the override adds only the trace records around
      // it.
      returnValue = super.getObjects();
      return returnValue;
    }
    catch (Throwable exception)
    {
      traceException = exception;
      if (exception instanceof DfException)
        throw (DfException)exception;
      if (exception instanceof Error)
        throw (Error)exception;
      throw (RuntimeException)exception;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        DfTracer.traceMethodExit("getObjects", 1, getClass(), this, traceException, returnValue);
      }
    }
  }
  
  public boolean getDeepFolders()
  {
    boolean returnValue = true;
    Throwable traceException = null;
    FieldAccessors[] fieldAccess = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[0];
        DfTracer.traceMethodEntrance("getDeepFolders", 1, parameters, getClass(), this, "boolean");
      }
      // Returns the field directly; it is never recomputed from the package.
      returnValue = this.m_deepFolderDelete;
      return returnValue;
    }
    catch (Throwable exception)
    {
      traceException = exception;
      if (exception instanceof Error)
        throw (Error)exception;
      throw (RuntimeException)exception;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        DfTracer.traceMethodExit("getDeepFolders", 1, getClass(), this, traceException, returnValue);
      }
    }
  }
  
  public void setDeepFolders(boolean deepFolders)
  {
    Throwable traceException = null;
    FieldAccessors[] fieldAccess = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(deepFolders, "deepFolders", "boolean");
        DfTracer.traceMethodEntrance("setDeepFolders", 1, parameters, getClass(), this, "void");
      }
      // Also changes getDeepDeleteLinks, which reads the same flag.
      this.m_deepFolderDelete = deepFolders;
    }
    catch (Throwable exception)
    {
      traceException = exception;
      if (exception instanceof Error)
        throw (Error)exception;
      throw (RuntimeException)exception;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        DfTracer.traceMethodExit("setDeepFolders", 1, getClass(), this, traceException);
      }
    }
  }
  
  public void enableDeepDeleteVirtualDocumentsInFolders(boolean deepDeleteVDocs)
  {
    Throwable traceException = null;
    FieldAccessors[] fieldAccess = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(deepDeleteVDocs, "deepDeleteVDocs", "boolean");
        DfTracer.traceMethodEntrance("enableDeepDeleteVirtualDocumentsInFolders", 1, parameters, getClass(), this, "void");
      }
      // Stored only here; nothing else in this class reads the flag except
      // isEnabledDeepDeleteVirtualDocumentsInFolders.
      this.m_deepDeleteVirtualDocumentsInFolders = deepDeleteVDocs;
    }
    catch (Throwable exception)
    {
      traceException = exception;
      if (exception instanceof Error)
        throw (Error)exception;
      throw (RuntimeException)exception;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        DfTracer.traceMethodExit("enableDeepDeleteVirtualDocumentsInFolders", 1, getClass(), this, traceException);
      }
    }
  }
  
  public boolean isEnabledDeepDeleteVirtualDocumentsInFolders()
  {
    boolean returnValue = true;
    Throwable traceException = null;
    FieldAccessors[] fieldAccess = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[0];
        DfTracer.traceMethodEntrance("isEnabledDeepDeleteVirtualDocumentsInFolders", 1, parameters, getClass(), this, "boolean");
      }
      returnValue = this.m_deepDeleteVirtualDocumentsInFolders;
      return returnValue;
    }
    catch (Throwable exception)
    {
      traceException = exception;
      if (exception instanceof Error)
        throw (Error)exception;
      throw (RuntimeException)exception;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        DfTracer.traceMethodExit("isEnabledDeepDeleteVirtualDocumentsInFolders", 1, getClass(), this, traceException, returnValue);
      }
    }
  }
  
  public IDfOperationNode createNode()
    throws DfException
  {
    IDfOperationNode returnValue = null;
    Throwable traceException = null;
    FieldAccessors[] fieldAccess = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[0];
        DfTracer.traceMethodEntrance("createNode", 1, parameters, getClass(), this, "IDfOperationNode");
      }
      // The node receives this operation, so it can read the settings held here.
      returnValue = new DfDeleteNode(this);
      return returnValue;
    }
    catch (Throwable exception)
    {
      traceException = exception;
      if (exception instanceof DfException)
        throw (DfException)exception;
      if (exception instanceof Error)
        throw (Error)exception;
      throw (RuntimeException)exception;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        DfTracer.traceMethodExit("createNode", 1, getClass(), this, traceException, returnValue);
      }
    }
  }
  
  public DfOperationObject createOperationObject()
    throws DfException
  {
    DfOperationObject returnValue = null;
    Throwable traceException = null;
    FieldAccessors[] fieldAccess = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[0];
        DfTracer.traceMethodEntrance("createOperationObject", 1, parameters, getClass(), this, "DfOperationObject");
      }
      // The operation object receives this operation as well, giving it the same view of the
      // current settings.
      returnValue = new DfDeleteOperationObject(this);
      return returnValue;
    }
    catch (Throwable exception)
    {
      traceException = exception;
      if (exception instanceof DfException)
        throw (DfException)exception;
      if (exception instanceof Error)
        throw (Error)exception;
      throw (RuntimeException)exception;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        DfTracer.traceMethodExit("createOperationObject", 1, getClass(), this, traceException, returnValue);
      }
    }
  }
  
  protected com.seldevia.operations.impl.DfOperationProperties createProperties()
  {
    com.seldevia.operations.impl.DfOperationProperties returnValue = null;
    Throwable traceException = null;
    FieldAccessors[] fieldAccess = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[0];
        DfTracer.traceMethodEntrance("createProperties", 4, parameters, getClass(), this, "DfOperationProperties");
      }
      // Supplies the delete-specific property set in place of the base's default.
      returnValue = new com.seldevia.operations.impl.DfDeleteOperationProperties(this);
      return returnValue;
    }
    catch (Throwable exception)
    {
      traceException = exception;
      if (exception instanceof Error)
        throw (Error)exception;
      throw (RuntimeException)exception;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        DfTracer.traceMethodExit("createProperties", 4, getClass(), this, traceException, returnValue);
      }
    }
  }
  
  public void populateOperationFromPackage(IDfContentPackage pkg)
    throws DfException
  {
    Throwable traceException = null;
    FieldAccessors[] fieldAccess = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(pkg, "pkg", "IDfContentPackage");
        DfTracer.traceMethodEntrance("populateOperationFromPackage", 1, parameters, getClass(), this, "void");
      }
      // The cast requires a delete package; any other package type fails with ClassCastException,
      // which the catch rethrows as a RuntimeException.
      IDfDeletePackage deletePackage = (IDfDeletePackage)pkg;
      // The version policy is copied every time, so it replaces whatever the operation held
      // before; a package value outside 0 to 2 leaves the two properties unchanged.
      setVersionDeletionPolicy(deletePackage.getVersionDeletionPolicy());
      // The virtual-document flag is copied only when the package marks boolean 13 as set;
      // otherwise the operation keeps its current value, true by default.
      if (((IDfContentPackageInternal)deletePackage).isBooleanMethodSet(13)) {
        enableDeepDeleteVirtualDocumentsInFolders(deletePackage.shouldDeepDeleteVirtualDocumentsInFolders());
      }
      // The same rule applies to deep folders under boolean 12, so a package that leaves it unset
      // keeps the operation's own setting.
      if (((IDfContentPackageInternal)deletePackage).isBooleanMethodSet(12)) {
        setDeepFolders(deletePackage.shouldDeepDeleteFolders());
      }
    }
    catch (Throwable exception)
    {
      traceException = exception;
      if (exception instanceof DfException)
        throw (DfException)exception;
      if (exception instanceof Error)
        throw (Error)exception;
      throw (RuntimeException)exception;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        DfTracer.traceMethodExit("populateOperationFromPackage", 1, getClass(), this, traceException);
      }
    }
  }
  
  public void setForceDeleteReason(String reason)
  {
    Throwable traceException = null;
    FieldAccessors[] fieldAccess = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(reason, "reason", "String");
        DfTracer.traceMethodEntrance("setForceDeleteReason", 1, parameters, getClass(), this, "void");
      }
      // Passing null clears forced mode, because isForceDelete only tests this field for null.
      this.m_forceDeleteReason = reason;
    }
    catch (Throwable exception)
    {
      traceException = exception;
      if (exception instanceof Error)
        throw (Error)exception;
      throw (RuntimeException)exception;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        DfTracer.traceMethodExit("setForceDeleteReason", 1, getClass(), this, traceException);
      }
    }
  }
  
  public String getForceDeleteReason()
  {
    String returnValue = null;
    Throwable traceException = null;
    FieldAccessors[] fieldAccess = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[0];
        DfTracer.traceMethodEntrance("getForceDeleteReason", 1, parameters, getClass(), this, "String");
      }
      // Returns the stored reason unchanged, or null when no forced delete was requested.
      returnValue = this.m_forceDeleteReason;
      return returnValue;
    }
    catch (Throwable exception)
    {
      traceException = exception;
      if (exception instanceof Error)
        throw (Error)exception;
      throw (RuntimeException)exception;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        DfTracer.traceMethodExit("getForceDeleteReason", 1, getClass(), this, traceException, returnValue);
      }
    }
  }
  
  public boolean isForceDelete()
  {
    boolean returnValue = true;
    Throwable traceException = null;
    FieldAccessors[] fieldAccess = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[0];
        DfTracer.traceMethodEntrance("isForceDelete", 1, parameters, getClass(), this, "boolean");
      }
      // Derived from the reason instead of a separate flag, so the reason and the forced state can
      // never disagree.
      returnValue = this.m_forceDeleteReason != null;
      return returnValue;
    }
    catch (Throwable exception)
    {
      traceException = exception;
      if (exception instanceof Error)
        throw (Error)exception;
      throw (RuntimeException)exception;
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        DfTracer.traceMethodExit("isForceDelete", 1, getClass(), this, traceException, returnValue);
      }
    }
  }
  
  /**
   * Stays null until the first construction with tracing on, when the constructor fills it through
   * loadClass.
   */
  static Class dfDeleteOperationClass;
  
  // Resolves the class object handed to the constructor's entrance trace.
  static Class loadClass(String className)
  {
    try
    {
      // Resolves the class by its fully qualified name; the result is cached by the caller in
      // dfDeleteOperationClass.
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // Turns the checked lookup failure into a NoClassDefFoundError and keeps the original
      // exception as its cause.
      throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
    }
  }

  /**
   * Whether every version of a deleted object is deleted; kept as the AddAllVersions property.
   */
  public boolean getAddAllVersions() throws DfException
  {
    // Reads the property directly, without the trace wrapper the other accessors use.
    return getProperties().getBoolean(DfOpConstants.ADD_ALL_VERSIONS);
  }

  public void setAddAllVersions(boolean addAllVersions) throws DfException
  {
    // setVersionDeletionPolicy writes through this setter; setting both properties true here makes
    // getVersionDeletionPolicy report 2, because AddAllVersions is checked first.
    getProperties().putBoolean(DfOpConstants.ADD_ALL_VERSIONS, addAllVersions);
  }

  /**
   * Whether the unused versions of a deleted object are deleted too; kept as the
   * AddUnusedVersions property.
   */
  public boolean getAddUnusedVersions() throws DfException
  {
    return getProperties().getBoolean(DfOpConstants.ADD_UNUSED_VERSIONS);
  }

  public void setAddUnusedVersions(boolean addUnusedVersions) throws DfException
  {
    // Only counted by getVersionDeletionPolicy when AddAllVersions is false.
    getProperties().putBoolean(DfOpConstants.ADD_UNUSED_VERSIONS, addUnusedVersions);
  }

  /**
   * When folders are deleted deeply, an object that is also linked elsewhere is only unlinked from
   * the deleted folder.
   */
  public boolean getDeepDeleteLinks()
  {
    // Shares the deep-folder flag, so setDeepFolders(false) also makes this return false.
    return getDeepFolders();
  }
}
