/*
 * Adapts an IPuller, which hands out content in whole byte blocks, into a seekable InputStream.
 * Reads copy bytes out of a private block buffer tracked by a length and a cursor, and pull the
 * next block from the puller only once the current one is used up. Seeking goes to the puller and
 * discards buffered bytes so later reads start from the new position. Closing releases the puller
 * and nulls it, after which reads, available and close throw IllegalStateException.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.common.DfException;

import java.io.IOException;
import java.io.InputStream;

final class PullerInputStream extends InputStream implements ISeekable
{
   PullerInputStream(final IPuller puller)
   {
      m_puller = puller;
      m_buffer = null;
      m_bufferLength = 0;
      m_bufferCursor = 0;
   }

   /* (non-Javadoc)
    * @see java.io.InputStream#available()
    */
   public int available() throws IOException
   {
      verifyOpen();
      // May pull the next block when the buffer is empty, and returns 0 once the puller has no
      // more blocks.
      ensureBufferHasData();
      return bytesRemainingInBuffer();
   }

   private void verifyOpen()
   {
      if (m_puller == null)
         throw new IllegalStateException("closed");
   }
   
   /**
    * @return m_bufferLength - m_bufferCursor;
    */
   private int bytesRemainingInBuffer()
   {
      return m_bufferLength - m_bufferCursor;
   }
   
   /**
    * Clears the buffer, with the side effect of invalidating all reads until we
    * fetch new data.
    */
   private void tossBufferedBytes()
   {
      // With the cursor at the length, zero bytes remain, so the next read pulls a fresh block
      // instead of returning stale bytes.
      m_bufferCursor = m_bufferLength;
   }
   
   /* (non-Javadoc)
    * @see java.io.InputStream#read()
    */
   public int read() throws IOException
   {
      verifyOpen();
      
      if (!ensureBufferHasData())
         return -1; // EOF
      // Masking turns a signed byte such as -1 into 255, keeping results in 0..255 so -1 stays
      // free for end of stream.
      return m_buffer[m_bufferCursor++] & 0xFF;
   }

   /**
    * @return boolean true if a block of data is available, false if end of stream.
    * @throws IOException
    */
   private boolean ensureBufferHasData() throws IOException
   {
      if (bytesRemainingInBuffer() > 0)
         return true;
      getNextBuffer();
      // When the puller has no next block the exhausted buffer is left as is, so this returns
      // false; a pulled empty block also reads as end of stream.
      return bytesRemainingInBuffer() > 0;
   }

   private void getNextBuffer() throws IOException
   {
      if (m_puller.hasNext())
      {
         try
         {
            m_buffer = m_puller.nextBlock();
            m_bufferLength = m_buffer.length;
            m_bufferCursor = 0;
         }
         catch (final DfException dfe)
         {
            throw convertToIOException(dfe);
         }
      }
   }

   /* (non-Javadoc)
    * @see java.io.InputStream#read(byte[], int, int)
    */
   public int read(final byte[] b, int off, final int len) throws IOException
   {
      verifyOpen();
      
      int remainingLen = len;
      // Crosses block boundaries: for len 10 with 4 bytes buffered, it copies 4, pulls a new
      // block, then copies 6.
      while (remainingLen > 0)
      {
         if (!ensureBufferHasData())
            break; // EOF
         final int bytesAvailable = bytesRemainingInBuffer();
         final int bytesNeeded = Math.min(bytesAvailable, remainingLen);
         System.arraycopy(m_buffer, m_bufferCursor, b, off, bytesNeeded);
         remainingLen -= bytesNeeded;
         off += bytesNeeded;
         m_bufferCursor += bytesNeeded;
      }
      int retval = len - remainingLen;
      // Copying nothing for a non-zero request means end of stream; a zero-length request returns
      // 0.
      if (retval == 0 && len != 0)
         retval = -1;
      return retval;
   }

   /* (non-Javadoc)
    * @see java.io.InputStream#close()
    */
   public void close() throws IOException
   {
      verifyOpen();
      try
      {
         m_puller.close();
         // Cleared only after the puller closes without error, so a failed close leaves the stream
         // open.
         m_puller = null;
      }
      catch (final DfException dfe)
      {
         throw convertToIOException(dfe);
      }
   }

   /* (non-Javadoc)
    * @see com.seldevia.fc.client.content.impl.ISeekable#isSeekable()
    */
   public boolean isSeekable() throws DfException
   {
      return m_puller.isSeekable();
   }

   /* (non-Javadoc)
    * @see com.seldevia.fc.client.content.impl.ISeekable#seek(long, int)
    */
   public long seek(final long offset, final int whence) throws DfException
   {
      final long retval = m_puller.seek(offset, whence);
      tossBufferedBytes();
      return retval;
   }
   
   private static IOException convertToIOException(final DfException dfe)
   {
      final IOException ioe = new IOException(dfe.getMessage());
      // Keeps the DfException as the cause so its details survive the conversion.
      ioe.initCause(dfe);
      return ioe;
   }
   
   private IPuller m_puller; 
   private byte[] m_buffer;
   private int m_bufferLength;
   private int m_bufferCursor;
}
