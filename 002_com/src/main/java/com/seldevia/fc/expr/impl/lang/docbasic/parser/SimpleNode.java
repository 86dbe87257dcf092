/*
 * Holds one node of a Docbasic parse tree: a numeric id, a parent link, a child array that grows
 * on demand, and optional token, value and type slots. Tree builders link nodes through
 * jjtSetParent and jjtAddChild, visitors walk them through jjtAccept and childrenAccept, and the
 * dump methods print a subtree depth first. All methods except the two toString overloads and
 * loadClass share one tracing wrapper. It builds entry records only while DfTracer's global flag
 * and isEnabled() both hold, keeps any thrown Throwable, and rethrows it after the finally block
 * has logged the exit.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Children are stored by index in a plain array, so gaps left by out-of-order adds stay null and
 * still count toward jjtGetNumChildren.
 */
public class SimpleNode implements Node {
    /**
     * Type codes for the m_type slot. setType accepts any int without checking it against this
     * list.
     */
    public static final int DB_TYPE_UNSUPPORTED = -1;
    public static final int DB_TYPE_UNKNOWN = 0;
    public static final int DB_TYPE_BOOLEAN = 1;
    public static final int DB_TYPE_INTEGER = 2;
    public static final int DB_TYPE_LONG = 3;
    public static final int DB_TYPE_SINGLE = 4;
    public static final int DB_TYPE_DOUBLE = 5;
    public static final int DB_TYPE_DATE = 6;
    public static final int DB_TYPE_VARIANT = 7;

    /**
     * Set only through jjtSetParent; stays null for a root or for a node that has not been
     * attached yet.
     */
    protected Node parent;
    /**
     * Null until the first jjtAddChild. Its length is always the highest index added so far plus
     * one, not the number of non-null children.
     */
    protected Node[] children;
    /**
     * Index into DfDocbasicParserTreeConstants.jjtNodeName, used by toString and therefore by both
     * dump methods; an out-of-range id makes those calls throw.
     */
    protected int id;
    /**
     * Set only by the two-argument constructor; the one-argument constructor leaves it null.
     */
    protected DfDocbasicParser parser;

    /**
     * Optional source token. When present, the dump methods print its image and kind next to the
     * node name.
     */
    protected Token m_token = null;
    /**
     * Defaults to false. Nothing in this class changes it, so isTerminal reports false unless code
     * with access to this protected field sets it.
     */
    protected boolean m_bIsTerminal = false;
    /**
     * Arbitrary payload slot with no type checks; getValue returns whatever setValue stored last,
     * or null.
     */
    protected Object m_value = null;
    /**
     * Starts at 0, which equals DB_TYPE_UNKNOWN, so a node whose type was never set reads as
     * unknown.
     */
    protected int m_type = 0;
    // Cached class object, resolved lazily for constructor tracing
    static Class simpleNodeClass;

    /**
     * Stores the id inside the traced block, after the entry record. The class object for the
     * entry record is resolved lazily through loadClass on first use.
     */
    public SimpleNode(int i) {
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            // Both flags are checked before the Parameter array is built, so tracing costs no
            // allocation when it is off.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(i, "i", "int");
                DfTracer.traceMethodEntrance("<init>",65 , __TRACER_PARAMETERS__,
                    ((simpleNodeClass == null) ? (simpleNodeClass = loadClass("com.seldevia.fc.expr.impl.lang.docbasic.parser.SimpleNode")): simpleNodeClass ), this, ((String) null)          );
            }      id = i;
        } catch (final Throwable __exception__) {
            // The throwable is kept so the finally block can pass it to traceMethodExit. It is
            // then rethrown unchanged, narrowed to Error or RuntimeException, since the body
            // declares no checked exceptions.
            __TRACER_EXCEPTION__ = __exception__;
            if ((__exception__ instanceof Error))
                throw ((Error) __exception__);
            throw ((RuntimeException) __exception__);
        } finally {
            // The exit record names the runtime class rather than "<init>". A subclass instance
            // therefore logs its own class name here.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(),65 , getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Builds a node already bound to its parser. The id is set by the delegated constructor.
     */
    public SimpleNode(DfDocbasicParser p, int i) {
        // Must come first. As a result, one construction produces two traced entry/exit pairs: the
        // inner one for the id and the outer one for the parser.
        this(i);
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(p, "p", "DfDocbasicParser");
                __TRACER_PARAMETERS__[1] = new Parameter(i, "i", "int");
                DfTracer.traceMethodEntrance("<init>",65 , __TRACER_PARAMETERS__,
                    ((simpleNodeClass == null) ? (simpleNodeClass = loadClass("com.seldevia.fc.expr.impl.lang.docbasic.parser.SimpleNode")): simpleNodeClass ), this, ((String) null)          );
            }      parser = p;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if ((__exception__ instanceof Error))
                throw ((Error) __exception__);
            throw ((RuntimeException) __exception__);
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(),65 , getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Returns the id given at construction. The dump methods call this traced getter, so each
     * dumped node adds another trace pair.
     */
    public int getId() {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors[] __TRACE_FIELD_ACCESS__ = (null);
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("getId",1 , __TRACER_PARAMETERS__,
                    getClass() , this, "int");
            }          return (__TRACER_RETURN_VALUE__ = id);
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if ((__exception__ instanceof Error))
                throw ((Error) __exception__);
            throw ((RuntimeException) __exception__);
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getId",1 , getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Casts the stored parent to SimpleNode. A null parent comes back as null, but a parent of
     * another Node type throws ClassCastException; jjtGetParent returns it without the cast.
     */
    public SimpleNode getParent() {
        SimpleNode __TRACER_RETURN_VALUE__ = ((SimpleNode) null);
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors[] __TRACE_FIELD_ACCESS__ = (null);
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("getParent",1 , __TRACER_PARAMETERS__,
                    getClass() , this, "SimpleNode");
            }          return (__TRACER_RETURN_VALUE__ = (SimpleNode) parent);
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if ((__exception__ instanceof Error))
                throw ((Error) __exception__);
            throw ((RuntimeException) __exception__);
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getParent",1 , getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Returns the token stored by setToken, or null if none was stored.
     */
    public Token getToken() {
        Token __TRACER_RETURN_VALUE__ = ((Token) null);
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors[] __TRACE_FIELD_ACCESS__ = (null);
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("getToken",1 , __TRACER_PARAMETERS__,
                    getClass() , this, "Token");
            }          return (__TRACER_RETURN_VALUE__ = m_token);
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if ((__exception__ instanceof Error))
                throw ((Error) __exception__);
            throw ((RuntimeException) __exception__);
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getToken",1 , getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Replaces the token without validation. Null is accepted and makes the dump methods omit the
     * token section.
     */
    public void setToken(final Token t) {
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors[] __TRACE_FIELD_ACCESS__ = (null);
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(t, "t", "Token");
                DfTracer.traceMethodEntrance("setToken",1 , __TRACER_PARAMETERS__,
                    getClass() , this, "void");
            }      m_token = t;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if ((__exception__ instanceof Error))
                throw ((Error) __exception__);
            throw ((RuntimeException) __exception__);
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setToken",1 , getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Reports m_bIsTerminal. The initial true in the return holder only reaches the exit trace if
     * the body throws before the field is read.
     */
    public boolean isTerminal() {
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors[] __TRACE_FIELD_ACCESS__ = (null);
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("isTerminal",1 , __TRACER_PARAMETERS__,
                    getClass() , this, "boolean");
            }          return (__TRACER_RETURN_VALUE__ = m_bIsTerminal);
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if ((__exception__ instanceof Error))
                throw ((Error) __exception__);
            throw ((RuntimeException) __exception__);
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isTerminal",1 , getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Returns the last object passed to setValue, or null if setValue was never called.
     */
    public Object getValue() {
        Object __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors[] __TRACE_FIELD_ACCESS__ = (null);
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("getValue",1 , __TRACER_PARAMETERS__,
                    getClass() , this, "Object");
            }          return (__TRACER_RETURN_VALUE__ = m_value);
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if ((__exception__ instanceof Error))
                throw ((Error) __exception__);
            throw ((RuntimeException) __exception__);
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getValue",1 , getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Stores the reference as given, with no copy and no type check. The trace records the
     * argument under the name "v".
     */
    public void setValue(final Object value) {
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors[] __TRACE_FIELD_ACCESS__ = (null);
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(value, "v", "Object");
                DfTracer.traceMethodEntrance("setValue",1 , __TRACER_PARAMETERS__,
                    getClass() , this, "void");
            }      m_value = value;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if ((__exception__ instanceof Error))
                throw ((Error) __exception__);
            throw ((RuntimeException) __exception__);
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setValue",1 , getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Returns the current type code. It is 0 (DB_TYPE_UNKNOWN) until setType is called.
     */
    public int getType() {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors[] __TRACE_FIELD_ACCESS__ = (null);
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("getType",1 , __TRACER_PARAMETERS__,
                    getClass() , this, "int");
            }          return (__TRACER_RETURN_VALUE__ = m_type);
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if ((__exception__ instanceof Error))
                throw ((Error) __exception__);
            throw ((RuntimeException) __exception__);
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getType",1 , getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Overwrites the type code with any int, including values outside the DB_TYPE range.
     */
    public void setType(final int t) {
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors[] __TRACE_FIELD_ACCESS__ = (null);
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(t, "t", "int");
                DfTracer.traceMethodEntrance("setType",1 , __TRACER_PARAMETERS__,
                    getClass() , this, "void");
            }      m_type = t;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if ((__exception__ instanceof Error))
                throw ((Error) __exception__);
            throw ((RuntimeException) __exception__);
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setType",1 , getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Hook invoked when the node is opened during tree building. Apart from tracing its body is
     * empty, so opening a node changes no state.
     */
    public void jjtOpen() {
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors[] __TRACE_FIELD_ACCESS__ = (null);
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("jjtOpen",1 , __TRACER_PARAMETERS__,
                    getClass() , this, "void");
            }        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if ((__exception__ instanceof Error))
                throw ((Error) __exception__);
            throw ((RuntimeException) __exception__);
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("jjtOpen",1 , getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Closing counterpart of jjtOpen. It also changes no state, so child links rely entirely on
     * jjtAddChild and jjtSetParent.
     */
    public void jjtClose() {
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors[] __TRACE_FIELD_ACCESS__ = (null);
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("jjtClose",1 , __TRACER_PARAMETERS__,
                    getClass() , this, "void");
            }        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if ((__exception__ instanceof Error))
                throw ((Error) __exception__);
            throw ((RuntimeException) __exception__);
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("jjtClose",1 , getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Only records the parent reference. It does not add this node to the parent's children, so
     * both links must be set separately to keep the tree consistent.
     */
    public void jjtSetParent(final Node n) {
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors[] __TRACE_FIELD_ACCESS__ = (null);
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(n, "n", "Node");
                DfTracer.traceMethodEntrance("jjtSetParent",1 , __TRACER_PARAMETERS__,
                    getClass() , this, "void");
            }      parent = n;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if ((__exception__ instanceof Error))
                throw ((Error) __exception__);
            throw ((RuntimeException) __exception__);
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("jjtSetParent",1 , getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Returns the parent as a plain Node with no cast, so unlike getParent it never throws for a
     * non-SimpleNode parent.
     */
    public Node jjtGetParent() {
        Node __TRACER_RETURN_VALUE__ = ((Node) null);
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors[] __TRACE_FIELD_ACCESS__ = (null);
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("jjtGetParent",1 , __TRACER_PARAMETERS__,
                    getClass() , this, "Node");
            }          return (__TRACER_RETURN_VALUE__ = parent);
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if ((__exception__ instanceof Error))
                throw ((Error) __exception__);
            throw ((RuntimeException) __exception__);
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("jjtGetParent",1 , getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Places n at index i, growing the array to exactly i + 1 slots when needed. Example: with two
     * children, adding at index 4 yields a five-slot array in which slots 2 and 3 are null. Adding
     * at an existing index replaces that child. A negative index throws, either when sizing the
     * array or when storing into it.
     */
    public void jjtAddChild(final Node n, final int i) {
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors[] __TRACE_FIELD_ACCESS__ = (null);
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(n, "n", "Node");
                __TRACER_PARAMETERS__[1] = new Parameter(i, "i", "int");
                DfTracer.traceMethodEntrance("jjtAddChild",1 , __TRACER_PARAMETERS__,
                    getClass() , this, "void");
            }      if (children == null) {
                // The first child sizes the array to its own index plus one. Adding index 3 first
                // therefore leaves slots 0 to 2 null.
                children = new Node[i + 1];
            } else if (i >= children.length) {
                // Growth copies the old slots into the same positions. Only the new tail slots
                // other than i stay null.
                final Node c[] = new Node[i + 1];
                System.arraycopy(children, 0, c, 0, children.length);
                children = c;
            }
            // Only the child side of the link is set here; the child's parent field is untouched.
            children[i] = n;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if ((__exception__ instanceof Error))
                throw ((Error) __exception__);
            throw ((RuntimeException) __exception__);
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("jjtAddChild",1 , getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Reads the slot directly. It throws NullPointerException when no child was ever added, throws
     * ArrayIndexOutOfBoundsException past the end, and may return null for a gap.
     */
    public Node jjtGetChild(final int i) {
        Node __TRACER_RETURN_VALUE__ = ((Node) null);
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors[] __TRACE_FIELD_ACCESS__ = (null);
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(i, "i", "int");
                DfTracer.traceMethodEntrance("jjtGetChild",1 , __TRACER_PARAMETERS__,
                    getClass() , this, "Node");
            }          return (__TRACER_RETURN_VALUE__ = children[i]);
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if ((__exception__ instanceof Error))
                throw ((Error) __exception__);
            throw ((RuntimeException) __exception__);
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("jjtGetChild",1 , getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Returns the array length, counting null gaps, or 0 when no child was added. Example: a
     * single add at index 4 reports 5.
     */
    public int jjtGetNumChildren() {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors[] __TRACE_FIELD_ACCESS__ = (null);
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("jjtGetNumChildren",1 , __TRACER_PARAMETERS__,
                    getClass() , this, "int");
            }          return (__TRACER_RETURN_VALUE__ = (children == null) ? 0 : children.length);
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if ((__exception__ instanceof Error))
                throw ((Error) __exception__);
            throw ((RuntimeException) __exception__);
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("jjtGetNumChildren",1 , getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Double dispatch: the visitor's visit method receives this node and the caller's data, and
     * its result is returned unchanged.
     */
    public Object jjtAccept(final DfDocbasicParserVisitor visitor, final Object data) {
        Object __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors[] __TRACE_FIELD_ACCESS__ = (null);
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(visitor, "visitor", "DfDocbasicParserVisitor");
                __TRACER_PARAMETERS__[1] = new Parameter(data, "data", "Object");
                DfTracer.traceMethodEntrance("jjtAccept",1 , __TRACER_PARAMETERS__,
                    getClass() , this, "Object");
            }          return (__TRACER_RETURN_VALUE__ = visitor.visit(this, data));
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if ((__exception__ instanceof Error))
                throw ((Error) __exception__);
            throw ((RuntimeException) __exception__);
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("jjtAccept",1 , getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Runs the visitor over each child in index order. Each child's result is discarded and the
     * incoming data object is returned, so visitors must pass results by mutating data. A null gap
     * in the array throws NullPointerException here, unlike dump, which skips it.
     */
    public Object childrenAccept(final DfDocbasicParserVisitor visitor, final Object data) {
        Object __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors[] __TRACE_FIELD_ACCESS__ = (null);
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(visitor, "visitor", "DfDocbasicParserVisitor");
                __TRACER_PARAMETERS__[1] = new Parameter(data, "data", "Object");
                DfTracer.traceMethodEntrance("childrenAccept",1 , __TRACER_PARAMETERS__,
                    getClass() , this, "Object");
            }      if (children != null) {
                // Order matters to visitors that accumulate into data: index 0 is visited first.
                for (int i = 0; i < children.length; ++i) {
                    children[i].jjtAccept(visitor, data);
                }
            }
            // Returns the same reference that was passed in, even when there are no children.
            return (__TRACER_RETURN_VALUE__ = data);
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if ((__exception__ instanceof Error))
                throw ((Error) __exception__);
            throw ((RuntimeException) __exception__);
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("childrenAccept",1 , getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Not traced. It maps the id to a node name through the shared table, so it throws for an id
     * outside that table's bounds.
     */
    public String toString() {
        return DfDocbasicParserTreeConstants.jjtNodeName[id];
    }

    /**
     * Plain concatenation: a null prefix prints as "null" before the node name.
     */
    public String toString(final String prefix) {
        return (prefix + toString());
    }

    /**
     * Prints one line per node to standard output, then recurses into non-null children with one
     * more leading space. Example: a root dumped with "" prints its children with " " and its
     * grandchildren with "  ". Each line reads name, then the optional token as " [image <kind>
     * ]", then "(ID: n)" with no space before it.
     */
    public void dump(final String prefix) {
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors[] __TRACE_FIELD_ACCESS__ = (null);
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(prefix, "prefix", "String");
                DfTracer.traceMethodEntrance("dump",1 , __TRACER_PARAMETERS__,
                    getClass() , this, "void");
            }      System.out.println(toString(prefix) + ((m_token == null) ? ""
                : (" [" + m_token.image + " <" + m_token.kind + "> ]"))  + "(ID: " +getId()+")");
            // A node with no children stops the recursion here; gaps inside the array are skipped
            // by the null check below.
            if (children != null) {
                for (int i = 0; i < children.length; ++i) {
                    // Assumes every child is a SimpleNode. Any other Node implementation in the
                    // array throws ClassCastException.
                    final SimpleNode n = (SimpleNode) children[i];
                    if (n != null) {
                        n.dump(prefix + " ");
                    }
                }
            }
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if ((__exception__ instanceof Error))
                throw ((Error) __exception__);
            throw ((RuntimeException) __exception__);
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("dump",1 , getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Same walk and indentation as the printing dump, but it appends to the caller's buffer. No
     * line break is appended between nodes, and " (ID: n)" has a leading space that the printing
     * version lacks.
     */
    public void dump(final String prefix, final StringBuffer buffer) {
        Throwable __TRACER_EXCEPTION__ = null;
        final FieldAccessors[] __TRACE_FIELD_ACCESS__ = (null);
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(prefix, "prefix", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(buffer, "buffer", "StringBuffer");
                DfTracer.traceMethodEntrance("dump",1 , __TRACER_PARAMETERS__,
                    getClass() , this, "void");
            }      buffer.append(toString(prefix));
            // The token part is omitted entirely when no token is set, leaving the name directly
            // followed by the id part.
            if (m_token != null)
                buffer.append(" [").append(m_token.image).append(" <").append(m_token.kind).append("> ]");
            // Uses the traced getId, so tracing records an extra call for every node appended.
            buffer.append(" (ID: ").append(getId()).append(")");

            // Computed once before the loop, so all children share the same indent, one space
            // deeper than this node.
            final String strChildPrefix = prefix + " ";

            if (children != null) {
                for (int i = 0; i < children.length; ++i) {
                    final SimpleNode n = (SimpleNode) children[i];
                    if (n != null) {
                        n.dump(strChildPrefix, buffer);
                    }
                }
            }
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if ((__exception__ instanceof Error))
                throw ((Error) __exception__);
            throw ((RuntimeException) __exception__);
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("dump",1 , getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Resolves a class by name for the constructors' trace records.
     */
    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        } catch (final ClassNotFoundException e) {
            // A missing class is reported as an Error instead of a checked exception, with the
            // original ClassNotFoundException kept as the cause. This lets the calls inside
            // constructor expressions compile without a throws clause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
