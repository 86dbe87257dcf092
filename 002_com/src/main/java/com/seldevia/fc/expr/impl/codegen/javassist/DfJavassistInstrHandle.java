/*
 * Represents one node of a doubly linked list of code-generation instructions, each node holding
 * an instruction, links to its neighbours and a code index. The special constructor builds
 * sentinel nodes marked HEAD or TAIL that carry no instruction. The instruction constructor builds
 * ordinary nodes. getCodeIndex lets the head and any opcode-0 node borrow the index of the node
 * after them, so an index lookup can walk forward along the list. Every traced method follows the
 * same pattern: a before event, the real work, then an after-returning event with the result or an
 * after-throwing event, after which the exception is rethrown unchanged.
 */
package com.seldevia.fc.expr.impl.codegen.javassist;

import com.seldevia.fc.expr.impl.codegen.DfOpcodes;
import com.seldevia.fc.expr.impl.codegen.IDfBranchInstr;
import com.seldevia.fc.expr.impl.codegen.IDfInstr;
import com.seldevia.fc.expr.impl.codegen.IDfInstrHandle;
import com.seldevia.fc.expr.impl.codegen.IDfLocalVariableInstr;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

final class DfJavassistInstrHandle implements IDfInstrHandle {
    /**
     * Values stored in m_nSpecial. The instruction constructor leaves the value at ORDINARY. The
     * special constructor accepts only HEAD or TAIL. isHead and isTail compare against the
     * literals 1 and 2, so these constants must keep these values.
     */
    public static final int ORDINARY = 0;
    public static final int HEAD = 1;
    public static final int TAIL = 2;
    /**
     * Neighbour links in the list. No method in this class assigns them; the class only reads
     * them. Because they are package-private, other classes in the package can set them directly.
     * Either link may be null, which toString(true) allows for.
     */
    DfJavassistInstrHandle m_prev;
    DfJavassistInstrHandle m_next;
    /**
     * The wrapped instruction. It is null for a sentinel built by the special constructor.
     * getOpCode, getInstrSize and the non-head branches of getCodeIndex dereference it, so those
     * calls are only meaningful on ordinary nodes.
     */
    DfJavassistInstr m_instr;
    /**
     * Raw index stored by setCodeIndex and adjusted by incCodeIndex. It starts at 0. getCodeIndex
     * returns it only for ordinary nodes whose opcode is not 0; for the head and for opcode-0
     * nodes the stored value is ignored.
     */
    int m_nCodeIndex;
    /**
     * ORDINARY, HEAD or TAIL. It selects the getCodeIndex branch, the toString text and the
     * isHead/isTail answers.
     */
    int m_nSpecial;
    /**
     * Static descriptors of each traced method and constructor, passed to Factory.makeJP to build
     * the join point handed to the tracing aspect. All of them are filled once by ajc$preClinit
     * during class initialization, before any instance exists.
     */
    private static JoinPoint.StaticPart getInstructionPoint;
    private static JoinPoint.StaticPart getBranchInstructionPoint;
    private static JoinPoint.StaticPart getLocalVariableInstructionPoint;
    private static JoinPoint.StaticPart getNextPoint;
    private static JoinPoint.StaticPart getPrevPoint;
    private static JoinPoint.StaticPart getOpCodePoint;
    private static JoinPoint.StaticPart getCodeIndexPoint;
    private static JoinPoint.StaticPart setCodeIndexPoint;
    private static JoinPoint.StaticPart incCodeIndexPoint;
    private static JoinPoint.StaticPart getInstrSizePoint;
    private static JoinPoint.StaticPart isHeadPoint;
    private static JoinPoint.StaticPart isTailPoint;
    private static JoinPoint.StaticPart toStringPoint;
    private static JoinPoint.StaticPart specialConstructorPoint;
    private static JoinPoint.StaticPart instrConstructorPoint;

    static {
        // Runs at class initialization, so the join-point descriptors exist before either
        // constructor or any method can hand them to Factory.makeJP.
        ajc$preClinit();
    }

    /**
     * Builds a sentinel node with no instruction. Only HEAD and TAIL are allowed; ORDINARY and any
     * other value are rejected after the before event has fired, so the after-throwing event
     * records the failure.
     */
    DfJavassistInstrHandle(int special) {
        JoinPoint point = null;
        try {
            // The guard is checked again at each event, and the join point is built lazily, only
            // the first time it is needed, so when tracing is off no join point object is
            // allocated at all.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(specialConstructorPoint, this, this, Conversions.intObject(special));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Both fields start at their defaults and are then overwritten. m_instr stays null,
            // which marks this node as holding no instruction.
            this.m_nSpecial = 0;
            this.m_instr = null;
            this.m_nSpecial = special;
            // For example, special = 0 (ORDINARY) fails the lower bound and special = 3 fails the
            // upper bound; both throw with a message such as "Bad special argument to ctor: 3".
            // Only 1 or 2 passes.
            if (special < HEAD || special > TAIL) {
                throw new IllegalArgumentException(new StringBuffer().append("Bad special argument to ctor: ").append(special).toString());
            }
            // Reaching this point means the range check passed, so the tracer sees a successful
            // construction.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(specialConstructorPoint, this, this, Conversions.intObject(special));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable th) {
            // Catches the IllegalArgumentException above, or anything the tracing calls throw,
            // reports it, and rethrows the same Throwable so construction still fails for the
            // caller.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(specialConstructorPoint, this, this, Conversions.intObject(special));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Builds an ordinary node around an instruction. The instruction is not checked for null, and
     * the links and code index keep their defaults until they are set from elsewhere.
     */
    public DfJavassistInstrHandle(DfJavassistInstr instruction) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(instrConstructorPoint, this, this, instruction);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.m_nSpecial = 0;
            // m_nSpecial has just been set to ORDINARY, so this node counts as neither head nor
            // tail.
            this.m_instr = instruction;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(instrConstructorPoint, this, this, instruction);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(instrConstructorPoint, this, this, instruction);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Returns the wrapped instruction as its interface type. For a sentinel this is null, and the
     * null is passed to the after-returning event as the result.
     */
    @Override // com.seldevia.fc.expr.impl.codegen.IDfInstrHandle
    public IDfInstr getInstruction() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getInstructionPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfJavassistInstr instr = this.m_instr;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getInstructionPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(instr, point);
            }
            return instr;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getInstructionPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Returns the instruction viewed as a branch instruction. It is reached through
     * getInstruction, so one call produces two nested traced executions.
     */
    @Override // com.seldevia.fc.expr.impl.codegen.IDfInstrHandle
    public IDfBranchInstr getBranchInstruction() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getBranchInstructionPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The cast throws ClassCastException when the instruction is not a branch instruction.
            // The after-throwing event reports it and it is rethrown. A sentinel's null
            // instruction casts without error and yields null.
            IDfBranchInstr branchInstruction = (IDfBranchInstr) getInstruction();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getBranchInstructionPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(branchInstruction, point);
            }
            return branchInstruction;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getBranchInstructionPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Same approach as getBranchInstruction, but the narrowing is to a local-variable instruction.
     * The same nested trace events and the same cast rules apply.
     */
    @Override // com.seldevia.fc.expr.impl.codegen.IDfInstrHandle
    public IDfLocalVariableInstr getLocalVariableInstruction() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getLocalVariableInstructionPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Fails with ClassCastException when the held instruction does not implement
            // IDfLocalVariableInstr. A null instruction passes through as null.
            IDfLocalVariableInstr localVariableInstruction = (IDfLocalVariableInstr) getInstruction();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getLocalVariableInstructionPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localVariableInstruction, point);
            }
            return localVariableInstruction;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getLocalVariableInstructionPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Returns the successor link as stored, possibly null. The result type is the interface, so
     * callers cannot reach the link fields through it.
     */
    @Override // com.seldevia.fc.expr.impl.codegen.IDfInstrHandle
    public IDfInstrHandle getNext() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getNextPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfJavassistInstrHandle next = this.m_next;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getNextPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(next, point);
            }
            return next;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getNextPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Returns the predecessor link as stored. The method is public but is not marked as an
     * interface override, unlike getNext.
     */
    public IDfInstrHandle getPrev() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getPrevPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfJavassistInstrHandle prev = this.m_prev;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getPrevPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(prev, point);
            }
            return prev;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getPrevPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Delegates to the wrapped instruction. A sentinel node has no instruction, so callers must
     * only ask ordinary nodes for an opcode.
     */
    public int getOpCode() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getOpCodePoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int opCode = this.m_instr.getOpCode();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The primitive result is boxed only inside the tracing guard, so the untraced
                // path allocates nothing.
                Object result = Conversions.intObject(opCode);
                if (point == null) {
                    point = Factory.makeJP(getOpCodePoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return opCode;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getOpCodePoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Resolves the effective code index by walking forward. The head always reports its
     * successor's index. An ordinary node with opcode 0 does the same. Any other ordinary node
     * reports its own stored index. For example, with head → A (opcode 0) → B (opcode 0) → C
     * (stored index 12), asking the head, A or B recurses forward until C and returns 12.
     */
    public int getCodeIndex() {
        JoinPoint point = null;
        int nCodeIndex;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getCodeIndexPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The head holds no instruction, so it is tested first, before m_instr is read. The
            // head needs a successor, because m_next is dereferenced here without a null check.
            if (isHead()) {
                int codeIndex = this.m_next.getCodeIndex();
                nCodeIndex = codeIndex;
            } else if (this.m_instr.getOpCode() == 0) {
                // opcode 0 takes the index of the following instruction
                if (this.m_next == null) {
                    // An opcode-0 node at the end of the list has no index to borrow, so this
                    // condition is reported as an error instead of returning the node's own stored
                    // value.
                    throw new RuntimeException("Fell off end of byte code");
                }
                int codeIndex = this.m_next.getCodeIndex();
                nCodeIndex = codeIndex;
            } else {
                // Only this branch uses m_nCodeIndex, so setCodeIndex and incCodeIndex affect
                // lookups only for nodes that reach it.
                nCodeIndex = this.m_nCodeIndex;
            }
            int nResult = nCodeIndex;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(nResult);
                if (point == null) {
                    point = Factory.makeJP(getCodeIndexPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return nCodeIndex;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getCodeIndexPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Overwrites the stored index with no range check. Negative values are accepted.
     */
    public void setCodeIndex(int index) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(setCodeIndexPoint, this, this, Conversions.intObject(index));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // getCodeIndex still ignores this value for the head and for opcode-0 nodes.
            this.m_nCodeIndex = index;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = null;
                if (point == null) {
                    point = Factory.makeJP(setCodeIndexPoint, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(setCodeIndexPoint, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Shifts the stored index by a signed amount. For example, an index of 10 with a delta of 3
     * becomes 13, and with a delta of -4 it becomes 6.
     */
    public void incCodeIndex(int delta) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(incCodeIndexPoint, this, this, Conversions.intObject(delta));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Plain int arithmetic, so a sum past Integer.MAX_VALUE wraps to a negative value
            // without an error.
            this.m_nCodeIndex += delta;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = null;
                if (point == null) {
                    point = Factory.makeJP(incCodeIndexPoint, this, this, Conversions.intObject(delta));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(incCodeIndexPoint, this, this, Conversions.intObject(delta));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Delegates to the instruction's own getSize. As with getOpCode, this is only usable on
     * ordinary nodes, since a sentinel's m_instr is null.
     */
    public int getInstrSize() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getInstrSizePoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int size = this.m_instr.getSize();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(size);
                if (point == null) {
                    point = Factory.makeJP(getInstrSizePoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return size;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getInstrSizePoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * True only for a node built by the special constructor with HEAD.
     */
    public boolean isHead() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(isHeadPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The literal 1 matches HEAD. Changing the constant without changing this comparison
            // would break head detection.
            boolean head = this.m_nSpecial == 1;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(head);
                if (point == null) {
                    point = Factory.makeJP(isHeadPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return head;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(isHeadPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * True only for a node built by the special constructor with TAIL.
     */
    public boolean isTail() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(isTailPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The literal 2 matches TAIL, in the same way that isHead relies on 1.
            boolean tail = this.m_nSpecial == 2;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(tail);
                if (point == null) {
                    point = Factory.makeJP(isTailPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return tail;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(isTailPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Short label, and not traced, unlike the other methods. Ordinary nodes show their opcode's
     * name from DfOpcodes; sentinels show a fixed tag.
     */
    @Override // java.lang.Object
    public String toString() {
        String toString;
        switch (this.m_nSpecial) {
            case ORDINARY:
                toString = DfOpcodes.toString(this.m_instr.getOpCode());
                break;
            case HEAD:
                toString = "[HEAD]";
                break;
            case TAIL:
                toString = "[TAIL]";
                break;
            // Unreachable through the constructors, which store only 0, 1 or 2. It is kept as a
            // fallback if m_nSpecial is set to another value directly within the package.
            default:
                toString = "[???]";
                break;
        }
        return toString;
    }

    /**
     * Returns the short label when verbose is false. When verbose is true it adds both neighbours'
     * short labels and the raw stored index, for example "{[HEAD] P: null N: <label of next>
     * index: 0}".
     */
    public String toString(boolean verbose) {
        JoinPoint point = null;
        String text;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(toStringPoint, this, this, Conversions.booleanObject(verbose));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (!verbose) {
                text = toString();
            } else {
                StringBuffer buf = new StringBuffer(64);
                // The neighbours are printed with the no-argument toString rather than
                // toString(true), so printing one node never walks the rest of the list. The index
                // shown is m_nCodeIndex itself, not the value getCodeIndex would resolve.
                buf.append("{").append(toString()).append(" P: ").append(this.m_prev == null ? "null" : this.m_prev.toString()).append(" N: ").append(this.m_next == null ? "null" : this.m_next.toString()).append(" index: ").append(this.m_nCodeIndex).append("}");
                text = buf.toString();
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(toStringPoint, this, this, Conversions.booleanObject(verbose));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(text, point);
            }
            return text;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(toStringPoint, this, this, Conversions.booleanObject(verbose));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Builds one StaticPart per traced method or constructor through an AspectJ Factory bound to
     * this class. Each entry gives the kind, the declaring type, the parameter types and names,
     * and the return type. The no-argument toString has no entry, which matches it being the one
     * untraced method.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("DfJavassistInstrHandle.java", DfJavassistInstrHandle.class);
        // Method entries use the "method-execution" kind. Parameter types and names are
        // comma-separated strings, and an empty string means no parameters.
        getInstructionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInstruction", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrHandle", "", "", "", "com.seldevia.fc.expr.impl.codegen.IDfInstr"), 31);
        getBranchInstructionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBranchInstruction", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrHandle", "", "", "", "com.seldevia.fc.expr.impl.codegen.IDfBranchInstr"), 36);
        isHeadPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isHead", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrHandle", "", "", "", "boolean"), 92);
        isTailPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isTail", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrHandle", "", "", "", "boolean"), 97);
        toStringPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toString", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrHandle", "boolean", "verbose", "", "java.lang.String"), 122);
        // Constructors are registered with the "initialization" kind. The special constructor's
        // signature lists an int named special; the instruction constructor's lists a
        // DfJavassistInstr.
        specialConstructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrHandle", "int", "special", ""), 140);
        instrConstructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrHandle", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstr", "i", ""), 140);
        getLocalVariableInstructionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLocalVariableInstruction", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrHandle", "", "", "", "com.seldevia.fc.expr.impl.codegen.IDfLocalVariableInstr"), 41);
        getNextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNext", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrHandle", "", "", "", "com.seldevia.fc.expr.impl.codegen.IDfInstrHandle"), 46);
        getPrevPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPrev", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrHandle", "", "", "", "com.seldevia.fc.expr.impl.codegen.IDfInstrHandle"), 51);
        getOpCodePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOpCode", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrHandle", "", "", "", "int"), 56);
        getCodeIndexPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCodeIndex", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrHandle", "", "", "", "int"), 61);
        setCodeIndexPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCodeIndex", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrHandle", "int", "index", "", "void"), 77);
        incCodeIndexPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "incCodeIndex", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrHandle", "int", "delta", "", "void"), 82);
        getInstrSizePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInstrSize", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrHandle", "", "", "", "int"), 87);
    }
}
