/*
 * Copies the Finder info, extended Finder info and resource fork of an AppleDouble header into a
 * new header of the other layout, then writes it to the named file. If the header is already in
 * the target layout, nothing is written. When tracing is on, each method reports its entrance and
 * exit to DfTracer, and the exit record carries any thrown failure. The Class passed to the tracer
 * is resolved on first use and cached in a static field that all methods share.
 */
package com.seldevia.fc.util.appledouble;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * This class is used to transfer the data between the OS9 and the OSX
 * layouts of AppleDouble headers.
 */
public class DfAppleDoubleConverter extends Object
{

  /**
   * Converts an AppleDouble header into the OS9 layout.
   *
   * @param os9Filename is the file name to create
   * @param osXHdr is the AppleDouble header to convert
   *
   * @exception IOException if there's a file IO error.
   *
   */
  public static void convertToOS9 (String os9Filename,
      DfAppleDoubleHeader osXHdr)
  throws IOException
  {
    // The catch block stores the exception here so the finally block can pass it to the exit
    // trace; null means the method returned normally.
    Throwable failure = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance (
          "convertToOS9",
          9,
          new Parameter[] {
            new Parameter(os9Filename,"os9Filename","String"),
            new Parameter(osXHdr,"osXHdr","DfAppleDoubleHeader"),
          },
          converterClass == null ? (converterClass = DfAppleDoubleConverter.classForName("com.seldevia.fc.util.appledouble.DfAppleDoubleConverter")) : converterClass,
          null,
          "void");
      }
      // An OS9-layout header is left alone: no file is opened or created.
      if (osXHdr.isOS9() == false) // only convert if needed
      {
        DfAppleDoubleHeader os909Hdr = new DfAppleDoubleHeader(true);
        // Only the name comes from the source header; the comment is emptied and all four dates
        // are cleared.
        os909Hdr.setFilename(osXHdr.getFilename());
        os909Hdr.setComment("");
        // reset the date fields
        os909Hdr.setAccessDate(null);
        os909Hdr.setBackupDate(null);
        os909Hdr.setCreationDate(null);
        os909Hdr.setModificationDate(null);
        os909Hdr.setFinderInfo(osXHdr.getFinderInfo());
        os909Hdr.setExtendedFinderInfo(osXHdr.getExtendedFinderInfo());
        os909Hdr.setResourceFork(osXHdr.getResourceFork());

        // Mode "rw" creates the file if it is missing, and writing starts at offset 0.
        RandomAccessFile raf = new RandomAccessFile(os9Filename, "rw");
        os909Hdr.write(raf);
        raf.close();
      }
    }
    catch (Throwable caught)
    {
      failure = caught;
      // Inside the try, IOException is the only checked exception that can be thrown, so anything
      // not matched here or as an Error must be a RuntimeException.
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
      // This runs after both a normal return and an exception, so every traced entrance gets a
      // matching exit.
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit(
          "convertToOS9",
          9,
          converterClass == null ? (converterClass = DfAppleDoubleConverter.classForName("com.seldevia.fc.util.appledouble.DfAppleDoubleConverter")) : converterClass,
          null,
          failure);
      }
    }
  } // convertToOS9

  /**
   * Converts an OS9 header into the OSX layout.
   *
   * @param osXFilename is the AppleDouble header to create
   * @param os9Hdr is the OS9 header to convert
   *
   * @exception IOException if there's a file IO error.
   *
   */
  public static void convertToOSX (String osXFilename,
      DfAppleDoubleHeader os9Hdr)
      throws IOException
  {
    Throwable failure = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance (
          "convertToOSX",
          9,
          new Parameter[] {
            new Parameter(osXFilename,"osXFilename","String"),
            new Parameter(os9Hdr,"os9Hdr","DfAppleDoubleHeader"),
          },
          converterClass == null ? (converterClass = DfAppleDoubleConverter.classForName("com.seldevia.fc.util.appledouble.DfAppleDoubleConverter")) : converterClass,
          null,
          "void");
      }
      // This is the opposite test to convertToOS9: only an OS9-layout header is converted, and an
      // OSX one produces no file.
      if (os9Hdr.isOS9()) // only convert if needed
      {
        // The OS9 header's name, comment and dates are not copied, so the new header keeps only
        // the Finder info and the resource fork.
        DfAppleDoubleHeader osXHdr = new DfAppleDoubleHeader(false);
        osXHdr.setFinderInfo(os9Hdr.getFinderInfo());
        osXHdr.setExtendedFinderInfo(os9Hdr.getExtendedFinderInfo());
        osXHdr.setResourceFork(os9Hdr.getResourceFork());

        RandomAccessFile raf = new RandomAccessFile(osXFilename, "rw");
        osXHdr.write(raf);
        raf.close();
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
          "convertToOSX",
          9,
          converterClass == null ? (converterClass = DfAppleDoubleConverter.classForName("com.seldevia.fc.util.appledouble.DfAppleDoubleConverter")) : converterClass,
          null,
          failure);
      }
    }
  } // convertToOSX


  /**
   * Filled on the first traced call by the conditional expressions at each trace site; it stays
   * null while tracing is off.
   */
  static Class converterClass;

  /**
   * A missing class becomes NoClassDefFoundError, which is unchecked, so the trace sites need no
   * extra throws clauses.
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

  /**
   * Emits a paired entrance and exit trace; the class has no instance state to set up.
   */
  public DfAppleDoubleConverter()
  {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    {
      DfTracer.traceMethodEntrance(
        "<init>",
        65,
        new Parameter[] {
        },
        converterClass == null ? (converterClass = DfAppleDoubleConverter.classForName("com.seldevia.fc.util.appledouble.DfAppleDoubleConverter")) : converterClass,
        this,
        null);
      DfTracer.traceMethodExit(
        "<init>",
        65,
        converterClass == null ? (converterClass = DfAppleDoubleConverter.classForName("com.seldevia.fc.util.appledouble.DfAppleDoubleConverter")) : converterClass,
        this,
        null);
    }
  }
}
