/*
 * One place to create checkin packages and the file objects that items need: server files with or
 * without a path, client/server pairs, inbound server files wrapping a pair, remote client files
 * by path, transform outputs and content parking.
 */
package com.seldevia.operations.contentpackage;

/**
 * Implemented by DfContentPackageFactory in the impl package.
 */
public interface IDfContentPackageFactory
{
    public IDfCheckinPackage newCheckinPackage();
    public IDfServerFile newServerFile(String absFilePath);
    public IDfServerFile newServerFile();
    public IDfClientServerFile newClientServerFile();
    public IDfXMLTransformOutput newXMLTransformOutputAsFile(IDfClientServerFile csFile);
    public IDfContentParking newContentParking();
    public IDfInboundServerFile newInboundServerFile(IDfClientServerFile csFile);
    public IDfInboundRemoteClientFile newInboundRemoteClientFile(String absFilePath);
}
