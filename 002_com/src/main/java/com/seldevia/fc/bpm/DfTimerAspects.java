package com.seldevia.fc.bpm;

/**
 * Contains the class names for the built-in timer aspects.
 */
public final class DfTimerAspects
{
  /**
   * Aspect that outputs extensive debugging information to the standard out.
   */
  public static final String DEBUG = "com.seldevia.bpm.timer.aspect.DebugTimerAspect";
  /**
   * An aspect that completes incomplete workitems.
   * <ul>
   *   <li>save_execution_results (String value, optional)
   *   <li>SUPERVISOR (person, IProperties)
   *   <li>ALL_PERFORMERS (person, IProperties)
   *   <li>INCOMPLETE_PERFORMERS (person, IProperties)
   * </ul>
   */
  public static final String COMPLETE_WORKITEMS = "com.seldevia.bpm.timer.aspect.CompleteWorkitemsTimerAspect";
  /**
   * An aspect that delegates workitems.
   * <ul>
   *   <li>delegate_to (String or ID value, required)
   *   <li>save_execution_results (String value, optional)
   *   <li>SUPERVISOR (person, IProperties)
   *   <li>ALL_PERFORMERS (person, IProperties)
   *   <li>INCOMPLETE_PERFORMERS (person, IProperties)
   * </ul>
   */
  public static final String DELEGATE_WORKITEMS = "com.seldevia.bpm.timer.aspect.DelegateWorkitemsTimerAspect";
  /**
   * An aspect that notifies users about an event.
   * <ul>
   *   <li>event_name (String, required)
   *   <li>event_message (String, optional)
   *   <li>event_has_workitems (String, optional)
   *   <li>notify_list (String, IProperties, optional, comma (",") separated)
   *   <li>SUPERVISOR (person, IProperties)
   *   <li>ALL_PERFORMERS (person, IProperties)
   *   <li>INCOMPLETE_PERFORMERS (person, IProperties)
   * </ul>
   */
  public static final String NOTIFICATION = "com.seldevia.bpm.timer.aspect.NotificationTimerAspect";
  /**
   * An aspect that invokes a DM_METHOD object.
   * <ul>
   *   <li>method_name (String, required)
   *   <li>SUPERVISOR (person, IProperties)
   *   <li>ALL_PERFORMERS (person, IProperties)
   *   <li>INCOMPLETE_PERFORMERS (person, IProperties)
   * </ul>
   */
  public static final String DO_METHOD = "com.seldevia.bpm.timer.aspect.DoMethodTimerAspect";
  /**
   * An aspect that executes a user-defined process.
   * <ul>
   *   <li>process_id (ID, required)
   *   <li>SUPERVISOR (person, IProperties)
   *   <li>ALL_PERFORMERS (person, IProperties)
   *   <li>INCOMPLETE_PERFORMERS (person, IProperties)
   * </ul>
   */
  public static final String START_PROCESS = "com.seldevia.bpm.timer.aspect.StartProcessTimerAspect";


  /**
   * This class holds only constants, so the private constructor prevents instances, and the final
   * class prevents subclasses. Each value is a compile-time constant that the compiler copies into
   * the classes that use it. A changed class name therefore reaches those classes only after they
   * are recompiled.
   */
  private DfTimerAspects()
  {
  }

}
