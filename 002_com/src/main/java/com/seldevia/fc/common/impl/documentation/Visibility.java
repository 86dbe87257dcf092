/*
 * Annotation tagging types or methods with a visibility category, implementation by default.
 */
package com.seldevia.fc.common.impl.documentation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target( { ElementType.TYPE, ElementType.METHOD })
public @interface Visibility {
	VisibilityType visibility() default VisibilityType.IMPLEMENTATION;
}
