package com.seldevia.operations.contentpackage;

public interface IDfContentPackageFactory
{
    public IDfCheckinPackage newCheckinPackage();
    public IDfServerFile newServerFile(String absFilePath);
    public IDfServerFile newServerFile();
    public IDfClientServerFile newClientServerFile();
    public IDfXMLTransformOutput newXMLTransformOutputAsFile(IDfClientServerFile csFile);
}
