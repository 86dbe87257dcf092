/*
 * Generator variant whose methods first pass the proxy to the base class's validator, then wrap
 * the call in the X-suffixed reference pair. Its base class must therefore provide
 * IProxyWithAccessCheckHandler's methods.
 */
package com.seldevia.fc.impl.util.reflection.proxy;

class ProxyWithAccessCheckClassGenerator extends ProxyClassGenerator
{
    ProxyWithAccessCheckClassGenerator(String baseProxy) throws ClassNotFoundException
    {
        super(baseProxy);
    }

    protected void getOptionalMethodBody(StringBuffer methodBodyBuf)
    {
        methodBodyBuf.append("____getValidator____().check(this);");
    }

    protected String getReferenceImpMethod()
    {
        return "____referenceImpX____";
    }

    protected String getUnreferenceImpMethod()
    {
        return "____unreferenceImpX____";
    }
}
