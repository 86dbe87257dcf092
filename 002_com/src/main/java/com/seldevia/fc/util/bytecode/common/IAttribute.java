/*
 * Describes an attribute that reads its body from a binary stream and writes it back. It also
 * reports its name, its length and a readable text form.
 */
package com.seldevia.fc.util.bytecode.common;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract interface IAttribute
{
  public abstract void parse(DataInput in)
    throws IOException;

  public abstract String getName();

  public abstract long getLength();

  public abstract String show();

  public abstract void dump(DataOutput out)
    throws IOException;
}
