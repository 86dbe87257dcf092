/*
 * Buffers written bytes into chunks and sends each one as a size line, the data and a trailing
 * CRLF, then ends the stream with a zero-length chunk; with radix 16 this matches HTTP/1.1 chunked
 * transfer coding. The data goes into one reusable array that already holds a full-size size line
 * before the data area and a CRLF after it, so a full chunk is sent in a single write with no
 * per-chunk assembly. internalFlush patches a shorter size line and footer in place for partial
 * chunks. m_pos is the shared state: it holds the fill level of the current chunk, or -1 once
 * finish has run, after which write and flush throw IOException. finish, or close which calls it,
 * emits the terminator; flush sends the partial chunk and then initBuffer restores the standard
 * size line. Each method other than initJoinPoints also reports before, after-return and
 * after-throw events to a TracingAspect while its tracing check is on.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.IOException;
import java.io.OutputStream;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * close finishes the chunk stream and then closes the wrapped stream, so the caller hands that
 * stream's lifetime over to this object.
 */
public class ChunkedOutputStream extends OutputStream {
    /**
     * Destination of every chunk write; flush and close are forwarded to it.
     */
    private OutputStream m_stream;
    /**
     * Layout is the standard size line, then m_bufferSize data bytes, then CRLF; with radix 16 and
     * the default size that is 6 header bytes, data at 6..32125, footer at 32126..32127, 32128
     * bytes in all.
     */
    private byte[] m_buffer;
    /**
     * Count of data bytes in the current chunk, kept below m_bufferSize between calls because
     * reaching it triggers an immediate flush; -1 marks a finished stream.
     */
    private int m_pos;
    /**
     * Base for every size line; Integer.toString falls back to base 10 for a radix outside 2..36.
     */
    private final int m_radix;
    /**
     * Data bytes per full chunk; both write methods flush as soon as m_pos reaches it.
     */
    private final int m_bufferSize;
    /**
     * Size line, data and footer combined, which is the length of each full-chunk write.
     */
    private final int m_fullBufferSize;
    /**
     * Default data size per chunk, used by the two-argument constructor.
     */
    private static final int BUFFER_SIZE = 32120;
    /**
     * Size line for a full chunk, m_bufferSize in m_radix digits plus CRLF; the partial-chunk path
     * in internalFlush overwrites its digits inside m_buffer, so this array is the template
     * initBuffer restores from.
     */
    private final byte[] m_standardChunkHeader;
    /**
     * CRLF that closes each chunk's data.
     */
    private static final byte[] FOOTER_BUFFER;
    private static final String HEADER_END = "\r\n";
    /**
     * CRLF that ends a size line; internalFlush uses its length to place a shorter size line
     * directly before it.
     */
    private static final byte[] HEADER_END_BUFFER;
    /**
     * Static tracing join-point descriptors, one per traced method or constructor, filled once by
     * initJoinPoints during class initialization.
     */
    private static JoinPoint.StaticPart writeIntJp;
    private static JoinPoint.StaticPart writeArrayJp;
    private static JoinPoint.StaticPart flushJp;
    private static JoinPoint.StaticPart closeJp;
    private static JoinPoint.StaticPart finishJp;
    private static JoinPoint.StaticPart getContentLengthJp;
    private static JoinPoint.StaticPart internalFlushJp;
    private static JoinPoint.StaticPart initBufferJp;
    private static JoinPoint.StaticPart ctorTwoArgJp;
    private static JoinPoint.StaticPart ctorThreeArgJp;
    
    static {
        // Fills the descriptors that every tracing path passes to Factory.makeJP.
        initJoinPoints();
        FOOTER_BUFFER = "\r\n".getBytes();
        HEADER_END_BUFFER = "\r\n".getBytes();
    }
    
    /**
     * Uses the 32120-byte default: with radix 16 the size line is "7d78\r\n" (6 bytes) and the
     * buffer is 32128 bytes; with radix 10 it is "32120\r\n" (7 bytes) and the buffer is 32129
     * bytes.
     */
    public ChunkedOutputStream(final OutputStream stream, final int radix) {
        final int bufferSize = BUFFER_SIZE;
        JoinPoint point = null;
        body: {
            try {
                // Tracing path shared by all members: when the condition check returns true, the
                // JoinPoint is built lazily once with this and the arguments, then the before
                // advice runs; the same point is reused for the after-return or after-throw
                // advice.
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    final TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ChunkedOutputStream.ctorTwoArgJp, (Object)this, (Object)this, (Object)stream, Conversions.intObject(radix));
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Order matters: the size line is computed before m_fullBufferSize because its
                // length sizes the buffer, and initBuffer runs only after m_buffer exists.
                this.m_stream = stream;
                this.m_radix = radix;
                this.m_bufferSize = bufferSize;
                this.m_standardChunkHeader = (Integer.toString(this.m_bufferSize, this.m_radix) + "\r\n").getBytes();
                this.m_fullBufferSize = this.m_bufferSize + this.m_standardChunkHeader.length + ChunkedOutputStream.FOOTER_BUFFER.length;
                this.m_buffer = new byte[this.m_fullBufferSize];
                this.m_pos = 0;
                // Puts the standard size line and trailing CRLF in place so the first full chunk
                // can be written straight from m_buffer.
                this.initBuffer();
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    final TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ChunkedOutputStream.ctorTwoArgJp, (Object)this, (Object)this, (Object)stream, Conversions.intObject(radix));
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
                // Leaving the labeled block skips the catch, so only the after-return advice runs;
                // any Throwable goes to the after-throw advice and is rethrown unchanged.
                break body;
            }
            catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    final TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ChunkedOutputStream.ctorTwoArgJp, (Object)this, (Object)this, (Object)stream, Conversions.intObject(radix));
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                // Rethrowing a Throwable compiles because the catch variable is effectively final,
                // so Java treats it as only what the try body can throw.
                throw e;
            }
        }
    }
    
    /**
     * Same setup with a caller-chosen data size; a partial chunk's size line always fits inside
     * the standard one because m_pos stays below bufferSize and so never has more digits.
     */
    public ChunkedOutputStream(final OutputStream stream, final int radix, final int bufferSize) {
        JoinPoint point = null;
        body: {
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    final TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ChunkedOutputStream.ctorThreeArgJp, (Object)this, (Object)this, new Object[] { stream, Conversions.intObject(radix), Conversions.intObject(bufferSize) });
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                this.m_stream = stream;
                this.m_radix = radix;
                this.m_bufferSize = bufferSize;
                // For example, bufferSize 1000 in radix 16 gives "3e8\r\n", 5 bytes, and a
                // 1007-byte buffer.
                this.m_standardChunkHeader = (Integer.toString(this.m_bufferSize, this.m_radix) + "\r\n").getBytes();
                this.m_fullBufferSize = this.m_bufferSize + this.m_standardChunkHeader.length + ChunkedOutputStream.FOOTER_BUFFER.length;
                this.m_buffer = new byte[this.m_fullBufferSize];
                this.m_pos = 0;
                this.initBuffer();
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    final TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ChunkedOutputStream.ctorThreeArgJp, (Object)this, (Object)this, new Object[] { stream, Conversions.intObject(radix), Conversions.intObject(bufferSize) });
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
                break body;
            }
            catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    final TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ChunkedOutputStream.ctorThreeArgJp, (Object)this, (Object)this, new Object[] { stream, Conversions.intObject(radix), Conversions.intObject(bufferSize) });
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }
    }
    
    /**
     * Stores one byte in the data area and sends the chunk as soon as it is full; the true flag
     * changes nothing here, because m_pos is nonzero and equal to m_bufferSize, so internalFlush
     * writes the whole prepared buffer.
     */
    @Override
    public void write(final int b) throws IOException {
        final int value = b;
        JoinPoint point = null;
        body: {
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    final TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ChunkedOutputStream.writeIntJp, (Object)this, (Object)this, Conversions.intObject(value));
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // m_pos is -1 only after finish; a byte written then would land inside the size
                // line, so the call fails instead.
                if (this.m_pos < 0) {
                    throw new IOException();
                }
                // The index is shifted by the size-line length so data never overwrites it; with a
                // 6-byte header the first byte goes to index 6.
                this.m_buffer[this.m_standardChunkHeader.length + this.m_pos++] = (byte)b;
                // Flushing here keeps m_pos below m_bufferSize between calls, which internalFlush
                // relies on to tell full chunks from partial ones.
                if (this.m_pos == this.m_bufferSize) {
                    this.internalFlush(true);
                }
                final Object result = null;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    final TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ChunkedOutputStream.writeIntJp, (Object)this, (Object)this, Conversions.intObject(value));
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                }
                break body;
            }
            catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    final TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ChunkedOutputStream.writeIntJp, (Object)this, (Object)this, Conversions.intObject(value));
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }
    }
    
    /**
     * Fills the current chunk with as much of b as fits, flushes it when full, and recurses on the
     * rest, so each recursion level sends at most one full chunk. Example: bufferSize 32120, m_pos
     * 32000, len 500 gives left 120; those bytes complete the chunk, it is sent, m_pos becomes 0,
     * and the call recurses with off+120 and len 380, which fits.
     */
    @Override
    public void write(final byte[] b, final int off, int len) throws IOException {
        // Snapshots of the arguments for the tracing join point, since len is reassigned below.
        final byte[] originalB = b;
        final int originalOff = off;
        final int originalLen = len;
        JoinPoint point = null;
        body: {
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    final TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ChunkedOutputStream.writeArrayJp, (Object)this, (Object)this, new Object[] { originalB, Conversions.intObject(originalOff), Conversions.intObject(originalLen) });
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (this.m_pos < 0) {
                    throw new IOException();
                }
                // space remaining in the current chunk
                final int left = this.m_bufferSize - this.m_pos;
                // The whole remainder fits, so len becomes 0 and no recursion follows; a len of 0
                // copies nothing and leaves m_pos unchanged.
                if (left >= len) {
                    System.arraycopy(b, off, this.m_buffer, this.m_pos + this.m_standardChunkHeader.length, len);
                    this.m_pos += len;
                    len = 0;
                }
                else {
                    // Only left bytes fit; they complete the chunk, and len keeps the count still
                    // to write.
                    System.arraycopy(b, off, this.m_buffer, this.m_pos + this.m_standardChunkHeader.length, left);
                    this.m_pos += left;
                    len -= left;
                }
                if (this.m_pos == this.m_bufferSize) {
                    // A full chunk goes out with the standard size line, so the flag value does
                    // not matter here.
                    this.internalFlush(false);
                }
                if (len > 0) {
                    // Resumes right after the bytes already copied, since left is exactly how many
                    // were taken from b in this pass.
                    this.write(b, off + left, len);
                }
                final Object result = null;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    final TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ChunkedOutputStream.writeArrayJp, (Object)this, (Object)this, new Object[] { originalB, Conversions.intObject(originalOff), Conversions.intObject(originalLen) });
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                }
                break body;
            }
            catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    final TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ChunkedOutputStream.writeArrayJp, (Object)this, (Object)this, new Object[] { originalB, Conversions.intObject(originalOff), Conversions.intObject(originalLen) });
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }
    }
    
    /**
     * Sends any partial chunk and flushes the wrapped stream; nothing is written when the buffer
     * is empty, because a zero-length chunk would end the chunk stream.
     */
    @Override
    public void flush() throws IOException {
        JoinPoint point = null;
        body: {
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    final TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ChunkedOutputStream.flushJp, (Object)this, (Object)this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Fails after finish, like the write methods.
                if (this.m_pos < 0) {
                    throw new IOException();
                }
                // With m_pos 0 and the false flag this writes nothing.
                this.internalFlush(false);
                this.m_stream.flush();
                // Restores the standard size line that the partial-chunk path overwrote, so the
                // next full chunk is not sent with a stale short one.
                this.initBuffer();
                final Object result = null;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    final TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ChunkedOutputStream.flushJp, (Object)this, (Object)this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                }
                break body;
            }
            catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    final TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ChunkedOutputStream.flushJp, (Object)this, (Object)this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }
    }
    
    /**
     * Finishes the chunk stream unless finish already ran, then closes the wrapped stream.
     */
    @Override
    public void close() throws IOException {
        JoinPoint point = null;
        body: {
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    final TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ChunkedOutputStream.closeJp, (Object)this, (Object)this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // m_pos above -1 means finish has not run, which keeps a second terminator from
                // being written when finish was called first or close is repeated.
                if (this.m_pos > -1) {
                    this.finish();
                }
                this.m_stream.close();
                final Object result = null;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    final TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ChunkedOutputStream.closeJp, (Object)this, (Object)this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                }
                break body;
            }
            catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    final TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ChunkedOutputStream.closeJp, (Object)this, (Object)this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }
    }
    
    /**
     * Sends any buffered bytes as a last partial chunk, then the zero-length terminating chunk,
     * and flushes the wrapped stream without closing it. With radix 16 and 255 buffered bytes the
     * output is "ff\r\n", the 255 bytes, "\r\n", then "0\r\n\r\n".
     */
    public void finish() throws IOException {
        JoinPoint point = null;
        body: {
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    final TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ChunkedOutputStream.finishJp, (Object)this, (Object)this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Skipped when nothing is buffered, so no data chunk comes before the terminator.
                if (this.m_pos > 0) {
                    this.internalFlush(false);
                }
                // terminating zero-length chunk
                this.internalFlush(true);
                // Pushes the terminator through to the destination before the stream is marked
                // finished.
                this.m_stream.flush();
                // From now on write and flush throw IOException, and close skips finish.
                this.m_pos = -1;
                final Object result = null;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    final TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ChunkedOutputStream.finishJp, (Object)this, (Object)this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                }
                break body;
            }
            catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    final TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ChunkedOutputStream.finishJp, (Object)this, (Object)this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }
    }
    
    /**
     * Chunked output has no length known in advance, so every call throws
     * UnsupportedOperationException after the before advice; the catch reports it to the
     * after-throw advice and rethrows it.
     */
    public long getContentLength() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ChunkedOutputStream.getContentLengthJp, (Object)this, (Object)this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            throw new UnsupportedOperationException("ChunkedOutputStream does not support getContentLength()");
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ChunkedOutputStream.getContentLengthJp, (Object)this, (Object)this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Writes the current chunk to the wrapped stream and resets m_pos to 0. A full chunk goes out
     * as the whole prepared buffer from offset 0. A partial chunk, or an empty one when
     * needWriteEmptyChunk is true, is sent starting at a shorter size line that ends where the
     * standard line's CRLF begins. With m_pos 0 and the flag false nothing is written.
     */
    private void internalFlush(final boolean needWriteEmptyChunk) throws IOException {
        JoinPoint point = null;
        body: {
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    final TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ChunkedOutputStream.internalFlushJp, (Object)this, (Object)this, Conversions.booleanObject(needWriteEmptyChunk));
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // The defaults describe a full chunk: start at 0 and send all m_fullBufferSize
                // bytes.
                int offset = 0;
                int length = this.m_fullBufferSize;
                if (this.m_pos != 0 || needWriteEmptyChunk) {
                    if (this.m_pos != this.m_bufferSize) {
                        // partial chunk: write a shorter size header right before the header end and a footer after the data
                        final byte[] customHeader = Integer.toString(this.m_pos, this.m_radix).getBytes();
                        // Right-aligns the short size line against the CRLF: radix 16, a 6-byte
                        // standard line and m_pos 255 give "ff" at offset 6-2-2 = 2, so bytes 2..5
                        // read "ff\r\n" and the leading old digits fall outside the write.
                        offset = this.m_standardChunkHeader.length - ChunkedOutputStream.HEADER_END_BUFFER.length - customHeader.length;
                        System.arraycopy(customHeader, 0, this.m_buffer, offset, customHeader.length);
                        // Overwrites unused data-area bytes; the CRLF at the very end of the
                        // buffer serves full chunks only.
                        System.arraycopy(ChunkedOutputStream.FOOTER_BUFFER, 0, this.m_buffer, this.m_standardChunkHeader.length + this.m_pos, ChunkedOutputStream.FOOTER_BUFFER.length);
                        // Size line, its CRLF (same length as the footer), data and footer:
                        // 2+2+255+2 = 261 bytes in the example; the terminator uses "0" at offset
                        // 3 and sends 1+2+0+2 = 5 bytes, "0\r\n\r\n".
                        length = customHeader.length + ChunkedOutputStream.FOOTER_BUFFER.length + this.m_pos + ChunkedOutputStream.FOOTER_BUFFER.length;
                    }
                    this.m_stream.write(this.m_buffer, offset, length);
                    // The next byte starts a fresh chunk at the data offset.
                    this.m_pos = 0;
                }
                final Object result = null;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    final TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ChunkedOutputStream.internalFlushJp, (Object)this, (Object)this, Conversions.booleanObject(needWriteEmptyChunk));
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                }
                break body;
            }
            catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    final TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ChunkedOutputStream.internalFlushJp, (Object)this, (Object)this, Conversions.booleanObject(needWriteEmptyChunk));
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }
    }
    
    /**
     * Writes the standard size line at the front and a CRLF at the very end of m_buffer, restoring
     * the full-chunk layout without touching the data area or m_pos; it runs at construction and
     * after each flush.
     */
    private void initBuffer() {
        JoinPoint point = null;
        body: {
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    final TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ChunkedOutputStream.initBufferJp, (Object)this, (Object)this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                System.arraycopy(this.m_standardChunkHeader, 0, this.m_buffer, 0, this.m_standardChunkHeader.length);
                // The offset is m_buffer.length - 2, which is 32126 for the default radix-16
                // buffer.
                System.arraycopy(ChunkedOutputStream.FOOTER_BUFFER, 0, this.m_buffer, this.m_buffer.length - ChunkedOutputStream.FOOTER_BUFFER.length, ChunkedOutputStream.FOOTER_BUFFER.length);
                final Object result = null;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    final TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ChunkedOutputStream.initBufferJp, (Object)this, (Object)this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                }
                break body;
            }
            catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    final TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ChunkedOutputStream.initBufferJp, (Object)this, (Object)this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }
    }
    
    /**
     * Builds one static join-point descriptor per traced member through an AspectJ Factory bound
     * to this class; the modifier strings "1" and "2" are the java.lang.reflect.Modifier flags for
     * public and private, and parameter types and names are given as colon-separated lists.
     */
    private static void initJoinPoints() {
        final Factory factory = new Factory("ChunkedOutputStream.java", ChunkedOutputStream.class);
        ChunkedOutputStream.writeIntJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "write", "com.seldevia.fc.client.content.impl.ChunkedOutputStream", "int", "b", "java.io.IOException", "void"), 35);
        ChunkedOutputStream.writeArrayJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "write", "com.seldevia.fc.client.content.impl.ChunkedOutputStream", "[B:int:int", "b:off:len", "java.io.IOException", "void"), 46);
        ChunkedOutputStream.flushJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "flush", "com.seldevia.fc.client.content.impl.ChunkedOutputStream", "", "", "java.io.IOException", "void"), 73);
        ChunkedOutputStream.closeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "close", "com.seldevia.fc.client.content.impl.ChunkedOutputStream", "", "", "java.io.IOException", "void"), 83);
        ChunkedOutputStream.finishJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "finish", "com.seldevia.fc.client.content.impl.ChunkedOutputStream", "", "", "java.io.IOException", "void"), 91);
        ChunkedOutputStream.getContentLengthJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentLength", "com.seldevia.fc.client.content.impl.ChunkedOutputStream", "", "", "", "long"), 102);
        ChunkedOutputStream.internalFlushJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "internalFlush", "com.seldevia.fc.client.content.impl.ChunkedOutputStream", "boolean", "needWriteEmptyChunk", "java.io.IOException", "void"), 108);
        ChunkedOutputStream.initBufferJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initBuffer", "com.seldevia.fc.client.content.impl.ChunkedOutputStream", "", "", "", "void"), 138);
        // Both constructors are registered as initialization join points, not as method
        // executions.
        ChunkedOutputStream.ctorTwoArgJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.content.impl.ChunkedOutputStream", "java.io.OutputStream:int", "stream:radix", ""), 22);
        ChunkedOutputStream.ctorThreeArgJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.content.impl.ChunkedOutputStream", "java.io.OutputStream:int:int", "stream:radix:bufferSize", ""), 22);
    }
}
