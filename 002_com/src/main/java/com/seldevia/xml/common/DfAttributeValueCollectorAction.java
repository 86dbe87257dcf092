/*
 * Gathers the values of one attribute from the elements it is attached to. createAction returns a
 * fresh myAction on each call. Each action's start reads the attribute from the element on top of
 * the DfContextStack and appends it to a Vector owned by the factory, so every action made by one
 * factory feeds one list. getValues copies that list into an array in the order the start calls
 * happened, and end only traces.
 */
package com.seldevia.xml.common;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Vector;

public class DfAttributeValueCollectorAction implements IDfCollectorActionFactory {
   String m_namespace;
   String m_name;
   /**
    * Shared by every myAction from this factory and never cleared, so values keep accumulating for
    * as long as this object lives; Vector's synchronized methods make each single add or copy
    * atomic.
    */
   Vector m_sharedValues = new Vector(); 
   
   class myAction implements IDfElementAction
   {
      /**
       * Per-action copy of the value found in start; getValues reads the shared Vector, never this
       * field.
       */
      String m_value;
      public void start(DfContextStack c)
{Throwable __dmThrowable = null;FieldAccessors[] fieldAccesses = null;
		try{if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){DfTracer.traceMethodEntrance("start", 1, new Parameter[]{new Parameter(c, "c", "DfContextStack")}, this.getClass(), this, "void");
}		m_value = c.peekElement().attrs.getValue (m_namespace, m_name);
			
			// When the namespace-qualified lookup finds nothing, the value is looked up again with
			// the name alone through the single-argument getValue.
			if (m_value == null)
			   m_value = c.peekElement().attrs.getValue (m_name);
			
			
			// An attribute missing under both lookups adds nothing, so the list holds one entry
			// per element that had the attribute, not one per element visited.
			if (m_value != null) 
			{
		// values carrying the ~DCTM~ marker lose their first six characters
		if (m_value.indexOf (
		"~DCTM~") != -1)
			   
					m_value = m_value.substring (6);
	
				// For example, a value of "~DCTM~abc" is appended as "abc", while a plain "abc" is
				// appended unchanged.
				m_sharedValues.addElement (m_value);
			}}catch(Throwable t){__dmThrowable = t;if(t instanceof Error) throw(Error)t; else throw (RuntimeException)t;}
finally{
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){DfTracer.traceMethodExit("start", 1, this.getClass(), this, __dmThrowable);
			};
			}}
      /**
       * Nothing happens when the element closes, because start has already recorded the value.
       */
      public void end(DfContextStack c)
{Throwable __dmThrowable = null;FieldAccessors[] fieldAccesses = null;
		try{if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){DfTracer.traceMethodEntrance("end", 1, new Parameter[]{new Parameter(c, "c", "DfContextStack")}, this.getClass(), this, "void");
}		}catch(Throwable t){__dmThrowable = t;if(t instanceof Error) throw(Error)t; else throw (RuntimeException)t;}
finally{
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){DfTracer.traceMethodExit("end", 1, this.getClass(), this, __dmThrowable);
			};
			}}
      public myAction()
{if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){DfTracer.traceMethodEntrance("<init>", 65, new Parameter[]{}, myActionClass == null ? (myActionClass = classForName("com.seldevia.xml.common.DfAttributeValueCollectorAction$myAction")) : myActionClass, this, null);
DfTracer.traceMethodExit("<init>", 65, myActionClass == null ? (myActionClass = classForName("com.seldevia.xml.common.DfAttributeValueCollectorAction$myAction")) : myActionClass, this, null);
} }}
   /**
    * As an inner class, each new myAction writes to this factory's m_namespace, m_name and
    * m_sharedValues, so values from every action created here collect in one list.
    */
   public IDfElementAction createAction()
{IDfElementAction __dmReturnValue = null;Throwable __dmThrowable = null;FieldAccessors[] fieldAccesses = null;try{if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){DfTracer.traceMethodEntrance("createAction", 1, new Parameter[]{}, this.getClass(), this, "IDfElementAction");
} return __dmReturnValue = new myAction() ;}catch(Throwable t){__dmThrowable = t;if(t instanceof Error) throw(Error)t; else throw (RuntimeException)t;}
finally{
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){DfTracer.traceMethodExit("createAction", 1, this.getClass(), this, __dmThrowable, __dmReturnValue);
			};
			}}
   /**
    * Returns a snapshot: later start calls do not change an array already returned. With nothing
    * collected, the result is an empty array, never null.
    */
   public String[] getValues() 
{String[] __dmReturnValue = null;Throwable __dmThrowable = null;FieldAccessors[] fieldAccesses = null;try{if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){DfTracer.traceMethodEntrance("getValues", 1, new Parameter[]{}, this.getClass(), this, "String [ ]");
} String[] rc = 
      new String [m_sharedValues.size()];
      // rc was sized from size() just before this call, so it exactly fits the Vector's current
      // contents in insertion order.
      m_sharedValues.copyInto (rc);
      return __dmReturnValue = rc;}catch(Throwable t){__dmThrowable = t;if(t instanceof Error) throw(Error)t; else throw (RuntimeException)t;}
finally{
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){DfTracer.traceMethodExit("getValues", 1, this.getClass(), this, __dmThrowable, __dmReturnValue);
			};
			}}
   /**
    * namespace and name are the two keys each action's start tries; neither is checked for null.
    */
   public DfAttributeValueCollectorAction(String namespace, String name) 
{Throwable __dmThrowable = null;try{if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){DfTracer.traceMethodEntrance("<init>", 65, new Parameter[]{new Parameter(namespace, "namespace", "String"), new Parameter(name, "name", "String")}, dfAttributeValueCollectorActionClass == null ? (dfAttributeValueCollectorActionClass = classForName("com.seldevia.xml.common.DfAttributeValueCollectorAction")) : dfAttributeValueCollectorActionClass, this, null);
}
      m_namespace = namespace;
      m_name = name;}catch(Throwable t){__dmThrowable = t;if(t instanceof Error) throw(Error)t; else throw (RuntimeException)t;}
finally{
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){DfTracer.traceMethodExit(this.getClass().getName(), 65, this.getClass(), this, __dmThrowable);
			};
			}}
static Class dfAttributeValueCollectorActionClass;
static Class classForName(String className){try{try{return Class.forName (className);}catch(ClassNotFoundException e){throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);}}catch(Throwable t){throw rethrow(t);}}
// rethrows any throwable without declaring it
private static <T extends Throwable>RuntimeException rethrow(Throwable t)throws T{throw (T)t;}
static Class myActionClass;}
