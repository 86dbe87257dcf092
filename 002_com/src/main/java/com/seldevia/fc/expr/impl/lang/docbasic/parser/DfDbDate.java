/*
 * A node of the docbasic parse tree that keeps its data in SimpleNode and adds two things:
 * accepting a visitor for itself, and reporting its construction and each jjtAccept call to
 * DfTracer. Tracing runs only while the global flag and DfTracer.isEnabled() are both true;
 * entrance is recorded in the try, exit in finally with any throwable and, for jjtAccept, the
 * return value. The Class object used for constructor entrance traces is resolved once and cached
 * in a static field.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public
class DfDbDate extends SimpleNode
{
    /**
     * Set by the first traced constructor call and read by later ones; loadClass is not called
     * while it is non-null.
     */
    static private Class dfDbDateClass;

  /**
   * Traces one argument, the node id, after SimpleNode's constructor has run.
   */
  public DfDbDate(int id) {
    super(id);
    {
      Throwable dctmThrow = null;
      {
         try {
         if ( com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled() )

         {
            // the class is resolved lazily, only while tracing is on
            Class dctmInstrumentedClass = dfDbDateClass == null ? (dfDbDateClass = loadClass("com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbDate")) : dfDbDateClass;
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
            // Records the failure for the exit trace in finally before rethrowing; Errors keep
            // their type, other throwables go through a RuntimeException cast.
            dctmThrow = dctmHollisagLocal;
            if (dctmHollisagLocal instanceof Error)
               throw (Error)dctmHollisagLocal;
            throw (RuntimeException)dctmHollisagLocal;
         }
         finally
         {
            // Checked again rather than remembered, so exit tracing reflects whether tracing is on
            // when construction ends.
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

  public DfDbDate(DfDocbasicParser p, int id) {
    super(p, id);
    {
      Throwable dctmThrow = null;
      {
         try {
         if ( com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled() )

         {
            // Either constructor may be the first to fill the cache; both resolve the same class
            // name.
            Class dctmInstrumentedClass = dfDbDateClass == null ? (dfDbDateClass = loadClass("com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbDate")) : dfDbDateClass;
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

  public Object jjtAccept(DfDocbasicParserVisitor visitor, Object data)
  {
    // Starts as null so an exception from visit leaves the exit trace with no return value.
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
       // The visitor decides what visiting this node means and produces the result returned here.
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
             // Receives both the throwable, null on success, and the return value, null on
             // failure, so one call covers both outcomes.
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
  * Turns the checked ClassNotFoundException into a NoClassDefFoundError with the original as
  * cause, so the constructors need no checked exception handling.
  */
 static Class loadClass(String className)  {
  try {
    return java.lang.Class.forName(className);
  } catch (ClassNotFoundException e) {
    throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
  }
  }
}
