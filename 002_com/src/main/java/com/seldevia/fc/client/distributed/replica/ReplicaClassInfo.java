package com.seldevia.fc.client.distributed.replica;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention lets this be read by reflection. Every member has a default, so a bare
 * annotation allows forwarding.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
/**
 *Class level annotation describing replica information.
 */
public @interface ReplicaClassInfo
{
   /**
    * Describes which helper the replicated class has.
    */
   String helperName() default "";

   /**
    * Describes what the extras template file should be.
    */
   String extrasTemplate() default "";
   
   /**
    * Describes what the extras interface file should be.
    */
   String extrasInterface() default "";
   
   /**
    * Describes whether or not forwarding is allowed.
    */
   boolean allowForwarding() default true;
}
