/*
 * Describes one decoded command that can render itself as text using a constant pool and report
 * its offset.
 */
package com.seldevia.fc.util.bytecode.common;

import com.seldevia.fc.util.bytecode.elements.constants.ConstPool;

public abstract interface IAssemblerCommand
{
  public abstract String showCommand(ConstPool pool);

  public abstract int getOffset();
}
