/*
 * Holds one field record: access flags, name and descriptor indexes into a shared constant pool,
 * and a list of attributes. parse reads these fields as unsigned 16-bit values in a fixed order
 * and then builds and parses each attribute. dump writes the same fields in the same order. show
 * turns the indexes into names through the pool, so the pool must already hold those entries.
 */
package com.seldevia.fc.util.bytecode.elements;

import com.seldevia.fc.util.bytecode.common.IAttribute;
import com.seldevia.fc.util.bytecode.common.ParserException;
import com.seldevia.fc.util.bytecode.elements.attr.AttributeFactory;
import com.seldevia.fc.util.bytecode.elements.constants.ConstPool;
import com.seldevia.fc.util.bytecode.util.ParseUtils;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class FieldElem
{
  private int m_accessFlags;
  private int m_nameIndex;
  private int m_descrIndex;
  private int m_attrCount;
  private IAttribute[] m_attributes;
  private ConstPool m_pool;

  public FieldElem(ConstPool pool)
  {
    this.m_pool = pool;
  }

  public void parse(DataInput in) throws ParserException {
    try {
      this.m_accessFlags = in.readUnsignedShort();
      this.m_nameIndex = in.readUnsignedShort();
      this.m_descrIndex = in.readUnsignedShort();
      this.m_attrCount = in.readUnsignedShort();
      // The count is unsigned, so the array holds 0 to 65535 entries; a count of zero skips the
      // loop.
      this.m_attributes = new IAttribute[this.m_attrCount];
      AttributeFactory attrFactory = new AttributeFactory();
      for (int i = 0; i < this.m_attrCount; i++) {
        // create gets the same stream before parse does, so anything it reads is consumed first
        // and the two calls must stay in this order.
        this.m_attributes[i] = attrFactory.create(in, this.m_pool);
        this.m_attributes[i].parse(in);
      }
    } catch (IOException ex) {
      // Every read failure becomes a ParserException with code 2, IO_ERROR.
      throw new ParserException("IO Exception", ex, 2);
    }
  }

  public void dump(DataOutput out) throws IOException {
    out.writeShort(this.m_accessFlags);
    out.writeShort(this.m_nameIndex);
    out.writeShort(this.m_descrIndex);
    // writeShort keeps the low 16 bits, which matches the unsigned values read in parse.
    out.writeShort(this.m_attrCount);

    for (int i = 0; i < this.m_attrCount; i++)
      this.m_attributes[i].dump(out);
  }

  public String show()
  {
    StringBuffer res = new StringBuffer(256);
    res.append(ParseUtils.showAccMode(this.m_accessFlags));
    res.append(" ");
    // The stored index is one-based, so an index of 1 looks up pool entry 0.
    res.append(this.m_pool.getEntryName(this.m_nameIndex - 1));
    res.append(" ");
    res.append(this.m_pool.getEntryName(this.m_descrIndex - 1));
    for (int i = 0; i < this.m_attrCount; i++)
    {
      res.append(this.m_attributes[i].show());
      res.append(" ");
    }
    return res.toString();
  }
}
