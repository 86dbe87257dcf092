/*
 * Describes one constant pool entry. The entry has a type byte, reads itself from a binary stream,
 * writes itself back and renders a readable form.
 */
package com.seldevia.fc.util.bytecode.common;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract interface IConstPoolElem
{
  public abstract byte getType();

  public abstract void parse(DataInput in)
    throws IOException;

  public abstract String show();

  public abstract void dump(DataOutput out)
    throws IOException;
}
