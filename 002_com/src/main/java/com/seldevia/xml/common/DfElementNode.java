/*
 * Builds a tree of named elements in memory and writes it out as indented UTF-8 XML. Each node
 * holds optional text, a string-to-string attribute table and an ordered list of children. Callers
 * create nodes with the constructor and link them with addChild, which also sets the child's
 * parent. They fill text and attributes with setNodeData and setAttribute, then call print on the
 * root. print wraps the stream in a UTF-8 PrintWriter and hands it to printNode, which recurses
 * into the children and escapes text and attribute values through encodeString. The constructor
 * and every method wrap their bodies in the same tracing pattern, whose calls run only when
 * BaseTracingAspect.ajc$if$2baad72c() returns true: a before call, an after-returning call with
 * the result, and an after-throwing call that rethrows.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * A node's parent is set only by addChild, so a node that was built but never added keeps a null
 * parent and acts as a root when printed.
 */
public class DfElementNode
{
  /**
   * Printed as is in both the opening and closing tag, never passed through encodeString, so it
   * must already be a valid XML element name.
   */
  private String m_nodeName;
  /**
   * Text content of the element; printNode treats both null and the empty string as no text.
   */
  private String m_nodeData;
  /**
   * Set by addChild on the child; adding one node to two parents lists it under both but leaves it
   * pointing only at the last one.
   */
  private DfElementNode m_parentNode;
  /**
   * Created in the constructor and never replaced, so it is non-null for every instance; its order
   * is the order of addChild calls and the order children are printed.
   */
  private Vector m_childNodes;
  /**
   * Null when the constructor got numAttributes of 0 or less. Hashtable rejects null keys and
   * values, and its keys are printed in the table's own enumeration order, not in insertion order.
   */
  private Hashtable m_attributesTable;
  private static final String PRINTWRITER_ENCODING = "UTF8";
  private static final String SPACE = " ";
  private static final int INDENT_SPACES = 4;
  /**
   * Filled with 200 entries in the static block, so printNode can look up at most 199 spaces; at 4
   * spaces per level a node 50 levels below the root would index SPACES[200] and throw
   * ArrayIndexOutOfBoundsException.
   */
  private static String[] SPACES;
  private static final String s_amp = "&amp;";
  private static final String s_apos = "&apos;";
  private static final String s_gt = "&gt;";
  private static final String s_lt = "&lt;";
  private static final String s_quot = "&quot;";
  /**
   * Static descriptions of each traced method, built once by initJoinPoints and shared by all
   * calls; a per-call JoinPoint is made from one of them only when tracing is on.
   */
  private static JoinPoint.StaticPart getNodeNameJoinPoint;
  private static JoinPoint.StaticPart setNodeDataJoinPoint;
  private static JoinPoint.StaticPart getNodeDataJoinPoint;
  private static JoinPoint.StaticPart addChildJoinPoint;
  private static JoinPoint.StaticPart getChildNodesJoinPoint;
  private static JoinPoint.StaticPart getParentNodeJoinPoint;
  private static JoinPoint.StaticPart hasChildrenJoinPoint;
  private static JoinPoint.StaticPart getAttributeJoinPoint;
  private static JoinPoint.StaticPart setAttributeJoinPoint;
  private static JoinPoint.StaticPart printJoinPoint;
  private static JoinPoint.StaticPart printNodeJoinPoint;
  private static JoinPoint.StaticPart encodeStringJoinPoint;
  private static JoinPoint.StaticPart constructorJoinPoint;
  
  static {
      // Runs first because every traced constructor or method call reads these join point fields,
      // and it must not see them still null.
      DfElementNode.initJoinPoints();
      // Precomputed indentation strings: SPACES[n] holds n blanks
      DfElementNode.SPACES = new String[200];
      DfElementNode.SPACES[0] = "";
      // Each entry extends the previous one by a blank, e.g. SPACES[3] = SPACES[2] + " " = "   ",
      // so the loop must run upward from index 1.
      for (int i = 1; i < DfElementNode.SPACES.length; ++i) {
          DfElementNode.SPACES[i] = DfElementNode.SPACES[i - 1] + " ";
      }
  }
  
  /**
   * numAttributes only sizes the attribute table; a value of 0 or less leaves the table null, and
   * getAttribute and setAttribute on such a node then throw NullPointerException.
   */
  public DfElementNode(final String name, final int numAttributes) {
      // Built lazily, at most once per call, and reused by the before, after-returning and
      // after-throwing calls so all three see the same join point object.
      JoinPoint joinPoint = null;
      try {
          // The tracing gate is checked again before each advice call, so whether each of the
          // three calls runs depends on the gate's value at that moment.
          if (BaseTracingAspect.ajc$if$2baad72c()) {
              final TracingAspect aspect = TracingAspect.aspectOf();
              if (joinPoint == null) {
                  // The join point carries the static part, this as both the current and the
                  // target object, then the arguments in order, with the int boxed by
                  // Conversions.intObject.
                  joinPoint = Factory.makeJP(DfElementNode.constructorJoinPoint, (Object)this, (Object)this, name, Conversions.intObject(numAttributes));
              }
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
          }
          // Fields are reset to null before the real assignments, so a node built with no
          // attributes ends with a null table rather than an empty one.
          this.m_nodeName = null;
          this.m_nodeData = null;
          this.m_parentNode = null;
          this.m_childNodes = null;
          this.m_attributesTable = null;
          this.m_nodeName = name;
          if (numAttributes > 0) {
              this.m_attributesTable = new Hashtable(numAttributes);
          }
          // Made for every node, so addChild and printNode can use the vector without a null
          // check.
          this.m_childNodes = new Vector();
          if (BaseTracingAspect.ajc$if$2baad72c()) {
              final TracingAspect aspect = TracingAspect.aspectOf();
              if (joinPoint == null) {
                  joinPoint = Factory.makeJP(DfElementNode.constructorJoinPoint, (Object)this, (Object)this, name, Conversions.intObject(numAttributes));
              }
              // Unlike the methods, the constructor's after-returning call passes no result value.
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
          }
      }
      catch (Throwable t) {
          if (BaseTracingAspect.ajc$if$2baad72c()) {
              final TracingAspect aspect = TracingAspect.aspectOf();
              if (joinPoint == null) {
                  joinPoint = Factory.makeJP(DfElementNode.constructorJoinPoint, (Object)this, (Object)this, name, Conversions.intObject(numAttributes));
              }
              aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
          }
          // Any throwable, errors included, is first reported to the after-throwing advice and
          // then rethrown unchanged, so tracing does not swallow failures.
          throw t;
      }
  }
  
  public String getNodeName() {
      JoinPoint joinPoint = null;
      try {
          if (BaseTracingAspect.ajc$if$2baad72c()) {
              final TracingAspect aspect = TracingAspect.aspectOf();
              if (joinPoint == null) {
                  joinPoint = Factory.makeJP(DfElementNode.getNodeNameJoinPoint, (Object)this, (Object)this);
              }
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
          }
          // Returns the name given to the constructor; no setter exists, so a node's name never
          // changes.
          final String result = this.m_nodeName;
          if (BaseTracingAspect.ajc$if$2baad72c()) {
              final TracingAspect aspect = TracingAspect.aspectOf();
              if (joinPoint == null) {
                  joinPoint = Factory.makeJP(DfElementNode.getNodeNameJoinPoint, (Object)this, (Object)this);
              }
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)result, joinPoint);
          }
          return result;
      }
      catch (Throwable t) {
          if (BaseTracingAspect.ajc$if$2baad72c()) {
              final TracingAspect aspect = TracingAspect.aspectOf();
              if (joinPoint == null) {
                  joinPoint = Factory.makeJP(DfElementNode.getNodeNameJoinPoint, (Object)this, (Object)this);
              }
              aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
          }
          throw t;
      }
  }
  
  public void setNodeData(final String data) {
      JoinPoint joinPoint = null;
      try {
          if (BaseTracingAspect.ajc$if$2baad72c()) {
              final TracingAspect aspect = TracingAspect.aspectOf();
              if (joinPoint == null) {
                  joinPoint = Factory.makeJP(DfElementNode.setNodeDataJoinPoint, (Object)this, (Object)this, data);
              }
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
          }
          this.m_nodeData = data;
          // A null stands in as the result so the void method reports to the after-returning
          // advice in the same form as methods that return a value.
          final Object result = null;
          if (BaseTracingAspect.ajc$if$2baad72c()) {
              final TracingAspect aspect = TracingAspect.aspectOf();
              if (joinPoint == null) {
                  joinPoint = Factory.makeJP(DfElementNode.setNodeDataJoinPoint, (Object)this, (Object)this, data);
              }
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
          }
      }
      catch (Throwable t) {
          if (BaseTracingAspect.ajc$if$2baad72c()) {
              final TracingAspect aspect = TracingAspect.aspectOf();
              if (joinPoint == null) {
                  joinPoint = Factory.makeJP(DfElementNode.setNodeDataJoinPoint, (Object)this, (Object)this, data);
              }
              aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
          }
          throw t;
      }
  }
  
  public String getNodeData() {
      JoinPoint joinPoint = null;
      try {
          if (BaseTracingAspect.ajc$if$2baad72c()) {
              final TracingAspect aspect = TracingAspect.aspectOf();
              if (joinPoint == null) {
                  joinPoint = Factory.makeJP(DfElementNode.getNodeDataJoinPoint, (Object)this, (Object)this);
              }
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
          }
          final String result = this.m_nodeData;
          if (BaseTracingAspect.ajc$if$2baad72c()) {
              final TracingAspect aspect = TracingAspect.aspectOf();
              if (joinPoint == null) {
                  joinPoint = Factory.makeJP(DfElementNode.getNodeDataJoinPoint, (Object)this, (Object)this);
              }
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)result, joinPoint);
          }
          return result;
      }
      catch (Throwable t) {
          if (BaseTracingAspect.ajc$if$2baad72c()) {
              final TracingAspect aspect = TracingAspect.aspectOf();
              if (joinPoint == null) {
                  joinPoint = Factory.makeJP(DfElementNode.getNodeDataJoinPoint, (Object)this, (Object)this);
              }
              aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
          }
          throw t;
      }
  }
  
  public void addChild(final DfElementNode childNode) {
      JoinPoint joinPoint = null;
      try {
          if (BaseTracingAspect.ajc$if$2baad72c()) {
              final TracingAspect aspect = TracingAspect.aspectOf();
              if (joinPoint == null) {
                  joinPoint = Factory.makeJP(DfElementNode.addChildJoinPoint, (Object)this, (Object)this, childNode);
              }
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
          }
          // A null child is ignored without error. No check stops a node from being added to
          // itself or to one of its own descendants, and the caller must avoid this, since
          // printNode would then recurse without end.
          if (childNode != null) {
              childNode.m_parentNode = this;
              // Appends after any existing children, so printed order follows call order.
              this.m_childNodes.addElement(childNode);
          }
          final Object result = null;
          if (BaseTracingAspect.ajc$if$2baad72c()) {
              final TracingAspect aspect = TracingAspect.aspectOf();
              if (joinPoint == null) {
                  joinPoint = Factory.makeJP(DfElementNode.addChildJoinPoint, (Object)this, (Object)this, childNode);
              }
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
          }
      }
      catch (Throwable t) {
          if (BaseTracingAspect.ajc$if$2baad72c()) {
              final TracingAspect aspect = TracingAspect.aspectOf();
              if (joinPoint == null) {
                  joinPoint = Factory.makeJP(DfElementNode.addChildJoinPoint, (Object)this, (Object)this, childNode);
              }
              aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
          }
          throw t;
      }
  }
  
  public Vector getChildNodes() {
      JoinPoint joinPoint = null;
      try {
          if (BaseTracingAspect.ajc$if$2baad72c()) {
              final TracingAspect aspect = TracingAspect.aspectOf();
              if (joinPoint == null) {
                  joinPoint = Factory.makeJP(DfElementNode.getChildNodesJoinPoint, (Object)this, (Object)this);
              }
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
          }
          // Returns the live vector, not a copy, so changes made by the caller show up in
          // printing, and nodes inserted directly this way do not get their parent set.
          final Vector result = this.m_childNodes;
          if (BaseTracingAspect.ajc$if$2baad72c()) {
              final TracingAspect aspect = TracingAspect.aspectOf();
              if (joinPoint == null) {
                  joinPoint = Factory.makeJP(DfElementNode.getChildNodesJoinPoint, (Object)this, (Object)this);
              }
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)result, joinPoint);
          }
          return result;
      }
      catch (Throwable t) {
          if (BaseTracingAspect.ajc$if$2baad72c()) {
              final TracingAspect aspect = TracingAspect.aspectOf();
              if (joinPoint == null) {
                  joinPoint = Factory.makeJP(DfElementNode.getChildNodesJoinPoint, (Object)this, (Object)this);
              }
              aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
          }
          throw t;
      }
  }
  
  public DfElementNode getParentNode() {
      JoinPoint joinPoint = null;
      try {
          if (BaseTracingAspect.ajc$if$2baad72c()) {
              final TracingAspect aspect = TracingAspect.aspectOf();
              if (joinPoint == null) {
                  joinPoint = Factory.makeJP(DfElementNode.getParentNodeJoinPoint, (Object)this, (Object)this);
              }
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
          }
          final DfElementNode result = this.m_parentNode;
          if (BaseTracingAspect.ajc$if$2baad72c()) {
              final TracingAspect aspect = TracingAspect.aspectOf();
              if (joinPoint == null) {
                  joinPoint = Factory.makeJP(DfElementNode.getParentNodeJoinPoint, (Object)this, (Object)this);
              }
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)result, joinPoint);
          }
          return result;
      }
      catch (Throwable t) {
          if (BaseTracingAspect.ajc$if$2baad72c()) {
              final TracingAspect aspect = TracingAspect.aspectOf();
              if (joinPoint == null) {
                  joinPoint = Factory.makeJP(DfElementNode.getParentNodeJoinPoint, (Object)this, (Object)this);
              }
              aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
          }
          throw t;
      }
  }
  
  public boolean hasChildren() {
      JoinPoint joinPoint = null;
      try {
          if (BaseTracingAspect.ajc$if$2baad72c()) {
              final TracingAspect aspect = TracingAspect.aspectOf();
              if (joinPoint == null) {
                  joinPoint = Factory.makeJP(DfElementNode.hasChildrenJoinPoint, (Object)this, (Object)this);
              }
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
          }
          boolean result = false;
          // True only when at least one child has been added; printNode uses this to decide on
          // line breaks and closing-tag indentation.
          if (this.m_childNodes != null && this.m_childNodes.size() > 0) {
              result = true;
          }
          if (BaseTracingAspect.ajc$if$2baad72c()) {
              final TracingAspect aspect = TracingAspect.aspectOf();
              // The boolean is boxed because the after-returning advice takes an Object.
              final Object box = Conversions.booleanObject(result);
              if (joinPoint == null) {
                  joinPoint = Factory.makeJP(DfElementNode.hasChildrenJoinPoint, (Object)this, (Object)this);
              }
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(box, joinPoint);
          }
          return result;
      }
      catch (Throwable t) {
          if (BaseTracingAspect.ajc$if$2baad72c()) {
              final TracingAspect aspect = TracingAspect.aspectOf();
              if (joinPoint == null) {
                  joinPoint = Factory.makeJP(DfElementNode.hasChildrenJoinPoint, (Object)this, (Object)this);
              }
              aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
          }
          throw t;
      }
  }
  
  public String getAttribute(final String attributeName) {
      JoinPoint joinPoint = null;
      try {
          if (BaseTracingAspect.ajc$if$2baad72c()) {
              final TracingAspect aspect = TracingAspect.aspectOf();
              if (joinPoint == null) {
                  joinPoint = Factory.makeJP(DfElementNode.getAttributeJoinPoint, (Object)this, (Object)this, attributeName);
              }
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
          }
          // Returns null for a name that was never set; a null name makes Hashtable.get throw
          // NullPointerException, as does a node built without an attribute table.
          final String result = (String)this.m_attributesTable.get(attributeName);
          if (BaseTracingAspect.ajc$if$2baad72c()) {
              final TracingAspect aspect = TracingAspect.aspectOf();
              if (joinPoint == null) {
                  joinPoint = Factory.makeJP(DfElementNode.getAttributeJoinPoint, (Object)this, (Object)this, attributeName);
              }
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)result, joinPoint);
          }
          return result;
      }
      catch (Throwable t) {
          if (BaseTracingAspect.ajc$if$2baad72c()) {
              final TracingAspect aspect = TracingAspect.aspectOf();
              if (joinPoint == null) {
                  joinPoint = Factory.makeJP(DfElementNode.getAttributeJoinPoint, (Object)this, (Object)this, attributeName);
              }
              aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
          }
          throw t;
      }
  }
  
  public void setAttribute(final String attributeName, final String attributeValue) {
      JoinPoint joinPoint = null;
      try {
          if (BaseTracingAspect.ajc$if$2baad72c()) {
              final TracingAspect aspect = TracingAspect.aspectOf();
              if (joinPoint == null) {
                  joinPoint = Factory.makeJP(DfElementNode.setAttributeJoinPoint, (Object)this, (Object)this, attributeName, attributeValue);
              }
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
          }
          // A null name is skipped without error, but a null value makes Hashtable.put throw
          // NullPointerException; setting an existing name replaces its earlier value.
          if (attributeName != null) {
              this.m_attributesTable.put(attributeName, attributeValue);
          }
          final Object result = null;
          if (BaseTracingAspect.ajc$if$2baad72c()) {
              final TracingAspect aspect = TracingAspect.aspectOf();
              if (joinPoint == null) {
                  joinPoint = Factory.makeJP(DfElementNode.setAttributeJoinPoint, (Object)this, (Object)this, attributeName, attributeValue);
              }
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
          }
      }
      catch (Throwable t) {
          if (BaseTracingAspect.ajc$if$2baad72c()) {
              final TracingAspect aspect = TracingAspect.aspectOf();
              if (joinPoint == null) {
                  joinPoint = Factory.makeJP(DfElementNode.setAttributeJoinPoint, (Object)this, (Object)this, attributeName, attributeValue);
              }
              aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
          }
          throw t;
      }
  }
  
  /**
   * Writes no XML declaration and never closes the writer or the stream, so the caller keeps
   * ownership of the stream and must close it.
   */
  public void print(final FileOutputStream outputStream) throws UnsupportedEncodingException {
      JoinPoint joinPoint = null;
      try {
          if (BaseTracingAspect.ajc$if$2baad72c()) {
              final TracingAspect aspect = TracingAspect.aspectOf();
              if (joinPoint == null) {
                  joinPoint = Factory.makeJP(DfElementNode.printJoinPoint, (Object)this, (Object)this, outputStream);
              }
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
          }
          // The root starts at indent 0; output reaches the stream because printNode flushes after
          // each element.
          this.printNode(new PrintWriter(new OutputStreamWriter(outputStream, "UTF8")), 0);
          final Object result = null;
          if (BaseTracingAspect.ajc$if$2baad72c()) {
              final TracingAspect aspect = TracingAspect.aspectOf();
              if (joinPoint == null) {
                  joinPoint = Factory.makeJP(DfElementNode.printJoinPoint, (Object)this, (Object)this, outputStream);
              }
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
          }
      }
      catch (Throwable t) {
          if (BaseTracingAspect.ajc$if$2baad72c()) {
              final TracingAspect aspect = TracingAspect.aspectOf();
              if (joinPoint == null) {
                  joinPoint = Factory.makeJP(DfElementNode.printJoinPoint, (Object)this, (Object)this, outputStream);
              }
              aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
          }
          throw t;
      }
  }
  
  /**
   * Writes this node and its subtree, each nested level indented 4 more spaces. For example, root
   * a with child b holding id=1 and text x&y prints <a>, then four spaces plus <b
   * id="1">x&amp;y</b>, then </a>, on three lines. A leaf with no text prints <c></c> on one line.
   */
  private void printNode(final PrintWriter out, final int numSpaces) {
      JoinPoint joinPoint = null;
      try {
          if (BaseTracingAspect.ajc$if$2baad72c()) {
              final TracingAspect aspect = TracingAspect.aspectOf();
              if (joinPoint == null) {
                  joinPoint = Factory.makeJP(DfElementNode.printNodeJoinPoint, (Object)this, (Object)this, out, Conversions.intObject(numSpaces));
              }
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
          }
          if (this != null) {
              out.print(DfElementNode.SPACES[numSpaces]);
              out.print('<');
              out.print(this.m_nodeName);
              // The attribute loop is skipped when the table is null or empty, so nodes built with
              // numAttributes 0 print no attributes.
              if (this.m_attributesTable != null && this.m_attributesTable.size() > 0) {
                  final Enumeration e = this.m_attributesTable.keys();
                  String key = DfConstants.EMPTY_STRING;
                  while (e.hasMoreElements()) {
                      key = (String)e.nextElement();
                      out.print(' ');
                      out.print(key);
                      out.print("=\"");
                      // Values go through encodeString so quotes and ampersands cannot break the
                      // double-quoted form; keys are printed as given.
                      out.print(this.encodeString((String)this.m_attributesTable.get(key)));
                      out.print('\"');
                  }
              }
              // Read through getNodeData rather than the field, so this lookup produces its own
              // trace entries when tracing is on.
              final String nodeData = this.getNodeData();
              // A node with non-empty data prints its open tag, the encoded data and the close tag
              // on one line, e.g. <name>a &amp; b</name>. An empty string counts as no data.
              if (nodeData != null && nodeData.length() != 0) {
                  out.print('>');
                  out.print(this.encodeString(nodeData));
              }
              else if (this.hasChildren()) {
                  // A newline follows the opening tag only when children come next, so that each
                  // child starts on its own indented line.
                  out.println('>');
              }
              else {
                  out.print('>');
              }
              // When a node has both text and children, no newline follows the text, so the first
              // child's indent begins on the same line as the text.
              if (this.hasChildren()) {
                  for (int numChilds = this.m_childNodes.size(), i = 0; i < numChilds; ++i) {
                      ((DfElementNode)this.m_childNodes.elementAt(i)).printNode(out, numSpaces + 4);
                  }
              }
              // The closing tag gets this node's indent only when children were printed, because
              // only then does the output sit at the start of a fresh line; otherwise it follows
              // the text or the '>' directly.
              if (this.hasChildren()) {
                  out.print(DfElementNode.SPACES[numSpaces]);
              }
              out.print("</");
              out.print(this.m_nodeName);
              out.println('>');
              // Flushing after every element pushes the output into the stream even though print
              // never closes the PrintWriter it created.
              out.flush();
          }
          final Object result = null;
          if (BaseTracingAspect.ajc$if$2baad72c()) {
              final TracingAspect aspect = TracingAspect.aspectOf();
              if (joinPoint == null) {
                  joinPoint = Factory.makeJP(DfElementNode.printNodeJoinPoint, (Object)this, (Object)this, out, Conversions.intObject(numSpaces));
              }
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
          }
      }
      catch (Throwable t) {
          if (BaseTracingAspect.ajc$if$2baad72c()) {
              final TracingAspect aspect = TracingAspect.aspectOf();
              if (joinPoint == null) {
                  joinPoint = Factory.makeJP(DfElementNode.printNodeJoinPoint, (Object)this, (Object)this, out, Conversions.intObject(numSpaces));
              }
              aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
          }
          throw t;
      }
  }
  
  /**
   * Escapes the five XML special characters for use in element text and in double-quoted attribute
   * values. For example, "a<b & 'c'" becomes "a&lt;b &amp; &apos;c&apos;". Null input returns
   * null.
   */
  private String encodeString(final String s) {
      JoinPoint joinPoint = null;
      try {
          if (BaseTracingAspect.ajc$if$2baad72c()) {
              final TracingAspect aspect = TracingAspect.aspectOf();
              if (joinPoint == null) {
                  joinPoint = Factory.makeJP(DfElementNode.encodeStringJoinPoint, (Object)this, (Object)this, s);
              }
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
          }
          // Stays null for null input, so a null attribute value would print as the text null
          // through PrintWriter.print.
          String encoded = null;
          if (s == null) {
              encoded = null;
          }
          else {
              final int sLen = s.length();
              final char[] sBuf = new char[sLen];
              s.getChars(0, sLen, sBuf, 0);
              // The extra 50 characters are only the starting capacity; the StringBuffer grows if
              // the escapes need more room.
              final StringBuffer result = new StringBuffer(sLen + 50);
              for (int i = 0; i < sLen; ++i) {
                  switch (sBuf[i]) {
                      // Each input character is handled once, so text that already holds an entity
                      // is escaped again: "&lt;" becomes "&amp;lt;".
                      case '&': {
                          result.append("&amp;");
                          break;
                      }
                      case '<': {
                          result.append("&lt;");
                          break;
                      }
                      case '>': {
                          result.append("&gt;");
                          break;
                      }
                      case '\'': {
                          result.append("&apos;");
                          break;
                      }
                      case '\"': {
                          result.append("&quot;");
                          break;
                      }
                      default: {
                          result.append(sBuf[i]);
                          break;
                      }
                  }
              }
              // Characters other than the five special ones are copied one for one, so non-ASCII
              // text passes through and is later encoded by the UTF-8 writer.
              encoded = result.toString();
          }
          if (BaseTracingAspect.ajc$if$2baad72c()) {
              final TracingAspect aspect = TracingAspect.aspectOf();
              if (joinPoint == null) {
                  joinPoint = Factory.makeJP(DfElementNode.encodeStringJoinPoint, (Object)this, (Object)this, s);
              }
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)encoded, joinPoint);
          }
          return encoded;
      }
      catch (Throwable t) {
          if (BaseTracingAspect.ajc$if$2baad72c()) {
              final TracingAspect aspect = TracingAspect.aspectOf();
              if (joinPoint == null) {
                  joinPoint = Factory.makeJP(DfElementNode.encodeStringJoinPoint, (Object)this, (Object)this, s);
              }
              aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
          }
          throw t;
      }
  }
  
  /**
   * Each static part records the kind of join point and a signature made of the modifiers, name,
   * declaring type, parameter types and names, declared exceptions and return type. These strings
   * describe the calls to the tracing advice, so they must be kept in step when a method is
   * renamed or its parameters change.
   */
  private static void initJoinPoints() {
      final Factory factory = new Factory("DfElementNode.java", DfElementNode.class);
      DfElementNode.getNodeNameJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNodeName", "com.seldevia.xml.common.DfElementNode", "", "", "", "java.lang.String"), 67);
      DfElementNode.setNodeDataJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setNodeData", "com.seldevia.xml.common.DfElementNode", "java.lang.String", "data", "", "void"), 73);
      DfElementNode.printNodeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "printNode", "com.seldevia.xml.common.DfElementNode", "java.io.PrintWriter:int", "out:numSpaces", "", "void"), 166);
      DfElementNode.encodeStringJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "encodeString", "com.seldevia.xml.common.DfElementNode", "java.lang.String", "s", "", "java.lang.String"), 239);
      // The constructor alone uses the initialization kind and a constructor signature, which has
      // no return type.
      DfElementNode.constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfElementNode", "java.lang.String:int", "name:numAttributes", ""), 16);
      DfElementNode.getNodeDataJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNodeData", "com.seldevia.xml.common.DfElementNode", "", "", "", "java.lang.String"), 78);
      DfElementNode.addChildJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addChild", "com.seldevia.xml.common.DfElementNode", "com.seldevia.xml.common.DfElementNode", "childNode", "", "void"), 87);
      DfElementNode.getChildNodesJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getChildNodes", "com.seldevia.xml.common.DfElementNode", "", "", "", "java.util.Vector"), 101);
      DfElementNode.getParentNodeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParentNode", "com.seldevia.xml.common.DfElementNode", "", "", "", "com.seldevia.xml.common.DfElementNode"), 111);
      DfElementNode.hasChildrenJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasChildren", "com.seldevia.xml.common.DfElementNode", "", "", "", "boolean"), 117);
      DfElementNode.getAttributeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAttribute", "com.seldevia.xml.common.DfElementNode", "java.lang.String", "attributeName", "", "java.lang.String"), 131);
      DfElementNode.setAttributeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAttribute", "com.seldevia.xml.common.DfElementNode", "java.lang.String:java.lang.String", "attributeName:attributeValue", "", "void"), 143);
      DfElementNode.printJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "print", "com.seldevia.xml.common.DfElementNode", "java.io.FileOutputStream", "outputStream", "java.io.UnsupportedEncodingException", "void"), 156);
  }
}
