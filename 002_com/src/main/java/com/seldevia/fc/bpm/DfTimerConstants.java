package com.seldevia.fc.bpm;

/**
 * Contains constants specific to timers.
 */
public final class DfTimerConstants
{
  // used in DELEGATE_WORKITEMS, NOTIFICATION
  public static final String NOTIFY_LIST = "notify_list";
  
  /**
   * Entries within one notify_list value are separated by this comma, as the NOTIFICATION aspect
   * documents.
   */
  public static final String NOTIFY_LIST_SEPARATOR = ",";
  
  // recipients to be used by all defined timer aspects
  public static final String SUPER = "SUPERVISOR";
  public static final String ALL_PERFORMERS = "ALL_PERFORMERS";
  public static final String INCOMPLETE_PERFORMERS = "INCOMPLETE_PERFORMERS";
  
  // Used in COMPLETE_WORKITEMS, DELEGATE_WORKITEMS
  public static final String SAVE_EXECUTION_RESULTS = "save_execution_results";
  
  // Used in DELEGATE_WORKITEMS
  public static final String DELEGATE_TO = "delegate_to";
  
  // Used in DO_METHOD
  public static final String METHOD_NAME = "method_name";

  // Used in NOTIFICATION
  public static final String EVENT_NAME = "event_name";
  public static final String EVENT_MESSAGE = "event_message";
  public static final String EVENT_HAS_WORKITEMS = "event_has_workitems";

  // Used in START_PROCESS
  public static final String START_PROCESS_ID = "process_id";

  
  /**
   * This class holds only constants, so no instances are made. Callers keep inlined copies of
   * these values until they are recompiled.
   */
  private DfTimerConstants()
  {
  }

}
