package com.seldevia.operations.contentpackage;

public interface IDfXMLTransformPackageItem extends IDfContentPackageItem
{
    public IDfXMLTransformInput getInput();
    public void setStylesheet(IDfXMLTransformStylesheet stylesheet);
    public IDfXMLTransformStylesheet getStylesheet();
    public void setOutput(IDfXMLTransformOutput output);
    public IDfXMLTransformOutput getOutput();
}
