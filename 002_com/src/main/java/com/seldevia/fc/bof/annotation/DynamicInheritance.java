package com.seldevia.fc.bof.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a TBO class whose superclass is replaced at load time by the class of the type it extends,
 * the same opt-in as implementing IDfDynamicInheritance.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DynamicInheritance
{
}
