/*
 * Reads a content stream in chunks and returns each chunk as a typed-data row. hasNext reads one
 * buffer ahead from the stream, sized by what the stream reports as available and capped at 65536
 * bytes. next moves that readahead into the current buffer, advances the byte positions and builds
 * a row that describes the chunk. The current chunk's bytes stay readable through
 * getContentBufferString and getBytesBuffer until the next call to next. seekEx moves the stream
 * and sets where the next chunk's position starts.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.client.impl.typeddata.LiteType;
import com.seldevia.fc.client.impl.typeddata.TypedData;
import com.seldevia.fc.common.DfException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.NoSuchElementException;

public class ContentIterator implements ITypedDataIterator {

  private final ContentInputStream m_stream;
  static final int EOF = -1;
  /**
   * INIT means no read has been tried since the last chunk was consumed; EOF makes hasNext stop
   * reading.
   */
  static final int INIT = -2;
  private boolean m_isClosed;
  private byte[] m_currentBuffer;
  /**
   * Holds bytes read by hasNext that next has not yet handed out; m_readaheadBytes is their count,
   * or INIT or EOF.
   */
  private byte[] m_readahead;
  private int m_readaheadBytes;
  private int m_currentLength;
  private long m_fullContentSize;
  private long m_bytePosition;
  /**
   * Offset where the next chunk begins; setting it past m_fullContentSize also raises the full
   * size.
   */
  private long m_nextBytePosition;
  private static int MAXIMUM_BUFFER_SIZE = 65536;
  private static final ILiteType s_type;
  private static final boolean assertionsDisabled = !(ContentIterator.class.desiredAssertionStatus());
  
 
  ContentIterator(ContentInputStream stream, long fullContentSize) throws DfException {

    m_readaheadBytes = INIT;
    m_stream = stream;
    setIsClosed(false);
    setCurrentLength(0);
    setBytePosition(0);
    setNextBytePosition(0);
    setFullContentSize(fullContentSize);
  }

  public boolean hasNext() throws DfException {

    if (isClosed()) {
      throw new IllegalStateException("call to next on closed collection not supported.");
    }
    // A pending readahead is kept, so calling hasNext again does not read again.
    if (m_readaheadBytes > 0)
      return true;
    if (m_readaheadBytes == EOF)
      return false;
    try {
      // Set before the read so that if read throws, later calls return false instead of retrying;
      // a read returning 0 leaves the count at 0, so the next call reads again.
      m_readaheadBytes = EOF;
      m_readahead = new byte[determineNextBufferSize()];
      m_readaheadBytes = m_stream.read(m_readahead);
    } catch (IOException ex) {
      throw DfException.convert(ex);
    }
    return m_readaheadBytes > 0;
  }

  public ITypedData next() throws DfException, NoSuchElementException {

    // next fills the readahead itself through hasNext, so callers need not call hasNext first.
    if (hasNext()) {
      fillNextBuffer();
      return getResultRow();
    }
    throw new NoSuchElementException();
  }

  public void close() throws DfException {
    
    try {
        m_stream.close();
        setIsClosed(true);
    } catch (IOException ex){
        throw DfException.convert(ex);
    }
  }

  @Override
  public ILiteType getType() {

    return s_type;
  }
  
  @Override
  public boolean isValid(){

      return true;
   }

  void seekEx(long offset, int root) throws DfException {
    // The seek result only becomes the next chunk's start; the current chunk's position is
    // unchanged until next.
    setNextBytePosition(m_stream.seek(offset, root));
  }

  String getContentBufferString() throws DfException {
        
        if(getCurrentBuffer() == null || isClosed())
            throw new IllegalStateException("_content_buffer is unavailable.");
        InputStream stream = new ByteArrayInputStream(getCurrentBuffer(), 0, getCurrentLength());
        Reader reader = new InputStreamReader(stream);
        StringBuffer result = new StringBuffer();
        try {
            // Decodes with the platform default charset, appending each read until the reader
            // returns -1.
            char[] holdingBuffer = new char[getCurrentLength()+100];
            for (int bytesInBuffer; (bytesInBuffer = reader.read(holdingBuffer)) >= 0; result.append(holdingBuffer, 0, bytesInBuffer));
                return result.toString();
        } catch(IOException e) {
            throw DfContentException.newCantConvertContentToAStringException();
        }
    }

  ByteArrayInputStream getBytesBuffer() {
    if (getCurrentBuffer() == null || isClosed())
      throw new IllegalStateException("_content_buffer is unavailable.");
    // Only the first m_currentLength bytes are exposed, because the array was sized before the
    // read, e.g. a 65536-byte array holding 1000 bytes.
    return new ByteArrayInputStream(m_currentBuffer, 0, m_currentLength);
  }

  boolean isSeekable() throws DfException {
    if (isClosed())
      throw new IllegalStateException("_content_buffer is unavailable.");
    return m_stream.isSeekable();
  }

  private boolean fillNextBuffer() throws DfException {
    if (!assertionsDisabled && m_readaheadBytes <= 0) {
      throw new AssertionError();
    } else {
      m_currentBuffer = m_readahead;
      updateRowData(m_readaheadBytes);
      m_readahead = null;
      // Resetting to INIT makes the following hasNext read a fresh buffer.
      m_readaheadBytes = INIT;
      return m_currentLength > 0;
    }
  }

  private void updateRowData(int bytesReadThisTime) throws DfException {

    setCurrentLength(bytesReadThisTime);
    // E.g. starting at 0, a 4096-byte chunk gives position 0 and next 4096; a 3000-byte chunk then
    // gives position 4096 and next 7096.
    setBytePosition(getNextBytePosition());
    setNextBytePosition(getBytePosition() + bytesReadThisTime);
  }

  private int determineNextBufferSize() throws IOException {

    // If available is 0, a 65536-byte buffer is used; 1000 gives 1000, and 200000 is capped at
    // 65536.
    int available = m_stream.available();
    if (available == 0)
      return MAXIMUM_BUFFER_SIZE;
    else
      return Math.min(available, MAXIMUM_BUFFER_SIZE);
  }

  private void setIsClosed(boolean v) {

    m_isClosed = v;
  }

  private void setBytePosition(long position) {

    m_bytePosition = position;
  }

  private void setFullContentSize(long v) {

    m_fullContentSize = v;
  }

  private void setNextBytePosition(long v) {

    m_nextBytePosition = v;
    // The full size never shrinks; reading or seeking past it raises it.
    if (v > m_fullContentSize)
      m_fullContentSize = v;
  }

  private void setCurrentLength(int v) {

    m_currentLength = v;
  }

  private boolean isClosed() {

    return m_isClosed;
  }

  private int getCurrentLength() {

    return m_currentLength;
  }

  private long getContentSize() {

    return m_fullContentSize;
  }

  private long getBytePosition() {

    return m_bytePosition;
  }

  private long getNextBytePosition() {

    return m_nextBytePosition;
  }

  private byte[] getCurrentBuffer() {

    return m_currentBuffer;
  }

  private int getCurrentBufferLength() {

    // This is the array's capacity, which can exceed the bytes actually read.
    return m_currentBuffer == null ? 0 : m_currentBuffer.length;
  }

  private ITypedData getResultRow() throws DfException {
    ITypedData row = new TypedData(s_type);
    row.setInt("buffer", 0);
    row.setInt("buffer_size", getCurrentBufferLength());
    row.setInt("current_length", getCurrentLength());
    // The int attributes take a narrowing cast, so values above Integer.MAX_VALUE are cut; the
    // long attributes carry the full value.
    row.setInt("content_size", (int) getContentSize());
    row.setLong("full_content_size", getContentSize());
    // Throws IllegalStateException if the iterator has been closed.
    row.setBoolean("_seekable", isSeekable());
    row.setInt("_byte_position", (int) getBytePosition());
    row.setLong("_full_byte_position", getBytePosition());
    return row;
  }

  static {

    // Defines the single row type shared by all rows; getResultRow sets every attribute declared
    // here.
    s_type = new LiteType("CONTENT_COLLECTION");
    s_type.addAttr(new Attribute("buffer", false, 1, 0));
    s_type.addAttr(new Attribute("current_length", false, 1, 0));
    s_type.addAttr(new Attribute("content_size", false, 1, 0));
    s_type.addAttr(new Attribute("buffer_size", false, 1, 0));
    s_type.addAttr(new Attribute("_seekable", false, 0, 0));
    s_type.addAttr(new Attribute("_byte_position", false, 1, 0));
    s_type.addAttr(new Attribute("full_content_size", false, 5, 0));
    s_type.addAttr(new Attribute("_full_byte_position", false, 5, 0));
  }
   
}
