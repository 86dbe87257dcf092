/*
 * Declares a method annotation with two pattern strings; SOURCE retention means the compiler
 * discards it and it is absent at runtime.
 */
package com.seldevia.fc.client.impl.bof.compoundclass.lightobject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target( {ElementType.METHOD} )
public @interface LightObjectMethodBehavior
{
    public abstract String unMatPattern();

    public abstract String matPattern();
}
