package com.seldevia.fc.client.distributed.replica;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Only value is required. Left out, runtimeTest and both pre-logic strings take their defaults,
 * and dirty objects and the operation are both allowed.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface ReplicaMethodBehavior
{
   /**
    * Describes how the method on the object should act when called.
    */
   ReplicaRedirectPolicy value();
   /**
    * Describes the runtime test to run to determine the actual behavior. Test
    * can throw an exception. Test must return true or false. True means use the method
    * policy, false means use the default behavior.
    */
   String runtimeTest() default "";
   /**
    * Describes logic to run on master prior to calling the Replica helper code
    */
   String preDoMasterExtraLogic() default "";
   /**
    * Describes logic to run on replica prior to calling the Replica helper code
    */
   String preDoLocalExtraLogic() default "";
   /**
    * Describes whether or not the method should be allowed if the object is dirty
    */
   boolean allowDirty() default true;
   /**
    * Describes whether or not the method should be allowed if DFC doesn't support the operation
    */
   boolean allowOperation() default true;
}
