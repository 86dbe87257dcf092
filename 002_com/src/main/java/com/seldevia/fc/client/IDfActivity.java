/*
 * Declares the operations on an activity object, extending IDfSysObject with lifecycle calls
 * (validate, invalidate, install, uninstall), named ports, packages bound to those ports, route
 * cases that map conditions to output ports, trigger and timer settings, execution settings and
 * performer settings. Most stored data is read by position, with a count method beside the
 * getters, such as getPortName and getPortType beside getPortCount. Entries are added and removed
 * through named add and remove calls. Route cases and performer conditions are instead addressed
 * by string name or identifier. Every method declares DfException, so a plain getter or setter can
 * fail just as a lifecycle call can.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.bpm.IDfAttributeValueCondition;
import com.seldevia.fc.bpm.IDfXPathCondition;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;

public interface IDfActivity
        extends IDfSysObject
{

    /**
     * Package flag values that sit in separate bits, so a flag holding both is 1 | 2 = 3 and each
     * can be tested on its own with a mask.
     */
    public static final int PACKAGE_IS_VISIBLE = 1;
    public static final int PACKAGE_CAN_BE_EMPTY = 2;

    /**
     * validate and invalidate, and install and uninstall, form two opposed pairs with no
     * arguments. getDefinitionState reports the resulting state as a String rather than an int
     * code.
     */
    public abstract void validate()
            throws DfException;

    public abstract void invalidate()
            throws DfException;

    public abstract void install()
            throws DfException;

    public abstract void uninstall()
            throws DfException;

    /**
     * Ports are keyed by name: removePort, addPackageInfo, removePackageInfo and addPackageInfoEx
     * all take the same portName string that addPort receives.
     */
    public abstract void addPort(String portName, String portType)
            throws DfException;

    public abstract void removePort(String portName)
            throws DfException;

    /**
     * Records a package on a named port with no flag argument. addPackageInfoEx adds packageFlag,
     * and its eight-argument overload adds packageReportFlag as well; these are read back per
     * position through getPackageFlag and getPackageReportFlag.
     */
    public abstract void addPackageInfo(String portName, String packageName, String packageType, IDfId packageId, String packageLabel, String operation)
            throws DfException;

    public abstract void removePackageInfo(String portName, String packageName)
            throws DfException;

    /**
     * Route case with one condition string and an IDfList of output ports. addConditionRouteCase
     * takes an IDfList of conditions instead, and removeRouteCase needs only the name.
     */
    public abstract void addRouteCase(String routeCaseIdentifier, String condition, IDfList outputPorts)
            throws DfException;

    public abstract void removeRouteCase(String routeCaseName)
            throws DfException;

    public abstract boolean isPrivate()
            throws DfException;

    public abstract void setPrivate(boolean privateActivity)
            throws DfException;

    public abstract String getDefinitionState()
            throws DfException;

    public abstract int getTriggerThreshold()
            throws DfException;

    public abstract void setTriggerThreshold(int threshold)
            throws DfException;

    public abstract String getTriggerEvent()
            throws DfException;

    public abstract void setTriggerEvent(String event)
            throws DfException;

    /**
     * getPreTimer and getPostTimer each hold a single int. This is separate from the indexed pre-
     * and post-timer action lists further down, which store an action id and an increment for each
     * entry.
     */
    public abstract int getPreTimer()
            throws DfException;

    public abstract void setPreTimer(int timer)
            throws DfException;

    public abstract int getPostTimer()
            throws DfException;

    public abstract void setPostTimer(int timer)
            throws DfException;

    public abstract boolean isRepeatableInvoke()
            throws DfException;

    public abstract void setRepeatableInvoke(boolean repeatable)
            throws DfException;

    public abstract int getExecType()
            throws DfException;

    public abstract void setExecType(int execType)
            throws DfException;

    public abstract IDfId getExecMethodId()
            throws DfException;

    public abstract void setExecMethodId(IDfId methodId)
            throws DfException;

    public abstract boolean isExecSaveResults()
            throws DfException;

    public abstract void setExecSaveResults(boolean saveResults)
            throws DfException;

    public abstract int getExecTimeOut()
            throws DfException;

    public abstract void setExecTimeOut(int timeOut)
            throws DfException;

    public abstract int getExecErrHandling()
            throws DfException;

    public abstract void setExecErrHandling(int errHandling)
            throws DfException;

    /**
     * Performers come in a single-valued form through getPerformerName and a repeating form
     * addressed by index, counted by getPerformerNameCount. setRepeatingPerformerName writes one
     * entry at a given index.
     */
    public abstract int getPerformerType()
            throws DfException;

    public abstract void setPerformerType(int performerType)
            throws DfException;

    public abstract String getPerformerName()
            throws DfException;

    public abstract void setPerformerName(String performerName)
            throws DfException;

    public abstract int getPerformerFlag()
            throws DfException;

    public abstract void setPerformerFlag(int performerFlag)
            throws DfException;

    public abstract int getTransitionType()
            throws DfException;

    public abstract void setTransitionType(int transitionType)
            throws DfException;

    /**
     * Only a getter is declared, so the condition id cannot be set through this interface.
     */
    public abstract IDfId getConditionId()
            throws DfException;

    public abstract boolean getSignoffRequired()
            throws DfException;

    public abstract void setSignoffRequired(boolean signoffRequired)
            throws DfException;

    /**
     * Port, package and condition data are read by position. Each count method gives how many
     * entries the matching index getters can address.
     */
    public abstract int getPortCount()
            throws DfException;

    public abstract String getPortName(int index)
            throws DfException;

    public abstract String getPortType(int index)
            throws DfException;

    public abstract int getPackageCount()
            throws DfException;

    public abstract String getPackageName(int index)
            throws DfException;

    public abstract String getPackageType(int index)
            throws DfException;

    public abstract String getPackageOperation(int index)
            throws DfException;

    public abstract IDfId getPackageId(int index)
            throws DfException;

    public abstract String getPackageLabel(int index)
            throws DfException;

    /**
     * getConditionName and getConditionPort take the same index, so one position yields both the
     * name and the port of one condition entry.
     */
    public abstract int getConditionCount()
            throws DfException;

    public abstract String getConditionName(int index)
            throws DfException;

    public abstract String getConditionPort(int index)
            throws DfException;

    public abstract int getResolveType()
            throws DfException;

    public abstract void setResolveType(int resolveType)
            throws DfException;

    public abstract String getResolvePackageName()
            throws DfException;

    public abstract void setResolvePackageName(String packageName)
            throws DfException;

    public abstract int getPerformerNameCount()
            throws DfException;

    public abstract String getRepeatingPerformerName(int index)
            throws DfException;

    public abstract void setRepeatingPerformerName(int index, String performerName)
            throws DfException;

    public abstract int getControlFlag()
            throws DfException;

    public abstract void setControlFlag(int controlFlag)
            throws DfException;

    public abstract int getTransitionMaxOutputCount()
            throws DfException;

    public abstract void setTransitionMaxOutputCount(int count)
            throws DfException;

    public abstract int getTransitionEvalCount()
            throws DfException;

    public abstract void setTransitionEvalCount(int count)
            throws DfException;

    public abstract int getTransitionFlag()
            throws DfException;

    public abstract void setTransitionFlag(int transitionFlag)
            throws DfException;

    public abstract String getTaskSubject()
            throws DfException;

    public abstract void setTaskSubject(String subject)
            throws DfException;

    public abstract void addPackageInfoEx(String portName, String packageName, String packageType, IDfId packageId, String packageLabel, String operation, int packageFlag)
            throws DfException;

    public abstract int getPackageFlag(int index)
            throws DfException;

    /**
     * The conditions list goes with the factory methods newAttributeValueCondition and
     * newXPathCondition below. getConditions reads that list back by route case name.
     */
    public abstract void addConditionRouteCase(String routeCaseName, IDfList conditions, IDfList ports)
            throws DfException;

    public abstract IDfList getConditions(String routeCaseName)
            throws DfException;

    public abstract IDfAttributeValueCondition newAttributeValueCondition()
            throws DfException;

    public abstract IDfXPathCondition newXPathCondition()
            throws DfException;

    public abstract boolean hasCompatibilityRouteCases()
            throws DfException;

    /**
     * Each pre-timer entry is an action id plus an int increment at the same index, counted by
     * getPreTimerCount. addPreTimerAction takes one such pair. removePreTimers takes no argument,
     * so it cannot target a single entry.
     */
    public abstract IDfId getPreTimerAction(int index)
            throws DfException;

    public abstract int getPreTimerIncrement(int index)
            throws DfException;

    public abstract boolean isPreTimerRepeatLastAction()
            throws DfException;

    public abstract void setPreTimerRepeatLastAction(boolean repeatLastAction)
            throws DfException;

    public abstract void addPreTimerAction(IDfId actionId, int increment)
            throws DfException;

    public abstract void removePreTimers()
            throws DfException;

    public abstract int getPreTimerCount()
            throws DfException;

    /**
     * Mirrors the pre-timer group with the same action-id-and-increment pairs, counted by
     * getPostTimerCount and cleared by the argument-less removePostTimers.
     */
    public abstract IDfId getPostTimerAction(int index)
            throws DfException;

    public abstract int getPostTimerIncrement(int index)
            throws DfException;

    public abstract boolean isPostTimerRepeatLastAction()
            throws DfException;

    public abstract void setPostTimerRepeatLastAction(boolean repeatLastAction)
            throws DfException;

    public abstract void addPostTimerAction(IDfId actionId, int increment)
            throws DfException;

    public abstract void removePostTimers()
            throws DfException;

    public abstract int getPostTimerCount()
            throws DfException;

  /**
   * Route cases here are addressed by string identifier rather than by index.
   * getRouteCaseIdentifiers lists the ids that getRouteCaseCondition and getRouteCasePorts take.
   */
  public abstract IDfList getRouteCaseIdentifiers() throws DfException;

  public abstract String getRouteCaseCondition(String routeCaseId) throws DfException;

  public abstract IDfList getRouteCasePorts(String routeCaseId) throws DfException;

  /**
   * Performer conditions are keyed by name, each pairing a condition string with an IDfList of
   * users. getPerfCondIndex maps such a name to an int position.
   */
  public abstract void addPerformerCondition(String conditionName, String condition, IDfList users) throws DfException;

  public abstract void removePerformerCondition(String conditionName) throws DfException;

  public abstract IDfList getPerformerConditionNames() throws DfException;

  public abstract String getPerformerCondition(String conditionName) throws DfException;

  public abstract IDfList getPerformers(String conditionName) throws DfException;

  /**
   * Takes a package position, the same kind of index used by getPackageName and getPackageFlag.
   */
  public abstract int getPackageReportFlag(int packageIndex) throws DfException;

  public abstract IDfCollection getPackagesMetaData() throws DfException;

  public abstract int getPerfCondIndex(String performerConditionName) throws DfException;

  /**
   * Widest package overload. It keeps the seven-argument order and appends packageReportFlag after
   * packageFlag.
   */
  public abstract void addPackageInfoEx(String portName, String packageName, String packageType, IDfId packageId, String packageLabel, String portOperation, int packageFlag, int packageReportFlag) throws DfException;
}
