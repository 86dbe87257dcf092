package com.seldevia.fc.util.appledouble;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Calendar;
import java.util.SimpleTimeZone;

/**
 * Holds the metadata of an AppleDouble header and writes it to a RandomAccessFile or a
 * DataOutputStream. The OS9 flag chosen at construction selects one of two layouts.
 */
public class DfAppleDoubleHeader
{
  /**
   * Both finder info records start as null and are skipped when written until they are set.
   */
  private DfFinderInfo m_finderInfo = null;
  private DfExtendedFinderInfo m_extendedFinderInfo = null;
  private String m_filename = "";
  private String m_comment = "";
  private Calendar m_creationDate = null;
  private Calendar m_modificationDate = null;
  private Calendar m_backupDate = null;
  private Calendar m_accessDate = null;
  /**
   * Starts empty so that a header without a resource fork writes no fork bytes.
   */
  private byte[] m_resourceFork = new byte[0];
  private DfAppleDoubleHeaderData m_headerData = null;
  private boolean m_OS9;
  /**
   * A zero-valued default means the OS9 layout always has an attributes record unless one is set
   * to null.
   */
  private DfFileAttributes m_fileAttributes = new DfFileAttributes((short)0, (short)0);
  static Class class$com$documentum$fc$util$appledouble$DfAppleDoubleHeader;

  public DfAppleDoubleHeader(boolean paramBoolean)
  {
    Throwable a_fault = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] a_traceParams = new Parameter[1];
        a_traceParams[0] = new Parameter(paramBoolean, "os9", "boolean");
        // The constructor names its class through the cached static Class; class$ loads and stores
        // it on first use.
        DfTracer.traceMethodEntrance("<init>", 65, a_traceParams, class$com$documentum$fc$util$appledouble$DfAppleDoubleHeader == null ? class$com$documentum$fc$util$appledouble$DfAppleDoubleHeader = class$("com.seldevia.fc.util.appledouble.DfAppleDoubleHeader") : class$com$documentum$fc$util$appledouble$DfAppleDoubleHeader, this, null);
      }
      // The flag is set only here, and the same flag goes to the header data, so the body layout
      // and the header data always agree.
      this.m_OS9 = paramBoolean;
      this.m_headerData = new DfAppleDoubleHeaderData(paramBoolean);
    }
    catch (Throwable localThrowable)
    {
      a_fault = localThrowable;

      if ((localThrowable instanceof Error))
        throw ((Error)localThrowable);
      // The body throws only unchecked exceptions, so this cast holds. Errors are rethrown first
      // because they are not RuntimeExceptions.
      throw ((RuntimeException)localThrowable);
    }
    finally
    {
      // The exit is traced even when the body fails, with the fault passed along.
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, a_fault);
    }
  }

  public DfAppleDoubleHeaderData getHeaderData()
  {
    try
    {
      DfAppleDoubleHeaderData localDfAppleDoubleHeaderData = null;
      Throwable a_fault = null;

      Object localObject1 = null;
      try
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
          DfTracer.traceMethodEntrance("getHeaderData", 1, new Parameter[0], getClass(), this, "DfAppleDoubleHeaderData");
        localDfAppleDoubleHeaderData = this.m_headerData;
        return this.m_headerData;
      }
      catch (Throwable localThrowable2)
      {
        a_fault = localThrowable2;

        if ((localThrowable2 instanceof Error))
          throw ((Error)localThrowable2);
        throw ((RuntimeException)localThrowable2);
      }
      finally
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
          DfTracer.traceMethodExit("getHeaderData", 1, getClass(), this, a_fault, localDfAppleDoubleHeaderData);
      }
    }
    catch (Throwable localThrowable1)
    {
      // The inner catch has already rethrown, so this passes the same throwable on unchanged.
      throw rethrow(localThrowable1);
    }
  }

  public void setHeaderData(DfAppleDoubleHeaderData paramDfAppleDoubleHeaderData)
  {
    Throwable a_fault = null;

    Object localObject1 = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] a_traceParams = new Parameter[1];
        a_traceParams[0] = new Parameter(paramDfAppleDoubleHeaderData, "headerData", "DfAppleDoubleHeaderData");
        DfTracer.traceMethodEntrance("setHeaderData", 1, a_traceParams, getClass(), this, "void");
      }
      this.m_headerData = paramDfAppleDoubleHeaderData;
    }
    catch (Throwable localThrowable)
    {
      a_fault = localThrowable;

      if ((localThrowable instanceof Error))
        throw ((Error)localThrowable);
      throw ((RuntimeException)localThrowable);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("setHeaderData", 1, getClass(), this, a_fault);
    }
  }

  public DfFinderInfo getFinderInfo()
  {
    try
    {
      DfFinderInfo localDfFinderInfo = null;
      Throwable a_fault = null;

      Object localObject1 = null;
      try
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
          DfTracer.traceMethodEntrance("getFinderInfo", 1, new Parameter[0], getClass(), this, "DfFinderInfo");
        localDfFinderInfo = this.m_finderInfo;
        return this.m_finderInfo;
      }
      catch (Throwable localThrowable2)
      {
        a_fault = localThrowable2;

        if ((localThrowable2 instanceof Error))
          throw ((Error)localThrowable2);
        throw ((RuntimeException)localThrowable2);
      }
      finally
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
          DfTracer.traceMethodExit("getFinderInfo", 1, getClass(), this, a_fault, localDfFinderInfo);
      }
    }
    catch (Throwable localThrowable1)
    {
      throw rethrow(localThrowable1);
    }
  }

  public void setFinderInfo(DfFinderInfo paramDfFinderInfo)
  {
    Throwable a_fault = null;

    Object localObject1 = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] a_traceParams = new Parameter[1];
        a_traceParams[0] = new Parameter(paramDfFinderInfo, "fInfo", "DfFinderInfo");
        DfTracer.traceMethodEntrance("setFinderInfo", 1, a_traceParams, getClass(), this, "void");
      }
      this.m_finderInfo = paramDfFinderInfo;
    }
    catch (Throwable localThrowable)
    {
      a_fault = localThrowable;

      if ((localThrowable instanceof Error))
        throw ((Error)localThrowable);
      throw ((RuntimeException)localThrowable);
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
      DfExtendedFinderInfo localDfExtendedFinderInfo = null;
      Throwable a_fault = null;

      Object localObject1 = null;
      try
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
          DfTracer.traceMethodEntrance("getExtendedFinderInfo", 1, new Parameter[0], getClass(), this, "DfExtendedFinderInfo");
        localDfExtendedFinderInfo = this.m_extendedFinderInfo;
        return this.m_extendedFinderInfo;
      }
      catch (Throwable localThrowable2)
      {
        a_fault = localThrowable2;

        if ((localThrowable2 instanceof Error))
          throw ((Error)localThrowable2);
        throw ((RuntimeException)localThrowable2);
      }
      finally
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
          DfTracer.traceMethodExit("getExtendedFinderInfo", 1, getClass(), this, a_fault, localDfExtendedFinderInfo);
      }
    }
    catch (Throwable localThrowable1)
    {
      throw rethrow(localThrowable1);
    }
  }

  public void setExtendedFinderInfo(DfExtendedFinderInfo paramDfExtendedFinderInfo)
  {
    Throwable a_fault = null;

    Object localObject1 = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] a_traceParams = new Parameter[1];
        a_traceParams[0] = new Parameter(paramDfExtendedFinderInfo, "xFInfo", "DfExtendedFinderInfo");
        DfTracer.traceMethodEntrance("setExtendedFinderInfo", 1, a_traceParams, getClass(), this, "void");
      }
      this.m_extendedFinderInfo = paramDfExtendedFinderInfo;
    }
    catch (Throwable localThrowable)
    {
      a_fault = localThrowable;

      if ((localThrowable instanceof Error))
        throw ((Error)localThrowable);
      throw ((RuntimeException)localThrowable);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("setExtendedFinderInfo", 1, getClass(), this, a_fault);
    }
  }

  public String getFilename()
  {
    try
    {
      String str = null;
      Throwable a_fault = null;

      Object localObject1 = null;
      try
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
          DfTracer.traceMethodEntrance("getFilename", 1, new Parameter[0], getClass(), this, "String");
        str = this.m_filename;
        return this.m_filename;
      }
      catch (Throwable localThrowable2)
      {
        a_fault = localThrowable2;

        if ((localThrowable2 instanceof Error))
          throw ((Error)localThrowable2);
        throw ((RuntimeException)localThrowable2);
      }
      finally
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
          DfTracer.traceMethodExit("getFilename", 1, getClass(), this, a_fault, str);
      }
    }
    catch (Throwable localThrowable1)
    {
      throw rethrow(localThrowable1);
    }
  }

  public void setFilename(String paramString)
  {
    Throwable a_fault = null;

    Object localObject1 = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] a_traceParams = new Parameter[1];
        a_traceParams[0] = new Parameter(paramString, "filename", "String");
        DfTracer.traceMethodEntrance("setFilename", 1, a_traceParams, getClass(), this, "void");
      }
      this.m_filename = paramString;
    }
    catch (Throwable localThrowable)
    {
      a_fault = localThrowable;

      if ((localThrowable instanceof Error))
        throw ((Error)localThrowable);
      throw ((RuntimeException)localThrowable);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("setFilename", 1, getClass(), this, a_fault);
    }
  }

  public String getComment()
  {
    try
    {
      String str = null;
      Throwable a_fault = null;

      Object localObject1 = null;
      try
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
          DfTracer.traceMethodEntrance("getComment", 1, new Parameter[0], getClass(), this, "String");
        str = this.m_comment;
        return this.m_comment;
      }
      catch (Throwable localThrowable2)
      {
        a_fault = localThrowable2;

        if ((localThrowable2 instanceof Error))
          throw ((Error)localThrowable2);
        throw ((RuntimeException)localThrowable2);
      }
      finally
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
          DfTracer.traceMethodExit("getComment", 1, getClass(), this, a_fault, str);
      }
    }
    catch (Throwable localThrowable1)
    {
      throw rethrow(localThrowable1);
    }
  }

  public void setComment(String paramString)
  {
    Throwable a_fault = null;

    Object localObject1 = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] a_traceParams = new Parameter[1];
        a_traceParams[0] = new Parameter(paramString, "comment", "String");
        DfTracer.traceMethodEntrance("setComment", 1, a_traceParams, getClass(), this, "void");
      }
      this.m_comment = paramString;
    }
    catch (Throwable localThrowable)
    {
      a_fault = localThrowable;

      if ((localThrowable instanceof Error))
        throw ((Error)localThrowable);
      throw ((RuntimeException)localThrowable);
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
      Calendar localCalendar = null;
      Throwable a_fault = null;

      Object localObject1 = null;
      try
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
          DfTracer.traceMethodEntrance("getCreationDate", 1, new Parameter[0], getClass(), this, "Calendar");
        localCalendar = this.m_creationDate;
        return this.m_creationDate;
      }
      catch (Throwable localThrowable2)
      {
        a_fault = localThrowable2;

        if ((localThrowable2 instanceof Error))
          throw ((Error)localThrowable2);
        throw ((RuntimeException)localThrowable2);
      }
      finally
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
          DfTracer.traceMethodExit("getCreationDate", 1, getClass(), this, a_fault, localCalendar);
      }
    }
    catch (Throwable localThrowable1)
    {
      throw rethrow(localThrowable1);
    }
  }

  public void setCreationDate(Calendar paramCalendar)
  {
    Throwable a_fault = null;

    Object localObject1 = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] a_traceParams = new Parameter[1];
        a_traceParams[0] = new Parameter(paramCalendar, "creationDate", "Calendar");
        DfTracer.traceMethodEntrance("setCreationDate", 1, a_traceParams, getClass(), this, "void");
      }
      this.m_creationDate = paramCalendar;
    }
    catch (Throwable localThrowable)
    {
      a_fault = localThrowable;

      if ((localThrowable instanceof Error))
        throw ((Error)localThrowable);
      throw ((RuntimeException)localThrowable);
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
      Calendar localCalendar = null;
      Throwable a_fault = null;

      Object localObject1 = null;
      try
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
          DfTracer.traceMethodEntrance("getModificationDate", 1, new Parameter[0], getClass(), this, "Calendar");
        localCalendar = this.m_modificationDate;
        return this.m_modificationDate;
      }
      catch (Throwable localThrowable2)
      {
        a_fault = localThrowable2;

        if ((localThrowable2 instanceof Error))
          throw ((Error)localThrowable2);
        throw ((RuntimeException)localThrowable2);
      }
      finally
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
          DfTracer.traceMethodExit("getModificationDate", 1, getClass(), this, a_fault, localCalendar);
      }
    }
    catch (Throwable localThrowable1)
    {
      throw rethrow(localThrowable1);
    }
  }

  public void setModificationDate(Calendar paramCalendar)
  {
    Throwable a_fault = null;

    Object localObject1 = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] a_traceParams = new Parameter[1];
        a_traceParams[0] = new Parameter(paramCalendar, "modificationDate", "Calendar");
        DfTracer.traceMethodEntrance("setModificationDate", 1, a_traceParams, getClass(), this, "void");
      }
      this.m_modificationDate = paramCalendar;
    }
    catch (Throwable localThrowable)
    {
      a_fault = localThrowable;

      if ((localThrowable instanceof Error))
        throw ((Error)localThrowable);
      throw ((RuntimeException)localThrowable);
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
      Calendar localCalendar = null;
      Throwable a_fault = null;

      Object localObject1 = null;
      try
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
          DfTracer.traceMethodEntrance("getBackupDate", 1, new Parameter[0], getClass(), this, "Calendar");
        localCalendar = this.m_backupDate;
        return this.m_backupDate;
      }
      catch (Throwable localThrowable2)
      {
        a_fault = localThrowable2;

        if ((localThrowable2 instanceof Error))
          throw ((Error)localThrowable2);
        throw ((RuntimeException)localThrowable2);
      }
      finally
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
          DfTracer.traceMethodExit("getBackupDate", 1, getClass(), this, a_fault, localCalendar);
      }
    }
    catch (Throwable localThrowable1)
    {
      throw rethrow(localThrowable1);
    }
  }

  public void setBackupDate(Calendar paramCalendar)
  {
    Throwable a_fault = null;

    Object localObject1 = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] a_traceParams = new Parameter[1];
        a_traceParams[0] = new Parameter(paramCalendar, "backupDate", "Calendar");
        DfTracer.traceMethodEntrance("setBackupDate", 1, a_traceParams, getClass(), this, "void");
      }
      this.m_backupDate = paramCalendar;
    }
    catch (Throwable localThrowable)
    {
      a_fault = localThrowable;

      if ((localThrowable instanceof Error))
        throw ((Error)localThrowable);
      throw ((RuntimeException)localThrowable);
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
      Calendar localCalendar = null;
      Throwable a_fault = null;

      Object localObject1 = null;
      try
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
          DfTracer.traceMethodEntrance("getAccessDate", 1, new Parameter[0], getClass(), this, "Calendar");
        localCalendar = this.m_accessDate;
        return this.m_accessDate;
      }
      catch (Throwable localThrowable2)
      {
        a_fault = localThrowable2;

        if ((localThrowable2 instanceof Error))
          throw ((Error)localThrowable2);
        throw ((RuntimeException)localThrowable2);
      }
      finally
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
          DfTracer.traceMethodExit("getAccessDate", 1, getClass(), this, a_fault, localCalendar);
      }
    }
    catch (Throwable localThrowable1)
    {
      throw rethrow(localThrowable1);
    }
  }

  public void setAccessDate(Calendar paramCalendar)
  {
    Throwable a_fault = null;

    Object localObject1 = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] a_traceParams = new Parameter[1];
        a_traceParams[0] = new Parameter(paramCalendar, "accessDate", "Calendar");
        DfTracer.traceMethodEntrance("setAccessDate", 1, a_traceParams, getClass(), this, "void");
      }
      this.m_accessDate = paramCalendar;
    }
    catch (Throwable localThrowable)
    {
      a_fault = localThrowable;

      if ((localThrowable instanceof Error))
        throw ((Error)localThrowable);
      throw ((RuntimeException)localThrowable);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("setAccessDate", 1, getClass(), this, a_fault);
    }
  }

  public void setResourceFork(byte[] paramArrayOfByte)
  {
    Throwable a_fault = null;

    Object localObject1 = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] a_traceParams = new Parameter[1];
        a_traceParams[0] = new Parameter(paramArrayOfByte, "resFork", "byte[]");
        DfTracer.traceMethodEntrance("setResourceFork", 1, a_traceParams, getClass(), this, "void");
      }
      this.m_resourceFork = paramArrayOfByte;
      // The header data's resource fork descriptor is updated from this array, so call this after
      // any setHeaderData; a header object swapped in later keeps its own descriptor. The array is
      // stored by reference, so later edits to it are written out but not reflected in the
      // descriptor.
      this.m_headerData.updateResourceForkDescriptor(paramArrayOfByte);
    }
    catch (Throwable localThrowable)
    {
      a_fault = localThrowable;

      if ((localThrowable instanceof Error))
        throw ((Error)localThrowable);
      throw ((RuntimeException)localThrowable);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("setResourceFork", 1, getClass(), this, a_fault);
    }
  }

  public byte[] getResourceFork()
  {
    try
    {
      byte[] arrayOfByte = null;
      Throwable a_fault = null;

      Object localObject1 = null;
      try
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
          DfTracer.traceMethodEntrance("getResourceFork", 1, new Parameter[0], getClass(), this, "byte [ ]");
        // The stored array itself is returned, so changes made by the caller show up in the next
        // write.
        arrayOfByte = this.m_resourceFork;
        return this.m_resourceFork;
      }
      catch (Throwable localThrowable2)
      {
        a_fault = localThrowable2;

        if ((localThrowable2 instanceof Error))
          throw ((Error)localThrowable2);
        throw ((RuntimeException)localThrowable2);
      }
      finally
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
          DfTracer.traceMethodExit("getResourceFork", 1, getClass(), this, a_fault, arrayOfByte);
      }
    }
    catch (Throwable localThrowable1)
    {
      throw rethrow(localThrowable1);
    }
  }

  public DfFileAttributes getFileAttributes()
  {
    try
    {
      DfFileAttributes localDfFileAttributes = null;
      Throwable a_fault = null;

      Object localObject1 = null;
      try
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
          DfTracer.traceMethodEntrance("getFileAttributes", 1, new Parameter[0], getClass(), this, "DfFileAttributes");
        localDfFileAttributes = this.m_fileAttributes;
        return this.m_fileAttributes;
      }
      catch (Throwable localThrowable2)
      {
        a_fault = localThrowable2;

        if ((localThrowable2 instanceof Error))
          throw ((Error)localThrowable2);
        throw ((RuntimeException)localThrowable2);
      }
      finally
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
          DfTracer.traceMethodExit("getFileAttributes", 1, getClass(), this, a_fault, localDfFileAttributes);
      }
    }
    catch (Throwable localThrowable1)
    {
      throw rethrow(localThrowable1);
    }
  }

  public void setFileAttributes(DfFileAttributes paramDfFileAttributes)
  {
    Throwable a_fault = null;

    Object localObject1 = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] a_traceParams = new Parameter[1];
        a_traceParams[0] = new Parameter(paramDfFileAttributes, "fileAttributes", "DfFileAttributes");
        DfTracer.traceMethodEntrance("setFileAttributes", 1, a_traceParams, getClass(), this, "void");
      }
      this.m_fileAttributes = paramDfFileAttributes;
    }
    catch (Throwable localThrowable)
    {
      a_fault = localThrowable;

      if ((localThrowable instanceof Error))
        throw ((Error)localThrowable);
      throw ((RuntimeException)localThrowable);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("setFileAttributes", 1, getClass(), this, a_fault);
    }
  }

  public void write(RandomAccessFile paramRandomAccessFile)
    throws IOException
  {
    Throwable a_fault = null;

    Object localObject1 = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] a_traceParams = new Parameter[1];
        a_traceParams[0] = new Parameter(paramRandomAccessFile, "raf", "RandomAccessFile");
        DfTracer.traceMethodEntrance("write", 1, a_traceParams, getClass(), this, "void");
      }
      // The header data is written first; every later field follows it in a fixed order that a
      // reader depends on.
      this.m_headerData.write(paramRandomAccessFile);

      if (this.m_OS9) {
        // The filename field is 32 bytes and the comment field 201 bytes. Together with the zero
        // byte that follows, the first date starts 234 bytes after the header data.
        writeString(paramRandomAccessFile, getFilename(), 32);
        writeString(paramRandomAccessFile, getComment(), 201);
        paramRandomAccessFile.write(0);
        // Each date is a 4-byte int, so the four dates take 16 bytes in this fixed order:
        // creation, modification, backup, access.
        writeDate(paramRandomAccessFile, getCreationDate());
        writeDate(paramRandomAccessFile, getModificationDate());
        writeDate(paramRandomAccessFile, getBackupDate());
        writeDate(paramRandomAccessFile, getAccessDate());
        // A null finder info writes nothing, so every later field moves up by that record's size.
        if (getFinderInfo() != null) {
          getFinderInfo().write(paramRandomAccessFile);
        }
        if (getExtendedFinderInfo() != null) {
          getExtendedFinderInfo().write(paramRandomAccessFile);
        }
        // Attributes default to a zero-valued record, so unless set to null they are always
        // written in this layout.
        if (getFileAttributes() != null) {
          getFileAttributes().write(paramRandomAccessFile);
        }
        // write(byte[]) throws NullPointerException on null, so the resource fork must not be set
        // to null before writing. The default is an empty array.
        paramRandomAccessFile.write(getResourceFork());
        // pad the header with zeros up to a multiple of 1024 bytes
        long l1 = paramRandomAccessFile.getFilePointer();
        // Padding is measured from the current file pointer, which is an absolute file position,
        // so it aligns to 1024-byte boundaries of the file, not of this header.
        int i = Math.round(l1 / 1024.0F);
        int j = i + i % 4;
        j *= 1024;
        // The loop starts at the current position, so nothing is written when the computed target
        // is not beyond it.
        for (long l2 = l1; l2 < j; l2 += 1L)
          paramRandomAccessFile.write(0);
      }
      else {
        // Without the OS9 flag, only the finder info, the extended finder info and the resource
        // fork follow the header data. There is no filename, comment, dates, attributes or
        // padding.
        if (getFinderInfo() != null) {
          getFinderInfo().write(paramRandomAccessFile);
        }
        if (getExtendedFinderInfo() != null) {
          getExtendedFinderInfo().write(paramRandomAccessFile);
        }
        paramRandomAccessFile.write(getResourceFork());
      }
    }
    catch (Throwable localThrowable)
    {
      a_fault = localThrowable;

      // IOException is checked first because it is the only checked exception this method
      // declares.
      if ((localThrowable instanceof IOException))
        throw ((IOException)localThrowable);
      if ((localThrowable instanceof Error))
        throw ((Error)localThrowable);
      throw ((RuntimeException)localThrowable);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("write", 1, getClass(), this, a_fault);
    }
  }

  public void write(DataOutputStream paramDataOutputStream) throws IOException {
    Throwable a_fault = null;

    Object localObject1 = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] a_traceParams = new Parameter[1];
        a_traceParams[0] = new Parameter(paramDataOutputStream, "dos", "DataOutputStream");
        DfTracer.traceMethodEntrance("write", 1, a_traceParams, getClass(), this, "void");
      }

      this.m_headerData.write(paramDataOutputStream);

      if (this.m_OS9) {
        writeString(paramDataOutputStream, getFilename(), 32);
        writeString(paramDataOutputStream, getComment(), 201);
        paramDataOutputStream.write(0);
        // Same field order and sizes as the RandomAccessFile variant, so both targets produce the
        // same bytes before padding.
        writeDate(paramDataOutputStream, getCreationDate());
        writeDate(paramDataOutputStream, getModificationDate());
        writeDate(paramDataOutputStream, getBackupDate());
        writeDate(paramDataOutputStream, getAccessDate());
        if (getFinderInfo() != null) {
          getFinderInfo().write(paramDataOutputStream);
        }
        if (getExtendedFinderInfo() != null) {
          getExtendedFinderInfo().write(paramDataOutputStream);
        }
        if (getFileAttributes() != null) {
          getFileAttributes().write(paramDataOutputStream);
        }
        paramDataOutputStream.write(getResourceFork());

        // size() goes negative once the written count overflows an int
        long l1 = paramDataOutputStream.size();
        if (l1 < 0L)
        {
          // The header is not written fully when this is thrown; the bytes already sent stay in
          // the stream.
          throw new IOException("AppleDouble Header exceeds Maximum size for DataOutputStream");
        }
        else {
            // pad the header with zeros up to a multiple of 1024 bytes
            int i = Math.round((float)l1 / 1024.0F);
            int j = i + i % 4;
            j *= 1024;
            for (long l2 = l1; l2 < j; l2 += 1L)
              paramDataOutputStream.write(0);
        }
      }
      else {
        if (getFinderInfo() != null) {
          getFinderInfo().write(paramDataOutputStream);
        }
        if (getExtendedFinderInfo() != null) {
          getExtendedFinderInfo().write(paramDataOutputStream);
        }
        paramDataOutputStream.write(getResourceFork());
      }
    }
    catch (Throwable localThrowable)
    {
      a_fault = localThrowable;

      if ((localThrowable instanceof IOException))
        throw ((IOException)localThrowable);
      if ((localThrowable instanceof Error))
        throw ((Error)localThrowable);
      throw ((RuntimeException)localThrowable);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("write", 1, getClass(), this, a_fault);
    }
  }

  /**
   * Reports the layout fixed at construction; there is no way to change it later.
   */
  public boolean isOS9()
  {
    try
    {
      boolean bool = true;
      Throwable a_fault = null;

      Object localObject1 = null;
      try
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
          DfTracer.traceMethodEntrance("isOS9", 1, new Parameter[0], getClass(), this, "boolean");
        bool = this.m_OS9;
        return this.m_OS9;
      }
      catch (Throwable localThrowable2)
      {
        a_fault = localThrowable2;

        if ((localThrowable2 instanceof Error))
          throw ((Error)localThrowable2);
        throw ((RuntimeException)localThrowable2);
      }
      finally
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
          DfTracer.traceMethodExit("isOS9", 1, getClass(), this, a_fault, bool);
      }
    }
    catch (Throwable localThrowable1)
    {
      throw rethrow(localThrowable1);
    }
  }

  private void writeString(RandomAccessFile paramRandomAccessFile, String paramString, int paramInt)
    throws IOException
  {
    Throwable a_fault = null;

    Object localObject1 = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] a_traceParams = new Parameter[3];
        a_traceParams[0] = new Parameter(paramRandomAccessFile, "raf", "RandomAccessFile");
        a_traceParams[1] = new Parameter(paramString, "str", "String");
        a_traceParams[2] = new Parameter(paramInt, "totalLength", "int");
        DfTracer.traceMethodEntrance("writeString", 2, a_traceParams, getClass(), this, "void");
      }
      // Padding counts bytes in the platform default charset, not characters. For example, "abc"
      // with a total length of 32 writes 3 bytes, then 29 zero bytes.
      byte[] arrayOfByte = paramString.getBytes();
      int i = Math.min(arrayOfByte.length, paramInt);
      paramRandomAccessFile.write(arrayOfByte, 0, i);
      while (i < paramInt) {
        paramRandomAccessFile.write(0);
        i++;
      }
    }
    catch (Throwable localThrowable)
    {
      a_fault = localThrowable;

      if ((localThrowable instanceof IOException))
        throw ((IOException)localThrowable);
      if ((localThrowable instanceof Error))
        throw ((Error)localThrowable);
      throw ((RuntimeException)localThrowable);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("writeString", 2, getClass(), this, a_fault);
    }
  }

  private void writeString(DataOutputStream paramDataOutputStream, String paramString, int paramInt)
    throws IOException
  {
    Throwable a_fault = null;

    Object localObject1 = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] a_traceParams = new Parameter[3];
        a_traceParams[0] = new Parameter(paramDataOutputStream, "dos", "DataOutputStream");
        a_traceParams[1] = new Parameter(paramString, "str", "String");
        a_traceParams[2] = new Parameter(paramInt, "totalLength", "int");
        DfTracer.traceMethodEntrance("writeString", 2, a_traceParams, getClass(), this, "void");
      }
      // Padding counts bytes in the platform default charset, not characters. A null string throws
      // NullPointerException here, so the filename and comment must not be null when the OS9
      // layout is written.
      byte[] arrayOfByte = paramString.getBytes();
      int i = Math.min(arrayOfByte.length, paramInt);
      paramDataOutputStream.write(arrayOfByte, 0, i);
      while (i < paramInt) {
        paramDataOutputStream.write(0);
        i++;
      }
    }
    catch (Throwable localThrowable)
    {
      a_fault = localThrowable;

      if ((localThrowable instanceof IOException))
        throw ((IOException)localThrowable);
      if ((localThrowable instanceof Error))
        throw ((Error)localThrowable);
      throw ((RuntimeException)localThrowable);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("writeString", 2, getClass(), this, a_fault);
    }
  }

  private void writeDate(RandomAccessFile paramRandomAccessFile, Calendar paramCalendar)
    throws IOException
  {
    Throwable a_fault = null;

    Object localObject1 = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] a_traceParams = new Parameter[2];
        a_traceParams[0] = new Parameter(paramRandomAccessFile, "raf", "RandomAccessFile");
        a_traceParams[1] = new Parameter(paramCalendar, "date", "Calendar");
        DfTracer.traceMethodEntrance("writeDate", 2, a_traceParams, getClass(), this, "void");
      }
      if (paramCalendar == null)
      {
        // Integer.MIN_VALUE marks a missing date; a null calendar never throws here.
        paramRandomAccessFile.writeInt(-2147483648);
      }
      else
      {
        // seconds since 2000-01-01 00:00:00 GMT
        Calendar localCalendar = Calendar.getInstance(new SimpleTimeZone(0, "GMT"));
        localCalendar.set(1, 2000);
        // Calendar months start at 0, so 0 is January.
        localCalendar.set(2, 0);
        localCalendar.set(5, 1);
        localCalendar.set(11, 0);
        localCalendar.set(12, 0);
        localCalendar.set(13, 0);
        localCalendar.set(14, 0);
        // The epoch is computed again on every call, in GMT, so the local time zone does not shift
        // the result.
        long l1 = localCalendar.getTime().getTime();

        // The value is whole seconds from the epoch built above, rounded. For example, 2000-01-02
        // 00:00:00 GMT gives 86400, and dates before 2000 give negative values.
        paramRandomAccessFile.writeInt((int) Math.round((paramCalendar.getTime().getTime() - l1) / 1000.0D));
      }
    }
    catch (Throwable localThrowable)
    {
      a_fault = localThrowable;

      if ((localThrowable instanceof IOException))
        throw ((IOException)localThrowable);
      if ((localThrowable instanceof Error))
        throw ((Error)localThrowable);
      throw ((RuntimeException)localThrowable);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("writeDate", 2, getClass(), this, a_fault);
    }
  }

  private void writeDate(DataOutputStream paramDataOutputStream, Calendar paramCalendar)
    throws IOException
  {
    Throwable a_fault = null;

    Object localObject1 = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] a_traceParams = new Parameter[2];
        a_traceParams[0] = new Parameter(paramDataOutputStream, "dos", "DataOutputStream");
        a_traceParams[1] = new Parameter(paramCalendar, "date", "Calendar");
        DfTracer.traceMethodEntrance("writeDate", 2, a_traceParams, getClass(), this, "void");
      }
      if (paramCalendar == null)
      {
        paramDataOutputStream.writeInt(-2147483648);
      }
      else
      {
        // seconds since 2000-01-01 00:00:00 GMT
        Calendar localCalendar = Calendar.getInstance(new SimpleTimeZone(0, "GMT"));
        localCalendar.set(1, 2000);
        localCalendar.set(2, 0);
        localCalendar.set(5, 1);
        localCalendar.set(11, 0);
        localCalendar.set(12, 0);
        localCalendar.set(13, 0);
        localCalendar.set(14, 0);
        long l1 = localCalendar.getTime().getTime();

        paramDataOutputStream.writeInt((int) Math.round((paramCalendar.getTime().getTime() - l1) / 1000.0D));
      }
    }
    catch (Throwable localThrowable)
    {
      a_fault = localThrowable;

      if ((localThrowable instanceof IOException))
        throw ((IOException)localThrowable);
      if ((localThrowable instanceof Error))
        throw ((Error)localThrowable);
      throw ((RuntimeException)localThrowable);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("writeDate", 2, getClass(), this, a_fault);
    }
  }

  static Class class$(String paramString)
  {
    try
    {
      // Used only to fill the cached Class field for tracing. A missing class turns into
      // NoClassDefFoundError.
      return Class.forName(paramString);
    }
    catch (ClassNotFoundException localClassNotFoundException)
    {
      throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
    }
  }

  // rethrows any throwable unchanged without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable)
    throws T
  {
    // Generic erasure removes this cast, so checked exceptions pass through undeclared. The
    // RuntimeException return type lets callers write "throw rethrow(...)" so the compiler sees
    // the path end.
    throw (T) paramThrowable;
  }
}
