package com.seldevia.storage;

/**
 * InterfaceVersion is used to identify which version a storage interface exists at.
 *
 */
public @interface InterfaceVersion {
	String version() default "";
}
