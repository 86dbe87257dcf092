/*
 * Holds one aspect relation as an immutable triple of parent name, child name and int relation
 * type, set once by the package-private constructor and read back through three getters. Every
 * method except toString reports its entry and exit to DfTracer, but only when global tracing and
 * the tracer are both enabled. toString builds a one-line description for logs.
 */
package com.seldevia.fc.bof.compoundclass;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

final class AspectRelationInfo
{
	
	  /**
	   * The fields are final and not null-checked, so a null parent or child given to the
	   * constructor is stored and returned as is.
	   */
	  private final String m_parent;
	  private final String m_child;
	  /**
	   * Stored without any range check; whatever int the caller passes is kept.
	   */
	  private final int m_relationType;

	  AspectRelationInfo(String parent, String child, int relationType)
	  {
	      Throwable exception = null;
	      // The try lets the catch record any throwable for the exit trace in the finally block,
	      // then rethrow it unchanged as an Error or RuntimeException.
	      try {
	         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	         {
	            DfTracer.traceMethodEntrance("<init>", 192, new Parameter[]{new Parameter(parent, "parent", "String"), new Parameter(child, "child", "String"), new Parameter(relationType, "relationType", "int")}, AspectRelationInfo.class, this, null);
	         }
	         m_parent = parent;
	         m_child = child;
	         m_relationType = relationType;
	      } catch (Throwable thrown) { exception = thrown; if (thrown instanceof Error)  throw (Error)thrown; else throw (RuntimeException)thrown;
	      } finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, exception); }
	  }

	  String getParent()
	  {
	      String returnValue = null;
	      Throwable exception = null;
	      try { 
	         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	         { 
	            DfTracer.traceMethodEntrance("getParent", 128, new Parameter[0], getClass(), this, "String");
	         }
	         // Assigning returnValue inside the return statement lets the finally block pass the
	         // returned value to traceMethodExit.
	         return returnValue = m_parent;
	      } catch (Throwable thrown) { exception = thrown; if (thrown instanceof Error)  throw (Error)thrown; else throw (RuntimeException)thrown;
	      } finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("getParent", 128, getClass(), this, exception, returnValue); }
	  }

	  String getChild()
	  {
	      String returnValue = null;
	      Throwable exception = null;
	      try { 
	         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	         { 
	            DfTracer.traceMethodEntrance("getChild", 128, new Parameter[0], getClass(), this, "String");
	         }
	         return returnValue = m_child;
	      } catch (Throwable thrown) { exception = thrown; if (thrown instanceof Error)  throw (Error)thrown; else throw (RuntimeException)thrown;
	      } finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("getChild", 128, getClass(), this, exception, returnValue); }
	  }

	  int getRelationType()
	  {
	      int returnValue = 0;
	      Throwable exception = null;
	      try { 
	         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	         { 
	            DfTracer.traceMethodEntrance("getRelationType", 128, new Parameter[0], getClass(), this, "int");
	         }
	         return returnValue = m_relationType;
	      } catch (Throwable thrown) { exception = thrown; if (thrown instanceof Error)  throw (Error)thrown; else throw (RuntimeException)thrown;
	      } finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("getRelationType", 128, getClass(), this, exception, returnValue); }
	  }

	  public String toString()
	  {
	      // For parent "A", child "*" and type 1 this yields AspectRelation{parent='A', child='*',
	      // relationType=1}; a null name prints as null.
	      return (new StringBuffer("AspectRelation{")).append("parent='").append(m_parent).append('\'').append(", child='").append(m_child).append('\'').append(", relationType=").append(m_relationType).append('}').toString();
	  }

}
