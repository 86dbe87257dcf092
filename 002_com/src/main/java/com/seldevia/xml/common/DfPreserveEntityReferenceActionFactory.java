/*
 * Builds entity actions that keep an entity as a reference in the output instead of writing its
 * content inline. MyAction.start flushes the serializer and opens a read-only entity chunk in the
 * builder under the entity's name and systemId. MyAction.end takes the builder's current node
 * mapping key, closes that chunk, writes "&name;" to the XML writer and records the entity as a
 * child under that key. All working state lives in the DfContextStack passed to each call, so
 * start must come before end for the same entity. Every constructor and method reports entry,
 * normal return and any thrown error to TracingAspect while BaseTracingAspect's guard holds.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.IOException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The factory has no instance fields, only the two static join point descriptors, and each
 * createAction call returns a new MyAction.
 */
public class DfPreserveEntityReferenceActionFactory implements IDfEntityActionFactory {

    /**
     * The constructor does no work of its own; it only reports before and afterReturning to the
     * tracer, and reports afterThrowing before rethrowing.
     */
    public DfPreserveEntityReferenceActionFactory() {
        // The join point starts as null and is built at most once, by whichever tracing branch
        // first needs it; when the guard is false at every check, none is made.
        JoinPoint joinPoint = null;
        try {
            // The guard is checked again before every advice call rather than once per call, so
            // each report depends on the guard's value at that moment.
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
            // Rethrowing the caught Throwable keeps the original exception and its stack; the try
            // body throws no checked exceptions, so the constructor needs no throws clause.
            throw e;
        }
    }

    @Override
    public IDfEntityAction createAction() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(createActionJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Passing null picks the one-argument MyAction constructor, the only one-argument one;
            // that constructor never reads its argument except to hand it to the tracer.
            DfPreserveEntityReferenceActionFactory.MyAction myaction = new MyAction(null);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(createActionJp, this, this);
                }
                // The new action is passed to afterReturning, so the trace records the returned
                // object as well as the call.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(myaction,
                        joinPoint);
            }
            return myaction;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(createActionJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }
    /**
     * MyAction holds no instance state; start and end act only on the DfContextStack and name they
     * are given.
     */
    private static class MyAction implements IDfEntityAction {
        /**
         * Does nothing beyond reporting itself to the tracer under initJp.
         */
        private MyAction() {
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(initJp, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(initJp, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(initJp, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }
                throw e;
            }
        }

        /**
         * The ent argument must be non-null, because its systemId is read.
         */
        @Override
        public void start(DfContextStack c, String name, DfContextStack.EntityDecl ent) throws Exception {
            // As in every traced body here, the argument array c, name, ent is built only when
            // tracing is on and a join point is first needed.
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(startJp, this, this, new Object[]
                        {
                            c, name, ent
                        });
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // Flush pending output before the entity's content goes into its own chunk
                c.m_serializer.characters(new char[1], 0, 0);
                // After the zero-length characters call, flush pushes out what the serializer
                // still holds before the builder switches chunks, so text that came before the
                // entity is not counted inside the new chunk.
                c.m_serializer.flush();
                // The chunk is keyed by the entity name and ent.systemId and tagged with the
                // literal "Read-Only". end closes it with endChunk, so every start must be matched
                // by one end.
                c.m_builder.startEntityChunk(name, ent.systemId, false, "Read-Only", true);
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(startJp, this, this, new Object[]
                        {
                            c, name, ent
                        });
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,
                            joinPoint);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(startJp, this, this, new Object[]
                        {
                            c, name, ent
                        });
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }
                throw e;
            }
        }

        @Override
        public void end(DfContextStack c, String name) throws IOException, Exception {
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(endJp, this, this, c, name);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // The key is read while the entity chunk opened in start is still current, because
                // endChunk comes next and closes that chunk.
                DfNodeMappingKey nodeMappingKey = c.m_builder.getCurrentNodeMappingKey();
                c.m_builder.endChunk();
                // For an entity named copy, the writer gets the text "&copy;", so the reference
                // itself stands in the written output where the entity appeared.
                c.m_XMLWriter.write("&" + name + ";");
                // Links the entity by name to the node mapping key saved before the chunk closed,
                // which records where the reference belongs.
                c.m_builder.addChildEntity(nodeMappingKey, name, DfConstants.EMPTY_STRING, true);
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(endJp, this, this, c, name);
                    }
                    // The method is void, so afterReturning gets null as its result value.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,
                            joinPoint);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(endJp, this, this, c, name);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }
                throw e;
            }
        }
        /**
         * Builds the static join point descriptors from the class name, signature strings and
         * parameter names. It runs once from the static block below, before any constructor or
         * method can pass these fields to makeJP.
         */
        private static void initJoinPoints() {
            Factory factory = new Factory("DfPreserveEntityReferenceActionFactory.java", DfPreserveEntityReferenceActionFactory.MyAction.class);
            startJp = factory.makeSJP(
                    "method-execution",
                    factory
                    .makeMethodSig("1", "start", "com.seldevia.xml.common.DfPreserveEntityReferenceActionFactory$MyAction",
                            "com.seldevia.xml.common.DfContextStack:java.lang.String:com.seldevia.xml.common.DfContextStack$EntityDecl", "c:name:ent", "java.lang.Exception", "void"), 40);
            endJp = factory.makeSJP(
                    "method-execution",
                    factory
                    .makeMethodSig("1", "end", "com.seldevia.xml.common.DfPreserveEntityReferenceActionFactory$MyAction",
                            "com.seldevia.xml.common.DfContextStack:java.lang.String", "c:name", "java.io.IOException:java.lang.Exception", "void"), 49);
            initJp = factory.makeSJP("initialization", factory.makeConstructorSig("2",
                    "com.seldevia.xml.common.DfPreserveEntityReferenceActionFactory$MyAction", "", "", ""), 31);
            // Describes the one-argument constructor that createAction calls.
            initWithMarkerJp = factory.makeSJP(
                    "initialization",
                    factory
                    .makeConstructorSig(
                            "1000",
                            "com.seldevia.xml.common.DfPreserveEntityReferenceActionFactory$MyAction",
                            "com.seldevia.xml.common.DfPreserveEntityReferenceActionFactory$1", "x0", ""), 31);
        }
        /**
         * These static parts are assigned only in initJoinPoints and are shared by every MyAction
         * instance.
         */
        private static JoinPoint.StaticPart startJp;
        private static JoinPoint.StaticPart endJp;
        private static JoinPoint.StaticPart initJp;
        private static JoinPoint.StaticPart initWithMarkerJp;

        static {
            // Runs when the class loads, so the descriptors are set before the first MyAction is
            // built.
            initJoinPoints();
        }

        /**
         * Constructor used by createAction; markerclass is never read beyond being recorded in the
         * join point, and callers pass null.
         */
        MyAction(com.seldevia.xml.common.DfPreserveEntityReferenceActionFactory.MarkerClass markerclass ) {
            super();
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(initWithMarkerJp, this, this, markerclass);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(initWithMarkerJp, this, this, markerclass);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(initWithMarkerJp, this, this, markerclass);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }
                throw e;
            }
        }

    }
    // Parameter type of the MyAction constructor used by createAction
    private static class MarkerClass {	}
    /**
     * Sets the outer class's descriptors in the same way as MyAction's initJoinPoints, for
     * createAction and the public constructor.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("DfPreserveEntityReferenceActionFactory.java", DfPreserveEntityReferenceActionFactory.class);
        createActionJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createAction", "com.seldevia.xml.common.DfPreserveEntityReferenceActionFactory", "", "", "", "com.seldevia.xml.common.IDfEntityAction"), 28);
        constructorJp = factory.makeSJP("initialization",
                        factory.makeConstructorSig("1", "com.seldevia.xml.common.DfPreserveEntityReferenceActionFactory", "", "", ""), 22);
    }

    /**
     * Assigned once during static initialization and read by every traced call in the outer class.
     */
    private static JoinPoint.StaticPart createActionJp;
    private static JoinPoint.StaticPart constructorJp;

    static {
        initJoinPoints();
    }

}
