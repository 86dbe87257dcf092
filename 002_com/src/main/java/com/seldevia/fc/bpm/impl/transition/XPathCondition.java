/*
 * Holds an XPath transition condition: an expression, a comparison value, an XML Schema datatype
 * name, an optional default namespace URI and a map from prefixes to namespace URIs. Most methods
 * wrap their body in DfTracer entrance and exit calls, record any Throwable in the catch block and
 * rethrow it, so the finally block can report it on exit. equals and hashCode both use the same
 * five own fields, and equals then defers to the superclass. isValid and toString read the stored
 * fields together with the inherited operator and alias, so setters must run before a condition is
 * valid or prints fully.
 */
package com.seldevia.fc.bpm.impl.transition;

import com.seldevia.fc.bpm.IDfXPathConditionEx;
import com.seldevia.fc.impl.util.EqualsHelper;
import com.seldevia.fc.bpm.impl.common.HashCodeHelper;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class XPathCondition extends AbstractTransitionCondition
  implements IDfXPathConditionEx
{
  /**
   * Starts null, so isValid fails until setXPathExpression stores a non-null expression.
   */
  private String m_xpath;
  /**
   * Only required to be non-null by isValid, so an empty string counts as a valid comparison
   * value.
   */
  private String m_xpathValue;
  /**
   * Must be non-blank after trimming for isValid to pass.
   */
  private String m_xschemaDatatype;
  /**
   * May stay null; its setter is the only one that accepts null, and isValid ignores it.
   */
  private String m_defaultXpathNamespace;
  /**
   * Maps prefix to URI; created once in the constructor and never replaced, so the namespace
   * methods use it without a null check.
   */
  private Map m_xpathNamespaces;

  /**
   * Leaves value, datatype and default namespace null, so a new instance is not valid.
   */
  public XPathCondition()
  {
    Throwable traceException = null;
    try
    {
      // Short-circuit order means isEnabled is only asked when the static global flag is on; the
      // same two-part guard appears in the finally block so entrance and exit traces pair up.
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] parameters = new Parameter[0];
        DfTracer.traceMethodEntrance("<init>", 65, parameters, XPathCondition.class, this, null);
      }
      this.m_xpath = null;
      this.m_xpathNamespaces = new HashMap();
    }
    catch (Throwable e)
    {
      traceException = e;
      // The exception propagates unchanged; catching it here only lets the finally block pass it
      // to traceMethodExit.
      throw e;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, traceException);
    }
  }

  public void setXPathExpression(String xpath)
    throws DfException
  {
    FieldAccessors[] fieldAccessors = null;
    Throwable traceException = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(xpath, "xpath", "String");
        DfTracer.traceMethodEntrance("setXPathExpression", 1, parameters, getClass(), this, "void");
      }
      // Rejects null with NullPointerException rather than DfException, but accepts an empty or
      // blank string; blank expressions are caught later by isValid instead.
      if (xpath == null)
        throw new NullPointerException("xpath");
      this.m_xpath = xpath;
    }
    catch (Throwable e)
    {
      traceException = e;
      throw e;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("setXPathExpression", 1, getClass(), this, traceException);
    }
  }

  public String getXPathExpression()
    throws DfException
  {
    String result = null;
    FieldAccessors[] fieldAccessors = null;
    Throwable traceException = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] parameters = new Parameter[0];
        DfTracer.traceMethodEntrance("getXPathExpression", 1, parameters, getClass(), this, "String");
      }
      result = this.m_xpath;
      return result;
    }
    catch (Throwable e)
    {
      traceException = e;
      throw e;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getXPathExpression", 1, getClass(), this, traceException, result);
    }
  }

  public void setXPathValue(String value)
    throws DfException
  {
    FieldAccessors[] fieldAccessors = null;
    Throwable traceException = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(value, "value", "String");
        DfTracer.traceMethodEntrance("setXPathValue", 1, parameters, getClass(), this, "void");
      }
      // An empty string is stored as is; isValid treats any non-null value as acceptable.
      if (value == null)
        throw new NullPointerException("value");
      this.m_xpathValue = value;
    }
    catch (Throwable e)
    {
      traceException = e;
      throw e;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("setXPathValue", 1, getClass(), this, traceException);
    }
  }

  public String getXPathValue()
    throws DfException
  {
    String result = null;
    FieldAccessors[] fieldAccessors = null;
    Throwable traceException = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] parameters = new Parameter[0];
        DfTracer.traceMethodEntrance("getXPathValue", 1, parameters, getClass(), this, "String");
      }
      result = this.m_xpathValue;
      return result;
    }
    catch (Throwable e)
    {
      traceException = e;
      throw e;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getXPathValue", 1, getClass(), this, traceException, result);
    }
  }

  public void setXSchemaDatatype(String datatype)
    throws DfException
  {
    FieldAccessors[] fieldAccessors = null;
    Throwable traceException = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(datatype, "datatype", "String");
        DfTracer.traceMethodEntrance("setXSchemaDatatype", 1, parameters, getClass(), this, "void");
      }
      // Blank text is accepted here but makes isValid return false, because it trims before
      // checking the length.
      if (datatype == null)
        throw new NullPointerException("datatype");
      this.m_xschemaDatatype = datatype;
    }
    catch (Throwable e)
    {
      traceException = e;
      throw e;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("setXSchemaDatatype", 1, getClass(), this, traceException);
    }
  }

  public String getXSchemaDatatype()
    throws DfException
  {
    String result = null;
    FieldAccessors[] fieldAccessors = null;
    Throwable traceException = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] parameters = new Parameter[0];
        DfTracer.traceMethodEntrance("getXSchemaDatatype", 1, parameters, getClass(), this, "String");
      }
      result = this.m_xschemaDatatype;
      return result;
    }
    catch (Throwable e)
    {
      traceException = e;
      throw e;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getXSchemaDatatype", 1, getClass(), this, traceException, result);
    }
  }

  /**
   * Comparison order: identity, then type, then the five own fields one by one, and only if all
   * match does the superclass decide.
   */
  public boolean equals(Object rhs)
  {
    boolean result = true;
    FieldAccessors[] fieldAccessors = null;
    Throwable traceException = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(rhs, "rhs", "Object");
        DfTracer.traceMethodEntrance("equals", 1, parameters, getClass(), this, "boolean");
      }
      if (this == rhs)
      {
        result = true;
        return result;
      }
      // A null rhs fails this instanceof test, so equals(null) returns false without touching any
      // field.
      if (!(rhs instanceof XPathCondition))
      {
        result = false;
        return result;
      }
      XPathCondition that = (XPathCondition)rhs;
      if (!EqualsHelper.equals(this.m_xpath, that.m_xpath))
      {
        result = false;
        return result;
      }
      if (!EqualsHelper.equals(this.m_xpathValue, that.m_xpathValue))
      {
        result = false;
        return result;
      }
      if (!EqualsHelper.equals(this.m_xschemaDatatype, that.m_xschemaDatatype))
      {
        result = false;
        return result;
      }
      if (!EqualsHelper.equals(this.m_defaultXpathNamespace, that.m_defaultXpathNamespace))
      {
        result = false;
        return result;
      }
      // Namespace maps are compared through the same helper, so two conditions with different
      // prefix bindings are unequal even if everything else matches.
      if (!EqualsHelper.equals(this.m_xpathNamespaces, that.m_xpathNamespaces))
      {
        result = false;
        return result;
      }
      // Reached only when all five own fields match; inherited state can still make the objects
      // unequal.
      result = super.equals(rhs);
      return result;
    }
    catch (Throwable e)
    {
      traceException = e;
      throw e;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("equals", 1, getClass(), this, traceException, result);
    }
  }

  /**
   * Not traced, unlike the other methods. Seeds with 17 and folds in the same five fields that
   * equals checks, so any two objects that equals reports as equal get the same hash even though
   * inherited state is left out.
   */
  public int hashCode()
  {
    int result = 17;
    result = HashCodeHelper.combine(result, this.m_xpath);
    result = HashCodeHelper.combine(result, this.m_xpathValue);
    result = HashCodeHelper.combine(result, this.m_xschemaDatatype);
    result = HashCodeHelper.combine(result, this.m_defaultXpathNamespace);
    result = HashCodeHelper.combine(result, this.m_xpathNamespaces);
    return result;
  }

  public String toString()
  {
    try
    {
      StringBuffer buf = new StringBuffer();
      buf.append(getObjectAlias())
        .append(".")
        .append(getXPathExpression());
      buf.append(" ")
        .append(TransitionConditionHelper.getRelationalOperatorString(getRelationalOperator()));
      buf.append(" ")
        .append(this.m_xpathValue);
      buf.append(" [")
        .append(this.m_xschemaDatatype)
        .append("]");
      return buf.toString();
    }
    catch (DfException e)
    {
      return getClass().getName() + " **exception during toString** " + e.getMessage();
    }
  }

  public boolean isValid()
    throws DfException
  {
    boolean result = true;
    FieldAccessors[] fieldAccessors = null;
    Throwable traceException = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] parameters = new Parameter[0];
        DfTracer.traceMethodEntrance("isValid", 1, parameters, getClass(), this, "boolean");
      }
      // Each null test comes before the matching trim so trim is never called on null; for example
      // an expression of three spaces trims to length 0 and gives false, while a value of "" still
      // passes.
      result = (super.isValid()) && (this.m_xpath != null) && (this.m_xpath.trim().length() > 0) && (this.m_xpathValue != null) && (this.m_xschemaDatatype != null) && (this.m_xschemaDatatype.trim().length() > 0);
      return result;
    }
    catch (Throwable e)
    {
      traceException = e;
      throw e;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("isValid", 1, getClass(), this, traceException, result);
    }
  }

  /**
   * Both prefix and URI must be non-null, so the map only ever holds non-null keys and values.
   */
  public void setXPathNamespace(String prefix, String uri)
    throws DfException
  {
    FieldAccessors[] fieldAccessors = null;
    Throwable traceException = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter(prefix, "prefix", "String");
        parameters[1] = new Parameter(uri, "uri", "String");
        DfTracer.traceMethodEntrance("setXPathNamespace", 1, parameters, getClass(), this, "void");
      }
      if (prefix == null)
        throw new NullPointerException("prefix");
      if (uri == null)
        throw new NullPointerException("uri");
      // A prefix that is already bound has its URI replaced; it is not added twice.
      this.m_xpathNamespaces.put(prefix, uri);
    }
    catch (Throwable e)
    {
      traceException = e;
      throw e;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("setXPathNamespace", 1, getClass(), this, traceException);
    }
  }

  public void removeXPathNamespace(String prefix)
    throws DfException
  {
    FieldAccessors[] fieldAccessors = null;
    Throwable traceException = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(prefix, "prefix", "String");
        DfTracer.traceMethodEntrance("removeXPathNamespace", 1, parameters, getClass(), this, "void");
      }
      if (prefix == null)
        throw new NullPointerException("prefix");
      // Removing a prefix that is not bound leaves the map unchanged and raises nothing.
      this.m_xpathNamespaces.remove(prefix);
    }
    catch (Throwable e)
    {
      traceException = e;
      throw e;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("removeXPathNamespace", 1, getClass(), this, traceException);
    }
  }

  public String getXPathNamespace(String prefix)
    throws DfException
  {
    String result = null;
    FieldAccessors[] fieldAccessors = null;
    Throwable traceException = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(prefix, "prefix", "String");
        DfTracer.traceMethodEntrance("getXPathNamespace", 1, parameters, getClass(), this, "String");
      }
      if (prefix == null)
        throw new NullPointerException("prefix");
      // Returns null for an unbound prefix; the default namespace is kept separately and is not
      // consulted here.
      result = (String)this.m_xpathNamespaces.get(prefix);
      return result;
    }
    catch (Throwable e)
    {
      traceException = e;
      throw e;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getXPathNamespace", 1, getClass(), this, traceException, result);
    }
  }

  public IDfProperties getXPathNamespaces()
    throws DfException
  {
    IDfProperties properties = null;
    FieldAccessors[] fieldAccessors = null;
    Throwable traceException = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] parameters = new Parameter[0];
        DfTracer.traceMethodEntrance("getXPathNamespaces", 1, parameters, getClass(), this, "IDfProperties");
      }
      // Each call fills a new DfProperties, so changes made to the returned object do not alter
      // this condition's map; entries follow HashMap iteration order, and the default namespace is
      // not included.
      IDfProperties props = new DfProperties();
      Iterator iter = this.m_xpathNamespaces.entrySet().iterator();
      while (iter.hasNext())
      {
        Map.Entry entry = (Map.Entry)iter.next();
        props.put((String)entry.getKey(), (String)entry.getValue());
      }
      properties = props;
      return properties;
    }
    catch (Throwable e)
    {
      traceException = e;
      throw e;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getXPathNamespaces", 1, getClass(), this, traceException, properties);
    }
  }

  public void setDefaultXPathNamespace(String uri)
    throws DfException
  {
    FieldAccessors[] fieldAccessors = null;
    Throwable traceException = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(uri, "uri", "String");
        DfTracer.traceMethodEntrance("setDefaultXPathNamespace", 1, parameters, getClass(), this, "void");
      }
      // Accepts null, which clears the default namespace; the value is not checked and does not
      // affect isValid.
      this.m_defaultXpathNamespace = uri;
    }
    catch (Throwable e)
    {
      traceException = e;
      throw e;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("setDefaultXPathNamespace", 1, getClass(), this, traceException);
    }
  }

  public String getDefaultXPathNamespace()
    throws DfException
  {
    String result = null;
    FieldAccessors[] fieldAccessors = null;
    Throwable traceException = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] parameters = new Parameter[0];
        DfTracer.traceMethodEntrance("getDefaultXPathNamespace", 1, parameters, getClass(), this, "String");
      }
      result = this.m_defaultXpathNamespace;
      return result;
    }
    catch (Throwable e)
    {
      traceException = e;
      throw e;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getDefaultXPathNamespace", 1, getClass(), this, traceException, result);
    }
  }
}
