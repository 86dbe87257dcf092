/*
 * One transform item: an input that can only be read here, and a stylesheet and an output of its
 * own that can each be set and read.
 */
package com.seldevia.operations.contentpackage;

/**
 * Implemented by DfXMLTransformPackageItem in the impl package.
 */
public interface IDfXMLTransformPackageItem extends IDfContentPackageItem
{
    public IDfXMLTransformInput getInput();
    public void setStylesheet(IDfXMLTransformStylesheet stylesheet);
    public IDfXMLTransformStylesheet getStylesheet();
    public void setOutput(IDfXMLTransformOutput output);
    public IDfXMLTransformOutput getOutput();
}
