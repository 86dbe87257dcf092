package com.seldevia.fc.util.appledouble;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Defines AppleDouble-related constants.
 *
 */
public class DfAppleDoubleHeaderConstants extends Object
{
  /**
   * Length of the file name entry.
   */
  public static final int s_filenameLength = 32;

  /**
   * Length of the comment entry.
   */
  public static final int s_commentLength = 201;

  /**
   * Length of the dates entry.
   */
  public static final int s_datesLength = 16;

  /**
   * Length of the finder info entry.
   */
  public static final int s_finderLength = 32;

  /**
   * Length of the file attributes entry.
   */
  public static final int s_fileAttribsLength = 4;

  /**
   * Signature for AppleDouble files.
   */
  public static final int s_magicNumber = 0x00051607;

  /**
   * Indicates version 2 of the AppleDouble File Format.
   */
  public static final int s_versionNumber = 0x00020000;

  /**
   * Length of a descriptor entry.
   */
  public static final int s_descriptorEntryLength = 12;

  /**
   * Length of this header.
   */
  public static final int s_headerSize =  26;



  /**
   * These sizes fix the offsets built in DfAppleDoubleHeaderData. s_headerSize is 4+4+4*4+2 = 26
   * bytes: magic number, version, four fillers and the descriptor count. Each descriptor adds
   * s_descriptorEntryLength, so six take 72 bytes. The constructor only traces.
   */
  public DfAppleDoubleHeaderConstants()
  {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    {
      DfTracer.traceMethodEntrance(
        "<init>",
        65,
        new Parameter[] {
        },
        headerConstantsClass == null ? (headerConstantsClass = DfAppleDoubleHeaderConstants.classForName("com.seldevia.fc.util.appledouble.DfAppleDoubleHeaderConstants")) : headerConstantsClass,
        this,
        null);
      DfTracer.traceMethodExit(
        "<init>",
        65,
        headerConstantsClass == null ? (headerConstantsClass = DfAppleDoubleHeaderConstants.classForName("com.seldevia.fc.util.appledouble.DfAppleDoubleHeaderConstants")) : headerConstantsClass,
        this,
        null);
    }
  }

  static Class headerConstantsClass;

  /**
   * Wraps ClassNotFoundException in NoClassDefFoundError, so the lazy lookup of
   * headerConstantsClass needs no checked handling.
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
