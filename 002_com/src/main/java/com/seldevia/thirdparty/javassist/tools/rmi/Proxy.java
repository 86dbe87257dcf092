/*
 * Lets an implementing object report an int identifier through one method.
 */
package com.seldevia.thirdparty.javassist.tools.rmi;

public interface Proxy {
    int _getObjectId();
}
