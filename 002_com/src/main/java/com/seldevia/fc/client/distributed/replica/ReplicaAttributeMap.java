package com.seldevia.fc.client.distributed.replica;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.PARAMETER})
public @interface ReplicaAttributeMap
{
   /**
    * Describes how the attribute should map to the target
    */
   String value();

   /**
    * Attribute name for attribute map.
    */
   String attributeName();

   // AIdAttributeMap always maps an attribute with this name, whatever its data type.
   public static final String ALWAYS_MAP_ATTRIBUTE_NAME = "r_object_id";

}
