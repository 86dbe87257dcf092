/*
 * A parse-tree node for the docbasic parser that adds no instance state to SimpleNode; it only
 * routes visitor dispatch to itself and wraps its constructors and jjtAccept in DfTracer entrance
 * and exit calls. Each wrapped body records entrance only when both the global flag and
 * DfTracer.isEnabled() hold, then checks them again in finally to record exit along with any
 * throwable caught on the way. With tracing off, each constructor reduces to its superclass call
 * and jjtAccept to one visitor call.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public
class DfDbConcat extends SimpleNode
{
    /**
     * Cached Class object, null until the first traced construction; it is read and set without
     * locking, so threads racing on first use may each call loadClass.
     */
    static private Class dfDbConcatClass;

  public DfDbConcat(int id) {
    // The superclass call comes first, as Java requires, so the entrance trace is recorded only
    // after SimpleNode has finished building the node.
    super(id);
    {
      Throwable dctmThrow = null;
      {
         try {
         if ( com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled() )

         {
            // the class is resolved lazily, only while tracing is on
            Class dctmInstrumentedClass = dfDbConcatClass == null ? (dfDbConcatClass = loadClass("com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbConcat")) : dfDbConcatClass;
            Parameter[] dctmPass_ = new Parameter [1];
            dctmPass_[0] = new Parameter(id, "id", "int");
            DfTracer.traceMethodEntrance
               ( "<init>"
               , 65
               , dctmPass_
            , dctmInstrumentedClass
            , this
            , null
            );
         }
         }
         catch (Throwable dctmHollisagLocal)
         {
            // Only the tracing calls and loadClass sit inside this try, so only their failures
            // land here; the throwable is kept for the exit trace before being rethrown.
            dctmThrow = dctmHollisagLocal;
            if (dctmHollisagLocal instanceof Error)
               throw (Error)dctmHollisagLocal;
            throw (RuntimeException)dctmHollisagLocal;
         }
         finally
         {
            if ( com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled() )
            {
               // Unlike the entrance call, this passes the runtime class, which differs from the
               // cached class when a subclass instance is being built.
               DfTracer.traceMethodExit
               (
                  this.getClass().getName(),
                  65,
                  this.getClass(),
                  this,
                  dctmThrow
               );
            }
         }
      }
   }
  }

  public DfDbConcat(DfDocbasicParser p, int id) {
    super(p, id);
    {
      Throwable dctmThrow = null;
      {
         try {
         if ( com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled() )

         {
            Class dctmInstrumentedClass = dfDbConcatClass == null ? (dfDbConcatClass = loadClass("com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbConcat")) : dfDbConcatClass;
            Parameter[] dctmPass_ = new Parameter [2];
            dctmPass_[0] = new Parameter(p, "p", "DfDocbasicParser");
            dctmPass_[1] = new Parameter(id, "id", "int");
            DfTracer.traceMethodEntrance
               ( "<init>"
               , 65
               , dctmPass_
            , dctmInstrumentedClass
            , this
            , null
            );
         }
         }
         catch (Throwable dctmHollisagLocal)
         {
            dctmThrow = dctmHollisagLocal;
            if (dctmHollisagLocal instanceof Error)
               throw (Error)dctmHollisagLocal;
            throw (RuntimeException)dctmHollisagLocal;
         }
         finally
         {
            if ( com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled() )
            {
               DfTracer.traceMethodExit
               (
                  this.getClass().getName(),
                  65,
                  this.getClass(),
                  this,
                  dctmThrow
               );
            }
         }
      }
   }
  }

  /**
   * Passes this node to the visitor so the overload for this node type runs, and returns the
   * visitor's result with data handed on unchanged.
   */
  public Object jjtAccept(DfDocbasicParserVisitor visitor, Object data)
  {
    Object dctmReturn = null;
    Throwable dctmThrow = null;
    FieldAccessors[] dctmFields = null;
    {
       try {
       if ( com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled() )

       {
          Parameter[] dctmPass_ = new Parameter [2];
          dctmPass_[0] = new Parameter(visitor, "visitor", "DfDocbasicParserVisitor");
          dctmPass_[1] = new Parameter(data, "data", "Object");
          DfTracer.traceMethodEntrance
             ( "jjtAccept"
             , 1
             , dctmPass_
	     , this.getClass()
                , this
             , "Object"
          );
       }
       // Held in dctmReturn so the finally block can pass the result to the exit trace; if visit
       // throws, the exit trace gets null here and the throwable instead.
       dctmReturn = visitor.visit(this, data);
       return dctmReturn;
       }
       catch (Throwable dctmHollisagLocal)
       {
          dctmThrow = dctmHollisagLocal;
          if (dctmHollisagLocal instanceof Error)
             throw (Error)dctmHollisagLocal;
          throw (RuntimeException)dctmHollisagLocal;
       }
       finally
       {
          if ( com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled() )
          {
             DfTracer.traceMethodExit
             (
                "jjtAccept",
                1,
                this.getClass(),
                this,
                dctmThrow,
                dctmReturn
             );
          }
       }
    }
  }

  /**
   * A ClassNotFoundException becomes a NoClassDefFoundError carrying it as cause; being an Error,
   * it passes through the constructors' catch blocks unchanged.
   */
  static Class loadClass(String className)  {
  try {
    return java.lang.Class.forName(className);
  } catch (ClassNotFoundException e) {
    throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
  }
  }
}
