/*
 * A persistent full-text index object whose only customization is the choice of server save
 * method: a new object is saved the way its superclass saves it, and an existing one through a
 * fixed method name. The constructor and getSaveMethod both run tracing hooks before the body,
 * after it returns and when it throws. Each hook runs only when the tracing aspect's guard returns
 * true, and all of them share one lazily built JoinPoint. The static parts those hooks describe
 * are created once, in the static initializer.
 */
package com.seldevia.fc.client.fulltext.impl;

import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@IntrinsicObject
public class FulltextIndex extends DfPersistentObject {
    public FulltextIndex() {
        // The JoinPoint is built at most once per call and only when a hook actually fires, so
        // with tracing off none is allocated; the before, after-returning and after-throwing hooks
        // then all see the same object.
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
            // Rethrows the caught exception unchanged once it has been reported, so tracing never
            // replaces or hides a failure.
            throw e;
        }
    }

    /**
     * Fills both static parts. It must run before any FulltextIndex is built or getSaveMethod
     * runs, because the hooks pass these fields to Factory.makeJP; the static block below
     * guarantees that order.
     */
    private static void initJoinPoints() {
        final Factory factory = new Factory(
                "FulltextIndex.java",
                FulltextIndex.class);
        getSaveMethodJp = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "4",
                        "getSaveMethod",
                        "com.seldevia.fc.client.fulltext.impl.FulltextIndex",
                        "",
                        "",
                        "",
                        "java.lang.String"),
                15);

        constructorJp = factory.makeSJP(
                "initialization",
                factory.makeConstructorSig(
                        "1",
                        "com.seldevia.fc.client.fulltext.impl.FulltextIndex",
                        "",
                        "",
                        ""),
                11);
    }

    @Override
    protected String getSaveMethod() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getSaveMethodJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Existing full-text index objects are saved through a dedicated server method
            final String saveMethod = this.isNew()
                    ? super.getSaveMethod()
                    : "UPDATE_FTINDEX_ATTRS";
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getSaveMethodJp, this, this);
                }
                // The same string returned to the caller is handed to the after-returning hook, so
                // the trace records which save path was chosen.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(saveMethod, joinPoint);
            }
            // Example: when isNew() is true the caller gets whatever the superclass returns; once
            // isNew() is false the result is the literal UPDATE_FTINDEX_ATTRS, whatever the
            // superclass would have returned.
            return saveMethod;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getSaveMethodJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    static {
        initJoinPoints();
    }

    /**
     * These fields must stay without initializers. Static initializers run in textual order, so a
     * "= null" here would run after the static block and wipe what initJoinPoints stored.
     */
    private static JoinPoint.StaticPart getSaveMethodJp;
    private static JoinPoint.StaticPart constructorJp;
}
