/*
 * Uploads an item's content to remote write URLs and falls back to a local copy when that upload
 * path fails. transfer wraps transferImpl, which passes the requests to processRequests. That
 * method streams either the item's own stream or the file at its full path, trying each request in
 * order until one returns a response. buildResponseBasedResult turns that response into a parked
 * or saved result tagged with the index of the URL that answered. If there are no requests or any
 * exception escapes, bringContent writes the stream to the local path and a local-move result is
 * returned.
 */
package com.seldevia.fc.client.content.internal;

import com.seldevia.fc.client.acs.IDfAcsContentRequest;
import com.seldevia.fc.client.content.util.IOUtils;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.operations.contentpackage.IDfInboundRemoteClientFile;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class DfContentMover implements IContentMover
{
    @Override
    public IContentMover.Result transfer(final IContentMoverData data) throws DfException {
        try {
            return this.transferImpl(data);
        }
        catch (final Throwable t) {
            throw new DfException(t);
        }
    }
    
    private IContentMover.Result transferImpl(final IContentMoverData data) throws DfException {
        final IDfInboundRemoteClientFile clientDataFile = data.getInboundRemoteClientFile();
        try {
            final IDfAcsContentRequest[] writeRequests = data.getAcsRequests();
            if (writeRequests.length == 0) {
                throw new RuntimeException("No BOCS/ACS URLs to upload content");
            }
            return this.processRequests(writeRequests, clientDataFile);
        }
        catch (final Exception e) {
            DfLogger.warn(this, "All remote URLs failed so transferring content through DFC", null, e);
            this.bringContent(data);
            // Returned after bringContent in every case, even when content could not be brought
            // locally and nothing was written.
            return new ContentMoverResultBuilder.MoveLocalResult(clientDataFile.getFullPath(), clientDataFile.getMacResourcePath());
        }
    }
    
    protected void bringContent(final IContentMoverData data) throws DfException {
        final IDfInboundRemoteClientFile clientDataFile = data.getInboundRemoteClientFile();
        final String dataPath = clientDataFile.getFullPath();
        try {
            // A file already present at a known path is kept as is and nothing is copied over it.
            if (dataPath != null && clientDataFile.exists()) {
                return;
            }
            if (data.canContentBeBroughtLocally()) {
                // The item's length is narrowed to int before it is passed to the store call.
                IOUtils.storeLocally(clientDataFile.getContentInputStream(), dataPath, (int)clientDataFile.length());
            }
        }
        catch (final IOException e) {
            throw new DfException("DFC local upload using stream set on content package item failed", e);
        }
    }
    
    private IContentMover.Result processRequests(final IDfAcsContentRequest[] writeRequests, final IDfInboundRemoteClientFile clientDataFile) throws IOException, ClassNotFoundException {
        InputStream contentInputStream = clientDataFile.getContentInputStream();
        boolean localFile = false;
        // A null stream means the content must come from the local file, which is reopened for
        // each attempt instead of rewound.
        if (contentInputStream == null) {
            localFile = true;
            if (!clientDataFile.exists()) {
                throw new RuntimeException("Neither stream is set on IDfInboundRemoteClientFile, nor local file exists");
            }
            contentInputStream = new FileInputStream(clientDataFile.getFullPath());
            DfLogger.debug(this, "Used local content file at {0} to upload content", new String[] { clientDataFile.getFullPath() }, (Throwable)null);
        }
        boolean compressionRequired = false;
        if (clientDataFile.isCompressionRequired()) {
            compressionRequired = true;
        }
        InputStream in = null;
        int index;
        // Try each remote URL in turn until one accepts the content
        for (index = 0; index < writeRequests.length; ++index) {
            final IDfAcsContentRequest req = writeRequests[index];
            req.setCompression(compressionRequired);
            // A mark limit of Integer.MAX_VALUE lets reset rewind however many bytes a failed
            // attempt consumed.
            if (!localFile && contentInputStream.markSupported()) {
                contentInputStream.mark(Integer.MAX_VALUE);
            }
            try {
                in = this.getContentPushResponse(req, contentInputStream);
                // Breaking here leaves index at the request that succeeded, for example 1 if the
                // first URL failed and the second answered.
                break;
            }
            catch (final IOException e) {
                DfLogger.info(this, "Remote URL failed: {0}", new String[] { req.makeURL() }, e);
                if (localFile) {
                    contentInputStream.close();
                    // Reopening gives the next request the file from its first byte.
                    contentInputStream = new FileInputStream(clientDataFile.getFullPath());
                }
                else if (contentInputStream.markSupported()) {
                    contentInputStream.reset();
                }
                else {
                    // The stream cannot be rewound, so no further URL can receive the whole content
                    break;
                }
            }
        }
        // in stays null when every URL failed or a stream that cannot be rewound stopped the loop
        // early.
        if (in != null) {
            return this.buildResponseBasedResult(in, index);
        }
        throw new RuntimeException("All remote URLs failed");
    }
    
    private IContentMover.Result buildResponseBasedResult(final InputStream in, final int index) throws IOException, ClassNotFoundException {
        final DataInputStream dis = new DataInputStream(in);
        // Skip the leading int of the response before reading the status
        dis.readInt();
        final String status = ContentMoverResultBuilder.getTransferStatus(dis);
        // Any status other than PARKED is read as a saved result.
        if (status.equals("PARKED")) {
            return ContentMoverResultBuilder.buildParkedResult(dis, index);
        }
        return ContentMoverResultBuilder.buildSavedResult(dis, index);
    }
    
    protected InputStream getContentPushResponse(final IDfAcsContentRequest writeRequest, final InputStream contentInputStream) throws IOException {
        // Protected so a subclass can replace the network push, for instance to supply canned
        // responses.
        return DfAcsConnector.getContentPushResponse(writeRequest, contentInputStream);
    }
}
