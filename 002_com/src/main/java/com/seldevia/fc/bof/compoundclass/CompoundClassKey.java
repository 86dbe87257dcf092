/*
 * Builds lookup keys for compound classes from a type name, an optional aspect set and an optional
 * interface extension. These parts are joined into one name string, and that string together with
 * the creating thread's context class loader decides equality and the hash code. A key can be
 * derived from another key by adding an interface extension, and the derived key carries over the
 * base key's version. The version string is filled once, after construction, by initVersion from
 * the stamps of the versioned classes involved, and it takes no part in equality. Every method
 * except hashCode, loadClass and __sneakyThrow reports entry and exit to DfTracer when tracing is
 * on both globally and in the tracer, passing any thrown exception along on exit.
 */
package com.seldevia.fc.bof.compoundclass;

import com.seldevia.fc.bof.util.DfVersionedClass;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public final class CompoundClassKey
{
  private static final int NAME_BUFFER_LENGTH = 128;
  private static final int VERSION_BUFFER_LENGTH = 32;
  /**
   * Separator between the base name and the interface extension; the extending constructor and
   * buildName write the same text literally, so both kinds of key produce matching names.
   */
  private static final String INTERFACE_EXT_DELIMITER = " |Ext:";

  /**
   * Full key text built by buildName or by the extending constructor. It is the only string
   * compared by equals and hashed by hashCode, and it is never null because both builders produce
   * it with StringBuffer.toString.
   */
  private String m_name;
  /**
   * Null after the first constructor until initVersion runs; the extending constructor copies it
   * from the base key instead. It is not part of equality.
   */
  private String m_version;
  /**
   * Interface extension this key was built with, possibly null; the extending constructor asserts
   * that its base key has none.
   */
  private String m_interfaceExt;
  /**
   * Context class loader of the thread that created the key, so keys with the same name built
   * under different loaders are unequal.
   */
  private ClassLoader m_loader;
  /**
   * Class object cached on first use for tracing calls that have no instance to ask, such as those
   * from the static buildName; it is filled lazily through loadClass.
   */
  static Class compoundClassKeyClass;

  /**
   * Creates a base key whose name comes from buildName, leaving the version null for initVersion
   * to fill.
   */
  CompoundClassKey(String type, AspectSet aspects, String interfaceExt)
  {
    Throwable __TRACER_EXCEPTION__ = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[3];
        __TRACER_PARAMETERS__[0] = new Parameter(type, "type", "String");
        __TRACER_PARAMETERS__[1] = new Parameter(aspects, 
          "aspects", 
          "AspectSet");
        __TRACER_PARAMETERS__[2] = new Parameter(interfaceExt, 
          "interfaceExt", 
          "String");
        DfTracer.traceMethodEntrance("<init>", 
          192, 
          __TRACER_PARAMETERS__, 
          compoundClassKeyClass == null ? 
          compoundClassKeyClass = loadClass("com.seldevia.fc.bof.compoundclass.CompoundClassKey") : compoundClassKeyClass, 
          this, null);
      }
      this.init(buildName(type, aspects, interfaceExt), null, interfaceExt);
    }
    catch (Throwable __exception__)
    {
      // Recorded so the finally block can hand the failure to traceMethodExit; only unchecked
      // throwables can arise in the try block, so the casts below rethrow it unchanged.
      __TRACER_EXCEPTION__ = __exception__;
      if ((__exception__ instanceof Error))
        throw ((Error)__exception__);
      throw ((RuntimeException)__exception__);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit(getClass().getName(), 
          192, 
          getClass(), 
          this, __TRACER_EXCEPTION__);
    }
  }

  /**
   * Derives a key from an existing one by appending an interface extension to its name and reusing
   * its version, for example base name "doc_type aspect:K" with extension "IFoo" gives "doc_type
   * aspect:K |Ext:IFoo".
   */
  CompoundClassKey(CompoundClassKey key, String interfaceExt)
  {
    Throwable __TRACER_EXCEPTION__ = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[2];
        __TRACER_PARAMETERS__[0] = new Parameter(key, 
          "key", 
          "CompoundClassKey");
        __TRACER_PARAMETERS__[1] = new Parameter(interfaceExt, 
          "interfaceExt", 
          "String");
        DfTracer.traceMethodEntrance("<init>", 
          192, 
          __TRACER_PARAMETERS__, 
          compoundClassKeyClass == null ? 
          compoundClassKeyClass = loadClass("com.seldevia.fc.bof.compoundclass.CompoundClassKey") : compoundClassKeyClass, 
          this, null);
      }
      // Only checked when assertions are enabled; with them off, a base key that already has an
      // extension gets a second " |Ext:" section appended.
      assert (key.getInterfaceExt() == null) : "Logical error. More than one extenssion interface.";

      // StringBuffer appends a null extension as the text "null", so passing null still yields a
      // distinct name.
      this.init(new StringBuffer().append(key.getName()).append(" |Ext:").append(interfaceExt).toString(), key.getVersion(), interfaceExt);
    }
    catch (Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if ((__exception__ instanceof Error))
        throw ((Error)__exception__);
      throw ((RuntimeException)__exception__);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit(getClass().getName(), 
          192, 
          getClass(), 
          this, __TRACER_EXCEPTION__);
    }
  }

  /**
   * Single place where all four fields are set; both constructors funnel through it, so the class
   * loader is always captured at construction time.
   */
  private void init(String name, String version, String interfaceExt)
  {
    Throwable __TRACER_EXCEPTION__ = null;
    FieldAccessors[] __TRACE_FIELD_ACCESS__ = (FieldAccessors[])null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[3];
        __TRACER_PARAMETERS__[0] = new Parameter(name, "name", 
          "String");
        __TRACER_PARAMETERS__[1] = new Parameter(version, "version", 
          "String");
        __TRACER_PARAMETERS__[2] = new Parameter(interfaceExt, 
          "interfaceExt", 
          "String");
        DfTracer.traceMethodEntrance("init", 
          2, 
          __TRACER_PARAMETERS__, 
          getClass(), 
          this, "void");
      }
      this.m_name = name;
      this.m_version = version;
      this.m_interfaceExt = interfaceExt;
      // Taken from the calling thread, not from the base key, so a key derived on another thread
      // can differ in equality from its base key.
      this.m_loader = Thread.currentThread().getContextClassLoader();
    }
    catch (Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if ((__exception__ instanceof Error))
        throw ((Error)__exception__);
      throw ((RuntimeException)__exception__);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("init", 
          2, 
          getClass(), 
          this, __TRACER_EXCEPTION__);
    }
  }

  /**
   * Private reader used by the extending constructor to read the base key's name.
   */
  private String getName()
  {
    String __TRACER_RETURN_VALUE__ = null;
    Throwable __TRACER_EXCEPTION__ = null;
    FieldAccessors[] __TRACE_FIELD_ACCESS__ = (FieldAccessors[])null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
        DfTracer.traceMethodEntrance("getName", 
          2, 
          __TRACER_PARAMETERS__, 
          getClass(), 
          this, "String");
      }
      return (__TRACER_RETURN_VALUE__ = this.m_name);
    }
    catch (Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if ((__exception__ instanceof Error))
        throw ((Error)__exception__);
      throw ((RuntimeException)__exception__);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("getName", 
          2, 
          getClass(), 
          this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  public String getVersion()
  {
    String __TRACER_RETURN_VALUE__ = null;
    Throwable __TRACER_EXCEPTION__ = null;
    FieldAccessors[] __TRACE_FIELD_ACCESS__ = (FieldAccessors[])null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
        DfTracer.traceMethodEntrance("getVersion", 
          1, 
          __TRACER_PARAMETERS__, 
          getClass(), 
          this, "String");
      }
      return (__TRACER_RETURN_VALUE__ = this.m_version);
    }
    catch (Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if ((__exception__ instanceof Error))
        throw ((Error)__exception__);
      throw ((RuntimeException)__exception__);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("getVersion", 
          1, 
          getClass(), 
          this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  public String getInterfaceExt()
  {
    String __TRACER_RETURN_VALUE__ = null;
    Throwable __TRACER_EXCEPTION__ = null;
    FieldAccessors[] __TRACE_FIELD_ACCESS__ = (FieldAccessors[])null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
        DfTracer.traceMethodEntrance("getInterfaceExt", 
          1, 
          __TRACER_PARAMETERS__, 
          getClass(), 
          this, "String");
      }
      return (__TRACER_RETURN_VALUE__ = this.m_interfaceExt);
    }
    catch (Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if ((__exception__ instanceof Error))
        throw ((Error)__exception__);
      throw ((RuntimeException)__exception__);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("getInterfaceExt", 
          1, 
          getClass(), 
          this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  /**
   * Compares by class loader first and then by name; the version and the interface extension are
   * ignored, so two keys differing only in version are equal.
   */
  public boolean equals(Object obj)
  {
    boolean __TRACER_RETURN_VALUE__ = true;
    Throwable __TRACER_EXCEPTION__ = null;
    FieldAccessors[] __TRACE_FIELD_ACCESS__ = (FieldAccessors[])null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
        __TRACER_PARAMETERS__[0] = new Parameter(obj, "obj", 
          "Object");
        DfTracer.traceMethodEntrance("equals", 
          1, 
          __TRACER_PARAMETERS__, 
          getClass(), 
          this, "boolean");
      }
      if (obj == this)
        return (__TRACER_RETURN_VALUE__ = true);
      if (obj == null)
        return (__TRACER_RETURN_VALUE__ = false);

      // Keys are equal only when loaded through the same context class loader
      if (obj instanceof CompoundClassKey)
      {
        // Loaders match when both are null or when they are equal; any other pair makes the keys
        // unequal without comparing names.
        if (this.m_loader != null ? 
          this.m_loader.equals(((CompoundClassKey)obj).m_loader) : ((CompoundClassKey)obj).m_loader == null)
        {
          return (__TRACER_RETURN_VALUE__ = this.m_name.equals(((CompoundClassKey)obj).m_name));
        }
      }
      return (__TRACER_RETURN_VALUE__ = false);
    }
    catch (Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if ((__exception__ instanceof Error))
        throw ((Error)__exception__);
      throw ((RuntimeException)__exception__);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("equals", 
          1, 
          getClass(), 
          this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  /**
   * Uses the same two fields as equals, so equal keys hash alike; this method reports nothing to
   * the tracer.
   */
  public int hashCode()
  {
    int result = this.m_name.hashCode();
    // For a name hash h and a null loader the result is 29 * h; int overflow simply wraps.
    result = 29 * result + (this.m_loader != null ? this.m_loader.hashCode() : 0);
    return result;
  }

  /**
   * Sets the version once from the stamp of the main class followed by the stamps of any aspect
   * classes, in array order.
   */
  void initVersion(DfVersionedClass tboClass, DfVersionedClass[] aspectClasses)
  {
    Throwable __TRACER_EXCEPTION__ = null;
    FieldAccessors[] __TRACE_FIELD_ACCESS__ = (FieldAccessors[])null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[2];
        __TRACER_PARAMETERS__[0] = new Parameter(tboClass, 
          "tboClass", 
          "DfVersionedClass");
        __TRACER_PARAMETERS__[1] = new Parameter(aspectClasses, 
          "aspectClasses", 
          "DfVersionedClass[]");
        DfTracer.traceMethodEntrance("initVersion", 
          128, 
          __TRACER_PARAMETERS__, 
          getClass(), 
          this, "void");
      }
      // Enforced only with assertions enabled; otherwise a second call overwrites the earlier
      // version.
      assert (this.m_version == null) : "Logical error.  Version must be null.";

      // With stamps "3" for tboClass and "5" and "7" for the aspects, the result is "3
      // aspect:5,7,", keeping the trailing comma; a null aspect array gives "3 aspect:".
      StringBuffer buf = new StringBuffer(32);
      buf.append(tboClass.getStamp())
        .append(" aspect:");

      if (aspectClasses != null)
      {
        for (int i = 0; i < aspectClasses.length; i++)
        {
          buf.append(aspectClasses[i].getStamp())
            .append(',');
        }
      }
      this.m_version = buf.toString();
    }
    catch (Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if ((__exception__ instanceof Error))
        throw ((Error)__exception__);
      throw ((RuntimeException)__exception__);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("initVersion", 
          128, 
          getClass(), 
          this, __TRACER_EXCEPTION__);
    }
  }

  /**
   * Static, so its trace calls use the cached class object and pass no instance.
   */
  private static String buildName(String type, AspectSet aspects, String interfaceExt)
  {
    String __TRACER_RETURN_VALUE__ = null;
    Throwable __TRACER_EXCEPTION__ = null;
    FieldAccessors[] __TRACE_FIELD_ACCESS__ = (FieldAccessors[])null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[3];
        __TRACER_PARAMETERS__[0] = new Parameter(type, "type", 
          "String");
        __TRACER_PARAMETERS__[1] = new Parameter(aspects, 
          "aspects", 
          "AspectSet");
        __TRACER_PARAMETERS__[2] = new Parameter(interfaceExt, 
          "interfaceExt", 
          "String");
        DfTracer.traceMethodEntrance("buildName", 
          10, 
          __TRACER_PARAMETERS__, 
          compoundClassKeyClass == null ? 
          compoundClassKeyClass = loadClass("com.seldevia.fc.bof.compoundclass.CompoundClassKey") : compoundClassKeyClass, 
          null, "String");
      }
      // Type "doc_type", aspects whose key() is "K" and extension "IFoo" give "doc_type aspect:K
      // |Ext:IFoo"; each null part is left out along with its label.
      StringBuffer buf = new StringBuffer(128);
      buf.append(type);
      if (aspects != null)
      {
        buf.append(" aspect:")
          .append(aspects.key());
      }
      if (interfaceExt != null)
      {
        buf.append(" |Ext:")
          .append(interfaceExt);
      }
      return (__TRACER_RETURN_VALUE__ = buf.toString());
    }
    catch (Throwable __exception__)
    {
      __TRACER_EXCEPTION__ = __exception__;
      if ((__exception__ instanceof Error))
        throw ((Error)__exception__);
      throw ((RuntimeException)__exception__);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("buildName", 
          10, 
          compoundClassKeyClass == null ? 
          compoundClassKeyClass = loadClass("com.seldevia.fc.bof.compoundclass.CompoundClassKey") : compoundClassKeyClass, 
          null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  // Resolves a class by name, turning a missing class into NoClassDefFoundError
  static Class loadClass(String className)
  {
    Class c = null;
    try
    {
      try
      {
        // Class.forName resolves through the loader of this class, not through the thread's
        // context loader stored in m_loader.
        c = Class.forName(className);
      }
      catch (ClassNotFoundException cnfe)
      {
        // initCause returns a plain Throwable, so this throw can be checked at compile time; the
        // outer catch passes it through __sneakyThrow, and the caught ClassNotFoundException stays
        // reachable as the cause.
        throw new NoClassDefFoundError().initCause(cnfe);
      }

      return c;
    }
    catch (Throwable __exception__)
    {
      // Rethrows whatever was caught as it is, without wrapping, so callers see the
      // NoClassDefFoundError itself.
      throw __sneakyThrow(__exception__);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException __sneakyThrow(Throwable exception)
    throws T
  {
    // Because generic types are erased, this cast does nothing at run time, so a checked throwable
    // leaves the method undeclared; the RuntimeException return type only lets callers write
    // "throw" before the call.
    throw ((T)exception);
  }
}
