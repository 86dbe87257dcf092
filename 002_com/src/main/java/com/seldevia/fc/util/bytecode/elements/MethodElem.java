/*
 * Holds one method record with the same layout as a field record: access flags, name and
 * descriptor indexes into a shared constant pool, then attributes. parse and dump read and write
 * these fields in the same fixed order. show prints a separator line and then the resolved names
 * and the attribute text.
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

public class MethodElem
{
  private int m_accessFlags;
  private int m_nameIndex;
  private int m_descrIndex;
  private int m_attrCount;
  private IAttribute[] m_attributes;
  private ConstPool m_pool;

  public MethodElem(ConstPool pool)
  {
    this.m_pool = pool;
  }

  public void parse(DataInput in) throws ParserException
  {
    try {
      this.m_accessFlags = in.readUnsignedShort();
      this.m_nameIndex = in.readUnsignedShort();
      this.m_descrIndex = in.readUnsignedShort();
      this.m_attrCount = in.readUnsignedShort();
      // The count is unsigned (0 to 65535); a count of zero leaves the method with no attributes.
      this.m_attributes = new IAttribute[this.m_attrCount];
      AttributeFactory attrFactory = new AttributeFactory();
      for (int i = 0; i < this.m_attrCount; i++) {
        // The factory receives the stream before the attribute's own parse, so both calls share
        // one read position and their order matters.
        this.m_attributes[i] = attrFactory.create(in, this.m_pool);
        this.m_attributes[i].parse(in);
      }
    } catch (IOException ex) {
      // Read failures are wrapped with code 2, IO_ERROR, which also logs the cause.
      throw new ParserException("IO Exception", ex, 2);
    }
  }

  public void dump(DataOutput out)
    throws IOException {
    out.writeShort(this.m_accessFlags);
    out.writeShort(this.m_nameIndex);
    out.writeShort(this.m_descrIndex);
    // The fields are written back in the order parse read them, so a parsed record can be written
    // out again in the same layout.
    out.writeShort(this.m_attrCount);

    for (int i = 0; i < this.m_attrCount; i++)
      this.m_attributes[i].dump(out);
  }

  public String show()
  {
    StringBuffer res = new StringBuffer(256);
    // The rule line keeps consecutive methods visually apart when their texts are joined.
    res.append("=============================================");
    res.append(System.getProperty("line.separator"));
    res.append(ParseUtils.showAccMode(this.m_accessFlags));
    res.append(" ");
    // Both indexes are reduced by one, so a stored index of 3 looks up pool entry 2.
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
