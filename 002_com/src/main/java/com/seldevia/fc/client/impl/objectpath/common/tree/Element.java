/*
 * Wraps one tree node with a cursor over its children, so a caller can step through them one at a
 * time. The child count is read once at construction and the index starts at zero. Callers test
 * indexIsValid, fetch the current child with getChildNode, then advance with incrementIndex.
 * getObject hands back the wrapped node's payload. Each method reports entry and exit to DfTracer
 * only when both the global flag and the tracer are enabled, and rethrows any failure after
 * recording it for the exit trace.
 */
package com.seldevia.fc.client.impl.objectpath.common.tree;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

class Element 
{

   /**
    * Node whose children are visited; set once in the constructor and never reassigned.
    */
   private ITreeNode m_node;
   /**
    * Child count captured at construction, so children added or removed later are not reflected in
    * the bounds check.
    */
   private int		 m_size;
   /**
    * Position of the child to visit next, counting up from zero.
    */
   private int       m_index;

   
   
   Element(
      final ITreeNode node
   )
   
   {
      Throwable __TRACER_EXCEPTION__ = null;
      try
      {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         {
            Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
            __TRACER_PARAMETERS__[0] = new Parameter(node, "node", "ITreeNode");
            DfTracer.traceMethodEntrance("<init>", 192, __TRACER_PARAMETERS__, Element.class, this, null);
         }
         m_node = node;
         // A null node fails here with a NullPointerException, which is rethrown and passed to the
         // exit trace.
         m_size = m_node.size();
         m_index = 0;
      }
      catch (Throwable __exception__)
      {
         __TRACER_EXCEPTION__ = __exception__;
         if (__exception__ instanceof Error)
            throw (Error) __exception__;
         throw (RuntimeException) __exception__;
      }
      finally
      {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, __TRACER_EXCEPTION__);
      }
   }

   
   public Object getObject()
   
   {
      Object __TRACER_RETURN_VALUE__ = null;
      Throwable __TRACER_EXCEPTION__ = null;
      FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
      try
      {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         {
            Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
            DfTracer.traceMethodEntrance("getObject", 1, __TRACER_PARAMETERS__, getClass(), this, "Object");
         }
         // Delegates to the wrapped node and does not depend on the cursor position.
         __TRACER_RETURN_VALUE__ = m_node.getObject();
         return __TRACER_RETURN_VALUE__;
      }
      catch (Throwable __exception__)
      {
         __TRACER_EXCEPTION__ = __exception__;
         if (__exception__ instanceof Error)
            throw (Error) __exception__;
         throw (RuntimeException) __exception__;
      }
      finally
      {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("getObject", 1, getClass(), this, __TRACER_EXCEPTION__,
                  __TRACER_RETURN_VALUE__);
      }
   }

   
   public boolean indexIsValid()
   
   {
      // If the comparison below is never reached, the exit trace reports this initial value
      // together with the exception.
      boolean __TRACER_RETURN_VALUE__ = true;
      Throwable __TRACER_EXCEPTION__ = null;
      FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
      try
      {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         {
            Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
            DfTracer.traceMethodEntrance("indexIsValid", 1, __TRACER_PARAMETERS__, getClass(), this, "boolean");
         }
         // With three children, indexes 0, 1 and 2 are valid and 3 is not; a childless node is
         // never valid, because 0 < 0 is false.
         __TRACER_RETURN_VALUE__ = m_index < m_size;
         return __TRACER_RETURN_VALUE__;
      }
      catch (Throwable __exception__)
      {
         __TRACER_EXCEPTION__ = __exception__;
         if (__exception__ instanceof Error)
            throw (Error) __exception__;
         throw (RuntimeException) __exception__;
      }
      finally
      {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("indexIsValid", 1, getClass(), this, __TRACER_EXCEPTION__,
                  __TRACER_RETURN_VALUE__);
      }
   }

   
   public ITreeNode getChildNode()
   
   {
      ITreeNode __TRACER_RETURN_VALUE__ = null;
      Throwable __TRACER_EXCEPTION__ = null;
      FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
      try
      {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         {
            Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
            DfTracer.traceMethodEntrance("getChildNode", 1, __TRACER_PARAMETERS__, getClass(), this, "ITreeNode");
         }
         // No bounds check is made here, so callers must confirm indexIsValid first. What an
         // out-of-range index does is left to the node's getChildAt.
         __TRACER_RETURN_VALUE__ = m_node.getChildAt(m_index);
         return __TRACER_RETURN_VALUE__;
      }
      catch (Throwable __exception__)
      {
         __TRACER_EXCEPTION__ = __exception__;
         if (__exception__ instanceof Error)
            throw (Error) __exception__;
         throw (RuntimeException) __exception__;
      }
      finally
      {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("getChildNode", 1, getClass(), this, __TRACER_EXCEPTION__,
                  __TRACER_RETURN_VALUE__);
      }
   }

   
   public void incrementIndex()
   
   {
      Throwable __TRACER_EXCEPTION__ = null;
      FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
      try
      {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         {
            Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
            DfTracer.traceMethodEntrance("incrementIndex", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
         }
         // Not capped at the size, so calls past the last child keep increasing the index, and
         // indexIsValid returns false once it reaches the size.
         m_index++;
      }
      catch (Throwable __exception__)
      {
         __TRACER_EXCEPTION__ = __exception__;
         if (__exception__ instanceof Error)
            throw (Error) __exception__;
         throw (RuntimeException) __exception__;
      }
      finally
      {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("incrementIndex", 1, getClass(), this, __TRACER_EXCEPTION__);
      }
   }
}
