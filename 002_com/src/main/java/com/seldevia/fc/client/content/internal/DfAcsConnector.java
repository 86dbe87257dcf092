package com.seldevia.fc.client.content.internal;

import com.seldevia.fc.client.acs.IDfAcsContentRequest;
import com.seldevia.fc.client.content.impl.ChunkedOutputStream;
import com.seldevia.fc.client.content.util.IOUtils;
import com.seldevia.fc.common.DfLogger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

public class DfAcsConnector {
    /**
     * Post based Request call to the specified ACS server, pushing the content
     *
     * @param writeRequest          ACS content write request
     * @param contentInputStream    Content
     * @return Response
     * @throws IOException
     */
    public static InputStream getContentPushResponse(IDfAcsContentRequest writeRequest, InputStream contentInputStream)
            throws IOException {
        // Content push is always on for this entry point.
        return postRequest(writeRequest, contentInputStream, true);
    }

    /**
     * Encapsulates the post call to an ACS server
     *
     * @param req                   ACS content request
     * @param inputStream           Content
     * @param isContentPushRequired whether the content is written after the request query
     * @return Response
     * @throws IOException
     */
    public static InputStream postRequest(IDfAcsContentRequest req, InputStream inputStream,
                                          boolean isContentPushRequired) throws IOException {
        URL url = new URL(req.makeURL());
        HttpURLConnection urlConnection = (HttpURLConnection) IOUtils.getConnection(url);
        urlConnection.connect();

        // The query part of the URL is sent again as the start of the POST body; a URL without a
        // query makes getQuery return null here.
        byte[] message = url.getQuery().getBytes();

        postUrl(urlConnection, message, inputStream, req.getContentLength(), req.getCompression(),
                isContentPushRequired);

        int httpStatus = urlConnection.getResponseCode();
        // Integer division accepts any 2xx status, e.g. 204 / 100 == 2; other statuses are not
        // logged, and getInputStream throws IOException for 4xx and 5xx.
        if (httpStatus / 100 == 2) {
            DfLogger.info(DfAcsConnector.class, "Successfully used following URL: " + req.makeURL(), null, null);
        }
        return urlConnection.getInputStream();

    }

    /**
     * Writes the request message and, if required, the (optionally compressed) content.
     *
     * @param urlConnection         connection to write to
     * @param message               request message
     * @param is                    content
     * @param contentLength         content length
     * @param isCompressionRequired whether the content is deflated in chunks
     * @param isContentPushRequired whether the content is written
     * @throws IOException
     */
    private static void postUrl(URLConnection urlConnection, byte[] message, InputStream is, long contentLength,
                                boolean isCompressionRequired, boolean isContentPushRequired) throws IOException {
        OutputStream outputStream = urlConnection.getOutputStream();
        outputStream.write(message);
        // CRLF separates the request message from any content that follows.
        outputStream.write("\r\n".getBytes());

        // When no push is required, the body holds only the message and CRLF.
        if (isContentPushRequired) {
            if (is != null) {
                if (isCompressionRequired) {
                    ChunkedOutputStream chunkedOutputStream = new ChunkedOutputStream(urlConnection.getOutputStream(),
                            10);
                    // With compression on, content is deflated through a 32768-byte buffer into
                    // the chunked stream.
                    outputStream = new DeflaterOutputStream(chunkedOutputStream, new Deflater(), 32768);
                } else {
                    outputStream = urlConnection.getOutputStream();
                }
                IOUtils.writeContent(is, outputStream, (int) contentLength);
            } else {
                // The message and CRLF have already been written when this is thrown.
                throw new IllegalStateException("Content stream not set for the content package item");
            }
        }
    }
}
