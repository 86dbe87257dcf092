/*
 * Holds the three string values of one relation row (parent id, child id and child label); the
 * retriever builds one per query row and adds it to its sink. The values are set once in the
 * constructor and read through three getters. Each getter and the constructor run the same tracing
 * sequence: before-advice, the body, after-returning advice, and on any Throwable after-throwing
 * advice followed by a rethrow. The static join-point parts these calls use are filled when the
 * class loads.
 */
package com.seldevia.operations.impl.copy.relation.populate.relation;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Every field is final and every value is a String, so an instance never changes after
 * construction.
 */
public class RelationDataPart {

    /**
     * Stored exactly as given, with no check for null or empty values.
     */
    private final String m_parentId;
    private final String m_childId;
    private final String m_childLabel;

    /**
     * Returns the stored parent id. The value is copied to a local first so that after-returning
     * advice receives exactly the value returned.
     */
    public String getParentId() {
        // Built only when tracing is on, then reused by the after-returning or after-throwing call
        // of the same execution.
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(GET_PARENT_ID_JP, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Reading a final field cannot throw, so in practice the catch below only sees
            // failures from the advice calls.
            final String parentId = m_parentId;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(GET_PARENT_ID_JP, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(parentId, joinPoint);
            }
            return parentId;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(GET_PARENT_ID_JP, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Returns the stored child id, with the same local-copy and tracing sequence as getParentId.
     */
    public String getChildId() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(GET_CHILD_ID_JP, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            final String childId = m_childId;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(GET_CHILD_ID_JP, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(childId, joinPoint);
            }
            return childId;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(GET_CHILD_ID_JP, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Returns the stored child label, with the same local-copy and tracing sequence as
     * getParentId.
     */
    public String getChildLabel() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(GET_CHILD_LABEL_JP, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            final String childLabel = m_childLabel;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(GET_CHILD_LABEL_JP, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(childLabel, joinPoint);
            }
            return childLabel;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(GET_CHILD_LABEL_JP, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * The arguments go in parent, child, label order, matching the order in which the retriever
     * reads its columns. All three are String, so a swapped call still compiles and silently mixes
     * the values.
     */
    public RelationDataPart(String parentId, String childId, String childLabel) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(CONSTRUCTOR_JP, this, this, new Object[]{parentId, childId, childLabel});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Assigns each final field exactly once, as Java requires for a final field in every
            // constructor path that completes normally.
            this.m_parentId = parentId;
            this.m_childId = childId;
            this.m_childLabel = childLabel;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(CONSTRUCTOR_JP, this, this, new Object[]{parentId, childId, childLabel});
                // Constructor after-returning advice receives no value, only the join point.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(CONSTRUCTOR_JP, this, this, new Object[]{parentId, childId, childLabel});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    // Aspect
    static {
        // Runs at class load, so the static parts exist before any instance is built or any getter
        // is traced.
        initJoinPoints();
    }

    /**
     * Builds the four static parts: three for the getters, each with no parameters and a String
     * result, and one for the three-argument constructor.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("RelationDataPart.java", RelationDataPart.class);

        //  getParentId
        GET_PARENT_ID_JP = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getParentId", "com.seldevia.operations.impl.copy.relation.populate.relation.RelationDataPart", "", "", "", "java.lang.String"), 21);
        //  getChildId
        GET_CHILD_ID_JP = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getChildId", "com.seldevia.operations.impl.copy.relation.populate.relation.RelationDataPart", "", "", "", "java.lang.String"), 26);
        //  getChildLabel
        GET_CHILD_LABEL_JP = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getChildLabel", "com.seldevia.operations.impl.copy.relation.populate.relation.RelationDataPart", "", "", "", "java.lang.String"), 31);
        //  <init>
        CONSTRUCTOR_JP = factory.makeSJP(JoinPoint.INITIALIZATION, factory.makeConstructorSig("1", "com.seldevia.operations.impl.copy.relation.populate.relation.RelationDataPart", "java.lang.String:java.lang.String:java.lang.String", "parentId:childId:childLabel", ""), 14);
    }

    /**
     * Assigned only by initJoinPoints. These fields have no initializer, which keeps the values
     * set by the earlier static block.
     */
    private static JoinPoint.StaticPart GET_PARENT_ID_JP;
    private static JoinPoint.StaticPart GET_CHILD_ID_JP;
    private static JoinPoint.StaticPart GET_CHILD_LABEL_JP;
    private static JoinPoint.StaticPart CONSTRUCTOR_JP;
}
