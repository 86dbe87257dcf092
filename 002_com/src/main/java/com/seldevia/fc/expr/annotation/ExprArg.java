package com.seldevia.fc.expr.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Indicates the meaning of a particular argument to a Java
 * validation expression method.
 * 
 */
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface ExprArg
{
    /**
     * The attribute name corresponding to this parameter.
     */
    String attrName();
}
