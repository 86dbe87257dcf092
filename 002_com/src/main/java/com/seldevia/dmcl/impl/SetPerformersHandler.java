/*
 * Handles a command that sets performers for an activity: reads a session token, an object id and
 * an activity name, collects the remaining tokens into a list and calls setPerformers on the
 * object when it is a workflow or a workitem. Any other object type raises a type mismatch naming
 * both accepted interfaces. exec reports entry, normal return and failure to the tracing aspect
 * through one join point created on first use. initStaticParts, called from the static
 * initializer, builds the static join point parts once.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.IDfWorkflow;
import com.seldevia.fc.client.IDfWorkitem;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class SetPerformersHandler extends AbstractMethodHandler
{
 // builds the static join point parts reported to the tracing aspect
 private static void initStaticParts()
    {
    	Factory factory = new Factory("SetPerformersHandler.java", com.seldevia.dmcl.impl.SetPerformersHandler.class);
  
    	 // Describes exec's public modifier, parameter types and names, declared DfException and
    	 // boolean return so that traces can label arguments.
    	 execJoinPoint=
         factory.makeSJP("method-execution", factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.SetPerformersHandler","com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer","apiContext:method:remainingCommand","com.seldevia.fc.common.DfException","boolean"), 16);
   
    	// for constructor
    	constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.SetPerformersHandler", "",	"", ""), 11);
    }
    
private static JoinPoint.StaticPart constructorJoinPoint;

 private static JoinPoint.StaticPart execJoinPoint;

 public SetPerformersHandler(){
	 
// Null until the first tracing call needs it; afterwards every constructor event reuses the same
// instance.
org.aspectj.lang.JoinPoint joinPoint=null;

try {

	 if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) 			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? joinPoint = Factory.makeJP(constructorJoinPoint, this,this):	joinPoint);
	 if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) 				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint==	null ? joinPoint=Factory.makeJP(constructorJoinPoint, this,this):joinPoint);
	
} catch (Throwable throwable) {
	 // The throwable is reported to the aspect and then rethrown without change.
	 if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,joinPoint==null?	joinPoint=Factory.makeJP(constructorJoinPoint, this,this):	joinPoint);
	 throw throwable;
}


}
 
 public boolean exec(ApiContext apiContext,String method,CommandTokenizer remainingCommand) throws DfException
 {
     // Always true on return; errors are reported only by throwing.
     boolean result=true; 
	 org.aspectj.lang.JoinPoint joinPoint = null;

		
		try {
		
			if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint== null ? joinPoint=Factory.makeJP(execJoinPoint,this,this,new Object[] {apiContext,method,remainingCommand}):joinPoint);

								IDfSession session = apiContext.getSession(remainingCommand.nextToken());
								IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
								// The third token is the activity name, and every token after it
								// is a performer.
								String activityName = remainingCommand.nextToken();
								// Empty tokens are dropped, so the list holds only non-empty
								// performer tokens; it can still be empty if nothing follows the
								// activity name.
								IDfList list = remainingCommand.getRemainingCommandAsListIgnoringEmptyTokens();
								// The workflow check runs first, so an object implementing both
								// interfaces takes the workflow branch.
								if(object instanceof IDfWorkflow)
								    ((IDfWorkflow)object).setPerformers(activityName, list);
								else
								if(object instanceof IDfWorkitem)
								    ((IDfWorkitem)object).setPerformers(activityName, list);
								else
								    throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[] {
								        "IDfWorkflow/IDfWorkitem", object.getClass().getName()
								    });

		// The boxed result and the shared join point go to the after-returning advice.
		if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result),joinPoint==null? joinPoint=Factory.makeJP(execJoinPoint,this,this,new Object[] {apiContext,method,remainingCommand}):joinPoint);
}catch(Throwable t)
{
if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t,joinPoint==null?joinPoint=Factory.makeJP(execJoinPoint,this,this,new Object[] {apiContext,method,remainingCommand}):joinPoint);
// Precise rethrow allows rethrowing this Throwable while exec declares only DfException.
throw t;
}

return result;
 }
 static {
	 // Initializes the static join point fields once, before any constructor or exec call.
	 initStaticParts();
 }
}
