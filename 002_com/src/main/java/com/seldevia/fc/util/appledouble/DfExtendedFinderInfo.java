/*
 * Holds one fixed 16-byte record of six fields and serializes it to a RandomAccessFile or a
 * DataOutputStream. The no-argument constructor leaves every field at zero, and the other
 * constructor reads the record from a RandomAccessFile at an entry descriptor's offset plus 16.
 * Reading seeks on its own, while both write methods emit at the current position, so the caller
 * must place the file pointer first. Every method uses the same tracing pattern: trace calls run
 * only when DfTracer.s_globalTraceEnabled and DfTracer.isEnabled() are both true, and any
 * throwable is recorded for the exit trace and rethrown unchanged.
 */
package com.seldevia.fc.util.appledouble;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public class DfExtendedFinderInfo
{
  private short m_iconID = 0;

  /**
   * Must hold at least three elements, because both write methods index elements 0 to 2 directly.
   * The reading constructor replaces it with a new array of length 3.
   */
  private short[] m_reserved = { 0, 0, 0 };
  private byte m_script = 0;
  private byte m_xFlags = 0;
  private short m_commentID = 0;

  /**
   * This is the last field of the record and the only 4-byte one, so the layout sums to 2 + 3*2 +
   * 1 + 1 + 2 + 4 = 16 bytes.
   */
  private int m_homeDirectoryID = 0;
  /**
   * Cached Class for this type, filled lazily through class$ by the reading constructor's entry
   * trace.
   */
  static Class class$com$documentum$fc$util$appledouble$DfExtendedFinderInfo;

  public DfExtendedFinderInfo() {
    // Holds any throwable from the body so the finally block can pass it to traceMethodExit. It
    // stays null on normal completion.
    Throwable _traceErr = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], class$com$documentum$fc$util$appledouble$DfExtendedFinderInfo == null ? (class$com$documentum$fc$util$appledouble$DfExtendedFinderInfo = class$("com.seldevia.fc.util.appledouble.DfExtendedFinderInfo")) : class$com$documentum$fc$util$appledouble$DfExtendedFinderInfo, this, null); }
    }
    catch (Throwable _tryErr2) {
      // The body declares no checked exception, so only an Error or an unchecked exception reaches
      // here, and the cast to RuntimeException after the Error check cannot fail.
      _traceErr = _tryErr2;
      if ((_tryErr2 instanceof Error)) {
        throw ((Error)_tryErr2);
      }
      throw ((RuntimeException)_tryErr2);
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        // The exit trace names the runtime class through getClass(), while the entry trace uses
        // the cached Class field.
        DfTracer.traceMethodExit(super.getClass().getName(), 65, super.getClass(), this, _traceErr);
      }
    }
  }

  /**
   * If fewer than 16 bytes remain past the start position, RandomAccessFile throws EOFException.
   * That exception is traced and then propagates as an IOException.
   */
  public DfExtendedFinderInfo(RandomAccessFile raf, DfEntryDescriptor descriptor) throws IOException {
    Throwable _traceErr = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) { Parameter[] _traceParams = { 
        new Parameter(raf, "raf", "RandomAccessFile"), 
        new Parameter(descriptor, "descriptor", "DfEntryDescriptor") }; 
        DfTracer.traceMethodEntrance("<init>", 65, _traceParams, class$com$documentum$fc$util$appledouble$DfExtendedFinderInfo == null ? (class$com$documentum$fc$util$appledouble$DfExtendedFinderInfo = class$("com.seldevia.fc.util.appledouble.DfExtendedFinderInfo")) : class$com$documentum$fc$util$appledouble$DfExtendedFinderInfo, this, null); }
      raf.seek(0L);
      // the extended info starts 16 bytes into the entry
      raf.seek(descriptor.getOffset() + 16);

      // For example, with an entry offset of 100 the reads cover bytes 116 through 131 and leave
      // the file pointer at 132. The reads must stay in this order and match the order in both
      // write methods, or a read followed by a write will shuffle the fields.
      m_iconID = raf.readShort();

      m_reserved = new short[3];
      m_reserved[0] = raf.readShort();
      m_reserved[1] = raf.readShort();
      m_reserved[2] = raf.readShort();

      m_script = raf.readByte();
      m_xFlags = raf.readByte();

      m_commentID = raf.readShort();
      m_homeDirectoryID = raf.readInt(); }
    catch (Throwable _tryErr2) {
      _traceErr = _tryErr2;
      // IOException is the only checked type the body can throw, so it is rethrown before the
      // Error and RuntimeException casts.
      if (_tryErr2 instanceof IOException)
        throw ((IOException)_tryErr2);
      if ((_tryErr2 instanceof Error)) {
        throw ((Error)_tryErr2);
      }
      throw ((RuntimeException)_tryErr2);
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit(super.getClass().getName(), 65, super.getClass(), this, _traceErr);
      }
    }
  }

  /**
   * Writes the 16 bytes at raf's current file pointer without seeking, overwriting what is there
   * and advancing the pointer by 16. To update the record in place, the caller must first seek to
   * the descriptor offset plus 16, as the reading constructor does.
   */
  public void write(RandomAccessFile raf) throws IOException {
    Throwable _traceErr = null; Object _traceRet = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) { Parameter[] _traceParams = { 
        new Parameter(raf, "raf", "RandomAccessFile") }; 
        DfTracer.traceMethodEntrance("write", 1, _traceParams, super.getClass(), this, "void"); }
      // The field order here matches the reading constructor exactly, with shorts and the int
      // written big-endian by RandomAccessFile.
      raf.writeShort(m_iconID);
      raf.writeShort(m_reserved[0]);
      raf.writeShort(m_reserved[1]);
      raf.writeShort(m_reserved[2]);
      raf.writeByte(m_script);
      raf.writeByte(m_xFlags);
      raf.writeShort(m_commentID);
      raf.writeInt(m_homeDirectoryID); }
    catch (Throwable _tryErr2) {
      _traceErr = _tryErr2;
      if (_tryErr2 instanceof IOException)
        throw ((IOException)_tryErr2);
      if ((_tryErr2 instanceof Error)) {
        throw ((Error)_tryErr2);
      }
      throw ((RuntimeException)_tryErr2);
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("write", 1, super.getClass(), this, _traceErr);
      }
    }
  }

  /**
   * Appends the same 16-byte sequence as the RandomAccessFile overload. The two overloads must be
   * changed together to keep their output identical.
   */
  public void write(DataOutputStream dos) throws IOException {
    Throwable _traceErr = null; Object _traceRet = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) { Parameter[] _traceParams = { 
        new Parameter(dos, "dos", "DataOutputStream") }; 
        DfTracer.traceMethodEntrance("write", 1, _traceParams, super.getClass(), this, "void"); }
      dos.writeShort(m_iconID);
      dos.writeShort(m_reserved[0]);
      dos.writeShort(m_reserved[1]);
      dos.writeShort(m_reserved[2]);
      dos.writeByte(m_script);
      dos.writeByte(m_xFlags);
      dos.writeShort(m_commentID);
      dos.writeInt(m_homeDirectoryID); }
    catch (Throwable _tryErr2) {
      _traceErr = _tryErr2;
      if (_tryErr2 instanceof IOException)
        throw ((IOException)_tryErr2);
      if ((_tryErr2 instanceof Error)) {
        throw ((Error)_tryErr2);
      }
      throw ((RuntimeException)_tryErr2);
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("write", 1, super.getClass(), this, _traceErr);
      }
    }
  }
  /**
   * The getter returns the field directly and also passes that value to traceMethodExit in its
   * finally block, so the exit trace logs the returned value.
   */
  public short getIconID() {
    Throwable _traceErr = null; Object _traceRet = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) { Parameter[] _traceParams = new Parameter[0]; 
        DfTracer.traceMethodEntrance("getIconID", 1, _traceParams, super.getClass(), this, "short"); }
      return m_iconID; }
    catch (Throwable _tryErr2) {
      _traceErr = _tryErr2;
      if ((_tryErr2 instanceof Error)) {
        throw ((Error)_tryErr2);
      }
      throw ((RuntimeException)_tryErr2);
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("getIconID", 1, super.getClass(), this, _traceErr, m_iconID);
    }
  }
  /**
   * Returns the internal array itself, not a copy, so a caller that changes its elements changes
   * what later write calls emit.
   */
  public short[] getReserved() {
    Throwable _traceErr = null; Object _traceRet = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) { Parameter[] _traceParams = new Parameter[0]; 
        DfTracer.traceMethodEntrance("getReserved", 1, _traceParams, super.getClass(), this, "short [ ]"); }
      return m_reserved; }
    catch (Throwable _tryErr2) {
      _traceErr = _tryErr2;
      if ((_tryErr2 instanceof Error)) {
        throw ((Error)_tryErr2);
      }
      throw ((RuntimeException)_tryErr2);
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("getReserved", 1, super.getClass(), this, _traceErr, m_reserved);
    }
  }
  public byte getScript() {
    Throwable _traceErr = null; Object _traceRet = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) { Parameter[] _traceParams = new Parameter[0]; 
        DfTracer.traceMethodEntrance("getScript", 1, _traceParams, super.getClass(), this, "byte"); }
      return m_script; }
    catch (Throwable _tryErr2) {
      _traceErr = _tryErr2;
      if ((_tryErr2 instanceof Error)) {
        throw ((Error)_tryErr2);
      }
      throw ((RuntimeException)_tryErr2);
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("getScript", 1, super.getClass(), this, _traceErr, m_script);
    }
  }
  /**
   * Returns the single flag byte exactly as read or defaulted, without interpreting any bits.
   */
  public byte getxFlags() {
    Throwable _traceErr = null; Object _traceRet = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) { Parameter[] _traceParams = new Parameter[0]; 
        DfTracer.traceMethodEntrance("getxFlags", 1, _traceParams, super.getClass(), this, "byte"); }
      return m_xFlags; }
    catch (Throwable _tryErr2) {
      _traceErr = _tryErr2;
      if ((_tryErr2 instanceof Error)) {
        throw ((Error)_tryErr2);
      }
      throw ((RuntimeException)_tryErr2);
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("getxFlags", 1, super.getClass(), this, _traceErr, m_xFlags);
    }
  }
  /**
   * Returns the 2-byte field stored between the flag byte and the final int.
   */
  public short getCommentID() {
    Throwable _traceErr = null; Object _traceRet = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) { Parameter[] _traceParams = new Parameter[0]; 
        DfTracer.traceMethodEntrance("getCommentID", 1, _traceParams, super.getClass(), this, "short"); }
      return m_commentID; }
    catch (Throwable _tryErr2) {
      _traceErr = _tryErr2;
      if ((_tryErr2 instanceof Error)) {
        throw ((Error)_tryErr2);
      }
      throw ((RuntimeException)_tryErr2);
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("getCommentID", 1, super.getClass(), this, _traceErr, m_commentID);
    }
  }
  /**
   * Returns the 4-byte value that both write methods emit last.
   */
  public int getHomeDirectoryID() {
    Throwable _traceErr = null; Object _traceRet = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) { Parameter[] _traceParams = new Parameter[0]; 
        DfTracer.traceMethodEntrance("getHomeDirectoryID", 1, _traceParams, super.getClass(), this, "int"); }
      return m_homeDirectoryID; }
    catch (Throwable _tryErr2) {
      _traceErr = _tryErr2;
      if ((_tryErr2 instanceof Error)) {
        throw ((Error)_tryErr2);
      }
      throw ((RuntimeException)_tryErr2);
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("getHomeDirectoryID", 1, super.getClass(), this, _traceErr, m_homeDirectoryID);
    }
  }

  /**
   * Used by the cached Class field's lazy initialization. A missing class surfaces as
   * NoClassDefFoundError instead of a checked exception.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
