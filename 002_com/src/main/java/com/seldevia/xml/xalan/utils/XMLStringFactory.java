package com.seldevia.xml.xalan.utils;

import org.apache.xml.utils.FastStringBuffer;
import org.apache.xml.utils.XMLString;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Factory for creating XMLString objects
 */
public abstract class XMLStringFactory
{

  /**
   * Factory method for creating strings
   *
   * @param string The string value
   * @return A new XMLString object that wraps string
   */
  public abstract XMLString newstr(String string);

  /**
   * Factory method for creating strings
   *
   * @param fsb The buffer holding the characters
   * @param start Index of the first character
   * @param length Number of characters
   * @return A new XMLString object that wraps the given range
   */
  public abstract XMLString newstr(FastStringBuffer fsb, int start, int length);

  /**
   * Factory method for creating strings
   *
   * @param string The characters
   * @param start Index of the first character
   * @param length Number of characters
   * @return A new XMLString object that wraps the given range
   */
  public abstract XMLString newstr(char string[], int start, int length);

  /**
   * Factory method for creating empty strings
   *
   * @return A new XMLString object that wraps empty string
   */
  public abstract XMLString emptystr();

  /**
   * Entrance and exit are both traced here, before any subclass constructor body runs. The class
   * passed is always XMLStringFactory, never the concrete subclass.
   */
  public XMLStringFactory()
  {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    {
      DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], (xmlStringFactoryClass == null ? xmlStringFactoryClass = classForName("com.seldevia.xml.xalan.utils.XMLStringFactory") : xmlStringFactoryClass), this, null);

      DfTracer.traceMethodExit("<init>", 65, (xmlStringFactoryClass == null ? xmlStringFactoryClass = classForName("com.seldevia.xml.xalan.utils.XMLStringFactory") : xmlStringFactoryClass), this, null);
    }

  }

  /**
   * Set on the first traced construction through classForName and reused afterward.
   */
  static Class xmlStringFactoryClass;

  /**
   * Wraps ClassNotFoundException in NoClassDefFoundError, keeping it as the cause, so the caching
   * expression needs no checked-exception handling.
   */
  static Class classForName(String clsName)
  {
    try
    {
      return Class.forName(clsName);
    } catch (ClassNotFoundException cnfe)
    {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
    }
  }
}
