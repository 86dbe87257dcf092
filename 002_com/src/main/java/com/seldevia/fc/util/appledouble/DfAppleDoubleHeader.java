/*
 * Collects one file's metadata and serializes it to a RandomAccessFile or a DataOutputStream,
 * together with a DfAppleDoubleHeaderData object. The metadata is finder info, extended finder
 * info, filename, comment, four timestamps, resource fork bytes and file attributes. The os9 flag
 * given to the constructor is fixed for the object's life and picks between two layouts. The OS9
 * layout adds fixed-width name and comment fields, the dates, the file attributes and trailing
 * zero padding; the other layout writes only the finder parts and the fork after the header data.
 * Setters only store references, except setResourceFork, which also forwards the bytes to the
 * header data object. All methods except class$ and rethrow share one DfTracer entry/exit pattern,
 * which runs only when both the static flag and isEnabled() are true.
 */
package com.seldevia.fc.util.appledouble;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Calendar;
import java.util.SimpleTimeZone;

/**
 * Holds references only; the serialized order lives in the two write methods, so a field added
 * here must be added to both to reach either output.
 */
public class DfAppleDoubleHeader
{
  /**
   * Null until set; both write methods skip it while null, so no bytes are emitted for it at all
   * rather than a placeholder.
   */
  private DfFinderInfo m_finderInfo = null;
  /**
   * Same null rule as the finder info: both write methods skip it while null.
   */
  private DfExtendedFinderInfo m_extendedFinderInfo = null;
  /**
   * Starts empty so the OS9 layout can still write its 32-byte field; an empty name yields 32 zero
   * bytes.
   */
  private String m_filename = "";
  /**
   * Starts empty; in the OS9 layout it fills a 201-byte field, which is all zeros when the comment
   * is empty.
   */
  private String m_comment = "";
  /**
   * The four dates start null, and writeDate turns a null into Integer.MIN_VALUE instead of a
   * seconds count; they are written only in the OS9 layout.
   */
  private Calendar m_creationDate = null;
  private Calendar m_modificationDate = null;
  private Calendar m_backupDate = null;
  private Calendar m_accessDate = null;
  /**
   * Empty by default so write emits no fork bytes instead of failing on a null array.
   */
  private byte[] m_resourceFork = new byte[0];
  /**
   * setResourceFork and both write methods call into this object, so it must be non-null before
   * they run; the constructor creates it, and only setHeaderData can change that.
   */
  private DfAppleDoubleHeaderData m_headerData = null;
  /**
   * Set once by the constructor with no setter; it chooses the layout in both write methods and is
   * also handed to DfAppleDoubleHeaderData.
   */
  private boolean m_OS9;
  /**
   * Starts as attributes built from two zero shorts; only the OS9 layout writes it, and only while
   * it is non-null.
   */
  private DfFileAttributes m_fileAttributes = new DfFileAttributes((short)0, (short)0);
  /**
   * Cache for the Class object passed to the constructor's entry trace; class$ fills it on the
   * first traced construction and later constructions reuse it.
   */
  static Class class$com$documentum$fc$util$appledouble$DfAppleDoubleHeader;

  /**
   * Stores the layout flag and builds header data from the same flag, so the two agree when the
   * object starts out.
   */
  public DfAppleDoubleHeader(boolean os9)
  {
    Throwable a_fault = null;
    try
    {
      // The cheap static flag is tested first, so isEnabled() runs only when it is set; the
      // finally block repeats the same test before tracing the exit.
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] a_traceParams = new Parameter[1];
        a_traceParams[0] = new Parameter(os9, "os9", "boolean");
        // The ternary calls class$ only while the cache field is null and stores the result, so
        // later traced constructions skip the Class.forName lookup.
        DfTracer.traceMethodEntrance("<init>", 65, a_traceParams, class$com$documentum$fc$util$appledouble$DfAppleDoubleHeader == null ? class$com$documentum$fc$util$appledouble$DfAppleDoubleHeader = class$("com.seldevia.fc.util.appledouble.DfAppleDoubleHeader") : class$com$documentum$fc$util$appledouble$DfAppleDoubleHeader, this, null);
      }
      this.m_OS9 = os9;
      this.m_headerData = new DfAppleDoubleHeaderData(os9);
    }
    catch (Throwable thrown)
    {
      // The fault is recorded so the finally block can pass it to the exit trace. The body throws
      // no checked exception, so anything caught here is an Error or a RuntimeException, which
      // keeps the cast below valid and rethrows the same object.
      a_fault = thrown;

      if ((thrown instanceof Error))
        throw ((Error)thrown);
      throw ((RuntimeException)thrown);
    }
    finally
    {
      // Runs on both normal and exceptional exit, with a_fault null on success; the class name is
      // passed in the method-name position here.
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, a_fault);
    }
  }

  /**
   * Returns the current header data reference, which the constructor created and setHeaderData may
   * replace. The outer try only lets the rethrow helper pass any throwable on unchanged; every
   * getter below has this same shape.
   */
  public DfAppleDoubleHeaderData getHeaderData()
  {
    try
    {
      // Set before returning so the finally block can report the returned value in the exit trace;
      // if the body fails it stays null.
      DfAppleDoubleHeaderData result = null;
      Throwable a_fault = null;

      Object unused = null;
      try
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
          DfTracer.traceMethodEntrance("getHeaderData", 1, new Parameter[0], getClass(), this, "DfAppleDoubleHeaderData");
        result = this.m_headerData;
        return this.m_headerData;
      }
      catch (Throwable thrown)
      {
        a_fault = thrown;

        if ((thrown instanceof Error))
          throw ((Error)thrown);
        throw ((RuntimeException)thrown);
      }
      finally
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
          DfTracer.traceMethodExit("getHeaderData", 1, getClass(), this, a_fault, result);
      }
    }
    catch (Throwable thrown)
    {
      // rethrow throws its argument and never returns; the throw keyword in front only tells the
      // compiler that this path ends here.
      throw rethrow(thrown);
    }
  }

  /**
   * Replaces the object used by setResourceFork and both write methods. No
   * updateResourceForkDescriptor call is made here for the fork already stored; only
   * setResourceFork makes that call, so call it after this when the new object must see the
   * current fork.
   */
  public void setHeaderData(DfAppleDoubleHeaderData headerData)
  {
    Throwable a_fault = null;

    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] a_traceParams = new Parameter[1];
        a_traceParams[0] = new Parameter(headerData, "headerData", "DfAppleDoubleHeaderData");
        DfTracer.traceMethodEntrance("setHeaderData", 1, a_traceParams, getClass(), this, "void");
      }
      this.m_headerData = headerData;
    }
    catch (Throwable thrown)
    {
      a_fault = thrown;

      if ((thrown instanceof Error))
        throw ((Error)thrown);
      throw ((RuntimeException)thrown);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("setHeaderData", 1, getClass(), this, a_fault);
    }
  }

  /**
   * Returns the stored reference, which stays null until setFinderInfo is called.
   */
  public DfFinderInfo getFinderInfo()
  {
    try
    {
      DfFinderInfo result = null;
      Throwable a_fault = null;

      Object unused = null;
      try
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
          DfTracer.traceMethodEntrance("getFinderInfo", 1, new Parameter[0], getClass(), this, "DfFinderInfo");
        result = this.m_finderInfo;
        return this.m_finderInfo;
      }
      catch (Throwable thrown)
      {
        a_fault = thrown;

        if ((thrown instanceof Error))
          throw ((Error)thrown);
        throw ((RuntimeException)thrown);
      }
      finally
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
          DfTracer.traceMethodExit("getFinderInfo", 1, getClass(), this, a_fault, result);
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  /**
   * Stores the reference as given; passing null makes both write methods skip the finder info.
   */
  public void setFinderInfo(DfFinderInfo fInfo)
  {
    Throwable a_fault = null;

    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] a_traceParams = new Parameter[1];
        a_traceParams[0] = new Parameter(fInfo, "fInfo", "DfFinderInfo");
        DfTracer.traceMethodEntrance("setFinderInfo", 1, a_traceParams, getClass(), this, "void");
      }
      this.m_finderInfo = fInfo;
    }
    catch (Throwable thrown)
    {
      a_fault = thrown;

      if ((thrown instanceof Error))
        throw ((Error)thrown);
      throw ((RuntimeException)thrown);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("setFinderInfo", 1, getClass(), this, a_fault);
    }
  }

  public DfExtendedFinderInfo getExtendedFinderInfo()
  {
    try
    {
      DfExtendedFinderInfo result = null;
      Throwable a_fault = null;

      Object unused = null;
      try
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
          DfTracer.traceMethodEntrance("getExtendedFinderInfo", 1, new Parameter[0], getClass(), this, "DfExtendedFinderInfo");
        result = this.m_extendedFinderInfo;
        return this.m_extendedFinderInfo;
      }
      catch (Throwable thrown)
      {
        a_fault = thrown;

        if ((thrown instanceof Error))
          throw ((Error)thrown);
        throw ((RuntimeException)thrown);
      }
      finally
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
          DfTracer.traceMethodExit("getExtendedFinderInfo", 1, getClass(), this, a_fault, result);
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  /**
   * Stores the reference as given; null makes both write methods skip the extended finder info.
   */
  public void setExtendedFinderInfo(DfExtendedFinderInfo xFInfo)
  {
    Throwable a_fault = null;

    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] a_traceParams = new Parameter[1];
        a_traceParams[0] = new Parameter(xFInfo, "xFInfo", "DfExtendedFinderInfo");
        DfTracer.traceMethodEntrance("setExtendedFinderInfo", 1, a_traceParams, getClass(), this, "void");
      }
      this.m_extendedFinderInfo = xFInfo;
    }
    catch (Throwable thrown)
    {
      a_fault = thrown;

      if ((thrown instanceof Error))
        throw ((Error)thrown);
      throw ((RuntimeException)thrown);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("setExtendedFinderInfo", 1, getClass(), this, a_fault);
    }
  }

  /**
   * Returns the stored name: empty until set, and null if setFilename was given null.
   */
  public String getFilename()
  {
    try
    {
      String result = null;
      Throwable a_fault = null;

      Object unused = null;
      try
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
          DfTracer.traceMethodEntrance("getFilename", 1, new Parameter[0], getClass(), this, "String");
        result = this.m_filename;
        return this.m_filename;
      }
      catch (Throwable thrown)
      {
        a_fault = thrown;

        if ((thrown instanceof Error))
          throw ((Error)thrown);
        throw ((RuntimeException)thrown);
      }
      finally
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
          DfTracer.traceMethodExit("getFilename", 1, getClass(), this, a_fault, result);
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  /**
   * Stores the name as given. A null name makes the OS9 write throw NullPointerException inside
   * writeString, while the other layout never reads the name.
   */
  public void setFilename(String filename)
  {
    Throwable a_fault = null;

    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] a_traceParams = new Parameter[1];
        a_traceParams[0] = new Parameter(filename, "filename", "String");
        DfTracer.traceMethodEntrance("setFilename", 1, a_traceParams, getClass(), this, "void");
      }
      this.m_filename = filename;
    }
    catch (Throwable thrown)
    {
      a_fault = thrown;

      if ((thrown instanceof Error))
        throw ((Error)thrown);
      throw ((RuntimeException)thrown);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("setFilename", 1, getClass(), this, a_fault);
    }
  }

  /**
   * Returns the stored comment: empty until set, and null if setComment was given null.
   */
  public String getComment()
  {
    try
    {
      String result = null;
      Throwable a_fault = null;

      Object unused = null;
      try
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
          DfTracer.traceMethodEntrance("getComment", 1, new Parameter[0], getClass(), this, "String");
        result = this.m_comment;
        return this.m_comment;
      }
      catch (Throwable thrown)
      {
        a_fault = thrown;

        if ((thrown instanceof Error))
          throw ((Error)thrown);
        throw ((RuntimeException)thrown);
      }
      finally
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
          DfTracer.traceMethodExit("getComment", 1, getClass(), this, a_fault, result);
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  /**
   * Stores the comment as given; like the filename, null makes the OS9 write throw
   * NullPointerException and is ignored by the other layout.
   */
  public void setComment(String comment)
  {
    Throwable a_fault = null;

    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] a_traceParams = new Parameter[1];
        a_traceParams[0] = new Parameter(comment, "comment", "String");
        DfTracer.traceMethodEntrance("setComment", 1, a_traceParams, getClass(), this, "void");
      }
      this.m_comment = comment;
    }
    catch (Throwable thrown)
    {
      a_fault = thrown;

      if ((thrown instanceof Error))
        throw ((Error)thrown);
      throw ((RuntimeException)thrown);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("setComment", 1, getClass(), this, a_fault);
    }
  }

  public Calendar getCreationDate()
  {
    try
    {
      Calendar result = null;
      Throwable a_fault = null;

      Object unused = null;
      try
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
          DfTracer.traceMethodEntrance("getCreationDate", 1, new Parameter[0], getClass(), this, "Calendar");
        result = this.m_creationDate;
        return this.m_creationDate;
      }
      catch (Throwable thrown)
      {
        a_fault = thrown;

        if ((thrown instanceof Error))
          throw ((Error)thrown);
        throw ((RuntimeException)thrown);
      }
      finally
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
          DfTracer.traceMethodExit("getCreationDate", 1, getClass(), this, a_fault, result);
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  /**
   * Stores the calendar reference as given; null is allowed and is written as Integer.MIN_VALUE in
   * the OS9 layout.
   */
  public void setCreationDate(Calendar creationDate)
  {
    Throwable a_fault = null;

    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] a_traceParams = new Parameter[1];
        a_traceParams[0] = new Parameter(creationDate, "creationDate", "Calendar");
        DfTracer.traceMethodEntrance("setCreationDate", 1, a_traceParams, getClass(), this, "void");
      }
      this.m_creationDate = creationDate;
    }
    catch (Throwable thrown)
    {
      a_fault = thrown;

      if ((thrown instanceof Error))
        throw ((Error)thrown);
      throw ((RuntimeException)thrown);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("setCreationDate", 1, getClass(), this, a_fault);
    }
  }

  public Calendar getModificationDate()
  {
    try
    {
      Calendar result = null;
      Throwable a_fault = null;

      Object unused = null;
      try
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
          DfTracer.traceMethodEntrance("getModificationDate", 1, new Parameter[0], getClass(), this, "Calendar");
        result = this.m_modificationDate;
        return this.m_modificationDate;
      }
      catch (Throwable thrown)
      {
        a_fault = thrown;

        if ((thrown instanceof Error))
          throw ((Error)thrown);
        throw ((RuntimeException)thrown);
      }
      finally
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
          DfTracer.traceMethodExit("getModificationDate", 1, getClass(), this, a_fault, result);
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  /**
   * Same rules as setCreationDate: the reference is stored, null is written as Integer.MIN_VALUE
   * in the OS9 layout, and nothing is written otherwise.
   */
  public void setModificationDate(Calendar modificationDate)
  {
    Throwable a_fault = null;

    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] a_traceParams = new Parameter[1];
        a_traceParams[0] = new Parameter(modificationDate, "modificationDate", "Calendar");
        DfTracer.traceMethodEntrance("setModificationDate", 1, a_traceParams, getClass(), this, "void");
      }
      this.m_modificationDate = modificationDate;
    }
    catch (Throwable thrown)
    {
      a_fault = thrown;

      if ((thrown instanceof Error))
        throw ((Error)thrown);
      throw ((RuntimeException)thrown);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("setModificationDate", 1, getClass(), this, a_fault);
    }
  }

  public Calendar getBackupDate()
  {
    try
    {
      Calendar result = null;
      Throwable a_fault = null;

      Object unused = null;
      try
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
          DfTracer.traceMethodEntrance("getBackupDate", 1, new Parameter[0], getClass(), this, "Calendar");
        result = this.m_backupDate;
        return this.m_backupDate;
      }
      catch (Throwable thrown)
      {
        a_fault = thrown;

        if ((thrown instanceof Error))
          throw ((Error)thrown);
        throw ((RuntimeException)thrown);
      }
      finally
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
          DfTracer.traceMethodExit("getBackupDate", 1, getClass(), this, a_fault, result);
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  /**
   * Same storage and null rule as the other date setters.
   */
  public void setBackupDate(Calendar backupDate)
  {
    Throwable a_fault = null;

    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] a_traceParams = new Parameter[1];
        a_traceParams[0] = new Parameter(backupDate, "backupDate", "Calendar");
        DfTracer.traceMethodEntrance("setBackupDate", 1, a_traceParams, getClass(), this, "void");
      }
      this.m_backupDate = backupDate;
    }
    catch (Throwable thrown)
    {
      a_fault = thrown;

      if ((thrown instanceof Error))
        throw ((Error)thrown);
      throw ((RuntimeException)thrown);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("setBackupDate", 1, getClass(), this, a_fault);
    }
  }

  public Calendar getAccessDate()
  {
    try
    {
      Calendar result = null;
      Throwable a_fault = null;

      Object unused = null;
      try
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
          DfTracer.traceMethodEntrance("getAccessDate", 1, new Parameter[0], getClass(), this, "Calendar");
        result = this.m_accessDate;
        return this.m_accessDate;
      }
      catch (Throwable thrown)
      {
        a_fault = thrown;

        if ((thrown instanceof Error))
          throw ((Error)thrown);
        throw ((RuntimeException)thrown);
      }
      finally
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
          DfTracer.traceMethodExit("getAccessDate", 1, getClass(), this, a_fault, result);
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  /**
   * Same storage and null rule as the other date setters; this is the last of the four dates
   * written.
   */
  public void setAccessDate(Calendar accessDate)
  {
    Throwable a_fault = null;

    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] a_traceParams = new Parameter[1];
        a_traceParams[0] = new Parameter(accessDate, "accessDate", "Calendar");
        DfTracer.traceMethodEntrance("setAccessDate", 1, a_traceParams, getClass(), this, "void");
      }
      this.m_accessDate = accessDate;
    }
    catch (Throwable thrown)
    {
      a_fault = thrown;

      if ((thrown instanceof Error))
        throw ((Error)thrown);
      throw ((RuntimeException)thrown);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("setAccessDate", 1, getClass(), this, a_fault);
    }
  }

  /**
   * Stores the fork bytes and keeps the header data object informed of them. This is the only
   * setter that touches another object.
   */
  public void setResourceFork(byte[] resFork)
  {
    Throwable a_fault = null;

    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] a_traceParams = new Parameter[1];
        a_traceParams[0] = new Parameter(resFork, "resFork", "byte[]");
        DfTracer.traceMethodEntrance("setResourceFork", 1, a_traceParams, getClass(), this, "void");
      }
      // The array is kept by reference, so later changes made by the caller show up in what write
      // emits.
      this.m_resourceFork = resFork;
      // Passes the same bytes to the header data; this needs m_headerData to be non-null, which
      // holds unless setHeaderData replaced it with null.
      this.m_headerData.updateResourceForkDescriptor(resFork);
    }
    catch (Throwable thrown)
    {
      a_fault = thrown;

      if ((thrown instanceof Error))
        throw ((Error)thrown);
      throw ((RuntimeException)thrown);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("setResourceFork", 1, getClass(), this, a_fault);
    }
  }

  /**
   * Returns the stored array itself, so writing into it changes what the next write emits, with no
   * updateResourceForkDescriptor call made for that change.
   */
  public byte[] getResourceFork()
  {
    try
    {
      byte[] result = null;
      Throwable a_fault = null;

      Object unused = null;
      try
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
          DfTracer.traceMethodEntrance("getResourceFork", 1, new Parameter[0], getClass(), this, "byte [ ]");
        result = this.m_resourceFork;
        return this.m_resourceFork;
      }
      catch (Throwable thrown)
      {
        a_fault = thrown;

        if ((thrown instanceof Error))
          throw ((Error)thrown);
        throw ((RuntimeException)thrown);
      }
      finally
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
          DfTracer.traceMethodExit("getResourceFork", 1, getClass(), this, a_fault, result);
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  /**
   * Returns the attributes object; the default is the zero-valued one created at field
   * initialization.
   */
  public DfFileAttributes getFileAttributes()
  {
    try
    {
      DfFileAttributes result = null;
      Throwable a_fault = null;

      Object unused = null;
      try
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
          DfTracer.traceMethodEntrance("getFileAttributes", 1, new Parameter[0], getClass(), this, "DfFileAttributes");
        result = this.m_fileAttributes;
        return this.m_fileAttributes;
      }
      catch (Throwable thrown)
      {
        a_fault = thrown;

        if ((thrown instanceof Error))
          throw ((Error)thrown);
        throw ((RuntimeException)thrown);
      }
      finally
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
          DfTracer.traceMethodExit("getFileAttributes", 1, getClass(), this, a_fault, result);
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  /**
   * Null is allowed: the OS9 write then skips the attributes, and the other layout never writes
   * them anyway.
   */
  public void setFileAttributes(DfFileAttributes fileAttributes)
  {
    Throwable a_fault = null;

    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] a_traceParams = new Parameter[1];
        a_traceParams[0] = new Parameter(fileAttributes, "fileAttributes", "DfFileAttributes");
        DfTracer.traceMethodEntrance("setFileAttributes", 1, a_traceParams, getClass(), this, "void");
      }
      this.m_fileAttributes = fileAttributes;
    }
    catch (Throwable thrown)
    {
      a_fault = thrown;

      if ((thrown instanceof Error))
        throw ((Error)thrown);
      throw ((RuntimeException)thrown);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("setFileAttributes", 1, getClass(), this, a_fault);
    }
  }

  /**
   * Writes at the file's current pointer: header data first, then the layout chosen by m_OS9. The
   * order of the calls below is the output order, so reordering them changes the bytes produced.
   */
  public void write(RandomAccessFile raf)
    throws IOException
  {
    Throwable a_fault = null;

    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] a_traceParams = new Parameter[1];
        a_traceParams[0] = new Parameter(raf, "raf", "RandomAccessFile");
        DfTracer.traceMethodEntrance("write", 1, a_traceParams, getClass(), this, "void");
      }
      this.m_headerData.write(raf);

      if (this.m_OS9) {
        // Fixed-width fields: 32 bytes of name, 201 bytes of comment, then one zero byte, so the
        // four dates start 234 bytes after the header data.
        writeString(raf, getFilename(), 32);
        writeString(raf, getComment(), 201);
        raf.write(0);
        // Each date is a 4-byte int, so the four dates take 16 bytes and end 250 bytes after the
        // header data.
        writeDate(raf, getCreationDate());
        writeDate(raf, getModificationDate());
        writeDate(raf, getBackupDate());
        writeDate(raf, getAccessDate());
        // Each optional part is written only when present, so the offsets of everything after it
        // shift when one is null.
        if (getFinderInfo() != null) {
          getFinderInfo().write(raf);
        }
        if (getExtendedFinderInfo() != null) {
          getExtendedFinderInfo().write(raf);
        }
        if (getFileAttributes() != null) {
          getFileAttributes().write(raf);
        }
        // The fork is written raw; a null fork throws NullPointerException here, and the empty
        // default writes nothing.
        raf.write(getResourceFork());
        // pad the header with zeros up to a multiple of 1024 bytes
        long position = raf.getFilePointer();
        // position is the absolute file pointer, so a header written at a nonzero offset is padded
        // relative to the file start. Trace: position 1500 gives 1500/1024 = 1.46, rounded to 1
        // block; paddedEnd = 1 + 1 % 4 = 2 blocks, 2048 bytes, so 548 zero bytes follow.
        int blocks = Math.round(position / 1024.0F);
        // paddedEnd counts 1024-byte blocks until the multiply below; the loop writes nothing when
        // paddedEnd is not past the current position.
        int paddedEnd = blocks + blocks % 4;
        paddedEnd *= 1024;
        for (long pos = position; pos < paddedEnd; pos += 1L)
          raf.write(0);
      }
      else {
        // This layout writes no name, comment, dates, attributes or padding; only the two finder
        // parts, when set, and the fork follow the header data.
        if (getFinderInfo() != null) {
          getFinderInfo().write(raf);
        }
        if (getExtendedFinderInfo() != null) {
          getExtendedFinderInfo().write(raf);
        }
        raf.write(getResourceFork());
      }
    }
    catch (Throwable thrown)
    {
      // IOException is tested first because it is the only checked exception the body can throw;
      // after it only Error or RuntimeException remain, which keeps the final cast valid.
      a_fault = thrown;

      if ((thrown instanceof IOException))
        throw ((IOException)thrown);
      if ((thrown instanceof Error))
        throw ((Error)thrown);
      throw ((RuntimeException)thrown);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("write", 1, getClass(), this, a_fault);
    }
  }

  /**
   * Same layout as the RandomAccessFile version, written to a stream. Padding here is based on
   * dos.size(), which counts every byte written through this stream, including bytes written
   * before this call.
   */
  public void write(DataOutputStream dos) throws IOException {
    Throwable a_fault = null;

    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] a_traceParams = new Parameter[1];
        a_traceParams[0] = new Parameter(dos, "dos", "DataOutputStream");
        DfTracer.traceMethodEntrance("write", 1, a_traceParams, getClass(), this, "void");
      }

      this.m_headerData.write(dos);

      if (this.m_OS9) {
        writeString(dos, getFilename(), 32);
        writeString(dos, getComment(), 201);
        // One zero byte after the comment field, matching the RandomAccessFile layout.
        dos.write(0);
        writeDate(dos, getCreationDate());
        writeDate(dos, getModificationDate());
        writeDate(dos, getBackupDate());
        writeDate(dos, getAccessDate());
        if (getFinderInfo() != null) {
          getFinderInfo().write(dos);
        }
        if (getExtendedFinderInfo() != null) {
          getExtendedFinderInfo().write(dos);
        }
        if (getFileAttributes() != null) {
          getFileAttributes().write(dos);
        }
        // Written raw as in the file version; the empty default adds nothing.
        dos.write(getResourceFork());

        // size() goes negative once the written count overflows an int
        long written = dos.size();
        // When the count is negative the position is unknown, so padding cannot be computed; the
        // IOException is raised after the fork bytes have already been written.
        if (written < 0L)
        {
          throw new IOException("AppleDouble Header exceeds Maximum size for DataOutputStream");
        }
        else {
            // pad the header with zeros up to a multiple of 1024 bytes
            int blocks = Math.round((float)written / 1024.0F);
            // Trace: written 5000 gives 5000/1024 = 4.88, rounded to 5 blocks; paddedEnd = 5 + 5 %
            // 4 = 6 blocks, 6144 bytes, so 1144 zero bytes follow.
            int paddedEnd = blocks + blocks % 4;
            paddedEnd *= 1024;
            for (long pos = written; pos < paddedEnd; pos += 1L)
              dos.write(0);
        }
      }
      else {
        // Same short layout as the file version: finder parts when set, then the fork, with no
        // padding.
        if (getFinderInfo() != null) {
          getFinderInfo().write(dos);
        }
        if (getExtendedFinderInfo() != null) {
          getExtendedFinderInfo().write(dos);
        }
        dos.write(getResourceFork());
      }
    }
    catch (Throwable thrown)
    {
      a_fault = thrown;

      if ((thrown instanceof IOException))
        throw ((IOException)thrown);
      if ((thrown instanceof Error))
        throw ((Error)thrown);
      throw ((RuntimeException)thrown);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("write", 1, getClass(), this, a_fault);
    }
  }

  /**
   * Reports the layout flag fixed at construction.
   */
  public boolean isOS9()
  {
    try
    {
      boolean result = true;
      Throwable a_fault = null;

      Object unused = null;
      try
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
          DfTracer.traceMethodEntrance("isOS9", 1, new Parameter[0], getClass(), this, "boolean");
        result = this.m_OS9;
        return this.m_OS9;
      }
      catch (Throwable thrown)
      {
        a_fault = thrown;

        if ((thrown instanceof Error))
          throw ((Error)thrown);
        throw ((RuntimeException)thrown);
      }
      finally
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
          DfTracer.traceMethodExit("isOS9", 1, getClass(), this, a_fault, result);
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  /**
   * Writes str as exactly totalLength bytes, truncated when longer and zero-filled when shorter.
   * Example: "abc" with 32 gives 3 text bytes and 29 zeros, and a 40-byte name keeps only its
   * first 32 bytes.
   */
  private void writeString(RandomAccessFile raf, String str, int totalLength)
    throws IOException
  {
    Throwable a_fault = null;

    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] a_traceParams = new Parameter[3];
        a_traceParams[0] = new Parameter(raf, "raf", "RandomAccessFile");
        a_traceParams[1] = new Parameter(str, "str", "String");
        a_traceParams[2] = new Parameter(totalLength, "totalLength", "int");
        DfTracer.traceMethodEntrance("writeString", 2, a_traceParams, getClass(), this, "void");
      }
      // getBytes() uses the platform default charset, so the byte count can exceed the character
      // count for non-ASCII text; a null str throws NullPointerException here.
      byte[] bytes = str.getBytes();
      int i = Math.min(bytes.length, totalLength);
      raf.write(bytes, 0, i);
      // Padding counts from the bytes actually written, so the field always totals totalLength
      // bytes.
      while (i < totalLength) {
        raf.write(0);
        i++;
      }
    }
    catch (Throwable thrown)
    {
      a_fault = thrown;

      if ((thrown instanceof IOException))
        throw ((IOException)thrown);
      if ((thrown instanceof Error))
        throw ((Error)thrown);
      throw ((RuntimeException)thrown);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("writeString", 2, getClass(), this, a_fault);
    }
  }

  /**
   * Mirror of the RandomAccessFile writeString with the same truncate-or-pad rule, writing to the
   * stream instead.
   */
  private void writeString(DataOutputStream dos, String str, int totalLength)
    throws IOException
  {
    Throwable a_fault = null;

    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] a_traceParams = new Parameter[3];
        a_traceParams[0] = new Parameter(dos, "dos", "DataOutputStream");
        a_traceParams[1] = new Parameter(str, "str", "String");
        a_traceParams[2] = new Parameter(totalLength, "totalLength", "int");
        DfTracer.traceMethodEntrance("writeString", 2, a_traceParams, getClass(), this, "void");
      }
      byte[] bytes = str.getBytes();
      int i = Math.min(bytes.length, totalLength);
      dos.write(bytes, 0, i);
      while (i < totalLength) {
        dos.write(0);
        i++;
      }
    }
    catch (Throwable thrown)
    {
      a_fault = thrown;

      if ((thrown instanceof IOException))
        throw ((IOException)thrown);
      if ((thrown instanceof Error))
        throw ((Error)thrown);
      throw ((RuntimeException)thrown);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("writeString", 2, getClass(), this, a_fault);
    }
  }

  /**
   * Writes one 4-byte big-endian int: Integer.MIN_VALUE for a null date, otherwise a whole-second
   * count relative to the epoch built below.
   */
  private void writeDate(RandomAccessFile raf, Calendar date)
    throws IOException
  {
    Throwable a_fault = null;

    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] a_traceParams = new Parameter[2];
        a_traceParams[0] = new Parameter(raf, "raf", "RandomAccessFile");
        a_traceParams[1] = new Parameter(date, "date", "Calendar");
        DfTracer.traceMethodEntrance("writeDate", 2, a_traceParams, getClass(), this, "void");
      }
      if (date == null)
      {
        raf.writeInt(-2147483648);
      }
      else
      {
        // seconds since 2000-01-01 00:00:00 GMT
        Calendar epoch = Calendar.getInstance(new SimpleTimeZone(0, "GMT"));
        // Calendar field numbers: 1 YEAR, 2 MONTH (0 is January), 5 DAY_OF_MONTH, 11 HOUR_OF_DAY,
        // 12 MINUTE, 13 SECOND, 14 MILLISECOND.
        epoch.set(1, 2000);
        epoch.set(2, 0);
        epoch.set(5, 1);
        epoch.set(11, 0);
        epoch.set(12, 0);
        epoch.set(13, 0);
        // Setting milliseconds matters because getInstance starts at the current time; without it
        // epochMillis would carry the current millisecond part.
        epoch.set(14, 0);
        long epochMillis = epoch.getTime().getTime();

        // Math.round rounds to the nearest second, with halves going up. For example, 00:01:30.600
        // on the epoch day is 90600 ms, 90.6 s, written as 91; dates before the epoch give
        // negative counts.
        raf.writeInt((int) Math.round((date.getTime().getTime() - epochMillis) / 1000.0D));
      }
    }
    catch (Throwable thrown)
    {
      a_fault = thrown;

      if ((thrown instanceof IOException))
        throw ((IOException)thrown);
      if ((thrown instanceof Error))
        throw ((Error)thrown);
      throw ((RuntimeException)thrown);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("writeDate", 2, getClass(), this, a_fault);
    }
  }

  /**
   * Mirror of the RandomAccessFile writeDate, writing the same int to the stream.
   */
  private void writeDate(DataOutputStream dos, Calendar date)
    throws IOException
  {
    Throwable a_fault = null;

    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] a_traceParams = new Parameter[2];
        a_traceParams[0] = new Parameter(dos, "dos", "DataOutputStream");
        a_traceParams[1] = new Parameter(date, "date", "Calendar");
        DfTracer.traceMethodEntrance("writeDate", 2, a_traceParams, getClass(), this, "void");
      }
      if (date == null)
      {
        dos.writeInt(-2147483648);
      }
      else
      {
        // seconds since 2000-01-01 00:00:00 GMT
        Calendar epoch = Calendar.getInstance(new SimpleTimeZone(0, "GMT"));
        // Same field numbers as in the RandomAccessFile version; all seven are set, so no part of
        // the current time remains in the epoch.
        epoch.set(1, 2000);
        epoch.set(2, 0);
        epoch.set(5, 1);
        epoch.set(11, 0);
        epoch.set(12, 0);
        epoch.set(13, 0);
        epoch.set(14, 0);
        long epochMillis = epoch.getTime().getTime();

        dos.writeInt((int) Math.round((date.getTime().getTime() - epochMillis) / 1000.0D));
      }
    }
    catch (Throwable thrown)
    {
      a_fault = thrown;

      if ((thrown instanceof IOException))
        throw ((IOException)thrown);
      if ((thrown instanceof Error))
        throw ((Error)thrown);
      throw ((RuntimeException)thrown);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("writeDate", 2, getClass(), this, a_fault);
    }
  }

  /**
   * Loads a class by name for the constructor's trace cache, turning ClassNotFoundException into
   * NoClassDefFoundError so callers need not handle a checked exception.
   */
  static Class class$(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  // rethrows any throwable unchanged without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    // The cast to T is erased at runtime, so the original throwable, checked or not, is thrown
    // without wrapping; the declared RuntimeException return value is never produced.
    throw (T) thrown;
  }
}
