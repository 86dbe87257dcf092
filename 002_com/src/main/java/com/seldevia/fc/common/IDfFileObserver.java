/*
 * Callback interface whose single method receives a java.io.File.
 */
package com.seldevia.fc.common;

import java.io.File;

public abstract interface IDfFileObserver
{
  public abstract void update(File file);
}
