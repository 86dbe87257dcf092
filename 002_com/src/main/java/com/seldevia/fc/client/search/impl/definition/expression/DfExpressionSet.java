/*
 * Holds an ordered list of child search expressions joined under one integer logical operator, and
 * acts as the branch node of an expression tree. Children come from the factory-backed add
 * methods, from an XML ExpressionSet element read by the Node constructor, or directly through
 * addExpression. Every child passes through addExpression, which sets its parent to this set and
 * gives it this set's date format while it still has the default one. normalize, copy,
 * isFullTextCompliant and generateXML each call the same method on every child in list order, so
 * work runs recursively down the tree. Every constructor and method runs inside the same tracing
 * frame, which calls TracingAspect's before, after-returning and after-throwing advice only while
 * BaseTracingAspect's guard is on; otherwise it just runs the body.
 */
package com.seldevia.fc.client.search.impl.definition.expression;

import com.seldevia.fc.client.DfIteratorWrapper;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.DfExpressionFactory;
import com.seldevia.fc.client.search.DfExpressionVisitor;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfExpression;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.IDfFullTextExpression;
import com.seldevia.fc.client.search.IDfRelativeDateExpression;
import com.seldevia.fc.client.search.IDfSimpleAttrExpression;
import com.seldevia.fc.client.search.IDfValueListAttrExpression;
import com.seldevia.fc.client.search.IDfValueRangeAttrExpression;
import com.seldevia.fc.client.search.PositionalOperator;
import com.seldevia.fc.client.search.impl.definition.XMLQueryConstants;
import com.seldevia.fc.client.search.impl.util.XMLUtil;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Extends DfExpression, so a set can itself sit inside another set; nesting depth is limited only
 * by the recursion in the XML constructor, normalize, copy and generateXML.
 */
public class DfExpressionSet extends DfExpression implements IDfExpressionSet {
	
	/**
	 * Sentinel operator value that generateXML rejects through an assertion. The one-argument
	 * constructor and addExpressionSet() start from 0 instead, but the two-argument constructor
	 * and setLogicalOperator store it if it is passed.
	 */
	public static final int LOGICAL_OP_IMPLICIT = -1;
	
	/**
	 * Integer code for how the children combine: 0 by default, otherwise as passed in or as
	 * converted from the XML logicalOperator attribute. It is stored with no range check.
	 */
	private int m_logicalOperator;
	
	/**
	 * Children in insertion order; the field is never reassigned after construction. normalize
	 * replaces or removes entries in place, and copy and generateXML keep the list order. The
	 * initial capacity of 10 is only a starting size; the ArrayList grows past it.
	 */
	private List<DfExpression> m_expressions;
	
	/**
	 * Positional operator held for getDistance and setDistance. It stays null until setDistance is
	 * called, and it is neither read from nor written to XML.
	 */
	private PositionalOperator m_poisitionalOperator;

	/**
	 * Static descriptors for the tracing join points, one per traced method or constructor. They
	 * are filled once in the static block below and shared by all instances.
	 */
	private static JoinPoint.StaticPart tjpGetExpressionCount;
	private static JoinPoint.StaticPart tjpGetExpressions;
	private static JoinPoint.StaticPart tjpAddSimpleAttrExpression;
	private static JoinPoint.StaticPart tjpAddRelativeDateExpression;
	private static JoinPoint.StaticPart tjpAddValueRangeAttrExpression;
	private static JoinPoint.StaticPart tjpAddValueListAttrExpression;
	/**
	 * A separate descriptor for the addValueListAttrExpression overload that takes an IDfList, so
	 * trace output can tell the two overloads apart.
	 */
	private static JoinPoint.StaticPart tjpAddValueListAttrExpressionWithList;
	private static JoinPoint.StaticPart tjpAddFullTextExpression;
	private static JoinPoint.StaticPart tjpAddExpressionSet;
	/**
	 * Likewise a separate descriptor for the addExpressionSet overload that takes an operator.
	 */
	private static JoinPoint.StaticPart tjpAddExpressionSetWithOperator;
	private static JoinPoint.StaticPart tjpAddVqlExpression;
	private static JoinPoint.StaticPart tjpAddExpression;
	private static JoinPoint.StaticPart tjpGetLogicalOperator;
	private static JoinPoint.StaticPart tjpSetLogicalOperator;
	private static JoinPoint.StaticPart tjpGetExpressionType;
	private static JoinPoint.StaticPart tjpNormalize;
	private static JoinPoint.StaticPart tjpIsFullTextCompliant;
	private static JoinPoint.StaticPart tjpCopy;
	private static JoinPoint.StaticPart tjpAcceptVisitor;
	private static JoinPoint.StaticPart tjpGenerateXML;
	private static JoinPoint.StaticPart tjpSetDistance;
	private static JoinPoint.StaticPart tjpGetDistance;
	/**
	 * Constructor descriptors, one per constructor, so each trace names the constructor that ran.
	 */
	private static JoinPoint.StaticPart tjpConstructorString;
	private static JoinPoint.StaticPart tjpConstructorStringInt;
	private static JoinPoint.StaticPart tjpConstructorNode;

	static {
	    // AspectJ runtime factory that builds the descriptors, tied to this class and file name.
	    Factory factory = new Factory("DfExpressionSet.java", DfExpressionSet.class);
	    // Each descriptor records the join-point kind and a signature: the modifier flag 1, which
	    // java.lang.reflect.Modifier defines as public, then the declaring type, colon-separated
	    // parameter types and names, declared exceptions, the return type and a trailing number.
	    // Tracing reports these strings, so they must be edited by hand if a method is renamed or
	    // its parameters change.
	    tjpGetExpressionCount = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExpressionCount", "com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet", "", "", "", "int"), 111);
	    tjpGetExpressions = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExpressions", "com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet", "", "", "", "com.seldevia.fc.client.IDfEnumeration"), 116);
	    // Parameter types and names line up by position: attrName is the String, valueDataType and
	    // searchOp are the two ints, the two flags are the booleans, and value is the last String.
	    tjpAddSimpleAttrExpression = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addSimpleAttrExpression", "com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet", "java.lang.String:int:int:boolean:boolean:java.lang.String", "attrName:valueDataType:searchOp:isCaseSensitive:isRepeated:value", "", "com.seldevia.fc.client.search.IDfSimpleAttrExpression"), 123);
	    tjpAddRelativeDateExpression = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addRelativeDateExpression", "com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet", "java.lang.String:int:boolean:int:int", "attrName:searchOpCode:isRepeated:relativeTime:timeUnit", "", "com.seldevia.fc.client.search.IDfRelativeDateExpression"), 132);
	    tjpAddValueRangeAttrExpression = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addValueRangeAttrExpression", "com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet", "java.lang.String:int:int:boolean:boolean:java.lang.String:java.lang.String", "attrName:valueDataType:searchOp:isCaseSensitive:isRepeated:fromValue:toValue", "", "com.seldevia.fc.client.search.IDfValueRangeAttrExpression"), 143);
	    tjpAddValueListAttrExpression = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addValueListAttrExpression", "com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet", "java.lang.String:int:int:boolean:boolean", "attrName:valueDataType:searchOp:isCaseSensitive:isRepeated", "", "com.seldevia.fc.client.search.IDfValueListAttrExpression"), 153);
	    tjpAddValueListAttrExpressionWithList = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addValueListAttrExpression", "com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet", "java.lang.String:int:int:boolean:boolean:com.seldevia.fc.common.IDfList", "attrName:valueDataType:searchOp:isCaseSensitive:isRepeated:valueList", "", "com.seldevia.fc.client.search.IDfValueListAttrExpression"), 164);
	    tjpAddFullTextExpression = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addFullTextExpression", "com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet", "java.lang.String", "value", "", "com.seldevia.fc.client.search.IDfFullTextExpression"), 172);
	    tjpAddExpressionSet = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addExpressionSet", "com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet", "", "", "", "com.seldevia.fc.client.search.IDfExpressionSet"), 179);
	    tjpAddExpressionSetWithOperator = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addExpressionSet", "com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet", "int", "logicalOperator", "", "com.seldevia.fc.client.search.IDfExpressionSet"), 186);
	    tjpAddVqlExpression = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addVQLExpression", "com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet", "java.lang.String", "value", "", "com.seldevia.fc.client.search.IDfFullTextExpression"), 193);
	    tjpAddExpression = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addExpression", "com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet", "com.seldevia.fc.client.search.IDfExpression", "expression", "", "void"), 200);
	    tjpGetLogicalOperator = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLogicalOperator", "com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet", "", "", "", "int"), 207);
	    tjpSetLogicalOperator = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLogicalOperator", "com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet", "int", "logicalOperator", "", "void"), 212);
	    tjpGetExpressionType = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExpressionType", "com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet", "", "", "", "int"), 217);
	    tjpNormalize = factory.makeSJP("method-execution", factory.makeMethodSig("1", "normalize", "com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet", "", "", "", "com.seldevia.fc.client.search.impl.definition.expression.DfExpression"), 222);
	    tjpIsFullTextCompliant = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isFullTextCompliant", "com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet", "java.util.List", "repeatedAttributes", "", "boolean"), 255);
	    // copy and acceptVisitor list DfException in the exceptions slot, matching their throws
	    // clauses.
	    tjpCopy = factory.makeSJP("method-execution", factory.makeMethodSig("1", "copy", "com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet"), 269);
	    tjpAcceptVisitor = factory.makeSJP("method-execution", factory.makeMethodSig("1", "acceptVisitor", "com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet", "com.seldevia.fc.client.search.DfExpressionVisitor", "visitor", "com.seldevia.fc.common.DfException", "void"), 281);
	    tjpGenerateXML = factory.makeSJP("method-execution", factory.makeMethodSig("1", "generateXML", "com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet", "org.w3c.dom.Document:org.w3c.dom.Node", "doc:parent", "", "org.w3c.dom.Node"), 286);
	    tjpSetDistance = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDistance", "com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet", "com.seldevia.fc.client.search.PositionalOperator", "positionalOperator", "", "void"), 304);
	    tjpGetDistance = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDistance", "com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet", "", "", "", "com.seldevia.fc.client.search.PositionalOperator"), 309);
	    // Constructor descriptors use the initialization kind and makeConstructorSig, which has no
	    // return type; the Node constructor lists DfSearchException as its declared exception.
	    tjpConstructorString = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet", "java.lang.String", "dateFormat", ""), 52);
	    tjpConstructorStringInt = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet", "java.lang.String:int", "dateFormat:logicalOperator", ""), 52);
	    tjpConstructorNode = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet", "org.w3c.dom.Node", "node", "com.seldevia.fc.client.search.DfSearchException"), 52);
	}

	/**
	 * Creates an empty set with the given date format and logical operator 0. The format is later
	 * pushed onto any added child that still carries the default format.
	 */
	public DfExpressionSet(String dateFormat) {
		
		// Java requires the super call first, so the base constructor's work runs before, and
		// outside, this trace frame.
		super(dateFormat);
		// The join point is built lazily, only when a stage finds tracing on, and is then reused
		// by the later stages of the same call.
		JoinPoint point = null;
		try {
			// The guard is checked again at each stage. If tracing turns on partway through a
			// call, the join point is first built at the later stage, and the trace can show a
			// return or throw with no matching entry.
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				// aspectOf returns the aspect instance; it is fetched again at each stage rather
				// than kept.
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpConstructorString, this, this, dateFormat);
				}
				// Before advice runs ahead of the field assignments below, so at that moment
				// m_expressions is still null.
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			
			// The list starts empty, so getExpressionCount gives 0 and normalize returns null
			// until a child is added.
			m_logicalOperator = 0;
			m_expressions = new ArrayList<DfExpression>(10);
			
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpConstructorString, this, this, dateFormat);
				}
				// Constructors report completion through the after-returning advice that takes
				// only the join point; the methods below use the variant that also takes a result.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpConstructorString, this, this, dateFormat);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			// Any Throwable is reported to the after-throwing advice and then rethrown unchanged.
			// Java's precise rethrow allows this without a throws clause, because e is effectively
			// final and the try body throws only unchecked exceptions.
			throw e;
		}
	}

	/**
	 * Creates an empty set with an explicit operator; copy uses it to reproduce the source's date
	 * format and operator before adding copied children.
	 */
	public DfExpressionSet(String dateFormat, int logicalOperator) {
		
		super(dateFormat);
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					// Primitive arguments are boxed through Conversions so the join point can
					// carry them as objects.
					point = Factory.makeJP(tjpConstructorStringInt, this, this, dateFormat, Conversions.intObject(logicalOperator));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			
			// Stored as given, with no check against LOGICAL_OP_IMPLICIT or any other range.
			m_logicalOperator = logicalOperator;
			m_expressions = new ArrayList<DfExpression>(10);
			
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpConstructorStringInt, this, this, dateFormat, Conversions.intObject(logicalOperator));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpConstructorStringInt, this, this, dateFormat, Conversions.intObject(logicalOperator));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Rebuilds a set from an ExpressionSet element. It reads the logicalOperator attribute, then
	 * turns each child element into the matching expression type, recursing for nested sets, so
	 * children keep document order.
	 */
	public DfExpressionSet(Node node) throws DfSearchException {
		
		// The XML carries no date format, so the default is used. Children parsed from XML then
		// also match the default, and addExpression gives them this same format.
		super(DATE_FORMAT_DEFAULT);
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpConstructorNode, this, this, node);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			
			m_logicalOperator = 0;
			// The list must exist before parsing, because each parsed child is appended through
			// addExpression.
			m_expressions = new ArrayList<DfExpression>(10);
			
			 // initialize representation
			String xmlLogicalOp = XMLUtil.getAttribute(node, "logicalOperator", true);
			// The attribute text is mapped to an integer code and stored through
			// setLogicalOperator, so that setter's own trace also fires during parsing.
			int logicalOp = XMLQueryConstants.convertXMLToLogicalOp(xmlLogicalOp);
			setLogicalOperator(logicalOp);

			// now add all the expressions
			Node[] exprs = XMLUtil.getChildNodes(node, null, false);
			// Text nodes, such as whitespace between elements, are skipped. Any other non-element
			// node, for example a DOM comment whose node name is #comment, falls through to the
			// format error below.
			for (Node exprNode : exprs) {
				if (exprNode.getNodeType() == Node.TEXT_NODE) { continue; }

				// Names are matched exactly and case-sensitively against six fixed element names.
				String exprName = exprNode.getNodeName();
				DfExpression expr = null;
				if (exprName.equals("ExpressionSet")) {
					// Recursive call: nested sets are built depth first, each inside its own trace
					// frame.
					expr = new DfExpressionSet(exprNode);
				}
				else if (exprName.equals("FulltextExpression")) {
					expr = new DfFullTextExpression(exprNode);
				}
				else if (exprName.equals("SimpleAttributeExpression")) {
					expr = new DfSimpleAttrExpression(exprNode);
				}
				else if (exprName.equals("RelativeDateExpression")) {
					expr = new DfRelativeDateExpression(exprNode);
				}
				else if (exprName.equals("ValueListAttributeExpression")) {
					expr = new DfValueListAttrExpression(exprNode);
				}
				else if (exprName.equals("ValueRangeAttributeExpression")) {
					expr = new DfValueRangeAttrExpression(exprNode);
				}
				else {
					// Any other name is passed to XMLUtil.throwXMLFormatError wrapped in angle
					// brackets, so an element named Foo gives the text <Foo>.
					XMLUtil.throwXMLFormatError("<" + exprName + ">");
				}

				// Parsed children go through the same addExpression as programmatic adds, so their
				// parent link and date format are set the same way.
				addExpression(expr);
			}
			
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpConstructorNode, this, this, node);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpConstructorNode, this, this, node);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			// A DfSearchException from parsing any child, at any depth, leaves here unchanged
			// after the after-throwing advice.
			throw e;
		}
	}
	
	/**
	 * Counts direct children only, so a nested set counts as one. The value is the live list size
	 * and falls after normalize removes children.
	 */
	public int getExpressionCount() {
		
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpGetExpressionCount, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			
			int size = m_expressions.size();
			
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// The int result is boxed only when tracing is on, for the after-returning advice
				// that takes a result.
				Object result = Conversions.intObject(size);
				if (point == null) {
					point = Factory.makeJP(tjpGetExpressionCount, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			
			return size;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpGetExpressionCount, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}
	
	public IDfEnumeration getExpressions() {
		
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpGetExpressions, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			
			// Wraps the list's own iterator rather than a copy of the list, so the enumeration
			// walks the live children in insertion order; isFullTextCompliant and generateXML both
			// read children this way.
			DfIteratorWrapper wrapper = new DfIteratorWrapper(m_expressions.iterator());
			
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpGetExpressions, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(wrapper, point);
			}
			
			return wrapper;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpGetExpressions, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}
	
	/**
	 * Builds the child through DfExpressionFactory, appends it with addExpression, and returns the
	 * same object, so changes the caller makes to it later act on the child held in this set.
	 */
	public IDfSimpleAttrExpression addSimpleAttrExpression(
		String attrName, int valueDataType, int searchOp,
		boolean isCaseSensitive, boolean isRepeated, String value) {
		
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpAddSimpleAttrExpression, this, this, new Object[]{attrName, Conversions.intObject(valueDataType), Conversions.intObject(searchOp), Conversions.booleanObject(isCaseSensitive), Conversions.booleanObject(isRepeated), value});
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			
			IDfSimpleAttrExpression attrExpression = DfExpressionFactory.newSimpleAttrExpression(attrName, valueDataType, searchOp, isCaseSensitive, isRepeated, value);
			// If the factory call throws, nothing is appended, and the exception passes out
			// through the trace frame.
			addExpression(attrExpression);
			
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpAddSimpleAttrExpression, this, this, new Object[]{attrName, Conversions.intObject(valueDataType), Conversions.intObject(searchOp), Conversions.booleanObject(isCaseSensitive), Conversions.booleanObject(isRepeated), value});
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(attrExpression, point);
			}
			
			return attrExpression;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpAddSimpleAttrExpression, this, this, new Object[]{attrName, Conversions.intObject(valueDataType), Conversions.intObject(searchOp), Conversions.booleanObject(isCaseSensitive), Conversions.booleanObject(isRepeated), value});
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}
	
	/**
	 * Same build, append and return sequence for a relative-date condition; this factory call
	 * takes no data type or case flag.
	 */
	public IDfRelativeDateExpression addRelativeDateExpression(
		String attrName, int searchOpCode,
		boolean isRepeated, int relativeTime, int timeUnit) {
		
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpAddRelativeDateExpression, this, this, new Object[]{attrName, Conversions.intObject(searchOpCode), Conversions.booleanObject(isRepeated), Conversions.intObject(relativeTime), Conversions.intObject(timeUnit)});
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			
			IDfRelativeDateExpression attrExpression = DfExpressionFactory.newRelativeDateExpression(attrName, searchOpCode, isRepeated, relativeTime, timeUnit);
			addExpression(attrExpression);
			
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpAddRelativeDateExpression, this, this, new Object[]{attrName, Conversions.intObject(searchOpCode), Conversions.booleanObject(isRepeated), Conversions.intObject(relativeTime), Conversions.intObject(timeUnit)});
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(attrExpression, point);
			}
			
			return attrExpression;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpAddRelativeDateExpression, this, this, new Object[]{attrName, Conversions.intObject(searchOpCode), Conversions.booleanObject(isRepeated), Conversions.intObject(relativeTime), Conversions.intObject(timeUnit)});
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Same sequence for a range condition; both bounds are passed to the factory as strings, with
	 * the data type alongside.
	 */
	public IDfValueRangeAttrExpression addValueRangeAttrExpression(
		String attrName, int valueDataType, int searchOp,
		boolean isCaseSensitive, boolean isRepeated,
		String fromValue, String toValue) {
		
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpAddValueRangeAttrExpression, this, this, new Object[]{attrName, Conversions.intObject(valueDataType), Conversions.intObject(searchOp), Conversions.booleanObject(isCaseSensitive), Conversions.booleanObject(isRepeated), fromValue, toValue});
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			
			IDfValueRangeAttrExpression attrExpression
			    = DfExpressionFactory.newValueRangeAttrExpression(attrName, valueDataType,
																			 searchOp, isCaseSensitive,
																			 isRepeated, fromValue, toValue);
			addExpression(attrExpression);
			
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpAddValueRangeAttrExpression, this, this, new Object[]{attrName, Conversions.intObject(valueDataType), Conversions.intObject(searchOp), Conversions.booleanObject(isCaseSensitive), Conversions.booleanObject(isRepeated), fromValue, toValue});
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(attrExpression, point);
			}
			
			return attrExpression;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpAddValueRangeAttrExpression, this, this, new Object[]{attrName, Conversions.intObject(valueDataType), Conversions.intObject(searchOp), Conversions.booleanObject(isCaseSensitive), Conversions.booleanObject(isRepeated), fromValue, toValue});
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}
	
	/**
	 * Same sequence for a value-list condition created with no list passed in.
	 */
	public IDfValueListAttrExpression addValueListAttrExpression(
		String attrName, int valueDataType, int searchOp,
		boolean isCaseSensitive, boolean isRepeated) {
		
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpAddValueListAttrExpression, this, this, new Object[]{attrName, Conversions.intObject(valueDataType), Conversions.intObject(searchOp), Conversions.booleanObject(isCaseSensitive), Conversions.booleanObject(isRepeated)});
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			
			IDfValueListAttrExpression attrExpression
			    = DfExpressionFactory.newValueListAttrExpression(attrName, valueDataType,
																		 searchOp, isCaseSensitive,
																		 isRepeated);
			addExpression(attrExpression);
			
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpAddValueListAttrExpression, this, this, new Object[]{attrName, Conversions.intObject(valueDataType), Conversions.intObject(searchOp), Conversions.booleanObject(isCaseSensitive), Conversions.booleanObject(isRepeated)});
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(attrExpression, point);
			}
			
			return attrExpression;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpAddValueListAttrExpression, this, this, new Object[]{attrName, Conversions.intObject(valueDataType), Conversions.intObject(searchOp), Conversions.booleanObject(isCaseSensitive), Conversions.booleanObject(isRepeated)});
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}
	
	/**
	 * As the overload above, but the given IDfList is handed to the factory with the other
	 * arguments.
	 */
	public IDfValueListAttrExpression addValueListAttrExpression(
		String attrName, int valueDataType, int searchOp,
		boolean isCaseSensitive, boolean isRepeated, IDfList valueList) {
		
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpAddValueListAttrExpressionWithList, this, this, new Object[]{attrName, Conversions.intObject(valueDataType), Conversions.intObject(searchOp), Conversions.booleanObject(isCaseSensitive), Conversions.booleanObject(isRepeated), valueList});
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			
			IDfValueListAttrExpression attrExpression
			    = DfExpressionFactory.newValueListAttrExpression(attrName, valueDataType,
																		 searchOp, isCaseSensitive,
																		 isRepeated, valueList);
			addExpression(attrExpression);
			
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpAddValueListAttrExpressionWithList, this, this, new Object[]{attrName, Conversions.intObject(valueDataType), Conversions.intObject(searchOp), Conversions.booleanObject(isCaseSensitive), Conversions.booleanObject(isRepeated), valueList});
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(attrExpression, point);
			}
			
			return attrExpression;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpAddValueListAttrExpressionWithList, this, this, new Object[]{attrName, Conversions.intObject(valueDataType), Conversions.intObject(searchOp), Conversions.booleanObject(isCaseSensitive), Conversions.booleanObject(isRepeated), valueList});
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}
	
	/**
	 * Same sequence for a full-text condition built from a single value string.
	 */
	public IDfFullTextExpression addFullTextExpression(String value) {
		
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpAddFullTextExpression, this, this, value);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			
			IDfFullTextExpression fullTextExpression = DfExpressionFactory.newFullTextExpression(value);
			addExpression(fullTextExpression);
			
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpAddFullTextExpression, this, this, value);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(fullTextExpression, point);
			}
			
			return fullTextExpression;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpAddFullTextExpression, this, this, value);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}
	
	/**
	 * Adds an empty nested set and returns it so the caller can fill it.
	 */
	public IDfExpressionSet addExpressionSet() {
		
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpAddExpressionSet, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			
			// Operator 0 matches the default of the one-argument constructor. The factory does not
			// receive this set's date format; addExpression replaces the child's format with this
			// set's only if it still equals DATE_FORMAT_DEFAULT.
			IDfExpressionSet expressionSet = DfExpressionFactory.newExpressionSet(0);
			addExpression(expressionSet);
			
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpAddExpressionSet, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(expressionSet, point);
			}
			
			return expressionSet;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpAddExpressionSet, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}
	
	/**
	 * As addExpressionSet(), but the nested set is created with the given operator code.
	 */
	public IDfExpressionSet addExpressionSet(int logicalOperator) {
		
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpAddExpressionSetWithOperator, this, this, Conversions.intObject(logicalOperator));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			
			IDfExpressionSet expressionSet = DfExpressionFactory.newExpressionSet(logicalOperator);
			addExpression(expressionSet);
			
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpAddExpressionSetWithOperator, this, this, Conversions.intObject(logicalOperator));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(expressionSet, point);
			}
			
			return expressionSet;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpAddExpressionSetWithOperator, this, this, Conversions.intObject(logicalOperator));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Unlike the other add methods, this builds a DfVQLExpression directly instead of through the
	 * factory, and returns it typed as IDfFullTextExpression.
	 */
	public IDfFullTextExpression addVQLExpression(String value) {
		
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpAddVqlExpression, this, this, value);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			
			IDfFullTextExpression vqlExpression = new DfVQLExpression(value);
			addExpression(vqlExpression);
			
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpAddVqlExpression, this, this, value);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(vqlExpression, point);
			}
			
			return vqlExpression;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpAddVqlExpression, this, this, value);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Single entry point for every child, from the add methods, the XML constructor and copy.
	 */
	public void addExpression(IDfExpression expression) {
		
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpAddExpression, this, this, expression);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			
			// The cast requires a DfExpression subclass; any other IDfExpression implementation
			// raises ClassCastException before the list changes.
			DfExpression impl = (DfExpression)expression;
			// Appended at the end, so the list keeps call order; the same object added twice
			// appears twice.
			m_expressions.add(impl);
			// A child made with the default date format reads its dates with this set's format.
			if (DATE_FORMAT_DEFAULT.equals(impl.getDateFormat()))
				impl.setDateFormat(getDateFormat());
			// The parent link is set last; normalize repeats setParent for replacement children,
			// so they point back to this set as well.
			impl.setParent(this);		
		
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpAddExpression, this, this, expression);
				}
				// Void methods pass null as the result to the after-returning advice.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpAddExpression, this, this, expression);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}
	
	/**
	 * Returns the stored code unchanged. copy and generateXML read it through this method rather
	 * than the field, so those reads are traced too.
	 */
	public int getLogicalOperator() {
		
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpGetLogicalOperator, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			
			int logicalOperator = m_logicalOperator;
			
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object result = Conversions.intObject(logicalOperator);
				if (point == null) {
					point = Factory.makeJP(tjpGetLogicalOperator, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			
			return logicalOperator;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpGetLogicalOperator, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}
	
	/**
	 * Stores any int without validation; the XML constructor calls it with the converted attribute
	 * value.
	 */
	public void setLogicalOperator(int logicalOperator) {
		
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpSetLogicalOperator, this, this, Conversions.intObject(logicalOperator));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			
			m_logicalOperator = logicalOperator;
		
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpSetLogicalOperator, this, this, Conversions.intObject(logicalOperator));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpSetLogicalOperator, this, this, Conversions.intObject(logicalOperator));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Fixed for every set, whatever its children or operator.
	 */
	public int getExpressionType() {
		
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpGetExpressionType, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			
			// type code of an expression set
			int type = 1;
			
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object result = Conversions.intObject(type);
				if (point == null) {
					point = Factory.makeJP(tjpGetExpressionType, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			
			return type;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpGetExpressionType, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}
	
	/**
	 * Normalizes each child in place, then collapses the set according to what is left: no
	 * children gives null, one gives that child in place of the set, and more gives this set. A
	 * child result that differs from the child replaces it; a null result removes it.
	 */
	public DfExpression normalize() {
		
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpNormalize, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			
			// A->A, [A,B,C]->[A,B,C], [A]->A, [A,B[]->A (if B is normalized into nothing)
			DfExpression aReturnedExpression = null;
			int exprCount = m_expressions.size();

			// For example, with children [A, S, B] where S normalizes to null: at i=1 S is
			// removed, i steps back to 0 and exprCount drops to 2, so the next pass uses i=1,
			// which now holds B, and the set returns itself.
			for (int i = 0; i < exprCount; i++) {
				DfExpression expr = m_expressions.get(i);
				DfExpression expandedExpr = expr.normalize();
				// Identity comparison: a child that returns itself is left in place, so only new
				// or null results change the list.
				if (expandedExpr != expr) {
					if (expandedExpr != null) {
						m_expressions.set(i, expandedExpr);
						// The replacement may come from deeper in the tree, such as a nested set
						// that collapsed to its single child, so its parent is reset to this set.
						expandedExpr.setParent(this);	
					}
					else {
						// no value, remove it from this set
						m_expressions.remove(i--);
						exprCount--;
					}
				}
			}

			// We could have reduced the number of expressions to 1 or 0 so deal with
			// that below. When there is more than one expr we don't have to check it.
			// With zero expressions null is returned.
			if (exprCount == 1) {
				// When there is only one expression we want to return it, instead of it's containing set
				aReturnedExpression = m_expressions.get(0);
			}
			else if (exprCount > 1) {
				// There is more than one expr so we must stay
				aReturnedExpression = this;
			}
			
			
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpNormalize, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(aReturnedExpression, point);
			}
			
			// null means the set was empty or every child normalized away; a parent set running
			// normalize then removes this set from its list.
			return aReturnedExpression;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpNormalize, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * True only if every direct child is compliant for the given repeated-attribute list. It stops
	 * at the first non-compliant child without asking the rest, and an empty set counts as
	 * compliant.
	 */
	public boolean isFullTextCompliant(List<String> repeatedAttributes) {
		
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpIsFullTextCompliant, this, this, repeatedAttributes);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			
			IDfEnumeration expressions = getExpressions();
			boolean compliant = true;
			
			// The labelled block lets a non-compliant child leave with compliant still false,
			// skipping the reset to true below.
			VerifyFullTextCompliance:
			{
			    while (expressions.hasMoreElements()) {
			    	DfExpression expression = (DfExpression)expressions.nextElement();
			    	compliant = expression.isFullTextCompliant(repeatedAttributes);
			    	if (compliant) { continue; }
			    	break VerifyFullTextCompliance;
			    }
			    // Reached only when the loop ran out, meaning every child answered true or there
			    // were none.
			    compliant = true;
			    break VerifyFullTextCompliance;
			}

			
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object result = Conversions.booleanObject(compliant);
				if (point == null) {
					point = Factory.makeJP(tjpIsFullTextCompliant, this, this, repeatedAttributes);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			
			return compliant;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpIsFullTextCompliant, this, this, repeatedAttributes);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}
	
	/**
	 * Deep copy: a new set with this set's date format and operator, then a copy of each child in
	 * order, then the same distance. Children go in through addExpression, so each copied child's
	 * parent is the new set, not this one.
	 */
	public DfExpressionSet copy() throws DfException {
		
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpCopy, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			
			DfExpressionSet copy
			    = new DfExpressionSet(getDateFormat(), getLogicalOperator());
			for (DfExpression expression : m_expressions) {
				// A DfException from any child's copy propagates out, and the partly built copy is
				// discarded.
				copy.addExpression(expression.copy());
			}
			// Distance is set after the children are added; the PositionalOperator reference is
			// handed over as is and not duplicated here.
			copy.setDistance(getDistance());
			
			
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpCopy, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(copy, point);
			}
			
			return copy;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpCopy, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Passes only this set to the visitor and does not walk the children itself, so any descent
	 * into them is up to the visitor.
	 */
	public void acceptVisitor(DfExpressionVisitor visitor) throws DfException {
		
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpAcceptVisitor, this, this, visitor);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			
			visitor.visit(this);
		
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpAcceptVisitor, this, this, visitor);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpAcceptVisitor, this, this, visitor);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}
	
	/**
	 * Writes this set as an ExpressionSet element with a logicalOperator attribute, has each child
	 * write itself under that element in list order, then appends the element to parent and
	 * returns it.
	 */
	public Node generateXML(Document doc, Node parent) {
		
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpGenerateXML, this, this, doc, parent);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			
			Element expr = doc.createElement("ExpressionSet");
			// Checked only when the JVM runs with assertions enabled; otherwise -1 reaches
			// convertLogicalOpToXML like any other code.
			assert (getLogicalOperator() != LOGICAL_OP_IMPLICIT)
				: "IMPLICIT is an operator used internally and should not be saved";
			String xmlLogicalOp = XMLQueryConstants.convertLogicalOpToXML(getLogicalOperator());
			expr.setAttribute("logicalOperator", xmlLogicalOp);

			// now write out the sub-expressions
			IDfEnumeration expressions = getExpressions();
			while (expressions.hasMoreElements()) {
				DfExpression expression = (DfExpression)expressions.nextElement();
				// Children are written into expr before expr is attached to parent, so the whole
				// subtree is built first and joined to parent in one append.
				expression.generateXML(doc, expr);
			}
			// The element and attribute names match what the Node constructor reads. The distance
			// and date format are not written, so they do not survive a round trip through XML.
			parent.appendChild(expr);
			
			
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpGenerateXML, this, this, doc, parent);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(expr, point);
			}
			
			return expr;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpGenerateXML, this, this, doc, parent);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Stores the reference as given, including null, and replaces any earlier value.
	 */
	public void setDistance(PositionalOperator positionalOperator) {
		
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpSetDistance, this, this, positionalOperator);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			
			m_poisitionalOperator = positionalOperator;
			
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpSetDistance, this, this, positionalOperator);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpSetDistance, this, this, positionalOperator);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}
	
	/**
	 * Returns null until setDistance is called; copy passes this result straight to the new set.
	 */
	public PositionalOperator getDistance() {
		
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpGetDistance, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			
			PositionalOperator operator = m_poisitionalOperator;
			
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpGetDistance, this, this);
				}
				// Object results go to the after-returning advice as they are; only primitive
				// results need boxing first.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(operator, point);
			}
			
			return operator;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(tjpGetDistance, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}
}
