/*
 * Exposes the containment attributes of a persistent object through read-only typed getters:
 * parent and component ids, order number, version label, copy behavior and two boolean flags, each
 * read from a named attribute with the getters inherited from DfPersistentObject. Every getter and
 * getClassName wrap their read in the same tracing pattern. They trace entry, remember any
 * Throwable, rethrow it unchanged and trace exit in a finally block with either the result or the
 * failure. The constructor traces itself only when tracing is on, resolving its own Class once
 * through classForName and caching it in a static field.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfContainment
  extends DfPersistentObject
  implements IDfContainment
{
  /**
   * Possible copy-behavior values; getCopyBehavior returns the stored copy_child integer without
   * checking it against these.
   */
  public static final int COPY_UNSPECIFIED = 0;
  public static final int COPY_REFERENCE = 1;
  public static final int COPY_COPY = 2;
  /**
   * Cached Class for this type, filled lazily by the constructor only when tracing is enabled, so
   * it stays null otherwise.
   */
  static Class dfContainmentClass;

  public IDfId getParentId()
    throws DfException
  {
    IDfId parentId = null;
    Throwable thrown = null;
    String methodName = "getParentId";
    try
    {
      // Both the global switch and DfTracer.isEnabled() must be true; the same test guards the
      // exit trace, so entry and exit are recorded as a pair.
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodEntrance(methodName, 1, new Parameter[0], getClass(), this, "IDfId");
      // Returns whatever getId yields for parent_id; failures propagate as DfException after the
      // exit trace runs.
      parentId = getId("parent_id");
      return parentId;
    } catch (Throwable caught) {
      // The caught Throwable is kept only so the finally block can report it, then rethrown as is,
      // so callers see the original exception.
      thrown = caught;
      throw caught;
    } finally {
      // Runs on success and on failure; after a failure parentId is still null, so the exit trace
      // shows null together with the Throwable.
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit(methodName, 1, getClass(), this, thrown, parentId);
    }
  }

  public double getOrderNumber()
    throws DfException
  {
    // Starting value reported by the exit trace if getDouble throws, so a failed read is logged as
    // 0.0 alongside the exception.
    double orderNumber = 0.0D;
    Throwable thrown = null;
    String methodName = "getOrderNumber";
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodEntrance(methodName, 1, new Parameter[0], getClass(), this, "double");
      orderNumber = getDouble("order_no");
      return orderNumber;
    } catch (Throwable caught) {
      thrown = caught;
      throw caught;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit(methodName, 1, getClass(), this, thrown, orderNumber);
    }
  }

  public IDfId getComponentId()
    throws DfException
  {
    IDfId componentId = null;
    Throwable thrown = null;
    String methodName = "getComponentId";
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodEntrance(methodName, 1, new Parameter[0], getClass(), this, "IDfId");
      componentId = getId("component_id");
      return componentId;
    } catch (Throwable caught) {
      thrown = caught;
      throw caught;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit(methodName, 1, getClass(), this, thrown, componentId);
    }
  }

  public String getVersionLabel()
    throws DfException
  {
    String versionLabel = null;
    Throwable thrown = null;
    String methodName = "getVersionLabel";
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodEntrance(methodName, 1, new Parameter[0], getClass(), this, "String");
      versionLabel = getString("version_label");
      return versionLabel;
    } catch (Throwable caught) {
      thrown = caught;
      throw caught;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit(methodName, 1, getClass(), this, thrown, versionLabel);
    }
  }

  public int getCopyBehavior()
    throws DfException
  {
    int copyBehavior = 0;
    Throwable thrown = null;
    String methodName = "getCopyBehavior";
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodEntrance(methodName, 1, new Parameter[0], getClass(), this, "int");
      // For example a stored copy_child of 2 comes back as 2, matching COPY_COPY, but an
      // out-of-range value such as 7 is returned unchanged.
      copyBehavior = getInt("copy_child");
      return copyBehavior;
    } catch (Throwable caught) {
      thrown = caught;
      throw caught;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit(methodName, 1, getClass(), this, thrown, copyBehavior);
    }
  }

  public boolean getUseNodeVerLabel()
    throws DfException
  {
    // Default true is what the exit trace reports when getBoolean fails, not a fallback returned
    // to the caller, since the exception is rethrown.
    boolean useNodeVerLabel = true;
    Throwable thrown = null;
    String methodName = "getUseNodeVerLabel";
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodEntrance(methodName, 1, new Parameter[0], getClass(), this, "boolean");
      useNodeVerLabel = getBoolean("use_node_ver_label");
      return useNodeVerLabel;
    } catch (Throwable caught) {
      thrown = caught;
      throw caught;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit(methodName, 1, getClass(), this, thrown, useNodeVerLabel);
    }
  }

  public boolean getFollowAssembly()
    throws DfException
  {
    // As in getUseNodeVerLabel, true here only appears in the exit trace of a failed read.
    boolean followAssembly = true;
    Throwable thrown = null;
    String methodName = "getFollowAssembly";
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodEntrance(methodName, 1, new Parameter[0], getClass(), this, "boolean");
      followAssembly = getBoolean("follow_assembly");
      return followAssembly;
    } catch (Throwable caught) {
      thrown = caught;
      throw caught;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit(methodName, 1, getClass(), this, thrown, followAssembly);
    }
  }

  protected String getClassName() {
    String className = null;
    Throwable thrown = null;
    String methodName = "getClassName";
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodEntrance(methodName, 4, new Parameter[0], getClass(), this, "String");
      // Builds a name from the identity-style hash in hex; a hashCode of 255 gives
      // "DfContainment@ff".
      className = new StringBuffer().append("DfContainment@").append(Integer.toHexString(hashCode())).toString();
      return className;
    } catch (Throwable caught) {
      thrown = caught;
      throw caught;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit(methodName, 4, getClass(), this, thrown, className);
    }
  }

  public DfContainment()
  {
    // The whole constructor body is tracing; with tracing off it does nothing beyond the
    // superclass constructor.
    if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
    {
      String methodName = "<init>";
      int flags = 65;
      Parameter[] parameters = new Parameter[0];
      // Resolves and caches the Class on first traced construction; later constructions reuse the
      // cached value.
      Class ownClass = dfContainmentClass == null ? (dfContainmentClass = classForName("com.seldevia.fc.client.DfContainment")) : dfContainmentClass;

      DfTracer.traceMethodEntrance(methodName, flags, parameters, ownClass, this, null);

      // Repeats the lookup for the exit trace; by now the cache is set, so this just reads
      // dfContainmentClass.
      ownClass = dfContainmentClass == null ? (dfContainmentClass = classForName("com.seldevia.fc.client.DfContainment")) : dfContainmentClass;

      DfTracer.traceMethodExit(methodName, flags, ownClass, this, null);
    }
  }

  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException notFound) {
      // Converts the checked ClassNotFoundException into an Error carrying the same message, so
      // the constructor needs no throws clause.
      throw new NoClassDefFoundError(notFound.getMessage());
    }
  }
}
