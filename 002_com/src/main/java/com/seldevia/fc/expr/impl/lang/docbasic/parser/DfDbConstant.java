/*
 * A docbasic parse-tree node whose only field of its own is a cached Class object; SimpleNode
 * holds its state, and this class adds visitor dispatch plus DfTracer calls around both
 * constructors and jjtAccept. Entrance is traced inside a try only when the global flag and
 * DfTracer.isEnabled() both hold, and exit is traced in finally under the same check read afresh,
 * so tracing toggled mid-call can leave an unpaired record. Throwables from the traced section are
 * rethrown after being noted for the exit call.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public
class DfDbConstant extends SimpleNode
{

    /**
     * Filled on the first traced construction from loadClass and reused after; it stays null if
     * tracing is never on.
     */
    static private Class dfDbConstantClass;
  public DfDbConstant(int id) {
    super(id);
    {
      Throwable dctmThrow = null;
      {
         try {
         if ( com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled() )

         {
            // the class is resolved lazily, only while tracing is on
            Class dctmInstrumentedClass = dfDbConstantClass == null ? (dfDbConstantClass = loadClass("com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbConstant")) : dfDbConstantClass;
            // Each argument is wrapped with its name and declared type name so the tracer can
            // report it.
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
            dctmThrow = dctmHollisagLocal;
            // An Error is rethrown as is; anything else is rethrown through a cast to
            // RuntimeException.
            if (dctmHollisagLocal instanceof Error)
               throw (Error)dctmHollisagLocal;
            throw (RuntimeException)dctmHollisagLocal;
         }
         finally
         {
            if ( com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled() )
            {
               // The exit trace names the method by runtime class name where entrance used
               // "<init>", and passes the throwable, which is null when construction went through
               // normally.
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
   * Same tracing pattern as the id-only constructor, but the parser is also handed to SimpleNode
   * and reported as a second argument.
   */
  public DfDbConstant(DfDocbasicParser p, int id) {
    super(p, id);
    {
      Throwable dctmThrow = null;
      {
         try {
         if ( com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled() )

         {
            Class dctmInstrumentedClass = dfDbConstantClass == null ? (dfDbConstantClass = loadClass("com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbConstant")) : dfDbConstantClass;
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
    Object dctmReturn = null;
    Throwable dctmThrow = null;
    FieldAccessors[] dctmFields = null;
    {
       try {
       // jjtAccept needs no cached class: it passes this.getClass(), known at call time, to the
       // entrance trace.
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
       // The overload of visit chosen here is the one for this node type; whatever it returns goes
       // back to the caller and, through finally, to the exit trace.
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
          // Runs on both normal return and exception, so a traced call reports an exit whenever
          // tracing is still on at that point.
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
  * Loads by name through Class.forName; a missing class surfaces as NoClassDefFoundError with the
  * original exception as cause.
  */
 static Class loadClass(String className)  {
  try {
    return java.lang.Class.forName(className);
  } catch (ClassNotFoundException e) {
    throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
  }
  }
}
