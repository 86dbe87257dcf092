/*
 * Lets an implementing object receive a MethodHandler through one setter.
 */
package com.seldevia.thirdparty.javassist.util.proxy;

public interface Proxy {
    void setHandler(MethodHandler mi);
}
