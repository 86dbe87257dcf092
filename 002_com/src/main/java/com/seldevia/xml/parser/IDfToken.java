/*
 * A token exposes its characters as a char array that can be replaced through setCharacters.
 */
package com.seldevia.xml.parser;

public abstract interface IDfToken
{
  public abstract void setCharacters(char[] characters);

  public abstract char[] characters();
}
