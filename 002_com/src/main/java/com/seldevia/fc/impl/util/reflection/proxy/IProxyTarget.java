/*
 * Implemented by a target that wants to hear when a proxy's count of in-flight calls drops to
 * zero.
 */
package com.seldevia.fc.impl.util.reflection.proxy;

public interface IProxyTarget
{
    public void onNoActiveCalls();
}
