/*
 * Keeps the node stack that a tree-building parser works with: nodes are pushed as they are built,
 * and each open scope records where its children begin so that closing it can pop them and attach
 * them to a new parent. A scope is opened with openNodeScope and is ended by one of the two
 * closeNodeScope overloads or by clearNodeScope, each of which pops the mark that opening pushed.
 * The field sp tracks the node stack's size and mk holds the stack height at which the current
 * scope began, while marks keeps the start heights of the enclosing scopes. node_created tells the
 * caller whether the most recent close pushed a node.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Stack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

// Every operation reports entry, return and failure to the tracing aspect while tracing is enabled.
class JJTDfDocbasicParserState
{
    /**
     * Starts with both stacks empty and both counters at zero, the same state reset restores, so a
     * fresh instance and a reset one behave alike for the stacks and counters.
     */
    JJTDfDocbasicParserState()
    {
        // point is built lazily, at most once per call, and shared by the before, after-returning
        // and after-throwing reports, so they all describe the same join point; it stays null when
        // tracing is off.
        JoinPoint point = null;
        try
        {
            // The tracing check is evaluated again before each report, so whether the entry report
            // and the exit report are made is decided separately.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(jpConstructor, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            nodes = new Stack();
            marks = new Stack();
            sp = 0;
            mk = 0;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(jpConstructor, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(jpConstructor, this, this);
                // A failure is reported with the same join point and then rethrown unchanged, so
                // callers see the original exception whether or not tracing is on.
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    boolean nodeCreated()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(jpNodeCreated, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Returns the flag set by the last closeNodeScope call; before any close it is false,
            // the default for a boolean field.
            boolean result = node_created;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The primitive result is boxed only for the trace report; the caller still
                // receives the plain boolean.
                Object returned = Conversions.booleanObject(result);
                if(point == null)
                    point = Factory.makeJP(jpNodeCreated, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(jpNodeCreated, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    void reset()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(jpReset, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Clearing both stacks and zeroing both counters together keeps sp equal to the node
            // stack's size and leaves no stale mark for the next parse; node_created is left as it
            // was.
            nodes.removeAllElements();
            marks.removeAllElements();
            sp = 0;
            mk = 0;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(jpReset, this, this);
                // Void operations report a null return value to the tracing aspect.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(jpReset, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    Node rootNode()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(jpRootNode, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The root is the bottom element at index 0, not the top; on an empty stack
            // Vector.elementAt throws ArrayIndexOutOfBoundsException, which is reported and
            // rethrown like any other failure.
            Node result = (Node)nodes.elementAt(0);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(jpRootNode, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(jpRootNode, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Adds a node to the current scope, where it counts toward nodeArity until that scope is
     * closed or cleared.
     */
    void pushNode(Node n)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(jpPushNode, this, this, n);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // sp is incremented alongside every push so nodeArity can compare it with mk without
            // asking the stack for its size.
            nodes.push(n);
            sp++;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(jpPushNode, this, this, n);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(jpPushNode, this, this, n);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    Node popNode()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(jpPopNode, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // sp is decremented first; if it drops below mk, the pop reaches beneath the start of
            // the current scope, so that scope is left and the enclosing mark is restored.
            // Example: mk=3 and sp=3, popping makes sp 2, which is below 3, so mk becomes the
            // saved outer mark, say 0.
            if(--sp < mk)
                mk = ((Integer)marks.pop()).intValue();
            // Stack.pop throws EmptyStackException when no node is left, after sp has already been
            // decremented.
            Node result = (Node)nodes.pop();
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(jpPopNode, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(jpPopNode, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    Node peekNode()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(jpPeekNode, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Returns the top node without changing sp or mk; Stack.peek throws
            // EmptyStackException when no node has been pushed.
            Node result = (Node)nodes.peek();
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(jpPeekNode, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(jpPeekNode, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    int nodeArity()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(jpNodeArity, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Counts the nodes pushed since the current scope opened. Example: a scope opened at
            // sp=3 with two nodes pushed since gives 5 - 3 = 2.
            int result = sp - mk;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(result);
                if(point == null)
                    point = Factory.makeJP(jpNodeArity, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(jpNodeArity, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }


    /**
     * Abandons the current scope entirely: its nodes are discarded and no parent is built, unlike
     * the false branch of the flag overload of closeNodeScope, which leaves them on the stack.
     */
    void clearNodeScope(Node n)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(jpClearNodeScope, this, this, n);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Discards each node of the current scope through popNode so sp stays in step with the
            // stack; the loop stops once sp equals mk, so popNode's mark check never fires here.
            for(; sp > mk; popNode());
            // The mark saved by openNodeScope is then popped to return to the enclosing scope;
            // marks.pop throws EmptyStackException if no scope is open.
            mk = ((Integer)marks.pop()).intValue();
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(jpClearNodeScope, this, this, n);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(jpClearNodeScope, this, this, n);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    void openNodeScope(Node n)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(jpOpenNodeScope, this, this, n);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Saves the enclosing scope's start on marks and makes the current height the new
            // start, so only nodes pushed from here on count toward this scope's arity. Example:
            // with mk=0 and sp=3, 0 is pushed and mk becomes 3.
            marks.push(new Integer(mk));
            mk = sp;
            // The node is told it is open only after the new mark is in place.
            n.jjtOpen();
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(jpOpenNodeScope, this, this, n);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(jpOpenNodeScope, this, this, n);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Builds a parent from exactly num nodes taken off the top of the stack, whatever the number
     * of nodes in the current scope.
     */
    void closeNodeScope(Node n, int num)
    {
        // num is counted down below; the trace reports the value passed in
        int originalNum = num;
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(jpCloseNodeScopeByNum, this, this, n, Conversions.intObject(originalNum));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The outer mark is restored before any child is popped, so popNode compares sp with
            // the enclosing scope's start; if num exceeds this scope's arity, the extra pops take
            // nodes that belong to the enclosing scope.
            mk = ((Integer)marks.pop()).intValue();
            // num is decremented before it is used as the index, so the first node popped, the
            // most recently pushed, goes to index num-1 and the last to index 0, keeping children
            // in source order. Example: num=2 puts the top node in slot 1 and the one below it in
            // slot 0.
            for(; num-- > 0;)
            {
                Node c = popNode();
                c.jjtSetParent(n);
                n.jjtAddChild(c, num);
            }

            // Closing the node, pushing it and setting node_created happen only after every child
            // is attached, so the new parent takes the place its children held on the stack.
            n.jjtClose();
            pushNode(n);
            node_created = true;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(jpCloseNodeScopeByNum, this, this, n, Conversions.intObject(originalNum));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(jpCloseNodeScopeByNum, this, this, n, Conversions.intObject(originalNum));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * When condition is true, builds a parent from all nodes of the current scope; otherwise ends
     * the scope without building one.
     */
    void closeNodeScope(Node n, boolean condition)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(jpCloseNodeScopeByFlag, this, this, n, Conversions.booleanObject(condition));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if(condition)
            {
                int a;
                // a is read from nodeArity before mk is restored, so it counts only this scope's
                // nodes; restoring mk first would make nodeArity measure from the outer start and
                // attach nodes of the enclosing scope as well.
                for(a = nodeArity(),mk = ((Integer)marks.pop()).intValue(); a-- > 0;)
                {
                    Node c = popNode();
                    c.jjtSetParent(n);
                    // Children are indexed from a-1 down to 0 as they are popped, the same order
                    // as in the counted overload.
                    n.jjtAddChild(c, a);
                }

                n.jjtClose();
                pushNode(n);
                node_created = true;
            } else
            {
                // With a false condition no node is built: the scope's mark is dropped but its
                // nodes stay on the stack, so they now belong to the enclosing scope, and
                // node_created becomes false.
                mk = ((Integer)marks.pop()).intValue();
                node_created = false;
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(jpCloseNodeScopeByFlag, this, this, n, Conversions.booleanObject(condition));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(jpCloseNodeScopeByFlag, this, this, n, Conversions.booleanObject(condition));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Nodes built so far; the bottom element is the root that rootNode returns.
     */
    private Stack nodes;
    /**
     * Start heights of the enclosing scopes, one boxed Integer for each scope opened and not yet
     * closed or cleared.
     */
    private Stack marks;
    /**
     * Kept equal to the number of nodes on the stack by pushNode, popNode and reset.
     */
    private int sp;
    /**
     * Stack height at which the current scope began; it is zero until a scope opens and is
     * restored from marks whenever one ends.
     */
    private int mk;
    /**
     * Set true when a closeNodeScope call pushes a node and false when the flag overload declines
     * to build one.
     */
    private boolean node_created;

	/**
	 * Static descriptions of each traced operation, shared by all instances; each traced call
	 * combines one of them with the instance and arguments to form its join point.
	 */
	private static JoinPoint.StaticPart jpConstructor;
	private static JoinPoint.StaticPart jpNodeCreated;
	private static JoinPoint.StaticPart jpReset;
	private static JoinPoint.StaticPart jpCloseNodeScopeByFlag;
	private static JoinPoint.StaticPart jpRootNode;
	private static JoinPoint.StaticPart jpPushNode;
	private static JoinPoint.StaticPart jpPopNode;
	private static JoinPoint.StaticPart jpPeekNode;
	private static JoinPoint.StaticPart jpNodeArity;
	private static JoinPoint.StaticPart jpClearNodeScope;
	private static JoinPoint.StaticPart jpOpenNodeScope;
	private static JoinPoint.StaticPart jpCloseNodeScopeByNum;
    static 
    {
    	// Runs once when the class is initialized, before any constructor, so jpConstructor is
    	// already set when the constructor's own trace needs it.
    	initJoinPoints();
    }

	private static void initJoinPoints() {
		// Each entry pairs a join point kind with a signature made of modifiers, name, declaring
		// type, parameter types and parameter names joined by colons, thrown types, and return
		// type.
		Factory factory = new Factory("JJTDfDocbasicParserState.java", JJTDfDocbasicParserState.class);
		jpNodeCreated = factory.makeSJP("method-execution", factory.makeMethodSig("0", "nodeCreated", "com.seldevia.fc.expr.impl.lang.docbasic.parser.JJTDfDocbasicParserState", "", "", "", "boolean"), 24);
		jpReset = factory.makeSJP("method-execution", factory.makeMethodSig("0", "reset", "com.seldevia.fc.expr.impl.lang.docbasic.parser.JJTDfDocbasicParserState", "", "", "", "void"), 30);
		// The two closeNodeScope overloads share a name and differ only in their parameter-type
		// strings, which is what lets their traces be told apart.
		jpCloseNodeScopeByFlag = factory.makeSJP("method-execution", factory.makeMethodSig("0", "closeNodeScope", "com.seldevia.fc.expr.impl.lang.docbasic.parser.JJTDfDocbasicParserState", "com.seldevia.fc.expr.impl.lang.docbasic.parser.Node:boolean", "n:condition", "", "void"), 107);
		// The constructor is described as an initialization join point with a constructor
		// signature rather than as a method execution.
		jpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.expr.impl.lang.docbasic.parser.JJTDfDocbasicParserState", "", "", ""), 14);
		jpRootNode = factory.makeSJP("method-execution", factory.makeMethodSig("0", "rootNode", "com.seldevia.fc.expr.impl.lang.docbasic.parser.JJTDfDocbasicParserState", "", "", "", "com.seldevia.fc.expr.impl.lang.docbasic.parser.Node"), 39);
		jpPushNode = factory.makeSJP("method-execution", factory.makeMethodSig("0", "pushNode", "com.seldevia.fc.expr.impl.lang.docbasic.parser.JJTDfDocbasicParserState", "com.seldevia.fc.expr.impl.lang.docbasic.parser.Node", "n", "", "void"), 44);
		jpPopNode = factory.makeSJP("method-execution", factory.makeMethodSig("0", "popNode", "com.seldevia.fc.expr.impl.lang.docbasic.parser.JJTDfDocbasicParserState", "", "", "", "com.seldevia.fc.expr.impl.lang.docbasic.parser.Node"), 51);
		jpPeekNode = factory.makeSJP("method-execution", factory.makeMethodSig("0", "peekNode", "com.seldevia.fc.expr.impl.lang.docbasic.parser.JJTDfDocbasicParserState", "", "", "", "com.seldevia.fc.expr.impl.lang.docbasic.parser.Node"), 59);
		jpNodeArity = factory.makeSJP("method-execution", factory.makeMethodSig("0", "nodeArity", "com.seldevia.fc.expr.impl.lang.docbasic.parser.JJTDfDocbasicParserState", "", "", "", "int"), 65);
		jpClearNodeScope = factory.makeSJP("method-execution", factory.makeMethodSig("0", "clearNodeScope", "com.seldevia.fc.expr.impl.lang.docbasic.parser.JJTDfDocbasicParserState", "com.seldevia.fc.expr.impl.lang.docbasic.parser.Node", "n", "", "void"), 70);
		jpOpenNodeScope = factory.makeSJP("method-execution", factory.makeMethodSig("0", "openNodeScope", "com.seldevia.fc.expr.impl.lang.docbasic.parser.JJTDfDocbasicParserState", "com.seldevia.fc.expr.impl.lang.docbasic.parser.Node", "n", "", "void"), 78);
		jpCloseNodeScopeByNum = factory.makeSJP("method-execution", factory.makeMethodSig("0", "closeNodeScope", "com.seldevia.fc.expr.impl.lang.docbasic.parser.JJTDfDocbasicParserState", "com.seldevia.fc.expr.impl.lang.docbasic.parser.Node:int", "n:num", "", "void"), 89);
	}
}
