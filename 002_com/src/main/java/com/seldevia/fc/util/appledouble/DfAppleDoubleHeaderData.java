package com.seldevia.fc.util.appledouble;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * AppleDouble header data: the magic number, the version, four filler
 * integers and the number of entry descriptors, followed by the entry
 * descriptors themselves.
 */
public class DfAppleDoubleHeaderData extends Object
{

  /**
   * Builds a fresh header in the OS9 layout (six entries) or the OSX layout (two entries). Offsets
   * count from the start of the header. Each entry follows the one before it, after the fixed 26
   * bytes and the descriptor table.
   */
  DfAppleDoubleHeaderData( boolean os9)
  {
    Throwable failure = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance(
          "<init>",
          192,
          new Parameter[] {
            new Parameter(os9,"os9","boolean"),
          },
          headerDataClass == null ? (headerDataClass = DfAppleDoubleHeaderData.classForName("com.seldevia.fc.util.appledouble.DfAppleDoubleHeaderData")) : headerDataClass,
          this,
          null);
      }
      // m_OS9 decides which descriptor updateResourceForkDescriptor changes.
      m_OS9 = os9;

      m_magicNumber = DfAppleDoubleHeaderConstants.s_magicNumber;
      m_version = DfAppleDoubleHeaderConstants.s_versionNumber;
      m_filler = new int[4];
      for (int fillerIndex = 0; fillerIndex < m_filler.length; fillerIndex++)
      {
        m_filler[fillerIndex] = 0;
      }

      if (os9)
      {
        // Mac specific entries: real name, comment, dates, finder info,
        // file attributes and resource fork
        m_descriptors = new DfEntryDescriptor[6];
        // The offset is 26 + 12 * 6 = 98, so the name entry spans bytes 98 to 130.
        int offset =  DfAppleDoubleHeaderConstants.s_headerSize
                 + (DfAppleDoubleHeaderConstants.s_descriptorEntryLength * m_descriptors.length);

        m_descriptors[0] = new DfEntryDescriptor(3, offset,
                   DfAppleDoubleHeaderConstants.s_filenameLength);
        offset += DfAppleDoubleHeaderConstants.s_filenameLength;
        m_descriptors[1] = new DfEntryDescriptor(4, offset,
                   DfAppleDoubleHeaderConstants.s_commentLength);
        offset += DfAppleDoubleHeaderConstants.s_commentLength;
        // The comment ends at byte 331; skipping a byte starts the dates at 332, so dates, finder
        // info, attributes and resource fork land at the even offsets 332, 348, 380 and 384.
        offset += 1; // one byte is skipped after the comment
        m_descriptors[2] = new DfEntryDescriptor(8, offset,
                   DfAppleDoubleHeaderConstants.s_datesLength);
        offset += DfAppleDoubleHeaderConstants.s_datesLength;
        m_descriptors[3] = new DfEntryDescriptor(9, offset,
                   DfAppleDoubleHeaderConstants.s_finderLength);
        offset += DfAppleDoubleHeaderConstants.s_finderLength;
        m_descriptors[4] = new DfEntryDescriptor(10, offset,
                   DfAppleDoubleHeaderConstants.s_fileAttribsLength);
        offset += DfAppleDoubleHeaderConstants.s_fileAttribsLength;
        // The resource fork is the last entry, at 384, with length 0 until
        // updateResourceForkDescriptor sets it.
        m_descriptors[5] = new DfEntryDescriptor(2, offset, 0);
      }
      else
      {
        // Only the finder info and the resource fork
        m_descriptors = new DfEntryDescriptor[2];
        // The offset is 26 + 12 * 2 = 50, so finder info starts at 50 and the resource fork at 82.
        int offset =  DfAppleDoubleHeaderConstants.s_headerSize
                 + (DfAppleDoubleHeaderConstants.s_descriptorEntryLength * m_descriptors.length);
        m_descriptors[0] = new DfEntryDescriptor(9, offset,
                   DfAppleDoubleHeaderConstants.s_finderLength);
        offset += DfAppleDoubleHeaderConstants.s_finderLength;
        m_descriptors[1] = new DfEntryDescriptor(2, offset, 0);
      }
    }
    catch (Throwable caught)
    {
      // Only unchecked throwables can come from this body. failure is kept for the exit trace
      // before the rethrow.
      failure = caught;
      if (failure instanceof Error)
      {
        throw (Error)failure;
      }
      throw (RuntimeException)failure;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit(
          this.getClass().getName(),
          192,
          getClass(),
          this,
          failure);
      }
    }
  } // Constructor


  /**
   * Read the file header from the current position of the file pointer.
   *
   * @param raf the random access file to read header from
   *
   * @exception IOException if there is a file io error.
   */
  DfAppleDoubleHeaderData( RandomAccessFile raf)
  throws IOException
  {
    Throwable failure = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance(
          "<init>",
          192,
          new Parameter[] {
            new Parameter(raf,"raf","RandomAccessFile"),
          },
          headerDataClass == null ? (headerDataClass = DfAppleDoubleHeaderData.classForName("com.seldevia.fc.util.appledouble.DfAppleDoubleHeaderData")) : headerDataClass,
          this,
          null);
      }
      // Fields are read in the same order and width that write emits them, all big-endian. The
      // magic number and version are taken as found and not checked.
      m_magicNumber = raf.readInt();
      m_version = raf.readInt();
      m_filler = new int[4];
      for (int fillerIndex = 0; fillerIndex < m_filler.length; fillerIndex++)
      {
        m_filler[fillerIndex] = raf.readInt();
      }
      // The count is a signed short. A negative value makes the array allocation throw
      // NegativeArraySizeException, which is rethrown unchanged. Zero gives an empty table.
      short numDescriptors = raf.readShort();
      // as the parser does: any count but two is the OS9 layout
      m_OS9 = numDescriptors != 2;
      m_descriptors = new DfEntryDescriptor[numDescriptors];
      for (int descrIndex = 0; descrIndex < numDescriptors; descrIndex++)
      {
        m_descriptors[descrIndex] = new DfEntryDescriptor(raf);
      }
    }
    catch (Throwable caught)
    {
      failure = caught;
      if (failure instanceof IOException)
      {
        throw (IOException)failure;
      }
      if (failure instanceof Error)
      {
        throw (Error)failure;
      }
      throw (RuntimeException)failure;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit(
          this.getClass().getName(),
          192,
          getClass(),
          this,
          failure);
      }
    }
  }


  /**
   * Write the file header at the current position of the file pointer.
   *
   * @param raf the random access file to write the header to
   *
   * @exception IOException if there is a file io error.
   */
  public void write( RandomAccessFile raf)
  throws IOException

  {
    Throwable failure = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance (
          "write",
          1,
          new Parameter[] {
            new Parameter(raf,"raf","RandomAccessFile"),
          },
          getClass(),
          this,
          "void");
      }
      // This order must match the reading constructor and the DataOutputStream overload: two ints,
      // four filler ints, a short count, then each descriptor.
      raf.writeInt(m_magicNumber);
      raf.writeInt(m_version);
      for (int fillerIndex = 0; fillerIndex < m_filler.length; fillerIndex++)
      {
        raf.writeInt(m_filler[fillerIndex]);
      }
      // writeShort keeps only the low 16 bits of the length.
      raf.writeShort(m_descriptors.length);
      for (int descrIndex = 0; descrIndex < m_descriptors.length; descrIndex++)
      {
        m_descriptors[descrIndex].write(raf);
      }
    }
    catch (Throwable caught)
    {
      failure = caught;
      if (failure instanceof IOException)
      {
        throw (IOException)failure;
      }
      if (failure instanceof Error)
      {
        throw (Error)failure;
      }
      throw (RuntimeException)failure;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit(
          "write",
          1,
          getClass(),
          this,
          failure);
      }
    }
  }

  /**
   * Write the file header to the specified data output stream.
   *
   * @param dos the data output stream
   *
   * @exception IOException if there is a file io error.
   */
  public void write( DataOutputStream dos)
  throws IOException
  {
    Throwable failure = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance (
          "write",
          1,
          new Parameter[] {
            new Parameter(dos,"dos","DataOutputStream"),
          },
          getClass(),
          this,
          "void");
      }
      // This is the same byte sequence as write(RandomAccessFile). Both write big-endian, so the
      // reading constructor can read back the output of either.
      dos.writeInt(m_magicNumber);
      dos.writeInt(m_version);
      for (int fillerIndex = 0; fillerIndex < m_filler.length; fillerIndex++)
      {
        dos.writeInt(m_filler[fillerIndex]);
      }
      dos.writeShort(m_descriptors.length);
      for (int descrIndex = 0; descrIndex < m_descriptors.length; descrIndex++)
      {
        m_descriptors[descrIndex].write(dos);
      }
    }
    catch (Throwable caught)
    {
      failure = caught;
      if (failure instanceof IOException)
      {
        throw (IOException)failure;
      }
      if (failure instanceof Error)
      {
        throw (Error)failure;
      }
      throw (RuntimeException)failure;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit(
          "write",
          1,
          getClass(),
          this,
          failure);
      }
    }
  }

  /**
   * Magic number value is 'by default' set to s_magicNumber or read in
   * from file.
   *
   * @return the magic number for this file format.
   */
  public int getMagicNumber()
  {
    // retVal is preset so that the exit trace in finally has a value even when the body fails.
    int retVal = 0;
    Throwable failure = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance(
          "getMagicNumber",
          1,
          new Parameter[] {
          },
          getClass(),
          this,
          "int");
      }
      retVal = m_magicNumber;
    }
    catch (Throwable caught)
    {
      failure = caught;
      if (failure instanceof Error)
      {
        throw (Error)failure;
      }
      throw (RuntimeException)failure;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit(
          "getMagicNumber",
          1,
          getClass(),
          this,
          failure,
          retVal);
      }
    }
    return retVal;
  }

  /**
   * Returns file format version number
   *
   * @return the file format version number.
   */
  public int getVersion()
  {
    int retVal = 0;
    Throwable failure = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance(
          "getVersion",
          1,
          new Parameter[] {
          },
          getClass(),
          this,
          "int");
      }
      retVal = m_version;
    }
    catch (Throwable caught)
    {
      failure = caught;
      if (failure instanceof Error)
      {
        throw (Error)failure;
      }
      throw (RuntimeException)failure;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit(
          "getVersion",
          1,
          getClass(),
          this,
          failure,
          retVal);
      }
    }
    return retVal;
  }

  /**
   * Returns all entry descriptors
   *
   * @return the entry descriptors
   */
  public DfEntryDescriptor[] getDescriptors()
  {
    DfEntryDescriptor[] retVal = null;
    Throwable failure = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance(
          "getDescriptors",
          1,
          new Parameter[] {
          },
          getClass(),
          this,
          "DfEntryDescriptor [ ]");
      }
      // The held array itself is returned, not a copy, so changes made by the caller show up in
      // later writes.
      retVal = m_descriptors;
    }
    catch (Throwable caught)
    {
      failure = caught;
      if (failure instanceof Error)
      {
        throw (Error)failure;
      }
      throw (RuntimeException)failure;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit(
          "getDescriptors",
          1,
          getClass(),
          this,
          failure,
          retVal);
      }
    }
    return retVal;
  }

  /**
   * Update the data length of the resource fork,
   * assumes the resource fork is the last entry
   *
   * @param resFork is the resource fork data
   */
  public void updateResourceForkDescriptor( byte[] resFork)
  {
    Throwable failure = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance (
          "updateResourceForkDescriptor",
          1,
          new Parameter[] {
            new Parameter(resFork,"resFork","byte[]"),
          },
          getClass(),
          this,
          "void");
      }
      // A null resFork throws NullPointerException, which is rethrown as is.
      if (m_OS9)
      {
        // its the last entry, change the length to the size of the resfork
        m_descriptors[5].setDataLength(resFork.length);
      }
      else
      {
        // its the last entry, change the length to the size of the resfork
        m_descriptors[1].setDataLength(resFork.length);
      }
    }
    catch (Throwable caught)
    {
      failure = caught;
      if (failure instanceof Error)
      {
        throw (Error)failure;
      }
      throw (RuntimeException)failure;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit(
          "updateResourceForkDescriptor",
          1,
          getClass(),
          this,
          failure);
      }
    }
  }

  private int m_magicNumber;
  private int m_version;
  private int[] m_filler;
  private DfEntryDescriptor[] m_descriptors;
  private boolean m_OS9;

  static Class headerDataClass;

  /**
   * Resolves headerDataClass lazily for the traces. A missing class surfaces as
   * NoClassDefFoundError.
   */
  static Class classForName(String className)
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
}
