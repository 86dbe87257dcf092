/*
 * Internal user interface that adds one operation for setting the user name without going through
 * the public setter.
 */
package com.seldevia.fc.client.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfUser;
import com.seldevia.fc.common.DfException;

public abstract interface IUser
  extends IDfPersistentObject, IDfUser
{
  public abstract void setUserNameRaw(String userName)
    throws DfException;
}
