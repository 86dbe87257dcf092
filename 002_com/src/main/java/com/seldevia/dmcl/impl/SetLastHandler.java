/*
 * Handles the setlast command: reads a session token, an object id and an attribute name from the
 * tokenizer, resolves the object, reads an id from that attribute, fetches the object the id
 * points to and records that id as the context's last object for the session. exec reports entry,
 * normal return and any throwable to the tracing aspect, and all three events share one lazily
 * built join point. initStaticParts builds the static join point parts once, from the static
 * initializer, before any constructor or exec call can use them. Tokens are consumed strictly in
 * order: session, object id, then attribute name.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfEndOfCollectionException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class SetLastHandler extends AbstractMethodHandler
{
 // builds the static join point parts reported to the tracing aspect
 private static void initStaticParts()
    {
    	Factory factory = new Factory("SetLastHandler.java", com.seldevia.dmcl.impl.SetLastHandler.class);
  
    	 // The signature records exec's public modifier, its three parameter types and names, the
    	 // declared DfException and the boolean return, so a trace can label each argument value
    	 // it receives.
    	 execJoinPoint=
         factory.makeSJP("method-execution", factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.SetLastHandler","com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer","apiContext:method:remainingCommand","com.seldevia.fc.common.DfException","boolean"), 13);
   
    	// for constructor
    	constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.SetLastHandler", "",	"", ""), 8);
    }
    
/**
 * Set once at class initialization by initStaticParts and only read afterwards.
 */
private static JoinPoint.StaticPart constructorJoinPoint;

 private static JoinPoint.StaticPart execJoinPoint;

 public SetLastHandler(){
	 
// Starts null and is built by whichever tracing call runs first; later calls reuse it, so the
// before, after-returning and after-throwing events see the same object.
org.aspectj.lang.JoinPoint joinPoint=null;

try {

	 // The guard is evaluated before each tracing call, so when it is false no join point is
	 // allocated at all.
	 if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) 			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? joinPoint = Factory.makeJP(constructorJoinPoint, this,this):	joinPoint);
	 if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c()) 				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint==	null ? joinPoint=Factory.makeJP(constructorJoinPoint, this,this):joinPoint);
	
} catch (Throwable throwable) {
	 // Any throwable from the traced part is reported and then rethrown unchanged, so tracing
	 // never swallows a failure.
	 if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,joinPoint==null?	joinPoint=Factory.makeJP(constructorJoinPoint, this,this):	joinPoint);
	 throw throwable;
}


}
 
 public boolean exec(ApiContext apiContext,String method,CommandTokenizer remainingCommand) throws DfException
 {
     // Never set to false; exec signals failure only by throwing.
     boolean result=true; 
	 org.aspectj.lang.JoinPoint joinPoint = null;

		
		try {
		
			if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint== null ? joinPoint=Factory.makeJP(execJoinPoint,this,this,new Object[] {apiContext,method,remainingCommand}):joinPoint);

								IDfSession session = apiContext.getSession(remainingCommand.nextToken());
								String objectId = remainingCommand.nextToken();
								// An empty id is rejected before any object lookup, with the no-id
								// error tagged with the command name.
								if(objectId.length() == 0)
								throw DfException.newNoIdException("setlast");
								IDfTypedObject object = apiContext.getObject(session, objectId);
								// Attribute names are read through the tokenizer's
								// attribute-specific method rather than nextToken.
								String attributeName = remainingCommand.nextTokenForAttributes();
								int attrType = object.getAttrDataType(attributeName);
								// Only attribute data types 3 and 2 pass; any other type raises a
								// type mismatch carrying 3 as the expected value and the actual
								// type code.
								if(attrType != 3 && attrType != 2)
								{
								throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[] {
								    String.valueOf(3), String.valueOf(attrType)
								});
								}
								IDfId objId = null;
								try
								{
								// An empty attribute makes getId throw DfEndOfCollectionException,
								// which is turned into the same no-id error as an empty id token
								// so callers see one failure for both cases.
								objId = object.getId(attributeName);
								}
								catch(DfEndOfCollectionException e)
								{
								throw DfException.newNoIdException("setlast");
								}
								IDfPersistentObject persistentObject = session.getObject(objId);
								// The fetch comes before the id is recorded, so if it throws, the
								// context's last object id for the session is left unchanged.
								persistentObject.fetch("not used");
								apiContext.setLastObjectId(session, objId);

		if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result),joinPoint==null? joinPoint=Factory.makeJP(execJoinPoint,this,this,new Object[] {apiContext,method,remainingCommand}):joinPoint);
}catch(Throwable t)
{
if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t,joinPoint==null?joinPoint=Factory.makeJP(execJoinPoint,this,this,new Object[] {apiContext,method,remainingCommand}):joinPoint);
// Rethrowing a Throwable compiles with only DfException declared because the try block can throw
// nothing else checked, so Java's precise rethrow applies.
throw t;
}

return result;
 }
 static {
	 // Runs once when the class is initialized, filling both join point fields before any instance
	 // exists.
	 initStaticParts();
 }
}
