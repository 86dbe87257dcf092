/*
 * Wraps a property table for an outbound operation node so that a few property names read or write
 * settings on the node itself, while every other name falls through to the inherited DfProperties
 * storage. The application name and three boolean flags are read from the node. Only two of those
 * flags are written back to it. Every method is bracketed by trace entrance and exit calls that
 * run only when both the global trace switch and the tracer report enabled.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfOutboundNodeProperties extends DfProperties
{
  /**
   * Shared with the node that created these properties; the constructor stores it without a null
   * check, so a null node fails only when a node-backed name is read or written.
   */
  DfOutboundOperationNode m_node;

  /**
   * Package-private, so only code in this package can bind a property set to a node.
   */
  DfOutboundNodeProperties(DfOutboundOperationNode node)
  {
      Throwable exc = null;
      try
      {
    // The class literal for the entrance trace comes from the lazily filled static cache below;
    // the exit trace uses getClass() instead.
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      DfTracer.traceMethodEntrance("<init>", 192, new Parameter[] { new Parameter(node, "node", "DfOutboundOperationNode") }, dfOutboundNodePropertiesClass == null ? dfOutboundNodePropertiesClass = classForName("com.seldevia.operations.DfOutboundNodeProperties") : dfOutboundNodePropertiesClass, this, null);  

    this.m_node = node;
      } catch (Throwable thrown) {
      exc = thrown;
      if(thrown instanceof Error) throw (Error) thrown;
      // The try body throws only unchecked exceptions, so any non-Error here is a RuntimeException
      // and the cast holds.
      throw (RuntimeException)thrown;
      } finally {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, exc);  
      }
  }

  /**
   * Returns the node's XML application name for APPLICATION_NAME and defers every other name to
   * the inherited table, so a stored value under that name is never returned.
   */
  public String getString(String propertyName)
    throws DfException
  {
      String result = null;
      Throwable exc = null;
      try
      {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      DfTracer.traceMethodEntrance("getString", 1, new Parameter[] { new Parameter(propertyName, "propertyName", "String") }, getClass(), this, "String");  

    // interned so that property names can be compared by identity with the constants
    propertyName = propertyName.intern();
    // A null propertyName has already failed at intern() with a NullPointerException, which the
    // catch rethrows after recording it for the exit trace.
    if (propertyName == DfOpConstants.APPLICATION_NAME)
    {
      String value = m_node.getXMLApplicationName();
	  result = value;
      return value;
    }
    String value = super.getString(propertyName);
	result = value;
    return value;
      } catch (Throwable thrown) {
      exc = thrown;
      if(thrown instanceof DfException) throw (DfException) thrown;
      if(thrown instanceof Error) throw (Error) thrown;
      throw (RuntimeException)thrown;
      } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      DfTracer.traceMethodExit("getString", 1, getClass(), this, exc, result);  
      }
  }

  public boolean getBoolean(String propertyName)
    throws DfException
  {
      // This initial value is only what the exit trace reports if an exception occurs before a
      // real value is assigned.
      boolean result = true;
      Throwable exc = null;
      try
      {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      DfTracer.traceMethodEntrance("getBoolean", 1, new Parameter[] { new Parameter(propertyName, "propertyName", "String") }, getClass(), this, "boolean");  

    propertyName = propertyName.intern();

    // APPLICATION_SUPPORT_DOCUMENTS is read from the node, but putBoolean sends that name to the
    // inherited table, so putting it does not change what this method returns.
    if (propertyName == DfOpConstants.APPLICATION_SUPPORT_DOCUMENTS)
    {
      boolean value = m_node.isApplicationSupportDocument();
	  result = value;
      return value;
    }
    if (propertyName == DfOpConstants.ADD_DCTM_OBJECT_XML_ATTRS)
    {
      boolean value = m_node.isEnabledDCTMAttrsInXML();
	  result = value;
      return value;
    }
    if (propertyName == DfOpConstants.USE_NAMELESS_GETFILE)
    {
     boolean value = m_node.isEnabledNamelessGetFile();
	 result = value;
     return value;
    }
    boolean value = super.getBoolean(propertyName);
	result = value;
    return value;
      }
      catch (Throwable thrown) {
    exc = thrown;
    if(thrown instanceof DfException) throw (DfException) thrown;
    if(thrown instanceof Error) throw (Error) thrown;
    throw (RuntimeException)thrown;
      } finally {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      DfTracer.traceMethodExit("getBoolean", 1, getClass(), this, exc, result);  
      }
  }

  /**
   * Routes the two writable node flags to the node's enable methods; any other name, including the
   * read-only node flags, is stored in the inherited table.
   */
  public void putBoolean(String propertyName, boolean propertyValue)
  {
    Throwable exc = null;
    try
    {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      DfTracer.traceMethodEntrance("putBoolean", 1, new Parameter[] { new Parameter(propertyName, "propertyName", "String"), new Parameter(propertyValue, "propertyValue", "boolean") }, getClass(), this, "void");  

    propertyName = propertyName.intern();
    if (propertyName == DfOpConstants.ADD_DCTM_OBJECT_XML_ATTRS)
    {
      m_node.enableDCTMAttrsInXML(propertyValue);
    }
    else if (propertyName == DfOpConstants.USE_NAMELESS_GETFILE)
    {
      m_node.enableNamelessGetFile(propertyValue);
    }
    else super.putBoolean(propertyName, propertyValue);
    } catch (Throwable thrown) {
      exc = thrown;
      if(thrown instanceof Error) throw (Error) thrown;
      throw (RuntimeException)thrown;
    }finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      DfTracer.traceMethodExit("putBoolean", 1, getClass(), this, exc);  
    }
  }
  /**
   * Caches the Class object on first use by the constructor trace, so the lookup by name happens
   * at most once per class load barring concurrent first calls.
   */
  static Class dfOutboundNodePropertiesClass;
  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError so the lookup can sit
   * inside a constructor expression without a throws clause.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
