/*
 * Maps namespace URIs to extension handlers and answers the XPath engine from that map.
 * Availability checks return false for an unknown namespace, while a function call into one throws
 * TransformerException. Handlers are registered with addExtensionNamespace, and both extFunction
 * forms end in the same callFunction call.
 */
package com.seldevia.xml.xalan.extensions;

import java.util.Hashtable;
import java.util.Vector;

import javax.xml.transform.TransformerException;

import org.apache.xalan.extensions.ExtensionHandler;
import org.apache.xpath.ExtensionsProvider;
import org.apache.xpath.functions.FuncExtFunction;

/**
 * The extension handlers of one XPath context, by namespace URI. The context is built with this
 * table as its owner, so the served XPath engine hands each extension function call to it. The
 * handlers are called as outside a transformation: with no expression context (the served Java
 * class handler takes the context's owner for a transformer otherwise) and no method key, so
 * nothing is cached.
 */
public class ExtensionsTable implements ExtensionsProvider
{
    /**
     * Namespace URI to ExtensionHandler; as a Hashtable it throws NullPointerException for a null
     * uri or handler in put and for a null uri in get.
     */
    private final Hashtable m_extensionFunctionNamespaces = new Hashtable();

    public ExtensionsTable()
    {
    }

    /**
     * Registers handler for the functions of namespace uri; a later call for the same uri replaces
     * it.
     */
    public void addExtensionNamespace(String uri, ExtensionHandler handler)
    {
        m_extensionFunctionNamespaces.put(uri, handler);
    }

    public ExtensionHandler get(String uri)
    {
        return (ExtensionHandler) m_extensionFunctionNamespaces.get(uri);
    }

    @Override
    public boolean functionAvailable(String ns, String funcName) throws TransformerException
    {
        ExtensionHandler handler = get(ns);
        return handler != null && handler.isFunctionAvailable(funcName);
    }

    @Override
    public boolean elementAvailable(String ns, String elemName) throws TransformerException
    {
        ExtensionHandler handler = get(ns);
        return handler != null && handler.isElementAvailable(elemName);
    }

    @Override
    public Object extFunction(String ns, String funcName, Vector argVec, Object methodKey)
            throws TransformerException
    {
        // methodKey is accepted but not passed on.
        return handlerFor(ns, funcName).callFunction(funcName, argVec, null, null);
    }

    @Override
    public Object extFunction(FuncExtFunction extFunction, Vector argVec) throws TransformerException
    {
        // The namespace and name both come from the parsed function node, so this form reaches the
        // same handler as the string form for the same call.
        return handlerFor(extFunction.getNamespace(), extFunction.getFunctionName())
                .callFunction(extFunction.getFunctionName(), argVec, null, null);
    }

    private ExtensionHandler handlerFor(String ns, String funcName) throws TransformerException
    {
        ExtensionHandler handler = get(ns);
        // The message names both parts, e.g. "Extension function urn:x:f is not found" for
        // namespace urn:x and function f.
        if (handler == null)
            throw new TransformerException("Extension function " + ns + ":" + funcName + " is not found");
        return handler;
    }
}
