/*
 * Handles a get command by reading a session token and two more tokens, then returning null. The
 * session is resolved through apiContext.getSession but the result is not kept. Both get and the
 * package-private constructor report their start, normal return and exceptions to TracingAspect.
 * These calls go through one join point per run, built on first use from static parts that the
 * class initializer prepares.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CallbackHandler extends AbstractMethodHandler
{
	/**
	 * Consumes exactly three tokens and returns null. The only failures it can raise come from the
	 * tokenizer or the session lookup.
	 */
	@Override
	public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
			throws DfException
	{
	    // The join point is created on first use and shared by all advice calls of this execution
	    JoinPoint joinPoint = null;
	    try
	    {
	      if (BaseTracingAspect.ajc$if$2baad72c()) {
	        TracingAspect aspect = TracingAspect.aspectOf();
	        if (joinPoint == null)
	          joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { apiContext, method, remainingCommand });
	        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
	      }
	      // The returned session is discarded, but any exception the lookup raises is still traced
	      // and rethrown by the catch below.
	      apiContext.getSession(remainingCommand.nextToken());
	      // The second and third tokens are read and dropped; their values reach no call.
	      remainingCommand.nextToken();
	      remainingCommand.nextToken();
	      String result = null;
	      if (BaseTracingAspect.ajc$if$2baad72c()) {
	        TracingAspect aspect = TracingAspect.aspectOf();
	        if (joinPoint == null)
	          joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { apiContext, method, remainingCommand });
	        // The after-returning advice receives null as the returned value.
	        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
	      }
	      return result;
	    }
	    catch (Throwable t)
	    {
	      if (BaseTracingAspect.ajc$if$2baad72c()) {
	        TracingAspect aspect = TracingAspect.aspectOf();
	        if (joinPoint == null)
	          joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { apiContext, method, remainingCommand });
	        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
	      }
	      // This compiles under a DfException throws clause because t is never reassigned and the
	      // try block throws only DfException or unchecked exceptions.
	      throw t;
	    }
	}
	
	  /**
	   * The fields below have no initializer, so the values set here survive. Static code runs in
	   * text order, and an "= null" on either field would reset it after this block.
	   */
	  static
	  {
	    ajc$preClinit();
	  }
	 
	  private static JoinPoint.StaticPart ajc$tjp_0;
	  private static JoinPoint.StaticPart ajc$tjp_1;
	 
	  private static void ajc$preClinit()
	  {
	    Factory factory = new Factory("CallbackHandler.java", CallbackHandler.class);
	    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.dmcl.impl.CallbackHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer", "apiContext:method:remainingCommand", "com.seldevia.fc.common.DfException", "java.lang.String"), 10);
	 
	    // The initialization part describes the no-argument constructor, so its parameter type and
	    // name strings are empty.
	    ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.dmcl.impl.CallbackHandler", "", "", ""), 6);
	  }
	 
	  /**
	   * Declared without an access modifier, so only classes in this package can create the
	   * handler. Any exception thrown by the tracing advice itself is routed to the after-throwing
	   * advice and then rethrown.
	   */
	  CallbackHandler()
	  {
	    JoinPoint joinPoint = null;
	    try
	    {
	      if (BaseTracingAspect.ajc$if$2baad72c()) {
	        TracingAspect aspect = TracingAspect.aspectOf();
	        if (joinPoint == null)
	          joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
	        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
	      }
	      if (BaseTracingAspect.ajc$if$2baad72c()) {
	        TracingAspect aspect = TracingAspect.aspectOf();
	        if (joinPoint == null)
	          joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
	        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
	      }
	    } catch (Throwable t) {
	      if (BaseTracingAspect.ajc$if$2baad72c()) {
	        TracingAspect aspect = TracingAspect.aspectOf();
	        if (joinPoint == null)
	          joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
	        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
	      }
	      throw t;
	    }
	  }
}
