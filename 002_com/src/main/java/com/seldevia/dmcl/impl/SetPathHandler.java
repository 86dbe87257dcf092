/*
 * Handles a command that sets a path on a sysobject: reads a session token, an object id, a file
 * name, one token that is either a page number or a format name, and a further file token, then
 * calls setPath with them. Tokens are consumed in that fixed order, so the tokenizer's position
 * after each call decides which argument receives which value. exec reports entry, normal return
 * and failure to the tracing aspect through one lazily built join point. The static join point
 * parts come from initStaticParts, run once by the static initializer.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class SetPathHandler extends AbstractMethodHandler
{
 // builds the static join point parts reported to the tracing aspect
 private static void initStaticParts()
    {
    	Factory factory = new Factory("SetPathHandler.java", com.seldevia.dmcl.impl.SetPathHandler.class);
  
    	 // The method signature lists exec's modifier, parameter types, parameter names, declared
    	 // exception and boolean return for use in traces.
    	 execJoinPoint=
         factory.makeSJP("method-execution", factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.SetPathHandler","com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer","apiContext:method:remainingCommand","com.seldevia.fc.common.DfException","boolean"), 20);
   
    	// for constructor
    	constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.SetPathHandler", "",	"", ""), 14);
    }
    
private static JoinPoint.StaticPart constructorJoinPoint;

 private static JoinPoint.StaticPart execJoinPoint;

 public SetPathHandler(){
	 
// Created only when a tracing call first needs it and then shared by the remaining constructor
// events.
org.aspectj.lang.JoinPoint joinPoint=null;

try {

	 if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) 			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? joinPoint = Factory.makeJP(constructorJoinPoint, this,this):	joinPoint);
	 if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) 				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint==	null ? joinPoint=Factory.makeJP(constructorJoinPoint, this,this):joinPoint);
	
} catch (Throwable throwable) {
	 // The throwable is passed to the after-throwing advice and then propagated as is.
	 if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,joinPoint==null?	joinPoint=Factory.makeJP(constructorJoinPoint, this,this):	joinPoint);
	 throw throwable;
}


}
 
 public boolean exec(ApiContext apiContext,String method,CommandTokenizer remainingCommand) throws DfException
 {
     // Never changes from true; a failed command throws instead of returning false.
     boolean result=true; 
	 org.aspectj.lang.JoinPoint joinPoint = null;

		
		try {
		
			if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint== null ? joinPoint=Factory.makeJP(execJoinPoint,this,this,new Object[] {apiContext,method,remainingCommand}):joinPoint);

								IDfSession session = apiContext.getSession(remainingCommand.nextToken());
								IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
								// Objects that are not sysobjects raise a type mismatch carrying
								// the expected interface name and the actual class name.
								if(!(object instanceof IDfSysObject))
								{
								    throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[] {
								        "IDfSysObject", object.getClass().getName()
								    });
								} else
								{
								    String fileName = remainingCommand.nextToken();
								    String token = remainingCommand.nextToken();
								    // These defaults apply to whichever of the two the token does
								    // not fill: page 0 when a format is given, an empty format
								    // when a page is given.
								    int pageNumber = 0;
								    String format = "";
								    // the token is either a page number or a format name
								    if(StringUtil.isPositiveInteger(token))
								    {
								        // For the token 2, pageNumber becomes 2 and format stays
								        // empty.
								        pageNumber = StringUtil.getInt(token);
								    } else
								    {
								        // For a token such as pdf, format becomes pdf and
								        // pageNumber stays 0.
								        format = token;
								    }
								    // Read after the page-or-format token, so this is the fifth
								    // token of the command.
								    String otherFile = remainingCommand.nextToken();
								    ((IDfSysObject)object).setPath(fileName, format, pageNumber, otherFile);
								    
								}

		// Reports the boxed result to the after-returning advice with the shared join point.
		if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result),joinPoint==null? joinPoint=Factory.makeJP(execJoinPoint,this,this,new Object[] {apiContext,method,remainingCommand}):joinPoint);
}catch(Throwable t)
{
if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t,joinPoint==null?joinPoint=Factory.makeJP(execJoinPoint,this,this,new Object[] {apiContext,method,remainingCommand}):joinPoint);
// Precise rethrow lets this Throwable propagate even though only DfException is declared.
throw t;
}

return result;
 }
 static {
	 // Runs once at class initialization so both join point fields are set before use.
	 initStaticParts();
 }
}
