/*
 * Declares an empty marker annotation for types, kept only in source and discarded during
 * compilation.
 */
package com.seldevia.fc.client.impl.bof.compoundclass.lightobject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target( {ElementType.TYPE} )
public @interface LightObjectRoot
{
}
