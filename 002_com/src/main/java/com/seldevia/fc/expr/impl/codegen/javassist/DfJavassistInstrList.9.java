package com.seldevia.fc.expr.impl.codegen.javassist;
import com.seldevia.fc.expr.impl.codegen.IDfInstrHandle;
import com.seldevia.fc.expr.impl.codegen.IDfInstrList;
import com.seldevia.fc.expr.impl.codegen.IDfInstrListIterator;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.thirdparty.javassist.bytecode.Bytecode;
import com.seldevia.thirdparty.javassist.bytecode.ConstPool;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

final class DfJavassistInstrList implements IDfInstrList {

    /**
     * An instruction made of a single opcode, with no operands and no constant-pool reference.
     */
    public static class SimpleInstr extends DfJavassistInstr {

        /**
         * The opcode value handed to Bytecode.add.
         */
        protected int m_instr;

        private static JoinPoint.StaticPart jpAppend;
        private static JoinPoint.StaticPart jpGetSize;
        private static JoinPoint.StaticPart jpGetOpCode;
        private static JoinPoint.StaticPart jpGetCpIndex;
        private static JoinPoint.StaticPart jpGetArg;
        private static JoinPoint.StaticPart jpToString;
        private static JoinPoint.StaticPart jpConstructor;

        static {
            // Must run when the class loads, since every traced method passes these static parts
            // to Factory.makeJP.
            initJoinPoints();
        }

        SimpleInstr(int instr) {
            super();
            // The join point is built lazily, at most once per call, and shared by the before and
            // after hooks. The guard is re-read at each hook, so the join point is only built if
            // tracing is on at some hook.
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(jpConstructor, this, this, Conversions.intObject(instr));
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Assigned between the before and afterReturning hooks, so only the after hooks
                // see the field set.
                m_instr = instr;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(jpConstructor, this, this, Conversions.intObject(instr));
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
                return;
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(jpConstructor, this, this, Conversions.intObject(instr));
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                // Rethrows the same object so callers see the original exception. It compiles
                // without a throws clause because the try body throws only unchecked exceptions.
                throw throwable;
            }
        }

        @Override
        void append(Bytecode byteCode, int currentInstrIndex) {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(jpAppend, this, this, byteCode, Conversions.intObject(currentInstrIndex));
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Writes just the opcode. currentInstrIndex plays no part, since nothing here
                // depends on the instruction's offset.
                byteCode.add(m_instr);
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(jpAppend, this, this, byteCode, Conversions.intObject(currentInstrIndex));
                    // This is a void method, so null is reported as the returned value.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
                }
                return;
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(jpAppend, this, this, byteCode, Conversions.intObject(currentInstrIndex));
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        @Override
        int getSize() {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(jpGetSize, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // One byte, because Bytecode.add(int) writes the opcode as a single byte and this
                // instruction carries no operands.
                int result$ = 1;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    // Boxed only when tracing is on, so the untraced path allocates nothing.
                    Object returned = Conversions.intObject(result$);
                    if (point == null)
                        point = Factory.makeJP(jpGetSize, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
                }
                return result$;
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(jpGetSize, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        @Override
        public int getOpCode() {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(jpGetOpCode, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                int result$ = m_instr;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object returned = Conversions.intObject(result$);
                    if (point == null)
                        point = Factory.makeJP(jpGetOpCode, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
                }
                return result$;
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(jpGetOpCode, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        @Override
        public int getCpIndex() {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(jpGetCpIndex, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // -1 means no constant-pool entry is referenced.
                int result$ = -1;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object returned = Conversions.intObject(result$);
                    if (point == null)
                        point = Factory.makeJP(jpGetCpIndex, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
                }
                return result$;
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(jpGetCpIndex, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        @Override
        public int getArg() {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(jpGetArg, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // A bare opcode has no operand, so there is nothing to return.
                throw new UnsupportedOperationException("getArg()");
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(jpGetArg, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        public String toString(ConstPool cp) {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(jpToString, this, this, cp);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // cp is not used, because this instruction has no constant-pool operand to
                // resolve.
                String result$ = toString();
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(jpToString, this, this, cp);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result$, point);
                }
                return result$;
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(jpToString, this, this, cp);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        /**
         * Builds one static part per traced member, tagged with this file and class. The name,
         * parameter and return strings describe the methods above and must stay in step with them
         * for the trace to name them correctly.
         */
        private static void initJoinPoints() {
            Factory factory = new Factory("DfJavassistInstrList.java", com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList.SimpleInstr.class);
            jpAppend = factory.makeSJP("method-execution", factory.makeMethodSig("0", "append", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$SimpleInstr", "com.seldevia.thirdparty.javassist.bytecode.Bytecode:int", "byteCode:currentInstrIndex", "", "void"), 612);
            jpGetSize = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getSize", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$SimpleInstr", "", "", "", "int"), 617);
            jpGetOpCode = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOpCode", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$SimpleInstr", "", "", "", "int"), 622);
            jpGetCpIndex = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCpIndex", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$SimpleInstr", "", "", "", "int"), 627);
            jpGetArg = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getArg", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$SimpleInstr", "", "", "", "int"), 632);
            jpToString = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toString", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$SimpleInstr", "com.seldevia.thirdparty.javassist.bytecode.ConstPool", "cp", "", "java.lang.String"), 637);
            jpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$SimpleInstr", "int", "instr", ""), 607);
        }
    }

    // Walks the handles after (or before) m_first, stopping at m_last, which is never returned.
    public static class InstrListIterator implements IDfInstrListIterator {

        @Override
        public boolean hasNext() {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(jpHasNext, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                boolean result$;
                // False when the neighbour in the walk direction is missing or is the end handle
                // m_last.
                if (m_bForward)
                    result$ = m_p.m_next != null && m_p.m_next != m_last;
                else
                    result$ = m_p.m_prev != null && m_p.m_prev != m_last;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object returned = Conversions.booleanObject(result$);
                    if (point == null)
                        point = Factory.makeJP(jpHasNext, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
                }
                return result$;
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(jpHasNext, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        @Override
        public Object next() {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(jpNext, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Delegates so that both entry points share one cursor and one end rule.
                IDfInstrHandle result$ = nextInstrHandle();
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(jpNext, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result$, point);
                }
                return result$;
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(jpNext, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        @Override
        public IDfInstrHandle nextInstrHandle() {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(jpNextInstrHandle, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                IDfInstrHandle result$ = null;
                // Forward stepping moves onto m_next even when that is m_last, and the check below
                // then yields null. When m_next is null the cursor stays where it is.
                if (m_bForward) {
                    if (m_p.m_next != null)
                        m_p = m_p.m_next;
                } else
                if (m_p.m_prev != null && m_p.m_prev != m_last)
                    m_p = m_p.m_prev;
                // Null, never m_last, once the cursor rests on the end handle.
                if (m_p != m_last)
                    result$ = m_p;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(jpNextInstrHandle, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result$, point);
                }
                return result$;
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(jpNextInstrHandle, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        @Override
        public void remove() {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(jpRemove, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // m_p still equals m_first until the first next call, so this rejects remove
                // before anything has been returned.
                if (m_p == m_first)
                    throw new IllegalStateException("Attempt to remove item before beginning of list");
                // Past the end means the cursor has reached m_last. This class never sets m_p to
                // null; only a null start handle passed to the constructor does that.
                if (m_p == null || m_p == m_last) {
                    throw new IllegalStateException("Attempt to remove item after end of list");
                } else {
                    // Unlinks m_p by joining its two neighbours to each other. Both neighbours are
                    // dereferenced, so m_p must sit between two linked handles. m_p keeps its own
                    // m_prev and m_next, so the next call still steps on from the removed handle.
                    m_p.m_prev.m_next = m_p.m_next;
                    m_p.m_next.m_prev = m_p.m_prev;
                    if (BaseTracingAspect.ajc$if$2baad72c()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (point == null)
                            point = Factory.makeJP(jpRemove, this, this);
                        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
                    }
                    return;
                }
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(jpRemove, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        /**
         * Same scheme as in SimpleInstr: one static part per traced iterator method.
         */
        private static void initJoinPoints() {
            Factory factory = new Factory("DfJavassistInstrList.java", com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList.InstrListIterator.class);
            jpHasNext = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasNext", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$InstrListIterator", "", "", "", "boolean"), 540);
            jpNext = factory.makeSJP("method-execution", factory.makeMethodSig("1", "next", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$InstrListIterator", "", "", "", "java.lang.Object"), 554);
            jpNextInstrHandle = factory.makeSJP("method-execution", factory.makeMethodSig("1", "nextInstrHandle", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$InstrListIterator", "", "", "", "com.seldevia.fc.expr.impl.codegen.IDfInstrHandle"), 559);
            jpRemove = factory.makeSJP("method-execution", factory.makeMethodSig("1", "remove", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$InstrListIterator", "", "", "", "void"), 582);
        }

        static {
            // Must run when the class loads, because every traced method below reads these static
            // parts.
            initJoinPoints();
        }

        /**
         * m_p starts on first, which acts as the position before the first result. The first next
         * call steps off it in either direction, so first itself is never returned.
         */
        InstrListIterator(DfJavassistInstrHandle first, DfJavassistInstrHandle last, boolean bForward) {
            m_p = first;
            m_first = first;
            m_last = last;
            m_bForward = bForward;
        }

        /**
         * m_first and m_last are fixed at construction; only m_p moves.
         */
        private DfJavassistInstrHandle m_first;
        private DfJavassistInstrHandle m_last;
        private DfJavassistInstrHandle m_p;
        private boolean m_bForward;
        private static JoinPoint.StaticPart jpHasNext;
        private static JoinPoint.StaticPart jpNext;
        private static JoinPoint.StaticPart jpNextInstrHandle;
        private static JoinPoint.StaticPart jpRemove;

    }

}
