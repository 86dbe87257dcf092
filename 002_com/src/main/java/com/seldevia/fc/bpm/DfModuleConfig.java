/*
 * Stores named parameters on a persistent object as two pairs of parallel repeating attributes:
 * ID-valued parameters in id_attr_name/id_attr_value and string parameters in
 * string_attr_name/string_attr_value, where position i in a name list belongs to position i in its
 * value list. Every lookup finds the name's index with findString and then reads or writes the
 * value list at that same index. Setters overwrite an existing value or append to both lists, and
 * removals delete the same index from both lists, so the pairs stay aligned. Each public method
 * also reports entry, return and exceptions to TracingAspect, using static join point descriptors
 * that the class initializer builds before any instance exists.
 */
package com.seldevia.fc.bpm;

import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.IDfDynamicInheritance;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding=false)
public class DfModuleConfig extends DfPersistentObject
  implements IDfModuleConfig, IDfDynamicInheritance
{
  /**
   * These four names form two name/value pairs of repeating attributes. A maintainer adding a
   * mutator must change both lists of a pair at the same index, because every read here assumes
   * that entry i of a name list belongs to entry i of its value list.
   */
  static final String ID_ATTR_NAME = "id_attr_name";
  static final String ID_ATTR_VALUE = "id_attr_value";
  static final String STRING_ATTR_NAME = "string_attr_name";
  static final String STRING_ATTR_VALUE = "string_attr_value";
  /**
   * There is one descriptor per traced member. They are static, shared by all instances, and
   * assigned once by ajc$preClinit from the static block, so they are non-null before any
   * constructor or method uses them.
   */
  private static JoinPoint.StaticPart getIdParameterPoint;
  private static JoinPoint.StaticPart getIdParametersPoint;
  private static JoinPoint.StaticPart getStringParameterPoint;
  private static JoinPoint.StaticPart getStringParametersPoint;
  private static JoinPoint.StaticPart setIdParameterPoint;
  private static JoinPoint.StaticPart setStringParameterPoint;
  private static JoinPoint.StaticPart removeIdParameterPoint;
  private static JoinPoint.StaticPart removeStringParameterPoint;
  private static JoinPoint.StaticPart constructorPoint;

  public DfModuleConfig()
  {
    // The join point is created lazily and at most once per call, then reused by whichever advice
    // calls follow. When the tracing guard is false, no join point object is allocated at all.
    JoinPoint joinPoint = null;
    try
    {
      // The guard is re-checked before each advice call, so tracing that is switched on or off
      // during a call only affects the advice calls that come after the change.
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(constructorPoint, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // After-returning advice for the constructor takes no result value, unlike the method
      // variants, which pass the returned object.
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(constructorPoint, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(constructorPoint, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      // Rethrowing the caught Throwable compiles because of Java's precise rethrow: only unchecked
      // exceptions can escape this try block, so the constructor needs no throws clause.
      throw e;
    }
  }

  @Override
  public IDfId getIdParameter(String name) throws DfException {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getIdParameterPoint, this, this, name);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      IDfId entity = null;
      // A negative index means the name is absent, and the method then returns null. Example:
      // names ["a","b"] and name "b" give index 1, so the ID at position 1 of id_attr_value is
      // returned.
      int index = findString(ID_ATTR_NAME, name);
      if (index >= 0) {
        entity = getRepeatingId(ID_ATTR_VALUE, index);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getIdParameterPoint, this, this, name);
        }
        // The advice receives the same value the caller gets, which is the found ID or null.
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(entity, joinPoint);
      }
      return entity;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getIdParameterPoint, this, this, name);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      // DfException and unchecked exceptions both pass through unchanged after the after-throwing
      // advice sees them.
      throw e;
    }
  }

  @Override
  public IDfProperties getIdParameters() throws DfException {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getIdParametersPoint, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // A new properties object is built on every call. Adding entries to it or removing them does
      // not change the stored attributes.
      IDfProperties props = new DfProperties();
      // The loop bound is the length of the name list and is re-read on every pass. Each name is
      // paired with the ID at its own index, and an empty name list yields empty properties.
      for (int i = 0; i < getValueCount(ID_ATTR_NAME); i++) {
        props.put(getRepeatingString(ID_ATTR_NAME, i), 
          getRepeatingId(ID_ATTR_VALUE, i));
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getIdParametersPoint, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(props, joinPoint);
      }
      return props;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getIdParametersPoint, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  @Override
  public String getStringParameter(String name) throws DfException {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getStringParameterPoint, this, this, name);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      String result = null;
      // String lookup works like the ID lookup but uses the string lists. An unknown name returns
      // null, so a caller cannot tell a missing parameter from one whose stored value reads back
      // as null.
      int index = findString(STRING_ATTR_NAME, name);
      if (index >= 0) {
        result = getRepeatingString(STRING_ATTR_VALUE, index);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getStringParameterPoint, this, this, name);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }
      return result;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getStringParameterPoint, this, this, name);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  @Override
  public IDfProperties getStringParameters() throws DfException {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getStringParametersPoint, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // String parameters are collected the same way as ID parameters, as name to value at
      // matching indexes, into a separate new properties object.
      IDfProperties props = new DfProperties();
      for (int i = 0; i < getValueCount(STRING_ATTR_NAME); i++) {
        props.put(getRepeatingString(STRING_ATTR_NAME, i), 
          getRepeatingString(STRING_ATTR_VALUE, i));
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getStringParametersPoint, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(props, joinPoint);
      }
      return props;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getStringParametersPoint, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  @Override
  public void setIdParameter(String name, IDfId id) throws DfException {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(setIdParameterPoint, this, this, name, id);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // This is an update-or-insert. When the name is found, only the value at its index changes.
      // Otherwise both lists grow by one. Because the name is looked up first, names added only
      // through this setter are not duplicated.
      int index = findString(ID_ATTR_NAME, name);
      if (index >= 0) {
        setRepeatingId(ID_ATTR_VALUE, index, id);
      } else {
        // The name and the value are both appended at the end. Example: with 2 existing pairs, the
        // new name and ID both land at index 2, which keeps them paired.
        appendString(ID_ATTR_NAME, name);
        appendId(ID_ATTR_VALUE, id);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(setIdParameterPoint, this, this, name, id);
        }
        // The method returns void, so null is passed as the result to after-returning advice.
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(setIdParameterPoint, this, this, name, id);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  @Override
  public void setStringParameter(String name, String str) throws DfException {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(setStringParameterPoint, this, this, name, str);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // This follows the same update-or-insert steps as setIdParameter, but on the string lists. A
      // name that is already present keeps its index.
      int index = findString(STRING_ATTR_NAME, name);
      if (index >= 0) {
        setRepeatingString(STRING_ATTR_VALUE, index, str);
      } else {
        appendString(STRING_ATTR_NAME, name);
        appendString(STRING_ATTR_VALUE, str);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(setStringParameterPoint, this, this, name, str);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(setStringParameterPoint, this, this, name, str);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  @Override
  public void removeIdParameter(String name) throws DfException {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(removeIdParameterPoint, this, this, name);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Removing an unknown name is a no-op. Otherwise the same index is removed from both the
      // name and value lists so the remaining entries stay paired.
      int index = findString(ID_ATTR_NAME, name);
      if (index >= 0) {
        // The name and the value are removed in the same call, one after the other, so no reader
        // of this object sees the two lists with different lengths through these methods.
        remove(ID_ATTR_NAME, index);
        remove(ID_ATTR_VALUE, index);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(removeIdParameterPoint, this, this, name);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(removeIdParameterPoint, this, this, name);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  @Override
  public void removeStringParameter(String name) throws DfException {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(removeStringParameterPoint, this, this, name);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // This works like removeIdParameter but removes from the string name and value lists.
      int index = findString(STRING_ATTR_NAME, name);
      if (index >= 0) {
        remove(STRING_ATTR_NAME, index);
        remove(STRING_ATTR_VALUE, index);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(removeStringParameterPoint, this, this, name);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(removeStringParameterPoint, this, this, name);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * Lists ID pairs first, then string pairs, each as name=value. Example: one ID pair p and one
   * string pair q=r give "com.seldevia.fc.bpm.DfModuleConfig p=<id> q=r".
   */
  @Override
  public String toString()
  {
    StringBuffer buf = new StringBuffer();
    try
    {
      // The class name is always followed by one space, even when there are no pairs, in which
      // case the result is the class name plus a trailing space.
      buf.append(DfModuleConfig.class.getName()).append(" ");

      for (int i = 0; i < getValueCount(ID_ATTR_NAME); i++) {
        // Separators go only between ID pairs, because the space after the class name already
        // precedes the first one.
        if (i > 0) {
          buf.append(" ");
        }

        buf.append(getRepeatingString(ID_ATTR_NAME, i)).append("=");
        buf.append(getRepeatingId(ID_ATTR_VALUE, i));
      }

      for (int i = 0; i < getValueCount(STRING_ATTR_NAME); i++) {
        // Every string pair, including the first, is preceded by a space so that it is separated
        // from the ID pairs before it.
        buf.append(" ");
        buf.append(getRepeatingString(STRING_ATTR_NAME, i)).append("=");
        buf.append(getRepeatingString(STRING_ATTR_VALUE, i));
      }
    }
    catch (DfException dfe) {
      // A DfException while reading attributes is logged as a warning instead of thrown. The text
      // built up to that point is returned, so the output may stop partway through a pair.
      DfLogger.warn(this, "DFC_CORE_EXCEPTION_IGNORED", null, dfe);
    }
    return buf.toString();
  }

  // Builds the static join point descriptors used by the tracing aspect.
  private static void ajc$preClinit()
  {
    // The factory is tied to the source file name and to this class. Every descriptor below is
    // created from it.
    Factory factory = new Factory("DfModuleConfig.java", DfModuleConfig.class);

    // Each descriptor records the join point kind and the method signature, meaning the declaring
    // type, parameter types and names, the thrown exception and the return type, which tracing
    // reports for that method.
    getIdParameterPoint = factory.makeSJP("method-execution", factory
      .makeMethodSig("1", "getIdParameter", "com.seldevia.fc.bpm.DfModuleConfig", "java.lang.String", "name", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 21);

    getIdParametersPoint = factory.makeSJP("method-execution", factory
      .makeMethodSig("1", "getIdParameters", "com.seldevia.fc.bpm.DfModuleConfig", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfProperties"), 30);

    getStringParameterPoint = factory.makeSJP("method-execution", factory
      .makeMethodSig("1", "getStringParameter", "com.seldevia.fc.bpm.DfModuleConfig", "java.lang.String", "name", "com.seldevia.fc.common.DfException", "java.lang.String"), 40);

    getStringParametersPoint = factory.makeSJP("method-execution", factory
      .makeMethodSig("1", "getStringParameters", "com.seldevia.fc.bpm.DfModuleConfig", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfProperties"), 49);

    setIdParameterPoint = factory.makeSJP("method-execution", factory
      .makeMethodSig("1", "setIdParameter", "com.seldevia.fc.bpm.DfModuleConfig", "java.lang.String:com.seldevia.fc.common.IDfId", "name:id", "com.seldevia.fc.common.DfException", "void"), 59);

    setStringParameterPoint = factory.makeSJP("method-execution", factory
      .makeMethodSig("1", "setStringParameter", "com.seldevia.fc.bpm.DfModuleConfig", "java.lang.String:java.lang.String", "name:str", "com.seldevia.fc.common.DfException", "void"), 70);

    removeIdParameterPoint = factory.makeSJP("method-execution", factory
      .makeMethodSig("1", "removeIdParameter", "com.seldevia.fc.bpm.DfModuleConfig", "java.lang.String", "name", "com.seldevia.fc.common.DfException", "void"), 81);

    removeStringParameterPoint = factory.makeSJP("method-execution", factory
      .makeMethodSig("1", "removeStringParameter", "com.seldevia.fc.bpm.DfModuleConfig", "java.lang.String", "name", "com.seldevia.fc.common.DfException", "void"), 90);

    // The constructor descriptor uses the "initialization" kind and has an empty parameter list,
    // matching the no-argument constructor.
    constructorPoint = factory.makeSJP("initialization", factory
      .makeConstructorSig("1", "com.seldevia.fc.bpm.DfModuleConfig", "", "", ""), 17);
  }

  static
  {
    // This runs once when the class is loaded. Because a static initializer always completes
    // before any instance can be created, every join point descriptor is set before the first
    // constructor or method call reads it.
    ajc$preClinit();
  }
}
