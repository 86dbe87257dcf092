/*
 * Reads and edits a lifecycle definition held in state lists addressed by index, while queries
 * such as canPromote and getNextStateNameForStateNo take a state number instead. Editing goes
 * through insertState, appendState, removeState and moveState, plus the setters that take an
 * index. validate, install and unInstall act on the policy as a whole.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;

/**
 * A lifecycle policy: an ordered list of states, each with a state number and a name, that a
 * sysobject attached to the policy moves through.
 */
public interface IDfPolicy extends IDfSysObject
{
    /**
     * State numbers and state names have separate counts; a loop should be bounded by the count of
     * the list it indexes.
     */
    public int getStateNoCount() throws DfException;

    public int getStateNameCount() throws DfException;

    public String getStateName(int index) throws DfException;

    /**
     * @return the index of the state with the given name, or -1 when there is none
     */
    public int getStateIndex(String stateName) throws DfException;

    public int getBaseStateIndex() throws DfException;

    /**
     * These take a state number, not an index into the state lists; getStateIndex maps a name to
     * an index.
     */
    public boolean canPromote(int stateNo) throws DfException;

    public boolean canSuspend(int stateNo) throws DfException;

    public boolean isExceptionState(int stateNo) throws DfException;

    public String getNextStateNameForStateNo(int stateNo) throws DfException;

    public String getPreviousStateNameForStateNo(int stateNo) throws DfException;

    public IDfId getEntryCriteriaId(int index) throws DfException;

    public int getEntryCriteriaIdCount() throws DfException;

    public String getEntryCriteria(int index) throws DfException;

    /**
     * Entry criteria are set as text by index, while user criteria and system actions are set by
     * id.
     */
    public void setEntryCriteria(int index, String entryCriteria) throws DfException;

    public IDfId getUserCriteriaId(int index) throws DfException;

    public int getUserCriteriaIdCount() throws DfException;

    public void setUserCriteriaId(int index, IDfId userCriteriaId) throws DfException;

    public String getUserCriteriaVer(int index) throws DfException;

    public int getUserCriteriaVerCount() throws DfException;

    public void setUserValidationService(String service) throws DfException;

    public IDfId getSystemActions(int index) throws DfException;

    public int getSystemActionsCount() throws DfException;

    public void setSystemActions(int index, IDfId id) throws DfException;

    /**
     * Structural edits take indexes; appendState returns the index it used, which the setters that
     * take an index can then use.
     */
    public void insertState(int index) throws DfException;

    /**
     * @return the index of the new state
     */
    public int appendState() throws DfException;

    public void removeState(int index) throws DfException;

    public void moveState(int oldIndex, int newIndex) throws DfException;

    public IDfList getAllIncludedTypes() throws DfException;

    public void validate() throws DfException;

    public void install(boolean notify) throws DfException;

    public void unInstall(boolean notify) throws DfException;
}
