/*
 * Builds ACS read and write URLs from content descriptions. Each method casts its interface
 * argument to the concrete content info class and wraps it in a request that holds the signature
 * and signature version. A factory then builds a request bean from that request, which gets the
 * compression flag and content offset and returns the URL. Read URLs can also carry extra data
 * elements, which are added to the content info before the request is built.
 */
package com.seldevia.fc.client.acs.impl.internal.acs;

import com.seldevia.fc.client.acs.impl.inbound.write.content.AcsWriteContentInfo;
import com.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteContentRequest;
import com.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteContentRequestFactory;
import com.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteRequestBean;
import com.seldevia.fc.client.acs.impl.outbound.export.content.AcsExportContentInfo;
import com.seldevia.fc.client.acs.impl.outbound.export.request.AcsExportContentRequest;
import com.seldevia.fc.client.acs.impl.outbound.export.request.ContentRequestFactory;
import com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsContentRequestBean;
import com.seldevia.fc.client.acs.internal.IContentInfoDataElement;
import com.seldevia.fc.client.acs.internal.acs.IAcsUrlExportContentInfo;
import com.seldevia.fc.client.acs.internal.acs.IAcsUrlWriteContentInfo;
import com.seldevia.fc.client.acs.internal.acs.IUrlFactory;

final class UrlFactory implements IUrlFactory
{
  UrlFactory()
  {
  }
  
  @Override
  public String makeReadUrl(IAcsUrlExportContentInfo readContentInfo, String caller, String signature, String signatureVersion, boolean compression, long offset, IContentInfoDataElement... additionalParameters)
  {
    // The argument must be an AcsExportContentInfo, or this cast throws ClassCastException.
    AcsExportContentInfo readContentInfoImpl = (AcsExportContentInfo)readContentInfo;
    // A null varargs array skips this loop. Given elements are added to the caller's own content
    // info object, because the cast keeps the same reference.
    if (additionalParameters != null) {
      for (IContentInfoDataElement ele : additionalParameters) {
        readContentInfoImpl.add(ele);
      }
    }
    AcsExportContentRequest request = new AcsExportContentRequest(readContentInfoImpl);
    request.setSignature(signature);
    request.setSignatureVersionString(signatureVersion);
    DfAcsContentRequestBean readBean = ContentRequestFactory.getAcsContentRequestBean(request);
    // Compression and offset are set on the bean the factory returns, not on the request.
    readBean.setCompression(compression);
    readBean.setContentOffset(offset);
    return readBean.makeURL();
  }
  
  @Override
  public String makeWriteUrl(IAcsUrlWriteContentInfo writeContentInfo, String caller, String signature, String signatureVersion, boolean compression, long offset)
  {
    // As with reads, only an AcsWriteContentInfo passes this cast.
    AcsWriteContentInfo writeContentInfoImpl = (AcsWriteContentInfo)writeContentInfo;
    AcsWriteContentRequest request = new AcsWriteContentRequest(writeContentInfoImpl);
    request.setSignature(signature);
    request.setSignatureVersionString(signatureVersion);
    AcsWriteRequestBean writeBean = AcsWriteContentRequestFactory.getAcsWriteRequestBean(request);
    writeBean.setCompression(compression);
    writeBean.setContentOffset(offset);
    return writeBean.makeURL();
  }
}
