package com.seldevia.fc.expr.impl.codegen.javassist;

import com.seldevia.fc.expr.impl.codegen.IDfInstrList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class DfJavassistInstrList
    implements IDfInstrList
{

    /**
     * Tracing advice wraps the field setup. The guard is checked again before each advice, so if
     * tracing is switched on or off during construction, an after-advice can run without its
     * before-advice, or the reverse.
     */
    public DfJavassistInstrList()
    {
        // Tracing hooks run before, after and on failure of the construction.
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The null check lets this block reuse a join point that already exists. Keep it
                // in step with the identical checks further down.
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_52, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The head and tail are two separate handle objects built with different arguments.
            // Other code in this package reads them directly, because the fields are
            // package-private.
            m_head = new DfJavassistInstrHandle(1);
            m_tail = new DfJavassistInstrHandle(2);
            // Both counters start at zero on every new list.
            m_nByteSize = 0;
            m_nInstrSize = 0;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // If tracing was already on at the first guard, the join point from the
                // before-advice is reused here, so both advices receive the same object.
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_52, this, this);
                // After-returning advice is reached only when every assignment above completed
                // without throwing.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
            // This explicit return leaves the try block on the success path, so the catch below
            // handles only failures.
            return;
        }
        catch(Throwable t)
        {
            // A failure can arrive here before any join point exists, for example when tracing was
            // off at the first guard. In that case the join point is built now.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_52, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            // The same throwable is rethrown unchanged, so callers see the original failure. If
            // the after-throwing advice itself throws, that exception propagates instead of t.
            throw t;
        }
    }

    DfJavassistInstrHandle m_head;
    DfJavassistInstrHandle m_tail;
    private int m_nByteSize;
    private int m_nInstrSize;

    // Join points must be set up before the instruction constants are built.
    static 
    {
        // Static initializers run in textual order. Because this block comes first, it runs before
        // every field initializer below and before any constructor call.
        ajc$preClinit();
    }

    /**
     * Each number is the JVM opcode of the named instruction. For example, 176 is areturn and 0 is
     * nop. These constants are static, so one instance is shared by every list.
     */
    public static final SimpleInstr I_ACONST_NULL = new SimpleInstr(1);
    public static final SimpleInstr I_AALOAD = new SimpleInstr(50);
    public static final SimpleInstr I_AASTORE = new SimpleInstr(83);
    /**
     * All four ALOAD_n constants pass 42, the opcode of aload_0. They differ only in the second
     * argument, 0 through 3. The same pattern holds for the other load and store groups: ILOAD
     * uses 26, LLOAD 30, FLOAD 34, DLOAD 38, ISTORE 59, LSTORE 63, FSTORE 67, DSTORE 71 and ASTORE
     * 75.
     */
    public static final SBLocalVarIndexInstr I_ALOAD_0 = new SBLocalVarIndexInstr(42, 0);
    public static final SBLocalVarIndexInstr I_ALOAD_1 = new SBLocalVarIndexInstr(42, 1);
    public static final SBLocalVarIndexInstr I_ALOAD_2 = new SBLocalVarIndexInstr(42, 2);
    public static final SBLocalVarIndexInstr I_ALOAD_3 = new SBLocalVarIndexInstr(42, 3);
    public static final SimpleInstr I_ARETURN = new SimpleInstr(176);
    public static final SimpleInstr I_ARRAYLENGTH = new SimpleInstr(190);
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
    /**
     * ICONST_M1 through ICONST_5 take the consecutive opcodes 2 through 8, pushing the ints -1
     * through 5.
     */
    public static final SimpleInstr I_ICONST_M1 = new SimpleInstr(2);
    public static final SimpleInstr I_ICONST_0 = new SimpleInstr(3);
    public static final SimpleInstr I_ICONST_1 = new SimpleInstr(4);
    public static final SimpleInstr I_ICONST_2 = new SimpleInstr(5);
    public static final SimpleInstr I_ICONST_3 = new SimpleInstr(6);
    public static final SimpleInstr I_ICONST_4 = new SimpleInstr(7);
    public static final SimpleInstr I_ICONST_5 = new SimpleInstr(8);
    public static final SimpleInstr I_IDIV = new SimpleInstr(108);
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
    public static final SimpleInstr I_NOP = new SimpleInstr(0);
    public static final SimpleInstr I_POP = new SimpleInstr(87);
    public static final SimpleInstr I_POP2 = new SimpleInstr(88);
    public static final SimpleInstr I_RETURN = new SimpleInstr(177);
    public static final SimpleInstr I_SALOAD = new SimpleInstr(53);
    public static final SimpleInstr I_SASTORE = new SimpleInstr(86);
    public static final SimpleInstr I_SWAP = new SimpleInstr(95);
    /**
     * These two are left blank here and assigned in the last static block. Being final, each must
     * be assigned exactly once there.
     */
    public static final SimpleInstr I_FALSE;
    public static final SimpleInstr I_TRUE;
    /**
     * The separator is read once, at class initialization, so later changes to the property are
     * not seen. If the property is unset, the value is null.
     */
    static final String NL = System.getProperty("line.separator");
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

    /**
     * This block must stay below the ICONST declarations. Moving it above them would be an illegal
     * forward reference, because it reads those fields by simple name.
     */
    static 
    {
        // I_FALSE and I_TRUE are the same instances as I_ICONST_0 and I_ICONST_1, not copies. An
        // identity comparison therefore treats each pair as equal, and the booleans are emitted as
        // the ints 0 and 1.
        I_FALSE = I_ICONST_0;
        I_TRUE = I_ICONST_1;
    }
}
