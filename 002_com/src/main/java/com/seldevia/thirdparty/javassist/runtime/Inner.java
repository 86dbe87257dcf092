/*
 * Public class with no members; only the implicit no-argument constructor exists.
 */
package com.seldevia.thirdparty.javassist.runtime;

public class Inner {
}
