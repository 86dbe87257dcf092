package com.seldevia.fc.common.admin;

import com.seldevia.fc.client.DfEmptyTypedObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Class that emulates the IDfTypedObject, on all methods except getString() 
 * which returns the value of a single attribute, such as users_names or groups_names
 * 
 */
class DfTypedCollectionObject
  extends DfEmptyTypedObject
{
  
  /**
   * Creates an object holding a single attribute value.
   * 
   * @param session the current session
   * @param attrName the attribute name (i.e users_names or groups_names)
   * @param attrValue the groups name / users name to display
   */
  public DfTypedCollectionObject(IDfSession session, String attrName, 
                                 String attrValue)
  {
    // The references are stored as given. attrName must be non-null, since getString calls equals
    // on it.
    Throwable traceException = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter aparameters[] = new Parameter[3];
        aparameters[0] = new Parameter(session, "session", "IDfSession");
        aparameters[1] = new Parameter(attrName, "attrName", "String");
        aparameters[2] = new Parameter(attrValue, "attrValue", "String");
        DfTracer.traceMethodEntrance("<init>", 65, aparameters, (dfTypedCollectionObjectClass == null ? (dfTypedCollectionObjectClass = classForName("com.seldevia.fc.common.admin.DfTypedCollectionObject")) : dfTypedCollectionObjectClass), this, null);
      }
      m_session = session;
      m_attrName = attrName;
      m_attrValue = attrValue;
    }
    catch (Throwable t)
    {
      traceException = t;
      throw t;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, traceException);
    }
  }

  /**
   * Gets the IDfSession this object was created with.
   * @return the session reference for the object
   */
  public IDfSession getSession()
  {
    IDfSession session = null;
    Throwable traceException = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("getSession", 1, new Parameter[0], getClass(), this, "IDfSession");
      // Returns the session given at construction, which may be null.
      session = m_session;
      return session;
    }
    catch (Throwable t)
    {
      traceException = t;
      throw t;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getSession", 1, getClass(), this, traceException, session);
    }
  }

  /**
   * Returns the attribute value that was requested (irrespective of the type)
   * @param attrName the attribute name (i.e users_names or groups_names)
   * @return the value of the requested attribute name
   * @throws DfException if attrName is not the attribute held by this object
   */
  public String getString(String attrName)
    throws DfException
  {
    String value = null;
    Throwable traceException = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter aparameters[] = new Parameter[1];
        aparameters[0] = new Parameter(attrName, "attrName", "String");
        DfTracer.traceMethodEntrance("getString", 1, aparameters, getClass(), this, "String");
      }
      // The match is exact and case-sensitive. Asking for any attribute other than the one held
      // raises a DfException.
      if (!m_attrName.equals(attrName))
      {
        throw new DfException(-65534, attrName, null, null);
      }
      else
      {
          // The stored value is returned as is, including null.
          value = m_attrValue;
          return value;
      }
    }
    catch (Throwable t)
    {
      traceException = t;
      throw t;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getString", 1, getClass(), this, traceException, value);
    }
  }
  
  private IDfSession m_session   = null;
  private String     m_attrName  = null;
  private String     m_attrValue = null;
  private static final DfUnsupportedOperationException s_unsupportedException = new
      DfUnsupportedOperationException("The object you are accessing does" +
                                      " not support DfTypedObject methods.");
  
  static Class               dfTypedCollectionObjectClass ;

  
  static Class classForName(String s)
  {
    Class class1;
    try
    {
      class1 = Class.forName(s);
    }
    catch (ClassNotFoundException classnotfoundexception)
    {
      throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    }
    return class1;
  }
  
}
