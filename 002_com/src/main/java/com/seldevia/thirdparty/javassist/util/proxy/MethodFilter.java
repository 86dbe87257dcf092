/*
 * A single predicate that decides whether a given reflective Method is handled.
 */
package com.seldevia.thirdparty.javassist.util.proxy;

import java.lang.reflect.Method;

/**
 * Method filter.
 */
public interface MethodFilter {
    boolean isHandled(Method m);
}
