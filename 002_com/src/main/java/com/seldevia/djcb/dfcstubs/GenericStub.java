/*
 * Bridges Java proxy calls to a native COM object. The constructor stores the integer handle, and
 * invoke answers the bridge and Object methods itself, passing everything else by method name to
 * genericInvoke. The native library must load in the static block before any stub exists.
 */
package com.seldevia.djcb.dfcstubs;

import com.seldevia.fc.common.BaseComBridgeObj;
import com.seldevia.fc.common.IBaseComBridgeObj;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Invocation handler behind the dynamic proxies that ComJavaHelper.createComWrapper builds for a
 * COM object. getComImp answers the wrapped COM handle; equals, hashCode and toString are answered
 * in Java; every other call goes by name, with its arguments, to the native implementation of the
 * wrapped COM object, as in StubDfOperationMonitor.
 */
public class GenericStub extends BaseComBridgeObj implements InvocationHandler
{
    static
    {
        try
        {
            // A load failure is rethrown, so class initialization fails and later uses of the
            // class fail with NoClassDefFoundError.
            System.loadLibrary("DfcStubs");
        }
        catch (Throwable e)
        {
            e.printStackTrace();
            throw new RuntimeException("" + e);
        }
    }

    public GenericStub(int nativeObject)
    {
        setComImp(nativeObject);
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
    {
        // Calls declared on IBaseComBridgeObj return the stored handle, boxed.
        if (method.getDeclaringClass() == IBaseComBridgeObj.class)
            return Integer.valueOf(getComImp());
        if (method.getDeclaringClass() == Object.class)
        {
            if (method.getName().equals("equals"))
                return Boolean.valueOf(proxy == args[0]);
            if (method.getName().equals("hashCode"))
                return Integer.valueOf(System.identityHashCode(proxy));
            // A proxy sends only equals, hashCode and toString from Object to its handler, so this
            // case is toString: the proxy class name, then @COM and the handle.
            return proxy.getClass().getName() + "@COM" + getComImp();
        }
        return genericInvoke(getComImp(), method.getName(), args);
    }

    public native Object genericInvoke(int nativeObject, String methodName, Object[] params);
}
