/*
 * Holds integer identifiers as public constants for other code to read, and instances carry no
 * state. Constructing one only emits trace entry and exit events, and only when both
 * DfTracer.s_globalTraceEnabled and DfTracer.isEnabled() are true.
 */
package com.seldevia.fc.util.appledouble;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfEntryDescriptorID
{
  public static final int s_resourceForkID = 2;
  public static final int s_filenameID = 3;
  public static final int s_commentID = 4;
  public static final int s_datesID = 8;
  public static final int s_finderID = 9;
  public static final int s_fileAttribsID = 10;
  /**
   * Caches the Class object for this type. class$ fills it on the first traced construction, so
   * later trace calls skip the name lookup.
   */
  static Class class$com$documentum$fc$util$appledouble$DfEntryDescriptorID;

  public DfEntryDescriptorID() {
    if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
      DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], class$com$documentum$fc$util$appledouble$DfEntryDescriptorID == null ? (class$com$documentum$fc$util$appledouble$DfEntryDescriptorID = class$("com.seldevia.fc.util.appledouble.DfEntryDescriptorID")) : class$com$documentum$fc$util$appledouble$DfEntryDescriptorID, this, null);
      DfTracer.traceMethodExit("<init>", 65, class$com$documentum$fc$util$appledouble$DfEntryDescriptorID == null ? (class$com$documentum$fc$util$appledouble$DfEntryDescriptorID = class$("com.seldevia.fc.util.appledouble.DfEntryDescriptorID")) : class$com$documentum$fc$util$appledouble$DfEntryDescriptorID, this, null);
    }
  }

  /**
   * Resolves a class by name and turns ClassNotFoundException into NoClassDefFoundError, so
   * callers need not declare a checked exception.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
