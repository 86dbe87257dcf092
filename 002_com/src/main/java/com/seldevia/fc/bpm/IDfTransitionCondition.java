package com.seldevia.fc.bpm;

import com.seldevia.fc.common.DfException;

/**
 * This is a primary condition interface used to define a selection condition for transitions and
 * generic predicates. It provides base means for selection data binding and 
 * comparison. This is a pre-release interface. It is not intended for internal usage and may be 
 * subject to change.
 */
public interface IDfTransitionCondition
{
  /**
   * Workflow object alias for selecting the workflow base data.
   */
  public static final String WORKFLOW_ALIAS = "dm_workflow";
  /**
   * Workitem object alias for selecting the workitem base data.
   */
  public static final String WORKITEM_ALIAS = "dmi_workitem";
  /**
   * Equal operator.
   */
  public static final int EQ = 11;
  /**
   * Not equal operator.
   */
  public static final int NE = 12;
  /**
   * Lesser operator.
   */
  public static final int LT = 14;
  /**
   * Greater operator.
   */
  public static final int GT = 13;
  /**
   * Lesser or equal operator.
   */
  public static final int LE = 15;
  /**
   * Greater or equal operator.
   */
  public static final int GE = 16;
 


  /**
   * Sets the name of the alias used for the data binding in a selection condition.
   * @param alias an alias valid within BPM objects query context
   * @throws DfException if call fails
   */
  public void setObjectAlias(String alias)
    throws DfException;


  /**
   * Gets the alias currently set for the selection condition.
   * @return an alias name
   * @throws DfException if call fails
   */
  public String getObjectAlias()
    throws DfException;


  /**
   * Sets the relational comparison operator for the selection condition.
   * @param relop a relational comparison operator (one of the properties: EQ,NE,LT,GT,LE,GE)
   * @throws DfException if call fails
   */
  public void setRelationalOperator(int relop)
    throws DfException;


  /**
   * Gets the relational comparison operator for the selection condition.
   * @return a relational comparison operator
   * @throws DfException if call fails
   */
  public int getRelationalOperator()
    throws DfException;


  /**
   * Checks if the selection condition is selfconsistent and valid in accordance with the defining workflow.
   * @return the selection condition validity
   * @throws DfException if call fails
   */
  public boolean isValid()
    throws DfException;

  /**
   * Returns a string representation of the selection condition.
   * @return a string representation of the condition
   */
  public String toString();

}
