/*
 * Package for an XML transform: one stylesheet and one output location for the whole package, with
 * items added either from a transform input or from a virtual document.
 */
package com.seldevia.operations.contentpackage;

import com.seldevia.fc.client.IDfVirtualDocument;

/**
 * Implemented by DfXMLTransformPackage in the impl package.
 */
public interface IDfXMLTransformPackage extends IDfContentPackage
{
    public void setStylesheet(IDfXMLTransformStylesheet stylesheet);
    public IDfXMLTransformStylesheet getStylesheet();
    public void setOutput(IDfClientServerFile outputDir);
    public IDfClientServerFile getOutput();
    public IDfXMLTransformPackageItem add(IDfXMLTransformInput input);
    /**
     * Adds a virtual document and returns a general content package item rather than a transform
     * item.
     */
    public IDfContentPackageItem add(IDfVirtualDocument vdoc);
}
