/*
 * A syntax-tree node that plugs into a visitor: its constructors only hand the id, and the parser
 * if given, to SimpleNode, and jjtAccept passes the node to the visitor's visit overload for this
 * type. Each method body is wrapped in DfTracer calls that record entry with the arguments and
 * exit with any throwable or result. These calls run only when both the static flag and
 * isEnabled() are true. The class object passed to the entry trace is resolved once and then
 * cached in a static field.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

public class DfDbRelOp extends SimpleNode
{

  public DfDbRelOp(int id) {
      // The static flag is tested first, so isEnabled() is called only while global tracing is on.
      super(id);Throwable __TRACER_EXCEPTION__ = null;
try{if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()){
      // On the first traced construction, classForName resolves the class and stores it in
      // dfDbRelOpClass, and later calls reuse it.
      com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__=new com.seldevia.tracing.core.Parameter[1];__TRACER_PARAMETERS__[0]=new com.seldevia.tracing.core.Parameter(id,"id","int");com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("<init>",65,__TRACER_PARAMETERS__,(dfDbRelOpClass==null)?(dfDbRelOpClass=classForName("com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbRelOp")):dfDbRelOpClass,this,null);
  }
  }
  catch(Throwable __exception__){
  // Keeps the throwable so the exit trace in the finally block can report it, and then rethrows it
  // unchanged.
  __TRACER_EXCEPTION__=__exception__;
  if(__exception__ instanceof Error)throw(Error)__exception__;else throw(RuntimeException)__exception__;}finally{if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
  com.seldevia.tracing.tracer.DfTracer.traceMethodExit(getClass().getName(),65,getClass(),this,__TRACER_EXCEPTION__);}}

  public DfDbRelOp(DfDocbasicParser p, int id) {
      super(p, id);Throwable __TRACER_EXCEPTION__ = null;
try{if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()){
      com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__=new com.seldevia.tracing.core.Parameter[2];__TRACER_PARAMETERS__[0]=new com.seldevia.tracing.core.Parameter(p,"p","DfDocbasicParser");__TRACER_PARAMETERS__[1]=new com.seldevia.tracing.core.Parameter(id,"id","int");com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("<init>",65,__TRACER_PARAMETERS__,(dfDbRelOpClass==null)?(dfDbRelOpClass=classForName("com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbRelOp")):dfDbRelOpClass,this,null);
  }
  }
  catch(Throwable __exception__){
  __TRACER_EXCEPTION__=__exception__;
  if(__exception__ instanceof Error)throw(Error)__exception__;else throw(RuntimeException)__exception__;}finally{if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
  com.seldevia.tracing.tracer.DfTracer.traceMethodExit(getClass().getName(),65,getClass(),this,__TRACER_EXCEPTION__);}}

  public Object jjtAccept(DfDocbasicParserVisitor visitor, Object data) {
      Object __TRACER_RETURN_VALUE__=null;
Throwable __TRACER_EXCEPTION__ = null;
com.seldevia.tracing.core.FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
try{if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()){
    com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__=new com.seldevia.tracing.core.Parameter[2];__TRACER_PARAMETERS__[0]=new com.seldevia.tracing.core.Parameter(visitor,"visitor","DfDocbasicParserVisitor");__TRACER_PARAMETERS__[1]=new com.seldevia.tracing.core.Parameter(data,"data","Object");com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("jjtAccept",1,__TRACER_PARAMETERS__,getClass(),this,"Object"); 
  }
// The visitor's overload for DfDbRelOp does the work, and its result is held so the exit trace can
// log it.
__TRACER_RETURN_VALUE__ = visitor.visit(this, data);
return __TRACER_RETURN_VALUE__;
 
  }
  catch(Throwable __exception__){
  __TRACER_EXCEPTION__=__exception__;
  if(__exception__ instanceof Error)throw(Error)__exception__;else throw(RuntimeException)__exception__;}finally{if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
  com.seldevia.tracing.tracer.DfTracer.traceMethodExit("jjtAccept",1,getClass(),this,__TRACER_EXCEPTION__,__TRACER_RETURN_VALUE__);}}

  /**
   * Stays null until a traced constructor first needs it.
   */
  static Class dfDbRelOpClass;

	static Class classForName(String s) {
	  try{
	    try {
	      return Class.forName(s);
	    } catch (ClassNotFoundException classnotfoundexception) {
	      // initCause returns a plain Throwable, which is why the outer catch exists.
	      throw new NoClassDefFoundError().initCause(classnotfoundexception);
	    }
	  }
	  catch(Throwable __TRACER_EXCEPTION__){
	  // Lets the Throwable that initCause returns be thrown without this method declaring it.
	  throw rethrowUnchecked(__TRACER_EXCEPTION__);}
	    }

	// Rethrows any throwable without having to declare it.
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T{
	 // The cast is erased, so t itself is thrown and the method never returns; the
	 // RuntimeException return type only lets callers write throw.
	 throw(T)t;
	}
}
