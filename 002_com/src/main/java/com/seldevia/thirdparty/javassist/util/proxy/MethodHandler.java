package com.seldevia.thirdparty.javassist.util.proxy;

import java.lang.reflect.Method;

/**
 * A method invoked in a proxy object is forwarded to the method event
 * handler.
 */
public interface MethodHandler {

    /**
     * Declared to throw Throwable, so callers must be ready for any exception.
     */
    Object invoke(Object self, Method thisMethod,
                  Method proceed, Object[] args) throws Throwable;
}
