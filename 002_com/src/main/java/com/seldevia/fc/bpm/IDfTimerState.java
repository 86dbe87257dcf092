package com.seldevia.fc.bpm;

import com.seldevia.fc.client.IDfActivity;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfWorkflow;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfTime;

/**
 * Provides access to the timer state information.
 * @see IDfTimerAction
 */
public interface IDfTimerState
{
  /**
   * Timer has not been activated yet.
   */
  public static final int PRE_TIMER = 0;
  /**
   * Timer has been activated and is ticking.
   */
  public static final int POST_TIMER = 1;


  /**
   * Gets the session associated with the timer state.
   * @return the associated session
   * @throws DfException if call fails
   */
  public IDfSession getSession()
    throws DfException;

  
  /**
   * Gets the activity associated with this timer state.
   * @return an associated activity
   * @throws DfException if call fails
   */
  public IDfActivity getActivity()
    throws DfException;
  
  
  /**
   * Gets the workflow associated with this timer state.
   * @return an associated workflow
   * @throws DfException if call fails
   */
  public IDfWorkflow getWorkflow()
    throws DfException;
  
  
  /**
   * Returns the name of the activity associated with the given timer state.
   * @return an activity name
   */
  public String getActivityName();
  
  
  /**
   * Returns the run-time ordinal number of the activity associated with the given timer state.
   * @return a sequence number
   */
  public int getActivitySequenceNumber();


  /**
   * Gets the timer expiry time (time and date of the timer alert).
   * @return a timer expiration time
   */
  public IDfTime getExpiryTime();
  

  /**
   * Gets the name of the timer associated with this timer state.
   * @return a timer name
   */
  public String getTimerName();
  
  
  /**
   * Gets the timer type (either PRE_TIMER or POST_TIMER).
   * @return a timer type
   */
  public int getTimerType();

}
