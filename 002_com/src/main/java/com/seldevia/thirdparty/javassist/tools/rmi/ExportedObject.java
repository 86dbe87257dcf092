package com.seldevia.thirdparty.javassist.tools.rmi;

import java.lang.reflect.Method;

/**
 * Surrogate of a remote object.
 */
class ExportedObject {
    public int identifier;
    public Object object;
    /**
     * Methods of the object, held as reflection handles; nothing here checks them against object.
     */
    public Method[] methods;
}
