/*
 * Adds a content package to the enclosing operation. The one-argument add handles only objects
 * that implement IDfContentPackage: it sets a new DfContentPackageItemMap built from the package
 * on the operation, then adds the package and returns the resulting node, and it returns null for
 * anything else. The three-argument add always throws DfUnsupportedOperationException. Each method
 * reports entry and exit to DfTracer only when both the global flag and isEnabled() are true, and
 * each rethrows whatever it catches as its original type.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.operations.contentpackage.IDfContentPackage;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfAddPackage extends DfOperationPopulator {
   public DfAddPackage() throws DfException
   {
      super();
      Throwable __TRACER_EXCEPTION__ = null;
      try {
         // The class is resolved through loadClass only on the first traced construction and is
         // then cached in dfAddPackageClass.
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() ) { DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], dfAddPackageClass == null ? (dfAddPackageClass = loadClass("com.seldevia.operations.DfAddPackage")) : dfAddPackageClass,this, null); }
      }
      catch(Throwable __exception__)
      { __TRACER_EXCEPTION__ = __exception__;
        if(__exception__ instanceof DfException)
          throw (DfException)__exception__;
        if(__exception__ instanceof Error)
          throw (Error)__exception__;
          // The try block can throw only DfException or unchecked throwables, so this cast covers
          // whatever remains.
          throw (RuntimeException)__exception__; }
      finally
      { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { DfTracer.traceMethodExit(this.getClass().getName(), 65, this.getClass(),this, __TRACER_EXCEPTION__); } } 
   }

   public DfOperationNode add(Object newObject) throws DfException
   {
      DfOperationNode __TRACER_RETURN_VALUE__ = null;
      Throwable __TRACER_EXCEPTION__ = null;
      FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { DfTracer.traceMethodEntrance("add", 1, new Parameter[] {new Parameter(newObject, "newObject", "Object")},this.getClass(),this,"DfOperationNode"); }

         if(newObject instanceof IDfContentPackage)
         {
            // A new item map is built and set on every call, before the package is added.
            this.getOperation().setContentPackageItemMap(new DfContentPackageItemMap((IDfContentPackage)newObject));
            // If addPackage returns something other than a DfOperationNode, the cast throws
            // ClassCastException, which the catch block rethrows.
            return __TRACER_RETURN_VALUE__ = (DfOperationNode)this.getOperation().addPackage((IDfContentPackage)newObject);
         }else
            return __TRACER_RETURN_VALUE__ = null;
      }
      catch(Throwable __exception__)
      { __TRACER_EXCEPTION__ = __exception__;
        if(__exception__ instanceof DfException)
          throw (DfException)__exception__;
        if(__exception__ instanceof Error)
          throw (Error)__exception__;
          throw (RuntimeException)__exception__; }
      finally
      { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { DfTracer.traceMethodExit("add", 1, this.getClass(),this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__); } } }

   public DfOperationNode add(Object newObject, DfOperationNode parentNode, DfOperationEdge parentEdge) throws DfException
   {
      DfOperationNode __TRACER_RETURN_VALUE__ = null;
      Throwable __TRACER_EXCEPTION__ = null;
      FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { DfTracer.traceMethodEntrance("add", 1, new Parameter[] {new Parameter(newObject, "newObject", "Object"),new Parameter(parentNode, "parentNode", "DfOperationNode"),new Parameter(parentEdge, "parentEdge", "DfOperationEdge")},this.getClass(),this,"DfOperationNode"); }

         // The message text comes from the resource bundle.
         String exceptionString = DfUtil.getDFCBundleString(512);
         throw new DfUnsupportedOperationException(exceptionString);
      }
      catch(Throwable __exception__)
      { __TRACER_EXCEPTION__ = __exception__;
        if(__exception__ instanceof DfException)
          throw (DfException)__exception__;
        if(__exception__ instanceof Error)
          throw (Error)__exception__;
          throw (RuntimeException)__exception__; }
      finally
      { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) { DfTracer.traceMethodExit("add", 1, this.getClass(),this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__); } } }

   /**
    * Stays null until a traced constructor call loads it.
    */
   static Class dfAddPackageClass;


   static Class loadClass(String className)
   {
      try {
      // A missing class surfaces as NoClassDefFoundError, with the ClassNotFoundException as its
      // cause.
      try { return Class.forName(className); }
      catch (ClassNotFoundException ex) { throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex); }
      }catch(Throwable t) { throw rethrow(t); }
   }
   /**
    * Because of type erasure, the cast to T is not checked at run time, so any throwable passes
    * through unchanged. The RuntimeException return type lets callers write throw rethrow(t).
    */
   private static<T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }
}
