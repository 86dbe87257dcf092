/*
 * Holds a class file's constant pool as a list in which list position i stands for pool index i+1,
 * with a null in the slot after each long or double entry. parse must run first: it creates the
 * list from a DataInput, and every other method reads or grows that list. The find and add methods
 * reuse an existing UTF-8 or class entry before appending a new one, and they return one-based
 * pool indexes. dump writes the count and entries back out. Every method wraps its body in the
 * same pattern, reporting entry, exit and any thrown exception to DfTracer when tracing is on.
 */
package com.seldevia.fc.util.bytecode.elements.constants;

import com.seldevia.fc.util.bytecode.common.IConstPoolElem;
import com.seldevia.fc.util.bytecode.common.ParserException;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Iterator;

public class ConstPool {
  /**
   * Null until parse runs. Slots hold IConstPoolElem objects or null placeholders, so any code
   * reading the raw list or its iterator must expect nulls.
   */
  private ArrayList m_constPool;
  /**
   * The pool count as read from the stream, which is one more than the number of slots. Only parse
   * sets it, so later add calls leave it unchanged.
   */
  private int m_constPoolSize;

  /**
   * Reads the u2 count and then count minus one entries, since the count includes the unused index
   * zero. Each entry starts with a tag byte that the factory turns into an element, and that
   * element then reads its own body. For example, a count of 5 whose first entry is a long yields
   * the long, a null and two more entries: four list slots in all.
   */
  public void parse(DataInput in) throws ParserException {
    Throwable thrown = null;
    // Both the global flag and the tracer's own switch must be on, so either one alone turns the
    // trace calls off.
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
      DfTracer.traceMethodEntrance("parse", 1, new Parameter[] { new Parameter(in, "in", "DataInput") }, getClass(), this, "void");
    }
    try {
      try {
        m_constPoolSize = in.readUnsignedShort();
        // Sizing the list ten beyond the count leaves room for a few appended entries before the
        // list has to grow.
        m_constPool = new ArrayList(m_constPoolSize + 10);
        ConstPoolElemFactory constPoolElemFactory = new ConstPoolElemFactory();
        // The body advances the loop variable for two-slot entries, so that the next element lands
        // at its correct pool position.
        for (int i = 0; i < m_constPoolSize - 1; i++) {
          byte elemType = in.readByte();
          IConstPoolElem elem = constPoolElemFactory.createElem(elemType);
          elem.parse(in);
          m_constPool.add(i, elem);
          // long and double constants occupy two slots
          if ((elemType == 6) || (elemType == 5))
            m_constPool.add(++i, null);
        }
      }
      catch (IOException ioExc)
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          DfTracer.exceptionInfo(1, getClass(), this, ioExc, "parse");
        }
        // An I/O failure, including a stream that ends early, is wrapped in a ParserException, so
        // callers see only the parser's exception type.
        throw new ParserException("IO Exception", ioExc, 2);
      }
    }
    catch (Throwable throwable) {
      // Recording the throwable lets the finally block report it in the exit trace. The casts
      // below rethrow it unchanged. The last cast holds because only unchecked exceptions remain
      // once ParserException and Error are handled.
      thrown = throwable;
      if ((throwable instanceof ParserException))
        throw ((ParserException)throwable);
      if ((throwable instanceof Error)) {
        throw ((Error)throwable);
      }
      throw ((RuntimeException)throwable);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("parse", 1, getClass(), this, thrown);
    }
  }

  /**
   * Writes the slot count plus one, so a pool parsed from a count of 5 writes 5 again, then writes
   * each element in order. Null placeholders are skipped because their long or double neighbour
   * already accounts for the second slot. Entries appended by add are included, since the count
   * comes from the list and not from m_constPoolSize.
   */
  public void dump(DataOutput out) throws IOException
  {
    Throwable thrown = null;
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
      DfTracer.traceMethodEntrance("dump", 1, new Parameter[] { new Parameter(out, "out", "DataOutput") }, getClass(), this, "void");
    }
    try {
      int constPoolSize = m_constPool.size();
      out.writeShort(constPoolSize + 1);
      for (int i = 0; i < constPoolSize; i++) {
        IConstPoolElem constPoolElem = (IConstPoolElem)m_constPool.get(i);
        if (constPoolElem == null) {
          continue;
        }
        constPoolElem.dump(out);
      }
    }
    catch (Throwable throwable) {
      thrown = throwable;
      if ((throwable instanceof IOException))
        throw ((IOException)throwable);
      if ((throwable instanceof Error)) {
        throw ((Error)throwable);
      }
      throw ((RuntimeException)throwable);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("dump", 1, getClass(), this, thrown);
    }
  }

  /**
   * Returns the count read by parse, not the current list size. It stays the same after add calls
   * and is zero before parse runs.
   */
  public int getConstPoolSize() {
    Throwable thrown = null;
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
      DfTracer.traceMethodEntrance("getConstPoolSize", 1, new Parameter[0], getClass(), this, "int");
    }
    int result = 0;
    try
    {
      result = m_constPoolSize; return result;
    }
    catch (Throwable throwable)
    {
      thrown = throwable;
      if ((throwable instanceof Error)) {
        throw ((Error)throwable);
      }
      throw ((RuntimeException)throwable);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getConstPoolSize", 1, getClass(), this, thrown, result);
    }
  }

  /**
   * Labels each entry with its one-based pool index. The loop bound comes from getConstPoolSize,
   * so it covers only the parsed entries and not entries added later.
   */
  public void print(PrintStream printer) {
    Throwable thrown = null;
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
      DfTracer.traceMethodEntrance("print", 1, new Parameter[] { new Parameter(printer, "printer", "PrintStream") }, getClass(), this, "void");
    }
    try
    {
      int constPoolSize = getConstPoolSize();
      for (int i = 0; i < constPoolSize - 1; i++) {
        IConstPoolElem constPoolElem = (IConstPoolElem)m_constPool.get(i);
        if (constPoolElem == null) {
          continue;
        }
        printer.println("Constant Pool Element" + (i + 1));
        // Advancing the index after a long or double steps over its null placeholder.
        if ((constPoolElem.getType() == 6) || (constPoolElem.getType() == 5)) {
          i++;
        }

        printer.print('\t');
        printer.print(constPoolElem.show());
      }
    }
    catch (Throwable throwable)
    {
      thrown = throwable;
      if ((throwable instanceof Error)) {
        throw ((Error)throwable);
      }
      throw ((RuntimeException)throwable);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("print", 1, getClass(), this, thrown);
    }
  }

  /**
   * A negative index yields the text NONE. Otherwise classIndex is used directly as a list
   * position. The class entry's stored name index is a one-based pool index, so it is reduced by
   * one to reach its UTF-8 slot. A different entry type at either position ends in a
   * ClassCastException.
   */
  public String showClassName(int classIndex) {
    Throwable thrown = null;
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
      DfTracer.traceMethodEntrance("showClassName", 1, new Parameter[] { new Parameter(classIndex, "classIndex", "int") }, getClass(), this, "String");
    }
    String name = null;
    try {
      if (classIndex >= 0) {
        ConstClassInfo classInfo = (ConstClassInfo)m_constPool.get(classIndex);
        name = ((ConstUtf8Info)m_constPool.get(classInfo.getNameIndex() - 1)).getValue();
        String className = name; return className;
      }

      name = "NONE";
      String noClassName = name; return noClassName;
    }
    catch (Throwable throwable)
    {
      thrown = throwable;
      if ((throwable instanceof Error)) {
        throw ((Error)throwable);
      }
      throw ((RuntimeException)throwable);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("showClassName", 1, getClass(), this, thrown, name);
    }
  }

  /**
   * Uses attrEntryIndex directly as a list position and expects a UTF-8 entry there. Any other
   * type throws ClassCastException, and a placeholder slot gives a null that fails on getValue.
   */
  public String getEntryName(int attrEntryIndex) {
    Throwable thrown = null;
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
      DfTracer.traceMethodEntrance("getEntryName", 1, new Parameter[] { new Parameter(attrEntryIndex, "attrEntryIndex", "int") }, getClass(), this, "String");
    }
    String entryName = null;
    try {
      entryName = ((ConstUtf8Info)m_constPool.get(attrEntryIndex)).getValue(); return entryName;
    }
    catch (Throwable throwable)
    {
      thrown = throwable;
      if ((throwable instanceof Error)) {
        throw ((Error)throwable);
      }
      throw ((RuntimeException)throwable);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getEntryName", 1, getClass(), this, thrown, entryName);
    }
  }

  /**
   * Returns the raw slot at elemIndex, which is null for the second half of a long or double.
   */
  public IConstPoolElem getEntryElem(int elemIndex)
  {
    Throwable thrown = null;
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
      DfTracer.traceMethodEntrance("getEntryElem", 1, new Parameter[] { new Parameter(elemIndex, "elemIndex", "int") }, getClass(), this, "IConstPoolElem");
    }
    IConstPoolElem entryElem = null;
    try {
      entryElem = (IConstPoolElem)m_constPool.get(elemIndex); return entryElem;
    }
    catch (Throwable throwable)
    {
      thrown = throwable;
      if ((throwable instanceof Error)) {
        throw ((Error)throwable);
      }
      throw ((RuntimeException)throwable);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getEntryElem", 1, getClass(), this, thrown, entryElem);
    }
  }

  /**
   * Appends the element and returns the new list size, which equals the new entry's one-based pool
   * index. With 4 slots, the appended entry sits at position 4 and gets index 5. No placeholder
   * slot is added here, whatever the element's type.
   */
  public int add(IConstPoolElem elem)
  {
    Throwable thrown = null;
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
      DfTracer.traceMethodEntrance("add", 1, new Parameter[] { new Parameter(elem, "elem", "IConstPoolElem") }, getClass(), this, "int");
    }
    int result = 0;
    try {
      m_constPool.add(elem);
      result = m_constPool.size();
      int newIndex = result; return newIndex;
    }
    catch (Throwable throwable)
    {
      thrown = throwable;
      if ((throwable instanceof Error)) {
        throw ((Error)throwable);
      }
      throw ((RuntimeException)throwable);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("add", 1, getClass(), this, thrown, result);
    }
  }

  /**
   * Scans every slot in order and returns the one-based index of the first UTF-8 entry with an
   * equal value, or -1 if none matches. Null placeholders fail the instanceof test and are passed
   * over.
   */
  public int findString(String str)
  {
    Throwable thrown = null;
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
      DfTracer.traceMethodEntrance("findString", 1, new Parameter[] { new Parameter(str, "str", "String") }, getClass(), this, "int");
    }
    int result = 0;
    try {
      for (int i = 0; i < m_constPool.size(); i++) {
        IConstPoolElem elem = (IConstPoolElem)m_constPool.get(i);
        if (!(elem instanceof ConstUtf8Info)) {
          continue;
        }
        ConstUtf8Info utfElem = (ConstUtf8Info)elem;
        if (!utfElem.getValue().equals(str)) {
          continue;
        }
        result = i + 1;
        int foundIndex = result; return foundIndex;
      }

      result = -1;
      int notFound = result; return notFound;
    }
    catch (Throwable throwable)
    {
      thrown = throwable;
      if ((throwable instanceof Error)) {
        throw ((Error)throwable);
      }
      throw ((RuntimeException)throwable);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("findString", 1, getClass(), this, thrown, result);
    }
  }

  /**
   * Reuses a matching UTF-8 entry when one exists, so adding the same text twice returns the same
   * index and grows the pool only once.
   */
  public int addString(String str)
  {
    Throwable thrown = null;
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
      DfTracer.traceMethodEntrance("addString", 1, new Parameter[] { new Parameter(str, "str", "String") }, getClass(), this, "int");
    }
    int result = 0;
    try {
      int idx = findString(str);
      if (idx == -1) {
        ConstUtf8Info utf8Info = new ConstUtf8Info(str);
        idx = add(utf8Info);
      }
      result = idx; return result;
    }
    catch (Throwable throwable)
    {
      thrown = throwable;
      if ((throwable instanceof Error)) {
        throw ((Error)throwable);
      }
      throw ((RuntimeException)throwable);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("addString", 1, getClass(), this, thrown, result);
    }
  }

  /**
   * Compares each class entry's stored name index with indexClassName, so the argument must be the
   * one-based index that addString or findString return.
   */
  public int findClass(int indexClassName)
  {
    Throwable thrown = null;
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
      DfTracer.traceMethodEntrance("findClass", 1, new Parameter[] { new Parameter(indexClassName, "indexClassName", "int") }, getClass(), this, "int");
    }
    int result = 0;
    try {
      for (int i = 0; i < m_constPool.size(); i++) {
        IConstPoolElem elem = (IConstPoolElem)m_constPool.get(i);
        if (!(elem instanceof ConstClassInfo)) {
          continue;
        }
        ConstClassInfo classInfo = (ConstClassInfo)elem;
        if (classInfo.getNameIndex() != indexClassName)
        {
          continue;
        }
        result = i + 1;
        int foundIndex = result; return foundIndex;
      }

      result = -1;
      int notFound = result; return notFound;
    }
    catch (Throwable throwable)
    {
      thrown = throwable;
      if ((throwable instanceof Error)) {
        throw ((Error)throwable);
      }
      throw ((RuntimeException)throwable);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("findClass", 1, getClass(), this, thrown, result);
    }
  }

  /**
   * Follows the same reuse rule as addString, keyed on the name index rather than on the text.
   */
  public int addClass(int classNameIndex)
  {
    Throwable thrown = null;
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
      DfTracer.traceMethodEntrance("addClass", 1, new Parameter[] { new Parameter(classNameIndex, "classNameIndex", "int") }, getClass(), this, "int");
    }
    int result = 0;
    try {
      int idx = findClass(classNameIndex);
      if (idx == -1) {
        ConstClassInfo classInfo = new ConstClassInfo(classNameIndex);
        idx = add(classInfo);
      }
      result = idx; return result;
    }
    catch (Throwable throwable)
    {
      thrown = throwable;
      if ((throwable instanceof Error)) {
        throw ((Error)throwable);
      }
      throw ((RuntimeException)throwable);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("addClass", 1, getClass(), this, thrown, result);
    }
  }

  /**
   * Converts a dotted name such as java.lang.String to java/lang/String. It then adds or reuses
   * the UTF-8 name and a class entry that points at it, and returns the class entry's one-based
   * index.
   */
  public int addClass(String className)
  {
    Throwable thrown = null;
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
      DfTracer.traceMethodEntrance("addClass", 1, new Parameter[] { new Parameter(className, "className", "String") }, getClass(), this, "int");
    }
    int result = 0;
    try {
      int classNameIdx = addString(className.replace('.', '/'));
      result = addClass(classNameIdx); return result;
    }
    catch (Throwable throwable)
    {
      thrown = throwable;
      if ((throwable instanceof Error)) {
        throw ((Error)throwable);
      }
      throw ((RuntimeException)throwable);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("addClass", 1, getClass(), this, thrown, result);
    }
  }

  /**
   * Iterates over the live list, null placeholders included, so callers must skip nulls.
   * ArrayList's iterator fails fast if the pool is changed during iteration.
   */
  public Iterator getElements() {
    Throwable thrown = null;
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
      DfTracer.traceMethodEntrance("getElements", 1, new Parameter[0], getClass(), this, "Iterator");
    }
    Iterator iterator = null;
    try {
      iterator = m_constPool.iterator(); return iterator;
    }
    catch (Throwable throwable)
    {
      thrown = throwable;
      if ((throwable instanceof Error)) {
        throw ((Error)throwable);
      }
      throw ((RuntimeException)throwable);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getElements", 1, getClass(), this, thrown, iterator);
    }
  }

  /**
   * Leaves the list unset, so parse has to run before any other method. The constructor only emits
   * an entry trace and an exit trace.
   */
  public ConstPool() {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
      DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], ConstPool.class, this, null);
      DfTracer.traceMethodExit("<init>", 65, ConstPool.class, this, null);
    }
  }
}
