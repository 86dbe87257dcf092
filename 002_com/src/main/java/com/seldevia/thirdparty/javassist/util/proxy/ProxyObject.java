/*
 * Extends Proxy, declaring its setter again and adding a getter for the MethodHandler.
 */
package com.seldevia.thirdparty.javassist.util.proxy;

public interface ProxyObject extends Proxy {
    void setHandler(MethodHandler mi);

    MethodHandler getHandler();
}
