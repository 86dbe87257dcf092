/*
 * Interface with a single method, _getObjectId, that returns an int.
 */
package com.seldevia.thirdparty.javassist.rmi;

public interface Proxy {
    public int _getObjectId();
}
