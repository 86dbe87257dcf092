/*
 * Three file creation mode values: STANDARD, THREAD and USER.
 */
package com.seldevia.fc.tracing.impl;

public enum FileCreationMode
{
  STANDARD, 
  THREAD,   
  USER
}
