/*
 * Handles a command that sets a workitem's output: reads a session token and an object id,
 * resolves the object, checks that it is a workitem, then turns the rest of the command into a
 * list of strings split at commas and hands it to setOutput. exec wraps this in tracing calls for
 * entry, normal return and failure, all sharing one join point created on first use. The static
 * join point parts are built once by initStaticParts from the static initializer. The session
 * token must precede the object id, and everything after them becomes output values.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.IDfWorkitem;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class SetOutputHandler extends AbstractMethodHandler
{
 // builds the static join point parts reported to the tracing aspect
 private static void initStaticParts()
    {
    	Factory factory = new Factory("SetOutputHandler.java", com.seldevia.dmcl.impl.SetOutputHandler.class);
  
    	 // Describes exec as a public method with these parameter types and names, throwing
    	 // DfException and returning boolean, so trace output can name its arguments.
    	 execJoinPoint=
         factory.makeSJP("method-execution", factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.SetOutputHandler","com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer","apiContext:method:remainingCommand","com.seldevia.fc.common.DfException","boolean"), 15);
   
    	// for constructor
    	constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.SetOutputHandler", "",	"", ""), 10);
    }
    
private static JoinPoint.StaticPart constructorJoinPoint;

 private static JoinPoint.StaticPart execJoinPoint;

 public SetOutputHandler(){
	 
// Built lazily by the first tracing call that runs and reused by the others, so constructor events
// share one join point.
org.aspectj.lang.JoinPoint joinPoint=null;

try {

	 if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) 			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? joinPoint = Factory.makeJP(constructorJoinPoint, this,this):	joinPoint);
	 if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) 				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint==	null ? joinPoint=Factory.makeJP(constructorJoinPoint, this,this):joinPoint);
	
} catch (Throwable throwable) {
	 // Failures are reported to the aspect and then rethrown untouched.
	 if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,joinPoint==null?	joinPoint=Factory.makeJP(constructorJoinPoint, this,this):	joinPoint);
	 throw throwable;
}


}
 
 public boolean exec(ApiContext apiContext,String method,CommandTokenizer remainingCommand) throws DfException
 {
     // Stays true on every normal path; errors surface only as exceptions.
     boolean result=true; 
	 org.aspectj.lang.JoinPoint joinPoint = null;

		
		try {
		
			if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint== null ? joinPoint=Factory.makeJP(execJoinPoint,this,this,new Object[] {apiContext,method,remainingCommand}):joinPoint);

								// The first token selects the session in which the object id is
								// resolved.
								IDfSession session = apiContext.getSession(remainingCommand.nextToken());
								IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
								// Anything other than a workitem raises a type mismatch naming the
								// expected interface and the object's actual class.
								if(!(object instanceof IDfWorkitem))
								{
								    throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[] {
								        "IDfWorkitem", object.getClass().getName()
								    });
								} else
								{
								    // All text left after the object id, with empty tokens
								    // ignored, is split at each comma by DmclUtils into the list
								    // passed to setOutput.
								    IDfList list = DmclUtils.getListOfStrings(remainingCommand.getRemainingCommandIgnoringEmptyTokens(), ",");
								    ((IDfWorkitem)object).setOutput(list);
								    
								}

		// The after-returning event receives the boxed result together with the shared join point.
		if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result),joinPoint==null? joinPoint=Factory.makeJP(execJoinPoint,this,this,new Object[] {apiContext,method,remainingCommand}):joinPoint);
}catch(Throwable t)
{
if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t,joinPoint==null?joinPoint=Factory.makeJP(execJoinPoint,this,this,new Object[] {apiContext,method,remainingCommand}):joinPoint);
// Precise rethrow lets a caught Throwable be rethrown while exec declares only DfException.
throw t;
}

return result;
 }
 static {
	 // Initializes both static join point fields once, before the constructor or exec can
	 // reference them.
	 initStaticParts();
 }
}
