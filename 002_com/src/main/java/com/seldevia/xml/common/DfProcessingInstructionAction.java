/*
 * Forwards each processing instruction's target and data unchanged to the serializer held in the
 * DfContextStack. The action keeps no state, and the DfContextStack passed in supplies the only
 * output. As in the other traced code, the constructor and method report before, afterReturning
 * and afterThrowing to TracingAspect whenever BaseTracingAspect's guard is true. They rethrow any
 * error unchanged after reporting it. Their static join point descriptors are built once when the
 * class loads.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.xml.sax.SAXException;

public class DfProcessingInstructionAction {

    /**
     * The constructor does no work beyond the tracing reports.
     */
    public DfProcessingInstructionAction() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * c must not be null, because its serializer field is read. A SAXException from the serializer
     * goes through the catch, is reported and then rethrown, which is why it is declared here.
     */
    public void processingInstruction(DfContextStack c, String target, String data)
            throws SAXException

    {
        // The join point is created lazily and reused across the before, return and throw reports
        // of one call.
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(processingInstructionJp, this, this, new Object[]
                    {
                        c, target, data
                    });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Target and data go to the serializer as given, with no checks, buffering or change
            // made here.
            c.m_serializer.processingInstruction(target, data);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(processingInstructionJp, this, this, new Object[]
                    {
                        c, target, data
                    });
                }
                // processingInstruction is void, so null is reported as the return value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,
                        joinPoint);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(processingInstructionJp, this, this, new Object[]
                    {
                        c, target, data
                    });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // Rethrowing the caught Throwable is allowed with only SAXException declared, because
            // the try body can throw no other checked exception.
            throw e;
        }
    }

    /**
     * Fills both descriptors before any traced call, because every makeJP call above reads them.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("DfProcessingInstructionAction.java", DfProcessingInstructionAction.class);
        processingInstructionJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "processingInstruction", "com.seldevia.xml.common.DfProcessingInstructionAction", "com.seldevia.xml.common.DfContextStack:java.lang.String:java.lang.String", "c:target:data", "org.xml.sax.SAXException", "void"), 17);
        constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfProcessingInstructionAction", "", "", ""), 13);
    }

    private static JoinPoint.StaticPart processingInstructionJp;
    private static JoinPoint.StaticPart constructorJp;

    static
    {
        // Runs at class load, ahead of any constructor call, so the descriptors are never read
        // unset.
        initJoinPoints();
    }
}
