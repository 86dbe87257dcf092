package com.seldevia.fc.expr.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Indicates a particular method corresponds to a function expression
 * for a custom SysObject, such as dm_jdbc_expression and
 * dm_expression.  If this annotation is used, the routine implementing
 * the function expression should also be annotated with a corresponding
 * ExprMethod annotation.
 * 
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface CustomExprMethod
{
    /**
     * The name of the function expression (i.e. the object id of the
     * custom SysObject containing the function expression as its content)
     */
    String funcExprId() default "";

    /**
     * The path and filename of the routine implementing the function
     * expression.
     */
    String funcExprRoutineName() default "";
}
