/*
 * Defines the document object type as a DfSysObject subclass marked with the IntrinsicObject
 * annotation, adding no state or behaviour of its own beyond what IDfDocument declares. Its only
 * constructor does nothing except report construction to the TracingAspect when tracing is on. It
 * uses a descriptor prepared once in the static initializer.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@IntrinsicObject
public class DfDocument extends DfSysObject
    implements IDfDocument
{

    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("DfDocument.java", DfDocument.class);
        constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.DfDocument", "", "", ""), 26);
    }

    // Static join point descriptor used by the tracing aspect
    private static /* synthetic */ JoinPoint.StaticPart constructorJoinPoint;

    static {
        ajc$preClinit();
    }

    /**
     * Superclass construction completes before the before advice runs, so the trace sees an object
     * whose DfSysObject part is already built. A Throwable from either advice is passed to the
     * after-throwing advice and rethrown.
     */
    public DfDocument() {
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(makeJP);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, makeJP);
            }
            throw th;
        }
    }

}
