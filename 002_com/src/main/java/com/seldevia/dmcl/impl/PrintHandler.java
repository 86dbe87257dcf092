/*
 * Handles a print command. get reads a session key, an object id and six print settings from the
 * remaining command tokens. It resolves the session and then the object through ApiContext,
 * requires the object to be an IDfSysObject, and returns the string produced by
 * IDfSysObject.print. The method argument is only passed to tracing. Each body is wrapped in
 * TracingAspect calls that run when BaseTracingAspect.ajc$if$2baad72c() is true, using static
 * parts built once in the static block.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PrintHandler extends AbstractMethodHandler 
{

  /**
   * This block runs before the static part fields at the end of the class are reached; those
   * fields carry no initializers, so the values set here survive.
   */
  static
  {
    initJoinPoints();
  }
  
  /**
   * The constructor does no work of its own beyond its tracing reports.
   */
  public PrintHandler()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(constructorPart, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(constructorPart, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
    }
    catch (Throwable t)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(constructorPart, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
      }
      throw t;
    }
  }
  
	@Override
	public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException
	{
		// The tracing join point packs the three arguments into an array. It is built at most once
		// per call and only when tracing is on.
		JoinPoint joinPoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(getPart, this, this, new Object[]{ apiContext, method, remainingCommand });
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// sess, sysobj, printer, coversheet, save output, copies, start page, end page
			String sess = remainingCommand.nextToken();
			// The object lookup below needs the session, so the session key must be resolved
			// before the object id is used.
			IDfSession session = apiContext.getSession(sess);
			String sysObjectId = remainingCommand.nextToken();
			IDfTypedObject object = apiContext.getObject(session, sysObjectId);
			// Any other type of lookup result is rejected with DM_DFC_E_TYPE_MISMATCH_ADD, which
			// carries the expected interface name and the actual class name.
			if (!(object instanceof IDfSysObject))
				throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[]{ "IDfSysObject", object.getClass().getName()});
			String printer = remainingCommand.nextToken();
			// Tokens are consumed strictly by position. Reading one token more or fewer would
			// shift every later value; for example, the copies count would then be taken from the
			// save-output token.
			boolean coverSheet = DmclUtils.getBoolean(remainingCommand.nextToken());
			boolean saveOutput = DmclUtils.getBoolean(remainingCommand.nextToken());
			int copies = StringUtil.getInt(remainingCommand.nextToken());
			int startPage = StringUtil.getInt(remainingCommand.nextToken());
			int endPage = StringUtil.getInt(remainingCommand.nextToken());
			IDfSysObject sysobj = (IDfSysObject) object;
			// The string returned by print becomes the command's result unchanged.
			String result = sysobj.print(printer, coverSheet, saveOutput, copies, startPage, endPage);
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(getPart, this, this, new Object[]{ apiContext, method, remainingCommand });
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
			}
			return result;
		}
		catch (Throwable t)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(getPart, this, this, new Object[]{ apiContext, method, remainingCommand });
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			// DfException and unchecked exceptions reach the caller as they were thrown, after the
			// failure has been traced.
			throw t;
		}
	}

  private static void initJoinPoints()
  
  {
    Factory joinPointFactory = new Factory("PrintHandler.java", PrintHandler.class);
    // Parameter types and names are each given as colon-separated lists in declaration order,
    // followed by the declared DfException and the String return type.
    getPart = 
      joinPointFactory.makeSJP(
        "method-execution",
        joinPointFactory.makeMethodSig(
          "1",
          "get",
          "com.seldevia.dmcl.impl.PrintHandler",
          "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer",
          "apiContext:method:remainingCommand",
          "com.seldevia.fc.common.DfException",
          "java.lang.String"),
        19);
    constructorPart = 
      joinPointFactory.makeSJP(
        "initialization",
        joinPointFactory.makeConstructorSig(
          "1",
          "com.seldevia.dmcl.impl.PrintHandler",
          "",
          "",
          ""),
        14);
  }
  
  private static JoinPoint.StaticPart getPart;
  private static JoinPoint.StaticPart constructorPart;
}
