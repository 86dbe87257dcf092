package com.seldevia.fc.bof.common;

import com.seldevia.fc.client.IDfModuleCategory;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * The <code>DfBusinessObjectCategory</code> class represents
 * a business object category by its name.
 */
public class DfBusinessObjectCategory implements IDfModuleCategory
{
   /** Instance representing a TBO. */
   public static final DfBusinessObjectCategory TBO = new DfBusinessObjectCategory("TBO");
   
   /** Instance representing an SBO. */
   public static final DfBusinessObjectCategory SBO = new DfBusinessObjectCategory("SBO");
   
   /** Instance representing an aspect. */   
   public static final DfBusinessObjectCategory ASPECT = new DfBusinessObjectCategory("Aspect");            
   
   /** The string representation of this <code>DfBusinessObjectCategory</code>. */
   private final String m_name;  

   /**
    * Create an object that represents the specified business object category.
    * @param name the category name
    */
   public DfBusinessObjectCategory(String name)
   {
      // Captures any throwable for the exit trace. Nothing here throws a checked exception, so the
      // casts in catch hold.
      Throwable exception = null;
      try {
         // The Parameter array is built only when both tracing flags are on.
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         {
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[]{new Parameter(name, "name", "String")}, DfBusinessObjectCategory.class, this, null);
         }
         // The name is not checked, so null or any string is accepted and kept as given.
         m_name = name;
      } catch (Throwable thrown) { exception = thrown; if (thrown instanceof Error)  throw (Error)thrown; else throw (RuntimeException)thrown;
      } finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, exception); }
   }
      
   /**
    * Get a string representation of the business object category.
    * @return the string representation of the business object category
    */
   public String toString()
   {
      return m_name;
   }

   /**
    * Get the string representation of the business object category.
    * @return the string representation of the business object category
    */
   public String getName()
   {
      String returnValue = null;
      Throwable exception = null;
      try { 
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         { 
            DfTracer.traceMethodEntrance("getName", 1, new Parameter[0], getClass(), this, "String");
         }
         // Returns the same string as toString.
         return returnValue = m_name;
      } catch (Throwable thrown) { exception = thrown; if (thrown instanceof Error)  throw (Error)thrown; else throw (RuntimeException)thrown;
      } finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("getName", 1, getClass(), this, exception, returnValue); }
   }

   /**
    * For a given category name, get an object representing the category.
    * <br><b>Note:</b>You should not have to call this method.
    * @param name the category name
    * @return a new <code>DfBusinessObjectCategory</code> object representing the
    * category name
    */
   public static DfBusinessObjectCategory get(String name)
   {
      DfBusinessObjectCategory returnValue = null;
      Throwable exception = null;
      try { 
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         { 
            DfTracer.traceMethodEntrance("get", 9, new Parameter[]{new Parameter(name, "name", "String")}, DfBusinessObjectCategory.class, null, "DfBusinessObjectCategory");
         }
         // Always builds a new object, even for "TBO", so callers must compare categories with
         // equals rather than ==.
         return returnValue = new DfBusinessObjectCategory(name);
      } catch (Throwable thrown) { exception = thrown; if (thrown instanceof Error)  throw (Error)thrown; else throw (RuntimeException)thrown;
      } finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("get", 9, DfBusinessObjectCategory.class, null, exception, returnValue); }
   }

   /**
    * Compares this object to another object.
    * @return TRUE if the other object is a <code>DfBusinessObjectCategory</code> object
    * that represents the same category name,or FALSE if it does not.
    */  
   public boolean equals(Object o)
   {
      // This initial value reaches the exit trace only if the body throws before assigning.
      boolean returnValue = true;
      Throwable exception = null;
      try { 
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
         { 
            DfTracer.traceMethodEntrance("equals", 1, new Parameter[]{new Parameter(o, "o", "Object")}, getClass(), this, "boolean");
         }
         if (this == o) return returnValue = true;
         // instanceof also rejects null and accepts subclasses, so a subclass with the same name
         // compares equal.
         if (!(o instanceof DfBusinessObjectCategory)) return returnValue = false;
         DfBusinessObjectCategory castOther = (DfBusinessObjectCategory) o;			
         // Names are compared case-sensitively, so a category named "aspect" does not equal
         // ASPECT, whose name is "Aspect". Two categories with null names are equal.
         return returnValue = m_name != null ? m_name.equals(castOther.m_name) : castOther.m_name == null;
      } catch (Throwable thrown) { exception = thrown; if (thrown instanceof Error)  throw (Error)thrown; else throw (RuntimeException)thrown;
      } finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("equals", 1, getClass(), this, exception, returnValue);
      }
   }
      
   /**
    * Hash code consistent with <code>equals</code>, based on the category name.
    */
   public int hashCode()
   {
      // Null names hash to 0, matching equals, which treats two null names as equal.
      return m_name != null ? m_name.hashCode() : 0;    
   }
}
