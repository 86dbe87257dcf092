/*
 * Holds the two-way attribute mappings and object id for one outbound chunk, and resolves a
 * variable name to that object's attribute value. DfSetMetadata.findAttr picks the mapping for the
 * name. The context stack's attribute retriever then fetches the value, with getRepeating for
 * repeating attributes and get for the rest. Each method is wrapped in tracing: an entry trace, a
 * catch that records and rethrows, and an exit trace in finally.
 */
package com.seldevia.xml.common;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Hashtable;

public class DfXMLOutboundChunk {
  DfXMLOutboundChunk(DfApplication.TwoWayDctmAttr [] twoways, String objectId) {
    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodEntrance("<init>", 192,
        new Parameter [] {new Parameter(twoways, "twoways", "DfApplication.TwoWayDctmAttr[]"),new Parameter(objectId, "objectId", "String")},
        (dfXMLOutboundChunkClass == null?(dfXMLOutboundChunkClass = loadClass("com.seldevia.xml.common.DfXMLOutboundChunk")):dfXMLOutboundChunkClass), this, null);
      }
      m_twoways = twoways;
      m_objectId = objectId;
    } catch (Throwable t) {
      thrown = t;
      // Rethrowing a caught Throwable compiles without a throws clause because the try block can
      // throw only unchecked exceptions; thrown is kept so the finally block can report it.
      throw t;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, thrown);
      }
    }
  }
  
  DfApplication.TwoWayDctmAttr [] getTwoWays() {
    DfApplication.TwoWayDctmAttr [] result = null;
    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodEntrance("getTwoWays", 128, new Parameter [] {}, getClass(), this, "DfApplication . TwoWayDctmAttr [ ]");
      }
      result = m_twoways;
      return result;
    } catch (Throwable t) {
      thrown = t;
      throw t;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("getTwoWays", 128, getClass(), this, thrown, result);
      }
    }
  }

  /**
   * Whether one of the two-way attributes takes its value from the variable varname.
   */
  public boolean hasTwoWayAttrsVarName(String varname) {
    // Returns false both when no mappings were set and when findAttr finds no mapping for varname.
    return m_twoways != null && DfSetMetadata.findAttr(varname, m_twoways) != null;
  }

  DfApplication.TwoWayDctmAttr [] m_twoways;
  String                          m_objectId = null;
  
  public String getDctmAttributeValueForVarName(DfContextStack c, String varname) {
    String result = null;
    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodEntrance("getDctmAttributeValueForVarName", 1, new Parameter [] {new Parameter(c, "c", "DfContextStack"),new Parameter(varname, "varname", "String")}, getClass(), this, "String");
      }
      DfApplication.TwoWayDctmAttr mapping = DfSetMetadata.findAttr(varname, m_twoways);
      try {
        if (mapping != null) {
          if (mapping.repeating) {
            // Repeating lookups also receive m_counters, a single table kept for the life of this
            // chunk, so whatever the retriever stores there carries over between calls.
            result = c.getAttributeRetriever().getRepeating(c, m_counters, mapping.name, m_objectId, mapping.dateFormat);
          } 
          else {
            result = c.getAttributeRetriever().get(c, mapping.name, m_objectId, mapping.dateFormat);
          }
        }
      } 
      catch (Exception e) {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          DfTracer.exceptionInfo(1,getClass(),this,e,"getDctmAttributeValueForVarName");
        }
        // Any Exception from the retriever is traced and turned into null, so callers see the same
        // result as for an unmapped varname.
        result = null;
      }
      return result;
    } catch (Throwable t) {
      thrown = t;
      throw t;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("getDctmAttributeValueForVarName", 1, getClass(), this, thrown, result);
      }
    }
  }

  Hashtable m_counters = new Hashtable();

  static Class dfXMLOutboundChunkClass;
  
  /**
   * Turns a ClassNotFoundException into an unchecked NoClassDefFoundError that carries it as the
   * cause.
   */
  static Class loadClass (String s) {
  try { return Class.forName(s); }
  catch (ClassNotFoundException x) { throw (NoClassDefFoundError)
  new NoClassDefFoundError().initCause(x); }
  }
}
