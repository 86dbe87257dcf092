/*
 * JAXB context and factory for this package. When the class loads, it resolves the factory and
 * version classes by name and wraps both maps in a GrammarInfoImpl, which the constructor passes
 * to DefaultJAXBContextImpl. The static block then registers the implementation mapping.
 * newInstance, getProperty and setProperty delegate to the superclass, while
 * createPlanificatErrorType constructs the implementation directly.
 */
package net.brirono.sarcat.planificat.comu;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;

import net.brirono.sarcat.planificat.comu.impl.PlanificatErrorTypeImpl;
import net.brirono.sarcat.planificat.comu.impl.runtime.DefaultJAXBContextImpl;
import net.brirono.sarcat.planificat.comu.impl.runtime.GrammarInfo;
import net.brirono.sarcat.planificat.comu.impl.runtime.GrammarInfoImpl;

public class ObjectFactory
  extends DefaultJAXBContextImpl
{
  /**
   * Maps content interface classes to implementation class names, and is filled by the static
   * block at the end of the class.
   */
  private static HashMap defaultImplementations = new HashMap(16, 0.75F);
  private static HashMap rootTagMap = new HashMap();
  static Class cachedObjectFactoryClass;
  static Class cachedJAXBVersionClass;
  /**
   * The cached field is still null at this point because static fields start as null, so loadClass
   * runs here and the result is stored for later reads.
   */
  public static final GrammarInfo grammarInfo = new GrammarInfoImpl(rootTagMap, defaultImplementations, cachedObjectFactoryClass == null ? (cachedObjectFactoryClass = loadClass("net.brirono.sarcat.planificat.comu.ObjectFactory")) : cachedObjectFactoryClass);
  public static final Class version = 
    cachedJAXBVersionClass == null ? (cachedJAXBVersionClass = loadClass("net.brirono.sarcat.planificat.comu.impl.JAXBVersion")) : cachedJAXBVersionClass;
  static Class cachedPlanificatErrorTypeClass;
  
  public ObjectFactory()
  {
    super(grammarInfo);
  }
  
  public Object newInstance(Class javaContentInterface)
    throws JAXBException
  {
    return super.newInstance(javaContentInterface);
  }
  
  public Object getProperty(String name)
    throws PropertyException
  {
    return super.getProperty(name);
  }
  
  public void setProperty(String name, Object value)
    throws PropertyException
  {
    super.setProperty(name, value);
  }
  
  public PlanificatErrorType createPlanificatErrorType()
    throws JAXBException
  {
    return new PlanificatErrorTypeImpl();
  }
  
  static Class loadClass(String className)
  {
    try
    {
      try
      {
        return Class.forName(className);
      }
      catch (ClassNotFoundException e)
      {
        // Turns the checked ClassNotFoundException into an unchecked error so static initializers
        // can call this method, so a missing class makes class initialization fail.
        throw new NoClassDefFoundError().initCause(e);
      }
    }
    catch (Throwable x)
    {
      // rethrow is declared to return a value so this line can be written as a throw, but it never
      // returns normally.
      throw rethrow(x);
    }
  }
  
  // Rethrows any throwable without having to declare it as checked
  private static <T extends Throwable> RuntimeException rethrow(Throwable t)
    throws T
  {
    throw (T) t;
  }
  
  static
  {
    // Runs after grammarInfo is built, because static initializers execute in textual order. The
    // map gets its only entry here.
    defaultImplementations.put(
      cachedPlanificatErrorTypeClass == null ? (cachedPlanificatErrorTypeClass = loadClass("net.brirono.sarcat.planificat.comu.PlanificatErrorType")) : cachedPlanificatErrorTypeClass, 
      "net.brirono.sarcat.planificat.comu.impl.PlanificatErrorTypeImpl");
  }
}
