/*
 * Wraps Java reflection so callers can load a class by name, build instances through public
 * constructors and invoke public methods without compile-time references to those classes.
 * Constructors and methods are looked up by exact parameter types, either fixed inside each helper
 * or taken from the arguments' runtime classes through getExactTypes. Lookup and invocation
 * failures are rethrown as IllegalStateException naming the class and, for calls, the method,
 * while findClass reports an unavailable class as null. Every method is static and no state is
 * shared between calls.
 */
package com.seldevia.fc.client.security.internal;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.PrivateKey;
import java.security.PublicKey;

public abstract class ReflectionUtil
{
  /**
   * Catches Throwable, so a missing class, a linkage error or a failing static initializer all
   * come back as null; callers must check for null before using the result.
   */
  public static Class<?> findClass(String clsName)
  {
    try {
      return Class.forName(clsName);
    } catch (Throwable e) {
      // class is not available; report it as null
    }
    return null;
  }

  /**
   * Parameter types come from the arguments' runtime classes, so the constructor must declare
   * exactly those classes; for example an Integer argument looks for a constructor taking Integer,
   * not int or Number. A null element makes getExactTypes throw NullPointerException, which is not
   * caught here.
   */
  public static Object createExact(Class<?> cls, Object... args)
  {
    try {
      Class[] types = getExactTypes(args);
      Constructor con = cls.getConstructor(types);
      return con.newInstance(args);
    } catch (NoSuchMethodException ex) {
      throw new IllegalStateException("Error creating " + cls.getName() + " object", ex);
    }
    catch (InstantiationException ex) {
      throw new IllegalStateException("Error creating " + cls.getName() + " object", ex);
    }
    catch (IllegalAccessException ex) {
      throw new IllegalStateException("Error creating " + cls.getName() + " object", ex);
    }
    catch (IllegalArgumentException ex) {
      throw new IllegalStateException("Error creating " + cls.getName() + " object", ex);
    }
    catch (InvocationTargetException ex) {
      throw new IllegalStateException("Error creating " + cls.getName() + " object", ex);
    }
  }
  /**
   * The primitive int parameter type is declared explicitly and the value is boxed, since
   * getExactTypes would report Integer and miss a constructor taking int; newInstance unboxes it
   * to match.
   */
  public static Object createExact(Class<?> cls, int args) {
    try {
      Class[] types = {Integer.TYPE };
      Constructor con = cls.getConstructor(types);
      Object[] targs = {Integer.valueOf(args) };
      return con.newInstance(targs);
    } catch (NoSuchMethodException ex) {
      throw new IllegalStateException("Error creating " + cls.getName() + " object", ex);
    }
    catch (InstantiationException ex) {
      throw new IllegalStateException("Error creating " + cls.getName() + " object", ex);
    }
    catch (IllegalAccessException ex) {
      throw new IllegalStateException("Error creating " + cls.getName() + " object", ex);
    }
    catch (IllegalArgumentException ex) {
      throw new IllegalStateException("Error creating " + cls.getName() + " object", ex);
    }
    catch (InvocationTargetException ex) {
      throw new IllegalStateException("Error creating " + cls.getName() + " object", ex);
    }
  }
  /**
   * The int array is placed in a one-element argument array so the constructor receives it as its
   * single parameter.
   */
  public static Object createExact(Class<?> cls, int[] args) {
    try {
      Class[] types = {int[].class };
      Constructor con = cls.getConstructor(types);
      Object[] targs = {args };
      return con.newInstance(targs);
    } catch (NoSuchMethodException ex) {
      throw new IllegalStateException("Error creating " + cls.getName() + " object", ex);
    }
    catch (InstantiationException ex) {
      throw new IllegalStateException("Error creating " + cls.getName() + " object", ex);
    }
    catch (IllegalAccessException ex) {
      throw new IllegalStateException("Error creating " + cls.getName() + " object", ex);
    }
    catch (IllegalArgumentException ex) {
      throw new IllegalStateException("Error creating " + cls.getName() + " object", ex);
    }
    catch (InvocationTargetException ex) {
      throw new IllegalStateException("Error creating " + cls.getName() + " object", ex);
    }
  }

  /**
   * Looks up the constructor by the PublicKey interface rather than the key's runtime class, so
   * any key implementation matches a constructor declared with PublicKey.
   */
  public static Object createExact(Class<?> cls, PublicKey args) {
    try {
      Class[] types = {PublicKey.class };
      Constructor con = cls.getConstructor(types);
      return con.newInstance(args);
    } catch (NoSuchMethodException ex) {
      throw new IllegalStateException("Error creating " + cls.getName() + " object", ex);
    }
    catch (InstantiationException ex) {
      throw new IllegalStateException("Error creating " + cls.getName() + " object", ex);
    }
    catch (IllegalAccessException ex) {
      throw new IllegalStateException("Error creating " + cls.getName() + " object", ex);
    }
    catch (IllegalArgumentException ex) {
      throw new IllegalStateException("Error creating " + cls.getName() + " object", ex);
    }
    catch (InvocationTargetException ex)
    {
      throw new IllegalStateException("Error creating " + cls.getName() + " object", ex);
    }
  }

  /**
   * The caller supplies the parameter types, so methods declared with supertypes or primitives can
   * be matched. getMethod finds only public methods, inherited ones included, on the receiver's
   * runtime class. A null receiver throws NullPointerException before the try block. Exceptions
   * thrown by the invoked method arrive wrapped in InvocationTargetException and become the cause
   * of the rethrown IllegalStateException.
   */
  public static Object call(Object receiver, String methodName, Class<?>[] types, Object... args)
  {
    Class cls = receiver.getClass();
    try {
      Method method = cls.getMethod(methodName, types);
      return method.invoke(receiver, args);
    } catch (NoSuchMethodException ex) {
      throw new IllegalStateException("Error calling method " + methodName + " on " + cls.getName(), ex);
    }
    catch (SecurityException ex) {
      throw new IllegalStateException("Error calling method " + methodName + " on " + cls.getName(), ex);
    }
    catch (IllegalAccessException ex) {
      throw new IllegalStateException("Error calling method " + methodName + " on " + cls.getName(), ex);
    }
    catch (IllegalArgumentException ex) {
      throw new IllegalStateException("Error calling method " + methodName + " on " + cls.getName(), ex);
    }
    catch (InvocationTargetException ex)
    {
      throw new IllegalStateException("Error calling method " + methodName + " on " + cls.getName(), ex);
    }
  }

  /**
   * Matches a public method with parameters (PrivateKey, String); if args has a different count or
   * incompatible types, invoke throws IllegalArgumentException, which is rethrown as
   * IllegalStateException.
   */
  public static Object callX509CertImpl(Object receiver, String methodName, Object... args)
  {
    Class cls = receiver.getClass();
    try {
      Class[] types = {PrivateKey.class, String.class };
      Method method = cls.getMethod(methodName, types);
      return method.invoke(receiver, args);
    } catch (NoSuchMethodException ex) {
      throw new IllegalStateException("Error calling method " + methodName + " on " + cls.getName(), ex);
    }
    catch (SecurityException ex) {
      throw new IllegalStateException("Error calling method " + methodName + " on " + cls.getName(), ex);
    }
    catch (IllegalAccessException ex) {
      throw new IllegalStateException("Error calling method " + methodName + " on " + cls.getName(), ex);
    }
    catch (IllegalArgumentException ex) {
      throw new IllegalStateException("Error calling method " + methodName + " on " + cls.getName(), ex);
    }
    catch (InvocationTargetException ex)
    {
      throw new IllegalStateException("Error calling method " + methodName + " on " + cls.getName(), ex);
    }
  }

  /**
   * Matches a public method with parameters (String, Object), so any object can be passed as the
   * second argument.
   */
  public static Object callX509CertInfo(Object receiver, String methodName, Object... args)
  {
    Class cls = receiver.getClass();
    try {
      Class[] types = {String.class, Object.class };
      Method method = cls.getMethod(methodName, types);
      return method.invoke(receiver, args);
    } catch (NoSuchMethodException ex) {
      throw new IllegalStateException("Error calling method " + methodName + " on " + cls.getName(), ex);
    }
    catch (SecurityException ex) {
      throw new IllegalStateException("Error calling method " + methodName + " on " + cls.getName(), ex);
    }
    catch (IllegalAccessException ex) {
      throw new IllegalStateException("Error calling method " + methodName + " on " + cls.getName(), ex);
    }
    catch (IllegalArgumentException ex) {
      throw new IllegalStateException("Error calling method " + methodName + " on " + cls.getName(), ex);
    }
    catch (InvocationTargetException ex)
    {
      throw new IllegalStateException("Error calling method " + methodName + " on " + cls.getName(), ex);
    }
  }

  /**
   * Uses the same exact-type rule as createExact, so an argument whose runtime class is a subtype
   * of the declared parameter type will not be found.
   */
  public static Object callExact(Object receiver, String methodName, Object... args) {
    return call(receiver, methodName, getExactTypes(args), args);
  }

  /**
   * Maps each element to its getClass(); for example {"a", 5} gives {String.class, Integer.class}.
   * An empty array gives no types and so matches a no-argument method or constructor. A null array
   * or element throws NullPointerException.
   */
  public static Class<?>[] getExactTypes(Object[] args) {
    Class[] types = new Class[args.length];
    for (int i = 0; i < args.length; i++)
      types[i] = args[i].getClass();
    return types;
  }
}
