/*
 * Persistent-object view of a package: its workflow and activity identifiers, port, name, type,
 * order, operation, acceptance date, flags, components and notes. Notes can be added and removed
 * either by text and int index or, through the Ex pair, by note id.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;

public abstract interface IDfPackage extends IDfPersistentObject
{
  /**
   * Returns an int; removeNote and the note getters below all address notes by int index, with
   * getNoteCount giving their number.
   */
  public abstract int appendNote(String noteText, boolean persistent)
    throws DfException;

  public abstract void removeNote(int index)
    throws DfException;

  public abstract IDfId getExecMethodId()
    throws DfException;

  public abstract boolean getNotePersistance(int index)
    throws DfException;

  public abstract String getNoteText(int index)
    throws DfException;

  public abstract IDfTime getNoteCreationDate(int index)
    throws DfException;

  public abstract IDfId getWorkflowId()
    throws DfException;

  public abstract int getActSeqno()
    throws DfException;

  public abstract String getPortName()
    throws DfException;

  public abstract String getPackageName()
    throws DfException;

  public abstract String getPackageType()
    throws DfException;

  public abstract int getPackageOrder()
    throws DfException;

  public abstract String getPackageOperation()
    throws DfException;

  public abstract IDfTime getAcceptanceDate()
    throws DfException;

  /**
   * Component ids and names are read by int index, with getComponentIdCount as their count;
   * package labels and ids likewise pair with getPackageCount.
   */
  public abstract IDfId getComponentId(int index)
    throws DfException;

  public abstract int getComponentIdCount()
    throws DfException;

  public abstract int getNoteCount()
    throws DfException;

  public abstract String getNoteWriter(int index)
    throws DfException;

  public abstract IDfId getNoteId(int index)
    throws DfException;

  public abstract int getNoteFlag(int index)
    throws DfException;

  public abstract int getPackageCount()
    throws DfException;

  public abstract String getPackageLabel(int index)
    throws DfException;

  public abstract IDfId getPackageId(int index)
    throws DfException;

  public abstract boolean isManufactured()
    throws DfException;

  public abstract String getComponentName(int index)
    throws DfException;

  /**
   * Takes no index, unlike getNoteFlag.
   */
  public abstract int getPackageFlag()
    throws DfException;

  /**
   * Attaches the existing note noteId to this package.
   */
  public abstract void appendNoteEx(IDfId noteId, boolean keepPermanent)
    throws DfException;

  /**
   * Detaches the note noteId from this package.
   */
  public abstract void removeNoteEx(IDfId noteId)
    throws DfException;
}
