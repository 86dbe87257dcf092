/*
 * Builds a command string in a growable char array, much like a small StringBuilder. Values are
 * written raw by append, or with a leading comma by appendArgument, so chained calls yield a
 * comma-separated list; toString copies out only the chars written.
 */
package com.seldevia.fc.common;

public final class DfCommandBuffer
{
  /**
   * Number of chars in use; slots of m_value past this index are spare capacity.
   */
  private int m_count = 0;
  private char[] m_value;

  public DfCommandBuffer(int initialBufferSize)
  {
    this.m_value = new char[initialBufferSize];
  }

  public DfCommandBuffer()
  {
    this(256);
  }

  public DfCommandBuffer(String initialValue)
  {
    this();
    append(initialValue);
  }

  // Booleans are written as 'T' or 'F'.
  public DfCommandBuffer append(boolean b)
  {
    return (b) ? append('T') : append('F');
  }

  public DfCommandBuffer append(int len)
  {
    return append(String.valueOf(len));
  }

  public DfCommandBuffer append(char ch)
  {
    int newCount = this.m_count + 1;
    if (newCount > this.m_value.length)
      expandCapacity(newCount);
    this.m_value[(this.m_count++)] = ch;
    return this;
  }

  public DfCommandBuffer append(String str)
  {
    // A null string appends nothing, so appendArgument with a null string leaves only the comma.
    if (str != null)
    {
      int strLen = str.length();
      int newCount = this.m_count + strLen;

      if (newCount > this.m_value.length)
        expandCapacity(newCount);
      str.getChars(0, strLen, this.m_value, this.m_count);
      this.m_count = newCount;
    }

    return this;
  }

  // Null ids are not written.
  public DfCommandBuffer append(IDfId id)
  {
    if ((id != null) && (!(id.isNull())))
    {
      append(id.toString());
    }
    return this;
  }

  public DfCommandBuffer appendArgument(boolean b)
  {
    append(',');
    return append(b);
  }

  public DfCommandBuffer appendArgument(int len)
  {
    append(',');
    return append(len);
  }

  public DfCommandBuffer appendArgument(String str)
  {
    append(',');
    return append(str);
  }

  public DfCommandBuffer appendArgument(IDfId id)
  {
    // The comma is written even when the id is skipped, which leaves an empty argument.
    append(',');
    return append(id);
  }

  private void expandCapacity(int minimumCapacity)
  {
    // Example: a 256-char array needing 257 grows to 514, but one needing 600 jumps straight to
    // 600.
    int newCapacity = (this.m_value.length + 1) * 2;
    // Doubling overflowed; cap at the largest int.
    if (newCapacity < 0)
      newCapacity = 2147483647;
    else if (minimumCapacity > newCapacity) {
      newCapacity = minimumCapacity;
    }
    char[] newValue = new char[newCapacity];
    System.arraycopy(this.m_value, 0, newValue, 0, this.m_count);
    this.m_value = newValue;
  }

  public String toString()
  {
    return new String(this.m_value, 0, this.m_count); }
}
