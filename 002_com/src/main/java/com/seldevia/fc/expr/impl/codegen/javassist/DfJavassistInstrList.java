/*
 * Builds JVM method bytecode as a doubly linked chain of instruction handles between a head and a
 * tail sentinel, and writes it through Javassist. The append methods pick the shortest encoding
 * for each instruction, link a new handle just before the tail and advance a running byte size, so
 * each new handle gets its code offset at once. Encodings are shared one-byte constants, forms
 * with one or two operand bytes, or WIDE forms. Whole lists can be spliced in at the front, the
 * back or before a given handle; the donor list is cleared afterwards. getByteCode first
 * recomputes every offset with fixupCodeIndices, because branch instructions turn their target's
 * code index into a relative offset only when they are written. Many members report entry, return
 * and failure to a tracing aspect, and only while its guard is true.
 */
package com.seldevia.fc.expr.impl.codegen.javassist;

import com.seldevia.fc.expr.impl.codegen.IDfInstrList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.seldevia.fc.expr.impl.codegen.IDfConstantPool;
import com.seldevia.fc.expr.impl.codegen.IDfInstr;
import com.seldevia.fc.expr.impl.codegen.IDfInstrHandle;
import javassist.bytecode.Bytecode;
import javassist.bytecode.ConstPool;
import com.seldevia.fc.expr.impl.codegen.IDfInstrListIterator;
import org.aspectj.runtime.internal.Conversions;
import com.seldevia.fc.expr.impl.codegen.IDfLocalVariableInstr;
import com.seldevia.fc.expr.impl.codegen.IDfBranchInstr;
import com.seldevia.fc.expr.impl.codegen.IDfCpIndexInstr;

/**
 * Owns the two sentinels and every handle linked between them. Handles spliced in from another
 * list join this chain, and the donor is then cleared so its sentinels no longer reach them.
 */
final class DfJavassistInstrList
    implements IDfInstrList
{

    /**
     * Creates an empty list whose head and tail sentinels are not linked to each other. Emptiness
     * is therefore tested through head.m_next being null, and the first append links both
     * sentinels to the new handle.
     */
    public DfJavassistInstrList()
    {
        // Tracing hooks run before, after and on failure of the construction.
        JoinPoint joinPoint = null;
        try
        {
            // Tracing hooks fire only while BaseTracingAspect's guard returns true. The join point
            // is built at most once per call, by the first hook that needs it, and later hooks
            // reuse it.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_52, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The sentinels are never emitted as instructions: getStart skips the head, iterators
            // stop before the tail, and fixupCodeIndices walks only the handles between them.
            m_head = new DfJavassistInstrHandle(1);
            m_tail = new DfJavassistInstrHandle(2);
            // Both counters start at zero, so the first appended instruction gets code index 0.
            m_nByteSize = 0;
            m_nInstrSize = 0;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_52, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
            return;
        }
        catch(Throwable t)
        {
            // A failure during construction goes to the after-throwing hook and is then rethrown
            // unchanged, so callers see the original Throwable.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_52, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Head sentinel. Its m_next is the first real handle, or null while the list is empty.
     */
    DfJavassistInstrHandle m_head;
    /**
     * Tail sentinel. Its m_prev is the last real handle, or null while the list is empty; append
     * links each new handle just before it.
     */
    DfJavassistInstrHandle m_tail;
    /**
     * Running byte length of the list: the sizes of appended instructions plus the lengths of
     * spliced-in lists. append also uses it as the code index of the next new handle.
     */
    private int m_nByteSize;
    /**
     * Number of instructions added by append and by the splice methods; toString uses it to size
     * its buffer.
     */
    private int m_nInstrSize;

    // Join points must be set up before the instruction constants are built.
    static 
    {
        // Builds the static join point descriptors ajc$tjp_49 and ajc$tjp_52, used by makeIndex
        // and by the constructor.
        ajc$preClinit();
    }

    /**
     * Shared instances of one-byte instructions that take no operands. append wraps each one in a
     * fresh handle, so one object may sit at many positions in many lists at once.
     */
    public static final SimpleInstr I_ACONST_NULL = new SimpleInstr(1);
    public static final SimpleInstr I_AALOAD = new SimpleInstr(50);
    public static final SimpleInstr I_AASTORE = new SimpleInstr(83);
    /**
     * The opcode is the base plus the index: base 42 with index 1 gives 43, the aload_1 opcode.
     * These shared objects can be changed through setIndex, and such a change is seen by every
     * handle holding the same object.
     */
    public static final SBLocalVarIndexInstr I_ALOAD_0 = new SBLocalVarIndexInstr(42, 0);
    public static final SBLocalVarIndexInstr I_ALOAD_1 = new SBLocalVarIndexInstr(42, 1);
    public static final SBLocalVarIndexInstr I_ALOAD_2 = new SBLocalVarIndexInstr(42, 2);
    public static final SBLocalVarIndexInstr I_ALOAD_3 = new SBLocalVarIndexInstr(42, 3);
    public static final SimpleInstr I_ARETURN = new SimpleInstr(176);
    public static final SimpleInstr I_ARRAYLENGTH = new SimpleInstr(190);
    /**
     * The astore_n opcodes start at 75, so index 3 here yields 78.
     */
    public static final SBLocalVarIndexInstr I_ASTORE_0 = new SBLocalVarIndexInstr(75, 0);
    public static final SBLocalVarIndexInstr I_ASTORE_1 = new SBLocalVarIndexInstr(75, 1);
    public static final SBLocalVarIndexInstr I_ASTORE_2 = new SBLocalVarIndexInstr(75, 2);
    public static final SBLocalVarIndexInstr I_ASTORE_3 = new SBLocalVarIndexInstr(75, 3);
    public static final SimpleInstr I_ATHROW = new SimpleInstr(191);
    public static final SimpleInstr I_BALOAD = new SimpleInstr(51);
    public static final SimpleInstr I_BASTORE = new SimpleInstr(84);
    public static final SimpleInstr I_CALOAD = new SimpleInstr(52);
    public static final SimpleInstr I_CASTORE = new SimpleInstr(85);
    public static final SimpleInstr I_D2F = new SimpleInstr(144);
    public static final SimpleInstr I_D2I = new SimpleInstr(142);
    public static final SimpleInstr I_D2L = new SimpleInstr(143);
    public static final SimpleInstr I_DADD = new SimpleInstr(99);
    public static final SimpleInstr I_DALOAD = new SimpleInstr(49);
    public static final SimpleInstr I_DASTORE = new SimpleInstr(82);
    public static final SimpleInstr I_DCMPG = new SimpleInstr(152);
    public static final SimpleInstr I_DCMPL = new SimpleInstr(151);
    public static final SimpleInstr I_DCONST_0 = new SimpleInstr(14);
    public static final SimpleInstr I_DCONST_1 = new SimpleInstr(15);
    public static final SimpleInstr I_DDIV = new SimpleInstr(111);
    public static final SBLocalVarIndexInstr I_DLOAD_0 = new SBLocalVarIndexInstr(38, 0);
    public static final SBLocalVarIndexInstr I_DLOAD_1 = new SBLocalVarIndexInstr(38, 1);
    public static final SBLocalVarIndexInstr I_DLOAD_2 = new SBLocalVarIndexInstr(38, 2);
    public static final SBLocalVarIndexInstr I_DLOAD_3 = new SBLocalVarIndexInstr(38, 3);
    public static final SimpleInstr I_DMUL = new SimpleInstr(107);
    public static final SimpleInstr I_DNEG = new SimpleInstr(119);
    public static final SimpleInstr I_DREM = new SimpleInstr(115);
    public static final SimpleInstr I_DRETURN = new SimpleInstr(175);
    public static final SBLocalVarIndexInstr I_DSTORE_0 = new SBLocalVarIndexInstr(71, 0);
    public static final SBLocalVarIndexInstr I_DSTORE_1 = new SBLocalVarIndexInstr(71, 1);
    public static final SBLocalVarIndexInstr I_DSTORE_2 = new SBLocalVarIndexInstr(71, 2);
    public static final SBLocalVarIndexInstr I_DSTORE_3 = new SBLocalVarIndexInstr(71, 3);
    public static final SimpleInstr I_DSUB = new SimpleInstr(103);
    public static final SimpleInstr I_DUP = new SimpleInstr(89);
    public static final SimpleInstr I_DUP_X1 = new SimpleInstr(90);
    public static final SimpleInstr I_DUP_X2 = new SimpleInstr(91);
    public static final SimpleInstr I_DUP2 = new SimpleInstr(92);
    public static final SimpleInstr I_DUP2_X1 = new SimpleInstr(93);
    public static final SimpleInstr I_DUP2_X2 = new SimpleInstr(94);
    public static final SimpleInstr I_F2D = new SimpleInstr(141);
    public static final SimpleInstr I_F2I = new SimpleInstr(139);
    public static final SimpleInstr I_F2L = new SimpleInstr(140);
    public static final SimpleInstr I_FADD = new SimpleInstr(98);
    public static final SimpleInstr I_FALOAD = new SimpleInstr(48);
    public static final SimpleInstr I_FASTORE = new SimpleInstr(81);
    public static final SimpleInstr I_FCONST_0 = new SimpleInstr(11);
    public static final SimpleInstr I_FCONST_1 = new SimpleInstr(12);
    public static final SimpleInstr I_FCONST_2 = new SimpleInstr(13);
    public static final SimpleInstr I_FCMPG = new SimpleInstr(150);
    public static final SimpleInstr I_FCMPL = new SimpleInstr(149);
    public static final SimpleInstr I_FDIV = new SimpleInstr(110);
    public static final SBLocalVarIndexInstr I_FLOAD_0 = new SBLocalVarIndexInstr(34, 0);
    public static final SBLocalVarIndexInstr I_FLOAD_1 = new SBLocalVarIndexInstr(34, 1);
    public static final SBLocalVarIndexInstr I_FLOAD_2 = new SBLocalVarIndexInstr(34, 2);
    public static final SBLocalVarIndexInstr I_FLOAD_3 = new SBLocalVarIndexInstr(34, 3);
    public static final SimpleInstr I_FMUL = new SimpleInstr(106);
    public static final SimpleInstr I_FNEG = new SimpleInstr(118);
    public static final SimpleInstr I_FREM = new SimpleInstr(114);
    public static final SimpleInstr I_FRETURN = new SimpleInstr(174);
    public static final SBLocalVarIndexInstr I_FSTORE_0 = new SBLocalVarIndexInstr(67, 0);
    public static final SBLocalVarIndexInstr I_FSTORE_1 = new SBLocalVarIndexInstr(67, 1);
    public static final SBLocalVarIndexInstr I_FSTORE_2 = new SBLocalVarIndexInstr(67, 2);
    public static final SBLocalVarIndexInstr I_FSTORE_3 = new SBLocalVarIndexInstr(67, 3);
    public static final SimpleInstr I_FSUB = new SimpleInstr(102);
    public static final SimpleInstr I_I2B = new SimpleInstr(145);
    public static final SimpleInstr I_I2C = new SimpleInstr(146);
    public static final SimpleInstr I_I2D = new SimpleInstr(135);
    public static final SimpleInstr I_I2F = new SimpleInstr(134);
    public static final SimpleInstr I_I2L = new SimpleInstr(133);
    public static final SimpleInstr I_I2S = new SimpleInstr(147);
    public static final SimpleInstr I_IADD = new SimpleInstr(96);
    public static final SimpleInstr I_IALOAD = new SimpleInstr(46);
    public static final SimpleInstr I_IAND = new SimpleInstr(126);
    public static final SimpleInstr I_IASTORE = new SimpleInstr(79);
    public static final SimpleInstr I_ICONST_M1 = new SimpleInstr(2);
    public static final SimpleInstr I_ICONST_0 = new SimpleInstr(3);
    public static final SimpleInstr I_ICONST_1 = new SimpleInstr(4);
    public static final SimpleInstr I_ICONST_2 = new SimpleInstr(5);
    public static final SimpleInstr I_ICONST_3 = new SimpleInstr(6);
    public static final SimpleInstr I_ICONST_4 = new SimpleInstr(7);
    public static final SimpleInstr I_ICONST_5 = new SimpleInstr(8);
    public static final SimpleInstr I_IDIV = new SimpleInstr(108);
    /**
     * The iload_n opcodes start at 26. createInstruction returns these shared objects for opcodes
     * 0x1A to 0x1D, while its ILOAD case builds new objects instead.
     */
    public static final SBLocalVarIndexInstr I_ILOAD_0 = new SBLocalVarIndexInstr(26, 0);
    public static final SBLocalVarIndexInstr I_ILOAD_1 = new SBLocalVarIndexInstr(26, 1);
    public static final SBLocalVarIndexInstr I_ILOAD_2 = new SBLocalVarIndexInstr(26, 2);
    public static final SBLocalVarIndexInstr I_ILOAD_3 = new SBLocalVarIndexInstr(26, 3);
    public static final SimpleInstr I_IMUL = new SimpleInstr(104);
    public static final SimpleInstr I_INEG = new SimpleInstr(116);
    public static final SimpleInstr I_IOR = new SimpleInstr(128);
    public static final SimpleInstr I_IREM = new SimpleInstr(112);
    public static final SimpleInstr I_IRETURN = new SimpleInstr(172);
    public static final SimpleInstr I_ISHL = new SimpleInstr(120);
    public static final SimpleInstr I_ISHR = new SimpleInstr(122);
    public static final SBLocalVarIndexInstr I_ISTORE_0 = new SBLocalVarIndexInstr(59, 0);
    public static final SBLocalVarIndexInstr I_ISTORE_1 = new SBLocalVarIndexInstr(59, 1);
    public static final SBLocalVarIndexInstr I_ISTORE_2 = new SBLocalVarIndexInstr(59, 2);
    public static final SBLocalVarIndexInstr I_ISTORE_3 = new SBLocalVarIndexInstr(59, 3);
    public static final SimpleInstr I_ISUB = new SimpleInstr(100);
    public static final SimpleInstr I_IUSHR = new SimpleInstr(124);
    public static final SimpleInstr I_IXOR = new SimpleInstr(130);
    public static final SimpleInstr I_L2D = new SimpleInstr(138);
    public static final SimpleInstr I_L2F = new SimpleInstr(137);
    public static final SimpleInstr I_L2I = new SimpleInstr(136);
    public static final SimpleInstr I_LADD = new SimpleInstr(97);
    public static final SimpleInstr I_LAND = new SimpleInstr(127);
    public static final SimpleInstr I_LALOAD = new SimpleInstr(47);
    public static final SimpleInstr I_LASTORE = new SimpleInstr(80);
    public static final SimpleInstr I_LCONST_0 = new SimpleInstr(9);
    public static final SimpleInstr I_LCONST_1 = new SimpleInstr(10);
    public static final SimpleInstr I_LCMP = new SimpleInstr(148);
    public static final SimpleInstr I_LDIV = new SimpleInstr(109);
    public static final SBLocalVarIndexInstr I_LLOAD_0 = new SBLocalVarIndexInstr(30, 0);
    public static final SBLocalVarIndexInstr I_LLOAD_1 = new SBLocalVarIndexInstr(30, 1);
    public static final SBLocalVarIndexInstr I_LLOAD_2 = new SBLocalVarIndexInstr(30, 2);
    public static final SBLocalVarIndexInstr I_LLOAD_3 = new SBLocalVarIndexInstr(30, 3);
    public static final SimpleInstr I_MONITORENTER = new SimpleInstr(194);
    public static final SimpleInstr I_MONITOREXIT = new SimpleInstr(195);
    public static final SimpleInstr I_LMUL = new SimpleInstr(105);
    public static final SimpleInstr I_LNEG = new SimpleInstr(117);
    public static final SimpleInstr I_LOR = new SimpleInstr(129);
    public static final SimpleInstr I_LREM = new SimpleInstr(113);
    public static final SimpleInstr I_LRETURN = new SimpleInstr(173);
    public static final SimpleInstr I_LSHL = new SimpleInstr(121);
    public static final SimpleInstr I_LSHR = new SimpleInstr(123);
    public static final SBLocalVarIndexInstr I_LSTORE_0 = new SBLocalVarIndexInstr(63, 0);
    public static final SBLocalVarIndexInstr I_LSTORE_1 = new SBLocalVarIndexInstr(63, 1);
    public static final SBLocalVarIndexInstr I_LSTORE_2 = new SBLocalVarIndexInstr(63, 2);
    public static final SBLocalVarIndexInstr I_LSTORE_3 = new SBLocalVarIndexInstr(63, 3);
    public static final SimpleInstr I_LSUB = new SimpleInstr(101);
    public static final SimpleInstr I_LUSHR = new SimpleInstr(125);
    public static final SimpleInstr I_LXOR = new SimpleInstr(131);
    /**
     * fixupCodeIndices unlinks handles whose opcode reads as 0, which is this instruction's
     * opcode.
     */
    public static final SimpleInstr I_NOP = new SimpleInstr(0);
    public static final SimpleInstr I_POP = new SimpleInstr(87);
    public static final SimpleInstr I_POP2 = new SimpleInstr(88);
    public static final SimpleInstr I_RETURN = new SimpleInstr(177);
    public static final SimpleInstr I_SALOAD = new SimpleInstr(53);
    public static final SimpleInstr I_SASTORE = new SimpleInstr(86);
    public static final SimpleInstr I_SWAP = new SimpleInstr(95);
    /**
     * Aliases filled in by the static block below. I_FALSE is the very I_ICONST_0 object and
     * I_TRUE is I_ICONST_1, so false and true are pushed as int 0 and 1.
     */
    public static final SimpleInstr I_FALSE;
    public static final SimpleInstr I_TRUE;
    /**
     * Platform line separator, read once when the class is initialized.
     */
    static final String NL = System.getProperty("line.separator");
    /**
     * Tracing join point descriptors. ajc$preClinit assigns ajc$tjp_49 for makeIndex and
     * ajc$tjp_52 for the constructor.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_39;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_52;

    static 
    {
        // Static initializers run in textual order, so I_ICONST_0 and I_ICONST_1 already exist
        // when these aliases are set.
        I_FALSE = I_ICONST_0;
        I_TRUE = I_ICONST_1;
    }

    /**
     * The tail's m_prev is not consulted. append and the splice methods set head.m_next when they
     * add the first handle, and clear resets it to null.
     */
    public boolean isEmpty()
    {
        return m_head.m_next == null;
    }

    /**
     * Offsets are recomputed before writing because splicing does not renumber handles, and branch
     * instructions compute their relative offsets from these final code indices. The constant pool
     * and both sentinels then go to DfJavassistUtil.buildByteCode.
     */
    public Bytecode getByteCode(ConstPool cp)
    {
        fixupCodeIndices();
        return DfJavassistUtil.buildByteCode(cp, m_head, m_tail);
    }

    /**
     * Only instructions of this package's DfJavassistInstr type fit here; anything else fails the
     * cast with ClassCastException.
     */
    public IDfInstrHandle append(IDfInstr i)
    {
        return append((DfJavassistInstr) i);
    }

    /**
     * Picks the shortest encoding for an int constant. -1..5 use a one-byte iconst opcode,
     * -128..127 use bipush (2 bytes), -32768..32767 use sipush (3 bytes), and anything else goes
     * into the constant pool and is loaded with ldc or ldc_w. For example 100 becomes bipush 100,
     * 1000 becomes sipush with bytes 3 and 232, and 70000 becomes a load of its pool entry.
     */
    public IDfInstrHandle appendIConst(int val, IDfConstantPool cp)
    {
        DfJavassistInstr i = null;
        // The range check ensures one of the seven cases matches, so i is set before append.
        if (val >= -1 && val <= 5)
        {
            switch (val)
            {
                case -1:
                    i = I_ICONST_M1;
                    break;

                case 0:
                    i = I_ICONST_0;
                    break;

                case 1:
                    i = I_ICONST_1;
                    break;

                case 2:
                    i = I_ICONST_2;
                    break;

                case 3:
                    i = I_ICONST_3;
                    break;

                case 4:
                    i = I_ICONST_4;
                    break;

                case 5:
                    i = I_ICONST_5;
                    break;
            }
        }
        else if (val >= -128 && val <= 127)
        {
            // bipush
            i = new EmbeddedValueInstr(16, val);
        }
        else if (val >= -32768 && val <= 32767)
        {
            // For 1000 this gives 3 and 232 (3 * 256 + 232). For -200 the low half 0xFF38 gives
            // 255 and 56, which EmbeddedValueInstr.getArg sign-extends back to -200.
            int fb = firstByte(val);
            int sb = secondByte(val);
            // sipush
            i = new EmbeddedValueInstr(17, fb, sb);
        }
        else
        {
            // The value fits neither bipush nor sipush, so it needs a constant pool entry;
            // cp.addInteger returns the index the load instruction refers to.
            int ind = cp.addInteger(val);
            // ldc for small constant pool indices, ldc_w otherwise
            if (ind < 256)
                i = new CpIndexInstr(18, ind);
            else
                i = new CpLgIndexInstr(19, ind);
        }
        return append(i);
    }

    public IDfInstrHandle appendAConstNull()
    {
        return append(I_ACONST_NULL);
    }

    /**
     * Indices 0..3 use the one-byte aload_n form (42 + index), indices up to 255 use aload with a
     * one-byte index, and larger ones the four-byte WIDE form. For index 300 the bytes are 196,
     * 25, 1, 44. A new object is built on each call, so setIndex on the result affects only this
     * handle.
     */
    public IDfInstrHandle appendALoad(int localVarIndex)
    {
        DfJavassistInstr i = null;
        if (localVarIndex <= 3)
        {
            // aload_0
            i = new SBLocalVarIndexInstr(42, localVarIndex);
        }
        else
        {
            // aload
            if (localVarIndex < 256)
                i = new LocalVarIndexInstr(25, localVarIndex);
            else
                i = new LocalVarLgIndexInstr(25, localVarIndex);
        }
        return append(i);
    }

    public IDfInstrHandle appendAReturn()
    {
        return append(I_ARETURN);
    }

    /**
     * Same three-way choice as appendALoad, with the astore opcodes: 75 + index for 0..3,
     * otherwise 58 with a one- or two-byte index.
     */
    public IDfInstrHandle appendAStore(int localVarIndex)
    {
        DfJavassistInstr i = null;
        if (localVarIndex <= 3)
        {
            // astore_0
            i = new SBLocalVarIndexInstr(75, localVarIndex);
        }
        else
        {
            // astore
            if (localVarIndex < 256)
                i = new LocalVarIndexInstr(58, localVarIndex);
            else
                i = new LocalVarLgIndexInstr(58, localVarIndex);
        }
        return append(i);
    }

    /**
     * Only 0.0 and 1.0 have their own opcodes. Every other value throws RuntimeException, NaN
     * included since it equals nothing; -0.0 compares equal to 0.0, so it takes the dconst_0
     * branch.
     */
    public IDfInstrHandle appendDConst(double val)
    {
        DfJavassistInstr i = null;
        if (val == 0.0)
        {
            i = I_DCONST_0;
        }
        else if (val == 1.0)
        {
            i = I_DCONST_1;
        }
        else
        {
            throw new RuntimeException("Bad value passed to appendDConst: " + val);
        }
        return append(i);
    }

    public IDfInstrHandle appendDReturn()
    {
        return append(I_DRETURN);
    }

    public IDfInstrHandle appendDup()
    {
        return append(I_DUP);
    }

    /**
     * Same rule as appendDConst, for float: fconst_0, fconst_1 or fconst_2, and any other value
     * throws.
     */
    public IDfInstrHandle appendFConst(float val)
    {
        DfJavassistInstr i;
        if (val == 0.0f)
            i = I_FCONST_0;
        else if (val == 1.0f)
            i = I_FCONST_1;
        else if (val == 2.0f)
            i = I_FCONST_2;
        else
            throw new RuntimeException("Bad value passed to appendFConst: " + val);
        return append(i);
    }

    /**
     * getstatic always carries a two-byte field reference index, so this is a three-byte
     * instruction whatever cpIndex is.
     */
    public IDfInstrHandle appendGetStatic(int cpIndex)
    {
        // 178 = getstatic
        return append(new CpLgIndexInstr(178, cpIndex));
    }

    /**
     * The target is a handle, not an offset. The jump distance is computed only when the code is
     * written, from the target's code index, so the target may come before or after the branch and
     * can be changed later through setTarget.
     */
    public IDfInstrHandle appendGoTo(IDfInstrHandle target)
    {
        // 167 = goto
        return append(new HandleBasedInstr(167, target));
    }

    public IDfInstrHandle appendI2S()
    {
        return append(I_I2S);
    }

    /**
     * Index 5 with increment 1 gives the bytes 132, 5, 1. Index 5 with increment 1000 uses the
     * WIDE form 196, 132, 0, 5, 3, 232. An index above 65535, or an increment outside the short
     * range, throws.
     */
    public IDfInstrHandle appendIInc(int localIndex, int increment)
    {
        // 132 = iinc; createInstruction picks the one-byte or the wide form
        return append(createInstruction(132, localIndex, increment, null));
    }

    /**
     * Conditional branches share one encoding: the opcode and a two-byte offset to the target
     * handle, filled in when the bytecode is written.
     */
    public IDfInstrHandle appendIfICmpLE(IDfInstrHandle target)
    {
        // 164 = if_icmple
        return append(new HandleBasedInstr(164, target));
    }

    public IDfInstrHandle appendIfEq(IDfInstrHandle target)
    {
        // 153 = ifeq
        return append(new HandleBasedInstr(153, target));
    }

    public IDfInstrHandle appendIfNE(IDfInstrHandle target)
    {
        // 154 = ifne
        return append(new HandleBasedInstr(154, target));
    }

    public IDfInstrHandle appendIReturn()
    {
        return append(I_IRETURN);
    }

    /**
     * Invocation opcodes take a two-byte method reference index, which makes three-byte
     * instructions.
     */
    public IDfInstrHandle appendInvokeSpecial(int cpIndex)
    {
        // 183 = invokespecial
        return append(new CpLgIndexInstr(183, cpIndex));
    }

    public IDfInstrHandle appendInvokeStatic(int cpIndex)
    {
        // 184 = invokestatic
        return append(new CpLgIndexInstr(184, cpIndex));
    }

    public IDfInstrHandle appendInvokeVirtual(int cpIndex)
    {
        // 182 = invokevirtual
        return append(new CpLgIndexInstr(182, cpIndex));
    }

    /**
     * Appends the shared I_ICONST_0 object, since I_FALSE is that same instance.
     */
    public IDfInstrHandle appendFalse()
    {
        return append(I_FALSE);
    }


    /**
     * Appends an 'invokeinterface' instruction.
     * @param cpIndex interface method reference index within the constant pool.
     * @param nArgs the argument count operand of the instruction.
     * @return The handle to the created instruction.
     */
    @Override
    public IDfInstrHandle appendInvokeInterface(int cpIndex, int nArgs)
    {
        // 185 = invokeinterface
        return append(new CpLgIndexInstr(185, cpIndex, nArgs, 0));
    }

    /**
     * Appends an IStore instruction (stores a value from the stack
     * back into the local variable.
     * @param localIndex The position (in the frame).
     * @return The handle to the created instruction.
     */
    @Override
    public IDfInstrHandle appendIStore(int localIndex)
    {
        // 54 = istore
        return append(createInstruction(54,
                                        localIndex,
                                        0,
                                        null));
    }

    /**
     * Appends a load-constant instruction.
     * @param cpIndex The constant pool index.
     * @return The handle to the created instruction.
     */
    @Override
    public IDfInstrHandle appendLDC(int cpIndex)
    {
        DfJavassistInstr instr;
        // 18 = ldc (one-byte index), 19 = ldc_w (two-byte index)
        if (cpIndex < 256)
        {
            // CpIndexInstr keeps only cpIndex & 255, so this test is what keeps indices of 256 and
            // above out of the one-byte form. Index 300 goes to ldc_w as 19, 1, 44.
            instr = new CpIndexInstr(18, cpIndex);
        }
        else
        {
            instr = new CpLgIndexInstr(19, cpIndex);
        }
        return append(instr);
    }

    /**
     * Appends an 'ldc2_w' instruction.
     * @param cpIndex The constant pool index.
     * @return The handle to the created instruction.
     */
    @Override
    public IDfInstrHandle appendLDC2_W(int cpIndex)
    {
       // 20 = ldc2_w
       return append(new CpLgIndexInstr(20, cpIndex));
    }

    /**
     * Appends a 'new' instruction.
     * @param cpIndex The constant pool index.
     * @return The handle to the created instruction.
     */
    @Override
    public IDfInstrHandle appendNew(int cpIndex)
    {
        // 187 = new
        return append(new CpLgIndexInstr(187, cpIndex));
    }

    /**
     * Appends a No operation (i.e. 'nop') instruction to this list.
     * @return a Handle to the newly appended instruction.
     */
    @Override
    public IDfInstrHandle appendNOP()
    {
        // The appended nop has opcode 0, which fixupCodeIndices unlinks when bytecode is built;
        // until then it counts toward getLength and getInstrCount.
        return append(I_NOP);
    }

    /**
     * Appends a return instruction.
     * @return a Handle to the newly appended instruction.
     */
    @Override
    public IDfInstrHandle appendReturn()
    {
        return append(I_RETURN);
    }

    /**
     * Appends the shared 'true' instruction to this list.
     * @return a Handle to the newly appended instruction.
     */
    @Override
    public IDfInstrHandle appendTrue()
    {
        return append(I_TRUE);
    }

    /**
     * Returns the byte-code size of this list.
     * @return The byte code size of this list.
     */
    @Override
    public int getLength()
    {
        // Kept current by append and the splice methods; fixupCodeIndices does not change it.
        return m_nByteSize;
    }

    /**
     * Returns the first instruction handle (the handle to it).
     * @return the handle to the first instruction.
     */
    @Override
    public IDfInstrHandle getStart()
    {
        // Returns the head sentinel's successor, which is null for an empty list.
        return m_head.getNext();
    }

    /**
     * Returns the handle of the "fake" instruction (last instruction in the
     * list (denotes the end of list).
     */
    @Override
    public IDfInstrHandle getEnd()
    {
        // Returns the tail sentinel, not a real instruction. insert with a tail handle appends at
        // the back.
        return m_tail;
    }

    /**
     * Returns a handle to the last real instruction of the list.
     * On an empty list a 'nop' is appended first and its handle returned.
     */
    @Override
    public IDfInstrHandle getHandleToCurrentLastInstr()
    {
        // On an empty list a nop is appended so that a real handle can be returned; that nop adds
        // one byte and one instruction to the counts.
        return isEmpty() ?
                appendNOP() : m_tail.m_prev;
    }

    /**
     * Moves the instructions of another instruction list to the end of this
     * one and clears that list.
     * @param instrList The list whose instructions are moved.
     * @return Handle to the first moved instruction, or the end handle of
     * this list if the given list is empty.
     */
    @Override
    public IDfInstrHandle appendToBack(IDfInstrList instrList)
    {
        // The argument must be a DfJavassistInstrList, because its sentinels are relinked
        // directly.
        DfJavassistInstrList il = (DfJavassistInstrList) instrList;
        DfJavassistInstrHandle retval;
        // An empty donor changes nothing, and the tail sentinel is returned in place of a first
        // moved handle.
        if (instrList.isEmpty())
        {
            retval = m_tail;
        }
        else
        {
            // An empty list has no last instruction to chain from, so both sentinels are pointed
            // at the donor's first and last handles.
            if (isEmpty())
            {
                 // Link our fake head to the first instruction of the other list
                 m_head.m_next = il.m_head.m_next;
                 m_head.m_next.m_prev = m_head;

                 // Link the last instruction of the other list to our fake tail
                 this.m_tail.m_prev = il.m_tail.m_prev;
                 this.m_tail.m_prev.m_next = this.m_tail;
                 retval = il.m_head.m_next;
            }
            else
            {
                  // Chain the other list's instructions after our last instruction
                  // and end them at our fake tail.
                  retval = il.m_head.m_next;
                // Appending [C, D] to [A, B] links B to C and D to our tail, which gives [A, B, C,
                // D] and returns C.
                m_tail.m_prev.m_next = retval;
                retval.m_prev = m_tail.m_prev;
                m_tail.m_prev = il.m_tail.m_prev;
                m_tail.m_prev.m_next = m_tail;
            }
            // Moved handles are not renumbered here; getByteCode recomputes their code indices
            // through fixupCodeIndices before writing.
            this.m_nByteSize += il.getLength();
            this.m_nInstrSize += il.getInstrCount();
            //Clear the instruction list.
            il.clear();
        }
        return retval;
    }


    // Moves all instructions of the given list to the front of this list and empties it.
    @Override
    public IDfInstrHandle insert(IDfInstrList i_instrList) {
        // The argument must be a DfJavassistInstrList, as in appendToBack.
        DfJavassistInstrList instrList = (DfJavassistInstrList) i_instrList;
        // With an empty donor nothing moves and the current first handle is returned, which is
        // null if this list is empty too.
        if (i_instrList.isEmpty()) {
            return this.m_head.m_next;
        }
        DfJavassistInstrHandle retval;
        // Into an empty list, the donor's chain is attached between our two sentinels.
        if (isEmpty()) {
            retval = instrList.m_head.m_next;
            this.m_head.m_next = instrList.m_head.m_next;
            this.m_tail.m_prev = instrList.m_tail.m_prev;
            this.m_head.m_next.m_prev = this.m_head;
            this.m_tail.m_prev.m_next = this.m_tail;
        } else {
            retval = instrList.m_head.m_next;
            // Inserting [A, B] into [X, Y] links B to X and our head to A, which gives [A, B, X,
            // Y] and returns A.
            instrList.m_tail.m_prev.m_next = this.m_head.m_next;
            this.m_head.m_next.m_prev = instrList.m_tail.m_prev;
            this.m_head.m_next = retval;
            retval.m_prev = this.m_head;
        }
        // The counts grow by the donor's totals before clear resets the donor's counts to zero.
        this.m_nByteSize += instrList.getLength();
        this.m_nInstrSize += instrList.getInstrCount();
        instrList.clear();
        return retval;
    }

    // Moves all instructions of the given list in front of the given handle and empties it.
    @Override
    public IDfInstrHandle insert(IDfInstrHandle i_instrHandle, IDfInstrList i_instrList) {
        // Splices the donor's chain between the handle and its predecessor, and returns the first
        // moved handle.
        DfJavassistInstrList instrList = (DfJavassistInstrList) i_instrList;
        DfJavassistInstrHandle instrHandle = (DfJavassistInstrHandle) i_instrHandle;
        // Sentinel handles are passed on: the head means insert at the front, the tail means
        // append at the back.
        if (instrHandle.isHead()) {
            return insert(i_instrList);
        }
        if (instrHandle.isTail()) {
            return appendToBack(i_instrList);
        }
        // An empty donor leaves the list untouched and returns the given handle.
        if (instrList.isEmpty()) {
            return i_instrHandle;
        }
        DfJavassistInstrHandle prev = instrHandle.m_prev;
        DfJavassistInstrHandle insFirst = instrList.m_head.m_next;
        DfJavassistInstrHandle insLast = instrList.m_tail.m_prev;
        // A handle with no predecessor is not linked into any chain, so there is nowhere to
        // splice.
        if (prev == null) {
            throw new RuntimeException("Bad pointer passed to insert");
        }
        // Inserting [C] before B in [A, B] links A to C and C to B, which gives [A, C, B].
        prev.m_next = insFirst;
        insFirst.m_prev = prev;
        insLast.m_next = instrHandle;
        instrHandle.m_prev = insLast;
        // Reads the donor's fields directly; they hold the same values that getLength and
        // getInstrCount return.
        this.m_nByteSize += instrList.m_nByteSize;
        this.m_nInstrSize += instrList.m_nInstrSize;
        instrList.clear();
        return insFirst;
    }

    public int getInstrCount() {
        return this.m_nInstrSize;
    }

    // Unlinks handles with opcode 0 and assigns byte offsets to the remaining ones.
    public void fixupCodeIndices() {
        // Offsets restart at 0 and grow by each kept handle's size. For iconst_1, nop, sipush and
        // goto the offsets are 0, none, 1 and 4, since iconst_1 is one byte and sipush three.
        int currentCodeIndex = 0;
        for (DfJavassistInstrHandle hCurrent = this.m_head.m_next;
                hCurrent != null && hCurrent != this.m_tail; hCurrent = hCurrent.m_next) {
            // An unlinked handle keeps its own m_next, so the loop still advances from it to its
            // former successor.
            if (hCurrent.getOpCode() == 0) {
                hCurrent.m_prev.m_next = hCurrent.m_next;
                if (hCurrent.m_next != null) {
                    hCurrent.m_next.m_prev = hCurrent.m_prev;
                }
            } else {
                // The running index set here is what HandleBasedInstr later reads through its
                // target's getCodeIndex.
                hCurrent.setCodeIndex(currentCodeIndex);
                currentCodeIndex += hCurrent.getInstrSize();
            }
        }
    }

    /**
     * Detaches the sentinels only; the former handles keep their links to one another. This lets
     * the splice methods hand a donor's chain to another list and then clear the donor.
     */
    public void clear() {
        this.m_head.m_next = null;
        this.m_tail.m_prev = null;
        this.m_nByteSize = 0;
        this.m_nInstrSize = 0;
    }

    /**
     * This class does not override hashCode, so the text is Object.hashCode in hex, wrapped in
     * angle brackets.
     */
    public String hexHash() {
        return "<" + Integer.toHexString(hashCode()) + ">";
    }

    /**
     * The buffer starts at sixteen characters per instruction, so ten instructions reserve 160.
     * After the instructions it prints the head's successor and the tail's predecessor, or NULL,
     * which shows whether the sentinel links agree with the chain.
     */
    public String toString(boolean bVerbose) {
        StringBuffer retval = new StringBuffer(this.m_nInstrSize << 4);
        retval.append("[").append(hexHash()).append("{");
        IDfInstrListIterator iter = iterator();
        while (iter.hasNext()) {
            DfJavassistInstrHandle hInstrHandle = (DfJavassistInstrHandle) iter.nextInstrHandle();
            retval.append(hInstrHandle.toString(bVerbose)).append(" ");
        }
        retval.append("} HEAD->next: ");
        retval.append(this.m_head.m_next == null ? "NULL" : this.m_head.m_next.toString(bVerbose));
        retval.append(" LAST->prev: ");
        retval.append(this.m_tail.m_prev == null ? "NULL" : this.m_tail.m_prev.toString(bVerbose));
        retval.append("]");
        return retval.toString();
    }

    @Override
    public String toString() {
        return toString(false);
    }

    @Override
    public IDfInstrListIterator iterator() {
        // Forward iteration starts at the head sentinel and stops before the tail, so only real
        // handles are returned.
        return new InstrListIterator(this.m_head, this.m_tail, true);
    }

    @Override
    public IDfInstrListIterator reverseIterator() {
        // Reverse iteration starts at the tail sentinel and uses the head as its stop point.
        return new InstrListIterator(this.m_tail, this.m_head, false);
    }

    /**
     * Each call wraps the instruction in a new handle, even for the shared constants, so every
     * position has its own handle while instruction objects may be shared. The handle's code index
     * is the byte size before this instruction: appending iconst_1 then sipush to an empty list
     * gives indices 0 and 1 and a total of 4 bytes.
     */
    private IDfInstrHandle append(DfJavassistInstr i_instr) {
        DfJavassistInstrHandle instrHandle = new DfJavassistInstrHandle(i_instr);
        // An empty list has no last handle to link from, so both sentinels are pointed at the new
        // one.
        if (isEmpty()) {
            this.m_head.m_next = instrHandle;
            this.m_tail.m_prev = instrHandle;
            instrHandle.m_prev = this.m_head;
            instrHandle.m_next = this.m_tail;
        } else {
            DfJavassistInstrHandle hOldLast = this.m_tail.m_prev;
            hOldLast.m_next = instrHandle;
            instrHandle.m_prev = hOldLast;
            instrHandle.m_next = this.m_tail;
            this.m_tail.m_prev = instrHandle;
        }
        instrHandle.setCodeIndex(this.m_nByteSize);
        this.m_nByteSize += i_instr.getSize();
        this.m_nInstrSize++;
        return instrHandle;
    }

    /**
     * Bits 8 to 15 of i, as a value 0..255. Higher bits are dropped, so 70000 (0x11170) gives 0x11
     * = 17.
     */
    static int firstByte(int i) {
        return (i & 65280) >> 8;
    }

    /**
     * Low eight bits of i. For 300 this is 44, which with firstByte's 1 rebuilds 1 * 256 + 44.
     */
    static int secondByte(int i) {
        return i & 255;
    }


	/**
	 * Combine two bytes into a single 16-bit index, the first one as the high byte.
	 * The join point for tracing is created lazily, only once it is first needed.
	 */
	static int makeIndex(int tag, int index) {
		JoinPoint jp = null;
		try {
		    if (BaseTracingAspect.ajc$if$2baad72c()) {
		        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(ajc$tjp_49, null, null, Conversions.intObject(tag), Conversions.intObject(index))) : jp);
		    }
			// Tag 1 and index 44 give (1 << 8) | 44 = 300. Each argument is masked to eight bits
			// first, so tag 257 gives the same result.
			int rc = (((tag & 0xFF)<<8)|(index & 0xFF));
			if (BaseTracingAspect.ajc$if$2baad72c()) {
			    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(rc), jp == null ? (jp = Factory.makeJP(ajc$tjp_49, null, null, Conversions.intObject(tag), Conversions.intObject(index))) : jp);
			}
		    return rc;
		} catch (Throwable t1) {
		    if (BaseTracingAspect.ajc$if$2baad72c()) {
		        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t1, jp == null ? (jp = Factory.makeJP(ajc$tjp_49, null, null, Conversions.intObject(tag), Conversions.intObject(index))) : jp);
		    }
		    // The failure is reported to the after-throwing hook and rethrown as is.
		    throw t1;	
		}
	}


  /**
   * Maps a JVM opcode and its operands to an instruction object. operand1 carries the value,
   * constant pool index or local index, operand2 the iinc increment or the invokeinterface count,
   * and instrHandle the branch target. Opcodes without operands return the shared constants; the
   * others build new objects and may switch to a wider form. An opcode that no case matches leaves
   * the result null.
   */
  static IDfInstr createInstruction(final int opCode, final int operand1, final int operand2, final IDfInstrHandle instrHandle) {
    IDfInstr retval = null;
    // A null handle stays null, so a branch built without a target has none until setTarget is
    // called; a non-null handle must be a DfJavassistInstrHandle.
    final DfJavassistInstrHandle h = (instrHandle == null) ? null : (DfJavassistInstrHandle) instrHandle;

    switch (opCode) {
      // nop --> x00
      case 0x00: retval = I_NOP; break;
      // aconst_null --> x01
      case 0x01: retval = I_ACONST_NULL; break;
      // iconst_m1 --> x02
      case 0x02:  retval = I_ICONST_M1; break;
      // iconst_0 --> x03
      case 0x03:  retval = I_ICONST_0; break;
      // iconst_1 --> x04
      case 0x04:  retval = I_ICONST_1; break;
      // iconst_2 --> x05
      case 0x05: retval = I_ICONST_2; break;
      // iconst_3 --> x06
      case 0x06: retval = I_ICONST_3; break;
      // iconst_4 --> x07
      case 0x07: retval = I_ICONST_4; break;
      // iconst_5 --> x08
      case 0x08: retval = I_ICONST_5; break;
      case 0x09: retval =I_LCONST_0; break;
      case 0x0A: retval =I_LCONST_1; break;
      case 0x0B: retval =I_FCONST_0; break;
      case 0x0C: retval =I_FCONST_1; break;
      case 0x0D: retval =I_FCONST_2; break;
      case 0x0E: retval =I_DCONST_0; break;
      case 0x0F: retval = I_DCONST_1; break;

      // bipush keeps only operand1 & 255, so the value is meant to lie in -128..127.
      case 0x10: retval =new EmbeddedValueInstr(0x10, operand1); break;
      // sipush splits operand1 into its high and low bytes, e.g. 1000 into 3 and 232.
      case 0x11: retval =new EmbeddedValueInstr(0x11, firstByte(operand1), secondByte(operand1)); break;
      case 0x12:  // here if the value of cpIndex is actually bigger than 255, then we should use LDC_W, rather than LDC:
        if (operand1 < 256) {
          retval = new CpIndexInstr(0x12, operand1); break;
        } else {
          retval = new CpLgIndexInstr(0x13, operand1); break;
        }
      // ldc_w and ldc2_w always use a two-byte index, whatever its value.
      case 0x13:  retval = new CpLgIndexInstr(0x13, operand1); break;
      case 0x14:  retval = new CpLgIndexInstr(0x14, operand1); break;

      case 0x15:  // ILOAD: local var indexes 0..3 use the single-byte ILOAD_<n> form, larger ones
        // a one-byte or two-byte index operand:
        if (operand1 <= 3) {
          // 0x1A + operand1 selects iload_0..iload_3, so index 2 gives 0x1C. This builds a new
          // object rather than returning I_ILOAD_2.
          retval = new SBLocalVarIndexInstr(0x1A, operand1); break;
        } else {
          if (operand1 < 256) {
            retval = new LocalVarIndexInstr(0x15, operand1); break;
          } else {
            retval = new LocalVarLgIndexInstr(0x15, operand1); break;
          }
        }
      // The short forms of the other loads start at 0x1E (lload), 0x22 (fload), 0x26 (dload) and
      // 0x2A (aload), four opcodes apart.
      case 0x16:  // similar to case for ILOAD on the previous line ...
        if (operand1 <= 3) {
          retval = new SBLocalVarIndexInstr(0x1E, operand1); break;
        } else {
          if (operand1 < 256) {
            retval = new LocalVarIndexInstr(0x16, operand1); break;
          } else {
            retval = new LocalVarLgIndexInstr(0x16, operand1); break;
          }
        }
      case 0x17:  // similar to case for ILOAD on the previous line ...
        if (operand1 <= 3) {
          retval = new SBLocalVarIndexInstr(0x22, operand1); break;
        } else {
          if (operand1 < 256) {
            retval = new LocalVarIndexInstr(0x17, operand1); break;
          } else {
            retval = new LocalVarLgIndexInstr(0x17, operand1); break;
          }
        }
      case 0x18:  // similar to case for ILOAD on the previous line ...
        if (operand1 <= 3) {
          retval = new SBLocalVarIndexInstr(0x26, operand1); break;
        } else {
          if (operand1 < 256) {
            retval = new LocalVarIndexInstr(0x18, operand1); break;
          } else {
            retval = new LocalVarLgIndexInstr(0x18, operand1); break;
          }
        }
      case 0x19:  // similar to case for ILOAD on the previous line ...
        if (operand1 <= 3) {
          retval = new SBLocalVarIndexInstr(0x2A, operand1); break;
        } else {
          if (operand1 < 256) {
            retval = new LocalVarIndexInstr(0x19, operand1); break;
          } else {
            retval = new LocalVarLgIndexInstr(0x19, operand1); break;
          }
        }

        // iload_<X> --> x1A~x1D:
      case 0x1A: retval = I_ILOAD_0; break;
      case 0x1B: retval = I_ILOAD_1; break;
      case 0x1C: retval = I_ILOAD_2; break;
      case 0x1D: retval = I_ILOAD_3; break;

      // lload_<X> bytecode:
      case 0x1E: retval = I_LLOAD_0; break;
      case 0x1F: retval = I_LLOAD_1; break;
      case 0x20: retval = I_LLOAD_2; break;
      case 0x21: retval = I_LLOAD_3; break;
      // fload_<X> bytecode:
      case 0x22: retval = I_FLOAD_0; break;
      case 0x23: retval = I_FLOAD_1; break;
      case 0x24: retval = I_FLOAD_2; break;
      case 0x25: retval = I_FLOAD_3; break;
      // dload_<X> bytecode:
      case 0x26: retval = I_DLOAD_0; break;
      case 0x27: retval = I_DLOAD_1; break;
      case 0x28: retval = I_DLOAD_2; break;
      case 0x29: retval = I_DLOAD_3; break;
      // aload_<X> bytecode:
      case 0x2A: retval = I_ALOAD_0; break;
      case 0x2B: retval = I_ALOAD_1; break;
      case 0x2C: retval = I_ALOAD_2; break;
      case 0x2D: retval = I_ALOAD_3; break;

      case 0x2E: retval = I_IALOAD; break;
      case 0x2F: retval = I_LALOAD; break;
      case 0x30: retval = I_FALOAD; break;
      case 0x31: retval = I_DALOAD; break;
      case 0x32: retval = I_AALOAD; break;
      case 0x33: retval = I_BALOAD; break;
      case 0x34: retval = I_CALOAD; break;
      case 0x35: retval = I_SALOAD; break;

        // istore --> x36: similar to similar ILOAD case
      case 0x36:
        // The short store forms start at 0x3B (istore_0), 0x3F, 0x43, 0x47 and 0x4B, matching the
        // loads.
        if (operand1 <= 3) {
          retval = new SBLocalVarIndexInstr(0x3B, operand1); break;
        } else {
          if (operand1 < 256) {
            retval = new LocalVarIndexInstr(0x36, operand1); break;
          } else {
            retval = new LocalVarLgIndexInstr(0x36, operand1); break;
          }
        }

        // lstore --> x37: similar to similar ILOAD case (see ILOAD case)
      case 0x37:
        if (operand1 <= 3) {
          retval = new SBLocalVarIndexInstr(0x3F, operand1); break;
        } else {
          if (operand1 < 256) {
            retval = new LocalVarIndexInstr(0x37, operand1); break;
          } else {
            retval = new LocalVarLgIndexInstr(0x37, operand1); break;
          }
        }

        // fstore --> x38: similar to similar ILOAD case (see ILOAD case)
      case 0x38:
        if (operand1 <= 3) {
          retval = new SBLocalVarIndexInstr(0x43, operand1); break;
        } else {
          if (operand1 < 256) {
            retval = new LocalVarIndexInstr(0x38, operand1); break;
          } else {
            retval = new LocalVarLgIndexInstr(0x38, operand1); break;
          }
        }

        // dstore --> x39: similar to similar ILOAD case (see ILOAD case)
      case 0x39:
        if (operand1 <= 3) {
          retval = new SBLocalVarIndexInstr(0x47, operand1); break;
        } else {
          if (operand1 < 256) {
            retval = new LocalVarIndexInstr(0x39, operand1); break;
          } else {
            retval = new LocalVarLgIndexInstr(0x39, operand1); break;
          }
        }

        // astore --> x3A: similar to similar ILOAD case (see ILOAD case)
      case 0x3A:
        if (operand1 <= 3) {
          retval = new SBLocalVarIndexInstr(0x4B, operand1); break;
        } else {
          if (operand1 < 256) {
            retval = new LocalVarIndexInstr(0x3A, operand1); break;
          } else {
            retval = new LocalVarLgIndexInstr(0x3A, operand1); break;
          }
        }

        // istore_<X> --> x3B~x3E:
      case 0x3B: retval = I_ISTORE_0; break;
      case 0x3C: retval = I_ISTORE_1; break;
      case 0x3D: retval = I_ISTORE_2; break;
      case 0x3E: retval = I_ISTORE_3; break;

        // lstore_<X> --> x3F~x42:
      case 0x3F: retval = I_LSTORE_0; break;
      case 0x40: retval = I_LSTORE_1; break;
      case 0x41: retval = I_LSTORE_2; break;
      case 0x42: retval = I_LSTORE_3; break;
        // fstore_<X> --> x43~x46:
      case 0x43: retval = I_FSTORE_0; break;
      case 0x44: retval = I_FSTORE_1; break;
      case 0x45: retval = I_FSTORE_2; break;
      case 0x46: retval = I_FSTORE_3; break;
        // dstore_<X> --> x47~x4A:
      case 0x47: retval = I_DSTORE_0; break;
      case 0x48: retval = I_DSTORE_1; break;
      case 0x49: retval = I_DSTORE_2; break;
      case 0x4A: retval = I_DSTORE_3; break;
        // astore_<X> --> x4B~x4E:
      case 0x4B: retval = I_ASTORE_0; break;
      case 0x4C: retval = I_ASTORE_1; break;
      case 0x4D: retval = I_ASTORE_2; break;
      case 0x4E: retval = I_ASTORE_3; break;
      // <foo>astore --> x4F~x56:
      case 0x4F: retval = I_IASTORE; break;
      case 0x50: retval = I_LASTORE; break;
      case 0x51: retval = I_FASTORE; break;
      case 0x52: retval = I_DASTORE; break;
      case 0x53: retval = I_AASTORE; break;
      case 0x54: retval = I_BASTORE; break;
      case 0x55: retval = I_CASTORE; break;
      case 0x56: retval = I_SASTORE; break;
      case 0x57: retval = I_POP; break;
      case 0x58: retval = I_POP2; break;
      case 0x59: retval = I_DUP; break;
      case 0x5A: retval = I_DUP_X1; break;
      case 0x5B: retval = I_DUP_X2; break;
      case 0x5C: retval = I_DUP2; break;
      case 0x5D: retval = I_DUP2_X1; break;
      case 0x5E: retval = I_DUP2_X2; break;
      case 0x5F: retval = I_SWAP; break;
      case 0x60: retval = I_IADD; break;
      case 0x61: retval = I_LADD; break;
      case 0x62: retval = I_FADD; break;
      case 0x63: retval = I_DADD; break;
      case 0x64: retval = I_ISUB; break;
      case 0x65: retval = I_LSUB; break;
      case 0x66: retval = I_FSUB; break;
      case 0x67: retval = I_DSUB; break;
      case 0x68: retval = I_IMUL; break;

                    case 0x69: retval = I_LMUL; break;
      case 0x6A: retval = I_FMUL; break;
      case 0x6B: retval = I_DMUL; break;
      case 0x6C: retval = I_IDIV; break;
      case 0x6D: retval = I_LDIV; break;
      case 0x6E: retval = I_FDIV; break;
      case 0x6F: retval = I_DDIV; break;
      case 0x70: retval = I_IREM; break;
      case 0x71: retval = I_LREM; break;
      case 0x72: retval = I_FREM; break;
      case 0x73: retval = I_DREM; break;
      case 0x74: retval = I_INEG; break;
      case 0x75: retval = I_LNEG; break;
      case 0x76: retval = I_FNEG; break;
      case 0x77: retval = I_DNEG; break;
      case 0x78: retval = I_ISHL; break;
      case 0x79: retval = I_LSHL; break;
      case 0x7A: retval = I_ISHR; break;
      case 0x7B: retval = I_LSHR; break;
      case 0x7C: retval = I_IUSHR; break;
      case 0x7D: retval = I_LUSHR; break;
      case 0x7E: retval = I_IAND; break;
      case 0x7F: retval = I_LAND; break;
      case 0x80: retval = I_IOR; break;
      case 0x81: retval = I_LOR; break;
      case 0x82: retval = I_IXOR; break;
      case 0x83: retval = I_LXOR; break;
      case 0x84:  // iinc
                  // Note: this instruction does not push or pop anything onto/off the stack --
                  //  rather, it increments the local-var whose index is supplied as operand1, by the
                  //  amount which is supplied as operand2:
        if (operand1 <= 255 && operand2 >= -128 && operand2 <= 127) {
          // Both operands fit into a single byte each:
          retval = new LocalVarIndexInstr(0x84, operand1, operand2);
          break;
        } else {
          if (operand1 <= 65535 && operand2 >= -32768 && operand2 <= 32767) {
            // The index fits into two bytes and the increment into a short, split into its two bytes:
            retval = new LocalVarLgIndexInstr(0x84, operand1, firstByte(operand2), secondByte(operand2));
            break;
          } else {
            // No encoding holds anything larger, so an index above 65535 or an increment outside
            // -32768..32767 throws.
            throw new RuntimeException("Illegal value  for IINC -- localIndex: " + operand1 + "; incAmount: " + operand2);
          }
        }
      case 0x85: retval = I_I2L; break;
      case 0x86: retval = I_I2F; break;
      case 0x87: retval = I_I2D; break;
      case 0x88: retval = I_L2I; break;
      case 0x89: retval = I_L2F; break;
      case 0x8A: retval = I_L2D; break;
      case 0x8B: retval = I_F2I; break;
      case 0x8C: retval = I_F2L; break;
      case 0x8D: retval = I_F2D; break;
      case 0x8E: retval = I_D2I; break;
      case 0x8F: retval = I_D2L; break;
      case 0x90: retval = I_D2F; break;
      case 0x91: retval = I_I2B; break;
      case 0x92: retval = I_I2C; break;
      case 0x93: retval = I_I2S; break;
      case 0x94: retval = I_LCMP; break;
      case 0x95: retval = I_FCMPL; break;
      case 0x96: retval = I_FCMPG; break;
      case 0x97: retval = I_DCMPL; break;

      case 0x98: retval = I_DCMPG; break;
      case 0x99:  // IFEQ
      case 0x9A:  // IFNE
      case 0x9B:  // IFLT
      case 0x9C:  // IFGE
      case 0x9D:  // IFGT
      case 0x9E:  // IFLE
      case 0x9F:  // IF_ICMPEQ
      case 0xA0:  // IF_ICMPNE
      case 0xA1:  // IF_ICMPLT
      case 0xA2:  // IF_ICMPGE
      case 0xA3:  // IF_ICMPGT
      case 0xA4:  // IF_ICMPLE
      case 0xA5:  // IF_ACMPEQ
      case 0xA6:  // IF_ACMPNE
                  // These are all handled the same way:
        retval = new HandleBasedInstr(opCode, h);
        break;
      // goto and jsr use the same three-byte encoding, based on a target handle, as the
      // conditional branches.
      case 0xA7:  // GOTO
        retval = new HandleBasedInstr(opCode, h);
        break;
      case 0xA8:  // JSR
                       retval = new HandleBasedInstr(opCode, h);
        break;
      // ret has no short forms, only a one-byte index or a WIDE two-byte index.
      case 0xA9:  // RET
        if (operand1 < 256) {
          retval = new LocalVarIndexInstr(0xA9, operand1); break;
        } else {
          retval = new LocalVarLgIndexInstr(0xA9, operand1); break;
        }

      case 0xAA:  // TABLESWITCH
      case 0xAB:  // LOOKUPSWITCH
        // Switch instructions have operands of variable length, which none of these instruction
        // classes encode, so both opcodes throw.
        if (opCode == 0xAA) throw new RuntimeException("Opcode not supported: TABLESWITCH");
        else throw new RuntimeException("Opcode not supported: LOOKUPSWITCH");
      case 0xAC: retval = I_IRETURN; break;
      case 0xAD: retval = I_LRETURN; break;
      case 0xAE: retval = I_FRETURN; break;
      case 0xAF: retval = I_DRETURN; break;
      case 0xB0: retval = I_ARETURN; break;
      case 0xB1: retval = I_RETURN; break;
        // getstatic --> xB2: first byte of a multi-byte instr that always takes 2 cpIndex bytes --
        //   that is, the cpIndex operand always goes from 1..65535
      case 0xB2:
        retval = new CpLgIndexInstr(0xB2, operand1); break;
        // putstatic --> xB3: first byte of a multi-byte instr that always takes 2 cpIndex bytes --
        //   that is, the cpIndex operand always goes from 1..65535
      case 0xB3:
        retval = new CpLgIndexInstr(0xB3, operand1); break;
        // getfield --> xB4: first byte of a multi-byte instr that always takes 2 cpIndex bytes --
        //   that is, the cpIndex operand always goes from 1..65535
      case 0xB4:
        retval = new CpLgIndexInstr(0xB4, operand1); break;
        // putfield --> xB5: first byte of a multi-byte instr that always takes 2 cpIndex bytes --
        //   that is, the cpIndex operand always goes from 1..65535
      case 0xB5:
        retval = new CpLgIndexInstr(0xB5, operand1); break;
        // --> invokevirtual (x B6): first byte of 3-byte instr (with x B6 and 2-byte CP index):
      case 0xB6:
        retval = new CpLgIndexInstr(0xB6, operand1); break;
        // --> invokespecial (x B7): first byte of a 3-byte instr (with x B7 and 2-byte CP index):
      case 0xB7:
        retval = new CpLgIndexInstr(0xB7, operand1); break;
        // --> invokestatic (x B8): first byte of a 3-byte instr (with x B8 and 2-byte CP index):
      case 0xB8:
        retval = new CpLgIndexInstr(0xB8, operand1);
        break;
        // --> invokeinterface (x B9): first byte of a 5-byte instr (with x B9, 2-byte CP index,
        //    1-byte count, then a "0x00" byte value):
      case 0xB9:
        retval = new CpLgIndexInstr(0xB9, operand1, operand2, 0);       // operand2 is the count byte; the last byte is always zero
        break;
        // new --> xBB: takes a 2-byte cp-index
      case 0xBB:
        retval = new CpLgIndexInstr(0xBB, operand1); break;
      case 0xBC:  // newarray: operand1 is the primitive array-type code
        retval = new EmbeddedValueInstr(0xBC, operand1);
        break;
      // anewarray, checkcast (0xC0) and instanceof (0xC1) take a two-byte class reference index.
      case 0xBD:
        retval = new CpLgIndexInstr(0xBD, operand1); break;
      case 0xBE: retval = I_ARRAYLENGTH; break;
      case 0xBF: retval = I_ATHROW; break;
      case 0xC0:
        retval = new CpLgIndexInstr(0xC0, operand1); break;
      case 0xC1:
        retval = new CpLgIndexInstr(0xC1, operand1); break;
      case 0xC2: retval = I_MONITORENTER; break;
      case 0xC3: retval = I_MONITOREXIT; break;
      // WIDE is not built here as an opcode of its own; LocalVarLgIndexInstr writes the WIDE
      // prefix itself.
      case 0xC4: throw new RuntimeException("Opcode not supported: WIDE");
      case 0xC5:
        retval = new CpLgIndexInstr(0xC5, operand1); break;
      case 0xC6:  // IF_NULL
                 retval = new HandleBasedInstr(0xC6, h); break;
      case 0xC7:  // IF_NONNULL
                 retval = new HandleBasedInstr(0xC7, h); break;
      // goto_w and jsr_w are five bytes long; HandleBasedInstr.getSize decides this from the
      // opcode.
      case 0xC8:  // GOTO_W
        retval = new HandleBasedInstr(0xC8, h); break ;
      case 0xC9:  // JSR_W
        retval = new HandleBasedInstr(0xC9, h); break;
    }

    // Null when no case matched the opcode.
    return retval;
  }


	// Maps a short-form load/store opcode (e.g. iload_0..iload_3) to its
	// general form that takes an explicit local variable index (e.g. iload).
	static int getTwoByteLocalInstrFromSingleByte(final int instr) {
		// Each group of four short opcodes, one per local index 0..3, maps to its general opcode:
		// 26..29 (iload_n) to 21 (iload), 75..78 (astore_n) to 58 (astore), and so on. Anything
		// else, the general opcodes included, throws IllegalArgumentException.
		switch (instr) {
		case 26:
		case 27:
		case 28:
		case 29:
			return 21;
		case 30:
		case 31:
		case 32:
		case 33:
			return 22;
		case 34:
		case 35:
		case 36:
		case 37:
			return 23;
		case 38:
		case 39:
		case 40:
		case 41:
			return 24;
		case 42:
		case 43:
		case 44:
		case 45:
			return 25;
		case 59:
		case 60:
		case 61:
		case 62:
			return 54;
		case 63:
		case 64:
		case 65:
		case 66:
			return 55;
		case 67:
		case 68:
		case 69:
		case 70:
			return 56;
		case 71:
		case 72:
		case 73:
		case 74:
			return 57;
		case 75:
		case 76:
		case 77:
		case 78:
			return 58;
		default:
			throw new IllegalArgumentException(
					"Bad opcode passed to getTwoByteLocalInstrFromSingleByte: "
							+ instr);
		}
	}


    /**
     * An instruction written as its opcode followed by operand bytes. m_bytes holds every byte as
     * it is emitted, the first one being the opcode (or WIDE for the wide forms).
     */
    public abstract static class MultiByteInstr extends DfJavassistInstr {
        /**
         * Logical opcode. For the WIDE forms it differs from m_bytes[0], which holds the WIDE
         * prefix 196.
         */
        protected final int m_nOpCode;
        /**
         * Every byte exactly as emitted, each in 0..255. The subclass constructors fill it, and
         * setIndex rewrites the local variable forms in place.
         */
        protected final int[] m_bytes;

        MultiByteInstr(int opCode, int[] bytes) {
            this.m_nOpCode = opCode;
            this.m_bytes = bytes;
        }

        /** Returns byte i of the instruction as written, the opcode being byte 0. */
        int getByte(int i) {
            return this.m_bytes[i];
        }

        @Override
        int getSize() {
            // The array length is the instruction's size: 2 for bipush or a one-byte local index,
            // 3 for sipush or a two-byte constant pool index, 4 for a WIDE local index, 5 for
            // invokeinterface and 6 for a WIDE iinc.
            return this.m_bytes.length;
        }

        @Override
        void append(Bytecode code, int currentIndex) {
            // Writes the stored bytes in order. currentIndex is not needed, since these operands
            // do not depend on position.
            for (int i = 0; i < this.m_bytes.length; i++)
                code.add(this.m_bytes[i] & 255);
        }

        @Override
        public int getOpCode() {
            return this.m_nOpCode;
        }

        @Override
        public int getCpIndex() {
            // -1 marks an instruction without a constant pool index; the constant pool subclasses
            // override it.
            return -1;
        }

        @Override
        public int getArg() {
            // Subclasses that have a meaningful argument override this; the base form has none.
            throw new UnsupportedOperationException("getArg()");
        }
    }

    /**
     * BIPUSH, SIPUSH and NEWARRAY: the value is held in the one or two bytes after the opcode.
     */
    public static class EmbeddedValueInstr extends MultiByteInstr {
        /**
         * One-byte form for bipush and newarray. The value is masked to its low eight bits, so 156
         * and -100 store the same byte.
         */
        EmbeddedValueInstr(int opCode, int value) {
            super(opCode, new int[] {opCode, value & 255});
        }

        /**
         * Two-byte form for sipush; callers pass the bytes already split by firstByte and
         * secondByte.
         */
        EmbeddedValueInstr(int opCode, int firstByte, int secondByte) {
            super(opCode, new int[] {opCode, firstByte & 255, secondByte & 255});
        }

        /** The embedded value, signed. */
        @Override
        public int getArg() {
            // The array length tells the forms apart. bipush -100 stores 156, which (byte) turns
            // back into -100; sipush bytes 255 and 56 give (short) 0xFF38 = -200.
            return this.m_bytes.length == 2 ? (byte) this.m_bytes[1]
                : (short) ((this.m_bytes[1] << 8) | this.m_bytes[2]);
        }
    }

    /**
     * LDC: a constant pool index of one byte.
     */
    public static class CpIndexInstr extends MultiByteInstr implements IDfCpIndexInstr {
        CpIndexInstr(int opCode, int cpIndex) {
            // Only the low byte is kept, so the index must be below 256; appendLDC and
            // createInstruction send larger ones to CpLgIndexInstr.
            super(opCode, new int[] {opCode, cpIndex & 255});
        }

        @Override
        public int getCpIndex() {
            // Returns the stored byte, a value from 0 to 255.
            return this.m_bytes[1];
        }

        @Override
        public int getArg() {
            return getCpIndex();
        }
    }

    /**
     * An instruction with a two byte constant pool index; INVOKEINTERFACE also carries its
     * argument count and a zero byte.
     */
    public static class CpLgIndexInstr extends MultiByteInstr implements IDfCpIndexInstr {
        CpLgIndexInstr(int opCode, int cpIndex) {
            // The bytes are the opcode, then the index high and low bytes; index 300 gives {op, 1,
            // 44}.
            super(opCode, new int[] {opCode, firstByte(cpIndex), secondByte(cpIndex)});
        }

        /**
         * Five bytes: the opcode, two index bytes, the argument count and a zero byte.
         */
        CpLgIndexInstr(int opCode, int cpIndex, int count, int zero) {
            super(opCode, new int[] {opCode, firstByte(cpIndex), secondByte(cpIndex), count & 255,
                zero & 255});
        }

        @Override
        public int getCpIndex() {
            // Rebuilds the index from its two bytes, so 1 and 44 give 300. Indices above 65535
            // already lost their high bits in firstByte.
            return (this.m_bytes[1] << 8) | this.m_bytes[2];
        }

        @Override
        public int getArg() {
            return getCpIndex();
        }
    }

    /**
     * A local variable instruction with a one byte index; IINC also carries a one byte increment.
     */
    public static class LocalVarIndexInstr extends MultiByteInstr implements IDfLocalVariableInstr {
        /**
         * The opcode and one index byte, masked to 0..255.
         */
        LocalVarIndexInstr(int opCode, int index) {
            super(opCode, new int[] {opCode, index & 255});
        }

        /**
         * iinc form: the index byte, then the increment byte, so an increment of -1 is stored as
         * 255.
         */
        LocalVarIndexInstr(int opCode, int index, int increment) {
            super(opCode, new int[] {opCode, index & 255, increment & 255});
        }

        @Override
        public int getIndex() {
            // Returns the stored byte, a value from 0 to 255.
            return this.m_bytes[1];
        }

        @Override
        public void setIndex(int index) {
            // This form has only one index byte, so 300 would be stored as 44; larger indices need
            // the WIDE form.
            this.m_bytes[1] = index & 255;
        }

        @Override
        public int getArg() {
            return getIndex();
        }
    }

    /**
     * The WIDE form of a local variable instruction: a two byte index, and for IINC a two byte
     * increment.
     */
    public static class LocalVarLgIndexInstr extends MultiByteInstr implements IDfLocalVariableInstr {
        LocalVarLgIndexInstr(int opCode, int index) {
            // The WIDE prefix 196, the opcode, then the index high and low bytes, so iload of
            // index 300 is {196, 21, 1, 44}.
            super(opCode, new int[] {196, opCode, firstByte(index), secondByte(index)});
        }

        /**
         * WIDE iinc: the prefix, the opcode, two index bytes and two increment bytes, six bytes in
         * all.
         */
        LocalVarLgIndexInstr(int opCode, int index, int incFirstByte, int incSecondByte) {
            super(opCode, new int[] {196, opCode, firstByte(index), secondByte(index),
                incFirstByte & 255, incSecondByte & 255});
        }

        @Override
        public int getIndex() {
            // Rebuilds the index from bytes two and three, so 1 and 44 give 300.
            return (this.m_bytes[2] << 8) | this.m_bytes[3];
        }

        @Override
        public void setIndex(int index) {
            // Rewrites the two index bytes in place; the size stays four.
            this.m_bytes[2] = firstByte(index);
            this.m_bytes[3] = secondByte(index);
        }

        @Override
        public int getArg() {
            return getIndex();
        }
    }

    /**
     * A branch: the offset to the target handle is worked out when the code is written, from the
     * code indices of this instruction and of its target. GOTO_W and JSR_W take four offset bytes,
     * the others two.
     */
    public static class HandleBasedInstr extends DfJavassistInstr implements IDfBranchInstr {
        /**
         * Branch opcode; 200 (goto_w) and 201 (jsr_w) select the five-byte encoding.
         */
        private final int m_nOpCode;
        /**
         * Target handle. Its code index, not its place in the list, decides the offset that is
         * written.
         */
        private DfJavassistInstrHandle m_target;

        /**
         * A target that is not a DfJavassistInstrHandle fails the cast.
         */
        HandleBasedInstr(int opCode, IDfInstrHandle target) {
            this.m_nOpCode = opCode;
            this.m_target = (DfJavassistInstrHandle) target;
        }

        @Override
        public void setTarget(IDfInstrHandle target) {
            this.m_target = (DfJavassistInstrHandle) target;
        }

        @Override
        int getSize() {
            // goto_w and jsr_w take a four-byte offset; every other branch takes a two-byte one.
            return (this.m_nOpCode == 200 || this.m_nOpCode == 201) ? 5 : 3;
        }

        @Override
        void append(Bytecode code, int currentIndex) {
            // The offset is relative to the start of this branch: a branch at code index 10 to a
            // target at 4 gives -6, written as bytes 255 and 250 in the two-byte form. The
            // target's code index must already be final, which is why getByteCode calls
            // fixupCodeIndices first.
            int offset = this.m_target.getCodeIndex() - currentIndex;
            code.add(this.m_nOpCode);
            if (getSize() == 5)
                code.add32bit(offset);
            else {
                // Only the low 16 bits are written, so in the two-byte form the offset has to lie
                // within -32768..32767.
                code.add((offset >> 8) & 255);
                code.add(offset & 255);
            }
        }

        @Override
        public int getOpCode() {
            return this.m_nOpCode;
        }

        @Override
        public int getCpIndex() {
            return -1;
        }

        /** The code index of the target. */
        @Override
        public int getArg() {
            // Returns the target's absolute code index, not the relative offset that append
            // writes.
            return this.m_target.getCodeIndex();
        }
    }

    /**
     * A single byte local variable instruction (such as ILOAD_1) whose index is part of
     * the opcode. When the index is changed to a value above 3, a multi-byte inner
     * instruction takes its place.
     */
    public static class SBLocalVarIndexInstr extends DfJavassistInstrList.SimpleInstr
            implements IDfLocalVariableInstr {
        /**
         * Local index this instruction refers to; setIndex keeps it current.
         */
        private int m_nIndex;
        /**
         * Null while the one-byte form is used. Once setIndex needs an index the short form cannot
         * hold, this general instruction takes over opcode, size and output.
         */
        private DfJavassistInstrList.MultiByteInstr m_innerInstr;

        SBLocalVarIndexInstr(int instr, int index) {
            // The stored opcode is the base plus the index, e.g. 26 + 2 = 28 for iload_2.
            super(instr + index);

            this.m_nIndex = index;
            this.m_innerInstr = null;
        }

        @Override
        public int getOpCode() {
            // Returns the general opcode once the inner form exists, e.g. 21 for iload instead of
            // 27.
            return (this.m_innerInstr == null) ? super.getOpCode() : this.m_innerInstr
                    .getOpCode();
        }

        @Override
        public int getSize() {
            // One byte in the short form; otherwise 2 or 4, depending on the inner instruction.
            return (this.m_innerInstr == null) ? 1 : this.m_innerInstr.getSize();
        }

        @Override
        public void append(Bytecode bc, int currentIndex) {
            if (this.m_innerInstr == null)
                super.append(bc, currentIndex);
            else
                this.m_innerInstr.append(bc, currentIndex);
        }

        @Override
        public int getArg() {
            return getIndex();
        }

        @Override
        public int getIndex() {
            return this.m_nIndex;
        }

        @Override
        public void setIndex(int index) {
            // In the short form, a new index 0..3 shifts the opcode by the difference, so iload_1
            // (27) with index 3 becomes 29. Otherwise the general opcode is looked up from the
            // short opcode, which stays unchanged, and an inner instruction is built: index 10
            // gives {21, 10}, index 300 the WIDE {196, 21, 1, 44}. Once an inner form exists,
            // later calls keep building inner forms, even for indices 0..3.
            if ((this.m_innerInstr == null) && (index <= 3))
                this.m_instr = (this.m_instr - this.m_nIndex + index);
            else if (index < 256)
                this.m_innerInstr = new DfJavassistInstrList.LocalVarIndexInstr(
                        DfJavassistInstrList
                                .getTwoByteLocalInstrFromSingleByte(this
                                .m_instr), index);
            else {
                this.m_innerInstr = new DfJavassistInstrList.LocalVarLgIndexInstr(
                        DfJavassistInstrList
                                .getTwoByteLocalInstrFromSingleByte(this
                                .m_instr), index);
            }

            this.m_nIndex = index;
        }
    }


    /**
     * A one-byte instruction whose single byte is its opcode; it is the base of the shared
     * constants and of the short local variable forms.
     */
    public static class SimpleInstr extends DfJavassistInstr {

        /**
         * Protected so that SBLocalVarIndexInstr can shift the opcode in place.
         */
        protected int m_instr;

        /**
         * Tracing descriptors set by the static block. Class initialization comes before the first
         * instance is created, so the constructor's tracing already has jpConstructor.
         */
        private static JoinPoint.StaticPart jpAppend;
        private static JoinPoint.StaticPart jpGetSize;
        private static JoinPoint.StaticPart jpGetOpCode;
        private static JoinPoint.StaticPart jpGetCpIndex;
        private static JoinPoint.StaticPart jpGetArg;
        private static JoinPoint.StaticPart jpToString;
        private static JoinPoint.StaticPart jpConstructor;

        static {
            initJoinPoints();
        }

        SimpleInstr(int instr) {
            super();
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(jpConstructor, this, this, Conversions.intObject(instr));
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // The opcode that append later writes unchanged.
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
                // Writes exactly one byte, the opcode; the position argument is not needed.
                byteCode.add(m_instr);
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(jpAppend, this, this, byteCode, Conversions.intObject(currentInstrIndex));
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
                // The size is fixed at one byte.
                int result$ = 1;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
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
                // -1 means there is no constant pool index.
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
                // A plain one-byte instruction has no argument, so this always throws; the
                // exception passes through the after-throwing hook and is rethrown.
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

        /**
         * The constant pool argument is not consulted; the result is plain toString().
         */
        public String toString(ConstPool cp) {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(jpToString, this, this, cp);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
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
         * Builds a descriptor for each traced member from its name, declaring type, parameter
         * types and names, and return type, all given as strings that must match the members they
         * describe.
         */
        private static void initJoinPoints() {
            Factory factory = new Factory("DfJavassistInstrList.java", com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList.SimpleInstr.class);
            jpAppend = factory.makeSJP("method-execution", factory.makeMethodSig("0", "append", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$SimpleInstr", "javassist.bytecode.Bytecode:int", "byteCode:currentInstrIndex", "", "void"), 612);
            jpGetSize = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getSize", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$SimpleInstr", "", "", "", "int"), 617);
            jpGetOpCode = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOpCode", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$SimpleInstr", "", "", "", "int"), 622);
            jpGetCpIndex = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCpIndex", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$SimpleInstr", "", "", "", "int"), 627);
            jpGetArg = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getArg", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$SimpleInstr", "", "", "", "int"), 632);
            jpToString = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toString", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$SimpleInstr", "javassist.bytecode.ConstPool", "cp", "", "java.lang.String"), 637);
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
                // Going forward, true while a next handle exists and is not the stop sentinel. On
                // an empty list head.m_next is null, so this is false at once.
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
                // Returns the same handle as nextInstrHandle, typed as Object.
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

        /**
         * Moves one step, then returns the current handle, or null if that is the stop sentinel. A
         * forward iterator over [A, B] returns A, B, then null, and afterwards stays on the tail.
         */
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
                if (m_bForward) {
                    if (m_p.m_next != null)
                        m_p = m_p.m_next;
                } else
                if (m_p.m_prev != null && m_p.m_prev != m_last)
                    m_p = m_p.m_prev;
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
                // m_p still equal to m_first means nothing has been returned yet, so there is no
                // current handle to remove.
                if (m_p == m_first)
                    throw new IllegalStateException("Attempt to remove item before beginning of list");
                if (m_p == null || m_p == m_last) {
                    throw new IllegalStateException("Attempt to remove item after end of list");
                } else {
                    // The removed handle keeps its own links, so the next step from it continues
                    // with its former neighbour.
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
         * Builds descriptors the same way as SimpleInstr's, for the four traced iterator methods.
         */
        private static void initJoinPoints() {
            Factory factory = new Factory("DfJavassistInstrList.java", com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList.InstrListIterator.class);
            jpHasNext = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasNext", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$InstrListIterator", "", "", "", "boolean"), 540);
            jpNext = factory.makeSJP("method-execution", factory.makeMethodSig("1", "next", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$InstrListIterator", "", "", "", "java.lang.Object"), 554);
            jpNextInstrHandle = factory.makeSJP("method-execution", factory.makeMethodSig("1", "nextInstrHandle", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$InstrListIterator", "", "", "", "com.seldevia.fc.expr.impl.codegen.IDfInstrHandle"), 559);
            jpRemove = factory.makeSJP("method-execution", factory.makeMethodSig("1", "remove", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$InstrListIterator", "", "", "", "void"), 582);
        }

        static {
            initJoinPoints();
        }

        /**
         * The position starts on the sentinel m_first, so the first step lands on the first real
         * handle.
         */
        InstrListIterator(DfJavassistInstrHandle first, DfJavassistInstrHandle last, boolean bForward) {
            m_p = first;
            m_first = first;
            m_last = last;
            m_bForward = bForward;
        }

        /**
         * Starting sentinel; remove refuses to act while the position is still here.
         */
        private DfJavassistInstrHandle m_first;
        /**
         * Stop sentinel; nextInstrHandle returns null instead of this handle.
         */
        private DfJavassistInstrHandle m_last;
        /**
         * Current position: the handle returned last, or a sentinel.
         */
        private DfJavassistInstrHandle m_p;
        /**
         * true follows m_next links, false follows m_prev links.
         */
        private boolean m_bForward;
        private static JoinPoint.StaticPart jpHasNext;
        private static JoinPoint.StaticPart jpNext;
        private static JoinPoint.StaticPart jpNextInstrHandle;
        private static JoinPoint.StaticPart jpRemove;

    }

    /**
     * Runs from the static block ahead of the instruction constants and builds the descriptors for
     * makeIndex and the constructor. The other ajc$tjp fields are not set here.
     */
    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("DfJavassistInstrList.java", DfJavassistInstrList.class);
        ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("8", "makeIndex", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList", "int:int", "tag:index", "", "int"), 886);
        ajc$tjp_52 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList", "", "", ""), 27);
    }
}
