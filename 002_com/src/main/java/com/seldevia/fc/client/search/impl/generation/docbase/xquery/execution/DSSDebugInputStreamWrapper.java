/*
 * Copies each byte returned by the overridden single-byte read into an in-memory buffer, so the
 * bytes read so far can later be read back as UTF-8 text for debugging.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

/**
 * Just dumps to a string buffer for debugging.
 */
class DSSDebugInputStreamWrapper extends DSSInputStreamWrapper {
   private ByteArrayOutputStream m_debugStream;

   public DSSDebugInputStreamWrapper(final InputStream mainStream) {
      super(mainStream);
      m_debugStream = null;
      m_debugStream = new ByteArrayOutputStream();
   }

   @Override
   public int read() throws IOException {
      int data = super.read();
      m_debugStream.write(data);
      return data;
   }

   public String getAsString() throws UnsupportedEncodingException {
      // Decodes all bytes captured so far as UTF-8; a multi-byte character cut off at the end of
      // the capture decodes to a replacement character.
      return m_debugStream.toString("UTF-8");
   }
}
