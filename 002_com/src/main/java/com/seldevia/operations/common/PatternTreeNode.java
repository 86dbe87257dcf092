package com.seldevia.operations.common;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Vector;

/**
 * A node of the pattern tree. Each node holds one character of an input
 * string and, where an input string ends, the output string it maps to.
 */

class PatternTreeNode
{

  // Fields

  /**
   * the next possible characters in a given input sequence
   */

  Vector children = new Vector();

  /**
   * the current character in the sequence
   */
  char ch = '\000';

  /**
   * the string to generate if we terminate here
   */
  String generates;

  // Constructors

  /**
   * Create a node for the given character.
   */
  public PatternTreeNode( char chr )
  {
    Throwable exception = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("<init>", 65, new Parameter[]{
            new Parameter(chr, "chr", "char")}, PatternTreeNode.class, this, null);
      ch = chr;
    }
    catch (Throwable t)
    {
      exception = t;
      if (t instanceof Error)
        throw (Error) t;
      throw (RuntimeException) t;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, exception);
    }
  }

  // Methods

  /**
   * search this PatternTree node for a child node
   */
  public PatternTreeNode findChild( char chr )
  {
    PatternTreeNode result = null;
    Throwable exception = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("findChild", 1, new Parameter[]{
            new Parameter(chr, "chr", "char")}, getClass(), this, "PatternTreeNode");
      // Linear scan of the children. add reuses a child found here instead of creating a second
      // one, so each character appears at most once among a node's children and the first match is
      // the only one.
      for (int i = 0; i < children.size(); i++)
        if (((PatternTreeNode) children.elementAt(i)).ch == chr)
        {
          result = (PatternTreeNode) children.elementAt(i);
          return result;
        }

      result = null;
      return result;
    }
    catch (Throwable t)
    {
      exception = t;
      if (t instanceof Error)
        throw (Error) t;
      throw (RuntimeException) t;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("findChild", 1, getClass(), this, exception, result);
    }
  }

  /**
   * Add a pair of input and output pattern strings to this node of the
   * PatternTree.
   */
  public void add( String input, String output )
  {
    Throwable exception = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("add", 1, new Parameter[]{
            new Parameter(input, "input", "String"),
            new Parameter(output, "output", "String")}, getClass(), this, "void");
      // An empty input fails on input[0] with ArrayIndexOutOfBoundsException.
      add(input.toCharArray(), 0, output);
    }
    catch (Throwable t)
    {
      exception = t;
      if (t instanceof Error)
        throw (Error) t;
      throw (RuntimeException) t;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("add", 1, getClass(), this, exception);
    }
  }

  /**
   * Add a pair of input and output pattern strings to this node of the
   * PatternTree.
   */
  public void add( char input[], int index, String output )
  {
    Throwable exception = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("add", 1, new Parameter[]{
            new Parameter(input, "input", "char[]"),
            new Parameter(index, "index", "int"),
            new Parameter(output, "output", "String")}, getClass(), this, "void");
      PatternTreeNode child = null;
      // see if we have this next chracter in input string?
      char chr = input[index];
      child = findChild(chr);
      // isNew is taken before the recursive add, and a new child is attached only after its
      // subtree is filled, so an exception further down leaves no partial new branch under this
      // node.
      boolean isNew = child == null;

      if (child == null)
      // we don't so make one!
      child = new PatternTreeNode(chr);

      // Keys sharing a prefix share nodes: adding "ab"->"X" and "abc"->"Y" sets generates X on the
      // b node and Y on the c node below it. Adding the same key again overwrites generates, so
      // the last output wins.
      if (index + 1 < input.length)
      // more to do?
      child.add(input, index + 1, output);
      else
      // no we are at the end now we know what to create
      child.generates = output;

      // attach a newly created child to the current node
      if (isNew)
        children.addElement(child);
    }
    catch (Throwable t)
    {
      exception = t;
      if (t instanceof Error)
        throw (Error) t;
      throw (RuntimeException) t;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("add", 1, getClass(), this, exception);
    }
  }

  /**
   * lookup the next pattern match in the dictionary
   */
  public String lookup( String str )
  {
    String result = null;
    Throwable exception = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("lookup", 1, new Parameter[]{
            new Parameter(str, "str", "String")}, getClass(), this, "String");
      // Matches the whole string exactly, not a prefix: with only "ab" stored, lookup("a") and
      // lookup("abc") both return null. Recursion goes one level per character.
      result = lookupHelper(str.toCharArray(), 0);
      return result;
    }
    catch (Throwable t)
    {
      exception = t;
      if (t instanceof Error)
        throw (Error) t;
      throw (RuntimeException) t;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("lookup", 1, getClass(), this, exception, result);
    }
  }

  /**
   * Follow the characters of str from index down the tree and return the
   * output string of the node reached, or null if no path matches.
   */
  public String lookupHelper( char str[], int index )
  {
    String result = null;
    Throwable exception = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("lookupHelper", 1, new Parameter[]{
            new Parameter(str, "str", "char[]"),
            new Parameter(index, "index", "int")}, getClass(), this, "String");
      // are we at the end of the string yet?
      if (index < str.length)
      {
        // nope, see if our next character in the input stream is in the
        // dictionary
        char chr = str[index];
        PatternTreeNode child = findChild(chr);

        if (child != null)
        {
          // yup, recursively check for next character
          result = child.lookupHelper(str, index + 1);
          return result;
        } else
        {
          result = null;
          return result;
        }
      } else
      {
        // nope, get the word that should be displayed instead of this input
        // string.
        result = generates;
        // Reached only when every character matched; generates is null if this path is just a
        // prefix of a longer key.
        return result;
      }
    }
    catch (Throwable t)
    {
      exception = t;
      if (t instanceof Error)
        throw (Error) t;
      throw (RuntimeException) t;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("lookupHelper", 1, getClass(), this, exception, result);
    }
  }

}
